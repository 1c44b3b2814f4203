/*
 * Hooks movement and rider positioning on every Entity for the power carry. A server player who is
 * carrying has its movement vector replaced by PowerCarry.prepareCarryMovement before the vanilla
 * move runs.
 */
package com.ralnonia.legends.mixin.entity;

import com.ralnonia.legends.movement.PowerCarry;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Entity.class)
public abstract class PowerCarryMixin {

	@ModifyVariable(method = "move", at = @At("HEAD"), argsOnly = true)
	private Vec3 legends$clearCarryPath(Vec3 movement) {
		return (Object) this instanceof ServerPlayer owner && PowerCarry.carrying(owner)
			? PowerCarry.prepareCarryMovement(owner, movement) : movement;
	}

	/**
	 * A player whose passenger is held by the carry places it at the PowerCarry seat instead of
	 * the vanilla rider position.
	 */
	@Inject(method = "positionRider(Lnet/minecraft/world/entity/Entity;Lnet/minecraft/world/entity/Entity$MoveFunction;)V",
		at = @At("HEAD"), cancellable = true)
	private void legends$carrySeat(Entity passenger, Entity.MoveFunction move, CallbackInfo callback) {
		if ((Object) this instanceof Player player && PowerCarry.held(passenger)) {
			Vec3 seat = PowerCarry.seat(player, passenger);
			move.m_20372_(passenger, seat.f_82479_, seat.f_82480_, seat.f_82481_);
			// The passenger's f_19789_ is zeroed on every seat update, and the vanilla positioning
			// is cancelled, so it never overrides the seat.
			passenger.f_19789_ = 0.0F;
			callback.cancel();
		}
	}
}
