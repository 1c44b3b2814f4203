/*
 * Draws the Beyond cryonic batarang projectile by rendering a BEYOND_CRYONIC_BATARANG ItemStack
 * with the shared ItemRenderer. It uses no custom model. Per frame, m_7392_ saves the pose, moves
 * it slightly, scales it to one half, aligns it with the entity's facing, and then tilts or spins
 * it. It then resolves the item's baked model, draws it in the FIXED context, and restores the
 * pose. The base EntityRenderer's m_7392_ is not invoked.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.entities.projectiles.BeyondCryonicBatarangThrown;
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

public class BeyondCryonicBatarangThrownRenderer extends EntityRenderer<BeyondCryonicBatarangThrown> {

    /**
     * Looked up once per renderer instance through Minecraft.m_91087_().
     */
    private final ItemRenderer itemRenderer = Minecraft.m_91087_().m_91291_();

    /**
     * A final stack built from the registry entry once; every entity this renderer draws shows the
     * same item.
     */
    private final ItemStack renderingItem = new ItemStack(SuperHeroesItems.BEYOND_CRYONIC_BATARANG.get());

    public BeyondCryonicBatarangThrownRenderer(EntityRendererProvider.Context ctx) {
        super(ctx);
    }

    @Override
    public void m_7392_(BeyondCryonicBatarangThrown entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
        // Closed by m_85849_ at the end of the method; every transform in between is local to this
        // entity.
        poseStack.m_85836_();
        poseStack.m_252880_(0.05F, 0.0F, -0.05F);
        poseStack.m_85841_(0.5F, 0.5F, 0.5F);
        // The facing turns are blended between the previous and current angles by partialTicks,
        // offset by -90 and +90. This keeps the item smooth between ticks.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(partialTicks, entityIn.f_19859_, entityIn.m_146908_()) - 90.0F));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(Mth.m_14179_(partialTicks, entityIn.f_19860_, entityIn.m_146909_()) + 90.0F));
        // For example, at f_19797_ = 2 in flight the spin is 90; once isInGround() is true it
        // stays at 75 regardless of f_19797_.
        if (entityIn.isInGround()) {
            poseStack.m_252781_(Axis.f_252403_.m_252977_(75.0F));
        } else {
            poseStack.m_252781_(Axis.f_252403_.m_252977_(entityIn.f_19797_ * 45));
        }
        // m_174264_ gets the stack, the entity's m_9236_(), null and the entity's m_19879_(), in
        // that order.
        BakedModel ibakedmodel = this.itemRenderer.m_174264_(renderingItem, entityIn.m_9236_(), null, entityIn.m_19879_());
        // The incoming packedLightIn is passed through, so the item is lit by its surroundings.
        this.itemRenderer.m_115143_(renderingItem, ItemDisplayContext.FIXED, false, poseStack, bufferIn, packedLightIn, OverlayTexture.f_118083_, ibakedmodel);
        poseStack.m_85849_();
    }

    @Override
    public ResourceLocation m_5478_(BeyondCryonicBatarangThrown pEntity) {
        // Not consulted by m_7392_ here, since drawing goes through the item renderer.
        return null;
    }
}
