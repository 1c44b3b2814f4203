/*
 * Builds and draws a two-layer winged glider on top of a humanoid model. createMesh lays out a
 * tree of parts under "body": a front glider sheet with a left and a right wing chain, and a
 * glider_behind sheet set just behind it with its own copy of both chains. The constructors take a
 * ModelPart root, either given directly or looked up through LAYER_LOCATION, apply the requested
 * size to its parts and keep the "body" child. The draw override renders only that child.
 * renderArm only pulls state from another HumanoidModel through copyPropertiesFrom.
 */
package com.ralnonia.legends.superheroes.client.models.suits.batmanbeyond;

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
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;


/**
 * Bounded to LivingEntity so it can sit alongside the wearer's own humanoid models, whose state
 * copyPropertiesFrom reads.
 */
public class BatmanBeyondGliderCapeModel<T extends LivingEntity> extends LegendsHumanoidModel<T> {
    /**
     * Set only by the Entity constructor; a model built from the ModelPart constructor leaves it
     * null.
     */
    private Entity entity;
    /**
     * Key handed to the lookup chain in the Entity constructor to get the root part, with layer
     * name "main".
     */
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(new ResourceLocation("legends_superheroes","textures/suits/batman_beyond/wings.png"), "main");
    /**
     * Root of the whole glider subtree; every glider piece in createMesh descends from "body", so
     * drawing this one part draws them all.
     */
    private final ModelPart Body;
    /**
     * Java requires this(...) to come first, so the entity is stored only after the other
     * constructor has finished.
     */
    public BatmanBeyondGliderCapeModel(Entity entity, float size) {
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
        this.entity = entity;
    }

    /**
     * Any part that passes the filter below is cast to ILegendsModelPart, so a root holding a
     * plain part that passes it throws ClassCastException.
     */
    public BatmanBeyondGliderCapeModel(ModelPart root, float size) {
        super(root, RenderType::m_110473_);
        // Inflate every non-empty part by the requested size
        root.m_171331_().filter(modelPart -> !modelPart.m_171326_()).forEach(part -> ((ILegendsModelPart)part).setSize(new CubeDeformation(size)));
        // The name must match the "body" part created in createMesh; the rest of the glider is
        // reached through this child.
        this.Body = root.m_171324_("body");
    }

    /**
     * The size argument only reaches the base humanoid mesh call, whose second argument is 0.0F;
     * each glider cube below is built with CubeDeformation(0.0F), so any enlargement of the glider
     * comes from the constructor's pass instead.
     */
    public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Holds no cubes of its own; it only anchors the glider so the whole tree moves with it.
        PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Front sheet; the cubes and wings below are its children, so changing this pose shifts
        // every front and back piece together.
        PartDefinition glider = Body.m_171599_("glider", CubeListBuilder.m_171558_().m_171514_(56, 130).m_171488_(-7.0F, -0.75F, 3.3250F, 14.0F, 20.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.2F, -0.5F));

