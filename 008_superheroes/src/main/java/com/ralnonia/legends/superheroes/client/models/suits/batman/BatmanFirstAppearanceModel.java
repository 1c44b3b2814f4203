/*
 * Builds and draws a humanoid suit model whose head, body, arms and legs carry many extra cubes,
 * and supplies cape data through ICape. The static createMesh describes all of the geometry. The
 * constructors take a root ModelPart for that layout, pass a size to each non-empty part and keep
 * handles to the six top-level groups. Each frame, m_6973_ runs the inherited posing and, for
 * armor stands only, overwrites part angles from the stand's own pose. m_7695_ then draws the six
 * stored groups, while renderArm copies pose state from another humanoid model before drawing a
 * single arm.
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
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;

/**
 * Generic over LivingEntity so one model serves any living wearer; the code below checks for armor
 * stands and players by type where their handling differs.
 */
public class BatmanFirstAppearanceModel<T extends LivingEntity> extends LegendsHumanoidModel<T> implements ICape {
    /**
     * Set only by the Entity constructor; stays null when the model is built straight from a
     * ModelPart.
     */
    private Entity entity;
    /**
     * Key that the Entity constructor resolves to a root part; the geometry under it must carry
     * the six child names read in the ModelPart constructor.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes", "batman_first_appearance_model"), "main");
    /**
     * Handles to the six top-level groups, looked up by name in the constructor and drawn by
     * m_7695_; posing in this class goes through the inherited f_ fields instead of these.
     */
    private final ModelPart Head;
    private final ModelPart Body;
    private final ModelPart RightArm;
    private final ModelPart LeftArm;
    private final ModelPart RightLeg;
    private final ModelPart LeftLeg;

    /**
     * Resolves LAYER_LOCATION to a root part through the Minecraft client, hands it to the
     * ModelPart constructor for sizing and lookups, then records the entity, so it needs a running
     * client.
     */
    public BatmanFirstAppearanceModel(Entity entity, float size) {
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
        // Assigned only after this(...) because Java requires the delegating call to come first.
        this.entity = entity;
    }

    /**
     * Expects a root built from createMesh's layout; size is wrapped in a CubeDeformation and
     * passed to each part that is not filtered out.
     */
    public BatmanFirstAppearanceModel(ModelPart root, float size) {
        // Passes a texture-to-render-type factory as a method reference, so the render type is
        // picked per texture at draw time.
        super(root, RenderType::m_110446_);

        // Walks every part under root and skips those for which m_171326_ is true; each part that
        // passes is cast to ILegendsModelPart, so every such part must implement that interface at
        // runtime or the cast throws ClassCastException.
        root.m_171331_().filter((modelPart) -> {
            return !modelPart.m_171326_();
        }).forEach(part -> {
            ((ILegendsModelPart) part).setSize(new CubeDeformation(size));
        });
        // These names must match the six top-level names used in createMesh; renaming one side
        // without the other breaks the lookup.
        this.Head = root.m_171324_("head");
        this.Body = root.m_171324_("body");
        this.RightArm = root.m_171324_("right_arm");
        this.LeftArm = root.m_171324_("left_arm");
        this.RightLeg = root.m_171324_("right_leg");
        this.LeftLeg = root.m_171324_("left_leg");
    }

