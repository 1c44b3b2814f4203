/*
 * Cancels a wither's ranged attack before it runs when the firing head's part bit, taken from
 * Dismemberment.witherHeadPart, is set in that wither's dismemberment mask.
 */
package com.ralnonia.legends.mixin.entity;

import com.ralnonia.legends.utils.entities.Dismemberment;

import net.minecraft.world.entity.boss.wither.WitherBoss;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Skips ranged attacks from wither heads that have been dismembered. */
@Mixin(WitherBoss.class)
public abstract class WitherDismembermentMixin {
    /**
     * Cancelling at HEAD means no attack happens for that head, while heads whose bits are clear
     * still fire.
     */
    @Inject(method = "performRangedAttack(IDDDZ)V", at = @At("HEAD"), cancellable = true)
    private void legends$missingSkull(int head, double x, double y, double z, boolean dangerous, CallbackInfo ci) {
        if ((Dismemberment.mask((WitherBoss) (Object) this) & Dismemberment.witherHeadPart(head)) != 0) ci.cancel();
    }
}
