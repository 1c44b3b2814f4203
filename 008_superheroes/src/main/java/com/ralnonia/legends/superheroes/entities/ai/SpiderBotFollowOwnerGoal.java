/*
 * Keeps a tamed flyer hovering in a small ring above its owner. The start check needs an owner who
 * is not a spectator, the flyer not sitting, no combat target, and the owner farther away than
 * minDist; it then caches that owner. The continue check repeats these tests and also requires the
 * owner to be alive. Both start and each tick call moveToOwnerWithOffset, which picks a ring slot
 * from a per-entity phase plus a tick-driven drift and blends the velocity toward it. Stop clears
 * the owner and halts navigation.
 */
package com.ralnonia.legends.superheroes.entities.ai;

import com.ralnonia.legends.superheroes.entities.mobs.HalCorpsEntity;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

public class SpiderBotFollowOwnerGoal extends Goal {
    private final TamableAnimal tamable;
    private LivingEntity owner;
    private final double followSpeed;
    private final float minDist;
    private final float maxDist;
    private final double hoverHeight = 2.0; // how high the spider hovers above the owner

    public SpiderBotFollowOwnerGoal(TamableAnimal tamable, double followSpeed, float minDist, float maxDist) {
        this.tamable = tamable;
        this.followSpeed = followSpeed;
        this.minDist = minDist;
        this.maxDist = maxDist;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity owner = this.tamable.m_269323_();

        if (owner == null || owner.m_5833_())
            return false;
        if (this.tamable.m_21827_())
            return false;
        if (hasCombatTarget())
            return false;

        // Comparing squared values avoids a square root: with minDist 3, the goal starts only when
        // the squared distance reaches at least 9.
        if (this.tamable.m_20280_(owner) < this.minDist * this.minDist)
            return false;

        // The tick path reads only this field, so it must be set here before start runs.
        this.owner = owner;
        return true;
    }

    @Override
    public boolean m_8045_() {
        return owner != null && owner.m_6084_() && !owner.m_5833_() && !this.tamable.m_21827_() && !hasCombatTarget() && this.tamable.m_20280_(owner) > this.minDist * this.minDist;
    }

    @Override
    public void m_8056_() {
        moveToOwnerWithOffset();
    }

    @Override
    public void m_8041_() {
        // With the owner cleared, moveToOwnerWithOffset does nothing until the start check
        // succeeds again.
        this.owner = null;
        this.tamable.m_21573_().m_26573_();
    }

    @Override
    public void m_8037_() {
        moveToOwnerWithOffset();
    }

    @Override
    public boolean m_183429_() {
        return true;
    }

    // ---- Position logic (filtered hover, directional offset, speed
    // boost at max dist)
    private void moveToOwnerWithOffset() {
        if (this.owner == null)
            return;

        Vec3 ownerPos = this.owner.m_20182_();

        // Per-spider angular slot + slow orbit drift to prevent merging
        double slot = (this.tamable instanceof HalCorpsEntity sc) ? sc.getFormationPhase() : 0.0;
        // The drift adds 0.035 rad per tick, so one full lap of the ring takes about 180 ticks.
        double orbit = this.tamable.f_19797_ * 0.035;
        double phase = slot + orbit;

        // Keep a small, tight ring around the owner (reduces visible offset)
        double dist = this.tamable.m_20270_(this.owner);
        // The radius is 20% of the distance, clamped to 0.9–1.8: at 3 blocks 0.6 becomes 0.9, and
        // at 20 blocks 4.0 becomes 1.8.
        double radius = Math.max(0.9, Math.min(1.8, dist * 0.2));

        double offX = Math.cos(phase) * radius;
        double offZ = Math.sin(phase) * radius;

        // Gentle hover above the owner
        double targetY = ownerPos.f_82480_ + this.hoverHeight + Math.sin(this.tamable.f_19797_ * 0.12) * 0.2;

        Vec3 target = new Vec3(
                ownerPos.f_82479_ + offX,
                targetY,
                ownerPos.f_82481_ + offZ);

        // Filtered flight (no NavigationRejected)
        Vec3 toTarget = target.m_82546_(this.tamable.m_20182_());
        // Returns when within 0.01 blocks, so a near-zero vector is never normalized.
        if (toTarget.m_82556_() < 1e-4)
            return;

        // Simple speed boost if we’re beyond maxDist to close the gap quickly
        double boost = this.tamable.m_20280_(this.owner) > (this.maxDist * this.maxDist) ? 1.35 : 1.0;
        Vec3 steer = toTarget.m_82541_().m_82490_(this.followSpeed * boost);

        // Smoothly approach target velocity
        Vec3 vel = this.tamable.m_20184_();
        // Keeps 70% of the old velocity and adds 30% of the steer; from rest with a steer of 0.5
        // the first tick gives 0.15, converging over later ticks.
        this.tamable.m_20256_(vel.m_82490_(0.70).m_82549_(steer.m_82490_(0.30)));

        this.tamable.m_21391_(this.owner, 15.0F, 15.0F);
    }

    // Skip while attacking/hunting
    private boolean hasCombatTarget() {
        // Any non-null target counts, so a stale target also blocks following.
        return tamable.m_5448_() != null;
    }
}