    /**
     * Starts from the base humanoid mesh grown by size, then defines the six top-level parts again
     * with their own cubes and rotated child pieces. Cubes added here carry their own
     * CubeDeformation of 0, or 0.5 for the head's outer layer, so size only reaches what the base
     * mesh contributes.
     */
    public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
        // The six top-level names are defined again on this root below, so the definitions given
        // in this method are the ones the constructor's lookups are meant to find.
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
        // Every top-level part hangs from this root at offset 0,0,0, so each of their cube
        // coordinates is measured from the model origin.
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // An 8x8x8 cube spanning x -4..4, y -8..0, z -4..4; the same cube again grown 0.5 on every
        // side, so 9 units across; and a pair of 2x1x1 bars at x -3..-1 and 1..3 starting at z
        // -4.1, just in front of the head's front face at z -4.
        PartDefinition Head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
                .m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F))
                .m_171514_(36, 35).m_171488_(-3.0F, -4.0F, -4.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(36, 35).m_171480_().m_171488_(1.0F, -4.0F, -4.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Mirrored pairs follow one rule: the partner negates the x offset and the y and z
        // rotations, as here 4.1155, -0.2947, 0.623 against Mask10_r2's -4.1155, 0.2947, -0.623.
        // Changing one side needs the matching change on its partner. Angles are radians, so 0.623
        // is about 35.7 degrees.
        Head.m_171599_("Mask10_r1", CubeListBuilder.m_171558_().m_171514_(1, 92).m_171480_().m_171488_(-0.8F, -2.975F, -0.425F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.1155F, -8.3503F, -0.375F, -0.0814F, -0.2947F, 0.623F));

        // The same 1-wide strip lengthened to 8 and set further out at x 5.05 with a shallower
        // roll of 0.2739 rad, about 15.7 degrees; Mask11_r2 is its partner.
        Head.m_171599_("Mask11_r1", CubeListBuilder.m_171558_().m_171514_(1, 92).m_171480_().m_171488_(-0.625F, -3.05F, -0.2F, 1.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(5.05F, -8.1575F, -0.6383F, -0.0814F, -0.2947F, 0.2739F));

        // Partner of Mask10_r1: its box x -0.8..0.2 reflects to -0.2..0.8, hence the start of -0.2
        // here.
        Head.m_171599_("Mask10_r2", CubeListBuilder.m_171558_().m_171514_(1, 92).m_171488_(-0.2F, -2.975F, -0.425F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.1155F, -8.3503F, -0.375F, -0.0814F, 0.2947F, -0.623F));

        // Partner of Mask11_r1: box x -0.625..0.375 reflects to -0.375..0.625.
        Head.m_171599_("Mask11_r2", CubeListBuilder.m_171558_().m_171514_(1, 92).m_171488_(-0.375F, -3.05F, -0.2F, 1.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.05F, -8.1575F, -0.6383F, -0.0814F, 0.2947F, -0.2739F));

        // Two side plates on one unrotated pivot: a 1x8x6 plate and a 1x5x2 plate ahead of it.
        // With the pivot at z -0.125 they span about -2.175..3.825 and -4.175..-2.175, together
        // the full 8-unit depth of the head side.
        Head.m_171599_("Mask9_r1", CubeListBuilder.m_171558_().m_171514_(8, 86).m_171480_().m_171488_(-0.5F, -2.1F, -2.05F, 1.0F, 8.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(21, 82).m_171480_().m_171488_(-0.5F, -2.1F, -4.05F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.7369F, -5.6898F, -0.125F, 0.0F, 0.0F, 0.0F));

        // Pivot x -2 plus box start -1.5 gives x -3.5..3.5, a 7-wide plate centred on the head. In
        // z, -3.6 - 0.475 gives -4.075..-3.075, so its front sits 0.075 ahead of the head cube's
        // front at -4.
        Head.m_171599_("Mask7_r1", CubeListBuilder.m_171558_().m_171514_(0, 72).m_171488_(-1.5F, -5.175F, -0.475F, 7.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -2.5F, -3.6F, 0.0F, 0.0F, 0.0F));

        // Mirror of Mask9_r1 at x -3.7369, with the same two boxes listed in the other order.
        Head.m_171599_("Mask5_r1", CubeListBuilder.m_171558_().m_171514_(21, 82).m_171488_(-0.5F, -2.1F, -4.05F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(8, 86).m_171488_(-0.5F, -2.1F, -2.05F, 1.0F, 8.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.7369F, -5.6898F, -0.125F, 0.0F, 0.0F, 0.0F));

        // Two small blocks stepping down and forward: the second starts one unit lower (y 5.9) and
        // one unit further forward (z -2.05) than the first, both measured from the pivot at y
        // -6.6898, z -2.125.
        Head.m_171599_("Mask5_r2", CubeListBuilder.m_171558_().m_171514_(17, 97).m_171480_().m_171488_(-0.5F, 4.9F, -1.05F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(10, 96).m_171480_().m_171488_(-0.5F, 5.9F, -2.05F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.7369F, -6.6898F, -2.125F, 0.0F, 0.0F, 0.0F));

        // Partner of Mask5_r2 on the other side at x -3.7369, with the same box coordinates.
        Head.m_171599_("Mask5_r3", CubeListBuilder.m_171558_().m_171514_(17, 97).m_171488_(-0.5F, 4.9F, -1.05F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(10, 96).m_171488_(-0.5F, 5.9F, -2.05F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.7369F, -6.6898F, -2.125F, 0.0F, 0.0F, 0.0F));

        // A 1x1x3 bar tilted 0.9599 rad, about 55 degrees, about the x axis; Mask5_r5 is its
        // partner.
        Head.m_171599_("Mask5_r4", CubeListBuilder.m_171558_().m_171514_(9, 95).m_171480_().m_171488_(-0.5F, -0.5F, -1.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.7119F, -1.2898F, -3.125F, 0.9599F, 0.0F, 0.0F));

        // Only the x offset changes sign here, because the rotation is about x alone and mirroring
        // leaves an x rotation unchanged.
        Head.m_171599_("Mask5_r5", CubeListBuilder.m_171558_().m_171514_(9, 95).m_171488_(-0.5F, -0.5F, -1.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.7119F, -1.2898F, -3.125F, 0.9599F, 0.0F, 0.0F));

        // A pair of 4x1x1 bars, each pitched and rolled by 0.1745 rad (10 degrees); the roll flips
        // sign between Mask2_r1 (-0.1745) and Mask1_r1 (0.1745) while the pitch keeps its sign.
        Head.m_171599_("Mask2_r1", CubeListBuilder.m_171558_().m_171514_(23, 55).m_171480_().m_171488_(-2.055F, -0.825F, -0.55F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.0F, -2.5F, -3.6F, -0.1745F, 0.0F, -0.1745F));

        // Box start -1.945 against -2.055 on the partner: the span -2.055..1.945 reflects to
        // -1.945..2.055.
        Head.m_171599_("Mask1_r1", CubeListBuilder.m_171558_().m_171514_(23, 55).m_171488_(-1.945F, -0.825F, -0.55F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -2.5F, -3.6F, -0.1745F, 0.0F, 0.1745F));

        // The base 8x12x4 torso (x -4..4, y 0..12, z -2..2) plus layered plates. Front plates at z
        // -2.6 stand 0.6 proud of the torso. A band at y 8.525..11.525 wraps the torso with front,
        // back (z 1.25) and side pieces at x 3.25 and -4.25, and 1-high trim at y 11.025 closes a
        // ring.
        PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 52).m_171488_(-4.025F, 0.35F, -2.6F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 52).m_171480_().m_171488_(0.025F, 0.35F, -2.6F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 65).m_171488_(-4.025F, 4.35F, -2.6F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 65).m_171480_().m_171488_(2.025F, 4.35F, -2.6F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(14, 52).m_171488_(-4.35F, 0.85F, -2.575F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(14, 52).m_171480_().m_171488_(3.35F, 0.85F, -2.575F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(6, 87).m_171488_(-1.5F, 8.5F, -2.75F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(6, 48).m_171488_(-4.0F, 8.525F, -2.25F, 8.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(26, 59).m_171488_(3.25F, 8.525F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(26, 59).m_171480_().m_171488_(-4.25F, 8.525F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(6, 48).m_171488_(-4.0F, 8.525F, 1.25F, 8.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(49, 64).m_171488_(-4.5F, -0.95F, -2.475F, 9.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(44, 69).m_171488_(-4.5F, -0.95F, -1.475F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(70, 62).m_171488_(-4.5F, -0.95F, 1.525F, 9.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(44, 69).m_171480_().m_171488_(2.5F, -0.95F, -1.475F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(120, 60).m_171488_(-4.0F, 11.025F, -2.1F, 8.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(120, 60).m_171488_(-4.0F, 11.025F, 1.1F, 8.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(112, 60).m_171488_(-4.1F, 11.025F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(112, 60).m_171480_().m_171488_(3.1F, 11.025F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The pivot sits at z -4.5 and the box starts at z 1.525, so the cube spans z
        // -2.975..-1.975, in front of the chest; its 45-degree roll (0.7854) does not move it in
        // z. CapeTop2_r2 is its partner.
        Body.m_171599_("CapeTop2_r1", CubeListBuilder.m_171558_().m_171514_(54, 60).m_171488_(-2.875F, -2.575F, 1.525F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5F, 0.5F, -4.5F, 0.0F, 0.0F, -0.7854F));

        // An 8x2x2 bar whose pivot z 3.025 and box z -1.25..0.75 put it at about 1.775..3.775,
        // partly behind the torso's back face at z 2, before a pitch of -0.1309 rad (7.5 degrees).
        Body.m_171599_("CapeTop11_r1", CubeListBuilder.m_171558_().m_171514_(93, 59).m_171488_(-4.0F, -1.25F, -1.25F, 8.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.05F, 3.025F, -0.1309F, 0.0F, 0.0F));

        // A 5x1x7 plate: pivot z -2.475 with box start -0.525 gives z -3.0..4.0, deeper than the
        // torso's 4 units; it is rolled -0.0873 rad (5 degrees) and CapeTop3_r1 mirrors it.
        Body.m_171599_("CapeTop4_r1", CubeListBuilder.m_171558_().m_171514_(22, 67).m_171488_(-2.475F, -0.35F, -0.525F, 5.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.925F, -0.35F, -2.475F, 0.0F, 0.0F, -0.0873F));

        // Partner of CapeTop4_r1: box x -2.525..2.475 reflects -2.475..2.525.
        Body.m_171599_("CapeTop3_r1", CubeListBuilder.m_171558_().m_171514_(22, 67).m_171480_().m_171488_(-2.525F, -0.35F, -0.525F, 5.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.925F, -0.35F, -2.475F, 0.0F, 0.0F, 0.0873F));

        // The pieces from here to Pec6_r1 come in left/right pairs that share y, z and pitch while
        // x, yaw and roll flip sign, as with ±1.9927, yaw ∓0.0174 and roll ∓0.2089 for this pair.
        Body.m_171599_("Logo15_r1", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171488_(-1.35F, -0.225F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 83).m_171488_(-0.7F, -0.225F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.9927F, 2.4073F, -1.9355F, -0.3375F, 0.0174F, -0.2089F));

        // Cubes at -0.3 and 0.35 reflect Logo15_r1's 1-wide cubes at -1.35..-0.35 and -0.7..0.3.
        Body.m_171599_("Logo15_r2", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171480_().m_171488_(-0.3F, -0.225F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 83).m_171480_().m_171488_(0.35F, -0.225F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.9927F, 2.4073F, -1.9355F, -0.3375F, -0.0174F, 0.2089F));

        // Two overlapping cubes on one pivot, a 1x2x1 from y -0.325 and a 1x1x1 from y -0.575,
        // together covering y -0.575..1.675 relative to the pivot.
        Body.m_171599_("Logo13_r1", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171480_().m_171488_(-0.5F, -0.325F, -0.5123F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 83).m_171480_().m_171488_(-0.5F, -0.575F, -0.5123F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.2137F, 1.7617F, -2.0327F, 0.0153F, 0.3129F, -0.4408F));

        // Partner of Logo13_r1; only the cube order and the sign of x, yaw and roll differ.
        Body.m_171599_("Logo13_r2", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171488_(-0.5F, -0.575F, -0.5123F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 83).m_171488_(-0.5F, -0.325F, -0.5123F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.2137F, 1.7617F, -2.0327F, 0.0153F, -0.3129F, 0.4408F));

        // A single cube rolled 0.3054 rad, about 17.5 degrees.
        Body.m_171599_("Logo11_r1", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171480_().m_171488_(-0.325F, -0.425F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.2085F, 2.6857F, -2.2F, 0.0F, 0.0F, 0.3054F));

        // Box -0.675..0.325 reflects Logo11_r1's -0.325..0.675.
        Body.m_171599_("Logo11_r2", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171488_(-0.675F, -0.425F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.2085F, 2.6857F, -2.2F, 0.0F, 0.0F, -0.3054F));

        // A 2x1x1 bar near the centre line at x -0.1471, pitched -0.1745 and rolled 45 degrees;
        // Logo7_r1 crosses it at the opposite roll, and its box -0.525..1.475 reflects this one's
        // -1.475..0.525.
        Body.m_171599_("Logo8_r1", CubeListBuilder.m_171558_().m_171514_(0, 79).m_171488_(-1.475F, -0.58F, -0.55F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.1471F, 3.6482F, -2.091F, -0.1745F, 0.0F, 0.7854F));

        Body.m_171599_("Logo7_r1", CubeListBuilder.m_171558_().m_171514_(0, 79).m_171480_().m_171488_(-0.525F, -0.58F, -0.55F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.1471F, 3.6482F, -2.091F, -0.1745F, 0.0F, -0.7854F));

        // This bar and Logo5_r1 share one pivot on the centre line, rolled ∓0.5236 rad (30
        // degrees); their boxes -0.75..1.25 and -1.25..0.75 reflect each other.
        Body.m_171599_("Logo6_r1", CubeListBuilder.m_171558_().m_171514_(17, 80).m_171480_().m_171488_(-0.75F, 0.325F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 2.25F, -2.225F, 0.0F, 0.0F, -0.5236F));

        Body.m_171599_("Logo5_r1", CubeListBuilder.m_171558_().m_171514_(18, 80).m_171488_(-1.25F, 0.325F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.25F, -2.225F, 0.0F, 0.0F, 0.5236F));

        // Pivot -0.25 with box -0.325..2.675 reaches across the centre line; Logo4_r2 reflects it
        // (pivot 0.25, box -2.675..0.325), and the pair is rolled ∓0.2618 rad (15 degrees).
        Body.m_171599_("Logo4_r1", CubeListBuilder.m_171558_().m_171514_(17, 80).m_171480_().m_171488_(-0.325F, -0.45F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.25F, 2.25F, -2.25F, 0.0F, 0.0F, -0.2618F));

        Body.m_171599_("Logo4_r2", CubeListBuilder.m_171558_().m_171514_(17, 80).m_171488_(-2.675F, -0.45F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.25F, 2.25F, -2.25F, 0.0F, 0.0F, 0.2618F));

        // The pivot at y 4.49 lies just below the 4-high front plates, which end at y 4.35; the
        // pair is rolled ±0.48 rad, about 27.5 degrees.
        Body.m_171599_("Pec8_r1", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171480_().m_171488_(-1.175F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 60).m_171480_().m_171488_(0.025F, -0.585F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3069F, 4.4901F, -2.075F, 0.0F, 0.0F, 0.48F));

        // Boxes -1.025..-0.025 and -0.825..1.175 reflect Pec8_r1's 0.025..1.025 and -1.175..0.825.
        Body.m_171599_("Pec6_r1", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171488_(-1.025F, -0.585F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 60).m_171488_(-0.825F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3069F, 4.4901F, -2.075F, 0.0F, 0.0F, -0.48F));

        // Partner of CapeTop2_r1: box 0.875..2.875 reflects -2.875..-0.875.
        Body.m_171599_("CapeTop2_r2", CubeListBuilder.m_171558_().m_171514_(55, 60).m_171480_().m_171488_(0.875F, -2.575F, 1.525F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.5F, 0.5F, -4.5F, 0.0F, 0.0F, 0.7854F));

        // A base 4x12x4 arm at x -3..1, y -2..10, with 3x5x1 plates on front (z -2.4) and back (z
        // 1.5) and a 1x5x3 plate on the outer side at x -3.4, each sitting just outside the arm's
        // faces.
        PartDefinition RightArm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, -2.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(58, 30).m_171488_(-3.4F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Arm children from here to LCapeTop1_r1 pivot at the arm origin, except LCapeTop10_r1,
        // LCapeTop6_r1 and LCapeTop2_r1, so most are placed by their box coordinates and small
        // rotations alone. Each has a left-arm partner with x, yaw and roll negated, e.g. this
        // roll of -0.3488 (20 degrees) becomes 0.3488.
        RightArm.m_171599_("LCapeTop12_r1", CubeListBuilder.m_171558_().m_171514_(92, 42).m_171488_(0.475F, -2.1F, 2.075F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(86, 37).m_171488_(-1.525F, -2.35F, -2.925F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.041F, -0.0149F, -0.3488F));

        // Its offset (-1.5935, 1.7639, 2.4975) is the same point the CapeCounter group is pinned
        // to below.
        RightArm.m_171599_("LCapeTop10_r1", CubeListBuilder.m_171558_().m_171514_(56, 42).m_171488_(-0.4F, -5.45F, -0.525F, 2.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5935F, 1.7639F, 2.4975F, -0.0357F, 0.025F, 0.6537F));

        // A 2x4x1 plate at x -3.575..-1.575; LCapeTop9_r2 mirrors it.
        RightArm.m_171599_("LCapeTop9_r1", CubeListBuilder.m_171558_().m_171514_(56, 42).m_171488_(-3.575F, -0.275F, 2.15F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0433F, -0.0057F, -0.0875F));

        // Four boxes under one roll of -0.3055 rad (17.5 degrees); the left-arm partner is named
        // LCapeTop4_r1, not LCapeTop8, and lists the boxes in another order.
        RightArm.m_171599_("LCapeTop8_r1", CubeListBuilder.m_171558_().m_171514_(43, 53).m_171488_(-4.1F, 1.05F, 0.1F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(111, 38).m_171488_(-4.125F, 0.35F, -2.9F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(88, 54).m_171488_(-1.125F, -0.65F, 2.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(79, 49).m_171488_(-4.125F, -0.65F, -2.9F, 3.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.041F, -0.0149F, -0.3055F));

        // A 1x1x6 bar pitched -0.3001 rad, about 17.2 degrees.
        RightArm.m_171599_("LCapeTop6_r1", CubeListBuilder.m_171558_().m_171514_(70, 27).m_171488_(-0.775F, -0.05F, -2.85F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.9687F, 2.212F, -0.012F, -0.3001F, -0.0083F, -0.2588F));

        // A 3x3x6 block over the arm top at x -4.075..-1.075; its depth z -2.875..3.125 overhangs
        // the arm's -2..2 by about one unit front and back.
        RightArm.m_171599_("LCapeTop5_r1", CubeListBuilder.m_171558_().m_171514_(65, 36).m_171488_(-4.075F, -2.025F, -2.875F, 3.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0436F, 0.0019F, 0.0868F));

        // A 4x1x1 bar rolled -0.7417 rad, about 42.5 degrees, pivoted near the arm's front face at
        // z -2.4862.
        RightArm.m_171599_("LCapeTop2_r1", CubeListBuilder.m_171558_().m_171514_(60, 53).m_171488_(-1.7F, -0.75F, -0.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.4811F, 0.777F, -2.4862F, -0.0322F, -0.0295F, -0.7417F));

        // A 4x1x6 plate at y -2.325..-1.325, starting just above the arm top at y -2, with a roll
        // of 0.0436 rad (2.5 degrees).
        RightArm.m_171599_("LCapeTop1_r1", CubeListBuilder.m_171558_().m_171514_(104, 49).m_171488_(-4.0F, -2.325F, -2.95F, 4.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0436F, 0.0019F, 0.0436F));

        // A group with no cubes of its own, only an offset, so its two children share this pivot;
        // it exists only on the right arm, with no left-arm counterpart in this mesh.
        PartDefinition CapeCounter = RightArm.m_171599_("CapeCounter", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.5935F, 1.7639F, 2.4975F));

        // An 18x4x4 bar, far longer than the arm's 4-unit width, pitched 0.8311 rad, about 47.6
        // degrees.
        CapeCounter.m_171599_("cc2_r1", CubeListBuilder.m_171558_().m_171514_(81, 119).m_171488_(-2.4F, -3.45F, -3.525F, 18.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, -4.4F, 0.0F, 0.8311F, 0.066F, -0.0841F));

        // A 12x6x1 plate rolled -0.1311 rad, about 7.5 degrees.
        CapeCounter.m_171599_("cc1_r1", CubeListBuilder.m_171558_().m_171514_(93, 109).m_171488_(-0.4F, -5.45F, -0.525F, 12.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, 1.5F, -0.25F, -0.043F, -0.0076F, -0.1311F));

        // Reflects the right arm: base x -1..3 against -3..1, outer plate at x 2.4 against -3.4,
        // and each cube goes through m_171480_ before its box.
        PartDefinition LeftArm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, -2.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(58, 30).m_171480_().m_171488_(2.4F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Boxes -1.475..-0.475 and -0.475..1.525 reflect the right arm's 0.475..1.475 and
        // -1.525..0.475.
        LeftArm.m_171599_("LCapeTop12_r2", CubeListBuilder.m_171558_().m_171514_(92, 42).m_171480_().m_171488_(-1.475F, -2.1F, 2.075F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(86, 37).m_171480_().m_171488_(-0.475F, -2.35F, -2.925F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.041F, 0.0149F, 0.3488F));

        // Counterpart of the right arm's LCapeTop8_r1 despite its name; for example, -4.1..-3.1
        // there becomes 3.1..4.1 here.
        LeftArm.m_171599_("LCapeTop4_r1", CubeListBuilder.m_171558_().m_171514_(88, 54).m_171480_().m_171488_(-0.875F, -0.65F, 2.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(43, 53).m_171480_().m_171488_(3.1F, 1.05F, 0.1F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(111, 38).m_171480_().m_171488_(3.125F, 0.35F, -2.9F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(81, 49).m_171480_().m_171488_(1.125F, -0.65F, -2.9F, 3.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.041F, 0.0149F, 0.3055F));

        // Pivot 1.5935 and box -1.6..0.4 reflect LCapeTop10_r1's -1.5935 and -0.4..1.6.
        LeftArm.m_171599_("LCapeTop10_r2", CubeListBuilder.m_171558_().m_171514_(56, 42).m_171480_().m_171488_(-1.6F, -5.45F, -0.525F, 2.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.5935F, 1.7639F, 2.4975F, -0.0357F, -0.025F, -0.6537F));

        // Box 1.575..3.575 reflects LCapeTop9_r1's -3.575..-1.575.
        LeftArm.m_171599_("LCapeTop9_r2", CubeListBuilder.m_171558_().m_171514_(56, 42).m_171480_().m_171488_(1.575F, -0.275F, 2.15F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0433F, 0.0057F, 0.0875F));

        // Box -0.225..0.775 reflects LCapeTop6_r1's -0.775..0.225.
        LeftArm.m_171599_("LCapeTop6_r2", CubeListBuilder.m_171558_().m_171514_(70, 27).m_171480_().m_171488_(-0.225F, -0.05F, -2.85F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.9687F, 2.212F, -0.012F, -0.3001F, 0.0083F, 0.2588F));

        // Box 1.075..4.075 reflects LCapeTop5_r1's -4.075..-1.075.
        LeftArm.m_171599_("LCapeTop5_r2", CubeListBuilder.m_171558_().m_171514_(65, 36).m_171480_().m_171488_(1.075F, -2.025F, -2.875F, 3.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0436F, -0.0019F, -0.0868F));

        // Box -2.3..1.7 reflects LCapeTop2_r1's -1.7..2.3.
        LeftArm.m_171599_("LCapeTop2_r2", CubeListBuilder.m_171558_().m_171514_(60, 53).m_171480_().m_171488_(-2.3F, -0.75F, -0.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.4811F, 0.777F, -2.4862F, -0.0322F, 0.0295F, 0.7417F));

        // Box 0..4 reflects LCapeTop1_r1's -4..0.
        LeftArm.m_171599_("LCapeTop1_r2", CubeListBuilder.m_171558_().m_171514_(104, 49).m_171480_().m_171488_(0.0F, -2.325F, -2.95F, 4.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0436F, -0.0019F, -0.0436F));

        // A base 4x12x4 leg (x -2..2, y 0..12), a ring of thin pieces around the top (y 0..3) on
        // front, back and sides, and plates from y 6.975 to 11.975 on the lower front (z -2.25)
        // and on the front halves of both sides.
        PartDefinition RightLeg = partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(74, 51).m_171488_(1.0F, 0.0F, -2.125F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(78, 58).m_171488_(-2.0F, 0.0F, -2.1F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(100, 49).m_171488_(-0.475F, 1.0F, -2.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(70, 45).m_171488_(-2.1F, 0.0F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(78, 58).m_171488_(-2.0F, 0.0F, 1.1F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(100, 49).m_171488_(-0.475F, 1.0F, 1.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(74, 51).m_171488_(1.0F, 0.0F, 1.125F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(127, 51).m_171488_(1.1F, 0.0F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(140, 50).m_171488_(-2.0F, 6.975F, -2.25F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(133, 41).m_171488_(-2.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(133, 41).m_171480_().m_171488_(1.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // A 2x2x1 square rolled 45 degrees, pivoted at y 6.975, level with the top of the lower
        // plates; Boot6_r2 mirrors it.
        RightLeg.m_171599_("Boot6_r1", CubeListBuilder.m_171558_().m_171514_(142, 43).m_171488_(-1.0F, -1.0F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.025F, 6.975F, -1.7F, 0.0F, 0.0F, 0.7854F));

        // A symmetric pair within this one leg: pivots ±0.757, yaw ±0.2618 (15 degrees), roll
        // ∓0.7418 (42.5 degrees). The left leg reuses the same values with the names swapped, so
        // Boot2_r2 there matches Boot1_r1 here.
        RightLeg.m_171599_("Boot2_r1", CubeListBuilder.m_171558_().m_171514_(142, 61).m_171488_(-0.725F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.757F, 5.8314F, -1.517F, 0.0F, 0.2618F, -0.7418F));

        // Box start -0.275 against -0.725 reflects its neighbour about the leg's own centre line.
        RightLeg.m_171599_("Boot1_r1", CubeListBuilder.m_171558_().m_171514_(142, 61).m_171488_(-0.275F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.757F, 5.8314F, -1.517F, 0.0F, -0.2618F, 0.7418F));

        // Four small cubes rolled 0.5847 rad (about 33.5 degrees) about a pivot at z 1.6: z
        // offsets -0.55 and -3.65 place one pair at about 1.05..2.05 and the other at
        // -2.05..-1.05, on the back and front of the leg.
        RightLeg.m_171599_("Undies11_r1", CubeListBuilder.m_171558_().m_171514_(65, 47).m_171488_(-2.9F, -0.875F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(53, 56).m_171488_(-2.3F, -0.875F, -0.525F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(65, 47).m_171488_(-2.9F, -0.875F, -3.65F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(53, 56).m_171488_(-2.3F, -0.875F, -3.675F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, 2.5F, 1.6F, 0.0F, 0.0F, 0.5847F));

        // The same cubes as the right leg with x reflected about 0, e.g. the top-front post at x
        // 1..2 becomes -2..-1; the two lower side plates keep their x spans and only swap order.
        PartDefinition LeftLeg = partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(74, 51).m_171480_().m_171488_(-2.0F, 0.0F, -2.125F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(78, 58).m_171480_().m_171488_(-1.0F, 0.0F, -2.1F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(100, 49).m_171480_().m_171488_(-1.525F, 1.0F, -2.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(70, 45).m_171480_().m_171488_(1.1F, 0.0F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(78, 58).m_171480_().m_171488_(-1.0F, 0.0F, 1.1F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(100, 49).m_171480_().m_171488_(-1.525F, 1.0F, 1.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(74, 51).m_171480_().m_171488_(-2.0F, 0.0F, 1.125F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(127, 51).m_171480_().m_171488_(-2.1F, 0.0F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(140, 50).m_171480_().m_171488_(-2.0F, 6.975F, -2.25F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(133, 41).m_171480_().m_171488_(1.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(133, 41).m_171480_().m_171488_(-2.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // x 0.025 and roll -0.7854 reflect Boot6_r1's -0.025 and 0.7854.
        LeftLeg.m_171599_("Boot6_r2", CubeListBuilder.m_171558_().m_171514_(142, 43).m_171480_().m_171488_(-1.0F, -1.0F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.025F, 6.975F, -1.7F, 0.0F, 0.0F, -0.7854F));

        LeftLeg.m_171599_("Boot2_r2", CubeListBuilder.m_171558_().m_171514_(142, 61).m_171480_().m_171488_(-0.275F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.757F, 5.8314F, -1.517F, 0.0F, -0.2618F, 0.7418F));

        LeftLeg.m_171599_("Boot1_r2", CubeListBuilder.m_171558_().m_171514_(142, 61).m_171480_().m_171488_(-0.725F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.757F, 5.8314F, -1.517F, 0.0F, 0.2618F, -0.7418F));

        // Pivot -0.5 and roll -0.5847 reflect Undies11_r1; boxes 1.9..2.9 and -0.7..2.3 reflect
        // -2.9..-1.9 and -2.3..0.7.
        LeftLeg.m_171599_("Undies11_r2", CubeListBuilder.m_171558_().m_171514_(65, 47).m_171480_().m_171488_(1.9F, -0.875F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(53, 56).m_171480_().m_171488_(-0.7F, -0.875F, -0.525F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(65, 47).m_171480_().m_171488_(1.9F, -0.875F, -3.65F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(53, 56).m_171480_().m_171488_(-0.7F, -0.875F, -3.675F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.5F, 2.5F, 1.6F, 0.0F, 0.0F, -0.5847F));

        // Both constructors take a ModelPart rather than this definition, so it reaches them only
        // after being built into a part tree; each call builds a fresh definition.
        return meshdefinition;
    }

    /**
     * Built once per model instance and returned for every wearer by getCapeTexture.
     */
    private final ResourceLocation CAPE = new ResourceLocation("legends_superheroes", "textures/suits/batman_first_appearance/cape.png");

    /**
     * Runs the inherited posing, then, for armor stands only, replaces the angles with the stand's
     * stored pose; for other entities the inherited result stands.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Must run first: the armor-stand block overwrites what it sets, and reversing the order
        // would let the inherited posing win.
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        if (entity instanceof ArmorStand armorStand) {
            // Each pose component is multiplied by 0.017453292, which is π/180, turning degrees
            // into radians; a component of 90 becomes about 1.5708.
            this.f_102808_.f_104203_ = 0.017453292F * armorStand.m_31680_().m_123156_();
            this.f_102808_.f_104204_ = 0.017453292F * armorStand.m_31680_().m_123157_();
            this.f_102808_.f_104205_ = 0.017453292F * armorStand.m_31680_().m_123158_();
            // Also moves f_102808_'s pivot to (0, 1, 0); only f_102808_, f_102814_ and f_102813_
            // get a position here, and the other parts keep the one the inherited posing gave
            // them.
            this.f_102808_.m_104227_(0.0F, 1.0F, 0.0F);
            // Each part reads its own getter on the stand (m_31685_ here, m_31680_ above), so
            // edits must keep each part paired with the same getter.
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
            // Pins f_102814_ at x 1.9 and f_102813_ at x -1.9, both at y 11, mirror images about
            // the centre line.
            this.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
            this.f_102813_.f_104203_ = 0.017453292F * armorStand.m_31694_().m_123156_();
            this.f_102813_.f_104204_ = 0.017453292F * armorStand.m_31694_().m_123157_();
            this.f_102813_.f_104205_ = 0.017453292F * armorStand.m_31694_().m_123158_();
            this.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
            // Runs last so f_102809_ copies f_102808_ after that part's angles and position above
            // are final; moved earlier, it would copy the inherited pose.
            this.f_102809_.m_104315_(this.f_102808_);
        }
    }

    /**
     * Copies six scalar fields and seven part poses from model, leaving this model's cubes as
     * built; renderArm calls it so the arm it draws follows the model it is handed.
     */
    public void copyPropertiesFrom(HumanoidModel<T> model) {
        f_102608_ = model.f_102608_;
        f_102609_ = model.f_102609_;
        f_102610_ = model.f_102610_;
        f_102815_ = model.f_102815_;
        f_102816_ = model.f_102816_;
        f_102817_ = model.f_102817_;
        // Each copy reads only model's matching part, so the order of these seven lines does not
        // affect the result.
        f_102808_.m_104315_(model.f_102808_);
        f_102809_.m_104315_(model.f_102809_);
        f_102810_.m_104315_(model.f_102810_);
        f_102811_.m_104315_(model.f_102811_);
        f_102812_.m_104315_(model.f_102812_);
        f_102813_.m_104315_(model.f_102813_);
        f_102814_.m_104315_(model.f_102814_);
    }

    /**
     * Draws the six groups kept by the constructor, in a fixed order, with the caller's light,
     * overlay and colour; nothing here draws CAPE.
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

    /**
     * HumanoidArm.RIGHT draws f_102811_ and any other side draws f_102812_, always at alpha 1.0
     * with overlay OverlayTexture.f_118083_ and the caller's r, g, b.
     */
    @Override
    public void renderArm(EntityModelSet entityModelSet, HumanoidArm side, PoseStack poseStack, VertexConsumer buffer, int light, HumanoidModel<T> model, float r, float g, float b) {
        // Must come before drawing, or the arm keeps whatever pose this model last had.
        copyPropertiesFrom(model);
        // Only RIGHT is tested, so every other value falls to the f_102812_ branch.
        if (side == HumanoidArm.RIGHT) {
            this.f_102811_.m_104306_(poseStack, buffer, light, OverlayTexture.f_118083_, r, g, b, 1.0F);
        } else {
            this.f_102812_.m_104306_(poseStack, buffer, light, OverlayTexture.f_118083_, r, g, b, 1.0F);
        }
    }

    /**
     * Returns the same texture for every entity; the argument is not consulted.
     */
    @Override
    public ResourceLocation getCapeTexture(LivingEntity livingEntity) {
        return CAPE;
    }

    /**
     * Returns a new Vector2f on each call, with 0.1 in the first component and 0 in the second.
     */
    @Override
    public Vector2f getCapeScaleModifier() {
        return new Vector2f(0.1F, 0.0F);
    }

    /**
     * True when EntityHelper.isGliding holds, or when the entity is a Player that
     * PlayerHelper.isCloaked reports. && binds before ||, so non-players are judged on gliding
     * alone, and the cloak check runs only when isGliding is false.
     */
    @Override
    public boolean isCapeHidden(LivingEntity entity) {
        return EntityHelper.isGliding(entity) ||
                entity instanceof Player player && PlayerHelper.isCloaked(player);
    }
}
