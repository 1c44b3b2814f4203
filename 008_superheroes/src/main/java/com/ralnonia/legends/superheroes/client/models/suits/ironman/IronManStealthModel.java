/*
 * Builds and draws a humanoid model whose head, body, arms and legs carry many extra cubes layered
 * over the base shapes. createMesh produces the part tree from the base humanoid mesh. The
 * constructor takes a root ModelPart built from that tree, resizes its parts through
 * ILegendsModelPart and keeps references to the six top-level parts. Each frame m_6973_ lets the
 * superclass pose the model, then for armor stands overwrites the rotations with the stand's
 * stored angles, and m_7695_ draws the six parts. renderArm first copies pose state from a host
 * HumanoidModel through copyPropertiesFrom, then draws a single arm.
 */
package com.ralnonia.legends.superheroes.client.models.suits.ironman;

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
 * Model for the Iron Man stealth suit.
 *
 * @param <T> Entity that uses this model
 */
public class IronManStealthModel<T extends LivingEntity> extends LegendsHumanoidModel<T> {

    /**
     * Key under namespace "legendsmod", path "iron_man_stealth" and layer "main". The Entity-based
     * constructor resolves its root through this key, so the tree stored there must contain the
     * names head, body, right_arm, left_arm, right_leg and left_leg that the other constructor
     * fetches.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legendsmod", "iron_man_stealth"), "main");
    /**
     * The six parts are assigned only in the constructor and read only by m_7695_, which draws
     * them in declaration order.
     */
    private final ModelPart Head;
    private final ModelPart Body;
    private final ModelPart RightArm;
    private final ModelPart LeftArm;
    private final ModelPart RightLeg;
    private final ModelPart LeftLeg;

    /**
     * Convenience constructor that resolves the root through the running Minecraft client and
     * delegates with the same size, so it can only be called once that client exists and the layer
     * for LAYER_LOCATION is present.
     */
    public IronManStealthModel(Entity entity, float size) {
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
    }

    /**
     * Size is not baked into the mesh here: createMesh gives every added cube a zero deformation,
     * and the loop below replaces it with a CubeDeformation of this size on every part that passes
     * the filter.
     */
    public IronManStealthModel(ModelPart root, float size) {
        // The root and the method reference RenderType::m_110446_ go to the superclass constructor
        // before any part is touched, so the superclass sees the unresized tree.
        super(root, RenderType::m_110446_);
        // Every part for which m_171326_ returns false is cast to ILegendsModelPart, so each such
        // part must implement that interface or the stream throws a ClassCastException during
        // construction. Parts for which m_171326_ returns true keep the size they were built with.
        root.m_171331_().filter((modelPart) -> !modelPart.m_171326_()).forEach((part) -> ((ILegendsModelPart) part).setSize(new CubeDeformation(size)));
        // These names must match the child names given in createMesh exactly; renaming a part
        // there without renaming it here makes the lookup fail.
        this.Head = root.m_171324_("head");
        this.Body = root.m_171324_("body");
        this.RightArm = root.m_171324_("right_arm");
        this.LeftArm = root.m_171324_("left_arm");
        this.RightLeg = root.m_171324_("right_leg");
        this.LeftLeg = root.m_171324_("left_leg");
    }

