/*
 * Builds and drives a humanoid suit model. createMesh produces the mesh definition registered
 * under LAYER_LOCATION. The constructors bake or receive that root, resize its parts and keep its
 * six top-level parts. The pose and render methods then move and draw those parts each frame.
 * createMesh starts from the stock humanoid mesh and swaps in head, body, arm and leg parts that
 * carry extra detail cubes. Poses come from the superclass animation, are replaced by an armor
 * stand's stored rotations when the entity is one, and can be copied from another humanoid model
 * before a single arm is drawn.
 */
package com.ralnonia.legends.superheroes.client.models.suits.bullseye;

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

public class BullseyeModel<T extends LivingEntity> extends LegendsHumanoidModel<T> {

    /**
     * Key under which createMesh's output is looked up. The first constructor bakes this layer, so
     * a definition must be registered for it before that constructor runs.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legendsmod", "bullseye"), "main");
	/**
	 * The six top-level parts fetched by name in the constructor. m_7695_ draws exactly these, so
	 * any part not stored here is not drawn by that method.
	 */
	private final ModelPart Head;
	private final ModelPart Body;
	private final ModelPart RightArm;
	private final ModelPart LeftArm;
	private final ModelPart RightLeg;
	private final ModelPart LeftLeg;

    /**
     * Bakes LAYER_LOCATION from the running client's entity model set and hands the root to the
     * other constructor.
     */
    public BullseyeModel(Entity entity, float size) {
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
    }

    /**
     * Every non-empty part in the stream is cast to ILegendsModelPart, so a part that does not
     * implement it throws ClassCastException here. size is wrapped in a new CubeDeformation for
     * each part.
     */
    public BullseyeModel(ModelPart root, float size) {
        super(root, RenderType::m_110446_);
        // apply the suit size to every part that has cubes
        root.m_171331_().filter((modelPart) -> !modelPart.m_171326_()).forEach((part) ->
        	((ILegendsModelPart)part).setSize(new CubeDeformation(size))
        );
		// These names must match the children added in createMesh, or the lookup fails.
		this.Head = root.m_171324_("head");
		this.Body = root.m_171324_("body");
		this.RightArm = root.m_171324_("right_arm");
		this.LeftArm = root.m_171324_("left_arm");
		this.RightLeg = root.m_171324_("right_leg");
		this.LeftLeg = root.m_171324_("left_leg");
    }

