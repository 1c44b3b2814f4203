/*
 * Draws the crescent boomerang as a tumbling crescent dart item with no shadow. Each frame turns
 * the item to the entity's yaw, then tumbles it about two axes at rates tied to its age including
 * the partial tick. It draws the item in the fixed display context between a saved and a restored
 * pose.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.entities.projectiles.CrescentBoomerangEntity;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class CrescentBoomerangEntityRenderer extends EntityRenderer<CrescentBoomerangEntity> {

    private final ItemRenderer itemRenderer;
    public CrescentBoomerangEntityRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.itemRenderer = Minecraft.m_91087_().m_91291_();
        // A zero shadow radius means no shadow is drawn under the boomerang.
        this.f_114477_ = 0;
    }

    private final ItemStack renderingItem = new ItemStack(SuperHeroesItems.CRESCENT_DART.get());
    @Override
    public void m_7392_(CrescentBoomerangEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        poseStack.m_85836_();
        // Age includes the partial tick so the tumble moves smoothly between ticks; at tick 5 with
        // partial 0.5 the age is 5.5.
        final float age = entity.f_19797_ + partialTicks;

        poseStack.m_252781_(Axis.f_252436_.m_252977_(entityYaw - 90.0F));

        // The item tumbles 72 degrees per tick about X and 108 degrees per tick about Z. At age
        // 5.5 that is 396 and 594 degrees, and the unequal rates give an uneven wobble.
        poseStack.m_252781_(Axis.f_252529_.m_252977_(age * 72F));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(age * 108F));

        // A scale of 1 leaves the item at its normal size.
        poseStack.m_85841_(1.0F,1.0F,1.0F);

        BakedModel model = itemRenderer.m_174264_(renderingItem, entity.m_9236_(), null, entity.m_19879_());

        itemRenderer.m_115143_(renderingItem, ItemDisplayContext.FIXED, false,
                poseStack, buffer, packedLight,
                OverlayTexture.f_118083_, model);

        poseStack.m_85849_();
    }

    @Override
    public ResourceLocation m_5478_(CrescentBoomerangEntity entity) {

        // The drawing above takes its textures from the item model and does not read this
        // location.
        return new ResourceLocation("legendsmod", "textures/blank.png");


    }

}
