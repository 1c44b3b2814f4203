/*
 * Builds, poses and draws a suit model that fits over a humanoid body. createMesh starts from the
 * parent's humanoid mesh. It then adds six top-level parts named head, body, right_arm, left_arm,
 * right_leg and left_leg, each made of a base box, extra detail cubes and angled child parts. The
 * root-based constructor reads those six parts back from a baked root by the same names, and gives
 * each filtered part of the root a CubeDeformation made from its size argument. m_6973_ lets the
 * parent pose the parts and, for armor stands only, replaces the angles with the stand's pose
 * values in radians. m_7695_ draws the six stored parts, while renderArm first copies state from
 * another HumanoidModel through copyPropertiesFrom and then draws a single arm.
 */
package com.ralnonia.legends.superheroes.client.models.suits.flash;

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
 * The six private part fields are what m_7695_ draws, while the armor-stand posing in m_6973_,
 * copyPropertiesFrom and renderArm all work on the inherited f_1028xx_ part fields instead.
 */
public class FlashCWV1Model<T extends LivingEntity> extends LegendsHumanoidModel<T> {
    /**
     * Key with namespace legendsmod, path flash_cwv1 and layer name main. The Entity-based
     * constructor looks up its root by this key, so a root for it must be available to that lookup
     * whenever that constructor runs.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legendsmod","flash_cwv1"), "main");
    /**
     * Set once in the constructor from the root child named head. The five fields below follow the
     * same pattern with body, right_arm, left_arm, right_leg and left_leg. m_7695_ draws exactly
     * these six.
     */
    private final ModelPart Head;
	private final ModelPart Body;
	private final ModelPart RightArm;
	private final ModelPart LeftArm;
	private final ModelPart RightLeg;
	private final ModelPart LeftLeg;

	public FlashCWV1Model(Entity entityIn, float size) {
		// Gets the root from the client's model set by LAYER_LOCATION and passes it, with size
		// unchanged, to the root-based constructor.
		this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
	}

	/**
	 * Every part that reaches setSize is cast to ILegendsModelPart, so each part of root that
	 * passes the filter must implement that interface.
	 */
	public FlashCWV1Model(ModelPart root, float size) {
		super(root, RenderType::m_110446_);
		// Streams root's parts and skips any for which m_171326_() is true. The lambda builds a
		// new CubeDeformation on each call, so no two parts share one instance.
		root.m_171331_().filter((part)->!part.m_171326_()).forEach(part->((ILegendsModelPart)part).setSize(new CubeDeformation(size)));
		// These keys are the same strings createMesh uses for its top-level parts. Renaming a part
		// in one place needs the same rename here, or the field will not hold the suit part.
		this.Head = root.m_171324_("head");
		this.Body = root.m_171324_("body");
		this.RightArm = root.m_171324_("right_arm");
		this.LeftArm = root.m_171324_("left_arm");
		this.RightLeg = root.m_171324_("right_leg");
		this.LeftLeg = root.m_171324_("left_leg");
	}

	/**
	 * size only reaches the parent's base mesh. Every cube added here uses a fixed CubeDeformation
	 * of 0.0F, except the head's second 8x8x8 box, which uses 0.5F. The slim flag is accepted
	 * alongside size.
	 */
	public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
		// partdefinition is the root part that receives the six top-level parts below. The 0.0F
		// goes to the parent's mesh builder as given.
		MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
	    PartDefinition partdefinition = meshdefinition.m_171576_();


