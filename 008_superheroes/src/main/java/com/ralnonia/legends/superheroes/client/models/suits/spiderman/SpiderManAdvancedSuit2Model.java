/*
 * Builds, poses and draws a humanoid model whose six top-level parts (head, body, two arms, two
 * legs) carry many small rotated detail cubes on top of the plain humanoid boxes. createMesh
 * describes the whole part tree as a MeshDefinition. A constructor takes the root ModelPart for
 * that tree, either given directly or resolved from LAYER_LOCATION, applies one size-based
 * CubeDeformation to its parts and caches the six named parts, which m_7695_ draws one after
 * another. m_6973_ runs the inherited pose logic first and then, for armor stands only, overwrites
 * rotations from the stand's stored angles. renderArm copies another HumanoidModel's pose into
 * this one before drawing a single arm.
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
 * Generic over LivingEntity so the inherited posing code can read limb and head state; the
 * ArmorStand branch in m_6973_ narrows this further at run time.
 */
public class SpiderManAdvancedSuit2Model<T extends LivingEntity> extends LegendsHumanoidModel<T> {

    /**
     * Key made from namespace "legendsmod", path "spider_man_advanced2" and layer "main"; the
     * entity-based constructor resolves its root part from it, so the tree it yields has to hold
     * the children named in the other constructor.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legendsmod", "spider_man_advanced2"), "main");
    /**
     * Cached child of the root named "head"; it owns the eighteen Eyes1 pieces, so drawing it also
     * draws them, and they follow its transform.
     */
    private final ModelPart Head;
    /**
     * Cached child "body"; every Logo1, Abs and Pec piece hangs from it and moves with it.
     */
    private final ModelPart Body;
    /**
     * Cached child "right_arm", holding the glove_r1 to glove_r3 and arm_r1 to arm_r4 pieces.
     */
    private final ModelPart RightArm;
    /**
     * Cached child "left_arm", holding the mirrored glove and arm pieces built for the right arm.
     */
    private final ModelPart LeftArm;
    /**
     * Cached child "right_leg" with the cube_r1 to cube_r4 detail pieces.
     */
    private final ModelPart RightLeg;
    /**
     * Cached child "left_leg" with cube_r5 to cube_r8, the mirror images of the right leg's
     * pieces.
     */
    private final ModelPart LeftLeg;

    /**
     * The entity argument does not take part in building the model; only size is passed on.
     */
    public SpiderManAdvancedSuit2Model(Entity entity, float size) {
        // Resolves a root ModelPart from LAYER_LOCATION through the running client instance and
        // hands it to the ModelPart constructor, so it can only run once that client exists.
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
    }

    /**
     * Every other constructor path ends here; size becomes the CubeDeformation applied to the
     * parts below.
     */
    public SpiderManAdvancedSuit2Model(ModelPart root, float size) {
        // RenderType::m_110446_ is given to the parent as the function that picks a render type
        // for a texture.
        super(root, RenderType::m_110446_);
        // Streams the root's parts, keeps those for which m_171326_() is false, and gives each its
        // own new CubeDeformation(size), e.g. size 0.25 gives every kept part a 0.25 deformation.
        // Every kept part must implement ILegendsModelPart or the cast throws ClassCastException,
        // and this runs before the child lookups, so the cached parts are already resized.
        root.m_171331_().filter(modelPart -> !modelPart.m_171326_()).forEach(part -> ((ILegendsModelPart)part).setSize(new CubeDeformation(size)));
        // These six names must match the ones createMesh registers on the root, otherwise the
        // lookup cannot return the part built there.
        this.Head = root.m_171324_("head");
        this.Body = root.m_171324_("body");
        this.RightArm = root.m_171324_("right_arm");
        this.LeftArm = root.m_171324_("left_arm");
        this.RightLeg = root.m_171324_("right_leg");
        this.LeftLeg = root.m_171324_("left_leg");
    }

    /**
     * The size argument reaches only the base humanoid mesh; every cube added below uses its own
     * fixed CubeDeformation. The slim flag is not read, so both arm widths get the same geometry.
     */
    public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
        // Starts from the stock humanoid mesh with the given deformation and a 0.0F second
        // argument, and then layers this suit's parts on top of it.
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
        // Root definition that the head, body, arm and leg parts are registered on under the same
        // names the constructor looks up.
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // Two 8 by 8 by 8 cubes from (-4, -8, -4) share a pivot at the origin. The second is grown
        // by 0.5 on every side, so it spans 9 units per axis (x from -4.5 to 4.5) and wraps the
        // first as an outer shell with its own texture offset.
        PartDefinition Head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
                .m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Each Eyes1 piece is a 1-unit cube with its own pivot and three rotations. The pivot z
        // near -3.5 plus a box z of -0.5 puts the cube face at about -4.0 before rotation, right
        // on the head's z = -4 face (-3.5007 - 0.5 = -4.0007 here).
        PartDefinition Eyes1_r1 = Head.m_171599_("Eyes1_r1", CubeListBuilder.m_171558_().m_171514_(40, 35).m_171488_(-0.325F, -0.775F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.5359F, -2.613F, -3.5007F, -0.0126F, 0.254F, 0.804F));

