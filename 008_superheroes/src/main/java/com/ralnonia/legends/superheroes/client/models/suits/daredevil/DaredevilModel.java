/*
 * Builds and draws a layered humanoid suit model. createMesh describes head, body, arm and leg
 * parts made of many small extra cubes. A constructor takes the resulting root, gives each part
 * that passes its filter a CubeDeformation of one size, and keeps the six named top-level parts.
 * Each frame, m_6973_ runs the base posing and, for an ArmorStand, replaces six parts' rotations
 * with the stand's pose; m_7695_ then picks one of two strap groups per arm from the player's
 * state and draws the six parts. renderArm instead copies pose fields from another HumanoidModel,
 * hides both strap groups for a player and draws a single arm. The part names used in createMesh
 * are the shared contract, because the constructor and both render methods look children up by
 * those strings.
 */
package com.ralnonia.legends.superheroes.client.models.suits.daredevil;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.client.animation.AnimationHelper;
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
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;

/**
 * T bounds the entity passed to m_6973_ and the HumanoidModel accepted by copyPropertiesFrom and
 * renderArm, so one instance serves a single entity type.
 */
public class DaredevilModel<T extends LivingEntity> extends LegendsHumanoidModel<T> {

    /**
     * Set only by the Entity constructor. Models built through the ModelPart constructor keep it
     * null, so the instanceof checks in m_7695_ and renderArm fail and the strap flags are never
     * touched. It is read at draw time, so one instance follows one entity.
     */
    private Entity entity;
    /**
     * The Entity constructor passes this to the client's model set to get its root ModelPart, so
     * these two strings decide which layer's parts the model is built from.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legendsmod", "daredevil"), "main");

    /**
     * m_7695_ draws these six fields, while the posing code in m_6973_ and copyPropertiesFrom
     * writes to the inherited f_1028xx fields instead.
     */
    private final ModelPart Head;
    private final ModelPart Body;

    /**
     * RightArm and LeftArm also hold the strap group pivots that both render methods look up by
     * name: StrapSwing and StrapLow2 under RightArm, StrapSwing2 and StrapLow under LeftArm.
     */
    private final ModelPart RightArm;
    private final ModelPart LeftArm;

    private final ModelPart RightLeg;
    private final ModelPart LeftLeg;

    /**
     * Used when the model belongs to one entity. The root comes from LAYER_LOCATION, and the
     * entity is remembered so drawing can react to a player's swing, animation and item-use state.
     */
    public DaredevilModel(Entity entity, float size) {
        // Java requires this(...) to come first, so the root lookup is written inline as a chain
        // from the Minecraft class using LAYER_LOCATION.
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
        // Assigned only after the delegated constructor has finished, so entity is still null
        // while parts are sized and fetched; nothing in that constructor reads it.
        this.entity = entity;
    }

    /**
     * Builds the model from an existing root. size becomes the CubeDeformation given to the parts;
     * it is applied here, after the mesh exists, and not through createMesh's own size argument.
     */
    public DaredevilModel(ModelPart root, float size) {
        // The RenderType method reference is the base class's second argument and fixes the render
        // type source for every draw of this model.
        super(root, RenderType::m_110446_);
        // Walks the parts the root yields, skips any for which m_171326_ is true, and casts each
        // remaining one to ILegendsModelPart. That cast is a precondition: a kept part that is not
        // an ILegendsModelPart throws ClassCastException here. Each kept part gets its own new
        // CubeDeformation built from the same value, so a size of 0.25 gives all of them 0.25.
        root.m_171331_()
                .filter(modelPart -> !modelPart.m_171326_())
                .forEach(part -> ((ILegendsModelPart) part).setSize(new CubeDeformation(size)));

        // These six strings must equal the names createMesh adds under partdefinition. Renaming a
        // part there breaks this lookup when the model is constructed, not later when it is drawn.
        this.Head = root.m_171324_("head");
        this.Body = root.m_171324_("body");
        this.RightArm = root.m_171324_("right_arm");
        this.LeftArm = root.m_171324_("left_arm");
        this.RightLeg = root.m_171324_("right_leg");
        this.LeftLeg = root.m_171324_("left_leg");
    }

