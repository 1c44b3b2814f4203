/*
 * Draws the radioactive spider with the stock spider model and eyes layer but its own texture.
 * m_6441_ returns a fixed value for it.
 */
package com.ralnonia.legends.superheroes.client.renders.entities;

import com.ralnonia.legends.superheroes.entities.mobs.RadioactiveSpider;

import net.minecraft.client.model.SpiderModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.layers.SpiderEyesLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RadioactiveSpiderRenderer<T extends RadioactiveSpider> extends MobRenderer<T, SpiderModel<T>> {
	private static final ResourceLocation SPIDER_LOCATION = new ResourceLocation(
			"legends_superheroes", "textures/entity/spider/radioactive_spider.png");

	public RadioactiveSpiderRenderer(EntityRendererProvider.Context context) {
		// Defaults to ModelLayers.f_171245_; the second constructor lets a caller bake a different
		// layer.
		this(context, ModelLayers.f_171245_);
	}

	public RadioactiveSpiderRenderer(EntityRendererProvider.Context context, ModelLayerLocation layerLocation) {
		// The model is baked from the given layer, and 0.8F is the shadow radius passed to
		// MobRenderer.
		super(context, new SpiderModel(context.m_174023_(layerLocation)), 0.8F);
		this.m_115326_((RenderLayer) new SpiderEyesLayer(this));
	}

	@Override
	protected float m_6441_(T livingEntity) {
		return 180.0F;
	}

	@Override
	public ResourceLocation m_5478_(T entity) {
		return SPIDER_LOCATION;
	}
}
