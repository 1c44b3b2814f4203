/*
 * Builds, poses and draws a humanoid suit model whose parts carry many extra rotated boxes, plus a
 * hanging part on the right arm. createMesh defines the mesh on top of a base humanoid mesh. The
 * constructors take a root ModelPart, give each qualifying part a size and keep handles to six
 * parts found by name. m_6973_ defers to the parent and, for armor stands, overwrites part
 * rotations with the stand's stored angles. m_7695_ tilts the BackJack part from the player's
 * interpolated movement, when built with a player entity, and then draws the six parts. renderArm
 * draws one arm after copying state from another humanoid model.
 */
package com.ralnonia.legends.superheroes.client.models.suits.joker;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.client.events.LegendsClientBusEvents;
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
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;

/**
 * The names given to parts in createMesh are looked up again by the constructor and by m_7695_, so
 * renaming a part means changing each lookup that uses it.
 */
public class Joker2004Model<T extends LivingEntity> extends LegendsHumanoidModel<T> {
	/**
	 * Set only by the Entity constructor and null after the ModelPart constructor, so the jacket
	 * tilt in m_7695_ runs only for models built with a player entity.
	 */
	private Entity entity;

	/**
	 * Key that the Entity constructor resolves into the root ModelPart for this model.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes", "joker_2004_model"), "main");
	/**
	 * Handles fetched by child name in the constructor and drawn one after another in m_7695_;
	 * they are final, so they always point at the root they came from.
	 */
	private final ModelPart Head;
	private final ModelPart Body;
	private final ModelPart RightArm;
	private final ModelPart LeftArm;
	private final ModelPart RightLeg;
	private final ModelPart LeftLeg;

	/**
	 * Needs the Minecraft client instance to exist, because it resolves the root from there before
	 * delegating.
	 */
	public Joker2004Model(Entity entity, float size) {
		// Resolves LAYER_LOCATION through the client into the root ModelPart taken by the other
		// constructor, which must run first as a this(...) call; the entity is stored only after
		// that returns.
		this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
		this.entity = entity;
	}

	/**
	 * Usable without an entity, for example from renderArm callers, in which case the jacket tilt
	 * never runs.
	 */
	public Joker2004Model(ModelPart root, float size) {
		// Passes the root and a render-type method reference to LegendsHumanoidModel before any
		// part lookups here.
		super(root, RenderType::m_110446_);

		// Streams the root's parts, skips those for which m_171326_ is true, and gives every other
		// one a CubeDeformation of size, so every such part must implement ILegendsModelPart for
		// the cast to work.
		root.m_171331_().filter(part -> !part.m_171326_()).forEach(part -> ((ILegendsModelPart) part).setSize(new CubeDeformation(size)));
		// These six names must match the top-level children added in createMesh.
		this.Head = root.m_171324_("head");
		this.Body = root.m_171324_("body");
		this.RightArm = root.m_171324_("right_arm");
		this.LeftArm = root.m_171324_("left_arm");
		this.RightLeg = root.m_171324_("right_leg");
		this.LeftLeg = root.m_171324_("left_leg");
	}

	/**
	 * The size deformation goes only into the base humanoid mesh; every box added below uses
	 * CubeDeformation(0.0F), and the per-instance size is applied later by the constructor.
	 */
	public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
		// Starts from the base humanoid mesh, then adds parts under its root named head, body,
		// right_arm, left_arm, right_leg and left_leg.
		MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Head is kept as a PartDefinition so the cube_r children below hang from it and follow
		// its pose; each child gets a pose with an offset and three rotation angles.
		PartDefinition Head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// One builder can hold several boxes that share the child's pose; cube_r1 has two stacked
		// boxes tilted by the same -0.1745 first angle.
		Head.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(10, 36).m_171488_(-1.0F, 0.0F, -0.675F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(10, 38).m_171488_(-2.0F, -1.0F, -0.675F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.5F, -3.5F, -0.1745F, 0.0F, 0.0F));

