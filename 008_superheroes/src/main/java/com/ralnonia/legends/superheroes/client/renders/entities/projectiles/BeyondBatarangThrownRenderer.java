/*
 * Shows the thrown Beyond batarang as its own item, drawn by the game's ItemRenderer rather than
 * by a dedicated model. m_7392_ opens a pose, offsets it, halves it and turns it to follow the
 * entity. It then tilts the item when embedded or spins it in flight, draws a fixed ItemStack
 * through its baked model, and restores the pose. Unlike the BatarangModel renderers, it does not
 * call super.m_7392_.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.entities.projectiles.BeyondBatarangThrown;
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

public class BeyondBatarangThrownRenderer extends EntityRenderer<BeyondBatarangThrown> {

    /**
     * Taken from Minecraft.m_91087_() when the renderer is constructed and kept for its lifetime.
     */
    private final ItemRenderer itemRenderer = Minecraft.m_91087_().m_91291_();

    /**
     * A single stack of BEYOND_BATARANG is drawn for every entity; the entity's own data is not
     * read to pick the item.
     */
    private ItemStack renderingItem = new ItemStack(SuperHeroesItems.BEYOND_BATARANG.get());

    public BeyondBatarangThrownRenderer(EntityRendererProvider.Context ctx) {
        super(ctx);
    }

    @Override
    public void m_7392_(BeyondBatarangThrown entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
        poseStack.m_85836_();
        // There is no vertical lift, where the BatarangModel renderers use 0.3, and the scale is
        // half rather than a quarter.
        poseStack.m_252880_(0.05F, 0.0F, -0.05F);
        poseStack.m_85841_(0.5F, 0.5F, 0.5F);
        poseStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(partialTicks, entityIn.f_19859_, entityIn.m_146908_()) - 90.0F));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(Mth.m_14179_(partialTicks, entityIn.f_19860_, entityIn.m_146909_()) + 90.0F));
        // Embedded: a constant 75 tilt. In flight: f_19797_ * 45, so the item completes a turn
        // every eight steps.
        if (entityIn.isInGround()) {
            poseStack.m_252781_(Axis.f_252403_.m_252977_(75.0F));
        } else {
            poseStack.m_252781_(Axis.f_252403_.m_252977_(entityIn.f_19797_ * 45));
        }
        // The baked model is resolved per call from the stack, the entity's m_9236_() and its
        // m_19879_(), with null as the third argument.
        BakedModel ibakedmodel = this.itemRenderer.m_174264_(renderingItem, entityIn.m_9236_(), null, entityIn.m_19879_());
        // Drawn in the FIXED display context with the incoming light and OverlayTexture.f_118083_,
        // using the model just resolved.
        this.itemRenderer.m_115143_(renderingItem, ItemDisplayContext.FIXED, false, poseStack, bufferIn, packedLightIn, OverlayTexture.f_118083_, ibakedmodel);
        poseStack.m_85849_();
    }

    @Override
    public ResourceLocation m_5478_(BeyondBatarangThrown pEntity) {
        // m_7392_ above never calls the base renderer or reads this value; the item's baked model
        // supplies what is drawn.
        return null;
    }
}
