/*
 * Defines a layered humanoid suit: createMesh builds the unbaked geometry by adding detail cubes
 * and rotated children to head, body, arms and legs on top of a base humanoid mesh. A constructor
 * receives the baked root, applies a size deformation to its parts and keeps six named top-level
 * parts. m_6973_ poses the inherited parts each frame, and for an ArmorStand it replaces those
 * poses with the stand's own rotations. m_7695_ draws the six stored parts. renderArm first copies
 * a whole pose from another model with copyPropertiesFrom and then draws one arm, so the copy must
 * come before the draw.
 */
package com.ralnonia.legends.superheroes.client.models.suits.reverse_flash;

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
 * Generic over the living entity wearing the suit; only ArmorStand gets entity-specific handling,
 * in m_6973_.
 */
public class ReverseFlashModel<T extends LivingEntity> extends LegendsHumanoidModel<T> {
    /**
     * Key the first constructor uses to resolve the baked root: namespace legendsmod, path
     * reverse_flash, layer main.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legendsmod", "reverse_flash"), "main");
    /**
     * The six top-level parts the constructor fetches by name; m_7695_ draws exactly these, and
     * their nested children such as Ear_r1 or belt_r1 come from createMesh.
     */
    private final ModelPart Head;
    private final ModelPart Body;
    private final ModelPart RightArm;
    private final ModelPart LeftArm;
    private final ModelPart RightLeg;
    private final ModelPart LeftLeg;

    /**
     * Resolves the root registered under LAYER_LOCATION through the client instance, then
     * delegates to the root-based constructor with the same size.
     */
    public ReverseFlashModel(Entity entity, float size) {
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
    }

    /**
     * Every caller ends up here, so the size deformation is applied on every construction path.
     */
    public ReverseFlashModel(ModelPart root, float size) {
        // Passes the root and a RenderType method reference to the base class, which takes charge
        // of them from here.
        super(root, RenderType::m_110446_);
        // Each part reached from the root that fails the m_171326_ test is cast to
        // ILegendsModelPart and given new CubeDeformation(size). The cast is unchecked, so any
        // such part that does not implement the interface throws ClassCastException and aborts
        // construction.
        root.m_171331_().filter((modelPart) -> !modelPart.m_171326_()).forEach((part) -> ((ILegendsModelPart)part).setSize(new CubeDeformation(size)));
        // These names must match the strings createMesh uses for its top-level children exactly,
        // or the lookup cannot find the part built there.
        this.Head = root.m_171324_("head");
        this.Body = root.m_171324_("body");
        this.RightArm = root.m_171324_("right_arm");
        this.LeftArm = root.m_171324_("left_arm");
        this.RightLeg = root.m_171324_("right_leg");
        this.LeftLeg = root.m_171324_("left_leg");
    }

