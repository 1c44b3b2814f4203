/*
 * Builds and draws a humanoid suit model with many small rotated pieces on the head and body, a
 * jacket-like body, sleeved arms, a Baloon part hung from the right arm, and cuffed legs.
 * createMesh describes the part tree, and the constructors take the resulting tree, apply a
 * CubeDeformation size to its parts and keep the six top-level parts. Posing first runs the
 * parent's animation. For an ArmorStand it then overwrites each part's rotation with the stand's
 * own pose. Rendering tilts the BackJack part from the stored player's movement before drawing the
 * six parts, and renderArm copies another humanoid model's state first so a lone arm matches it.
 */
package com.ralnonia.legends.superheroes.client.models.suits.joker;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.client.events.LegendsClientBusEvents;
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
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;

public class JokerModel<T extends LivingEntity> extends LegendsHumanoidModel<T> {

	/**
	 * Entity whose movement drives the BackJack tilt in m_7695_; only the first constructor sets
	 * it, so models built from a ModelPart directly keep it null and never tilt the flap.
	 */
	private Entity entity;

	/**
	 * Key the first constructor uses to fetch its part tree, namespace "legends_superheroes", path
	 * "joker_model", layer "main".
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("legends_superheroes", "joker_model"), "main");
	/**
	 * Top-level parts fetched by name from the root in the constructor and drawn in declaration
	 * order by m_7695_; they are final, so each model keeps the tree it was built with.
	 */
	private final ModelPart Head;
	private final ModelPart Body;
	private final ModelPart RightArm;
	private final ModelPart LeftArm;
	private final ModelPart RightLeg;
	private final ModelPart LeftLeg;

	/**
	 * Fetches the part tree stored under LAYER_LOCATION through the Minecraft client instance and
	 * hands it to the ModelPart constructor, then remembers the entity for the flap animation.
	 */
	public JokerModel(Entity entity, float size) {
		this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
		// Must follow the this(...) call, since Java requires that call first; the delegated
		// constructor therefore runs with the field still null.
		this.entity = entity;
	}

	/**
	 * Passes the root and a RenderType method reference to the parent, then resizes the parts and
	 * keeps references to the six top-level children.
	 */
	public JokerModel(ModelPart root, float size) {
		super(root, RenderType::m_110446_);
		// Every part in the tree that passes the m_171326_ filter gets a new CubeDeformation of
		// the given size; each such part must implement ILegendsModelPart or the cast throws
		// ClassCastException.
		root.m_171331_().filter(part -> !part.m_171326_())
				.forEach(part -> ((ILegendsModelPart) part).setSize(new CubeDeformation(size)));
		// These names must match the ones createMesh defines on the root, otherwise the lookup
		// fails when the model is built.
		this.Head = root.m_171324_("head");
		this.Body = root.m_171324_("body");
		this.RightArm = root.m_171324_("right_arm");
		this.LeftArm = root.m_171324_("left_arm");
		this.RightLeg = root.m_171324_("right_leg");
		this.LeftLeg = root.m_171324_("left_leg");
	}

