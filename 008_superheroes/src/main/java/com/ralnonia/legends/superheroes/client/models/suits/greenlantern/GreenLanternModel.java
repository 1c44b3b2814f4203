/*
 * Builds and draws a layered humanoid suit model for living entities. createMesh starts from a
 * HumanoidModel base mesh and registers head, body and arms with extra cubes and small rotated
 * child pieces; the legs stay plain boxes. A constructor takes a baked root, resizes each
 * qualifying part to the requested size, and keeps the six top-level parts by the names createMesh
 * gives them. m_6973_ runs the inherited posing and, for armor stands only, replaces part
 * rotations with the stand's stored angles. m_7695_ draws the six stored parts, while renderArm
 * copies state from another HumanoidModel through copyPropertiesFrom before drawing one arm.
 */
package com.ralnonia.legends.superheroes.client.models.suits.greenlantern;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.client.renders.ILegendsModelPart;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;

/**
 * The type parameter lets one model follow any LivingEntity; armor stands are singled out in
 * m_6973_ by a pattern-matching instanceof.
 */
public class GreenLanternModel<T extends LivingEntity> extends LegendsHumanoidModel<T> {
    /**
     * Layer key built from namespace "legendsmod", path "green_lantern" and layer "main"; the
     * entity-taking constructor resolves its baked root by this key, so whatever is registered
     * under it is what that constructor builds from.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
            new ResourceLocation("legendsmod", "green_lantern"), "main");
    /**
     * Fetched once in the constructor by the names createMesh registers, and drawn by m_7695_; a
     * new top-level part added in createMesh is not drawn by m_7695_ unless it is also fetched and
     * drawn through a field like these.
     */
    private final ModelPart Head;
    private final ModelPart Body;
    private final ModelPart RightArm;
    private final ModelPart LeftArm;
    private final ModelPart RightLeg;
    private final ModelPart LeftLeg;

    public GreenLanternModel(Entity entity, float size) {
        // Resolves the baked root for LAYER_LOCATION through the Minecraft client instance and
        // hands it, with size, to the root-taking constructor.
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
    }

    public GreenLanternModel(ModelPart root, float size) {
        // Java requires this call first, so the root and a RenderType method reference reach
        // LegendsHumanoidModel before any part is resized or fetched.
        super(root, RenderType::m_110446_);
        // Walks the parts yielded by root.m_171331_(), skips those for which m_171326_() is true,
        // and gives each remaining one a fresh CubeDeformation(size); the cast requires every such
        // part to implement ILegendsModelPart, or a ClassCastException ends construction. For
        // example, size 0.25F gives each of them CubeDeformation(0.25F).
        root.m_171331_().filter(module -> !module.m_171326_()).forEach(module -> ((ILegendsModelPart) module).setSize(new CubeDeformation(size)));
        // Each name must match a top-level name used in createMesh; these lookups run after the
        // resizing, so the fields refer to parts that already carry the new size.
        this.Head = root.m_171324_("head");
        this.Body = root.m_171324_("body");
        this.RightArm = root.m_171324_("right_arm");
        this.LeftArm = root.m_171324_("left_arm");
        this.RightLeg = root.m_171324_("right_leg");
        this.LeftLeg = root.m_171324_("left_leg");

    }

