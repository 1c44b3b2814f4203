/*
 * Builds an empty LeftArm group at the origin that holds a Webshooters child shifted 0.5 in x;
 * SinglePartModel draws LeftArm, which carries the child with it.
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
 * Left-arm TASM shooter: WebShootersTASMRightModel mirrored in x.
 */
public class WebShootersTASMLeftModel extends SinglePartModel {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
            new ResourceLocation("legends_superheroes", "textures/item/weapons/web_shooters_tasm.png"), "left");

    public WebShootersTASMLeftModel() {
        // Bakes from the client's entity model set, so the left layer must be registered for
        // LAYER_LOCATION first.
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION));
    }

    public WebShootersTASMLeftModel(ModelPart root) {
        // This is the top group of the mesh, so drawing it also draws its Webshooters child.
        super(root, "LeftArm");
    }

    public static LayerDefinition createLayerDefinition() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        PartDefinition LeftArm = partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // In LeftArm space the cube spans x -1.3 to -0.3, y 8 to 9 and z -0.5 to 0.5. The second
        // box has zero width, so it is a flat card at x -1.025, y 6 to 10, z -1 to 1.
        LeftArm.m_171599_("Webshooters", CubeListBuilder.m_171558_().m_171514_(5, 49).m_171488_(-1.8F, 8.0F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(14, 47).m_171488_(-1.525F, 6.0F, -1.0F, 0.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.5F, 0.0F, 0.0F));
        return LayerDefinition.m_171565_(meshdefinition, 160, 160);
    }
}
