/*
 * Builds and draws a humanoid suit model. The static createMesh lays out head, body, arms and legs
 * with many small extra boxes, and the constructors fetch the baked parts by the same names after
 * giving each part a uniform size. Posing comes from the parent class, and for armor stands every
 * inherited part's angles are then replaced by the stand's stored pose. Before drawing, m_7695_
 * swings a flat "Hat" plane behind the head from the tracked player's motion, then draws the six
 * parts held here. renderArm copies another model's state before drawing a single arm. The entity
 * held by the first constructor is the only link between rendering and a player.
 */
package com.ralnonia.legends.superheroes.client.models.suits.wonderwoman;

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

public class WonderWomanModel<T extends LivingEntity> extends LegendsHumanoidModel<T> {
    /**
     * Key the first constructor uses to fetch the baked root from the client's model set. The
     * constructor then asks that root for children named "head", "body" and so on, so the mesh it
     * holds must contain the names createMesh adds.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legendsmod", "wonder_woman"), "main");
    /**
     * Set only by the (Entity, float) constructor and stays null through the ModelPart
     * constructor. instanceof on null is false, so m_7695_ then skips the hat animation, and
     * getNaturalWindSwing keeps its range at 0 and returns 0.
     */
    private Entity entity;

    /**
     * These six fields are what m_7695_ draws. Head is also where the "Hat" child is looked up by
     * name every frame.
     */
    private final ModelPart Head;
    private final ModelPart Body;
    private final ModelPart RightArm;
    private final ModelPart LeftArm;
    private final ModelPart RightLeg;
    private final ModelPart LeftLeg;

    /**
     * Resolves the root for LAYER_LOCATION from the running client and hands it to the other
     * constructor, then records the entity so rendering can read its movement. Java requires the
     * delegating this(...) call to come first, so the entity can only be assigned after it.
     */
    public WonderWomanModel(Entity entity, float size) {
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
        this.entity = entity;
    }

    public WonderWomanModel(ModelPart root, float size) {
        super(root, RenderType::m_110446_);
        // Visits the parts under root, drops those for which m_171326_ returns true, and gives the
        // rest a CubeDeformation of size through the mod's ILegendsModelPart interface. Any part
        // that passes the filter but does not implement that interface makes the cast throw
        // ClassCastException.
        root.m_171331_().filter(modelPart -> !modelPart.m_171326_()).forEach(
                modelPart -> ((ILegendsModelPart)modelPart).setSize(new CubeDeformation(size))
        );
        // Looked up after the resize, so each field refers to a part that has already received its
        // size.
        this.Head = root.m_171324_("head");
        this.Body = root.m_171324_("body");
        this.RightArm = root.m_171324_("right_arm");
        this.LeftArm = root.m_171324_("left_arm");
        this.RightLeg = root.m_171324_("right_leg");
        this.LeftLeg = root.m_171324_("left_leg");
    }