    /**
     * Starts from the base humanoid mesh built with pCubeDeformation and a 0.0F second argument,
     * then registers head, body, right_arm, left_arm, right_leg and left_leg on its root with this
     * file's cubes. pCubeDeformation reaches only that base call, since every cube added below
     * carries its own CubeDeformation of 0.0F or 0.5F. The returned MeshDefinition holds
     * definitions only.
     */
    public static MeshDefinition createMesh(CubeDeformation pCubeDeformation, boolean pSlim) {
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(pCubeDeformation, 0.0F);
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // The first two head cubes share the same bounds, x and z from -4 to 4 and y from -8 to 0,
        // but the second uses CubeDeformation(0.5F), so it stands 0.5 out on every side as an
        // outer shell. The two 2x2x1 cubes at x -3 and x 1 start at z -4.075, just ahead of the
        // face at z -4.
        PartDefinition Head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
                .m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F))
                .m_171514_(20, 54).m_171488_(-3.0F, -4.9F, -4.075F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(20, 54).m_171480_().m_171488_(1.0F, -4.9F, -4.075F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The mask children come in mirrored pairs. mask_r1 and mask_r3 share y -4.4 and z -4.0,
        // with x at -2.1 and 2.1; the first angle stays 0.195 while the third flips from -0.5064
        // to 0.5064. mask_r2/mask_r5, mask_r4/mask_r8 and mask_r6/mask_r7 follow the same rule,
        // with x and the second and third angles negated. Editing one side means editing its
        // partner with those signs flipped.
        Head.m_171599_("mask_r1", CubeListBuilder.m_171558_().m_171514_(17, 50).m_171488_(-1.15F, -0.975F, -0.025F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(17, 50).m_171488_(-0.9F, -0.975F, -0.025F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(-2.1F, -4.4F, -4.0F, 0.195F, 0.0F, -0.5064F));

        Head.m_171599_("mask_r2", CubeListBuilder.m_171558_().m_171514_(10, 50).m_171480_().m_171488_(-1.4F, -0.85F, -0.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(2.1F, -4.4F, -4.0F, 0.2618F, 0.0F, -0.2182F));

        Head.m_171599_("mask_r3", CubeListBuilder.m_171558_().m_171514_(17, 50).m_171480_().m_171488_(-0.1F, -0.975F, -0.025F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(17, 50).m_171480_().m_171488_(0.15F, -0.975F, -0.025F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(2.1F, -4.4F, -4.0F, 0.195F, 0.0F, 0.5064F));

        Head.m_171599_("mask_r4", CubeListBuilder.m_171558_().m_171514_(10, 50).m_171480_().m_171488_(-1.1F, -0.65F, -0.225F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(2.05F, -2.75F, -4.0F, 0.0F, 0.0F, -0.0873F));

        Head.m_171599_("mask_r5", CubeListBuilder.m_171558_().m_171514_(10, 50).m_171488_(-0.6F, -0.85F, -0.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(-2.1F, -4.4F, -4.0F, 0.2618F, 0.0F, 0.2182F));

        Head.m_171599_("mask_r6", CubeListBuilder.m_171558_().m_171514_(2, 61).m_171488_(-0.475F, -0.75F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(2, 61).m_171488_(-0.475F, -0.475F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(-3.1195F, -3.975F, -3.64F, -0.0283F, -0.1739F, -0.0886F));

        Head.m_171599_("mask_r7", CubeListBuilder.m_171558_().m_171514_(2, 61).m_171480_().m_171488_(-0.525F, -0.475F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(2, 61).m_171480_().m_171488_(-0.525F, -0.75F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(3.1195F, -3.975F, -3.64F, -0.0283F, 0.1739F, 0.0886F));

        Head.m_171599_("mask_r8", CubeListBuilder.m_171558_().m_171514_(10, 50).m_171488_(-0.9F, -0.65F, -0.225F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(-2.05F, -2.75F, -4.0F, 0.0F, 0.0F, 0.0873F));

        // mask_r9 pivots on the centre line at x 0, so it has no partner; its 2x3x1 box, centred
        // on the pivot, spans x -1 to 1 and y -1.5 to 1.5.
        Head.m_171599_("mask_r9", CubeListBuilder.m_171558_().m_171514_(9, 55).m_171488_(-1.0F, -1.5F, -0.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(0.0F, -3.7F, -4.0F, -0.1309F, 0.0F, 0.0F));

        // The torso box spans x -4 to 4, y 0 to 12 and z -2 to 2. Each overlay cube after it
        // starts between z -2.592 and -2.577, about 0.58 in front of the chest face. The 3x4x1
        // cubes at x 0.775 and -3.775 cover 0.775 to 3.775 and -3.775 to -0.775, mirror images
        // about x 0. Slightly different depths such as -2.589, -2.592 and -2.591 keep overlapping
        // front faces from sharing one plane.
        PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(1, 37).m_171480_().m_171488_(0.775F, 0.1F, -2.589F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(16, 37).m_171488_(-4.61F, 0.48F, -2.577F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(16, 37).m_171480_().m_171488_(3.61F, 0.48F, -2.577F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(1, 47).m_171480_().m_171488_(0.8F, 4.025F, -2.587F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(1, 47).m_171488_(-3.8F, 4.025F, -2.587F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(1, 37).m_171488_(-3.775F, 0.1F, -2.589F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(31, 56).m_171488_(-1.5F, 0.5F, -2.592F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(30, 63).m_171488_(-2.0F, 1.0F, -2.591F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // bottom_r1 and bottom_r2 form a pair pivoting at x -2 and 2, y 10.375, with the same
        // first angle -0.2182 and opposite last angles 0.48 and -0.48.
        Body.m_171599_("bottom_r1", CubeListBuilder.m_171558_().m_171514_(47, 56).m_171488_(-1.99F, -1.55F, 0.2F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(-2.0F, 10.375F, -2.5F, -0.2182F, 0.0F, 0.48F));

        Body.m_171599_("bottom_r2", CubeListBuilder.m_171558_().m_171514_(47, 56).m_171480_().m_171488_(-2.001F, -1.55F, 0.2F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(2.0F, 10.375F, -2.5F, -0.2182F, 0.0F, -0.48F));

        // logo_r1 and logo_r6 are the same 3x1x1 bar placed 2 apart, at y 3.5 and 1.5, with
        // opposite first angles -0.3054 and 0.3054. logo_r2 to logo_r5 sit between them on pivots
        // at x ±0.475, y 2.5, each holding two 1x1x1 cubes, with angles of ±0.2618 and ±0.6545 in
        // the four sign combinations.
        Body.m_171599_("logo_r1", CubeListBuilder.m_171558_().m_171514_(35, 47).m_171488_(-1.5F, -0.5F, -0.25F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(0.0F, 3.5F, -2.367F, -0.3054F, 0.0F, 0.0F));

        Body.m_171599_("logo_r2", CubeListBuilder.m_171558_().m_171514_(38, 51).m_171488_(-0.175F, 0.0F, 0.05F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(38, 51).m_171488_(-0.175F, -0.625F, 0.05F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(0.475F, 2.5F, -2.567F, 0.0F, 0.2618F, 0.6545F));

        Body.m_171599_("logo_r3", CubeListBuilder.m_171558_().m_171514_(38, 51).m_171488_(-0.175F, -1.0F, 0.05F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(38, 51).m_171488_(-0.175F, -0.375F, 0.05F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(0.475F, 2.5F, -2.567F, 0.0F, 0.2618F, -0.6545F));

        Body.m_171599_("logo_r4", CubeListBuilder.m_171558_().m_171514_(38, 51).m_171480_().m_171488_(-0.825F, 0.0F, 0.05F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(38, 51).m_171480_().m_171488_(-0.825F, -0.625F, 0.05F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(-0.475F, 2.5F, -2.567F, 0.0F, -0.2618F, -0.6545F));

        Body.m_171599_("logo_r5", CubeListBuilder.m_171558_().m_171514_(38, 51).m_171480_().m_171488_(-0.825F, -1.0F, 0.05F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(38, 51).m_171480_().m_171488_(-0.825F, -0.375F, 0.05F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(-0.475F, 2.5F, -2.567F, 0.0F, -0.2618F, 0.6545F));

        Body.m_171599_("logo_r6", CubeListBuilder.m_171558_().m_171514_(35, 47).m_171488_(-1.5F, -0.5F, -0.25F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(0.0F, 1.5F, -2.367F, 0.3054F, 0.0F, 0.0F));

        // The Ab7 and Ab5 children pair across x 0: Ab7_r1 and Ab7_r2 pivot at x -1.3 and 1.3, y
        // 6.0, and Ab5_r1 and Ab5_r2 at x 2.318 and -2.318, y 8.2603, each partner with its second
        // and third angles negated.
        Body.m_171599_("Ab7_r1", CubeListBuilder.m_171558_().m_171514_(20, 43).m_171488_(-2.775F, -2.0F, -0.15F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(-1.3F, 6.0F, -1.8F, 0.0F, -0.0873F, -0.1745F));

        Body.m_171599_("Ab5_r1", CubeListBuilder.m_171558_().m_171514_(9, 43).m_171480_().m_171488_(-0.975F, -1.05F, -0.425F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(2.318F, 8.2603F, -1.6873F, -0.0114F, 0.0865F, -0.6114F));

        Body.m_171599_("Ab7_r2", CubeListBuilder.m_171558_().m_171514_(20, 43).m_171480_().m_171488_(1.775F, -2.0F, -0.15F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(1.3F, 6.0F, -1.8F, 0.0F, 0.0873F, 0.1745F));

        Body.m_171599_("Ab5_r2", CubeListBuilder.m_171558_().m_171514_(9, 43).m_171488_(-1.025F, -1.05F, -0.425F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(-2.318F, 8.2603F, -1.6873F, -0.0114F, -0.0865F, 0.6114F));

        // The Pec pieces pair the same way: Pec1 at x ±0.4316 turned ±0.48, Pec3_r2/Pec3_r3 at x
        // ±0.3927, y 4.1257, Pec3_r1/Pec3_r4 at x ∓3.7383, y 4.3226 with last angles ∓1.0036, and
        // Pec9_r1/Pec9_r2 further down at x ∓3.96, y 0.755.
        Body.m_171599_("Pec1_r1", CubeListBuilder.m_171558_().m_171514_(25, 43).m_171480_().m_171488_(-0.275F, -1.85F, -0.649F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(0.4316F, 1.95F, -1.6786F, 0.0F, 0.48F, 0.0F));

        Body.m_171599_("Pec1_r2", CubeListBuilder.m_171558_().m_171514_(25, 43).m_171488_(-0.725F, -1.85F, -0.649F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(-0.4316F, 1.95F, -1.6786F, 0.0F, -0.48F, 0.0F));

        Body.m_171599_("Pec3_r1", CubeListBuilder.m_171558_().m_171514_(1, 43).m_171488_(-0.6F, -0.65F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(-3.7383F, 4.3226F, -2.05F, 0.0F, 0.0F, -1.0036F));

        Body.m_171599_("Pec3_r2", CubeListBuilder.m_171558_().m_171514_(1, 51).m_171480_().m_171488_(-0.975F, -0.5F, -0.475F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(0.3927F, 4.1257F, -1.7838F, 0.0F, 0.3491F, 0.5997F));

        Body.m_171599_("Pec3_r3", CubeListBuilder.m_171558_().m_171514_(1, 51).m_171488_(-1.025F, -0.5F, -0.475F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(-0.3927F, 4.1257F, -1.7838F, 0.0F, -0.3491F, -0.5997F));

        Body.m_171599_("Pec9_r1", CubeListBuilder.m_171558_().m_171514_(9, 35).m_171488_(-0.5F, -0.5F, -0.56F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(-3.96F, 0.755F, -2.0F, 0.0F, 0.0F, -0.3927F));

        Body.m_171599_("Pec3_r4", CubeListBuilder.m_171558_().m_171514_(1, 43).m_171480_().m_171488_(-0.4F, -0.65F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(3.7383F, 4.3226F, -2.05F, 0.0F, 0.0F, 1.0036F));

        Body.m_171599_("Pec9_r2", CubeListBuilder.m_171558_().m_171514_(9, 35).m_171480_().m_171488_(-0.5F, -0.5F, -0.56F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(3.96F, 0.755F, -2.0F, 0.0F, 0.0F, 0.3927F));

        // Ab1 and Ab2 pieces all pivot at x 0 and mirror through their box offsets instead.
        // Ab2_r1's 4-wide box spans x -0.6199 to 3.3801, while Ab1_r1's spans -3.3801 to 0.6199,
        // with the first angle -0.0857 shared and ±0.1058 and ±0.2099 flipped.
        Body.m_171599_("Ab2_r1", CubeListBuilder.m_171558_().m_171514_(33, 34).m_171480_().m_171488_(-0.6199F, -1.944F, -0.3992F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(0.0F, 5.8519F, -1.8017F, -0.0857F, 0.1058F, 0.2099F));

        Body.m_171599_("Ab1_r1", CubeListBuilder.m_171558_().m_171514_(33, 34).m_171488_(-3.3801F, -1.944F, -0.3992F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(0.0F, 5.8519F, -1.8017F, -0.0857F, -0.1058F, -0.2099F));

        Body.m_171599_("Ab2_r2", CubeListBuilder.m_171558_().m_171514_(33, 39).m_171480_().m_171488_(-0.7246F, 0.0086F, -0.2369F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(0.0F, 5.5769F, -1.8017F, -0.0857F, 0.1058F, 0.2099F));

        // Ab1_r2 and Ab1_r3 repeat that scheme lower at y 8.3869: their 3-wide boxes span x
        // -2.3171 to 0.6829 and -0.6828 to 2.3172.
        Body.m_171599_("Ab1_r2", CubeListBuilder.m_171558_().m_171514_(47, 40).m_171488_(-2.3171F, -1.293F, -0.4044F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(0.0F, 8.3869F, -1.668F, 0.0854F, -0.0681F, -0.2248F));

        Body.m_171599_("Ab1_r3", CubeListBuilder.m_171558_().m_171514_(47, 40).m_171480_().m_171488_(-0.6828F, -1.293F, -0.4044F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(0.0F, 8.3869F, -1.668F, 0.0854F, 0.0681F, 0.2248F));

        Body.m_171599_("Ab1_r4", CubeListBuilder.m_171558_().m_171514_(33, 39).m_171488_(-3.2754F, 0.0086F, -0.2369F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(0.0F, 5.5769F, -1.8017F, -0.0857F, -0.1058F, -0.2099F));

        // The right arm's box spans x -3 to 1 and y -2 to 10. The two 3x5x1 plates cover z 1.5 to
        // 2.5 and -2.5 to -1.5, straddling the arm's back and front faces at z 2 and -2. The 1x5x3
        // plate from x -3.5 to -2.5 straddles the outer face at x -3.
        PartDefinition RightArm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(58, 30).m_171488_(-3.5F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The nine right-arm Arm1 children all pivot near the top of the arm, with y between
        // -1.7609 and -0.0202. Arm1_r10 to Arm1_r18 on left_arm repeat them with x and the second
        // and third angles negated; for example, Arm1_r1 sits at x -3.1115 with last angle 0.3062,
        // against Arm1_r10 at 3.1115 with -0.3062.
        RightArm.m_171599_("Arm1_r1", CubeListBuilder.m_171558_().m_171514_(80, 51).m_171488_(-0.575F, -0.425F, -2.5F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(-3.1115F, -1.5618F, 0.0F, 0.0F, 0.0F, 0.3062F));

        RightArm.m_171599_("Arm1_r2", CubeListBuilder.m_171558_().m_171514_(83, 67).m_171488_(-0.85F, -1.275F, 0.65F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(-2.7567F, -0.0202F, 0.0F, -0.5199F, -0.0649F, -0.1129F));

        RightArm.m_171599_("Arm1_r3", CubeListBuilder.m_171558_().m_171514_(78, 68).m_171488_(-0.85F, -1.275F, -1.65F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(-2.7567F, -0.0202F, 0.0F, 0.5199F, 0.0649F, -0.1129F));

        RightArm.m_171599_("Arm1_r4", CubeListBuilder.m_171558_().m_171514_(75, 63).m_171488_(-0.95F, -0.55F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(-2.7567F, -0.0202F, 0.0F, 0.0F, 0.0F, -0.1301F));

        RightArm.m_171599_("Arm1_r5", CubeListBuilder.m_171558_().m_171514_(71, 55).m_171488_(-1.05F, -0.5F, -2.5F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(-2.7567F, -0.7702F, 0.0F, 0.0F, 0.0F, -0.0865F));

        RightArm.m_171599_("Arm1_r6", CubeListBuilder.m_171558_().m_171514_(86, 59).m_171488_(-1.85F, -1.0F, -0.15F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(-1.5456F, -1.0359F, 1.75F, -0.132F, 0.1298F, -0.0172F));

        RightArm.m_171599_("Arm1_r7", CubeListBuilder.m_171558_().m_171514_(86, 59).m_171488_(-1.85F, -1.0F, -0.85F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(-1.5456F, -1.0359F, -1.75F, 0.132F, -0.1298F, -0.0172F));

        RightArm.m_171599_("Arm1_r8", CubeListBuilder.m_171558_().m_171514_(67, 48).m_171488_(-1.5F, -0.5F, -2.5F, 2.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(-1.09F, -1.7271F, 0.0F, 0.0F, 0.0F, 0.088F));

        RightArm.m_171599_("Arm1_r9", CubeListBuilder.m_171558_().m_171514_(81, 43).m_171488_(-0.5F, -0.5F, -2.5F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(-2.9206F, -1.7609F, 0.0F, 0.0F, 0.0F, -0.2174F));

        // Each left-arm box reflects its right-arm counterpart about x 0. The base box runs from x
        // -1 to 3 instead of -3 to 1, the front and back plates from -0.5 to 2.5 instead of -2.5
        // to 0.5, and the side plate from 2.5 to 3.5, around the outer face at 3.
        PartDefinition LeftArm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(58, 30).m_171480_().m_171488_(2.5F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        LeftArm.m_171599_("Arm1_r10", CubeListBuilder.m_171558_().m_171514_(80, 51).m_171480_().m_171488_(-0.425F, -0.425F, -2.5F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(3.1115F, -1.5618F, 0.0F, 0.0F, 0.0F, -0.3062F));

        LeftArm.m_171599_("Arm1_r11", CubeListBuilder.m_171558_().m_171514_(81, 43).m_171480_().m_171488_(-0.5F, -0.5F, -2.5F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(2.9206F, -1.7609F, 0.0F, 0.0F, 0.0F, 0.2174F));

        LeftArm.m_171599_("Arm1_r12", CubeListBuilder.m_171558_().m_171514_(67, 48).m_171480_().m_171488_(-0.5F, -0.5F, -2.5F, 2.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(1.09F, -1.7271F, 0.0F, 0.0F, 0.0F, -0.088F));

        LeftArm.m_171599_("Arm1_r13", CubeListBuilder.m_171558_().m_171514_(86, 59).m_171480_().m_171488_(-1.15F, -1.0F, -0.85F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(1.5456F, -1.0359F, -1.75F, 0.132F, 0.1298F, 0.0172F));

        LeftArm.m_171599_("Arm1_r14", CubeListBuilder.m_171558_().m_171514_(86, 59).m_171480_().m_171488_(-1.15F, -1.0F, -0.15F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(1.5456F, -1.0359F, 1.75F, -0.132F, -0.1298F, 0.0172F));

        LeftArm.m_171599_("Arm1_r15", CubeListBuilder.m_171558_().m_171514_(71, 55).m_171480_().m_171488_(0.05F, -0.5F, -2.5F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(2.7567F, -0.7702F, 0.0F, 0.0F, 0.0F, 0.0865F));

        LeftArm.m_171599_("Arm1_r16", CubeListBuilder.m_171558_().m_171514_(75, 63).m_171480_().m_171488_(-0.05F, -0.55F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(2.7567F, -0.0202F, 0.0F, 0.0F, 0.0F, 0.1301F));

        LeftArm.m_171599_("Arm1_r17", CubeListBuilder.m_171558_().m_171514_(78, 68).m_171480_().m_171488_(-0.15F, -1.275F, -1.65F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(2.7567F, -0.0202F, 0.0F, 0.5199F, -0.0649F, 0.1129F));

        LeftArm.m_171599_("Arm1_r18", CubeListBuilder.m_171558_().m_171514_(83, 67).m_171480_().m_171488_(-0.15F, -1.275F, 0.65F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(2.7567F, -0.0202F, 0.0F, -0.5199F, 0.0649F, 0.1129F));

        // The legs get no overlay cubes and are not kept in locals; both span x -2 to 2 and y 0 to
        // 12, and the constructor still finds them by name.
        partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                ,PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                ,PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        return meshdefinition;
    }

    /**
     * The inherited posing runs first, so the armor-stand branch below overwrites whatever it set;
     * any other living entity keeps the inherited result as is.
     */
    @Override
    public void m_6973_(T pLivingEntity, float pLimbSwing, float pLimbSwingAmount, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
        super.m_6973_(pLivingEntity, pLimbSwing, pLimbSwingAmount, pAgeInTicks, pNetHeadYaw, pHeadPitch);
        // For an armor stand, each of six parts takes its three rotation values from one of the
        // stand's six stored poses. Each component is multiplied by 0.017453292F, the
        // degrees-to-radians factor, so a component of 90 becomes 90 × 0.017453292 ≈ 1.5708.
        if (pLivingEntity instanceof ArmorStand armorstand) {
            this.f_102808_.f_104203_ = 0.017453292F * armorstand.m_31680_().m_123156_();
            this.f_102808_.f_104204_ = 0.017453292F * armorstand.m_31680_().m_123157_();
            this.f_102808_.f_104205_ = 0.017453292F * armorstand.m_31680_().m_123158_();
            // Besides rotation, f_102808_ gets a fixed position of (0, 1, 0), so its placement on
            // a stand does not depend on what the inherited posing left there.
            this.f_102808_.m_104227_(0.0F, 1.0F, 0.0F);
            this.f_102810_.f_104203_ = 0.017453292F * armorstand.m_31685_().m_123156_();
            this.f_102810_.f_104204_ = 0.017453292F * armorstand.m_31685_().m_123157_();
            this.f_102810_.f_104205_ = 0.017453292F * armorstand.m_31685_().m_123158_();
            this.f_102812_.f_104203_ = 0.017453292F * armorstand.m_31688_().m_123156_();
            this.f_102812_.f_104204_ = 0.017453292F * armorstand.m_31688_().m_123157_();
            this.f_102812_.f_104205_ = 0.017453292F * armorstand.m_31688_().m_123158_();
            this.f_102811_.f_104203_ = 0.017453292F * armorstand.m_31689_().m_123156_();
            this.f_102811_.f_104204_ = 0.017453292F * armorstand.m_31689_().m_123157_();
            this.f_102811_.f_104205_ = 0.017453292F * armorstand.m_31689_().m_123158_();
            this.f_102814_.f_104203_ = 0.017453292F * armorstand.m_31691_().m_123156_();
            this.f_102814_.f_104204_ = 0.017453292F * armorstand.m_31691_().m_123157_();
            this.f_102814_.f_104205_ = 0.017453292F * armorstand.m_31691_().m_123158_();
            // The two parts positioned here are placed 1.9 on either side of x 0 at y 11:
            // f_102814_ at x 1.9 and f_102813_ at x -1.9.
            this.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
            this.f_102813_.f_104203_ = 0.017453292F * armorstand.m_31694_().m_123156_();
            this.f_102813_.f_104204_ = 0.017453292F * armorstand.m_31694_().m_123157_();
            this.f_102813_.f_104205_ = 0.017453292F * armorstand.m_31694_().m_123158_();
            this.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
            // Runs last, so f_102809_ takes state from f_102808_ after its rotation and position
            // are final; moved earlier, it would pick up the values from before the override.
            this.f_102809_.m_104315_(this.f_102808_);
        }
    }

    /**
     * Carries six plain fields and seven parts over from pModel, field by field, so this model
     * follows the posture of the model it accompanies. renderArm calls it before drawing, and a
     * null pModel throws a NullPointerException on the first read.
     */
    public void copyPropertiesFrom(HumanoidModel<T> pModel) {
        this.f_102608_ = pModel.f_102608_;
        this.f_102609_ = pModel.f_102609_;
        this.f_102610_ = pModel.f_102610_;
        this.f_102815_ = pModel.f_102815_;
        this.f_102816_ = pModel.f_102816_;
        this.f_102817_ = pModel.f_102817_;
        // Each part call uses m_104315_ with the matching field of pModel, so every part here
        // takes state from its counterpart rather than being replaced, and its own cubes stay.
        this.f_102808_.m_104315_(pModel.f_102808_);
        this.f_102809_.m_104315_(pModel.f_102809_);
        this.f_102810_.m_104315_(pModel.f_102810_);
        this.f_102811_.m_104315_(pModel.f_102811_);
        this.f_102812_.m_104315_(pModel.f_102812_);
        this.f_102813_.m_104315_(pModel.f_102813_);
        this.f_102814_.m_104315_(pModel.f_102814_);
    }

    /**
     * Draws the six parts captured in the constructor in a fixed order, head, body, arms, then
     * legs, handing each the same pose stack, buffer, light, overlay and colour. Child pieces from
     * createMesh are drawn with their parent, and colour and alpha pass through unchanged.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        this.Head.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        this.Body.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        this.RightArm.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        this.LeftArm.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        this.RightLeg.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        this.LeftLeg.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Draws a single arm. Pose state is copied from model, then f_102811_ is drawn for
     * HumanoidArm.RIGHT and f_102812_ for any other side. Overlay is fixed to
     * OverlayTexture.f_118083_ and alpha to 1.0F, whatever the caller passes elsewhere.
     */
    @Override
    public void renderArm(EntityModelSet entityModelSet, HumanoidArm side, PoseStack poseStack, VertexConsumer buffer, int packedLightIn, HumanoidModel<T> model, float red, float green, float blue) {
        // This must happen before drawing; otherwise the arm keeps whatever pose this model last
        // held.
        this.copyPropertiesFrom(model);
        if (side == HumanoidArm.RIGHT)
            this.f_102811_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
        else
            this.f_102812_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
    }

}
