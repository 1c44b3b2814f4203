/*
 * Defines a humanoid suit model. createMesh builds a tree of head, body, arms and legs, each with
 * many small cubes and child pieces laid over the standard boxes. The constructors wrap a part
 * tree of that shape, resize its cubes by a growth amount and keep handles to the six top-level
 * parts. Each frame, m_6973_ poses the inherited parts, taking armor stand poses directly when the
 * entity is one. m_7695_ then draws the six kept parts, and renderArm copies poses from a pattern
 * model before drawing a single arm.
 */
package com.ralnonia.legends.superheroes.client.models.suits.homelander;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.client.renders.ILegendsModelPart;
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
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;

/**
 * T only needs to be a LivingEntity, so armor stands can wear it too; m_6973_ poses them from
 * their stored angles. ICape links the model to its cape texture.
 */
public class HomelanderAbsoluteModel<T extends LivingEntity> extends LegendsHumanoidModel<T> implements ICape {
    /**
     * A static key shared by every instance. The Entity-taking constructor resolves its part tree
     * through it, so a part tree must exist for this key before that constructor runs.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes", "homelander_absolute_model"), "main");
    private final ResourceLocation CAPE = new ResourceLocation("legends_superheroes","textures/suits/homelander_absolute/cape.png");
	/**
	 * Handles to the six top-level parts, looked up by name in the constructor. m_7695_ draws
	 * exactly these six and nothing else.
	 */
	private final ModelPart Head;
	private final ModelPart Body;
	private final ModelPart RightArm;
	private final ModelPart LeftArm;
	private final ModelPart RightLeg;
	private final ModelPart LeftLeg;
	
