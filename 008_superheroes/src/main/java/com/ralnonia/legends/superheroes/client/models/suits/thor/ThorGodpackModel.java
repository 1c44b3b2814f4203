/*
 * Builds and draws a humanoid suit model, layering many extra cubes on its head, body, arms and
 * legs, and supplies a cape texture. The static createMesh lays out every cube on top of a base
 * humanoid mesh. The first constructor turns LAYER_LOCATION into a root part through the running
 * client and passes it to the second constructor, which resizes the parts and binds six fields to
 * named children. Each frame m_6973_ lets the parent pose the parts and then, for armor stands,
 * overwrites that pose from the stand's stored angles, after which m_7695_ draws the six parts.
 * renderArm copies pose state from another humanoid model before drawing one arm, and the ICape
 * methods return a fixed texture, scale and back offset.
 */
package com.ralnonia.legends.superheroes.client.models.suits.thor;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.client.renders.ILegendsModelPart;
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
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;

/**
 * T is bounded by LivingEntity, so m_6973_ can test each entity against ArmorStand, and the ICape
 * methods can take any living entity.
 */
public class ThorGodpackModel<T extends LivingEntity> extends LegendsHumanoidModel<T> implements ICape {
	/**
	 * Assigned only by the Entity constructor, and only after the delegated constructor returns;
	 * it stays null when the ModelPart constructor is called directly.
	 */
	private Entity entity;
	/**
	 * Static key that the Entity constructor resolves into a root part, so that constructor gets
	 * whatever geometry is stored under this key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes", "thor_godpack_model"), "main");
	/**
	 * One instance per model, and getCapeTexture returns it for every entity it is given.
	 */
	private final ResourceLocation CAPE = new ResourceLocation("legends_superheroes", "textures/suits/thor_godpack/cape.png");
	/**
	 * These six fields hold the root's children under "head", "body", "right_arm", "left_arm",
	 * "right_leg" and "left_leg", the same names createMesh builds. They are the only parts
	 * m_7695_ draws.
	 */
	private final ModelPart Head;
	private final ModelPart Body;
	private final ModelPart RightArm;
	private final ModelPart LeftArm;
	private final ModelPart RightLeg;
	private final ModelPart LeftLeg;

	/**
	 * Reads the client's model set when the model is constructed, so it can only run where a
	 * Minecraft client instance exists.
	 */
	public ThorGodpackModel(Entity entity, float size){
		// Java requires this(...) to be the first statement, which is why the entity is stored
		// only after the root has been resolved and bound.
		this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
		this.entity = entity;
	}


	public ThorGodpackModel(ModelPart root, float size) {
		// After super, every part that the root streams and that passes the filter is cast to
		// ILegendsModelPart; the cast throws ClassCastException for any such part that does not
		// implement that interface.
		super(root, RenderType::m_110446_);

		// Apply the requested size to every part that has cubes
		root.m_171331_().filter(child -> !child.m_171326_()).forEach(part -> {
			((ILegendsModelPart) part).setSize(new CubeDeformation(size));
		});

		// These lookups use the string names given in createMesh. Renaming a part there without
		// changing the matching string here breaks the binding of that field.
		this.Head = root.m_171324_("head");
		this.Body = root.m_171324_("body");
		this.RightArm = root.m_171324_("right_arm");
		this.LeftArm = root.m_171324_("left_arm");
		this.RightLeg = root.m_171324_("right_leg");
		this.LeftLeg = root.m_171324_("left_leg");
	}

