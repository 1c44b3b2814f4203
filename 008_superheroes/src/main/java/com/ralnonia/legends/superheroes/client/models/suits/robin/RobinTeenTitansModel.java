/*
 * Defines a humanoid suit model that layers many small detail boxes onto the head, body, arms and
 * legs, and adds two flat sheets named Cape and Glider. createMesh builds the part tree once. The
 * constructors take the baked root built from it, apply one cube size to the parts, and keep
 * handles to the six top-level parts. On each frame, m_6973_ poses the model and replaces that
 * pose with stored angles when the entity is an armor stand. m_7695_ then decides from the
 * player's capability whether the glider shows, and draws the six parts. renderArm copies another
 * model's pose and draws a single arm, and the ICape methods supply the cape texture, a scale and
 * a rule for hiding the cape while gliding.
 */
package com.ralnonia.legends.superheroes.client.models.suits.robin;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.client.events.LegendsClientBusEvents;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.client.renders.ILegendsModelPart;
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
 * Parts are reached under two sets of names. The six final fields are looked up by name in the
 * constructor and drawn by m_7695_. The superclass fields f_102808_ to f_102814_ are written by
 * m_6973_ and copyPropertiesFrom, and two of them are drawn by renderArm.
 */
public class RobinTeenTitansModel<T extends LivingEntity> extends LegendsHumanoidModel<T> implements ICape {

	/**
	 * Set only by the Entity constructor after this(...) returns; the ModelPart constructor leaves
	 * it null. m_7695_ reads it to choose glider visibility, so each instance built this way is
	 * tied to the one entity passed in.
	 */
	private Entity entity;

	/**
	 * The Entity constructor passes this key to the client model set to obtain its root part.
	 */
	public static final ModelLayerLocation LAYER_LOCATION =
			new ModelLayerLocation(new ResourceLocation("legends_superheroes", "robin_teen_titans_model"), "main");

	//Cape
	private final ResourceLocation CAPE = new ResourceLocation("legends_superheroes",
			"textures/suits/robin_teen_titans/cape.png");


	/**
	 * These six handles are cached once from the root's children. m_7695_ draws through them, and
	 * the Glider part is found under Body by name on each frame rather than held in a field.
	 */
	private final ModelPart Head;
	private final ModelPart Body;

	private final ModelPart RightArm;
	private final ModelPart LeftArm;

	private final ModelPart RightLeg;
	private final ModelPart LeftLeg;


