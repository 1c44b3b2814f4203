/*
 * Describes and draws a humanoid suit model built from many small cubes, most of them placed as
 * left/right mirror pairs. The static createMesh builds the geometry on top of HumanoidModel's
 * base mesh. It adds head, body, arm and leg parts, and under the head and body it adds dozens of
 * rotated detail children. An instance is made from a baked root part, either passed in or looked
 * up by LAYER_LOCATION through the client; the constructor applies the size to the root's parts
 * through ILegendsModelPart and keeps six named children. Each frame m_6973_ poses the inherited
 * parts, with armor stands supplying their stored angles, and m_7695_ draws the six kept children,
 * while renderArm first copies pose and state from another HumanoidModel and then draws one arm.
 */
package com.ralnonia.legends.superheroes.client.models.suits.symbiotespiderman;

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
 * The type parameter lets m_6973_ receive any living entity while still testing for ArmorStand. It
 * also ties copyPropertiesFrom and renderArm to a HumanoidModel of the same entity type. Cube
 * layout comes from createMesh; the overrides in this class only set part rotations and positions,
 * copy state, and draw.
 */
public class SymbioteSpiderManSamRaimiModel<T extends LivingEntity> extends LegendsHumanoidModel<T> {

    /**
     * Key that the first constructor bakes its root from: namespace legendsmod, path
     * symbiote_spiderman_sam_raimi, layer main. Whatever mesh is registered under it has to
     * contain children named head, body, right_arm, left_arm, right_leg and left_leg, because the
     * second constructor fetches each of them by those exact strings.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legendsmod", "symbiote_spiderman_sam_raimi"), "main");
    /**
     * The six top-level children of the root, fetched by name at construction and read only by
     * m_7695_. By contrast, m_6973_, copyPropertiesFrom and renderArm pose and draw the inherited
     * f_ part fields instead of these.
     */
    private final ModelPart Head;
    private final ModelPart Body;
    private final ModelPart RightArm;
    private final ModelPart LeftArm;
    private final ModelPart RightLeg;
    private final ModelPart LeftLeg;

    /**
     * Resolves the root through the Minecraft client using LAYER_LOCATION and forwards it, with
     * size, to the other constructor, so it can only run once the client and its entity model set
     * are available. The entity argument plays no part in the lookup or in the result.
     */
    public SymbioteSpiderManSamRaimiModel(final Entity entity, final float size) {
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
    }

    /**
     * Builds the model from an already baked root. Each qualifying part gets its own new
     * CubeDeformation wrapping size, so a size of 0.25 gives every such part a separate
     * CubeDeformation(0.25F). This value is independent of the CubeDeformation that createMesh
     * received when the mesh was defined.
     */
    public SymbioteSpiderManSamRaimiModel(final ModelPart root, final float size) {
        // The root and the RenderType method reference go to LegendsHumanoidModel unchanged, so
        // the render type used for this model is decided by that reference and the superclass, not
        // by anything else in this class.
        super(root, RenderType::m_110446_);
        // Streams the parts that m_171331_ yields from the root, drops those for which m_171326_
        // returns true, and gives each remaining one a size. Every part that passes the filter has
        // to implement ILegendsModelPart, because the cast throws ClassCastException otherwise and
        // construction fails partway through.
        root.m_171331_().filter(modelPart -> !modelPart.m_171326_()).forEach(part -> ((ILegendsModelPart) part).setSize(new CubeDeformation(size)));
        // These names must match the strings passed to m_171599_ in createMesh exactly; renaming a
        // part there without changing the string here breaks the lookup for that child.
        this.Head = root.m_171324_("head");
        this.Body = root.m_171324_("body");
        this.RightArm = root.m_171324_("right_arm");
        this.LeftArm = root.m_171324_("left_arm");
        this.RightLeg = root.m_171324_("right_leg");
        this.LeftLeg = root.m_171324_("left_leg");
    }

