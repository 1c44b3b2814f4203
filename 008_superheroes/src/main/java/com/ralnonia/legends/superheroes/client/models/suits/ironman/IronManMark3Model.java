/*
 * Defines a humanoid suit model whose geometry is a tree of named part definitions built on top of
 * a humanoid base mesh. createMesh builds the tree. The constructors take the resulting root part,
 * give each part that passes a filter a CubeDeformation of the requested size through
 * ILegendsModelPart, and keep six top-level parts for drawing. Each frame, m_6973_ first runs the
 * inherited animation and, for armor stands, replaces rotations with the stand's stored angles;
 * m_7695_ then draws the six kept parts. renderArm copies pose state from another HumanoidModel
 * through copyPropertiesFrom and then draws a single arm part.
 */
package com.ralnonia.legends.superheroes.client.models.suits.ironman;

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
 * The type parameter reaches m_6973_ and the HumanoidModel arguments of copyPropertiesFrom and
 * renderArm, so a model built for one LivingEntity subtype only accepts models and entities of
 * that subtype.
 */
public class IronManMark3Model<T extends LivingEntity> extends LegendsHumanoidModel<T> {

	/**
	 * Key with namespace legendsmod, path iron_man_mark3 and layer name main, used by the
	 * Entity-based constructor to fetch the root part. The mesh stored under this key must contain
	 * the top-level children head, body, right_arm, left_arm, right_leg and left_leg, because the
	 * second constructor looks them up by those strings.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legendsmod", "iron_man_mark3"), "main");
	/**
	 * Filled once in the constructor from the root's children and never reassigned. m_7695_ draws
	 * exactly these six parts, each with the child parts that createMesh nested under it.
	 */
	private final ModelPart Head;
	private final ModelPart Body;
	private final ModelPart RightArm;
	private final ModelPart LeftArm;
	private final ModelPart RightLeg;
	private final ModelPart LeftLeg;

	/**
	 * Fetches the root part for LAYER_LOCATION through the client instance returned by
	 * Minecraft.m_91087_() and its m_167973_() model set, then passes it with the same size to the
	 * ModelPart constructor. Because it goes through the running client, it can only be used where
	 * that instance exists.
	 */
	public IronManMark3Model(Entity clientPlayer, float size) {
		this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
	}

	/**
	 * Main constructor. The size value becomes a separate new CubeDeformation(size) for each part
	 * that passes the filter below. This is the only place the model's inflation is set, because
	 * every cube written in createMesh uses CubeDeformation(0.0F).
	 */
	public IronManMark3Model(ModelPart root, float size) {
		// Passes the root and the static factory RenderType::m_110446_ to LegendsHumanoidModel, so
		// the render type for a texture comes from that function rather than from anything in this
		// class.
		super(root, RenderType::m_110446_);
		// Walks the parts streamed by root.m_171331_(), skips every part for which m_171326_()
		// returns true, and resizes the rest. The cast goes through Object because ModelPart is
		// not declared to implement ILegendsModelPart. The compiler accepts the double cast, but
		// at runtime it succeeds only if the part object really implements that interface;
		// otherwise the forEach throws ClassCastException and construction fails.
		root.m_171331_()
				.filter(modelPart -> !modelPart.m_171326_())
				.forEach(modelPart -> ((ILegendsModelPart) (Object) modelPart).setSize(new CubeDeformation(size)));
		// These strings must match the top-level names that createMesh adds. Renaming a part there
		// without changing it here breaks the lookup for that part.
		this.Head = root.m_171324_("head");
		this.Body = root.m_171324_("body");
		this.RightArm = root.m_171324_("right_arm");
		this.LeftArm = root.m_171324_("left_arm");
		this.RightLeg = root.m_171324_("right_leg");
		this.LeftLeg = root.m_171324_("left_leg");
	}

