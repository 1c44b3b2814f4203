/*
 * Defines a suit model worn over a living entity: a humanoid mesh whose head, body, arms and legs
 * are rebuilt with many small extra cubes, plus the code that poses and draws it at runtime.
 * createMesh builds the MeshDefinition for the layer named by LAYER_LOCATION, and a constructor
 * takes the root part built from that layer, applies a size deformation to its parts through
 * ILegendsModelPart and keeps the six limb parts in fields. Each frame m_6973_ runs the inherited
 * posing and, for an armor stand, overwrites the limb rotations with the stand's own pose, while
 * m_7695_ draws the six stored parts. renderArm instead copies pose state from another
 * HumanoidModel through copyPropertiesFrom and then draws one arm, so the copy has to come first.
 */
package com.ralnonia.legends.superheroes.client.models.suits.captainamerica;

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

public class CaptainAmericaModel<T extends LivingEntity> extends LegendsHumanoidModel<T> {
	/**
	 * Identifies the model layer as namespace "legendsmod", path "captain_america", layer "main";
	 * registering the layer definition and looking it up in the one-argument-pair constructor both
	 * use this value, so the two can only find each other while it stays the same.
	 */
	public static final ModelLayerLocation LAYER_LOCATION =
			new ModelLayerLocation(new ResourceLocation("legendsmod", "captain_america"), "main");
	/**
	 * Limb parts looked up by name from the root in the constructor; m_7695_ draws exactly these
	 * six, so a part added to the mesh under another top-level name is not drawn by that method.
	 */
	private final ModelPart Head;
	private final ModelPart Body;
	private final ModelPart RightArm;
	private final ModelPart LeftArm;
	private final ModelPart RightLeg;
	private final ModelPart LeftLeg;

	public CaptainAmericaModel(Entity entity, float size) {
		// Gets the root from the client's model set through LAYER_LOCATION, so the layer has to be
		// registered before this constructor runs; the entity argument takes no part in the
		// lookup.
		this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
	}

	public CaptainAmericaModel(ModelPart root, float size) {
		super(root, RenderType::m_110446_);
		// Walks every part under root, skips those for which m_171326_ returns true, and gives
		// each remaining one a CubeDeformation of the given size through ILegendsModelPart. The
		// cast is unchecked, so any remaining part that does not implement that interface makes
		// the constructor throw ClassCastException.
		root.m_171331_().filter(modelPart -> !modelPart.m_171326_())
				.forEach(part -> ((ILegendsModelPart) part).setSize(new CubeDeformation(size)));
		// Each lookup uses a child name that createMesh adds at the top level; a child missing
		// under one of these names makes construction fail instead of leaving a field null.
		this.Head = root.m_171324_("head");
		this.Body = root.m_171324_("body");
		this.RightArm = root.m_171324_("right_arm");
		this.LeftArm = root.m_171324_("left_arm");
		this.RightLeg = root.m_171324_("right_leg");
		this.LeftLeg = root.m_171324_("left_leg");
	}

