/*
 * Builds and animates a humanoid-shaped model whose head, body, arms and legs carry many extra
 * small cubes, with a chain of five nested cape segments hung from the body. createMesh produces
 * the geometry statically; a constructor resolves a root part, either passed in or found from
 * LAYER_LOCATION, applies the size deformation to it and caches six parts by name. m_6973_ poses
 * the f_ parts from an armor stand's stored angles. m_7695_ does its work when the entity given at
 * construction is a client player: it recomputes cape angles, cape visibility and blade visibility
 * from that player's motion and getNaturalWindSwing, then draws the six cached parts. Part objects
 * keep whatever was last written to them, so each frame's values persist until the next frame
 * overwrites them.
 */
package com.ralnonia.legends.superheroes.client.models.suits.batman;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.client.events.LegendsClientBusEvents;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.client.renders.ILegendsModelPart;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;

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
import net.minecraft.world.entity.player.Player;

public class Batman2004StandModel<T extends LivingEntity> extends LegendsHumanoidModel<T> {

    /**
     * Set only by the Entity-taking constructor. When the model is built from a ModelPart
     * directly, this stays null, so m_7695_ skips every blade and cape update and
     * getNaturalWindSwing returns 0 because its Player check fails.
     */
    private Entity entity;

    /**
     * Key for this model's layer. The Entity-taking constructor passes it to the client lookup
     * chain to obtain the root ModelPart, so createMesh's parts must be the ones stored under this
     * key.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes", "batman_2004_stand_model"), "main");

    // Resource Locations
    private final ResourceLocation CAPE = new ResourceLocation("legends_superheroes", "textures/suits/batman_2004/cape.png");

    // Variables
    private final ModelPart Head;
    /**
     * Body and the four limbs, like Head above, are fetched by child name in the constructor and
     * are the six parts m_7695_ draws. The strings used there must stay identical to the names
     * createMesh gives, or the lookups no longer find these parts.
     */
    private final ModelPart Body;
    private final ModelPart RightArm;
    private final ModelPart LeftArm;
    private final ModelPart RightLeg;
    private final ModelPart LeftLeg;

    /**
     * Ties the model to one entity, whose state later drives the cape and blade updates in m_7695_
     * and the sway in getNaturalWindSwing.
     */
    public Batman2004StandModel(Entity entity, float size) {
        // Java requires the delegating this(...) call to come first, so the root is resolved from
        // LAYER_LOCATION through the Minecraft client instance before the entity field can be
        // assigned on the next line.
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
        this.entity = entity;
    }

    /**
     * Takes an already-resolved root and leaves the entity field null.
     */
    public Batman2004StandModel(ModelPart root, float size) {
        // The RenderType method reference is handed to LegendsHumanoidModel together with the
        // root; what it is used for is decided there.
        super(root, RenderType::m_110446_);
        // Streams the parts reachable from root, keeps those for which m_171326_() is false, and
        // gives each a fresh CubeDeformation of the requested size through
        // ILegendsModelPart.setSize. Every part that passes the filter must implement
        // ILegendsModelPart, or the cast throws ClassCastException while the model is being built.
        root.m_171331_().filter(modelPart ->
                !modelPart.m_171326_()).forEach(part -> ((ILegendsModelPart) part).setSize(new CubeDeformation(size)));
        // Each lookup uses the same string as the matching part declared in createMesh, for
        // example "head" here and "right_arm" two lines down.
        this.Head = root.m_171324_("head");
        this.Body = root.m_171324_("body");
        this.RightArm = root.m_171324_("right_arm");
        this.LeftArm = root.m_171324_("left_arm");
        this.RightLeg = root.m_171324_("right_leg");
        this.LeftLeg = root.m_171324_("left_leg");
    }

