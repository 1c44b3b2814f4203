/*
 * Pushes a velocity for one entity to the client, which applies it through
 * PowerMovementClient.applyMotion and then records the same vector with PowerCarry.rememberMotion.
 */
package com.ralnonia.legends.network.client;

import com.ralnonia.legends.client.movement.PowerMovementClient;
import com.ralnonia.legends.movement.PowerCarry;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

public record ClientPacketPowerMotion(int entityId, Vec3 velocity) {
    public ClientPacketPowerMotion(FriendlyByteBuf buf) { this(buf.m_130242_(), new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble())); }
    public void toBytes(FriendlyByteBuf buf) { buf.m_130130_(this.entityId).writeDouble(this.velocity.f_82479_).writeDouble(this.velocity.f_82480_).writeDouble(this.velocity.f_82481_); }
    /**
     * If no level is loaded or the id matches no entity, nothing is applied or remembered.
     * Otherwise both calls receive the identical velocity, with apply running first.
     */
    public void handle(Supplier<NetworkEvent.Context> context) { context.get().enqueueWork(() -> { var level = Minecraft.m_91087_().f_91073_; var entity = level == null ? null : level.m_6815_(this.entityId); if (entity == null) return; PowerMovementClient.applyMotion(entity, this.velocity); PowerCarry.rememberMotion(entity, this.velocity); }); context.get().setPacketHandled(true); }
}
