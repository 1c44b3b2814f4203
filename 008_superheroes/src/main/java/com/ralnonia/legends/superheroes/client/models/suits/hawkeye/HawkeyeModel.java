/*
 * Builds and draws a suit model made of six top-level parts keyed head, body, right_arm, left_arm,
 * right_leg and left_leg, each carrying extra cuboids and child parts such as Shades_r1, Quiver
 * and Boot_r1. createMesh produces the part tree; once it is baked and registered under
 * LAYER_LOCATION, the constructors fetch the root, set a size on parts through ILegendsModelPart,
 * and keep the six named children. m_6973_ lets the parent class pose the model and then, for an
 * ArmorStand only, overwrites part angles from the stand's pose. m_7695_ draws the six kept parts,
 * while renderArm first copies state from another HumanoidModel through copyPropertiesFrom and
 * then draws one part chosen by the HumanoidArm side.
 */
package com.ralnonia.legends.superheroes.client.models.suits.hawkeye;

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
 * Generic over the living entity being drawn; the six ModelPart fields below are set only in the
 * (ModelPart, float) constructor and read only by m_7695_, while the pose and arm methods work on
 * inherited f_ fields.
 */
public class HawkeyeModel<T extends LivingEntity> extends LegendsHumanoidModel<T>
{
    /**
     * Key that the HawkeyeModel(Entity, float) constructor uses to look up the baked root part.
     * The layer has to be registered under this key before that lookup runs.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legendsmod", "hawkeye"), "main");
    // declaring all of the body parts
	private final ModelPart Head;
	/**
	 * Like Head, each of these is the child of the root fetched by a string key that createMesh
	 * adds; being private and final, they are assigned once in the constructor and nothing else in
	 * the class replaces them.
	 */
	private final ModelPart Body;
	private final ModelPart RightArm;
	private final ModelPart LeftArm;
	private final ModelPart RightLeg;
	private final ModelPart LeftLeg;
    
    /**
     * Fetches the baked root registered under LAYER_LOCATION through the Minecraft client and
     * passes it, with the same size, to the other constructor, so the layer must already be
     * registered when this runs.
     */
    public HawkeyeModel(Entity entity, float size)
    {
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
    }
    
	/**
	 * Hands root and the RenderType method reference to LegendsHumanoidModel, then resizes and
	 * keeps the parts. The root must come from createMesh, or carry the same six child keys,
	 * because the lookups below need them.
	 */
	public HawkeyeModel(ModelPart root, float size)
    {
        super(root, RenderType::m_110473_);
        // Streams the parts under root, keeps those for which m_171326_() is false, and gives each
        // one its own new CubeDeformation(size), for example CubeDeformation(0.5F) when size is
        // 0.5. Every part that passes the filter must implement ILegendsModelPart, otherwise the
        // cast throws ClassCastException partway through the stream.
        root.m_171331_().filter(modelPart -> !modelPart.m_171326_()).forEach(part -> ((ILegendsModelPart) part).setSize(new CubeDeformation(size)));
        // linking the parts
        this.Head = root.m_171324_("head");
        this.Body = root.m_171324_("body");
        this.RightArm = root.m_171324_("right_arm");
        this.LeftArm = root.m_171324_("left_arm");
        this.RightLeg = root.m_171324_("right_leg");
        this.LeftLeg = root.m_171324_("left_leg");
    }