    public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
        // Starts from the stock humanoid mesh, using size as its deformation and 0 as the y
        // offset. The parts below are added under the same names, so they replace its head, body,
        // arms and legs rather than sitting beside them.
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // The first cube is the 8x8x8 head spanning x -4..4, y -8..0, z -4..4 at UV (0,0). The
        // second repeats it at UV (32,0) with deformation 0.5, which grows it to a 9x9x9 outer
        // shell. The three small cubes sit at z -4.25 to -4.4, just in front of the face at z -4.
        PartDefinition Head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F))
		.m_171514_(59, 63).m_171488_(-1.5F, -8.2F, -4.25F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(71, 64).m_171488_(-1.5F, -7.7F, -4.4F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(58, 68).m_171488_(-2.0F, -7.7F, -4.25F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The base box is 8x12x4 over x -4..4, y 0..12, z -2..2. mirror() stays on for later cubes
		// until mirror(false), which is why each mirrored cube is followed by it. The chest plates
		// span -4.025..-0.025 and 0.025..4.025, leaving a 0.05 gap at the centre. The belt at y
		// 9.5 wraps the body as front and back strips at z -2.5 and 1.5 and side strips at x -4.25
		// and 3.25.
		PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 52).m_171480_().m_171488_(0.025F, 0.35F, -2.85F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(14, 52).m_171480_().m_171488_(3.6F, 0.85F, -2.848F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(14, 52).m_171488_(-4.6F, 0.85F, -2.848F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 65).m_171488_(-4.025F, 4.35F, -2.85F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 65).m_171480_().m_171488_(2.025F, 4.35F, -2.85F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(0, 52).m_171488_(-4.025F, 0.35F, -2.85F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(4, 80).m_171488_(-4.0F, 9.5F, -2.5F, 8.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(5, 82).m_171488_(-2.0F, 9.0F, -2.75F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(5, 82).m_171488_(-0.5F, 9.0F, -2.75F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(5, 82).m_171488_(1.0F, 9.0F, -2.75F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(20, 80).m_171488_(-4.25F, 9.5F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(20, 80).m_171480_().m_171488_(3.25F, 9.5F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(4, 80).m_171488_(-4.0F, 9.5F, 1.5F, 8.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Each child keeps its own pivot and x, y, z rotation in radians, and is drawn through
		// Body. Here -0.0873 is about -5 degrees and -0.2182 about -12.5 degrees.
		PartDefinition Ab1_r1 = Body.m_171599_("Ab1_r1", CubeListBuilder.m_171558_().m_171514_(9, 37).m_171488_(-2.15F, -1.325F, -0.55F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.55F, 6.0F, -2.0F, 0.0F, -0.0873F, -0.2182F));

		// Mirror of Ab1_r1: the offset x and the y and z rotations flip sign. Because the local
		// box is off-centre, its x range flips too, from -2.15..1.85 to -1.85..2.15.
		PartDefinition Ab2_r1 = Body.m_171599_("Ab2_r1", CubeListBuilder.m_171558_().m_171514_(9, 37).m_171480_().m_171488_(-1.85F, -1.325F, -0.55F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.55F, 6.0F, -2.0F, 0.0F, 0.0873F, 0.2182F));

		// The lower pair sits at y about 7.71 and turns only about y, by 0.1745 rad (10 degrees)
		// each way.
		PartDefinition Ab3_r1 = Body.m_171599_("Ab3_r1", CubeListBuilder.m_171558_().m_171514_(28, 46).m_171488_(-1.0F, -2.0F, -0.5F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0116F, 7.7107F, -1.7692F, 0.0F, -0.1745F, 0.0F));

		PartDefinition Ab4_r1 = Body.m_171599_("Ab4_r1", CubeListBuilder.m_171558_().m_171514_(28, 46).m_171480_().m_171488_(-1.0F, -2.0F, -0.5F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.0116F, 7.7107F, -1.7692F, 0.0F, 0.1745F, 0.0F));

		// A z roll of 0.48 rad is about 27.5 degrees, opposite in sign to the Ab1/Ab2 roll.
		PartDefinition Ab5_r1 = Body.m_171599_("Ab5_r1", CubeListBuilder.m_171558_().m_171514_(9, 42).m_171488_(-1.5F, 0.675F, -0.4F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3F, 6.0F, -1.875F, 0.0F, -0.0873F, 0.48F));

		PartDefinition Ab6_r1 = Body.m_171599_("Ab6_r1", CubeListBuilder.m_171558_().m_171514_(9, 42).m_171480_().m_171488_(-1.5F, 0.675F, -0.4F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3F, 6.0F, -1.875F, 0.0F, 0.0873F, -0.48F));

		// The local box spans x -2.775..-1.775. Its partner Ab8 spans 1.775..2.775, with offset
		// and rotations negated.
		PartDefinition Ab7_r1 = Body.m_171599_("Ab7_r1", CubeListBuilder.m_171558_().m_171514_(20, 42).m_171488_(-2.775F, -1.75F, -0.15F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3F, 6.0F, -1.925F, 0.0F, -0.0873F, -0.1745F));

		PartDefinition Ab8_r1 = Body.m_171599_("Ab8_r1", CubeListBuilder.m_171558_().m_171514_(20, 42).m_171480_().m_171488_(1.775F, -1.75F, -0.15F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3F, 6.0F, -1.925F, 0.0F, 0.0873F, 0.1745F));

		// Two cubes share one pivot just in front of the chest at z -2.325, rolled -0.48 rad. They
		// span x 0.175..1.175 and -1.05..0.95 in local space.
		PartDefinition Pec5_r1 = Body.m_171599_("Pec5_r1", CubeListBuilder.m_171558_().m_171514_(2, 60).m_171488_(0.175F, -0.575F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 60).m_171488_(-1.05F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3069F, 4.4901F, -2.325F, 0.0F, 0.0F, -0.48F));

		// Mirror of Pec5_r1: the boxes become -1.175..-0.175 and -0.95..1.05, and the roll becomes
		// +0.48.
		PartDefinition Pec5_r2 = Body.m_171599_("Pec5_r2", CubeListBuilder.m_171558_().m_171514_(2, 60).m_171480_().m_171488_(-1.175F, -0.575F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(0, 60).m_171480_().m_171488_(-0.95F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3069F, 4.4901F, -2.325F, 0.0F, 0.0F, 0.48F));

		// The base box spans x -3..1, y -2..10, z -2..2. Three rings sit at y 4.5, 5.75 and 7.0,
		// each made of four strips 1 thick. The front strip (z -2.15..-1.15) and back strip
		// (1.15..2.15) overlap the arm by 0.85 and stand 0.15 proud. The side strips at
		// -3.15..-2.15 and 0.15..1.15 do the same in x. The middle ring uses UV (106,64)/(115,64);
		// the others use (104,46)/(113,46).
		PartDefinition right_arm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(48, 32).m_171488_(-2.5F, -1.0F, 1.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(58, 30).m_171488_(-3.4F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(48, 32).m_171488_(-2.5F, -1.0F, -2.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(113, 46).m_171488_(-3.0F, 7.0F, -2.15F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(104, 46).m_171488_(-3.15F, 7.0F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(104, 46).m_171480_().m_171488_(0.15F, 7.0F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(113, 46).m_171488_(-3.0F, 7.0F, 1.15F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(106, 64).m_171480_().m_171488_(0.15F, 5.75F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(106, 64).m_171488_(-3.15F, 5.75F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(115, 64).m_171488_(-3.0F, 5.75F, -2.15F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(115, 64).m_171488_(-3.0F, 5.75F, 1.15F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(104, 46).m_171480_().m_171488_(0.15F, 4.5F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(104, 46).m_171488_(-3.15F, 4.5F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(113, 46).m_171488_(-3.0F, 4.5F, -2.15F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(113, 46).m_171488_(-3.0F, 4.5F, 1.15F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Mirror of right_arm across x. The base box spans -1..3 instead of -3..1, and each x
		// range is negated. For example, the side plate -3.4..-2.4 becomes 2.4..3.4, and the ring
		// sides become -1.15..-0.15 and 2.15..3.15.
		PartDefinition left_arm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, 1.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(58, 30).m_171480_().m_171488_(2.4F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, -2.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(113, 46).m_171480_().m_171488_(-1.0F, 4.5F, -2.15F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(104, 46).m_171480_().m_171488_(2.15F, 4.5F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(104, 46).m_171488_(-1.15F, 4.5F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(115, 64).m_171480_().m_171488_(-1.0F, 5.75F, 1.15F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(115, 64).m_171480_().m_171488_(-1.0F, 5.75F, -2.15F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(106, 64).m_171480_().m_171488_(2.15F, 5.75F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(106, 64).m_171488_(-1.15F, 5.75F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(113, 46).m_171480_().m_171488_(-1.0F, 7.0F, 1.15F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(104, 46).m_171488_(-1.15F, 7.0F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(104, 46).m_171480_().m_171488_(2.15F, 7.0F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(113, 46).m_171480_().m_171488_(-1.0F, 7.0F, -2.15F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(113, 46).m_171480_().m_171488_(-1.0F, 4.5F, 1.15F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The base box spans x -2..2, y 0..12, z -2..2. Bands sit at y 5.5 (2 tall), 7.75 and 9.0,
		// each strip lying 0.15 outside the leg, for example z -2.15..-1.15 in front.
		PartDefinition right_leg = partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(114, 54).m_171488_(-2.0F, 5.5F, -2.15F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(105, 54).m_171488_(-2.15F, 5.5F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(105, 54).m_171480_().m_171488_(1.15F, 5.5F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(115, 64).m_171488_(-2.0F, 7.75F, 1.15F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(115, 64).m_171488_(-2.0F, 7.75F, -2.15F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(106, 64).m_171488_(-2.15F, 7.75F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(106, 64).m_171480_().m_171488_(1.15F, 7.75F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(115, 64).m_171488_(-2.0F, 9.0F, 1.15F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(106, 64).m_171480_().m_171488_(1.15F, 9.0F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(106, 64).m_171488_(-2.15F, 9.0F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(115, 64).m_171488_(-2.0F, 9.0F, -2.15F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(114, 54).m_171488_(-2.0F, 5.5F, 1.15F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The leg box is centred on x, so these cube coordinates equal right_leg's. Only the
		// mirror flags differ, and they flip the texture mapping.
		PartDefinition left_leg = partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(115, 64).m_171480_().m_171488_(-2.0F, 9.0F, -2.15F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(106, 64).m_171480_().m_171488_(1.15F, 9.0F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(106, 64).m_171488_(-2.15F, 9.0F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(115, 64).m_171480_().m_171488_(-2.0F, 9.0F, 1.15F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(106, 64).m_171488_(-2.15F, 7.75F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(106, 64).m_171480_().m_171488_(1.15F, 7.75F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(115, 64).m_171480_().m_171488_(-2.0F, 7.75F, -2.15F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(115, 64).m_171480_().m_171488_(-2.0F, 7.75F, 1.15F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(105, 54).m_171488_(-2.15F, 5.5F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(105, 54).m_171480_().m_171488_(1.15F, 5.5F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(114, 54).m_171480_().m_171488_(-2.0F, 5.5F, -2.15F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(114, 54).m_171480_().m_171488_(-2.0F, 5.5F, 1.15F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		return meshdefinition;
    }

	/**
	 * Runs the inherited animation first, so for armor stands the values below overwrite it. Every
	 * other entity keeps the superclass pose.
	 */
	@Override
	public void m_6973_(T pEntity, float pLimbSwing, float pLimbSwingAmount, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
		super.m_6973_(pEntity, pLimbSwing, pLimbSwingAmount, pAgeInTicks, pNetHeadYaw, pHeadPitch);
		// armor stands drive the parts from their own pose rotations
		if (pEntity instanceof ArmorStand armorstand) {
			// Stand poses are stored in degrees and scaled by PI/180. For example, a 90 degree
			// component becomes about 1.5708 rad.
			this.f_102808_.f_104203_ = ((float)Math.PI / 180F) * armorstand.m_31680_().m_123156_();
			this.f_102808_.f_104204_ = ((float)Math.PI / 180F) * armorstand.m_31680_().m_123157_();
			this.f_102808_.f_104205_ = ((float)Math.PI / 180F) * armorstand.m_31680_().m_123158_();
			// Only the head and the two legs get a pivot set here, the head at (0, 1, 0) and the
			// legs at x +1.9 and -1.9, y 11. The body and arms keep the positions the superclass
			// left.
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
			// Copies the head's final pose into f_102809_ so both turn together. This must come
			// after the head rotations above, or it would copy the stale pose.
			this.f_102809_.m_104315_(this.f_102808_);
		}

	}

	/**
	 * Copies six state fields, then the pose of each of the seven inherited parts from model, so
	 * this model matches the limb angles of the model it is drawn over. It has to run before
	 * rendering for the copied pose to show.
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
	 * Draws the six stored parts in order: head, body, right arm, left arm, right leg, left leg.
	 * Each part also draws its children, so the Ab and Pec parts appear through Body.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		this.Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public void renderArm(EntityModelSet entityModelSet, HumanoidArm arm, PoseStack poseStack, VertexConsumer buffer, int packedLightIn, HumanoidModel<T> model, float red, float green, float blue) {
		// The pose is synced first so the drawn arm matches model's current arm angle.
		copyPropertiesFrom(model);
		// HumanoidArm.RIGHT draws f_102811_ and any other value draws f_102812_. Both use no
		// overlay and a fixed alpha of 1, whatever alpha the caller's model uses.
		if (arm == HumanoidArm.RIGHT) {
			f_102811_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1f);
		} else {
			f_102812_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1f);
		}
	}

}
