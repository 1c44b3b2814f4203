/*
 * Gives ViltrumiteRenderer a ViltrumiteMaleModel baked from its LAYER_LOCATION and the string
 * male. That string becomes part of all six texture paths.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.mobs;

import com.ralnonia.legends.superheroes.client.models.entities.ViltrumiteMaleModel;
import com.ralnonia.legends.superheroes.entities.mobs.ViltrumiteMaleEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class ViltrumiteMaleRenderer extends ViltrumiteRenderer<ViltrumiteMaleEntity> {
    public ViltrumiteMaleRenderer(EntityRendererProvider.Context context) {
        super(context, new ViltrumiteMaleModel(context.m_174023_(ViltrumiteMaleModel.LAYER_LOCATION)), "male");
    }
}
