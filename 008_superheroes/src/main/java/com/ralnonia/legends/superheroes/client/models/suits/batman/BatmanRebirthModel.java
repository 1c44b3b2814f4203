/*
 * Builds and draws a humanoid suit model whose six limb parts each carry many small, angled boxes
 * in named groups such as Mask, Logo, Belt, CapeTop, Blades, Boot and Cape. createMesh describes
 * that geometry as a MeshDefinition. The constructors take a root ModelPart, either passed in or
 * fetched through LAYER_LOCATION, give the parts a size deformation and keep references to the six
 * named limbs. Each frame, m_6973_ poses the inherited parts, using an armor stand's stored
 * rotations when the entity is one, and m_7695_ sets the blade flags from the construction-time
 * player's cloak state before drawing the limbs. renderArm copies another model's pose and then
 * draws one arm, while the ICape methods give a fixed cape texture and scale and hide the cape
 * while gliding or cloaked.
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

/**
 * Generic over LivingEntity so one class serves any living wearer; ICape contributes the three
 * cape queries at the end of the class.
 */
public class BatmanRebirthModel<T extends LivingEntity> extends LegendsHumanoidModel<T> implements ICape {
	/**
	 * Set only by the Entity constructor and left null when the ModelPart constructor is called
	 * directly. m_7695_ reads this field rather than the entity passed to m_6973_, so the blade
	 * flags follow the entity given at construction.
	 */
	private Entity entity;

	/**
	 * Static layer key, namespace "legends_superheroes", path "batman_rebirth_model", layer
	 * "main"; the Entity constructor uses it to fetch the root part.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes",
			"batman_rebirth_model"), "main");
	/**
	 * Returned unchanged by getCapeTexture for every entity; each model instance creates its own
	 * copy of this location.
	 */
	private final ResourceLocation CAPE = new ResourceLocation("legends_superheroes",
			"textures/suits/batman_rebirth/cape.png");

	/**
	 * The six limb references are looked up by name in the constructor and drawn in field order by
	 * m_7695_. RightArm and LeftArm are also searched there for their blade children.
	 */
	private final ModelPart Head;
	private final ModelPart Body;
	private final ModelPart RightArm;
	private final ModelPart LeftArm;
	private final ModelPart RightLeg;
	private final ModelPart LeftLeg;

	/**
	 * Convenience constructor: fetches the root for LAYER_LOCATION and then stores the entity.
	 */
	public BatmanRebirthModel(Entity entity, float size) {
		// Java requires this(...) to come first, so the delegated constructor always runs while
		// entity is still null.
		this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
		// Assigned after the delegated constructor finishes; nothing in that constructor can
		// observe it.
		this.entity = entity;
	}

	/**
	 * Expects a root whose direct children include head, body, right_arm, left_arm, right_leg and
	 * left_leg, as createMesh produces; the lookups below depend on exactly those names.
	 */
	public BatmanRebirthModel(ModelPart root, float size) {
		// Passes the root and a RenderType method reference to the base class before this class
		// touches any parts.
		super(root, RenderType::m_110446_);
		// Walks every part from m_171331_ on the root, keeps those for which m_171326_ returns
		// false, and gives each a new CubeDeformation built from size; a size of 0.5 gives each
		// kept part CubeDeformation(0.5F). Every kept part is cast to ILegendsModelPart, so a part
		// of any other class would throw ClassCastException here.
		root.m_171331_().filter((modelPart) -> !modelPart.m_171326_()).forEach((modelPart) -> ((ILegendsModelPart) modelPart).setSize(new CubeDeformation(size)));
		// These six strings must stay identical to the limb names used in createMesh.
		this.Head = root.m_171324_("head");
		this.Body = root.m_171324_("body");
		this.RightArm = root.m_171324_("right_arm");
		this.LeftArm = root.m_171324_("left_arm");
		this.RightLeg = root.m_171324_("right_leg");
		this.LeftLeg = root.m_171324_("left_leg");
	}

	/**
	 * The size argument reaches only the base humanoid mesh from HumanoidModel.m_170681_. Each box
	 * added below carries its own CubeDeformation, nearly all 0.0F; only the second head box uses
	 * 0.5F.
	 */
	public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
		// The six limb parts added below reuse the base mesh's limb names on this same root.
		MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
		// The limbs hang directly under this root, and every other part is a child of one limb, so
		// it moves with that limb.
		PartDefinition mesh = meshdefinition.m_171576_();

