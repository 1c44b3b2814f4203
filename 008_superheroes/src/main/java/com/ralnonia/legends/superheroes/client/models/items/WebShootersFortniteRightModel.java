/*
 * Right-hand twin of the left Fortnite model: the same eight boxes are mirrored across x = 0 and
 * hung under a RightArm part. The layer is looked up under LAYER_LOCATION, and the RightArm part
 * is kept and drawn with the caller's pose, buffer, light, overlay and colour. The child group
 * here is named Webshooters, not Webshooters2, but the constructor reads only the arm name.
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

public class WebShootersFortniteRightModel extends Model {

    /**
     * Shares the texture path of the left Fortnite model and differs only in the layer name
     * "right".
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
            new ResourceLocation("legends_superheroes", "textures/item/weapons/web_shooters_fortnite.png"), "right");
    private final ModelPart RightArm;

    public WebShootersFortniteRightModel() {
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION));
    }

    public WebShootersFortniteRightModel(ModelPart root) {
        super(RenderType::m_110473_);
        // The root must contain a child named RightArm, which createLayerDefinition supplies.
        this.RightArm = root.m_171324_("RightArm");
    }

    public static LayerDefinition createLayerDefinition() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        PartDefinition RightArm = partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Each x corner is the left model's value mirrored as -(x + width): -1.875 with width 1
        // becomes 0.875, and -1.5 with width 4 becomes -2.5. The boxes that carry the extra
        // m_171480_() and m_171555_(false) calls are exactly the ones that lack them on the left,
        // and the child offset is -0.5 where the left uses 0.5. Keep both files in step when
        // moving a box.
        RightArm.m_171599_("Webshooters", CubeListBuilder.m_171558_().m_171514_(18, 79).m_171480_().m_171488_(0.875F, 6.125F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(18, 79).m_171480_().m_171488_(-2.85F, 6.125F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(11, 75).m_171488_(-3.1F, 5.625F, -1.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(16, 89).m_171488_(-2.5F, 6.125F, -2.35F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(16, 89).m_171488_(-2.5F, 6.125F, 1.35F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(31, 82).m_171488_(0.725F, 7.25F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(36, 87).m_171488_(1.475F, 7.375F, 0.0F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(29, 88).m_171488_(-0.875F, 9.625F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-0.5F, 0.0F, 0.0F));
        return LayerDefinition.m_171565_(meshdefinition, 160, 160);
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Draws RightArm, and with it the Webshooters boxes beneath it.
        this.RightArm.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
