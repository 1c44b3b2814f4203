/*
 * Builds a humanoid armor model for the Vulture suit, with chest and abdomen plating, a fur
 * collar, jointed wings and talons on both arms, then poses and draws it. createMesh describes the
 * geometry; the entity constructor looks up the part tree for LAYER_LOCATION through the client
 * and hands it to the root-part constructor, which resizes the filtered descendants and keeps
 * handles to the six limb parts. The pose method runs the parent logic and, for armor stands,
 * overwrites rotations from the stand's angle values. Drawing sets both wing chains from the
 * player's flight or animation state before rendering, and single-arm drawing first copies another
 * model's pose.
 */
package com.ralnonia.legends.superheroes.client.models.suits.vulture;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.client.renders.ILegendsModelPart;
import com.ralnonia.legends.utils.EntityHelper;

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
 * The type parameter limits this to living entities, while the stored entity field may be any
 * Entity and is consulted only when it is a client player.
 */
public class VultureModel<T extends LivingEntity> extends LegendsHumanoidModel<T> {

	/**
	 * Key the entity constructor uses to find this model's part tree: namespace legendsmod, path
	 * vulture, layer main.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legendsmod", "vulture"), "main");

	/**
	 * Set only by the entity constructor. It stays null when the root-part constructor is called
	 * directly, and then both player checks below fail, so wing visibility is left as it was.
	 */
	private Entity entity;
	/**
	 * Handles fetched by name from the root. render draws exactly these six, so a new part only
	 * appears if it is nested beneath one of them.
	 */
	private final ModelPart Head;
	private final ModelPart Body;
	private final ModelPart RightArm;
	private final ModelPart LeftArm;
	private final ModelPart RightLeg;
	private final ModelPart LeftLeg;

