/*
 * Defines a train-cinematic ultimate. Activation hands control to TrainUltimateCinematicManager,
 * whose sessions are keyed by the caster's UUID, and records cooldown state only if a session
 * actually starts. The public fields hold tick counts and damage values for the sequence and are
 * exposed as constants. findGrabTarget scans a box along the player's view, filters candidates
 * through canGrabTarget, and scores the survivors by closeness to the aim ray.
 * tryStartPhysicalGrab re-validates through canConfirmPhysicalGrab and lands the grab as a
 * 1-damage bludgeoning hit that blocking or immunity can stop.
 */
package com.ralnonia.legends.superheroes.abilities.ultimate;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IDontProne;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.superheroes.utils.character.TrainUltimateCinematicManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class LastStopAbility extends LegendsAssignableAbility implements IDontProne {
    public final double grabAoeRadius = 1.6D;
    public final double grabConeMinDot = 0.6D;
    public final int grabWindupTicks = 15;
    public final int fadeOutTicks = 10;
    public final int buildArenaTicks = 4;
    public final int trainApproachTicks = 60;
    public final int impactTicks = 36;
    public final int trainExitTicks = 16;
    public final int fadeBackTicks = 10;
    public final int arenaHeightOffset = 500;
    public final float trainSpeed = 1.2F;
    public final int impactHitCount = 10;
    public final int impactTotalDamage = 130;
    /**
     * Per-hit damage is 130 / 10 = 13.0. The float casts keep the division from truncating if the
     * total ever stops dividing evenly.
     */
    public final float impactDamagePerHit = (float)impactTotalDamage / (float)impactHitCount;
    public final int stunDuration = 40;
    public final int vulnerabilityDuration = 80;
    public final int vulnerabilityPercent = 20;
    public final int duration = 171;
    /**
     * 171 + 1200 = 1371. The tooltip subtracts duration to show only the 1200 after the active
     * period.
     */
    private final int cooldown = duration + 1200;
    public final double range = 6.0;
    
    public LastStopAbility(String name, MobEffectCategory category, AbilityCategory categoryType, AbilityType type) {
        super(name, category, categoryType, type, 0);
    }
    
    public List<Component> getDescription() {
    	List<Component> list = new ArrayList<Component>();
    	list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.impactTotalDamage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion((cooldown - duration))));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Grab an opponent, drag them into a temporary subway tunnel, and hold them in front of an oncoming train before returning both fighters to the arena."));
        return list;
    }

    public void onActivate(Player caster, Map<Integer, Boolean> keysPressed) {
        if(!caster.m_9236_().f_46443_) {
            // A caster who already has a session cannot start a second one, and the activation
            // does nothing in that case.
            if(TrainUltimateCinematicManager.get().hasActiveSession(caster.m_20148_())) {
                return;
            }
            // Cost and cooldown are applied only when the manager accepts the session, so a failed
            // start charges nothing. Damage is passed as 0.0F and range as the 6.0 grab range.
            if(TrainUltimateCinematicManager.get().startSession(this, caster)) {
                LegendsAbilities.setAbility(caster, this, duration, this.getDefaultCost(), 0.0F, cooldown, (float)range);
            }
        }
    }
    
    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // Runs on the server each tick while the ability is active. The reset must repeat every
        // tick because fall distance builds up again as soon as the player drops.
        if(event.getEntity() instanceof Player player && isActive(player) && !player.m_9236_().f_46443_) {
            // Prevent fall damage while the ability is active
            player.f_19789_ = 0.0F;
        }
    }

    @Override
    public void onResetAbility(LivingEntity entity) {
        super.onResetAbility(entity);
        if(entity instanceof Player player && !player.m_9236_().f_46443_) {
            // A reset ends the caster's session through the manager and clears the animation
            // framework, so an interrupted cinematic leaves no lingering state.
            TrainUltimateCinematicManager.get().cancelByCaster(player.m_20148_(), "Ability reset");
            AnimationHelper.resetFramework(player);
        }
    }

    public SoundEvent getCastSound(LivingEntity entity) {
        return LegendsSounds.SWING;
    }

    // #################################
    // Grab AoE validation
    //##################################

    public boolean canGrabTarget(Player owner, LivingEntity target, double range) {
        // The cheap checks run first, and the line-of-sight, path and damage-immunity tests come
        // last, so most candidates are rejected before the costly ones.
        if(target == null || !target.m_6084_() || target == owner) {
            return false;
        }
        if(SuperHeroesEntityHelper.isFriendlyToPlayer(owner, target)) {
            return false;
        }
        if(SuperHeroesEntityHelper.isOwnedTame(owner, target)) {
            return false;
        }
        if(target instanceof ArmorStand stand && stand.m_31677_()) {
            return false;
        }
        // Creative and spectator players cannot be grabbed.
        if(target instanceof Player player && (player.m_7500_() || player.m_5833_())) {
            return false;
        }
        if(target instanceof TamableAnimal tamable && tamable.m_269323_() == owner) {
            return false;
        }
        // Entities that are riding something, or are being ridden, are excluded.
        if(target.m_20159_() || target.m_20160_()) {
            return false;
        }
        if(!owner.m_142582_(target) || !SuperHeroesEntityHelper.hasClearPath(owner, target)) {
            return false;
        }
        // Targets immune to the grab's damage source can't be grabbed
        if(isImmuneToPhysicalGrab(owner, target)) {
            return false;
        }
        // Reach is range plus grab radius, compared squared to avoid a square root. With range 6
        // that is 7.6², or 57.76.
        double allowedRange = range + grabAoeRadius;
        return owner.m_20280_(target) <= allowedRange * allowedRange;
    }

    /**
     * Looser re-check than canGrabTarget: it tests only liveness, self and damage immunity, and
     * skips the range, sight, team and riding tests.
     */
    public boolean canConfirmPhysicalGrab(Player owner, LivingEntity target) {
        return target != null
                && target.m_6084_()
                && target != owner
                && !isImmuneToPhysicalGrab(owner, target);
    }

    public boolean tryStartPhysicalGrab(Player owner, LivingEntity target) {
        if(!canConfirmPhysicalGrab(owner, target)) {
            return false;
        }
        DamageSource source = createGrabDamageSource(owner, target);
        // A target that is actively blocking a physical source refuses the grab before any damage
        // is applied.
        if(isActivelyBlockingPhysicalGrab(target, source)) {
            return false;
        }
        // Zeroing invulnerability ticks keeps the 1-damage hit from being ignored because of a
        // recent hit. The grab succeeds only if hurt returns true.
        target.f_19802_ = 0;
        return target.m_6469_(source, 1.0F);
    }

    private boolean isImmuneToPhysicalGrab(Player owner, LivingEntity target) {
        // Immunity is tested against a freshly built grab source of the same kind that
        // tryStartPhysicalGrab uses.
        return target.m_6673_(createGrabDamageSource(owner, target));
    }

    private boolean isActivelyBlockingPhysicalGrab(LivingEntity target, DamageSource source) {
        return target.m_21254_() && LegendsDamageSource.isPhysical(source) && LegendsDamageSource.isBlocked(target, source);
    }

    private DamageSource createGrabDamageSource(Player owner, LivingEntity target) {
        // Physical bludgeoning source so blocking applies to the grab
        return LegendsDamageSource.bludgeoning(owner.m_9236_(), target, owner, 40, false, false);
    }

    /**
     * Returns null when no candidate passes every test.
     */
    public LivingEntity findGrabTarget(Player player, double range) {
        Vec3 eyes = player.m_20299_(1.0F);
        Vec3 look = player.m_20252_(1.0F).m_82541_();
        
        eyes.m_82549_(look.m_82490_(range + grabAoeRadius));

        // Search box stretched along the view direction and widened by the grab radius
        AABB searchArea = player.m_20191_()
                .m_82369_(look.m_82490_(range))
                .m_82377_(grabAoeRadius, 1.25, grabAoeRadius);
        LivingEntity bestTarget = null;
        double bestScore = Double.MAX_VALUE;
        // The box only narrows the candidates. The exact distance, cone and lateral checks below
        // decide which ones count.
        for(LivingEntity candidate : player.m_9236_().m_45976_(LivingEntity.class, searchArea)) {
            if(!canGrabTarget(player, candidate, range)) {
                continue;
            }
            // Basically uses a ray from the player's viewing direction
            // Finds the point on that ray that is closest to the enemy's center
            Vec3 toTarget = candidate.m_146892_().m_82546_(eyes);
            double distance = toTarget.m_82553_();
            // Skip targets at the eye position or beyond reach
            if(distance <= 0.001 || distance > range + grabAoeRadius) {
                continue;
            }
            // Skip targets outside the aiming cone
            Vec3 toTargetDir = toTarget.m_82541_();
            // Both vectors have unit length, so dot is the cosine of the angle off the aim. A
            // minimum of 0.6 allows about 53 degrees either side.
            double dot = toTargetDir.m_82526_(look);
            if(dot < grabConeMinDot) {
                continue;
            }
            // Project the target onto the view ray; skip if behind or past reach
            double along = toTarget.m_82526_(look);
            if(along < 0.0D || along > range + grabAoeRadius) {
                continue;
            }
            // Skip targets too far to the side of the ray
            Vec3 closestPoint = eyes.m_82549_(look.m_82490_(along));
            // Squared distance from the candidate's box center to the nearest point on the ray.
            // With radius 1.6 the limit is 2.56.
            double lateralDistanceSq = candidate.m_20191_().m_82399_().m_82557_(closestPoint);
            if(lateralDistanceSq > grabAoeRadius * grabAoeRadius) {
                continue;
            }
            // A lower score is better: lateral offset weighs four times as much as distance, and
            // alignment subtracts a little. Example: a target 3 blocks away, 0.5 off the ray (0.25
            // squared) with dot about 0.99, scores 1 + 3 - 0.495 = 3.505. That beats a target dead
            // on the ray at 5 blocks with dot 1, which scores 0 + 5 - 0.5 = 4.5.
            double score = lateralDistanceSq * 4.0D + distance - dot * 0.5D;
            // if lower than current lowest... this is the new choice
            if(score < bestScore) {
                // Only a strictly lower score replaces the best, so on a tie the candidate found
                // earlier in the search order is kept.
                bestScore = score;
                bestTarget = candidate;
            }
        }
        return bestTarget;
    }
}
