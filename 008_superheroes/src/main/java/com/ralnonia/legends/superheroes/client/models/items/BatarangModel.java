/*
 * Builds and draws a flat, left-right symmetric throwing-weapon model on the client.
 * createLayerDefinition builds one top-level part named "Batarang", offset to y 16. That part
 * holds a set of boxes and many angled child parts, and the method returns the mesh as a 64×64
 * layer definition. The root built from that layer goes to the one-argument constructor, which
 * keeps only the "Batarang" part, and drawing goes through that single part together with its
 * children. Five layer locations are declared, one per texture variant, and the no-argument
 * constructor looks up the first of them through the running client.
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

public class BatarangModel extends Model {

    /**
     * Each location pairs a different texture path with the same layer name "main", so the five
     * keys differ only by path. LAYER_LOCATION is the one the no-argument constructor resolves.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes", "textures/item/weapons/batarang.png"), "main");
    /**
     * The no-argument constructor resolves LAYER_LOCATION only. To build the model for this or a
     * later variant key, a caller passes a root for that key to the one-argument constructor.
     */
    public static final ModelLayerLocation LAYER_LOCATION_2 = new ModelLayerLocation(new ResourceLocation("legends_superheroes", "textures/item/weapons/batarang_explosive.png"), "main");
    public static final ModelLayerLocation LAYER_LOCATION_3 = new ModelLayerLocation(new ResourceLocation("legends_superheroes", "textures/item/weapons/batarang_electric.png"), "main");
    public static final ModelLayerLocation LAYER_LOCATION_4 = new ModelLayerLocation(new ResourceLocation("legends_superheroes", "textures/item/weapons/batarang_heated.png"), "main");
    public static final ModelLayerLocation LAYER_LOCATION_5 = new ModelLayerLocation(new ResourceLocation("legends_superheroes", "textures/item/weapons/batarang_sonic.png"), "main");

    /**
     * The top-level part owns every box and angled child, so it is the only part the model keeps.
     */
    private final ModelPart Batarang;

    public BatarangModel() {
        // Gets the root for LAYER_LOCATION through the client singleton. It can only succeed on
        // the client once a layer exists for that key, and that root must carry a "Batarang"
        // child.
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION));
    }

    /**
     * Takes a root already built from createLayerDefinition's layer. Finding the named part in it
     * is the only setup, and nothing else in the root is kept.
     */
    public BatarangModel(ModelPart root) {
        // The method reference tells Model which render type to use for a given texture when the
        // model is drawn.
        super(RenderType::m_110473_);
        // The name "Batarang" must match the name given to the top-level part in
        // createLayerDefinition, or the lookup will not find the part built there.
        this.Batarang = root.m_171324_("Batarang");
    }

    /**
     * Builds the mesh as a tree: one top-level part with its own boxes, plus children that each
     * carry a pivot and a turn about z. The turns are ±0.7854 and ±0.3927, about a quarter and an
     * eighth of π. The left half repeats the right half with x reflected. Most boxes are 0 deep in
     * z, so the shape is thin; the 1-deep ones sit near the centre.
     */
    public static LayerDefinition createLayerDefinition() {
        MeshDefinition meshdefinition = new MeshDefinition();
        // Only "Batarang" is added directly to this root part. Every other part below is a child
        // of "Batarang".
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // The top-level part sits at (0, 16, 0) with no turn, and all its boxes and child poses
        // are relative to that point. A box reflects to -(x + width): the box at 8.9569, width 3,
        // spans 8.9569..11.9569, and its left twin starts at -(8.9569 + 3) = -11.9569. Most
        // left-hand boxes carry an extra m_171480_ call before them and m_171555_(false) after. In
        // the ±2.925 pair, the box at 1.925 carries that call instead. The width-4 box at -2 and
        // the width-3 boxes at -1.5 straddle zero, so they have no twins.
        PartDefinition Batarang = partdefinition.m_171599_("Batarang", CubeListBuilder.m_171558_().m_171514_(6, 0).m_171488_(-2.0F, -0.3F, -0.725F, 4.0F, 4.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 13).m_171488_(-2.925F, 0.2F, -1.225F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(8, 9).m_171488_(-1.5F, 3.6F, -1.225F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 9).m_171488_(-1.5F, -1.2F, -1.225F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 13).m_171480_().m_171488_(1.925F, 0.2F, -1.225F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 20).m_171488_(8.9569F, -3.6367F, -0.725F, 3.0F, 5.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 21).m_171488_(14.1761F, -0.2455F, -0.75F, 1.0F, 5.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(26, 22).m_171488_(15.1761F, 1.5045F, -0.7F, 1.0F, 5.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(26, 22).m_171488_(15.1761F, 1.5045F, -0.775F, 1.0F, 5.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(8, 26).m_171488_(2.25F, -0.3F, -0.75F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 20).m_171488_(7.975F, -5.925F, -0.745F, 1.0F, 4.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 34).m_171488_(2.625F, 0.025F, -0.7F, 3.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 20).m_171480_().m_171488_(-11.9569F, -3.6367F, -0.725F, 3.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 21).m_171480_().m_171488_(-15.1761F, -0.2455F, -0.75F, 1.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(26, 22).m_171480_().m_171488_(-16.1761F, 1.5045F, -0.7F, 1.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(26, 22).m_171480_().m_171488_(-16.1761F, 1.5045F, -0.775F, 1.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(8, 26).m_171480_().m_171488_(-4.25F, -0.3F, -0.75F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 20).m_171480_().m_171488_(-8.975F, -5.925F, -0.745F, 1.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 34).m_171480_().m_171488_(-5.625F, 0.025F, -0.7F, 3.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 16.0F, 0.0F));

        // This is the twin of ExtendRight28_r1: the pivot x is ±11.8004 and the angle is ∓0.7854.
        // Boxes also reflect inside the turned frame, so the box at -6.65 with width 2 there
        // becomes -(-6.65 + 2) = 4.65 here.
        Batarang.m_171599_("ExtendRight8_r1", CubeListBuilder.m_171558_().m_171514_(0, 21).m_171480_().m_171488_(4.65F, -3.375F, -0.01F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 21).m_171480_().m_171488_(-0.85F, -3.375F, 0.015F, 6.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 21).m_171480_().m_171488_(-2.725F, -2.85F, 0.01F, 3.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-11.8004F, 1.1974F, -0.725F, 0.0F, 0.0F, -0.7854F));

        // This is the twin of ExtendRight27_r1: the pivot x is ±14.9521 and the angle is ∓0.3927.
        Batarang.m_171599_("ExtendRight7_r1", CubeListBuilder.m_171558_().m_171514_(19, 19).m_171480_().m_171488_(5.85F, -3.325F, 0.05F, 4.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(19, 19).m_171480_().m_171488_(5.85F, -3.325F, -0.025F, 4.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-14.9521F, -0.1605F, -0.75F, 0.0F, 0.0F, -0.3927F));

        // This is the twin of ExtendRight26_r1. The box -1.225 with width 1 spans -1.225..-0.225,
        // and the twin spans 0.225..1.225.
        Batarang.m_171599_("ExtendRight6_r1", CubeListBuilder.m_171558_().m_171514_(26, 30).m_171480_().m_171488_(-1.225F, -5.75F, 0.05F, 1.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(26, 30).m_171480_().m_171488_(-1.225F, -5.75F, -0.025F, 1.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-14.0021F, -0.5605F, -0.75F, 0.0F, 0.0F, 0.7854F));

        // This is the twin of ExtendRight25_r1, with the pivot at ±15.6761, 4.0045.
        Batarang.m_171599_("ExtendRight5_r1", CubeListBuilder.m_171558_().m_171514_(21, 23).m_171480_().m_171488_(-1.425F, -5.125F, 0.05F, 1.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(21, 23).m_171480_().m_171488_(-1.425F, -5.125F, -0.025F, 1.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-15.6761F, 4.0045F, -0.75F, 0.0F, 0.0F, 0.3927F));

        // This is the twin of ExtendRight23_r1, with the pivot x at ±8.2093 and the angle flipped.
        // The box spans -0.5..0.5 around the pivot, so reflecting it gives -(-0.5 + 1) = -0.5
        // again.
        Batarang.m_171599_("ExtendRight3_r1", CubeListBuilder.m_171558_().m_171514_(0, 21).m_171480_().m_171488_(-0.5F, -1.0F, 0.025F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-8.2093F, -2.9854F, -0.75F, 0.0F, 0.0F, -0.3927F));

        // This is the twin of ExtendRight22_r1 at pivot ±8.475, -3.925. Its box at -0.1 with width
        // 1 reflects to -(-0.1 + 1) = -0.9.
        Batarang.m_171599_("ExtendRight2_r1", CubeListBuilder.m_171558_().m_171514_(0, 21).m_171480_().m_171488_(-0.9F, -2.025F, 0.025F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-8.475F, -3.925F, -0.75F, 0.0F, 0.0F, 0.3927F));

        // Shares its pivot with the next part, so the two boxes turn about one point, at 0.7854
        // and 0.3927 respectively.
        Batarang.m_171599_("ExtendRight19_r1", CubeListBuilder.m_171558_().m_171514_(0, 21).m_171480_().m_171488_(-4.85F, 0.825F, 0.0F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-3.75F, 0.2F, -0.75F, 0.0F, 0.0F, 0.7854F));

        Batarang.m_171599_("ExtendRight18_r1", CubeListBuilder.m_171558_().m_171514_(6, 29).m_171480_().m_171488_(-3.35F, -0.4F, -0.025F, 3.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-3.75F, 0.2F, -0.75F, 0.0F, 0.0F, 0.3927F));

        // This is the twin of ExtendRight12_r1, with the pivot at ±14.8219, 4.4726 and the angle
        // ∓0.7854.
        Batarang.m_171599_("ExtendRight1_r1", CubeListBuilder.m_171558_().m_171514_(10, 16).m_171480_().m_171488_(-0.9F, -0.625F, 0.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-14.8219F, 4.4726F, -0.725F, 0.0F, 0.0F, -0.7854F));

        // This is the twin of ExtendRight11_r2: the box at 0.35 with width 1 becomes -1.35 here.
        Batarang.m_171599_("ExtendRight11_r1", CubeListBuilder.m_171558_().m_171514_(10, 16).m_171480_().m_171488_(-1.35F, 0.0605F, 0.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-14.2511F, 3.6295F, -0.725F, 0.0F, 0.0F, -0.3927F));

        // This is the twin of ExtendRight8_r3: the box at -0.15 with width 1 becomes -0.85.
        Batarang.m_171599_("ExtendRight8_r2", CubeListBuilder.m_171558_().m_171514_(0, 24).m_171480_().m_171488_(-0.85F, 0.725F, 0.025F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-13.2676F, 2.1697F, -0.725F, 0.0F, 0.0F, 0.3927F));

        // This is the twin of ExtendRight6_r3: the box at 1.125 with width 2 becomes -3.125. Both
        // parts sit at z -0.7 rather than the -0.725 used by their neighbours.
        Batarang.m_171599_("ExtendRight6_r2", CubeListBuilder.m_171558_().m_171514_(1, 24).m_171480_().m_171488_(-3.125F, -0.775F, 0.0F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-9.7319F, 0.6383F, -0.7F, 0.0F, 0.0F, -0.3927F));

        // This is the twin of ExtendRight4_r2: the box at -0.075 with width 4 becomes -3.925.
        Batarang.m_171599_("ExtendRight4_r1", CubeListBuilder.m_171558_().m_171514_(0, 22).m_171480_().m_171488_(-3.925F, -0.875F, 0.025F, 4.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-6.3284F, 1.3716F, -0.725F, 0.0F, 0.0F, 0.3927F));

        // This is the twin of ExtendRight3_r3. The first box spans -1..1, so it keeps x = -1 on
        // both sides. The two 2-wide boxes move from 0..2 to -2..0.
        Batarang.m_171599_("ExtendRight3_r2", CubeListBuilder.m_171558_().m_171514_(9, 33).m_171480_().m_171488_(-1.0F, -8.5F, -0.04F, 2.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 29).m_171480_().m_171488_(0.0F, -3.5F, 0.0F, 2.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 25).m_171480_().m_171488_(0.0F, -0.5F, 0.0F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-3.5F, 4.2F, -0.725F, 0.0F, 0.0F, -0.7854F));

        // This is the right-side part for the pivot 11.8004, 1.1974, turned +0.7854. Like the
        // other parts placed at positive x, its boxes have no m_171480_ call.
        Batarang.m_171599_("ExtendRight28_r1", CubeListBuilder.m_171558_().m_171514_(0, 21).m_171488_(-6.65F, -3.375F, -0.01F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 21).m_171488_(-5.15F, -3.375F, 0.015F, 6.0F, 3.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 21).m_171488_(-0.275F, -2.85F, 0.01F, 3.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(11.8004F, 1.1974F, -0.725F, 0.0F, 0.0F, 0.7854F));

        // The two boxes differ only in z, 0.05 and -0.025, so the same 4×1 face appears twice,
        // 0.075 apart. The top-level part does the same with its 15.1761 box at z -0.7 and -0.775.
        Batarang.m_171599_("ExtendRight27_r1", CubeListBuilder.m_171558_().m_171514_(19, 19).m_171488_(-9.85F, -3.325F, 0.05F, 4.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(19, 19).m_171488_(-9.85F, -3.325F, -0.025F, 4.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(14.9521F, -0.1605F, -0.75F, 0.0F, 0.0F, 0.3927F));

        Batarang.m_171599_("ExtendRight26_r1", CubeListBuilder.m_171558_().m_171514_(26, 30).m_171488_(0.225F, -5.75F, 0.05F, 1.0F, 6.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(26, 30).m_171488_(0.225F, -5.75F, -0.025F, 1.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(14.0021F, -0.5605F, -0.75F, 0.0F, 0.0F, -0.7854F));

        Batarang.m_171599_("ExtendRight25_r1", CubeListBuilder.m_171558_().m_171514_(21, 23).m_171488_(0.425F, -5.125F, 0.05F, 1.0F, 3.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(21, 23).m_171488_(0.425F, -5.125F, -0.025F, 1.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(15.6761F, 4.0045F, -0.75F, 0.0F, 0.0F, -0.3927F));

        // The box spans -0.5..0.5 about the pivot, which is why the left twin keeps the same box
        // and only flips pivot x and angle.
        Batarang.m_171599_("ExtendRight23_r1", CubeListBuilder.m_171558_().m_171514_(0, 21).m_171488_(-0.5F, -1.0F, 0.025F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(8.2093F, -2.9854F, -0.75F, 0.0F, 0.0F, 0.3927F));

        Batarang.m_171599_("ExtendRight22_r1", CubeListBuilder.m_171558_().m_171514_(0, 21).m_171488_(-0.1F, -2.025F, 0.025F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(8.475F, -3.925F, -0.75F, 0.0F, 0.0F, -0.3927F));

        // This part and the next share the pivot (3.75, 0.2, -0.75), mirroring ExtendRight19_r1
        // and ExtendRight18_r1.
        Batarang.m_171599_("ExtendRight19_r2", CubeListBuilder.m_171558_().m_171514_(0, 21).m_171488_(2.85F, 0.825F, 0.0F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.75F, 0.2F, -0.75F, 0.0F, 0.0F, -0.7854F));

        Batarang.m_171599_("ExtendRight18_r2", CubeListBuilder.m_171558_().m_171514_(6, 29).m_171488_(0.35F, -0.4F, -0.025F, 3.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.75F, 0.2F, -0.75F, 0.0F, 0.0F, -0.3927F));

        // This part and ExtendRight11_r2 sit near the outer lower corner at x about 14 to 15, each
        // holding a single 1×1 box.
        Batarang.m_171599_("ExtendRight12_r1", CubeListBuilder.m_171558_().m_171514_(10, 16).m_171488_(-0.1F, -0.625F, 0.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(14.8219F, 4.4726F, -0.725F, 0.0F, 0.0F, 0.7854F));

        Batarang.m_171599_("ExtendRight11_r2", CubeListBuilder.m_171558_().m_171514_(10, 16).m_171488_(0.35F, 0.0605F, 0.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(14.2511F, 3.6295F, -0.725F, 0.0F, 0.0F, 0.3927F));

        Batarang.m_171599_("ExtendRight8_r3", CubeListBuilder.m_171558_().m_171514_(0, 24).m_171488_(-0.15F, 0.725F, 0.025F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(13.2676F, 2.1697F, -0.725F, 0.0F, 0.0F, -0.3927F));

        Batarang.m_171599_("ExtendRight6_r3", CubeListBuilder.m_171558_().m_171514_(1, 24).m_171488_(1.125F, -0.775F, 0.0F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(9.7319F, 0.6383F, -0.7F, 0.0F, 0.0F, 0.3927F));

        // This is the widest single-box child on the right: 4 wide from -0.075, turned -0.3927
        // about (6.3284, 1.3716).
        Batarang.m_171599_("ExtendRight4_r2", CubeListBuilder.m_171558_().m_171514_(0, 22).m_171488_(-0.075F, -0.875F, 0.025F, 4.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(6.3284F, 1.3716F, -0.725F, 0.0F, 0.0F, -0.3927F));

        // The 2-wide box at x -1 is centred on the pivot and runs from y -8.5 to -3.5, so it
        // reaches farthest of this part's boxes. The other two boxes sit beside the pivot from y
        // -3.5 to 0.5, and the first box alone is nudged to z -0.04.
        Batarang.m_171599_("ExtendRight3_r3", CubeListBuilder.m_171558_().m_171514_(9, 33).m_171488_(-1.0F, -8.5F, -0.04F, 2.0F, 5.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 29).m_171488_(-2.0F, -3.5F, 0.0F, 2.0F, 3.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 25).m_171488_(-2.0F, -0.5F, 0.0F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.5F, 4.2F, -0.725F, 0.0F, 0.0F, 0.7854F));

        // Rang12_r1 and Rang4_r1 are twins: the pivot is ∓0.775, -0.325 and the angle is ±0.7854.
        // Rang10_r1 and Rang2_r1 pair the same way at y 3.725.
        Batarang.m_171599_("Rang12_r1", CubeListBuilder.m_171558_().m_171514_(0, 3).m_171480_().m_171488_(4.1F, -0.125F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.775F, -0.325F, -0.75F, 0.0F, 0.0F, 0.7854F));

        // Rang10_r1 reflects to Rang2_r1 the same way: 4.1 with width 1 becomes -5.1. These four
        // Rang boxes are 1 deep, spanning z -0.5..0.5 around the pivot z of -0.75.
        Batarang.m_171599_("Rang10_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_().m_171488_(4.1F, -1.875F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.775F, 3.725F, -0.75F, 0.0F, 0.0F, -0.7854F));

        Batarang.m_171599_("Rang2_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-5.1F, -1.875F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.775F, 3.725F, -0.75F, 0.0F, 0.0F, 0.7854F));

        Batarang.m_171599_("Rang4_r1", CubeListBuilder.m_171558_().m_171514_(0, 3).m_171488_(-5.1F, -0.125F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.775F, -0.325F, -0.75F, 0.0F, 0.0F, -0.7854F));

        // Wraps the mesh with a 64×64 texture size. The texture offsets above, such as (26, 30)
        // and (0, 34), are read against that size, so changing it or the textures' layout changes
        // what each box shows.
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    /**
     * Drawing passes every argument unchanged to the Batarang part, and since all geometry hangs
     * under that part, this one call draws the whole model in the given colour, light and overlay.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float r, float g, float b, float a) {
        Batarang.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, r, g, b, a);
    }
}
