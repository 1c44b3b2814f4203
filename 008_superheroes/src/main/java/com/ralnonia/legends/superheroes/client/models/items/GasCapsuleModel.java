/*
 * Describes one capsule box in createLayerDefinition; the client bakes it under LAYER_LOCATION,
 * and SinglePartModel draws the part named Capsule.
 */
package com.ralnonia.legends.superheroes.client.models.items;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

/**
 * Gas capsule thrown by the gas pellet: one small upright capsule, centred on the origin.
 */
public class GasCapsuleModel extends SinglePartModel {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes", "textures/item/weapons/gas_capsule.png"), "main");

    public GasCapsuleModel() {
        // Bakes from the running client's entity model set, so this layer must already be
        // registered there.
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION));
    }

    public GasCapsuleModel(ModelPart root) {
        // Must equal the part name that createLayerDefinition adds, since SinglePartModel looks
        // the part up by that name.
        super(root, "Capsule");
    }

    public static LayerDefinition createLayerDefinition() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Spans x -1 to 1, y -2 to 2 and z -1 to 1; the box unwrap uses 2*(2+2)=8 by 2+4=6 pixels,
        // starting at (0,0) of the 32 by 32 sheet.
        partdefinition.m_171599_("Capsule", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1.0F, -2.0F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        return LayerDefinition.m_171565_(meshdefinition, 32, 32);
    }
}
