/*
 * Defines a caped humanoid suit model with arm blades, built from a fixed mesh of boxes.
 * createMesh describes the geometry, and the constructors take a root part whose children carry
 * the same six limb names (the Entity constructor fetches that root through LAYER_LOCATION). The
 * constructors then apply the inflation and keep the six top-level limbs. Each frame m_6973_ poses
 * the parts, copying an armor stand's stored angles when the entity is one, and m_7695_ draws the
 * six limbs after first hiding both blades for a cloaked player. renderArm reuses another model's
 * pose to draw one arm, and the ICape methods supply the cape texture, a scale tweak and the rule
 * for hiding the cape.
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
import com.ralnonia.legends.utils.interfaces.ICustomEyeShape;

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

public class BatmanJLUModel<T extends LivingEntity> extends LegendsHumanoidModel<T> implements ICape, ICustomEyeShape {
    /**
     * Set only by the Entity constructor; the root-part constructor leaves it null, and since
     * instanceof is false for null, m_7695_ then skips the cloak check and leaves the blade flags
     * as they were.
     */
    private Entity entity;
    /**
     * Static key that the Entity constructor passes to the client model set to obtain its root
     * part, pairing this namespace and path with the "main" layer name.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes", "batman_jlu_model"), "main");
    	/**
    	 * An instance field rather than a static one, so each model holds its own
    	 * ResourceLocation; getCapeTexture returns it for every entity without looking at its
    	 * argument.
    	 */
    	private final ResourceLocation CAPE = new ResourceLocation("legends_superheroes", "textures/suits/batman_jlu/cape.png");

    /**
     * The six top-level limbs, resolved by name once in the constructor. m_7695_ draws exactly
     * these six, so a root child under any other name is not drawn by it.
     */
    private final ModelPart Head;
    private final ModelPart Body;
    private final ModelPart RightArm;
    private final ModelPart LeftArm;
    private final ModelPart RightLeg;
    private final ModelPart LeftLeg;

    /**
     * Constructor for rendering one particular entity: it resolves the root part through
     * LAYER_LOCATION, delegates to the root-part constructor, and only then stores the entity,
     * because Java requires the this(...) call to come first.
     */
    public BatmanJLUModel(Entity entity, float inflate) {
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), inflate);
        this.entity = entity;
    }
    
    /**
     * Main constructor. root must hold children named head, body, right_arm, left_arm, right_leg
     * and left_leg, the same names that createMesh gives its top-level parts.
     */
    public BatmanJLUModel(net.minecraft.client.model.geom.ModelPart root, float inflate) {
        // Java requires the super call first, so the parent receives root before the size pass
        // below changes its parts. The cast through Object in that pass lets each ModelPart be
        // treated as ILegendsModelPart; a part that does not implement it would throw
        // ClassCastException.
        super(root, RenderType::m_110446_);
        // Apply the inflation to every non-empty part
        root.m_171331_().filter(modelPart -> !modelPart.m_171326_())
                .forEach(modelPart -> ((ILegendsModelPart) (Object) modelPart).setSize(new CubeDeformation(inflate)
                ));
        // These string keys must match the names given to the top-level m_171599_ calls in
        // createMesh, so the two sides have to change together.
        Head = root.m_171324_("head");
        Body = root.m_171324_("body");
        RightArm = root.m_171324_("right_arm");
        LeftArm = root.m_171324_("left_arm");
        RightLeg = root.m_171324_("right_leg");
        LeftLeg = root.m_171324_("left_leg");
    }

    /**
     * Starts from the base humanoid mesh for cubeDeformation, then defines head, body, arms and
     * legs on its root, each with detail children. Every explicit box states its own
     * CubeDeformation (0.0 for all but one head shell at 0.5), so per-instance growth comes from
     * the constructor's inflate pass rather than from these boxes. Many details come in left/right
     * pairs: the partner negates the pivot x and the last two angle values but keeps the first,
     * e.g. Mask2_r1 at x 2.0 with (-0.1745, 0, -0.1745) against Mask1_r1 at x -2.0 with (-0.1745,
     * 0, 0.1745).
     */
    public static MeshDefinition createMesh(CubeDeformation cubeDeformation, boolean slim) {
        // The base mesh takes the caller's deformation and a fixed 0.0F second argument; the parts
        // below are then added on its root.
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(cubeDeformation, 0.0F);
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // Two 8×8×8 boxes share the corner (-4, -8, -4). The second uses deformation 0.5 and
        // texture origin (32, 0), so it draws as a slightly larger shell around the first. The two
        // 2×1×1 boxes at x -3 and x 1 span -3..-1 and 1..3, symmetric about x = 0, and their z of
        // -4.1 puts them 0.1 in front of the head's front face at -4.
        PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
                .m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F))
                .m_171514_(36, 37).m_171488_(-3.0F, -4.0F, -4.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(36, 37).m_171480_().m_171488_(1.0F, -4.0F, -4.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Mask13_r1 and Mask10_r1 form a pair at pivot x ±3.7369 with all angles zero. Their first
        // boxes start at -0.5119 and -0.4881, which are reflections of each other for a 1-wide box
        // (-0.5119 + 1 = 0.4881).
        PartDefinition Mask13_r1 = head.m_171599_("Mask13_r1", CubeListBuilder.m_171558_().m_171514_(0, 91).m_171480_().m_171488_(-0.5119F, -6.125F, -3.0F, 1.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(8, 86).m_171480_().m_171488_(-0.5F, -2.1F, -2.05F, 1.0F, 8.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(21, 82).m_171480_().m_171488_(-0.5F, -2.1F, -4.05F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.7369F, -5.6898F, -0.125F, 0.0F, 0.0F, 0.0F));

        PartDefinition Mask10_r1 = head.m_171599_("Mask10_r1", CubeListBuilder.m_171558_().m_171514_(0, 91).m_171488_(-0.4881F, -6.125F, -3.0F, 1.0F, 4.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(21, 82).m_171488_(-0.5F, -2.1F, -4.05F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(8, 86).m_171488_(-0.5F, -2.1F, -2.05F, 1.0F, 8.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.7369F, -5.6898F, -0.125F, 0.0F, 0.0F, 0.0F));

        // Single centred plate: the pivot x of -2.0 plus the box start of -1.5 puts its left edge
        // at -3.5, and a width of 7 ends it at 3.5, so it spans the face symmetrically even though
        // the pivot is off-centre.
        PartDefinition Mask7_r1 = head.m_171599_("Mask7_r1", CubeListBuilder.m_171558_().m_171514_(0, 72).m_171488_(-1.5F, -5.175F, -0.475F, 7.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -2.5F, -3.6F, 0.0F, 0.0F, 0.0F));

        // Box starts -2.055 here and -1.945 in Mask1_r1 are reflections for width 4 (-2.055 + 4 =
        // 1.945), matching the mirrored pivots x 2.0 and -2.0.
        PartDefinition Mask2_r1 = head.m_171599_("Mask2_r1", CubeListBuilder.m_171558_().m_171514_(23, 55).m_171480_().m_171488_(-2.055F, -0.825F, -0.55F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.0F, -2.5F, -3.6F, -0.1745F, 0.0F, -0.1745F));

        PartDefinition Mask1_r1 = head.m_171599_("Mask1_r1", CubeListBuilder.m_171558_().m_171514_(23, 55).m_171488_(-1.945F, -0.825F, -0.55F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -2.5F, -3.6F, -0.1745F, 0.0F, 0.1745F));

        // The eight Glare children form four mirrored pairs: r1/r6, r2/r5, r3/r7 and r4/r8. Each
        // pair has opposite pivot x and the last two angle values negated. All eight hang from
        // head, so they follow its pose.
        PartDefinition Glare1_r1 = head.m_171599_("Glare1_r1", CubeListBuilder.m_171558_().m_171514_(25, 37).m_171480_().m_171488_(-1.0F, -0.5F, -0.4851F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.7082F, -3.5808F, -3.5249F, 0.2588F, 0.0F, 0.3399F));

        PartDefinition Glare1_r2 = head.m_171599_("Glare1_r2", CubeListBuilder.m_171558_().m_171514_(25, 37).m_171480_().m_171488_(-0.55F, -0.45F, -0.529F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.489F, -3.9253F, -3.499F, 0.2587F, 0.0161F, 0.3511F));

        PartDefinition Glare1_r3 = head.m_171599_("Glare1_r3", CubeListBuilder.m_171558_().m_171514_(26, 37).m_171488_(-0.515F, -0.325F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.2098F, -3.5254F, -3.5375F, -0.1246F, -0.2858F, -0.9409F));

        // r4 and r8 are the only Glare boxes two units tall; r4 starts at x -0.585 and r8 at
        // -0.415, reflections for a width of 1.
        PartDefinition Glare1_r4 = head.m_171599_("Glare1_r4", CubeListBuilder.m_171558_().m_171514_(26, 37).m_171480_().m_171488_(-0.585F, -1.35F, -0.425F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.7652F, -3.5254F, -3.6125F, -0.0134F, 0.2622F, 0.8063F));

        PartDefinition Glare1_r5 = head.m_171599_("Glare1_r5", CubeListBuilder.m_171558_().m_171514_(25, 37).m_171488_(-0.45F, -0.45F, -0.529F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.489F, -3.9253F, -3.499F, 0.2587F, -0.0161F, -0.3511F));

        PartDefinition Glare1_r6 = head.m_171599_("Glare1_r6", CubeListBuilder.m_171558_().m_171514_(25, 37).m_171488_(-1.0F, -0.5F, -0.4851F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.7082F, -3.5808F, -3.5249F, 0.2588F, 0.0F, -0.3399F));

        PartDefinition Glare1_r7 = head.m_171599_("Glare1_r7", CubeListBuilder.m_171558_().m_171514_(26, 37).m_171480_().m_171488_(-0.485F, -0.325F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.2098F, -3.5254F, -3.5375F, -0.1246F, 0.2858F, 0.9409F));

        PartDefinition Glare1_r8 = head.m_171599_("Glare1_r8", CubeListBuilder.m_171558_().m_171514_(26, 37).m_171488_(-0.415F, -1.35F, -0.425F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.7652F, -3.5254F, -3.6125F, -0.0134F, -0.2622F, -0.8063F));

        // Base torso box 8×12×4 from (-4, 0, -2), then detail boxes. The belt is an 8×2×1 front
        // strip at z -2.25 and a matching back strip at 1.25, both at y 9.025, closed by 1×2×4
        // side pieces at x 3.25 and -4.25. The 1-unit rim at y 11.025 ends at 12.025, just past
        // the 12-unit torso's bottom edge.
        PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 52).m_171488_(-4.025F, 0.35F, -2.6F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 52).m_171480_().m_171488_(0.025F, 0.35F, -2.6F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 65).m_171488_(-4.025F, 4.35F, -2.6F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 65).m_171480_().m_171488_(2.025F, 4.35F, -2.6F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(14, 52).m_171488_(-4.35F, 0.85F, -2.575F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(14, 52).m_171480_().m_171488_(3.35F, 0.85F, -2.575F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 83).m_171488_(-0.5F, 0.95F, -2.775F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(17, 80).m_171488_(-1.5F, 1.75F, -2.75F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(6, 87).m_171488_(-1.5F, 8.5F, -2.75F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(6, 48).m_171488_(-4.0F, 9.025F, -2.25F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(9, 79).m_171488_(-3.575F, 8.5F, -2.675F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(9, 79).m_171480_().m_171488_(1.725F, 8.5F, -2.75F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(26, 59).m_171488_(3.25F, 9.025F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(26, 59).m_171480_().m_171488_(-4.25F, 9.025F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(6, 48).m_171488_(-4.0F, 9.025F, 1.25F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(49, 64).m_171488_(-4.5F, -0.95F, -2.475F, 9.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(44, 69).m_171488_(-4.5F, -0.95F, -1.475F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(70, 62).m_171488_(-4.5F, -0.95F, 1.525F, 9.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(44, 69).m_171480_().m_171488_(2.5F, -0.95F, -1.475F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(120, 60).m_171488_(-4.0F, 11.025F, -2.1F, 8.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(120, 60).m_171488_(-4.0F, 11.025F, 1.1F, 8.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(112, 60).m_171488_(-4.1F, 11.025F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(112, 60).m_171480_().m_171488_(3.1F, 11.025F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Bar behind the torso: pivot z 3.025 places its 2-deep box (-1.25..0.75) at about
        // 1.775..3.775, mostly behind the back face at z 2, with first angle -0.1309.
        PartDefinition CapeTop11_r1 = Body.m_171599_("CapeTop11_r1", CubeListBuilder.m_171558_().m_171514_(93, 59).m_171488_(-4.0F, -1.25F, -1.25F, 8.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.05F, 3.025F, -0.1309F, 0.0F, 0.0F));

        // CapeTop10_r1 and CapeTop6_r1 are a pair: box starts -2.5 and -1.5 with width 4 give
        // -2.5..1.5 and -1.5..2.5, mirror images about their pivots at x -2.4772 and 2.4772.
        PartDefinition CapeTop10_r1 = Body.m_171599_("CapeTop10_r1", CubeListBuilder.m_171558_().m_171514_(39, 60).m_171488_(-2.5F, -1.0F, -0.475F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.4772F, 0.6523F, -2.475F, 0.0F, 0.0F, -0.3054F));

        PartDefinition CapeTop6_r1 = Body.m_171599_("CapeTop6_r1", CubeListBuilder.m_171558_().m_171514_(39, 60).m_171480_().m_171488_(-1.5F, -1.0F, -0.475F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.4772F, 0.6523F, -2.475F, 0.0F, 0.0F, 0.3054F));

        // Pair of 5×1×7 boxes whose starts -2.475 and -2.525 reflect for width 5 (-2.475 + 5 =
        // 2.525), at pivots x ∓2.925 with last angle ∓0.0873.
        PartDefinition CapeTop4_r1 = Body.m_171599_("CapeTop4_r1", CubeListBuilder.m_171558_().m_171514_(22, 67).m_171488_(-2.475F, -0.35F, -0.525F, 5.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.925F, -0.35F, -2.475F, 0.0F, 0.0F, -0.0873F));

        PartDefinition CapeTop3_r1 = Body.m_171599_("CapeTop3_r1", CubeListBuilder.m_171558_().m_171514_(22, 67).m_171480_().m_171488_(-2.525F, -0.35F, -0.525F, 5.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.925F, -0.35F, -2.475F, 0.0F, 0.0F, 0.0873F));

        PartDefinition CapeTop2_r1 = Body.m_171599_("CapeTop2_r1", CubeListBuilder.m_171558_().m_171514_(54, 60).m_171488_(-3.45F, -0.775F, 1.525F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5F, 0.5F, -4.5F, 0.0F, 0.0F, -0.4363F));

        PartDefinition CapeTop1_r1 = Body.m_171599_("CapeTop1_r1", CubeListBuilder.m_171558_().m_171514_(54, 60).m_171480_().m_171488_(-1.55F, -0.775F, 1.525F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.5F, 0.5F, -4.5F, 0.0F, 0.0F, 0.4363F));

        // Belt6_r1 and Belt5_r1 reuse the 2×3×1 texture cell (9, 79) that already appears twice in
        // the body list, placed at pivots x ±2.1 with second angle ∓0.5236.
        PartDefinition Belt6_r1 = Body.m_171599_("Belt6_r1", CubeListBuilder.m_171558_().m_171514_(9, 79).m_171480_().m_171488_(1.525F, -1.5F, -1.075F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.1F, 10.0F, -2.25F, 0.0F, -0.5236F, 0.0F));

        PartDefinition Belt5_r1 = Body.m_171599_("Belt5_r1", CubeListBuilder.m_171558_().m_171514_(9, 79).m_171488_(-3.15F, -1.5F, -1.075F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.1F, 10.0F, -2.25F, 0.0F, 0.5236F, 0.0F));

        // Logo15_r1 and Logo15_r2 each hold two 1-unit boxes 0.65 apart (-1.35 and -0.7; -0.3 and
        // 0.35), mirrored across pivots at x ∓2.2427.
        PartDefinition Logo15_r1 = Body.m_171599_("Logo15_r1", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171488_(-1.35F, -0.225F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 83).m_171488_(-0.7F, -0.225F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.2427F, 2.4073F, -1.9355F, -0.3375F, 0.0174F, -0.2089F));

        PartDefinition Logo15_r2 = Body.m_171599_("Logo15_r2", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171480_().m_171488_(-0.3F, -0.225F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 83).m_171480_().m_171488_(0.35F, -0.225F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.2427F, 2.4073F, -1.9355F, -0.3375F, -0.0174F, 0.2089F));

        // Each Logo13 child stacks a 1×1×1 box and a 1×2×1 box at the same x; their y ranges
        // -0.575..0.425 and -0.325..1.675 overlap between -0.325 and 0.425.
        PartDefinition Logo13_r1 = Body.m_171599_("Logo13_r1", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171480_().m_171488_(-0.5F, -0.325F, -0.5123F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 83).m_171480_().m_171488_(-0.5F, -0.575F, -0.5123F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.4637F, 1.7617F, -2.0327F, 0.0153F, 0.3129F, -0.4408F));

        PartDefinition Logo13_r2 = Body.m_171599_("Logo13_r2", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171488_(-0.5F, -0.575F, -0.5123F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 83).m_171488_(-0.5F, -0.325F, -0.5123F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.4637F, 1.7617F, -2.0327F, 0.0153F, -0.3129F, 0.4408F));

        PartDefinition Logo9_r1 = Body.m_171599_("Logo9_r1", CubeListBuilder.m_171558_().m_171514_(0, 79).m_171480_().m_171488_(-1.025F, -0.5F, -0.525F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.9605F, 1.8113F, -2.043F, 0.2745F, -0.0626F, -0.5222F));

        PartDefinition Logo11_r1 = Body.m_171599_("Logo11_r1", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171480_().m_171488_(-0.325F, -0.175F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.4585F, 2.6857F, -2.2F, 0.0F, 0.0F, 0.3054F));

        PartDefinition Logo11_r2 = Body.m_171599_("Logo11_r2", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171488_(-0.675F, -0.175F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.4585F, 2.6857F, -2.2F, 0.0F, 0.0F, -0.3054F));

        PartDefinition Logo9_r2 = Body.m_171599_("Logo9_r2", CubeListBuilder.m_171558_().m_171514_(0, 79).m_171488_(-0.975F, -0.5F, -0.525F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.9605F, 1.8113F, -2.043F, 0.2745F, 0.0626F, 0.5222F));

        // Logo8_r1 and Logo7_r1 sit only 0.1471 either side of x 0, with last angles 0.7854 and
        // -0.7854, so the two boxes meet near the centre line.
        PartDefinition Logo8_r1 = Body.m_171599_("Logo8_r1", CubeListBuilder.m_171558_().m_171514_(0, 79).m_171488_(-1.475F, -0.58F, -0.55F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.1471F, 3.6482F, -2.091F, -0.1745F, 0.0F, 0.7854F));

        PartDefinition Logo7_r1 = Body.m_171599_("Logo7_r1", CubeListBuilder.m_171558_().m_171514_(0, 79).m_171480_().m_171488_(-0.525F, -0.58F, -0.55F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.1471F, 3.6482F, -2.091F, -0.1745F, 0.0F, -0.7854F));

        // Logo6_r1 and Logo5_r1 share one pivot (0, 2.25, -2.225) and differ only in box start,
        // texture cell and the sign of the last angle, so they fan out from the same point.
        PartDefinition Logo6_r1 = Body.m_171599_("Logo6_r1", CubeListBuilder.m_171558_().m_171514_(17, 80).m_171480_().m_171488_(-0.75F, 0.325F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 2.25F, -2.225F, 0.0F, 0.0F, -0.5236F));

        PartDefinition Logo5_r1 = Body.m_171599_("Logo5_r1", CubeListBuilder.m_171558_().m_171514_(18, 80).m_171488_(-1.25F, 0.325F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.25F, -2.225F, 0.0F, 0.0F, 0.5236F));

        PartDefinition Logo3_r1 = Body.m_171599_("Logo3_r1", CubeListBuilder.m_171558_().m_171514_(0, 88).m_171480_().m_171488_(-0.525F, -0.475F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.3443F, 0.9076F, -1.9762F, -0.1309F, 0.6109F, 0.0F));

        PartDefinition Logo2_r1 = Body.m_171599_("Logo2_r1", CubeListBuilder.m_171558_().m_171514_(0, 88).m_171488_(-0.475F, -0.475F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.3443F, 0.9076F, -1.9762F, -0.1309F, -0.6109F, 0.0F));

        // Pec8_r1 and Pec6_r1 mirror each other at pivots x ±1.3069, y 4.4901, each holding a
        // 2-wide and a 1-wide box with last angle ±0.48.
        PartDefinition Pec8_r1 = Body.m_171599_("Pec8_r1", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171480_().m_171488_(-1.175F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 60).m_171480_().m_171488_(0.025F, -0.585F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3069F, 4.4901F, -2.075F, 0.0F, 0.0F, 0.48F));

        PartDefinition Pec6_r1 = Body.m_171599_("Pec6_r1", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171488_(-1.025F, -0.585F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 60).m_171488_(-0.825F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3069F, 4.4901F, -2.075F, 0.0F, 0.0F, -0.48F));

        // Base arm box from x -3, 4 wide, covers -3..1. The 3×5×1 pads at z -2.4 and 1.5 straddle
        // the arm's front and back faces at -2 and 2. The 1×5×3 plate at x -3.4 spans -3.4..-2.4,
        // reaching 0.4 past the outer face.
        PartDefinition RightArm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, -2.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(58, 30).m_171488_(-3.4F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Seven of the nine LCapeTop children on this arm have pivot (0, 0, 0), so only their
        // angles and box coordinates place them relative to the arm origin; LCapeTop10_r1 and
        // LCapeTop6_r1 are the two with offsets.
        PartDefinition LCapeTop12_r1 = RightArm.m_171599_("LCapeTop12_r1", CubeListBuilder.m_171558_().m_171514_(92, 42).m_171488_(0.475F, -2.1F, 2.075F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(86, 37).m_171488_(-1.525F, -2.1F, -2.925F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.041F, -0.0149F, -0.3488F));

        PartDefinition LCapeTop11_r1 = RightArm.m_171599_("LCapeTop11_r1", CubeListBuilder.m_171558_().m_171514_(71, 57).m_171488_(-0.075F, -2.075F, -2.85F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0395F, -0.0184F, -0.3927F));

        // This pivot (-1.5935, 1.7639, 2.4975) is the same point used for CapeCounter below.
        PartDefinition LCapeTop10_r1 = RightArm.m_171599_("LCapeTop10_r1", CubeListBuilder.m_171558_().m_171514_(56, 42).m_171488_(-0.4F, -5.45F, -0.525F, 2.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5935F, 1.7639F, 2.4975F, -0.0357F, 0.025F, 0.6537F));

        PartDefinition LCapeTop9_r1 = RightArm.m_171599_("LCapeTop9_r1", CubeListBuilder.m_171558_().m_171514_(56, 42).m_171488_(-3.575F, -0.275F, 2.15F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0433F, -0.0057F, -0.0875F));

        PartDefinition LCapeTop8_r1 = RightArm.m_171599_("LCapeTop8_r1", CubeListBuilder.m_171558_().m_171514_(43, 53).m_171488_(-4.1F, 1.05F, 0.1F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(111, 38).m_171488_(-4.125F, 0.35F, -2.9F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(79, 49).m_171488_(-4.125F, -0.65F, -2.9F, 5.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.041F, -0.0149F, -0.3055F));

        PartDefinition LCapeTop6_r1 = RightArm.m_171599_("LCapeTop6_r1", CubeListBuilder.m_171558_().m_171514_(70, 27).m_171488_(-0.775F, -0.05F, -2.85F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.9687F, 2.212F, -0.012F, -0.3001F, -0.0083F, -0.2588F));

        PartDefinition LCapeTop5_r1 = RightArm.m_171599_("LCapeTop5_r1", CubeListBuilder.m_171558_().m_171514_(65, 36).m_171488_(-4.075F, -2.025F, -2.875F, 3.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0436F, 0.0019F, 0.0868F));

        PartDefinition LCapeTop2_r1 = RightArm.m_171599_("LCapeTop2_r1", CubeListBuilder.m_171558_().m_171514_(60, 53).m_171488_(-4.225F, -0.475F, -2.95F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0378F, -0.0218F, -0.5236F));

        PartDefinition LCapeTop1_r1 = RightArm.m_171599_("LCapeTop1_r1", CubeListBuilder.m_171558_().m_171514_(104, 49).m_171488_(-4.0F, -2.325F, -2.95F, 4.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0436F, 0.0019F, 0.0436F));

        // Blade1_r1 is fetched by this exact name in m_7695_ to toggle its visibility, so a rename
        // must be made in both places. Its pivot x of -4.5 lies outside the arm's outer face at
        // -3.
        PartDefinition Blade1_r1 = RightArm.m_171599_("Blade1_r1", CubeListBuilder.m_171558_().m_171514_(44, 44).m_171488_(-2.1F, -3.5F, -0.5F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.5F, 7.0F, 0.5F, 0.0F, 0.0F, 0.1745F));

        // CapeCounter has an empty box list and only a position; its two children are placed
        // relative to this pivot. Only the right arm has it, so the arms differ in child count.
        PartDefinition CapeCounter = RightArm.m_171599_("CapeCounter", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.5935F, 1.7639F, 2.4975F));

        // cc2_r1 is the largest box on the arm, 18×4×4, running from x -2.4 to 15.6 in its own
        // frame; cc1_r1 below is a 12×6×1 panel from -0.4 to 11.6.
        PartDefinition cc2_r1 = CapeCounter.m_171599_("cc2_r1", CubeListBuilder.m_171558_().m_171514_(81, 119).m_171488_(-2.4F, -3.45F, -3.525F, 18.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, -4.4F, 0.0F, 0.8311F, 0.066F, -0.0841F));

        PartDefinition cc1_r1 = CapeCounter.m_171599_("cc1_r1", CubeListBuilder.m_171558_().m_171514_(93, 109).m_171488_(-0.4F, -5.45F, -0.525F, 12.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, 1.5F, -0.25F, -0.043F, -0.0076F, -0.1311F));

        // Mirrors the right arm: the base box from x -1 spans -1..3 against the right's -3..1, and
        // the outer plate spans 2.4..3.4 against -3.4..-2.4.
        PartDefinition LeftArm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, -2.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(58, 30).m_171480_().m_171488_(2.4F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Left counterpart looked up by name in m_7695_; pivot x 4.5 and last angle -0.1745 mirror
        // Blade1_r1's -4.5 and 0.1745.
        PartDefinition Blade1_r2 = LeftArm.m_171599_("Blade1_r2", CubeListBuilder.m_171558_().m_171514_(44, 44).m_171480_().m_171488_(-1.9F, -3.5F, -0.5F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.5F, 7.0F, 0.5F, 0.0F, 0.0F, -0.1745F));

        // The left LCapeTop children mirror the right list one for one, with pivot x and the last
        // two angle values negated, e.g. (-0.041, 0.0149, 0.3488) here against (-0.041, -0.0149,
        // -0.3488).
        PartDefinition LCapeTop12_r2 = LeftArm.m_171599_("LCapeTop12_r2", CubeListBuilder.m_171558_().m_171514_(92, 42).m_171480_().m_171488_(-1.475F, -2.1F, 2.075F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(86, 37).m_171480_().m_171488_(-0.475F, -2.1F, -2.925F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.041F, 0.0149F, 0.3488F));

        PartDefinition LCapeTop11_r2 = LeftArm.m_171599_("LCapeTop11_r2", CubeListBuilder.m_171558_().m_171514_(71, 57).m_171480_().m_171488_(-0.925F, -2.075F, -2.85F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0395F, 0.0184F, 0.3927F));

        PartDefinition LCapeTop10_r2 = LeftArm.m_171599_("LCapeTop10_r2", CubeListBuilder.m_171558_().m_171514_(56, 42).m_171480_().m_171488_(-1.6F, -5.45F, -0.525F, 2.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.5935F, 1.7639F, 2.4975F, -0.0357F, -0.025F, -0.6537F));

        PartDefinition LCapeTop9_r2 = LeftArm.m_171599_("LCapeTop9_r2", CubeListBuilder.m_171558_().m_171514_(56, 42).m_171480_().m_171488_(1.575F, -0.275F, 2.15F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0433F, 0.0057F, 0.0875F));

        PartDefinition LCapeTop8_r2 = LeftArm.m_171599_("LCapeTop8_r2", CubeListBuilder.m_171558_().m_171514_(43, 53).m_171480_().m_171488_(3.1F, 1.05F, 0.1F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(111, 38).m_171480_().m_171488_(3.125F, 0.35F, -2.9F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(79, 49).m_171480_().m_171488_(-0.875F, -0.65F, -2.9F, 5.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.041F, 0.0149F, 0.3055F));

        PartDefinition LCapeTop6_r2 = LeftArm.m_171599_("LCapeTop6_r2", CubeListBuilder.m_171558_().m_171514_(70, 27).m_171480_().m_171488_(-0.225F, -0.05F, -2.85F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.9687F, 2.212F, -0.012F, -0.3001F, 0.0083F, 0.2588F));

        PartDefinition LCapeTop5_r2 = LeftArm.m_171599_("LCapeTop5_r2", CubeListBuilder.m_171558_().m_171514_(65, 36).m_171480_().m_171488_(1.075F, -2.025F, -2.875F, 3.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0436F, -0.0019F, -0.0868F));

        PartDefinition LCapeTop2_r2 = LeftArm.m_171599_("LCapeTop2_r2", CubeListBuilder.m_171558_().m_171514_(60, 53).m_171480_().m_171488_(-0.775F, -0.475F, -2.95F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0378F, 0.0218F, 0.5236F));

        PartDefinition LCapeTop1_r2 = LeftArm.m_171599_("LCapeTop1_r2", CubeListBuilder.m_171558_().m_171514_(104, 49).m_171480_().m_171488_(0.0F, -2.325F, -2.95F, 4.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0436F, -0.0019F, -0.0436F));

        // Leg base 4×12×4 from (-2, 0, -2), with trim boxes between y 0 and 3. The boot starts at
        // y 6.975: a 4×5×1 front plate at z -2.25 and 1×5×2 side plates at x -2.25 and 1.25, all
        // ending at 11.975, 0.025 short of the leg's bottom edge.
        PartDefinition RightLeg = partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(74, 51).m_171488_(1.0F, 0.0F, -2.125F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(87, 58).m_171488_(-2.0F, 0.0F, -2.1F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(100, 51).m_171488_(-0.475F, 1.0F, -2.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(70, 45).m_171488_(-2.1F, 0.0F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(78, 58).m_171488_(-2.0F, 0.0F, 1.1F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(100, 49).m_171488_(-0.475F, 1.0F, 1.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(74, 51).m_171488_(1.0F, 0.0F, 1.125F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(127, 51).m_171488_(1.1F, 0.0F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(140, 50).m_171488_(-2.0F, 6.975F, -2.25F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(133, 41).m_171488_(-2.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(133, 41).m_171480_().m_171488_(1.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Boot6_r1 is a 2×2×1 box at the boot's top edge, y 6.975, with last angle 0.7854.
        // Boot2_r1 and Boot1_r1 mirror each other within this one leg: pivots x ±0.757, angles (0,
        // ±0.2618, ∓0.7418).
        PartDefinition Boot6_r1 = RightLeg.m_171599_("Boot6_r1", CubeListBuilder.m_171558_().m_171514_(142, 43).m_171488_(-1.0F, -1.0F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.025F, 6.975F, -1.7F, 0.0F, 0.0F, 0.7854F));

        PartDefinition Boot2_r1 = RightLeg.m_171599_("Boot2_r1", CubeListBuilder.m_171558_().m_171514_(142, 61).m_171488_(-0.725F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.757F, 5.8314F, -1.517F, 0.0F, 0.2618F, -0.7418F));

        PartDefinition Boot1_r1 = RightLeg.m_171599_("Boot1_r1", CubeListBuilder.m_171558_().m_171514_(142, 61).m_171488_(-0.275F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.757F, 5.8314F, -1.517F, 0.0F, -0.2618F, 0.7418F));

        // Four boxes on one pivot (0.5, 2.5, 1.6) with last angle 0.5847. The box z starts
        // -0.55/-0.525 and -3.65/-3.675 lie 3.1 and 3.15 apart, one pair at the back of the leg
        // and one at the front.
        PartDefinition Undies11_r1 = RightLeg.m_171599_("Undies11_r1", CubeListBuilder.m_171558_().m_171514_(65, 47).m_171488_(-2.9F, -0.875F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(53, 56).m_171488_(-2.3F, -0.875F, -0.525F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(65, 47).m_171488_(-2.9F, -0.875F, -3.65F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(62, 56).m_171488_(-2.3F, -0.875F, -3.675F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, 2.5F, 1.6F, 0.0F, 0.0F, 0.5847F));

        // Mirrors the right leg's x ranges, e.g. the 1×3×1 strip here spans -2..-1 against the
        // right leg's 1..2.
        PartDefinition LeftLeg = partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(74, 51).m_171480_().m_171488_(-2.0F, 0.0F, -2.125F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(78, 58).m_171480_().m_171488_(-1.0F, 0.0F, -2.1F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(100, 49).m_171480_().m_171488_(-1.525F, 1.0F, -2.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(70, 45).m_171480_().m_171488_(1.1F, 0.0F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(78, 58).m_171480_().m_171488_(-1.0F, 0.0F, 1.1F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(100, 49).m_171480_().m_171488_(-1.525F, 1.0F, 1.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(74, 51).m_171480_().m_171488_(-2.0F, 0.0F, 1.125F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(127, 51).m_171480_().m_171488_(-2.1F, 0.0F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(140, 50).m_171480_().m_171488_(-2.0F, 6.975F, -2.25F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(133, 41).m_171480_().m_171488_(1.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(133, 41).m_171480_().m_171488_(-2.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Mirrors Boot6_r1: pivot x 0.025 against -0.025 and last angle -0.7854 against 0.7854.
        PartDefinition Boot6_r2 = LeftLeg.m_171599_("Boot6_r2", CubeListBuilder.m_171558_().m_171514_(142, 43).m_171480_().m_171488_(-1.0F, -1.0F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.025F, 6.975F, -1.7F, 0.0F, 0.0F, -0.7854F));

        PartDefinition Boot2_r2 = LeftLeg.m_171599_("Boot2_r2", CubeListBuilder.m_171558_().m_171514_(142, 61).m_171480_().m_171488_(-0.275F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.757F, 5.8314F, -1.517F, 0.0F, -0.2618F, 0.7418F));

        PartDefinition Boot1_r2 = LeftLeg.m_171599_("Boot1_r2", CubeListBuilder.m_171558_().m_171514_(142, 61).m_171480_().m_171488_(-0.725F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.757F, 5.8314F, -1.517F, 0.0F, 0.2618F, -0.7418F));

        // Mirrors Undies11_r1: pivot x -0.5 and last angle -0.5847. The 1-wide box start of 1.9
        // reflects -2.9 (-2.9 + 1 = -1.9).
        PartDefinition Undies11_r2 = LeftLeg.m_171599_("Undies11_r2", CubeListBuilder.m_171558_().m_171514_(65, 47).m_171480_().m_171488_(1.9F, -0.875F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(53, 56).m_171480_().m_171488_(-0.7F, -0.875F, -0.525F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(65, 47).m_171480_().m_171488_(1.9F, -0.875F, -3.65F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(53, 56).m_171480_().m_171488_(-0.7F, -0.875F, -3.675F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.5F, 2.5F, 1.6F, 0.0F, 0.0F, -0.5847F));
        return meshdefinition;
    }

    /**
     * Calls the parent first so the usual limb angles are computed, then overwrites them for armor
     * stands only; for any other entity the parent's result stands unchanged.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        // Copy the armor stand's configured pose onto the model
        if (entity instanceof ArmorStand armorStand) {
            // 0.017453292 is π/180, turning a degree value into radians: a stored 90 becomes 90 ×
            // 0.017453292 ≈ 1.5708. Each of the six parts takes three values from its own stand
            // getter and writes them to f_104203_, f_104204_ and f_104205_ in that order.
            this.f_102808_.f_104203_ = 0.017453292F * armorStand.m_31680_().m_123156_();
            this.f_102808_.f_104204_ = 0.017453292F * armorStand.m_31680_().m_123157_();
            this.f_102808_.f_104205_ = 0.017453292F * armorStand.m_31680_().m_123158_();
            // f_102808_, f_102814_ and f_102813_ also receive constants through m_104227_: (0, 1,
            // 0), (1.9, 11, 0) and (-1.9, 11, 0). The last two mirror each other in x, and none of
            // these values depends on the stand; f_102810_, f_102812_ and f_102811_ get no such
            // call.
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
            this.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
            this.f_102813_.f_104203_ = 0.017453292F * armorStand.m_31694_().m_123156_();
            this.f_102813_.f_104204_ = 0.017453292F * armorStand.m_31694_().m_123157_();
            this.f_102813_.f_104205_ = 0.017453292F * armorStand.m_31694_().m_123158_();
            this.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
            // Runs last so that f_102809_ is handed f_102808_ after this frame's stand angles and
            // the m_104227_ call are applied; placed earlier, it would receive the values left by
            // the parent call.
            this.f_102809_.m_104315_(this.f_102808_);
        }
    }

    /**
     * Helper that renderArm calls before drawing. It takes six scalar fields from model and passes
     * each of model's seven parts to m_104315_ on the matching field of this model. A null model
     * throws NullPointerException at the first field read.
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
     * Draws only the six stored limbs, in head, body, arms, legs order, each with the caller's
     * light, overlay and colour. For a player the blade flag is recomputed on every call, so the
     * blades come back as soon as the cloak ends. For any other or null entity, the flag keeps
     * whatever value it last had.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // The chained assignment below writes one boolean into f_104207_ of both blades, so they
        // always share the same visibility.
        if (entity instanceof AbstractClientPlayer player) {
            // Arm blades are hidden while the player is cloaked
            RightArm.m_171324_("Blade1_r1").f_104207_ = LeftArm.m_171324_("Blade1_r2").f_104207_ = !PlayerHelper.isCloaked(player);
        }
        Head.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        Body.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);

        RightArm.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        LeftArm.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);


        RightLeg.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        LeftLeg.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);

    }

    /**
     * copyPropertiesFrom runs first so the chosen arm matches model's current pose. Overlay is
     * always OverlayTexture.f_118083_ and alpha is always 1.0, whatever the caller uses elsewhere.
     * HumanoidArm.RIGHT selects f_102811_; any other value, including LEFT or null, falls to the
     * else branch and selects f_102812_.
     */
    @Override
    public void renderArm(EntityModelSet modelSet, HumanoidArm hand, PoseStack poseStack, VertexConsumer buffer, int packedLight, HumanoidModel<T> model, float red, float green, float blue) {
        this.copyPropertiesFrom(model);
        if (hand == HumanoidArm.RIGHT) {
            this.f_102811_.m_104306_(poseStack, buffer, packedLight, OverlayTexture.f_118083_, red, green, blue, 1.0F);
        } else {
            this.f_102812_.m_104306_(poseStack, buffer, packedLight, OverlayTexture.f_118083_, red, green, blue, 1.0F);
        }
    }

    @Override
    public ResourceLocation getCapeTexture(LivingEntity entity) {
        return CAPE;
    }

    @Override
    public Vector2f getCapeScaleModifier() {
        // Builds a new Vector2f on each call with 0.1 and 0.0, so no instance is shared between
        // callers.
        return new Vector2f(0.1f, 0.0f);
    }

    @Override
    public boolean isCapeHidden(LivingEntity livingEntity) {
        // Gliding hides the cape for any entity type, and it returns true before the cloak check
        // runs. Otherwise only a Player that PlayerHelper reports as cloaked hides it, so a
        // non-player that is not gliding always shows its cape.
        return EntityHelper.isGliding(livingEntity) || (livingEntity instanceof Player player && PlayerHelper.isCloaked(player));
    }

}
