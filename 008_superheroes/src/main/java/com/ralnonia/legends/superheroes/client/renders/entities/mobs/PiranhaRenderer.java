/*
 * Draws PiranhaEntity through the library's GeoEntityRenderer, leaving geometry, texture and
 * animation lookups to a PiranhaModel that each renderer instance creates for itself.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.mobs;

import com.ralnonia.legends.superheroes.client.models.entities.PiranhaModel;
import com.ralnonia.legends.superheroes.entities.mobs.PiranhaEntity;

import mod.azure.azurelib.renderer.GeoEntityRenderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class PiranhaRenderer extends GeoEntityRenderer<PiranhaEntity> {
    public PiranhaRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new PiranhaModel());
    }
}
