/*
 * Sends a weakness scan result for one entity to the client: dimension, id, UUID, display name and
 * up to 12 weakness rows. WeaknessScanOverlay.accept receives the whole record. Both sides cap the
 * row count at 12.
 */
package com.ralnonia.legends.network.client;

import com.ralnonia.legends.client.weakness.WeaknessScanOverlay;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkEvent;

public record ClientPacketWeaknessScan(
        ResourceLocation dimension,
        int entityId,
        UUID entityUuid,
        Component name,
        List<Component> weaknesses
) {
    public ClientPacketWeaknessScan(FriendlyByteBuf buffer) {
        this(
                buffer.m_130281_(),
                buffer.m_130242_(),
                buffer.m_130259_(),
                buffer.m_130238_(),
                readRows(buffer)
        );
    }

    private static List<Component> readRows(FriendlyByteBuf buffer) {
        int size = buffer.m_130242_();
        // Counts below 0 or above 12 abort decoding with an exception before any rows are read.
        if (size < 0 || size > 12) {
            throw new IllegalArgumentException("Invalid scan size");
        }
        ArrayList<Component> rows = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            rows.add(buffer.m_130238_());
        }
        // The returned list is an unmodifiable copy.
        return List.copyOf(rows);
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.m_130085_(this.dimension);
        buffer.m_130130_(this.entityId);
        buffer.m_130077_(this.entityUuid);
        buffer.m_130083_(this.name);
        // Extra rows are dropped; for example, 15 weaknesses send only the first 12, so this
        // writer never trips the reader's limit.
        int size = Math.min(12, this.weaknesses.size());
        buffer.m_130130_(size);
        for (int i = 0; i < size; i++) {
            buffer.m_130083_(this.weaknesses.get(i));
        }
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> WeaknessScanOverlay.accept(this));
        context.get().setPacketHandled(true);
    }
}