    /**
     * Only the size argument is used, and only for the base humanoid mesh; each cube added below
     * carries CubeDeformation(0.0F), and the constructor applies the runtime size afterwards.
     */
    public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
        // Starts from the standard humanoid mesh with a 0.0 second argument, then adds the six
        // named parts and their children on its root.
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // The two 1×3×3 side cubes mirror each other about x = 0: the first spans x from -4.85 to
        // -3.85, the mirrored one from 3.85 to 4.85, and both share texture offset (83, 23).
        PartDefinition Head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
                .m_171514_(83, 23).m_171488_(-4.85F, -6.0F, -1.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(83, 23).m_171480_().m_171488_(3.85F, -6.0F, -1.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // HelmetOpenBase is a child of head posed at (0, -7.5, -4), so every HelmetOpen cube below
        // is placed relative to that point and moves whenever head moves.
        PartDefinition HelmetOpenBase = Head.m_171599_("HelmetOpenBase", CubeListBuilder.m_171558_().m_171514_(45, 59).m_171488_(-2.0F, 5.3F, -0.29F, 4.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(17, 60).m_171488_(-2.0F, 3.5F, -0.84F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(12, 60).m_171488_(-2.425F, 3.6F, -0.79F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(12, 60).m_171480_().m_171488_(1.425F, 3.6F, -0.79F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(17, 55).m_171488_(-1.0F, 1.55F, -0.865F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(35, 72).m_171488_(-3.9F, -0.875F, -0.8F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(35, 72).m_171480_().m_171488_(0.9F, -0.875F, -0.8F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, -7.5F, -4.0F));
        // The last three pose values are rotations in radians; -0.0873 is about -5 degrees. The
        // twin group HelmetOpen8_r4 uses +0.0873 with its cube x offsets negated, so the two sides
        // stay symmetric and any edit to one should be mirrored on the other.
        HelmetOpenBase.m_171599_("HelmetOpen8_r1", CubeListBuilder.m_171558_().m_171480_().m_171514_(31, 54).m_171488_(0.045F, 3.37F, -0.8F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(37, 64).m_171480_().m_171488_(3.045F, 0.37F, -0.8F, 1.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(44, 62).m_171480_().m_171488_(3.035F, -0.305F, -0.79F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.0873F));
        // Both 3×3×1 cubes in this group share texture offset (27, 64) and a single tilt of
        // -0.1309 radians, about -7.5 degrees, about the first axis.
        HelmetOpenBase.m_171599_("HelmetOpen15_r1", CubeListBuilder.m_171558_().m_171480_().m_171514_(27, 64).m_171488_(-1.5F, -1.725F, -0.625F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(27, 64).m_171488_(-6.3F, -1.725F, -0.625F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.4F, 1.1F, -0.4F, -0.1309F, 0.0F, 0.0F));
        // This group pairs with HelmetOpen11_r2: the offset x of 2.755 becomes -2.755 there, the
        // first rotation 0.0873 stays, and the other two rotations flip sign, as the mirrored cube
        // x ranges require.
        HelmetOpenBase.m_171599_("HelmetOpen11_r1", CubeListBuilder.m_171558_().m_171480_().m_171514_(7, 68).m_171488_(0.476F, -1.1F, -0.4495F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(7, 75).m_171480_().m_171488_(0.475F, -1.575F, -0.45F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.755F, 5.4719F, 0.0505F, 0.0873F, -0.1332F, 0.0325F));
        // HelmetOpen15_r2 and HelmetOpen15_r3 form a mirrored pair: this cube spans x from 0.525
        // to 1.525, its twin from -1.525 to -0.525, with the second and third rotations
        // sign-flipped.
        HelmetOpenBase.m_171599_("HelmetOpen15_r2", CubeListBuilder.m_171558_().m_171480_().m_171514_(29, 59).m_171488_(0.525F, -1.125F, -0.725F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0443F, 0.0222F, 0.3922F));
        HelmetOpenBase.m_171599_("HelmetOpen15_r3", CubeListBuilder.m_171558_().m_171514_(29, 59).m_171488_(-1.525F, -1.125F, -0.725F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0443F, -0.0222F, -0.3922F));
        HelmetOpenBase.m_171599_("HelmetOpen11_r2", CubeListBuilder.m_171558_().m_171514_(7, 75).m_171488_(-1.475F, -1.575F, -0.45F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(7, 68).m_171488_(-1.476F, -1.1F, -0.4495F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.755F, 5.4719F, 0.0505F, 0.0873F, 0.1332F, -0.0325F));
        // The 2×4×1 cubes in HelmetOpen11_r3 and HelmetOpen11_r4 share their pivot with the
        // HelmetOpen11_r1/r2 groups but use slightly larger angles, so they sit at a different
        // tilt.
        HelmetOpenBase.m_171599_("HelmetOpen11_r3", CubeListBuilder.m_171558_().m_171480_().m_171514_(16, 70).m_171488_(-0.75F, -2.0F, -0.5F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.755F, 5.4719F, 0.0505F, 0.1053F, -0.167F, -0.0727F));
        HelmetOpenBase.m_171599_("HelmetOpen11_r4", CubeListBuilder.m_171558_().m_171514_(16, 70).m_171488_(-1.25F, -2.0F, -0.5F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.755F, 5.4719F, 0.0505F, 0.1053F, 0.167F, 0.0727F));
        HelmetOpenBase.m_171599_("HelmetOpen8_r2", CubeListBuilder.m_171558_().m_171480_().m_171514_(36, 59).m_171488_(-1.475F, -0.525F, -1.0F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(42, 56).m_171480_().m_171488_(-1.475F, 0.475F, -0.4F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.7457F, 2.2263F, 0.21F, 0.0F, 0.0F, -0.1745F));
        HelmetOpenBase.m_171599_("HelmetOpen8_r3", CubeListBuilder.m_171558_().m_171514_(42, 56).m_171488_(-1.525F, 0.475F, -0.4F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(36, 59).m_171488_(-1.525F, -0.525F, -1.0F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.7457F, 2.2263F, 0.21F, 0.0F, 0.0F, 0.1745F));
        HelmetOpenBase.m_171599_("HelmetOpen8_r4", CubeListBuilder.m_171558_().m_171514_(44, 62).m_171488_(-4.035F, -0.305F, -0.79F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(37, 64).m_171488_(-4.045F, 0.37F, -0.8F, 1.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(31, 54).m_171488_(-3.045F, 3.37F, -0.8F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0873F));
        // HelmetOpen1_r1 and HelmetOpen1_r2 sit at x = -1.5 and 1.5 with opposite rotations of
        // 0.1309 radians about the second axis, and they read different texture rows, (17, 67) and
        // (17, 64).
        HelmetOpenBase.m_171599_("HelmetOpen1_r1", CubeListBuilder.m_171558_().m_171514_(17, 67).m_171488_(-0.405F, -1.0F, -0.6F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5F, 6.8F, -0.34F, 0.0F, 0.1309F, 0.0F));
        HelmetOpenBase.m_171599_("HelmetOpen1_r2", CubeListBuilder.m_171558_().m_171480_().m_171514_(17, 64).m_171488_(-1.595F, -1.0F, -0.6F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.5F, 6.8F, -0.34F, 0.0F, -0.1309F, 0.0F));
        // Body cubes come in left/right pairs: mirrored cubes negate x with the width subtracted,
        // so the 4×3×1 block at -4.025 to -0.025 pairs with the one at 0.025 to 4.025. The two
        // 8×2×1 cubes at z = -2.55 and 1.55 enclose the 4-deep torso on both sides.
        PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 52).m_171480_().m_171488_(0.025F, 1.1F, -2.6F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 52).m_171488_(-4.025F, 1.1F, -2.6F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 48).m_171488_(-4.025F, 0.1F, -2.6F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 48).m_171480_().m_171488_(1.025F, 0.1F, -2.6F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(24, 81).m_171488_(-1.5F, 0.75F, -3.15F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(24, 84).m_171488_(-1.5F, 3.75F, -3.15F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(18, 81).m_171488_(-2.0F, 0.75F, -3.2F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(10, 82).m_171488_(-3.5F, 0.25F, -2.95F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(10, 82).m_171480_().m_171488_(2.5F, 0.25F, -2.95F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(18, 81).m_171480_().m_171488_(1.0F, 0.75F, -3.2F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(3, 98).m_171488_(-4.0F, 8.5F, -2.55F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(18, 97).m_171488_(-4.225F, 8.51F, -2.5F, 1.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
                .m_171514_(18, 97).m_171480_().m_171488_(3.225F, 8.51F, -2.5F, 1.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(3, 98).m_171488_(-4.0F, 8.5F, 1.55F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(6, 102).m_171488_(-1.5F, 8.45F, -2.825F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // Disc_r1 and Disc_r2 pivot at x = ±4.225 with opposite roll of 0.2182 radians, about 12.5
        // degrees, and their cubes are offset so both land at the same distance from their pivot.
        Body.m_171599_("Disc_r1", CubeListBuilder.m_171558_().m_171480_().m_171514_(17, 107).m_171488_(-0.375F, -1.0F, -1.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.225F, 10.01F, 0.0F, 0.0F, 0.0F, -0.2182F));
        Body.m_171599_("Disc_r2", CubeListBuilder.m_171558_().m_171514_(17, 107).m_171488_(-0.625F, -1.0F, -1.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.225F, 10.01F, 0.0F, 0.0F, 0.0F, 0.2182F));
        // The Ab groups pivot at (±1.3, 6.0, -1.8), the same point Unibeam uses. Each right-side
        // group is the left-side group with x negated and the second and third rotations
        // sign-flipped; for example Ab5_r1 rolls 0.48 and Ab6_r1 rolls -0.48.
        Body.m_171599_("Ab1_r1", CubeListBuilder.m_171558_().m_171514_(9, 35).m_171488_(-1.25F, -1.325F, -0.55F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3F, 6.0F, -1.8F, 0.0F, -0.0873F, -0.2182F));
        Body.m_171599_("Ab2_r1", CubeListBuilder.m_171558_().m_171480_().m_171514_(9, 35).m_171488_(-1.75F, -1.325F, -0.55F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3F, 6.0F, -1.8F, 0.0F, 0.0873F, 0.2182F));
        Body.m_171599_("Ab6_r1", CubeListBuilder.m_171558_().m_171480_().m_171514_(9, 42).m_171488_(-1.5F, 0.675F, -0.4F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3F, 6.0F, -1.8F, 0.0F, 0.0873F, -0.48F));
        Body.m_171599_("Ab8_r1", CubeListBuilder.m_171558_().m_171480_().m_171514_(20, 42).m_171488_(0.775F, -1.75F, -0.275F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3F, 6.0F, -1.8F, 0.0F, 0.0873F, 0.1745F));
        Body.m_171599_("Ab5_r1", CubeListBuilder.m_171558_().m_171514_(9, 42).m_171488_(-1.5F, 0.675F, -0.4F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3F, 6.0F, -1.8F, 0.0F, -0.0873F, 0.48F));
        Body.m_171599_("Ab7_r1", CubeListBuilder.m_171558_().m_171514_(20, 42).m_171488_(-2.775F, -1.75F, -0.275F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3F, 6.0F, -1.8F, 0.0F, -0.0873F, -0.1745F));
        // Armor_r1 to Armor_r4 pair up through their x pivots of ±5.5 and ±4.5 and rolls of
        // ±0.0436 radians, about 2.5 degrees. Armor_r3 spans -5.9 to -3.9 and Armor_r4 spans 3.9
        // to 5.9, a mirror about x = 0.
        Body.m_171599_("Armor_r1", CubeListBuilder.m_171558_().m_171480_().m_171514_(61, 57).m_171488_(0.4F, -3.0F, -3.0F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(5.5F, 1.75F, 0.0F, 0.0F, 0.0F, 0.0436F));
        Body.m_171599_("Armor_r2", CubeListBuilder.m_171558_().m_171514_(61, 57).m_171488_(-1.4F, -3.0F, -3.0F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.5F, 1.75F, 0.0F, 0.0F, 0.0F, -0.0436F));
        Body.m_171599_("Armor_r3", CubeListBuilder.m_171558_().m_171514_(61, 57).m_171488_(-1.4F, -3.0F, -3.0F, 2.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.5F, 1.75F, 0.0F, 0.0F, 0.0F, -0.0436F));
        // The Pec groups use the same mirroring scheme: their pivots negate x and their rolls
        // change sign, such as ±0.6109 radians, about 35 degrees.
        Body.m_171599_("Pec1_r1", CubeListBuilder.m_171558_().m_171480_().m_171514_(12, 49).m_171488_(-1.5F, -0.25F, -0.475F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.775F, 0.6F, -2.1F, 0.0F, 0.0F, -0.6109F));
        Body.m_171599_("Pec1_r2", CubeListBuilder.m_171558_().m_171514_(12, 49).m_171488_(-0.5F, -0.25F, -0.475F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.775F, 0.6F, -2.1F, 0.0F, 0.0F, 0.6109F));
        Body.m_171599_("Pec3_r1", CubeListBuilder.m_171558_().m_171480_().m_171514_(0, 65).m_171488_(-1.05F, -0.625F, -0.49F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.025F, 4.6F, -2.1F, 0.0F, 0.0F, -0.1309F));
        Body.m_171599_("Armor_r4", CubeListBuilder.m_171558_().m_171480_().m_171514_(61, 57).m_171488_(-0.6F, -3.0F, -3.0F, 2.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.5F, 1.75F, 0.0F, 0.0F, 0.0F, 0.0436F));
        Body.m_171599_("Pec3_r2", CubeListBuilder.m_171558_().m_171514_(0, 65).m_171488_(-1.95F, -0.625F, -0.49F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.025F, 4.6F, -2.1F, 0.0F, 0.0F, 0.1309F));
        Body.m_171599_("Pec5_r1", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171488_(-1.05F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3069F, 4.2401F, -2.075F, 0.0F, 0.0F, -0.48F));
        Body.m_171599_("Pec8_r1", CubeListBuilder.m_171558_().m_171480_().m_171514_(0, 60).m_171488_(-0.95F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3069F, 4.2401F, -2.075F, 0.0F, 0.0F, 0.48F));
        // MiniMissilesRight holds no cubes of its own; it exists to give both of its children the
        // shared offset (0, 0.5, -0.4), so moving or hiding this group moves or hides both missile
        // cubes together.
        PartDefinition MiniMissilesRight = Body.m_171599_("MiniMissilesRight", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.5F, -0.4F));
        MiniMissilesRight.m_171599_("Missiles_r1", CubeListBuilder.m_171558_().m_171514_(98, 91).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.0542F, -1.4056F, -0.55F, 0.0F, 0.0F, -0.0873F));
        MiniMissilesRight.m_171599_("Missiles_r2", CubeListBuilder.m_171558_().m_171514_(88, 92).m_171488_(-2.0F, -1.0F, 0.0F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.3F, -1.825F, -1.575F, 0.0F, 0.0F, -0.1745F));
        // The left group mirrors the right: same group offset, child pivots with x negated and
        // roll signs flipped.
        PartDefinition MiniMissilesLeft = Body.m_171599_("MiniMissilesLeft", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.5F, -0.4F));
        MiniMissilesLeft.m_171599_("Missiles_r3", CubeListBuilder.m_171558_().m_171480_().m_171514_(98, 91).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(6.0542F, -1.4056F, -0.55F, 0.0F, 0.0F, 0.0873F));
        MiniMissilesLeft.m_171599_("Missiles_r4", CubeListBuilder.m_171558_().m_171480_().m_171514_(88, 92).m_171488_(-1.0F, -1.0F, 0.0F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(5.3F, -1.825F, -1.575F, 0.0F, 0.0F, 0.1745F));
        // Unibeam gets a pure offset with no rotation, so its 3×3×1 cube sits flat on the chest at
        // the shared Ab pivot.
        Body.m_171599_("Unibeam", CubeListBuilder.m_171558_().m_171514_(24, 87).m_171488_(-0.2F, -4.75F, -0.825F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.3F, 6.0F, -1.8F));
        // right_arm extends to x = -3 on the outer side and 1 on the inner. The plates at z =
        // -2.75 and 1.75, each 1 deep, cover the arm front and back just outside its 4-deep core,
        // which spans -2 to 2.
        PartDefinition RightArm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, -2.75F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(80, 40).m_171488_(-2.5F, -2.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(58, 30).m_171488_(-3.75F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, 1.75F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // Gauntlet is offset to (-1.0625, 5.98, 0) inside right_arm, so its four plates form a
        // ring around the lower arm and follow the arm's rotation.
        RightArm.m_171599_("Gauntlet", CubeListBuilder.m_171558_().m_171514_(38, 103).m_171488_(-1.9375F, -1.495F, -2.51F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(30, 104).m_171488_(1.4625F, -1.505F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(38, 103).m_171488_(-1.9375F, -1.495F, 1.51F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(30, 104).m_171488_(-2.4375F, -1.505F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.0625F, 5.98F, 0.0F));
        // Each left_arm cube is the matching right_arm cube mirrored; for example, the outer plate
        // at -3.75 to -2.75 becomes 2.75 to 3.75.
        PartDefinition LeftArm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171480_().m_171514_(40, 16).m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171480_().m_171514_(48, 32).m_171488_(-0.5F, -1.0F, -2.75F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171480_().m_171514_(48, 32).m_171488_(-0.5F, -1.0F, 1.75F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171480_().m_171514_(80, 40).m_171488_(-0.5F, -2.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171480_().m_171514_(58, 30).m_171488_(2.75F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // Gauntlet2 uses the mirrored offset x of 1.0625, and its plate ranges are the negated
        // ranges of Gauntlet.
        LeftArm.m_171599_("Gauntlet2", CubeListBuilder.m_171558_().m_171480_().m_171514_(38, 103).m_171488_(-2.0625F, -1.495F, -2.51F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171480_().m_171514_(30, 104).m_171488_(-2.4625F, -1.505F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171480_().m_171514_(38, 103).m_171488_(-2.0625F, -1.495F, 1.51F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171480_().m_171514_(30, 104).m_171488_(1.4375F, -1.505F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(1.0625F, 5.98F, 0.0F));
        // The leg plates repeat the arm pattern: one side plate and two 3×5×1 plates, front and
        // back, just outside the 4×12×4 core.
        PartDefinition RightLeg = partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(58, 41).m_171488_(-2.75F, 0.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 43).m_171488_(-1.5F, 1.0F, -2.75F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 43).m_171488_(-1.5F, 1.0F, 1.75F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // Gauntlet3 sits lower than the arm rings, at y = 7.98, with a small x offset of -0.0625
        // that Gauntlet4 mirrors as 0.0625.
        RightLeg.m_171599_("Gauntlet3", CubeListBuilder.m_171558_().m_171514_(47, 91).m_171488_(-1.9375F, -1.495F, -2.5F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(39, 92).m_171488_(1.4625F, -1.505F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(47, 91).m_171488_(-1.9375F, -1.495F, 1.5F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(39, 92).m_171488_(-2.4375F, -1.505F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-0.0625F, 7.98F, 0.0F));
        PartDefinition LeftLeg = partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171480_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171480_().m_171514_(58, 41).m_171488_(1.75F, 0.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171480_().m_171514_(48, 43).m_171488_(-1.5F, 1.0F, -2.75F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171480_().m_171514_(48, 43).m_171488_(-1.5F, 1.0F, 1.75F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        LeftLeg.m_171599_("Gauntlet4", CubeListBuilder.m_171558_().m_171480_().m_171514_(47, 91).m_171488_(-2.0625F, -1.495F, -2.5F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171480_().m_171514_(39, 92).m_171488_(-2.4625F, -1.505F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171480_().m_171514_(47, 91).m_171488_(-2.0625F, -1.495F, 1.5F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171480_().m_171514_(39, 92).m_171488_(1.4375F, -1.505F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0625F, 7.98F, 0.0F));
        // The returned definition still has to be registered and built into a root ModelPart
        // before either constructor can use it.
        return meshdefinition;
    }

    /**
     * Runs on every frame that poses the model. Nothing here changes non-armor-stand entities
     * beyond what the superclass sets.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // The superclass is called first so that the armor-stand values written below replace its
        // results rather than being replaced by them.
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        // For armor stands, each of the six parts takes its three rotation values from the stand's
        // stored pose, which holds degrees. Multiplying by 0.017453292 (π/180) converts them to
        // radians, so a stored 90 becomes about 1.5708.
        if (entity instanceof ArmorStand) {
            ArmorStand armorStand = (ArmorStand) entity;
            this.f_102808_.f_104203_ = 0.017453292F * armorStand.m_31680_().m_123156_();
            this.f_102808_.f_104204_ = 0.017453292F * armorStand.m_31680_().m_123157_();
            this.f_102808_.f_104205_ = 0.017453292F * armorStand.m_31680_().m_123158_();
            // After its rotation is set, f_102808_ gets fixed values through m_104227_, so this
            // part uses that fixed placement for armor stands instead of the one left by the
            // superclass.
            this.f_102808_.m_104227_(0.0F, 1.0F, 0.0F);
            this.f_102810_.f_104203_ = 0.017453292F * armorStand.m_31685_().m_123156_();
            this.f_102810_.f_104204_ = 0.017453292F * armorStand.m_31685_().m_123157_();
            this.f_102810_.f_104205_ = 0.017453292F * armorStand.m_31685_().m_123158_();
            this.f_102812_.f_104203_ = 0.017453292F * armorStand.m_31688_().m_123156_();
            this.f_102812_.f_104204_ = 0.017453292F * armorStand.m_31688_().m_123157_();
            this.f_102812_.f_104205_ = 0.017453292F * armorStand.m_31688_().m_123158_();
            this.f_102811_.f_104203_ = 0.017453292F * armorStand.m_31689_().m_123156_();
            this.f_102811_.f_104204_ = 0.017453292F * armorStand.m_31689_().m_123157_();
            this.f_102811_.f_104205_ = 0.017453292F * armorStand.m_31689_().m_123158_();
            this.f_102814_.f_104203_ = 0.017453292F * armorStand.m_31691_().m_123156_();
            this.f_102814_.f_104204_ = 0.017453292F * armorStand.m_31691_().m_123157_();
            this.f_102814_.f_104205_ = 0.017453292F * armorStand.m_31691_().m_123158_();
            // f_102814_ and f_102813_ get mirrored values, 1.9 and -1.9 with the same 11.0 and
            // 0.0, so the two parts stay symmetric about x = 0.
            this.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
            this.f_102813_.f_104203_ = 0.017453292F * armorStand.m_31694_().m_123156_();
            this.f_102813_.f_104204_ = 0.017453292F * armorStand.m_31694_().m_123157_();
            this.f_102813_.f_104205_ = 0.017453292F * armorStand.m_31694_().m_123158_();
            this.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
            // Runs after the ArmorStand values have been written into f_102808_ above, so
            // f_102809_ gets this frame's values. Moving it above the f_102808_ writes would copy
            // what super left there instead.
            this.f_102809_.m_104315_(this.f_102808_);
        }
    }

    /**
     * Copies Humanoid model properties to mimic what will be rendered
     *
     * @param model Humanoid model
     */
    public void copyPropertiesFrom(HumanoidModel<T> model) {
        // The six scalar fields are copied by assignment and the seven parts through m_104315_, so
        // after this call the model matches the pose state of the given model. renderArm depends
        // on this to draw an arm in the same position the host model uses.
        this.f_102608_ = model.f_102608_;
        this.f_102609_ = model.f_102609_;
        this.f_102610_ = model.f_102610_;
        this.f_102815_ = model.f_102815_;
        this.f_102816_ = model.f_102816_;
        this.f_102817_ = model.f_102817_;
        // Each m_104315_ call reads from the matching field of the given model, so the two models
        // must follow the same part layout for the copy to be meaningful.
        this.f_102808_.m_104315_(model.f_102808_);
        this.f_102809_.m_104315_(model.f_102809_);
        this.f_102810_.m_104315_(model.f_102810_);
        this.f_102811_.m_104315_(model.f_102811_);
        this.f_102812_.m_104315_(model.f_102812_);
        this.f_102813_.m_104315_(model.f_102813_);
        this.f_102814_.m_104315_(model.f_102814_);
    }

    /**
     * Draws only the six parts taken from root in the constructor, passing the caller's light,
     * overlay and colour through unchanged to each one.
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
     * Draws one arm. The pose always comes from the given model, never from this model's own last
     * m_6973_ call.
     */
    @Override
    public void renderArm(EntityModelSet modelSet, HumanoidArm side, PoseStack poseStack, VertexConsumer buffer, int packedLightIn, HumanoidModel<T> model, float red, float green,
                          float blue) {
        // This copy must run before the draw below; without it, the arm would render with whatever
        // pose this model last held.
        copyPropertiesFrom(model);
        // Any side other than RIGHT takes the else branch and draws f_102812_. Both branches use
        // OverlayTexture.f_118083_ and a fixed alpha of 1.0 rather than a caller-supplied value.
        if (side == HumanoidArm.RIGHT) {
            this.f_102811_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
        } else {
            this.f_102812_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
        }
    }
}