        // Glide1_r1 and Glide1_r2 form a mirror pair: x offsets 7.2524 and -7.2524, last pose
        // value -0.5236 and 0.5236, and only r1 adds m_171480_ and m_171555_(false) to its chain.
        glider.m_171599_("Glide1_r1", CubeListBuilder.m_171558_().m_171514_(62, 118).m_171480_().m_171488_(0.1F, -12.25F, -0.05F, 9.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(7.2524F, 21.3077F, 3.35F, 0.0F, 0.0F, -0.5236F));

        glider.m_171599_("Glide1_r2", CubeListBuilder.m_171558_().m_171514_(62, 118).m_171488_(-9.1F, -12.25F, -0.05F, 9.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-7.2524F, 21.3077F, 3.35F, 0.0F, 0.0F, 0.5236F));

        // Back layer hangs from the front sheet with an extra 0.35 in z, so it keeps that gap from
        // the front pieces whatever pose glider takes. Its children repeat the front geometry with
        // different first integer pairs in each builder chain.
        PartDefinition glider_behind = glider.m_171599_("glider_behind", CubeListBuilder.m_171558_().m_171514_(102, 61).m_171488_(-7.0F, -0.75F, 3.3F, 14.0F, 20.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.35F));

        glider_behind.m_171599_("Glide1_r3", CubeListBuilder.m_171558_().m_171514_(108, 49).m_171480_().m_171488_(0.1F, -12.25F, -0.05F, 9.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(7.2524F, 21.3077F, 3.325F, 0.0F, 0.0F, -0.5236F));

        glider_behind.m_171599_("Glide1_r4", CubeListBuilder.m_171558_().m_171514_(108, 49).m_171488_(-9.1F, -12.25F, -0.05F, 9.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-7.2524F, 21.3077F, 3.325F, 0.0F, 0.0F, 0.5236F));

        // left_cape2 and right_cape2 (further down) mirror each other: the x offset 16.1437
        // becomes -16.1437 and the last two pose values -0.0436 and 0.2182 flip sign.
        PartDefinition left_cape2 = glider_behind.m_171599_("left_cape2", CubeListBuilder.m_171558_(), PartPose.m_171423_(16.1437F, 4.9294F, 3.5228F, 0.0F, -0.0436F, 0.2182F));

        left_cape2.m_171599_("Glide1_r5", CubeListBuilder.m_171558_().m_171514_(128, 120).m_171480_().m_171488_(-4.45F, -9.05F, 0.55F, 11.0F, 12.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(5.729F, 3.4534F, -0.6619F, 0.0047F, -0.0111F, 0.2278F));

        left_cape2.m_171599_("Glide1_r6", CubeListBuilder.m_171558_().m_171514_(129, 138).m_171480_().m_171488_(-4.9972F, -1.7485F, 0.1999F, 9.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.0901F, 2.9917F, -0.3295F, 0.0074F, 0.005F, -0.3012F));

        left_cape2.m_171599_("Glide1_r7", CubeListBuilder.m_171558_().m_171514_(100, 34).m_171480_().m_171488_(-9.6186F, -4.4989F, 0.1499F, 18.0F, 9.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-6.1103F, 0.4533F, 0.1768F, 0.0F, 0.0F, -0.1745F));

        // Each wing is a chain of cape, mid and end parts with no cubes of their own. Poses
        // compose down the chain, so rotating leftmid2 also carries leftend2 and its two cubes.
        PartDefinition leftmid2 = left_cape2.m_171599_("leftmid2", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.3384F, -6.0874F, 0.1268F));

        PartDefinition leftend2 = leftmid2.m_171599_("leftend2", CubeListBuilder.m_171558_(), PartPose.m_171419_(7.0F, -4.0F, 0.0F));

        // The two Glide4 cubes on each end part are the outermost wing pieces. Their mirrored
        // partners under rightend2 negate the x values: 12.1841 becomes -12.1841 and -1.1345
        // becomes 1.1345.
        leftend2.m_171599_("Glide4_r1", CubeListBuilder.m_171558_().m_171514_(104, 106).m_171488_(-19.275F, -5.9F, 0.0F, 26.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(12.1841F, 0.3504F, -0.1F, 0.0F, 0.0F, -1.1345F));

        leftend2.m_171599_("Glide4_r2", CubeListBuilder.m_171558_().m_171514_(99, 22).m_171480_().m_171488_(1.1234F, 0.1259F, -0.05F, 27.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-10.25F, 6.25F, 0.0F, 0.0F, 0.0F, -0.48F));

        // Same chain as left_cape2 with every x and sign-flipped pose value mirrored, so left and
        // right edits must be kept in step.
        PartDefinition right_cape2 = glider_behind.m_171599_("right_cape2", CubeListBuilder.m_171558_(), PartPose.m_171423_(-16.1437F, 4.9294F, 3.5228F, 0.0F, 0.0436F, -0.2182F));

        right_cape2.m_171599_("Glide1_r8", CubeListBuilder.m_171558_().m_171514_(128, 120).m_171488_(-6.55F, -9.05F, 0.55F, 11.0F, 12.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.729F, 3.4534F, -0.6619F, 0.0047F, 0.0111F, -0.2278F));

        right_cape2.m_171599_("Glide1_r9", CubeListBuilder.m_171558_().m_171514_(129, 138).m_171488_(-4.0028F, -1.7485F, 0.1999F, 9.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0901F, 2.9917F, -0.3295F, 0.0074F, -0.005F, 0.3012F));

        right_cape2.m_171599_("Glide1_r10", CubeListBuilder.m_171558_().m_171514_(100, 34).m_171488_(-8.3814F, -4.4989F, 0.1499F, 18.0F, 9.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(6.1103F, 0.4533F, 0.1768F, 0.0F, 0.0F, 0.1745F));

        PartDefinition rightmid2 = right_cape2.m_171599_("rightmid2", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.3384F, -6.0874F, 0.1268F));

        PartDefinition rightend2 = rightmid2.m_171599_("rightend2", CubeListBuilder.m_171558_(), PartPose.m_171419_(-7.0F, -4.0F, 0.0F));

        rightend2.m_171599_("Glide4_r3", CubeListBuilder.m_171558_().m_171514_(104, 106).m_171480_().m_171488_(-6.725F, -5.9F, 0.0F, 26.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-12.1841F, 0.3504F, -0.1F, 0.0F, 0.0F, 1.1345F));

        rightend2.m_171599_("Glide4_r4", CubeListBuilder.m_171558_().m_171514_(99, 22).m_171488_(-28.1234F, 0.1259F, -0.05F, 27.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(10.25F, 6.25F, 0.0F, 0.0F, 0.0F, 0.48F));

        // Same pose as left_cape2, but parented to glider rather than glider_behind, so it sits
        // 0.35 further forward than the back wing.
        PartDefinition left_cape = glider.m_171599_("left_cape", CubeListBuilder.m_171558_(), PartPose.m_171423_(16.1437F, 4.9294F, 3.5228F, 0.0F, -0.0436F, 0.2182F));

        // Front wing cubes differ from their back counterparts mainly in the first integer pair
        // and small z values; for example -0.3869 here against -0.6619 on Glide1_r5.
        left_cape.m_171599_("Glide1_r11", CubeListBuilder.m_171558_().m_171514_(25, 131).m_171480_().m_171488_(-4.45F, -9.05F, 0.55F, 11.0F, 12.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(5.729F, 3.4534F, -0.3869F, 0.0047F, -0.0111F, 0.2278F));

        left_cape.m_171599_("Glide1_r12", CubeListBuilder.m_171558_().m_171514_(26, 149).m_171480_().m_171488_(-5.0F, -1.75F, 0.125F, 9.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.0901F, 2.9917F, -0.0545F, 0.0074F, 0.005F, -0.3012F));

        left_cape.m_171599_("Glide1_r13", CubeListBuilder.m_171558_().m_171514_(54, 103).m_171480_().m_171488_(-9.6336F, -4.5015F, -0.1998F, 18.0F, 9.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-6.1103F, 0.4533F, 0.1768F, 0.0F, 0.0F, -0.1745F));

        // Front chain uses the same mid and end offsets as the back chain (0.3384, -6.0874,
        // 0.1268, then 7, -4, 0), so both layers fold along the same joints.
        PartDefinition leftmid = left_cape.m_171599_("leftmid", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.3384F, -6.0874F, 0.1268F));

        PartDefinition leftend = leftmid.m_171599_("leftend", CubeListBuilder.m_171558_(), PartPose.m_171419_(7.0F, -4.0F, 0.0F));

        leftend.m_171599_("Glide4_r5", CubeListBuilder.m_171558_().m_171514_(1, 117).m_171480_().m_171488_(-19.275F, -5.9F, 0.0F, 26.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(12.1841F, 0.3504F, -0.1F, 0.0F, 0.0F, -1.1345F));

        leftend.m_171599_("Glide4_r6", CubeListBuilder.m_171558_().m_171514_(53, 91).m_171480_().m_171488_(1.1234F, 0.1259F, -0.05F, 27.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-10.25F, 6.25F, 0.0F, 0.0F, 0.0F, -0.48F));

        // Mirror of left_cape for the front layer, at x -16.1437 with the last two pose values
        // sign-flipped.
        PartDefinition right_cape = glider.m_171599_("right_cape", CubeListBuilder.m_171558_(), PartPose.m_171423_(-16.1437F, 4.9294F, 3.5228F, 0.0F, 0.0436F, -0.2182F));

        right_cape.m_171599_("Glide1_r14", CubeListBuilder.m_171558_().m_171514_(25, 131).m_171488_(-6.55F, -9.05F, 0.55F, 11.0F, 12.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.729F, 3.4534F, -0.3869F, 0.0047F, 0.0111F, -0.2278F));

        right_cape.m_171599_("Glide1_r15", CubeListBuilder.m_171558_().m_171514_(26, 149).m_171488_(-4.0F, -1.75F, 0.125F, 9.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0901F, 2.9917F, -0.1045F, 0.0074F, -0.005F, 0.3012F));

        right_cape.m_171599_("Glide1_r16", CubeListBuilder.m_171558_().m_171514_(54, 103).m_171488_(-8.3664F, -4.5015F, -0.1998F, 18.0F, 9.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(6.1103F, 0.4533F, 0.1768F, 0.0F, 0.0F, 0.1745F));

        PartDefinition rightmid = right_cape.m_171599_("rightmid", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.3384F, -6.0874F, 0.1268F));

        PartDefinition rightend = rightmid.m_171599_("rightend", CubeListBuilder.m_171558_(), PartPose.m_171419_(-7.0F, -4.0F, 0.0F));

        rightend.m_171599_("Glide4_r7", CubeListBuilder.m_171558_().m_171514_(1, 117).m_171488_(-6.725F, -5.9F, 0.0F, 26.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-12.1841F, 0.3504F, -0.1F, 0.0F, 0.0F, 1.1345F));

        rightend.m_171599_("Glide4_r8", CubeListBuilder.m_171558_().m_171514_(53, 91).m_171488_(-28.1234F, 0.1259F, -0.05F, 27.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(10.25F, 6.25F, 0.0F, 0.0F, 0.0F, 0.48F));

        // The returned definition still carries the base humanoid parts alongside the glider tree.
        return meshdefinition;
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Overwrites five fields of this model with the target's values. It must run before this model
     * is drawn for the glider to follow the target's current state.
     */
    public void copyPropertiesFrom(HumanoidModel<T> targetModel) {
        this.f_102608_ = targetModel.f_102608_;
        this.f_102609_ = targetModel.f_102609_;
        this.f_102610_ = targetModel.f_102610_;
        this.f_102816_ = targetModel.f_102816_;
        this.f_102817_ = targetModel.f_102817_;
        // This field is handled by calling m_104315_ on this model's own part rather than by
        // assignment, so this model keeps its own part object instead of sharing the target's.
        this.f_102811_.m_104315_(targetModel.f_102811_);
    }

    @Override
    public void renderArm(EntityModelSet modelSet, HumanoidArm side, PoseStack poseStack, VertexConsumer buffer, int packedLightIn, HumanoidModel<T> model, float red, float green, float blue) {
        this.copyPropertiesFrom(model);
    }
}