	/**
	 * The size argument reaches only the base humanoid mesh. Each suit cube added below fixes its
	 * own CubeDeformation, at 0.0 for all of them except the second head cube.
	 */
	public static MeshDefinition createMesh(CubeDeformation size, boolean slim){
		// The parts added below under "head", "body", "right_arm", "left_arm", "right_leg" and
		// "left_leg" are added to this same root, and the constructors later fetch them by those
		// names.
		MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// The first cube spans x -4..4, y -8..0 and z -4..4. The second has the same box inflated
		// by 0.5, so it covers -4.5..4.5 and encloses the first. Thin strips such as the one at z
		// -4.25 with depth 1 run to -3.25, so they overlap the front face at -4.
		PartDefinition Head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
				.m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F))
				.m_171514_(0, 90).m_171488_(-4.0F, -8.0F, -4.25F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 86).m_171488_(-4.25F, -8.0F, -4.0F, 1.0F, 2.0F, 8.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 86).m_171488_(3.25F, -8.0F, -4.0F, 1.0F, 2.0F, 8.0F, new CubeDeformation(0.0F))
				.m_171514_(75, 90).m_171488_(-1.5F, -8.65F, -4.0F, 3.0F, 1.0F, 8.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 90).m_171488_(-4.0F, -8.0F, 3.25F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 90).m_171488_(-4.35F, -6.0F, 3.4F, 8.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 86).m_171488_(3.35F, -6.0F, 3.38F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(46, 95).m_171488_(-0.5F, -9.65F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(60, 90).m_171488_(0.0F, -9.65F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Mirror pair with Helmet1_r1: the pivots sit at x 2.85 and -2.85 and roll by -0.1745 and
		// 0.1745 rad (10°). The cube ranges -3..1 and -1..3 put the strips at x -0.15..3.85 and
		// -3.85..0.15 before rotation.
		Head.m_171599_("Helmet10_r1", CubeListBuilder.m_171558_().m_171514_(0, 79).m_171480_().m_171488_(-3.0F, -0.5F, -0.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.85F, -6.0F, -3.9F, 0.0F, 0.0F, -0.1745F));

		// Both 8-long strips share one pivot at x 3.9. The cube offsets -0.5 and -8.3 place them
		// at 3.4..4.4 and -4.4..-3.4, one on each side of the head, and they tilt together by
		// -0.0873 rad (about 5°).
		Head.m_171599_("Helmet7_r1", CubeListBuilder.m_171558_().m_171514_(0, 90).m_171480_().m_171488_(-0.5F, -0.5F, -4.0F, 1.0F, 1.0F, 8.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(0, 90).m_171488_(-8.3F, -0.5F, -4.0F, 1.0F, 1.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.9F, -5.85F, -0.15F, -0.0873F, 0.0F, 0.0F));

		// The pivot is moved down 24 and the cube up by 32.125, so before rotation the strip sits
		// at y -8.125, just above the head top at -8. Because the pivot is 24 units lower, the
		// 0.2269 rad roll swings the strip along an arc of radius about 32 instead of turning it
		// in place.
		Head.m_171599_("Helmet6_r1", CubeListBuilder.m_171558_().m_171514_(80, 90).m_171488_(-6.055F, -32.125F, -4.0F, 3.0F, 1.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, 0.0F, 0.2269F));

		// Mirror of Helmet6_r1: x 3.055..6.055 against -6.055..-3.055, with the same pivot and the
		// roll sign flipped.
		Head.m_171599_("Helmet4_r1", CubeListBuilder.m_171558_().m_171514_(69, 90).m_171488_(3.055F, -32.125F, -4.0F, 3.0F, 1.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, 0.0F, -0.2269F));

		Head.m_171599_("Helmet1_r1", CubeListBuilder.m_171558_().m_171514_(0, 79).m_171488_(-1.0F, -0.5F, -0.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.85F, -6.0F, -3.9F, 0.0F, 0.0F, 0.1745F));

		// This is a child of Head, so it follows the head's pose. Its four feathers are children
		// of this base, so they inherit its 0.5009 rad yaw on top of their own rotations.
		PartDefinition WingBase01 = Head.m_171599_("WingBase01", CubeListBuilder.m_171558_().m_171514_(36, 71).m_171488_(-0.5F, -1.8F, 0.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.0F, -5.2F, -1.0F, 0.0F, 0.5009F, 0.0F));

		// -0.8727 rad about x is -50°, which leans this 5-tall feather backward from the base.
		WingBase01.m_171599_("WingFeather07b", CubeListBuilder.m_171558_().m_171514_(36, 71).m_171488_(-0.6F, -6.2F, -1.35F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.8727F, 0.0F, 0.0F));

		// Cubes with a 0.0 dimension have no thickness. The feathers at x offsets 0, -0.02 and
		// -0.04 stay on separate planes, so no two of them coincide exactly.
		WingBase01.m_171599_("WingFeather02b", CubeListBuilder.m_171558_().m_171514_(36, 77).m_171488_(0.0F, -0.85F, 0.0F, 0.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -1.0F, 0.0F, 0.4554F, 0.0F, 0.0F));

		WingBase01.m_171599_("WingFeather03b", CubeListBuilder.m_171558_().m_171514_(36, 80).m_171488_(-0.02F, -0.1F, -0.7F, 0.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -1.0F, 0.0F, 0.1745F, 0.0F, 0.0F));

		WingBase01.m_171599_("WingFeather04b", CubeListBuilder.m_171558_().m_171514_(36, 86).m_171488_(-0.04F, 0.6F, -0.8F, 0.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -1.0F, 0.7F, -0.1745F, 0.0F, 0.0F));

		// Mirrors WingBase01, with x at -4 instead of 4 and the yaw negated. Its feathers repeat
		// with the x offsets negated, for example -0.4..0.6 here against -0.6..0.4 there.
		PartDefinition WingBase02 = Head.m_171599_("WingBase02", CubeListBuilder.m_171558_().m_171514_(36, 71).m_171488_(-0.5F, -1.8F, 0.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.0F, -5.2F, -1.0F, 0.0F, -0.5009F, 0.0F));

		WingBase02.m_171599_("WingFeather03b2", CubeListBuilder.m_171558_().m_171514_(36, 80).m_171488_(0.02F, -0.1F, -0.7F, 0.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -1.0F, 0.0F, 0.1745F, 0.0F, 0.0F));

		WingBase02.m_171599_("WingFeather04b2", CubeListBuilder.m_171558_().m_171514_(36, 86).m_171488_(0.04F, 0.6F, -0.8F, 0.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -1.0F, 0.7F, -0.1745F, 0.0F, 0.0F));

		WingBase02.m_171599_("WingFeather02b2", CubeListBuilder.m_171558_().m_171514_(36, 77).m_171488_(0.0F, -0.85F, 0.0F, 0.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -1.0F, 0.0F, 0.4554F, 0.0F, 0.0F));

		WingBase02.m_171599_("WingFeather07b2", CubeListBuilder.m_171558_().m_171514_(36, 71).m_171488_(-0.4F, -6.2F, -1.35F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.8727F, 0.0F, 0.0F));

		// Mirror pair with HairExtension1: the 2-wide cubes span 2.4351..4.4351 and
		// -4.4351..-2.4351, and they roll by -0.0698 and 0.0698 rad (4°) about the shared origin
		// pivot.
		Head.m_171599_("HairExtension2", CubeListBuilder.m_171558_().m_171514_(89, 60).m_171480_().m_171488_(2.4351F, -6.0058F, -4.1F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.0698F));

		Head.m_171599_("HairExtension1", CubeListBuilder.m_171558_().m_171514_(89, 60).m_171488_(-4.4351F, -6.0058F, -4.1F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0698F));

		// The first cube is the 8×12×4 torso at x -4..4 and y 0..12. Most additions come in
		// left/right pairs, such as -4.025..-0.025 and 0.025..4.025. The last four cubes reach x
		// ±10 and ±11, well past the torso's width.
		PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 52).m_171488_(-4.025F, 0.35F, -2.65F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 52).m_171480_().m_171488_(0.025F, 0.35F, -2.65F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(0, 65).m_171488_(-4.025F, 4.35F, -2.65F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 65).m_171480_().m_171488_(2.025F, 4.35F, -2.65F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(14, 52).m_171488_(-4.35F, 0.85F, -2.4F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(14, 52).m_171480_().m_171488_(3.35F, 0.85F, -2.4F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(11, 72).m_171488_(-4.0F, 8.995F, -2.6F, 8.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(11, 72).m_171488_(-4.0F, 8.995F, 1.4F, 8.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(21, 59).m_171488_(-4.25F, 8.995F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(21, 59).m_171480_().m_171488_(3.25F, 8.995F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(76, 67).m_171488_(-2.0F, 9.045F, -2.8F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(75, 70).m_171488_(-0.5F, 9.545F, -2.775F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(75, 70).m_171488_(-0.5F, 10.72F, -2.775F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(76, 74).m_171480_().m_171488_(0.5F, 9.72F, -2.625F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(76, 74).m_171488_(-2.5F, 9.72F, -2.625F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(111, 41).m_171488_(-10.0F, -1.5F, -3.0F, 8.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
				.m_171514_(111, 41).m_171480_().m_171488_(2.0F, -1.5F, -3.0F, 8.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(82, 34).m_171488_(-11.0F, -2.0F, -2.5F, 8.0F, 3.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(82, 34).m_171480_().m_171488_(3.0F, -2.0F, -2.5F, 8.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Paired with Cape2_r1 at pivot x 6.5 against -6.5. Both tilt 0.48 rad (about 27.5°) about
		// x.
		Body.m_171599_("Cape4_r1", CubeListBuilder.m_171558_().m_171514_(60, 79).m_171480_().m_171488_(-2.45F, -2.375F, -1.0F, 5.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(6.5F, -1.1395F, 3.5419F, 0.48F, 0.0F, 0.0F));

		// Two cubes share the pivot at x 6.5. The offsets -2.5 and -15.5 give x 4..9 and -9..-4,
		// so one pose places a matching piece on each side.
		Body.m_171599_("Cape3_r1", CubeListBuilder.m_171558_().m_171514_(105, 88).m_171480_().m_171488_(-2.5F, -0.525F, -2.175F, 5.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(105, 88).m_171488_(-15.5F, -0.525F, -2.175F, 5.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(6.5F, -2.0F, 1.0F, 0.4363F, 0.0F, 0.0F));

		Body.m_171599_("Cape2_r1", CubeListBuilder.m_171558_().m_171514_(60, 79).m_171488_(-2.55F, -2.375F, -1.0F, 5.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.5F, -0.8895F, 3.6669F, 0.48F, 0.0F, 0.0F));

		// Built the same way as Cape3_r1: pivot 6.5 with cubes at -2..2 and -15..-11 gives
		// 4.5..8.5 and -8.5..-4.5, both tilted 0.2182 rad (12.5°).
		Body.m_171599_("ShoulderPad6_r1", CubeListBuilder.m_171558_().m_171514_(21, 92).m_171480_().m_171488_(-2.0F, -0.5F, -2.5F, 4.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(21, 92).m_171488_(-15.0F, -0.5F, -2.5F, 4.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(6.5F, -2.25F, -0.5F, 0.2182F, 0.0F, 0.0F));

		// Mirror pair with Logo3_r1: the pivots sit at x -0.3141 and 0.3141 and roll by -0.4843
		// and 0.4843 rad.
		Body.m_171599_("Logo4_r1", CubeListBuilder.m_171558_().m_171514_(75, 70).m_171480_().m_171488_(-0.475F, -0.475F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.3141F, 9.851F, -2.25F, 0.0F, 0.0F, -0.4843F));

		Body.m_171599_("Logo3_r1", CubeListBuilder.m_171558_().m_171514_(75, 70).m_171488_(-0.525F, -0.475F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.3141F, 9.851F, -2.25F, 0.0F, 0.0F, 0.4843F));

		// All twelve cubes share one pivot at (-0.5, 3, -2.5), tilted 0.0436 rad (2.5°). The
		// second group repeats the first 4.25 lower, for example y -1.725 becomes 2.525 and -0.475
		// becomes 3.775.
		Body.m_171599_("ChestLogo10_r1", CubeListBuilder.m_171558_().m_171514_(34, 62).m_171488_(-0.75F, -1.725F, -0.45F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(34, 62).m_171488_(0.75F, -1.725F, -0.45F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(45, 64).m_171488_(-0.5F, -0.475F, -0.45F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(45, 64).m_171488_(-0.5F, -1.975F, -0.45F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(32, 53).m_171488_(-0.5F, -1.725F, -0.525F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(34, 62).m_171488_(0.75F, 2.525F, -0.45F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(34, 62).m_171488_(-0.75F, 2.525F, -0.45F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(45, 64).m_171488_(-0.5F, 3.775F, -0.45F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(45, 64).m_171488_(-0.5F, 2.275F, -0.45F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(32, 53).m_171488_(-0.5F, 2.525F, -0.525F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(45, 73).m_171488_(-1.5F, -2.725F, -0.325F, 4.0F, 4.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(85, 78).m_171488_(-1.0F, 1.275F, -0.275F, 3.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 3.0F, -2.5F, 0.0436F, 0.0F, 0.0F));

		// Mirror pair with Ab5_r1: the pivot x is ±0.2679, the y and z rotations flip sign
		// (0.0859/-0.0859 and 0.043/-0.043), and the x rotation stays -0.0152.
		Body.m_171599_("Ab6_r1", CubeListBuilder.m_171558_().m_171514_(34, 42).m_171480_().m_171488_(-0.8229F, -1.1246F, -0.4249F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.2679F, 9.2915F, -1.699F, -0.0152F, 0.0859F, 0.043F));

		Body.m_171599_("Ab5_r1", CubeListBuilder.m_171558_().m_171514_(34, 42).m_171488_(-2.1771F, -1.1246F, -0.4249F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.2679F, 9.2915F, -1.699F, -0.0152F, -0.0859F, -0.043F));

		// Ab4/Ab3 and Ab2/Ab1 share the pivots (±1.3, 6, -1.8) and differ only in cube offsets and
		// rotations.
		Body.m_171599_("Ab4_r1", CubeListBuilder.m_171558_().m_171514_(22, 41).m_171480_().m_171488_(-1.75F, 0.3F, -0.45F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3F, 6.0F, -1.8F, 0.0076F, 0.0869F, 0.3058F));

		Body.m_171599_("Ab3_r1", CubeListBuilder.m_171558_().m_171514_(22, 41).m_171488_(-2.25F, 0.3F, -0.45F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3F, 6.0F, -1.8F, 0.0076F, -0.0869F, -0.3058F));

		Body.m_171599_("Ab2_r1", CubeListBuilder.m_171558_().m_171514_(9, 42).m_171480_().m_171488_(-1.5F, -1.325F, -0.55F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3F, 6.0F, -1.8F, 0.0F, 0.0873F, 0.2182F));

		Body.m_171599_("Ab1_r1", CubeListBuilder.m_171558_().m_171514_(9, 42).m_171488_(-2.5F, -1.325F, -0.55F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3F, 6.0F, -1.8F, 0.0F, -0.0873F, -0.2182F));

		// Mirror pair with Pec5_r1, at pivot x ±1.3069 with rolls of ±0.48 rad.
		Body.m_171599_("Pec8_r1", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171480_().m_171488_(-0.975F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3069F, 4.4901F, -2.125F, 0.0F, 0.0F, 0.48F));

		Body.m_171599_("Pec5_r1", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171488_(-1.025F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3069F, 4.4901F, -2.125F, 0.0F, 0.0F, -0.48F));

		// The arm core spans x -3..1, so its centre is x -1. The extra cubes pad the front, back
		// and outer side.
		PartDefinition RightArm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(48, 32).m_171488_(-2.5F, -1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(48, 32).m_171488_(-2.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(58, 30).m_171488_(-3.5F, -1.5F, -1.4F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The four bands sit 2.25 from the arm centre (-1, 0): at x 1.25 and -3.25, and at z
		// ±2.25. Each tilts 0.0873 rad (5°) away from the arm.
		RightArm.m_171599_("Band4_r1", CubeListBuilder.m_171558_().m_171514_(63, 59).m_171488_(-0.75F, -2.025F, -2.0F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.25F, 6.475F, 0.0F, 0.0F, 0.0F, 0.0873F));

		RightArm.m_171599_("Band3_r1", CubeListBuilder.m_171558_().m_171514_(63, 59).m_171488_(-0.25F, -2.025F, -2.0F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.25F, 6.475F, 0.0F, 0.0F, 0.0F, -0.0873F));

		RightArm.m_171599_("Band2_r1", CubeListBuilder.m_171558_().m_171514_(47, 55).m_171488_(-2.0F, -2.0F, -0.75F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 6.5F, 2.25F, -0.0873F, 0.0F, 0.0F));

		RightArm.m_171599_("Band1_r1", CubeListBuilder.m_171558_().m_171514_(47, 55).m_171488_(-2.0F, -2.0F, -0.25F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 6.5F, -2.25F, 0.0873F, 0.0F, 0.0F));

		// The left arm core spans -1..3 with centre 1. Its bands sit at x -1.25 and 3.25 and at z
		// ±2.25, mirroring the right arm.
		PartDefinition LeftArm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(58, 30).m_171480_().m_171488_(2.5F, -1.5F, -1.4F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		LeftArm.m_171599_("Band8_r1", CubeListBuilder.m_171558_().m_171514_(63, 59).m_171480_().m_171488_(-0.25F, -2.025F, -2.0F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.25F, 6.475F, 0.0F, 0.0F, 0.0F, -0.0873F));

		LeftArm.m_171599_("Band7_r1", CubeListBuilder.m_171558_().m_171514_(63, 59).m_171480_().m_171488_(-0.75F, -2.025F, -2.0F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.25F, 6.475F, 0.0F, 0.0F, 0.0F, 0.0873F));

		LeftArm.m_171599_("Band6_r1", CubeListBuilder.m_171558_().m_171514_(47, 55).m_171480_().m_171488_(-2.0F, -2.0F, -0.75F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.0F, 6.5F, 2.25F, -0.0873F, 0.0F, 0.0F));

		LeftArm.m_171599_("Band5_r1", CubeListBuilder.m_171558_().m_171514_(47, 55).m_171480_().m_171488_(-2.0F, -2.0F, -0.25F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.0F, 6.5F, -2.25F, 0.0873F, 0.0F, 0.0F));

		// The core spans x -2.1..1.9. The two 2×6 cubes have zero depth, so they are flat plates
		// at z -2.7799 on either side of the shin.
		PartDefinition RightLeg = partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.1F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(48, 45).m_171488_(-1.6F, 1.0F, -2.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(48, 45).m_171488_(-1.6F, 1.0F, 1.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(59, 44).m_171488_(-2.6F, 0.5F, -1.4F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(76, 47).m_171488_(-2.1F, 4.5F, -3.0F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(101, 48).m_171488_(-3.85F, 3.0F, -2.7799F, 2.0F, 6.0F, 0.0F, new CubeDeformation(0.0F))
				.m_171514_(101, 48).m_171480_().m_171488_(1.65F, 3.0F, -2.7799F, 2.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Every boot piece rolls by 0.6981 rad (40°) one way or the other. The small pivot shifts
		// such as 0.3077 and -0.4077 place them around the front of the leg.
		RightLeg.m_171599_("Boot9_r1", CubeListBuilder.m_171558_().m_171514_(76, 55).m_171480_().m_171488_(-3.425F, 2.475F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(77, 61).m_171480_().m_171488_(-2.825F, 1.475F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.3077F, 4.2989F, -2.4F, 0.0F, 0.0F, -0.6981F));

		RightLeg.m_171599_("Boot8_r1", CubeListBuilder.m_171558_().m_171514_(76, 55).m_171488_(2.325F, 2.475F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.4077F, 4.3739F, -2.375F, 0.0F, 0.0F, 0.6981F));

		RightLeg.m_171599_("Boot6_r1", CubeListBuilder.m_171558_().m_171514_(76, 55).m_171488_(0.225F, -0.87F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.4577F, 4.2989F, -2.375F, 0.0F, 0.0F, -0.6981F));

		RightLeg.m_171599_("Boot5_r1", CubeListBuilder.m_171558_().m_171514_(85, 55).m_171488_(0.825F, 1.475F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5077F, 4.2989F, -2.425F, 0.0F, 0.0F, 0.6981F));

		RightLeg.m_171599_("Boot4_r1", CubeListBuilder.m_171558_().m_171514_(76, 55).m_171480_().m_171488_(-1.225F, -0.87F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(89, 49).m_171480_().m_171488_(-0.65F, -0.875F, -0.55F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.3077F, 4.2989F, -2.35F, 0.0F, 0.0F, 0.6981F));

		RightLeg.m_171599_("Boot2_r1", CubeListBuilder.m_171558_().m_171514_(67, 54).m_171488_(-1.325F, -0.85F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5077F, 4.2989F, -2.425F, 0.0F, 0.0F, -0.6981F));

		// The left leg core spans -1.9..2.1, mirroring the right leg's -2.1..1.9. Its extra cubes
		// repeat the right leg's with x negated.
		PartDefinition LeftLeg = partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-1.9F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(59, 44).m_171480_().m_171488_(1.6F, 0.5F, -1.4F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(48, 45).m_171480_().m_171488_(-1.4F, 1.0F, -2.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(48, 45).m_171480_().m_171488_(-1.4F, 1.0F, 1.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(76, 47).m_171480_().m_171488_(-1.9F, 4.5F, -3.0F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(101, 48).m_171480_().m_171488_(1.85F, 3.0F, -2.7799F, 2.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(101, 48).m_171488_(-3.65F, 3.0F, -2.7799F, 2.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Mirror of Boot9_r1: the pivot x flips from 0.3077 to -0.3077 and the roll from -0.6981
		// to 0.6981.
		LeftLeg.m_171599_("Boot20_r1", CubeListBuilder.m_171558_().m_171514_(76, 55).m_171488_(2.425F, 2.475F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(77, 61).m_171488_(0.825F, 1.475F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.3077F, 4.2989F, -2.4F, 0.0F, 0.0F, 0.6981F));

		LeftLeg.m_171599_("Boot19_r1", CubeListBuilder.m_171558_().m_171514_(76, 55).m_171480_().m_171488_(-3.325F, 2.475F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.4077F, 4.3739F, -2.375F, 0.0F, 0.0F, -0.6981F));

		LeftLeg.m_171599_("Boot17_r1", CubeListBuilder.m_171558_().m_171514_(76, 55).m_171480_().m_171488_(-1.225F, -0.87F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.4577F, 4.2989F, -2.375F, 0.0F, 0.0F, 0.6981F));

		LeftLeg.m_171599_("Boot16_r1", CubeListBuilder.m_171558_().m_171514_(85, 55).m_171480_().m_171488_(-2.825F, 1.475F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.5077F, 4.2989F, -2.425F, 0.0F, 0.0F, -0.6981F));

		LeftLeg.m_171599_("Boot15_r1", CubeListBuilder.m_171558_().m_171514_(76, 55).m_171488_(0.225F, -0.87F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(89, 49).m_171488_(-1.35F, -0.875F, -0.55F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.3077F, 4.2989F, -2.35F, 0.0F, 0.0F, -0.6981F));

		LeftLeg.m_171599_("Boot13_r1", CubeListBuilder.m_171558_().m_171514_(67, 54).m_171480_().m_171488_(-0.675F, -0.85F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.5077F, 4.2989F, -2.425F, 0.0F, 0.0F, 0.6981F));
		// The returned definition describes geometry only; both constructors work from ModelPart
		// objects, not from this definition.
		return meshdefinition;
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The parent poses every part first, so that for armor stands the assignments below
		// replace its result rather than being overwritten by it.
		super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

		// Armor stands drive the model from their stored poses
		if(entity instanceof ArmorStand armorStand) {
			// Armor stand angles are in degrees, and 0.017453292 converts them to radians. For
			// example a stored 90 becomes 90 × 0.017453292 ≈ 1.5708.
			f_102808_.f_104203_ = 0.017453292F * armorStand.m_31680_().m_123156_();
			f_102808_.f_104204_ = 0.017453292F * armorStand.m_31680_().m_123157_();
			f_102808_.f_104205_ = 0.017453292F * armorStand.m_31680_().m_123158_();
			// Besides the angles, this resets the part's position to (0, 1, 0), so an offset the
			// parent gave it does not carry over on armor stands.
			f_102808_.m_104227_(0.0F, 1.0F, 0.0F);
			f_102810_.f_104203_ = 0.017453292F * armorStand.m_31685_().m_123156_();
			f_102810_.f_104204_ = 0.017453292F * armorStand.m_31685_().m_123157_();
			f_102810_.f_104205_ = 0.017453292F * armorStand.m_31685_().m_123158_();
			f_102812_.f_104203_ = 0.017453292F * armorStand.m_31688_().m_123156_();
			f_102812_.f_104204_ = 0.017453292F * armorStand.m_31688_().m_123157_();
			f_102812_.f_104205_ = 0.017453292F * armorStand.m_31688_().m_123158_();
			f_102811_.f_104203_ = 0.017453292F * armorStand.m_31689_().m_123156_();
			f_102811_.f_104204_ = 0.017453292F * armorStand.m_31689_().m_123157_();
			f_102811_.f_104205_ = 0.017453292F * armorStand.m_31689_().m_123158_();
			f_102814_.f_104203_ = 0.017453292F * armorStand.m_31691_().m_123156_();
			f_102814_.f_104204_ = 0.017453292F * armorStand.m_31691_().m_123157_();
			f_102814_.f_104205_ = 0.017453292F * armorStand.m_31691_().m_123158_();
			// The two parts set at this point get fixed positions of x 1.9 and -1.9 at y 11, one
			// on each side.
			f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
			f_102813_.f_104203_ = 0.017453292F * armorStand.m_31694_().m_123156_();
			f_102813_.f_104204_ = 0.017453292F * armorStand.m_31694_().m_123157_();
			f_102813_.f_104205_ = 0.017453292F * armorStand.m_31694_().m_123158_();
			f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
			// This copy must follow the f_102808_ assignments above; placed earlier, it would copy
			// the pose from before the armor stand values.
			f_102809_.m_104315_(f_102808_);
		}
	}

	/**
	 * Copies six scalar fields and the poses of seven parts from the given model. A null model
	 * throws NullPointerException on the first read.
	 */
	public void copyPropertiesFrom(HumanoidModel<T> model) {
		this.f_102608_ = model.f_102608_;
		this.f_102609_ = model.f_102609_;
		this.f_102610_ = model.f_102610_;
		this.f_102815_ = model.f_102815_;
		this.f_102816_ = model.f_102816_;
		this.f_102817_ = model.f_102817_;
		// Each part copies the pose of the matching part of the source model. Only poses move;
		// this model's own cubes stay as they are.
		this.f_102808_.m_104315_(model.f_102808_);
		this.f_102809_.m_104315_(model.f_102809_);
		this.f_102810_.m_104315_(model.f_102810_);
		this.f_102811_.m_104315_(model.f_102811_);
		this.f_102812_.m_104315_(model.f_102812_);
		this.f_102813_.m_104315_(model.f_102813_);
		this.f_102814_.m_104315_(model.f_102814_);

	}

	@Override
	public void m_7695_(PoseStack pPoseStack, VertexConsumer pBuffer, int pPackedLight, int pPackedOverlay, float pRed, float pGreen, float pBlue, float pAlpha) {
		// The six parts are drawn in a fixed order. Wings, bands, boots and the other pieces added
		// in createMesh hang under these six, so they are reached only through them.
		Head.m_104306_(pPoseStack, pBuffer, pPackedLight, pPackedOverlay, pRed, pGreen, pBlue, pAlpha);
		Body.m_104306_(pPoseStack, pBuffer, pPackedLight, pPackedOverlay, pRed, pGreen, pBlue, pAlpha);
		RightArm.m_104306_(pPoseStack, pBuffer, pPackedLight, pPackedOverlay, pRed, pGreen, pBlue, pAlpha);
		LeftArm.m_104306_(pPoseStack, pBuffer, pPackedLight, pPackedOverlay, pRed, pGreen, pBlue, pAlpha);
		RightLeg.m_104306_(pPoseStack, pBuffer, pPackedLight, pPackedOverlay, pRed, pGreen, pBlue, pAlpha);
		LeftLeg.m_104306_(pPoseStack, pBuffer, pPackedLight, pPackedOverlay, pRed, pGreen, pBlue, pAlpha);
	}

	@Override
	public void renderArm(EntityModelSet modelSet, HumanoidArm side, PoseStack poseStack, VertexConsumer buffer,
												int packedLightIn, HumanoidModel<T> humanoidModel, float red, float green, float blue){

		// Pose state is copied first, so the arm is drawn in the given humanoid model's current
		// pose rather than this model's last one.
		copyPropertiesFrom(humanoidModel);

		// Only RIGHT selects f_102811_; any other side value draws f_102812_. The overlay is
		// always OverlayTexture.f_118083_ and alpha is 1.0, whatever the caller uses elsewhere.
		if(side == HumanoidArm.RIGHT){
			this.f_102811_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
		} else {
			this.f_102812_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
		}
	}



	/**
	 * The entity argument is not consulted, so every wearer gets the same cape texture.
	 */
	public ResourceLocation getCapeTexture(LivingEntity livingEntity) {
		return CAPE;
	}


	@Override
	public Vector2f getCapeScaleModifier() {
		// A new Vector2f is created on each call, holding 0.40 and 0.0.
		return new Vector2f(0.40F, 0.0F);
	}

	@Override
	public float getCapeBackOffset(LivingEntity entity){
		// Constant for every entity, with no per-entity adjustment.
		return 0.082F;
	}


}
