/*
 * Builds and draws a humanoid suit model. The static createMesh defines a part tree of head, body,
 * arms and legs with many small child pieces, plus separate glider and cape trees. The
 * constructors fetch a root part keyed by LAYER_LOCATION, resize its parts and keep handles on six
 * of them. m_6973_ lets the superclass pose the model, then overrides it from an armor stand's
 * stored angles. m_7695_ draws the six kept parts after setting the wrist blades from the stored
 * entity's cloak state, and renderArm copies another model's pose before drawing one arm.
 */
package com.ralnonia.legends.superheroes.client.models.suits.batman;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.client.renders.ILegendsModelPart;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;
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
import net.minecraft.world.entity.player.Player;

/**
 * The humanoid part fields used below, such as f_102808_ and f_102811_, are inherited through
 * LegendsHumanoidModel rather than declared here. ICape's three methods supply a cape texture, a
 * scale pair and a hidden check. T is bounded by LivingEntity, so m_6973_ can test the posed
 * entity against ArmorStand and isCapeHidden can test against Player.
 */
public class BatmanDarkKnightModel<T extends LivingEntity> extends LegendsHumanoidModel<T> implements ICape {

    /**
     * Set only by the first constructor; a model built through the second constructor keeps it
     * null. m_7695_ reads this field, not the entity being rendered, so one instance follows the
     * cloak state of the entity it was built for. A null value means the blade flags are never
     * touched.
     */
    private Entity entity;

    /**
     * Static and shared by every instance: namespace legends_superheroes, path
     * batman_dark_knight_model, layer main. The first constructor passes it to m_171103_ to obtain
     * the root ModelPart.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes", "batman_dark_knight_model"), "main");

    /**
     * Built once per model instance and returned unchanged by getCapeTexture for every entity.
     */
    private final ResourceLocation CAPE = new ResourceLocation("legends_superheroes", "textures/suits/batman_dark_knight/cape.png");

    /**
     * Handles on the six root children named head, body, right_arm, left_arm, right_leg and
     * left_leg, resolved once in the constructor. m_7695_ draws exactly these six. RightArm and
     * LeftArm are also used to reach the two blade children by name.
     */
    private final ModelPart Head;
    private final ModelPart Body;
    private final ModelPart RightArm;
    private final ModelPart LeftArm;
    private final ModelPart RightLeg;
    private final ModelPart LeftLeg;

    /**
     * Resolves the root part for LAYER_LOCATION through Minecraft.m_91087_().m_167973_().m_171103_
     * and hands it, with the size, to the main constructor. It then records the entity that
     * m_7695_ checks for the blade toggle.
     */
    public BatmanDarkKnightModel(Entity entity, float size) {
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
        // Assigned after the delegating call because Java requires this(...) to come first. During
        // the main constructor's body the field is still null, which has no effect there because
        // only m_7695_ reads it.
        this.entity = entity;
    }

    /**
     * Takes an already built root and a size. It hands a deformation of that size to the parts
     * first, then caches six named children. Either way the deformation reaches every part that
     * passes the filter below.
     */
    public BatmanDarkKnightModel(ModelPart root, float size) {
        super(root, RenderType::m_110446_);
        // Streams root.m_171331_(), drops parts for which m_171326_() is true, and casts every
        // remaining part to ILegendsModelPart so setSize can give it a fresh
        // CubeDeformation(size). The cast is checked only at run time, so a part that does not
        // implement ILegendsModelPart throws ClassCastException here. Skipped parts get no setSize
        // call. Each part receives its own deformation object, not a shared one.
        root.m_171331_().filter(modelPart -> !modelPart.m_171326_())
                .forEach(part -> ((ILegendsModelPart) part).setSize(new CubeDeformation(size)));
        // These strings must match the names createMesh passes to m_171599_ on the mesh root.
        // Renaming a part there means renaming it here too.
        this.Head = root.m_171324_("head");
        this.Body = root.m_171324_("body");
        this.RightArm = root.m_171324_("right_arm");
        this.LeftArm = root.m_171324_("left_arm");
        this.RightLeg = root.m_171324_("right_leg");
        this.LeftLeg = root.m_171324_("left_leg");
    }

    /**
     * Builds the whole part tree from scratch on every call; nothing is cached. The size argument
     * reaches only HumanoidModel.m_170681_; every cube added below carries its own
     * CubeDeformation, 0.0F for all but the head's second cube. Left and right pieces come in
     * mirrored pairs. Pivot x changes sign, and of the three trailing pose values the last two
     * change sign. One copy, usually the one at positive x, chains m_171480_() before its box and
     * m_171555_(false) after it. For the box start, the mirror of x0 with width w is -(x0 + w).
     */
    public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
        // Starts from the superclass mesh. The m_171599_ calls below then add parts to its root
        // under the names head, body, right_arm, left_arm, right_leg and left_leg, which the
        // constructor later looks up.
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
        // Eight parts hang directly off this root: head, body, the two arms, the two legs, glider
        // and CloakUp. Every other part is nested under one of them.
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Two boxes over the same six values (-4, -8, -4, 8, 8, 8). The first has deformation 0.0F
        // and reads the (0, 0) pair from m_171514_; the second has 0.5F and reads (32, 0). A
        // CubeDeformation grows the box by its value on every side, so the second spans -4.5 to
        // 4.5 across and encloses the first.
        PartDefinition Head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
                .m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // A lone piece posed with all six m_171423_ values, unlike the three-value m_171419_
        // poses. It has no mirrored partner on the head.
        Head.m_171599_("Mask8_r1", CubeListBuilder.m_171558_().m_171514_(25, 71).m_171488_(-0.75F, -0.775F, -0.575F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.1274F, -3.3241F, -3.8961F, -0.4466F, -0.7368F, 0.3121F));

        // Pairs with Mask16_r3: pivots at x 1.5684 and -1.5684, with the last angle 0.2618 flipped
        // in sign. Box starts of -1.3 and -1.7 with width 3 cover -1.3..1.7 and -1.7..1.3 about
        // their pivots, since -(-1.3 + 3) = -1.7. Both read the (23, 52) pair; this one chains
        // m_171480_().
        Head.m_171599_("Mask16_r1", CubeListBuilder.m_171558_().m_171514_(23, 52).m_171480_().m_171488_(-1.3F, -0.725F, -0.3F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.5684F, -4.2227F, -4.1F, -0.5236F, 0.0F, -0.2618F));

