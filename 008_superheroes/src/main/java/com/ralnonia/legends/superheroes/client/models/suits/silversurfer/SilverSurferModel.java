/*
 * Defines a Silver Surfer suit as a humanoid model with extra cubes. createMesh builds the layer's
 * geometry: a head, a body with front plates and a set of rotated child pieces, and arms and legs
 * with small plates on their sides. A constructor then takes the baked root for LAYER_LOCATION,
 * applies a size to its parts and keeps handles to the six limbs by name. At render time, m_6973_
 * poses the parts, with armor stands using their own stored angles. m_7695_ draws the six limbs,
 * and renderArm copies another humanoid's pose before drawing one arm.
 */
package com.ralnonia.legends.superheroes.client.models.suits.silversurfer;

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

public class SilverSurferModel<T extends LivingEntity> extends LegendsHumanoidModel<T> {
	/**
	 * Key for this model's layer: namespace "legendsmod", name "silver_surfer", layer "main". The
	 * entity constructor fetches its root part through this key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legendsmod", "silver_surfer"), "main");

	private final ModelPart Head;
	private final ModelPart Body;
	private final ModelPart RightArm;
	private final ModelPart LeftArm;
	private final ModelPart RightLeg;
	private final ModelPart LeftLeg;

	/**
	 * Resolves the root part from the client's entity model set using LAYER_LOCATION, then hands
	 * it to the root constructor, so that layer must already be baked when this runs.
	 */
	public SilverSurferModel(Entity entity, float size) {
		this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
	}

	public SilverSurferModel(ModelPart root, float size) {
		super(root, RenderType::m_110473_);
		// Every part that passes the filter is given the constructor's size as a CubeDeformation.
		// Each such part is cast to ILegendsModelPart by way of Object, so a part that does not
		// implement that interface throws ClassCastException here.
		root.m_171331_().filter(part -> !part.m_171326_()).forEach(part -> ((ILegendsModelPart) (Object) part).setSize(new CubeDeformation(size)));
		// These six lookups use the same strings that createMesh registers, so renaming a part in
		// createMesh requires changing the matching string here.
		this.Head = root.m_171324_("head");
		this.Body = root.m_171324_("body");
		this.RightArm = root.m_171324_("right_arm");
		this.LeftArm = root.m_171324_("left_arm");
		this.RightLeg = root.m_171324_("right_leg");
		this.LeftLeg = root.m_171324_("left_leg");
	}

