/*
 * Builds and drives a humanoid model made of many small boxes. The static createMesh lays out a
 * tree of six named top-level groups with nested children. A constructor takes a ModelPart tree
 * built from such a mesh, resets the size of most of its parts and keeps the six groups as fields,
 * which m_7695_ draws in turn. m_6973_ lets the parent class set the pose first and then, for an
 * ArmorStand only, overwrites six inherited parts with the stand's angles, converted from degrees
 * to radians. renderArm copies state from another HumanoidModel through copyPropertiesFrom before
 * drawing one inherited part chosen by side, so that call has to come first.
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

public class IronManStealthMark3Model<T extends LivingEntity> extends LegendsHumanoidModel<T> {
	/**
	 * Key for the lookup in the first constructor: namespace "legendsmod", path
	 * "iron_man_stealth_mark3", layer "main". The mesh stored under this key must hold the six
	 * part names that the second constructor fetches, or those fetches have nothing to return.
	 */
	public static final ModelLayerLocation LAYER_LOCATION =
			new ModelLayerLocation(new ResourceLocation("legendsmod", "iron_man_stealth_mark3"), "main");
	/**
	 * These six fields hold the top-level groups taken from the root by name. Only m_7695_ reads
	 * them, and it draws them in the order they are declared here.
	 */
	private final ModelPart Head;
	private final ModelPart Body;
	private final ModelPart RightArm;
	private final ModelPart LeftArm;
	private final ModelPart RightLeg;
	private final ModelPart LeftLeg;

	/**
	 * Gets the root ModelPart through a chain of calls that starts at the static Minecraft
	 * accessor and ends in a lookup keyed on LAYER_LOCATION, then hands it, together with size, to
	 * the other constructor. It therefore needs the client's Minecraft instance to exist when it
	 * is called.
	 */
	public IronManStealthMark3Model(Entity entity, float size) {
		this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
	}

	/**
	 * The parent constructor runs first and receives the root along with RenderType::m_110446_ as
	 * a function reference. After that, the parts of the same root are resized and the six groups
	 * are read off it.
	 */
	public IronManStealthMark3Model(ModelPart root, float vertexDefocusIn) {
		super(root, RenderType::m_110446_);
		// Streams the parts that root.m_171331_() returns and skips every part for which
		// m_171326_() is true. Each part that remains gets its own new CubeDeformation built from
		// vertexDefocusIn; for example, 0.5F gives each of them new CubeDeformation(0.5F). Every
		// part that passes the filter is cast to ILegendsModelPart, so a part that does not
		// implement it throws ClassCastException here.
		root.m_171331_().filter(model -> !model.m_171326_()).forEach(model -> ((ILegendsModelPart) model).setSize(new CubeDeformation(vertexDefocusIn)));
		// These names must match the six that createMesh adds to its root ("head", "body",
		// "right_arm", "left_arm", "right_leg", "left_leg"). Renaming a group in one place without
		// the other breaks the lookup.
		this.Head = root.m_171324_("head");
		this.Body = root.m_171324_("body");
		this.RightArm = root.m_171324_("right_arm");
		this.LeftArm = root.m_171324_("left_arm");
		this.RightLeg = root.m_171324_("right_leg");
		this.LeftLeg = root.m_171324_("left_leg");
	}

	/**
	 * Starts from the mesh that HumanoidModel.m_170681_ returns for vertexDefocusIn and 0.0F, then
	 * adds six named groups to its root. Each group gets chained boxes and nested child
	 * definitions. Every box added here uses new CubeDeformation(0.0F), so vertexDefocusIn only
	 * reaches the base call. Mirrored pieces follow one pattern throughout: box first values a and
	 * -(a + w) for width w, and pose values whose first, fifth and sixth entries change sign.
	 */
	public static MeshDefinition createMesh(CubeDeformation vertexDefocusIn, boolean smallHandsAndSlim) {
		MeshDefinition mesh = HumanoidModel.m_170681_(vertexDefocusIn, 0.0F);
		// The six calls on partDefinition create the top-level groups. Calls made on the
		// PartDefinition a call returns create children of that group.
		PartDefinition partDefinition = mesh.m_171576_();
		// The first box (-4, -8, -4 with 8, 8, 8) is the largest one in the group. The two boxes
		// after it share m_171514_(83, 23) and sizes 1, 3, 3, and their first values 3.85 and
		// -4.85 mirror each other about zero because -4.85 + 1 = -3.85. Only the box preceded by
		// m_171480_() carries that call; this holds for every mirrored twin in the method.
		PartDefinition Head = partDefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
				.m_171514_(83, 23).m_171480_().m_171488_(3.85F, -5.0F, -0.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(83, 23).m_171488_(-4.85F, -5.0F, -0.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Holds both halves of a pair in one child. The spans -4.25..-3.25 and 3.75..4.75 centre
		// on 0.25, and the pose's first value of -0.25 brings that centre to zero. One shared pose
		// is enough here because the fifth and sixth pose values are both 0.0, and mirroring would
		// flip only those.
		Head.m_171599_("Helmet24_r1", CubeListBuilder.m_171558_().m_171514_(70, 21).m_171488_(-4.25F, -4.27F, -4.2F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(70, 21).m_171480_().m_171488_(3.75F, -4.27F, -4.2F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.25F, 0.0F, 0.0F, -0.5505F, 0.0F, 0.0F));

		// The large values cancel: box y -29.97 plus pose y 23.6 gives -6.37, which lies inside
		// the -8..0 span of the head's first box. The x pair -4.28/3.78 centres on 0.25, and the
		// pose moves it back to zero, as in Helmet24_r1.
		Head.m_171599_("Helmet27_r1", CubeListBuilder.m_171558_().m_171514_(75, 25).m_171488_(-4.28F, -29.97F, -0.4F, 1.0F, 3.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(75, 25).m_171480_().m_171488_(3.78F, -29.97F, -0.4F, 1.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.25F, 23.6F, 4.125F, 0.1745F, 0.0F, 0.0F));

		// Its pose is all zero, so its children sit directly in the head group's frame. It only
		// gathers the chin pieces under one name nested in "head".
		PartDefinition HelmetChinBase = Head.m_171599_("HelmetChinBase", CubeListBuilder.m_171558_().m_171514_(20, 32).m_171488_(-1.5F, -1.5F, -4.85F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(21, 43).m_171488_(-1.0F, -0.75F, -4.81F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 40).m_171488_(-2.5F, -0.45F, -4.2F, 5.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Helmet14_r1 and Helmet14_r2 are twins. The boxes at 3.38 and -4.38 with width 1 mirror,
		// since -4.38 + 1 = -3.38. Their poses negate the first value (0.175/-0.175) and the sixth
		// (-0.1745/0.1745), while the other four match.
		HelmetChinBase.m_171599_("Helmet14_r1", CubeListBuilder.m_171558_().m_171514_(64, 27).m_171480_().m_171488_(3.38F, -1.17F, -3.9F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.175F, -0.05F, 0.05F, 0.0873F, 0.0F, -0.1745F));

		HelmetChinBase.m_171599_("Helmet14_r2", CubeListBuilder.m_171558_().m_171514_(64, 27).m_171488_(-4.38F, -1.17F, -3.9F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.175F, -0.05F, 0.05F, 0.0873F, 0.0F, 0.1745F));

		// This child and Helmet13_r1 below form a mirrored pair despite their different names. The
		// widths are 2, so 1.68 pairs with -3.68 and 1.35 with -3.35. The fifth and sixth pose
		// values flip sign, from -0.0873/-0.1745 to 0.0873/0.1745.
		HelmetChinBase.m_171599_("Helmet20_r1", CubeListBuilder.m_171558_().m_171514_(1, 34).m_171488_(1.68F, -0.17F, -4.5F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(10, 32).m_171480_().m_171488_(1.35F, -1.05F, -4.56F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0873F, -0.0873F, -0.1745F));

		HelmetChinBase.m_171599_("Helmet13_r1", CubeListBuilder.m_171558_().m_171514_(10, 32).m_171488_(-3.35F, -1.05F, -4.56F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(1, 34).m_171488_(-3.68F, -0.17F, -4.5F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0873F, 0.0873F, 0.1745F));

		// Twin of Helmet12_r1: with width 1, -0.98 + 1 = 0.02, and the other box sits at -0.02.
		// The sixth pose values are ±0.5236, that is, ±π/6.
		HelmetChinBase.m_171599_("Helmet3_r1", CubeListBuilder.m_171558_().m_171514_(21, 46).m_171488_(-0.98F, -1.3F, -4.78F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.5236F));

		// Twin of Helmet4_r2: with width 2, -1.18 + 2 = 0.82, which mirrors -0.82. The fifth pose
		// value is ±0.2618 (π/12) and the sixth is ±0.5585.
		HelmetChinBase.m_171599_("Helmet4_r1", CubeListBuilder.m_171558_().m_171514_(28, 32).m_171480_().m_171488_(-0.82F, -2.05F, -4.78F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.2618F, 0.5585F));

		HelmetChinBase.m_171599_("Helmet4_r2", CubeListBuilder.m_171558_().m_171514_(28, 32).m_171488_(-1.18F, -2.05F, -4.78F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.2618F, -0.5585F));

		// Twin of Helmet7_r2: the boxes at -0.68 and -1.32 have width 2, and -1.32 + 2 = 0.68. The
		// pose values follow the same sign flips as Helmet4.
		HelmetChinBase.m_171599_("Helmet7_r1", CubeListBuilder.m_171558_().m_171514_(20, 39).m_171480_().m_171488_(-0.68F, -1.15F, -4.79F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.2618F, 0.4189F));

		HelmetChinBase.m_171599_("Helmet7_r2", CubeListBuilder.m_171558_().m_171514_(20, 39).m_171488_(-1.32F, -1.15F, -4.79F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.2618F, -0.4189F));

		HelmetChinBase.m_171599_("Helmet12_r1", CubeListBuilder.m_171558_().m_171514_(21, 46).m_171488_(-0.02F, -1.3F, -4.78F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.5236F));

		// Its pose (0, -7.5, -4.0) sets the frame for every HelmetOpen child. That is why the
		// child boxes use small y values near 1 to 5 rather than the head's -8..0. Its own paired
		// boxes at -2.04 and 1.04 (width 1) mirror, because -2.04 + 1 = -1.04.
		PartDefinition HelmetOpenBase = Head.m_171599_("HelmetOpenBase", CubeListBuilder.m_171558_().m_171514_(16, 60).m_171488_(-2.0F, 1.8F, -0.84F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(7, 46).m_171488_(-2.04F, 2.41F, -0.9F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(7, 46).m_171480_().m_171488_(1.04F, 2.41F, -0.9F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, -7.5F, -4.0F));

		// Pairs with HelmetOpenEye4_r2: 0.82 and -1.82, width 1, with sixth pose values ∓0.0349.
		HelmetOpenBase.m_171599_("HelmetOpenEye4_r1", CubeListBuilder.m_171558_().m_171514_(0, 76).m_171480_().m_171488_(0.82F, 2.28F, -0.86F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.0349F));

		// Pairs with HelmetOpenEye3_r2, and both boxes mirror at width 2: 1.25 with -3.25, and
		// 1.02 with -3.02. The sixth pose value is -0.1047 here and 0.1047 in the twin.
		HelmetOpenBase.m_171599_("HelmetOpenEye3_r1", CubeListBuilder.m_171558_().m_171514_(0, 74).m_171480_().m_171488_(1.25F, 2.4F, -0.86F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(0, 46).m_171480_().m_171488_(1.02F, 2.6F, -0.875F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.1047F));

		HelmetOpenBase.m_171599_("HelmetOpenEye4_r2", CubeListBuilder.m_171558_().m_171514_(0, 76).m_171488_(-1.82F, 2.28F, -0.86F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0349F));

		HelmetOpenBase.m_171599_("HelmetOpenEye3_r2", CubeListBuilder.m_171558_().m_171514_(0, 74).m_171488_(-3.25F, 2.4F, -0.86F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 46).m_171488_(-3.02F, 2.6F, -0.875F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.1047F));

		// Pairs with HelmetOpen26_r2: 2.8 mirrors -3.8 at width 1, and -0.18 mirrors -3.82 at
		// width 4, since -3.82 + 4 = 0.18.
		HelmetOpenBase.m_171599_("HelmetOpen26_r1", CubeListBuilder.m_171558_().m_171514_(10, 71).m_171480_().m_171488_(2.8F, 3.12F, 1.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(48, 60).m_171480_().m_171488_(-0.18F, 1.12F, -0.8F, 4.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.0873F));

		HelmetOpenBase.m_171599_("HelmetOpen26_r2", CubeListBuilder.m_171558_().m_171514_(10, 71).m_171488_(-3.8F, 3.12F, 1.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(48, 60).m_171488_(-3.82F, 1.12F, -0.8F, 4.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0873F));

		// Both halves share one child again, because the only nonzero pose value (-0.0873) is the
		// fourth, which mirroring leaves alone. The boxes 0.9 and -3.9 with width 3 mirror.
		HelmetOpenBase.m_171599_("HelmetOpen16_r1", CubeListBuilder.m_171558_().m_171514_(39, 61).m_171480_().m_171488_(0.9F, -0.65F, -0.95F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(39, 61).m_171488_(-3.9F, -0.65F, -0.95F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0873F, 0.0F, 0.0F));

		// Twin of HelmetOpen13_r2: 2.35 and -3.35 at width 1, with sixth values ∓0.1745.
		HelmetOpenBase.m_171599_("HelmetOpen13_r1", CubeListBuilder.m_171558_().m_171514_(9, 67).m_171480_().m_171488_(2.35F, 3.75F, -0.4F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.1745F));

		HelmetOpenBase.m_171599_("HelmetOpen13_r2", CubeListBuilder.m_171558_().m_171514_(9, 67).m_171488_(-3.35F, 3.75F, -0.4F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.1745F));

		// Here most of the offset is in the pose (±3.8792) rather than in the box. The box values
		// -1.35 and 0.35 still mirror at width 1, because -(-1.35 + 1) = 0.35.
		HelmetOpenBase.m_171599_("HelmetOpen12_r1", CubeListBuilder.m_171558_().m_171514_(5, 60).m_171480_().m_171488_(-1.35F, -0.95F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.8792F, 4.6281F, 0.0624F, 0.2263F, -0.116F, 0.5694F));

		HelmetOpenBase.m_171599_("HelmetOpen12_r2", CubeListBuilder.m_171558_().m_171514_(5, 60).m_171488_(0.35F, -0.95F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.8792F, 4.6281F, 0.0624F, 0.2263F, 0.116F, -0.5694F));

		// The box y of 29.7459 and pose y of -27.5959 mostly cancel, leaving 2.15 before the other
		// pose values act. Its twin HelmetOpen11_r2 uses 7.3887 against -8.3887 (width 1) and a
		// pose x of +3.6663.
		HelmetOpenBase.m_171599_("HelmetOpen11_r1", CubeListBuilder.m_171558_().m_171514_(9, 61).m_171488_(-8.3887F, 29.7459F, -3.1423F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.6663F, -27.5959F, -4.2727F, 0.2137F, 0.0338F, -0.2626F));

		// Twin of HelmetOpen18_r2. The two boxes have identical values, because -0.5 with width 1
		// is already centred. The mirroring therefore comes only from the pose x of ±2.4567 and
		// the sixth value of ∓0.2094.
		HelmetOpenBase.m_171599_("HelmetOpen18_r1", CubeListBuilder.m_171558_().m_171514_(4, 67).m_171488_(-0.5F, -1.025F, -0.475F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.4567F, 5.1858F, 0.0848F, 0.2182F, 0.0F, -0.2094F));

		HelmetOpenBase.m_171599_("HelmetOpen11_r2", CubeListBuilder.m_171558_().m_171514_(9, 61).m_171480_().m_171488_(7.3887F, 29.7459F, -3.1423F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.6663F, -27.5959F, -4.2727F, 0.2137F, -0.0338F, 0.2626F));

		HelmetOpenBase.m_171599_("HelmetOpen18_r2", CubeListBuilder.m_171558_().m_171514_(4, 67).m_171480_().m_171488_(-0.5F, -1.025F, -0.475F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.4567F, 5.1858F, 0.0848F, 0.2182F, 0.0F, 0.2094F));

		// Twin of HelmetOpen6_r2: pose x ±17.5775, box first values 0.2575 and -1.2575 (width 1),
		// and the y values 30.3813 and -17.8163, which sum to 12.565.
		HelmetOpenBase.m_171599_("HelmetOpen6_r1", CubeListBuilder.m_171558_().m_171514_(4, 63).m_171488_(0.2575F, 30.3813F, 3.439F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(17.5775F, -17.8163F, -9.639F, 0.1875F, -0.084F, 0.7013F));

		HelmetOpenBase.m_171599_("HelmetOpen6_r2", CubeListBuilder.m_171558_().m_171514_(4, 63).m_171480_().m_171488_(-1.2575F, 30.3813F, 3.439F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-17.5775F, -17.8163F, -9.639F, 0.1875F, 0.084F, -0.7013F));

		// Unlike most twins, HelmetOpen22_r1 and HelmetOpen22_r2 pass different arguments to
		// m_171514_, (4, 52) and (4, 56). Their boxes 4.0786 and -5.0786 still mirror at width 1.
		HelmetOpenBase.m_171599_("HelmetOpen22_r1", CubeListBuilder.m_171558_().m_171514_(4, 52).m_171488_(4.0786F, -0.4532F, -0.74F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.25F, 0.0F, 0.0F, 0.0F, 0.0F, 0.8727F));

		// HelmetOpen21_r1 and HelmetOpen21_r2 also differ in their m_171514_ arguments, (17, 67)
		// and (22, 67). The boxes -4.4732 and 3.4732 mirror at width 1, and both poses share the y
		// value 0.25.
		HelmetOpenBase.m_171599_("HelmetOpen21_r1", CubeListBuilder.m_171558_().m_171514_(17, 67).m_171480_().m_171488_(-4.4732F, 1.77F, -0.76F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.25F, 0.0F, 0.0F, 0.0F, -0.5236F));

		HelmetOpenBase.m_171599_("HelmetOpen22_r2", CubeListBuilder.m_171558_().m_171514_(4, 56).m_171480_().m_171488_(-5.0786F, -0.4532F, -0.74F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.25F, 0.0F, 0.0F, 0.0F, 0.0F, -0.8727F));

		HelmetOpenBase.m_171599_("HelmetOpen21_r2", CubeListBuilder.m_171558_().m_171514_(22, 67).m_171488_(3.4732F, 1.77F, -0.76F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.25F, 0.0F, 0.0F, 0.0F, 0.5236F));

		// The "body" group is one long chain. The 8, 12, 4 box at -4, 0, -2 is the largest, and
		// the rest are laid over it. The front pieces mirror in x: -4.2 with 1.2 at width 3, and
		// -4.45 with 3.45 at width 1. The two m_171514_(98, 78) boxes instead mirror in the third
		// value, -2.75 and 1.75 at depth 1, since 1.75 + 1 = 2.75.
		PartDefinition Body = partDefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(49, 43).m_171488_(-4.2F, 1.5F, -3.0F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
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

		// Back_r1 to Back_r5 are all centred in x, with pose x 0 and boxes starting at -1 or -0.99
		// with width 2. They are spaced along the pose's second value: 11.05, 9.0, 7.5, 1.25 and
		// 4.0. None has a twin, so none uses m_171480_ in a mirrored sense.
		Body.m_171599_("Back_r1", CubeListBuilder.m_171558_().m_171514_(124, 109).m_171488_(-1.0F, -1.0F, 0.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 11.05F, 1.7F, 0.3054F, 0.0F, 0.0F));

		Body.m_171599_("Back_r2", CubeListBuilder.m_171558_().m_171514_(124, 104).m_171480_().m_171488_(-1.0F, -1.0F, -0.075F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 9.0F, 1.675F, 0.3054F, 0.0F, 0.0F));

		Body.m_171599_("Back_r3", CubeListBuilder.m_171558_().m_171514_(124, 104).m_171488_(-1.0F, -0.825F, 0.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 7.5F, 1.65F, 0.3054F, 0.0F, 0.0F));

		Body.m_171599_("Back_r4", CubeListBuilder.m_171558_().m_171514_(119, 97).m_171488_(-0.99F, -1.0F, -1.0F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 1.25F, 2.325F, 0.1745F, 0.0F, 0.0F));

		Body.m_171599_("Back_r5", CubeListBuilder.m_171558_().m_171514_(109, 100).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 4.0F, 2.325F, -0.1745F, 0.0F, 0.0F));

		// Twin of Body21_r2. Its pose x of -0.025 flips to 0.025 there, the fifth value ∓0.2618
		// flips with it, and the boxes 1.65 and -3.65 mirror at width 2.
		Body.m_171599_("Body21_r1", CubeListBuilder.m_171558_().m_171514_(60, 49).m_171480_().m_171488_(1.65F, 6.62F, -3.08F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.025F, 0.25F, 0.0F, 0.0F, -0.2618F, 0.0F));

		Body.m_171599_("Body21_r2", CubeListBuilder.m_171558_().m_171514_(60, 49).m_171488_(-3.65F, 6.62F, -3.08F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.025F, 0.25F, 0.0F, 0.0F, 0.2618F, 0.0F));

		// Twin of Body20_r2: 0.65 and -3.65 at width 3, since -3.65 + 3 = -0.65, with fifth values
		// ∓0.2618.
		Body.m_171599_("Body20_r1", CubeListBuilder.m_171558_().m_171514_(58, 44).m_171480_().m_171488_(0.65F, 5.12F, -3.1F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.2618F, 0.0F));

		Body.m_171599_("Body20_r2", CubeListBuilder.m_171558_().m_171514_(58, 44).m_171488_(-3.65F, 5.12F, -3.1F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.2618F, 0.0F));

		// Twin of Body16_r2: 0.18 and -2.18 at width 2, and both the fifth (±0.2618) and sixth
		// (±0.5236) pose values flip.
		Body.m_171599_("Body16_r1", CubeListBuilder.m_171558_().m_171514_(50, 49).m_171488_(0.18F, 5.6F, -2.38F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.2618F, 0.5236F));

		Body.m_171599_("Body16_r2", CubeListBuilder.m_171558_().m_171514_(50, 49).m_171480_().m_171488_(-2.18F, 5.6F, -2.38F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.2618F, -0.5236F));

		// Body14_r1 and Body12_r1 form a pair with neither using m_171480_. The boxes -1.05 and
		// 0.05 mirror at width 1, and the fifth pose values are ±0.3491.
		Body.m_171599_("Body14_r1", CubeListBuilder.m_171558_().m_171514_(37, 46).m_171488_(-1.05F, 2.5F, -3.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.025F, 0.0F, 0.0F, 0.3491F, 0.0F));

		Body.m_171599_("Body12_r1", CubeListBuilder.m_171558_().m_171514_(37, 46).m_171488_(0.05F, 2.5F, -3.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.025F, 0.0F, 0.0F, -0.3491F, 0.0F));

		// Body8_r1, r2, r3 and r5 share pose magnitudes 4.8297, -1.3549 and ±0.7767/±0.3491.
		// Between the z offsets -2.4 and 2.6, the fourth value flips, and the boxes move from z
		// 0..1 to -1..0. The set therefore mirrors front to back as well as left to right.
		Body.m_171599_("Body8_r1", CubeListBuilder.m_171558_().m_171514_(60, 34).m_171480_().m_171488_(-1.0F, -0.7F, 0.01F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(60, 36).m_171480_().m_171488_(-1.0F, -0.3F, 0.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.8297F, -1.3549F, -2.4F, -0.7767F, 0.0F, 0.3491F));

		Body.m_171599_("Body8_r2", CubeListBuilder.m_171558_().m_171514_(60, 34).m_171488_(-1.0F, -0.7F, 0.01F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(60, 36).m_171488_(-1.0F, -0.3F, 0.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.8297F, -1.3549F, -2.4F, -0.7767F, 0.0F, -0.3491F));

		Body.m_171599_("Body8_r3", CubeListBuilder.m_171558_().m_171514_(60, 36).m_171488_(-1.0F, -0.3F, -1.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(60, 36).m_171488_(-1.0F, -0.7F, -1.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.8297F, -1.3549F, 2.6F, 0.7767F, 0.0F, -0.3491F));

		// Twin of Body8_r6: 3.085 with -5.085 and 3.1 with -5.1 at width 2, and -4.2 with 0.2 at
		// width 4. Both share the pose z of -0.4, and the sixth value ±0.3491 flips.
		Body.m_171599_("Body8_r4", CubeListBuilder.m_171558_().m_171514_(77, 36).m_171480_().m_171488_(3.085F, -3.425F, -1.5F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(48, 34).m_171480_().m_171488_(3.1F, -2.425F, -2.5F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(35, 53).m_171488_(-4.2F, 1.0F, -2.55F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, -0.4F, 0.0F, 0.0F, 0.3491F));

		Body.m_171599_("Body8_r5", CubeListBuilder.m_171558_().m_171514_(60, 36).m_171480_().m_171488_(-1.0F, -0.7F, -1.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(60, 36).m_171480_().m_171488_(-1.0F, -0.3F, -1.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.8297F, -1.3549F, 2.6F, 0.7767F, 0.0F, 0.3491F));

		Body.m_171599_("Body8_r6", CubeListBuilder.m_171558_().m_171514_(77, 36).m_171488_(-5.085F, -3.425F, -1.5F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(48, 34).m_171488_(-5.1F, -2.425F, -2.5F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F))
				.m_171514_(35, 53).m_171480_().m_171488_(0.2F, 1.0F, -2.55F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, -0.4F, 0.0F, 0.0F, -0.3491F));

		// Body7_r1 and Body6_r1 are single centred boxes (-1.5, width 3) whose fourth pose values
		// are +0.5236 and -0.5236.
		Body.m_171599_("Body7_r1", CubeListBuilder.m_171558_().m_171514_(36, 50).m_171488_(-1.5F, 2.6F, -4.7F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.5236F, 0.0F, 0.0F));

		Body.m_171599_("Body6_r1", CubeListBuilder.m_171558_().m_171514_(27, 50).m_171488_(-1.5F, 2.525F, -1.3F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.05F, 0.0F, -0.5236F, 0.0F, 0.0F));

		// The box runs -0.5 to 0.5 in each direction, so it is centred on the pose point (±0.905,
		// 1.47, -2.36). Its twin below differs only in the signs of the first and sixth values.
		Body.m_171599_("Body4_r1", CubeListBuilder.m_171558_().m_171514_(43, 46).m_171480_().m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.905F, 1.47F, -2.36F, 0.0F, 0.0F, 0.2182F));

		Body.m_171599_("Body4_r2", CubeListBuilder.m_171558_().m_171514_(43, 46).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.905F, 1.47F, -2.36F, 0.0F, 0.0F, -0.2182F));

		// This group has no boxes, since m_171558_() is not followed by any chained call. It only
		// supplies the pose point (-3.25, 4.0742, 2.1927) that flap_r1 hangs from.
		PartDefinition BottomFlapRight = Body.m_171599_("BottomFlapRight", CubeListBuilder.m_171558_(), PartPose.m_171419_(-3.25F, 4.0742F, 2.1927F));

		// The child's pose x of 1.25 moves its point to -2.0 in Body's frame. The last of the
		// box's six floats is 0.0, and flap_r2 shares the same m_171514_(97, 110).
		BottomFlapRight.m_171599_("flap_r1", CubeListBuilder.m_171558_().m_171514_(97, 110).m_171488_(-1.925F, 1.0F, -0.65F, 3.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.25F, -2.0F, 0.0F, 0.2603F, 0.0835F, 0.0337F));

		// Mirrors BottomFlapRight: 3.25 plus the child's -1.25 gives 2.0. The boxes -1.925 and
		// -1.075 mirror at width 3, since -1.925 + 3 = 1.075.
		PartDefinition BottomFlapLeft = Body.m_171599_("BottomFlapLeft", CubeListBuilder.m_171558_(), PartPose.m_171419_(3.25F, 4.0742F, 2.1927F));

		BottomFlapLeft.m_171599_("flap_r2", CubeListBuilder.m_171558_().m_171514_(97, 110).m_171480_().m_171488_(-1.075F, 1.0F, -0.65F, 3.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.25F, -2.0F, 0.0F, 0.2603F, -0.0835F, -0.0337F));

		// BackFlapLeft and BackFlapRight are empty holders at x ±2.0 with the same fourth value,
		// 0.0829. Their children have identical poses and boxes and differ only in m_171480_, so
		// the two sides are separated only by the holders' x.
		PartDefinition BackFlapLeft = Body.m_171599_("BackFlapLeft", CubeListBuilder.m_171558_(), PartPose.m_171423_(2.0F, 0.575F, 2.0022F, 0.0829F, 0.0F, 0.0F));

		BackFlapLeft.m_171599_("flap_r3", CubeListBuilder.m_171558_().m_171514_(97, 116).m_171480_().m_171488_(-1.0F, -2.0F, 0.0F, 2.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 1.5009F, 0.232F, 0.0873F, 0.0F, 0.0F));

		PartDefinition BackFlapRight = Body.m_171599_("BackFlapRight", CubeListBuilder.m_171558_(), PartPose.m_171423_(-2.0F, 0.575F, 2.0022F, 0.0829F, 0.0F, 0.0F));

		BackFlapRight.m_171599_("flap_r4", CubeListBuilder.m_171558_().m_171514_(97, 116).m_171488_(-1.0F, -2.0F, 0.0F, 2.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 1.5009F, 0.232F, 0.0873F, 0.0F, 0.0F));

		// The main box (-3, -2, -2 with width 4) spans x -3..1, while left_arm's spans -1..3. Any
		// piece added here should be mirrored into left_arm by the same rule.
		PartDefinition RightArm = partDefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(83, 47).m_171488_(-1.225F, -0.55F, -2.525F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(83, 47).m_171488_(-0.975F, -0.55F, 1.525F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(90, 43).m_171488_(-3.575F, -2.45F, -2.5F, 2.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(104, 43).m_171488_(-1.575F, -2.45F, -2.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(112, 43).m_171488_(-1.575F, -2.45F, 1.5F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(20, 86).m_171488_(-3.9F, 6.75F, -1.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(57, 82).m_171488_(-3.75F, 2.7F, -1.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(30, 88).m_171488_(-3.4F, 9.25F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(65, 98).m_171488_(-2.5F, 2.0F, -2.5F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(65, 98).m_171488_(-2.5F, 2.0F, 1.5F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// cube_r1 to cube_r4 are four identical centred boxes at pose x -1.0, with y 1.6465 or
		// 4.3535 and z ±1.8876. These y values sum to 6.0, so they sit symmetrically about 3.0.
		// The fourth value of ±0.2618 changes sign whenever exactly one of y or z swaps side.
		RightArm.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(65, 102).m_171488_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 4.3535F, -1.8876F, 0.2618F, 0.0F, 0.0F));

		RightArm.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(65, 95).m_171488_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 1.6465F, -1.8876F, -0.2618F, 0.0F, 0.0F));

		RightArm.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(65, 95).m_171488_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 1.6465F, 1.8876F, 0.2618F, 0.0F, 0.0F));

		RightArm.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(65, 102).m_171488_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 4.3535F, 1.8876F, -0.2618F, 0.0F, 0.0F));

		// Twin of Hand_r2 in z: the pose z is ±2.0721 and the fifth value ±0.5236. The box z
		// values -0.675 and -0.325 mirror at depth 1, giving spans -0.675..0.325 and
		// -0.325..0.675.
		RightArm.m_171599_("Hand_r1", CubeListBuilder.m_171558_().m_171514_(27, 83).m_171488_(-0.025F, -1.49F, -0.675F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.5409F, 8.25F, 2.0721F, 0.0F, 0.5236F, 0.0F));

		RightArm.m_171599_("Hand_r2", CubeListBuilder.m_171558_().m_171514_(27, 83).m_171488_(-0.025F, -1.49F, -0.325F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.5409F, 8.25F, -2.0721F, 0.0F, -0.5236F, 0.0F));

		// Shoulder_r1 and Shoulder_r2 share the pose offset (-2.825, -1.95, 0) and differ only in
		// their sixth values, -0.1745 and -0.48.
		RightArm.m_171599_("Shoulder_r1", CubeListBuilder.m_171558_().m_171514_(90, 59).m_171488_(1.025F, -0.9F, -1.49F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.825F, -1.95F, 0.0F, 0.0F, 0.0F, -0.1745F));

		RightArm.m_171599_("Shoulder_r2", CubeListBuilder.m_171558_().m_171514_(88, 51).m_171488_(-0.45F, -0.775F, -1.99F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.825F, -1.95F, 0.0F, 0.0F, 0.0F, -0.48F));

		// The two 1, 2, 1 boxes at z 1.485 and -2.485 mirror about zero, since -2.485 + 1 =
		// -1.485.
		RightArm.m_171599_("Shoulder_r3", CubeListBuilder.m_171558_().m_171514_(105, 52).m_171488_(0.15F, 0.025F, 1.485F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(105, 52).m_171488_(0.15F, 0.025F, -2.485F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(97, 52).m_171488_(-0.6F, -0.975F, -2.51F, 1.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.175F, -1.375F, 0.0F, 0.0F, 0.0F, 0.1745F));

		RightArm.m_171599_("Shoulder_r4", CubeListBuilder.m_171558_().m_171514_(77, 59).m_171488_(-0.435F, -1.05F, 1.025F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(74, 51).m_171488_(-0.425F, -1.05F, -2.75F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.925F, 0.5F, 0.35F, 0.0F, 0.0F, 0.0873F));

		// After adding the pose z of 2.525, the box z values -1.125 and -4.9 land at 1.4 and
		// -2.375. Shoulder_r6 on the left arm lands at the same two values from the opposite pose
		// z.
		RightArm.m_171599_("Shoulder_r5", CubeListBuilder.m_171558_().m_171514_(81, 51).m_171488_(-2.75F, -3.0F, -1.125F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(81, 51).m_171488_(-2.75F, -3.0F, -4.9F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, 1.5F, 2.525F, 0.0F, 0.0F, -0.3491F));

		// The pose x of -1.0625 lines the gauntlet up with the arm. Its 4-wide boxes start at
		// -1.9375 and so span -1.9375..2.0625; adding -1.0625 gives -3.0..1.0, which is exactly
		// the right_arm main box's span.
		RightArm.m_171599_("Gauntlet", CubeListBuilder.m_171558_().m_171514_(28, 96).m_171488_(-1.9375F, -1.495F, -2.4F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(20, 97).m_171488_(1.2125F, -1.505F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(28, 96).m_171488_(-1.9375F, -1.495F, 1.4F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(20, 97).m_171488_(-2.3375F, -1.505F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.0625F, 5.98F, 0.0F));

		// Repeats right_arm's boxes in a different order, each with m_171480_ and with x mirrored.
		// For example, the (90, 43) box at -3.575 with width 2 becomes 1.575, since -(-3.575 + 2)
		// = 1.575.
		PartDefinition LeftArm = partDefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(57, 82).m_171480_().m_171488_(2.75F, 2.7F, -1.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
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

		// The left-arm cubes match right-arm ones in y, z and fourth value, with pose x +1.0:
		// cube_r5 matches cube_r1, cube_r6 matches cube_r4, cube_r7 matches cube_r3, and cube_r8
		// matches cube_r2.
		LeftArm.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(65, 102).m_171480_().m_171488_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.0F, 4.3535F, -1.8876F, 0.2618F, 0.0F, 0.0F));

		// Lands at z -2.375 and 1.4 (-2.525 + 0.15 and -2.525 + 3.925), the same pair as
		// Shoulder_r5. The sixth value flips to +0.3491.
		LeftArm.m_171599_("Shoulder_r6", CubeListBuilder.m_171558_().m_171514_(81, 51).m_171480_().m_171488_(-0.25F, -3.0F, 0.15F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(81, 51).m_171480_().m_171488_(-0.25F, -3.0F, 3.925F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.5F, 1.5F, -2.525F, 0.0F, 0.0F, 0.3491F));

		LeftArm.m_171599_("Shoulder_r7", CubeListBuilder.m_171558_().m_171514_(74, 51).m_171480_().m_171488_(-0.575F, -1.05F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(77, 59).m_171480_().m_171488_(-0.565F, -1.05F, 1.775F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.925F, 0.5F, -0.4F, 0.0F, 0.0F, -0.0873F));

		LeftArm.m_171599_("Shoulder_r8", CubeListBuilder.m_171558_().m_171514_(97, 52).m_171480_().m_171488_(-0.4F, -0.975F, -2.51F, 1.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(105, 52).m_171480_().m_171488_(-1.15F, 0.025F, -2.485F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(105, 52).m_171480_().m_171488_(-1.15F, 0.025F, 1.485F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.175F, -1.375F, 0.0F, 0.0F, 0.0F, -0.1745F));

		LeftArm.m_171599_("Shoulder_r9", CubeListBuilder.m_171558_().m_171514_(88, 51).m_171480_().m_171488_(-1.55F, -0.775F, -1.99F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.825F, -1.95F, 0.0F, 0.0F, 0.0F, 0.48F));

		LeftArm.m_171599_("Shoulder_r10", CubeListBuilder.m_171558_().m_171514_(90, 59).m_171480_().m_171488_(-3.025F, -0.9F, -1.49F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.825F, -1.95F, 0.0F, 0.0F, 0.0F, 0.1745F));

		// Hand_r3 and Hand_r4 place the left hand pieces at z ∓2.0721 with fifth values +0.5236
		// and -0.5236. Compared with Hand_r1 and Hand_r2 on the right, the same fifth value sits
		// on the opposite z side.
		LeftArm.m_171599_("Hand_r3", CubeListBuilder.m_171558_().m_171514_(27, 83).m_171480_().m_171488_(-0.975F, -1.49F, -0.325F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.5409F, 8.25F, -2.0721F, 0.0F, 0.5236F, 0.0F));

		LeftArm.m_171599_("Hand_r4", CubeListBuilder.m_171558_().m_171514_(27, 83).m_171480_().m_171488_(-0.975F, -1.49F, -0.675F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.5409F, 8.25F, 2.0721F, 0.0F, -0.5236F, 0.0F));

		LeftArm.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(65, 102).m_171480_().m_171488_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.0F, 4.3535F, 1.8876F, -0.2618F, 0.0F, 0.0F));

		LeftArm.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(65, 95).m_171480_().m_171488_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.0F, 1.6465F, 1.8876F, 0.2618F, 0.0F, 0.0F));

		LeftArm.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(65, 95).m_171480_().m_171488_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.0F, 1.6465F, -1.8876F, -0.2618F, 0.0F, 0.0F));

		// The pose x of +1.0625 mirrors Gauntlet's: the 4-wide boxes start at -2.0625 and span
		// -2.0625..1.9375, and adding 1.0625 gives -1.0..3.0, the left_arm main box's span.
		LeftArm.m_171599_("Gauntlet2", CubeListBuilder.m_171558_().m_171514_(28, 96).m_171480_().m_171488_(-2.0625F, -1.495F, -2.4F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(20, 97).m_171480_().m_171488_(-2.2125F, -1.505F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(20, 97).m_171480_().m_171488_(1.3375F, -1.505F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(28, 96).m_171480_().m_171488_(-2.0625F, -1.495F, 1.4F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(1.0625F, 5.98F, 0.0F));

		// The main box (-2, 0, -2, width 4) is centred in x. The two (54, 121) boxes at 1.375 and
		// -2.55 are not exact mirrors of each other, but left_leg mirrors them exactly: 1.375
		// pairs with -2.375 and -2.55 with 1.55.
		PartDefinition RightLeg = partDefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(11, 113).m_171488_(-2.75F, -1.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(52, 107).m_171488_(-1.5F, -0.04F, 1.3101F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(54, 121).m_171488_(1.375F, 6.11F, -0.6899F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(54, 121).m_171488_(-2.55F, 6.11F, -0.6899F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		RightLeg.m_171599_("Leg_r1", CubeListBuilder.m_171558_().m_171514_(23, 113).m_171488_(-1.0F, -2.0F, -1.0F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.475F, 2.0F, -1.25F, 0.0436F, 0.0F, 0.0F));

		RightLeg.m_171599_("Leg_r2", CubeListBuilder.m_171558_().m_171514_(31, 121).m_171488_(-1.0F, -2.5F, -0.5F, 2.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 3.525F, -2.4F, -0.0873F, 0.0F, 0.0F));

		RightLeg.m_171599_("Leg_r3", CubeListBuilder.m_171558_().m_171514_(31, 129).m_171488_(-1.0F, -0.95F, -0.375F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 7.0F, -2.15F, 0.7418F, 0.0F, 0.0F));

		RightLeg.m_171599_("Leg_r4", CubeListBuilder.m_171558_().m_171514_(20, 131).m_171488_(-1.5F, -2.0F, -0.475F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 9.2481F, -2.0507F, 0.1745F, 0.0F, 0.0F));

		RightLeg.m_171599_("Leg_r5", CubeListBuilder.m_171558_().m_171514_(9, 130).m_171488_(-0.55F, -1.125F, -1.475F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.6077F, 9.3382F, -0.161F, 0.2503F, -0.1908F, 0.3456F));

		RightLeg.m_171599_("Leg_r6", CubeListBuilder.m_171558_().m_171514_(20, 137).m_171488_(-1.501F, -0.85F, -0.5F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 10.7964F, -1.9479F, -0.2618F, 0.0F, 0.0F));

		// Leg_r7 and Leg_r8 are centred boxes at pose x ∓1.0 with fifth values ±0.7854, that is,
		// ±π/4. Their left-leg counterparts Leg_r19 and Leg_r20 swap which of them takes
		// m_171514_(49, 120) and which takes (44, 120).
		RightLeg.m_171599_("Leg_r7", CubeListBuilder.m_171558_().m_171514_(44, 120).m_171488_(-0.5F, -2.5F, -0.5F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 3.5F, -1.9429F, 0.0F, 0.7854F, 0.0F));

		RightLeg.m_171599_("Leg_r8", CubeListBuilder.m_171558_().m_171514_(49, 120).m_171480_().m_171488_(-0.5F, -2.5F, -0.5F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.0F, 3.5F, -1.9429F, 0.0F, -0.7854F, 0.0F));

		RightLeg.m_171599_("Leg_r9", CubeListBuilder.m_171558_().m_171514_(18, 113).m_171488_(-1.0F, -2.0F, 0.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.475F, 1.775F, 1.075F, -0.1745F, 0.0F, 0.0F));

		// Legooj_r1 and Leg_r12 share the pose magnitudes 2.025 and 4.135 and sit at z ∓0.8649.
		// Their fourth and fifth values flip between them, so this pair mirrors front to back.
		RightLeg.m_171599_("Legooj_r1", CubeListBuilder.m_171558_().m_171514_(28, 112).m_171488_(-0.5F, -1.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.025F, 4.135F, -0.8649F, -0.1314F, 0.0865F, -0.0114F));

		RightLeg.m_171599_("Legother_r1", CubeListBuilder.m_171558_().m_171514_(46, 112).m_171488_(-0.5F, -1.0F, -1.0F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.775F, 6.11F, -1.1899F, -0.1314F, 0.0865F, -0.0114F));

		RightLeg.m_171599_("Leg_r10", CubeListBuilder.m_171558_().m_171514_(65, 110).m_171480_().m_171488_(-0.5F, -2.0F, 1.25F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(67, 114).m_171480_().m_171488_(-0.5F, -1.0F, -1.75F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.65F, 5.61F, 0.5601F, 0.304F, 0.0384F, 0.0506F));

		RightLeg.m_171599_("Leg_r11", CubeListBuilder.m_171558_().m_171514_(46, 112).m_171480_().m_171488_(-0.5F, -1.0F, -1.0F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.725F, 6.11F, -1.1899F, -0.1314F, -0.0865F, 0.0114F));

		RightLeg.m_171599_("Leghuhh_r1", CubeListBuilder.m_171558_().m_171514_(57, 113).m_171488_(-0.5F, -2.0F, -0.85F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.7F, 5.61F, 0.5601F, 0.304F, -0.0384F, -0.0506F));

		RightLeg.m_171599_("Leg_r12", CubeListBuilder.m_171558_().m_171514_(35, 112).m_171488_(-0.5F, -1.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.025F, 4.135F, 0.8649F, 0.1314F, -0.0865F, -0.0114F));

		// An empty holder at (0, 8.0119, 2.2682). Its child's offset (0, 0.1618, -0.2682) brings
		// the child's point to (0, 8.1737, 2.0).
		PartDefinition BackLeg2 = RightLeg.m_171599_("BackLeg2", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 8.0119F, 2.2682F));

		BackLeg2.m_171599_("Leg_r13", CubeListBuilder.m_171558_().m_171514_(52, 135).m_171488_(-1.0F, 0.1F, -0.225F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(43, 131).m_171488_(-1.5F, -1.9F, -0.225F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.1618F, -0.2682F, 0.0436F, 0.0F, 0.0F));

		// Another empty holder, at (0, 9.473, 2.017). Its child's pose x of 4.0 recentres the
		// boxes: -5.9 and -3.1 at width 1 become -1.9..-0.9 and 0.9..1.9, and the 2-wide box at
		// -5.0 becomes -1..1.
		PartDefinition BackLegBottom2 = RightLeg.m_171599_("BackLegBottom2", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 9.473F, 2.017F));

		BackLegBottom2.m_171599_("Leg_r14", CubeListBuilder.m_171558_().m_171514_(41, 137).m_171480_().m_171488_(-3.1F, -2.0F, -1.5F, 1.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(34, 138).m_171488_(-5.0F, -0.75F, -0.6F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(41, 137).m_171488_(-5.9F, -2.0F, -1.5F, 1.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.0F, -0.0086F, 0.0322F, 0.2618F, 0.0F, 0.0F));

		// The same main box as right_leg but marked with m_171480_. The other boxes mirror
		// right_leg's by the a ↔ -(a + w) rule.
		PartDefinition LeftLeg = partDefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(11, 113).m_171480_().m_171488_(1.75F, -1.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(54, 121).m_171480_().m_171488_(1.55F, 6.11F, -0.6899F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(54, 121).m_171480_().m_171488_(-2.375F, 6.11F, -0.6899F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(52, 107).m_171480_().m_171488_(-1.5F, -0.04F, 1.3101F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Each left-leg child pairs with a right-leg child by negating the pose x and the fifth
		// and sixth values. For example, Leg_r21 mirrors Leg_r5 with 1.6077/-1.6077,
		// 0.1908/-0.1908 and -0.3456/0.3456, and its box at -0.45 mirrors -0.55 at width 1.
		LeftLeg.m_171599_("Leg_r15", CubeListBuilder.m_171558_().m_171514_(35, 112).m_171480_().m_171488_(-0.5F, -1.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.025F, 4.135F, 0.8649F, 0.1314F, 0.0865F, 0.0114F));

		LeftLeg.m_171599_("Leghmm_r1", CubeListBuilder.m_171558_().m_171514_(57, 113).m_171480_().m_171488_(-0.5F, -2.0F, -0.85F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.7F, 5.61F, 0.5601F, 0.304F, 0.0384F, 0.0506F));

		LeftLeg.m_171599_("Leg_r16", CubeListBuilder.m_171558_().m_171514_(46, 112).m_171488_(-0.5F, -1.0F, -1.0F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.725F, 6.11F, -1.1899F, -0.1314F, 0.0865F, -0.0114F));

		LeftLeg.m_171599_("Leg_r17", CubeListBuilder.m_171558_().m_171514_(67, 114).m_171488_(-0.5F, -1.0F, -1.75F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(65, 110).m_171488_(-0.5F, -2.0F, 1.25F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.65F, 5.61F, 0.5601F, 0.304F, -0.0384F, -0.0506F));

		LeftLeg.m_171599_("Legothes_r1", CubeListBuilder.m_171558_().m_171514_(46, 112).m_171480_().m_171488_(-0.5F, -1.0F, -1.0F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.775F, 6.11F, -1.1899F, -0.1314F, -0.0865F, 0.0114F));

		LeftLeg.m_171599_("Lego_r1", CubeListBuilder.m_171558_().m_171514_(28, 112).m_171480_().m_171488_(-0.5F, -1.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.025F, 4.135F, -0.8649F, -0.1314F, -0.0865F, 0.0114F));

		LeftLeg.m_171599_("Leg_r18", CubeListBuilder.m_171558_().m_171514_(18, 113).m_171480_().m_171488_(0.0F, -2.0F, 0.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.475F, 1.775F, 1.075F, -0.1745F, 0.0F, 0.0F));

		LeftLeg.m_171599_("Leg_r19", CubeListBuilder.m_171558_().m_171514_(49, 120).m_171488_(-0.5F, -2.5F, -0.5F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 3.5F, -1.9429F, 0.0F, 0.7854F, 0.0F));

		LeftLeg.m_171599_("Leg_r20", CubeListBuilder.m_171558_().m_171514_(44, 120).m_171480_().m_171488_(-0.5F, -2.5F, -0.5F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.0F, 3.5F, -1.9429F, 0.0F, -0.7854F, 0.0F));

		LeftLeg.m_171599_("Leg_r21", CubeListBuilder.m_171558_().m_171514_(9, 130).m_171480_().m_171488_(-0.45F, -1.125F, -1.475F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.6077F, 9.3382F, -0.161F, 0.2503F, 0.1908F, -0.3456F));

		LeftLeg.m_171599_("Leg_r22", CubeListBuilder.m_171558_().m_171514_(20, 131).m_171480_().m_171488_(-1.5F, -2.0F, -0.475F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 9.2481F, -2.0507F, 0.1745F, 0.0F, 0.0F));

		LeftLeg.m_171599_("Leg_r23", CubeListBuilder.m_171558_().m_171514_(31, 129).m_171480_().m_171488_(-1.0F, -0.95F, -0.375F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 7.0F, -2.15F, 0.7418F, 0.0F, 0.0F));

		LeftLeg.m_171599_("Leg_r24", CubeListBuilder.m_171558_().m_171514_(31, 121).m_171480_().m_171488_(-1.0F, -2.5F, -0.5F, 2.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 3.525F, -2.4F, -0.0873F, 0.0F, 0.0F));

		LeftLeg.m_171599_("Leg_r25", CubeListBuilder.m_171558_().m_171514_(23, 113).m_171480_().m_171488_(0.0F, -2.0F, -1.0F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.475F, 2.0F, -1.25F, 0.0436F, 0.0F, 0.0F));

		// Mirrors Leg_r6: at width 3, -1.501 + 3 = 1.499, so the box at -1.499 is its exact
		// reflection.
		LeftLeg.m_171599_("Leg_r26", CubeListBuilder.m_171558_().m_171514_(20, 137).m_171480_().m_171488_(-1.499F, -0.85F, -0.5F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 10.7964F, -1.9479F, -0.2618F, 0.0F, 0.0F));

		// Mirrors BackLegBottom2 with a child pose x of -4.0. The boxes 2.1, 4.9 (width 1) and 3.0
		// (width 2) become 0.9..1.9 and -1.9..-0.9 and -1..1, the same spans as the right leg.
		PartDefinition BackLegBottom = LeftLeg.m_171599_("BackLegBottom", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 9.473F, 2.017F));

		BackLegBottom.m_171599_("Leg_r27", CubeListBuilder.m_171558_().m_171514_(41, 137).m_171488_(2.1F, -2.0F, -1.5F, 1.0F, 4.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(34, 138).m_171480_().m_171488_(3.0F, -0.75F, -0.6F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(41, 137).m_171480_().m_171488_(4.9F, -2.0F, -1.5F, 1.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-4.0F, -0.0086F, 0.0322F, 0.2618F, 0.0F, 0.0F));

		// Uses the same holder and child values as BackLeg2, and adds m_171480_ to both boxes.
		PartDefinition BackLeg = LeftLeg.m_171599_("BackLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 8.0119F, 2.2682F));

		BackLeg.m_171599_("Leg_r28", CubeListBuilder.m_171558_().m_171514_(52, 135).m_171480_().m_171488_(-1.0F, 0.1F, -0.225F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(43, 131).m_171480_().m_171488_(-1.5F, -1.9F, -0.225F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.1618F, -0.2682F, 0.0436F, 0.0F, 0.0F));
		return mesh;
	}

	/**
	 * The parent's pose logic runs first, and only an ArmorStand gets the extra overrides. For any
	 * other entity the result is exactly what the super call produced.
	 */
	@Override
	public void m_6973_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
	                    float headPitch) {
		super.m_6973_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		// Each of the six inherited parts receives three values, each equal to π/180 times one
		// component read off the stand. For example, a component of 45 becomes 0.7854 and one of
		// 90 becomes about 1.5708.
		if (entityIn instanceof ArmorStand armor) {
			f_102808_.f_104203_ = (((float) Math.PI / 180F) * armor.m_31680_().m_123156_());
			f_102808_.f_104204_ = (((float) Math.PI / 180F) * armor.m_31680_().m_123157_());
			f_102808_.f_104205_ = (((float) Math.PI / 180F) * armor.m_31680_().m_123158_());
			// m_104227_ is called after the three angles are set and gives f_102808_ the values 0,
			// 1, 0. Later in the block, f_102814_ and f_102813_ receive mirrored values 1.9 and
			// -1.9 with 11.0 and 0.0, replacing whatever the super call left there.
			f_102808_.m_104227_(0.0F, 1.0F, 0.0F);
			f_102810_.f_104203_ = (((float) Math.PI / 180F) * armor.m_31685_().m_123156_());
			f_102810_.f_104204_ = (((float) Math.PI / 180F) * armor.m_31685_().m_123157_());
			f_102810_.f_104205_ = (((float) Math.PI / 180F) * armor.m_31685_().m_123158_());
			f_102812_.f_104203_ = (((float) Math.PI / 180F) * armor.m_31688_().m_123156_());
			f_102812_.f_104204_ = (((float) Math.PI / 180F) * armor.m_31688_().m_123157_());
			f_102812_.f_104205_ = (((float) Math.PI / 180F) * armor.m_31688_().m_123158_());
			f_102811_.f_104203_ = (((float) Math.PI / 180F) * armor.m_31689_().m_123156_());
			f_102811_.f_104204_ = (((float) Math.PI / 180F) * armor.m_31689_().m_123157_());
			f_102811_.f_104205_ = (((float) Math.PI / 180F) * armor.m_31689_().m_123158_());
			f_102814_.f_104203_ = (((float) Math.PI / 180F) * armor.m_31691_().m_123156_());
			f_102814_.f_104204_ = (((float) Math.PI / 180F) * armor.m_31691_().m_123157_());
			f_102814_.f_104205_ = (((float) Math.PI / 180F) * armor.m_31691_().m_123158_());
			f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
			f_102813_.f_104203_ = (((float) Math.PI / 180F) * armor.m_31694_().m_123156_());
			f_102813_.f_104204_ = (((float) Math.PI / 180F) * armor.m_31694_().m_123157_());
			f_102813_.f_104205_ = (((float) Math.PI / 180F) * armor.m_31694_().m_123158_());
			f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
			// This runs last so that f_102809_ takes f_102808_ as the stand set it. Running it
			// before the f_102808_ lines would hand over the values from the super call instead.
			f_102809_.m_104315_(f_102808_);
		}
	}

	/**
	 * Makes this model follow another HumanoidModel's state. It assigns six inherited values
	 * directly and passes seven parts through m_104315_ with their counterparts on model. A null
	 * model throws NullPointerException on the first assignment.
	 */
	public void copyPropertiesFrom(HumanoidModel<T> model) {
		f_102608_ = model.f_102608_;
		f_102609_ = model.f_102609_;
		f_102610_ = model.f_102610_;
		f_102815_ = model.f_102815_;
		f_102816_ = model.f_102816_;
		f_102817_ = model.f_102817_;

		// Each part takes its same-named counterpart: f_102808_ from model.f_102808_, and so on
		// down to f_102814_. The order between the seven calls does not matter, because each one
		// touches a different pair.
		f_102808_.m_104315_(model.f_102808_);
		f_102809_.m_104315_(model.f_102809_);
		f_102810_.m_104315_(model.f_102810_);
		f_102811_.m_104315_(model.f_102811_);
		f_102812_.m_104315_(model.f_102812_);
		f_102813_.m_104315_(model.f_102813_);
		f_102814_.m_104315_(model.f_102814_);
	}

	/**
	 * Draws only the six fields taken from the root, in the order Head, Body, RightArm, LeftArm,
	 * RightLeg, LeftLeg. Every call gets the same stack, buffer, light, overlay and colour, so the
	 * colour and alpha apply alike to all six.
	 */
	@Override
	public void m_7695_(PoseStack matrixStackIn, VertexConsumer bufferIn, int packedLightIn, int packedOverlayIn,
	                    float red, float green, float blue, float alpha) {
		Head.m_104306_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		Body.m_104306_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		RightArm.m_104306_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		LeftArm.m_104306_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		RightLeg.m_104306_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		LeftLeg.m_104306_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
	}

	@Override
	public void renderArm(EntityModelSet modelsIn, HumanoidArm sideIn, PoseStack matrixStackIn,
	                      VertexConsumer bufferIn, int packedLightIn, HumanoidModel<T> modelIn, float red, float green,
	                      float blue) {
		// Copies modelIn's state before drawing so that the part drawn below carries the caller's
		// pose. Skipping this would draw whatever state the part last held.
		copyPropertiesFrom(modelIn);
		// HumanoidArm.RIGHT selects f_102811_, and any other side selects f_102812_. In both
		// branches alpha is fixed at 1f and the overlay at OverlayTexture.f_118083_, whatever the
		// caller passes.
		if (sideIn == HumanoidArm.RIGHT) {
			this.f_102811_.m_104306_(matrixStackIn, bufferIn, packedLightIn, OverlayTexture.f_118083_, red, green,
					blue, 1f);
		} else {
			this.f_102812_.m_104306_(matrixStackIn, bufferIn, packedLightIn, OverlayTexture.f_118083_, red, green,
					blue, 1f);
		}
	}
}
