/*
 * Builds and draws a suit mesh worn over a living entity's humanoid body: a static builder adds
 * many small boxes under six named parts for the head, torso, arms and legs, and each instance
 * takes a root part, inflates its parts by a given size, and keeps direct references to the six
 * parts. At animation time the superclass poses the model first, and armor stands then have their
 * stored angles, scaled by π/180, written over the part fields. Drawing the full suit walks the
 * six stored parts in a fixed order. Drawing one arm first copies pose state from another humanoid
 * model and then draws only that arm. The part names written by createMesh and read by the
 * constructor must match.
 */
package com.ralnonia.legends.superheroes.client.models.suits.speeddemon;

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

/**
 * Generic over the entity type so it can pose from any LivingEntity; only ArmorStand gets special
 * handling in m_6973_.
 */
public class SpeedDemonModel<T extends LivingEntity> extends LegendsHumanoidModel<T> {
	/**
	 * Layer key with namespace "legendsmod", path "speed_demon" and layer "main"; the first
	 * constructor uses it to fetch its root part, so a mesh must be available under exactly this
	 * key before that constructor runs.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legendsmod", "speed_demon"), "main");
	/**
	 * These six parts are fetched by name in the constructor and are what m_7695_ draws; they are
	 * separate fields from the inherited f_1028xx parts that m_6973_, copyPropertiesFrom and
	 * renderArm work on.
	 */
	private final ModelPart Head;
	private final ModelPart Body;
	private final ModelPart RightArm;
	private final ModelPart LeftArm;
	private final ModelPart RightLeg;
	private final ModelPart LeftLeg;

	/**
	 * The entity argument is not read; the root comes from the call chain below, fed
	 * LAYER_LOCATION, and is handed with size to the other constructor.
	 */
	public SpeedDemonModel(Entity entity, float size) {
		this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
	}

	/**
	 * Precondition: root must have direct children named head, body, right_arm, left_arm,
	 * right_leg and left_leg, as createMesh adds, and every part that passes the filter below must
	 * implement ILegendsModelPart.
	 */
	public SpeedDemonModel(ModelPart root, float size) {
		// The root and a method reference on RenderType go to the superclass before any inflation,
		// so the superclass sees the parts at their built size.
		super(root, RenderType::m_110473_);

		// inflate every non-empty part by the requested size
		root.m_171331_().filter((modelpart) -> {
			// Parts for which m_171326_ is true are dropped; each part that passes is cast, and a
			// part not implementing ILegendsModelPart would throw ClassCastException here, so any
			// new part type added to the mesh must support the cast. Each part gets its own new
			// CubeDeformation built from the same size.
			return !modelpart.m_171326_();
		}).forEach((modelpart) -> {
			((ILegendsModelPart)modelpart).setSize(new CubeDeformation(size));
		});
		// Each string must equal a name passed to m_171599_ on the root in createMesh; renaming
		// one side without the other breaks this lookup.
		this.Head = root.m_171324_("head");
		this.Body = root.m_171324_("body");
		this.RightArm = root.m_171324_("right_arm");
		this.LeftArm = root.m_171324_("left_arm");
		this.RightLeg = root.m_171324_("right_leg");
		this.LeftLeg = root.m_171324_("left_leg");
	}

