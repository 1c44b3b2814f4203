/*
 * Makes an entity on the client start a keyframe animation, chosen by mod id and animation name
 * and played through a LegendsPlayerAnimator in a given category. The packet carries the entity
 * id, the two name strings and the category as its enum ordinal, read back in the order toBytes
 * writes them. Handling resolves the entity, looks the animation up in
 * LegendsAnimations.LIBRARY_ANIMATION_MAP, and replaces the animation on the player's layer only
 * when the current one should not keep running.
 */
package com.ralnonia.legends.network.client;

import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.animation.util.LegendsPlayerAnimator;

import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import dev.kosmx.playerAnim.impl.IAnimatedPlayer;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;

public class ClientPacketStartAnimation{
    private final int entityId;
    private final String animName;
    private final String modID;
    private final LegendsPlayerAnimator.AnimationCategory category;
    public ClientPacketStartAnimation(int entityId, String name, String modID, LegendsPlayerAnimator.AnimationCategory category) {
        this.entityId = entityId;
        this.animName = name;
        this.modID = modID;
        this.category = category;
    }
    public ClientPacketStartAnimation(FriendlyByteBuf buf) {
        entityId = buf.readInt();
        animName = buf.m_130277_();
        modID = buf.m_130277_();
        // The category travels as its ordinal, so both sides must share the same AnimationCategory
        // constant order; reordering the enum changes which category a received index maps to.
        category = LegendsPlayerAnimator.AnimationCategory.values()[buf.readInt()];
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeInt(entityId);
        buf.m_130070_(animName);
        buf.m_130070_(modID);
        buf.writeInt(category.ordinal());
    }
    /**
     * Runs as queued work; both the entity and the animation are looked up before any layer is
     * touched.
     */
    @OnlyIn(Dist.CLIENT)
    private void handleClient() {
        Entity entity = Minecraft.m_91087_().f_91073_.m_6815_(entityId);
        KeyframeAnimation anim = LegendsAnimations.LIBRARY_ANIMATION_MAP.get(ResourceLocation.fromNamespaceAndPath(modID, animName));

        // An unknown mod id and name pair leaves the entity untouched.
        if (anim == null) return;
        // Only entities implementing IAnimatedPlayer expose the animation layer; other entities
        // are ignored.
        if (entity instanceof IAnimatedPlayer playerWithAnimations) {
            ModifierLayer<LegendsPlayerAnimator> layer =
                    (ModifierLayer<LegendsPlayerAnimator>) playerWithAnimations.playerAnimator_getAnimation(ResourceLocation.fromNamespaceAndPath("legendsmod", "layer_loc"));
            // Start the animation unless the same one is already playing with more than 2 ticks left
            if (layer.getAnimation() == null
                    || ((LegendsPlayerAnimator) layer.getAnimation()).getData() != anim ||
                    (((LegendsPlayerAnimator) layer.getAnimation()).getStopTick() - ((LegendsPlayerAnimator) layer.getAnimation()).getCurrentTick() ) <= 2) {
                // Example: if the same animation has stop tick 41 and current tick 40, 1 tick
                // remains, which is at most 2, so it restarts; at current tick 30 it keeps
                // playing.
                layer.setAnimation(new LegendsPlayerAnimator(anim, (LivingEntity) entity, this.category));
            }
        }
    }
    public void handle(Supplier<NetworkEvent.Context> ctx) {
        // handleClient is queued rather than run directly, so it executes with the client's
        // main-thread work.
        ctx.get().enqueueWork(this::handleClient);
        ctx.get().setPacketHandled(true);
    }
}
