/*
 * Slows item, falling block and experience orb entities in a perception field.
 * PerceptionField.tickFallingEntity runs at the head of tick, before the gravity and drag
 * constants used later in that same tick are rescaled.
 */
package com.ralnonia.legends.mixin.entity;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.ralnonia.legends.utils.perception.PerceptionField;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin({ItemEntity.class, FallingBlockEntity.class, ExperienceOrb.class})
public abstract class PerceptionFallingMixin {

    @Inject(method = "tick", at = @At("HEAD"))
    private void legends$updateRate(CallbackInfo ci) {
        PerceptionField.tickFallingEntity((Entity) (Object) this);
    }

    // require = 0 lets a tick method that lacks one of these constants apply without failing. Each
    // gravity constant is multiplied by accelerationRate, so -0.04 at a rate of 0.5 becomes -0.02.
    @ModifyConstant(method = "tick", constant = {
            @Constant(doubleValue = -0.04),
            @Constant(doubleValue = -0.03)
    }, require = 0)
    private double legends$slowGravity(double acceleration) {
        return acceleration * PerceptionField.accelerationRate((Entity) (Object) this);
    }

    @ModifyExpressionValue(
            method = "tick",
            at = @At(value = "CONSTANT", args = "doubleValue=0.98"))
    private double legends$slowDrag(double drag) {
        // Raising drag to the motion rate keeps rate 1 unchanged. Rate 0.5 gives about 0.9899, so
        // each tick loses about half as much speed. Rate 0 gives 1, which means no drag.
        return Math.pow(drag, PerceptionField.motionRate((Entity) (Object) this));
    }
}
