/*
 * Builds and draws a humanoid suit model that adds decorative cube groups to the head, body and
 * arms. The model is made by createMesh, then built from its root part, where each part that
 * passes a filter gets a shared size. m_6973_ poses the parts, taking armor stand poses when the
 * entity is an armor stand. m_7695_ first swings the head's "Hat" child from the bound player's
 * movement, then draws the six stored parts. renderArm copies another model's pose before drawing
 * a single arm.
 */
package com.ralnonia.legends.superheroes.client.models.suits.blackwidow;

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

/**
 * Keeps two views of the same parts: the six named fields used for drawing, and the inherited f_
 * fields used for posing.
 */
public class BlackWidowModel<T extends LivingEntity> extends LegendsHumanoidModel<T> {
    /**
     * Key that both the first constructor and the layer registration use to find this mesh, so
     * createMesh's output and the baked root must be registered under it.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legendsmod", "black_widow"), "main");
    /**
     * Stays null unless the first constructor is used; every behaviour in m_7695_ and
     * getNaturalWindSwing that depends on it then falls through as if no player were bound.
     */
    private Entity entity;

    /**
     * References to the parts named in createMesh, read once in the constructor and drawn in
     * m_7695_ in this order.
     */
    private final ModelPart Head;
    private final ModelPart Body;
    private final ModelPart RightArm;
    private final ModelPart LeftArm;
    private final ModelPart RightLeg;
    private final ModelPart LeftLeg;

    /**
     * Gets the root for LAYER_LOCATION through the client instance, then binds the entity whose
     * movement drives the hat flap.
     */
    public BlackWidowModel(Entity entity, float size) {
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);