		// Head
		PartDefinition head = mesh.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0)
				.m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)).m_171514_(32, 0)
				.m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F)).m_171514_(36, 35)
				.m_171488_(-3.0F, -4.0F, -4.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(36, 35)
				.m_171480_().m_171488_(1.0F, -4.0F, -4.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// The head's first two boxes, added just above, are both 8 by 8 by 8 from (-4, -8, -4)
		// with texture offsets (0, 0) and (32, 0); the second uses CubeDeformation(0.5F), so it
		// encloses the first. The head children come in mirrored pairs: Mask15/Mask12,
		// Mask14/Mask11, Mask13/Mask10, Mask8/Mask3 and Mask2/Mask1. Each pair shares texture
		// offsets and has opposite-signed x origin and y/z rotation; for example, (3.725, z
		// 0.2182) against (-3.725, z -0.2182). The +x copy's boxes are also wrapped in m_171480_
		// and m_171555_(false), so edit both halves together.
		head.m_171599_("Mask15_r1",
				CubeListBuilder.m_171558_().m_171514_(1, 92).m_171480_()
						.m_171488_(-0.925F, -1.85F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(3.725F, -8.5648F, -0.375F, 0.0F, 0.0F, 0.2182F));
		// Pairs with Mask11_r1 at x -3.825. Both share the x rotation -0.288, which does not
		// change sign because it turns around the axis being mirrored.
		head.m_171599_("Mask14_r1",
				CubeListBuilder.m_171558_().m_171514_(1, 92).m_171480_()
						.m_171488_(-0.625F, -2.05F, -0.2F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(3.825F, -8.5325F, -1.2633F, -0.288F, 0.0F, 0.0F));
		// Two boxes on one origin. Each box start is the mirror of Mask10_r1's, for example
		// -0.5119 here against -0.4881 there, each being 1 wide.
		head.m_171599_("Mask13_r1",
				CubeListBuilder.m_171558_()
						.m_171514_(1, 92).m_171480_()
						.m_171488_(-0.5119F, -5.625F, -0.75F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(8, 84).m_171480_()
						.m_171488_(-0.5F, -2.85F, -4.05F, 1.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(3.7369F, -4.9398F, -0.125F, 0.0F, 0.0F, 0.0F));
		head.m_171599_("Mask12_r1",
				CubeListBuilder.m_171558_().m_171514_(1, 92).m_171488_(-0.075F, -1.85F, -0.5F, 1.0F, 4.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.725F, -8.5648F, -0.375F, 0.0F, 0.0F, -0.2182F));
		head.m_171599_("Mask11_r1",
				CubeListBuilder.m_171558_().m_171514_(1, 92).m_171488_(-0.375F, -2.05F, -0.2F, 1.0F, 3.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.825F, -8.5325F, -1.2633F, -0.288F, 0.0F, 0.0F));
		head.m_171599_("Mask10_r1",
				CubeListBuilder.m_171558_().m_171514_(1, 92).m_171488_(-0.4881F, -5.625F, -0.75F, 1.0F, 3.0F, 1.0F,
						new CubeDeformation(0.0F)).m_171514_(8, 84).m_171488_(-0.5F, -2.85F, -4.05F, 1.0F, 8.0F, 8.0F,
								new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.7369F, -4.9398F, -0.125F, 0.0F, 0.0F, 0.0F));
		// The only unpaired head child. Its origin x -2 plus its box start -2, 8 wide, spans x -4
		// to 4, matching the 8-wide head box.
		head.m_171599_("Mask7_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 71).m_171488_(-2.0F, -5.125F, -0.475F, 8.0F, 5.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.0F, -2.5F, -3.6F, 0.0F, 0.0F, 0.0F));
		head.m_171599_("Mask8_r1",
				CubeListBuilder.m_171558_().m_171514_(19, 58).m_171480_()
						.m_171488_(-0.6F, -1.555F, -0.475F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(3.435F, -1.25F, -3.625F, 0.0F, 0.0F, 0.2182F));
		head.m_171599_("Mask3_r1",
				CubeListBuilder.m_171558_().m_171514_(19, 58).m_171488_(-0.4F, -1.555F, -0.475F, 1.0F, 3.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.435F, -1.25F, -3.625F, 0.0F, 0.0F, -0.2182F));
		head.m_171599_("Mask2_r1",
				CubeListBuilder.m_171558_().m_171514_(23, 55).m_171480_()
						.m_171488_(-2.055F, -0.825F, -0.55F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(2.0F, -2.5F, -3.6F, -0.1745F, 0.0F, -0.1745F));
		head.m_171599_("Mask1_r1",
				CubeListBuilder.m_171558_().m_171514_(23, 55).m_171488_(-1.945F, -0.825F, -0.55F, 4.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.0F, -2.5F, -3.6F, -0.1745F, 0.0F, 0.1745F));

		// Body
		PartDefinition body = mesh.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16)
				.m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(0, 52)
				.m_171488_(-4.025F, 0.6F, -2.6F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(0, 52).m_171480_()
				.m_171488_(0.025F, 0.6F, -2.6F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(0, 65)
				.m_171488_(-4.025F, 4.6F, -2.6F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(0, 65).m_171480_()
				.m_171488_(2.025F, 4.6F, -2.6F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(14, 52)
				.m_171488_(-4.85F, 1.1F, -2.575F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(14, 52).m_171480_()
				.m_171488_(3.85F, 1.1F, -2.575F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(19, 69)
				.m_171480_().m_171488_(-1.75F, 1.8826F, -2.6363F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(17, 80).m_171488_(-1.5F, 2.0F, -2.75F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(6, 85)
				.m_171488_(-1.0F, 9.5F, -2.325F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(6, 87)
				.m_171488_(-1.0F, 10.0F, -2.325F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(0, 49)
				.m_171488_(-2.0F, 9.275F, -2.575F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(0, 49)
				.m_171488_(1.0F, 9.275F, -2.575F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(6, 48)
				.m_171488_(-4.0F, 9.4F, 1.25F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(49, 64)
				.m_171488_(-4.5F, -0.95F, -2.475F, 9.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(44, 69)
				.m_171488_(-4.5F, -0.95F, -1.475F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(70, 62)
				.m_171488_(-4.5F, -0.95F, 1.525F, 9.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(44, 69)
				.m_171480_().m_171488_(2.5F, -0.95F, -1.475F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// The body's base box, added above, is 8 by 12 by 4 with texture offset (16, 16), followed
		// by thin boxes in mirrored pairs; for example, a box from -4.025 and a box from 0.025,
		// each 4 wide, cover -4.025 to -0.025 and 0.025 to 4.025. This child is centred: its
		// origin is x 0 and its box runs from -4, 8 wide.
		body.m_171599_("CapeTop11_r1", CubeListBuilder.m_171558_().m_171514_(93, 59)
				.m_171488_(-4.0F, -1.25F, -1.25F, 8.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 2.05F, 3.025F, -0.1309F, 0.0F, 0.0F));
		// CapeTop4_r1 and CapeTop4_r2 mirror each other at x ±0.3094 with z rotations ∓0.6545. The
		// same goes for CapeTop4_r3 and CapeTop3_r1 at ±2.925, despite their names.
		body.m_171599_("CapeTop4_r1", CubeListBuilder.m_171558_().m_171514_(31, 73).m_171480_()
				.m_171488_(-0.5F, -0.85F, -3.175F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.3094F, 0.8256F, 0.5F, 0.0F, 0.0F, -0.6545F));
		body.m_171599_("CapeTop4_r2",
				CubeListBuilder.m_171558_().m_171514_(31, 73).m_171488_(-1.5F, -0.85F, -3.175F, 2.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.3094F, 0.8256F, 0.5F, 0.0F, 0.0F, 0.6545F));
		body.m_171599_("CapeTop4_r3",
				CubeListBuilder.m_171558_().m_171514_(22, 67).m_171488_(-2.475F, -0.35F, -0.525F, 5.0F, 1.0F, 7.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.925F, -0.35F, -2.475F, 0.0F, 0.0F, -0.0873F));
		body.m_171599_("CapeTop3_r1",
				CubeListBuilder.m_171558_().m_171514_(22, 67).m_171480_()
						.m_171488_(-2.525F, -0.35F, -0.525F, 5.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(2.925F, -0.35F, -2.475F, 0.0F, 0.0F, 0.0873F));
		// Its mirror, CapeTop2_r2, is attached to left_arm rather than body, so the two halves
		// move with different parents.
		body.m_171599_("CapeTop2_r1",
				CubeListBuilder.m_171558_().m_171514_(54, 60).m_171488_(-2.875F, -2.575F, 1.525F, 2.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.5F, 0.5F, -4.5F, 0.0F, 0.0F, -0.7854F));
		// Ab8_r1 through Ab1_r1 rotate around the two origins (±1.3, 6.25, -1.8), except Ab4_r1
		// and Ab3_r1 at ±0.613. Each pair flips the sign of its x origin and its y and z
		// rotations.
		body.m_171599_("Ab8_r1",
				CubeListBuilder.m_171558_().m_171514_(20, 42).m_171480_()
						.m_171488_(1.775F, -1.75F, -0.15F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.3F, 6.25F, -1.8F, 0.0F, 0.0873F, 0.1745F));
		body.m_171599_("Ab7_r1",
				CubeListBuilder.m_171558_().m_171514_(20, 42)
						.m_171488_(-2.775F, -1.75F, -0.15F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.3F, 6.25F, -1.8F, 0.0F, -0.0873F, -0.1745F));
		body.m_171599_("Ab6_r1",
				CubeListBuilder.m_171558_().m_171514_(9, 42).m_171480_()
						.m_171488_(-1.5F, 0.675F, -0.4F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.3F, 6.25F, -1.8F, 0.0F, 0.0873F, -0.48F));
		body.m_171599_("Ab5_r1",
				CubeListBuilder.m_171558_().m_171514_(9, 42)
						.m_171488_(-1.5F, 0.675F, -0.4F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.3F, 6.25F, -1.8F, 0.0F, -0.0873F, 0.48F));
		body.m_171599_("Ab4_r1",
				CubeListBuilder.m_171558_().m_171514_(28, 46).m_171480_()
						.m_171488_(-0.875F, -0.4F, -0.35F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.613F, 6.9857F, -1.7844F, 0.0F, 0.2182F, 0.0F));
		body.m_171599_("Ab3_r1",
				CubeListBuilder.m_171558_().m_171514_(28, 46)
						.m_171488_(-1.125F, -0.4F, -0.35F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.613F, 6.9857F, -1.7844F, 0.0F, -0.2182F, 0.0F));
		body.m_171599_("Ab2_r1",
				CubeListBuilder.m_171558_().m_171514_(9, 37).m_171480_()
						.m_171488_(-1.75F, -1.325F, -0.55F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.3F, 6.25F, -1.8F, 0.0F, 0.0873F, 0.2182F));
		body.m_171599_("Ab1_r1",
				CubeListBuilder.m_171558_().m_171514_(9, 37).m_171488_(-2.25F, -1.325F, -0.55F, 4.0F, 2.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.3F, 6.25F, -1.8F, 0.0F, -0.0873F, -0.2182F));
		// The pairs are not adjacent in code: Belt8_r1 matches Belt8_r2 at x ±3.75, Belt2_r1
		// matches Belt2_r3 (texture 0, 43) and Belt2_r2 matches Belt2_r4 (texture 0, 46). All four
		// Belt2 parts sit at x ±1.5 with z rotation ±0.4363.
		body.m_171599_("Belt8_r1",
				CubeListBuilder.m_171558_().m_171514_(26, 59).m_171488_(-0.675F, -0.825F, -2.025F, 1.0F, 2.0F, 4.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.75F, 10.45F, 0.0F, 0.0F, 0.0F, 0.4363F));
		body.m_171599_("Belt2_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 43).m_171488_(-2.425F, 0.25F, -0.35F, 2.0F, 2.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.5F, 10.275F, -2.075F, 0.0F, 0.0F, 0.4363F));
		body.m_171599_("Belt2_r2", CubeListBuilder.m_171558_().m_171514_(0, 46).m_171480_()
				.m_171488_(0.0F, -0.875F, -0.375F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.5F, 10.275F, -2.075F, 0.0F, 0.0F, 0.4363F));
		body.m_171599_("Belt2_r3", CubeListBuilder.m_171558_().m_171514_(0, 43).m_171480_()
				.m_171488_(0.425F, 0.25F, -0.35F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.5F, 10.275F, -2.075F, 0.0F, 0.0F, -0.4363F));
		body.m_171599_("Belt8_r2", CubeListBuilder.m_171558_().m_171514_(26, 59).m_171480_()
				.m_171488_(-0.325F, -0.825F, -2.025F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(3.75F, 10.45F, 0.0F, 0.0F, 0.0F, -0.4363F));
		body.m_171599_("Belt2_r4",
				CubeListBuilder.m_171558_().m_171514_(0, 46).m_171488_(-2.0F, -0.875F, -0.375F, 2.0F, 2.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.5F, 10.275F, -2.075F, 0.0F, 0.0F, -0.4363F));
		// The Logo children build up a shape from many tiny boxes. Several share one origin but
		// differ in rotation; for example, Logo25_r1 and Logo25_r2 are both at (-3.8958, 2.7991,
		// -2.027). Most have a +x counterpart further down with opposite-signed x origin and y/z
		// rotation; Logo25_r1 pairs with Logo25_r4.
		body.m_171599_("Logo25_r1",
				CubeListBuilder.m_171558_().m_171514_(19, 69).m_171488_(-0.6F, -2.05F, -0.5F, 1.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)).m_171514_(19, 69).m_171488_(-0.6F, -1.625F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.8958F, 2.7991F, -2.027F, 0.0552F, -0.3475F, 0.6252F));
		body.m_171599_("Logo25_r2",
				CubeListBuilder.m_171558_().m_171514_(0, 41).m_171488_(-0.65F, 0.125F, -0.593F, 1.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.8958F, 2.7991F, -2.027F, 0.3215F, -0.3081F, 0.422F));
		body.m_171599_("Logo15_r1",
				CubeListBuilder.m_171558_().m_171514_(22, 69).m_171488_(-0.375F, -1.3F, -0.5F, 1.0F, 2.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.849F, 2.5372F, -2.0483F, 0.0559F, 0.2238F, 1.3688F));
		body.m_171599_("Logo15_r2",
				CubeListBuilder.m_171558_().m_171514_(0, 83).m_171488_(-0.425F, -1.05F, -0.575F, 1.0F, 2.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.5817F, 2.06F, -2.05F, 0.1129F, 0.2527F, 1.056F));
		// Logo12_r1 has no counterpart at +x in this method.
		body.m_171599_("Logo12_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 83).m_171488_(-0.5F, -0.45F, -0.5F, 1.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.304F, 2.5606F, -2.15F, 0.0F, 0.0F, 0.3054F));
		body.m_171599_("Logo11_r1",
				CubeListBuilder.m_171558_().m_171514_(23, 68).m_171488_(-1.275F, -0.35F, -0.425F, 2.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)).m_171514_(0, 83).m_171488_(-1.1F, -0.475F, -0.55F, 1.0F, 1.0F, 1.0F,
								new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.1085F, 2.6357F, -2.2F, 0.0F, 0.0F, -0.2662F));
		body.m_171599_("Logo11_r2",
				CubeListBuilder.m_171558_().m_171514_(0, 79).m_171488_(-2.05F, -0.725F, -0.725F, 2.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.1085F, 2.6357F, -2.2F, -0.4422F, 0.158F, -0.166F));
		body.m_171599_("Logo10_r1",
				CubeListBuilder.m_171558_().m_171514_(18, 69).m_171488_(-1.475F, -0.4F, -0.425F, 3.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)).m_171514_(0, 79).m_171488_(-0.725F, -0.55F, -0.45F, 2.0F, 1.0F, 1.0F,
								new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.4585F, 2.9357F, -2.2F, 0.0F, 0.0F, 0.3054F));
		body.m_171599_("Logo9_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 79).m_171488_(-0.975F, -0.425F, -0.525F, 2.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.4605F, 1.8113F, -2.043F, 0.2709F, 0.1164F, 0.4918F));
		body.m_171599_("Logo8_r1", CubeListBuilder.m_171558_().m_171514_(22, 68).m_171480_()
				.m_171488_(-0.55F, -0.555F, -0.475F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(0, 79).m_171480_()
				.m_171488_(-0.45F, -0.655F, -0.55F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.1471F, 3.8982F, -2.091F, -0.1745F, 0.0F, -0.7854F));
		body.m_171599_("Logo8_r2",
				CubeListBuilder.m_171558_().m_171514_(22, 68).m_171488_(-1.45F, -0.555F, -0.475F, 2.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)).m_171514_(0, 79).m_171488_(-1.55F, -0.655F, -0.55F, 2.0F, 1.0F, 1.0F,
								new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.1471F, 3.8982F, -2.091F, -0.1745F, 0.0F, 0.7854F));
		body.m_171599_("Logo5_r1",
				CubeListBuilder.m_171558_().m_171514_(18, 67).m_171488_(-1.675F, -0.65F, -0.425F, 2.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.8655F, 2.2312F, -2.125F, 0.1745F, 0.0F, 0.5236F));
		// Logo5_r2 and Logo5_r4 both sit at x 0, and their boxes, -0.9 to 3.1 and -3.1 to 0.9,
		// mirror each other with z rotations of opposite sign.
		body.m_171599_("Logo5_r2",
				CubeListBuilder.m_171558_().m_171514_(16, 80).m_171480_()
						.m_171488_(-0.9F, 0.35F, -0.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 2.5F, -2.225F, 0.0F, 0.0F, -0.5236F));
		body.m_171599_("Logo10_r2", CubeListBuilder.m_171558_().m_171514_(0, 79).m_171480_()
				.m_171488_(-1.275F, -0.55F, -0.45F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(18, 69).m_171480_().m_171488_(-1.525F, -0.4F, -0.425F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.4585F, 2.9357F, -2.2F, 0.0F, 0.0F, -0.3054F));
		body.m_171599_("Logo11_r3", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171480_()
				.m_171488_(0.1F, -0.475F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(23, 68).m_171480_()
				.m_171488_(-0.725F, -0.35F, -0.425F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(2.1085F, 2.6357F, -2.2F, 0.0F, 0.0F, 0.2662F));
		body.m_171599_("Logo11_r4", CubeListBuilder.m_171558_().m_171514_(0, 79).m_171480_()
				.m_171488_(0.05F, -0.725F, -0.725F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(2.1085F, 2.6357F, -2.2F, -0.4422F, -0.158F, 0.166F));
		body.m_171599_("Logo15_r3", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171480_()
				.m_171488_(-0.575F, -1.05F, -0.575F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(3.5817F, 2.06F, -2.05F, 0.1129F, -0.2527F, -1.056F));
		body.m_171599_("Logo9_r2", CubeListBuilder.m_171558_().m_171514_(0, 79).m_171480_()
				.m_171488_(-1.025F, -0.425F, -0.525F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(2.4605F, 1.8113F, -2.043F, 0.2709F, -0.1164F, -0.4918F));
		body.m_171599_("Logo15_r4", CubeListBuilder.m_171558_().m_171514_(22, 69).m_171480_()
				.m_171488_(-0.625F, -1.3F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(3.849F, 2.5372F, -2.0483F, 0.0559F, -0.2238F, -1.3688F));
		body.m_171599_("Logo25_r3", CubeListBuilder.m_171558_().m_171514_(0, 41).m_171480_()
				.m_171488_(-0.35F, 0.125F, -0.593F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(3.8958F, 2.7991F, -2.027F, 0.3215F, 0.3081F, -0.422F));
		body.m_171599_("Logo25_r4", CubeListBuilder.m_171558_().m_171514_(19, 69).m_171480_()
				.m_171488_(-0.4F, -1.625F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(19, 69).m_171480_().m_171488_(-0.4F, -2.05F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(3.8958F, 2.7991F, -2.027F, 0.0552F, 0.3475F, -0.6252F));
		body.m_171599_("Logo5_r3", CubeListBuilder.m_171558_().m_171514_(18, 67).m_171480_()
				.m_171488_(-0.325F, -0.65F, -0.425F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.8655F, 2.2312F, -2.125F, 0.1745F, 0.0F, -0.5236F));
		body.m_171599_("Logo5_r4",
				CubeListBuilder.m_171558_().m_171514_(16, 80).m_171488_(-3.1F, 0.35F, -0.5F, 4.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 2.5F, -2.225F, 0.0F, 0.0F, 0.5236F));
		// The four LogoOut2 parts and two Logo2 parts cluster within about half a unit of x 0 near
		// y 1.7, each flipping sign with its partner.
		body.m_171599_("LogoOut2_r1", CubeListBuilder.m_171558_().m_171514_(10, 61)
				.m_171488_(-0.5F, -0.525F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.4257F, 1.6826F, -1.9863F, -0.1214F, -0.5863F, 0.1944F));
		body.m_171599_("Logo2_r1", CubeListBuilder.m_171558_().m_171514_(0, 88).m_171480_()
				.m_171488_(-0.425F, -0.175F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.3443F, 1.7576F, -1.9762F, -0.2911F, 0.5787F, -0.3278F));
		body.m_171599_("LogoOut2_r2", CubeListBuilder.m_171558_().m_171514_(10, 61).m_171480_()
				.m_171488_(-0.325F, -0.675F, -0.425F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.3443F, 1.8326F, -1.9762F, -0.0911F, 0.6049F, -0.3339F));
		body.m_171599_("LogoOut2_r3", CubeListBuilder.m_171558_().m_171514_(10, 61).m_171480_()
				.m_171488_(-0.5F, -0.525F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-0.4257F, 1.6826F, -1.9863F, -0.1214F, 0.5863F, -0.1944F));
		body.m_171599_("LogoOut2_r4", CubeListBuilder.m_171558_().m_171514_(10, 61)
				.m_171488_(-0.675F, -0.675F, -0.425F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.3443F, 1.8326F, -1.9762F, -0.0911F, -0.6049F, 0.3339F));
		body.m_171599_("Logo2_r2",
				CubeListBuilder.m_171558_().m_171514_(0, 88).m_171488_(-0.575F, -0.175F, -0.55F, 1.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.3443F, 1.7576F, -1.9762F, -0.2911F, -0.5787F, 0.3278F));
		// Pec8_r1 and Pec6_r1 mirror at x ±1.3069 with z rotation ±0.48. Each holds a 2-wide and a
		// 1-wide box in mirrored order.
		body.m_171599_("Pec8_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 60).m_171480_()
						.m_171488_(-1.175F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(0, 60).m_171480_().m_171488_(0.025F, -0.585F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.3069F, 4.7401F, -2.075F, 0.0F, 0.0F, 0.48F));
		body.m_171599_("Pec6_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 60).m_171488_(-1.025F, -0.585F, -0.475F, 1.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)).m_171514_(0, 60)
						.m_171488_(-0.825F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.3069F, 4.7401F, -2.075F, 0.0F, 0.0F, -0.48F));
		// Single box with zero depth, 12 wide and 24 tall, from x -6 to 6, so it is wider than the
		// 8-wide body. As a body child it follows the body's rotation, with a slight extra
		// first-axis rotation of 0.0436.
		body.m_171599_("Cape",
				CubeListBuilder.m_171558_().m_171514_(32, 79)
						.m_171488_(-6.0F, 0.0F, 3.2F, 12.0F, 24.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.2F, 0.025F, 0.0436F, 0.0F, 0.0F));

		// Right Arm
		PartDefinition rightArm = mesh.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16)
				.m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(150, 25)
				.m_171488_(-3.775F, 3.5F, -1.5F, 1.0F, 6.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(130, 25)
				.m_171488_(-3.425F, 4.225F, -2.5F, 2.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(48, 32)
				.m_171488_(-2.5F, -1.0F, -2.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(48, 32)
				.m_171488_(-2.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(58, 30)
				.m_171488_(-3.4F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// The right arm's base box starts at x -3 and covers -3 to 1, while the left arm's starts
		// at -1 and covers -1 to 3. Most children here have origin (0, 0, 0), so they rotate about
		// the arm's own origin. LCapeTop12_r1 pairs with LCapeTop12_r2 on the left arm, with y and
		// z rotation signs flipped.
		rightArm.m_171599_("LCapeTop12_r1", CubeListBuilder.m_171558_()
				.m_171514_(92, 42).m_171488_(0.475F, -2.1F, 2.075F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(86, 37)
				.m_171488_(-1.525F, -2.35F, -2.925F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.041F, -0.0149F, -0.3488F));
		rightArm.m_171599_("LCapeTop10_r1",
				CubeListBuilder.m_171558_().m_171514_(56, 42).m_171488_(-0.4F, -5.45F, -0.5F, 2.0F, 7.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.5935F, 1.7639F, 2.4975F, -0.0357F, 0.025F, 0.6537F));
		rightArm.m_171599_("LCapeTop9_r1", CubeListBuilder.m_171558_().m_171514_(56, 42).m_171480_()
				.m_171488_(-3.575F, -0.275F, 2.05F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0433F, -0.0057F, -0.0875F));
		// Its left-arm mirror is named LCapeTop4_r1, not LCapeTop8_r2. It has the same four box
		// sizes and the rotation (-0.041, 0.0149, 0.3055).
		rightArm.m_171599_("LCapeTop8_r1", CubeListBuilder.m_171558_().m_171514_(43, 53)
				.m_171488_(-4.1F, 1.05F, 0.075F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(111, 38).m_171488_(-4.125F, 0.35F, -2.9F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
				.m_171514_(87, 54).m_171488_(-1.125F, -0.65F, 2.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(79, 49).m_171488_(-4.125F, -0.65F, -2.9F, 3.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.041F, -0.0149F, -0.3055F));
		rightArm.m_171599_("LCapeTop6_r1",
				CubeListBuilder.m_171558_().m_171514_(70, 27).m_171488_(-0.775F, -0.05F, -2.85F, 1.0F, 1.0F, 6.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.9687F, 2.212F, -0.012F, -0.3001F, -0.0083F, -0.2588F));
		rightArm.m_171599_("LCapeTop5_r1",
				CubeListBuilder.m_171558_().m_171514_(65, 36).m_171488_(-4.075F, -2.025F, -2.875F, 3.0F, 3.0F, 6.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0436F, 0.0019F, 0.0868F));
		rightArm.m_171599_("LCapeTop2_r1",
				CubeListBuilder.m_171558_().m_171514_(60, 53).m_171488_(-1.7F, -0.75F, -0.5F, 4.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.4811F, 0.777F, -2.4862F, -0.0322F, -0.0295F, -0.7417F));
		rightArm.m_171599_("LCapeTop1_r1",
				CubeListBuilder.m_171558_().m_171514_(104, 49).m_171488_(-4.0F, -2.325F, -2.95F, 4.0F, 1.0F, 6.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0436F, 0.0019F, 0.0436F));
		// The first box size is 0, so this is a flat 6 by 4 face. m_7695_ looks it up by the exact
		// name "Blades_r1" on right_arm, so renaming it here breaks that lookup.
		rightArm.m_171599_("Blades_r1", CubeListBuilder.m_171558_().m_171514_(46, 40).m_171480_()
				.m_171488_(-0.706F, -3.7159F, -0.8965F, 0.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-3.525F, 6.5F, 1.0F, 0.1458F, -0.5652F, -0.0335F));

		// Left Arm
		PartDefinition leftArm = mesh.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_()
				.m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(130, 25).m_171480_()
				.m_171488_(1.425F, 4.225F, -2.5F, 2.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(150, 25).m_171480_()
				.m_171488_(2.775F, 3.5F, -1.5F, 1.0F, 6.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(48, 32).m_171480_()
				.m_171488_(-0.5F, -1.0F, -2.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(48, 32).m_171480_()
				.m_171488_(-0.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(58, 30).m_171480_()
				.m_171488_(2.4F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// The left-arm children mirror the right arm's by name suffix _r2, except LCapeTop4_r1 and
		// CapeTop2_r2 noted elsewhere.
		leftArm.m_171599_("LCapeTop12_r2", CubeListBuilder.m_171558_().m_171514_(92, 42)
				.m_171480_().m_171488_(-1.475F, -2.1F, 2.075F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(86, 37)
				.m_171480_().m_171488_(-0.475F, -2.35F, -2.925F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.041F, 0.0149F, 0.3488F));
		leftArm.m_171599_("LCapeTop4_r1", CubeListBuilder.m_171558_().m_171514_(87, 54).m_171480_()
				.m_171488_(-0.875F, -0.65F, 2.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(43, 53).m_171480_()
				.m_171488_(3.1F, 1.05F, 0.075F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(111, 38).m_171480_()
				.m_171488_(3.125F, 0.35F, -2.9F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(81, 49).m_171480_()
				.m_171488_(1.125F, -0.65F, -2.9F, 3.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.041F, 0.0149F, 0.3055F));
		leftArm.m_171599_("LCapeTop10_r2", CubeListBuilder.m_171558_().m_171514_(56, 42).m_171480_()
				.m_171488_(-1.6F, -5.45F, -0.5F, 2.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.5935F, 1.7639F, 2.4975F, -0.0357F, -0.025F, -0.6537F));
		leftArm.m_171599_("LCapeTop9_r2", CubeListBuilder.m_171558_().m_171514_(56, 42)
				.m_171488_(1.575F, -0.275F, 2.05F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0433F, 0.0057F, 0.0875F));
		leftArm.m_171599_("LCapeTop6_r2", CubeListBuilder.m_171558_().m_171514_(70, 27).m_171480_()
				.m_171488_(-0.225F, -0.05F, -2.85F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(2.9687F, 2.212F, -0.012F, -0.3001F, 0.0083F, 0.2588F));
		leftArm.m_171599_("LCapeTop5_r2", CubeListBuilder.m_171558_().m_171514_(65, 36).m_171480_()
				.m_171488_(1.075F, -2.025F, -2.875F, 3.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0436F, -0.0019F, -0.0868F));
		leftArm.m_171599_("LCapeTop1_r2", CubeListBuilder.m_171558_().m_171514_(104, 49).m_171480_()
				.m_171488_(0.0F, -2.325F, -2.95F, 4.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0436F, -0.0019F, -0.0436F));
		// Mirror of the body's CapeTop2_r1, placed here in left-arm space. Its origin (-3.5, -1.5,
		// -4.5) differs from the body half's (-1.5, 0.5, -4.5), and its z rotation has the
		// opposite sign.
		leftArm.m_171599_("CapeTop2_r2", CubeListBuilder.m_171558_().m_171514_(55, 60).m_171480_()
				.m_171488_(0.875F, -2.575F, 1.525F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-3.5F, -1.5F, -4.5F, 0.0F, 0.0F, 0.7854F));
		leftArm.m_171599_("LCapeTop2_r2", CubeListBuilder.m_171558_().m_171514_(60, 53).m_171480_()
				.m_171488_(-2.3F, -0.75F, -0.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.4811F, 0.777F, -2.4862F, -0.0322F, 0.0295F, 0.7417F));
		// Flat mirror of Blades_r1 at x 3.525 with y and z rotations negated. m_7695_ finds it by
		// the exact name "Blades_r2" on left_arm.
		leftArm.m_171599_("Blades_r2",
				CubeListBuilder.m_171558_().m_171514_(46, 40).m_171488_(0.706F, -3.7159F, -0.8965F, 0.0F, 6.0F, 4.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(3.525F, 6.5F, 1.0F, 0.1458F, 0.5652F, 0.0335F));

		// Right Leg
		PartDefinition rightLeg = mesh.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16)
				.m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(140, 50)
				.m_171488_(-2.0F, 6.975F, -2.25F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(133, 41)
				.m_171488_(-2.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(133, 41).m_171480_()
				.m_171488_(1.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// Each leg adds, to its 4 by 12 by 4 base box, boxes from y 6.975 down to 11.975. Boot6
		// rotates about y 6.975, and the Boot1/Boot2 pairs rotate about (±0.757, 5.8314, -1.517).
		rightLeg.m_171599_("Boot6_r1",
				CubeListBuilder.m_171558_().m_171514_(142, 43).m_171488_(-1.0F, -1.0F, -0.5F, 2.0F, 2.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.025F, 6.975F, -1.7F, 0.0F, 0.0F, 0.7854F));
		rightLeg.m_171599_("Boot2_r1",
				CubeListBuilder.m_171558_().m_171514_(142, 61).m_171488_(-0.725F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.757F, 5.8314F, -1.517F, 0.0F, 0.2618F, -0.7418F));
		rightLeg.m_171599_("Boot1_r1",
				CubeListBuilder.m_171558_().m_171514_(142, 61).m_171488_(-0.275F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.757F, 5.8314F, -1.517F, 0.0F, -0.2618F, 0.7418F));

		// Left Leg
		PartDefinition leftLeg = mesh.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_()
				.m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(140, 50).m_171480_()
				.m_171488_(-2.0F, 6.975F, -2.25F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(133, 41).m_171480_()
				.m_171488_(1.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(133, 41).m_171480_()
				.m_171488_(-2.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		leftLeg.m_171599_("Boot6_r2", CubeListBuilder.m_171558_().m_171514_(142, 43).m_171480_()
				.m_171488_(-1.0F, -1.0F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.025F, 6.975F, -1.7F, 0.0F, 0.0F, -0.7854F));
		// On the left leg the names swap sides: Boot2_r2 is at x -0.757 and Boot1_r2 at +0.757,
		// the reverse of the right leg.
		leftLeg.m_171599_("Boot2_r2", CubeListBuilder.m_171558_().m_171514_(142, 61).m_171480_()
				.m_171488_(-0.275F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-0.757F, 5.8314F, -1.517F, 0.0F, -0.2618F, 0.7418F));
		leftLeg.m_171599_("Boot1_r2", CubeListBuilder.m_171558_().m_171514_(142, 61).m_171480_()
				.m_171488_(-0.725F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.757F, 5.8314F, -1.517F, 0.0F, 0.2618F, -0.7418F));

		return meshdefinition;
	}

	/**
	 * Runs the base posing first. Only for armor stands does it then overwrite rotations of seven
	 * inherited parts; any other entity keeps the base result untouched.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Must stay first, because the armor-stand branch below replaces parts of what it
		// computes.
		super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		// Armor stands pose the model from their stored part rotations
		if (entity instanceof ArmorStand armorStand) {
			// Stored stand rotations are degrees, and multiplying by 0.017453292, about π/180,
			// gives radians; a stored 90 becomes about 1.5708.
			this.f_102808_.f_104203_ = 0.017453292F * armorStand.m_31680_().m_123156_();
			this.f_102808_.f_104204_ = 0.017453292F * armorStand.m_31680_().m_123157_();
			this.f_102808_.f_104205_ = 0.017453292F * armorStand.m_31680_().m_123158_();
			// After the rotations, the head part gets the fixed values (0, 1, 0) through
			// m_104227_, replacing those set by the base call.
			this.f_102808_.m_104227_(0.0F, 1.0F, 0.0F);
			// The same three-component copy is repeated for f_102810_ from m_31685_, f_102812_
			// from m_31688_, f_102811_ from m_31689_, f_102814_ from m_31691_ and f_102813_ from
			// m_31694_.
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
			// The two leg parts receive x-mirrored values, (1.9, 11, 0) here and (-1.9, 11, 0)
			// below.
			this.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
			this.f_102813_.f_104203_ = 0.017453292F * armorStand.m_31694_().m_123156_();
			this.f_102813_.f_104204_ = 0.017453292F * armorStand.m_31694_().m_123157_();
			this.f_102813_.f_104205_ = 0.017453292F * armorStand.m_31694_().m_123158_();
			this.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
			// Must come last, so that f_102809_ copies the head part's newly written rotations;
			// run earlier, it would take the stale pose.
			this.f_102809_.m_104315_(this.f_102808_);
		}
	}

	/**
	 * Makes this model adopt another humanoid model's pose by copying six scalar fields and the
	 * state of seven inherited parts. A null model fails with a NullPointerException on the first
	 * read.
	 */
	public void copyPropertiesFrom(HumanoidModel<T> model) {
		// The scalar fields are plain assignments, so later changes on either model are not
		// shared.
		f_102608_ = model.f_102608_;
		f_102609_ = model.f_102609_;
		f_102610_ = model.f_102610_;
		f_102815_ = model.f_102815_;
		f_102816_ = model.f_102816_;
		f_102817_ = model.f_102817_;
		// Each part copies from the part with the same field name on the other model, so both
		// models must use the same part fields.
		f_102808_.m_104315_(model.f_102808_);
		f_102809_.m_104315_(model.f_102809_);
		f_102810_.m_104315_(model.f_102810_);
		f_102811_.m_104315_(model.f_102811_);
		f_102812_.m_104315_(model.f_102812_);
		f_102813_.m_104315_(model.f_102813_);
		f_102814_.m_104315_(model.f_102814_);
	}

	/**
	 * Draws the six limb references captured in the constructor, in the order head, body, right
	 * arm, left arm, right leg, left leg, with the caller's light, overlay and colour.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green,
			float blue, float alpha) {
		// Skipped when the construction-time entity is null or not a client player; then both
		// blade flags keep whatever value they already hold.
		if(entity instanceof AbstractClientPlayer player) {
			// The chained assignment gives both blade parts the same value, true only while the
			// player is not cloaked. Together with isCapeHidden, cloaking therefore affects both
			// blades and cape.
			RightArm.m_171324_("Blades_r1").f_104207_ = LeftArm.m_171324_("Blades_r2").f_104207_ = !PlayerHelper.isCloaked(player);
		}

		// Children are drawn through their limb, so every mask, logo, cape and blade part is
		// covered by these six calls.
		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Draws a single arm after adopting another model's pose. HumanoidArm.RIGHT selects f_102811_
	 * and any other side selects f_102812_. Alpha is fixed at 1 and the overlay at
	 * OverlayTexture.f_118083_, not taken from the caller.
	 */
	@Override
	public void renderArm(EntityModelSet modelSet, HumanoidArm side, PoseStack poseStack, VertexConsumer buffer,
			int packedLightIn, HumanoidModel<T> model, float red, float green, float blue) {
		// Must come before drawing, or the arm would keep this model's last pose instead of the
		// other model's.
		copyPropertiesFrom(model);

		if (side == HumanoidArm.RIGHT) {
			this.f_102811_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1);
		} else {
			this.f_102812_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1);
		}
	}

	/**
	 * The argument is ignored; every entity gets the same texture.
	 */
	@Override
	public ResourceLocation getCapeTexture(LivingEntity livingEntity) {
		return CAPE;
	}

	@Override
	public Vector2f getCapeScaleModifier() {
		// A new Vector2f of (0.1, 0) is built on each call.
		return new Vector2f(0.1f, 0);
	}

	@Override
	public boolean isCapeHidden(LivingEntity entity) {
		// True while EntityHelper.isGliding reports gliding, or for a Player whom
		// PlayerHelper.isCloaked reports cloaked. A non-player entity hides the cape only while
		// gliding, and when gliding is true isCloaked is never called.
		return EntityHelper.isGliding(entity) || (entity instanceof Player player && PlayerHelper.isCloaked(player));
	}
}
