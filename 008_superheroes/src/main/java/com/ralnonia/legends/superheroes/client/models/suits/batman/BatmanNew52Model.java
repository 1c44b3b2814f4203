/*
 * Builds and drives a humanoid suit model that adds many decorative cubes to the head, torso, arms
 * and legs of a base humanoid mesh. createMesh produces the mesh definition. The constructors take
 * a baked part tree, either passed in or fetched from the client's model set under LAYER_LOCATION,
 * apply a size deformation to its parts and cache six named top-level parts. m_6973_ poses parts
 * through the superclass and, for armor stands, from the stand's stored rotations; m_7695_ then
 * draws the six cached parts after switching two arm blade children on or off from the wearer's
 * cloak state. renderArm copies another humanoid model's pose before drawing one arm, and the cape
 * methods answer ICape with a fixed texture, a fixed scale and a gliding-or-cloaked hide rule.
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
 * Generic over the living entity type so one model can pose and render any LivingEntity; ICape
 * adds the cape texture, scale and visibility queries at the bottom.
 */
public class BatmanNew52Model<T extends LivingEntity> extends LegendsHumanoidModel<T> implements ICape
{
	/**
	 * Set only by the Entity constructor. When the ModelPart constructor is used directly it stays
	 * null, so the instanceof test in m_7695_ fails and the blade visibility is never touched.
	 */
	private Entity entity;
	/**
	 * Key of the baked part tree that the Entity constructor looks up: namespace
	 * legends_superheroes, path batman_new_52_model, layer name main. Whatever tree is registered
	 * under it is what the ModelPart constructor then searches for head, body and the rest.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes", "batman_new_52_model"), "main");
	/**
	 * An instance field, not a static one, so each model object holds its own location;
	 * getCapeTexture returns this same object for every entity.
	 */
	private final ResourceLocation CAPE = new ResourceLocation("legends_superheroes", "textures/suits/batman_new_52/cape.png");
	/**
	 * The six cached top-level parts, fetched by name in the constructor; m_7695_ draws exactly
	 * these six, and its blade lookups start from RightArm and LeftArm.
	 */
	private final ModelPart Head;
	private final ModelPart Body;
	private final ModelPart RightArm;
	private final ModelPart LeftArm;
	private final ModelPart RightLeg;
	private final ModelPart LeftLeg;
	
	/**
	 * Convenience constructor for a wearer: it fetches the baked tree for LAYER_LOCATION from the
	 * running client, builds the model through the ModelPart constructor, and only then records
	 * the entity.
	 */
	public BatmanNew52Model(Entity entity, float size)
	{
		// this(...) must be the first statement, so the client instance and its model set are
		// looked up inline; the tree received depends entirely on what was registered under
		// LAYER_LOCATION.
		this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
		// Assigned after delegation because Java allows no use of this before this(...) returns;
		// until this runs the field is null.
		this.entity = entity;
	}
	
	/**
	 * Main constructor: root must hold children named head, body, right_arm, left_arm, right_leg
	 * and left_leg, as createMesh adds them.
	 */
	public BatmanNew52Model(ModelPart root, float size)
	{
		// Passes the root and the method reference RenderType::m_110446_ through unchanged to the
		// LegendsHumanoidModel constructor.
		super(root, RenderType::m_110446_);
		// Walks the stream of parts from m_171331_, keeps those for which m_171326_() is false,
		// and gives each a CubeDeformation built from size, so one float such as 0.5 grows every
		// kept part alike. Each kept part is cast to ILegendsModelPart, so a part type that does
		// not implement that interface throws ClassCastException here.
		root.m_171331_().filter(modelPart -> !modelPart.m_171326_()).forEach(part -> ((ILegendsModelPart) part).setSize(new CubeDeformation(size)));
		// These strings must match the names createMesh passes to m_171599_; renaming a part in
		// one place and not the other breaks the lookup.
		this.Head = root.m_171324_("head");
		this.Body = root.m_171324_("body");
		this.RightArm = root.m_171324_("right_arm");
		this.LeftArm = root.m_171324_("left_arm");
		this.RightLeg = root.m_171324_("right_leg");
		this.LeftLeg = root.m_171324_("left_leg");
	}
	
