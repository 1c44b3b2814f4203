/*
 * Builds and draws a suit model for living entities. A static mesh builder lays out many small
 * cubes under the head, body, arms and legs, plus a flat body child named Glider. The constructors
 * take a baked root, apply one CubeDeformation to its parts, and keep named handles to six
 * children. Each frame the pose step runs the parent's setup, and on armor stands it then
 * overwrites part rotations with the stand's configured pose. The render step switches the Glider
 * on or off from the player capability's gliding amount and then draws the six handles. renderArm
 * copies another model's state before drawing one arm, and the cape hooks supply a fixed texture,
 * a scale modifier and a rule for hiding the cape.
 */
package com.ralnonia.legends.superheroes.client.models.suits.robin;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.client.events.LegendsClientBusEvents;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.client.renders.ILegendsModelPart;
import com.ralnonia.legends.data.player.ILegendsPlayer;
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;

/**
 * Holds two kinds of state. The six named handles and the stored entity are read by m_7695_, while
 * the inherited f_ fields are the ones changed by the pose step, copyPropertiesFrom and renderArm.
 */
public class RobinYoungJusticeModel<T extends LivingEntity> extends LegendsHumanoidModel<T> implements ICape {
    /**
     * Only the Entity constructor sets this, so it stays null when the ModelPart constructor is
     * used directly. With null, the instanceof check in m_7695_ fails and the glider stays
     * hidden.
     */
    private Entity entity;

    /**
     * The Entity constructor fetches its root part under this key. Whatever geometry is stored
     * under it must contain the six child names that the ModelPart constructor looks up.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes", "robin_young_justice_model"), "main");
    /**
     * renderArm does not use this texture; getCapeTexture returns it. It is an instance field but
     * is never reassigned, so every call on one model returns the same object.
     */
    private final ResourceLocation CAPE = new ResourceLocation("legends_superheroes", "textures/suits/robin_young_justice/cape.png");
    /**
     * These handles are resolved once by name in the constructor and never reassigned. m_7695_
     * draws exactly these six, in declaration order.
     */
    private final ModelPart Head;
    private final ModelPart Body;
    private final ModelPart RightArm;
    private final ModelPart LeftArm;
    private final ModelPart RightLeg;
    private final ModelPart LeftLeg;

    /**
     * Constructor for a model tied to one entity. It resolves the root through the client instance
     * and keeps the entity, because m_7695_ reads that entity's capability to decide whether the
     * Glider is shown.
     */
    public RobinYoungJusticeModel(Entity entity, float size) {
        // The this(...) call must come first. The entity can therefore be stored only after the
        // other constructor has applied the size and bound the six handles.
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
        this.entity = entity;
    }

    /**
     * Constructor for a root that is already baked. The entity field is left unset on this path.
     * The size value is applied to the parts before any child is looked up.
     */
    public RobinYoungJusticeModel(ModelPart root, float size) {
        super(root, RenderType::m_110446_);
        // Walks the parts returned by m_171331_(), skips those for which m_171326_() is true, and
        // gives each remaining part its own new CubeDeformation(size). For example, size 0.25
        // gives every kept part CubeDeformation(0.25F). Each kept part must implement
        // ILegendsModelPart, or the cast throws a ClassCastException.
        root.m_171331_().filter((modelPart) -> !modelPart.m_171326_()).forEach((part) -> ((ILegendsModelPart) part).setSize(new CubeDeformation(size)));
        // These strings must match the names given to the top-level parts in createMesh: head,
        // body, right_arm, left_arm, right_leg and left_leg.
        this.Head = root.m_171324_("head");
        this.Body = root.m_171324_("body");
        this.RightArm = root.m_171324_("right_arm");
        this.LeftArm = root.m_171324_("left_arm");
        this.RightLeg = root.m_171324_("right_leg");
        this.LeftLeg = root.m_171324_("left_leg");
    }

