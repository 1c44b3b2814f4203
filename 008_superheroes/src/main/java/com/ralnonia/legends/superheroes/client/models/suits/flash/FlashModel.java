/*
 * Builds and draws a suit model for living humanoid entities. The static createMesh starts from a
 * base HumanoidModel mesh, then defines the head, body, arm and leg parts under the standard
 * names, with extra cubes and angled child parts. An instance takes a baked root part, applies a
 * CubeDeformation of the requested size to the parts that pass its filter, and keeps the six
 * top-level parts under those same names. During posing, armor stands have their per-part angles
 * copied in and converted from degrees to radians. Drawing either emits the six kept parts, or
 * copies pose state from another humanoid model and emits one arm.
 */
package com.ralnonia.legends.superheroes.client.models.suits.flash;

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

// Flash Suit Model

public class FlashModel<T extends LivingEntity> extends LegendsHumanoidModel<T> {

    /**
     * Layer key with namespace "legendsmod", path "flash" and layer name "main". The entity-based
     * constructor uses it to fetch the baked root from the client's model set, so the mesh baked
     * under this key must contain every part name the other constructor looks up.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legendsmod", "flash"), "main");

    /**
     * The six part fields below are children of the root, looked up once by name in the
     * constructor. renderToBuffer draws them; the posing code does not write to them.
     */
    private final ModelPart Head;
    private final ModelPart Body;
    private final ModelPart RightArm;
    private final ModelPart LeftArm;
    private final ModelPart RightLeg;
    private final ModelPart LeftLeg;

    /**
     * Convenience constructor: it fetches the baked root for LAYER_LOCATION from the Minecraft
     * client singleton and delegates to the root-based constructor. It therefore needs the client
     * and its model set to be ready, and the layer to be available there.
     */
    public FlashModel(Entity entity, float size) {
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
    }

    public FlashModel(ModelPart root, float size) {
        // The superclass receives the root and the RenderType::m_110446_ method reference. How
        // that factory is used is left to LegendsHumanoidModel.
        super(root, RenderType::m_110446_);

        // Walks every part under the root, drops those for which m_171326_ returns true, and gives
        // each remaining part a new CubeDeformation of the requested size through the
        // ILegendsModelPart interface. The cast is checked only at run time, so a part whose
        // runtime class does not implement ILegendsModelPart throws ClassCastException here. This
        // step runs before the lookups below, but it reaches the same part objects, so the kept
        // fields see the change.
        root.m_171331_().filter((part1) -> !part1.m_171326_()).forEach((part) -> ((ILegendsModelPart) (Object) part).setSize(new CubeDeformation(size)));
        // These names must match the ones createMesh passes to m_171599_ for the top-level parts:
        // "head", "body", "right_arm", "left_arm", "right_leg" and "left_leg".
        this.Head = root.m_171324_("head");
        this.Body = root.m_171324_("body");
        this.RightArm = root.m_171324_("right_arm");
        this.LeftArm = root.m_171324_("left_arm");
        this.RightLeg = root.m_171324_("right_leg");
        this.LeftLeg = root.m_171324_("left_leg");
    }

