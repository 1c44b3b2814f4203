/*
 * Builds and draws a one-part model named "LeftArm". createLayerDefinition defines that part from
 * cubes plus one angled child and pairs the mesh with 64 by 64. The constructors fetch or receive
 * a root and keep only the "LeftArm" child. The overridden m_7695_ forwards all of its arguments
 * to that part, so "LeftArm" must match between the builder and the constructor.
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

public class KryptoniteKnuckles2Model extends Model {
    /**
     * Pairs a ResourceLocation in the legends_superheroes namespace with the layer name "main".
     * The no-arg constructor looks up the root part by this value.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes", "textures/item/weapons/kryptonite_knuckles_model_2.png"), "main");

    private final ModelPart LeftArm;

    public KryptoniteKnuckles2Model() {
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION));
    }

    public KryptoniteKnuckles2Model(ModelPart root) {
        super(RenderType::m_110473_);
        // Must equal the name passed to m_171599_ in createLayerDefinition.
        this.LeftArm = root.m_171324_("LeftArm");
    }

    public static LayerDefinition createLayerDefinition() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // After the first cube, each cube sits between m_171480_() and m_171555_(false), so
        // whatever m_171480_ sets is reset before the next cube. The eight thin cubes each carry
        // one zero. Four have 0 in the sixth slot, at third floats -1.95, -0.65, 0.65 and 1.95.
        // The other four have 0 in the fourth slot, at -2.535, -1.235, 0.065 and 1.365. Both sets
        // step by 1.3.
        PartDefinition LeftArm = partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(5, 45).m_171480_().m_171488_(2.6F, 9.925F, -1.95F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(5, 45).m_171480_().m_171488_(2.6F, 9.925F, -0.65F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(5, 45).m_171480_().m_171488_(2.6F, 9.925F, 0.65F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(5, 45).m_171480_().m_171488_(2.6F, 9.925F, 1.95F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(5, 42).m_171480_().m_171488_(3.015F, 9.925F, -2.535F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(5, 42).m_171480_().m_171488_(3.0F, 9.925F, -1.235F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(5, 42).m_171480_().m_171488_(3.025F, 9.925F, 0.065F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(5, 42).m_171480_().m_171488_(3.015F, 9.925F, 1.365F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The only child, offset by (3.5, 10.5, 0.5) with -0.5236 in the last slot, uses the same
        // m_171480_ and m_171555_(false) bracketing.
        LeftArm.m_171599_("Knuckles11_r1", CubeListBuilder.m_171558_().m_171514_(0, 36).m_171480_().m_171488_(-0.75F, -2.5F, -3.0F, 1.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.5F, 10.5F, 0.5F, 0.0F, 0.0F, -0.5236F));
        // Pairs the mesh with 64 by 64, which is half the grenade model's 128.
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Forwards every argument unchanged, including the color and alpha.
        LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
