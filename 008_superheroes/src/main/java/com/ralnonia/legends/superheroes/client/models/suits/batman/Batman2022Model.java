/*
 * Builds and draws a humanoid suit model from cube geometry attached to the head, body, arms and
 * legs, and also supplies the cape settings for ICape. createMesh describes every cube and
 * sub-part; a constructor then takes the baked root, applies a size deformation to its parts and
 * keeps direct references to the six top-level limb parts. During a frame the pose method
 * overwrites part rotations with an armor stand's stored pose, and m_7695_ toggles the two blade
 * parts for a cloaked player before drawing the six limbs. renderArm first copies another humanoid
 * model's pose and then draws one arm alone. The cape methods return a fixed texture and scale and
 * report the cape hidden while the wearer glides or a player is cloaked.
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
 * Generic over the living entity being drawn, so the pose and arm methods receive the same entity
 * type as the HumanoidModel they extend or copy from. Instances carry per-instance state: the
 * optional entity, the six part references and the visibility flags written onto the blade parts
 * in m_7695_.
 */
public class Batman2022Model<T extends LivingEntity> extends LegendsHumanoidModel<T> implements ICape {

	/**
	 * Set only by the Entity constructor; stays null when the model is built from a ModelPart
	 * directly, in which case the instanceof check in m_7695_ fails and the blade visibility is
	 * left as it was.
	 */
	private Entity entity;
	/**
	 * Key for this model's baked layer: namespace legends_superheroes, path batman_2022_model,
	 * layer name main. The Entity constructor looks the root up under this key, so the mesh from
	 * createMesh has to be known under the same key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes", "batman_2022_model"), "main");

	/**
	 * The same texture is handed out for every entity by getCapeTexture; the path is relative to
	 * the legends_superheroes namespace.
	 */
	private final ResourceLocation CAPE = new ResourceLocation("legends_superheroes", "textures/suits/batman_2022/cape.png");

	/**
	 * Each of these six fields is fetched from the root by the same name createMesh gives the part
	 * (head, body, right_arm, left_arm, right_leg, left_leg); renaming a part in one place without
	 * the other breaks the lookup in the constructor.
	 */
	private final ModelPart Head;
	private final ModelPart Body;
	private final ModelPart RightArm;
	private final ModelPart LeftArm;
	private final ModelPart RightLeg;
	private final ModelPart LeftLeg;

	/**
	 * Convenience constructor that resolves the root from the client's model set by LAYER_LOCATION
	 * and remembers the entity for the cloak check in m_7695_.
	 */
	public Batman2022Model(Entity entity, float size) {
		// The delegating this(...) call has to be the first statement, which is why the entity is
		// stored only afterwards.
		this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);

