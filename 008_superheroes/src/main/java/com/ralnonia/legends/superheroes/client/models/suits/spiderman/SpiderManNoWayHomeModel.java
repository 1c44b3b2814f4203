/*
 * Builds and drives a player-shaped suit model whose head, body, arms and legs each carry many
 * small extra cubes on top of humanoid-style base shapes. The static createMesh assembles the part
 * tree on top of HumanoidModel's base mesh. A constructor then takes the finished root ModelPart,
 * pushes one CubeDeformation size into its parts through ILegendsModelPart, and keeps the six
 * top-level parts by name. On each pose update m_6973_ runs the inherited posing and, for an
 * ArmorStand, replaces it with the stand's own per-part rotations. m_7695_ draws the six kept
 * parts, while renderArm first copies pose state from another HumanoidModel through
 * copyPropertiesFrom and then draws a single arm.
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
 * Generic in the living entity it is posed for; apart from the six final part fields it holds no
 * state of its own, so per-frame input arrives only through m_6973_, copyPropertiesFrom and the
 * two render methods.
 */
public class SpiderManNoWayHomeModel<T extends LivingEntity> extends LegendsHumanoidModel<T> {

    /**
     * Key that the first constructor resolves to get its root part: namespace "legendsmod", path
     * "spider_man_integrated", layer name "main". Changing any of the three changes which part
     * tree that constructor receives.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legendsmod", "spider_man_integrated"), "main");
    /**
     * Top-level parts cached once from the root under the names createMesh gives them; m_7695_
     * draws exactly these six, in declaration order.
     */
    private final ModelPart Head;
    private final ModelPart Body;
    private final ModelPart RightArm;
    private final ModelPart LeftArm;
    private final ModelPart RightLeg;
    private final ModelPart LeftLeg;

    /**
     * Resolves the root ModelPart through Minecraft's static accessor chain keyed by
     * LAYER_LOCATION, then passes that root and the same size to the root-taking constructor. It
     * can only succeed once that chain can supply the layer.
     */
    public SpiderManNoWayHomeModel(Entity entity, float size) {
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
    }

    /**
     * Takes an already built root whose children carry the names used in createMesh. size is
     * applied the same way to every part the filtered stream yields, before the six children are
     * looked up.
     */
    public SpiderManNoWayHomeModel(ModelPart root, float size) {
        // Hands the root and a RenderType method reference to LegendsHumanoidModel; the reference
        // is passed along, not called here.
        super(root, RenderType::m_110446_);
        // Each part from root.m_171331_() that fails the m_171326_() test gets its own new
        // CubeDeformation(size); for size 0.5, every such part receives CubeDeformation(0.5). Each
        // such part must implement ILegendsModelPart, otherwise the cast throws ClassCastException
        // and construction stops.
        root.m_171331_().filter(part -> !part.m_171326_()).forEach(part -> ((ILegendsModelPart) part).setSize(new CubeDeformation(size)));
        // These strings must match the names passed to partDefinition.m_171599_ in createMesh
        // ("head", "body", "right_arm", "left_arm", "right_leg", "left_leg"); renaming one side
        // without the other breaks the link between mesh and field.
        this.Head = root.m_171324_("head");
        this.Body = root.m_171324_("body");
        this.RightArm = root.m_171324_("right_arm");
        this.LeftArm = root.m_171324_("left_arm");
        this.RightLeg = root.m_171324_("right_leg");
        this.LeftLeg = root.m_171324_("left_leg");
    }

    /**
     * Returns the full part tree for a caller to turn into a root ModelPart. size reaches the tree
     * only through the base mesh call: every cube added below uses its own literal
     * CubeDeformation, 0.0 for all but the head's second cube, which uses 0.5.
     */
    public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
        // The base humanoid mesh is built with the given size and 0.0F. Everything below is
        // attached to the root of that same mesh definition.
        MeshDefinition meshDefinition = HumanoidModel.m_170681_(size, 0.0F);
        // All six top-level parts hang from this root definition, and every other part below hangs
        // from one of those six, so it moves with its parent.
        PartDefinition partDefinition = meshDefinition.m_171576_();

        // The head's two cubes share the six-float extent (-4, -8, -4, 8, 8, 8). They differ in
        // the integer pair before them, (0, 0) versus (32, 0), and in their CubeDeformation, 0.0
        // versus 0.5, so the second encloses the first grown by half a unit on each side.
        PartDefinition Head = partDefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
                .m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The sixteen Eyes1 children form eight left-right pairs. Each of Eyes1_r1 to Eyes1_r8 on
        // the positive-x side is matched by one of Eyes1_r9 to Eyes1_r16, whose first PartPose
        // value and last two PartPose values are negated while the second to fourth stay equal.
        // For Eyes1_r1 at (2.1859, -2.363, -3.5007, -0.0126, 0.254, 0.804), partner Eyes1_r9 sits
        // at (-2.1859, -2.363, -3.5007, -0.0126, -0.254, -0.804).
        Head.m_171599_("Eyes1_r1", CubeListBuilder.m_171558_().m_171514_(40, 35).m_171488_(-0.325F, -0.775F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.1859F, -2.363F, -3.5007F, -0.0126F, 0.254F, 0.804F));

