/*
 * Tells clients to play a named animation on a living entity. The packet carries the entity id,
 * the animation name, a mod id and an animator category. The handler looks the name up in
 * LegendsAnimations.ANIMATIONS and plays it through AnimationHelper.playClientLibraryAnimation,
 * but only when the lookup yields a library animation.
 */
package com.ralnonia.legends.network.client;

import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.AnimationType;
import com.ralnonia.legends.client.animation.LegendsAnimation;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.animation.LegendsLibraryAnimation;
import com.ralnonia.legends.client.animation.util.LegendsPlayerAnimator;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;

public class ClientPacketStartAnimation {
    private final int entityId;
    private final String animName;
    private final String modID;
    private final LegendsPlayerAnimator.AnimationCategory category;

    public ClientPacketStartAnimation(int entityId, String animName, String modID, LegendsPlayerAnimator.AnimationCategory category) {
        this.entityId = entityId;
        this.animName = animName;
        this.modID = modID;
        this.category = category;
    }

    public ClientPacketStartAnimation(FriendlyByteBuf buf) {
        // The entity id is a fixed-width int here, unlike the m_130242_ reads in the other
        // packets, so toBytes must keep using writeInt.
        this.entityId = buf.readInt();
        this.animName = buf.m_130277_();
        this.modID = buf.m_130277_();
        // The category travels as its enum ordinal, so sender and receiver must agree on the order
        // of the AnimationCategory constants.
        this.category = categoryFromOrdinal(buf.readInt());
    }

    /**
     * Maps an ordinal back to its AnimationCategory by indexing values(). Ordinal 0 gives the
     * first constant, while -1 or values().length give null instead of throwing.
     */
    private static LegendsPlayerAnimator.AnimationCategory categoryFromOrdinal(int ordinal) {
        LegendsPlayerAnimator.AnimationCategory[] categories = LegendsPlayerAnimator.AnimationCategory.values();
        return (ordinal >= 0 && ordinal < categories.length) ? categories[ordinal] : null;
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeInt(entityId);
        buf.m_130070_(animName);
        buf.m_130070_(modID);
        // category must not be null when sending, because its ordinal is read here.
        buf.writeInt(category.ordinal());
    }

    @OnlyIn(Dist.CLIENT)
    private void handleClient() {
        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91073_ == null) return;
        Entity entity = minecraft.f_91073_.m_6815_(entityId);
        if (!(entity instanceof LivingEntity livingEntity)) return;
        LegendsAnimation anim = LegendsAnimations.ANIMATIONS.get(animName);

        // Returns without playing anything for an unknown name, a type other than LIBRARY, or a
        // LIBRARY type whose object is not a LegendsLibraryAnimation.
        if (anim == null || anim.getType() != AnimationType.LIBRARY || !(anim instanceof LegendsLibraryAnimation libraryAnim)) return;
        AnimationHelper.playClientLibraryAnimation(libraryAnim, livingEntity);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(this::handleClient);
        ctx.get().setPacketHandled(true);
    }
}
