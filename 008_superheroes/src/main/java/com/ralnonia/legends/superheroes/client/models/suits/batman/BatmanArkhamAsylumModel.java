/*
 * Builds and draws a full-body suit armor model for a living entity. createMesh lays out head,
 * body, arm and leg parts, each made of a plain humanoid cube plus many small mirrored detail
 * cubes, and the constructors apply a CubeDeformation of the requested size through setSize and
 * then look those six parts up by the same names. The animation override lets the superclass pose
 * the model first and then, for armor stands only, replaces the angles with the stand's stored
 * pose. Rendering draws the six stored parts and hides the two forearm blade children while a
 * player wearer is cloaked; renderArm copies another humanoid model's pose before drawing one arm.
 * The ICape methods supply the cape texture, a fixed scale modifier and the rule for when the cape
 * is hidden.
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
 * Generic over the wearer type, so one definition serves any LivingEntity; the ICape methods at
 * the end answer cape queries for texture, scale and visibility.
 */
public class BatmanArkhamAsylumModel<T extends LivingEntity> extends LegendsHumanoidModel<T> implements ICape {
    /**
     * Wearer captured by the Entity constructor. The ModelPart constructor leaves it null, and
     * then the render method's player check fails, so the blade visibility is never changed by
     * this class.
     */
    private Entity entity;
	/**
	 * Key under which the Entity constructor fetches the baked part tree from the client's model
	 * set; that tree must carry the part names createMesh defines, since the ModelPart constructor
	 * looks them up by string.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes", "batman_arkham_asylum_model"), "main");
	/**
	 * One shared texture location, returned unchanged for every entity by getCapeTexture.
	 */
	private final ResourceLocation CAPE = new ResourceLocation("legends_superheroes", "textures/suits/batman_arkham_asylum/cape.png");
	/**
	 * The six top-level parts drawn by the render method. Their detail cubes are children, so
	 * drawing a part also draws them, and the blade children are reached through RightArm and
	 * LeftArm by name.
	 */
	private final ModelPart Head;
	private final ModelPart Body;
	private final ModelPart RightArm;
	private final ModelPart LeftArm;
	private final ModelPart RightLeg;
	private final ModelPart LeftLeg;

	/**
	 * Looks up the baked root by LAYER_LOCATION and delegates to the ModelPart constructor. Java
	 * requires the delegating call to come first, so entity is assigned only afterwards and the
	 * other constructor never sees it.
	 */
	public BatmanArkhamAsylumModel(Entity entity, float size) {
		this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
		this.entity = entity;
	}

	/**
	 * Hands RenderType::m_110446_ to the superclass as the render-type function, then sizes the
	 * parts and caches the six named ones. Every cube in createMesh is built with a zero
	 * CubeDeformation, so this constructor's size argument reaches the parts only through the
	 * setSize step below.
	 */
	public BatmanArkhamAsylumModel(ModelPart root, float size) {
		super(root, RenderType::m_110446_);
		// Each part the stream yields from root.m_171331_() that fails the m_171326_ test is cast
		// to ILegendsModelPart, so such a part that does not implement that interface throws
		// ClassCastException here; a fresh CubeDeformation is made for each part.
		root.m_171331_().filter((modelPart) -> !modelPart.m_171326_()).forEach((part) -> ((ILegendsModelPart) part).setSize(new CubeDeformation(size)));
		// These strings have to match the names createMesh gives the top-level parts exactly;
		// renaming a part in one place without the other breaks this lookup.
		this.Head = root.m_171324_("head");
		this.Body = root.m_171324_("body");
		this.RightArm = root.m_171324_("right_arm");
		this.LeftArm = root.m_171324_("left_arm");
		this.RightLeg = root.m_171324_("right_leg");
		this.LeftLeg = root.m_171324_("left_leg");
	}

