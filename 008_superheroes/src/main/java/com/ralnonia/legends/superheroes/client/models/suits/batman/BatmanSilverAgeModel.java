/*
 * Builds and drives a layered humanoid suit model. A static mesh factory adds extra cubes and
 * rotated sub-parts under six named limbs, the constructors fetch those limbs by name, and the
 * per-frame methods pose and draw them. When the animated entity is an ArmorStand, limb angles set
 * by the superclass call are overwritten from the stand's stored pose. Drawing the full model
 * first sets two named wrist parts from the cloak state of the player held in the entity field.
 * The single-arm path copies another model's pose before drawing one arm, and the cape methods
 * return a fixed texture and scale pair and report when the cape is hidden.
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
 * Batman: Silver Age Model
 */
public class BatmanSilverAgeModel<T extends LivingEntity> extends LegendsHumanoidModel<T> implements ICape {
    /**
     * Set only by the Entity constructor. With the ModelPart constructor it stays null, null fails
     * the instanceof test in m_7695_, and so the blade visibility is then never changed by this
     * model.
     */
    private Entity entity;
    /**
     * Shared key between the layer whose root the Entity constructor fetches and the mesh built by
     * createMesh: namespace legends_superheroes, path batman_silver_age_model, layer main. It is
     * static, so code can use it without an instance.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes", "batman_silver_age_model"), "main");
    /**
     * One location per model instance, handed back unchanged by getCapeTexture for every entity.
     */
    private final ResourceLocation CAPE = new ResourceLocation("legends_superheroes", "textures/suits/batman_silver_age/cape.png");
    /**
     * These six parts are filled by name in the ModelPart constructor and are what m_7695_ draws.
     * Their names must match the top-level children that createMesh adds.
     */
    private final ModelPart Head;
    private final ModelPart Body;
    private final ModelPart RightArm;
    private final ModelPart LeftArm;
    private final ModelPart RightLeg;
    private final ModelPart LeftLeg;

    /**
     * Expects a root whose children include head, body, right_arm, left_arm, right_leg and
     * left_leg. The size pass runs before the fields are looked up, and every field lookup reads
     * from the same root.
     */
    public BatmanSilverAgeModel(ModelPart root, float size) {
        super(root, RenderType::m_110446_);
        // Walks the stream returned by root.m_171331_() and skips any part for which m_171326_()
        // is true. The parts that remain all receive the same size value.
        root.m_171331_().filter((modelPart) -> !modelPart.m_171326_()).forEach(
                (modelPart) -> {
                    // The cast needs every part that passes the filter to implement
                    // ILegendsModelPart. One that does not makes the cast throw
                    // ClassCastException, and the constructor fails.
                    final ILegendsModelPart modelPart1 = (ILegendsModelPart) modelPart;
                    // A new CubeDeformation is built for each part, so no two parts share one
                    // instance.
                    modelPart1.setSize(new CubeDeformation(size));
                }
        );
        // Each name is one added at the top level in createMesh. Renaming a child there means
        // changing the matching string here, or this lookup no longer finds it.
        this.Head = root.m_171324_("head");
        this.Body = root.m_171324_("body");
        this.RightArm = root.m_171324_("right_arm");
        this.LeftArm = root.m_171324_("left_arm");
        this.RightLeg = root.m_171324_("right_leg");
        this.LeftLeg = root.m_171324_("left_leg");
    }

    /**
     * Fetches the root from the client's model set under LAYER_LOCATION, so the layer stored under
     * that key must contain the six names the other constructor reads. The entity is assigned only
     * after this(...) returns, so it is still null while the delegated constructor runs.
     */
    public BatmanSilverAgeModel(Entity entity, float size) {
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
        this.entity = entity;
    }

