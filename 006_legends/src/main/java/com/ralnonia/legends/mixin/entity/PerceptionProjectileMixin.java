/*
 * Links every projectile to PerceptionField: the projectile's tick first lets the field update it,
 * and each shoot call then clears its launch tracking.
 */
package com.ralnonia.legends.mixin.entity;

import com.ralnonia.legends.utils.perception.PerceptionField;

import net.minecraft.world.entity.projectile.Projectile;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Ticks the perception field for each projectile and resets its launch tracking when it is shot. */
@Mixin(Projectile.class)
public abstract class PerceptionProjectileMixin {
    @Inject(method = "tick", at = @At("HEAD"))
    private void legends$perception(CallbackInfo ci) {
        PerceptionField.tickProjectile((Projectile) (Object) this);
    }

    /**
     * This runs at RETURN, after shoot has set the new motion, so tracking restarts from the fresh
     * launch rather than from any earlier flight.
     */
    @Inject(method = "shoot", at = @At("RETURN"))
    private void legends$newLaunch(double xd, double yd, double zd, float speed, float divergence, CallbackInfo ci) {
        PerceptionField.resetLaunch((Projectile) (Object) this);
    }
}
