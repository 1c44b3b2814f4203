/*
 * Adjusts hurting projectiles inside a perception field. The velocity additions in tick are scaled
 * by accelerationRate, and the inertia factor is raised to motionRate. A hurt call that returns
 * true resets the launch tracking kept by PerceptionField.
 */
package com.ralnonia.legends.mixin.entity;

import com.ralnonia.legends.utils.perception.PerceptionField;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Scales acceleration and inertia by the perception field's rates; a successful hit resets the launch. */
@Mixin(AbstractHurtingProjectile.class)
public abstract class PerceptionFireballMixin {
    /**
     * Replaces the Vec3 add in tick with one whose three components are each multiplied by the
     * same rate, so a rate of 0 adds nothing to the velocity.
     */
    @Redirect(method = "tick", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/phys/Vec3;add(DDD)Lnet/minecraft/world/phys/Vec3;"))
    private Vec3 legends$acceleration(Vec3 velocity, double x, double y, double z) {
        double rate = PerceptionField.accelerationRate((AbstractHurtingProjectile) (Object) this);
        return velocity.m_82520_(x * rate, y * rate, z * rate);
    }

    /**
     * Runs after getInertia has computed its value, so an inertia of 0.95 with motionRate 2
     * becomes 0.9025.
     */
    @Inject(method = "getInertia", at = @At("RETURN"), cancellable = true)
    private void legends$drag(CallbackInfoReturnable<Float> cir) {
        cir.setReturnValue((float) Math.pow(cir.getReturnValueF(), PerceptionField.motionRate((AbstractHurtingProjectile) (Object) this)));
    }

    @Inject(method = "hurt", at = @At("RETURN"))
    private void legends$deflection(DamageSource source, float amount, CallbackInfoReturnable<Boolean> cir) {
        if (cir.getReturnValueZ()) PerceptionField.resetLaunch((AbstractHurtingProjectile) (Object) this);
    }
}
