/*
 * Builds and draws a Batman Beyond suit model on the humanoid layout. createMesh lays out cubes
 * and child pieces under head, body, arm and leg parts on top of a humanoid base mesh. The
 * constructors take the root part that results, apply a size to its parts and keep the six
 * top-level parts in final fields. m_6973_ runs the parent posing and then, for armor stands only,
 * overwrites rotations from the stand's stored pose. copyPropertiesFrom copies posing state from
 * another humanoid model, and renderArm relies on it to draw one arm in the right pose.
 */
package com.ralnonia.legends.superheroes.client.models.suits.batmanbeyond;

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
 * Generic over the entity type so one suit model can pose and draw any living entity that wears
 * it.
 */
public class BatmanBeyondModel<T extends LivingEntity> extends LegendsHumanoidModel<T> {

    /**
     * Layer key made of namespace legends_superheroes, path batman_beyond_model and layer name
     * main; the entity-taking constructor resolves its root part through this key.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes", "batman_beyond_model"), "main");
    /**
     * Parts taken from the root by name in the constructor and drawn in m_7695_; being final, they
     * keep the parts found at construction for the model's lifetime.
     */
    private final ModelPart Head;
    private final ModelPart Body;
    private final ModelPart RightArm;
    private final ModelPart LeftArm;
    private final ModelPart RightLeg;
    private final ModelPart LeftLeg;

    /**
     * Convenience path for callers that have no root part at hand; the entity argument does not
     * take part in building the model.
     */
    public BatmanBeyondModel(Entity entity, float size) {
        // Resolves the root part registered under LAYER_LOCATION through the client's model set,
        // then hands it to the other constructor along with the size.
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
    }

    /**
     * root must contain children named head, body, right_arm, left_arm, right_leg and left_leg.
     */
    public BatmanBeyondModel(ModelPart root, float size) {
        // The render type factory is passed up so the parent class holds it along with the root.
        super(root, RenderType::m_110446_);
        // Walks every part of the tree and keeps those for which m_171326_ returns false, then
        // gives each one a CubeDeformation of the given size. The cast needs every kept part to
        // implement ILegendsModelPart; a part that does not throws ClassCastException here and
        // ends construction.
        root.m_171331_().filter((part) -> !part.m_171326_()).forEach((part) -> {
            ((ILegendsModelPart) part).setSize(new CubeDeformation(size));
        });

        // Lookups by name run after the resize, so the stored fields point at parts that already
        // carry the new deformation.
        this.Head = root.m_171324_("head");
        this.Body = root.m_171324_("body");
        this.RightArm = root.m_171324_("right_arm");
        this.LeftArm = root.m_171324_("left_arm");
        this.RightLeg = root.m_171324_("right_leg");
        this.LeftLeg = root.m_171324_("left_leg");
    }

