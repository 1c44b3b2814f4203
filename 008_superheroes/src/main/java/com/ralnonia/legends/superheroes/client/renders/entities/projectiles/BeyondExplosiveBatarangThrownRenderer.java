/*
 * Draws a thrown explosive batarang by rendering a single item stack of that batarang instead of a
 * dedicated model. Each frame the pose is saved, moved, halved in size and turned to follow the
 * entity's interpolated heading. A final roll is added that is fixed while the entity is grounded
 * and grows with its age while it flies. The pose is restored after the item is drawn.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.entities.projectiles.BeyondExplosiveBatarangThrown;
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

public class BeyondExplosiveBatarangThrownRenderer extends EntityRenderer<BeyondExplosiveBatarangThrown> {
	/**
	 * The item renderer is taken from the client instance once, when this renderer is built, and
	 * reused for every frame.
	 */
	private final ItemRenderer itemRenderer = Minecraft.m_91087_().m_91291_();
	/**
	 * Built once in the constructor and shared by every batarang drawn by this renderer, so it
	 * must not be changed per entity.
	 */
	private final ItemStack renderingItem;
	
	public BeyondExplosiveBatarangThrownRenderer(EntityRendererProvider.Context context) {
		super(context);
		renderingItem = new ItemStack(SuperHeroesItems.BEYOND_EXPLOSIVE_BATARANG.get());
	}
	
	@Override
	public void m_7392_(BeyondExplosiveBatarangThrown entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
		poseStack.m_85836_();
		// The offset comes before the scale, so it is in full block units rather than halved ones.
		poseStack.m_252880_(0.05f, 0.0F, -0.05f);
		poseStack.m_85841_(0.5f, 0.5f, 0.5f);
		// Yaw is blended between the previous and current tick by partialTicks; with yRotO 10,
		// yRot 30 and partialTicks 0.25 the turn is 15 - 90 = -75 degrees.
		poseStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(partialTicks, entityIn.f_19859_, entityIn.m_146908_()) - 90.0F));
		poseStack.m_252781_(Axis.f_252403_.m_252977_(Mth.m_14179_(partialTicks, entityIn.f_19860_, entityIn.m_146909_()) + 90.0F));
		// A grounded batarang keeps a fixed 75 degree tilt, so it stops spinning once it lands.
		if (entityIn.isInGround()) {
			poseStack.m_252781_(Axis.f_252403_.m_252977_(75f));
		} else {
			// The spin uses whole ticks only, 45 degrees per tick, so tick 4 gives 180 degrees and
			// a full turn takes 8 ticks; it steps rather than moving smoothly between ticks.
			poseStack.m_252781_(Axis.f_252403_.m_252977_(entityIn.f_19797_ * 45));
		}
		// The entity id is passed as the seed, so each batarang picks its model variant the same
		// way on every frame.
		BakedModel bakedModel = itemRenderer.m_174264_(renderingItem, entityIn.m_9236_(), null, entityIn.m_19879_());
		itemRenderer.m_115143_(renderingItem, ItemDisplayContext.FIXED, false, poseStack, bufferIn, packedLightIn, OverlayTexture.f_118083_, bakedModel);
		poseStack.m_85849_();
	}
	
	@Override
	public ResourceLocation m_5478_(BeyondExplosiveBatarangThrown pEntity) {
		return null;
	}
}