        // Two one-unit boxes at (38, 67) that start 0.275 apart on x, under one pose. Mask16_r4
        // mirrors them with starts -0.775 and -0.5, since -(-0.225 + 1) = -0.775 and -(-0.5 + 1) =
        // -0.5. The second and third angles flip sign between the two parts.
        Head.m_171599_("Mask16_r2", CubeListBuilder.m_171558_().m_171514_(38, 67).m_171480_().m_171488_(-0.5F, -0.1F, -0.35F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(38, 67).m_171480_().m_171488_(-0.225F, -0.1F, -0.35F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.4072F, -4.5829F, -3.8031F, -0.3128F, 0.0332F, 0.8833F));

        Head.m_171599_("Mask16_r3", CubeListBuilder.m_171558_().m_171514_(23, 52).m_171488_(-1.7F, -0.725F, -0.3F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5684F, -4.2227F, -4.1F, -0.5236F, 0.0F, 0.2618F));

        Head.m_171599_("Mask16_r4", CubeListBuilder.m_171558_().m_171514_(38, 67).m_171488_(-0.775F, -0.1F, -0.35F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(38, 67).m_171488_(-0.5F, -0.1F, -0.35F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.4072F, -4.5829F, -3.8031F, -0.3128F, -0.0332F, -0.8833F));

        // Pairs with Mask1_r2. Box starts -2.25 and -0.75 with width 3 give -2.25..0.75 and
        // -0.75..2.25 around pivots at x ±2.4878. The small trailing angles 0.0044 and 0.0019 flip
        // sign between the two.
        Head.m_171599_("Mask1_r1", CubeListBuilder.m_171558_().m_171514_(22, 55).m_171480_().m_171488_(-2.25F, -0.55F, -0.55F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.4878F, -2.4498F, -3.6243F, -0.1719F, 0.0044F, 0.0019F));

        Head.m_171599_("Mask1_r2", CubeListBuilder.m_171558_().m_171514_(22, 55).m_171488_(-0.75F, -0.55F, -0.55F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.4878F, -2.4498F, -3.6243F, -0.1719F, -0.0044F, -0.0019F));

        // Zero-rotation piece at pivot x -2.0 with a box starting at 1.0. With width 2 it spans
        // -1.0..1.0 in head space, centred on x = 0, so it needs no partner.
        Head.m_171599_("Mask8_r2", CubeListBuilder.m_171558_().m_171514_(18, 66).m_171488_(1.0F, -1.8F, -0.525F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -2.5F, -3.6F, 0.0F, 0.0F, 0.0F));

        // Mask12, Mask11 and Mask10 each come as a pair on opposite sides of the head, and all
        // read (1, 92). For Mask12_r1, pivot y -8.0648 plus box start -2.575 gives -10.6398, and
        // height 3 ends it at -7.6398, above the head box's top at y -8.
        Head.m_171599_("Mask12_r1", CubeListBuilder.m_171558_().m_171514_(1, 92).m_171488_(-0.15F, -2.575F, -0.325F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.8F, -8.0648F, -0.375F, 0.0F, 0.0F, 0.0F));

        Head.m_171599_("Mask11_r1", CubeListBuilder.m_171558_().m_171514_(1, 92).m_171488_(-0.475F, -2.075F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.6578F, -8.4655F, -0.8195F, -0.288F, 0.0F, 0.0873F));

        Head.m_171599_("Mask10_r1", CubeListBuilder.m_171558_().m_171514_(1, 92).m_171480_().m_171488_(-0.3119F, -6.15F, -0.575F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.8119F, -4.4398F, -0.125F, 0.0F, 0.0F, -0.0873F));

        Head.m_171599_("Mask11_r2", CubeListBuilder.m_171558_().m_171514_(1, 92).m_171480_().m_171488_(-0.525F, -2.075F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.6578F, -8.4655F, -0.8195F, -0.288F, 0.0F, -0.0873F));

        Head.m_171599_("Mask12_r2", CubeListBuilder.m_171558_().m_171514_(1, 92).m_171480_().m_171488_(-0.85F, -2.575F, -0.325F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.8F, -8.0648F, -0.375F, 0.0F, 0.0F, 0.0F));

        Head.m_171599_("Mask10_r2", CubeListBuilder.m_171558_().m_171514_(1, 92).m_171488_(-0.6881F, -6.15F, -0.575F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.8119F, -4.4398F, -0.125F, 0.0F, 0.0F, 0.0873F));

        // A 1 by 8 by 8 plate at pivot x 3.7369, paired with Mask5_r1 at -3.7369. Box start -0.5
        // puts this one at 3.2369..4.2369, straddling the head box's face at x = 4.
        Head.m_171599_("Mask9_r1", CubeListBuilder.m_171558_().m_171514_(8, 84).m_171480_().m_171488_(-0.5F, -2.1F, -4.05F, 1.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.7369F, -5.6898F, -0.125F, 0.0F, 0.0F, 0.0F));

        // Pivot x -2.0 plus box start -2.0, with width 8, puts this strip at -4.0..4.0, the full
        // head width. It is therefore centred and unpaired.
        Head.m_171599_("Mask7_r1", CubeListBuilder.m_171558_().m_171514_(0, 71).m_171488_(-2.0F, -5.125F, -0.475F, 8.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -2.85F, -3.75F, 0.0F, 0.0F, 0.0F));

        Head.m_171599_("Mask5_r1", CubeListBuilder.m_171558_().m_171514_(8, 84).m_171488_(-0.5F, -2.1F, -4.05F, 1.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.7369F, -5.6898F, -0.125F, 0.0F, 0.0F, 0.0F));

        // Pairs with Mask3_r2. Pivots ±2.935 with box starts -0.6 and -0.4 and width 1 give
        // 2.335..3.335 and -3.335..-2.335.
        Head.m_171599_("Mask3_r1", CubeListBuilder.m_171558_().m_171514_(19, 58).m_171480_().m_171488_(-0.6F, -1.555F, -0.475F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.935F, -1.25F, -3.575F, 0.0F, 0.0F, 0.0F));

        Head.m_171599_("Mask3_r2", CubeListBuilder.m_171558_().m_171514_(19, 58).m_171488_(-0.4F, -1.555F, -0.475F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.935F, -1.25F, -3.575F, 0.0F, 0.0F, 0.0F));

        // One builder holds the main body box plus sixteen small boxes, all sharing the body's
        // single pose. Pieces that need their own angles are added below as named children
        // instead. The two one-unit (1, 58) boxes start at -1.025 and 0.025, covering
        // -1.025..-0.025 and 0.025..1.025 with a 0.05 gap at the centre line.
        PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(16, 36).m_171488_(-0.5F, 0.75F, -2.375F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(1, 58).m_171488_(-1.025F, 1.6351F, -2.6078F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(1, 58).m_171480_().m_171488_(0.025F, 1.6351F, -2.6078F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(18, 41).m_171488_(-1.5F, 9.75F, -2.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(33, 36).m_171488_(-0.5F, 10.175F, -2.625F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(26, 40).m_171488_(-0.75F, 10.175F, -2.6F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(26, 40).m_171488_(-0.5F, 9.925F, -2.6F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(26, 40).m_171488_(-0.5F, 10.425F, -2.6F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(26, 40).m_171488_(-0.25F, 10.175F, -2.6F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(30, 39).m_171488_(0.256F, 10.8025F, -2.375F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(20, 44).m_171488_(-1.0F, 10.625F, -2.475F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(49, 52).m_171480_().m_171488_(-4.406F, 9.2275F, -2.025F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(49, 52).m_171488_(3.406F, 9.2275F, -2.025F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(30, 39).m_171480_().m_171488_(-1.256F, 10.8025F, -2.375F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(24, 58).m_171488_(-1.0F, 10.75F, -2.3F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(70, 62).m_171488_(-4.5F, -0.2F, 1.125F, 9.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // A single centred strip: its box spans -4.0..4.0 across, at pose z 2.75 with only the
        // first angle set, -0.1309.
        Body.m_171599_("CapeTop11_r1", CubeListBuilder.m_171558_().m_171514_(93, 59).m_171488_(-4.0F, -1.25F, -1.25F, 8.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 1.9F, 2.75F, -0.1309F, 0.0F, 0.0F));

        // Pairs with legg_r2. Both are children of the body, not of the legs, so they follow the
        // body's pose. Pivots sit at x ±3.175 and y 11.6, inside the body box's 0..12 height.
        Body.m_171599_("legg_r1", CubeListBuilder.m_171558_().m_171514_(25, 64).m_171480_().m_171488_(-0.925F, -0.925F, -2.0F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.175F, 11.6F, -0.15F, 0.0F, 0.0F, 0.1745F));

        Body.m_171599_("legg_r2", CubeListBuilder.m_171558_().m_171514_(25, 64).m_171488_(-1.075F, -0.925F, -2.0F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.175F, 11.6F, -0.15F, 0.0F, 0.0F, -0.1745F));

        // Pairs: abs_r1/r8, r2/r7, r3/r4, r5/r6 and r15/r16. In each pair, pivot x and the last
        // two angles flip sign. abs_r2, r3, r4 and r7 offset their boxes by 0.61 on z from pivots
        // at z -2.6, so each 1-deep box covers -1.99..-0.99.
        Body.m_171599_("abs_r1", CubeListBuilder.m_171558_().m_171514_(35, 47).m_171480_().m_171488_(-1.65F, -0.6F, -0.3F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.7706F, 7.4033F, -1.75F, 0.2618F, 0.0F, 0.3927F));

        Body.m_171599_("abs_r2", CubeListBuilder.m_171558_().m_171514_(32, 50).m_171480_().m_171488_(-0.7F, -1.2F, 0.61F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.8956F, 7.6533F, -2.6F, -0.1772F, -0.1719F, 0.0306F));

        Body.m_171599_("abs_r3", CubeListBuilder.m_171558_().m_171514_(32, 50).m_171488_(-1.3F, -0.8F, 0.61F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.8956F, 9.6467F, -2.6F, 0.1772F, 0.1719F, 0.0306F));

        Body.m_171599_("abs_r4", CubeListBuilder.m_171558_().m_171514_(32, 50).m_171480_().m_171488_(-0.7F, -0.8F, 0.61F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.8956F, 9.6467F, -2.6F, 0.1772F, -0.1719F, -0.0306F));

        Body.m_171599_("abs_r5", CubeListBuilder.m_171558_().m_171514_(32, 54).m_171480_().m_171488_(-0.35F, -0.85F, -0.575F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.0803F, 8.8195F, -1.4567F, -0.0545F, -0.0971F, -0.0978F));

        Body.m_171599_("abs_r6", CubeListBuilder.m_171558_().m_171514_(32, 54).m_171488_(-1.65F, -0.85F, -0.575F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0803F, 8.8195F, -1.4567F, -0.0545F, 0.0971F, 0.0978F));

        Body.m_171599_("abs_r7", CubeListBuilder.m_171558_().m_171514_(32, 50).m_171488_(-1.3F, -1.2F, 0.61F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.8956F, 7.6533F, -2.6F, -0.1772F, 0.1719F, -0.0306F));

        Body.m_171599_("abs_r8", CubeListBuilder.m_171558_().m_171514_(35, 47).m_171488_(-1.35F, -0.6F, -0.3F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.7706F, 7.4033F, -1.75F, 0.2618F, 0.0F, -0.3927F));

        // Three 1 by 1 by 4 pieces per side at x ±4.5206 and y 6.5283, 7.7533 and 8.9033, steps of
        // 1.225 then 1.15. abs_r9/r14, r11/r10 and r13/r12 are the matching pairs, and each has
        // ±0.1309 as its only angle.
        Body.m_171599_("abs_r9", CubeListBuilder.m_171558_().m_171514_(38, 51).m_171488_(0.325F, -0.275F, -0.35F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.5206F, 7.7533F, -1.75F, 0.0F, 0.0F, -0.1309F));

        Body.m_171599_("abs_r10", CubeListBuilder.m_171558_().m_171514_(38, 51).m_171480_().m_171488_(-1.325F, -0.275F, -0.35F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.5206F, 6.5283F, -1.75F, 0.0F, 0.0F, 0.1309F));

        Body.m_171599_("abs_r11", CubeListBuilder.m_171558_().m_171514_(38, 51).m_171488_(0.325F, -0.275F, -0.35F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.5206F, 6.5283F, -1.75F, 0.0F, 0.0F, -0.1309F));

        Body.m_171599_("abs_r12", CubeListBuilder.m_171558_().m_171514_(38, 51).m_171480_().m_171488_(-1.325F, -0.275F, -0.35F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.5206F, 8.9033F, -1.75F, 0.0F, 0.0F, 0.1309F));

        Body.m_171599_("abs_r13", CubeListBuilder.m_171558_().m_171514_(38, 51).m_171488_(0.325F, -0.275F, -0.35F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.5206F, 8.9033F, -1.75F, 0.0F, 0.0F, -0.1309F));

        Body.m_171599_("abs_r14", CubeListBuilder.m_171558_().m_171514_(38, 51).m_171480_().m_171488_(-1.325F, -0.275F, -0.35F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.5206F, 7.7533F, -1.75F, 0.0F, 0.0F, 0.1309F));

        // Same angles as abs_r1 and abs_r8, but the pivots sit 1.25 higher: y 6.1533 against
        // 7.4033. The box y start is -0.5 instead of -0.6.
        Body.m_171599_("abs_r15", CubeListBuilder.m_171558_().m_171514_(35, 47).m_171480_().m_171488_(-1.65F, -0.5F, -0.35F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.7706F, 6.1533F, -1.75F, 0.2618F, 0.0F, 0.3927F));

        Body.m_171599_("abs_r16", CubeListBuilder.m_171558_().m_171514_(35, 47).m_171488_(-1.35F, -0.5F, -0.35F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.7706F, 6.1533F, -1.75F, 0.2618F, 0.0F, -0.3927F));

        // belt_r1..r7 sit at negative x and belt_r8..r14 mirror them at positive x (r1/r12,
        // r2/r13, r3/r9, r4/r11, r5/r10, r6/r8, r7/r14). All sit between y 10 and 11.25, above the
        // body box's lower edge at 12. On the belt it is mostly the negative-x copy that chains
        // m_171480_().
        Body.m_171599_("belt_r1", CubeListBuilder.m_171558_().m_171514_(27, 42).m_171480_().m_171488_(-0.4F, -0.6F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.306F, 10.0525F, -1.85F, 0.0F, 0.0F, 0.3054F));

        Body.m_171599_("belt_r2", CubeListBuilder.m_171558_().m_171514_(28, 36).m_171480_().m_171488_(-0.35F, -0.4F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.4784F, 10.9459F, -1.825F, 0.0F, 0.0F, 0.5672F));

        // Two one-unit boxes starting at x 0.0625 and -1.0625 cover 0.0625..1.0625 and
        // -1.0625..-0.0625, leaving a 0.125 gap around the pivot. belt_r9 keeps the same x starts
        // but swaps which y start goes with which.
        Body.m_171599_("belt_r3", CubeListBuilder.m_171558_().m_171514_(21, 47).m_171488_(0.0625F, -0.3125F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(21, 47).m_171488_(-1.0625F, -0.3375F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.8332F, 11.1489F, -1.7033F, -0.2618F, 0.0F, 0.1309F));

        Body.m_171599_("belt_r4", CubeListBuilder.m_171558_().m_171514_(27, 46).m_171480_().m_171488_(-1.2F, -1.175F, -0.525F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.581F, 10.6275F, -1.65F, 0.0F, 0.0F, 0.1309F));

        Body.m_171599_("belt_r5", CubeListBuilder.m_171558_().m_171514_(21, 47).m_171480_().m_171488_(-0.05F, -1.425F, -0.325F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(21, 47).m_171480_().m_171488_(-1.175F, -1.45F, -0.325F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.6573F, 10.4409F, -1.675F, 0.2618F, 0.0F, 0.1309F));

        // belt_r6 and its partner belt_r8 are the only belt pieces with all three angles non-zero.
        // Between the two, the last two angles flip sign.
        Body.m_171599_("belt_r6", CubeListBuilder.m_171558_().m_171514_(33, 42).m_171480_().m_171488_(-0.5F, -0.95F, -0.45F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-4.056F, 10.1775F, -1.9F, 0.0368F, 0.5226F, 0.1036F));

        Body.m_171599_("belt_r7", CubeListBuilder.m_171558_().m_171514_(22, 37).m_171480_().m_171488_(-0.175F, -0.675F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.0F, 11.25F, -1.975F, 0.0F, 0.0F, -0.5236F));

        Body.m_171599_("belt_r8", CubeListBuilder.m_171558_().m_171514_(33, 42).m_171488_(-0.5F, -0.95F, -0.45F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.056F, 10.1775F, -1.9F, 0.0368F, -0.5226F, -0.1036F));

        Body.m_171599_("belt_r9", CubeListBuilder.m_171558_().m_171514_(21, 47).m_171480_().m_171488_(0.0625F, -0.3375F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(21, 47).m_171480_().m_171488_(-1.0625F, -0.3125F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.8332F, 11.1489F, -1.7033F, -0.2618F, 0.0F, -0.1309F));

        Body.m_171599_("belt_r10", CubeListBuilder.m_171558_().m_171514_(21, 47).m_171488_(-0.95F, -1.425F, -0.325F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(21, 47).m_171488_(0.175F, -1.45F, -0.325F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.6573F, 10.4409F, -1.675F, 0.2618F, 0.0F, -0.1309F));

        Body.m_171599_("belt_r11", CubeListBuilder.m_171558_().m_171514_(27, 46).m_171488_(-0.8F, -1.175F, -0.525F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.581F, 10.6275F, -1.65F, 0.0F, 0.0F, -0.1309F));

        Body.m_171599_("belt_r12", CubeListBuilder.m_171558_().m_171514_(27, 42).m_171488_(-0.6F, -0.6F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.306F, 10.0525F, -1.85F, 0.0F, 0.0F, -0.3054F));

        Body.m_171599_("belt_r13", CubeListBuilder.m_171558_().m_171514_(28, 36).m_171488_(-0.65F, -0.4F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.4784F, 10.9459F, -1.825F, 0.0F, 0.0F, -0.5672F));

        Body.m_171599_("belt_r14", CubeListBuilder.m_171558_().m_171514_(22, 37).m_171488_(-0.825F, -0.675F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, 11.25F, -1.975F, 0.0F, 0.0F, 0.5236F));

        // Pairs by sign of pivot x: r1/r2, r3/r6, r4/r10, r5/r9, r7/r8 and r11/r12. Most read (1,
        // 58), the same pair as the two one-unit boxes in the body builder; r5/r9 read (0, 58) and
        // r7/r8 read (0, 62).
        Body.m_171599_("Logo8_r1", CubeListBuilder.m_171558_().m_171514_(1, 58).m_171480_().m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.2003F, 1.9716F, -1.8891F, -0.5041F, 0.7849F, -0.4564F));

        Body.m_171599_("Logo8_r2", CubeListBuilder.m_171558_().m_171514_(1, 58).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.2003F, 1.9716F, -1.8891F, -0.5041F, -0.7849F, 0.4564F));

        // A 1-wide box from -1.7 and a 2-wide box from -1.15, overlapping between -1.15 and -0.7.
        // Logo8_r6 mirrors them as 0.7..1.7 and -0.85..1.15.
        Body.m_171599_("Logo8_r3", CubeListBuilder.m_171558_().m_171514_(1, 58).m_171488_(-1.7F, -0.5F, -0.4372F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(1, 58).m_171488_(-1.15F, -0.5F, -0.4372F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.525F, 1.9851F, -2.1328F, 0.0741F, 0.0175F, -0.0449F));

        Body.m_171599_("Logo8_r4", CubeListBuilder.m_171558_().m_171514_(1, 58).m_171480_().m_171488_(-0.275F, -0.425F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.569F, 2.3898F, -2.1109F, -0.0609F, 0.0163F, -0.5179F));

        Body.m_171599_("Logo8_r5", CubeListBuilder.m_171558_().m_171514_(0, 58).m_171480_().m_171488_(-0.75F, -0.5F, -0.475F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.8015F, 2.3435F, -2.1191F, 0.0F, 0.0F, -0.0873F));

        Body.m_171599_("Logo8_r6", CubeListBuilder.m_171558_().m_171514_(1, 58).m_171480_().m_171488_(-0.85F, -0.5F, -0.4372F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(1, 58).m_171480_().m_171488_(0.7F, -0.5F, -0.4372F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.525F, 1.9851F, -2.1328F, 0.0741F, -0.0175F, 0.0449F));

        Body.m_171599_("Logo8_r7", CubeListBuilder.m_171558_().m_171514_(0, 62).m_171480_().m_171488_(0.1F, -0.575F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.7471F, 2.0425F, -2.09F, -0.2471F, -0.0961F, -0.5494F));

        Body.m_171599_("Logo8_r8", CubeListBuilder.m_171558_().m_171514_(0, 62).m_171488_(-1.1F, -0.575F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.7471F, 2.0425F, -2.09F, -0.2471F, 0.0961F, 0.5494F));

        Body.m_171599_("Logo8_r9", CubeListBuilder.m_171558_().m_171514_(0, 58).m_171488_(-1.25F, -0.5F, -0.475F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.8015F, 2.3435F, -2.1191F, 0.0F, 0.0F, 0.0873F));

        Body.m_171599_("Logo8_r10", CubeListBuilder.m_171558_().m_171514_(1, 58).m_171488_(-0.725F, -0.425F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.569F, 2.3898F, -2.1109F, -0.0609F, -0.0163F, 0.5179F));

        Body.m_171599_("Logo8_r11", CubeListBuilder.m_171558_().m_171514_(1, 58).m_171480_().m_171488_(-0.525F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0676F, 2.8851F, -2.1078F, -0.0237F, 0.1108F, -0.7792F));

        Body.m_171599_("Logo8_r12", CubeListBuilder.m_171558_().m_171514_(1, 58).m_171488_(-0.475F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0676F, 2.8851F, -2.1078F, -0.0237F, -0.1108F, 0.7792F));

        // Thirty-two pec children form sixteen pairs by sign of pivot x: r1/r13, r2/r32, r3/r23,
        // r4/r22, r5/r21, r6/r20, r7/r19, r8/r18, r9/r17, r10/r16, r11/r15, r12/r14, r24/r26,
        // r25/r27, r28/r31 and r29/r30. pec_r4 and pec_r5 share the pivot (4.6576, 4.0928, -1.95)
        // and differ only in box and angles, and pec_r21 and pec_r22 do the same at -4.6576.
        Body.m_171599_("pec_r1", CubeListBuilder.m_171558_().m_171514_(12, 46).m_171480_().m_171488_(-1.25F, -1.9F, -0.975F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.6295F, 5.1337F, -1.1553F, 0.0F, 0.0F, -0.8727F));

        // Box start -1.825 with width 4 at pivot x 2.0 covers 0.175..4.175 in body space. pec_r32
        // gives -4.175..-0.175, so 0.35 separates the two at the centre line.
        Body.m_171599_("pec_r2", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171480_().m_171488_(-1.825F, -1.75F, -0.5F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.0F, 2.25F, -2.0F, 0.0F, 0.0F, 0.0349F));

        Body.m_171599_("pec_r3", CubeListBuilder.m_171558_().m_171514_(0, 41).m_171480_().m_171488_(-0.45F, -0.975F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.9558F, 1.6667F, -1.975F, 0.0F, 0.0F, -0.2618F));

        Body.m_171599_("pec_r4", CubeListBuilder.m_171558_().m_171514_(0, 46).m_171480_().m_171488_(-1.0F, -0.7F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.6576F, 4.0928F, -1.95F, 0.0F, 0.0F, 0.5236F));

        Body.m_171599_("pec_r5", CubeListBuilder.m_171558_().m_171514_(6, 46).m_171480_().m_171488_(-0.325F, -0.7F, -0.2F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.6576F, 4.0928F, -1.95F, -0.1846F, -0.7405F, 0.5467F));

        Body.m_171599_("pec_r6", CubeListBuilder.m_171558_().m_171514_(0, 39).m_171480_().m_171488_(-2.325F, -1.525F, -0.475F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.14F, 2.1609F, -1.975F, 0.0F, 0.0F, 0.2618F));

        Body.m_171599_("pec_r7", CubeListBuilder.m_171558_().m_171514_(7, 39).m_171480_().m_171488_(-0.975F, -0.425F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3511F, 0.6852F, -1.975F, 0.0F, 0.0F, -0.1745F));

        Body.m_171599_("pec_r8", CubeListBuilder.m_171558_().m_171514_(5, 42).m_171480_().m_171488_(-2.025F, -0.8F, -0.525F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.0966F, 4.6675F, -1.95F, 0.0F, 0.0F, 0.1745F));

        Body.m_171599_("pec_r9", CubeListBuilder.m_171558_().m_171514_(0, 50).m_171480_().m_171488_(-1.775F, -0.775F, -0.25F, 4.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.7356F, 5.2274F, -1.6869F, 0.6968F, 0.0244F, 0.2229F));

        Body.m_171599_("pec_r10", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171480_().m_171488_(-0.3F, -0.275F, -1.075F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.5799F, 4.9356F, -1.3303F, 0.6132F, 0.0032F, -0.5264F));

        Body.m_171599_("pec_r11", CubeListBuilder.m_171558_().m_171514_(14, 52).m_171480_().m_171488_(-1.0F, -0.75F, -1.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.7799F, 5.6106F, -1.1553F, 0.0F, 0.0F, -0.3054F));

        Body.m_171599_("pec_r12", CubeListBuilder.m_171558_().m_171514_(8, 55).m_171480_().m_171488_(-0.45F, -1.0F, -0.975F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.2667F, 4.5889F, -1.1303F, -0.0436F, 0.0019F, 0.0F));

        Body.m_171599_("pec_r13", CubeListBuilder.m_171558_().m_171514_(12, 46).m_171488_(0.25F, -1.9F, -0.975F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.6295F, 5.1337F, -1.1553F, 0.0F, 0.0F, 0.8727F));

        Body.m_171599_("pec_r14", CubeListBuilder.m_171558_().m_171514_(8, 55).m_171488_(-0.55F, -1.0F, -0.975F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.2667F, 4.5889F, -1.1303F, -0.0436F, -0.0019F, 0.0F));

        Body.m_171599_("pec_r15", CubeListBuilder.m_171558_().m_171514_(14, 52).m_171488_(-1.0F, -0.75F, -1.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.7799F, 5.6106F, -1.1553F, 0.0F, 0.0F, 0.3054F));

        Body.m_171599_("pec_r16", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(-0.7F, -0.275F, -1.075F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.5799F, 4.9356F, -1.3303F, 0.6132F, -0.0032F, 0.5264F));

        Body.m_171599_("pec_r17", CubeListBuilder.m_171558_().m_171514_(0, 50).m_171488_(-2.225F, -0.775F, -0.25F, 4.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.7356F, 5.2274F, -1.6869F, 0.6968F, -0.0244F, -0.2229F));

        Body.m_171599_("pec_r18", CubeListBuilder.m_171558_().m_171514_(5, 42).m_171488_(-1.975F, -0.8F, -0.525F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0966F, 4.6675F, -1.95F, 0.0F, 0.0F, -0.1745F));

        Body.m_171599_("pec_r19", CubeListBuilder.m_171558_().m_171514_(7, 39).m_171488_(-1.025F, -0.425F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3511F, 0.6852F, -1.975F, 0.0F, 0.0F, 0.1745F));

        Body.m_171599_("pec_r20", CubeListBuilder.m_171558_().m_171514_(0, 39).m_171488_(0.325F, -1.525F, -0.475F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.14F, 2.1609F, -1.975F, 0.0F, 0.0F, -0.2618F));

        Body.m_171599_("pec_r21", CubeListBuilder.m_171558_().m_171514_(6, 46).m_171488_(-0.675F, -0.7F, -0.2F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.6576F, 4.0928F, -1.95F, -0.1846F, 0.7405F, -0.5467F));

        Body.m_171599_("pec_r22", CubeListBuilder.m_171558_().m_171514_(0, 46).m_171488_(0.0F, -0.7F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.6576F, 4.0928F, -1.95F, 0.0F, 0.0F, -0.5236F));

        Body.m_171599_("pec_r23", CubeListBuilder.m_171558_().m_171514_(0, 41).m_171488_(-0.55F, -0.975F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.9558F, 1.6667F, -1.975F, 0.0F, 0.0F, 0.2618F));

        Body.m_171599_("pec_r24", CubeListBuilder.m_171558_().m_171514_(23, 32).m_171480_().m_171488_(-0.675F, -1.25F, -0.45F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-4.0754F, 2.4056F, -2.1F, 0.0F, 0.0F, 0.2705F));

        Body.m_171599_("pec_r25", CubeListBuilder.m_171558_().m_171514_(13, 32).m_171480_().m_171488_(-1.95F, -1.3F, -0.575F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.1662F, 2.756F, -2.0F, 0.0F, 0.0F, 0.0349F));

        Body.m_171599_("pec_r26", CubeListBuilder.m_171558_().m_171514_(23, 32).m_171488_(-1.325F, -1.25F, -0.45F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.0754F, 2.4056F, -2.1F, 0.0F, 0.0F, -0.2705F));

        Body.m_171599_("pec_r27", CubeListBuilder.m_171558_().m_171514_(13, 32).m_171488_(-1.05F, -1.3F, -0.575F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.1662F, 2.756F, -2.0F, 0.0F, 0.0F, -0.0349F));

        Body.m_171599_("pec_r28", CubeListBuilder.m_171558_().m_171514_(14, 55).m_171480_().m_171488_(-0.475F, -0.925F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.625F, 0.25F, -1.675F, 0.0F, 0.0F, 0.1309F));

        Body.m_171599_("pec_r29", CubeListBuilder.m_171558_().m_171514_(42, 65).m_171480_().m_171488_(-0.85F, -0.625F, -0.775F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.819F, 0.1429F, -1.2003F, 0.0906F, -0.1194F, 0.1843F));

        Body.m_171599_("pec_r30", CubeListBuilder.m_171558_().m_171514_(42, 65).m_171488_(-2.15F, -0.625F, -0.775F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.819F, 0.1429F, -1.2003F, 0.0906F, 0.1194F, -0.1843F));

        Body.m_171599_("pec_r31", CubeListBuilder.m_171558_().m_171514_(14, 55).m_171488_(-0.525F, -0.925F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.625F, 0.25F, -1.675F, 0.0F, 0.0F, -0.1309F));

        Body.m_171599_("pec_r32", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171488_(-2.175F, -1.75F, -0.5F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 2.25F, -2.0F, 0.0F, 0.0F, -0.0349F));

        // The main box starts at x -3 with width 4, so it spans -3..1. Twelve more boxes share the
        // arm's single pose, including two read from u values 130 and 150.
        PartDefinition RightArm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(130, 25).m_171488_(-3.175F, 5.475F, -2.5F, 1.0F, 4.0F, 5.0F, new CubeDeformation(0.0F))
                .m_171514_(150, 25).m_171488_(-3.525F, 4.75F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(40, 32).m_171488_(-3.0F, -2.0F, -2.5F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(55, 38).m_171488_(-1.0F, -2.0F, -2.5F, 1.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
                .m_171514_(44, 34).m_171488_(-3.5F, -2.0F, -2.0F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(63, 33).m_171488_(-3.75F, 1.5F, -2.5F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
                .m_171514_(71, 33).m_171488_(-3.25F, 2.5F, -1.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(75, 33).m_171488_(-3.375F, 3.25F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(64, 40).m_171488_(-3.5F, 1.475F, -2.75F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(64, 40).m_171488_(-3.5F, 1.475F, 1.75F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(52, 32).m_171488_(-3.0F, -2.35F, -2.0F, 3.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(40, 32).m_171488_(-3.0F, -2.0F, 1.5F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // ShoulderPad1_r1 and r2 are twins at pivot z -2.25 and 2.25 with the first two angles
        // flipped. ShoulderPad1_r3 and r4 each hold two or three boxes spread across z under one
        // pose; r3's two boxes start 3.95 apart.
        RightArm.m_171599_("ShoulderPad1_r1", CubeListBuilder.m_171558_().m_171514_(73, 41).m_171488_(-0.225F, -1.55F, 0.2F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 0.975F, -2.25F, -0.1953F, 0.2617F, 0.0383F));

        RightArm.m_171599_("ShoulderPad1_r2", CubeListBuilder.m_171558_().m_171514_(73, 41).m_171488_(-0.225F, -1.55F, -1.2F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 0.975F, 2.25F, 0.1953F, -0.2617F, 0.0383F));

        RightArm.m_171599_("ShoulderPad1_r3", CubeListBuilder.m_171558_().m_171514_(39, 38).m_171488_(-0.575F, -1.35F, 3.45F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(39, 38).m_171488_(-0.575F, -1.35F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 1.0F, -1.975F, 0.0F, 0.0F, 0.48F));

        RightArm.m_171599_("ShoulderPad1_r4", CubeListBuilder.m_171558_().m_171514_(55, 46).m_171488_(0.025F, -1.6F, 0.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(62, 46).m_171488_(0.025F, -1.5F, 3.75F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(62, 46).m_171488_(0.025F, -1.5F, -0.75F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, -1.0F, -2.0F, 0.0F, 0.0F, 0.2618F));

        // m_7695_ looks this child up on RightArm by the exact string Blade1_r1 to set its
        // f_104207_ flag. Renaming it here without changing that lookup breaks the blade toggle.
        RightArm.m_171599_("Blade1_r1", CubeListBuilder.m_171558_().m_171514_(44, 44).m_171488_(-2.1F, -3.275F, -0.5F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.5F, 7.0F, 0.5F, 0.0F, 0.0F, 0.1745F));

        // Mirrors the right arm. The main box starts at x -1 with width 4, giving -1..3 against
        // the right arm's -3..1. Every box here chains m_171480_() and m_171555_(false) and reads
        // the same pairs as the right arm's boxes, in a different order.
        PartDefinition LeftArm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(150, 25).m_171480_().m_171488_(2.525F, 4.75F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(130, 25).m_171480_().m_171488_(2.175F, 5.475F, -2.5F, 1.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(52, 32).m_171480_().m_171488_(0.0F, -2.35F, -2.0F, 3.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(64, 40).m_171480_().m_171488_(0.5F, 1.475F, 1.75F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(64, 40).m_171480_().m_171488_(0.5F, 1.475F, -2.75F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(63, 33).m_171480_().m_171488_(2.75F, 1.5F, -2.5F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(44, 34).m_171480_().m_171488_(2.5F, -2.0F, -2.0F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(55, 38).m_171480_().m_171488_(0.0F, -2.0F, -2.5F, 1.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(40, 32).m_171480_().m_171488_(1.0F, -2.0F, -2.5F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(40, 32).m_171480_().m_171488_(1.0F, -2.0F, 1.5F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(75, 33).m_171480_().m_171488_(2.375F, 3.25F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(71, 33).m_171480_().m_171488_(2.25F, 2.5F, -1.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // ShoulderPad1_r5 to r8 mirror the right arm's r4, r3, r2 and r1. For example, r5 sits at
        // pivot x 0.5 against r4's -0.5, with last angle -0.2618 against 0.2618.
        LeftArm.m_171599_("ShoulderPad1_r5", CubeListBuilder.m_171558_().m_171514_(62, 46).m_171480_().m_171488_(-1.025F, -1.5F, -0.75F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(62, 46).m_171480_().m_171488_(-1.025F, -1.5F, 3.75F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(55, 46).m_171480_().m_171488_(-1.025F, -1.6F, 0.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.5F, -1.0F, -2.0F, 0.0F, 0.0F, -0.2618F));

        LeftArm.m_171599_("ShoulderPad1_r6", CubeListBuilder.m_171558_().m_171514_(39, 38).m_171480_().m_171488_(-0.425F, -1.35F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(39, 38).m_171480_().m_171488_(-0.425F, -1.35F, 3.45F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.0F, 1.0F, -1.975F, 0.0F, 0.0F, -0.48F));

        LeftArm.m_171599_("ShoulderPad1_r7", CubeListBuilder.m_171558_().m_171514_(73, 41).m_171480_().m_171488_(-0.775F, -1.55F, -1.2F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.0F, 0.975F, 2.25F, 0.1953F, 0.2617F, -0.0383F));

        LeftArm.m_171599_("ShoulderPad1_r8", CubeListBuilder.m_171558_().m_171514_(73, 41).m_171480_().m_171488_(-0.775F, -1.55F, 0.2F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.0F, 0.975F, -2.25F, -0.1953F, -0.2617F, -0.0383F));

        // m_7695_ looks this child up by the string Blade1_r2. Its pivot (4.5, 7, 0.5) and box
        // -1.9..2.1 mirror Blade1_r1's (-4.5, 7, 0.5) and -2.1..1.9.
        LeftArm.m_171599_("Blade1_r2", CubeListBuilder.m_171558_().m_171514_(44, 44).m_171480_().m_171488_(-1.9F, -3.275F, -0.5F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.5F, 7.0F, 0.5F, 0.0F, 0.0F, -0.1745F));

        // The main box spans -2..2 across, with seven extra boxes in the same builder. The two
        // (133, 41) boxes start at -2.5 and 1.25, so with width 1 they lie at -2.5..-1.5 and
        // 1.25..2.25.
        PartDefinition RightLeg = partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(140, 50).m_171488_(-2.0F, 6.975F, -2.5F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(133, 41).m_171488_(-2.5F, 7.0F, -2.25F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(133, 41).m_171480_().m_171488_(1.25F, 7.0F, -2.25F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(9, 59).m_171488_(1.025F, 1.925F, -2.25F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(62, 49).m_171488_(-2.225F, 3.0F, -2.15F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 65).m_171488_(0.25F, -0.5F, -2.25F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(4, 65).m_171488_(-0.425F, 0.85F, -2.225F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // legg_r3 and legg_r4 share the pivot (0.075, 1.35, -1.725) and the (4, 62) pair. They
        // differ only in box offset and last angle, -0.3491 against 0.829. On the left leg,
        // legg_r16 and legg_r15 mirror them at pivot x -0.075.
        RightLeg.m_171599_("legg_r3", CubeListBuilder.m_171558_().m_171514_(4, 62).m_171488_(0.05F, -0.45F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.075F, 1.35F, -1.725F, 0.0F, 0.0F, -0.3491F));

        RightLeg.m_171599_("legg_r4", CubeListBuilder.m_171558_().m_171514_(4, 62).m_171488_(-0.7F, -0.975F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.075F, 1.35F, -1.725F, 0.0F, 0.0F, 0.829F));

        // Two boxes under one pose, a 1 by 2 by 4 piece and a 1 by 2 by 1 piece, both starting at
        // y -1.025. legg_r14 on the left leg carries the same two boxes in reverse order.
        RightLeg.m_171599_("legg_r5", CubeListBuilder.m_171558_().m_171514_(43, 58).m_171488_(-1.0F, -1.025F, -0.45F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(13, 64).m_171488_(-0.5F, -1.025F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.175F, 1.85F, -1.725F, 0.0F, 0.0F, -0.0873F));

        RightLeg.m_171599_("legg_r6", CubeListBuilder.m_171558_().m_171514_(14, 59).m_171488_(-1.075F, -1.775F, -0.475F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.675F, 4.425F, -1.75F, 0.0F, 0.0F, -0.3054F));

        // legg_r7, r8 and r9 sit at y 5 to 5.75 and pair with legg_r12, r11 and r10 on the left
        // leg. Their pivot x values 0.025 and 0.525 mirror -0.025 and -0.525 here.
        RightLeg.m_171599_("legg_r7", CubeListBuilder.m_171558_().m_171514_(36, 58).m_171488_(-0.925F, 0.25F, -0.475F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.025F, 5.75F, -1.65F, 0.0F, 0.0F, 0.0436F));

        RightLeg.m_171599_("legg_r8", CubeListBuilder.m_171558_().m_171514_(37, 61).m_171488_(-0.075F, -1.525F, -0.45F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.525F, 5.0F, -1.65F, 0.0F, 0.0F, -0.3578F));

        RightLeg.m_171599_("legg_r9", CubeListBuilder.m_171558_().m_171514_(31, 58).m_171488_(-0.575F, -2.0F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.525F, 5.0F, -1.65F, 0.0F, 0.0F, -0.0436F));

        // Repeats the right leg's eight boxes, each with m_171480_(). The main box keeps the same
        // -2..2 span because it is symmetric about its own pivot.
        PartDefinition LeftLeg = partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(133, 41).m_171480_().m_171488_(1.25F, 7.0F, -2.25F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(133, 41).m_171480_().m_171488_(-2.25F, 7.0F, -2.25F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(140, 50).m_171480_().m_171488_(-2.0F, 6.975F, -2.5F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(4, 65).m_171480_().m_171488_(-0.575F, 0.85F, -2.225F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 65).m_171480_().m_171488_(-1.25F, -0.5F, -2.25F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(62, 49).m_171480_().m_171488_(1.225F, 3.0F, -2.15F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(9, 59).m_171480_().m_171488_(-2.025F, 1.925F, -2.25F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        LeftLeg.m_171599_("legg_r10", CubeListBuilder.m_171558_().m_171514_(31, 58).m_171480_().m_171488_(-0.425F, -2.0F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.525F, 5.0F, -1.65F, 0.0F, 0.0F, 0.0436F));

        LeftLeg.m_171599_("legg_r11", CubeListBuilder.m_171558_().m_171514_(37, 61).m_171480_().m_171488_(-0.925F, -1.525F, -0.45F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.525F, 5.0F, -1.65F, 0.0F, 0.0F, 0.3578F));

        LeftLeg.m_171599_("legg_r12", CubeListBuilder.m_171558_().m_171514_(36, 58).m_171480_().m_171488_(-2.075F, 0.25F, -0.475F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.025F, 5.75F, -1.65F, 0.0F, 0.0F, -0.0436F));

        LeftLeg.m_171599_("legg_r13", CubeListBuilder.m_171558_().m_171514_(14, 59).m_171480_().m_171488_(0.075F, -1.775F, -0.475F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.675F, 4.425F, -1.75F, 0.0F, 0.0F, 0.3054F));

        LeftLeg.m_171599_("legg_r14", CubeListBuilder.m_171558_().m_171514_(13, 64).m_171480_().m_171488_(-0.5F, -1.025F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(43, 58).m_171480_().m_171488_(0.0F, -1.025F, -0.45F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.175F, 1.85F, -1.725F, 0.0F, 0.0F, 0.0873F));

        LeftLeg.m_171599_("legg_r15", CubeListBuilder.m_171558_().m_171514_(4, 62).m_171480_().m_171488_(-0.3F, -0.975F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.075F, 1.35F, -1.725F, 0.0F, 0.0F, -0.829F));

        LeftLeg.m_171599_("legg_r16", CubeListBuilder.m_171558_().m_171514_(4, 62).m_171480_().m_171488_(-1.05F, -0.45F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.075F, 1.35F, -1.725F, 0.0F, 0.0F, 0.3491F));

        // Attached straight to the mesh root with pose (0, 0.2, 0.025). Its one box has a third
        // size of 0, so it is 20 wide and 32 tall with no depth, spanning x -10..10.
        PartDefinition glider = partdefinition.m_171599_("glider", CubeListBuilder.m_171558_().m_171514_(84, 128).m_171488_(-10.0F, -0.75F, 3.3F, 20.0F, 32.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.2F, 0.025F));

        // Pairs with Glide1_r2: pivots at x ±7.2524 with last angle ∓0.829. The boxes span
        // -11.9..4.1 and -4.1..11.9, both with zero depth.
        glider.m_171599_("Glide1_r1", CubeListBuilder.m_171558_().m_171514_(35, 77).m_171480_().m_171488_(-11.9F, -11.275F, -0.025F, 16.0F, 13.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(7.2524F, 21.3077F, 3.25F, 0.0F, 0.0F, -0.829F));

        glider.m_171599_("Glide1_r2", CubeListBuilder.m_171558_().m_171514_(35, 77).m_171488_(-4.1F, -11.275F, -0.05F, 16.0F, 13.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-7.2524F, 21.3077F, 3.25F, 0.0F, 0.0F, 0.829F));

        // An empty builder with no boxes; it only places its children at (9, 3, 3) from the
        // glider, and leftmiddle and leftend nest below it. Summing the three-value offsets of
        // glider, left_cape, leftmiddle and leftend places leftend's origin at x 0 + 9 + 7.5 +
        // 7.75 = 24.25, y 0.2 + 3 - 5.75 - 3.75 = -6.3 and z 0.025 + 3 + 0 + 0.2 = 3.225 from the
        // root.
        PartDefinition left_cape = glider.m_171599_("left_cape", CubeListBuilder.m_171558_(), PartPose.m_171419_(9.0F, 3.0F, 3.0F));

        left_cape.m_171599_("Glide1_r3", CubeListBuilder.m_171558_().m_171514_(1, 129).m_171480_().m_171488_(-0.125F, -12.25F, -0.1F, 11.0F, 11.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.7476F, 18.4577F, 0.25F, 0.0F, 0.0F, -0.1745F));

        left_cape.m_171599_("Glide1_r4", CubeListBuilder.m_171558_().m_171514_(18, 151).m_171480_().m_171488_(-1.9F, -4.6F, 0.0F, 3.0F, 9.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(17.3953F, 8.1113F, -0.025F, 0.0F, 0.0F, 1.3963F));

        left_cape.m_171599_("Glide1_r5", CubeListBuilder.m_171558_().m_171514_(56, 147).m_171480_().m_171488_(-3.2F, -0.95F, 0.0F, 7.0F, 11.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(12.762F, 5.3617F, 0.0F, 0.0F, 0.0F, 0.7418F));

        left_cape.m_171599_("Glide5_r1", CubeListBuilder.m_171558_().m_171514_(1, 115).m_171480_().m_171488_(7.0F, -11.175F, 0.05F, 12.0F, 13.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-7.25F, 10.25F, 0.2F, 0.0F, 0.0F, -0.3054F));

        // Middle link of the left chain, again with no boxes. Glide1_r6 and Glide1_r7 share the
        // pivot (6.8587, 5.2108, 0.125) and differ in box and in last angle, 0.48 against 0.1745.
        PartDefinition leftmiddle = left_cape.m_171599_("leftmiddle", CubeListBuilder.m_171558_(), PartPose.m_171419_(7.5F, -5.75F, 0.0F));

        leftmiddle.m_171599_("Glide1_r6", CubeListBuilder.m_171558_().m_171514_(44, 147).m_171480_().m_171488_(6.025F, -4.65F, -0.225F, 5.0F, 9.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(6.8587F, 5.2108F, 0.125F, 0.0F, 0.0F, 0.48F));

        leftmiddle.m_171599_("Glide1_r7", CubeListBuilder.m_171558_().m_171514_(42, 134).m_171480_().m_171488_(-4.825F, -5.55F, 0.0F, 14.0F, 13.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(6.8587F, 5.2108F, 0.125F, 0.0F, 0.0F, 0.1745F));

        // A far negative pivot x of -14.75 with a box starting at 16.675 puts the 12-wide box at
        // 1.925..13.925 within leftmiddle before its rotation applies.
        leftmiddle.m_171599_("Glide7_r1", CubeListBuilder.m_171558_().m_171514_(45, 109).m_171488_(16.675F, -8.675F, -0.025F, 12.0F, 8.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-14.75F, 16.0F, 0.2F, 0.0F, 0.0F, -0.4363F));

        // Last link of the left chain, holding its outermost pieces. For example, Glide4_r2's
        // 21-wide box from 7.1234 at pivot x -6.75 covers 0.3734..21.3734 before rotation.
        PartDefinition leftend = leftmiddle.m_171599_("leftend", CubeListBuilder.m_171558_(), PartPose.m_171419_(7.75F, -3.75F, 0.2F));

        leftend.m_171599_("Glide1_r8", CubeListBuilder.m_171558_().m_171514_(3, 150).m_171480_().m_171488_(-2.325F, -6.275F, 0.0F, 3.0F, 10.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(10.6578F, 9.2568F, -0.2F, 0.0F, 0.0F, 1.1345F));

        leftend.m_171599_("Glide4_r1", CubeListBuilder.m_171558_().m_171514_(54, 128).m_171488_(-2.275F, -5.9F, 0.0F, 9.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(15.6841F, -2.8996F, -0.1F, 0.0F, 0.0F, -1.1345F));

        leftend.m_171599_("Glide4_r2", CubeListBuilder.m_171558_().m_171514_(0, 143).m_171480_().m_171488_(7.1234F, 0.1259F, -0.05F, 21.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-6.75F, 3.0F, 0.0F, 0.0F, 0.0F, -0.48F));

        leftend.m_171599_("Glide1_r9", CubeListBuilder.m_171558_().m_171514_(27, 92).m_171480_().m_171488_(5.575F, -9.7F, -0.075F, 12.0F, 11.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.8913F, 8.9608F, -0.075F, 0.0F, 0.0F, -0.1745F));

        // Placed at (-9, 3, 3), opposite left_cape's (9, 3, 3). Its children read the same texture
        // pairs as the left side's, with m_171480_() mostly on the other member of each pair.
        PartDefinition right_cape = glider.m_171599_("right_cape", CubeListBuilder.m_171558_(), PartPose.m_171419_(-9.0F, 3.0F, 3.0F));

        right_cape.m_171599_("Glide1_r10", CubeListBuilder.m_171558_().m_171514_(1, 129).m_171488_(-10.875F, -12.25F, -0.1F, 11.0F, 11.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.7476F, 18.6827F, 0.25F, 0.0F, 0.0F, 0.1745F));

        right_cape.m_171599_("Glide1_r11", CubeListBuilder.m_171558_().m_171514_(18, 151).m_171488_(-1.1F, -4.6F, 0.0F, 3.0F, 9.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-17.3953F, 8.1113F, -0.025F, 0.0F, 0.0F, -1.3963F));

        right_cape.m_171599_("Glide1_r12", CubeListBuilder.m_171558_().m_171514_(56, 147).m_171488_(-3.8F, -0.95F, 0.0F, 7.0F, 11.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-12.762F, 5.5867F, 0.0F, 0.0F, 0.0F, -0.7418F));

        right_cape.m_171599_("Glide1_r13", CubeListBuilder.m_171558_().m_171514_(1, 115).m_171488_(-19.0F, -11.175F, 0.05F, 12.0F, 13.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(7.25F, 10.25F, 0.2F, 0.0F, 0.0F, 0.3054F));

        // With rightend at (-7, -4, 0), summing glider, right_cape, rightmid and rightend gives x
        // -23.75, y -6.55 and z 3.225 from the root. The child pivots then carry their own
        // offsets, such as Glide1_r16 at -11.1578 against Glide1_r8's 10.6578.
        PartDefinition rightmid = right_cape.m_171599_("rightmid", CubeListBuilder.m_171558_(), PartPose.m_171419_(-7.75F, -5.75F, 0.2F));

        rightmid.m_171599_("Glide1_r14", CubeListBuilder.m_171558_().m_171514_(44, 147).m_171488_(-11.025F, -4.65F, -0.225F, 5.0F, 9.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.6087F, 5.2108F, -0.075F, 0.0F, 0.0F, -0.48F));

        rightmid.m_171599_("Glide1_r15", CubeListBuilder.m_171558_().m_171514_(42, 134).m_171488_(-9.175F, -5.55F, 0.0F, 14.0F, 13.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.6087F, 5.2108F, -0.075F, 0.0F, 0.0F, -0.1745F));

        rightmid.m_171599_("Glide3_r1", CubeListBuilder.m_171558_().m_171514_(45, 109).m_171480_().m_171488_(-28.675F, -8.675F, -0.025F, 12.0F, 8.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(15.0F, 16.0F, 0.0F, 0.0F, 0.0F, 0.4363F));

        PartDefinition rightend = rightmid.m_171599_("rightend", CubeListBuilder.m_171558_(), PartPose.m_171419_(-7.0F, -4.0F, 0.0F));

        rightend.m_171599_("Glide4_r3", CubeListBuilder.m_171558_().m_171514_(54, 128).m_171480_().m_171488_(-6.725F, -5.9F, 0.0F, 9.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-16.1841F, -2.6496F, -0.1F, 0.0F, 0.0F, 1.1345F));

        rightend.m_171599_("Glide1_r16", CubeListBuilder.m_171558_().m_171514_(3, 150).m_171488_(-0.675F, -6.275F, 0.0F, 3.0F, 10.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-11.1578F, 9.5068F, -0.2F, 0.0F, 0.0F, -1.1345F));

        rightend.m_171599_("Glide1_r17", CubeListBuilder.m_171558_().m_171514_(27, 92).m_171488_(-17.575F, -9.7F, -0.075F, 12.0F, 11.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.3913F, 9.2108F, -0.075F, 0.0F, 0.0F, 0.1745F));

        // The 21-wide box from -28.1234 at pivot x 6.25 spans -21.8734..-0.8734 before rotation,
        // the right-hand counterpart of Glide4_r2.
        rightend.m_171599_("Glide4_r4", CubeListBuilder.m_171558_().m_171514_(0, 143).m_171488_(-28.1234F, 0.1259F, -0.05F, 21.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(6.25F, 3.25F, 0.0F, 0.0F, 0.0F, 0.48F));

        // Second cape tree, attached to the root. CloakUp's own box is 16 wide from x -8. Its pose
        // sets only the first angle, 0.1222, and Cape3, Cape4, the side extensions, ShoulderPads
        // and the FrontCape chain all nest beneath it.
        PartDefinition CloakUp = partdefinition.m_171599_("CloakUp", CubeListBuilder.m_171558_().m_171514_(125, 123).m_171480_().m_171488_(-8.0F, 0.3F, 2.05F, 16.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.1222F, 0.0F, 0.0F));

        // Cape3 sits 7.5 below CloakUp's pivot and Cape4 a further 7 below Cape3, 14.5 in total.
        // Each holds a 16-wide, 1-deep panel and its own pair of side extensions.
        PartDefinition Cape3 = CloakUp.m_171599_("Cape3", CubeListBuilder.m_171558_().m_171514_(125, 152).m_171480_().m_171488_(-8.0F, -0.25F, -0.5F, 16.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 7.5F, 2.55F));

        PartDefinition Cape4 = Cape3.m_171599_("Cape4", CubeListBuilder.m_171558_().m_171514_(125, 137).m_171480_().m_171488_(-8.0F, -0.25F, -0.5F, 16.0F, 10.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 7.0F, 0.0F));

        // Side pieces at x -8.95 and 7.95 with width 1 cover -8.95..-7.95 and 7.95..8.95, just
        // outside the panel's -8..8. Cape4's pair is 10 tall, matching Cape4's panel height.
        Cape4.m_171599_("CapeExtension3", CubeListBuilder.m_171558_().m_171514_(142, 79).m_171488_(-8.95F, -0.3F, -4.94F, 1.0F, 10.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        Cape4.m_171599_("CapeExtension9", CubeListBuilder.m_171558_().m_171514_(142, 79).m_171480_().m_171488_(7.95F, -0.3F, -4.94F, 1.0F, 10.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        Cape3.m_171599_("CapeExtension2", CubeListBuilder.m_171558_().m_171514_(72, 83).m_171488_(-8.95F, -0.3F, -4.94F, 1.0F, 7.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        Cape3.m_171599_("CapeExtension8", CubeListBuilder.m_171558_().m_171514_(72, 83).m_171480_().m_171488_(7.95F, -0.3F, -4.94F, 1.0F, 7.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // CloakUp's own side pieces. CapeExtension1 and 7 sit at -8.95 and 7.95. CapeExtension4
        // and 10 sit at -8.93 and 7.93 with first angle -0.0986 and are 7 deep from z -4.4,
        // reaching z 2.6.
        CloakUp.m_171599_("CapeExtension1", CubeListBuilder.m_171558_().m_171514_(100, 81).m_171488_(-8.95F, 0.2F, -2.4F, 1.0F, 7.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        CloakUp.m_171599_("CapeExtension4", CubeListBuilder.m_171558_().m_171514_(83, 68).m_171488_(-8.93F, -0.1F, -4.4F, 1.0F, 8.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0986F, 0.0F, 0.0F));

        CloakUp.m_171599_("CapeExtension7", CubeListBuilder.m_171558_().m_171514_(100, 81).m_171480_().m_171488_(7.95F, 0.2F, -2.4F, 1.0F, 7.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        CloakUp.m_171599_("CapeExtension10", CubeListBuilder.m_171558_().m_171514_(83, 68).m_171480_().m_171488_(7.93F, -0.1F, -4.4F, 1.0F, 8.0F, 7.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0986F, 0.0F, 0.0F));

        // ShoulderPads and ShoulderPads2 are empty group parts with mirrored poses: pivot x -0.375
        // and 0.375, last two angles flipped. Each holds one 5 by 2 by 7 box child at x -5.9 or
        // 5.9.
        PartDefinition ShoulderPads = CloakUp.m_171599_("ShoulderPads", CubeListBuilder.m_171558_(), PartPose.m_171423_(-0.375F, -2.258F, 0.2773F, -0.1432F, -0.028F, -0.17F));

        ShoulderPads.m_171599_("ShoulderPad1_r9", CubeListBuilder.m_171558_().m_171514_(128, 67).m_171480_().m_171488_(-2.5F, -1.0F, -3.5F, 5.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-5.9F, 1.85F, -0.8F, 0.0436F, 0.0F, 0.0F));

        PartDefinition ShoulderPads2 = CloakUp.m_171599_("ShoulderPads2", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.375F, -2.258F, 0.2773F, -0.1432F, 0.028F, 0.17F));

        ShoulderPads2.m_171599_("ShoulderPad1_r10", CubeListBuilder.m_171558_().m_171514_(128, 67).m_171488_(-2.5F, -1.0F, -3.5F, 5.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.9F, 1.85F, -0.8F, 0.0436F, 0.0F, 0.0F));

        // FrontCape2 sits 8 below FrontCape1 and 4.3 toward negative z, and FrontCape3 sits 6.6
        // below FrontCape2. Their first angles of -0.0986, -0.0524 and -0.0524 stack as each part
        // nests in the one before.
        PartDefinition FrontCape1 = CloakUp.m_171599_("FrontCape1", CubeListBuilder.m_171558_().m_171514_(122, 97).m_171488_(-8.5F, 0.0F, -4.85F, 17.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.1F, -0.0986F, 0.0F, 0.0F));

        PartDefinition FrontCape2 = FrontCape1.m_171599_("FrontCape2", CubeListBuilder.m_171558_().m_171514_(122, 111).m_171488_(-8.5F, 0.0F, -0.5F, 17.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 8.0F, -4.3F, -0.0524F, 0.0F, 0.0F));

        PartDefinition FrontCape3 = FrontCape2.m_171599_("FrontCape3", CubeListBuilder.m_171558_().m_171514_(83, 97).m_171488_(-8.5F, 0.0F, -0.5F, 17.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 6.6F, 0.0F, -0.0524F, 0.0F, 0.0F));

        // CapeExtension6 and CapeExtension12 hang from FrontCape3 with first angle 0.0524, the
        // negative of FrontCape3's own -0.0524. Each carries two CapeFloor children that mirror
        // the other side's by flipping pivot x and the last two angles, e.g. (-10.9077, 8.2893,
        // 9.7122, 3.1265, 0.8165, 2.8914) against (10.9077, 8.2893, 9.7122, 3.1265, -0.8165,
        // -2.8914).
        PartDefinition CapeExtension6 = FrontCape3.m_171599_("CapeExtension6", CubeListBuilder.m_171558_().m_171514_(115, 72).m_171488_(-8.93F, 0.2499F, 0.0072F, 1.0F, 9.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0524F, 0.0F, 0.0F));

        CapeExtension6.m_171599_("CapeFloor3_r1", CubeListBuilder.m_171558_().m_171514_(0, 104).m_171488_(-4.5F, 0.375F, -3.25F, 6.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-10.9077F, 8.2893F, 9.7122F, 3.1265F, 0.8165F, 2.8914F));

        CapeExtension6.m_171599_("CapeFloor1_r1", CubeListBuilder.m_171558_().m_171514_(0, 104).m_171488_(-2.25F, -0.25F, -4.5F, 6.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-9.6471F, 8.7499F, 0.848F, 0.1745F, 0.9599F, 0.0F));

        PartDefinition CapeExtension12 = FrontCape3.m_171599_("CapeExtension12", CubeListBuilder.m_171558_().m_171514_(115, 72).m_171480_().m_171488_(7.93F, 0.2499F, 0.0072F, 1.0F, 9.0F, 7.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0524F, 0.0F, 0.0F));

        CapeExtension12.m_171599_("CapeFloor4_r1", CubeListBuilder.m_171558_().m_171514_(0, 104).m_171480_().m_171488_(-1.5F, 0.375F, -3.25F, 6.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(10.9077F, 8.2893F, 9.7122F, 3.1265F, -0.8165F, -2.8914F));

        CapeExtension12.m_171599_("CapeFloor2_r1", CubeListBuilder.m_171558_().m_171514_(0, 104).m_171480_().m_171488_(-3.75F, -0.25F, -4.5F, 6.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(9.6471F, 8.7499F, 0.848F, 0.1745F, -0.9599F, 0.0F));

        // FrontCape2's own side pieces, 8 tall from y -0.4501. At x 7.9 and -8.9 with width 1,
        // they span 7.9..8.9 and -8.9..-7.9.
        FrontCape2.m_171599_("CapeExtension11", CubeListBuilder.m_171558_().m_171514_(72, 102).m_171480_().m_171488_(7.9F, -0.4501F, -0.3059F, 1.0F, 8.0F, 7.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0524F, 0.0F, 0.0F));

        FrontCape2.m_171599_("CapeExtension5", CubeListBuilder.m_171558_().m_171514_(72, 102).m_171488_(-8.9F, -0.4501F, -0.3059F, 1.0F, 8.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0524F, 0.0F, 0.0F));

        // Each call hands back a new MeshDefinition with every part above attached.
        return meshdefinition;
    }

    /**
     * Runs the superclass posing first. Then, only for armor stands, it replaces the angles of six
     * humanoid parts with the stand's stored pose. Any other entity keeps the superclass result,
     * since nothing outside the if touches the parts.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        // Pose Changes
        if (entity instanceof ArmorStand armorStand) {
            // 0.017453292F is the conversion from degrees to radians
            this.f_102808_.f_104203_ = 0.017453292F * armorStand.m_31680_().m_123156_();
            // f_102808_ takes its three angle fields from the components m_123156_, m_123157_ and
            // m_123158_ of a single getter, m_31680_, and the other parts below follow the same
            // pattern with their own getters. A stored component of 90 becomes 0.017453292 × 90 ≈
            // 1.5708, and one of -45 becomes about -0.7854.
            this.f_102808_.f_104204_ = 0.017453292F * armorStand.m_31680_().m_123157_();
            this.f_102808_.f_104205_ = 0.017453292F * armorStand.m_31680_().m_123158_();
            // The fixed values (0, 1, 0) go to m_104227_ regardless of the stand's data. The parts
            // posed from m_31691_ and m_31694_ get their own constants further down.
            this.f_102808_.m_104227_(0.0F, 1.0F, 0.0F);
            // f_102810_ is driven by m_31685_, f_102812_ by m_31688_ and f_102811_ by m_31689_.
            // Each uses the same three-component scaling and gets no m_104227_ call.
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
            // The constants 1.9 here and -1.9 for f_102813_ mirror each other about x = 0, and
            // both share 11.0 as the second value.
            this.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
            this.f_102813_.f_104203_ = 0.017453292F * armorStand.m_31694_().m_123156_();
            this.f_102813_.f_104204_ = 0.017453292F * armorStand.m_31694_().m_123157_();
            this.f_102813_.f_104205_ = 0.017453292F * armorStand.m_31694_().m_123158_();
            this.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
            // f_102809_ is made to match f_102808_ through m_104315_, the call copyPropertiesFrom
            // uses between models. It runs last so it picks up the angles and m_104227_ values set
            // earlier in this call, not the ones the superclass left.
            this.f_102809_.m_104315_(this.f_102808_);
        }
    }

    /**
     * Takes over another HumanoidModel's state: six scalar fields by plain assignment and seven
     * parts through m_104315_. renderArm calls it before drawing so the arm reflects the given
     * model.
     */
    public void copyPropertiesFrom(HumanoidModel<T> model) {
        // f_102608_ to f_102610_ and f_102815_ to f_102817_ take the given model's values as they
        // stand at the time of the call. Later reassignments on that model do not carry over.
        this.f_102608_ = model.f_102608_;
        this.f_102609_ = model.f_102609_;
        this.f_102610_ = model.f_102610_;
        this.f_102815_ = model.f_102815_;
        this.f_102816_ = model.f_102816_;
        this.f_102817_ = model.f_102817_;
        // Parts are copied field for field, f_102808_ through f_102814_. Here f_102809_ comes from
        // model.f_102809_, whereas m_6973_ derives it from this model's own f_102808_.
        this.f_102808_.m_104315_(model.f_102808_);
        this.f_102809_.m_104315_(model.f_102809_);
        this.f_102810_.m_104315_(model.f_102810_);
        this.f_102811_.m_104315_(model.f_102811_);
        this.f_102812_.m_104315_(model.f_102812_);
        this.f_102813_.m_104315_(model.f_102813_);
        this.f_102814_.m_104315_(model.f_102814_);
    }

    /**
     * Sets the blade flags from the stored entity, then draws the six kept parts with the caller's
     * pose stack, buffer, light, overlay and colour. The glider and CloakUp trees from createMesh
     * are not among the parts passed to m_104306_ here.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Wrist blades are hidden while the player is cloaked
        if (entity instanceof AbstractClientPlayer player) {
            // One chained assignment gives both flags the value of
            // !PlayerHelper.isCloaked(player): false for a cloaked player, true otherwise. When
            // the stored entity is null or not an AbstractClientPlayer, the branch is skipped and
            // both flags keep their last values.
            RightArm.m_171324_("Blade1_r1").f_104207_ = LeftArm.m_171324_("Blade1_r2").f_104207_ = !PlayerHelper.isCloaked(player);
        }
        // Draw order is head, body, right arm, left arm, right leg, left leg. Child pieces such as
        // the blades are drawn as part of their parent's call.
        Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Draws a single arm for the given side using the passed model's pose. The overlay is fixed to
     * OverlayTexture.f_118083_ and the alpha to 1.
     */
    @Override
    public void renderArm(EntityModelSet modelSet, HumanoidArm side, PoseStack poseStack, VertexConsumer buffer,
                          int packedLightIn, HumanoidModel<T> model, float red, float green, float blue) {
        // Has to run before the draw: it copies the given model's part state into this model's
        // fields, including f_102811_ and f_102812_ used below.
        copyPropertiesFrom(model);
        // RIGHT draws f_102811_; any other value, which for HumanoidArm is LEFT, draws f_102812_.
        if (side == HumanoidArm.RIGHT) {
            this.f_102811_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1);
        } else {
            this.f_102812_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1);
        }
    }

    /**
     * Ignores its argument and returns the same CAPE location for every entity.
     */
    public ResourceLocation getCapeTexture(LivingEntity livingEntity) {
        return CAPE;
    }

    /**
     * Builds a new Vector2f(0.1f, 0f) on every call, so no two callers share the returned object.
     */
    public Vector2f getCapeScaleModifier() {
        return new Vector2f(0.1f, 0f);
    }

    /**
     * && binds tighter than ||, so this reads as gliding || (Player && cloaked). A gliding entity
     * of any kind gets true. A Player that is not gliding gets true only when
     * PlayerHelper.isCloaked does. A non-gliding entity that is not a Player gets false, and
     * isCloaked is reached only after the instanceof test succeeds.
     */
    public boolean isCapeHidden(LivingEntity entity) {
        return EntityHelper.isGliding(entity) || entity instanceof Player player && PlayerHelper.isCloaked(player);
    }

}