    /**
     * Only size reaches the base mesh; slim plays no part in what gets built. All the suit cubes
     * below use a fixed deformation, so size affects only what the base call produces.
     */
    public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
        // The humanoid base mesh comes first, and the suit parts are then defined on its root
        // under the same standard part names.
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // Head holds an 8-unit cube at (-4, -8, -4), ear-like 1x5x1 pieces at x -3.975 and 2.975,
        // and small face pieces near z -4. The last cube repeats the 8-unit cube at another
        // texture position with a 0.5 deformation, so it grows half a unit on every side, spans 9
        // units and wraps the inner cube.
        PartDefinition Head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
                .m_171514_(2, 92).m_171488_(-3.975F, -12.5648F, -0.875F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(2, 92).m_171480_().m_171488_(2.975F, -12.5648F, -0.875F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(25, 66).m_171488_(-2.0F, -1.25F, -4.57F, 4.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(46, 69).m_171488_(-1.0F, -1.85F, -4.07F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(50, 78).m_171488_(-1.0F, -4.1448F, -4.3902F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F))
                , PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Head_r1 and Head_r3 form a mirrored pair: same texture position, x of 3.9121 against
        // -3.9121, and last rotation of -0.1309 against 0.1309. Changing one side means changing
        // its partner the same way.
        Head.m_171599_("Head_r1", CubeListBuilder.m_171558_().m_171514_(65, 74).m_171480_().m_171488_(-0.5F, -1.75F, -2.25F, 1.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.9121F, -6.8572F, 0.7225F, 0.0F, 0.0F, -0.1309F));

        // Head_r2 and Head_r4 mirror each other too: x of -4.3621 against 4.3621, with the second
        // and third rotation values negated.
        Head.m_171599_("Head_r2", CubeListBuilder.m_171558_().m_171514_(56, 80).m_171488_(-0.05F, -1.4F, -1.875F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.3621F, -5.2072F, -2.4025F, 0.129F, -0.0396F, 0.1782F));

        Head.m_171599_("Head_r3", CubeListBuilder.m_171558_().m_171514_(65, 74).m_171488_(-0.5F, -1.75F, -2.25F, 1.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.9121F, -6.8572F, 0.7225F, 0.0F, 0.0F, 0.1309F));

        Head.m_171599_("Head_r4", CubeListBuilder.m_171558_().m_171514_(56, 80).m_171480_().m_171488_(-0.95F, -1.4F, -1.875F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.3621F, -5.2072F, -2.4025F, 0.129F, 0.0396F, -0.1782F));

        // Head_r5 and Head_r6 sit at x 1.7272 and -1.7272 with equal first rotation and opposite
        // second and third, so the pair stays symmetric about the head's centre line.
        Head.m_171599_("Head_r5", CubeListBuilder.m_171558_().m_171514_(48, 78).m_171480_().m_171488_(-1.975F, -0.675F, -0.5F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.7272F, -5.2198F, -4.0152F, -0.0892F, 0.0396F, -0.1782F));

        Head.m_171599_("Head_r6", CubeListBuilder.m_171558_().m_171514_(48, 78).m_171488_(-2.025F, -0.675F, -0.5F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.7272F, -5.2198F, -4.0152F, -0.0892F, -0.0396F, 0.1782F));

        // eye_r1 and eye_r2 share texture position (26, 57) and sit at x ±2.0676; their last
        // rotations of -0.6032 and 0.6032 tilt them in opposite directions.
        Head.m_171599_("eye_r1", CubeListBuilder.m_171558_().m_171514_(26, 57).m_171480_().m_171488_(-1.075F, -1.4F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.0676F, -4.1571F, -3.7667F, 0.0876F, 0.0869F, -0.6032F));

        Head.m_171599_("eye_r2", CubeListBuilder.m_171558_().m_171514_(26, 57).m_171488_(-0.925F, -1.4F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0676F, -4.1571F, -3.7667F, 0.0876F, -0.0869F, 0.6032F));

        // Mask12_r1 and Mask12_r2 (further down) are a mirrored pair at x -3.475 and 3.475 with
        // last rotation -0.2182 and 0.2182, each a 1x5x1 piece using the same texture position as
        // the ear pieces.
        Head.m_171599_("Mask12_r1", CubeListBuilder.m_171558_().m_171514_(2, 92).m_171488_(-0.075F, -1.85F, -0.5F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.475F, -10.5648F, -0.375F, 0.0F, 0.0F, -0.2182F));

        // Mask11_r1 puts two 1x5x1 cubes under one pose, at local x -0.5 and -7.4, so a single
        // first-axis rotation of -0.2138 tilts both together and their 6.9-unit gap is kept.
        Head.m_171599_("Mask11_r1", CubeListBuilder.m_171558_().m_171514_(2, 92).m_171480_().m_171488_(-0.5F, -2.5F, -0.5F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(2, 92).m_171488_(-7.4F, -2.5F, -0.5F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(3.45F, -10.0159F, -0.9285F, -0.2138F, 0.0F, 0.0F));

        // Mask10_r1 and Mask10_r2 are mirrored: x of 3.2891 against -3.2891, the same first
        // rotation of 0.5165, and the other two rotations negated.
        Head.m_171599_("Mask10_r1", CubeListBuilder.m_171558_().m_171514_(12, 92).m_171480_().m_171488_(0.0F, -3.5F, -2.0F, 0.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.2891F, -10.6001F, 0.0136F, 0.5165F, -0.0591F, 0.0164F));

        Head.m_171599_("Mask10_r2", CubeListBuilder.m_171558_().m_171514_(12, 92).m_171488_(0.0F, -3.5F, -2.0F, 0.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.2891F, -10.6001F, 0.0136F, 0.5165F, 0.0591F, -0.0164F));

        Head.m_171599_("Mask12_r2", CubeListBuilder.m_171558_().m_171514_(2, 92).m_171480_().m_171488_(-0.925F, -1.85F, -0.5F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.475F, -10.5648F, -0.375F, 0.0F, 0.0F, 0.2182F));

        // Body holds an 8x12x4 cube at (-4, 0, -2), chest and shoulder plates near z -2.6, and
        // fourteen 1x2x1 studs at y 9.7. The studs alternate between two texture positions and
        // ring the waist along the front at z -2.275, the back at z 1.475 and the sides at x
        // -4.325 and 3.325.
        PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 83).m_171488_(-0.5F, 1.95F, -2.775F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 83).m_171488_(-0.7F, 3.9F, -2.65F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 83).m_171480_().m_171488_(-0.3F, 3.9F, -2.65F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(14, 52).m_171488_(-4.6F, 0.85F, -2.598F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(14, 52).m_171480_().m_171488_(3.6F, 0.85F, -2.598F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 65).m_171480_().m_171488_(2.025F, 4.35F, -2.6F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 65).m_171488_(-4.025F, 4.35F, -2.6F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 52).m_171480_().m_171488_(0.025F, 0.35F, -2.6F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 52).m_171488_(-4.025F, 0.35F, -2.6F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(66, 63).m_171488_(-2.825F, 9.7F, -2.275F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(71, 63).m_171480_().m_171488_(3.325F, 9.7F, -2.275F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(66, 63).m_171480_().m_171488_(1.825F, 9.7F, -2.275F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(71, 63).m_171488_(-4.325F, 9.7F, -2.275F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(66, 63).m_171488_(-4.325F, 9.7F, 1.475F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(71, 63).m_171488_(-4.325F, 9.7F, 0.225F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(66, 63).m_171488_(-4.325F, 9.7F, -1.025F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(66, 63).m_171480_().m_171488_(3.325F, 9.7F, 1.475F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(71, 63).m_171480_().m_171488_(1.825F, 9.7F, 1.475F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(71, 63).m_171488_(-2.825F, 9.7F, 1.475F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(66, 63).m_171488_(-1.325F, 9.7F, 1.475F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(66, 63).m_171488_(0.175F, 9.7F, 1.475F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(71, 63).m_171480_().m_171488_(3.325F, 9.7F, 0.225F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(66, 63).m_171480_().m_171488_(3.325F, 9.7F, -1.025F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(51, 60).m_171488_(-0.5F, 10.15F, -2.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Belt_r1 and Belt_r2 sit at x 1.0 and -1.0 with second rotation 0.2182 and -0.2182, so
        // the two buckle sides angle away from the centre symmetrically.
        Body.m_171599_("Belt_r1", CubeListBuilder.m_171558_().m_171514_(57, 62).m_171480_().m_171488_(-0.4F, -1.775F, -0.375F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.0F, 10.7F, -1.65F, 0.0F, 0.2182F, 0.0F));

        Body.m_171599_("Belt_r2", CubeListBuilder.m_171558_().m_171514_(57, 62).m_171488_(-0.6F, -1.775F, -0.375F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 10.7F, -1.65F, 0.0F, -0.2182F, 0.0F));

        // Belt_r3 and Belt_r4 share x 0 and z -2 but sit at y 11.5 and 9.5 with first rotation
        // -0.3491 and 0.3491, so the lower and upper bars tilt in opposite directions.
        Body.m_171599_("Belt_r3", CubeListBuilder.m_171558_().m_171514_(69, 57).m_171488_(-1.5F, -0.55F, -0.025F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 11.5F, -2.0F, -0.3491F, 0.0F, 0.0F));

        Body.m_171599_("Belt_r4", CubeListBuilder.m_171558_().m_171514_(58, 57).m_171488_(-1.5F, -0.325F, -0.125F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 9.5F, -2.0F, 0.3491F, 0.0F, 0.0F));

        // Pec5_r1 and Pec5_r2 mirror at x ±1.3069 with last rotation 0.48 and -0.48.
        Body.m_171599_("Pec5_r1", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171480_().m_171488_(-0.95F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3069F, 4.4901F, -2.075F, 0.0F, 0.0F, 0.48F));

        Body.m_171599_("Pec5_r2", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171488_(-1.05F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3069F, 4.4901F, -2.075F, 0.0F, 0.0F, -0.48F));

        // Logo2_r1 and Logo3_r1 share texture position (1, 88), sit at x ∓0.3443 and turn by
        // -0.6109 and 0.6109 on the second axis, making a symmetric pair at the top of the chest
        // emblem.
        Body.m_171599_("Logo2_r1", CubeListBuilder.m_171558_().m_171514_(1, 88).m_171488_(-0.475F, -0.475F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.3443F, 1.9076F, -1.9762F, -0.1309F, -0.6109F, 0.0F));

        Body.m_171599_("Logo3_r1", CubeListBuilder.m_171558_().m_171514_(1, 88).m_171480_().m_171488_(-0.525F, -0.475F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.3443F, 1.9076F, -1.9762F, -0.1309F, 0.6109F, 0.0F));

        // The Logo pieces from here on come in mirrored pairs, for example Logo8_r1 at x 0.9159
        // with rotation (-0.1278, -0.0329, -0.6509) against Logo8_r8 at -0.9159 with (-0.1278,
        // 0.0329, 0.6509). The first rotation keeps its sign while the other two flip.
        Body.m_171599_("Logo8_r1", CubeListBuilder.m_171558_().m_171514_(11, 73).m_171480_().m_171488_(-1.0F, -1.0F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.9159F, 3.5185F, -2.0286F, -0.1278F, -0.0329F, -0.6509F));

        Body.m_171599_("Logo9_r1", CubeListBuilder.m_171558_().m_171514_(2, 74).m_171480_().m_171488_(-2.275F, -0.5F, -0.525F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.5855F, 2.3113F, -2.043F, 0.2927F, -0.0308F, -0.7859F));

        Body.m_171599_("Logo12_r1", CubeListBuilder.m_171558_().m_171514_(28, 82).m_171480_().m_171488_(-1.0F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(19, 82).m_171480_().m_171488_(0.85F, -0.575F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.7516F, 1.6894F, -2.035F, 0.2639F, -0.0277F, -0.1808F));

        // Logo8_r2 stacks two 1-unit cubes half a unit apart in y (-0.5233 and -0.0233) under one
        // pose, so they rotate together.
        Body.m_171599_("Logo8_r2", CubeListBuilder.m_171558_().m_171514_(19, 86).m_171480_().m_171488_(-0.5F, -0.5233F, -0.4984F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(19, 86).m_171480_().m_171488_(-0.5F, -0.0233F, -0.4984F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.8991F, 1.1183F, -2.0406F, -0.0262F, 0.1831F, 0.6911F));

        Body.m_171599_("Logo8_r3", CubeListBuilder.m_171558_().m_171514_(7, 84).m_171480_().m_171488_(-0.5F, -0.6572F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(7, 84).m_171480_().m_171488_(-0.5F, 0.0178F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.1255F, 2.5822F, -2.055F, -0.0314F, 0.1819F, 0.1668F));

        Body.m_171599_("Logo8_r4", CubeListBuilder.m_171558_().m_171514_(12, 78).m_171480_().m_171488_(-1.25F, -0.475F, -0.5016F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.5862F, 3.2473F, -2.0804F, -0.131F, 0.0433F, -0.093F));

        // Logo8_r5 is the mirror of Logo8_r2: x 3.8991 becomes -3.8991 and rotation (-0.0262,
        // 0.1831, 0.6911) becomes (-0.0262, -0.1831, -0.6911).
        Body.m_171599_("Logo8_r5", CubeListBuilder.m_171558_().m_171514_(19, 86).m_171488_(-0.5F, -0.0233F, -0.5004F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(19, 86).m_171488_(-0.5F, -0.5233F, -0.4984F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(-3.8991F, 1.1183F, -2.0406F, -0.0262F, -0.1831F, -0.6911F));

        Body.m_171599_("Logo8_r6", CubeListBuilder.m_171558_().m_171514_(7, 84).m_171488_(-0.5F, -0.6572F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(7, 84).m_171488_(-0.5F, 0.0178F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(-3.1255F, 2.5822F, -2.055F, -0.0314F, -0.1819F, -0.1668F));

        Body.m_171599_("Logo8_r7", CubeListBuilder.m_171558_().m_171514_(12, 78).m_171488_(-0.75F, -0.475F, -0.5016F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.5862F, 3.2473F, -2.0804F, -0.131F, -0.0433F, 0.093F));

        Body.m_171599_("Logo8_r8", CubeListBuilder.m_171558_().m_171514_(11, 73).m_171488_(-1.0F, -1.0F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.9159F, 3.5185F, -2.0286F, -0.1278F, 0.0329F, 0.6509F));

        // Logo8_r9 and Logo8_r10 are not exact mirrors in position: x -0.4211 against 0.4461 and
        // cube origin -0.5539 against -0.45. Their rotations do mirror, at (0.1745, ∓0.4363,
        // ∓0.5236).
        Body.m_171599_("Logo8_r9", CubeListBuilder.m_171558_().m_171514_(13, 87).m_171488_(-0.5539F, -0.2F, -0.2F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.4211F, 4.5005F, -2.1264F, 0.1745F, -0.4363F, -0.5236F));

        Body.m_171599_("Logo8_r10", CubeListBuilder.m_171558_().m_171514_(13, 87).m_171480_().m_171488_(-0.45F, -0.2F, -0.2F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.4461F, 4.5005F, -2.1264F, 0.1745F, 0.4363F, 0.5236F));

        Body.m_171599_("Logo9_r2", CubeListBuilder.m_171558_().m_171514_(2, 74).m_171488_(-0.725F, -0.5F, -0.525F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5855F, 2.3113F, -2.043F, 0.2927F, 0.0308F, 0.7859F));

        Body.m_171599_("Logo12_r2", CubeListBuilder.m_171558_().m_171514_(19, 82).m_171488_(-1.85F, -0.575F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(28, 82).m_171488_(-1.0F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(-2.7516F, 1.6894F, -2.035F, 0.2639F, 0.0277F, 0.1808F));

        // The Ab pieces pair up by mirroring around x 0: Ab8/Ab7 at x ±1.3, Ab6/Ab5 at ±1.3 with
        // last rotation ∓0.48, Ab4/Ab3 at ±0.613, and Ab2/Ab1 at ±1.3. Each partner negates the
        // second and third rotation values.
        Body.m_171599_("Ab8_r1", CubeListBuilder.m_171558_().m_171514_(20, 42).m_171480_().m_171488_(1.775F, -1.75F, -0.15F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3F, 6.0F, -1.8F, 0.0F, 0.0873F, 0.1745F));

        Body.m_171599_("Ab7_r1", CubeListBuilder.m_171558_().m_171514_(20, 42).m_171488_(-2.775F, -1.75F, -0.15F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3F, 6.0F, -1.8F, 0.0F, -0.0873F, -0.1745F));

        Body.m_171599_("Ab6_r1", CubeListBuilder.m_171558_().m_171514_(9, 42).m_171480_().m_171488_(-1.5F, 0.675F, -0.4F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3F, 6.0F, -1.775F, 0.0F, 0.0873F, -0.48F));

        Body.m_171599_("Ab5_r1", CubeListBuilder.m_171558_().m_171514_(9, 42).m_171488_(-1.5F, 0.675F, -0.4F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3F, 6.0F, -1.775F, 0.0F, -0.0873F, 0.48F));

        Body.m_171599_("Ab4_r1", CubeListBuilder.m_171558_().m_171514_(28, 46).m_171480_().m_171488_(-0.875F, -0.4F, -0.35F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.613F, 6.6107F, -1.7844F, 0.0F, 0.2182F, 0.0F));

        Body.m_171599_("Ab3_r1", CubeListBuilder.m_171558_().m_171514_(28, 46).m_171488_(-1.125F, -0.4F, -0.35F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.613F, 6.6107F, -1.7844F, 0.0F, -0.2182F, 0.0F));

        Body.m_171599_("Ab2_r1", CubeListBuilder.m_171558_().m_171514_(9, 37).m_171480_().m_171488_(-1.725F, -1.325F, -0.55F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3F, 6.0F, -1.8F, 0.0F, 0.0873F, 0.2182F));

        Body.m_171599_("Ab1_r1", CubeListBuilder.m_171558_().m_171514_(9, 37).m_171488_(-2.225F, -1.325F, -0.55F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3F, 6.0F, -1.8F, 0.0F, -0.0873F, -0.2182F));

        // Right arm holds a 4x12x4 cube at (-3, -2, -2) with three forearm plates on the back,
        // outer side and front. The outer plate at x -3.5 lies half a unit outside the arm cube's
        // outer face at -3.
        PartDefinition RightArm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(58, 30).m_171488_(-3.5F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Blade1_r1 hangs off the right arm at x -4.5117, y 6.4902, tilted by 0.1745 on the second
        // and third axes.
        RightArm.m_171599_("Blade1_r1", CubeListBuilder.m_171558_().m_171514_(38, 52).m_171488_(-2.825F, -3.0F, -0.5F, 5.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.5117F, 6.4902F, 0.5F, 0.0F, 0.1745F, 0.1745F));

        // Left arm mirrors the right: its main cube starts at x -1 instead of -3, the side plate
        // moves from -3.5 to 2.5, and the same texture positions are reused.
        PartDefinition LeftArm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(58, 30).m_171480_().m_171488_(2.5F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Blade1_r2 mirrors Blade1_r1, with x 4.5117 and both nonzero rotation values negated.
        LeftArm.m_171599_("Blade1_r2", CubeListBuilder.m_171558_().m_171514_(38, 52).m_171480_().m_171488_(-2.175F, -3.0F, -0.5F, 5.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.5117F, 6.4902F, 0.5F, 0.0F, -0.1745F, -0.1745F));

        // The legs get no child pieces, so their definitions are not kept in locals. Each leg has
        // a 4x12x4 cube at (-2, 0, -2) plus three plates starting at y 0.5 or 1.
        partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 43).m_171488_(-1.5F, 1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(58, 41).m_171488_(-2.5F, 0.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 43).m_171488_(-1.5F, 1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The left leg's side plate sits at x 1.5 against the right leg's -2.5, so both plates
        // face outward.
        partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 43).m_171480_().m_171488_(-1.5F, 1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(58, 41).m_171480_().m_171488_(1.5F, 0.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 43).m_171480_().m_171488_(-1.5F, 1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // The mesh comes back without being wrapped, so the caller decides how it is turned into a
        // layer.
        return meshdefinition;
    }

    /**
     * Posing runs before drawing, so anything set here is what m_7695_ and renderArm see.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // The parent's posing runs first; the armor stand branch below then overwrites part of
        // what it set, so swapping the order would let the parent's values win.
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        // Only armor stands take their pose from stored angles; every other entity keeps the
        // parent's posing.
        if (entity instanceof ArmorStand) {
            ArmorStand armorstand = (ArmorStand) entity;
            // Each stored angle is in degrees, and 0.017453292 is π/180, which turns it into
            // radians: a stored 90 becomes about 1.5708 and a stored 45 about 0.7854. All three
            // components of each of the six stored poses are converted this way.
            this.f_102808_.f_104203_ = 0.017453292F * armorstand.m_31680_().m_123156_();
            this.f_102808_.f_104204_ = 0.017453292F * armorstand.m_31680_().m_123157_();
            this.f_102808_.f_104205_ = 0.017453292F * armorstand.m_31680_().m_123158_();
            // f_102808_ gets the fixed values (0, 1, 0) here, after its three rotation components.
            this.f_102808_.m_104227_(0.0F, 1.0F, 0.0F);
            this.f_102810_.f_104203_ = 0.017453292F * armorstand.m_31685_().m_123156_();
            this.f_102810_.f_104204_ = 0.017453292F * armorstand.m_31685_().m_123157_();
            this.f_102810_.f_104205_ = 0.017453292F * armorstand.m_31685_().m_123158_();
            this.f_102812_.f_104203_ = 0.017453292F * armorstand.m_31688_().m_123156_();
            this.f_102812_.f_104204_ = 0.017453292F * armorstand.m_31688_().m_123157_();
            this.f_102812_.f_104205_ = 0.017453292F * armorstand.m_31688_().m_123158_();
            // f_102811_ is the part renderArm draws for the right side, so it takes the second arm
            // pose read from the stand, while f_102812_ above takes the first.
            this.f_102811_.f_104203_ = 0.017453292F * armorstand.m_31689_().m_123156_();
            this.f_102811_.f_104204_ = 0.017453292F * armorstand.m_31689_().m_123157_();
            this.f_102811_.f_104205_ = 0.017453292F * armorstand.m_31689_().m_123158_();
            this.f_102814_.f_104203_ = 0.017453292F * armorstand.m_31691_().m_123156_();
            this.f_102814_.f_104204_ = 0.017453292F * armorstand.m_31691_().m_123157_();
            this.f_102814_.f_104205_ = 0.017453292F * armorstand.m_31691_().m_123158_();
            // The two leg-level parts get mirrored fixed values, x 1.9 and -1.9 with the same y of
            // 11, so they stay symmetric about the body's centre.
            this.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
            this.f_102813_.f_104203_ = 0.017453292F * armorstand.m_31694_().m_123156_();
            this.f_102813_.f_104204_ = 0.017453292F * armorstand.m_31694_().m_123157_();
            this.f_102813_.f_104205_ = 0.017453292F * armorstand.m_31694_().m_123158_();
            this.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
            // f_102809_ copies f_102808_ only after f_102808_ has received its angles and fixed
            // values; moving this line earlier would copy the parent's values instead.
            this.f_102809_.m_104315_(this.f_102808_);
        }
    }

    /**
     * Copies six scalar state fields and the state of the seven parts from another humanoid model,
     * so this suit can match a pose computed elsewhere without running its own posing.
     */
    public void copyPropertiesFrom(HumanoidModel<T> model) {
        this.f_102608_ = model.f_102608_;
        this.f_102609_ = model.f_102609_;
        this.f_102610_ = model.f_102610_;
        this.f_102815_ = model.f_102815_;
        this.f_102816_ = model.f_102816_;
        this.f_102817_ = model.f_102817_;
        // Part state is copied through each part's own method into this model's existing parts, so
        // the parts stay the same objects and only their values change.
        this.f_102808_.m_104315_(model.f_102808_);
        this.f_102809_.m_104315_(model.f_102809_);
        this.f_102810_.m_104315_(model.f_102810_);
        this.f_102811_.m_104315_(model.f_102811_);
        this.f_102812_.m_104315_(model.f_102812_);
        this.f_102813_.m_104315_(model.f_102813_);
        this.f_102814_.m_104315_(model.f_102814_);
    }

    /**
     * Draws the six parts stored at construction, in the order head, body, right arm, left arm,
     * right leg, left leg, all with the same light, overlay and color arguments.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Draws a single arm in the pose of the given model. modelSet is taken but not consulted.
     */
    @Override
    public void renderArm(EntityModelSet modelSet, HumanoidArm side, PoseStack poseStack, VertexConsumer buffer, int packedLightIn, HumanoidModel<T> model, float red,
                          float green, float blue) {
        // The copy comes first so the arm is drawn in the given model's pose; without it the arm
        // would keep whatever this model last held.
        this.copyPropertiesFrom(model);
        // Any side other than RIGHT takes the f_102812_ branch. Both branches draw with alpha
        // fixed at 1 and the OverlayTexture.f_118083_ overlay, so a caller's transparency or
        // overlay has no effect here.
        if (side == HumanoidArm.RIGHT) {
            f_102811_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0f);
        } else {
            f_102812_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0f);
        }
    }
}