	    // The first head box spans x -4..4, y -8..0, z -4..4, and the second repeats it grown by
	    // 0.5F. The detail cubes come in left/right twins. For example, the -x cube at -4.5 with
	    // width 1 covers -4.5..-3.5, and its +x twin at 3.5 covers 3.5..4.5, so the pair is
	    // symmetric about x = 0. The +x twins carry the m_171480_() ... m_171555_(false) wrapping.
	    PartDefinition Head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
	    .m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F))
	    .m_171514_(21, 73).m_171488_(-4.5F, -5.75F, -2.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
	    .m_171514_(8, 72).m_171488_(-4.45F, -6.0F, -2.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
	    .m_171514_(11, 80).m_171488_(-4.45F, -5.75F, -2.75F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
	    .m_171514_(11, 80).m_171488_(-4.45F, -5.75F, -0.25F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
	    .m_171514_(8, 72).m_171488_(-4.45F, -3.5F, -2.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
	    .m_171514_(34, 46).m_171488_(-1.0F, -0.75F, -4.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
	    .m_171514_(8, 72).m_171480_().m_171488_(3.45F, -3.5F, -2.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
	    .m_171514_(11, 80).m_171480_().m_171488_(3.45F, -5.75F, -0.25F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
	    .m_171514_(11, 80).m_171480_().m_171488_(3.45F, -5.75F, -2.75F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
	    .m_171514_(8, 72).m_171480_().m_171488_(3.45F, -6.0F, -2.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
	    .m_171514_(21, 73).m_171480_().m_171488_(3.5F, -5.75F, -2.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
	    .m_171514_(34, 46).m_171480_().m_171488_(-1.0F, -0.75F, -4.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
	    , PartPose.m_171419_(0.0F, 0.0F, 0.0F));

	    // Each child pose has six values: three offsets, then three angles in the same radian
	    // units the armor-stand branch produces. The lines pair by mirroring. line_r1 at x -2.4133
	    // with angles (0, 0.0873, 0.6109) matches line_r4 at 2.4133 with (0, -0.0873, -0.6109).
	    // The x offset and the second and third angles flip sign, while the first angle and the y
	    // and z offsets stay the same.
	    Head.m_171599_("line_r1", CubeListBuilder.m_171558_().m_171514_(3, 59).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
	    , PartPose.m_171423_(-2.4133F, -6.7614F, -3.4858F, 0.0F, 0.0873F, 0.6109F));

	    Head.m_171599_("line_r2", CubeListBuilder.m_171558_().m_171514_(3, 59).m_171488_(-0.95F, -0.5F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
	    , PartPose.m_171423_(-2.85F, -7.5F, -3.525F, 0.0F, 0.0873F, -0.3491F));

	    // The cube extent is mirrored as well. About its pivot, line_r3's cube spans x
	    // -0.05..0.95, while its twin line_r6 spans -0.95..0.05.
	    Head.m_171599_("line_r3", CubeListBuilder.m_171558_().m_171514_(3, 59).m_171480_().m_171488_(-0.05F, -1.5F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
	    , PartPose.m_171423_(1.25F, -5.5F, -3.525F, 0.0F, -0.0873F, 0.3491F));

	    Head.m_171599_("line_r4", CubeListBuilder.m_171558_().m_171514_(3, 59).m_171480_().m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
	    , PartPose.m_171423_(2.4133F, -6.7614F, -3.4858F, 0.0F, -0.0873F, -0.6109F));

	    Head.m_171599_("line_r5", CubeListBuilder.m_171558_().m_171514_(3, 59).m_171480_().m_171488_(-0.05F, -0.5F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
	    , PartPose.m_171423_(2.85F, -7.5F, -3.525F, 0.0F, -0.0873F, 0.3491F));

	    Head.m_171599_("line_r6", CubeListBuilder.m_171558_().m_171514_(3, 59).m_171488_(-0.95F, -1.5F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
	    , PartPose.m_171423_(-1.25F, -5.5F, -3.525F, 0.0F, 0.0873F, -0.3491F));

	    // Ear_r1 to Ear_r3 sit near x = 4, and Ear_r6 to Ear_r4 are their -x twins in reverse
	    // order. For example, Ear_r1 at 3.9503 with angles (0.5722, -0.6484, 0.9203) pairs with
	    // Ear_r6 at -3.9503 with (0.5722, 0.6484, -0.9203). Ear_r1's cube covers x -0.325..0.675
	    // and Ear_r6's covers -0.675..0.325.
	    Head.m_171599_("Ear_r1", CubeListBuilder.m_171558_().m_171514_(29, 78).m_171480_().m_171488_(-0.325F, -0.375F, -0.775F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
	    , PartPose.m_171423_(3.9503F, -3.6405F, -1.1284F, 0.5722F, -0.6484F, 0.9203F));

	    Head.m_171599_("Ear_r2", CubeListBuilder.m_171558_().m_171514_(28, 83).m_171480_().m_171488_(-1.225F, -0.575F, -0.125F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
	    , PartPose.m_171423_(3.6753F, -4.6846F, -1.8216F, 0.5276F, 0.4093F, 1.4599F));

	    Head.m_171599_("Ear_r3", CubeListBuilder.m_171558_().m_171514_(30, 72).m_171480_().m_171488_(-0.5F, -0.5F, -1.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
	    , PartPose.m_171423_(4.008F, -4.215F, -0.963F, 0.15F, 0.1945F, -0.5431F));

	    Head.m_171599_("Ear_r4", CubeListBuilder.m_171558_().m_171514_(30, 72).m_171488_(-0.5F, -0.5F, -1.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
	    , PartPose.m_171423_(-4.008F, -4.215F, -0.963F, 0.15F, -0.1945F, 0.5431F));

	    Head.m_171599_("Ear_r5", CubeListBuilder.m_171558_().m_171514_(28, 83).m_171488_(-0.775F, -0.575F, -0.125F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
	    , PartPose.m_171423_(-3.6753F, -4.6846F, -1.8216F, 0.5276F, -0.4093F, -1.4599F));

	    Head.m_171599_("Ear_r6", CubeListBuilder.m_171558_().m_171514_(29, 78).m_171488_(-0.675F, -0.375F, -0.775F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
	    , PartPose.m_171423_(-3.9503F, -3.6405F, -1.1284F, 0.5722F, 0.6484F, -0.9203F));

	    // The first body box spans x -4..4, y 0..12, z -2..2. Most detail cubes start at z between
	    // -2.592 and -2.577 with depth 1, so they stand up to 0.592 past the box's z = -2 face.
	    // The starts differ by thousandths, which puts overlapping faces at distinct depths. The
	    // (58, 80) cube starts at z 1.225 and reaches 2.225, past the z = 2 face instead.
	    PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
	    .m_171514_(1, 37).m_171488_(-3.775F, 0.1F, -2.589F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
	    .m_171514_(1, 47).m_171488_(-3.8F, 4.025F, -2.587F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
	    .m_171514_(1, 47).m_171480_().m_171488_(0.8F, 4.025F, -2.587F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
	    .m_171514_(16, 37).m_171480_().m_171488_(3.61F, 0.48F, -2.577F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
	    .m_171514_(16, 37).m_171488_(-4.61F, 0.48F, -2.577F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
	    .m_171514_(1, 37).m_171480_().m_171488_(0.775F, 0.1F, -2.589F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
	    .m_171514_(58, 80).m_171488_(-1.9294F, 9.383F, 1.225F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
	    .m_171514_(30, 63).m_171488_(-2.0F, 1.0F, -2.591F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
	    .m_171514_(31, 56).m_171488_(-1.5F, 0.5F, -2.592F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
	    , PartPose.m_171419_(0.0F, 0.0F, 0.0F));

	    // logo_r1 to logo_r6 are small cubes clustered between about x -1 and 1.1 and y 1 to 4,
	    // near z -2.1. Each has its own angles. logo_r4 and logo_r5 share the angles (-0.1765,
	    // 0.0577, 0.1572) and differ only in offset and cube start.
	    Body.m_171599_("logo_r1", CubeListBuilder.m_171558_().m_171514_(42, 52).m_171488_(-0.925F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
	    .m_171514_(41, 52).m_171488_(-0.625F, -1.1F, -0.225F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
	    , PartPose.m_171423_(-0.3052F, 2.7001F, -2.0941F, 0.2568F, 0.1222F, -0.5573F));

	    Body.m_171599_("logo_r2", CubeListBuilder.m_171558_().m_171514_(42, 52).m_171488_(-0.325F, -0.525F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
	    .m_171514_(42, 52).m_171488_(0.025F, -0.525F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
	    , PartPose.m_171423_(-0.028F, 2.5283F, -2.0455F, 0.2541F, 0.0186F, -0.5904F));

	    Body.m_171599_("logo_r3", CubeListBuilder.m_171558_().m_171514_(41, 52).m_171488_(-0.75F, -1.175F, -0.35F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
	    , PartPose.m_171423_(-0.3592F, 3.8193F, -2.1118F, 0.104F, -0.4099F, 0.8729F));

	    Body.m_171599_("logo_r4", CubeListBuilder.m_171558_().m_171514_(43, 64).m_171488_(-0.375F, -0.45F, -0.4888F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
	    .m_171514_(43, 64).m_171488_(0.0F, -0.45F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
	    , PartPose.m_171423_(-0.8229F, 2.5366F, -2.0412F, -0.1765F, 0.0577F, 0.1572F));

	    Body.m_171599_("logo_r5", CubeListBuilder.m_171558_().m_171514_(43, 64).m_171488_(-0.425F, -0.5F, -0.4921F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
	    .m_171514_(43, 64).m_171488_(-0.075F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
	    , PartPose.m_171423_(-0.3351F, 1.5362F, -2.0479F, -0.1765F, 0.0577F, 0.1572F));

	    Body.m_171599_("logo_r6", CubeListBuilder.m_171558_().m_171514_(50, 57).m_171488_(-0.425F, -1.25F, -0.5611F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
	    , PartPose.m_171423_(1.0595F, 1.1348F, -2.0249F, -0.0349F, -0.1255F, 1.1473F));

	    // belt_r1 and belt_r26 mirror each other about x = 0 at y 11.483. Their offsets are
	    // ±0.6294, their second and third angles are ±0.0113 and ∓0.2616, and both keep a first
	    // angle of -0.176. With width 3, belt_r1's cube covers -0.825..2.175 and belt_r26's covers
	    // -2.175..0.825 about their pivots.
	    Body.m_171599_("belt_r1", CubeListBuilder.m_171558_().m_171514_(13, 59).m_171480_().m_171488_(-0.825F, -1.25F, -0.825F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
	    , PartPose.m_171423_(0.6294F, 11.483F, -1.75F, -0.176F, 0.0113F, -0.2616F));

	    Body.m_171599_("belt_r2", CubeListBuilder.m_171558_().m_171514_(74, 62).m_171480_().m_171488_(-1.3F, -0.925F, -0.8F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
	    , PartPose.m_171423_(3.9053F, 8.0683F, -0.0261F, 0.564F, -0.3563F, 0.5064F));

	    Body.m_171599_("belt_r3", CubeListBuilder.m_171558_().m_171514_(74, 62).m_171488_(0.3F, -0.925F, -0.8F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
	    , PartPose.m_171423_(-3.9053F, 8.0683F, -0.0261F, 0.564F, 0.3563F, -0.5064F));

	    // belt_r2 to belt_r8 cluster near x = ±3.9 at y 7.6 to 8.5. belt_r4 at -3.9053 with angles
	    // (0.0026, -0.3165, -0.6101) pairs with belt_r8 at 3.9053 with (0.0026, 0.3165, 0.6101).
	    Body.m_171599_("belt_r4", CubeListBuilder.m_171558_().m_171514_(71, 61).m_171488_(-0.5F, -0.5F, -2.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
	    , PartPose.m_171423_(-3.9053F, 8.0683F, -0.0261F, 0.0026F, -0.3165F, -0.6101F));

	    Body.m_171599_("belt_r5", CubeListBuilder.m_171558_().m_171514_(68, 57).m_171488_(-0.5F, -0.5F, -2.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
	    , PartPose.m_171423_(-3.3304F, 7.6182F, -0.0261F, 0.0026F, -0.3165F, 0.6101F));

	    Body.m_171599_("belt_r6", CubeListBuilder.m_171558_().m_171514_(65, 61).m_171480_().m_171488_(-0.5F, -1.25F, -1.95F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
	    , PartPose.m_171423_(2.6342F, 8.4928F, -0.0717F, 0.0026F, 0.3165F, 0.3499F));

	    Body.m_171599_("belt_r7", CubeListBuilder.m_171558_().m_171514_(68, 57).m_171480_().m_171488_(-0.5F, -0.5F, -2.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
	    , PartPose.m_171423_(3.3304F, 7.6182F, -0.0261F, 0.0026F, 0.3165F, -0.6101F));

	    Body.m_171599_("belt_r8", CubeListBuilder.m_171558_().m_171514_(71, 61).m_171480_().m_171488_(-0.5F, -0.5F, -2.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
	    , PartPose.m_171423_(3.9053F, 8.0683F, -0.0261F, 0.0026F, 0.3165F, 0.6101F));

	    // One part holds two cubes. A 1x4x1 cube spans y -4.4..-0.4, and a 1x1x1 cap spans
	    // -4.825..-3.825, overlapping it by 0.575. belt_r12 repeats both at x 2.1485, with the
	    // second and third angles negated and the first kept at -0.0026.
	    Body.m_171599_("belt_r9", CubeListBuilder.m_171558_().m_171514_(66, 50).m_171488_(-0.5F, -4.825F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
	    .m_171514_(61, 50).m_171488_(-0.5F, -4.4F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
	    , PartPose.m_171423_(-2.1485F, 5.0766F, 1.4491F, -0.0026F, 0.3165F, 0.5184F));

	    Body.m_171599_("belt_r10", CubeListBuilder.m_171558_().m_171514_(61, 50).m_171480_().m_171488_(-0.5F, -1.5F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
	    , PartPose.m_171423_(3.0485F, 5.0766F, 1.4491F, -0.0026F, -0.3165F, -0.5184F));

	    Body.m_171599_("belt_r11", CubeListBuilder.m_171558_().m_171514_(65, 61).m_171480_().m_171488_(-0.5F, -1.25F, 0.95F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
	    , PartPose.m_171423_(2.2842F, 4.8178F, 0.0717F, -0.0026F, -0.3165F, 0.3499F));

	    Body.m_171599_("belt_r12", CubeListBuilder.m_171558_().m_171514_(66, 50).m_171480_().m_171488_(-0.5F, -4.825F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
	    .m_171514_(61, 50).m_171480_().m_171488_(-0.5F, -4.4F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
	    , PartPose.m_171423_(2.1485F, 5.0766F, 1.4491F, -0.0026F, -0.3165F, -0.5184F));

	    Body.m_171599_("belt_r13", CubeListBuilder.m_171558_().m_171514_(61, 50).m_171488_(-0.5F, -1.5F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
	    , PartPose.m_171423_(-3.0485F, 5.0766F, 1.4491F, -0.0026F, 0.3165F, 0.5184F));

	    Body.m_171599_("belt_r14", CubeListBuilder.m_171558_().m_171514_(65, 61).m_171488_(-0.5F, -1.25F, 0.95F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
	    , PartPose.m_171423_(-2.2842F, 4.8178F, 0.0717F, -0.0026F, 0.3165F, -0.3499F));

	    Body.m_171599_("belt_r15", CubeListBuilder.m_171558_().m_171514_(65, 61).m_171488_(-0.5F, -1.25F, -1.95F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
	    , PartPose.m_171423_(-2.6342F, 8.4928F, -0.0717F, 0.0026F, -0.3165F, -0.3499F));

	    // belt_r16 and belt_r23 are the deepest belt pieces. Their 2x2x4 cubes run z -0.5..3.5
	    // about a pivot at z -1.75, at x ±0.6294, with third angles -0.0873 and 0.0873.
	    Body.m_171599_("belt_r16", CubeListBuilder.m_171558_().m_171514_(59, 68).m_171480_().m_171488_(1.8F, -1.625F, -0.5F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
	    , PartPose.m_171423_(0.6294F, 11.483F, -1.75F, 0.0F, 0.0113F, -0.0873F));

	    // belt_r17 to belt_r20 are 2x2 cubes of zero depth at y 10.4418. Their z offsets of
	    // ±2.3316 put them just outside the body box's z = ±2 faces.
	    Body.m_171599_("belt_r17", CubeListBuilder.m_171558_().m_171514_(68, 68).m_171480_().m_171488_(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
	    , PartPose.m_171423_(3.6085F, 10.4418F, -2.3316F, 0.0F, 0.0113F, -0.2182F));

	    Body.m_171599_("belt_r18", CubeListBuilder.m_171558_().m_171514_(68, 68).m_171488_(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
	    , PartPose.m_171423_(-2.8585F, 10.4418F, 2.3316F, 0.0F, 0.0113F, 0.2182F));

	    Body.m_171599_("belt_r19", CubeListBuilder.m_171558_().m_171514_(68, 68).m_171480_().m_171488_(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
	    , PartPose.m_171423_(3.1085F, 10.4418F, 2.3316F, 0.0F, -0.0113F, -0.2182F));

	    Body.m_171599_("belt_r20", CubeListBuilder.m_171558_().m_171514_(68, 68).m_171488_(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
	    , PartPose.m_171423_(-3.6085F, 10.4418F, -2.3316F, 0.0F, -0.0113F, 0.2182F));

	    // belt_r21 and belt_r22 are 3x2x1 pieces with pivots at z 1.75 and x ±0.6294. About those
	    // pivots, their cubes span x 0.8..3.8 and -3.8..-0.8.
	    Body.m_171599_("belt_r21", CubeListBuilder.m_171558_().m_171514_(59, 76).m_171480_().m_171488_(0.8F, -1.625F, -0.5F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
	    , PartPose.m_171423_(0.6294F, 11.508F, 1.75F, 0.0F, 0.0113F, -0.0873F));

	    Body.m_171599_("belt_r22", CubeListBuilder.m_171558_().m_171514_(59, 76).m_171488_(-3.8F, -1.625F, -0.5F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
	    , PartPose.m_171423_(-0.6294F, 11.508F, 1.75F, 0.0F, -0.0113F, 0.0873F));

	    Body.m_171599_("belt_r23", CubeListBuilder.m_171558_().m_171514_(59, 68).m_171488_(-3.8F, -1.625F, -0.5F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
	    , PartPose.m_171423_(-0.6294F, 11.483F, -1.75F, 0.0F, -0.0113F, 0.0873F));

	    // Among the belt_ children, only belt_r24 and belt_r25 have a single nonzero angle: the
	    // second one, ±0.1745, at x ±1.4544.
	    Body.m_171599_("belt_r24", CubeListBuilder.m_171558_().m_171514_(14, 64).m_171480_().m_171488_(-0.5F, -0.493F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
	    , PartPose.m_171423_(1.4544F, 11.483F, -1.45F, 0.0F, 0.1745F, 0.0F));

	    Body.m_171599_("belt_r25", CubeListBuilder.m_171558_().m_171514_(14, 64).m_171488_(-0.5F, -0.493F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
	    , PartPose.m_171423_(-1.4544F, 11.483F, -1.45F, 0.0F, -0.1745F, 0.0F));

	    Body.m_171599_("belt_r26", CubeListBuilder.m_171558_().m_171514_(13, 59).m_171488_(-2.175F, -1.25F, -0.825F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
	    , PartPose.m_171423_(-0.6294F, 11.483F, -1.75F, -0.176F, -0.0113F, 0.2616F));

	    // Ab1_r1 and Ab2_r1 share one pivot at (0, 5.6019, -1.8017) and have mirrored second and
	    // third angles. Their 4-wide cubes span -3.3801..0.6199 and -0.6199..3.3801, so they
	    // overlap by 1.2398 across x = 0.
	    Body.m_171599_("Ab1_r1", CubeListBuilder.m_171558_().m_171514_(33, 34).m_171488_(-3.3801F, -2.194F, -0.3992F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
	    , PartPose.m_171423_(0.0F, 5.6019F, -1.8017F, -0.0857F, -0.1058F, -0.2099F));

	    Body.m_171599_("Ab2_r1", CubeListBuilder.m_171558_().m_171514_(33, 34).m_171480_().m_171488_(-0.6199F, -2.194F, -0.3992F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
	    , PartPose.m_171423_(0.0F, 5.6019F, -1.8017F, -0.0857F, 0.1058F, 0.2099F));

	    // The Pec9 pair differs only by ±3.96 in x and ±0.3927 in the third angle. Pec3_r1 and
	    // Pec3_r4 likewise mirror at ±3.7383 with third angles ±1.0036.
	    Body.m_171599_("Pec9_r1", CubeListBuilder.m_171558_().m_171514_(9, 35).m_171480_().m_171488_(-0.5F, -0.5F, -0.56F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
	    , PartPose.m_171423_(3.96F, 0.755F, -2.0F, 0.0F, 0.0F, 0.3927F));

	    Body.m_171599_("Pec3_r1", CubeListBuilder.m_171558_().m_171514_(1, 43).m_171480_().m_171488_(-0.4F, -0.65F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
	    , PartPose.m_171423_(3.7383F, 4.3226F, -2.05F, 0.0F, 0.0F, 1.0036F));

	    Body.m_171599_("Pec9_r2", CubeListBuilder.m_171558_().m_171514_(9, 35).m_171488_(-0.5F, -0.5F, -0.56F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
	    , PartPose.m_171423_(-3.96F, 0.755F, -2.0F, 0.0F, 0.0F, -0.3927F));

	    Body.m_171599_("Pec3_r2", CubeListBuilder.m_171558_().m_171514_(1, 51).m_171480_().m_171488_(-1.325F, -0.275F, -0.7363F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
	    , PartPose.m_171423_(0.6861F, 4.0537F, -1.8497F, 0.0F, 0.0F, 0.5997F));

	    Body.m_171599_("Pec3_r3", CubeListBuilder.m_171558_().m_171514_(1, 51).m_171488_(-0.675F, -0.275F, -0.7363F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
	    , PartPose.m_171423_(-0.6861F, 4.0537F, -1.8497F, 0.0F, 0.0F, -0.5997F));

	    Body.m_171599_("Pec3_r4", CubeListBuilder.m_171558_().m_171514_(1, 43).m_171488_(-0.6F, -0.65F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
	    , PartPose.m_171423_(-3.7383F, 4.3226F, -2.05F, 0.0F, 0.0F, -1.0036F));

	    // Pec1_r1 and Pec1_r2 are turned only by the second angle, ∓0.48, at x ∓0.4316. Their
	    // cubes start at -0.725 and -0.275 so that they mirror.
	    Body.m_171599_("Pec1_r1", CubeListBuilder.m_171558_().m_171514_(25, 43).m_171488_(-0.725F, -1.85F, -0.649F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
	    , PartPose.m_171423_(-0.4316F, 1.95F, -1.6786F, 0.0F, -0.48F, 0.0F));

	    Body.m_171599_("Pec1_r2", CubeListBuilder.m_171558_().m_171514_(25, 43).m_171480_().m_171488_(-0.275F, -1.85F, -0.649F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
	    , PartPose.m_171423_(0.4316F, 1.95F, -1.6786F, 0.0F, 0.48F, 0.0F));

	    // About pivots at x ±1.3, the Ab7 cubes span 1.825..2.825 and -2.825..-1.825, each with
	    // small mirrored second and third angles of ±0.0873.
	    Body.m_171599_("Ab7_r1", CubeListBuilder.m_171558_().m_171514_(20, 43).m_171480_().m_171488_(1.825F, -1.25F, -0.325F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
	    , PartPose.m_171423_(1.3F, 6.0F, -1.8F, 0.0F, 0.0873F, -0.0873F));

	    Body.m_171599_("Ab7_r2", CubeListBuilder.m_171558_().m_171514_(20, 43).m_171488_(-2.825F, -1.25F, -0.325F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
	    , PartPose.m_171423_(-1.3F, 6.0F, -1.8F, 0.0F, -0.0873F, 0.0873F));

	    // The right arm box spans x -3..1, y -2..10, z -2..2. The extra 1x4x3 cube at x -3.5
	    // covers -3.5..-2.5, standing half a unit outside the box's x = -3 face.
	    PartDefinition RightArm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
	    .m_171514_(43, 32).m_171488_(-3.5F, -1.5F, -1.5F, 1.0F, 4.0F, 3.0F, new CubeDeformation(0.0F))
	    , PartPose.m_171419_(0.0F, 0.0F, 0.0F));

	    // arm_r1 and arm_r2 sit at z +1.45 and -1.45 with first and second angles of opposite
	    // sign. Their cubes run z -1.6..0.4 and -0.4..1.6, which mirrors them across z = 0.
	    RightArm.m_171599_("arm_r1", CubeListBuilder.m_171558_().m_171514_(29, 78).m_171488_(-0.375F, -0.65F, -1.6F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
	    , PartPose.m_171423_(-2.6044F, 2.34F, 1.45F, 0.4343F, -0.0515F, 0.107F));

	    RightArm.m_171599_("arm_r2", CubeListBuilder.m_171558_().m_171514_(29, 78).m_171488_(-0.375F, -0.65F, -0.4F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
	    , PartPose.m_171423_(-2.6044F, 2.34F, -1.45F, -0.4343F, 0.0515F, 0.107F));

	    RightArm.m_171599_("arm_r3", CubeListBuilder.m_171558_().m_171514_(20, 64).m_171488_(-0.5F, -2.0F, -0.5F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
	    , PartPose.m_171423_(-0.6044F, 0.265F, -1.45F, 0.0F, -0.1745F, 0.6981F));

	    RightArm.m_171599_("arm_r4", CubeListBuilder.m_171558_().m_171514_(20, 64).m_171488_(-0.5F, -2.0F, -0.5F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
	    , PartPose.m_171423_(-0.3044F, 0.64F, 1.45F, 0.0F, 0.1745F, 0.829F));

	    // The left arm box spans x -1..3, mirroring the right arm's -3..1, and its extra cube
	    // covers 2.5..3.5. Each left-arm child matches a right-arm child with x negated and the
	    // second and third angles flipped. arm_r5 mirrors arm_r3, arm_r6 mirrors arm_r4, arm_r7
	    // mirrors arm_r2 and arm_r8 mirrors arm_r1. For example, arm_r5 at 0.6044 with (0, 0.1745,
	    // -0.6981) pairs with arm_r3 at -0.6044 with (0, -0.1745, 0.6981).
	    PartDefinition LeftArm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
	    .m_171514_(43, 32).m_171480_().m_171488_(2.5F, -1.5F, -1.5F, 1.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
	    , PartPose.m_171419_(0.0F, 0.0F, 0.0F));

	    LeftArm.m_171599_("arm_r5", CubeListBuilder.m_171558_().m_171514_(20, 64).m_171480_().m_171488_(-0.5F, -2.0F, -0.5F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
	    , PartPose.m_171423_(0.6044F, 0.265F, -1.45F, 0.0F, 0.1745F, -0.6981F));

	    LeftArm.m_171599_("arm_r6", CubeListBuilder.m_171558_().m_171514_(20, 64).m_171480_().m_171488_(-0.5F, -2.0F, -0.5F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
	    , PartPose.m_171423_(0.3044F, 0.64F, 1.45F, 0.0F, -0.1745F, -0.829F));

	    LeftArm.m_171599_("arm_r7", CubeListBuilder.m_171558_().m_171514_(29, 78).m_171480_().m_171488_(-0.625F, -0.65F, -0.4F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
	    , PartPose.m_171423_(2.6044F, 2.34F, -1.45F, -0.4343F, -0.0515F, -0.107F));

	    LeftArm.m_171599_("arm_r8", CubeListBuilder.m_171558_().m_171514_(29, 78).m_171480_().m_171488_(-0.625F, -0.65F, -1.6F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
	    , PartPose.m_171423_(2.6044F, 2.34F, 1.45F, 0.4343F, 0.0515F, -0.107F));

	    // The leg box spans x -2..2, y 0..12, z -2..2. The 1x5x3 cube covers x -2.5..-1.5. The
	    // 3x3x1 cube covers z -2.5..-1.5 and y 5.5..8.5. The 1x2x3 cube covers x -2.25..-1.25.
	    PartDefinition RightLeg = partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
	    .m_171514_(68, 38).m_171488_(-2.5F, 0.25F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
	    .m_171514_(6, 92).m_171488_(-1.5F, 5.5F, -2.5F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
	    .m_171514_(1, 85).m_171488_(-2.25F, 6.0F, -2.2F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
	    , PartPose.m_171419_(0.0F, 0.0F, 0.0F));

	    // belt_r27, belt_r28 and belt_r29 are mirrored on the left leg by belt_r32, belt_r30 and
	    // belt_r31. For example, belt_r27 at 0.7328 with (0.1745, 0, 0.3054) pairs with belt_r32
	    // at -0.7328 with (0.1745, 0, -0.3054), and their cubes span -1.025..-0.025 and
	    // 0.025..1.025.
	    RightLeg.m_171599_("belt_r27", CubeListBuilder.m_171558_().m_171514_(20, 64).m_171488_(-1.025F, 0.85F, -0.482F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
	    , PartPose.m_171423_(0.7328F, 3.0131F, -1.7F, 0.1745F, 0.0F, 0.3054F));

	    RightLeg.m_171599_("belt_r28", CubeListBuilder.m_171558_().m_171514_(20, 64).m_171488_(-0.5F, -3.5F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
	    , PartPose.m_171423_(0.1757F, 7.01F, -1.45F, 0.0F, -0.1745F, -0.1309F));

	    RightLeg.m_171599_("belt_r29", CubeListBuilder.m_171558_().m_171514_(20, 64).m_171488_(-0.5F, -2.0F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
	    , PartPose.m_171423_(0.6456F, 2.015F, -1.45F, 0.0F, -0.1745F, -0.0436F));

	    // The left leg holds the right leg's three extra cubes in reverse order, with x mirrored.
	    // For example, the 1x2x3 cube covers 1.25..2.25 instead of -2.25..-1.25.
	    PartDefinition LeftLeg = partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
	    .m_171514_(1, 85).m_171480_().m_171488_(1.25F, 6.0F, -2.2F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
	    .m_171514_(6, 92).m_171480_().m_171488_(-1.5F, 5.5F, -2.5F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
	    .m_171514_(68, 38).m_171480_().m_171488_(1.5F, 0.25F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
	    , PartPose.m_171419_(0.0F, 0.0F, 0.0F));

	    LeftLeg.m_171599_("belt_r30", CubeListBuilder.m_171558_().m_171514_(20, 64).m_171480_().m_171488_(-0.5F, -3.5F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
	    , PartPose.m_171423_(-0.1757F, 7.01F, -1.45F, 0.0F, 0.1745F, 0.1309F));

	    LeftLeg.m_171599_("belt_r31", CubeListBuilder.m_171558_().m_171514_(20, 64).m_171480_().m_171488_(-0.5F, -2.0F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
	    , PartPose.m_171423_(-0.6456F, 2.015F, -1.45F, 0.0F, 0.1745F, 0.0436F));

	    LeftLeg.m_171599_("belt_r32", CubeListBuilder.m_171558_().m_171514_(20, 64).m_171480_().m_171488_(0.025F, 0.85F, -0.482F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
	    , PartPose.m_171423_(-0.7328F, 3.0131F, -1.7F, 0.1745F, 0.0F, -0.3054F));

		return meshdefinition;
	}

	/**
	 * Runs the parent's posing for every entity, then changes angles only when the entity is an
	 * ArmorStand. For any other LivingEntity, the parent's results stand as they are.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Called first, so the armor-stand assignments below overwrite the parent's values rather
		// than being overwritten by them.
		super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

		// Armor stands drive the suit parts from their own pose values
		if (entity instanceof ArmorStand armorstand){
			// 0.017453292F is pi/180, so each pose component is taken as degrees and converted to
			// radians. For example, a component of 90 gives 90 × 0.017453292 ≈ 1.5708. m_31680_
			// feeds f_102808_, m_31685_ feeds f_102810_, m_31688_ feeds f_102812_, m_31689_ feeds
			// f_102811_, m_31691_ feeds f_102814_ and m_31694_ feeds f_102813_. In each case the
			// components m_123156_, m_123157_ and m_123158_ go to f_104203_, f_104204_ and
			// f_104205_ in that order.
			f_102808_.f_104203_ = armorstand.m_31680_().m_123156_() * 0.017453292F;
			f_102808_.f_104204_ = armorstand.m_31680_().m_123157_() * 0.017453292F;
			f_102808_.f_104205_ = armorstand.m_31680_().m_123158_() * 0.017453292F;
			// m_104227_ is called with fixed values, whatever the stand's pose. Only f_102808_,
			// f_102814_ and f_102813_ get such a call in this branch, so the other three keep what
			// the parent set.
			f_102808_.m_104227_(0.0F, 1.0F, 0.0F);
			f_102810_.f_104203_ = armorstand.m_31685_().m_123156_() * 0.017453292F;
			f_102810_.f_104204_ = armorstand.m_31685_().m_123157_() * 0.017453292F;
			f_102810_.f_104205_ = armorstand.m_31685_().m_123158_() * 0.017453292F;
			f_102812_.f_104203_ = armorstand.m_31688_().m_123156_() * 0.017453292F;
			f_102812_.f_104204_ = armorstand.m_31688_().m_123157_() * 0.017453292F;
			f_102812_.f_104205_ = armorstand.m_31688_().m_123158_() * 0.017453292F;
			f_102811_.f_104203_ = armorstand.m_31689_().m_123156_() * 0.017453292F;
			f_102811_.f_104204_ = armorstand.m_31689_().m_123157_() * 0.017453292F;
			f_102811_.f_104205_ = armorstand.m_31689_().m_123158_() * 0.017453292F;
			f_102814_.f_104203_ = armorstand.m_31691_().m_123156_() * 0.017453292F;
			f_102814_.f_104204_ = armorstand.m_31691_().m_123157_() * 0.017453292F;
			f_102814_.f_104205_ = armorstand.m_31691_().m_123158_() * 0.017453292F;
			// f_102814_ and f_102813_ get mirrored fixed values: x of 1.9 and -1.9, both with 11.0
			// as the second value.
			f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
			f_102813_.f_104203_ = armorstand.m_31694_().m_123156_() * 0.017453292F;
			f_102813_.f_104204_ = armorstand.m_31694_().m_123157_() * 0.017453292F;
			f_102813_.f_104205_ = armorstand.m_31694_().m_123158_() * 0.017453292F;
			f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
			// This line must stay last. f_102809_ copies from f_102808_ through m_104315_, so it
			// picks up the values just assigned. Moving it earlier would copy the parent's values
			// from before the stand's pose was applied.
			f_102809_.m_104315_(f_102808_);
		}
	}

	/**
	 * Copies six scalar fields from model, and copies seven parts, f_102808_ through f_102814_,
	 * through m_104315_. Only inherited fields change here. The private Head through LeftLeg
	 * fields are not assigned.
	 */
	public void copyPropertiesFrom(HumanoidModel<T> model){
		this.f_102608_ = model.f_102608_;
		this.f_102609_ = model.f_102609_;
		this.f_102610_ = model.f_102610_;
		this.f_102815_ = model.f_102815_;
		this.f_102816_ = model.f_102816_;
		this.f_102817_ = model.f_102817_;

		// Here f_102809_ is copied from model's own f_102809_, unlike the armor-stand branch,
		// which copies it from this model's f_102808_.
		this.f_102808_.m_104315_(model.f_102808_);
		this.f_102809_.m_104315_(model.f_102809_);

		this.f_102810_.m_104315_(model.f_102810_);
		this.f_102811_.m_104315_(model.f_102811_);

		this.f_102812_.m_104315_(model.f_102812_);
		this.f_102813_.m_104315_(model.f_102813_);

		this.f_102814_.m_104315_(model.f_102814_);
	}

	/**
	 * Draws only the six fields fetched in the constructor, in the order head, body, right arm,
	 * left arm, right leg, left leg, each with the same arguments. A new top-level part added in
	 * createMesh needs its own field and call here to be drawn by this method.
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
	 * Draws a single arm. The overlay is always OverlayTexture.f_118083_ and alpha is fixed at
	 * 1.0F, because no alpha is passed in. packedLightIn and the colour values pass straight
	 * through.
	 */
	@Override
	public void renderArm(EntityModelSet modelSet, HumanoidArm side, PoseStack poseStack, VertexConsumer buffer, int packedLightIn, HumanoidModel<T> model, float red, float green, float blue){
		// This call must come before the draw. Without it, the arm would keep whatever state was
		// last set on this model, such as an armor stand's pose from m_6973_.
		copyPropertiesFrom(model);
		// HumanoidArm.RIGHT draws f_102811_, and the only other value, LEFT, draws f_102812_.
		if (side == HumanoidArm.RIGHT)
			this.f_102811_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
		else
			this.f_102812_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
	}

}
