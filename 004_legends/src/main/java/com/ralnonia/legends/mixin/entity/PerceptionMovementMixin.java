/*
 * Scales living-entity movement and timing by PerceptionField rates. At tick tail, facing changes
 * are scaled down for non-players on levels without f_46443_. Before travel, player motion is
 * limited and, on the ground, steering is recomputed. Jump vertical speed, flying speed and a
 * travel drag constant are scaled, and swing duration is lengthened where f_46443_ is set.
 */
package com.ralnonia.legends.mixin.entity;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.ralnonia.legends.abilities.passives.SpeedAbility;
import com.ralnonia.legends.utils.perception.PerceptionField;
import com.ralnonia.legends.utils.perception.PerceptionRules;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class PerceptionMovementMixin {

    /**
     * This field and the next three hold facing values saved at the head of tick. The tail of the
     * same tick reads them.
     */
    @Unique
    private float legends$oldYaw;

    @Unique
    private float legends$oldPitch;

    @Unique
    private float legends$oldHead;

    @Unique
    private float legends$oldBody;

    @Inject(method = "tick", at = @At("HEAD"))
    private void legends$rememberFacing(CallbackInfo ci) {
        LivingEntity living = (LivingEntity) (Object) this;
        this.legends$oldYaw = living.m_146908_();
        this.legends$oldPitch = living.m_146909_();
        this.legends$oldHead = living.f_20885_;
        this.legends$oldBody = living.f_20883_;
    }

    @Inject(method = "tick", at = @At("TAIL"))
    private void legends$slowFacing(CallbackInfo ci) {
        LivingEntity living = (LivingEntity) (Object) this;
        // Players and levels with f_46443_ set are skipped. Rates at or above 0.995 are treated as
        // full speed.
        if (living.m_9236_().f_46443_ || living instanceof Player) {
            return;
        }
        float rate = (float) PerceptionField.motionRate(living);
        if (rate >= 0.995F) {
            return;
        }
        // Each value keeps only a rate-sized share of its change this tick, measured from the
        // saved value through Mth.m_14177_. At rate 0.5, half of the turn is kept.
        living.m_146922_(this.legends$oldYaw + Mth.m_14177_(living.m_146908_() - this.legends$oldYaw) * rate);
        living.m_146926_(this.legends$oldPitch + Mth.m_14177_(living.m_146909_() - this.legends$oldPitch) * rate);
        living.f_20885_ = this.legends$oldHead + Mth.m_14177_(living.f_20885_ - this.legends$oldHead) * rate;
        living.f_20883_ = this.legends$oldBody + Mth.m_14177_(living.f_20883_ - this.legends$oldBody) * rate;
    }

    @Inject(method = "travel", at = @At("HEAD"))
    private void legends$precisionSteering(Vec3 input, CallbackInfo ci) {
        if (!(((Object) this) instanceof Player player)) {
            return;
        }
        // The limited motion is written back for every player before steering. Steering runs only
        // when controlsMovement is true and m_20096_ holds.
        Vec3 motion = PerceptionField.limitPlayerMotion(player, player.m_20184_());
        player.m_20256_(motion);
        if (!PerceptionField.controlsMovement(player) || !player.m_20096_()) {
            return;
        }

        // Input rotated into world space by the player's yaw (degrees to radians)
        Vec3 requested = input.m_82524_(-player.m_146908_() * 0.017453292F);
        // Takes the current horizontal motion, the requested direction, the m_20142_ flag and the
        // available speed level. Vertical motion is kept from the limited value.
        var steered = PerceptionRules.steer(
                motion.f_82479_,
                motion.f_82481_,
                requested.f_82479_,
                requested.f_82481_,
                player.m_20142_(),
                SpeedAbility.availableLevel(player));
        player.m_20334_(steered.x(), motion.f_82480_, steered.z());
    }

    @Inject(method = "jumpFromGround", at = @At("TAIL"))
    private void legends$slowJump(CallbackInfo ci) {
        LivingEntity living = (LivingEntity) (Object) this;
        // Only vertical speed after the jump is scaled. At rate 0.5, a jump of 0.42 becomes 0.21,
        // while horizontal motion is untouched.
        double rate = PerceptionField.motionRate(living);
        if (rate >= 1) {
            return;
        }
        Vec3 motion = living.m_20184_();
        living.m_20334_(motion.f_82479_, motion.f_82480_ * rate, motion.f_82481_);
    }

    @Inject(method = "getFlyingSpeed", at = @At("RETURN"), cancellable = true)
    private void legends$slowAirControl(CallbackInfoReturnable<Float> info) {
        // Applied at every return. A rate of 1 leaves the flying speed unchanged.
        info.setReturnValue((float) (info.getReturnValueF() * PerceptionField.motionRate((LivingEntity) (Object) this)));
    }

    @Inject(method = "getCurrentSwingDuration", at = @At("RETURN"), cancellable = true)
    private void legends$slowSwing(CallbackInfoReturnable<Integer> info) {
        LivingEntity living = (LivingEntity) (Object) this;
        // Only where f_46443_ is set. Dividing by the rate lengthens the swing: 6 at 0.5 gives 12.
        // Rounding up keeps it whole and never shorter, so 6 at 0.4 gives 15.
        if (!living.m_9236_().f_46443_) {
            return;
        }
        double rate = PerceptionField.motionRate(living);
        if (rate < 1) {
            info.setReturnValue((int) Math.ceil(info.getReturnValueI() / rate));
        }
    }

    @ModifyExpressionValue(
            method = "travel",
            at = @At(value = "CONSTANT", args = "doubleValue=0.9800000190734863"))
    private double legends$slowVerticalDrag(double drag) {
        // Uses the same power scaling as falling entities: rate 0.5 turns about 0.98 into about
        // 0.99 per tick.
        return Math.pow(drag, PerceptionField.motionRate((LivingEntity) (Object) this));
    }
}
