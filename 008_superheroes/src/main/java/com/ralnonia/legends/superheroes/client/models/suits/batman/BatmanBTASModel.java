/*
 * Builds and draws a suit model that adds many small extra cubes to the stock humanoid mesh on the
 * head, torso, arms and legs. createMesh produces the part layout, and the constructors take a
 * root part whose children must carry the names createMesh declares, cache the six top-level
 * children by name and resize their cubes. m_6973_ poses the parts each frame and copies an armor
 * stand's stored pose when the wearer is one. m_7695_ draws the six children after setting the
 * visibility of the two blade children from the owner's cloak state, while renderArm first copies
 * a parent model's pose through copyPropertiesFrom and then draws a single arm. The entity field,
 * written only by the entity constructor, and the blade visibility flags kept on the part objects
 * are the state carried between calls, and the cape methods answer texture, scale and hiding
 * queries.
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
 * Generic over the living entity being posed; besides drawing, it answers the ICape queries for
 * texture, scale modifier and when the cape is hidden.
 */
public class BatmanBTASModel<T extends LivingEntity> extends LegendsHumanoidModel<T> implements ICape, ICustomEyeShape {
    /**
     * Layer key (namespace legends_superheroes, path batman_btas_model, layer main) that the
     * entity constructor uses to look up its root part; the part tree found under it has to match
     * createMesh, because the constructor fetches children by the names createMesh declares.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes", "batman_btas_model"), "main");
    /**
     * Single texture location that getCapeTexture returns for every entity; as an instance field,
     * each model object holds its own copy of the same path.
     */
    private final ResourceLocation CAPE = new ResourceLocation("legends_superheroes", "textures/suits/batman_btas/cape.png");
    /**
     * Owner of this model instance, written only by the entity constructor; the ModelPart
     * constructor leaves it null, and then m_7695_ skips the blade visibility update entirely.
     */
    private Entity entity;
    /**
     * Handles to the six top-level parts, fetched once by name in the constructor so m_7695_ can
     * draw them directly; the blade children below the arms are still looked up by name on each
     * render.
     */
    private final ModelPart Head;
    private final ModelPart Body;
    private final ModelPart RightArm;
    private final ModelPart LeftArm;
    private final ModelPart RightLeg;
    private final ModelPart LeftLeg;

    /**
     * Builds the model for a specific entity: it resolves the root part for LAYER_LOCATION through
     * the client instance and hands all part setup to the ModelPart constructor. Only then is the
     * entity stored, so the field is still null while that constructor runs.
     */
    public BatmanBTASModel( final Entity entity, float size) {
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
        this.entity = entity;
    }

    /**
     * Core constructor: passes the root and a render-type factory to the superclass, applies the
     * given size to the root's parts and caches the six named children.
     */
    public BatmanBTASModel(ModelPart root, float size) {
        super(root, RenderType::m_110446_);
        // Each part in the root's stream that fails the m_171326_() check is cast to
        // ILegendsModelPart and gets its own new CubeDeformation(size), so every such part must
        // implement that interface or the cast throws ClassCastException. With size 0.5, each of
        // those parts receives CubeDeformation(0.5F).
        root.m_171331_().filter(particle -> !particle.m_171326_()).forEach(modelRenderer -> ((ILegendsModelPart) modelRenderer).setSize(new CubeDeformation(size)));
        // These six names must match the children createMesh declares on the mesh root; the right
        // and left fields pair with the right_ and left_ names exactly as written.
        this.Head = root.m_171324_("head");
        this.Body = root.m_171324_("body");
        this.RightArm = root.m_171324_("right_arm");
        this.LeftArm = root.m_171324_("left_arm");
        this.RightLeg = root.m_171324_("right_leg");
        this.LeftLeg = root.m_171324_("left_leg");
    }

