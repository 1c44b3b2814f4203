/*
 * Gives each client-side player its own MoveAnalysis, exposed through IClientPlayerAnim, and
 * advances it once per tick after the player's own tick logic has run. The constructor and the two
 * overriding methods are there because the class extends Player. The shadowed methods resolve to
 * the target class's members, so their bodies here are not what runs.
 */
package com.ralnonia.legends.mixin.client;

import com.mojang.authlib.GameProfile;
import com.ralnonia.legends.client.IClientPlayerAnim;

import mod.azure.azurelib.util.MoveAnalysis;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AbstractClientPlayer.class)
public class AbstractClientPlayerMixin extends Player implements IClientPlayerAnim {

	@Unique
	private final MoveAnalysis legends$clientMoveAnalysis = new MoveAnalysis(this);

	public AbstractClientPlayerMixin(Level pLevel, BlockPos pPos, float pYRot, GameProfile pGameProfile) {
		super(pLevel, pPos, pYRot, pGameProfile);
	}

	/**
	 * TAIL placement means update sees the state that this tick has just produced, not the
	 * previous tick's.
	 */
	@Inject(method = "tick", at = @At("TAIL"))
	private void animateCustom(CallbackInfo ci) {
		legends$clientMoveAnalysis.update();
	}

	@Override
	public MoveAnalysis moveAnalysis() {
		return legends$clientMoveAnalysis;
	}

	@Override
	@Shadow
	public boolean m_5833_() {
		return false;
	}

	@Override
	@Shadow
	public boolean m_7500_() {
		return false;
	}
}