        // Two overlapping 1-unit cubes on one pivot: x from 0.0593 to 1.0593 and from 0.6113 to
        // 1.6113 overlap by 0.448, together forming one strip about 1.55 units long.
        PartDefinition Eyes1_r2 = Head.m_171599_("Eyes1_r2", CubeListBuilder.m_171558_().m_171514_(40, 35).m_171488_(0.0593F, -0.6411F, -0.6368F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(40, 35).m_171488_(0.6113F, -0.6411F, -0.6368F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.1937F, -2.4189F, -3.4782F, -0.4111F, 0.0F, 0.1498F));

        // Partner of Eyes1_r17. The pairs follow one rule: pivot x is negated, pivot y and z are
        // kept, the x rotation is kept, and the y and z rotations are negated, e.g. (3.2121,
        // 0.198, 0.3566) becomes (-3.2121, -0.198, -0.3566).
        PartDefinition Eyes1_r3 = Head.m_171599_("Eyes1_r3", CubeListBuilder.m_171558_().m_171514_(27, 38).m_171488_(-0.35F, -0.275F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.2121F, -3.612F, -3.4907F, -0.0026F, 0.198F, 0.3566F));

        // Here the positive-x piece is the one wrapped in the m_171480_() and m_171555_(false)
        // calls, while its partner Eyes1_r16 has neither, so that wrapping is not tied to one side
        // of the head.
        PartDefinition Eyes1_r4 = Head.m_171599_("Eyes1_r4", CubeListBuilder.m_171558_().m_171514_(20, 34).m_171480_().m_171488_(-0.725F, -0.575F, -0.4052F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.697F, -5.3115F, -3.5358F, 0.1598F, -0.103F, -0.719F));

        // Two cubes on one pivot that differ only in y (-0.5428 and -0.7677), so together they
        // span about 1.225 units vertically.
        PartDefinition Eyes1_r5 = Head.m_171599_("Eyes1_r5", CubeListBuilder.m_171558_().m_171514_(27, 38).m_171488_(-0.426F, -0.5428F, -0.4856F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(27, 38).m_171488_(-0.426F, -0.7677F, -0.4856F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.316F, -4.1182F, -3.5244F, 0.0241F, 0.1811F, -0.0556F));

        // Partner of Eyes1_r14. The box x flips as -(x + width), so -0.683 becomes -(-0.683 + 1) =
        // -0.317 on the other side.
        PartDefinition Eyes1_r6 = Head.m_171599_("Eyes1_r6", CubeListBuilder.m_171558_().m_171514_(21, 37).m_171488_(-0.683F, -0.625F, -0.551F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.4901F, -5.1686F, -3.465F, -0.1004F, 0.1827F, -0.1887F));

        // Paired with Eyes1_r13. The two box offsets swap roles under the flip: -0.2283 maps to
        // -0.7717 and -0.4717 maps to -0.5283.
        PartDefinition Eyes1_r7 = Head.m_171599_("Eyes1_r7", CubeListBuilder.m_171558_().m_171514_(34, 35).m_171488_(-0.4717F, -0.525F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(34, 35).m_171488_(-0.2283F, -0.525F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.803F, -2.9358F, -3.5454F, -0.4445F, 0.0931F, 0.6033F));

        // The only 2-unit-wide eye cube. Its partner Eyes1_r12 uses -(-1.275 + 2) = -0.725 for its
        // box x.
        PartDefinition Eyes1_r8 = Head.m_171599_("Eyes1_r8", CubeListBuilder.m_171558_().m_171514_(26, 34).m_171488_(-1.275F, -0.45F, -0.5368F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.497F, -4.7134F, -3.5182F, 0.1989F, 0.0088F, -0.4808F));

        // Two cubes 0.525 apart in x on one pivot; its partner Eyes1_r11 maps them to -0.375 and
        // 0.15.
        PartDefinition Eyes1_r9 = Head.m_171599_("Eyes1_r9", CubeListBuilder.m_171558_().m_171514_(33, 39).m_171488_(-1.15F, -0.5999F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(33, 39).m_171488_(-0.625F, -0.5999F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.4235F, -3.8471F, -3.5163F, 0.197F, 0.0345F, -0.9583F));

        // First of the mirrored eye pieces: the same pivot y and z as Eyes1_r1 with x negated, and
        // the same x rotation with y and z rotations negated.
        PartDefinition Eyes1_r10 = Head.m_171599_("Eyes1_r10", CubeListBuilder.m_171558_().m_171514_(40, 35).m_171480_().m_171488_(-0.675F, -0.775F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.5359F, -2.613F, -3.5007F, -0.0126F, -0.254F, -0.804F));

        // Maps Eyes1_r9's boxes: -(-0.625 + 1) = -0.375 and -(-1.15 + 1) = 0.15, so the two cubes
        // keep their 0.525 spacing.
        PartDefinition Eyes1_r11 = Head.m_171599_("Eyes1_r11", CubeListBuilder.m_171558_().m_171514_(33, 39).m_171480_().m_171488_(-0.375F, -0.5999F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(33, 39).m_171480_().m_171488_(0.15F, -0.5999F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.4235F, -3.8471F, -3.5163F, 0.197F, -0.0345F, 0.9583F));

        // Mirror of Eyes1_r8; the 2-unit width enters the flip, giving -0.725 rather than the
        // -0.275 a 1-unit cube would get.
        PartDefinition Eyes1_r12 = Head.m_171599_("Eyes1_r12", CubeListBuilder.m_171558_().m_171514_(26, 34).m_171480_().m_171488_(-0.725F, -0.45F, -0.5368F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.497F, -4.7134F, -3.5182F, 0.1989F, -0.0088F, 0.4808F));

        // Mirror of Eyes1_r7; both boxes are wrapped in the m_171480_() and m_171555_(false)
        // calls, one pair per box.
        PartDefinition Eyes1_r13 = Head.m_171599_("Eyes1_r13", CubeListBuilder.m_171558_().m_171514_(34, 35).m_171480_().m_171488_(-0.7717F, -0.525F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(34, 35).m_171480_().m_171488_(-0.5283F, -0.525F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.803F, -2.9358F, -3.5454F, -0.4445F, -0.0931F, -0.6033F));

        // Mirror of Eyes1_r6, pivot (-3.4901, -5.1686, -3.465).
        PartDefinition Eyes1_r14 = Head.m_171599_("Eyes1_r14", CubeListBuilder.m_171558_().m_171514_(21, 37).m_171480_().m_171488_(-0.317F, -0.625F, -0.551F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-3.4901F, -5.1686F, -3.465F, -0.1004F, -0.1827F, 0.1887F));

        // Mirror of Eyes1_r5; the box x of -0.574 is -(-0.426 + 1), and the two y offsets appear
        // in the reverse order, which does not change the shape.
        PartDefinition Eyes1_r15 = Head.m_171599_("Eyes1_r15", CubeListBuilder.m_171558_().m_171514_(27, 38).m_171480_().m_171488_(-0.574F, -0.7677F, -0.4856F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(27, 38).m_171480_().m_171488_(-0.574F, -0.5428F, -0.4856F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-3.316F, -4.1182F, -3.5244F, 0.0241F, -0.1811F, 0.0556F));

        // Mirror of Eyes1_r4, and the unwrapped one of that pair; its box x is -(-0.725 + 1) =
        // -0.275.
        PartDefinition Eyes1_r16 = Head.m_171599_("Eyes1_r16", CubeListBuilder.m_171558_().m_171514_(20, 34).m_171488_(-0.275F, -0.575F, -0.4052F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.697F, -5.3115F, -3.5358F, 0.1598F, 0.103F, 0.719F));

        // Mirror of Eyes1_r3, pivot x -3.2121 with y rotation -0.198 and z rotation -0.3566.
        PartDefinition Eyes1_r17 = Head.m_171599_("Eyes1_r17", CubeListBuilder.m_171558_().m_171514_(27, 38).m_171480_().m_171488_(-0.65F, -0.275F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-3.2121F, -3.612F, -3.4907F, -0.0026F, -0.198F, -0.3566F));

        // Mirror of Eyes1_r2: both boxes flip to -1.6113 and -1.0593 and the z rotation turns from
        // 0.1498 to -0.1498, which completes nine left-right pairs on the head.
        PartDefinition Eyes1_r18 = Head.m_171599_("Eyes1_r18", CubeListBuilder.m_171558_().m_171514_(40, 35).m_171480_().m_171488_(-1.6113F, -0.6411F, -0.6368F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(40, 35).m_171480_().m_171488_(-1.0593F, -0.6411F, -0.6368F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.1937F, -2.4189F, -3.4782F, -0.4111F, 0.0F, -0.1498F));

        // The main 8 by 12 by 4 box spans x -4..4, y 0..12 and z -2..2. The added boxes sit mostly
        // at z -2.687..-1.687, standing out from the z = -2 face, paired across x = 0 (0.775 with
        // width 3 pairs with -3.775). One box sits at z 1.2705..2.2705, past the z = +2 face.
        PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(1, 47).m_171480_().m_171488_(1.8F, 4.025F, -2.687F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 37).m_171480_().m_171488_(0.775F, 0.1F, -2.689F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 37).m_171488_(-3.775F, 0.1F, -2.689F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(16, 37).m_171480_().m_171488_(3.61F, 0.48F, -2.688F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(1, 47).m_171488_(-3.775F, 4.025F, -2.687F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(16, 37).m_171488_(-4.61F, 0.48F, -2.688F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(3, 57).m_171480_().m_171488_(2.7091F, 8.5418F, -2.085F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(22, 47).m_171488_(-1.0F, 4.5F, -2.295F, 2.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(3, 57).m_171488_(-3.7091F, 8.5418F, -2.085F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(27, 56).m_171480_().m_171488_(-0.5F, 1.6081F, 1.2705F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // First of a group of Body pieces whose pivots sit at z between 1.36 and 1.93, near the
        // body's z = +2 face; Logo1_r1 to Logo1_r17 and Logo1_r67 to Logo1_r87 all sit there.
        PartDefinition Logo1_r1 = Body.m_171599_("Logo1_r1", CubeListBuilder.m_171558_().m_171514_(86, 59).m_171488_(-0.3F, -1.45F, -0.4523F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.2311F, 6.3667F, 1.5223F, -0.0524F, 0.3178F, -0.2625F));

        // Partner of Logo1_r75: same pivot y and z, x 3.181 negated, x rotation 0.0524 kept, and y
        // and z rotations negated.
        PartDefinition Logo1_r2 = Body.m_171599_("Logo1_r2", CubeListBuilder.m_171558_().m_171514_(78, 60).m_171488_(-0.3F, -1.55F, -0.425F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.181F, 2.2083F, 1.4473F, 0.0524F, 0.3178F, 0.2625F));

        // Partner of Logo1_r76, whose box x is -(-0.575 + 1) = -0.425.
        PartDefinition Logo1_r3 = Body.m_171599_("Logo1_r3", CubeListBuilder.m_171558_().m_171514_(70, 58).m_171488_(-0.575F, -1.5F, -0.5369F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.9875F, 0.7558F, 1.4069F, 0.0524F, 0.3178F, 0.2189F));

        // Paired with Logo1_r6 across the centre line; the pivots sit only 0.6503 from x = 0.
        PartDefinition Logo1_r4 = Body.m_171599_("Logo1_r4", CubeListBuilder.m_171558_().m_171514_(48, 59).m_171488_(-0.5F, -0.575F, -0.4654F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.6503F, 0.9385F, 1.3604F, 0.1185F, -0.3145F, 0.3135F));

        // This piece and Logo1_r7 use a box z of -0.925 from a pivot at z 1.9201, so the cube
        // spans about 0.995..1.995 before rotation, just inside the z = +2 face.
        PartDefinition Logo1_r5 = Body.m_171599_("Logo1_r5", CubeListBuilder.m_171558_().m_171514_(49, 63).m_171488_(-0.625F, -0.55F, -0.925F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5711F, 1.8904F, 1.9201F, 0.0835F, -0.2184F, -0.5514F));

        // Mirror of Logo1_r4. A box x of -0.5 with width 1 flips to -(-0.5 + 1) = -0.5, so centred
        // cubes keep their offset and only pivot and rotations change.
        PartDefinition Logo1_r6 = Body.m_171599_("Logo1_r6", CubeListBuilder.m_171558_().m_171514_(48, 59).m_171480_().m_171488_(-0.5F, -0.575F, -0.4654F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.6503F, 0.9385F, 1.3604F, 0.1185F, 0.3145F, -0.3135F));

        // Mirror of Logo1_r5: box x -0.375 from -(-0.625 + 1), and y and z rotations negated.
        PartDefinition Logo1_r7 = Body.m_171599_("Logo1_r7", CubeListBuilder.m_171558_().m_171514_(49, 63).m_171480_().m_171488_(-0.375F, -0.55F, -0.925F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.5711F, 1.8904F, 1.9201F, 0.0835F, 0.2184F, 0.5514F));

        // Rotated only about y (0.1309); Logo1_r9 uses -0.1309 at pivot x 0.6, so the two turn
        // toward each other.
        PartDefinition Logo1_r8 = Body.m_171599_("Logo1_r8", CubeListBuilder.m_171558_().m_171514_(30, 53).m_171480_().m_171488_(-0.55F, -0.5F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.6F, 2.9331F, 1.8205F, 0.0F, 0.1309F, 0.0F));

        // Partner of Logo1_r8; the box x of -0.45 is -(-0.55 + 1).
        PartDefinition Logo1_r9 = Body.m_171599_("Logo1_r9", CubeListBuilder.m_171558_().m_171514_(30, 53).m_171488_(-0.45F, -0.5F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.6F, 2.9331F, 1.8205F, 0.0F, -0.1309F, 0.0F));

        // Paired with Logo1_r11; the z rotations of 0.617 and -0.617 tilt the two small cubes in
        // opposite directions about the centre line.
        PartDefinition Logo1_r10 = Body.m_171599_("Logo1_r10", CubeListBuilder.m_171558_().m_171514_(36, 53).m_171480_().m_171488_(-0.475F, -0.25F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.264F, 2.0887F, 1.812F, -0.0019F, 0.0142F, 0.617F));

        // Partner of Logo1_r10, pivot x 0.264.
        PartDefinition Logo1_r11 = Body.m_171599_("Logo1_r11", CubeListBuilder.m_171558_().m_171514_(36, 53).m_171488_(-0.525F, -0.25F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.264F, 2.0887F, 1.812F, -0.0019F, -0.0142F, -0.617F));

        // Paired with Logo1_r13 at pivot x -0.5 and 0.5; both use a centred box, so only the pivot
        // and rotation signs differ.
        PartDefinition Logo1_r12 = Body.m_171599_("Logo1_r12", CubeListBuilder.m_171558_().m_171514_(33, 57).m_171480_().m_171488_(-0.5F, -0.5F, -0.575F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.5F, 3.3484F, 1.7321F, 0.1178F, 0.243F, 0.7147F));

        // Partner of Logo1_r12 with y and z rotations -0.243 and -0.7147.
        PartDefinition Logo1_r13 = Body.m_171599_("Logo1_r13", CubeListBuilder.m_171558_().m_171514_(33, 57).m_171488_(-0.5F, -0.5F, -0.575F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, 3.3484F, 1.7321F, 0.1178F, -0.243F, -0.7147F));

        // A 2-unit-wide cube; its partner Logo1_r15 flips the box x to -(-0.75 + 2) = -1.25.
        PartDefinition Logo1_r14 = Body.m_171599_("Logo1_r14", CubeListBuilder.m_171558_().m_171514_(58, 68).m_171480_().m_171488_(-0.75F, -0.5F, -0.525F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.4424F, 4.1167F, 1.6271F, -0.2231F, 0.0904F, -0.7243F));

        // Partner of Logo1_r14.
        PartDefinition Logo1_r15 = Body.m_171599_("Logo1_r15", CubeListBuilder.m_171558_().m_171514_(58, 68).m_171488_(-1.25F, -0.5F, -0.525F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.4424F, 4.1167F, 1.6271F, -0.2231F, -0.0904F, 0.7243F));

        // The 2 by 3 cube pairs with Logo1_r17, whose box x is -(-0.925 + 2) = -1.075; the pivots
        // are only 0.0509 off centre.
        PartDefinition Logo1_r16 = Body.m_171599_("Logo1_r16", CubeListBuilder.m_171558_().m_171514_(51, 68).m_171488_(-0.925F, -1.55F, -0.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0509F, 5.5355F, 1.5285F, -0.0336F, 0.1978F, -0.2779F));

        // Partner of Logo1_r16, completing the lowest pair of this group.
        PartDefinition Logo1_r17 = Body.m_171599_("Logo1_r17", CubeListBuilder.m_171558_().m_171514_(51, 68).m_171480_().m_171488_(-1.075F, -1.55F, -0.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0509F, 5.5355F, 1.5285F, -0.0336F, -0.1978F, 0.2779F));

        // First Abs piece; the Abs pivots sit from y 7 to 11.4, the lower part of the body's 0..12
        // span, and most are near the z = -2 face.
        PartDefinition Abs_r1 = Body.m_171599_("Abs_r1", CubeListBuilder.m_171558_().m_171514_(13, 64).m_171488_(-0.4F, 0.05F, -0.2876F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.9591F, 8.7418F, -1.8474F, 0.0613F, 0.0898F, -0.3F));

        // One of only two Abs pieces near the z = +2 face (pivot z 1.665). Its 4-unit-wide box
        // flips in Abs_r3 to -(-0.4959 + 4) = -3.5041.
        PartDefinition Abs_r2 = Body.m_171599_("Abs_r2", CubeListBuilder.m_171558_().m_171514_(72, 69).m_171488_(-0.4959F, -1.0F, -0.5F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.2841F, 10.0918F, 1.665F, 0.0F, 0.0F, 0.1745F));

        // Partner of Abs_r2, with the z rotation 0.1745 negated.
        PartDefinition Abs_r3 = Body.m_171599_("Abs_r3", CubeListBuilder.m_171558_().m_171514_(72, 69).m_171480_().m_171488_(-3.5041F, -1.0F, -0.5F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.2841F, 10.0918F, 1.665F, 0.0F, 0.0F, -0.1745F));

        // Partner of Abs_r11: pivot x negated and the box x -0.625 becomes -0.375.
        PartDefinition Abs_r4 = Body.m_171599_("Abs_r4", CubeListBuilder.m_171558_().m_171514_(15, 57).m_171488_(-0.625F, -1.925F, -0.4768F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.1138F, 7.829F, -1.6332F, -0.0808F, 0.1176F, -0.4359F));

        // Its large rotations (-2.9804, -0.3742, 1.5701) still follow the pair rule: Abs_r13 keeps
        // -2.9804 and uses 0.3742 and -1.5701.
        PartDefinition Abs_r5 = Body.m_171599_("Abs_r5", CubeListBuilder.m_171558_().m_171514_(9, 61).m_171488_(-0.3828F, -1.6869F, -0.5076F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.9772F, 10.7919F, -1.5474F, -2.9804F, -0.3742F, 1.5701F));

        // Partner of Abs_r14 at the lowest pivot y of the body group, 11.4, close to the body's
        // bottom edge at 12.
        PartDefinition Abs_r6 = Body.m_171599_("Abs_r6", CubeListBuilder.m_171558_().m_171514_(9, 57).m_171488_(-0.5504F, -0.735F, -0.7914F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.4656F, 11.4F, -1.7146F, 3.0391F, -0.3663F, 2.274F));

        // A 2-unit-wide piece paired with Abs_r8: box x -1.625 here and -(-1.625 + 2) = -0.375
        // there.
        PartDefinition Abs_r7 = Body.m_171599_("Abs_r7", CubeListBuilder.m_171558_().m_171514_(12, 44).m_171480_().m_171488_(-1.625F, 0.05F, -0.535F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.5183F, 9.9285F, -1.561F, -0.0166F, 0.1029F, -0.4782F));

        // Partner of Abs_r7.
        PartDefinition Abs_r8 = Body.m_171599_("Abs_r8", CubeListBuilder.m_171558_().m_171514_(12, 44).m_171488_(-0.375F, 0.05F, -0.535F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5183F, 9.9285F, -1.561F, -0.0166F, -0.1029F, 0.4782F));

        // The largest Abs piece, 3 by 6; Abs_r10 uses -(-1.0 + 3) = -2.0 for its box x.
        PartDefinition Abs_r9 = Body.m_171599_("Abs_r9", CubeListBuilder.m_171558_().m_171514_(12, 47).m_171488_(-1.0F, -2.5F, -0.6F, 3.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.4429F, 7.0502F, -1.6466F, 0.0612F, -0.0844F, -0.3107F));

        // Partner of Abs_r9, pivot x 1.4429.
        PartDefinition Abs_r10 = Body.m_171599_("Abs_r10", CubeListBuilder.m_171558_().m_171514_(12, 47).m_171480_().m_171488_(-2.0F, -2.5F, -0.6F, 3.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.4429F, 7.0502F, -1.6466F, 0.0612F, 0.0844F, 0.3107F));

        // Mirror of Abs_r4.
        PartDefinition Abs_r11 = Body.m_171599_("Abs_r11", CubeListBuilder.m_171558_().m_171514_(15, 57).m_171480_().m_171488_(-0.375F, -1.925F, -0.4768F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.1138F, 7.829F, -1.6332F, -0.0808F, -0.1176F, 0.4359F));

        // Mirror of Abs_r1; its box x of -0.6 is -(-0.4 + 1).
        PartDefinition Abs_r12 = Body.m_171599_("Abs_r12", CubeListBuilder.m_171558_().m_171514_(13, 64).m_171480_().m_171488_(-0.6F, 0.05F, -0.2876F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.9591F, 8.7418F, -1.8474F, 0.0613F, -0.0898F, 0.3F));

        // Mirror of Abs_r5; the x rotation keeps its sign while the other two flip.
        PartDefinition Abs_r13 = Body.m_171599_("Abs_r13", CubeListBuilder.m_171558_().m_171514_(9, 61).m_171480_().m_171488_(-0.6172F, -1.6869F, -0.5076F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.9772F, 10.7919F, -1.5474F, -2.9804F, 0.3742F, -1.5701F));

        // Mirror of Abs_r6, completing seven Abs pairs.
        PartDefinition Abs_r14 = Body.m_171599_("Abs_r14", CubeListBuilder.m_171558_().m_171514_(9, 57).m_171480_().m_171488_(-0.4496F, -0.735F, -0.7914F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.4656F, 11.4F, -1.7146F, 3.0391F, 0.3663F, -2.274F));

        // Starts the Logo1 pieces near the z = -2 face (pivot z about -1.8 to -2.3), running
        // through Logo1_r66. Both boxes are centred in x, so its partner Logo1_r52 differs only in
        // pivot x and rotation signs.
        PartDefinition Logo1_r18 = Body.m_171599_("Logo1_r18", CubeListBuilder.m_171558_().m_171514_(61, 49).m_171488_(-0.5F, 0.2866F, -0.572F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(54, 45).m_171488_(-0.5F, -1.075F, -0.572F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0288F, 3.8034F, -2.188F, 0.0234F, 0.3317F, 0.2234F));

        // Partner of Logo1_r54 (box x -0.3 versus -0.7); the m_171480_() wrapping here is on the
        // positive-x side.
        PartDefinition Logo1_r19 = Body.m_171599_("Logo1_r19", CubeListBuilder.m_171558_().m_171514_(60, 43).m_171480_().m_171488_(-0.3F, -0.95F, -0.425F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.7189F, 4.2074F, -2.182F, 0.0234F, 0.3317F, 0.267F));

        // Partner of Logo1_r53 at pivot (1.6143, 5.8786, -1.8089).
        PartDefinition Logo1_r20 = Body.m_171599_("Logo1_r20", CubeListBuilder.m_171558_().m_171514_(74, 44).m_171488_(-0.5F, -1.025F, -0.45F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.6143F, 5.8786F, -1.8089F, 0.0873F, 0.3317F, 0.267F));

        // Partner of Logo1_r48; a centred 2-unit box, so the box x stays -1.0 on both sides.
        PartDefinition Logo1_r21 = Body.m_171599_("Logo1_r21", CubeListBuilder.m_171558_().m_171514_(54, 51).m_171488_(-1.0F, -0.525F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.4633F, 3.207F, -2.1374F, 0.2999F, 0.0477F, 0.5973F));

        // Partner of Logo1_r55: box x -0.8275 becomes -(-0.8275 + 1) = -0.1725.
        PartDefinition Logo1_r22 = Body.m_171599_("Logo1_r22", CubeListBuilder.m_171558_().m_171514_(47, 48).m_171488_(-0.8275F, -0.4209F, -0.5306F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.1075F, 2.9969F, -2.1844F, 0.2816F, 0.0269F, 0.407F));

        // Partner of Logo1_r49, with the z rotation 0.161 negated there.
        PartDefinition Logo1_r23 = Body.m_171599_("Logo1_r23", CubeListBuilder.m_171558_().m_171514_(46, 55).m_171488_(-1.0F, -0.425F, -0.5052F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.4629F, 2.5367F, -2.1398F, 0.2999F, 0.0477F, 0.161F));

        // Shares its pivot (2.3847, 2.0586, -2.1626) with Logo1_r25; only the rotations differ, so
        // both turn about the same point at different angles.
        PartDefinition Logo1_r24 = Body.m_171599_("Logo1_r24", CubeListBuilder.m_171558_().m_171514_(47, 52).m_171488_(-1.2859F, -0.5215F, -0.5088F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.3847F, 2.0586F, -2.1626F, 0.2999F, 0.0477F, -0.1881F));

        // Two cubes 0.15 apart in x on the pivot shared with Logo1_r24; the mirror Logo1_r57 maps
        // them to -0.7169 and -0.8669.
        PartDefinition Logo1_r25 = Body.m_171599_("Logo1_r25", CubeListBuilder.m_171558_().m_171514_(47, 48).m_171488_(-0.2831F, -0.571F, -0.4867F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(47, 48).m_171488_(-0.1331F, -0.571F, -0.4867F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.3847F, 2.0586F, -2.1626F, 0.2816F, 0.0269F, -0.422F));

        // Partner of Logo1_r58, box x -0.575 versus -0.425.
        PartDefinition Logo1_r26 = Body.m_171599_("Logo1_r26", CubeListBuilder.m_171558_().m_171514_(47, 44).m_171488_(-0.575F, -0.425F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.4159F, 1.8493F, -2.2414F, 0.2016F, 0.0331F, 0.3865F));

        // A positive-x piece wrapped in m_171480_(); its partner Logo1_r38 at pivot x -3.8321 is
        // not wrapped.
        PartDefinition Logo1_r27 = Body.m_171599_("Logo1_r27", CubeListBuilder.m_171558_().m_171514_(54, 40).m_171480_().m_171488_(-0.5F, 0.825F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 39).m_171480_().m_171488_(-0.5F, -1.575F, -0.475F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.8321F, 3.3305F, -2.2296F, 0.015F, -0.2839F, 0.2242F));

        // Partner of Logo1_r29; the 2-unit box flips from -1.475 to -(-1.475 + 2) = -0.525.
        PartDefinition Logo1_r28 = Body.m_171599_("Logo1_r28", CubeListBuilder.m_171558_().m_171514_(31, 65).m_171488_(-1.475F, -0.275F, -0.575F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.7614F, 3.3419F, -2.2193F, 0.4022F, 0.218F, 0.7538F));

        // Mirror of Logo1_r28.
        PartDefinition Logo1_r29 = Body.m_171599_("Logo1_r29", CubeListBuilder.m_171558_().m_171514_(31, 65).m_171480_().m_171488_(-0.525F, -0.275F, -0.575F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.7614F, 3.3419F, -2.2193F, 0.4022F, -0.218F, -0.7538F));

        // Partner of Logo1_r32 at pivot x ±0.5083.
        PartDefinition Logo1_r30 = Body.m_171599_("Logo1_r30", CubeListBuilder.m_171558_().m_171514_(33, 57).m_171488_(-0.5F, -0.525F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5083F, 2.6185F, -2.135F, -0.1615F, 0.243F, -0.7147F));

        // Partner of Logo1_r61; rotated only about y by 0.1309.
        PartDefinition Logo1_r31 = Body.m_171599_("Logo1_r31", CubeListBuilder.m_171558_().m_171514_(30, 53).m_171488_(-0.5F, -0.5F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.6F, 2.1831F, -2.2955F, 0.0F, 0.1309F, 0.0F));

        // Mirror of Logo1_r30.
        PartDefinition Logo1_r32 = Body.m_171599_("Logo1_r32", CubeListBuilder.m_171558_().m_171514_(33, 57).m_171480_().m_171488_(-0.5F, -0.525F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.5083F, 2.6185F, -2.135F, -0.1615F, -0.243F, 0.7147F));

        // Logo1_r33 and Logo1_r34 mirror Logo1_r35 and Logo1_r36 on the negative-x side.
        PartDefinition Logo1_r33 = Body.m_171599_("Logo1_r33", CubeListBuilder.m_171558_().m_171514_(31, 49).m_171480_().m_171488_(-0.45F, -0.525F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.9606F, 0.7827F, -2.0294F, -0.2881F, -0.229F, -0.3318F));

        // Mirror of Logo1_r36: box x -0.375 is -(-0.625 + 1).
        PartDefinition Logo1_r34 = Body.m_171599_("Logo1_r34", CubeListBuilder.m_171558_().m_171514_(31, 49).m_171480_().m_171488_(-0.375F, -0.325F, -0.375F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.7961F, 1.1404F, -2.2951F, -0.0694F, -0.231F, 0.2871F));

        // Partner of Logo1_r33, box x -0.55 versus -0.45.
        PartDefinition Logo1_r35 = Body.m_171599_("Logo1_r35", CubeListBuilder.m_171558_().m_171514_(31, 49).m_171488_(-0.55F, -0.525F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.9606F, 0.7827F, -2.0294F, -0.2881F, 0.229F, 0.3318F));

        // Partner of Logo1_r34.
        PartDefinition Logo1_r36 = Body.m_171599_("Logo1_r36", CubeListBuilder.m_171558_().m_171514_(31, 49).m_171488_(-0.625F, -0.325F, -0.375F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.7961F, 1.1404F, -2.2951F, -0.0694F, 0.231F, -0.2871F));

        // Partner of Logo1_r60 at pivot x ±0.264.
        PartDefinition Logo1_r37 = Body.m_171599_("Logo1_r37", CubeListBuilder.m_171558_().m_171514_(36, 53).m_171488_(-0.55F, -0.275F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.264F, 1.3387F, -2.287F, 0.0732F, 0.0646F, -0.6142F));

        // Mirror of Logo1_r27; the two boxes have the same centred x offsets there.
        PartDefinition Logo1_r38 = Body.m_171599_("Logo1_r38", CubeListBuilder.m_171558_().m_171514_(54, 40).m_171488_(-0.5F, 0.825F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 39).m_171488_(-0.5F, -1.575F, -0.475F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.8321F, 3.3305F, -2.2296F, 0.015F, 0.2839F, -0.2242F));

        // Partner of Logo1_r41: box x -0.275 versus -0.725, y rotation -0.3544 versus 0.3544.
        PartDefinition Logo1_r39 = Body.m_171599_("Logo1_r39", CubeListBuilder.m_171558_().m_171514_(60, 36).m_171480_().m_171488_(-0.275F, -1.3F, -0.6646F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.7753F, 1.6025F, -2.1604F, 0.0242F, -0.3544F, -0.4638F));

        // Partner of Logo1_r42, turned only about z by 0.0436.
        PartDefinition Logo1_r40 = Body.m_171599_("Logo1_r40", CubeListBuilder.m_171558_().m_171514_(54, 36).m_171480_().m_171488_(-0.35F, -0.55F, -0.575F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.0138F, 0.551F, -2.21F, 0.0F, 0.0F, 0.0436F));

        // Mirror of Logo1_r39.
        PartDefinition Logo1_r41 = Body.m_171599_("Logo1_r41", CubeListBuilder.m_171558_().m_171514_(60, 36).m_171488_(-0.725F, -1.3F, -0.6646F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.7753F, 1.6025F, -2.1604F, 0.0242F, 0.3544F, 0.4638F));

        // Mirror of Logo1_r40.
        PartDefinition Logo1_r42 = Body.m_171599_("Logo1_r42", CubeListBuilder.m_171558_().m_171514_(54, 36).m_171488_(-0.65F, -0.55F, -0.575F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0138F, 0.551F, -2.21F, 0.0F, 0.0F, -0.0436F));

        // Logo1_r43, Logo1_r44 and Logo1_r45 share the pivot (2.2096, 1.2829, -2.1594) and differ
        // in box offset and rotation; Logo1_r59, Logo1_r47 and Logo1_r46 repeat them at x -2.2096.
        PartDefinition Logo1_r43 = Body.m_171599_("Logo1_r43", CubeListBuilder.m_171558_().m_171514_(40, 47).m_171488_(-1.2859F, -0.5329F, -0.5156F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.2096F, 1.2829F, -2.1594F, 0.2999F, 0.0477F, -0.5808F));

        // Partner of Logo1_r47, box x -0.2833 versus -0.7167.
        PartDefinition Logo1_r44 = Body.m_171599_("Logo1_r44", CubeListBuilder.m_171558_().m_171514_(40, 43).m_171488_(-0.2833F, -0.5829F, -0.4926F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.2096F, 1.2829F, -2.1594F, 0.2816F, 0.0269F, -0.8147F));

        // Partner of Logo1_r46; -(0.1689 + 1) = -1.1689.
        PartDefinition Logo1_r45 = Body.m_171599_("Logo1_r45", CubeListBuilder.m_171558_().m_171514_(40, 39).m_171488_(0.1689F, -0.9129F, -0.4166F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.2096F, 1.2829F, -2.1594F, 0.2023F, 0.0373F, -0.0053F));

        // Mirror of Logo1_r45.
        PartDefinition Logo1_r46 = Body.m_171599_("Logo1_r46", CubeListBuilder.m_171558_().m_171514_(40, 39).m_171480_().m_171488_(-1.1689F, -0.9129F, -0.4166F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.2096F, 1.2829F, -2.1594F, 0.2023F, -0.0373F, 0.0053F));

        // Mirror of Logo1_r44.
        PartDefinition Logo1_r47 = Body.m_171599_("Logo1_r47", CubeListBuilder.m_171558_().m_171514_(40, 43).m_171480_().m_171488_(-0.7167F, -0.5829F, -0.4926F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.2096F, 1.2829F, -2.1594F, 0.2816F, -0.0269F, 0.8147F));

        // Mirror of Logo1_r21.
        PartDefinition Logo1_r48 = Body.m_171599_("Logo1_r48", CubeListBuilder.m_171558_().m_171514_(54, 51).m_171480_().m_171488_(-1.0F, -0.525F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.4633F, 3.207F, -2.1374F, 0.2999F, -0.0477F, -0.5973F));

        // Mirror of Logo1_r23.
        PartDefinition Logo1_r49 = Body.m_171599_("Logo1_r49", CubeListBuilder.m_171558_().m_171514_(46, 55).m_171480_().m_171488_(-1.0F, -0.425F, -0.5052F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.4629F, 2.5367F, -2.1398F, 0.2999F, -0.0477F, -0.161F));

        // The longest pieces near the z = -2 face (1 by 5), paired with Logo1_r51 at pivot x
        // -1.9138.
        PartDefinition Logo1_r50 = Body.m_171599_("Logo1_r50", CubeListBuilder.m_171558_().m_171514_(67, 44).m_171488_(-0.5F, -3.0F, -0.4767F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.9138F, 7.7221F, -1.7433F, 0.096F, 0.3219F, 0.3526F));

        // Mirror of Logo1_r50.
        PartDefinition Logo1_r51 = Body.m_171599_("Logo1_r51", CubeListBuilder.m_171558_().m_171514_(67, 44).m_171480_().m_171488_(-0.5F, -3.0F, -0.4767F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.9138F, 7.7221F, -1.7433F, 0.096F, -0.3219F, -0.3526F));

        // Mirror of Logo1_r18.
        PartDefinition Logo1_r52 = Body.m_171599_("Logo1_r52", CubeListBuilder.m_171558_().m_171514_(61, 49).m_171480_().m_171488_(-0.5F, 0.2866F, -0.572F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(54, 45).m_171480_().m_171488_(-0.5F, -1.075F, -0.572F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-3.0288F, 3.8034F, -2.188F, 0.0234F, -0.3317F, -0.2234F));

        // Mirror of Logo1_r20.
        PartDefinition Logo1_r53 = Body.m_171599_("Logo1_r53", CubeListBuilder.m_171558_().m_171514_(74, 44).m_171480_().m_171488_(-0.5F, -1.025F, -0.45F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.6143F, 5.8786F, -1.8089F, 0.0873F, -0.3317F, -0.267F));

        // Mirror of Logo1_r19, the unwrapped one of that pair.
        PartDefinition Logo1_r54 = Body.m_171599_("Logo1_r54", CubeListBuilder.m_171558_().m_171514_(60, 43).m_171488_(-0.7F, -0.95F, -0.425F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.7189F, 4.2074F, -2.182F, 0.0234F, -0.3317F, -0.267F));

        // Mirror of Logo1_r22.
        PartDefinition Logo1_r55 = Body.m_171599_("Logo1_r55", CubeListBuilder.m_171558_().m_171514_(47, 48).m_171480_().m_171488_(-0.1725F, -0.4209F, -0.5306F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-3.1075F, 2.9969F, -2.1844F, 0.2816F, -0.0269F, -0.407F));

        // Mirror of Logo1_r24; -(-1.2859 + 1) = 0.2859.
        PartDefinition Logo1_r56 = Body.m_171599_("Logo1_r56", CubeListBuilder.m_171558_().m_171514_(47, 52).m_171480_().m_171488_(0.2859F, -0.5215F, -0.5088F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.3847F, 2.0586F, -2.1626F, 0.2999F, -0.0477F, 0.1881F));

        // Mirror of Logo1_r25, sharing the pivot at x -2.3847 with Logo1_r56 and Logo1_r57.
        PartDefinition Logo1_r57 = Body.m_171599_("Logo1_r57", CubeListBuilder.m_171558_().m_171514_(47, 48).m_171480_().m_171488_(-0.8669F, -0.571F, -0.4867F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(47, 48).m_171480_().m_171488_(-0.7169F, -0.571F, -0.4867F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.3847F, 2.0586F, -2.1626F, 0.2816F, -0.0269F, 0.422F));

        // Mirror of Logo1_r26.
        PartDefinition Logo1_r58 = Body.m_171599_("Logo1_r58", CubeListBuilder.m_171558_().m_171514_(47, 44).m_171480_().m_171488_(-0.425F, -0.425F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-3.4159F, 1.8493F, -2.2414F, 0.2016F, -0.0331F, -0.3865F));

        // Mirror of Logo1_r43; it shares the x -2.2096 pivot with Logo1_r46 and Logo1_r47.
        PartDefinition Logo1_r59 = Body.m_171599_("Logo1_r59", CubeListBuilder.m_171558_().m_171514_(40, 47).m_171480_().m_171488_(0.2859F, -0.5329F, -0.5156F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.2096F, 1.2829F, -2.1594F, 0.2999F, -0.0477F, 0.5808F));

        // Mirror of Logo1_r37.
        PartDefinition Logo1_r60 = Body.m_171599_("Logo1_r60", CubeListBuilder.m_171558_().m_171514_(36, 53).m_171480_().m_171488_(-0.45F, -0.275F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.264F, 1.3387F, -2.287F, 0.0732F, -0.0646F, 0.6142F));

        // Mirror of Logo1_r31.
        PartDefinition Logo1_r61 = Body.m_171599_("Logo1_r61", CubeListBuilder.m_171558_().m_171514_(30, 53).m_171480_().m_171488_(-0.5F, -0.5F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.6F, 2.1831F, -2.2955F, 0.0F, -0.1309F, 0.0F));

        // Unpaired: pivot x 0, a centred box and only an x rotation (0.0873), which the pair rule
        // leaves unchanged, so this piece is its own mirror image.
        PartDefinition Logo1_r62 = Body.m_171599_("Logo1_r62", CubeListBuilder.m_171558_().m_171514_(27, 56).m_171480_().m_171488_(-0.5F, -0.375F, -0.6F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 1.2331F, -2.2955F, 0.0873F, 0.0F, 0.0F));

        // Partner of Logo1_r64: box x -1.25 versus -(-1.25 + 2) = -0.75.
        PartDefinition Logo1_r63 = Body.m_171599_("Logo1_r63", CubeListBuilder.m_171558_().m_171514_(30, 61).m_171480_().m_171488_(-1.25F, -1.0F, -0.55F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.1623F, 5.2928F, -1.8761F, 0.0805F, 0.3348F, 0.2845F));

        // Mirror of Logo1_r63.
        PartDefinition Logo1_r64 = Body.m_171599_("Logo1_r64", CubeListBuilder.m_171558_().m_171514_(30, 61).m_171488_(-0.75F, -1.0F, -0.55F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.1623F, 5.2928F, -1.8761F, 0.0805F, -0.3348F, -0.2845F));

        // Paired with Logo1_r66 at pivot x ±0.2381; both use the same centred 2-unit box.
        PartDefinition Logo1_r65 = Body.m_171599_("Logo1_r65", CubeListBuilder.m_171558_().m_171514_(24, 65).m_171480_().m_171488_(-1.0F, -0.5F, -0.45F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.2381F, 3.7867F, -2.0778F, 0.2521F, 0.3712F, 0.2324F));

        // Mirror of Logo1_r65.
        PartDefinition Logo1_r66 = Body.m_171599_("Logo1_r66", CubeListBuilder.m_171558_().m_171514_(24, 65).m_171488_(-1.0F, -0.5F, -0.45F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.2381F, 3.7867F, -2.0778F, 0.2521F, -0.3712F, -0.2324F));

        // Partner of Pec9_r2 at pivot x ±3.96, turned only about z by -0.3927 and 0.3927.
        PartDefinition Pec9_r1 = Body.m_171599_("Pec9_r1", CubeListBuilder.m_171558_().m_171514_(9, 35).m_171488_(-0.5F, -0.5F, -0.578F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.96F, 0.755F, -2.1F, 0.0F, 0.0F, -0.3927F));

        // Paired with Pec3_r2; unlike most pairs the box x values (0.125 and -1.1) are not exact
        // flips, since -(0.125 + 1) would be -1.125.
        PartDefinition Pec3_r1 = Body.m_171599_("Pec3_r1", CubeListBuilder.m_171558_().m_171514_(2, 51).m_171480_().m_171488_(0.125F, -0.825F, -0.499F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.775F, 4.525F, -2.187F, 0.0F, 0.0F, 0.3054F));

        // Mirror of Pec3_r1 at pivot x -0.775.
        PartDefinition Pec3_r2 = Body.m_171599_("Pec3_r2", CubeListBuilder.m_171558_().m_171514_(2, 51).m_171488_(-1.1F, -0.825F, -0.499F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.775F, 4.525F, -2.187F, 0.0F, 0.0F, -0.3054F));

        // Paired with Pec3_r4: box x -0.4 versus -0.6, z rotation 1.0036 versus -1.0036.
        PartDefinition Pec3_r3 = Body.m_171599_("Pec3_r3", CubeListBuilder.m_171558_().m_171514_(0, 43).m_171480_().m_171488_(-0.4F, -0.65F, -0.53F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.7383F, 4.3226F, -2.15F, 0.0F, 0.0F, 1.0036F));

        // Mirror of Pec9_r1.
        PartDefinition Pec9_r2 = Body.m_171599_("Pec9_r2", CubeListBuilder.m_171558_().m_171514_(9, 35).m_171480_().m_171488_(-0.5F, -0.5F, -0.578F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.96F, 0.755F, -2.1F, 0.0F, 0.0F, 0.3927F));

        // Mirror of Pec3_r3.
        PartDefinition Pec3_r4 = Body.m_171599_("Pec3_r4", CubeListBuilder.m_171558_().m_171514_(0, 43).m_171488_(-0.6F, -0.65F, -0.53F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.7383F, 4.3226F, -2.15F, 0.0F, 0.0F, -1.0036F));

        // Turned only about y, so vertical placement is set by pivot y plus box y: 1.25 - 0.1 =
        // 1.15, the same bottom edge that Pec1_r2 reaches with 2.25 - 1.1.
        PartDefinition Pec1_r1 = Body.m_171599_("Pec1_r1", CubeListBuilder.m_171558_().m_171514_(22, 41).m_171488_(-0.725F, -0.1F, -0.649F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.4316F, 1.25F, -1.7786F, 0.0F, -0.48F, 0.0F));

        // Partner of Pec1_r1 at pivot x 0.4316. The pivot is one unit lower and the box one unit
        // higher, which leaves the cube at the same height.
        PartDefinition Pec1_r2 = Body.m_171599_("Pec1_r2", CubeListBuilder.m_171558_().m_171514_(22, 41).m_171480_().m_171488_(-0.275F, -1.1F, -0.649F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.4316F, 2.25F, -1.7786F, 0.0F, 0.48F, 0.0F));

        // Partner of Pec9_r4: box x -1.5 becomes -(-1.5 + 2) = -0.5.
        PartDefinition Pec9_r3 = Body.m_171599_("Pec9_r3", CubeListBuilder.m_171558_().m_171514_(32, 43).m_171480_().m_171488_(-1.5F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.6347F, 0.7317F, -2.012F, -0.0796F, 0.3345F, -0.3181F));

        // Mirror of Pec9_r3, the last chest piece.
        PartDefinition Pec9_r4 = Body.m_171599_("Pec9_r4", CubeListBuilder.m_171558_().m_171514_(32, 43).m_171488_(-0.5F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.6347F, 0.7317F, -2.012F, -0.0796F, -0.3345F, 0.3181F));

        // Resumes the Logo1 group near the z = +2 face; this 1 by 5 piece pairs with Logo1_r84 at
        // pivot x -1.4524.
        PartDefinition Logo1_r67 = Body.m_171599_("Logo1_r67", CubeListBuilder.m_171558_().m_171514_(92, 59).m_171480_().m_171488_(-0.5F, -2.0F, -0.5077F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.4524F, 6.9507F, 1.4777F, -0.0349F, -0.3178F, 0.3934F));

        // Mirror of Logo1_r1.
        PartDefinition Logo1_r68 = Body.m_171599_("Logo1_r68", CubeListBuilder.m_171558_().m_171514_(86, 59).m_171480_().m_171488_(-0.7F, -1.45F, -0.4523F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.2311F, 6.3667F, 1.5223F, -0.0524F, -0.3178F, 0.2625F));

        // The 3-unit-wide piece pairs with Logo1_r79: -(-1.025 + 3) = -1.975.
        PartDefinition Logo1_r69 = Body.m_171599_("Logo1_r69", CubeListBuilder.m_171558_().m_171514_(88, 55).m_171488_(-1.025F, -0.475F, -0.475F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.2333F, 3.7722F, 1.4751F, -0.2996F, -0.0262F, 0.8727F));

        // Shares the pivot (1.418, 5.8024, 1.4857) with Logo1_r71; their mirrors Logo1_r83 and
        // Logo1_r82 share x -1.418.
        PartDefinition Logo1_r70 = Body.m_171599_("Logo1_r70", CubeListBuilder.m_171558_().m_171514_(82, 52).m_171488_(-1.9829F, -1.3287F, -0.7235F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.418F, 5.8024F, 1.4857F, -0.2996F, -0.0262F, 1.1345F));

        // Partner of Logo1_r82, box x -0.7086 versus -0.2914.
        PartDefinition Logo1_r71 = Body.m_171599_("Logo1_r71", CubeListBuilder.m_171558_().m_171514_(83, 48).m_171488_(-0.7086F, -2.3617F, -1.0845F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.418F, 5.8024F, 1.4857F, -0.2999F, -0.0477F, -0.0136F));

        // Partner of Logo1_r85.
        PartDefinition Logo1_r72 = Body.m_171599_("Logo1_r72", CubeListBuilder.m_171558_().m_171514_(90, 50).m_171488_(-0.225F, -0.825F, -0.6F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.2654F, 3.6581F, 1.4537F, -0.2999F, -0.0477F, -0.2754F));

        // Partner of Logo1_r86.
        PartDefinition Logo1_r73 = Body.m_171599_("Logo1_r73", CubeListBuilder.m_171558_().m_171514_(75, 52).m_171488_(-0.225F, -0.825F, -0.6F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.4654F, 3.0331F, 1.4537F, -0.2999F, -0.0477F, -0.4063F));

        // Partner of Logo1_r80, a centred 2-unit box.
        PartDefinition Logo1_r74 = Body.m_171599_("Logo1_r74", CubeListBuilder.m_171558_().m_171514_(78, 56).m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.4583F, 2.9972F, 1.4751F, -0.2996F, -0.0262F, 0.6717F));

        // Mirror of Logo1_r2.
        PartDefinition Logo1_r75 = Body.m_171599_("Logo1_r75", CubeListBuilder.m_171558_().m_171514_(78, 60).m_171480_().m_171488_(-0.7F, -1.55F, -0.425F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.181F, 2.2083F, 1.4473F, 0.0524F, -0.3178F, -0.2625F));

        // Mirror of Logo1_r3.
        PartDefinition Logo1_r76 = Body.m_171599_("Logo1_r76", CubeListBuilder.m_171558_().m_171514_(70, 58).m_171480_().m_171488_(-0.425F, -1.5F, -0.5369F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.9875F, 0.7558F, 1.4069F, 0.0524F, -0.3178F, -0.2189F));

        // Shares the pivot (1.6155, 2.1331, 1.4537) with Logo1_r78; the two differ only in box and
        // rotation.
        PartDefinition Logo1_r77 = Body.m_171599_("Logo1_r77", CubeListBuilder.m_171558_().m_171514_(66, 63).m_171488_(-0.325F, -0.925F, -0.6F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.6155F, 2.1331F, 1.4537F, -0.2996F, -0.0061F, 0.5844F));

        // Partner of Logo1_r87: -(-1.225 + 2) = -0.775.
        PartDefinition Logo1_r78 = Body.m_171599_("Logo1_r78", CubeListBuilder.m_171558_().m_171514_(67, 53).m_171488_(-1.225F, -0.825F, -0.6F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.6155F, 2.1331F, 1.4537F, -0.2999F, -0.0477F, -0.8426F));

        // Mirror of Logo1_r69.
        PartDefinition Logo1_r79 = Body.m_171599_("Logo1_r79", CubeListBuilder.m_171558_().m_171514_(88, 55).m_171480_().m_171488_(-1.975F, -0.475F, -0.475F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.2333F, 3.7722F, 1.4751F, -0.2996F, 0.0262F, -0.8727F));

        // Mirror of Logo1_r74.
        PartDefinition Logo1_r80 = Body.m_171599_("Logo1_r80", CubeListBuilder.m_171558_().m_171514_(78, 56).m_171480_().m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.4583F, 2.9972F, 1.4751F, -0.2996F, 0.0262F, -0.6717F));

        // Mirror of Logo1_r77, box x -0.675.
        PartDefinition Logo1_r81 = Body.m_171599_("Logo1_r81", CubeListBuilder.m_171558_().m_171514_(66, 63).m_171480_().m_171488_(-0.675F, -0.925F, -0.6F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.6155F, 2.1331F, 1.4537F, -0.2996F, 0.0061F, -0.5844F));

        // Mirror of Logo1_r71.
        PartDefinition Logo1_r82 = Body.m_171599_("Logo1_r82", CubeListBuilder.m_171558_().m_171514_(83, 48).m_171480_().m_171488_(-0.2914F, -2.3617F, -1.0845F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.418F, 5.8024F, 1.4857F, -0.2999F, 0.0477F, 0.0136F));

        // Mirror of Logo1_r70: -(-1.9829 + 2) = -0.0171.
        PartDefinition Logo1_r83 = Body.m_171599_("Logo1_r83", CubeListBuilder.m_171558_().m_171514_(82, 52).m_171480_().m_171488_(-0.0171F, -1.3287F, -0.7235F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.418F, 5.8024F, 1.4857F, -0.2996F, 0.0262F, -1.1345F));

        // Mirror of Logo1_r67.
        PartDefinition Logo1_r84 = Body.m_171599_("Logo1_r84", CubeListBuilder.m_171558_().m_171514_(92, 59).m_171488_(-0.5F, -2.0F, -0.5077F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.4524F, 6.9507F, 1.4777F, -0.0349F, 0.3178F, -0.3934F));

        // Mirror of Logo1_r72.
        PartDefinition Logo1_r85 = Body.m_171599_("Logo1_r85", CubeListBuilder.m_171558_().m_171514_(90, 50).m_171480_().m_171488_(-0.775F, -0.825F, -0.6F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.2654F, 3.6581F, 1.4537F, -0.2999F, 0.0477F, 0.2754F));

        // Mirror of Logo1_r73.
        PartDefinition Logo1_r86 = Body.m_171599_("Logo1_r86", CubeListBuilder.m_171558_().m_171514_(75, 52).m_171480_().m_171488_(-0.775F, -0.825F, -0.6F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.4654F, 3.0331F, 1.4537F, -0.2999F, 0.0477F, 0.4063F));

        // Mirror of Logo1_r78, the last Body piece.
        PartDefinition Logo1_r87 = Body.m_171599_("Logo1_r87", CubeListBuilder.m_171558_().m_171514_(67, 53).m_171480_().m_171488_(-0.775F, -0.825F, -0.6F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.6155F, 2.1331F, 1.4537F, -0.2999F, 0.0477F, 0.8426F));

        // The arm box spans x -3..1, y -2..10 and z -2..2. The two 3 by 5 by 1 boxes lie at z
        // 1.5..2.5 and -2.5..-1.5, symmetric about z = 0 and each standing 0.5 out from a face;
        // the two 1-unit cubes at z -2.24 and 1.24 are symmetric the same way.
        PartDefinition RightArm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(59, 26).m_171488_(-2.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(69, 24).m_171488_(-3.5F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(59, 26).m_171488_(-2.5F, -1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(11, 69).m_171488_(-3.4F, 7.25F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(18, 77).m_171488_(-3.15F, 8.25F, -2.24F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(4, 75).m_171488_(-3.15F, 9.2F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(18, 77).m_171488_(-3.15F, 8.25F, 1.24F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Two boxes on a pivot at z 1.75 rotated only about z, so their z ranges stay 1.225..2.225
        // and -2.225..-1.225, matching each other across the arm's middle.
        PartDefinition glove_r1 = RightArm.m_171599_("glove_r1", CubeListBuilder.m_171558_().m_171514_(27, 68).m_171488_(-0.1F, -0.625F, -0.525F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(27, 68).m_171488_(-0.1F, -0.625F, -3.975F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.2019F, 8.8679F, 1.75F, 0.0F, 0.0F, -0.3927F));

        // The same z symmetry with a 4-unit strip: -0.5 + 1.75 = 1.25 and -4.0 + 1.75 = -2.25,
        // each one unit deep.
        PartDefinition glove_r2 = RightArm.m_171599_("glove_r2", CubeListBuilder.m_171558_().m_171514_(18, 70).m_171488_(-1.575F, -0.275F, -0.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(18, 70).m_171488_(-1.575F, -0.275F, -4.0F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5F, 7.75F, 1.75F, 0.0F, 0.0F, 0.1309F));

        // A single 1 by 4 by 2 piece centred in z at pivot (-2.65, 5.75, 0).
        PartDefinition glove_r3 = RightArm.m_171599_("glove_r3", CubeListBuilder.m_171558_().m_171514_(5, 65).m_171488_(-0.493F, -1.925F, -1.0F, 1.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.65F, 5.75F, 0.0F, 0.0038F, 0.0261F, 0.0872F));

        // arm_r1 and arm_r3 mirror each other front to back: pivot z 1.484 versus -1.484, x and y
        // rotations negated, z rotation 0.4193 kept.
        PartDefinition arm_r1 = RightArm.m_171599_("arm_r1", CubeListBuilder.m_171558_().m_171514_(71, 39).m_171488_(-1.125F, -0.3F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.1281F, 6.1032F, 1.484F, 0.3111F, 0.0048F, 0.4193F));

        // Partner of arm_r4 across z = 0: box z -0.5506 flips to -(-0.5506 + 1) = -0.4494.
        PartDefinition arm_r2 = RightArm.m_171599_("arm_r2", CubeListBuilder.m_171558_().m_171514_(65, 40).m_171488_(-0.5F, -2.0F, -0.5506F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.7115F, 5.1874F, 1.5206F, 0.0873F, 0.3006F, 0.0547F));

        // Front/back mirror of arm_r1.
        PartDefinition arm_r3 = RightArm.m_171599_("arm_r3", CubeListBuilder.m_171558_().m_171514_(71, 39).m_171488_(-1.125F, -0.3F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.1281F, 6.1032F, -1.484F, -0.3111F, -0.0048F, 0.4193F));

        // Front/back mirror of arm_r2.
        PartDefinition arm_r4 = RightArm.m_171599_("arm_r4", CubeListBuilder.m_171558_().m_171514_(65, 40).m_171488_(-0.5F, -2.0F, -0.4494F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.7115F, 5.1874F, -1.5206F, -0.0873F, -0.3006F, 0.0547F));

        // Left-right mirror of right_arm: box x flips as -(x + width), so the main box at -3 with
        // width 4 moves to -1, giving the span -1..3, and the 1-unit cube at -3.5 moves to 2.5.
        PartDefinition LeftArm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(59, 26).m_171480_().m_171488_(-0.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(69, 24).m_171480_().m_171488_(2.5F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(59, 26).m_171480_().m_171488_(-0.5F, -1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(4, 75).m_171480_().m_171488_(1.15F, 9.2F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(11, 69).m_171480_().m_171488_(2.4F, 7.25F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(18, 77).m_171480_().m_171488_(2.15F, 8.25F, -2.24F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(18, 77).m_171480_().m_171488_(2.15F, 8.25F, 1.24F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Mirror of glove_r1: -(-0.1 + 2) = -1.9, pivot x 2.2019 and z rotation 0.3927.
        PartDefinition glove_r4 = LeftArm.m_171599_("glove_r4", CubeListBuilder.m_171558_().m_171514_(27, 68).m_171480_().m_171488_(-1.9F, -0.625F, -0.525F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(27, 68).m_171480_().m_171488_(-1.9F, -0.625F, -3.975F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.2019F, 8.8679F, 1.75F, 0.0F, 0.0F, 0.3927F));

        // Mirror of glove_r2: -(-1.575 + 4) = -2.425.
        PartDefinition glove_r5 = LeftArm.m_171599_("glove_r5", CubeListBuilder.m_171558_().m_171514_(18, 70).m_171480_().m_171488_(-2.425F, -0.275F, -0.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(18, 70).m_171480_().m_171488_(-2.425F, -0.275F, -4.0F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.5F, 7.75F, 1.75F, 0.0F, 0.0F, -0.1309F));

        // Mirror of arm_r1; it keeps arm_r1's front pivot z of 1.484 while the x flips.
        PartDefinition arm_r5 = LeftArm.m_171599_("arm_r5", CubeListBuilder.m_171558_().m_171514_(71, 39).m_171480_().m_171488_(-0.875F, -0.3F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.1281F, 6.1032F, 1.484F, 0.3111F, -0.0048F, -0.4193F));

        // Mirror of arm_r2.
        PartDefinition arm_r6 = LeftArm.m_171599_("arm_r6", CubeListBuilder.m_171558_().m_171514_(65, 40).m_171480_().m_171488_(-0.5F, -2.0F, -0.5506F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.7115F, 5.1874F, 1.5206F, 0.0873F, -0.3006F, -0.0547F));

        // Mirror of arm_r3.
        PartDefinition arm_r7 = LeftArm.m_171599_("arm_r7", CubeListBuilder.m_171558_().m_171514_(71, 39).m_171480_().m_171488_(-0.875F, -0.3F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.1281F, 6.1032F, -1.484F, -0.3111F, 0.0048F, -0.4193F));

        // Mirror of arm_r4.
        PartDefinition arm_r8 = LeftArm.m_171599_("arm_r8", CubeListBuilder.m_171558_().m_171514_(65, 40).m_171480_().m_171488_(-0.5F, -2.0F, -0.4494F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.7115F, 5.1874F, -1.5206F, -0.0873F, 0.3006F, -0.0547F));

        // Mirror of glove_r3: box x -0.507 from -(-0.493 + 1), pivot x 2.65.
        PartDefinition glove_r6 = LeftArm.m_171599_("glove_r6", CubeListBuilder.m_171558_().m_171514_(5, 65).m_171480_().m_171488_(-0.507F, -1.925F, -1.0F, 1.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.65F, 5.75F, 0.0F, 0.0038F, -0.0261F, -0.0872F));

        // A plain 4 by 12 by 4 box spanning x -2..2; its detail cubes are added as children below.
        PartDefinition RightLeg = partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // cube_r1 and cube_r2 share the pivot (1.725, 10.5, 1.25) near the leg's lower end and z =
        // +2 face. All eight leg cubes use the same (41, 60) offset.
        PartDefinition cube_r1 = RightLeg.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(41, 60).m_171480_().m_171488_(-0.55F, 0.325F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.725F, 10.5F, 1.25F, -0.0061F, -0.2207F, 0.1707F));

        // Taller 1 by 3 cube on the shared pivot; its left-leg partner is cube_r5 with box x
        // -(-0.75 + 1) = -0.25.
        PartDefinition cube_r2 = RightLeg.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(41, 60).m_171480_().m_171488_(-0.75F, -1.575F, -0.375F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.725F, 10.5F, 1.25F, 0.0F, 0.1745F, -0.0873F));

        // Partner of cube_r7; that piece uses -0.5226 where an exact flip of -0.4775 would give
        // -0.5225.
        PartDefinition cube_r3 = RightLeg.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(41, 60).m_171488_(-0.4775F, -1.05F, -0.325F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5526F, 10.8128F, 1.0127F, 0.35F, 0.0628F, -0.0371F));

        // Partner of cube_r8, pivot (-1.4448, 8.5449, 1.3915).
        PartDefinition cube_r4 = RightLeg.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(41, 60).m_171488_(-0.5292F, -0.35F, -0.6F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.4448F, 8.5449F, 1.3915F, -0.2199F, -0.1515F, 0.1231F));

        // The box -2..2 is symmetric, so it is the same as right_leg's; only its children are
        // flipped.
        PartDefinition LeftLeg = partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Mirror of cube_r2, unwrapped here while cube_r2 is wrapped.
        PartDefinition cube_r5 = LeftLeg.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(41, 60).m_171488_(-0.25F, -1.575F, -0.375F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.725F, 10.5F, 1.25F, 0.0F, -0.1745F, 0.0873F));

        // Mirror of cube_r1 on the shared pivot at x -1.725.
        PartDefinition cube_r6 = LeftLeg.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(41, 60).m_171488_(-0.45F, 0.325F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.725F, 10.5F, 1.25F, -0.0061F, 0.2207F, -0.1707F));

        // Mirror of cube_r3.
        PartDefinition cube_r7 = LeftLeg.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(41, 60).m_171480_().m_171488_(-0.5226F, -1.05F, -0.325F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.5526F, 10.8128F, 1.0127F, 0.35F, -0.0628F, 0.0371F));

        // Mirror of cube_r4.
        PartDefinition cube_r8 = LeftLeg.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(41, 60).m_171480_().m_171488_(-0.4708F, -0.35F, -0.6F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.4448F, 8.5449F, 1.3915F, -0.2199F, 0.1515F, -0.1231F));

        // The returned mesh holds the root parts plus all nested pieces and is read back only by
        // name, so the local PartDefinition variables are not needed afterwards.
        return meshdefinition;
    }

    /**
     * Runs once per frame for each entity wearing or showing this model.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Runs first so the armor stand branch below can overwrite what the parent set; in the
        // other order the stand's angles would be replaced.
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        // Armor stands drive the limb rotations from their stored poses
        if (entity instanceof ArmorStand armorStand) {
            // Multiplying by 0.017453292, which is π/180, turns each stored angle from degrees
            // into radians, e.g. 45 becomes about 0.7854.
            f_102808_.f_104203_ = 0.017453292F * armorStand.m_31680_().m_123156_();
            f_102808_.f_104204_ = 0.017453292F * armorStand.m_31680_().m_123157_();
            f_102808_.f_104205_ = 0.017453292F * armorStand.m_31680_().m_123158_();
            // Besides the three rotations, this part is also given the fixed pivot (0, 1, 0).
            f_102808_.m_104227_(0.0F, 1.0F, 0.0F);
            // The f_102810_, f_102812_ and f_102811_ parts get rotations only; their positions
            // stay as the parent set them.
            f_102810_.f_104203_ = 0.017453292F * armorStand.m_31685_().m_123156_();
            f_102810_.f_104204_ = 0.017453292F * armorStand.m_31685_().m_123157_();
            f_102810_.f_104205_ = 0.017453292F * armorStand.m_31685_().m_123158_();
            // Reads the angles from m_31688_().
            f_102812_.f_104203_ = 0.017453292F * armorStand.m_31688_().m_123156_();
            f_102812_.f_104204_ = 0.017453292F * armorStand.m_31688_().m_123157_();
            f_102812_.f_104205_ = 0.017453292F * armorStand.m_31688_().m_123158_();
            // Reads the angles from m_31689_().
            f_102811_.f_104203_ = 0.017453292F * armorStand.m_31689_().m_123156_();
            f_102811_.f_104204_ = 0.017453292F * armorStand.m_31689_().m_123157_();
            f_102811_.f_104205_ = 0.017453292F * armorStand.m_31689_().m_123158_();
            // The two leg parts get their own angles and a fixed pivot each.
            f_102814_.f_104203_ = 0.017453292F * armorStand.m_31691_().m_123156_();
            f_102814_.f_104204_ = 0.017453292F * armorStand.m_31691_().m_123157_();
            f_102814_.f_104205_ = 0.017453292F * armorStand.m_31691_().m_123158_();
            // Pivot at x 1.9, y 11; the other leg part gets x -1.9, so the two stand 3.8 units
            // apart.
            f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
            f_102813_.f_104203_ = 0.017453292F * armorStand.m_31694_().m_123156_();
            f_102813_.f_104204_ = 0.017453292F * armorStand.m_31694_().m_123157_();
            f_102813_.f_104205_ = 0.017453292F * armorStand.m_31694_().m_123158_();
            // Mirror pivot of the one set for f_102814_.
            f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
            // Done last so f_102809_ copies f_102808_ after its rotations and pivot have been set.
            f_102809_.m_104315_(f_102808_);
        }
    }

    /**
     * Six scalar fields are copied by value, and the seven parts take their state from the
     * matching parts of the given model. Only this model is changed; the given model is only read.
     */
    public void copyPropertiesFrom(HumanoidModel<T> model) {
        // These six fields are assigned straight from the given model; none of them is derived
        // here.
        this.f_102608_ = model.f_102608_;
        this.f_102609_ = model.f_102609_;
        this.f_102610_ = model.f_102610_;
        this.f_102815_ = model.f_102815_;
        this.f_102816_ = model.f_102816_;
        this.f_102817_ = model.f_102817_;
        // Each part reads from the same-named part of the given model, so the two models must
        // share the HumanoidModel layout.
        f_102808_.m_104315_(model.f_102808_);
        f_102809_.m_104315_(model.f_102809_);
        f_102810_.m_104315_(model.f_102810_);
        f_102811_.m_104315_(model.f_102811_);
        f_102812_.m_104315_(model.f_102812_);
        f_102813_.m_104315_(model.f_102813_);
        f_102814_.m_104315_(model.f_102814_);
    }

    /**
     * Draws only the six cached parts with identical arguments; their children, such as the Eyes1
     * and Logo1 pieces, come along because they hang under them.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // The fixed order head, body, right arm, left arm, right leg, left leg is the order
        // vertices reach the buffer.
        this.Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Draws a single arm with the pose of another HumanoidModel, so the suit arm lines up with the
     * arm it covers.
     */
    @Override
    public void renderArm(EntityModelSet modelSet, HumanoidArm side, PoseStack poseStack, VertexConsumer buffer, int packedLightIn, HumanoidModel<T> model, float red, float green, float blue) {
        // Must come before the draw call below, otherwise the arm would render with whatever pose
        // this model last held.
        this.copyPropertiesFrom(model);
        // Only RIGHT selects f_102811_; any other side value, including LEFT, draws f_102812_.
        if (side == HumanoidArm.RIGHT) {
            // Overlay is fixed to OverlayTexture.f_118083_ and alpha to 1, so this path ignores
            // any alpha the caller might want.
            f_102811_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1F);
        } else {
            // Same overlay and full alpha as the right arm branch.
            f_102812_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1F);

        }
    }

}
