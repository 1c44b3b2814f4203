/*
 * Draws the thrown explosive crescent dart as the baked item model of CRESCENT_DART_EXPLOSIVE
 * instead of an entity model. Each frame the pose is turned by the interpolated yaw and pitch, by
 * getRotOffset, and by a spin taken from the entity's rotate ticks. It is then scaled to 0.45 and
 * given either a fixed tilt when in the ground or a per-tick turn in flight. The item is drawn
 * with ItemDisplayContext.FIXED.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.entities.projectiles.CrescentDartExplosiveThrown;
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

public class ExplosiveCrescentDartEntityRenderer extends EntityRenderer<CrescentDartExplosiveThrown> {
    /**
     * The item renderer is fetched once at construction, and the one stack is reused for every
     * dart drawn.
     */
    private final ItemRenderer itemRenderer;
    private ItemStack renderingItem;

    public ExplosiveCrescentDartEntityRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.itemRenderer = Minecraft.m_91087_().m_91291_();
        this.renderingItem = new ItemStack(SuperHeroesItems.CRESCENT_DART_EXPLOSIVE.get());
    }

    @Override
    public void m_7392_(CrescentDartExplosiveThrown entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
        poseStack.m_85836_();
        // The spin is rotateSpeed degrees per rotate tick. With prev 3, current 4 and partialTicks
        // 0.5, it lies halfway between -150 and -200, at -175.
        float rotateSpeed = -50f;
        poseStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(partialTicks, entityIn.f_19859_, entityIn.m_146908_()) - 90.0F));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(Mth.m_14179_(partialTicks, entityIn.f_19860_, entityIn.m_146909_()) + 180.0F));
        poseStack.m_252781_(Axis.f_252529_.m_252977_((float) entityIn.getRotOffset() - 90));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(Mth.m_14179_(partialTicks, entityIn.getPrevRotateTicks() * rotateSpeed, entityIn.getRotateTicks() * rotateSpeed)));


        poseStack.m_85841_(0.45F, 0.45F, 0.45F);

        // A dart in the ground gets a fixed -110 degree turn. In flight it turns 45 degrees per
        // tick, a full turn every 8 ticks, using whole ticks without partialTicks.
        if (entityIn.isInGround()) {
            poseStack.m_252781_(Axis.f_252403_.m_252977_(-110));
        } else {
            poseStack.m_252781_(Axis.f_252403_.m_252977_(entityIn.f_19797_*45));
        }

        // The baked model is looked up each frame with the entity's level and id, then drawn with
        // no overlay.
        BakedModel model = itemRenderer.m_174264_(renderingItem, entityIn.m_9236_(), null, entityIn.m_19879_());
        itemRenderer.m_115143_(renderingItem, ItemDisplayContext.FIXED, false, poseStack, bufferIn, packedLightIn, OverlayTexture.f_118083_, model);

        poseStack.m_85849_();

    }

    /**
     * The item model provides the visuals here, and m_7392_ in this class does not use this
     * texture.
     */
    @Override
    public ResourceLocation m_5478_(CrescentDartExplosiveThrown entity) {
        return new ResourceLocation("legendsmod", "textures/blank.png");
    }
}