		Head.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(58, 32).m_171488_(-0.5F, -0.5F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -7.5444F, 7.532F, -0.6981F, 0.0F, 0.0F));

		Head.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(58, 32).m_171488_(-0.5F, -0.975F, -1.725F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(58, 32).m_171488_(0.0F, -0.975F, -1.725F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.25F, -9.7035F, 4.3422F, -0.5236F, 0.0F, 0.0F));

		Head.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(56, 30).m_171488_(-1.0F, -1.5F, -3.0F, 2.0F, 3.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -8.7987F, -0.0376F, 0.3054F, 0.0F, 0.0F));

		// cube_r5 and cube_r6 are a left/right pair: same box size, x offsets -4.2812 and 4.2812,
		// and negated second and third angles. The same pattern repeats below, with the negative-x
		// copy wrapping its box in m_171480_ before and m_171555_(false) after it.
		Head.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(62, 31).m_171480_().m_171488_(0.0F, 0.0F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-4.2812F, -6.8756F, 4.2401F, 0.0255F, -0.0415F, 0.0419F));

		Head.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(62, 31).m_171488_(-1.0F, 0.0F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(4.2812F, -6.8756F, 4.2401F, 0.0255F, 0.0415F, -0.0419F));

		Head.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(56, 28).m_171488_(-0.675F, -0.275F, -2.275F, 2.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(3.3205F, -8.3121F, 2.4595F, -0.3672F, 0.0415F, -0.0419F));

		Head.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(56, 32).m_171480_().m_171488_(-1.55F, -1.0F, -2.7F, 3.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-3.0F, -7.8197F, -1.3217F, 0.2557F, -0.2106F, 0.0573F));

		Head.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(56, 28).m_171480_().m_171488_(-1.325F, -0.275F, -2.275F, 2.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-3.3205F, -8.3121F, 2.4595F, -0.3672F, -0.0415F, 0.0419F));

		// cube_r10, cube_r11 and cube_r12 share one pivot at x 4.754 and differ only in their
		// boxes and angles, and cube_r16, cube_r17 and cube_r18 share the pivot at x -4.754.
		Head.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(62, 35).m_171488_(-0.625F, -0.65F, -0.35F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(4.754F, -1.69F, -1.6088F, 0.5197F, 0.0035F, -0.0688F));

		Head.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(62, 35).m_171488_(-0.125F, -0.65F, -0.35F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(4.754F, -1.69F, -1.6088F, 0.5197F, -0.1711F, -0.0688F));

		Head.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(59, 32).m_171488_(-0.525F, -0.15F, -2.6F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(4.754F, -1.69F, -1.6088F, 0.5215F, -0.139F, -0.0253F));

		Head.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(58, 31).m_171488_(-0.775F, -2.65F, -1.675F, 2.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(4.2953F, -3.437F, -0.2235F, -0.1289F, -0.0931F, -0.1209F));

		Head.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(55, 31).m_171480_().m_171488_(-1.0F, -1.0F, -2.5F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-4.2472F, -5.7386F, -2.2734F, -0.22F, 0.0874F, -0.0099F));

		Head.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(58, 31).m_171480_().m_171488_(-1.225F, -2.65F, -1.675F, 2.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-4.2953F, -3.437F, -0.2235F, -0.1289F, 0.0931F, 0.1209F));

		Head.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(62, 35).m_171480_().m_171488_(-0.875F, -0.65F, -0.35F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-4.754F, -1.69F, -1.6088F, 0.5197F, 0.1711F, 0.0688F));

		Head.m_171599_("cube_r17", CubeListBuilder.m_171558_().m_171514_(62, 35).m_171480_().m_171488_(-0.375F, -0.65F, -0.35F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-4.754F, -1.69F, -1.6088F, 0.5197F, -0.0035F, 0.0688F));

		Head.m_171599_("cube_r18", CubeListBuilder.m_171558_().m_171514_(59, 32).m_171480_().m_171488_(-0.475F, -0.15F, -2.6F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-4.754F, -1.69F, -1.6088F, 0.5215F, 0.139F, 0.0253F));

		Head.m_171599_("cube_r19", CubeListBuilder.m_171558_().m_171514_(55, 31).m_171488_(-1.0F, -1.0F, -2.5F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(4.2472F, -5.7386F, -2.2734F, -0.22F, -0.0874F, 0.0099F));

		Head.m_171599_("cube_r20", CubeListBuilder.m_171558_().m_171514_(56, 32).m_171488_(-1.45F, -1.0F, -2.7F, 3.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(3.0F, -7.8197F, -1.3217F, 0.2557F, 0.2106F, -0.0573F));

		Head.m_171599_("cube_r21", CubeListBuilder.m_171558_().m_171514_(56, 32).m_171488_(-1.5F, -1.5F, -1.0F, 3.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -7.725F, -2.9F, -0.2618F, 0.0F, 0.0F));

		Head.m_171599_("cube_r22", CubeListBuilder.m_171558_().m_171514_(0, 35).m_171480_().m_171488_(0.5F, -1.25F, -0.55F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(2.7387F, -4.6022F, -3.4828F, 0.1162F, 0.2163F, 0.134F));

		Head.m_171599_("cube_r23", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171488_(-1.425F, -1.05F, -0.525F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.1137F, -4.8772F, -3.5078F, -0.2497F, -0.0489F, 0.328F));

		Head.m_171599_("cube_r24", CubeListBuilder.m_171558_().m_171514_(0, 35).m_171488_(-1.5F, -1.25F, -0.55F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.7387F, -4.6022F, -3.4828F, 0.1162F, -0.2163F, -0.134F));

		Head.m_171599_("cube_r25", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171480_().m_171488_(-1.575F, -1.05F, -0.525F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(2.1137F, -4.8772F, -3.5078F, -0.2497F, 0.0489F, -0.328F));

		// The body's extra boxes come in pairs that match across the middle: the 1-wide box at
		// -4.4069 spans -4.4069 to -3.4069, and its mirrored twin at 3.4069 spans 3.4069 to
		// 4.4069.
		PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(22, 41).m_171488_(-4.4069F, -0.0756F, -2.45F, 1.0F, 10.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(38, 44).m_171488_(-3.4069F, 3.4244F, -2.45F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(38, 56).m_171480_().m_171488_(1.4069F, 5.6744F, -2.45F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(38, 44).m_171480_().m_171488_(2.4069F, 3.4244F, -2.45F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(38, 56).m_171488_(-2.4069F, 5.6744F, -2.45F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(22, 41).m_171480_().m_171488_(3.4069F, -0.0756F, -2.45F, 1.0F, 10.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(0, 99).m_171480_().m_171488_(-4.0F, -0.0756F, 1.6F, 8.0F, 12.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(0, 85).m_171488_(-4.0F, 0.0244F, -2.15F, 5.0F, 10.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Jacket1 children all hang from Body, so each one moves with the body's pose on top of
		// its own.
		Body.m_171599_("Jacket1_r1", CubeListBuilder.m_171558_().m_171514_(10, 40).m_171480_().m_171488_(-2.3F, 0.15F, -0.475F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(3.0569F, 8.6244F, -2.0F, 0.0F, 0.0F, 0.5672F));

		Body.m_171599_("Jacket1_r2", CubeListBuilder.m_171558_().m_171514_(10, 71).m_171488_(-1.4F, -4.6F, -0.5F, 3.0F, 10.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.3586F, 4.6179F, -1.825F, 0.0F, 0.0F, 0.0436F));

		Body.m_171599_("Jacket1_r3", CubeListBuilder.m_171558_().m_171514_(0, 75).m_171480_().m_171488_(-0.3F, -1.15F, -0.475F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(3.4326F, 10.6684F, -1.775F, 0.0F, 0.0F, -0.1745F));

		Body.m_171599_("Jacket1_r4", CubeListBuilder.m_171558_().m_171514_(0, 72).m_171488_(-0.325F, -1.15F, -0.325F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.4326F, 10.6684F, -1.775F, 0.0F, 0.0F, 0.2618F));

		Body.m_171599_("Jacket1_r5", CubeListBuilder.m_171558_().m_171514_(0, 80).m_171488_(-0.7F, -1.15F, -0.3F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.4326F, 10.6684F, -1.775F, 0.0F, 0.0F, 0.1745F));

		Body.m_171599_("Jacket1_r6", CubeListBuilder.m_171558_().m_171514_(2, 72).m_171480_().m_171488_(-1.775F, -1.125F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(3.4326F, 10.6684F, -1.775F, 0.0F, 0.0F, -0.2618F));

		Body.m_171599_("Jacket1_r7", CubeListBuilder.m_171558_().m_171514_(1, 72).m_171488_(1.225F, -1.175F, -0.675F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.6174F, 8.5184F, -1.625F, 0.0F, 0.0F, 0.7418F));

		Body.m_171599_("Jacket1_r8", CubeListBuilder.m_171558_().m_171514_(0, 65).m_171488_(-1.6F, 1.05F, -0.225F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.0569F, 8.6244F, -1.9F, 0.0F, 0.0F, -0.7854F));

		// Two mirrored boxes share one rotated pivot at x 3.0569: the local x values 0.325 and
		// -7.4388 land at 3.3819 and -4.3819, so the two 1-wide boxes sit at equal distances on
		// either side of the centre.
		Body.m_171599_("Jacket1_r9", CubeListBuilder.m_171558_().m_171514_(32, 36).m_171480_().m_171488_(0.325F, 1.075F, 0.6F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(32, 36).m_171488_(-7.4388F, 1.075F, 0.6F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0569F, 8.6244F, -2.0F, -0.0436F, 0.0F, 0.0F));

		Body.m_171599_("Jacket1_r10", CubeListBuilder.m_171558_().m_171514_(0, 44).m_171480_().m_171488_(0.375F, 0.95F, 0.0F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(0, 44).m_171488_(-7.4888F, 0.95F, 0.0F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0569F, 8.6244F, -2.0F, -0.2618F, 0.0F, 0.0F));

		Body.m_171599_("Jacket1_r11", CubeListBuilder.m_171558_().m_171514_(10, 40).m_171488_(-1.7F, 0.15F, -0.475F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.0569F, 8.6244F, -2.0F, 0.0F, 0.0F, -0.5672F));

		Body.m_171599_("Jacket1_r12", CubeListBuilder.m_171558_().m_171514_(16, 46).m_171480_().m_171488_(0.5F, -2.5F, 0.25F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(2.0F, 2.0F, -2.75F, 0.0F, 0.0F, 0.3054F));

		Body.m_171599_("Jacket1_r13", CubeListBuilder.m_171558_().m_171514_(30, 65).m_171488_(-2.1F, -1.975F, 0.025F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.0F, 2.0F, -3.025F, 0.1526F, -0.3152F, -0.4606F));

		Body.m_171599_("Jacket1_r14", CubeListBuilder.m_171558_().m_171514_(31, 71).m_171488_(-2.16F, 0.84F, 0.03F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.0F, 2.0F, -3.025F, 0.18F, -0.3007F, -0.5509F));

		Body.m_171599_("Jacket1_r15", CubeListBuilder.m_171558_().m_171514_(22, 76).m_171488_(-2.0F, -0.5F, -0.25F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.9311F, 0.1584F, -2.8584F, -0.0159F, 0.0583F, 0.282F));

		Body.m_171599_("Jacket1_r16", CubeListBuilder.m_171558_().m_171514_(25, 63).m_171480_().m_171488_(-0.1F, -2.475F, -0.025F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(2.0F, 2.0F, -3.025F, 0.0786F, 0.3405F, 0.2317F));

		Body.m_171599_("Jacket1_r17", CubeListBuilder.m_171558_().m_171514_(31, 71).m_171480_().m_171488_(1.16F, 0.84F, 0.03F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(2.0F, 2.0F, -3.025F, 0.18F, 0.3007F, 0.5509F));

		// A box with a depth of 0.0F gives a flat plane rather than a solid.
		Body.m_171599_("Flower_r1", CubeListBuilder.m_171558_().m_171514_(18, 87).m_171488_(0.55F, -0.925F, -0.05F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(2.0F, 2.0F, -3.025F, 0.0159F, 0.3487F, 0.0464F));

		Body.m_171599_("Jacket1_r18", CubeListBuilder.m_171558_().m_171514_(30, 65).m_171480_().m_171488_(0.1F, -1.975F, 0.025F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(2.0F, 2.0F, -3.025F, 0.1526F, 0.3152F, 0.4606F));

		Body.m_171599_("Jacket1_r19", CubeListBuilder.m_171558_().m_171514_(22, 76).m_171480_().m_171488_(0.0F, -0.5F, -0.25F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(2.9311F, 0.1584F, -2.8584F, -0.0159F, -0.0583F, -0.282F));

		Body.m_171599_("Jacket1_r20", CubeListBuilder.m_171558_().m_171514_(25, 63).m_171488_(-0.9F, -2.475F, -0.025F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.0F, 2.0F, -3.025F, 0.0786F, -0.3405F, -0.2317F));

		Body.m_171599_("Jacket1_r21", CubeListBuilder.m_171558_().m_171514_(16, 46).m_171488_(-1.5F, -2.5F, 0.25F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.0F, 2.0F, -2.75F, 0.0F, 0.0F, -0.3054F));

		// m_7695_ finds this child of Body by the name BackJack and rotates it. Its pivot sits at
		// y 11.8744 on the rear face (z 2.0), and the box runs from -0.525 to 5.475 below that
		// pivot, so turning its first angle moves its far end most.
		Body.m_171599_("BackJack", CubeListBuilder.m_171558_().m_171514_(45, 65).m_171480_().m_171488_(-4.5569F, -0.525F, -1.325F, 9.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171419_(0.0569F, 11.8744F, 2.0F));

		// The right arm has a base 4x12x4 box plus four 9-tall panels that surround it on the
		// front, back and both sides.
		PartDefinition RightArm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(37, 83).m_171488_(-3.0F, -2.0F, -2.25F, 4.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(54, 80).m_171488_(-3.25F, -2.0F, -2.0F, 1.0F, 9.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(54, 80).m_171488_(0.25F, -2.0F, -2.0F, 1.0F, 9.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(37, 83).m_171488_(-3.0F, -2.0F, 1.25F, 4.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The sleeve tilts by +0.2182 on the third angle, and its left twin Sleeve_r2 uses
		// -0.2182.
		RightArm.m_171599_("Sleeve_r1", CubeListBuilder.m_171558_().m_171514_(35, 100).m_171488_(-3.35F, -2.2F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.2182F));

		// Baloon is a child of RightArm with its pivot at y 12.2204, past the end of the arm box,
		// which runs from -2 to 10, so it follows every arm rotation. Its -0.2182 angle is its
		// own, since it hangs from the arm and not from the sleeve.
		PartDefinition Baloon = RightArm.m_171599_("Baloon", CubeListBuilder.m_171558_().m_171514_(80, 117).m_171488_(-2.5F, -1.0F, -2.5F, 5.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(37, 115).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(94, 116).m_171488_(-6.0F, 2.0F, -5.0F, 12.0F, 11.0F, 10.0F, new CubeDeformation(0.0F))
				.m_171514_(45, 113).m_171488_(-5.0F, 2.0F, -6.0F, 10.0F, 11.0F, 12.0F, new CubeDeformation(0.0F))
				.m_171514_(13, 135).m_171488_(-5.0F, 1.0F, -5.0F, 10.0F, 13.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.7295F, 12.2204F, 0.0F, 0.0F, 0.0F, -0.2182F));

		// Offset by -4 from Baloon's pivot, this piece sits above the balloon's top boxes and is
		// tilted on all three angles.
		Baloon.m_171599_("baloon_r1", CubeListBuilder.m_171558_().m_171514_(38, 124).m_171488_(-0.275F, -2.9F, 1.25F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -4.0F, 0.0F, -0.6278F, 0.2338F, 0.1738F));

		// Mirrors right_arm box for box, with x offsets moved to the left side and m_171480_
		// around every box.
		PartDefinition LeftArm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(37, 83).m_171480_().m_171488_(-1.0F, -2.0F, 1.25F, 4.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(54, 80).m_171480_().m_171488_(-1.25F, -2.0F, -2.0F, 1.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(54, 80).m_171480_().m_171488_(2.25F, -2.0F, -2.0F, 1.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(37, 83).m_171480_().m_171488_(-1.0F, -2.0F, -2.25F, 4.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		LeftArm.m_171599_("Sleeve_r2", CubeListBuilder.m_171558_().m_171514_(35, 100).m_171480_().m_171488_(-0.65F, -2.2F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.2182F));

		// The legs are plain base-size boxes with no children, so their returned definitions are
		// not kept.
		partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Returns the mesh with the deformation only on the base parts; the caller turns it into
		// the baked root later taken by the constructor.
		return meshdefinition;
	}

	/**
	 * The parent call sets the normal animation first; for armor stands the block below then
	 * overwrites those rotations.
	 */
	@Override
	public void m_6973_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		super.m_6973_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		// Only an ArmorStand takes this branch; for other entities the parent's pose stands
		// unchanged.
		if (entityIn instanceof ArmorStand armorstand) {
			// Each stand angle is multiplied by PI/180, so a stored 90 becomes about 1.5708 in the
			// part's rotation field.
			this.f_102808_.f_104203_ = ((float) Math.PI / 180F) * armorstand.m_31680_().m_123156_();
			this.f_102808_.f_104204_ = ((float) Math.PI / 180F) * armorstand.m_31680_().m_123157_();
			this.f_102808_.f_104205_ = ((float) Math.PI / 180F) * armorstand.m_31680_().m_123158_();
			// Besides copying angles, three parts get fixed positions through m_104227_: (0, 1, 0)
			// for f_102808_ and (±1.9, 11, 0) for f_102814_ and f_102813_.
			this.f_102808_.m_104227_(0.0F, 1.0F, 0.0F);

			this.f_102810_.f_104203_ = ((float) Math.PI / 180F) * armorstand.m_31685_().m_123156_();
			this.f_102810_.f_104204_ = ((float) Math.PI / 180F) * armorstand.m_31685_().m_123157_();
			this.f_102810_.f_104205_ = ((float) Math.PI / 180F) * armorstand.m_31685_().m_123158_();

			this.f_102812_.f_104203_ = ((float) Math.PI / 180F) * armorstand.m_31688_().m_123156_();
			this.f_102812_.f_104204_ = ((float) Math.PI / 180F) * armorstand.m_31688_().m_123157_();
			this.f_102812_.f_104205_ = ((float) Math.PI / 180F) * armorstand.m_31688_().m_123158_();

			this.f_102811_.f_104203_ = ((float) Math.PI / 180F) * armorstand.m_31689_().m_123156_();
			this.f_102811_.f_104204_ = ((float) Math.PI / 180F) * armorstand.m_31689_().m_123157_();
			this.f_102811_.f_104205_ = ((float) Math.PI / 180F) * armorstand.m_31689_().m_123158_();

			this.f_102814_.f_104203_ = ((float) Math.PI / 180F) * armorstand.m_31691_().m_123156_();
			this.f_102814_.f_104204_ = ((float) Math.PI / 180F) * armorstand.m_31691_().m_123157_();
			this.f_102814_.f_104205_ = ((float) Math.PI / 180F) * armorstand.m_31691_().m_123158_();
			this.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);

			this.f_102813_.f_104203_ = ((float) Math.PI / 180F) * armorstand.m_31694_().m_123156_();
			this.f_102813_.f_104204_ = ((float) Math.PI / 180F) * armorstand.m_31694_().m_123157_();
			this.f_102813_.f_104205_ = ((float) Math.PI / 180F) * armorstand.m_31694_().m_123158_();
			this.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);

			// Must follow the f_102808_ assignments above, since f_102809_ takes its state from
			// f_102808_ through m_104315_.
			this.f_102809_.m_104315_(this.f_102808_);
		}
	}

	/**
	 * Copies six fields and then calls m_104315_ on seven parts with the matching parts of model,
	 * so this model draws with the other model's current state.
	 */
	public void copyPropertiesFrom(HumanoidModel<T> model) {
		// These six are plain assignments from model, so values set on this model before the call
		// are lost.
		this.f_102817_ = model.f_102817_;
		this.f_102608_ = model.f_102608_;
		this.f_102609_ = model.f_102609_;
		this.f_102610_ = model.f_102610_;
		this.f_102815_ = model.f_102815_;
		this.f_102816_ = model.f_102816_;

		// Each part gets the matching part of model in the same order the fields are declared in
		// the parent.
		this.f_102808_.m_104315_(model.f_102808_);
		this.f_102809_.m_104315_(model.f_102809_);
		this.f_102810_.m_104315_(model.f_102810_);
		this.f_102812_.m_104315_(model.f_102812_);
		this.f_102811_.m_104315_(model.f_102811_);
		this.f_102814_.m_104315_(model.f_102814_);
		this.f_102813_.m_104315_(model.f_102813_);
	}

	/**
	 * BackJack's rotation is written into the shared part and kept between frames, so when the
	 * entity is not a player the last value stays as it was.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Swing the back of the jacket from the player's movement, like a cape
		if (this.entity instanceof AbstractClientPlayer player) {
			// partialTick comes from a static field in LegendsClientBusEvents and not from a
			// parameter, so it is whatever value that field holds when this runs.
			float partialTick = LegendsClientBusEvents.renderTick;

			// Each of dx, dy and dz interpolates two stored player coordinates by partialTick and
			// subtracts the entity position interpolated in the same way, so all three are offsets
			// at the same moment.
			double dx = Mth.m_14139_(partialTick, player.f_36102_, player.f_36105_) - Mth.m_14139_(partialTick, player.f_19854_, player.m_20185_());
			double dy = Mth.m_14139_(partialTick, player.f_36103_, player.f_36106_) - Mth.m_14139_(partialTick, player.f_19855_, player.m_20186_());
			double dz = Mth.m_14139_(partialTick, player.f_36104_, player.f_36075_) - Mth.m_14139_(partialTick, player.f_19856_, player.m_20189_());
			// Linear interpolation of body yaw between f_20884_ and f_20883_; at partialTick 0.5
			// it is the midpoint of the two.
			float bodyYaw = player.f_20884_ + (player.f_20883_ - player.f_20884_) * partialTick;
			// The yaw is converted from degrees to radians by PI/180 before the sine, and the
			// cosine on the next line is negated.
			double yawSin = Mth.m_14031_(bodyYaw * (float) Math.PI / 180F);
			double yawCos = -Mth.m_14089_(bodyYaw * (float) Math.PI / 180F);
			// lift takes the vertical offset times 10; bob and the sine term below are also scaled
			// by it, so when dy is 0 both lift and bob stay 0.
			float lift = (float) dy * 10.0F;

			// swing is the horizontal offset projected onto the (yawSin, yawCos) direction and
			// scaled by 100; for example, a projection of 0.02 gives 2.
			float swing = (float) (dx * yawSin + dz * yawCos) * 100.0F;
			// Mth.m_14036_ clamps to 0..150, so an offset projecting against the facing direction
			// gives 0, not a negative tilt.
			swing = Mth.m_14036_(swing, 0.0F, 150.0F);

			// bob interpolates f_36099_ and f_36100_ by partialTick and scales by lift, which
			// keeps the later sine term at 0 whenever lift is 0.
			float bob = Mth.m_14179_(partialTick, player.f_36099_, player.f_36100_) * lift;

			// The sine argument interpolates f_19867_ and f_19787_ and multiplies by 6, so the
			// added amount goes up and down as that value grows, with a size of up to 32 times
			// bob.
			lift += Mth.m_14031_(Mth.m_14179_(partialTick, player.f_19867_, player.f_19787_) * 6.0F) * 32.0F * bob;
			// swing is cut to a third, lift is added, and the sum is clamped to 0..30; a swing of
			// 2 with no lift gives about 0.667.
			swing = Mth.m_14036_((swing / 3.0F) + lift, 0.0F, 30.0F);

			// With swing in 0..30, flap runs from 6*0.95+6 = 11.7 up to 36*0.95+6 = 40.2.
			float flap = (6.0F + swing) * 0.95f + 6.0f;
			float ac = 0.1f;
			// rotation is flap*0.05 and it is halved again on assignment, so the tilt is
			// flap*0.025: 0.2925 at rest and at most 1.005, which means the jacket is tilted by at
			// least 0.2925 every time this branch runs.
			float rotation = (ac * flap) / 2.0f;
			// Looks up the BackJack child of Body by name on each call, so that name must stay the
			// same as in createMesh.
			this.Body.m_171324_("BackJack").f_104203_ = rotation / 2.0f;
		}

		// Draws the parts fetched in the constructor in a fixed order, with children such as
		// Baloon and BackJack drawn by their parents.
		this.Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Draws only the requested arm, with full alpha and OverlayTexture.f_118083_ in place of a
	 * caller overlay.
	 */
	@Override
	public void renderArm(EntityModelSet modelSet, HumanoidArm arm, PoseStack poseStack,
			VertexConsumer consumer, int light, HumanoidModel<T> model, float red, float green, float blue) {
		// State is copied from model first, so the arm drawn below matches that model's current
		// pose.
		this.copyPropertiesFrom(model);
		// Only HumanoidArm.RIGHT picks f_102811_; any other value falls through to f_102812_.
		if (arm == HumanoidArm.RIGHT) {
			this.f_102811_.m_104306_(poseStack, consumer, light, OverlayTexture.f_118083_, red, green, blue, 1.0f);
		} else {
			this.f_102812_.m_104306_(poseStack, consumer, light, OverlayTexture.f_118083_, red, green, blue, 1.0f);
		}
	}
}
