/*
 * Builds, poses and draws a humanoid model that carries many extra cubes on its head, body, arms
 * and legs, and answers cape queries through ICape. createMesh lays out the geometry as a
 * MeshDefinition, and the constructors take a root ModelPart whose children carry the same six
 * top-level names, size its parts and keep those six parts. Each frame m_6973_ runs the parent's
 * posing and, for armor stands only, overwrites part fields from the stand's stored values.
 * m_7695_ then sets blade visibility from the player's cloak state and draws the six kept parts.
 * renderArm copies pose state from another HumanoidModel before drawing one arm, and the three
 * ICape methods give a fixed texture, a fixed pair of numbers and a hide rule built from gliding
 * and cloaking.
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
 * State set in the constructors is read on every frame: entity decides whether m_7695_ can check
 * cloaking, and the six part fields are the only parts m_7695_ draws.
 */
public class Batman89Model<T extends LivingEntity> extends LegendsHumanoidModel<T> implements ICape {
    /**
     * Set only by the entity-taking constructor, after the delegated constructor returns. An
     * instance made with the ModelPart constructor keeps it null, so the instanceof test in
     * m_7695_ fails and blade visibility stays at whatever value it last had.
     */
    private Entity entity;
    /**
     * Shared by every instance. The entity-taking constructor resolves its root ModelPart through
     * this location, so that root must have children named "head", "body", "right_arm",
     * "left_arm", "right_leg" and "left_leg", the names looked up below.
     */
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(new ResourceLocation("legends_superheroes", "batman_89_model"), "main");
    /**
     * Returned unchanged by getCapeTexture for every entity. Because it is an instance field, each
     * model builds its own ResourceLocation with the same namespace and path.
     */
    private final ResourceLocation CAPE =
            new ResourceLocation("legends_superheroes","textures/suits/batman_89/cape.png");
    /**
     * Resolved once from root in the constructor and never reassigned. m_7695_ draws these six
     * fields, not the parent's parts that m_6973_ and copyPropertiesFrom write to.
     */
    private final ModelPart Head;
    private final ModelPart Body;
    private final ModelPart RightArm;
    private final ModelPart LeftArm;
    private final ModelPart RightLeg;
    private final ModelPart LeftLeg;

    /**
     * Java requires the this(...) call to come first, so the root part is fetched, every part is
     * sized and the six children are looked up before entity is stored.
     */
    public Batman89Model(Entity entity, float size) {
        // The chain starting at Minecraft.m_91087_() and ending in m_171103_(LAYER_LOCATION)
        // yields the ModelPart that the other constructor takes as root.
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
        this.entity = entity;
    }
    
    /**
     * Shared by both construction paths. It sizes the parts and caches the six named top-level
     * children, but it never sets entity.
     */
    public Batman89Model(ModelPart root, float size) {
        super(root, RenderType::m_110446_ );
        // Streams the parts returned by root.m_171331_() and keeps those whose m_171326_() is
        // false. Each kept part gets its own new CubeDeformation(size), so a size of 0.5 gives
        // every kept part a separate CubeDeformation(0.5). Every kept part must implement
        // ILegendsModelPart, or the cast throws ClassCastException.
        root.m_171331_().filter(modelPart -> !modelPart.m_171326_()).forEach((part) -> {
            ((ILegendsModelPart)part).setSize(new CubeDeformation(size));
        });
        // These names must match the ones createMesh gives the root's children, character for
        // character. Blades_r1 and Blades_r2 are later looked up below RightArm and LeftArm in
        // m_7695_.
        this.Head = root.m_171324_("head");
        this.Body = root.m_171324_("body");
        this.RightArm = root.m_171324_("right_arm");
        this.LeftArm = root.m_171324_("left_arm");
        this.RightLeg = root.m_171324_("right_leg");
        this.LeftLeg = root.m_171324_("left_leg");
    }

