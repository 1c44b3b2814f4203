/*
 * Gives ViltrumiteRenderer a ViltrumiteFemaleModel baked from its LAYER_LOCATION and the string
 * female. That string becomes part of all six texture paths.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.mobs;

import com.ralnonia.legends.superheroes.client.models.entities.ViltrumiteFemaleModel;
import com.ralnonia.legends.superheroes.entities.mobs.ViltrumiteFemaleEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class ViltrumiteFemaleRenderer extends ViltrumiteRenderer<ViltrumiteFemaleEntity> {
    public ViltrumiteFemaleRenderer(EntityRendererProvider.Context context) {
        super(context, new ViltrumiteFemaleModel(context.m_174023_(ViltrumiteFemaleModel.LAYER_LOCATION)), "female");
    }
}
