/*
 * Slows AzureLib animation playback for living entities by returning the real animation time minus
 * an accumulated offset. The wrap covers getAnimTime calls in update, reset and seek. The last raw
 * time and the offset are kept in the entity's persistent NBT, so every controller of one entity
 * reads and writes the same two keys.
 */
package com.ralnonia.legends.mixin.client;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.ralnonia.legends.utils.perception.PerceptionField;

import mod.azure.azurelib.animation.AzAnimationContext;
import mod.azure.azurelib.animation.AzAnimationTimer;
import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerTimer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(value = AzAnimationControllerTimer.class, remap = false)
public abstract class PerceptionAzureAnimationMixin<T> {

    @Shadow
    @Final
    private AzAnimationController<T> animationController;

    @WrapOperation(
            method = {"update", "reset", "seek"},
            at = @At(value = "INVOKE", target = "Lmod/azure/azurelib/animation/AzAnimationTimer;getAnimTime()D"))
    private double legends$perceptionAnimationTime(AzAnimationTimer timer, Operation<Double> original) {
        double animationTime = original.call(timer);
        AzAnimationContext<T> context = this.animationController.stateMachine().getContext().animationContext();
        // Only LivingEntity animatables whose m_9236_() has f_46443_ set are adjusted. All others
        // get the raw time.
        if (!(context.animatable() instanceof final LivingEntity living) || !living.m_9236_().f_46443_) {
            return animationTime;
        }

        CompoundTag data = living.getPersistentData();
        double motionRate = PerceptionField.motionRate(living);
        String previousKey = "legends.perception.azure_previous";
        String offsetKey = "legends.perception.azure_offset";
        // At full rate with no stored offset, nothing is written. Once an offset exists, it keeps
        // being subtracted even after the rate returns to 1.
        if (motionRate >= 1 && !data.m_128441_(offsetKey)) {
            return animationTime;
        }

        double previousTime = data.m_128441_(previousKey) ? data.m_128459_(previousKey) : animationTime;
        // If the raw time drops below the stored one, for example when an animation restarts, the
        // offset starts again from 0.
        double timeOffset = animationTime < previousTime ? 0 : data.m_128459_(offsetKey);
        // Repeated reads at the same raw time return the same adjusted value without adding to the
        // offset.
        if (animationTime == previousTime && data.m_128441_(previousKey)) {
            return animationTime - timeOffset;
        }
        // For example, previous time 10, now 12, rate 0.25: the offset grows by 2 × 0.75 = 1.5, so
        // the animation advances only 0.5.
        timeOffset += Math.max(0, animationTime - previousTime) * (1 - motionRate);
        data.m_128347_(previousKey, animationTime);
        data.m_128347_(offsetKey, timeOffset);
        return animationTime - timeOffset;
    }
}