    /**
     * Starts from the base humanoid mesh built with size and 0.0F, then defines head, body, both
     * arms and both legs with extra cubes and nested posed children. Only the base mesh receives
     * size. Every cube added here carries its own fixed CubeDeformation, 0.0F except one 0.5F head
     * shell. The constructor later applies size again through setSize.
     */
    public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // The first two cubes share bounds x -4..4, y -8..0, z -4..4. The second is inflated by
        // 0.5 and uses a separate UV origin, so it forms a 9-unit shell around the 8-unit head.
        // The small cubes after them come in pairs reflected across x = 0. For example, -4.5..-3.5
        // pairs with 3.5..4.5, and -5.25..-4.25 pairs with 4.25..5.25.
        PartDefinition Head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)).m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F)).m_171514_(21, 73).m_171488_(-4.5F, -5.75F, -2.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(30, 79).m_171488_(-5.25F, -4.75F, -1.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(30, 79).m_171480_().m_171488_(4.25F, -4.75F, -1.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(21, 73).m_171480_().m_171488_(3.5F, -5.75F, -2.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // Ear_r1 to Ear_r4 are flat planes, because one dimension is 0. Each sits on its own child
        // so it can carry a full six-value pose. r2 and r3 form a reflected pair: pivots at x
        // 5.7382 and -5.7382, the same first angle -0.7473, and the last two values negated. r1
        // and r4 follow the same pattern.
        Head.m_171599_("Ear_r1", CubeListBuilder.m_171558_().m_171514_(37, 73).m_171480_().m_171488_(-0.0283F, -0.9197F, -1.2153F, 0.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(5.7382F, -5.7571F, 0.4855F, -0.5419F, 0.4462F, 0.0058F));
        Head.m_171599_("Ear_r2", CubeListBuilder.m_171558_().m_171514_(37, 76).m_171480_().m_171488_(-0.0007F, -2.6768F, -1.4571F, 0.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(5.7382F, -5.7571F, 0.4855F, -0.7473F, 0.5145F, -0.1055F));
        Head.m_171599_("Ear_r3", CubeListBuilder.m_171558_().m_171514_(37, 76).m_171488_(0.0007F, -2.6768F, -1.4571F, 0.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.7382F, -5.7571F, 0.4855F, -0.7473F, -0.5145F, 0.1055F));
        Head.m_171599_("Ear_r4", CubeListBuilder.m_171558_().m_171514_(37, 73).m_171488_(0.0283F, -0.9197F, -1.2153F, 0.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.7382F, -5.7571F, 0.4855F, -0.5419F, -0.4462F, -0.0058F));
        // The torso spans x -4..4, y 0..12, z -2..2. The detail panels sit in front of the z = -2
        // face at slightly different depths, from -2.577 to -2.592. Overlapping panels therefore
        // never share a plane; for example, the 4x3 panel at -2.591 and the 3x4 panel at -2.592
        // overlap on x -1.5..1.5, y 1..4. Left and right panels reflect across x = 0: -3.775 plus
        // width 3 ends at -0.775, matching the partner that starts at 0.775.
        PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(1, 37).m_171488_(-3.775F, 0.1F, -2.589F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(1, 47).m_171488_(-3.8F, 4.025F, -2.587F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(1, 47).m_171480_().m_171488_(0.8F, 4.025F, -2.587F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(16, 37).m_171480_().m_171488_(3.61F, 0.48F, -2.577F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(16, 37).m_171488_(-4.61F, 0.48F, -2.577F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(1, 37).m_171480_().m_171488_(0.775F, 0.1F, -2.589F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(30, 63).m_171488_(-2.0F, 1.0F, -2.591F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(31, 56).m_171488_(-1.5F, 0.5F, -2.592F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // logo_r1 to logo_r5 are separate posed children so each small piece can be angled on its
        // own. Their pivots cluster near the front face, at y 1.04 to 4.04 and z -1.95 to -2.42.
        Body.m_171599_("logo_r1", CubeListBuilder.m_171558_().m_171514_(41, 52).m_171480_().m_171488_(-0.175F, -1.175F, -0.425F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.3842F, 4.0443F, -2.1118F, 0.1514F, 0.3786F, -0.5913F));
        Body.m_171599_("logo_r2", CubeListBuilder.m_171558_().m_171514_(43, 64).m_171480_().m_171488_(-0.625F, -0.5F, -0.1789F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.7321F, 2.2538F, -2.4171F, 0.0017F, 0.0426F, -0.7857F));
        Body.m_171599_("logo_r3", CubeListBuilder.m_171558_().m_171514_(42, 58).m_171480_().m_171488_(-0.5F, -0.725F, -0.5048F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.263F, 2.0291F, -2.0952F, -0.0234F, -0.0558F, -0.3142F));
        Body.m_171599_("logo_r4", CubeListBuilder.m_171558_().m_171514_(50, 63).m_171480_().m_171488_(-0.775F, -0.625F, -0.6149F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.0161F, 2.2219F, -1.9531F, 0.1478F, 0.1348F, -0.0136F));
        Body.m_171599_("logo_r5", CubeListBuilder.m_171558_().m_171514_(50, 57).m_171480_().m_171488_(-0.5F, -1.15F, -0.4909F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.1939F, 1.0449F, -2.1191F, -0.1037F, 0.2155F, -1.0595F));
        // belt_r1 to belt_r8 sit around the waist with pivots at y 9.68 to 10.98, in reflected
        // pairs. r1 and r4 pivot at x 0.6294 and -0.6294 with final value -0.2618 and 0.2618. r1's
        // cube spans -0.825..2.175 and r4's spans -2.175..0.825, the exact reflection.
        Body.m_171599_("belt_r1", CubeListBuilder.m_171558_().m_171514_(13, 59).m_171480_().m_171488_(-0.825F, -0.25F, -0.45F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.6294F, 10.983F, -1.6F, -0.2618F, 0.0F, -0.2618F));
        Body.m_171599_("belt_r2", CubeListBuilder.m_171558_().m_171514_(5, 59).m_171480_().m_171488_(-0.675F, -0.25F, -0.35F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.2768F, 10.2904F, -1.5394F, -0.2706F, -0.2527F, -0.1926F));
        Body.m_171599_("belt_r3", CubeListBuilder.m_171558_().m_171514_(5, 59).m_171488_(-0.325F, -0.25F, -0.35F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.2768F, 10.2904F, -1.5394F, -0.2706F, 0.2527F, 0.1926F));
        Body.m_171599_("belt_r4", CubeListBuilder.m_171558_().m_171514_(13, 59).m_171488_(-2.175F, -0.25F, -0.45F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.6294F, 10.983F, -1.6F, -0.2618F, 0.0F, 0.2618F));
        Body.m_171599_("belt_r5", CubeListBuilder.m_171558_().m_171514_(12, 63).m_171488_(-0.625F, -0.5F, -0.325F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.4689F, 10.1557F, -1.6183F, 0.3193F, -0.2909F, 0.1673F));
        Body.m_171599_("belt_r6", CubeListBuilder.m_171558_().m_171514_(4, 63).m_171480_().m_171488_(-0.725F, -0.3F, -0.425F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.6086F, 9.6762F, -1.75F, 0.3054F, 0.0F, -0.2618F));
        Body.m_171599_("belt_r7", CubeListBuilder.m_171558_().m_171514_(12, 63).m_171480_().m_171488_(-0.375F, -0.5F, -0.325F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.4689F, 10.1557F, -1.6183F, 0.3193F, 0.2909F, -0.1673F));
        Body.m_171599_("belt_r8", CubeListBuilder.m_171558_().m_171514_(4, 63).m_171488_(-1.275F, -0.3F, -0.425F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.6086F, 9.6762F, -1.75F, 0.3054F, 0.0F, 0.2618F));
        // The Ab and Pec children follow the same pairing rule. The right piece is the left piece
        // with the pivot x, the last two pose values and the cube's x range all negated. Ab1_r1
        // spans -3.2754..0.7246 and its partner Ab2_r1 spans -0.7246..3.2754, with the same pivot
        // and first angle.
        Body.m_171599_("Ab1_r1", CubeListBuilder.m_171558_().m_171514_(33, 39).m_171488_(-3.2754F, -0.2414F, -0.2369F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 5.6019F, -1.8017F, -0.0857F, -0.1058F, -0.2099F));
        Body.m_171599_("Ab1_r2", CubeListBuilder.m_171558_().m_171514_(47, 40).m_171480_().m_171488_(-0.6828F, -1.293F, -0.4044F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 8.3869F, -1.668F, 0.0854F, 0.0681F, 0.2248F));
        Body.m_171599_("Ab1_r3", CubeListBuilder.m_171558_().m_171514_(47, 40).m_171488_(-2.3171F, -1.293F, -0.4044F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 8.3869F, -1.668F, 0.0854F, -0.0681F, -0.2248F));
        Body.m_171599_("Ab2_r1", CubeListBuilder.m_171558_().m_171514_(33, 39).m_171480_().m_171488_(-0.7246F, -0.2414F, -0.2369F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 5.6019F, -1.8017F, -0.0857F, 0.1058F, 0.2099F));
        // Ab1_r4 and Ab2_r2 repeat the poses of Ab1_r1 and Ab2_r1 with a different UV origin.
        // Their pivots sit 0.25 lower, at 5.8519 instead of 5.6019, and their cubes start at y
        // -2.194, so these pieces stack above the earlier ones.
        Body.m_171599_("Ab1_r4", CubeListBuilder.m_171558_().m_171514_(33, 34).m_171488_(-3.3801F, -2.194F, -0.3992F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 5.8519F, -1.8017F, -0.0857F, -0.1058F, -0.2099F));
        Body.m_171599_("Ab2_r2", CubeListBuilder.m_171558_().m_171514_(33, 34).m_171480_().m_171488_(-0.6199F, -2.194F, -0.3992F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 5.8519F, -1.8017F, -0.0857F, 0.1058F, 0.2099F));
        // The Pec9 pair pivots at x 3.96 and -3.96 and differs only in the sign of the last value,
        // 0.3927. Their cubes span -0.5..0.5, so the x range needs no reflecting.
        Body.m_171599_("Pec9_r1", CubeListBuilder.m_171558_().m_171514_(9, 35).m_171480_().m_171488_(-0.5F, -0.5F, -0.56F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.96F, 0.755F, -2.0F, 0.0F, 0.0F, 0.3927F));
        Body.m_171599_("Pec3_r1", CubeListBuilder.m_171558_().m_171514_(1, 43).m_171480_().m_171488_(-0.4F, -0.65F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.7383F, 4.3226F, -2.05F, 0.0F, 0.0F, 1.0036F));
        Body.m_171599_("Pec9_r2", CubeListBuilder.m_171558_().m_171514_(9, 35).m_171488_(-0.5F, -0.5F, -0.56F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.96F, 0.755F, -2.0F, 0.0F, 0.0F, -0.3927F));
        Body.m_171599_("Pec3_r2", CubeListBuilder.m_171558_().m_171514_(1, 51).m_171480_().m_171488_(-1.325F, -0.275F, -0.7363F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.6861F, 4.0537F, -1.8497F, 0.0F, 0.0F, 0.5997F));
        Body.m_171599_("Pec3_r3", CubeListBuilder.m_171558_().m_171514_(1, 51).m_171488_(-0.675F, -0.275F, -0.7363F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.6861F, 4.0537F, -1.8497F, 0.0F, 0.0F, -0.5997F));
        Body.m_171599_("Pec3_r4", CubeListBuilder.m_171558_().m_171514_(1, 43).m_171488_(-0.6F, -0.65F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.7383F, 4.3226F, -2.05F, 0.0F, 0.0F, -1.0036F));
        // The Pec1 pair differs only in the middle pose value, -0.48 and 0.48, about pivots at x
        // -0.4316 and 0.4316. The cube x ranges -0.725..0.275 and -0.275..0.725 reflect each
        // other.
        Body.m_171599_("Pec1_r1", CubeListBuilder.m_171558_().m_171514_(25, 43).m_171488_(-0.725F, -1.85F, -0.649F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.4316F, 1.95F, -1.6786F, 0.0F, -0.48F, 0.0F));
        Body.m_171599_("Pec1_r2", CubeListBuilder.m_171558_().m_171514_(25, 43).m_171480_().m_171488_(-0.275F, -1.85F, -0.649F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.4316F, 1.95F, -1.6786F, 0.0F, 0.48F, 0.0F));
        Body.m_171599_("Ab5_r1", CubeListBuilder.m_171558_().m_171514_(9, 43).m_171488_(-1.025F, -1.05F, -0.425F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.318F, 8.2603F, -1.6873F, -0.0114F, -0.0865F, 0.6114F));
        // The cube starts 1.775 past its pivot at x 1.3, so it occupies roughly 3.075..4.075
        // before posing. Ab7_r2 reflects it to -4.075..-3.075 about the pivot at -1.3.
        Body.m_171599_("Ab7_r1", CubeListBuilder.m_171558_().m_171514_(20, 43).m_171480_().m_171488_(1.775F, -2.0F, -0.15F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3F, 6.0F, -1.8F, 0.0F, 0.0873F, 0.1745F));
        Body.m_171599_("Ab5_r2", CubeListBuilder.m_171558_().m_171514_(9, 43).m_171480_().m_171488_(-0.975F, -1.05F, -0.425F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.318F, 8.2603F, -1.6873F, -0.0114F, 0.0865F, -0.6114F));
        Body.m_171599_("Ab7_r2", CubeListBuilder.m_171558_().m_171514_(20, 43).m_171488_(-2.775F, -2.0F, -0.15F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3F, 6.0F, -1.8F, 0.0F, -0.0873F, -0.1745F));
        // The base cube spans x -3..1, y -2..10, z -2..2. The (48,32) plates span z -2.5..-1.5 and
        // 1.5..2.5, so each sticks out 0.5 past a base face. The small cubes between y 5.25 and
        // 7.75 come in pairs at z about -2.2 and about 1.2 with matching x and y, one on each side
        // of the arm.
        partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(48, 32).m_171488_(-2.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(58, 30).m_171488_(-3.5F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(48, 32).m_171488_(-2.5F, -1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(74, 56).m_171488_(-3.25F, 5.5F, -2.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(74, 59).m_171488_(-0.75F, 6.5F, -2.15F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(73, 61).m_171488_(0.45F, 6.75F, -1.4F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(65, 56).m_171488_(-2.75F, 5.75F, -2.2F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(65, 59).m_171488_(-1.75F, 6.0F, -2.22F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(65, 56).m_171488_(-2.75F, 5.75F, 1.2F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(65, 59).m_171488_(-1.75F, 6.0F, 1.22F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(74, 59).m_171488_(-0.75F, 6.5F, 1.15F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(74, 56).m_171488_(-3.25F, 5.5F, 1.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(80, 54).m_171488_(-3.425F, 5.25F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // Every cube reflects a right_arm cube across x = 0. The base -3..1 becomes -1..3, and the
        // (58,30) plate -3.5..-2.5 becomes 2.5..3.5. The listing order differs, but the set of
        // shapes is the same.
        partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(58, 30).m_171480_().m_171488_(2.5F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(74, 56).m_171480_().m_171488_(2.25F, 5.5F, 1.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(74, 59).m_171480_().m_171488_(-1.25F, 6.5F, 1.15F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(65, 59).m_171480_().m_171488_(-0.25F, 6.0F, 1.22F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(65, 56).m_171480_().m_171488_(0.75F, 5.75F, 1.2F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(65, 59).m_171480_().m_171488_(-0.25F, 6.0F, -2.22F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(65, 56).m_171480_().m_171488_(0.75F, 5.75F, -2.2F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(73, 61).m_171480_().m_171488_(-1.45F, 6.75F, -1.4F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(74, 59).m_171480_().m_171488_(-1.25F, 6.5F, -2.15F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(74, 56).m_171480_().m_171488_(2.25F, 5.5F, -2.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(80, 54).m_171480_().m_171488_(2.425F, 5.25F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // The base leg cube spans x -2..2, y 0..12, z -2..2. The plates follow the arm pattern:
        // the (58,40) pieces sit 0.5 outside the z faces, and the (68,38) piece spans x
        // -2.5..-1.5.
        PartDefinition RightLeg = partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(58, 40).m_171488_(-1.5F, 1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(68, 38).m_171488_(-2.5F, 0.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(58, 40).m_171488_(-1.5F, 1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // Ear_r5 and Ear_r6 share one pivot at (-3.1875, 6.334, 0.6312) and the same last two
        // values. They differ only in the first value, -0.1691 against 0.0491, so the two flat
        // planes spread apart from a single point.
        RightLeg.m_171599_("Ear_r5", CubeListBuilder.m_171558_().m_171514_(13, 74).m_171488_(0.0125F, -0.8291F, -1.0427F, 0.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.1875F, 6.334F, 0.6312F, -0.1691F, -0.3007F, -0.5509F));
        RightLeg.m_171599_("Ear_r6", CubeListBuilder.m_171558_().m_171514_(14, 79).m_171488_(-0.0125F, -1.0375F, -0.825F, 0.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.1875F, 6.334F, 0.6312F, 0.0491F, -0.3007F, -0.5509F));
        // Reflects right_leg across x = 0; for example, the (68,38) piece moves from -2.5..-1.5 to
        // 1.5..2.5.
        PartDefinition LeftLeg = partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(58, 40).m_171480_().m_171488_(-1.5F, 1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(68, 38).m_171480_().m_171488_(1.5F, 0.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(58, 40).m_171480_().m_171488_(-1.5F, 1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // Ear_r7 and Ear_r8 reflect Ear_r5 and Ear_r6: pivot x 3.1875 instead of -3.1875, with the
        // last two pose values negated.
        LeftLeg.m_171599_("Ear_r7", CubeListBuilder.m_171558_().m_171514_(13, 74).m_171480_().m_171488_(-0.0125F, -0.8291F, -1.0427F, 0.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.1875F, 6.334F, 0.6312F, -0.1691F, 0.3007F, 0.5509F));
        LeftLeg.m_171599_("Ear_r8", CubeListBuilder.m_171558_().m_171514_(14, 79).m_171480_().m_171488_(0.0125F, -1.0375F, -0.825F, 0.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.1875F, 6.334F, 0.6312F, 0.0491F, 0.3007F, 0.5509F));
        return meshdefinition;
    }

    /**
     * Runs the base posing first. Then, only for an ArmorStand, it overwrites the three angle
     * fields of six inherited parts with the stand's stored rotations, so these values replace
     * whatever super computed. Each stand component is in degrees and 0.017453292 (pi/180)
     * converts it to radians; a stand value of 90 becomes about 1.5708. For any other entity, the
     * super result stands unchanged.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        // On an armor stand, the suit follows the stand's configured pose
        if (entity instanceof ArmorStand armorStand) {
            this.f_102808_.f_104203_ = 0.017453292F * ((float)armorStand.m_31680_().m_123156_());
            this.f_102808_.f_104204_ = 0.017453292F * ((float)armorStand.m_31680_().m_123157_());
            this.f_102808_.f_104205_ = 0.017453292F * ((float)armorStand.m_31680_().m_123158_());
            // Positions are reset to fixed values as well as angles: (0, 1, 0) here, and (1.9, 11,
            // 0) and (-1.9, 11, 0) for the two parts further down. This replaces any offset super
            // left on those parts.
            this.f_102808_.m_104227_(0.0F, 1.0F, 0.0F);
            this.f_102810_.f_104203_ = 0.017453292F * ((float)armorStand.m_31685_().m_123156_());
            this.f_102810_.f_104204_ = 0.017453292F * ((float)armorStand.m_31685_().m_123157_());
            this.f_102810_.f_104205_ = 0.017453292F * ((float)armorStand.m_31685_().m_123158_());
            this.f_102812_.f_104203_ = 0.017453292F * ((float)armorStand.m_31688_().m_123156_());
            this.f_102812_.f_104204_ = 0.017453292F * ((float)armorStand.m_31688_().m_123157_());
            this.f_102812_.f_104205_ = 0.017453292F * ((float)armorStand.m_31688_().m_123158_());
            this.f_102811_.f_104203_ = 0.017453292F * ((float)armorStand.m_31689_().m_123156_());
            this.f_102811_.f_104204_ = 0.017453292F * ((float)armorStand.m_31689_().m_123157_());
            this.f_102811_.f_104205_ = 0.017453292F * ((float)armorStand.m_31689_().m_123158_());
            this.f_102814_.f_104203_ = 0.017453292F * ((float)armorStand.m_31691_().m_123156_());
            this.f_102814_.f_104204_ = 0.017453292F * ((float)armorStand.m_31691_().m_123157_());
            this.f_102814_.f_104205_ = 0.017453292F * ((float)armorStand.m_31691_().m_123158_());
            this.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
            this.f_102813_.f_104203_ = 0.017453292F * ((float)armorStand.m_31694_().m_123156_());
            this.f_102813_.f_104204_ = 0.017453292F * ((float)armorStand.m_31694_().m_123157_());
            this.f_102813_.f_104205_ = 0.017453292F * ((float)armorStand.m_31694_().m_123158_());
            this.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
            // Runs after all the assignments so that f_102809_ receives f_102808_'s overridden
            // state; placed earlier, it would copy the pre-override pose and the two parts would
            // disagree.
            this.f_102809_.m_104315_(this.f_102808_);
        }

    }

    /**
     * Pulls six scalar fields and the state of seven inherited parts from model, so the next draw
     * matches that model's current pose. model must be non-null, or the first read throws
     * NullPointerException.
     */
    public void copyPropertiesFrom(HumanoidModel<T> model) {
        this.f_102608_ = model.f_102608_;
        this.f_102609_ = model.f_102609_;
        this.f_102610_ = model.f_102610_;
        this.f_102815_ = model.f_102815_;
        this.f_102816_ = model.f_102816_;
        this.f_102817_ = model.f_102817_;
        this.f_102808_.m_104315_(model.f_102808_);
        this.f_102809_.m_104315_(model.f_102809_);
        this.f_102810_.m_104315_(model.f_102810_);
        this.f_102811_.m_104315_(model.f_102811_);
        this.f_102812_.m_104315_(model.f_102812_);
        this.f_102813_.m_104315_(model.f_102813_);
        this.f_102814_.m_104315_(model.f_102814_);
    }

    /**
     * Draws the six parts stored by the constructor in a fixed order: head, body, right arm, left
     * arm, right leg, left leg. Light, overlay and colour are passed through unchanged, so any
     * tint or fade comes from the caller.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        this.Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Copies the pose from model first, so the arm is drawn in that model's current stance. It
     * then draws a single part: f_102811_ for RIGHT and f_102812_ for any other side. The overlay
     * is OverlayTexture.f_118083_ and alpha is fixed at 1.0, whatever the caller's colour.
     */
    @Override
    public void renderArm(EntityModelSet modelSet, HumanoidArm side, PoseStack poseStack, VertexConsumer buffer, int packedLightIn, HumanoidModel<T> model, float red, float green, float blue) {
        this.copyPropertiesFrom(model);
        if (side == HumanoidArm.RIGHT) {
            this.f_102811_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
        } else {
            this.f_102812_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
        }

    }
}
