/*
 * createBodyLayer builds the mesh once, and the constructor then looks up the wing parts by the
 * names given there. On each frame, m_6973_ sets only one rotation field on each wing, so the head
 * and body keep their rest pose.
 */
package com.ralnonia.legends.superheroes.client.models.entities;

import com.ralnonia.legends.superheroes.entities.mobs.SonicBat;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

/**
 * A bat: head, body and two flat wings on a 64 by 64 sheet. The wings flap while the bat flies
 * and fold while it rests.
 */
public class SonicBatModel extends HierarchicalModel<SonicBat> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes", "sonic_bat"), "main");
    private final ModelPart root;
    private final ModelPart rightWing;
    private final ModelPart leftWing;

    public SonicBatModel(ModelPart root) {
        this.root = root;
        // The wings are children of body, not of root, so they have to be fetched through body.
        // Their names must match those used in createBodyLayer, or the lookup fails.
        ModelPart body = root.m_171324_("body");
        this.rightWing = body.m_171324_("right_wing");
        this.leftWing = body.m_171324_("left_wing");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-3.0F, -3.0F, -3.0F, 6.0F, 6.0F, 6.0F), PartPose.f_171404_);
        PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171481_(-3.0F, 4.0F, -3.0F, 6.0F, 12.0F, 6.0F), PartPose.f_171404_);
        // Both wings read the same 10 by 16 by 1 texture area at offset 42,0. The left box is
        // mirrored, so one painted wing serves both sides. The boxes mirror each other across the
        // body: the right spans x -12 to -2, the left x 2 to 12.
        body.m_171599_("right_wing", CubeListBuilder.m_171558_().m_171514_(42, 0).m_171481_(-12.0F, 1.0F, 1.5F, 10.0F, 16.0F, 1.0F), PartPose.f_171404_);
        body.m_171599_("left_wing", CubeListBuilder.m_171558_().m_171514_(42, 0).m_171480_().m_171481_(2.0F, 1.0F, 1.5F, 10.0F, 16.0F, 1.0F), PartPose.f_171404_);
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    @Override
    public ModelPart m_142109_() {
        return this.root;
    }

    @Override
    public void m_6973_(SonicBat entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // The phase is ageInTicks times 74.48451 degrees, in radians, so one full flap takes 360 /
        // 74.48451 ≈ 4.83 ticks. The cosine is scaled by π/4, so the angle swings between about
        // -0.785 and 0.785 radians; at ageInTicks 0 it is 0.785. Resting gives 0.
        float flap = entity.isResting() ? 0.0F : Mth.m_14089_(ageInTicks * 74.48451F * ((float) Math.PI / 180F)) * (float) Math.PI * 0.25F;
        this.rightWing.f_104204_ = flap;
        // The left wing gets the negated angle, so the two wings move as mirror images.
        this.leftWing.f_104204_ = -flap;
    }
}