	/**
	 * The size argument only reaches the base humanoid mesh below; every box this method adds uses
	 * a fixed deformation of 0.0 or 0.5, so per-instance growth comes from the constructor's
	 * setSize pass instead. The returned mesh holds the six top-level parts, each with its own
	 * children.
	 */
	public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {

		// Starts from the stock humanoid mesh with the given deformation and 0.0 as the second
		// value; the parts added below under the same names are built on this mesh's root.
		MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The first 8x8x8 box starts at (-4,-8,-4), so it spans y -8 to 0 above the part origin;
		// the second box repeats it grown by 0.5 on every side, so it spans x -4.5 to 4.5. The two
		// 1x3x3 boxes at x -4.75 and 3.75 each reach 0.75 past the base box, since -4.75 < -4 and
		// 3.75 + 1 = 4.75 > 4.
		PartDefinition Head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
				.m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F))
				.m_171514_(74, 42).m_171488_(-4.75F, -5.0F, -2.0F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(74, 42).m_171480_().m_171488_(3.75F, -5.0F, -2.0F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Head children come in left-right pairs: Glasses_r1 and Glasses_r2 share every pose value
		// except the first, fifth and sixth, which flip sign (0.4469 against -0.4469, -0.8632
		// against 0.8632). Editing one side without its partner makes the face lopsided.
		Head.m_171599_("Glasses_r1", CubeListBuilder.m_171558_().m_171514_(42, 99).m_171480_().m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.4469F, -3.7973F, -3.4792F, 0.2184F, 0.0426F, -0.8632F));

		Head.m_171599_("Glasses_r2", CubeListBuilder.m_171558_().m_171514_(42, 99).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.4469F, -3.7973F, -3.4792F, 0.2184F, -0.0426F, 0.8632F));

		// Pairs with Glasses_r10: pose x is 2.0221 against -2.0221 and the fifth and sixth values
		// flip sign, while the box offsets are mirrored by hand (-1.5 width 3 on both, the small
		// box at 0.75 here and -1.75 there).
		Head.m_171599_("Glasses_r3", CubeListBuilder.m_171558_().m_171514_(42, 103).m_171480_().m_171488_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(42, 105).m_171480_().m_171488_(0.75F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.0221F, -4.4928F, -3.5287F, 0.2174F, 0.0189F, -0.3034F));

		// Pairs with Glasses_r5 at pose x -3.2902 against 3.2902, rotations 0.0, -0.2182, -0.3491
		// against 0.0, 0.2182, 0.3491; box x starts at -0.625 here and -0.375 there, which mirror
		// around the 1-wide box center.
		Head.m_171599_("Glasses_r4", CubeListBuilder.m_171558_().m_171514_(48, 100).m_171488_(-0.625F, 0.85F, -0.5115F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(48, 97).m_171488_(-0.625F, -0.625F, -0.5115F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.2902F, -4.8428F, -3.4635F, 0.0F, -0.2182F, -0.3491F));

		Head.m_171599_("Glasses_r5", CubeListBuilder.m_171558_().m_171514_(48, 97).m_171480_().m_171488_(-0.375F, -0.625F, -0.5115F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(48, 100).m_171480_().m_171488_(-0.375F, 0.85F, -0.5115F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.2902F, -4.8428F, -3.4635F, 0.0F, 0.2182F, 0.3491F));

		// Glasses_r6 pairs with Glasses_r9 (x ±2.0626) and Glasses_r7 with Glasses_r8 (x ±1.4143),
		// each with first, fifth and sixth pose values sign-flipped.
		Head.m_171599_("Glasses_r6", CubeListBuilder.m_171558_().m_171514_(54, 102).m_171480_().m_171488_(0.0F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.0626F, -2.8493F, -3.5006F, -0.2182F, 0.0F, -0.4363F));

		Head.m_171599_("Glasses_r7", CubeListBuilder.m_171558_().m_171514_(53, 105).m_171480_().m_171488_(-1.0F, -0.5F, -0.5017F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.4143F, -3.1568F, -3.4483F, -0.211F, 0.056F, 0.2995F));

		Head.m_171599_("Glasses_r8", CubeListBuilder.m_171558_().m_171514_(53, 105).m_171488_(-1.0F, -0.5F, -0.5017F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.4143F, -3.1568F, -3.4483F, -0.211F, -0.056F, -0.2995F));

		Head.m_171599_("Glasses_r9", CubeListBuilder.m_171558_().m_171514_(54, 102).m_171488_(-1.0F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0626F, -2.8493F, -3.5006F, -0.2182F, 0.0F, 0.4363F));

		Head.m_171599_("Glasses_r10", CubeListBuilder.m_171558_().m_171514_(42, 105).m_171488_(-1.75F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(42, 103).m_171488_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0221F, -4.4928F, -3.5287F, 0.2174F, -0.0189F, 0.3034F));

		// The core torso box is 8x12x4 from (-4,0,-2). The two 4x4x1 plates start at x -4.025 and
		// 0.025, so they cover -4.025 to -0.025 and 0.025 to 4.025 with a 0.05 gap at the center,
		// and at z -2.85 with depth 1 they end at -1.85, 0.15 inside the torso's front face at -2.
		PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 52).m_171488_(-4.025F, 0.35F, -2.85F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 65).m_171480_().m_171488_(2.025F, 4.35F, -2.85F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(0, 65).m_171488_(-4.025F, 4.35F, -2.85F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(14, 52).m_171488_(-4.6F, 0.85F, -2.848F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(14, 52).m_171480_().m_171488_(3.6F, 0.85F, -2.848F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(0, 52).m_171480_().m_171488_(0.025F, 0.35F, -2.85F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Belt_r1 and Belt_r2 sit at x ±2.2476 with the fifth and sixth pose values flipped, but
		// their boxes differ (6 wide from -1.75, 4 wide from -2.25), so they are not exact
		// mirrors.
		Body.m_171599_("Belt_r1", CubeListBuilder.m_171558_().m_171514_(24, 60).m_171480_().m_171488_(-1.75F, -0.5F, -0.5F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.2476F, 1.6352F, 2.2909F, 0.0F, 0.1309F, 0.3491F));

		Body.m_171599_("Belt_r2", CubeListBuilder.m_171558_().m_171514_(24, 63).m_171488_(-2.25F, -0.5F, -0.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.2476F, 1.6352F, 2.2909F, 0.0F, -0.1309F, -0.3491F));

		// Belt_r3 and Belt_r7 share x and y and sit at z 1.96 and -1.96 with the fifth value
		// flipped, placing the same 6-wide box on the back and the front of the torso.
		Body.m_171599_("Belt_r3", CubeListBuilder.m_171558_().m_171514_(24, 60).m_171488_(-2.5F, -0.5F, -0.5F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3555F, 9.4092F, 1.96F, 0.0F, 0.0436F, 0.3491F));

		Body.m_171599_("Belt_r4", CubeListBuilder.m_171558_().m_171514_(24, 63).m_171480_().m_171488_(-2.0F, -0.5F, -0.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.8254F, 9.2382F, 1.96F, 0.0F, -0.0436F, -0.3491F));

		// TopLash_r1 and TopLash_r6 sit at z 2.3791 and -2.3791 with the fourth and fifth pose
		// values flipped, a back and front copy; Belt_r5 and Belt_r6 repeat that pattern lower
		// down at y 11.224.
		Body.m_171599_("TopLash_r1", CubeListBuilder.m_171558_().m_171514_(49, 73).m_171488_(-0.05F, -1.975F, -1.225F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.4188F, 5.399F, 2.3791F, 0.176F, -0.1289F, -0.5901F));

		Body.m_171599_("Belt_r5", CubeListBuilder.m_171558_().m_171514_(40, 61).m_171488_(-0.775F, -0.375F, -0.8F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.4188F, 11.224F, 1.8041F, 0.176F, -0.1289F, -0.5901F));

		// TopLash_r2 and TopLash_r3 pair at x 1.8254 and -1.3555 with the fifth and sixth values
		// flipped; the x values are not symmetric because their boxes have different widths (3 and
		// 5).
		Body.m_171599_("TopLash_r2", CubeListBuilder.m_171558_().m_171514_(32, 75).m_171480_().m_171488_(-2.0F, -0.5F, -0.515F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.8254F, 3.4132F, -2.535F, 0.0F, 0.0436F, -0.3491F));

		Body.m_171599_("TopLash_r3", CubeListBuilder.m_171558_().m_171514_(33, 72).m_171488_(-1.5F, -0.5F, -0.5F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3555F, 3.5842F, -2.535F, 0.0F, -0.0436F, 0.3491F));

		// TopLash_r4 and TopLash_r5 pair at x ±4.4071, past the torso's ±4 edges, with box x
		// starts of -1.825 and -1.175 that mirror a 3-wide box around its pivot.
		Body.m_171599_("TopLash_r4", CubeListBuilder.m_171558_().m_171514_(45, 75).m_171480_().m_171488_(-1.825F, -1.125F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.4071F, 2.4735F, -2.654F, -0.0131F, 0.0416F, -0.6981F));

		Body.m_171599_("TopLash_r5", CubeListBuilder.m_171558_().m_171514_(45, 75).m_171488_(-1.175F, -1.125F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.4071F, 2.4735F, -2.654F, -0.0131F, -0.0416F, 0.6981F));

		Body.m_171599_("TopLash_r6", CubeListBuilder.m_171558_().m_171514_(49, 73).m_171488_(-0.775F, -0.375F, -0.05F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.4188F, 5.399F, -2.3791F, -0.176F, 0.1289F, -0.5901F));

		Body.m_171599_("Belt_r6", CubeListBuilder.m_171558_().m_171514_(40, 61).m_171488_(-0.775F, -0.375F, -0.2F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.4188F, 11.224F, -1.8041F, -0.176F, 0.1289F, -0.5901F));

		Body.m_171599_("Belt_r7", CubeListBuilder.m_171558_().m_171514_(24, 60).m_171488_(-2.5F, -0.5F, -0.5F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3555F, 9.4092F, -1.96F, 0.0F, -0.0436F, 0.3491F));

		// Belt_r8 and Belt_r9 use 1x1x5 boxes at x -2.5 and 1.5, running 5 deep along z from
		// -0.499, so the belt wraps around each side of the torso.
		Body.m_171599_("Belt_r8", CubeListBuilder.m_171558_().m_171514_(32, 51).m_171488_(-2.5F, -0.5F, -0.499F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.8254F, 9.2382F, -1.96F, 0.0F, -0.0436F, 0.3491F));

		Body.m_171599_("Belt_r9", CubeListBuilder.m_171558_().m_171514_(32, 51).m_171480_().m_171488_(1.5F, -0.5F, -0.499F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(24, 63).m_171480_().m_171488_(-2.0F, -0.5F, -0.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.8254F, 9.2382F, -1.96F, 0.0F, 0.0436F, -0.3491F));

		// The abdominal children pair by x sign: Ab1_r1 at -1.55 with Ab2_r1 at 1.55, Ab3_r1 with
		// Ab4_r1, Ab5_r1 with Ab6_r1 and Ab7_r1 with Ab8_r1, each pair flipping the sign of its
		// nonzero rotations.
		Body.m_171599_("Ab1_r1", CubeListBuilder.m_171558_().m_171514_(9, 37).m_171488_(-2.15F, -1.325F, -0.55F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.55F, 6.0F, -2.0F, 0.0F, -0.0873F, -0.2182F));

		// Pec5_r1 and Pec5_r2 sit at x ±1.3069 with the last value ±0.48; their small second boxes
		// start at -1.175 and 0.175, mirrored around a 1-wide box.
		Body.m_171599_("Pec5_r1", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171480_().m_171488_(-0.95F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(2, 60).m_171480_().m_171488_(-1.175F, -0.575F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3069F, 4.4901F, -2.325F, 0.0F, 0.0F, 0.48F));

		Body.m_171599_("Pec5_r2", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171488_(-1.05F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(2, 60).m_171488_(0.175F, -0.575F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3069F, 4.4901F, -2.325F, 0.0F, 0.0F, -0.48F));

		Body.m_171599_("Ab8_r1", CubeListBuilder.m_171558_().m_171514_(20, 42).m_171480_().m_171488_(1.775F, -1.75F, -0.15F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3F, 6.0F, -1.925F, 0.0F, 0.0873F, 0.1745F));

		Body.m_171599_("Ab7_r1", CubeListBuilder.m_171558_().m_171514_(20, 42).m_171488_(-2.775F, -1.75F, -0.15F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3F, 6.0F, -1.925F, 0.0F, -0.0873F, -0.1745F));

		Body.m_171599_("Ab6_r1", CubeListBuilder.m_171558_().m_171514_(9, 42).m_171480_().m_171488_(-1.5F, 0.675F, -0.4F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3F, 6.0F, -1.875F, 0.0F, 0.0873F, -0.48F));

		Body.m_171599_("Ab5_r1", CubeListBuilder.m_171558_().m_171514_(9, 42).m_171488_(-1.5F, 0.675F, -0.4F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3F, 6.0F, -1.875F, 0.0F, -0.0873F, 0.48F));

		Body.m_171599_("Ab4_r1", CubeListBuilder.m_171558_().m_171514_(28, 46).m_171480_().m_171488_(-1.0F, -2.0F, -0.5F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.0116F, 7.7107F, -1.7692F, 0.0F, 0.1745F, 0.0F));

		Body.m_171599_("Ab3_r1", CubeListBuilder.m_171558_().m_171514_(28, 46).m_171488_(-1.0F, -2.0F, -0.5F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0116F, 7.7107F, -1.7692F, 0.0F, -0.1745F, 0.0F));

		Body.m_171599_("Ab2_r1", CubeListBuilder.m_171558_().m_171514_(9, 37).m_171480_().m_171488_(-1.85F, -1.325F, -0.55F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.55F, 6.0F, -2.0F, 0.0F, 0.0873F, 0.2182F));

		// The right arm core is 4x12x4 from x -3, so it spans -3 to 1; the left arm core starts at
		// -1 and spans -1 to 3, a mirror about x = 0 in each arm's own space. The side box at x
		// -3.4 sticks 0.4 past the outer face.
		PartDefinition RightArm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(48, 32).m_171488_(-2.5F, -1.0F, 1.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(58, 30).m_171488_(-3.4F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(48, 32).m_171488_(-2.5F, -1.0F, -2.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Right arm bands come in front and back pairs: arm_r1 at z -2.0158 and arm_r4 at z 2.0158
		// flip the fourth and fifth values; arm_r3 and arm_r5 do the same at x 0.0146.
		RightArm.m_171599_("arm_r1", CubeListBuilder.m_171558_().m_171514_(12, 86).m_171488_(-1.5F, -0.5F, -0.4842F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0146F, 6.8403F, -2.0158F, 0.0087F, -0.0662F, 0.5688F));

		RightArm.m_171599_("arm_r2", CubeListBuilder.m_171558_().m_171514_(10, 90).m_171488_(-1.325F, -0.85F, -0.775F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.6688F, 9.224F, 1.8041F, 0.176F, 0.1289F, 0.5901F));

		RightArm.m_171599_("arm_r3", CubeListBuilder.m_171558_().m_171514_(10, 83).m_171488_(-2.5F, -0.5F, -0.5158F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0146F, 6.8403F, 2.0158F, -0.0087F, -0.0662F, -0.5688F));

		RightArm.m_171599_("arm_r4", CubeListBuilder.m_171558_().m_171514_(12, 86).m_171488_(-1.5F, -0.5F, -0.5158F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0146F, 6.8403F, 2.0158F, -0.0087F, 0.0662F, 0.5688F));

		RightArm.m_171599_("arm_r5", CubeListBuilder.m_171558_().m_171514_(10, 83).m_171488_(-2.5F, -0.5F, -0.4842F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0146F, 6.8403F, -2.0158F, 0.0087F, 0.0662F, -0.5688F));

		RightArm.m_171599_("arm_r6", CubeListBuilder.m_171558_().m_171514_(10, 90).m_171488_(-1.325F, -0.85F, -0.225F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.6688F, 9.224F, -1.8041F, -0.176F, -0.1289F, 0.5901F));

		// arm_r7 and arm_r9 share x -2.9464 and y 5.329, sit at z -0.9917 and 1.0167, and flip the
		// fourth and fifth values.
		RightArm.m_171599_("arm_r7", CubeListBuilder.m_171558_().m_171514_(19, 86).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.9464F, 5.329F, -0.9917F, 0.5717F, 0.0234F, 0.2174F));

		RightArm.m_171599_("arm_r8", CubeListBuilder.m_171558_().m_171514_(24, 87).m_171488_(-0.5F, -0.475F, -1.5F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.9464F, 6.204F, -0.4917F, 0.0F, 0.0F, -0.5672F));

		RightArm.m_171599_("arm_r9", CubeListBuilder.m_171558_().m_171514_(19, 90).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.9464F, 5.329F, 1.0167F, -0.5717F, -0.0234F, 0.2174F));

		// Arm1_r1 and Arm1_r4 pair at z ∓1.0457 with the fourth and fifth values flipped; Arm1_r2
		// and Arm1_r3 pair at z ±2.3632, though their boxes are 5 and 4 wide.
		RightArm.m_171599_("Arm1_r1", CubeListBuilder.m_171558_().m_171514_(60, 63).m_171488_(-0.2185F, -0.3432F, 0.4007F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(48, 57).m_171488_(-0.225F, -0.35F, -1.5F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.4615F, 0.9432F, -1.0457F, -0.3972F, 0.0234F, -0.2174F));

		RightArm.m_171599_("Arm1_r2", CubeListBuilder.m_171558_().m_171514_(59, 69).m_171488_(-2.075F, -0.875F, -0.5F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.1098F, 0.2205F, 2.3632F, 0.1647F, -0.0803F, -0.3103F));

		RightArm.m_171599_("Arm1_r3", CubeListBuilder.m_171558_().m_171514_(60, 69).m_171488_(-2.075F, -0.875F, -0.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.1098F, 0.2205F, -2.3632F, -0.1647F, 0.0803F, -0.3103F));

		RightArm.m_171599_("Arm1_r4", CubeListBuilder.m_171558_().m_171514_(48, 54).m_171488_(-0.225F, -0.35F, -0.5F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(60, 63).m_171488_(-0.2185F, -0.3432F, -1.4007F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.4615F, 0.9432F, 1.0457F, 0.3972F, -0.0234F, -0.2174F));

		// Mirrors the right arm's four boxes: each x start is the negation of the right arm's far
		// edge, e.g. -3 with width 4 on the right becomes -1 here, and the side box moves from
		// -3.4 to 2.4.
		PartDefinition LeftArm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, 1.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(58, 30).m_171480_().m_171488_(2.4F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, -2.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Left arm children mirror the right arm's by negating the first, fifth and sixth pose
		// values: arm_r10 at (2.9464, 5.329, 1.0167, -0.5717, 0.0234, -0.2174) matches arm_r9 at
		// (-2.9464, 5.329, 1.0167, -0.5717, -0.0234, 0.2174).
		LeftArm.m_171599_("arm_r10", CubeListBuilder.m_171558_().m_171514_(19, 90).m_171480_().m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.9464F, 5.329F, 1.0167F, -0.5717F, 0.0234F, -0.2174F));

		LeftArm.m_171599_("arm_r11", CubeListBuilder.m_171558_().m_171514_(24, 87).m_171480_().m_171488_(-0.5F, -0.475F, -1.5F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.9464F, 6.204F, -0.4917F, 0.0F, 0.0F, 0.5672F));

		LeftArm.m_171599_("arm_r12", CubeListBuilder.m_171558_().m_171514_(19, 86).m_171480_().m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.9464F, 5.329F, -0.9917F, 0.5717F, -0.0234F, -0.2174F));

		LeftArm.m_171599_("arm_r13", CubeListBuilder.m_171558_().m_171514_(10, 90).m_171480_().m_171488_(-0.675F, -0.85F, -0.225F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.6688F, 9.224F, -1.8041F, -0.176F, 0.1289F, -0.5901F));

		LeftArm.m_171599_("arm_r14", CubeListBuilder.m_171558_().m_171514_(10, 83).m_171480_().m_171488_(-1.5F, -0.5F, -0.4842F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.0146F, 6.8403F, -2.0158F, 0.0087F, -0.0662F, 0.5688F));

		LeftArm.m_171599_("arm_r15", CubeListBuilder.m_171558_().m_171514_(12, 86).m_171480_().m_171488_(-1.5F, -0.5F, -0.5158F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.0146F, 6.8403F, 2.0158F, -0.0087F, -0.0662F, -0.5688F));

		LeftArm.m_171599_("arm_r16", CubeListBuilder.m_171558_().m_171514_(10, 83).m_171480_().m_171488_(-1.5F, -0.5F, -0.5158F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.0146F, 6.8403F, 2.0158F, -0.0087F, 0.0662F, 0.5688F));

		LeftArm.m_171599_("arm_r17", CubeListBuilder.m_171558_().m_171514_(10, 90).m_171480_().m_171488_(-0.675F, -0.85F, -0.775F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.6688F, 9.224F, 1.8041F, 0.176F, -0.1289F, -0.5901F));

		LeftArm.m_171599_("arm_r18", CubeListBuilder.m_171558_().m_171514_(12, 86).m_171480_().m_171488_(-1.5F, -0.5F, -0.4842F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.0146F, 6.8403F, -2.0158F, 0.0087F, 0.0662F, -0.5688F));

		LeftArm.m_171599_("Arm1_r5", CubeListBuilder.m_171558_().m_171514_(48, 57).m_171480_().m_171488_(-0.775F, -0.35F, -1.5F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(60, 63).m_171480_().m_171488_(-0.7815F, -0.3432F, 0.4007F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.4615F, 0.9432F, -1.0457F, -0.3972F, -0.0234F, 0.2174F));

		LeftArm.m_171599_("Arm1_r6", CubeListBuilder.m_171558_().m_171514_(48, 54).m_171480_().m_171488_(-0.775F, -0.35F, -0.5F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(60, 63).m_171480_().m_171488_(-0.7815F, -0.3432F, -1.4007F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.4615F, 0.9432F, 1.0457F, 0.3972F, 0.0234F, 0.2174F));

		LeftArm.m_171599_("Arm1_r7", CubeListBuilder.m_171558_().m_171514_(60, 69).m_171480_().m_171488_(-1.925F, -0.875F, -0.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.1098F, 0.2205F, -2.3632F, -0.1647F, -0.0803F, 0.3103F));

		LeftArm.m_171599_("Arm1_r8", CubeListBuilder.m_171558_().m_171514_(59, 69).m_171480_().m_171488_(-2.925F, -0.875F, -0.5F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.1098F, 0.2205F, 2.3632F, 0.1647F, 0.0803F, 0.3103F));

		// Same 4x12x4 footprint as the stock leg, from (-2,0,-2).
		PartDefinition RightLeg = partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Each leg child copies an arm child's box and rotations with its position moved by +1 in
		// the first and second values: leg_r1 at (-1.9464, 6.329) matches arm_r9 at (-2.9464,
		// 5.329), and leg_r2 at (1.9464, 7.204) matches arm_r8 at (0.9464, 6.204).
		RightLeg.m_171599_("leg_r1", CubeListBuilder.m_171558_().m_171514_(19, 90).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.9464F, 6.329F, 1.0167F, -0.5717F, -0.0234F, 0.2174F));

		RightLeg.m_171599_("leg_r2", CubeListBuilder.m_171558_().m_171514_(24, 87).m_171488_(-0.5F, -0.475F, -1.5F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.9464F, 7.204F, -0.4917F, 0.0F, 0.0F, -0.5672F));

		RightLeg.m_171599_("leg_r3", CubeListBuilder.m_171558_().m_171514_(19, 86).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.9464F, 6.329F, -0.9917F, 0.5717F, 0.0234F, 0.2174F));

		RightLeg.m_171599_("leg_r4", CubeListBuilder.m_171558_().m_171514_(10, 90).m_171488_(-1.325F, -0.85F, -0.225F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.3312F, 10.224F, -1.8041F, -0.176F, -0.1289F, 0.5901F));

		RightLeg.m_171599_("leg_r5", CubeListBuilder.m_171558_().m_171514_(10, 83).m_171488_(-2.5F, -0.5F, -0.4842F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0146F, 7.8403F, -2.0158F, 0.0087F, 0.0662F, -0.5688F));

		RightLeg.m_171599_("leg_r6", CubeListBuilder.m_171558_().m_171514_(12, 86).m_171488_(-1.5F, -0.5F, -0.5158F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0146F, 7.8403F, 2.0158F, -0.0087F, 0.0662F, 0.5688F));

		RightLeg.m_171599_("leg_r7", CubeListBuilder.m_171558_().m_171514_(10, 83).m_171488_(-2.5F, -0.5F, -0.5158F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0146F, 7.8403F, 2.0158F, -0.0087F, -0.0662F, -0.5688F));

		RightLeg.m_171599_("leg_r8", CubeListBuilder.m_171558_().m_171514_(10, 90).m_171488_(-1.325F, -0.85F, -0.775F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.3312F, 10.224F, 1.8041F, 0.176F, 0.1289F, 0.5901F));

		RightLeg.m_171599_("leg_r9", CubeListBuilder.m_171558_().m_171514_(12, 86).m_171488_(-1.5F, -0.5F, -0.4842F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0146F, 7.8403F, -2.0158F, 0.0087F, -0.0662F, 0.5688F));

		// The left leg core repeats the right leg box; only its children differ in placement.
		PartDefinition LeftLeg = partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Left leg children mirror the right leg's by negating the first, fifth and sixth values,
		// e.g. leg_r10 at x 1.9464 against leg_r1 at -1.9464.
		LeftLeg.m_171599_("leg_r10", CubeListBuilder.m_171558_().m_171514_(19, 90).m_171480_().m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.9464F, 6.329F, 1.0167F, -0.5717F, 0.0234F, -0.2174F));

		LeftLeg.m_171599_("leg_r11", CubeListBuilder.m_171558_().m_171514_(12, 86).m_171480_().m_171488_(-1.5F, -0.5F, -0.4842F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.0146F, 7.8403F, -2.0158F, 0.0087F, 0.0662F, -0.5688F));

		LeftLeg.m_171599_("leg_r12", CubeListBuilder.m_171558_().m_171514_(10, 90).m_171480_().m_171488_(-0.675F, -0.85F, -0.775F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.3312F, 10.224F, 1.8041F, 0.176F, -0.1289F, -0.5901F));

		LeftLeg.m_171599_("leg_r13", CubeListBuilder.m_171558_().m_171514_(10, 83).m_171480_().m_171488_(-1.5F, -0.5F, -0.5158F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.0146F, 7.8403F, 2.0158F, -0.0087F, 0.0662F, 0.5688F));

		LeftLeg.m_171599_("leg_r14", CubeListBuilder.m_171558_().m_171514_(12, 86).m_171480_().m_171488_(-1.5F, -0.5F, -0.5158F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.0146F, 7.8403F, 2.0158F, -0.0087F, -0.0662F, -0.5688F));

		LeftLeg.m_171599_("leg_r15", CubeListBuilder.m_171558_().m_171514_(10, 83).m_171480_().m_171488_(-1.5F, -0.5F, -0.4842F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.0146F, 7.8403F, -2.0158F, 0.0087F, -0.0662F, 0.5688F));

		LeftLeg.m_171599_("leg_r16", CubeListBuilder.m_171558_().m_171514_(10, 90).m_171480_().m_171488_(-0.675F, -0.85F, -0.225F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.3312F, 10.224F, -1.8041F, -0.176F, 0.1289F, -0.5901F));

		LeftLeg.m_171599_("leg_r17", CubeListBuilder.m_171558_().m_171514_(19, 86).m_171480_().m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.9464F, 6.329F, -0.9917F, 0.5717F, -0.0234F, -0.2174F));

		LeftLeg.m_171599_("leg_r18", CubeListBuilder.m_171558_().m_171514_(24, 87).m_171480_().m_171488_(-0.5F, -0.475F, -1.5F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.9464F, 7.204F, -0.4917F, 0.0F, 0.0F, 0.5672F));

		// The caller receives the whole mesh; nothing here ties it to LAYER_LOCATION, so the
		// registration that does must use this method for the name lookups in the constructor to
		// succeed.
		return meshdefinition;
	}

	/**
	 * For any entity that is not an ArmorStand the result is exactly the superclass's posing.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The superclass runs first so that, for stands, the assignments below overwrite whatever
		// angles it set.
		super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		
		// on armor stands, pose the parts from the stand's configured rotations
		if(entity instanceof ArmorStand) {
			ArmorStand stand = (ArmorStand)entity;
			// 0.017453292 is π/180, turning each stored value from degrees to radians; a stored 90
			// becomes about 1.5708 and -45 about -0.7854. The three components read through
			// m_123156_, m_123157_ and m_123158_ go to f_104203_, f_104204_ and f_104205_ in that
			// order for every part.
			f_102808_.f_104203_ = 0.017453292F * stand.m_31680_().m_123156_();
			f_102808_.f_104204_ = 0.017453292F * stand.m_31680_().m_123157_();
			f_102808_.f_104205_ = 0.017453292F * stand.m_31680_().m_123158_();
			// m_104227_ is called with (0, 1, 0) only after all three values are set, and only on
			// stands; other entities keep the superclass's values.
			f_102808_.m_104227_(0, 1, 0);
			
			f_102810_.f_104203_ = 0.017453292F * stand.m_31685_().m_123156_();
			f_102810_.f_104204_ = 0.017453292F * stand.m_31685_().m_123157_();
			f_102810_.f_104205_ = 0.017453292F * stand.m_31685_().m_123158_();

			// f_102812_ takes m_31688_ and f_102811_ takes m_31689_; renderArm draws f_102811_ for
			// the right side and f_102812_ for the left, so swapping these sources would swap
			// which stand values a drawn arm shows.
			f_102812_.f_104203_ = 0.017453292F * stand.m_31688_().m_123156_();
			f_102812_.f_104204_ = 0.017453292F * stand.m_31688_().m_123157_();
			f_102812_.f_104205_ = 0.017453292F * stand.m_31688_().m_123158_();

			f_102811_.f_104203_ = 0.017453292F * stand.m_31689_().m_123156_();
			f_102811_.f_104204_ = 0.017453292F * stand.m_31689_().m_123157_();
			f_102811_.f_104205_ = 0.017453292F * stand.m_31689_().m_123158_();

			f_102814_.f_104203_ = 0.017453292F * stand.m_31691_().m_123156_();
			f_102814_.f_104204_ = 0.017453292F * stand.m_31691_().m_123157_();
			f_102814_.f_104205_ = 0.017453292F * stand.m_31691_().m_123158_();
			// The two legs get (1.9, 11, 0) and (-1.9, 11, 0), mirrored only in the first value.
			f_102814_.m_104227_(1.9F, 11, 0);
			
			f_102813_.f_104203_ = 0.017453292F * stand.m_31694_().m_123156_();
			f_102813_.f_104204_ = 0.017453292F * stand.m_31694_().m_123157_();
			f_102813_.f_104205_ = 0.017453292F * stand.m_31694_().m_123158_();
			f_102813_.m_104227_(-1.9F, 11, 0);
			
			// This has to run after f_102808_ holds the stand values, so that the data m_104315_
			// takes from f_102808_ is the final head pose for this frame.
			this.f_102809_.m_104315_(f_102808_);
		}
	}
	
	/**
	 * Precondition: model is non-null, since reading model.f_102608_ on null throws
	 * NullPointerException. The six plain fields are assigned directly, and each of the seven
	 * parts is passed to the matching part of this model through m_104315_, with this model's part
	 * as the receiver.
	 */
	public void copyPropertiesFrom(HumanoidModel<T> model) {
		f_102608_ = model.f_102608_;
		f_102609_ = model.f_102609_;
		f_102610_ = model.f_102610_;
		f_102815_ = model.f_102815_;
		f_102816_ = model.f_102816_;
		f_102817_ = model.f_102817_;
		// The same seven parts in the same order as the field copies; a part added here without
		// its counterpart in the other model would not follow that model's pose.
		f_102808_.m_104315_(model.f_102808_);
		f_102809_.m_104315_(model.f_102809_);
		f_102810_.m_104315_(model.f_102810_);
		f_102811_.m_104315_(model.f_102811_);
		f_102812_.m_104315_(model.f_102812_);
		f_102813_.m_104315_(model.f_102813_);
		f_102814_.m_104315_(model.f_102814_);
	}

	/**
	 * Draws only the six parts fetched in the constructor, and every one gets the same pose stack,
	 * buffer, light, overlay and color.
	 */
	@Override
	public void m_7695_(PoseStack poseMatrixIn, VertexConsumer bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
		// Parts go out head, body, right arm, left arm, right leg, left leg; f_102809_, set in
		// m_6973_ and copyPropertiesFrom, is not drawn here.
		Head.m_104306_(poseMatrixIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		Body.m_104306_(poseMatrixIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		RightArm.m_104306_(poseMatrixIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		LeftArm.m_104306_(poseMatrixIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		RightLeg.m_104306_(poseMatrixIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		LeftLeg.m_104306_(poseMatrixIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
	}

	/**
	 * Draws a single arm of this suit posed like the given model rather than like this model's own
	 * animation.
	 */
	@Override
	public void renderArm(EntityModelSet modelSet, HumanoidArm side, PoseStack poseStack, VertexConsumer buffer, int packedLightIn, HumanoidModel<T> model, float red, float green, float blue) {
		// Must run before drawing so the arm part carries the given model's pose instead of
		// whatever this model last held.
		copyPropertiesFrom(model);
		
		// Precondition: side is non-null, or equals throws NullPointerException; LEFT, and any
		// value other than RIGHT, takes the else branch.
		if(side.equals(HumanoidArm.RIGHT)){
			// Alpha is fixed at 1.0 and the overlay is always OverlayTexture.f_118083_, so the
			// caller's color applies only to red, green and blue.
			f_102811_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0f);
		}else{
			f_102812_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0f);
		}
	}
}