	/**
	 * Each child piece below is placed by a PartPose with three offsets and three rotations in
	 * radians, and every cube uses a zero CubeDeformation regardless of the size argument.
	 */
	public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
		// The standard humanoid mesh supplies the starting tree, built with the size passed in;
		// the six parts defined next reuse its names head, body, right_arm, left_arm, right_leg
		// and left_leg, the same strings the constructor looks up.
		MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// Same 8x8x8 cube as a plain head, spanning x -4 to 4, y -8 to 0 and z -4 to 4 around an
		// origin pose; the mask pieces below are its children, so they move with it.
		PartDefinition Head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_()
				.m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Mask17_r1 and Mask16_r1 are a left-right pair, and the paired pieces below follow the
		// same mirror rule: negate the pose's x offset and its y and z rotations, keep the x
		// rotation, and move the cube's x start from a to -(a + width). Here x 2.0 becomes -2.0, z
		// rotation -0.2618 becomes 0.2618, and start -0.825 with width 1 becomes -0.175. The copy
		// on one side carries the m_171480_() ... m_171555_(false) chain around its cube.
		Head.m_171599_("Mask17_r1",
				CubeListBuilder.m_171558_().m_171514_(9, 67).m_171480_()
						.m_171488_(-0.825F, -2.5F, -0.425F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(2.0F, -2.5F, -3.6F, 0.0F, 0.0F, -0.2618F));

		Head.m_171599_("Mask16_r1",
				CubeListBuilder.m_171558_().m_171514_(9, 67)
						.m_171488_(-0.175F, -2.5F, -0.425F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.0F, -2.5F, -3.6F, 0.0F, 0.0F, 0.2618F));

		// Mask15_r1, Mask14_r1 and Mask13_r1 sit on the +x side of the head and pair with
		// Mask12_r1, Mask11_r1 and Mask10_r1 on the -x side; Mask15_r1 tilts only about z, 0.2182
		// against -0.2182 for its partner.
		Head.m_171599_("Mask15_r1",
				CubeListBuilder.m_171558_().m_171514_(1, 92).m_171480_()
						.m_171488_(-0.925F, -1.85F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(3.725F, -9.3148F, -0.375F, 0.0F, 0.0F, 0.2182F));

		// The x rotation of -0.288 is kept on both sides, as the mirror rule requires, while the
		// offsets 3.825 and -3.825 and the cube starts -0.625 and -0.375 (width 1) are mirrored.
		Head.m_171599_("Mask14_r1",
				CubeListBuilder.m_171558_().m_171514_(1, 92).m_171480_()
						.m_171488_(-0.625F, -2.05F, -0.2F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(3.825F, -9.2825F, -1.2633F, -0.288F, 0.0F, 0.0F));

		// One pose holds two cubes. The 1x8x8 slab starts 0.5 left of the pivot at x 3.7369, so it
		// spans about 3.24 to 4.24 and straddles the head's side face at x 4; in z it runs from
		// -0.125 - 4.05 = -4.175 to 3.875. The thin cube starts at -0.5119, which Mask10_r1
		// mirrors as -0.4881.
		Head.m_171599_("Mask13_r1",
				CubeListBuilder.m_171558_().m_171514_(1, 92).m_171480_()
						.m_171488_(-0.5119F, -6.1F, -0.75F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false).m_171514_(8, 84).m_171480_()
						.m_171488_(-0.5F, -2.1F, -4.05F, 1.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(3.7369F, -5.6898F, -0.125F, 0.0F, 0.0F, 0.0F));

		// Mirror of Mask15_r1: its start -0.075 equals -(-0.925 + 1), with the opposite z
		// rotation.
		Head.m_171599_("Mask12_r1",
				CubeListBuilder.m_171558_().m_171514_(1, 92)
						.m_171488_(-0.075F, -1.85F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.725F, -9.3148F, -0.375F, 0.0F, 0.0F, -0.2182F));

		Head.m_171599_("Mask11_r1",
				CubeListBuilder.m_171558_().m_171514_(1, 92)
						.m_171488_(-0.375F, -2.05F, -0.2F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.825F, -9.2825F, -1.2633F, -0.288F, 0.0F, 0.0F));

		// Mirror of Mask13_r1 with the same two cubes; the pivot at x -3.7369 puts the slab at
		// about -4.24 to -3.24.
		Head.m_171599_("Mask10_r1",
				CubeListBuilder.m_171558_().m_171514_(1, 92)
						.m_171488_(-0.4881F, -6.1F, -0.75F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(8, 84)
						.m_171488_(-0.5F, -2.1F, -4.05F, 1.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.7369F, -5.6898F, -0.125F, 0.0F, 0.0F, 0.0F));

		// Unrotated plate: pivot x -2 plus start -2 gives x -4, and width 8 carries it to 4; y
		// runs from -2.5 - 5.475 = -7.975 to -3.975 and z from -4.225 to -3.225, just past the
		// head's face at z -4. Both cubes are centred on x 0 (the small one spans -1 to 1), so
		// this piece has no mirrored partner.
		Head.m_171599_("Mask8_r1",
				CubeListBuilder.m_171558_().m_171514_(18, 66)
						.m_171488_(1.0F, -1.8F, -0.525F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 71)
						.m_171488_(-2.0F, -5.475F, -0.625F, 8.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.0F, -2.5F, -3.6F, 0.0F, 0.0F, 0.0F));

		// Mask8_r2 pairs with Mask3_r1 at x 3.435 and -3.435, each tilted 0.2182 the opposite way
		// about z; starts -0.6 and -0.4 with width 1 satisfy the mirror rule.
		Head.m_171599_("Mask8_r2",
				CubeListBuilder.m_171558_().m_171514_(19, 58).m_171480_()
						.m_171488_(-0.6F, -1.555F, -0.45F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(3.435F, -1.25F, -3.625F, 0.0F, 0.0F, 0.2182F));

		Head.m_171599_("Mask3_r1",
				CubeListBuilder.m_171558_().m_171514_(19, 58)
						.m_171488_(-0.4F, -1.555F, -0.45F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.435F, -1.25F, -3.625F, 0.0F, 0.0F, -0.2182F));

		// Mask2_r1 and Mask1_r1 both keep x rotation -0.1745 and swap the sign of the z rotation;
		// starts -2.055 and -1.945 with width 4 satisfy -(-2.055 + 4) = -1.945.
		Head.m_171599_("Mask2_r1",
				CubeListBuilder.m_171558_().m_171514_(23, 55).m_171480_()
						.m_171488_(-2.055F, -0.8F, -0.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(2.0F, -2.5F, -3.6F, -0.1745F, 0.0F, -0.1745F));

		Head.m_171599_("Mask1_r1",
				CubeListBuilder.m_171558_().m_171514_(23, 55)
						.m_171488_(-1.945F, -0.8F, -0.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.0F, -2.5F, -3.6F, -0.1745F, 0.0F, 0.1745F));

		// The first cube is the plain 8x12x4 torso. The rest are unrotated detail cubes, with
		// mirrored pairs written one after the other: the 4x4x1 cube at x -4.025 spans -4.025 to
		// -0.025, and its flagged copy at 0.025 spans 0.025 to 4.025. Every cube in this list
		// shares the body's own pose, so tilted details are added as separate children below.
		PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_()
				.m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 52).m_171488_(-4.025F, 0.35F, -2.6F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 52).m_171480_().m_171488_(0.025F, 0.35F, -2.6F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(0, 65).m_171488_(-4.025F, 4.35F, -2.6F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 65).m_171480_().m_171488_(2.025F, 4.35F, -2.6F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(14, 52).m_171488_(-4.35F, 0.85F, -2.575F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(14, 52).m_171480_().m_171488_(3.35F, 0.85F, -2.575F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(0, 83).m_171488_(-0.5F, 0.95F, -2.775F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(17, 80).m_171488_(-1.5F, 1.75F, -2.75F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(6, 86).m_171488_(-1.5F, 9.225F, -2.75F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(6, 48).m_171488_(-4.0F, 9.5F, -2.325F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(9, 79).m_171488_(-3.6F, 8.975F, -2.75F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(9, 79).m_171480_().m_171488_(1.6F, 8.975F, -2.75F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(26, 59).m_171488_(3.25F, 9.5F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(26, 59).m_171480_().m_171488_(-4.25F, 9.5F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(6, 48).m_171488_(-4.0F, 9.5F, 1.25F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(49, 64).m_171488_(-4.5F, -0.95F, -2.475F, 9.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(44, 69).m_171488_(-4.5F, -0.95F, -1.475F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(70, 62).m_171488_(-4.5F, -0.95F, 1.525F, 9.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(44, 69).m_171480_().m_171488_(2.5F, -0.95F, -1.475F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(120, 60).m_171488_(-4.0F, 11.025F, -2.1F, 8.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(120, 60).m_171488_(-4.0F, 11.025F, 1.1F, 8.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(112, 60).m_171488_(-4.1F, 11.025F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(112, 60).m_171480_().m_171488_(3.1F, 11.025F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(0, 39).m_171488_(-3.25F, 4.0F, -2.3F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 39).m_171480_().m_171488_(0.25F, 4.0F, -2.3F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Ab3_r1 and Ab2_r2 are a pair at x 1.75 and -1.75 with the same x tilt of 0.0873; a tilt
		// purely about x is unchanged by the left-right mirror.
		Body.m_171599_("Ab3_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 39).m_171480_()
						.m_171488_(-1.5F, -1.0F, -0.5F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(1.75F, 7.1F, -1.8F, 0.0873F, 0.0F, 0.0F));

		// Two plates share this pivot, so both get its -0.0873 tilt: from pivot x 1.75, starts
		// -1.675 and -4.825 with width 3 give x 0.075 to 3.075 and -3.075 to -0.075, symmetric
		// about x 0.
		Body.m_171599_("Ab2_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 39).m_171480_()
						.m_171488_(-1.675F, -0.95F, -0.5F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false).m_171514_(0, 39)
						.m_171488_(-4.825F, -0.95F, -0.5F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.75F, 9.2F, -1.675F, -0.0873F, 0.0F, 0.0F));

		Body.m_171599_("Ab2_r2",
				CubeListBuilder.m_171558_().m_171514_(0, 39)
						.m_171488_(-1.5F, -1.0F, -0.5F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.75F, 7.1F, -1.8F, 0.0873F, 0.0F, 0.0F));

		// Centred piece (x -4 to 4) at z 3.025 behind the torso, tilted -0.1309 about x, so it has
		// no mirrored partner.
		Body.m_171599_("CapeTop11_r1",
				CubeListBuilder.m_171558_().m_171514_(93, 59)
						.m_171488_(-4.0F, -1.25F, -1.25F, 8.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 2.05F, 3.025F, -0.1309F, 0.0F, 0.0F));

		// CapeTop10_r1 and CapeTop6_r1 pair at x -2.4772 and 2.4772 with z rotations -0.3054 and
		// 0.3054; starts -2.5 and -1.5 with width 4 obey -(-2.5 + 4) = -1.5.
		Body.m_171599_("CapeTop10_r1",
				CubeListBuilder.m_171558_().m_171514_(39, 60)
						.m_171488_(-2.5F, -1.0F, -0.475F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.4772F, 0.6523F, -2.475F, 0.0F, 0.0F, -0.3054F));

		Body.m_171599_("CapeTop6_r1",
				CubeListBuilder.m_171558_().m_171514_(39, 60).m_171480_()
						.m_171488_(-1.5F, -1.0F, -0.475F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(2.4772F, 0.6523F, -2.475F, 0.0F, 0.0F, 0.3054F));

		// Pair of 5x1x7 pieces whose mirrored start comes from -(-2.475 + 5) = -2.525; the 7-deep
		// cube runs from z -2.475 - 0.525 = -3.0 to 4.0, which a z rotation leaves unchanged.
		Body.m_171599_("CapeTop4_r1",
				CubeListBuilder.m_171558_().m_171514_(22, 67)
						.m_171488_(-2.475F, -0.35F, -0.525F, 5.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.925F, -0.35F, -2.475F, 0.0F, 0.0F, -0.0873F));

		Body.m_171599_("CapeTop3_r1",
				CubeListBuilder.m_171558_().m_171514_(22, 67).m_171480_()
						.m_171488_(-2.525F, -0.35F, -0.525F, 5.0F, 1.0F, 7.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(2.925F, -0.35F, -2.475F, 0.0F, 0.0F, 0.0873F));

		// The pose sits at z -4.5 and the cube starts 1.525 back from it, so these strips lie at z
		// -2.975 to -1.975 while their z rotation of -0.4363 or 0.4363 turns them about a pivot
		// outside the torso.
		Body.m_171599_("CapeTop2_r1",
				CubeListBuilder.m_171558_().m_171514_(54, 60)
						.m_171488_(-3.45F, -0.775F, 1.525F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.5F, 0.5F, -4.5F, 0.0F, 0.0F, -0.4363F));

		Body.m_171599_("CapeTop1_r1",
				CubeListBuilder.m_171558_().m_171514_(54, 60).m_171480_()
						.m_171488_(-1.55F, -0.775F, 1.525F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(1.5F, 0.5F, -4.5F, 0.0F, 0.0F, 0.4363F));

		// The belt pieces turn about y, so this mirrored pair flips the sign of the y rotation,
		// -0.5236 and 0.5236, rather than z.
		Body.m_171599_("Belt6_r1",
				CubeListBuilder.m_171558_().m_171514_(9, 79).m_171480_()
						.m_171488_(1.275F, -1.5F, -1.075F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(2.1F, 10.475F, -2.25F, 0.0F, -0.5236F, 0.0F));

		Body.m_171599_("Belt5_r1",
				CubeListBuilder.m_171558_().m_171514_(9, 79)
						.m_171488_(-3.275F, -1.5F, -1.075F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.1F, 10.475F, -2.25F, 0.0F, 0.5236F, 0.0F));

		// Several logo children share one pivot: Logo29_r1, Logo19_r1 and Logo17_r1 all sit at
		// (1.4585, 2.6857, -2.2) and differ only in z rotation, 0.4363, -0.0873 and -0.1745. A
		// child has a single pose, so each angle needs its own child even at the same point.
		Body.m_171599_("Logo29_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 83).m_171480_()
						.m_171488_(-1.075F, 0.425F, -0.425F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false).m_171514_(0, 83).m_171480_()
						.m_171488_(-0.075F, -0.575F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(1.4585F, 2.6857F, -2.2F, 0.0F, 0.0F, 0.4363F));

		Body.m_171599_("Logo28_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 83)
						.m_171488_(0.075F, 0.425F, -0.425F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 83)
						.m_171488_(-0.925F, -0.575F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.4585F, 2.6857F, -2.2F, 0.0F, 0.0F, -0.4363F));

		Body.m_171599_("Logo27_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 79).m_171480_()
						.m_171488_(-1.025F, -0.5F, -0.525F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(2.4605F, 1.5613F, -2.043F, 0.2927F, -0.0308F, -0.7859F));

		// Paired with Logo25_r1: the offsets and the y and z rotations change sign, the x rotation
		// -0.0258 stays, and start -0.526 becomes -0.474.
		Body.m_171599_("Logo28_r2",
				CubeListBuilder.m_171558_().m_171514_(0, 83).m_171480_()
						.m_171488_(-0.526F, -0.46F, -0.4944F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(2.7983F, 0.9866F, -2.0392F, -0.0258F, 0.2537F, -0.3992F));

		Body.m_171599_("Logo26_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 83).m_171480_()
						.m_171488_(-0.475F, -0.05F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(2.9637F, 1.5117F, -2.0327F, 0.0F, 0.2618F, -0.3491F));

		Body.m_171599_("Logo25_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 83)
						.m_171488_(-0.474F, -0.46F, -0.4944F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.7983F, 0.9866F, -2.0392F, -0.0258F, -0.2537F, 0.3992F));

		// Logo22_r1 and Logo21_r1 share pivot and y and z rotations and differ in x rotation and
		// cube placement; their partners on the -x side are Logo14_r1 and Logo16_r1.
		Body.m_171599_("Logo22_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 83).m_171480_()
						.m_171488_(-0.425F, -0.6F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(3.1849F, 2.8451F, -2.0356F, 0.0305F, 0.2606F, 0.0419F));

		Body.m_171599_("Logo21_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 83).m_171480_()
						.m_171488_(-0.425F, -0.125F, -0.465F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(3.1849F, 2.8451F, -2.0356F, 0.0F, 0.2606F, 0.0419F));

		// Logo20_r1 pairs with Logo15_r1 at x 3.2114 and -3.2114, turned -0.7854 and 0.7854 about
		// z and -0.2618 and 0.2618 about y.
		Body.m_171599_("Logo20_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 83).m_171480_()
						.m_171488_(-0.225F, -1.55F, -0.525F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(3.2114F, 3.3471F, -2.0743F, 0.0F, -0.2618F, -0.7854F));

		Body.m_171599_("Logo19_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 83).m_171480_()
						.m_171488_(0.375F, -0.8F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(1.4585F, 2.6857F, -2.2F, 0.0F, 0.0F, -0.0873F));

		Body.m_171599_("Logo17_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 83).m_171480_()
						.m_171488_(-0.625F, -0.575F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(1.4585F, 2.6857F, -2.2F, 0.0F, 0.0F, -0.1745F));

		Body.m_171599_("Logo16_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 83)
						.m_171488_(-0.575F, -0.125F, -0.465F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.1849F, 2.8451F, -2.0356F, 0.0F, -0.2606F, -0.0419F));

		Body.m_171599_("Logo15_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 83)
						.m_171488_(-0.765F, -1.55F, -0.5257F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.2114F, 3.3471F, -2.0743F, 0.0F, 0.2618F, 0.7854F));

		Body.m_171599_("Logo14_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 83)
						.m_171488_(-0.575F, -0.6F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.1849F, 2.8451F, -2.0356F, 0.0218F, -0.2606F, -0.0419F));

		Body.m_171599_("Logo13_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 83)
						.m_171488_(-0.525F, -0.05F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.9637F, 1.5117F, -2.0327F, 0.0F, -0.2618F, 0.3491F));

		Body.m_171599_("Logo12_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 83)
						.m_171488_(-1.375F, -0.8F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.4585F, 2.6857F, -2.2F, 0.0F, 0.0F, 0.0873F));

		Body.m_171599_("Logo10_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 83)
						.m_171488_(-0.375F, -0.575F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.4585F, 2.6857F, -2.2F, 0.0F, 0.0F, 0.1745F));

		Body.m_171599_("Logo9_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 79)
						.m_171488_(-0.975F, -0.5F, -0.525F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.4605F, 1.5613F, -2.043F, 0.2927F, 0.0308F, 0.7859F));

		// Logo8_r1 and Logo7_r1 sit either side of x 0 at -0.1471 and 0.1471, both tilted -0.1745
		// about x, with z rotations 0.7854 and -0.7854; starts -1.475 and -0.525 with width 2
		// satisfy the mirror rule.
		Body.m_171599_("Logo8_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 79)
						.m_171488_(-1.475F, -0.58F, -0.55F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.1471F, 3.6482F, -2.091F, -0.1745F, 0.0F, 0.7854F));

		Body.m_171599_("Logo7_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 79).m_171480_()
						.m_171488_(-0.525F, -0.58F, -0.55F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(0.1471F, 3.6482F, -2.091F, -0.1745F, 0.0F, -0.7854F));

		// Logo6_r1 and Logo5_r1 share the pivot (0, 2.25, -2.225); an x offset of 0 mirrors to
		// itself, so only the z rotation and the cube start change: -(-0.75 + 3) = -2.25.
		Body.m_171599_("Logo6_r1",
				CubeListBuilder.m_171558_().m_171514_(17, 80).m_171480_()
						.m_171488_(-0.75F, 0.325F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(0.0F, 2.25F, -2.225F, 0.0F, 0.0F, -0.5236F));

		Body.m_171599_("Logo5_r1",
				CubeListBuilder.m_171558_().m_171514_(17, 80)
						.m_171488_(-2.25F, 0.325F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 2.25F, -2.225F, 0.0F, 0.0F, 0.5236F));

		// Pair at x 0.3443 and -0.3443, turned 0.6109 and -0.6109 about y, each keeping the
		// -0.1309 x tilt.
		Body.m_171599_("Logo3_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 88).m_171480_()
						.m_171488_(-0.525F, -0.475F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(0.3443F, 0.9076F, -1.9762F, -0.1309F, 0.6109F, 0.0F));

		Body.m_171599_("Logo2_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 88)
						.m_171488_(-0.475F, -0.475F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.3443F, 0.9076F, -1.9762F, -0.1309F, -0.6109F, 0.0F));

		// Two cubes share one 0.48 z rotation; Pec6_r1 mirrors both in the opposite order, the
		// 1x1x1 start 0.025 becoming -1.025 and the 2x1x1 start -1.175 becoming -0.825.
		Body.m_171599_("Pec8_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 60).m_171480_()
						.m_171488_(-1.175F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false).m_171514_(0, 60).m_171480_()
						.m_171488_(0.025F, -0.585F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(1.3069F, 4.4901F, -2.075F, 0.0F, 0.0F, 0.48F));

		Body.m_171599_("Pec6_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 60)
						.m_171488_(-1.025F, -0.585F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 60)
						.m_171488_(-0.825F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.3069F, 4.4901F, -2.075F, 0.0F, 0.0F, -0.48F));

		// Base 4x12x4 arm cube at x -3 to 1, followed by unrotated forearm and shoulder details;
		// the 2x5x5 cube starting at x -3.425 reaches 0.425 past the arm's outer face at -3.
		PartDefinition RightArm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_()
				.m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(130, 25).m_171488_(-3.425F, 4.225F, -2.5F, 2.0F, 5.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(150, 25).m_171488_(-3.775F, 3.5F, -1.5F, 1.0F, 6.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(48, 32).m_171488_(-2.5F, -1.0F, -2.6F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(48, 32).m_171488_(-2.5F, -1.0F, 1.6F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(58, 30).m_171488_(-3.4F, 2.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Of the LCapeTop children on this arm, all but LCapeTop10_r1 and LCapeTop6_r1 pivot at
		// (0, 0, 0) and differ only by small rotations. Each has an _r2 partner on left_arm with y
		// and z rotations negated, here (-0.041, -0.0149, -0.3488) against (-0.041, 0.0149,
		// 0.3488), and the 1x2x1 start 0.475 mirrored to -1.475.
		RightArm.m_171599_("LCapeTop12_r1",
				CubeListBuilder.m_171558_().m_171514_(92, 42)
						.m_171488_(0.475F, -2.1F, 2.075F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(86, 37)
						.m_171488_(-1.525F, -2.1F, -2.925F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.041F, -0.0149F, -0.3488F));

		RightArm.m_171599_("LCapeTop11_r1",
				CubeListBuilder.m_171558_().m_171514_(71, 57)
						.m_171488_(-0.075F, -2.075F, -2.85F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0395F, -0.0184F, -0.3927F));

		RightArm.m_171599_("LCapeTop10_r1",
				CubeListBuilder.m_171558_().m_171514_(56, 42)
						.m_171488_(-0.4F, -5.45F, -0.525F, 2.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.5935F, 1.7639F, 2.4975F, -0.0357F, 0.025F, 0.6537F));

		RightArm.m_171599_("LCapeTop9_r1",
				CubeListBuilder.m_171558_().m_171514_(56, 42)
						.m_171488_(-3.575F, -0.275F, 2.15F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0433F, -0.0057F, -0.0875F));

		// Three cubes share this pose, so they tilt together by -0.3055 about z; the left copy
		// moves starts -4.1, -4.125 and -4.125 with widths 1, 1 and 5 to 3.1, 3.125 and -0.875.
		RightArm.m_171599_("LCapeTop8_r1",
				CubeListBuilder.m_171558_().m_171514_(43, 53)
						.m_171488_(-4.1F, 1.05F, 0.1F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
						.m_171514_(111, 38)
						.m_171488_(-4.125F, 0.35F, -2.9F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
						.m_171514_(79, 49)
						.m_171488_(-4.125F, -0.65F, -2.9F, 5.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.041F, -0.0149F, -0.3055F));

		RightArm.m_171599_("LCapeTop6_r1",
				CubeListBuilder.m_171558_().m_171514_(70, 27)
						.m_171488_(-0.775F, -0.05F, -2.85F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.9687F, 2.212F, -0.012F, -0.3001F, -0.0083F, -0.2588F));

		RightArm.m_171599_("LCapeTop5_r1",
				CubeListBuilder.m_171558_().m_171514_(65, 36)
						.m_171488_(-4.075F, -2.025F, -2.875F, 3.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0436F, 0.0019F, 0.0868F));

		RightArm.m_171599_("LCapeTop2_r1",
				CubeListBuilder.m_171558_().m_171514_(60, 53)
						.m_171488_(-4.225F, -0.475F, -2.95F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0378F, -0.0218F, -0.5236F));

		RightArm.m_171599_("LCapeTop1_r1",
				CubeListBuilder.m_171558_().m_171514_(104, 49)
						.m_171488_(-4.0F, -2.325F, -2.95F, 4.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0436F, 0.0019F, 0.0436F));

		// A zero-width cube, which makes a flat 6 by 4 panel. The render method finds this child
		// by the name Blades_r1 and writes its visibility, so renaming it here needs the same
		// change there.
		RightArm.m_171599_("Blades_r1",
				CubeListBuilder.m_171558_().m_171514_(46, 40).m_171480_()
						.m_171488_(-0.875F, -3.95F, -1.675F, 0.0F, 6.0F, 4.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(-3.275F, 6.5F, 3.0F, 0.1309F, -0.3491F, 0.0F));

		// Every cube here is the flagged mirror of a right_arm cube; the base cube's start -3
		// becomes -(-3 + 4) = -1, spanning -1 to 3.
		PartDefinition LeftArm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_()
				.m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, -2.6F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, 1.6F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(58, 30).m_171480_().m_171488_(2.4F, 2.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(150, 25).m_171480_().m_171488_(2.775F, 3.5F, -1.5F, 1.0F, 6.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(130, 25).m_171480_().m_171488_(1.425F, 4.225F, -2.5F, 2.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Looked up as Blades_r2 by the render method together with Blades_r1, which it mirrors at
		// x 3.275 with y rotation 0.3491.
		LeftArm.m_171599_("Blades_r2",
				CubeListBuilder.m_171558_().m_171514_(46, 40)
						.m_171488_(0.875F, -3.95F, -1.675F, 0.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(3.275F, 6.5F, 3.0F, 0.1309F, 0.3491F, 0.0F));

		LeftArm.m_171599_("LCapeTop12_r2",
				CubeListBuilder.m_171558_().m_171514_(92, 42).m_171480_()
						.m_171488_(-1.475F, -2.1F, 2.075F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false).m_171514_(86, 37).m_171480_()
						.m_171488_(-0.475F, -2.1F, -2.925F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.041F, 0.0149F, 0.3488F));

		LeftArm.m_171599_("LCapeTop11_r2",
				CubeListBuilder.m_171558_().m_171514_(71, 57).m_171480_()
						.m_171488_(-0.925F, -2.075F, -2.85F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0395F, 0.0184F, 0.3927F));

		LeftArm.m_171599_("LCapeTop10_r2",
				CubeListBuilder.m_171558_().m_171514_(56, 42).m_171480_()
						.m_171488_(-1.6F, -5.45F, -0.525F, 2.0F, 7.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(1.5935F, 1.7639F, 2.4975F, -0.0357F, -0.025F, -0.6537F));

		LeftArm.m_171599_("LCapeTop9_r2",
				CubeListBuilder.m_171558_().m_171514_(56, 42).m_171480_()
						.m_171488_(1.575F, -0.275F, 2.15F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0433F, 0.0057F, 0.0875F));

		LeftArm.m_171599_("LCapeTop8_r2",
				CubeListBuilder.m_171558_().m_171514_(43, 53).m_171480_()
						.m_171488_(3.1F, 1.05F, 0.1F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
						.m_171555_(false).m_171514_(111, 38).m_171480_()
						.m_171488_(3.125F, 0.35F, -2.9F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
						.m_171555_(false).m_171514_(79, 49).m_171480_()
						.m_171488_(-0.875F, -0.65F, -2.9F, 5.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.041F, 0.0149F, 0.3055F));

		LeftArm.m_171599_("LCapeTop6_r2",
				CubeListBuilder.m_171558_().m_171514_(70, 27).m_171480_()
						.m_171488_(-0.225F, -0.05F, -2.85F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(2.9687F, 2.212F, -0.012F, -0.3001F, 0.0083F, 0.2588F));

		LeftArm.m_171599_("LCapeTop5_r2",
				CubeListBuilder.m_171558_().m_171514_(65, 36).m_171480_()
						.m_171488_(1.075F, -2.025F, -2.875F, 3.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0436F, -0.0019F, -0.0868F));

		LeftArm.m_171599_("LCapeTop2_r2",
				CubeListBuilder.m_171558_().m_171514_(60, 53).m_171480_()
						.m_171488_(-0.775F, -0.475F, -2.95F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0378F, 0.0218F, 0.5236F));

		LeftArm.m_171599_("LCapeTop1_r2",
				CubeListBuilder.m_171558_().m_171514_(104, 49).m_171480_()
						.m_171488_(0.0F, -2.325F, -2.95F, 4.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0436F, -0.0019F, -0.0436F));

		// Base 4x12x4 leg cube spanning y 0 to 12, plus unrotated hip and boot details; the 4x5x1
		// boot plate starts at y 6.975 and ends at 11.975, just short of the leg's bottom at 12.
		PartDefinition RightLeg = partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_()
				.m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(74, 51).m_171488_(1.0F, 0.0F, -2.375F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(78, 58).m_171488_(-2.0F, 0.0F, -2.35F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(100, 49).m_171488_(-0.475F, 1.0F, -2.35F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(70, 45).m_171488_(-2.475F, 0.0F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(78, 58).m_171488_(-2.0F, 0.0F, 1.35F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(100, 49).m_171488_(-0.475F, 1.0F, 1.35F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(74, 51).m_171488_(1.0F, 0.0F, 1.375F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(127, 51).m_171488_(1.1F, 0.0F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(140, 50).m_171488_(-2.0F, 6.975F, -2.25F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(133, 41).m_171488_(-2.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(133, 41).m_171480_().m_171488_(1.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(34, 38).m_171488_(-1.5F, 1.0F, -2.25F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(23, 36).m_171480_().m_171488_(-2.425F, 0.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(34, 38).m_171488_(-1.5F, 1.0F, 1.25F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Boot7_r1 at y 10.4651 is tilted -0.1745 about x while Boot6_r1 leans 0.0436 the other
		// way; their left_leg partners sit at x 0.025 instead of -0.025 with the same x tilts.
		RightLeg.m_171599_("Boot7_r1",
				CubeListBuilder.m_171558_().m_171514_(141, 38)
						.m_171488_(-1.5F, -0.45F, -0.425F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.025F, 10.4651F, -2.0025F, -0.1745F, 0.0F, 0.0F));

		RightLeg.m_171599_("Boot6_r1",
				CubeListBuilder.m_171558_().m_171514_(142, 43)
						.m_171488_(-1.5F, -1.0F, -1.0F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.025F, 6.975F, -1.7F, 0.0436F, 0.0F, 0.0F));

		// One z rotation of 0.5847 serves four cubes: from pivot z 1.85, starts -0.55 and -4.15
		// put one pair at z 1.3 to 2.3 and the other at -2.3 to -1.3.
		RightLeg.m_171599_("Undies11_r1",
				CubeListBuilder.m_171558_().m_171514_(65, 47)
						.m_171488_(-2.9F, -0.875F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(53, 56)
						.m_171488_(-2.3F, -0.875F, -0.525F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(65, 47)
						.m_171488_(-2.9F, -0.875F, -4.15F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(53, 56)
						.m_171488_(-2.3F, -0.875F, -4.175F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.5F, 2.5F, 1.85F, 0.0F, 0.0F, 0.5847F));

		// Cube starts mirror right_leg's: the 1x3x1 piece at 1.0 becomes -(1 + 1) = -2.0, and the
		// 1x1x4 piece at -2.475 becomes 1.475.
		PartDefinition LeftLeg = partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_()
				.m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(74, 51).m_171480_().m_171488_(-2.0F, 0.0F, -2.375F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(78, 58).m_171480_().m_171488_(-1.0F, 0.0F, -2.35F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(100, 49).m_171480_().m_171488_(-1.525F, 1.0F, -2.35F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(70, 45).m_171480_().m_171488_(1.475F, 0.0F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(78, 58).m_171480_().m_171488_(-1.0F, 0.0F, 1.35F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(100, 49).m_171480_().m_171488_(-1.525F, 1.0F, 1.35F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(74, 51).m_171480_().m_171488_(-2.0F, 0.0F, 1.375F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(127, 51).m_171480_().m_171488_(-2.1F, 0.0F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(140, 50).m_171480_().m_171488_(-2.0F, 6.975F, -2.25F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(133, 41).m_171480_().m_171488_(1.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(133, 41).m_171480_().m_171488_(-2.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(34, 38).m_171480_().m_171488_(-1.5F, 1.0F, -2.25F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(23, 36).m_171488_(1.425F, 0.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(34, 38).m_171480_().m_171488_(-1.5F, 1.0F, 1.25F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171419_(2.0F, 12.0F, 0.0F));

		LeftLeg.m_171599_("Boot7_r2",
				CubeListBuilder.m_171558_().m_171514_(141, 38).m_171480_()
						.m_171488_(-1.5F, -0.45F, -0.425F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(0.025F, 10.4651F, -2.0025F, -0.1745F, 0.0F, 0.0F));

		LeftLeg.m_171599_("Boot6_r2",
				CubeListBuilder.m_171558_().m_171514_(142, 43).m_171480_()
						.m_171488_(-1.5F, -1.0F, -1.0F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(0.025F, 6.975F, -1.7F, 0.0436F, 0.0F, 0.0F));

		// Same four cubes as Undies11_r1, mirrored: starts -2.9 and -2.3 with widths 1 and 3
		// become 1.9 and -0.7, and the pose moves to x -0.5 with z rotation -0.5847.
		LeftLeg.m_171599_("Undies11_r2",
				CubeListBuilder.m_171558_().m_171514_(65, 47).m_171480_()
						.m_171488_(1.9F, -0.875F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false).m_171514_(53, 56).m_171480_()
						.m_171488_(-0.7F, -0.875F, -0.525F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false).m_171514_(65, 47).m_171480_()
						.m_171488_(1.9F, -0.875F, -4.15F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false).m_171514_(53, 56).m_171480_()
						.m_171488_(-0.7F, -0.875F, -4.175F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(-0.5F, 2.5F, 1.85F, 0.0F, 0.0F, -0.5847F));

		// Every call builds a new tree; nothing is cached between calls.
		return meshdefinition;
	}

	/**
	 * Runs the superclass pose first, so for an armor stand the stored angles below overwrite
	 * whatever it set, while every other entity keeps the superclass result unchanged.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		// Armor stands drive the parts from their stored pose rotations
		if(entity instanceof ArmorStand armorStand)
		{
			// 0.017453292 is pi/180 and turns the stand's degree angle into radians, so 90 degrees
			// becomes about 1.5708. Every part below uses the same factor, and each line affects
			// only its own part.
			this.f_102808_.f_104203_ = 0.017453292F * (float)armorStand.m_31680_().m_123156_();
			this.f_102808_.f_104204_ = 0.017453292F * (float)armorStand.m_31680_().m_123157_();
			this.f_102808_.f_104205_ = 0.017453292F * (float)armorStand.m_31680_().m_123158_();
			this.f_102808_.m_104227_(0.0F, 1.0F, 0.0F);
			this.f_102810_.f_104203_ = 0.017453292F * (float)armorStand.m_31685_().m_123156_();
			this.f_102810_.f_104204_ = 0.017453292F * (float)armorStand.m_31685_().m_123157_();
			this.f_102810_.f_104205_ = 0.017453292F * (float)armorStand.m_31685_().m_123158_();
			this.f_102812_.f_104203_ = 0.017453292F * (float)armorStand.m_31688_().m_123156_();
			this.f_102812_.f_104204_ = 0.017453292F * (float)armorStand.m_31688_().m_123157_();
			this.f_102812_.f_104205_ = 0.017453292F * (float)armorStand.m_31688_().m_123158_();
			this.f_102811_.f_104203_ = 0.017453292F * (float)armorStand.m_31689_().m_123156_();
			this.f_102811_.f_104204_ = 0.017453292F * (float)armorStand.m_31689_().m_123157_();
			this.f_102811_.f_104205_ = 0.017453292F * (float)armorStand.m_31689_().m_123158_();
			this.f_102814_.f_104203_ = 0.017453292F * (float)armorStand.m_31691_().m_123156_();
			this.f_102814_.f_104204_ = 0.017453292F * (float)armorStand.m_31691_().m_123157_();
			this.f_102814_.f_104205_ = 0.017453292F * (float)armorStand.m_31691_().m_123158_();
			// Only f_102808_, f_102814_ and f_102813_ get a m_104227_ call in this branch; the
			// leg-side values 1.9 and -1.9 with equal 11.0 and 0.0 form a mirrored pair.
			this.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
			this.f_102813_.f_104203_ = 0.017453292F * (float)armorStand.m_31694_().m_123156_();
			this.f_102813_.f_104204_ = 0.017453292F * (float)armorStand.m_31694_().m_123157_();
			this.f_102813_.f_104205_ = 0.017453292F * (float)armorStand.m_31694_().m_123158_();
			this.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
			// f_102809_.m_104315_ is given f_102808_ only after f_102808_ has all its values for
			// this stand, so it picks up this call's angles; placed earlier it would receive the
			// previous ones.
			f_102809_.m_104315_(this.f_102808_);
		}
	}

	/**
	 * Copies six inherited fields straight across, then calls m_104315_ on seven parts with the
	 * matching part of model, f_102809_ included. renderArm calls this before drawing, so the
	 * single arm it draws follows model's state; model must not be null, since its fields are read
	 * directly.
	 */
	public void copyPropertiesFrom(HumanoidModel<T> model) {
		super.f_102608_ = model.f_102608_;
		super.f_102609_ = model.f_102609_;
		super.f_102610_ = model.f_102610_;
		super.f_102815_ = model.f_102815_;
		super.f_102816_ = model.f_102816_;
		super.f_102817_ = model.f_102817_;
		this.f_102808_.m_104315_(model.f_102808_);
		this.f_102809_.m_104315_(model.f_102809_);
		this.f_102810_.m_104315_(model.f_102810_);
		this.f_102811_.m_104315_(model.f_102811_);
		this.f_102812_.m_104315_(model.f_102812_);
		this.f_102813_.m_104315_(model.f_102813_);
		this.f_102814_.m_104315_(model.f_102814_);
	}

	/**
	 * Draws the six stored parts with the caller's light, overlay and colour; the mask, logo and
	 * cape children come along with their parents.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Runs only for a player wearer, which needs the Entity constructor; for other wearers the
		// blades are left untouched. The chained assignment writes one value to f_104207_ on both
		// blade children, so both flip together, and the value stays on the parts until the next
		// call.
		if(entity instanceof AbstractClientPlayer player)
		{
			// Forearm blades are hidden while the player is cloaked
			RightArm.m_171324_("Blades_r1").f_104207_ = LeftArm.m_171324_("Blades_r2").f_104207_ = !PlayerHelper.isCloaked(player);
		}
		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Copies model's pose first so the drawn arm follows it. HumanoidArm.RIGHT draws f_102811_ and
	 * any other side draws f_102812_. The overlay is fixed at OverlayTexture.f_118083_ and alpha
	 * at 1.0, so the caller supplies only red, green and blue.
	 */
	@Override
	public void renderArm(EntityModelSet modelSet, HumanoidArm side, PoseStack poseStack, VertexConsumer buffer, int packedLightIn, final HumanoidModel<T> model, float red, float green, float blue) {
		copyPropertiesFrom(model);
		if(side == HumanoidArm.RIGHT)
			f_102811_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
		else
			f_102812_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
	}

	/**
	 * Ignores livingEntity and returns the same location for every wearer.
	 */
	@Override
	public ResourceLocation getCapeTexture(LivingEntity livingEntity) {
		return CAPE;
	}

	/**
	 * Built fresh on every call, with a first component of 0.1 and a second of 0.
	 */
	@Override
	public Vector2f getCapeScaleModifier() {
		return new Vector2f(0.1F, 0F);
	}

	/**
	 * && binds tighter than ||, so this reads gliding OR (player AND cloaked): any gliding entity
	 * hides the cape, and a non-player that is not gliding never does. isGliding runs first, so
	 * PlayerHelper.isCloaked is reached only when it returns false, and the pattern variable
	 * player exists only on the right of the ||.
	 */
	@Override
	public boolean isCapeHidden(LivingEntity livingEntity) {
		return EntityHelper.isGliding(livingEntity) || livingEntity instanceof Player player && PlayerHelper.isCloaked(player);
	}
}