    /**
     * Returns an unbaked definition built on the parent's base humanoid mesh. Each limb name is
     * then defined again with its own box chain and named children. In every chain, m_171514_ sets
     * the texture offset for the boxes that follow it. Boxes wrapped in m_171480_ ...
     * m_171555_(false) are usually the counterparts of unwrapped boxes at mirrored x. The slim
     * argument is not read anywhere in the method.
     */
    public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
        // The size argument reaches only this base mesh call. Every box added below carries its
        // own explicit CubeDeformation.
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
        // Top-level parts are added to this root definition under the names that the constructor
        // later looks up.
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Head has two boxes of identical extent. The second one, at texture (32, 0), uses
        // CubeDeformation(0.5F), so it forms a slightly larger shell drawn around the first.
        PartDefinition Head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
                .m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Head children come in left/right twins. mask12_r1 sits at x -1.5375 with angles (0.3594,
        // -0.4183, -0.7828), and mask12_r4 sits at x 1.5375 with (0.3594, 0.4183, 0.7828). If you
        // edit one side, change its twin too, negating x and the last two angles.
        Head.m_171599_("mask12_r1", CubeListBuilder.m_171558_().m_171514_(15, 123).m_171480_().m_171488_(-0.725F, -0.55F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.5375F, -4.5776F, -3.8082F, 0.3594F, -0.4183F, -0.7828F));

        // The twin of mask12_r2 is mask12_r3: it has the same y, z and first angle, with x and the
        // last two angles negated, and no m_171480_ wrapping.
        Head.m_171599_("mask12_r2", CubeListBuilder.m_171558_().m_171514_(10, 125).m_171480_().m_171488_(0.1F, -1.1F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(10, 125).m_171480_().m_171488_(-0.525F, -1.1F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.6207F, -3.1747F, -3.55F, 0.3295F, 0.1172F, -0.5913F));

        Head.m_171599_("mask6_r1", CubeListBuilder.m_171558_().m_171514_(19, 116).m_171480_().m_171488_(-0.625F, -0.925F, -0.325F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3543F, -3.2747F, -3.625F, 0.3463F, -0.0447F, -0.1387F));

        Head.m_171599_("mask1_r1", CubeListBuilder.m_171558_().m_171514_(8, 120).m_171480_().m_171488_(-2.425F, -0.45F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.85F, -2.9F, -3.6F, -0.3414F, 0.0741F, 0.4672F));

        // mask4_r1 and mask4_r2 form a twin pair at x ±1.825, and so do mask1_r1 and mask1_r2 at x
        // ±1.85. Their texture offsets differ by one column between sides, (8, 120) against (9,
        // 120).
        Head.m_171599_("mask4_r1", CubeListBuilder.m_171558_().m_171514_(0, 119).m_171488_(-0.2F, -0.2F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.825F, -2.9F, -3.6F, -0.3186F, -0.1451F, -0.6726F));

        Head.m_171599_("mask12_r3", CubeListBuilder.m_171558_().m_171514_(10, 125).m_171488_(-1.1F, -1.1F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(10, 125).m_171488_(-0.475F, -1.1F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.6207F, -3.1747F, -3.55F, 0.3295F, -0.1172F, 0.5913F));

        Head.m_171599_("mask12_r4", CubeListBuilder.m_171558_().m_171514_(15, 123).m_171488_(-0.275F, -0.55F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.5375F, -4.5776F, -3.8082F, 0.3594F, 0.4183F, 0.7828F));

        // eye1_r1 pairs with eye1_r10 at x ±1.5121, and each of them holds two 1-unit boxes that
        // sit 0.75 apart along x.
        Head.m_171599_("eye1_r1", CubeListBuilder.m_171558_().m_171514_(1, 124).m_171480_().m_171488_(-0.0238F, -0.5673F, -0.454F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(1, 124).m_171480_().m_171488_(-0.7738F, -0.5673F, -0.454F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.5121F, -3.3553F, -3.469F, 0.5305F, 0.104F, -0.2217F));

        Head.m_171599_("eye1_r2", CubeListBuilder.m_171558_().m_171514_(1, 124).m_171480_().m_171488_(-0.45F, -0.5061F, -0.4967F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.6375F, -3.5739F, -3.4803F, 0.4838F, -0.1495F, 0.1024F));

        Head.m_171599_("eye1_r3", CubeListBuilder.m_171558_().m_171514_(-1, 126).m_171480_().m_171488_(-0.7558F, -0.4837F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(-1, 126).m_171480_().m_171488_(-0.3808F, -0.4837F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.2958F, -3.5263F, -3.4816F, -0.4065F, -0.0944F, -0.6847F));

        Head.m_171599_("eye1_r4", CubeListBuilder.m_171558_().m_171514_(0, 126).m_171480_().m_171488_(-0.5F, -0.525F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.8028F, -3.3195F, -3.4838F, -0.2257F, -0.2822F, -1.0303F));

        // eye1_r5 shares eye1_r4's offset and its last two angles. It differs only in the first
        // angle (-0.0512 against -0.2257) and in a box that is 2 units tall instead of 1.
        Head.m_171599_("eye1_r5", CubeListBuilder.m_171558_().m_171514_(0, 126).m_171480_().m_171488_(-0.5F, -1.125F, -0.525F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.8028F, -3.3195F, -3.4838F, -0.0512F, -0.2822F, -1.0303F));

        Head.m_171599_("mask6_r2", CubeListBuilder.m_171558_().m_171514_(19, 113).m_171480_().m_171488_(-0.45F, -0.5F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.2373F, -3.5971F, -3.6114F, 0.3507F, 0.1605F, -0.0642F));

        // mask6_r2 and mask6_r3 form a pair at x ±0.2373 near the centre. Their box x starts also
        // differ (-0.45 against -0.55), so their placement is not simply negated.
        Head.m_171599_("mask6_r3", CubeListBuilder.m_171558_().m_171514_(19, 113).m_171488_(-0.55F, -0.5F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.2373F, -3.5971F, -3.6114F, 0.3507F, -0.1605F, 0.0642F));

        Head.m_171599_("mask6_r4", CubeListBuilder.m_171558_().m_171514_(19, 116).m_171488_(-1.375F, -0.925F, -0.325F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3543F, -3.2747F, -3.625F, 0.3463F, 0.0447F, 0.1387F));

        Head.m_171599_("mask4_r2", CubeListBuilder.m_171558_().m_171514_(0, 119).m_171480_().m_171488_(-1.8F, -0.2F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.825F, -2.9F, -3.6F, -0.3186F, 0.1451F, 0.6726F));

        Head.m_171599_("mask1_r2", CubeListBuilder.m_171558_().m_171514_(9, 120).m_171488_(-0.575F, -0.45F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.85F, -2.9F, -3.6F, -0.3414F, -0.0741F, -0.4672F));

        Head.m_171599_("eye1_r6", CubeListBuilder.m_171558_().m_171514_(-1, 126).m_171488_(-0.6192F, -0.4837F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(-1, 126).m_171488_(-0.2442F, -0.4837F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.2958F, -3.5263F, -3.4816F, -0.4065F, 0.0944F, 0.6847F));

        Head.m_171599_("eye1_r7", CubeListBuilder.m_171558_().m_171514_(0, 126).m_171488_(-0.5F, -0.525F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.8028F, -3.3195F, -3.4838F, -0.2257F, 0.2822F, 1.0303F));

        Head.m_171599_("eye1_r8", CubeListBuilder.m_171558_().m_171514_(0, 126).m_171488_(-0.5F, -1.125F, -0.525F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.8028F, -3.3195F, -3.4838F, -0.0512F, 0.2822F, 1.0303F));

        Head.m_171599_("eye1_r9", CubeListBuilder.m_171558_().m_171514_(1, 124).m_171488_(-0.55F, -0.5061F, -0.4967F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.6375F, -3.5739F, -3.4803F, 0.4838F, 0.1495F, -0.1024F));

        Head.m_171599_("eye1_r10", CubeListBuilder.m_171558_().m_171514_(1, 124).m_171488_(-0.9762F, -0.5673F, -0.454F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(1, 124).m_171488_(-0.2262F, -0.5673F, -0.454F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5121F, -3.3553F, -3.469F, 0.5305F, -0.104F, 0.2217F));

        // Body keeps the base 8 by 12 by 4 box at texture (16, 16) and adds the small pieces in
        // one chain with zero pose. These pieces move rigidly with the body part. Several pairs
        // repeat mirrored across x, such as the (0, 102) boxes at x 3.525 and -6.525.
        PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(17, 88).m_171488_(-1.5F, -0.875F, -2.975F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(10, 92).m_171488_(-4.85F, -0.6F, -2.775F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 102).m_171480_().m_171488_(3.525F, -0.45F, -2.525F, 3.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(13, 97).m_171480_().m_171488_(2.85F, -0.6F, -1.775F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 87).m_171480_().m_171488_(-3.0F, -0.575F, 1.25F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(19, 81).m_171480_().m_171488_(3.3178F, 0.0846F, -2.875F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(20, 77).m_171488_(-3.4178F, 0.0846F, -2.85F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(19, 81).m_171488_(-5.3178F, 0.0846F, -2.87F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(20, 77).m_171480_().m_171488_(1.4178F, 0.0846F, -2.85F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(10, 92).m_171480_().m_171488_(0.85F, -0.6F, -2.775F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(13, 97).m_171488_(-4.85F, -0.6F, -1.775F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 102).m_171488_(-6.525F, -0.45F, -2.525F, 3.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 52).m_171488_(-4.025F, 0.35F, -2.575F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 52).m_171480_().m_171488_(0.025F, 0.35F, -2.575F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 65).m_171488_(-4.025F, 4.35F, -2.575F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 65).m_171480_().m_171488_(2.025F, 4.35F, -2.575F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(14, 52).m_171488_(-4.35F, 0.85F, -2.55F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(14, 52).m_171480_().m_171488_(3.35F, 0.85F, -2.55F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(31, 104).m_171488_(1.625F, 2.075F, -2.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(24, 109).m_171488_(1.125F, 2.075F, -2.7F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(34, 109).m_171488_(1.625F, 1.575F, -2.7F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 79).m_171488_(-1.0F, 6.5F, -2.25F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 79).m_171488_(-1.0F, 4.0F, -2.675F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 79).m_171488_(-1.0F, 1.5F, -2.675F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Body children also come in pairs, with x and the side-dependent angle negated. For
        // example, Mid5_r1 sits at x 0.638 with last angle 0.0436, and Mid4_r1 sits at x -0.638
        // with -0.0436.
        Body.m_171599_("Mid5_r1", CubeListBuilder.m_171558_().m_171514_(0, 41).m_171480_().m_171488_(2.55F, -1.15F, -0.4F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.638F, 5.8357F, -1.7344F, 0.0F, 0.0F, 0.0436F));

        Body.m_171599_("Mid4_r1", CubeListBuilder.m_171558_().m_171514_(0, 41).m_171488_(-3.55F, -1.15F, -0.4F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.638F, 5.8357F, -1.7344F, 0.0F, 0.0F, -0.0436F));

        Body.m_171599_("Belt19_r1", CubeListBuilder.m_171558_().m_171514_(20, 48).m_171480_().m_171488_(0.6F, -1.5F, 0.45F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.988F, 9.8357F, -2.0844F, 0.0F, 0.0F, 0.0F));

        Body.m_171599_("Belt19_r2", CubeListBuilder.m_171558_().m_171514_(20, 48).m_171488_(-1.6F, -1.5F, 0.45F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.988F, 9.8357F, -2.0844F, 0.0F, 0.0F, 0.0F));

        // Belt19_r3 and Belt19_r4 reuse the Belt19 offsets but turn by ±0.1309 about the second
        // axis, so the two side pieces angle in opposite directions.
        Body.m_171599_("Belt19_r3", CubeListBuilder.m_171558_().m_171514_(23, 43).m_171488_(-1.0F, -1.5F, -0.65F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.988F, 9.8357F, -2.0844F, 0.0F, 0.1309F, 0.0F));

        Body.m_171599_("Belt19_r4", CubeListBuilder.m_171558_().m_171514_(23, 43).m_171480_().m_171488_(-1.0F, -1.5F, -0.65F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.988F, 9.8357F, -2.0844F, 0.0F, -0.1309F, 0.0F));

        Body.m_171599_("Belt17_r1", CubeListBuilder.m_171558_().m_171514_(29, 56).m_171480_().m_171488_(0.712F, 2.375F, -0.525F, 3.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.613F, 6.9857F, -1.8094F, 0.0F, 0.0F, 0.0F));

        Body.m_171599_("Belt16_r1", CubeListBuilder.m_171558_().m_171514_(27, 54).m_171488_(3.838F, 2.4F, 3.0344F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(41, 53).m_171488_(-3.612F, 2.375F, 3.0594F, 8.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.613F, 6.9857F, -1.7844F, 0.0F, 0.0F, 0.0F));

        Body.m_171599_("Belt14_r1", CubeListBuilder.m_171558_().m_171514_(29, 56).m_171488_(-3.712F, 2.375F, -0.525F, 3.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.613F, 6.9857F, -1.8094F, 0.0F, 0.0F, 0.0F));

        Body.m_171599_("Belt13_r1", CubeListBuilder.m_171558_().m_171514_(38, 45).m_171488_(-0.875F, 1.85F, -0.55F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(28, 46).m_171488_(-0.375F, 1.35F, -0.55F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.613F, 6.9857F, -1.8844F, 0.0F, 0.0F, 0.0F));

        Body.m_171599_("Belt1_r1", CubeListBuilder.m_171558_().m_171514_(29, 40).m_171488_(-0.375F, 1.85F, -0.6F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.613F, 6.9857F, -1.9344F, 0.0F, 0.0F, 0.0F));

        // Ab4_r1 and Ab3_r1 sit at x ±0.738 and turn by ±0.0873 about the second axis. Ab1_r1 and
        // Ab2_r1 add a third angle of ±0.2182.
        Body.m_171599_("Ab4_r1", CubeListBuilder.m_171558_().m_171514_(13, 62).m_171480_().m_171488_(-1.375F, -0.4F, -0.275F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.738F, 6.7357F, -1.8094F, 0.0F, 0.0873F, 0.0F));

        Body.m_171599_("Ab3_r1", CubeListBuilder.m_171558_().m_171514_(13, 62).m_171488_(-2.625F, -0.4F, -0.275F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.738F, 6.7357F, -1.8094F, 0.0F, -0.0873F, 0.0F));

        Body.m_171599_("Ab1_r1", CubeListBuilder.m_171558_().m_171514_(9, 37).m_171488_(-2.25F, -1.325F, -0.55F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3F, 6.0F, -1.775F, 0.0F, -0.0873F, -0.2182F));

        Body.m_171599_("Ab2_r1", CubeListBuilder.m_171558_().m_171514_(9, 37).m_171480_().m_171488_(-1.75F, -1.325F, -0.55F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3F, 6.0F, -1.775F, 0.0F, 0.0873F, 0.2182F));

        Body.m_171599_("Pec8_r1", CubeListBuilder.m_171558_().m_171514_(6, 59).m_171480_().m_171488_(-0.95F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3069F, 4.4901F, -2.05F, 0.0F, 0.0F, 0.48F));

        Body.m_171599_("Pec5_r1", CubeListBuilder.m_171558_().m_171514_(6, 59).m_171488_(-1.05F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3069F, 4.4901F, -2.05F, 0.0F, 0.0F, -0.48F));

        Body.m_171599_("Cape27_r1", CubeListBuilder.m_171558_().m_171514_(17, 86).m_171480_().m_171488_(-2.25F, -0.5F, -0.475F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.025F, 0.85F, -2.425F, 0.0F, 0.0F, 0.48F));

        Body.m_171599_("Cape1_r1", CubeListBuilder.m_171558_().m_171514_(17, 86).m_171488_(-1.75F, -0.5F, -0.45F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.025F, 0.85F, -2.425F, 0.0F, 0.0F, -0.48F));

        // The Glider is a flat panel, 21 by 18 with zero depth, pushed 3.2 along z inside its own
        // pose. m_7695_ finds it by the exact name Glider, so renaming it here breaks that lookup.
        Body.m_171599_("Glider", CubeListBuilder.m_171558_().m_171514_(60, 90).m_171488_(-10.5F, 0.0F, 3.2F, 21.0F, 18.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.2F, -0.85F, 0.0436F, 0.0F, 0.0F));

        // right_arm starts from the base 4 by 12 by 4 box at texture (40, 16) and adds four extra
        // boxes. left_arm repeats them at mirrored x; for example, the (28, 32) box sits at x
        // -3.425 here and at 2.425 there.
        PartDefinition RightArm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(46, 36).m_171488_(-3.325F, -2.4F, -2.475F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(28, 32).m_171488_(-3.425F, -1.4F, -1.975F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(39, 35).m_171488_(-3.4F, -1.39F, 1.65F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(36, 41).m_171488_(-3.32F, -2.39F, 1.425F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The three glove boxes share x and depth and step down in y by 1.25 (-2.475, -1.225,
        // 0.025). The lowest one is 2 units tall.
        RightArm.m_171599_("glove2_r1", CubeListBuilder.m_171558_().m_171514_(51, 99).m_171488_(-2.7F, 0.025F, 1.0F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(51, 105).m_171488_(-2.7F, -1.225F, 1.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(51, 105).m_171488_(-2.7F, -2.475F, 1.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 7.65F, -2.5F, 0.0F, 0.0F, -0.0436F));

        RightArm.m_171599_("glove4_r1", CubeListBuilder.m_171558_().m_171514_(50, 116).m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 8.0054F, -1.68F, 0.0F, 0.0F, 0.4363F));

        // Shoulder_r1 and Shoulder_r2 sit at x ∓0.5 and turn by ∓0.1309 about the last axis.
        RightArm.m_171599_("Shoulder_r1", CubeListBuilder.m_171558_().m_171514_(39, 35).m_171488_(-2.75F, -1.25F, -0.65F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, -0.5F, -2.0F, 0.0F, 0.0F, -0.1309F));

        // left_arm is the only limb defined here with a non-zero pose, (5.0, 2.0, 0.0). Every
        // other top-level part uses the origin.
        PartDefinition LeftArm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(39, 35).m_171480_().m_171488_(-0.6F, -1.39F, 1.65F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(28, 32).m_171488_(2.425F, -1.4F, -1.975F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(46, 36).m_171480_().m_171488_(-0.675F, -2.4F, -2.475F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(36, 41).m_171480_().m_171488_(-0.68F, -2.39F, 1.425F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(5.0F, 2.0F, 0.0F));

        LeftArm.m_171599_("Shoulder_r2", CubeListBuilder.m_171558_().m_171514_(39, 35).m_171480_().m_171488_(-1.25F, -1.25F, -0.65F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.5F, -0.5F, -2.0F, 0.0F, 0.0F, 0.1309F));

        LeftArm.m_171599_("glove4_r2", CubeListBuilder.m_171558_().m_171514_(50, 116).m_171480_().m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.5F, 8.075F, -1.725F, 0.0F, 0.0F, -0.4363F));

        LeftArm.m_171599_("glove2_r2", CubeListBuilder.m_171558_().m_171514_(51, 105).m_171480_().m_171488_(1.7F, -2.475F, 1.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(51, 105).m_171480_().m_171488_(1.7F, -1.225F, 1.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(51, 99).m_171480_().m_171488_(1.7F, 0.025F, 1.0F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.5F, 7.65F, -2.5F, 0.0F, 0.0F, 0.0436F));

        // Both legs keep the base box at texture (0, 16). Their boot children sit near y 8.4 to
        // 8.7 and use texture rows 136 and 146.
        PartDefinition RightLeg = partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        RightLeg.m_171599_("Boot2_r1", CubeListBuilder.m_171558_().m_171514_(0, 146).m_171488_(-0.025F, -0.265F, -1.025F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.1684F, 8.4314F, -0.425F, -0.086F, 0.1588F, 0.0402F));

        RightLeg.m_171599_("Boot1_r1", CubeListBuilder.m_171558_().m_171514_(0, 136).m_171488_(-0.25F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.6314F, 8.6227F, -1.9F, 0.0F, 0.0F, -0.0873F));

        RightLeg.m_171599_("Boot2_r2", CubeListBuilder.m_171558_().m_171514_(0, 146).m_171480_().m_171488_(-0.975F, -0.265F, -1.025F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.0934F, 8.4314F, -0.475F, -0.0804F, -0.2494F, -0.0772F));

        RightLeg.m_171599_("Boot1_r2", CubeListBuilder.m_171558_().m_171514_(0, 136).m_171488_(-0.3F, -0.49F, -0.125F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.8843F, 8.6881F, -1.9F, 0.0F, 0.6109F, -0.0873F));

        RightLeg.m_171599_("Boot1_r3", CubeListBuilder.m_171558_().m_171514_(0, 136).m_171480_().m_171488_(-0.7F, -0.49F, -0.125F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.8843F, 8.6881F, -1.9F, 0.0F, -0.6109F, 0.0873F));

        RightLeg.m_171599_("Boot1_r4", CubeListBuilder.m_171558_().m_171514_(0, 136).m_171480_().m_171488_(-0.75F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.6314F, 8.6227F, -1.9F, 0.0F, 0.0F, 0.0873F));

        PartDefinition LeftLeg = partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The left leg repeats the right leg's boot set, with x and the side-dependent angles
        // negated. Boot2_r3 at 2.1684 matches Boot2_r1 at -2.1684.
        LeftLeg.m_171599_("Boot2_r3", CubeListBuilder.m_171558_().m_171514_(0, 146).m_171480_().m_171488_(-0.975F, -0.265F, -1.025F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.1684F, 8.4314F, -0.425F, -0.086F, -0.1588F, -0.0402F));

        LeftLeg.m_171599_("Boot1_r5", CubeListBuilder.m_171558_().m_171514_(0, 136).m_171488_(-0.25F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.6314F, 8.6227F, -1.9F, 0.0F, 0.0F, -0.0873F));

        LeftLeg.m_171599_("Boot1_r6", CubeListBuilder.m_171558_().m_171514_(0, 136).m_171488_(-0.3F, -0.49F, -0.125F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.8843F, 8.6881F, -1.9F, 0.0F, 0.6109F, -0.0873F));

        LeftLeg.m_171599_("Boot1_r7", CubeListBuilder.m_171558_().m_171514_(0, 136).m_171480_().m_171488_(-0.7F, -0.49F, -0.125F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.8843F, 8.6881F, -1.9F, 0.0F, -0.6109F, 0.0873F));

        LeftLeg.m_171599_("Boot2_r4", CubeListBuilder.m_171558_().m_171514_(0, 146).m_171488_(-0.025F, -0.265F, -1.025F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0934F, 8.4314F, -0.475F, -0.0804F, 0.2494F, 0.0772F));

        LeftLeg.m_171599_("Boot1_r8", CubeListBuilder.m_171558_().m_171514_(0, 136).m_171480_().m_171488_(-0.75F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.6314F, 8.6227F, -1.9F, 0.0F, 0.0F, 0.0873F));

        // Nothing in this method sets texture dimensions, even though the offsets here reach row
        // 146 and column 60.
        return meshdefinition;
    }

    /**
     * Pose step. The parent's setup runs first, so the armor stand branch overrides any rotation
     * it sets. Every other entity keeps the parent's pose unchanged.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        // On armor stands, the parts follow the stand's configured pose
        if (entity instanceof ArmorStand armorStand) {
            // 0.017453292 is π/180 and turns the stand's degrees into radians. For example, a head
            // pose of (90, 0, 0) gives f_104203_ ≈ 1.5708 and zero for the other two angles.
            this.f_102808_.f_104203_ = 0.017453292F * armorStand.m_31680_().m_123156_();
            this.f_102808_.f_104204_ = 0.017453292F * armorStand.m_31680_().m_123157_();
            this.f_102808_.f_104205_ = 0.017453292F * armorStand.m_31680_().m_123158_();
            // This branch sets positions only for f_102808_, f_102814_ and f_102813_. The other
            // parts keep whatever position the parent step left.
            this.f_102808_.m_104227_(0F, 1F, 0F);

            // Each block copies the three components of one stand pose into one part's three angle
            // fields, using the same radian factor as above.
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
            // The two legs are placed at x 1.9 and -1.9, mirrored about the centre, at the same
            // height 11.
            this.f_102814_.m_104227_(1.9F, 11F, 0F);

            this.f_102813_.f_104203_ = 0.017453292F * armorStand.m_31694_().m_123156_();
            this.f_102813_.f_104204_ = 0.017453292F * armorStand.m_31694_().m_123157_();
            this.f_102813_.f_104205_ = 0.017453292F * armorStand.m_31694_().m_123158_();
            this.f_102813_.m_104227_(-1.9F, 11F, 0F);

            // This runs after f_102808_ has been fully set, so f_102809_ picks up the stand's
            // rotation and the (0, 1, 0) position just written.
            this.f_102809_.m_104315_(this.f_102808_);
        }
    }

    /**
     * Makes this model match another humanoid model. Six scalar fields are assigned directly, then
     * seven parts copy from their counterparts via m_104315_. The Glider and the six named handles
     * are not touched directly by this method.
     */
    public void copyPropertiesFrom(HumanoidModel<T> model) {
        // These are one-time assignments. Later changes on model show up here only when this
        // method runs again.
        this.f_102608_ = model.f_102608_;
        this.f_102609_ = model.f_102609_;
        this.f_102610_ = model.f_102610_;
        this.f_102815_ = model.f_102815_;
        this.f_102816_ = model.f_102816_;
        this.f_102817_ = model.f_102817_;

        // These seven calls must run before any of these parts is drawn, as renderArm does.
        // Otherwise the drawn part keeps its previous pose.
        this.f_102808_.m_104315_(model.f_102808_);
        this.f_102809_.m_104315_(model.f_102809_);
        this.f_102810_.m_104315_(model.f_102810_);
        this.f_102811_.m_104315_(model.f_102811_);
        this.f_102812_.m_104315_(model.f_102812_);
        this.f_102813_.m_104315_(model.f_102813_);
        this.f_102814_.m_104315_(model.f_102814_);
    }

    /**
     * Render step. It reads the entity stored by the Entity constructor, not the one passed to
     * m_6973_, so one instance reflects one player. Glider visibility is reset before the check on
     * every call, so a panel shown earlier is hidden again unless the current amount is positive.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Only player entities with the capability show the glider. For any other entity, or
        // when the capability is absent, the Glider stays hidden.
        this.Body.m_171324_("Glider").f_104207_ = false;
        if (this.entity instanceof AbstractClientPlayer player) {
            // ifPresent runs the lambda only when the capability exists. When it is absent, the
            // reset value stands for this frame.
            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(capability -> {
                ILegendsPlayer cap = ((ILegendsPlayer) capability);
                // The amount is sampled at LegendsClientBusEvents.renderTick. An amount of 0.0
                // keeps the panel hidden, while any positive value such as 0.3 shows it at full
                // size. There is no partial state.
                float glidingAmount = cap.getGlidingAmount(LegendsClientBusEvents.renderTick);

                // The glider is only shown while gliding
                this.Body.m_171324_("Glider").f_104207_ = glidingAmount > 0;
            });
        }
        // The six handles are drawn in a fixed order with the caller's colour and alpha. The
        // Glider is drawn as part of Body. f_102809_ is not drawn here.
        this.Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Draws a single arm. It first calls copyPropertiesFrom, so the arm takes model's current pose
     * instead of whatever the last pose step or copy left. Alpha is fixed at 1.0 and the overlay
     * at OverlayTexture.f_118083_, whatever the caller uses elsewhere.
     */
    @Override
    public void renderArm(EntityModelSet modelSet, HumanoidArm side, PoseStack poseStack, VertexConsumer buffer, int packedLightIn, HumanoidModel<T> model, float red, float green, float blue) {
        this.copyPropertiesFrom(model);
        // Only HumanoidArm.RIGHT selects f_102811_. Any other value, LEFT included, draws
        // f_102812_.
        if (side == HumanoidArm.RIGHT) {
            this.f_102811_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0f);
        } else {
            this.f_102812_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0f);
        }
    }

    @Override
    public ResourceLocation getCapeTexture(LivingEntity livingEntity) {
        // The livingEntity argument is ignored, so every wearer gets the same cape texture.
        return CAPE;
    }

    @Override
    public Vector2f getCapeScaleModifier() {
        // A new Vector2f is built on each call, so a caller that changes the returned value does
        // not affect later calls. The values are 0.1 and 0.
        return new Vector2f(0.1f, 0);
    }

    @Override
    public boolean isCapeHidden(LivingEntity entity) {
        // The cape is hidden only while gliding and not air diving. If the entity is not gliding,
        // the cape shows. If it is gliding and air diving, the cape also shows. If it is gliding
        // without diving, the cape is hidden. isGliding is evaluated twice, and the second result
        // is passed into isAirDiving.
        return EntityHelper.isGliding(entity) && !EntityHelper.isAirDiving(entity, EntityHelper.isGliding(entity));
    }
}
