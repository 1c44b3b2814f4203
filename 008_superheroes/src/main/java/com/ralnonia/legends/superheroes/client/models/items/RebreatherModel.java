/*
 * Describes one thin plate in createLayerDefinition; once it is baked under LAYER_LOCATION,
 * SinglePartModel draws its Rebreather part.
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
 * Rebreather drawn on the head part: one small piece over the mouth, in front of the face.
 */
public class RebreatherModel extends SinglePartModel {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes", "textures/item/rebreather.png"), "main");

    public RebreatherModel() {
        // Bakes through the client's entity model set, so the layer must already be registered.
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION));
    }

    public RebreatherModel(ModelPart root) {
        // Must match the part added in createLayerDefinition, because SinglePartModel fetches it
        // by name.
        super(root, "Rebreather");
    }

    public static LayerDefinition createLayerDefinition() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Covers x -2 to 2, y -3 to -1 and z -5 to -4, one unit deep; its unwrap takes 2*(4+1)=10
        // by 1+2=3 pixels, starting at (0,0).
        partdefinition.m_171599_("Rebreather", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.0F, -3.0F, -5.0F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        return LayerDefinition.m_171565_(meshdefinition, 32, 32);
    }
}
