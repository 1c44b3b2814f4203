/*
 * Defines a humanoid suit model for living entities in which every body part carries extra detail
 * cubes on top of the plain humanoid boxes. The static createMesh describes the geometry. The
 * constructor takes the built root, applies one size deformation to its parts and keeps references
 * to the six top-level parts. m_6973_ runs the parent's posing and then, for armor stands only,
 * replaces part rotations with the stand's stored angles. The model draws either all six parts
 * (m_7695_) or a single arm (renderArm), after copying pose state from another HumanoidModel with
 * copyPropertiesFrom.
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
 * The type parameter is bounded by LivingEntity, so m_6973_ can test the entity for ArmorStand
 * without any extra cast of the generic type.
 */
public class SpiderManSpectacularModel<T extends LivingEntity> extends LegendsHumanoidModel<T> {
    /**
     * The key of the baked geometry in namespace "legendsmod" with layer "main". The entity-taking
     * constructor resolves its root through it, so createMesh output has to be registered under
     * this same key for that lookup to return these parts.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
        new ResourceLocation("legendsmod", "spider_man_spectacular"), "main");
    /**
     * Head through LeftLeg hold the six top-level parts found by name in the constructor, and
     * m_7695_ draws exactly these.
     */
    private final ModelPart Head;
    private final ModelPart Body;
    private final ModelPart RightArm;
    private final ModelPart LeftArm;
    private final ModelPart RightLeg;
    private final ModelPart LeftLeg;

    /**
     * Convenience constructor that fetches the root for LAYER_LOCATION from the client instance's
     * model set and delegates to the root-taking constructor. The entity argument plays no part in
     * building the model.
     */
    public SpiderManSpectacularModel(Entity entity, float size) {
        // Resolving happens on each construction, so the layer must already be registered and
        // baked when this runs.
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
    }

    /**
     * Builds the model from an already baked root. The size value becomes one CubeDeformation
     * shared by the parts it is applied to, e.g. size 0.25 yields new CubeDeformation(0.25F) for
     * each of them.
     */
    public SpiderManSpectacularModel(ModelPart root, float size) {
        // RenderType::m_110446_ is handed to the parent as the function that picks the render type
        // for a texture. The choice of render type is therefore fixed for every instance of this
        // class.
        super(root, RenderType::m_110446_);

        // add size modifier
        root.m_171331_()
            .filter((part) -> !part.m_171326_())
            .forEach((part) -> ((ILegendsModelPart) part).setSize(new CubeDeformation(size)));

        // The names looked up here must match the names createMesh gives its top-level parts
        // ("head", "body", "right_arm", "left_arm", "right_leg", "left_leg"). A renamed part in
        // one place but not the other breaks the lookup when the model is built.
        this.Head = root.m_171324_("head");
        this.Body = root.m_171324_("body");
        this.RightArm = root.m_171324_("right_arm");
        this.LeftArm = root.m_171324_("left_arm");
        this.RightLeg = root.m_171324_("right_leg");
        this.LeftLeg = root.m_171324_("left_leg");
    }