	/**
	 * Gets the root from the running client's model set under LAYER_LOCATION and delegates to the
	 * ModelPart constructor, then records the entity. Because this(...) has to be the first
	 * statement, the entity field is still null while the other constructor runs.
	 */
	public RobinTeenTitansModel(Entity entity, float cubeSize) {
		this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), cubeSize);
		this.entity = entity;
	}

	/**
	 * Takes a root that has already been baked, so no client lookup happens here. The superclass
	 * receives the method reference RenderType::m_110446_, and that one reference serves the whole
	 * model.
	 */
	public RobinTeenTitansModel(ModelPart root, float cubeSize) {
		super(root, RenderType::m_110446_);
		// Gives a new CubeDeformation(cubeSize) to every part in the stream that fails the
		// m_171326_ test, by casting the part to ILegendsModelPart. The language throws
		// ClassCastException here if such a part does not implement that interface. For example,
		// cubeSize 0.25 hands CubeDeformation(0.25) to each of those parts.
		root.m_171331_().filter(c -> !c.m_171326_()).forEach(modelPart -> ((ILegendsModelPart) modelPart).setSize(new CubeDeformation(cubeSize)));
		// These names have to match those given in createMesh ("head", "body", "right_arm",
		// "left_arm", "right_leg", "left_leg") for the handles to point at the parts defined
		// there.
		this.Head = root.m_171324_("head");
		this.Body = root.m_171324_("body");
		this.RightArm = root.m_171324_("right_arm");
		this.LeftArm = root.m_171324_("left_arm");
		this.RightLeg = root.m_171324_("right_leg");
		this.LeftLeg = root.m_171324_("left_leg");
	}

	/**
	 * Starts from the stock humanoid mesh built with cubeDeformation, then defines the head, body,
	 * arms and legs again under the same names with their own boxes, plus child parts for details.
	 * Only the base call uses cubeDeformation. Every box added afterwards carries a fixed
	 * CubeDeformation: 0.0F for all of them except the head's second box, which uses 0.5F.
	 */
	public static MeshDefinition createMesh(CubeDeformation cubeDeformation, boolean slim) {
		MeshDefinition meshdefinition = HumanoidModel.m_170681_(cubeDeformation, 0.0F);
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The head has two boxes with identical float arguments (-4, -8, -4, 8, 8, 8) but
		// different texture offsets, 0,0 and 32,0. The second is inflated by 0.5F, so it sits just
		// outside the first as an outer layer.
		PartDefinition Head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
				.m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The head's children come in left/right pairs whose poses mirror each other. For example,
		// mask11_r1 sits at x 0.4762 with rotations (-0.3581, 0.0723, 0.4383), and mask11_r2 sits
		// at x -0.4762 with (-0.3581, -0.0723, -0.4383). Only the x offset and the second and
		// third rotations flip sign, so an edit to one half needs the matching change on the
		// other.
		PartDefinition cube_r1 = Head.m_171599_("mask11_r1", CubeListBuilder.m_171558_().m_171514_(9, 115).m_171480_().m_171488_(-0.6F, -0.6064F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.4762F, -3.2136F, -3.4484F, -0.3581F, 0.0723F, 0.4383F));

		PartDefinition cube_r2 = Head.m_171599_("mask11_r2", CubeListBuilder.m_171558_().m_171514_(9, 115).m_171488_(-0.4F, -0.6064F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.4762F, -3.2136F, -3.4484F, -0.3581F, -0.0723F, -0.4383F));

		// mask10_r1 is the one head child centred at x 0, with only a first-axis rotation of
		// 0.1745, so it has no mirrored partner.
		PartDefinition cube_r3 = Head.m_171599_("mask10_r1", CubeListBuilder.m_171558_().m_171514_(0, 114).m_171488_(-0.5F, -0.5F, -0.4654F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -3.4785F, -3.5946F, 0.1745F, 0.0F, 0.0F));

		PartDefinition cube_r4 = Head.m_171599_("mask6_r1", CubeListBuilder.m_171558_().m_171514_(20, 116).m_171488_(0.9F, -0.925F, -0.3626F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(18, 116).m_171488_(-1.575F, -0.925F, -0.3626F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.9714F, -3.9983F, -3.4784F, 0.3453F, 0.0075F, 0.3945F));

		PartDefinition cube_r5 = Head.m_171599_("mask5_r1", CubeListBuilder.m_171558_().m_171514_(0, 119).m_171480_().m_171488_(-0.45F, -1.375F, -0.5067F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(0, 119).m_171480_().m_171488_(-0.45F, -0.55F, -0.5067F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.8491F, -3.6404F, -3.4983F, -0.0112F, -0.2104F, -0.045F));

		PartDefinition cube_r6 = Head.m_171599_("mask4_r1", CubeListBuilder.m_171558_().m_171514_(0, 119).m_171480_().m_171488_(-0.475F, -0.725F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.4971F, -2.7984F, -3.4669F, 0.0168F, -0.359F, -0.6583F));

		PartDefinition cube_r7 = Head.m_171599_("mask1_r1", CubeListBuilder.m_171558_().m_171514_(11, 120).m_171480_().m_171488_(-0.625F, -0.4414F, -0.5301F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.9289F, -3.4386F, -3.4299F, -0.1979F, -0.1515F, 0.2851F));

		PartDefinition cube_r8 = Head.m_171599_("mask1_r2", CubeListBuilder.m_171558_().m_171514_(11, 120).m_171480_().m_171488_(-1.15F, -0.575F, -0.425F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.85F, -2.6F, -3.6F, -0.331F, -0.0072F, 0.4962F));

		// mask1_r3 holds two boxes in one part posed at x 1.85. The second box starts 4.15 further
		// along negative x (-4.425 against -0.275), and the only rotation is on the first axis,
		// which does not need flipping for a mirror.
		PartDefinition cube_r9 = Head.m_171599_("mask1_r3", CubeListBuilder.m_171558_().m_171514_(11, 120).m_171480_().m_171488_(-0.275F, -0.675F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(11, 120).m_171488_(-4.425F, -0.675F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.85F, -2.6F, -3.6F, -0.3332F, 0.0F, 0.0F));

		PartDefinition cube_r10 = Head.m_171599_("mask4_r2", CubeListBuilder.m_171558_().m_171514_(0, 119).m_171488_(-0.525F, -0.725F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.4971F, -2.7984F, -3.4669F, 0.0168F, 0.359F, 0.6583F));

		PartDefinition cube_r11 = Head.m_171599_("mask5_r2", CubeListBuilder.m_171558_().m_171514_(0, 119).m_171488_(-0.55F, -0.55F, -0.5067F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 119).m_171488_(-0.55F, -1.375F, -0.5067F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.8491F, -3.6404F, -3.4983F, -0.0112F, 0.2104F, 0.045F));

		PartDefinition cube_r12 = Head.m_171599_("mask6_r2", CubeListBuilder.m_171558_().m_171514_(18, 116).m_171480_().m_171488_(-1.425F, -0.925F, -0.3626F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(20, 116).m_171480_().m_171488_(-1.9F, -0.925F, -0.3626F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.9714F, -3.9983F, -3.4784F, 0.3453F, -0.0075F, -0.3945F));

		PartDefinition cube_r13 = Head.m_171599_("mask1_r4", CubeListBuilder.m_171558_().m_171514_(11, 120).m_171488_(-0.375F, -0.4414F, -0.5301F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.9289F, -3.4386F, -3.4299F, -0.1979F, 0.1515F, -0.2851F));

		PartDefinition cube_r14 = Head.m_171599_("mask1_r5", CubeListBuilder.m_171558_().m_171514_(11, 120).m_171488_(0.15F, -0.575F, -0.425F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.85F, -2.6F, -3.6F, -0.331F, 0.0072F, -0.4962F));


		// After the main box (-4, 0, -2, sized 8, 12, 4), the body's detail boxes come in mirrored
		// pairs. For a box at x with width w, its partner starts at -(x + w). For example, the box
		// at -4.85 with width 4 pairs with the one at 0.85, since -(-4.85 + 4) = 0.85, and the
		// copy wrapped in m_171480_() … m_171555_(false) is the mirrored one.
		PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(18, 86).m_171488_(-1.5F, -0.875F, -2.275F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(10, 92).m_171488_(-4.85F, -0.6F, -2.775F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 103).m_171480_().m_171488_(3.525F, -0.45F, -1.525F, 3.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(13, 97).m_171480_().m_171488_(2.85F, -0.6F, -1.775F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(0, 87).m_171480_().m_171488_(-3.0F, -0.575F, 1.25F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(10, 92).m_171480_().m_171488_(0.85F, -0.6F, -2.775F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(13, 97).m_171488_(-4.85F, -0.6F, -1.775F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 103).m_171488_(-6.525F, -0.45F, -1.525F, 3.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 52).m_171488_(-4.025F, 0.35F, -2.575F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 52).m_171480_().m_171488_(0.025F, 0.35F, -2.575F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(0, 65).m_171488_(-4.025F, 4.35F, -2.575F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 65).m_171480_().m_171488_(2.025F, 4.35F, -2.575F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(14, 52).m_171488_(-4.35F, 0.85F, -2.55F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(14, 52).m_171480_().m_171488_(3.35F, 0.85F, -2.55F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(31, 104).m_171488_(1.625F, 2.075F, -2.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(24, 109).m_171488_(1.125F, 2.075F, -2.7F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(34, 109).m_171488_(1.625F, 1.575F, -2.7F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 79).m_171488_(-1.0F, 2.5F, -2.675F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 79).m_171488_(-1.0F, 3.5F, -2.675F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 79).m_171488_(-1.0F, 1.5F, -2.675F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Mid5_r1 and Mid4_r1 mirror in both box and pose. Box x 2.55 with width 1 pairs with
		// -3.55, which is -(2.55 + 1). Pose x 0.638 pairs with -0.638, and the last rotation
		// 0.0436 pairs with -0.0436.
		PartDefinition cube_r15 = body.m_171599_("Mid5_r1", CubeListBuilder.m_171558_().m_171514_(0, 41).m_171480_().m_171488_(2.55F, -1.15F, -0.4F, 1.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.638F, 5.8357F, -1.7344F, 0.0F, 0.0F, 0.0436F));

		PartDefinition cube_r16 = body.m_171599_("Mid4_r1", CubeListBuilder.m_171558_().m_171514_(0, 41).m_171488_(-3.55F, -1.15F, -0.4F, 1.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.638F, 5.8357F, -1.7344F, 0.0F, 0.0F, -0.0436F));

		// Belt15_r1 places its two boxes at z near 3, while the other belt parts sit near -0.5.
		// Its rotation is all zeros, so its pose only shifts the boxes.
		PartDefinition cube_r17 = body.m_171599_("Belt15_r1", CubeListBuilder.m_171558_().m_171514_(48, 53).m_171488_(3.838F, 1.375F, 3.0094F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(41, 53).m_171488_(-3.612F, 1.375F, 3.0344F, 8.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.613F, 6.7357F, -1.7844F, 0.0F, 0.0F, 0.0F));

		// Belt14_r1 and Belt14_r2 mirror each other. Their poses sit at x -0.613 and 0.613, and
		// box x -3.637 (width 2) pairs with 1.637, because -(-3.637 + 2) = 1.637.
		PartDefinition cube_r18 = body.m_171599_("Belt14_r1", CubeListBuilder.m_171558_().m_171514_(30, 47).m_171488_(-1.637F, 1.875F, -0.525F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(30, 56).m_171488_(-3.637F, 1.35F, -0.525F, 2.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.613F, 6.7357F, -1.8094F, 0.0F, 0.0F, 0.0F));

		PartDefinition cube_r19 = body.m_171599_("Belt14_r2", CubeListBuilder.m_171558_().m_171514_(30, 56).m_171480_().m_171488_(1.637F, 1.35F, -0.525F, 2.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(30, 47).m_171480_().m_171488_(0.637F, 1.875F, -0.525F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.613F, 6.7357F, -1.8094F, 0.0F, 0.0F, 0.0F));

		// Belt13_r1 and Belt1_r1 share pose x -0.613 and y 6.7357 with the other belt parts. Their
		// z steps to -1.8844 and -1.9344 against Belt14's -1.8094, layering them outward one after
		// another.
		PartDefinition cube_r20 = body.m_171599_("Belt13_r1", CubeListBuilder.m_171558_().m_171514_(41, 54).m_171488_(-0.875F, 1.85F, -0.55F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(28, 46).m_171488_(-0.375F, 1.35F, -0.55F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.613F, 6.7357F, -1.8844F, 0.0F, 0.0F, 0.0F));

		PartDefinition cube_r21 = body.m_171599_("Belt1_r1", CubeListBuilder.m_171558_().m_171514_(29, 40).m_171488_(-0.375F, 1.85F, -0.6F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.613F, 6.7357F, -1.9344F, 0.0F, 0.0F, 0.0F));

		// Ab4_r1 and Ab3_r1 mirror at pose x ±0.738 with middle rotation ±0.0873, and
		// Ab2_r1/Ab1_r1 do the same at ±1.3 with ±0.0873 and ±0.2182. The box x values follow the
		// -(x + w) rule: -1.375 with width 4 pairs with -2.625.
		PartDefinition cube_r22 = body.m_171599_("Ab4_r1", CubeListBuilder.m_171558_().m_171514_(13, 62).m_171480_().m_171488_(-1.375F, -0.4F, -0.275F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.738F, 6.7357F, -1.8094F, 0.0F, 0.0873F, 0.0F));

		PartDefinition cube_r23 = body.m_171599_("Ab3_r1", CubeListBuilder.m_171558_().m_171514_(13, 62).m_171488_(-2.625F, -0.4F, -0.275F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.738F, 6.7357F, -1.8094F, 0.0F, -0.0873F, 0.0F));

		PartDefinition cube_r24 = body.m_171599_("Ab1_r1", CubeListBuilder.m_171558_().m_171514_(9, 37).m_171488_(-2.25F, -1.325F, -0.55F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3F, 6.0F, -1.775F, 0.0F, -0.0873F, -0.2182F));

		PartDefinition cube_r25 = body.m_171599_("Ab2_r1", CubeListBuilder.m_171558_().m_171514_(9, 37).m_171480_().m_171488_(-1.75F, -1.325F, -0.55F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3F, 6.0F, -1.775F, 0.0F, 0.0873F, 0.2182F));

		// Pec8_r1 and Pec6_r1 mirror at pose x ±1.3069 with third rotation ±0.48, and each holds
		// the same two boxes with x flipped by the -(x + w) rule.
		PartDefinition cube_r26 = body.m_171599_("Pec8_r1", CubeListBuilder.m_171558_().m_171514_(6, 59).m_171480_().m_171488_(-1.175F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(0, 60).m_171480_().m_171488_(0.025F, -0.585F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3069F, 4.4901F, -2.05F, 0.0F, 0.0F, 0.48F));

		PartDefinition cube_r27 = body.m_171599_("Pec6_r1", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171488_(-1.025F, -0.585F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(6, 59).m_171488_(-0.825F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3069F, 4.4901F, -2.05F, 0.0F, 0.0F, -0.48F));

		// These Cape and best parts are children of body, separate from the root-level Cape sheet
		// further down. Their poses pair up at x ±5.475, ±5.3527 and ±2.025, with the rotation
		// signs flipped to match.
		PartDefinition cube_r28 = body.m_171599_("Cape18_r1", CubeListBuilder.m_171558_().m_171514_(0, 95).m_171480_().m_171488_(-0.8F, -0.6F, -2.525F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(5.475F, 0.2F, 0.025F, -0.0171F, -0.0039F, 0.2144F));

		PartDefinition cube_r29 = body.m_171599_("Cape28_r1", CubeListBuilder.m_171558_().m_171514_(0, 95).m_171488_(-0.2F, -0.6F, -2.525F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.475F, 0.2F, 0.025F, -0.0171F, 0.0039F, -0.2144F));

		PartDefinition cube_r30 = body.m_171599_("Cape26_r1", CubeListBuilder.m_171558_().m_171514_(0, 90).m_171488_(-1.625F, -0.475F, -1.5F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.3527F, 0.2915F, -0.6145F, 0.0F, 0.1222F, 0.2182F));

		PartDefinition cube_r31 = body.m_171599_("Cape25_r1", CubeListBuilder.m_171558_().m_171514_(23, 95).m_171488_(-4.825F, -0.325F, -1.95F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.025F, 0.85F, -2.425F, 0.0F, 0.48F, 0.2182F));

		// best2_r1 and best1_r1 share the pose origin (±2.025, 0.85, -2.425) with
		// Cape19/20/24/25_r1, and use a third rotation of ±0.829.
		PartDefinition cube_r32 = body.m_171599_("best2_r1", CubeListBuilder.m_171558_().m_171514_(52, 63).m_171480_().m_171488_(0.025F, 1.825F, -0.05F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.025F, 0.85F, -2.425F, 0.0F, 0.0F, -0.829F));

		PartDefinition cube_r33 = body.m_171599_("best1_r1", CubeListBuilder.m_171558_().m_171514_(52, 63).m_171488_(-3.025F, 1.825F, -0.05F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.025F, 0.85F, -2.425F, 0.0F, 0.0F, 0.829F));

		PartDefinition cube_r34 = body.m_171599_("Cape24_r1", CubeListBuilder.m_171558_().m_171514_(20, 82).m_171488_(-3.4F, -0.325F, -0.425F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.025F, 0.85F, -2.425F, 0.0F, 0.0F, 0.2182F));

		PartDefinition cube_r35 = body.m_171599_("Cape20_r1", CubeListBuilder.m_171558_().m_171514_(20, 82).m_171480_().m_171488_(0.4F, -0.325F, -0.425F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.025F, 0.85F, -2.425F, 0.0F, 0.0F, -0.2182F));

		PartDefinition cube_r36 = body.m_171599_("Cape19_r1", CubeListBuilder.m_171558_().m_171514_(23, 95).m_171480_().m_171488_(2.825F, -0.325F, -1.95F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.025F, 0.85F, -2.425F, 0.0F, -0.48F, -0.2182F));

		PartDefinition cube_r37 = body.m_171599_("Cape14_r1", CubeListBuilder.m_171558_().m_171514_(0, 90).m_171480_().m_171488_(0.625F, -0.475F, -1.5F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(5.3527F, 0.2915F, -0.6145F, 0.0F, -0.1222F, -0.2182F));

		// Both arm roots get a zero offset pose. The right arm's main box spans x -3 to 1 and the
		// left's spans -1 to 3, mirror images about x 0, with the left one wrapped in m_171480_()
		// … m_171555_(false).
		PartDefinition RightArm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The right arm's glove children pair by sign. glove3_r1 and glove2_r1 sit at pose x -1.5
		// and -0.5 with third rotations ±0.0873, while glove1_r1 and glove4_r1 sit at z 2.425 and
		// -2.5 with first rotations -0.0873 and 0.0873.
		PartDefinition cube_r38 = RightArm.m_171599_("glove3_r1", CubeListBuilder.m_171558_().m_171514_(50, 104).m_171488_(1.7F, -2.9F, 0.5F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5F, 7.65F, -2.5F, 0.0F, 0.0F, 0.0873F));

		PartDefinition cube_r39 = RightArm.m_171599_("glove2_r1", CubeListBuilder.m_171558_().m_171514_(50, 104).m_171488_(-2.7F, -2.9F, 0.5F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 7.65F, -2.5F, 0.0F, 0.0F, -0.0873F));

		PartDefinition cube_r40 = RightArm.m_171599_("glove1_r1", CubeListBuilder.m_171558_().m_171514_(49, 116).m_171488_(-2.5F, -2.5F, -1.25F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 7.525F, 2.425F, -0.0873F, 0.0F, 0.0F));

		PartDefinition cube_r41 = RightArm.m_171599_("glove4_r1", CubeListBuilder.m_171558_().m_171514_(49, 116).m_171488_(-2.5F, -2.5F, 0.25F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 7.525F, -2.5F, 0.0873F, 0.0F, 0.0F));

		// The left arm's glove children repeat the right arm's set with pose x negated (0.5 and
		// 1.5 against -0.5 and -1.5) and with the signs of the z-axis rotations flipped. Each is
		// wrapped in m_171480_() … m_171555_(false).
		PartDefinition LeftArm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		PartDefinition cube_r42 = LeftArm.m_171599_("glove4_r2", CubeListBuilder.m_171558_().m_171514_(49, 116).m_171480_().m_171488_(-1.5F, -2.5F, 0.25F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.5F, 7.525F, -2.5F, 0.0873F, 0.0F, 0.0F));

		PartDefinition cube_r43 = LeftArm.m_171599_("glove1_r2", CubeListBuilder.m_171558_().m_171514_(49, 116).m_171480_().m_171488_(-1.5F, -2.5F, -1.25F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.5F, 7.525F, 2.425F, -0.0873F, 0.0F, 0.0F));

		PartDefinition cube_r44 = LeftArm.m_171599_("glove2_r2", CubeListBuilder.m_171558_().m_171514_(50, 104).m_171480_().m_171488_(1.7F, -2.9F, 0.5F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.5F, 7.65F, -2.5F, 0.0F, 0.0F, 0.0873F));

		PartDefinition cube_r45 = LeftArm.m_171599_("glove3_r2", CubeListBuilder.m_171558_().m_171514_(50, 104).m_171480_().m_171488_(-2.7F, -2.9F, 0.5F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.5F, 7.65F, -2.5F, 0.0F, 0.0F, -0.0873F));

		// Leg roots, like the arms, use a zero offset pose. The three extra boxes are the same on
		// both legs, and only the right leg's are wrapped in m_171480_() … m_171555_(false).
		PartDefinition RightLeg = partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 136).m_171480_().m_171488_(-2.0F, 10.95F, -2.75F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(0, 139).m_171480_().m_171488_(-1.5F, 9.45F, -2.425F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(0, 136).m_171480_().m_171488_(-2.0F, 10.95F, 1.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The Boot2 parts use identical boxes and poses on both legs. Adding pose x 1.9434 to box
		// starts -0.6934 and -4.1934 gives 1.25 and -2.25, so the two 1-wide boxes cover 1.25 to
		// 2.25 and -2.25 to -1.25, symmetric about the leg's x 0.
		PartDefinition cube_r46 = RightLeg.m_171599_("Boot2_r1", CubeListBuilder.m_171558_().m_171514_(0, 146).m_171480_().m_171488_(-0.6934F, -0.4314F, -1.025F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(0, 146).m_171488_(-4.1934F, -0.4314F, -1.025F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.9434F, 11.4064F, -1.325F, 0.0F, 0.0F, 0.0F));

		PartDefinition cube_r47 = RightLeg.m_171599_("Boot2_r2", CubeListBuilder.m_171558_().m_171514_(1, 148).m_171480_().m_171488_(-0.6934F, -0.4314F, 0.975F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(1, 148).m_171488_(-4.1934F, -0.4314F, 0.975F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.9434F, 11.4064F, 0.425F, 0.0F, 0.0F, 0.0F));

		PartDefinition LeftLeg = partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(0, 139).m_171488_(-1.5F, 9.45F, -2.425F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 136).m_171488_(-2.0F, 10.95F, 1.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 136).m_171488_(-2.0F, 10.95F, -2.75F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		PartDefinition cube_r48 = LeftLeg.m_171599_("Boot2_r3", CubeListBuilder.m_171558_().m_171514_(0, 146).m_171480_().m_171488_(-0.6934F, -0.4314F, -1.025F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(0, 146).m_171488_(-4.1934F, -0.4314F, -1.025F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.9434F, 11.4064F, -1.325F, 0.0F, 0.0F, 0.0F));

		PartDefinition cube_r49 = LeftLeg.m_171599_("Boot2_r4", CubeListBuilder.m_171558_().m_171514_(1, 148).m_171480_().m_171488_(-0.6934F, -0.4314F, 0.975F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(1, 148).m_171488_(-4.1934F, -0.4314F, 0.975F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.9434F, 11.4064F, 0.425F, 0.0F, 0.0F, 0.0F));

		// Cape is created on partdefinition, so it is a sibling of the six limb parts rather than
		// a child of body. It is a flat sheet (third size 0.0F) tilted by a first-axis rotation of
		// 0.0436.
		PartDefinition Cape = partdefinition.m_171599_("Cape", CubeListBuilder.m_171558_().m_171514_(32, 79).m_171488_(-6.5F, 0.0F, 3.2F, 13.0F, 18.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.2F, -0.85F, 0.0436F, 0.0F, 0.0F));

		// Glider copies Cape's pose exactly but is 21 wide instead of 13, and it is a child of
		// body. m_7695_ finds it through Body.m_171324_("Glider"), so moving or renaming it breaks
		// that lookup.
		PartDefinition Glider = body.m_171599_("Glider", CubeListBuilder.m_171558_().m_171514_(60, 90).m_171488_(-10.5F, 0.0F, 3.2F, 21.0F, 18.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.2F, -0.85F, 0.0436F, 0.0F, 0.0F));

		return meshdefinition;
	}


	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float age, float headYaw, float headPitch) {
		super.m_6973_(entity, limbSwing, limbSwingAmount, age, headYaw, headPitch);

		// Any entity other than an ArmorStand keeps the superclass pose from the line above. For a
		// stand, each part's three angles come from one of the stand's pose getters.
		if (entity instanceof ArmorStand armorstand) {
			// 0.017453292F is π/180, which converts degrees to radians: a stored 90 degrees
			// becomes 90 × 0.017453292 ≈ 1.5708. Every angle write below uses the same factor.
			this.f_102808_.f_104203_ = 0.017453292F * armorstand.m_31680_().m_123156_();
			this.f_102808_.f_104204_ = 0.017453292F * armorstand.m_31680_().m_123157_();
			this.f_102808_.f_104205_ = 0.017453292F * armorstand.m_31680_().m_123158_();
			// f_102808_ also gets its pivot fixed at (0, 1, 0). The f_102810_, f_102812_ and
			// f_102811_ writes below set angles only, so those parts keep the pivots the
			// superclass gave them.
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
			// The pivots at x 1.9 and -1.9 (set below) put the two parts on either side of the
			// centre line at height 11; keep the signs opposite.
			this.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
			this.f_102813_.f_104203_ = 0.017453292F * armorstand.m_31694_().m_123156_();
			this.f_102813_.f_104204_ = 0.017453292F * armorstand.m_31694_().m_123157_();
			this.f_102813_.f_104205_ = 0.017453292F * armorstand.m_31694_().m_123158_();
			this.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
			// f_102809_ takes its values from f_102808_ as they stand at this point, so this call
			// must stay after the f_102808_ writes above or it would pick up the pose from before
			// the override.
			this.f_102809_.m_104315_(f_102808_);
		}
	}

	/**
	 * Copies six scalar fields and the poses of seven parts from source onto this model, so
	 * drawing these parts afterwards matches source's current animation. renderArm calls this
	 * before it draws an arm. Detail children are not copied; they move with their parents in the
	 * tree.
	 */
	public void copyPropertiesFrom(HumanoidModel<T> source) {
		this.f_102608_ = source.f_102608_;
		this.f_102609_ = source.f_102609_;
		this.f_102610_ = source.f_102610_;
		this.f_102815_ = source.f_102815_;
		this.f_102816_ = source.f_102816_;
		this.f_102817_ = source.f_102817_;
		this.f_102808_.m_104315_(source.f_102808_);
		this.f_102809_.m_104315_(source.f_102809_);
		this.f_102810_.m_104315_(source.f_102810_);
		this.f_102812_.m_104315_(source.f_102812_);
		this.f_102811_.m_104315_(source.f_102811_);
		this.f_102814_.m_104315_(source.f_102814_);
		this.f_102813_.m_104315_(source.f_102813_);
	}

	/**
	 * Runs on every draw. It first hides the glider, then lets the player's capability turn it
	 * back on, then draws the six cached parts in a fixed order using the caller's light, overlay
	 * and colour.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
		// entity is null when the model was built with the ModelPart constructor, so the check
		// below fails and the glider stays hidden.
		Body.m_171324_("Glider").f_104207_ = false;
		// The hiding write above has to come first. The flag lives on the part and persists
		// between draws, so without it a glider shown once would stay shown for a player whose
		// capability is later absent.
		if (this.entity instanceof AbstractClientPlayer player) {
			player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
				// Passes the shared renderTick value to getGlidingAmount. Any result above 0, for
				// example 0.01 at the start of a glide, makes the whole glider part visible, and
				// exactly 0 hides it.
				float progress = cap.getGlidingAmount(LegendsClientBusEvents.renderTick);
				// Glider visibility is written only here, and only for a player that has the
				// capability. For any other entity, a null entity or an absent capability, the
				// part stays hidden.
				Body.m_171324_("Glider").f_104207_ = progress > 0.0F;
			});
		}


		// Glider is drawn as part of Body because it is Body's child. Only these six parts are
		// drawn here, so a root-level part with no field of its own is not drawn by this method.
		Head.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
		Body.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
		RightArm.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
		LeftArm.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
		RightLeg.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
		LeftLeg.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
	}

	/**
	 * Syncs the pose from the passed model, then draws one arm with overlay
	 * OverlayTexture.f_118083_ and alpha 1.0. Any side other than RIGHT, which means LEFT, draws
	 * f_102812_.
	 */
	@Override
	public void renderArm(EntityModelSet contextModelSet, HumanoidArm pSide, PoseStack poseStack, VertexConsumer vertexConsumer, int light, HumanoidModel<T> model, float red, float green, float blue) {
		// This must come before the draw. Without it the arm would use whatever pose this model
		// last held, for example from the last m_6973_ call for a different entity.
		this.copyPropertiesFrom(model);

		if (pSide == HumanoidArm.RIGHT) {
			f_102811_.m_104306_(poseStack, vertexConsumer, light, OverlayTexture.f_118083_, red, green, blue, 1.0f);
		} else
			f_102812_.m_104306_(poseStack, vertexConsumer, light, OverlayTexture.f_118083_, red, green, blue, 1.0f);
	}


	@Override
	public ResourceLocation getCapeTexture(LivingEntity pLivingEntity) {
		// Returns the same CAPE location whatever entity is passed.
		return CAPE;
	}

	public Vector2f getCapeScaleModifier() {
		// Builds a new Vector2f(0.1, 0.0) on every call; the values never change.
		return new Vector2f(0.1f, 0.0f);
	}


	@Override
	public boolean isCapeHidden(LivingEntity livingEntity) {
		// Gliding while not air diving hides the cape. Not gliding shows it, and && then skips the
		// second isGliding call. Gliding while air diving also shows it. isAirDiving receives a
		// fresh isGliding result as its second argument.
		return EntityHelper.isGliding(livingEntity) && !EntityHelper.isAirDiving(livingEntity, EntityHelper.isGliding(livingEntity));
	}
}
