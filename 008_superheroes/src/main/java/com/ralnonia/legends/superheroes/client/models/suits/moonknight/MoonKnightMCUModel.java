/*
 * Builds and draws a layered humanoid suit model. createMesh builds a part tree of named cubes on
 * top of the stock humanoid mesh, and the constructors take the six top-level parts from a root
 * part by those same string names. During a frame the inherited pose step runs first; for armor
 * stands, m_6973_ then copies the stand's stored per-part angles into the inherited parts. The
 * render step then, for a client player who is not flying, swings the two nested glide wings from
 * the player's capability data before drawing the six cached parts. renderArm reuses another
 * humanoid model's pose to draw a single arm, and the cape methods give a fixed texture, scale and
 * offset, and hide the cape while the wearer glides or flies.
 */
package com.ralnonia.legends.superheroes.client.models.suits.moonknight;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.abilities.passives.GlidingAbility;
import com.ralnonia.legends.client.events.LegendsClientBusEvents;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.client.renders.ILegendsModelPart;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.utils.EntityHelper;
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
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;

/**
 * Generic over the living entity type, so it can take the place of a HumanoidModel<T>. The four
 * cape methods at the end read nothing from the model's parts.
 */
public class MoonKnightMCUModel<T extends LivingEntity> extends LegendsHumanoidModel<T> implements ICape {
    /**
     * Set only by the Entity constructor; the ModelPart constructor leaves it null. A null value
     * fails the instanceof test in m_7695_, so the glide-wing update is then skipped. In m_6973_
     * the parameter named entity hides this field.
     */
    private Entity entity;
    /**
     * The namespace and path here are reused in the texture path below. The Entity constructor
     * gets its root part through this key, so the part tree behind it must contain the six
     * top-level names the other constructor reads.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes", "moon_knight_mcu"), "main");
    /**
     * Returned unchanged by getCapeTexture for every entity. Because it is an instance field, each
     * model object holds its own equal ResourceLocation.
     */
    private final ResourceLocation CAPE = new ResourceLocation("legends_superheroes", "textures/suits/moon_knight_mcu/cape.png");
    /**
     * These six are cached apart from the inherited f_ part fields. m_7695_ draws through these
     * six, while m_6973_, copyPropertiesFrom and renderArm write and draw through the inherited
     * fields.
     */
    private final ModelPart Head;
    private final ModelPart Body;
    private final ModelPart RightArm;
    private final ModelPart LeftArm;
    private final ModelPart RightLeg;
    private final ModelPart LeftLeg;

