/*
 * Defines a humanoid suit model: a tree of textured boxes drawn over a living entity, with a
 * uniform size deformation and a cape hook. createMesh lays out the parts under the names head,
 * body, right_arm, left_arm, right_leg and left_leg, and the root-based constructor fetches those
 * same names into its six part fields. On each frame, m_6973_ poses the parts, letting an armor
 * stand's stored pose override them. m_7695_ then sets the blade children's visibility from the
 * wearer's cloak state before drawing the six parts. renderArm first copies another model's state
 * and then draws one arm, while the cape methods supply a fixed texture and a hide rule.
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
import com.ralnonia.legends.utils.interfaces.ICustomEyeShape;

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
 * Generic over the living entity it is drawn on; getCapeTexture, getCapeScaleModifier and
 * isCapeHidden near the end serve ICape.
 */
public class BatmanTNBAModel<T extends LivingEntity> extends LegendsHumanoidModel<T> implements ICape, ICustomEyeShape {


    /**
     * Set only by the entity constructor and left null by the root constructor. m_7695_ reads it
     * on each draw: when it is null or not an AbstractClientPlayer, the instanceof check fails and
     * the blade visibility stays as it was.
     */
    private Entity entity;

    /**
     * Key for the baked layer. The entity constructor builds its root part from this key, so the
     * part tree behind it must contain the six child names that the root constructor looks up.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes",
            "batman_tnba_model"), "main");
    /**
     * An instance field, so each model holds its own ResourceLocation, and getCapeTexture returns
     * this same value for every entity.
     */
    private final ResourceLocation CAPE = new ResourceLocation("legends_superheroes",
            "textures/suits/batman_tnba/cape.png");

    /**
     * The six top-level parts fetched by name in the root constructor. m_7695_ draws exactly these
     * six and reaches into RightArm and LeftArm for their blade children.
     */
    private final ModelPart Head;
    private final ModelPart Body;
    private final ModelPart RightArm;
    private final ModelPart LeftArm;
    private final ModelPart RightLeg;
    private final ModelPart LeftLeg;

    public BatmanTNBAModel(Entity entity, float size)
    {
        // Bakes the root part for LAYER_LOCATION through the client Minecraft instance's model set
        // and hands it to the other constructor together with size. The entity is stored only
        // after that constructor returns, so nothing in it can see the entity.
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
        this.entity = entity;
    }

    public BatmanTNBAModel(ModelPart root, float size) {
        // Hands the root and RenderType::m_110446_ to LegendsHumanoidModel as the render type
        // source for this model.
        super(root, RenderType::m_110446_);
        // Every part from m_171331_ for which m_171326_ is false gets the same
        // CubeDeformation(size). Each such part is cast to ILegendsModelPart, so the parts
        // produced for this layer must implement that interface. For example, a size of 0.25 gives
        // CubeDeformation(0.25) to each of them, regardless of the deformations written into
        // createMesh.
        root.m_171331_().filter((part) -> !part.m_171326_()).forEach((part) ->
        {
            ((ILegendsModelPart)part).setSize(new CubeDeformation(size));
        });

        // These names must match the ones given to m_171599_ in createMesh for the root's six
        // children; a rename on one side alone breaks construction.
        this.Head = root.m_171324_("head");
        this.Body = root.m_171324_("body");
        this.RightArm = root.m_171324_("right_arm");
        this.LeftArm = root.m_171324_("left_arm");
        this.RightLeg = root.m_171324_("right_leg");
        this.LeftLeg = root.m_171324_("left_leg");
    }

