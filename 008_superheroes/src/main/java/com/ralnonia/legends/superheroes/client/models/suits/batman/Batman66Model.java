/*
 * Defines the geometry and drawing of a humanoid suit model and supplies cape information for it.
 * The static createMesh builds a part tree on top of a base humanoid mesh. The constructors take
 * the baked root, scale each part the filter keeps by size and bind six named limb parts. m_6973_
 * poses the inherited parts and, for armor stands, replaces them with the stand's stored poses.
 * m_7695_ draws the six limb parts after toggling the two wrist blades from the remembered
 * player's cloaked state, and renderArm copies pose state from another HumanoidModel before
 * drawing one arm, while the ICape methods give the cape texture, a scale modifier and when to
 * hide the cape.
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
 * Extends LegendsHumanoidModel for limb posing and drawing, and implements ICape so cape drawing
 * can ask this model for a texture, a scale modifier and when to hide the cape. T is bounded by
 * LivingEntity, which lets m_6973_ test the rendered entity against ArmorStand.
 */
public class Batman66Model<T extends LivingEntity> extends LegendsHumanoidModel<T> implements ICape
{
	/**
	 * Entity this instance draws for. Only the Entity constructor sets it, and m_7695_ reads it to
	 * decide blade visibility, so it stays null for instances built straight from a ModelPart.
	 */
	private Entity entity;
	/**
	 * Key under which the Entity constructor resolves the baked root part. The mesh from
	 * createMesh has to be registered under this same namespace, path and layer name "main" for
	 * that lookup to return this geometry.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes", "batman_66_model"), "main");
	
	/**
	 * Cape texture that getCapeTexture returns for every entity.
	 */
	private final ResourceLocation CAPE = new ResourceLocation("legends_superheroes", "textures/suits/batman_66/cape.png");
	
	/**
	 * Looks the root up by LAYER_LOCATION through the Minecraft client and then remembers the
	 * entity. Java requires the this(...) call to come first, so the root constructor always runs
	 * while entity is still null.
	 */
	public Batman66Model(Entity entity, float size) {
		this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
		this.entity = entity;
	}

	/**
	 * Binds this model to an already baked root. The root must contain children named exactly as
	 * createMesh names its top-level parts, because each limb field below is fetched by that
	 * string.
	 */
	public Batman66Model(ModelPart root, float size) {
		super(root, RenderType::m_110446_);
		// Each part in the stream from m_171331_ that the filter keeps is cast to
		// ILegendsModelPart and given its own new CubeDeformation built from the same size; a kept
		// part that does not implement that interface makes the cast throw ClassCastException.
		root.m_171331_().filter(child -> !child.m_171326_())
			.forEach(part -> ((ILegendsModelPart) part).setSize(new CubeDeformation(size)));
		// These strings must match the names createMesh passes for the top-level parts, so
		// renaming a part on either side stops this lookup from finding it.
		this.Head = root.m_171324_("head");
		this.Body = root.m_171324_("body");
		this.RightArm = root.m_171324_("right_arm");
		this.LeftArm = root.m_171324_("left_arm");
		this.RightLeg = root.m_171324_("right_leg");
		this.LeftLeg = root.m_171324_("left_leg");
	}

	/**
	 * Limb parts drawn by m_7695_ and used to reach the blade children. They are fields of this
	 * class, distinct from the inherited f_102808_ to f_102814_ that m_6973_, copyPropertiesFrom
	 * and renderArm work on.
	 */
	private final ModelPart Head;
	private final ModelPart Body;
	private final ModelPart RightArm;
	private final ModelPart LeftArm;
	private final ModelPart RightLeg;
	private final ModelPart LeftLeg;