    /**
     * Starts from the base humanoid mesh that HumanoidModel.m_170681_ builds with the given
     * deformation, then declares head, body, right_arm, left_arm, right_leg and left_leg under its
     * root with extra cubes and child parts. Only the base mesh receives the size argument; every
     * cube added below uses CubeDeformation(0.0F).
     */
    public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
        // The second argument 0.0F is passed unchanged to the base humanoid mesh builder.
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
        // Every top-level part below is attached to this root part definition, and nested parts
        // are attached to the PartDefinition returned for their parent.
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // The first cube is the 8 by 8 by 8 block from (-4, -8, -4). The two 2 by 1 by 1 cubes at
        // x -3 and x 1 start at z -4.1, so they stand 0.1 in front of that block's front face at z
        // -4. The second one is the m_171480_()...m_171555_(false) variant of the first.
        PartDefinition Head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
                .m_171514_(36, 35).m_171488_(-3.0F, -4.0F, -4.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(36, 35).m_171480_().m_171488_(1.0F, -4.0F, -4.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Head children come in left/right pairs: the twin on the next line negates the pivot x
        // (3.7369 becomes -3.7369) and the y rotation (0.4363 becomes -0.4363). The positive-x
        // member is wrapped in m_171480_() and m_171555_(false), and its twin is not.
        Head.m_171599_("Mask10_r1", CubeListBuilder.m_171558_().m_171514_(99, 58).m_171480_().m_171488_(0.3631F, -3.875F, -3.75F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.7369F, -5.9398F, 0.875F, 0.0F, 0.4363F, 0.0F));

        // Pivot and y rotation here are the negatives of Mask10_r1's. The cube's x offset -1.3631
        // mirrors that part's 0.3631 about the 1-wide cube, since 0.3631 + 1 = 1.3631.
        Head.m_171599_("Mask10_r2", CubeListBuilder.m_171558_().m_171514_(99, 58).m_171488_(-1.3631F, -3.875F, -3.75F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.7369F, -5.9398F, 0.875F, 0.0F, -0.4363F, 0.0F));

        // The Mask9_r1 and Mask5_r1 pair uses the same 1 by 8 by 8 cube with pivots at x ±3.7369,
        // so together they form two side panels of equal size.
        Head.m_171599_("Mask9_r1", CubeListBuilder.m_171558_().m_171514_(137, 33).m_171480_().m_171488_(-0.5F, -2.1F, -4.05F, 1.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.7369F, -5.6898F, -0.125F, 0.0F, 0.0F, 0.0F));

        // A single 8 by 5 by 1 cube with no rotation, so it has no mirrored twin.
        Head.m_171599_("Mask7_r1", CubeListBuilder.m_171558_().m_171514_(22, 47).m_171488_(-2.0F, -5.125F, -0.475F, 8.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -2.5F, -3.6F, 0.0F, 0.0F, 0.0F));

        Head.m_171599_("Mask5_r1", CubeListBuilder.m_171558_().m_171514_(137, 33).m_171488_(-0.5F, -2.1F, -4.05F, 1.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.7369F, -5.6898F, -0.125F, 0.0F, 0.0F, 0.0F));

        // The Mask3_r1 to Mask3_r4 group is two pairs: r1 and r3 share a z rotation of ±0.0873, r2
        // and r4 share ±0.6981. Each pair negates the pivot x, and the cube x offsets mirror
        // (-0.86 against -0.14, since -0.14 = -(1 - 0.86)).
        Head.m_171599_("Mask3_r1", CubeListBuilder.m_171558_().m_171514_(12, 43).m_171480_().m_171488_(-0.86F, -0.53F, -0.49F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.415F, -1.25F, -3.625F, 0.0F, 0.0F, 0.0873F));

        Head.m_171599_("Mask3_r2", CubeListBuilder.m_171558_().m_171514_(12, 40).m_171480_().m_171488_(-1.025F, -0.93F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.435F, -1.25F, -3.625F, 0.0F, 0.0F, 0.6981F));

        Head.m_171599_("Mask3_r3", CubeListBuilder.m_171558_().m_171514_(12, 43).m_171488_(-0.14F, -0.53F, -0.49F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.415F, -1.25F, -3.625F, 0.0F, 0.0F, -0.0873F));

        Head.m_171599_("Mask3_r4", CubeListBuilder.m_171558_().m_171514_(12, 40).m_171488_(0.025F, -0.93F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.435F, -1.25F, -3.625F, 0.0F, 0.0F, -0.6981F));

        // Mask2_r1 and Mask1_r1 tilt by -0.1745 about x in both parts, while their z rotations
        // have opposite signs, which keeps the pair symmetric about x = 0.
        Head.m_171599_("Mask2_r1", CubeListBuilder.m_171558_().m_171514_(23, 55).m_171480_().m_171488_(-2.055F, -0.825F, -0.55F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.0F, -2.5F, -3.6F, -0.1745F, 0.0F, -0.1745F));

        Head.m_171599_("Mask1_r1", CubeListBuilder.m_171558_().m_171514_(23, 55).m_171488_(-1.945F, -0.825F, -0.55F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -2.5F, -3.6F, -0.1745F, 0.0F, 0.1745F));

        // Glare1_r1 to Glare1_r6 use m_171480_() and sit at positive pivot x. Glare1_r7 to
        // Glare1_r12 repeat them at negative x in reverse order, so r1 pairs with r12, r2 with
        // r11, and so on.
        Head.m_171599_("Glare1_r1", CubeListBuilder.m_171558_().m_171514_(26, 37).m_171480_().m_171488_(-0.13F, -1.275F, -0.65F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.75F, -2.375F, -3.6F, -0.2315F, 0.0425F, -0.1845F));

        Head.m_171599_("Glare1_r2", CubeListBuilder.m_171558_().m_171514_(26, 37).m_171480_().m_171488_(-0.905F, -1.275F, -0.651F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.75F, -2.375F, -3.6F, -0.232F, 0.0807F, -0.1936F));

        Head.m_171599_("Glare1_r3", CubeListBuilder.m_171558_().m_171514_(26, 37).m_171480_().m_171488_(-0.485F, -0.475F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.3152F, -3.5254F, -3.6125F, -0.0436F, 0.2923F, 0.3054F));

        Head.m_171599_("Glare1_r4", CubeListBuilder.m_171558_().m_171514_(26, 37).m_171480_().m_171488_(-0.135F, -1.475F, -0.2F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.92F, -3.65F, -3.775F, -0.0873F, 0.2923F, 0.3054F));

        Head.m_171599_("Glare1_r5", CubeListBuilder.m_171558_().m_171514_(26, 37).m_171480_().m_171488_(-0.34F, -1.65F, -0.35F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.92F, -3.65F, -3.775F, -0.044F, -0.0828F, 0.9539F));

        Head.m_171599_("Glare1_r6", CubeListBuilder.m_171558_().m_171514_(26, 37).m_171480_().m_171488_(-0.45F, 0.15F, -0.384F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.92F, -3.65F, -3.785F, 0.1133F, -0.1136F, 0.5555F));

        // From here the y and z rotations are negated relative to the positive-x member, for
        // example r6's (0.1133, -0.1136, 0.5555) becomes (0.1133, 0.1136, -0.5555), while the x
        // rotation is kept.
        Head.m_171599_("Glare1_r7", CubeListBuilder.m_171558_().m_171514_(26, 37).m_171488_(-0.55F, 0.15F, -0.384F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.92F, -3.65F, -3.785F, 0.1133F, 0.1136F, -0.5555F));

        Head.m_171599_("Glare1_r8", CubeListBuilder.m_171558_().m_171514_(26, 37).m_171488_(-0.66F, -1.65F, -0.35F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.92F, -3.65F, -3.775F, -0.044F, 0.0828F, -0.9539F));

        Head.m_171599_("Glare1_r9", CubeListBuilder.m_171558_().m_171514_(26, 37).m_171488_(-0.865F, -1.475F, -0.2F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.92F, -3.65F, -3.775F, -0.0873F, -0.2923F, -0.3054F));

        Head.m_171599_("Glare1_r10", CubeListBuilder.m_171558_().m_171514_(26, 37).m_171488_(-0.515F, -0.475F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.3152F, -3.5254F, -3.6125F, -0.0436F, -0.2923F, -0.3054F));

        Head.m_171599_("Glare1_r11", CubeListBuilder.m_171558_().m_171514_(26, 37).m_171488_(-0.095F, -1.275F, -0.651F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.75F, -2.375F, -3.6F, -0.232F, -0.0807F, 0.1936F));

        Head.m_171599_("Glare1_r12", CubeListBuilder.m_171558_().m_171514_(26, 37).m_171488_(-0.87F, -1.275F, -0.65F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.75F, -2.375F, -3.6F, -0.2315F, -0.0425F, 0.1845F));

        // The first body cube spans x -4..4, y 0..12, z -2..2. The next four cubes form a 1-high
        // ring at y 11.025..12.025 whose sides reach x ±4.1 and whose front and back reach z -2.1
        // and 2.1, so each stands 0.1 proud of a torso face.
        PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(112, 60).m_171480_().m_171488_(3.1F, 11.025F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(112, 60).m_171488_(-4.1F, 11.025F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(120, 60).m_171488_(-4.0F, 11.025F, 1.1F, 8.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(120, 60).m_171488_(-4.0F, 11.025F, -2.1F, 8.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(16, 61).m_171488_(-0.5F, 0.775F, -2.75F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(16, 61).m_171488_(-1.5F, 1.45F, -2.725F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(24, 57).m_171480_().m_171488_(-2.0F, 0.025F, -2.6F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 58).m_171480_().m_171488_(1.825F, 0.525F, -2.65F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(12, 57).m_171480_().m_171488_(-1.5F, 2.775F, -2.625F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 58).m_171488_(-2.825F, 0.525F, -2.65F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(49, 64).m_171488_(-4.5F, -0.95F, -2.475F, 9.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(44, 69).m_171480_().m_171488_(2.5F, -0.95F, -1.475F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(70, 62).m_171488_(-4.5F, -0.95F, 1.525F, 9.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(44, 69).m_171488_(-4.5F, -0.95F, -1.475F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 52).m_171488_(-4.0F, 9.0F, -2.25F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(5, 67).m_171488_(-2.625F, 8.475F, -2.525F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(5, 67).m_171480_().m_171488_(1.625F, 8.475F, -2.525F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Belt6_r1 and Belt6_r2 share pivot y 10.475 and z -2.25 and differ in the signs of pivot
        // x (±2.1) and of the y rotation (±0.5236).
        Body.m_171599_("Belt6_r1", CubeListBuilder.m_171558_().m_171514_(0, 67).m_171488_(-2.275F, -2.0F, -1.075F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.1F, 10.475F, -2.25F, 0.0F, 0.5236F, 0.0F));

        Body.m_171599_("Belt6_r2", CubeListBuilder.m_171558_().m_171514_(0, 67).m_171480_().m_171488_(1.275F, -2.0F, -1.075F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.1F, 10.475F, -2.25F, 0.0F, -0.5236F, 0.0F));

        // Pairs here and below follow the same rule as the head: the negative-x member has no
        // m_171480_() call, and its twin negates the pivot x and the z rotation.
        Body.m_171599_("CapeTop10_r1", CubeListBuilder.m_171558_().m_171514_(39, 60).m_171488_(-2.5F, -1.0F, -0.475F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.4772F, 0.6523F, -2.475F, 0.0F, 0.0F, -0.3054F));

        Body.m_171599_("CapeTop6_r1", CubeListBuilder.m_171558_().m_171514_(39, 60).m_171480_().m_171488_(-1.5F, -1.0F, -0.475F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.4772F, 0.6523F, -2.475F, 0.0F, 0.0F, 0.3054F));

        // CapeTop4_r1 and CapeTop3_r1 are 5 by 1 by 7 slabs pivoted at x ∓2.925 and tilted ∓0.0873
        // about z.
        Body.m_171599_("CapeTop4_r1", CubeListBuilder.m_171558_().m_171514_(22, 67).m_171488_(-2.475F, -0.35F, -0.525F, 5.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.925F, -0.35F, -2.475F, 0.0F, 0.0F, -0.0873F));

        Body.m_171599_("CapeTop3_r1", CubeListBuilder.m_171558_().m_171514_(22, 67).m_171480_().m_171488_(-2.525F, -0.35F, -0.525F, 5.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.925F, -0.35F, -2.475F, 0.0F, 0.0F, 0.0873F));

        // Abs1_r1 pairs with Abs1_r2, Abs2_r1 with Abs1_r5, and Abs1_r3 with Abs1_r4. The names do
        // not follow the pairing; the negated pivot x and y/z rotations do.
        Body.m_171599_("Abs1_r1", CubeListBuilder.m_171558_().m_171514_(0, 45).m_171480_().m_171488_(2.696F, -0.885F, -0.525F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.732F, 4.6959F, -1.7672F, -0.0529F, 0.029F, -0.1307F));

        Body.m_171599_("Abs2_r1", CubeListBuilder.m_171558_().m_171514_(0, 39).m_171480_().m_171488_(2.125F, 2.7F, -2.25F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.75F, 0.025F, 0.25F, -0.0417F, 0.0436F, 0.1746F));

        Body.m_171599_("Abs1_r2", CubeListBuilder.m_171558_().m_171514_(0, 45).m_171488_(-3.696F, -0.885F, -0.525F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.732F, 4.6959F, -1.7672F, -0.0529F, -0.029F, 0.1307F));

        Body.m_171599_("Abs1_r3", CubeListBuilder.m_171558_().m_171514_(5, 45).m_171480_().m_171488_(3.6F, 2.375F, -2.25F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.25F, 0.025F, 0.25F, -0.0378F, 0.0471F, 0.2619F));

        Body.m_171599_("Abs1_r4", CubeListBuilder.m_171558_().m_171514_(5, 45).m_171488_(-4.6F, 2.375F, -2.25F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.25F, 0.025F, 0.25F, -0.0378F, -0.0471F, -0.2619F));

        Body.m_171599_("Abs1_r5", CubeListBuilder.m_171558_().m_171514_(0, 39).m_171488_(-5.125F, 2.7F, -2.25F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.75F, 0.025F, 0.25F, -0.0417F, -0.0436F, -0.1746F));

        // LogoBack_r1 and LogoBack_r2 mirror each other: pivot x ±0.45, y rotation ±0.0105, z
        // rotation ±0.6109.
        Body.m_171599_("LogoBack_r1", CubeListBuilder.m_171558_().m_171514_(0, 63).m_171488_(-2.425F, 0.235F, -0.575F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.45F, 3.015F, -2.075F, 0.0F, 0.0105F, 0.6109F));

        Body.m_171599_("LogoBack_r2", CubeListBuilder.m_171558_().m_171514_(0, 63).m_171480_().m_171488_(0.425F, 0.235F, -0.575F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.45F, 3.015F, -2.075F, 0.0F, -0.0105F, -0.6109F));

        Body.m_171599_("Logo8_r1", CubeListBuilder.m_171558_().m_171514_(15, 69).m_171480_().m_171488_(-0.505F, -0.4821F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.01F, 2.6441F, -2.0418F, -0.2693F, 0.0678F, -1.0303F));

        Body.m_171599_("Logo8_r2", CubeListBuilder.m_171558_().m_171514_(15, 69).m_171488_(-0.495F, -0.4821F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.01F, 2.6441F, -2.0418F, -0.2693F, -0.0678F, 1.0303F));

        // Logo1_r1 holds two 1 by 1 by 1 cubes that differ only in y offset (-0.65 against -0.75).
        // Logo1_r5 holds the mirrored pair.
        Body.m_171599_("Logo1_r1", CubeListBuilder.m_171558_().m_171514_(16, 61).m_171488_(-0.775F, -0.65F, -0.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(16, 61).m_171488_(-0.775F, -0.75F, -0.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.682F, 3.1411F, -2.25F, 0.1298F, 0.2054F, 0.8024F));

        Body.m_171599_("Logo1_r2", CubeListBuilder.m_171558_().m_171514_(16, 61).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.9408F, 2.1752F, -2.25F, 0.0F, 0.0873F, 0.2618F));

        Body.m_171599_("Logo1_r3", CubeListBuilder.m_171558_().m_171514_(16, 61).m_171480_().m_171488_(-0.9F, -0.55F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.6066F, 1.4904F, -2.225F, 0.0F, -0.0873F, 0.1309F));

        Body.m_171599_("Logo1_r4", CubeListBuilder.m_171558_().m_171514_(16, 61).m_171480_().m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.9408F, 2.1752F, -2.25F, 0.0F, -0.0873F, -0.2618F));

        Body.m_171599_("Logo1_r5", CubeListBuilder.m_171558_().m_171514_(16, 61).m_171480_().m_171488_(-0.225F, -0.75F, -0.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(16, 61).m_171480_().m_171488_(-0.225F, -0.65F, -0.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.682F, 3.1411F, -2.25F, 0.1298F, -0.2054F, -0.8024F));

        Body.m_171599_("Logo1_r6", CubeListBuilder.m_171558_().m_171514_(16, 61).m_171488_(-0.1F, -0.55F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.6066F, 1.4904F, -2.225F, 0.0F, 0.0873F, -0.1309F));

        Body.m_171599_("Logo1_r7", CubeListBuilder.m_171558_().m_171514_(14, 61).m_171488_(-1.35F, -0.55F, -0.45F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.6066F, 1.4904F, -2.225F, 0.0F, 0.0F, -0.6545F));

        Body.m_171599_("Logo1_r8", CubeListBuilder.m_171558_().m_171514_(15, 61).m_171480_().m_171488_(0.0F, -0.5F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.6066F, 1.4904F, -2.225F, 0.0F, 0.0F, 0.4363F));

        Body.m_171599_("Logo1_r9", CubeListBuilder.m_171558_().m_171514_(14, 61).m_171480_().m_171488_(-0.65F, -0.55F, -0.45F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.6066F, 1.4904F, -2.225F, 0.0F, 0.0F, 0.6545F));

        Body.m_171599_("Logo1_r10", CubeListBuilder.m_171558_().m_171514_(14, 61).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.5672F, 2.1156F, -2.175F, 0.0F, 0.0F, -0.48F));

        Body.m_171599_("Logo1_r11", CubeListBuilder.m_171558_().m_171514_(14, 61).m_171480_().m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.5672F, 2.1156F, -2.175F, 0.0F, 0.0F, 0.48F));

        Body.m_171599_("Logo1_r12", CubeListBuilder.m_171558_().m_171514_(15, 61).m_171488_(-1.0F, -0.5F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.6066F, 1.4904F, -2.225F, 0.0F, 0.0F, -0.4363F));

        Body.m_171599_("Logo2_r1", CubeListBuilder.m_171558_().m_171514_(16, 66).m_171488_(-0.475F, -0.475F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.3443F, 0.9076F, -1.9762F, -0.1309F, -0.6109F, 0.0F));

        Body.m_171599_("Logo3_r1", CubeListBuilder.m_171558_().m_171514_(16, 66).m_171480_().m_171488_(-0.525F, -0.475F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.3443F, 0.9076F, -1.9762F, -0.1309F, 0.6109F, 0.0F));

        // The two 5 by 4 by 1 pec slabs pivot at x ±0.2 with opposite y and z rotations. Their
        // cube x ranges, -0.4..4.6 and -4.6..0.4, overlap by 0.8 around the centre.
        Body.m_171599_("Pec2_r1", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171480_().m_171488_(-0.4F, 0.0F, -2.5F, 5.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.2F, 0.0F, 0.0F, 0.0F, 0.0436F, 0.0873F));

        Body.m_171599_("Pec1_r1", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171488_(-4.6F, 0.0F, -2.5F, 5.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.2F, 0.0F, 0.0F, 0.0F, -0.0436F, -0.0873F));

        // Pivot z -4.5 is offset by the cube's own z start of 1.525, so before rotation the cube
        // begins at z -2.975, just in front of the torso face at z -2.
        Body.m_171599_("CapeTop2_r1", CubeListBuilder.m_171558_().m_171514_(54, 60).m_171488_(-3.45F, -0.775F, 1.525F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5F, 0.5F, -4.5F, 0.0F, 0.0F, -0.4363F));

        Body.m_171599_("CapeTop1_r1", CubeListBuilder.m_171558_().m_171514_(54, 60).m_171480_().m_171488_(-1.55F, -0.775F, 1.525F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.5F, 0.5F, -4.5F, 0.0F, 0.0F, 0.4363F));

        // Cape has no cubes of its own; it is a pivot at (0, 0.1738, 3.1244) behind the body whose
        // x rotation m_7695_ sets each frame through Body.m_171324_("Cape").
        PartDefinition Cape = Body.m_171599_("Cape", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.1738F, 3.1244F, 0.0436F, 0.0F, 0.0F));

        // Cape_r1 and Cape_r2 are 0-wide side flaps, 6 by 4, at x ∓7, the same distance as the
        // edges of the 14-wide back sheet Cape_r3.
        Cape.m_171599_("Cape_r1", CubeListBuilder.m_171558_().m_171514_(0, 89).m_171480_().m_171488_(0.0F, -0.0004F, -4.0077F, 0.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-7.0F, -0.275F, 0.1F, 0.0894F, 0.2173F, 0.0193F));

        Cape.m_171599_("Cape_r2", CubeListBuilder.m_171558_().m_171514_(0, 89).m_171488_(0.0F, -0.0004F, -4.0077F, 0.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(7.0F, -0.275F, 0.1F, 0.0894F, -0.2173F, -0.0193F));

        // A 14 by 6 sheet of zero depth spanning x -7..7, the first of four stacked sheets. Each
        // later sheet sits in the next nested segment.
        Cape.m_171599_("Cape_r3", CubeListBuilder.m_171558_().m_171514_(37, 93).m_171488_(-7.0F, -0.3092F, -0.3822F, 14.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.5F, 0.0873F, 0.0F, 0.0F));

        // Nested in Cape, so whatever rotation m_7695_ gives Cape is applied on top of this
        // segment's own. Its y offset of 5.725 roughly matches the 6-high sheet above.
        PartDefinition CapeSecond = Cape.m_171599_("CapeSecond", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 5.725F, 0.625F));

        // Before the 0.0873 tilt, the sheet's top edge sits at 18.275 - 18 = 0.275 in this
        // segment's frame, so the large pivot and cube offsets cancel and the sheet starts near
        // the segment's origin.
        CapeSecond.m_171599_("Cape_r4", CubeListBuilder.m_171558_().m_171514_(37, 101).m_171488_(-7.0F, -18.0F, 4.2F, 14.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 18.275F, -2.625F, 0.0873F, 0.0F, 0.0F));

        CapeSecond.m_171599_("Cape_r5", CubeListBuilder.m_171558_().m_171514_(11, 89).m_171480_().m_171488_(0.025F, -0.9984F, -4.01F, 0.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-7.0F, -0.025F, 0.0F, 0.0894F, 0.2173F, 0.0193F));

        CapeSecond.m_171599_("Cape_r6", CubeListBuilder.m_171558_().m_171514_(11, 89).m_171488_(-0.025F, -0.9984F, -4.01F, 0.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(7.0F, -0.025F, 0.0F, 0.0894F, -0.2173F, -0.0193F));

        // CapeThird is a child of CapeSecond, 6.05 further down, so its rotation compounds with
        // those of Cape and CapeSecond.
        PartDefinition CapeThird = CapeSecond.m_171599_("CapeThird", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 6.05F, 0.425F));

        // Same cancellation as Cape_r4: 12.225 - 12 = 0.225 is the untilted top edge.
        CapeThird.m_171599_("Cape_r7", CubeListBuilder.m_171558_().m_171514_(129, 62).m_171488_(-7.0F, -12.0F, 4.2F, 14.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 12.225F, -3.05F, 0.0873F, 0.0F, 0.0F));

        CapeThird.m_171599_("Cape_r8", CubeListBuilder.m_171558_().m_171514_(22, 89).m_171480_().m_171488_(0.0F, -0.9943F, -3.9873F, 0.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-7.0F, -0.1F, 0.075F, 0.0894F, 0.2173F, 0.0193F));

        CapeThird.m_171599_("Cape_r9", CubeListBuilder.m_171558_().m_171514_(22, 89).m_171488_(0.0F, -0.9943F, -3.9873F, 0.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(7.0F, -0.1F, 0.075F, 0.0894F, -0.2173F, -0.0193F));

        // CapeFourth is a child of CapeThird, 5.975 further down, and is the fourth rotated
        // segment.
        PartDefinition CapeFourth = CapeThird.m_171599_("CapeFourth", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 5.975F, 0.5F));

        // Untilted top edge at 6.25 - 6 = 0.25; pivot z -3.55 with cube z 4.2 gives a depth of
        // 0.65, each sheet sitting nearer z 0 than the one above it.
        CapeFourth.m_171599_("Cape_r10", CubeListBuilder.m_171558_().m_171514_(129, 70).m_171488_(-7.0F, -6.0F, 4.2F, 14.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 6.25F, -3.55F, 0.0873F, 0.0F, 0.0F));

        CapeFourth.m_171599_("Cape_r11", CubeListBuilder.m_171558_().m_171514_(22, 98).m_171480_().m_171488_(0.025F, -1.0259F, -4.087F, 0.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-7.0F, -0.075F, 0.2F, 0.0893F, 0.2138F, 0.0189F));

        CapeFourth.m_171599_("Cape_r12", CubeListBuilder.m_171558_().m_171514_(22, 98).m_171488_(-0.025F, -1.0259F, -4.087F, 0.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(7.0F, -0.075F, 0.2F, 0.0893F, -0.2138F, -0.0189F));

        // Its y offset of 5.25 is the same value m_7695_ restores in its else branch, so the mesh
        // default and the frame-time default agree.
        PartDefinition CapeFloor = CapeFourth.m_171599_("CapeFloor", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 5.25F, 0.45F));

        // Flat horizontal sheet, 32 by 14, spanning x -16.5..15.5. m_7695_ sets its rotation, and
        // its y pivot, directly.
        CapeFloor.m_171599_("Cape_r13", CubeListBuilder.m_171558_().m_171514_(-14, 77).m_171488_(-16.5F, 0.3462F, -3.7972F, 32.0F, 0.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0436F, 0.0F, 0.0F));

        // Right arm base cube spans x -3..1; the left arm's mirrored base spans -1..3. Both arms,
        // and both legs, are placed at offset (0, 0, 0) here.
        PartDefinition RightArm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(58, 30).m_171488_(-3.4F, 2.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, -2.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // m_7695_ looks this child up by the literal "Blade1_r1" to switch its f_104207_, so
        // renaming it here requires the same change there.
        RightArm.m_171599_("Blade1_r1", CubeListBuilder.m_171558_().m_171514_(44, 44).m_171488_(-2.1F, -3.5F, -0.5F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.5F, 7.0F, 0.5F, 0.0F, 0.0F, 0.1745F));

        // The LCapeTop children of both arms come in mirrored pairs: the left arm's copy negates
        // the y and z rotations and uses m_171480_().
        RightArm.m_171599_("LCapeTop2_r1", CubeListBuilder.m_171558_().m_171514_(60, 53).m_171488_(-4.225F, -0.475F, -2.95F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0378F, -0.0218F, -0.5236F));

        RightArm.m_171599_("LCapeTop3_r1", CubeListBuilder.m_171558_().m_171514_(86, 37).m_171488_(-1.525F, -2.1F, -2.925F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(92, 42).m_171488_(0.475F, -2.1F, 2.075F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.041F, -0.0149F, -0.3488F));

        RightArm.m_171599_("LCapeTop6_r1", CubeListBuilder.m_171558_().m_171514_(70, 27).m_171488_(-0.775F, 0.05F, -2.85F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.9687F, 2.212F, -0.012F, -0.3001F, -0.0083F, -0.2588F));

        RightArm.m_171599_("LCapeTop9_r1", CubeListBuilder.m_171558_().m_171514_(56, 42).m_171488_(-3.575F, -0.275F, 2.15F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0433F, -0.0057F, -0.0875F));

        RightArm.m_171599_("LCapeTop10_r1", CubeListBuilder.m_171558_().m_171514_(56, 42).m_171488_(-0.4F, -5.45F, -0.525F, 2.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5935F, 1.7639F, 2.4975F, -0.0357F, 0.025F, 0.6537F));

        RightArm.m_171599_("LCapeTop11_r1", CubeListBuilder.m_171558_().m_171514_(71, 57).m_171488_(-0.075F, -2.075F, -2.85F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0395F, -0.0184F, -0.3927F));

        RightArm.m_171599_("LCapeTop1_r1", CubeListBuilder.m_171558_().m_171514_(104, 49).m_171488_(-3.775F, -2.375F, -2.95F, 4.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0436F, -0.0019F, -0.0436F));

        RightArm.m_171599_("LCapeTop5_r1", CubeListBuilder.m_171558_().m_171514_(65, 36).m_171488_(-4.075F, -1.85F, -2.875F, 3.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0436F, 0.0019F, 0.0868F));

        RightArm.m_171599_("LCapeTop4_r1", CubeListBuilder.m_171558_().m_171514_(79, 49).m_171488_(-4.2F, -0.5F, -2.9F, 5.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(111, 38).m_171488_(-4.2F, 0.5F, -2.9F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(44, 54).m_171488_(-4.2F, 1.5F, 1.1F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.041F, -0.0149F, -0.3055F));

        // Each left-arm cube mirrors the right arm's counterpart about x = 0 for its width: the
        // 3-wide cube at -2.5 becomes -0.5, and the 1-wide one at -3.4 becomes 2.4.
        PartDefinition LeftArm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(58, 30).m_171480_().m_171488_(2.4F, 2.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, -2.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Looked up in m_7695_ by the literal "Blade1_r2"; it always receives the same f_104207_
        // value as Blade1_r1.
        LeftArm.m_171599_("Blade1_r2", CubeListBuilder.m_171558_().m_171514_(44, 44).m_171480_().m_171488_(-1.9F, -3.5F, -0.5F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.5F, 7.0F, 0.5F, 0.0F, 0.0F, -0.1745F));

        LeftArm.m_171599_("LCapeTop1_r2", CubeListBuilder.m_171558_().m_171514_(104, 49).m_171480_().m_171488_(-0.225F, -2.375F, -2.95F, 4.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0436F, 0.0019F, 0.0436F));

        LeftArm.m_171599_("LCapeTop2_r2", CubeListBuilder.m_171558_().m_171514_(60, 53).m_171480_().m_171488_(-0.775F, -0.475F, -2.95F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0378F, 0.0218F, 0.5236F));

        LeftArm.m_171599_("LCapeTop3_r2", CubeListBuilder.m_171558_().m_171514_(86, 37).m_171480_().m_171488_(-0.475F, -2.1F, -2.925F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(92, 42).m_171480_().m_171488_(-1.475F, -2.1F, 2.075F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.041F, 0.0149F, 0.3488F));

        LeftArm.m_171599_("LCapeTop4_r2", CubeListBuilder.m_171558_().m_171514_(79, 49).m_171480_().m_171488_(-0.8F, -0.5F, -2.9F, 5.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(111, 38).m_171480_().m_171488_(3.2F, 0.5F, -2.9F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(44, 54).m_171480_().m_171488_(3.2F, 1.5F, 1.1F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.041F, 0.0149F, 0.3055F));

        LeftArm.m_171599_("LCapeTop5_r2", CubeListBuilder.m_171558_().m_171514_(65, 36).m_171480_().m_171488_(1.075F, -1.85F, -2.875F, 3.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0436F, -0.0019F, -0.0868F));

        LeftArm.m_171599_("LCapeTop6_r2", CubeListBuilder.m_171558_().m_171514_(70, 27).m_171480_().m_171488_(-0.225F, 0.05F, -2.85F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.9687F, 2.212F, -0.012F, -0.3001F, 0.0083F, 0.2588F));

        LeftArm.m_171599_("LCapeTop9_r2", CubeListBuilder.m_171558_().m_171514_(56, 42).m_171480_().m_171488_(1.575F, -0.275F, 2.15F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0433F, 0.0057F, 0.0875F));

        LeftArm.m_171599_("LCapeTop10_r2", CubeListBuilder.m_171558_().m_171514_(56, 42).m_171480_().m_171488_(-1.6F, -5.45F, -0.525F, 2.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.5935F, 1.7639F, 2.4975F, -0.0357F, -0.025F, -0.6537F));

        LeftArm.m_171599_("LCapeTop11_r2", CubeListBuilder.m_171558_().m_171514_(71, 57).m_171480_().m_171488_(-0.925F, -2.075F, -2.85F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0395F, 0.0184F, 0.3927F));

        // Base cube 4 by 12 by 4 from y 0. The three cubes starting at y 6.975 are 5 high and end
        // at 11.975, 0.025 short of the leg's bottom.
        PartDefinition RightLeg = partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(141, 52).m_171480_().m_171488_(1.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(141, 52).m_171488_(-2.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(124, 36).m_171488_(-2.0F, 6.975F, -2.25F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(127, 51).m_171488_(1.1F, 0.0F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(74, 51).m_171488_(1.0F, 0.0F, 1.125F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(100, 49).m_171488_(-0.475F, 1.0F, 1.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(78, 58).m_171488_(-2.0F, 0.0F, 1.1F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(70, 45).m_171488_(-2.1F, 0.0F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(101, 49).m_171488_(0.275F, 1.0F, -2.1F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(78, 58).m_171488_(-2.0F, 0.0F, -2.1F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(74, 51).m_171488_(1.0F, 0.0F, -2.125F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Undies3_r1 and Undies8_r1 share pivot x 0.5 and y 2.5 but sit at z -1.6 and 1.6 with
        // different z rotations (0.8029 against 0.5847), so front and back are not symmetric.
        RightLeg.m_171599_("Undies3_r1", CubeListBuilder.m_171558_().m_171514_(53, 56).m_171488_(-2.3F, -1.025F, -0.475F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, 2.5F, -1.6F, 0.0F, 0.0F, 0.8029F));

        RightLeg.m_171599_("Undies8_r1", CubeListBuilder.m_171558_().m_171514_(53, 56).m_171488_(-2.3F, -0.875F, -0.525F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(65, 47).m_171488_(-2.9F, -0.875F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, 2.5F, 1.6F, 0.0F, 0.0F, 0.5847F));

        // Boot1_r1 and Boot2_r1 mirror each other within the right leg (pivot x ±0.757); the left
        // leg repeats both with names swapped.
        RightLeg.m_171599_("Boot1_r1", CubeListBuilder.m_171558_().m_171514_(126, 47).m_171488_(-0.275F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.757F, 5.8314F, -1.517F, 0.0F, -0.2618F, 0.7418F));

        RightLeg.m_171599_("Boot2_r1", CubeListBuilder.m_171558_().m_171514_(126, 47).m_171488_(-0.725F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.757F, 5.8314F, -1.517F, 0.0F, 0.2618F, -0.7418F));

        RightLeg.m_171599_("Boot6_r1", CubeListBuilder.m_171558_().m_171514_(150, 54).m_171488_(-1.0F, -1.0F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.025F, 6.975F, -1.7F, 0.0F, 0.0F, 0.7854F));

        // The left leg uses the m_171480_() form on every cube and mirrors the right leg's x
        // offsets about each cube's width.
        PartDefinition LeftLeg = partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(141, 52).m_171480_().m_171488_(-2.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(141, 52).m_171480_().m_171488_(1.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(124, 36).m_171480_().m_171488_(-2.0F, 6.975F, -2.25F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(127, 51).m_171480_().m_171488_(-2.1F, 0.0F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(74, 51).m_171480_().m_171488_(-2.0F, 0.0F, 1.125F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(100, 49).m_171480_().m_171488_(-1.525F, 1.0F, 1.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(78, 58).m_171480_().m_171488_(-1.0F, 0.0F, 1.1F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(70, 45).m_171480_().m_171488_(1.1F, 0.0F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(100, 49).m_171480_().m_171488_(-1.275F, 1.0F, -2.1F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(78, 58).m_171480_().m_171488_(-1.0F, 0.0F, -2.1F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(74, 51).m_171480_().m_171488_(-2.0F, 0.0F, -2.125F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Same pivot y and z as Undies3_r1, with pivot x and z rotation negated.
        LeftLeg.m_171599_("Undies3_r2", CubeListBuilder.m_171558_().m_171514_(53, 56).m_171480_().m_171488_(-0.7F, -1.025F, -0.475F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.5F, 2.5F, -1.6F, 0.0F, 0.0F, -0.8029F));

        LeftLeg.m_171599_("Undies8_r2", CubeListBuilder.m_171558_().m_171514_(53, 56).m_171480_().m_171488_(-0.7F, -0.875F, -0.525F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(65, 47).m_171480_().m_171488_(1.9F, -0.875F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.5F, 2.5F, 1.6F, 0.0F, 0.0F, -0.5847F));

        LeftLeg.m_171599_("Boot1_r2", CubeListBuilder.m_171558_().m_171514_(126, 47).m_171480_().m_171488_(-0.725F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.757F, 5.8314F, -1.517F, 0.0F, 0.2618F, -0.7418F));

        LeftLeg.m_171599_("Boot2_r2", CubeListBuilder.m_171558_().m_171514_(126, 47).m_171480_().m_171488_(-0.275F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.757F, 5.8314F, -1.517F, 0.0F, -0.2618F, 0.7418F));

        LeftLeg.m_171599_("Boot6_r2", CubeListBuilder.m_171558_().m_171514_(150, 54).m_171480_().m_171488_(-1.0F, -1.0F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.025F, 6.975F, -1.7F, 0.0F, 0.0F, -0.7854F));

        return meshdefinition;
    }

    /**
     * The armor-stand branch runs after the superclass has posed the parts, so for armor stands it
     * overwrites the rotations that call set.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Runs first for every entity type; when the entity is not an armor stand, nothing below
        // changes the pose.
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        // Uses the method's entity parameter, not the entity field, so armor stand posing works
        // even for a model built without an entity.
        if (entity instanceof ArmorStand armorStand) {
            // 0.017453292 is π/180, converting degrees to radians, so a value of 90 gives 1.5708.
            this.f_102808_.f_104203_ = 0.017453292F * armorStand.m_31680_().m_123156_();
            this.f_102808_.f_104204_ = 0.017453292F * armorStand.m_31680_().m_123157_();
            this.f_102808_.f_104205_ = 0.017453292F * armorStand.m_31680_().m_123158_();
            // After f_102808_'s three rotations come from the stand's first pose getter, m_104227_
            // is called on it with (0, 1, 0).
            this.f_102808_.m_104227_(0.0F, 1.0F, 0.0F);
            // Each part takes its x, y and z rotations from the three components of its own pose
            // getter, each multiplied by the same degree-to-radian factor.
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
            // The two leg parts get m_104227_ calls with (1.9, 11, 0) and (-1.9, 11, 0), differing
            // only in the sign of x.
            this.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
            this.f_102813_.f_104203_ = 0.017453292F * armorStand.m_31694_().m_123156_();
            this.f_102813_.f_104204_ = 0.017453292F * armorStand.m_31694_().m_123157_();
            this.f_102813_.f_104205_ = 0.017453292F * armorStand.m_31694_().m_123158_();
            this.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
            // Comes last so that m_104315_ sees f_102808_ after its rotations and m_104227_ call
            // have been applied.
            this.f_102809_.m_104315_(this.f_102808_);
        }
    }

    /**
     * Assigns six fields straight from model, then hands each of seven parts its counterpart in
     * model through m_104315_. renderArm calls it before drawing, so the arm drawn there reflects
     * the state of the passed model.
     */
    public void copyPropertiesFrom(HumanoidModel<T> model) {
        // Plain field assignments; unlike the part calls below, nothing is done per part.
        this.f_102608_ = model.f_102608_;
        this.f_102609_ = model.f_102609_;
        this.f_102610_ = model.f_102610_;
        this.f_102815_ = model.f_102815_;
        this.f_102816_ = model.f_102816_;
        this.f_102817_ = model.f_102817_;
        // Each of the seven parts receives the part with the same field name in model, so the two
        // models must share the HumanoidModel layout.
        this.f_102808_.m_104315_(model.f_102808_);
        this.f_102809_.m_104315_(model.f_102809_);
        this.f_102810_.m_104315_(model.f_102810_);
        this.f_102811_.m_104315_(model.f_102811_);
        this.f_102812_.m_104315_(model.f_102812_);
        this.f_102813_.m_104315_(model.f_102813_);
        this.f_102814_.m_104315_(model.f_102814_);
    }

    /**
     * Blade and cape updates happen only for an AbstractClientPlayer held in the entity field.
     * After that, the six cached parts are drawn in every case, with the cape chain as part of
     * Body.
     */
    @Override
    public void m_7695_(PoseStack pose_stack, VertexConsumer vertex_builder, int packed_light, int packed_overlay, float red, float green, float blue, float alpha) {
        // Pattern matching binds player for the whole block. A null field or a non-player entity
        // skips every state update, leaving the parts as a previous frame left them.
        if (entity instanceof AbstractClientPlayer player) {
            // The chained assignment gives both blades the same f_104207_ value, the negation of
            // PlayerHelper.isCloaked.
            this.RightArm.m_171324_("Blade1_r1").f_104207_ = this.LeftArm.m_171324_("Blade1_r2").f_104207_ = !PlayerHelper.isCloaked(player);

            // The interpolation factor comes from the static LegendsClientBusEvents.renderTick
            // rather than a parameter, since this method receives none.
            float delta = LegendsClientBusEvents.renderTick;
            // Each axis subtracts one Mth.m_14139_ result over the player's body-position pair
            // from one over the f_36102_/f_36105_ pair (f_36103_/f_36106_ and f_36104_/f_36075_
            // for y and z), both taken at the same delta.
            double posX = Mth.m_14139_(delta, player.f_36102_, player.f_36105_) - Mth.m_14139_(delta, player.f_19854_, player.m_20185_());
            double posY = Mth.m_14139_(delta, player.f_36103_, player.f_36106_) - Mth.m_14139_(delta, player.f_19855_, player.m_20186_());
            double posZ = Mth.m_14139_(delta, player.f_36104_, player.f_36075_) - Mth.m_14139_(delta, player.f_19856_, player.m_20189_());
            // Blends f_20884_ toward f_20883_ by delta: with f_20884_ = 80, f_20883_ = 100 and
            // delta 0.5, yaw is 90.
            float yaw = player.f_20884_ + (player.f_20883_ - player.f_20884_) * delta;
            double yawSin = Mth.m_14031_(yaw * (float) Math.PI / 180.0F);
            double yawCos = -Mth.m_14089_(yaw * (float) Math.PI / 180.0F);
            // Vertical difference scaled by 10, so 0.05 becomes a height of 0.5.
            float height = (float) posY * 10.0F;
            // Projects the horizontal difference onto the direction given by yawSin and yawCos and
            // scales by 100: with posX 0.01, posZ 0 and yawSin 1, swing is 1.0.
            float swing = (float) (posX * yawSin + posZ * yawCos) * 100.0F;
            // Mth.m_14036_ is called with bounds 0 and 150, so a projection of -0.5 or 2.0 before
            // scaling ends up in that range.
            swing = Mth.m_14036_(swing, 0.0F, 150.0F);

            // bob scales height by an Mth.m_14179_ blend of f_36099_ and f_36100_, so with height
            // 0 it is 0 and leaves the next line's addition at 0.
            float bob = Mth.m_14179_(delta, player.f_36099_, player.f_36100_) * height;
            // Adds a term from Mth.m_14031_ of six times a blend of f_19867_ and f_19787_,
            // weighted by 32 and by bob.
            height += Mth.m_14031_(Mth.m_14179_(delta, player.f_19867_, player.f_19787_) * 6.0F) * 32.0F * bob;

            // Combines a third of swing with height and bounds the sum by 0 and 30 through
            // Mth.m_14036_: swing 30 and height 5 give 15.
            float flapBounds = Mth.m_14036_(swing / 3.0F + height, 0.0F, 30.0F);
            float offset = 0.95F;
            // For flapBounds 0: ((6 + 0) × 0.95 + 6) × 0.1 − 1 = 0.17; for 30: (36 × 0.95 + 6) ×
            // 0.1 − 1 = 3.02. rotation passes 1.0 once flapBounds exceeds about 8.74, and stays
            // under 0.3 only below about 1.37.
            float rotation = ((6.0F + flapBounds) * offset + 6.0F) * 0.1F - 1.0F;
            // The Cape's f_104207_ is the negation of PlayerHelper.isGliding; the four nested
            // segments are reached through Cape in the lines below.
            this.Body.m_171324_("Cape").f_104207_ = !PlayerHelper.isGliding(player);
            // A cloaked player gets a fixed 0.1. Otherwise half of rotation is used: flapBounds 0
            // gives 0.085.
            this.Body.m_171324_("Cape").f_104203_ = PlayerHelper.isCloaked(player) ? 0.1F : rotation / 2.0F;
            // Cloaked and m_20142_() multiplies by 4 (0.1 becomes 0.4). Every other case
            // multiplies by 1 + getNaturalWindSwing(1)/100, which stays 1 when the sway amplitude
            // is 0.
            this.Body.m_171324_("Cape").f_104203_ *= PlayerHelper.isCloaked(player) && player.m_20142_() ? 4.0F : getNaturalWindSwing(1) / 100.0F + 1.0F;
            // Each lower segment's rotation is set from its sway alone, divided by 100, so a sway
            // of 3 gives 0.03 on top of the parents' rotations.
            this.Body.m_171324_("Cape").m_171324_("CapeSecond").f_104203_ = getNaturalWindSwing(2) / 100.0F;
            this.Body.m_171324_("Cape").m_171324_("CapeSecond").m_171324_("CapeThird").f_104203_ = getNaturalWindSwing(3) / 100.0F;
            this.Body.m_171324_("Cape").m_171324_("CapeSecond").m_171324_("CapeThird").m_171324_("CapeFourth").f_104203_ = getNaturalWindSwing(4) / 100.0F;
            // Because && binds tighter than ||, m_6047_() alone selects -1.0 even for an uncloaked
            // player. Next comes cloaked and not m_20142_() with -0.1. Then the player being off
            // the ground (m_20096_() false) with rotation between 0.1 and 0.3 gives -rotation ×
            // 10, e.g. -1.7 for 0.17. Anything else falls to -rotation/2, e.g. -0.085.
            this.Body.m_171324_("Cape").m_171324_("CapeSecond").m_171324_("CapeThird").m_171324_("CapeFourth").m_171324_("CapeFloor").f_104203_ =
                    PlayerHelper.isCloaked(player) && (player.m_20142_() || !player.m_20096_()) || player.m_6047_() ? -1.0F :
                    PlayerHelper.isCloaked(player) && !player.m_20142_() ? -0.1F :
                    !player.m_20096_() && rotation > 0.1F && rotation < 0.3F ? -rotation * 10.0F : -rotation / 2.0F;
            // The y offset is written in both branches every frame because the part keeps its last
            // value; without the else, one frame at 4.0 would leave CapeFloor there afterwards.
            if (!PlayerHelper.isCloaked(player) && rotation > 1.0F) {
                this.Body.m_171324_("Cape").m_171324_("CapeSecond").m_171324_("CapeThird").m_171324_("CapeFourth").m_171324_("CapeFloor").f_104201_ = 4.0F;
            } else {
                // 5.25 is the same offset CapeFloor was given in createMesh.
                this.Body.m_171324_("Cape").m_171324_("CapeSecond").m_171324_("CapeThird").m_171324_("CapeFourth").m_171324_("CapeFloor").f_104201_ = 5.25F;
            }
        }

        // Drawn in the same order regardless of the entity branch above; Body's draw includes the
        // Cape chain and its children.
        this.Head.m_104306_(pose_stack, vertex_builder, packed_light, packed_overlay, red, green, blue, alpha);
        this.Body.m_104306_(pose_stack, vertex_builder, packed_light, packed_overlay, red, green, blue, alpha);
        this.RightArm.m_104306_(pose_stack, vertex_builder, packed_light, packed_overlay, red, green, blue, alpha);
        this.LeftArm.m_104306_(pose_stack, vertex_builder, packed_light, packed_overlay, red, green, blue, alpha);
        this.RightLeg.m_104306_(pose_stack, vertex_builder, packed_light, packed_overlay, red, green, blue, alpha);
        this.LeftLeg.m_104306_(pose_stack, vertex_builder, packed_light, packed_overlay, red, green, blue, alpha);
    }

    /**
     * Calls copyPropertiesFrom first so the arm drawn reflects model's pose. Alpha is fixed at 1.0
     * and the overlay at OverlayTexture.f_118083_, whatever the caller's colour values.
     */
    @Override
    public void renderArm(EntityModelSet entity_model_set, HumanoidArm hand_side, PoseStack pose_stack, VertexConsumer vertex_consumer, int packed_light, HumanoidModel<T> model, float red, float green, float blue) {
        // Setup the model
        this.copyPropertiesFrom(model);

        // RIGHT draws f_102811_; any other value, LEFT included, draws f_102812_.
        if (hand_side == HumanoidArm.RIGHT) {
            // Right Arm
            this.f_102811_.m_104306_(pose_stack, vertex_consumer, packed_light, OverlayTexture.f_118083_, red, green, blue, 1.0F);
        } else {
            // Left Arm
            this.f_102812_.m_104306_(pose_stack, vertex_consumer, packed_light, OverlayTexture.f_118083_, red, green, blue, 1.0F);
        }
    }

    // Oscillating cape sway for the given segment, stronger while moving, flying fast or gliding
    private float getNaturalWindSwing(int part) {
        // Milliseconds divided by 3 and taken modulo 360, so this phase steps through 0..359 and
        // wraps every 1080 ms.
        long highlightedPart = System.currentTimeMillis() / 3L % 360L;
        // Gives each segment its own phase offset: part 1 → 0.5 (180 after ×360), 2 → 0.75 (270),
        // 3 → 1.0 (360), 4 → 1.25 (450).
        float relativePart = (part + 1) / 4.0F;

        // Both stay 0 unless the player checks below succeed, so the result is 0 for a non-player
        // or for a player EntityHelper reports as unmoved.
        int range = 0;
        double velocity = 0.0;
        // The entity field is used here, so a model built without an entity never sways.
        if (this.entity instanceof Player player) {
            // Horizontal gap between the player's f_36105_/f_36075_ values and its own position,
            // taken without interpolation.
            double deltaX = player.f_36105_ - this.entity.m_20185_();
            double deltaZ = player.f_36075_ - this.entity.m_20189_();
            float yaw = player.f_20884_ + player.f_20883_ - player.f_20884_;
            double yawSin = Mth.m_14031_(yaw * ((float) Math.PI / 180F));
            double yawCos = -Mth.m_14089_(yaw * ((float) Math.PI / 180F));

            // When EntityHelper.isNotInSamePosition is false, range stays 0 and the sine term is
            // multiplied away.
            if (EntityHelper.isNotInSamePosition(player)) {
                // The projection is quartered and bounded to 1..5 by Mth.m_14008_: a projection of
                // 2.0 gives 0.5, which becomes 1, and 24 gives 6, which becomes 5.
                velocity = Mth.m_14008_((deltaX * yawSin + deltaZ * yawCos) / 4.0D, 1.0D, 5.0D);
                // Normal movement gives amplitude 3. Flying with m_20142_(), or gliding, gives
                // velocity × 3, i.e. 3..15, truncated toward zero by the int cast (velocity 2.5
                // gives 7).
                range = (PlayerHelper.isFlying(player) && player.m_20142_()) || PlayerHelper.isGliding(player) ? (int) (velocity * 3.0D) : 3;
            }
        }

        // Returns the amplitude times the sine of (segment phase − time phase × velocity) in
        // degrees. For part 2 with velocity 1 and time phase 0: 3 × sin(270°) = -3, which m_7695_
        // turns into -0.03.
        return (float) (range * Math.sin(Math.toRadians(((relativePart * 360.0F) - (highlightedPart * velocity)))));
    }
}
