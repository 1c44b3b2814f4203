/*
 * Throws a bouncing knife projectile. Each activation stores duration, cost, damage and cooldown,
 * then on the non-client side spawns a BullseyeProjectileThrown aimed from the caster's rotation
 * and plays a swing sound; the main hand swings on both sides. When DEADEYE_FOCUS is active, the
 * stored damage gains 5 and the cooldown is halved. onActivateEntity and onActivate carry the same
 * steps, and only the first returns a value.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.entities.projectiles.BullseyeProjectileThrown;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class RicochetShotAbility extends LegendsAssignableAbility {

    /**
     * Duration must be declared before cooldown, which is built from it at field initialisation.
     */
    private int duration = 20;
    private int damage = 15;
    /**
     * 80 + 20 = 100 ticks, halved to 50 under DEADEYE_FOCUS.
     */
    private int cooldown = 80 + duration;

    public RicochetShotAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType,
                                  int cost) {
        super(name, category, type, executionType, cost);
    }

    @Override
    public boolean onActivateEntity(LivingEntity livingEntity) {
        if (EntityHelper.checkAbilityActive(livingEntity, SuperHeroesAbilities.DEADEYE_FOCUS.get())) {
            // With Deadeye, damage is 15 + 5 = 20 and the cooldown is 100 / 2 = 50; range is
            // stored as 0.
            LegendsAbilities.setAbility(livingEntity, this, duration, getDefaultCost(), damage + 5, cooldown / 2, 0);
        } else {
            LegendsAbilities.setAbility(livingEntity, this, duration, getDefaultCost(), damage, cooldown, 0);
        }
        // Spawning and the sound happen only when this flag is false; setAbility and the hand
        // swing run on both sides.
        if (!livingEntity.m_9236_().f_46443_) {
            // The projectile's damage comes from getDamage, read after setAbility has stored this
            // cast's damage.
            BullseyeProjectileThrown entity = new BullseyeProjectileThrown(livingEntity.m_9236_(), livingEntity, getDamage(livingEntity), true);
            entity.m_37251_(livingEntity, livingEntity.m_146909_(), livingEntity.m_146908_(), 0f, 3f, 0f);
            livingEntity.m_9236_().m_7967_(entity);
            LegendsSounds.playSoundAtEntity(livingEntity, LegendsSounds.SWING, 1.00f, 1.00f);
        }
        livingEntity.m_6674_(InteractionHand.MAIN_HAND);
        return true;
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        // Shows the base 15 with a plus sign; the Deadeye bonus is not included.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" + damage));
        // Lists the full cooldown, 100 ticks, without subtracting duration.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Throws a knife that bounces between enemies or terrain."));
        return list;
    }

    /**
     * Player entry point with the same steps as onActivateEntity, including the Deadeye check, but
     * no return value.
     */
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.DEADEYE_FOCUS.get())) {
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage + 5, cooldown / 2, 0);
        } else {
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, 0);
        }
        if (!player.m_9236_().f_46443_) {
            BullseyeProjectileThrown entity = new BullseyeProjectileThrown(player.m_9236_(), player, getDamage(player), true);
            entity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0f, 3f, 0f);
            player.m_9236_().m_7967_(entity);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.00f, 1.00f);
        }
        player.m_6674_(InteractionHand.MAIN_HAND);
    }

}
