/*
 * Client mouse hooks that pass cursor moves to an open radial menu, override f_92067_ while a
 * player's smooth-camera timer runs, and scale the local player's per-frame turn and possibly
 * divert it. The head injection on turnPlayer runs before the wrapped turn call in the same
 * invocation. The override flag carries state between frames so that a single closing write
 * happens when the timer reaches zero. After that write the code leaves the setting alone.
 */
package com.ralnonia.legends.mixin.client;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.ralnonia.legends.abilities.passives.FlightAbility;
import com.ralnonia.legends.client.gui.radial.RadialMenuScreen;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.utils.perception.PerceptionField;

import net.minecraft.client.Minecraft;
import net.minecraft.client.MouseHandler;
import net.minecraft.client.player.LocalPlayer;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MouseHandler.class)
public class MouseHandlerMixin {

    @Shadow
    @Final
    Minecraft f_91503_;

    /**
     * Set while the timer is positive so that the first frame with the timer at zero writes the
     * state once more. Then it clears, and later frames stop touching f_92067_.
     */
    private boolean legends$appliedSmoothCameraOverride;

    @Inject(method = "onMove", at = @At("HEAD"))
    private void legends$moveRadialSelection(long window, double mouseX, double mouseY, CallbackInfo ci) {
        // Only moves on the window from m_91268_().m_85439_() are forwarded, and only while
        // f_91080_ is a RadialMenuScreen. The callback is not cancelled, so the normal move
        // handling still runs afterwards.
        if (window != this.f_91503_.m_91268_().m_85439_()
                || !(this.f_91503_.f_91080_ instanceof RadialMenuScreen radial)) {
            return;
        }
        radial.onMousePosition(mouseX, mouseY);
    }

    @Inject(method = "turnPlayer()V", at = @At("HEAD"))
    public void turnPlayer(CallbackInfo ci) {
        // Clearing the flag here stops a closing write from happening for the next f_91074_ value
        // once one appears.
        if (this.f_91503_.f_91074_ == null) {
            this.legends$appliedSmoothCameraOverride = false;
            return;
        }

        // The capability is looked up twice. If it is absent, the timer is 0 and the state is
        // false.
        int smoothCameraTimer = this.f_91503_.f_91074_.getCapability(LegendsPlayerProvider.CAPABILITY)
                .map(ILegendsPlayer::getSmoothCameraTimer).orElse(0);
        boolean smoothCameraState = this.f_91503_.f_91074_.getCapability(LegendsPlayerProvider.CAPABILITY)
                .map(ILegendsPlayer::getSmoothCameraState)
                .orElse(false);
        // For example, a timer of 5 writes the state every frame. At 0 there is one more write and
        // the flag clears. While the timer stays at 0, any other change to f_92067_ is kept.
        if (smoothCameraTimer > 0) {
            this.f_91503_.f_91066_.f_92067_ = smoothCameraState;
            this.legends$appliedSmoothCameraOverride = true;
        } else if (this.legends$appliedSmoothCameraOverride) {
            this.f_91503_.f_91066_.f_92067_ = smoothCameraState;
            this.legends$appliedSmoothCameraOverride = false;
        }
    }

    @WrapOperation(
            method = "turnPlayer()V",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/client/player/LocalPlayer;turn(DD)V"))
    private void legends$applyFlightRoll(LocalPlayer player, double xDelta, double yDelta,
            Operation<Void> turn) {
        // Both deltas are scaled before the flight check, so flight controls and the normal turn
        // see the same values: a rate of 0.5 turns 10 into 5. When applyMouseFlightControls
        // returns true, the original turn is skipped.
        double rate = PerceptionField.accelerationRate(player);
        xDelta *= rate;
        yDelta *= rate;
        if (!FlightAbility.applyMouseFlightControls(player, xDelta, yDelta)) {
            turn.call(player, xDelta, yDelta);
        }
    }
}