	/**
	 * Starts from the humanoid base mesh built with the given size, then redefines head, body,
	 * arms and legs under their base names. The cubes added here use fixed deformations, and the
	 * runtime size is applied later in the constructor.
	 */
	public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
		MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Two cubes share one 8x8x8 box: the inner one at UV (0, 0), and an outer shell at UV (32,
		// 0) grown by 0.5 on every side.
		partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
						.m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F))
				, PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// A torso box spans z -2 to 2, and the front plates sit at z -2.975, so they stand out
		// about one unit. The plates come in left/right pairs that share a UV offset. For example,
		// the two 4-wide chest plates cover x -4.025 to -0.025 and 0.025 to 4.025, leaving a 0.05
		// gap in the middle.
		PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 65).m_171480_().m_171488_(2.025F, 4.35F, -2.975F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(0, 65).m_171488_(-4.025F, 4.35F, -2.975F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 52).m_171488_(-4.025F, 0.35F, -2.975F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 52).m_171480_().m_171488_(0.025F, 0.35F, -2.975F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(14, 52).m_171480_().m_171488_(3.6F, 0.85F, -2.973F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(14, 52).m_171488_(-4.6F, 0.85F, -2.973F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Angled pieces are added as children of the body so that each can carry its own pose: an
		// offset plus three rotations in radians. The two chest pieces mirror each other, at x
		// -1.3069 and 1.3069 with z rotation -0.48 and 0.48 (about 27.5 degrees each).
		Body.m_171599_("Pec5_r1", CubeListBuilder.m_171558_().m_171514_(2, 60).m_171488_(0.175F, -0.575F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 60).m_171488_(-1.05F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.3069F, 4.4901F, -2.45F, 0.0F, 0.0F, -0.48F));

		Body.m_171599_("Pec_5_r2", CubeListBuilder.m_171558_().m_171514_(2, 60).m_171480_().m_171488_(-1.175F, -0.575F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(0, 60).m_171480_().m_171488_(-0.95F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(1.3069F, 4.4901F, -2.45F, 0.0F, 0.0F, 0.48F));

		// The abdomen pieces below form mirrored pairs. The partner of each piece has its x offset
		// and its y and z rotations negated, as with this one at x -3.7554 and Ab_7_r2 at 3.7554.
		// Editing one side without the other breaks the symmetry.
		Body.m_171599_("Ab7_r1", CubeListBuilder.m_171558_().m_171514_(16, 42).m_171488_(-0.5F, -1.5F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-3.7554F, 6.0526F, -2.0746F, -0.0084F, -0.0869F, -0.0782F));

		Body.m_171599_("Ab5_r1", CubeListBuilder.m_171558_().m_171514_(9, 43).m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-2.4421F, 6.9082F, -2.044F, -0.0114F, -0.0865F, 0.6114F));

		// This box runs from x -3.6138 to 0.3862 about its pivot. Ab_1_r2 runs from -0.3862 to
		// 3.6138, so the two overlap across the center line.
		Body.m_171599_("Ab1_r1", CubeListBuilder.m_171558_().m_171514_(9, 33).m_171488_(-3.6138F, -1.3536F, -0.361F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(0.0243F, 5.6357F, -2.1466F, -0.0557F, -0.0994F, -0.213F));

		Body.m_171599_("Ab_1_r2", CubeListBuilder.m_171558_().m_171514_(19, 33).m_171488_(-0.3862F, -1.3536F, -0.361F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-0.0243F, 5.6357F, -2.1466F, -0.0557F, 0.0994F, 0.213F));

		Body.m_171599_("Ab_1_r3", CubeListBuilder.m_171558_().m_171514_(10, 37).m_171480_().m_171488_(-1.5F, -1.0F, -0.5F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(1.1986F, 7.4975F, -2.0008F, -0.0038F, 0.0872F, 0.1744F));

		Body.m_171599_("Ab_5_r2", CubeListBuilder.m_171558_().m_171514_(9, 43).m_171480_().m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(2.4421F, 6.9082F, -2.044F, -0.0114F, 0.0865F, -0.6114F));

		Body.m_171599_("Ab_7_r2", CubeListBuilder.m_171558_().m_171514_(16, 42).m_171480_().m_171488_(-0.5F, -1.5F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(3.7554F, 6.0526F, -2.0746F, -0.0084F, 0.0869F, 0.0782F));

		Body.m_171599_("Ab_1_r4", CubeListBuilder.m_171558_().m_171514_(10, 37).m_171488_(-1.5F, -1.0F, -0.5F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-1.1986F, 7.4975F, -2.0008F, -0.0038F, -0.0872F, -0.1744F));

		// The pieces from here on form a second, lower row of pairs at y near 7.95 to 9.85,
		// slightly further back at z about -1.75.
		Body.m_171599_("Ab_7_r3", CubeListBuilder.m_171558_().m_171514_(32, 42).m_171488_(-0.675F, -0.55F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-3.2304F, 7.9526F, -1.7496F, 0.0031F, -0.0872F, -0.2096F));

		Body.m_171599_("Ab_5_r3", CubeListBuilder.m_171558_().m_171514_(31, 38).m_171488_(-1.0F, -0.5F, -0.518F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-1.9171F, 8.8332F, -1.744F, -0.0114F, -0.0865F, 0.6114F));

		Body.m_171599_("Ab_1_r5", CubeListBuilder.m_171558_().m_171514_(21, 37).m_171480_().m_171488_(-2.275F, -1.325F, -0.55F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(1.425F, 9.85F, -1.775F, 0.0F, 0.0873F, 0.2182F));

		Body.m_171599_("Ab_5_r4", CubeListBuilder.m_171558_().m_171514_(31, 38).m_171480_().m_171488_(-1.0F, -0.5F, -0.518F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(1.9171F, 8.8332F, -1.744F, -0.0114F, 0.0865F, -0.6114F));

		Body.m_171599_("Ab_7_r4", CubeListBuilder.m_171558_().m_171514_(32, 42).m_171480_().m_171488_(-0.325F, -0.55F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171423_(3.2304F, 7.9526F, -1.7496F, 0.0031F, 0.0872F, 0.2096F));

		Body.m_171599_("Ab_1_r6", CubeListBuilder.m_171558_().m_171514_(21, 37).m_171488_(-0.725F, -1.325F, -0.55F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-1.425F, 9.85F, -1.775F, 0.0F, -0.0873F, -0.2182F));

		// The arm box spans x -3 to 1 and z -2 to 2. The three plates each stand out 0.5 past a
		// face: back at z 1.5 to 2.5, outer side at x -3.5 to -2.5, and front at z -2.5 to -1.5.
		partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
						.m_171514_(48, 32).m_171488_(-2.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(58, 30).m_171488_(-3.5F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
						.m_171514_(48, 32).m_171488_(-2.5F, -1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Mirrors the right arm across x: the box spans -1 to 3, and the side plate sits at 2.5 to
		// 3.5 on the outer face.
		partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(58, 30).m_171480_().m_171488_(2.5F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The leg box spans x -2 to 2. Its plates use the same layout as the arms, with the side
		// plate at x -2.5 to -1.5 and UVs from a separate region starting at u 75.
		partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
						.m_171514_(75, 31).m_171488_(-1.5F, 1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(85, 29).m_171488_(-2.5F, 0.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
						.m_171514_(75, 31).m_171488_(-1.5F, 1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
				, PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Mirror of the right leg, with the side plate at x 1.5 to 2.5. Its front and back plates
		// are listed in the opposite order, which does not change the geometry.
		partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(75, 31).m_171480_().m_171488_(-1.5F, 1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(85, 29).m_171480_().m_171488_(1.5F, 0.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(75, 31).m_171480_().m_171488_(-1.5F, 1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				, PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		return meshdefinition;
	}

	/**
	 * Runs the parent's pose step first. The armor stand branch below replaces rotations
	 * afterward, so for armor stands the parent's result is kept only where it is not overwritten.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

		// Armor stands pose the parts from their stored rotations
		if (entity instanceof ArmorStand) {
			ArmorStand armorstand = (ArmorStand) entity;
			// The stand stores angles in degrees, and parts take radians, so each value is scaled
			// by PI/180. For example, 90 degrees becomes about 1.5708.
			this.f_102808_.f_104203_ = ((float)Math.PI / 180F) * armorstand.m_31680_().m_123156_();
			this.f_102808_.f_104204_ = ((float)Math.PI / 180F) * armorstand.m_31680_().m_123157_();
			this.f_102808_.f_104205_ = ((float)Math.PI / 180F) * armorstand.m_31680_().m_123158_();
			// The head is also moved to (0, 1, 0), and the two leg parts below to (-1.9, 11, 0)
			// and (1.9, 11, 0). Only these three parts get a position here; the others keep what
			// the parent set.
			this.f_102808_.m_104227_(0.0F, 1.0F, 0.0F);
			this.f_102810_.f_104203_ = ((float)Math.PI / 180F) * armorstand.m_31685_().m_123156_();
			this.f_102810_.f_104204_ = ((float)Math.PI / 180F) * armorstand.m_31685_().m_123157_();
			this.f_102810_.f_104205_ = ((float)Math.PI / 180F) * armorstand.m_31685_().m_123158_();
			this.f_102812_.f_104203_ = ((float)Math.PI / 180F) * armorstand.m_31688_().m_123156_();
			this.f_102812_.f_104204_ = ((float)Math.PI / 180F) * armorstand.m_31688_().m_123157_();
			this.f_102812_.f_104205_ = ((float)Math.PI / 180F) * armorstand.m_31688_().m_123158_();
			this.f_102811_.f_104203_ = ((float)Math.PI / 180F) * armorstand.m_31689_().m_123156_();
			this.f_102811_.f_104204_ = ((float)Math.PI / 180F) * armorstand.m_31689_().m_123157_();
			this.f_102811_.f_104205_ = ((float)Math.PI / 180F) * armorstand.m_31689_().m_123158_();
			this.f_102814_.f_104203_ = ((float)Math.PI / 180F) * armorstand.m_31691_().m_123156_();
			this.f_102814_.f_104204_ = ((float)Math.PI / 180F) * armorstand.m_31691_().m_123157_();
			this.f_102814_.f_104205_ = ((float)Math.PI / 180F) * armorstand.m_31691_().m_123158_();
			this.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
			this.f_102813_.f_104203_ = ((float)Math.PI / 180F) * armorstand.m_31694_().m_123156_();
			this.f_102813_.f_104204_ = ((float)Math.PI / 180F) * armorstand.m_31694_().m_123157_();
			this.f_102813_.f_104205_ = ((float)Math.PI / 180F) * armorstand.m_31694_().m_123158_();
			this.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
			// Copies the head's finished pose into f_102809_, so this must stay after the head
			// rotations and position above are set.
			f_102809_.m_104315_(this.f_102808_);
		}
	}

	/**
	 * Copies six scalar fields and the poses of seven parts from the given humanoid into this
	 * model's inherited parts. renderArm relies on this to draw an arm in that humanoid's current
	 * pose.
	 */
	public void copyPropertiesFrom(HumanoidModel<T> humanoid) {
		this.f_102608_ = humanoid.f_102608_;
		this.f_102817_ = humanoid.f_102817_;
		this.f_102609_ = humanoid.f_102609_;
		this.f_102610_ = humanoid.f_102610_;
		this.f_102815_ = humanoid.f_102815_;
		this.f_102816_ = humanoid.f_102816_;
		this.f_102808_.m_104315_(humanoid.f_102808_);
		this.f_102809_.m_104315_(humanoid.f_102809_);
		this.f_102810_.m_104315_(humanoid.f_102810_);
		this.f_102814_.m_104315_(humanoid.f_102814_);
		this.f_102813_.m_104315_(humanoid.f_102813_);
		this.f_102812_.m_104315_(humanoid.f_102812_);
		this.f_102811_.m_104315_(humanoid.f_102811_);
	}

	/**
	 * Draws only the six limbs taken in the constructor, each with the caller's light, overlay and
	 * color. Any other child of root is not drawn here.
	 */
	@Override
	public void m_7695_(PoseStack matrixStack, VertexConsumer buffer, int light, int overlay, float red, float green, float blue, float alpha) {
		Head.m_104306_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
		Body.m_104306_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
		RightArm.m_104306_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
		LeftArm.m_104306_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
		RightLeg.m_104306_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
		LeftLeg.m_104306_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
	}

	/**
	 * Copies the given humanoid's pose before drawing, so the arm follows that model rather than
	 * this model's last pose. Any hand other than RIGHT draws the left arm, always with
	 * OverlayTexture.f_118083_ and alpha 1.
	 */
	@Override
	public void renderArm(EntityModelSet entityModels, HumanoidArm hand, PoseStack poseStack, VertexConsumer buffer, int light, HumanoidModel<T> humanoid, float red, float green, float blue) {
		copyPropertiesFrom(humanoid);
		if (hand == HumanoidArm.RIGHT) {
			f_102811_.m_104306_(poseStack, buffer, light, OverlayTexture.f_118083_, red, green, blue, 1);
		} else {
			f_102812_.m_104306_(poseStack, buffer, light, OverlayTexture.f_118083_, red, green, blue, 1);
		}
	}
}
