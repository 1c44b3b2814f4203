/*
 * Ties the female Viltrumite entity to the shared posing in ViltrumiteHumanoidModel; beyond that,
 * the class supplies only a layer key and the mesh definition to register under it.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.mobs.ViltrumiteFemaleEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;

/**
 * The female Viltrumite invader: the plain humanoid mesh on a 64 by 64 sheet, posed by
 * ViltrumiteHumanoidModel.
 */
public class ViltrumiteFemaleModel extends ViltrumiteHumanoidModel<ViltrumiteFemaleEntity> {
    /**
     * Key that createBodyLayer's result is registered under; its path differs from the male
     * model's, so the two are baked separately.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes", "viltrumite_female"), "main");

    public ViltrumiteFemaleModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        return LayerDefinition.m_171565_(HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0.0F), 64, 64);
    }
}
