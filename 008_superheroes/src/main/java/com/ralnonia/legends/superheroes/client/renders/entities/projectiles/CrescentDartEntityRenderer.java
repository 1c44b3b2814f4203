/*
 * Draws the crescent dart as a shrunken crescent dart item. The item is aimed along the entity's
 * blended yaw and pitch, tilted by the entity's rotation offset and spun by its rotate-tick
 * counters. It is then scaled to 0.45. A landed dart gets a fixed turn and a flying one a per-tick
 * spin. The item is drawn in the fixed display context between a saved and a restored pose.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.entities.projectiles.CrescentDartEntity;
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

public class CrescentDartEntityRenderer extends EntityRenderer<CrescentDartEntity> {

    private final ItemRenderer itemRenderer;
    public CrescentDartEntityRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.itemRenderer = Minecraft.m_91087_().m_91291_();
    }

    private final ItemStack renderingItem = new ItemStack(SuperHeroesItems.CRESCENT_DART.get());
    @Override
    public void m_7392_(CrescentDartEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
        poseStack.m_85836_();
        final float scale = 0.45F;

        // These are degrees per rotate tick; the negative sign spins the dart the opposite way to
        // a positive turn about Z.
        final float rotateSpeed = -50;

        float yaw = Mth.m_14179_(partialTicks, entityIn.f_19859_, entityIn.m_146908_());
        float pitch = Mth.m_14179_(partialTicks, entityIn.f_19860_, entityIn.m_146909_());
        poseStack.m_252781_(Axis.f_252436_.m_252977_(yaw - 90.0F));
        // Adding 180 degrees to the pitch means a level dart (pitch 0) is drawn turned half a turn
        // about Z.
        poseStack.m_252781_(Axis.f_252403_.m_252977_(pitch + 180.0F));

        // The entity's rotation offset minus 90 tilts the dart about X, so an offset of 90 gives
        // no tilt.
        poseStack.m_252781_(Axis.f_252529_.m_252977_(entityIn.getRotOffset() - 90F));

        // Previous and current rotate ticks, each multiplied by -50, are blended by the partial
        // tick; with 2 and 3 ticks at partial 0.5 the angle is -125 degrees.
        poseStack.m_252781_(Axis.f_252403_.m_252977_(Mth.m_14179_(partialTicks, entityIn.getPrevRotateTicks() * rotateSpeed, entityIn.getRotateTicks() * rotateSpeed)));

        // Scaling comes after the rotations, so it only shrinks the model to 45 percent and leaves
        // the angles unchanged.
        poseStack.m_85841_(scale, scale, scale);
        // A dart in the ground gets a fixed -110 degree turn about Z. A flying dart turns 45
        // degrees per tick of age in whole-tick steps, since no partial tick is added.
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

        poseStack.m_85849_();
    }

    @Override
    public ResourceLocation m_5478_(CrescentDartEntity entity) {

        // The item model supplies its own textures, so the drawing above does not read this
        // location.
        return new ResourceLocation("legendsmod", "textures/blank.png");
    }

}
