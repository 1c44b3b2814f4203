package com.ralnonia.legends.superheroes.network.server;

import com.ralnonia.legends.superheroes.client.systems.misc.VibraniumBurstFx;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent by the server to the players tracking a shield wielder (and the wielder) when the shield's
 * kinetic energy bursts out: their clients play the vibranium burst at that point.
 */
public record ServerPacketVibraniumBurst(Vec3 center) {
    public ServerPacketVibraniumBurst(FriendlyByteBuf buffer) {
        this(new Vec3(buffer.readDouble(), buffer.readDouble(), buffer.readDouble()));
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.writeDouble(this.center.f_82479_);
        buffer.writeDouble(this.center.f_82480_);
        buffer.writeDouble(this.center.f_82481_);
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> VibraniumBurstFx.start(this.center)));
        context.get().setPacketHandled(true);
    }
}
