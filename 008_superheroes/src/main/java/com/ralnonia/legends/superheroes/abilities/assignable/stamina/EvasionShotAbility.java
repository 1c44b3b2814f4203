/*
 * Implements a backwards evasive leap that throws a knife while the user jumps. It can be started
 * in two ways: onActivateEntity works for any living entity and onActivate for a player. Both
 * choose their stats by whether DEADEYE_FOCUS is active, play the EVASION_SHOT animation and, on
 * the server side only, throw one BullseyeKnifeThrown. update then gives any active living entity
 * a small lift and a backward push during the first ticks of the ability.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.BullseyeKnifeThrown;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class EvasionShotAbility extends LegendsAssignableAbility {
    private int duration = 20;
    private int damage = 20;
    /**
     * Gives 20 + 20 = 40 ticks, or 20 when Deadeye Focus halves it. Unlike the other abilities
     * here, the description shows this whole value, with no duration subtracted.
     */
    private int cooldown = duration + 20;

    public EvasionShotAbility(String identifier, MobEffectCategory type, AbilityCategory categoryType, AbilityType abilityType, int defaultCost) {
        super(identifier, type, categoryType, abilityType, defaultCost);
    }

    /**
     * Always returns true once the ability is set and the knife is thrown.
     */
    @Override
    public boolean onActivateEntity(LivingEntity entityLiving) {
        // Deadeye Focus grants bonus damage and halves the cooldown
        if (EntityHelper.checkAbilityActive(entityLiving, SuperHeroesAbilities.DEADEYE_FOCUS.get())) {
            // With Deadeye Focus the stats become damage 25 and cooldown 40 / 2 = 20; range is 0
            // in both branches.
            LegendsAbilities.setAbility(entityLiving, this, duration,
                    getDefaultCost(), damage + 5, cooldown / 2, 0);
        } else {
            LegendsAbilities.setAbility(entityLiving, this, duration,
                    getDefaultCost(), damage, cooldown, 0);
        }
        AnimationHelper.playAnimation(entityLiving, SuperHeroesAnimations.EVASION_SHOT);
        if (!entityLiving.m_9236_().f_46443_) {
            // The knife uses getDamage(entityLiving), read after setAbility, and is fired along
            // the entity's pitch and yaw at speed 3.5.
            BullseyeKnifeThrown blood = new BullseyeKnifeThrown(entityLiving.m_9236_(), entityLiving, getDamage(entityLiving), false);
            blood.m_37251_(entityLiving, entityLiving.m_146909_(),
                    entityLiving.m_146908_(), 0.0F, 3.5F, 0.0F);
            entityLiving.m_9236_().m_7967_(blood);
            LegendsSounds.playSoundAtEntity(entityLiving, LegendsSounds.SWING, 1, 1);
        }
        return true;
    }

    /**
     * Shows the base damage of 20 and the base cooldown of 40, not the Deadeye Focus values.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Jump backwards to avoid attacks, while shooting out a knife in the process."));
        return list;
    }

    /**
     * Does the same steps as onActivateEntity for a player, with no return value.
     */
    public void onActivate(Player player, Map<Integer, Boolean> pressed) {
        if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.DEADEYE_FOCUS.get())) {
            LegendsAbilities.setAbility(player, this, duration,
                    getDefaultCost(), damage + 5, cooldown / 2, 0);
        } else {
            LegendsAbilities.setAbility(player, this, duration,
                    getDefaultCost(), damage, cooldown, 0);
        }
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.EVASION_SHOT);
        if (!player.m_9236_().f_46443_) {
            BullseyeKnifeThrown blood = new BullseyeKnifeThrown(player.m_9236_(), player, getDamage(player), false);
            blood.m_37251_(player, player.m_146909_(),
                    player.m_146908_(), 0.0F, 3.5F, 0.0F);
            player.m_9236_().m_7967_(blood);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1, 1);
        }
    }

    /**
     * Unlike the flip kick, this applies to any active living entity, not only players, and it is
     * gated by isMobilityImpaired.
     */
    @Override
    public void update(LivingEvent.LivingTickEvent e) {
        super.update(e);
        LivingEntity entity = e.getEntity();
        if (isActive(entity)) {
            Vec3 lookVector = entity.m_20154_();
            // The float literal widens to about 0.3499999940 as a double; this is the backward
            // push added on each tick.
            double dashSpeed = 0.35f;
            if(!EntityHelper.isMobilityImpaired(entity)) {
                if (getCurrentTick(entity) <= 4) {
                    // The lift formula gives sqrt(2 * 0.08 * 1) = 0.4, and only the shortfall
                    // below that is added for ticks up to 4.
                    double jumpStrength = 1;
                    // Vertical speed needed to reach jumpStrength blocks under gravity 0.08
                    double yMotion = Math.sqrt(2 * 0.08 * jumpStrength);
                    if (entity.m_20184_().f_82480_ < yMotion) {
                        entity.m_20256_(entity.m_20184_().m_82520_(0, yMotion - entity.m_20184_().f_82480_, 0.0));
                    }
                }
                // The push runs through tick 5, one tick longer than the lift, and keeps the
                // vertical speed as it is.
                if (getCurrentTick(entity) <= 5) {
                    // Push backwards, away from the look direction
                    PlayerUtil.setVelocity(entity,
                            entity.m_20184_().f_82479_ - lookVector.f_82479_ * dashSpeed,
                            entity.m_20184_().f_82480_,
                            entity.m_20184_().f_82481_ - lookVector.f_82481_ * dashSpeed, true
                    );
                }
            }
        }
    }
}