	/**
	 * Resolves the part tree for LAYER_LOCATION and delegates to the ModelPart constructor, so
	 * every instance built this way starts from the same tree shape.
	 */
	public HomelanderAbsoluteModel(Entity p, float growth) {
		this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), growth);
	}

	/**
	 * pRoot must hold children named head, body, right_arm, left_arm, right_leg and left_leg,
	 * which is the shape createMesh produces.
	 */
	public HomelanderAbsoluteModel(ModelPart pRoot, float growth) {
		super(pRoot, RenderType::m_110446_);

		// Walks the parts of pRoot, skips those for which m_171326_ is true, and gives each
		// remaining one CubeDeformation(growth) through setSize. The cast means every remaining
		// part must implement ILegendsModelPart, or a ClassCastException is thrown here.
		pRoot.m_171331_().filter((modelPart) -> {
			return !modelPart.m_171326_();
		}).forEach(part -> ((ILegendsModelPart)part).setSize(new CubeDeformation(growth)));

		this.Head = pRoot.m_171324_("head");
		this.Body = pRoot.m_171324_("body");
		this.RightArm = pRoot.m_171324_("right_arm");
		this.LeftArm = pRoot.m_171324_("left_arm");
		this.RightLeg = pRoot.m_171324_("right_leg");
		this.LeftLeg = pRoot.m_171324_("left_leg");
	}

	/**
	 * cubeDeformation only reaches the base humanoid mesh from m_170681_. Every cube added below
	 * uses CubeDeformation(0.0F), except the head overlay at 0.5F, so per-instance inflation comes
	 * from the constructor's growth instead.
	 */
	public static MeshDefinition createMesh(CubeDeformation cubeDeformation, boolean slim) {
		// The parts added below use the same standard names that the constructor later looks up,
		// so those lookups find the suit versions.
		MeshDefinition meshdefinition = HumanoidModel.m_170681_(cubeDeformation, 0.0F);
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The head is two 8x8x8 boxes with the same origin: a plain one at texture (0,0) and a
		// copy inflated by 0.5 at (32,0). The outer shell is therefore 9 units wide and sits half
		// a unit outside the base on every side.
		partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
				.m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The body starts with the 8x12x4 torso box at (16,16) and adds thin front plates. At z
		// -2.6 they sit 0.6 in front of the torso face at z -2. Left and right twins share a
		// texture offset with x origins mirrored around 0; for example, the two 4-wide chest
		// plates start at -4.025 and 0.025.
		PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 52).m_171488_(-4.025F, 0.35F, -2.6F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 52).m_171480_().m_171488_(0.025F, 0.35F, -2.6F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(0, 65).m_171488_(-4.025F, 4.35F, -2.6F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 65).m_171480_().m_171488_(2.025F, 4.35F, -2.6F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(14, 52).m_171488_(-4.35F, 0.85F, -2.575F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(14, 52).m_171480_().m_171488_(3.35F, 0.85F, -2.575F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(11, 63).m_171488_(-2.0F, 9.05F, -2.425F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(27, 50).m_171488_(-3.5F, 0.425F, -2.95F, 7.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(41, 40).m_171488_(-3.0F, -0.25F, 1.25F, 6.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				, PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// TOPA1 children are tilted strips near the top of the torso, pivoted at y 1.85 or 2.725.
		// Each left and right pair sits at x ±2.45 with yaw and roll negated. A roll of 0.7854 rad
		// is 45° and 0.3927 rad is 22.5°.
		Body.m_171599_("TOPA1_r1", CubeListBuilder.m_171558_().m_171514_(0, 46).m_171488_(-2.2F, -0.525F, -0.775F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
			, PartPose.m_171423_(-2.45F, 1.85F, -2.15F, 0.0F, 0.1309F, 0.7854F));

		Body.m_171599_("TOPA1_r2", CubeListBuilder.m_171558_().m_171514_(0, 46).m_171488_(-3.225F, 0.475F, -0.85F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
			, PartPose.m_171423_(-2.45F, 2.725F, -1.9F, 0.0F, 0.0567F, 0.7854F));

		Body.m_171599_("TOPA1_r3", CubeListBuilder.m_171558_().m_171514_(0, 46).m_171480_().m_171488_(0.2F, -0.525F, -0.775F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
			, PartPose.m_171423_(2.45F, 1.85F, -2.15F, 0.0F, -0.1309F, -0.7854F));

		Body.m_171599_("TOPA1_r4", CubeListBuilder.m_171558_().m_171514_(11, 45).m_171480_().m_171488_(-3.175F, -0.75F, -0.75F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
			, PartPose.m_171423_(2.45F, 1.85F, -2.15F, 0.0F, 0.0436F, -0.3927F));

		Body.m_171599_("TOPA1_r5", CubeListBuilder.m_171558_().m_171514_(11, 45).m_171488_(-0.825F, -0.75F, -0.75F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
			, PartPose.m_171423_(-2.45F, 1.85F, -2.15F, 0.0F, -0.0436F, 0.3927F));

		Body.m_171599_("TOPA1_r6", CubeListBuilder.m_171558_().m_171514_(24, 46).m_171488_(-0.825F, 0.25F, -0.825F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
			, PartPose.m_171423_(-2.45F, 2.725F, -1.9F, 0.0F, -0.0436F, 0.3927F));

		Body.m_171599_("TOPA1_r7", CubeListBuilder.m_171558_().m_171514_(0, 46).m_171480_().m_171488_(0.225F, 0.475F, -0.85F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
			, PartPose.m_171423_(2.45F, 2.725F, -1.9F, 0.0F, -0.0567F, -0.7854F));

		Body.m_171599_("TOPA1_r8", CubeListBuilder.m_171558_().m_171514_(24, 46).m_171480_().m_171488_(-3.175F, 0.25F, -0.825F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
			, PartPose.m_171423_(2.45F, 2.725F, -1.9F, 0.0F, 0.0436F, -0.3927F));

		// A single unpaired child at x -1.3 in front of the torso, tipped about x by 0.0436 rad,
		// roughly 2.5°.
		Body.m_171599_("ARMR1_r1", CubeListBuilder.m_171558_().m_171514_(0, 70).m_171488_(0.3F, -1.725F, -0.65F, 2.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
			, PartPose.m_171423_(-1.3F, 6.0F, -1.825F, 0.0436F, 0.0F, 0.0F));

		// The BOT pair rolls by ±0.2618 rad (15°) from pivots at x ±2, y 11.3, which is near the
		// bottom of the 12-high torso.
		Body.m_171599_("BOT1_r1", CubeListBuilder.m_171558_().m_171514_(18, 69).m_171480_().m_171488_(-1.875F, -1.0F, 0.35F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
			, PartPose.m_171423_(2.0F, 11.3F, -2.5F, 0.0F, 0.0F, -0.2618F));

		Body.m_171599_("BOT1_r2", CubeListBuilder.m_171558_().m_171514_(18, 69).m_171488_(-2.125F, -1.0F, 0.35F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
			, PartPose.m_171423_(-2.0F, 11.3F, -2.5F, 0.0F, 0.0F, 0.2618F));

		// The Belt pair are 3x3x5 boxes that run deep along z. From pivot z -2.625 with origin z
		// 0.075, each spans z -2.55 to 2.45, so it starts in front of the torso and ends past the
		// back face at z 2.
		Body.m_171599_("Belt3_r1", CubeListBuilder.m_171558_().m_171514_(22, 54).m_171480_().m_171488_(-0.525F, -2.45F, 0.075F, 3.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
			, PartPose.m_171423_(2.0F, 11.3F, -2.625F, 0.0F, 0.0F, -0.0436F));

		Body.m_171599_("Belt2_r1", CubeListBuilder.m_171558_().m_171514_(22, 54).m_171488_(-2.475F, -2.45F, 0.075F, 3.0F, 3.0F, 5.0F, new CubeDeformation(0.0F))
			, PartPose.m_171423_(-2.0F, 11.3F, -2.625F, 0.0F, 0.0F, 0.0436F));

		// The Ab pieces come in pairs (Ab1/Ab2, Ab3/Ab4, Ab5/Ab6) with small rotations on all
		// three axes. Within each pair, pivot x, yaw and roll flip sign between the sides, while
		// the x angle stays the same.
		Body.m_171599_("Ab6_r1", CubeListBuilder.m_171558_().m_171514_(0, 40).m_171480_().m_171488_(-1.2F, 1.975F, -0.425F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
			, PartPose.m_171423_(1.45F, 6.0F, -1.725F, -0.0152F, 0.0859F, 0.043F));

		Body.m_171599_("Ab4_r1", CubeListBuilder.m_171558_().m_171514_(0, 36).m_171480_().m_171488_(-1.65F, 0.225F, -0.475F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
			, PartPose.m_171423_(1.45F, 6.0F, -1.775F, 0.0038F, 0.0872F, 0.262F));

		Body.m_171599_("Ab5_r1", CubeListBuilder.m_171558_().m_171514_(0, 40).m_171488_(-1.8F, 1.975F, -0.425F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
			, PartPose.m_171423_(-1.45F, 6.0F, -1.725F, -0.0152F, -0.0859F, -0.043F));

		Body.m_171599_("Ab3_r1", CubeListBuilder.m_171558_().m_171514_(0, 36).m_171488_(-2.35F, 0.225F, -0.475F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
			, PartPose.m_171423_(-1.45F, 6.0F, -1.775F, 0.0038F, -0.0872F, -0.262F));

		Body.m_171599_("Ab2_r1", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171480_().m_171488_(-1.5F, -1.475F, -0.55F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
			, PartPose.m_171423_(1.3F, 6.0F, -1.825F, -0.0076F, 0.0869F, 0.1306F));

		Body.m_171599_("Ab1_r1", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171488_(-2.5F, -1.475F, -0.55F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
			, PartPose.m_171423_(-1.3F, 6.0F, -1.825F, -0.0076F, -0.0869F, -0.1306F));

		// Each Pec child holds two overlapping cubes that share texture offset (0,60). Pivots at x
		// ±1.3069 with roll ±0.48 rad, about 27.5°, place the two sides opposite each other.
		Body.m_171599_("Pec8_r1", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171480_().m_171488_(-1.175F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(0, 60).m_171480_().m_171488_(0.025F, -0.585F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
			, PartPose.m_171423_(1.3069F, 4.4901F, -2.075F, 0.0F, 0.0F, 0.48F));

		Body.m_171599_("Pec6_r1", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171488_(-1.025F, -0.585F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 60).m_171488_(-0.825F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
			, PartPose.m_171423_(-1.3069F, 4.4901F, -2.075F, 0.0F, 0.0F, -0.48F));

		// This arm's base box spans x -3 to 1 around its pivot, and the left arm's spans -1 to 3.
		// Each extra cube's x origin on the left arm is therefore the negated right value minus
		// its width; for example, a 1-wide piece at -3.5 here sits at 2.5 there.
		PartDefinition RightArm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(17, 36).m_171488_(-2.5F, -1.0F, -2.45F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(17, 36).m_171488_(-2.5F, -1.0F, 1.45F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(69, 35).m_171480_().m_171488_(-3.5F, 5.25F, -2.05F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(69, 35).m_171480_().m_171488_(-3.5F, 5.25F, 0.05F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(77, 39).m_171480_().m_171488_(-3.25F, 5.2F, -2.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(69, 43).m_171488_(-3.0F, 5.225F, 1.475F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(77, 39).m_171480_().m_171488_(-3.25F, 5.2F, 1.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(69, 43).m_171488_(-3.0F, 5.225F, -2.475F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		, PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// This child sits at the arm's own pivot and only rolls by -7.5°. Its twin sp122_r2 on
		// the left arm rolls by +7.5°.
		RightArm.m_171599_("sp122_r1", CubeListBuilder.m_171558_().m_171514_(54, 69).m_171480_().m_171488_(-4.225F, -2.475F, 2.05F, 5.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(41, 58).m_171488_(-3.25F, -2.5F, -3.0F, 5.0F, 2.0F, 6.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.1309F));

		// The Glove8 pair rolls by ∓0.3054 rad, about 17.5°, from a pivot at x ∓1.0, y 5.725. Its
		// two cubes are 3.9 apart in z, so together they cover z -2.45 to 2.45 at the front and
		// back of the arm.
		RightArm.m_171599_("Glove8_r1", CubeListBuilder.m_171558_().m_171514_(69, 43).m_171488_(-1.625F, -0.05F, -0.475F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(69, 43).m_171488_(-1.625F, -0.05F, 3.425F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(-1.0F, 5.725F, -1.975F, 0.0F, 0.0F, -0.3054F));

		// sp5, sp4 and sp2 sit on the outer side of the arm, pivoted around x -2.7 to -2.9 here
		// and at the negated x on the left arm, with small rolls. sp2 rolls 0.1309 rad (7.5°), sp4
		// rolls -0.0436 and sp5 rolls 0.0436 (±2.5°).
		RightArm.m_171599_("sp5_r1", CubeListBuilder.m_171558_().m_171514_(58, 47).m_171488_(-1.05F, 1.05F, 1.75F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(47, 47).m_171488_(-1.075F, 1.075F, -2.75F, 2.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(-2.7177F, -0.6387F, 0.025F, 0.0F, 0.0F, 0.0436F));

		RightArm.m_171599_("sp4_r1", CubeListBuilder.m_171558_().m_171514_(39, 80).m_171488_(-0.925F, -0.25F, -2.5F, 2.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(-2.8623F, 2.0824F, 0.0F, 0.0F, 0.0F, -0.0436F));

		RightArm.m_171599_("sp2_r1", CubeListBuilder.m_171558_().m_171514_(41, 68).m_171488_(-1.025F, -1.425F, -3.0F, 2.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(-2.7177F, -0.4887F, 0.025F, 0.0F, 0.0F, 0.1309F));

		// The left arm repeats the right arm's cubes with the same texture offsets. Cubes built
		// with the extra m_171480_ call on the right arm are built without it here, and the other
		// way round.
		PartDefinition LeftArm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(17, 36).m_171480_().m_171488_(-0.5F, -1.0F, -2.45F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(17, 36).m_171480_().m_171488_(-0.5F, -1.0F, 1.45F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(69, 35).m_171488_(2.5F, 5.25F, -2.05F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(69, 35).m_171488_(2.5F, 5.25F, 0.05F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(77, 39).m_171488_(2.25F, 5.2F, -2.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(69, 43).m_171480_().m_171488_(-1.0F, 5.225F, 1.475F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(77, 39).m_171488_(2.25F, 5.2F, 1.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(69, 43).m_171480_().m_171488_(-1.0F, 5.225F, -2.475F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		, PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Glove8_r2, sp5_r2, sp4_r2 and sp2_r2 are twins of the right arm's children, with pivot x
		// and roll negated.
		LeftArm.m_171599_("Glove8_r2", CubeListBuilder.m_171558_().m_171514_(69, 43).m_171480_().m_171488_(-1.375F, -0.05F, -0.475F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(69, 43).m_171480_().m_171488_(-1.375F, -0.05F, 3.425F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		, PartPose.m_171423_(1.0F, 5.725F, -1.975F, 0.0F, 0.0F, 0.3054F));

		LeftArm.m_171599_("sp5_r2", CubeListBuilder.m_171558_().m_171514_(58, 47).m_171480_().m_171488_(-0.95F, 1.05F, 1.75F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(47, 47).m_171480_().m_171488_(-0.925F, 1.075F, -2.75F, 2.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
		, PartPose.m_171423_(2.7177F, -0.6387F, 0.025F, 0.0F, 0.0F, -0.0436F));

		LeftArm.m_171599_("sp4_r2", CubeListBuilder.m_171558_().m_171514_(39, 80).m_171480_().m_171488_(-1.075F, -0.25F, -2.5F, 2.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
		, PartPose.m_171423_(2.8623F, 2.0824F, 0.0F, 0.0F, 0.0F, 0.0436F));

		LeftArm.m_171599_("sp2_r2", CubeListBuilder.m_171558_().m_171514_(41, 68).m_171480_().m_171488_(-0.975F, -1.425F, -3.0F, 2.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false)
		, PartPose.m_171423_(2.7177F, -0.4887F, 0.025F, 0.0F, 0.0F, -0.1309F));

		LeftArm.m_171599_("sp122_r2", CubeListBuilder.m_171558_().m_171514_(54, 69).m_171488_(-0.775F, -2.475F, 2.05F, 5.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(41, 58).m_171480_().m_171488_(-1.75F, -2.5F, -3.0F, 5.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false)
		, PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.1309F));

		// The legs wrap the lower leg with three thin plates spanning y 6.975 to 11.975: one on
		// each side and one at the front. A 3x5x4 piece near the top of the leg starts at y 0.75.
		PartDefinition RightLeg = partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(133, 41).m_171488_(1.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(133, 41).m_171488_(-2.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(140, 50).m_171488_(-2.0F, 6.975F, -2.25F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 83).m_171488_(-2.4079F, 0.75F, -2.4674F, 3.0F, 5.0F, 4.0F, new CubeDeformation(0.0F))
		, PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Boot41_r1 pairs with Boot4_r1 on the left leg: their pivots sit at x ∓2.25, and yaw and
		// roll are negated between them.
		RightLeg.m_171599_("Boot41_r1", CubeListBuilder.m_171558_().m_171514_(120, 42).m_171488_(-0.1F, -0.4F, -1.1F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(-2.25F, 6.575F, -0.825F, 0.0692F, 0.2527F, 0.2706F));

		// HMLOGO22 and HMLOGO2 share the pivot (-0.025, 6.975, -1.7) at the top of the front
		// plate, and both tip about x by roughly 7.5°.
		RightLeg.m_171599_("HMLOGO22_r1", CubeListBuilder.m_171558_().m_171514_(121, 38).m_171488_(-2.25F, -0.25F, -1.4F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(-0.025F, 6.975F, -1.7F, 0.1339F, 0.4623F, 0.2934F));

		RightLeg.m_171599_("HMLOGO2_r1", CubeListBuilder.m_171558_().m_171514_(142, 39).m_171480_().m_171488_(-1.25F, -0.5F, -1.175F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		, PartPose.m_171423_(-0.025F, 6.975F, -1.7F, 0.1309F, 0.0F, 0.0F));

		// The left leg uses the right leg's offsets, except the 3x5x4 piece, whose x origin
		// -0.5921 equals -(-2.4079) - 3 to mirror it.
		PartDefinition LeftLeg = partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(140, 50).m_171480_().m_171488_(-2.0F, 6.975F, -2.25F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(133, 41).m_171480_().m_171488_(1.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(133, 41).m_171480_().m_171488_(-2.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(0, 83).m_171480_().m_171488_(-0.5921F, 0.75F, -2.4674F, 3.0F, 5.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
		, PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		LeftLeg.m_171599_("HMLOGO22_r2", CubeListBuilder.m_171558_().m_171514_(121, 38).m_171480_().m_171488_(0.25F, -0.25F, -1.4F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		, PartPose.m_171423_(0.025F, 6.975F, -1.7F, 0.1339F, -0.4623F, -0.2934F));

		LeftLeg.m_171599_("HMLOGO2_r2", CubeListBuilder.m_171558_().m_171514_(142, 39).m_171488_(-1.75F, -0.5F, -1.175F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(0.025F, 6.975F, -1.7F, 0.1309F, 0.0F, 0.0F));

		LeftLeg.m_171599_("Boot4_r1", CubeListBuilder.m_171558_().m_171514_(120, 42).m_171480_().m_171488_(-0.9F, -0.4F, -1.1F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
		, PartPose.m_171423_(2.25F, 6.575F, -0.825F, 0.0692F, -0.2527F, -0.2706F));

		return meshdefinition;
	}

	/**
	 * Lets the superclass pose the parts first, then overwrites them only when the entity is an
	 * armor stand. Each stored angle is in degrees, and 0.017453292 is π/180, so a stored 90
	 * becomes about 1.5708 rad.
	 */
	@Override
	public void m_6973_(T pEntity, float pLimbSwing, float pLimbSwingAmount, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
		super.m_6973_(pEntity, pLimbSwing, pLimbSwingAmount, pAgeInTicks, pNetHeadYaw, pHeadPitch);
		// Armor stands drive the parts from their stored poses instead of the animation
		if (pEntity instanceof ArmorStand armorStand) {
			this.f_102808_.f_104203_ = 0.017453292F * armorStand.m_31680_().m_123156_();
			this.f_102808_.f_104204_ = 0.017453292F * armorStand.m_31680_().m_123157_();
			this.f_102808_.f_104205_ = 0.017453292F * armorStand.m_31680_().m_123158_();
			// The f_102808_ pivot is moved to (0, 1, 0), and the two leg pivots further down go to
			// (±1.9, 11, 0), replacing what the superclass set. The body and both arms get new
			// angles only and keep their positions.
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
			// f_102809_ copies the finished f_102808_ pose, so this line must stay after every
			// line that sets f_102808_'s angles or pivot.
			this.f_102809_.m_104315_(this.f_102808_);
		}
	}

	/**
	 * Copies six scalar fields from pModel, then has each of the seven inherited parts take
	 * pModel's matching part through m_104315_. Only pose state moves; this model keeps its own
	 * cubes.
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

	/**
	 * Draws the six parts kept by the constructor in a fixed order, passing the caller's light,
	 * overlay and color through unchanged.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
		Head.m_104306_(poseStack, vertexConsumer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		Body.m_104306_(poseStack, vertexConsumer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		RightArm.m_104306_(poseStack, vertexConsumer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		LeftArm.m_104306_(poseStack, vertexConsumer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		RightLeg.m_104306_(poseStack, vertexConsumer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		LeftLeg.m_104306_(poseStack, vertexConsumer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
	}

	/**
	 * First copies the pattern's poses so the drawn arm follows the pattern's arm placement. It
	 * then draws a single arm with the OverlayTexture.f_118083_ overlay and alpha fixed at 1.0.
	 */
	@Override
	public void renderArm(EntityModelSet entityModelSet, HumanoidArm arm, PoseStack pMatrixStack, VertexConsumer pBuffer, int packedLightIn, HumanoidModel<T> pattern, float red, float green, float blue) {
		this.copyPropertiesFrom(pattern);
		// Any value other than HumanoidArm.RIGHT takes the else branch and draws f_102812_.
		if (arm == HumanoidArm.RIGHT) {
			f_102811_.m_104306_(pMatrixStack, pBuffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
		} else {
			f_102812_.m_104306_(pMatrixStack, pBuffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
		}
	}
	
    /**
     * The entity is not consulted, so every wearer gets the same cape texture, held per instance
     * in CAPE.
     */
    public ResourceLocation getCapeTexture(LivingEntity livingEntity) {
        return CAPE;
    }

}
