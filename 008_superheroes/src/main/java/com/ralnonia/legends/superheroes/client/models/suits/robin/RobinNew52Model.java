/*
 * Defines a humanoid suit model: its cube geometry, how it is posed and drawn each frame, and the
 * cape settings it reports through ICape. createMesh describes the geometry. A constructor then
 * takes the part tree, applies the requested size to its parts and keeps handles to the six
 * top-level parts. m_6973_ poses the parts, and armor stands override that pose with their stored
 * rotations. m_7695_ decides whether the Glider plane on the body is shown, then draws the six
 * parts. renderArm copies another humanoid model's pose and draws one arm.
 */
package com.ralnonia.legends.superheroes.client.models.suits.robin;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.client.events.LegendsClientBusEvents;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.client.renders.ILegendsModelPart;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.Vector2f;
import com.ralnonia.legends.utils.interfaces.ICape;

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
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;

/**
 * Generic over the living entity being posed; implementing ICape is what requires the three cape
 * methods at the end.
 */
public class RobinNew52Model<T extends LivingEntity> extends LegendsHumanoidModel<T> implements ICape {

    /**
     * Set only by the Entity constructor. Models built from a ModelPart directly keep it null, so
     * render keeps the glider hidden for them.
     */
    private Entity entity;

    /**
     * Key under which the Entity constructor fetches its part tree. That tree must carry the root
     * children head, body, right_arm, left_arm, right_leg and left_leg, because the ModelPart
     * constructor looks each one up by name.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes", "robin_new52_model"), "main");

    /**
     * The same texture for every entity; each model instance builds its own ResourceLocation.
     */
    private final ResourceLocation CAPE = new ResourceLocation("legends_superheroes", "textures/suits/robin_new52/cape.png");

    /**
     * Handles filled once in the ModelPart constructor. m_7695_ draws exactly these six and never
     * calls the parent's drawing, so a root part outside this list is not drawn by it.
     */
    private final ModelPart Head;
    private final ModelPart Body;
    private final ModelPart RightArm;
    private final ModelPart LeftArm;
    private final ModelPart RightLeg;
    private final ModelPart LeftLeg;

    /**
     * Gets the part tree for LAYER_LOCATION through the client instance and hands it to the
     * ModelPart constructor. The entity is stored only afterwards, because Java requires this(...)
     * to come first, so entity is still null while the parts are set up.
     */
    public RobinNew52Model(Entity entity, float size) {
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
        this.entity = entity;
    }

    /**
     * After the parent call, every part the tree's stream yields gets a CubeDeformation of the
     * given size, except parts for which m_171326_ is true. For example, size 0.25 gives each such
     * part CubeDeformation(0.25). The cast goes through Object so it compiles; at run time each
     * part must implement ILegendsModelPart, or a ClassCastException is thrown.
     */
    public RobinNew52Model(ModelPart model, float size) {
        super(model, RenderType::m_110446_);
        model.m_171331_().filter((part) -> !part.m_171326_()).forEach((part) -> ((ILegendsModelPart)(Object)part).setSize(new CubeDeformation(size)));

        // Each lookup needs a direct child of that exact name; createMesh defines all six at the
        // root.
        this.Head = model.m_171324_("head");
        this.Body = model.m_171324_("body");
        this.RightArm = model.m_171324_("right_arm");
        this.LeftArm = model.m_171324_("left_arm");
        this.RightLeg = model.m_171324_("right_leg");
        this.LeftLeg = model.m_171324_("left_leg");
    }

