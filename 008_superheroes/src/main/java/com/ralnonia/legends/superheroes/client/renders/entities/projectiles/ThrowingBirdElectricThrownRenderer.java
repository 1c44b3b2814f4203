/*
 * Draws the thrown electric bird by rendering its item model, turned to the projectile's
 * interpolated yaw and pitch. In flight it spins with the tick count, and once stuck in the ground
 * it holds a fixed tilt. For its first 40 ground ticks it also draws a lightning area effect, in a
 * separate pushed pose so the item transforms don't reach it.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.entities.projectiles.ThrowingBirdElectricThrown;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;
import com.ralnonia.legends.utils.client.LegendsColor;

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

public class ThrowingBirdElectricThrownRenderer extends EntityRenderer<ThrowingBirdElectricThrown> {
	private final ItemRenderer itemRenderer;
	/**
	 * One stack is built per renderer and reused for every bird drawn.
	 */
	private ItemStack renderingItem;

	public ThrowingBirdElectricThrownRenderer(EntityRendererProvider.Context context) {
		super(context);
		this.itemRenderer = Minecraft.m_91087_().m_91291_();
		this.renderingItem = new ItemStack(SuperHeroesItems.THROWING_BIRD_ELECTRIC.get());
	}

	@Override
	public void m_7392_(ThrowingBirdElectricThrown entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
		poseStack.m_85836_();
		poseStack.m_252880_(0.05F, 0, -0.05F);
		// The shift comes before the half scale, so it is applied at full size.
		poseStack.m_85841_(0.5F, 0.5F, 0.5F);
		poseStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(partialTicks, entityIn.f_19859_, entityIn.m_146908_()) - 90.0F));
		poseStack.m_252781_(Axis.f_252403_.m_252977_(Mth.m_14179_(partialTicks, entityIn.f_19860_, entityIn.m_146909_()) + 90.0F));
		// Lodged birds keep a steady 75 degree tilt, while flying ones turn 45 degrees per tick, a
		// full turn every 8 ticks.
		if(entityIn.isInGround())
			poseStack.m_252781_(Axis.f_252403_.m_252977_(75.0F));
		else
			poseStack.m_252781_(Axis.f_252403_.m_252977_((entityIn.f_19797_*45)));
		// The entity id is passed as the model seed, so model variation stays stable for a given
		// entity.
		BakedModel ibakedmodel = itemRenderer.m_174264_(this.renderingItem, entityIn.m_9236_(), null, entityIn.m_19879_());
		itemRenderer.m_115143_(this.renderingItem, ItemDisplayContext.FIXED, false, poseStack, bufferIn, packedLightIn, OverlayTexture.f_118083_, ibakedmodel);
		poseStack.m_85849_();
		poseStack.m_85836_();
		// The effect appears only while getInGroundTime is under 40, after which just the item is
		// drawn.
		if(entityIn.isInGround() && entityIn.getInGroundTime() < 40) {
			SuperHeroesClientUtil.renderLightningAOE(poseStack, bufferIn, entityIn, packedLightIn, 2, 0.2f, 1, LegendsColor.LIGHT_BLUE, 1f);
		}
		poseStack.m_85849_();
	}

	/**
	 * The render above draws only the item model and lightning and never calls the base render.
	 */
	@Override
	public ResourceLocation m_5478_(ThrowingBirdElectricThrown entity) {
		return null;
	}
}