    /**
     * Builds a new MeshDefinition on each call and defines six named parts on its root, each with
     * child entries that have their own six-number PartPose. Most children are mirror pairs across
     * x = 0. The first, fifth and sixth pose numbers are negated and the others are kept, as in
     * Mask16_r1 (-2.0, -2.5, -3.6, 0.0774, -0.0403, 0.7402) and Mask16_r2 (2.0, -2.5, -3.6,
     * 0.0774, 0.0403, -0.7402). One member of each pair wraps its cubes in m_171480_() …
     * m_171555_(false). Edit both members of a pair together.
     */
    public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
        // The CubeDeformation argument reaches only this call. Every cube added below passes its
        // own CubeDeformation, 0.0F for all of them except the second head entry, which uses 0.5F.
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // The two head cubes repeat the same six numbers. They differ only in the integer pair,
        // (0, 0) versus (32, 0), and in the CubeDeformation, 0.0F versus 0.5F.
        PartDefinition Head = partdefinition.m_171599_("head",
                CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
                        .m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F)),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // Mask8_r1 has no partner among the head children: no other entry sits at x = -0.1274.
        Head.m_171599_("Mask8_r1",
                CubeListBuilder.m_171558_().m_171514_(17, 64).m_171480_().m_171488_(-0.75F, -1.975F, -0.575F, 2.0F, 3.0F, 2.0F,
                        new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(0.1274F, -3.2241F, -3.8961F, -0.49F, -0.7264F, 0.3379F));
        // Mask16_r1 and Mask16_r2 follow the mirror rule in their builder numbers as well. The
        // first m_171488_ number a, with fourth number w, becomes -(a + w) on the other side, so
        // -1.675 with width 1.0 becomes 0.675.
        Head.m_171599_("Mask16_r1",
                CubeListBuilder.m_171558_().m_171514_(9, 67).m_171488_(-1.675F, -0.1F, -0.5F, 1.0F, 1.0F, 1.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(-2.0F, -2.5F, -3.6F, 0.0774F, -0.0403F, 0.7402F));
        Head.m_171599_("Mask16_r2",
                CubeListBuilder.m_171558_().m_171514_(9, 67).m_171480_().m_171488_(0.675F, -0.1F, -0.5F, 1.0F, 1.0F, 1.0F,
                        new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(2.0F, -2.5F, -3.6F, 0.0774F, 0.0403F, -0.7402F));
        // Mask16_r3 and Mask16_r5 each hold two cubes under one pose. Mirrored one for one, -0.5
        // stays -0.5 (since -(-0.5 + 1.0) = -0.5) and -0.775 becomes -0.225.
        Head.m_171599_("Mask16_r3",
                CubeListBuilder.m_171558_().m_171514_(9, 67).m_171488_(-0.5F, -0.175F, -0.55F, 1.0F, 1.0F, 1.0F,
                        new CubeDeformation(0.0F)).m_171514_(9, 67).m_171488_(-0.775F, -0.175F, -0.55F, 1.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(-3.3072F, -4.7079F, -3.8031F, 0.3128F, -0.0332F, -0.8833F));
        // Mask16_r4 pairs with Mask16_r6 below, not with the neighbouring r5.
        Head.m_171599_("Mask16_r4",
                CubeListBuilder.m_171558_().m_171514_(25, 55).m_171488_(-1.3F, -0.425F, -0.125F, 3.0F, 1.0F, 1.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(1.4684F, -4.3477F, -4.1F, 0.5236F, 0.0F, -0.2618F));
        Head.m_171599_("Mask16_r5",
                CubeListBuilder.m_171558_().m_171514_(9, 67).m_171480_().m_171488_(-0.5F, -0.175F, -0.55F, 1.0F, 1.0F, 1.0F,
                        new CubeDeformation(0.0F)).m_171555_(false).m_171514_(9, 67).m_171480_()
                        .m_171488_(-0.225F, -0.175F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(3.3072F, -4.7079F, -3.8031F, 0.3128F, 0.0332F, 0.8833F));
        // Mirror of Mask16_r4: a first builder number of -1.3 with fourth number 3.0 gives -(-1.3
        // + 3.0) = -1.7 here. The pose keeps 0.5236, negates 1.4684 and flips the sign of 0.2618.
        Head.m_171599_("Mask16_r6",
                CubeListBuilder.m_171558_().m_171514_(25, 55).m_171480_().m_171488_(-1.7F, -0.425F, -0.125F, 3.0F, 1.0F, 1.0F,
                        new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(-1.4684F, -4.3477F, -4.1F, 0.5236F, 0.0F, 0.2618F));
        // The Mask10, Mask11 and Mask12 children pair across x = 0 near ±3.7: Mask12_r1 (-3.725)
        // with Mask12_r2 (3.725), Mask11_r1 (-3.825) with Mask11_r2 (3.825), and Mask10_r2
        // (-3.7369) with Mask10_r1 (3.7369). Their names are not in the same order as their sides.
        Head.m_171599_("Mask12_r1",
                CubeListBuilder.m_171558_().m_171514_(1, 92).m_171488_(-0.075F, -1.85F, -0.5F, 1.0F, 4.0F, 1.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(-3.725F, -9.5898F, -0.375F, 0.0F, 0.0F, -0.2182F));
        Head.m_171599_("Mask11_r1",
                CubeListBuilder.m_171558_().m_171514_(1, 92).m_171488_(-0.375F, -2.05F, -0.2F, 1.0F, 4.0F, 1.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(-3.825F, -9.5575F, -1.2633F, -0.288F, 0.0F, 0.0F));
        // Each Mask10 child holds a second cube at integer pair (8, 84) with numbers 1.0, 8.0,
        // 8.0, and its last three pose numbers are zero. The two Mask10 children therefore differ
        // only in x and in the first builder number (-0.5119 against -(-0.5119 + 1.0) = -0.4881).
        Head.m_171599_("Mask10_r1",
                CubeListBuilder.m_171558_().m_171514_(1, 92).m_171480_().m_171488_(-0.5119F, -5.625F, -0.75F, 1.0F, 4.0F, 1.0F,
                        new CubeDeformation(0.0F)).m_171555_(false).m_171514_(8, 84).m_171480_()
                        .m_171488_(-0.5F, -1.825F, -4.05F, 1.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(3.7369F, -5.9648F, -0.125F, 0.0F, 0.0F, 0.0F));
        Head.m_171599_("Mask11_r2",
                CubeListBuilder.m_171558_().m_171514_(1, 92).m_171480_().m_171488_(-0.625F, -2.05F, -0.2F, 1.0F, 4.0F, 1.0F,
                        new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(3.825F, -9.5575F, -1.2633F, -0.288F, 0.0F, 0.0F));
        Head.m_171599_("Mask12_r2",
                CubeListBuilder.m_171558_().m_171514_(1, 92).m_171480_().m_171488_(-0.925F, -1.85F, -0.5F, 1.0F, 4.0F, 1.0F,
                        new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(3.725F, -9.5898F, -0.375F, 0.0F, 0.0F, 0.2182F));
        Head.m_171599_("Mask10_r2",
                CubeListBuilder.m_171558_().m_171514_(1, 92).m_171488_(-0.4881F, -5.625F, -0.75F, 1.0F, 4.0F, 1.0F,
                        new CubeDeformation(0.0F)).m_171514_(8, 84).m_171488_(-0.5F, -1.825F, -4.05F, 1.0F, 8.0F, 8.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(-3.7369F, -5.9648F, -0.125F, 0.0F, 0.0F, 0.0F));
        // Mask7_r1 shares its leading pose numbers (-2.0, -2.5, -3.6) with Mask16_r1 and Mask1_r2,
        // but its last three pose numbers are zero. It has no partner, and its builder span from
        // -2.0 with fourth number 8.0 is placed relative to that -2.0.
        Head.m_171599_("Mask7_r1",
                CubeListBuilder.m_171558_().m_171514_(0, 71).m_171488_(-2.0F, -5.475F, -0.6F, 8.0F, 3.0F, 1.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(-2.0F, -2.5F, -3.6F, 0.0F, 0.0F, 0.0F));
        // Mask8_r2 pairs with Mask3_r1 below despite the different name numbers: x is ±3.435, the
        // last number is ±0.2182, and -0.725 with width 1.0 mirrors -0.275.
        Head.m_171599_("Mask8_r2",
                CubeListBuilder.m_171558_().m_171514_(19, 58).m_171480_().m_171488_(-0.725F, -1.555F, -0.525F, 1.0F, 3.0F, 1.0F,
                        new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(3.435F, -1.25F, -3.625F, 0.0F, 0.0F, 0.2182F));
        Head.m_171599_("Mask3_r1",
                CubeListBuilder.m_171558_().m_171514_(19, 58).m_171488_(-0.275F, -1.555F, -0.525F, 1.0F, 3.0F, 1.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(-3.435F, -1.25F, -3.625F, 0.0F, 0.0F, -0.2182F));
        // Mask1_r1 and Mask1_r2 mirror each other. A first builder number of -1.18 with fourth
        // number 3.0 becomes -(-1.18 + 3.0) = -1.82, and the pose keeps -0.1745 while flipping
        // ±0.0524.
        Head.m_171599_("Mask1_r1",
                CubeListBuilder.m_171558_().m_171514_(25, 55).m_171480_().m_171488_(-1.18F, -0.675F, -0.489F, 3.0F, 1.0F, 1.0F,
                        new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(2.0F, -2.5F, -3.6F, -0.1745F, 0.0F, -0.0524F));
        Head.m_171599_("Mask1_r2",
                CubeListBuilder.m_171558_().m_171514_(25, 55).m_171488_(-1.82F, -0.675F, -0.489F, 3.0F, 1.0F, 1.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(-2.0F, -2.5F, -3.6F, -0.1745F, 0.0F, 0.0524F));
        // Body's own builder chains many cubes that all share body's three-number pose of (0, 0,
        // 0). Only cubes that need their own six-number pose become children below. Several
        // chained cubes are mirrored within the chain itself, for example -4.025 with fourth
        // number 4.0 next to 0.025, and -4.35 with 1.0 next to 3.35.
        PartDefinition Body = partdefinition.m_171599_("body",
                CubeListBuilder.m_171558_().m_171514_(16, 16)
                        .m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                        .m_171514_(0, 52).m_171488_(-4.025F, 0.35F, -2.6F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                        .m_171514_(0, 52).m_171480_().m_171488_(0.025F, 0.35F, -2.6F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(0, 65).m_171488_(-4.025F, 4.35F, -2.6F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                        .m_171514_(0, 65).m_171480_().m_171488_(2.025F, 4.35F, -2.6F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(14, 52).m_171488_(-4.35F, 1.0F, -2.575F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                        .m_171514_(14, 52).m_171480_().m_171488_(3.35F, 1.0F, -2.575F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(6, 87).m_171488_(-1.5F, 9.0F, -2.75F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                        .m_171514_(6, 48).m_171488_(-4.0F, 9.025F, -2.35F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                        .m_171514_(9, 79).m_171488_(-2.85F, 8.5F, -2.75F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                        .m_171514_(9, 79).m_171480_().m_171488_(1.85F, 8.5F, -2.75F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(26, 59).m_171480_().m_171488_(3.25F, 9.025F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(26, 59).m_171488_(-4.25F, 9.025F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
                        .m_171514_(6, 48).m_171488_(-4.0F, 9.025F, 1.25F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                        .m_171514_(33, 50).m_171480_().m_171488_(-1.5F, 1.125F, -2.675F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(10, 58).m_171480_().m_171488_(-1.5F, 3.475F, -2.685F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(12, 62).m_171480_().m_171488_(-0.5F, 1.8404F, -2.795F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(13, 62).m_171480_().m_171488_(-0.5F, 2.9429F, -2.7F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(12, 62).m_171488_(-1.5F, 2.175F, -2.825F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // The eighteen Logo1_r children form nine mirror pairs, matched by negated x rather than
        // by number: r1–r6, r2–r10, r3–r5, r4–r11, r7–r17, r8–r18, r9–r12, r13–r14 and r15–r16.
        // Both r15 and r16 sit at x = 0.0, so only their fifth and sixth pose numbers and their
        // builder numbers (-0.425 and -0.575) differ.
        Body.m_171599_("Logo1_r1",
                CubeListBuilder.m_171558_().m_171514_(11, 62).m_171480_().m_171488_(-0.375F, -0.1F, -0.4F, 1.0F, 1.0F, 1.0F,
                        new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(-1.1672F, 2.6656F, -2.25F, -0.0674F, 0.1611F, 0.9109F));
        Body.m_171599_("Logo1_r2",
                CubeListBuilder.m_171558_().m_171514_(11, 62).m_171480_().m_171488_(-0.475F, -0.5F, -0.5113F, 1.0F, 1.0F, 1.0F,
                        new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(-1.2409F, 1.9795F, -2.1487F, -0.1006F, -0.1417F, 1.0148F));
        Body.m_171599_("Logo1_r3",
                CubeListBuilder.m_171558_().m_171514_(13, 62).m_171480_().m_171488_(-0.275F, -0.2F, -0.45F, 1.0F, 1.0F, 1.0F,
                        new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(-0.904F, 2.6929F, -2.25F, -0.0195F, 0.0956F, 0.9173F));
        Body.m_171599_("Logo1_r4",
                CubeListBuilder.m_171558_().m_171514_(13, 62).m_171488_(-0.875F, -0.55F, -0.45F, 1.0F, 1.0F, 1.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.929F, 2.8429F, -2.25F, -0.0581F, -0.0784F, -0.4796F));
        Body.m_171599_("Logo1_r5",
                CubeListBuilder.m_171558_().m_171514_(13, 62).m_171488_(-0.725F, -0.2F, -0.45F, 1.0F, 1.0F, 1.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.904F, 2.6929F, -2.25F, -0.0195F, -0.0956F, -0.9173F));
        Body.m_171599_("Logo1_r6",
                CubeListBuilder.m_171558_().m_171514_(11, 62).m_171488_(-0.625F, -0.1F, -0.4F, 1.0F, 1.0F, 1.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(1.1672F, 2.6656F, -2.25F, -0.0674F, -0.1611F, -0.9109F));
        Body.m_171599_("Logo1_r7",
                CubeListBuilder.m_171558_().m_171514_(13, 62).m_171488_(-0.45F, -0.35F, -0.4944F, 1.0F, 1.0F, 1.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(1.4158F, 3.4669F, -2.1606F, 0.0651F, 0.1411F, 0.969F));
        Body.m_171599_("Logo1_r8",
                CubeListBuilder.m_171558_().m_171514_(13, 62).m_171488_(-0.475F, -0.4F, -0.525F, 1.0F, 1.0F, 1.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(1.62F, 2.9975F, -2.1811F, 0.0258F, 0.1886F, 0.1717F));
        Body.m_171599_("Logo1_r9",
                CubeListBuilder.m_171558_().m_171514_(12, 62).m_171488_(0.2237F, -0.25F, -0.45F, 1.0F, 1.0F, 1.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.7513F, 2.4249F, -2.275F, 0.1249F, 0.0393F, -0.303F));
        Body.m_171599_("Logo1_r10",
                CubeListBuilder.m_171558_().m_171514_(11, 62).m_171488_(-0.525F, -0.5F, -0.5113F, 1.0F, 1.0F, 1.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(1.2409F, 1.9795F, -2.1487F, -0.1006F, 0.1417F, -1.0148F));
        Body.m_171599_("Logo1_r11",
                CubeListBuilder.m_171558_().m_171514_(13, 62).m_171480_().m_171488_(-0.125F, -0.55F, -0.45F, 1.0F, 1.0F, 1.0F,
                        new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(-0.929F, 2.8429F, -2.25F, -0.0581F, 0.0784F, 0.4796F));
        Body.m_171599_("Logo1_r12",
                CubeListBuilder.m_171558_().m_171514_(12, 62).m_171480_().m_171488_(-1.2237F, -0.25F, -0.45F, 1.0F, 1.0F, 1.0F,
                        new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(-0.7513F, 2.4249F, -2.275F, 0.1249F, -0.0393F, 0.303F));
        Body.m_171599_("Logo1_r13",
                CubeListBuilder.m_171558_().m_171514_(12, 62).m_171488_(-0.7F, -0.575F, -0.5F, 1.0F, 1.0F, 1.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.533F, 2.5548F, -2.295F, 0.0F, 0.0F, -0.6545F));
        Body.m_171599_("Logo1_r14",
                CubeListBuilder.m_171558_().m_171514_(12, 62).m_171480_().m_171488_(-0.3F, -0.575F, -0.5F, 1.0F, 1.0F, 1.0F,
                        new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(-0.533F, 2.5548F, -2.295F, 0.0F, 0.0F, 0.6545F));
        Body.m_171599_("Logo1_r15",
                CubeListBuilder.m_171558_().m_171514_(12, 62).m_171488_(-0.425F, -0.125F, -0.225F, 1.0F, 1.0F, 1.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 1.3654F, -2.295F, -0.1392F, 0.3006F, -0.0547F));
        Body.m_171599_("Logo1_r16",
                CubeListBuilder.m_171558_().m_171514_(12, 62).m_171480_().m_171488_(-0.575F, -0.125F, -0.225F, 1.0F, 1.0F, 1.0F,
                        new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(0.0F, 1.3654F, -2.295F, -0.1392F, -0.3006F, 0.0547F));
        Body.m_171599_("Logo1_r17",
                CubeListBuilder.m_171558_().m_171514_(13, 62).m_171480_().m_171488_(-0.55F, -0.35F, -0.4944F, 1.0F, 1.0F, 1.0F,
                        new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(-1.4158F, 3.4669F, -2.1606F, 0.0651F, -0.1411F, -0.969F));
        Body.m_171599_("Logo1_r18",
                CubeListBuilder.m_171558_().m_171514_(13, 62).m_171480_().m_171488_(-0.525F, -0.4F, -0.525F, 1.0F, 1.0F, 1.0F,
                        new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(-1.62F, 2.9975F, -2.1811F, 0.0258F, -0.1886F, -0.1717F));
        // Logo8_r1 and Logo8_r2 sit at x = ∓0.01 with matching pose numbers. Their builder numbers
        // -0.78 and -0.22 obey -(a + 1.0).
        Body.m_171599_("Logo8_r1",
                CubeListBuilder.m_171558_().m_171514_(9, 69).m_171480_().m_171488_(-0.78F, -0.4571F, -0.5032F, 1.0F, 1.0F, 1.0F,
                        new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(-0.01F, 3.5441F, -2.1168F, -0.2759F, 0.0536F, -1.1625F));
        Body.m_171599_("Logo8_r2",
                CubeListBuilder.m_171558_().m_171514_(9, 69).m_171488_(-0.22F, -0.4571F, -0.5032F, 1.0F, 1.0F, 1.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.01F, 3.5441F, -2.1168F, -0.2759F, -0.0536F, 1.1625F));
        // LogoBack_r1 to r6 pair in numeric order: r1 with r2, r3 with r4, and r5 with r6.
        Body.m_171599_("LogoBack_r1",
                CubeListBuilder.m_171558_().m_171514_(36, 51).m_171488_(-0.525F, -0.525F, -0.475F, 1.0F, 1.0F, 1.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(1.5341F, 1.8549F, -2.1783F, 0.0747F, 0.0435F, 0.7418F));
        Body.m_171599_("LogoBack_r2",
                CubeListBuilder.m_171558_().m_171514_(36, 51).m_171480_().m_171488_(-0.475F, -0.525F, -0.475F, 1.0F, 1.0F, 1.0F,
                        new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(-1.5341F, 1.8549F, -2.1783F, 0.0747F, -0.0435F, -0.7418F));
        Body.m_171599_("LogoBack_r3",
                CubeListBuilder.m_171558_().m_171514_(36, 51).m_171488_(-0.475F, -0.775F, -0.5F, 1.0F, 1.0F, 1.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(1.7F, 4.0F, -2.2F, -0.0548F, 0.0411F, -0.7854F));
        Body.m_171599_("LogoBack_r4",
                CubeListBuilder.m_171558_().m_171514_(36, 51).m_171480_().m_171488_(-0.525F, -0.775F, -0.5F, 1.0F, 1.0F, 1.0F,
                        new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(-1.7F, 4.0F, -2.2F, -0.0548F, -0.0411F, 0.7854F));
        Body.m_171599_("LogoBack_r5",
                CubeListBuilder.m_171558_().m_171514_(34, 51).m_171480_().m_171488_(-0.5F, -1.0F, -0.475F, 1.0F, 2.0F, 1.0F,
                        new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(1.725F, 2.8F, -2.2F, 0.0F, 0.0436F, 0.0F));
        Body.m_171599_("LogoBack_r6",
                CubeListBuilder.m_171558_().m_171514_(34, 51).m_171488_(-0.5F, -1.0F, -0.475F, 1.0F, 2.0F, 1.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(-1.725F, 2.8F, -2.2F, 0.0F, -0.0436F, 0.0F));
        // CapeTop11_r1 is its own mirror: it sits at x = 0, and its span from -4.5 with fourth
        // number 9.0 ends at 4.5, so it needs no partner.
        Body.m_171599_("CapeTop11_r1",
                CubeListBuilder.m_171558_().m_171514_(93, 59).m_171488_(-4.5F, -2.5F, -1.5F, 9.0F, 2.0F, 2.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 2.05F, 3.025F, -0.1309F, 0.0F, 0.0F));
        // Among the cape-top children, CapeTop10_r1 pairs with r3 (x ∓2.1772), CapeTop10_r2 pairs
        // with r4 (x ±3.4965), and CapeTop4_r1 pairs with CapeTop4_r2 (x ±2.925).
        Body.m_171599_("CapeTop10_r1",
                CubeListBuilder.m_171558_().m_171514_(46, 70).m_171488_(-1.375F, -2.975F, -0.425F, 1.0F, 3.0F, 1.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(-2.1772F, 0.6523F, -2.475F, 0.0F, 0.0F, -1.3963F));
        Body.m_171599_("CapeTop4_r1",
                CubeListBuilder.m_171558_().m_171514_(26, 68).m_171480_().m_171488_(0.475F, -0.35F, -0.525F, 2.0F, 2.0F, 6.0F,
                        new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(2.925F, -0.35F, -2.475F, 0.0F, 0.0F, 0.0873F));
        Body.m_171599_("CapeTop10_r2",
                CubeListBuilder.m_171558_().m_171514_(46, 71).m_171480_().m_171488_(-0.8F, -0.95F, -0.5F, 1.0F, 2.0F, 1.0F,
                        new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(3.4965F, 0.6626F, -2.45F, 0.0F, 0.0F, 0.6283F));
        Body.m_171599_("CapeTop10_r3",
                CubeListBuilder.m_171558_().m_171514_(46, 70).m_171480_().m_171488_(0.375F, -2.975F, -0.425F, 1.0F, 3.0F, 1.0F,
                        new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(2.1772F, 0.6523F, -2.475F, 0.0F, 0.0F, 1.3963F));
        Body.m_171599_("CapeTop10_r4",
                CubeListBuilder.m_171558_().m_171514_(46, 71).m_171488_(-0.2F, -0.95F, -0.5F, 1.0F, 2.0F, 1.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(-3.4965F, 0.6626F, -2.45F, 0.0F, 0.0F, -0.6283F));
        Body.m_171599_("CapeTop4_r2",
                CubeListBuilder.m_171558_().m_171514_(26, 68).m_171488_(-2.475F, -0.35F, -0.525F, 2.0F, 2.0F, 6.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(-2.925F, -0.35F, -2.475F, 0.0F, 0.0F, -0.0873F));
        // The Ab children pair as Ab7_r1–Ab7_r2, Ab5_r1–Ab5_r4, Ab5_r2–Ab5_r5, Ab5_r3–Ab5_r6,
        // Ab3_r1–Ab3_r4, Ab3_r2–Ab3_r5 and Ab3_r3–Ab3_r6. Partners are listed far apart, so search
        // by negated x when changing one.
        Body.m_171599_("Ab7_r1",
                CubeListBuilder.m_171558_().m_171514_(20, 42).m_171488_(-2.775F, -1.5F, -0.15F, 2.0F, 3.0F, 1.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(-1.3F, 6.0F, -1.8F, 0.0F, -0.0873F, -0.1745F));
        Body.m_171599_("Ab5_r1",
                CubeListBuilder.m_171558_().m_171514_(9, 42).m_171488_(-1.675F, -1.05F, -0.55F, 3.0F, 2.0F, 1.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(-2.287F, 4.7101F, -1.9497F, 0.0F, 0.0F, 0.48F));
        Body.m_171599_("Ab3_r1",
                CubeListBuilder.m_171558_().m_171514_(28, 46).m_171488_(-0.95F, -0.975F, -0.775F, 2.0F, 2.0F, 1.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(-0.8175F, 5.1357F, -1.7401F, 0.0F, -0.0436F, 0.0F));
        Body.m_171599_("Ab5_r2",
                CubeListBuilder.m_171558_().m_171514_(10, 42).m_171488_(-0.775F, 1.15F, -0.675F, 2.0F, 2.0F, 1.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(-1.3F, 4.2F, -1.7F, 0.0F, 0.0F, 0.48F));
        Body.m_171599_("Ab3_r2",
                CubeListBuilder.m_171558_().m_171514_(28, 46).m_171488_(-0.925F, -0.975F, -0.8F, 2.0F, 2.0F, 1.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(-0.8175F, 6.5357F, -1.5651F, 0.0F, -0.0436F, 0.0F));
        Body.m_171599_("Ab5_r3",
                CubeListBuilder.m_171558_().m_171514_(9, 42).m_171488_(-1.5F, 1.15F, -0.5F, 3.0F, 2.0F, 1.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(-1.025F, 5.875F, -1.7F, 0.0F, -0.0873F, 0.48F));
        Body.m_171599_("Ab3_r3",
                CubeListBuilder.m_171558_().m_171514_(28, 46).m_171480_().m_171488_(-0.775F, -1.0F, -0.55F, 2.0F, 2.0F, 1.0F,
                        new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(0.5425F, 8.2107F, -1.5651F, 0.0F, 0.1309F, 0.0F));
        Body.m_171599_("Ab3_r4",
                CubeListBuilder.m_171558_().m_171514_(28, 46).m_171480_().m_171488_(-1.05F, -0.975F, -0.775F, 2.0F, 2.0F, 1.0F,
                        new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(0.8175F, 5.1357F, -1.7401F, 0.0F, 0.0436F, 0.0F));
        Body.m_171599_("Ab3_r5",
                CubeListBuilder.m_171558_().m_171514_(28, 46).m_171480_().m_171488_(-1.075F, -0.975F, -0.8F, 2.0F, 2.0F, 1.0F,
                        new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(0.8175F, 6.5357F, -1.5651F, 0.0F, 0.0436F, 0.0F));
        Body.m_171599_("Ab5_r4",
                CubeListBuilder.m_171558_().m_171514_(9, 42).m_171480_().m_171488_(-1.325F, -1.05F, -0.55F, 3.0F, 2.0F, 1.0F,
                        new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(2.287F, 4.7101F, -1.9497F, 0.0F, 0.0F, -0.48F));
        Body.m_171599_("Ab5_r5",
                CubeListBuilder.m_171558_().m_171514_(10, 42).m_171480_().m_171488_(-1.225F, 1.15F, -0.675F, 2.0F, 2.0F, 1.0F,
                        new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(1.3F, 4.2F, -1.7F, 0.0F, 0.0F, -0.48F));
        Body.m_171599_("Ab5_r6",
                CubeListBuilder.m_171558_().m_171514_(9, 42).m_171480_().m_171488_(-1.5F, 1.15F, -0.5F, 3.0F, 2.0F, 1.0F,
                        new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(1.025F, 5.875F, -1.7F, 0.0F, 0.0873F, -0.48F));
        Body.m_171599_("Ab7_r2",
                CubeListBuilder.m_171558_().m_171514_(20, 42).m_171480_().m_171488_(0.775F, -1.5F, -0.15F, 2.0F, 3.0F, 1.0F,
                        new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(1.3F, 6.0F, -1.8F, 0.0F, 0.0873F, 0.1745F));
        Body.m_171599_("Ab3_r6",
                CubeListBuilder.m_171558_().m_171514_(28, 46).m_171488_(-1.225F, -1.0F, -0.55F, 2.0F, 2.0F, 1.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(-0.5425F, 8.2107F, -1.5651F, 0.0F, -0.1309F, 0.0F));
        // Belt6_r1 and Belt5_r1 sit at x = ±2.1 with the middle pose number ∓0.5236. The other
        // pose numbers match.
        Body.m_171599_("Belt6_r1",
                CubeListBuilder.m_171558_().m_171514_(9, 79).m_171480_().m_171488_(1.275F, -1.5F, -1.075F, 1.0F, 3.0F, 1.0F,
                        new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(2.1F, 10.0F, -2.25F, 0.0F, -0.5236F, 0.0F));
        Body.m_171599_("Belt5_r1",
                CubeListBuilder.m_171558_().m_171514_(9, 79).m_171488_(-2.025F, -1.5F, -1.075F, 1.0F, 3.0F, 1.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(-2.1F, 10.0F, -2.25F, 0.0F, 0.5236F, 0.0F));
        // Pec8_r1 and Pec6_r1 mirror each other with their two cubes in opposite order. -1.175
        // with fourth number 2.0 maps to -0.825, and 0.025 with 1.0 maps to -1.025.
        Body.m_171599_("Pec8_r1",
                CubeListBuilder.m_171558_().m_171514_(0, 60).m_171480_().m_171488_(-1.175F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F,
                        new CubeDeformation(0.0F)).m_171555_(false).m_171514_(0, 60).m_171480_()
                        .m_171488_(0.025F, -0.585F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(1.3069F, 4.4901F, -2.075F, 0.0F, 0.0F, 0.48F));
        Body.m_171599_("Pec6_r1",
                CubeListBuilder.m_171558_().m_171514_(0, 60).m_171488_(-1.025F, -0.585F, -0.475F, 1.0F, 1.0F, 1.0F,
                        new CubeDeformation(0.0F)).m_171514_(0, 60)
                        .m_171488_(-0.825F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-1.3069F, 4.4901F, -2.075F, 0.0F, 0.0F, -0.48F));
        // right_arm carries seven chained cubes under a (0, 0, 0) pose. left_arm repeats them with
        // the same integer pairs and the mirror rule, for example -3.0 with fourth number 4.0
        // becomes -1.0.
        PartDefinition RightArm = partdefinition.m_171599_("right_arm",
                CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F,
                        new CubeDeformation(0.0F)).m_171514_(150, 25).m_171488_(-3.775F, 3.5F, -1.5F, 1.0F, 6.0F, 3.0F,
                        new CubeDeformation(0.0F)).m_171514_(130, 25).m_171488_(-3.425F, 4.225F, -2.5F, 2.0F, 5.0F, 5.0F,
                        new CubeDeformation(0.0F)).m_171514_(48, 32).m_171488_(-2.5F, -1.0F, -2.4F, 3.0F, 5.0F, 1.0F,
                        new CubeDeformation(0.0F)).m_171514_(48, 32).m_171488_(-2.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F,
                        new CubeDeformation(0.0F)).m_171514_(58, 30).m_171488_(-3.4F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F,
                        new CubeDeformation(0.0F)).m_171514_(39, 60).m_171488_(-3.025F, -2.1F, 2.25F, 4.0F, 3.0F, 1.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // The right arm's LCapeTop6_r1, LCapeTop6_r2, LCapeTop2_r1 and LCapeTop1_r1 mirror the
        // left arm's LCapeTop6_r4, LCapeTop6_r3, LCapeTop2_r2 and LCapeTop1_r2 across the two
        // arms.
        RightArm.m_171599_("LCapeTop6_r1",
                CubeListBuilder.m_171558_().m_171514_(71, 28).m_171488_(-0.45F, -0.675F, -2.025F, 1.0F, 1.0F, 5.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(-3.0397F, -1.5679F, 0.1375F, -0.1139F, -0.0026F, 0.0584F));
        RightArm.m_171599_("LCapeTop6_r2",
                CubeListBuilder.m_171558_().m_171514_(70, 27).m_171488_(-0.475F, -0.175F, -2.85F, 1.0F, 1.0F, 6.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(-3.0397F, -1.5679F, 0.1375F, -0.2884F, -0.0026F, 0.0584F));
        RightArm.m_171599_("LCapeTop2_r1",
                CubeListBuilder.m_171558_().m_171514_(60, 53).m_171488_(-3.325F, -1.25F, -2.975F, 3.0F, 1.0F, 1.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0403F, 0.0167F, 0.392F));
        RightArm.m_171599_("LCapeTop1_r1",
                CubeListBuilder.m_171558_().m_171514_(105, 49).m_171488_(-3.0F, -2.325F, -2.95F, 3.0F, 1.0F, 6.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0436F, 0.0019F, 0.0436F));
        // This name is looked up in m_7695_ to toggle visibility, so renaming it breaks that
        // lookup. Its fourth builder number is 0.0F, which among the cubes here is shared only
        // with Blades_r2.
        RightArm.m_171599_("Blades_r1",
                CubeListBuilder.m_171558_().m_171514_(46, 40).m_171480_().m_171488_(-0.706F, -3.7159F, -0.8965F, 0.0F, 6.0F, 4.0F,
                        new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(-3.525F, 6.5F, 1.0F, 0.1458F, -0.5652F, -0.0335F));
        // CapeCounter has an empty builder and exists only to hold cc2_r1 and cc1_r1 under its
        // three-number pose. left_arm has no such child.
        PartDefinition CapeCounter = RightArm.m_171599_("CapeCounter",
                CubeListBuilder.m_171558_(),
                PartPose.m_171419_(-1.5935F, 1.7639F, 2.4975F));
        CapeCounter.m_171599_("cc2_r1",
                CubeListBuilder.m_171558_().m_171514_(81, 119).m_171488_(-2.4F, -3.45F, -3.525F, 18.0F, 4.0F, 4.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.5F, -4.4F, 0.0F, 0.8311F, 0.066F, -0.0841F));
        CapeCounter.m_171599_("cc1_r1",
                CubeListBuilder.m_171558_().m_171514_(93, 109).m_171488_(-0.4F, -5.45F, -0.525F, 12.0F, 6.0F, 1.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.5F, 1.5F, -0.25F, -0.043F, -0.0076F, -0.1311F));
        // left_arm lists the same seven integer pairs as right_arm in a different order, each
        // wrapped in m_171480_() … m_171555_(false). For example, right's -3.775 with fourth
        // number 1.0 becomes -(-3.775 + 1.0) = 2.775 here.
        PartDefinition LeftArm = partdefinition.m_171599_("left_arm",
                CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F,
                        new CubeDeformation(0.0F)).m_171555_(false).m_171514_(130, 25).m_171480_()
                        .m_171488_(1.425F, 4.225F, -2.5F, 2.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(150, 25).m_171480_().m_171488_(2.775F, 3.5F, -1.5F, 1.0F, 6.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, -2.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(58, 30).m_171480_().m_171488_(2.4F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(39, 60).m_171480_().m_171488_(-0.975F, -2.1F, 2.25F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // These four children copy right_arm's cape-top children with x, the fifth and sixth pose
        // numbers, and the first builder number mirrored. For example, -3.0 with fourth number 3.0
        // gives 0.0.
        LeftArm.m_171599_("LCapeTop1_r2",
                CubeListBuilder.m_171558_().m_171514_(105, 49).m_171480_().m_171488_(0.0F, -2.325F, -2.95F, 3.0F, 1.0F, 6.0F,
                        new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0436F, -0.0019F, -0.0436F));
        LeftArm.m_171599_("LCapeTop2_r2",
                CubeListBuilder.m_171558_().m_171514_(60, 53).m_171480_().m_171488_(0.325F, -1.25F, -2.975F, 3.0F, 1.0F, 1.0F,
                        new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0403F, -0.0167F, -0.392F));
        LeftArm.m_171599_("LCapeTop6_r3",
                CubeListBuilder.m_171558_().m_171514_(70, 27).m_171480_().m_171488_(-0.525F, -0.175F, -2.85F, 1.0F, 1.0F, 6.0F,
                        new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(3.0397F, -1.5679F, 0.1375F, -0.2884F, 0.0026F, -0.0584F));
        LeftArm.m_171599_("LCapeTop6_r4",
                CubeListBuilder.m_171558_().m_171514_(71, 28).m_171480_().m_171488_(-0.55F, -0.675F, -2.025F, 1.0F, 1.0F, 5.0F,
                        new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(3.0397F, -1.5679F, 0.1375F, -0.1139F, 0.0026F, -0.0584F));
        // Looked up by this exact name in m_7695_ together with Blades_r1, and kept visible or
        // hidden at the same time as Blades_r1.
        LeftArm.m_171599_("Blades_r2",
                CubeListBuilder.m_171558_().m_171514_(46, 40).m_171488_(0.706F, -3.7159F, -0.8965F, 0.0F, 6.0F, 4.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(3.525F, 6.5F, 1.0F, 0.1458F, 0.5652F, 0.0335F));
        // Both legs chain the same four cubes. The two side cubes at -2.25 and 1.25 are symmetric
        // (-(-2.25 + 1.0) = 1.25), so left_leg only changes their order and adds the m_171480_()
        // wrap.
        PartDefinition RightLeg = partdefinition.m_171599_("right_leg",
                CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F,
                        new CubeDeformation(0.0F)).m_171514_(140, 50).m_171488_(-2.0F, 6.975F, -2.25F, 4.0F, 5.0F, 1.0F,
                        new CubeDeformation(0.0F)).m_171514_(133, 41).m_171488_(-2.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F,
                        new CubeDeformation(0.0F)).m_171514_(133, 41).m_171480_()
                        .m_171488_(1.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // Within each leg, Boot1 and Boot2 mirror each other at x = ∓0.757. Boot6 sits almost at
        // the centre, at x = ∓0.025.
        RightLeg.m_171599_("Boot6_r1",
                CubeListBuilder.m_171558_().m_171514_(142, 43).m_171488_(-1.0F, -1.0F, -0.5F, 2.0F, 2.0F, 1.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(-0.025F, 6.975F, -1.7F, 0.0F, 0.0F, 0.7854F));
        RightLeg.m_171599_("Boot2_r1",
                CubeListBuilder.m_171558_().m_171514_(142, 61).m_171488_(-0.725F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.757F, 5.8314F, -1.517F, 0.0F, 0.2618F, -0.7418F));
        RightLeg.m_171599_("Boot1_r1",
                CubeListBuilder.m_171558_().m_171514_(142, 61).m_171488_(-0.275F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(-0.757F, 5.8314F, -1.517F, 0.0F, -0.2618F, 0.7418F));
        PartDefinition LeftLeg = partdefinition.m_171599_("left_leg",
                CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F,
                        new CubeDeformation(0.0F)).m_171555_(false).m_171514_(140, 50).m_171480_()
                        .m_171488_(-2.0F, 6.975F, -2.25F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(133, 41).m_171480_().m_171488_(1.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(133, 41).m_171480_().m_171488_(-2.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // The left leg's Boot2_r2 repeats the pose and builder numbers of the right leg's
        // Boot1_r1, and Boot1_r2 repeats Boot2_r1, differing only by the m_171480_() wrap.
        // Boot6_r2 mirrors Boot6_r1.
        LeftLeg.m_171599_("Boot6_r2",
                CubeListBuilder.m_171558_().m_171514_(142, 43).m_171480_().m_171488_(-1.0F, -1.0F, -0.5F, 2.0F, 2.0F, 1.0F,
                        new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(0.025F, 6.975F, -1.7F, 0.0F, 0.0F, -0.7854F));
        LeftLeg.m_171599_("Boot2_r2",
                CubeListBuilder.m_171558_().m_171514_(142, 61).m_171480_().m_171488_(-0.275F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F,
                        new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(-0.757F, 5.8314F, -1.517F, 0.0F, -0.2618F, 0.7418F));
        LeftLeg.m_171599_("Boot1_r2",
                CubeListBuilder.m_171558_().m_171514_(142, 61).m_171480_().m_171488_(-0.725F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F,
                        new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(0.757F, 5.8314F, -1.517F, 0.0F, 0.2618F, -0.7418F));
        // Nothing is cached, so each call returns a separate MeshDefinition.
        return meshdefinition;
    }

    /**
     * Lets the parent pose the parts first, then for an ArmorStand overwrites three fields on each
     * of six parts from the stand's stored values. The mapping is m_31680_ to f_102808_, m_31685_
     * to f_102810_, m_31688_ to f_102812_, m_31689_ to f_102811_, m_31691_ to f_102814_ and
     * m_31694_ to f_102813_. Any other entity keeps the parent's result.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        // Each part takes f_104203_, f_104204_ and f_104205_ from m_123156_, m_123157_ and
        // m_123158_ of one stand value, in that order.
        if (entity instanceof ArmorStand armorstand) {
            // 0.017453292 is π / 180, turning the armor stand's degrees into radians: a value of
            // 90 becomes about 1.5708.
            this.f_102808_.f_104203_ = 0.017453292F * armorstand.m_31680_().m_123156_();
            this.f_102808_.f_104204_ = 0.017453292F * armorstand.m_31680_().m_123157_();
            this.f_102808_.f_104205_ = 0.017453292F * armorstand.m_31680_().m_123158_();
            // The m_104227_ calls use fixed numbers rather than stand values. The two later calls
            // differ only in the sign of x, (1.9, 11.0, 0.0) against (-1.9, 11.0, 0.0).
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
            this.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
            this.f_102813_.f_104203_ = 0.017453292F * armorstand.m_31694_().m_123156_();
            this.f_102813_.f_104204_ = 0.017453292F * armorstand.m_31694_().m_123157_();
            this.f_102813_.f_104205_ = 0.017453292F * armorstand.m_31694_().m_123158_();
            this.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
            // Must stay last so that f_102809_ copies f_102808_ after its three fields and its
            // m_104227_ call have been applied. Earlier, it would copy the values the parent left.
            this.f_102809_.m_104315_(this.f_102808_);
        }
    }

    /**
     * Copies six fields by assignment and seven parts via m_104315_ from sourceModel, so a draw
     * that follows uses the caller's state. renderArm calls it before each arm draw. Here
     * f_102809_ comes from sourceModel, not from f_102808_ as in m_6973_.
     */
    public void copyPropertiesFrom(HumanoidModel<T> sourceModel) {
        this.f_102608_ = sourceModel.f_102608_;
        this.f_102609_ = sourceModel.f_102609_;
        this.f_102610_ = sourceModel.f_102610_;
        this.f_102815_ = sourceModel.f_102815_;
        this.f_102816_ = sourceModel.f_102816_;
        this.f_102817_ = sourceModel.f_102817_;
        // Pairs each of f_102808_ through f_102814_ with the same field of sourceModel. The target
        // parts remain this model's own objects.
        this.f_102808_.m_104315_(sourceModel.f_102808_);
        this.f_102809_.m_104315_(sourceModel.f_102809_);
        this.f_102810_.m_104315_(sourceModel.f_102810_);
        this.f_102811_.m_104315_(sourceModel.f_102811_);
        this.f_102812_.m_104315_(sourceModel.f_102812_);
        this.f_102813_.m_104315_(sourceModel.f_102813_);
        this.f_102814_.m_104315_(sourceModel.f_102814_);
    }

    /**
     * Visibility is settled before any drawing, so the blade children under RightArm and LeftArm
     * are included or left out in this same frame. The six parts then all receive the same pose
     * stack, consumer, light, overlay and colour.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Wrist blades are hidden while the player is cloaked
        if (entity instanceof AbstractClientPlayer player){
            // The chained assignment gives both flags one value, so the two blades are shown or
            // hidden together. The flag lives on the parts, so it keeps its last value whenever
            // entity is not an AbstractClientPlayer.
            RightArm.m_171324_("Blades_r1").f_104207_ = LeftArm.m_171324_("Blades_r2").f_104207_ = !PlayerHelper.isCloaked(player);
        }
        // Draws the parts cached from root.m_171324_ in the constructor, not the parent's fields
        // written by m_6973_ and copyPropertiesFrom.
        this.Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Copies state from humanoidModel first so the single arm drawn matches the caller's model,
     * then draws it with OverlayTexture.f_118083_ and an alpha of 1.
     */
    @Override
    public void renderArm(EntityModelSet models, HumanoidArm arm, PoseStack poseStack, VertexConsumer vertexConsumer, int light, HumanoidModel<T> humanoidModel, float red, float green, float blue) {
        this.copyPropertiesFrom(humanoidModel);
        // f_102811_ is drawn for HumanoidArm.RIGHT, and every other value, not only LEFT, takes
        // the else branch and draws f_102812_.
        if (arm == HumanoidArm.RIGHT){
            this.f_102811_.m_104306_(poseStack,vertexConsumer ,light, OverlayTexture.f_118083_, red, green, blue, 1);
        }else{
            this.f_102812_.m_104306_(poseStack, vertexConsumer, light, OverlayTexture.f_118083_, red, green, blue, 1);
        }
    }

    /**
     * Ignores livingEntity and returns this model's single CAPE location.
     */
    public ResourceLocation getCapeTexture(LivingEntity livingEntity) {
        return  CAPE;
    }

    /**
     * Builds a new Vector2f of (0.4, 0) on each call. The values depend on no entity or model
     * state.
     */
    public Vector2f getCapeScaleModifier() {
        return new Vector2f(0.4f,0);
    }

    public boolean isCapeHidden(LivingEntity entity) {
        // && binds tighter than ||, so the method returns true when the entity is gliding, or when
        // it is a Player that is cloaked. A non-player entity is hidden only by gliding. isCloaked
        // runs only when isGliding has returned false.
        return EntityHelper.isGliding(entity) || entity instanceof Player player && PlayerHelper.isCloaked(player);
    }
}
