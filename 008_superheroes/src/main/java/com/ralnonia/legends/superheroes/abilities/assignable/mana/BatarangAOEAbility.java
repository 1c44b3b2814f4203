/*
 * Defines a short area ability. onActivate stores duration 40 and range 6.0, with either damage 10
 * and cooldown 280 or, when the character perks include BATARANG_UPGRADE, damage 12 and cooldown
 * 240, and then starts the BATARANG_AOE animation. On each living tick, update waits for
 * getCurrentTick to read 5 and then, where f_46443_ is false, plays two sounds and spawns two
 * BatarangThrown entities. This class deals no damage itself; that lies with the spawned entities.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.BatarangThrown;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesPerks;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.MasteryUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;

public class BatarangAOEAbility extends LegendsAssignableAbility {
    private int duration = 40;
    private int damage = 10;
    /**
     * Derived from duration: 40 + 240 = 280. getDescription shows 280 - 40 = 240 ticks, and the
     * upgrade path removes a further 40.
     */
    private int cooldown = duration + 240;
    private float range = 6.0F;


    public BatarangAOEAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Throw 2 batarangs that circle you for 2 seconds in a AOE. Anyone caught in it will be slowed and damaged."));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keyMap) {
        // The perk is checked once per activation. With it, damage is 10 + 2 = 12 and cooldown is
        // 280 - 40 = 240, while duration, cost and range stay the same. getDescription always
        // lists the base values whatever the perk.
        if (MasteryUtil.getPlayerCharacterPerks(player).contains(RegisterSuperheroesPerks.BATARANG_UPGRADE.get())) {
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage + 2, cooldown - 40, range);
        } else {
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
        }
        // The animation starts at activation, five ticks before update spawns the batarangs.
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.BATARANG_AOE);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player) {
            if (isActive(player)) {
                // Because this tests equality rather than >=, the block runs only on the tick
                // where getCurrentTick reads exactly 5, not on every later tick.
                if (getCurrentTick(player) == 5) {
                    if (!player.m_9236_().f_46443_) {
                        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.BATARANG_THROWN, 2.5F, 1.0F);
                        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0F, 1.0F);
                        // The two entities differ only in their last boolean argument, and both
                        // take getDamage(player) rather than the damage field.
                        player.m_9236_().m_7967_(new BatarangThrown(player.m_9236_(), player, getDamage(player), false, true, true));
                        player.m_9236_().m_7967_(new BatarangThrown(player.m_9236_(), player, getDamage(player), false, true, false));
                    }
                }
            }
        }
    }
}
