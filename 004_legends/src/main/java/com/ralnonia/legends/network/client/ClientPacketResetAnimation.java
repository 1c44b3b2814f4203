/*
 * Server-to-client message naming an entity by id. On the client's main thread it finds that
 * entity in the current level and clears the animation on its legendsmod layer_loc layer. It does
 * nothing when no level is loaded or when the entity carries no animation layer.
 */
package com.ralnonia.legends.network.client;

import com.ralnonia.legends.client.animation.util.LegendsPlayerAnimator;

import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.impl.IAnimatedPlayer;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;

/** Stops the keyframe animation playing on the entity with this id. */
public class ClientPacketResetAnimation {
    private final int entityId;

    public ClientPacketResetAnimation(int entityId) {
        this.entityId = entityId;
    }

    public ClientPacketResetAnimation(FriendlyByteBuf buf) {
        // A plain int that matches writeInt in toBytes.
        this.entityId = buf.readInt();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeInt(this.entityId);
    }

    @OnlyIn(Dist.CLIENT)
    @SuppressWarnings("unchecked")
    private void handleClient() {
        // With no level loaded there is nothing to look the id up in.
        if (Minecraft.m_91087_().f_91073_ == null) return;
        // If the lookup gives null, the instanceof check below is false and nothing happens.
        Entity entity = Minecraft.m_91087_().f_91073_.m_6815_(this.entityId);
        // Only entities implementing IAnimatedPlayer carry the animation layer.
        if (entity instanceof IAnimatedPlayer playerWithAnimations) {
            // The cast to a LegendsPlayerAnimator layer is unchecked, which is why the method
            // suppresses that warning.
            ModifierLayer<LegendsPlayerAnimator> layer = (ModifierLayer<LegendsPlayerAnimator>) playerWithAnimations
                    .playerAnimator_getAnimation(ResourceLocation.fromNamespaceAndPath("legendsmod", "layer_loc"));
            // Clears the layer's current animation. The layer itself stays in place.
            layer.setAnimation(null);
        }
    }

    /**
     * Queued onto the client's main thread, since world and entity access belong there and not on
     * the network thread.
     */
    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(this::handleClient);
        ctx.get().setPacketHandled(true);
    }
}