        // Set after the delegated constructor returns, so nothing in that constructor can rely on
        // entity yet.
        this.entity = entity;
    }

    /**
     * Only path that builds parts; entity is left null here, so a model made this way draws
     * without the hat animation.
     */
    public BlackWidowModel(ModelPart root, float size) {
        super(root, RenderType::m_110473_);

        // Walks the root's parts and applies CubeDeformation(size) to each part for which
        // m_171326_ returns false. Every part that passes the filter must implement
        // ILegendsModelPart, or the cast throws ClassCastException.
        root.m_171331_().filter((modelPart) -> {
            return !modelPart.m_171326_();
        }).forEach((part) -> {
            ((ILegendsModelPart) part).setSize(new CubeDeformation(size));
        });

        // The lookup names must match the names createMesh gives the top-level parts, so renaming
        // a part there means renaming it here too.
        this.Head = root.m_171324_("head");
        this.Body = root.m_171324_("body");
        this.RightArm = root.m_171324_("right_arm");
        this.LeftArm = root.m_171324_("left_arm");
        this.RightLeg = root.m_171324_("right_leg");
        this.LeftLeg = root.m_171324_("left_leg");
    }

    /**
     * Starts from the base humanoid mesh, which gets the caller's size, and then adds this suit's
     * parts under the same top-level names. Apart from the head overlay at 0.5, every added cube
     * uses a deformation of 0.
     */
    public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
        // The second argument is 0.0F, so the base mesh is built with no vertical offset.
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // Two head cubes share one origin and size. The second is pushed back 0.175 on z and grown
        // by 0.5, so it wraps the first as an outer shell.
        PartDefinition Head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
                .m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.175F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The hat flap's depth argument is 0, so it is a flat sheet. Its pose offset of z 4.325
        // puts it past the head's back face, which is at z 4. Its rotation is rewritten every
        // frame in m_7695_.
        Head.m_171599_("Hat", CubeListBuilder.m_171558_().m_171514_(73, 14).m_171488_(-4.0F, -0.025F, 0.0F, 8.0F, 8.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.5F, 4.325F));

        // Main torso box plus small cubes along y 8.2 to 8.8. Several of these are mirrored copies
        // at opposite x values, such as 2.65 and -3.65, so both sides use the same texture region.
        PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(44, 42).m_171488_(-1.5F, 8.2F, -2.08F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(34, 62).m_171480_().m_171488_(2.65F, 8.375F, 1.325F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(41, 57).m_171480_().m_171488_(2.66F, 8.825F, 1.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(41, 57).m_171488_(-2.16F, 8.825F, 1.7F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(41, 57).m_171488_(-3.66F, 8.825F, 1.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(34, 62).m_171480_().m_171488_(1.15F, 8.375F, 1.45F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(41, 57).m_171480_().m_171488_(1.16F, 8.825F, 1.7F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(34, 62).m_171488_(-2.15F, 8.375F, 1.45F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(34, 62).m_171488_(-0.5F, 8.375F, 1.575F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(41, 57).m_171488_(-0.498F, 8.825F, 1.8F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(34, 62).m_171488_(-3.65F, 8.375F, 1.325F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Four Cake pieces share one pivot at (0, 11.5946, 2.0642). Each left/right pair has
        // opposite yaw and roll, such as 0.165 and -0.165, so the group is symmetric about x = 0.
        Body.m_171599_("Cake_r1", CubeListBuilder.m_171558_().m_171514_(62, 71).m_171480_().m_171488_(-0.0576F, 0.4801F, -0.3724F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(62, 71).m_171480_().m_171488_(-0.0576F, 0.0551F, -0.3724F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 11.5946F, 2.0642F, 0.0331F, 0.165F, -0.8244F));

        Body.m_171599_("Cake_r2", CubeListBuilder.m_171558_().m_171514_(62, 68).m_171480_().m_171488_(1.009F, 0.0941F, -0.3474F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(61, 71).m_171480_().m_171488_(0.009F, -1.9059F, -0.3474F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 11.5946F, 2.0642F, 0.1407F, 0.0926F, -0.0308F));

        Body.m_171599_("Cake_r3", CubeListBuilder.m_171558_().m_171514_(61, 71).m_171488_(-4.009F, -1.9059F, -0.3474F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(62, 68).m_171488_(-4.009F, 0.0941F, -0.3474F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 11.5946F, 2.0642F, 0.1407F, -0.0926F, 0.0308F));

        Body.m_171599_("Cake_r4", CubeListBuilder.m_171558_().m_171514_(62, 71).m_171488_(-0.9424F, 0.0551F, -0.3724F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(62, 71).m_171488_(-0.9424F, 0.4801F, -0.3724F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 11.5946F, 2.0642F, 0.0331F, -0.165F, 0.8244F));

        // Belt_r1 and Belt_r10 mirror each other: their pivots are at x -4.425 and 4.425, with
        // roll 0.0873 and -0.0873. Read as radians, that is about 5 degrees.
        Body.m_171599_("Belt_r1", CubeListBuilder.m_171558_().m_171514_(34, 62).m_171488_(0.025F, -0.75F, -0.55F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(34, 62).m_171488_(0.275F, -0.75F, 0.95F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(41, 57).m_171488_(0.025F, -0.25F, 0.95F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(37, 63).m_171488_(0.275F, -0.25F, -0.1F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(34, 62).m_171488_(0.275F, -0.75F, 2.45F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(41, 57).m_171488_(0.025F, -0.25F, 2.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.425F, 9.025F, -1.65F, 0.0F, 0.0F, 0.0873F));

        Body.m_171599_("Belt_r2", CubeListBuilder.m_171558_().m_171514_(41, 57).m_171488_(-2.5F, 0.0F, -0.6F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(41, 57).m_171488_(-2.6F, 0.0F, -0.375F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(33, 55).m_171488_(-1.5F, 0.0F, -0.35F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(34, 62).m_171488_(-1.0F, -0.5F, -0.4F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(41, 57).m_171488_(-1.0F, 0.0F, -0.575F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.9F, 9.025F, -1.8F, 0.0F, 0.0F, 0.0873F));

        // Belt_r3 and Belt_r4 tilt by -0.3054 and 0.3054 (about ±17.5 degrees) about x, at heights
        // 10.7 and 8.7.
        Body.m_171599_("Belt_r3", CubeListBuilder.m_171558_().m_171514_(54, 47).m_171488_(-1.5F, -0.375F, -0.275F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 10.7F, -1.75F, -0.3054F, 0.0F, 0.0F));

        Body.m_171599_("Belt_r4", CubeListBuilder.m_171558_().m_171514_(54, 47).m_171488_(-1.5F, -0.625F, -0.275F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 8.7F, -1.75F, 0.3054F, 0.0F, 0.0F));

        Body.m_171599_("Belt_r5", CubeListBuilder.m_171558_().m_171514_(45, 48).m_171480_().m_171488_(-0.4F, -1.5F, -0.3F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.0F, 9.7F, -1.75F, 0.0F, 0.2618F, 0.0F));

        Body.m_171599_("Belt_r6", CubeListBuilder.m_171558_().m_171514_(45, 48).m_171488_(-0.6F, -1.5F, -0.3F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 9.7F, -1.75F, 0.0F, -0.2618F, 0.0F));

        Body.m_171599_("Belt_r7", CubeListBuilder.m_171558_().m_171514_(33, 55).m_171480_().m_171488_(-0.5F, 0.0F, -0.55F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(34, 62).m_171480_().m_171488_(0.0F, -0.5F, -0.6F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(41, 57).m_171480_().m_171488_(0.0F, 0.0F, -0.775F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(41, 57).m_171480_().m_171488_(1.6F, 0.0F, -0.575F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(41, 57).m_171480_().m_171488_(1.5F, 0.0F, -0.8F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.9F, 9.025F, -1.6F, 0.0F, 0.0F, -0.0873F));

        Body.m_171599_("Belt_r8", CubeListBuilder.m_171558_().m_171514_(38, 66).m_171488_(-1.3F, -0.5F, -0.275F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5F, 9.325F, 1.75F, 0.0F, -0.0873F, 0.0F));

        Body.m_171599_("Belt_r9", CubeListBuilder.m_171558_().m_171514_(38, 66).m_171480_().m_171488_(-1.75F, -0.5F, -0.275F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.5F, 9.325F, 1.75F, 0.0F, 0.0873F, 0.0F));

        Body.m_171599_("Belt_r10", CubeListBuilder.m_171558_().m_171514_(37, 63).m_171480_().m_171488_(-1.275F, -0.25F, -0.1F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(41, 57).m_171480_().m_171488_(-1.025F, -0.25F, 0.95F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(34, 62).m_171480_().m_171488_(-1.275F, -0.75F, 2.45F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(41, 57).m_171480_().m_171488_(-1.025F, -0.25F, 2.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(34, 62).m_171480_().m_171488_(-1.275F, -0.75F, 0.95F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(34, 62).m_171480_().m_171488_(-1.025F, -0.75F, -0.55F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.425F, 9.025F, -1.65F, 0.0F, 0.0F, -0.0873F));

        // Boob1 is pivoted at x -2.0 and Boob2 at x 2.0, with the same y, z and pitch of -0.1745
        // (about 10 degrees). Their children repeat the same layout with x offsets and yaw/roll
        // negated. An edit to one side needs the matching mirrored edit on the other.
        PartDefinition Boob1 = Body.m_171599_("Boob1", CubeListBuilder.m_171558_().m_171514_(15, 36).m_171488_(-2.61F, 0.7477F, -0.5964F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(1, 33).m_171488_(-1.775F, -0.1323F, -0.6084F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(2, 40).m_171488_(-1.775F, 0.8677F, -0.7084F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 0.7565F, -1.9504F, -0.1745F, 0.0F, 0.0F));

        Boob1.m_171599_("Pec1_r1", CubeListBuilder.m_171558_().m_171514_(25, 43).m_171488_(-0.775F, -0.85F, -0.599F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.5684F, 1.7177F, 0.302F, 0.0F, -0.5672F, 0.0F));

        Boob1.m_171599_("Zipper_r1", CubeListBuilder.m_171558_().m_171514_(14, 46).m_171488_(-0.5F, -0.5F, -0.075F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.975F, 2.363F, -0.627F, -0.5672F, 0.0F, 0.0F));

        Boob1.m_171599_("Pec3_r1", CubeListBuilder.m_171558_().m_171514_(8, 51).m_171488_(-0.65F, -0.325F, -0.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(8, 51).m_171488_(-1.025F, -0.325F, -0.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.6073F, 0.717F, 0.1968F, -0.0424F, -0.2589F, 0.7854F));

        Boob1.m_171599_("Pec3_r2", CubeListBuilder.m_171558_().m_171514_(1, 51).m_171488_(-0.725F, -0.65F, -0.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(1, 51).m_171488_(-1.0F, -0.65F, -0.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.6073F, 3.8934F, 0.1968F, 0.0424F, -0.2589F, -0.7348F));

        Boob1.m_171599_("Pec3_r3", CubeListBuilder.m_171558_().m_171514_(0, 46).m_171488_(-1.5F, 0.725F, -0.537F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.225F, 3.0427F, -0.0694F, 0.0F, 0.0F, 0.0436F));

        Boob1.m_171599_("Pec9_r1", CubeListBuilder.m_171558_().m_171514_(11, 34).m_171488_(-0.575F, -0.3F, -0.56F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(11, 34).m_171488_(-0.4F, -0.3F, -0.56F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.96F, 0.5227F, -0.0194F, 0.0F, 0.0F, -0.829F));

        Boob1.m_171599_("Pec9_r2", CubeListBuilder.m_171558_().m_171514_(10, 33).m_171488_(-0.325F, -0.7F, -0.56F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(10, 33).m_171488_(-0.575F, -0.7F, -0.56F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.01F, 3.9627F, -0.0194F, 0.0F, 0.0F, 0.829F));

        // Mirror of Boob1, built with mirrored cubes. One texture row differs from Boob1's (1, 36
        // here, against 1, 33).
        PartDefinition Boob2 = Body.m_171599_("Boob2", CubeListBuilder.m_171558_().m_171514_(15, 36).m_171480_().m_171488_(1.61F, 0.7477F, -0.5964F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(1, 36).m_171480_().m_171488_(-1.225F, -0.1323F, -0.6084F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(2, 40).m_171480_().m_171488_(-1.225F, 0.8677F, -0.7084F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.0F, 0.7565F, -1.9504F, -0.1745F, 0.0F, 0.0F));

        Boob2.m_171599_("Pec1_r2", CubeListBuilder.m_171558_().m_171514_(25, 48).m_171480_().m_171488_(-0.225F, -0.85F, -0.599F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.5684F, 1.7177F, 0.302F, 0.0F, 0.5672F, 0.0F));

        Boob2.m_171599_("Pec3_r4", CubeListBuilder.m_171558_().m_171514_(13, 51).m_171480_().m_171488_(-0.35F, -0.325F, -0.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(13, 51).m_171480_().m_171488_(0.025F, -0.325F, -0.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.6073F, 0.717F, 0.1968F, -0.0424F, 0.2589F, -0.7854F));

        Boob2.m_171599_("Pec3_r5", CubeListBuilder.m_171558_().m_171514_(1, 51).m_171480_().m_171488_(-0.275F, -0.65F, -0.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(1, 51).m_171480_().m_171488_(0.0F, -0.65F, -0.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.6073F, 3.8934F, 0.1968F, 0.0424F, 0.2589F, 0.7348F));

        Boob2.m_171599_("Pec3_r6", CubeListBuilder.m_171558_().m_171514_(0, 46).m_171480_().m_171488_(-1.5F, 0.725F, -0.537F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.225F, 3.0427F, -0.0694F, 0.0F, 0.0F, -0.0436F));

        Boob2.m_171599_("Pec9_r3", CubeListBuilder.m_171558_().m_171514_(11, 34).m_171480_().m_171488_(-0.425F, -0.3F, -0.56F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(11, 34).m_171480_().m_171488_(-0.6F, -0.3F, -0.56F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.96F, 0.5227F, -0.0194F, 0.0F, 0.0F, 0.829F));

        Boob2.m_171599_("Pec9_r4", CubeListBuilder.m_171558_().m_171514_(10, 33).m_171480_().m_171488_(-0.675F, -0.7F, -0.56F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(10, 33).m_171480_().m_171488_(-0.425F, -0.7F, -0.56F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.01F, 3.9627F, -0.0194F, 0.0F, 0.0F, -0.829F));

        // Right arm box plus a Gauntlet2 ring made of sixteen cubes between y 5.475 and 8.5.
        // Because it is a child, it follows the arm's rotation.
        PartDefinition RightArm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        RightArm.m_171599_("Gauntlet2", CubeListBuilder.m_171558_().m_171514_(9, 75).m_171488_(-2.975F, 5.475F, 1.75F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(6, 69).m_171488_(-3.0F, 5.5F, -2.26F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(9, 75).m_171488_(-2.975F, 5.475F, -2.75F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(9, 75).m_171488_(-3.725F, 5.475F, -1.975F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(9, 75).m_171488_(0.725F, 5.475F, 0.975F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(9, 75).m_171488_(0.725F, 5.475F, -0.475F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(9, 75).m_171488_(0.725F, 5.475F, -1.975F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(9, 75).m_171488_(-3.725F, 5.475F, -0.475F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(9, 75).m_171488_(-3.725F, 5.475F, 0.975F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(9, 75).m_171488_(-1.5F, 5.475F, -2.75F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(9, 75).m_171488_(-0.025F, 5.475F, -2.75F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(6, 60).m_171488_(-3.25F, 5.5F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(6, 60).m_171488_(0.25F, 5.5F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(6, 69).m_171488_(-3.0F, 5.5F, 1.25F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(9, 75).m_171488_(-0.025F, 5.475F, 1.75F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(9, 75).m_171488_(-1.5F, 5.475F, 1.75F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Left arm with the mirrored flag and a Gauntlet whose x offsets follow those of
        // Gauntlet2, shifted so the ring sits around the left arm box, which spans x -1 to 3.
        PartDefinition LeftArm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        LeftArm.m_171599_("Gauntlet", CubeListBuilder.m_171558_().m_171514_(9, 75).m_171480_().m_171488_(1.975F, 5.475F, 1.75F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(6, 69).m_171480_().m_171488_(-1.0F, 5.5F, -2.26F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(9, 75).m_171480_().m_171488_(1.975F, 5.475F, -2.75F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(9, 75).m_171480_().m_171488_(2.725F, 5.475F, -1.975F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(9, 75).m_171480_().m_171488_(-1.725F, 5.475F, 0.975F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(9, 75).m_171480_().m_171488_(-1.725F, 5.475F, -0.475F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(9, 75).m_171480_().m_171488_(-1.725F, 5.475F, -1.975F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(9, 75).m_171480_().m_171488_(2.725F, 5.475F, -0.475F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(9, 75).m_171480_().m_171488_(2.725F, 5.475F, 0.975F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(9, 75).m_171480_().m_171488_(0.5F, 5.475F, -2.75F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(9, 75).m_171480_().m_171488_(-0.975F, 5.475F, -2.75F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(6, 60).m_171480_().m_171488_(2.25F, 5.5F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(6, 60).m_171480_().m_171488_(-1.25F, 5.5F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(6, 69).m_171480_().m_171488_(-1.0F, 5.5F, 1.25F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(9, 75).m_171480_().m_171488_(-0.975F, 5.475F, 1.75F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(9, 75).m_171480_().m_171488_(0.5F, 5.475F, 1.75F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Both legs are redefined with plain boxes at offset zero. Their placement comes from the
        // posing code rather than from here, as the armor stand branch shows.
        partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        return meshdefinition;
    }

    /**
     * Runs the parent posing first. Only when the entity is an ArmorStand are the head, body, arm
     * and leg parts then overwritten.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        // Armor stands drive the part rotations from their stored poses
        if (entity instanceof ArmorStand armorStand) {
            // 0.017453292 is pi/180, so each stored angle is converted from degrees to radians;
            // for example, 90 becomes about 1.5708.
            this.f_102808_.f_104203_ = 0.017453292F * armorStand.m_31680_().m_123156_();
            this.f_102808_.f_104204_ = 0.017453292F * armorStand.m_31680_().m_123157_();
            this.f_102808_.f_104205_ = 0.017453292F * armorStand.m_31680_().m_123158_();
            // Position setters are given fixed values: the head at (0, 1, 0), and the legs at x
            // ±1.9 and y 11.
            this.f_102808_.m_104227_(0.0F, 1.0F, 0.0F);
            this.f_102810_.f_104203_ = 0.017453292F * armorStand.m_31685_().m_123156_();
            this.f_102810_.f_104204_ = 0.017453292F * armorStand.m_31685_().m_123157_();
            this.f_102810_.f_104205_ = 0.017453292F * armorStand.m_31685_().m_123158_();
            // m_31688_ feeds f_102812_ and m_31689_ feeds f_102811_. renderArm draws those same
            // two fields for the left and right side.
            this.f_102812_.f_104203_ = 0.017453292F * armorStand.m_31688_().m_123156_();
            this.f_102812_.f_104204_ = 0.017453292F * armorStand.m_31688_().m_123157_();
            this.f_102812_.f_104205_ = 0.017453292F * armorStand.m_31688_().m_123158_();
            this.f_102811_.f_104203_ = 0.017453292F * armorStand.m_31689_().m_123156_();
            this.f_102811_.f_104204_ = 0.017453292F * armorStand.m_31689_().m_123157_();
            this.f_102811_.f_104205_ = 0.017453292F * armorStand.m_31689_().m_123158_();
            this.f_102814_.f_104203_ = 0.017453292F * armorStand.m_31691_().m_123156_();
            this.f_102814_.f_104204_ = 0.017453292F * armorStand.m_31691_().m_123157_();
            this.f_102814_.f_104205_ = 0.017453292F * armorStand.m_31691_().m_123158_();
            this.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
            this.f_102813_.f_104203_ = 0.017453292F * armorStand.m_31694_().m_123156_();
            this.f_102813_.f_104204_ = 0.017453292F * armorStand.m_31694_().m_123157_();
            this.f_102813_.f_104205_ = 0.017453292F * armorStand.m_31694_().m_123158_();
            this.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
            // Comes after f_102808_ has all of this frame's rotations and its position, so what
            // f_102809_ takes from it matches the armor stand pose rather than the parent's.
            this.f_102809_.m_104315_(this.f_102808_);
        }
    }

    /**
     * Takes the six scalar fields and all seven part poses from the given model. renderArm calls
     * it before drawing, so a single arm uses the other model's pose.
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
     * The hat rotation is written before Head is drawn, so it takes effect in the same frame.
     * After that, all six parts are drawn with the caller's light, overlay and colour.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Swing the hat flap like a cape, following the player's cloak motion
        if (entity instanceof AbstractClientPlayer abstractClientPlayer) {
            // A shared static set outside this class. The interpolation below is only as current
            // as that value.
            float delta = LegendsClientBusEvents.renderTick;
            // Each axis is the difference between two positions, each blended by delta: one pair
            // read from player fields and one taken from the entity's old and current coordinates.
            double posX = Mth.m_14139_(delta, abstractClientPlayer.f_36102_, abstractClientPlayer.f_36105_) - Mth.m_14139_(delta, abstractClientPlayer.f_19854_, abstractClientPlayer.m_20185_());
            double posY = Mth.m_14139_(delta, abstractClientPlayer.f_36103_, abstractClientPlayer.f_36106_) - Mth.m_14139_(delta, abstractClientPlayer.f_19855_, abstractClientPlayer.m_20186_());
            double posZ = Mth.m_14139_(delta, abstractClientPlayer.f_36104_, abstractClientPlayer.f_36075_) - Mth.m_14139_(delta, abstractClientPlayer.f_19856_, abstractClientPlayer.m_20189_());
            // Linear blend of body yaw: a previous value of 100, a current value of 120 and a
            // delta of 0.5 give 110.
            float yaw = abstractClientPlayer.f_20884_ + (abstractClientPlayer.f_20883_ - abstractClientPlayer.f_20884_) * delta;
            // The degrees are converted to radians before sine and cosine. The cosine is negated,
            // so the next projection measures offset along the facing direction.
            double yawSin = Mth.m_14031_(yaw * (float) Math.PI / 180.0F);
            double yawCos = -Mth.m_14089_(yaw * (float) Math.PI / 180.0F);
            // Vertical offset scaled by 10; a posY of 0.2 gives 2.
            float height = (float) posY * 10.0F;
            // Horizontal offset projected onto the facing direction and scaled by 100. A
            // projection of 0.5 gives 50, which the next line passes with bounds 0 and 150.
            float swing = (float) (posX * yawSin + posZ * yawCos) * 100.0F;
            swing = Mth.m_14036_(swing, 0.0f, 150.0f);
            // bob multiplies a blended player value by height, so it adds nothing when the
            // vertical offset is 0.
            float bob = Mth.m_14179_(delta, abstractClientPlayer.f_36099_, abstractClientPlayer.f_36100_) * height;
            // The sine term is driven by another blended player value times 6, then scaled by 32
            // and by bob.
            height += Mth.m_14031_(Mth.m_14179_(delta, abstractClientPlayer.f_19867_, abstractClientPlayer.f_19787_) * 6.0F) * 32.0F * bob;
            // A third of the swing plus height, with bounds 0 and 50. A swing of 150 alone gives
            // 50.
            float flapBounds = Mth.m_14036_(swing / 3f + height, 0.0f, 50.0f);

            float offset = 0.95f;
            // With flapBounds between 0 and 50, rotation runs from ((3.6 × 0.95) + 3.4) × 0.05 =
            // 0.341 to ((53.6 × 0.95) + 3.4) × 0.05 = 2.716. Halved on assignment, that gives
            // about 0.17 to 1.36.
            float rotation = (((3.6f + flapBounds) * offset + 3.4f) * 0.1f / 2.f);

            // The boolean field f_104207_ on the hat becomes false while the player glides and
            // true otherwise.
            this.Head.m_171324_("Hat").f_104207_ = !PlayerHelper.isGliding(abstractClientPlayer);
            // m_146909_ is treated as degrees by Math.toRadians. Below -15 its radian value is
            // subtracted, so a value of -30 adds about 0.524 to the flap. In both branches, flying
            // while m_20142_ is true pins the flap at 2.8.
            if (entity.m_146909_() < -15.0f) {
                this.Head.m_171324_("Hat").f_104203_ = EntityHelper.isFlying(abstractClientPlayer) && abstractClientPlayer.m_20142_() ? 2.8f : (float) (rotation / 2.0f - Math.toRadians(entity.m_146909_()));
            } else {
                this.Head.m_171324_("Hat").f_104203_ = EntityHelper.isFlying(abstractClientPlayer) && abstractClientPlayer.m_20142_() ? 2.8f : rotation / 2.0f;
            }
        }
        // Only these six parts are drawn. Children such as Hat, the Cake and Belt pieces and the
        // gauntlets come along through their parents.
        this.Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Copies the given model's pose first, so the single arm drawn here matches that model's arm
     * state instead of this model's last pose.
     */
    @Override
    public void renderArm(EntityModelSet modelSet, HumanoidArm side, PoseStack poseStack, VertexConsumer buffer, int packedLightIn, HumanoidModel<T> model, float red, float green, float blue) {
        this.copyPropertiesFrom(model);
        // Any side other than RIGHT draws f_102812_. Alpha is fixed at 1.0 and the overlay at
        // OverlayTexture.f_118083_, whatever the caller uses elsewhere.
        if (side == HumanoidArm.RIGHT) {
            this.f_102811_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
        } else {
            this.f_102812_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
        }
    }

    // Time-based sway for a part, scaled by how fast the player is moving
    private float getNaturalWindSwing(int part) {
        // Advances one step every 3 milliseconds and wraps at 360, so one full cycle takes 1080
        // ms. The value is always 0 to 359.
        long highlightedPart = System.currentTimeMillis() / 3 % (long) 360;
        // Spreads parts around the circle: part 0 gives 0.25, which is 90 degrees once multiplied
        // by 360 below, and part 3 gives 1.0.
        float relativePart = (float) (part + 1) / (float) 4;

        // Both stay 0 unless the entity is a Player that passes the position check, and a range of
        // 0 makes the method return 0.
        int range = 0;
        double swingRange = 0.0;
        if (entity instanceof Player player) {
            double dx = player.f_36105_ - entity.m_20185_();
            double dz = player.f_36075_ - entity.m_20189_();
            // Body yaw in degrees, converted just below with the same pi/180 factor used in
            // m_6973_.
            float yaw = player.f_20884_ + player.f_20883_ - player.f_20884_;
            double yawSin = Mth.m_14031_(yaw * 0.017453292F);
            double yawCos = -Mth.m_14089_(yaw * 0.017453292F);
            // A projected offset divided by 4 is passed with bounds 1 and 5. It then both scales
            // the range and sets how fast the phase moves.
            if (EntityHelper.isNotInSamePosition(player)) {
                swingRange = Mth.m_14008_((dx * yawSin + dz * yawCos) / 4, 1, 5);
                // Flying with m_20142_ true, or gliding, gives a range of swingRange × 4,
                // truncated. For example, 2.5 gives 10. Otherwise the range is a fixed 3.
                if ((PlayerHelper.isFlying(player) && player.m_20142_()) || PlayerHelper.isGliding(player)) {
                    range = (int) (swingRange * 4);
                } else {
                    range = 3;
                }
            }
        }
        // Amplitude times the sine of the part's phase minus the time step times swingRange. With
        // range 3, part 0, highlightedPart 0 and swingRange 1, this is 3 × sin(90°) = 3.
        return (float) (range * Math.sin(Math.toRadians((relativePart * 360) - highlightedPart * swingRange)));
    }
}
