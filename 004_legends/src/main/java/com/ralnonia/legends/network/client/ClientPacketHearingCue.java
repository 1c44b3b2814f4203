/*
 * Sends a located sound cue (dimension, position, kind, strength and source id) to the client. The
 * client hands the cue to HearingState only when its current level matches the cue's dimension.
 * Encoding and decoding follow record order, with the position written as three doubles.
 */
package com.ralnonia.legends.network.client;

import com.ralnonia.legends.client.senses.HearingState;
import com.ralnonia.legends.senses.HearingKind;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

public record ClientPacketHearingCue(
        ResourceLocation dimension,
        Vec3 position,
        HearingKind kind,
        float strength,
        int sourceId
) {
    public ClientPacketHearingCue(FriendlyByteBuf buffer) {
        // Reads must follow toBytes exactly: dimension, x, y, z, kind, strength, source id.
        this(buffer.m_130281_(),
                new Vec3(buffer.readDouble(), buffer.readDouble(), buffer.readDouble()),
                buffer.m_130066_(HearingKind.class), buffer.readFloat(), buffer.readInt());
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.m_130085_(this.dimension);
        buffer.writeDouble(this.position.f_82479_);
        buffer.writeDouble(this.position.f_82480_);
        buffer.writeDouble(this.position.f_82481_);
        buffer.m_130068_(this.kind);
        buffer.writeFloat(this.strength);
        buffer.writeInt(this.sourceId);
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            Minecraft minecraft = Minecraft.m_91087_();
            // A cue from another dimension, or one that arrives while no level is loaded, is
            // dropped silently.
            if (minecraft.f_91073_ == null || !minecraft.f_91073_.m_46472_().m_135782_().equals(this.dimension)) {
                return;
            }
            HearingState.accept(this.position, this.kind, this.strength, this.sourceId);
        });
        context.get().setPacketHandled(true);
    }
}
