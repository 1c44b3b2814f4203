/*
 * Builds and drives a humanoid suit model made of the standard humanoid parts plus many small
 * detail pieces. createMesh builds a MeshDefinition whose root-level parts are named head, body,
 * right_arm, left_arm, right_leg and left_leg, and hangs the eye, logo, belt, shoulder and shooter
 * pieces beneath them. The constructors take the baked part tree, apply one CubeDeformation to its
 * selected parts, and keep the six named parts in fields. At draw time, m_7695_ renders those six
 * fields and everything under them. m_6973_ and copyPropertiesFrom write pose values into the
 * inherited f_ parts, and renderArm copies another model's pose before it draws a single arm.
 */
package com.ralnonia.legends.superheroes.client.models.suits.spiderman;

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
 * Generic in the entity type so that copyPropertiesFrom and renderArm can take a HumanoidModel of
 * the same T. The armor-stand branch in m_6973_ depends on the runtime class of the entity passed
 * in, not on T.
 */
public class SpiderManFarFromHomeModel<T extends LivingEntity> extends LegendsHumanoidModel<T> {
    /**
     * Key used to store and fetch the part tree: namespace legendsmod, path spider_man_upgraded,
     * layer main. The constructor that takes an Entity looks the root up by this key. The geometry
     * from createMesh therefore reaches this model only through whatever is registered under the
     * same location.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legendsmod", "spider_man_upgraded"), "main");
    /**
     * Handles to the six root-level parts, found by name in the constructor. m_7695_ draws only
     * these, and the child pieces built in createMesh are reached through them rather than held in
     * fields of their own.
     */
    private final ModelPart Head;
    private final ModelPart Body;
    private final ModelPart RightArm;
    private final ModelPart LeftArm;
    private final ModelPart RightLeg;
    private final ModelPart LeftLeg;

    /**
     * Fetches the root registered for LAYER_LOCATION from the client's model set, then hands it to
     * the root-taking constructor. Both paths therefore share the same resizing and name lookups.
     */
    public SpiderManFarFromHomeModel(Entity entity, float size) {
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
    }

    /**
     * size is one uniform growth amount for every selected part. For example, size 0.25 pushes
     * each face of a box out by 0.25, so an arm box 4 wide would span 4.5. The root passed in must
     * have top-level parts with the six names looked up below.
     */
    public SpiderManFarFromHomeModel(ModelPart root, float size) {
        // Java requires the base constructor to run first. It receives the root and a RenderType
        // method reference before any field of this class is set.
        super(root, RenderType::m_110446_);
        // Every part the stream yields whose m_171326_() returns false is cast to
        // ILegendsModelPart and given a new CubeDeformation(size). A part that does not implement
        // that interface makes the cast throw ClassCastException, which aborts construction. This
        // runs before the lookups below, but it acts on the same part objects, so the stored
        // handles carry the new size.
        root.m_171331_().filter((modelPart) -> !modelPart.m_171326_()).forEach(part -> ((ILegendsModelPart)part).setSize(new CubeDeformation(size)));
        // These names must match the root-level names createMesh adds: head, body, right_arm,
        // left_arm, right_leg and left_leg. Renaming a part in one place means renaming it in the
        // other.
        this.Head = root.m_171324_("head");
        this.Body = root.m_171324_("body");
        this.RightArm = root.m_171324_("right_arm");
        this.LeftArm = root.m_171324_("left_arm");
        this.RightLeg = root.m_171324_("right_leg");
        this.LeftLeg = root.m_171324_("left_leg");
    }

