/*
 * Defines a layered humanoid suit model whose geometry is built entirely from hand-placed cubes.
 * createMesh starts from the humanoid base mesh and adds head, body, arm and leg parts, with
 * nested child parts for angled details, a chained hat tail and ears. A constructor takes the
 * baked root, resizes its qualifying child parts through ILegendsModelPart, and keeps six
 * top-level parts by name. m_6973_ poses the inherited parts, with armor stands driving them from
 * their stored rotations, and copyPropertiesFrom lets renderArm reuse another model's pose before
 * drawing one arm. m_7695_ draws only the six parts the constructor kept.
 */
package com.ralnonia.legends.superheroes.client.models.suits.greengoblin;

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
 * Generic over the living entity being rendered. The six part fields are fixed when the object is
 * built, and m_7695_ always draws through them.
 */
public class GreenGoblinModel<T extends LivingEntity> extends LegendsHumanoidModel<T> {

	/**
	 * Key made of namespace "legendsmod", path "green_goblin" and layer "main". The entity
	 * constructor resolves its part tree from the client model set by this key, so it gets
	 * whatever tree is held there.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legendsmod", "green_goblin"), "main");
	/**
	 * Head, Body, RightArm, LeftArm, RightLeg and LeftLeg are looked up by the names createMesh
	 * gives them. They are the only roots m_7695_ renders.
	 */
	private final ModelPart Head;
	private final ModelPart Body;
	private final ModelPart RightArm;
	private final ModelPart LeftArm;
	private final ModelPart RightLeg;
	private final ModelPart LeftLeg;

	/**
	 * Builds from the shared client model set rather than from a supplied root, then defers to the
	 * root constructor. The entity argument does not affect the result.
	 */
	public GreenGoblinModel(Entity pEntity, float size) {
		// The value returned by m_171103_ for LAYER_LOCATION is used as the root, so this
		// constructor only works once the client instance and its model set exist.
		this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
	}

	/**
	 * The size value is applied as a uniform CubeDeformation to qualifying top-level children
	 * before the named parts are fetched.
	 */
	public GreenGoblinModel(ModelPart root, float size) {
		// The render-type factory goes to the superclass together with the root. This constructor
		// neither stores nor changes it.
		super(root, RenderType::m_110446_);
		// Walks the root's direct children from m_171331_, skips those for which m_171326_() is
		// true, and gives every remaining child a new CubeDeformation(size). Every child that gets
		// through the filter must implement ILegendsModelPart, because the cast throws
		// ClassCastException otherwise.
		root.m_171331_().filter(child -> !child.m_171326_()).forEach(child -> ((ILegendsModelPart) child).setSize(new CubeDeformation(size)));

		// These lookups must use the exact child names passed to m_171599_ in createMesh: "head",
		// "body", "right_arm", "left_arm", "right_leg", "left_leg".
		this.Head = root.m_171324_("head");
		this.Body = root.m_171324_("body");
		this.RightArm = root.m_171324_("right_arm");
		this.LeftArm = root.m_171324_("left_arm");
		this.RightLeg = root.m_171324_("right_leg");
		this.LeftLeg = root.m_171324_("left_leg");
	}