        // Within a pair, a partner cube's first float is minus the sum of this cube's first and
        // fourth floats. Partner Eyes1_r16 lists the counterparts in reverse order: -(0.3613 +
        // 1.0) = -1.3613, and -(0.0593 + 1.0) = -1.0593.
        Head.m_171599_("Eyes1_r2", CubeListBuilder.m_171558_().m_171514_(40, 35).m_171488_(0.0593F, -0.6411F, -0.6368F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(40, 35).m_171488_(0.3613F, -0.6411F, -0.6368F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.1187F, -2.2689F, -3.4782F, -0.4111F, 0.0F, 0.2371F));

        // Paired with Eyes1_r15: first float -0.35 with fourth float 1.0 becomes -(-0.35 + 1.0) =
        // -0.65 on the other side, and the second floats -0.275 and -0.6 reappear in swapped
        // order.
        Head.m_171599_("Eyes1_r3", CubeListBuilder.m_171558_().m_171514_(27, 38).m_171488_(-0.35F, -0.275F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(27, 38).m_171488_(-0.35F, -0.6F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.8622F, -3.362F, -3.4907F, -0.0026F, 0.198F, 0.3566F));

        // Paired with Eyes1_r14: -0.4942 maps to -0.5058, and the last three PartPose values
        // -0.1718, 0.1317, -0.3178 become -0.1718, -0.1317, 0.3178.
        Head.m_171599_("Eyes1_r4", CubeListBuilder.m_171558_().m_171514_(21, 34).m_171488_(-0.4942F, -0.4857F, -0.575F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.9542F, -5.9443F, -3.4183F, -0.1718F, 0.1317F, -0.3178F));

        // Its fifth float is 2.0 where its neighbours use 1.0. Partner Eyes1_r13 keeps that 2.0
        // and maps -0.383 to -0.617.
        Head.m_171599_("Eyes1_r5", CubeListBuilder.m_171558_().m_171514_(27, 38).m_171488_(-0.383F, -1.0F, -0.5303F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.013F, -4.7003F, -3.4697F, 0.0F, 0.1827F, -0.0578F));

        // Partner of Eyes1_r12: the two mapped first floats are -0.3566 and -0.875, again emitted
        // in reverse order.
        Head.m_171599_("Eyes1_r6", CubeListBuilder.m_171558_().m_171514_(34, 35).m_171488_(-0.6434F, -0.5F, -0.575F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(34, 35).m_171488_(-0.125F, -0.5F, -0.575F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.7884F, -2.9315F, -3.4571F, -0.4468F, 0.0349F, 0.8445F));

        // The fourth float here is 2.0, so partner Eyes1_r11 gets -(-1.0624 + 2.0) = -0.9376, not
        // the -0.0624 that a plain sign flip of the cube's far edge would suggest.
        Head.m_171599_("Eyes1_r7", CubeListBuilder.m_171558_().m_171514_(26, 35).m_171488_(-1.0624F, -0.3709F, -0.5764F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.5624F, -5.0821F, -3.4676F, 0.1983F, 0.0F, -0.5698F));

        // Partner Eyes1_r10: -0.975 with fourth float 2.0 maps to -1.025. Both keep 0.2 as the
        // first trailing value and share the integer pair (32, 39).
        Head.m_171599_("Eyes1_r8", CubeListBuilder.m_171558_().m_171514_(32, 39).m_171488_(-0.975F, -0.375F, -0.575F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0303F, -3.7965F, -3.4676F, 0.2F, 0.0F, -0.829F));

        // From here on, each eye partner on the negative-x side is wrapped in the m_171480_() …
        // m_171555_(false) bracket that its positive-x counterpart lacks. When editing one side of
        // a pair, change the negated x, the two negated trailing values, the minus-sum first float
        // and this bracket together.
        Head.m_171599_("Eyes1_r9", CubeListBuilder.m_171558_().m_171514_(40, 35).m_171480_().m_171488_(-0.675F, -0.775F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.1859F, -2.363F, -3.5007F, -0.0126F, -0.254F, -0.804F));

        Head.m_171599_("Eyes1_r10", CubeListBuilder.m_171558_().m_171514_(32, 39).m_171480_().m_171488_(-1.025F, -0.375F, -0.575F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.0303F, -3.7965F, -3.4676F, 0.2F, 0.0F, 0.829F));

        Head.m_171599_("Eyes1_r11", CubeListBuilder.m_171558_().m_171514_(26, 35).m_171480_().m_171488_(-0.9376F, -0.3709F, -0.5764F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.5624F, -5.0821F, -3.4676F, 0.1983F, 0.0F, 0.5698F));

        // Each of the two cubes sits inside its own bracket, so the bracket applies per cube
        // rather than per child.
        Head.m_171599_("Eyes1_r12", CubeListBuilder.m_171558_().m_171514_(34, 35).m_171480_().m_171488_(-0.875F, -0.5F, -0.575F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(34, 35).m_171480_().m_171488_(-0.3566F, -0.5F, -0.575F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.7884F, -2.9315F, -3.4571F, -0.4468F, -0.0349F, -0.8445F));

        Head.m_171599_("Eyes1_r13", CubeListBuilder.m_171558_().m_171514_(27, 38).m_171480_().m_171488_(-0.617F, -1.0F, -0.5303F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-3.013F, -4.7003F, -3.4697F, 0.0F, -0.1827F, 0.0578F));

        Head.m_171599_("Eyes1_r14", CubeListBuilder.m_171558_().m_171514_(21, 34).m_171480_().m_171488_(-0.5058F, -0.4857F, -0.575F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.9542F, -5.9443F, -3.4183F, -0.1718F, -0.1317F, 0.3178F));

        Head.m_171599_("Eyes1_r15", CubeListBuilder.m_171558_().m_171514_(27, 38).m_171480_().m_171488_(-0.65F, -0.6F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(27, 38).m_171480_().m_171488_(-0.65F, -0.275F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.8622F, -3.362F, -3.4907F, -0.0026F, -0.198F, -0.3566F));

        // Last of the eight negative-x eye partners. Any change to one eye child needs the
        // matching edit on its partner, or the two sides no longer match.
        Head.m_171599_("Eyes1_r16", CubeListBuilder.m_171558_().m_171514_(40, 35).m_171480_().m_171488_(-1.3613F, -0.6411F, -0.6368F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(40, 35).m_171480_().m_171488_(-1.0593F, -0.6411F, -0.6368F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.1187F, -2.2689F, -3.4782F, -0.4111F, 0.0F, -0.2371F));

        // Body's own list is the cube (-4, 0, -2, 8, 12, 4) followed by side pairs and centred
        // singles. Pairs follow the head's minus-sum rule: -4.61 with fourth float 1.0 pairs with
        // 3.61, and -3.775 with 3.0 pairs with 0.775. Centred singles such as -3.5 with 7.0, or
        // -1.0 with 2.0, start at minus half their fourth float, so they map onto themselves. Here
        // the bracketed cube of each pair is the positive-x one, the opposite of the eyes.
        PartDefinition Body = partDefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(16, 37).m_171488_(-4.61F, 0.48F, -2.563F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(16, 37).m_171480_().m_171488_(3.61F, 0.48F, -2.563F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(1, 47).m_171488_(-3.8F, 4.025F, -2.562F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(1, 37).m_171488_(-3.775F, 0.1F, -2.564F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(59, 42).m_171488_(-1.0F, 2.95F, -2.664F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(1, 37).m_171480_().m_171488_(0.775F, 0.1F, -2.564F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(1, 47).m_171480_().m_171488_(0.8F, 4.025F, -2.562F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(32, 53).m_171488_(-3.5F, 9.6767F, -2.143F, 7.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(32, 51).m_171488_(-3.5F, 9.0017F, -2.144F, 7.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(37, 71).m_171488_(-4.0F, 9.1767F, 1.144F, 8.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(39, 46).m_171488_(-4.125F, 9.1767F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(39, 46).m_171480_().m_171488_(3.125F, 9.1767F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(18, 48).m_171488_(-1.5F, 4.0F, -2.15F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // Body children pair the same way, though partners are not always adjacent. Arm1_r1 and
        // Arm1_r2 sit at x -3.1042 and 3.1042 with identical centred cubes starting at -1.0 for
        // width 2.0, so only the pose and the bracket differ.
        Body.m_171599_("Arm1_r1", CubeListBuilder.m_171558_().m_171514_(89, 65).m_171488_(-1.0F, -0.425F, -0.5106F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.1042F, 1.6088F, 1.5256F, 0.1679F, 0.043F, 0.2259F));

        Body.m_171599_("Arm1_r2", CubeListBuilder.m_171558_().m_171514_(89, 65).m_171480_().m_171488_(-1.0F, -0.425F, -0.5106F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.1042F, 1.6088F, 1.5256F, 0.1679F, -0.043F, -0.2259F));

        // BackLogo_r1 and BackLogo_r2 differ in x (-0.146 versus 0.146) and in the last value
        // (0.6981 versus -0.6981). Their cubes pair as -0.725 with -0.275 and -0.525 with -0.475.
        Body.m_171599_("BackLogo_r1", CubeListBuilder.m_171558_().m_171514_(6, 96).m_171480_().m_171488_(-0.725F, -0.525F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(6, 96).m_171480_().m_171488_(-0.525F, -0.525F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.146F, 6.0338F, 1.4734F, 0.2561F, 0.0F, 0.6981F));

        Body.m_171599_("BackLogo_r2", CubeListBuilder.m_171558_().m_171514_(6, 96).m_171488_(-0.275F, -0.525F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(6, 96).m_171488_(-0.475F, -0.525F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.146F, 6.0338F, 1.4734F, 0.2561F, 0.0F, -0.6981F));

        Body.m_171599_("BackLogo_r3", CubeListBuilder.m_171558_().m_171514_(7, 96).m_171480_().m_171488_(-0.7F, -0.525F, -0.5346F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.5912F, 4.0272F, 1.4396F, 0.2427F, 0.1663F, -0.7924F));

        Body.m_171599_("BackLogo_r4", CubeListBuilder.m_171558_().m_171514_(7, 96).m_171488_(-0.3F, -0.525F, -0.5346F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5912F, 4.0272F, 1.4396F, 0.2427F, -0.1663F, 0.7924F));

        Body.m_171599_("BackLogo_r5", CubeListBuilder.m_171558_().m_171514_(7, 96).m_171480_().m_171488_(-0.5051F, -0.625F, -0.5298F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.0959F, 3.3478F, 1.4398F, -0.3099F, 0.074F, -0.7398F));

        Body.m_171599_("BackLogo_r6", CubeListBuilder.m_171558_().m_171514_(7, 96).m_171488_(-0.4949F, -0.625F, -0.5298F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0959F, 3.3478F, 1.4398F, -0.3099F, -0.074F, 0.7398F));

        Body.m_171599_("BackLogo_r7", CubeListBuilder.m_171558_().m_171514_(7, 96).m_171480_().m_171488_(-0.5F, -0.5F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.3949F, 3.7868F, 1.4964F, 0.0436F, 0.3432F, -0.0463F));

        Body.m_171599_("BackLogo_r8", CubeListBuilder.m_171558_().m_171514_(7, 96).m_171488_(-0.5F, -0.5F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.3949F, 3.7868F, 1.4964F, 0.0436F, -0.3432F, 0.0463F));

        // BackLogo_r9 and r10 differ only in x (±2.129) and the middle trailing value (±0.2618),
        // because their last value is 0.0 and stays 0.0 when negated.
        Body.m_171599_("BackLogo_r9", CubeListBuilder.m_171558_().m_171514_(7, 96).m_171480_().m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.129F, 0.5185F, 1.5045F, 0.0F, 0.2618F, 0.0F));

        Body.m_171599_("BackLogo_r10", CubeListBuilder.m_171558_().m_171514_(7, 96).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.129F, 0.5185F, 1.5045F, 0.0F, -0.2618F, 0.0F));

        // BackLogo_r11 pairs with BackLogo_r28, which is defined after the Pec parts near the end
        // of the body section, and -0.1 maps to -0.9. Position in this method does not pair parts;
        // only the numbers do, so search by values when changing one side.
        Body.m_171599_("BackLogo_r11", CubeListBuilder.m_171558_().m_171514_(7, 96).m_171488_(-0.1F, -1.625F, -0.5688F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.9314F, 1.92F, 1.4588F, 0.0F, -0.2618F, 0.6109F));

        Body.m_171599_("BackLogo_r12", CubeListBuilder.m_171558_().m_171514_(7, 96).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.078F, 2.92F, 1.4847F, 0.0F, -0.2618F, -0.1309F));

        // The bracketed BackLogo children r13 to r20 are the negative-x side. Most of their
        // partners are among r21 to r27, for example r13 at x -1.9888 with first float -0.65
        // against r21 at 1.9888 with -0.35, while r19 pairs with r12.
        Body.m_171599_("BackLogo_r13", CubeListBuilder.m_171558_().m_171514_(7, 96).m_171480_().m_171488_(-0.65F, -0.5F, -0.5155F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.9888F, 2.445F, 1.4605F, 0.0F, 0.267F, 0.0F));

        Body.m_171599_("BackLogo_r14", CubeListBuilder.m_171558_().m_171514_(7, 96).m_171480_().m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.4296F, 3.3387F, 1.4661F, 0.0F, 0.267F, 0.7418F));

        // Same pose as BackLogo_r16 except for the last value, 0.0 against -0.7854. Their partners
        // r25 and r26 repeat that split with 1.5459 in place of -1.5459.
        Body.m_171599_("BackLogo_r15", CubeListBuilder.m_171558_().m_171514_(7, 96).m_171480_().m_171488_(-1.575F, -2.425F, -0.8448F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.5459F, 5.8826F, 1.5198F, 0.0F, 0.267F, 0.0F));

        Body.m_171599_("BackLogo_r16", CubeListBuilder.m_171558_().m_171514_(7, 96).m_171480_().m_171488_(-1.55F, -0.65F, -0.8448F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.5459F, 5.8826F, 1.5198F, 0.0F, 0.267F, -0.7854F));

        Body.m_171599_("BackLogo_r17", CubeListBuilder.m_171558_().m_171514_(7, 96).m_171480_().m_171488_(-0.425F, -2.0F, -0.475F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.7446F, 5.5076F, 1.4636F, 0.0F, 0.267F, -0.0436F));

        Body.m_171599_("BackLogo_r18", CubeListBuilder.m_171558_().m_171514_(7, 96).m_171480_().m_171488_(-0.4F, -0.6F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.6087F, 3.8834F, 1.4712F, -0.2618F, 0.0F, -0.2182F));

        Body.m_171599_("BackLogo_r19", CubeListBuilder.m_171558_().m_171514_(7, 96).m_171480_().m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.078F, 2.92F, 1.4847F, 0.0F, 0.2618F, 0.1309F));

        Body.m_171599_("BackLogo_r20", CubeListBuilder.m_171558_().m_171514_(7, 96).m_171480_().m_171488_(-0.25F, -1.475F, -0.6F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.3406F, 5.8399F, 1.4912F, 0.0F, -0.3491F, 0.0F));

        Body.m_171599_("BackLogo_r21", CubeListBuilder.m_171558_().m_171514_(7, 96).m_171488_(-0.35F, -0.5F, -0.5155F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.9888F, 2.445F, 1.4605F, 0.0F, -0.267F, 0.0F));

        Body.m_171599_("BackLogo_r22", CubeListBuilder.m_171558_().m_171514_(7, 96).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.4296F, 3.3387F, 1.4661F, 0.0F, -0.267F, -0.7418F));

        Body.m_171599_("BackLogo_r23", CubeListBuilder.m_171558_().m_171514_(7, 96).m_171488_(-0.6F, -0.6F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.6087F, 3.8834F, 1.4712F, -0.2618F, 0.0F, 0.2182F));

        Body.m_171599_("BackLogo_r24", CubeListBuilder.m_171558_().m_171514_(7, 96).m_171488_(-0.575F, -2.0F, -0.475F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.7446F, 5.5076F, 1.4636F, 0.0F, -0.267F, 0.0436F));

        // Partner of BackLogo_r15: 0.575 here is -(-1.575 + 1.0), so the minus-sum rule can turn a
        // negative first float into a positive one.
        Body.m_171599_("BackLogo_r25", CubeListBuilder.m_171558_().m_171514_(7, 96).m_171488_(0.575F, -2.425F, -0.8448F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.5459F, 5.8826F, 1.5198F, 0.0F, -0.267F, 0.0F));

        Body.m_171599_("BackLogo_r26", CubeListBuilder.m_171558_().m_171514_(7, 96).m_171488_(0.55F, -0.65F, -0.8448F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.5459F, 5.8826F, 1.5198F, 0.0F, -0.267F, 0.7854F));

        Body.m_171599_("BackLogo_r27", CubeListBuilder.m_171558_().m_171514_(7, 96).m_171488_(-0.75F, -1.475F, -0.6F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.3406F, 5.8399F, 1.4912F, 0.0F, 0.3491F, 0.0F));

        // Abs_r1 is bracketed at x 2.4968 and Abs_r2 is not, at -2.4968. The bracket therefore
        // marks one member of each pair but not a fixed side across the whole model.
        Body.m_171599_("Abs_r1", CubeListBuilder.m_171558_().m_171514_(12, 55).m_171480_().m_171488_(-0.425F, -0.2F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.4968F, 8.5529F, -1.6359F, -0.0068F, 0.0078F, -0.4753F));

        Body.m_171599_("Abs_r2", CubeListBuilder.m_171558_().m_171514_(12, 55).m_171488_(-0.575F, -0.2F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.4968F, 8.5529F, -1.6359F, -0.0068F, -0.0078F, 0.4753F));

        // Abs_r3 pairs with Abs_r4 further down: with fourth float 2.0, -0.475 maps to -1.525.
        Body.m_171599_("Abs_r3", CubeListBuilder.m_171558_().m_171514_(11, 45).m_171480_().m_171488_(-0.475F, -3.05F, -0.475F, 2.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.4429F, 7.0502F, -1.6466F, -0.002F, 0.0101F, 0.0483F));

        // belt_r1 pairs with belt_r3 and belt_r2 with belt_r4, each at x ±2.9812 or ±2.8677 with
        // the last two values negated.
        Body.m_171599_("belt_r1", CubeListBuilder.m_171558_().m_171514_(47, 46).m_171480_().m_171488_(-0.35F, -0.7959F, -0.4879F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.9812F, 2.4809F, -2.0331F, -0.0383F, 0.1553F, 0.578F));

        Body.m_171599_("belt_r2", CubeListBuilder.m_171558_().m_171514_(47, 43).m_171480_().m_171488_(-0.525F, -0.575F, -0.4584F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.8677F, 3.2803F, -2.0716F, 0.0415F, 0.1328F, 0.2259F));

        Body.m_171599_("belt_r3", CubeListBuilder.m_171558_().m_171514_(47, 46).m_171488_(-0.65F, -0.7959F, -0.4879F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.9812F, 2.4809F, -2.0331F, -0.0383F, -0.1553F, -0.578F));

        Body.m_171599_("belt_r4", CubeListBuilder.m_171558_().m_171514_(47, 43).m_171488_(-0.475F, -0.575F, -0.4584F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.8677F, 3.2803F, -2.0716F, 0.0415F, -0.1328F, -0.2259F));

        Body.m_171599_("Abs_r4", CubeListBuilder.m_171558_().m_171514_(11, 45).m_171488_(-1.525F, -3.05F, -0.475F, 2.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.4429F, 7.0502F, -1.6466F, -0.002F, -0.0101F, -0.0483F));

        // Ab5_r1 and Ab5_r2 have fourth float 5.0, so -3.35 maps to -(-3.35 + 5.0) = -1.65.
        Body.m_171599_("Ab5_r1", CubeListBuilder.m_171558_().m_171514_(26, 59).m_171480_().m_171488_(-3.35F, -0.5F, -0.5F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.2894F, 10.5934F, -1.5835F, -0.0147F, 0.0346F, -0.3489F));

        Body.m_171599_("Ab5_r2", CubeListBuilder.m_171558_().m_171514_(26, 59).m_171488_(-1.65F, -0.5F, -0.5F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.2894F, 10.5934F, -1.5835F, -0.0147F, -0.0346F, 0.3489F));

        // Pec1_r1 to r47 mostly pair as well, with scattered partner numbers such as r13 with r41
        // and r17 with r43. Pec1_r5 is a single child at x 0.0 whose cube starts at -0.5 with
        // width 1.0 and whose last two values are zero, so it is its own mirror image.
        Body.m_171599_("Pec1_r1", CubeListBuilder.m_171558_().m_171514_(22, 41).m_171480_().m_171488_(-0.275F, -1.85F, -0.649F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.4316F, 1.95F, -1.6536F, 0.0F, 0.48F, 0.0F));

        Body.m_171599_("Pec1_r2", CubeListBuilder.m_171558_().m_171514_(22, 41).m_171488_(-0.725F, -1.85F, -0.649F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.4316F, 1.95F, -1.6536F, 0.0F, -0.48F, 0.0F));

        Body.m_171599_("Pec1_r3", CubeListBuilder.m_171558_().m_171514_(67, 45).m_171480_().m_171488_(-0.45F, -0.375F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.08F, 2.1377F, -1.8778F, -0.4278F, -0.067F, -0.7854F));

        Body.m_171599_("Pec1_r4", CubeListBuilder.m_171558_().m_171514_(67, 45).m_171488_(-0.55F, -0.375F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.08F, 2.1377F, -1.8778F, -0.4278F, 0.067F, 0.7854F));

        Body.m_171599_("Pec1_r5", CubeListBuilder.m_171558_().m_171514_(37, 46).m_171480_().m_171488_(-0.5F, -0.425F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 2.45F, -2.139F, -0.1309F, 0.0F, 0.0F));

        // Pec1_r6 and Pec1_r7 are partners by pose and cube numbers (-0.8918 to -0.1082, -0.5918
        // to -0.4082), but they use different integer pairs, (34, 48) and (30, 47). Only the
        // second cube of Pec1_r6 is bracketed.
        Body.m_171599_("Pec1_r6", CubeListBuilder.m_171558_().m_171514_(34, 48).m_171488_(-0.8918F, -0.3542F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(34, 48).m_171480_().m_171488_(-0.5918F, -0.3542F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.3618F, 4.7192F, -2.1173F, 0.0F, 0.0873F, -0.6545F));

        Body.m_171599_("Pec1_r7", CubeListBuilder.m_171558_().m_171514_(30, 47).m_171488_(-0.1082F, -0.3542F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(30, 47).m_171488_(-0.4082F, -0.3542F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.3618F, 4.7192F, -2.1173F, 0.0F, -0.0873F, 0.6545F));

        Body.m_171599_("Pec1_r8", CubeListBuilder.m_171558_().m_171514_(28, 49).m_171488_(-0.5056F, -0.2F, -0.5798F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.8394F, 5.9377F, -1.5452F, 0.1309F, -0.2618F, -0.1309F));

        Body.m_171599_("Pec1_r9", CubeListBuilder.m_171558_().m_171514_(33, 63).m_171480_().m_171488_(-0.55F, -2.0F, -0.5177F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.5764F, 6.373F, -1.6523F, 0.0F, 0.2615F, 0.0888F));

        // Pec1_r10 pairs with Pec1_r27. First float -0.9 here becomes -0.1 there, and the second
        // floats -0.925 and -0.625 appear in swapped order.
        Body.m_171599_("Pec1_r10", CubeListBuilder.m_171558_().m_171514_(39, 56).m_171480_().m_171488_(-0.9F, -0.925F, -0.5983F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(39, 56).m_171480_().m_171488_(-0.9F, -0.625F, -0.5983F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.3153F, 4.71F, -2.0787F, 0.0F, 0.2618F, 0.0873F));

        Body.m_171599_("Pec1_r11", CubeListBuilder.m_171558_().m_171514_(23, 55).m_171480_().m_171488_(-0.625F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.0019F, 4.2851F, -2.0529F, 0.0F, -0.2618F, 0.0436F));

        Body.m_171599_("Pec1_r12", CubeListBuilder.m_171558_().m_171514_(41, 39).m_171480_().m_171488_(-0.4844F, -0.5003F, -0.45F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.9994F, 2.7103F, -2.1113F, 0.0F, -0.2618F, -0.7418F));

        Body.m_171599_("Pec1_r13", CubeListBuilder.m_171558_().m_171514_(60, 46).m_171480_().m_171488_(-0.4844F, -0.5003F, -0.45F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3244F, 2.7103F, -2.1113F, 0.0F, -0.2618F, -0.7418F));

        Body.m_171599_("Pec1_r14", CubeListBuilder.m_171558_().m_171514_(53, 39).m_171480_().m_171488_(-0.5F, -0.575F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.0852F, 2.1612F, -2.1113F, 0.0F, -0.2618F, -0.0436F));

        Body.m_171599_("Pec1_r15", CubeListBuilder.m_171558_().m_171514_(48, 39).m_171480_().m_171488_(-0.5F, -0.575F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.7602F, 2.1612F, -2.1113F, 0.0F, -0.2618F, -0.0436F));

        // Fourth float 2.0: -0.525 maps to -(-0.525 + 2.0) = -1.475 in partner Pec1_r44.
        Body.m_171599_("Pec1_r16", CubeListBuilder.m_171558_().m_171514_(46, 35).m_171480_().m_171488_(-0.525F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.9102F, 1.918F, -2.073F, 0.2608F, 0.0F, -0.0843F));

        Body.m_171599_("Pec1_r17", CubeListBuilder.m_171558_().m_171514_(60, 35).m_171480_().m_171488_(-0.85F, -1.225F, -0.337F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.3764F, 1.7095F, -2.073F, 0.2608F, 0.0F, -0.7388F));

        Body.m_171599_("Pec1_r18", CubeListBuilder.m_171558_().m_171514_(52, 47).m_171480_().m_171488_(-0.6345F, -0.3247F, -0.4087F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.9008F, 0.5208F, -2.1113F, 0.0F, -0.2618F, 0.1745F));

        Body.m_171599_("Pec1_r19", CubeListBuilder.m_171558_().m_171514_(52, 49).m_171480_().m_171488_(-0.5094F, -0.4747F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3244F, 1.4897F, -2.1113F, 0.0F, -0.2618F, 0.7418F));

        Body.m_171599_("Pec1_r20", CubeListBuilder.m_171558_().m_171514_(40, 61).m_171480_().m_171488_(-0.5F, -0.95F, -0.5452F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.7174F, 9.1899F, -1.6668F, -0.0436F, 0.2615F, -0.3475F));

        Body.m_171599_("Pec1_r21", CubeListBuilder.m_171558_().m_171514_(40, 61).m_171488_(-0.5F, -0.95F, -0.5452F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.7174F, 9.1899F, -1.6668F, -0.0436F, -0.2615F, 0.3475F));

        Body.m_171599_("Pec1_r22", CubeListBuilder.m_171558_().m_171514_(33, 63).m_171488_(-0.45F, -2.0F, -0.5177F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.5764F, 6.373F, -1.6523F, 0.0F, -0.2615F, -0.0888F));

        Body.m_171599_("Pec1_r23", CubeListBuilder.m_171558_().m_171514_(32, 55).m_171480_().m_171488_(-0.5F, -0.25F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.9093F, 5.0937F, -1.6467F, 0.0F, 0.2618F, 0.0873F));

        Body.m_171599_("Pec1_r24", CubeListBuilder.m_171558_().m_171514_(28, 49).m_171480_().m_171488_(-0.4944F, -0.2F, -0.5798F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.8394F, 5.9377F, -1.5452F, 0.1309F, 0.2618F, 0.1309F));

        Body.m_171599_("Pec1_r25", CubeListBuilder.m_171558_().m_171514_(32, 55).m_171488_(-0.5F, -0.25F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.9093F, 5.0937F, -1.6467F, 0.0F, -0.2618F, -0.0873F));

        Body.m_171599_("Pec1_r26", CubeListBuilder.m_171558_().m_171514_(23, 55).m_171488_(-0.375F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0019F, 4.2851F, -2.0529F, 0.0F, 0.2618F, -0.0436F));

        Body.m_171599_("Pec1_r27", CubeListBuilder.m_171558_().m_171514_(39, 56).m_171488_(-0.1F, -0.625F, -0.5983F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(39, 56).m_171488_(-0.1F, -0.925F, -0.5983F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.3153F, 4.71F, -2.0787F, 0.0F, -0.2618F, -0.0873F));

        // Pec1_r28 pairs with Pec1_r29: -1.5 with fourth float 2.0 maps to -0.5, while the third
        // float -1.075 stays the same.
        Body.m_171599_("Pec1_r28", CubeListBuilder.m_171558_().m_171514_(59, 51).m_171488_(-1.5F, -0.5F, -1.075F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.9532F, 0.271F, 1.9804F, 0.0172F, -0.132F, 0.1275F));

        Body.m_171599_("Pec1_r29", CubeListBuilder.m_171558_().m_171514_(59, 51).m_171480_().m_171488_(-0.5F, -0.5F, -1.075F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.9532F, 0.271F, 1.9804F, 0.0172F, 0.132F, -0.1275F));

        Body.m_171599_("Pec1_r30", CubeListBuilder.m_171558_().m_171514_(50, 53).m_171480_().m_171488_(-1.5F, -0.5F, -0.325F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.9532F, 0.271F, -2.0054F, -0.0172F, -0.132F, -0.1275F));

        // Pec1_r31 to r36 form three pairs at x ±4.4282 and ±4.2932: r31 with r34, r32 with r35,
        // and r33 with r36. In r32 the mapping from -1.1 to 0.1 shows the minus-sum rule crossing
        // zero.
        Body.m_171599_("Pec1_r31", CubeListBuilder.m_171558_().m_171514_(52, 65).m_171488_(-0.4F, -0.5F, -1.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.4282F, 0.2011F, 0.6553F, 0.0795F, 0.359F, 0.134F));

        Body.m_171599_("Pec1_r32", CubeListBuilder.m_171558_().m_171514_(66, 62).m_171488_(-1.1F, -0.5F, -0.225F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.2932F, 0.1829F, -1.0083F, 0.0F, 0.0F, 0.1364F));

        Body.m_171599_("Pec1_r33", CubeListBuilder.m_171558_().m_171514_(62, 58).m_171480_().m_171488_(-0.4F, -0.5F, -0.975F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.2932F, 0.1829F, -1.0083F, -0.0858F, 0.4023F, -0.1364F));

        Body.m_171599_("Pec1_r34", CubeListBuilder.m_171558_().m_171514_(52, 65).m_171480_().m_171488_(-0.6F, -0.5F, -1.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.4282F, 0.2011F, 0.6553F, 0.0795F, -0.359F, -0.134F));

        Body.m_171599_("Pec1_r35", CubeListBuilder.m_171558_().m_171514_(66, 62).m_171480_().m_171488_(0.1F, -0.5F, -0.225F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.2932F, 0.1829F, -1.0083F, 0.0F, 0.0F, -0.1364F));

        Body.m_171599_("Pec1_r36", CubeListBuilder.m_171558_().m_171514_(62, 58).m_171488_(-0.6F, -0.5F, -0.975F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.2932F, 0.1829F, -1.0083F, -0.0858F, -0.4023F, 0.1364F));

        Body.m_171599_("Pec1_r37", CubeListBuilder.m_171558_().m_171514_(50, 53).m_171488_(-1.5F, -0.5F, -0.325F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.9532F, 0.271F, -2.0054F, -0.0172F, 0.132F, 0.1275F));

        Body.m_171599_("Pec1_r38", CubeListBuilder.m_171558_().m_171514_(52, 47).m_171488_(-0.3655F, -0.3247F, -0.4087F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.9008F, 0.5208F, -2.1113F, 0.0F, 0.2618F, -0.1745F));

        Body.m_171599_("Pec1_r39", CubeListBuilder.m_171558_().m_171514_(52, 49).m_171488_(-0.4906F, -0.4747F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3244F, 1.4897F, -2.1113F, 0.0F, 0.2618F, -0.7418F));

        Body.m_171599_("Pec1_r40", CubeListBuilder.m_171558_().m_171514_(41, 39).m_171488_(-0.5156F, -0.5003F, -0.45F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.9994F, 2.7103F, -2.1113F, 0.0F, 0.2618F, 0.7418F));

        Body.m_171599_("Pec1_r41", CubeListBuilder.m_171558_().m_171514_(60, 46).m_171488_(-0.5156F, -0.5003F, -0.45F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3244F, 2.7103F, -2.1113F, 0.0F, 0.2618F, 0.7418F));

        Body.m_171599_("Pec1_r42", CubeListBuilder.m_171558_().m_171514_(48, 39).m_171488_(-0.5F, -0.575F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.7602F, 2.1612F, -2.1113F, 0.0F, 0.2618F, 0.0436F));

        Body.m_171599_("Pec1_r43", CubeListBuilder.m_171558_().m_171514_(60, 35).m_171488_(-1.15F, -1.225F, -0.337F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.3764F, 1.7095F, -2.073F, 0.2608F, 0.0F, 0.7388F));

        Body.m_171599_("Pec1_r44", CubeListBuilder.m_171558_().m_171514_(46, 35).m_171488_(-1.475F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.9102F, 1.918F, -2.073F, 0.2608F, 0.0F, 0.0843F));

        Body.m_171599_("Pec1_r45", CubeListBuilder.m_171558_().m_171514_(53, 39).m_171488_(-0.5F, -0.575F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0852F, 2.1612F, -2.1113F, 0.0F, 0.2618F, 0.0436F));

        // Pec1_r46 and r47 sit at x ±0.5 with only the last value, ±0.6109, turned. They are the
        // pair nearest the centre line, and -0.73 maps to -0.27.
        Body.m_171599_("Pec1_r46", CubeListBuilder.m_171558_().m_171514_(37, 42).m_171480_().m_171488_(-0.73F, -0.49F, -0.449F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.5F, 3.2F, -2.164F, 0.0F, 0.0F, 0.6109F));

        Body.m_171599_("Pec1_r47", CubeListBuilder.m_171558_().m_171514_(37, 42).m_171488_(-0.27F, -0.49F, -0.449F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 3.2F, -2.164F, 0.0F, 0.0F, -0.6109F));

        // Pec3_r1 and Pec3_r2 differ only in the sign of x, the last value (1.0036 against
        // -1.0036), the first float (-0.4 against -0.6) and the bracket. Pec9_r1 and r2 follow the
        // same pattern.
        Body.m_171599_("Pec3_r1", CubeListBuilder.m_171558_().m_171514_(1, 43).m_171480_().m_171488_(-0.4F, -0.65F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.7383F, 4.3226F, -2.025F, 0.0F, 0.0F, 1.0036F));

        Body.m_171599_("Pec3_r2", CubeListBuilder.m_171558_().m_171514_(1, 43).m_171488_(-0.6F, -0.65F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.7383F, 4.3226F, -2.025F, 0.0F, 0.0F, -1.0036F));

        Body.m_171599_("Pec9_r1", CubeListBuilder.m_171558_().m_171514_(9, 35).m_171488_(-0.5F, -0.5F, -0.587F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.96F, 0.755F, -1.975F, 0.0F, 0.0F, -0.3927F));

        Body.m_171599_("Pec9_r2", CubeListBuilder.m_171558_().m_171514_(9, 35).m_171480_().m_171488_(-0.5F, -0.5F, -0.587F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.96F, 0.755F, -1.975F, 0.0F, 0.0F, 0.3927F));

        // Partner of BackLogo_r11, placed last among the body children.
        Body.m_171599_("BackLogo_r28", CubeListBuilder.m_171558_().m_171514_(7, 96).m_171480_().m_171488_(-0.9F, -1.625F, -0.5688F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.9314F, 1.92F, 1.4588F, 0.0F, 0.2618F, -0.6109F));

        // The right arm's list holds (-3, -2, -2, 4, 12, 4) plus five small cubes. Like every
        // top-level part, it gets PartPose.m_171419_ with three zeros rather than the six-value
        // form the children use. On this arm the (2, 56) cubes are bracketed and the (4, 60) cubes
        // are not; the left arm inverts that, so the bracket flips within each pair.
        PartDefinition RightArm = partDefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(4, 60).m_171488_(-3.0F, 8.475F, -2.25F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(2, 56).m_171480_().m_171488_(-3.0F, 6.5F, -2.175F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(1, 57).m_171488_(-3.25F, 8.475F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(4, 60).m_171488_(-3.0F, 8.475F, 1.25F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(2, 56).m_171480_().m_171488_(-3.0F, 6.5F, 1.175F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // cube_r1 and cube_r2 are a front/back pair. They share x; the third PartPose value is
        // ±1.5058 and the first trailing value ±0.1745, and the rest are equal. Their left-arm
        // counterparts are cube_r3 and cube_r4.
        RightArm.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(48, 24).m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.6726F, 4.6462F, 1.5058F, 0.1745F, 0.0F, 0.5236F));

        RightArm.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(48, 24).m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.6726F, 4.6462F, -1.5058F, -0.1745F, 0.0F, 0.5236F));

        // shooters_r1 to r3 share the pose origin (-2.84, 6.625, 0.0) and differ in the first
        // trailing value: 0.48, -0.48 and 0.0. r1 and r2 mirror front to back, and their third
        // floats follow -(0.7528 + 1.0) = -1.7528.
        RightArm.m_171599_("shooters_r1", CubeListBuilder.m_171558_().m_171514_(9, 64).m_171488_(-0.48F, -1.2014F, 0.7528F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.84F, 6.625F, 0.0F, 0.48F, 0.0F, 0.0873F));

        RightArm.m_171599_("shooters_r2", CubeListBuilder.m_171558_().m_171514_(9, 64).m_171488_(-0.48F, -1.2014F, -1.7528F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.84F, 6.625F, 0.0F, -0.48F, 0.0F, 0.0873F));

        RightArm.m_171599_("shooters_r3", CubeListBuilder.m_171558_().m_171514_(14, 61).m_171488_(-0.52F, -1.875F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(12, 66).m_171488_(-0.51F, -0.125F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.84F, 6.625F, 0.0F, 0.0F, 0.0F, 0.0873F));

        // Both cubes are bracketed. Left-arm shooters_r5 has the same two cubes without the
        // bracket, with the pose's x and last value negated.
        RightArm.m_171599_("shooters_r4", CubeListBuilder.m_171558_().m_171514_(2, 56).m_171480_().m_171488_(-1.5F, -1.0F, -0.5F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(2, 56).m_171480_().m_171488_(-1.5F, -1.0F, -3.98F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.7266F, 6.9476F, 1.74F, 0.0F, 0.0F, 0.1833F));

        // Arm1_r3 and Arm1_r6 are front/back mirrors: z is ±1.0457, the first two trailing values
        // are negated, and the (60, 63) cube's third float -1.4007 becomes -(-1.4007 + 1.0) =
        // 0.4007. Their second cubes map -0.875 with depth 2.0 to -1.125 but use different integer
        // pairs.
        RightArm.m_171599_("Arm1_r3", CubeListBuilder.m_171558_().m_171514_(60, 63).m_171488_(-0.225F, -0.35F, -1.4007F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(53, 59).m_171488_(-0.225F, -0.35F, -0.875F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0865F, 1.0682F, 1.0457F, 0.3972F, -0.0234F, -0.2174F));

        // Arm1_r4 and Arm1_r5 mirror front to back at z ±0.2798, and the cube's third float -1.5
        // with depth 2.0 maps to -0.5.
        RightArm.m_171599_("Arm1_r4", CubeListBuilder.m_171558_().m_171514_(48, 57).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.477F, 2.3332F, -0.2798F, -0.3994F, 0.1039F, 0.4032F));

        RightArm.m_171599_("Arm1_r5", CubeListBuilder.m_171558_().m_171514_(53, 59).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.477F, 2.3332F, 0.2798F, 0.3994F, -0.1039F, 0.4032F));

        RightArm.m_171599_("Arm1_r6", CubeListBuilder.m_171558_().m_171514_(60, 63).m_171488_(-0.225F, -0.35F, 0.4007F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 57).m_171488_(-0.225F, -0.35F, -1.125F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0865F, 1.0682F, -1.0457F, -0.3972F, 0.0234F, -0.2174F));

        // Arm1_r7, r10, r11 and r12 sit at z 0.0 with cubes spanning -2.0 to 2.0 in that axis.
        // They have no front/back partner, only left-arm ones (r25, r22, r21, r20).
        RightArm.m_171599_("Arm1_r7", CubeListBuilder.m_171558_().m_171514_(68, 49).m_171488_(-1.5F, -0.5F, -2.0F, 3.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.865F, -1.7521F, 0.0F, 0.0F, 0.0F, 0.088F));

        // Arm1_r8 and Arm1_r9 are a front/back pair at z ±1.75, and the cube's third float -0.6
        // maps to -(-0.6 + 1.0) = -0.4.
        RightArm.m_171599_("Arm1_r8", CubeListBuilder.m_171558_().m_171514_(86, 59).m_171488_(-1.575F, -1.0F, -0.6F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5456F, -1.0359F, 1.75F, -0.132F, 0.1298F, -0.0172F));

        RightArm.m_171599_("Arm1_r9", CubeListBuilder.m_171558_().m_171514_(86, 59).m_171488_(-1.575F, -1.0F, -0.4F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5456F, -1.0359F, -1.75F, 0.132F, -0.1298F, -0.0172F));

        RightArm.m_171599_("Arm1_r10", CubeListBuilder.m_171558_().m_171514_(82, 44).m_171488_(-0.5F, -0.5F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.6956F, -1.7859F, 0.0F, 0.0F, 0.0F, -0.2174F));

        RightArm.m_171599_("Arm1_r11", CubeListBuilder.m_171558_().m_171514_(81, 52).m_171488_(-0.5F, -0.5F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.8865F, -1.5868F, 0.0F, 0.0F, 0.0F, 0.1753F));

        RightArm.m_171599_("Arm1_r12", CubeListBuilder.m_171558_().m_171514_(72, 56).m_171488_(-0.65F, -0.5F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.7567F, -0.7702F, 0.0F, 0.0F, 0.0F, -0.1301F));

        // Arm1_r13's fourth float 5.0 gives -(-3.6 + 5.0) = -1.4 in left-arm Arm1_r18, whose x is
        // also negated from 0.0143 to -0.0143.
        RightArm.m_171599_("Arm1_r13", CubeListBuilder.m_171558_().m_171514_(60, 69).m_171488_(-3.6F, -0.55F, -0.325F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0143F, -0.9066F, -1.8815F, -0.1779F, -0.0312F, -0.518F));

        RightArm.m_171599_("Arm1_r14", CubeListBuilder.m_171558_().m_171514_(60, 55).m_171488_(-1.6F, -0.525F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.693F, 0.0454F, 1.7113F, 0.1801F, 0.16F, -0.4946F));

        RightArm.m_171599_("Arm1_r15", CubeListBuilder.m_171558_().m_171514_(76, 65).m_171488_(-1.0F, -0.425F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.1431F, -0.6144F, 1.5335F, 0.1674F, -0.0198F, 0.0068F));

        // Each left-arm cube is the right arm's counterpart under the minus-sum rule, such as (-1,
        // -2, -2, 4, 12, 4) for (-3, -2, -2, 4, 12, 4) and 2.25 for -3.25, with the bracket
        // flipped. Both top-level poses are three zeros, so the arms differ only in these numbers
        // and in the names they are registered under.
        PartDefinition LeftArm = partDefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(1, 57).m_171480_().m_171488_(2.25F, 8.475F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(4, 60).m_171480_().m_171488_(0.0F, 8.475F, -2.25F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(2, 56).m_171488_(0.0F, 6.5F, -2.175F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(4, 60).m_171480_().m_171488_(0.0F, 8.475F, 1.25F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(2, 56).m_171488_(0.0F, 6.5F, 1.175F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The children are listed in a different order from the right arm's: shooters_r5 to r8
        // answer to shooters_r4, r3, r2 and r1.
        LeftArm.m_171599_("shooters_r5", CubeListBuilder.m_171558_().m_171514_(2, 56).m_171488_(-1.5F, -1.0F, -0.5F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(2, 56).m_171488_(-1.5F, -1.0F, -3.98F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.7266F, 6.9476F, 1.74F, 0.0F, 0.0F, -0.1833F));

        // shooters_r6 lists its two cubes in reverse order from shooters_r3, each first float
        // mapped by the minus-sum rule: -0.51 to -0.49 and -0.52 to -0.48.
        LeftArm.m_171599_("shooters_r6", CubeListBuilder.m_171558_().m_171514_(12, 66).m_171480_().m_171488_(-0.49F, -0.125F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(14, 61).m_171480_().m_171488_(-0.48F, -1.875F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.84F, 6.625F, 0.0F, 0.0F, 0.0F, -0.0873F));

        LeftArm.m_171599_("shooters_r7", CubeListBuilder.m_171558_().m_171514_(9, 64).m_171480_().m_171488_(-0.52F, -1.2014F, -1.7528F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.84F, 6.625F, 0.0F, -0.48F, 0.0F, -0.0873F));

        LeftArm.m_171599_("shooters_r8", CubeListBuilder.m_171558_().m_171514_(9, 64).m_171480_().m_171488_(-0.52F, -1.2014F, 0.7528F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.84F, 6.625F, 0.0F, 0.48F, 0.0F, -0.0873F));

        // Arm1_r16 to r28 answer to right-arm Arm1 children out of order, for example r16 to r6,
        // r17 to r3, r27 to r4 and r28 to r5. Each negates its partner's x and last two PartPose
        // values.
        LeftArm.m_171599_("Arm1_r16", CubeListBuilder.m_171558_().m_171514_(48, 57).m_171480_().m_171488_(-0.775F, -0.35F, -1.125F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(60, 63).m_171480_().m_171488_(-0.775F, -0.35F, 0.4007F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.0865F, 1.0682F, -1.0457F, -0.3972F, -0.0234F, 0.2174F));

        LeftArm.m_171599_("Arm1_r17", CubeListBuilder.m_171558_().m_171514_(60, 63).m_171480_().m_171488_(-0.775F, -0.35F, -1.4007F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(53, 59).m_171480_().m_171488_(-0.775F, -0.35F, -0.875F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.0865F, 1.0682F, 1.0457F, 0.3972F, 0.0234F, 0.2174F));

        LeftArm.m_171599_("Arm1_r18", CubeListBuilder.m_171558_().m_171514_(60, 69).m_171480_().m_171488_(-1.4F, -0.55F, -0.325F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.0143F, -0.9066F, -1.8815F, -0.1779F, 0.0312F, 0.518F));

        LeftArm.m_171599_("Arm1_r19", CubeListBuilder.m_171558_().m_171514_(60, 55).m_171480_().m_171488_(-1.4F, -0.525F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.693F, 0.0454F, 1.7113F, 0.1801F, -0.16F, 0.4946F));

        LeftArm.m_171599_("Arm1_r20", CubeListBuilder.m_171558_().m_171514_(72, 56).m_171480_().m_171488_(-0.35F, -0.5F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.7567F, -0.7702F, 0.0F, 0.0F, 0.0F, 0.1301F));

        LeftArm.m_171599_("Arm1_r21", CubeListBuilder.m_171558_().m_171514_(81, 52).m_171480_().m_171488_(-0.5F, -0.5F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.8865F, -1.5868F, 0.0F, 0.0F, 0.0F, -0.1753F));

        LeftArm.m_171599_("Arm1_r22", CubeListBuilder.m_171558_().m_171514_(82, 44).m_171480_().m_171488_(-0.5F, -0.5F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.6956F, -1.7859F, 0.0F, 0.0F, 0.0F, 0.2174F));

        LeftArm.m_171599_("Arm1_r23", CubeListBuilder.m_171558_().m_171514_(86, 59).m_171480_().m_171488_(-2.425F, -1.0F, -0.4F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.5456F, -1.0359F, -1.75F, 0.132F, 0.1298F, 0.0172F));

        LeftArm.m_171599_("Arm1_r24", CubeListBuilder.m_171558_().m_171514_(86, 59).m_171480_().m_171488_(-2.425F, -1.0F, -0.6F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.5456F, -1.0359F, 1.75F, -0.132F, -0.1298F, 0.0172F));

        LeftArm.m_171599_("Arm1_r25", CubeListBuilder.m_171558_().m_171514_(68, 49).m_171480_().m_171488_(-1.5F, -0.5F, -2.0F, 3.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.865F, -1.7521F, 0.0F, 0.0F, 0.0F, -0.088F));

        // Arm1_r26 sits at negative x (-0.1431) although it belongs to the left arm, matching
        // right-arm Arm1_r15 at 0.1431. Pairs are found by negated numbers within each arm's own
        // frame, not by sign.
        LeftArm.m_171599_("Arm1_r26", CubeListBuilder.m_171558_().m_171514_(76, 65).m_171480_().m_171488_(-1.0F, -0.425F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.1431F, -0.6144F, 1.5335F, 0.1674F, 0.0198F, -0.0068F));

        LeftArm.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(48, 24).m_171480_().m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.6726F, 4.6462F, 1.5058F, 0.1745F, 0.0F, -0.5236F));

        LeftArm.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(48, 24).m_171480_().m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.6726F, 4.6462F, -1.5058F, -0.1745F, 0.0F, -0.5236F));

        LeftArm.m_171599_("Arm1_r27", CubeListBuilder.m_171558_().m_171514_(48, 57).m_171480_().m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.477F, 2.3332F, -0.2798F, -0.3994F, -0.1039F, -0.4032F));

        LeftArm.m_171599_("Arm1_r28", CubeListBuilder.m_171558_().m_171514_(53, 59).m_171480_().m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.477F, 2.3332F, 0.2798F, 0.3994F, 0.1039F, -0.4032F));

        // The right leg's main cube (-2, 0, -2, 4, 12, 4) starts at minus half its fourth float,
        // so under the minus-sum rule the left leg repeats it unchanged apart from the bracket.
        // The same holds for the (3, 82) cube, -1.0 with 2.0.
        PartDefinition RightLeg = partDefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(3, 82).m_171488_(-1.0F, 7.625F, -2.05F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // leg_r1 and leg_r2 are a side pair within one leg at x ±1.35. The left leg's leg_r3 and
        // leg_r4 repeat leg_r2 and leg_r1 value for value, bracket included, so both legs carry
        // the same detail.
        RightLeg.m_171599_("leg_r1", CubeListBuilder.m_171558_().m_171514_(9, 78).m_171480_().m_171488_(-0.5F, -0.475F, -0.375F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.35F, 7.75F, -1.675F, 0.2013F, -0.0026F, -0.4018F));

        RightLeg.m_171599_("leg_r2", CubeListBuilder.m_171558_().m_171514_(9, 78).m_171488_(-0.5F, -0.475F, -0.375F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.35F, 7.75F, -1.675F, 0.2013F, 0.0026F, 0.4018F));

        PartDefinition LeftLeg = partDefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(3, 82).m_171480_().m_171488_(-1.0F, 7.625F, -2.05F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        LeftLeg.m_171599_("leg_r3", CubeListBuilder.m_171558_().m_171514_(9, 78).m_171488_(-0.5F, -0.475F, -0.375F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.35F, 7.75F, -1.675F, 0.2013F, 0.0026F, 0.4018F));

        LeftLeg.m_171599_("leg_r4", CubeListBuilder.m_171558_().m_171514_(9, 78).m_171480_().m_171488_(-0.5F, -0.475F, -0.375F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.35F, 7.75F, -1.675F, 0.2013F, -0.0026F, -0.4018F));

        // The caller must turn this definition into the root ModelPart that the constructors take.
        // Nothing in this method ties it to LAYER_LOCATION.
        return meshDefinition;
    }

    /**
     * For an ArmorStand, the stand's stored per-part rotations overwrite what the inherited call
     * set on f_102808_ and f_102810_ to f_102814_. For any other entity the inherited result
     * stands unchanged.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Must come first: the ArmorStand branch below overwrites what this call set, and the
        // reverse order would let the inherited values win.
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        // The pattern match binds armorStand only when the entity is one. Each accessor such as
        // m_31680_ supplies three values, read by m_123156_, m_123157_ and m_123158_ and stored in
        // f_104203_, f_104204_ and f_104205_ respectively.
        if (entity instanceof ArmorStand armorStand) {

            // 0.017453292 is π/180, which turns the stand's stored degrees into radians: a stored
            // 30 becomes 30 × 0.017453292 ≈ 0.5236.
            this.f_102808_.f_104203_ = 0.017453292F * armorStand.m_31680_().m_123156_();
            this.f_102808_.f_104204_ = 0.017453292F * armorStand.m_31680_().m_123157_();
            this.f_102808_.f_104205_ = 0.017453292F * armorStand.m_31680_().m_123158_();
            // A fixed triple (0.0, 1.0, 0.0) goes to f_102808_ through m_104227_, independent of
            // the stand's values.
            this.f_102808_.m_104227_(0.0F, 1.0F, 0.0F);
            // f_102810_ takes m_31685_'s values and, unlike f_102808_, gets no fixed triple here.
            this.f_102810_.f_104203_ = 0.017453292F * armorStand.m_31685_().m_123156_();
            this.f_102810_.f_104204_ = 0.017453292F * armorStand.m_31685_().m_123157_();
            this.f_102810_.f_104205_ = 0.017453292F * armorStand.m_31685_().m_123158_();
            // m_31688_ feeds f_102812_ and m_31689_ feeds f_102811_. renderArm draws f_102811_ for
            // HumanoidArm.RIGHT and f_102812_ otherwise, so keep both mappings in step if either
            // changes.
            this.f_102812_.f_104203_ = 0.017453292F * armorStand.m_31688_().m_123156_();
            this.f_102812_.f_104204_ = 0.017453292F * armorStand.m_31688_().m_123157_();
            this.f_102812_.f_104205_ = 0.017453292F * armorStand.m_31688_().m_123158_();
            this.f_102811_.f_104203_ = 0.017453292F * armorStand.m_31689_().m_123156_();
            this.f_102811_.f_104204_ = 0.017453292F * armorStand.m_31689_().m_123157_();
            this.f_102811_.f_104205_ = 0.017453292F * armorStand.m_31689_().m_123158_();
            // The last two parts get fixed triples through m_104227_ that differ only in the sign
            // of the first value: (1.9, 11.0, 0.0) for f_102814_ and (-1.9, 11.0, 0.0) for
            // f_102813_.
            this.f_102814_.f_104203_ = 0.017453292F * armorStand.m_31691_().m_123156_();
            this.f_102814_.f_104204_ = 0.017453292F * armorStand.m_31691_().m_123157_();
            this.f_102814_.f_104205_ = 0.017453292F * armorStand.m_31691_().m_123158_();
            this.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
            this.f_102813_.f_104203_ = 0.017453292F * armorStand.m_31694_().m_123156_();
            this.f_102813_.f_104204_ = 0.017453292F * armorStand.m_31694_().m_123157_();
            this.f_102813_.f_104205_ = 0.017453292F * armorStand.m_31694_().m_123158_();
            this.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
            // f_102809_ copies f_102808_ after f_102808_ has received its stand values and fixed
            // triple, so the two end up alike. Placed earlier, this copy would take the inherited
            // state instead.
            f_102809_.m_104315_(f_102808_);
        }
    }

    /**
     * Pulls pose state from another HumanoidModel: six scalar fields are assigned directly and
     * seven parts are copied through m_104315_. model must not be null, since its fields are read
     * at once. renderArm calls this before drawing, so the arm shown follows the given model.
     */
    public void copyPropertiesFrom(HumanoidModel<T> model) {
        // The scalar assignments and the part copies write disjoint fields, so their order
        // relative to each other does not matter.
        this.f_102608_ = model.f_102608_;
        this.f_102609_ = model.f_102609_;
        this.f_102610_ = model.f_102610_;
        this.f_102815_ = model.f_102815_;
        this.f_102816_ = model.f_102816_;
        this.f_102817_ = model.f_102817_;
        this.f_102808_.m_104315_(model.f_102808_);
        // Here f_102809_ is copied from model's f_102809_, whereas the ArmorStand path in m_6973_
        // fills it from this model's own f_102808_.
        this.f_102809_.m_104315_(model.f_102809_);
        this.f_102810_.m_104315_(model.f_102810_);
        this.f_102811_.m_104315_(model.f_102811_);
        this.f_102812_.m_104315_(model.f_102812_);
        this.f_102813_.m_104315_(model.f_102813_);
        this.f_102814_.m_104315_(model.f_102814_);
    }

    /**
     * Draws the six parts cached in the constructor, Head through LeftLeg, each with the same pose
     * stack, consumer, light, overlay and colour. Child parts move with their parent, so each call
     * draws a whole limb together with its detail cubes.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {

        // Each call uses the pose stack as the caller left it; the order decides only which part's
        // vertices reach the consumer first.
        Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Draws one arm on its own. HumanoidArm.RIGHT selects f_102811_ and any other side selects
     * f_102812_. Overlay is fixed to OverlayTexture.f_118083_ and alpha to 1 whatever the caller's
     * settings, while red, green and blue pass through.
     */
    @Override
    public void renderArm(EntityModelSet modelSet, HumanoidArm side, PoseStack poseStack, VertexConsumer buffer, int packedLightIn, HumanoidModel<T> model, float red, float green, float blue) {
        // Must come before the draw; without it the arm would be drawn in whatever state this
        // model last held rather than the given model's pose.
        copyPropertiesFrom(model);
        if (side == HumanoidArm.RIGHT) f_102811_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1);
        else f_102812_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1);
    }
}
