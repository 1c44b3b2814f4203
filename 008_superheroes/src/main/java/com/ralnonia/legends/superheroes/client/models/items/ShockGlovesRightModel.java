/*
 * Defines and draws a glove model of small boxes hung under one empty root named RightArm.
 * createLayerDefinition builds the tree; a constructor finds RightArm by name, and the render
 * override draws only that part, which reaches every box through its descendants. The no-argument
 * constructor reads the baked tree for LAYER_LOCATION from the running client, so that layer must
 * be registered first.
 */
package com.ralnonia.legends.superheroes.client.models.items;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public class ShockGlovesRightModel extends Model {
    /**
     * The baked-tree lookup and the layer registration must share this key, which is built from
     * the texture path and the name "main".
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes", "textures/item/weapons/shock_gloves_model.png"), "main");
    private final ModelPart RightArm;

    public ShockGlovesRightModel() {
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION));
    }

    public ShockGlovesRightModel(ModelPart root) {
        super(RenderType::m_110473_);
        // This name must equal the root child created in createLayerDefinition.
        this.RightArm = root.m_171324_("RightArm");
    }

    public static LayerDefinition createLayerDefinition() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // RightArm holds no boxes and has a zero pose; it exists only as the named root that the
        // constructor looks up and the render method draws.
        PartDefinition RightArm = partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The glove group is shifted 0.5 along -x and holds eight boxes. Four 1-unit cubes at y
        // 9.5 sit in a row at z -2.25, -1.1, 0.1 and 1.25, about 1.15 apart. Two more cubes are
        // stacked at x -4.175, at y 5.0 and 6.5.
        PartDefinition ShockGloves = RightArm.m_171599_("ShockGloves", CubeListBuilder.m_171558_().m_171514_(2, 62).m_171488_(-3.625F, 5.375F, -1.5F, 2.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 53).m_171488_(-3.875F, 4.0F, -1.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 76).m_171488_(-3.925F, 9.5F, -2.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 76).m_171488_(-3.925F, 9.5F, 1.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 76).m_171488_(-3.925F, 9.5F, 0.1F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(4, 76).m_171488_(-4.175F, 6.5F, -0.15F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(4, 76).m_171488_(-4.175F, 5.0F, -0.15F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 76).m_171488_(-3.925F, 9.5F, -1.1F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-0.5F, 0.0F, 0.0F));

        // The four tilted children form mirrored pairs. 8_r1 and 7_r1 sit at z ±1.0103, with their
        // x and y turns negated and their z turn equal; 6_r1 and 5_r1 do the same at ±0.4216. Each
        // box spans y -2..2 around its own origin, so it turns about its midpoint.
        PartDefinition ShockGloves8_r1 = ShockGloves.m_171599_("ShockGloves8_r1", CubeListBuilder.m_171558_().m_171514_(4, 82).m_171488_(-0.475F, -2.0F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.25F, 7.8533F, 1.0103F, 0.3914F, -0.0334F, 0.0807F));

        PartDefinition ShockGloves7_r1 = ShockGloves.m_171599_("ShockGloves7_r1", CubeListBuilder.m_171558_().m_171514_(0, 82).m_171488_(-0.475F, -2.0F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.25F, 7.8533F, -1.0103F, -0.3914F, 0.0334F, 0.0807F));

        PartDefinition ShockGloves6_r1 = ShockGloves.m_171599_("ShockGloves6_r1", CubeListBuilder.m_171558_().m_171514_(4, 82).m_171488_(-0.525F, -2.0F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.3F, 7.9895F, -0.4216F, -0.0872F, 0.0038F, 0.0435F));

        PartDefinition ShockGloves5_r1 = ShockGloves.m_171599_("ShockGloves5_r1", CubeListBuilder.m_171558_().m_171514_(0, 82).m_171488_(-0.5F, -2.0F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.3F, 7.9895F, 0.4216F, 0.0872F, -0.0038F, 0.0435F));

        return LayerDefinition.m_171565_(meshdefinition, 150, 100);
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertex, int packedLight, int packedOverlay, float red, float green,
                               float blue, float alpha) {
        // Forwards every argument unchanged to RightArm, so the glove boxes are drawn with the
        // caller's transforms and colour.
        this.RightArm.m_104306_(poseStack, vertex, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