    /**
     * Starts from the mesh produced by HumanoidModel.m_170681_ with the caller's size. It then
     * adds children named head, body, right_arm, left_arm, right_leg and left_leg, each with
     * rotated sub-parts below it. Every cube added here uses CubeDeformation(0.0F) except the
     * second head cube at 0.5F. Left-side pieces copy their right-side partners with the x values
     * mirrored.
     */
    public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // The second 8x8x8 cube has the same corner and size as the first but a deformation of
        // 0.5F, so it is grown by 0.5 around the first. The two 2x1x1 cubes span x -3 to -1 and 1
        // to 3, symmetric about the centre line.
        PartDefinition Head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)).m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F)).m_171514_(36, 35).m_171488_(-3.0F, -4.0F, -4.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(36, 35).m_171480_().m_171488_(1.0F, -4.0F, -4.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // Mirrored with Mask13_r1: the pivots sit at x -3.7369 and 3.7369 with the same y and z. A
        // mirrored cube's x origin is minus the original origin minus its width. Here -0.4881 with
        // width 1 spans -0.4881 to 0.5119, and its mirror spans -0.5119 to 0.4881, so its origin
        // is -0.5119.
        Head.m_171599_("Mask10_r1", CubeListBuilder.m_171558_().m_171514_(1, 92).m_171488_(-0.4881F, -5.625F, -0.75F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(21, 82).m_171488_(-0.5F, -2.35F, -4.05F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(8, 86).m_171488_(-0.5F, -2.35F, -2.05F, 1.0F, 8.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.7369F, -5.4398F, -0.125F, 0.0F, 0.0F, 0.0F));
        // Pairs with Mask14_r1 at x 3.825. Both keep the same first rotation value of -0.288,
        // because mirroring across x leaves rotation about the x axis unchanged. The cube origin
        // -0.375 with width 1 mirrors to -0.625.
        Head.m_171599_("Mask11_r1", CubeListBuilder.m_171558_().m_171514_(1, 92).m_171488_(-0.375F, -2.05F, -0.2F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.825F, -9.0325F, -1.2633F, -0.288F, 0.0F, 0.0F));
        // Pairs with Mask15_r1. Rotation about z flips sign under an x mirror, so -0.2182 here
        // becomes 0.2182 there, along with the pivot x of -3.725 becoming 3.725.
        Head.m_171599_("Mask12_r1", CubeListBuilder.m_171558_().m_171514_(1, 92).m_171488_(-0.075F, -1.85F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.725F, -9.0648F, -0.375F, 0.0F, 0.0F, -0.2182F));
        Head.m_171599_("Mask15_r1", CubeListBuilder.m_171558_().m_171514_(1, 92).m_171480_().m_171488_(-0.925F, -1.85F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.725F, -9.0648F, -0.375F, 0.0F, 0.0F, 0.2182F));
        Head.m_171599_("Mask14_r1", CubeListBuilder.m_171558_().m_171514_(1, 92).m_171480_().m_171488_(-0.625F, -2.05F, -0.2F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.825F, -9.0325F, -1.2633F, -0.288F, 0.0F, 0.0F));
        Head.m_171599_("Mask13_r1", CubeListBuilder.m_171558_().m_171514_(1, 92).m_171480_().m_171488_(-0.5119F, -5.625F, -0.75F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(8, 86).m_171480_().m_171488_(-0.5F, -2.35F, -2.05F, 1.0F, 8.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(21, 82).m_171480_().m_171488_(-0.5F, -2.35F, -4.05F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.7369F, -5.4398F, -0.125F, 0.0F, 0.0F, 0.0F));
        // Has no partner and no rotation. Pivot x -2 plus origin -1.5 puts the 7-wide cube from x
        // -3.5 to 3.5, centred on the head.
        Head.m_171599_("Mask7_r1", CubeListBuilder.m_171558_().m_171514_(0, 72).m_171488_(-1.5F, -5.175F, -0.475F, 7.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -2.5F, -3.6F, 0.0F, 0.0F, 0.0F));
        // Mask2_r1 and Mask1_r1 mirror each other. Their pivots are at x 2 and -2, they share the
        // first rotation value -0.1745, and their third values are -0.1745 and 0.1745.
        Head.m_171599_("Mask2_r1", CubeListBuilder.m_171558_().m_171514_(23, 55).m_171480_().m_171488_(-2.055F, -0.825F, -0.55F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.0F, -2.5F, -3.6F, -0.1745F, 0.0F, -0.1745F));
        Head.m_171599_("Mask1_r1", CubeListBuilder.m_171558_().m_171514_(23, 55).m_171488_(-1.945F, -0.825F, -0.55F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -2.5F, -3.6F, -0.1745F, 0.0F, 0.1745F));
        // Keeps an 8x12x4 cube spanning z -2 to 2 and layers thin cubes on its front and back.
        // Left and right pieces repeat the same y and z with x mirrored. For example, the 4x4x1
        // cubes start at x -4.025 (spanning -4.025 to -0.025) and at 0.025 (spanning 0.025 to
        // 4.025).
        PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 52).m_171488_(-4.025F, 0.35F, -2.6F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 52).m_171480_().m_171488_(0.025F, 0.35F, -2.6F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 65).m_171488_(-4.025F, 4.35F, -2.6F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 65).m_171480_().m_171488_(2.025F, 4.35F, -2.6F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(14, 52).m_171488_(-4.35F, 0.85F, -2.575F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(14, 52).m_171480_().m_171488_(3.35F, 0.85F, -2.575F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(6, 87).m_171488_(-1.5F, 8.5F, -2.5F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(6, 48).m_171488_(-4.0F, 9.025F, -2.25F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(26, 59).m_171488_(3.25F, 9.025F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(26, 59).m_171480_().m_171488_(-4.25F, 9.025F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(6, 48).m_171488_(-4.0F, 9.025F, 1.25F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(49, 64).m_171488_(-4.5F, -0.95F, -2.475F, 9.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(44, 69).m_171488_(-4.5F, -0.95F, -1.475F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(70, 62).m_171488_(-4.5F, -0.95F, 1.525F, 9.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(44, 69).m_171480_().m_171488_(2.5F, -0.95F, -1.475F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(120, 60).m_171488_(-4.0F, 11.025F, -2.1F, 8.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(120, 60).m_171488_(-4.0F, 11.025F, 1.1F, 8.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(112, 60).m_171488_(-4.1F, 11.025F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(112, 60).m_171480_().m_171488_(3.1F, 11.025F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(12, 62).m_171488_(-1.5F, 2.175F, -2.825F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(33, 50).m_171480_().m_171488_(-1.5F, 1.125F, -2.675F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(10, 58).m_171480_().m_171488_(-1.5F, 3.475F, -2.685F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(12, 62).m_171480_().m_171488_(-0.5F, 1.8404F, -2.795F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(13, 62).m_171480_().m_171488_(-0.5F, 2.9429F, -2.7F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // The 18 Logo1 children are 1x1x1 cubes, each on its own pivot and rotation, and they form
        // nine mirrored pairs. Within a pair the pivot x and the second and third rotation values
        // change sign while the first stays the same. Logo1_r1 at (-1.1672, 2.6656, -2.25) turned
        // (-0.0674, 0.1611, 0.9109) pairs with Logo1_r6 at (1.1672, 2.6656, -2.25) turned
        // (-0.0674, -0.1611, -0.9109).
        Body.m_171599_("Logo1_r1", CubeListBuilder.m_171558_().m_171514_(11, 62).m_171480_().m_171488_(-0.375F, -0.1F, -0.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.1672F, 2.6656F, -2.25F, -0.0674F, 0.1611F, 0.9109F));
        Body.m_171599_("Logo1_r2", CubeListBuilder.m_171558_().m_171514_(11, 62).m_171480_().m_171488_(-0.475F, -0.5F, -0.5113F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.2409F, 1.9795F, -2.1487F, -0.1006F, -0.1417F, 1.0148F));
        Body.m_171599_("Logo1_r3", CubeListBuilder.m_171558_().m_171514_(13, 62).m_171480_().m_171488_(-0.275F, -0.2F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.904F, 2.6929F, -2.25F, -0.0195F, 0.0956F, 0.9173F));
        Body.m_171599_("Logo1_r4", CubeListBuilder.m_171558_().m_171514_(13, 62).m_171488_(-0.875F, -0.55F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.929F, 2.8429F, -2.25F, -0.0581F, -0.0784F, -0.4796F));
        Body.m_171599_("Logo1_r5", CubeListBuilder.m_171558_().m_171514_(13, 62).m_171488_(-0.725F, -0.2F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.904F, 2.6929F, -2.25F, -0.0195F, -0.0956F, -0.9173F));
        Body.m_171599_("Logo1_r6", CubeListBuilder.m_171558_().m_171514_(11, 62).m_171488_(-0.625F, -0.1F, -0.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.1672F, 2.6656F, -2.25F, -0.0674F, -0.1611F, -0.9109F));
        Body.m_171599_("Logo1_r7", CubeListBuilder.m_171558_().m_171514_(13, 62).m_171488_(-0.45F, -0.35F, -0.4944F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.4158F, 3.4669F, -2.1606F, 0.0651F, 0.1411F, 0.969F));
        Body.m_171599_("Logo1_r8", CubeListBuilder.m_171558_().m_171514_(13, 62).m_171488_(-0.475F, -0.4F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.62F, 2.9975F, -2.1811F, 0.0258F, 0.1886F, 0.1717F));
        Body.m_171599_("Logo1_r9", CubeListBuilder.m_171558_().m_171514_(12, 62).m_171488_(0.2237F, -0.25F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.7513F, 2.4249F, -2.275F, 0.1249F, 0.0393F, -0.303F));
        Body.m_171599_("Logo1_r10", CubeListBuilder.m_171558_().m_171514_(11, 62).m_171488_(-0.525F, -0.5F, -0.5113F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.2409F, 1.9795F, -2.1487F, -0.1006F, 0.1417F, -1.0148F));
        Body.m_171599_("Logo1_r11", CubeListBuilder.m_171558_().m_171514_(13, 62).m_171480_().m_171488_(-0.125F, -0.55F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.929F, 2.8429F, -2.25F, -0.0581F, 0.0784F, 0.4796F));
        Body.m_171599_("Logo1_r12", CubeListBuilder.m_171558_().m_171514_(12, 62).m_171480_().m_171488_(-1.2237F, -0.25F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.7513F, 2.4249F, -2.275F, 0.1249F, -0.0393F, 0.303F));
        Body.m_171599_("Logo1_r13", CubeListBuilder.m_171558_().m_171514_(12, 62).m_171488_(-0.7F, -0.575F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.533F, 2.5548F, -2.295F, 0.0F, 0.0F, -0.6545F));
        Body.m_171599_("Logo1_r14", CubeListBuilder.m_171558_().m_171514_(12, 62).m_171480_().m_171488_(-0.3F, -0.575F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.533F, 2.5548F, -2.295F, 0.0F, 0.0F, 0.6545F));
        // Logo1_r15 and Logo1_r16 both have pivot x 0. Only their cube origins (-0.425 and -0.575,
        // which sum to minus the width of 1) and the signs of their last two rotation values
        // differ.
        Body.m_171599_("Logo1_r15", CubeListBuilder.m_171558_().m_171514_(12, 62).m_171488_(-0.425F, -0.125F, -0.225F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 1.3654F, -2.295F, -0.1392F, 0.3006F, -0.0547F));
        Body.m_171599_("Logo1_r16", CubeListBuilder.m_171558_().m_171514_(12, 62).m_171480_().m_171488_(-0.575F, -0.125F, -0.225F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 1.3654F, -2.295F, -0.1392F, -0.3006F, 0.0547F));
        Body.m_171599_("Logo1_r17", CubeListBuilder.m_171558_().m_171514_(13, 62).m_171480_().m_171488_(-0.55F, -0.35F, -0.4944F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.4158F, 3.4669F, -2.1606F, 0.0651F, -0.1411F, -0.969F));
        Body.m_171599_("Logo1_r18", CubeListBuilder.m_171558_().m_171514_(13, 62).m_171480_().m_171488_(-0.525F, -0.4F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.62F, 2.9975F, -2.1811F, 0.0258F, -0.1886F, -0.1717F));
        // Logo8_r1 and Logo8_r2 sit just off centre at x -0.01 and 0.01. Their origins -0.78 and
        // -0.22 sum to -1, and their rotations differ only in the signs of the second and third
        // values.
        Body.m_171599_("Logo8_r1", CubeListBuilder.m_171558_().m_171514_(9, 69).m_171480_().m_171488_(-0.78F, -0.4571F, -0.5032F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.01F, 3.5441F, -2.1168F, -0.2759F, 0.0536F, -1.1625F));
        Body.m_171599_("Logo8_r2", CubeListBuilder.m_171558_().m_171514_(9, 69).m_171488_(-0.22F, -0.4571F, -0.5032F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.01F, 3.5441F, -2.1168F, -0.2759F, -0.0536F, 1.1625F));
        // The six LogoBack children form three mirrored pairs: r1 with r2, r3 with r4, and r5 with
        // r6. Each pair shares y, z and the first rotation value.
        Body.m_171599_("LogoBack_r1", CubeListBuilder.m_171558_().m_171514_(36, 51).m_171488_(-0.525F, -0.525F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.5341F, 1.8549F, -2.1783F, 0.0747F, 0.0435F, 0.7418F));
        Body.m_171599_("LogoBack_r2", CubeListBuilder.m_171558_().m_171514_(36, 51).m_171480_().m_171488_(-0.475F, -0.525F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.5341F, 1.8549F, -2.1783F, 0.0747F, -0.0435F, -0.7418F));
        Body.m_171599_("LogoBack_r3", CubeListBuilder.m_171558_().m_171514_(36, 51).m_171488_(-0.475F, -0.775F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.7F, 4.0F, -2.2F, -0.0548F, 0.0411F, -0.7854F));
        Body.m_171599_("LogoBack_r4", CubeListBuilder.m_171558_().m_171514_(36, 51).m_171480_().m_171488_(-0.525F, -0.775F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.7F, 4.0F, -2.2F, -0.0548F, -0.0411F, 0.7854F));
        Body.m_171599_("LogoBack_r5", CubeListBuilder.m_171558_().m_171514_(34, 51).m_171480_().m_171488_(-0.5F, -1.0F, -0.475F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.725F, 2.8F, -2.2F, 0.0F, 0.0436F, 0.0F));
        Body.m_171599_("LogoBack_r6", CubeListBuilder.m_171558_().m_171514_(34, 51).m_171488_(-0.5F, -1.0F, -0.475F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.725F, 2.8F, -2.2F, 0.0F, -0.0436F, 0.0F));
        // Centred 8-wide cube, from x -4 to 4, placed at z 3.025 behind the body cube's back face
        // at z 2. It is tilted only by the first rotation value, so it needs no partner.
        Body.m_171599_("CapeTop11_r1", CubeListBuilder.m_171558_().m_171514_(93, 59).m_171488_(-4.0F, -1.25F, -1.25F, 8.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.05F, 3.025F, -0.1309F, 0.0F, 0.0F));
        // Pairs with CapeTop6_r1. The pivots are at x -2.4772 and 2.4772, and the origins -2.5 and
        // -1.5 sum to -4, minus the cube width.
        Body.m_171599_("CapeTop10_r1", CubeListBuilder.m_171558_().m_171514_(39, 60).m_171488_(-2.5F, -1.0F, -0.475F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.4772F, 0.6523F, -2.475F, 0.0F, 0.0F, -0.3054F));
        Body.m_171599_("CapeTop6_r1", CubeListBuilder.m_171558_().m_171514_(39, 60).m_171480_().m_171488_(-1.5F, -1.0F, -0.475F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.4772F, 0.6523F, -2.475F, 0.0F, 0.0F, 0.3054F));
        // Pairs with CapeTop3_r1: origins -2.475 and -2.525 sum to -5 for the 5-wide cube. Depth
        // 7, from pivot z -2.475 plus origin -0.525, runs from z -3 to 4, past both faces of the
        // body cube.
        Body.m_171599_("CapeTop4_r1", CubeListBuilder.m_171558_().m_171514_(22, 67).m_171488_(-2.475F, -0.35F, -0.525F, 5.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.925F, -0.35F, -2.475F, 0.0F, 0.0F, -0.0873F));
        Body.m_171599_("CapeTop3_r1", CubeListBuilder.m_171558_().m_171514_(22, 67).m_171480_().m_171488_(-2.525F, -0.35F, -0.525F, 5.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.925F, -0.35F, -2.475F, 0.0F, 0.0F, 0.0873F));
        // Pairs with CapeTop1_r1. Both pivots sit at z -4.5, and the cube offset of 1.525 brings
        // them back to about z -2.975, in front of the body.
        Body.m_171599_("CapeTop2_r1", CubeListBuilder.m_171558_().m_171514_(54, 60).m_171488_(-3.45F, -0.775F, 1.525F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5F, 0.5F, -4.5F, 0.0F, 0.0F, -0.4363F));
        Body.m_171599_("CapeTop1_r1", CubeListBuilder.m_171558_().m_171514_(54, 60).m_171480_().m_171488_(-1.55F, -0.775F, 1.525F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.5F, 0.5F, -4.5F, 0.0F, 0.0F, 0.4363F));
        // Pec8_r1 and Pec6_r1 each hold two cubes that mirror across the pair. The 2-wide cubes
        // use origins -1.175 and -0.825 (sum -2), the 1-wide cubes use 0.025 and -1.025 (sum -1),
        // and the rotations are 0.48 and -0.48.
        Body.m_171599_("Pec8_r1", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171480_().m_171488_(-1.175F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 60).m_171480_().m_171488_(0.025F, -0.585F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3069F, 4.4901F, -2.075F, 0.0F, 0.0F, 0.48F));
        Body.m_171599_("Pec6_r1", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171488_(-1.025F, -0.585F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 60).m_171488_(-0.825F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3069F, 4.4901F, -2.075F, 0.0F, 0.0F, -0.48F));
        // The base arm cube spans x -3 to 1, and its left partner starts at -1, the mirrored
        // origin. Seven of the nine LCapeTop children below use pivot (0, 0, 0), so they turn
        // about the arm's own origin. LCapeTop10_r1 and LCapeTop6_r1 have their own pivots.
        PartDefinition RightArm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, -2.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(58, 30).m_171488_(-3.4F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // Mirrored on the left arm by LCapeTop12_r2. The rotations are (-0.041, -0.0149, -0.3488)
        // and (-0.041, 0.0149, 0.3488), and the 2-wide cube's origin -1.525 becomes -0.475 there.
        RightArm.m_171599_("LCapeTop12_r1", CubeListBuilder.m_171558_().m_171514_(92, 42).m_171488_(0.475F, -2.1F, 2.075F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(86, 37).m_171488_(-1.525F, -2.1F, -2.925F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.041F, -0.0149F, -0.3488F));
        RightArm.m_171599_("LCapeTop11_r1", CubeListBuilder.m_171558_().m_171514_(71, 57).m_171488_(-0.075F, -2.075F, -2.85F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0395F, -0.0184F, -0.3927F));
        RightArm.m_171599_("LCapeTop10_r1", CubeListBuilder.m_171558_().m_171514_(56, 42).m_171488_(-0.4F, -5.45F, -0.525F, 2.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5935F, 1.7639F, 2.4975F, -0.0357F, 0.025F, 0.6537F));
        RightArm.m_171599_("LCapeTop9_r1", CubeListBuilder.m_171558_().m_171514_(56, 42).m_171488_(-3.575F, -0.275F, 2.15F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0433F, -0.0057F, -0.0875F));
        RightArm.m_171599_("LCapeTop8_r1", CubeListBuilder.m_171558_().m_171514_(43, 53).m_171488_(-4.1F, 1.05F, 0.1F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(111, 38).m_171488_(-4.125F, 0.35F, -2.9F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(79, 49).m_171488_(-4.125F, -0.65F, -2.9F, 5.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.041F, -0.0149F, -0.3055F));
        RightArm.m_171599_("LCapeTop6_r1", CubeListBuilder.m_171558_().m_171514_(70, 27).m_171488_(-0.775F, -0.05F, -2.85F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.9687F, 2.212F, -0.012F, -0.3001F, -0.0083F, -0.2588F));
        RightArm.m_171599_("LCapeTop5_r1", CubeListBuilder.m_171558_().m_171514_(65, 36).m_171488_(-4.075F, -2.025F, -2.875F, 3.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0436F, 0.0019F, 0.0868F));
        RightArm.m_171599_("LCapeTop2_r1", CubeListBuilder.m_171558_().m_171514_(60, 53).m_171488_(-4.225F, -0.475F, -2.95F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0378F, -0.0218F, -0.5236F));
        RightArm.m_171599_("LCapeTop1_r1", CubeListBuilder.m_171558_().m_171514_(104, 49).m_171488_(-4.0F, -2.325F, -2.95F, 4.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0436F, 0.0019F, 0.0436F));
        // This name and Blade1_r2 are looked up in m_7695_ to set visibility, so renaming either
        // here breaks that lookup. The partner sits at pivot x 4.5 with z rotation -0.1745, and
        // the origins -2.1 and -1.9 sum to -4, minus the width.
        RightArm.m_171599_("Blade1_r1", CubeListBuilder.m_171558_().m_171514_(44, 44).m_171488_(-2.1F, -3.5F, -0.5F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.5F, 7.0F, 0.5F, 0.0F, 0.0F, 0.1745F));
        // Mirror of right_arm. The left arm repeats every right-arm child name with an _r2 suffix
        // instead of _r1, with pivot x and the last two rotation values negated.
        PartDefinition LeftArm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, -2.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(58, 30).m_171480_().m_171488_(2.4F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        LeftArm.m_171599_("Blade1_r2", CubeListBuilder.m_171558_().m_171514_(44, 44).m_171480_().m_171488_(-1.9F, -3.5F, -0.5F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.5F, 7.0F, 0.5F, 0.0F, 0.0F, -0.1745F));
        LeftArm.m_171599_("LCapeTop12_r2", CubeListBuilder.m_171558_().m_171514_(92, 42).m_171480_().m_171488_(-1.475F, -2.1F, 2.075F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(86, 37).m_171480_().m_171488_(-0.475F, -2.1F, -2.925F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.041F, 0.0149F, 0.3488F));
        LeftArm.m_171599_("LCapeTop11_r2", CubeListBuilder.m_171558_().m_171514_(71, 57).m_171480_().m_171488_(-0.925F, -2.075F, -2.85F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0395F, 0.0184F, 0.3927F));
        LeftArm.m_171599_("LCapeTop10_r2", CubeListBuilder.m_171558_().m_171514_(56, 42).m_171480_().m_171488_(-1.6F, -5.45F, -0.525F, 2.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.5935F, 1.7639F, 2.4975F, -0.0357F, -0.025F, -0.6537F));
        LeftArm.m_171599_("LCapeTop9_r2", CubeListBuilder.m_171558_().m_171514_(56, 42).m_171480_().m_171488_(1.575F, -0.275F, 2.15F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0433F, 0.0057F, 0.0875F));
        LeftArm.m_171599_("LCapeTop8_r2", CubeListBuilder.m_171558_().m_171514_(43, 53).m_171480_().m_171488_(3.1F, 1.05F, 0.1F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(111, 38).m_171480_().m_171488_(3.125F, 0.35F, -2.9F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(79, 49).m_171480_().m_171488_(-0.875F, -0.65F, -2.9F, 5.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.041F, 0.0149F, 0.3055F));
        LeftArm.m_171599_("LCapeTop6_r2", CubeListBuilder.m_171558_().m_171514_(70, 27).m_171480_().m_171488_(-0.225F, -0.05F, -2.85F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.9687F, 2.212F, -0.012F, -0.3001F, 0.0083F, 0.2588F));
        LeftArm.m_171599_("LCapeTop5_r2", CubeListBuilder.m_171558_().m_171514_(65, 36).m_171480_().m_171488_(1.075F, -2.025F, -2.875F, 3.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0436F, -0.0019F, -0.0868F));
        LeftArm.m_171599_("LCapeTop2_r2", CubeListBuilder.m_171558_().m_171514_(60, 53).m_171480_().m_171488_(-0.775F, -0.475F, -2.95F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0378F, 0.0218F, 0.5236F));
        LeftArm.m_171599_("LCapeTop1_r2", CubeListBuilder.m_171558_().m_171514_(104, 49).m_171480_().m_171488_(0.0F, -2.325F, -2.95F, 4.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0436F, -0.0019F, -0.0436F));
        // Besides the 4x12x4 cube, the cubes cluster near the top (y 0 to 3) and the lower part (y
        // 6.975 to 11.975). The two 1x5x2 side cubes at x -2.25 and 1.25 already mirror each other
        // within this leg, spanning -2.25 to -1.25 and 1.25 to 2.25.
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
        // The cube spans x -1 to 1, so it is its own mirror. Its left-leg copy only moves the
        // pivot from -0.025 to 0.025 and flips the z rotation between 0.7854 and -0.7854.
        RightLeg.m_171599_("Boot6_r1", CubeListBuilder.m_171558_().m_171514_(142, 43).m_171488_(-1.0F, -1.0F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.025F, 6.975F, -1.7F, 0.0F, 0.0F, 0.7854F));
        // Boot2_r1 and Boot1_r1 mirror each other inside this leg. The left leg reuses the values
        // with the names swapped: Boot2_r2 has Boot1_r1's pivot, origin and rotation, and Boot1_r2
        // has Boot2_r1's.
        RightLeg.m_171599_("Boot2_r1", CubeListBuilder.m_171558_().m_171514_(142, 61).m_171488_(-0.725F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.757F, 5.8314F, -1.517F, 0.0F, 0.2618F, -0.7418F));
        RightLeg.m_171599_("Boot1_r1", CubeListBuilder.m_171558_().m_171514_(142, 61).m_171488_(-0.275F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.757F, 5.8314F, -1.517F, 0.0F, -0.2618F, 0.7418F));
        // Pivot z 1.6 puts the cubes at z -0.55 on about 1.05 to 2.05, behind the leg, and those
        // at z -3.65 on about -2.05 to -1.05, in front. In the left copy the origins 1.9 and -0.7
        // mirror -2.9 and -2.3, summing to -1 and -3 with widths 1 and 3.
        RightLeg.m_171599_("Undies11_r1", CubeListBuilder.m_171558_().m_171514_(65, 47).m_171488_(-2.9F, -0.875F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(53, 56).m_171488_(-2.3F, -0.875F, -0.525F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(65, 47).m_171488_(-2.9F, -0.875F, -3.65F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(53, 56).m_171488_(-2.3F, -0.875F, -3.675F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, 2.5F, 1.6F, 0.0F, 0.0F, 0.5847F));
        // Mirror of right_leg. The cube list keeps the same order and y and z values, with x
        // origins replaced by their mirrored values.
        PartDefinition LeftLeg = partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(74, 51).m_171480_().m_171488_(-2.0F, 0.0F, -2.125F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(77, 58).m_171480_().m_171488_(-1.0F, 0.0F, -2.1F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(100, 49).m_171480_().m_171488_(-1.525F, 1.0F, -2.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(70, 45).m_171480_().m_171488_(1.1F, 0.0F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(78, 58).m_171480_().m_171488_(-1.0F, 0.0F, 1.1F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(100, 49).m_171480_().m_171488_(-1.525F, 1.0F, 1.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(74, 51).m_171480_().m_171488_(-2.0F, 0.0F, 1.125F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(127, 51).m_171480_().m_171488_(-2.1F, 0.0F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(140, 50).m_171480_().m_171488_(-2.0F, 6.975F, -2.25F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(133, 41).m_171480_().m_171488_(1.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(133, 41).m_171480_().m_171488_(-2.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        LeftLeg.m_171599_("Boot6_r2", CubeListBuilder.m_171558_().m_171514_(142, 43).m_171480_().m_171488_(-1.0F, -1.0F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.025F, 6.975F, -1.7F, 0.0F, 0.0F, -0.7854F));
        LeftLeg.m_171599_("Boot2_r2", CubeListBuilder.m_171558_().m_171514_(142, 61).m_171480_().m_171488_(-0.275F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.757F, 5.8314F, -1.517F, 0.0F, -0.2618F, 0.7418F));
        LeftLeg.m_171599_("Boot1_r2", CubeListBuilder.m_171558_().m_171514_(142, 61).m_171480_().m_171488_(-0.725F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.757F, 5.8314F, -1.517F, 0.0F, 0.2618F, -0.7418F));
        LeftLeg.m_171599_("Undies11_r2", CubeListBuilder.m_171558_().m_171514_(65, 47).m_171480_().m_171488_(1.9F, -0.875F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(53, 56).m_171480_().m_171488_(-0.7F, -0.875F, -0.525F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(65, 47).m_171480_().m_171488_(1.9F, -0.875F, -3.65F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(53, 56).m_171480_().m_171488_(-0.7F, -0.875F, -3.675F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.5F, 2.5F, 1.6F, 0.0F, 0.0F, -0.5847F));
        // The caller gets the whole mesh. The six top-level names are what the ModelPart
        // constructor fetches, and Blade1_r1 and Blade1_r2 are what m_7695_ fetches.
        return meshdefinition;
    }

    /**
     * Lets the superclass pose every part first. Then, for ArmorStand entities only, it overwrites
     * the angles of seven parts from the stand's stored rotations. For any other entity the
     * superclass result is kept as it is.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        // Each stored component is treated as degrees and multiplied by 0.017453292F, pi over 180,
        // to get radians. A stored 90 becomes about 1.5708, and -45 becomes about -0.7854.
        if (entity instanceof ArmorStand armorStand) {
            super.f_102808_.f_104203_ = 0.017453292F * armorStand.m_31680_().m_123156_();
            super.f_102808_.f_104204_ = 0.017453292F * armorStand.m_31680_().m_123157_();
            super.f_102808_.f_104205_ = 0.017453292F * armorStand.m_31680_().m_123158_();
            // After the three angles, f_102808_ is given the fixed values (0, 1, 0) through
            // m_104227_. f_102810_ and the two arm parts get no such call, so the values the
            // superclass left there stay in place.
            super.f_102808_.m_104227_(0.0F, 1.0F, 0.0F);

            // f_102810_ takes all three components from m_31685_, with the same degree-to-radian
            // factor.
            super.f_102810_.f_104203_ = 0.017453292F * armorStand.m_31685_().m_123156_();
            super.f_102810_.f_104204_ = 0.017453292F * armorStand.m_31685_().m_123157_();
            super.f_102810_.f_104205_ = 0.017453292F * armorStand.m_31685_().m_123158_();
            // f_102812_ takes its angles from m_31688_ and f_102811_ from m_31689_. renderArm uses
            // the same pairing, drawing f_102811_ for RIGHT and f_102812_ otherwise.
            super.f_102812_.f_104203_ = 0.017453292F * armorStand.m_31688_().m_123156_();
            super.f_102812_.f_104204_ = 0.017453292F * armorStand.m_31688_().m_123157_();
            super.f_102812_.f_104205_ = 0.017453292F * armorStand.m_31688_().m_123158_();

            super.f_102811_.f_104203_ = 0.017453292F * armorStand.m_31689_().m_123156_();
            super.f_102811_.f_104204_ = 0.017453292F * armorStand.m_31689_().m_123157_();
            super.f_102811_.f_104205_ = 0.017453292F * armorStand.m_31689_().m_123158_();
            // f_102814_ takes its angles from m_31691_ and f_102813_ from m_31694_. Their
            // m_104227_ values (1.9, 11, 0) and (-1.9, 11, 0) differ only in the sign of the
            // first.
            super.f_102814_.f_104203_ = 0.017453292F * armorStand.m_31691_().m_123156_();
            super.f_102814_.f_104204_ = 0.017453292F * armorStand.m_31691_().m_123157_();
            super.f_102814_.f_104205_ = 0.017453292F * armorStand.m_31691_().m_123158_();
            super.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);

            super.f_102813_.f_104203_ = 0.017453292F * armorStand.m_31694_().m_123156_();
            super.f_102813_.f_104204_ = 0.017453292F * armorStand.m_31694_().m_123157_();
            super.f_102813_.f_104205_ = 0.017453292F * armorStand.m_31694_().m_123158_();
            super.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);

            // Runs last, so m_104315_ sees f_102808_ with the stand angles and the m_104227_
            // values already applied. f_102809_ receives no stand values of its own.
            super.f_102809_.m_104315_(super.f_102808_);
        }
    }

    /**
     * Copies six scalar fields by plain assignment. It then passes each of the seven parts of
     * model to m_104315_ on the matching part here. model is read from its first statement, so a
     * null model throws NullPointerException before anything changes.
     */
    public void copyPropertiesFrom(HumanoidModel<T> model) {
        super.f_102608_ = model.f_102608_;
        super.f_102609_ = model.f_102609_;
        super.f_102610_ = model.f_102610_;
        super.f_102815_ = model.f_102815_;
        super.f_102816_ = model.f_102816_;
        super.f_102817_ = model.f_102817_;
        // All seven parts are passed on, f_102809_ included, which the armor-stand branch of
        // m_6973_ otherwise derives from f_102808_.
        super.f_102808_.m_104315_(model.f_102808_);
        super.f_102809_.m_104315_(model.f_102809_);
        super.f_102810_.m_104315_(model.f_102810_);
        super.f_102811_.m_104315_(model.f_102811_);
        super.f_102812_.m_104315_(model.f_102812_);
        super.f_102813_.m_104315_(model.f_102813_);
        super.f_102814_.m_104315_(model.f_102814_);
    }

    /**
     * Sets blade visibility first, then draws the six parts fetched in the constructor. Every part
     * gets the same stack, consumer, light, overlay, colour and alpha.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Wrist blades are hidden while the player is cloaked
        if (entity instanceof AbstractClientPlayer player) {
            // The chained assignment evaluates !PlayerHelper.isCloaked(player) once and stores it
            // in both parts, so the two blades are always shown or hidden together. Both names are
            // looked up again on every call. For a non-player or null entity, both keep the value
            // from the last call that set it.
            RightArm.m_171324_("Blade1_r1").f_104207_ = LeftArm.m_171324_("Blade1_r2").f_104207_ = !PlayerHelper.isCloaked(player);
        }
        Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Copies the pose of the supplied model, then draws a single arm. HumanoidArm.RIGHT selects
     * f_102811_, and any other value selects f_102812_.
     */
    @Override
    public void renderArm(EntityModelSet modelSet, HumanoidArm side, PoseStack poseStack, VertexConsumer buffer, int packedLightIn, HumanoidModel<T> model, float red, float green, float blue) {
        // Must run before the draw call, so the arm is posed from model rather than from this
        // model's last m_6973_ call.
        this.copyPropertiesFrom(model);
        if (side == HumanoidArm.RIGHT) {
            // Alpha is fixed at 1.0F and the overlay is OverlayTexture.f_118083_, whatever the
            // caller passed. Only the colour and light come from the arguments.
            super.f_102811_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
        } else {
            super.f_102812_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
        }
    }

    /**
     * Returns the same CAPE location for every entity, including null.
     */
    public ResourceLocation getCapeTexture(LivingEntity entity) {
        return CAPE;
    }

    /**
     * Builds a new Vector2f on each call, with the constant values 0.1f and 0f.
     */
    public Vector2f getCapeScaleModifier() {
        return new Vector2f(0.1f, 0f);
    }

    /**
     * True when EntityHelper.isGliding reports true. Otherwise it is true only for a Player that
     * PlayerHelper reports as cloaked. The || short-circuits, so the cloak check runs only for
     * entities that are not gliding. A non-Player that is not gliding keeps its cape, and a null
     * entity fails the instanceof test, so the result then depends on isGliding alone.
     */
    public boolean isCapeHidden(LivingEntity entity) {
        return EntityHelper.isGliding(entity) || ((entity instanceof Player player && PlayerHelper.isCloaked(player)));
    }
}
