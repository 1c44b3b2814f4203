/*
 * Builds and draws a humanoid suit model whose head, body, arms and legs carry many small extra
 * boxes, most of them in left/right pairs that are reflections of each other across x = 0.
 * createMesh describes the geometry. The constructors take the resulting ModelPart tree, give one
 * size to each non-empty part and keep the six top-level parts, which m_7695_ then draws in a
 * fixed order. m_6973_ runs the base animation and, for an armor stand, replaces it with the
 * stand's stored pose, converted from degrees. renderArm first copies pose state from another
 * HumanoidModel through copyPropertiesFrom and then draws one arm, while the ICape methods return
 * a fixed cape texture and scale.
 */
package com.ralnonia.legends.superheroes.client.models.suits.thor;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.client.renders.ILegendsModelPart;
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
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;

/**
 * Generic over the rendered LivingEntity type; m_6973_ narrows to ArmorStand with a runtime
 * instanceof test rather than through T.
 */
public class ThorPartyPrinceModel<T extends LivingEntity> extends LegendsHumanoidModel<T> implements ICape {
    /**
     * Public and static so the layer can be named without an instance; the Entity constructor
     * resolves its ModelPart from exactly this location, so namespace, path and the "main" layer
     * name must match the location under which a mesh for it is provided.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes", "thor_partyprince_model"), "main");
    /**
     * getCapeTexture returns this same location for every entity; the path is resolved inside the
     * legends_superheroes namespace.
     */
    private final ResourceLocation CAPE = new ResourceLocation("legends_superheroes", "textures/suits/thor_partyprince/cape.png");

    /**
     * Top-level parts looked up by name in the ModelPart constructor; m_7695_ draws them in the
     * order head, body, right arm, left arm, right leg, left leg.
     */
    private final ModelPart Head;
    private final ModelPart Body;
    private final ModelPart RightArm;
    private final ModelPart LeftArm;
    private final ModelPart RightLeg;
    private final ModelPart LeftLeg;

    /**
     * Resolves the ModelPart for LAYER_LOCATION through the running client's Minecraft instance
     * and delegates, so it needs the client and its entity model set to be loaded; the entity
     * argument does not affect the result.
     */
    public ThorPartyPrinceModel(Entity entity, float size) {
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
    }

    public ThorPartyPrinceModel(ModelPart pRoot, float size) {
        // Runs first, so the base class is set up on the same pRoot before the size pass and the
        // child lookups below touch it.
        super(pRoot, RenderType::m_110446_);
        // Walks every part in the tree, skips those for which m_171326_ is true, and gives each
        // remaining part its own new CubeDeformation(size); with size 0.25 each one receives new
        // CubeDeformation(0.25F). Each remaining part must implement ILegendsModelPart or the cast
        // throws ClassCastException.
        pRoot.m_171331_().filter(modelPart->!modelPart.m_171326_()).forEach(part->((ILegendsModelPart)part).setSize(new CubeDeformation(size)));
        // These names must equal the top-level entries created in createMesh; a name missing from
        // the tree makes the lookup fail while the model is being constructed.
        this.Head = pRoot.m_171324_("head");
        this.Body = pRoot.m_171324_("body");
        this.RightArm = pRoot.m_171324_("right_arm");
        this.LeftArm = pRoot.m_171324_("left_arm");
        this.RightLeg = pRoot.m_171324_("right_leg");
        this.LeftLeg = pRoot.m_171324_("left_leg");
    }

    /**
     * Starts from the standard humanoid mesh, then redefines head, body, arms and legs under the
     * same names and hangs the decorative pieces off body and legs as children. pCubeDeformation
     * reaches only the base mesh: every box added here has a fixed deformation, 0.0F everywhere
     * except the 0.5F head layer.
     */
    public static MeshDefinition createMesh(CubeDeformation pCubeDeformation, boolean pSlim) {

        // The six entries redefined below reuse this base mesh's names, so each replaces the base
        // definition of that name rather than sitting beside it.
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(pCubeDeformation, 0.0F);
        // Only head, body, arms and legs are added straight to this root; every other piece is
        // added to Body, RightLeg or LeftLeg, so it follows that parent's rotation and position.
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Two 8x8x8 boxes at the same place: the first at texture (0,0) with no growth, the second
        // at (32,0) grown by 0.5 on every side, so it spans -4.5..4.5 in x and z and -8.5..0.5 in
        // y and encloses the first.
        partdefinition.m_171599_("head", CubeListBuilder.m_171558_()
                .m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))

