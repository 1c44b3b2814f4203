/*
 * Describes and draws a small group of boxes worn on the left arm. createLayerDefinition builds a
 * mesh whose root holds an empty LeftArm part with one child group of boxes. The no-argument
 * constructor fetches a part tree stored under LAYER_LOCATION and passes it on. The second
 * constructor keeps only the LeftArm part, and the render override draws that part with the
 * caller's pose, buffer, light, overlay and colour. The name LeftArm must be the same in the mesh
 * and in the lookup.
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

public class WebShootersFortniteLeftModel extends Model {

    /**
     * Pairs the texture path with the layer name "left". The right-hand Fortnite model uses the
     * same path with "right", so only that name keeps the two layers apart.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
            new ResourceLocation("legends_superheroes", "textures/item/weapons/web_shooters_fortnite.png"), "left");
    private final ModelPart LeftArm;

    public WebShootersFortniteLeftModel() {
        // Needs a running client, because the part tree comes from the client's model set under
        // LAYER_LOCATION.
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION));
    }

    public WebShootersFortniteLeftModel(ModelPart root) {
        super(RenderType::m_110473_);
        // The root passed in must have a child named LeftArm, as the tree from
        // createLayerDefinition does; other children of the root are not kept.
        this.LeftArm = root.m_171324_("LeftArm");
    }

    public static LayerDefinition createLayerDefinition() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // The arm part has no boxes of its own and sits at the origin; it only groups the child
        // below.
        PartDefinition LeftArm = partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Eight boxes, each given as a corner (x, y, z), then sizes, then a zero deformation; the
        // child is offset 0.5 on x, the opposite of the -0.5 used in the right-hand model. The box
        // at 36, 87 has a depth of 0, so it is flat.
        LeftArm.m_171599_("Webshooters2", CubeListBuilder.m_171558_().m_171514_(18, 79).m_171488_(-1.875F, 6.125F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(18, 79).m_171488_(1.85F, 6.125F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(11, 75).m_171480_().m_171488_(2.1F, 5.625F, -1.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(16, 89).m_171480_().m_171488_(-1.5F, 6.125F, -2.35F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(16, 89).m_171480_().m_171488_(-1.5F, 6.125F, 1.35F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(31, 82).m_171480_().m_171488_(-1.725F, 7.25F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(36, 87).m_171480_().m_171488_(-2.475F, 7.375F, 0.0F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(29, 88).m_171480_().m_171488_(-1.125F, 9.625F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.5F, 0.0F, 0.0F));
        // Every model in these files passes the same 160 by 160 values.
        return LayerDefinition.m_171565_(meshdefinition, 160, 160);
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Only LeftArm is drawn here, and its Webshooters2 boxes come with it because they hang
        // under that part.
        this.LeftArm.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