	/**
	 * Delegates to the root-part constructor with the tree found for LAYER_LOCATION, then records
	 * the entity. Java requires the this(...) call first, so entity is still null while the parts
	 * are being resized.
	 */
	public VultureModel(Entity entity, float size) {

		this (Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
		this.entity = entity;

	}

	/**
	 * The render type factory is passed to the parent as a method reference; size feeds the
	 * CubeDeformation applied to the parts below.
	 */
	public VultureModel(ModelPart root, float size) {

		super(root, RenderType::m_110473_);
		// Each descendant for which m_171326_ is false is cast to ILegendsModelPart and given a
		// CubeDeformation of size. A part that does not implement that interface throws
		// ClassCastException here, so every part reaching the cast must implement it.
		root.m_171331_().filter(child
				-> !child.m_171326_()).forEach(part -> ((ILegendsModelPart)part).setSize(new CubeDeformation(size)));

		// These names must match those created in createMesh. The wing lookups in render and
		// renderArm likewise depend on WingRight and WingLeft staying direct children of the arms.
		this.Head = root.m_171324_("head");
		this.Body = root.m_171324_("body");
		this.RightArm = root.m_171324_("right_arm");
		this.LeftArm = root.m_171324_("left_arm");
		this.RightLeg = root.m_171324_("right_leg");
		this.LeftLeg = root.m_171324_("left_leg");
	}

	/**
	 * Starts from the standard humanoid mesh with the given deformation and a zero y offset, then
	 * redefines the six standard part names on the root with the suit's own cubes and nested
	 * groups.
	 */
	public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {

		MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// Two identical 8x8x8 boxes; the second is inflated by 0.5, so it encloses the first as an
		// outer layer 9 units across.
		PartDefinition Head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)).m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// Core 8x12x4 torso plus thin front plates. The 1-deep plates start at z -2.975 and end at
		// -1.975, so they overlap the torso face at -2 by 0.025. Side pairs are symmetric: the
		// plate at 2.025 spans 2.025 to 4.025, its partner at -4.025 spans -4.025 to -2.025.
		PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(0, 65).m_171480_().m_171488_(2.025F, 4.35F, -2.975F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(0, 65).m_171488_(-4.025F, 4.35F, -2.975F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(14, 52).m_171488_(-4.6F, 0.85F, -2.973F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(14, 52).m_171480_().m_171488_(3.6F, 0.85F, -2.973F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(0, 52).m_171480_().m_171488_(0.025F, 0.35F, -2.975F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(0, 52).m_171488_(-4.025F, 0.35F, -2.975F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// Rotated chest groups come in left/right pairs with x position and z rotation negated,
		// 1.3069 with 0.48 rad against -1.3069 with -0.48 rad (about 27.5 degrees). Edit both
		// sides together to keep the chest symmetric.
		PartDefinition Pec5_r1 = Body.m_171599_("Pec5_r1", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171480_().m_171488_(-0.95F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(2, 60).m_171480_().m_171488_(-1.175F, -0.575F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3069F, 4.4901F, -2.45F, 0.0F, 0.0F, 0.48F));
		PartDefinition Pec_5_r2 = Body.m_171599_("Pec_5_r2", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171488_(-1.05F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(2, 60).m_171488_(0.175F, -0.575F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3069F, 4.4901F, -2.45F, 0.0F, 0.0F, -0.48F));
		// Abdomen plates use y and z rotations of ±0.0873 and ±0.2182 rad, which are 5 and 12.5
		// degrees, with the signs flipped between the two sides.
		PartDefinition Ab2_r1 = Body.m_171599_("Ab2_r1", CubeListBuilder.m_171558_().m_171514_(9, 37).m_171480_().m_171488_(-2.4F, -2.325F, -0.55F, 5.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.55F, 6.25F, -2.125F, 0.0F, 0.0873F, 0.2182F));
		PartDefinition Ab1_r1 = Body.m_171599_("Ab1_r1", CubeListBuilder.m_171558_().m_171514_(9, 42).m_171488_(-1.65F, -1.325F, -0.55F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3F, 10.25F, -1.625F, 0.0F, -0.0873F, -0.2182F));
		PartDefinition Ab_2_r2 = Body.m_171599_("Ab_2_r2", CubeListBuilder.m_171558_().m_171514_(9, 42).m_171480_().m_171488_(-2.35F, -1.325F, -0.55F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3F, 10.25F, -1.625F, 0.0F, 0.0873F, 0.2182F));
		PartDefinition Ab_1_r2 = Body.m_171599_("Ab_1_r2", CubeListBuilder.m_171558_().m_171514_(9, 42).m_171488_(-2.225F, -1.325F, -0.55F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3F, 8.25F, -1.875F, 0.0F, -0.0873F, -0.2182F));
		PartDefinition Ab_2_r3 = Body.m_171599_("Ab_2_r3", CubeListBuilder.m_171558_().m_171514_(9, 42).m_171480_().m_171488_(-1.775F, -1.325F, -0.55F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3F, 8.25F, -1.875F, 0.0F, 0.0873F, 0.2182F));
		PartDefinition Ab_1_r3 = Body.m_171599_("Ab_1_r3", CubeListBuilder.m_171558_().m_171514_(9, 37).m_171488_(-2.6F, -2.325F, -0.55F, 5.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.55F, 6.25F, -2.125F, 0.0F, -0.0873F, -0.2182F));
		// Collar group offset to (-2.45, 2.6, -2.475) without rotation. Its 10-wide top cube at
		// local x -2.5 therefore spans body x -4.95 to 5.05, and the front and back strips at
		// local z -1.5 and 4.7 land at -3.975 and 2.225, just outside the torso's -2 to 2 depth.
		PartDefinition Fur = Body.m_171599_("Fur", CubeListBuilder.m_171558_().m_171514_(7, 91).m_171488_(-2.5F, -3.25F, -1.0F, 10.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)).m_171514_(13, 101).m_171488_(-0.5F, -2.25F, -1.5F, 6.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(14, 105).m_171488_(1.0F, -0.75F, -1.0F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(14, 105).m_171488_(1.0F, -0.75F, 4.2F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(13, 101).m_171488_(-0.5F, -2.25F, 4.7F, 6.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.45F, 2.6F, -2.475F));
		// Standard 4x12x4 arm box spanning x -3 to 1 and y -2 to 10, plus a shoulder pad and a
		// front plate.
		PartDefinition RightArm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(58, 30).m_171488_(-3.4F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(48, 32).m_171488_(-2.5F, -1.0F, -2.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// WingRight holds no cubes and acts only as the root of the wing chain, so toggling its
		// visibility in render and renderArm covers everything nested under it. Its pose mirrors
		// WingLeft: same y, z and x rotation, negated x offset and negated y and z rotations
		// (-1.5255 rad is about -87.4 degrees).
		PartDefinition WingRight = RightArm.m_171599_("WingRight", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.8793F, -2.5145F, 3.2268F, 0.202F, -0.1696F, -1.5255F));
		PartDefinition Left_r1 = WingRight.m_171599_("Left_r1", CubeListBuilder.m_171558_().m_171514_(32, 71).m_171480_().m_171488_(-1.8F, 0.025F, -0.025F, 5.0F, 8.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(39, 51).m_171480_().m_171488_(-2.125F, -0.975F, -0.525F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.2223F, -1.5831F, 0.1491F, 0.1412F, 0.1241F, 0.6128F));
		// RightWingMid and then RightWingEdge nest under WingRight, so each segment's offset and
		// rotation compose with those of its parents; moving the mid joint carries the edge with
		// it.
		PartDefinition RightWingMid = WingRight.m_171599_("RightWingMid", CubeListBuilder.m_171558_(), PartPose.m_171419_(-3.5236F, -2.9923F, 0.2278F));
		PartDefinition Left_r2 = RightWingMid.m_171599_("Left_r2", CubeListBuilder.m_171558_().m_171514_(39, 82).m_171480_().m_171488_(-3.0F, -2.225F, 0.0F, 6.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.7612F, 2.6716F, 1.0215F, 0.0648F, 0.2027F, -0.1102F));
		PartDefinition Left_r3 = RightWingMid.m_171599_("Left_r3", CubeListBuilder.m_171558_().m_171514_(39, 82).m_171480_().m_171488_(-3.0F, -2.225F, -0.025F, 6.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.7612F, 2.6716F, 0.3715F, -0.1112F, 0.1867F, -0.1359F));
		PartDefinition Left_r4 = RightWingMid.m_171599_("Left_r4", CubeListBuilder.m_171558_().m_171514_(39, 88).m_171480_().m_171488_(-7.275F, -1.9F, 0.0F, 6.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.7612F, 2.6716F, 0.3715F, -0.0251F, 0.1968F, 0.0861F));
		PartDefinition Left_r5 = RightWingMid.m_171599_("Left_r5", CubeListBuilder.m_171558_().m_171514_(39, 88).m_171480_().m_171488_(-3.25F, -2.325F, -0.2F, 6.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-6.9927F, 2.7991F, 1.8665F, 0.0467F, 0.2076F, -0.1992F));
		// Cubes with zero depth, like this 11x11x0 sheet, are flat panels. The 10x1x1 cube beside
		// it spans y -1.55 to -0.55, sitting directly on the sheet's top edge at -0.55.
		PartDefinition Left_r6 = RightWingMid.m_171599_("Left_r6", CubeListBuilder.m_171558_().m_171514_(43, 69).m_171480_().m_171488_(-7.575F, -0.55F, -0.05F, 11.0F, 11.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(51, 54).m_171480_().m_171488_(-5.575F, -1.55F, -0.55F, 10.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-4.175F, 1.275F, 0.925F, 0.0361F, 0.1842F, -0.0471F));
		// Hinges the outer segment by 0.7431 rad, about 42.6 degrees around z, relative to the mid
		// segment.
		PartDefinition RightWingEdge = RightWingMid.m_171599_("RightWingEdge", CubeListBuilder.m_171558_(), PartPose.m_171423_(-9.6269F, 0.4726F, 1.8308F, -0.0154F, -0.1739F, 0.7431F));
		PartDefinition Left_r7 = RightWingEdge.m_171599_("Left_r7", CubeListBuilder.m_171558_().m_171514_(83, 81).m_171480_().m_171488_(-3.25F, -3.15F, -0.275F, 7.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-3.7374F, 6.6425F, 1.0309F, -0.1331F, 0.1896F, -0.4917F));
		PartDefinition Left_r8 = RightWingEdge.m_171599_("Left_r8", CubeListBuilder.m_171558_().m_171514_(68, 81).m_171480_().m_171488_(-3.0F, -2.5F, 0.325F, 6.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-3.2588F, 4.9825F, 1.0786F, 0.1287F, 0.1896F, -0.4917F));
		// The 16x12 sheet is the largest panel of the wing; the 10x1x1 cube starts at the same
		// local y 1.25 as the sheet's top edge.
		PartDefinition Left_r9 = RightWingEdge.m_171599_("Left_r9", CubeListBuilder.m_171558_().m_171514_(67, 68).m_171480_().m_171488_(-11.45F, 1.25F, -0.05F, 16.0F, 12.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(64, 58).m_171480_().m_171488_(-5.55F, 1.25F, -0.575F, 10.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-4.45F, 0.85F, 0.95F, -0.0619F, 0.1773F, -0.5796F));
		// Group sits at (5, 22, 3.75) in arm space and most cubes at local (-8, -12), so they land
		// at x -3 and y 10, the outer bottom corner of the arm box. The cube at local x -5.1 ends
		// up at -0.1.
		PartDefinition Talons = RightArm.m_171599_("Talons", CubeListBuilder.m_171558_().m_171514_(0, 43).m_171488_(-8.0F, -12.0F, -1.9F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(0, 43).m_171480_().m_171488_(-5.1F, -12.0F, -4.75F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(0, 43).m_171488_(-8.0F, -12.0F, -5.65F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(0, 43).m_171488_(-8.0F, -12.0F, -4.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(0, 43).m_171488_(-8.0F, -12.0F, -3.15F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(5.0F, 22.0F, 3.75F));
		// Mirror of right_arm across x: each left start equals the negated right start minus the
		// width. The pad at -3.4 with width 1 gives -(-3.4 + 1) = 2.4, and the arm box -3 with
		// width 4 gives -1.
		PartDefinition LeftArm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(58, 30).m_171480_().m_171488_(2.4F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, -2.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// Same pose as WingRight with x offset and y and z rotations negated; keep the two in step
		// when adjusting either wing.
		PartDefinition WingLeft = LeftArm.m_171599_("WingLeft", CubeListBuilder.m_171558_(), PartPose.m_171423_(-0.8793F, -2.5145F, 3.2268F, 0.202F, 0.1696F, 1.5255F));
		PartDefinition Right_r1 = WingLeft.m_171599_("Right_r1", CubeListBuilder.m_171558_().m_171514_(32, 71).m_171488_(-3.2F, 0.025F, -0.025F, 5.0F, 8.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(39, 51).m_171488_(-1.875F, -0.975F, -0.525F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.2223F, -1.5831F, 0.1491F, 0.1412F, -0.1241F, -0.6128F));
		PartDefinition LeftWingMid = WingLeft.m_171599_("LeftWingMid", CubeListBuilder.m_171558_(), PartPose.m_171419_(3.5236F, -2.9923F, 0.2278F));
		PartDefinition Right_r2 = LeftWingMid.m_171599_("Right_r2", CubeListBuilder.m_171558_().m_171514_(39, 82).m_171488_(-3.0F, -2.225F, 0.0F, 6.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.7612F, 2.6716F, 1.0215F, 0.0648F, -0.2027F, 0.1102F));
		PartDefinition Right_r3 = LeftWingMid.m_171599_("Right_r3", CubeListBuilder.m_171558_().m_171514_(39, 82).m_171488_(-3.0F, -2.225F, -0.025F, 6.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.7612F, 2.6716F, 0.3715F, -0.1112F, -0.1867F, 0.1359F));
		PartDefinition Right_r4 = LeftWingMid.m_171599_("Right_r4", CubeListBuilder.m_171558_().m_171514_(39, 88).m_171488_(1.275F, -1.9F, 0.0F, 6.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.7612F, 2.6716F, 0.3715F, -0.0251F, -0.1968F, -0.0861F));
		PartDefinition Right_r5 = LeftWingMid.m_171599_("Right_r5", CubeListBuilder.m_171558_().m_171514_(39, 88).m_171488_(-2.75F, -2.325F, -0.2F, 6.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(6.9927F, 2.7991F, 1.8665F, 0.0467F, -0.2076F, 0.1992F));
		PartDefinition Right_r6 = LeftWingMid.m_171599_("Right_r6", CubeListBuilder.m_171558_().m_171514_(43, 69).m_171488_(-3.425F, -0.55F, -0.05F, 11.0F, 11.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(51, 54).m_171488_(-4.425F, -1.55F, -0.55F, 10.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.175F, 1.275F, 0.925F, 0.0361F, -0.1842F, 0.0471F));
		PartDefinition LeftWingEdge = LeftWingMid.m_171599_("LeftWingEdge", CubeListBuilder.m_171558_(), PartPose.m_171423_(9.6269F, 0.4726F, 1.8308F, -0.0154F, 0.1739F, -0.7431F));
		PartDefinition Right_r7 = LeftWingEdge.m_171599_("Right_r7", CubeListBuilder.m_171558_().m_171514_(83, 81).m_171488_(-3.75F, -3.15F, -0.275F, 7.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.7374F, 6.6425F, 1.0309F, -0.1331F, -0.1896F, 0.4917F));
		PartDefinition Right_r8 = LeftWingEdge.m_171599_("Right_r8", CubeListBuilder.m_171558_().m_171514_(68, 81).m_171488_(-3.0F, -2.5F, 0.325F, 6.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.2588F, 4.9825F, 1.0786F, 0.1287F, -0.1896F, 0.4917F));
		PartDefinition Right_r9 = LeftWingEdge.m_171599_("Right_r9", CubeListBuilder.m_171558_().m_171514_(67, 68).m_171488_(-4.55F, 1.25F, -0.05F, 16.0F, 12.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(64, 58).m_171488_(-4.45F, 1.25F, -0.575F, 10.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.45F, 0.85F, 0.95F, -0.0619F, -0.1773F, 0.5796F));
		// Left counterpart of Talons at (-5, 22, 3.75). Local x 7 maps to 2, covering 2 to 3 and
		// mirroring the right side's -3 to -2; the 4.1 cube covers -0.9 to 0.1, mirroring -0.1 to
		// 0.9.
		PartDefinition Tlons = LeftArm.m_171599_("Tlons", CubeListBuilder.m_171558_().m_171514_(0, 43).m_171480_().m_171488_(7.0F, -12.0F, -1.9F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(0, 43).m_171480_().m_171488_(7.0F, -12.0F, -3.15F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(0, 43).m_171480_().m_171488_(7.0F, -12.0F, -4.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(0, 43).m_171480_().m_171488_(7.0F, -12.0F, -5.65F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(0, 43).m_171488_(4.1F, -12.0F, -4.75F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-5.0F, 22.0F, 3.75F));
		// Plain 4x12x4 leg boxes with no suit detail.
		PartDefinition RightLeg = partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		PartDefinition LeftLeg = partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		return meshdefinition;
	}

	/**
	 * Parent posing runs first. The armor-stand branch then overwrites rotations, so a stand shows
	 * its own angles instead of the parent's result.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

		super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

		if (entity instanceof ArmorStand armorStand) {
			// 0.017453292 is pi/180, converting the stand's degree values to radians; 90 degrees
			// gives about 1.5708.
			this.f_102808_.f_104203_ = 0.017453292F * armorStand.m_31680_().m_123156_();
			this.f_102808_.f_104204_ = 0.017453292F * armorStand.m_31680_().m_123157_();
			this.f_102808_.f_104205_ = 0.017453292F * armorStand.m_31680_().m_123158_();
			// m_104227_ gets fixed coordinates here, and the two later calls use x 1.9 and -1.9 at
			// y 11, mirror images of each other.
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
			// Runs last, so f_102809_ is synced from f_102808_ after that part's rotations are
			// final; moving it earlier would sync it from the parent's values instead.
			this.f_102809_.m_104315_(this.f_102808_);
		}
	}

	/**
	 * Copies six scalar fields, then syncs the seven parts through m_104315_, so this suit matches
	 * the passed model. renderArm relies on it to pose the arm before drawing.
	 */
	public void copyPropertiesFrom(HumanoidModel<T> model) {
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

	/**
	 * For players, wing visibility is decided here on each call before any drawing; for other
	 * entities it keeps whatever was last set. The six handles are then drawn in a fixed order
	 * with the caller's light, overlay and color.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {

		// The chained assignment gives both wing roots the same value, so the two wings cannot
		// differ in visibility after this call.
		if (entity instanceof AbstractClientPlayer player) {

			// Wings are only shown while flying or playing an animation
			RightArm.m_171324_("WingRight").f_104207_ = LeftArm.m_171324_("WingLeft").f_104207_ = EntityHelper.isFlying(player) || AnimationHelper.isInAnimation(player);
		}

		this.Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Draws a single arm of this suit, posed from the given model and tinted with red, green and
	 * blue.
	 */
	@Override
	public void renderArm(EntityModelSet modelSet, HumanoidArm side, PoseStack poseStack, VertexConsumer buffer, int packedLightIn, HumanoidModel<T> model, float red, float green, float blue) {

		// Must run before drawing, so the arm takes the passed model's current pose.
		copyPropertiesFrom(model);

		if (entity instanceof AbstractClientPlayer player) {

			// This branch only ever hides the wings; showing them again happens in render.
			if (!EntityHelper.isFlying(player) && !AnimationHelper.isInAnimation(player)) {

				ModelPart part = RightArm.m_171324_("WingRight");
				LeftArm.m_171324_("WingLeft").f_104207_ = false;
				part.f_104207_ = false;
			}
		}

		// Draws f_102811_ for the right side and f_102812_ otherwise, with the constant overlay
		// value and alpha fixed at 1.
		if (side == HumanoidArm.RIGHT) this.f_102811_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1F);
		else this.f_102812_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1F);
	}
}