		this.entity = entity;
	}

	/**
	 * Builds the model from an already baked root: the superclass receives the root and a
	 * render-type factory, then every qualifying part is resized and the six limb parts are
	 * cached.
	 */
	public Batman2022Model(ModelPart root, float size) {
		super(root, RenderType::m_110446_);

		// Every part returned by m_171331_ for which m_171326_() is false is cast to
		// ILegendsModelPart and given a fresh CubeDeformation of the requested size; the cast
		// assumes each such part implements that interface, and one that does not throws
		// ClassCastException. The cubes in createMesh are all built with deformation 0.0, so this
		// call is what applies the size to the suit geometry.
		root.m_171331_()
				.filter((model) -> !model.m_171326_())
				.forEach((model) -> ((ILegendsModelPart) model).setSize(new CubeDeformation(size)));

		// The string keys below match the names passed to m_171599_ on the root definition in
		// createMesh.
		this.Head = root.m_171324_("head");
		this.Body = root.m_171324_("body");
		this.RightArm = root.m_171324_("right_arm");
		this.LeftArm = root.m_171324_("left_arm");
		this.RightLeg = root.m_171324_("right_leg");
		this.LeftLeg = root.m_171324_("left_leg");
	}

	/**
	 * Returns a mesh whose root holds head, body, right_arm, left_arm, right_leg and left_leg,
	 * each with its own cubes plus rotated child parts. In each builder chain m_171514_ sets the
	 * texture offset (u, v) for the next cube and m_171488_ adds a box given as origin x, y, z
	 * then width, height, depth in model units. Cubes wrapped in m_171480_() ... m_171555_(false)
	 * form the left/right counterpart of an unwrapped cube at negated x; for example Mask10_r2
	 * starts at x = -0.4881 with width 1, and its counterpart Mask10_r1 starts at -(-0.4881 + 1) =
	 * -0.5119.
	 */
	public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
		// The base humanoid mesh is built first with the given size and no y offset, and its root
		// is then extended below; size only reaches this base mesh, as every added cube uses
		// deformation 0.0.
		MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Two identical 8x8x8 boxes from (-4, -8, -4): the first sits flush and the second, using
		// texture row u = 32, is inflated by 0.5 on each face, so it spans -4.5 to 4.5 and forms
		// an outer layer over the first. The box hangs upward from the pivot, y -8 to 0.
		PartDefinition Head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
				.m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Child poses given with m_171423_ carry an offset (x, y, z) followed by rotations about
		// x, y and z in radians; this pair, Mask10_r1 at x = 3.7369 and Mask10_r2 at x = -3.7369,
		// shows the mirroring rule of the head pieces, where x and the y and z rotations change
		// sign while the x rotation is kept.
		Head.m_171599_("Mask10_r1", CubeListBuilder.m_171558_().m_171514_(49, 66).m_171480_().m_171488_(-0.5119F, -5.625F, -0.75F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(3.7369F, -4.9398F, 0.125F, 0.0F, 0.0F, 0.0F));

		Head.m_171599_("Mask11_r1", CubeListBuilder.m_171558_().m_171514_(49, 66).m_171480_().m_171488_(-0.625F, -2.05F, -0.2F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(3.825F, -8.5325F, -1.0133F, -0.288F, 0.0F, 0.0F));

		// Mask12_r1 and Mask12_r2 tilt about z by +0.2182 and -0.2182 radians (about 12.5 degrees)
		// at mirrored x positions, so the two sides lean away from each other symmetrically.
		Head.m_171599_("Mask12_r1", CubeListBuilder.m_171558_().m_171514_(49, 66).m_171480_().m_171488_(-0.925F, -1.85F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(3.725F, -8.5648F, -0.125F, 0.0F, 0.0F, 0.2182F));

		Head.m_171599_("Mask10_r2", CubeListBuilder.m_171558_().m_171514_(49, 66).m_171488_(-0.4881F, -5.625F, -0.75F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-3.7369F, -4.9398F, 0.125F, 0.0F, 0.0F, 0.0F));

		Head.m_171599_("Mask11_r2", CubeListBuilder.m_171558_().m_171514_(49, 66).m_171488_(-0.375F, -2.05F, -0.2F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-3.825F, -8.5325F, -1.0133F, -0.288F, 0.0F, 0.0F));

		Head.m_171599_("Mask12_r2", CubeListBuilder.m_171558_().m_171514_(49, 66).m_171488_(-0.075F, -1.85F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-3.725F, -8.5648F, -0.125F, 0.0F, 0.0F, -0.2182F));

		// A single child with two cubes and a compound rotation on all three axes; the offset z =
		// -3.8961 places it just in front of the head's front face at z = -4.
		Head.m_171599_("Mask8_r1", CubeListBuilder.m_171558_().m_171514_(31, 70).m_171488_(-0.725F, -1.025F, -0.55F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(25, 71).m_171488_(-0.75F, -0.775F, -0.575F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(0.1274F, -3.3241F, -3.8961F, -0.4466F, -0.7368F, 0.3121F));

		// The four pieces from here to Mask16_r4 come in mirrored pairs: Mask16_r1 and Mask16_r3
		// share offset magnitudes 1.5684 / -4.2227 / -4.1 and z rotations of -0.2618 and 0.2618.
		Head.m_171599_("Mask16_r1", CubeListBuilder.m_171558_().m_171514_(26, 55).m_171480_().m_171488_(-1.3F, -0.425F, -0.1F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(1.5684F, -4.2227F, -4.1F, 0.5236F, 0.0F, -0.2618F));

		Head.m_171599_("Mask16_r2", CubeListBuilder.m_171558_().m_171514_(43, 67).m_171480_().m_171488_(-0.5F, -0.175F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(43, 67).m_171480_().m_171488_(0.025F, -0.175F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(3.4072F, -4.5829F, -3.8031F, 0.3128F, 0.0332F, 0.8833F));

		Head.m_171599_("Mask16_r3", CubeListBuilder.m_171558_().m_171514_(26, 55).m_171488_(-1.7F, -0.425F, -0.1F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-1.5684F, -4.2227F, -4.1F, 0.5236F, 0.0F, 0.2618F));

		Head.m_171599_("Mask16_r4", CubeListBuilder.m_171558_().m_171514_(43, 67).m_171488_(-0.5F, -0.175F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(43, 67).m_171488_(-1.025F, -0.175F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-3.4072F, -4.5829F, -3.8031F, 0.3128F, -0.0332F, -0.8833F));

		// Mask5_r1 and Mask9_r1 are mirror images about x = 0 with no rotation, each an 8-tall,
		// 6-deep slab plus a 5-tall, 2-deep slab reaching further forward (z from -4.05).
		Head.m_171599_("Mask5_r1", CubeListBuilder.m_171558_().m_171514_(8, 86).m_171488_(-0.5F, -2.1F, -2.05F, 1.0F, 8.0F, 6.0F, new CubeDeformation(0.0F))
				.m_171514_(21, 82).m_171488_(-0.5F, -2.1F, -4.05F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-3.7369F, -5.6898F, -0.125F, 0.0F, 0.0F, 0.0F));

		// The offset of 24 on y cancels most of the box origin of -28.125, so the cube ends up at
		// y -4.125 to -2.125 relative to the head pivot; changing either number alone moves it by
		// the full amount.
		Head.m_171599_("Mask7_r1", CubeListBuilder.m_171558_().m_171514_(18, 74).m_171488_(-1.0F, -28.125F, -4.075F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		// Mask7_r2 and Mask7_r3 are unrotated 1-deep strips at z = -3.6; Mask7_r2 is 7 wide
		// starting at local x -1.5 from offset -2, spanning x -3.5 to 3.5.
		Head.m_171599_("Mask7_r2", CubeListBuilder.m_171558_().m_171514_(0, 79).m_171488_(-1.5F, -2.5F, -0.45F, 7.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-2.0F, -2.5F, -3.6F, 0.0F, 0.0F, 0.0F));

		Head.m_171599_("Mask7_r3", CubeListBuilder.m_171558_().m_171514_(0, 73).m_171488_(-1.5F, -5.175F, -0.475F, 8.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-2.5F, -2.5F, -3.6F, 0.0F, 0.0F, 0.0F));

		Head.m_171599_("Mask9_r1", CubeListBuilder.m_171558_().m_171514_(8, 86).m_171480_().m_171488_(-0.5F, -2.1F, -2.05F, 1.0F, 8.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(21, 82).m_171480_().m_171488_(-0.5F, -2.1F, -4.05F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(3.7369F, -5.6898F, -0.125F, 0.0F, 0.0F, 0.0F));

		// Mask1_r1 and Mask1_r2 mirror each other, with only the x rotation -0.1745 (about -10
		// degrees) shared and the y and z rotations flipped in sign.
		Head.m_171599_("Mask1_r1", CubeListBuilder.m_171558_().m_171514_(15, 54).m_171480_().m_171488_(-0.975F, -0.55F, -0.47F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(2.0F, -2.6F, -3.6F, -0.1745F, -0.0129F, -0.1723F));

		Head.m_171599_("Mask16_r5", CubeListBuilder.m_171558_().m_171514_(5, 43).m_171480_().m_171488_(0.65F, -0.025F, -0.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(2.0F, -2.5F, -3.6F, 0.0774F, 0.0403F, -0.7402F));

		Head.m_171599_("Mask16_r6", CubeListBuilder.m_171558_().m_171514_(5, 43).m_171488_(-1.65F, -0.025F, -0.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-2.0F, -2.5F, -3.6F, 0.0774F, -0.0403F, 0.7402F));

		Head.m_171599_("Mask1_r2", CubeListBuilder.m_171558_().m_171514_(15, 54).m_171488_(-2.025F, -0.55F, -0.47F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-2.0F, -2.6F, -3.6F, -0.1745F, 0.0129F, 0.1723F));

		// The body's base box is 8x12x4 from (-4, 0, -2), hanging down from the pivot (y 0 to 12);
		// the extra cubes chained on it need no pose of their own. One of them, 10x4x3 from (-5,
		// -2.925, 1.4), is wider than the body and extends from z 1.4 to 4.4, past the rear face
		// at z = 2.
		PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(76, 53).m_171480_().m_171488_(-0.5F, 0.4876F, -2.525F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(56, 50).m_171480_().m_171488_(-0.5F, 2.4131F, -2.975F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(8, 53).m_171488_(-1.0F, 9.75F, -2.575F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(20, 51).m_171488_(-3.0F, 10.25F, -2.35F, 7.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(98, 33).m_171488_(-4.5F, 10.25F, -1.525F, 3.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(98, 33).m_171480_().m_171488_(1.5F, 10.25F, -1.525F, 3.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(20, 46).m_171488_(2.25F, 9.75F, -2.75F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(36, 54).m_171488_(2.75F, 9.25F, -2.575F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(29, 45).m_171488_(-3.1F, 9.225F, -2.75F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(21, 33).m_171480_().m_171488_(-1.0F, 7.6821F, -2.075F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(54, 46).m_171480_().m_171488_(-0.5F, 8.7821F, -2.2F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(11, 58).m_171488_(-5.0F, -2.925F, 1.4F, 10.0F, 4.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(78, 58).m_171488_(-4.25F, 10.75F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// An 8x2x2 bar offset to z = 3.025 behind the body and tilted -0.1309 radians (about -7.5
		// degrees) about x.
		Body.m_171599_("CapeTop11_r1", CubeListBuilder.m_171558_().m_171514_(38, 60).m_171488_(-4.0F, -1.075F, -1.025F, 8.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(0.0F, 2.05F, 3.025F, -0.1309F, 0.0F, 0.0F));

		// CAPEUP_r1 at x = -5.553 and CAPEUP_r2 at x = 5.3629 use the same box size and mirrored y
		// and z rotations (-0.6185 / 0.6185, 0.1043 / -0.1043), but their offsets and box origins
		// differ slightly, so the two are not exact mirror copies; keep that in mind when editing
		// one side.
		Body.m_171599_("CAPEUP_r1", CubeListBuilder.m_171558_().m_171514_(10, 67).m_171488_(-1.0F, -0.5F, -2.5F, 2.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-5.553F, -0.1941F, 0.1355F, 0.0937F, -0.6185F, 0.1043F));

		Body.m_171599_("BodUp_r1", CubeListBuilder.m_171558_().m_171514_(32, 65).m_171488_(-0.375F, -1.25F, -0.725F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-5.8F, -0.075F, 2.725F, 0.0873F, -0.2182F, 0.0F));

		Body.m_171599_("BodUp_r2", CubeListBuilder.m_171558_().m_171514_(20, 65).m_171488_(-2.1F, -0.9F, -0.925F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-5.8F, -0.075F, 2.85F, 0.0873F, -0.2182F, 0.0F));

		Body.m_171599_("CAPEUP_r2", CubeListBuilder.m_171558_().m_171514_(10, 67).m_171480_().m_171488_(-0.65F, -0.825F, -2.575F, 2.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(5.3629F, 0.144F, 0.4241F, 0.0937F, 0.6185F, -0.1043F));

		Body.m_171599_("BodUp_r3", CubeListBuilder.m_171558_().m_171514_(20, 65).m_171480_().m_171488_(-1.9F, -0.9F, -0.925F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(5.8F, -0.075F, 2.85F, 0.0873F, 0.2182F, 0.0F));

		// A small 2x1x2 piece pitched -0.2182 radians at the front of the body top (z -1.7516).
		Body.m_171599_("neck_r1", CubeListBuilder.m_171558_().m_171514_(70, 61).m_171480_().m_171488_(-1.0F, -0.35F, -0.45F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(0.0F, 0.0901F, -1.7516F, -0.2182F, 0.0F, 0.0F));

		Body.m_171599_("BodUp_r4", CubeListBuilder.m_171558_().m_171514_(59, 62).m_171480_().m_171488_(-1.85F, -0.1F, -0.725F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(2.073F, -0.3099F, -1.5766F, 0.1327F, 0.2066F, -0.2505F));

		Body.m_171599_("BodUp_r5", CubeListBuilder.m_171558_().m_171514_(59, 62).m_171488_(-1.15F, -0.1F, -0.725F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-2.073F, -0.3099F, -1.5766F, 0.1327F, -0.2066F, 0.2505F));

		// BodUp_r6 and BodUp_r8 sit on opposite shoulders at x = 4 and x = -4 with box origins
		// -0.45 and -1.55, which for a 2-wide box are mirror images: -(-1.55 + 2) = -0.45.
		Body.m_171599_("BodUp_r6", CubeListBuilder.m_171558_().m_171514_(0, 64).m_171480_().m_171488_(-0.45F, -0.575F, -2.65F, 2.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(4.0F, -0.5F, 0.025F, 0.2284F, 0.2292F, 0.117F));

		Body.m_171599_("BodUp_r7", CubeListBuilder.m_171558_().m_171514_(32, 65).m_171480_().m_171488_(-2.625F, -1.25F, -0.725F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(5.8F, -0.075F, 2.725F, 0.0873F, 0.2182F, 0.0F));

		Body.m_171599_("BodUp_r8", CubeListBuilder.m_171558_().m_171514_(0, 64).m_171488_(-1.55F, -0.575F, -2.65F, 2.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-4.0F, -0.5F, 0.025F, 0.2284F, -0.2292F, -0.117F));

		Body.m_171599_("BodUp_r9", CubeListBuilder.m_171558_().m_171514_(0, 57).m_171480_().m_171488_(-0.25F, -0.975F, -2.1F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(4.0F, -1.0F, 0.5F, 0.6587F, 0.1037F, 0.08F));

		Body.m_171599_("BodUp_r10", CubeListBuilder.m_171558_().m_171514_(0, 57).m_171488_(-0.75F, -0.975F, -2.1F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-4.0F, -1.0F, 0.5F, 0.6587F, -0.1037F, -0.08F));

		// The eight body1 pieces sit in two mirrored groups of four near x = ±3.3 to ±3.75, y 6 to
		// 8.3, each with small rotations on all three axes; the right-side group is the one
		// wrapped in the mirror calls.
		Body.m_171599_("body1_r1", CubeListBuilder.m_171558_().m_171514_(35, 46).m_171488_(-0.475F, -0.425F, -1.0437F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-3.7059F, 8.2882F, -1.0463F, -0.0343F, -0.1344F, 0.0003F));

		Body.m_171599_("body1_r2", CubeListBuilder.m_171558_().m_171514_(60, 47).m_171488_(-0.95F, -0.725F, -0.8916F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-3.314F, 7.9199F, -0.9814F, 0.2744F, -0.0861F, 0.1297F));

		Body.m_171599_("body1_r3", CubeListBuilder.m_171558_().m_171514_(38, 40).m_171488_(-1.025F, -0.575F, -1.075F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-3.2851F, 7.1422F, -0.9811F, -0.0817F, -0.2141F, 0.1035F));

		Body.m_171599_("body1_r4", CubeListBuilder.m_171558_().m_171514_(29, 40).m_171488_(-0.375F, -1.7F, -0.4F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-3.75F, 6.0F, -1.75F, -0.1029F, -0.1884F, -0.2091F));

		Body.m_171599_("body1_r5", CubeListBuilder.m_171558_().m_171514_(35, 46).m_171480_().m_171488_(-1.525F, -0.425F, -1.0437F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(3.7059F, 8.2882F, -1.0463F, -0.0343F, 0.1344F, -0.0003F));

		Body.m_171599_("body1_r6", CubeListBuilder.m_171558_().m_171514_(38, 40).m_171480_().m_171488_(-0.975F, -0.575F, -1.075F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(3.2851F, 7.1422F, -0.9811F, -0.0817F, 0.2141F, -0.1035F));

		Body.m_171599_("body1_r7", CubeListBuilder.m_171558_().m_171514_(29, 40).m_171480_().m_171488_(-1.625F, -1.7F, -0.4F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(3.75F, 6.0F, -1.75F, -0.1029F, 0.1884F, 0.2091F));

		Body.m_171599_("body1_r8", CubeListBuilder.m_171558_().m_171514_(60, 47).m_171480_().m_171488_(-1.05F, -0.725F, -0.8916F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(3.314F, 7.9199F, -0.9814F, 0.2744F, 0.0861F, -0.1297F));

		// The abs pieces from here to abs_r10 are arranged in left/right pairs around x = 0 at y
		// about 5.9 to 9.2, on the front face (z around -1.75); pairs share y and z and flip the
		// sign of x and of the z rotation.
		Body.m_171599_("abs_r1", CubeListBuilder.m_171558_().m_171514_(47, 33).m_171480_().m_171488_(-1.85F, -1.075F, -0.45F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(1.5F, 7.375F, -1.775F, 0.0F, 0.0F, 0.1745F));

		Body.m_171599_("abs_r2", CubeListBuilder.m_171558_().m_171514_(47, 33).m_171488_(-1.15F, -1.075F, -0.45F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-1.5F, 7.375F, -1.775F, 0.0F, 0.0F, -0.1745F));

		Body.m_171599_("abs_r3", CubeListBuilder.m_171558_().m_171514_(19, 36).m_171480_().m_171488_(-1.35F, -0.525F, -0.5F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(1.2397F, 7.9071F, -1.775F, 0.2648F, 0.1195F, 0.2603F));

		Body.m_171599_("abs_r4", CubeListBuilder.m_171558_().m_171514_(48, 48).m_171480_().m_171488_(0.375F, -0.325F, -0.575F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(0.0F, 9.2321F, -1.575F, -0.1875F, -0.1572F, -0.0259F));

		Body.m_171599_("abs_r5", CubeListBuilder.m_171558_().m_171514_(48, 48).m_171488_(-2.375F, -0.325F, -0.575F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(0.0F, 9.2321F, -1.575F, -0.1875F, 0.1572F, 0.0259F));

		Body.m_171599_("abs_r6", CubeListBuilder.m_171558_().m_171514_(19, 36).m_171488_(-1.65F, -0.525F, -0.5F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-1.2397F, 7.9071F, -1.775F, 0.265F, -0.1279F, -0.2626F));

		Body.m_171599_("abs_r7", CubeListBuilder.m_171558_().m_171514_(28, 34).m_171488_(-0.95F, -1.25F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-1.5F, 7.375F, -1.775F, 0.0F, 0.0F, -0.3491F));

		Body.m_171599_("abs_r8", CubeListBuilder.m_171558_().m_171514_(28, 34).m_171480_().m_171488_(-2.05F, -1.25F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(1.5F, 7.375F, -1.775F, 0.0F, 0.0F, 0.3491F));

		// abs_r9 and abs_r10 each hold two 3x1x1 cubes stacked 0.275 apart in y and 0.025 in z, so
		// the second slightly overlaps the first rather than lying flush.
		Body.m_171599_("abs_r9", CubeListBuilder.m_171558_().m_171514_(47, 33).m_171488_(-0.95F, -0.975F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(28, 34).m_171488_(-0.95F, -1.25F, -0.525F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-1.5F, 5.925F, -1.75F, 0.0F, 0.0F, -0.3491F));

		Body.m_171599_("abs_r10", CubeListBuilder.m_171558_().m_171514_(47, 33).m_171480_().m_171488_(-2.05F, -0.975F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(28, 34).m_171480_().m_171488_(-2.05F, -1.25F, -0.525F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(1.5F, 5.925F, -1.75F, 0.0F, 0.0F, 0.3491F));

		// Rotated 0.5236 radians (30 degrees) about y so this belt piece angles around the waist
		// rather than facing straight forward.
		Body.m_171599_("Belt5_r1", CubeListBuilder.m_171558_().m_171514_(21, 41).m_171488_(-3.025F, -1.5F, -1.075F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-1.85F, 10.75F, -2.25F, 0.0F, 0.5236F, 0.0F));

		Body.m_171599_("belt_r1", CubeListBuilder.m_171558_().m_171514_(53, 55).m_171488_(-0.4F, -1.0F, -0.35F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(1.625F, 10.725F, -2.0F, 0.1225F, -0.8275F, -0.0774F));

		// The LOGO pieces up to LOGO_r14 are mostly 1x1x1 cubes with one texture offset reused
		// (72, 57), placed as mirrored pairs on the chest front around y 1.6 to 2.4; each pair
		// keeps the x rotation and flips y and z rotations, for example LOGO_r1 at z rotation
		// 0.6109 and LOGO_r12 at -0.6109.
		Body.m_171599_("LOGO_r1", CubeListBuilder.m_171558_().m_171514_(67, 58).m_171480_().m_171488_(-0.5F, -0.55F, -0.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(-2.7454F, 1.7926F, -2.475F, 0.2269F, 0.0F, 0.6109F));

		Body.m_171599_("LOGO_r2", CubeListBuilder.m_171558_().m_171514_(63, 51).m_171480_().m_171488_(-1.775F, -0.725F, -0.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(-1.49F, 2.422F, -2.5F, 0.0F, 0.0F, 0.0436F));

		// Two 1x1x1 cubes 0.7 apart in y share one pose, so they rotate together as one piece;
		// LOGO_r4 is the mirror pair at x = 3.1454.
		Body.m_171599_("LOGO_r3", CubeListBuilder.m_171558_().m_171514_(72, 57).m_171480_().m_171488_(-0.4376F, -0.9926F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(72, 57).m_171480_().m_171488_(-0.4376F, -0.2926F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(-3.1454F, 1.7926F, -2.35F, -0.0045F, 0.0565F, -0.4277F));

		Body.m_171599_("LOGO_r4", CubeListBuilder.m_171558_().m_171514_(72, 57).m_171488_(-0.5624F, -0.2926F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(72, 57).m_171488_(-0.5624F, -0.9926F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(3.1454F, 1.7926F, -2.35F, -0.0045F, -0.0565F, 0.4277F));

		Body.m_171599_("LOGO_r5", CubeListBuilder.m_171558_().m_171514_(72, 57).m_171480_().m_171488_(-0.475F, -0.5F, -0.4937F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(-4.0437F, 1.6461F, -2.2333F, 0.1959F, 0.1887F, -0.6292F));

		Body.m_171599_("LOGO_r6", CubeListBuilder.m_171558_().m_171514_(72, 57).m_171480_().m_171488_(-0.55F, -0.75F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(-4.0437F, 1.6461F, -2.2333F, -0.1154F, 0.064F, -0.0932F));

		Body.m_171599_("LOGO_r7", CubeListBuilder.m_171558_().m_171514_(72, 57).m_171480_().m_171488_(-0.5454F, -0.425F, -0.53F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(-4.4046F, 2.0401F, -2.138F, 0.1652F, 0.1591F, -1.4072F));

		Body.m_171599_("LOGO_r8", CubeListBuilder.m_171558_().m_171514_(58, 59).m_171480_().m_171488_(-2.175F, 0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(-0.5637F, 1.6881F, -2.5F, 0.0F, 0.0F, 0.3491F));

		Body.m_171599_("LOGO_r9", CubeListBuilder.m_171558_().m_171514_(72, 57).m_171488_(-0.45F, -0.75F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(4.0437F, 1.6461F, -2.2333F, -0.1154F, -0.064F, 0.0932F));

		Body.m_171599_("LOGO_r10", CubeListBuilder.m_171558_().m_171514_(72, 57).m_171488_(-0.4546F, -0.425F, -0.53F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(4.4046F, 2.0401F, -2.138F, 0.1652F, -0.1591F, 1.4072F));

		Body.m_171599_("LOGO_r11", CubeListBuilder.m_171558_().m_171514_(72, 57).m_171488_(-0.525F, -0.5F, -0.4937F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(4.0437F, 1.6461F, -2.2333F, 0.1959F, -0.1887F, 0.6292F));

		Body.m_171599_("LOGO_r12", CubeListBuilder.m_171558_().m_171514_(67, 58).m_171488_(-0.5F, -0.55F, -0.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(2.7454F, 1.7926F, -2.475F, 0.2269F, 0.0F, -0.6109F));

		Body.m_171599_("LOGO_r13", CubeListBuilder.m_171558_().m_171514_(63, 51).m_171488_(0.775F, -0.725F, -0.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(1.49F, 2.422F, -2.5F, 0.0F, 0.0F, -0.0436F));

		Body.m_171599_("LOGO_r14", CubeListBuilder.m_171558_().m_171514_(58, 59).m_171488_(-0.825F, 0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(0.5637F, 1.6881F, -2.5F, 0.0F, 0.0F, -0.3491F));

		// The pec pieces up to pec_r18 also come in mirrored pairs; pec_r1 and pec_r11 differ only
		// in the sign of x, of the z rotation and in a box origin shifted to keep the 1-wide cube
		// mirrored, -0.475 against -0.525.
		Body.m_171599_("pec_r1", CubeListBuilder.m_171558_().m_171514_(16, 42).m_171488_(-0.475F, -1.5F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(0.53F, 1.9876F, -2.25F, 0.0F, 0.0F, 0.0175F));

		Body.m_171599_("pec_r2", CubeListBuilder.m_171558_().m_171514_(11, 33).m_171480_().m_171488_(-1.45F, -0.675F, -0.45F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(1.5964F, 0.9876F, -2.25F, 0.0F, 0.0F, -0.0873F));

		// Two 1x1x1 cubes side by side (x origins -0.95 and -0.2) sharing one rotation about z of
		// 0.3229 radians.
		Body.m_171599_("pec_r3", CubeListBuilder.m_171558_().m_171514_(-1, 43).m_171488_(-0.95F, -0.6F, -0.56F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(-1, 43).m_171488_(-0.2F, -0.6F, -0.56F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(3.7937F, 1.0485F, -2.15F, 0.0F, 0.0F, 0.3229F));

		Body.m_171599_("pec_r4", CubeListBuilder.m_171558_().m_171514_(0, 39).m_171480_().m_171488_(-1.5F, -1.0F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(3.8687F, 3.0271F, -2.2F, 0.0F, 0.0F, 0.829F));

		Body.m_171599_("pec_r5", CubeListBuilder.m_171558_().m_171514_(8, 37).m_171480_().m_171488_(-2.775F, -1.9F, -0.525F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(3.7033F, 2.7303F, -2.2F, 0.0F, 0.0F, -0.0873F));

		// One child mixes an unmirrored cube with a mirrored one; the mirror flag applies per
		// cube, so each cube in a chain can differ.
		Body.m_171599_("pec_r6", CubeListBuilder.m_171558_().m_171514_(0, 36).m_171488_(1.5F, -1.05F, -0.05F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 33).m_171480_().m_171488_(-1.0F, -1.075F, -0.025F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(1.0F, 3.75F, -2.75F, 0.0F, 0.0F, 0.1745F));

		Body.m_171599_("pec_r7", CubeListBuilder.m_171558_().m_171514_(0, 48).m_171480_().m_171488_(-1.7F, -0.625F, -0.725F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(8, 44).m_171488_(0.875F, -0.6F, -0.75F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(1.4856F, 3.9774F, -1.8869F, -0.9175F, 0.0612F, 0.2537F));

		Body.m_171599_("pec_r8", CubeListBuilder.m_171558_().m_171514_(13, 49).m_171488_(-0.775F, -0.5F, -0.675F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(4.028F, 3.6197F, -1.8627F, -0.7209F, -0.0139F, -0.8109F));

		Body.m_171599_("pec_r9", CubeListBuilder.m_171558_().m_171514_(0, 53).m_171488_(-0.5F, -0.475F, -1.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(3.3611F, 4.4191F, -1.6529F, -0.8889F, -0.2994F, -0.2864F));

		Body.m_171599_("pec_r10", CubeListBuilder.m_171558_().m_171514_(11, 33).m_171488_(-1.55F, -0.675F, -0.45F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-1.5964F, 0.9876F, -2.25F, 0.0F, 0.0F, 0.0873F));

		Body.m_171599_("pec_r11", CubeListBuilder.m_171558_().m_171514_(16, 42).m_171480_().m_171488_(-0.525F, -1.5F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(-0.53F, 1.9876F, -2.25F, 0.0F, 0.0F, -0.0175F));

		Body.m_171599_("pec_r12", CubeListBuilder.m_171558_().m_171514_(0, 53).m_171480_().m_171488_(-0.5F, -0.475F, -1.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(-3.3611F, 4.4191F, -1.6529F, -0.8889F, 0.2994F, 0.2864F));

		Body.m_171599_("pec_r13", CubeListBuilder.m_171558_().m_171514_(8, 44).m_171480_().m_171488_(-1.875F, -0.6F, -0.75F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(0, 48).m_171488_(-1.3F, -0.625F, -0.725F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-1.4856F, 3.9774F, -1.8869F, -0.9175F, -0.0612F, -0.2537F));

		Body.m_171599_("pec_r14", CubeListBuilder.m_171558_().m_171514_(13, 49).m_171480_().m_171488_(-1.225F, -0.5F, -0.675F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(-4.028F, 3.6197F, -1.8627F, -0.7209F, 0.0139F, 0.8109F));

		Body.m_171599_("pec_r15", CubeListBuilder.m_171558_().m_171514_(0, 33).m_171488_(-2.0F, -1.075F, -0.025F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 36).m_171480_().m_171488_(-2.5F, -1.05F, -0.05F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(-1.0F, 3.75F, -2.75F, 0.0F, 0.0F, -0.1745F));

		Body.m_171599_("pec_r16", CubeListBuilder.m_171558_().m_171514_(-1, 43).m_171480_().m_171488_(-0.8F, -0.6F, -0.56F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(-1, 43).m_171480_().m_171488_(-0.05F, -0.6F, -0.56F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(-3.7937F, 1.0485F, -2.15F, 0.0F, 0.0F, -0.3229F));

		Body.m_171599_("pec_r17", CubeListBuilder.m_171558_().m_171514_(8, 37).m_171488_(-1.225F, -1.9F, -0.525F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-3.7033F, 2.7303F, -2.2F, 0.0F, 0.0F, 0.0873F));

		Body.m_171599_("pec_r18", CubeListBuilder.m_171558_().m_171514_(0, 39).m_171488_(-0.5F, -1.0F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-3.8687F, 3.0271F, -2.2F, 0.0F, 0.0F, -0.829F));

		// The right arm's base box is 4x12x4 from (-3, -2, -2), spanning x -3 to 1; the left arm
		// uses (-1, -2, -2), spanning -1 to 3, so the two are mirror images around the arm pivots.
		// Extra cubes on both sides of the x range, such as one starting at x = 0.075, stick out
		// past the inner face at x = 1.
		PartDefinition RightArm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(65, 27).m_171488_(-3.775F, 4.25F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(69, 32).m_171488_(-3.425F, 5.225F, -2.5F, 1.0F, 4.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(87, 51).m_171488_(0.075F, 5.225F, -2.5F, 1.0F, 4.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(69, 42).m_171488_(-3.0F, -1.325F, -2.45F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(80, 38).m_171488_(-3.5F, 0.675F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(80, 38).m_171488_(0.25F, 0.675F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(69, 42).m_171488_(-3.0F, -1.325F, 1.45F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Three 4x1x1 bars 1.25 apart in y (at -1.25, 0 and 1.25) share one pose turned 0.1309
		// radians about y; ArmGuard2_r2 below repeats them at z -2.5 with the opposite y rotation.
		RightArm.m_171599_("ArmGuard2_r1", CubeListBuilder.m_171558_().m_171514_(98, 51).m_171488_(-0.95F, -1.25F, 1.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(98, 51).m_171488_(-0.95F, 0.0F, 1.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(98, 51).m_171488_(-0.95F, 1.25F, 1.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-2.425F, 6.725F, 0.0F, 0.0F, 0.1309F, 0.0F));

		// The width of 0.0 makes this cube a flat 5x4 plane in the y-z directions. m_7695_ looks
		// this part up by the name Blades_r1 on RightArm to show or hide it, so the name must stay
		// as written.
		RightArm.m_171599_("Blades_r1", CubeListBuilder.m_171558_().m_171514_(79, 27).m_171480_().m_171488_(-0.875F, -2.45F, -1.675F, 0.0F, 5.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(-3.275F, 6.5F, 3.0F, 0.1309F, -0.3491F, 0.0F));

		RightArm.m_171599_("ArmGuard2_r2", CubeListBuilder.m_171558_().m_171514_(98, 51).m_171488_(-0.95F, 1.25F, -2.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(98, 51).m_171480_().m_171488_(-0.95F, 0.0F, -2.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(98, 51).m_171488_(-0.95F, -1.25F, -2.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-2.425F, 6.725F, 0.0F, 0.0F, -0.1309F, 0.0F));

		// The five ArmGuard1 pieces share offset x = -3.275 and y = 6.75 and rotate ±0.7418
		// radians (about 42.5 degrees) about y, with z offsets -1.25 to 1.25 placing them in a row
		// along the outer side of the forearm.
		RightArm.m_171599_("ArmGuard1_r1", CubeListBuilder.m_171558_().m_171514_(59, 53).m_171480_().m_171488_(0.175F, -2.0F, 0.2F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(-3.275F, 6.75F, -1.0F, 0.0F, -0.7418F, 0.0F));

		RightArm.m_171599_("ArmGuard1_r2", CubeListBuilder.m_171558_().m_171514_(59, 53).m_171480_().m_171488_(-0.075F, -2.0F, -0.1F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(-3.275F, 6.75F, -1.1F, 0.0F, -0.7418F, 0.0F));

		RightArm.m_171599_("ArmGuard1_r3", CubeListBuilder.m_171558_().m_171514_(59, 53).m_171488_(-0.075F, -2.0F, -0.9F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-3.275F, 6.75F, 1.1F, 0.0F, 0.7418F, 0.0F));

		RightArm.m_171599_("ArmGuard1_r4", CubeListBuilder.m_171558_().m_171514_(59, 53).m_171488_(-0.325F, -2.0F, -0.625F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-3.275F, 6.75F, 1.25F, 0.0F, 0.7418F, 0.0F));

		RightArm.m_171599_("ArmGuard1_r5", CubeListBuilder.m_171558_().m_171514_(59, 53).m_171480_().m_171488_(-0.325F, -2.0F, -0.375F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(-3.275F, 6.75F, -1.25F, 0.0F, -0.7418F, 0.0F));

		// Two 1x2x1 cubes 4.1 apart in z (at -0.75 and -4.85) share one pose, placing one near
		// each face of the arm.
		RightArm.m_171599_("arm_r1", CubeListBuilder.m_171558_().m_171514_(46, 36).m_171488_(-0.35F, -0.9F, -0.75F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(46, 36).m_171488_(-0.35F, -0.9F, -4.85F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-0.5F, -0.6F, 2.3F, 0.0F, 0.0F, 0.0873F));

		RightArm.m_171599_("arm_r2", CubeListBuilder.m_171558_().m_171514_(98, 43).m_171488_(-1.375F, -0.5F, -2.525F, 3.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-1.3617F, -1.5573F, 0.0F, 0.0F, 0.0F, -0.1004F));

		RightArm.m_171599_("arm_r3", CubeListBuilder.m_171558_().m_171514_(52, 33).m_171488_(-1.1F, -0.95F, -2.0F, 3.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-1.753F, -1.2281F, -0.225F, 0.0F, 0.0F, -0.1353F));

		RightArm.m_171599_("arm_r4", CubeListBuilder.m_171558_().m_171514_(49, 40).m_171488_(-0.5F, 0.0F, -0.475F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-2.7428F, -0.802F, -2.0F, 0.0F, 0.0F, -0.7418F));

		RightArm.m_171599_("arm_r5", CubeListBuilder.m_171558_().m_171514_(49, 40).m_171488_(0.3F, -1.1F, -2.25F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(42, 41).m_171488_(0.05F, -1.1F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(48, 55).m_171488_(0.04F, -1.1F, 1.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-3.5101F, -1.0494F, -0.25F, 0.0F, 0.0F, 0.4363F));

		RightArm.m_171599_("arm_r6", CubeListBuilder.m_171558_().m_171514_(43, 55).m_171488_(-0.61F, -0.95F, 0.475F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(82, 54).m_171488_(-0.375F, -0.85F, -3.225F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(40, 48).m_171488_(-0.6F, -0.95F, -2.975F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-3.284F, 0.7532F, 0.75F, 0.0F, 0.0F, 0.0436F));

		RightArm.m_171599_("arm_r7", CubeListBuilder.m_171558_().m_171514_(51, 52).m_171488_(-1.075F, -1.0F, 1.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-1.753F, -1.2281F, 0.225F, 0.0F, 0.0F, -0.1789F));

		RightArm.m_171599_("arm_r8", CubeListBuilder.m_171558_().m_171514_(64, 38).m_171488_(-0.5203F, -0.85F, -0.5105F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-3.2347F, 2.2364F, 1.2505F, -0.7854F, 0.0F, -0.48F));

		RightArm.m_171599_("arm_r9", CubeListBuilder.m_171558_().m_171514_(64, 38).m_171488_(-0.5203F, -0.85F, -0.4895F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-3.2347F, 2.2364F, -1.2505F, 0.7854F, 0.0F, -0.48F));

		RightArm.m_171599_("arm_r10", CubeListBuilder.m_171558_().m_171514_(59, 39).m_171488_(-0.25F, 0.15F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-3.707F, 1.9247F, 0.0F, 0.0F, 0.0F, -0.48F));

		RightArm.m_171599_("arm_r11", CubeListBuilder.m_171558_().m_171514_(51, 39).m_171488_(-0.45F, -0.55F, -2.5F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-3.507F, 1.8997F, 0.0F, 0.0F, 0.0F, -0.48F));

		// Two 4x1x1 bars on one pose 4.05 apart in z, both rotated -0.48 radians about z, the same
		// angle used by arm_r8 to arm_r11.
		RightArm.m_171599_("arm_r12", CubeListBuilder.m_171558_().m_171514_(36, 33).m_171488_(-2.175F, -1.025F, -0.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(36, 33).m_171488_(-2.175F, -1.025F, -4.55F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-1.5564F, 1.4121F, 2.025F, 0.0F, 0.0F, -0.48F));

		// Every cube on the left arm's own box list is mirrored, including the base 4x12x4 box, so
		// its texture is read mirrored compared with the right arm, which uses the same offsets
		// unmirrored.
		PartDefinition LeftArm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(69, 32).m_171480_().m_171488_(2.425F, 5.225F, -2.5F, 1.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(65, 27).m_171480_().m_171488_(2.775F, 4.25F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(80, 38).m_171480_().m_171488_(-1.25F, 0.675F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(69, 42).m_171480_().m_171488_(-1.0F, -1.325F, 1.45F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(69, 42).m_171480_().m_171488_(-1.0F, -1.325F, -2.45F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(80, 38).m_171480_().m_171488_(2.5F, 0.675F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(87, 51).m_171480_().m_171488_(-1.075F, 5.225F, -2.5F, 1.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The left-arm ArmGuard1 pieces sit at x = 3.275, mirroring the right arm's at -3.275,
		// with the y rotations flipped in sign.
		LeftArm.m_171599_("ArmGuard1_r6", CubeListBuilder.m_171558_().m_171514_(59, 53).m_171488_(-0.675F, -2.0F, -0.375F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(3.275F, 6.75F, -1.25F, 0.0F, 0.7418F, 0.0F));

		LeftArm.m_171599_("ArmGuard1_r7", CubeListBuilder.m_171558_().m_171514_(59, 53).m_171488_(-0.925F, -2.0F, -0.1F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(3.275F, 6.75F, -1.1F, 0.0F, 0.7418F, 0.0F));

		LeftArm.m_171599_("ArmGuard1_r8", CubeListBuilder.m_171558_().m_171514_(59, 53).m_171488_(-1.175F, -2.0F, 0.2F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(3.275F, 6.75F, -1.0F, 0.0F, 0.7418F, 0.0F));

		LeftArm.m_171599_("ArmGuard1_r9", CubeListBuilder.m_171558_().m_171514_(59, 53).m_171480_().m_171488_(-0.925F, -2.0F, -0.9F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(3.275F, 6.75F, 1.1F, 0.0F, -0.7418F, 0.0F));

		LeftArm.m_171599_("ArmGuard1_r10", CubeListBuilder.m_171558_().m_171514_(59, 53).m_171480_().m_171488_(-0.675F, -2.0F, -0.625F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(3.275F, 6.75F, 1.25F, 0.0F, -0.7418F, 0.0F));

		LeftArm.m_171599_("arm_r13", CubeListBuilder.m_171558_().m_171514_(98, 43).m_171480_().m_171488_(-1.625F, -0.5F, -2.525F, 3.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(1.3617F, -1.5573F, 0.0F, 0.0F, 0.0F, 0.1004F));

		LeftArm.m_171599_("arm_r14", CubeListBuilder.m_171558_().m_171514_(49, 40).m_171480_().m_171488_(-1.3F, -1.1F, -2.25F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(48, 55).m_171480_().m_171488_(-1.05F, -1.1F, 1.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(42, 41).m_171480_().m_171488_(-1.05F, -1.1F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(3.5101F, -1.0494F, -0.25F, 0.0F, 0.0F, -0.4363F));

		LeftArm.m_171599_("arm_r15", CubeListBuilder.m_171558_().m_171514_(49, 40).m_171480_().m_171488_(-0.5F, 0.0F, -0.475F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(2.7428F, -0.802F, -2.0F, 0.0F, 0.0F, 0.7418F));

		LeftArm.m_171599_("arm_r16", CubeListBuilder.m_171558_().m_171514_(82, 54).m_171480_().m_171488_(-0.625F, -0.85F, -3.225F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(40, 48).m_171480_().m_171488_(-0.4F, -0.95F, -2.975F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(43, 55).m_171480_().m_171488_(-0.4F, -0.95F, 0.475F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(3.284F, 0.7532F, 0.75F, 0.0F, 0.0F, -0.0436F));

		// ArmGuard2_r3 and ArmGuard2_r4 mirror ArmGuard2_r1 and ArmGuard2_r2: the box origin -3.05
		// equals -(-0.95 + 4), and the y rotations are swapped in sign.
		LeftArm.m_171599_("ArmGuard2_r3", CubeListBuilder.m_171558_().m_171514_(98, 51).m_171480_().m_171488_(-3.05F, -1.25F, 1.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(98, 51).m_171480_().m_171488_(-3.05F, 0.0F, 1.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(98, 51).m_171480_().m_171488_(-3.05F, 1.25F, 1.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(2.425F, 6.725F, 0.0F, 0.0F, -0.1309F, 0.0F));

		LeftArm.m_171599_("ArmGuard2_r4", CubeListBuilder.m_171558_().m_171514_(98, 51).m_171480_().m_171488_(-3.05F, -1.25F, -2.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(98, 51).m_171488_(-3.05F, 0.0F, -2.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(98, 51).m_171480_().m_171488_(-3.05F, 1.25F, -2.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(2.425F, 6.725F, 0.0F, 0.0F, 0.1309F, 0.0F));

		LeftArm.m_171599_("arm_r17", CubeListBuilder.m_171558_().m_171514_(64, 38).m_171480_().m_171488_(-0.4797F, -0.85F, -0.4895F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(3.2347F, 2.2364F, -1.2505F, 0.7854F, 0.0F, 0.48F));

		LeftArm.m_171599_("arm_r18", CubeListBuilder.m_171558_().m_171514_(59, 39).m_171480_().m_171488_(-0.75F, 0.15F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(3.707F, 1.9247F, 0.0F, 0.0F, 0.0F, 0.48F));

		LeftArm.m_171599_("arm_r19", CubeListBuilder.m_171558_().m_171514_(64, 38).m_171480_().m_171488_(-0.4797F, -0.85F, -0.5105F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(3.2347F, 2.2364F, 1.2505F, -0.7854F, 0.0F, 0.48F));

		LeftArm.m_171599_("arm_r20", CubeListBuilder.m_171558_().m_171514_(51, 39).m_171480_().m_171488_(-0.55F, -0.55F, -2.5F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(3.507F, 1.8997F, 0.0F, 0.0F, 0.0F, 0.48F));

		LeftArm.m_171599_("arm_r21", CubeListBuilder.m_171558_().m_171514_(46, 36).m_171480_().m_171488_(-0.65F, -0.9F, -0.25F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(46, 36).m_171480_().m_171488_(-0.65F, -0.9F, 3.85F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(0.5F, -0.6F, -2.3F, 0.0F, 0.0F, -0.0873F));

		LeftArm.m_171599_("arm_r22", CubeListBuilder.m_171558_().m_171514_(36, 33).m_171480_().m_171488_(-1.825F, -1.025F, -0.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(36, 33).m_171480_().m_171488_(-1.825F, -1.025F, 3.55F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(1.5564F, 1.4121F, -2.025F, 0.0F, 0.0F, 0.48F));

		LeftArm.m_171599_("arm_r23", CubeListBuilder.m_171558_().m_171514_(51, 52).m_171480_().m_171488_(-0.925F, -1.0F, 1.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(1.753F, -1.2281F, 0.225F, 0.0F, 0.0F, 0.1789F));

		LeftArm.m_171599_("arm_r24", CubeListBuilder.m_171558_().m_171514_(52, 33).m_171480_().m_171488_(-1.9F, -0.95F, -2.0F, 3.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(1.753F, -1.2281F, -0.225F, 0.0F, 0.0F, 0.1353F));

		// The left counterpart of Blades_r1, a flat plane at x = 3.275 with y rotation +0.3491;
		// m_7695_ fetches it by the name Blades_r2 on LeftArm.
		LeftArm.m_171599_("Blades_r2", CubeListBuilder.m_171558_().m_171514_(79, 27).m_171488_(0.875F, -2.45F, -1.675F, 0.0F, 5.0F, 4.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(3.275F, 6.5F, 3.0F, 0.1309F, 0.3491F, 0.0F));

		// The legs add no child parts, so their definitions are not kept in locals; the right leg
		// carries ten cubes, including four 4x1x2 bands at y 1 and 3 on the front and back.
		partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(68, 49).m_171488_(-2.25F, 1.0F, -2.25F, 4.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(68, 49).m_171488_(-2.25F, 3.0F, 0.25F, 4.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(68, 49).m_171488_(-2.25F, 3.0F, -2.25F, 4.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(81, 46).m_171488_(-2.75F, 0.5F, -1.5F, 1.0F, 4.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(66, 53).m_171488_(-3.0F, 0.25F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(68, 49).m_171488_(-2.25F, 1.0F, 0.25F, 4.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(89, 32).m_171480_().m_171488_(1.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(89, 32).m_171488_(-2.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(91, 41).m_171488_(-2.0F, 6.975F, -2.25F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The left leg carries four cubes: the mirrored base box and the lower 1x5x2 and 4x5x1
		// pieces from y 6.975, matching the right leg's lower set without its upper bands and side
		// pieces.
		partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(89, 32).m_171488_(-2.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(89, 32).m_171480_().m_171488_(1.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(91, 41).m_171480_().m_171488_(-2.0F, 6.975F, -2.25F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The mesh carries no texture size; the texture offsets above reach u = 98, so the texture
		// sheet must be wide enough for those offsets plus the cube faces they map.
		return meshdefinition;
	}

	/**
	 * Runs the inherited animation first, then, only for armor stands, replaces the rotations of
	 * the parts with the stand's own stored pose; other entities keep what the superclass
	 * computed.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		// The pattern match binds armorStand only when the entity is an ArmorStand, so a null or
		// other entity skips this whole block.
		if (entity instanceof ArmorStand armorStand) {
			// Each stored rotation is in degrees and is converted to radians with π/180; a stored
			// 30 degrees becomes 30 × 0.017453 ≈ 0.5236, the same radian scale the PartPose
			// rotations in createMesh use.
			this.f_102808_.f_104203_ = ((float) Math.PI / 180F) * armorStand.m_31680_().m_123156_();
			this.f_102808_.f_104204_ = ((float) Math.PI / 180F) * armorStand.m_31680_().m_123157_();
			this.f_102808_.f_104205_ = ((float) Math.PI / 180F) * armorStand.m_31680_().m_123158_();
			// After the rotation is set, the pivot of f_102808_ is moved to (0, 1, 0) for the
			// stand.
			this.f_102808_.m_104227_(0.0F, 1.0F, 0.0F);
			// Each of the next parts reads its three axes from its own pose getter on the stand,
			// f_102810_ from m_31685_, f_102812_ from m_31688_ and f_102811_ from m_31689_, with
			// the same degree-to-radian factor.
			this.f_102810_.f_104203_ = ((float) Math.PI / 180F) * armorStand.m_31685_().m_123156_();
			this.f_102810_.f_104204_ = ((float) Math.PI / 180F) * armorStand.m_31685_().m_123157_();
			this.f_102810_.f_104205_ = ((float) Math.PI / 180F) * armorStand.m_31685_().m_123158_();
			this.f_102812_.f_104203_ = ((float) Math.PI / 180F) * armorStand.m_31688_().m_123156_();
			this.f_102812_.f_104204_ = ((float) Math.PI / 180F) * armorStand.m_31688_().m_123157_();
			this.f_102812_.f_104205_ = ((float) Math.PI / 180F) * armorStand.m_31688_().m_123158_();
			this.f_102811_.f_104203_ = ((float) Math.PI / 180F) * armorStand.m_31689_().m_123156_();
			this.f_102811_.f_104204_ = ((float) Math.PI / 180F) * armorStand.m_31689_().m_123157_();
			this.f_102811_.f_104205_ = ((float) Math.PI / 180F) * armorStand.m_31689_().m_123158_();
			this.f_102814_.f_104203_ = ((float) Math.PI / 180F) * armorStand.m_31691_().m_123156_();
			this.f_102814_.f_104204_ = ((float) Math.PI / 180F) * armorStand.m_31691_().m_123157_();
			this.f_102814_.f_104205_ = ((float) Math.PI / 180F) * armorStand.m_31691_().m_123158_();
			// The two leg-side parts get pivots mirrored across x = 0, f_102814_ at x = 1.9 and
			// f_102813_ at x = -1.9, both at y = 11.
			this.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
			this.f_102813_.f_104203_ = ((float) Math.PI / 180F) * armorStand.m_31694_().m_123156_();
			this.f_102813_.f_104204_ = ((float) Math.PI / 180F) * armorStand.m_31694_().m_123157_();
			this.f_102813_.f_104205_ = ((float) Math.PI / 180F) * armorStand.m_31694_().m_123158_();
			this.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
			// This copy must stay after the rotations and pivot of f_102808_ are set above; run
			// earlier, f_102809_ would take the pose from before the stand's values were applied.
			f_102809_.m_104315_(this.f_102808_);
		}
	}

	/**
	 * Makes this model match another humanoid model's state: six fields are copied by value and
	 * then seven parts take their poses from the matching parts of the source model. renderArm
	 * depends on this running before any part is drawn.
	 */
	public void copyPropertiesFrom(HumanoidModel<T> model) {
		// These six fields are copied straight across as they stand on the source model, with no
		// checks.
		this.f_102608_ = model.f_102608_;
		this.f_102609_ = model.f_102609_;
		this.f_102610_ = model.f_102610_;
		this.f_102815_ = model.f_102815_;
		this.f_102816_ = model.f_102816_;
		this.f_102817_ = model.f_102817_;

		// m_104315_ is applied per part, so f_102808_ through f_102814_ each follow their own
		// counterpart on the source model; any part not listed here keeps its previous pose.
		this.f_102808_.m_104315_(model.f_102808_);
		this.f_102809_.m_104315_(model.f_102809_);
		this.f_102810_.m_104315_(model.f_102810_);
		this.f_102811_.m_104315_(model.f_102811_);
		this.f_102812_.m_104315_(model.f_102812_);
		this.f_102813_.m_104315_(model.f_102813_);
		this.f_102814_.m_104315_(model.f_102814_);
	}

	/**
	 * Draws exactly the six cached limb parts, each with its children, using the given light,
	 * overlay and color; any other part on the root is not drawn by this method.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// The wrist blades are hidden while the wearer is cloaked
		if (this.entity instanceof AbstractClientPlayer player) {
			// One chained assignment gives both blade parts the same visibility flag, so they are
			// always shown or hidden together; the flag stays on the parts after this call, so a
			// later render whose entity is not a client player keeps whatever was last set here.
			RightArm.m_171324_("Blades_r1").f_104207_ = LeftArm.m_171324_("Blades_r2").f_104207_ = !PlayerHelper.isCloaked(player);
		}

		// The order below fixes the draw order, head first and left leg last; every part gets the
		// same color and alpha, so the whole suit shares one tint.
		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Draws a single arm posed like the given model, with the overlay fixed to
	 * OverlayTexture.f_118083_ and alpha fixed to 1.0 instead of values from the caller; context
	 * is not used.
	 */
	@Override
	public void renderArm(EntityModelSet context, HumanoidArm side, PoseStack stack, VertexConsumer vertexConsumer, int packedLightIn, HumanoidModel<T> model, float red, float green, float blue) {
		// Pose copying comes first so the drawn arm matches the model passed in rather than this
		// model's last pose.
		this.copyPropertiesFrom(model);

		// HumanoidArm.RIGHT draws f_102811_; any other value, including LEFT, draws f_102812_.
		if (side == HumanoidArm.RIGHT) {
			this.f_102811_.m_104306_(stack, vertexConsumer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
		} else {
			this.f_102812_.m_104306_(stack, vertexConsumer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
		}
	}

	/**
	 * The entity is ignored; every caller gets the same CAPE location.
	 */
	public ResourceLocation getCapeTexture(LivingEntity livingEntity) {
		return CAPE;
	}

	/**
	 * A new Vector2f is built on each call with 0.30 for the first component and 0.0 for the
	 * second, so callers can change the returned value without affecting later calls.
	 */
	public Vector2f getCapeScaleModifier() {
		return new Vector2f(0.30F, 0.0F);
	}

	/**
	 * The && binds tighter than ||, so a gliding entity of any type hides the cape, while a
	 * non-gliding entity hides it only when it is a Player for which PlayerHelper.isCloaked is
	 * true.
	 */
	public boolean isCapeHidden(LivingEntity entity) {
		return EntityHelper.isGliding(entity) || entity instanceof Player player && PlayerHelper.isCloaked(player);
	}
}
