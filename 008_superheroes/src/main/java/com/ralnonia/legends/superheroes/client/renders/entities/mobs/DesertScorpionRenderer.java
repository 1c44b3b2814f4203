/*
 * Renders the desert scorpion with AzureLib, set up entirely through the config builder: a fixed
 * geo model and texture, a DesertScorpionAnimator supplied through a constructor reference, and
 * 0.35 passed for both scale arguments. No drawing method is overridden, so all drawing is left to
 * AzEntityRenderer.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.mobs;

import com.ralnonia.legends.superheroes.client.animation.entities.DesertScorpionAnimator;
import com.ralnonia.legends.superheroes.entities.mobs.DesertScorpionEntity;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class DesertScorpionRenderer extends AzEntityRenderer<DesertScorpionEntity> {

    private static final ResourceLocation MODEL = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/entity/desert_scorpion.geo.json");
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/entity/desert_scorpion.png");

    public DesertScorpionRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig.builder(MODEL, TEXTURE).setAnimatorProvider(DesertScorpionAnimator::new).setScale(0.35f,0.35f).build(), context);
    }
}
