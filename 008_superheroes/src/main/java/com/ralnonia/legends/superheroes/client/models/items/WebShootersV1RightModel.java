/*
 * Right-hand V1 boxes: the left V1 list is mirrored across x = 0 and hung under a RightArm part
 * whose child is named Webshooters. Construction and drawing work as in the other models: the tree
 * is looked up under LAYER_LOCATION, RightArm is kept, and it is drawn with the caller's pose,
 * buffer, light, overlay and colour.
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

public class WebShootersV1RightModel extends Model {
    /**
     * Same texture path as the left V1 model, with layer name "right".
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
            new ResourceLocation("legends_superheroes", "textures/item/weapons/web_shooters_v1.png"), "right");
    private final ModelPart RightArm;

    public WebShootersV1RightModel() {
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION));
    }

    public WebShootersV1RightModel(ModelPart root) {
        super(RenderType::m_110473_);
        // The root must contain RightArm, which createLayerDefinition adds.
        this.RightArm = root.m_171324_("RightArm");
    }

    public static LayerDefinition createLayerDefinition() {

        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // The grouping part has no boxes; its child carries the -0.5 offset on x.
        PartDefinition RightArm = partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Each x corner is the left V1 value mapped by -(x + width): the left strip at -2.0 with
        // width 5 becomes -3.0, the cube at 2.0 with width 1 becomes -3.0, and -2.725 with width 1
        // becomes 1.725. The m_171480_() and m_171555_(false) calls sit on exactly the boxes that
        // lack them in the left list, for example the 34, 74 pair at 1.0, whose left twins at -2.0
        // have none. Moving one box means moving its twin.
        RightArm.m_171599_("Webshooters", CubeListBuilder.m_171558_().m_171514_(18, 79).m_171480_().m_171488_(0.875F, 6.125F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(18, 79).m_171480_().m_171488_(-2.85F, 6.125F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(16, 89).m_171488_(-2.5F, 6.125F, -2.35F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(22, 73).m_171488_(-3.0F, 5.375F, -2.5F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(22, 73).m_171488_(-3.0F, 5.375F, 1.5F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(34, 74).m_171488_(-3.0F, 5.375F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(34, 74).m_171488_(-3.0F, 7.875F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(34, 74).m_171480_().m_171488_(1.0F, 5.375F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(34, 74).m_171480_().m_171488_(1.0F, 7.875F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(22, 73).m_171488_(-3.0F, 7.875F, -2.5F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(22, 73).m_171488_(-3.0F, 7.875F, 1.5F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(16, 89).m_171488_(-2.5F, 6.125F, 1.35F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(31, 82).m_171488_(0.725F, 8.225F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(36, 87).m_171488_(1.725F, 8.375F, 0.0F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(29, 88).m_171488_(-0.875F, 9.625F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-0.5F, 0.0F, 0.0F));

        // Same 160 by 160 values as the left V1 model, so both index the same sheet size.
        return LayerDefinition.m_171565_(meshdefinition, 160, 160);
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Draws RightArm, and the Webshooters boxes under it come along.
        this.RightArm.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