    /**
     * Returns a MeshDefinition and does not bake it. The size argument goes only to the base
     * humanoid mesh; every cube added below uses its own fixed CubeDeformation. Parts added with
     * m_171419_(0,0,0) are top-level parts with zero pose values. Named children use m_171423_
     * with three position values followed by three angles.
     */
    public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
        // The base humanoid mesh comes first, with 0.0F as its second argument. The parts added
        // below reuse the base names on the same root definition, so they define the parts the
        // constructor later finds under those names.
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Head: two cubes share the same six floats, one with deformation 0.0F and one with 0.5F.
        // After them come two pairs of small cubes placed symmetrically about x = 0: the 3-wide
        // pair sits at x -4.5 and 3.5, and the 1-wide pair at x -5.25 and 4.25. The right-hand
        // copy of each pair is wrapped in m_171480_ ... m_171555_(false).
        PartDefinition Head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
                .m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F))
                .m_171514_(21, 73).m_171488_(-4.5F, -5.75F, -2.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(30, 79).m_171488_(-5.25F, -4.75F, -1.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171480_()
                .m_171514_(30, 79).m_171488_(4.25F, -4.75F, -1.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false)
                .m_171514_(21, 73).m_171480_()
                .m_171488_(3.5F, -5.75F, -2.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The four Ear_r children form two symmetric pairs. Each copy has its x position and its
        // second and third angles negated. For example, Ear_r1 is posed at (5.3833, -6.3081,
        // -0.2998) with angles (-0.0834, 0.346, 0.1392), and Ear_r4 at (-5.3833, ...) with angles
        // (-0.0834, -0.346, -0.1392). Editing one side means mirroring the change on the other.
        Head.m_171599_("Ear_r1", CubeListBuilder.m_171558_().m_171514_(37, 73).m_171480_().m_171488_(0.0038F, -0.8608F, -1.1078F, 0.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(5.3833F, -6.3081F, -0.2998F, -0.0834F, 0.346F, 0.1392F));

        Head.m_171599_("Ear_r2", CubeListBuilder.m_171558_().m_171514_(37, 76).m_171480_().m_171488_(0.1F, -1.5F, -1.95F, 0.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(5.7655F, -7.2192F, 0.5314F, -0.2613F, 0.4516F, 0.0775F));

        Head.m_171599_("Ear_r3", CubeListBuilder.m_171558_().m_171514_(37, 76).m_171488_(-0.1F, -1.5F, -1.95F, 0.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.7655F, -7.2192F, 0.5314F, -0.2613F, -0.4516F, -0.0775F));

        Head.m_171599_("Ear_r4", CubeListBuilder.m_171558_().m_171514_(37, 73).m_171488_(-0.0038F, -0.8608F, -1.1078F, 0.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.3833F, -6.3081F, -0.2998F, -0.0834F, -0.346F, -0.1392F));

        // Body: the base 8x12x4 cube at texture offset (16, 16), plus thin plates whose third
        // coordinates run from -2.577 down to -2.592. Those values sit just in front of the base
        // cube's front face at -2.0, and the slightly different depths keep the overlapping plates
        // from sharing a plane.
        PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(1, 37).m_171488_(-3.775F, 0.1F, -2.589F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(1, 47).m_171488_(-3.8F, 4.025F, -2.587F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(1, 47).m_171480_().m_171488_(0.8F, 4.025F, -2.587F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false)
                .m_171514_(16, 37).m_171480_().m_171488_(3.61F, 0.48F, -2.577F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false)
                .m_171514_(16, 37).m_171488_(-4.61F, 0.48F, -2.577F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(1, 37).m_171480_().m_171488_(0.775F, 0.1F, -2.589F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false)
                .m_171514_(30, 63).m_171488_(-2.0F, 1.0F, -2.591F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(31, 56).m_171488_(-1.5F, 0.5F, -2.592F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The five logo_r children have no mirrored counterparts. Each is a small cube placed near
        // the chest centre, with its own fixed angles.
        Body.m_171599_("logo_r1", CubeListBuilder.m_171558_().m_171514_(41, 52).m_171488_(-0.825F, -1.175F, -0.425F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.4842F, 4.0443F, -2.1118F, 0.1514F, -0.3786F, 0.5913F));

        Body.m_171599_("logo_r2", CubeListBuilder.m_171558_().m_171514_(43, 64).m_171488_(-0.375F, -0.5F, -0.1789F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.6321F, 2.2538F, -2.4171F, 0.0017F, -0.0426F, 0.7857F));

        Body.m_171599_("logo_r3", CubeListBuilder.m_171558_().m_171514_(42, 58).m_171488_(-1.5F, -0.725F, -0.5048F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.363F, 2.0291F, -2.0952F, -0.0234F, 0.0558F, 0.3142F));

        Body.m_171599_("logo_r4", CubeListBuilder.m_171558_().m_171514_(50, 63).m_171488_(-0.225F, -0.625F, -0.6149F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.9161F, 2.2219F, -1.9531F, 0.1478F, -0.1348F, 0.0136F));

        Body.m_171599_("logo_r5", CubeListBuilder.m_171558_().m_171514_(50, 57).m_171488_(-0.5F, -1.15F, -0.4909F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0939F, 1.0449F, -2.1191F, -0.1037F, -0.2155F, 1.0595F));

        // The eight belt children are symmetric pairs placed about 9.7 to 11.0 down the body. For
        // example, belt_r2 sits at x = 3.2768 with angles (-0.2706, -0.2527, -0.1926), and belt_r3
        // at x = -3.2768 with angles (-0.2706, 0.2527, 0.1926). Changing one piece of a pair
        // without the other breaks the symmetry.
        Body.m_171599_("belt_r1", CubeListBuilder.m_171558_().m_171514_(13, 59).m_171480_().m_171488_(-0.825F, -0.25F, -0.45F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(0.6294F, 10.983F, -1.6F, -0.2618F, 0.0F, -0.2618F));

        Body.m_171599_("belt_r2", CubeListBuilder.m_171558_().m_171514_(5, 59).m_171480_().m_171488_(-0.675F, -0.25F, -0.35F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(3.2768F, 10.2904F, -1.5394F, -0.2706F, -0.2527F, -0.1926F));

        Body.m_171599_("belt_r3", CubeListBuilder.m_171558_().m_171514_(5, 59).m_171488_(-0.325F, -0.25F, -0.35F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.2768F, 10.2904F, -1.5394F, -0.2706F, 0.2527F, 0.1926F));

        Body.m_171599_("belt_r4", CubeListBuilder.m_171558_().m_171514_(13, 59).m_171488_(-2.175F, -0.25F, -0.45F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.6294F, 10.983F, -1.6F, -0.2618F, 0.0F, 0.2618F));

        Body.m_171599_("belt_r5", CubeListBuilder.m_171558_().m_171514_(12, 63).m_171488_(-0.625F, -0.5F, -0.325F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.4689F, 10.1557F, -1.6183F, 0.3193F, -0.2909F, 0.1673F));

        Body.m_171599_("belt_r6", CubeListBuilder.m_171558_().m_171514_(4, 63).m_171480_().m_171488_(-0.725F, -0.3F, -0.425F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(2.6086F, 9.6762F, -1.75F, 0.3054F, 0.0F, -0.2618F));

        Body.m_171599_("belt_r7", CubeListBuilder.m_171558_().m_171514_(12, 63).m_171480_().m_171488_(-0.375F, -0.5F, -0.325F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(1.4689F, 10.1557F, -1.6183F, 0.3193F, 0.2909F, -0.1673F));

        Body.m_171599_("belt_r8", CubeListBuilder.m_171558_().m_171514_(4, 63).m_171488_(-1.275F, -0.3F, -0.425F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.6086F, 9.6762F, -1.75F, 0.3054F, 0.0F, 0.2618F));

        // The Ab and Pec children follow the same pairing rule. Partners share a texture offset,
        // negate the x position, and negate the second and third angles. Only the offset on the
        // cube's own first axis differs: Ab1_r1 starts at -3.2754 and Ab2_r1 at -0.7246, and the
        // two sum to -4.0, which is the cube's width of 4 in negative.
        Body.m_171599_("Ab1_r1", CubeListBuilder.m_171558_().m_171514_(33, 39).m_171488_(-3.2754F, -0.2414F, -0.2369F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 5.6019F, -1.8017F, -0.0857F, -0.1058F, -0.2099F));

        Body.m_171599_("Ab1_r2", CubeListBuilder.m_171558_().m_171514_(47, 40).m_171480_().m_171488_(-0.6828F, -1.293F, -0.4044F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(0.0F, 8.3869F, -1.668F, 0.0854F, 0.0681F, 0.2248F));

        Body.m_171599_("Ab1_r3", CubeListBuilder.m_171558_().m_171514_(47, 40).m_171488_(-2.3171F, -1.293F, -0.4044F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 8.3869F, -1.668F, 0.0854F, -0.0681F, -0.2248F));

        Body.m_171599_("Ab2_r1", CubeListBuilder.m_171558_().m_171514_(33, 39).m_171480_().m_171488_(-0.7246F, -0.2414F, -0.2369F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(0.0F, 5.6019F, -1.8017F, -0.0857F, 0.1058F, 0.2099F));

        Body.m_171599_("Ab1_r4", CubeListBuilder.m_171558_().m_171514_(33, 34).m_171488_(-3.3801F, -2.194F, -0.3992F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 5.8519F, -1.8017F, -0.0857F, -0.1058F, -0.2099F));

        Body.m_171599_("Ab2_r2", CubeListBuilder.m_171558_().m_171514_(33, 34).m_171480_().m_171488_(-0.6199F, -2.194F, -0.3992F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(0.0F, 5.8519F, -1.8017F, -0.0857F, 0.1058F, 0.2099F));

        Body.m_171599_("Pec9_r1", CubeListBuilder.m_171558_().m_171514_(9, 35).m_171480_().m_171488_(-0.5F, -0.5F, -0.56F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(3.96F, 0.755F, -2.0F, 0.0F, 0.0F, 0.3927F));

        Body.m_171599_("Pec3_r1", CubeListBuilder.m_171558_().m_171514_(1, 43).m_171480_().m_171488_(-0.4F, -0.65F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(3.7383F, 4.3226F, -2.05F, 0.0F, 0.0F, 1.0036F));

        Body.m_171599_("Pec9_r2", CubeListBuilder.m_171558_().m_171514_(9, 35).m_171488_(-0.5F, -0.5F, -0.56F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.96F, 0.755F, -2.0F, 0.0F, 0.0F, -0.3927F));

        Body.m_171599_("Pec3_r2", CubeListBuilder.m_171558_().m_171514_(1, 51).m_171480_().m_171488_(-1.325F, -0.275F, -0.7363F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(0.6861F, 4.0537F, -1.8497F, 0.0F, 0.0F, 0.5997F));

        Body.m_171599_("Pec3_r3", CubeListBuilder.m_171558_().m_171514_(1, 51).m_171488_(-0.675F, -0.275F, -0.7363F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.6861F, 4.0537F, -1.8497F, 0.0F, 0.0F, -0.5997F));

        Body.m_171599_("Pec3_r4", CubeListBuilder.m_171558_().m_171514_(1, 43).m_171488_(-0.6F, -0.65F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.7383F, 4.3226F, -2.05F, 0.0F, 0.0F, -1.0036F));

        Body.m_171599_("Pec1_r1", CubeListBuilder.m_171558_().m_171514_(25, 43).m_171488_(-0.725F, -1.85F, -0.649F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.4316F, 1.95F, -1.6786F, 0.0F, -0.48F, 0.0F));

        Body.m_171599_("Pec1_r2", CubeListBuilder.m_171558_().m_171514_(25, 43).m_171480_().m_171488_(-0.275F, -1.85F, -0.649F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(0.4316F, 1.95F, -1.6786F, 0.0F, 0.48F, 0.0F));

        // Ab5_r1 and Ab5_r2 are partners at x = -2.318 and 2.318, and so are Ab7_r2 and Ab7_r1 at
        // x = -1.3 and 1.3. Within each pair, the second and third angles have opposite signs.
        Body.m_171599_("Ab5_r1", CubeListBuilder.m_171558_().m_171514_(9, 43).m_171488_(-1.025F, -1.05F, -0.425F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.318F, 8.2603F, -1.6873F, -0.0114F, -0.0865F, 0.6114F));

        Body.m_171599_("Ab7_r1", CubeListBuilder.m_171558_().m_171514_(20, 43).m_171480_().m_171488_(1.775F, -2.0F, -0.15F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(1.3F, 6.0F, -1.8F, 0.0F, 0.0873F, 0.1745F));

        Body.m_171599_("Ab5_r2", CubeListBuilder.m_171558_().m_171514_(9, 43).m_171480_().m_171488_(-0.975F, -1.05F, -0.425F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(2.318F, 8.2603F, -1.6873F, -0.0114F, 0.0865F, -0.6114F));

        Body.m_171599_("Ab7_r2", CubeListBuilder.m_171558_().m_171514_(20, 43).m_171488_(-2.775F, -2.0F, -0.15F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3F, 6.0F, -1.8F, 0.0F, -0.0873F, -0.1745F));

        // Right arm: the 4x12x4 base cube at texture offset (40, 16), plus layered plates. Several
        // plates repeat with only the third coordinate changed, between front and back values such
        // as -2.2 and 1.2, or -2.25 and 1.25. This gives matching details on both faces of the
        // arm.
        partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(58, 30).m_171488_(-3.5F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(74, 56).m_171488_(-3.25F, 5.5F, -2.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(74, 59).m_171488_(-0.75F, 6.5F, -2.15F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(73, 61).m_171488_(0.45F, 6.75F, -1.4F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(65, 56).m_171488_(-2.75F, 5.75F, -2.2F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(65, 59).m_171488_(-1.75F, 6.0F, -2.22F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(65, 56).m_171488_(-2.75F, 5.75F, 1.2F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(65, 59).m_171488_(-1.75F, 6.0F, 1.22F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(74, 59).m_171488_(-0.75F, 6.5F, 1.15F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(74, 56).m_171488_(-3.25F, 5.5F, 1.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(80, 54).m_171488_(-3.425F, 5.25F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The left arm mirrors the right arm about x = 0. Each x start becomes the negated x start
        // minus the cube width: the right arm's base cube starts at -3.0 with width 4, so the left
        // one starts at -1.0. Likewise, a 1-wide cube at -3.5 maps to 2.5. Every left cube is
        // wrapped in m_171480_ ... m_171555_(false).
        partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171555_(false)
                .m_171514_(58, 30).m_171480_().m_171488_(2.5F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171555_(false)
                .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false)
                .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false)
                .m_171514_(74, 56).m_171480_().m_171488_(2.25F, 5.5F, 1.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false)
                .m_171514_(74, 59).m_171480_().m_171488_(-1.25F, 6.5F, 1.15F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false)
                .m_171514_(65, 59).m_171480_().m_171488_(-0.25F, 6.0F, 1.22F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false)
                .m_171514_(65, 56).m_171480_().m_171488_(0.75F, 5.75F, 1.2F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false)
                .m_171514_(65, 59).m_171480_().m_171488_(-0.25F, 6.0F, -2.22F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false)
                .m_171514_(65, 56).m_171480_().m_171488_(0.75F, 5.75F, -2.2F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false)
                .m_171514_(73, 61).m_171480_().m_171488_(-1.45F, 6.75F, -1.4F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171555_(false)
                .m_171514_(74, 59).m_171480_().m_171488_(-1.25F, 6.5F, -2.15F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false)
                .m_171514_(74, 56).m_171480_().m_171488_(2.25F, 5.5F, -2.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false)
                .m_171514_(80, 54).m_171480_().m_171488_(2.425F, 5.25F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The right leg is kept in a local variable only so that the two angled children below can
        // be attached to it. Its own cubes use the same plate layout as the arm, at texture
        // offsets (58, 40) and (68, 38).
        PartDefinition RightLeg = partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(58, 40).m_171488_(-1.5F, 1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(68, 38).m_171488_(-2.5F, 0.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(58, 40).m_171488_(-1.5F, 1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Ear_r5 and Ear_r6 share the same position and the same second and third angles, and
        // differ only in their first angle (-0.1691 versus 0.0491). The two flat pieces therefore
        // fan out from a single point.
        RightLeg.m_171599_("Ear_r5", CubeListBuilder.m_171558_().m_171514_(13, 74).m_171488_(0.0125F, -0.8291F, -1.0427F, 0.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.1875F, 6.334F, 0.6312F, -0.1691F, -0.3007F, -0.5509F));

        RightLeg.m_171599_("Ear_r6", CubeListBuilder.m_171558_().m_171514_(14, 79).m_171488_(-0.0125F, -1.0375F, -0.825F, 0.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.1875F, 6.334F, 0.6312F, 0.0491F, -0.3007F, -0.5509F));

        // The left leg repeats the right leg with the side plate moved from x = -2.5 to 1.5, which
        // is the negated start minus the width of 1. Its children Ear_r7 and Ear_r8 use the right
        // leg's values with x and the second and third angles negated.
        PartDefinition LeftLeg = partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171555_(false)
                .m_171514_(58, 40).m_171480_().m_171488_(-1.5F, 1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false)
                .m_171514_(68, 38).m_171480_().m_171488_(1.5F, 0.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171555_(false)
                .m_171514_(58, 40).m_171480_().m_171488_(-1.5F, 1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        LeftLeg.m_171599_("Ear_r7", CubeListBuilder.m_171558_().m_171514_(13, 74).m_171480_().m_171488_(-0.0125F, -0.8291F, -1.0427F, 0.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(3.1875F, 6.334F, 0.6312F, -0.1691F, 0.3007F, 0.5509F));

        LeftLeg.m_171599_("Ear_r8", CubeListBuilder.m_171558_().m_171514_(14, 79).m_171480_().m_171488_(0.0125F, -1.0375F, -0.825F, 0.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(3.1875F, 6.334F, 0.6312F, 0.0491F, 0.3007F, 0.5509F));

        // The caller receives the unbaked definition. The part names used here must stay in sync
        // with the lookups in the constructor.
        return meshdefinition;
    }


    /**
     * On armor stands, copies the stand's pose onto the model parts.
     **/
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // The superclass posing runs first, so for every entity except armor stands the result is
        // whatever the superclass computes. For armor stands, the superclass values for the angle
        // fields written below are then overwritten.
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        if (entity instanceof ArmorStand) {
            ArmorStand entityArmorStand = (ArmorStand) entity;
            // 0.017453292F converts the stand's degree values to radians. For example, 90 degrees
            // × 0.017453292 ≈ 1.5708 and 45 degrees ≈ 0.7854. Each part takes all three components
            // of one of the stand's pose values.
            this.f_102808_.f_104203_ = 0.017453292F * entityArmorStand.m_31680_().m_123156_();
            this.f_102808_.f_104204_ = 0.017453292F * entityArmorStand.m_31680_().m_123157_();
            this.f_102808_.f_104205_ = 0.017453292F * entityArmorStand.m_31680_().m_123158_();
            // After its angles are set, f_102808_ also receives the fixed triple (0, 1, 0) through
            // m_104227_.
            this.f_102808_.m_104227_(0.0F, 1.0F, 0.0F);
            this.f_102810_.f_104203_ = 0.017453292F * entityArmorStand.m_31685_().m_123156_();
            this.f_102810_.f_104204_ = 0.017453292F * entityArmorStand.m_31685_().m_123157_();
            this.f_102810_.f_104205_ = 0.017453292F * entityArmorStand.m_31685_().m_123158_();
            this.f_102812_.f_104203_ = 0.017453292F * entityArmorStand.m_31688_().m_123156_();
            this.f_102812_.f_104204_ = 0.017453292F * entityArmorStand.m_31688_().m_123157_();
            this.f_102812_.f_104205_ = 0.017453292F * entityArmorStand.m_31688_().m_123158_();
            this.f_102811_.f_104203_ = 0.017453292F * entityArmorStand.m_31689_().m_123156_();
            this.f_102811_.f_104204_ = 0.017453292F * entityArmorStand.m_31689_().m_123157_();
            this.f_102811_.f_104205_ = 0.017453292F * entityArmorStand.m_31689_().m_123158_();
            this.f_102814_.f_104203_ = 0.017453292F * entityArmorStand.m_31691_().m_123156_();
            this.f_102814_.f_104204_ = 0.017453292F * entityArmorStand.m_31691_().m_123157_();
            this.f_102814_.f_104205_ = 0.017453292F * entityArmorStand.m_31691_().m_123158_();
            // The two parts written at the end of the block get fixed triples whose x values
            // mirror each other: 1.9 for f_102814_ and -1.9 for f_102813_, with 11.0 and 0.0 for
            // both.
            this.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
            this.f_102813_.f_104203_ = 0.017453292F * entityArmorStand.m_31694_().m_123156_();
            this.f_102813_.f_104204_ = 0.017453292F * entityArmorStand.m_31694_().m_123157_();
            this.f_102813_.f_104205_ = 0.017453292F * entityArmorStand.m_31694_().m_123158_();
            this.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
            // This copy must come after f_102808_ is fully set, so that f_102809_ takes the
            // stand's converted angles and not the superclass values.
            this.f_102809_.m_104315_(this.f_102808_);
        }
    }

    /**
     * Copies six scalar fields and seven parts' state from the given model into this model's
     * inherited fields, field by field, with no scaling. The given model must not be null, because
     * every line reads from it.
     */
    public void copyPropertiesFrom(HumanoidModel<T> model) {
        this.f_102608_ = model.f_102608_;
        this.f_102609_ = model.f_102609_;
        this.f_102610_ = model.f_102610_;
        this.f_102815_ = model.f_102815_;
        this.f_102816_ = model.f_102816_;
        this.f_102817_ = model.f_102817_;
        // m_104315_ is called on this model's parts with the other model's matching parts as the
        // argument. Each of this model's seven inherited parts takes the corresponding part's
        // state from the given model.
        this.f_102808_.m_104315_(model.f_102808_);
        this.f_102809_.m_104315_(model.f_102809_);
        this.f_102810_.m_104315_(model.f_102810_);
        this.f_102811_.m_104315_(model.f_102811_);
        this.f_102812_.m_104315_(model.f_102812_);
        this.f_102813_.m_104315_(model.f_102813_);
        this.f_102814_.m_104315_(model.f_102814_);
    }

    /**
     * Draws the six part fields captured in the constructor, in order: head, body, right arm, left
     * arm, right leg, left leg. The same pose stack, buffer, light, overlay and colour values are
     * passed unchanged to each part.
     */
    @Override
    // renderToBuffer
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Draws a single arm using the pose copied from the given humanoid model. The modelSet
     * argument is not read here.
     */
    @Override
    public void renderArm(EntityModelSet modelSet, HumanoidArm side, PoseStack poseStack, VertexConsumer buffer, int packedLightIn, HumanoidModel<T> model, float red, float green, float blue) {
        // The copy has to happen before drawing, so that the arm follows the given model's current
        // pose rather than this model's previous one.
        copyPropertiesFrom(model);

        // HumanoidArm.RIGHT draws f_102811_, and any other value draws f_102812_. Both use the
        // fixed OverlayTexture.f_118083_ overlay and alpha 1.0, whatever alpha the caller has in
        // mind.
        if (side == HumanoidArm.RIGHT)
            this.f_102811_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0f);
        else
            this.f_102812_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0f);
    }


}
