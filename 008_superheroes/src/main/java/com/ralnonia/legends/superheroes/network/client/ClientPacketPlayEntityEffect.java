/*
 * Carries an entity id, a Photon effect location, an auto-rotate ordinal and an optional yaw and
 * pitch to the client, where ClientPacketPlayEntityEffectHandler plays the effect on that entity.
 * encode and decode use the same field order. handle forwards the fields on the main thread, and
 * only when running on the client.
 */
package com.ralnonia.legends.superheroes.network.client;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class ClientPacketPlayEntityEffect {
    private final int entityId;
    private final ResourceLocation effect;
    private final int autoRotate;
    private final float yaw;
    private final float pitch;

    public ClientPacketPlayEntityEffect(int entityId, ResourceLocation effect, int autoRotate) {
        // NaN yaw and pitch mean no direction; the handler tests them with Float.isFinite, so
        // these packets fall back to the auto-rotate mode.
        this(entityId, effect, autoRotate, Float.NaN, Float.NaN);
    }

    public ClientPacketPlayEntityEffect(int entityId, ResourceLocation effect, int autoRotate,
                                       float yaw, float pitch) {
        this.entityId = entityId;
        this.effect = effect;
        this.autoRotate = autoRotate;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public static void encode(ClientPacketPlayEntityEffect msg, FriendlyByteBuf buf) {
        buf.writeInt(msg.entityId);
        buf.m_130085_(msg.effect);
        buf.writeInt(msg.autoRotate);
        // NaN values are written unchanged and come through the float round trip intact, so the
        // no-direction case is preserved.
        buf.writeFloat(msg.yaw);
        buf.writeFloat(msg.pitch);
    }

    public static ClientPacketPlayEntityEffect decode(FriendlyByteBuf buf) {
        int entityId = buf.readInt();
        ResourceLocation effect = buf.m_130281_();
        int autoRotate = buf.readInt();
        // Java evaluates arguments left to right, so the first readFloat becomes yaw and the
        // second becomes pitch, matching encode.
        return new ClientPacketPlayEntityEffect(entityId, effect, autoRotate,
                buf.readFloat(), buf.readFloat());
    }

    public static void handle(ClientPacketPlayEntityEffect msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT,
                () -> () -> ClientPacketPlayEntityEffectHandler.handle(msg.entityId, msg.effect,
                        msg.autoRotate, msg.yaw, msg.pitch)));
        ctx.get().setPacketHandled(true);
    }
}
