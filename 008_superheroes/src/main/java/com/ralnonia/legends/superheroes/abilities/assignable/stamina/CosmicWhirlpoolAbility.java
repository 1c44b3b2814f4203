/*
 * Runs a surfer-board dash in which each tick of the active window either breaks blocks in the
 * player's path and hits every valid living entity in reach, or keeps a keyed Photon visual
 * running. Which of these happens depends on the level's f_46443_ flag. onActivate refuses to
 * start unless board flight can begin, then registers the ability's numbers through
 * LegendsAbilities.setAbility. From then on update drives everything each tick, checking in order:
 * active state, whether the player is still riding the board, and the level flag. Every path that
 * ends or cancels the ability goes through stopEffect, using the same effect key that startEffect
 * uses.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.passives.SilverSurferFlightAbility;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.client.PhotonEffectHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.joml.Quaternionf;

public class CosmicWhirlpoolAbility extends LegendsAssignableAbility {
    private ResourceLocation whirlpoolFx = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "cosmic_whirlpool");
    private String whirlpoolEffectKey = "cosmic_whirlpool";
    private int duration = 30;
    private int damage = 15;
    /**
     * Cooldown is counted from activation and includes the active window: 30 + 240 = 270 ticks in
     * total.
     */
    private int cooldown = duration + 240;
    private float range = 5.0f;

    public CosmicWhirlpoolAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory abilityCategory, AbilityType abilityType, int cost) {
        super(name, mobEffectCategory, abilityCategory, abilityType, cost);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        // Subtracting duration shows only the wait after the effect ends, so 270 - 30 displays as
        // 240 ticks.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Dash forward inside a destructive whirlpool of cosmic energy, repeatedly damaging and blasting enemies away."));
        return list;
    }

    public void onActivate(Player player, Map<Integer, Boolean> keyStates) {
        // If board flight cannot start, the method returns before setAbility, so the ability never
        // becomes active and no animation plays.
        if (!SuperHeroesPlayerHelper.tryStartSurferBoardFlight(player, true)) {
            return;
        }
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.SURFER_FLIGHT_FAST);
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean temporary) {
        // Besides the base reset, this clears the Photon effect and the animation framework,
        // because update calls it when the player drops off the board mid-dash.
        super.resetTicks(entity, temporary);
        if (entity instanceof Player player) {
            this.stopEffect(player);
            AnimationHelper.resetFramework(player);
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (!(event.getEntity() instanceof Player player)) {
            return;
        }
        // Stopping here on every inactive tick tears the visual down on the first tick after the
        // ability ends, whatever ended it.
        if (!this.isActive(player)) {
            this.stopEffect(player);
            return;
        }
        // Leaving the board cancels the whole ability through resetTicks with temporary false, not
        // just the visual.
        if (!SilverSurferFlightAbility.isRidingBoard(player)) {
            this.resetTicks(player, false);
            return;
        }
        if (player.m_9236_().f_46443_) {
            // The effect is stopped one tick early: with duration 30, any tick of 29 or more stops
            // it instead of refreshing it.
            if (this.getCurrentTick(player) >= this.duration - 1) {
                this.stopEffect(player);
                return;
            }
            // startEffect is called again on every tick under the same key with a freshly computed
            // rotation, so the visual turns as the player's yaw changes.
            PhotonEffectHelper.startEffect(player, this.whirlpoolEffectKey, this.whirlpoolFx, 0, null, this.getWhirlpoolRotation(player));
            return;
        }

        player.m_20154_().m_82541_();
        SuperHeroesPlayerHelper.destroyBlocksInPath(player, 2.2, 2.75, 2.6, 55.0f);
        // The candidate box is m_20191_ grown by range and is queried again each tick, so an
        // entity that stays inside gets a new m_6469_ attempt on every tick of the dash.
        for (LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(this.range))) {
            if (!SuperHeroesPlayerHelper.isValidTarget(player, target)) {
                continue;
            }
            // Knockback, the effect and the sound only follow a hit that m_6469_ reports as
            // landed.
            if (target.m_6469_(LegendsDamageSource.cosmic(target.m_9236_(), target, player, 60, false, true), this.getDamage(player))) {
                // The push is the player-to-target offset passed through m_82541_, scaled by 2.2,
                // with 0.55 added on the y axis. A target due east of the player gets (2.2, 0.55,
                // 0).
                Vec3 blast = target.m_20182_().m_82546_(player.m_20182_()).m_82541_().m_82490_(2.2).m_82520_(0.0, 0.55, 0.0);
                target.m_20256_(blast);
                target.f_19864_ = true;
                LegendsAbilities.addEffect(target, MobEffects.f_19597_, 60, 8);
                LegendsSounds.playSoundAtEntity(target, LegendsSounds.SHOCKWAVE, 1.2f, 0.75f);
            }
        }
    }

    /**
     * The key must match the one passed to startEffect, or the running visual would not be found.
     */
    private void stopEffect(Player player) {
        PhotonEffectHelper.stopEffect(player, this.whirlpoolEffectKey);
    }

    /**
     * The visual is turned about Y by 90 minus the player's m_146908_ in degrees: 0 gives 90°, and
     * 90 gives 0°.
     */
    private Quaternionf getWhirlpoolRotation(Player player) {
        return new Quaternionf().rotateY((float) Math.toRadians((double) (90.0f - player.m_146908_())));
    }
}
