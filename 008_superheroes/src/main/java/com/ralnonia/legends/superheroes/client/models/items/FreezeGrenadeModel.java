/*
 * Defines and draws a one-part model. createLayerDefinition builds a mesh whose root holds a
 * single part named "FG". That part is made of many cubes, and angled child parts are attached
 * beneath it. The constructors either receive a root ModelPart or fetch one through the static
 * Minecraft.m_91087_() using LAYER_LOCATION, then keep only the "FG" child. The overridden m_7695_
 * forwards every argument to that part, so the string "FG" must be the same in the builder and in
 * the constructor.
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

/**
 * Holds exactly one ModelPart, which is final. All its geometry comes from createLayerDefinition,
 * and nothing changes after construction.
 */
public class FreezeGrenadeModel extends Model {
    /**
     * Pairs a ResourceLocation in the legends_superheroes namespace with the layer name "main".
     * The no-arg constructor looks up the root part by this exact value.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes", "textures/item/weapons/freeze_grenade.png"), "main");

    /**
     * The only reference kept to the built geometry. The child parts added under FG have no fields
     * of their own and are reached only through this part.
     */
    private final ModelPart FG;

    public FreezeGrenadeModel() {
        // Resolves the root through a call chain that starts at the static Minecraft.m_91087_()
        // and is keyed by LAYER_LOCATION. It then hands that root to the other constructor, so
        // both construction paths set FG the same way.
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION));
    }

    public FreezeGrenadeModel(ModelPart root) {
        // Passes RenderType::m_110473_ to Model as a method reference, which fixes that choice for
        // every instance; the method is not invoked here.
        super(RenderType::m_110473_);
        // The child name must equal the string given to m_171599_ in createLayerDefinition, or the
        // lookup has no matching part.
        this.FG = root.m_171324_("FG");
    }

    /**
     * Static and holds no state: each call builds a fresh MeshDefinition and returns a new
     * LayerDefinition.
     */
    public static LayerDefinition createLayerDefinition() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Every cube here uses CubeDeformation(0.0F), and each m_171488_ call follows its own
        // m_171514_ pair. Ten calls repeat the pair (22, 20) with the same 6, 6 outer sizes. They
        // differ only in the second float: -23, -21, -19, -17, -14, -12, -10, -7, -5 and -2.975,
        // which forms a stack along one axis. The m_171419_ pose (8, 24, -8) belongs to FG as a
        // whole.
        PartDefinition FG = partdefinition.m_171599_("FG", CubeListBuilder.m_171558_().m_171514_(60, 0).m_171488_(-10.0F, -23.0F, 6.0F, 5.0F, 20.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 20).m_171488_(-5.0F, -23.0F, 5.5F, 1.0F, 21.0F, 5.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 20).m_171488_(-11.0F, -23.0F, 5.5F, 1.0F, 21.0F, 5.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 42).m_171488_(-10.5F, -23.5F, 5.5F, 6.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
                .m_171514_(22, 20).m_171488_(-10.5F, -23.0F, 5.0F, 6.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(22, 20).m_171488_(-10.5F, -21.0F, 5.0F, 6.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(22, 20).m_171488_(-10.5F, -17.0F, 5.0F, 6.0F, 2.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(43, 34).m_171488_(-4.0F, -22.25F, 6.5F, 1.0F, 19.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(15, 32).m_171488_(-11.25F, -16.5F, 8.5F, 8.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(15, 32).m_171488_(-11.25F, -9.5F, 8.5F, 8.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(22, 20).m_171488_(-10.5F, -14.0F, 5.0F, 6.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(22, 20).m_171488_(-10.5F, -10.0F, 5.0F, 6.0F, 2.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(22, 20).m_171488_(-10.5F, -5.0F, 5.0F, 6.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(22, 20).m_171488_(-10.5F, -2.975F, 5.0F, 6.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(1, 43).m_171488_(-10.0F, -24.25F, 6.0F, 5.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(16, 33).m_171488_(-11.25F, -16.5F, 4.5F, 8.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(16, 33).m_171488_(-11.25F, -9.5F, 4.5F, 8.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(23, 40).m_171488_(-3.0F, -19.75F, 6.525F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(34, 36).m_171488_(-4.525F, -22.8F, 6.488F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(2, 44).m_171488_(-9.0F, -25.25F, 6.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 42).m_171488_(-10.5F, -2.5F, 5.5F, 6.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
                .m_171514_(1, 43).m_171488_(-10.0F, -1.75F, 6.0F, 5.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(22, 20).m_171488_(-10.5F, -12.0F, 5.0F, 6.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(22, 20).m_171488_(-10.5F, -7.0F, 5.0F, 6.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(22, 20).m_171488_(-10.5F, -19.0F, 5.0F, 6.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(24, 40).m_171488_(-3.0F, -20.75F, 6.525F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(34, 36).m_171488_(-4.525F, -3.25F, 6.488F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(24, 40).m_171488_(-3.0F, -5.3F, 6.525F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(23, 40).m_171488_(-3.0F, -6.3F, 6.525F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(50, 5).m_171488_(-2.5F, -19.25F, 7.025F, 2.0F, 13.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(33, 9).m_171488_(-3.0F, -17.5F, 6.525F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(33, 9).m_171488_(-3.0F, -8.5F, 6.525F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(53, 22).m_171488_(-2.5F, -17.25F, 8.275F, 2.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(53, 22).m_171488_(-2.5F, -17.25F, 6.775F, 2.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(55, 34).m_171488_(-1.25F, -17.25F, 7.025F, 1.0F, 9.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(55, 34).m_171488_(-2.75F, -17.25F, 7.025F, 1.0F, 9.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(23, 3).m_171488_(-14.0F, -22.8F, 6.988F, 4.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(23, 3).m_171488_(-18.2481F, -20.1593F, 6.988F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(23, 3).m_171488_(-12.9488F, -2.8046F, 6.988F, 4.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(8, 77).m_171488_(-18.0F, -21.8F, 7.988F, 8.0F, 19.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(8.0F, 24.0F, -8.0F));

        // Children are attached to FG rather than the root. BAT12, BAT10 and BAT9 share the offset
        // (-16.4685, -4.8712, 7.988) and differ only in the last value: -0.3927, 0.7854 and
        // 0.3927.
        FG.m_171599_("BAT12_r1", CubeListBuilder.m_171558_().m_171514_(23, 3).m_171488_(2.075F, 2.175F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-16.4685F, -4.8712F, 7.988F, 0.0F, 0.0F, -0.3927F));

        FG.m_171599_("BAT10_r1", CubeListBuilder.m_171558_().m_171514_(23, 3).m_171488_(1.3F, -1.95F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-16.4685F, -4.8712F, 7.988F, 0.0F, 0.0F, 0.7854F));

        FG.m_171599_("BAT9_r1", CubeListBuilder.m_171558_().m_171514_(23, 3).m_171488_(-1.05F, -1.3F, -1.0F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-16.4685F, -4.8712F, 7.988F, 0.0F, 0.0F, 0.3927F));

        // BAT8 has its own offset (-16.6276, -11.8185, 7.988), with 0.3927 in the last slot.
        FG.m_171599_("BAT8_r1", CubeListBuilder.m_171558_().m_171514_(23, 3).m_171488_(0.775F, 1.05F, -1.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-16.6276F, -11.8185F, 7.988F, 0.0F, 0.0F, 0.3927F));

        // BAT7 holds two cubes in one child, so both share a single pose. BAT6 uses the same
        // offset with the last value's sign flipped, 0.3927 against -0.3927.
        FG.m_171599_("BAT7_r1", CubeListBuilder.m_171558_().m_171514_(23, 3).m_171488_(-1.7F, 2.825F, -1.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(23, 3).m_171488_(0.125F, -1.575F, -1.0F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-17.7481F, -17.6593F, 7.988F, 0.0F, 0.0F, -0.3927F));

        FG.m_171599_("BAT6_r1", CubeListBuilder.m_171558_().m_171514_(23, 3).m_171488_(0.8F, 0.2F, -1.0F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-17.7481F, -17.6593F, 7.988F, 0.0F, 0.0F, 0.3927F));

        // BAT4 and BAT2 share the offset (-12, -22.3, 7.988), with 0.3927 and -0.7854 in the last
        // slot.
        FG.m_171599_("BAT4_r1", CubeListBuilder.m_171558_().m_171514_(23, 3).m_171488_(-2.05F, 0.3F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-12.0F, -22.3F, 7.988F, 0.0F, 0.0F, 0.3927F));

        FG.m_171599_("BAT2_r1", CubeListBuilder.m_171558_().m_171514_(23, 3).m_171488_(-4.525F, -1.075F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-12.0F, -22.3F, 7.988F, 0.0F, 0.0F, -0.7854F));

        // Top8 and Top7 share the offset (-7.125, -25.75, 9.25). Unlike the other children, their
        // nonzero value sits in the fifth slot rather than the sixth, and the two parts use
        // opposite signs, 0.3927 and -0.3927.
        FG.m_171599_("Top8_r1", CubeListBuilder.m_171558_().m_171514_(6, 57).m_171488_(-1.275F, -1.463F, -4.925F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(4, 55).m_171488_(0.85F, -1.463F, -2.75F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(4, 55).m_171488_(-3.4F, -1.463F, -2.8F, 4.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 51).m_171488_(-1.275F, -1.475F, -4.65F, 3.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-7.125F, -25.75F, 9.25F, 0.0F, 0.3927F, 0.0F));

        // All four cubes have the same 3, 2, 3 sizes and differ only in their first and third
        // floats.
        FG.m_171599_("Top7_r1", CubeListBuilder.m_171558_().m_171514_(4, 55).m_171488_(-4.375F, -1.45F, -2.575F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(4, 55).m_171488_(-2.225F, -1.45F, -4.675F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(4, 55).m_171488_(-2.25F, -1.45F, -0.45F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(4, 55).m_171488_(-0.125F, -1.45F, -2.55F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-7.125F, -25.75F, 9.25F, 0.0F, -0.3927F, 0.0F));

        // FG38, FG37 and FG36 share the offset (-2, -4.8, 8.025), with last values 0.3927, 0.7854
        // and -0.3927.
        FG.m_171599_("FG38_r1", CubeListBuilder.m_171558_().m_171514_(23, 45).m_171488_(-0.35F, -1.25F, -1.537F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -4.8F, 8.025F, 0.0F, 0.0F, 0.3927F));

        FG.m_171599_("FG37_r1", CubeListBuilder.m_171558_().m_171514_(23, 56).m_171488_(-0.575F, -0.875F, -1.55F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -4.8F, 8.025F, 0.0F, 0.0F, 0.7854F));

        FG.m_171599_("FG36_r1", CubeListBuilder.m_171558_().m_171514_(23, 51).m_171488_(-2.5F, -0.275F, -1.575F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -4.8F, 8.025F, 0.0F, 0.0F, -0.3927F));

        // FG33, FG21 and FG20 repeat the group above at the offset (-2, -20.25, 8.025). Their last
        // values are 0.3927, -0.7854 and -0.3927, so the middle sign is the reverse of FG37's.
        FG.m_171599_("FG33_r1", CubeListBuilder.m_171558_().m_171514_(23, 51).m_171488_(-2.5F, -1.725F, -1.575F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -20.25F, 8.025F, 0.0F, 0.0F, 0.3927F));

        FG.m_171599_("FG21_r1", CubeListBuilder.m_171558_().m_171514_(23, 51).m_171488_(-0.575F, -1.125F, -1.55F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -20.25F, 8.025F, 0.0F, 0.0F, -0.7854F));

        FG.m_171599_("FG20_r1", CubeListBuilder.m_171558_().m_171514_(23, 45).m_171488_(-0.35F, 0.25F, -1.537F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -20.25F, 8.025F, 0.0F, 0.0F, -0.3927F));
        // The mesh is paired with 128 and 128. The largest pair values passed to m_171514_ above
        // are 60 and 77, both below that.
        return LayerDefinition.m_171565_(meshdefinition, 128, 128);
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Draws only FG. The color and alpha floats are forwarded unchanged, so any tint or
        // transparency comes from the caller.
        FG.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