    /**
     * Starts from the base humanoid mesh, which is grown by cubeDeformation. It then defines head,
     * body, both arms and both legs at the root with suit cubes added, and hangs rotated detail
     * pieces under head, body and both legs. Every cube added here uses CubeDeformation(0) except
     * the head's 0.5 outer layer, so their thickness comes from the size the constructor applies
     * later.
     */
    public static MeshDefinition createMesh(CubeDeformation cubeDeformation, boolean slim) {
        MeshDefinition mesh = HumanoidModel.m_170681_(cubeDeformation, 0);

        PartDefinition partDefinition = mesh.m_171576_();
        // Head: an 8×8×8 cube at texture (0,0), the same cube at (32,0) grown by 0.5 as an outer
        // shell, and two 2×1×1 strips at x -3 and x 1. The strips sit at z -4.15, just in front of
        // the -4 face. Their texture origin (-1,126) starts one pixel left of the texture's edge.
        PartDefinition Head = partDefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4, -8, -4, 8, 8, 8, new CubeDeformation(0)).m_171514_(32, 0).m_171488_(-4, -8, -4, 8, 8, 8, new CubeDeformation(0.5f)).m_171514_(-1, 126).m_171488_(-3, -3.9f, -4.15f, 2, 1, 1, new CubeDeformation(0)).m_171514_(-1, 126).m_171480_().m_171488_(1, -3.9f, -4.15f, 2, 1, 1, new CubeDeformation(0)).m_171555_(false), PartPose.m_171419_(0, 0, 0));

        // Mask pieces come in left/right pairs. mask12_r1 sits at x -2.3192 and mask12_r2 at
        // +2.3192, with the y and z rotations sign-flipped (0.1323 against -0.1323, -0.5293
        // against 0.5293). A change to one side needs the mirrored change on its partner.
        Head.m_171599_("mask12_r1", CubeListBuilder.m_171558_().m_171514_(15, 123).m_171480_().m_171488_(-0.3875f, -0.525f, -0.5f, 1, 1, 1, new CubeDeformation(0)).m_171555_(false).m_171514_(15, 123).m_171480_().m_171488_(-0.6125f, -0.525f, -0.5f, 1, 1, 1, new CubeDeformation(0)).m_171555_(false), PartPose.m_171423_(-2.3192f, -2.611f, -3.5259f, -0.1201f, 0.1323f, -0.5293f));

        Head.m_171599_("mask12_r2", CubeListBuilder.m_171558_().m_171514_(15, 123).m_171488_(-0.3875f, -0.525f, -0.5f, 1, 1, 1, new CubeDeformation(0)).m_171514_(15, 123).m_171488_(-0.6125f, -0.525f, -0.5f, 1, 1, 1, new CubeDeformation(0)), PartPose.m_171423_(2.3192f, -2.611f, -3.5259f, -0.1201f, -0.1323f, 0.5293f));

        Head.m_171599_("mask12_r3", CubeListBuilder.m_171558_().m_171514_(15, 123).m_171488_(-0.5f, -1, -0.5f, 1, 2, 1, new CubeDeformation(0)), PartPose.m_171423_(2.5974f, -1.8815f, -3.4641f, 0.2276f, 0.2659f, 0.4572f));

        Head.m_171599_("mask12_r4", CubeListBuilder.m_171558_().m_171514_(15, 123).m_171480_().m_171488_(-0.5f, -1, -0.5f, 1, 2, 1, new CubeDeformation(0)).m_171555_(false), PartPose.m_171423_(-2.5974f, -1.8815f, -3.4641f, 0.2276f, -0.2659f, -0.4572f));

        Head.m_171599_("mask12_r5", CubeListBuilder.m_171558_().m_171514_(15, 123).m_171480_().m_171488_(-0.475f, -0.375f, -0.45f, 1, 1, 1, new CubeDeformation(0)).m_171555_(false), PartPose.m_171423_(-3.1252f, -4.7343f, -3.4985f, -0.2471f, -0.4183f, 0.0f));

        Head.m_171599_("mask12_r6", CubeListBuilder.m_171558_().m_171514_(15, 123).m_171480_().m_171488_(-0.625f, -0.5f, -0.475f, 1, 2, 1, new CubeDeformation(0)).m_171555_(false), PartPose.m_171423_(-2.8659f, -3.9717f, -3.6379f, 0.3609f, -0.3053f, -0.0917f));

        // mask6_r1 pairs with mask6_r3 further down, and mask6_r2 with mask6_r4; the builder order
        // does not keep the pairs together.
        Head.m_171599_("mask6_r1", CubeListBuilder.m_171558_().m_171514_(19, 113).m_171488_(-0.35f, -0.5f, -0.45f, 1, 1, 1, new CubeDeformation(0)), PartPose.m_171423_(-0.2373f, -3.6971f, -3.6114f, 0.3507f, -0.1605f, 0.0642f));

        Head.m_171599_("mask6_r2", CubeListBuilder.m_171558_().m_171514_(19, 116).m_171488_(-1.15f, -0.925f, -0.3f, 2, 1, 1, new CubeDeformation(0)), PartPose.m_171423_(-1.3543f, -3.3747f, -3.625f, 0.3463f, 0.0447f, 0.1387f));

        // mask4_r1 and mask4_r4 share their pivot (±2.5476, -2.8579, -3.6429) with mask4_r2 and
        // mask4_r3. Only the rotation differs, for example 0.0873 against -0.3381 about x.
        Head.m_171599_("mask4_r1", CubeListBuilder.m_171558_().m_171514_(15, 123).m_171480_().m_171488_(-0.7875f, -1.425f, -0.375f, 1, 2, 1, new CubeDeformation(0)).m_171555_(false), PartPose.m_171423_(-2.5476f, -2.8579f, -3.6429f, 0.0873f, 0.0f, -0.0436f));

        Head.m_171599_("mask4_r2", CubeListBuilder.m_171558_().m_171514_(1, 119).m_171480_().m_171488_(-0.8125f, -0.525f, -0.5f, 1, 1, 1, new CubeDeformation(0)).m_171555_(false).m_171514_(1, 119).m_171480_().m_171488_(-0.1875f, -0.525f, -0.5f, 1, 1, 1, new CubeDeformation(0)).m_171555_(false), PartPose.m_171423_(-2.5476f, -2.8579f, -3.6429f, -0.3381f, -0.0886f, 0.013f));

        // mask1_r1 and mask1_r2 are 3×1×1 strips with cube origins -2.925 and -0.075. From pivots
        // at x 1.85 and -1.85, each therefore spans from 0.075 beyond its pivot inward toward x 0.
        Head.m_171599_("mask1_r1", CubeListBuilder.m_171558_().m_171514_(9, 120).m_171480_().m_171488_(-2.925f, -0.45f, -0.5f, 3, 1, 1, new CubeDeformation(0)).m_171555_(false), PartPose.m_171423_(1.85f, -2.9f, -3.6f, -0.3414f, 0.0741f, 0.4672f));

        Head.m_171599_("mask6_r3", CubeListBuilder.m_171558_().m_171514_(19, 113).m_171480_().m_171488_(-0.65f, -0.5f, -0.45f, 1, 1, 1, new CubeDeformation(0)).m_171555_(false), PartPose.m_171423_(0.2373f, -3.6971f, -3.6114f, 0.3507f, 0.1605f, -0.0642f));

        Head.m_171599_("mask6_r4", CubeListBuilder.m_171558_().m_171514_(19, 116).m_171480_().m_171488_(-0.85f, -0.925f, -0.3f, 2, 1, 1, new CubeDeformation(0)).m_171555_(false), PartPose.m_171423_(1.3543f, -3.3747f, -3.625f, 0.3463f, -0.0447f, -0.1387f));

        Head.m_171599_("mask12_r7", CubeListBuilder.m_171558_().m_171514_(15, 123).m_171488_(-0.375f, -0.5f, -0.475f, 1, 2, 1, new CubeDeformation(0)), PartPose.m_171423_(2.8659f, -3.9717f, -3.6379f, 0.3609f, 0.3053f, 0.0917f));

        Head.m_171599_("mask4_r3", CubeListBuilder.m_171558_().m_171514_(1, 119).m_171488_(-0.1875f, -0.525f, -0.5f, 1, 1, 1, new CubeDeformation(0)).m_171514_(1, 119).m_171488_(-0.8125f, -0.525f, -0.5f, 1, 1, 1, new CubeDeformation(0)), PartPose.m_171423_(2.5476f, -2.8579f, -3.6429f, -0.3381f, 0.0886f, -0.013f));

        Head.m_171599_("mask12_r8", CubeListBuilder.m_171558_().m_171514_(15, 123).m_171488_(-0.525f, -0.375f, -0.45f, 1, 1, 1, new CubeDeformation(0)), PartPose.m_171423_(3.1252f, -4.7343f, -3.4985f, -0.2471f, 0.4183f, 0.0f));

        Head.m_171599_("mask1_r2", CubeListBuilder.m_171558_().m_171514_(9, 120).m_171488_(-0.075f, -0.45f, -0.5f, 3, 1, 1, new CubeDeformation(0)), PartPose.m_171423_(-1.85f, -2.9f, -3.6f, -0.3414f, -0.0741f, -0.4672f));

        Head.m_171599_("mask4_r4", CubeListBuilder.m_171558_().m_171514_(15, 123).m_171488_(-0.2125f, -1.425f, -0.375f, 1, 2, 1, new CubeDeformation(0)), PartPose.m_171423_(2.5476f, -2.8579f, -3.6429f, 0.0873f, 0.0f, 0.0436f));

        // Body: the 8×12×4 torso at (16,16) plus collar, shoulder, chest and waist cubes. The
        // 3×2×4 shoulder pads at (0,103) reach x -6.525 and 6.525, past the torso's ±4 sides.
        PartDefinition Body = partDefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4, 0, -2, 8, 12, 4, new CubeDeformation(0)).m_171514_(16, 86).m_171488_(-3.5f, -0.2f, -2.825f, 7, 1, 1, new CubeDeformation(0)).m_171514_(10, 92).m_171488_(-4.85f, -0.6f, -2.775f, 4, 1, 1, new CubeDeformation(0)).m_171514_(13, 97).m_171480_().m_171488_(2.85f, -0.6f, -1.775f, 2, 1, 4, new CubeDeformation(0)).m_171555_(false).m_171514_(0, 87).m_171480_().m_171488_(-3, -0.575f, 1.25f, 6, 1, 1, new CubeDeformation(0)).m_171555_(false).m_171514_(10, 92).m_171480_().m_171488_(0.85f, -0.6f, -2.775f, 4, 1, 1, new CubeDeformation(0)).m_171555_(false).m_171514_(13, 97).m_171488_(-4.85f, -0.6f, -1.775f, 2, 1, 4, new CubeDeformation(0)).m_171514_(0, 103).m_171488_(-6.525f, -0.7f, -1.525f, 3, 2, 4, new CubeDeformation(0)).m_171514_(0, 103).m_171480_().m_171488_(3.525f, -0.7f, -1.525f, 3, 2, 4, new CubeDeformation(0)).m_171555_(false).m_171514_(0, 52).m_171488_(-3.025f, 0.35f, -2.575f, 3, 4, 1, new CubeDeformation(0)).m_171514_(0, 52).m_171480_().m_171488_(0.025f, 0.35f, -2.575f, 3, 4, 1, new CubeDeformation(0)).m_171555_(false).m_171514_(0, 65).m_171488_(-4.025f, 4.35f, -2.575f, 2, 1, 1, new CubeDeformation(0)).m_171514_(0, 65).m_171480_().m_171488_(2.025f, 4.35f, -2.575f, 2, 1, 1, new CubeDeformation(0)).m_171555_(false), PartPose.m_171419_(0, 0, 0));

        // Mid5_r1 and Mid4_r1 are mirrored side pieces tilted ±0.0436 rad, about 2.5°, about z.
        Body.m_171599_("Mid5_r1", CubeListBuilder.m_171558_().m_171514_(0, 41).m_171480_().m_171488_(2.55f, -1.15f, -0.4f, 1, 4, 3, new CubeDeformation(0)).m_171555_(false), PartPose.m_171423_(0.638f, 5.8357f, -1.7344f, 0.0f, 0.0f, 0.0436f));

        Body.m_171599_("Mid4_r1", CubeListBuilder.m_171558_().m_171514_(0, 41).m_171488_(-3.55f, -1.15f, -0.4f, 1, 4, 3, new CubeDeformation(0)), PartPose.m_171423_(-0.638f, 5.8357f, -1.7344f, 0.0f, 0.0f, -0.0436f));

        // LOGO3_r1 stacks four overlapping cubes on one pivot at x 2.625, tilted -0.0873 rad about
        // z, so the emblem sits off the torso's centre line.
        Body.m_171599_("LOGO3_r1", CubeListBuilder.m_171558_().m_171514_(33, 109).m_171488_(-1.175f, -1.1f, -0.625f, 3, 3, 1, new CubeDeformation(0)).m_171514_(23, 109).m_171488_(-1.675f, -0.6f, -0.625f, 4, 2, 1, new CubeDeformation(0)).m_171514_(30, 98).m_171488_(-0.925f, -1.45f, -0.775f, 3, 4, 1, new CubeDeformation(0)).m_171514_(30, 104).m_171488_(-1.175f, -0.6f, -0.75f, 3, 2, 1, new CubeDeformation(0)), PartPose.m_171423_(2.625f, 2.675f, -2.075f, 0.0f, 0.0f, -0.0873f));

        // Skirt8_r1 and Skirt8_r2 hang low on the body at y 10.9857, mirrored in x and in the y
        // and z rotations.
        Body.m_171599_("Skirt8_r1", CubeListBuilder.m_171558_().m_171514_(7, 67).m_171488_(-1.05f, -0.675f, -0.25f, 2, 1, 1, new CubeDeformation(0)), PartPose.m_171423_(-0.513f, 10.9857f, -1.7594f, -0.2441f, 0.0981f, 0.7269f));

        Body.m_171599_("Skirt8_r2", CubeListBuilder.m_171558_().m_171514_(7, 67).m_171480_().m_171488_(-0.95f, -0.675f, -0.25f, 2, 1, 1, new CubeDeformation(0)).m_171555_(false), PartPose.m_171423_(0.513f, 10.9857f, -1.7594f, -0.2441f, -0.0981f, -0.7269f));

        // Belt19_r1 and Belt19_r2 each hold three 1×2×1 studs with y origins 0.6, 1.1 and 1.6,
        // mirrored in x. Their pose rotation is zero, so the pivot only offsets them.
        Body.m_171599_("Belt19_r1", CubeListBuilder.m_171558_().m_171514_(23, 43).m_171480_().m_171488_(1.875f, 1.1f, -0.55f, 1, 2, 1, new CubeDeformation(0)).m_171555_(false).m_171514_(23, 43).m_171480_().m_171488_(2.875f, 0.6f, -0.55f, 1, 2, 1, new CubeDeformation(0)).m_171555_(false).m_171514_(23, 43).m_171480_().m_171488_(0.875f, 1.6f, -0.55f, 1, 2, 1, new CubeDeformation(0)).m_171555_(false), PartPose.m_171423_(0.613f, 6.7357f, -1.7844f, 0.0f, 0.0f, 0.0f));

        Body.m_171599_("Belt19_r2", CubeListBuilder.m_171558_().m_171514_(23, 43).m_171488_(-1.875f, 1.6f, -0.55f, 1, 2, 1, new CubeDeformation(0)).m_171514_(23, 43).m_171488_(-3.875f, 0.6f, -0.55f, 1, 2, 1, new CubeDeformation(0)).m_171514_(23, 43).m_171488_(-2.875f, 1.1f, -0.55f, 1, 2, 1, new CubeDeformation(0)), PartPose.m_171423_(-0.613f, 6.7357f, -1.7844f, 0.0f, 0.0f, 0.0f));

        // A single 2×2×1 piece on the -x belt pivot, set 0.15 further forward than the studs (z
        // -1.9344 against -1.7844).
        Body.m_171599_("Belt1_r1", CubeListBuilder.m_171558_().m_171514_(29, 40).m_171488_(-0.375f, 1.85f, -0.6f, 2, 2, 1, new CubeDeformation(0)), PartPose.m_171423_(-0.613f, 6.7357f, -1.9344f, 0.0f, 0.0f, 0.0f));

        // Ab3_r1 and Ab4_r1 turn ±0.0873 rad about y, and Ab1_r1 and Ab2_r1 below add ±0.2182
        // about z; each pair is mirrored.
        Body.m_171599_("Ab4_r1", CubeListBuilder.m_171558_().m_171514_(13, 62).m_171480_().m_171488_(-1.375f, -0.4f, -0.275f, 4, 3, 1, new CubeDeformation(0)).m_171555_(false), PartPose.m_171423_(0.738f, 6.7357f, -1.8094f, 0.0f, 0.0873f, 0.0f));

        Body.m_171599_("Ab3_r1", CubeListBuilder.m_171558_().m_171514_(13, 62).m_171488_(-2.625f, -0.4f, -0.275f, 4, 3, 1, new CubeDeformation(0)), PartPose.m_171423_(-0.738f, 6.7357f, -1.8094f, 0.0f, -0.0873f, 0.0f));

        Body.m_171599_("Ab1_r1", CubeListBuilder.m_171558_().m_171514_(9, 37).m_171488_(-2.25f, -1.325f, -0.55f, 4, 2, 1, new CubeDeformation(0)), PartPose.m_171423_(-1.3f, 6, -1.775f, 0.0f, -0.0873f, -0.2182f));

        Body.m_171599_("Ab2_r1", CubeListBuilder.m_171558_().m_171514_(9, 37).m_171480_().m_171488_(-1.75f, -1.325f, -0.55f, 4, 2, 1, new CubeDeformation(0)).m_171555_(false), PartPose.m_171423_(1.3f, 6, -1.775f, 0.0f, 0.0873f, 0.2182f));

        // Pec8_r1 and Pec6_r1 each join a 2×1×1 and a 1×1×1 cube, tilted ±0.48 rad about z from
        // pivots at x ±1.3069.
        Body.m_171599_("Pec8_r1", CubeListBuilder.m_171558_().m_171514_(6, 59).m_171480_().m_171488_(-1.175f, -0.575f, -0.5f, 2, 1, 1, new CubeDeformation(0)).m_171555_(false).m_171514_(0, 60).m_171480_().m_171488_(0.025f, -0.585f, -0.475f, 1, 1, 1, new CubeDeformation(0)).m_171555_(false), PartPose.m_171423_(1.3069f, 4.4901f, -2.05f, 0.0f, 0.0f, 0.48f));

        Body.m_171599_("Pec6_r1", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171488_(-1.025f, -0.585f, -0.475f, 1, 1, 1, new CubeDeformation(0)).m_171514_(6, 59).m_171488_(-0.825f, -0.575f, -0.5f, 2, 1, 1, new CubeDeformation(0)), PartPose.m_171423_(-1.3069f, 4.4901f, -2.05f, 0.0f, 0.0f, -0.48f));

        // The Cape-named cubes are fixed parts of the body mesh and move only with the body. Each
        // left piece has a partner with x and the y and z rotations negated.
        Body.m_171599_("Cape26_r1", CubeListBuilder.m_171558_().m_171514_(0, 95).m_171488_(-2, -0.65f, -1.525f, 1, 1, 4, new CubeDeformation(0)), PartPose.m_171423_(-5.3527f, 0.2915f, -0.6145f, 0.0f, 0.1222f, 0.2182f));

        Body.m_171599_("Cape25_r1", CubeListBuilder.m_171558_().m_171514_(22, 94).m_171480_().m_171488_(3.15f, -0.5f, -2.125f, 2, 1, 2, new CubeDeformation(0)).m_171555_(false), PartPose.m_171423_(2.025f, 0.85f, -2.425f, 0.0f, -0.48f, -0.2182f));

        Body.m_171599_("Cape26_r2", CubeListBuilder.m_171558_().m_171514_(0, 95).m_171480_().m_171488_(1, -0.65f, -1.525f, 1, 1, 4, new CubeDeformation(0)).m_171555_(false), PartPose.m_171423_(5.3527f, 0.2915f, -0.6145f, 0.0f, -0.1222f, -0.2182f));

        Body.m_171599_("Cape25_r2", CubeListBuilder.m_171558_().m_171514_(22, 94).m_171488_(-5.15f, -0.5f, -2.125f, 2, 1, 2, new CubeDeformation(0)), PartPose.m_171423_(-2.025f, 0.85f, -2.425f, 0.0f, 0.48f, 0.2182f));

        Body.m_171599_("Cape24_r1", CubeListBuilder.m_171558_().m_171514_(19, 81).m_171488_(-3.4f, -0.325f, -0.425f, 6, 1, 2, new CubeDeformation(0)), PartPose.m_171423_(-2.375f, 0.6f, -2.425f, 0.0f, 0.0f, 0.2182f));

        // Cape20_r1 and Cape20_r3 each hold three 4-deep cubes turned ±0.5236 rad about z at y
        // 4.4006, lower on the torso than the other Cape pieces.
        Body.m_171599_("Cape20_r1", CubeListBuilder.m_171558_().m_171514_(40, 72).m_171480_().m_171488_(0.3487f, -0.725f, -0.45f, 2, 1, 4, new CubeDeformation(0)).m_171555_(false).m_171514_(40, 65).m_171480_().m_171488_(1.35f, -0.275f, -0.472f, 1, 1, 4, new CubeDeformation(0)).m_171555_(false).m_171514_(30, 68).m_171480_().m_171488_(-0.2f, -0.275f, -0.475f, 2, 1, 4, new CubeDeformation(0)).m_171555_(false), PartPose.m_171423_(2.6963f, 4.4006f, -2.15f, 0.0f, 0.0f, 0.5236f));

        Body.m_171599_("Cape20_r2", CubeListBuilder.m_171558_().m_171514_(24, 75).m_171488_(-1.35f, 0.425f, -0.225f, 2, 4, 1, new CubeDeformation(0)), PartPose.m_171423_(-2.625f, 0.475f, -2.425f, 0.0f, 0.0f, 0.0436f));

        Body.m_171599_("Cape20_r3", CubeListBuilder.m_171558_().m_171514_(30, 68).m_171488_(-1.8f, -0.275f, -0.475f, 2, 1, 4, new CubeDeformation(0)).m_171514_(40, 72).m_171488_(-2.3487f, -0.725f, -0.45f, 2, 1, 4, new CubeDeformation(0)).m_171514_(40, 65).m_171488_(-2.35f, -0.275f, -0.472f, 1, 1, 4, new CubeDeformation(0)), PartPose.m_171423_(-2.6963f, 4.4006f, -2.15f, 0.0f, 0.0f, -0.5236f));

        Body.m_171599_("Cape20_r4", CubeListBuilder.m_171558_().m_171514_(24, 75).m_171480_().m_171488_(-0.65f, 0.425f, -0.225f, 2, 4, 1, new CubeDeformation(0)).m_171555_(false), PartPose.m_171423_(2.625f, 0.475f, -2.425f, 0.0f, 0.0f, -0.0436f));

        Body.m_171599_("Cape20_r5", CubeListBuilder.m_171558_().m_171514_(19, 81).m_171480_().m_171488_(-2.6f, -0.325f, -0.425f, 6, 1, 2, new CubeDeformation(0)).m_171555_(false), PartPose.m_171423_(2.375f, 0.6f, -2.425f, 0.0f, 0.0f, -0.2182f));

        // Glider is a flat 21×18×0 plane spanning x -10.5 to 10.5. With its pivot at z -0.85 and
        // the cube at z 3.2, it sits at z 2.35, just behind the torso's back face at z 2, tilted
        // 0.0436 rad. m_7695_ finds it by this exact name.
        Body.m_171599_("Glider", CubeListBuilder.m_171558_().m_171514_(60, 90).m_171488_(-10.5f, 0, 3.2f, 21, 18, 0, new CubeDeformation(0)), PartPose.m_171423_(0, 0.2f, -0.85f, 0.0436f, 0, 0));

        // right_arm: the 4×12×4 arm at (40,16), a 2×1×3 cuff at y 9.25, and four 1×1×3 bands at y
        // 4.25 to 8 in 1.25 steps. The bands alternate between texture rows 53 and 57. The part's
        // pose here is (0,0,0).
        partDefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3, -2, -2, 4, 12, 4, new CubeDeformation(0)).m_171514_(27, 51).m_171488_(-3.25f, 9.25f, -1.5f, 2, 1, 3, new CubeDeformation(0)).m_171514_(38, 57).m_171488_(-3.25f, 8, -1.5f, 1, 1, 3, new CubeDeformation(0)).m_171514_(38, 53).m_171488_(-3.25f, 6.75f, -1.5f, 1, 1, 3, new CubeDeformation(0)).m_171514_(38, 57).m_171488_(-3.25f, 5.5f, -1.5f, 1, 1, 3, new CubeDeformation(0)).m_171514_(38, 53).m_171488_(-3.25f, 4.25f, -1.5f, 1, 1, 3, new CubeDeformation(0)), PartPose.m_171419_(0, 0, 0));

        // left_arm is the right arm mirrored: the bands move from x -3.25 to 2.25 and the cuff
        // from -3.25 to 1.25, with the bands listed in reverse order.
        partDefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1, -2, -2, 4, 12, 4, new CubeDeformation(0)).m_171555_(false).m_171514_(38, 53).m_171480_().m_171488_(2.25f, 4.25f, -1.5f, 1, 1, 3, new CubeDeformation(0)).m_171555_(false).m_171514_(38, 57).m_171480_().m_171488_(2.25f, 5.5f, -1.5f, 1, 1, 3, new CubeDeformation(0)).m_171555_(false).m_171514_(38, 53).m_171480_().m_171488_(2.25f, 6.75f, -1.5f, 1, 1, 3, new CubeDeformation(0)).m_171555_(false).m_171514_(38, 57).m_171480_().m_171488_(2.25f, 8, -1.5f, 1, 1, 3, new CubeDeformation(0)).m_171555_(false).m_171514_(27, 51).m_171480_().m_171488_(1.25f, 9.25f, -1.5f, 2, 1, 3, new CubeDeformation(0)).m_171555_(false), PartPose.m_171419_(0, 0, 0));

        // Each leg adds a 2×5×5 block at texture (130,25) and a 1×6×3 plate at (150,25), placed on
        // the leg's outer side.
        PartDefinition RightLeg = partDefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2, 0, -2, 4, 12, 4, new CubeDeformation(0)).m_171514_(130, 25).m_171488_(-2.425f, 6.225f, -2.5f, 2, 5, 5, new CubeDeformation(0)).m_171514_(150, 25).m_171488_(-2.775f, 5.5f, -1.5f, 1, 6, 3, new CubeDeformation(0)), PartPose.m_171419_(0, 0, 0));

        // Both legs carry a Skirt8 pair at pivots x ±0.513, y 4.9607, so these skirt pieces swing
        // with their leg rather than the body.
        RightLeg.m_171599_("Skirt8_r3", CubeListBuilder.m_171558_().m_171514_(7, 71).m_171480_().m_171488_(0.25f, -0.675f, -0.275f, 1, 1, 1, new CubeDeformation(0)).m_171555_(false).m_171514_(7, 71).m_171480_().m_171488_(-1, -0.675f, -0.275f, 2, 1, 1, new CubeDeformation(0)).m_171555_(false), PartPose.m_171423_(0.513f, 4.9607f, -1.7844f, -0.2397f, -0.1085f, -0.7694f));

        RightLeg.m_171599_("Skirt8_r4", CubeListBuilder.m_171558_().m_171514_(7, 71).m_171488_(-1.25f, -0.675f, -0.275f, 1, 1, 1, new CubeDeformation(0)).m_171514_(7, 71).m_171488_(-1, -0.675f, -0.275f, 2, 1, 1, new CubeDeformation(0)), PartPose.m_171423_(-0.513f, 4.9607f, -1.7844f, -0.2397f, 0.1085f, 0.7694f));

        // Blades_r1 is a zero-width 6×4 plane behind the right leg's outer edge, turned -0.5652
        // rad about y. Blades_r2 on the left leg negates x and the y and z rotations.
        RightLeg.m_171599_("Blades_r1", CubeListBuilder.m_171558_().m_171514_(46, 40).m_171480_().m_171488_(-0.706f, -3.7159f, -0.8965f, 0, 6, 4, new CubeDeformation(0)).m_171555_(false), PartPose.m_171423_(-2.525f, 8.5f, 1, 0.1458f, -0.5652f, -0.0335f));

        PartDefinition LeftLeg = partDefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2, 0, -2, 4, 12, 4, new CubeDeformation(0)).m_171555_(false).m_171514_(150, 25).m_171480_().m_171488_(1.775f, 5.5f, -1.5f, 1, 6, 3, new CubeDeformation(0)).m_171555_(false).m_171514_(130, 25).m_171480_().m_171488_(0.425f, 6.225f, -2.5f, 2, 5, 5, new CubeDeformation(0)).m_171555_(false), PartPose.m_171419_(0, 0, 0));

        LeftLeg.m_171599_("Skirt8_r5", CubeListBuilder.m_171558_().m_171514_(7, 71).m_171488_(-1.25f, -0.675f, -0.275f, 1, 1, 1, new CubeDeformation(0)).m_171514_(7, 71).m_171488_(-1, -0.675f, -0.275f, 2, 1, 1, new CubeDeformation(0)), PartPose.m_171423_(-0.513f, 4.9607f, -1.7844f, -0.2397f, 0.1085f, 0.7694f));

        LeftLeg.m_171599_("Skirt8_r6", CubeListBuilder.m_171558_().m_171514_(7, 71).m_171480_().m_171488_(-1, -0.675f, -0.275f, 2, 1, 1, new CubeDeformation(0)).m_171555_(false).m_171514_(7, 71).m_171480_().m_171488_(0.25f, -0.675f, -0.275f, 1, 1, 1, new CubeDeformation(0)).m_171555_(false), PartPose.m_171423_(0.513f, 4.9607f, -1.7844f, -0.2397f, -0.1085f, -0.7694f));

        LeftLeg.m_171599_("Blades_r2", CubeListBuilder.m_171558_().m_171514_(46, 40).m_171488_(0.706f, -3.7159f, -0.8965f, 0, 6, 4, new CubeDeformation(0)), PartPose.m_171423_(2.525f, 8.5f, 1, 0.1458f, 0.5652f, 0.0335f));

        return mesh;
    }

    /**
     * Runs the parent pose step first, then overwrites it for armor stands, so a stand's stored
     * pose wins over anything the parent set. For any other entity, the parent's result stands as
     * is.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        // Armor stands drive the model from their stored pose rotations
        if (entity instanceof ArmorStand armorStand) {
            // Each rotation is a stored pose component times 0.017453292, which is π/180, so a
            // stored 90 becomes about 1.5708.
            f_102808_.f_104203_ = 0.017453292F * armorStand.m_31680_().m_123156_();
            f_102808_.f_104204_ = 0.017453292F * armorStand.m_31680_().m_123157_();
            f_102808_.f_104205_ = 0.017453292F * armorStand.m_31680_().m_123158_();
            // m_104227_ gets fixed values here and for the last two parts, which use mirrored x
            // values 1.9 and -1.9 at y 11. The other parts keep the values the parent step gave
            // them.
            f_102808_.m_104227_(0.0F, 1.0F, 0.0F);
            f_102810_.f_104203_ = 0.017453292F * armorStand.m_31685_().m_123156_();
            f_102810_.f_104204_ = 0.017453292F * armorStand.m_31685_().m_123157_();
            f_102810_.f_104205_ = 0.017453292F * armorStand.m_31685_().m_123158_();
            f_102812_.f_104203_ = 0.017453292F * armorStand.m_31688_().m_123156_();
            f_102812_.f_104204_ = 0.017453292F * armorStand.m_31688_().m_123157_();
            f_102812_.f_104205_ = 0.017453292F * armorStand.m_31688_().m_123158_();
            f_102811_.f_104203_ = 0.017453292F * armorStand.m_31689_().m_123156_();
            f_102811_.f_104204_ = 0.017453292F * armorStand.m_31689_().m_123157_();
            f_102811_.f_104205_ = 0.017453292F * armorStand.m_31689_().m_123158_();
            f_102814_.f_104203_ = 0.017453292F * armorStand.m_31691_().m_123156_();
            f_102814_.f_104204_ = 0.017453292F * armorStand.m_31691_().m_123157_();
            f_102814_.f_104205_ = 0.017453292F * armorStand.m_31691_().m_123158_();
            f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
            f_102813_.f_104203_ = 0.017453292F * armorStand.m_31694_().m_123156_();
            f_102813_.f_104204_ = 0.017453292F * armorStand.m_31694_().m_123157_();
            f_102813_.f_104205_ = 0.017453292F * armorStand.m_31694_().m_123158_();
            f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
            // Copied last so it picks up the rotation just set on f_102808_; any earlier, it would
            // copy the parent's values instead.
            f_102809_.m_104315_(this.f_102808_);
        }
    }

    /**
     * Copies six scalar fields and seven parts' poses from another humanoid model so that this
     * model takes the same stance. renderArm relies on it to match the arm to the given model
     * before drawing.
     */
    public void copyPropertiesFrom(HumanoidModel<T> humanoidModel) {
        f_102608_ = humanoidModel.f_102608_;
        f_102609_ = humanoidModel.f_102609_;
        f_102610_ = humanoidModel.f_102610_;
        f_102815_ = humanoidModel.f_102815_;
        f_102816_ = humanoidModel.f_102816_;
        f_102817_ = humanoidModel.f_102817_;
        f_102808_.m_104315_(humanoidModel.f_102808_);
        f_102809_.m_104315_(humanoidModel.f_102809_);
        f_102810_.m_104315_(humanoidModel.f_102810_);
        f_102811_.m_104315_(humanoidModel.f_102811_);
        f_102812_.m_104315_(humanoidModel.f_102812_);
        f_102813_.m_104315_(humanoidModel.f_102813_);
        f_102814_.m_104315_(humanoidModel.f_102814_);
    }

    /**
     * Draws only the six stored parts, each with the caller's light, overlay and colour, after
     * deciding whether the Glider shows for this call.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // False when entity is null or not a client player, so the glider then stays hidden.
        this.Body.m_171324_("Glider").f_104207_ = false;
        // The flag is cleared on every call before this check, so a model drawn for several
        // entities cannot carry a visible glider over from an earlier one.
        if (entity instanceof AbstractClientPlayer pl) {
            // The glider is only shown while the player is gliding
            pl.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(legendsPlayer -> {
                // If the capability is absent, the glider stays hidden.
                float glidingAmount = legendsPlayer.getGlidingAmount(LegendsClientBusEvents.renderTick);
                // Any positive amount shows the glider; at 0 it stays hidden. The amount is read
                // at LegendsClientBusEvents.renderTick, so it follows the current render tick.
                this.Body.m_171324_("Glider").f_104207_ = glidingAmount > 0.0f;
            });
        }
        // The Glider is drawn with Body, since it is a child of that part.
        this.Head.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        this.Body.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        this.RightArm.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        this.LeftArm.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        this.RightLeg.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        this.LeftLeg.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Takes the passed model's pose first, then draws only the requested arm, with
     * OverlayTexture.f_118083_ as the overlay and a fixed alpha of 1.0.
     */
    @Override
    public void renderArm(EntityModelSet modelSet, HumanoidArm arm, PoseStack poseStack, VertexConsumer buffer, int packedLightIn, HumanoidModel<T> model, float red, float green, float blue) {
        copyPropertiesFrom(model);
        // Any arm other than RIGHT draws f_102812_.
        if (arm == HumanoidArm.RIGHT) {
            f_102811_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0f);
        } else {
            f_102812_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0f);
        }
    }

    /**
     * livingEntity is not consulted, so every wearer gets the CAPE texture.
     */
    @Override
    public ResourceLocation getCapeTexture(LivingEntity livingEntity) {
        return CAPE;
    }

    /**
     * Builds a new Vector2f on each call, with 0.1 as the first component and 0 as the second.
     */
    @Override
    public Vector2f getCapeScaleModifier() {
        return new Vector2f(0.1f, 0.0f);
    }

    /**
     * Hidden only while gliding and not air diving. Gliding without diving gives true; not
     * gliding, or gliding while diving, gives false. isGliding runs twice: once for the check and
     * once as isAirDiving's second argument.
     */
    @Override
    public boolean isCapeHidden(LivingEntity entity) {
        return EntityHelper.isGliding(entity) && !EntityHelper.isAirDiving(entity, EntityHelper.isGliding(entity));
    }
}