    /**
     * Builds the suit geometry. Only the base mesh receives size; every cube added below uses
     * CubeDeformation(0.0F) apart from the outer head cube at 0.5F, so size affects only what
     * HumanoidModel.m_170681_ creates. Each top-level part is added to the root with a zero
     * offset, and the detail children carry their own offset and rotation relative to their parent
     * part.
     */
    public static MeshDefinition createMesh(final CubeDeformation size, final boolean slim) {
        // The base humanoid mesh comes first, built with size and 0.0F. All parts below are then
        // added to its root, which m_171576_ returns on the next line.
        final MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Two head cubes with identical placement and extent. The second takes (32, 0) in its
        // m_171514_ call and is grown by CubeDeformation(0.5F), so it encloses the first by half a
        // unit on every side. The head's zero pose means all Eyes1 children below are placed
        // relative to the head's own origin.
        PartDefinition Head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
        .m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The sixteen Eyes1_r children of the head form eight mirror pairs. A twin negates the x
        // offset and the y and z rotations, keeps y, z and the x rotation, and reflects its cube's
        // x range; one side of each pair wraps its cubes in m_171480_() … m_171555_(false).
        // Example: Eyes1_r1 sits at x -1.3509 with rotations (-0.3491, -0.0341, -0.4989), and its
        // cube spans -1.025..0.975. Eyes1_r12 sits at 1.3509 with (-0.3491, 0.0341, 0.4989), and
        // its cube spans -0.975..1.025. All eye children sit at z between -3.5265 and -3.3537,
        // close to the -4.0 the head cubes start from.
        PartDefinition Eyes1_r1 = Head.m_171599_("Eyes1_r1", CubeListBuilder.m_171558_().m_171514_(28, 38).m_171488_(-1.025F, -0.525F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3509F, -2.7513F, -3.4813F, -0.3491F, -0.0341F, -0.4989F));

        // A child holding two cubes has a twin holding two as well, each reflected separately.
        // Here the two cubes start at x -1.375 and -0.5, each 1 wide, covering -1.375..-0.375 and
        // -0.5..0.5. Eyes1_r3 reflects these to 0.375..1.375 and -0.5..0.5, so its cube starts
        // read 0.375 and -0.5.
        PartDefinition Eyes1_r2 = Head.m_171599_("Eyes1_r2", CubeListBuilder.m_171558_().m_171514_(41, 36).m_171480_().m_171488_(-1.375F, -0.4559F, -0.5183F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
        .m_171514_(41, 36).m_171480_().m_171488_(-0.5F, -0.4559F, -0.5183F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.8703F, -3.2941F, -3.4567F, 0.2618F, 0.0F, 0.6545F));

        PartDefinition Eyes1_r3 = Head.m_171599_("Eyes1_r3", CubeListBuilder.m_171558_().m_171514_(41, 36).m_171488_(-0.5F, -0.4559F, -0.5183F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(41, 36).m_171488_(0.375F, -0.4559F, -0.5183F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.8703F, -3.2941F, -3.4567F, 0.2618F, 0.0F, -0.6545F));

        // Eyes1_r4 and its twin Eyes1_r6 share the coordinates (30, 41) and a z rotation of
        // -0.7854 versus 0.7854. Their 2-wide cube spans -0.9609..1.0391 here and -1.0391..0.9609
        // in the twin.
        PartDefinition Eyes1_r4 = Head.m_171599_("Eyes1_r4", CubeListBuilder.m_171558_().m_171514_(30, 41).m_171488_(-0.9609F, -0.6644F, -0.4733F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.8109F, -4.6456F, -3.4567F, 0.2182F, 0.0F, -0.7854F));

        // Eyes1_r5 pairs with Eyes1_r16 at x ±0.4322, the innermost eye pieces. Their cube starts
        // -0.6 and -0.4 are each other's reflection for a cube 1 wide.
        PartDefinition Eyes1_r5 = Head.m_171599_("Eyes1_r5", CubeListBuilder.m_171558_().m_171514_(36, 39).m_171480_().m_171488_(-0.6F, -0.6428F, -0.6023F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.4322F, -3.1072F, -3.3537F, -0.3265F, 0.1908F, -0.2162F));

        PartDefinition Eyes1_r6 = Head.m_171599_("Eyes1_r6", CubeListBuilder.m_171558_().m_171514_(30, 41).m_171480_().m_171488_(-1.0391F, -0.6644F, -0.4733F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.8109F, -4.6456F, -3.4567F, 0.2182F, 0.0F, 0.7854F));

        // Eyes1_r7 stacks two cubes whose y starts differ by 0.25 (-0.475 and -0.725), so they
        // overlap by three quarters of their height. Eyes1_r15 at x 2.2109 repeats them with x
        // starts of -0.525 instead of -0.475.
        PartDefinition Eyes1_r7 = Head.m_171599_("Eyes1_r7", CubeListBuilder.m_171558_().m_171514_(35, 36).m_171480_().m_171488_(-0.475F, -0.475F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
        .m_171514_(35, 36).m_171480_().m_171488_(-0.475F, -0.725F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.2109F, -2.613F, -3.5007F, -0.0126F, -0.254F, -0.804F));

        // Eyes1_r8 and Eyes1_r9 follow the same two-cube stacking, with y starts 0.25 apart for r8
        // and 0.55 apart for r9. Their twins are Eyes1_r14 and Eyes1_r13, where the x starts
        // -0.5911 and -0.5031 become -0.4089 and -0.4969.
        PartDefinition Eyes1_r8 = Head.m_171599_("Eyes1_r8", CubeListBuilder.m_171558_().m_171514_(27, 35).m_171480_().m_171488_(-0.5911F, -0.9383F, -0.4684F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
        .m_171514_(27, 35).m_171480_().m_171488_(-0.5911F, -1.1883F, -0.4684F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.5639F, -3.1417F, -3.4966F, 0.0149F, -0.1974F, -0.4456F));

        PartDefinition Eyes1_r9 = Head.m_171599_("Eyes1_r9", CubeListBuilder.m_171558_().m_171514_(31, 33).m_171480_().m_171488_(-0.5031F, -0.1625F, -0.4735F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
        .m_171514_(31, 33).m_171480_().m_171488_(-0.5031F, -0.7125F, -0.4735F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-3.1269F, -4.8416F, -3.5265F, -0.0044F, -0.1838F, -0.031F));

        // Eyes1_r10 and Eyes1_r11, at y -5.8005, are the highest eye pieces. They differ only in
        // the sign of x, of the y and z rotations, and in the reflected cube start, -0.4937
        // against -0.5063.
        PartDefinition Eyes1_r10 = Head.m_171599_("Eyes1_r10", CubeListBuilder.m_171558_().m_171514_(27, 33).m_171488_(-0.4937F, -0.525F, -0.4908F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0237F, -5.8005F, -3.4782F, -0.112F, 0.1402F, -0.331F));

        PartDefinition Eyes1_r11 = Head.m_171599_("Eyes1_r11", CubeListBuilder.m_171558_().m_171514_(27, 33).m_171480_().m_171488_(-0.5063F, -0.525F, -0.4908F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-3.0237F, -5.8005F, -3.4782F, -0.112F, -0.1402F, 0.331F));

        PartDefinition Eyes1_r12 = Head.m_171599_("Eyes1_r12", CubeListBuilder.m_171558_().m_171514_(28, 38).m_171480_().m_171488_(-0.975F, -0.525F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3509F, -2.7513F, -3.4813F, -0.3491F, 0.0341F, 0.4989F));

        PartDefinition Eyes1_r13 = Head.m_171599_("Eyes1_r13", CubeListBuilder.m_171558_().m_171514_(31, 33).m_171488_(-0.4969F, -0.7125F, -0.4735F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(31, 33).m_171488_(-0.4969F, -0.1625F, -0.4735F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.1269F, -4.8416F, -3.5265F, -0.0044F, 0.1838F, 0.031F));

        PartDefinition Eyes1_r14 = Head.m_171599_("Eyes1_r14", CubeListBuilder.m_171558_().m_171514_(27, 35).m_171488_(-0.4089F, -1.1883F, -0.4684F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(27, 35).m_171488_(-0.4089F, -0.9383F, -0.4684F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.5639F, -3.1417F, -3.4966F, 0.0149F, 0.1974F, 0.4456F));

        PartDefinition Eyes1_r15 = Head.m_171599_("Eyes1_r15", CubeListBuilder.m_171558_().m_171514_(35, 36).m_171488_(-0.525F, -0.725F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(35, 36).m_171488_(-0.525F, -0.475F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.2109F, -2.613F, -3.5007F, -0.0126F, 0.254F, 0.804F));

        PartDefinition Eyes1_r16 = Head.m_171599_("Eyes1_r16", CubeListBuilder.m_171558_().m_171514_(36, 39).m_171488_(-0.4F, -0.6428F, -0.6023F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.4322F, -3.1072F, -3.3537F, -0.3265F, -0.1908F, 0.2162F));

        // The body part carries its main cube followed by fourteen detail cubes. Twelve of these
        // form six reflected pairs; for example, -4.61..-3.61 pairs with 3.61..4.61, and
        // -3.8..-0.8 pairs with 0.8..3.8. Two are centred on x = 0 (-4..4 and -1..1). All of them
        // sit near z -2.7 to -2.1, except the last two, which start at z 1.4443. Mirrored twins
        // are bracketed by m_171480_() … m_171555_(false), so the flag does not reach the cube
        // after them.
        PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
        .m_171514_(16, 37).m_171488_(-4.61F, 0.48F, -2.625F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(0, 47).m_171488_(-3.8F, 4.025F, -2.687F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(16, 37).m_171480_().m_171488_(3.61F, 0.48F, -2.625F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
        .m_171514_(0, 37).m_171488_(-3.775F, 0.1F, -2.689F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(1, 37).m_171488_(-2.775F, 0.025F, -2.688F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(1, 37).m_171480_().m_171488_(0.775F, 0.025F, -2.688F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
        .m_171514_(0, 37).m_171480_().m_171488_(0.775F, 0.1F, -2.689F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
        .m_171514_(0, 47).m_171480_().m_171488_(0.8F, 4.025F, -2.687F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
        .m_171514_(29, 56).m_171488_(-4.0F, 9.0017F, -2.144F, 8.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(21, 50).m_171488_(-1.0F, 4.0F, -2.195F, 2.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(24, 65).m_171480_().m_171488_(-0.35F, 0.7581F, -2.7443F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
        .m_171514_(24, 65).m_171488_(-0.65F, 0.7581F, -2.7443F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(1, 63).m_171480_().m_171488_(-0.1F, 1.7831F, 1.4443F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
        .m_171514_(1, 63).m_171488_(-0.9F, 1.7831F, 1.4443F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Logo1_r1 through Logo1_r40 all have z offsets between 1.3109 and 1.9683, on the opposite
        // side of the body from Logo1_r41 to Logo1_r73, whose offsets run from -2.4362 to -1.9469.
        // Within each group, pieces mostly come in twins with negated x and negated y and z
        // rotations. For example, Logo1_r1 at x 1.1802 with z rotation 0.7 matches Logo1_r34 at
        // -1.1802 with -0.7, and the cube spans -0.4..0.6 against -0.6..0.4.
        PartDefinition Logo1_r1 = Body.m_171599_("Logo1_r1", CubeListBuilder.m_171558_().m_171514_(12, 81).m_171480_().m_171488_(-0.4F, 0.15F, -0.75F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.1802F, 3.1455F, 1.9443F, -0.3406F, 0.033F, 0.7F));

        PartDefinition Logo1_r2 = Body.m_171599_("Logo1_r2", CubeListBuilder.m_171558_().m_171514_(12, 81).m_171480_().m_171488_(-1.1852F, -0.2F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.8802F, 3.7955F, 1.6943F, 0.0F, -0.3491F, -0.2618F));

        PartDefinition Logo1_r3 = Body.m_171599_("Logo1_r3", CubeListBuilder.m_171558_().m_171514_(13, 75).m_171480_().m_171488_(-1.1852F, 1.8F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.3578F, 3.8235F, 1.6943F, 0.0F, -0.3491F, 0.0F));

        // Logo1_r4 and its twin Logo1_r20 are the lowest back logo pieces, at y 8.196, with z
        // rotations of 0.6545 and -0.6545.
        PartDefinition Logo1_r4 = Body.m_171599_("Logo1_r4", CubeListBuilder.m_171558_().m_171514_(17, 79).m_171480_().m_171488_(-0.4925F, -1.0F, -0.4749F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.2125F, 8.196F, 1.3849F, -0.0785F, -0.3491F, 0.6545F));

        PartDefinition Logo1_r5 = Body.m_171599_("Logo1_r5", CubeListBuilder.m_171558_().m_171514_(18, 84).m_171480_().m_171488_(-0.5F, -0.275F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.9966F, 2.9033F, 1.5873F, -0.327F, 0.0265F, 0.287F));

        PartDefinition Logo1_r6 = Body.m_171599_("Logo1_r6", CubeListBuilder.m_171558_().m_171514_(2, 86).m_171480_().m_171488_(-0.5F, -0.45F, -0.52F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.9677F, 2.659F, 1.51F, -0.327F, 0.0265F, 0.1134F));

        // Logo1_r7, Logo1_r8 and Logo1_r11 share one pivot at (1.4209, 2.4776, 1.4725) and y
        // rotation -0.3435. They differ only in z rotation (-0.8836, 0.9926, -1.0145) and in their
        // cube offsets, so moving that pivot moves all three together. Logo1_r28, Logo1_r25 and
        // Logo1_r27 mirror them at x -1.4209.
        PartDefinition Logo1_r7 = Body.m_171599_("Logo1_r7", CubeListBuilder.m_171558_().m_171514_(2, 86).m_171480_().m_171488_(-0.7188F, 0.0147F, -0.4422F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.4209F, 2.4776F, 1.4725F, 0.0F, -0.3435F, -0.8836F));

        PartDefinition Logo1_r8 = Body.m_171599_("Logo1_r8", CubeListBuilder.m_171558_().m_171514_(7, 88).m_171480_().m_171488_(0.1312F, -1.1353F, -0.7422F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
        .m_171514_(7, 88).m_171480_().m_171488_(0.1312F, -1.6353F, -0.7422F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.4209F, 2.4776F, 1.4725F, 0.0F, -0.3435F, 0.9926F));

        PartDefinition Logo1_r9 = Body.m_171599_("Logo1_r9", CubeListBuilder.m_171558_().m_171514_(12, 85).m_171480_().m_171488_(-0.5F, -1.0F, -0.5196F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.16F, 1.425F, 1.4096F, 0.0611F, -0.3491F, 0.1309F));

        PartDefinition Logo1_r10 = Body.m_171599_("Logo1_r10", CubeListBuilder.m_171558_().m_171514_(7, 79).m_171480_().m_171488_(-0.25F, -0.95F, -0.625F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.9621F, 2.6996F, 1.475F, -0.327F, 0.0265F, -0.2793F));

        PartDefinition Logo1_r11 = Body.m_171599_("Logo1_r11", CubeListBuilder.m_171558_().m_171514_(7, 79).m_171480_().m_171488_(-0.1688F, -0.3603F, -0.6172F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.4209F, 2.4776F, 1.4725F, 0.0F, -0.3435F, -1.0145F));

        PartDefinition Logo1_r12 = Body.m_171599_("Logo1_r12", CubeListBuilder.m_171558_().m_171514_(2, 81).m_171480_().m_171488_(-1.05F, -1.025F, -0.325F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.3223F, 2.6964F, 1.4571F, 0.0F, -0.3435F, 0.6435F));

        PartDefinition Logo1_r13 = Body.m_171599_("Logo1_r13", CubeListBuilder.m_171558_().m_171514_(0, 77).m_171480_().m_171488_(-0.5F, -1.4913F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.4002F, 1.2613F, 1.4078F, 0.0611F, -0.3468F, -0.0594F));

        PartDefinition Logo1_r14 = Body.m_171599_("Logo1_r14", CubeListBuilder.m_171558_().m_171514_(24, 83).m_171480_().m_171488_(-0.7547F, -0.0786F, -0.9399F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.355F, 3.1055F, 1.9683F, 0.0F, -0.3435F, -0.6218F));

        PartDefinition Logo1_r15 = Body.m_171599_("Logo1_r15", CubeListBuilder.m_171558_().m_171514_(30, 80).m_171480_().m_171488_(-0.5F, -1.5F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.8732F, 6.8067F, 1.4044F, -0.0436F, -0.3491F, 0.0436F));

        // Logo1_r16 and Logo1_r17 are a 2-wide pair at x ∓0.3851. Their cube spans -0.75..1.25 in
        // r16 and -1.25..0.75 in r17, and their rotations differ in the sign of y and z.
        PartDefinition Logo1_r16 = Body.m_171599_("Logo1_r16", CubeListBuilder.m_171558_().m_171514_(4, 73).m_171480_().m_171488_(-0.75F, -0.8F, -0.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.3851F, 4.8754F, 1.7139F, -0.1347F, 0.5412F, -0.3586F));

        PartDefinition Logo1_r17 = Body.m_171599_("Logo1_r17", CubeListBuilder.m_171558_().m_171514_(4, 73).m_171488_(-1.25F, -0.8F, -0.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.3851F, 4.8754F, 1.7139F, -0.1347F, -0.5412F, 0.3586F));

        // Logo1_r18 and Logo1_r19 sit just above the r16/r17 pair at y 4.0331. Their 1-wide cubes
        // start at -0.55 and -0.45, which are reflections of each other.
        PartDefinition Logo1_r18 = Body.m_171599_("Logo1_r18", CubeListBuilder.m_171558_().m_171514_(1, 69).m_171480_().m_171488_(-0.55F, -0.35F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.5364F, 4.0331F, 1.7693F, 0.3174F, 0.4327F, 0.5443F));

        PartDefinition Logo1_r19 = Body.m_171599_("Logo1_r19", CubeListBuilder.m_171558_().m_171514_(1, 69).m_171488_(-0.45F, -0.35F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5364F, 4.0331F, 1.7693F, 0.3174F, -0.4327F, -0.5443F));

        PartDefinition Logo1_r20 = Body.m_171599_("Logo1_r20", CubeListBuilder.m_171558_().m_171514_(17, 79).m_171488_(-0.5075F, -1.0F, -0.4749F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.2125F, 8.196F, 1.3849F, -0.0785F, 0.3491F, -0.6545F));

        // Logo1_r21 to Logo1_r34 are the negative-x twins of pieces defined earlier in this group.
        // Each reuses its partner's m_171514_ coordinates but has no m_171480_() bracket, because
        // the partner carries it instead.
        PartDefinition Logo1_r21 = Body.m_171599_("Logo1_r21", CubeListBuilder.m_171558_().m_171514_(0, 77).m_171488_(-0.5F, -1.4913F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.4002F, 1.2613F, 1.4078F, 0.0611F, 0.3468F, 0.0594F));

        PartDefinition Logo1_r22 = Body.m_171599_("Logo1_r22", CubeListBuilder.m_171558_().m_171514_(12, 85).m_171488_(-0.5F, -1.0F, -0.5196F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.16F, 1.425F, 1.4096F, 0.0611F, 0.3491F, -0.1309F));

        PartDefinition Logo1_r23 = Body.m_171599_("Logo1_r23", CubeListBuilder.m_171558_().m_171514_(30, 80).m_171488_(-0.5F, -1.5F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.8732F, 6.8067F, 1.4044F, -0.0436F, 0.3491F, -0.0436F));

        PartDefinition Logo1_r24 = Body.m_171599_("Logo1_r24", CubeListBuilder.m_171558_().m_171514_(13, 75).m_171488_(0.1852F, 1.8F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.3578F, 3.8235F, 1.6943F, 0.0F, 0.3491F, 0.0F));

        PartDefinition Logo1_r25 = Body.m_171599_("Logo1_r25", CubeListBuilder.m_171558_().m_171514_(7, 88).m_171488_(-1.1312F, -1.6353F, -0.7422F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(7, 88).m_171488_(-1.1312F, -1.1353F, -0.7422F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.4209F, 2.4776F, 1.4725F, 0.0F, 0.3435F, -0.9926F));

        PartDefinition Logo1_r26 = Body.m_171599_("Logo1_r26", CubeListBuilder.m_171558_().m_171514_(2, 81).m_171488_(0.05F, -1.025F, -0.325F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.3223F, 2.6964F, 1.4571F, 0.0F, 0.3435F, -0.6435F));

        PartDefinition Logo1_r27 = Body.m_171599_("Logo1_r27", CubeListBuilder.m_171558_().m_171514_(7, 79).m_171488_(-0.8312F, -0.3603F, -0.6172F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.4209F, 2.4776F, 1.4725F, 0.0F, 0.3435F, 1.0145F));

        PartDefinition Logo1_r28 = Body.m_171599_("Logo1_r28", CubeListBuilder.m_171558_().m_171514_(2, 86).m_171488_(-0.2812F, 0.0147F, -0.4422F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.4209F, 2.4776F, 1.4725F, 0.0F, 0.3435F, 0.8836F));

        PartDefinition Logo1_r29 = Body.m_171599_("Logo1_r29", CubeListBuilder.m_171558_().m_171514_(24, 83).m_171488_(-0.2453F, -0.0786F, -0.9399F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.355F, 3.1055F, 1.9683F, 0.0F, 0.3435F, 0.6218F));

        PartDefinition Logo1_r30 = Body.m_171599_("Logo1_r30", CubeListBuilder.m_171558_().m_171514_(12, 81).m_171488_(0.1852F, -0.2F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.8802F, 3.7955F, 1.6943F, 0.0F, 0.3491F, 0.2618F));

        PartDefinition Logo1_r31 = Body.m_171599_("Logo1_r31", CubeListBuilder.m_171558_().m_171514_(7, 79).m_171488_(-0.75F, -0.95F, -0.625F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.9621F, 2.6996F, 1.475F, -0.327F, -0.0265F, 0.2793F));

        PartDefinition Logo1_r32 = Body.m_171599_("Logo1_r32", CubeListBuilder.m_171558_().m_171514_(2, 86).m_171488_(-0.5F, -0.45F, -0.52F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.9677F, 2.659F, 1.51F, -0.327F, -0.0265F, -0.1134F));

        PartDefinition Logo1_r33 = Body.m_171599_("Logo1_r33", CubeListBuilder.m_171558_().m_171514_(18, 84).m_171488_(-0.5F, -0.275F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.9966F, 2.9033F, 1.5873F, -0.327F, -0.0265F, -0.287F));

        PartDefinition Logo1_r34 = Body.m_171599_("Logo1_r34", CubeListBuilder.m_171558_().m_171514_(12, 81).m_171488_(-0.6F, 0.15F, -0.75F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.1802F, 3.1455F, 1.9443F, -0.3406F, -0.033F, -0.7F));

        // Logo1_r35 and Logo1_r36 rotate only about z, by ±0.3927. Their cube starts -0.275 and
        // -0.725 reflect across the pivot for a cube 1 wide.
        PartDefinition Logo1_r35 = Body.m_171599_("Logo1_r35", CubeListBuilder.m_171558_().m_171514_(7, 67).m_171488_(-0.275F, -0.4F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.4F, 2.0331F, 1.6943F, 0.0F, 0.0F, 0.3927F));

        PartDefinition Logo1_r36 = Body.m_171599_("Logo1_r36", CubeListBuilder.m_171558_().m_171514_(7, 67).m_171480_().m_171488_(-0.725F, -0.4F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.4F, 2.0331F, 1.6943F, 0.0F, 0.0F, -0.3927F));

        // Logo1_r37 to Logo1_r40 are two twin pairs near the body centre. Logo1_r38 and Logo1_r40
        // start their cubes at z -1.1, so these reach further forward from the pivot than the
        // other pieces in this group.
        PartDefinition Logo1_r37 = Body.m_171599_("Logo1_r37", CubeListBuilder.m_171558_().m_171514_(8, 63).m_171488_(-0.4823F, -0.625F, -0.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5277F, 1.1468F, 1.3109F, 0.1427F, 0.3679F, 0.6304F));

        PartDefinition Logo1_r38 = Body.m_171599_("Logo1_r38", CubeListBuilder.m_171558_().m_171514_(8, 63).m_171488_(-0.475F, -0.075F, -1.1F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.4F, 1.2831F, 1.9443F, 0.0604F, 0.5284F, -0.0452F));

        PartDefinition Logo1_r39 = Body.m_171599_("Logo1_r39", CubeListBuilder.m_171558_().m_171514_(8, 63).m_171480_().m_171488_(-0.5177F, -0.625F, -0.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.5277F, 1.1468F, 1.3109F, 0.1427F, -0.3679F, -0.6304F));

        PartDefinition Logo1_r40 = Body.m_171599_("Logo1_r40", CubeListBuilder.m_171558_().m_171514_(8, 63).m_171480_().m_171488_(-0.525F, -0.075F, -1.1F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.4F, 1.2831F, 1.9443F, 0.0604F, -0.5284F, 0.0452F));

        // Logo1_r41 starts the second logo group, whose negative z offsets put it on the opposite
        // face from Logo1_r1 to Logo1_r40. The same twin rule holds here: Logo1_r41 at x 1.5672
        // with rotations (0.0463, 0.2468, 0.4828) is matched by Logo1_r63 at -1.5672 with (0.0463,
        // -0.2468, -0.4828).
        PartDefinition Logo1_r41 = Body.m_171599_("Logo1_r41", CubeListBuilder.m_171558_().m_171514_(38, 73).m_171488_(-0.45F, -1.075F, -0.475F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.5672F, 3.1049F, -2.1362F, 0.0463F, 0.2468F, 0.4828F));

        // Logo1_r42 and Logo1_r43 keep the sign flip even for a tiny z rotation of -0.0003 versus
        // 0.0003.
        PartDefinition Logo1_r42 = Body.m_171599_("Logo1_r42", CubeListBuilder.m_171558_().m_171514_(31, 69).m_171488_(-0.475F, -0.975F, -0.527F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.2912F, 2.9606F, -2.123F, 0.0373F, -0.3027F, -0.0003F));

        PartDefinition Logo1_r43 = Body.m_171599_("Logo1_r43", CubeListBuilder.m_171558_().m_171514_(31, 69).m_171480_().m_171488_(-0.525F, -0.975F, -0.527F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.2912F, 2.9606F, -2.123F, 0.0373F, 0.3027F, 0.0003F));

        // Logo1_r44 holds two cubes half a unit apart in x (-0.075 and -0.575), both unmirrored.
        // Its twin Logo1_r62 holds the reflections -0.425 and -0.925, both bracketed.
        PartDefinition Logo1_r44 = Body.m_171599_("Logo1_r44", CubeListBuilder.m_171558_().m_171514_(45, 70).m_171488_(-0.075F, -0.0834F, -0.6516F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(45, 70).m_171488_(-0.575F, -0.0834F, -0.6516F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.7909F, 1.7284F, -2.0984F, 0.3027F, 0.0F, 0.7447F));

        PartDefinition Logo1_r45 = Body.m_171599_("Logo1_r45", CubeListBuilder.m_171558_().m_171514_(45, 73).m_171480_().m_171488_(-0.525F, -0.5F, -0.5155F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.4696F, 1.7853F, -2.0545F, 0.2501F, 0.1784F, 0.1382F));

        PartDefinition Logo1_r46 = Body.m_171599_("Logo1_r46", CubeListBuilder.m_171558_().m_171514_(50, 70).m_171480_().m_171488_(-0.425F, -0.95F, -0.375F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.4356F, 2.0532F, -2.1189F, 0.293F, 0.0F, -0.4943F));

        PartDefinition Logo1_r47 = Body.m_171599_("Logo1_r47", CubeListBuilder.m_171558_().m_171514_(35, 72).m_171480_().m_171488_(-0.5F, -0.45F, -0.5099F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.9848F, 0.9517F, -2.1201F, -0.0307F, -0.2342F, 0.1015F));

        PartDefinition Logo1_r48 = Body.m_171599_("Logo1_r48", CubeListBuilder.m_171558_().m_171514_(39, 66).m_171480_().m_171488_(-0.75F, -0.65F, -0.4616F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.7909F, 1.7784F, -2.0984F, 0.3273F, 0.0F, 0.3774F));

        PartDefinition Logo1_r49 = Body.m_171599_("Logo1_r49", CubeListBuilder.m_171558_().m_171514_(39, 66).m_171480_().m_171488_(-0.425F, -0.325F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.818F, 1.2432F, -2.1678F, 0.3124F, 0.0F, 0.7854F));

        PartDefinition Logo1_r50 = Body.m_171599_("Logo1_r50", CubeListBuilder.m_171558_().m_171514_(45, 66).m_171480_().m_171488_(-0.4393F, -0.3867F, -0.5208F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.5407F, 1.1167F, -2.1292F, 0.2921F, -0.0175F, -0.123F));

        PartDefinition Logo1_r51 = Body.m_171599_("Logo1_r51", CubeListBuilder.m_171558_().m_171514_(35, 66).m_171480_().m_171488_(-0.525F, -0.4F, -0.5918F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.8696F, 0.2935F, -2.0082F, 0.4732F, -0.0973F, -0.5462F));

        PartDefinition Logo1_r52 = Body.m_171599_("Logo1_r52", CubeListBuilder.m_171558_().m_171514_(35, 68).m_171480_().m_171488_(-0.3982F, -0.5746F, -0.4243F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.3265F, 0.5114F, -2.0828F, 0.6137F, -0.14F, -0.2575F));

        PartDefinition Logo1_r53 = Body.m_171599_("Logo1_r53", CubeListBuilder.m_171558_().m_171514_(38, 70).m_171488_(-0.4629F, -0.3835F, -0.5372F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.3765F, 0.5614F, -2.0828F, -0.042F, 0.2217F, -0.4124F));

        PartDefinition Logo1_r54 = Body.m_171599_("Logo1_r54", CubeListBuilder.m_171558_().m_171514_(35, 68).m_171488_(-0.6018F, -0.5746F, -0.4243F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.3265F, 0.5114F, -2.0828F, 0.6137F, 0.14F, 0.2575F));

        PartDefinition Logo1_r55 = Body.m_171599_("Logo1_r55", CubeListBuilder.m_171558_().m_171514_(35, 72).m_171488_(-0.5F, -0.45F, -0.5099F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.9848F, 0.9517F, -2.1201F, -0.0307F, 0.2342F, -0.1015F));

        PartDefinition Logo1_r56 = Body.m_171599_("Logo1_r56", CubeListBuilder.m_171558_().m_171514_(35, 66).m_171488_(-0.475F, -0.4F, -0.5918F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.8696F, 0.2935F, -2.0082F, 0.4732F, 0.0973F, 0.5462F));

        PartDefinition Logo1_r57 = Body.m_171599_("Logo1_r57", CubeListBuilder.m_171558_().m_171514_(38, 70).m_171480_().m_171488_(-0.5371F, -0.3835F, -0.5372F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.3765F, 0.5614F, -2.0828F, -0.042F, -0.2217F, 0.4124F));

        PartDefinition Logo1_r58 = Body.m_171599_("Logo1_r58", CubeListBuilder.m_171558_().m_171514_(45, 73).m_171488_(-0.475F, -0.5F, -0.5155F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.4696F, 1.7853F, -2.0545F, 0.2501F, -0.1784F, -0.1382F));

        PartDefinition Logo1_r59 = Body.m_171599_("Logo1_r59", CubeListBuilder.m_171558_().m_171514_(45, 66).m_171488_(-0.5607F, -0.3867F, -0.5208F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.5407F, 1.1167F, -2.1292F, 0.2921F, 0.0175F, 0.123F));

        PartDefinition Logo1_r60 = Body.m_171599_("Logo1_r60", CubeListBuilder.m_171558_().m_171514_(50, 70).m_171488_(-0.575F, -0.95F, -0.375F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.4356F, 2.0532F, -2.1189F, 0.293F, 0.0F, 0.4943F));

        // Logo1_r61 sits at x -1.0409 but holds two cubes, the second starting at 1.3318, so this
        // one child spans both sides of the centre. Only its first cube is inside the m_171480_()
        // … m_171555_(false) bracket, and the child rotates only about x, by 0.3491.
        PartDefinition Logo1_r61 = Body.m_171599_("Logo1_r61", CubeListBuilder.m_171558_().m_171514_(39, 66).m_171480_().m_171488_(-0.25F, -0.075F, -0.375F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
        .m_171514_(39, 66).m_171488_(1.3318F, -0.075F, -0.375F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0409F, 1.3718F, -2.3612F, 0.3491F, 0.0F, 0.0F));

        PartDefinition Logo1_r62 = Body.m_171599_("Logo1_r62", CubeListBuilder.m_171558_().m_171514_(45, 70).m_171480_().m_171488_(-0.425F, -0.0834F, -0.6516F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
        .m_171514_(45, 70).m_171480_().m_171488_(-0.925F, -0.0834F, -0.6516F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.7909F, 1.7284F, -2.0984F, 0.3027F, 0.0F, -0.7447F));

        PartDefinition Logo1_r63 = Body.m_171599_("Logo1_r63", CubeListBuilder.m_171558_().m_171514_(38, 73).m_171480_().m_171488_(-0.55F, -1.075F, -0.475F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.5672F, 3.1049F, -2.1362F, 0.0463F, -0.2468F, -0.4828F));

        PartDefinition Logo1_r64 = Body.m_171599_("Logo1_r64", CubeListBuilder.m_171558_().m_171514_(39, 66).m_171488_(-0.575F, -0.325F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.818F, 1.2432F, -2.1678F, 0.3124F, 0.0F, -0.7854F));

        PartDefinition Logo1_r65 = Body.m_171599_("Logo1_r65", CubeListBuilder.m_171558_().m_171514_(39, 66).m_171488_(-0.25F, -0.65F, -0.4616F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.7909F, 1.7784F, -2.0984F, 0.3273F, 0.0F, -0.3774F));

        PartDefinition Logo1_r66 = Body.m_171599_("Logo1_r66", CubeListBuilder.m_171558_().m_171514_(30, 65).m_171480_().m_171488_(-0.325F, -0.5F, -0.125F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.2159F, 1.3968F, -2.4362F, -0.0124F, 0.284F, 0.6404F));

        PartDefinition Logo1_r67 = Body.m_171599_("Logo1_r67", CubeListBuilder.m_171558_().m_171514_(30, 65).m_171488_(-0.675F, -0.5F, -0.125F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.2159F, 1.3968F, -2.4362F, -0.0124F, -0.284F, -0.6404F));

        PartDefinition Logo1_r68 = Body.m_171599_("Logo1_r68", CubeListBuilder.m_171558_().m_171514_(24, 69).m_171488_(-0.7F, -0.6F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5364F, 1.7831F, -2.0693F, -0.3174F, 0.4327F, -0.5443F));

        // Logo1_r69 and Logo1_r70 carry the largest rotations in the model, with x -2.416 and y
        // and z of ∓0.9056 and ±2.2964. Even so, they follow the same sign rule as the other
        // twins.
        PartDefinition Logo1_r69 = Body.m_171599_("Logo1_r69", CubeListBuilder.m_171558_().m_171514_(31, 76).m_171480_().m_171488_(-0.575F, -0.7F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.5589F, 1.0081F, -1.9469F, -2.416F, -0.9056F, 2.2964F));

        PartDefinition Logo1_r70 = Body.m_171599_("Logo1_r70", CubeListBuilder.m_171558_().m_171514_(31, 76).m_171488_(-0.425F, -0.7F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5589F, 1.0081F, -1.9469F, -2.416F, 0.9056F, -2.2964F));

        PartDefinition Logo1_r71 = Body.m_171599_("Logo1_r71", CubeListBuilder.m_171558_().m_171514_(24, 69).m_171480_().m_171488_(-0.3F, -0.6F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.5364F, 1.7831F, -2.0693F, -0.3174F, -0.4327F, 0.5443F));

        // Logo1_r72 and Logo1_r73 each hold two cubes that take different coordinates, (24, 76)
        // and (24, 73), with y starts -0.375 and -1.0.
        PartDefinition Logo1_r72 = Body.m_171599_("Logo1_r72", CubeListBuilder.m_171558_().m_171514_(24, 76).m_171480_().m_171488_(-0.3F, -0.375F, -0.425F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
        .m_171514_(24, 73).m_171480_().m_171488_(-0.3F, -1.0F, -0.425F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.2925F, 2.8119F, -2.0675F, 0.1347F, -0.5412F, -0.4459F));

        PartDefinition Logo1_r73 = Body.m_171599_("Logo1_r73", CubeListBuilder.m_171558_().m_171514_(24, 76).m_171488_(-0.7F, -0.375F, -0.425F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(24, 73).m_171488_(-0.7F, -1.0F, -0.425F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.2925F, 2.8119F, -2.0675F, 0.1347F, 0.5412F, 0.4459F));

        // The Abs and Ab5 pairs use cubes centred on their pivot in x (-1..1 and -2.5..2.5), so
        // reflecting them leaves the cube values unchanged. Only the pivot x, the y and z
        // rotations, and the m_171480_() bracket differ between twins.
        PartDefinition Abs_r1 = Body.m_171599_("Abs_r1", CubeListBuilder.m_171558_().m_171514_(12, 47).m_171480_().m_171488_(-1.0F, -2.5F, -0.5F, 2.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.4429F, 7.0502F, -1.6466F, 0.0612F, 0.0844F, 0.3107F));

        PartDefinition Abs_r2 = Body.m_171599_("Abs_r2", CubeListBuilder.m_171558_().m_171514_(12, 47).m_171488_(-1.0F, -2.5F, -0.5F, 2.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.4429F, 7.0502F, -1.6466F, 0.0612F, -0.0844F, -0.3107F));

        PartDefinition Ab5_r1 = Body.m_171599_("Ab5_r1", CubeListBuilder.m_171558_().m_171514_(27, 59).m_171480_().m_171488_(-2.5F, 0.0F, -0.5078F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3294F, 9.7968F, -1.5392F, -0.0131F, 0.0352F, -0.3053F));

        PartDefinition Ab5_r2 = Body.m_171599_("Ab5_r2", CubeListBuilder.m_171558_().m_171514_(27, 59).m_171488_(-2.5F, 0.0F, -0.5078F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3294F, 9.7968F, -1.5392F, -0.0131F, -0.0352F, 0.3053F));

        // Pec1_r1 and Pec1_r2 rotate only about y, by 0.48 and -0.48, at x ±0.4316.
        PartDefinition Pec1_r1 = Body.m_171599_("Pec1_r1", CubeListBuilder.m_171558_().m_171514_(23, 41).m_171480_().m_171488_(-0.275F, -1.85F, -0.649F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.4316F, 1.95F, -1.7786F, 0.0F, 0.48F, 0.0F));

        PartDefinition Pec1_r2 = Body.m_171599_("Pec1_r2", CubeListBuilder.m_171558_().m_171514_(22, 41).m_171488_(-0.725F, -1.85F, -0.649F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.4316F, 1.95F, -1.7786F, 0.0F, -0.48F, 0.0F));

        // Pec3_r1 and Pec3_r2 sit out at x ±3.7383 with z rotation ±1.0036. Pec3_r3 and Pec3_r4
        // are a 2-wide pair near the centre at x ∓0.8, with cube spans -0.475..1.525 and
        // -1.525..0.475.
        PartDefinition Pec3_r1 = Body.m_171599_("Pec3_r1", CubeListBuilder.m_171558_().m_171514_(0, 43).m_171480_().m_171488_(-0.4F, -0.65F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.7383F, 4.3226F, -2.15F, 0.0F, 0.0F, 1.0036F));

        PartDefinition Pec3_r2 = Body.m_171599_("Pec3_r2", CubeListBuilder.m_171558_().m_171514_(0, 43).m_171488_(-0.6F, -0.65F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.7383F, 4.3226F, -2.15F, 0.0F, 0.0F, -1.0036F));

        PartDefinition Pec3_r3 = Body.m_171599_("Pec3_r3", CubeListBuilder.m_171558_().m_171514_(0, 51).m_171488_(-0.475F, -0.7F, -0.3F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.8F, 4.525F, -2.262F, 0.1141F, -0.3265F, -0.8522F));

        PartDefinition Pec3_r4 = Body.m_171599_("Pec3_r4", CubeListBuilder.m_171558_().m_171514_(0, 51).m_171480_().m_171488_(-1.525F, -0.7F, -0.3F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.8F, 4.525F, -2.262F, 0.1141F, 0.3265F, 0.8522F));

        // The Pec9 pieces sit at the body's outer x, from ±3.96 to ±4.2612, and rotate only about
        // z. Pec9_r5 and Pec9_r6 use a cube from -0.5 to 0.5, which reflects onto itself, so the
        // two definitions differ only in pivot x, rotation sign and the m_171480_() bracket.
        PartDefinition Pec9_r1 = Body.m_171599_("Pec9_r1", CubeListBuilder.m_171558_().m_171514_(19, 32).m_171480_().m_171488_(-0.675F, -0.925F, -0.49F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.0954F, 4.228F, -2.2F, 0.0F, 0.0F, 0.3403F));

        PartDefinition Pec9_r2 = Body.m_171599_("Pec9_r2", CubeListBuilder.m_171558_().m_171514_(13, 32).m_171480_().m_171488_(-1.3F, -0.125F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.2612F, 2.6334F, -2.14F, 0.0F, 0.0F, -1.0123F));

        PartDefinition Pec9_r3 = Body.m_171599_("Pec9_r3", CubeListBuilder.m_171558_().m_171514_(13, 32).m_171488_(-0.7F, -0.125F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.2612F, 2.6334F, -2.14F, 0.0F, 0.0F, 1.0123F));

        PartDefinition Pec9_r4 = Body.m_171599_("Pec9_r4", CubeListBuilder.m_171558_().m_171514_(19, 32).m_171488_(-0.325F, -0.925F, -0.49F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.0954F, 4.228F, -2.2F, 0.0F, 0.0F, -0.3403F));

        PartDefinition Pec9_r5 = Body.m_171599_("Pec9_r5", CubeListBuilder.m_171558_().m_171514_(9, 35).m_171480_().m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.96F, 0.755F, -2.1F, 0.0F, 0.0F, 0.3927F));

        PartDefinition Pec9_r6 = Body.m_171599_("Pec9_r6", CubeListBuilder.m_171558_().m_171514_(9, 35).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.96F, 0.755F, -2.1F, 0.0F, 0.0F, -0.3927F));

        // The right arm holds its main 4-wide cube from x -3 and three detail cubes. Two of these
        // are 3x5x1 cubes at z 1.5 and z -2.5, and the third is a 1x5x3 cube at x -3.5 on the
        // arm's outer side.
        PartDefinition RightArm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
        .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(58, 30).m_171488_(-3.5F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
        .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The left arm reflects the right arm in x, and every cube is wrapped in m_171480_() …
        // m_171555_(false). Main cube -3..1 becomes -1..3, detail -2.5..0.5 becomes -0.5..2.5, and
        // -3.5..-2.5 becomes 2.5..3.5. The two z-offset cubes are listed in swapped order.
        PartDefinition LeftArm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
        .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
        .m_171514_(58, 30).m_171480_().m_171488_(2.5F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
        .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Both legs use the same cube from -2..2, which is symmetric in x, so the left leg differs
        // from the right only by the m_171480_() bracket.
        PartDefinition RightLeg = partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition LeftLeg = partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Returns the mesh itself, with the base humanoid parts plus everything added above. No
        // texture dimensions are set in this method.
        return meshdefinition;
    }

    /**
     * Runs the superclass posing first, then, for an armor stand only, overwrites every rotation
     * of six inherited parts and three positions with the stand's stored values. Because the
     * override comes after the super call, the stand's values win over whatever super set for
     * those fields; for any other entity the super result stands unchanged.
     */
    @Override
    public void m_6973_(final T entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch) {
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        // Armor stands drive the parts from their stored poses instead of the regular animation
        if (entity instanceof final ArmorStand armorStand) {
            // Each stored angle is multiplied by 0.017453292, which is π/180. A stored value of 90
            // therefore becomes about 1.5708 and a value of -45 becomes about -0.7854.
            this.f_102808_.f_104203_ = 0.017453292F * armorStand.m_31680_().m_123156_();
            this.f_102808_.f_104204_ = 0.017453292F * armorStand.m_31680_().m_123157_();
            this.f_102808_.f_104205_ = 0.017453292F * armorStand.m_31680_().m_123158_();
            // Along with f_102813_ and f_102814_ below, f_102808_ gets an explicit position here;
            // the other posed parts keep whatever position super left.
            this.f_102808_.m_104227_(0.0F, 1.0F, 0.0F);
            // f_102810_ takes all three angles from m_31685_, in the same m_123156_, m_123157_,
            // m_123158_ order that fills f_104203_, f_104204_ and f_104205_ on every part here.
            this.f_102810_.f_104203_ = 0.017453292F * armorStand.m_31685_().m_123156_();
            this.f_102810_.f_104204_ = 0.017453292F * armorStand.m_31685_().m_123157_();
            this.f_102810_.f_104205_ = 0.017453292F * armorStand.m_31685_().m_123158_();
            // f_102812_ reads m_31688_ and f_102811_ reads m_31689_. Swapping these pairings would
            // move each arm with the other arm's stored pose.
            this.f_102812_.f_104203_ = 0.017453292F * armorStand.m_31688_().m_123156_();
            this.f_102812_.f_104204_ = 0.017453292F * armorStand.m_31688_().m_123157_();
            this.f_102812_.f_104205_ = 0.017453292F * armorStand.m_31688_().m_123158_();
            this.f_102811_.f_104203_ = 0.017453292F * armorStand.m_31689_().m_123156_();
            this.f_102811_.f_104204_ = 0.017453292F * armorStand.m_31689_().m_123157_();
            this.f_102811_.f_104205_ = 0.017453292F * armorStand.m_31689_().m_123158_();
            this.f_102814_.f_104203_ = 0.017453292F * armorStand.m_31691_().m_123156_();
            this.f_102814_.f_104204_ = 0.017453292F * armorStand.m_31691_().m_123157_();
            this.f_102814_.f_104205_ = 0.017453292F * armorStand.m_31691_().m_123158_();
            // f_102814_ is placed at (1.9, 11.0, 0.0) and f_102813_ below at (-1.9, 11.0, 0.0);
            // the two positions differ only in the sign of x.
            this.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
            this.f_102813_.f_104203_ = 0.017453292F * armorStand.m_31694_().m_123156_();
            this.f_102813_.f_104204_ = 0.017453292F * armorStand.m_31694_().m_123157_();
            this.f_102813_.f_104205_ = 0.017453292F * armorStand.m_31694_().m_123158_();
            this.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
            // Copies f_102808_'s state into f_102809_. It has to run last, after f_102808_ has
            // received its stand rotations and position, or f_102809_ would keep the values from
            // before the override.
            this.f_102809_.m_104315_(this.f_102808_);
        }
    }

    /**
     * Makes this model match another HumanoidModel's pose: six scalar fields are assigned
     * directly, then seven parts copy their state from the corresponding parts of model. renderArm
     * calls this first, so the arm it draws follows the pose of the model passed in rather than
     * this model's last m_6973_ result.
     */
    public void copyPropertiesFrom(final HumanoidModel<T> model) {
        // These six fields are copied by plain assignment. For reference types, this model and the
        // source share the same objects afterwards.
        this.f_102608_ = model.f_102608_;
        this.f_102609_ = model.f_102609_;
        this.f_102610_ = model.f_102610_;
        this.f_102815_ = model.f_102815_;
        this.f_102816_ = model.f_102816_;
        this.f_102817_ = model.f_102817_;
        // Each part copies from its counterpart in the same slot; f_102809_ is copied from
        // model.f_102809_ here, not from f_102808_ as in the armor stand branch.
        this.f_102808_.m_104315_(model.f_102808_);
        this.f_102809_.m_104315_(model.f_102809_);
        this.f_102810_.m_104315_(model.f_102810_);
        this.f_102811_.m_104315_(model.f_102811_);
        this.f_102812_.m_104315_(model.f_102812_);
        this.f_102813_.m_104315_(model.f_102813_);
        this.f_102814_.m_104315_(model.f_102814_);
    }

    /**
     * Draws the six children fetched by name in the constructor, passing the caller's buffer,
     * light, overlay and colour through unchanged. It does not draw the inherited f_ part fields
     * that m_6973_ poses.
     */
    @Override
    public void m_7695_(final PoseStack poseStack, final VertexConsumer vertexConsumer, final int packedLight, final int packedOverlay, final float red, final float green, final float blue, final float alpha) {
        // Each call receives the same pose stack, so all six parts are drawn against the same
        // transform the caller set up.
        this.Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Draws one arm posed like model. The state is copied first, then f_102811_ is drawn for
     * HumanoidArm.RIGHT and f_102812_ for any other side. The overlay is fixed to
     * OverlayTexture.f_118083_ and alpha to 1.0F, whatever the caller uses elsewhere, and modelSet
     * is not consulted.
     */
    @Override
    public void renderArm(final EntityModelSet modelSet, final HumanoidArm side, final PoseStack poseStack, final VertexConsumer buffer, final int packedLightIn, final HumanoidModel<T> model, final float red, final float green, final float blue) {
        // Must precede the draw; without it the arm would render in whatever pose this model last
        // held, not model's.
        this.copyPropertiesFrom(model);
        // Only RIGHT selects f_102811_; LEFT and any other value fall through to f_102812_.
        if (side == HumanoidArm.RIGHT) {
            this.f_102811_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
        } else {
            this.f_102812_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
        }
    }
}