	/**
	 * Builds the suit's mesh tree. It starts from the humanoid base mesh for the given
	 * deformation, adds children named head, body, right_arm, left_arm, right_leg and left_leg to
	 * its root, hangs nested sub-parts under them, and returns the whole tree. Every cube added
	 * here uses CubeDeformation(0.0F), so the size argument reaches only the base mesh call; the
	 * constructor sets per-model sizing later. Left and right pieces are written as pairs whose x
	 * values and y/z rotations have opposite signs, so an edit to one side normally needs the
	 * matching edit on its twin.
	 */
	public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
		// The base humanoid mesh is built with the caller's deformation and a second argument of
		// 0.0F. Its root is reused below, so the suit parts are added under the same top-level
		// names the humanoid layout uses.
		MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The head is an 8×8×8 cube spanning x -4..4, y -8..0 and z -4..4 around a zero pivot. Two
		// 1×3×3 side pieces start at x 3.85 and -4.85; with a width of 1 they reach 4.85 and
		// -3.85, so each pokes 0.85 beyond the head cube's ±4 sides.
		PartDefinition Head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
				.m_171514_(83, 23).m_171480_().m_171488_(3.85F, -5.0F, -0.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(83, 23).m_171488_(-4.85F, -5.0F, -0.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The two plates start at x -4.25 and 3.75, which is not symmetric (spans -4.25..-3.25 and
		// 3.75..4.75). The pose's x of -0.25 recentres them to -4.5..-3.5 and 3.5..4.5. The
		// rotation of -0.5505 about x does not change x, so that symmetry holds after tilting.
		Head.m_171599_("Helmet24_r1", CubeListBuilder.m_171558_().m_171514_(70, 21).m_171488_(-4.25F, -4.27F, -4.2F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(70, 21).m_171480_().m_171488_(3.75F, -4.27F, -4.2F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-0.25F, 0.0F, 0.0F, -0.5505F, 0.0F, 0.0F));

		// The cube y of -29.97 and the pose y of 23.6 largely cancel. After the 0.1745 rotation
		// about x, the cubes land at roughly y -2 to -7, inside the head's -8..0 range, instead of
		// 30 units away. Changing either number on its own throws the pieces far off the model. As
		// in the previous child, the pose's x of -0.25 recentres the uneven x pair (-4.28 and
		// 3.78) to ±3.53..4.53.
		Head.m_171599_("Helmet27_r1", CubeListBuilder.m_171558_().m_171514_(75, 25).m_171488_(-4.28F, -29.97F, -0.4F, 1.0F, 3.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(75, 25).m_171480_().m_171488_(3.78F, -29.97F, -0.4F, 1.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-0.25F, 23.6F, 4.125F, 0.1745F, 0.0F, 0.0F));

		// The chin group has a zero pose, so its cubes and all its children work directly in the
		// head's frame. Its cubes start between z -4.85 and -4.2, in front of the head cube's z =
		// -4 face, and extend back into the head.
		PartDefinition HelmetChinBase = Head.m_171599_("HelmetChinBase", CubeListBuilder.m_171558_().m_171514_(20, 32).m_171488_(-1.5F, -1.5F, -4.85F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(21, 43).m_171488_(-1.0F, -0.75F, -4.81F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 40).m_171488_(-2.5F, -0.45F, -4.2F, 5.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Helmet14_r1 and Helmet14_r2 form a mirror pair. Their cube x values are 3.38 and -4.38
		// with a width of 1 (spans 3.38..4.38 and -4.38..-3.38), their pose x values are 0.175 and
		// -0.175, and their z rotations are -0.1745 and 0.1745. The x rotation of 0.0873 is the
		// same on both sides, because a tilt about x already looks the same when mirrored across x
		// = 0.
		HelmetChinBase.m_171599_("Helmet14_r1", CubeListBuilder.m_171558_().m_171514_(64, 27).m_171480_().m_171488_(3.38F, -1.17F, -3.9F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.175F, -0.05F, 0.05F, 0.0873F, 0.0F, -0.1745F));

		// This is the negative-x twin of Helmet14_r1. Editing one side without the other makes the
		// chin lopsided.
		HelmetChinBase.m_171599_("Helmet14_r2", CubeListBuilder.m_171558_().m_171514_(64, 27).m_171488_(-4.38F, -1.17F, -3.9F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.175F, -0.05F, 0.05F, 0.0873F, 0.0F, 0.1745F));

		// Helmet20_r1 and Helmet13_r1 mirror each other despite their different names. The 2-wide
		// cubes at 1.68 and 1.35 map to -3.68 and -3.35 (for example, 1.68..3.68 becomes
		// -3.68..-1.68). The y rotation (∓0.0873) and z rotation (∓0.1745) flip sign, while the x
		// rotation of 0.0873 stays the same.
		HelmetChinBase.m_171599_("Helmet20_r1", CubeListBuilder.m_171558_().m_171514_(1, 34).m_171488_(1.68F, -0.17F, -4.5F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(10, 32).m_171480_().m_171488_(1.35F, -1.05F, -4.56F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0873F, -0.0873F, -0.1745F));

		// This is the counterpart of Helmet20_r1. Its two cubes are listed in the opposite order,
		// which changes nothing about their placement.
		HelmetChinBase.m_171599_("Helmet13_r1", CubeListBuilder.m_171558_().m_171514_(10, 32).m_171488_(-3.35F, -1.05F, -4.56F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(1, 34).m_171488_(-3.68F, -0.17F, -4.5F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0873F, 0.0873F, 0.1745F));

		// Helmet3_r1 (z rotation -0.5236) and Helmet12_r1 (+0.5236) are a 1×1×1 pair. Their x
		// starts of -0.98 and -0.02 mirror each other because, with a width of 1, the span
		// -0.98..0.02 reflects to -0.02..0.98.
		HelmetChinBase.m_171599_("Helmet3_r1", CubeListBuilder.m_171558_().m_171514_(21, 46).m_171488_(-0.98F, -1.3F, -4.78F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.5236F));

		// The Helmet4 pair follows the same rule with a width of 2: -0.82..1.18 reflects to
		// -1.18..0.82. Both the y rotation (∓0.2618) and the z rotation (±0.5585) change sign.
		HelmetChinBase.m_171599_("Helmet4_r1", CubeListBuilder.m_171558_().m_171514_(28, 32).m_171480_().m_171488_(-0.82F, -2.05F, -4.78F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.2618F, 0.5585F));

		// This is the twin of Helmet4_r1, with its cube start and both non-zero rotations negated.
		HelmetChinBase.m_171599_("Helmet4_r2", CubeListBuilder.m_171558_().m_171514_(28, 32).m_171488_(-1.18F, -2.05F, -4.78F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.2618F, -0.5585F));

		// The Helmet7 pair uses cubes 2 wide and 2 deep. The start of -0.68 (span -0.68..1.32)
		// reflects to -1.32 (span -1.32..0.68), and the y and z rotations are again negated.
		HelmetChinBase.m_171599_("Helmet7_r1", CubeListBuilder.m_171558_().m_171514_(20, 39).m_171480_().m_171488_(-0.68F, -1.15F, -4.79F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.2618F, 0.4189F));

		// This is the twin of Helmet7_r1. Both share the same z start of -4.79, so they sit at the
		// same depth in front of the face.
		HelmetChinBase.m_171599_("Helmet7_r2", CubeListBuilder.m_171558_().m_171514_(20, 39).m_171488_(-1.32F, -1.15F, -4.79F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.2618F, -0.4189F));

		// This is the positive-z-rotation twin of Helmet3_r1. Both 1×1×1 cubes meet near x = 0.
		HelmetChinBase.m_171599_("Helmet12_r1", CubeListBuilder.m_171558_().m_171514_(21, 46).m_171488_(-0.02F, -1.3F, -4.78F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.5236F));

		// The open-face group is anchored at (0, -7.5, -4): 0.5 below the head top at y -8 and on
		// the head's z = -4 face. All cube offsets in this group and its children are measured
		// from that point. For example, the 4×4×1 plate at y 1.8 covers head-frame y -5.7 to -1.7
		// and z -4.84 to -3.84.
		PartDefinition HelmetOpenBase = Head.m_171599_("HelmetOpenBase", CubeListBuilder.m_171558_().m_171514_(16, 60).m_171488_(-2.0F, 1.8F, -0.84F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(7, 46).m_171488_(-2.04F, 2.41F, -0.9F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(7, 46).m_171480_().m_171488_(1.04F, 2.41F, -0.9F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171419_(0.0F, -7.5F, -4.0F));

		// The Eye4 pair places a 1×1×1 cube at x 0.82..1.82 on this side and -1.82..-0.82 on the
		// other, with z rotations of -0.0349 and +0.0349.
		HelmetOpenBase.m_171599_("HelmetOpenEye4_r1", CubeListBuilder.m_171558_().m_171514_(0, 76).m_171480_().m_171488_(0.82F, 2.28F, -0.86F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.0349F));

		// Each Eye3 side holds two 2-wide cubes. The starts of 1.25 and 1.02 here reflect to -3.25
		// and -3.02 in the twin (for example, 1.25..3.25 becomes -3.25..-1.25), with z rotations
		// of ∓0.1047.
		HelmetOpenBase.m_171599_("HelmetOpenEye3_r1", CubeListBuilder.m_171558_().m_171514_(0, 74).m_171480_().m_171488_(1.25F, 2.4F, -0.86F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(0, 46).m_171480_().m_171488_(1.02F, 2.6F, -0.9F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.1047F));

		// This is the negative-x twin of HelmetOpenEye4_r1, with the same z start of -0.86.
		HelmetOpenBase.m_171599_("HelmetOpenEye4_r2", CubeListBuilder.m_171558_().m_171514_(0, 76).m_171488_(-1.82F, 2.28F, -0.86F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0349F));

		// This is the negative-x twin of HelmetOpenEye3_r1. It keeps the same two-cube layout and
		// flips the z rotation to 0.1047.
		HelmetOpenBase.m_171599_("HelmetOpenEye3_r2", CubeListBuilder.m_171558_().m_171514_(0, 74).m_171488_(-3.25F, 2.4F, -0.86F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 46).m_171488_(-3.02F, 2.6F, -0.9F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.1047F));

		// The HelmetOpen26 pair holds a 1×1×1 cube at z 1.0, behind the group anchor and inside
		// the head, plus a 4×3×2 plate. Its x starts of 2.8 and -0.18 reflect to -3.8 and -3.82 on
		// the other side, because 2.8..3.8 becomes -3.8..-2.8 and -0.18..3.82 becomes -3.82..0.18.
		HelmetOpenBase.m_171599_("HelmetOpen26_r1", CubeListBuilder.m_171558_().m_171514_(10, 71).m_171480_().m_171488_(2.8F, 3.12F, 1.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(48, 60).m_171480_().m_171488_(-0.18F, 1.12F, -0.8F, 4.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.0873F));

		// This is the negative-x twin of HelmetOpen26_r1, with z rotation +0.0873.
		HelmetOpenBase.m_171599_("HelmetOpen26_r2", CubeListBuilder.m_171558_().m_171514_(10, 71).m_171488_(-3.8F, 3.12F, 1.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(48, 60).m_171488_(-3.82F, 1.12F, -0.8F, 4.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0873F));

		// Both cheek plates (x 0.9..3.9 and -3.9..-0.9) sit under one child. Their only tilt is
		// -0.0873 about x, which needs no sign change between sides, so no second pose is
		// required.
		HelmetOpenBase.m_171599_("HelmetOpen16_r1", CubeListBuilder.m_171558_().m_171514_(39, 61).m_171480_().m_171488_(0.9F, -0.65F, -0.95F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(39, 61).m_171488_(-3.9F, -0.65F, -0.95F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0873F, 0.0F, 0.0F));

		// The HelmetOpen13 pair uses spans 2.35..3.35 and -3.35..-2.35 with z rotations of
		// ∓0.1745. They are 2 deep, starting at z -0.4.
		HelmetOpenBase.m_171599_("HelmetOpen13_r1", CubeListBuilder.m_171558_().m_171514_(9, 67).m_171480_().m_171488_(2.35F, 3.75F, -0.4F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.1745F));

		// This is the negative-x twin of HelmetOpen13_r1.
		HelmetOpenBase.m_171599_("HelmetOpen13_r2", CubeListBuilder.m_171558_().m_171514_(9, 67).m_171488_(-3.35F, 3.75F, -0.4F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.1745F));

		// In the HelmetOpen12 pair the sides differ mainly in the pose: x is ±3.8792, and the
		// rotations are (0.2263, ∓0.116, ±0.5694). Each 1-wide cube also reflects about its own
		// pivot, from -1.35..-0.35 to 0.35..1.35.
		HelmetOpenBase.m_171599_("HelmetOpen12_r1", CubeListBuilder.m_171558_().m_171514_(5, 60).m_171480_().m_171488_(-1.35F, -0.95F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(3.8792F, 4.6281F, 0.0624F, 0.2263F, -0.116F, 0.5694F));

		// This is the twin of HelmetOpen12_r1, with pose x, y rotation and z rotation all negated
		// and the x rotation of 0.2263 kept.
		HelmetOpenBase.m_171599_("HelmetOpen12_r2", CubeListBuilder.m_171558_().m_171514_(5, 60).m_171488_(0.35F, -0.95F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.8792F, 4.6281F, 0.0624F, 0.2263F, 0.116F, -0.5694F));

		// HelmetOpen11_r1 combines a large pose offset (-3.6663, -27.5959, -4.2727) with a large
		// cube start (-8.3887, 29.7459, -3.1423). The y terms nearly cancel, so the piece ends up
		// near the group anchor; changing one without the other puts the cube far outside the
		// head. Its twin HelmetOpen11_r2 negates the pose x and the y/z rotations and starts at
		// 7.3887, which is the reflection of -8.3887 for a width of 1.
		HelmetOpenBase.m_171599_("HelmetOpen11_r1", CubeListBuilder.m_171558_().m_171514_(9, 61).m_171488_(-8.3887F, 29.7459F, -3.1423F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.6663F, -27.5959F, -4.2727F, 0.2137F, 0.0338F, -0.2626F));

		// HelmetOpen18_r1 and _r2 use the same cube, already centred on its pivot (x -0.5 with
		// width 1). The mirroring therefore lies only in the pose: x 2.4567 against -2.4567, and z
		// rotation -0.2094 against 0.2094.
		HelmetOpenBase.m_171599_("HelmetOpen18_r1", CubeListBuilder.m_171558_().m_171514_(4, 67).m_171488_(-0.5F, -1.025F, -0.475F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(2.4567F, 5.1858F, 0.0848F, 0.2182F, 0.0F, -0.2094F));

		// This is the twin of HelmetOpen11_r1. The same cancelling y values apply, so any edit to
		// one pose or cube needs the matching change in the other side.
		HelmetOpenBase.m_171599_("HelmetOpen11_r2", CubeListBuilder.m_171558_().m_171514_(9, 61).m_171480_().m_171488_(7.3887F, 29.7459F, -3.1423F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(3.6663F, -27.5959F, -4.2727F, 0.2137F, -0.0338F, 0.2626F));

		// This is the twin of HelmetOpen18_r1. The same centred cube is posed at x -2.4567 with z
		// rotation +0.2094.
		HelmetOpenBase.m_171599_("HelmetOpen18_r2", CubeListBuilder.m_171558_().m_171514_(4, 67).m_171480_().m_171488_(-0.5F, -1.025F, -0.475F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-2.4567F, 5.1858F, 0.0848F, 0.2182F, 0.0F, 0.2094F));

		// The HelmetOpen6 pair also relies on offsets that cancel: pose x ±17.5775 and pose y
		// -17.8163 are countered by cube y 30.3813 and the rotations (0.1875, ∓0.084, ±0.7013).
		// The cube x of 0.2575 reflects to -1.2575 for a width of 1.
		HelmetOpenBase.m_171599_("HelmetOpen6_r1", CubeListBuilder.m_171558_().m_171514_(4, 63).m_171488_(0.2575F, 30.3813F, 3.439F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(17.5775F, -17.8163F, -9.639F, 0.1875F, -0.084F, 0.7013F));

		// This is the twin of HelmetOpen6_r1. Pose x and the y/z rotations are negated and the x
		// rotation of 0.1875 is kept.
		HelmetOpenBase.m_171599_("HelmetOpen6_r2", CubeListBuilder.m_171558_().m_171514_(4, 63).m_171480_().m_171488_(-1.2575F, 30.3813F, 3.439F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-17.5775F, -17.8163F, -9.639F, 0.1875F, 0.084F, -0.7013F));

		// In the HelmetOpen22 pair, the m_171514_ arguments differ between sides ((4, 52) here,
		// (4, 56) in the twin), unlike most pairs, which repeat the same values. The geometry
		// still mirrors: cube x 4.0786 against -5.0786, pose x ±0.25, and z rotation ±0.8727.
		HelmetOpenBase.m_171599_("HelmetOpen22_r1", CubeListBuilder.m_171558_().m_171514_(4, 52).m_171488_(4.0786F, -0.4532F, -0.74F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.25F, 0.0F, 0.0F, 0.0F, 0.0F, 0.8727F));

		// The HelmetOpen21 pair also differs in its m_171514_ arguments ((17, 67) against (22,
		// 67)). Its shape mirrors: -4.4732..-3.4732 against 3.4732..4.4732, both with pose y 0.25
		// and z rotations of ∓0.5236.
		HelmetOpenBase.m_171599_("HelmetOpen21_r1", CubeListBuilder.m_171558_().m_171514_(17, 67).m_171480_().m_171488_(-4.4732F, 1.77F, -0.76F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 0.25F, 0.0F, 0.0F, 0.0F, -0.5236F));

		// This is the twin of HelmetOpen22_r1, with cube start -5.0786, pose x -0.25 and z
		// rotation -0.8727.
		HelmetOpenBase.m_171599_("HelmetOpen22_r2", CubeListBuilder.m_171558_().m_171514_(4, 56).m_171480_().m_171488_(-5.0786F, -0.4532F, -0.74F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-0.25F, 0.0F, 0.0F, 0.0F, 0.0F, -0.8727F));

		// This is the twin of HelmetOpen21_r1, spanning x 3.4732..4.4732 with z rotation +0.5236.
		HelmetOpenBase.m_171599_("HelmetOpen21_r2", CubeListBuilder.m_171558_().m_171514_(22, 67).m_171488_(3.4732F, 1.77F, -0.76F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.25F, 0.0F, 0.0F, 0.0F, 0.5236F));

		// The body's main cube list sits on a zero pose. The 8×12×4 box at (-4, 0, -2) spans x
		// -4..4, y 0..12 and z -2..2. Most other cubes start at z -3.0 to -2.4 or at z 1.25 to
		// 1.75, so they overlay the z = -2 and z = 2 faces. Many come in x pairs, for example the
		// 3-wide cubes at 1.0 and -4.0 (spans 1..4 and -4..-1), and the 2-wide columns at 0.975
		// and -2.975.
		PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(49, 43).m_171488_(-4.2F, 1.5F, -3.0F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(68, 38).m_171488_(-4.45F, 1.525F, -2.75F, 1.0F, 4.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(68, 38).m_171480_().m_171488_(3.45F, 1.525F, -2.75F, 1.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(49, 43).m_171480_().m_171488_(1.2F, 1.5F, -3.0F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(36, 39).m_171488_(-1.5F, 1.4F, -2.88F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(9, 55).m_171488_(-1.0F, 2.5F, -2.4F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(36, 42).m_171488_(-1.5F, 4.7F, -2.95F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(50, 53).m_171488_(-2.0F, 5.5F, -2.88F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(98, 78).m_171488_(-1.5F, 10.75F, -2.75F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(98, 78).m_171488_(-1.5F, 10.75F, 1.75F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(108, 78).m_171480_().m_171488_(1.0F, 10.0F, -2.6F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(126, 73).m_171480_().m_171488_(3.5F, 9.775F, -2.25F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(126, 73).m_171480_().m_171488_(3.5F, 9.775F, 1.25F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(119, 76).m_171480_().m_171488_(3.575F, 9.75F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(108, 78).m_171488_(-4.0F, 10.0F, -2.6F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(126, 73).m_171488_(-4.5F, 9.775F, 1.25F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(119, 76).m_171488_(-4.575F, 9.75F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(126, 73).m_171488_(-4.5F, 9.775F, -2.25F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(95, 70).m_171488_(-1.0F, 11.75F, -2.5F, 2.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(108, 78).m_171488_(-4.0F, 10.0F, 1.6F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(108, 78).m_171480_().m_171488_(1.0F, 10.0F, 1.6F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(109, 109).m_171480_().m_171488_(-2.975F, 4.8F, 0.15F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(109, 109).m_171488_(0.975F, 4.8F, 0.15F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Back_r1 to Back_r5 are centred on x = 0 (start -1 or -0.99 with width 2). They are
		// stacked at pose y 1.25, 4.0, 7.5, 9.0 and 11.05, with z between about 1.65 and 2.33,
		// around the body box's z = 2 face. Because they lie on the centre line, their x rotations
		// (0.3054, ±0.1745) have no left/right twin.
		Body.m_171599_("Back_r1", CubeListBuilder.m_171558_().m_171514_(124, 109).m_171488_(-1.0F, -1.0F, 0.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 11.05F, 1.7F, 0.3054F, 0.0F, 0.0F));

		// This sits 2 units above Back_r1, with the same 0.3054 tilt about x.
		Body.m_171599_("Back_r2", CubeListBuilder.m_171558_().m_171514_(124, 104).m_171480_().m_171488_(-1.0F, -1.0F, -0.075F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 9.0F, 1.675F, 0.3054F, 0.0F, 0.0F));

		// This sits at pose y 7.5. Its cube y starts at -0.825 rather than -1, which shifts it
		// slightly against its neighbours.
		Body.m_171599_("Back_r3", CubeListBuilder.m_171558_().m_171514_(124, 104).m_171488_(-1.0F, -0.825F, 0.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 7.5F, 1.65F, 0.3054F, 0.0F, 0.0F));

		// This is the top piece at y 1.25, tilted +0.1745 about x. Back_r5 below uses -0.1745, so
		// the two lean in opposite directions.
		Body.m_171599_("Back_r4", CubeListBuilder.m_171558_().m_171514_(119, 97).m_171488_(-0.99F, -1.0F, -1.0F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 1.25F, 2.325F, 0.1745F, 0.0F, 0.0F));

		// This sits at y 4.0 with the same pose z (2.325) as Back_r4.
		Body.m_171599_("Back_r5", CubeListBuilder.m_171558_().m_171514_(109, 100).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 4.0F, 2.325F, -0.1745F, 0.0F, 0.0F));

		// The Body21 pair has pose x -0.025 and 0.025, y rotations of ∓0.2618, and cube spans
		// 1.65..3.65 and -3.65..-1.65.
		Body.m_171599_("Body21_r1", CubeListBuilder.m_171558_().m_171514_(60, 49).m_171480_().m_171488_(1.65F, 6.62F, -3.08F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-0.025F, 0.25F, 0.0F, 0.0F, -0.2618F, 0.0F));

		// This is the negative-x twin of Body21_r1.
		Body.m_171599_("Body21_r2", CubeListBuilder.m_171558_().m_171514_(60, 49).m_171488_(-3.65F, 6.62F, -3.08F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.025F, 0.25F, 0.0F, 0.0F, 0.2618F, 0.0F));

		// The Body20 pair holds 3-wide cubes at 0.65..3.65 and -3.65..-0.65, turned by ∓0.2618
		// about y around a zero pivot.
		Body.m_171599_("Body20_r1", CubeListBuilder.m_171558_().m_171514_(58, 44).m_171480_().m_171488_(0.65F, 5.12F, -3.1F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.2618F, 0.0F));

		// This is the twin of Body20_r1, with the y rotation flipped to +0.2618.
		Body.m_171599_("Body20_r2", CubeListBuilder.m_171558_().m_171514_(58, 44).m_171488_(-3.65F, 5.12F, -3.1F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.2618F, 0.0F));

		// Body16_r1 places its cube at positive x (0.18..2.18) with rotations (0.2618, 0.5236)
		// about y and z. Body16_r2 takes the reflected span -2.18..-0.18 with both rotations
		// negated.
		Body.m_171599_("Body16_r1", CubeListBuilder.m_171558_().m_171514_(50, 49).m_171488_(0.18F, 5.6F, -2.38F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.2618F, 0.5236F));

		// This is the twin of Body16_r1.
		Body.m_171599_("Body16_r2", CubeListBuilder.m_171558_().m_171514_(50, 49).m_171480_().m_171488_(-2.18F, 5.6F, -2.38F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.2618F, -0.5236F));

		// Body14_r1 and Body12_r1 are a mirror pair despite their names: x -1.05..-0.05 against
		// 0.05..1.05, and y rotation 0.3491 against -0.3491.
		Body.m_171599_("Body14_r1", CubeListBuilder.m_171558_().m_171514_(37, 46).m_171488_(-1.05F, 2.5F, -3.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.025F, 0.0F, 0.0F, 0.3491F, 0.0F));

		// This is the twin of Body14_r1.
		Body.m_171599_("Body12_r1", CubeListBuilder.m_171558_().m_171514_(37, 46).m_171488_(0.05F, 2.5F, -3.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.025F, 0.0F, 0.0F, -0.3491F, 0.0F));

		// Body8_r1 and _r2 sit at pose x ±4.8297, each with x rotation -0.7767 and z rotation
		// ±0.3491. Their cubes are centred (start -1 with width 2), so only the pose changes side.
		// Body8_r3 and Body8_r5 repeat this at pose z 2.6 instead of -2.4, with the x rotation
		// flipped to 0.7767, forming the z-side counterparts.
		Body.m_171599_("Body8_r1", CubeListBuilder.m_171558_().m_171514_(60, 34).m_171480_().m_171488_(-1.0F, -0.7F, 0.01F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(60, 36).m_171480_().m_171488_(-1.0F, -0.3F, 0.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(4.8297F, -1.3549F, -2.4F, -0.7767F, 0.0F, 0.3491F));

		// This is the negative-x twin of Body8_r1.
		Body.m_171599_("Body8_r2", CubeListBuilder.m_171558_().m_171514_(60, 34).m_171488_(-1.0F, -0.7F, 0.01F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(60, 36).m_171488_(-1.0F, -0.3F, 0.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-4.8297F, -1.3549F, -2.4F, -0.7767F, 0.0F, -0.3491F));

		// This is the counterpart of Body8_r2 on the other z side. Its cubes start at z -1.0
		// instead of 0.0, so they extend toward the body rather than away from it.
		Body.m_171599_("Body8_r3", CubeListBuilder.m_171558_().m_171514_(60, 36).m_171488_(-1.0F, -0.3F, -1.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(60, 36).m_171488_(-1.0F, -0.7F, -1.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-4.8297F, -1.3549F, 2.6F, 0.7767F, 0.0F, -0.3491F));

		// Body8_r4 and _r6 share pose (0, 0, -0.4) and differ only in z rotation (0.3491 against
		// -0.3491). Each holds two cubes at one shoulder (x 3.085/3.1 against -5.085/-5.1, width
		// 2) and a 4-wide plate on the opposite half of the chest (-4.2..-0.2 against 0.2..4.2).
		Body.m_171599_("Body8_r4", CubeListBuilder.m_171558_().m_171514_(77, 36).m_171480_().m_171488_(3.085F, -3.425F, -1.5F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(48, 34).m_171480_().m_171488_(3.1F, -2.425F, -2.5F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(35, 53).m_171488_(-4.2F, 1.0F, -2.55F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, -0.4F, 0.0F, 0.0F, 0.3491F));

		// This is the positive-x twin of Body8_r3. It uses pose x 4.8297 and negates the z
		// rotation to 0.3491.
		Body.m_171599_("Body8_r5", CubeListBuilder.m_171558_().m_171514_(60, 36).m_171480_().m_171488_(-1.0F, -0.7F, -1.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(60, 36).m_171480_().m_171488_(-1.0F, -0.3F, -1.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(4.8297F, -1.3549F, 2.6F, 0.7767F, 0.0F, 0.3491F));

		// This is the twin of Body8_r4, with the shoulder cubes on the negative-x side and the
		// chest plate on the positive side.
		Body.m_171599_("Body8_r6", CubeListBuilder.m_171558_().m_171514_(77, 36).m_171488_(-5.085F, -3.425F, -1.5F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(48, 34).m_171488_(-5.1F, -2.425F, -2.5F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F))
				.m_171514_(35, 53).m_171480_().m_171488_(0.2F, 1.0F, -2.55F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 0.0F, -0.4F, 0.0F, 0.0F, -0.3491F));

		// Body7_r1 and Body6_r1 are each a single 3×1×1 bar centred on x (start -1.5 with width
		// 3). They are tilted +0.5236 and -0.5236 about x, and being on the centre line they have
		// no left/right twin.
		Body.m_171599_("Body7_r1", CubeListBuilder.m_171558_().m_171514_(36, 50).m_171488_(-1.5F, 2.6F, -4.7F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.5236F, 0.0F, 0.0F));

		// The pose y of 0.05 nudges this bar slightly relative to Body7_r1.
		Body.m_171599_("Body6_r1", CubeListBuilder.m_171558_().m_171514_(27, 50).m_171488_(-1.5F, 2.525F, -1.3F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.05F, 0.0F, -0.5236F, 0.0F, 0.0F));

		// The Body4 pair uses a 1×1×1 cube centred on its pivot (offsets -0.5), so the pose alone
		// places it at x ±0.905, y 1.47, z -2.36, with z rotations of ±0.2182.
		Body.m_171599_("Body4_r1", CubeListBuilder.m_171558_().m_171514_(43, 46).m_171480_().m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.905F, 1.47F, -2.36F, 0.0F, 0.0F, 0.2182F));

		// This is the negative-x twin of Body4_r1.
		Body.m_171599_("Body4_r2", CubeListBuilder.m_171558_().m_171514_(43, 46).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.905F, 1.47F, -2.36F, 0.0F, 0.0F, -0.2182F));

		// This node has no cubes and is offset only by z -0.4. Its pose moves both missile
		// children together, so changing it shifts the whole group.
		PartDefinition MiniMissilesRight = Body.m_171599_("MiniMissilesRight", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 0.0F, -0.4F));

		// Missiles_r1 at x -6.0542 and Missiles_r2 at x -5.3 lie beyond the body box's x = -4
		// side. MiniMissilesLeft repeats them at +6.0542 and +5.3, with the z rotations negated
		// and the 3-wide cube moved from -2..1 to -1..2.
		MiniMissilesRight.m_171599_("Missiles_r1", CubeListBuilder.m_171558_().m_171514_(98, 91).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-6.0542F, -1.4056F, -0.55F, 0.0F, 0.0F, -0.0873F));

		// This cube spans x -2..1 and starts at z 0.0, so with pose z -1.575 it covers z
		// -1.575..0.425 inside the group's frame.
		MiniMissilesRight.m_171599_("Missiles_r2", CubeListBuilder.m_171558_().m_171514_(88, 92).m_171488_(-2.0F, -1.0F, 0.0F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-5.3F, -1.825F, -1.575F, 0.0F, 0.0F, -0.1745F));

		// This empty node is the twin of MiniMissilesRight, with the same z -0.4 offset.
		PartDefinition MiniMissilesLeft = Body.m_171599_("MiniMissilesLeft", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 0.0F, -0.4F));

		// This is the positive-x twin of Missiles_r1, with z rotation +0.0873.
		MiniMissilesLeft.m_171599_("Missiles_r3", CubeListBuilder.m_171558_().m_171514_(98, 91).m_171480_().m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(6.0542F, -1.4056F, -0.55F, 0.0F, 0.0F, 0.0873F));

		// This is the positive-x twin of Missiles_r2. The cube start of -1.0 reflects the right
		// side's -2.0 for a width of 3.
		MiniMissilesLeft.m_171599_("Missiles_r4", CubeListBuilder.m_171558_().m_171514_(88, 92).m_171480_().m_171488_(-1.0F, -1.0F, 0.0F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(5.3F, -1.825F, -1.575F, 0.0F, 0.0F, 0.1745F));

		// BottomFlapRight and BottomFlapLeft are empty pivots at x ∓3.25, y 4.0742, z 2.1927, near
		// the z = 2 face. Their flap children carry the cube plus a compensating pose (x ±1.25, y
		// -2.0), so any rotation given to a pivot turns its flap about that pivot point rather
		// than about the body origin.
		PartDefinition BottomFlapRight = Body.m_171599_("BottomFlapRight", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-3.25F, 4.0742F, 2.1927F));

		// The flap cubes have a depth of 0.0 (3×5×0), which makes them flat plates. The start of
		// -1.925 with width 3 reflects to -1.075 on the left flap.
		BottomFlapRight.m_171599_("flap_r1", CubeListBuilder.m_171558_().m_171514_(97, 110).m_171488_(-1.925F, 1.0F, -0.65F, 3.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.25F, -2.0F, 0.0F, 0.2603F, 0.0835F, 0.0337F));

		// This is the positive-x twin of BottomFlapRight.
		PartDefinition BottomFlapLeft = Body.m_171599_("BottomFlapLeft", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(3.25F, 4.0742F, 2.1927F));

		// This is the left flap. Its pose x and its y/z rotations are the negatives of flap_r1's.
		BottomFlapLeft.m_171599_("flap_r2", CubeListBuilder.m_171558_().m_171514_(97, 110).m_171480_().m_171488_(-1.075F, 1.0F, -0.65F, 3.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-1.25F, -2.0F, 0.0F, 0.2603F, -0.0835F, -0.0337F));

		// These back flaps are empty pivots at x ±2.0, y 0.575, z 2.0022, with a small 0.0829 tilt
		// about x. Both children use the same centred 2×5×0 plate and the same pose, so the pair
		// differs only in the pivot's x sign.
		PartDefinition BackFlapLeft = Body.m_171599_("BackFlapLeft", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(2.0F, 0.575F, 2.0022F, 0.0829F, 0.0F, 0.0F));

		// The local pose (0, 1.5009, 0.232) is identical in flap_r4.
		BackFlapLeft.m_171599_("flap_r3", CubeListBuilder.m_171558_().m_171514_(97, 116).m_171480_().m_171488_(-1.0F, -2.0F, 0.0F, 2.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 1.5009F, 0.232F, 0.0873F, 0.0F, 0.0F));

		// This is the negative-x twin of BackFlapLeft.
		PartDefinition BackFlapRight = Body.m_171599_("BackFlapRight", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(-2.0F, 0.575F, 2.0022F, 0.0829F, 0.0F, 0.0F));

		// This is the same plate and pose as flap_r3, with no mirroring needed because the cube is
		// centred on x.
		BackFlapRight.m_171599_("flap_r4", CubeListBuilder.m_171558_().m_171514_(97, 116).m_171488_(-1.0F, -2.0F, 0.0F, 2.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 1.5009F, 0.232F, 0.0873F, 0.0F, 0.0F));

		// The right arm's 4×12×4 box at (-3, -2, -2) spans x -3..1, y -2..10 and z -2..2; the left
		// arm uses the same box shifted to -1..3. The extra cubes come in z pairs: for example,
		// the 3×2×1 plates at z -2.5 and 1.5 cover -2.5..-1.5 and 1.5..2.5, straddling the box's
		// ±2 faces.
		PartDefinition RightArm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(83, 47).m_171488_(-1.225F, -0.55F, -2.525F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(83, 47).m_171488_(-0.975F, -0.55F, 1.525F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(90, 43).m_171488_(-3.575F, -2.45F, -2.5F, 2.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(104, 43).m_171488_(-1.575F, -2.45F, -2.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(112, 43).m_171488_(-1.575F, -2.45F, 1.5F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(20, 86).m_171488_(-3.9F, 6.75F, -1.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(30, 88).m_171488_(-3.4F, 9.25F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(65, 98).m_171488_(-2.5F, 2.0F, -2.5F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(65, 98).m_171488_(-2.5F, 2.0F, 1.5F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// cube_r1 to cube_r4 form two bars on each z face, centred on x -1. Each face has one bar
		// at y 1.6465 and one at 4.3535; these average to 3.0, so each face's pair is symmetric
		// about y 3. On the z = -1.8876 face the bars tilt +0.2618 (y 4.3535) and -0.2618 (y
		// 1.6465); the z = +1.8876 face uses the opposite signs.
		RightArm.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(65, 102).m_171488_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.0F, 4.3535F, -1.8876F, 0.2618F, 0.0F, 0.0F));

		// This is the upper bar on the z -1.8876 face, tilted -0.2618 about x.
		RightArm.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(65, 95).m_171488_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.0F, 1.6465F, -1.8876F, -0.2618F, 0.0F, 0.0F));

		// This is the upper bar on the z +1.8876 face. Its tilt is the opposite of cube_r2's.
		RightArm.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(65, 95).m_171488_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.0F, 1.6465F, 1.8876F, 0.2618F, 0.0F, 0.0F));

		// This is the lower bar on the z +1.8876 face, the opposite tilt of cube_r1.
		RightArm.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(65, 102).m_171488_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.0F, 4.3535F, 1.8876F, -0.2618F, 0.0F, 0.0F));

		// Hand_r1 and Hand_r2 mirror each other across z: pose z ±2.0721 with y rotation ±0.5236.
		// Their 1-deep cubes start at z -0.675 and -0.325, which are reflected spans
		// (-0.675..0.325 against -0.325..0.675).
		RightArm.m_171599_("Hand_r1", CubeListBuilder.m_171558_().m_171514_(27, 83).m_171488_(-0.025F, -1.49F, -0.675F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.5409F, 8.25F, 2.0721F, 0.0F, 0.5236F, 0.0F));

		// This is the twin of Hand_r1 on the other z side, with the y rotation negated.
		RightArm.m_171599_("Hand_r2", CubeListBuilder.m_171558_().m_171514_(27, 83).m_171488_(-0.025F, -1.49F, -0.325F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.5409F, 8.25F, -2.0721F, 0.0F, -0.5236F, 0.0F));

		// Shoulder_r1 and Shoulder_r2 share the pivot (-2.825, -1.95, 0) and differ only in their
		// cubes and z rotation (-0.1745 against -0.48). On the left arm, Shoulder_r10 and
		// Shoulder_r9 use pivot x 2.825 with these rotations negated.
		RightArm.m_171599_("Shoulder_r1", CubeListBuilder.m_171558_().m_171514_(90, 59).m_171488_(1.025F, -0.9F, -1.49F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.825F, -1.95F, 0.0F, 0.0F, 0.0F, -0.1745F));

		// The 4-deep cube spans z -1.99..2.01, just covering the arm box's ±2 faces.
		RightArm.m_171599_("Shoulder_r2", CubeListBuilder.m_171558_().m_171514_(88, 51).m_171488_(-0.45F, -0.775F, -1.99F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.825F, -1.95F, 0.0F, 0.0F, 0.0F, -0.48F));

		// Shoulder_r3 holds two 1×2×1 tabs at z 1.485 and -2.485 (reflected spans 1.485..2.485 and
		// -2.485..-1.485) around a 5-deep plate covering z -2.51..2.49.
		RightArm.m_171599_("Shoulder_r3", CubeListBuilder.m_171558_().m_171514_(105, 52).m_171488_(0.15F, 0.025F, 1.485F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(105, 52).m_171488_(0.15F, 0.025F, -2.485F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(97, 52).m_171488_(-0.6F, -0.975F, -2.51F, 1.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.175F, -1.375F, 0.0F, 0.0F, 0.0F, 0.1745F));

		// The pose z of 0.35 offsets the 4-deep cube (-2.75..1.25) to -2.4..1.6. The rotation is
		// about z only, so that span holds after tilting.
		RightArm.m_171599_("Shoulder_r4", CubeListBuilder.m_171558_().m_171514_(77, 59).m_171488_(-0.435F, -1.05F, 1.025F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(74, 51).m_171488_(-0.425F, -1.05F, -2.75F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.925F, 0.5F, 0.35F, 0.0F, 0.0F, 0.0873F));

		// Shoulder_r5 repeats a 3×2×1 plate at z -1.125 and -4.9. With pose z 2.525, and because a
		// rotation about z leaves z unchanged, they land at 1.4..2.4 and -2.375..-1.375, just
		// outside the arm box's ±2 faces.
		RightArm.m_171599_("Shoulder_r5", CubeListBuilder.m_171558_().m_171514_(81, 51).m_171488_(-2.75F, -3.0F, -1.125F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(81, 51).m_171488_(-2.75F, -3.0F, -4.9F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.5F, 1.5F, 2.525F, 0.0F, 0.0F, -0.3491F));

		// Open is an empty node at (-3.125, 5.45, 0), tilted -0.1309 about z. It carries Left,
		// Right and Top, and Top in turn carries rocket_r1, so moving or rotating Open moves that
		// whole chain.
		PartDefinition Open = RightArm.m_171599_("Open", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(-3.125F, 5.45F, 0.0F, 0.0F, 0.0F, -0.1309F));

		// Left and Right share the pose (0.5, -0.25, 0) and mirror each other in z: 0..1 and
		// 0.975..1.975 here, -1..0 and -1.975..-0.975 in Right.
		Open.m_171599_("Left", CubeListBuilder.m_171558_().m_171514_(51, 89).m_171488_(-1.0F, -1.0F, 0.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(52, 85).m_171488_(-0.975F, -2.75F, 0.975F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.5F, -0.25F, 0.0F));

		// This is the negative-z twin of Left under the same pose.
		Open.m_171599_("Right", CubeListBuilder.m_171558_().m_171514_(56, 89).m_171488_(-1.0F, -1.0F, -1.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(52, 85).m_171488_(-0.975F, -2.75F, -1.975F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.5F, -0.25F, 0.0F));

		// Top sits at y -3.0 from Open's origin and holds its own cubes plus rocket_r1. Its two
		// 1×2×1 cubes at z 0.25 and -1.25 are reflected spans (0.25..1.25 and -1.25..-0.25).
		PartDefinition Top = Open.m_171599_("Top", CubeListBuilder.m_171558_().m_171514_(58, 83).m_171488_(-1.125F, -0.25F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(66, 85).m_171488_(-0.8749F, -0.3524F, -0.995F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(65, 79).m_171488_(-0.75F, 1.25F, 0.25F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(72, 80).m_171488_(-0.4F, 1.25F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(65, 79).m_171488_(-0.75F, 1.25F, -1.25F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.5F, -3.0F, 0.0F));

		// rocket_r1 holds two 2×1×1 cubes at z -0.5 and -2.5. With pose z 1.0, and a rotation
		// about z only, they end at 0.5..1.5 and -1.5..-0.5, a pair symmetric about Top's z = 0.
		Top.m_171599_("rocket_r1", CubeListBuilder.m_171558_().m_171514_(53, 78).m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(53, 78).m_171488_(-1.0F, -0.5F, -2.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.1F, 0.925F, 1.0F, 0.0F, 0.0F, -0.0436F));

		// The gauntlet is four cubes around the pivot (-1.0625, 5.98, 0): plates at z -2.4 and 1.4
		// with depth 1 (spans -2.4..-1.4 and 1.4..2.4), and side plates at x 1.2125 and -2.3375.
		// Gauntlet2 on the left arm uses pose x 1.0625 and reflects each x span, for example
		// -1.9375..2.0625 to -2.0625..1.9375.
		RightArm.m_171599_("Gauntlet", CubeListBuilder.m_171558_().m_171514_(28, 96).m_171488_(-1.9375F, -1.495F, -2.4F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(20, 97).m_171488_(1.2125F, -1.505F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(28, 96).m_171488_(-1.9375F, -1.495F, 1.4F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(20, 97).m_171488_(-2.3375F, -1.505F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-1.0625F, 5.98F, 0.0F));

		// The left arm reflects the right arm across x = 0. Its box spans x -1..3 instead of
		// -3..1, and each right-arm cube reappears with its x span negated; for example, the 2×2×5
		// block at -3.575..-1.575 becomes 1.575..3.575. Every cube in this list is wrapped in
		// m_171480_() … m_171555_(false).
		PartDefinition LeftArm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(83, 47).m_171480_().m_171488_(-0.775F, -0.55F, -2.525F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(65, 98).m_171480_().m_171488_(-0.5F, 2.0F, 1.5F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(65, 98).m_171480_().m_171488_(-0.5F, 2.0F, -2.5F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(30, 88).m_171480_().m_171488_(2.4F, 9.25F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(20, 86).m_171480_().m_171488_(2.9F, 6.75F, -1.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(112, 43).m_171480_().m_171488_(-1.425F, -2.45F, 1.5F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(104, 43).m_171480_().m_171488_(-0.425F, -2.45F, -2.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(90, 43).m_171480_().m_171488_(1.575F, -2.45F, -2.5F, 2.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(83, 47).m_171480_().m_171488_(-1.025F, -0.55F, 1.525F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The left arm's children reuse the right arm's values with pose x and the y/z rotations
		// negated; for example, cube_r5 at pose x 1.0 matches cube_r1 at -1.0, with the same
		// 0.2618 x tilt.
		LeftArm.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(65, 102).m_171480_().m_171488_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.0F, 4.3535F, -1.8876F, 0.2618F, 0.0F, 0.0F));

		// Shoulder_r6 is the counterpart of Shoulder_r5 but reaches the same final z spans by
		// another route. With pose z -2.525, its cubes at 0.15 and 3.925 land at -2.375..-1.375
		// and 1.4..2.4, matching the right arm's plates.
		LeftArm.m_171599_("Shoulder_r6", CubeListBuilder.m_171558_().m_171514_(81, 51).m_171480_().m_171488_(-0.25F, -3.0F, 0.15F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(81, 51).m_171480_().m_171488_(-0.25F, -3.0F, 3.925F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-0.5F, 1.5F, -2.525F, 0.0F, 0.0F, 0.3491F));

		// The cubes start at z -2.0 and 1.775. With pose z -0.4 they cover -2.4..1.6 and
		// 1.375..2.375, the same coverage as Shoulder_r4's -2.4..1.6 and 1.375..2.375.
		LeftArm.m_171599_("Shoulder_r7", CubeListBuilder.m_171558_().m_171514_(74, 51).m_171480_().m_171488_(-0.575F, -1.05F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(77, 59).m_171480_().m_171488_(-0.565F, -1.05F, 1.775F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(2.925F, 0.5F, -0.4F, 0.0F, 0.0F, -0.0873F));

		// This is the counterpart of Shoulder_r3: tabs at z ±1.485..2.485 around the 5-deep plate,
		// posed at x 3.175 with z rotation -0.1745.
		LeftArm.m_171599_("Shoulder_r8", CubeListBuilder.m_171558_().m_171514_(97, 52).m_171480_().m_171488_(-0.4F, -0.975F, -2.51F, 1.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(105, 52).m_171480_().m_171488_(-1.15F, 0.025F, -2.485F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(105, 52).m_171480_().m_171488_(-1.15F, 0.025F, 1.485F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(3.175F, -1.375F, 0.0F, 0.0F, 0.0F, -0.1745F));

		// This is the counterpart of Shoulder_r2, with pivot x 2.825 and z rotation 0.48.
		LeftArm.m_171599_("Shoulder_r9", CubeListBuilder.m_171558_().m_171514_(88, 51).m_171480_().m_171488_(-1.55F, -0.775F, -1.99F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(2.825F, -1.95F, 0.0F, 0.0F, 0.0F, 0.48F));

		// This is the counterpart of Shoulder_r1. Its cube -3.025..-1.025 reflects 1.025..3.025.
		LeftArm.m_171599_("Shoulder_r10", CubeListBuilder.m_171558_().m_171514_(90, 59).m_171480_().m_171488_(-3.025F, -0.9F, -1.49F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(2.825F, -1.95F, 0.0F, 0.0F, 0.0F, 0.1745F));

		// Open_r1 puts the left arm's equivalent of the right arm's nested Open/Left/Right/Top
		// chain into a single flat child at (3.1125, 4.075, 0), rotated 0.1309 about z. Its three
		// cubes are not split into separate nodes, so they can only move together.
		LeftArm.m_171599_("Open_r1", CubeListBuilder.m_171558_().m_171514_(52, 85).m_171480_().m_171488_(-0.3375F, -1.625F, 0.975F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(49, 92).m_171480_().m_171488_(-0.3125F, -1.875F, -1.0F, 1.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(52, 85).m_171480_().m_171488_(-0.3375F, -1.625F, -1.975F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(3.1125F, 4.075F, 0.0F, 0.0F, 0.0F, 0.1309F));

		// Hand_r3 and Hand_r4 are the positive-x twins of Hand_r2 and Hand_r1, at x 3.5409. Their
		// cubes start at -0.975, reflecting the right side's -0.025 for a width of 1.
		LeftArm.m_171599_("Hand_r3", CubeListBuilder.m_171558_().m_171514_(27, 83).m_171480_().m_171488_(-0.975F, -1.49F, -0.325F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(3.5409F, 8.25F, -2.0721F, 0.0F, 0.5236F, 0.0F));

		// Like Hand_r1, this sits at pose z +2.0721, but with the y rotation negated to -0.5236.
		LeftArm.m_171599_("Hand_r4", CubeListBuilder.m_171558_().m_171514_(27, 83).m_171480_().m_171488_(-0.975F, -1.49F, -0.675F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(3.5409F, 8.25F, 2.0721F, 0.0F, -0.5236F, 0.0F));

		// This is the counterpart of cube_r4: the lower bar on the z +1.8876 face.
		LeftArm.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(65, 102).m_171480_().m_171488_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.0F, 4.3535F, 1.8876F, -0.2618F, 0.0F, 0.0F));

		// This is the counterpart of cube_r3: the upper bar on the z +1.8876 face.
		LeftArm.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(65, 95).m_171480_().m_171488_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.0F, 1.6465F, 1.8876F, 0.2618F, 0.0F, 0.0F));

		// This is the counterpart of cube_r2: the upper bar on the z -1.8876 face.
		LeftArm.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(65, 95).m_171480_().m_171488_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.0F, 1.6465F, -1.8876F, -0.2618F, 0.0F, 0.0F));

		// Gauntlet2 reflects Gauntlet. Its side plates at -2.2125 and 1.3375 mirror the right
		// side's 1.2125 and -2.3375 for a width of 1.
		LeftArm.m_171599_("Gauntlet2", CubeListBuilder.m_171558_().m_171514_(28, 96).m_171480_().m_171488_(-2.0625F, -1.495F, -2.4F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(20, 97).m_171480_().m_171488_(-2.2125F, -1.505F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(20, 97).m_171480_().m_171488_(1.3375F, -1.505F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(28, 96).m_171480_().m_171488_(-2.0625F, -1.495F, 1.4F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171419_(1.0625F, 5.98F, 0.0F));

		// The right leg's 4×12×4 box at (-2, 0, -2) is centred on the leg's own x and sits on a
		// zero pose. The 1×2×2 cubes at x 1.375 and -2.55 span 1.375..2.375 and -2.55..-1.55, just
		// outside the box's ±2 sides, and the 3×4×1 plate at z 1.3101 reaches 2.3101, past the z =
		// 2 face.
		PartDefinition RightLeg = partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(11, 113).m_171488_(-2.75F, -1.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(52, 107).m_171488_(-1.5F, -0.04F, 1.3101F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(54, 121).m_171488_(1.375F, 6.11F, -0.6899F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(54, 121).m_171488_(-2.55F, 6.11F, -0.6899F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Leg_r2, r3, r4 and r6 are roughly centred on x (starts -1 or about -1.5 with widths 2 or
		// 3). They step down the leg at pose y 3.525, 7.0, 9.2481 and 10.7964, with z between
		// about -2.4 and -1.95, in front of the box's z = -2 face.
		RightLeg.m_171599_("Leg_r1", CubeListBuilder.m_171558_().m_171514_(23, 113).m_171488_(-1.0F, -2.0F, -1.0F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.475F, 2.0F, -1.25F, 0.0436F, 0.0F, 0.0F));

		// This is tilted -0.0873 about x. Leg_r3 below uses a much steeper 0.7418.
		RightLeg.m_171599_("Leg_r2", CubeListBuilder.m_171558_().m_171514_(31, 121).m_171488_(-1.0F, -2.5F, -0.5F, 2.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 3.525F, -2.4F, -0.0873F, 0.0F, 0.0F));

		// The cube starts at y -0.95 rather than -1, which leaves a small gap from the part above.
		RightLeg.m_171599_("Leg_r3", CubeListBuilder.m_171558_().m_171514_(31, 129).m_171488_(-1.0F, -0.95F, -0.375F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 7.0F, -2.15F, 0.7418F, 0.0F, 0.0F));

		// This 3×3×1 plate is centred on x, at y 9.2481 with a 0.1745 tilt.
		RightLeg.m_171599_("Leg_r4", CubeListBuilder.m_171558_().m_171514_(20, 131).m_171488_(-1.5F, -2.0F, -0.475F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 9.2481F, -2.0507F, 0.1745F, 0.0F, 0.0F));

		// Leg_r5 is tilted on all three axes (0.2503, -0.1908, 0.3456). Its left twin Leg_r21
		// keeps the x rotation and negates the other two.
		RightLeg.m_171599_("Leg_r5", CubeListBuilder.m_171558_().m_171514_(9, 130).m_171488_(-0.55F, -1.125F, -1.475F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.6077F, 9.3382F, -0.161F, 0.2503F, -0.1908F, 0.3456F));

		// The cube start of -1.501 with width 3 gives a span of -1.501..1.499, a hair off centre;
		// the left twin uses -1.499.
		RightLeg.m_171599_("Leg_r6", CubeListBuilder.m_171558_().m_171514_(20, 137).m_171488_(-1.501F, -0.85F, -0.5F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 10.7964F, -1.9479F, -0.2618F, 0.0F, 0.0F));

		// Leg_r7 and Leg_r8 sit at pose x ∓1.0 with y rotations of ±0.7854 and share the same
		// centred cube.
		RightLeg.m_171599_("Leg_r7", CubeListBuilder.m_171558_().m_171514_(44, 120).m_171488_(-0.5F, -2.5F, -0.5F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.0F, 3.5F, -1.9429F, 0.0F, 0.7854F, 0.0F));

		// This is the positive-x twin of Leg_r7. Only its m_171514_ arguments (49, 120) differ
		// from Leg_r7's (44, 120).
		RightLeg.m_171599_("Leg_r8", CubeListBuilder.m_171558_().m_171514_(49, 120).m_171480_().m_171488_(-0.5F, -2.5F, -0.5F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.0F, 3.5F, -1.9429F, 0.0F, -0.7854F, 0.0F));

		// This sits behind the leg (pose z 1.075) with a -0.1745 tilt. Its left twin Leg_r18 uses
		// cube x 0.0 instead of -1.0 for the reflected span.
		RightLeg.m_171599_("Leg_r9", CubeListBuilder.m_171558_().m_171514_(18, 113).m_171488_(-1.0F, -2.0F, 0.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.475F, 1.775F, 1.075F, -0.1745F, 0.0F, 0.0F));

		// Legooj_r1 and Leg_r12 mirror each other across z: pose z -0.8649 against 0.8649, with
		// the x and y rotations negated and the z rotation -0.0114 kept. A reflection across z = 0
		// flips rotations about x and y but not about z.
		RightLeg.m_171599_("Legooj_r1", CubeListBuilder.m_171558_().m_171514_(28, 112).m_171488_(-0.5F, -1.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.025F, 4.135F, -0.8649F, -0.1314F, 0.0865F, -0.0114F));

		// Legother_r1 at x -1.775 and Leg_r11 at x 1.725 are a near-pair, with y/z rotations
		// negated. Their x offsets are not exact opposites, so the two sides differ by 0.05.
		RightLeg.m_171599_("Legother_r1", CubeListBuilder.m_171558_().m_171514_(46, 112).m_171488_(-0.5F, -1.0F, -1.0F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.775F, 6.11F, -1.1899F, -0.1314F, 0.0865F, -0.0114F));

		// Leg_r10 (x 1.65) and Leghuhh_r1 (x -1.7) are another near-pair at y 5.61, with y/z
		// rotations negated.
		RightLeg.m_171599_("Leg_r10", CubeListBuilder.m_171558_().m_171514_(65, 110).m_171480_().m_171488_(-0.5F, -2.0F, 1.25F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(67, 114).m_171480_().m_171488_(-0.5F, -1.0F, -1.75F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.65F, 5.61F, 0.5601F, 0.304F, 0.0384F, 0.0506F));

		// This is the positive-x counterpart of Legother_r1. The left leg repeats the same pair as
		// Leg_r16 and Legothes_r1.
		RightLeg.m_171599_("Leg_r11", CubeListBuilder.m_171558_().m_171514_(46, 112).m_171480_().m_171488_(-0.5F, -1.0F, -1.0F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.725F, 6.11F, -1.1899F, -0.1314F, -0.0865F, 0.0114F));

		// This is the counterpart of Leg_r10 at x -1.7. It is one cube, where Leg_r10 uses two.
		RightLeg.m_171599_("Leghuhh_r1", CubeListBuilder.m_171558_().m_171514_(57, 113).m_171488_(-0.5F, -2.0F, -0.85F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.7F, 5.61F, 0.5601F, 0.304F, -0.0384F, -0.0506F));

		// This is the z +0.8649 twin of Legooj_r1.
		RightLeg.m_171599_("Leg_r12", CubeListBuilder.m_171558_().m_171514_(35, 112).m_171488_(-0.5F, -1.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.025F, 4.135F, 0.8649F, 0.1314F, -0.0865F, -0.0114F));

		// BackLeg2 and BackLegBottom2 are empty nodes at (0, 8.0119, 2.2682) and (0, 9.473,
		// 2.017), behind the leg box's z = 2 face. Each has a single child that adds a small local
		// pose and carries the cubes, so moving a node moves its cubes as one unit.
		PartDefinition BackLeg2 = RightLeg.m_171599_("BackLeg2", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 8.0119F, 2.2682F));

		// The pose (0, 0.1619, -0.2682) pulls the cubes back to about y 8.17 and z 2.0 in the leg
		// frame, with a 0.0436 tilt.
		BackLeg2.m_171599_("Leg_r13", CubeListBuilder.m_171558_().m_171514_(52, 135).m_171488_(-1.0F, 0.1F, -0.225F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(43, 131).m_171488_(-1.5F, -1.9F, -0.225F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.1619F, -0.2682F, 0.0436F, 0.0F, 0.0F));

		// This empty node carries Leg_r14. The left leg's BackLegBottom uses the identical offset
		// because it is on x = 0.
		PartDefinition BackLegBottom2 = RightLeg.m_171599_("BackLegBottom2", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 9.473F, 2.017F));

		// Leg_r14's cubes start at x -3.1, -5.0 and -5.9, and the pose x of 4.0 brings them to
		// 0.9..1.9, -1..1 and -1.9..-0.9, which is symmetric about the leg centre. The rotation is
		// about x only, so those x spans survive. The left leg's Leg_r27 uses pose x -4.0 and cube
		// starts 2.1, 3.0 and 4.9.
		BackLegBottom2.m_171599_("Leg_r14", CubeListBuilder.m_171558_().m_171514_(41, 137).m_171480_().m_171488_(-3.1F, -2.0F, -1.5F, 1.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(34, 138).m_171488_(-5.0F, -0.75F, -0.6F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(41, 137).m_171488_(-5.9F, -2.0F, -1.5F, 1.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(4.0F, -0.0086F, 0.0322F, 0.2618F, 0.0F, 0.0F));

		// The left leg reflects the right leg. Its 1×2×2 cubes at 1.75, 1.55 and -2.375 reflect
		// the right leg's -2.75, -2.55 and 1.375 for a width of 1; for example, 1.55..2.55 becomes
		// -2.55..-1.55.
		PartDefinition LeftLeg = partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(11, 113).m_171480_().m_171488_(1.75F, -1.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(54, 121).m_171480_().m_171488_(1.55F, 6.11F, -0.6899F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(54, 121).m_171480_().m_171488_(-2.375F, 6.11F, -0.6899F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(52, 107).m_171480_().m_171488_(-1.5F, -0.04F, 1.3101F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The left leg's children are the right leg's with pose x and the y/z rotations negated.
		// For example, Leg_r15 at (2.025, 4.135, 0.8649) with rotations (0.1314, 0.0865, 0.0114)
		// matches Leg_r12 at x -2.025 with (0.1314, -0.0865, -0.0114). Names differ between sides,
		// so match pieces by their values, not their names.
		LeftLeg.m_171599_("Leg_r15", CubeListBuilder.m_171558_().m_171514_(35, 112).m_171480_().m_171488_(-0.5F, -1.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(2.025F, 4.135F, 0.8649F, 0.1314F, 0.0865F, 0.0114F));

		// This is the counterpart of Leg_r10 at x 1.7, rather than 1.65 as on the right side.
		LeftLeg.m_171599_("Leghmm_r1", CubeListBuilder.m_171558_().m_171514_(57, 113).m_171480_().m_171488_(-0.5F, -2.0F, -0.85F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.7F, 5.61F, 0.5601F, 0.304F, 0.0384F, 0.0506F));

		// This reuses Legother_r1's pose with x moved from -1.775 to -1.725.
		LeftLeg.m_171599_("Leg_r16", CubeListBuilder.m_171558_().m_171514_(46, 112).m_171488_(-0.5F, -1.0F, -1.0F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.725F, 6.11F, -1.1899F, -0.1314F, 0.0865F, -0.0114F));

		// This is the counterpart of Leghuhh_r1 at x -1.65, with the same two cubes as Leg_r10
		// listed in reverse order.
		LeftLeg.m_171599_("Leg_r17", CubeListBuilder.m_171558_().m_171514_(67, 114).m_171488_(-0.5F, -1.0F, -1.75F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(65, 110).m_171488_(-0.5F, -2.0F, 1.25F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.65F, 5.61F, 0.5601F, 0.304F, -0.0384F, -0.0506F));

		// This is the positive-x counterpart of Leg_r16, at x 1.775.
		LeftLeg.m_171599_("Legothes_r1", CubeListBuilder.m_171558_().m_171514_(46, 112).m_171480_().m_171488_(-0.5F, -1.0F, -1.0F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.775F, 6.11F, -1.1899F, -0.1314F, -0.0865F, 0.0114F));

		// This is the counterpart of Legooj_r1, at x 2.025 with y and z rotations negated.
		LeftLeg.m_171599_("Lego_r1", CubeListBuilder.m_171558_().m_171514_(28, 112).m_171480_().m_171488_(-0.5F, -1.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(2.025F, 4.135F, -0.8649F, -0.1314F, -0.0865F, 0.0114F));

		// This is the counterpart of Leg_r9. The cube start of 0.0 (span 0..1) reflects -1.0..0.
		LeftLeg.m_171599_("Leg_r18", CubeListBuilder.m_171558_().m_171514_(18, 113).m_171480_().m_171488_(0.0F, -2.0F, 0.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.475F, 1.775F, 1.075F, -0.1745F, 0.0F, 0.0F));

		// This reuses Leg_r7's pose with Leg_r8's m_171514_ arguments (49, 120). The right leg's
		// r7/r8 arguments are swapped between sides here.
		LeftLeg.m_171599_("Leg_r19", CubeListBuilder.m_171558_().m_171514_(49, 120).m_171488_(-0.5F, -2.5F, -0.5F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.0F, 3.5F, -1.9429F, 0.0F, 0.7854F, 0.0F));

		// This reuses Leg_r8's pose with Leg_r7's m_171514_ arguments (44, 120).
		LeftLeg.m_171599_("Leg_r20", CubeListBuilder.m_171558_().m_171514_(44, 120).m_171480_().m_171488_(-0.5F, -2.5F, -0.5F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.0F, 3.5F, -1.9429F, 0.0F, -0.7854F, 0.0F));

		// This is the counterpart of Leg_r5. The start of -0.45 reflects -0.55 for a width of 1
		// (-0.45..0.55 against -0.55..0.45), and the y/z rotations are negated.
		LeftLeg.m_171599_("Leg_r21", CubeListBuilder.m_171558_().m_171514_(9, 130).m_171480_().m_171488_(-0.45F, -1.125F, -1.475F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.6077F, 9.3382F, -0.161F, 0.2503F, 0.1908F, -0.3456F));

		// This has the same centred plate and pose as Leg_r4. It is on x = 0, so no change is
		// needed.
		LeftLeg.m_171599_("Leg_r22", CubeListBuilder.m_171558_().m_171514_(20, 131).m_171480_().m_171488_(-1.5F, -2.0F, -0.475F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 9.2481F, -2.0507F, 0.1745F, 0.0F, 0.0F));

		// This has the same pose as Leg_r3.
		LeftLeg.m_171599_("Leg_r23", CubeListBuilder.m_171558_().m_171514_(31, 129).m_171480_().m_171488_(-1.0F, -0.95F, -0.375F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 7.0F, -2.15F, 0.7418F, 0.0F, 0.0F));

		// This has the same pose as Leg_r2.
		LeftLeg.m_171599_("Leg_r24", CubeListBuilder.m_171558_().m_171514_(31, 121).m_171480_().m_171488_(-1.0F, -2.5F, -0.5F, 2.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 3.525F, -2.4F, -0.0873F, 0.0F, 0.0F));

		// This is the counterpart of Leg_r1. The cube start of 0.0 reflects -1.0, and pose x 1.475
		// reflects -1.475.
		LeftLeg.m_171599_("Leg_r25", CubeListBuilder.m_171558_().m_171514_(23, 113).m_171480_().m_171488_(0.0F, -2.0F, -1.0F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.475F, 2.0F, -1.25F, 0.0436F, 0.0F, 0.0F));

		// This is the counterpart of Leg_r6. Its start of -1.499 gives -1.499..1.501, the
		// reflection of -1.501..1.499.
		LeftLeg.m_171599_("Leg_r26", CubeListBuilder.m_171558_().m_171514_(20, 137).m_171480_().m_171488_(-1.499F, -0.85F, -0.5F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 10.7964F, -1.9479F, -0.2618F, 0.0F, 0.0F));

		// This uses the same offset as BackLegBottom2, since both lie on the leg's centre line.
		PartDefinition BackLegBottom = LeftLeg.m_171599_("BackLegBottom", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 9.473F, 2.017F));

		// Leg_r27 reflects Leg_r14. The pose x of -4.0 brings its cube starts of 2.1, 3.0 and 4.9
		// to -1.9..-0.9, -1..1 and 0.9..1.9.
		BackLegBottom.m_171599_("Leg_r27", CubeListBuilder.m_171558_().m_171514_(41, 137).m_171488_(2.1F, -2.0F, -1.5F, 1.0F, 4.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(34, 138).m_171480_().m_171488_(3.0F, -0.75F, -0.6F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(41, 137).m_171480_().m_171488_(4.9F, -2.0F, -1.5F, 1.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-4.0F, -0.0086F, 0.0322F, 0.2618F, 0.0F, 0.0F));

		// This uses the same offset as BackLeg2.
		PartDefinition BackLeg = LeftLeg.m_171599_("BackLeg", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 8.0119F, 2.2682F));

		// This has the same pose as Leg_r13. The cubes are already centred on x, so no reflection
		// of values is needed.
		BackLeg.m_171599_("Leg_r28", CubeListBuilder.m_171558_().m_171514_(52, 135).m_171480_().m_171488_(-1.0F, 0.1F, -0.225F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(43, 131).m_171480_().m_171488_(-1.5F, -1.9F, -0.225F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 0.1619F, -0.2682F, 0.0436F, 0.0F, 0.0F));

		// The top-level children of this tree are what the constructor later resolves by name.
		return meshdefinition;
	}

	/**
	 * The inherited animation runs first. For armor stands, the block below then overwrites
	 * rotations with the stand's stored pose, so the stand's values replace whatever super
	 * computed; moving the super call after the block would undo that.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		// Armor stands drive the parts from their stored pose rotations
		if (entity instanceof ArmorStand) {
			// Each angle is multiplied by 0.017453292 (π/180), converting the stand's degree
			// values into radians; for example, a stored 45 becomes about 0.7854.
			ArmorStand armorstand = (ArmorStand) entity;
			this.f_102808_.f_104203_ = 0.017453292F * armorstand.m_31680_().m_123156_();
			this.f_102808_.f_104204_ = 0.017453292F * armorstand.m_31680_().m_123157_();
			this.f_102808_.f_104205_ = 0.017453292F * armorstand.m_31680_().m_123158_();
			// Only f_102808_ and the two parts f_102814_ and f_102813_ get new positions in this
			// block; f_102810_, f_102812_ and f_102811_ keep whatever position super left them.
			this.f_102808_.m_104227_(0.0F, 1.0F, 0.0F);
			this.f_102810_.f_104203_ = 0.017453292F * armorstand.m_31685_().m_123156_();
			this.f_102810_.f_104204_ = 0.017453292F * armorstand.m_31685_().m_123157_();
			this.f_102810_.f_104205_ = 0.017453292F * armorstand.m_31685_().m_123158_();
			this.f_102812_.f_104203_ = 0.017453292F * armorstand.m_31688_().m_123156_();
			this.f_102812_.f_104204_ = 0.017453292F * armorstand.m_31688_().m_123157_();
			this.f_102812_.f_104205_ = 0.017453292F * armorstand.m_31688_().m_123158_();
			this.f_102811_.f_104203_ = 0.017453292F * armorstand.m_31689_().m_123156_();
			this.f_102811_.f_104204_ = 0.017453292F * armorstand.m_31689_().m_123157_();
			this.f_102811_.f_104205_ = 0.017453292F * armorstand.m_31689_().m_123158_();
			this.f_102814_.f_104203_ = 0.017453292F * armorstand.m_31691_().m_123156_();
			this.f_102814_.f_104204_ = 0.017453292F * armorstand.m_31691_().m_123157_();
			this.f_102814_.f_104205_ = 0.017453292F * armorstand.m_31691_().m_123158_();
			// The two parts are placed at x 1.9 and -1.9 with y 11, which are reflections across x
			// = 0.
			this.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
			this.f_102813_.f_104203_ = 0.017453292F * armorstand.m_31694_().m_123156_();
			this.f_102813_.f_104204_ = 0.017453292F * armorstand.m_31694_().m_123157_();
			this.f_102813_.f_104205_ = 0.017453292F * armorstand.m_31694_().m_123158_();
			this.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
			// f_102809_ copies f_102808_ last, after f_102808_'s three rotations and its position
			// are set. Copying it earlier would take the values from before this block.
			this.f_102809_.m_104315_(this.f_102808_);
		}

	}

	/**
	 * Copies six scalar fields and then the state of seven parts from another humanoid model into
	 * this one, so this model takes over that model's current pose. renderArm calls this before
	 * drawing, so the source model must already hold the pose that should appear.
	 */
	public void copyPropertiesFrom(HumanoidModel<T> humanoidmodel) {
		this.f_102608_ = humanoidmodel.f_102608_;
		this.f_102609_ = humanoidmodel.f_102609_;
		this.f_102610_ = humanoidmodel.f_102610_;
		this.f_102815_ = humanoidmodel.f_102815_;
		this.f_102816_ = humanoidmodel.f_102816_;
		this.f_102817_ = humanoidmodel.f_102817_;
		// Each part is copied from the matching field of the source model. f_102809_ is copied
		// here even though m_7695_ never draws it.
		this.f_102808_.m_104315_(humanoidmodel.f_102808_);
		this.f_102809_.m_104315_(humanoidmodel.f_102809_);
		this.f_102810_.m_104315_(humanoidmodel.f_102810_);
		this.f_102811_.m_104315_(humanoidmodel.f_102811_);
		this.f_102812_.m_104315_(humanoidmodel.f_102812_);
		this.f_102813_.m_104315_(humanoidmodel.f_102813_);
		this.f_102814_.m_104315_(humanoidmodel.f_102814_);
	}

	/**
	 * Draws the six parts kept by the constructor, passing the same pose stack, buffer, light,
	 * overlay and colour to each. f_102809_, which m_6973_ and copyPropertiesFrom update, is not
	 * among them.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay,
	                           float red, float green, float blue, float alpha) {
		this.Head.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		this.Body.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		this.RightArm.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		this.LeftArm.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		this.RightLeg.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		this.LeftLeg.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Draws a single arm using another model's pose. copyPropertiesFrom runs first so that the arm
	 * takes over suitModel's rotations. Then f_102811_ is drawn for HumanoidArm.RIGHT and
	 * f_102812_ for any other value. The overlay is fixed to OverlayTexture.f_118083_ and alpha to
	 * 1.0, regardless of the caller's state.
	 */
	@Override
	public void renderArm(EntityModelSet entityModelSets, HumanoidArm sideIn, PoseStack matrixStackIn, VertexConsumer bufferIn, int packedLightIn, HumanoidModel<T> suitModel, float red, float green, float blue) {
		copyPropertiesFrom(suitModel);
		// Any side other than HumanoidArm.RIGHT takes the else branch, including null, because the
		// == comparison simply fails.
		if (sideIn == HumanoidArm.RIGHT) {
			this.f_102811_.m_104306_(matrixStackIn, bufferIn, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
		} else {
			this.f_102812_.m_104306_(matrixStackIn, bufferIn, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
		}
	}

}
