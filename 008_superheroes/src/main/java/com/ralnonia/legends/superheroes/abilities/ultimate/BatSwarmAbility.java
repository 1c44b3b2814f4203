/*
 * Runs an ultimate ability that, twelve ticks after activation, throws a sonic batarang from the
 * caster carrying the ability's damage. onActivate records duration, cost, damage and cooldown
 * through LegendsAbilities.setAbility and plays the throw animation; execute, called per tick
 * through the base class, spawns the projectile on the server once the current tick reaches 12.
 * The swarm damage and the area around each bat shown in the description come from the batarang,
 * not from this class.
 */
package com.ralnonia.legends.superheroes.abilities.ultimate;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.BatarangSonicThrown;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class BatSwarmAbility extends LegendsAssignableAbility {


    private int duration = 20;
    private int damage = 20;
    private int cooldown;

    public BatSwarmAbility(String id, MobEffectCategory category, AbilityCategory categoryType, AbilityType type) {
        super(id, category, categoryType, type, 0);

        // 20 + 1200 = 1220 ticks; the description subtracts duration and shows 1200.
        this.cooldown = duration + 1200;
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        // Only the direct-hit part uses the damage field; the 130 over 8 seconds is fixed text.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "130 over 8 seconds +" + damage + " on direct hit"));
        // The shown duration is the fixed 20 + 140 = 160 ticks, not the duration field of 20.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(20 + 140)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + "10 around each bat"));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Throw a sonic batarang, summoning a horde of bats on your target."));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // Range is passed as 0 because the area lies around the bats rather than around the
        // caster.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, 0);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.BAT_SWARM);
    }

    @Override
    public void execute(LivingEntity entity) {
        super.execute(entity);
        // Runs only when the level's f_46443_ flag is false and only on tick 12, so exactly one
        // batarang is spawned per activation, timed against the BAT_SWARM animation.
        if (!entity.m_9236_().f_46443_ && getCurrentTick(entity) == 12) {
            BatarangSonicThrown batarang = new BatarangSonicThrown(entity.m_9236_(), entity, getDamage(entity));
            // Launched from the caster using its two rotation values, with 3F and 0f as the last
            // arguments.
            batarang.m_37251_(entity, entity.m_146909_(), entity.m_146908_(), 0, 3F, 0f);
            batarang.m_9236_().m_7967_(batarang);
            LegendsSounds.playSoundAtEntity(entity, SuperHeroesSounds.BATARANG_THROWN, 1, 1);
        }
    }
}
