/*
 * Draws a thrown card as the THROWING_CARD item through the client's item renderer. Its spin comes
 * from the entity's own rotate-tick counters rather than f_19797_. m_7392_ aims the card along the
 * blended yaw and a pitch with no offset, then rolls it by getRotOffset() about Axis.f_252529_. It
 * then spins the card about Axis.f_252403_ and shrinks it to a quarter, all between m_85836_ and
 * m_85849_.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.entities.projectiles.ThrowingCardThrown;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class ThrowingCardEntityRenderer extends EntityRenderer<ThrowingCardThrown> {
    private final ItemRenderer itemRenderer;
    private ItemStack renderingItem;

    public ThrowingCardEntityRenderer(EntityRendererProvider.Context context) {
        super(context);
        itemRenderer = Minecraft.m_91087_().m_91291_();
        renderingItem = new ItemStack(SuperHeroesItems.THROWING_CARD.get());
    }

    @Override
    public void m_7392_(ThrowingCardThrown entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
        poseStack.m_85836_();
        // Degrees per rotate tick; the minus sign sets which way the card spins.
        float rotateSpeed = -50;
        poseStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(partialTicks, entityIn.f_19859_,entityIn.m_146908_())-90.0F));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(Mth.m_14179_(partialTicks, entityIn.f_19860_,entityIn.m_146909_())));
        poseStack.m_252781_(Axis.f_252529_.m_252977_(entityIn.getRotOffset()));
        // Both tick counts are scaled before blending: getPrevRotateTicks() 4 and getRotateTicks()
        // 5 give -200 and -250, and partialTicks 0.5 lands at -225 degrees.
        poseStack.m_252781_(Axis.f_252403_.m_252977_(Mth.m_14179_(partialTicks, entityIn.getPrevRotateTicks()*rotateSpeed, entityIn.getRotateTicks()*rotateSpeed)));
        // The scale comes last here. Because the factor is equal on every axis and there is no
        // translation, the result matches scaling first.
        poseStack.m_85841_(0.25f,0.25f,0.25f);

        BakedModel bakedModel = itemRenderer.m_174264_(renderingItem, entityIn.m_9236_(), null, entityIn.m_19879_());
        itemRenderer.m_115143_(renderingItem, ItemDisplayContext.FIXED, false, poseStack, bufferIn, packedLightIn, OverlayTexture.f_118083_, bakedModel);
        poseStack.m_85849_();
    }

    @Override
    public ResourceLocation m_5478_(ThrowingCardThrown pEntity) {
        // Returns null; m_7392_ above never calls this and draws from the baked item model.
        return null;
    }
}
