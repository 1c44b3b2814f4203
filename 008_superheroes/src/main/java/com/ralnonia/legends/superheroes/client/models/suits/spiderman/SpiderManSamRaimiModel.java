/*
 * Builds and draws a layered humanoid model. The static createMesh lays out a head, a body, two
 * arms and two legs on top of the base humanoid mesh, and decorates the head and body with many
 * small rotated child cubes. The constructor takes the root of that part tree, inflates every
 * non-empty part by a caller-chosen size, and keeps the six top-level parts in fields. Each frame,
 * m_6973_ poses the model and, for an ArmorStand, overwrites the pose with the stand's stored
 * angles; m_7695_ then draws the six parts. renderArm draws a single arm after copying pose state
 * from another HumanoidModel.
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
 * The type bound is LivingEntity, and ArmorStand is a LivingEntity subtype, so the pattern match
 * in m_6973_ can succeed. When T is a narrower type that excludes stands, that branch never runs.
 */
public class SpiderManSamRaimiModel<T extends LivingEntity> extends LegendsHumanoidModel<T> {
    /**
     * The namespace is "legendsmod", the path is "spider_man_sam_raimi" and the layer is "main".
     * The Entity-taking constructor resolves its root part through this location, so any mesh
     * stored under it must use the child names that the ModelPart constructor looks up.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legendsmod", "spider_man_sam_raimi"), "main");

    /**
     * These six fields are the only parts m_7695_ draws, in this order. They are final and are set
     * once from the root, so later pose changes reach the drawing only through these same
     * ModelPart objects.
     */
    private final ModelPart Head;
    private final ModelPart Body;
    private final ModelPart RightArm;
    private final ModelPart LeftArm;
    private final ModelPart RightLeg;
    private final ModelPart LeftLeg;

    /**
     * Resolves a root ModelPart for LAYER_LOCATION through a chain that starts at the Minecraft
     * client class, then delegates to the root-based constructor with the same size. The first
     * argument plays no part in the lookup.
     */
    public SpiderManSamRaimiModel(Entity entity, float size) {
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
    }

    /**
     * Both constructors end here. The root's tree must already contain children named "head",
     * "body", "right_arm", "left_arm", "right_leg" and "left_leg", as createMesh builds them. The
     * size value becomes a uniform CubeDeformation, so 0.0 leaves the parts unchanged and a
     * positive value such as 0.25 grows each cube outward by that amount.
     */
    public SpiderManSamRaimiModel(ModelPart root, float size) {
        // The superclass runs first with the same root and a RenderType method reference, so any
        // state it sets up from the root exists before the size pass below touches the parts.
        super(root, RenderType::m_110446_);
        // Apply the requested cube inflation to every non-empty part
        root.m_171331_()
                .filter(modelPart -> !modelPart.m_171326_())
                .forEach(modelPart -> ((ILegendsModelPart) modelPart).setSize(new CubeDeformation(size)));

        // The string keys must match the names passed to m_171599_ in createMesh exactly. If a
        // name is renamed in one place, the lookup here no longer finds the part built there.
        this.Head = root.m_171324_("head");
        this.Body = root.m_171324_("body");
        this.RightArm = root.m_171324_("right_arm");
        this.LeftArm = root.m_171324_("left_arm");
        this.RightLeg = root.m_171324_("right_leg");
        this.LeftLeg = root.m_171324_("left_leg");
    }

