/*
 * Builds the glove as nested groups: an empty LeftArm root, a ShockGloves child offset 0.5 in x
 * that holds the straight boxes, and four tilted rods under that child, each posed about its own
 * pivot. SinglePartModel draws LeftArm, which carries all of them.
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
 * Left-hand shock glove: ShockGlovesRightModel mirrored in x.
 */
public class ShockGlovesLeftModel extends SinglePartModel {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes", "textures/item/weapons/shock_gloves_model.png"), "left");

    public ShockGlovesLeftModel() {
        // Needs this left layer registered in the client's entity model set.
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION));
    }

    public ShockGlovesLeftModel(ModelPart root) {
        super(root, "LeftArm");
    }

    public static LayerDefinition createLayerDefinition() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        PartDefinition LeftArm = partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // In ShockGloves space the main block spans x 1.625 to 3.625 and y 5.375 to 10.375. Four
        // unit cubes line up at y 9.5 with z -2.25, -1.1, 0.1 and 1.25, and two more sit at x
        // 3.175 with y 5 and 6.5. Cubes that share a texture offset reuse the same texels.
        PartDefinition ShockGloves = LeftArm.m_171599_("ShockGloves", CubeListBuilder.m_171558_().m_171514_(2, 62).m_171488_(1.625F, 5.375F, -1.5F, 2.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 53).m_171488_(1.875F, 4.0F, -1.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 76).m_171488_(2.925F, 9.5F, -2.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 76).m_171488_(2.925F, 9.5F, 1.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 76).m_171488_(2.925F, 9.5F, 0.1F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(4, 76).m_171488_(3.175F, 6.5F, -0.15F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(4, 76).m_171488_(3.175F, 5.0F, -0.15F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 76).m_171488_(2.925F, 9.5F, -1.1F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.5F, 0.0F, 0.0F));
        // Each rod is a 1 by 4 by 1 box centred on its pivot, so the rotation (in radians) tilts
        // it in place; 0.3914 is about 22.4 degrees.
        PartDefinition ShockGloves8_r1 = ShockGloves.m_171599_("ShockGloves8_r1", CubeListBuilder.m_171558_().m_171514_(4, 82).m_171488_(-0.525F, -2.0F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.25F, 7.8533F, 1.0103F, 0.3914F, 0.0334F, -0.0807F));

        // Pairs with the rod above: it has the same pivot x, pivot y and z rotation, but its z
        // position and its x and y rotations are negated.
        PartDefinition ShockGloves7_r1 = ShockGloves.m_171599_("ShockGloves7_r1", CubeListBuilder.m_171558_().m_171514_(0, 82).m_171488_(-0.525F, -2.0F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.25F, 7.8533F, -1.0103F, -0.3914F, -0.0334F, -0.0807F));
        PartDefinition ShockGloves6_r1 = ShockGloves.m_171599_("ShockGloves6_r1", CubeListBuilder.m_171558_().m_171514_(4, 82).m_171488_(-0.475F, -2.0F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.3F, 7.9895F, -0.4216F, -0.0872F, -0.0038F, -0.0435F));

        // Pairs with the rod above in the same way, at 0.0872 radians (about 5 degrees), though
        // its box starts at x -0.5 rather than -0.475.
        PartDefinition ShockGloves5_r1 = ShockGloves.m_171599_("ShockGloves5_r1", CubeListBuilder.m_171558_().m_171514_(0, 82).m_171488_(-0.5F, -2.0F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.3F, 7.9895F, 0.4216F, 0.0872F, 0.0038F, -0.0435F));
        // The sheet must hold every texture offset plus its unwrap; the rods at v 82 take 1+4=5
        // rows, reaching row 87 of 100.
        return LayerDefinition.m_171565_(meshdefinition, 150, 100);
    }
}