    /**
     * Constructor for a specific wearer. It obtains the root part through the client using
     * LAYER_LOCATION, delegates to the ModelPart constructor, and only then records the entity,
     * because Java requires the this(...) call to come first.
     */
    public MoonKnightMCUModel(Entity entity, float size) {
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
        this.entity = entity;
    }
    /**
     * Hands the root and a RenderType reference to the superclass, resizes the eligible parts,
     * then caches the six top-level parts under the names createMesh gives them.
     */
    public MoonKnightMCUModel(ModelPart root, float size) {
        super(root, RenderType::m_110446_);
        // Walks every part that root.m_171331_() yields, skips those for which m_171326_() is
        // true, and casts the rest to ILegendsModelPart so each gets a new CubeDeformation(size).
        // The cast throws ClassCastException for any such part that does not implement that
        // interface. With size 0.0, each part gets CubeDeformation(0.0F), the same value nearly
        // every cube in createMesh is written with.
        root.m_171331_().filter((modelPart) -> !modelPart.m_171326_())
                .forEach(modelPart -> ((ILegendsModelPart) modelPart).setSize(new CubeDeformation(size)));
        // These string keys match the names createMesh passes when it adds the top-level parts, so
        // renaming one side without the other breaks the lookup.
        this.Head = root.m_171324_("head");
        this.Body = root.m_171324_("body");
        this.RightArm = root.m_171324_("right_arm");
        this.LeftArm = root.m_171324_("left_arm");
        this.RightLeg = root.m_171324_("right_leg");
        this.LeftLeg = root.m_171324_("left_leg");
    }
    /**
     * Builds the suit's part tree from the stock humanoid mesh, made with the given deformation
     * and a 0.0F second argument. Head, body, arms and legs are then defined again under the stock
     * names with the suit's own cubes. In each chain, the two ints before a box are a texture
     * offset, and the box's six floats give a corner and then a size, so a box at -4 with size 8
     * spans -4 to 4. The size argument reaches only the base mesh; the suit cubes carry their own
     * fixed deformations.
     */
    public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
        // The base mesh supplies the stock part names, and each top-level definition below reuses
        // one of them.
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
        // Top-level parts hang from this root definition. Nested parts hang from the definition
        // returned when their parent was added, so their pivots are relative to that parent.
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // Head with its face and hood cubes, pivot at the origin. The last two boxes share the
        // 8x8x8 footprint from -4 to 4, with texture offsets (0,0) and (32,0). Only the second
        // uses CubeDeformation(0.5F), so it grows by half a unit and wraps the first. The pair at
        // texture (0,46) spans x -4.2..-3.2 and 3.2..4.2, mirror images across x = 0, and the
        // right-hand one is wrapped in m_171480_() and m_171555_(false).
        PartDefinition Head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_()
                .m_171514_(0, 33).m_171488_(-0.5F, -3.15F, -4.58F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 46).m_171488_(-4.2F, -7.15F, -4.2F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 46).m_171480_().m_171488_(3.2F, -7.15F, -4.2F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(13, 35).m_171488_(0.8F, -4.2F, -4.04F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(13, 35).m_171488_(-2.8F, -4.2F, -4.04F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 40).m_171488_(-3.5F, -2.6F, -4.15F, 7.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(29, 62).m_171488_(-3.5F, -8.5F, 2.2F, 7.0F, 9.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(51, 62).m_171488_(-1.0F, -9.8F, -5.0F, 2.0F, 2.0F, 10.0F, new CubeDeformation(0.0F))
        .m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
        .m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Most rotated head children below use a pivot 24 units down (y 24.0) and a box corner
        // about 24 or more units up, so the two nearly cancel. Here 24.0 plus -23.65 puts the box
        // top at y 0.35. The angle -0.3491 rad, about -20 degrees about x, tips the block around
        // that distant pivot.
        Head.m_171599_("Hood40_r1", CubeListBuilder.m_171558_().m_171514_(2, 51).m_171488_(-5.0F, -23.65F, -7.0F, 10.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 24.0F, 0.5F, -0.3491F, 0.0F, 0.0F));

        // The Crescent3 pair differs in more than mirroring. The first uses pivot y -36.125 with
        // box y 27.105, the second pivot y 24.0 with box y -28.105. Their x and z angles, about
        // ±15 and ±25 degrees, have opposite signs, while the y angle stays -0.1222 on both, so an
        // edit to one usually needs a matching edit to the other.
        Head.m_171599_("Crescent3_r1", CubeListBuilder.m_171558_().m_171514_(14, 32).m_171488_(-13.745F, 27.105F, 4.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -36.125F, 0.0F, -0.2618F, -0.1222F, -0.4363F));

        Head.m_171599_("Crescent3_r2", CubeListBuilder.m_171558_().m_171514_(14, 32).m_171488_(-13.745F, -28.105F, 3.97F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.2618F, -0.1222F, 0.4363F));

        // Same scheme as the Crescent3 pair, with a z angle of ±0.6109 rad (about 35 degrees), no
        // y turn, and box corners at 16.795 with y 24.99 and -25.99.
        Head.m_171599_("Crescent2_r1", CubeListBuilder.m_171558_().m_171514_(14, 32).m_171488_(16.795F, 24.99F, 1.735F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -36.125F, 0.0F, -0.2618F, 0.0F, 0.6109F));

        Head.m_171599_("Crescent2_r2", CubeListBuilder.m_171558_().m_171514_(14, 32).m_171488_(16.795F, -25.99F, 1.71F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.2618F, 0.0F, -0.6109F));

        // Single unpaired crescent cube, turned only about y by -0.2618 rad (about -15 degrees).
        Head.m_171599_("Crescent1_r1", CubeListBuilder.m_171558_().m_171514_(14, 32).m_171488_(-2.18F, -30.55F, -4.69F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, -0.2618F, 0.0F));

        // From here on, most hood and mask pieces come in _r1/_r2 pairs mirrored across x = 0: the
        // second box's x corner is the negated far edge of the first, and its z angle is negated.
        // Here -1.7 with width 2 spans -1.7..0.3, and the partner at -0.3 spans -0.3..1.7, with z
        // angles of -0.1745 and 0.1745 (about ±10 degrees).
        Head.m_171599_("Hood38_r1", CubeListBuilder.m_171558_().m_171514_(22, 41).m_171488_(-1.7F, -27.37F, 0.85F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, 0.0F, -0.1745F));

        Head.m_171599_("Hood38_r2", CubeListBuilder.m_171558_().m_171514_(22, 41).m_171480_().m_171488_(-0.3F, -27.37F, 0.85F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, 0.0F, 0.1745F));

        // The Hood34 pair is 1x5x5 side slabs at -3.65..-2.65 and 2.65..3.65, tilted ±0.3142 rad
        // (about 18 degrees). Here the m_171480_() call sits on _r1 rather than _r2, so the suffix
        // does not tell which side carries it.
        Head.m_171599_("Hood34_r1", CubeListBuilder.m_171558_().m_171514_(16, 59).m_171480_().m_171488_(-3.65F, -28.245F, -1.25F, 1.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, 0.0F, 0.3142F));

        Head.m_171599_("Hood34_r2", CubeListBuilder.m_171558_().m_171514_(16, 59).m_171488_(2.65F, -28.245F, -1.25F, 1.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, 0.0F, -0.3142F));

        // Hood32: 3x2x6 blocks spanning -2.925..0.075 and -0.075..2.925, so they overlap by 0.15
        // at the centre, tilted ∓0.0873 rad (about 5 degrees).
        Head.m_171599_("Hood32_r1", CubeListBuilder.m_171558_().m_171514_(28, 48).m_171488_(-2.925F, -25.15F, -2.1F, 3.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, 0.0F, -0.0873F));

        Head.m_171599_("Hood32_r2", CubeListBuilder.m_171558_().m_171514_(28, 48).m_171480_().m_171488_(-0.075F, -25.15F, -2.1F, 3.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, 0.0F, 0.0873F));

        // The Hood26 pair is placed by its pivot instead, at x ∓2.0933, y 23.8873, z -0.0107. Its
        // boxes span -4.45..-2.45 and 2.45..4.45, and both the y and z angles flip sign between
        // the two sides.
        Head.m_171599_("Hood26_r1", CubeListBuilder.m_171558_().m_171514_(30, 34).m_171488_(-4.45F, -23.695F, -2.2F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0933F, 23.8873F, -0.0107F, 0.0F, -0.3491F, 0.0873F));

        // Hood25 uses pivot y 23.95 rather than 24.0. Its 1x1x4 boxes span 5.52..6.52 and
        // -6.52..-5.52, tilted ∓0.0873 rad.
        Head.m_171599_("Hood25_r1", CubeListBuilder.m_171558_().m_171514_(35, 35).m_171480_().m_171488_(5.52F, -23.55F, -3.6F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 23.95F, 0.0F, 0.0F, 0.0F, -0.0873F));

        Head.m_171599_("Hood26_r2", CubeListBuilder.m_171558_().m_171514_(30, 34).m_171480_().m_171488_(2.45F, -23.695F, -2.2F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.0933F, 23.8873F, -0.0107F, 0.0F, 0.3491F, -0.0873F));

        Head.m_171599_("Hood25_r2", CubeListBuilder.m_171558_().m_171514_(35, 35).m_171488_(-6.52F, -23.55F, -3.6F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 23.95F, 0.0F, 0.0F, 0.0F, 0.0873F));

        // Hood24: 2x4x1 pieces at z 3.0 toward the back of the head, spanning 1.96..3.96 and
        // -3.96..-1.96, at ∓0.2618 rad (about 15 degrees).
        Head.m_171599_("Hood24_r1", CubeListBuilder.m_171558_().m_171514_(20, 33).m_171480_().m_171488_(1.96F, -28.24F, 3.0F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, 0.0F, -0.2618F));

        Head.m_171599_("Hood24_r2", CubeListBuilder.m_171558_().m_171514_(20, 33).m_171488_(-3.96F, -28.24F, 3.0F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, 0.0F, 0.2618F));

        // The Hood23 boxes start far outside the head, spanning -14.57..-12.57 and 12.57..14.57.
        // Only the ±0.3491 rotation about the pivot 24 units below brings them inward; with zero
        // rotation they would sit about 13 units to each side.
        Head.m_171599_("Hood23_r1", CubeListBuilder.m_171558_().m_171514_(19, 39).m_171480_().m_171488_(-14.57F, -28.125F, 3.02F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, 0.0F, 0.3491F));

        Head.m_171599_("Hood23_r2", CubeListBuilder.m_171558_().m_171514_(19, 39).m_171488_(12.57F, -28.125F, 3.02F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, 0.0F, -0.3491F));

        // Hood21 pivots are nudged to x ∓0.0802 and y 23.8681 rather than the usual (0, 24). The
        // boxes span 3.43..5.43 and -5.43..-3.43, tilted ∓0.3142 rad.
        Head.m_171599_("Hood21_r1", CubeListBuilder.m_171558_().m_171514_(0, 59).m_171480_().m_171488_(3.43F, -28.045F, 3.085F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.0802F, 23.8681F, -0.02F, 0.0F, 0.0F, -0.3142F));

        Head.m_171599_("Hood21_r2", CubeListBuilder.m_171558_().m_171514_(0, 59).m_171488_(-5.43F, -28.045F, 3.085F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0802F, 23.8681F, -0.02F, 0.0F, 0.0F, 0.3142F));

        // Hood15 works the same way as Hood23, with boxes at -23.35..-19.35 and 19.35..23.35 swung
        // by ±0.7854 rad (45 degrees), plus a small 0.0262 tilt about x shared by both.
        Head.m_171599_("Hood15_r1", CubeListBuilder.m_171558_().m_171514_(50, 65).m_171480_().m_171488_(-23.35F, -24.5F, -4.415F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0262F, 0.0F, 0.7854F));

        Head.m_171599_("Hood15_r2", CubeListBuilder.m_171558_().m_171514_(50, 65).m_171488_(19.35F, -24.5F, -4.415F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0262F, 0.0F, -0.7854F));

        // The Hood12 and Hood13 pairs have off-centre pivots, (∓0.2488, 25.6308) and (±0.401,
        // 23.2205, -0.5). In each pair the side with the negative pivot x has the positive box
        // corner, and the reverse.
        Head.m_171599_("Hood12_r1", CubeListBuilder.m_171558_().m_171514_(36, 32).m_171480_().m_171488_(13.495F, -30.74F, -4.96F, 2.0F, 5.0F, 10.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.2488F, 25.6308F, 0.0F, 0.0F, 0.0F, -0.3491F));

        // Hood13_r1 is the 1x4x9 slab whose mirror is Hood13_r2 two entries later. Together they
        // span x -4.51..-3.51 and 3.51..4.51.
        Head.m_171599_("Hood13_r1", CubeListBuilder.m_171558_().m_171514_(37, 48).m_171480_().m_171488_(-4.51F, -27.33F, -4.46F, 1.0F, 4.0F, 9.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.401F, 23.2205F, -0.5F, 0.0F, 0.0F, 0.3142F));

        Head.m_171599_("Hood12_r2", CubeListBuilder.m_171558_().m_171514_(36, 32).m_171488_(-15.495F, -30.74F, -4.96F, 2.0F, 5.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.2488F, 25.6308F, 0.0F, 0.0F, 0.0F, 0.3491F));

        Head.m_171599_("Hood13_r2", CubeListBuilder.m_171558_().m_171514_(37, 48).m_171488_(3.51F, -27.33F, -4.46F, 1.0F, 4.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.401F, 23.2205F, -0.5F, 0.0F, 0.0F, -0.3142F));

        // Hood2: 3x2x10 bars spanning 10.375..13.375 and -13.375..-10.375, rotated ∓0.4363 rad (25
        // degrees) about the far pivot.
        Head.m_171599_("Hood2_r1", CubeListBuilder.m_171558_().m_171514_(51, 38).m_171488_(10.375F, -31.05F, -4.98F, 3.0F, 2.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, 0.0F, -0.4363F));

        Head.m_171599_("Hood2_r2", CubeListBuilder.m_171558_().m_171514_(51, 38).m_171480_().m_171488_(-13.375F, -31.05F, -4.98F, 3.0F, 2.0F, 10.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, 0.0F, 0.4363F));

        // Mask11_r1 and Mask9_r1 mirror each other despite their different numbers: 1x2x1 pieces
        // at -15.3..-14.3 and 14.3..15.3, at ±0.6981 rad (40 degrees).
        Head.m_171599_("Mask11_r1", CubeListBuilder.m_171558_().m_171514_(5, 47).m_171480_().m_171488_(-15.3F, -23.55F, -4.18F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, 0.0F, 0.6981F));

        Head.m_171599_("Mask9_r1", CubeListBuilder.m_171558_().m_171514_(5, 47).m_171488_(14.3F, -23.55F, -4.18F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, 0.0F, -0.6981F));

        // Mask7 and Mask6 turn about y and z together, so both angles flip between the sides:
        // (0.0873, -0.3491) against (-0.0873, 0.3491).
        Head.m_171599_("Mask7_r1", CubeListBuilder.m_171558_().m_171514_(0, 35).m_171488_(5.205F, -26.01F, -3.775F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, 0.0873F, -0.3491F));

        Head.m_171599_("Mask6_r1", CubeListBuilder.m_171558_().m_171514_(0, 35).m_171480_().m_171488_(-7.205F, -26.01F, -3.775F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, -0.0873F, 0.3491F));

        // Mask5 and Mask4 put their pivots at x ±6.45. Their boxes span 1.1..5.1 and -5.1..-1.1
        // relative to those pivots, then swing ∓0.2618 rad.
        Head.m_171599_("Mask5_r1", CubeListBuilder.m_171558_().m_171514_(10, 46).m_171488_(1.1F, -31.0F, -4.3F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(6.45F, 24.0F, 0.0F, 0.0F, 0.0F, -0.2618F));

        Head.m_171599_("Mask4_r1", CubeListBuilder.m_171558_().m_171514_(10, 46).m_171480_().m_171488_(-5.1F, -31.0F, -4.3F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-6.45F, 24.0F, 0.0F, 0.0F, 0.0F, 0.2618F));

        // Mask3 and Mask2 use pivots at x ±4.175 and y 23.625, with boxes -1.56..0.44 and
        // -0.44..1.56. The y and z angles both flip between them.
        Head.m_171599_("Mask3_r1", CubeListBuilder.m_171558_().m_171514_(7, 33).m_171480_().m_171488_(-1.56F, -27.175F, -4.55F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.175F, 23.625F, 0.0F, 0.0F, 0.0873F, -0.1745F));

        Head.m_171599_("Mask2_r1", CubeListBuilder.m_171558_().m_171514_(7, 33).m_171488_(-0.44F, -27.175F, -4.55F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.175F, 23.625F, 0.0F, 0.0F, -0.0873F, 0.1745F));

        // Body top-level part at the origin. Its last box is the 8x12x4 torso spanning x -4..4, y
        // 0..12 and z -2..2 at texture (16,16). The smaller boxes before it have z corners between
        // -2.28 and -2.85, so they start in front of the torso's front face at z -2.
        PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(67, 65).m_171488_(-2.0F, 0.9F, -2.55F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(67, 34).m_171480_().m_171488_(1.76F, 1.85F, -2.85F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(68, 38).m_171488_(-4.765F, 1.15F, -2.83F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(67, 34).m_171488_(-4.76F, 1.85F, -2.85F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(68, 38).m_171480_().m_171488_(1.765F, 1.15F, -2.83F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(70, 57).m_171488_(-1.25F, 7.1F, -2.3F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(77, 57).m_171488_(0.25F, 7.1F, -2.28F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(77, 35).m_171488_(-1.0F, 4.75F, -2.35F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(84, 44).m_171488_(1.6F, 2.5F, -2.36F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(84, 44).m_171488_(-4.6F, 2.5F, -2.34F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(94, 42).m_171488_(-1.0F, 10.0F, -2.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(95, 38).m_171488_(-0.525F, 0.825F, -2.79F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Unpaired chest piece turned about both x (0.0873) and z (0.3491), landing near y 24 -
        // 21.05 = 2.95 before rotation.
        Body.m_171599_("Chest23_r1", CubeListBuilder.m_171558_().m_171514_(84, 50).m_171480_().m_171488_(-4.42F, -21.05F, -1.045F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0873F, 0.0F, 0.3491F));

        // LogoStrap6_r1 skips the 24-unit offset pattern. Its pivot sits at the chest surface
        // (-1.65, 1.9933, -2.912), and its two 1-unit cubes are 0.475 apart in x (0.35 against
        // -0.125).
        Body.m_171599_("LogoStrap6_r1", CubeListBuilder.m_171558_().m_171514_(100, 38).m_171488_(0.35F, -1.025F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(100, 36).m_171488_(-0.125F, -1.025F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.65F, 1.9933F, -2.912F, -0.0589F, 0.0375F, 0.5661F));

        // The pivot y is 24.025 rather than 24.0, moving this single cube down by 0.025.
        Body.m_171599_("LogoStrap5_r1", CubeListBuilder.m_171558_().m_171514_(95, 36).m_171488_(-6.135F, -22.575F, -2.77F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 24.025F, 0.0F, 0.0F, 0.0F, 0.2618F));

        // Extension1: 2x3x3 blocks spanning -4.8..-2.8 and 2.8..4.8 at about y 24 - 16.075 =
        // 7.925, tilted ±0.0436 rad (2.5 degrees).
        Body.m_171599_("Extension1_r1", CubeListBuilder.m_171558_().m_171514_(92, 50).m_171488_(-4.8F, -16.075F, -2.35F, 2.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, 0.0F, 0.0436F));

        Body.m_171599_("Extension1_r2", CubeListBuilder.m_171558_().m_171514_(92, 50).m_171480_().m_171488_(2.8F, -16.075F, -2.35F, 2.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, 0.0F, -0.0436F));

        // Belt8: 4x1x4 plates at about y 11.15 with pivot z -0.25, spanning -1.175..2.825 and
        // -2.825..1.175, at ∓0.2967 rad (about 17 degrees).
        Body.m_171599_("Belt8_r1", CubeListBuilder.m_171558_().m_171514_(101, 37).m_171488_(-1.175F, -12.85F, -2.18F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 24.0F, -0.25F, 0.0F, 0.0F, -0.2967F));

        Body.m_171599_("Belt8_r2", CubeListBuilder.m_171558_().m_171514_(101, 37).m_171480_().m_171488_(-2.825F, -12.85F, -2.18F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 24.0F, -0.25F, 0.0F, 0.0F, 0.2967F));

        // Belt6 pivots move out to x ∓3.25 and y 23.825, and the boxes span -2.85..1.15 and
        // -1.15..2.85 relative to them.
        Body.m_171599_("Belt6_r1", CubeListBuilder.m_171558_().m_171514_(99, 44).m_171480_().m_171488_(-2.85F, -13.55F, -2.2F, 4.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-3.25F, 23.825F, -0.25F, 0.0F, 0.0F, 0.1309F));

        Body.m_171599_("Belt6_r2", CubeListBuilder.m_171558_().m_171514_(99, 44).m_171488_(-1.15F, -13.55F, -2.2F, 4.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.25F, 23.825F, -0.25F, 0.0F, 0.0F, -0.1309F));

        Body.m_171599_("LogoStrap4_r1", CubeListBuilder.m_171558_().m_171514_(95, 34).m_171488_(-0.435F, -20.475F, -3.09F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(95, 36).m_171488_(-0.435F, -20.225F, -3.065F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.025F, 23.875F, 1.675F, 0.0698F, 0.0F, -0.0873F));

        // The Belt4 pair turns about y (∓0.1745) rather than z, with pivots nudged ∓0.025 in x.
        Body.m_171599_("Belt4_r1", CubeListBuilder.m_171558_().m_171514_(94, 46).m_171480_().m_171488_(-1.22F, -14.05F, -2.12F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.025F, 24.0F, -0.25F, 0.0F, -0.1745F, 0.0F));

        Body.m_171599_("Belt4_r2", CubeListBuilder.m_171558_().m_171514_(94, 46).m_171488_(0.22F, -14.05F, -2.12F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.025F, 24.0F, -0.25F, 0.0F, 0.1745F, 0.0F));

        // The Belt2 pair is mirrored in height and in the x angle instead of side to side. One
        // half uses pivot y -2.1 with box y 13.07 and angle -0.1745, the other pivot y 24.0 with
        // box y -14.07 and angle 0.1745, and both share the same x span of -1..1.
        Body.m_171599_("Belt2_r1", CubeListBuilder.m_171558_().m_171514_(99, 47).m_171488_(-1.0F, 13.07F, 0.145F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -2.1F, -0.25F, -0.1745F, 0.0F, 0.0F));

        Body.m_171599_("Belt2_r2", CubeListBuilder.m_171558_().m_171514_(99, 47).m_171488_(-1.0F, -14.07F, 0.145F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 24.0F, -0.25F, 0.1745F, 0.0F, 0.0F));

        // LogoStrap3 and LogoStrap2 share the pivot (0.1, 24, -0.075) and the x tilt 0.0698 (about
        // 4 degrees). They differ in z angle, 0.7854 against 0.3491.
        Body.m_171599_("LogoStrap3_r1", CubeListBuilder.m_171558_().m_171514_(90, 39).m_171488_(-14.935F, -14.05F, -1.825F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.1F, 24.0F, -0.075F, 0.0698F, 0.0F, 0.7854F));

        Body.m_171599_("LogoStrap2_r1", CubeListBuilder.m_171558_().m_171514_(90, 36).m_171488_(-7.66F, -18.725F, -1.49F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(85, 36).m_171488_(-7.66F, -19.275F, -1.49F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.1F, 24.0F, -0.075F, 0.0698F, 0.0F, 0.3491F));

        // Armor12: 2x2x1 pieces whose corners at -10.225 and 8.225 span -10.225..-8.225 and
        // 8.225..10.225, brought inward by ±0.3491 rad.
        Body.m_171599_("Armor12_r1", CubeListBuilder.m_171558_().m_171514_(84, 40).m_171488_(-10.225F, -16.95F, -2.38F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, 0.0F, 0.3491F));

        Body.m_171599_("Armor12_r2", CubeListBuilder.m_171558_().m_171514_(84, 40).m_171480_().m_171488_(8.225F, -16.95F, -2.38F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, 0.0F, -0.3491F));

        // Chest20 pivots at (±0.0156, 23.0898, -0.02), with boxes -2.525..0.475 and -0.475..2.525
        // that overlap across the centre line.
        Body.m_171599_("Chest20_r1", CubeListBuilder.m_171558_().m_171514_(50, 52).m_171488_(-2.525F, -18.525F, -2.45F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0156F, 23.0898F, -0.02F, 0.0F, 0.0F, -0.0873F));

        // Chest19: 1x2x1 pieces spanning 4.02..5.02 and, two entries later, -5.02..-4.02, at
        // ∓0.4363 rad (25 degrees).
        Body.m_171599_("Chest19_r1", CubeListBuilder.m_171558_().m_171514_(66, 61).m_171480_().m_171488_(4.02F, -20.15F, -2.47F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, 0.0F, -0.4363F));

        Body.m_171599_("Chest20_r2", CubeListBuilder.m_171558_().m_171514_(50, 52).m_171480_().m_171488_(-0.475F, -18.525F, -2.45F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.0156F, 23.0898F, -0.02F, 0.0F, 0.0F, 0.0873F));

        Body.m_171599_("Chest19_r2", CubeListBuilder.m_171558_().m_171514_(66, 61).m_171488_(-5.02F, -20.15F, -2.47F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, 0.0F, 0.4363F));

        // Armor10: 2x4x1 plates spanning -13.075..-11.075 and 11.075..13.075, swung ±0.6632 rad
        // (about 38 degrees).
        Body.m_171599_("Armor10_r1", CubeListBuilder.m_171558_().m_171514_(77, 61).m_171488_(-13.075F, -15.65F, -2.4F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, 0.0F, 0.6632F));

        Body.m_171599_("Armor10_r2", CubeListBuilder.m_171558_().m_171514_(77, 61).m_171480_().m_171488_(11.075F, -15.65F, -2.4F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, 0.0F, -0.6632F));

        // Unlike the other _r1/_r2 pairs in the body, Armor7 uses different texture offsets on its
        // two sides, (87,54) and (82,54), so each side samples its own texture area.
        Body.m_171599_("Armor7_r1", CubeListBuilder.m_171558_().m_171514_(87, 54).m_171480_().m_171488_(-1.685F, -19.8F, -2.48F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, 0.0F, 0.0349F));

        Body.m_171599_("Armor7_r2", CubeListBuilder.m_171558_().m_171514_(82, 54).m_171488_(0.71F, -19.8F, -2.48F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, 0.0F, -0.0349F));

        // Each Armor6 half carries two boxes, 1x3x1 and 1x4x1, all sharing the ∓0.2618 rad tilt.
        Body.m_171599_("Armor6_r1", CubeListBuilder.m_171558_().m_171514_(78, 48).m_171480_().m_171488_(2.64F, -17.725F, -2.26F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(78, 42).m_171480_().m_171488_(2.975F, -18.995F, -2.33F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, 0.0F, -0.2618F));

        Body.m_171599_("Armor6_r2", CubeListBuilder.m_171558_().m_171514_(78, 48).m_171488_(-3.64F, -17.725F, -2.26F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(78, 42).m_171488_(-3.975F, -18.995F, -2.33F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, 0.0F, 0.2618F));

        // Logo10_r1 is placed by a distant pivot (14.8817, 17.0376, -8.0613) and three rotation
        // angles. Most other logo pieces keep the pivot (0, 24, 0) and are placed by their angles
        // and box corners; they all use texture offsets at (71,53) or (72,53).
        Body.m_171599_("Logo10_r1", CubeListBuilder.m_171558_().m_171514_(71, 53).m_171488_(-2.87F, -20.66F, -0.915F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(14.8817F, 17.0376F, -8.0613F, -0.3491F, -0.1745F, -0.6545F));

        // The two cubes here differ only in x, -3.975 against -4.225, so they overlap by 0.75.
        Body.m_171599_("Logo7_r1", CubeListBuilder.m_171558_().m_171514_(72, 53).m_171488_(-3.975F, -18.175F, -9.195F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(72, 53).m_171488_(-4.225F, -18.175F, -9.195F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 24.0F, 0.0F, -0.3491F, 0.0F, 0.1745F));

        Body.m_171599_("Logo9_r1", CubeListBuilder.m_171558_().m_171514_(71, 53).m_171488_(-13.835F, -17.355F, 5.91F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.3491F, -0.1745F, 0.6545F));

        Body.m_171599_("Logo3_r1", CubeListBuilder.m_171558_().m_171514_(72, 53).m_171488_(9.075F, -17.595F, -6.325F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, -0.3491F, -0.6109F));

        Body.m_171599_("Logo4_r1", CubeListBuilder.m_171558_().m_171514_(72, 53).m_171488_(3.375F, -21.985F, 5.065F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(72, 53).m_171488_(3.1F, -21.985F, 5.065F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.3491F, 0.0F, -0.1745F));

        Body.m_171599_("Logo2_r1", CubeListBuilder.m_171558_().m_171514_(72, 53).m_171488_(-13.795F, -18.2015F, 2.075F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0289F, 24.1315F, -0.0888F, 0.0F, -0.3491F, 0.6109F));

        // The pivot is shifted to (-0.05, 24, -0.125). Two 2x1x1 boxes differ by 0.35 in y, -21.5
        // and -21.85, so they overlap.
        Body.m_171599_("Logo1_r1", CubeListBuilder.m_171558_().m_171514_(71, 53).m_171488_(-2.15F, -21.5F, -2.16F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(71, 53).m_171488_(-2.15F, -21.85F, -2.16F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.05F, 24.0F, -0.125F, 0.0F, -0.3491F, 0.0F));

        // Chest9 pivot y is 23.75, and the x tilt of -0.1309 rad (-7.5 degrees) is shared by both
        // sides. Only the z angle (±0.2618) and the x span (-10.435..-7.435 against 7.435..10.435)
        // flip.
        Body.m_171599_("Chest9_r1", CubeListBuilder.m_171558_().m_171514_(68, 41).m_171488_(-10.435F, -22.05F, -5.43F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 23.75F, 0.0F, -0.1309F, 0.0F, 0.2618F));

        Body.m_171599_("Chest9_r2", CubeListBuilder.m_171558_().m_171514_(68, 41).m_171480_().m_171488_(7.435F, -22.05F, -5.43F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 23.75F, 0.0F, -0.1309F, 0.0F, -0.2618F));

        // Chest10 shares the same -0.1309 x tilt, with 1x2x1 boxes far out at -14.97 and 13.97
        // brought inward by ±0.6109 rad (35 degrees).
        Body.m_171599_("Chest10_r1", CubeListBuilder.m_171558_().m_171514_(56, 38).m_171480_().m_171488_(-14.97F, -18.2F, -4.975F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 24.0F, 0.0F, -0.1309F, 0.0F, 0.6109F));

        Body.m_171599_("Chest10_r2", CubeListBuilder.m_171558_().m_171514_(56, 38).m_171488_(13.97F, -18.2F, -4.975F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 24.0F, 0.0F, -0.1309F, 0.0F, -0.6109F));

        // Chest5: 2x2x1 pieces spanning 8.375..10.375 and -10.375..-8.375, at ∓0.6109 rad.
        Body.m_171599_("Chest5_r1", CubeListBuilder.m_171558_().m_171514_(60, 33).m_171488_(8.375F, -18.65F, -2.83F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, 0.0F, -0.6109F));

        Body.m_171599_("Chest5_r2", CubeListBuilder.m_171558_().m_171514_(60, 33).m_171480_().m_171488_(-10.375F, -18.65F, -2.83F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, 0.0F, 0.6109F));

        // Chest4 and Chest3 use pivots slightly off (0, 24): (∓0.2345, 24.165) and (±0.0989,
        // 24.0882). These small offsets fine-tune positions that the box corners alone set.
        Body.m_171599_("Chest4_r1", CubeListBuilder.m_171558_().m_171514_(51, 38).m_171488_(-5.05F, -20.52F, -2.895F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.2345F, 24.165F, 0.025F, 0.0F, 0.0F, 0.4363F));

        Body.m_171599_("Chest3_r1", CubeListBuilder.m_171558_().m_171514_(51, 34).m_171488_(-2.4F, -19.7F, -2.825F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0989F, 24.0882F, -0.02F, 0.0F, 0.0F, -0.0873F));

        Body.m_171599_("Chest4_r2", CubeListBuilder.m_171558_().m_171514_(51, 38).m_171480_().m_171488_(4.05F, -20.52F, -2.895F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.2345F, 24.165F, 0.025F, 0.0F, 0.0F, -0.4363F));

        Body.m_171599_("Chest3_r2", CubeListBuilder.m_171558_().m_171514_(51, 34).m_171480_().m_171488_(-0.6F, -19.7F, -2.825F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.0989F, 24.0882F, -0.02F, 0.0F, 0.0F, 0.0873F));

        // A 4x6x1 panel hung from a pivot at y 11.4826, near the bottom of the torso, and z
        // -2.2494, in front of it, tipped -0.0698 rad (about -4 degrees). Its box starts at y
        // -0.1349, so the pivot is at its top edge.
        Body.m_171599_("Flap", CubeListBuilder.m_171558_().m_171514_(59, 53).m_171488_(-2.0F, -0.1349F, -0.1212F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 11.4826F, -2.2494F, -0.0698F, 0.0F, 0.0F));

        // Empty group node that carries the glide wings, set 3.575 behind the body origin. m_7695_
        // reaches the wing hinges through this exact name, so it must stay "Glide".
        PartDefinition Glide = Body.m_171599_("Glide", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 3.575F));

        // Central back panel, 26 wide (-13..13) and 28 tall, hung from y 5 and tipped -0.0873 rad
        // (about -5 degrees). The render code never changes its angles; only the two side hinges
        // move.
        Glide.m_171599_("Glide_r1", CubeListBuilder.m_171558_().m_171514_(0, 130).m_171488_(-13.0F, -6.0F, 0.0F, 26.0F, 28.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 5.0F, 0.0F, -0.0873F, 0.0F, 0.0F));

        // left_cape is the hinge whose z angle m_7695_ sets. It sits at x 5.75, y 10 on the Glide
        // node, and because left_middle and left_end are nested under it, the whole left wing
        // turns as one chain when that angle changes.
        PartDefinition left_cape = Glide.m_171599_("left_cape", CubeListBuilder.m_171558_(), PartPose.m_171419_(5.75F, 10.0F, 0.125F));

        // 24x23 panel spanning x 4..28 from its pivot (-7.2502, -6.345), with small x and y tilts
        // and a z angle of -0.4349 rad (about -25 degrees).
        left_cape.m_171599_("Glide5_r1", CubeListBuilder.m_171558_().m_171514_(2, 104).m_171480_().m_171488_(4.0F, -2.0F, 0.075F, 24.0F, 23.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-7.2502F, -6.345F, -0.145F, -0.0791F, -0.0368F, -0.4349F));

        // The middle hinge pivot is 17.7498, exactly 25 units beyond the previous panel's pivot x
        // of -7.2502, and sits at the same y of -6.345.
        PartDefinition left_middle = left_cape.m_171599_("left_middle", CubeListBuilder.m_171558_(), PartPose.m_171419_(17.7498F, -6.345F, 0.355F));

        // 25x25 panel spanning -13..12, turned -1.0455 rad (about -60 degrees) about z, the
        // steepest angle in the wing.
        left_middle.m_171599_("Glide6_r1", CubeListBuilder.m_171558_().m_171514_(55, 103).m_171480_().m_171488_(-13.0F, -20.5F, -0.5F, 25.0F, 25.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(13.6671F, -7.0793F, 0.6715F, -0.0437F, -0.0756F, -1.0455F));

        // The end hinge's large offset, x -57.9667 and y -17.7293, is almost cancelled by the next
        // panel's pivot of 66.6217 and -6.9234. The net position is about 8.655 in x and -24.65 in
        // y from left_middle.
        PartDefinition left_end = left_middle.m_171599_("left_end", CubeListBuilder.m_171558_(), PartPose.m_171419_(-57.9667F, -17.7293F, 1.5215F));

        // 15x19 end panel spanning -9.9..5.1, tilted -0.2174 rad (about -12.5 degrees).
        left_end.m_171599_("Glide7_r1", CubeListBuilder.m_171558_().m_171514_(73, 132).m_171480_().m_171488_(-9.9F, -13.225F, -0.525F, 15.0F, 19.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(66.6217F, -6.9234F, 0.6875F, -0.0852F, -0.0189F, -0.2174F));

        // The right wing mirrors the left throughout. Every x position and every y and z angle is
        // negated, while y and z positions and x angles stay the same. For example, left_cape at
        // 5.75 becomes -5.75, and the 4..28 panel becomes -28..-4.
        PartDefinition right_cape = Glide.m_171599_("right_cape", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.75F, 10.0F, 0.125F));

        // Mirror of Glide5_r1: pivot x 7.2502, y angle 0.0368 and z angle 0.4349, all
        // sign-flipped, with the same -0.0791 x angle.
        right_cape.m_171599_("Glide1_r1", CubeListBuilder.m_171558_().m_171514_(2, 104).m_171488_(-28.0F, -2.0F, 0.075F, 24.0F, 23.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(7.2502F, -6.345F, -0.145F, -0.0791F, 0.0368F, 0.4349F));

        PartDefinition right_middle = right_cape.m_171599_("right_middle", CubeListBuilder.m_171558_(), PartPose.m_171419_(-17.7498F, -6.345F, 0.355F));

        // Mirror of Glide6_r1: the box -12..13 reflects -13..12, and the z angle is +1.0455.
        right_middle.m_171599_("Glide3_r1", CubeListBuilder.m_171558_().m_171514_(55, 103).m_171488_(-12.0F, -20.5F, -0.5F, 25.0F, 25.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-13.6671F, -7.0793F, 0.6715F, -0.0437F, 0.0756F, 1.0455F));

        PartDefinition right_end = right_middle.m_171599_("right_end", CubeListBuilder.m_171558_(), PartPose.m_171419_(57.9667F, -17.7293F, 1.5215F));

        // Mirror of Glide7_r1: the box -5.1..9.9 reflects -9.9..5.1, with pivot x -66.6217 undoing
        // right_end's 57.9667.
        right_end.m_171599_("Glide4_r1", CubeListBuilder.m_171558_().m_171514_(73, 132).m_171488_(-5.1F, -13.225F, -0.525F, 15.0F, 19.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-66.6217F, -6.9234F, 0.6875F, -0.0852F, 0.0189F, 0.2174F));

        // Right arm: a 4x12x4 base spanning x -3..1, plus bracer plates just outside it. The side
        // plate at x -3.4 overhangs the base's outer face by 0.4.
        PartDefinition RightArm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
        .m_171514_(17, 70).m_171488_(-3.48F, 1.0F, -2.1F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
        .m_171514_(58, 23).m_171488_(-2.5F, -1.0F, 1.38F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(58, 23).m_171488_(-2.5F, -1.0F, -2.38F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(68, 23).m_171488_(-3.4F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Shoulder pieces use a pivot at (5, 22), so box y values near -22..-24 land just above
        // the arm origin. Here 22 - 23.925 = -1.925, tilted -0.1309 rad (-7.5 degrees).
        RightArm.m_171599_("Shoulder1_r1", CubeListBuilder.m_171558_().m_171514_(139, 38).m_171488_(-5.975F, -23.925F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
        .m_171514_(103, 53).m_171488_(-6.0F, -22.37F, -2.42F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
        .m_171514_(92, 57).m_171488_(-5.975F, -22.395F, 1.42F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.0F, 22.0F, 0.0F, 0.0F, 0.0F, -0.1309F));

        RightArm.m_171599_("Shoulder3_r1", CubeListBuilder.m_171558_().m_171514_(91, 61).m_171488_(-11.1F, -21.45F, -2.5F, 5.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.0F, 22.0F, 0.0F, 0.0F, 0.0F, 0.0873F));

        // The pivot is nudged to (5.1734, 22.1103), and the angle is +0.1309 rad.
        RightArm.m_171599_("Shoulder4_r1", CubeListBuilder.m_171558_().m_171514_(134, 50).m_171488_(-12.15F, -23.65F, -2.0F, 3.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.1734F, 22.1103F, 0.0F, 0.0F, 0.0F, 0.1309F));

        // Six shoulder boxes sharing one 0.1309 rad tilt. The two 4x2x1 plates at z -2.46 and 1.46
        // bracket the arm front and back.
        RightArm.m_171599_("Shoulder5_r1", CubeListBuilder.m_171558_().m_171514_(84, 61).m_171488_(-11.725F, -23.55F, -2.46F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(84, 61).m_171488_(-11.725F, -23.55F, 1.46F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(117, 51).m_171488_(-11.7F, -23.9F, -2.02F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
        .m_171514_(126, 44).m_171488_(-10.55F, -16.875F, -2.35F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
        .m_171514_(128, 38).m_171488_(-7.0F, -16.86F, -2.33F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
        .m_171514_(139, 45).m_171480_().m_171488_(-10.545F, -16.87F, 1.35F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(5.0F, 22.0F, 0.0F, 0.0F, 0.0F, 0.1309F));

        // Two 4x3x1 plates at z -2.375 and 1.495 tilted -0.4363 rad (25 degrees), with the pivot
        // nudged to (4.9762, 21.9726, -0.06).
        RightArm.m_171599_("Shoulder6_r1", CubeListBuilder.m_171558_().m_171514_(108, 60).m_171488_(1.7F, -24.44F, -2.375F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(108, 60).m_171488_(1.7F, -24.44F, 1.495F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.9762F, 21.9726F, -0.06F, 0.0F, 0.0F, -0.4363F));

        // Forearm band group: box y -14.65 with pivot y 22 gives about 7.35 down the arm, tilted
        // -0.0436 rad.
        RightArm.m_171599_("Arm1_r1", CubeListBuilder.m_171558_().m_171514_(115, 42).m_171480_().m_171488_(-7.575F, -14.2F, -2.1F, 3.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(110, 43).m_171488_(-7.57F, -14.2F, 1.15F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(115, 34).m_171488_(-7.675F, -14.65F, -2.25F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(108, 46).m_171488_(-4.25F, -14.645F, -2.23F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(140, 34).m_171488_(-4.275F, -14.645F, 1.245F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(129, 35).m_171480_().m_171488_(-7.67F, -14.645F, 1.25F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(5.0F, 22.0F, 0.0F, 0.0F, 0.0F, -0.0436F));

        // The knuckle group sits 0.5 further out in x than the arm; its left counterpart uses
        // -0.5. The first four boxes have zero depth and the next four zero width, so all eight
        // are flat plates at y 9.925, near the end of the 12-long arm. The first four are spaced
        // 1.3 apart in z at -1.95, -0.65, 0.65 and 1.95.
        PartDefinition Knuckles = RightArm.m_171599_("Knuckles", CubeListBuilder.m_171558_().m_171514_(7, 99).m_171488_(-3.6F, 9.925F, -1.95F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(7, 99).m_171488_(-3.6F, 9.925F, -0.65F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(7, 99).m_171488_(-3.6F, 9.925F, 0.65F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(7, 99).m_171488_(-3.6F, 9.925F, 1.95F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(7, 95).m_171488_(-3.015F, 9.925F, -2.535F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(7, 95).m_171488_(-3.0F, 9.925F, -1.235F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(7, 95).m_171488_(-3.025F, 9.925F, 0.065F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(7, 95).m_171488_(-3.015F, 9.925F, 1.365F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.5F, 0.0F, 0.0F));

        // 1x2x5 block on a pivot at (-3.5, 10.5, 0.5), turned 0.5236 rad (30 degrees) about z.
        Knuckles.m_171599_("Knuckles1_r1", CubeListBuilder.m_171558_().m_171514_(2, 88).m_171488_(-0.25F, -2.5F, -3.0F, 1.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.5F, 10.5F, 0.5F, 0.0F, 0.0F, 0.5236F));

        // Left arm mirrors the right. The base spans -1..3 instead of -3..1, and every cube is
        // wrapped in m_171480_() and m_171555_(false).
        PartDefinition LeftArm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(17, 70).m_171480_().m_171488_(2.48F, 1.0F, -2.1F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(68, 23).m_171480_().m_171488_(2.4F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(58, 23).m_171480_().m_171488_(-0.5F, -1.0F, -2.38F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(58, 23).m_171480_().m_171488_(-0.5F, -1.0F, 1.38F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Left counterpart of Arm1_r1: pivot x -5 against 5, z angle 0.0436 against -0.0436, and
        // box corners reflected, so 3.675..7.675 mirrors -7.675..-3.675.
        LeftArm.m_171599_("Arm8_r1", CubeListBuilder.m_171558_().m_171514_(129, 35).m_171488_(3.67F, -14.645F, 1.25F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(140, 34).m_171480_().m_171488_(3.275F, -14.645F, 1.245F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(108, 46).m_171480_().m_171488_(3.25F, -14.645F, -2.23F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(115, 34).m_171480_().m_171488_(3.675F, -14.65F, -2.25F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(110, 43).m_171480_().m_171488_(4.57F, -14.2F, 1.15F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(115, 42).m_171480_().m_171488_(4.575F, -14.2F, -2.1F, 3.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-5.0F, 22.0F, 0.0F, 0.0F, 0.0F, 0.0436F));

        // Left counterpart of Shoulder5_r1, with pivot (-5, 22) and angle -0.1309. Its boxes
        // appear in reverse order compared with the right arm's list.
        LeftArm.m_171599_("Arm7_r1", CubeListBuilder.m_171558_().m_171514_(139, 45).m_171488_(6.545F, -16.87F, 1.35F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(128, 38).m_171480_().m_171488_(6.0F, -16.86F, -2.33F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(126, 44).m_171480_().m_171488_(6.55F, -16.875F, -2.35F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(117, 51).m_171480_().m_171488_(7.7F, -23.9F, -2.02F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(84, 61).m_171480_().m_171488_(7.725F, -23.55F, 1.46F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(84, 61).m_171480_().m_171488_(7.725F, -23.55F, -2.46F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-5.0F, 22.0F, 0.0F, 0.0F, 0.0F, -0.1309F));

        // Left counterpart of Shoulder1_r1, with the x spans reflected: 1.975..5.975 against
        // -5.975..-1.975.
        LeftArm.m_171599_("Shoulder10_r1", CubeListBuilder.m_171558_().m_171514_(92, 57).m_171480_().m_171488_(1.975F, -22.395F, 1.42F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(103, 53).m_171480_().m_171488_(2.0F, -22.37F, -2.42F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(139, 38).m_171480_().m_171488_(4.975F, -23.925F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-5.0F, 22.0F, 0.0F, 0.0F, 0.0F, 0.1309F));

        // This pair is mirrored in z as well as x. The pivot z is 0.06 against the right's -0.06,
        // and the plates span 1.375..2.375 and -2.495..-1.495, reflecting the right's
        // -2.375..-1.375 and 1.495..2.495.
        LeftArm.m_171599_("Shoulder6_r2", CubeListBuilder.m_171558_().m_171514_(108, 60).m_171480_().m_171488_(-5.7F, -24.44F, 1.375F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(108, 60).m_171480_().m_171488_(-5.7F, -24.44F, -2.495F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-4.9762F, 21.9726F, 0.06F, 0.0F, 0.0F, 0.4363F));

        // Left counterpart of Shoulder4_r1: pivot x -5.1734, box 9.15..12.15 reflecting
        // -12.15..-9.15, angle -0.1309.
        LeftArm.m_171599_("Shoulder4_r2", CubeListBuilder.m_171558_().m_171514_(134, 50).m_171480_().m_171488_(9.15F, -23.65F, -2.0F, 3.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-5.1734F, 22.1103F, 0.0F, 0.0F, 0.0F, -0.1309F));

        // Left counterpart of Shoulder3_r1, with the box 6.1..11.1 and the angle -0.0873.
        LeftArm.m_171599_("Shoulder3_r2", CubeListBuilder.m_171558_().m_171514_(91, 61).m_171480_().m_171488_(6.1F, -21.45F, -2.5F, 5.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-5.0F, 22.0F, 0.0F, 0.0F, 0.0F, -0.0873F));

        // Left knuckle plates at x 2.6..3.6, reflecting the right's -3.6..-2.6, on a group shifted
        // -0.5 in x.
        PartDefinition Knuckles2 = LeftArm.m_171599_("Knuckles2", CubeListBuilder.m_171558_().m_171514_(7, 99).m_171480_().m_171488_(2.6F, 9.925F, -1.95F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(7, 99).m_171480_().m_171488_(2.6F, 9.925F, -0.65F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(7, 99).m_171480_().m_171488_(2.6F, 9.925F, 0.65F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(7, 99).m_171480_().m_171488_(2.6F, 9.925F, 1.95F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(7, 95).m_171480_().m_171488_(3.015F, 9.925F, -2.535F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(7, 95).m_171480_().m_171488_(3.0F, 9.925F, -1.235F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(7, 95).m_171480_().m_171488_(3.025F, 9.925F, 0.065F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(7, 95).m_171480_().m_171488_(3.015F, 9.925F, 1.365F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(-0.5F, 0.0F, 0.0F));

        // Left counterpart of Knuckles1_r1: pivot x 3.5, angle -0.5236, and a box of -0.75..0.25
        // reflecting -0.25..0.75.
        Knuckles2.m_171599_("Knuckles1_r2", CubeListBuilder.m_171558_().m_171514_(2, 88).m_171480_().m_171488_(-0.75F, -2.5F, -3.0F, 1.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.5F, 10.5F, 0.5F, 0.0F, 0.0F, -0.5236F));

        // Right leg: a 4x12x4 base spanning -2..2, with a front shin plate and side plates.
        // Nothing is nested under it, so its definition is not kept in a variable.
        partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
        .m_171514_(9, 81).m_171488_(-1.5F, 4.5F, -2.55F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(0, 80).m_171488_(-2.45F, 5.0F, -2.4F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
        .m_171514_(0, 73).m_171488_(1.2F, 5.0F, -2.4F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
        .m_171514_(9, 72).m_171488_(-2.35F, 0.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
        .m_171514_(0, 67).m_171488_(-1.475F, 1.0F, -2.35F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(0, 67).m_171488_(-1.475F, 1.0F, 1.35F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Left leg mirrors the right: side plates at 1.45..2.45 and -2.2..-1.2 reflect
        // -2.45..-1.45 and 1.2..2.2, and the front and back plates shift from -1.475..1.525 to
        // -1.525..1.475.
        partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(9, 81).m_171480_().m_171488_(-1.5F, 4.5F, -2.55F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 80).m_171480_().m_171488_(1.45F, 5.0F, -2.4F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 73).m_171480_().m_171488_(-2.2F, 5.0F, -2.4F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(9, 72).m_171480_().m_171488_(1.35F, 0.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 67).m_171480_().m_171488_(-1.525F, 1.0F, -2.35F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 67).m_171480_().m_171488_(-1.525F, 1.0F, 1.35F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Returns the mesh definition itself; nothing in this method sets a texture size.
        return meshdefinition;
    }

    /**
     * Runs the inherited pose logic first. Then, only when the entity is an armor stand, it
     * overwrites six inherited parts' rotations with the stand's stored angles; for any other
     * entity the inherited result stands.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        // Each stored angle is multiplied by 0.017453292F, which is pi/180, turning degrees into
        // radians: a stored 90 becomes about 1.5708, and -45 becomes about -0.7854. The three
        // components of each stored rotation go, in order, to f_104203_, f_104204_ and f_104205_
        // of the matching part.
        if(entity instanceof ArmorStand armorStand){
            this.f_102808_.f_104203_ = 0.017453292F * armorStand.m_31680_().m_123156_();
            this.f_102808_.f_104204_ = 0.017453292F * armorStand.m_31680_().m_123157_();
            this.f_102808_.f_104205_ = 0.017453292F * armorStand.m_31680_().m_123158_();
            // f_102808_ is also passed the fixed values (0.0F, 1.0F, 0.0F) through m_104227_ once
            // its angles are set.
            this.f_102808_.m_104227_(0.0F, 1.0F, 0.0F);
            // f_102810_, f_102812_ and f_102811_ get only angles here; m_104227_ is not called on
            // them.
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
            // f_102814_ and, below, f_102813_ get the mirrored pair (1.9F, 11.0F, 0.0F) and
            // (-1.9F, 11.0F, 0.0F), which differ only in the sign of x.
            this.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
            this.f_102813_.f_104203_ = 0.017453292F * armorStand.m_31694_().m_123156_();
            this.f_102813_.f_104204_ = 0.017453292F * armorStand.m_31694_().m_123157_();
            this.f_102813_.f_104205_ = 0.017453292F * armorStand.m_31694_().m_123158_();
            this.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
            // f_102809_ is passed f_102808_ through m_104315_, the same call copyPropertiesFrom
            // makes between matching parts. It comes last, so it sees f_102808_ only after the
            // stand values are in place.
            this.f_102809_.m_104315_(this.f_102808_);
        }
    }

    /**
     * Takes six fields and seven parts from another humanoid model so this suit matches that
     * model's state and pose. renderArm calls it before drawing a single arm.
     */
    public void copyPropertiesFrom(HumanoidModel<T> model) {
        this.f_102608_ = model.f_102608_;
        this.f_102609_ = model.f_102609_;
        this.f_102610_ = model.f_102610_;
        this.f_102815_ = model.f_102815_;
        this.f_102816_ = model.f_102816_;
        this.f_102817_ = model.f_102817_;
        // Each part is paired with the same field on the source, f_102808_ with f_102808_ and so
        // on. Both objects inherit these fields from HumanoidModel, so the pairing lines up by
        // field.
        this.f_102808_.m_104315_(model.f_102808_);
        this.f_102809_.m_104315_(model.f_102809_);
        this.f_102810_.m_104315_(model.f_102810_);
        this.f_102811_.m_104315_(model.f_102811_);
        this.f_102812_.m_104315_(model.f_102812_);
        this.f_102813_.m_104315_(model.f_102813_);
        this.f_102814_.m_104315_(model.f_102814_);
    }

    /**
     * Draws the six cached parts in a fixed order with the caller's stack, light, overlay and
     * color. Before that, if the model was built for a client player who is not flying, it sets
     * the two wing hinges from the player's capability data.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        if (entity instanceof AbstractClientPlayer player && !EntityHelper.isFlying(player)) {
            // Spread the glide wings according to the current gliding amount
            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
                // The same LegendsClientBusEvents.renderTick value goes to the gliding amount,
                // dive and bank, so all three are read for the same moment.
                float gliding = cap.getGlidingAmount(LegendsClientBusEvents.renderTick);
                float glideTick = Mth.m_14031_( player.f_19797_ / 10.0f ) / 100.0f;
                float dive = GlidingAbility.dive(player, LegendsClientBusEvents.renderTick);
                // Multiplying by 0.017453292F (pi/180) treats the bank value as degrees. A bank of
                // 20 becomes about 0.349 rad, and after the 0.1 factor below it adds about 0.0349
                // to each wing.
                float bank = GlidingAbility.bank(player, LegendsClientBusEvents.renderTick) * 0.017453292F;
                // The spread angle is in radians. With gliding 1 and dive 0 it is 0.48 rad (about
                // 27.5 degrees); with dive 1 it drops to 0.48 - 0.34 = 0.14 rad (about 8 degrees).
                // With gliding 0 it is 0 whatever the dive, leaving the hinges at the createMesh
                // pose apart from bank.
                float gliding_z = gliding * (0.48f - 0.34f * dive);
                // left_cape gets +gliding_z and right_cape -gliding_z, so the wings open
                // symmetrically, while bank * 0.1 is added with the same sign to both, tilting the
                // pair together. With gliding 1, dive 0 and bank 20, left ≈ 0.48 + 0.0349 = 0.515
                // and right ≈ -0.48 + 0.0349 = -0.445. The parts are looked up by name on every
                // call, so the names "Glide", "left_cape" and "right_cape" must stay in step with
                // createMesh.
                this.Body.m_171324_("Glide").m_171324_("left_cape").f_104205_ = gliding_z + bank * 0.1f;
                this.Body.m_171324_("Glide").m_171324_("right_cape").f_104205_ = -gliding_z + bank * 0.1f;
            });
        }

        // Draws through the six cached fields, not the inherited ones, each handed the same
        // PoseStack and the caller's color and alpha unchanged.
        Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Draws a single arm. It first takes pose and state from humanoidModel, then renders f_102811_
     * for HumanoidArm.RIGHT and f_102812_ otherwise, with alpha fixed at 1 and
     * OverlayTexture.f_118083_ as the overlay.
     */
    @Override
    public void renderArm(EntityModelSet modelSet, HumanoidArm Arm, PoseStack poseStack, VertexConsumer vertexConsumer,
                          int packedLight, HumanoidModel<T> humanoidModel, float red, float green, float blue) {
        // Must run before drawing; otherwise the arm is drawn with whatever pose this model last
        // held instead of humanoidModel's.
        this.copyPropertiesFrom(humanoidModel);
        // Any value other than RIGHT, including null, takes the else branch.
        if (Arm == HumanoidArm.RIGHT) {
            this.f_102811_.m_104306_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, red, green, blue, 1);
        }
        else {
            this.f_102812_.m_104306_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, red, green, blue, 1);
        }
    }

    /**
     * Same texture for every entity; the argument is not read.
     */
    public ResourceLocation getCapeTexture(LivingEntity livingEntity) {
        return CAPE;
    }

    /**
     * Builds a new Vector2f on each call with x 0.4 and y 0.0. There is no entity argument, so the
     * value cannot vary by wearer.
     */
    public Vector2f getCapeScaleModifier() {
        return new Vector2f(0.4f, 0.0f);
    }

    /**
     * Constant 0.028 for every entity; the argument is not read.
     */
    public float getCapeBackOffset(LivingEntity livingEntity) {
        return 0.028f;
    }

    /**
     * True while EntityHelper reports the entity gliding or flying, so the cape is hidden during
     * glides. The wing update in m_7695_ is skipped only when flying, so while gliding the wings
     * move and the cape is hidden.
     */
    public boolean isCapeHidden(LivingEntity livingEntity) {
        return EntityHelper.isGliding(livingEntity) || EntityHelper.isFlying(livingEntity);
    }
}
