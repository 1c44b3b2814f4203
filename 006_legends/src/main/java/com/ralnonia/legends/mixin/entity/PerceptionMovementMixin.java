/*
 * Limits and redirects player ground movement while PerceptionField reports an active field.
 * legends$controlled gates both hooks: the field must be active, the player must pass further
 * state checks, and the player must fail each of the EntityHelper flying, impaired and restricted
 * tests. getSpeed's result is capped, and at the start of travel the horizontal velocity is
 * replaced by PerceptionRules.steer output.
 */
package com.ralnonia.legends.mixin.entity;

import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.perception.PerceptionField;
import com.ralnonia.legends.utils.perception.PerceptionRules;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Caps speed and steers ground movement for players inside an active perception field. */
@Mixin(LivingEntity.class)
public abstract class PerceptionMovementMixin {
    /**
     * This check is shared by both hooks; any failed check leaves vanilla movement untouched.
     */
    @Unique
    private static boolean legends$controlled(Player player) {
        return PerceptionField.active(player) && !player.m_20159_() && !player.m_20072_() && !player.m_21255_()
                && !EntityHelper.isFlying(player) && !EntityHelper.isMovementImpaired(player)
                && !EntityHelper.isMovementRestricted(player);
    }

    @Inject(method = "getSpeed", at = @At("RETURN"), cancellable = true)
    private void legends$precisionSpeed(CallbackInfoReturnable<Float> cir) {
        if ((LivingEntity) (Object) this instanceof Player player && legends$controlled(player)) {
            boolean speedster = PerceptionField.speed(player) > 0;
            // Only a sprinting player with positive field speed gets a charge-scaled ceiling, so
            // charge 0.5 gives 0.4 + 0.08 = 0.48; every other case uses 0.16.
            double ceiling = player.m_20142_()
                    ? speedster ? 0.4D + 0.16D * PerceptionField.charge(player) : 0.16D
                    : 0.16D;
            // Speed is cut to 82% and then capped, so 0.1 becomes 0.082, while 0.3 is capped at
            // 0.16.
            cir.setReturnValue((float) Math.min(cir.getReturnValueF() * 0.82D, ceiling));
        }
    }

    @Inject(method = "travel", at = @At("HEAD"))
    private void legends$precisionSteering(Vec3 input, CallbackInfo ci) {
        if ((LivingEntity) (Object) this instanceof Player player && legends$controlled(player) && player.m_20096_()) {
            Vec3 velocity = player.m_20184_();
            // Rotate the input by the player's yaw (degrees to radians) into world space
            Vec3 desired = input.m_82524_((float) (-player.m_146908_() * 0.017453292F));
            PerceptionRules.Horizontal steered = PerceptionRules.steer(
                    velocity.f_82479_, velocity.f_82481_, desired.f_82479_, desired.f_82481_, player.m_20142_(), PerceptionField.charge(player));
            // Vertical velocity is kept, so steering leaves jumping and falling alone.
            player.m_20334_(steered.x(), velocity.f_82480_, steered.z());
        }
    }
}
