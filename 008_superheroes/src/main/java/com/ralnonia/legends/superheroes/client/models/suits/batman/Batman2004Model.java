/*
 * Builds and animates a humanoid armor model: many small decorative cubes are added to the head,
 * body, arms and legs, and a five-level cape chain hangs from the body. createMesh defines the
 * geometry under fixed part names. The constructors take the baked tree, resize the parts that
 * pass the filter, and keep handles to the six top-level parts, looked up by those names. Each
 * frame, m_6973_ runs the inherited pose logic and also copies armor stand poses. m_7695_ then
 * draws the six parts; only when the stored entity is an AbstractClientPlayer does it first set
 * the blade flags and cape rotations from the cloak offset, the player's state flags and the
 * time-driven getNaturalWindSwing. renderArm copies another HumanoidModel's pose through
 * copyPropertiesFrom and draws one arm. The entity field is the shared state that both the cape
 * code and getNaturalWindSwing read, and only the Entity constructor sets it.
 */
package com.ralnonia.legends.superheroes.client.models.suits.batman;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.client.events.LegendsClientBusEvents;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.client.renders.ILegendsModelPart;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;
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
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;

/**
 * T bounds the entity type passed to m_6973_, copyPropertiesFrom and renderArm; the armor stand
 * and player branches below rely on runtime pattern matches rather than on this bound.
 */
public class Batman2004Model<T extends LivingEntity> extends LegendsHumanoidModel<T> implements ICustomEyeShape {
    /**
     * Entity whose movement drives the cape. It stays null when the model is built through the
     * ModelPart constructor; then m_7695_ skips every blade and cape update and
     * getNaturalWindSwing returns 0. m_7695_ needs an AbstractClientPlayer, while
     * getNaturalWindSwing only needs a Player.
     */
    private Entity entity;
    /**
     * Key under which the Entity constructor fetches the baked part tree; the constructor's child
     * lookups expect that tree to contain the six names createMesh defines.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes", "batman_2004_model"), "main");
    private final ResourceLocation CAPE = new ResourceLocation("legends_superheroes", "textures/suits/batman_2004/cape.png");
    /**
     * The six handles are resolved once, by name, in the ModelPart constructor. m_7695_ draws them
     * and walks their children. They are separate fields from the inherited f_1028xx_ parts that
     * m_6973_, copyPropertiesFrom and renderArm work on.
     */
    private final ModelPart Head;
    private final ModelPart Body;
    private final ModelPart RightArm;
    private final ModelPart LeftArm;
    private final ModelPart RightLeg;
    private final ModelPart LeftLeg;

    public Batman2004Model(Entity entity, float size) {
        // Java requires the delegating call to come first, so entity is assigned only after the
        // ModelPart constructor has finished, and nothing in that constructor can read it.
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
        this.entity = entity;
    }
    /**
     * Expects a baked root whose direct children include the six names used below; size is applied
     * to every part that passes the filter.
     */
    public Batman2004Model(ModelPart root, float size) {
        super(root, RenderType::m_110446_);
        // The filter drops the parts for which m_171326_ returns true. Each remaining part is cast
        // to ILegendsModelPart and given a fresh CubeDeformation built from size, so a part that
        // does not implement that interface throws ClassCastException here. A size of 0 produces
        // CubeDeformation(0), the same deformation every cube in createMesh is declared with.
        root.m_171331_().filter(part -> !part.m_171326_()).forEach(part -> ((ILegendsModelPart) part).setSize(new CubeDeformation(size)));
        // These strings must match the names passed to m_171599_ on the root in createMesh
        // ("head", "body", "right_arm", "left_arm", "right_leg", "left_leg"); renaming one side
        // only breaks the lookup.
        this.Head = root.m_171324_("head");
        this.Body = root.m_171324_("body");
        this.RightArm = root.m_171324_("right_arm");
        this.LeftArm = root.m_171324_("left_arm");
        this.RightLeg = root.m_171324_("right_leg");
        this.LeftLeg = root.m_171324_("left_leg");
    }