    /**
     * Lays out the suit. It starts from the stock humanoid mesh for the given deformation, then
     * declares the six limb parts with the base 8x8x8 head, 8x12x4 body and 4x12x4 limb boxes plus
     * the suit cubes, and hangs further posed child parts off each. Most side pieces come in pairs
     * whose second member negates the X pivot and the Y and Z rotations while keeping the X
     * rotation.
     */
    public static MeshDefinition createMesh(final CubeDeformation size, final boolean slimArms) {
        // Starting from the stock humanoid mesh means the root already holds the standard parts
        // before the suit's versions are declared below under the same names.
        MeshDefinition meshDefinition = HumanoidModel.m_170681_(size, 0.0F);
        PartDefinition partDefinition = meshDefinition.m_171576_();
        // Head: a plain (-4, -8, -4, 8, 8, 8) box and the same box with CubeDeformation 0.5F, plus
        // two 2x1x1 cubes starting at x = -3 and x = 1 that reflect each other about x = 0 (-3..-1
        // and 1..3), set at z = -4.1, just in front of the z = -4 face.
        PartDefinition Head = partDefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0)
                .m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
                .m_171514_(32,0)
                .m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F))
                .m_171514_(36, 37)
                .m_171488_(-3.0F, -4.0F, -4.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(36, 37).m_171480_()
                .m_171488_(1.0F, -4.0F, -4.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // Mask13_r1 and Mask10_r1 are mirror twins: the same three cubes, pivoted at x = 3.7369
        // and -3.7369 with zero rotation. Their first cubes span -0.5119..0.4881 and
        // -0.4881..0.5119, an exact reflection about each pivot.
        Head.m_171599_("Mask13_r1", CubeListBuilder.m_171558_().m_171514_(0, 91).m_171480_()
                .m_171488_(-0.5119F, -5.125F, -3.75F, 1.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(10, 86).m_171480_()
                .m_171488_(-0.5F, -2.1F, -2.05F, 1.0F, 8.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(6, 83).m_171480_()
                .m_171488_(-0.5F, -2.1F, -4.05F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.7369F, -5.6898F, -0.125F, 0.0F, 0.0F, 0.0F));
        Head.m_171599_("Mask10_r1", CubeListBuilder.m_171558_().m_171514_(0, 91)
                .m_171488_(-0.4881F, -5.125F, -3.75F, 1.0F, 4.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(6, 83)
                .m_171488_(-0.5F, -2.1F, -4.05F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(10, 86)
                .m_171488_(-0.5F, -2.1F, -2.05F, 1.0F, 8.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.7369F, -5.6898F, -0.125F, 0.0F, 0.0F, 0.0F));
        // Mask7_r1 is one 7x5x1 plate pivoted at x = -2 whose cube starts 1.5 further left, so it
        // spans x = -3.5 to 3.5 and is centred on the face.
        Head.m_171599_("Mask7_r1", CubeListBuilder.m_171558_().m_171514_(0, 72).m_171488_(-1.5F, -5.175F, -0.475F, 7.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -2.5F, -3.6F, 0.0F, 0.0F, 0.0F));
        // Mask2_r1 and Mask1_r1 pair up at x = 2 and -2 with the same -0.1745 X rotation and
        // opposite Z rotations; their x starts also reflect about the pivot, since -1.945 + 4 =
        // 2.055.
        Head.m_171599_("Mask2_r1", CubeListBuilder.m_171558_().m_171514_(23, 55).m_171480_().m_171488_(-2.055F, -0.825F, -0.55F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.0F, -2.5F, -3.6F, -0.1745F, 0.0F, -0.1745F));
        Head.m_171599_("Mask1_r1", CubeListBuilder.m_171558_().m_171514_(23, 55).m_171488_(-1.945F, -0.825F, -0.55F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -2.5F, -3.6F, -0.1745F, 0.0F, 0.1745F));
        // The Glare1 parts are small cubes clustered near y = -3.5, z = -3.5 in front of the head,
        // in pairs r1 with r7, r2 with r8, r3 with r5 and r4 with r6; each pair shares the X
        // rotation and negates the X pivot and the Y and Z rotations, e.g. r1 uses (-0.2858,
        // -0.9409) where r7 uses (0.2858, 0.9409).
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
        // Body: the (-4, 0, -2, 8, 12, 4) torso box followed by added cubes; those starting at y =
        // 9.025 and 11.025 form the band the inline comment marks, with strips at z = -2.25 and
        // 1.25 and side pieces starting at x = 3.25 and -4.25.
        PartDefinition Body = partDefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(16, 52).m_171488_(-4.525F, 0.325F, -2.85F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(16, 52).m_171480_().m_171488_(3.525F, 0.325F, -2.775F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                //Belt
                .m_171514_(6, 48).m_171488_(-4.0F, 9.025F, -2.25F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(26, 59).m_171488_(3.25F, 9.025F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(26, 59).m_171480_().m_171488_(-4.25F, 9.025F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(6, 48).m_171488_(-4.0F, 9.025F, 1.25F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(55, 60).m_171488_(-1.0F, 0.85F, -2.975F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(49, 64).m_171488_(-4.5F, -0.775F, -2.875F, 9.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(71, 63).m_171488_(-4.5F, -0.95F, 2.525F, 9.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(120, 60).m_171488_(-4.0F, 11.025F, -2.1F, 8.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(120, 60).m_171488_(-4.0F, 11.025F, 1.1F, 8.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(112, 60).m_171488_(-4.1F, 11.025F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(112, 60).m_171480_().m_171488_(3.1F, 11.025F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(16, 61).m_171488_(-0.5F, 2.1F, -2.95F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(8, 60).m_171488_(-0.5F, 2.75F, -2.93F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(29, 48).m_171480_().m_171488_(-1.5F, 1.225F, -2.8F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 58).m_171480_().m_171488_(1.825F, 1.95F, -2.85F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(12, 58).m_171480_().m_171488_(-1.5F, 4.025F, -2.825F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 58).m_171488_(-2.825F, 1.95F, -2.85F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // The remaining Body children build an emblem around x = 0, y = 2 to 5 in front of the
        // torso face at z = -2, mostly as mirrored pairs of 1x1x1 cubes.
        Body.m_171599_("LogoBack_r1", CubeListBuilder.m_171558_().m_171514_(0, 63).m_171488_(-2.425F, 0.235F, -0.575F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.45F, 4.265F, -2.275F, 0.0F, 0.0105F, 0.6109F));
        Body.m_171599_("LogoBack_r2", CubeListBuilder.m_171558_().m_171514_(0, 63).m_171480_().m_171488_(0.425F, 0.235F, -0.575F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.45F, 4.265F, -2.275F, 0.0F, -0.0105F, -0.6109F));
        Body.m_171599_("LogoBack_r3", CubeListBuilder.m_171558_().m_171514_(24, 45).m_171480_().m_171488_(-1.025F, -0.55F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(24, 45).m_171480_().m_171488_(-0.5F, -0.55F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.7F, 1.95F, -2.3F, 0.0038F, -0.0435F, -0.48F));
        Body.m_171599_("LogoBack_r4", CubeListBuilder.m_171558_().m_171514_(24, 45).m_171488_(-0.5F, -0.55F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(24, 45).m_171488_(0.025F, -0.55F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.7F, 1.95F, -2.3F, 0.0038F, 0.0435F, 0.48F));
        Body.m_171599_("Logo8_r1", CubeListBuilder.m_171558_().m_171514_(15, 69).m_171480_().m_171488_(-0.505F, -0.4821F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.01F, 3.9441F, -2.2418F, -0.2693F, 0.0678F, -1.0303F));
        Body.m_171599_("Logo8_r2", CubeListBuilder.m_171558_().m_171514_(15, 69).m_171488_(-0.495F, -0.4821F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.01F, 3.9441F, -2.2418F, -0.2693F, -0.0678F, 1.0303F));
        Body.m_171599_("Logo1_r1", CubeListBuilder.m_171558_().m_171514_(16, 61).m_171480_().m_171488_(-0.75F, -0.3F, -0.42F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.6066F, 2.7904F, -2.425F, 0.0626F, -0.0168F, -0.4686F));
        Body.m_171599_("Logo1_r2", CubeListBuilder.m_171558_().m_171514_(16, 61).m_171480_().m_171488_(-0.675F, -0.225F, -0.395F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.6066F, 2.7904F, -2.425F, -0.0476F, -0.1321F, 0.5375F));
        Body.m_171599_("Logo1_r3", CubeListBuilder.m_171558_().m_171514_(16, 61).m_171480_().m_171488_(-0.575F, -0.5F, -0.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.9408F, 3.4752F, -2.45F, 0.0F, -0.2618F, -0.2618F));
        Body.m_171599_("Logo1_r4", CubeListBuilder.m_171558_().m_171514_(16, 61).m_171480_().m_171488_(-0.25F, -0.725F, -0.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(16, 61).m_171480_().m_171488_(-0.25F, -0.625F, -0.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.682F, 4.4411F, -2.45F, 0.1298F, -0.2054F, -0.8024F));
        Body.m_171599_("Logo1_r5", CubeListBuilder.m_171558_().m_171514_(16, 61).m_171480_().m_171488_(-0.15F, -0.6F, -0.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.682F, 2.1589F, -2.45F, -0.1349F, -0.1649F, 1.0656F));
        Body.m_171599_("Logo1_r6", CubeListBuilder.m_171558_().m_171514_(15, 61).m_171488_(-1.3F, 0.425F, -0.495F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.6066F, 2.7904F, -2.425F, 0.0F, 0.0F, 0.6109F));
        Body.m_171599_("Logo1_r7", CubeListBuilder.m_171558_().m_171514_(15, 61).m_171480_().m_171488_(0.3F, 0.425F, -0.495F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.6066F, 2.7904F, -2.425F, 0.0F, 0.0F, -0.6109F));
        // Logo1_r8 is one part holding both cubes under a single pivot at x = -0.5763: -0.5763 -
        // 1.1987 = -1.775 and -0.5763 + 1.3513 = 0.775, so the cubes span -1.775..-0.775 and
        // 0.775..1.775, symmetric about x = 0.
        Body.m_171599_("Logo1_r8", CubeListBuilder.m_171558_().m_171514_(15, 61).m_171480_().m_171488_(-1.1987F, -0.1F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(15, 61).m_171488_(1.3513F, -0.1F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5763F, 2.9749F, -2.4F, 0.1309F, 0.0F, 0.0F));
        Body.m_171599_("Logo1_r9", CubeListBuilder.m_171558_().m_171514_(16, 61).m_171488_(-0.4F, -0.575F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.929F, 3.4679F, -2.375F, -0.0436F, -0.0873F, -0.6545F));
        Body.m_171599_("Logo1_r10", CubeListBuilder.m_171558_().m_171514_(16, 61).m_171488_(-0.25F, -0.3F, -0.42F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.6066F, 2.7904F, -2.425F, 0.0626F, 0.0168F, 0.4686F));
        Body.m_171599_("Logo1_r11", CubeListBuilder.m_171558_().m_171514_(16, 61).m_171488_(-0.85F, -0.6F, -0.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.682F, 2.1589F, -2.45F, -0.1349F, 0.1649F, -1.0656F));
        Body.m_171599_("Logo1_r12", CubeListBuilder.m_171558_().m_171514_(16, 61).m_171488_(-0.325F, -0.225F, -0.395F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.6066F, 2.7904F, -2.425F, -0.0476F, 0.1321F, -0.5375F));
        Body.m_171599_("Logo1_r13", CubeListBuilder.m_171558_().m_171514_(16, 61).m_171488_(-0.425F, -0.5F, -0.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.9408F, 3.4752F, -2.45F, 0.0F, 0.2618F, 0.2618F));
        Body.m_171599_("Logo1_r14", CubeListBuilder.m_171558_().m_171514_(14, 61).m_171488_(-0.475F, -0.325F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.5672F, 3.4156F, -2.375F, 0.0F, 0.0F, -0.6981F));
        Body.m_171599_("Logo1_r15", CubeListBuilder.m_171558_().m_171514_(16, 61).m_171488_(-0.75F, -0.625F, -0.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(16, 61).m_171488_(-0.75F, -0.725F, -0.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.682F, 4.4411F, -2.45F, 0.1298F, 0.2054F, 0.8024F));
        Body.m_171599_("Logo1_r16", CubeListBuilder.m_171558_().m_171514_(16, 61).m_171480_().m_171488_(-0.6F, -0.575F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.929F, 3.4679F, -2.375F, -0.0436F, 0.0873F, 0.6545F));
        Body.m_171599_("Logo1_r17", CubeListBuilder.m_171558_().m_171514_(14, 61).m_171480_().m_171488_(-0.525F, -0.325F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.5672F, 3.4156F, -2.375F, 0.0F, 0.0F, 0.6981F));
        Body.m_171599_("Logo2_r1", CubeListBuilder.m_171558_().m_171514_(16, 66).m_171488_(-0.475F, -0.475F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.3443F, 2.2326F, -2.1762F, -0.1309F, -0.6109F, 0.0F));
        Body.m_171599_("Logo3_r1", CubeListBuilder.m_171558_().m_171514_(16, 66).m_171480_().m_171488_(-0.525F, -0.475F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.3443F, 2.2326F, -2.1762F, -0.1309F, 0.6109F, 0.0F));
        // CapeTop11_r1 is the only Body child placed behind the torso (pivot z = 3.025), an 8x2x2
        // bar centred on x = 0 and tilted -0.1309 about X.
        Body.m_171599_("CapeTop11_r1", CubeListBuilder.m_171558_().m_171514_(93, 59).m_171488_(-4.0F, -1.25F, -1.25F, 8.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.05F, 3.025F, -0.1309F, 0.0F, 0.0F));
        Body.m_171599_("CapeTop10_r1", CubeListBuilder.m_171558_().m_171514_(39, 60).m_171488_(-2.35F, -0.325F, -0.475F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.4772F, 0.9023F, -2.475F, 0.0F, 0.0F, 0.1745F));
        Body.m_171599_("CapeTop10_r2", CubeListBuilder.m_171558_().m_171514_(39, 60).m_171480_().m_171488_(-1.65F, -0.325F, -0.475F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.4772F, 0.9023F, -2.475F, 0.0F, 0.0F, -0.1745F));
        Body.m_171599_("Pec5_r1", CubeListBuilder.m_171558_().m_171514_(8, 66).m_171480_().m_171488_(-1.175F, -0.6F, -0.475F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.1319F, 4.8151F, -2.25F, 0.0019F, 0.0436F, 0.1746F));
        Body.m_171599_("Pec5_r2", CubeListBuilder.m_171558_().m_171514_(8, 66).m_171488_(-0.825F, -0.6F, -0.475F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.1319F, 4.8151F, -2.25F, 0.0019F, -0.0436F, -0.1746F));
        Body.m_171599_("Pec4_r1", CubeListBuilder.m_171558_().m_171514_(0, 67).m_171480_().m_171488_(-0.425F, 1.75F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.3F, 2.6F, -2.3F, 0.0F, 0.0436F, 0.0F));
        Body.m_171599_("Pec3_r1", CubeListBuilder.m_171558_().m_171514_(0, 67).m_171488_(-1.575F, 1.75F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.3F, 2.6F, -2.3F, 0.0F, -0.0436F, 0.0F));
        Body.m_171599_("Pec2_r1", CubeListBuilder.m_171558_().m_171514_(0, 52).m_171480_().m_171488_(-2.425F, -2.25F, -0.485F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.45F, 2.85F, -2.325F, 0.0F, 0.0436F, 0.0F));
        Body.m_171599_("Pec1_r1", CubeListBuilder.m_171558_().m_171514_(0, 52).m_171488_(-1.575F, -2.25F, -0.51F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.45F, 2.85F, -2.3F, 0.0F, -0.0436F, 0.0F));
        // Right arm: the (-3, -2, -2, 4, 12, 4) box plus 3x5x1 plates at z = -2.5 and 1.5 and a
        // 1x5x3 plate at x = -3.5 on the outer face. The left arm repeats these reflected in X, so
        // the 4-wide box moves from -3..1 to -1..3.
        PartDefinition RightArm = partDefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(58, 30).m_171488_(-3.5F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        RightArm.m_171599_("CapeTop7_r1", CubeListBuilder.m_171558_().m_171514_(39, 67).m_171488_(-2.125F, -0.325F, -2.325F, 5.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.25F, -2.4F, 0.025F, -0.0436F, 0.0F, 0.0F));
        RightArm.m_171599_("LCapeTop1_r1", CubeListBuilder.m_171558_().m_171514_(56, 41).m_171488_(-2.45F, -1.175F, -0.5F, 5.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0197F, -0.5901F, 2.7258F, -0.1309F, 0.0F, 0.1745F));
        // LCapeTop1_r2 to r4 share the pivot (-2.747, -2.3075, 0.1508) and differ in X tilt
        // (-0.521, -0.3901, -0.1719), stacking the layers at different angles; r5 uses the same
        // angles as r2 with its pivot 0.05 further in at -2.697.
        RightArm.m_171599_("LCapeTop1_r2", CubeListBuilder.m_171558_().m_171514_(116, 37).m_171488_(-0.425F, 0.75F, -1.7F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.747F, -2.3075F, 0.1508F, -0.521F, 0.0149F, 0.3488F));
        RightArm.m_171599_("LCapeTop1_r3", CubeListBuilder.m_171558_().m_171514_(76, 38).m_171488_(-0.45F, 0.175F, -1.825F, 4.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.747F, -2.3075F, 0.1508F, -0.3901F, 0.0149F, 0.3488F));
        RightArm.m_171599_("LCapeTop1_r4", CubeListBuilder.m_171558_().m_171514_(96, 39).m_171488_(-0.475F, -0.1F, -2.925F, 4.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.747F, -2.3075F, 0.1508F, -0.1719F, 0.0149F, 0.3488F));
        RightArm.m_171599_("LCapeTop1_r5", CubeListBuilder.m_171558_().m_171514_(94, 49).m_171488_(-0.425F, 0.75F, -2.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.697F, -2.3075F, 0.1508F, -0.521F, 0.0149F, 0.3488F));
        RightArm.m_171599_("LCapeTop1_r6", CubeListBuilder.m_171558_().m_171514_(104, 49).m_171488_(-3.825F, -1.75F, -2.95F, 4.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.05F, 0.0F, 0.0F, -0.041F, 0.0149F, 0.3488F));
        // Blade1_r1 is looked up by this exact name in m_7695_ to switch its visibility, so
        // renaming it here means that lookup no longer finds this part; its pivot at x = -4.5 lies
        // outside the arm's outer plate.
        RightArm.m_171599_("Blade1_r1", CubeListBuilder.m_171558_().m_171514_(44, 44).m_171488_(-2.1F, -3.5F, -0.5F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.5F, 7.0F, 0.5F, 0.0F, 0.0F, 0.1745F));
        PartDefinition LeftArm = partDefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(58, 30).m_171480_().m_171488_(2.5F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        LeftArm.m_171599_("CapeTop7_r2", CubeListBuilder.m_171558_().m_171514_(39, 67).m_171480_().m_171488_(-2.875F, -0.325F, -2.325F, 5.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.25F, -2.4F, 0.025F, -0.0436F, 0.0F, 0.0F));
        LeftArm.m_171599_("LCapeTop1_r7", CubeListBuilder.m_171558_().m_171514_(94, 49).m_171480_().m_171488_(-0.575F, 0.75F, -2.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.697F, -2.3075F, 0.1508F, -0.521F, -0.0149F, -0.3488F));
        LeftArm.m_171599_("LCapeTop1_r8", CubeListBuilder.m_171558_().m_171514_(116, 37).m_171480_().m_171488_(-0.575F, 0.75F, -1.7F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.747F, -2.3075F, 0.1508F, -0.521F, -0.0149F, -0.3488F));
        LeftArm.m_171599_("LCapeTop1_r9", CubeListBuilder.m_171558_().m_171514_(76, 38).m_171480_().m_171488_(-3.55F, 0.175F, -1.825F, 4.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.747F, -2.3075F, 0.1508F, -0.3901F, -0.0149F, -0.3488F));
        LeftArm.m_171599_("LCapeTop1_r10", CubeListBuilder.m_171558_().m_171514_(56, 41).m_171480_().m_171488_(-2.55F, -1.175F, -0.5F, 5.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.0197F, -0.5901F, 2.7258F, -0.1309F, 0.0F, -0.1745F));
        LeftArm.m_171599_("LCapeTop1_r11", CubeListBuilder.m_171558_().m_171514_(96, 39).m_171480_().m_171488_(-3.525F, -0.1F, -2.925F, 4.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.747F, -2.3075F, 0.1508F, -0.1719F, -0.0149F, -0.3488F));
        LeftArm.m_171599_("LCapeTop1_r12", CubeListBuilder.m_171558_().m_171514_(104, 49).m_171480_().m_171488_(-0.175F, -1.75F, -2.95F, 4.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.05F, 0.0F, 0.0F, -0.041F, -0.0149F, -0.3488F));
        // Blade1_r2 mirrors Blade1_r1 at x = 4.5 with the opposite Z tilt, and its name is
        // likewise tied to the lookup in m_7695_.
        LeftArm.m_171599_("Blade1_r2", CubeListBuilder.m_171558_().m_171514_(44, 44).m_171480_().m_171488_(-1.9F, -3.5F, -0.5F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.5F, 7.0F, 0.5F, 0.0F, 0.0F, -0.1745F));
        // Right leg: the 4x12x4 leg box plus thin trim cubes in the top three units and a 5-high
        // shell from y = 6.975 around the shin. The left leg lists the same cubes reflected, e.g.
        // the 1x3x1 piece at x = 1..2 here sits at x = -2..-1 there.
        PartDefinition RightLeg = partDefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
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
        // Boot6_r1 is a 2x2x1 square centred on its pivot and rotated 0.7854 about Z; Boot6_r2
        // sits at x = 0.025 instead of -0.025 and uses -0.7854.
        RightLeg.m_171599_("Boot6_r1", CubeListBuilder.m_171558_().m_171514_(142, 43).m_171488_(-1.0F, -1.0F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.025F, 6.975F, -1.7F, 0.0F, 0.0F, 0.7854F));
        // Boot2_r1 and Boot1_r1 form the pair on this leg at x = 0.757 and -0.757 with opposite Y
        // and Z rotations; on the left leg the names swap sides, with Boot2_r2 at -0.757.
        RightLeg.m_171599_("Boot2_r1", CubeListBuilder.m_171558_().m_171514_(142, 61).m_171488_(-0.725F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.757F, 5.8314F, -1.517F, 0.0F, 0.2618F, -0.7418F));
        RightLeg.m_171599_("Boot1_r1", CubeListBuilder.m_171558_().m_171514_(142, 61).m_171488_(-0.275F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.757F, 5.8314F, -1.517F, 0.0F, -0.2618F, 0.7418F));
        // Undies11_r1 holds two rows of cubes starting at z = -0.55 and -3.65, pivoted at z = 1.6,
        // so they sit at z = 1.05 and -2.05, the back and front of the leg; the 0.5847 rotation is
        // about Z and leaves those depths unchanged.
        RightLeg.m_171599_("Undies11_r1", CubeListBuilder.m_171558_().m_171514_(65, 47).m_171488_(-2.9F, -0.875F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(53, 56).m_171488_(-2.3F, -0.875F, -0.525F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(65, 47).m_171488_(-2.9F, -0.875F, -3.65F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(53, 56).m_171488_(-2.3F, -0.875F, -3.675F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, 2.5F, 1.6F, 0.0F, 0.0F, 0.5847F));
        PartDefinition LeftLeg = partDefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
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
        // Undies11_r2 mirrors Undies11_r1 with pivot x = -0.5 and tilt -0.5847, each cube's x
        // range reflected, e.g. -2.9..-1.9 becomes 1.9..2.9.
        LeftLeg.m_171599_("Undies11_r2", CubeListBuilder.m_171558_().m_171514_(65, 47).m_171480_().m_171488_(1.9F, -0.875F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(53, 56).m_171480_().m_171488_(-0.7F, -0.875F, -0.525F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(65, 47).m_171480_().m_171488_(1.9F, -0.875F, -3.65F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(53, 56).m_171480_().m_171488_(-0.7F, -0.875F, -3.675F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.5F, 2.5F, 1.6F, 0.0F, 0.0F, -0.5847F));
        return meshDefinition;
    }

    /**
     * Per-frame posing. The superclass pose runs first for every entity; for armor stands, the
     * parts f_102808_, f_102810_, f_102812_, f_102811_, f_102814_ and f_102813_ then have their
     * rotations overwritten from the stand's stored poses, and other entities keep the superclass
     * result unchanged.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        if (entity instanceof ArmorStand armorStand) {
            // 0.017453292F is π/180, so each pose component is converted from degrees to radians;
            // a component of 90 becomes 90 × 0.017453292 ≈ 1.5708.
            this.f_102808_.f_104203_ = 0.017453292F * armorStand.m_31680_().m_123156_();
            this.f_102808_.f_104204_ = 0.017453292F * armorStand.m_31680_().m_123157_();
            this.f_102808_.f_104205_ = 0.017453292F * armorStand.m_31680_().m_123158_();
            // Only f_102808_, f_102814_ and f_102813_ get the extra three-float call; the body and
            // arm parts keep the superclass values apart from their rotations.
            this.f_102808_.m_104227_(0, 1.0F, 0);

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
            // f_102814_ and f_102813_ receive mirrored values (1.9, 11, 0) and (-1.9, 11, 0),
            // which keeps the pair symmetric about x = 0 whatever the superclass set.
            this.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);

            this.f_102813_.f_104203_ = 0.017453292F * armorStand.m_31694_().m_123156_();
            this.f_102813_.f_104204_ = 0.017453292F * armorStand.m_31694_().m_123157_();
            this.f_102813_.f_104205_ = 0.017453292F * armorStand.m_31694_().m_123158_();
            this.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);

            // Runs last so f_102809_ is updated from f_102808_ after f_102808_ holds its armor
            // stand values; placed above that block, it would take the superclass ones.
            this.f_102809_.m_104315_(this.f_102808_);
        }
    }

    /**
     * Copies six fields and seven parts from another humanoid model, each part paired with the
     * same field on both sides, so this model takes the other model's pose; renderArm relies on
     * this running before it draws.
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
     * Draws the suit: first sets both blade parts' visibility from the owner's cloak state, then
     * draws the six cached parts in a fixed order, passing the caller's light, overlay and colour
     * through unchanged.
     */
    @Override
    public void m_7695_(final PoseStack pMatrixStack, final VertexConsumer pBuffer, final int pPackedLight, final int pPackedOverlay, final float pRed, final float pGreen, final float pBlue, final float pAlpha) {
        // Only a client player owner changes the blades; for a null or non-player entity the two
        // flags keep their last value, since they are stored on the part objects themselves.
        if(entity instanceof AbstractClientPlayer player) {
            // The chained assignment gives both blades the same value, visible exactly when
            // PlayerHelper.isCloaked returns false, the same cloak test isCapeHidden uses to hide
            // the cape.
            RightArm.m_171324_("Blade1_r1").f_104207_ = LeftArm.m_171324_("Blade1_r2").f_104207_ = !PlayerHelper.isCloaked(player);
        }

        // Only these six fields are drawn, so each child part reaches the screen only through its
        // parent's draw call.
        Head.m_104306_(pMatrixStack, pBuffer, pPackedLight, pPackedOverlay, pRed, pGreen, pBlue, pAlpha);
        Body.m_104306_(pMatrixStack, pBuffer, pPackedLight, pPackedOverlay, pRed, pGreen, pBlue, pAlpha);
        RightArm.m_104306_(pMatrixStack, pBuffer, pPackedLight, pPackedOverlay, pRed, pGreen, pBlue, pAlpha);
        LeftArm.m_104306_(pMatrixStack, pBuffer, pPackedLight, pPackedOverlay, pRed, pGreen, pBlue, pAlpha);
        RightLeg.m_104306_(pMatrixStack, pBuffer, pPackedLight, pPackedOverlay, pRed, pGreen, pBlue, pAlpha);
        LeftLeg.m_104306_(pMatrixStack, pBuffer, pPackedLight, pPackedOverlay, pRed, pGreen, pBlue, pAlpha);
    }

    /**
     * Draws one arm of the suit in the pose of modelParent; red, green and blue come from the
     * caller, while alpha and overlay are fixed.
     */
    @Override
    public void renderArm(
            EntityModelSet modelSet,
            HumanoidArm side,
            PoseStack poseStack,
            VertexConsumer buffer,
            int packedLight,
            HumanoidModel<T> modelParent,
            float red,
            float green,
            float blue) {
    // Must come first: without copying the parent's pose, the arm would be drawn in whatever pose
    // this model held from its last use.
    copyPropertiesFrom(modelParent);
        // Any side other than HumanoidArm.RIGHT takes the else branch and draws f_102812_; both
        // branches fix alpha at 1 and use OverlayTexture.f_118083_ instead of a caller value.
        if (side == HumanoidArm.RIGHT) {
            f_102811_.m_104306_(poseStack, buffer, packedLight, OverlayTexture.f_118083_, red, green, blue, 1f);
        } else {
            f_102812_.m_104306_(poseStack, buffer, packedLight, OverlayTexture.f_118083_, red, green, blue, 1f);
        }
    }

    /**
     * Ignores the entity and returns the one CAPE location, so every wearer gets the same texture.
     */
    public ResourceLocation getCapeTexture(final LivingEntity livingEntity) {
        return this.CAPE;
    }

    /**
     * Modifier of 0.1 in the first component and 0 in the second, allocated anew on every call.
     */
    public Vector2f getCapeScaleModifier() {
        return new Vector2f(0.1F, 0);
    }

    /**
     * Hides the cape while EntityHelper.isGliding returns true, or for a Player whom
     * PlayerHelper.isCloaked reports as cloaked; other entity types are checked only for gliding,
     * so a non-player that is not gliding always shows it.
     */
    public boolean isCapeHidden(LivingEntity entity) {
        return EntityHelper.isGliding(entity) || (entity instanceof Player player && PlayerHelper.isCloaked(player));
    }
}