	/**
	 * Returns the mesh the layer is built from; the size argument only reaches the base humanoid
	 * mesh, while every cube added below carries its own fixed CubeDeformation.
	 */
	public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
		// Starts from the stock humanoid mesh and then adds head, body, arms and legs under the
		// same names, which replaces the stock definitions of those parts while leaving the base
		// mesh's other parts as they were.
		MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// The head keeps the plain 8x8x8 cube and a second one at the same spot inflated by 0.5 as
		// an outer shell, then two thin strips just in front of the face at z around -4.2,
		// slightly past the -4 front face so they are not hidden inside it.
		PartDefinition Head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_()
				.m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
				.m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F))
				.m_171514_(52, 90).m_171488_(-1.5F, -7.75F, -4.275F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(53, 94).m_171488_(-1.0F, -6.075F, -4.225F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// A_r1 and A_r2 are mirror images: offsets of 0.5 and -0.5 on x and z rotations of -0.1745
		// and 0.1745 radians, about 10 degrees each way, so the two pieces tilt symmetrically
		// about the centre line.
		Head.m_171599_("A_r1", CubeListBuilder.m_171558_()
				.m_171514_(46, 97).m_171480_().m_171488_(0.3F, -1.6F, 0.25F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(46, 103).m_171480_().m_171488_(0.3F, 0.9F, 0.26F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.5F, -5.95F, -4.5F, 0.0F, 0.0F, -0.1745F));

		Head.m_171599_("A_r2", CubeListBuilder.m_171558_()
				.m_171514_(41, 103).m_171488_(-1.3F, 0.9F, 0.26F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(41, 97).m_171488_(-1.3F, -1.6F, 0.25F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.5F, -5.95F, -4.5F, 0.0F, 0.0F, 0.1745F));

		// The ear pieces have zero width on x, so each is a flat 3 by 4 plane; Ear_r2 negates
		// Ear_r1's x position and its y and z rotations to mirror it to the other side of the
		// head.
		Head.m_171599_("Ear_r1", CubeListBuilder.m_171558_()
				.m_171514_(24, 52).m_171480_().m_171488_(0.2F, -3.75F, -2.5F, 0.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(4.6408F, -4.3867F, 1.1612F, 0.1849F, 0.3449F, 0.0478F));

		Head.m_171599_("Ear_r2", CubeListBuilder.m_171558_()
				.m_171514_(24, 52).m_171488_(-0.2F, -3.75F, -2.5F, 0.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-4.6408F, -4.3867F, 1.1612F, 0.1849F, -0.3449F, -0.0478F));

		// Body keeps the standard 8x12x4 torso and adds chest plates, a belt at y 10 and belt side
		// pieces; each left and right pair shares texture coordinates and differs only by the sign
		// of its x origin and by the mirror flag.
		PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_()
				.m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 52).m_171480_().m_171488_(0.025F, 0.35F, -3.05F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(14, 52).m_171480_().m_171488_(3.6F, 0.85F, -3.048F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(14, 52).m_171488_(-4.6F, 0.85F, -3.048F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 65).m_171488_(-4.025F, 4.35F, -3.05F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 65).m_171480_().m_171488_(2.025F, 4.35F, -3.05F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(0, 52).m_171488_(-4.025F, 0.35F, -3.05F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(2, 46).m_171488_(-0.525F, 0.6F, -2.965F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(48, 47).m_171488_(-3.0F, 10.0F, -2.5F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(42, 49).m_171480_().m_171488_(3.3F, 10.0F, 0.25F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(42, 49).m_171488_(-4.3F, 10.0F, 0.25F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(52, 52).m_171488_(-3.0F, 10.0F, 1.5F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(42, 49).m_171488_(-4.3F, 10.0F, -2.25F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(42, 49).m_171480_().m_171488_(3.3F, 10.0F, -2.25F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The Logo_r parts form the chest emblem from small rotated blocks; they come in mirrored
		// pairs, such as Logo_r1 and Logo_r10 at x 0.5 and -0.5 with y and z rotations of opposite
		// sign.
		Body.m_171599_("Logo_r1", CubeListBuilder.m_171558_()
				.m_171514_(13, 100).m_171480_().m_171488_(-0.875F, -0.76F, -0.373F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.5F, 1.1F, -2.75F, -0.072F, 0.3879F, -0.6682F));

		Body.m_171599_("Logo_r2", CubeListBuilder.m_171558_()
				.m_171514_(12, 106).m_171480_().m_171488_(0.32F, -0.65F, -0.33F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.1F, 1.8F, -2.625F, 0.2618F, 0.0F, 0.0F));

		Body.m_171599_("Logo_r3", CubeListBuilder.m_171558_()
				.m_171514_(12, 114).m_171480_().m_171488_(-0.5F, -1.0F, -0.4886F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.4746F, 3.5396F, -2.5014F, 0.0F, 0.2618F, -0.6545F));

		Body.m_171599_("Logo_r4", CubeListBuilder.m_171558_()
				.m_171514_(9, 110).m_171480_().m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.57F, 1.7611F, -2.4996F, -0.2618F, 0.0F, -0.6545F));

		Body.m_171599_("Logo_r5", CubeListBuilder.m_171558_()
				.m_171514_(12, 114).m_171488_(-0.5F, -1.0F, -0.4886F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.4746F, 3.5396F, -2.5014F, 0.0F, -0.2618F, 0.6545F));

		Body.m_171599_("Logo_r6", CubeListBuilder.m_171558_()
				.m_171514_(9, 110).m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.57F, 1.7611F, -2.4996F, -0.2618F, 0.0F, 0.6545F));

		Body.m_171599_("Logo_r7", CubeListBuilder.m_171558_()
				.m_171514_(23, 120).m_171488_(0.55F, -0.5F, -0.4924F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(15, 120).m_171488_(-1.075F, -0.5F, -0.4924F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.47F, 3.5111F, -2.4996F, -0.2618F, 0.0F, -0.4363F));

		Body.m_171599_("Logo_r8", CubeListBuilder.m_171558_()
				.m_171514_(15, 120).m_171480_().m_171488_(-0.925F, -0.5F, -0.4924F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(23, 120).m_171480_().m_171488_(-1.55F, -0.5F, -0.4924F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.47F, 3.5111F, -2.4996F, -0.2618F, 0.0F, 0.4363F));

		Body.m_171599_("Logo_r9", CubeListBuilder.m_171558_()
				.m_171514_(12, 106).m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.42F, 1.6111F, -2.4996F, 0.2618F, 0.0F, 0.0F));

		Body.m_171599_("Logo_r10", CubeListBuilder.m_171558_()
				.m_171514_(13, 100).m_171488_(-0.125F, -0.76F, -0.373F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.5F, 1.1F, -2.75F, -0.072F, -0.3879F, 0.6682F));

		// Ab and Pec parts are added to Body as children, so their positions are relative to
		// Body's pivot and they move with it; each Ab3/Ab4, Ab5, Ab7, Pec5 and Ab1 pair mirrors x
		// and flips the sign of the y and z rotations.
		Body.m_171599_("Ab3_r1", CubeListBuilder.m_171558_()
				.m_171514_(27, 46).m_171488_(-1.5F, -2.2107F, -0.5F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.0116F, 8.2107F, -1.6942F, 0.0F, -0.1745F, 0.0F));

		Body.m_171599_("Ab4_r1", CubeListBuilder.m_171558_()
				.m_171514_(27, 46).m_171480_().m_171488_(-1.5F, -2.2107F, -0.5F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.0116F, 8.2107F, -1.6942F, 0.0F, 0.1745F, 0.0F));

		Body.m_171599_("Ab5_r1", CubeListBuilder.m_171558_()
				.m_171514_(8, 42).m_171480_().m_171488_(-0.3F, -1.55F, -0.425F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(2.2812F, 7.4817F, -1.7754F, 0.0299F, 0.082F, -0.1297F));

		Body.m_171599_("Ab7_r1", CubeListBuilder.m_171558_()
				.m_171514_(20, 42).m_171480_().m_171488_(1.775F, -1.75F, -0.3F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.5F, 6.0F, -1.925F, 0.0F, 0.0873F, 0.1745F));

		Body.m_171599_("Ab5_r2", CubeListBuilder.m_171558_()
				.m_171514_(8, 42).m_171488_(-1.7F, -1.55F, -0.425F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.2812F, 7.4817F, -1.7754F, 0.0299F, -0.082F, 0.1297F));

		Body.m_171599_("Ab7_r2", CubeListBuilder.m_171558_()
				.m_171514_(20, 42).m_171488_(-2.775F, -1.75F, -0.3F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.5F, 6.0F, -1.925F, 0.0F, -0.0873F, -0.1745F));

		// Pec5_r1 sits at x -1.3069 with z rotation -0.48 and Pec5_r2 at x 1.3069 with 0.48, so
		// the pair is symmetric about the torso's centre line.
		Body.m_171599_("Pec5_r1", CubeListBuilder.m_171558_()
				.m_171514_(2, 60).m_171488_(0.175F, -0.575F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 60).m_171488_(-1.05F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.3069F, 4.4901F, -2.525F, 0.0F, 0.0F, -0.48F));

		Body.m_171599_("Pec5_r2", CubeListBuilder.m_171558_()
				.m_171514_(2, 60).m_171480_().m_171488_(-1.175F, -0.575F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(0, 60).m_171480_().m_171488_(-0.95F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.3069F, 4.4901F, -2.525F, 0.0F, 0.0F, 0.48F));

		Body.m_171599_("Ab1_r1", CubeListBuilder.m_171558_()
				.m_171514_(9, 37).m_171480_().m_171488_(-2.15F, -1.05F, -0.5F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.762F, 5.7141F, -2.1629F, -0.0038F, 0.0872F, 0.1744F));

		Body.m_171599_("Ab1_r2", CubeListBuilder.m_171558_()
				.m_171514_(9, 37).m_171488_(-1.85F, -1.05F, -0.5F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.762F, 5.7141F, -2.1629F, -0.0038F, -0.0872F, -0.1744F));

		// The right arm uses the stock 4x12x4 arm cube at x -3 and adds plates on its front, back
		// and outer side; the outer plate at x -3.5 lies half a unit outside the arm's -3 face.
		PartDefinition RightArm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_()
				.m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(48, 32).m_171488_(-2.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(58, 30).m_171488_(-3.5F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(48, 32).m_171488_(-2.5F, -1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The ARn children of the right arm are positioned around the lower arm, mostly around y 5
		// to 8; pairs such as ARn_r1 and ARn_r3 differ only in the sign of z and of the x and y
		// rotations, mirroring front to back.
		RightArm.m_171599_("ARn_r1", CubeListBuilder.m_171558_()
				.m_171514_(89, 75).m_171488_(-2.196F, -1.6377F, -0.5106F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(72, 79).m_171488_(-1.196F, 0.3624F, -0.5106F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.311F, 5.9696F, -1.9625F, 0.1096F, 0.0185F, -0.1779F));

		RightArm.m_171599_("ARn_r2", CubeListBuilder.m_171558_()
				.m_171514_(59, 63).m_171488_(-0.6F, 1.175F, 0.225F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.1221F, 4.9573F, -0.9311F, -0.6986F, 0.0334F, -0.2114F));

		RightArm.m_171599_("ARn_r3", CubeListBuilder.m_171558_()
				.m_171514_(89, 75).m_171488_(-2.196F, -1.6377F, -0.4894F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(72, 79).m_171488_(-1.196F, 0.3624F, -0.4894F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.311F, 5.9696F, 1.9625F, -0.1096F, -0.0185F, -0.1779F));

		RightArm.m_171599_("ARn_r4", CubeListBuilder.m_171558_()
				.m_171514_(48, 62).m_171488_(-0.475F, 0.2F, -2.225F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.1994F, 4.9521F, 0.915F, 0.6986F, -0.0334F, -0.2114F));

		RightArm.m_171599_("ARn_r5", CubeListBuilder.m_171558_()
				.m_171514_(59, 63).m_171488_(-0.6F, 1.175F, -2.225F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.1221F, 4.9573F, 0.9311F, 0.6986F, -0.0334F, -0.2114F));

		RightArm.m_171599_("ARn_r6", CubeListBuilder.m_171558_()
				.m_171514_(48, 62).m_171488_(-0.475F, 0.2F, -0.775F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.1994F, 4.9521F, -0.915F, -0.6986F, 0.0334F, -0.2114F));

		RightArm.m_171599_("ARn_r7", CubeListBuilder.m_171558_()
				.m_171514_(75, 74).m_171488_(-1.8599F, -0.8841F, -0.4694F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.311F, 5.9696F, -1.9625F, 0.0936F, -0.0381F, 0.3159F));

		RightArm.m_171599_("ARn_r8", CubeListBuilder.m_171558_()
				.m_171514_(83, 81).m_171488_(-0.45F, -1.05F, -0.525F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.3839F, 6.9024F, 1.9249F, -0.0875F, -0.0089F, 0.0416F));

		RightArm.m_171599_("ARn_r9", CubeListBuilder.m_171558_()
				.m_171514_(75, 74).m_171488_(-1.8599F, -0.8841F, -0.5305F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.311F, 5.9696F, 1.9625F, -0.0936F, 0.0381F, 0.3159F));

		RightArm.m_171599_("ARn_r10", CubeListBuilder.m_171558_()
				.m_171514_(83, 81).m_171488_(-0.45F, -1.05F, -0.475F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.3839F, 6.9024F, -1.9249F, 0.0875F, 0.0089F, 0.0416F));

		RightArm.m_171599_("ARn_r11", CubeListBuilder.m_171558_()
				.m_171514_(51, 54).m_171488_(-0.5F, -1.05F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.95F, 7.75F, 0.0F, 0.0F, 0.0F, -0.2182F));

		// The left arm repeats the right arm with the x origins reflected, for example the outer
		// plate at 2.5 instead of -3.5, and every box wrapped in the mirror flag so the texture is
		// flipped to match.
		PartDefinition LeftArm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_()
				.m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(58, 30).m_171480_().m_171488_(2.5F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Each left-arm ARn piece mirrors one on the right arm: x position and the y and z
		// rotations change sign, and the box origins shift so the shape reflects, such as 1.196
		// here against -2.196 in ARn_r1.
		LeftArm.m_171599_("ARn_r12", CubeListBuilder.m_171558_()
				.m_171514_(89, 75).m_171480_().m_171488_(1.196F, -1.6377F, -0.5106F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(72, 79).m_171480_().m_171488_(-1.804F, 0.3624F, -0.5106F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.311F, 5.9696F, -1.9625F, 0.1096F, -0.0185F, 0.1779F));

		LeftArm.m_171599_("ARn_r13", CubeListBuilder.m_171558_()
				.m_171514_(51, 54).m_171480_().m_171488_(-0.5F, -1.05F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(2.95F, 7.75F, 0.0F, 0.0F, 0.0F, 0.2182F));

		LeftArm.m_171599_("ARn_r14", CubeListBuilder.m_171558_()
				.m_171514_(83, 81).m_171480_().m_171488_(-0.55F, -1.05F, -0.475F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-0.3839F, 6.9024F, -1.9249F, 0.0875F, -0.0089F, -0.0416F));

		LeftArm.m_171599_("ARn_r15", CubeListBuilder.m_171558_()
				.m_171514_(75, 74).m_171480_().m_171488_(-2.1401F, -0.8841F, -0.5305F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.311F, 5.9696F, 1.9625F, -0.0936F, -0.0381F, -0.3159F));

		LeftArm.m_171599_("ARn_r16", CubeListBuilder.m_171558_()
				.m_171514_(72, 79).m_171480_().m_171488_(-1.804F, 0.3624F, -0.4894F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(89, 75).m_171480_().m_171488_(1.196F, -1.6377F, -0.4894F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.311F, 5.9696F, 1.9625F, -0.1096F, 0.0185F, 0.1779F));

		LeftArm.m_171599_("ARn_r17", CubeListBuilder.m_171558_()
				.m_171514_(83, 81).m_171480_().m_171488_(-0.55F, -1.05F, -0.525F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-0.3839F, 6.9024F, 1.9249F, -0.0875F, 0.0089F, -0.0416F));

		LeftArm.m_171599_("ARn_r18", CubeListBuilder.m_171558_()
				.m_171514_(75, 74).m_171480_().m_171488_(-2.1401F, -0.8841F, -0.4694F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.311F, 5.9696F, -1.9625F, 0.0936F, 0.0381F, -0.3159F));

		LeftArm.m_171599_("ARn_r19", CubeListBuilder.m_171558_()
				.m_171514_(48, 62).m_171480_().m_171488_(-0.525F, 0.2F, -0.775F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(3.1994F, 4.9521F, -0.915F, -0.6986F, -0.0334F, 0.2114F));

		LeftArm.m_171599_("ARn_r20", CubeListBuilder.m_171558_()
				.m_171514_(59, 63).m_171480_().m_171488_(-0.4F, 1.175F, -2.225F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(3.1221F, 4.9573F, 0.9311F, 0.6986F, 0.0334F, 0.2114F));

		LeftArm.m_171599_("ARn_r21", CubeListBuilder.m_171558_()
				.m_171514_(48, 62).m_171480_().m_171488_(-0.525F, 0.2F, -2.225F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(3.1994F, 4.9521F, 0.915F, 0.6986F, 0.0334F, 0.2114F));

		LeftArm.m_171599_("ARn_r22", CubeListBuilder.m_171558_()
				.m_171514_(59, 63).m_171480_().m_171488_(-0.4F, 1.175F, 0.225F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(3.1221F, 4.9573F, -0.9311F, -0.6986F, -0.0334F, 0.2114F));

		// The legs are added without keeping the returned PartDefinition because no child parts
		// are attached to them; each has a standard 4x12x4 cube, an upper band of plates and a
		// lower ring of plates from y 6.25 to 9.25.
		partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_()
				.m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(75, 31).m_171488_(-1.5F, 1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(85, 29).m_171488_(-2.5F, 0.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(75, 31).m_171488_(-1.5F, 1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(50, 77).m_171488_(-2.0F, 6.25F, -2.5F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(50, 77).m_171488_(-2.0F, 6.25F, 1.5F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(50, 68).m_171488_(-2.5F, 6.25F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(50, 68).m_171480_().m_171488_(1.25F, 6.25F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The left leg reflects the right leg's side plates on x, with the outer one at 1.5
		// instead of -2.5, and mirrors most boxes so their textures flip.
		partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_()
				.m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(75, 31).m_171480_().m_171488_(-1.5F, 1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(85, 29).m_171480_().m_171488_(1.5F, 0.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(75, 31).m_171480_().m_171488_(-1.5F, 1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(50, 68).m_171488_(-2.25F, 6.25F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(50, 68).m_171480_().m_171488_(1.5F, 6.25F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(50, 77).m_171480_().m_171488_(-2.0F, 6.25F, 1.5F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(50, 77).m_171480_().m_171488_(-2.0F, 6.25F, -2.5F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// The returned mesh still holds the base mesh's other parts next to the replaced ones.
		return meshdefinition;
	}

	/**
	 * Runs the inherited posing first and then, only for armor stands, overwrites the result, so
	 * the stand's pose wins over the usual animation.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

		// Follow the armor stand's pose rotations
		if (entity instanceof ArmorStand armorstand) {
			// Each armor stand angle is in degrees and is multiplied by pi/180 to get radians; a
			// stand head angle of 15 becomes 15 * 0.017453292 ≈ 0.2618.
			this.f_102808_.f_104203_ = 0.017453292F * armorstand.m_31680_().m_123156_();
			this.f_102808_.f_104204_ = 0.017453292F * armorstand.m_31680_().m_123157_();
			this.f_102808_.f_104205_ = 0.017453292F * armorstand.m_31680_().m_123158_();
			// The pivot is set explicitly so the head's position after this method does not depend
			// on what the inherited posing left there.
			this.f_102808_.m_104227_(0.0F, 1.0F, 0.0F);
			// Body and both arms take rotations only; their pivots stay as the inherited posing
			// set them.
			this.f_102810_.f_104203_ = 0.017453292F * armorstand.m_31685_().m_123156_();
			this.f_102810_.f_104204_ = 0.017453292F * armorstand.m_31685_().m_123157_();
			this.f_102810_.f_104205_ = 0.017453292F * armorstand.m_31685_().m_123158_();
			this.f_102812_.f_104203_ = 0.017453292F * armorstand.m_31688_().m_123156_();
			this.f_102812_.f_104204_ = 0.017453292F * armorstand.m_31688_().m_123157_();
			this.f_102812_.f_104205_ = 0.017453292F * armorstand.m_31688_().m_123158_();
			this.f_102811_.f_104203_ = 0.017453292F * armorstand.m_31689_().m_123156_();
			this.f_102811_.f_104204_ = 0.017453292F * armorstand.m_31689_().m_123157_();
			this.f_102811_.f_104205_ = 0.017453292F * armorstand.m_31689_().m_123158_();
			// The leg pivots are placed at x 1.9 and -1.9 and y 11, one either side of the centre
			// line at the same height, and are set each frame together with their rotations.
			this.f_102814_.f_104203_ = 0.017453292F * armorstand.m_31691_().m_123156_();
			this.f_102814_.f_104204_ = 0.017453292F * armorstand.m_31691_().m_123157_();
			this.f_102814_.f_104205_ = 0.017453292F * armorstand.m_31691_().m_123158_();
			this.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
			this.f_102813_.f_104203_ = 0.017453292F * armorstand.m_31694_().m_123156_();
			this.f_102813_.f_104204_ = 0.017453292F * armorstand.m_31694_().m_123157_();
			this.f_102813_.f_104205_ = 0.017453292F * armorstand.m_31694_().m_123158_();
			this.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
			// Copies the head's final pose into f_102809_ last, so it uses the rotations and pivot
			// just set instead of the ones from before the override.
			this.f_102809_.m_104315_(this.f_102808_);
		}
	}

	/**
	 * Copies six inherited state fields and the poses of seven parts from another humanoid model,
	 * so that this model can be drawn in the same pose as the one it is worn over.
	 */
	public void copyPropertiesFrom(HumanoidModel<T> model) {
		this.f_102608_ = model.f_102608_;
		this.f_102609_ = model.f_102609_;
		this.f_102610_ = model.f_102610_;
		this.f_102815_ = model.f_102815_;
		this.f_102816_ = model.f_102816_;
		this.f_102817_ = model.f_102817_;
		// Each part copies the pose of the same-named field in the source model, so parts are
		// matched by field, not by name.
		this.f_102808_.m_104315_(model.f_102808_);
		this.f_102809_.m_104315_(model.f_102809_);
		this.f_102810_.m_104315_(model.f_102810_);
		this.f_102811_.m_104315_(model.f_102811_);
		this.f_102812_.m_104315_(model.f_102812_);
		this.f_102813_.m_104315_(model.f_102813_);
		this.f_102814_.m_104315_(model.f_102814_);
	}

	/**
	 * Draws each stored limb with the same light, overlay and colour; children such as the Logo
	 * and ARn parts are drawn as part of their parent, so they need no calls here.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		this.Head.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		this.Body.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		this.RightArm.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		this.LeftArm.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		this.RightLeg.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		this.LeftLeg.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Syncs this model's pose from the given model before drawing, so the arm follows that model's
	 * current pose; modelSet does not take part in the drawing.
	 */
	@Override
	public void renderArm(EntityModelSet modelSet, HumanoidArm side, PoseStack poseStack, VertexConsumer buffer,
						  int packedLightIn, HumanoidModel<T> model, float red, float green, float blue) {
		this.copyPropertiesFrom(model);
		// HumanoidArm.RIGHT draws f_102811_ and any other side draws f_102812_; both use the fixed
		// overlay OverlayTexture.f_118083_ and full alpha instead of values from the caller.
		if (side == HumanoidArm.RIGHT) {
			this.f_102811_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
		} else {
			this.f_102812_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
		}
	}
}