                .m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F))
                , PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Keeps the plain 8x12x4 torso at texture (16,16) and adds a front strip and a back strip
        // at y 10.25 (8x1x1, z -2.25..-1.25 and 1.25..2.25, each 0.25 past the torso's z range of
        // -2..2) plus two pairs of 2x2x1 pieces at y 9.75 and y 6.0. In each pair the right copy
        // starts at x 1.25 and with width 2 ends at 3.25, the reflection of the left copy's
        // -3.25..-1.25.
        PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_()
                .m_171514_(16, 16)
                .m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F
                        , new CubeDeformation(0.0F))

                .m_171514_(22, 36).m_171488_(-4.0F, 10.25F, -2.25F, 8.0F, 1.0F, 1.0F
                        , new CubeDeformation(0.0F))
                .m_171514_(11, 46).m_171488_(-3.25F, 9.75F, -2.4F, 2.0F, 2.0F, 1.0F
                        , new CubeDeformation(0.0F))
                .m_171514_(11, 46).m_171480_().m_171488_(1.25F, 9.75F, -2.4F, 2.0F, 2.0F, 1.0F
                        , new CubeDeformation(0.0F)).m_171555_(false)

                .m_171514_(22, 36).m_171488_(-4.0F, 10.25F, 1.25F, 8.0F, 1.0F, 1.0F
                        , new CubeDeformation(0.0F))
                .m_171514_(0, 65).m_171488_(-3.25F, 6.0F, -2.5F, 2.0F, 2.0F, 1.0F
                        , new CubeDeformation(0.0F))
                .m_171514_(0, 65).m_171480_().m_171488_(1.25F, 6.0F, -2.5F, 2.0F, 2.0F, 1.0F
                        , new CubeDeformation(0.0F)).m_171555_(false)

                , PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Offset from the body pivot with an x rotation only; pose angles are radians, so 0.1309
        // tilts it about 7.5 degrees. Red7_r1 is its reflection: offset x negated and the box's x
        // range -2.3..2.7 turned into -2.7..2.3.
        PartDefinition Red8_r1 = Body.m_171599_("Red8_r1", CubeListBuilder.m_171558_().m_171514_(42, 52).m_171480_()
                .m_171488_(-2.3F, -1.175F, -0.5F, 5.0F, 2.0F, 1.0F
                        , new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(5.1145F, 0.7525F, 1.9722F, 0.1309F, 0.0F, 0.0F));

        // Unlike Red8_r1 this copy has no m_171480_() call; in most left/right pairs in this
        // method that call appears on one side only, and which side varies from pair to pair.
        PartDefinition Red7_r1 = Body.m_171599_("Red7_r1", CubeListBuilder.m_171558_()
                .m_171514_(42, 52).m_171488_(-2.7F, -1.175F, -0.5F, 5.0F, 2.0F, 1.0F
                        , new CubeDeformation(0.0F))
                , PartPose.m_171423_(-5.1145F, 0.7525F, 1.9722F, 0.1309F, 0.0F, 0.0F));

        // Shares its pivot with Red5_r1 but is turned 0.6981 about y while Red5_r1 stays
        // unrotated, so the two boxes start from one point at different angles.
        PartDefinition Red6_r1 = Body.m_171599_("Red6_r1", CubeListBuilder.m_171558_()
                .m_171514_(50, 57).m_171488_(-1.075F, -0.95F, -1.425F, 4.0F, 1.0F, 2.0F
                        , new CubeDeformation(0.0F))
                , PartPose.m_171423_(-6.1145F, 0.5775F, 0.7222F, 0.0F, 0.6981F, 0.0F));

        // The pivot x of -6.1145 lies outside the torso's -4..4 width; the box -1.75..3.25 places
        // this piece at body x -7.8645..-2.8645, and with no rotation that span holds as written.
        PartDefinition Red5_r1 = Body.m_171599_("Red5_r1", CubeListBuilder.m_171558_()
                .m_171514_(41, 51).m_171488_(-1.75F, -1.075F, -0.5F, 5.0F, 2.0F, 2.0F
                        , new CubeDeformation(0.0F))
                , PartPose.m_171423_(-6.1145F, 0.5775F, 0.7222F, 0.0F, 0.0F, 0.0F));

        // Circ12_r1 and Circ11_r1 are reflections of Circ8_r1 and Circ7_r1: x offset negated, x
        // rotation kept, y and z rotations negated, which is how a reflection across x = 0 changes
        // these angles, e.g. (0.101, -0.0375, -0.177) here against (0.101, 0.0375, 0.177) there.
        PartDefinition Circ12_r1 = Body.m_171599_("Circ12_r1", CubeListBuilder.m_171558_().m_171514_(0, 46).m_171480_()
                .m_171488_(-0.525F, -1.025F, -0.525F, 1.0F, 2.0F, 1.0F
                        , new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(2.3361F, 1.5042F, -2.0805F, 0.101F, -0.0375F, -0.177F));

        // The box x range -2.075..0.925 reflects Circ7_r1's -0.925..2.075.
        PartDefinition Circ11_r1 = Body.m_171599_("Circ11_r1", CubeListBuilder.m_171558_().m_171514_(0, 46).m_171480_()
                .m_171488_(-2.075F, -0.5F, -0.3F, 3.0F, 1.0F, 1.0F
                        , new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(2.6315F, 2.1351F, -2.225F, -0.2471F, 0.1385F, -0.1836F));

        // Right-side counterpart of Red6_r1, turned -0.6981 about y instead of 0.6981; its box x
        // range -2.925..1.075 reflects that piece's -1.075..2.925.
        PartDefinition Red4_r1 = Body.m_171599_("Red4_r1", CubeListBuilder.m_171558_().m_171514_(50, 57).m_171480_()
                .m_171488_(-2.925F, -0.95F, -1.425F, 4.0F, 1.0F, 2.0F
                        , new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(6.1145F, 0.5775F, 0.7222F, 0.0F, -0.6981F, 0.0F));

        // At pivot x 6.1145 the box -3.25..1.75 covers body x 2.8645..7.8645, the reflection of
        // Red5_r1's span.
        PartDefinition Red3_r1 = Body.m_171599_("Red3_r1", CubeListBuilder.m_171558_().m_171514_(41, 51).m_171480_()
                .m_171488_(-3.25F, -1.075F, -0.5F, 5.0F, 2.0F, 2.0F
                        , new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(6.1145F, 0.5775F, 0.7222F, 0.0F, 0.0F, 0.0F));

        // Sits low on the torso at y 5.5352; the box z range -0.45..0.55 from pivot z -1.65
        // reaches z -2.1, 0.1 in front of the torso's front face at -2. Circ9_r1 gets the opposite
        // z rotation, -0.9163.
        PartDefinition Circ10_r1 = Body.m_171599_("Circ10_r1", CubeListBuilder.m_171558_()
                .m_171514_(1, 71).m_171488_(-1.4F, -0.25F, -0.45F, 3.0F, 1.0F, 1.0F
                        , new CubeDeformation(0.0F))
                , PartPose.m_171423_(-3.0915F, 5.5352F, -1.65F, 0.0F, 0.0F, 0.9163F));

        // Reflection of Circ10_r1: box x -1.6..1.4 against -1.4..1.6, pivot x and z rotation
        // negated.
        PartDefinition Circ9_r1 = Body.m_171599_("Circ9_r1", CubeListBuilder.m_171558_().m_171514_(1, 71).m_171480_()
                .m_171488_(-1.6F, -0.25F, -0.45F, 3.0F, 1.0F, 1.0F
                        , new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(3.0915F, 5.5352F, -1.65F, 0.0F, 0.0F, -0.9163F));

        PartDefinition Circ8_r1 = Body.m_171599_("Circ8_r1", CubeListBuilder.m_171558_().m_171514_(0, 46)
                .m_171488_(-0.475F, -1.025F, -0.525F, 1.0F, 2.0F, 1.0F
                        , new CubeDeformation(0.0F))
                , PartPose.m_171423_(-2.3361F, 1.5042F, -2.0805F, 0.101F, 0.0375F, 0.177F));

        PartDefinition Circ7_r1 = Body.m_171599_("Circ7_r1", CubeListBuilder.m_171558_().m_171514_(0, 46)
                .m_171488_(-0.925F, -0.5F, -0.3F, 3.0F, 1.0F, 1.0F
                        , new CubeDeformation(0.0F))
                , PartPose.m_171423_(-2.6315F, 2.1351F, -2.225F, -0.2471F, -0.1385F, 0.1836F));

        // Four boxes share one pivot and one 0.1309 z tilt; each box has its own m_171480_() ...
        // m_171555_(false) bracket, so that setting ends with the box it applies to instead of
        // carrying into the next one.
        PartDefinition Red2_r1 = Body.m_171599_("Red2_r1", CubeListBuilder.m_171558_().m_171514_(40, 53).m_171480_()
                .m_171488_(-0.575F, -1.725F, -0.1722F, 1.0F, 5.0F, 3.0F
                        , new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(8, 39).m_171480_().m_171488_(0.05F, -2.125F, 1.775F, 1.0F, 1.0F, 1.0F
                        , new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(6, 37).m_171480_().m_171488_(-0.85F, -2.15F, -0.475F, 1.0F, 1.0F, 3.0F
                        , new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(19, 57).m_171480_().m_171488_(-0.825F, -1.475F, -0.5F, 1.0F, 3.0F, 1.0F
                        , new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(4.5418F, 1.606F, -2.2778F, 0.0F, 0.0F, 0.1309F));

        // Reflection of Red2_r1 box by box; the 1x5x3 box, for example, runs x -0.425..0.575 here
        // and -0.575..0.425 there.
        PartDefinition Red1_r1 = Body.m_171599_("Red1_r1", CubeListBuilder.m_171558_()
                .m_171514_(40, 53).m_171488_(-0.425F, -1.725F, -0.1722F, 1.0F, 5.0F, 3.0F
                        , new CubeDeformation(0.0F))
                .m_171514_(8, 39).m_171488_(-1.05F, -2.125F, 1.775F, 1.0F, 1.0F, 1.0F
                        , new CubeDeformation(0.0F))
                .m_171514_(6, 37).m_171488_(-0.15F, -2.15F, -0.475F, 1.0F, 1.0F, 3.0F
                        , new CubeDeformation(0.0F))
                .m_171514_(19, 57).m_171488_(-0.175F, -1.475F, -0.5F, 1.0F, 3.0F, 1.0F
                        , new CubeDeformation(0.0F))
                , PartPose.m_171423_(-4.5418F, 1.606F, -2.2778F, 0.0F, 0.0F, -0.1309F));

        // Circ6_r1 and Circ5_r1 sit at x ±3.5, y 5.5, near Circ9_r1 and Circ10_r1, with z
        // rotations of -0.7418 and 0.7418 instead of -0.9163 and 0.9163.
        PartDefinition Circ6_r1 = Body.m_171599_("Circ6_r1", CubeListBuilder.m_171558_().m_171514_(1, 71).m_171480_()
                .m_171488_(-1.825F, -0.75F, -0.4F, 3.0F, 1.0F, 1.0F
                        , new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(3.5F, 5.5F, -1.75F, 0.0F, 0.0F, -0.7418F));

        PartDefinition Circ5_r1 = Body.m_171599_("Circ5_r1", CubeListBuilder.m_171558_()
                .m_171514_(1, 71).m_171488_(-1.175F, -0.75F, -0.4F, 3.0F, 1.0F, 1.0F
                        , new CubeDeformation(0.0F))
                , PartPose.m_171423_(-3.5F, 5.5F, -1.75F, 0.0F, 0.0F, 0.7418F));

        // Chestplate33_r1 and Chestplate32_r1 are 4 units deep: box z -0.5..3.5 from pivot z
        // -2.2528 runs from about z -2.75 to 1.25 before rotation, from in front of the torso well
        // into it.
        PartDefinition Chestplate33_r1 = Body.m_171599_("Chestplate33_r1", CubeListBuilder.m_171558_().m_171514_(20, 48).m_171480_()
                .m_171488_(-0.25F, -0.125F, -0.5F, 1.0F, 1.0F, 4.0F
                        , new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(2.4273F, -0.3366F, -2.2528F, -0.0097F, 0.218F, -0.0447F));

        PartDefinition Chestplate32_r1 = Body.m_171599_("Chestplate32_r1", CubeListBuilder.m_171558_().m_171514_(20, 48)
                .m_171488_(-0.75F, -0.125F, -0.5F, 1.0F, 1.0F, 4.0F
                        , new CubeDeformation(0.0F))
                , PartPose.m_171423_(-2.4273F, -0.3366F, -2.2528F, -0.0097F, -0.218F, 0.0447F));

        // Two boxes share this pivot: a 1x1x1 at texture (14,34) spanning y -0.725..0.275 and a
        // 1x2x1 at (0,34) spanning y -2.075..-0.075, so they overlap by 0.65 in y.
        PartDefinition Chestplate26_r1 = Body.m_171599_("Chestplate26_r1", CubeListBuilder.m_171558_()
                .m_171514_(14, 34).m_171488_(-0.2F, -0.725F, -0.375F, 1.0F, 1.0F, 1.0F
                        , new CubeDeformation(0.0F))
                .m_171514_(0, 34).m_171488_(-0.2F, -2.075F, -0.375F, 1.0F, 2.0F, 1.0F
                        , new CubeDeformation(0.0F))
                , PartPose.m_171423_(-1.3627F, 5.008F, -2.0098F, 0.0F, 0.3927F, -0.48F));

        // A negative-x piece that has the m_171480_() bracket, while its counterpart
        // Chestplate9_r1 at x 3.0059 does not.
        PartDefinition Chestplate24_r1 = Body.m_171599_("Chestplate24_r1", CubeListBuilder.m_171558_().m_171514_(0, 34).m_171480_()
                .m_171488_(-0.8F, -0.6F, -0.45F, 2.0F, 1.0F, 1.0F
                        , new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(-3.0059F, 3.0952F, -2.0625F, 0.3459F, -0.0055F, 0.1789F));

        // Chestplate22_r1 and Chestplate21_r1 sit near the bottom centre of the torso at y 10.06
        // and 9.05; their x offsets (0.4955, -0.5216) and z rotations (0.6545, -0.6109) are not
        // exact negatives, so this pair is not a strict reflection.
        PartDefinition Chestplate22_r1 = Body.m_171599_("Chestplate22_r1", CubeListBuilder.m_171558_()
                .m_171514_(0, 39).m_171488_(-1.075F, -0.525F, -0.6F, 1.0F, 1.0F, 1.0F
                        , new CubeDeformation(0.0F))
                .m_171514_(0, 39).m_171488_(-1.075F, -1.825F, -0.625F, 1.0F, 2.0F, 1.0F
                        , new CubeDeformation(0.0F))
                , PartPose.m_171423_(0.4955F, 10.0607F, -1.5595F, 0.0436F, 0.3491F, 0.6545F));

        PartDefinition Chestplate21_r1 = Body.m_171599_("Chestplate21_r1", CubeListBuilder.m_171558_()
                .m_171514_(0, 39).m_171480_().m_171488_(-0.525F, 0.25F, -0.475F, 1.0F, 1.0F, 1.0F
                        , new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 39).m_171480_().m_171488_(-0.525F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F
                        , new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(-0.5216F, 9.0487F, -1.514F, 0.0436F, -0.3491F, -0.6109F));

        // Chestplate19_r1 and Chestplate17_r1 are an exact reflection pair at y 7.8696, each with
        // two 1x1x1 boxes that overlap by half a unit: y 0.025..1.025 and -0.475..0.525.
        PartDefinition Chestplate19_r1 = Body.m_171599_("Chestplate19_r1", CubeListBuilder.m_171558_()
                .m_171514_(0, 34).m_171488_(-0.275F, 0.025F, -0.525F, 1.0F, 1.0F, 1.0F
                        , new CubeDeformation(0.0F))
                .m_171514_(0, 34).m_171488_(-0.275F, -0.475F, -0.525F, 1.0F, 1.0F, 1.0F
                        , new CubeDeformation(0.0F))
                , PartPose.m_171423_(0.4606F, 7.8696F, -1.5778F, 0.0F, -0.3491F, -0.6545F));

        PartDefinition Chestplate17_r1 = Body.m_171599_("Chestplate17_r1", CubeListBuilder.m_171558_()
                .m_171514_(0, 34).m_171480_().m_171488_(-0.725F, 0.025F, -0.525F, 1.0F, 1.0F, 1.0F
                        , new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 34).m_171480_().m_171488_(-0.725F, -0.475F, -0.525F, 1.0F, 1.0F, 1.0F
                        , new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(-0.4606F, 7.8696F, -1.5778F, 0.0F, 0.3491F, 0.6545F));

        // Chestplate14_r1 and Chestplate13_r1 are the only Chestplate pieces with zero z rotation;
        // they turn only about y, by -0.3927 and 0.3927.
        PartDefinition Chestplate14_r1 = Body.m_171599_("Chestplate14_r1", CubeListBuilder.m_171558_()
                .m_171514_(0, 34).m_171480_().m_171488_(-0.6F, 0.625F, -0.475F, 1.0F, 1.0F, 1.0F
                        , new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(0.5088F, 5.9445F, -1.5091F, 0.0F, -0.3927F, 0.0F));

        PartDefinition Chestplate13_r1 = Body.m_171599_("Chestplate13_r1", CubeListBuilder.m_171558_()
                .m_171514_(0, 34).m_171488_(-0.4F, 0.625F, -0.475F, 1.0F, 1.0F, 1.0F
                        , new CubeDeformation(0.0F))
                , PartPose.m_171423_(-0.5088F, 5.9445F, -1.5091F, 0.0F, 0.3927F, 0.0F));

        // Reflection of Chestplate26_r1 with the same two stacked boxes; the x ranges -0.8..0.2
        // reflect -0.2..0.8, and both rotations besides x are negated.
        PartDefinition Chestplate12_r1 = Body.m_171599_("Chestplate12_r1", CubeListBuilder.m_171558_()
                .m_171514_(14, 34).m_171480_().m_171488_(-0.8F, -0.725F, -0.375F, 1.0F, 1.0F, 1.0F
                        , new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 34).m_171480_().m_171488_(-0.8F, -2.075F, -0.375F, 1.0F, 2.0F, 1.0F
                        , new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(1.3627F, 5.008F, -2.0098F, 0.0F, -0.3927F, 0.48F));

        // Chestplate11_r1 and Chestplate10_r1 reflect each other around x 0 at y 5.7668, between
        // Chestplate26_r1/Chestplate12_r1 at y 5.008 and Chestplate14_r1/Chestplate13_r1 at y
        // 5.9445.
        PartDefinition Chestplate11_r1 = Body.m_171599_("Chestplate11_r1", CubeListBuilder.m_171558_()
                .m_171514_(0, 34).m_171488_(-0.45F, -1.0F, -0.475F, 1.0F, 2.0F, 1.0F
                        , new CubeDeformation(0.0F))
                , PartPose.m_171423_(-0.7515F, 5.7668F, -1.521F, 0.0F, 0.3927F, -0.3054F));

        PartDefinition Chestplate10_r1 = Body.m_171599_("Chestplate10_r1", CubeListBuilder.m_171558_()
                .m_171514_(0, 34).m_171480_().m_171488_(-0.55F, -1.0F, -0.475F, 1.0F, 2.0F, 1.0F
                        , new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(0.7515F, 5.7668F, -1.521F, 0.0F, -0.3927F, 0.3054F));

        // Counterpart of Chestplate24_r1: box x -1.2..0.8 reflects -0.8..1.2, and its y and z
        // rotations 0.0055 and -0.1789 are the negatives of that piece's.
        PartDefinition Chestplate9_r1 = Body.m_171599_("Chestplate9_r1", CubeListBuilder.m_171558_()
                .m_171514_(0, 34).m_171488_(-1.2F, -0.6F, -0.45F, 2.0F, 1.0F, 1.0F
                        , new CubeDeformation(0.0F))
                , PartPose.m_171423_(3.0059F, 3.0952F, -2.0625F, 0.3459F, 0.0055F, -0.1789F));

        // Circ2_r1 and Circ1_r1 sit at x ±3, y 1.1; the box z -0.25..0.75 from pivot z -2.975
        // covers z -3.225..-2.225, which before rotation overlaps the pec plates' z range of
        // -2.5..-1.5 by 0.275.
        PartDefinition Circ2_r1 = Body.m_171599_("Circ2_r1", CubeListBuilder.m_171558_().m_171514_(11, 46).m_171480_()
                .m_171488_(-1.0F, -1.0F, -0.25F, 2.0F, 2.0F, 1.0F
                        , new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(3.0F, 1.1F, -2.975F, 0.0F, 0.0F, -0.1309F));

        PartDefinition Circ1_r1 = Body.m_171599_("Circ1_r1", CubeListBuilder.m_171558_()
                .m_171514_(11, 46).m_171488_(-1.0F, -1.0F, -0.25F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(-3.0F, 1.1F, -2.975F, 0.0F, 0.0F, 0.1309F));

        // Chestplate6_r1 reflects Chestplate3_r1: box x -0.75..1.25 against -1.25..0.75, with y
        // and z rotations negated.
        PartDefinition Chestplate6_r1 = Body.m_171599_("Chestplate6_r1", CubeListBuilder.m_171558_()
                .m_171514_(0, 34).m_171488_(-0.75F, -1.025F, -0.1F, 2.0F, 1.0F, 1.0F
                        , new CubeDeformation(0.0F))
                , PartPose.m_171423_(1.0458F, 1.6442F, -2.225F, 0.3459F, 0.0055F, -0.3098F));

        // Chestplate5_r1 and Chestplate4_r1 are a 1x3x1 reflection pair at y 3.3663; here the
        // negative-x piece has the m_171480_() bracket.
        PartDefinition Chestplate5_r1 = Body.m_171599_("Chestplate5_r1", CubeListBuilder.m_171558_()
                .m_171514_(15, 39).m_171488_(-0.475F, -1.05F, -0.5F, 1.0F, 3.0F, 1.0F
                        , new CubeDeformation(0.0F))
                , PartPose.m_171423_(0.78F, 3.3663F, -2.0384F, 0.0594F, 0.3468F, 0.57F));

        PartDefinition Chestplate4_r1 = Body.m_171599_("Chestplate4_r1", CubeListBuilder.m_171558_()
                .m_171514_(15, 39).m_171480_().m_171488_(-0.525F, -1.05F, -0.5F, 1.0F, 3.0F, 1.0F
                        , new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(-0.78F, 3.3663F, -2.0384F, 0.0594F, -0.3468F, -0.57F));

        PartDefinition Chestplate3_r1 = Body.m_171599_("Chestplate3_r1", CubeListBuilder.m_171558_().m_171514_(0, 34).m_171480_()
                .m_171488_(-1.25F, -1.025F, -0.1F, 2.0F, 1.0F, 1.0F
                        , new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(-1.0458F, 1.6442F, -2.225F, 0.3459F, -0.0055F, 0.3098F));

        // Chestplate2_r1 and Chestplate1_r1 reflect each other at x ∓0.9208, y 1.6692, with
        // rotations (0, 0.3491, 0.4363) and (0, -0.3491, -0.4363).
        PartDefinition Chestplate2_r1 = Body.m_171599_("Chestplate2_r1", CubeListBuilder.m_171558_().m_171514_(0, 34).m_171480_()
                .m_171488_(-0.35F, -0.825F, -0.3F, 1.0F, 2.0F, 1.0F
                        , new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(-0.9208F, 1.6692F, -2.175F, 0.0F, 0.3491F, 0.4363F));

        PartDefinition Chestplate1_r1 = Body.m_171599_("Chestplate1_r1", CubeListBuilder.m_171558_()
                .m_171514_(0, 34).m_171488_(-0.65F, -0.825F, -0.3F, 1.0F, 2.0F, 1.0F
                        , new CubeDeformation(0.0F))
                , PartPose.m_171423_(0.9208F, 1.6692F, -2.175F, 0.0F, -0.3491F, -0.4363F));

        // Pec2_r1 and Pec1_r1 are 4x5x1 plates at pivot z -2.0 whose box z -0.5..0.5 sets them
        // half in front of the torso's front face and half inside it. Before the ∓0.0262 z tilt
        // they cover x -3.95..0.05 and -0.05..3.95, overlapping by 0.1 at the centre and staying
        // inside the torso's -4..4.
        PartDefinition Pec2_r1 = Body.m_171599_("Pec2_r1", CubeListBuilder.m_171558_().m_171514_(0, 52).m_171480_()
                .m_171488_(-2.5F, -2.5F, -0.5F, 4.0F, 5.0F, 1.0F
                        , new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(2.45F, 2.6F, -2.0F, 0.0F, 0.0F, -0.0262F));

        PartDefinition Pec1_r1 = Body.m_171599_("Pec1_r1", CubeListBuilder.m_171558_()
                .m_171514_(0, 52).m_171488_(-1.5F, -2.5F, -0.5F, 4.0F, 5.0F, 1.0F
                        , new CubeDeformation(0.0F))
                , PartPose.m_171423_(-2.45F, 2.6F, -2.0F, 0.0F, 0.0F, 0.0262F));

        // The 4x12x4 base at texture (40,16) spans x -3..1; on top come front and back 3x5x1
        // plates from y -1, an outer 1x5x3 plate at x -3.5..-2.5, and a band of four plates from y
        // 4.25 to 9.25 around the arm, the side plates at x -3.25..-2.25 and 0.25..1.25.
        PartDefinition RightArm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_()
                .m_171514_(40, 16)
                .m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, -2.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))

                .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, 1.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))

                .m_171514_(58, 30).m_171488_(-3.5F, -1.5F, -1.4F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))

                .m_171514_(22, 69).m_171488_(-3.0F, 4.25F, -2.25F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(37, 67).m_171488_(-3.25F, 4.25F, -2.0F, 1.0F, 5.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(37, 67).m_171480_().m_171488_(0.25F, 4.25F, -2.0F, 1.0F, 5.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(22, 69).m_171488_(-3.0F, 4.25F, 1.25F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Reflection of the right arm: base x -1..3 reflects -3..1 and the outer plate moves to x
        // 2.5..3.5. The band's four plates are listed in another order, which does not change the
        // shape.
        PartDefinition LeftArm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_()
                .m_171514_(40, 16).m_171480_()
                .m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)

                .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, -2.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)

                .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, 1.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)

                .m_171514_(58, 30).m_171480_().m_171488_(2.5F, -1.5F, -1.4F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)

                .m_171514_(22, 69).m_171480_().m_171488_(-1.0F, 4.25F, 1.25F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)

                .m_171514_(37, 67).m_171488_(-1.25F, 4.25F, -2.0F, 1.0F, 5.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(37, 67).m_171480_().m_171488_(2.25F, 4.25F, -2.0F, 1.0F, 5.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(22, 69).m_171480_().m_171488_(-1.0F, 4.25F, -2.25F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Base 4x12x4 box at x -2.1..1.9, small pieces at the top front and back (y 0.25 and 2.0),
        // and a 3x1x1 strip over the bottom unit of the leg, y 11..12, reaching z -2.725, 0.725 in
        // front of the leg's -2 face.
        PartDefinition RightLeg = partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_()
                .m_171514_(0, 16)
                .m_171488_(-2.1F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(34, 47).m_171488_(-0.8F, 0.25F, -2.125F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(43, 41).m_171488_(-2.45F, 2.0F, -2.075F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))

                .m_171514_(34, 47).m_171488_(-0.8F, 0.25F, 1.125F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(46, 44).m_171488_(-2.425F, 2.025F, 1.075F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(24, 87).m_171480_().m_171488_(-1.6F, 11.0F, -2.725F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Four boxes on one pivot near the foot at y 10.4939; the first, third and fourth have the
        // m_171480_() bracket and the second does not, so the pattern can differ even inside one
        // part.
        PartDefinition Boot33_r1 = RightLeg.m_171599_("Boot33_r1", CubeListBuilder.m_171558_().m_171514_(14, 82).m_171480_()
                .m_171488_(0.6F, -0.475F, -0.825F, 2.0F, 1.0F, 1.0F
                        , new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(14, 82).m_171488_(1.725F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F
                        , new CubeDeformation(0.0F))
                .m_171514_(12, 80).m_171480_().m_171488_(-0.525F, -0.1F, 0.675F, 1.0F, 1.0F, 3.0F
                        , new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(14, 82).m_171480_().m_171488_(-0.525F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F
                        , new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(-1.7F, 10.4939F, -1.826F, 0.0F, 0.0F, 0.0F));

        // Two 1x1x4 strips on one pivot at x 5.5: box starts -4.5 and -7.7 place them at leg x
        // 1.0..2.0 and -2.2..-1.2, so against the leg box's -2.1..1.9 each sticks out 0.1 on its
        // own side.
        PartDefinition Boot31_r1 = RightLeg.m_171599_("Boot31_r1", CubeListBuilder.m_171558_()
                .m_171514_(11, 79).m_171488_(-4.5F, -0.5F, -0.5F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))

                .m_171514_(11, 79).m_171480_().m_171488_(-7.7F, -0.5F, -0.5F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(5.5F, 6.9689F, -1.576F, 0.0F, 0.0F, 0.0F));

        // Boot15_r1 and Boot14_r1 sit at y 6.2462; their x offsets 0.4026 and -0.6526 are not
        // negatives, so the pair is centred on x -0.125, just off the leg box's centre at -0.1.
        PartDefinition Boot15_r1 = RightLeg.m_171599_("Boot15_r1", CubeListBuilder.m_171558_()
                .m_171514_(39, 92).m_171488_(-0.275F, -1.1F, -0.575F, 1.0F, 2.0F, 1.0F
                        , new CubeDeformation(0.0F))
                , PartPose.m_171423_(0.4026F, 6.2462F, -1.9417F, 0.6198F, 0.2558F, -0.7077F));

        PartDefinition Boot14_r1 = RightLeg.m_171599_("Boot14_r1", CubeListBuilder.m_171558_()
                .m_171514_(39, 92).m_171480_().m_171488_(-0.725F, -1.1F, -0.575F, 1.0F, 2.0F, 1.0F
                        , new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(-0.6526F, 6.2462F, -1.9167F, 0.6198F, -0.2558F, 0.7077F));

        // Boot13_r1 and Boot8_r1 have y rotations of ±1.5295 radians, close to a quarter turn (π/2
        // is about 1.5708), so these 1x4x1 strips lie nearly side-on.
        PartDefinition Boot13_r1 = RightLeg.m_171599_("Boot13_r1", CubeListBuilder.m_171558_().m_171514_(39, 83).m_171480_()
                .m_171488_(-0.475F, -2.225F, -0.65F, 1.0F, 4.0F, 1.0F
                        , new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(0.8605F, 8.5129F, -1.7291F, -0.414F, 1.5295F, -0.1034F));

        // Rotated only about x, by -0.6545; its pivot x of -1.7 matches Boot33_r1, and its y of
        // 10.6689 sits 0.175 below that part's 10.4939.
        PartDefinition Boot10_r1 = RightLeg.m_171599_("Boot10_r1", CubeListBuilder.m_171558_().m_171514_(14, 82).m_171480_()
                .m_171488_(-0.5F, -0.3F, -0.7F, 1.0F, 1.0F, 1.0F
                        , new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(-1.7F, 10.6689F, -0.951F, -0.6545F, 0.0F, 0.0F));

        PartDefinition Boot8_r1 = RightLeg.m_171599_("Boot8_r1", CubeListBuilder.m_171558_()
                .m_171514_(39, 83).m_171488_(-0.525F, -2.225F, -0.65F, 1.0F, 4.0F, 1.0F
                        , new CubeDeformation(0.0F))
                , PartPose.m_171423_(-1.0605F, 8.5129F, -1.7291F, -0.414F, -1.5295F, 0.1034F));

        // Boot5_r1 and Boot4_r1 at x 0.4526 and -0.6526 are centred on x -0.1, the leg box's own
        // centre, unlike Boot15_r1 and Boot14_r1 just above.
        PartDefinition Boot5_r1 = RightLeg.m_171599_("Boot5_r1", CubeListBuilder.m_171558_()
                .m_171514_(0, 80).m_171488_(-0.275F, -1.15F, -0.575F, 1.0F, 2.0F, 1.0F
                        , new CubeDeformation(0.0F))
                , PartPose.m_171423_(0.4526F, 6.3712F, -1.9917F, 0.5983F, 0.0386F, -0.8557F));

        PartDefinition Boot4_r1 = RightLeg.m_171599_("Boot4_r1", CubeListBuilder.m_171558_()
                .m_171514_(0, 80).m_171480_().m_171488_(-0.725F, -1.15F, -0.575F, 1.0F, 2.0F, 1.0F
                        , new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(-0.6526F, 6.3712F, -1.9917F, 0.5983F, -0.0386F, 0.8557F));

        // One 1x6x1 box spanning y -2.25..3.75 around pivot y 7.25, i.e. leg y 5.0..11.0 before
        // the 0.1309 x tilt, placed in front of the leg at z -2.975..-1.975.
        PartDefinition Boot3_r1 = RightLeg.m_171599_("Boot3_r1", CubeListBuilder.m_171558_().m_171514_(16, 88).m_171480_()
                .m_171488_(0.1F, -2.25F, -0.475F, 1.0F, 6.0F, 1.0F
                        , new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(-0.7F, 7.25F, -2.5F, 0.1309F, 0.0F, 0.0F));

        // Boot2_r1 at x -0.2 and Boot1_r1 at x 0.0 share y 7.25 and z -2.5 and have opposite y and
        // z rotations, so the two 2x4x1 plates turn in opposite directions from nearly the same
        // point.
        PartDefinition Boot2_r1 = RightLeg.m_171599_("Boot2_r1", CubeListBuilder.m_171558_().m_171514_(6, 90).m_171480_()
                .m_171488_(0.075F, -0.775F, -0.45F, 2.0F, 4.0F, 1.0F
                        , new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(-0.2F, 7.25F, -2.5F, 0.1488F, -0.4712F, -0.0313F));

        PartDefinition Boot1_r1 = RightLeg.m_171599_("Boot1_r1", CubeListBuilder.m_171558_()
                .m_171514_(6, 90).m_171488_(-2.075F, -0.775F, -0.45F, 2.0F, 4.0F, 1.0F
                        , new CubeDeformation(0.0F))
                , PartPose.m_171423_(0.0F, 7.25F, -2.5F, 0.1488F, 0.4712F, 0.0313F));

        // Two 1x1x1 cubes 3.2 apart in z: from pivot z -1.6 they land at z -2.1..-1.1 and
        // 1.1..2.1, at the front and back faces of the leg's -2..2 depth, the front one 0.1 proud.
        // Under5_r1 repeats this with 1x2x1 cubes.
        PartDefinition Under7_r1 = RightLeg.m_171599_("Under7_r1", CubeListBuilder.m_171558_().m_171514_(37, 42)
                .m_171488_(-0.775F, -0.2F, 2.7F, 1.0F, 1.0F, 1.0F
                        , new CubeDeformation(0.0F))

                .m_171514_(37, 42).m_171488_(-0.775F, -0.2F, -0.5F, 1.0F, 1.0F, 1.0F
                        , new CubeDeformation(0.0F))
                , PartPose.m_171423_(-0.1F, 2.25F, -1.6F, 0.0F, 0.0F, 0.6981F));

        // The pivot y of -0.75 lies above the leg's top at y 0, so these cubes cover y -1.5..0.5
        // before the -0.48 z rotation.
        PartDefinition Under5_r1 = RightLeg.m_171599_("Under5_r1", CubeListBuilder.m_171558_().m_171514_(37, 42)
                .m_171488_(-0.75F, -0.75F, 2.75F, 1.0F, 2.0F, 1.0F
                        , new CubeDeformation(0.0F))
                .m_171514_(37, 42).m_171488_(-0.75F, -0.75F, -0.55F, 1.0F, 2.0F, 1.0F
                        , new CubeDeformation(0.0F))
                , PartPose.m_171423_(-0.6F, -0.75F, -1.6F, 0.0F, 0.0F, -0.48F));

        // Reflection of the right leg: base x -1.9..2.1 reflects -2.1..1.9. The m_171480_() use is
        // swapped compared with the right leg: here every box except the 3x1x1 strip at y 11 has
        // it.
        PartDefinition LeftLeg = partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_()
                .m_171514_(0, 16).m_171480_()
                .m_171488_(-1.9F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)

                .m_171514_(34, 47).m_171480_().m_171488_(-0.2F, 0.25F, -2.125F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(43, 41).m_171480_().m_171488_(0.45F, 2.0F, -2.075F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)

                .m_171514_(34, 47).m_171480_().m_171488_(-0.2F, 0.25F, 1.125F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(46, 44).m_171480_().m_171488_(0.425F, 2.025F, 1.075F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(24, 87).m_171488_(-1.4F, 11.0F, -2.725F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Reflection of Boot33_r1 at pivot x 1.7 with each box's x range reflected, e.g.
        // -2.6..-0.6 here against 0.6..2.6 there.
        PartDefinition Boot34_r1 = LeftLeg.m_171599_("Boot34_r1", CubeListBuilder.m_171558_().m_171514_(14, 82)
                .m_171488_(-2.6F, -0.475F, -0.825F, 2.0F, 1.0F, 1.0F
                        , new CubeDeformation(0.0F))
                .m_171514_(14, 82).m_171480_().m_171488_(-3.725F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F
                        , new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(12, 80).m_171488_(-0.475F, -0.1F, 0.675F, 1.0F, 1.0F, 3.0F
                        , new CubeDeformation(0.0F))
                .m_171514_(14, 82).m_171488_(-1.475F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F
                        , new CubeDeformation(0.0F))
                , PartPose.m_171423_(1.7F, 10.4939F, -1.826F, 0.0F, 0.0F, 0.0F));

        // Pivot x -1.5 with boxes starting at -0.5 and 2.7 places the strips at leg x -2.0..-1.0
        // and 1.2..2.2, each 0.1 past the left leg box's -1.9..2.1, the reflection of Boot31_r1.
        PartDefinition Boot32_r1 = LeftLeg.m_171599_("Boot32_r1", CubeListBuilder.m_171558_()
                .m_171514_(11, 79).m_171480_().m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)

                .m_171514_(11, 79).m_171488_(2.7F, -0.5F, -0.5F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(-1.5F, 6.9689F, -1.576F, 0.0F, 0.0F, 0.0F));

        // Boot30_r1 and Boot29_r1 are centred on x 0.125, the reflection of Boot15_r1 and
        // Boot14_r1 at -0.125, with y and z rotations negated.
        PartDefinition Boot30_r1 = LeftLeg.m_171599_("Boot30_r1", CubeListBuilder.m_171558_()
                .m_171514_(39, 92).m_171480_().m_171488_(-0.725F, -1.1F, -0.575F, 1.0F, 2.0F, 1.0F
                        , new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(-0.4026F, 6.2462F, -1.9417F, 0.6198F, -0.2558F, 0.7077F));

        PartDefinition Boot29_r1 = LeftLeg.m_171599_("Boot29_r1", CubeListBuilder.m_171558_()
                .m_171514_(39, 92).m_171488_(-0.275F, -1.1F, -0.575F, 1.0F, 2.0F, 1.0F
                        , new CubeDeformation(0.0F))
                , PartPose.m_171423_(0.6526F, 6.2462F, -1.9167F, 0.6198F, 0.2558F, -0.7077F));

        // Reflections of Boot8_r1 and Boot13_r1: pivot x ∓0.8605 against ±1.0605 on the other leg,
        // with the same ±1.5295 near-quarter turns.
        PartDefinition Boot28_r1 = LeftLeg.m_171599_("Boot28_r1", CubeListBuilder.m_171558_()
                .m_171514_(39, 83).m_171488_(-0.525F, -2.225F, -0.65F, 1.0F, 4.0F, 1.0F
                        , new CubeDeformation(0.0F))
                , PartPose.m_171423_(-0.8605F, 8.5129F, -1.7291F, -0.414F, -1.5295F, 0.1034F));

        PartDefinition Boot25_r1 = LeftLeg.m_171599_("Boot25_r1", CubeListBuilder.m_171558_()
                .m_171514_(14, 82).m_171488_(-0.5F, -0.3F, -0.7F, 1.0F, 1.0F, 1.0F
                        , new CubeDeformation(0.0F))
                , PartPose.m_171423_(1.7F, 10.6689F, -0.951F, -0.6545F, 0.0F, 0.0F));

        PartDefinition Boot23_r1 = LeftLeg.m_171599_("Boot23_r1", CubeListBuilder.m_171558_()
                .m_171514_(39, 83).m_171480_().m_171488_(-0.475F, -2.225F, -0.65F, 1.0F, 4.0F, 1.0F
                        , new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(1.0605F, 8.5129F, -1.7291F, -0.414F, 1.5295F, -0.1034F));

        // Boot20_r1 and Boot19_r1 are centred on x 0.1, the left leg box's centre, reflecting
        // Boot4_r1 and Boot5_r1 on the right leg.
        PartDefinition Boot20_r1 = LeftLeg.m_171599_("Boot20_r1", CubeListBuilder.m_171558_()
                .m_171514_(0, 80).m_171480_().m_171488_(-0.725F, -1.15F, -0.575F, 1.0F, 2.0F, 1.0F
                        , new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(-0.4526F, 6.3712F, -1.9917F, 0.5983F, -0.0386F, 0.8557F));

        PartDefinition Boot19_r1 = LeftLeg.m_171599_("Boot19_r1", CubeListBuilder.m_171558_()
                .m_171514_(0, 80).m_171488_(-0.275F, -1.15F, -0.575F, 1.0F, 2.0F, 1.0F
                        , new CubeDeformation(0.0F))
                , PartPose.m_171423_(0.6526F, 6.3712F, -1.9917F, 0.5983F, 0.0386F, -0.8557F));

        // Reflection of Boot3_r1: box x -1.1..-0.1 at pivot 0.7 covers leg x -0.4..0.6, the
        // negation of that strip's -0.6..0.4.
        PartDefinition Boot18_r1 = LeftLeg.m_171599_("Boot18_r1", CubeListBuilder.m_171558_().m_171514_(16, 88)
                .m_171488_(-1.1F, -2.25F, -0.475F, 1.0F, 6.0F, 1.0F
                        , new CubeDeformation(0.0F))
                , PartPose.m_171423_(0.7F, 7.25F, -2.5F, 0.1309F, 0.0F, 0.0F));

        PartDefinition Boot17_r1 = LeftLeg.m_171599_("Boot17_r1", CubeListBuilder.m_171558_().m_171514_(6, 90)
                .m_171488_(-2.075F, -0.775F, -0.45F, 2.0F, 4.0F, 1.0F
                        , new CubeDeformation(0.0F))
                , PartPose.m_171423_(0.2F, 7.25F, -2.5F, 0.1488F, 0.4712F, 0.0313F));

        PartDefinition Boot16_r1 = LeftLeg.m_171599_("Boot16_r1", CubeListBuilder.m_171558_().m_171514_(6, 90).m_171480_()
                .m_171488_(0.075F, -0.775F, -0.45F, 2.0F, 4.0F, 1.0F
                        , new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(0.0F, 7.25F, -2.5F, 0.1488F, -0.4712F, -0.0313F));

        // Under15_r1 and Under13_r1 reflect Under7_r1 and Under5_r1: pivot x and z rotation
        // negated and box x ranges reflected, such as -0.225..0.775 against -0.775..0.225.
        PartDefinition Under15_r1 = LeftLeg.m_171599_("Under15_r1", CubeListBuilder.m_171558_().m_171514_(37, 42).m_171480_()
                .m_171488_(-0.225F, -0.2F, 2.7F, 1.0F, 1.0F, 1.0F
                        , new CubeDeformation(0.0F)).m_171555_(false)

                .m_171514_(37, 42).m_171480_().m_171488_(-0.225F, -0.2F, -0.5F, 1.0F, 1.0F, 1.0F
                        , new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(0.1F, 2.25F, -1.6F, 0.0F, 0.0F, -0.6981F));

        PartDefinition Under13_r1 = LeftLeg.m_171599_("Under13_r1", CubeListBuilder.m_171558_().m_171514_(37, 42).m_171480_()
                .m_171488_(-0.25F, -0.75F, 2.75F, 1.0F, 2.0F, 1.0F
                        , new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(37, 42).m_171480_().m_171488_(-0.25F, -0.75F, -0.55F, 1.0F, 2.0F, 1.0F
                        , new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(0.6F, -0.75F, -1.6F, 0.0F, 0.0F, 0.48F));
        // The caller gets an unbaked definition; nothing here bakes it or ties it to
        // LAYER_LOCATION.
        return meshdefinition;
    }

    /**
     * The base animation runs first; for an armor stand the block below then overwrites rotations
     * of head, body, arms and legs, so the stand's stored pose replaces whatever the base computed
     * for those axes.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        // Only armor stands are posed here. Every part uses PI/180 per unit, so a stored 90 gives
        // 1.5708.
        if (entity instanceof ArmorStand armorStand) {

            //HEAD
            this.f_102808_.f_104203_ = ((float) Math.PI / 180F) * armorStand.m_31680_().m_123156_();
            // Each axis of a stand pose is converted on its own, x, then y, then z; the three
            // assignments of one part do not depend on each other, so their order does not matter.
            this.f_102808_.f_104204_ = ((float) Math.PI / 180F) * armorStand.m_31680_().m_123157_();
            this.f_102808_.f_104205_ = ((float) Math.PI / 180F) * armorStand.m_31680_().m_123158_();
            // Besides its rotation the head pivot is set to (0, 1, 0); body and arms get rotations
            // only here, so they keep the positions they had before this block.
            this.f_102808_.m_104227_(0.0F, 1.0F, 0.0F);

            //BODY
            this.f_102810_.f_104203_ = ((float) Math.PI / 180F) * armorStand.m_31685_().m_123156_();
            // The pieces attached to Body in createMesh rotate along with these body angles.
            this.f_102810_.f_104204_ = ((float) Math.PI / 180F) * armorStand.m_31685_().m_123157_();
            this.f_102810_.f_104205_ = ((float) Math.PI / 180F) * armorStand.m_31685_().m_123158_();

            //LEFT ARM
            this.f_102812_.f_104203_ = ((float) Math.PI / 180F) * armorStand.m_31688_().m_123156_();
            this.f_102812_.f_104204_ = ((float) Math.PI / 180F) * armorStand.m_31688_().m_123157_();
            this.f_102812_.f_104205_ = ((float) Math.PI / 180F) * armorStand.m_31688_().m_123158_();

            //RIGHT ARM
            this.f_102811_.f_104203_ = ((float) Math.PI / 180F) * armorStand.m_31689_().m_123156_();
            this.f_102811_.f_104204_ = ((float) Math.PI / 180F) * armorStand.m_31689_().m_123157_();
            this.f_102811_.f_104205_ = ((float) Math.PI / 180F) * armorStand.m_31689_().m_123158_();

            //LEFT LEG
            this.f_102814_.f_104203_ = ((float) Math.PI / 180F) * armorStand.m_31691_().m_123156_();
            this.f_102814_.f_104204_ = ((float) Math.PI / 180F) * armorStand.m_31691_().m_123157_();
            this.f_102814_.f_104205_ = ((float) Math.PI / 180F) * armorStand.m_31691_().m_123158_();
            // The left leg pivot goes to x 1.9 and the right to -1.9, both at y 11; with the right
            // leg box at x -2.1..1.9 the right leg covers -4.0..0.0 and the left leg 0.0..4.0,
            // meeting at the centre line.
            this.f_102814_.m_104227_(1.9f, 11.0f, 0);

            //RIGHT LEG
            this.f_102813_.f_104203_ = ((float) Math.PI / 180F) * armorStand.m_31694_().m_123156_();
            this.f_102813_.f_104204_ = ((float) Math.PI / 180F) * armorStand.m_31694_().m_123157_();
            this.f_102813_.f_104205_ = ((float) Math.PI / 180F) * armorStand.m_31694_().m_123158_();
            this.f_102813_.m_104227_(-1.9f, 11.0f, 0);

            // Copies the head's finished pose onto the head's companion part; it must come after
            // the head assignments or it would copy the rotation from before them.
            this.f_102809_.m_104315_(this.f_102808_);

        }

    }

    /**
     * Takes six scalar state fields by assignment and then the pose of each of seven parts through
     * m_104315_ on this model's own parts, so this model keeps its own part objects while matching
     * model's pose. renderArm calls it before drawing.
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
     * Draws the six parts stored by the constructor, in a fixed order, each with the same pose
     * stack, buffer, light, overlay and colour; pieces added under them in createMesh are drawn
     * through their parent part.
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
     * Draws a single arm: pose state is first taken from model, then only the matching arm is
     * rendered with alpha fixed at 1 and the OverlayTexture constant rather than a caller-supplied
     * overlay.
     */
    @Override
    public void renderArm(EntityModelSet modelSet, HumanoidArm side, PoseStack poseStack, VertexConsumer buffer, int packedLightIn, HumanoidModel<T> model, float red, float green, float blue) {

        // Must run before the draw call so the arm uses model's current rotation and position
        // rather than the pose this model last had.
        copyPropertiesFrom(model);

        // RIGHT draws the right arm; any other side, LEFT included, takes the else branch and
        // draws the left arm.
        if (side == HumanoidArm.RIGHT) {
            this.f_102811_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1f);
        } else {
            this.f_102812_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1f);
        }

    }

    /**
     * The result never depends on the entity passed in; each call returns the CAPE location held
     * by this model.
     */
    public ResourceLocation getCapeTexture(LivingEntity livingEntity) {
        return CAPE;
    }

    /**
     * Each call builds a new Vector2f with 0.4F as its first component and 0.0F as its second.
     */
    public Vector2f getCapeScaleModifier() {
        return new Vector2f(0.4F, 0.0F);
    }
}
