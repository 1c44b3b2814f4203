/*
 * Renders SpiderBotEntity through AzureLib using a geo model and a texture under
 * legends_superheroes. SpiderBotEntityAnimator drives the animation, and both scale arguments are
 * 0.4.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.mobs;

import com.ralnonia.legends.superheroes.client.animation.entities.SpiderBotEntityAnimator;
import com.ralnonia.legends.superheroes.entities.SpiderBotEntity;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class SpiderBotEntityRenderer extends AzEntityRenderer<SpiderBotEntity> {

    public SpiderBotEntityRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig.builder(model, texture)
                .setAnimatorProvider(SpiderBotEntityAnimator::new)
                .setScale(0.4f, 0.4f)
                .build(), context);
    }

    /**
     * These fields are static and initialized when the class loads, so they are set before the
     * constructor's builder reads them, even though they are declared below it.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/spider_bot.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/spider_bot.png");
}