	/**
	 * The only input that affects the geometry is size, which goes to the base humanoid mesh.
	 * Every cube added below uses its own CubeDeformation of 0, except one head layer.
	 */
	public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
		// Starts from the standard humanoid mesh built with the given deformation and a 0 offset.
		// The parts below are then added under its root.
		MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
		// Root part definition. Every top-level part below is added to it with m_171599_ under a
		// fixed name.
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Head pieces sit at depths from -4.02 to -4.1, just in front of the inner cube's face at
		// z -4, and each has a slightly different depth so overlapping faces never share a plane.
		// Left and right pairs mirror across x: a cube that starts at 3.2 with width 1 has its
		// partner at -(3.2 + 1) = -4.2. The last two cubes reuse the same 8x8x8 bounds, and the
		// (32, 0) copy is grown by 0.5 so it wraps around the (0, 0) one.
		PartDefinition Head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(11, 102).m_171488_(-4.0F, -8.0F, -4.15F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 98).m_171488_(3.2F, -8.0F, -4.0F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(27, 105).m_171488_(3.2F, -8.0F, -1.0F, 1.0F, 3.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 107).m_171488_(-4.0F, -8.2F, -4.0F, 8.0F, 1.0F, 8.0F, new CubeDeformation(0.0F))
				.m_171514_(26, 125).m_171488_(-4.0F, -8.0F, 3.2F, 8.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 98).m_171488_(-4.2F, -8.0F, -4.0F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(27, 105).m_171488_(-4.2F, -8.0F, -1.0F, 1.0F, 3.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 33).m_171488_(-1.0F, -2.14F, -4.04F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(25, 37).m_171488_(-0.95F, -2.675F, -4.08F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(45, 64).m_171488_(-1.0F, -3.2F, -4.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(25, 37).m_171488_(-0.95F, -1.7F, -4.02F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(25, 35).m_171480_().m_171488_(0.95F, -1.7F, -4.02F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(25, 35).m_171488_(-1.95F, -1.7F, -4.02F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(26, 133).m_171480_().m_171488_(3.2F, -5.0F, 1.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(26, 133).m_171488_(-4.2F, -5.0F, 1.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(25, 39).m_171480_().m_171488_(0.95F, -2.85F, -4.06F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(25, 39).m_171488_(-2.95F, -2.85F, -4.06F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(1, 109).m_171488_(3.2F, -4.0F, 3.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(1, 109).m_171488_(-4.2F, -4.0F, 3.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(31, 118).m_171488_(-3.0F, -6.0F, 3.4F, 6.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(25, 37).m_171480_().m_171488_(-0.05F, -2.675F, -4.08F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(25, 37).m_171480_().m_171488_(-0.05F, -1.7F, -4.02F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(0, 33).m_171488_(-2.64F, -5.3F, -4.08F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 33).m_171488_(1.64F, -5.3F, -4.08F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
				.m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Child parts with a rotated pose hold the angled facial details. Each rotates its cube
		// about the pivot given in its pose, and that pivot is relative to the head.
		PartDefinition EyeBrow4_r1 = Head.m_171599_("EyeBrow4_r1", CubeListBuilder.m_171558_().m_171514_(49, 73).m_171488_(-0.6F, -0.45F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.9004F, -5.0217F, -3.6139F, 0.3054F, 0.0F, -0.7854F));

		// Mirror of the part above: the x pivot flips from -2.9004 to 2.9004, the z angle flips
		// from -0.7854 to 0.7854, and the cube start becomes -(-0.6 + 1) = -0.4.
		PartDefinition EyeBrow4_r2 = Head.m_171599_("EyeBrow4_r2", CubeListBuilder.m_171558_().m_171514_(49, 73).m_171480_().m_171488_(-0.4F, -0.45F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.9004F, -5.0217F, -3.6139F, 0.3054F, 0.0F, 0.7854F));

		// The pivot is the head origin rather than the cube's own centre, so the 0.4363 z angle
		// swings this cube, which sits about 4.5 units from that origin, along an arc of roughly
		// 1.9 units.
		PartDefinition EyeM3_r1 = Head.m_171599_("EyeM3_r1", CubeListBuilder.m_171558_().m_171514_(25, 33).m_171488_(-1.0F, -4.94F, -4.1F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.4363F));

		PartDefinition Eye11_r1 = Head.m_171599_("Eye11_r1", CubeListBuilder.m_171558_().m_171514_(25, 33).m_171488_(2.35F, -4.4F, -4.12F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.2443F));

		// Two cubes share one pose, so both turn together by -0.3491 on x and -0.6109 on z around
		// the head origin.
		PartDefinition BlackBrow1_r1 = Head.m_171599_("BlackBrow1_r1", CubeListBuilder.m_171558_().m_171514_(0, 33).m_171488_(2.7F, -2.1F, -4.88F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(38, 71).m_171488_(2.5F, -2.2F, -5.0F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.3491F, 0.0F, -0.6109F));

		// Mirror pair of the brow above. The x angle stays at -0.3491 and only the z angle changes
		// sign, while the cube starts move from 2.7 and 2.5 to -4.7 and -5.5.
		PartDefinition BlackBrow1_r2 = Head.m_171599_("BlackBrow1_r2", CubeListBuilder.m_171558_().m_171514_(0, 33).m_171488_(-4.7F, -2.1F, -4.88F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(38, 71).m_171480_().m_171488_(-5.5F, -2.2F, -5.0F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.3491F, 0.0F, 0.6109F));

		PartDefinition EyeBrowN1_r1 = Head.m_171599_("EyeBrowN1_r1", CubeListBuilder.m_171558_().m_171514_(43, 68).m_171488_(-1.3F, -4.4F, -4.14F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.4363F, -0.1047F));

		PartDefinition EyeBrowN1_r2 = Head.m_171599_("EyeBrowN1_r2", CubeListBuilder.m_171558_().m_171514_(43, 68).m_171488_(0.3F, -4.4F, -4.14F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.4363F, 0.1047F));

		PartDefinition Eye10_r1 = Head.m_171599_("Eye10_r1", CubeListBuilder.m_171558_().m_171514_(25, 33).m_171488_(1.85F, -3.85F, -4.14F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 33).m_171488_(1.04F, -3.75F, -4.12F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(25, 33).m_171488_(1.23F, -3.85F, -4.14F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.1047F));

		PartDefinition Eye10_r2 = Head.m_171599_("Eye10_r2", CubeListBuilder.m_171558_().m_171514_(25, 33).m_171488_(-2.85F, -3.85F, -4.14F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 33).m_171488_(-3.04F, -3.75F, -4.12F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(25, 33).m_171488_(-2.23F, -3.85F, -4.14F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.1047F));

		PartDefinition EyeM2_r1 = Head.m_171599_("EyeM2_r1", CubeListBuilder.m_171558_().m_171514_(25, 33).m_171488_(0.0F, -4.94F, -4.1F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.4363F));

		// The two cubes are offset from each other by 0.355 on x, so they overlap into one piece
		// about 1.355 wide before the pose at (-1.6763, -0.6766, -3.4524) tilts it.
		PartDefinition Mouth12_r1 = Head.m_171599_("Mouth12_r1", CubeListBuilder.m_171558_().m_171514_(34, 61).m_171488_(-0.335F, -0.475F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(34, 61).m_171488_(-0.69F, -0.475F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.6763F, -0.6766F, -3.4524F, 0.1309F, 0.0F, 0.5236F));

		// Mirror pair of Mouth12_r1: the starts -0.31 and -0.665 are -(x + 1) of the -0.69 and
		// -0.335 cubes, and the pivot x and z angle are negated.
		PartDefinition Mouth11_r1 = Head.m_171599_("Mouth11_r1", CubeListBuilder.m_171558_().m_171514_(34, 61).m_171480_().m_171488_(-0.31F, -0.475F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(34, 61).m_171480_().m_171488_(-0.665F, -0.475F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.6763F, -0.6766F, -3.4524F, 0.1309F, 0.0F, -0.5236F));

		// The cube is centred on x, running from -0.5 to 0.5, so its mirror partner below keeps
		// the same cube and only flips the pivot x and the z angle.
		PartDefinition SurrLast1_r1 = Head.m_171599_("SurrLast1_r1", CubeListBuilder.m_171558_().m_171514_(38, 67).m_171488_(-0.5F, -0.825F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.4994F, -2.6406F, -3.5142F, 0.1309F, 0.0F, 0.0873F));

		PartDefinition SurrLast1_r2 = Head.m_171599_("SurrLast1_r2", CubeListBuilder.m_171558_().m_171514_(38, 67).m_171480_().m_171488_(-0.5F, -0.825F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.4994F, -2.6406F, -3.5142F, 0.1309F, 0.0F, -0.0873F));

		PartDefinition Morelol1_r1 = Head.m_171599_("Morelol1_r1", CubeListBuilder.m_171558_().m_171514_(38, 63).m_171488_(-0.8F, -3.82F, -4.11F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.1745F, -0.6109F));

		PartDefinition Morelol1_r2 = Head.m_171599_("Morelol1_r2", CubeListBuilder.m_171558_().m_171514_(38, 63).m_171488_(-0.2F, -3.82F, -4.11F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.1745F, 0.6109F));

		// Unlike its neighbours, this pivot is dropped by -0.25 on y, which moves the centre of
		// rotation as well as the cube.
		PartDefinition SurroundS2_r1 = Head.m_171599_("SurroundS2_r1", CubeListBuilder.m_171558_().m_171514_(49, 67).m_171488_(1.72F, -2.34F, -4.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -0.25F, 0.0F, 0.0F, 0.0F, -0.4363F));

		PartDefinition SurroundS1_r1 = Head.m_171599_("SurroundS1_r1", CubeListBuilder.m_171558_().m_171514_(49, 70).m_171488_(-3.72F, -2.34F, -4.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -0.25F, 0.0F, 0.0F, 0.0F, 0.4363F));

		// The cube spans x 3.6 to 4.6, reaching 0.6 past the head side at 4. The small 0.0524 z
		// tilt is negated in its partner on the other side.
		PartDefinition NewHat2_r1 = Head.m_171599_("NewHat2_r1", CubeListBuilder.m_171558_().m_171514_(41, 110).m_171488_(3.6F, -7.0F, -3.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.0524F));

		PartDefinition NewHat1_r1 = Head.m_171599_("NewHat1_r1", CubeListBuilder.m_171558_().m_171514_(41, 110).m_171488_(-4.6F, -7.0F, -3.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0524F));

		PartDefinition Eye3_r1 = Head.m_171599_("Eye3_r1", CubeListBuilder.m_171558_().m_171514_(25, 33).m_171488_(-3.35F, -4.4F, -4.12F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.2443F));

		PartDefinition EyePoint2_r1 = Head.m_171599_("EyePoint2_r1", CubeListBuilder.m_171558_().m_171514_(0, 62).m_171488_(-2.55F, -3.8F, -4.16F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.1745F));

		PartDefinition EyePoint1_r1 = Head.m_171599_("EyePoint1_r1", CubeListBuilder.m_171558_().m_171514_(0, 62).m_171488_(1.55F, -3.8F, -4.16F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.1745F));

		PartDefinition Mouth5_r1 = Head.m_171599_("Mouth5_r1", CubeListBuilder.m_171558_().m_171514_(38, 65).m_171488_(-1.92F, -2.36F, -4.31F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.1745F, -0.1745F));

		PartDefinition Mouth5_r2 = Head.m_171599_("Mouth5_r2", CubeListBuilder.m_171558_().m_171514_(38, 65).m_171488_(0.92F, -2.36F, -4.31F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.1745F, 0.1745F));

		// The hat-front pair rotate ±0.5236 about their own centres, because the cube is centred
		// on the pivot. The two pivots differ in depth by 0.02 (-3.6 against -3.62).
		PartDefinition Hatthing2_r1 = Head.m_171599_("Hatthing2_r1", CubeListBuilder.m_171558_().m_171514_(20, 45).m_171488_(-1.5F, -1.0F, -0.5F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.8F, -6.125F, -3.6F, 0.0F, 0.0F, 0.5236F));

		PartDefinition Hatthing1_r1 = Head.m_171599_("Hatthing1_r1", CubeListBuilder.m_171558_().m_171514_(20, 45).m_171480_().m_171488_(-1.5F, -1.0F, -0.5F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.8F, -6.125F, -3.62F, 0.0F, 0.0F, -0.5236F));

		// First link of a chained tail. Its pivot at y -8.15 sits just above the head top at -8,
		// and every later link is a child of the one before.
		PartDefinition Hatthing7 = Head.m_171599_("Hatthing7", CubeListBuilder.m_171558_().m_171514_(0, 118).m_171488_(-2.5F, -0.5F, -1.4F, 5.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.15F, 0.0F, 0.3733F, 0.0F, 0.0F));

		// Each link's pose is relative to its parent, so the x angles add up along the chain:
		// 0.3733 - 0.6981 + 0.3491 + 0.3491 + 0.0873 = 0.4607 at the last link.
		PartDefinition Hatthing8 = Hatthing7.m_171599_("Hatthing8", CubeListBuilder.m_171558_().m_171514_(0, 131).m_171488_(-2.0F, -1.6F, -0.7F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 1.5F, 4.0F, -0.6981F, 0.0F, 0.0F));

		// Offsets are in the parent's rotated frame: this link starts 3 units along the previous
		// link's z axis, not along the head's.
		PartDefinition Hatthing9 = Hatthing8.m_171599_("Hatthing9", CubeListBuilder.m_171558_().m_171514_(17, 117).m_171488_(-1.5F, -1.0F, -0.4F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 3.0F, 0.3491F, 0.0F, 0.0F));

		PartDefinition Hatthing15 = Hatthing9.m_171599_("Hatthing15", CubeListBuilder.m_171558_().m_171514_(13, 130).m_171488_(-1.0F, -0.9F, 0.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.5F, 2.2F, 0.3491F, 0.0F, 0.0F));

		// The last and smallest link, 1x1x2, hangs 1.7 units further along its parent's z axis.
		PartDefinition Hatthing16 = Hatthing15.m_171599_("Hatthing16", CubeListBuilder.m_171558_().m_171514_(17, 135).m_171488_(-0.5F, -0.5F, 0.2F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 1.7F, 0.0873F, 0.0F, 0.0F));

		// Ear root posed at (-0.3, -0.7, -2.3) with y -0.6981 and z -0.1745. Its three children
		// keep a zero pivot, so they share this frame and only add their own z or x angles.
		PartDefinition Ear1 = Head.m_171599_("Ear1", CubeListBuilder.m_171558_().m_171514_(43, 51).m_171488_(3.6F, -4.8F, -3.22F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.3F, -0.7F, -2.3F, 0.0F, -0.6981F, -0.1745F));

		// A pose with no rotation keeps this cube in Ear1's frame. It is one unit further out at x
		// 4.6.
		PartDefinition Ear3 = Ear1.m_171599_("Ear3", CubeListBuilder.m_171558_().m_171514_(58, 46).m_171488_(4.6F, -4.9F, -3.22F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		PartDefinition Ear5 = Ear1.m_171599_("Ear5", CubeListBuilder.m_171558_().m_171514_(50, 50).m_171480_().m_171488_(5.2F, -3.8F, -3.24F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.2618F));

		PartDefinition EarM1 = Ear1.m_171599_("EarM1", CubeListBuilder.m_171558_().m_171514_(50, 50).m_171480_().m_171488_(2.85F, -0.08F, -3.21F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0873F, 0.0F, -0.4363F));

		// Mirror of Ear1: the pivot x and both angles are negated, and the cube start becomes
		// -(3.6 + 1) = -4.6.
		PartDefinition Ear2 = Head.m_171599_("Ear2", CubeListBuilder.m_171558_().m_171514_(43, 51).m_171488_(-4.6F, -4.8F, -3.22F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.3F, -0.7F, -2.3F, 0.0F, 0.6981F, 0.1745F));

		PartDefinition Ear4 = Ear2.m_171599_("Ear4", CubeListBuilder.m_171558_().m_171514_(58, 46).m_171488_(-5.6F, -4.9F, -3.22F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		PartDefinition Ear6 = Ear2.m_171599_("Ear6", CubeListBuilder.m_171558_().m_171514_(50, 52).m_171488_(-8.2F, -3.8F, -3.24F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.2618F));

		PartDefinition EarM2 = Ear2.m_171599_("EarM2", CubeListBuilder.m_171558_().m_171514_(50, 50).m_171488_(-5.85F, -0.08F, -3.21F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0873F, 0.0F, 0.4363F));

		// The last cube is the 8x12x4 torso at x -4..4 and z -2..2. The other cubes cover it: the
		// front plate at z -2.5..-1.5 stands 0.5 proud, and the side plates at x -4.25..-3.25 and
		// 3.25..4.25 stick out 0.25 beyond each side.
		PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(24, 83).m_171488_(-4.0F, 1.0F, -2.5F, 8.0F, 11.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(34, 57).m_171488_(-4.0F, -0.35F, -2.13F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(71, 59).m_171488_(-4.0F, -0.375F, 1.295F, 8.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(47, 56).m_171488_(3.15F, -0.325F, -1.88F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(47, 56).m_171488_(-4.15F, -0.325F, -1.88F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(34, 57).m_171480_().m_171488_(1.0F, -0.35F, -2.13F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(44, 83).m_171488_(-4.0F, 0.0F, 1.5F, 8.0F, 12.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 77).m_171488_(-4.25F, 0.0F, -2.0F, 1.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 77).m_171488_(3.25F, 0.0F, -2.0F, 1.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(38, 33).m_171488_(2.7F, 10.3F, -2.75F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(38, 35).m_171488_(2.7F, 10.1F, 1.7F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The chest plate is centred on its pivot at z -2.4, so it spans z -2.9 to -1.9, in front
		// of the torso face at -2. Its partner negates the pivot x and the tiny 0.0436 z tilt.
		PartDefinition LeftPec_r1 = Body.m_171599_("LeftPec_r1", CubeListBuilder.m_171558_().m_171514_(0, 40).m_171480_().m_171488_(-2.0F, -2.5F, -0.5F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.1F, 2.875F, -2.4F, 0.0F, 0.0F, -0.0436F));

		PartDefinition RightPec_r1 = Body.m_171599_("RightPec_r1", CubeListBuilder.m_171558_().m_171514_(0, 40).m_171488_(-2.0F, -2.5F, -0.5F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.1F, 2.875F, -2.4F, 0.0F, 0.0F, 0.0436F));

		PartDefinition Pouch5_r1 = Body.m_171599_("Pouch5_r1", CubeListBuilder.m_171558_().m_171514_(39, 38).m_171488_(-0.725F, 0.0F, -2.5F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.15F, -0.7F, 0.025F, 0.0F, 0.0F, -0.5672F));

		// Two 13-tall straps share one diagonal pose. With the pivot at z 2.3, the cube starts
		// -0.5 and -5.35 place them at z 1.8..2.8 and -3.05..-2.05, just behind and just in front
		// of the torso's ±2 faces.
		PartDefinition Pouch4_r1 = Body.m_171599_("Pouch4_r1", CubeListBuilder.m_171558_().m_171514_(67, 38).m_171488_(1.1F, -6.3F, -0.5F, 1.0F, 13.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(67, 38).m_171488_(1.1F, -6.3F, -5.35F, 1.0F, 13.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.6F, 6.2F, 2.3F, 0.0F, 0.0F, -0.6109F));

		// With the pivot at y 12.7956 and the cube starting at -3, the top edge lands at 9.7956
		// before the 0.0873 x tilt.
		PartDefinition Pouch2_r1 = Body.m_171599_("Pouch2_r1", CubeListBuilder.m_171558_().m_171514_(58, 53).m_171488_(-0.5F, -3.0F, -0.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.7F, 12.7956F, -1.0498F, 0.0873F, 0.0F, 0.0F));

		// The pivot sits at y 24 and the cube starts at -13.8044, so the top edge lands at
		// 10.1956. Because the pivot is about 13.8 units away, the 0.0873 tilt moves the cube
		// along an arc of about 1.2 units.
		PartDefinition Pouch1_r1 = Body.m_171599_("Pouch1_r1", CubeListBuilder.m_171558_().m_171514_(60, 63).m_171488_(3.8F, -13.8044F, -1.0498F, 1.0F, 5.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0873F, 0.0F, 0.0F));

		// The base arm cube spans x -3..1 and z -2..2. The cuffs at y 5..8 stand 0.25 outside it
		// on each face, at z -2.25, z 1.25..2.25, x -3.25 and x 0.25..1.25.
		PartDefinition RightArm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(58, 30).m_171488_(-3.5F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(48, 32).m_171488_(-2.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(48, 32).m_171488_(-2.5F, -1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(24, 63).m_171488_(-3.0F, 5.0F, -2.25F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(24, 68).m_171488_(-3.25F, 5.0F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(24, 68).m_171488_(0.25F, 5.0F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(24, 63).m_171488_(-3.0F, 5.0F, 1.25F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Mirror of the right arm, with every cube wrapped in m_171480_()…m_171555_(false). The
		// base cube moves to x -1..3 and the side cuffs to -1.25 and 2.25.
		PartDefinition LeftArm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(58, 30).m_171480_().m_171488_(2.5F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(24, 63).m_171480_().m_171488_(-1.0F, 5.0F, 1.25F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(24, 68).m_171480_().m_171488_(-1.25F, 5.0F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(24, 68).m_171480_().m_171488_(2.25F, 5.0F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(24, 63).m_171480_().m_171488_(-1.0F, 5.0F, -2.25F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The last cube is the 4x12x4 leg at x -2..2. The boot bands at y 7..10 stand 0.45 outside
		// it on each face, and the (12, 51) toe at y 11..12 reaches z -3.8, which is 1.8 past the
		// front.
		PartDefinition RightLeg = partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(22, 54).m_171488_(-2.0F, 7.0F, -2.45F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(28, 45).m_171488_(1.45F, 7.0F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(28, 45).m_171488_(-2.45F, 7.0F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(22, 54).m_171488_(-2.0F, 7.0F, 1.45F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 66).m_171488_(-1.975F, -0.25F, -2.45F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(6, 63).m_171488_(0.0F, 0.75F, -2.425F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(1, 71).m_171488_(-2.225F, -0.25F, -2.425F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(8, 72).m_171488_(-2.22F, -0.26F, 1.425F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(12, 78).m_171488_(1.05F, -0.25F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(37, 74).m_171488_(1.5F, 1.75F, -2.42F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 66).m_171488_(-1.975F, -0.25F, 1.45F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(6, 63).m_171488_(0.0F, 0.75F, 1.425F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(37, 74).m_171488_(1.5F, 1.75F, -1.58F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(13, 34).m_171488_(-2.4F, 0.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(31, 37).m_171488_(-1.5F, 0.5F, -2.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(31, 37).m_171488_(-1.5F, 0.5F, 1.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(12, 51).m_171488_(-1.0F, 11.0F, -3.8F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// The cube starts at z 0.25 from a pivot at z -6, placing it near -5.75 before the -0.4363
		// x angle tips it.
		PartDefinition Boot9_r1 = RightLeg.m_171599_("Boot9_r1", CubeListBuilder.m_171558_().m_171514_(13, 56).m_171488_(-0.5F, -1.95F, 0.25F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 11.8F, -6.0F, -0.4363F, 0.0F, 0.0F));

		PartDefinition Boot8_r1 = RightLeg.m_171599_("Boot8_r1", CubeListBuilder.m_171558_().m_171514_(0, 50).m_171488_(-1.0F, -0.6F, -0.525F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 11.425F, -4.05F, -0.4363F, 0.0F, 0.0F));

		// Pivot z 1.67 with cube starts -0.225 and -4.115 puts the two bands at z 1.445..2.445 and
		// -2.445..-1.445, just outside the leg's ±2 faces. On x they span -1.825..2.175.
		PartDefinition Panthing9_r1 = RightLeg.m_171599_("Panthing9_r1", CubeListBuilder.m_171558_().m_171514_(12, 74).m_171488_(-2.375F, -0.1F, -0.225F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(12, 74).m_171488_(-2.375F, -0.1F, -4.115F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.55F, 1.15F, 1.67F, 0.0F, 0.0F, 0.5236F));

		// The Boot5 pair sit at pivots ±0.65 with y angles ±0.4363. The left leg repeats exactly
		// these two parts as Boot5_r3 and Boot5_r4.
		PartDefinition Boot5_r1 = RightLeg.m_171599_("Boot5_r1", CubeListBuilder.m_171558_().m_171514_(9, 47).m_171480_().m_171488_(-1.025F, -0.5F, -0.925F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.65F, 11.52F, -2.55F, 0.0F, 0.4363F, 0.0F));

		PartDefinition Boot5_r2 = RightLeg.m_171599_("Boot5_r2", CubeListBuilder.m_171558_().m_171514_(9, 47).m_171488_(-0.975F, -0.5F, -0.925F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.65F, 11.52F, -2.55F, 0.0F, -0.4363F, 0.0F));

		// Every cube here is wrapped in m_171480_()…m_171555_(false), but the base leg cube keeps
		// the same x -2..2 bounds as the right leg.
		PartDefinition LeftLeg = partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(31, 37).m_171480_().m_171488_(-1.5F, 0.5F, -2.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(12, 51).m_171480_().m_171488_(-1.0F, 11.0F, -3.8F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(13, 34).m_171480_().m_171488_(1.4F, 0.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(37, 74).m_171480_().m_171488_(-2.5F, 1.75F, -2.42F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(12, 78).m_171480_().m_171488_(-2.05F, -0.25F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(1, 71).m_171480_().m_171488_(1.05F, -0.25F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(6, 63).m_171480_().m_171488_(-2.0F, 0.75F, -2.425F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(37, 74).m_171480_().m_171488_(-2.5F, 1.75F, -1.58F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(0, 66).m_171480_().m_171488_(-2.025F, -0.25F, 1.45F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(6, 63).m_171480_().m_171488_(-2.0F, 0.75F, 1.425F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(0, 66).m_171480_().m_171488_(-2.025F, -0.25F, -2.45F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(22, 54).m_171480_().m_171488_(-2.0F, 7.0F, 1.45F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(28, 45).m_171480_().m_171488_(1.45F, 7.0F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(28, 45).m_171480_().m_171488_(-2.45F, 7.0F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(22, 54).m_171480_().m_171488_(-2.0F, 7.0F, -2.45F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		PartDefinition Boot5_r3 = LeftLeg.m_171599_("Boot5_r3", CubeListBuilder.m_171558_().m_171514_(9, 47).m_171480_().m_171488_(-1.025F, -0.5F, -0.925F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.65F, 11.52F, -2.55F, 0.0F, 0.4363F, 0.0F));

		PartDefinition Boot5_r4 = LeftLeg.m_171599_("Boot5_r4", CubeListBuilder.m_171558_().m_171514_(9, 47).m_171488_(-0.975F, -0.5F, -0.925F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.65F, 11.52F, -2.55F, 0.0F, -0.4363F, 0.0F));

		// This reaches the same z bands as the right leg's Panthing9_r1 by a different split:
		// pivot 2.045 with starts -0.6 and -4.49 also gives 1.445..2.445 and -2.445..-1.445. The x
		// span of -2.175..1.825 mirrors the right leg's.
		PartDefinition Panthing9_r2 = LeftLeg.m_171599_("Panthing9_r2", CubeListBuilder.m_171558_().m_171514_(12, 74).m_171480_().m_171488_(-1.625F, -0.1F, -0.6F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(12, 74).m_171480_().m_171488_(-1.625F, -0.1F, -4.49F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.55F, 1.15F, 2.045F, 0.0F, 0.0F, -0.5236F));

		PartDefinition Boot8_r2 = LeftLeg.m_171599_("Boot8_r2", CubeListBuilder.m_171558_().m_171514_(0, 50).m_171480_().m_171488_(-1.0F, -0.6F, -0.525F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 11.425F, -4.05F, -0.4363F, 0.0F, 0.0F));

		PartDefinition Boot9_r2 = LeftLeg.m_171599_("Boot9_r2", CubeListBuilder.m_171558_().m_171514_(13, 56).m_171480_().m_171488_(-0.5F, -1.95F, 0.25F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 11.8F, -6.0F, -0.4363F, 0.0F, 0.0F));

		// Returns the whole tree, base humanoid parts included. Nothing is baked here.
		return meshdefinition;
	}

	/**
	 * Runs the inherited animation first, so armor stands override only the angles and positions
	 * written below, and every other entity keeps the superclass result unchanged.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        // Apply the armor stand's pose to the model parts
        if (entity instanceof ArmorStand armorStand) {
			// Each stored rotation component is in degrees and is multiplied by 0.017453292
			// (π/180), so a stored 90 becomes about 1.5708 radians on f_102808_.
			this.f_102808_.f_104203_ = 0.017453292F * armorStand.m_31680_().m_123156_();
            this.f_102808_.f_104204_ = 0.017453292F * armorStand.m_31680_().m_123157_();
            this.f_102808_.f_104205_ = 0.017453292F * armorStand.m_31680_().m_123158_();
            // Resets f_102808_'s offset to (0, 1, 0). Body and arm offsets are not touched here
            // and keep the values super gave them.
            this.f_102808_.m_104227_(0.0F, 1.0F, 0.0F);
            this.f_102810_.f_104203_ = 0.017453292F * armorStand.m_31685_().m_123156_();
            this.f_102810_.f_104204_ = 0.017453292F * armorStand.m_31685_().m_123157_();
            this.f_102810_.f_104205_ = 0.017453292F * armorStand.m_31685_().m_123158_();
            // f_102812_ takes m_31688_ and f_102811_ takes m_31689_. These pairings decide which
            // armor-stand limb rotation drives which part.
            this.f_102812_.f_104203_ = 0.017453292F * armorStand.m_31688_().m_123156_();
            this.f_102812_.f_104204_ = 0.017453292F * armorStand.m_31688_().m_123157_();
            this.f_102812_.f_104205_ = 0.017453292F * armorStand.m_31688_().m_123158_();
            this.f_102811_.f_104203_ = 0.017453292F * armorStand.m_31689_().m_123156_();
            this.f_102811_.f_104204_ = 0.017453292F * armorStand.m_31689_().m_123157_();
            this.f_102811_.f_104205_ = 0.017453292F * armorStand.m_31689_().m_123158_();
            this.f_102814_.f_104203_ = 0.017453292F * armorStand.m_31691_().m_123156_();
            this.f_102814_.f_104204_ = 0.017453292F * armorStand.m_31691_().m_123157_();
            this.f_102814_.f_104205_ = 0.017453292F * armorStand.m_31691_().m_123158_();
            // The two legs get fixed offsets of ±1.9 on x at y 11, so their placement on an armor
            // stand does not depend on the superclass.
            this.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
            this.f_102813_.f_104203_ = 0.017453292F * armorStand.m_31694_().m_123156_();
            this.f_102813_.f_104204_ = 0.017453292F * armorStand.m_31694_().m_123157_();
            this.f_102813_.f_104205_ = 0.017453292F * armorStand.m_31694_().m_123158_();
            this.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
            // Must run after f_102808_'s angles and offset are set above, or f_102809_ would copy
            // the previous pose.
            this.f_102809_.m_104315_(this.f_102808_);
        }
	}


	/**
	 * Takes over a donor model's pose before drawing: six scalar fields by plain assignment, then
	 * seven inherited parts through m_104315_. It changes only this model, never the donor.
	 */
	public void copyPropertiesFrom(HumanoidModel<T> model) {
		f_102608_ = model.f_102608_;
		f_102609_ = model.f_102609_;
		f_102610_ = model.f_102610_;
		f_102815_ = model.f_102815_;
		f_102816_ = model.f_102816_;
		f_102817_ = model.f_102817_;
		// Each m_104315_ call copies the donor part's pose into the matching inherited part, so
		// the pairing must stay field for field.
		f_102808_.m_104315_(model.f_102808_);
		f_102809_.m_104315_(model.f_102809_);
		f_102810_.m_104315_(model.f_102810_);
		f_102811_.m_104315_(model.f_102811_);
		f_102812_.m_104315_(model.f_102812_);
		f_102813_.m_104315_(model.f_102813_);
		f_102814_.m_104315_(model.f_102814_);
	}

	/**
	 * Draws the six constructor-held roots in a fixed order with the caller's pose stack, light,
	 * overlay and colour, all passed through unchanged. Parts of the root other than these six are
	 * not drawn here.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		this.Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * First-person arm path. The pose is copied from the given model before drawing, so the arm
	 * lines up with that model's current angles.
	 */
	@Override
	public void renderArm(EntityModelSet modelSet, HumanoidArm side, PoseStack poseStack, VertexConsumer buffer, int packedLightIn, HumanoidModel<T> model, float red, float green, float blue) {
		// Must come first: without it the arm would keep whatever pose this model held from its
		// last animation.
		copyPropertiesFrom(model);
		// Only HumanoidArm.RIGHT draws f_102811_, and any other value falls through to f_102812_.
		// Both branches use OverlayTexture.f_118083_ and a fixed alpha of 1.0 whatever the caller
		// passed.
		if (side == HumanoidArm.RIGHT) {
			f_102811_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
		} else {
			f_102812_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
		}
	}
}
