/*
 * Changes how a thrown projectile falls and slows in tick: its gravity is multiplied by the
 * field's acceleration rate, and the 0.99 drag is raised to the field's motion rate.
 */
package com.ralnonia.legends.mixin.entity;

import com.ralnonia.legends.utils.perception.PerceptionField;

import net.minecraft.world.entity.projectile.ThrowableProjectile;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.Redirect;

/** Scales thrown projectile gravity and drag by the perception field's rates. */
@Mixin(ThrowableProjectile.class)
public abstract class PerceptionThrowableMixin {
    @Shadow
    protected abstract float m_7139_();

    /**
     * The redirected getGravity call is answered by the shadowed m_7139_ value of this projectile,
     * scaled by the rate, so 0.03 at rate 2 gives 0.06.
     */
    @Redirect(method = "tick", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/projectile/ThrowableProjectile;getGravity()F"))
    private float legends$gravity(ThrowableProjectile projectile) {
        return (float) (m_7139_() * PerceptionField.accelerationRate(projectile));
    }

    /**
     * A motion rate of 0.5 turns the 0.99 drag into about 0.995.
     */
    @ModifyConstant(method = "tick", constant = @Constant(floatValue = 0.99F))
    private float legends$drag(float drag) { return (float) Math.pow(drag, PerceptionField.motionRate((ThrowableProjectile) (Object) this)); }
}
