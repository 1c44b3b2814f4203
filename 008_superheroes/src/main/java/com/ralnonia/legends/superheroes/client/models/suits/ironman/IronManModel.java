/*
 * Builds and draws a suit model that is worn over a humanoid body. createMesh describes the shape.
 * It starts from the standard humanoid mesh and swaps in custom head, body, arm and leg
 * definitions, each with nested helmet, chest, missile, laser and gauntlet pieces. The ModelPart
 * constructor takes the baked root, pushes a CubeDeformation of the given size into every part
 * that m_171326_ does not flag, and keeps handles to the six top-level children. Each frame,
 * m_6973_ poses the parts (copying an armor stand's stored poses when the wearer is one) and
 * m_7695_ draws the six children. renderArm first copies pose state from another humanoid model
 * through copyPropertiesFrom, then draws a single arm.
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

public class IronManModel<T extends LivingEntity> extends LegendsHumanoidModel<T> {

    /**
     * Key of the baked layer that the Entity constructor looks up; a layer must already be
     * registered under this key in the client's model set before that constructor runs.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
            ResourceLocation.fromNamespaceAndPath("legendsmod", "iron_man"),
            "main");
    /**
     * Handles to the six top-level children fetched from the baked root. m_7695_ draws only these
     * and whatever is nested under them, so a part outside them, such as the base mesh's hat, is
     * not drawn by it.
     */
    private final ModelPart Head;
    private final ModelPart Body;
    private final ModelPart RightArm;
    private final ModelPart LeftArm;
    private final ModelPart RightLeg;
    private final ModelPart LeftLeg;

    /**
     * Bakes LAYER_LOCATION from the running client's entity model set and passes the root to the
     * ModelPart constructor, so it can only run on the client once model layers are loaded.
     */
    public IronManModel(Entity entity, float size) {
        this(Minecraft.m_91087_().m_167973_().m_171103_(IronManModel.LAYER_LOCATION), size);
    }

    /**
     * The same baked mesh can serve several sizes, because size is applied after baking rather
     * than in createMesh.
     */
    public IronManModel(ModelPart root, float size) {
        super(root, RenderType::m_110446_);
        // Walks the root and all its descendants and skips any part for which m_171326_ is true.
        // Every other part must implement ILegendsModelPart at runtime, or the cast throws
        // ClassCastException and construction fails. For example, size 0.5 hands each such part a
        // new CubeDeformation(0.5).
        root.m_171331_().filter(part -> !part.m_171326_())
                .forEach(part -> ((ILegendsModelPart) part).setSize(new CubeDeformation(size)));
        // These names must match the ones used in createMesh. If a part is renamed there and not
        // here, the lookup fails and no model is built.
        this.Head = root.m_171324_("head");
        this.Body = root.m_171324_("body");
        this.RightArm = root.m_171324_("right_arm");
        this.LeftArm = root.m_171324_("left_arm");
        this.RightLeg = root.m_171324_("right_leg");
        this.LeftLeg = root.m_171324_("left_leg");
    }

    /**
     * The base humanoid mesh is built with size and a vertical offset of 0. The five named
     * children added later under the same names ("head", "body", "right_arm", "left_arm",
     * "right_leg", "left_leg") replace the base ones along with their cubes. Every cube added in
     * this method uses CubeDeformation(0), so size reaches only base-mesh parts that are not
     * replaced.
     */
    public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
        MeshDefinition meshdefinition =
                HumanoidModel.m_170681_(size, 0);
        // Only the six named humanoid parts hang directly off this root; every other piece is
        // nested beneath one of them and follows its pose.
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // The base 8×8×8 cube spans x -4..4, y -8..0 and z -4..4. Two 1×3×3 side pieces sit at x
        // -4.85 and 3.85. The second reuses texture area (83, 23) with m_171480_() mirroring its
        // UVs, and m_171555_(false) turns mirroring off again so later boxes are unaffected.
        PartDefinition Head = partdefinition.m_171599_("head",
                CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0f, -8.0f, -4.0f, 8.0f, 8.0f
                        , 8.0f, new CubeDeformation(0)).m_171514_(83, 23).m_171488_(-4.85f, -6.0f, -1.5f,
                        1.0f, 3.0f, 3.0f, new CubeDeformation(0)).m_171514_(83,
                        23).m_171480_().m_171488_(3.85f, -6.0f, -1.5f, 1.0f, 3.0f,
                        3.0f, new CubeDeformation(0)).m_171555_(false), PartPose.m_171419_(0, 0, 0));
        // Child of head placed at (0, -7.5, -4), the top front corner of the head cube, so all its
        // nested pieces move with the head. Its boxes come in left/right pairs; for example, the
        // 1×4×1 boxes at x -2.425 and 1.425 cover -2.425..-1.425 and 1.425..2.425, mirror images
        // about x = 0.
        PartDefinition HelmetOpenBase = Head.m_171599_("HelmetOpenBase",
                CubeListBuilder.m_171558_().m_171514_(45, 59).m_171488_(-2.0f, 5.3f, -0.29f, 4.0f, 1.0f
                        , 0.0f, new CubeDeformation(0)).m_171514_(17, 60).m_171488_(-2.0f, 3.5f, -0.84f,
                        4.0f, 2.0f, 1.0f, new CubeDeformation(0)).m_171514_(12, 60).m_171488_(-2.425f,
                        3.6f, -0.79f, 1.0f, 4.0f, 1.0f, new CubeDeformation(0)).
                        m_171514_(12, 60).m_171480_().m_171488_(1.425f, 3.6f, -0.79f, 1.0f, 4.0f,
                                1.0f, new CubeDeformation(0)).m_171555_(false).m_171514_(17, 55).m_171488_(-1.0f
                                , 1.55f, -0.865f, 2.0f, 2.0f, 1.0f, new CubeDeformation(0)).m_171514_(35,
                                72).m_171488_(-3.9f, -0.875f, -0.8f, 3.0f, 1.0f, 3.0f, new CubeDeformation
                                (0)).m_171514_(35, 72).m_171480_().m_171488_(0.9f, -0.875f, -0.8f, 3.0f, 1.0f, 3.0f,
                                new CubeDeformation(0)).m_171555_(false), PartPose.m_171419_(0.0F, -7.5F, -4.0F));
        // Each _r part exists to give its boxes a rotation of their own. This one tilts about z by
        // -0.0873 rad, roughly -5°. HelmetOpen8_r4 further down holds the same three boxes at
        // negated x with a +0.0873 tilt.
        HelmetOpenBase.m_171599_("HelmetOpen8_r1",
                CubeListBuilder.m_171558_().m_171514_(31, 54).m_171480_().m_171488_(0.045f, 3.37f, -0.8f,
                        3.0f, 1.0f, 1.0f, new CubeDeformation(0)).m_171555_(false).m_171514_(37, 64).m_171480_()
                        .m_171488_(3.045f, 0.37f, -0.8f, 1.0f, 4.0f, 3.0f, new CubeDeformation(0)).m_171555_(false)
                        .m_171514_(44, 62).m_171480_().m_171488_(3.035f, -0.305f,
                                -0.79f, 1.0f, 1.0f, 3.0f, new CubeDeformation(0)).m_171555_(false),
                PartPose.m_171423_(0, 0, 0,
                        0, 0, -0.0873f));
        // Offset x 2.4 with boxes starting at -1.5 and -6.3, each 3 wide, places them at x
        // 0.9..3.9 and -3.9..-0.9. That makes one symmetric pair inside a single rotated part, so
        // it needs only one x rotation.
        HelmetOpenBase.m_171599_("HelmetOpen15_r1",
                CubeListBuilder.m_171558_().m_171514_(27, 64).m_171480_().m_171488_(-1.5f, -1.725f, -0.625f,
                        3.0f, 3.0f, 1.0f, new CubeDeformation(0)).m_171555_(false).m_171514_(27, 64).m_171488_(
                        -6.3f, -1.725f, -0.625f, 3.0f, 3.0f, 1.0f, new CubeDeformation(0)),
                PartPose.m_171423_(2.4f, 1.1f, -0.4f,
                        -0.1309f, 0, 0));
        // Pairs with HelmetOpen11_r2: the position has x negated (±2.755) and the y and z
        // rotations have their signs flipped (-0.1332/0.0325 here, 0.1332/-0.0325 there). The rest
        // of this mesh builds its mirrored pairs the same way.
        HelmetOpenBase.m_171599_("HelmetOpen11_r1",
                CubeListBuilder.m_171558_().m_171514_(7, 68).m_171480_().m_171488_(0.476f, -1.1f, -0.4495f, 1.0f
                        , 3.0f, 3.0f, new CubeDeformation(0)).m_171555_(false).m_171514_(7, 75).m_171480_().m_171488_
                        (0.475f, -1.575f, -0.45f, 1.0f, 1.0f, 3.0f, new CubeDeformation(0)).m_171555_(false),
                PartPose.m_171423_(2.755f, 5.4719f,
                        0.0505f, 0.0873f, -0.1332f, 0.0325f));
        // Mirror pair with HelmetOpen15_r3: same x rotation, opposite y and z rotations, and box x
        // ranges 0.525..1.525 against -1.525..-0.525.
        HelmetOpenBase.m_171599_("HelmetOpen15_r2",
                CubeListBuilder.m_171558_().m_171514_(29, 59).m_171480_().m_171488_(0.525f, -1.125f, -0.725f,
                        1.0f, 3.0f, 1.0f, new CubeDeformation(0)).m_171555_(false),
                PartPose.m_171423_(0, 0, 0,
                        -0.0443f, 0.0222f, 0.3922f));
        HelmetOpenBase.m_171599_("HelmetOpen15_r3",
                CubeListBuilder.m_171558_().m_171514_(29, 59).m_171488_(-1.525f, -1.125f, -0.725f,
                        1.0f, 3.0f, 1.0f, new CubeDeformation(0)),
                PartPose.m_171423_(0, 0, 0, -0.0443f,
                        -0.0222f, -0.3922f));
        HelmetOpenBase.m_171599_("HelmetOpen11_r2",
                CubeListBuilder.m_171558_().m_171514_(7, 75).m_171488_(-1.475f, -1.575f, -0.45f, 1.0f, 1.0f,
                        3.0f, new CubeDeformation(0)).m_171514_(7, 68).m_171488_(-1.476f, -1.1f, -0.4495f,
                        1.0f, 3.0f, 3.0f, new CubeDeformation(0)), PartPose.m_171423_(-2.755f
                ,
                5.4719f, 0.0505f, 0.0873f, 0.1332f, -0.0325f));
        // Mirror pair with HelmetOpen11_r4, sharing HelmetOpen11_r1's pivot but with a different
        // tilt, so the two pieces at one pivot can lean apart.
        HelmetOpenBase.m_171599_("HelmetOpen11_r3",
                CubeListBuilder.m_171558_().m_171514_(16, 70).m_171480_().m_171488_(-0.75f, -2.0f, -0.5f, 2.0f,
                        4.0f, 1.0f, new CubeDeformation(0)).m_171555_(false), PartPose.m_171423_
                (2.755f, 5.4719f, 0.0505f, 0.1053f, -0.167f,
                        -0.0727f));
        HelmetOpenBase.m_171599_("HelmetOpen11_r4",
                CubeListBuilder.m_171558_().m_171514_(16, 70).m_171488_(-1.25f, -2.0f, -0.5f, 2.0f, 4.0f,
                        1.0f, new CubeDeformation(0)), PartPose.m_171423_(-2.755f, 5.4719f,
                0.0505f, 0.1053f, 0.167f, 0.0727f));
        // Mirror pair with HelmetOpen8_r3 at x ±1.7457, tilted ∓0.1745 rad (about 10°). The second
        // box in each has depth 0, so it renders as a flat plane.
        HelmetOpenBase.m_171599_("HelmetOpen8_r2",
                CubeListBuilder.m_171558_().m_171514_(36, 59).m_171480_().m_171488_(-1.475f, -0.525f, -1.0f,
                        3.0f, 1.0f, 1.0f, new CubeDeformation(0)).m_171555_(false).m_171514_(42, 56).m_171480_()
                        .m_171488_(-1.475f, 0.475f, -0.4f, 3.0f, 1.0f, 0.0f, new CubeDeformation(0)).m_171555_(false),
                PartPose.m_171423_(1.7457f, 2.2263f, 0.21f, 0, 0, -0.1745f));
        HelmetOpenBase.m_171599_("HelmetOpen8_r3",
                CubeListBuilder.m_171558_().m_171514_(42, 56).m_171488_(-1.525f, 0.475f, -0.4f, 3.0f, 1.0f,
                        0.0f, new CubeDeformation(0)).m_171514_(36, 59).m_171488_(-1.525f, -0.525f, -1.0f,
                        3.0f, 1.0f, 1.0f, new CubeDeformation(0)), PartPose.m_171423_(-1.7457f
                , 2.2263f, 0.21f, 0, 0, 0.1745f));
        HelmetOpenBase.m_171599_("HelmetOpen8_r4",
                CubeListBuilder.m_171558_().m_171514_(44, 62).m_171488_(-4.035f, -0.305f, -0.79f, 1.0f, 1.0f,
                        3.0f, new CubeDeformation(0)).m_171514_(37, 64).m_171488_(-4.045f, 0.37f, -0.8f, 1.0f,
                        4.0f, 3.0f, new CubeDeformation(0)).m_171514_(31, 54).m_171488_(-3.045f, 3.37f, -0.8f,
                        3.0f, 1.0f, 1.0f, new CubeDeformation(0)), PartPose.m_171423_(0,
                0, 0, 0, 0, 0.0873f));
        // Mirror pair with HelmetOpen1_r2 at x ∓1.5, turned about y by ±0.1309 rad, roughly 7.5°.
        HelmetOpenBase.m_171599_("HelmetOpen1_r1",
                CubeListBuilder.m_171558_().m_171514_(17, 67).m_171488_(-0.405f, -1.0f, -0.6f, 2.0f, 2.0f
                        , 1.0f, new CubeDeformation(0)), PartPose.m_171423_(-1.5F, 6.8F, -0.34F,
                0.0F, 0.1309F, 0.0F));
        HelmetOpenBase.m_171599_("HelmetOpen1_r2",
                CubeListBuilder.m_171558_().m_171514_(17, 64).m_171480_().m_171488_(-1.595f, -1.0f, -0.6f, 2.0f,
                        2.0f, 1.0f, new CubeDeformation(0)).m_171555_(false), PartPose.m_171423_
                (1.5F, 6.8F, -0.34F, 0.0F, -0.1309F, 0.0F));
        // The torso cube spans x -4..4, y 0..12 and z -2..2. Front plates sit at z -2.6, just in
        // front of it. A band at y 8.5..10.5 wraps the torso on all sides: front at z -2.55, back
        // at 1.55, sides at x -4.225 and 3.225. A 3×2×1 piece in front is centred at x 0.
        PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_
                (16, 16).m_171488_(-4.0f, 0.0f, -2.0f, 8.0f, 12.0f, 4.0f, new CubeDeformation(0)).m_171514_(0, 52).m_171480_()
                .m_171488_(0.025f, 1.1f, -2.6f, 4.0f, 3.0f, 1.0f, new CubeDeformation(0)).m_171555_(false).m_171514_(0, 52)
                .m_171488_(-4.025f, 1.1f, -2.6f, 4.0f, 3.0f, 1.0f, new CubeDeformation(0)).m_171514_(0, 48).m_171488_(-4.025f,
                0.1f, -2.6f, 3.0f, 1.0f, 1.0f, new CubeDeformation(0)).m_171514_(0, 48).m_171480_().m_171488_(1.025f, 0.1f,
                -2.6f, 3.0f, 1.0f, 1.0f, new CubeDeformation(0)).m_171555_(false).m_171514_(24, 81).m_171488_(-1.5f, 0.75f,
                -3.15f, 3.0f, 1.0f, 1.0f, new CubeDeformation(0)).m_171514_(24, 84).m_171488_(-1.5f, 3.75f, -3.15f, 3.0f,
                1.0f, 1.0f, new CubeDeformation(0)).m_171514_(18, 81).m_171488_(-2.0f, 0.75f, -3.2f, 1.0f, 4.0f, 1.0f,
                new CubeDeformation(0)).m_171514_(10, 82).m_171488_(-3.5f, 0.25f, -2.95f, 1.0f, 1.0f, 1.0f, new CubeDeformation
                (0)).m_171514_(10, 82).m_171480_().m_171488_(2.5f, 0.25f, -2.95f, 1.0f, 1.0f, 1.0f, new CubeDeformation(0)).m_171555_
                (false).m_171514_(18, 81).m_171480_().m_171488_(1.0f, 0.75f, -3.2f, 1.0f, 4.0f, 1.0f, new CubeDeformation(0)).m_171555_
                (false).m_171514_(3, 98).m_171488_(-4.0f, 8.5f, -2.55f, 8.0f, 2.0f, 1.0f, new CubeDeformation(0)).m_171514_(18, 97)
                .m_171488_(-4.225f, 8.51f, -2.5f, 1.0f, 2.0f, 5.0f, new CubeDeformation(0)).m_171514_(18, 97).m_171480_().m_171488_
                (3.225f, 8.51f, -2.5f, 1.0f, 2.0f, 5.0f, new CubeDeformation(0)).m_171555_(false).m_171514_(3, 98)
                .m_171488_(-4.0f, 8.5f, 1.55f, 8.0f, 2.0f, 1.0f, new CubeDeformation(0)).m_171514_(6, 102)
                .m_171488_(-1.5f, 8.45f, -2.825f, 3.0f, 2.0f, 1.0f, new CubeDeformation(0)), PartPose.m_171419_(0, 0,
                0));
        // Disc pair at x ±4.225 and y 10.01, which lines up with the side boxes of the band,
        // angled ∓0.2182 rad (12.5°).
        Body.m_171599_("Disc_r1", CubeListBuilder.m_171558_().m_171514_(17, 107)
                .m_171480_().m_171488_(-0.375f, -1.0f, -1.5f, 1.0f, 3.0f, 3.0f, new CubeDeformation(0)).m_171555_(false),
                PartPose.m_171423_(4.225f, 10.01f, 0.0f, 0.0f, 0.0f, -0.2182f));
        Body.m_171599_("Disc_r2", CubeListBuilder.m_171558_().m_171514_(17, 107)
                .m_171488_(-0.625f, -1.0f, -1.5f, 1.0f, 3.0f, 3.0f, new CubeDeformation(0)),
                PartPose.m_171423_(-4.225f, 10.01f, 0.0f, 0.0f, 0.0f, 0.2182f));
        // The six Ab pieces share pivots at (±1.3, 6, -1.8), so a right and a left set each fan
        // out from one point with different rotations.
        Body.m_171599_("Ab1_r1", CubeListBuilder.m_171558_().m_171514_(9, 35)
                .m_171488_(-1.25f, -1.325f, -0.55f, 3.0f, 5.0f, 1.0f, new CubeDeformation(0)),
                PartPose.m_171423_(-1.3f, 6.0f, -1.8f, 0.0f, -0.0873f, -0.2182f));
        Body.m_171599_("Ab2_r1", CubeListBuilder.m_171558_().m_171514_(9, 35).m_171480_()
                .m_171488_(-1.75f, -1.325f, -0.55f, 3.0f, 5.0f, 1.0f, new CubeDeformation(0)).m_171555_(false),
                PartPose.m_171423_(1.3f, 6.0f, -1.8f, 0.0f, 0.0873f, 0.2182f));
        Body.m_171599_("Ab6_r1", CubeListBuilder.m_171558_().m_171514_(9, 42).m_171480_()
                .m_171488_(-1.5f, 0.675f, -0.4f, 3.0f, 2.0f, 1.0f, new CubeDeformation(0)).m_171555_(false),
                PartPose.m_171423_(1.3f, 6.0f, -1.8f, 0.0f, 0.0873f, -0.48f));
        Body.m_171599_("Ab8_r1", CubeListBuilder.m_171558_().m_171514_(20, 42).m_171480_()
                .m_171488_(0.775f, -1.75f, -0.275f, 2.0f, 3.0f, 1.0f, new CubeDeformation(0)).m_171555_(false),
                PartPose.m_171423_(1.3f, 6.0f, -1.8f, 0.0f, 0.0873f, 0.1745f));
        Body.m_171599_("Ab5_r1", CubeListBuilder.m_171558_().m_171514_(9, 42)
                .m_171488_(-1.5f, 0.675f, -0.4f, 3.0f, 2.0f, 1.0f, new CubeDeformation(0)),
                PartPose.m_171423_(-1.3f, 6.0f, -1.8f, 0.0f, -0.0873f, 0.48f));
        Body.m_171599_("Ab7_r1", CubeListBuilder.m_171558_().m_171514_(20, 42)
                .m_171488_(-2.775f, -1.75f, -0.275f, 2.0f, 3.0f, 1.0f, new CubeDeformation(0)),
                PartPose.m_171423_(-1.3f, 6.0f, -1.8f, 0.0f, -0.0873f, -0.1745f));
        // Side plate pair Armor_r1/Armor_r2: 1×6×6 boxes at x ∓4.5, y 2.25, each tilted by 0.0436
        // rad (2.5°) outward from the torso.
        Body.m_171599_("Armor_r1", CubeListBuilder.m_171558_().m_171514_(62, 57)
                .m_171488_(-0.4f, -3.0f, -3.0f, 1.0f, 6.0f, 6.0f, new CubeDeformation(0)),
                PartPose.m_171423_(-4.5F, 2.25F, 0.0F, 0.0F, 0.0F, -0.0436F));
        // Pec1 pair near the centre line at x ±0.775, tilted ∓0.6109 rad (35°).
        Body.m_171599_("Pec1_r1", CubeListBuilder.m_171558_().m_171514_(12, 49).m_171480_()
                .m_171488_(-1.5f, -0.25f, -0.475f, 2.0f, 1.0f, 1.0f, new CubeDeformation(0)).m_171555_(false),
                PartPose.m_171423_(0.775f, 0.6f, -2.1f, 0.0f, 0.0f, -0.6109f));
        Body.m_171599_("Pec1_r2", CubeListBuilder.m_171558_().m_171514_(12, 49)
                .m_171488_(-0.5f, -0.25f, -0.475f, 2.0f, 1.0f, 1.0f, new CubeDeformation(0)),
                PartPose.m_171423_(-0.775f, 0.6f, -2.1f, 0.0f, 0.0f, 0.6109f));
        Body.m_171599_("Pec3_r1", CubeListBuilder.m_171558_().m_171514_(0, 65).m_171480_()
                .m_171488_(-1.05f, -0.625f, -0.49f, 3.0f, 1.0f, 1.0f, new CubeDeformation(0)).m_171555_(false),
                PartPose.m_171423_(3.025f, 4.6f, -2.1f, 0.0f, 0.0f, -0.1309f));
        Body.m_171599_("Armor_r2", CubeListBuilder.m_171558_().m_171514_(62, 57).m_171480_()
                .m_171488_(-0.6f, -3.0f, -3.0f, 1.0f, 6.0f, 6.0f, new CubeDeformation(0)).m_171555_(false),
                PartPose.m_171423_(4.5F, 2.25F, 0.0F, 0.0F, 0.0F, 0.0436F));
        Body.m_171599_("Pec3_r2", CubeListBuilder.m_171558_().m_171514_(0, 65)
                .m_171488_(-1.95f, -0.625f, -0.49f, 3.0f, 1.0f, 1.0f, new CubeDeformation(0)),
                PartPose.m_171423_(-3.025f, 4.6f, -2.1f, 0.0f, 0.0f, 0.1309f));
        // Pec5_r1 and Pec8_r1 form a mirrored pair at x ∓1.3069, tilted ∓0.48 rad (27.5°).
        Body.m_171599_("Pec5_r1", CubeListBuilder.m_171558_().m_171514_(0, 60)
                .m_171488_(-1.05f, -0.575f, -0.5f, 2.0f, 1.0f, 1.0f, new CubeDeformation(0)),
                PartPose.m_171423_(-1.3069f, 4.2401f, -2.075f, 0.0f, 0.0f, -0.48f));
        Body.m_171599_("Pec8_r1", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171480_()
                .m_171488_(-0.95f, -0.575f, -0.5f, 2.0f, 1.0f, 1.0f, new CubeDeformation(0)).m_171555_(false),
                PartPose.m_171423_(1.3069f, 4.2401f, -2.075f, 0.0f, 0.0f, 0.48f));
        // Has no boxes; it only gives its two children a shared origin at (3, 3.5, 1.1), so moving
        // the group moves both missile pieces. Net x of Missiles_r1 is 3 - 6.0542 = -3.0542.
        PartDefinition MiniMissilesRight = Body.m_171599_("MiniMissilesRight", CubeListBuilder.m_171558_(), PartPose.m_171419_(3.0f, 3.5f, 1.1f));
        MiniMissilesRight.m_171599_("Missiles_r1", CubeListBuilder.m_171558_()
                .m_171514_(98, 91).m_171488_(-0.5f, -0.5f, -0.5f, 1.0f, 1.0f, 1.0f, new CubeDeformation(0)),
                PartPose.m_171423_(-6.0542f, -1.4056f, -0.55f, 0.0f, 0.0f, -0.0873f));
        MiniMissilesRight.m_171599_("Missiles_r2", CubeListBuilder.m_171558_()
                .m_171514_(88, 92).m_171488_(-2.0f, -1.0f, 0.0f, 3.0f, 1.0f, 2.0f, new CubeDeformation(0)),
                PartPose.m_171423_(-5.3f, -1.825f, -1.575f, 0.0f, 0.0f, -0.1745f));
        // Mirror of MiniMissilesRight with origin x -3, so Missiles_r3 ends at -3 + 6.0542 =
        // 3.0542.
        PartDefinition MiniMissilesLeft = Body.m_171599_("MiniMissilesLeft", CubeListBuilder.m_171558_(), PartPose.m_171419_(-3.0f, 3.5f, 1.1f));
        MiniMissilesLeft.m_171599_("Missiles_r3", CubeListBuilder.m_171558_()
                .m_171514_(98, 91).m_171480_().m_171488_(-0.5f, -0.5f, -0.5f, 1.0f, 1.0f, 1.0f, new CubeDeformation(0)).m_171555_(false),
                PartPose.m_171423_(6.0542f, -1.4056f, -0.55f, 0.0f, 0.0f, 0.0873f));
        MiniMissilesLeft.m_171599_("Missiles_r4", CubeListBuilder.m_171558_()
                .m_171514_(88, 92).m_171480_().m_171488_(-1.0f, -1.0f, 0.0f, 3.0f, 1.0f, 2.0f, new CubeDeformation(0)).m_171555_(false),
                PartPose.m_171423_(5.3f, -1.825f, -1.575f, 0.0f, 0.0f, 0.1745f));
        // The box at offset (-1.3, 6, -1.8) spans x -1.5..1.5 and y 1.25..4.25 in body space,
        // centred on the chest.
        Body.m_171599_("Unibeam", CubeListBuilder.m_171558_().m_171514_(24, 87)
                .m_171488_(-0.2f, -4.75f, -0.825f, 3.0f, 3.0f, 1.0f, new CubeDeformation(0)),
                PartPose.m_171419_(-1.3f, 6.0f, -1.8f));
        // Wing2 and Wing are 3×6×1 back plates covering x 1..4 and -4..-1 just behind the torso's
        // z = 2 face.
        Body.m_171599_("Wing2", CubeListBuilder.m_171558_().m_171514_(75, 50).m_171480_()
                .m_171488_(0.0f, 0.0f, -1.0f, 3.0f, 6.0f, 1.0f, new CubeDeformation(0)).m_171555_(false),
                PartPose.m_171419_(1.0f, 0.0f, 2.025f));
        Body.m_171599_("Wing", CubeListBuilder.m_171558_().m_171514_(75, 50)
                .m_171488_(-3.0f, 0.0f, -1.0f, 3.0f, 6.0f, 1.0f, new CubeDeformation(0)),
                PartPose.m_171419_(-1.0f, 0.0f, 2.05f));
        // Standard 4×12×4 arm spanning x -3..1, plus front and back plates at z -2.75 and 1.75, a
        // top box, and an outer box at x -3.75. The part offset here is (0, 0, 0).
        PartDefinition RightArm = partdefinition.m_171599_("right_arm",
                CubeListBuilder.m_171558_().m_171514_(40, 16)
                        .m_171488_(-3.0f, -2.0f, -2.0f, 4.0f, 12.0f, 4.0f,
                                new CubeDeformation(0)).m_171514_(48, 32).m_171488_(-2.5f, -1.0f, -2.75f, 3.0f, 5.0f,
                                1.0f,
                                new CubeDeformation(0)).m_171514_(80, 40).m_171488_(-2.5f, -2.5f, -1.5f, 3.0f, 1.0f, 3.0f, new CubeDeformation(0))
                        .m_171514_(58, 30).m_171488_(-3.75f, -1.5f, -1.5f, 1.0f, 5.0f, 3.0f,
                                new CubeDeformation(0)).m_171514_(48, 32).m_171488_(-2.5f, -1.0f, 1.75f
                                , 3.0f, 5.0f, 1.0f, new CubeDeformation(0)),
                PartPose.m_171419_(
                        0.0F,
                        0.0F,
                        0.0F));
        // Four 3-high plates ring the forearm at y 5.98. The front and back plates reach z -2.51
        // and 2.51, 0.01 outside the arm's -2..2 faces.
        RightArm.m_171599_("Gauntlet", CubeListBuilder.m_171558_().m_171514_(38, 103)
                .m_171488_(-1.9375f, -1.495f, -2.51f, 4.0f, 3.0f, 1.0f, new CubeDeformation(0)).m_171514_(30, 104)
                .m_171488_(1.4625f, -1.505f, -2.0f, 1.0f, 3.0f, 4.0f, new CubeDeformation(0)).m_171514_(38, 103)
                .m_171488_(-1.9375f, -1.495f, 1.51f, 4.0f, 3.0f, 1.0f, new CubeDeformation(0)).m_171514_(30, 104).m_171488_
                        (-2.4375f, -1.505f, -2.0f, 1.0f, 3.0f, 4.0f,
                                new CubeDeformation(0)), PartPose.m_171419_(-1.0625F, 5.98F, 0.0f));
        // Only the right arm carries MISSILE. rocket_r1 is nested inside it, so both follow
        // MISSILE's offset (-1.625, 4.45, 0).
        PartDefinition MISSILE = RightArm.m_171599_("MISSILE", CubeListBuilder.m_171558_()
                .m_171514_(58, 83).m_171488_(-1.125f, -0.25f, -1.0f, 1.0f, 2.0f, 2.0f, new CubeDeformation(0)).m_171514_(66, 85).m_171488_(-0.8749f,
                        -0.3524f, -0.995f, 2.0f, 1.0f, 2.0f, new CubeDeformation(0)).m_171514_(65, 79).m_171488_(-0.75f, 1.25f,
                        0.25f, 1.0f, 2.0f, 1.0f, new CubeDeformation(0)).m_171514_(72, 80).m_171488_(-0.4f, 1.25f, -0.5f, 1.0f,
                        1.0f, 1.0f, new CubeDeformation(0)).m_171514_(65, 79).m_171488_(-0.75f, 1.25f, -1.25f, 1.0f, 2.0f, 1.0f,
                        new CubeDeformation(0)), PartPose.m_171419_(-1.625F, 4.45F, 0.0F));
        MISSILE.m_171599_("rocket_r1", CubeListBuilder.m_171558_().m_171514_(53, 78)
                .m_171488_(-1.0f, -0.5f, -0.5f, 2.0f, 1.0f, 1.0f, new CubeDeformation(0)).m_171514_(53, 78).m_171488_(-1.0f,
                        -0.5f, -2.5f, 2.0f, 1.0f, 1.0f, new CubeDeformation(0)),
                PartPose.m_171423_(0.1f, 0.925f, 1.0f, 0.0f, 0.0f, -0.0436f));
        // Laser sits at x -3 on the right arm. Its child cube_r1 is tilted -0.48 rad, and Laser2
        // on the left arm mirrors both.
        PartDefinition Laser = RightArm.m_171599_("Laser", CubeListBuilder.m_171558_().m_171514_(66,
                        95).m_171488_(0.025f, 0.05f, -1.5f, 1.0f, 2.0f, 3.0f, new CubeDeformation(0)),
                PartPose.m_171419_(-3.0f, 6.5f, 0.0f));
        Laser.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(73,
                        95).m_171488_(-0.975f, -0.575f, 0.0f, 1.0f, 1.0f, 1.0f, new CubeDeformation(0)),
                PartPose.m_171423_(1.275f, 2.0f, -0.5f, 0.0f, 0.0f, -0.48f));

        // Mirror of right_arm: each box between m_171480_() and m_171555_(false) uses mirrored
        // UVs, and its x range is flipped. For example, the arm spans -1..3 here against -3..1 on
        // the right.
        PartDefinition LeftArm = partdefinition.m_171599_("left_arm",
                CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_()
                        .m_171488_(-1.0f, -2.0f, -2.0f, 4.0f, 12.0f, 4.0f,
                                new CubeDeformation(0)).m_171555_(false).m_171514_(48, 32).m_171480_().m_171488_
                                (-0.5f, -1.0f, -2.75f, 3.0f, 5.0f, 1.0f,
                                        new CubeDeformation(0)).m_171555_(false).m_171514_(48, 32).m_171480_().m_171488_(-0.5f, -1.0f, 1.75f,
                                        3.0f, 5.0f, 1.0f, new CubeDeformation(0)).m_171555_(false).m_171514_(80, 40)
                        .m_171480_().m_171488_(-0.5f, -2.5f, -1.5f, 3.0f, 1.0f, 3.0f, new CubeDeformation(0)).m_171555_(false)
                        .m_171514_(58, 30).m_171480_().m_171488_(2.75f, -1.5f, -1.5f, 1.0f, 5.0f, 3.0f, new CubeDeformation(0))
                        .m_171555_(false), PartPose.m_171419_(0, 0, 0));
        PartDefinition Laser2 = LeftArm.m_171599_("Laser2", CubeListBuilder.m_171558_().m_171514_(66,
                        95).m_171480_().m_171488_(-1.025f, 0.05f, -1.5f, 1.0f, 2.0f, 3.0f, new CubeDeformation(0)).m_171555_(false),
                PartPose.m_171419_(3.0f, 6.5f, 0.0f));
        Laser2.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(73,
                        95).m_171480_().m_171488_(-0.025f, -0.575f, 0.0f, 1.0f, 1.0f, 1.0f, new CubeDeformation(0)).m_171555_(false),
                PartPose.m_171423_(-1.275f, 2.0f, -0.5f, 0.0f, 0.0f, 0.48f));
        // Mirror of Gauntlet at x +1.0625, with the inner and outer side plates swapped: 1.4375
        // here against -2.4375 there.
        LeftArm.m_171599_("Gauntlet2", CubeListBuilder.m_171558_().m_171514_(38, 103)
                .m_171480_().m_171488_(-2.0625f, -1.495f, -2.51f, 4.0f, 3.0f, 1.0f, new CubeDeformation(0)).m_171555_(false)
                .m_171514_(30, 104).m_171480_().m_171488_(-2.4625f, -1.505f, -2.0f, 1.0f, 3.0f, 4.0f, new CubeDeformation(0))
                .m_171555_(false).m_171514_(38, 103).m_171480_().m_171488_(-2.0625f, -1.495f, 1.51f, 4.0f, 3.0f, 1.0f, new CubeDeformation(0))
                .m_171555_(false).m_171514_(30, 104).m_171480_().m_171488_(1.4375f, -1.505f, -2.0f, 1.0f, 3.0f, 4.0f,
                        new CubeDeformation(0)).m_171555_(false), PartPose.m_171419_(1.0625F, 5.98F, 0.0f));


        // Standard 4×12×4 leg spanning y 0..12, plus an outer box at x -2.75 and front and back
        // plates at z -2.75 and 1.75.
        PartDefinition RightLeg = partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_
                (0, 16).m_171488_(-2.0f, 0.0f, -2.0f, 4.0f, 12.0f, 4.0f, new CubeDeformation(0)).m_171514_(58, 41)
                .m_171488_(-2.75f, 0.5f, -1.5f, 1.0f, 5.0f, 3.0f, new CubeDeformation(0)).m_171514_(48, 43)
                .m_171488_(-1.5f, 1.0f, -2.75f, 3.0f, 5.0f, 1.0f, new CubeDeformation(0)).m_171514_(48, 43)
                .m_171488_(-1.5f, 1.0f, 1.75f, 3.0f, 5.0f, 1.0f, new CubeDeformation(0)), PartPose.m_171419_(0, 0, 0));
        // Offset (0, 7.475, 1.875) puts the 3×4×2 box at leg y 7.485..11.485 and z -0.025..1.975,
        // on the back of the lower leg.
        RightLeg.m_171599_("LegBack", CubeListBuilder.m_171558_().m_171514_(58
                , 89).m_171488_(-1.5f, 0.01f, -1.9f, 3.0f, 4.0f, 2.0f, new CubeDeformation(0)),
                PartPose.m_171419_(0, 7.475f, 1.875f));
        // Same ring layout as the arm gauntlets but on texture area (47, 91)/(39, 92), placed at y
        // 7.98 so it covers leg y 6.485..9.485.
        RightLeg.m_171599_("Gauntlet3", CubeListBuilder.m_171558_().m_171514_
                (47, 91).m_171488_(-1.9375f, -1.495f, -2.5f, 4.0f, 3.0f, 1.0f, new CubeDeformation(0)).m_171514_(39,
                92).m_171488_(1.4625f, -1.505f, -2.0f, 1.0f, 3.0f, 4.0f, new CubeDeformation(0)).m_171514_(47, 91)
                .m_171488_(-1.9375f, -1.495f, 1.5f, 4.0f, 3.0f, 1.0f, new CubeDeformation(0)).m_171514_(39, 92)
                .m_171488_(-2.4375f, -1.505f, -2.0f, 1.0f, 3.0f, 4.0f, new CubeDeformation(0)),
                PartPose.m_171419_(-0.0625F, 7.98F, 0.0f));

        // Mirror of right_leg; its outer box moves to x 1.75..2.75.
        PartDefinition LeftLeg = partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_
                (0, 16).m_171480_().m_171488_(-2.0f, 0.0f, -2.0f, 4.0f, 12.0f, 4.0f, new CubeDeformation(0)).m_171555_(false)
                .m_171514_(58, 41).m_171480_().m_171488_(1.75f, 0.5f, -1.5f, 1.0f, 5.0f, 3.0f, new CubeDeformation(0))
                .m_171555_(false).m_171514_(48, 43).m_171480_().m_171488_(-1.5f, 1.0f, -2.75f, 3.0f, 5.0f, 1.0f, new CubeDeformation
                        (0)).m_171555_(false).m_171514_(48, 43).m_171480_().m_171488_(-1.5f, 1.0f, 1.75f, 3.0f, 5.0f, 1.0f
                        , new CubeDeformation(0)).m_171555_(false), PartPose.m_171419_(0, 0, 0));
        LeftLeg.m_171599_("LegBack2", CubeListBuilder.m_171558_().m_171514_
                (58, 89).m_171480_().m_171488_(-1.5f, 0.01f, -1.9f, 3.0f, 4.0f, 2.0f, new CubeDeformation(0)).m_171555_(false),
                PartPose.m_171419_(0, 7.475f, 1.875f));
        LeftLeg.m_171599_("Gauntlet4", CubeListBuilder.m_171558_().m_171514_
                (47, 91).m_171480_().m_171488_(-2.0625f, -1.495f, -2.5f, 4.0f, 3.0f, 1.0f, new CubeDeformation(0)).m_171555_
                (false).m_171514_(39, 92).m_171480_().m_171488_(-2.4625f, -1.505f, -2.0f, 1.0f, 3.0f, 4.0f, new CubeDeformation
                (0)).m_171555_(false).m_171514_(47, 91).m_171480_().m_171488_(-2.0625f, -1.495f, 1.5f, 4.0f, 3.0f, 1.0f,
                new CubeDeformation(0)).m_171555_(false).m_171514_(39, 92).m_171480_().m_171488_
                        (1.4375f, -1.505f, -2.0f, 1.0f, 3.0f,
                                4.0f, new CubeDeformation(0)).m_171555_(false), PartPose.m_171419_(0.0625F, 7.98F,
                0.0f));

        return meshdefinition;
    }

    /**
     * Runs the inherited posing first. When the wearer is an armor stand, it then overwrites part
     * rotations with the stand's stored per-part rotations, which are held in degrees and
     * multiplied by 0.017453292 (π/180). For example, 45° becomes about 0.7854 rad.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        if (entity instanceof ArmorStand armorStand) {
            this.f_102808_.f_104203_ = 0.017453292F * armorStand.m_31680_().m_123156_();
            this.f_102808_.f_104204_ = 0.017453292F * armorStand.m_31680_().m_123157_();
            this.f_102808_.f_104205_ = 0.017453292F * armorStand.m_31680_().m_123158_();
            // The head's pivot is moved as well as rotated, so the stand's head turns about (0, 1,
            // 0).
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
            // Each leg is given an explicit pivot: +1.9 on x for f_102814_ and -1.9 for f_102813_,
            // both at y 11, so they rotate from the stand's hip points.
            this.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
            this.f_102813_.f_104203_ = 0.017453292F * armorStand.m_31694_().m_123156_();
            this.f_102813_.f_104204_ = 0.017453292F * armorStand.m_31694_().m_123157_();
            this.f_102813_.f_104205_ = 0.017453292F * armorStand.m_31694_().m_123158_();
            this.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
            // Must run after the head has been posed. Earlier, f_102809_ would copy the head
            // values left from the inherited posing, not the stand's.
            this.f_102809_.m_104315_(this.f_102808_);
        }
    }

    /**
     * Takes over the given model's six state fields and the poses of its seven standard parts, so
     * this model can be drawn in the same stance. Pieces nested under those parts keep their fixed
     * offsets and simply follow their parent.
     */
    public void copyPropertiesFrom(HumanoidModel<T> model) {
        this.f_102608_ = model.f_102608_;
        this.f_102609_ = model.f_102609_;
        this.f_102610_ = model.f_102610_;
        this.f_102815_ = model.f_102815_;
        this.f_102816_ = model.f_102816_;
        this.f_102817_ = model.f_102817_;
        // m_104315_ copies each part's rotation and position from the matching part of model, one
        // part at a time.
        this.f_102808_.m_104315_(model.f_102808_);
        this.f_102809_.m_104315_(model.f_102809_);
        this.f_102810_.m_104315_(model.f_102810_);
        this.f_102811_.m_104315_(model.f_102811_);
        this.f_102812_.m_104315_(model.f_102812_);
        this.f_102813_.m_104315_(model.f_102813_);
        this.f_102814_.m_104315_(model.f_102814_);
    }

    /**
     * Draws the six top-level parts in order, each together with its nested pieces, using the same
     * light, overlay and colour for all.
     */
    @Override
    public void m_7695_(PoseStack stack, VertexConsumer consumer, int packedLight, int packedOverlay, float r, float g, float b, float a) {
        this.Head.m_104306_(stack, consumer, packedLight, packedOverlay, r, g, b, a);
        this.Body.m_104306_(stack, consumer, packedLight, packedOverlay, r, g, b, a);
        this.RightArm.m_104306_(stack, consumer, packedLight, packedOverlay, r, g, b, a);
        this.LeftArm.m_104306_(stack, consumer, packedLight, packedOverlay, r, g, b, a);
        this.RightLeg.m_104306_(stack, consumer, packedLight, packedOverlay, r, g, b, a);
        this.LeftLeg.m_104306_(stack, consumer, packedLight, packedOverlay, r, g, b, a);
    }

    @Override
    public void renderArm(EntityModelSet modelSet, HumanoidArm side, PoseStack poseStack,
                          VertexConsumer buffer, int packedLightIn, HumanoidModel<T> model, float red, float
                                  green, float blue) {
        // Has to come first so the arm drawn next has the given model's pose, not one left over
        // from an earlier frame.
        copyPropertiesFrom(model);
        if (side == HumanoidArm.RIGHT) {
            // The overlay and alpha are fixed here (alpha 1), while red, green and blue pass
            // through. Any side other than HumanoidArm.RIGHT draws f_102812_.
            f_102811_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green,
                    blue, 1.f);
        } else {
            f_102812_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green,
                    blue, 1.f);
        }
    }

}
