/*
 * Hooks the mouse handler for three things: forwarding cursor movement to an open
 * RadialMenuScreen, letting the player's capability force a client option while its smooth camera
 * timer runs, and letting FlightAbility take over the turn call inside turnPlayer. The override
 * flag records that this mixin wrote the option. That makes it write the option once more when the
 * timer ends and then stop touching it.
 */
package com.ralnonia.legends.mixin.client;

import com.ralnonia.legends.abilities.passives.FlightAbility;
import com.ralnonia.legends.client.gui.radial.RadialMenuScreen;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;

import net.minecraft.client.Minecraft;
import net.minecraft.client.MouseHandler;
import net.minecraft.client.player.LocalPlayer;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MouseHandler.class)
public class MouseHandlerMixin {

    @Shadow @Final Minecraft f_91503_;
    /**
     * True while a running timer caused the last write to the option; cleared when the player is
     * null or after that final write.
     */
    private boolean legends$appliedSmoothCameraOverride;

    @Inject(method = "onMove", at = @At("HEAD"))
    private void legends$moveRadialSelection(long window, double x, double y, CallbackInfo ci) {
        // Only moves on the window handle read from the client, while the client's screen field
        // holds a RadialMenuScreen, reach the menu; x and y are passed as received.
        if (window == f_91503_.m_91268_().m_85439_() && f_91503_.f_91080_ instanceof RadialMenuScreen radial) {
            radial.onMousePosition(x, y);
        }
    }

    @Inject(method = "turnPlayer()V", at = @At("HEAD"))
    public void turnPlayer(CallbackInfo ci) {
        if (f_91503_.f_91074_ == null) {
            legends$appliedSmoothCameraOverride = false;
            return;
        }

        // Both values fall back to 0 and false when the capability is absent, so a player without
        // it never triggers the override.
        int smoothCameraTimer = f_91503_.f_91074_.getCapability(LegendsPlayerProvider.CAPABILITY)
                .map(legendsPlayer -> legendsPlayer.getSmoothCameraTimer())
                .orElse(0);
        boolean smoothCameraState = f_91503_.f_91074_.getCapability(LegendsPlayerProvider.CAPABILITY)
                .map(legendsPlayer -> legendsPlayer.getSmoothCameraState())
                .orElse(false);

        // Example: with timer 5 the state is written and the flag is set; on the next call with
        // timer 0 the state is written once more and the flag is cleared; on later calls with
        // timer 0 nothing is written.
        if (smoothCameraTimer > 0) {
            f_91503_.f_91066_.f_92067_ = smoothCameraState;
            legends$appliedSmoothCameraOverride = true;
        } else if (legends$appliedSmoothCameraOverride) {
            f_91503_.f_91066_.f_92067_ = smoothCameraState;
            legends$appliedSmoothCameraOverride = false;
        }
    }

    @Redirect(method = "turnPlayer()V", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/player/LocalPlayer;turn(DD)V"))
    private void legends$applyFlightRoll(LocalPlayer player, double horizontalInput, double verticalInput) {
        // When applyMouseFlightControls returns true, the usual turn is skipped entirely;
        // otherwise the same two inputs go to m_19884_.
        if (!FlightAbility.applyMouseFlightControls(player, horizontalInput, verticalInput)) {
            player.m_19884_(horizontalInput, verticalInput);
        }
    }
}
