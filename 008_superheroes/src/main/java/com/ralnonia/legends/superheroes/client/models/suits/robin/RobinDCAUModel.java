/*
 * Builds and draws a humanoid suit model whose mesh adds a mask, chest and belt trim, shoulder
 * pieces, gloves and a flat glider panel on top of a base humanoid mesh. createMesh defines the
 * parts, and the ModelPart constructor resizes every non-empty baked part and keeps the six
 * top-level parts; the Entity constructor also remembers the entity so rendering can check it. On
 * each m_7695_ call the Glider child of the body is hidden, then shown if that entity is a client
 * player whose capability reports a gliding amount above zero. m_6973_ poses armor stands,
 * renderArm copies a parent model's pose before drawing one arm, and the ICape methods supply cape
 * texture, scale and a hidden check.
 */
package com.ralnonia.legends.superheroes.client.models.suits.robin;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.client.events.LegendsClientBusEvents;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.client.renders.ILegendsModelPart;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.utils.EntityHelper;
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
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;

/**
 * Model for the DCAU Robin suit, with a glider that is shown while gliding.
 */
public class RobinDCAUModel<T extends LivingEntity> extends LegendsHumanoidModel<T> implements ICape {
	/**
	 * Layer key with namespace legends_superheroes, path robin_dcau_model and layer name main; the
	 * Entity constructor bakes its root from this key, so the layer must hold a definition with
	 * the part names the other constructor looks up.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes", "robin_dcau_model"), "main");

	/**
	 * Returned by getCapeTexture for every entity, whatever is passed in.
	 */
	private final ResourceLocation CAPE = new ResourceLocation("legends_superheroes", "textures/suits/robin_dcau/cape.png");

	/**
	 * These six parts are found by name in the constructor after resizing, and m_7695_ draws
	 * exactly these; m_6973_, copyPropertiesFrom and renderArm work on the inherited f_1028xx
	 * parts instead.
	 */
	private final ModelPart Head;
	private final ModelPart Body;
	private final ModelPart RightArm;
	private final ModelPart LeftArm;
	private final ModelPart RightLeg;
	private final ModelPart LeftLeg;
	// Used to hide/display the glider model
	private Entity entity;

	/**
	 * Only this constructor sets entity; a model built with the ModelPart constructor keeps entity
	 * null, so its glider is never shown.
	 */
	public RobinDCAUModel(Entity entity, float size) {
		// The delegated constructor runs first, so resizing and part lookup are done before entity
		// is assigned.
		this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
		this.entity = entity;
	}

	public RobinDCAUModel(ModelPart root, float size) {
		super(root, RenderType::m_110446_);
		// Resize every non-empty part of the model
		root.m_171331_().filter(part -> !part.m_171326_()).forEach(part -> ((ILegendsModelPart)(Object) part).setSize(new CubeDeformation(size)));
		// The resize step casts each part through Object to ILegendsModelPart, so the baked parts
		// must implement that interface at runtime or a ClassCastException is thrown here; the
		// part lookups below must match the names used in createMesh.
		this.Head = root.m_171324_("head");
		this.Body = root.m_171324_("body");
		this.RightArm = root.m_171324_("right_arm");
		this.LeftArm = root.m_171324_("left_arm");
		this.RightLeg = root.m_171324_("right_leg");
		this.LeftLeg = root.m_171324_("left_leg");
	}