    /**
     * Only the size argument reaches the base humanoid mesh. Every suit box below uses its own
     * CubeDeformation of 0.0, except the head overlay at 0.5, so size does not inflate them here.
     */
    public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Besides the plain 8x8x8 head box, a second box of the same size is inflated by 0.5 and
        // shifted 0.175 toward negative z, so it encloses the first.
        PartDefinition Head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
                .m_171514_(57, 0).m_171488_(-4.0F, -8.0F, -4.175F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // "Hat" is a flat 8 by 8 plane with zero depth, pivoted 0.5 down and 4.325 back. That
        // lands it exactly on the back face of the inflated overlay (-4.175 + 8 + 0.5 = 4.325).
        // m_7695_ rotates it around this pivot and finds it by this exact name.
        Head.m_171599_("Hat", CubeListBuilder.m_171558_().m_171514_(73, 14).m_171488_(-4.0F, -0.025F, 0.0F, 8.0F, 8.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.5F, 4.325F));

        // The Tiara pivot sits 6 up and 4 toward negative z from the head's pivot. Its two 1-wide
        // side boxes start at -4.25 and 3.25, the second mirrored, so each sticks 0.25 outside the
        // 8-wide head (-4 to 4).
        PartDefinition Tiara = Head.m_171599_("Tiara", CubeListBuilder.m_171558_().m_171514_(60, 71).m_171488_(-4.0F, 0.0F, -0.45F, 8.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(57, 66).m_171488_(-4.25F, 0.0F, 0.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(57, 66).m_171480_().m_171488_(3.25F, 0.0F, 0.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(62, 74).m_171488_(-1.0F, -0.75F, -0.425F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(62, 76).m_171488_(-1.0F, -1.1F, -0.475F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -6.0F, -4.0F));

        // tiara_r1 and tiara_r2 form a mirrored pair: offsets of +0.225 and -0.225 with rolls of
        // +0.3054 and -0.3054 radians (about 17.5 degrees), so the two slanted strips tilt
        // symmetrically about the centre.
        Tiara.m_171599_("tiara_r1", CubeListBuilder.m_171558_().m_171514_(65, 67).m_171480_().m_171488_(-0.557F, -1.025F, -0.425F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.225F, -0.025F, 0.025F, 0.0F, 0.0F, 0.3054F));

        Tiara.m_171599_("tiara_r2", CubeListBuilder.m_171558_().m_171514_(65, 67).m_171488_(-3.443F, -1.025F, -0.425F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.225F, -0.025F, 0.025F, 0.0F, 0.0F, -0.3054F));

        // After the 8x12x4 torso box, four boxes ring its lower edge from y 10.025 to 12.025. The
        // side pieces span 3.1 to 4.1 and -4.1 to -3.1, and the front and back strips start at z
        // -2.1 and 1.1, so each stands 0.1 outside the torso's faces.
        PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(112, 60).m_171480_().m_171488_(3.1F, 10.025F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(112, 60).m_171488_(-4.1F, 10.025F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(120, 60).m_171488_(-4.0F, 10.025F, 1.1F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(120, 60).m_171488_(-4.0F, 10.025F, -2.1F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Belt_r1 and Belt_r2 mirror each other at x -0.5 and 0.5 with rolls of -0.6109 and 0.6109
        // radians (35 degrees), sharing a small 0.0436 tilt, so the two pieces angle in from
        // opposite sides at height 8.5.
        Body.m_171599_("Belt_r1", CubeListBuilder.m_171558_().m_171514_(50, 37).m_171488_(-1.7F, -1.0F, -0.375F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 8.5F, -2.0F, 0.0436F, 0.0F, -0.6109F));

        Body.m_171599_("Belt_r2", CubeListBuilder.m_171558_().m_171514_(50, 37).m_171480_().m_171488_(-1.3F, -1.0F, -0.375F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.5F, 8.5F, -2.0F, 0.0436F, 0.0F, 0.6109F));

        // Belt_r3 and Belt_r4 are the two halves of a band at height 9.5, pivoted at x 2 and -2
        // with opposite rolls of 0.0873 radians (5 degrees). Each holds a front piece, a back
        // piece about 4 units deeper, and a side piece 5 deep joining them.
        Body.m_171599_("Belt_r3", CubeListBuilder.m_171558_().m_171514_(49, 42).m_171480_().m_171488_(-2.1F, -1.0F, -0.5F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(62, 34).m_171480_().m_171488_(1.4F, -1.0F, -0.475F, 1.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(49, 42).m_171480_().m_171488_(-2.1F, -1.0F, 3.55F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.0F, 9.5F, -2.025F, 0.0F, 0.0F, -0.0873F));

        Body.m_171599_("Belt_r4", CubeListBuilder.m_171558_().m_171514_(62, 34).m_171488_(-2.4F, -1.0F, -0.5F, 1.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
                .m_171514_(49, 42).m_171488_(-1.9F, -1.0F, 3.525F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(49, 42).m_171488_(-1.9F, -1.0F, -0.525F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 9.5F, -2.0F, 0.0F, 0.0F, 0.0873F));

        // Boob2 and Boob1 are built as mirror halves: pivots at x 2.0 and -2.0 just ahead of the
        // torso (z -2.2004), both tipped by -0.1745 radians (10 degrees). Each child below
        // reappears under Boob1 with its x offset and its y and z rotations negated, while its x
        // rotation is kept.
        PartDefinition Boob2 = Body.m_171599_("Boob2", CubeListBuilder.m_171558_().m_171514_(15, 36).m_171480_().m_171488_(1.61F, 0.7477F, -0.5964F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(1, 36).m_171480_().m_171488_(-1.225F, -0.1323F, -0.6084F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(2, 40).m_171480_().m_171488_(-1.225F, 0.8677F, -0.8084F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.0F, 1.2565F, -2.2004F, -0.1745F, 0.0F, 0.0F));

        Boob2.m_171599_("Pec1_r1", CubeListBuilder.m_171558_().m_171514_(25, 43).m_171480_().m_171488_(-0.225F, -0.85F, -0.599F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.5684F, 1.7177F, 0.302F, 0.0F, 0.5672F, 0.0F));

        Boob2.m_171599_("Pec3_r1", CubeListBuilder.m_171558_().m_171514_(1, 51).m_171480_().m_171488_(-0.35F, -0.325F, -0.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(1, 51).m_171480_().m_171488_(0.025F, -0.325F, -0.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.6073F, 0.717F, 0.1968F, -0.0424F, 0.2589F, -0.7854F));

        Boob2.m_171599_("Pec3_r2", CubeListBuilder.m_171558_().m_171514_(1, 51).m_171480_().m_171488_(-0.275F, -0.65F, -0.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(1, 51).m_171480_().m_171488_(0.0F, -0.65F, -0.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.6073F, 3.8934F, 0.1968F, 0.0424F, 0.2589F, 0.7348F));

        Boob2.m_171599_("Pec3_r3", CubeListBuilder.m_171558_().m_171514_(0, 46).m_171480_().m_171488_(-1.5F, 0.725F, -0.537F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.225F, 3.0427F, -0.0694F, 0.0F, 0.0F, -0.0436F));

        Boob2.m_171599_("Pec9_r1", CubeListBuilder.m_171558_().m_171514_(11, 34).m_171480_().m_171488_(-0.425F, -0.3F, -0.56F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(11, 34).m_171480_().m_171488_(-0.6F, -0.3F, -0.56F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.96F, 0.5227F, -0.0194F, 0.0F, 0.0F, 0.829F));

        Boob2.m_171599_("Pec9_r2", CubeListBuilder.m_171558_().m_171514_(10, 33).m_171480_().m_171488_(-0.675F, -0.7F, -0.56F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(10, 33).m_171480_().m_171488_(-0.425F, -0.7F, -0.56F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.01F, 3.9627F, -0.0194F, 0.0F, 0.0F, -0.829F));

        // Box origins here mirror those in Boob2. The 1-wide piece starts at -2.61 against 1.61,
        // covering -2.61 to -1.61 versus 1.61 to 2.61. The 3-wide pieces start at -1.775 against
        // -1.225, which match because -1.775 + 3 = 1.225.
        PartDefinition Boob1 = Body.m_171599_("Boob1", CubeListBuilder.m_171558_().m_171514_(15, 36).m_171488_(-2.61F, 0.7477F, -0.5964F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(1, 36).m_171488_(-1.775F, -0.1323F, -0.6084F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(2, 40).m_171488_(-1.775F, 0.8677F, -0.8084F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 1.2565F, -2.2004F, -0.1745F, 0.0F, 0.0F));

        Boob1.m_171599_("Pec1_r2", CubeListBuilder.m_171558_().m_171514_(25, 43).m_171488_(-0.775F, -0.85F, -0.599F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.5684F, 1.7177F, 0.302F, 0.0F, -0.5672F, 0.0F));

        Boob1.m_171599_("Pec3_r4", CubeListBuilder.m_171558_().m_171514_(1, 51).m_171488_(-0.65F, -0.325F, -0.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(1, 51).m_171488_(-1.025F, -0.325F, -0.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.6073F, 0.717F, 0.1968F, -0.0424F, -0.2589F, 0.7854F));

        Boob1.m_171599_("Pec3_r5", CubeListBuilder.m_171558_().m_171514_(1, 51).m_171488_(-0.725F, -0.65F, -0.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(1, 51).m_171488_(-1.0F, -0.65F, -0.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.6073F, 3.8934F, 0.1968F, 0.0424F, -0.2589F, -0.7348F));

        Boob1.m_171599_("Pec3_r6", CubeListBuilder.m_171558_().m_171514_(0, 46).m_171488_(-1.5F, 0.725F, -0.537F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.225F, 3.0427F, -0.0694F, 0.0F, 0.0F, 0.0436F));

        Boob1.m_171599_("Pec9_r3", CubeListBuilder.m_171558_().m_171514_(11, 34).m_171488_(-0.575F, -0.3F, -0.56F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(11, 34).m_171488_(-0.4F, -0.3F, -0.56F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.96F, 0.5227F, -0.0194F, 0.0F, 0.0F, -0.829F));

        Boob1.m_171599_("Pec9_r4", CubeListBuilder.m_171558_().m_171514_(10, 33).m_171488_(-0.325F, -0.7F, -0.56F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(10, 33).m_171488_(-0.575F, -0.7F, -0.56F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.01F, 3.9627F, -0.0194F, 0.0F, 0.0F, 0.829F));

        // Logo has an empty box list and only supplies a shared pivot at (0, 3.4359, -3.4645) with
        // a -0.0436 tilt. Its eight LOGO children are placed relative to it, so changing this pose
        // moves the whole group together.
        PartDefinition Logo = Body.m_171599_("Logo", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 3.4359F, -3.4645F, -0.0436F, 0.0F, 0.0F));

        // The LOGO pieces come in mirrored pairs: r1/r8 at x 0.6133 and -0.6133, r2/r3 at -1.8149
        // and 1.8149, r4/r7 at 0.9726 and -0.9726, and r5/r6 at 3.518 and -3.518, each with its y
        // and z rotations negated. Every box has zero depth, so they are flat cards ahead of the
        // torso.
        Logo.m_171599_("LOGO_r1", CubeListBuilder.m_171558_().m_171514_(20, 60).m_171480_().m_171488_(-0.5F, -2.5F, 0.0F, 1.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.6133F, 0.1613F, -0.0096F, -0.1187F, -0.0422F, -0.4346F));

        Logo.m_171599_("LOGO_r2", CubeListBuilder.m_171558_().m_171514_(12, 60).m_171488_(-1.525F, 0.75F, 0.0055F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(12, 60).m_171488_(-0.525F, -1.75F, 0.0055F, 1.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.8149F, -0.5961F, 0.094F, -0.0965F, -0.0899F, -0.7373F));

        Logo.m_171599_("LOGO_r3", CubeListBuilder.m_171558_().m_171514_(12, 60).m_171480_().m_171488_(-0.475F, -1.75F, 0.0055F, 1.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(12, 60).m_171480_().m_171488_(0.525F, 0.75F, 0.0055F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.8149F, -0.5961F, 0.094F, -0.0965F, 0.0899F, 0.7373F));

        Logo.m_171599_("LOGO_r4", CubeListBuilder.m_171558_().m_171514_(16, 60).m_171480_().m_171488_(0.7437F, -2.2633F, 0.0039F, 1.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.9726F, 0.0451F, 0.0057F, -0.1249F, 0.0393F, 0.303F));

        // LOGO_r5 and LOGO_r6 are the widest cards at 3 by 2 and sit furthest out, rolled by
        // 0.4753 and -0.4753 radians (about 27 degrees).
        Logo.m_171599_("LOGO_r5", CubeListBuilder.m_171558_().m_171514_(23, 61).m_171480_().m_171488_(-1.5F, -1.0F, -0.05F, 3.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.518F, -0.572F, 0.0074F, -0.1044F, 0.167F, 0.4753F));

        Logo.m_171599_("LOGO_r6", CubeListBuilder.m_171558_().m_171514_(23, 61).m_171488_(-1.5F, -1.0F, -0.05F, 3.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.518F, -0.572F, 0.0074F, -0.1044F, -0.167F, -0.4753F));

        Logo.m_171599_("LOGO_r7", CubeListBuilder.m_171558_().m_171514_(16, 60).m_171488_(-1.7437F, -2.2633F, 0.0039F, 1.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.9726F, 0.0451F, 0.0057F, -0.1249F, -0.0393F, -0.303F));

        Logo.m_171599_("LOGO_r8", CubeListBuilder.m_171558_().m_171514_(20, 60).m_171488_(-0.5F, -2.5F, 0.0F, 1.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.6133F, 0.1613F, -0.0096F, -0.1187F, 0.0422F, 0.4346F));

        // right_arm keeps the 4x12x4 arm box (x -3 to 1) and adds four plates spanning y 4 to 8.
        // The front and back plates are 1 deep, starting at z -2.51 and 1.51, so their outer faces
        // sit 0.51 beyond the arm's. The side plates start at x -3.5 and 0.25, putting them 0.5
        // and 0.25 outside the arm.
        partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(15, 72).m_171488_(-3.0F, 4.0F, -2.51F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(29, 69).m_171488_(-3.5F, 4.0F, -2.0F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(29, 69).m_171488_(0.25F, 4.0F, -2.0F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(15, 72).m_171488_(-3.0F, 4.0F, 1.51F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // left_arm mirrors those plates around its own box (x -1 to 3). Its side plates at -1.25
        // and 2.5 stand 0.25 and 0.5 outside, the reverse of the right arm's order.
        partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(29, 69).m_171480_().m_171488_(-1.25F, 4.0F, -2.0F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(29, 69).m_171480_().m_171488_(2.5F, 4.0F, -2.0F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(15, 72).m_171480_().m_171488_(-1.0F, 4.0F, -2.51F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(15, 72).m_171480_().m_171488_(-1.0F, 4.0F, 1.51F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The first 4x12x4 box is the leg itself. The many small boxes in the top 3 units wrap its
        // upper part, and the last four, spanning y 5.55 or 6.975 down to about 11.5 to 11.975,
        // cover the lower leg on the front and both sides.
        PartDefinition RightLeg = partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(127, 51).m_171488_(1.1F, 0.0F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(74, 51).m_171488_(1.0F, 0.0F, 1.125F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(100, 49).m_171488_(-0.475F, 1.0F, 1.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(78, 58).m_171488_(-2.0F, 0.0F, 1.1F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(70, 45).m_171488_(-2.1F, 0.0F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(100, 49).m_171488_(-0.475F, 1.0F, -2.05F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(78, 58).m_171488_(-2.0F, 0.0F, -2.1F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(65, 49).m_171488_(-0.875F, 0.575F, -2.125F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(65, 49).m_171488_(0.65F, 1.325F, -2.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(65, 49).m_171488_(-2.125F, -0.25F, -2.125F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(74, 51).m_171488_(1.0F, 0.0F, -2.125F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(65, 49).m_171488_(-2.125F, -0.25F, 2.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(65, 49).m_171488_(-0.875F, 0.575F, 2.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(65, 49).m_171488_(0.65F, 1.325F, 2.225F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(143, 36).m_171488_(-0.525F, 5.55F, -2.3F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(133, 41).m_171480_().m_171488_(1.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(133, 41).m_171488_(-2.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(140, 50).m_171488_(-2.0F, 6.975F, -2.25F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Boot1_r1 and Boot2_r1 sit at x -0.757 and 0.757 with yaw of -0.2618 and 0.2618 (15
        // degrees) and roll of 0.7418 and -0.7418 (about 42.5 degrees), so the pair leans in
        // opposite directions. Boot6_r1 is a 2 by 2 square turned 0.7854 radians (45 degrees).
        RightLeg.m_171599_("Boot1_r1", CubeListBuilder.m_171558_().m_171514_(142, 61).m_171488_(-0.275F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.757F, 5.8314F, -1.517F, 0.0F, -0.2618F, 0.7418F));

        RightLeg.m_171599_("Boot2_r1", CubeListBuilder.m_171558_().m_171514_(142, 61).m_171488_(-0.725F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.757F, 5.8314F, -1.517F, 0.0F, 0.2618F, -0.7418F));

        RightLeg.m_171599_("Boot6_r1", CubeListBuilder.m_171558_().m_171514_(142, 43).m_171488_(-1.0F, -1.0F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.025F, 6.975F, -1.7F, 0.0F, 0.0F, 0.7854F));

        // Undies3_r1 groups a front and back strip, at z -0.475 and 2.675, each with a 1-unit end
        // cap. They are pivoted at (0.5, 2.5, -1.6) and rolled 0.5847 radians (about 33.5
        // degrees). Undies3_r2 on the left leg uses x -0.5 and the opposite roll.
        RightLeg.m_171599_("Undies3_r1", CubeListBuilder.m_171558_().m_171514_(53, 56).m_171488_(-2.3F, -0.875F, -0.475F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(65, 47).m_171488_(-2.9F, -0.875F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(53, 56).m_171488_(-2.3F, -0.875F, 2.675F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(65, 47).m_171488_(-2.9F, -0.875F, 2.65F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, 2.5F, -1.6F, 0.0F, 0.0F, 0.5847F));

        // left_leg repeats the right leg's pieces with x coordinates mirrored about the leg's
        // centre. For example, the 1-wide side strip from 1.1 to 2.1 becomes -2.1 to -1.1.
        PartDefinition LeftLeg = partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(127, 51).m_171480_().m_171488_(-2.1F, 0.0F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(74, 51).m_171480_().m_171488_(-2.0F, 0.0F, 1.125F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(100, 49).m_171480_().m_171488_(-1.525F, 1.0F, 1.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(65, 49).m_171480_().m_171488_(-2.65F, 1.325F, 2.225F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(65, 49).m_171480_().m_171488_(-1.125F, 0.575F, 2.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(65, 49).m_171480_().m_171488_(0.125F, -0.25F, 2.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(78, 58).m_171480_().m_171488_(-1.0F, 0.0F, 1.1F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(70, 45).m_171480_().m_171488_(1.1F, 0.0F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(100, 49).m_171480_().m_171488_(-1.525F, 1.0F, -2.05F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(65, 49).m_171480_().m_171488_(0.125F, -0.25F, -2.125F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(65, 49).m_171480_().m_171488_(-1.125F, 0.575F, -2.125F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(78, 58).m_171480_().m_171488_(-1.0F, 0.0F, -2.1F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(74, 51).m_171480_().m_171488_(-2.0F, 0.0F, -2.125F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(65, 49).m_171480_().m_171488_(-2.65F, 1.325F, -2.175F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(140, 50).m_171480_().m_171488_(-2.0F, 6.975F, -2.25F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(143, 36).m_171480_().m_171488_(-0.475F, 5.55F, -2.3F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(133, 41).m_171480_().m_171488_(1.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(133, 41).m_171488_(-2.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Boot2_r2 and Boot1_r2 reuse the exact poses and boxes of Boot1_r1 and Boot2_r1 in
        // swapped order, so that pair matches on both legs. Boot6_r2 flips its x offset and its
        // roll.
        LeftLeg.m_171599_("Boot6_r2", CubeListBuilder.m_171558_().m_171514_(142, 43).m_171480_().m_171488_(-1.0F, -1.0F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.025F, 6.975F, -1.7F, 0.0F, 0.0F, -0.7854F));

        LeftLeg.m_171599_("Boot2_r2", CubeListBuilder.m_171558_().m_171514_(142, 61).m_171480_().m_171488_(-0.275F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.757F, 5.8314F, -1.517F, 0.0F, -0.2618F, 0.7418F));

        LeftLeg.m_171599_("Boot1_r2", CubeListBuilder.m_171558_().m_171514_(142, 61).m_171480_().m_171488_(-0.725F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.757F, 5.8314F, -1.517F, 0.0F, 0.2618F, -0.7418F));

        LeftLeg.m_171599_("Undies3_r2", CubeListBuilder.m_171558_().m_171514_(53, 56).m_171480_().m_171488_(-0.7F, -0.875F, -0.475F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(65, 47).m_171480_().m_171488_(1.9F, -0.875F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(53, 56).m_171480_().m_171488_(-0.7F, -0.875F, 2.675F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(65, 47).m_171480_().m_171488_(1.9F, -0.875F, 2.65F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.5F, 2.5F, -1.6F, 0.0F, 0.0F, -0.5847F));

        return meshdefinition;
    }

    /**
     * Lets the parent pose every part first, then overwrites rotations with the stand's stored
     * angles for armor stands only. Because the overwrite comes after super, the stand's pose
     * replaces whatever the parent set for those parts.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        if (entity instanceof ArmorStand armorStand) {
            // Each stand angle is in degrees and becomes radians by the pi/180 factor, so 45
            // becomes about 0.785. This part's position is also pinned to (0, 1, 0).
            this.f_102808_.f_104203_ = ((float)Math.PI / 180F) * armorStand.m_31680_().m_123156_();
            this.f_102808_.f_104204_ = ((float)Math.PI / 180F) * armorStand.m_31680_().m_123157_();
            this.f_102808_.f_104205_ = ((float)Math.PI / 180F) * armorStand.m_31680_().m_123158_();
            this.f_102808_.m_104227_(0.0F, 1.0F, 0.0F);
            // These parts also scale by pi/180, so a component of 90 becomes about 1.571.
            this.f_102810_.f_104203_ = ((float)Math.PI / 180F) * armorStand.m_31685_().m_123156_();
            this.f_102810_.f_104204_ = ((float)Math.PI / 180F) * armorStand.m_31685_().m_123157_();
            this.f_102810_.f_104205_ = ((float)Math.PI / 180F) * armorStand.m_31685_().m_123158_();
            // The arms scale by pi/180 as well, so they follow the stand's posed arms.
            this.f_102812_.f_104203_ = ((float)Math.PI / 180F) * armorStand.m_31688_().m_123156_();
            this.f_102812_.f_104204_ = ((float)Math.PI / 180F) * armorStand.m_31688_().m_123157_();
            this.f_102812_.f_104205_ = ((float)Math.PI / 180F) * armorStand.m_31688_().m_123158_();
            this.f_102811_.f_104203_ = ((float)Math.PI / 180F) * armorStand.m_31689_().m_123156_();
            this.f_102811_.f_104204_ = ((float)Math.PI / 180F) * armorStand.m_31689_().m_123157_();
            this.f_102811_.f_104205_ = ((float)Math.PI / 180F) * armorStand.m_31689_().m_123158_();
            this.f_102814_.f_104203_ = ((float)Math.PI / 180F) * armorStand.m_31691_().m_123156_();
            this.f_102814_.f_104204_ = ((float)Math.PI / 180F) * armorStand.m_31691_().m_123157_();
            this.f_102814_.f_104205_ = ((float)Math.PI / 180F) * armorStand.m_31691_().m_123158_();
            // The two leg parts get their pivots pinned to x 1.9 and -1.9 at height 11, whatever
            // the parent placed them at.
            this.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
            this.f_102813_.f_104203_ = ((float)Math.PI / 180F) * armorStand.m_31694_().m_123156_();
            this.f_102813_.f_104204_ = ((float)Math.PI / 180F) * armorStand.m_31694_().m_123157_();
            this.f_102813_.f_104205_ = ((float)Math.PI / 180F) * armorStand.m_31694_().m_123158_();
            this.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
            // Runs only after all three angles and the position of f_102808_ are set. Copying any
            // earlier would carry over the pose the parent left.
            this.f_102809_.m_104315_(this.f_102808_);
        }
    }

    /**
     * Copies another humanoid model's state into this one: six non-part fields by plain
     * assignment, then the state of seven inherited parts through m_104315_. renderArm relies on
     * this to match the model whose arm is being drawn.
     */
    public void copyPropertiesFrom(HumanoidModel<T> model) {
        this.f_102817_ = model.f_102817_;
        this.f_102610_ = model.f_102610_;
        this.f_102609_ = model.f_102609_;
        this.f_102608_ = model.f_102608_;
        this.f_102816_ = model.f_102816_;
        this.f_102815_ = model.f_102815_;
        this.f_102808_.m_104315_(model.f_102808_);
        this.f_102809_.m_104315_(model.f_102809_);
        this.f_102810_.m_104315_(model.f_102810_);
        this.f_102812_.m_104315_(model.f_102812_);
        this.f_102811_.m_104315_(model.f_102811_);
        this.f_102814_.m_104315_(model.f_102814_);
        this.f_102813_.m_104315_(model.f_102813_);
    }

    /**
     * Updates the "Hat" plane from the player's motion before drawing, then draws the six parts.
     * Hat is a child of Head, so its rotation and visibility must be set before Head is drawn, or
     * this frame would show the earlier values.
     */
    @Override
    public void m_7695_(PoseStack pPoseStack, VertexConsumer pBuffer, int pPackedLight, int pPackedOverlay, float pRed, float pGreen, float pBlue, float pAlpha) {
        if (this.entity instanceof AbstractClientPlayer player) {
            // Visibility is the negation of PlayerHelper.isGliding, so the plane is hidden while
            // that returns true. It is recomputed every frame.
            Head.m_171324_("Hat").f_104207_ = !PlayerHelper.isGliding(player);
            // Each axis blends the pair f_36102_/f_36105_ (and its y and z counterparts) by
            // renderTick, then subtracts the player's position blended the same way. The result is
            // the offset between the two; for example, posX is 0.1 when the first pair sits 0.1
            // above the position on x.
            double posX = Mth.m_14139_(LegendsClientBusEvents.renderTick, player.f_36102_, player.f_36105_)
                    - Mth.m_14139_(LegendsClientBusEvents.renderTick, player.f_19854_, player.m_20185_());
            double posY = Mth.m_14139_(LegendsClientBusEvents.renderTick, player.f_36103_, player.f_36106_)
                    - Mth.m_14139_(LegendsClientBusEvents.renderTick, player.f_19855_, player.m_20186_());
            double posZ = Mth.m_14139_(LegendsClientBusEvents.renderTick, player.f_36104_, player.f_36075_)
                    - Mth.m_14139_(LegendsClientBusEvents.renderTick, player.f_19856_, player.m_20189_());
            // yaw is f_20884_ moved toward f_20883_ by the renderTick fraction. Its sine and
            // negated cosine project the horizontal offset onto the direction it describes.
            float yaw = player.f_20884_ + (player.f_20883_ - player.f_20884_) * LegendsClientBusEvents.renderTick;
            double yawSin = Mth.m_14031_(yaw * (float)Math.PI / 180F);
            double yawCos = -Mth.m_14089_(yaw * (float)Math.PI / 180F);
            // Worked case: at yaw 0, yawSin is 0 and yawCos is -1, so a posZ of -0.05 gives swing
            // (0 + 0.05) * 100 = 5. A negative swing is clamped to 0 and anything above 150 to
            // 150.
            float height = (float)posY * 10.0F;
            float swing = (float)(posX * yawSin + posZ * yawCos) * 100.0F;
            swing = Mth.m_14036_(swing, 0.0F, 150.0F);
            // bob blends f_36099_ and f_36100_ by renderTick and scales by height, which is posY
            // times 10 (posY 0.1 gives 1.0). The sine of a blended f_19867_/f_19787_ value times 6
            // then adds between -32 * bob and 32 * bob.
            float bob = Mth.m_14179_(LegendsClientBusEvents.renderTick, player.f_36099_, player.f_36100_) * height;
            height += Mth.m_14031_(Mth.m_14179_(LegendsClientBusEvents.renderTick, player.f_19867_, player.f_19787_) * 6.0F) * 32.0F * bob;

            // Adds a third of swing to height and clamps to 0..50. With swing 5 and height 1, the
            // result is about 2.67.
            height = Mth.m_14036_(swing / 3F + height, 0, 50);
            // Linear in height: about 0.341 at height 0 and about 2.716 at height 50 ((3.6 + 50) *
            // 0.95 + 3.4 = 54.32, times 0.05). At height 2.67 it is about 0.468. The hat uses half
            // of this.
            float rotation = ((3.6F + height) * 0.95F + 3.4F) * 0.1F / 2.0F;
            // Reads the entity's m_146909_ angle in degrees. Below -15, its radian value is
            // subtracted, adding tilt: at -30 the hat turns an extra 0.5236 radians beyond
            // rotation / 2.
            if (entity.m_146909_() < -15.0F) {
                Head.m_171324_("Hat").f_104203_ = (float) (rotation / 2 - Math.toRadians(entity.m_146909_()));
            } else {
                Head.m_171324_("Hat").f_104203_ = rotation / 2;
            }
            // When EntityHelper.isFlying is true and m_20142_ is true, a fixed 2.8 radians (about
            // 160 degrees) replaces the motion-based value computed above.
            if (EntityHelper.isFlying(player) && player.m_20142_()) {
                Head.m_171324_("Hat").f_104203_ = 2.8f;
            }
        }

        // Every part gets the same stack, light, overlay and colour arguments, so each applies its
        // own pose on top of the transform the caller set on the stack.
        Head.m_104306_(pPoseStack, pBuffer, pPackedLight, pPackedOverlay, pRed, pGreen, pBlue, pAlpha);
        Body.m_104306_(pPoseStack, pBuffer, pPackedLight, pPackedOverlay, pRed, pGreen, pBlue, pAlpha);
        RightArm.m_104306_(pPoseStack, pBuffer, pPackedLight, pPackedOverlay, pRed, pGreen, pBlue, pAlpha);
        LeftArm.m_104306_(pPoseStack, pBuffer, pPackedLight, pPackedOverlay, pRed, pGreen, pBlue, pAlpha);
        RightLeg.m_104306_(pPoseStack, pBuffer, pPackedLight, pPackedOverlay, pRed, pGreen, pBlue, pAlpha);
        LeftLeg.m_104306_(pPoseStack, pBuffer, pPackedLight, pPackedOverlay, pRed, pGreen, pBlue, pAlpha);
    }

    /**
     * Pulls the other model's state in first so the single arm drawn matches its pose. It then
     * draws only the requested side, using OverlayTexture.f_118083_ and full alpha instead of a
     * caller-supplied overlay.
     */
    @Override
    public void renderArm(EntityModelSet modelSet, HumanoidArm side, PoseStack stack, VertexConsumer builder, int packedLight,
                                 HumanoidModel<T> noCapeModel, float red, float green, float blue) {
        copyPropertiesFrom(noCapeModel);
        if (side == HumanoidArm.RIGHT) {
            f_102811_.m_104306_(stack, builder, packedLight, OverlayTexture.f_118083_, red, green, blue, 1.0F);
        } else {
            f_102812_.m_104306_(stack, builder, packedLight, OverlayTexture.f_118083_, red, green, blue, 1.0F);
        }
    }

    /**
     * Produces a wave value for a numbered piece. Its phase advances with wall-clock time and is
     * offset by the piece's index, and its amplitude depends on how the player is moving.
     */
    private float getNaturalWindSwing(int part) {
        // Advances one step every 3 ms and wraps at 360, so one cycle lasts 1080 ms.
        long highlightedPart = System.currentTimeMillis() / 3 % 360;
        // Spaces pieces a quarter turn apart after the multiply by 360 below: part 0 gives 0.25
        // (90 degrees) and part 1 gives 0.5 (180 degrees).
        float relativePart = (part + 1) / 4f;
        // Both stay 0 unless the entity is a Player that EntityHelper.isNotInSamePosition accepts,
        // which makes the returned value 0 whatever the phase.
        int range = 0;
        double windStrength = 0;
        if (entity instanceof Player player) {
            // Uses the same field pairs as posX and posZ in m_7695_, taken at their current values
            // without renderTick blending.
            double dx = player.f_36105_ - entity.m_20185_();
            double dz = player.f_36075_ - entity.m_20189_();
            float yaw = player.f_20884_ + player.f_20883_ - player.f_20884_;
            double yawSin = Mth.m_14031_(yaw * (float) (Math.PI / 180f));
            double yawCos = -Mth.m_14089_(yaw * (float) (Math.PI / 180f));
            if (EntityHelper.isNotInSamePosition(player)) {
                // Projects the offset onto yaw's direction, divides by 4 and clamps to 1..5. A
                // projection of 8 gives 2, and anything at or below 4 gives the minimum of 1.
                windStrength = Mth.m_14008_(((dx * yawSin + dz * yawCos) / 4), 1, 5);
                // Flying with m_20142_ true, or gliding, sets the amplitude to four times
                // windStrength (4 to 20). Any other accepted movement uses a fixed 3.
                if ((PlayerHelper.isFlying(player) && player.m_20142_())
                        || PlayerHelper.isGliding(player)) range = (int)(windStrength * 4);
                else range = 3;
            }
        }
        // For part 0 at highlightedPart 0 with range 3, this gives 3 * sin(90 degrees) = 3.
        // windStrength also multiplies highlightedPart, so stronger movement speeds up the wave as
        // well as enlarging it.
        return (float)(range * Math.sin(Math.toRadians(relativePart * 360 - highlightedPart * windStrength)));
    }
}
