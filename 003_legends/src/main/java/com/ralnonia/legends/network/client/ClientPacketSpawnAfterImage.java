/*
 * Carries one after-image request from the server to a client: an entity number, a position, a yaw
 * and a body rotation, an RGBA tint and a lifetime in ticks. The buffer constructor reads the
 * fields in exactly the order toBytes writes them. handle queues handleClient on the client's main
 * thread, and handleClient passes every value on unchanged to
 * PlayerAfterImageRenderer.addSnapshot.
 */
package com.ralnonia.legends.network.client;

import com.ralnonia.legends.client.visual.PlayerAfterImageRenderer;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;

/**
 * Tells the client to leave a tinted after-image of an entity at the given position and rotation,
 * fading over durationTicks.
 */
public class ClientPacketSpawnAfterImage {
    /**
     * Written as a plain four-byte int, not a var-int, so any value costs the same four bytes.
     */
    private final int entityId;
    private final double x;
    private final double y;
    private final double z;
    private final float yRot;
    private final float bodyRot;
    private final float red;
    private final float green;
    private final float blue;
    private final float alpha;
    private final int durationTicks;

    public ClientPacketSpawnAfterImage(int entityId, double x, double y, double z, float yRot, float bodyRot, float red, float green, float blue, float alpha, int durationTicks) {
        this.entityId = entityId;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yRot = yRot;
        this.bodyRot = bodyRot;
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
        this.durationTicks = durationTicks;
    }

    public ClientPacketSpawnAfterImage(FriendlyByteBuf buf) {
        // Reads an int, three doubles, six floats and an int, the same order toBytes writes;
        // changing either side alone shifts every later field and misreads it.
        this(buf.readInt(), buf.readDouble(), buf.readDouble(), buf.readDouble(), buf.readFloat(), buf.readFloat(),
                buf.readFloat(), buf.readFloat(), buf.readFloat(), buf.readFloat(), buf.readInt());
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeInt(this.entityId);
        buf.writeDouble(this.x);
        buf.writeDouble(this.y);
        buf.writeDouble(this.z);
        buf.writeFloat(this.yRot);
        buf.writeFloat(this.bodyRot);
        buf.writeFloat(this.red);
        buf.writeFloat(this.green);
        buf.writeFloat(this.blue);
        buf.writeFloat(this.alpha);
        buf.writeInt(this.durationTicks);
    }

    /**
     * Client-only because it calls the client renderer; it is reached only through the work that
     * handle queues.
     */
    @OnlyIn(Dist.CLIENT)
    private void handleClient() {
        PlayerAfterImageRenderer.addSnapshot(this.entityId, this.x, this.y, this.z, this.yRot, this.bodyRot,
                this.red, this.green, this.blue, this.alpha, this.durationTicks);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        // The work is queued rather than run here, which puts it on the client's main thread; the
        // packet is marked handled at once, before that work has run.
        ctx.get().enqueueWork(this::handleClient);
        ctx.get().setPacketHandled(true);
    }
}