    /**
     * Starts from HumanoidModel's base mesh built with the given deformation and a 0.0F offset,
     * then adds parts under the same six root keys with the suit cuboids. The size argument
     * reaches only that base call, since every cuboid added here has a fixed CubeDeformation. In
     * most right and left pairs below, one copy reflects the other across x = 0, and that copy
     * wraps its cuboid in m_171480_() and m_171555_(false).
     */
    public static MeshDefinition createMesh(CubeDeformation size, boolean slim)
    {
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // Two cuboids share the origin (-4, -8, -4) and the 8 by 8 by 8 extent: the one at texture
        // (0, 0) has no deformation, the one at (32, 0) has 0.5, so it grows by 0.5 on each side
        // to 9 across and wraps the first.
        PartDefinition Head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
        .m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F))
        , PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Shades_r1 is centred on x = 0: its cuboid starts at -1 and is 2 wide, and its pose tilts
        // it by 0.2182 (12.5 degrees) about x only.
        Head.m_171599_("Shades_r1", CubeListBuilder.m_171558_().m_171514_(63, 94).m_171488_(-1.0F, -0.475F, -0.325F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
        , PartPose.m_171423_(0.0F, -4.075F, -3.675F, 0.2182F, 0.0F, 0.0F));

        // Shades_r2 and Shades_r3 mirror each other: offsets +2.45 and -2.45, z rotations -0.1309
        // and +0.1309 (7.5 degrees), and 5-wide cuboids starting at -2.8 and -2.2, so they span
        // -2.8..2.2 and -2.2..2.8 in their own frames. Edit both together to keep the symmetry.
        Head.m_171599_("Shades_r2", CubeListBuilder.m_171558_().m_171514_(51, 94).m_171480_().m_171488_(-2.8F, -1.5F, 0.075F, 5.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
        , PartPose.m_171423_(2.45F, -3.3F, -4.175F, 0.0F, 0.0F, -0.1309F));

        Head.m_171599_("Shades_r3", CubeListBuilder.m_171558_().m_171514_(51, 94).m_171488_(-2.2F, -1.5F, 0.075F, 5.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
        , PartPose.m_171423_(-2.45F, -3.3F, -4.175F, 0.0F, 0.0F, 0.1309F));

        // Base cuboid 8 by 12 by 4 at texture (16, 16), then extra cuboids, mostly in mirrored
        // pairs. The two 4-wide cuboids at (0, 52) start at x = -4.025 and 0.025, covering
        // -4.025..-0.025 and 0.025..4.025 with a 0.05 gap at the centre line; the single cuboids
        // at (38, 41), (53, 48) and (40, 37) are each centred on x = 0.
        PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
        .m_171514_(0, 52).m_171488_(-4.025F, 0.35F, -2.6F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(0, 52).m_171480_().m_171488_(0.025F, 0.35F, -2.6F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
        .m_171514_(0, 65).m_171488_(-4.025F, 4.35F, -2.6F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(0, 65).m_171480_().m_171488_(2.025F, 4.35F, -2.6F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
        .m_171514_(14, 52).m_171480_().m_171488_(3.6F, 1.35F, -2.598F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
        .m_171514_(14, 52).m_171488_(-4.6F, 1.35F, -2.598F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(38, 41).m_171488_(-2.5F, 10.0F, -2.5F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(38, 44).m_171480_().m_171488_(3.5F, 9.0F, -2.5F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
        .m_171514_(53, 48).m_171480_().m_171488_(-3.5F, 8.5F, 1.75F, 7.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
        .m_171514_(38, 44).m_171488_(-4.5F, 9.0F, -2.5F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
        .m_171514_(40, 37).m_171488_(-1.0F, 9.5F, -2.75F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
        , PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Belt_r1 and Belt_r2 share the pivot (0, 10, -2.5) and differ by the sign of their z
        // rotation (0.6545, or 37.5 degrees); their 2-wide cuboids start at 1.375 and -3.375,
        // covering 1.375..3.375 and -3.375..-1.375, an exact mirror about the pivot.
        Body.m_171599_("Belt_r1", CubeListBuilder.m_171558_().m_171514_(51, 43).m_171480_().m_171488_(1.375F, 1.325F, 0.025F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
        , PartPose.m_171423_(0.0F, 10.0F, -2.5F, 0.0F, 0.0F, -0.6545F));

        Body.m_171599_("Belt_r2", CubeListBuilder.m_171558_().m_171514_(51, 43).m_171488_(-3.375F, 1.325F, 0.025F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
        , PartPose.m_171423_(0.0F, 10.0F, -2.5F, 0.0F, 0.0F, 0.6545F));

        // The Ab1 pair mirrors about x = 0: pivots at x = +1.0483 and -1.0483 with both y and z
        // rotations negated, since a left-right reflection flips the sign of a rotation about y or
        // z but not about x.
        Body.m_171599_("Ab1_r1", CubeListBuilder.m_171558_().m_171514_(9, 35).m_171480_().m_171488_(-1.4983F, -2.6923F, -0.5F, 3.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
        , PartPose.m_171423_(1.0483F, 7.0923F, -1.828F, 0.0F, 0.0873F, 0.1745F));

        Body.m_171599_("Ab1_r2", CubeListBuilder.m_171558_().m_171514_(9, 35).m_171488_(-1.5017F, -2.6923F, -0.5F, 3.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
        , PartPose.m_171423_(-1.0483F, 7.0923F, -1.828F, 0.0F, -0.0873F, -0.1745F));

        // Ab6_r1 pairs with Ab6_r2, and Ab8_r1 with Ab8_r2; the halves are declared interleaved
        // rather than side by side, so check the partner a few lines away when editing one.
        Body.m_171599_("Ab6_r1", CubeListBuilder.m_171558_().m_171514_(10, 43).m_171480_().m_171488_(-0.525F, 1.675F, -0.45F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
        , PartPose.m_171423_(1.3F, 6.0F, -1.8F, 0.0F, 0.0873F, -0.48F));

        Body.m_171599_("Ab8_r1", CubeListBuilder.m_171558_().m_171514_(20, 42).m_171488_(-2.775F, -1.75F, -0.275F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
        , PartPose.m_171423_(-1.3F, 6.0F, -1.925F, 0.0F, -0.0873F, -0.1745F));

        Body.m_171599_("Ab6_r2", CubeListBuilder.m_171558_().m_171514_(10, 43).m_171488_(-1.475F, 1.675F, -0.45F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
        , PartPose.m_171423_(-1.3F, 6.0F, -1.8F, 0.0F, -0.0873F, 0.48F));

        Body.m_171599_("Ab8_r2", CubeListBuilder.m_171558_().m_171514_(20, 42).m_171480_().m_171488_(0.775F, -1.75F, -0.275F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
        , PartPose.m_171423_(1.3F, 6.0F, -1.925F, 0.0F, 0.0873F, 0.1745F));

        // Armor_r1 and Armor_r2 are not a mirrored pair: both sit at positive x near z = 2.5 with
        // negative z rotations (-0.4363 and -0.3491), so neither has a reflected counterpart to
        // keep in step.
        Body.m_171599_("Armor_r1", CubeListBuilder.m_171558_().m_171514_(64, 77).m_171488_(-4.0F, -2.5F, -0.55F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
        , PartPose.m_171423_(2.8345F, 2.6616F, 2.525F, 0.0F, 0.0F, -0.4363F));

        Body.m_171599_("Armor_r2", CubeListBuilder.m_171558_().m_171514_(64, 77).m_171480_().m_171488_(-3.0F, 1.5F, -0.525F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
        , PartPose.m_171423_(1.3484F, 3.1213F, 2.5F, 0.0F, 0.0F, -0.3491F));

        // Armor_r3 and Armor_r4 mirror each other at x = +4.3501 and -4.3501 with z rotations of
        // -0.0873 and +0.0873 (5 degrees).
        Body.m_171599_("Armor_r3", CubeListBuilder.m_171558_().m_171514_(63, 62).m_171480_().m_171488_(-0.5F, -3.0F, -3.0F, 1.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false)
        , PartPose.m_171423_(4.3501F, 2.4956F, 0.0F, 0.0F, 0.0F, -0.0873F));

        Body.m_171599_("Armor_r4", CubeListBuilder.m_171558_().m_171514_(63, 62).m_171488_(-0.5F, -3.0F, -3.0F, 1.0F, 5.0F, 6.0F, new CubeDeformation(0.0F))
        , PartPose.m_171423_(-4.3501F, 2.4956F, 0.0F, 0.0F, 0.0F, 0.0873F));

        // Each Pec5 child carries two cuboids on one pivot; the pair mirrors at x = ±1.3069 with z
        // rotation ±0.48, and the 1-wide cuboid starting at -1.2 here matches the one starting at
        // 0.2 in Pec5_r2 (-1.2..-0.2 against 0.2..1.2).
        Body.m_171599_("Pec5_r1", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171480_().m_171488_(-1.2F, -0.575F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
        .m_171514_(0, 60).m_171480_().m_171488_(-0.95F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
        , PartPose.m_171423_(1.3069F, 4.4901F, -2.075F, 0.0F, 0.0F, 0.48F));

        Body.m_171599_("Pec5_r2", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171488_(0.2F, -0.575F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(0, 60).m_171488_(-1.05F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
        , PartPose.m_171423_(-1.3069F, 4.4901F, -2.075F, 0.0F, 0.0F, -0.48F));

        // Quiver has an empty cuboid list and no rotation; it only carries the offset z = 3 so
        // that its child's pose is measured from there, and moving this pose moves every cuboid of
        // Quiver_r1 together.
        PartDefinition Quiver = Body.m_171599_("Quiver", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 3.0F));

        // Eight cuboids on one pivot. With the parent offset added, the pivot lands at (-3.5, 2.5,
        // 3.5) in the body part's frame, and the whole group turns by -0.6109 (35 degrees) about z
        // and -0.0436 (2.5 degrees) about x.
        Quiver.m_171599_("Quiver_r1", CubeListBuilder.m_171558_().m_171514_(26, 63).m_171488_(1.75F, -2.5F, -1.0F, 1.0F, 6.0F, 3.0F, new CubeDeformation(0.0F))
        .m_171514_(26, 63).m_171488_(-2.75F, -2.5F, -1.0F, 1.0F, 6.0F, 3.0F, new CubeDeformation(0.0F))
        .m_171514_(39, 55).m_171488_(-2.5F, -5.0F, -2.0F, 5.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(54, 53).m_171488_(-2.75F, -4.99F, -1.5F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
        .m_171514_(54, 53).m_171488_(1.75F, -4.99F, -1.5F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
        .m_171514_(39, 55).m_171488_(-2.5F, -5.0F, 1.0F, 5.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(56, 62).m_171488_(-1.5F, 6.5F, -1.25F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
        .m_171514_(38, 60).m_171488_(-2.5F, -3.5F, -1.5F, 5.0F, 10.0F, 3.0F, new CubeDeformation(0.0F))
        , PartPose.m_171423_(-3.5F, 2.5F, 0.5F, -0.0436F, 0.0F, -0.6109F));

        // The base cuboid starts at x = -3 and is 4 wide, covering -3..1; the left_arm base starts
        // at -1 and covers -1..3, its reflection across x = 0. The extra cuboids follow the same
        // rule, e.g. the 1-wide one at (58, 30) starts at -3.35 here and 2.35 on the left.
        PartDefinition RightArm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
        .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, 1.35F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(58, 30).m_171488_(-3.35F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
        .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, -2.35F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(80, 40).m_171488_(-2.5F, -2.35F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
        .m_171514_(83, 51).m_171488_(-3.0F, 5.25F, -2.52F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(92, 52).m_171488_(-3.5F, 5.26F, -2.5F, 1.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
        .m_171514_(100, 49).m_171488_(0.25F, 5.26F, -2.51F, 1.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
        .m_171514_(83, 51).m_171488_(-3.0F, 5.25F, 1.52F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
        , PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // cube_r1 and cube_r4 sit at x = -2.75, at y = 7.75 and 9.25, tilted -0.2618 and +0.2618
        // (15 degrees) about z; cube_r2 and cube_r3 sit at z = +1.1 and -1.1, turned about y by
        // opposite signs.
        RightArm.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(35, 83).m_171488_(-0.3F, -0.375F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
        , PartPose.m_171423_(-2.75F, 7.75F, 0.0F, 0.0F, 0.0F, -0.2618F));

        RightArm.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(42, 81).m_171488_(-0.5F, -1.0F, -0.475F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
        , PartPose.m_171423_(-2.525F, 8.5F, 1.1F, 0.0F, -0.2618F, 0.0F));

        RightArm.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(42, 81).m_171488_(-0.5F, -1.0F, -0.525F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
        , PartPose.m_171423_(-2.525F, 8.5F, -1.1F, 0.0F, 0.2618F, 0.0F));

        RightArm.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(35, 83).m_171488_(-0.3F, -0.6F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
        , PartPose.m_171423_(-2.75F, 9.25F, 0.0F, 0.0F, 0.0F, 0.2618F));

        // Every cuboid of left_arm is wrapped in m_171480_() and m_171555_(false), and its
        // children cube_r5 to cube_r8 reflect cube_r1 to cube_r4: cube_r8 at (2.75, 7.75) with
        // +0.2618 answers cube_r1 at (-2.75, 7.75) with -0.2618.
        PartDefinition LeftArm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
        .m_171514_(80, 40).m_171480_().m_171488_(-0.5F, -2.35F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
        .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, 1.35F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
        .m_171514_(58, 30).m_171480_().m_171488_(2.35F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
        .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, -2.35F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
        .m_171514_(100, 49).m_171480_().m_171488_(-1.25F, 5.26F, -2.51F, 1.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
        .m_171514_(92, 52).m_171480_().m_171488_(2.5F, 5.26F, -2.5F, 1.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
        .m_171514_(83, 51).m_171480_().m_171488_(-1.0F, 5.25F, -2.52F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
        .m_171514_(83, 51).m_171480_().m_171488_(-1.0F, 5.25F, 1.52F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
        , PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        LeftArm.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(35, 83).m_171480_().m_171488_(-0.7F, -0.6F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
        , PartPose.m_171423_(2.75F, 9.25F, 0.0F, 0.0F, 0.0F, -0.2618F));

        LeftArm.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(42, 81).m_171480_().m_171488_(-0.5F, -1.0F, -0.525F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
        , PartPose.m_171423_(2.525F, 8.5F, -1.1F, 0.0F, -0.2618F, 0.0F));

        LeftArm.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(42, 81).m_171480_().m_171488_(-0.5F, -1.0F, -0.475F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
        , PartPose.m_171423_(2.525F, 8.5F, 1.1F, 0.0F, 0.2618F, 0.0F));

        LeftArm.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(35, 83).m_171480_().m_171488_(-0.7F, -0.375F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
        , PartPose.m_171423_(2.75F, 7.75F, 0.0F, 0.0F, 0.0F, 0.2618F));

        // Base 4 by 12 by 4 cuboid at texture (0, 16) plus fourteen extra cuboids. left_leg lists
        // the same texture offsets in another order with x reflected: the 4-wide cuboid at (27,
        // 125) covers -2.324..1.676 here and -1.676..2.324 there.
        PartDefinition RightLeg = partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
        .m_171514_(75, 31).m_171488_(-1.5F, 1.0F, 1.35F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(85, 29).m_171488_(-2.35F, 0.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
        .m_171514_(75, 31).m_171488_(-1.5F, 1.0F, -2.35F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(23, 110).m_171488_(-0.5F, 6.5F, -2.325F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(21, 106).m_171488_(-1.5F, 7.0F, -2.15F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(16, 89).m_171488_(-1.5F, 8.75F, -2.15F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(25, 95).m_171488_(-2.375F, 11.05F, -2.4F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
        .m_171514_(37, 92).m_171488_(-1.5F, 11.3F, -2.9F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
        .m_171514_(25, 95).m_171480_().m_171488_(1.375F, 11.05F, -2.4F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
        .m_171514_(13, 116).m_171488_(-2.325F, 6.75F, -2.4F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
        .m_171514_(27, 125).m_171488_(-2.324F, 6.752F, 1.575F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(26, 115).m_171480_().m_171488_(1.325F, 6.75F, -2.4F, 1.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
        .m_171514_(38, 111).m_171488_(-2.825F, 7.25F, -1.925F, 5.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
        .m_171514_(42, 122).m_171488_(-1.975F, 8.075F, 1.825F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
        , PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Boot_r1 and Boot_r3 mirror at x = -1.8394 and +1.8394 with z rotations -0.3927 and
        // +0.3927 (22.5 degrees). Boot_r2 and Boot_r4 share the pose (0, 10.8, -2.4) and the same
        // -0.7854 (45 degrees) about x, since a rotation about x keeps its sign under a left-right
        // reflection.
        RightLeg.m_171599_("Boot_r1", CubeListBuilder.m_171558_().m_171514_(32, 105).m_171488_(-0.75F, -0.75F, -1.05F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
        , PartPose.m_171423_(-1.8394F, 8.6609F, 0.6F, 0.0F, 0.0F, -0.3927F));

        RightLeg.m_171599_("Boot_r2", CubeListBuilder.m_171558_().m_171514_(38, 99).m_171488_(-1.0F, -1.275F, 0.025F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
        , PartPose.m_171423_(0.0F, 10.8F, -2.4F, -0.7854F, 0.0F, 0.0F));

        PartDefinition LeftLeg = partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
        .m_171514_(75, 31).m_171480_().m_171488_(-1.5F, 1.0F, 1.35F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
        .m_171514_(85, 29).m_171480_().m_171488_(1.35F, 0.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
        .m_171514_(75, 31).m_171480_().m_171488_(-1.5F, 1.0F, -2.35F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
        .m_171514_(42, 122).m_171480_().m_171488_(-1.025F, 8.075F, 1.825F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
        .m_171514_(38, 111).m_171480_().m_171488_(-2.175F, 7.25F, -1.925F, 5.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
        .m_171514_(26, 115).m_171488_(-2.325F, 6.75F, -2.4F, 1.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
        .m_171514_(27, 125).m_171480_().m_171488_(-1.676F, 6.752F, 1.575F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
        .m_171514_(13, 116).m_171480_().m_171488_(1.325F, 6.75F, -2.4F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
        .m_171514_(25, 95).m_171488_(-2.375F, 11.05F, -2.4F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
        .m_171514_(37, 92).m_171480_().m_171488_(-1.5F, 11.3F, -2.9F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
        .m_171514_(25, 95).m_171480_().m_171488_(1.375F, 11.05F, -2.4F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
        .m_171514_(16, 89).m_171480_().m_171488_(-1.5F, 8.75F, -2.15F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
        .m_171514_(21, 106).m_171480_().m_171488_(-1.5F, 7.0F, -2.15F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
        .m_171514_(23, 110).m_171480_().m_171488_(-0.5F, 6.5F, -2.325F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
        , PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        
        LeftLeg.m_171599_("Boot_r3", CubeListBuilder.m_171558_().m_171514_(32, 105).m_171480_().m_171488_(-0.25F, -0.75F, -1.05F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
        , PartPose.m_171423_(1.8394F, 8.6609F, 0.6F, 0.0F, 0.0F, 0.3927F));

        LeftLeg.m_171599_("Boot_r4", CubeListBuilder.m_171558_().m_171514_(38, 99).m_171480_().m_171488_(-1.0F, -1.275F, 0.025F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
        , PartPose.m_171423_(0.0F, 10.8F, -2.4F, -0.7854F, 0.0F, 0.0F));
        
        return meshdefinition;
    }

    /**
     * The parent's logic runs first so every part has its normal pose; only when the entity is an
     * ArmorStand are six parts' angles then overwritten, so for any other entity the result is
     * exactly what the super call set.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
    {
        // we first call the super method in order to calculate all the head and body rotations, movements etc...
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        // the following part is only used for armor stands

        if (entity instanceof ArmorStand armorStand)
        {
            // apply the armor stand's pose to the model
            this.f_102808_.f_104203_ = 0.017453292F * armorStand.m_31680_().m_123156_();
            // 0.017453292 is pi/180, so the stand's head angles in degrees become radians (90
            // degrees gives about 1.5708). The body, arm and leg lines use the same factor.
            this.f_102808_.f_104204_ = 0.017453292F * armorStand.m_31680_().m_123157_();
            this.f_102808_.f_104205_ = 0.017453292F * armorStand.m_31680_().m_123158_();
            // Runs after the three angle assignments and uses fixed values (0, 1, 0), so every
            // stand gets the same ones whatever its pose.
            this.f_102808_.m_104227_(0.0F, 1.0F, 0.0F);
            // The same pattern repeats for f_102810_, f_102812_, f_102811_, f_102814_ and
            // f_102813_, each reading x, y and z from its own getter on the stand; of these only
            // f_102814_ and f_102813_ also get an m_104227_ call.
            this.f_102810_.f_104203_ = 0.017453292F * armorStand.m_31685_().m_123156_();
            this.f_102810_.f_104204_ = 0.017453292F * armorStand.m_31685_().m_123157_();
            this.f_102810_.f_104205_ = 0.017453292F * armorStand.m_31685_().m_123158_();
            this.f_102812_.f_104203_ = 0.017453292F * armorStand.m_31688_().m_123156_();
            this.f_102812_.f_104204_ = 0.017453292F * armorStand.m_31688_().m_123157_();
            this.f_102812_.f_104205_ = 0.017453292F * armorStand.m_31688_().m_123158_();
            this.f_102811_.f_104203_ = 0.017453292F * armorStand.m_31689_().m_123156_();
            this.f_102811_.f_104204_ = 0.017453292F * armorStand.m_31689_().m_123157_();
            this.f_102811_.f_104205_ = 0.017453292F * armorStand.m_31689_().m_123158_();
            this.f_102814_.f_104203_ = 0.017453292F * armorStand.m_31691_().m_123156_();
            this.f_102814_.f_104204_ = 0.017453292F * armorStand.m_31691_().m_123157_();
            this.f_102814_.f_104205_ = 0.017453292F * armorStand.m_31691_().m_123158_();
            // The two m_104227_ calls use mirrored values, x = 1.9 here and -1.9 for f_102813_,
            // both at y = 11 and z = 0.
            this.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
            this.f_102813_.f_104203_ = 0.017453292F * armorStand.m_31694_().m_123156_();
            this.f_102813_.f_104204_ = 0.017453292F * armorStand.m_31694_().m_123157_();
            this.f_102813_.f_104205_ = 0.017453292F * armorStand.m_31694_().m_123158_();
            this.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
            // Runs last, so f_102809_ takes state from f_102808_ after the stand's values are in
            // place; placed earlier, it would see only what the super call set.
            this.f_102809_.m_104315_(this.f_102808_);
        }
    }

    /**
     * Makes this model match another HumanoidModel before drawing: six plain fields are assigned
     * directly, and seven parts each take state from the matching part of model through m_104315_.
     * A null model throws NullPointerException at the first field read.
     */
    public void copyPropertiesFrom(HumanoidModel<T> model)
    {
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
	 * Draws the six parts kept by the constructor in a fixed order with the same light, overlay
	 * and colour; child parts such as Quiver hang under these and get no call of their own here.
	 */
	@Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha)
    {
        Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Copies state from model first so the drawn part follows that model's current pose, then
     * draws one part with OverlayTexture.f_118083_ and alpha fixed at 1.0 instead of values passed
     * by the caller.
     */
    @Override
    public void renderArm(EntityModelSet modelSet, HumanoidArm side, PoseStack poseStack,
                          VertexConsumer buffer, int packedLightIn,
                          HumanoidModel<T> model, float red, float green, float blue)
    {
        copyPropertiesFrom(model);
		// Only RIGHT selects f_102811_; LEFT, and a null side too since the == test is then false,
		// fall through to f_102812_.
		if (side == HumanoidArm.RIGHT)
        {
			this.f_102811_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
        }
        else
        {
			this.f_102812_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
        }
    }
}
