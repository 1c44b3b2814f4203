/*
 * Before each mouse turn of the camera, sets f_92067_ on f_91066_ to the player's smooth-camera
 * state while the capability's timer is above zero. On the first turn after the timer runs out, it
 * writes that state once more and then leaves the option alone. Both values come from the
 * LegendsPlayerProvider capability and default to 0 and false when it is absent.
 */
package com.ralnonia.legends.mixin.client;

import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;

import net.minecraft.client.Minecraft;
import net.minecraft.client.MouseHandler;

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
	 * True while this hook is driving the option. It limits the final write to one turn, and it is
	 * cleared when there is no player, so no late write happens after rejoining.
	 */
	private boolean legends$appliedSmoothCameraOverride;

	@Inject(method = "turnPlayer()V", at = @At("HEAD"))
	public void turnPlayer(CallbackInfo ci) {
		if (this.f_91503_.f_91074_ == null) {
			this.legends$appliedSmoothCameraOverride = false;
			return;
		}

		int smoothCameraTimer = this.f_91503_.f_91074_.getCapability(LegendsPlayerProvider.CAPABILITY)
				.map(legendsPlayer -> ((ILegendsPlayer) legendsPlayer).getSmoothCameraTimer()).orElse(0);

		boolean smoothCameraState = this.f_91503_.f_91074_.getCapability(LegendsPlayerProvider.CAPABILITY)
				.map(legendsPlayer -> ((ILegendsPlayer) legendsPlayer).getSmoothCameraState()).orElse(false);

		if (smoothCameraTimer > 0) {
			this.f_91503_.f_91066_.f_92067_ = smoothCameraState;
			this.legends$appliedSmoothCameraOverride = true;
		} else if (this.legends$appliedSmoothCameraOverride) {
			this.f_91503_.f_91066_.f_92067_ = smoothCameraState;
			this.legends$appliedSmoothCameraOverride = false;
		}
	}
}