	/**
	 * Builds the geometry as a tree: a base mesh from HumanoidModel.m_170681_ with the size
	 * deformation, then six top-level parts. Each part carries its own cubes plus rotated child
	 * parts for details that cannot sit axis-aligned. Every cube added here uses a deformation of
	 * 0, except the outer head layer at 0.5, so size only reaches the geometry that the base mesh
	 * call builds.
	 */
	public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
		MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
		// Root of the definition tree; the six calls on it below give the part names that the
		// constructor looks up.
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Two cubes share the same 8×8×8 box. The second, from texture offset 32,0, is inflated by
		// 0.5 on each side, so it spans -4.5 to 4.5 in x and wraps the first as an outer layer.
		PartDefinition Head = partdefinition.m_171599_("head",
				CubeListBuilder.m_171558_().m_171514_(0, 0)
						.m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
						.m_171514_(32, 0)
						.m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Mask10_r1 and Mask10_r2 form a pair. They share texture offset 0,91 and cube size, their
		// x positions and last rotation values have opposite signs (3.8369 vs -3.8369, 0.1309 vs
		// -0.1309), and only the positive-x one has m_171480_ applied. Most paired parts below
		// follow this pattern, so an edit to one side needs the mirrored edit on the other.
		Head.m_171599_("Mask10_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 91).m_171480_()
						.m_171488_(-0.6619F, -4.625F, -3.25F, 1.0F, 4.0F, 3.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(3.8369F, -4.9398F, -0.125F, 0.0F, 0.0F, 0.1309F));

		Head.m_171599_("Mask10_r2",
				CubeListBuilder.m_171558_().m_171514_(0, 91)
						.m_171488_(-0.3381F, -4.625F, -3.25F, 1.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.8369F, -4.9398F, -0.125F, 0.0F, 0.0F, -0.1309F));

		// Mask9_r1 and Mask5_r1 hold the same two cubes, in reverse order, at x 3.7369 and
		// -3.7369; only the positive-x copy carries m_171480_.
		Head.m_171599_("Mask9_r1",
				CubeListBuilder.m_171558_().m_171514_(9, 85).m_171480_()
						.m_171488_(-0.5F, -2.1F, -3.05F, 1.0F, 8.0F, 7.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(7, 84).m_171480_()
						.m_171488_(-0.5F, -2.1F, -4.05F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(3.7369F, -5.6898F, -0.125F, 0.0F, 0.0F, 0.0F));

		// Mask8_r1 and Mask8_r2 are single unrotated cubes, one and two units wide, at nearly the
		// same z (-3.65 and -3.675).
		Head.m_171599_("Mask8_r1",
				CubeListBuilder.m_171558_().m_171514_(22, 72).m_171488_(2.0F, -1.8F, -0.525F, 1.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.5F, -1.375F, -3.65F, 0.0F, 0.0F, 0.0F));

		Head.m_171599_("Mask8_r2",
				CubeListBuilder.m_171558_().m_171514_(22, 67).m_171488_(1.0F, -1.8F, -0.525F, 2.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.0F, -2.175F, -3.675F, 0.0F, 0.0F, 0.0F));

		// Mask7_r1 is one 8×4×1 slab. Its pose offset of -2.0 plus the cube's own -2.0 start puts
		// its edge at x -4, and with width 8 it spans -4 to 4, the same x range as the head cube.
		Head.m_171599_("Mask7_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 71).m_171488_(-2.0F, -5.475F, -0.625F, 8.0F, 4.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.0F, -2.5F, -3.6F, 0.0F, 0.0F, 0.0F));

		Head.m_171599_("Mask5_r1", CubeListBuilder.m_171558_().m_171514_(7, 84).m_171488_(
				-0.5F, -2.1F, -4.05F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(9, 85).m_171488_(-0.5F, -2.1F,
						-3.05F, 1.0F, 8.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.7369F, -5.6898F, -0.125F, 0.0F, 0.0F, 0.0F));

		// Mask1_r1 and Mask1_r2 mirror each other: x 2.1945 vs -2.1945, with the signs of the
		// second and third rotation values flipped, while the first value, -0.1739, is shared.
		Head.m_171599_("Mask1_r1",
				CubeListBuilder.m_171558_().m_171514_(23, 55).m_171480_()
						.m_171488_(-2.0F, -0.5F, -0.5015F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(2.1945F, -2.7564F, -3.5479F, -0.1739F, -0.0043F, -0.0878F));

		Head.m_171599_("Mask1_r2",
				CubeListBuilder.m_171558_().m_171514_(23, 55).m_171488_(-2.0F, -0.5F, -0.5015F, 4.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.1945F, -2.7564F, -3.5479F, -0.1739F, 0.0043F, 0.0878F));

		// Stacks overlapping detail cubes on the base 8×12×4 torso. Every detail cube lives in
		// body space, so it follows the body's pose without a child part. Mirrored pairs reuse one
		// texture offset at reflected x: for example, 26,59 at x 3.25 and at -4.25, both 1 wide,
		// span 3.25 to 4.25 and -4.25 to -3.25.
		PartDefinition Body = partdefinition.m_171599_("body",
				CubeListBuilder.m_171558_().m_171514_(16, 16)
						.m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
						.m_171514_(16, 52)
						.m_171488_(-4.525F, 0.075F, -2.35F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(16, 52).m_171480_()
						.m_171488_(3.525F, 0.075F, -2.275F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false)
						.m_171514_(6, 48)
						.m_171488_(-4.0F, 9.025F, -2.25F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(9, 79)
						.m_171488_(-3.725F, 8.5F, -2.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(9, 79).m_171480_()
						.m_171488_(1.725F, 8.5F, -2.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(20, 79)
						.m_171488_(-1.5F, 8.5F, -2.5F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(26, 59)
						.m_171488_(3.25F, 9.025F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
						.m_171514_(26, 59).m_171480_()
						.m_171488_(-4.25F, 9.025F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(6, 48)
						.m_171488_(-4.0F, 9.025F, 1.25F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(55, 60)
						.m_171488_(-1.0F, 0.75F, -2.875F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(50, 64)
						.m_171488_(-4.0F, -0.775F, -2.9F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(70, 62)
						.m_171488_(-4.5F, -0.95F, 1.525F, 9.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
						.m_171514_(120, 60)
						.m_171488_(-4.0F, 11.025F, -2.1F, 8.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(120, 60)
						.m_171488_(-4.0F, 11.025F, 1.1F, 8.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(112, 60)
						.m_171488_(-4.1F, 11.025F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
						.m_171514_(112, 60).m_171480_()
						.m_171488_(3.1F, 11.025F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(15, 61)
						.m_171488_(-1.5F, 4.275F, -2.45F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(15, 61).m_171480_()
						.m_171488_(-0.5F, 4.1904F, -2.42F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(29, 48).m_171480_()
						.m_171488_(-1.5F, 3.225F, -2.3F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(0, 58)
						.m_171488_(-2.225F, 3.9F, -2.325F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 58).m_171480_()
						.m_171488_(1.225F, 3.9F, -2.325F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(12, 58).m_171480_()
						.m_171488_(-1.5F, 5.575F, -2.325F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The four LogoBack parts are two mirrored pairs at y 6.1 and 3.7 that share texture
		// offset 24,45. Each differs from its partner by the sign of x and of the last two
		// rotation values.
		Body.m_171599_("LogoBack_r1",
				CubeListBuilder.m_171558_().m_171514_(24, 45).m_171480_()
						.m_171488_(-0.55F, -0.8F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-1.7F, 6.1F, -1.825F, 0.0038F, -0.0435F, 0.7418F));

		Body.m_171599_("LogoBack_r2", CubeListBuilder.m_171558_().m_171514_(24, 45)
				.m_171488_(-0.45F, -0.2F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.7F, 3.7F, -1.8F, -0.0038F, 0.0435F, 0.7418F));

		Body.m_171599_("LogoBack_r3", CubeListBuilder.m_171558_().m_171514_(24, 45)
				.m_171488_(-0.45F, -0.8F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.7F, 6.1F, -1.825F, 0.0038F, 0.0435F, -0.7418F));

		Body.m_171599_("LogoBack_r4",
				CubeListBuilder.m_171558_().m_171514_(24, 45).m_171480_()
						.m_171488_(-0.55F, -0.2F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-1.7F, 3.7F, -1.8F, -0.0038F, -0.0435F, -0.7418F));

		// Logo8 and Logo1 parts build the chest emblem from 1-unit cubes, each tilted by its own
		// pose. The parts have no shared parent group, so moving the emblem means changing every
		// pose here together.
		Body.m_171599_("Logo8_r1",
				CubeListBuilder.m_171558_().m_171514_(15, 69).m_171480_()
						.m_171488_(-0.505F, -0.4821F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-0.01F, 5.6441F, -1.7418F, -0.2693F, 0.0678F, -1.0303F));

		Body.m_171599_("Logo8_r2", CubeListBuilder.m_171558_().m_171514_(15, 69)
				.m_171488_(-0.495F, -0.4821F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.01F, 5.6441F, -1.7418F, -0.2693F, -0.0678F, 1.0303F));

		// Logo1_r1 pairs with Logo1_r6 at x 1.307 and -1.307, with the cube start shifted from
		// -0.3905 to -0.6095. Before rotation, r1 spans 0.9165 to 1.9165 and r6 spans -1.9165 to
		// -0.9165, an exact reflection.
		Body.m_171599_("Logo1_r1", CubeListBuilder.m_171558_().m_171514_(16, 61)
				.m_171488_(-0.3905F, -1.4F, -0.125F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.307F, 6.0911F, -1.95F, 0.2142F, 0.2409F, 0.1752F));

		Body.m_171599_("Logo1_r2",
				CubeListBuilder.m_171558_().m_171514_(14, 61)
						.m_171488_(-0.45F, -0.25F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.1672F, 4.8406F, -1.875F, 0.0F, -0.1745F, -1.309F));

		Body.m_171599_("Logo1_r3", CubeListBuilder.m_171558_().m_171514_(16, 61)
				.m_171488_(-0.575F, -0.1F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.904F, 4.9429F, -1.875F, 0.0673F, -0.0707F, -1.8805F));

		Body.m_171599_("Logo1_r4", CubeListBuilder.m_171558_().m_171514_(16, 61)
				.m_171488_(-0.6F, -0.4F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.904F, 4.8679F, -1.875F, -0.0111F, -0.0969F, -1.0049F));

		Body.m_171599_("Logo1_r5", CubeListBuilder.m_171558_().m_171514_(16, 61)
				.m_171488_(-0.8F, -0.625F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.929F, 4.9429F, -1.875F, -0.0581F, -0.0784F, -0.4796F));

		Body.m_171599_("Logo1_r6",
				CubeListBuilder.m_171558_().m_171514_(16, 61).m_171480_()
						.m_171488_(-0.6095F, -1.4F, -0.125F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-1.307F, 6.0911F, -1.95F, 0.2142F, -0.2409F, -0.1752F));

		Body.m_171599_("Logo1_r7",
				CubeListBuilder.m_171558_().m_171514_(15, 61).m_171488_(-1.375F, 0.175F, -0.495F, 1.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.5066F, 4.6654F, -1.925F, 0.0F, 0.0F, 0.7418F));

		Body.m_171599_("Logo1_r8",
				CubeListBuilder.m_171558_().m_171514_(15, 61).m_171480_()
						.m_171488_(0.375F, 0.175F, -0.495F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-1.5066F, 4.6654F, -1.925F, 0.0F, 0.0F, -0.7418F));

		Body.m_171599_("Logo1_r9",
				CubeListBuilder.m_171558_().m_171514_(15, 61).m_171480_()
						.m_171488_(-1.1987F, -0.25F, -0.45F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-0.7513F, 4.5999F, -1.9F, 0.1249F, -0.0393F, 0.303F));

		Body.m_171599_("Logo1_r10",
				CubeListBuilder.m_171558_().m_171514_(15, 61).m_171488_(-0.8013F, -0.25F, -0.45F, 2.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.7513F, 4.5999F, -1.9F, 0.1249F, 0.0393F, -0.303F));

		Body.m_171599_("Logo1_r11",
				CubeListBuilder.m_171558_().m_171514_(16, 61).m_171480_()
						.m_171488_(-0.2F, -0.625F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-0.929F, 4.9429F, -1.875F, -0.0581F, 0.0784F, 0.4796F));

		Body.m_171599_("Logo1_r12",
				CubeListBuilder.m_171558_().m_171514_(16, 61).m_171480_()
						.m_171488_(-0.425F, -0.1F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-0.904F, 4.9429F, -1.875F, 0.0673F, 0.0707F, 1.8805F));

		Body.m_171599_("Logo1_r13",
				CubeListBuilder.m_171558_().m_171514_(16, 61).m_171480_()
						.m_171488_(-0.4F, -0.4F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-0.904F, 4.8679F, -1.875F, -0.0111F, 0.0969F, 1.0049F));

		Body.m_171599_("Logo1_r14", CubeListBuilder.m_171558_().m_171514_(14, 61)
				.m_171488_(-0.375F, 0.0594F, -0.437F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.1922F, 4.9406F, -1.875F, 0.0206F, 0.173F, -2.3582F));

		Body.m_171599_("Logo1_r15",
				CubeListBuilder.m_171558_().m_171514_(14, 61).m_171480_()
						.m_171488_(-0.625F, 0.0594F, -0.437F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-1.1922F, 4.9406F, -1.875F, 0.0206F, -0.173F, 2.3582F));

		Body.m_171599_("Logo1_r16",
				CubeListBuilder.m_171558_().m_171514_(14, 61).m_171480_()
						.m_171488_(-0.55F, -0.25F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-1.1672F, 4.8406F, -1.875F, 0.0F, 0.1745F, 1.309F));

		// CapeTop parts on the body anchor the cape. CapeTop11_r1 sits at z 3.025, past the torso
		// cube's z range of -2 to 2, tilted by -0.1309 in its first rotation value.
		Body.m_171599_("CapeTop11_r1",
				CubeListBuilder.m_171558_().m_171514_(93, 59)
						.m_171488_(-4.0F, -1.25F, -1.25F, 8.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 2.05F, 3.025F, -0.1309F, 0.0F, 0.0F));

		Body.m_171599_("CapeTop10_r1",
				CubeListBuilder.m_171558_().m_171514_(40, 60)
						.m_171488_(-1.35F, -0.325F, -0.475F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.4772F, 0.8023F, -2.375F, 0.0F, 0.0F, 0.1745F));

		Body.m_171599_("CapeTop10_r2",
				CubeListBuilder.m_171558_().m_171514_(40, 60).m_171480_()
						.m_171488_(-1.65F, -0.325F, -0.475F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(2.4772F, 0.8023F, -2.375F, 0.0F, 0.0F, -0.1745F));

		// Pec parts pair at x ±2.3 and ±2.45, with the middle rotation value ±0.0436 and the
		// positive-x copy carrying m_171480_.
		Body.m_171599_("Pec4_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 67).m_171480_()
						.m_171488_(-0.425F, 1.75F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(2.3F, 2.35F, -1.8F, 0.0F, 0.0436F, 0.0F));

		Body.m_171599_("Pec3_r1", CubeListBuilder.m_171558_().m_171514_(0, 67)
				.m_171488_(-1.575F, 1.75F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.3F, 2.35F, -1.8F, 0.0F, -0.0436F, 0.0F));

		Body.m_171599_("Pec2_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 52).m_171480_()
						.m_171488_(-2.425F, -2.25F, -0.485F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(2.45F, 2.6F, -1.825F, 0.0F, 0.0436F, 0.0F));

		Body.m_171599_("Pec1_r1", CubeListBuilder.m_171558_().m_171514_(0, 52).m_171488_(
				-1.575F, -2.25F, -0.51F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose
						.m_171423_(-2.45F, 2.6F, -1.8F, 0.0F, -0.0436F, 0.0F));

		// Right arm children carry the shoulder cape pieces and a blade, so they swing with the
		// arm's pose rather than the body's. The LCapeTop children with a zero pose offset rotate
		// about the arm's own pivot.
		PartDefinition RightArm = partdefinition.m_171599_("right_arm",
				CubeListBuilder.m_171558_().m_171514_(40, 16)
						.m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The 5×1×5 plate spans y -2.725 to -1.725 (pose -2.4 plus cube start -0.325, height 1),
		// across the arm cube's top at y -2.
		RightArm.m_171599_("CapeTop7_r1",
				CubeListBuilder.m_171558_().m_171514_(39, 67).m_171488_(-2.125F, -0.325F, -2.325F, 5.0F, 1.0F, 5.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.25F, -2.4F, 0.025F, -0.0436F, 0.0F, 0.0F));

		RightArm.m_171599_("LCapeTop11_r1", CubeListBuilder.m_171558_()
				.m_171514_(71, 57).m_171488_(-0.075F, -2.075F, -2.85F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0395F, -0.0184F, -0.3927F));

		RightArm.m_171599_("LCapeTop10_r1",
				CubeListBuilder.m_171558_().m_171514_(56, 42)
						.m_171488_(-0.4F, -5.45F, -0.525F, 2.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.5935F, 1.7639F, 2.4975F, -0.0357F, 0.025F, 0.6537F));

		RightArm.m_171599_("LCapeTop9_r1", CubeListBuilder.m_171558_()
				.m_171514_(56, 42).m_171488_(-3.575F, 0.725F, 2.15F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0433F, -0.0057F, -0.0875F));

		// LCapeTop8_r1 holds three cubes that share one pose (offset 0, last rotation -0.3055), so
		// they turn together as one piece.
		RightArm.m_171599_("LCapeTop8_r1",
				CubeListBuilder.m_171558_().m_171514_(43, 53).m_171488_(-4.1F, 1.05F, 0.1F, 1.0F, 1.0F, 3.0F,
						new CubeDeformation(0.0F)).m_171514_(111, 38)
						.m_171488_(-4.125F, 0.35F, -2.9F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
						.m_171514_(79, 49)
						.m_171488_(-4.125F, -0.65F, -2.9F, 5.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.041F, -0.0149F, -0.3055F));

		RightArm.m_171599_("LCapeTop6_r1",
				CubeListBuilder.m_171558_().m_171514_(70, 27).m_171488_(-0.775F, -0.05F, -2.85F, 1.0F, 1.0F, 6.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.9687F, 2.212F, -0.012F, -0.3001F, -0.0083F, -0.2588F));

		RightArm.m_171599_("LCapeTop5_r1",
				CubeListBuilder.m_171558_().m_171514_(65, 36)
						.m_171488_(-4.075F, -2.025F, -2.875F, 3.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0436F, 0.0019F, 0.0868F));

		RightArm.m_171599_("LCapeTop3_r1",
				CubeListBuilder.m_171558_().m_171514_(88, 31)
						.m_171488_(-1.025F, -2.15F, -2.925F, 3.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.041F, -0.0149F, -0.3488F));

		RightArm.m_171599_("LCapeTop2_r1", CubeListBuilder.m_171558_()
				.m_171514_(59, 53).m_171488_(-3.975F, -0.475F, -2.95F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0378F, -0.0218F, -0.5236F));

		RightArm.m_171599_("LCapeTop1_r1",
				CubeListBuilder.m_171558_().m_171514_(104, 49).m_171488_(-4.0F, -2.325F, -2.95F, 4.0F, 1.0F, 6.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0436F, 0.0019F, 0.0436F));

		// m_7695_ looks Blade1_r1 up by this exact name to toggle its visibility, so renaming it
		// here, or Blade1_r2 on the left arm, must be matched there.
		RightArm.m_171599_("Blade1_r1",
				CubeListBuilder.m_171558_().m_171514_(44, 44)
						.m_171488_(-2.1F, -3.5F, -0.5F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-4.5F, 7.0F, 0.5F, 0.0F, 0.0F, 0.1745F));

		// CapeCounter has no cubes of its own and only groups cc2_r1 and cc1_r1. Its offset equals
		// LCapeTop10_r1's position, so both children are placed relative to that point and move
		// with the right arm; the left arm has no such group.
		PartDefinition CapeCounter = RightArm.m_171599_("CapeCounter",
				CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-1.5935F, 1.7639F, 2.4975F));

		CapeCounter.m_171599_("cc2_r1", CubeListBuilder.m_171558_().m_171514_(81, 119)
				.m_171488_(-2.4F, -3.45F, -3.525F, 18.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.5F, -4.4F, 0.0F, 0.8311F, 0.066F, -0.0841F));

		CapeCounter.m_171599_("cc1_r1", CubeListBuilder.m_171558_().m_171514_(93, 109)
				.m_171488_(-0.4F, -5.45F, -0.525F, 12.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.5F, 1.5F, -0.25F, -0.043F, -0.0076F, -0.1311F));

		// Left arm children mirror the right ones: each has the same texture offset, m_171480_
		// applied, and flipped signs on x position and on the second and third rotation values.
		// For example, Blade1_r2 sits at x 4.5 with -0.1745, against Blade1_r1 at -4.5 with
		// 0.1745.
		PartDefinition LeftArm = partdefinition.m_171599_("left_arm",
				CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_()
						.m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		LeftArm.m_171599_("CapeTop7_r2",
				CubeListBuilder.m_171558_().m_171514_(39, 67).m_171480_()
						.m_171488_(-2.875F, -0.325F, -2.325F, 5.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.25F, -2.4F, 0.025F, -0.0436F, 0.0F, 0.0F));

		LeftArm.m_171599_("LCapeTop3_r2",
				CubeListBuilder.m_171558_().m_171514_(88, 31).m_171480_()
						.m_171488_(-1.975F, -2.15F, -2.925F, 3.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.041F, 0.0149F, 0.3488F));

		LeftArm.m_171599_("Blade1_r2",
				CubeListBuilder.m_171558_().m_171514_(44, 44).m_171480_()
						.m_171488_(-1.9F, -3.5F, -0.5F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(4.5F, 7.0F, 0.5F, 0.0F, 0.0F, -0.1745F));

		LeftArm.m_171599_("LCapeTop11_r2",
				CubeListBuilder.m_171558_().m_171514_(71, 57).m_171480_()
						.m_171488_(-0.925F, -2.075F, -2.85F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0395F, 0.0184F, 0.3927F));

		LeftArm.m_171599_("LCapeTop10_r2",
				CubeListBuilder.m_171558_().m_171514_(56, 42).m_171480_()
						.m_171488_(-1.6F, -5.45F, -0.525F, 2.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.5935F, 1.7639F, 2.4975F, -0.0357F, -0.025F, -0.6537F));

		LeftArm.m_171599_("LCapeTop9_r2",
				CubeListBuilder.m_171558_().m_171514_(56, 42).m_171480_()
						.m_171488_(1.575F, 0.725F, 2.15F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0433F, 0.0057F, 0.0875F));

		LeftArm.m_171599_("LCapeTop8_r2",
				CubeListBuilder.m_171558_().m_171514_(43, 53).m_171480_()
						.m_171488_(3.1F, 1.05F, 0.1F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(111, 38).m_171480_()
						.m_171488_(3.125F, 0.35F, -2.9F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(79, 49).m_171480_()
						.m_171488_(-0.875F, -0.65F, -2.9F, 5.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.041F, 0.0149F, 0.3055F));

		LeftArm.m_171599_("LCapeTop6_r2",
				CubeListBuilder.m_171558_().m_171514_(70, 27).m_171480_()
						.m_171488_(-0.225F, -0.05F, -2.85F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(2.9687F, 2.212F, -0.012F, -0.3001F, 0.0083F, 0.2588F));

		LeftArm.m_171599_("LCapeTop5_r2",
				CubeListBuilder.m_171558_().m_171514_(65, 36).m_171480_()
						.m_171488_(1.075F, -2.025F, -2.875F, 3.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0436F, -0.0019F, -0.0868F));

		LeftArm.m_171599_("LCapeTop2_r2",
				CubeListBuilder.m_171558_().m_171514_(59, 53).m_171480_()
						.m_171488_(-2.025F, -0.475F, -2.95F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0378F, 0.0218F, 0.5236F));

		LeftArm.m_171599_("LCapeTop1_r2",
				CubeListBuilder.m_171558_().m_171514_(104, 49).m_171480_()
						.m_171488_(0.0F, -2.325F, -2.95F, 4.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0436F, -0.0019F, -0.0436F));

		// Right leg adds trim, undies and boot cubes in leg space. The boot cubes start at y 6.975
		// and run 5 units, ending at 11.975, just inside the 12-unit leg.
		PartDefinition RightLeg = partdefinition.m_171599_("right_leg",
				CubeListBuilder.m_171558_().m_171514_(0, 16)
						.m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
						.m_171514_(74, 51)
						.m_171488_(1.0F, 0.0F, -2.125F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(78, 58)
						.m_171488_(-2.0F, 0.0F, -2.1F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(100, 49)
						.m_171488_(-0.475F, 1.0F, -2.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(70, 45)
						.m_171488_(-2.1F, 0.0F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
						.m_171514_(78, 58)
						.m_171488_(-2.0F, 0.0F, 1.1F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(100, 49)
						.m_171488_(-0.475F, 1.0F, 1.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(74, 51)
						.m_171488_(1.0F, 0.0F, 1.125F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(127, 51)
						.m_171488_(1.1F, 0.0F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
						.m_171514_(140, 50)
						.m_171488_(-2.0F, 6.975F, -2.25F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(133, 41)
						.m_171488_(-2.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(133, 41).m_171480_()
						.m_171488_(1.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Boot6_r1 is a 2×2×1 cube whose last rotation value is 0.7854 (π/4). It is placed at y
		// 6.975, where the boot cubes begin.
		RightLeg.m_171599_("Boot6_r1",
				CubeListBuilder.m_171558_().m_171514_(142, 43)
						.m_171488_(-1.0F, -1.0F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.025F, 6.975F, -1.7F, 0.0F, 0.0F, 0.7854F));

		RightLeg.m_171599_("Boot2_r1",
				CubeListBuilder.m_171558_().m_171514_(142,61)
						.m_171488_(-0.725F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.757F, 5.8314F, -1.517F, 0.0F, 0.2618F, -0.7418F));

		RightLeg.m_171599_("Boot1_r1",
				CubeListBuilder.m_171558_().m_171514_(142,61)
						.m_171488_(-0.275F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.757F, 5.8314F, -1.517F, 0.0F, -0.2618F, 0.7418F));

		// Undies11_r1 holds two pairs of cubes about 3.1 apart in z (-0.55 vs -3.65), all tilted
		// together by the single pose value 0.5847.
		RightLeg.m_171599_("Undies11_r1",
				CubeListBuilder.m_171558_().m_171514_(65, 47)
						.m_171488_(-2.9F, -0.875F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(53, 56)
						.m_171488_(-2.3F, -0.875F, -0.525F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(65, 47)
						.m_171488_(-2.9F, -0.875F, -3.65F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(53, 56)
						.m_171488_(-2.3F, -0.875F, -3.675F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.5F, 2.5F, 1.6F, 0.0F, 0.0F, 0.5847F));

		// Repeats the right leg's cube list with m_171480_ on each cube and x ranges reflected.
		// For example, the 1×3×1 trim at x 1.0 on the right (spanning 1 to 2) becomes x -2.0 here
		// (spanning -2 to -1).
		PartDefinition LeftLeg = partdefinition.m_171599_("left_leg",
				CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_()
						.m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(74, 51).m_171480_()
						.m_171488_(-2.0F, 0.0F, -2.125F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(78, 58).m_171480_()
						.m_171488_(-1.0F, 0.0F, -2.1F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(100, 49).m_171480_()
						.m_171488_(-1.525F, 1.0F, -2.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(70, 45).m_171480_()
						.m_171488_(1.1F, 0.0F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(78, 58).m_171480_()
						.m_171488_(-1.0F, 0.0F, 1.1F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(100, 49).m_171480_()
						.m_171488_(-1.525F, 1.0F, 1.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(74, 51).m_171480_()
						.m_171488_(-2.0F, 0.0F, 1.125F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(127, 51).m_171480_()
						.m_171488_(-2.1F, 0.0F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(140, 50).m_171480_()
						.m_171488_(-2.0F, 6.975F, -2.25F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(133, 41).m_171480_()
						.m_171488_(1.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(133, 41).m_171480_()
						.m_171488_(-2.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Boot6_r2 mirrors Boot6_r1 with x and last rotation negated. Boot2_r2 has exactly
		// Boot1_r1's cube start and pose, and Boot1_r2 has Boot2_r1's, so the names cross over
		// between legs.
		LeftLeg.m_171599_("Boot6_r2",
				CubeListBuilder.m_171558_().m_171514_(142, 43).m_171480_()
						.m_171488_(-1.0F, -1.0F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.025F, 6.975F, -1.7F, 0.0F, 0.0F, -0.7854F));

		LeftLeg.m_171599_("Boot2_r2",
				CubeListBuilder.m_171558_().m_171514_(142,61).m_171480_()
						.m_171488_(-0.275F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-0.757F, 5.8314F, -1.517F, 0.0F, -0.2618F, 0.7418F));

		LeftLeg.m_171599_("Boot1_r2",
				CubeListBuilder.m_171558_().m_171514_(142,61).m_171480_()
						.m_171488_(-0.725F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.757F, 5.8314F, -1.517F, 0.0F, 0.2618F, -0.7418F));

		LeftLeg.m_171599_("Undies11_r2",
				CubeListBuilder.m_171558_().m_171514_(65, 47).m_171480_()
						.m_171488_(1.9F, -0.875F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(53, 56).m_171480_()
						.m_171488_(-0.7F, -0.875F, -0.525F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(65, 47).m_171480_()
						.m_171488_(1.9F, -0.875F, -3.65F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(53, 56).m_171480_()
						.m_171488_(-0.7F, -0.875F, -3.675F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-0.5F, 2.5F, 1.6F, 0.0F, 0.0F, -0.5847F));
		return meshdefinition;
	}

	/**
	 * Runs the parent's limb animation first, then for armor stands overwrites the rotations with
	 * the stand's stored poses. The override has to come after the super call, or the parent's
	 * animation would replace it.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
		super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

		if (entity instanceof ArmorStand armorStand) {
			// Each stored component is multiplied by 0.017453292 (π/180), which turns degrees into
			// radians; for example, a stored 90 becomes 1.5708.
			f_102808_.f_104203_ = 0.017453292F * armorStand.m_31680_().m_123156_();
			f_102808_.f_104204_ = 0.017453292F * armorStand.m_31680_().m_123157_();
			f_102808_.f_104205_ = 0.017453292F * armorStand.m_31680_().m_123158_();
			// f_102808_ is fixed at position 0, 1, 0, and f_102814_ and f_102813_ below at 1.9, 11
			// and -1.9, 11, so for stands these points do not depend on what the parent set.
			f_102808_.m_104227_(0.0F, 1.0F, 0.0F);
			f_102810_.f_104203_ = 0.017453292F * armorStand.m_31685_().m_123156_();
			f_102810_.f_104204_ = 0.017453292F * armorStand.m_31685_().m_123157_();
			f_102810_.f_104205_ = 0.017453292F * armorStand.m_31685_().m_123158_();
			// f_102812_ and f_102811_ only get rotations; their positions stay as the parent left
			// them.
			f_102812_.f_104203_ = 0.017453292F * armorStand.m_31688_().m_123156_();
			f_102812_.f_104204_ = 0.017453292F * armorStand.m_31688_().m_123157_();
			f_102812_.f_104205_ = 0.017453292F * armorStand.m_31688_().m_123158_();
			f_102811_.f_104203_ = 0.017453292F * armorStand.m_31689_().m_123156_();
			f_102811_.f_104204_ = 0.017453292F * armorStand.m_31689_().m_123157_();
			f_102811_.f_104205_ = 0.017453292F * armorStand.m_31689_().m_123158_();
			f_102814_.f_104203_ = 0.017453292F * armorStand.m_31691_().m_123156_();
			f_102814_.f_104204_ = 0.017453292F * armorStand.m_31691_().m_123157_();
			f_102814_.f_104205_ = 0.017453292F * armorStand.m_31691_().m_123158_();
			f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
			f_102813_.f_104203_ = 0.017453292F * armorStand.m_31694_().m_123156_();
			f_102813_.f_104204_ = 0.017453292F * armorStand.m_31694_().m_123157_();
			f_102813_.f_104205_ = 0.017453292F * armorStand.m_31694_().m_123158_();
			f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
			// f_102809_ takes f_102808_'s pose through m_104315_, the same call copyPropertiesFrom
			// uses, so it must run after f_102808_ is fully set above.
			f_102809_.m_104315_(f_102808_);
		}
	}

	/**
	 * Copies six scalar fields and the poses of the seven inherited parts from model, each part
	 * taking the same-named part of model. A null model throws NullPointerException on the first
	 * read.
	 */
	public void copyPropertiesFrom(HumanoidModel<T> model) {
		f_102608_ = model.f_102608_;
		f_102609_ = model.f_102609_;
		f_102610_ = model.f_102610_;
		f_102815_ = model.f_102815_;
		f_102816_ = model.f_102816_;
		f_102817_ = model.f_102817_;
		f_102808_.m_104315_(model.f_102808_);
		f_102809_.m_104315_(model.f_102809_);
		f_102810_.m_104315_(model.f_102810_);
		f_102811_.m_104315_(model.f_102811_);
		f_102812_.m_104315_(model.f_102812_);
		f_102813_.m_104315_(model.f_102813_);
		f_102814_.m_104315_(model.f_102814_);
	}

	/**
	 * Draws the six limb fields with the same light, overlay and colour. Blade visibility is set
	 * before drawing so it takes effect in this same call. When entity is not an
	 * AbstractClientPlayer, including when it is null, both blades keep whatever visibility they
	 * last had.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer,
			int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {

		// The wrist blades are hidden while the player is cloaked
		if (entity instanceof AbstractClientPlayer player)
			RightArm.m_171324_("Blade1_r1").f_104207_ = LeftArm.m_171324_("Blade1_r2").f_104207_ = !PlayerHelper.isCloaked(player);

		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);

		RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Draws one arm in the pose of model rather than this model's own animation, because
	 * copyPropertiesFrom runs first. Overlay is fixed to OverlayTexture.f_118083_ and alpha to
	 * 1.0, and any side other than RIGHT draws f_102812_.
	 */
	@Override
	public void renderArm(EntityModelSet modelSet, HumanoidArm side,
			PoseStack poseStack, VertexConsumer buffer, int packedLightIn, HumanoidModel<T> model, float red,
			float green, float blue) {
		copyPropertiesFrom(model);
		if (side == HumanoidArm.RIGHT)
			f_102811_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
		else
			f_102812_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
	}

	/**
	 * Ignores livingEntity, so every entity gets the same cape texture.
	 */
	public ResourceLocation getCapeTexture(LivingEntity livingEntity) {
		return CAPE;
	}

	/**
	 * Builds a new Vector2f of 0.4, 0.0 on every call.
	 */
	public Vector2f getCapeScaleModifier() {
		return new Vector2f(0.4f, 0.0f);
	}

	/**
	 * True when the entity is gliding, or when it is a Player that PlayerHelper reports as
	 * cloaked; other entities hide the cape only while gliding. The gliding check runs first and
	 * short-circuits the player check.
	 */
	public boolean isCapeHidden(LivingEntity livingEntity) {
		return EntityHelper.isGliding(livingEntity) || (livingEntity instanceof Player player && PlayerHelper.isCloaked(player));
	}
}
