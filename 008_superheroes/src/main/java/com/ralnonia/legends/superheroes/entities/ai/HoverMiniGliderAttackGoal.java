/*
 * Tamable-mob attack that approaches or circles the target and, from inside attackRange, launches
 * ten-call dashes. A dash strikes living entities within 2 of the mob for 2.0 through a fire
 * damage source and adds MobEffects.f_19597_ away from the client side. m_8036_ requires only a
 * target that passes m_6084_, with no owner-distance check. m_8037_ runs the dash and orbit steps,
 * and the cooldown restarts at 55 after each dash. m_8056_ resets the angle, and m_8041_ cancels
 * any dash and drops the target.
 */
package com.ralnonia.legends.superheroes.entities.ai;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.phys.Vec3;

public class HoverMiniGliderAttackGoal extends Goal {
    private final TamableAnimal mob;
    private final double speed;
    private final double hoverHeight;
    private final double attackRange;
    private LivingEntity target;
    private LivingEntity owner;
    private double orbitRadius = 3.0;
    private double orbitAngle = 0.0;
    private boolean isDashing = false;
    private int dashCooldown = 0;
    private int dashDuration = 10;

    public HoverMiniGliderAttackGoal(TamableAnimal mob, double speed, double hoverHeight, double attackRange) {
        this.mob = mob;
        this.speed = speed;
        this.hoverHeight = hoverHeight;
        this.attackRange = attackRange;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        this.target = mob.m_5448_();
        this.owner = mob.m_269323_();
        return this.target != null && this.target.m_6084_();
    }

    @Override
    public void m_8056_() {
        mob.m_21561_(true);
        orbitAngle = 0.0;
    }

    @Override
    public void m_8041_() {
        mob.m_21561_(false);
        isDashing = false;
        this.target = null;
    }

    @Override
    public void m_8037_() {
        if (this.target == null) return;

        Vec3 mobPosition = mob.m_20182_();
        Vec3 targetPosition = target.m_20182_();

        // Counted down before the dash branch; it can only be non-zero during orbit or approach
        // calls, because it is set to 55 as a dash ends.
        if (dashCooldown > 0) dashCooldown--;

        // Dash toward the target, burning and slowing everything close by
        if (isDashing) {
            // Each dash call aims straight at the target's current position at 2.5 × speed, so
            // speed 0.4 gives 1.0.
            Vec3 dashDirection = targetPosition.m_82546_(mobPosition).m_82541_();
            mob.m_20256_(dashDirection.m_82490_(speed * 2.5));
            // The box is searched again on every dash call, so one entity can be struck on each of
            // up to ten calls if m_6469_ accepts the damage.
            List<LivingEntity> entities = mob.m_9236_().m_45976_(LivingEntity.class,
                    mob.m_20191_().m_82400_(2.0));
            for (LivingEntity entity : entities) {
                // Left out are the mob itself, entities for which mob.m_7307_ is true, and armor
                // stands whose m_31677_ is true.
                if (entity != mob && !mob.m_7307_(entity) && !(entity instanceof ArmorStand armorStand && armorStand.m_31677_())) {
                    if(entity.m_6469_(LegendsDamageSource.fire(entity.m_9236_(), entity, mob, 10, true, false), 2.0F)) {
                        // Bleeding for 30 and the effect follow only when m_6469_ returns true for
                        // the 2.0 fire damage.
                        if (EntityHelper.hasBlood(entity)) EntityHelper.setBleeding(entity, 30);
                        // Applied only when the entity's level has f_46443_ false; addEffect
                        // receives 40 and 5.
                        if (!entity.m_9236_().f_46443_) {
                            LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 40, 5);
                        }
                    }
                }
            }
            dashDuration--;
            if (dashDuration <= 0) {
                isDashing = false;
                // A full cycle is ten dash calls followed by at least 55 calls before the next
                // dash can start.
                dashCooldown = 55;
            }
            // Returning early skips facing and orbit steering while the dash lasts.
            return;
        }

        // Calculate desired height relative to the target
        double heightDifference = targetPosition.f_82480_ + hoverHeight - mobPosition.f_82480_;

        // Calculate orbit position
        double offsetX = Math.cos(orbitAngle) * orbitRadius;
        double offsetZ = Math.sin(orbitAngle) * orbitRadius;
        Vec3 targetOrbitPosition = targetPosition.m_82520_(offsetX, 0, offsetZ);
        Vec3 directionToOrbit = targetOrbitPosition.m_82546_(mobPosition).m_82541_();

        // Face target
        double dx = targetPosition.f_82479_ - mobPosition.f_82479_;
        double dz = targetPosition.f_82481_ - mobPosition.f_82481_;
        double dy = targetPosition.f_82480_ + hoverHeight - (mobPosition.f_82480_ + mob.m_20192_());

        float targetYaw = (float) (Math.atan2(dz, dx) * (180 / Math.PI)) - 90;
        float targetPitch = (float) (-(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * (180 / Math.PI)));

        mob.m_146922_(mob.m_146908_() + Mth.m_14177_(targetYaw - mob.m_146908_()) * 0.3F);
        mob.m_146926_(mob.m_146909_() + Mth.m_14177_(targetPitch - mob.m_146909_()) * 0.3F);
        mob.f_20885_ = mob.m_146908_();

        // The approach and orbit branches build the same vector; they differ only in that the
        // orbit branch advances the angle and can start a dash.
        double distanceToTarget = mob.m_20270_(target);

        if (distanceToTarget > attackRange) {
            // Approach target while maintaining height
            Vec3 movement = new Vec3(
                    directionToOrbit.f_82479_ * speed,
                    heightDifference * 0.1,
                    directionToOrbit.f_82481_ * speed
            );
            mob.m_20256_(movement);
        } else {
            // Orbit with height maintenance
            Vec3 orbitMovement = new Vec3(
                    directionToOrbit.f_82479_ * speed,
                    heightDifference * 0.1,
                    directionToOrbit.f_82481_ * speed
            );
            mob.m_20256_(orbitMovement);
            // The arc per call equals speed: 0.3 / 3.0 = 0.1 rad, about 63 calls per lap. The
            // angle is not wrapped.
            orbitAngle += speed / orbitRadius;
            // The dash begins on the next call, since the dash branch is checked earlier in
            // m_8037_.
            if (dashCooldown <= 0) {
                startDash();
            }
        }
    }

    private void startDash() {
        isDashing = true;
        dashDuration = 10;
    }

    @Override
    public boolean m_183429_() {
        return true;
    }
}
