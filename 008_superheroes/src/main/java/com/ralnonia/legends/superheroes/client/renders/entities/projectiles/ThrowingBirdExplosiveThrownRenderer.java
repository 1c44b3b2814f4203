/*
 * Draws the thrown explosive bird as its item model. It is shifted, halved in size and turned to
 * the projectile's interpolated yaw and pitch plus fixed offsets. In flight it spins 45 degrees
 * per tick, and once in the ground it keeps a fixed 75 degree tilt. All transforms sit inside one
 * pushed pose that is popped before returning.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.entities.projectiles.ThrowingBirdExplosiveThrown;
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

public class ThrowingBirdExplosiveThrownRenderer extends EntityRenderer<ThrowingBirdExplosiveThrown> {
	private final ItemRenderer itemRenderer;
	private ItemStack renderingItem;

	public ThrowingBirdExplosiveThrownRenderer(EntityRendererProvider.Context context) {
		super(context);
		this.itemRenderer = Minecraft.m_91087_().m_91291_();
		// One stack is created per renderer and shared by all birds it draws.
		this.renderingItem = new ItemStack(SuperHeroesItems.THROWING_BIRD_EXPLOSIVE.get());
	}

	@Override
	public void m_7392_(ThrowingBirdExplosiveThrown entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
		poseStack.m_85836_();
		poseStack.m_252880_(0.05F, 0, -0.05F);
		poseStack.m_85841_(0.5F, 0.5F, 0.5F);
		// Yaw less 90 and pitch plus 90 are interpolated between ticks so the model turns
		// smoothly.
		poseStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(partialTicks, entityIn.f_19859_, entityIn.m_146908_()) - 90.0F));
		poseStack.m_252781_(Axis.f_252403_.m_252977_(Mth.m_14179_(partialTicks, entityIn.f_19860_, entityIn.m_146909_()) + 90.0F));
		if(entityIn.isInGround())
			poseStack.m_252781_(Axis.f_252403_.m_252977_(75.0F));
		else
			poseStack.m_252781_(Axis.f_252403_.m_252977_((entityIn.f_19797_*45)));
		// The entity id acts as the model seed, keeping any variation fixed per entity.
		BakedModel ibakedmodel = itemRenderer.m_174264_(this.renderingItem, entityIn.m_9236_(), null, entityIn.m_19879_());
		itemRenderer.m_115143_(this.renderingItem, ItemDisplayContext.FIXED, false, poseStack, bufferIn, packedLightIn, OverlayTexture.f_118083_, ibakedmodel);
		poseStack.m_85849_();
	}


	/**
	 * The render above draws only the item model and doesn't call the base render.
	 */
	@Override
	public ResourceLocation m_5478_(ThrowingBirdExplosiveThrown entity) {
		return null;
	}
}