    /**
     * Starts from the HumanoidModel base mesh and adds parts to its root under the standard
     * humanoid names, each with extra cubes and rotated children. The chain of m_171599_ calls
     * fixes the part hierarchy that both constructors and m_7695_ navigate by name.
     */
    public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
        // size only reaches this base mesh call, with a second argument of 0.0F. Every cube added
        // below passes CubeDeformation(0.0F) explicitly, so the added geometry does not take size
        // from here.
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // The first head cube is the standard 8x8x8 block starting at (-4, -8, -4). The two 2x1x1
        // cubes share texture origin (36, 35) and start at x -3 and x 1, mirror images across the
        // centre line; the one at x 1 goes through the mirror call chain.
        PartDefinition Head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
                .m_171514_(36, 35).m_171488_(-3.0F, -4.0F, -4.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(36, 35).m_171480_().m_171488_(1.0F, -4.0F, -4.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Mask children come in left and right pairs, each pair with the same texture origin, a
        // negated x offset and negated second and third rotations. For example, Mask10_r1 pivots
        // at x 3.7369 with 0.4363 as its fifth pose argument, and Mask10_r2 at x -3.7369 with
        // -0.4363. Editing one side means editing its twin the same way.
        Head.m_171599_("Mask10_r1", CubeListBuilder.m_171558_().m_171514_(99, 58).m_171480_().m_171488_(0.3631F, -3.875F, -3.75F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.7369F, -5.9398F, 0.875F, 0.0F, 0.4363F, 0.0F));

        Head.m_171599_("Mask10_r2", CubeListBuilder.m_171558_().m_171514_(99, 58).m_171488_(-1.3631F, -3.875F, -3.75F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.7369F, -5.9398F, 0.875F, 0.0F, -0.4363F, 0.0F));

        Head.m_171599_("Mask9_r1", CubeListBuilder.m_171558_().m_171514_(137, 33).m_171480_().m_171488_(-0.5F, -2.1F, -4.05F, 1.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.7369F, -5.6898F, -0.125F, 0.0F, 0.0F, 0.0F));

        // Mask7_r1 is the only unpaired head child. Its pivot x of -2 plus its cube x of -2 puts
        // the 8-wide plate from x -4 to 4, across the full front of the head block, and its zero
        // rotations leave it flat.
        Head.m_171599_("Mask7_r1", CubeListBuilder.m_171558_().m_171514_(22, 47).m_171488_(-2.0F, -5.125F, -0.475F, 8.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -2.5F, -3.6F, 0.0F, 0.0F, 0.0F));

        Head.m_171599_("Mask5_r1", CubeListBuilder.m_171558_().m_171514_(137, 33).m_171488_(-0.5F, -2.1F, -4.05F, 1.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.7369F, -5.6898F, -0.125F, 0.0F, 0.0F, 0.0F));

        Head.m_171599_("Mask3_r1", CubeListBuilder.m_171558_().m_171514_(12, 43).m_171480_().m_171488_(-0.86F, -0.53F, -0.49F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.415F, -1.25F, -3.625F, 0.0F, 0.0F, 0.0873F));

        Head.m_171599_("Mask3_r2", CubeListBuilder.m_171558_().m_171514_(12, 40).m_171480_().m_171488_(-1.025F, -0.93F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.435F, -1.25F, -3.625F, 0.0F, 0.0F, 0.6981F));

        Head.m_171599_("Mask3_r3", CubeListBuilder.m_171558_().m_171514_(12, 43).m_171488_(-0.14F, -0.53F, -0.49F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.415F, -1.25F, -3.625F, 0.0F, 0.0F, -0.0873F));

        Head.m_171599_("Mask3_r4", CubeListBuilder.m_171558_().m_171514_(12, 40).m_171488_(0.025F, -0.93F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.435F, -1.25F, -3.625F, 0.0F, 0.0F, -0.6981F));

        // Mask1_r1 and Mask2_r1 are another mirrored pair: pivots at x ±2, the same first rotation
        // of -0.1745, and third rotations of opposite sign.
        Head.m_171599_("Mask2_r1", CubeListBuilder.m_171558_().m_171514_(23, 55).m_171480_().m_171488_(-2.055F, -0.825F, -0.55F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.0F, -2.5F, -3.6F, -0.1745F, 0.0F, -0.1745F));

        Head.m_171599_("Mask1_r1", CubeListBuilder.m_171558_().m_171514_(23, 55).m_171488_(-1.945F, -0.825F, -0.55F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -2.5F, -3.6F, -0.1745F, 0.0F, 0.1745F));

        // Glare1_r1 to Glare1_r6 are the positive-x pieces on the mirror chain, and Glare1_r7 to
        // Glare1_r12 are their negative-x twins. All twelve share texture origin (26, 37), so
        // every glare cube samples the same texel area.
        Head.m_171599_("Glare1_r1", CubeListBuilder.m_171558_().m_171514_(26, 37).m_171480_().m_171488_(-0.13F, -1.275F, -0.65F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.75F, -2.375F, -3.6F, -0.2315F, 0.0425F, -0.1845F));

        Head.m_171599_("Glare1_r2", CubeListBuilder.m_171558_().m_171514_(26, 37).m_171480_().m_171488_(-0.905F, -1.275F, -0.651F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.75F, -2.375F, -3.6F, -0.232F, 0.0807F, -0.1936F));

        Head.m_171599_("Glare1_r3", CubeListBuilder.m_171558_().m_171514_(26, 37).m_171480_().m_171488_(-0.485F, -0.475F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.3152F, -3.5254F, -3.6125F, -0.0436F, 0.2923F, 0.3054F));

        Head.m_171599_("Glare1_r4", CubeListBuilder.m_171558_().m_171514_(26, 37).m_171480_().m_171488_(-0.135F, -1.475F, -0.2F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.92F, -3.65F, -3.775F, -0.0873F, 0.2923F, 0.3054F));

        Head.m_171599_("Glare1_r5", CubeListBuilder.m_171558_().m_171514_(26, 37).m_171480_().m_171488_(-0.34F, -1.65F, -0.35F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.92F, -3.65F, -3.775F, -0.044F, -0.0828F, 0.9539F));

        Head.m_171599_("Glare1_r6", CubeListBuilder.m_171558_().m_171514_(26, 37).m_171480_().m_171488_(-0.45F, 0.15F, -0.384F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.92F, -3.65F, -3.785F, 0.1133F, -0.1136F, 0.5555F));

        Head.m_171599_("Glare1_r7", CubeListBuilder.m_171558_().m_171514_(26, 37).m_171488_(-0.55F, 0.15F, -0.384F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.92F, -3.65F, -3.785F, 0.1133F, 0.1136F, -0.5555F));

        Head.m_171599_("Glare1_r8", CubeListBuilder.m_171558_().m_171514_(26, 37).m_171488_(-0.66F, -1.65F, -0.35F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.92F, -3.65F, -3.775F, -0.044F, 0.0828F, -0.9539F));

        Head.m_171599_("Glare1_r9", CubeListBuilder.m_171558_().m_171514_(26, 37).m_171488_(-0.865F, -1.475F, -0.2F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.92F, -3.65F, -3.775F, -0.0873F, -0.2923F, -0.3054F));

        Head.m_171599_("Glare1_r10", CubeListBuilder.m_171558_().m_171514_(26, 37).m_171488_(-0.515F, -0.475F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.3152F, -3.5254F, -3.6125F, -0.0436F, -0.2923F, -0.3054F));

        Head.m_171599_("Glare1_r11", CubeListBuilder.m_171558_().m_171514_(26, 37).m_171488_(-0.095F, -1.275F, -0.651F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.75F, -2.375F, -3.6F, -0.232F, -0.0807F, 0.1936F));

        Head.m_171599_("Glare1_r12", CubeListBuilder.m_171558_().m_171514_(26, 37).m_171488_(-0.87F, -1.275F, -0.65F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.75F, -2.375F, -3.6F, -0.2315F, -0.0425F, 0.1845F));

        // The first body cube is the standard 8x12x4 torso at (-4, 0, -2), followed by belt,
        // collar and chest cubes. The two hip cubes at texture (112, 60) start at x 3.1 and -4.1
        // and are 1 wide, so each overhangs the torso's ±4 faces by 0.1.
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

        // From here to Pec1_r1, the body children again pair up with negated x offsets and
        // mirrored rotations. For example, Belt6_r1 and Belt6_r2 pivot at x ∓2.1 with fifth pose
        // arguments 0.5236 and -0.5236, and Logo1_r10 and Logo1_r11 use third rotations -0.48 and
        // 0.48.
        Body.m_171599_("Belt6_r1", CubeListBuilder.m_171558_().m_171514_(0, 67).m_171488_(-2.275F, -2.0F, -1.075F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.1F, 10.475F, -2.25F, 0.0F, 0.5236F, 0.0F));

        Body.m_171599_("Belt6_r2", CubeListBuilder.m_171558_().m_171514_(0, 67).m_171480_().m_171488_(1.275F, -2.0F, -1.075F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.1F, 10.475F, -2.25F, 0.0F, -0.5236F, 0.0F));

        // CapeTop10 and CapeTop6 pivot at x ∓2.4772, with third rotations of -0.3054 and 0.3054,
        // tilting the two 4x1x1 bars in opposite directions.
        Body.m_171599_("CapeTop10_r1", CubeListBuilder.m_171558_().m_171514_(39, 60).m_171488_(-2.5F, -1.0F, -0.475F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.4772F, 0.6523F, -2.475F, 0.0F, 0.0F, -0.3054F));

        Body.m_171599_("CapeTop6_r1", CubeListBuilder.m_171558_().m_171514_(39, 60).m_171480_().m_171488_(-1.5F, -1.0F, -0.475F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.4772F, 0.6523F, -2.475F, 0.0F, 0.0F, 0.3054F));

        // The 5x1x7 shoulder slabs start 0.525 in front of their pivots at z -2.475, reaching from
        // about z -3 back to z 4, past both faces of the 4-deep torso.
        Body.m_171599_("CapeTop4_r1", CubeListBuilder.m_171558_().m_171514_(22, 67).m_171488_(-2.475F, -0.35F, -0.525F, 5.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.925F, -0.35F, -2.475F, 0.0F, 0.0F, -0.0873F));

        Body.m_171599_("CapeTop3_r1", CubeListBuilder.m_171558_().m_171514_(22, 67).m_171480_().m_171488_(-2.525F, -0.35F, -0.525F, 5.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.925F, -0.35F, -2.475F, 0.0F, 0.0F, 0.0873F));

        Body.m_171599_("Abs1_r1", CubeListBuilder.m_171558_().m_171514_(0, 45).m_171480_().m_171488_(2.696F, -0.885F, -0.525F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.732F, 4.6959F, -1.7172F, -0.0529F, 0.029F, -0.1307F));

        Body.m_171599_("Abs2_r1", CubeListBuilder.m_171558_().m_171514_(0, 39).m_171480_().m_171488_(2.125F, 2.7F, -2.25F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.75F, 0.025F, 0.25F, -0.0417F, 0.0436F, 0.1746F));

        Body.m_171599_("Abs1_r2", CubeListBuilder.m_171558_().m_171514_(0, 45).m_171488_(-3.696F, -0.885F, -0.525F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.732F, 4.6959F, -1.7172F, -0.0529F, -0.029F, 0.1307F));

        Body.m_171599_("Abs1_r3", CubeListBuilder.m_171558_().m_171514_(5, 45).m_171480_().m_171488_(3.6F, 2.375F, -2.25F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.25F, 0.025F, 0.225F, -0.0378F, 0.0471F, 0.2619F));

        Body.m_171599_("Abs1_r4", CubeListBuilder.m_171558_().m_171514_(5, 45).m_171488_(-4.6F, 2.375F, -2.25F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.25F, 0.025F, 0.225F, -0.0378F, -0.0471F, -0.2619F));

        Body.m_171599_("Abs1_r5", CubeListBuilder.m_171558_().m_171514_(0, 39).m_171488_(-5.125F, 2.7F, -2.25F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.75F, 0.025F, 0.25F, -0.0417F, -0.0436F, -0.1746F));

        Body.m_171599_("LogoBack_r1", CubeListBuilder.m_171558_().m_171514_(0, 63).m_171488_(-2.425F, 0.235F, -0.575F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.45F, 3.015F, -2.075F, 0.0F, 0.0105F, 0.6109F));

        Body.m_171599_("LogoBack_r2", CubeListBuilder.m_171558_().m_171514_(0, 63).m_171480_().m_171488_(0.425F, 0.235F, -0.575F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.45F, 3.015F, -2.075F, 0.0F, -0.0105F, -0.6109F));

        Body.m_171599_("Logo8_r1", CubeListBuilder.m_171558_().m_171514_(15, 69).m_171480_().m_171488_(-0.505F, -0.4821F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.01F, 2.6441F, -2.0418F, -0.2693F, 0.0678F, -1.0303F));

        Body.m_171599_("Logo8_r2", CubeListBuilder.m_171558_().m_171514_(15, 69).m_171488_(-0.495F, -0.4821F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.01F, 2.6441F, -2.0418F, -0.2693F, -0.0678F, 1.0303F));

        // Logo1_r1 holds two 1x1x1 cubes that differ only by 0.1 in their second coordinate (-0.65
        // and -0.75), so they overlap into a block about 1.1 tall; Logo1_r5 repeats this on the
        // mirrored side.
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

        // Pec1_r1 and Pec2_r1 are 5x4x1 plates pivoting at x ∓0.2 with small opposite rotations;
        // their cube z of -2.5 places them 0.5 in front of the torso's -2 face.
        Body.m_171599_("Pec2_r1", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171480_().m_171488_(-0.4F, 0.0F, -2.5F, 5.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.2F, 0.0F, 0.0F, 0.0F, 0.0436F, 0.0873F));

        Body.m_171599_("Pec1_r1", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171488_(-4.6F, 0.0F, -2.5F, 5.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.2F, 0.0F, 0.0F, 0.0F, -0.0436F, -0.0873F));

        // CapeTop1 and CapeTop2 pivot at z -4.5, but their cube z of 1.525 brings the 1-deep bars
        // to about z -2.975 to -1.975, just in front of the torso.
        Body.m_171599_("CapeTop2_r1", CubeListBuilder.m_171558_().m_171514_(54, 60).m_171488_(-3.45F, -0.775F, 1.525F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5F, 0.5F, -4.5F, 0.0F, 0.0F, -0.4363F));

        Body.m_171599_("CapeTop1_r1", CubeListBuilder.m_171558_().m_171514_(54, 60).m_171480_().m_171488_(-1.55F, -0.775F, 1.525F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.5F, 0.5F, -4.5F, 0.0F, 0.0F, 0.4363F));

        // Cape is an empty pivot at (0, 0.1738, 3.1244) behind the torso that holds only children.
        // m_7695_ overwrites its f_104203_ on every player render, so the 0.0436 given here only
        // lasts until then.
        PartDefinition Cape = Body.m_171599_("Cape", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.1738F, 3.1244F, 0.0436F, 0.0F, 0.0F));

        // Cape_r1 and Cape_r2 have zero width (0x6x4), so each is a single flat panel; they pivot
        // at x -7 and 7, the two edges of the 14-wide Cape_r3 sheet, which has zero depth.
        Cape.m_171599_("Cape_r1", CubeListBuilder.m_171558_().m_171514_(0, 89).m_171480_().m_171488_(0.0F, -0.0004F, -4.0077F, 0.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-7.0F, -0.275F, 0.1F, 0.0894F, 0.2173F, 0.0193F));

        Cape.m_171599_("Cape_r2", CubeListBuilder.m_171558_().m_171514_(0, 89).m_171488_(0.0F, -0.0004F, -4.0077F, 0.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(7.0F, -0.275F, 0.1F, 0.0894F, -0.2173F, -0.0193F));

        Cape.m_171599_("Cape_r3", CubeListBuilder.m_171558_().m_171514_(37, 93).m_171488_(-7.0F, -0.3092F, -0.3822F, 14.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.5F, 0.0873F, 0.0F, 0.0F));

        // The segments nest Cape → CapeSecond → CapeThird → CapeFourth → CapeFloor, each offset
        // roughly 5 to 6 units down from its parent (5.725, 6.05, 5.975, 5.25). m_7695_ reaches
        // each one by walking this exact chain of names, so adding, removing or renaming a level
        // must be repeated there.
        PartDefinition CapeSecond = Cape.m_171599_("CapeSecond", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 5.725F, 0.625F));

        // Cape_r4's cube starts 18 units above its pivot, and the pivot sits 18.275 below the
        // segment origin, so before rotation the sheet begins about 0.275 below CapeSecond's
        // origin. Cape_r7 (12 against 12.225) and Cape_r10 (6 against 6.25) use the same
        // cancelling pairs.
        CapeSecond.m_171599_("Cape_r4", CubeListBuilder.m_171558_().m_171514_(37, 101).m_171488_(-7.0F, -18.0F, 4.2F, 14.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 18.275F, -2.625F, 0.0873F, 0.0F, 0.0F));

        CapeSecond.m_171599_("Cape_r5", CubeListBuilder.m_171558_().m_171514_(11, 89).m_171480_().m_171488_(0.025F, -0.9984F, -4.01F, 0.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-7.0F, -0.025F, 0.0F, 0.0894F, 0.2173F, 0.0193F));

        CapeSecond.m_171599_("Cape_r6", CubeListBuilder.m_171558_().m_171514_(11, 89).m_171488_(-0.025F, -0.9984F, -4.01F, 0.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(7.0F, -0.025F, 0.0F, 0.0894F, -0.2173F, -0.0193F));

        // CapeThird's offset of (0, 6.05, 0.425) is relative to CapeSecond, so moving an upper
        // segment shifts every segment below it.
        PartDefinition CapeThird = CapeSecond.m_171599_("CapeThird", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 6.05F, 0.425F));

        CapeThird.m_171599_("Cape_r7", CubeListBuilder.m_171558_().m_171514_(129, 62).m_171488_(-7.0F, -12.0F, 4.2F, 14.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 12.225F, -3.05F, 0.0873F, 0.0F, 0.0F));

        CapeThird.m_171599_("Cape_r8", CubeListBuilder.m_171558_().m_171514_(22, 89).m_171480_().m_171488_(0.0F, -0.9943F, -3.9873F, 0.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-7.0F, -0.1F, 0.075F, 0.0894F, 0.2173F, 0.0193F));

        CapeThird.m_171599_("Cape_r9", CubeListBuilder.m_171558_().m_171514_(22, 89).m_171488_(0.0F, -0.9943F, -3.9873F, 0.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(7.0F, -0.1F, 0.075F, 0.0894F, -0.2173F, -0.0193F));

        PartDefinition CapeFourth = CapeThird.m_171599_("CapeFourth", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 5.975F, 0.5F));

        CapeFourth.m_171599_("Cape_r10", CubeListBuilder.m_171558_().m_171514_(129, 70).m_171488_(-7.0F, -6.0F, 4.2F, 14.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 6.25F, -3.55F, 0.0873F, 0.0F, 0.0F));

        CapeFourth.m_171599_("Cape_r11", CubeListBuilder.m_171558_().m_171514_(22, 98).m_171480_().m_171488_(0.025F, -1.0259F, -4.087F, 0.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-7.0F, -0.075F, 0.2F, 0.0893F, 0.2138F, 0.0189F));

        CapeFourth.m_171599_("Cape_r12", CubeListBuilder.m_171558_().m_171514_(22, 98).m_171488_(-0.025F, -1.0259F, -4.087F, 0.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(7.0F, -0.075F, 0.2F, 0.0893F, -0.2138F, -0.0189F));

        // CapeFloor's second offset of 5.25 is the value m_7695_ writes back into f_104201_ in its
        // else branch; the other branch sets 4.0.
        PartDefinition CapeFloor = CapeFourth.m_171599_("CapeFloor", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 5.25F, 0.45F));

        // The only cube here is a 32x14 sheet with zero height, the single horizontal piece of the
        // chain, pivoting at CapeFloor's origin with a small negative first rotation.
        CapeFloor.m_171599_("Cape_r13", CubeListBuilder.m_171558_().m_171514_(-14, 77).m_171488_(-16.5F, 0.3462F, -3.7972F, 32.0F, 0.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0436F, 0.0F, 0.0F));

        // The right arm keeps the standard 4x12x4 cube at (-3, -2, -2). Its LCapeTop children add
        // shoulder pieces, and all of them pivot at the arm origin except LCapeTop6_r1 and
        // LCapeTop10_r1.
        PartDefinition RightArm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(58, 30).m_171488_(-3.4F, 2.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, -2.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // m_7695_ looks up Blade1_r1 by this exact name to set its flag from isCloaked, and
        // Blade1_r2 on the left arm likewise; renaming either here requires the same change there.
        RightArm.m_171599_("Blade1_r1", CubeListBuilder.m_171558_().m_171514_(44, 44).m_171488_(-2.1F, -3.5F, -0.5F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.5F, 7.0F, 0.5F, 0.0F, 0.0F, 0.1745F));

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

        // The left arm reflects the right piece for piece: the same texture origins, x ranges
        // mirrored (-1 to 3 against -3 to 1), and every cube on the mirror chain.
        PartDefinition LeftArm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(58, 30).m_171480_().m_171488_(2.4F, 2.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, -2.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Blade1_r2 pivots at x 4.5 with third rotation -0.1745, the reflection of Blade1_r1 at
        // -4.5 with 0.1745.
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

        // The right leg keeps the standard 4x12x4 cube at (-2, 0, -2). The boot cubes run from y
        // 6.975 to 11.975 and the hip cubes from y 0 to 3.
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

        // The Undies3 and Undies8 pieces pivot at z -1.6 and 1.6, front and back of the leg, with
        // third rotations 0.8029 and 0.5847.
        RightLeg.m_171599_("Undies3_r1", CubeListBuilder.m_171558_().m_171514_(53, 56).m_171488_(-2.3F, -1.025F, -0.475F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, 2.5F, -1.6F, 0.0F, 0.0F, 0.8029F));

        RightLeg.m_171599_("Undies8_r1", CubeListBuilder.m_171558_().m_171514_(53, 56).m_171488_(-2.3F, -0.875F, -0.525F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(65, 47).m_171488_(-2.9F, -0.875F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, 2.5F, 1.6F, 0.0F, 0.0F, 0.5847F));

        // Boot1_r1 and Boot2_r1 pivot at x ∓0.757 with opposite second and third rotations,
        // crossing each other on the shin front.
        RightLeg.m_171599_("Boot1_r1", CubeListBuilder.m_171558_().m_171514_(126, 47).m_171488_(-0.275F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.757F, 5.8314F, -1.517F, 0.0F, -0.2618F, 0.7418F));

        RightLeg.m_171599_("Boot2_r1", CubeListBuilder.m_171558_().m_171514_(126, 47).m_171488_(-0.725F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.757F, 5.8314F, -1.517F, 0.0F, 0.2618F, -0.7418F));

        RightLeg.m_171599_("Boot6_r1", CubeListBuilder.m_171558_().m_171514_(150, 54).m_171488_(-1.0F, -1.0F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.025F, 6.975F, -1.7F, 0.0F, 0.0F, 0.7854F));

        // The left leg mirrors the right piece for piece. For example, the (127, 51) cube starts
        // at x 1.1 on the right and -2.1 on the left; both are 1 wide, so each sits 0.1 outside
        // the leg's ±2 faces.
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

        // Every left-leg child negates the x pivot and the third rotation of its right-leg twin,
        // for example Undies3_r1 at 0.5 with 0.8029 against Undies3_r2 at -0.5 with -0.8029.
        LeftLeg.m_171599_("Undies3_r2", CubeListBuilder.m_171558_().m_171514_(53, 56).m_171480_().m_171488_(-0.7F, -1.025F, -0.475F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.5F, 2.5F, -1.6F, 0.0F, 0.0F, -0.8029F));

        LeftLeg.m_171599_("Undies8_r2", CubeListBuilder.m_171558_().m_171514_(53, 56).m_171480_().m_171488_(-0.7F, -0.875F, -0.525F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(65, 47).m_171480_().m_171488_(1.9F, -0.875F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.5F, 2.5F, 1.6F, 0.0F, 0.0F, -0.5847F));

        LeftLeg.m_171599_("Boot1_r2", CubeListBuilder.m_171558_().m_171514_(126, 47).m_171480_().m_171488_(-0.725F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.757F, 5.8314F, -1.517F, 0.0F, 0.2618F, -0.7418F));

        LeftLeg.m_171599_("Boot2_r2", CubeListBuilder.m_171558_().m_171514_(126, 47).m_171480_().m_171488_(-0.275F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.757F, 5.8314F, -1.517F, 0.0F, -0.2618F, 0.7418F));

        LeftLeg.m_171599_("Boot6_r2", CubeListBuilder.m_171558_().m_171514_(150, 54).m_171480_().m_171488_(-1.0F, -1.0F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.025F, 6.975F, -1.7F, 0.0F, 0.0F, -0.7854F));

        return meshdefinition;
    }

    /**
     * Runs the parent's pose logic first. Then, only for an ArmorStand, it overwrites six parts
     * with the stand's stored pose, so a stand wearing the suit shows its own pose rather than the
     * default animation.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        if (entity instanceof ArmorStand armorStand) {
            // 0.017453292 is π/180, which turns each stored pose component from degrees to
            // radians, so a component of 90 becomes about 1.5708. Every part receives the three
            // components in the same order, into f_104203_, f_104204_ and f_104205_.
            this.f_102808_.f_104203_ = 0.017453292F * armorStand.m_31680_().m_123156_();
            this.f_102808_.f_104204_ = 0.017453292F * armorStand.m_31680_().m_123157_();
            this.f_102808_.f_104205_ = 0.017453292F * armorStand.m_31680_().m_123158_();
            // This call with (0, 1, 0) overrides what the parent step left on f_102808_; the legs
            // get the same treatment below at x ±1.9 and 11.
            this.f_102808_.m_104227_(0.0F, 1.0F, 0.0F);
            this.f_102810_.f_104203_ = 0.017453292F * armorStand.m_31685_().m_123156_();
            this.f_102810_.f_104204_ = 0.017453292F * armorStand.m_31685_().m_123157_();
            this.f_102810_.f_104205_ = 0.017453292F * armorStand.m_31685_().m_123158_();
            // The arms follow the same three-component pattern: f_102812_ takes the m_31688_
            // values and f_102811_ the m_31689_ values.
            this.f_102812_.f_104203_ = 0.017453292F * armorStand.m_31688_().m_123156_();
            this.f_102812_.f_104204_ = 0.017453292F * armorStand.m_31688_().m_123157_();
            this.f_102812_.f_104205_ = 0.017453292F * armorStand.m_31688_().m_123158_();
            this.f_102811_.f_104203_ = 0.017453292F * armorStand.m_31689_().m_123156_();
            this.f_102811_.f_104204_ = 0.017453292F * armorStand.m_31689_().m_123157_();
            this.f_102811_.f_104205_ = 0.017453292F * armorStand.m_31689_().m_123158_();
            this.f_102814_.f_104203_ = 0.017453292F * armorStand.m_31691_().m_123156_();
            this.f_102814_.f_104204_ = 0.017453292F * armorStand.m_31691_().m_123157_();
            this.f_102814_.f_104205_ = 0.017453292F * armorStand.m_31691_().m_123158_();
            // The legs are placed symmetrically: f_102814_ at x 1.9 and f_102813_ at x -1.9, both
            // at 11 and depth 0.
            this.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
            this.f_102813_.f_104203_ = 0.017453292F * armorStand.m_31694_().m_123156_();
            this.f_102813_.f_104204_ = 0.017453292F * armorStand.m_31694_().m_123157_();
            this.f_102813_.f_104205_ = 0.017453292F * armorStand.m_31694_().m_123158_();
            this.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
            // This runs last, after all head values are written, so f_102809_ receives the final
            // head state; placing it above the head assignments would copy the values from before
            // they were set.
            this.f_102809_.m_104315_(this.f_102808_);
        }
    }

    /**
     * Copies six scalar fields and the state of seven parts from another HumanoidModel, so this
     * model takes on that model's current values. renderArm calls it before drawing, and the arm
     * it draws reflects whatever model held at that moment.
     */
    public void copyPropertiesFrom(HumanoidModel<T> model) {
        this.f_102608_ = model.f_102608_;
        this.f_102609_ = model.f_102609_;
        this.f_102610_ = model.f_102610_;
        this.f_102815_ = model.f_102815_;
        this.f_102816_ = model.f_102816_;
        this.f_102817_ = model.f_102817_;
        // Each m_104315_ call reads the matching field of the source model. The Head, Body,
        // RightArm, LeftArm, RightLeg and LeftLeg handles are not touched here.
        this.f_102808_.m_104315_(model.f_102808_);
        this.f_102809_.m_104315_(model.f_102809_);
        this.f_102810_.m_104315_(model.f_102810_);
        this.f_102811_.m_104315_(model.f_102811_);
        this.f_102812_.m_104315_(model.f_102812_);
        this.f_102813_.m_104315_(model.f_102813_);
        this.f_102814_.m_104315_(model.f_102814_);
    }

    /**
     * When the stored entity is a client player, updates the blade flags and cape values before
     * drawing; for any other entity, or a null one, the parts are drawn with whatever values they
     * already hold.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        if (this.entity instanceof AbstractClientPlayer abstractClientPlayer) {
            // One chained assignment gives both blade flags the negation of isCloaked, so the two
            // always agree.
            this.RightArm.m_171324_("Blade1_r1").f_104207_ = this.LeftArm.m_171324_("Blade1_r2").f_104207_ = !PlayerHelper.isCloaked(abstractClientPlayer);
            // The signature has no partial-tick parameter, so delta is read from the static tick
            // value in LegendsClientBusEvents; every blend below uses it.
            float delta = LegendsClientBusEvents.renderTick;
            // Cape physics from the interpolated cloak position relative to the player
            double posX = Mth.m_14139_(delta, abstractClientPlayer.f_36102_, abstractClientPlayer.f_36105_) - Mth.m_14139_(delta, abstractClientPlayer.f_19854_, abstractClientPlayer.m_20185_());
            double posY = Mth.m_14139_(delta, abstractClientPlayer.f_36103_, abstractClientPlayer.f_36106_) - Mth.m_14139_(delta, abstractClientPlayer.f_19855_, abstractClientPlayer.m_20186_());
            double posZ = Mth.m_14139_(delta, abstractClientPlayer.f_36104_, abstractClientPlayer.f_36075_) - Mth.m_14139_(delta, abstractClientPlayer.f_19856_, abstractClientPlayer.m_20189_());
            // At delta 0 yaw equals f_20884_ and at delta 1 it equals f_20883_; in between it
            // mixes them linearly, so delta 0.5 with 10 and 30 gives 20.
            float yaw = abstractClientPlayer.f_20884_ + (abstractClientPlayer.f_20883_ - abstractClientPlayer.f_20884_) * delta;
            // yaw * π / 180 turns degrees into radians; yawSin and the negated yawCos form a unit
            // vector, which is (0, -1) at yaw 0.
            double yawSin = Mth.m_14031_(yaw * 3.1415927F / 180F);
            double yawCos = -Mth.m_14089_(yaw * 3.1415927F / 180F);
            // height scales the vertical offset by 10, so a posY of -0.2 gives -2.
            float height = (float) posY * 10F;
            // swing projects the horizontal offset onto that vector and scales it by 100. At yaw 0
            // this reduces to -posZ * 100, so a posZ of -0.3 gives 30.
            float swing = (float) (posX * yawSin + posZ * yawCos) * 100F;
            // The bounds 0 and 150 cap swing, so a negative projection contributes no swing at
            // all.
            swing = Mth.m_14036_(swing, 0F, 150F);
            // bob is a blend of f_36099_ and f_36100_ multiplied by height, so the term added on
            // the next line is itself proportional to height; with height 0, neither line changes
            // anything.
            float bob = Mth.m_14179_(delta, abstractClientPlayer.f_36099_, abstractClientPlayer.f_36100_) * height;
            // The added term is a sine times 32 times bob, so its magnitude never exceeds 32 *
            // |bob|.
            height += Mth.m_14031_(Mth.m_14179_(delta, abstractClientPlayer.f_19867_, abstractClientPlayer.f_19787_) * 6F) * 32F * bob;
            // Swing counts a third as much as height before the 0 to 30 bounds apply; for example,
            // swing 30 with height 0 gives 10.
            float flapBounds = Mth.m_14036_(swing / 3F + height, 0F, 30F);
            float offset = 0.95f;
            // Together with the next two lines this computes ((6 + flapBounds) * 0.95 + 6) * 0.1 -
            // 1. With flapBounds 10: 16 * 0.95 + 6 = 21.2, then 2.12, then 1.12. Each unit of
            // flapBounds adds 0.095, so 0 gives 0.17 and 30 gives 3.02.
            float rotation = (6F + flapBounds) * offset + 6F;
            rotation *= 0.1F;
            rotation -= 1;
            // The top cape segment's flag is false while isGliding holds; the lower segments are
            // children of this part.
            this.Body.m_171324_("Cape").f_104207_ = !PlayerHelper.isGliding(abstractClientPlayer);
            // A cloaked player gets a fixed 0.1. Otherwise the value is half of rotation, 0.085 to
            // 1.51 over the flapBounds range traced above.
            this.Body.m_171324_("Cape").f_104203_ = PlayerHelper.isCloaked(abstractClientPlayer) ? 0.1f : rotation / 2.0F;
            // The multiplier is 4 only when the player is cloaked and m_20142_ is true. Otherwise
            // it is 1 plus getNaturalWindSwing(1) / 100, which stays between 0.97 and 1.03 when
            // range is 3 and is exactly 1 when range is 0.
            this.Body.m_171324_("Cape").f_104203_ *= PlayerHelper.isCloaked(abstractClientPlayer) && abstractClientPlayer.m_20142_() ? 4.0f : (getNaturalWindSwing(1) / 100.0f + 1.0f);
            // The lower segments take only the wind term, each with its own index. Indices 1 to 4
            // give sine phases of 180, 270, 360 and 450 degrees, so neighbouring segments are 90
            // degrees apart.
            this.Body.m_171324_("Cape").m_171324_("CapeSecond").f_104203_ = getNaturalWindSwing(2) / 100.0f;
            this.Body.m_171324_("Cape").m_171324_("CapeSecond").m_171324_("CapeThird").f_104203_ = getNaturalWindSwing(3) / 100.0f;
            this.Body.m_171324_("Cape").m_171324_("CapeSecond").m_171324_("CapeThird").m_171324_("CapeFourth").f_104203_ = getNaturalWindSwing(4) / 100.0f;
            // Four outcomes, first match wins. -1.0 when m_6047_ is true, or when a cloaked player
            // has m_20142_ true or m_20096_ false. -0.1 for any other cloaked player; by then
            // m_20142_ must be false, so every cloaked case ends at -1.0 or -0.1. Next, -rotation
            // * 10 when m_20096_ is false and rotation is strictly between 0.1 and 0.3, so 0.2
            // gives -2.0. Otherwise -rotation / 2, so 1.12 gives -0.56.
            this.Body.m_171324_("Cape").m_171324_("CapeSecond").m_171324_("CapeThird").m_171324_("CapeFourth").m_171324_("CapeFloor").f_104203_ =
            (PlayerHelper.isCloaked(abstractClientPlayer) && (abstractClientPlayer.m_20142_() || !abstractClientPlayer.m_20096_())) || abstractClientPlayer.m_6047_() ? -1.0F : (PlayerHelper.isCloaked(abstractClientPlayer) && !abstractClientPlayer.m_20142_() ? -0.1f : (!abstractClientPlayer.m_20096_() && rotation > 0.1f && rotation < 0.3f ? -(rotation) * 10 : -rotation / 2.0f));
            // rotation above 1.0 means 0.95 * (6 + flapBounds) + 6 exceeds 20, which happens when
            // flapBounds is above about 8.74; only then, and only for an uncloaked player, is
            // CapeFloor's f_104201_ set to 4.0. Otherwise it goes back to 5.25, its createMesh
            // value.
            if (!PlayerHelper.isCloaked(abstractClientPlayer) && rotation > 1.0F) {
                this.Body.m_171324_("Cape").m_171324_("CapeSecond").m_171324_("CapeThird").m_171324_("CapeFourth").m_171324_("CapeFloor").f_104201_ = 4.0F;
            } else {
                this.Body.m_171324_("Cape").m_171324_("CapeSecond").m_171324_("CapeThird").m_171324_("CapeFourth").m_171324_("CapeFloor").f_104201_ = 5.25F;
            }
        }
        // Drawing comes after every blade and cape value is written, so those values take effect
        // in the same call. All six handles are drawn with the caller's light, overlay and colour.
        this.Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Draws a single arm with the constant OverlayTexture.f_118083_ and alpha fixed at 1.0,
     * whatever overlay and alpha the rest of the model uses.
     */
    @Override
    public void renderArm(EntityModelSet modelSet, HumanoidArm side, PoseStack poseStack, VertexConsumer buffer, int packedLightIn, HumanoidModel<T> model, float red, float green, float blue) {
        // Must come before drawing: the arm is rendered with the pose just copied from model, not
        // with this model's own last pose.
        this.copyPropertiesFrom(model);
        // HumanoidArm.RIGHT draws f_102811_, and the other side, LEFT, draws f_102812_.
        if (side == HumanoidArm.RIGHT) {
            this.f_102811_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0f);
        } else {
            this.f_102812_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0f);
        }
    }

    /**
     * Returns range * sin(relativePart * 360 - highlightedPart * strength), in degrees. The
     * amplitude is range, and the phase depends on the segment index, the wall clock and the
     * player's motion. Callers divide the result by 100.
     */
    private float getNaturalWindSwing(int part)
    {
        // Wall-clock milliseconds divided by 3, then taken modulo 360, give 0 to 359 in steps of
        // one per 3 ms; the cycle repeats every 1080 ms whatever the frame rate.
        long highlightedPart = System.currentTimeMillis() / 3 % 360L;
        // Index 1 gives 0.5, 2 gives 0.75, 3 gives 1.0 and 4 gives 1.25, that is 180, 270, 360 and
        // 450 degrees after the multiplication by 360.
        float relativePart = (part + 1) / 4.0f;
        // range and strength stay 0 unless the player branch sets them, so a non-player entity, a
        // null entity, or a player for which isNotInSamePosition is false gets exactly 0 back.
        int range = 0;
        double strength = 0;
        if(entity instanceof Player player)
        {
            // dx and dz are the same cloak-minus-entity differences that m_7695_ computes, but
            // taken from current values only, with no delta blend.
            double dx = player.f_36105_ - entity.m_20185_();
            double dz = player.f_36075_ - entity.m_20189_();
            float yaw = player.f_20884_ + player.f_20883_ - player.f_20884_;
            double yawSin = Mth.m_14031_(yaw * ((float) Math.PI / 180F));
            double yawCos = -Mth.m_14089_(yaw * ((float) Math.PI / 180F));
            if (EntityHelper.isNotInSamePosition(player))
            {
                // The projection is divided by 4 and held between 1 and 5. strength multiplies
                // highlightedPart inside the sine, so a larger strength sweeps the phase faster:
                // strength 5 runs five sine cycles per 1080 ms.
                strength = Mth.m_14008_((dx * yawSin + dz * yawCos) / 4.0D, 1.0D, 5.0D);
                // When flying with m_20142_ true, or when gliding, range is strength * 3 truncated
                // to an int, so 3 to 15; for example, strength 2.5 gives 7. In every other moving
                // case it is 3.
                if((PlayerHelper.isFlying(player) && player.m_20142_()) || PlayerHelper.isGliding(player))
                    range = (int)(strength * 3);
                else
                    range = 3;
            }
        }
        // Worked case: part 3, highlightedPart 90, strength 1 and range 3 give an angle of 360 -
        // 90 = 270 degrees. The sine is -1, so the result is -3, which callers turn into -0.03.
        return (float) (range * Math.sin(Math.toRadians(relativePart * 360 - highlightedPart * strength)));
    }
}