	/**
	 * The size argument only reaches the base humanoid mesh call; every cube added below uses a
	 * zero CubeDeformation, and scaling of the baked parts is done later by the constructor.
	 */
	public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
		// Parts added below use the names head, body, right_arm, left_arm, right_leg and left_leg,
		// the same names the constructor looks up, so renaming one here breaks that lookup.
		MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The first two cubes share the 8x8x8 box from -4 to 4; the second uses texture offset
		// (32,0) and a 0.5 inflation so it covers the first. The two 2x1x1 cubes at z -4.16 span x
		// 1..3 and -3..-1, one mirror of the other about x 0.
		PartDefinition Head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_()
						.m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
						.m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F))
						.m_171514_(0, 124).m_171480_().m_171488_(1.0F, -3.975F, -4.16F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false).m_171514_(0, 124).m_171488_(-3.0F, -3.975F, -4.16F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// mask12_r1 and mask8_r1 form a mirrored pair: x position -2.6207 against 2.6207, the same
		// y, z and first angle, and the second and third angles negated (0.0886/-0.5085 against
		// -0.0886/0.5085).
		Head.m_171599_("mask12_r1", CubeListBuilder.m_171558_().m_171514_(10, 125).m_171480_().m_171488_(-0.825F, -1.05F, -0.375F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.6207F, -3.1747F, -3.55F, 0.3381F, 0.0886F, -0.5085F));

		// Pairs with mask3_r1: the cube here spans -0.125..1.875 and that one -1.875..0.125, with
		// x position and the last two angles negated, so each is the other's mirror.
		Head.m_171599_("mask1_r1", CubeListBuilder.m_171558_().m_171514_(10, 120).m_171488_(-0.125F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.85F, -2.9F, -3.6F, -0.3478F, -0.0298F, -0.3438F));

		// Two 1x1x1 cubes spanning -0.125..0.875 and 0.75..1.75; mask4_r1 holds their mirror
		// images at -0.875..0.125 and -1.75..-0.75.
		Head.m_171599_("mask2_r1", CubeListBuilder.m_171558_().m_171514_(0, 119).m_171488_(-0.125F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 119).m_171488_(0.75F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.825F, -2.9F, -3.6F, -0.3488F, -0.0149F, -0.3007F));

		Head.m_171599_("mask3_r1", CubeListBuilder.m_171558_().m_171514_(10, 120).m_171480_().m_171488_(-1.875F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.85F, -2.9F, -3.6F, -0.3478F, 0.0298F, 0.3438F));

		Head.m_171599_("mask4_r1", CubeListBuilder.m_171558_().m_171514_(0, 119).m_171480_().m_171488_(-0.875F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(0, 119).m_171480_().m_171488_(-1.75F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.825F, -2.9F, -3.6F, -0.3488F, 0.0149F, 0.3007F));

		// Mirror of mask9_r1: cube span -1.175..0.825 against -0.825..1.175, and x position
		// ∓1.3543.
		Head.m_171599_("mask6_r1", CubeListBuilder.m_171558_().m_171514_(19, 116).m_171488_(-1.175F, -1.05F, -0.325F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3543F, -3.2747F, -3.625F, 0.3478F, -0.0298F, 0.3438F));

		Head.m_171599_("mask8_r1", CubeListBuilder.m_171558_().m_171514_(10, 125).m_171488_(-1.175F, -1.05F, -0.375F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.6207F, -3.1747F, -3.55F, 0.3381F, -0.0886F, 0.5085F));

		Head.m_171599_("mask9_r1", CubeListBuilder.m_171558_().m_171514_(19, 116).m_171480_().m_171488_(-0.825F, -1.05F, -0.325F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3543F, -3.2747F, -3.625F, 0.3478F, 0.0298F, -0.3438F));

		// Origin -1.8457 plus pose x 0.8457 puts this 2-wide cube at -1..1, centred on the head;
		// mask11_r1 uses the same trick to sit at -0.5..0.5, and the two differ in pitch sign
		// (0.3491 against -0.3491).
		Head.m_171599_("mask10_r1", CubeListBuilder.m_171558_().m_171514_(0, 114).m_171488_(-1.8457F, -1.05F, -0.325F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.8457F, -3.0497F, -3.65F, 0.3491F, 0.0F, 0.0F));

		Head.m_171599_("mask11_r1", CubeListBuilder.m_171558_().m_171514_(9, 115).m_171488_(-1.3457F, -1.0F, -0.325F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.8457F, -2.9997F, -3.95F, -0.3491F, 0.0F, 0.0F));

		// Starts with the 8x12x4 torso box, then adds trim in left/right pairs, for example the
		// 4-wide (10,92) strips at -4.85..-0.85 and 0.85..4.85 and the (0,103) pieces at
		// -6.525..-3.525 and 3.525..6.525, which reach past the torso's ±4 edge. The (31,104),
		// (24,109) and (34,109) cubes sit only on the positive x side, and the three (0,79) cubes
		// at y 1.25, 2.0 and 2.75 are 1 tall, so each overlaps the next by 0.25.
		PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_()
						.m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
						.m_171514_(18, 86).m_171488_(-1.5F, -0.875F, -2.275F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(10, 92).m_171488_(-4.85F, -0.6F, -2.775F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 103).m_171480_().m_171488_(3.525F, -0.45F, -1.525F, 3.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
						.m_171555_(false).m_171514_(13, 97).m_171480_().m_171488_(2.85F, -0.6F, -1.775F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
						.m_171555_(false).m_171514_(0, 87).m_171480_().m_171488_(-3.0F, -0.575F, 1.25F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false).m_171514_(10, 92).m_171480_().m_171488_(0.85F, -0.6F, -2.775F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false).m_171514_(13, 97).m_171488_(-4.85F, -0.6F, -1.775F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 103).m_171488_(-6.525F, -0.45F, -1.525F, 3.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 52).m_171488_(-4.025F, 0.35F, -2.575F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 52).m_171480_().m_171488_(0.025F, 0.35F, -2.575F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false).m_171514_(0, 65).m_171488_(-4.025F, 4.35F, -2.575F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 65).m_171480_().m_171488_(2.025F, 4.35F, -2.575F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false).m_171514_(14, 52).m_171488_(-4.35F, 0.85F, -2.55F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(14, 52).m_171480_().m_171488_(3.35F, 0.85F, -2.55F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false).m_171514_(31, 104).m_171488_(1.625F, 2.075F, -2.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(24, 109).m_171488_(1.125F, 2.075F, -2.7F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(34, 109).m_171488_(1.625F, 1.575F, -2.7F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 79).m_171488_(-1.0F, 2.0F, -2.675F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 79).m_171488_(-1.0F, 2.75F, -2.675F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 79).m_171488_(-1.0F, 1.25F, -2.675F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// A single zero-depth 21x18 panel spanning x -10.5..10.5, a child of the body so it
		// follows the body pose; m_7695_ finds it by the name Glider on each call, so that name
		// must stay in step with the lookup there.
		Body.m_171599_("Glider",
				CubeListBuilder.m_171558_().m_171514_(60, 90).m_171488_(-10.5F, 0.0F, 3.2F, 21.0F, 18.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.2F, -0.85F, 0.0436F, 0.0F, 0.0F)
		);

		// Mid5_r1 and Mid4_r1 mirror each other: cube x 2.55 against -3.55 with width 1, pose x
		// ±0.638 and roll ±0.0436.
		Body.m_171599_("Mid5_r1", CubeListBuilder.m_171558_().m_171514_(0, 41).m_171480_().m_171488_(2.55F, -1.15F, -0.4F, 1.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.638F, 5.8357F, -1.7344F, 0.0F, 0.0F, 0.0436F));

		Body.m_171599_("Mid4_r1", CubeListBuilder.m_171558_().m_171514_(0, 41).m_171488_(-3.55F, -1.15F, -0.4F, 1.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.638F, 5.8357F, -1.7344F, 0.0F, 0.0F, -0.0436F));

		// Belt15_r1 and Belt15_r2 start with the same 1x1x1 cube and differ only in pose z,
		// -5.2844 against -1.7844, 3.5 apart; Belt15_r3 repeats the 8-wide cube of Belt15_r2 at
		// pose z -5.3594, 3.575 from it.
		Body.m_171599_("Belt15_r1", CubeListBuilder.m_171558_().m_171514_(48, 53).m_171488_(3.838F, 2.375F, 3.0094F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.613F, 7.2357F, -5.2844F, 0.0F, 0.0F, 0.0F));

		Body.m_171599_("Belt15_r2", CubeListBuilder.m_171558_().m_171514_(48, 53).m_171488_(3.838F, 2.375F, 3.0094F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(41, 53).m_171488_(-3.612F, 2.375F, 3.0344F, 8.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.613F, 7.2357F, -1.7844F, 0.0F, 0.0F, 0.0F));

		Body.m_171599_("Belt15_r3", CubeListBuilder.m_171558_().m_171514_(41, 53).m_171488_(-3.612F, 2.375F, 3.0344F, 8.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.613F, 7.2357F, -5.3594F, 0.0F, 0.0F, 0.0F));

		Body.m_171599_("Belt1_r1", CubeListBuilder.m_171558_().m_171514_(29, 40).m_171488_(-0.375F, 1.85F, -0.6F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.613F, 7.2357F, -1.9344F, 0.0F, 0.0F, 0.0F));

		// Ab4_r1/Ab3_r1 and Ab1_r1/Ab2_r1 are mirrored pairs: pose x changes sign, as do the yaw
		// (±0.0873) and, for the second pair, the roll (±0.2182).
		Body.m_171599_("Ab4_r1", CubeListBuilder.m_171558_().m_171514_(13, 62).m_171480_().m_171488_(-1.375F, -0.4F, -0.275F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.738F, 6.9857F, -1.8094F, 0.0F, 0.0873F, 0.0F));

		Body.m_171599_("Ab3_r1", CubeListBuilder.m_171558_().m_171514_(13, 62).m_171488_(-2.625F, -0.4F, -0.275F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.738F, 6.9857F, -1.8094F, 0.0F, -0.0873F, 0.0F));

		Body.m_171599_("Ab1_r1", CubeListBuilder.m_171558_().m_171514_(9, 37).m_171488_(-2.25F, -1.325F, -0.55F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3F, 6.0F, -1.775F, 0.0F, -0.0873F, -0.2182F));

		Body.m_171599_("Ab2_r1", CubeListBuilder.m_171558_().m_171514_(9, 37).m_171480_().m_171488_(-1.75F, -1.325F, -0.55F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3F, 6.0F, -1.775F, 0.0F, 0.0873F, 0.2182F));

		// Mirror of Pec6_r1: pose x ±1.3069 and roll ±0.48, with the two cubes' x origins
		// reflected (0.025 width 1 against -1.025 width 1).
		Body.m_171599_("Pec8_r1", CubeListBuilder.m_171558_().m_171514_(6, 59).m_171480_().m_171488_(-1.175F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(0, 60).m_171480_().m_171488_(0.025F, -0.585F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3069F, 4.4901F, -2.05F, 0.0F, 0.0F, 0.48F));

		Body.m_171599_("Pec6_r1", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171488_(-1.025F, -0.585F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(6, 59).m_171488_(-0.825F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3069F, 4.4901F, -2.05F, 0.0F, 0.0F, -0.48F));

		// The cape-named children that follow come in mirrored pairs, Cape18/Cape28,
		// Cape26/Cape14, Cape25/Cape19, Cape24/Cape20 and best2/best1, each with pose x negated
		// and the angles after the first negated.
		Body.m_171599_("Cape18_r1", CubeListBuilder.m_171558_().m_171514_(0, 95).m_171480_().m_171488_(-0.8F, -0.6F, -2.525F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(5.475F, 0.2F, 0.025F, -0.0171F, -0.0039F, 0.2144F));

		Body.m_171599_("Cape28_r1", CubeListBuilder.m_171558_().m_171514_(0, 95).m_171488_(-0.2F, -0.6F, -2.525F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.475F, 0.2F, 0.025F, -0.0171F, 0.0039F, -0.2144F));

		Body.m_171599_("Cape26_r1", CubeListBuilder.m_171558_().m_171514_(0, 90).m_171488_(-1.625F, -0.475F, -1.5F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.3527F, 0.2915F, -0.6145F, 0.0F, 0.1222F, 0.2182F));

		Body.m_171599_("Cape25_r1", CubeListBuilder.m_171558_().m_171514_(23, 95).m_171488_(-4.825F, -0.325F, -1.95F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.025F, 0.85F, -2.425F, 0.0F, 0.48F, 0.2182F));

		Body.m_171599_("best2_r1", CubeListBuilder.m_171558_().m_171514_(52, 63).m_171480_().m_171488_(0.025F, 1.825F, -0.05F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.025F, 0.85F, -2.425F, 0.0F, 0.0F, -0.829F));

		Body.m_171599_("best1_r1", CubeListBuilder.m_171558_().m_171514_(52, 63).m_171488_(-3.025F, 1.825F, -0.05F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.025F, 0.85F, -2.425F, 0.0F, 0.0F, 0.829F));

		Body.m_171599_("Cape24_r1", CubeListBuilder.m_171558_().m_171514_(20, 82).m_171488_(-3.4F, -0.325F, -0.425F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.025F, 0.85F, -2.425F, 0.0F, 0.0F, 0.2182F));

		Body.m_171599_("Cape20_r1", CubeListBuilder.m_171558_().m_171514_(20, 82).m_171480_().m_171488_(0.4F, -0.325F, -0.425F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.025F, 0.85F, -2.425F, 0.0F, 0.0F, -0.2182F));

		Body.m_171599_("Cape19_r1", CubeListBuilder.m_171558_().m_171514_(23, 95).m_171480_().m_171488_(2.825F, -0.325F, -1.95F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.025F, 0.85F, -2.425F, 0.0F, -0.48F, -0.2182F));

		Body.m_171599_("Cape14_r1", CubeListBuilder.m_171558_().m_171514_(0, 90).m_171480_().m_171488_(0.625F, -0.475F, -1.5F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(5.3527F, 0.2915F, -0.6145F, 0.0F, -0.1222F, -0.2182F));

		// The arm boxes span x -3..1 here and -1..3 for the left arm, each with four glove
		// children; pose is zero here and set elsewhere by the humanoid posing code.
		PartDefinition RightArm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		RightArm.m_171599_("glove3_r1", CubeListBuilder.m_171558_().m_171514_(50, 104).m_171488_(1.7F, -2.9F, 0.5F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5F, 7.65F, -2.5F, 0.0F, 0.0F, 0.0873F));

		RightArm.m_171599_("glove2_r1", CubeListBuilder.m_171558_().m_171514_(50, 104).m_171488_(-2.7F, -2.9F, 0.5F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 7.65F, -2.5F, 0.0F, 0.0F, -0.0873F));

		RightArm.m_171599_("glove1_r1", CubeListBuilder.m_171558_().m_171514_(49, 116).m_171488_(-2.5F, -2.5F, -1.25F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 7.525F, 2.425F, -0.0873F, 0.0F, 0.0F));

		RightArm.m_171599_("glove4_r1", CubeListBuilder.m_171558_().m_171514_(49, 116).m_171488_(-2.5F, -2.5F, 0.25F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 7.525F, -2.5F, 0.0873F, 0.0F, 0.0F));

		PartDefinition LeftArm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		LeftArm.m_171599_("glove4_r2", CubeListBuilder.m_171558_().m_171514_(49, 116).m_171480_().m_171488_(-1.5F, -2.5F, 0.25F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.5F, 7.525F, -2.5F, 0.0873F, 0.0F, 0.0F));

		LeftArm.m_171599_("glove1_r2", CubeListBuilder.m_171558_().m_171514_(49, 116).m_171480_().m_171488_(-1.5F, -2.5F, -1.25F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.5F, 7.525F, 2.425F, -0.0873F, 0.0F, 0.0F));

		LeftArm.m_171599_("glove2_r2", CubeListBuilder.m_171558_().m_171514_(50, 104).m_171480_().m_171488_(1.7F, -2.9F, 0.5F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.5F, 7.65F, -2.5F, 0.0F, 0.0F, 0.0873F));

		LeftArm.m_171599_("glove3_r2", CubeListBuilder.m_171558_().m_171514_(50, 104).m_171480_().m_171488_(-2.7F, -2.9F, 0.5F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.5F, 7.65F, -2.5F, 0.0F, 0.0F, -0.0873F));

		// The legs have no children, so the returned definitions are not kept; both use the same
		// -2..2 box and texture offset, differing only in the m_171480_ and m_171555_ calls.
		partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		return meshdefinition;
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The base posing runs first for every entity; the block below overwrites rotations only
		// for armor stands.
		super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

		// Each of the six inherited parts gets its three rotation values from the armor stand
		// getter matched to it.
		if (entity instanceof ArmorStand armorStand) {
			// 0.017453292 is π/180, so a value of 90 becomes about 1.5708 and 45 becomes about
			// 0.7854; each armor stand component is treated as degrees.
			this.f_102808_.f_104203_ = 0.017453292F * armorStand.m_31680_().m_123156_();
			this.f_102808_.f_104204_ = 0.017453292F * armorStand.m_31680_().m_123157_();
			this.f_102808_.f_104205_ = 0.017453292F * armorStand.m_31680_().m_123158_();
			// Fixed values, the same on every call, so only the armor stand's rotations vary this
			// part.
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
			// The two leg parts get fixed values mirrored in x, 1.9 here and -1.9 for the other,
			// both with 11 and 0.
			this.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
			this.f_102813_.f_104203_ = 0.017453292F * armorStand.m_31694_().m_123156_();
			this.f_102813_.f_104204_ = 0.017453292F * armorStand.m_31694_().m_123157_();
			this.f_102813_.f_104205_ = 0.017453292F * armorStand.m_31694_().m_123158_();
			this.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
			// Runs last, so f_102809_ copies f_102808_ after its rotations and fixed values above
			// are set; moving it earlier would copy the pose left by the base posing step.
			this.f_102809_.m_104315_(this.f_102808_);
		}
	}

	// Copies pose and animation state from another humanoid model
	public void copyPropertiesFrom(HumanoidModel<T> model) {
		// Six scalar fields are copied directly and seven parts through m_104315_; the parent must
		// already be posed, because whatever it holds now is what renderArm draws.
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

	// Client render function
	@Override
	public void m_7695_(PoseStack matrices, VertexConsumer buffer, int light, int overlay, float red, float green, float blue, float alpha) {
		// Show the glider only while the player's gliding amount is above zero
		Body.m_171324_("Glider").f_104207_ = false;
		// Pattern matching also fails for a null entity, so this branch needs no separate null
		// check.
		if (entity instanceof AbstractClientPlayer player) {
			// If the capability is absent, or the entity is not an AbstractClientPlayer, the
			// glider stays hidden. This includes a null entity from the ModelPart constructor.
			player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(capability -> {
				ILegendsPlayer cap = (ILegendsPlayer) capability;
				// The gliding amount comes from the player's capability at the shared
				// LegendsClientBusEvents.renderTick value; 0.0 leaves the glider hidden, while any
				// positive value such as 0.01 shows it.
				float glidingAmount = cap.getGlidingAmount(LegendsClientBusEvents.renderTick);
				// Set inside the lambda, so it only runs when the capability is present; the name
				// lookup must match the Glider child made in createMesh.
				Body.m_171324_("Glider").f_104207_ = glidingAmount > 0.0F;
			});
		}
		// The glider is not drawn separately; it is drawn as a child when Body is drawn below.
		Head.m_104306_(matrices, buffer, light, overlay, red, green, blue, alpha);
		Body.m_104306_(matrices, buffer, light, overlay, red, green, blue, alpha);
		RightArm.m_104306_(matrices, buffer, light, overlay, red, green, blue, alpha);
		LeftArm.m_104306_(matrices, buffer, light, overlay, red, green, blue, alpha);
		RightLeg.m_104306_(matrices, buffer, light, overlay, red, green, blue, alpha);
		LeftLeg.m_104306_(matrices, buffer, light, overlay, red, green, blue, alpha);
	}

	// Copies the pose from the parent model and renders only the requested arm
	@Override
	public void renderArm (EntityModelSet entityModels, HumanoidArm arm, PoseStack poseStack, VertexConsumer buffer,
	                       int packedLightIn, HumanoidModel<T> parentModel, float red, float green, float blue) {
		// Copying first makes the arm match the parent's current pose; skipping it would draw the
		// arm with whatever pose this model last held.
		this.copyPropertiesFrom(parentModel);
		// HumanoidArm.RIGHT draws f_102811_; any other value draws f_102812_. Alpha is fixed at
		// 1.0 and the overlay at OverlayTexture.f_118083_, whatever the caller's overlay would be.
		if (arm == HumanoidArm.RIGHT) {
			this.f_102811_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0f);
		} else {
			this.f_102812_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0f);
		}
	}

	// Getters
	public ResourceLocation getCapeTexture(LivingEntity livingEntity) {
		// The entity argument is not used, so every wearer gets the same cape texture.
		return CAPE;
	}

	public Vector2f getCapeScaleModifier() {
		// A new Vector2f (0.1, 0) is built on each call.
		return new Vector2f(0.1F, 0F);
	}

	public boolean isCapeHidden(LivingEntity entity) {
		// The cape is hidden only while the entity is gliding and not air diving; isGliding is
		// evaluated again to give isAirDiving its second argument. A gliding, non-diving entity
		// gives true; a non-gliding one gives false at once, because the && short-circuits before
		// isAirDiving is called.
		return EntityHelper.isGliding(entity) && !EntityHelper.isAirDiving(entity, EntityHelper.isGliding(entity));
	}

}
