/*
 * Draws the heated throwing bird by rendering one shared item stack through the client's item
 * renderer, with no separate entity model. m_7392_ keeps all its transforms between m_85836_ and
 * m_85849_. Inside that span it moves the item and halves its size, then aims it along the yaw and
 * pitch blended by partialTicks. Last, it tilts the item to a fixed angle once the entity reports
 * isInGround, or spins it with f_19797_ while it flies.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.entities.projectiles.ThrowingBirdHeatedThrown;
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

public class ThrowingBirdHeatedThrownRenderer extends EntityRenderer<ThrowingBirdHeatedThrown> {
    private final ItemRenderer itemRenderer;
    /**
     * Built once in the constructor and reused for every entity and frame; it only selects which
     * item model gets drawn.
     */
    private ItemStack renderingItem;

    public ThrowingBirdHeatedThrownRenderer(EntityRendererProvider.Context context) {
        super(context);
        // Fetched once from the client instance and kept for every later draw call.
        itemRenderer = Minecraft.m_91087_().m_91291_();
        renderingItem = new ItemStack(SuperHeroesItems.THROWING_BIRD_HEATED.get());
    }

    @Override
    public void m_7392_(ThrowingBirdHeatedThrown entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
        poseStack.m_85836_();
        poseStack.m_252880_(0.05F, 0.0F, -0.05F);
        poseStack.m_85841_(0.5F, 0.5F, 0.5F);

        // Mth.m_14179_ blends f_19859_ toward m_146908_() by partialTicks: with partialTicks 0.5,
        // values 10 and 20 give 15, and the -90 then yields -75 degrees.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(partialTicks, entityIn.f_19859_, entityIn.m_146908_()) - 90.0F));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(Mth.m_14179_(partialTicks, entityIn.f_19860_, entityIn.m_146909_()) + 90.0F));

        if (entityIn.isInGround()) {
            poseStack.m_252781_(Axis.f_252403_.m_252977_(75.0F));
        } else {
            // The pitch, this spin and the grounded tilt all turn about Axis.f_252403_, so their
            // angles add. At f_19797_ 3 the spin is 135 degrees, and eight steps of f_19797_ make
            // a full 360.
            poseStack.m_252781_(Axis.f_252403_.m_252977_(entityIn.f_19797_ * 45));
        }

        // The model is looked up on every call from the shared stack, the entity's level and its
        // m_19879_() value. It is then drawn in the FIXED display context with the packed light
        // passed in.
        BakedModel bakedModel = itemRenderer.m_174264_(renderingItem, entityIn.m_9236_(), null, entityIn.m_19879_());
        itemRenderer.m_115143_(renderingItem, ItemDisplayContext.FIXED, false, poseStack, bufferIn, packedLightIn, OverlayTexture.f_118083_, bakedModel);

        poseStack.m_85849_();
    }

    @Override
    public ResourceLocation m_5478_(ThrowingBirdHeatedThrown pEntity) {
        // Returns null; m_7392_ above draws from the baked item model and never calls this.
        return null;
    }
}
