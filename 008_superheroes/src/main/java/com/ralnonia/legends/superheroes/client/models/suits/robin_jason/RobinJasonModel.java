/*
 * Defines a suit model for humanoid entities that layers extra cubes (a mask on the head, belt,
 * chest and clasp pieces on the body, gloves on the arms) and a flat glider sheet over the
 * standard humanoid parts. createMesh builds the part tree, and the constructors bake it, apply a
 * runtime size to every part, and keep the six top-level parts as fields. m_6973_ poses those
 * parts, taking armor stand poses into account, and m_7695_ draws them, showing the glider only
 * when the player's capability reports a gliding amount above zero. renderArm copies the pose of
 * another humanoid model before drawing a single arm. The ICape methods supply the cape texture, a
 * scale modifier and the rule for hiding the cape.
 */
package com.ralnonia.legends.superheroes.client.models.suits.robin_jason;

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
 * T is bounded by LivingEntity so the armor stand check in m_6973_ and the ICape callbacks can
 * receive any living entity. The same model instance is drawn frame after frame, so any part state
 * it changes, such as glider visibility, persists until it is set again.
 */
public class RobinJasonModel<T extends LivingEntity>  extends LegendsHumanoidModel<T> implements ICape {
	/**
	 * Set only by the constructor that takes an Entity; with the ModelPart constructor it stays
	 * null and m_7695_ keeps the glider hidden.
	 */
	private Entity entity;

	/**
	 * The Entity constructor looks up its root part by this key through the Minecraft client
	 * instance. The part tree registered under this key is therefore the one the six name lookups
	 * in the ModelPart constructor search.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes", "robin_jason_model"), "main");
	/**
	 * This is an instance field rather than a static one, so each model holds its own location.
	 * getCapeTexture returns it for every entity, whatever that entity is.
	 */
	private final ResourceLocation CAPE = new ResourceLocation("legends_superheroes", "textures/suits/robin_jason/cape.png");
	/**
	 * Each of these six fields is resolved once by name in the constructor, and m_7695_ draws
	 * exactly these six in this order.
	 */
	private final ModelPart Head;
	private final ModelPart Body;
	private final ModelPart RightArm;
	private final ModelPart LeftArm;
	private final ModelPart RightLeg;
	private final ModelPart LeftLeg;

