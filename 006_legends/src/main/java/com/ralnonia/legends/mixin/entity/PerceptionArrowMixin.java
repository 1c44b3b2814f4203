/*
 * Rescales an arrow's per-tick physics by the perception field rates read for that arrow: the
 * gravity and drag used inside tick, and the speed used when it hits an entity.
 */
package com.ralnonia.legends.mixin.entity;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.ralnonia.legends.utils.perception.PerceptionField;

import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.Redirect;

/** Scales arrow gravity, drag and impact speed by the perception field's rates. */
@Mixin(AbstractArrow.class)
public abstract class PerceptionArrowMixin {
    /**
     * Multiplies the tick gravity constant by accelerationRate, so a rate of 0.5 halves the pull
     * each tick.
     */
    @ModifyExpressionValue(method = "tick", at = @At(value = "CONSTANT", args = "doubleValue=0.05000000074505806"))
    private double legends$gravity(double gravity) {
        return gravity * PerceptionField.accelerationRate((AbstractArrow) (Object) this);
    }

    /**
     * Raises the 0.99 drag to the power motionRate: rate 2 gives 0.9801, and rate 1 leaves it
     * unchanged.
     */
    @ModifyConstant(method = "tick", constant = @Constant(floatValue = 0.99F))
    private float legends$drag(float drag) { return (float) Math.pow(drag, PerceptionField.motionRate((AbstractArrow) (Object) this)); }

    /**
     * Divides the velocity length by motionRate, so an arrow moving 1.5 per tick at rate 0.5 is
     * scored as 3.0.
     */
    @Redirect(method = "onHitEntity", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/phys/Vec3;length()D"))
    private double legends$impactSpeed(Vec3 velocity) { return velocity.m_82553_() / PerceptionField.motionRate((AbstractArrow) (Object) this); }
}
