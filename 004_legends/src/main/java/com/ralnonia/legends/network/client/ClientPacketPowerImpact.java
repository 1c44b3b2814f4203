/*
 * Carries a power impact to the client (position, velocity, an int blockState and a power value),
 * where PowerMovementClient.impact receives the whole packet.
 */
package com.ralnonia.legends.network.client;

import com.ralnonia.legends.client.movement.PowerMovementClient;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

public record ClientPacketPowerImpact(Vec3 position, Vec3 velocity, int blockState, float power) {
    /**
     * Position travels as doubles but velocity as floats, so velocity components lose precision.
     * The order is position, velocity, blockState, power.
     */
    public ClientPacketPowerImpact(FriendlyByteBuf buf) { this(new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble()), new Vec3(buf.readFloat(), buf.readFloat(), buf.readFloat()), buf.m_130242_(), buf.readFloat()); }

    public void toBytes(FriendlyByteBuf buf) { buf.writeDouble(this.position.f_82479_).writeDouble(this.position.f_82480_).writeDouble(this.position.f_82481_); buf.writeFloat((float) this.velocity.f_82479_).writeFloat((float) this.velocity.f_82480_).writeFloat((float) this.velocity.f_82481_); buf.m_130130_(this.blockState).writeFloat(this.power); }

    public void handle(Supplier<NetworkEvent.Context> context) { context.get().enqueueWork(() -> PowerMovementClient.impact(this)); context.get().setPacketHandled(true); }
}