	/**
	 * Starts from the parent's humanoid mesh built with the given size and then defines the six
	 * standard parts with the suit's own boxes; cubes added here use zero deformation except the
	 * head's outer layer.
	 */
	public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
		// The base mesh gets the caller's deformation and a 0.0F offset; the parts below are
		// defined on its root under the same names the constructor later looks up.
		MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Two boxes of identical 8x8x8 shape: the first uses texture offset (0,0), the second
		// offset (32,0) and is inflated by 0.5, so it encloses the first as an outer layer.
		PartDefinition Head = partdefinition.m_171599_("head",
				CubeListBuilder.m_171558_()
						.m_171514_(0, 0)
						.m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
						.m_171514_(32, 0)
						.m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The four Brow pieces form mirrored pairs: r1 and r3 sit at x -3.0303 and 3.0303 with z
		// rotations -0.3054 and 0.3054, and r2 and r4 likewise at ±1.0266 with ±0.7418, so editing
		// one side needs the matching change on the other.
		Head.m_171599_("Brow1_r1",
				CubeListBuilder.m_171558_()
						.m_171514_(0, 115)
						.m_171488_(-1.025F, -0.225F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.0303F, -5.3285F, -3.525F, 0.0F, 0.0F, -0.3054F));

		// Calling m_171480_ before a box and m_171555_(false) after it switches mirroring on for
		// just that box; the same pattern recurs throughout the mesh.
		Head.m_171599_("Brow1_r2",
				CubeListBuilder.m_171558_()
						.m_171514_(0, 112)
						.m_171480_()
						.m_171488_(0.0352F, -0.3422F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(1.0266F, -4.2396F, -3.525F, 0.0F, 0.0F, -0.7418F));

		Head.m_171599_("Brow1_r3",
				CubeListBuilder.m_171558_()
						.m_171514_(0, 115)
						.m_171480_()
						.m_171488_(-0.975F, -0.225F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(3.0303F, -5.3285F, -3.525F, 0.0F, 0.0F, 0.3054F));

		Head.m_171599_("Brow1_r4",
				CubeListBuilder.m_171558_()
						.m_171514_(0, 112)
						.m_171488_(-2.0352F, -0.3422F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.0266F, -4.2396F, -3.525F, 0.0F, 0.0F, 0.7418F));

		// The body's base 8x12x4 box plus its extra panels; several panels appear twice at
		// opposite x offsets (for example -4.4069 and 3.4069), the second mirrored, to make the
		// left and right sides match.
		PartDefinition Body = partdefinition.m_171599_("body",
				CubeListBuilder.m_171558_()
						.m_171514_(16, 16)
						.m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 40)
						.m_171488_(-0.5F, 0.325F, -2.875F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 40)
						.m_171488_(-0.5F, 0.625F, -2.875F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(22, 41)
						.m_171488_(-4.4069F, -0.0756F, -2.45F, 1.0F, 10.0F, 5.0F, new CubeDeformation(0.0F))
						.m_171514_(38, 44)
						.m_171488_(-3.4069F, 3.4244F, -2.45F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(38, 56)
						.m_171480_()
						.m_171488_(1.4069F, 5.6744F, -2.45F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false)
						.m_171514_(38, 44)
						.m_171480_()
						.m_171488_(2.4069F, 3.4244F, -2.45F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false)
						.m_171514_(38, 56)
						.m_171488_(-2.4069F, 5.6744F, -2.45F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(22, 41)
						.m_171480_()
						.m_171488_(3.4069F, -0.0756F, -2.45F, 1.0F, 10.0F, 5.0F, new CubeDeformation(0.0F))
						.m_171555_(false)
						.m_171514_(0, 99)
						.m_171480_()
						.m_171488_(-4.0F, -0.0756F, 1.6F, 8.0F, 12.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false)
						.m_171514_(0, 85)
						.m_171488_(-4.0F, 0.0244F, -2.15F, 5.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Each Jacket child gets its own pose so its rotation pivots about that point; r1 and r7
		// are mirror twins at x ±3.0569 with z rotation ±0.5672.
		Body.m_171599_("Jacket1_r1",
				CubeListBuilder.m_171558_()
						.m_171514_(10, 40)
						.m_171480_()
						.m_171488_(-2.3F, 0.15F, -0.475F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(3.0569F, 8.6244F, -2.0F, 0.0F, 0.0F, 0.5672F));

		Body.m_171599_("Jacket1_r2",
				CubeListBuilder.m_171558_()
						.m_171514_(10, 71)
						.m_171488_(-1.4F, -4.6F, -0.5F, 3.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.3586F, 4.6179F, -1.825F, 0.0F, 0.0F, 0.0436F));

		Body.m_171599_("Jacket1_r3",
				CubeListBuilder.m_171558_()
						.m_171514_(0, 72)
						.m_171488_(0.575F, -1.95F, -0.675F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.6174F, 8.5184F, -1.625F, 0.0F, 0.0F, 0.7418F));

		Body.m_171599_("Jacket1_r4",
				CubeListBuilder.m_171558_()
						.m_171514_(0, 65)
						.m_171488_(-0.7F, 0.65F, -0.225F, 5.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.0569F, 8.6244F, -1.9F, 0.0F, 0.0F, -0.7854F));

		// Two boxes share one child and therefore one pose, so they tilt together by -0.0436 about
		// x; the same holds for r6 with -0.2618.
		Body.m_171599_("Jacket1_r5",
				CubeListBuilder.m_171558_()
						.m_171514_(32, 36)
						.m_171480_()
						.m_171488_(0.325F, 1.075F, 0.6F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
						.m_171555_(false)
						.m_171514_(32, 36)
						.m_171488_(-7.4388F, 1.075F, 0.6F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(3.0569F, 8.6244F, -2.0F, -0.0436F, 0.0F, 0.0F));

		Body.m_171599_("Jacket1_r6",
				CubeListBuilder.m_171558_()
						.m_171514_(0, 44)
						.m_171480_()
						.m_171488_(0.375F, 0.95F, 0.0F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
						.m_171555_(false)
						.m_171514_(0, 44)
						.m_171488_(-7.4888F, 0.95F, 0.0F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(3.0569F, 8.6244F, -2.0F, -0.2618F, 0.0F, 0.0F));

		Body.m_171599_("Jacket1_r7",
				CubeListBuilder.m_171558_()
						.m_171514_(10, 40)
						.m_171488_(-1.7F, 0.15F, -0.475F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.0569F, 8.6244F, -2.0F, 0.0F, 0.0F, -0.5672F));

		// Pairs with Jacket1_r17: same size, poses at x 2.0 and -2.0, z rotation ±0.3054.
		Body.m_171599_("Jacket1_r8",
				CubeListBuilder.m_171558_()
						.m_171514_(16, 46)
						.m_171480_()
						.m_171488_(0.5F, -2.5F, 0.25F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(2.0F, 2.0F, -2.75F, 0.0F, 0.0F, 0.3054F));

		// r9/r14, r10/r13, r11/r15 and r12/r16 are left/right twins whose y and z rotations flip
		// sign between sides.
		Body.m_171599_("Jacket1_r9",
				CubeListBuilder.m_171558_()
						.m_171514_(30, 65)
						.m_171488_(-2.1F, -1.975F, 0.025F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.0F, 2.0F, -3.025F, 0.1526F, -0.3152F, -0.4606F));

		Body.m_171599_("Jacket1_r10",
				CubeListBuilder.m_171558_()
						.m_171514_(31, 71)
						.m_171488_(-2.16F, 0.84F, 0.03F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.0F, 2.0F, -3.025F, 0.18F, -0.3007F, -0.5509F));

		Body.m_171599_("Jacket1_r11",
				CubeListBuilder.m_171558_()
						.m_171514_(22, 76)
						.m_171488_(-2.0F, -0.5F, -0.25F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.9311F, 0.1584F, -2.8584F, -0.0159F, 0.0583F, 0.282F));

		Body.m_171599_("Jacket1_r12",
				CubeListBuilder.m_171558_()
						.m_171514_(25, 63)
						.m_171480_()
						.m_171488_(-0.1F, -2.475F, -0.025F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(2.0F, 2.0F, -3.025F, 0.0786F, 0.3405F, 0.2317F));

		Body.m_171599_("Jacket1_r13",
				CubeListBuilder.m_171558_()
						.m_171514_(31, 71)
						.m_171480_()
						.m_171488_(1.16F, 0.84F, 0.03F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(2.0F, 2.0F, -3.025F, 0.18F, 0.3007F, 0.5509F));

		// A box with zero depth, so it renders as a flat 2x2 plane rather than a solid cube.
		Body.m_171599_("Flower_r1",
				CubeListBuilder.m_171558_()
						.m_171514_(18, 87)
						.m_171488_(0.05F, -1.425F, -0.05F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(2.0F, 2.0F, -3.025F, 0.0159F, 0.3487F, 0.0464F));

		Body.m_171599_("Jacket1_r14",
				CubeListBuilder.m_171558_()
						.m_171514_(30, 65)
						.m_171480_()
						.m_171488_(0.1F, -1.975F, 0.025F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(2.0F, 2.0F, -3.025F, 0.1526F, 0.3152F, 0.4606F));

		Body.m_171599_("Jacket1_r15",
				CubeListBuilder.m_171558_()
						.m_171514_(22, 76)
						.m_171480_()
						.m_171488_(0.0F, -0.5F, -0.25F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(2.9311F, 0.1584F, -2.8584F, -0.0159F, -0.0583F, -0.282F));

		Body.m_171599_("Jacket1_r16",
				CubeListBuilder.m_171558_()
						.m_171514_(25, 63)
						.m_171488_(-0.9F, -2.475F, -0.025F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.0F, 2.0F, -3.025F, 0.0786F, -0.3405F, -0.2317F));

		Body.m_171599_("Jacket1_r17",
				CubeListBuilder.m_171558_()
						.m_171514_(16, 46)
						.m_171488_(-1.5F, -2.5F, 0.25F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.0F, 2.0F, -2.75F, 0.0F, 0.0F, -0.3054F));

		// The Tie children come in three mirrored pairs (r1/r4, r2/r5, r3/r6) whose y and z
		// rotations flip sign; r7 and r8 below are flat zero-depth pieces.
		Body.m_171599_("Tie_r1",
				CubeListBuilder.m_171558_()
						.m_171514_(0, 35)
						.m_171488_(-1.525F, -0.5F, -0.525F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.2785F, 1.348F, -2.4084F, 0.0028F, -0.3433F, -0.3657F));

		Body.m_171599_("Tie_r2",
				CubeListBuilder.m_171558_()
						.m_171514_(0, 35)
						.m_171480_()
						.m_171488_(0.375F, -0.75F, 0.375F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(-0.5F, 1.5F, -2.5F, 0.2268F, 0.3405F, -0.2317F));

		Body.m_171599_("Tie_r3",
				CubeListBuilder.m_171558_()
						.m_171514_(0, 35)
						.m_171480_()
						.m_171488_(0.25F, -1.0F, 0.175F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(-0.5F, 1.5F, -2.5F, 0.0F, 0.3491F, 0.0F));

		Body.m_171599_("Tie_r4",
				CubeListBuilder.m_171558_()
						.m_171514_(0, 35)
						.m_171480_()
						.m_171488_(-1.475F, -0.5F, -0.525F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(1.2785F, 1.348F, -2.4084F, 0.0028F, 0.3433F, 0.3657F));

		Body.m_171599_("Tie_r5",
				CubeListBuilder.m_171558_()
						.m_171514_(0, 35)
						.m_171488_(-3.375F, -0.75F, 0.375F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.5F, 1.5F, -2.5F, 0.2268F, -0.3405F, 0.2317F));

		Body.m_171599_("Tie_r6",
				CubeListBuilder.m_171558_()
						.m_171514_(0, 35)
						.m_171488_(-3.25F, -1.0F, 0.175F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.5F, 1.5F, -2.5F, 0.0F, -0.3491F, 0.0F));

		Body.m_171599_("Tie_r7",
				CubeListBuilder.m_171558_()
						.m_171514_(0, 56)
						.m_171488_(-0.55F, -1.75F, 0.025F, 1.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.4979F, 3.1108F, -2.7246F, 0.0436F, -0.3054F, -0.1309F));

		Body.m_171599_("Tie_r8",
				CubeListBuilder.m_171558_()
						.m_171514_(4, 56)
						.m_171480_()
						.m_171488_(-0.5F, -2.175F, 0.0F, 1.0F, 4.0F, 0.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(0.4315F, 3.6403F, -2.6828F, -0.008F, 0.0418F, 0.0875F));

		// Starts with no rotation; m_7695_ looks this child up by the name "BackJack" and rewrites
		// its x rotation, so renaming it here means renaming it there too.
		Body.m_171599_("BackJack",
				CubeListBuilder.m_171558_()
						.m_171514_(45, 65)
						.m_171480_()
						.m_171488_(-4.5569F, -0.525F, -1.325F, 9.0F, 6.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171419_(0.0569F, 11.8744F, 2.0F));

		// The arm's base 4x12x4 box plus four thinner panels placed just outside it on each side.
		PartDefinition RightArm = partdefinition.m_171599_("right_arm",
				CubeListBuilder.m_171558_()
						.m_171514_(40, 16)
						.m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
						.m_171514_(37, 83)
						.m_171488_(-3.0F, -2.0F, -2.25F, 4.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(54, 80)
						.m_171488_(-3.25F, -2.0F, -2.0F, 1.0F, 9.0F, 4.0F, new CubeDeformation(0.0F))
						.m_171514_(54, 80)
						.m_171488_(0.25F, -2.0F, -2.0F, 1.0F, 9.0F, 4.0F, new CubeDeformation(0.0F))
						.m_171514_(37, 83)
						.m_171488_(-3.0F, -2.0F, 1.25F, 4.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Its z rotation 0.2182 is the negated value of Sleeve_r2 on the left arm.
		RightArm.m_171599_("Sleeve_r1",
				CubeListBuilder.m_171558_()
						.m_171514_(35, 100)
						.m_171488_(-3.35F, -2.2F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.2182F));

		// A child of the right arm, so it follows every arm rotation, including those copied from
		// armor stands or other models; its own pose offsets it by y 12.2204.
		PartDefinition Baloon = RightArm.m_171599_("Baloon",
				CubeListBuilder.m_171558_()
						.m_171514_(80, 117)
						.m_171488_(-2.5F, -1.0F, -2.5F, 5.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
						.m_171514_(37, 115)
						.m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
						.m_171514_(94, 116)
						.m_171488_(-6.0F, 2.0F, -5.0F, 12.0F, 11.0F, 10.0F, new CubeDeformation(0.0F))
						.m_171514_(45, 113)
						.m_171488_(-5.0F, 2.0F, -6.0F, 10.0F, 11.0F, 12.0F, new CubeDeformation(0.0F))
						.m_171514_(13, 135)
						.m_171488_(-5.0F, 1.0F, -5.0F, 10.0F, 13.0F, 10.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.7295F, 12.2204F, 0.0F, 0.0F, 0.0F, -0.2182F));

		// Posed relative to Baloon, so it moves with both Baloon and the right arm.
		Baloon.m_171599_("baloon_r1",
				CubeListBuilder.m_171558_()
						.m_171514_(38, 124)
						.m_171488_(-0.275F, -2.9F, 1.25F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -4.0F, 0.0F, -0.6278F, 0.2338F, 0.1738F));

		// Same box set as the right arm at shifted x offsets, each box mirrored so the texture
		// reads the other way round.
		PartDefinition LeftArm = partdefinition.m_171599_("left_arm",
				CubeListBuilder.m_171558_()
						.m_171514_(40, 16)
						.m_171480_()
						.m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
						.m_171555_(false)
						.m_171514_(37, 83)
						.m_171480_()
						.m_171488_(-1.0F, -2.0F, 1.25F, 4.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false)
						.m_171514_(54, 80)
						.m_171480_()
						.m_171488_(-1.25F, -2.0F, -2.0F, 1.0F, 9.0F, 4.0F, new CubeDeformation(0.0F))
						.m_171555_(false)
						.m_171514_(54, 80)
						.m_171480_()
						.m_171488_(2.25F, -2.0F, -2.0F, 1.0F, 9.0F, 4.0F, new CubeDeformation(0.0F))
						.m_171555_(false)
						.m_171514_(37, 83)
						.m_171480_()
						.m_171488_(-1.0F, -2.0F, -2.25F, 4.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		LeftArm.m_171599_("Sleeve_r2",
				CubeListBuilder.m_171558_()
						.m_171514_(35, 100)
						.m_171480_()
						.m_171488_(-0.65F, -2.2F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.2182F));

		// Base 4x12x4 leg plus four 2-high cuff panels at y 7.5, one on each side; the left leg
		// below repeats them mirrored.
		partdefinition.m_171599_("right_leg",
				CubeListBuilder.m_171558_()
						.m_171514_(0, 16)
						.m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
						.m_171514_(21, 99)
						.m_171488_(-2.0F, 7.5F, -2.25F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(21, 99)
						.m_171488_(-2.0F, 7.5F, 1.25F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(19, 90)
						.m_171488_(-2.25F, 7.5F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
						.m_171514_(19, 90)
						.m_171488_(1.25F, 7.5F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		partdefinition.m_171599_("left_leg",
				CubeListBuilder.m_171558_()
						.m_171514_(0, 16)
						.m_171480_()
						.m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
						.m_171555_(false)
						.m_171514_(21, 99)
						.m_171480_()
						.m_171488_(-2.0F, 7.5F, -2.25F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false)
						.m_171514_(21, 99)
						.m_171480_()
						.m_171488_(-2.0F, 7.5F, 1.25F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false)
						.m_171514_(19, 90)
						.m_171480_()
						.m_171488_(1.25F, 7.5F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
						.m_171555_(false)
						.m_171514_(19, 90)
						.m_171480_()
						.m_171488_(-2.25F, 7.5F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		return meshdefinition;
	}

	/**
	 * Runs the parent's animation first so players and other entities keep its poses; only armor
	 * stands are then overridden.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks,
			float netHeadYaw, float headPitch) {
		super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		// On armor stands the parts follow the stand's pose
		if (entity instanceof ArmorStand armorstand) {
			// Stand rotations are in degrees and scaled by 0.017453292 (pi/180) to radians; for
			// example 90 degrees gives about 1.5708.
			this.f_102808_.f_104203_ = 0.017453292F * armorstand.m_31680_().m_123156_();
			this.f_102808_.f_104204_ = 0.017453292F * armorstand.m_31680_().m_123157_();
			this.f_102808_.f_104205_ = 0.017453292F * armorstand.m_31680_().m_123158_();
			// The head's pivot is also set explicitly, to (0, 1, 0), so it does not keep a
			// position left by the parent animation.
			this.f_102808_.m_104227_(0.0F, 1.0F, 0.0F);
			this.f_102810_.f_104203_ = 0.017453292F * armorstand.m_31685_().m_123156_();
			this.f_102810_.f_104204_ = 0.017453292F * armorstand.m_31685_().m_123157_();
			this.f_102810_.f_104205_ = 0.017453292F * armorstand.m_31685_().m_123158_();
			this.f_102812_.f_104203_ = 0.017453292F * armorstand.m_31688_().m_123156_();
			this.f_102812_.f_104204_ = 0.017453292F * armorstand.m_31688_().m_123157_();
			this.f_102812_.f_104205_ = 0.017453292F * armorstand.m_31688_().m_123158_();
			this.f_102811_.f_104203_ = 0.017453292F * armorstand.m_31689_().m_123156_();
			this.f_102811_.f_104204_ = 0.017453292F * armorstand.m_31689_().m_123157_();
			this.f_102811_.f_104205_ = 0.017453292F * armorstand.m_31689_().m_123158_();
			this.f_102814_.f_104203_ = 0.017453292F * armorstand.m_31691_().m_123156_();
			this.f_102814_.f_104204_ = 0.017453292F * armorstand.m_31691_().m_123157_();
			this.f_102814_.f_104205_ = 0.017453292F * armorstand.m_31691_().m_123158_();
			// The two legs get pivots 1.9 and -1.9 on x at height 11, matching their separate hip
			// points.
			this.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
			this.f_102813_.f_104203_ = 0.017453292F * armorstand.m_31694_().m_123156_();
			this.f_102813_.f_104204_ = 0.017453292F * armorstand.m_31694_().m_123157_();
			this.f_102813_.f_104205_ = 0.017453292F * armorstand.m_31694_().m_123158_();
			this.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
			// Copies only after the head's rotation is set, so this part ends up with the stand's
			// head pose rather than the previous one.
			this.f_102809_.m_104315_(this.f_102808_);
		}
	}

	/**
	 * Copies six state fields and the poses of seven parts from another humanoid model so this
	 * model draws in the same posture; renderArm relies on it before drawing an arm.
	 */
	public void copyPropertiesFrom(HumanoidModel<T> model) {
		this.f_102608_ = model.f_102608_;
		this.f_102609_ = model.f_102609_;
		this.f_102610_ = model.f_102610_;
		this.f_102815_ = model.f_102815_;
		this.f_102816_ = model.f_102816_;
		this.f_102817_ = model.f_102817_;
		// Each part copy takes the other model's part pose rather than sharing the part, so later
		// changes to one do not move the other.
		this.f_102808_.m_104315_(model.f_102808_);
		this.f_102809_.m_104315_(model.f_102809_);
		this.f_102810_.m_104315_(model.f_102810_);
		this.f_102811_.m_104315_(model.f_102811_);
		this.f_102812_.m_104315_(model.f_102812_);
		this.f_102813_.m_104315_(model.f_102813_);
		this.f_102814_.m_104315_(model.f_102814_);
	}

	/**
	 * Updates the BackJack tilt when the stored entity is a client player, then draws the six
	 * top-level parts with the caller's light, overlay and colour.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight,
			int packedOverlay, float red, float green, float blue, float alpha) {
		// Swings the back flap of the jacket with the player's movement, like a cape
		if (this.entity instanceof AbstractClientPlayer player) {
			// The static renderTick value is the interpolation factor used for every
			// previous/current pair below.
			float delta = LegendsClientBusEvents.renderTick;
			// Each axis subtracts the interpolated player position from a second interpolated
			// position, giving a per-axis trailing offset.
			double posX = Mth.m_14139_(delta, player.f_36102_, player.f_36105_)
					- Mth.m_14139_(delta, player.f_19854_, player.m_20185_());
			double posY = Mth.m_14139_(delta, player.f_36103_, player.f_36106_)
					- Mth.m_14139_(delta, player.f_19855_, player.m_20186_());
			double posZ = Mth.m_14139_(delta, player.f_36104_, player.f_36075_)
					- Mth.m_14139_(delta, player.f_19856_, player.m_20189_());
			// Interpolated body yaw in degrees, converted to radians inside the sin and cos below.
			float yaw = player.f_20884_
					+ (player.f_20883_ - player.f_20884_) * delta;
			double yawSin = Mth.m_14031_(yaw * 3.1415927F / 180.0F);
			// Projecting the x and z offsets onto this sine/negated-cosine pair measures how far
			// the trailing point lies along the body's facing direction.
			double yawCos = -Mth.m_14089_(yaw * 3.1415927F / 180.0F);
			// Vertical offset scaled by 10, later increased by the bob term.
			float height = (float) posY * 10.0F;
			float swing = (float) (posX * yawSin + posZ * yawCos) * 100.0F;
			// Negative swing is cut to 0, and anything above 150 is capped, so the flap never
			// tilts forward past rest from this term.
			swing = Mth.m_14036_(swing, 0.0F, 150.0F);
			// Interpolated value multiplied by the vertical term; the next line feeds it through a
			// sine of the interpolated walk value times 6 and scales it by 32.
			float bob = Mth.m_14179_(delta,
					player.f_36099_, player.f_36100_) * height;
			height += Mth.m_14031_(Mth.m_14179_(delta,
					player.f_19867_, player.f_19787_) *
					6.0F) * 32.0F * bob;

			// Limits the combined value to 0..30; with swing at its cap of 150 the swing part
			// alone contributes 50 and already saturates it.
			float flapBounds = Mth.m_14036_(swing / 3f + height, 0.0f, 30.0f);
			float offset = 0.95f;
			// With flapBounds 0: ((6*0.95)+6)*0.1/2 = 0.585, so the x rotation is 0.2925; with 30:
			// ((36*0.95)+6)*0.1/2 = 2.01, giving 1.005 radians.
			float rotation = ((((6.0F + flapBounds) * offset) + 6.0F) * 0.1F) / 2.0F;
			// Set before Body renders below, so the new tilt shows in this same draw; the name
			// lookup runs on every render.
			this.Body.m_171324_("BackJack").f_104203_ = rotation / 2f;
		}

		// Draws only these six stored parts, each carrying its children such as the Baloon and
		// BackJack.
		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Draws one arm in the posture of the given humanoid model, using the fixed OverlayTexture
	 * constant and full alpha instead of caller values.
	 */
	@Override
	public void renderArm(EntityModelSet entityModelSet, HumanoidArm humanoidArm, PoseStack poseStack,
			VertexConsumer vertexConsumer, int packedLight, HumanoidModel<T> humanoidModel, float red, float green,
			float blue) {
		// Must run before drawing so the arm's pose comes from the passed model rather than
		// whatever this model last held.
		this.copyPropertiesFrom(humanoidModel);
		// Only RIGHT selects the first part; any other HumanoidArm value draws the second, so the
		// Baloon, a child of the right arm, appears only in the RIGHT case.
		if (humanoidArm == HumanoidArm.RIGHT)
			this.f_102811_.m_104306_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, red, green,
					blue, 1.0F);
		else
			this.f_102812_.m_104306_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, red, green,
					blue, 1.0F);
	}
}
