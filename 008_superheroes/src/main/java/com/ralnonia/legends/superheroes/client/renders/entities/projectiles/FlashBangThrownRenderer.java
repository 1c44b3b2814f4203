/*
 * Draws a thrown flash bang by rendering the flash bang item's model in place of an entity model.
 * The pose follows the entity's interpolated yaw and pitch and adds a spin driven by the entity's
 * rotate tick counters. After that it either holds a fixed tilt once the entity is in the ground
 * or tumbles by tick count. The texture location it reports is never read by its own render
 * method, because drawing goes through the item renderer.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.entities.projectiles.FlashBangThrown;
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

public class FlashBangThrownRenderer extends EntityRenderer<FlashBangThrown> {
    /**
     * Fetched from the client instance once, when the renderer is built, and reused every frame.
     */
    private final ItemRenderer itemRenderer = Minecraft.m_91087_().m_91291_();
    /**
     * A single stack is created per renderer and drawn for every flash bang, so nothing about the
     * item shown comes from the entity.
     */
    private ItemStack renderingItem = new ItemStack(SuperHeroesItems.FLASH_BANG.get());

    public FlashBangThrownRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public void m_7392_(FlashBangThrown entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
        poseStack.m_85836_();

        // Degrees per rotate tick, negative so the spin runs backwards. With previous ticks 2,
        // current ticks 3 and partialTicks 0.5, the blend gives -125 degrees.
        float rotateSpeed = -50f;
        poseStack.m_252880_(0.05f, 0.3f, -0.05f);

        // Blends the previous and current yaw by the partial tick: yaw 10 then 30 at 0.5 gives 20,
        // and minus 90 gives -70 degrees.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(partialTicks, entityIn.f_19859_, entityIn.m_146908_()) - 90));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(Mth.m_14179_(partialTicks, entityIn.f_19860_, entityIn.m_146909_()) + 90));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(Mth.m_14179_(partialTicks, entityIn.getPrevRotateTicks() * rotateSpeed, entityIn.getRotateTicks() * rotateSpeed)));

        poseStack.m_85841_(0.35f, 0.35f, 0.35f);

        // In the ground it uses a fixed -110 degree tilt. In flight it turns 45 degrees per tick,
        // so one full turn takes 8 ticks.
        if (entityIn.isInGround())
            poseStack.m_252781_(Axis.f_252403_.m_252977_(-110));
        else
            poseStack.m_252781_(Axis.f_252403_.m_252977_(entityIn.f_19797_ * 45));

        BakedModel ibakedmodel = itemRenderer.m_174264_(renderingItem, entityIn.m_9236_(), null, entityIn.m_19879_());
        itemRenderer.m_115143_(renderingItem, ItemDisplayContext.FIXED, false, poseStack, bufferIn, packedLightIn, OverlayTexture.f_118083_, ibakedmodel);

        // Restores the pose pushed at the start; every exit from the render method passes through
        // here.
        poseStack.m_85849_();
    }

    @Override
    public ResourceLocation m_5478_(FlashBangThrown pEntity) {
        return new ResourceLocation("legendsmod", "textures/blank.png");
    }
}