	/**
	 * Java requires the delegation to the other constructor to come first, so the entity is stored
	 * only after the parts are baked and sized. m_7695_ later reads this entity to find the
	 * gliding capability.
	 */
	public RobinJasonModel(Entity pEntity, float pScale) {
		this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), pScale);
		this.entity = pEntity;
	}

	/**
	 * The render type reference is passed up to the parent model unchanged. Every part reached
	 * from root, apart from those removed by the filter, then gets its size set from pScale. For
	 * example, a pScale of 0.0F gives each part new CubeDeformation(0.0F).
	 */
	public RobinJasonModel(ModelPart root, float pScale) {
		super(root, RenderType::m_110446_);
		// Every part that passes the filter is cast to ILegendsModelPart, so a part type that does
		// not implement that interface throws ClassCastException here. Each part also receives its
		// own new CubeDeformation instance rather than sharing one.
		root.m_171331_()
				.filter(part -> !part.m_171326_())
				.forEach(part -> ((ILegendsModelPart)part).setSize(new CubeDeformation(pScale)));

		// These strings must match the names given to the top-level parts in createMesh, or the
		// lookups will not find the suit parts.
		this.Head = root.m_171324_("head");
		this.Body = root.m_171324_("body");
		this.RightArm = root.m_171324_("right_arm");
		this.LeftArm = root.m_171324_("left_arm");
		this.RightLeg = root.m_171324_("right_leg");
		this.LeftLeg = root.m_171324_("left_leg");
	}

	/**
	 * Starts from the humanoid base mesh built with pScale and an offset of 0.0F, then adds head,
	 * body, arm and leg parts under the base names, along with their suit children. Almost every
	 * cube here has an explicit deformation of 0.0F; the one exception is the head's second full
	 * cube at 0.5F. The constructor applies the runtime size to the parts afterwards.
	 */
	public static MeshDefinition createMesh(CubeDeformation pScale, boolean pSlim) {
		MeshDefinition meshdefinition = HumanoidModel.m_170681_(pScale, 0.0F);
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// The head holds two 8x8x8 cubes at the same origin, the second inflated by 0.5. It also
		// holds two 2x1x1 pieces whose z start of -4.16 places them 0.16 in front of the -4 face
		// of the head cube.
		PartDefinition Head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F)).m_171514_(0, 124).m_171488_(-3.0F, -3.975F, -4.16F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 124).m_171480_().m_171488_(1.0F, -3.975F, -4.16F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The mask children hang off Head, so they follow every head rotation. Most come in
		// mirrored pairs. For example, mask12_r1 sits at x -2.6207 with rotation (0.3381, 0.0886,
		// -0.5085), and mask8_r1 sits at x 2.6207 with (0.3381, -0.0886, 0.5085), so the x offset
		// and the last two angles flip sign.
		Head.m_171599_("mask12_r1", CubeListBuilder.m_171558_().m_171514_(10, 125).m_171480_().m_171488_(-0.825F, -1.05F, -0.375F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.6207F, -3.1747F, -3.55F, 0.3381F, 0.0886F, -0.5085F));

		Head.m_171599_("mask11_r1", CubeListBuilder.m_171558_().m_171514_(9, 115).m_171488_(-1.3457F, -1.0F, -0.325F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.8457F, -2.9997F, -3.95F, -0.3491F, 0.0F, 0.0F));

		Head.m_171599_("mask10_r1", CubeListBuilder.m_171558_().m_171514_(0, 114).m_171488_(-1.8457F, -1.05F, -0.325F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.8457F, -3.0497F, -3.65F, 0.3491F, 0.0F, 0.0F));

		Head.m_171599_("mask9_r1", CubeListBuilder.m_171558_().m_171514_(19, 116).m_171480_().m_171488_(-0.825F, -1.05F, -0.325F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3543F, -3.2747F, -3.625F, 0.3478F, 0.0298F, -0.3438F));

		Head.m_171599_("mask8_r1", CubeListBuilder.m_171558_().m_171514_(10, 125).m_171488_(-1.175F, -1.05F, -0.375F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.6207F, -3.1747F, -3.55F, 0.3381F, -0.0886F, 0.5085F));

		Head.m_171599_("mask7_r1", CubeListBuilder.m_171558_().m_171514_(0, 119).m_171488_(0.75F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 119).m_171488_(-0.125F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.825F, -2.9F, -3.6F, -0.3488F, -0.0149F, -0.3007F));

		Head.m_171599_("mask6_r1", CubeListBuilder.m_171558_().m_171514_(19, 116).m_171488_(-1.175F, -1.05F, -0.325F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3543F, -3.2747F, -3.625F, 0.3478F, -0.0298F, 0.3438F));

		Head.m_171599_("mask5_r1", CubeListBuilder.m_171558_().m_171514_(0, 119).m_171480_().m_171488_(-1.75F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(0, 119).m_171480_().m_171488_(-0.875F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.825F, -2.9F, -3.6F, -0.3488F, 0.0149F, 0.3007F));

		Head.m_171599_("mask3_r1", CubeListBuilder.m_171558_().m_171514_(10, 120).m_171480_().m_171488_(-1.875F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.85F, -2.9F, -3.6F, -0.3478F, 0.0298F, 0.3438F));

		Head.m_171599_("mask1_r1", CubeListBuilder.m_171558_().m_171514_(10, 120).m_171488_(-0.125F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.85F, -2.9F, -3.6F, -0.3478F, -0.0298F, -0.3438F));

		// The torso cube runs from z -2 to 2 (a depth of 4 starting at -2). Front pieces such as
		// the 4x4x1 plates at z -2.575 therefore start in front of its face, while the 8x2x1 strip
		// at z 1.25 reaches past the back face to 2.25.
		PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(18, 86).m_171488_(-1.5F, -0.875F, -2.275F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(10, 92).m_171488_(-4.85F, -0.6F, -2.775F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 103).m_171480_().m_171488_(3.525F, -0.45F, -1.525F, 3.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(13, 97).m_171480_().m_171488_(2.85F, -0.6F, -1.775F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(0, 87).m_171480_().m_171488_(-3.0F, -0.575F, 1.25F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(10, 92).m_171480_().m_171488_(0.85F, -0.6F, -2.775F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(13, 97).m_171488_(-4.85F, -0.6F, -1.775F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(0, 103).m_171488_(-6.525F, -0.45F, -1.525F, 3.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 52).m_171488_(-4.025F, 0.35F, -2.575F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(0, 52).m_171480_().m_171488_(0.025F, 0.35F, -2.575F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(0, 65).m_171488_(-4.025F, 4.35F, -2.575F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(0, 65).m_171480_().m_171488_(2.025F, 4.35F, -2.575F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(14, 52).m_171488_(-4.35F, 0.85F, -2.55F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(14, 52).m_171480_().m_171488_(3.35F, 0.85F, -2.55F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(29, 40).m_171488_(-1.0F, 1.75F, -2.7844F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(29, 40).m_171488_(-0.988F, 8.5857F, -2.7844F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(28, 46).m_171488_(-0.988F, 8.0857F, -2.6844F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(38, 45).m_171488_(-1.488F, 8.5857F, -2.6844F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(30, 56).m_171488_(-4.25F, 8.59F, -2.3344F, 3.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(41, 53).m_171488_(-4.225F, 8.6107F, 1.25F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(27, 54).m_171488_(3.225F, 8.6357F, 1.225F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(30, 56).m_171480_().m_171488_(1.25F, 8.59F, -2.3344F, 3.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(31, 104).m_171488_(1.625F, 2.075F, -2.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(24, 109).m_171488_(1.125F, 2.075F, -2.7F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(34, 109).m_171488_(1.625F, 1.575F, -2.7F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Mid5_r1 and Mid4_r1 are a left/right pair: the offsets are ±0.638 in x and the z
		// rotation is ±0.0436. The Belt, Ab and Pec pairs below follow the same sign flip.
		Body.m_171599_("Mid5_r1", CubeListBuilder.m_171558_().m_171514_(0, 41).m_171480_().m_171488_(2.55F, -1.15F, -0.4F, 1.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.638F, 5.8357F, -1.7344F, 0.0F, 0.0F, 0.0436F));

		Body.m_171599_("Mid4_r1", CubeListBuilder.m_171558_().m_171514_(0, 41).m_171488_(-3.55F, -1.15F, -0.4F, 1.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.638F, 5.8357F, -1.7344F, 0.0F, 0.0F, -0.0436F));

		Body.m_171599_("Belt19_r1", CubeListBuilder.m_171558_().m_171514_(22, 43).m_171480_().m_171488_(-1.0F, -1.5F, -0.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.488F, 9.5857F, -2.3344F, 0.0F, -0.1745F, 0.0F));

		Body.m_171599_("Belt18_r1", CubeListBuilder.m_171558_().m_171514_(22, 43).m_171488_(-1.0F, -1.5F, -0.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.488F, 9.5857F, -2.3344F, 0.0F, 0.1745F, 0.0F));

		Body.m_171599_("Ab4_r1", CubeListBuilder.m_171558_().m_171514_(13, 62).m_171480_().m_171488_(-1.375F, -0.4F, -0.275F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.738F, 6.7357F, -1.8094F, 0.0F, 0.0873F, 0.0F));

		Body.m_171599_("Ab3_r1", CubeListBuilder.m_171558_().m_171514_(13, 62).m_171488_(-2.625F, -0.4F, -0.275F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.738F, 6.7357F, -1.8094F, 0.0F, -0.0873F, 0.0F));

		Body.m_171599_("Ab1_r1", CubeListBuilder.m_171558_().m_171514_(9, 37).m_171488_(-2.25F, -1.325F, -0.55F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3F, 6.0F, -1.775F, 0.0F, -0.0873F, -0.2182F));

		Body.m_171599_("Ab2_r1", CubeListBuilder.m_171558_().m_171514_(9, 37).m_171480_().m_171488_(-1.75F, -1.325F, -0.55F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3F, 6.0F, -1.775F, 0.0F, 0.0873F, 0.2182F));

		Body.m_171599_("Pec8_r1", CubeListBuilder.m_171558_().m_171514_(6, 59).m_171480_().m_171488_(-1.175F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(0, 60).m_171480_().m_171488_(0.025F, -0.585F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3069F, 4.4901F, -2.05F, 0.0F, 0.0F, 0.48F));

		Body.m_171599_("Pec6_r1", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171488_(-1.025F, -0.585F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 59).m_171488_(-0.825F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3069F, 4.4901F, -2.05F, 0.0F, 0.0F, -0.48F));

		// Cape18_r1 and Cape28_r1 sit at x ±5.475, past the torso's ±4 sides, with mirrored y and
		// z rotations. The remaining Cape and best children below pair up the same way around x
		// ±2.025.
		Body.m_171599_("Cape18_r1", CubeListBuilder.m_171558_().m_171514_(0, 95).m_171480_().m_171488_(-0.8F, -0.6F, -2.525F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(5.475F, 0.2F, 0.025F, -0.0171F, -0.0039F, 0.2144F));

		Body.m_171599_("Cape28_r1", CubeListBuilder.m_171558_().m_171514_(0, 95).m_171488_(-0.2F, -0.6F, -2.525F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.475F, 0.2F, 0.025F, -0.0171F, 0.0039F, -0.2144F));

		Body.m_171599_("Cape27_r1", CubeListBuilder.m_171558_().m_171514_(18, 86).m_171480_().m_171488_(-2.25F, -0.75F, -0.475F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.025F, 0.85F, -2.425F, 0.0F, 0.0F, 0.48F));

		Body.m_171599_("Cape26_r1", CubeListBuilder.m_171558_().m_171514_(0, 95).m_171488_(-1.625F, -0.475F, -1.5F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.3527F, 0.2915F, -0.6145F, 0.0F, 0.1222F, 0.2182F));

		Body.m_171599_("Cape25_r1", CubeListBuilder.m_171558_().m_171514_(23, 95).m_171488_(-4.825F, -0.325F, -1.95F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.025F, 0.85F, -2.425F, 0.0F, 0.48F, 0.2182F));

		Body.m_171599_("best2_r1", CubeListBuilder.m_171558_().m_171514_(52, 63).m_171480_().m_171488_(0.025F, 1.825F, -0.05F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.025F, 0.85F, -2.425F, 0.0F, 0.0F, -0.829F));

		Body.m_171599_("best1_r1", CubeListBuilder.m_171558_().m_171514_(52, 63).m_171488_(-3.025F, 1.825F, -0.05F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.025F, 0.85F, -2.425F, 0.0F, 0.0F, 0.829F));

		Body.m_171599_("Cape24_r1", CubeListBuilder.m_171558_().m_171514_(20, 82).m_171488_(-3.4F, -0.325F, -0.425F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.025F, 0.85F, -2.425F, 0.0F, 0.0F, 0.2182F));

		Body.m_171599_("Cape20_r1", CubeListBuilder.m_171558_().m_171514_(20, 82).m_171480_().m_171488_(0.4F, -0.325F, -0.425F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.025F, 0.85F, -2.425F, 0.0F, 0.0F, -0.2182F));

		Body.m_171599_("Cape19_r1", CubeListBuilder.m_171558_().m_171514_(23, 95).m_171480_().m_171488_(2.825F, -0.325F, -1.95F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.025F, 0.85F, -2.425F, 0.0F, -0.48F, -0.2182F));

		Body.m_171599_("Cape14_r1", CubeListBuilder.m_171558_().m_171514_(0, 95).m_171480_().m_171488_(0.625F, -0.475F, -1.5F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(5.3527F, 0.2915F, -0.6145F, 0.0F, -0.1222F, -0.2182F));

		Body.m_171599_("Cape1_r1", CubeListBuilder.m_171558_().m_171514_(18, 86).m_171488_(-0.75F, -0.75F, -0.45F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.025F, 0.85F, -2.425F, 0.0F, 0.0F, -0.48F));

		// The Glider is a flat sheet with a depth of 0, spanning x -10.5 to 10.5, which is wider
		// than the 8-wide torso. Its z start of 3.2 plus the -0.85 pose offset puts it at 2.35,
		// just behind the torso's back face at 2. Its name must match the lookup in m_7695_.
		Body.m_171599_("Glider", CubeListBuilder.m_171558_().m_171514_(60, 90).m_171488_(-10.5F, 0.0F, 3.2F, 21.0F, 18.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.2F, -0.85F, 0.0436F, 0.0F, 0.0F));

		// The right arm's 4x12x4 cube starts at x -3, while the left one starts at -1, so the two
		// extend to opposite sides of their pivots.
		PartDefinition RightArm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The glove children of the right arm mirror those of the left arm by flipping the sign of
		// the x offset. For example, glove4_r1 sits at x -0.5 and glove4_r2 at x 0.5, with the
		// same 0.0873 x rotation.
		RightArm.m_171599_("glove3_r1", CubeListBuilder.m_171558_().m_171514_(50, 104).m_171488_(1.7F, -2.9F, 0.5F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5F, 7.65F, -2.5F, 0.0F, 0.0F, 0.0873F));

		// The first cube in this group has a depth of 0, so it renders as a flat 2x4 plate at z
		// 2.5 next to the 1x4x4 cuff.
		RightArm.m_171599_("glove2_r1", CubeListBuilder.m_171558_().m_171514_(45, 108).m_171488_(-4.2F, -2.9F, 2.5F, 2.0F, 4.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(50, 104).m_171488_(-2.7F, -2.9F, 0.5F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 7.65F, -2.5F, 0.0F, 0.0F, -0.0873F));

		RightArm.m_171599_("glove1_r1", CubeListBuilder.m_171558_().m_171514_(49, 116).m_171488_(-2.5F, -2.5F, -1.25F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 7.525F, 2.425F, -0.0873F, 0.0F, 0.0F));

		RightArm.m_171599_("glove4_r1", CubeListBuilder.m_171558_().m_171514_(49, 116).m_171488_(-2.5F, -2.5F, 0.25F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 7.525F, -2.5F, 0.0873F, 0.0F, 0.0F));

		// The left arm repeats the right arm's glove layout with mirrored x values, for example
		// glove2_r2's flat plate at x 2.2 against glove2_r1's at x -4.2.
		PartDefinition LeftArm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		LeftArm.m_171599_("glove4_r2", CubeListBuilder.m_171558_().m_171514_(49, 116).m_171480_().m_171488_(-1.5F, -2.5F, 0.25F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.5F, 7.525F, -2.5F, 0.0873F, 0.0F, 0.0F));

		LeftArm.m_171599_("glove1_r2", CubeListBuilder.m_171558_().m_171514_(49, 116).m_171480_().m_171488_(-1.5F, -2.5F, -1.25F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.5F, 7.525F, 2.425F, -0.0873F, 0.0F, 0.0F));

		LeftArm.m_171599_("glove2_r2", CubeListBuilder.m_171558_().m_171514_(45, 108).m_171480_().m_171488_(2.2F, -2.9F, 2.5F, 2.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(50, 104).m_171480_().m_171488_(1.7F, -2.9F, 0.5F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.5F, 7.65F, -2.5F, 0.0F, 0.0F, 0.0873F));

		LeftArm.m_171599_("glove3_r2", CubeListBuilder.m_171558_().m_171514_(50, 104).m_171480_().m_171488_(-2.7F, -2.9F, 0.5F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.5F, 7.65F, -2.5F, 0.0F, 0.0F, -0.0873F));

		// The legs get only their plain 4x12x4 cubes, with no suit children attached.
		partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		return meshdefinition;
	}

	/**
	 * The parent is called first so the normal animation is computed, and armor stands then
	 * overwrite the result. Reversing the order would let the parent's pass replace the stand's
	 * pose.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		// Armor stands drive the parts from their stored pose instead of the animation
		if (entity instanceof ArmorStand) {
			ArmorStand armorstand = (ArmorStand)entity;

			// 0.017453292 converts degrees to radians. For example, a stored angle of 90 becomes
			// about 1.5708.
			this.f_102808_.f_104203_ = 0.017453292F * armorstand.m_31680_().m_123156_();
			this.f_102808_.f_104204_ = 0.017453292F * armorstand.m_31680_().m_123157_();
			this.f_102808_.f_104205_ = 0.017453292F * armorstand.m_31680_().m_123158_();
			// Each of these fixed positions is set after the rotations of its part. The two leg
			// values, 1.9 and -1.9 in x at a y of 11, mirror each other.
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
			this.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
			this.f_102813_.f_104203_ = 0.017453292F * armorstand.m_31694_().m_123156_();
			this.f_102813_.f_104204_ = 0.017453292F * armorstand.m_31694_().m_123157_();
			this.f_102813_.f_104205_ = 0.017453292F * armorstand.m_31694_().m_123158_();
			this.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
			// f_102809_ copies from f_102808_ only after that part has been fully posed above.
			// Running this copy earlier would carry over the pose from before the stand's values
			// were applied.
			this.f_102809_.m_104315_(this.f_102808_);
		}
	}

	/**
	 * Copies six scalar fields and seven parts from pModel so that this model matches its pose.
	 * renderArm calls this method before drawing, which keeps a first-person arm in step with the
	 * model passed to it.
	 */
	public void copyPropertiesFrom(HumanoidModel<T> pModel) {
		this.f_102608_ = pModel.f_102608_;
		this.f_102609_ = pModel.f_102609_;
		this.f_102610_ = pModel.f_102610_;
		this.f_102815_ = pModel.f_102815_;
		this.f_102816_ = pModel.f_102816_;
		this.f_102817_ = pModel.f_102817_;
		this.f_102808_.m_104315_(pModel.f_102808_);
		this.f_102809_.m_104315_(pModel.f_102809_);
		this.f_102810_.m_104315_(pModel.f_102810_);
		this.f_102811_.m_104315_(pModel.f_102811_);
		this.f_102812_.m_104315_(pModel.f_102812_);
		this.f_102813_.m_104315_(pModel.f_102813_);
		this.f_102814_.m_104315_(pModel.f_102814_);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// This reset to hidden runs on every draw because the Body part persists between frames.
		// Without it, a glider shown once would stay visible in later frames for an entity without
		// the capability.
		this.Body.m_171324_("Glider").f_104207_ = false;
		if (this.entity instanceof AbstractClientPlayer player) {
			// The glider is only shown while the player is gliding
			player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(capability -> {
				ILegendsPlayer cap = (ILegendsPlayer) capability;
				// The amount is sampled at LegendsClientBusEvents.renderTick, so it follows the
				// value that field holds when this draw runs.
				float glidingAmount = cap.getGlidingAmount(LegendsClientBusEvents.renderTick);
				// The lookup must match the child name in createMesh. Visibility turns on as soon
				// as the amount goes above 0, so any partial glide shows the full sheet. When the
				// entity is not a client player, or has no such capability, the glider stays
				// hidden.
				this.Body.m_171324_("Glider").f_104207_ = glidingAmount > 0.0F;
			});

		}

		// The Glider has no field of its own. It is a child of Body, so the visibility flag set
		// above takes effect only through Body's draw.
		Head.m_104306_(poseStack, vertexConsumer,packedLight, packedOverlay, red, green, blue, alpha);
		Body.m_104306_(poseStack, vertexConsumer,packedLight, packedOverlay, red, green, blue, alpha);
		RightArm.m_104306_(poseStack, vertexConsumer,packedLight, packedOverlay, red, green, blue, alpha);
		LeftArm.m_104306_(poseStack, vertexConsumer,packedLight, packedOverlay, red, green, blue, alpha);
		RightLeg.m_104306_(poseStack, vertexConsumer,packedLight, packedOverlay, red, green, blue, alpha);
		LeftLeg.m_104306_(poseStack, vertexConsumer,packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * The pose is copied from model first so the drawn arm matches it. Only one arm part is drawn:
	 * f_102811_ for RIGHT and f_102812_ for any other value. Alpha is fixed at 1.0 and the overlay
	 * at OverlayTexture.f_118083_, whatever the caller passes.
	 */
	@Override
	public void renderArm(EntityModelSet modelSet, HumanoidArm arm, PoseStack poseStack, VertexConsumer consumer, int packedLight, HumanoidModel<T> model, float Red, float Green, float Blue) {
		copyPropertiesFrom(model);
		if (arm == HumanoidArm.RIGHT) {
			this.f_102811_.m_104306_(poseStack, consumer, packedLight, OverlayTexture.f_118083_, Red, Green, Blue, 1.0F);
		} else {
			this.f_102812_.m_104306_(poseStack, consumer, packedLight, OverlayTexture.f_118083_, Red, Green, Blue, 1.0F);
		}

	}

	@Override
	public Vector2f getCapeScaleModifier() {
		// A new Vector2f holding (0.1, 0.0) is created on every call.
		return new Vector2f(0.1F, 0.0F);
	}

	@Override
	public ResourceLocation getCapeTexture(LivingEntity livingEntity) {
		return CAPE;
	}

	@Override
	public boolean isCapeHidden(LivingEntity entity) {
		// The cape is hidden only while the entity is gliding and not air diving. Gliding and not
		// diving returns true; gliding and diving returns false; not gliding returns false. This
		// rule reads EntityHelper, while the glider sheet in m_7695_ reads the capability's
		// gliding amount.
		return EntityHelper.isGliding(entity) && !EntityHelper.isAirDiving(entity, EntityHelper.isGliding(entity));
	}
}