    /**
     * Builds the full mesh. Each box is given as origin x, y, z, then width, height, depth. Each
     * child piece has a pose of three position values followed by three rotations. Pieces come in
     * left-right pairs. One member of a pair has its pivot x negated, its y and z rotations
     * negated, and each box origin a turned into -(a + width), so the span [a, a + w] reflects to
     * [-(a + w), -a]. Usually one side of the pair wraps its boxes in m_171480_() and
     * m_171555_(false).
     */
    public static MeshDefinition createMesh(CubeDeformation size , boolean slim) {
        // Starts from the standard humanoid mesh built with the caller's deformation; the second
        // argument is passed as 0.0F. Every box added below passes its own explicit
        // CubeDeformation, so size does not reach the detail pieces.
        MeshDefinition meshDefinition = HumanoidModel.m_170681_(size, 0.0F);
        // Root of the part tree. Each m_171599_ call on it, or on a PartDefinition it returns,
        // adds a named child under that definition.
        PartDefinition partDefinition = meshDefinition.m_171576_();

        // The head holds the 8×8×8 cube at (-4, -8, -4), so it spans y -8 to 0 above its pivot. A
        // second cube at the same origin uses CubeDeformation 0.5 and the texture region at (32,
        // 0). The 0.5 moves each face outward, so that shell spans -4.5 to 4.5 on x and z and -8.5
        // to 0.5 on y.
        PartDefinition Head = partDefinition.m_171599_("head",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 0)
                        .m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F,
                                new CubeDeformation(0.0F)).m_171514_(32, 0)
                        .m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F,
                                new CubeDeformation(0.5F)),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Eye pieces have pivots near z -3.5, just inside the head's front face at z = -4. For
        // this one, pivot z -3.5007 plus box z -0.5 puts the unrotated front at -4.0007, a hair in
        // front of the face. Eyes1_r9 is its mirror: pivot x 2.1859 becomes -2.1859, and rotations
        // (-0.0126, 0.254, 0.804) become (-0.0126, -0.254, -0.804).
        Head.m_171599_("Eyes1_r1", CubeListBuilder.m_171558_().m_171514_(40, 35).m_171488_(-0.325F, -0.775F,
                -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.1859F, -2.363F, -3.5007F, -0.0126F,
                0.254F, 0.804F));

        // Two 1-wide boxes share one pivot and rotation. Their x origins, 0.0593 and 0.3613, make
        // them overlap between 0.3613 and 1.0593. Eyes1_r16 mirrors them at -1.3613 and -1.0593,
        // taking each span [a, a + 1] to [-(a + 1), -a].
        Head.m_171599_("Eyes1_r2", CubeListBuilder.m_171558_().m_171514_(40, 35).m_171488_(0.0593F, -0.6411F,
                -0.6368F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(40, 35).m_171488_(0.3613F, -0.6411F,
                -0.6368F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.1187F, -2.2689F,
                -3.4782F, -0.4111F, 0.0F, 0.2371F));

        // Two boxes stacked on the same x and z, with y origins -0.275 and -0.6, so they overlap
        // from -0.275 to 0.4 in the piece's own frame. Eyes1_r15 is the mirror, with x origin
        // -0.65 = -(-0.35 + 1).
        Head.m_171599_("Eyes1_r3", CubeListBuilder.m_171558_().m_171514_(27, 38).m_171488_(-0.35F, -0.275F,
                -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(27, 38).m_171488_(-0.35F, -0.6F, -0.5F,
                1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.8622F, -3.362F, -3.4907F,
                -0.0026F, 0.198F, 0.3566F));

        // Pivot y -5.9443 places this box near the top of the head's front face. Its mirror
        // Eyes1_r14 uses x origin -0.5058 = -(-0.4942 + 1).
        Head.m_171599_("Eyes1_r4", CubeListBuilder.m_171558_().m_171514_(21, 34).m_171488_(-0.4942F, -0.4857F,
                -0.575F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.9542F, -5.9443F, -3.4183F,
                -0.1718F, 0.1317F, -0.3178F));

        // This box is 2 tall, spanning y -1 to 1 around its pivot. Its mirror Eyes1_r13 uses x
        // origin -0.617 = -(-0.383 + 1), with the y and z rotations negated.
        Head.m_171599_("Eyes1_r5", CubeListBuilder.m_171558_().m_171514_(27, 38).m_171488_(-0.383F, -1.0F,
                -0.5303F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.013F, -4.7003F,
                -3.4697F, 0.0F, 0.1827F, -0.0578F));

        // Two 1×1×1 boxes at x -0.6434 and -0.125 under one rotation. Eyes1_r12 mirrors them at
        // -0.875 = -(-0.125 + 1) and -0.3566 = -(-0.6434 + 1), listed in the opposite order.
        Head.m_171599_("Eyes1_r6", CubeListBuilder.m_171558_().m_171514_(34, 35).m_171488_(-0.6434F, -0.5F,
                -0.575F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(34, 35).m_171488_(-0.125F, -0.5F,
                -0.575F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.7884F, -2.9315F,
                -3.4571F, -0.4468F, 0.0349F, 0.8445F));

        // A 2-wide box spanning x -1.0624 to 0.9376 about its pivot. Eyes1_r11 mirrors it at
        // -0.9376 = -(-1.0624 + 2), with pivot x and z rotation negated and x rotation kept.
        Head.m_171599_("Eyes1_r7", CubeListBuilder.m_171558_().m_171514_(26, 35).m_171488_(-1.0624F, -0.3709F,
                -0.5764F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.5624F, -5.0821F,
                -3.4676F, 0.1983F, 0.0F, -0.5698F));

        // Another 2-wide box. Eyes1_r10 mirrors it: pivot x 1.0303 becomes -1.0303, z rotation
        // -0.829 becomes 0.829, and box x -0.975 becomes -1.025 = -(-0.975 + 2).
        Head.m_171599_("Eyes1_r8", CubeListBuilder.m_171558_().m_171514_(32, 39).m_171488_(-0.975F, -0.375F,
                -0.575F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0303F, -3.7965F,
                -3.4676F, 0.2F, 0.0F, -0.829F));

        // First of the mirrored eye pieces. Here m_171480_() comes before the box and
        // m_171555_(false) after it, so the pair wraps only this one box.
        Head.m_171599_("Eyes1_r9", CubeListBuilder.m_171558_().m_171514_(40, 35).m_171480_().m_171488_(-0.675F,
                -0.775F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.1859F,
                -2.363F, -3.5007F, -0.0126F, -0.254F, -0.804F));

        Head.m_171599_("Eyes1_r10", CubeListBuilder.m_171558_().m_171514_(32, 39).m_171480_().m_171488_(-1.025F,
                -0.375F, -0.575F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.0303F,
                -3.7965F, -3.4676F, 0.2F, 0.0F, 0.829F));

        Head.m_171599_("Eyes1_r11", CubeListBuilder.m_171558_().m_171514_(26, 35).m_171480_().m_171488_(-0.9376F,
                -0.3709F, -0.5764F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.5624F,
                -5.0821F, -3.4676F, 0.1983F, 0.0F, 0.5698F));

        // Two boxes in one builder, each wrapped in its own m_171480_() and m_171555_(false) pair.
        // A box added to the chain after either pair needs its own m_171480_() if it is meant to
        // be mirrored as well.
        Head.m_171599_("Eyes1_r12", CubeListBuilder.m_171558_().m_171514_(34, 35).m_171480_().m_171488_(-0.875F,
                -0.5F, -0.575F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(34, 35).m_171480_().m_171488_(-0.3566F,
                -0.5F, -0.575F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.7884F,
                -2.9315F, -3.4571F, -0.4468F, -0.0349F, -0.8445F));

        Head.m_171599_("Eyes1_r13", CubeListBuilder.m_171558_().m_171514_(27, 38).m_171480_().m_171488_(-0.617F,
                -1.0F, -0.5303F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-3.013F,
                -4.7003F, -3.4697F, 0.0F, -0.1827F, 0.0578F));

        Head.m_171599_("Eyes1_r14", CubeListBuilder.m_171558_().m_171514_(21, 34).m_171480_()
                .m_171488_(-0.5058F, -0.4857F, -0.575F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(-2.9542F, -5.9443F, -3.4183F, -0.1718F, -0.1317F, 0.3178F));

        Head.m_171599_("Eyes1_r15", CubeListBuilder.m_171558_().m_171514_(27, 38).m_171480_()
                .m_171488_(-0.65F, -0.6F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(27, 38).m_171480_()
                .m_171488_(-0.65F, -0.275F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(-2.8622F, -3.362F, -3.4907F, -0.0026F, -0.198F, -0.3566F));

        // Last head piece. Everything after this is added to the root or to Body, not to Head, so
        // an edit meant for the face belongs above this point.
        Head.m_171599_("Eyes1_r16", CubeListBuilder.m_171558_().m_171514_(40, 35).m_171480_()
                .m_171488_(-1.3613F, -0.6411F, -0.6368F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(40, 35).m_171480_()
                .m_171488_(-1.0593F, -0.6411F, -0.6368F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(-1.1187F, -2.2689F, -3.4782F, -0.4111F, 0.0F, -0.2371F));

        // The torso box at (-4, 0, -2) spans x -4 to 4, y 0 to 12 and z -2 to 2, and flat details
        // are stacked on it. Pairs reflect about x = 0: the box at -4.61 with width 1 spans -4.61
        // to -3.61, and its partner at 3.61 spans 3.61 to 4.61. Front panels at z -2.564 with
        // depth 1 reach 0.564 past the front face. The row of boxes near y 9.0 to 10.0 rings the
        // lower torso on front, back and both sides.
        PartDefinition Body = partDefinition.m_171599_("body",
                CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F,
                        -2.0F, 8.0F, 12.0F, 4.0F,
                        new CubeDeformation(0.0F)).m_171514_(16, 37)
                        .m_171488_(-4.61F, 0.48F, -2.5F,
                                1.0F, 4.0F, 1.0F,
                                new CubeDeformation(0.0F)).m_171514_(1, 47)
                        .m_171488_(-3.8F, 4.025F, -2.562F,
                                3.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F)).m_171514_(16, 37).m_171480_()
                        .m_171488_(3.61F, 0.48F, -2.5F, 1.0F,
                                4.0F, 1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false).m_171514_(1, 37)
                        .m_171488_(-3.775F, 0.1F, -2.564F,
                                3.0F, 4.0F, 1.0F,
                                new CubeDeformation(0.0F)).m_171514_(1, 37).m_171480_()
                        .m_171488_(0.775F, 0.1F, -2.564F, 3.0F,
                                4.0F, 1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false).m_171514_(1, 47).m_171480_()
                        .m_171488_(0.8F, 4.025F, -2.562F, 3.0F,
                                1.0F, 1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false).m_171514_(31, 52)
                        .m_171488_(-4.0F, 9.0017F, -2.144F,
                                8.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F)).m_171514_(31, 52)
                        .m_171488_(-4.0F, 9.5017F, 1.144F,
                                8.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F)).m_171514_(37, 52)
                        .m_171488_(2.0F, 9.0017F, 1.144F,
                                2.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F)).m_171514_(37, 52).m_171480_()
                        .m_171488_(-4.0F, 9.0017F, 1.144F,
                                2.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(39, 46)
                        .m_171488_(-4.125F, 9.0017F, -2.0F,
                                1.0F, 1.0F, 4.0F,
                                new CubeDeformation(0.0F)).m_171514_(41, 48).m_171480_()
                        .m_171488_(3.125F, 9.5017F, 0.0F, 1.0F,
                                1.0F, 2.0F, new CubeDeformation(0.0F))
                        .m_171555_(false).m_171514_(39, 46).m_171480_()
                        .m_171488_(3.125F, 9.0017F, -2.0F, 1.0F,
                                1.0F, 4.0F, new CubeDeformation(0.0F))
                        .m_171555_(false).m_171514_(41, 48)
                        .m_171488_(-4.125F, 9.5017F, 0.0F,
                                1.0F, 1.0F, 2.0F,
                                new CubeDeformation(0.0F)).m_171514_(32, 56)
                        .m_171488_(-1.0F, 10.0017F, -2.144F,
                                2.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F)).m_171514_(17, 48)
                        .m_171488_(-2.0F, 4.0F, -2.15F,
                                4.0F, 5.0F, 1.0F,
                                new CubeDeformation(0.0F)).m_171514_(24, 65)
                        .m_171488_(-0.6F, 2.2581F, -2.6193F,
                                1.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F)).m_171514_(21, 57)
                        .m_171488_(-0.5F, 1.0831F, -2.6193F,
                                1.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F)).m_171514_(24, 65).m_171480_()
                        .m_171488_(-0.4F, 2.2581F, -2.6193F,
                                1.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Arm1 pieces on Body sit at the upper back. Pivot z 1.5465 lies inside the back face at z
        // = 2, and the box's z span of -0.4475 to 0.5525 ends near 2.099 before rotation. Arm1_r5
        // mirrors this piece with box x -3.8 = -(0.8 + 3).
        Body.m_171599_("Arm1_r1", CubeListBuilder.m_171558_().m_171514_(88, 65).m_171488_(0.8F, -1.075F,
                -0.4475F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.8607F,
                1.1785F, 1.5465F, 0.1677F, 0.0F, 0.1304F));

        // Three 1×1×1 boxes use Arm1_r1's pivot and x rotation but no z rotation; the last two are
        // wrapped in the mirror pair. Pivot x -4.8607 plus box x from 3.7857 to 5.9357 places them
        // between about -1.075 and 1.075, centred on the back.
        Body.m_171599_("Arm1_r2", CubeListBuilder.m_171558_().m_171514_(99, 65).m_171488_(3.7857F, -0.575F,
                -0.5325F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(99, 65).m_171480_().m_171488_(4.9357F, -0.575F,
                -0.5325F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(99, 68).m_171480_()
                .m_171488_(4.3607F, -0.05F, -0.4475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(-4.8607F, 1.1785F, 1.5465F, 0.1677F, 0.0F, 0.0F));

        // Arm1_r3 and Arm1_r4 mirror each other, with pivots ±1.2325 and the y and z rotations
        // negated. The box spans x -1 to 1, which is centred, so reflecting it leaves its origin
        // unchanged.
        Body.m_171599_("Arm1_r3", CubeListBuilder.m_171558_().m_171514_(98, 62).m_171488_(-1.0F, -0.55F,
                -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.2325F, 1.3951F,
                1.4954F, 0.318F, -0.1288F, 0.372F));

        Body.m_171599_("Arm1_r4", CubeListBuilder.m_171558_().m_171514_(98, 62).m_171480_().m_171488_(-1.0F,
                -0.55F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.2325F,
                1.3951F, 1.4954F, 0.318F, 0.1288F, -0.372F));

        Body.m_171599_("Arm1_r5", CubeListBuilder.m_171558_().m_171514_(88, 65).m_171480_().m_171488_(-3.8F,
                -1.075F, -0.4475F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.8607F,
                1.1785F, 1.5465F, 0.1677F, 0.0F, -0.1304F));

        // BackLogo pieces sit on the back, with pivots between z 1.44 and 1.60, inside the back
        // face at z = 2. BackLogo_r1 and BackLogo_r2 mirror each other: pivots ±0.5495, z
        // rotations ±0.7677, and box x -0.95 against -1.05 = -(-0.95 + 2).
        Body.m_171599_("BackLogo_r1", CubeListBuilder.m_171558_().m_171514_(6, 96).m_171480_()
                .m_171488_(-0.95F, -0.575F, -0.55F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(-0.5495F, 7.2858F, 1.5891F, 0.2561F, 0.0F, 0.7677F));

        Body.m_171599_("BackLogo_r2", CubeListBuilder.m_171558_().m_171514_(6, 96).m_171488_(-1.05F,
                -0.575F, -0.55F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5495F,
                7.2858F, 1.5891F, 0.2561F, 0.0F, -0.7677F));

        // Two 1×1×1 boxes at x -0.6711 and 0. BackLogo_r7 mirrors them at -0.3289 = -(-0.6711 + 1)
        // and -1.0 = -(0 + 1), with pivot x and z rotation negated.
        Body.m_171599_("BackLogo_r3", CubeListBuilder.m_171558_().m_171514_(7, 96)
                .m_171488_(-0.6711F, -0.35F, -0.625F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(7, 96)
                .m_171488_(0.0F, -0.35F, -0.625F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.3111F, 3.9205F, 1.6039F, 0.3054F, 0.0F, -0.5236F));

        // BackLogo_r4 and BackLogo_r5 mirror each other at pivots ∓0.0959, with box x -0.7141
        // against -0.2859 = -(-0.7141 + 1).
        Body.m_171599_("BackLogo_r4", CubeListBuilder.m_171558_().m_171514_(7, 96).m_171480_()
                .m_171488_(-0.7141F, -0.5F, -0.5188F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(-0.0959F, 3.3478F, 1.4398F, 0.3057F, 0.0416F, 0.5367F));

        Body.m_171599_("BackLogo_r5", CubeListBuilder.m_171558_().m_171514_(7, 96)
                .m_171488_(-0.2859F, -0.5F, -0.5188F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0959F, 3.3478F, 1.4398F, 0.3057F, -0.0416F, -0.5367F));

        // A 3-tall box with rotation only about y. BackLogo_r22 is its mirror, with pivot 1.1406,
        // y rotation -0.3491 and box x -0.525 = -(-0.475 + 1).
        Body.m_171599_("BackLogo_r6", CubeListBuilder.m_171558_().m_171514_(7, 96).m_171480_()
                .m_171488_(-0.475F, -1.975F, -0.475F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(-1.1406F, 5.8399F, 1.4912F, 0.0F, 0.3491F, 0.0F));

        Body.m_171599_("BackLogo_r7", CubeListBuilder.m_171558_().m_171514_(7, 96).m_171480_()
                .m_171488_(-0.3289F, -0.35F, -0.625F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(7, 96).m_171480_()
                .m_171488_(-1.0F, -0.35F, -0.625F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(-0.3111F, 3.9205F, 1.6039F, 0.3054F, 0.0F, 0.5236F));

        // Its mirror is BackLogo_r9, with box x -0.7 = -(-0.3 + 1) and all three rotations after
        // the first negated.
        Body.m_171599_("BackLogo_r8", CubeListBuilder.m_171558_().m_171514_(7, 96).m_171480_()
                .m_171488_(-0.3F, -0.45F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(-0.675F, 2.7899F, 1.4548F, 0.0631F, 0.3435F, 0.1855F));

        Body.m_171599_("BackLogo_r9", CubeListBuilder.m_171558_().m_171514_(7, 96).m_171488_(-0.7F,
                -0.45F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.675F,
                2.7899F, 1.4548F, 0.0631F, -0.3435F, -0.1855F));

        // BackLogo_r10 and BackLogo_r13 mirror each other at pivots ∓1.6713, with box x -0.525
        // against -0.475.
        Body.m_171599_("BackLogo_r10", CubeListBuilder.m_171558_().m_171514_(7, 96).m_171480_()
                .m_171488_(-0.525F, -0.5F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(-1.6713F, 3.8149F, 1.5171F, 0.0F, 0.3491F, 0.8727F));

        // A 4-tall box at pivot x -1.8104. Its mirror BackLogo_r21 keeps box x -0.5, because
        // -(-0.5 + 1) = -0.5 for a 1-wide box centred on the pivot.
        Body.m_171599_("BackLogo_r11", CubeListBuilder.m_171558_().m_171514_(7, 96).m_171480_()
                .m_171488_(-0.5F, -1.55F, -0.525F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(-1.8104F, 5.3649F, 1.4872F, -0.0349F, 0.3462F, -0.0928F));

        // BackLogo_r12 and BackLogo_r19 mirror each other at pivots ±1.8179, with box x -0.625
        // against -0.375.
        Body.m_171599_("BackLogo_r12", CubeListBuilder.m_171558_().m_171514_(7, 96).m_171480_()
                .m_171488_(-0.625F, -0.475F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(1.8179F, 2.2645F, 1.4771F, 0.0F, -0.3491F, 0.8727F));

        Body.m_171599_("BackLogo_r13", CubeListBuilder.m_171558_().m_171514_(7, 96)
                .m_171488_(-0.475F, -0.5F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(1.6713F, 3.8149F, 1.5171F, 0.0F, -0.3491F, -0.8727F));

        // Same layout as BackLogo_r11, but 5 tall, with pivot x -2.7104 and x rotation -0.0262;
        // BackLogo_r16 mirrors it. Pieces like these are written out one by one, so changing one
        // side means repeating the change on its partner.
        Body.m_171599_("BackLogo_r14", CubeListBuilder.m_171558_().m_171514_(7, 96).m_171480_()
                .m_171488_(-0.5F, -1.55F, -0.525F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(-2.7104F, 5.3649F, 1.4872F, -0.0262F, 0.3462F, -0.0928F));

        // BackLogo_r15 and BackLogo_r17 mirror each other at pivots ∓2.5713, with the same box
        // offsets as the r10 and r13 pair.
        Body.m_171599_("BackLogo_r15", CubeListBuilder.m_171558_().m_171514_(7, 96).m_171480_()
                .m_171488_(-0.525F, -0.5F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(-2.5713F, 3.8149F, 1.5171F, 0.0F, 0.3491F, 0.8727F));

        Body.m_171599_("BackLogo_r16", CubeListBuilder.m_171558_().m_171514_(7, 96)
                .m_171488_(-0.5F, -1.55F, -0.525F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(2.7104F, 5.3649F, 1.4872F, -0.0262F, -0.3462F, 0.0928F));

        Body.m_171599_("BackLogo_r17", CubeListBuilder.m_171558_().m_171514_(7, 96)
                .m_171488_(-0.475F, -0.5F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(2.5713F, 3.8149F, 1.5171F, 0.0F, -0.3491F, -0.8727F));

        // BackLogo_r18 and BackLogo_r20 mirror each other at pivots ∓2.7179, with box x -0.425
        // against -0.575.
        Body.m_171599_("BackLogo_r18", CubeListBuilder.m_171558_().m_171514_(7, 96)
                .m_171488_(-0.425F, -0.475F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-2.7179F, 2.2645F, 1.4771F, 0.0F, 0.3491F, -0.8727F));

        Body.m_171599_("BackLogo_r19", CubeListBuilder.m_171558_().m_171514_(7, 96)
                .m_171488_(-0.375F, -0.475F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-1.8179F, 2.2645F, 1.4771F, 0.0F, 0.3491F, -0.8727F));

        Body.m_171599_("BackLogo_r20", CubeListBuilder.m_171558_().m_171514_(7, 96).m_171480_()
                .m_171488_(-0.575F, -0.475F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(2.7179F, 2.2645F, 1.4771F, 0.0F, -0.3491F, 0.8727F));

        Body.m_171599_("BackLogo_r21", CubeListBuilder.m_171558_().m_171514_(7, 96).m_171488_(-0.5F,
                -1.55F, -0.525F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.8104F,
                5.3649F, 1.4872F, -0.0349F, -0.3462F, 0.0928F));

        Body.m_171599_("BackLogo_r22", CubeListBuilder.m_171558_().m_171514_(7, 96).m_171488_(-0.525F,
                -1.975F, -0.475F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.1406F,
                5.8399F, 1.4912F, 0.0F, -0.3491F, 0.0F));

        // Logo1 pieces sit on the chest, with pivots between z -1.94 and -2.31, around the front
        // face at z = -2. Logo1_r1 and Logo1_r12 hold the same two boxes in opposite order. Their
        // origins are mirrored: -0.6 against -0.4, and -0.85 against -0.15.
        Body.m_171599_("Logo1_r1", CubeListBuilder.m_171558_().m_171514_(39, 66).m_171480_()
                .m_171488_(-0.6F, -0.325F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(39, 62).m_171480_()
                .m_171488_(-0.85F, -0.1F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(-0.818F, 1.7432F, -2.0428F, 0.3153F, -0.001F, 0.6475F));

        // Logo1_r2 and Logo1_r3 mirror each other at pivots ±0.8262, with box x -0.6 against -0.4.
        Body.m_171599_("Logo1_r2", CubeListBuilder.m_171558_().m_171514_(39, 70).m_171488_(-0.6F, -0.475F,
                -0.5106F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.8262F, 1.2055F,
                -2.0024F, -0.0262F, 0.1745F, -0.1485F));

        Body.m_171599_("Logo1_r3", CubeListBuilder.m_171558_().m_171514_(39, 70).m_171480_().m_171488_(-0.4F,
                -0.475F, -0.5106F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.8262F, 1.2055F,
                -2.0024F, -0.0262F, -0.1745F, 0.1485F));

        // Logo1_r4 and Logo1_r5 share a pivot but differ in x rotation (-0.0124 and 0.0313), so
        // they are separate children. Pivot z -2.3112 plus box z -0.1 gives an unrotated span of
        // -2.4112 to -1.4112. Logo1_r14 and Logo1_r13 mirror them.
        Body.m_171599_("Logo1_r4", CubeListBuilder.m_171558_().m_171514_(30, 65).m_171480_().m_171488_(-0.325F,
                -0.55F, -0.1F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.2159F, 1.8968F,
                -2.3112F, -0.0124F, 0.284F, 0.6404F));

        Body.m_171599_("Logo1_r5", CubeListBuilder.m_171558_().m_171514_(30, 63).m_171480_().m_171488_(-0.5641F,
                -0.25F, -0.1838F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.2159F, 1.8968F,
                -2.3112F, 0.0313F, 0.284F, 0.6404F));

        // A 2-tall box spanning y -1.125 to 0.875. Logo1_r7 mirrors it with box x -0.4038 =
        // -(-0.5962 + 1).
        Body.m_171599_("Logo1_r6", CubeListBuilder.m_171558_().m_171514_(34, 72).m_171488_(-0.5962F,
                -1.125F, -0.411F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.6523F, 3.616F, -1.991F, 0.0373F, -0.3027F, -0.0003F));

        Body.m_171599_("Logo1_r7", CubeListBuilder.m_171558_().m_171514_(34, 72).m_171480_()
                .m_171488_(-0.4038F, -1.125F, -0.411F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.6523F, 3.616F, -1.991F, 0.0373F, 0.3027F, 0.0003F));

        // Logo1_r8 and Logo1_r9 mirror each other at pivots ∓1.2912, with box x -0.5038 against
        // -0.4962.
        Body.m_171599_("Logo1_r8", CubeListBuilder.m_171558_().m_171514_(31, 69).m_171480_().m_171488_(-0.5038F, -0.925F, -0.447F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.2912F, 3.4606F,
                -1.998F, 0.0373F, 0.3027F, 0.0003F));

        Body.m_171599_("Logo1_r9", CubeListBuilder.m_171558_().m_171514_(31, 69).m_171488_(-0.4962F, -0.925F, -0.447F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.2912F, 3.4606F, -1.998F, 0.0373F, -0.3027F, -0.0003F));

        // Logo1_r10 and Logo1_r11 mirror each other at pivots ∓0.5937, with box x -0.45 against
        // -0.55.
        Body.m_171599_("Logo1_r10", CubeListBuilder.m_171558_().m_171514_(45, 68).m_171480_().m_171488_(-0.45F, -0.65F, -0.5017F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.5937F, 1.2842F,
                -1.9883F, -0.0349F, -0.2264F, 0.1485F));

        Body.m_171599_("Logo1_r11", CubeListBuilder.m_171558_().m_171514_(45, 68).m_171488_(-0.55F, -0.65F, -0.5017F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5937F, 1.2842F, -1.9883F, -0.0349F, 0.2264F, -0.1485F));

        Body.m_171599_("Logo1_r12", CubeListBuilder.m_171558_().m_171514_(39, 62).m_171488_(-0.15F, -0.1F,
                -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(39, 66).m_171488_(-0.4F, -0.325F, -0.475F,
                1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.818F, 1.7432F, -2.0428F,
                0.3153F, 0.001F, -0.6475F));

        Body.m_171599_("Logo1_r13", CubeListBuilder.m_171558_().m_171514_(30, 63).m_171488_(-0.4359F,
                -0.25F, -0.1838F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.2159F,
                1.8968F, -2.3112F, 0.0313F, -0.284F, -0.6404F));

        Body.m_171599_("Logo1_r14", CubeListBuilder.m_171558_().m_171514_(30, 65).m_171488_(-0.675F, -0.55F,
                -0.1F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.2159F, 1.8968F, -2.3112F, -0.0124F, -0.284F, -0.6404F));

        // Logo1_r15 and Logo1_r20 mirror each other at pivots ±0.5364 and y 3.0581, with box x
        // -0.775 against -0.225.
        Body.m_171599_("Logo1_r15", CubeListBuilder.m_171558_().m_171514_(24, 69).m_171488_(-0.775F, -0.6F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5364F,
                3.0581F, -1.9443F, -0.4027F, 0.3555F, -0.7655F));

        // Logo1_r16 and Logo1_r17 mirror each other at pivots ±0.2864, with box x -1.125 against
        // 0.125 = -(-1.125 + 1).
        Body.m_171599_("Logo1_r16", CubeListBuilder.m_171558_().m_171514_(24, 71).m_171488_(-1.125F, -0.375F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.2864F, 2.4419F, -2.1193F, 0.1683F, 0.3524F, 1.193F));

        Body.m_171599_("Logo1_r17", CubeListBuilder.m_171558_().m_171514_(24, 71).m_171480_().m_171488_(0.125F, -0.375F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.2864F, 2.4419F, -2.1193F, 0.1683F, -0.3524F, -1.193F));

        Body.m_171599_("Logo1_r18", CubeListBuilder.m_171558_().m_171514_(24, 69).m_171480_().m_171488_(-0.15F, -0.375F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.5364F, 2.4419F, -1.9443F, 0.3711F, -0.3884F, -0.6787F));

        Body.m_171599_("Logo1_r19",
                CubeListBuilder.m_171558_().m_171514_(24, 69)
                        .m_171488_(-0.85F, -0.375F, -0.475F, 1.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.5364F, 2.4419F, -1.9443F,
                        0.3711F, 0.3884F, 0.6787F));

        Body.m_171599_("Logo1_r20", CubeListBuilder.m_171558_().m_171514_(24, 69).m_171480_().m_171488_(-0.225F, -0.6F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.5364F, 3.0581F, -1.9443F, -0.4027F, -0.3555F, 0.7655F));

        // Abs_r1 and Abs_r2 mirror each other at pivots ±1.4429 and y 7.0502, with 2-wide boxes at
        // x -0.475 and -1.525 = -(-0.475 + 2).
        Body.m_171599_("Abs_r1",
                CubeListBuilder.m_171558_().m_171514_(11, 45).m_171480_()
                        .m_171488_(-0.475F, -3.05F, -0.475F, 2.0F,
                                5.0F, 1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171423_(1.4429F, 7.0502F, -1.6466F,
                        -0.002F, 0.0101F, 0.0483F));

        // Pairs with belt_r4 at x 3.678. The two are written out separately, so an edit to one
        // side has to be repeated by hand on the other.
        Body.m_171599_("belt_r1",
                CubeListBuilder.m_171558_().m_171514_(53, 44)
                        .m_171488_(-0.575F, -1.05F, -0.4994F, 1.0F,
                                2.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-3.678F, 1.7142F, -1.9506F,
                        0.0136F, -0.1544F, -0.8737F));

        // Two boxes stacked at y -0.7959 and -0.4959, which overlap by 0.7. belt_r3 mirrors them
        // at box x -0.35 = -(-0.65 + 1), with the boxes listed in reverse order.
        Body.m_171599_("belt_r2", CubeListBuilder.m_171558_().m_171514_(47, 46).m_171488_(-0.65F,
                -0.7959F, -0.4879F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(47, 46).m_171488_(-0.65F,
                -0.4959F, -0.4879F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.9812F,
                2.4809F, -2.0331F, -0.0383F, -0.1553F, -0.578F));

        Body.m_171599_("belt_r3", CubeListBuilder.m_171558_().m_171514_(47, 46).m_171480_()
                .m_171488_(-0.35F, -0.4959F, -0.4879F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(47, 46).m_171480_()
                .m_171488_(-0.35F, -0.7959F, -0.4879F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(2.9812F, 2.4809F, -2.0331F, -0.0383F, 0.1553F, 0.578F));

        Body.m_171599_("belt_r4", CubeListBuilder.m_171558_().m_171514_(53, 44).m_171480_().m_171488_(-0.45F,
                -0.95F, -0.4994F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.678F,
                1.7142F, -1.9506F, 0.0F, 0.155F, 0.7854F));

        // belt_r5 and belt_r6 mirror each other at pivots ±2.6427 and y 3.4803, with box x -0.4
        // against -0.6.
        Body.m_171599_("belt_r5", CubeListBuilder.m_171558_().m_171514_(47, 43).m_171480_().m_171488_(-0.4F,
                -0.575F, -0.4584F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.6427F,
                3.4803F, -2.0716F, 0.0415F, 0.1328F, 0.2259F));

        Body.m_171599_("belt_r6", CubeListBuilder.m_171558_().m_171514_(47, 43).m_171488_(-0.6F,
                -0.575F, -0.4584F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.6427F,
                3.4803F, -2.0716F, 0.0415F, -0.1328F, -0.2259F));

        // belt_r7 and belt_r8 mirror each other at pivots ±2.6214, with 2-tall boxes at x -0.475
        // and -0.525.
        Body.m_171599_("belt_r7", CubeListBuilder.m_171558_().m_171514_(33, 47).m_171480_()
                .m_171488_(-0.475F, -0.994F, -0.5057F, 1.0F,
                        2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(2.6214F, 4.005F, -2.0313F,
                        0.0035F, 0.0974F, 0.0481F));

        Body.m_171599_("belt_r8",
                CubeListBuilder.m_171558_().m_171514_(33, 47)
                        .m_171488_(-0.525F, -0.994F, -0.5057F, 1.0F,
                                2.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-2.6214F, 4.005F, -2.0313F,
                        0.0035F, -0.0974F, -0.0481F));

        // A 5-tall box from -3.1 to 1.9 about pivot y 7.0502, so about 3.95 to 8.95 before
        // rotation, ending just above the belt row at 9.0017. belt_r10 mirrors it with box x -1.65
        // = -(0.65 + 1).
        Body.m_171599_("belt_r9",
                CubeListBuilder.m_171558_().m_171514_(28, 44).m_171480_()
                        .m_171488_(0.65F, -3.1F, -0.4774F, 1.0F, 5.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171423_(1.3929F, 7.0502F, -1.5216F,
                        -0.002F, 0.0974F, 0.0481F));

        Body.m_171599_("belt_r10",
                CubeListBuilder.m_171558_().m_171514_(28, 44)
                        .m_171488_(-1.65F, -3.1F, -0.4774F, 1.0F, 5.0F,
                                1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-1.3929F, 7.0502F, -1.5216F,
                        -0.002F, -0.0974F, -0.0481F));

        Body.m_171599_("Abs_r2", CubeListBuilder.m_171558_().m_171514_(11, 45).m_171488_(-1.525F, -3.05F,
                -0.475F, 2.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.4429F, 7.0502F,
                -1.6466F, -0.002F, -0.0101F, -0.0483F));

        // Ab5_r1 and Ab5_r2 mirror each other near the bottom, at pivot y 10.0184, with 3-wide
        // boxes at x -1.525 and -1.475 = -(-1.525 + 3).
        Body.m_171599_("Ab5_r1", CubeListBuilder.m_171558_().m_171514_(27, 59).m_171480_()
                .m_171488_(-1.525F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.2894F,
                10.0184F, -1.5835F, -0.0147F, 0.0346F, -0.3489F));

        Body.m_171599_("Ab5_r2", CubeListBuilder.m_171558_().m_171514_(27, 59).m_171488_(-1.475F, -0.5F,
                -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.2894F, 10.0184F, -1.5835F, -0.0147F, -0.0346F, 0.3489F));

        // Pec1_r1 and Pec1_r2 mirror each other at pivots ±0.4316, with y rotations ±0.48 and
        // 4-tall boxes at x -0.275 and -0.725.
        Body.m_171599_("Pec1_r1", CubeListBuilder.m_171558_().m_171514_(23, 41).m_171480_().m_171488_(-0.275F,
                -1.85F, -0.649F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.4316F, 1.95F,
                -1.6536F, 0.0F, 0.48F, 0.0F));

        Body.m_171599_("Pec1_r2", CubeListBuilder.m_171558_().m_171514_(22, 41).m_171488_(-0.725F, -1.85F,
                -0.649F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.4316F, 1.95F, -1.6536F, 0.0F,
                -0.48F, 0.0F));

        // Pec3_r1 and Pec3_r2 rotate only about z (±1.0036), at pivots ±3.7383 near the torso
        // sides at x = ±4, with box x -0.4 against -0.6.
        Body.m_171599_("Pec3_r1", CubeListBuilder.m_171558_().m_171514_(1, 43).m_171480_()
                .m_171488_(-0.4F, -0.65F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.7383F,
                4.3226F, -2.025F, 0.0F, 0.0F, 1.0036F));

        Body.m_171599_("Pec3_r2", CubeListBuilder.m_171558_().m_171514_(1, 43).m_171488_(-0.6F, -0.65F,
                -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.7383F, 4.3226F,
                -2.025F, 0.0F, 0.0F, -1.0036F));

        // The box spans x -1 to 1, which is centred, so Pec3_r3 and Pec3_r4 share the origin. Only
        // their pivot x and y and z rotations differ in sign.
        Body.m_171599_("Pec3_r3", CubeListBuilder.m_171558_().m_171514_(1, 51).m_171480_()
                .m_171488_(-1.0F, -0.5F, -0.4953F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.6861F,
                4.0537F, -1.8247F, 0.1141F, 0.3265F, 0.8522F));

        Body.m_171599_("Pec3_r4", CubeListBuilder.m_171558_().m_171514_(1, 51).m_171488_(-1.0F, -0.5F,
                -0.4953F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.6861F, 4.0537F,
                -1.8247F, 0.1141F, -0.3265F, -0.8522F));

        // The box is centred, spanning -0.5 to 0.5, around pivot x 3.96, so about 3.46 to 4.46
        // before rotation. That sticks out past the torso side at x = 4. Pec9_r2 is the same piece
        // at -3.96.
        Body.m_171599_("Pec9_r1", CubeListBuilder.m_171558_().m_171514_(9, 35).m_171480_()
                .m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.96F,
                0.755F, -1.975F, 0.0F, 0.0F, 0.3927F));

        Body.m_171599_("Pec9_r2", CubeListBuilder.m_171558_().m_171514_(9, 35).m_171488_(-0.5F, -0.5F,
                -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.96F, 0.755F,
                -1.975F, 0.0F, 0.0F, -0.3927F));

        // The arm box at (-3, -2, -2) spans x -3 to 1 around the arm pivot, and cuff details are
        // added near y 6.5 to 9.5. The 1×1×4 box at x -3.25 spans -3.25 to -2.25, standing 0.25
        // out from the outer face at x = -3. The strips at z -2.25 and 1.25 with depth 1 stand
        // 0.25 out from the faces at z = -2 and z = 2.
        PartDefinition RightArm = partDefinition.m_171599_("right_arm",
                CubeListBuilder.m_171558_().m_171514_(40, 16)
                        .m_171488_(-3.0F, -2.0F, -2.0F, 4.0F,
                                12.0F, 4.0F, new CubeDeformation(0.0F))
                        .m_171514_(4, 60)
                        .m_171488_(-3.0F, 8.5F, -2.25F, 3.0F,
                                1.0F, 1.0F, new CubeDeformation(0.0F))
                        .m_171514_(2, 56).m_171480_()
                        .m_171488_(-3.0F, 6.5F, -2.175F, 3.0F,
                                2.0F, 1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false).m_171514_(1, 57)
                        .m_171488_(-3.25F, 8.5F, -2.0F, 1.0F,
                                1.0F, 4.0F, new CubeDeformation(0.0F))
                        .m_171514_(4, 60)
                        .m_171488_(-3.0F, 8.5F, 1.25F, 3.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171514_(2, 56).m_171480_()
                        .m_171488_(-3.0F, 6.5F, 1.175F, 3.0F, 2.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // cube_r1 and cube_r2 form a front-back pair at pivot z ±1.5058, with x rotation ±0.1745
        // and the same z rotation. The left arm's cube_r3 and cube_r4 repeat them at x 1.6726 with
        // z rotation -0.5236.
        RightArm.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(76, 65)
                .m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.6726F,
                4.6462F, 1.5058F, 0.1745F, 0.0F, 0.5236F));

        RightArm.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(76, 65)
                .m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.6726F,
                4.6462F, -1.5058F, -0.1745F, 0.0F, 0.5236F));

        // shooters_r1 and shooters_r2 share pivot (-2.84, 6.625, 0) and z rotation. They mirror
        // front to back: x rotation ±0.48 and box z 0.7528 against -1.7528 = -(0.7528 + 1).
        RightArm.m_171599_("shooters_r1", CubeListBuilder.m_171558_().m_171514_(9, 64)
                .m_171488_(-0.48F, -1.2014F, 0.7528F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-2.84F, 6.625F, 0.0F, 0.48F, 0.0F, 0.0873F));

        RightArm.m_171599_("shooters_r2", CubeListBuilder.m_171558_().m_171514_(9, 64)
                .m_171488_(-0.48F, -1.2014F, -1.7528F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-2.84F, 6.625F, 0.0F, -0.48F, 0.0F, 0.0873F));

        // Two boxes on one pivot. The 1×2×4 box spans the arm's full depth, z -2 to 2. Pivot x
        // -2.84 plus box x -0.51 gives -3.35 to -2.35, which is 0.35 past the outer face.
        RightArm.m_171599_("shooters_r3",
                CubeListBuilder.m_171558_().m_171514_(14, 61)
                        .m_171488_(-0.52F, -1.875F, -1.0F, 1.0F,
                                2.0F, 2.0F, new CubeDeformation(0.0F))
                        .m_171514_(12, 66)
                        .m_171488_(-0.51F, -0.125F, -2.0F, 1.0F,
                                2.0F, 4.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-2.84F, 6.625F, 0.0F,
                        0.0F, 0.0F, 0.0873F));

        // Two 3×2×1 boxes, each wrapped in the mirror pair. Pivot z 1.74 with box z -0.5 gives
        // 1.24 to 2.24 (back). Box z -3.98 gives -2.24 to -1.24 (front).
        RightArm.m_171599_("shooters_r4", CubeListBuilder.m_171558_().m_171514_(2, 56).m_171480_()
                .m_171488_(-1.5F, -1.0F, -0.5F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(2, 56).m_171480_()
                .m_171488_(-1.5F, -1.0F, -3.98F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.7266F,
                6.9476F, 1.74F, 0.0F, 0.0F, 0.1833F));

        // Arm1_r6 and Arm1_r7 form a front-back pair at pivot z ±1.0457, with x rotation ±0.3972.
        // Their box z values mirror: -1.4007 against 0.4007 = -(-1.4007 + 1), and -0.875 against
        // -1.125 = -(-0.875 + 2).
        RightArm.m_171599_("Arm1_r6",
                CubeListBuilder.m_171558_().m_171514_(60, 63)
                        .m_171488_(-0.225F, -0.35F, -1.4007F, 1.0F,
                                1.0F, 1.0F, new CubeDeformation(0.0F))
                        .m_171514_(53, 59)
                        .m_171488_(-0.225F, -0.35F, -0.875F, 1.0F,
                                1.0F, 2.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-3.0865F, 1.0682F, 1.0457F,
                        0.3972F, -0.0234F, -0.2174F));

        RightArm.m_171599_("Arm1_r7", CubeListBuilder.m_171558_().m_171514_(60, 63).m_171488_(-0.225F,
                -0.35F, 0.4007F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(48, 57).m_171488_(-0.225F, -0.35F, -1.125F,
                1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0865F, 1.0682F,
                -1.0457F, -0.3972F, 0.0234F, -0.2174F));

        // Pivot y -1.7521 with a 1-tall box from -0.5 spans -2.2521 to -1.2521, so it rises 0.2521
        // above the arm top at y = -2.
        RightArm.m_171599_("Arm1_r8", CubeListBuilder.m_171558_().m_171514_(68, 49).m_171488_(-1.5F, -0.5F,
                -2.0F, 3.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.865F, -1.7521F, 0.0F, 0.0F, 0.0F, 0.088F));

        // Arm1_r9 and Arm1_r10 form a front-back pair at pivot z ±1.75, with box z -0.6 against
        // -0.4 and the x and y rotations negated.
        RightArm.m_171599_("Arm1_r9", CubeListBuilder.m_171558_().m_171514_(86, 59).m_171488_(-1.575F, -1.0F,
                -0.6F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5456F, -1.0359F, 1.75F, -0.132F, 0.1298F, -0.0172F));

        RightArm.m_171599_("Arm1_r10", CubeListBuilder.m_171558_().m_171514_(86, 59).m_171488_(-1.575F, -1.0F,
                -0.4F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5456F, -1.0359F, -1.75F, 0.132F, -0.1298F, -0.0172F));

        // Arm1_r11, Arm1_r12 and Arm1_r13 are full-depth strips, z -2 to 2, stacked along the
        // outer shoulder. Each has only a z rotation, so its depth stays aligned with the arm.
        RightArm.m_171599_("Arm1_r11", CubeListBuilder.m_171558_().m_171514_(82, 44).m_171488_(-0.5F, -0.5F,
                -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.6956F, -1.7859F, 0.0F, 0.0F, 0.0F, -0.2174F));

        RightArm.m_171599_("Arm1_r12", CubeListBuilder.m_171558_().m_171514_(81, 52).m_171488_(-0.5F, -0.5F,
                -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.8865F, -1.5868F,
                0.0F, 0.0F, 0.0F, 0.1753F));

        RightArm.m_171599_("Arm1_r13", CubeListBuilder.m_171558_().m_171514_(72, 56).m_171488_(-0.65F,
                -0.5F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.7567F, -0.7702F, 0.0F, 0.0F, 0.0F, -0.1301F));

        // Arm1_r14 to Arm1_r17 are small strips on the front and back of the upper shoulder. The
        // left arm repeats them as Arm1_r29, Arm1_r22, Arm1_r21 and Arm1_r20.
        RightArm.m_171599_("Arm1_r14",
                CubeListBuilder.m_171558_().m_171514_(76, 65)
                        .m_171488_(-1.0F, -0.55F, -0.4965F, 2.0F,
                                1.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.1393F, -0.8215F, 1.5465F,
                        0.1778F, 0.0213F, -0.3423F));

        RightArm.m_171599_("Arm1_r15",
                CubeListBuilder.m_171558_().m_171514_(61, 57)
                        .m_171488_(-1.6F, -0.525F, -0.5F, 3.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-1.693F, 0.0454F, 1.7613F,
                        0.1801F, 0.16F, -0.4946F));

        RightArm.m_171599_("Arm1_r16",
                CubeListBuilder.m_171558_().m_171514_(61, 59)
                        .m_171488_(-3.6F, -0.55F, -0.325F, 3.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0143F, -0.9066F, -1.8815F,
                        -0.1779F, -0.0312F, -0.518F));

        RightArm.m_171599_("Arm1_r17",
                CubeListBuilder.m_171558_().m_171514_(56, 53)
                        .m_171488_(-0.6F, -0.55F, -0.2F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-0.0791F, -0.779F, -1.875F,
                        -0.1806F, -0.2577F, -0.3462F));

        // The left arm box at (-1, -2, -2) spans x -1 to 3, the reflection of the right arm's -3
        // to 1. The mirror pair wraps the opposite boxes from the right arm: the (2, 56) strips
        // get it on the right but not here, and the other boxes get it here but not on the right.
        PartDefinition LeftArm = partDefinition.m_171599_("left_arm",
                CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_()
                        .m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F,
                                4.0F, new CubeDeformation(0.0F))
                        .m_171555_(false)
                        .m_171514_(1, 57).m_171480_()
                        .m_171488_(2.25F, 8.5F, -2.0F, 1.0F, 1.0F,
                                4.0F, new CubeDeformation(0.0F))
                        .m_171555_(false).m_171514_(4, 60).m_171480_()
                        .m_171488_(0.0F, 8.5F, -2.25F, 3.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false).m_171514_(2, 56)
                        .m_171488_(0.0F, 6.5F, -2.175F, 3.0F, 2.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171514_(4, 60).m_171480_()
                        .m_171488_(0.0F, 8.5F, 1.25F, 3.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false).m_171514_(2, 56)
                        .m_171488_(0.0F, 6.5F, 1.175F, 3.0F, 2.0F,
                                1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Same two boxes as shooters_r4, without the mirror pair. The pivot x is 1.7266 and the z
        // rotation is -0.1833.
        LeftArm.m_171599_("shooters_r5", CubeListBuilder.m_171558_().m_171514_(2, 56)
                .m_171488_(-1.5F, -1.0F, -0.5F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(2, 56)
                .m_171488_(-1.5F, -1.0F, -3.98F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.7266F, 6.9476F, 1.74F, 0.0F, 0.0F, -0.1833F));

        // Mirrors shooters_r3 with the boxes in reverse order: -0.49 = -(-0.51 + 1) and -0.48 =
        // -(-0.52 + 1). Pivot x and z rotation are negated.
        LeftArm.m_171599_("shooters_r6", CubeListBuilder.m_171558_().m_171514_(12, 66).m_171480_()
                .m_171488_(-0.49F, -0.125F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(14, 61).m_171480_()
                .m_171488_(-0.48F, -1.875F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.84F, 6.625F, 0.0F, 0.0F, 0.0F, -0.0873F));

        // shooters_r7 and shooters_r8 mirror shooters_r2 and shooters_r1, with box x -0.52 =
        // -(-0.48 + 1).
        LeftArm.m_171599_("shooters_r7", CubeListBuilder.m_171558_().m_171514_(9, 64).m_171480_()
                .m_171488_(-0.52F, -1.2014F, -1.7528F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.84F, 6.625F, 0.0F, -0.48F, 0.0F, -0.0873F));

        LeftArm.m_171599_("shooters_r8", CubeListBuilder.m_171558_().m_171514_(9, 64).m_171480_()
                .m_171488_(-0.52F, -1.2014F, 0.7528F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.84F, 6.625F, 0.0F, 0.48F, 0.0F, -0.0873F));

        // Mirrors Arm1_r7 with the boxes in reverse order, with x origin -0.775 = -(-0.225 + 1).
        LeftArm.m_171599_("Arm1_r18", CubeListBuilder.m_171558_().m_171514_(48, 57).m_171480_().m_171488_(-0.775F,
                -0.35F, -1.125F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(60, 63).m_171480_()
                .m_171488_(-0.775F, -0.35F, 0.4007F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.0865F, 1.0682F,
                -1.0457F, -0.3972F, -0.0234F, 0.2174F));

        LeftArm.m_171599_("Arm1_r19", CubeListBuilder.m_171558_().m_171514_(60, 63).m_171480_()
                .m_171488_(-0.775F, -0.35F, -1.4007F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(53, 59).m_171480_()
                .m_171488_(-0.775F, -0.35F, -0.875F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.0865F, 1.0682F,
                1.0457F, 0.3972F, 0.0234F, 0.2174F));

        LeftArm.m_171599_("Arm1_r20", CubeListBuilder.m_171558_().m_171514_(56, 53).m_171480_()
                .m_171488_(-0.4F, -0.55F, -0.2F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0791F, -0.779F, -1.875F, -0.1806F, 0.2577F, 0.3462F));

        // Mirrors Arm1_r16: box x 0.6 = -(-3.6 + 3), and pivot x, y rotation and z rotation are
        // negated.
        LeftArm.m_171599_("Arm1_r21", CubeListBuilder.m_171558_().m_171514_(61, 59).m_171480_()
                .m_171488_(0.6F, -0.55F, -0.325F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.0143F, -0.9066F, -1.8815F, -0.1779F, 0.0312F, 0.518F));

        LeftArm.m_171599_("Arm1_r22", CubeListBuilder.m_171558_().m_171514_(61, 57).m_171480_()
                .m_171488_(-1.4F, -0.525F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.693F, 0.0454F, 1.7613F, 0.1801F, -0.16F, 0.4946F));

        LeftArm.m_171599_("Arm1_r23", CubeListBuilder.m_171558_().m_171514_(72, 56).m_171480_()
                .m_171488_(-0.35F, -0.5F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.7567F, -0.7702F, 0.0F, 0.0F, 0.0F, 0.1301F));

        LeftArm.m_171599_("Arm1_r24", CubeListBuilder.m_171558_().m_171514_(81, 52).m_171480_()
                .m_171488_(-0.5F, -0.5F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.8865F, -1.5868F,
                0.0F, 0.0F, 0.0F, -0.1753F));

        LeftArm.m_171599_("Arm1_r25", CubeListBuilder.m_171558_().m_171514_(82, 44).m_171480_()
                .m_171488_(-0.5F, -0.5F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.6956F, -1.7859F, 0.0F, 0.0F, 0.0F, 0.2174F));

        // Arm1_r26 and Arm1_r27 mirror Arm1_r10 and Arm1_r9, with box x -2.425 = -(-1.575 + 4).
        LeftArm.m_171599_("Arm1_r26", CubeListBuilder.m_171558_().m_171514_(86, 59).m_171480_()
                .m_171488_(-2.425F, -1.0F, -0.4F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.5456F, -1.0359F, -1.75F, 0.132F, 0.1298F, 0.0172F));

        LeftArm.m_171599_("Arm1_r27", CubeListBuilder.m_171558_().m_171514_(86, 59).m_171480_()
                .m_171488_(-2.425F, -1.0F, -0.6F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.5456F, -1.0359F, 1.75F, -0.132F, -0.1298F, 0.0172F));

        LeftArm.m_171599_("Arm1_r28", CubeListBuilder.m_171558_().m_171514_(68, 49).m_171480_()
                .m_171488_(-1.5F, -0.5F, -2.0F, 3.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.865F, -1.7521F, 0.0F, 0.0F, 0.0F, -0.088F));

        LeftArm.m_171599_("Arm1_r29", CubeListBuilder.m_171558_().m_171514_(76, 65).m_171480_()
                .m_171488_(-1.0F, -0.55F, -0.4965F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.1393F, -0.8215F, 1.5465F, 0.1778F, -0.0213F, 0.3423F));

        // cube_r3 and cube_r4 mirror cube_r1 and cube_r2. Pivot x becomes 1.6726, and the z
        // rotation becomes -0.5236.
        LeftArm.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(76, 65).m_171480_()
                .m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.6726F, 4.6462F, 1.5058F, 0.1745F, 0.0F, -0.5236F));

        LeftArm.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(76, 65).m_171480_()
                .m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.6726F, 4.6462F, -1.5058F, -0.1745F, 0.0F, -0.5236F));

        // The leg box at (-2, 0, -2) spans -2 to 2 on x and z and 0 to 12 on y. The 2×1×1 strip at
        // z -2.05 stands 0.05 out from the front face and covers y 7.625 to 8.625.
        PartDefinition RightLeg = partDefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F,
                0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(3, 82).m_171488_(-1.0F, 7.625F,
                -2.05F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // leg_r1 and leg_r2 sit at pivots ±1.35, 7.75, -1.675. Their box z runs -0.375 to 0.625,
        // giving -2.05 to -1.05, so their front lines up with the strip above.
        RightLeg.m_171599_("leg_r1", CubeListBuilder.m_171558_().m_171514_(9, 78).m_171480_()
                .m_171488_(-0.5F, -0.425F, -0.375F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.35F, 7.75F, -1.675F, 0.2013F, -0.0026F, -0.4018F));

        RightLeg.m_171599_("leg_r2", CubeListBuilder.m_171558_().m_171514_(9, 78)
                .m_171488_(-0.5F, -0.425F, -0.375F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.35F, 7.75F, -1.675F, 0.2013F, 0.0026F, 0.4018F));

        // Same boxes as the right leg, both wrapped in the mirror pair. The base box and the strip
        // are centred on x, so their origins do not change.
        PartDefinition LeftLeg = partDefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_()
                .m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(3, 82).m_171480_()
                .m_171488_(-1.0F, 7.625F, -2.05F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The left leg's children copy the right leg's exactly: leg_r3 has leg_r2's values and
        // leg_r4 has leg_r1's, including which one is wrapped.
        LeftLeg.m_171599_("leg_r3", CubeListBuilder.m_171558_().m_171514_(9, 78)
                .m_171488_(-0.5F, -0.425F, -0.375F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.35F, 7.75F, -1.675F, 0.2013F, 0.0026F, 0.4018F));

        LeftLeg.m_171599_("leg_r4", CubeListBuilder.m_171558_().m_171514_(9, 78).m_171480_()
                .m_171488_(-0.5F, -0.425F, -0.375F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.35F, 7.75F, -1.675F, 0.2013F, -0.0026F, -0.4018F));

        // Texture offsets above reach u 99 and v 96. With a box's unwrapped area being 2 × (width
        // + depth) wide and depth + height tall, the texture paired with this mesh must be at
        // least 103 wide (99 + 4) and 98 tall (96 + 2).
        return meshDefinition;
    }

    /**
     * Lets the base class pose the model first. Then, for an ArmorStand only, it overwrites the
     * rotations of six inherited parts with the stand's stored angles, each multiplied by the
     * degrees-to-radians factor 0.017453292; a stored 90 becomes about 1.5708. Any other entity
     * keeps exactly what the super call produced.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Must stay first: the branch below only overwrites, so running it before the super call
        // would let the base pose replace the stand's angles.
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        // On armor stands the parts follow the stand's configured pose
        if (entity instanceof ArmorStand armorStand) {
            // The three components of m_31680_() feed f_104203_, f_104204_ and f_104205_ in the
            // order m_123156_, m_123157_, m_123158_. The same order is repeated for every part
            // below.
            this.f_102808_.f_104203_ = 0.017453292F * armorStand.m_31680_().m_123156_();
            this.f_102808_.f_104204_ = 0.017453292F * armorStand.m_31680_().m_123157_();
            this.f_102808_.f_104205_ = 0.017453292F * armorStand.m_31680_().m_123158_();
            // Position is set as well as rotation, so any position the super call left on
            // f_102808_ is replaced by (0, 1, 0).
            this.f_102808_.m_104227_(0.0F, 1.0F, 0.0F);
            // Each part reads its own getter on the stand: f_102810_ from m_31685_(), f_102812_
            // from m_31688_(), f_102811_ from m_31689_(), f_102814_ from m_31691_() and f_102813_
            // from m_31694_(). Pairing a part with the wrong getter shows another part's angles.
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
            // The two parts set here get positions (1.9, 11, 0) and (-1.9, 11, 0), mirror images
            // across x = 0.
            this.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
            this.f_102813_.f_104203_ = 0.017453292F * armorStand.m_31694_().m_123156_();
            this.f_102813_.f_104204_ = 0.017453292F * armorStand.m_31694_().m_123157_();
            this.f_102813_.f_104205_ = 0.017453292F * armorStand.m_31694_().m_123158_();
            this.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
            // Runs last, so f_102809_ is given f_102808_ after f_102808_ holds the stand's angles
            // and position. Moving this line earlier would pass along the pose from the super
            // call.
            this.f_102809_.m_104315_(this.f_102808_);
        }

    }

    /**
     * Copies six scalar fields and seven parts from another humanoid model, so that drawing this
     * model afterwards matches that model's pose. renderArm relies on this before drawing one arm.
     */
    public void copyPropertiesFrom(HumanoidModel<T> model) {
        // The scalar fields are plain assignments. A null model throws NullPointerException at
        // this first read, before any part is touched.
        this.f_102608_ = model.f_102608_;
        this.f_102609_ = model.f_102609_;
        this.f_102610_ = model.f_102610_;
        this.f_102815_ = model.f_102815_;
        this.f_102816_ = model.f_102816_;
        this.f_102817_ = model.f_102817_;
        // Each part here is handed the part with the same field from model, f_102808_ through
        // f_102814_ in turn, so the pairing depends on both models keeping those fields in
        // matching roles.
        this.f_102808_.m_104315_(model.f_102808_);
        this.f_102809_.m_104315_(model.f_102809_);
        this.f_102810_.m_104315_(model.f_102810_);
        this.f_102811_.m_104315_(model.f_102811_);
        this.f_102812_.m_104315_(model.f_102812_);
        this.f_102813_.m_104315_(model.f_102813_);
        this.f_102814_.m_104315_(model.f_102814_);
    }

    /**
     * Draws the six parts the constructor stored, in the order head, body, right arm, left arm,
     * right leg, left leg, with the caller's light, overlay, colour and alpha. The detail pieces
     * are children of these parts, so they are drawn through them. A root-level part outside these
     * six is not drawn by this method.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
                               float red, float green, float blue, float alpha) {

        // Every call writes into the same vertexConsumer, so the order here decides only the order
        // in which each part's vertices are appended.
        Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);

        RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Draws a single arm after copying model's pose onto this model. Unlike m_7695_, the alpha is
     * fixed at 1.0F and the overlay at OverlayTexture.f_118083_ rather than taken from the caller.
     */
    @Override
    public void renderArm(EntityModelSet modelSet, HumanoidArm side, PoseStack poseStack, VertexConsumer buffer, int packedLightIn, HumanoidModel<T> model, float red, float green, float blue) {
        // Must run before drawing, or the arm keeps whatever pose this model last had.
        this.copyPropertiesFrom(model);
        // Any side other than RIGHT takes the else branch; since == does not throw, a null side
        // lands there too.
        if (side == HumanoidArm.RIGHT) {
            // Draws f_102811_, the part that m_6973_ gives m_31689_()'s angles on an armor stand.
            this.f_102811_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
        } else {
            // The other side draws f_102812_, the part that m_6973_ gives m_31688_()'s angles on
            // an armor stand.
            this.f_102812_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
        }

    }

}
