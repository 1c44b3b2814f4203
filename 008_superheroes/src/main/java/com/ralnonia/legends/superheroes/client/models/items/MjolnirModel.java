/*
 * Defines and draws a hammer-shaped model built entirely from boxes. createLayerDefinition builds
 * a part tree in which every part descends from one root named HammerBase. A constructor picks
 * that root out of a baked tree by name and keeps it, and the render override draws only that
 * root, so every child box is drawn through it. The no-argument constructor fetches the baked tree
 * for LAYER_LOCATION from the running client, so a layer must already be registered under that key
 * when it runs. Most boxes sit under zero-pose parents in one shared frame; the tilted boxes sit
 * in wrapper parts that carry the turn.
 */
package com.ralnonia.legends.superheroes.client.models.items;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public class MjolnirModel extends Model {
    /**
     * This key is built from the texture path plus the layer name "main". The baked-tree lookup in
     * the no-argument constructor and any registration of createLayerDefinition must use this same
     * key.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes", "textures/item/weapons/mjolnir.png"), "main");
    /**
     * This is the only part the model keeps. Drawing it also draws every descendant built in
     * createLayerDefinition.
     */
    private final ModelPart HammerBase;

    public MjolnirModel() {
        // Needs a running client instance and a baked layer stored under LAYER_LOCATION.
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION));
    }

    public MjolnirModel(ModelPart root) {
        super(RenderType::m_110473_);
        // This string must match exactly the root child name created in createLayerDefinition.
        this.HammerBase = root.m_171324_("HammerBase");
    }

    public static LayerDefinition createLayerDefinition() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // The root's own box is a 1-unit cube spanning x -8.5..-7.5 and z 7.5..8.5, centred on x
        // -8, z 8. That is also the centre line of Handle and close to the pose offset used by
        // every tilted part below.
        PartDefinition HammerBase = partdefinition.m_171599_("HammerBase", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-8.5F, -2.5F, 7.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The main head block spans x -15..-1, y -6..2 and z 4..12. Hammer2 (x -1.4..0.6) and
        // Hammer6 (x -16.6..-14.6) cap its two ends, and each overlaps it by 0.4.
        PartDefinition Hammer1 = HammerBase.m_171599_("Hammer1", CubeListBuilder.m_171558_().m_171514_(0, 1).m_171488_(-15.0F, -6.0F, 4.0F, 14.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition Hammer2 = HammerBase.m_171599_("Hammer2", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1.4F, -5.5F, 5.0F, 2.0F, 7.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Hammer3 has no boxes and a zero pose; it only carries Hammer3_r1, whose own pose holds
        // the offset and turn. The same wrapper pattern repeats for Hammer4, 5 and 7 to 11 and for
        // the empty HandleLead parts.
        PartDefinition Hammer3 = HammerBase.m_171599_("Hammer3", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Every tilted child in this method shares the pose offset (-8, 12.25, 8.0059) and turns
        // by ±0.3927 radians (about 22.5 degrees) on a single axis. Box coordinates are relative
        // to that offset, so this x of 4.8033 lands near -3.2 before the turn.
        PartDefinition Hammer3_r1 = Hammer3.m_171599_("Hammer3_r1", CubeListBuilder.m_171558_().m_171514_(70, 0).m_171488_(4.8033F, -17.75F, -6.0859F, 2.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.0F, 12.25F, 8.0059F, 0.0F, -0.3927F, 0.0F));

        PartDefinition Hammer4 = HammerBase.m_171599_("Hammer4", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition Hammer4_r1 = Hammer4.m_171599_("Hammer4_r1", CubeListBuilder.m_171558_().m_171514_(0, 20).m_171488_(-0.8873F, -19.654F, -3.0059F, 2.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.0F, 12.25F, 8.0059F, 0.0F, 0.0F, 0.3927F));

        // Hammer4_r1 and Hammer5_r1 use the same turn with opposite signs on one axis. Hammer8_r1
        // and Hammer9_r1 repeat that mirrored pairing, and Hammer3/11 and Hammer7/10 do the same
        // on the other turned axis.
        PartDefinition Hammer5 = HammerBase.m_171599_("Hammer5", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition Hammer5_r1 = Hammer5.m_171599_("Hammer5_r1", CubeListBuilder.m_171558_().m_171514_(0, 20).m_171488_(10.0413F, -7.6328F, -3.0059F, 2.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.0F, 12.25F, 8.0059F, 0.0F, 0.0F, -0.3927F));

        // The handle spans x -9..-7 and y 2.5..20.5. It starts exactly where Hammer13's slab ends
        // at y 2.5, and HandleBottom (y 20..23) overlaps its last half unit.
        PartDefinition Handle = HammerBase.m_171599_("Handle", CubeListBuilder.m_171558_().m_171514_(0, 50).m_171488_(-9.0F, 2.5F, 7.0F, 2.0F, 18.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // This 4x1x4 collar spans y 2.2..3.2 and x -10..-6, so it wraps the handle one unit out on
        // each side where it meets the head.
        PartDefinition HandleTop = Handle.m_171599_("HandleTop", CubeListBuilder.m_171558_().m_171514_(0, 30).m_171488_(-10.0F, 2.2F, 6.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition HandleBottom = Handle.m_171599_("HandleBottom", CubeListBuilder.m_171558_().m_171514_(0, 44).m_171488_(-9.5F, 20.0F, 6.5F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition HandleBottom2 = HandleBottom.m_171599_("HandleBottom2", CubeListBuilder.m_171558_().m_171514_(0, 46).m_171488_(-9.0F, 21.2F, 7.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition HandleLead1 = HandleBottom.m_171599_("HandleLead1", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // HandleLead1_r1 spans x -3.4081..-2.4081 and HandleLead3_r1 spans 2.4081..3.4081. They
        // are symmetric about the offset's x, with opposite turns; HandleLead5_r1 and
        // HandleLead6_r1 form a similar pair.
        PartDefinition HandleLead1_r1 = HandleLead1.m_171599_("HandleLead1_r1", CubeListBuilder.m_171558_().m_171514_(40, 40).m_171488_(-3.4081F, 8.7365F, -0.5059F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.0F, 12.25F, 8.0059F, 0.0F, 0.0F, -0.3927F));

        PartDefinition HandleLead3 = HandleBottom.m_171599_("HandleLead3", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition HandleLead3_r1 = HandleLead3.m_171599_("HandleLead3_r1", CubeListBuilder.m_171558_().m_171514_(40, 40).m_171488_(2.4081F, 8.7365F, -0.5059F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.0F, 12.25F, 8.0059F, 0.0F, 0.0F, 0.3927F));

        PartDefinition HandleLead7 = HandleBottom.m_171599_("HandleLead7", CubeListBuilder.m_171558_().m_171514_(40, 40).m_171488_(-9.0F, 30.6F, 7.48F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // HandleLead2 (centre x -10.11) and HandleLead4 (centre x -5.89) each sit 2.11 from the
        // handle's centre line at x -8.
        PartDefinition HandleLead2 = HandleBottom.m_171599_("HandleLead2", CubeListBuilder.m_171558_().m_171514_(40, 40).m_171488_(-10.61F, 24.85F, 7.48F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition HandleLead5 = HandleBottom.m_171599_("HandleLead5", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition HandleLead5_r1 = HandleLead5.m_171599_("HandleLead5_r1", CubeListBuilder.m_171558_().m_171514_(40, 40).m_171488_(-8.369F, 13.4658F, -0.5059F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.0F, 12.25F, 8.0059F, 0.0F, 0.0F, -0.3927F));

        PartDefinition HandleLead4 = HandleBottom.m_171599_("HandleLead4", CubeListBuilder.m_171558_().m_171514_(40, 40).m_171488_(-6.39F, 24.85F, 7.48F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition HandleLead6 = HandleBottom.m_171599_("HandleLead6", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition HandleLead6_r1 = HandleLead6.m_171599_("HandleLead6_r1", CubeListBuilder.m_171558_().m_171514_(40, 40).m_171488_(7.36F, 13.4552F, -0.5059F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.0F, 12.25F, 8.0059F, 0.0F, 0.0F, 0.3927F));

        PartDefinition Hammer6 = HammerBase.m_171599_("Hammer6", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-16.6F, -5.5F, 5.0F, 2.0F, 7.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition Hammer7 = HammerBase.m_171599_("Hammer7", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition Hammer7_r1 = Hammer7.m_171599_("Hammer7_r1", CubeListBuilder.m_171558_().m_171514_(70, 0).m_171488_(-6.7681F, -17.75F, -6.0664F, 2.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.0F, 12.25F, 8.0059F, 0.0F, 0.3927F, 0.0F));

        PartDefinition Hammer8 = HammerBase.m_171599_("Hammer8", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition Hammer8_r1 = Hammer8.m_171599_("Hammer8_r1", CubeListBuilder.m_171558_().m_171514_(0, 20).m_171488_(-1.1324F, -19.7139F, -3.0059F, 2.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.0F, 12.25F, 8.0059F, 0.0F, 0.0F, -0.3927F));

        PartDefinition Hammer9 = HammerBase.m_171599_("Hammer9", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition Hammer9_r1 = Hammer9.m_171599_("Hammer9_r1", CubeListBuilder.m_171558_().m_171514_(0, 20).m_171488_(-11.9389F, -7.5666F, -3.0059F, 2.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.0F, 12.25F, 8.0059F, 0.0F, 0.0F, 0.3927F));

        // This cap spans y -7..-6, overlapping Hammer12's slab (-6.5..-5.5). HammerTop1 is 0.5
        // wider in x on each side but narrower in z, and HammerTop2 reaches 0.1 higher, to y -7.1.
        PartDefinition HammerTop = HammerBase.m_171599_("HammerTop", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-10.5F, -7.0F, 5.0F, 5.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition HammerTop1 = HammerTop.m_171599_("HammerTop1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-11.0F, -7.0F, 5.5F, 6.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition HammerTop2 = HammerTop.m_171599_("HammerTop2", CubeListBuilder.m_171558_().m_171514_(16, 21).m_171488_(-10.5F, -7.1F, 5.5F, 5.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition Hammer10 = HammerBase.m_171599_("Hammer10", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition Hammer10_r1 = Hammer10.m_171599_("Hammer10_r1", CubeListBuilder.m_171558_().m_171514_(70, 0).m_171488_(4.8026F, -17.75F, 5.0856F, 2.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.0F, 12.25F, 8.0059F, 0.0F, 0.3927F, 0.0F));

        PartDefinition Hammer11 = HammerBase.m_171599_("Hammer11", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition Hammer11_r1 = Hammer11.m_171599_("Hammer11_r1", CubeListBuilder.m_171558_().m_171514_(70, 0).m_171488_(-6.7525F, -17.75F, 5.0356F, 2.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.0F, 12.25F, 8.0059F, 0.0F, -0.3927F, 0.0F));

        // Hammer12 (y -6.5..-5.5) and Hammer13 (y 1.5..2.5) stand 0.5 beyond Hammer1's faces at -6
        // and 2. Both are inset 0.5 in z, spanning 4.5..11.5 against Hammer1's 4..12.
        PartDefinition Hammer12 = HammerBase.m_171599_("Hammer12", CubeListBuilder.m_171558_().m_171514_(2, 1).m_171488_(-15.0F, -6.5F, 4.5F, 14.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition Hammer13 = HammerBase.m_171599_("Hammer13", CubeListBuilder.m_171558_().m_171514_(0, 1).m_171488_(-15.0F, 1.5F, 4.5F, 14.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Every integer pair given before a box (largest 70 across, 50 down) falls inside the 150
        // by 100 size passed here.
        return LayerDefinition.m_171565_(meshdefinition, 150, 100);
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertex, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Passes the caller's pose stack, buffer, light, overlay and colour unchanged to the root,
        // which draws its own box and then every descendant.
        this.HammerBase.m_104306_(poseStack, vertex, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