    /**
     * Starts from HumanoidModel.m_170681_(size, 0.0F) and then defines the suit parts on its root,
     * so the size argument reaches only that base mesh, not the boxes below. Each builder chain
     * sets a texture offset with m_171514_ and adds a box given as origin x, y, z, then width,
     * height, depth, with its own CubeDeformation. Left/right twins follow one rule: the twin
     * negates the x offset and the last two pose values, keeps the rest, and mirrors each box as
     * x' = -(x + width), calling m_171480_ before the box and m_171555_(false) after it.
     */
    public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // The first box is the 8x8x8 base spanning -4..4 on x and z and -8..0 on y. The second
        // repeats it at texture 32,0 with deformation 0.5, which grows it by half a unit on each
        // side to -4.5..4.5. The two 2x1x1 boxes at x -3 and 1 are twins: -(1 + 2) = -3.
        PartDefinition Head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
                .m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F))
                .m_171514_(36, 37).m_171488_(-3.0F, -4.0F, -4.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(36, 37).m_171480_().m_171488_(1.0F, -4.0F, -4.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Mask13_r1 and Mask10_r1 are twins at x ±3.7369. A 1-wide box at origin -0.5119 spans
        // 3.2250..4.2250 after the +3.7369 offset, and its twin at -0.4881 spans -4.2250..-3.2250,
        // an exact reflection.
        Head.m_171599_("Mask13_r1", CubeListBuilder.m_171558_().m_171514_(0, 91).m_171480_().m_171488_(-0.5119F, -5.125F, -3.5F, 1.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(8, 86).m_171480_().m_171488_(-0.5F, -2.1F, -2.05F, 1.0F, 8.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(21, 82).m_171480_().m_171488_(-0.5F, -2.1F, -4.05F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.7369F, -5.6898F, -0.125F, 0.0F, 0.0F, 0.0F));

        Head.m_171599_("Mask10_r1", CubeListBuilder.m_171558_().m_171514_(0, 91).m_171488_(-0.4881F, -5.125F, -3.5F, 1.0F, 4.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(21, 82).m_171488_(-0.5F, -2.1F, -4.05F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(8, 86).m_171488_(-0.5F, -2.1F, -2.05F, 1.0F, 8.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.7369F, -5.6898F, -0.125F, 0.0F, 0.0F, 0.0F));

        // A 7-wide box at origin -1.5 under offset -2.0 spans -3.5..3.5, so this single piece is
        // centred on the head without a twin.
        Head.m_171599_("Mask7_r1", CubeListBuilder.m_171558_().m_171514_(0, 72).m_171488_(-1.5F, -5.175F, -0.475F, 7.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -2.5F, -3.6F, 0.0F, 0.0F, 0.0F));

        // Twin of Mask1_r1 below. The box origin -2.055 with width 4 covers -2.055..1.945, and the
        // twin's -1.945 covers -1.945..2.055.
        Head.m_171599_("Mask2_r1", CubeListBuilder.m_171558_().m_171514_(23, 55).m_171480_().m_171488_(-2.055F, -0.825F, -0.55F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.0F, -2.5F, -3.6F, -0.1745F, 0.0F, -0.1745F));

        Head.m_171599_("Mask1_r1", CubeListBuilder.m_171558_().m_171514_(23, 55).m_171488_(-1.945F, -0.825F, -0.55F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -2.5F, -3.6F, -0.1745F, 0.0F, 0.1745F));

        // The eight Glare1 children form four twin pairs: r1/r7, r2/r8, r3/r5 and r4/r6. Within
        // each pair the y and z offsets and the first pose value match. For example, r3 at (2.489,
        // ..., 0.2591, -0.0049, -0.3932) pairs with r5 at (-2.489, ..., 0.2591, 0.0049, 0.3932).
        Head.m_171599_("Glare1_r1", CubeListBuilder.m_171558_().m_171514_(26, 37).m_171488_(-0.515F, -0.275F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.2098F, -3.5254F, -3.5375F, -0.1246F, -0.2858F, -0.9409F));

        Head.m_171599_("Glare1_r2", CubeListBuilder.m_171558_().m_171514_(26, 37).m_171480_().m_171488_(-0.535F, -1.35F, -0.425F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(26, 37).m_171480_().m_171488_(-0.535F, -1.65F, -0.425F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.7652F, -3.5254F, -3.6125F, -0.0134F, 0.2622F, 0.8063F));

        Head.m_171599_("Glare1_r3", CubeListBuilder.m_171558_().m_171514_(25, 37).m_171488_(-0.125F, -0.5F, -0.511F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.489F, -3.9253F, -3.499F, 0.2591F, -0.0049F, -0.3932F));

        Head.m_171599_("Glare1_r4", CubeListBuilder.m_171558_().m_171514_(25, 37).m_171488_(-0.49F, -0.375F, -0.5075F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.2098F, -3.5254F, -3.5375F, 0.2591F, -0.0049F, -0.3932F));

        Head.m_171599_("Glare1_r5", CubeListBuilder.m_171558_().m_171514_(25, 37).m_171480_().m_171488_(-0.875F, -0.5F, -0.511F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.489F, -3.9253F, -3.499F, 0.2591F, 0.0049F, 0.3932F));

        Head.m_171599_("Glare1_r6", CubeListBuilder.m_171558_().m_171514_(25, 37).m_171480_().m_171488_(-1.51F, -0.375F, -0.5075F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.2098F, -3.5254F, -3.5375F, 0.2591F, 0.0049F, 0.3932F));

        Head.m_171599_("Glare1_r7", CubeListBuilder.m_171558_().m_171514_(26, 37).m_171480_().m_171488_(-0.485F, -0.275F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.2098F, -3.5254F, -3.5375F, -0.1246F, 0.2858F, 0.9409F));

        Head.m_171599_("Glare1_r8", CubeListBuilder.m_171558_().m_171514_(26, 37).m_171488_(-0.465F, -1.65F, -0.425F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(26, 37).m_171488_(-0.465F, -1.35F, -0.425F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.7652F, -3.5254F, -3.6125F, -0.0134F, -0.2622F, -0.8063F));

        // The base 8x12x4 box at texture 16,16 is followed by thin add-ons set just in front of or
        // behind it. The two 4x4x1 boxes at x -4.025 and 0.025 cover -4.025..-0.025 and
        // 0.025..4.025, leaving a 0.05 gap on the centre line. The 1-high boxes at y 11.025 reach
        // 12.025, just past the 12-high base.
        PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 52).m_171488_(-4.025F, 0.35F, -2.6F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 52).m_171480_().m_171488_(0.025F, 0.35F, -2.6F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 65).m_171488_(-4.025F, 4.35F, -2.6F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 65).m_171480_().m_171488_(2.025F, 4.35F, -2.6F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(14, 52).m_171488_(-4.35F, 0.85F, -2.575F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(14, 52).m_171480_().m_171488_(3.35F, 0.85F, -2.575F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 83).m_171488_(-0.5F, 0.95F, -2.775F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(17, 80).m_171488_(-1.5F, 1.75F, -2.75F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(6, 87).m_171488_(-1.5F, 8.5F, -3.0F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(6, 48).m_171488_(-4.0F, 9.025F, -2.25F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(9, 79).m_171488_(-3.725F, 8.5F, -2.75F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(9, 79).m_171480_().m_171488_(1.725F, 8.5F, -2.75F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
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
                .m_171514_(112, 60).m_171480_().m_171488_(3.1F, 11.025F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // CapeTop11_r1 is pushed back to z 3.025, behind the base's back face at z 2. The other
        // CapeTop children are twins set near the front at z -2.475, or at -4.5 with boxes
        // starting at z +1.525.
        Body.m_171599_("CapeTop11_r1", CubeListBuilder.m_171558_().m_171514_(93, 59).m_171488_(-4.0F, -1.25F, -1.25F, 8.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.05F, 3.025F, -0.1309F, 0.0F, 0.0F));

        Body.m_171599_("CapeTop10_r1", CubeListBuilder.m_171558_().m_171514_(39, 60).m_171488_(-2.5F, -1.0F, -0.475F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.4772F, 0.6523F, -2.475F, 0.0F, 0.0F, -0.3054F));

        Body.m_171599_("CapeTop6_r1", CubeListBuilder.m_171558_().m_171514_(39, 60).m_171480_().m_171488_(-1.5F, -1.0F, -0.475F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.4772F, 0.6523F, -2.475F, 0.0F, 0.0F, 0.3054F));

        Body.m_171599_("CapeTop4_r1", CubeListBuilder.m_171558_().m_171514_(22, 67).m_171488_(-2.475F, -0.35F, -0.525F, 5.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.925F, -0.35F, -2.475F, 0.0F, 0.0F, -0.0873F));

        Body.m_171599_("CapeTop3_r1", CubeListBuilder.m_171558_().m_171514_(22, 67).m_171480_().m_171488_(-2.525F, -0.35F, -0.525F, 5.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.925F, -0.35F, -2.475F, 0.0F, 0.0F, 0.0873F));

        Body.m_171599_("CapeTop2_r1", CubeListBuilder.m_171558_().m_171514_(54, 60).m_171488_(-3.45F, -0.775F, 1.525F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5F, 0.5F, -4.5F, 0.0F, 0.0F, -0.4363F));

        Body.m_171599_("CapeTop1_r1", CubeListBuilder.m_171558_().m_171514_(54, 60).m_171480_().m_171488_(-1.55F, -0.775F, 1.525F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.5F, 0.5F, -4.5F, 0.0F, 0.0F, 0.4363F));

        // Belt6_r1 and Belt5_r1 are twins whose only nonzero pose value besides the offset is the
        // middle one, ±0.5236.
        Body.m_171599_("Belt6_r1", CubeListBuilder.m_171558_().m_171514_(9, 79).m_171480_().m_171488_(1.525F, -1.5F, -1.075F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.1F, 10.0F, -2.25F, 0.0F, -0.5236F, 0.0F));

        Body.m_171599_("Belt5_r1", CubeListBuilder.m_171558_().m_171514_(9, 79).m_171488_(-3.525F, -1.5F, -1.075F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.1F, 10.0F, -2.25F, 0.0F, 0.5236F, 0.0F));

        // The Logo children are twins around x 0: Logo15 r1/r2, Logo13 r1/r2, Logo9 r1/r2, Logo11
        // r1/r2, Logo8/Logo7, Logo6/Logo5 and Logo3/Logo2. Logo6_r1 and Logo5_r1 both sit at
        // offset x 0. Their 2-wide boxes start at -0.75 and -1.25, which covers -0.75..1.25 and
        // -1.25..0.75.
        Body.m_171599_("Logo15_r1", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171488_(-1.35F, -0.225F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 83).m_171488_(-0.7F, -0.225F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.2427F, 2.4073F, -1.9355F, -0.3375F, 0.0174F, -0.2089F));

        Body.m_171599_("Logo15_r2", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171480_().m_171488_(-0.3F, -0.225F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 83).m_171480_().m_171488_(0.35F, -0.225F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.2427F, 2.4073F, -1.9355F, -0.3375F, -0.0174F, 0.2089F));

        Body.m_171599_("Logo13_r1", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171480_().m_171488_(-0.5F, -0.325F, -0.5123F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 83).m_171480_().m_171488_(-0.5F, -0.575F, -0.5123F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.4637F, 1.7617F, -2.0327F, 0.0153F, 0.3129F, -0.4408F));

        Body.m_171599_("Logo13_r2", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171488_(-0.5F, -0.575F, -0.5123F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 83).m_171488_(-0.5F, -0.325F, -0.5123F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.4637F, 1.7617F, -2.0327F, 0.0153F, -0.3129F, 0.4408F));

        Body.m_171599_("Logo9_r1", CubeListBuilder.m_171558_().m_171514_(0, 79).m_171480_().m_171488_(-1.025F, -0.5F, -0.525F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.9605F, 1.8113F, -2.043F, 0.2745F, -0.0626F, -0.5222F));

        Body.m_171599_("Logo11_r1", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171480_().m_171488_(-0.325F, -0.175F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.4585F, 2.6857F, -2.2F, 0.0F, 0.0F, 0.3054F));

        Body.m_171599_("Logo11_r2", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171488_(-0.675F, -0.175F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.4585F, 2.6857F, -2.2F, 0.0F, 0.0F, -0.3054F));

        Body.m_171599_("Logo9_r2", CubeListBuilder.m_171558_().m_171514_(0, 79).m_171488_(-0.975F, -0.5F, -0.525F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.9605F, 1.8113F, -2.043F, 0.2745F, 0.0626F, 0.5222F));

        Body.m_171599_("Logo8_r1", CubeListBuilder.m_171558_().m_171514_(0, 79).m_171488_(-1.475F, -0.58F, -0.55F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.1471F, 3.6482F, -2.091F, -0.1745F, 0.0F, 0.7854F));

        Body.m_171599_("Logo7_r1", CubeListBuilder.m_171558_().m_171514_(0, 79).m_171480_().m_171488_(-0.525F, -0.58F, -0.55F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.1471F, 3.6482F, -2.091F, -0.1745F, 0.0F, -0.7854F));

        Body.m_171599_("Logo6_r1", CubeListBuilder.m_171558_().m_171514_(17, 80).m_171480_().m_171488_(-0.75F, 0.325F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 2.25F, -2.225F, 0.0F, 0.0F, -0.5236F));

        Body.m_171599_("Logo5_r1", CubeListBuilder.m_171558_().m_171514_(18, 80).m_171488_(-1.25F, 0.325F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.25F, -2.225F, 0.0F, 0.0F, 0.5236F));

        Body.m_171599_("Logo3_r1", CubeListBuilder.m_171558_().m_171514_(0, 88).m_171480_().m_171488_(-0.525F, -0.475F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.3443F, 0.9076F, -1.9762F, -0.1309F, 0.6109F, 0.0F));

        Body.m_171599_("Logo2_r1", CubeListBuilder.m_171558_().m_171514_(0, 88).m_171488_(-0.475F, -0.475F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.3443F, 0.9076F, -1.9762F, -0.1309F, -0.6109F, 0.0F));

        // The Pec pair sits at x ±1.3069, y 4.4901, with last pose values ±0.48.
        Body.m_171599_("Pec8_r1", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171480_().m_171488_(-1.175F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 60).m_171480_().m_171488_(0.025F, -0.585F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3069F, 4.4901F, -2.075F, 0.0F, 0.0F, 0.48F));

        Body.m_171599_("Pec6_r1", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171488_(-1.025F, -0.585F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 60).m_171488_(-0.825F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3069F, 4.4901F, -2.075F, 0.0F, 0.0F, -0.48F));

        // The base box spans x -3..1, leaning outward from the arm's origin. Its twin on the left
        // arm spans -1..3. Two 3x5x1 plates at z -2.4 and 1.5 and a 1x5x3 plate at x -3.4 reach
        // just past the base's faces at z ±2 and x -3.
        PartDefinition RightArm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, -2.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(58, 30).m_171488_(-3.4F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Most LCapeTop children here use a zero offset, so they sit at the arm's own origin and
        // differ only in their last three pose values. LCapeTop10_r1 and LCapeTop6_r1 are the ones
        // with a nonzero offset.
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

        // m_7695_ looks this child up by the name Blade1_r1, so renaming it here breaks that
        // lookup. Its offset x -4.5 places it outside the base box's outer face at x -3.
        RightArm.m_171599_("Blade1_r1", CubeListBuilder.m_171558_().m_171514_(44, 44).m_171488_(-2.1F, -3.5F, -0.5F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.5F, 7.0F, 0.5F, 0.0F, 0.0F, 0.1745F));

        // Built with an empty builder and no boxes of its own. It only carries the offset
        // (-1.5935, 1.7639, 2.4975), the same as LCapeTop10_r1, so cc1_r1 and cc2_r1 are placed
        // relative to that point. The left arm has no such group.
        PartDefinition CapeCounter = RightArm.m_171599_("CapeCounter", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.5935F, 1.7639F, 2.4975F));

        CapeCounter.m_171599_("cc2_r1", CubeListBuilder.m_171558_().m_171514_(81, 119).m_171488_(-2.4F, -3.45F, -3.525F, 18.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, -4.4F, 0.0F, 0.8311F, 0.066F, -0.0841F));

        CapeCounter.m_171599_("cc1_r1", CubeListBuilder.m_171558_().m_171514_(93, 109).m_171488_(-0.4F, -5.45F, -0.525F, 12.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, 1.5F, -0.25F, -0.043F, -0.0076F, -0.1311F));

        // Twin of right_arm. Each box is mirrored, for example the base at -(-3 + 4) = -1, so it
        // spans -1..3.
        PartDefinition LeftArm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, -2.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(58, 30).m_171480_().m_171488_(2.4F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Looked up by the name Blade1_r2 in m_7695_; its offset x 4.5 mirrors the right arm's
        // -4.5.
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

        // The base 4x12x4 box spans y 0..12. The extra boxes gather at the top (y 0..3) and the
        // bottom: boxes at y 6.975 with height 5 end at 11.975. Each top piece has a partner on
        // the opposite z side, for example z -2.1 and 1.1.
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

        // Boot6_r1 sits at y 6.975, the top of the lower boxes. Boot2_r1 and Boot1_r1 are twins
        // within this same leg.
        RightLeg.m_171599_("Boot6_r1", CubeListBuilder.m_171558_().m_171514_(142, 43).m_171488_(-1.0F, -1.0F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.025F, 6.975F, -1.7F, 0.0F, 0.0F, 0.7854F));

        RightLeg.m_171599_("Boot2_r1", CubeListBuilder.m_171558_().m_171514_(142, 61).m_171488_(-0.725F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.757F, 5.8314F, -1.517F, 0.0F, 0.2618F, -0.7418F));

        RightLeg.m_171599_("Boot1_r1", CubeListBuilder.m_171558_().m_171514_(142, 61).m_171488_(-0.275F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.757F, 5.8314F, -1.517F, 0.0F, -0.2618F, 0.7418F));

        // With the pose z of 1.6, the boxes at z -0.55 and -0.525 end up at about 1.05..2.05,
        // behind the leg. Those at -3.65 and -3.675 land at about -2.05..-1.05, in front, giving
        // one front pair and one back pair.
        RightLeg.m_171599_("Undies11_r1", CubeListBuilder.m_171558_().m_171514_(65, 47).m_171488_(-2.9F, -0.875F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(53, 56).m_171488_(-2.3F, -0.875F, -0.525F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(65, 47).m_171488_(-2.9F, -0.875F, -3.65F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(53, 56).m_171488_(-2.3F, -0.875F, -3.675F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, 2.5F, 1.6F, 0.0F, 0.0F, 0.5847F));

        // Twin of right_leg, with every box mirrored. For example, the 1-wide box at x 1.0 becomes
        // -(1 + 1) = -2.0.
        PartDefinition LeftLeg = partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(74, 51).m_171480_().m_171488_(-2.0F, 0.0F, -2.125F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(78, 58).m_171480_().m_171488_(-1.0F, 0.0F, -2.1F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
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

        // The caller receives the whole mesh, including the base parts from m_170681_ as modified
        // here.
        return meshdefinition;
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount,
                          float ageInTicks, float netHeadYaw, float headPitch) {
        // The parent runs first so that the armor stand branch below overwrites its results rather
        // than being overwritten.
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        // Armor stands drive the part rotations from their stored pose
        if(entity instanceof ArmorStand armorStand) {
            // 0.017453292 is π/180, so each stored stand angle is read in degrees and turned into
            // radians. For example, a stored 90 becomes about 1.5708.
            this.f_102808_.f_104203_ = 0.017453292F * armorStand.m_31680_().m_123156_();
            this.f_102808_.f_104204_ = 0.017453292F * armorStand.m_31680_().m_123157_();
            this.f_102808_.f_104205_ = 0.017453292F * armorStand.m_31680_().m_123158_();
            // Besides rotation, the part posed from m_31680_ gets the fixed position (0, 1, 0).
            this.f_102808_.m_104227_(0.0F, 1.0F, 0.0F);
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
            // The parts posed from m_31691_ and m_31694_ are placed at x 1.9 and -1.9, symmetric
            // about the centre, both at y 11.
            this.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
            this.f_102813_.f_104203_ = 0.017453292F * armorStand.m_31694_().m_123156_();
            this.f_102813_.f_104204_ = 0.017453292F * armorStand.m_31694_().m_123157_();
            this.f_102813_.f_104205_ = 0.017453292F * armorStand.m_31694_().m_123158_();
            this.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
            // Runs last so that f_102809_ takes the values just written to f_102808_.
            this.f_102809_.m_104315_(this.f_102808_);
        }
    }

    /**
     * Matches another HumanoidModel's state: six fields are copied by value, and seven parts take
     * their values from the matching parts of the other model through m_104315_. renderArm calls
     * this before drawing, so the drawn arm follows the other model.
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

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight,
                        int packedOverlay, float red, float green, float blue, float alpha) {

        // Arm blades are hidden while the player is cloaked
        if(entity instanceof AbstractClientPlayer player) {
            // Recomputed on every draw, so the blades return as soon as PlayerHelper.isCloaked
            // turns false. The chained assignment gives both blades the same value, and both names
            // must match the children created in createMesh.
            this.RightArm.m_171324_("Blade1_r1").f_104207_ = this.LeftArm.m_171324_("Blade1_r2").f_104207_ = !PlayerHelper.isCloaked(player);
        }

        // All six parts get the same light, overlay and colour arguments. Only parts inside these
        // six trees are drawn here.
        Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    public void renderArm(EntityModelSet modelSet, HumanoidArm side, PoseStack poseStack, VertexConsumer buffer, int packedLightIn, HumanoidModel<T> model,
                          float red, float green, float blue) {
        // Copying first is what makes the arm's pose match the passed model; without it the arm
        // keeps whatever pose this model last had.
        this.copyPropertiesFrom(model);
        // Any side other than HumanoidArm.RIGHT falls to the else branch and draws f_102812_.
        if(side == HumanoidArm.RIGHT)
        {
            // Alpha is fixed at 1.0 and the overlay at OverlayTexture.f_118083_, since this method
            // takes neither value as a parameter.
            this.f_102811_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
        }
        else
        {
            this.f_102812_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
        }
    }

    public ResourceLocation getCapeTexture(LivingEntity livingEntity)
    {
        // Returns the same CAPE for any entity; the argument plays no part in the result.
        return CAPE;
    }

    public Vector2f getCapeScaleModifier()
    {
        // A new Vector2f is created on each call, so callers can change the result without
        // affecting later calls.
        return new Vector2f(0.1F, 0.0F);
    }

    public boolean isCapeHidden(LivingEntity entity)
    {
        // A gliding entity returns true without reaching the cloak check. For an entity that is
        // not gliding, only a Player can be hidden, and only when PlayerHelper.isCloaked reports
        // it cloaked; any other living entity returns false.
        return EntityHelper.isGliding(entity) || (entity instanceof Player player && PlayerHelper.isCloaked(player));
    }

}
