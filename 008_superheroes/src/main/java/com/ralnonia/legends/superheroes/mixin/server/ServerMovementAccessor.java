/*
 * Exposes the server packet listener's awaitingPositionFromClient field through a generated
 * getter; only reading is provided, with no setter.
 */
package com.ralnonia.legends.superheroes.mixin.server;

import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(ServerGamePacketListenerImpl.class)
public interface ServerMovementAccessor {
   @Accessor("awaitingPositionFromClient")
   Vec3 superheroes$pendingPosition();
}
