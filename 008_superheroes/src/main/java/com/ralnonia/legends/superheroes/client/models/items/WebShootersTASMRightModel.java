/*
 * Describes and draws a two-box group on the right arm, using its own texture path. The layer is
 * built with a RightArm part and one child, looked up under LAYER_LOCATION, and only the RightArm
 * part is kept and drawn. Only a right-hand model of this kind appears among these files.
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

public class WebShootersTASMRightModel extends Model {

    /**
     * Unlike the Fortnite and V1 pairs, this texture path is used by no left-hand model here.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
            new ResourceLocation("legends_superheroes", "textures/item/weapons/web_shooters_tasm.png"), "right");
    private final ModelPart RightArm;

    public WebShootersTASMRightModel() {
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION));
    }

    public WebShootersTASMRightModel(ModelPart root) {
        super(RenderType::m_110473_);
        // The root must have a RightArm child, as the mesh below provides.
        this.RightArm = root.m_171324_("RightArm");
    }

    public static LayerDefinition createLayerDefinition() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        PartDefinition RightArm = partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Just two boxes: a 1 by 1 by 1 cube at texture 5, 49, and a panel at 14, 47 with width 0,
        // which makes it flat. The child offset of -0.5 on x matches the other right-hand models.
        RightArm.m_171599_("Webshooters", CubeListBuilder.m_171558_().m_171514_(5, 49).m_171488_(0.8F, 8.0F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(14, 47).m_171488_(1.525F, 6.0F, -1.0F, 0.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-0.5F, 0.0F, 0.0F));
        return LayerDefinition.m_171565_(meshdefinition, 160, 160);
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Draws RightArm, and its Webshooters child with it.
        this.RightArm.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