    /**
     * Returns a new mesh description. It starts from the base humanoid mesh and adds the suit's
     * parts, each child attached with a pose relative to its parent. Most left and right details
     * come as reflected pairs whose numbers must change together.
     */
    public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
        // size reaches only this base call. Every cube added below carries its own explicit
        // CubeDeformation, all 0.0F except one 0.5F on the head, so size changes none of them.
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
        // All top-level parts hang from this root. Their names are what the constructor and the
        // render code later look up.
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // The head carries two boxes with identical arguments. The second uses another coordinate
        // pair and CubeDeformation 0.5F, which grows it by half a unit on every side so it
        // encloses the first.
        PartDefinition Head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
                .m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // horn_r1 and horn_r2 form a left-right pair. The pivot x flips sign (2.1835 against
        // -2.1835); the first rotation stays -0.4536, and the other two flip (-0.0868, 0.1812
        // against 0.0868, -0.1812), as reflecting across x = 0 requires. The boxes flip too: the
        // first spans -0.875 to 1.125 here and -1.125 to 0.875 in horn_r2. Changing one side
        // without the matching sign changes on the other breaks the symmetry.
        Head.m_171599_("horn_r1", CubeListBuilder.m_171558_().m_171514_(25, 64).m_171480_().m_171488_(-0.875F, 0.0F, -1.75F, 2.0F, 0.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(27, 66).m_171480_().m_171488_(0.125F, -1.0F, -1.75F, 0.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.1835F, -7.1518F, -4.6603F, -0.4536F, -0.0868F, 0.1812F));

        Head.m_171599_("horn_r2", CubeListBuilder.m_171558_().m_171514_(25, 64).m_171488_(-1.125F, 0.0F, -1.75F, 2.0F, 0.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(27, 66).m_171488_(-0.125F, -1.0F, -1.75F, 0.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.1835F, -7.1518F, -4.6603F, -0.4536F, 0.0868F, -0.1812F));

        // The same pairing rule applies to helmet_r1 and helmet_r2: x 1.3624 against -1.3624, with
        // rotations -0.1375, 0.1863, -0.2815 against -0.1375, -0.1863, 0.2815. Their box arguments
        // are identical because the box is centred on the pivot: it starts at -1.5, is 3 wide and
        // ends at 1.5.
        Head.m_171599_("helmet_r1", CubeListBuilder.m_171558_().m_171514_(2, 77).m_171480_().m_171488_(-1.5F, -2.125F, -0.425F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3624F, -4.5834F, -3.778F, -0.1375F, 0.1863F, -0.2815F));

        Head.m_171599_("helmet_r2", CubeListBuilder.m_171558_().m_171514_(2, 77).m_171488_(-1.5F, -2.125F, -0.425F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3624F, -4.5834F, -3.778F, -0.1375F, -0.1863F, 0.2815F));

        // Pairs need not be next to each other in the code. helmet_r3 here matches helmet_r14
        // further down: x -2.8637 against 2.8637, with the last two rotations -0.0561 and -0.7157
        // flipped to 0.0561 and 0.7157.
        Head.m_171599_("helmet_r3", CubeListBuilder.m_171558_().m_171514_(12, 84).m_171488_(-0.5F, -0.95F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.8637F, -1.6751F, -3.6715F, -0.1359F, 0.0561F, -0.7157F));

        // helmet_r4 and helmet_r5 are another pair, at x 3.2379 and -3.2379. Their boxes start at
        // -0.5 and are 1 wide, so they are centred and need no reflection of their own.
        Head.m_171599_("helmet_r4", CubeListBuilder.m_171558_().m_171514_(15, 77).m_171480_().m_171488_(-0.5F, -0.55F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.2379F, -3.5819F, -3.58F, 0.0327F, -0.1002F, -1.0857F));

        Head.m_171599_("helmet_r5", CubeListBuilder.m_171558_().m_171514_(15, 77).m_171488_(-0.5F, -0.55F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.2379F, -3.5819F, -3.58F, 0.0327F, 0.1002F, 1.0857F));

        // helmet_r6 and helmet_r9 are paired, and here the box itself sits off centre, so the
        // partner's box is reflected as well. helmet_r6 spans 0 to 2 from pivot x 0.275, and
        // helmet_r9 spans -2 to 0 from -0.275.
        Head.m_171599_("helmet_r6", CubeListBuilder.m_171558_().m_171514_(24, 81).m_171480_().m_171488_(0.0F, -0.4F, -0.425F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.275F, -2.949F, -3.8844F, -0.1298F, 0.017F, 0.1298F));

        // helmet_r7 and helmet_r8 are a pair: x -2.7937 against 2.7937, with rotations 0.1903,
        // 0.461 against -0.1903, -0.461.
        Head.m_171599_("helmet_r7", CubeListBuilder.m_171558_().m_171514_(15, 80).m_171488_(-1.0F, -0.5F, -0.45F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.7937F, -2.9553F, -3.722F, -0.1182F, 0.1903F, 0.461F));

        Head.m_171599_("helmet_r8", CubeListBuilder.m_171558_().m_171514_(15, 80).m_171480_().m_171488_(-1.0F, -0.5F, -0.45F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.7937F, -2.9553F, -3.722F, -0.1182F, -0.1903F, -0.461F));

        Head.m_171599_("helmet_r9", CubeListBuilder.m_171558_().m_171514_(24, 81).m_171488_(-2.0F, -0.4F, -0.425F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.275F, -2.949F, -3.8844F, -0.1298F, -0.017F, -0.1298F));

        // helmet_r10 and helmet_r11 are a pair at x 2.9034 and -2.9034. Their 3-tall boxes are
        // centred in x, so only the pivot and the last two rotations change sign.
        Head.m_171599_("helmet_r10", CubeListBuilder.m_171558_().m_171514_(7, 94).m_171480_().m_171488_(-0.5F, -1.45F, -0.5318F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.9034F, -5.2083F, -3.4632F, -0.0892F, -0.2618F, -0.317F));

        Head.m_171599_("helmet_r11", CubeListBuilder.m_171558_().m_171514_(7, 94).m_171488_(-0.5F, -1.45F, -0.5318F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.9034F, -5.2083F, -3.4632F, -0.0892F, 0.2618F, 0.317F));

        // helmet_r12 pairs with helmet_r13. The centred first box repeats unchanged, while the
        // second spans -0.05 to 0.95 here and -0.95 to 0.05 there. Only the second rotation flips
        // (0.1309 against -0.1309), because the other two are zero.
        Head.m_171599_("helmet_r12", CubeListBuilder.m_171558_().m_171514_(7, 86).m_171488_(-0.5F, -2.45F, -0.575F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(12, 87).m_171488_(-0.05F, -0.46F, -0.55F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.4011F, -1.525F, -3.613F, 0.0F, 0.1309F, 0.0F));

        Head.m_171599_("helmet_r13", CubeListBuilder.m_171558_().m_171514_(7, 86).m_171480_().m_171488_(-0.5F, -2.45F, -0.575F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(12, 87).m_171480_().m_171488_(-0.95F, -0.46F, -0.55F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.4011F, -1.525F, -3.613F, 0.0F, -0.1309F, 0.0F));

        Head.m_171599_("helmet_r14", CubeListBuilder.m_171558_().m_171514_(12, 84).m_171480_().m_171488_(-0.5F, -0.95F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.8637F, -1.6751F, -3.6715F, -0.1359F, -0.0561F, 0.7157F));

        // helmet_r15 has pivot x 0 and only its first rotation is nonzero, so it lies on the
        // symmetry plane and has no partner.
        Head.m_171599_("helmet_r15", CubeListBuilder.m_171558_().m_171514_(4, 72).m_171488_(-1.0F, -1.3F, -0.425F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -4.0F, -3.75F, -0.1309F, 0.0F, 0.0F));

        // Twenty boxes share the body's pose at its origin, so each is placed only by its own
        // coordinates. Paired boxes reflect across x = 0: the box at -4.025, 4 wide, covers -4.025
        // to -0.025, and its partner covers 0.025 to 4.025, leaving a 0.05 gap. At y 9.25 the
        // boxes ring the torso: front pieces -4 to -1 and 1 to 4, an 8-wide back piece, and 4-deep
        // sides at x -4.25 and 3.25.
        PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 52).m_171488_(-4.025F, 0.35F, -2.85F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 65).m_171480_().m_171488_(2.025F, 4.35F, -2.85F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 65).m_171488_(-4.025F, 4.35F, -2.85F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(14, 52).m_171488_(-4.6F, 0.85F, -2.848F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(29, 56).m_171488_(-4.599F, 0.025F, -2.84F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(29, 56).m_171480_().m_171488_(0.599F, 0.025F, -2.84F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(14, 52).m_171480_().m_171488_(3.6F, 0.85F, -2.848F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 52).m_171480_().m_171488_(0.025F, 0.35F, -2.85F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(51, 75).m_171488_(-1.0F, 9.4F, -2.7F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(51, 75).m_171488_(-1.0F, 9.05F, -2.7F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(50, 79).m_171480_().m_171488_(1.0F, 9.25F, -2.575F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(53, 58).m_171480_().m_171488_(2.85F, 3.3205F, -2.9902F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(53, 53).m_171480_().m_171488_(2.6F, 1.3205F, -2.9902F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(60, 78).m_171480_().m_171488_(3.25F, 9.25F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(60, 78).m_171488_(-4.25F, 9.25F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(46, 84).m_171480_().m_171488_(-4.0F, 9.25F, 1.425F, 8.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(50, 79).m_171488_(-4.0F, 9.25F, -2.575F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(53, 53).m_171488_(-4.6F, 1.3205F, -2.9902F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(53, 58).m_171488_(-3.85F, 3.3205F, -2.9902F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Ten flat boxes in two columns of five, stepped 1.0 apart in y from -2.5 to 1.5, with x
        // alternating by 0.25 within each column. With pivot x -3.25, the column at -0.35 lands at
        // -3.6 to -2.6 and the one at 5.85 at 2.6 to 3.6, reflected across x = 0.
        Body.m_171599_("Belt_r1", CubeListBuilder.m_171558_().m_171514_(53, 57).m_171488_(-0.35F, 1.5F, -0.7F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(53, 58).m_171488_(-0.6F, 0.5F, -0.7F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(53, 57).m_171488_(-0.35F, -0.5F, -0.7F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(53, 58).m_171488_(-0.6F, -1.5F, -0.7F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(53, 57).m_171488_(-0.35F, -2.5F, -0.7F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(53, 57).m_171480_().m_171488_(5.85F, -2.5F, -0.7F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(53, 57).m_171480_().m_171488_(5.85F, -0.5F, -0.7F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(53, 58).m_171480_().m_171488_(6.1F, -1.5F, -0.7F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(53, 58).m_171480_().m_171488_(6.1F, 0.5F, -0.7F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(53, 57).m_171480_().m_171488_(5.85F, 1.5F, -0.7F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-3.25F, 6.75F, -2.075F, 0.0873F, 0.0F, 0.0F));

        // Two identical boxes 4.65 apart in z. From pivot z 2.325, one covers 1.825 to 2.825 and
        // the other -2.825 to -1.825, equal distances on either side of z = 0.
        Body.m_171599_("Belt_r2", CubeListBuilder.m_171558_().m_171514_(17, 99).m_171488_(-0.5F, -2.0F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(17, 99).m_171488_(-0.5F, -2.0F, -5.15F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0519F, 11.089F, 2.325F, 0.0F, 0.0F, 0.0873F));

        // D_r1 to D_r12 are small boxes with pivots from z -2.5 to -2.3207, just past the body
        // box's face at z -2 (that box spans -2 to 2). Unlike the other body details, their x
        // values are not reflected pairs.
        Body.m_171599_("D_r1", CubeListBuilder.m_171558_().m_171514_(109, 92).m_171488_(-0.5F, -0.5025F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(105, 94).m_171488_(-1.0F, -0.5025F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.15F, 3.9525F, -2.3207F, -0.2618F, 0.0F, -0.0436F));

        Body.m_171599_("D_r2", CubeListBuilder.m_171558_().m_171514_(101, 82).m_171488_(-0.575F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(96, 82).m_171488_(-1.0F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.925F, 2.9525F, -2.3207F, -0.2618F, 0.0F, -0.0436F));

        Body.m_171599_("D_r3", CubeListBuilder.m_171558_().m_171514_(109, 88).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(104, 88).m_171488_(-1.0F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.15F, 1.7525F, -2.3293F, 0.2618F, 0.0F, 0.0436F));

        // D_r4 and D_r6 share pivot x 0.912 and have opposite rotations (-0.2618, 0, -0.48 against
        // 0.2618, 0, 0.48). Their y values, 3.7329 and 1.9671, lie equally either side of 2.85, so
        // they reflect up and down rather than left and right.
        Body.m_171599_("D_r4", CubeListBuilder.m_171558_().m_171514_(114, 93).m_171488_(-0.475F, -0.4829F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.912F, 3.7329F, -2.3228F, -0.2618F, 0.0F, -0.48F));

        Body.m_171599_("D_r5", CubeListBuilder.m_171558_().m_171514_(120, 91).m_171480_().m_171488_(-0.475F, -0.625F, -0.325F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.125F, 2.475F, -2.5F, 0.0F, 0.2618F, 0.0F));

        Body.m_171599_("D_r6", CubeListBuilder.m_171558_().m_171514_(114, 89).m_171488_(-0.475F, -0.5121F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.912F, 1.9671F, -2.3228F, 0.2618F, 0.0F, 0.48F));

        Body.m_171599_("D_r7", CubeListBuilder.m_171558_().m_171514_(105, 80).m_171488_(-0.5238F, -0.492F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.1862F, 2.732F, -2.3228F, -0.2618F, -0.0034F, -0.449F));

        Body.m_171599_("D_r8", CubeListBuilder.m_171558_().m_171514_(105, 76).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.1759F, 0.9461F, -2.3293F, 0.2618F, 0.0F, 0.5236F));

        Body.m_171599_("D_r9", CubeListBuilder.m_171558_().m_171514_(100, 77).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(95, 77).m_171488_(-1.0F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.925F, 0.7275F, -2.3293F, 0.2618F, 0.0F, 0.0436F));

        Body.m_171599_("D_r10", CubeListBuilder.m_171558_().m_171514_(100, 90).m_171488_(-0.5F, -1.126F, -0.325F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.425F, 2.475F, -2.5F, 0.0F, -0.2618F, 0.0F));

        Body.m_171599_("D_r11", CubeListBuilder.m_171558_().m_171514_(111, 78).m_171488_(-0.5F, -0.625F, -0.325F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.025F, 1.475F, -2.5F, 0.0F, 0.2618F, 0.0F));

        Body.m_171599_("D_r12", CubeListBuilder.m_171558_().m_171514_(91, 79).m_171488_(-0.5F, -1.125F, -0.325F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5F, 1.45F, -2.5F, 0.0F, -0.2618F, 0.0F));

        // Ab 1_r1 and Ab_1_r2 are a reflected pair: pivot x ±1.512, with the second and third
        // rotations (0.0859, 0.4363) changing sign between them.
        Body.m_171599_("Ab 1_r1", CubeListBuilder.m_171558_().m_171514_(9, 37).m_171480_().m_171488_(-2.0F, -1.0F, -0.5F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.512F, 5.4641F, -2.0629F, 0.0152F, 0.0859F, 0.4363F));

        Body.m_171599_("Ab_1_r2", CubeListBuilder.m_171558_().m_171514_(9, 37).m_171488_(-2.0F, -1.0F, -0.5F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.512F, 5.4641F, -2.0629F, 0.0152F, -0.0859F, -0.4363F));

        // In this Pec pair, the second box spans -1.175 to -0.175 here and 0.175 to 1.175 in
        // Pec_5_r2, and the first box spans -0.95 to 1.05 against -1.05 to 0.95. The pivots are x
        // ±1.3069 and the rotations ±0.48.
        Body.m_171599_("Pec 5_r1", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171480_().m_171488_(-0.95F, -0.575F, -0.524F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(2, 60).m_171480_().m_171488_(-1.175F, -0.575F, -0.523F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3069F, 4.4901F, -2.325F, 0.0F, 0.0F, 0.48F));

        Body.m_171599_("Pec_5_r2", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171488_(-1.05F, -0.575F, -0.524F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(2, 60).m_171488_(0.175F, -0.575F, -0.523F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3069F, 4.4901F, -2.325F, 0.0F, 0.0F, -0.48F));

        // Ab 8_r1 and Ab 7_r1 reflect through their boxes as well as their pivots: 1.775 to 2.775
        // from x 1.3, against -2.775 to -1.775 from -1.3.
        Body.m_171599_("Ab 8_r1", CubeListBuilder.m_171558_().m_171514_(20, 42).m_171480_().m_171488_(1.775F, -1.75F, -0.15F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3F, 6.0F, -2.0F, 0.0F, 0.0873F, 0.1745F));

        Body.m_171599_("Ab 7_r1", CubeListBuilder.m_171558_().m_171514_(20, 42).m_171488_(-2.775F, -1.75F, -0.15F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3F, 6.0F, -2.0F, 0.0F, -0.0873F, -0.1745F));

        // Ab 6_r1 spans -0.5 to 1.5 and Ab 5_r1 spans -1.5 to 0.5, from pivots x 1.3 and -1.3 with
        // opposite second and third rotations.
        Body.m_171599_("Ab 6_r1", CubeListBuilder.m_171558_().m_171514_(9, 42).m_171480_().m_171488_(-0.5F, 0.675F, -0.4F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3F, 6.0F, -1.875F, 0.0F, 0.0873F, -0.48F));

        Body.m_171599_("Ab 5_r1", CubeListBuilder.m_171558_().m_171514_(9, 42).m_171488_(-1.5F, 0.675F, -0.4F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3F, 6.0F, -1.875F, 0.0F, -0.0873F, 0.48F));

        // Ab 4_r1 spans -1.525 to 1.475 and Ab 3_r1 spans -1.475 to 1.525. Their pivots are
        // ±1.4548 and their second rotations ±0.1309, completing the reflection.
        Body.m_171599_("Ab 4_r1", CubeListBuilder.m_171558_().m_171514_(27, 46).m_171480_().m_171488_(-1.525F, -2.0F, -0.5F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.4548F, 7.7107F, -1.8473F, 0.0F, 0.1309F, 0.0F));

        Body.m_171599_("Ab 3_r1", CubeListBuilder.m_171558_().m_171514_(27, 46).m_171488_(-1.475F, -2.0F, -0.5F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.4548F, 7.7107F, -1.8473F, 0.0F, -0.1309F, 0.0F));

        // The base box spans x -3 to 1 here and -1 to 3 on left_arm, so the arms reflect each
        // other, and the extra boxes follow: the side plate from -3.4 to -2.4 here matches 2.4 to
        // 3.4 there. Several boxes have a 0 size in one direction and are single flat faces.
        PartDefinition RightArm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, 1.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(58, 30).m_171488_(-3.4F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, -2.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(75, 48).m_171488_(-3.025F, 7.525F, -2.025F, 0.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(75, 48).m_171488_(-3.025F, 4.7F, -2.025F, 0.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(88, 45).m_171488_(-3.25F, 6.425F, -2.025F, 0.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(75, 50).m_171480_().m_171488_(1.025F, 4.7F, -2.025F, 0.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Right-arm straps have left_arm partners, but their numbering does not follow the same
        // order. Strap_r1 at pivot x 1.05 with box x 0.125 matches Strap_r35 at -1.05 with box x
        // -0.125.
        RightArm.m_171599_("Strap_r1", CubeListBuilder.m_171558_().m_171514_(87, 47).m_171480_().m_171488_(0.125F, -1.175F, -1.875F, 0.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.05F, 7.6F, -0.025F, 0.6981F, 0.0F, 0.0F));

        // Strap_r2 pairs with Strap_r34: pivot x -1.7231 against 1.7231, and rotations 0.0865,
        // -0.6986 against -0.0865, 0.6986. The box spans -2 to 3 here and -3 to 2 there.
        RightArm.m_171599_("Strap_r2", CubeListBuilder.m_171558_().m_171514_(80, 39).m_171488_(-2.0F, -0.75F, 0.0F, 5.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.7231F, 7.7985F, 2.339F, -0.0114F, 0.0865F, -0.6986F));

        // Strap_r3 pairs with Strap_r23. Their pivot z values differ (1.65 against -1.65), but the
        // box z offsets make up for it: 1.65 + 0.575 and -1.65 + 3.875 both give 2.225, so the
        // strips land in the same z plane. In x, -3.675 to 1.325 reflects to -1.325 to 3.675.
        RightArm.m_171599_("Strap_r3", CubeListBuilder.m_171558_().m_171514_(70, 44).m_171488_(-2.675F, 0.0F, 0.575F, 5.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(71, 42).m_171488_(-2.125F, -0.75F, -3.8F, 4.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 5.5F, 1.65F, 0.0F, 0.0F, 0.4363F));

        RightArm.m_171599_("Strap_r4", CubeListBuilder.m_171558_().m_171514_(85, 46).m_171488_(-2.0F, -0.75F, 0.375F, 4.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(85, 46).m_171488_(-1.9F, 2.075F, 0.375F, 4.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(85, 46).m_171488_(-1.9F, 1.825F, -3.675F, 4.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(85, 46).m_171488_(-2.0F, -0.75F, -3.675F, 4.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 5.5F, 1.65F, 0.0F, 0.0F, 0.0349F));

        RightArm.m_171599_("Strap_r5", CubeListBuilder.m_171558_().m_171514_(85, 43).m_171488_(-2.0F, -0.05F, 0.4F, 4.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(85, 43).m_171480_().m_171488_(-2.05F, 1.225F, 0.4F, 4.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(85, 43).m_171488_(-2.05F, 1.35F, -3.7F, 4.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(85, 43).m_171488_(-2.0F, -0.05F, -3.7F, 4.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 5.5F, 1.65F, 0.0F, 0.0F, -0.0349F));

        // Strap_r6 pairs with Strap_r30, at pivot x -1.0598 against 1.0598 and third rotation
        // 0.5672 against -0.5672.
        RightArm.m_171599_("Strap_r6", CubeListBuilder.m_171558_().m_171514_(71, 42).m_171488_(-2.05F, -0.25F, 0.0F, 4.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(71, 42).m_171488_(-1.8F, -0.5F, -4.3F, 4.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0598F, 7.403F, 2.15F, 0.0F, 0.0F, 0.5672F));

        RightArm.m_171599_("Strap_r7", CubeListBuilder.m_171558_().m_171514_(70, 39).m_171488_(-2.5F, -0.5F, 0.0F, 4.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.617F, 5.1786F, 2.175F, 0.0F, 0.0F, -0.3054F));

        RightArm.m_171599_("Strap_r8", CubeListBuilder.m_171558_().m_171514_(70, 39).m_171488_(-2.425F, -0.925F, 0.0F, 4.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5714F, 7.5687F, -2.175F, 0.0F, 0.0F, -0.5672F));

        // Strap_r9 and Strap_r31 share a centred 5-wide box, so only the pivot x (-1.0 against
        // 1.0) and the third rotation (-0.6981 against 0.6981) change sign.
        RightArm.m_171599_("Strap_r9", CubeListBuilder.m_171558_().m_171514_(70, 37).m_171488_(-2.5F, -0.5F, -0.5F, 5.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 5.5F, -1.675F, 0.0F, 0.0F, -0.6981F));

        RightArm.m_171599_("Strap_r10", CubeListBuilder.m_171558_().m_171514_(72, 45).m_171488_(0.0F, -0.5F, -1.975F, 0.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.05F, 5.9483F, -0.022F, -0.0436F, 0.0F, 0.0F));

        // Strap_r11 matches Strap_r27. Only the box x (-0.15 against 0.15) and the pivot x (-3.05
        // against 3.05) flip, since the only nonzero rotation is the first.
        RightArm.m_171599_("Strap_r11", CubeListBuilder.m_171558_().m_171514_(86, 49).m_171488_(-0.15F, -1.175F, -3.125F, 0.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.05F, 7.6F, 0.025F, -0.6981F, 0.0F, 0.0F));

        RightArm.m_171599_("Strap_r12", CubeListBuilder.m_171558_().m_171514_(87, 47).m_171488_(0.0F, -0.325F, -2.5F, 0.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.2693F, 6.3689F, 0.042F, 0.6564F, -0.0668F, -0.0562F));

        RightArm.m_171599_("Strap_r13", CubeListBuilder.m_171558_().m_171514_(72, 45).m_171488_(0.0F, -0.7F, -2.0F, 0.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.05F, 7.6F, -0.025F, 0.0436F, 0.0F, 0.0F));

        // An empty pivot with no cubes of its own, holding four straps. Grouping them under one
        // named part lets m_7695_ and renderArm switch them with a single flag, found under
        // RightArm by the name StrapLow2.
        PartDefinition StrapLow2 = RightArm.m_171599_("StrapLow2", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.3676F, 11.3247F, 1.6565F));

        // Strap_r14 pairs with Strap_r41 in StrapLow on the left arm: pivot x -1.7322 against
        // 1.7322, with the last two rotations flipped.
        StrapLow2.m_171599_("Strap_r14", CubeListBuilder.m_171558_().m_171514_(127, 61).m_171480_().m_171488_(-0.575F, -2.0F, 0.425F, 1.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.7322F, 3.8953F, 0.735F, -0.156F, 0.5718F, -0.5611F));

        // The pose here has zero offset and only rotation, so this strap turns about the StrapLow2
        // pivot itself and is placed by its box coordinates alone. Strap_r16 and Strap_r17 follow
        // the same pattern.
        StrapLow2.m_171599_("Strap_r15", CubeListBuilder.m_171558_().m_171514_(122, 61).m_171480_().m_171488_(-2.6719F, -1.1462F, 0.9793F, 1.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.3367F, 0.6678F, 0.2696F));

        StrapLow2.m_171599_("Strap_r16", CubeListBuilder.m_171558_().m_171514_(121, 58).m_171480_().m_171488_(-1.2563F, -2.5367F, 1.1348F, 4.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.5917F, 0.4118F, -0.6245F));

        StrapLow2.m_171599_("Strap_r17", CubeListBuilder.m_171558_().m_171514_(119, 50).m_171480_().m_171488_(2.1221F, -3.318F, -5.348F, 0.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.5273F, 0.1133F, -0.0657F));

        // The second empty pivot on this arm. m_7695_ shows it exactly when it hides StrapLow2, so
        // the two groups stand in for each other, and the name must stay StrapSwing for those
        // lookups.
        PartDefinition StrapSwing = RightArm.m_171599_("StrapSwing", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.5453F, 0.8597F, -0.025F));

        // Strap_r18 to Strap_r22 pair in order with Strap_r36 to Strap_r40. For example, pivot x
        // -5.0974 against 5.0974, with rotations -0.5601, -0.0547 against 0.5601, 0.0547.
        StrapSwing.m_171599_("Strap_r18", CubeListBuilder.m_171558_().m_171514_(144, 51).m_171480_().m_171488_(0.225F, -4.0F, -0.575F, 0.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-5.0974F, -4.2834F, 3.0301F, 0.7019F, -0.5601F, -0.0547F));

        StrapSwing.m_171599_("Strap_r19", CubeListBuilder.m_171558_().m_171514_(138, 49).m_171480_().m_171488_(-4.7078F, -0.7413F, 1.057F, 5.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.8193F, -0.7958F, 6.3061F, 1.942F, -0.3588F, 0.2736F));

        StrapSwing.m_171599_("Strap_r20", CubeListBuilder.m_171558_().m_171514_(141, 52).m_171480_().m_171488_(0.153F, -0.6372F, 0.8445F, 1.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.8193F, -0.7958F, 6.3061F, -1.6107F, 1.3791F, -1.954F));

        StrapSwing.m_171599_("Strap_r21", CubeListBuilder.m_171558_().m_171514_(138, 46).m_171480_().m_171488_(0.3497F, 1.3517F, -0.1215F, 4.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.3202F, -0.4075F, 5.4397F, 0.5662F, 1.1625F, 0.7352F));

        StrapSwing.m_171599_("Strap_r22", CubeListBuilder.m_171558_().m_171514_(137, 38).m_171480_().m_171488_(1.1225F, 2.5741F, -4.7488F, 0.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.7024F, 0.1002F, 0.0844F));

        // Mirror of right_arm. Its two empty pivots are named StrapSwing2 and StrapLow, the names
        // the render methods use for the left side.
        PartDefinition LeftArm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, 1.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(58, 30).m_171480_().m_171488_(2.4F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, -2.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(75, 50).m_171488_(-1.025F, 4.7F, -2.025F, 0.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(88, 45).m_171480_().m_171488_(3.25F, 6.425F, -2.025F, 0.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(75, 48).m_171480_().m_171488_(3.025F, 4.7F, -2.025F, 0.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(75, 48).m_171480_().m_171488_(3.025F, 7.525F, -2.025F, 0.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Strap_r23 is the left partner of Strap_r3; see the z compensation noted there.
        LeftArm.m_171599_("Strap_r23", CubeListBuilder.m_171558_().m_171514_(71, 42).m_171480_().m_171488_(-1.875F, -0.75F, -0.5F, 4.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(70, 44).m_171480_().m_171488_(-2.325F, 0.0F, 3.875F, 5.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.0F, 5.5F, -1.65F, 0.0F, 0.0F, -0.4363F));

        LeftArm.m_171599_("Strap_r24", CubeListBuilder.m_171558_().m_171514_(85, 46).m_171480_().m_171488_(-2.0F, -0.75F, -0.375F, 4.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(85, 46).m_171480_().m_171488_(-2.1F, 1.825F, -0.375F, 4.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(85, 46).m_171480_().m_171488_(-2.1F, 1.825F, 3.675F, 4.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(85, 46).m_171480_().m_171488_(-2.0F, 0.725F, 3.675F, 4.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(85, 46).m_171480_().m_171488_(-2.0F, -0.75F, 3.675F, 4.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.0F, 5.5F, -1.65F, 0.0F, 0.0F, -0.0349F));

        LeftArm.m_171599_("Strap_r25", CubeListBuilder.m_171558_().m_171514_(72, 45).m_171480_().m_171488_(0.0F, -0.7F, -2.0F, 0.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.05F, 7.6F, -0.025F, 0.0436F, 0.0F, 0.0F));

        LeftArm.m_171599_("Strap_r26", CubeListBuilder.m_171558_().m_171514_(87, 47).m_171480_().m_171488_(0.0F, -0.325F, -2.5F, 0.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.2693F, 6.3689F, 0.042F, 0.6564F, 0.0668F, 0.0562F));

        LeftArm.m_171599_("Strap_r27", CubeListBuilder.m_171558_().m_171514_(86, 49).m_171480_().m_171488_(0.15F, -1.175F, -3.125F, 0.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.05F, 7.6F, 0.025F, -0.6981F, 0.0F, 0.0F));

        LeftArm.m_171599_("Strap_r28", CubeListBuilder.m_171558_().m_171514_(72, 45).m_171480_().m_171488_(0.0F, -0.5F, -1.975F, 0.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.05F, 5.9483F, -0.022F, -0.0436F, 0.0F, 0.0F));

        // Strap_r29 pairs with Strap_r5. The pivots are (1, 5.5, -1.65) against (-1, 5.5, 1.65),
        // with the third rotation flipping from -0.0349 to 0.0349.
        LeftArm.m_171599_("Strap_r29", CubeListBuilder.m_171558_().m_171514_(85, 43).m_171480_().m_171488_(-2.0F, -0.05F, -0.4F, 4.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(85, 43).m_171480_().m_171488_(-1.95F, 1.35F, -0.4F, 4.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(85, 43).m_171488_(-1.95F, 1.325F, 3.7F, 4.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(85, 43).m_171480_().m_171488_(-2.0F, -0.05F, 3.7F, 4.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.0F, 5.5F, -1.65F, 0.0F, 0.0F, 0.0349F));

        LeftArm.m_171599_("Strap_r30", CubeListBuilder.m_171558_().m_171514_(71, 42).m_171480_().m_171488_(-2.2F, -0.5F, 0.0F, 4.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(71, 42).m_171480_().m_171488_(-1.95F, -0.25F, 4.3F, 4.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.0598F, 7.403F, -2.15F, 0.0F, 0.0F, -0.5672F));

        LeftArm.m_171599_("Strap_r31", CubeListBuilder.m_171558_().m_171514_(70, 37).m_171480_().m_171488_(-2.5F, -0.5F, -0.5F, 5.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.0F, 5.5F, -1.675F, 0.0F, 0.0F, 0.6981F));

        LeftArm.m_171599_("Strap_r32", CubeListBuilder.m_171558_().m_171514_(70, 39).m_171480_().m_171488_(-1.575F, -0.925F, 0.0F, 4.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.5714F, 7.5687F, -2.175F, 0.0F, 0.0F, 0.5672F));

        LeftArm.m_171599_("Strap_r33", CubeListBuilder.m_171558_().m_171514_(70, 39).m_171480_().m_171488_(-1.5F, -0.5F, 0.0F, 4.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.617F, 5.1786F, 2.175F, 0.0F, 0.0F, 0.3054F));

        LeftArm.m_171599_("Strap_r34", CubeListBuilder.m_171558_().m_171514_(80, 39).m_171480_().m_171488_(-3.0F, -0.75F, 0.0F, 5.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.7231F, 7.7985F, 2.339F, -0.0114F, -0.0865F, 0.6986F));

        LeftArm.m_171599_("Strap_r35", CubeListBuilder.m_171558_().m_171514_(87, 47).m_171488_(-0.125F, -1.175F, -1.875F, 0.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.05F, 7.6F, -0.025F, 0.6981F, 0.0F, 0.0F));

        // The pivot x -0.5453 reflects StrapSwing's 0.5453, while y 0.8597 and z -0.025 are
        // shared, so both swinging groups hang at the same height.
        PartDefinition StrapSwing2 = LeftArm.m_171599_("StrapSwing2", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.5453F, 0.8597F, -0.025F));

        StrapSwing2.m_171599_("Strap_r36", CubeListBuilder.m_171558_().m_171514_(144, 51).m_171488_(-0.225F, -4.0F, -0.575F, 0.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.0974F, -4.2834F, 3.0301F, 0.7019F, 0.5601F, 0.0547F));

        StrapSwing2.m_171599_("Strap_r37", CubeListBuilder.m_171558_().m_171514_(138, 49).m_171488_(-0.2922F, -0.7413F, 1.057F, 5.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.8193F, -0.7958F, 6.3061F, 1.942F, 0.3588F, -0.2736F));

        StrapSwing2.m_171599_("Strap_r38", CubeListBuilder.m_171558_().m_171514_(141, 52).m_171488_(-1.153F, -0.6372F, 0.8445F, 1.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.8193F, -0.7958F, 6.3061F, -1.6107F, -1.3791F, 1.954F));

        StrapSwing2.m_171599_("Strap_r39", CubeListBuilder.m_171558_().m_171514_(138, 46).m_171488_(-4.3497F, 1.3517F, -0.1215F, 4.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.3202F, -0.4075F, 5.4397F, 0.5662F, -1.1625F, -0.7352F));

        StrapSwing2.m_171599_("Strap_r40", CubeListBuilder.m_171558_().m_171514_(137, 38).m_171488_(-1.1225F, 2.5741F, -4.7488F, 0.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.7024F, -0.1002F, -0.0844F));

        // The pivot x 0.3676 reflects StrapLow2's -0.3676. This is the left resting group, toggled
        // opposite to StrapSwing2.
        PartDefinition StrapLow = LeftArm.m_171599_("StrapLow", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.3676F, 11.3247F, 1.6565F));

        StrapLow.m_171599_("Strap_r41", CubeListBuilder.m_171558_().m_171514_(127, 61).m_171488_(-0.425F, -2.0F, 0.425F, 1.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.7322F, 3.8953F, 0.735F, -0.156F, -0.5718F, 0.5611F));

        StrapLow.m_171599_("Strap_r42", CubeListBuilder.m_171558_().m_171514_(122, 61).m_171488_(1.6719F, -1.1462F, 0.9793F, 1.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.3367F, -0.6678F, -0.2696F));

        StrapLow.m_171599_("Strap_r43", CubeListBuilder.m_171558_().m_171514_(121, 58).m_171488_(-2.7437F, -2.5367F, 1.1348F, 4.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.5917F, -0.4118F, 0.6245F));

        StrapLow.m_171599_("Strap_r44", CubeListBuilder.m_171558_().m_171514_(119, 50).m_171488_(-2.1221F, -3.318F, -5.348F, 0.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.5273F, -0.1133F, 0.0657F));

        // Only the right leg gets these extra boxes, which sit beside the base box between x -3.51
        // and -2. left_leg's builder holds only its base box.
        PartDefinition RightLeg = partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(40, 100).m_171488_(-2.3006F, 2.4012F, -2.323F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(40, 100).m_171488_(-2.4256F, 5.3262F, -2.323F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(40, 100).m_171488_(-2.3006F, 2.4012F, 1.323F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(40, 100).m_171488_(-2.4256F, 5.3262F, 1.323F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(50, 118).m_171488_(-3.0F, 0.75F, -1.8F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(50, 118).m_171488_(-3.0F, 0.75F, 0.8F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(49, 112).m_171488_(-3.0F, 6.25F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(39, 113).m_171488_(-3.51F, 0.75F, -1.5F, 1.0F, 6.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Pants_r1 and Pants_r4 are a front-back pair: pivot z ±1.8441 with the first rotation
        // ±0.1745. Pants_r2 and Pants_r3 are the side pair at x ±1.5 with third rotation ∓0.1745.
        RightLeg.m_171599_("Pants_r1", CubeListBuilder.m_171558_().m_171514_(69, 96).m_171488_(-2.0F, -1.0F, -0.5F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 7.5957F, 1.8441F, 0.1745F, 0.0F, 0.0F));

        RightLeg.m_171599_("Pants_r2", CubeListBuilder.m_171558_().m_171514_(70, 88).m_171480_().m_171488_(-0.225F, -0.925F, 0.1F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.5F, 7.5896F, -2.1F, 0.0F, 0.0F, -0.1745F));

        RightLeg.m_171599_("Pants_r3", CubeListBuilder.m_171558_().m_171514_(70, 88).m_171488_(-0.775F, -0.925F, 0.1F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5F, 7.5896F, -2.1F, 0.0F, 0.0F, 0.1745F));

        RightLeg.m_171599_("Pants_r4", CubeListBuilder.m_171558_().m_171514_(69, 96).m_171488_(-2.0F, -1.0F, -0.5F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 7.5957F, -1.8441F, -0.1745F, 0.0F, 0.0F));

        // Belt_r3 repeats the belt layout of Belt_r2. From pivot z 2.325, its two boxes cover
        // 1.824 to 2.824 and -2.824 to -1.824, equal distances either side of z = 0.
        RightLeg.m_171599_("Belt_r3", CubeListBuilder.m_171558_().m_171514_(23, 100).m_171488_(-0.4992F, -1.75F, -0.501F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(23, 100).m_171488_(-0.4992F, -1.75F, -5.149F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.2698F, 1.5795F, 2.325F, 0.0F, 0.0F, 0.0873F));

        // Belt_r4 and Belt_r5 share x -0.7702 and reflect in z (1.6906 against -1.6906), so their
        // first and second rotations flip while the third, -0.7114, stays.
        RightLeg.m_171599_("Belt_r4", CubeListBuilder.m_171558_().m_171514_(28, 95).m_171488_(-0.975F, -0.5F, -1.05F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.7702F, 2.0397F, 1.6906F, 0.0023F, -0.1745F, -0.7114F));

        RightLeg.m_171599_("Belt_r5", CubeListBuilder.m_171558_().m_171514_(28, 95).m_171488_(-0.975F, -0.5F, -0.95F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.7702F, 2.0397F, -1.6906F, -0.0023F, 0.1745F, -0.7114F));

        // left_leg carries only its base box here; its detail comes from the four Pants children
        // below.
        PartDefinition LeftLeg = partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Pants_r5 to Pants_r8 repeat the pivots and rotations of Pants_r1 to Pants_r4 on the
        // right leg, so both legs get the same pants layout.
        LeftLeg.m_171599_("Pants_r5", CubeListBuilder.m_171558_().m_171514_(69, 96).m_171480_().m_171488_(-2.0F, -1.0F, -0.5F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 7.5957F, 1.8441F, 0.1745F, 0.0F, 0.0F));

        LeftLeg.m_171599_("Pants_r6", CubeListBuilder.m_171558_().m_171514_(69, 96).m_171480_().m_171488_(-2.0F, -1.0F, -0.5F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 7.5957F, -1.8441F, -0.1745F, 0.0F, 0.0F));

        LeftLeg.m_171599_("Pants_r7", CubeListBuilder.m_171558_().m_171514_(70, 88).m_171480_().m_171488_(-0.225F, -0.925F, 0.1F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.5F, 7.5896F, -2.1F, 0.0F, 0.0F, -0.1745F));

        LeftLeg.m_171599_("Pants_r8", CubeListBuilder.m_171558_().m_171514_(70, 88).m_171488_(-0.775F, -0.925F, 0.1F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5F, 7.5896F, -2.1F, 0.0F, 0.0F, 0.1745F));

        // The caller receives the whole tree; the class keeps no reference to it.
        return meshdefinition;
    }

    /**
     * Poses the model for one frame. The base posing runs for every entity. For an ArmorStand, the
     * rotations of six inherited parts are then replaced by the stand's stored pose, so limbSwing
     * and the other arguments stop mattering for those rotations.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Must run first, because the armor-stand assignments below overwrite rotation fields it
        // sets. In the reverse order the base posing would replace them again.
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        // Pattern matching binds armorStand only when the entity is an ArmorStand. For any other
        // entity, a player included, the method ends after super.
        if (entity instanceof ArmorStand armorStand) {
            // Each stored pose value is multiplied by π/180, turning degrees into radians: a
            // stored 90 becomes about 1.5708 and 0 stays 0. Each group of three fields receives
            // the pose's components in the same order: m_123156_, m_123157_, then m_123158_.
            this.f_102808_.f_104203_ = ((float)Math.PI / 180F) * armorStand.m_31680_().m_123156_();
            this.f_102808_.f_104204_ = ((float)Math.PI / 180F) * armorStand.m_31680_().m_123157_();
            this.f_102808_.f_104205_ = ((float)Math.PI / 180F) * armorStand.m_31680_().m_123158_();
            // These arguments are fixed and not read from the stand, so every ArmorStand gets the
            // same result from this call, whatever super computed for it.
            this.f_102808_.m_104227_(0.0F, 1.0F, 0.0F);
            this.f_102810_.f_104203_ = ((float)Math.PI / 180F) * armorStand.m_31685_().m_123156_();
            this.f_102810_.f_104204_ = ((float)Math.PI / 180F) * armorStand.m_31685_().m_123157_();
            this.f_102810_.f_104205_ = ((float)Math.PI / 180F) * armorStand.m_31685_().m_123158_();
            this.f_102812_.f_104203_ = ((float)Math.PI / 180F) * armorStand.m_31688_().m_123156_();
            this.f_102812_.f_104204_ = ((float)Math.PI / 180F) * armorStand.m_31688_().m_123157_();
            this.f_102812_.f_104205_ = ((float)Math.PI / 180F) * armorStand.m_31688_().m_123158_();
            this.f_102811_.f_104203_ = ((float)Math.PI / 180F) * armorStand.m_31689_().m_123156_();
            this.f_102811_.f_104204_ = ((float)Math.PI / 180F) * armorStand.m_31689_().m_123157_();
            this.f_102811_.f_104205_ = ((float)Math.PI / 180F) * armorStand.m_31689_().m_123158_();
            this.f_102814_.f_104203_ = ((float)Math.PI / 180F) * armorStand.m_31691_().m_123156_();
            this.f_102814_.f_104204_ = ((float)Math.PI / 180F) * armorStand.m_31691_().m_123157_();
            this.f_102814_.f_104205_ = ((float)Math.PI / 180F) * armorStand.m_31691_().m_123158_();
            // f_102814_ and f_102813_ take x 1.9 and -1.9 with the same 11.0 and 0.0, each the
            // reflection of the other across x = 0. f_102811_ and f_102812_ get no such call and
            // keep what super left them.
            this.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
            this.f_102813_.f_104203_ = ((float)Math.PI / 180F) * armorStand.m_31694_().m_123156_();
            this.f_102813_.f_104204_ = ((float)Math.PI / 180F) * armorStand.m_31694_().m_123157_();
            this.f_102813_.f_104205_ = ((float)Math.PI / 180F) * armorStand.m_31694_().m_123158_();
            this.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
            // Runs after f_102808_ has been given its armor-stand values, so f_102809_ is handed
            // the finished part.
            this.f_102809_.m_104315_(this.f_102808_);
        }
    }

    /**
     * Makes this model match another humanoid model before a single arm is drawn. It copies six
     * scalar fields by value and passes seven of model's parts to m_104315_ on the matching parts
     * here. The Head to LeftLeg fields are not referenced.
     */
    public void copyPropertiesFrom(HumanoidModel<T> model) {
        // A null model throws NullPointerException on this first read, before anything is copied.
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
     * Draws the full suit. For a player entity it first decides which strap groups appear, then
     * draws the six constructor-fetched parts in a fixed order, passing the lighting, overlay and
     * colour arguments through unchanged.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {

        // Swinging straps show while the player swings, animates or uses an item; the resting straps otherwise
        if (this.entity instanceof AbstractClientPlayer player) {
            // The chained assignment gives StrapSwing and StrapSwing2 the same value. For a player
            // mid-swing, f_20911_ is true, which makes the result true without calling the other
            // two checks, since || stops at the first true operand.
            RightArm.m_171324_("StrapSwing").f_104207_ = LeftArm.m_171324_("StrapSwing2").f_104207_ = player.f_20911_ || AnimationHelper.isInAnimation(player) || player.m_6117_();
            // By De Morgan's law this is the negation of the line above, so for a player exactly
            // one group per arm is visible on each draw. An idle player has all three checks
            // false, which gives false above and true here.
            RightArm.m_171324_("StrapLow2").f_104207_ = LeftArm.m_171324_("StrapLow").f_104207_ = !player.f_20911_ && !AnimationHelper.isInAnimation(player) && !player.m_6117_();
        }

        // For an entity that is not an AbstractClientPlayer, null included, no flag is changed
        // here or in renderArm, so both strap groups keep the visibility they were built with.
        this.Head.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        this.Body.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        this.RightArm.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        this.LeftArm.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        this.RightLeg.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        this.LeftLeg.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Draws one arm posed like model rather than like this model's own last pose.
     */
    @Override
    public void renderArm(EntityModelSet modelSet, HumanoidArm side, PoseStack poseStack, VertexConsumer buffer, int packedLightIn, HumanoidModel<T> model, float red, float green, float blue) {

        // Runs before anything is drawn, so the arm takes model's pose instead of the one left by
        // this model's last m_6973_ call.
        this.copyPropertiesFrom(model);
        // Both strap groups are hidden only for a player. m_7695_ sets them again on every full
        // draw, so this hiding lasts only until its next call.
        if (this.entity instanceof AbstractClientPlayer player) {
            ModelPart strapSwing = this.RightArm.m_171324_("StrapSwing");
            // The chained assignment sets both swinging groups to false. strapSwing is looked up
            // from RightArm by name each time this runs.
            LeftArm.m_171324_("StrapSwing2").f_104207_ = strapSwing.f_104207_ = false;

            ModelPart strapLow2 = this.RightArm.m_171324_("StrapLow2");
            // The resting groups are hidden too, so for a player neither strap group appears on
            // the lone arm.
            LeftArm.m_171324_("StrapLow").f_104207_ = strapLow2.f_104207_ = false;
        }

        // Only HumanoidArm.RIGHT draws f_102811_. The enum's other value, LEFT, goes to f_102812_.
        if (side == HumanoidArm.RIGHT) {
            // The overlay is fixed to OverlayTexture.f_118083_ and alpha to 1.0, so unlike m_7695_
            // the caller cannot set overlay or transparency for a single arm.
            this.f_102811_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
        } else {
            this.f_102812_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
        }
    }
}