    /**
     * The deformation argument reaches only the base humanoid mesh. Every cube added below uses a
     * fixed CubeDeformation of 0.0 (or 0.5 for the second head box), so per-instance inflation
     * comes from the constructor's size pass instead. The slim flag does not change any geometry
     * built here. The returned definition has no texture size attached; that is set wherever it is
     * turned into a layer.
     */
    public static MeshDefinition createMesh(CubeDeformation deformation, boolean slim) {
        // Starts from the stock humanoid mesh, built with the caller's deformation and a second
        // argument of 0.0, so the named parts below are attached to a tree that already has the
        // standard humanoid layout.
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(deformation, 0.0f);
        // Every top-level part below hangs off this root definition. The decorative pieces hang
        // off the Head and Body definitions that these calls return.
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // The head holds two boxes with identical six floats, -4,-8,-4 and 8,8,8. The second box
        // uses texture row 32,0 and CubeDeformation(0.5F), so it encloses the first by half a unit
        // on every side, giving an outer shell 9 units across instead of 8. Its pose is all zeros.
        PartDefinition Head = partdefinition.m_171599_("head",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 0)
                        .m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(32, 0)
                        .m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F,
                                new CubeDeformation(0.5F)),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The Eyes1_r pieces are added through the Head definition, so each sits in the head's
        // frame and follows the head's pose. They come in sixteen left/right pairs: for example,
        // r1 sits at x -1.3509 and r12 at x +1.3509 with the same y and z. Their first angle,
        // -0.3491, is the same, and their other two angles flip sign. r1's box starts at -1.025
        // and is 2 wide, so it spans -1.025 to 0.975. r12's box starts at -0.975 and spans -0.975
        // to 1.025, which is the exact negation.
        Head.m_171599_("Eyes1_r1",
                CubeListBuilder.m_171558_()
                        .m_171514_(28, 38)
                        .m_171488_(-1.025F, -0.525F, -0.5F,
                                2.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(-1.3509F, -2.7513F,
                        -3.4813F, -0.3491F, -0.0341F, -0.4989F));

        // r2 holds two 1-unit boxes whose starts are 0.875 apart: -1.375 spans to -0.375 and -0.5
        // spans to 0.5, so they overlap by 0.125. Its partner r3 negates those spans: its boxes
        // start at -0.5 and 0.375. The offset x of ±0.8703 and the last angle of ±0.6545 also flip
        // between the two.
        Head.m_171599_("Eyes1_r2",
                CubeListBuilder.m_171558_()
                        .m_171514_(41, 36).m_171480_()
                        .m_171488_(-1.375F, -0.4559F,
                                -0.5183F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false)
                        .m_171514_(41, 36).m_171480_()
                        .m_171488_(-0.5F, -0.4559F, -0.5183F,
                                1.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171423_(-0.8703F, -3.2941F,
                        -3.4567F, 0.2618F, 0.0F, 0.6545F));

        // Within each head pair, exactly one side wraps its boxes in m_171480_ … m_171555_(false).
        // Here r3 does not and r2 does, but the pattern does not follow the sign of x: r1 lacks it
        // while r12 has it. So when editing one side, copy the other side's wrapping choice
        // deliberately rather than by position.
        Head.m_171599_("Eyes1_r3",
                CubeListBuilder.m_171558_()
                        .m_171514_(41, 36)
                        .m_171488_(-0.5F, -0.4559F,
                                -0.5183F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171514_(41, 36)
                        .m_171488_(0.375F, -0.4559F,
                                -0.5183F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.8703F, -3.2941F,
                        -3.4567F, 0.2618F, 0.0F, -0.6545F));

        // r4 and r6 are the outermost pair of the lower group at x ±2.8109, y -4.6456. Each has
        // one box 2 wide. r4 starts at -0.9609 and r6 at -1.0391; each start plus 2 equals the
        // other start negated, so they mirror about x = 0.
        Head.m_171599_("Eyes1_r4",
                CubeListBuilder.m_171558_()
                        .m_171514_(30, 41)
                        .m_171488_(-0.9609F, -0.6644F,
                                -0.4733F, 2.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(2.8109F, -4.6456F,
                        -3.4567F, 0.2182F, 0.0F, -0.7854F));

        // r5 and r16 sit closest to the centre line at x ±0.4322. Both have a z offset of -3.3537
        // and a box starting at -0.6023 in z, so each box reaches -3.956 in z before rotation,
        // just inside the head's -4 face.
        Head.m_171599_("Eyes1_r5",
                CubeListBuilder.m_171558_()
                        .m_171514_(36, 39).m_171480_()
                        .m_171488_(-0.6F, -0.6428F,
                                -0.6023F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171423_(-0.4322F, -3.1072F,
                        -3.3537F, -0.3265F, 0.1908F, -0.2162F));

        // Partner of r4 (2.8109 → -2.8109). The third angle here is +0.7854 against r4's -0.7854,
        // and the second angle is 0 on both, so the pair differs only in horizontal position and
        // in the sign of one angle.
        Head.m_171599_("Eyes1_r6",
                CubeListBuilder.m_171558_()
                        .m_171514_(30, 41).m_171480_()
                        .m_171488_(-1.0391F, -0.6644F,
                                -0.4733F, 2.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171423_(-2.8109F, -4.6456F,
                        -3.4567F, 0.2182F, 0.0F, 0.7854F));

        // r7 stacks two 1×1×1 boxes that start 0.25 apart vertically, at -0.475 and -0.725. The
        // spans -0.475..0.525 and -0.725..0.275 overlap, so together they cover -0.725..0.525, a
        // strip 1.25 tall. r15 repeats this with the two boxes listed in the opposite order.
        Head.m_171599_("Eyes1_r7",
                CubeListBuilder.m_171558_()
                        .m_171514_(35, 36).m_171480_()
                        .m_171488_(-0.475F, -0.475F,
                                -0.5F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false)
                        .m_171514_(35, 36).m_171480_()
                        .m_171488_(-0.475F, -0.725F,
                                -0.5F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171423_(-2.2109F, -2.613F,
                        -3.5007F, -0.0126F, -0.254F, -0.804F));

        // r8 and r14 use the same 0.25 vertical step: starts -0.9383 and -1.1883 give a combined
        // span of -1.1883..-0.1883. The x starts -0.5911 and -0.4089 sum to -1, so the two 1-wide
        // boxes mirror each other about zero.
        Head.m_171599_("Eyes1_r8",
                CubeListBuilder.m_171558_()
                        .m_171514_(27, 35).m_171480_()
                        .m_171488_(-0.5911F, -0.9383F,
                                -0.4684F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false)
                        .m_171514_(27, 35).m_171480_()
                        .m_171488_(-0.5911F, -1.1883F,
                                -0.4684F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171423_(-2.5639F, -3.1417F,
                        -3.4966F, 0.0149F, -0.1974F, -0.4456F));

        // r9 and r13 step by 0.55 instead of 0.25. Starts -0.1625 and -0.7125 give spans that
        // overlap by 0.45, and their union runs from -0.7125 to 0.8375, which is 1.55 tall. These
        // sit higher, at y -4.8416.
        Head.m_171599_("Eyes1_r9",
                CubeListBuilder.m_171558_()
                        .m_171514_(31, 33).m_171480_()
                        .m_171488_(-0.5031F, -0.1625F,
                                -0.4735F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false)
                        .m_171514_(31, 33).m_171480_()
                        .m_171488_(-0.5031F, -0.7125F,
                                -0.4735F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171423_(-3.1269F, -4.8416F,
                        -3.5265F, -0.0044F, -0.1838F, -0.031F));

        // r10 and r11 are the highest head pieces, at y -5.8005, two units below the head box's
        // top at -8. r10 has a single box and no wrapping; r11 has the wrapping. The x starts
        // -0.4937 and -0.5063 again mirror about zero.
        Head.m_171599_("Eyes1_r10",
                CubeListBuilder.m_171558_()
                        .m_171514_(27, 33)
                        .m_171488_(-0.4937F, -0.525F,
                                -0.4908F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(3.0237F, -5.8005F,
                        -3.4782F, -0.112F, 0.1402F, -0.331F));

        // Partner of r10: x offset, second angle and third angle all flip sign (3.0237 → -3.0237,
        // 0.1402 → -0.1402, -0.331 → 0.331), and the first angle, -0.112, stays the same.
        Head.m_171599_("Eyes1_r11",
                CubeListBuilder.m_171558_()
                        .m_171514_(27, 33).m_171480_()
                        .m_171488_(-0.5063F, -0.525F,
                                -0.4908F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171423_(-3.0237F, -5.8005F,
                        -3.4782F, -0.112F, -0.1402F, 0.331F));

        // Partner of r1 (see r1 for the span arithmetic). It has the same z of -3.4813, whose box
        // reaches -3.9813, just 0.0187 inside the head's front face before rotation.
        Head.m_171599_("Eyes1_r12",
                CubeListBuilder.m_171558_()
                        .m_171514_(28, 38).m_171480_()
                        .m_171488_(-0.975F, -0.525F,
                                -0.5F, 2.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171423_(1.3509F, -2.7513F,
                        -3.4813F, -0.3491F, 0.0341F, 0.4989F));

        // r13 lists its boxes as -0.7125 then -0.1625, the reverse of r9. The order of boxes
        // inside one builder only changes the order in which they are built, not the shape they
        // cover.
        Head.m_171599_("Eyes1_r13",
                CubeListBuilder.m_171558_()
                        .m_171514_(31, 33)
                        .m_171488_(-0.4969F, -0.7125F,
                                -0.4735F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171514_(31, 33)
                        .m_171488_(-0.4969F, -0.1625F,
                                -0.4735F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(3.1269F, -4.8416F,
                        -3.5265F, -0.0044F, 0.1838F, 0.031F));

        // r14 lists -1.1883 before -0.9383, the reverse of r8, with the same 0.25 step. Its x
        // start of -0.4089 mirrors r8's -0.5911.
        Head.m_171599_("Eyes1_r14",
                CubeListBuilder.m_171558_()
                        .m_171514_(27, 35)
                        .m_171488_(-0.4089F, -1.1883F,
                                -0.4684F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171514_(27, 35)
                        .m_171488_(-0.4089F, -0.9383F,
                                -0.4684F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(2.5639F, -3.1417F,
                        -3.4966F, 0.0149F, 0.1974F, 0.4456F));

        // Partner of r7 at x +2.2109, with angles -0.0126, 0.254 and 0.804 against r7's -0.0126,
        // -0.254 and -0.804.
        Head.m_171599_("Eyes1_r15",
                CubeListBuilder.m_171558_()
                        .m_171514_(35, 36)
                        .m_171488_(-0.525F, -0.725F,
                                -0.5F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171514_(35, 36)
                        .m_171488_(-0.525F, -0.475F,
                                -0.5F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(2.2109F, -2.613F,
                        -3.5007F, -0.0126F, 0.254F, 0.804F));

        // Last head piece, partner of r5. Its x start of -0.4 mirrors r5's -0.6 (-0.6 + 1 = 0.4).
        // The body part follows directly, so anything added after this line but before the body
        // call still belongs to the head only if it is added through Head.
        Head.m_171599_("Eyes1_r16",
                CubeListBuilder.m_171558_()
                        .m_171514_(36, 39)
                        .m_171488_(-0.4F, -0.6428F,
                                -0.6023F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.4322F, -3.1072F,
                        -3.3537F, -0.3265F, -0.1908F, 0.2162F));

        // The body's first box spans x -4..4, y 0..12 and z -2..2, and the remaining boxes build
        // up its surface. The 1×4×1 box at x -4.61 and its counterpart at 3.61 stick out past the
        // sides: 3.61 + 1 = 4.61. The 3×4×1 pair at -3.775 and 0.775 leaves a 1.55-wide gap around
        // the centre line. The 8×1×1 box at y 9.0017 spans the full width. The two 1×2×1 boxes at
        // z 1.4443 reach z 2.4443, beyond the +2 face.
        PartDefinition Body = partdefinition.m_171599_("body",
                CubeListBuilder.m_171558_()
                        .m_171514_(16, 16)
                        .m_171488_(-4.0F, 0.0F, -2.0F,
                                8.0F, 12.0F, 4.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(16, 37)
                        .m_171488_(-4.61F, 0.48F, -2.625F,
                                1.0F, 4.0F, 1.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(0, 47)
                        .m_171488_(-3.8F, 4.025F, -2.687F,
                                3.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(16, 37).m_171480_()
                        .m_171488_(3.61F, 0.48F, -2.625F,
                                1.0F, 4.0F, 1.0F,
                                new CubeDeformation(0.0F))
                        .m_171555_(false)
                        .m_171514_(0, 37)
                        .m_171488_(-3.775F, 0.1F, -2.689F,
                                3.0F, 4.0F, 1.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(0, 37).m_171480_()
                        .m_171488_(0.775F, 0.1F, -2.689F,
                                3.0F, 4.0F, 1.0F,
                                new CubeDeformation(0.0F))
                        .m_171555_(false)
                        .m_171514_(0, 47).m_171480_()
                        .m_171488_(0.8F, 4.025F, -2.687F,
                                3.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F))
                        .m_171555_(false)
                        .m_171514_(29, 56)
                        .m_171488_(-4.0F, 9.0017F, -2.144F,
                                8.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(21, 50)
                        .m_171488_(-1.0F, 4.0F, -2.195F,
                                2.0F, 5.0F, 1.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(24, 65).m_171480_()
                        .m_171488_(-0.35F, 0.7581F,
                                -2.7443F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false)
                        .m_171514_(24, 65)
                        .m_171488_(-0.65F, 0.7581F,
                                -2.7443F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171514_(1, 63).m_171480_()
                        .m_171488_(-0.1F, 1.7831F,
                                1.4443F, 1.0F, 2.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false)
                        .m_171514_(1, 63)
                        .m_171488_(-0.9F, 1.7831F,
                                1.4443F, 1.0F, 2.0F,
                                1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Logo1_r1 through r40 all have z offsets between about 1.31 and 1.97, on the body's +2
        // side. r1's box starts at -0.75 in z, so it spans 1.1943..2.1943 and stands 0.1943 proud
        // of the face before rotation. These are added through the Body definition and move with
        // the body.
        Body.m_171599_("Logo1_r1",
                CubeListBuilder.m_171558_()
                        .m_171514_(12, 81).m_171480_()
                        .m_171488_(-0.4F, 0.15F, -0.75F,
                                1.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171423_(1.1802F, 3.1455F,
                        1.9443F, -0.3406F, 0.033F, 0.7F));

        // Pairs on this side follow the same rule as the head pairs: the x offset and the second
        // and third angles flip sign, and the first angle stays. r2 at 1.8802 with angles 0,
        // -0.3491, -0.2618 pairs with r30 at -1.8802 with angles 0, 0.3491, 0.2618.
        Body.m_171599_("Logo1_r2",
                CubeListBuilder.m_171558_()
                        .m_171514_(12, 81).m_171480_()
                        .m_171488_(-1.1852F, -0.2F, -0.5F,
                                1.0F, 2.0F, 1.0F,
                                new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171423_(1.8802F, 3.7955F,
                        1.6943F, 0.0F, -0.3491F, -0.2618F));

        // r3 and r24 are a pair that differs only in x and the sign of the second angle, since
        // both the first and third angles are zero. r3's box starts at -1.1852 and r24's at
        // 0.1852, which mirror each other for a 1-wide box.
        Body.m_171599_("Logo1_r3",
                CubeListBuilder.m_171558_()
                        .m_171514_(13, 75).m_171480_()
                        .m_171488_(-1.1852F, 1.8F, -0.5F,
                                1.0F, 2.0F, 1.0F,
                                new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171423_(2.3578F, 3.8235F,
                        1.6943F, 0.0F, -0.3491F, 0.0F));

        // r4 sits lowest among the +z pieces, at y 8.196, with r20 as its partner at x -1.2125.
        // Its box is 1×2×1, starting one unit above the part's offset.
        Body.m_171599_("Logo1_r4",
                CubeListBuilder.m_171558_()
                        .m_171514_(17, 79).m_171480_()
                        .m_171488_(-0.4925F, -1.0F,
                                -0.4749F, 1.0F, 2.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171423_(1.2125F, 8.196F,
                        1.3849F, -0.0785F, -0.3491F, 0.6545F));

        // r5, r6 and r10 share the first angle -0.327 and the second angle 0.0265, and differ only
        // in the third angle (0.287, 0.1134, -0.2793) and in small offset changes. Their partners
        // r33, r32 and r31 negate those last two angles.
        Body.m_171599_("Logo1_r5",
                CubeListBuilder.m_171558_()
                        .m_171514_(18, 84).m_171480_()
                        .m_171488_(-0.5F, -0.275F,
                                -0.525F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171423_(0.9966F, 2.9033F,
                        1.5873F, -0.327F, 0.0265F, 0.287F));

        Body.m_171599_("Logo1_r6",
                CubeListBuilder.m_171558_()
                        .m_171514_(2, 86).m_171480_()
                        .m_171488_(-0.5F, -0.45F,
                                -0.52F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171423_(0.9677F, 2.659F,
                        1.51F, -0.327F, 0.0265F, 0.1134F));

        // r7, r8 and r11 share one exact offset, 1.4209, 2.4776, 1.4725, and the same first two
        // angles, and differ only in the third angle. This fans three pieces out from a single
        // pivot, which the partners r28, r25 and r27 repeat at -1.4209.
        Body.m_171599_("Logo1_r7",
                CubeListBuilder.m_171558_()
                        .m_171514_(2, 86).m_171480_()
                        .m_171488_(-0.7188F, 0.0147F,
                                -0.4422F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171423_(1.4209F, 2.4776F,
                        1.4725F, 0.0F, -0.3435F, -0.8836F));

        // r8 has two boxes 0.5 apart vertically (starts -1.1353 and -1.6353). Their spans overlap,
        // so together they cover -1.6353..-0.1353, a 1.5-tall column. r25 lists the same two spans
        // in reverse order, with an x start of -1.1312 that mirrors r8's 0.1312.
        Body.m_171599_("Logo1_r8",
                CubeListBuilder.m_171558_()
                        .m_171514_(7, 88).m_171480_()
                        .m_171488_(0.1312F, -1.1353F,
                                -0.7422F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false)
                        .m_171514_(7, 88).m_171480_()
                        .m_171488_(0.1312F, -1.6353F,
                                -0.7422F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171423_(1.4209F, 2.4776F,
                        1.4725F, 0.0F, -0.3435F, 0.9926F));

        // r9 and r22 sit furthest out on this side, at x ±3.16, inside the body's ±4 edge. Unlike
        // most pieces here, they carry a small first angle, 0.0611.
        Body.m_171599_("Logo1_r9",
                CubeListBuilder.m_171558_()
                        .m_171514_(12, 85).m_171480_()
                        .m_171488_(-0.5F, -1.0F,
                                -0.5196F, 1.0F, 2.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171423_(3.16F, 1.425F,
                        1.4096F, 0.0611F, -0.3491F, 0.1309F));

        Body.m_171599_("Logo1_r10",
                CubeListBuilder.m_171558_()
                        .m_171514_(7, 79).m_171480_()
                        .m_171488_(-0.25F, -0.95F,
                                -0.625F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171423_(0.9621F, 2.6996F,
                        1.475F, -0.327F, 0.0265F, -0.2793F));

        // r11's third angle is -1.0145 and r7's is -0.8836 at the same pivot. Their partners r27
        // and r28 carry +1.0145 and +0.8836.
        Body.m_171599_("Logo1_r11",
                CubeListBuilder.m_171558_()
                        .m_171514_(7, 79).m_171480_()
                        .m_171488_(-0.1688F, -0.3603F,
                                -0.6172F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171423_(1.4209F, 2.4776F,
                        1.4725F, 0.0F, -0.3435F, -1.0145F));

        // r12 and r26 share the second angle magnitude 0.3435 with the r7 group but have their own
        // pivot at x ±2.3223, y 2.6964.
        Body.m_171599_("Logo1_r12",
                CubeListBuilder.m_171558_()
                        .m_171514_(2, 81).m_171480_()
                        .m_171488_(-1.05F, -1.025F,
                                -0.325F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171423_(2.3223F, 2.6964F,
                        1.4571F, 0.0F, -0.3435F, 0.6435F));

        // r13 and r21 are 1×2×1 boxes that start at -1.4913 in y, so they extend about 0.5 below
        // the part's offset and 1.5 above it in the negative direction.
        Body.m_171599_("Logo1_r13",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 77).m_171480_()
                        .m_171488_(-0.5F, -1.4913F,
                                -0.5F, 1.0F, 2.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171423_(2.4002F, 1.2613F,
                        1.4078F, 0.0611F, -0.3468F, -0.0594F));

        // r14 and r29 are 1×3×1, the tallest single boxes on the +z side. Their x starts, -0.7547
        // and -0.2453, sum to -1, so the pair mirrors.
        Body.m_171599_("Logo1_r14",
                CubeListBuilder.m_171558_()
                        .m_171514_(24, 83).m_171480_()
                        .m_171488_(-0.7547F, -0.0786F,
                                -0.9399F, 1.0F, 3.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171423_(1.355F, 3.1055F,
                        1.9683F, 0.0F, -0.3435F, -0.6218F));

        // r15 and r23 are the second-lowest pair, at y 6.8067. Each 3-tall box starts at -1.5, so
        // it is centred on the part's offset in y.
        Body.m_171599_("Logo1_r15",
                CubeListBuilder.m_171558_()
                        .m_171514_(30, 80).m_171480_()
                        .m_171488_(-0.5F, -1.5F,
                                -0.5F, 1.0F, 3.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171423_(2.8732F, 6.8067F,
                        1.4044F, -0.0436F, -0.3491F, 0.0436F));

        // r16 and r17 are the only 2-wide pieces on this side. They start at -0.75 and -1.25:
        // -1.25 + 2 = 0.75, which is the negation of r16's start. Their second angles, ±0.5412,
        // are larger than most of their neighbours'.
        Body.m_171599_("Logo1_r16",
                CubeListBuilder.m_171558_()
                        .m_171514_(4, 73).m_171480_()
                        .m_171488_(-0.75F, -0.8F,
                                -0.5F, 2.0F, 3.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171423_(-0.3851F, 4.8754F,
                        1.7139F, -0.1347F, 0.5412F, -0.3586F));

        Body.m_171599_("Logo1_r17",
                CubeListBuilder.m_171558_()
                        .m_171514_(4, 73)
                        .m_171488_(-1.25F, -0.8F, -0.5F,
                                2.0F, 3.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.3851F, 4.8754F,
                        1.7139F, -0.1347F, -0.5412F, 0.3586F));

        // r18 and r19 sit just above r16/r17, at y 4.0331, and all three of their angles are
        // non-zero. r19 negates the second and third angles of r18, as in every pair.
        Body.m_171599_("Logo1_r18",
                CubeListBuilder.m_171558_()
                        .m_171514_(1, 69).m_171480_()
                        .m_171488_(-0.55F, -0.35F,
                                -0.5F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171423_(-0.5364F, 4.0331F,
                        1.7693F, 0.3174F, 0.4327F, 0.5443F));

        Body.m_171599_("Logo1_r19",
                CubeListBuilder.m_171558_()
                        .m_171514_(1, 69)
                        .m_171488_(-0.45F, -0.35F,
                                -0.5F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.5364F, 4.0331F,
                        1.7693F, 0.3174F, -0.4327F, -0.5443F));

        // Partner of r4, with the same 1×2×1 box, the same y of 8.196 and the same z of 1.3849.
        Body.m_171599_("Logo1_r20",
                CubeListBuilder.m_171558_()
                        .m_171514_(17, 79)
                        .m_171488_(-0.5075F, -1.0F,
                                -0.4749F, 1.0F, 2.0F,
                                1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-1.2125F, 8.196F,
                        1.3849F, -0.0785F, 0.3491F, -0.6545F));

        // Partner of r13. The -1.4913 start and 2-unit height carry over unchanged; only the x
        // offset and the signs of the second and third angles differ.
        Body.m_171599_("Logo1_r21",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 77)
                        .m_171488_(-0.5F, -1.4913F,
                                -0.5F, 1.0F, 2.0F,
                                1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-2.4002F, 1.2613F,
                        1.4078F, 0.0611F, 0.3468F, 0.0594F));

        Body.m_171599_("Logo1_r22",
                CubeListBuilder.m_171558_()
                        .m_171514_(12, 85)
                        .m_171488_(-0.5F, -1.0F,
                                -0.5196F, 1.0F, 2.0F,
                                1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-3.16F, 1.425F,
                        1.4096F, 0.0611F, 0.3491F, -0.1309F));

        // Partner of r15, which completes the lowest +z pairs. From r20 to r34, these lines repeat
        // the earlier pieces at negated x without the wrapping the earlier ones use.
        Body.m_171599_("Logo1_r23",
                CubeListBuilder.m_171558_()
                        .m_171514_(30, 80)
                        .m_171488_(-0.5F, -1.5F,
                                -0.5F, 1.0F, 3.0F,
                                1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-2.8732F, 6.8067F,
                        1.4044F, -0.0436F, 0.3491F, -0.0436F));

        // Partner of r3. The 0.1852 start against r3's -1.1852 keeps the 1-wide box mirrored about
        // the pivot.
        Body.m_171599_("Logo1_r24",
                CubeListBuilder.m_171558_()
                        .m_171514_(13, 75)
                        .m_171488_(0.1852F, 1.8F, -0.5F,
                                1.0F, 2.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(-2.3578F, 3.8235F,
                        1.6943F, 0.0F, 0.3491F, 0.0F));

        Body.m_171599_("Logo1_r25",
                CubeListBuilder.m_171558_()
                        .m_171514_(7, 88)
                        .m_171488_(-1.1312F, -1.6353F,
                                -0.7422F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171514_(7, 88)
                        .m_171488_(-1.1312F, -1.1353F,
                                -0.7422F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-1.4209F, 2.4776F,
                        1.4725F, 0.0F, 0.3435F, -0.9926F));

        // Partner of r12. The box x start of 0.05 mirrors r12's -1.05 for a 1-wide box (-1.05 + 1
        // = -0.05).
        Body.m_171599_("Logo1_r26",
                CubeListBuilder.m_171558_()
                        .m_171514_(2, 81)
                        .m_171488_(0.05F, -1.025F,
                                -0.325F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-2.3223F, 2.6964F,
                        1.4571F, 0.0F, 0.3435F, -0.6435F));

        Body.m_171599_("Logo1_r27",
                CubeListBuilder.m_171558_()
                        .m_171514_(7, 79)
                        .m_171488_(-0.8312F, -0.3603F,
                                -0.6172F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-1.4209F, 2.4776F,
                        1.4725F, 0.0F, 0.3435F, 1.0145F));

        Body.m_171599_("Logo1_r28",
                CubeListBuilder.m_171558_()
                        .m_171514_(2, 86)
                        .m_171488_(-0.2812F, 0.0147F,
                                -0.4422F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-1.4209F, 2.4776F,
                        1.4725F, 0.0F, 0.3435F, 0.8836F));

        Body.m_171599_("Logo1_r29",
                CubeListBuilder.m_171558_()
                        .m_171514_(24, 83)
                        .m_171488_(-0.2453F, -0.0786F,
                                -0.9399F, 1.0F, 3.0F,
                                1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-1.355F, 3.1055F,
                        1.9683F, 0.0F, 0.3435F, 0.6218F));

        // Partner of r2, and part of the cluster near x ±1.88 and y 3.8 that also includes r3/r24.
        Body.m_171599_("Logo1_r30",
                CubeListBuilder.m_171558_()
                        .m_171514_(12, 81)
                        .m_171488_(0.1852F, -0.2F, -0.5F,
                                1.0F, 2.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(-1.8802F, 3.7955F,
                        1.6943F, 0.0F, 0.3491F, 0.2618F));

        // r31 to r34 negate the second and third angles of r10, r6, r5 and r1 respectively, and
        // keep the first angle (-0.327 or -0.3406).
        Body.m_171599_("Logo1_r31",
                CubeListBuilder.m_171558_()
                        .m_171514_(7, 79)
                        .m_171488_(-0.75F, -0.95F,
                                -0.625F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-0.9621F, 2.6996F,
                        1.475F, -0.327F, -0.0265F, 0.2793F));

        Body.m_171599_("Logo1_r32",
                CubeListBuilder.m_171558_()
                        .m_171514_(2, 86)
                        .m_171488_(-0.5F, -0.45F,
                                -0.52F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-0.9677F, 2.659F,
                        1.51F, -0.327F, -0.0265F, -0.1134F));

        Body.m_171599_("Logo1_r33",
                CubeListBuilder.m_171558_()
                        .m_171514_(18, 84)
                        .m_171488_(-0.5F, -0.275F,
                                -0.525F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-0.9966F, 2.9033F,
                        1.5873F, -0.327F, -0.0265F, -0.287F));

        // Partner of r1. Its box z start of -0.75 gives the same 0.1943 protrusion past the body's
        // +2 face.
        Body.m_171599_("Logo1_r34",
                CubeListBuilder.m_171558_()
                        .m_171514_(12, 81)
                        .m_171488_(-0.6F, 0.15F, -0.75F,
                                1.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(-1.1802F, 3.1455F,
                        1.9443F, -0.3406F, -0.033F, -0.7F));

        // r35 and r36 use only the third angle, ±0.3927, with the first two at zero. They sit 0.4
        // either side of the centre line at y 2.0331. Their starts of -0.275 and -0.725 mirror for
        // a 1-wide box.
        Body.m_171599_("Logo1_r35",
                CubeListBuilder.m_171558_()
                        .m_171514_(7, 67)
                        .m_171488_(-0.275F, -0.4F, -0.5F,
                                1.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(-0.4F, 2.0331F,
                        1.6943F, 0.0F, 0.0F, 0.3927F));

        Body.m_171599_("Logo1_r36",
                CubeListBuilder.m_171558_()
                        .m_171514_(7, 67).m_171480_()
                        .m_171488_(-0.725F, -0.4F, -0.5F,
                                1.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171423_(0.4F, 2.0331F,
                        1.6943F, 0.0F, 0.0F, -0.3927F));

        // r37 to r40 share texture row 8,63 and sit near the centre line at about x ±0.4..0.53.
        // r38 and r40 start at -1.1 in z, so they reach from 0.8443 to 1.8443 in z before
        // rotation.
        Body.m_171599_("Logo1_r37",
                CubeListBuilder.m_171558_()
                        .m_171514_(8, 63)
                        .m_171488_(-0.4823F, -0.625F,
                                -0.4F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-0.5277F, 1.1468F,
                        1.3109F, 0.1427F, 0.3679F, 0.6304F));

        Body.m_171599_("Logo1_r38",
                CubeListBuilder.m_171558_()
                        .m_171514_(8, 63)
                        .m_171488_(-0.475F, -0.075F,
                                -1.1F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-0.4F, 1.2831F,
                        1.9443F, 0.0604F, 0.5284F, -0.0452F));

        Body.m_171599_("Logo1_r39",
                CubeListBuilder.m_171558_()
                        .m_171514_(8, 63).m_171480_()
                        .m_171488_(-0.5177F, -0.625F,
                                -0.4F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171423_(0.5277F, 1.1468F,
                        1.3109F, 0.1427F, -0.3679F, -0.6304F));

        Body.m_171599_("Logo1_r40",
                CubeListBuilder.m_171558_()
                        .m_171514_(8, 63).m_171480_()
                        .m_171488_(-0.525F, -0.075F,
                                -1.1F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171423_(0.4F, 1.2831F,
                        1.9443F, 0.0604F, -0.5284F, 0.0452F));

        // From r41 onward, pieces sit on the opposite side of the body, with z offsets from about
        // -1.95 to -2.44 against the body's -2 face. r41's two boxes start at -0.501 in z, so they
        // span -2.626..-1.626 before rotation and stand 0.626 proud. Its two 1-unit boxes step
        // 0.25 in y and overlap.
        Body.m_171599_("Logo1_r41",
                CubeListBuilder.m_171558_()
                        .m_171514_(38, 70)
                        .m_171488_(-0.5144F, -0.7598F,
                                -0.501F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171514_(38, 70)
                        .m_171488_(-0.5144F, -0.5098F,
                                -0.501F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(2.0044F, 1.0098F, -2.125F,
                        -0.0438F, 0.2342F, -0.1015F));

        // r42 and r59 are 1×2×1 pieces at y 3.1049, the lowest on this side apart from r43/r44
        // just beside them.
        Body.m_171599_("Logo1_r42",
                CubeListBuilder.m_171558_()
                        .m_171514_(38, 73)
                        .m_171488_(-0.45F, -1.075F,
                                -0.475F, 1.0F, 2.0F,
                                1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(1.5672F, 3.1049F,
                        -2.1362F, 0.0463F, 0.2468F, 0.4828F));

        // r43 is 1×3×1 with a tiny third angle of -0.0003, and its partner r44 carries +0.0003, so
        // even near-zero angles keep the sign flip.
        Body.m_171599_("Logo1_r43",
                CubeListBuilder.m_171558_()
                        .m_171514_(31, 69)
                        .m_171488_(-0.475F, -0.975F,
                                -0.527F, 1.0F, 3.0F,
                                1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(1.2912F, 2.9606F,
                        -2.123F, 0.0373F, -0.3027F, -0.0003F));

        Body.m_171599_("Logo1_r44",
                CubeListBuilder.m_171558_()
                        .m_171514_(31, 69).m_171480_()
                        .m_171488_(-0.525F, -0.975F,
                                -0.527F, 1.0F, 3.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171423_(-1.2912F, 2.9606F,
                        -2.123F, 0.0373F, 0.3027F, 0.0003F));

        // r45 holds two 1-unit boxes at x starts -0.075 and -0.575, 0.5 apart, so they cover a
        // 1.5-wide strip from -0.575 to 0.925. r58 mirrors it with starts -0.425 and -0.925.
        Body.m_171599_("Logo1_r45",
                CubeListBuilder.m_171558_()
                        .m_171514_(45, 70)
                        .m_171488_(-0.075F, -0.0834F,
                                -0.6516F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171514_(45, 70)
                        .m_171488_(-0.575F, -0.0834F,
                                -0.6516F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(1.7909F, 1.7284F,
                        -2.0984F, 0.3027F, 0.0F, 0.7447F));

        // r46 and r54 sit furthest out on this side, at x ±2.4696. Their starts, -0.525 and
        // -0.475, sum to -1.
        Body.m_171599_("Logo1_r46",
                CubeListBuilder.m_171558_()
                        .m_171514_(45, 73).m_171480_()
                        .m_171488_(-0.525F, -0.5F,
                                -0.5155F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171423_(-2.4696F, 1.7853F,
                        -2.0545F, 0.2501F, 0.1784F, 0.1382F));

        // r47 and r56 each have one box that starts 0.95 above the offset in the negative y
        // direction, so most of the box lies above their pivot at y 2.0532.
        Body.m_171599_("Logo1_r47",
                CubeListBuilder.m_171558_()
                        .m_171514_(50, 70).m_171480_()
                        .m_171488_(-0.425F, -0.95F,
                                -0.375F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171423_(-1.4356F, 2.0532F,
                        -2.1189F, 0.293F, 0.0F, -0.4943F));

        // Partner of r41. Its boxes are listed with the 0.25 steps reversed, and its x start of
        // -0.4856 mirrors r41's -0.5144.
        Body.m_171599_("Logo1_r48",
                CubeListBuilder.m_171558_()
                        .m_171514_(38, 70).m_171480_()
                        .m_171488_(-0.4856F, -0.5098F,
                                -0.501F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false)
                        .m_171514_(38, 70).m_171480_()
                        .m_171488_(-0.4856F, -0.7598F,
                                -0.501F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171423_(-2.0044F, 1.0098F, -2.125F,
                        -0.0438F, -0.2342F, 0.1015F));

        // r49, r50 and r51 are the negative-x counterparts of r61, r60 and r55. Each has zero or
        // near-zero second angles, so the pair differs mainly in the sign of the third angle.
        Body.m_171599_("Logo1_r49",
                CubeListBuilder.m_171558_()
                        .m_171514_(39, 66).m_171480_()
                        .m_171488_(-0.75F, -0.65F,
                                -0.4616F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171423_(-0.7909F, 1.7784F,
                        -2.0984F, 0.3273F, 0.0F, 0.3774F));

        Body.m_171599_("Logo1_r50",
                CubeListBuilder.m_171558_()
                        .m_171514_(39, 66).m_171480_()
                        .m_171488_(-0.425F, -0.325F,
                                -0.5F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171423_(-0.818F, 1.2432F,
                        -2.1678F, 0.3124F, 0.0F, 0.7854F));

        Body.m_171599_("Logo1_r51",
                CubeListBuilder.m_171558_()
                        .m_171514_(45, 66).m_171480_()
                        .m_171488_(-0.4393F, -0.3867F,
                                -0.5208F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171423_(-1.5407F, 1.1167F,
                        -2.1292F, 0.2921F, -0.0175F, -0.123F));

        // r52 and r53 nearly share r41/r48's pivot but have slightly different offsets (2.0207
        // against 2.0044) and angles. Their starts of -0.8754 and -0.1246 mirror each other.
        Body.m_171599_("Logo1_r52",
                CubeListBuilder.m_171558_()
                        .m_171514_(38, 70)
                        .m_171488_(-0.8754F, -0.8119F,
                                -0.6215F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(2.0207F, 0.9265F, -2.0935F,
                        -0.044F, 0.2264F, -0.1485F));

        Body.m_171599_("Logo1_r53",
                CubeListBuilder.m_171558_()
                        .m_171514_(38, 70).m_171480_()
                        .m_171488_(-0.1246F, -0.8119F,
                                -0.6215F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171423_(-2.0207F, 0.9265F, -2.0935F,
                        -0.044F, -0.2264F, 0.1485F));

        Body.m_171599_("Logo1_r54",
                CubeListBuilder.m_171558_()
                        .m_171514_(45, 73)
                        .m_171488_(-0.475F, -0.5F,
                                -0.5155F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(2.4696F, 1.7853F, -2.0545F,
                        0.2501F, -0.1784F, -0.1382F));

        Body.m_171599_("Logo1_r55",
                CubeListBuilder.m_171558_()
                        .m_171514_(45, 66)
                        .m_171488_(-0.5607F, -0.3867F,
                                -0.5208F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(1.5407F, 1.1167F,
                        -2.1292F, 0.2921F, 0.0175F, 0.123F));

        Body.m_171599_("Logo1_r56",
                CubeListBuilder.m_171558_()
                        .m_171514_(50, 70)
                        .m_171488_(-0.575F, -0.95F,
                                -0.375F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(1.4356F, 2.0532F,
                        -2.1189F, 0.293F, 0.0F, 0.4943F));

        // r57 holds both sides in one part rather than a pair, and its second and third angles are
        // zero. Adding the offset -1.0409 to the box starts -0.25 and 1.3318 gives -1.2909 and
        // 0.2909, so the two 1-wide boxes cover -1.2909..-0.2909 and 0.2909..1.2909, mirrored
        // about the centre line. Only the first box carries the wrapping.
        Body.m_171599_("Logo1_r57",
                CubeListBuilder.m_171558_()
                        .m_171514_(39, 66).m_171480_()
                        .m_171488_(-0.25F, -0.075F,
                                -0.375F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false)
                        .m_171514_(39, 66)
                        .m_171488_(1.3318F, -0.075F,
                                -0.375F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-1.0409F, 1.3718F,
                        -2.3612F, 0.3491F, 0.0F, 0.0F));

        // Partner of r45; see that piece for the 0.5 spacing between its two boxes.
        Body.m_171599_("Logo1_r58",
                CubeListBuilder.m_171558_()
                        .m_171514_(45, 70).m_171480_()
                        .m_171488_(-0.425F, -0.0834F,
                                -0.6516F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false)
                        .m_171514_(45, 70).m_171480_()
                        .m_171488_(-0.925F, -0.0834F,
                                -0.6516F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171423_(-1.7909F, 1.7284F,
                        -2.0984F, 0.3027F, 0.0F, -0.7447F));

        Body.m_171599_("Logo1_r59",
                CubeListBuilder.m_171558_()
                        .m_171514_(38, 73).m_171480_()
                        .m_171488_(-0.55F, -1.075F,
                                -0.475F, 1.0F, 2.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171423_(-1.5672F, 3.1049F,
                        -2.1362F, 0.0463F, -0.2468F, -0.4828F));

        Body.m_171599_("Logo1_r60",
                CubeListBuilder.m_171558_()
                        .m_171514_(39, 66)
                        .m_171488_(-0.575F, -0.325F,
                                -0.5F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.818F, 1.2432F,
                        -2.1678F, 0.3124F, 0.0F, -0.7854F));

        Body.m_171599_("Logo1_r61",
                CubeListBuilder.m_171558_()
                        .m_171514_(39, 66)
                        .m_171488_(-0.25F, -0.65F,
                                -0.4616F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.7909F, 1.7784F,
                        -2.0984F, 0.3273F, 0.0F, -0.3774F));

        // r62 and r63 have the most negative z offset, -2.4362, and each box starts at -0.125 in
        // z, so it spans -2.5612..-1.5612 before rotation.
        Body.m_171599_("Logo1_r62",
                CubeListBuilder.m_171558_()
                        .m_171514_(30, 65).m_171480_()
                        .m_171488_(-0.325F, -0.5F,
                                -0.125F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171423_(-1.2159F, 1.3968F,
                        -2.4362F, -0.0124F, 0.284F, 0.6404F));

        Body.m_171599_("Logo1_r63",
                CubeListBuilder.m_171558_()
                        .m_171514_(30, 65)
                        .m_171488_(-0.675F, -0.5F,
                                -0.125F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(1.2159F, 1.3968F, -2.4362F,
                        -0.0124F, -0.284F, -0.6404F));

        // r64 and r67 reuse r18/r19's first and second angle magnitudes (0.3174, 0.4327) and third
        // angle (0.5443), but with the signs arranged for the -z side.
        Body.m_171599_("Logo1_r64",
                CubeListBuilder.m_171558_()
                        .m_171514_(24, 69)
                        .m_171488_(-0.7F, -0.6F,
                                -0.475F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.5364F, 1.7831F,
                        -2.0693F, -0.3174F, 0.4327F, -0.5443F));

        // r65 and r66 carry large angles (-2.416, ∓0.9056, ±2.2964) instead of small tilts, yet
        // still follow the pairing rule: the first angle is the same on both, and the other two
        // flip sign along with the x offset.
        Body.m_171599_("Logo1_r65",
                CubeListBuilder.m_171558_()
                        .m_171514_(31, 76).m_171480_()
                        .m_171488_(-0.575F, -0.7F,
                                -0.525F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171423_(0.5589F, 1.0081F,
                        -1.9469F, -2.416F, -0.9056F, 2.2964F));

        Body.m_171599_("Logo1_r66",
                CubeListBuilder.m_171558_()
                        .m_171514_(31, 76)
                        .m_171488_(-0.425F, -0.7F,
                                -0.525F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-0.5589F, 1.0081F,
                        -1.9469F, -2.416F, 0.9056F, -2.2964F));

        Body.m_171599_("Logo1_r67",
                CubeListBuilder.m_171558_()
                        .m_171514_(24, 69).m_171480_()
                        .m_171488_(-0.3F, -0.6F,
                                -0.475F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171423_(-0.5364F, 1.7831F,
                        -2.0693F, -0.3174F, -0.4327F, 0.5443F));

        // r68 and r69 each combine two boxes from different texture rows, 24,76 and 24,73. The
        // boxes start at -0.375 and -1.0 in y, so they overlap by 0.375 and cover -1.0..0.625.
        Body.m_171599_("Logo1_r68",
                CubeListBuilder.m_171558_()
                        .m_171514_(24, 76).m_171480_()
                        .m_171488_(-0.3F, -0.375F,
                                -0.425F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false)
                        .m_171514_(24, 73).m_171480_()
                        .m_171488_(-0.3F, -1.0F,
                                -0.425F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171423_(-0.2925F, 2.8119F,
                        -2.0675F, 0.1347F, -0.5412F, -0.4459F));

        Body.m_171599_("Logo1_r69",
                CubeListBuilder.m_171558_()
                        .m_171514_(24, 76)
                        .m_171488_(-0.7F, -0.375F,
                                -0.425F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171514_(24, 73)
                        .m_171488_(-0.7F, -1.0F,
                                -0.425F, 1.0F, 1.0F,
                                1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.2925F, 2.8119F, -2.0675F,
                        0.1347F, 0.5412F, 0.4459F));

        // The Abs pair are 2×5×1 boxes centred on their offsets (starts -1, -2.5, -0.5) at x
        // ±1.4429 and y 7.0502. Only the sign of the x offset and of the last two angles separates
        // them.
        Body.m_171599_("Abs_r1",
                CubeListBuilder.m_171558_()
                        .m_171514_(12, 47).m_171480_()
                        .m_171488_(-1.0F, -2.5F, -0.5F,
                                2.0F, 5.0F, 1.0F,
                                new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171423_(1.4429F, 7.0502F,
                        -1.6466F, 0.0612F, 0.0844F, 0.3107F));

        Body.m_171599_("Abs_r2",
                CubeListBuilder.m_171558_()
                        .m_171514_(12, 47)
                        .m_171488_(-1.0F, -2.5F, -0.5F,
                                2.0F, 5.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(-1.4429F, 7.0502F,
                        -1.6466F, 0.0612F, -0.0844F, -0.3107F));

        // The Ab5 pair are 5-wide strips at y 9.7968, close to the body's full-width box at
        // 9.0017. Each starts at -2.5, so it is centred in x on its ±1.3294 offset.
        Body.m_171599_("Ab5_r1",
                CubeListBuilder.m_171558_()
                        .m_171514_(27, 59).m_171480_()
                        .m_171488_(-2.5F, 0.0F, -0.5078F,
                                5.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171423_(1.3294F, 9.7968F,
                        -1.5392F, -0.0131F, 0.0352F, -0.3053F));

        Body.m_171599_("Ab5_r2",
                CubeListBuilder.m_171558_()
                        .m_171514_(27, 59)
                        .m_171488_(-2.5F, 0.0F, -0.5078F,
                                5.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(-1.3294F, 9.7968F,
                        -1.5392F, -0.0131F, -0.0352F, 0.3053F));

        // The Pec1 pair start at z -0.649 with depth 1 and offset -1.7786, so each spans
        // -2.4276..-1.4276 before rotation. Their only angle is the second one, ±0.48.
        Body.m_171599_("Pec1_r1",
                CubeListBuilder.m_171558_()
                        .m_171514_(23, 41).m_171480_()
                        .m_171488_(-0.275F, -1.85F,
                                -0.649F, 1.0F, 4.0F,
                                1.0F, new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171423_(0.4316F, 1.95F, -1.7786F,
                        0.0F, 0.48F, 0.0F));

        Body.m_171599_("Pec1_r2",
                CubeListBuilder.m_171558_()
                        .m_171514_(22, 41)
                        .m_171488_(-0.725F, -1.85F,
                                -0.649F, 1.0F, 4.0F,
                                1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-0.4316F, 1.95F, -1.7786F,
                        0.0F, -0.48F, 0.0F));

        // Pec3_r1 and r2 sit at the body's edges, x ±3.7383, and use only the third angle,
        // ±1.0036. Their starts, -0.4 and -0.6, mirror each other for a 1-wide box.
        Body.m_171599_("Pec3_r1",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 43).m_171480_()
                        .m_171488_(-0.4F, -0.65F, -0.5F,
                                1.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171423_(3.7383F, 4.3226F, -2.15F,
                        0.0F, 0.0F, 1.0036F));

        Body.m_171599_("Pec3_r2",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 43)
                        .m_171488_(-0.6F, -0.65F, -0.5F,
                                1.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(-3.7383F, 4.3226F,
                        -2.15F, 0.0F, 0.0F, -1.0036F));

        // Pec3_r3 and r4 are 2-wide. Their starts, -0.475 and -1.525, sum to -2, so they mirror
        // across the pivot, which sits at x ∓0.8, y 4.525.
        Body.m_171599_("Pec3_r3",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 51)
                        .m_171488_(-0.475F, -0.7F, -0.3F,
                                2.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(-0.8F, 4.525F, -2.262F,
                        0.1141F, -0.3265F, -0.8522F));

        Body.m_171599_("Pec3_r4",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 51).m_171480_()
                        .m_171488_(-1.525F, -0.7F, -0.3F,
                                2.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171423_(0.8F, 4.525F, -2.262F,
                        0.1141F, 0.3265F, 0.8522F));

        // The Pec9 group lines the body's sides. r1 and r4 sit at x ±4.0954, slightly beyond the
        // ±4 edge, with a 1×2×1 box each and the third angle ±0.3403.
        Body.m_171599_("Pec9_r1",
                CubeListBuilder.m_171558_()
                        .m_171514_(19, 32).m_171480_()
                        .m_171488_(-0.675F, -0.925F, -0.49F,
                                1.0F, 2.0F, 1.0F,
                                new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171423_(4.0954F, 4.228F, -2.2F,
                        0.0F, 0.0F, 0.3403F));

        // Pec9_r2 and r3 are 2×1×1 at x ±4.2612. With starts -1.3 and -0.7, each box runs from 0.3
        // outside to 1.7 inside its pivot, towards the body's centre.
        Body.m_171599_("Pec9_r2",
                CubeListBuilder.m_171558_()
                        .m_171514_(13, 32).m_171480_()
                        .m_171488_(-1.3F, -0.125F, -0.5F,
                                2.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171423_(4.2612F, 2.6334F, -2.14F,
                        0.0F, 0.0F, -1.0123F));

        Body.m_171599_("Pec9_r3",
                CubeListBuilder.m_171558_()
                        .m_171514_(13, 32)
                        .m_171488_(-0.7F, -0.125F, -0.5F,
                                2.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(-4.2612F, 2.6334F,
                        -2.14F, 0.0F, 0.0F, 1.0123F));

        Body.m_171599_("Pec9_r4",
                CubeListBuilder.m_171558_()
                        .m_171514_(19, 32)
                        .m_171488_(-0.325F, -0.925F, -0.49F,
                                1.0F, 2.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(-4.0954F, 4.228F, -2.2F,
                        0.0F, 0.0F, -0.3403F));

        // Pec9_r5 and r6 are unit cubes centred on their offsets, all starts -0.5. With a single
        // non-zero angle each, ±0.3927, they are the simplest pair in the body.
        Body.m_171599_("Pec9_r5",
                CubeListBuilder.m_171558_()
                        .m_171514_(9, 35).m_171480_()
                        .m_171488_(-0.5F, -0.5F, -0.5F,
                                1.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171423_(3.96F, 0.755F, -2.1F,
                        0.0F, 0.0F, 0.3927F));

        Body.m_171599_("Pec9_r6",
                CubeListBuilder.m_171558_()
                        .m_171514_(9, 35)
                        .m_171488_(-0.5F, -0.5F, -0.5F,
                                1.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(-3.96F, 0.755F, -2.1F,
                        0.0F, 0.0F, -0.3927F));

        // The right arm's main box spans x -3..1, y -2..10 and z -2..2. Two 3×5×1 boxes with
        // texture 48,32 cap it at z 1.5..2.5 and z -2.5..-1.5, 0.5 outside the main box, and a
        // 1×5×3 box covers x -3.5..-2.5 on the outer side. The pose is all zeros, so any placement
        // comes from the pose step, not from this definition.
        partdefinition.m_171599_("right_arm",
                CubeListBuilder.m_171558_()
                        .m_171514_(40, 16)
                        .m_171488_(-3.0F, -2.0F, -2.0F,
                                4.0F, 12.0F, 4.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(48, 32)
                        .m_171488_(-2.5F, -1.0F, 1.5F,
                                3.0F, 5.0F, 1.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(58, 30)
                        .m_171488_(-3.5F, -1.5F, -1.5F,
                                1.0F, 5.0F, 3.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(48, 32)
                        .m_171488_(-2.5F, -1.0F, -2.5F,
                                3.0F, 5.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The left arm repeats the right arm's boxes at mirrored x. The main box spans -1..3, and
        // the outer box starts at 2.5, so it covers 2.5..3.5, against the right arm's -3.5..-2.5.
        // Every left-arm box carries the m_171480_ … m_171555_(false) wrapping. The two 48,32
        // boxes are listed in the opposite z order to the right arm's.
        partdefinition.m_171599_("left_arm",
                CubeListBuilder.m_171558_()
                        .m_171514_(40, 16).m_171480_()
                        .m_171488_(-1.0F, -2.0F, -2.0F,
                                4.0F, 12.0F, 4.0F,
                                new CubeDeformation(0.0F))
                        .m_171555_(false)
                        .m_171514_(48, 32).m_171480_()
                        .m_171488_(-0.5F, -1.0F, -2.5F,
                                3.0F, 5.0F, 1.0F,
                                new CubeDeformation(0.0F))
                        .m_171555_(false)
                        .m_171514_(58, 30).m_171480_()
                        .m_171488_(2.5F, -1.5F, -1.5F,
                                1.0F, 5.0F, 3.0F,
                                new CubeDeformation(0.0F))
                        .m_171555_(false)
                        .m_171514_(48, 32).m_171480_()
                        .m_171488_(-0.5F, -1.0F, 1.5F,
                                3.0F, 5.0F, 1.0F,
                                new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Each leg is a single 4×12×4 box spanning x -2..2 with no decoration. The two legs are
        // identical apart from the wrapping on the left leg.
        partdefinition.m_171599_("right_leg",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 16)
                        .m_171488_(-2.0F, 0.0F, -2.0F,
                                4.0F, 12.0F, 4.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        partdefinition.m_171599_("left_leg",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 16).m_171480_()
                        .m_171488_(-2.0F, 0.0F, -2.0F,
                                4.0F, 12.0F, 4.0F,
                                new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The right and left leg definitions are not kept in locals, since nothing after their
        // creation attaches children to them.
        return meshdefinition;
    }

    /**
     * Runs the inherited posing first, and then, only when the entity is an ArmorStand, replaces
     * the rotations of six parts with the stand's stored angles. For any other entity, the
     * superclass result stands unchanged.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount,
            float ageInTicks, float netHeadYaw, float headPitch) {
        // This must come before the stand branch. If it ran afterwards, the superclass pose would
        // overwrite the stand's angles.
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        // Armor stands drive the pose from their stored rotations
        if (entity instanceof ArmorStand armorstand) {
            // Each angle is multiplied by 0.017453292, which is π/180, so a stored 90 becomes
            // about 1.5708. Each triple assigns m_123156_, m_123157_ and m_123158_ to f_104203_,
            // f_104204_ and f_104205_ in that order. The same axis order must be kept for every
            // part.
            this.f_102808_.f_104203_ = 0.017453292F * armorstand.m_31680_().m_123156_();
            this.f_102808_.f_104204_ = 0.017453292F * armorstand.m_31680_().m_123157_();
            this.f_102808_.f_104205_ = 0.017453292F * armorstand.m_31680_().m_123158_();
            // f_102808_ also gets a fixed m_104227_ of (0, 1, 0), so whatever the superclass set
            // for it is replaced for stands.
            this.f_102808_.m_104227_(0.0F, 1.0F, 0.0F);
            // f_102810_, f_102812_ and f_102811_ get rotations only and no m_104227_ call, so
            // their other values remain as the superclass set them.
            this.f_102810_.f_104203_ = 0.017453292F * armorstand.m_31685_().m_123156_();
            this.f_102810_.f_104204_ = 0.017453292F * armorstand.m_31685_().m_123157_();
            this.f_102810_.f_104205_ = 0.017453292F * armorstand.m_31685_().m_123158_();
            // f_102812_ reads from m_31688_ and f_102811_ from m_31689_. renderArm draws these
            // same two fields for the two arm sides.
            this.f_102812_.f_104203_ = 0.017453292F * armorstand.m_31688_().m_123156_();
            this.f_102812_.f_104204_ = 0.017453292F * armorstand.m_31688_().m_123157_();
            this.f_102812_.f_104205_ = 0.017453292F * armorstand.m_31688_().m_123158_();
            this.f_102811_.f_104203_ = 0.017453292F * armorstand.m_31689_().m_123156_();
            this.f_102811_.f_104204_ = 0.017453292F * armorstand.m_31689_().m_123157_();
            this.f_102811_.f_104205_ = 0.017453292F * armorstand.m_31689_().m_123158_();
            // f_102814_ takes m_31691_'s angles and f_102813_ takes m_31694_'s. Their m_104227_
            // values are symmetric, (1.9, 11, 0) and (-1.9, 11, 0), so changing one without the
            // other breaks the left/right match.
            this.f_102814_.f_104203_ = 0.017453292F * armorstand.m_31691_().m_123156_();
            this.f_102814_.f_104204_ = 0.017453292F * armorstand.m_31691_().m_123157_();
            this.f_102814_.f_104205_ = 0.017453292F * armorstand.m_31691_().m_123158_();
            this.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
            this.f_102813_.f_104203_ = 0.017453292F * armorstand.m_31694_().m_123156_();
            this.f_102813_.f_104204_ = 0.017453292F * armorstand.m_31694_().m_123157_();
            this.f_102813_.f_104205_ = 0.017453292F * armorstand.m_31694_().m_123158_();
            this.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
            // This runs last because it copies from f_102808_ only after all three of its angles
            // and its m_104227_ values have been set. Placed earlier, it would copy the superclass
            // values instead of the stand's.
            this.f_102809_.m_104315_(this.f_102808_);
        }
    }

    /**
     * Copies the six scalar fields and seven parts from the given model into this one. A null
     * argument throws NullPointerException on the first read. The only caller shown, renderArm,
     * runs it before drawing an arm, so the arm takes on the other model's state instead of this
     * model's last m_6973_ result.
     */
    public void copyPropertiesFrom(HumanoidModel<T> humanoidModel) {
        // The scalar fields are plain assignments, so after this call they match the source
        // model's values until the next pose step changes them.
        this.f_102608_ = humanoidModel.f_102608_;
        this.f_102609_ = humanoidModel.f_102609_;
        this.f_102610_ = humanoidModel.f_102610_;
        this.f_102815_ = humanoidModel.f_102815_;
        this.f_102816_ = humanoidModel.f_102816_;
        this.f_102817_ = humanoidModel.f_102817_;
        // Each part copy uses m_104315_, the same call m_6973_ uses to copy f_102808_ into
        // f_102809_. Here, however, the source is another model's part rather than one of this
        // model's own.
        this.f_102808_.m_104315_(humanoidModel.f_102808_);
        this.f_102809_.m_104315_(humanoidModel.f_102809_);
        this.f_102810_.m_104315_(humanoidModel.f_102810_);
        this.f_102811_.m_104315_(humanoidModel.f_102811_);
        this.f_102812_.m_104315_(humanoidModel.f_102812_);
        this.f_102813_.m_104315_(humanoidModel.f_102813_);
        this.f_102814_.m_104315_(humanoidModel.f_102814_);
    }

    /**
     * Draws only the six parts held in this class's fields, each with the same pose stack, light,
     * overlay and colour. Any other parts the superclass holds are not drawn by this method.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer,
            int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Each part call receives the same poseStack, so whatever the stack holds on entry applies
        // to all six parts alike.
        Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Draws one arm, posed like the given player model. The modelSet argument is not consulted.
     * Alpha is fixed at 1.0, so the arm is drawn fully opaque whatever the caller's colour.
     */
    @Override
    public void renderArm(EntityModelSet modelSet, HumanoidArm side, PoseStack poseStack,
            VertexConsumer buffer, int packedLightIn, HumanoidModel<T> playerModel,
            float red, float green, float blue) {
        // Copying must happen before drawing. Otherwise the arm would keep whatever pose this
        // model last received, which for an armor-stand entity could be the stand's angles.
        this.copyPropertiesFrom(playerModel);
        // Any value other than RIGHT takes the else branch. A null side does not throw here, since
        // == only compares references, and it draws f_102812_.
        if (side == HumanoidArm.RIGHT) {
            // OverlayTexture.f_118083_ is passed for the overlay instead of a caller value,
            // because renderArm takes no overlay argument.
            this.f_102811_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
        } else {
            // The else branch draws f_102812_, the part that m_6973_ poses from m_31688_ for armor
            // stands.
            this.f_102812_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
        }
    }
}
