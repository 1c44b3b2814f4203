/*
 * Adds per-player animation state to Player through IPlayerAnim: a dispatcher, a hide-model flag
 * and a movement analysis, the first and last built for this player when it is constructed. At the
 * end of every tick, the player's suit, if any, names the animation the dispatcher should call.
 * The movement analysis is then updated whether or not a suit exists.
 */
package com.ralnonia.legends.mixin.client;

import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.IPlayerAnim;
import com.ralnonia.legends.client.renders.azurelib.PlayerEntityDispatcher;

import mod.azure.azurelib.rewrite.util.MoveAnalysis;

import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Player.class)
public class PlayerMixin implements IPlayerAnim {

	@Unique
	private PlayerEntityDispatcher legends$dispatcher = new PlayerEntityDispatcher((Player) (Object)this);
	/**
	 * Defaults to false, so the model is shown until setHideModel(true) is called.
	 */
	@Unique
	private boolean legends$hide;
	@Unique
	private MoveAnalysis legends$moveAnalysis = new MoveAnalysis((Player) (Object)this);

	@Inject(method = "tick", at = @At("TAIL"))
	private void animateCustom(CallbackInfo ci) {
		LegendsSuit costume = LegendsSuit.getSuit((Player) (Object)this);
		if (costume != null) {
			legends$dispatcher.callAnimationByName(costume.getCustomModelCurrentAnimation((Player) (Object)this));
		}
		legends$moveAnalysis.update();
	}

	@Override
	public boolean hideModel() {
		return legends$hide;
	}

	@Override
	public void setHideModel(boolean f) {
		legends$hide = f;
	}

	@Override
	public PlayerEntityDispatcher dispatcher() {
		return legends$dispatcher;
	}

	@Override
	public MoveAnalysis moveAnalysis() {
		return legends$moveAnalysis;
	}
}