	/**
	 * All custom cubes below use a deformation of 0, so the `size` passed here only reaches the
	 * base mesh from HumanoidModel.m_170681_. Per-model growth comes from the constructor.
	 */
	public static MeshDefinition createMesh(CubeDeformation size, boolean slim)
	{
		// Starts from the base humanoid mesh built with the caller's deformation and a second
		// argument of 0.0F; the calls below then add named parts and their children to its root.
		MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
		// Root part definition: every top-level part below is added here, and every decorative
		// child is added to one of those parts, so a child's pose is relative to its parent's
		// pivot.
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// Two cubes share the same 8x8x8 box at (-4, -8, -4): the first has deformation 0 and the
		// second, at texture offset (32, 0), is inflated by 0.5 on each side, so it spans 9 units
		// per axis. The two 2x1x1 cubes after them form a pair: the second sits between
		// m_171480_() and m_171555_(false) and, at x = 1, mirrors the first at x = -3 across the
		// centre line (-3..-1 against 1..3).
		PartDefinition Head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)).m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F))
		.m_171514_(36, 35).m_171488_(-3.0F, -4.0F, -4.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(36, 35).m_171480_().m_171488_(1.0F, -4.0F, -4.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		
		// Mask children come in left and right pairs: Mask15_r1 here, at x = 3.725 with z rotation
		// 0.2182, matches Mask12_r1 at x = -3.725 with -0.2182, and its cube is wrapped in
		// m_171480_() ... m_171555_(false) like the other mirrored twins.
		Head.m_171599_("Mask15_r1", CubeListBuilder.m_171558_().m_171514_(1, 92).m_171480_().m_171488_(-0.925F, -1.85F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.725F, -9.0648F, -0.375F, 0.0F, 0.0F, 0.2182F));
		// Mask14_r1 and Mask11_r1 both tilt by -0.288 about x with no z rotation; they mirror by
		// pivot x (3.825 against -3.825) and by cube corner, giving -0.625..0.375 against
		// -0.375..0.625.
		Head.m_171599_("Mask14_r1", CubeListBuilder.m_171558_().m_171514_(1, 92).m_171480_().m_171488_(-0.625F, -2.05F, -0.2F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.825F, -9.0325F, -1.2633F, -0.288F, 0.0F, 0.0F));
		// Holds two cubes, a 1x4x1 strip and a 1x8x8 side panel. The pivot has no rotation, so
		// both cubes sit at the offset (3.7369, -5.4398, -0.125) plus their own corners.
		Head.m_171599_("Mask13_r1", CubeListBuilder.m_171558_().m_171514_(1, 92).m_171480_().m_171488_(-0.5119F, -5.625F, -0.75F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(8, 84).m_171480_().m_171488_(-0.5F, -2.35F, -4.05F, 1.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.7369F, -5.4398F, -0.125F, 0.0F, 0.0F, 0.0F));
		Head.m_171599_("Mask12_r1", CubeListBuilder.m_171558_().m_171514_(1, 92).m_171488_(-0.075F, -1.85F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.725F, -9.0648F, -0.375F, 0.0F, 0.0F, -0.2182F));
		Head.m_171599_("Mask11_r1", CubeListBuilder.m_171558_().m_171514_(1, 92).m_171488_(-0.375F, -2.05F, -0.2F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.825F, -9.0325F, -1.2633F, -0.288F, 0.0F, 0.0F));
		Head.m_171599_("Mask10_r1", CubeListBuilder.m_171558_().m_171514_(1, 92).m_171488_(-0.4881F, -5.625F, -0.75F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(8, 84).m_171488_(-0.5F, -2.35F, -4.05F, 1.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.7369F, -5.4398F, -0.125F, 0.0F, 0.0F, 0.0F));
		// The one unpaired mask piece: an 8x5x1 plate whose pivot x of -2 plus corner x of -2 puts
		// it from x = -4 to 4, across the full face width.
		Head.m_171599_("Mask7_r1", CubeListBuilder.m_171558_().m_171514_(0, 71).m_171488_(-2.0F, -5.125F, -0.475F, 8.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -2.5F, -3.6F, 0.0F, 0.0F, 0.0F));
		// Mask8_r1 and Mask3_r1 are 1x3x1 strips at x = ±3.435, turned ±0.2182 about z.
		Head.m_171599_("Mask8_r1", CubeListBuilder.m_171558_().m_171514_(19, 58).m_171480_().m_171488_(-0.6F, -1.555F, -0.475F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.435F, -1.25F, -3.625F, 0.0F, 0.0F, 0.2182F));
		Head.m_171599_("Mask3_r1", CubeListBuilder.m_171558_().m_171514_(19, 58).m_171488_(-0.4F, -1.555F, -0.475F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.435F, -1.25F, -3.625F, 0.0F, 0.0F, -0.2182F));
		// Mask2_r1 and Mask1_r1 both tilt about x by -0.1745; they differ only in the sign of
		// pivot x and of the z rotation.
		Head.m_171599_("Mask2_r1", CubeListBuilder.m_171558_().m_171514_(23, 55).m_171480_().m_171488_(-2.055F, -0.825F, -0.55F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.0F, -2.5F, -3.6F, -0.1745F, 0.0F, -0.1745F));
		Head.m_171599_("Mask1_r1", CubeListBuilder.m_171558_().m_171514_(23, 55).m_171488_(-1.945F, -0.825F, -0.55F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -2.5F, -3.6F, -0.1745F, 0.0F, 0.1745F));
		// The first 8x12x4 box at (-4, 0, -2) is the torso. Most remaining cubes start at z
		// between -2.25 and -2.775, just in front of the torso face at z = -2, while those at y =
		// -0.95 and 9.025 wrap the sides and back. Mirrored twins again pair a cube with an
		// m_171480_() cube whose x range is negated, for example -4.025..-0.025 against
		// 0.025..4.025.
		PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(0, 52).m_171488_(-4.025F, 0.35F, -2.6F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(0, 52).m_171480_().m_171488_(0.025F, 0.35F, -2.6F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(0, 65).m_171488_(-4.025F, 4.35F, -2.6F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(0, 65).m_171480_().m_171488_(2.025F, 4.35F, -2.6F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(14, 52).m_171488_(-4.35F, 0.85F, -2.575F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(14, 52).m_171480_().m_171488_(3.35F, 0.85F, -2.575F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(0, 83).m_171488_(-0.5F, 1.95F, -2.775F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(17, 80).m_171488_(-1.5F, 2.925F, -2.75F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(0, 83).m_171480_().m_171488_(1.8577F, 1.2659F, -2.625F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(0, 83).m_171480_().m_171488_(2.3827F, 1.2659F, -2.625F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(0, 83).m_171488_(-3.3827F, 1.2659F, -2.625F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(0, 83).m_171488_(-2.8577F, 1.2659F, -2.625F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 87).m_171488_(-1.0F, 9.5F, -2.525F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(7, 84).m_171488_(-1.675F, 9.5F, -2.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(7, 84).m_171480_().m_171488_(0.675F, 9.5F, -2.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(0, 39).m_171488_(-4.075F, 9.025F, -2.25F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(1, 43).m_171488_(-3.225F, 8.95F, -2.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(1, 43).m_171480_().m_171488_(2.225F, 8.95F, -2.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(0, 33).m_171480_().m_171488_(1.575F, 9.525F, -2.225F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(0, 39).m_171480_().m_171488_(2.075F, 9.025F, -2.25F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(0, 33).m_171488_(-2.575F, 9.525F, -2.225F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(26, 59).m_171488_(3.25F, 9.025F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(26, 59).m_171480_().m_171488_(-4.25F, 9.025F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(6, 48).m_171488_(-4.0F, 9.025F, 1.25F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(49, 64).m_171488_(-4.5F, -0.95F, -2.475F, 9.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(44, 69).m_171488_(-4.5F, -0.95F, -1.475F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(70, 62).m_171488_(-4.5F, -0.95F, 1.525F, 9.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(44, 69).m_171480_().m_171488_(2.5F, -0.95F, -1.475F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// From here on, body children are posed with a pivot plus rotation; the angles are
		// radians, so 0.1309 tilts this back piece about 7.5 degrees about x.
		Body.m_171599_("CapeTop11_r1", CubeListBuilder.m_171558_().m_171514_(93, 59).m_171488_(-4.0F, -1.25F, -1.25F, 8.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.05F, 3.025F, -0.1309F, 0.0F, 0.0F));
		// CapeTop10_r1 and CapeTop6_r1 are a mirrored pair at x = ∓2.4772 with z rotation ∓0.3054.
		// Their cube corners also mirror about the pivot: -2.5..1.5 against -1.5..2.5.
		Body.m_171599_("CapeTop10_r1", CubeListBuilder.m_171558_().m_171514_(39, 60).m_171488_(-2.5F, -1.0F, -0.475F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.4772F, 0.6523F, -2.475F, 0.0F, 0.0F, -0.3054F));
		Body.m_171599_("CapeTop6_r1", CubeListBuilder.m_171558_().m_171514_(39, 60).m_171480_().m_171488_(-1.5F, -1.0F, -0.475F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.4772F, 0.6523F, -2.475F, 0.0F, 0.0F, 0.3054F));
		// CapeTop4_r1 and CapeTop3_r1 are 5x1x7 slabs above the torso top at y = 0. A pivot z of
		// -2.475 plus a corner z of -0.525 and a depth of 7 runs them from z = -3.0 to 4.0, past
		// both the front and the back of the torso.
		Body.m_171599_("CapeTop4_r1", CubeListBuilder.m_171558_().m_171514_(22, 67).m_171488_(-2.475F, -0.35F, -0.525F, 5.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.925F, -0.35F, -2.475F, 0.0F, 0.0F, -0.0873F));
		Body.m_171599_("CapeTop3_r1", CubeListBuilder.m_171558_().m_171514_(22, 67).m_171480_().m_171488_(-2.525F, -0.35F, -0.525F, 5.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.925F, -0.35F, -2.475F, 0.0F, 0.0F, 0.0873F));
		Body.m_171599_("CapeTop2_r1", CubeListBuilder.m_171558_().m_171514_(57, 56).m_171480_().m_171488_(-0.925F, -0.875F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.6646F, 0.307F, -2.475F, 0.0F, 0.0F, -0.6545F));
		Body.m_171599_("CapeTop2_r2", CubeListBuilder.m_171558_().m_171514_(57, 56).m_171488_(-0.075F, -0.875F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.6646F, 0.307F, -2.475F, 0.0F, 0.0F, 0.6545F));
		// A pivot z of -4.5 plus a corner z of 1.525 puts this bar at z = -2.975 to -1.975,
		// against the torso front, even though the pivot itself lies outside the body.
		Body.m_171599_("CapeTop2_r3", CubeListBuilder.m_171558_().m_171514_(54, 60).m_171488_(-3.45F, -0.775F, 1.525F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5F, 0.5F, -4.5F, 0.0F, 0.0F, -0.4363F));
		Body.m_171599_("CapeTop1_r1", CubeListBuilder.m_171558_().m_171514_(54, 60).m_171480_().m_171488_(-1.55F, -0.775F, 1.525F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.5F, 0.5F, -4.5F, 0.0F, 0.0F, 0.4363F));
		// Ab6_r1 and Ab5_r1 are 2x2x1 plates turned 0.48 rad, about 27.5 degrees, in opposite
		// directions about z, with small opposite y turns of ±0.0873.
		Body.m_171599_("Ab6_r1", CubeListBuilder.m_171558_().m_171514_(9, 42).m_171480_().m_171488_(-0.5F, 0.675F, -0.4F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.0F, 4.425F, -1.8F, 0.0F, 0.0873F, -0.48F));
		Body.m_171599_("Ab5_r1", CubeListBuilder.m_171558_().m_171514_(9, 42).m_171488_(-1.5F, 0.675F, -0.4F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 4.45F, -1.8F, 0.0F, -0.0873F, 0.48F));
		// Abdomen children pair up by negating pivot x and the y rotation: Ab4_r1 at (0.713,
		// 6.7357) turns +0.2182 about y, while Ab3_r1 at (-0.713, 6.7357) turns -0.2182.
		Body.m_171599_("Ab4_r1", CubeListBuilder.m_171558_().m_171514_(28, 46).m_171480_().m_171488_(-0.9F, -1.4F, -0.3556F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.713F, 6.7357F, -1.7844F, 0.0F, 0.2182F, 0.0F));
		Body.m_171599_("Ab3_r1", CubeListBuilder.m_171558_().m_171514_(28, 46).m_171488_(-1.1F, -1.4F, -0.3556F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.713F, 6.7357F, -1.7844F, 0.0F, -0.2182F, 0.0F));
		Body.m_171599_("Ab2_r1", CubeListBuilder.m_171558_().m_171514_(9, 37).m_171480_().m_171488_(-1.75F, -1.325F, -0.55F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3F, 6.0F, -1.825F, 0.0F, 0.0873F, 0.2182F));
		Body.m_171599_("Ab1_r1", CubeListBuilder.m_171558_().m_171514_(9, 37).m_171488_(-2.25F, -1.325F, -0.55F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3F, 6.0F, -1.825F, 0.0F, -0.0873F, -0.2182F));
		// Belt2_r1 to Belt2_r4 are four 1x1x1 cubes at x = ±2.075 and y = 9.525 or 10.525, one
		// unit apart. On each side the two cubes rotate ±0.6109 about z, and the other side
		// negates both pivot x and the rotation, so r3 at 9.525 has +0.6109 where r2 at 9.525 has
		// -0.6109.
		Body.m_171599_("Belt2_r1", CubeListBuilder.m_171558_().m_171514_(1, 36).m_171488_(-0.725F, -0.6F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.075F, 10.525F, -1.725F, 0.0F, 0.0F, 0.6109F));
		Body.m_171599_("Belt2_r2", CubeListBuilder.m_171558_().m_171514_(1, 36).m_171488_(-0.725F, -0.4F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.075F, 9.525F, -1.725F, 0.0F, 0.0F, -0.6109F));
		Body.m_171599_("Belt2_r3", CubeListBuilder.m_171558_().m_171514_(1, 36).m_171480_().m_171488_(-0.275F, -0.4F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.075F, 9.525F, -1.725F, 0.0F, 0.0F, 0.6109F));
		Body.m_171599_("Belt2_r4", CubeListBuilder.m_171558_().m_171514_(1, 36).m_171480_().m_171488_(-0.275F, -0.6F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.075F, 10.525F, -1.725F, 0.0F, 0.0F, -0.6109F));
		// Belt2_r5 and Belt2_r6 turn about y rather than z, by ±0.2618, with pivots at x = ±2.725.
		Body.m_171599_("Belt2_r5", CubeListBuilder.m_171558_().m_171514_(1, 43).m_171488_(-1.6F, -1.0F, -0.6F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.725F, 9.95F, -2.0F, 0.0F, 0.2618F, 0.0F));
		Body.m_171599_("Belt2_r6", CubeListBuilder.m_171558_().m_171514_(1, 43).m_171480_().m_171488_(0.6F, -1.0F, -0.6F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.725F, 9.95F, -2.0F, 0.0F, -0.2618F, 0.0F));
		// The Belt1 pieces show the full mirroring rule. Belt1_r1 at x = 1.1402 has rotation
		// (0.2163, -0.0058, 0.5192), and its twin Belt1_r5 at x = -1.1402 has (0.2163, 0.0058,
		// -0.5192), so reflecting across x keeps the x rotation and negates the y and z rotations.
		Body.m_171599_("Belt1_r1", CubeListBuilder.m_171558_().m_171514_(9, 79).m_171480_().m_171488_(-0.475F, -0.6F, -0.575F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.1402F, 9.6575F, -1.8888F, 0.2163F, -0.0058F, 0.5192F));
		Body.m_171599_("Belt1_r2", CubeListBuilder.m_171558_().m_171514_(9, 79).m_171488_(-0.525F, -0.4F, -0.575F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.1402F, 10.3425F, -1.8888F, -0.2163F, 0.0058F, 0.5192F));
		// Belt1_r3 and Belt1_r6 sit on the centre line at x = 0, at y = 10.475 and 9.525, with
		// opposite x tilts of -0.2618 and 0.2618.
		Body.m_171599_("Belt1_r3", CubeListBuilder.m_171558_().m_171514_(22, 85).m_171480_().m_171488_(-1.0F, -0.375F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 10.475F, -2.0F, -0.2618F, 0.0F, 0.0F));
		Body.m_171599_("Belt1_r4", CubeListBuilder.m_171558_().m_171514_(9, 79).m_171480_().m_171488_(-0.475F, -0.4F, -0.575F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.1402F, 10.3425F, -1.8888F, -0.2163F, -0.0058F, -0.5192F));
		Body.m_171599_("Belt1_r5", CubeListBuilder.m_171558_().m_171514_(9, 79).m_171488_(-0.525F, -0.6F, -0.575F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.1402F, 9.6575F, -1.8888F, 0.2163F, 0.0058F, -0.5192F));
		Body.m_171599_("Belt1_r6", CubeListBuilder.m_171558_().m_171514_(22, 85).m_171488_(-1.0F, -0.625F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 9.525F, -2.0F, 0.2618F, 0.0F, 0.0F));
		// Logo children sit at z from about -2.1 to -2.2, a fraction in front of the torso face,
		// and are not listed in pair order. For instance, Logo12_r1 at x = -2.8109 is matched
		// further down by Logo12_r4 at x = 2.8109, with the z rotation 0.4363 negated.
		Body.m_171599_("Logo12_r1", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171488_(-0.175F, -0.45F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.8109F, 2.822F, -2.15F, 0.0F, 0.0F, 0.4363F));
		Body.m_171599_("Logo12_r2", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171488_(-0.4F, -0.4F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.2102F, 3.3224F, -2.15F, 0.0F, 0.0F, -0.6109F));
		Body.m_171599_("Logo11_r1", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171488_(-0.825F, -0.75F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.8827F, 1.7409F, -2.125F, 0.0F, 0.0F, -0.7898F));
		Body.m_171599_("Logo11_r2", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171488_(0.1614F, -0.5F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.7614F, 3.8036F, -2.175F, 0.0F, 0.0F, 0.5672F));
		// Logo8_r1 and Logo7_r3 turn about all three axes, yet the twin rule still holds: the x
		// rotation 0.0352 is kept, while y 0.2052 and z 0.7637 are negated.
		Body.m_171599_("Logo8_r1", CubeListBuilder.m_171558_().m_171514_(1, 79).m_171488_(-0.975F, -1.58F, -0.55F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(1, 79).m_171488_(-0.475F, -0.58F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.1471F, 5.0982F, -1.816F, 0.0352F, -0.2052F, 0.7637F));
		Body.m_171599_("Logo7_r1", CubeListBuilder.m_171558_().m_171514_(0, 79).m_171488_(-0.95F, -0.475F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.3936F, 3.9902F, -2.1109F, 0.0F, 0.0F, -0.4163F));
		Body.m_171599_("Logo7_r2", CubeListBuilder.m_171558_().m_171514_(0, 79).m_171480_().m_171488_(-1.05F, -0.475F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.3936F, 3.9902F, -2.1109F, 0.0F, 0.0F, 0.4163F));
		Body.m_171599_("Logo7_r3", CubeListBuilder.m_171558_().m_171514_(0, 79).m_171480_().m_171488_(-0.025F, -0.58F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(0, 79).m_171480_().m_171488_(-0.525F, -0.58F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.1471F, 5.0982F, -1.816F, 0.0352F, 0.2052F, -0.7637F));
		Body.m_171599_("Logo5_r1", CubeListBuilder.m_171558_().m_171514_(17, 80).m_171488_(0.45F, -0.475F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0295F, 2.3585F, -2.225F, 0.0F, 0.0F, 0.4363F));
		Body.m_171599_("Logo5_r2", CubeListBuilder.m_171558_().m_171514_(17, 80).m_171480_().m_171488_(0.125F, -1.25F, -0.4F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.175F, 2.325F, -2.225F, 0.0F, 0.0F, 0.48F));
		Body.m_171599_("Logo5_r3", CubeListBuilder.m_171558_().m_171514_(17, 80).m_171480_().m_171488_(-2.45F, -0.475F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.0295F, 2.3585F, -2.225F, 0.0F, 0.0F, -0.4363F));
		Body.m_171599_("Logo12_r3", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171480_().m_171488_(-0.6F, -0.4F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.2102F, 3.3224F, -2.15F, 0.0F, 0.0F, 0.6109F));
		Body.m_171599_("Logo11_r3", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171488_(-0.975F, -0.35F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.2836F, 3.6102F, -2.125F, 0.0F, 0.0F, -0.2182F));
		Body.m_171599_("Logo11_r4", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171488_(-0.8F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.2036F, 4.1589F, -2.125F, 0.0F, 0.0F, 0.2182F));
		Body.m_171599_("Logo11_r5", CubeListBuilder.m_171558_().m_171514_(1, 83).m_171480_().m_171488_(-0.025F, -0.35F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.2836F, 3.6102F, -2.125F, 0.0F, 0.0F, 0.2182F));
		Body.m_171599_("Logo11_r6", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171480_().m_171488_(-0.2F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.2036F, 4.1589F, -2.125F, 0.0F, 0.0F, -0.2182F));
		Body.m_171599_("Logo11_r7", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171480_().m_171488_(-1.1614F, -0.5F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.7614F, 3.8036F, -2.175F, 0.0F, 0.0F, -0.5672F));
		Body.m_171599_("Logo12_r4", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171480_().m_171488_(-0.825F, -0.45F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.8109F, 2.822F, -2.15F, 0.0F, 0.0F, -0.4363F));
		Body.m_171599_("Logo11_r8", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171480_().m_171488_(-0.175F, -0.75F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.8827F, 1.7409F, -2.125F, 0.0F, 0.0F, 0.7898F));
		Body.m_171599_("Logo5_r4", CubeListBuilder.m_171558_().m_171514_(17, 80).m_171488_(-1.125F, -1.25F, -0.4F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.175F, 2.325F, -2.225F, 0.0F, 0.0F, -0.48F));
		// These two 1x1x1 cubes turn 0.6109 rad about y in opposite directions and share the same
		// -0.1309 x tilt.
		Body.m_171599_("Logo3_r1", CubeListBuilder.m_171558_().m_171514_(0, 88).m_171480_().m_171488_(-0.525F, -0.475F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.3443F, 1.9076F, -1.9762F, -0.1309F, 0.6109F, 0.0F));
		Body.m_171599_("Logo2_r1", CubeListBuilder.m_171558_().m_171514_(0, 88).m_171488_(-0.475F, -0.475F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.3443F, 1.9076F, -1.9762F, -0.1309F, -0.6109F, 0.0F));
		Body.m_171599_("Pec8_r1", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171480_().m_171488_(-0.95F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3069F, 4.4901F, -2.075F, 0.0F, 0.0F, 0.48F));
		Body.m_171599_("Pec5_r1", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171488_(-1.05F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3069F, 4.4901F, -2.075F, 0.0F, 0.0F, -0.48F));
		// Ab6_r2 and Ab6_r3 share pivot y 6.0 with the Ab1, Ab2 and Ab8 pieces, so the lower
		// abdomen pieces all hinge at the same height.
		Body.m_171599_("Ab6_r2", CubeListBuilder.m_171558_().m_171514_(23, 40).m_171488_(-1.5F, 0.675F, -0.4F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3F, 6.0F, -1.675F, 0.0F, -0.0873F, 0.48F));
		Body.m_171599_("Ab8_r1", CubeListBuilder.m_171558_().m_171514_(34, 40).m_171488_(-2.775F, -1.75F, -0.15F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3F, 6.0F, -1.8F, 0.0F, -0.0873F, -0.1745F));
		Body.m_171599_("Ab6_r3", CubeListBuilder.m_171558_().m_171514_(23, 40).m_171480_().m_171488_(-1.5F, 0.675F, -0.4F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3F, 6.0F, -1.675F, 0.0F, 0.0873F, -0.48F));
		Body.m_171599_("Ab8_r2", CubeListBuilder.m_171558_().m_171514_(34, 40).m_171480_().m_171488_(1.775F, -1.75F, -0.15F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3F, 6.0F, -1.8F, 0.0F, 0.0873F, 0.1745F));
		// The right arm's base is the 4x12x4 box from x = -3 to 1. The extra cubes reach out to x
		// = -3.775 on the outer side, and to z = ±2.5 for the 1x5x5 guard starting at (-3.425,
		// 4.475, -2.5).
		PartDefinition RightArm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(48, 32).m_171488_(-2.5F, -1.0F, -2.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(48, 32).m_171488_(-2.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(58, 30).m_171488_(-3.4F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(150, 25).m_171488_(-3.775F, 3.75F, -1.5F, 1.0F, 6.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(130, 25).m_171488_(-3.425F, 4.475F, -2.5F, 1.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// The six ArmGuard3 children form three stacked pairs one unit apart: one cube of each
		// pair pivots at y = 5.475, 6.475 or 7.475 and the other at 5.8405, 6.8405 or 7.8405,
		// turned -0.5851 and 0.5572 about z.
		RightArm.m_171599_("ArmGuard3_r1", CubeListBuilder.m_171558_().m_171514_(118, 29).m_171480_().m_171488_(-0.975F, -0.525F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.2682F, 5.8405F, -1.4119F, 0.4118F, -0.0454F, 0.5572F));
		RightArm.m_171599_("ArmGuard3_r2", CubeListBuilder.m_171558_().m_171514_(118, 29).m_171488_(-0.925F, 0.175F, -0.2F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.925F, 7.475F, -2.0F, 0.4115F, -0.0186F, -0.5851F));
		RightArm.m_171599_("ArmGuard3_r3", CubeListBuilder.m_171558_().m_171514_(118, 29).m_171480_().m_171488_(-0.975F, -0.525F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.2682F, 7.8405F, -1.4119F, 0.4118F, -0.0454F, 0.5572F));
		RightArm.m_171599_("ArmGuard3_r4", CubeListBuilder.m_171558_().m_171514_(118, 29).m_171488_(-0.925F, 0.175F, -0.2F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.925F, 6.475F, -2.0F, 0.4115F, -0.0186F, -0.5851F));
		RightArm.m_171599_("ArmGuard3_r5", CubeListBuilder.m_171558_().m_171514_(118, 29).m_171480_().m_171488_(-0.975F, -0.525F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.2682F, 6.8405F, -1.4119F, 0.4118F, -0.0454F, 0.5572F));
		RightArm.m_171599_("ArmGuard3_r6", CubeListBuilder.m_171558_().m_171514_(118, 29).m_171488_(-0.925F, 0.175F, -0.2F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.925F, 5.475F, -2.0F, 0.4115F, -0.0186F, -0.5851F));
		// LCapeTop children posed at (0, 0, 0) only rotate around the arm's own pivot, so they
		// move with the arm. Those with nonzero offsets, such as LCapeTop10_r1, also move their
		// hinge point.
		RightArm.m_171599_("LCapeTop12_r1", CubeListBuilder.m_171558_().m_171514_(89, 37).m_171488_(-2.275F, -2.1F, 2.075F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(91, 42).m_171488_(-1.525F, -2.1F, -2.925F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.041F, -0.0149F, -0.3488F));
		RightArm.m_171599_("LCapeTop11_r1", CubeListBuilder.m_171558_().m_171514_(71, 57).m_171488_(-0.075F, -2.075F, -2.85F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0395F, -0.0184F, -0.3927F));
		// The pivot (-1.5935, 1.7639, 2.4975) is the same point the CapeCounter group uses below.
		RightArm.m_171599_("LCapeTop10_r1", CubeListBuilder.m_171558_().m_171514_(56, 42).m_171488_(-0.4F, -5.45F, -0.525F, 2.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5935F, 1.7639F, 2.4975F, -0.0357F, 0.025F, 0.6537F));
		RightArm.m_171599_("LCapeTop9_r1", CubeListBuilder.m_171558_().m_171514_(56, 42).m_171488_(-3.575F, 0.725F, 2.15F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0433F, -0.0057F, -0.0875F));
		// LCapeTop8_r1 carries three cubes under one rotation. Its 5x1x6 cube at (-4.125, -0.65,
		// -2.9) spans z from -2.9 to 3.1, deeper than the arm's 4 units.
		RightArm.m_171599_("LCapeTop8_r1", CubeListBuilder.m_171558_().m_171514_(43, 53).m_171488_(-4.1F, 1.05F, 0.1F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(111, 38).m_171488_(-4.125F, 0.35F, -2.9F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)).m_171514_(79, 49).m_171488_(-4.125F, -0.65F, -2.9F, 5.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.041F, -0.0149F, -0.3055F));
		RightArm.m_171599_("LCapeTop6_r1", CubeListBuilder.m_171558_().m_171514_(70, 27).m_171488_(-0.775F, -0.05F, -2.85F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.9687F, 2.212F, -0.012F, -0.3001F, -0.0083F, -0.2588F));
		RightArm.m_171599_("LCapeTop5_r1", CubeListBuilder.m_171558_().m_171514_(65, 36).m_171488_(-4.075F, -1.025F, -2.875F, 3.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0436F, 0.0019F, 0.0868F));
		RightArm.m_171599_("LCapeTop1_r1", CubeListBuilder.m_171558_().m_171514_(104, 49).m_171488_(-1.2F, -0.25F, -3.0F, 3.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.9185F, -1.9065F, 0.1333F, 0.0004F, -0.0057F, -0.1308F));
		RightArm.m_171599_("LCapeTop1_r2", CubeListBuilder.m_171558_().m_171514_(122, 52).m_171488_(-1.1F, -0.525F, -2.95F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.7038F, -1.5511F, 0.1287F, -0.0362F, -0.0033F, -0.5977F));
		RightArm.m_171599_("LCapeTop2_r1", CubeListBuilder.m_171558_().m_171514_(60, 53).m_171488_(-4.225F, -0.475F, -2.95F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0378F, -0.0218F, -0.5236F));
		// m_7695_ looks up the name Blade1_r1 to hide this cube, so the two strings must stay in
		// step. A pivot x of -5.25 and a corner x of -2.1 with width 4 place it from x = -7.35 to
		// -3.35, beyond the arm's outer face at x = -3.
		RightArm.m_171599_("Blade1_r1", CubeListBuilder.m_171558_().m_171514_(44, 44).m_171488_(-2.1F, -3.5F, -0.5F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.25F, 7.0F, 0.5F, 0.0F, 0.0F, 0.1745F));
		
		// An empty group: its cube list has no cubes and only supplies a pivot, so that cc2_r1 and
		// cc1_r1 are placed relative to it. Only the right arm has this group.
		PartDefinition CapeCounter = RightArm.m_171599_("CapeCounter", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.5935F, 1.7639F, 2.4975F));
		// cc2_r1 is the longest cube in the model, 18 units along x, and is rotated 0.8311 rad
		// about x.
		CapeCounter.m_171599_("cc2_r1", CubeListBuilder.m_171558_().m_171514_(81, 119).m_171488_(-2.4F, -3.45F, -3.525F, 18.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, -4.4F, 0.0F, 0.8311F, 0.066F, -0.0841F));
		// Child offsets add to the group pivot, so cc1_r1's hinge lands at (-1.5935 + 0.5, 1.7639
		// + 1.5, 2.4975 - 0.25) = (-1.0935, 3.2639, 2.2475) in arm space, before any rotation.
		CapeCounter.m_171599_("cc1_r1", CubeListBuilder.m_171558_().m_171514_(93, 109).m_171488_(-0.4F, -5.45F, -0.525F, 12.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, 1.5F, -0.25F, -0.043F, -0.0076F, -0.1311F));
		
		// Each left-arm cube is the right arm's cube reflected across x and wrapped in m_171480_()
		// ... m_171555_(false); the base box runs from -1 to 3, against the right arm's -3 to 1.
		PartDefinition LeftArm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, -2.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(58, 30).m_171480_().m_171488_(2.4F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(150, 25).m_171480_().m_171488_(2.775F, 3.75F, -1.5F, 1.0F, 6.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(130, 25).m_171480_().m_171488_(2.425F, 4.475F, -2.5F, 1.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// m_7695_ also looks up the name Blade1_r2. Its pivot x of 5.25 and z rotation of -0.1745
		// mirror Blade1_r1.
		LeftArm.m_171599_("Blade1_r2", CubeListBuilder.m_171558_().m_171514_(44, 44).m_171480_().m_171488_(-1.9F, -3.5F, -0.5F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(5.25F, 7.0F, 0.5F, 0.0F, 0.0F, -0.1745F));
		LeftArm.m_171599_("LCapeTop11_r2", CubeListBuilder.m_171558_().m_171514_(71, 57).m_171480_().m_171488_(-0.925F, -2.075F, -2.85F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0395F, 0.0184F, 0.3927F));
		LeftArm.m_171599_("LCapeTop10_r2", CubeListBuilder.m_171558_().m_171514_(56, 42).m_171480_().m_171488_(-1.6F, -5.45F, -0.525F, 2.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.5935F, 1.7639F, 2.4975F, -0.0357F, -0.025F, -0.6537F));
		LeftArm.m_171599_("LCapeTop9_r2", CubeListBuilder.m_171558_().m_171514_(56, 42).m_171480_().m_171488_(1.575F, 0.725F, 2.15F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0433F, 0.0057F, 0.0875F));
		// LCapeTop8_r2 mirrors LCapeTop8_r1: the 1-wide cube's corner x of 3.1 against -4.1 gives
		// 3.1..4.1 against -4.1..-3.1.
		LeftArm.m_171599_("LCapeTop8_r2", CubeListBuilder.m_171558_().m_171514_(43, 53).m_171480_().m_171488_(3.1F, 1.05F, 0.1F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(111, 38).m_171480_().m_171488_(3.125F, 0.35F, -2.9F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(79, 49).m_171480_().m_171488_(-0.875F, -0.65F, -2.9F, 5.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.041F, 0.0149F, 0.3055F));
		LeftArm.m_171599_("LCapeTop6_r2", CubeListBuilder.m_171558_().m_171514_(70, 27).m_171480_().m_171488_(-0.225F, -0.05F, -2.85F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.9687F, 2.212F, -0.012F, -0.3001F, 0.0083F, 0.2588F));
		LeftArm.m_171599_("LCapeTop12_r2", CubeListBuilder.m_171558_().m_171514_(89, 37).m_171480_().m_171488_(-1.725F, -2.1F, 2.075F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(91, 42).m_171480_().m_171488_(-0.475F, -2.1F, -2.925F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.041F, 0.0149F, 0.3488F));
		LeftArm.m_171599_("LCapeTop5_r2", CubeListBuilder.m_171558_().m_171514_(65, 36).m_171480_().m_171488_(1.075F, -1.025F, -2.875F, 3.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0436F, -0.0019F, -0.0868F));
		LeftArm.m_171599_("LCapeTop2_r2", CubeListBuilder.m_171558_().m_171514_(60, 53).m_171480_().m_171488_(-0.775F, -0.475F, -2.95F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0378F, 0.0218F, 0.5236F));
		// LCapeTop1_r3 and LCapeTop1_r4 mirror the right arm's LCapeTop1_r2 and LCapeTop1_r1, with
		// pivot x, y rotation and z rotation negated.
		LeftArm.m_171599_("LCapeTop1_r3", CubeListBuilder.m_171558_().m_171514_(122, 52).m_171480_().m_171488_(0.1F, -0.525F, -2.95F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.7038F, -1.5511F, 0.1287F, -0.0362F, 0.0033F, 0.5977F));
		LeftArm.m_171599_("LCapeTop1_r4", CubeListBuilder.m_171558_().m_171514_(104, 49).m_171480_().m_171488_(-1.8F, -0.25F, -3.0F, 3.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.9185F, -1.9065F, 0.1333F, 0.0004F, 0.0057F, 0.1308F));
		// These are the same three stacked guard pairs as on the right arm, at pivot x 1.925 and
		// 0.2682 instead of -1.925 and -0.2682, with y and z rotations negated.
		LeftArm.m_171599_("ArmGuard3_r7", CubeListBuilder.m_171558_().m_171514_(118, 29).m_171480_().m_171488_(-1.075F, 0.175F, -0.2F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.925F, 5.475F, -2.0F, 0.4115F, 0.0186F, 0.5851F));
		LeftArm.m_171599_("ArmGuard3_r8", CubeListBuilder.m_171558_().m_171514_(118, 29).m_171488_(-1.025F, -0.525F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.2682F, 5.8405F, -1.4119F, 0.4118F, 0.0454F, -0.5572F));
		LeftArm.m_171599_("ArmGuard3_r9", CubeListBuilder.m_171558_().m_171514_(118, 29).m_171488_(-1.025F, -0.525F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.2682F, 6.8405F, -1.4119F, 0.4118F, 0.0454F, -0.5572F));
		LeftArm.m_171599_("ArmGuard3_r10", CubeListBuilder.m_171558_().m_171514_(118, 29).m_171480_().m_171488_(-1.075F, 0.175F, -0.2F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.925F, 6.475F, -2.0F, 0.4115F, 0.0186F, 0.5851F));
		LeftArm.m_171599_("ArmGuard3_r11", CubeListBuilder.m_171558_().m_171514_(118, 29).m_171480_().m_171488_(-1.075F, 0.175F, -0.2F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.925F, 7.475F, -2.0F, 0.4115F, 0.0186F, 0.5851F));
		LeftArm.m_171599_("ArmGuard3_r12", CubeListBuilder.m_171558_().m_171514_(118, 29).m_171488_(-1.025F, -0.525F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.2682F, 7.8405F, -1.4119F, 0.4118F, 0.0454F, -0.5572F));
		
		// Legs use a 4x12x4 base box from (-2, 0, -2). The 4x5x1 front plate and the two 1x5x2
		// side plates start at y = 6.975 and cover the lower five units of the leg, to y = 11.975.
		PartDefinition RightLeg = partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(140, 50).m_171488_(-2.0F, 6.975F, -2.25F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(133, 41).m_171488_(-2.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(133, 41).m_171480_().m_171488_(1.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// Boot6_r1 is a 2x2x1 square turned 0.7854 rad, 45 degrees, about z; on the left leg
		// Boot6_r2 turns the other way.
		RightLeg.m_171599_("Boot6_r1", CubeListBuilder.m_171558_().m_171514_(142, 43).m_171488_(-1.0F, -1.0F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.025F, 6.975F, -1.7F, 0.0F, 0.0F, 0.7854F));
		// Boot2_r1 at x = 0.757 turns +0.2618 about y and -0.7418 about z, and Boot1_r1 at -0.757
		// negates both.
		RightLeg.m_171599_("Boot2_r1", CubeListBuilder.m_171558_().m_171514_(142, 61).m_171488_(-0.725F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.757F, 5.8314F, -1.517F, 0.0F, 0.2618F, -0.7418F));
		RightLeg.m_171599_("Boot1_r1", CubeListBuilder.m_171558_().m_171514_(142, 61).m_171488_(-0.275F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.757F, 5.8314F, -1.517F, 0.0F, -0.2618F, 0.7418F));
		// The left leg lists the same side plates in swapped order. They occupy -2.25..-1.25 and
		// 1.25..2.25, so each leg is symmetric about its own centre, and every left-leg cube is
		// wrapped as mirrored.
		PartDefinition LeftLeg = partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(140, 50).m_171480_().m_171488_(-2.0F, 6.975F, -2.25F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(133, 41).m_171480_().m_171488_(1.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(133, 41).m_171480_().m_171488_(-2.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// Left-leg boot pieces repeat the right leg's with the mirrored flag. Boot2_r2 here has
		// exactly the pose of Boot1_r1 there, not of Boot2_r1.
		LeftLeg.m_171599_("Boot6_r2", CubeListBuilder.m_171558_().m_171514_(142, 43).m_171480_().m_171488_(-1.0F, -1.0F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.025F, 6.975F, -1.7F, 0.0F, 0.0F, -0.7854F));
		LeftLeg.m_171599_("Boot2_r2", CubeListBuilder.m_171558_().m_171514_(142, 61).m_171480_().m_171488_(-0.275F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.757F, 5.8314F, -1.517F, 0.0F, -0.2618F, 0.7418F));
		LeftLeg.m_171599_("Boot1_r2", CubeListBuilder.m_171558_().m_171514_(142, 61).m_171480_().m_171488_(-0.725F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.757F, 5.8314F, -1.517F, 0.0F, 0.2618F, -0.7418F));
		// The returned definition still has to be baked by the caller; nothing in this method
		// registers it under LAYER_LOCATION.
		return meshdefinition;
	}
	
	/**
	 * Poses the model each frame: the superclass posing runs first, then armor stands overwrite
	 * six parts with their stored rotations.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		// Runs first, so the armor-stand values below take precedence over whatever the superclass
		// sets on those parts.
		super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		
		// The pattern match binds armorStand only for stands; every other entity keeps the
		// superclass pose unchanged.
		if(entity instanceof ArmorStand armorStand)
		{
			// Each stand value is multiplied by 0.017453292, which is pi/180 and turns degrees
			// into radians: a value of 90 gives about 1.5708. The three components go to
			// f_104203_, f_104204_ and f_104205_ in that order.
			this.f_102808_.f_104203_ = 0.017453292F * armorStand.m_31680_().m_123156_();
			this.f_102808_.f_104204_ = 0.017453292F * armorStand.m_31680_().m_123157_();
			this.f_102808_.f_104205_ = 0.017453292F * armorStand.m_31680_().m_123158_();
			// After its rotations, this part gets (0, 1, 0) through m_104227_. Only this part and
			// the two legs get such a call; the arms and f_102810_ keep their superclass values
			// for it.
			this.f_102808_.m_104227_(0.0F, 1.0F, 0.0F);
			
			// f_102810_ takes only rotations, from m_31685_.
			this.f_102810_.f_104203_ = 0.017453292F * armorStand.m_31685_().m_123156_();
			this.f_102810_.f_104204_ = 0.017453292F * armorStand.m_31685_().m_123157_();
			this.f_102810_.f_104205_ = 0.017453292F * armorStand.m_31685_().m_123158_();
			
			// f_102812_ takes m_31688_ and f_102811_ takes m_31689_. renderArm draws f_102811_ for
			// the right side and f_102812_ for the left, so this pairing decides which stand value
			// moves which drawn arm.
			this.f_102812_.f_104203_ = 0.017453292F * armorStand.m_31688_().m_123156_();
			this.f_102812_.f_104204_ = 0.017453292F * armorStand.m_31688_().m_123157_();
			this.f_102812_.f_104205_ = 0.017453292F * armorStand.m_31688_().m_123158_();
			
			this.f_102811_.f_104203_ = 0.017453292F * armorStand.m_31689_().m_123156_();
			this.f_102811_.f_104204_ = 0.017453292F * armorStand.m_31689_().m_123157_();
			this.f_102811_.f_104205_ = 0.017453292F * armorStand.m_31689_().m_123158_();
			
			this.f_102814_.f_104203_ = 0.017453292F * armorStand.m_31691_().m_123156_();
			this.f_102814_.f_104204_ = 0.017453292F * armorStand.m_31691_().m_123157_();
			this.f_102814_.f_104205_ = 0.017453292F * armorStand.m_31691_().m_123158_();
			// The legs get x = 1.9 for f_102814_ and -1.9 for f_102813_, both with y = 11, placing
			// them symmetrically either side of the centre line.
			this.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
			
			this.f_102813_.f_104203_ = 0.017453292F * armorStand.m_31694_().m_123156_();
			this.f_102813_.f_104204_ = 0.017453292F * armorStand.m_31694_().m_123157_();
			this.f_102813_.f_104205_ = 0.017453292F * armorStand.m_31694_().m_123158_();
			this.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
			
			// f_102809_ receives f_102808_'s values through m_104315_ after f_102808_ was set from
			// the stand, so it follows the stand and not the superclass pose; placing this call
			// earlier would lose that.
			this.f_102809_.m_104315_(this.f_102808_);
		}
	}
	
	/**
	 * Copies six scalar fields and the pose of seven parts from another humanoid model, so this
	 * model can be drawn in the same stance; renderArm relies on it before drawing an arm.
	 */
	public void copyPropertiesFrom(HumanoidModel<T> model)
	{
		// The six scalar fields go across by plain assignment; the parts follow one by one through
		// m_104315_.
		this.f_102608_ = model.f_102608_;
		this.f_102609_ = model.f_102609_;
		this.f_102610_ = model.f_102610_;
		this.f_102815_ = model.f_102815_;
		this.f_102816_ = model.f_102816_;
		this.f_102817_ = model.f_102817_;
		
		// Each part copies from the field of the same name on the source model, which exists
		// because both models are HumanoidModel.
		this.f_102808_.m_104315_(model.f_102808_);
		this.f_102809_.m_104315_(model.f_102809_);
		this.f_102810_.m_104315_(model.f_102810_);
		this.f_102811_.m_104315_(model.f_102811_);
		this.f_102812_.m_104315_(model.f_102812_);
		this.f_102813_.m_104315_(model.f_102813_);
		this.f_102814_.m_104315_(model.f_102814_);
	}
	
	/**
	 * Draws only the six cached parts. Other children of the root are drawn here only if they hang
	 * under one of those six.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha)
	{
		// Arm blades are hidden while the player is cloaked
		if(entity instanceof AbstractClientPlayer player)
		{
			// The chained assignment gives both blade parts the same f_104207_ value in one step.
			// It runs before RightArm and LeftArm are drawn below, so the current cloak state
			// applies this frame, and the value stays on the parts until the next call.
			this.RightArm.m_171324_("Blade1_r1").f_104207_ = this.LeftArm.m_171324_("Blade1_r2").f_104207_ = !PlayerHelper.isCloaked(player);
		}
		
		// Drawn in the order head, body, arms, legs. Each call receives the same pose stack,
		// light, overlay and colour, so a tint applies to every part equally.
		this.Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
	
	/**
	 * First-person arm: takes the stance from the given model, then draws a single arm with a
	 * fixed overlay and full alpha.
	 */
	@Override
	public void renderArm(EntityModelSet modelSet, HumanoidArm side, PoseStack poseStack, VertexConsumer buffer, int packedLightIn, HumanoidModel<T> model, float red, float green, float blue)
	{
		// Must come before the draw, so the arm uses the passed model's pose rather than whatever
		// m_6973_ last set.
		copyPropertiesFrom(model);
		
		// Any side other than RIGHT takes the else branch; a null side also lands there, since the
		// test is a reference comparison.
		if(side == HumanoidArm.RIGHT)
		{
			// Draws f_102811_, not the cached RightArm field. Alpha is fixed at 1.F and the
			// overlay at OverlayTexture.f_118083_, whatever the caller used when drawing the body.
			f_102811_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.F);
		}
		else
		{
			f_102812_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.F);
		}
	}
	
	public ResourceLocation getCapeTexture(LivingEntity livingEntity)
	{
		// livingEntity is ignored, so every entity gets the same location.
		return this.CAPE;
	}
	
	public Vector2f getCapeScaleModifier()
	{
		// A fresh Vector2f on each call, with x 0.1 and y 0, so a caller that changes it does not
		// affect later calls.
		return new Vector2f(0.1F, 0.0F);
	}
	
	public boolean isCapeHidden(LivingEntity entity)
	{
		// && binds tighter than ||, so this reads gliding OR (player AND cloaked). A gliding
		// entity hides the cape whatever its type, and a non-player that is not gliding always
		// gets false. The binding player exists only on the right of &&.
		return EntityHelper.isGliding(entity) || entity instanceof Player player && PlayerHelper.isCloaked(player);
	}
}
