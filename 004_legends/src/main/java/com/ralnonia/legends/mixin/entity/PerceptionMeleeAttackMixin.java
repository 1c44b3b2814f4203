/*
 * Slows a melee goal's cooldown countdown in proportion to the mob's motion rate. Each decreasing
 * write adds the rate to a fractional clock, and a decrease is allowed through only once the clock
 * reaches 1.
 */
package com.ralnonia.legends.mixin.entity;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.ralnonia.legends.utils.perception.PerceptionField;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(MeleeAttackGoal.class)
public abstract class PerceptionMeleeAttackMixin {

    @Shadow
    @Final
    protected PathfinderMob f_25540_;

    @Shadow
    private int f_25548_;

    /**
     * Fractional progress toward the next allowed decrease. It resets to 0 when the rate is 1 or
     * more, or when the written value is not below f_25548_.
     */
    @Unique
    private double legends$attackClock;

    @WrapOperation(
            method = "tick",
            at = @At(
                    value = "FIELD",
                    target = "Lnet/minecraft/world/entity/ai/goal/MeleeAttackGoal;ticksUntilNextAttack:I",
                    opcode = Opcodes.PUTFIELD))
    private void legends$slowAttackCooldown(MeleeAttackGoal goal, int ticksUntilNextAttack,
            Operation<Void> assign) {
        double rate = PerceptionField.motionRate(this.f_25540_);
        // Example at rate 0.25: the first three decreasing writes are replaced by the current
        // f_25548_. The fourth brings the clock to 1.0, is allowed, and the clock returns to 0.
        // Writes that raise the value pass unchanged.
        if (rate < 1 && ticksUntilNextAttack < this.f_25548_) {
            this.legends$attackClock += rate;
            if (this.legends$attackClock < 1) {
                ticksUntilNextAttack = this.f_25548_;
            } else {
                this.legends$attackClock -= 1;
            }
        } else {
            this.legends$attackClock = 0;
        }
        assign.call(goal, ticksUntilNextAttack);
    }
}
