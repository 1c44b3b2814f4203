/*
 * Draws the MCU crescent dart as a shrunken MCU dart item. The item follows the entity's blended
 * yaw and pitch and is tilted by its rotation offset. It is spun by blended rotate ticks and
 * scaled to 0.45. It then gets a fixed turn when lodged in the ground or a per-tick spin in
 * flight, and is drawn in the fixed display context between a saved and a restored pose.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.entities.projectiles.CrescentDartMCUEntity;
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

public class CrescentDartMCUEntityRenderer extends EntityRenderer<CrescentDartMCUEntity> {

    private final ItemRenderer itemRenderer;
    public CrescentDartMCUEntityRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.itemRenderer = Minecraft.m_91087_().m_91291_();
    }

    /**
     * One stack, made together with the renderer, serves every MCU dart drawn.
     */
    private ItemStack renderingItem = new ItemStack(SuperHeroesItems.CRESCENT_DART_MCU.get());
    @Override
    public void m_7392_(CrescentDartMCUEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
        poseStack.m_85836_();
        final float scale = 0.45F;

        final float rotateSpeed = -50;

        // Blending last-tick and current angles by the partial tick gives smooth turns between
        // ticks; at partial 0.25, yaw moving from 0 to 40 gives 10.
        float yaw = Mth.m_14179_(partialTicks, entityIn.f_19859_, entityIn.m_146908_());
        float pitch = Mth.m_14179_(partialTicks, entityIn.f_19860_, entityIn.m_146909_());
        poseStack.m_252781_(Axis.f_252436_.m_252977_(yaw - 90.0F));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(pitch + 180.0F));

        // A rotation offset of 90 cancels the -90 and leaves no tilt about X.
        poseStack.m_252781_(Axis.f_252529_.m_252977_(entityIn.getRotOffset() - 90F));

        // With previous ticks 4, current ticks 5 and partial 0.25, the angle is the blend of -200
        // and -250, which is -212.5 degrees.
        poseStack.m_252781_(Axis.f_252403_.m_252977_(Mth.m_14179_(partialTicks, entityIn.getPrevRotateTicks() * rotateSpeed, entityIn.getRotateTicks() * rotateSpeed)));

        // Scaling after the turns shrinks only the size, to 45 percent, and does not change any
        // angle.
        poseStack.m_85841_(scale, scale, scale);
        // In the ground the dart keeps a fixed -110 degree turn. In the air it adds 45 degrees per
        // whole tick of age, so at age 4 that is 180 degrees.
        if(entityIn.isInGround()) {
            poseStack.m_252781_(Axis.f_252403_.m_252977_(-110F));

        }
        else{
            poseStack.m_252781_(Axis.f_252403_.m_252977_(entityIn.f_19797_*45));
        }

        BakedModel model = itemRenderer.m_174264_(renderingItem, entityIn.m_9236_(), null, entityIn.m_19879_());

        itemRenderer.m_115143_(renderingItem, ItemDisplayContext.FIXED, false,
                poseStack, bufferIn, packedLightIn,
                OverlayTexture.f_118083_, model);

        // Popping the pose here balances the push at the start, so later entities start from an
        // untouched pose.
        poseStack.m_85849_();
    }

    @Override
    public ResourceLocation m_5478_(CrescentDartMCUEntity entity) {

        return new ResourceLocation("legendsmod", "textures/blank.png");
    }

}
