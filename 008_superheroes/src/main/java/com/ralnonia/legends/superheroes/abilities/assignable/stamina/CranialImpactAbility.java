/*
 * Runs a ground slam with two phases. While the tick is below 4, the player is forced downward; on
 * tick 4 a single impact resolves, either against a target or, when none is found, as a ground
 * shockwave. The target search first tries an entity marked as a recent Bootstain victim within 12
 * blocks and clears that mark when it uses it. If none is marked, it falls back to a close target
 * within range. All of this work is done only when the level's f_46443_ flag is false. The
 * impacted set of player UUIDs lets tick 4 fire once per activation, and both onActivate and
 * resetTicks remove the entry.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.utils.SuperHeroesCombatHelper;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class CranialImpactAbility extends LegendsAssignableAbility {
    private final int duration = 18;
    private final int damage = 15;
    /**
     * The total of 138 ticks includes the 18-tick active window, so the description shows 120.
     */
    private final int cooldown = 18 + 120;
    private final float range = 6.0f;
    /**
     * Used as is for the splash area and the ring around a hit target. smashGround uses one less,
     * giving 8.
     */
    private final double impactRadius = 9.0;
    private final double bootstainFollowUpRange = 12.0;
    private final int concussedDuration = 80;
    /**
     * One ability object serves every player, so per-use state is keyed by player UUID rather than
     * stored per player.
     */
    private final Set<UUID> impacted = new HashSet<>();

    public CranialImpactAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory abilityCategory, AbilityType abilityType, int cost) {
        super(name, mobEffectCategory, abilityCategory, abilityType, cost);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "15+ Melee Damage"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Drive an enemy's face into the ground, forcing their head down for two seconds and concussing them for four. Prioritizes a recent Bootstain victim; without a target, smash the ground into a shockwave."));
        return list;
    }

    public void onActivate(Player player, Map<Integer, Boolean> keyStates) {
        // The entry is cleared before setAbility, so a leftover UUID from an earlier use cannot
        // make the tick-4 add fail.
        this.impacted.remove(player.m_20148_());
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.CRANIAL_IMPACT);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING_ALT, 1.1f, 0.75f);
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean temporary) {
        super.resetTicks(entity, temporary);
        this.impacted.remove(entity.m_20148_());
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (!(event.getEntity() instanceof Player player)) return;
        if (!this.isActive(player)) return;
        if (player.m_9236_().f_46443_) return;

        int tick = this.getCurrentTick(player);
        if (tick < 4) {
            this.drivePlayerDown(player);
        }
        // Set.add returns false if the UUID is already present, so even if tick 4 is reported
        // twice in one activation the impact runs once. The && makes sure add is only reached on
        // tick 4.
        if (tick == 4 && this.impacted.add(player.m_20148_())) {
            LivingEntity target = this.findTarget(player);
            if (target != null) {
                this.smashTarget(player, target);
            } else {
                this.smashGround(player);
            }
        }
    }

    private LivingEntity findTarget(Player player) {
        // The marked victim wins over any closer entity, and its tag is cleared so a later cast
        // does not chase it again.
        LivingEntity target = SuperHeroesCombatHelper.findMarkedTarget(player, SuperHeroesCombatHelper.omniManBootstainTarget, this.bootstainFollowUpRange);
        if (target != null) {
            SuperHeroesCombatHelper.clearTargetTag(player, target, SuperHeroesCombatHelper.omniManBootstainTarget);
            return target;
        }
        return SuperHeroesPlayerHelper.findCloseTarget(player, this.range, -0.2);
    }

    private void smashTarget(Player player, LivingEntity target) {
        // The impact point is the ground found below the center of the target's m_20191_ box.
        Vec3 ground = SuperHeroesPlayerHelper.findGroundFeetBelow(target, target.m_20191_().m_82399_());
        this.landPlayerAtImpact(player, ground);
        // The target is set 0.05 above that ground, with the player's m_146908_ passed along.
        SuperHeroesPlayerHelper.moveTargetToFeet(target, ground.m_82520_(0.0, 0.05, 0.0), player.m_146908_());
        target.m_20256_(Vec3.f_82478_);
        // The damage is melee damage plus the ability damage: 7 melee and a getDamage of 15 give
        // 22.
        if (target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, 40, false, false), (float)(EntityHelper.getMeleeDamage(player) + this.getDamage(player)))) {
            // The 80-tick stun and the concussion apply only when the main hit lands.
            SuperHeroesPlayerHelper.stunTarget(target, 80);
            LegendsAbilities.addEffect(target, (MobEffect) SuperHeroesAbilities.CONCUSSED.get(), 80, 0);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.EXPLOSIVE_PUNCH, 1.25f, 0.65f);
        }
        // The effects, splash damage and ring below run whether or not the main hit landed.
        SuperHeroesPlayerHelper.spawnImpactEffects(player, ground, true);
        this.damageImpactArea(player, target, ground);
        this.spawnImpactRing(player, ground, this.impactRadius);
    }

    private void smashGround(Player player) {
        // The slam point is the player's box center moved 1.35 along the flat look, then dropped
        // to the ground beneath it.
        Vec3 center = player.m_20191_().m_82399_().m_82549_(SuperHeroesPlayerHelper.flatLook(player).m_82490_(1.35));
        center = SuperHeroesPlayerHelper.findGroundFeetBelow(player, center);
        this.landPlayerAtImpact(player, center);
        // The shockwave uses radius 8 and getDamage plus 8, so 15 becomes 23.
        SuperHeroesPlayerHelper.applyGroundShockwave(player, center, this.impactRadius - 1.0, this.getDamage(player) + 8.0f);
        this.spawnImpactRing(player, center, this.impactRadius - 1.0);
    }

    private void damageImpactArea(Player player, LivingEntity primaryTarget, Vec3 center) {
        AABB area = new AABB(center.f_82479_ - this.impactRadius, center.f_82480_ - 1.0, center.f_82481_ - this.impactRadius,
                center.f_82479_ + this.impactRadius, center.f_82480_ + 3.5, center.f_82481_ + this.impactRadius);
        for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, area)) {
            // Only entities passing isValidTarget can be hit by the splash. The caster and the
            // main target are excluded, so the main target is not hit twice.
            if (living == player || living == primaryTarget || !SuperHeroesPlayerHelper.isValidTarget(player, living)) continue;
            double dx = living.m_20185_() - center.f_82479_;
            double dz = living.m_20189_() - center.f_82481_;
            // The horizontal distance is compared squared against radius plus half the entity's
            // m_20205_. For a width of 0.6 the limit is 9.3, so the squared distance must not
            // exceed 86.49.
            if (dx * dx + dz * dz > Math.pow(this.impactRadius + (double)(living.m_20205_() * 0.5f), 2.0)) continue;
            living.f_19802_ = 0;
            if (living.m_6469_(LegendsDamageSource.bludgeoning(living.m_9236_(), living, player, 40, false, true), this.getDamage(player))) {
                Vec3 away = new Vec3(dx, 0.0, dz);
                // An entity almost exactly at the center has no usable offset, so the player's
                // flat look supplies a direction before normalizing.
                if (away.m_82556_() <= 1.0E-6) {
                    away = SuperHeroesPlayerHelper.flatLook(player);
                }
                away = away.m_82541_();
                // The push is 0.9 along the outward direction with 0.85 upward. A target due east
                // gets (0.9, 0.85, 0).
                living.m_20334_(away.f_82479_ * 0.9, 0.85, away.f_82481_ * 0.9);
                living.f_19864_ = true;
                // Splash victims get a 10-tick stun, much shorter than the 80 given to the main
                // target.
                SuperHeroesPlayerHelper.stunTarget(living, 10);
            }
        }
    }

    private void spawnImpactRing(Player player, Vec3 center, double radius) {
        // Particles are only sent when the level is a ServerLevel.
        if (!(player.m_9236_() instanceof ServerLevel level)) return;
        // The number of points grows with the radius but never drops below 32: radius 9 gives 90,
        // radius 8 gives 80, and any radius up to 3.2 gives 32.
        int points = Math.max(32, (int)Math.ceil(radius * 10.0));
        for (int i = 0; i < points; ++i) {
            double angle = Math.PI * 2 * (double)i / (double)points;
            level.m_8767_(ParticleTypes.f_123796_,
                    center.f_82479_ + Math.cos(angle) * radius,
                    center.f_82480_ + 0.12,
                    center.f_82481_ + Math.sin(angle) * radius,
                    1, 0.04, 0.02, 0.04, 0.015);
        }
    }

    private void drivePlayerDown(Player player) {
        this.disableFlightMode(player);
        Vec3 flatLook = SuperHeroesPlayerHelper.flatLook(player);
        // The vertical speed keeps the current value only if it is already below -2.25, so a
        // faster fall is never slowed. Horizontal motion becomes 0.35 of the flat look.
        player.m_20334_(flatLook.f_82479_ * 0.35, Math.min(player.m_20184_().f_82480_, -2.25), flatLook.f_82481_ * 0.35);
        player.f_19864_ = true;
        player.f_19789_ = 0.0f;
    }

    private void landPlayerAtImpact(Player player, Vec3 impactGround) {
        this.disableFlightMode(player);
        Vec3 flatLook = SuperHeroesPlayerHelper.flatLook(player);
        // The player lands 0.35 short of the impact point along the flat look and 0.05 above it.
        Vec3 feet = impactGround.m_82546_(flatLook.m_82490_(0.35)).m_82520_(0.0, 0.05, 0.0);
        SuperHeroesPlayerHelper.movePlayerTo(player, feet);
        player.m_20256_(Vec3.f_82478_);
        player.f_19864_ = true;
        player.f_19789_ = 0.0f;
    }

    /**
     * Both forced moves call this first, so each starts with flight mode off. If the capability is
     * absent, ifPresent does nothing.
     */
    private void disableFlightMode(Player player) {
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(given -> {
            ILegendsPlayer cap = (ILegendsPlayer)given;
            if (cap.isInFlightMode()) {
                cap.setFlightMode(false);
            }
        });
    }
}