    /**
     * Describes the whole suit geometry. It starts from the parent mesh built with the given
     * deformation and then attaches this suit's parts and their detail children under the returned
     * mesh's root. Every cube added here sets its own CubeDeformation of 0.0 or 0.5, so the size
     * argument reaches only the cubes the parent call creates. Per-instance scaling is done later
     * by the constructor. The slim flag is not read here.
     */
    public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
        // The second argument 0.0F is a plain number passed straight to the parent builder.
        // Everything that follows is attached to the root of this mesh.
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Head is two identical 8×8×8 boxes from (-4,-8,-4). The second is inflated by 0.5, so it
        // reaches from -4.5 to 4.5 along x and forms an outer shell around the first box, with its
        // own texture offset (32,0).
        PartDefinition head = partdefinition.m_171599_("head",
            CubeListBuilder.m_171558_()
                .m_171514_(0, 0)
                .m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
                .m_171514_(32, 0)
                .m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F)),
            PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The 22 head children Eyes1_r1 to Eyes1_r22 form 11 left/right pairs. Each pair has a
        // negated pivot x, the same x rotation, negated y and z rotations and a reflected box x
        // range. For example, r1 sits at x -1.2146 with z rotation -0.0873 and a box spanning
        // -1.0343..-0.0343, while r8 sits at +1.2146 with z rotation 0.0873 and spans
        // 0.0343..1.0343. An edit to one side needs the matching edit on its partner to keep the
        // face symmetric.
        head.m_171599_("Eyes1_r1",
            CubeListBuilder.m_171558_()
                .m_171514_(35, 39)
                .m_171480_()
                .m_171488_(-1.0343F, -0.6411F, -0.5705F, 1.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171555_(false),
            PartPose.m_171423_(-1.2146F, -2.2752F, -3.5095F, -0.4111F, 0.0F, -0.0873F));

        // Pairs with Eyes1_r10. Pivot x is -2.8407 versus 2.8407, and the box x range -0.65..0.35
        // mirrors -0.35..0.65.
        head.m_171599_("Eyes1_r2",
            CubeListBuilder.m_171558_()
                .m_171514_(42, 37)
                .m_171480_()
                .m_171488_(-0.65F, -0.35F, -0.4179F, 1.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171555_(false),
            PartPose.m_171423_(-2.8407F, -3.2682F, -3.5421F, 0.0F, -0.2618F, -0.3491F));

        // Pairs with Eyes1_r21, whose pivot is x 3.4943 and whose y and z rotations change sign.
        // The 1×1×1 box is centred on the pivot (from -0.5), so its offset needs no mirroring.
        head.m_171599_("Eyes1_r3",
            CubeListBuilder.m_171558_()
                .m_171514_(34, 36)
                .m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F)),
            PartPose.m_171423_(-3.4943F, -4.4799F, -3.5371F, 0.1658F, 0.3491F, 0.1047F));

        // Shares its pivot (-3.1278,-4.8346,-3.4731) with Eyes1_r5 and pairs with Eyes1_r15. The
        // 1×2×1 box at x 0.708..1.708 lies well to one side of the pivot, so the y rotation of
        // 0.4363 swings it noticeably.
        head.m_171599_("Eyes1_r4",
            CubeListBuilder.m_171558_()
                .m_171514_(35, 39)
                .m_171480_()
                .m_171488_(0.708F, 1.1396F, 0.0631F, 1.0F, 2.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171555_(false),
            PartPose.m_171423_(-3.1278F, -4.8346F, -3.4731F, 0.0F, 0.4363F, -0.5236F));

        // Same pivot as Eyes1_r4 but with different rotations, so the two boxes hinge from one
        // point at separate angles. It pairs with Eyes1_r11 (x -0.617..0.383 mirrored as
        // -0.383..0.617).
        head.m_171599_("Eyes1_r5",
            CubeListBuilder.m_171558_()
                .m_171514_(39, 34)
                .m_171480_()
                .m_171488_(-0.617F, 0.3896F, -0.5019F, 1.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171555_(false),
            PartPose.m_171423_(-3.1278F, -4.8346F, -3.4731F, 0.0F, -0.2618F, -0.1047F));

        // Holds two boxes under one pose whose x starts differ by 0.375 (-0.6816 and -0.3066). The
        // 1-wide boxes therefore overlap by 0.625 and read as one strip about 1.375 wide. It pairs
        // with Eyes1_r7 at x 0.8634.
        head.m_171599_("Eyes1_r6",
            CubeListBuilder.m_171558_()
                .m_171514_(28, 37)
                .m_171480_()
                .m_171488_(-0.6816F, -0.5F, -0.5229F, 1.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171555_(false)
                .m_171514_(28, 37)
                .m_171480_()
                .m_171488_(-0.3066F, -0.5F, -0.5229F, 1.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171555_(false),
            PartPose.m_171423_(-0.8634F, -2.7315F, -3.4571F, -0.4363F, -0.0349F,
                -0.6109F));

        // Mirror of Eyes1_r6. Its starts -0.6934 and -0.3184 are the reflections of -0.3066 and
        // -0.6816 (e.g. -(-0.3066) - 1 = -0.6934), and its y and z rotations change sign.
        head.m_171599_("Eyes1_r7",
            CubeListBuilder.m_171558_()
                .m_171514_(28, 37)
                .m_171488_(-0.6934F, -0.5F, -0.5229F, 1.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171514_(28, 37)
                .m_171488_(-0.3184F, -0.5F, -0.5229F, 1.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F)),
            PartPose.m_171423_(0.8634F, -2.7315F, -3.4571F, -0.4363F, 0.0349F, 0.6109F));

        // Right-hand partner of Eyes1_r1, described with that part.
        head.m_171599_("Eyes1_r8",
            CubeListBuilder.m_171558_()
                .m_171514_(35, 39)
                .m_171488_(0.0343F, -0.6411F, -0.5705F, 1.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F)),
            PartPose.m_171423_(1.2146F, -2.2752F, -3.5095F, -0.4111F, 0.0F, 0.0873F));

        // Pairs with Eyes1_r22. Its box starts at z -0.7345 instead of -0.5, which moves it about
        // a quarter unit further out in front of the pivot.
        head.m_171599_("Eyes1_r9",
            CubeListBuilder.m_171558_()
                .m_171514_(35, 39)
                .m_171488_(-0.35F, -0.775F, -0.7345F, 1.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F)),
            PartPose.m_171423_(2.5668F, -2.1338F, -3.4155F, -0.4363F, 0.0F, -0.4625F));

        // Right-hand partner of Eyes1_r2.
        head.m_171599_("Eyes1_r10",
            CubeListBuilder.m_171558_()
                .m_171514_(42, 37)
                .m_171488_(-0.35F, -0.35F, -0.4179F, 1.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F)),
            PartPose.m_171423_(2.8407F, -3.2682F, -3.5421F, 0.0F, 0.2618F, 0.3491F));

        // Right-hand partner of Eyes1_r5, sharing its pivot with Eyes1_r15 and hinging at separate
        // angles from it.
        head.m_171599_("Eyes1_r11",
            CubeListBuilder.m_171558_()
                .m_171514_(39, 34)
                .m_171488_(-0.383F, 0.3896F, -0.5019F, 1.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F)),
            PartPose.m_171423_(3.1278F, -4.8346F, -3.4731F, 0.0F, 0.2618F, 0.1047F));

        // Pairs with Eyes1_r17. The box x -0.3..0.7 mirrors -0.7..0.3, and z rotations 0.5274 and
        // -0.5274 tilt the two in opposite senses.
        head.m_171599_("Eyes1_r12",
            CubeListBuilder.m_171558_()
                .m_171514_(2, 33)
                .m_171488_(-0.3F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F)),
            PartPose.m_171423_(2.6262F, -4.646F, -3.4924F, -0.0873F, -0.0314F, 0.5274F));

        // A 2-wide box that pairs with Eyes1_r16. The starts -1.3065 and -0.6935 mirror each other
        // because -(-1.3065) - 2 = -0.6935.
        head.m_171599_("Eyes1_r13",
            CubeListBuilder.m_171558_()
                .m_171514_(2, 33)
                .m_171488_(-1.3065F, -0.725F, -0.4825F, 2.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F)),
            PartPose.m_171423_(1.7705F, -4.4046F, -3.5225F, -0.0545F, 0.0132F, -0.4826F));

        // Two boxes under one pose, at x 0.3 and 0.8547, that overlap by about 0.45. It pairs with
        // Eyes1_r19, whose starts -1.3 and -1.8547 are their reflections.
        head.m_171599_("Eyes1_r14",
            CubeListBuilder.m_171558_()
                .m_171514_(41, 37)
                .m_171488_(0.8547F, -0.85F, -0.3624F, 1.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171514_(41, 37)
                .m_171488_(0.3F, -0.85F, -0.3624F, 1.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F)),
            PartPose.m_171423_(1.2303F, -3.9215F, -3.4676F, 0.4363F, 0.0F, -0.5236F));

        // Right-hand partner of Eyes1_r4. The 1×2×1 box at -1.708..-0.708 reflects 0.708..1.708.
        head.m_171599_("Eyes1_r15",
            CubeListBuilder.m_171558_()
                .m_171514_(35, 39)
                .m_171488_(-1.708F, 1.1396F, 0.0631F, 1.0F, 2.0F, 1.0F,
                    new CubeDeformation(0.0F)),
            PartPose.m_171423_(3.1278F, -4.8346F, -3.4731F, 0.0F, -0.4363F, 0.5236F));

        // Left-hand partner of Eyes1_r13.
        head.m_171599_("Eyes1_r16",
            CubeListBuilder.m_171558_()
                .m_171514_(2, 33)
                .m_171480_()
                .m_171488_(-0.6935F, -0.725F, -0.4825F, 2.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171555_(false),
            PartPose.m_171423_(-1.7705F, -4.4046F, -3.5225F, -0.0545F, -0.0132F, 0.4826F));

        // Left-hand partner of Eyes1_r12.
        head.m_171599_("Eyes1_r17",
            CubeListBuilder.m_171558_()
                .m_171514_(2, 33)
                .m_171480_()
                .m_171488_(-0.7F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171555_(false),
            PartPose.m_171423_(-2.6262F, -4.646F, -3.4924F, -0.0873F, 0.0314F, -0.5274F));

        // Two boxes offset by only 0.1 in x (-0.7626 and -0.6626), so they almost coincide and
        // give a 1.1-wide piece. It pairs with Eyes1_r20 at x 2.7624.
        head.m_171599_("Eyes1_r18",
            CubeListBuilder.m_171558_()
                .m_171514_(39, 34)
                .m_171480_()
                .m_171488_(-0.7626F, -0.2459F, -0.6764F, 1.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171555_(false)
                .m_171514_(39, 34)
                .m_171480_()
                .m_171488_(-0.6626F, -0.2459F, -0.6764F, 1.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171555_(false),
            PartPose.m_171423_(-2.7624F, -5.2071F, -3.4676F, 0.3491F, 0.0F, -0.5236F));

        // Left-hand partner of Eyes1_r14.
        head.m_171599_("Eyes1_r19",
            CubeListBuilder.m_171558_()
                .m_171514_(41, 37)
                .m_171480_()
                .m_171488_(-1.3F, -0.85F, -0.3624F, 1.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171555_(false)
                .m_171514_(41, 37)
                .m_171480_()
                .m_171488_(-1.8547F, -0.85F, -0.3624F, 1.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171555_(false),
            PartPose.m_171423_(-1.2303F, -3.9215F, -3.4676F, 0.4363F, 0.0F, 0.5236F));

        // Right-hand partner of Eyes1_r18. The starts -0.3374 and -0.2374 reflect -0.6626 and
        // -0.7626.
        head.m_171599_("Eyes1_r20",
            CubeListBuilder.m_171558_()
                .m_171514_(39, 34)
                .m_171488_(-0.3374F, -0.2459F, -0.6764F, 1.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171514_(39, 34)
                .m_171488_(-0.2374F, -0.2459F, -0.6764F, 1.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F)),
            PartPose.m_171423_(2.7624F, -5.2071F, -3.4676F, 0.3491F, 0.0F, 0.5236F));

        // Right-hand partner of Eyes1_r3.
        head.m_171599_("Eyes1_r21",
            CubeListBuilder.m_171558_()
                .m_171514_(34, 36)
                .m_171480_()
                .m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171555_(false),
            PartPose.m_171423_(3.4943F, -4.4799F, -3.5371F, 0.1658F, -0.3491F, -0.1047F));

        // Left-hand partner of Eyes1_r9, the last of the eleven head pairs.
        head.m_171599_("Eyes1_r22",
            CubeListBuilder.m_171558_()
                .m_171514_(35, 39)
                .m_171480_()
                .m_171488_(-0.65F, -0.775F, -0.7345F, 1.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171555_(false),
            PartPose.m_171423_(-2.5668F, -2.1338F, -3.4155F, -0.4363F, 0.0F, 0.4625F));

        // The torso box spans x -4..4, y 0..12, z -2..2. Front details start at z -2.725 or -2.715
        // and so stand proud of the front face at -2. The two back boxes start at z 1.475 and 1.5
        // with depth 1, ending at 2.475 and 2.5, just beyond the back face at 2. The side details
        // at x -4.61 and 3.61 mirror each other about the centre line.
        PartDefinition Body = partdefinition.m_171599_("body",
            CubeListBuilder.m_171558_()
                .m_171514_(16, 16)
                .m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F,
                    new CubeDeformation(0.0F))
                .m_171514_(16, 37)
                .m_171488_(-4.61F, 1.505F, -2.725F, 1.0F, 3.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171514_(21, 40)
                .m_171488_(-4.609F, 0.955F, -2.715F, 1.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171514_(21, 40)
                .m_171480_()
                .m_171488_(3.609F, 0.955F, -2.715F, 1.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171555_(false)
                .m_171514_(16, 37)
                .m_171480_()
                .m_171488_(3.61F, 1.505F, -2.725F, 1.0F, 3.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171555_(false)
                .m_171514_(0, 71)
                .m_171488_(-2.0F, 2.5F, 1.475F, 4.0F, 4.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171514_(0, 65)
                .m_171488_(-1.5F, 2.0F, 1.5F, 3.0F, 5.0F, 1.0F,
                    new CubeDeformation(0.0F)),
            PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Pec1_r1 and Pec1_r2 mirror each other: pivots x ±3.7661 and z rotations ±0.4948 around
        // the same 1×3×1 box.
        Body.m_171599_("Pec1_r1",
            CubeListBuilder.m_171558_()
                .m_171514_(35, 45)
                .m_171480_()
                .m_171488_(-0.5F, -1.967F, -0.5F, 1.0F, 3.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171555_(false),
            PartPose.m_171423_(3.7661F, 3.267F, -2.235F, 0.0F, 0.0F, 0.4948F));

        Body.m_171599_("Pec1_r2",
            CubeListBuilder.m_171558_()
                .m_171514_(35, 45)
                .m_171488_(-0.5F, -1.967F, -0.5F, 1.0F, 3.0F, 1.0F,
                    new CubeDeformation(0.0F)),
            PartPose.m_171423_(-3.7661F, 3.267F, -2.235F, 0.0F, 0.0F, -0.4948F));

        // BackLogo_r1 to r16 sit near the back face (pivot z around 1.54–1.73) and form 8 mirrored
        // pairs: r1/r14, r2/r15, r3/r16, r4/r13, r5/r12, r6/r11, r7/r9, r8/r10. For example, r7 at
        // x 2.351 with z rotation 0.4014 pairs with r9 at -2.351 and -0.4014. Its 2-wide box from
        // -1.3413 reflects to -0.6587, since -(-1.3413) - 2 = -0.6587.
        Body.m_171599_("BackLogo_r1",
            CubeListBuilder.m_171558_()
                .m_171514_(2, 74)
                .m_171488_(-1.3413F, -0.569F, -0.5127F, 2.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F)),
            PartPose.m_171423_(2.551F, 3.8719F, 1.5456F, -0.2618F, 0.0F, -0.2182F));

        Body.m_171599_("BackLogo_r2",
            CubeListBuilder.m_171558_()
                .m_171514_(2, 74)
                .m_171488_(-1.25F, -0.575F, -0.7F, 2.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F)),
            PartPose.m_171423_(2.3412F, 2.4347F, 1.725F, -0.2618F, 0.0F, -0.4363F));

        // Shares its angle set (-0.0021, ∓0.1739) with the other 1×1×1 back pieces. Only its z
        // rotation differs from its partner r16 in sign.
        Body.m_171599_("BackLogo_r3",
            CubeListBuilder.m_171558_()
                .m_171514_(4, 71)
                .m_171488_(-0.375F, -0.975F, -0.525F, 1.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F)),
            PartPose.m_171423_(2.8678F, 2.7409F, 1.542F, -0.0021F, -0.1739F, -0.5249F));

        Body.m_171599_("BackLogo_r4",
            CubeListBuilder.m_171558_()
                .m_171514_(4, 71)
                .m_171488_(-0.2722F, -0.4001F, -0.5631F, 1.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F)),
            PartPose.m_171423_(2.551F, 3.8719F, 1.5456F, -0.0021F, -0.1739F, -0.3068F));

        // r5 and r6 share the pivot (2.626,5.3719,1.5456) but use different rotations, so a 2×1×1
        // bar and a 1×1×1 block hinge from one point.
        Body.m_171599_("BackLogo_r5",
            CubeListBuilder.m_171558_()
                .m_171514_(2, 74)
                .m_171488_(-1.3413F, -0.569F, -0.5127F, 2.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F)),
            PartPose.m_171423_(2.626F, 5.3719F, 1.5456F, -0.2618F, 0.0F, 0.0087F));

        Body.m_171599_("BackLogo_r6",
            CubeListBuilder.m_171558_()
                .m_171514_(4, 71)
                .m_171488_(-0.2472F, -0.4001F, -0.5631F, 1.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F)),
            PartPose.m_171423_(2.626F, 5.3719F, 1.5456F, -0.0021F, -0.1739F, -0.0799F));

        // r7 and r8 share a pivot at y 6.7719, the lowest point in the back-logo set.
        Body.m_171599_("BackLogo_r7",
            CubeListBuilder.m_171558_()
                .m_171514_(2, 74)
                .m_171488_(-1.3413F, -0.569F, -0.5127F, 2.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F)),
            PartPose.m_171423_(2.351F, 6.7719F, 1.5456F, -0.2618F, 0.0F, 0.4014F));

        Body.m_171599_("BackLogo_r8",
            CubeListBuilder.m_171558_()
                .m_171514_(4, 71)
                .m_171488_(-0.1972F, -0.4001F, -0.5631F, 1.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F)),
            PartPose.m_171423_(2.351F, 6.7719F, 1.5456F, -0.0021F, -0.1739F, 0.3128F));

        // Left-hand partner of BackLogo_r7.
        Body.m_171599_("BackLogo_r9",
            CubeListBuilder.m_171558_()
                .m_171514_(2, 74)
                .m_171480_()
                .m_171488_(-0.6587F, -0.569F, -0.5127F, 2.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171555_(false),
            PartPose.m_171423_(-2.351F, 6.7719F, 1.5456F, -0.2618F, 0.0F, -0.4014F));

        // Left-hand partner of BackLogo_r8, sharing its pivot with r9.
        Body.m_171599_("BackLogo_r10",
            CubeListBuilder.m_171558_()
                .m_171514_(4, 71)
                .m_171480_()
                .m_171488_(-0.8028F, -0.4001F, -0.5631F, 1.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171555_(false),
            PartPose.m_171423_(-2.351F, 6.7719F, 1.5456F, -0.0021F, 0.1739F, -0.3128F));

        // Left-hand partner of BackLogo_r6.
        Body.m_171599_("BackLogo_r11",
            CubeListBuilder.m_171558_()
                .m_171514_(4, 71)
                .m_171480_()
                .m_171488_(-0.7528F, -0.4001F, -0.5631F, 1.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171555_(false),
            PartPose.m_171423_(-2.626F, 5.3719F, 1.5456F, -0.0021F, 0.1739F, 0.0799F));

        // Left-hand partner of BackLogo_r5.
        Body.m_171599_("BackLogo_r12",
            CubeListBuilder.m_171558_()
                .m_171514_(2, 74)
                .m_171480_()
                .m_171488_(-0.6587F, -0.569F, -0.5127F, 2.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171555_(false),
            PartPose.m_171423_(-2.626F, 5.3719F, 1.5456F, -0.2618F, 0.0F, -0.0087F));

        // Left-hand partner of BackLogo_r4.
        Body.m_171599_("BackLogo_r13",
            CubeListBuilder.m_171558_()
                .m_171514_(4, 71)
                .m_171480_()
                .m_171488_(-0.7278F, -0.4001F, -0.5631F, 1.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171555_(false),
            PartPose.m_171423_(-2.551F, 3.8719F, 1.5456F, -0.0021F, 0.1739F, 0.3068F));

        // Left-hand partner of BackLogo_r1.
        Body.m_171599_("BackLogo_r14",
            CubeListBuilder.m_171558_()
                .m_171514_(2, 74)
                .m_171480_()
                .m_171488_(-0.6587F, -0.569F, -0.5127F, 2.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171555_(false),
            PartPose.m_171423_(-2.551F, 3.8719F, 1.5456F, -0.2618F, 0.0F, 0.2182F));

        // Left-hand partner of BackLogo_r2. The start -0.75 reflects -1.25 for a 2-wide box.
        Body.m_171599_("BackLogo_r15",
            CubeListBuilder.m_171558_()
                .m_171514_(2, 74)
                .m_171480_()
                .m_171488_(-0.75F, -0.575F, -0.7F, 2.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171555_(false),
            PartPose.m_171423_(-2.3412F, 2.4347F, 1.725F, -0.2618F, 0.0F, 0.4363F));

        // Left-hand partner of BackLogo_r3.
        Body.m_171599_("BackLogo_r16",
            CubeListBuilder.m_171558_()
                .m_171514_(4, 71)
                .m_171480_()
                .m_171488_(-0.625F, -0.975F, -0.525F, 1.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171555_(false),
            PartPose.m_171423_(-2.8678F, 2.7409F, 1.542F, -0.0021F, 0.1739F, 0.5249F));

        // Abs_r1 and Abs_r2 are a pair of 2×6×1 plates. Pivots x ±2.3005 and y and z rotations of
        // opposite sign tilt them symmetrically across the lower front of the torso.
        Body.m_171599_("Abs_r1",
            CubeListBuilder.m_171558_()
                .m_171514_(27, 44)
                .m_171480_()
                .m_171488_(-0.7F, -2.925F, -0.45F, 2.0F, 6.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171555_(false),
            PartPose.m_171423_(2.3005F, 7.5892F, -1.7701F, 0.0604F, -0.1631F, 0.1167F));

        Body.m_171599_("Abs_r2",
            CubeListBuilder.m_171558_()
                .m_171514_(27, 44)
                .m_171488_(-1.3F, -2.925F, -0.45F, 2.0F, 6.0F, 1.0F,
                    new CubeDeformation(0.0F)),
            PartPose.m_171423_(-2.3005F, 7.5892F, -1.7701F, 0.0604F, 0.1631F, -0.1167F));

        // Ab5_r1 and Ab5_r2 are 4×2×1 plates near y 9.97. Their pivots are -1.88 and 1.8752, not
        // exact negatives of each other.
        Body.m_171599_("Ab5_r1",
            CubeListBuilder.m_171558_()
                .m_171514_(26, 59)
                .m_171488_(-1.65F, -0.5F, -0.4342F, 4.0F, 2.0F, 1.0F,
                    new CubeDeformation(0.0F)),
            PartPose.m_171423_(-1.88F, 9.9723F, -1.8558F, 0.0212F, -0.0398F, 0.2619F));

        Body.m_171599_("Ab5_r2",
            CubeListBuilder.m_171558_()
                .m_171514_(26, 59)
                .m_171480_()
                .m_171488_(-2.3452F, -0.5F, -0.4346F, 4.0F, 2.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171555_(false),
            PartPose.m_171423_(1.8752F, 9.9734F, -1.8554F, 0.0212F, 0.0398F, -0.2619F));

        // Abs_r3 and Abs_r4 are 3×6×1 plates. The box starts -2.0 and -1.0 reflect each other for
        // width 3, since -(-2) - 3 = -1.
        Body.m_171599_("Abs_r3",
            CubeListBuilder.m_171558_()
                .m_171514_(12, 47)
                .m_171480_()
                .m_171488_(-2.0F, -2.275F, -0.775F, 3.0F, 6.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171555_(false),
            PartPose.m_171423_(1.4699F, 6.9538F, -1.574F, 0.062F, 0.0873F, 0.1817F));

        Body.m_171599_("Abs_r4",
            CubeListBuilder.m_171558_()
                .m_171514_(12, 47)
                .m_171488_(-1.0F, -2.275F, -0.775F, 3.0F, 6.0F, 1.0F,
                    new CubeDeformation(0.0F)),
            PartPose.m_171423_(-1.4699F, 6.9538F, -1.574F, 0.062F, -0.0873F, -0.1817F));

        // Pec1_r3 and Pec1_r6 both pivot at x 0. Their 4-wide boxes at 0.6252..4.6252 and
        // -4.6252..-0.6252 place the two bars on either side of the centre line.
        Body.m_171599_("Pec1_r3",
            CubeListBuilder.m_171558_()
                .m_171514_(1, 53)
                .m_171480_()
                .m_171488_(0.6252F, -0.791F, -0.4647F, 4.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171555_(false),
            PartPose.m_171423_(0.0F, 1.0187F, -1.8486F, -0.3065F, 0.0832F, -0.0263F));

        // Pec1_r4 and Pec1_r5 are small centre blocks at x ±0.5799 with opposite z tilts of
        // ±0.6761.
        Body.m_171599_("Pec1_r4",
            CubeListBuilder.m_171558_()
                .m_171514_(1, 57)
                .m_171480_()
                .m_171488_(-0.5F, -0.55F, -0.4F, 1.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171555_(false),
            PartPose.m_171423_(0.5799F, 0.932F, -1.8439F, -0.2139F, -0.0343F, -0.6761F));

        Body.m_171599_("Pec1_r5",
            CubeListBuilder.m_171558_()
                .m_171514_(1, 57)
                .m_171488_(-0.5F, -0.55F, -0.4F, 1.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F)),
            PartPose.m_171423_(-0.5799F, 0.932F, -1.8439F, -0.2139F, 0.0343F, 0.6761F));

        Body.m_171599_("Pec1_r6",
            CubeListBuilder.m_171558_()
                .m_171514_(1, 53)
                .m_171488_(-4.6252F, -0.791F, -0.4647F, 4.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F)),
            PartPose.m_171423_(0.0F, 1.0187F, -1.8486F, -0.3065F, -0.0832F, 0.0263F));

        // Each of Pec1_r7 and Pec1_r8 holds a 4×4×1 plate plus a 1×2×1 block under one pose. The
        // block start 1.6375 in r8 reflects -2.6375 in r7.
        Body.m_171599_("Pec1_r7",
            CubeListBuilder.m_171558_()
                .m_171514_(0, 37)
                .m_171480_()
                .m_171488_(-2.5125F, -2.2125F, -0.251F, 4.0F, 4.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171555_(false)
                .m_171514_(11, 39)
                .m_171480_()
                .m_171488_(-2.6375F, -2.2125F, -0.25F, 1.0F, 2.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171555_(false),
            PartPose.m_171423_(2.4375F, 3.1125F, -2.313F, 0.0076F, 0.0869F, 0.0876F));

        Body.m_171599_("Pec1_r8",
            CubeListBuilder.m_171558_()
                .m_171514_(11, 39)
                .m_171488_(1.6375F, -2.2125F, -0.25F, 1.0F, 2.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171514_(0, 37)
                .m_171488_(-1.4875F, -2.2125F, -0.251F, 4.0F, 4.0F, 1.0F,
                    new CubeDeformation(0.0F)),
            PartPose.m_171423_(-2.4375F, 3.1125F, -2.313F, 0.0076F, -0.0869F, -0.0876F));

        // Logo1_r1 to r22 are small cubes clustered just in front of the torso at pivot z about
        // -1.82 to -1.89, mostly arranged in mirrored pairs about x 0. For example, r1
        // (0.9123,2.2474) pairs with r15 (-0.9123,2.2474), with the x box start -0.8 reflecting
        // -0.2.
        Body.m_171599_("Logo1_r1",
            CubeListBuilder.m_171558_()
                .m_171514_(19, 67)
                .m_171488_(-0.8F, -0.525F, -0.4542F, 1.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F)),
            PartPose.m_171423_(0.9123F, 2.2474F, -1.8908F, 0.1745F, 0.0611F, -0.4363F));

        // Pairs with Logo1_r22 at pivot x -0.5392.
        Body.m_171599_("Logo1_r2",
            CubeListBuilder.m_171558_()
                .m_171514_(14, 70)
                .m_171488_(-0.575F, -0.5823F, -0.4745F, 1.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F)),
            PartPose.m_171423_(0.5392F, 1.4873F, -1.8805F, -0.0279F, 0.2342F, -0.1452F));

        // 2-wide piece paired with Logo1_r12. The start -1.1948 reflects -0.8052.
        Body.m_171599_("Logo1_r3",
            CubeListBuilder.m_171558_()
                .m_171514_(18, 67)
                .m_171488_(-1.1948F, -0.2773F, -0.5592F, 2.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F)),
            PartPose.m_171423_(0.5455F, 2.3048F, -1.8339F, 0.1745F, 0.0611F, -0.2618F));

        // Pairs with Logo1_r10. Both sit at y 2.4452, and their x, y and z rotations all change
        // sign between the two.
        Body.m_171599_("Logo1_r4",
            CubeListBuilder.m_171558_()
                .m_171514_(18, 67)
                .m_171480_()
                .m_171488_(-0.8052F, -0.7227F, -0.5592F, 2.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171555_(false),
            PartPose.m_171423_(-0.5455F, 2.4452F, -1.8339F, -0.1745F, -0.0611F, -0.2618F));

        // Pairs with Logo1_r11 at pivot x 0.9042.
        Body.m_171599_("Logo1_r5",
            CubeListBuilder.m_171558_()
                .m_171514_(14, 70)
                .m_171480_()
                .m_171488_(-0.475F, -0.5F, -0.5036F, 1.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171555_(false),
            PartPose.m_171423_(-0.9042F, 3.155F, -1.8744F, 0.0175F, -0.2342F, -0.1015F));

        // Pairs with Logo1_r9 at pivot x 0.5392.
        Body.m_171599_("Logo1_r6",
            CubeListBuilder.m_171558_()
                .m_171514_(14, 70)
                .m_171480_()
                .m_171488_(-0.425F, -0.4177F, -0.4745F, 1.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171555_(false),
            PartPose.m_171423_(-0.5392F, 3.2627F, -1.8805F, 0.0279F, -0.2342F, -0.1452F));

        // Pairs with Logo1_r8 at pivot x 0.9123.
        Body.m_171599_("Logo1_r7",
            CubeListBuilder.m_171558_()
                .m_171514_(19, 67)
                .m_171480_()
                .m_171488_(-0.2F, -0.475F, -0.4542F, 1.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171555_(false),
            PartPose.m_171423_(-0.9123F, 2.5026F, -1.8908F, -0.1745F, -0.0611F, -0.4363F));

        // Right-hand partner of Logo1_r7.
        Body.m_171599_("Logo1_r8",
            CubeListBuilder.m_171558_()
                .m_171514_(19, 67)
                .m_171488_(-0.8F, -0.475F, -0.4542F, 1.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F)),
            PartPose.m_171423_(0.9123F, 2.5026F, -1.8908F, -0.1745F, 0.0611F, 0.4363F));

        // Right-hand partner of Logo1_r6.
        Body.m_171599_("Logo1_r9",
            CubeListBuilder.m_171558_()
                .m_171514_(14, 70)
                .m_171488_(-0.575F, -0.4177F, -0.4745F, 1.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F)),
            PartPose.m_171423_(0.5392F, 3.2627F, -1.8805F, 0.0279F, 0.2342F, 0.1452F));

        // Right-hand partner of Logo1_r4.
        Body.m_171599_("Logo1_r10",
            CubeListBuilder.m_171558_()
                .m_171514_(18, 67)
                .m_171488_(-1.1948F, -0.7227F, -0.5592F, 2.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F)),
            PartPose.m_171423_(0.5455F, 2.4452F, -1.8339F, -0.1745F, 0.0611F, 0.2618F));

        // Right-hand partner of Logo1_r5.
        Body.m_171599_("Logo1_r11",
            CubeListBuilder.m_171558_()
                .m_171514_(14, 70)
                .m_171488_(-0.525F, -0.5F, -0.5036F, 1.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F)),
            PartPose.m_171423_(0.9042F, 3.155F, -1.8744F, 0.0175F, 0.2342F, 0.1015F));

        // Left-hand partner of Logo1_r3.
        Body.m_171599_("Logo1_r12",
            CubeListBuilder.m_171558_()
                .m_171514_(18, 67)
                .m_171480_()
                .m_171488_(-0.8052F, -0.2773F, -0.5592F, 2.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171555_(false),
            PartPose.m_171423_(-0.5455F, 2.3048F, -1.8339F, 0.1745F, -0.0611F, 0.2618F));

        // Logo1_r13 and Logo1_r14 form the pair at y 1.595, pivots x ±0.9042.
        Body.m_171599_("Logo1_r13",
            CubeListBuilder.m_171558_()
                .m_171514_(14, 70)
                .m_171488_(-0.525F, -0.5F, -0.5036F, 1.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F)),
            PartPose.m_171423_(0.9042F, 1.595F, -1.8744F, -0.0175F, 0.2342F, -0.1015F));

        Body.m_171599_("Logo1_r14",
            CubeListBuilder.m_171558_()
                .m_171514_(14, 70)
                .m_171480_()
                .m_171488_(-0.475F, -0.5F, -0.5036F, 1.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171555_(false),
            PartPose.m_171423_(-0.9042F, 1.595F, -1.8744F, -0.0175F, -0.2342F, 0.1015F));

        // Left-hand partner of Logo1_r1.
        Body.m_171599_("Logo1_r15",
            CubeListBuilder.m_171558_()
                .m_171514_(19, 67)
                .m_171480_()
                .m_171488_(-0.2F, -0.525F, -0.4542F, 1.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171555_(false),
            PartPose.m_171423_(-0.9123F, 2.2474F, -1.8908F, 0.1745F, -0.0611F, 0.4363F));

        // Logo1_r16 and Logo1_r21 pair at y 1.7668. Logo1_r18 and Logo1_r20 pair at y 2.9668 with
        // the same rotations, repeating the block 1.2 units lower.
        Body.m_171599_("Logo1_r16",
            CubeListBuilder.m_171558_()
                .m_171514_(14, 70)
                .m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F)),
            PartPose.m_171423_(-0.0811F, 1.7668F, -1.8172F, -0.1501F, 0.1874F, -0.6788F));

        // Logo1_r17 and Logo1_r19 are 1×2×1 blocks at pivot x ∓0.0311, only 0.0622 apart, tilted
        // in opposite senses.
        Body.m_171599_("Logo1_r17",
            CubeListBuilder.m_171558_()
                .m_171514_(14, 70)
                .m_171488_(-0.5F, -0.5218F, -0.4918F, 1.0F, 2.0F, 1.0F,
                    new CubeDeformation(0.0F)),
            PartPose.m_171423_(-0.0311F, 3.3418F, -1.8422F, 0.096F, 0.2222F, 0.3926F));

        // Same shape and rotation as Logo1_r16, moved down from y 1.7668 to 2.9668.
        Body.m_171599_("Logo1_r18",
            CubeListBuilder.m_171558_()
                .m_171514_(14, 70)
                .m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F)),
            PartPose.m_171423_(-0.0811F, 2.9668F, -1.8172F, -0.1501F, 0.1874F, -0.6788F));

        // Right-hand partner of Logo1_r17.
        Body.m_171599_("Logo1_r19",
            CubeListBuilder.m_171558_()
                .m_171514_(14, 70)
                .m_171480_()
                .m_171488_(-0.5F, -0.5218F, -0.4918F, 1.0F, 2.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171555_(false),
            PartPose.m_171423_(0.0311F, 3.3418F, -1.8422F, 0.096F, -0.2222F, -0.3926F));

        // Right-hand partner of Logo1_r18.
        Body.m_171599_("Logo1_r20",
            CubeListBuilder.m_171558_()
                .m_171514_(14, 70)
                .m_171480_()
                .m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171555_(false),
            PartPose.m_171423_(0.0811F, 2.9668F, -1.8172F, -0.1501F, -0.1874F, 0.6788F));

        // Right-hand partner of Logo1_r16.
        Body.m_171599_("Logo1_r21",
            CubeListBuilder.m_171558_()
                .m_171514_(14, 70)
                .m_171480_()
                .m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171555_(false),
            PartPose.m_171423_(0.0811F, 1.7668F, -1.8172F, -0.1501F, -0.1874F, 0.6788F));

        // Left-hand partner of Logo1_r2, the last of the logo pairs.
        Body.m_171599_("Logo1_r22",
            CubeListBuilder.m_171558_()
                .m_171514_(14, 70)
                .m_171480_()
                .m_171488_(-0.425F, -0.5823F, -0.4745F, 1.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171555_(false),
            PartPose.m_171423_(-0.5392F, 1.4873F, -1.8805F, -0.0279F, -0.2342F, 0.1452F));

        // Pec3_r1 and Pec3_r2 sit at x ±3.7633 with z rotations ±1.0036. The box starts -0.425 and
        // -0.575 reflect each other for width 1.
        Body.m_171599_("Pec3_r1",
            CubeListBuilder.m_171558_()
                .m_171514_(0, 43)
                .m_171480_()
                .m_171488_(-0.425F, -0.625F, -0.571F, 1.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171555_(false),
            PartPose.m_171423_(3.7633F, 4.3476F, -2.125F, 0.0F, 0.0F, 1.0036F));

        Body.m_171599_("Pec3_r2",
            CubeListBuilder.m_171558_()
                .m_171514_(0, 43)
                .m_171488_(-0.575F, -0.625F, -0.571F, 1.0F, 1.0F, 1.0F,
                    new CubeDeformation(0.0F)),
            PartPose.m_171423_(-3.7633F, 4.3476F, -2.125F, 0.0F, 0.0F, -1.0036F));

        // The base arm box spans x -3..1 and z -2..2. The side plate at x -3.35 with width 1
        // reaches -3.35..-2.35, sticking 0.35 beyond the outer face at -3. The front and back
        // plates at z -2.35 and 1.35 likewise stand 0.35 beyond the faces at ±2.
        PartDefinition RightArm = partdefinition.m_171599_("right_arm",
            CubeListBuilder.m_171558_()
                .m_171514_(40, 16)
                .m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F,
                    new CubeDeformation(0.0F))
                .m_171514_(48, 32)
                .m_171488_(-2.5F, -1.0F, 1.35F, 3.0F, 5.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171514_(58, 30)
                .m_171488_(-3.35F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F,
                    new CubeDeformation(0.0F))
                .m_171514_(48, 32)
                .m_171488_(-2.5F, -1.0F, -2.35F, 3.0F, 5.0F, 1.0F,
                    new CubeDeformation(0.0F)),
            PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Arm1_r1 and Arm1_r2 are 4×3×1 plates on the back and front of the shoulder (pivot z
        // ±1.75), with opposite x and y tilts.
        RightArm.m_171599_("Arm1_r1",
            CubeListBuilder.m_171558_()
                .m_171514_(86, 59)
                .m_171488_(-1.575F, -1.1F, -0.6F, 4.0F, 3.0F, 1.0F,
                    new CubeDeformation(0.0F)),
            PartPose.m_171423_(-1.5456F, -1.0359F, 1.75F, -0.132F, 0.1298F, -0.0172F));

        RightArm.m_171599_("Arm1_r2",
            CubeListBuilder.m_171558_()
                .m_171514_(86, 59)
                .m_171488_(-1.575F, -1.1F, -0.4F, 4.0F, 3.0F, 1.0F,
                    new CubeDeformation(0.0F)),
            PartPose.m_171423_(-1.5456F, -1.0359F, -1.75F, 0.132F, -0.1298F, -0.0172F));

        // Arm1_r3 to Arm1_r6 build up the top and outer edge of the shoulder. Each is rotated only
        // about z, with pivots from x -0.865 out to -2.8865.
        RightArm.m_171599_("Arm1_r3",
            CubeListBuilder.m_171558_()
                .m_171514_(68, 49)
                .m_171488_(-1.5F, -0.5F, -2.0F, 3.0F, 1.0F, 4.0F,
                    new CubeDeformation(0.0F)),
            PartPose.m_171423_(-0.865F, -1.7521F, 0.0F, 0.0F, 0.0F, 0.088F));

        RightArm.m_171599_("Arm1_r4",
            CubeListBuilder.m_171558_()
                .m_171514_(82, 44)
                .m_171488_(-0.5F, -0.5F, -2.0F, 1.0F, 1.0F, 4.0F,
                    new CubeDeformation(0.0F)),
            PartPose.m_171423_(-2.6956F, -1.7859F, 0.0F, 0.0F, 0.0F, -0.2174F));

        RightArm.m_171599_("Arm1_r5",
            CubeListBuilder.m_171558_()
                .m_171514_(81, 52)
                .m_171488_(-0.5F, -0.5F, -2.0F, 1.0F, 1.0F, 4.0F,
                    new CubeDeformation(0.0F)),
            PartPose.m_171423_(-2.8865F, -1.5868F, 0.0F, 0.0F, 0.0F, 0.1753F));

        RightArm.m_171599_("Arm1_r6",
            CubeListBuilder.m_171558_()
                .m_171514_(72, 56)
                .m_171488_(-0.65F, -0.5F, -2.0F, 1.0F, 2.0F, 4.0F,
                    new CubeDeformation(0.0F)),
            PartPose.m_171423_(-2.7567F, -0.7702F, 0.0F, 0.0F, 0.0F, -0.1301F));

        // The left arm mirrors the right arm: the base box x -1..3 reflects -3..1, and the side
        // plate 2.35..3.35 reflects -3.35..-2.35. The plate order here differs from the right
        // arm's, but the resulting boxes reflect each other.
        PartDefinition LeftArm = partdefinition.m_171599_("left_arm",
            CubeListBuilder.m_171558_()
                .m_171514_(40, 16)
                .m_171480_()
                .m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F,
                    new CubeDeformation(0.0F))
                .m_171555_(false)
                .m_171514_(48, 32)
                .m_171480_()
                .m_171488_(-0.5F, -1.0F, -2.35F, 3.0F, 5.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171555_(false)
                .m_171514_(58, 30)
                .m_171480_()
                .m_171488_(2.35F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F,
                    new CubeDeformation(0.0F))
                .m_171555_(false)
                .m_171514_(48, 32)
                .m_171480_()
                .m_171488_(-0.5F, -1.0F, 1.35F, 3.0F, 5.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171555_(false),
            PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Arm1_r7 to Arm1_r12 are the left-arm partners of Arm1_r6 down to Arm1_r1, in reverse
        // order, each with pivot x and z rotation negated. For example, r7 at 2.7567 with 0.1301
        // matches r6 at -2.7567 with -0.1301.
        LeftArm.m_171599_("Arm1_r7",
            CubeListBuilder.m_171558_()
                .m_171514_(72, 56)
                .m_171480_()
                .m_171488_(-0.35F, -0.5F, -2.0F, 1.0F, 2.0F, 4.0F,
                    new CubeDeformation(0.0F))
                .m_171555_(false),
            PartPose.m_171423_(2.7567F, -0.7702F, 0.0F, 0.0F, 0.0F, 0.1301F));

        LeftArm.m_171599_("Arm1_r8",
            CubeListBuilder.m_171558_()
                .m_171514_(81, 52)
                .m_171480_()
                .m_171488_(-0.5F, -0.5F, -2.0F, 1.0F, 1.0F, 4.0F,
                    new CubeDeformation(0.0F))
                .m_171555_(false),
            PartPose.m_171423_(2.8865F, -1.5868F, 0.0F, 0.0F, 0.0F, -0.1753F));

        LeftArm.m_171599_("Arm1_r9",
            CubeListBuilder.m_171558_()
                .m_171514_(82, 44)
                .m_171480_()
                .m_171488_(-0.5F, -0.5F, -2.0F, 1.0F, 1.0F, 4.0F,
                    new CubeDeformation(0.0F))
                .m_171555_(false),
            PartPose.m_171423_(2.6956F, -1.7859F, 0.0F, 0.0F, 0.0F, 0.2174F));

        LeftArm.m_171599_("Arm1_r10",
            CubeListBuilder.m_171558_()
                .m_171514_(68, 49)
                .m_171480_()
                .m_171488_(-1.5F, -0.5F, -2.0F, 3.0F, 1.0F, 4.0F,
                    new CubeDeformation(0.0F))
                .m_171555_(false),
            PartPose.m_171423_(0.865F, -1.7521F, 0.0F, 0.0F, 0.0F, -0.088F));

        // Arm1_r11 and Arm1_r12 start at x -2.425, the reflection of -1.575 for a 4-wide plate.
        // Their x rotations ±0.132 keep the same sign as their right-arm partners, while their y
        // and z rotations flip.
        LeftArm.m_171599_("Arm1_r11",
            CubeListBuilder.m_171558_()
                .m_171514_(86, 59)
                .m_171480_()
                .m_171488_(-2.425F, -1.1F, -0.4F, 4.0F, 3.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171555_(false),
            PartPose.m_171423_(1.5456F, -1.0359F, -1.75F, 0.132F, 0.1298F, 0.0172F));

        LeftArm.m_171599_("Arm1_r12",
            CubeListBuilder.m_171558_()
                .m_171514_(86, 59)
                .m_171480_()
                .m_171488_(-2.425F, -1.1F, -0.6F, 4.0F, 3.0F, 1.0F,
                    new CubeDeformation(0.0F))
                .m_171555_(false),
            PartPose.m_171423_(1.5456F, -1.0359F, 1.75F, -0.132F, -0.1298F, 0.0172F));

        // The legs are single plain 4×12×4 boxes spanning x -2..2, with no detail children.
        partdefinition.m_171599_("right_leg",
            CubeListBuilder.m_171558_()
                .m_171514_(0, 16)
                .m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F,
                    new CubeDeformation(0.0F)),
            PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Same box as the right leg. Both legs are posed at the origin in the mesh, and only the
        // armor-stand branch of m_6973_ moves them at run time.
        partdefinition.m_171599_("left_leg",
            CubeListBuilder.m_171558_()
                .m_171514_(0, 16)
                .m_171480_()
                .m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F,
                    new CubeDeformation(0.0F))
                .m_171555_(false),
            PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        return meshdefinition;
    }

    /**
     * Poses the model for a frame. The parent does the ordinary posing first. For an ArmorStand,
     * the rotations of six parts are then replaced by the stand's stored angles, converted from
     * degrees to radians.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
        float headPitch) {
        // The parent must run first. The armor-stand assignments below then overwrite whatever it
        // set, and would be lost if the order were reversed.
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        // Only armor stands take this branch. Any other entity keeps the parent's pose untouched.
        if (entity instanceof ArmorStand armorStand) {
            // 0.017453292 is π/180, so a stored angle of 90 becomes about 1.5708 radians. Each of
            // the three rotation fields takes one component of the same angle source.
            this.f_102808_.f_104203_ = 0.017453292F * armorStand.m_31680_().m_123156_();
            this.f_102808_.f_104204_ = 0.017453292F * armorStand.m_31680_().m_123157_();
            this.f_102808_.f_104205_ = 0.017453292F * armorStand.m_31680_().m_123158_();
            // Moves this part to (0,1,0) each frame in the armor-stand case, so a pivot the parent
            // set for this part does not carry over.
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
            // Places f_102814_ at x 1.9 and f_102813_ at x -1.9, both at y 11. The pair therefore
            // sits symmetrically 3.8 units apart.
            this.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
            this.f_102813_.f_104203_ = 0.017453292F * armorStand.m_31694_().m_123156_();
            this.f_102813_.f_104204_ = 0.017453292F * armorStand.m_31694_().m_123157_();
            this.f_102813_.f_104205_ = 0.017453292F * armorStand.m_31694_().m_123158_();
            this.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
            // Runs last so f_102809_ copies f_102808_ after its rotations and position were just
            // set. Moved earlier, it would copy stale values.
            this.f_102809_.m_104315_(this.f_102808_);
        }
    }

    /**
     * Makes this model match another HumanoidModel. It copies six plain fields and then the poses
     * of seven parts from the model to the parts with the same field names here. Nothing else is
     * shared, so state set on this model outside these fields stays as it was. renderArm calls
     * this before drawing so the arm follows the source model's pose.
     */
    public void copyPropertiesFrom(HumanoidModel<T> model) {
        this.f_102608_ = model.f_102608_;
        this.f_102609_ = model.f_102609_;
        this.f_102610_ = model.f_102610_;
        this.f_102815_ = model.f_102815_;
        this.f_102816_ = model.f_102816_;
        this.f_102817_ = model.f_102817_;
        // Each m_104315_ call takes the pose from the other model's part of the same name. A part
        // missing from this list keeps its previous pose.
        this.f_102808_.m_104315_(model.f_102808_);
        this.f_102809_.m_104315_(model.f_102809_);
        this.f_102810_.m_104315_(model.f_102810_);
        this.f_102811_.m_104315_(model.f_102811_);
        this.f_102812_.m_104315_(model.f_102812_);
        this.f_102813_.m_104315_(model.f_102813_);
        this.f_102814_.m_104315_(model.f_102814_);
    }

    /**
     * Draws the six parts kept by the constructor in a fixed order. Each receives the same pose
     * stack, buffer, light, overlay and colour, so all parts share one tint and alpha.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay,
        float red, float green, float blue, float alpha) {
        // Each call renders one top-level part, including the detail children createMesh attached
        // to it.
        Head.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        Body.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        RightArm.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        LeftArm.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        RightLeg.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        LeftLeg.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Draws one arm, e.g. for a first-person view. The pose is copied from the given model first,
     * then only the right or left arm part is drawn. Alpha is fixed at 1.0 and the overlay is
     * OverlayTexture.f_118083_, whatever the caller's own overlay would be.
     */
    @Override
    public void renderArm(EntityModelSet entityModelSet, HumanoidArm arm, PoseStack poseStack, VertexConsumer buffer,
        int packedLightIn, HumanoidModel<T> model, float red, float green, float blue) {
        // Copying first means the drawn arm takes the source model's current rotations and
        // position instead of this model's last pose.
        this.copyPropertiesFrom(model);
        // Any value other than HumanoidArm.RIGHT, including LEFT, takes the else branch and draws
        // f_102812_.
        if (arm == HumanoidArm.RIGHT) {
            this.f_102811_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
        } else {
            this.f_102812_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
        }
    }

}
