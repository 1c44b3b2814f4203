/*
 * Describes and draws the V1 group of boxes on the left arm. createLayerDefinition builds a mesh
 * with an empty LeftArm part holding a child named Webshooters2. The default constructor fetches
 * the baked tree under LAYER_LOCATION, and the second keeps the LeftArm part that the render
 * override draws. The box list mirrors the right-hand V1 model, so the two must be edited
 * together.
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

public class WebShootersV1LeftModel extends Model {

    /**
     * Uses the V1 texture path with layer name "left"; the right-hand V1 model differs only in
     * "right".
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
            new ResourceLocation("legends_superheroes", "textures/item/weapons/web_shooters_v1.png"), "left");
    private final ModelPart LeftArm;

    public WebShootersV1LeftModel() {
        // Needs the running client's model set to hold a tree under LAYER_LOCATION.
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION));
    }

    public WebShootersV1LeftModel(ModelPart root) {
        super(RenderType::m_110473_);
        // The root must have a LeftArm child, as built below.
        this.LeftArm = root.m_171324_("LeftArm");
    }

    public static LayerDefinition createLayerDefinition() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // An empty grouping part at the origin; the child's 0.5 offset on x moves all the boxes
        // below it.
        PartDefinition LeftArm = partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Fifteen boxes. Compared with the left Fortnite model, the band at 18, 79 and the plates
        // at 16, 89 are kept, four strips at 22, 73 and four at 34, 74 are added at heights 5.375
        // and 7.875, and the lower pieces sit lower (8.225 and 8.375) with a height of 2 instead
        // of 3. The two 34, 74 boxes at x -2.0 lack the m_171480_() and m_171555_(false) calls
        // that the pair at 2.0 has. In the right-hand model the pattern is reversed, which matches
        // their mirrored positions.
        LeftArm.m_171599_("Webshooters2", CubeListBuilder.m_171558_().m_171514_(18, 79).m_171488_(-1.875F, 6.125F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(18, 79).m_171488_(1.85F, 6.125F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(16, 89).m_171480_().m_171488_(-1.5F, 6.125F, -2.35F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(22, 73).m_171480_().m_171488_(-2.0F, 5.375F, -2.5F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(22, 73).m_171480_().m_171488_(-2.0F, 5.375F, 1.5F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(34, 74).m_171480_().m_171488_(2.0F, 5.375F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(34, 74).m_171480_().m_171488_(2.0F, 7.875F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(34, 74).m_171488_(-2.0f, 5.375f, -1.5f, 1.0f, 1.0f, 3.0f, new CubeDeformation(0.0F))
                .m_171514_(34, 74).m_171488_(-2.0f, 7.875f, -1.5f, 1.0f, 1.0f, 3.0f, new CubeDeformation(0.0F))
                .m_171514_(22, 73).m_171480_().m_171488_(-2.0F, 7.875F, -2.5F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(22, 73).m_171480_().m_171488_(-2.0F, 7.875F, 1.5F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(16, 89).m_171480_().m_171488_(-1.5F, 6.125F, 1.35F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(31, 82).m_171480_().m_171488_(-1.725F, 8.225F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(36, 87).m_171480_().m_171488_(-2.725F, 8.375F, 0.0F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(29, 88).m_171480_().m_171488_(-1.125F, 9.625F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.5F, 0.0F, 0.0F));

        // The same 160 by 160 values as every other model here.
        return LayerDefinition.m_171565_(meshdefinition, 160, 160);
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Draws LeftArm together with its Webshooters2 boxes.
        this.LeftArm.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
