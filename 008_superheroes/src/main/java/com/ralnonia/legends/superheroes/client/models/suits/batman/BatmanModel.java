/*
 * Defines a humanoid suit model: mask, chest emblem, belt, shoulder and cape pieces, wrist blades
 * and boots, with cape hooks for an ICape renderer. createMesh builds the geometry, and the
 * constructors bake it and apply a uniform size deformation to its parts. The first constructor
 * also remembers an entity, and that entity decides blade visibility and cape scale. Each frame
 * m_6973_ poses the limbs, overriding them from stored poses for armor stands, and m_7695_ draws
 * the six stored parts. renderArm first copies pose state from another model through
 * copyPropertiesFrom, then draws a single arm.
 */
package com.ralnonia.legends.superheroes.client.models.suits.batman;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.client.renders.ILegendsModelPart;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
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
 * Extends LegendsHumanoidModel for geometry and pose handling and implements ICape so a cape
 * renderer can ask for the cape's texture, scale and visibility. The same class serves any
 * LivingEntity type T, with player-specific behaviour chosen by instanceof checks.
 */
public class BatmanModel<T extends LivingEntity> extends LegendsHumanoidModel<T> implements ICape {
    /**
     * Set only by the entity constructor and stays null when the ModelPart constructor is used
     * directly; a null value makes both instanceof checks that read it fail, so blades are left as
     * they are and the small cape modifier is returned.
     */
    private Entity entity;
    /**
     * Layer key that the entity constructor bakes from the game's model set; the mesh built by
     * createMesh has to be registered under this same location for that lookup to find it.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes", "batman_model"), "main");
    /**
     * Instance field holding one fixed texture location, returned for every entity passed to
     * getCapeTexture.
     */
    private final ResourceLocation CAPE = new ResourceLocation("legends_superheroes", "textures/suits/batman/cape.png");

    /**
     * Handles to the six top-level parts, looked up by name in the constructor and drawn directly
     * by m_7695_; pose changes in m_6973_ and copyPropertiesFrom are applied to the inherited f_
     * fields instead.
     */
    private final ModelPart Head;
    private final ModelPart Body;
    private final ModelPart RightArm;
    private final ModelPart LeftArm;
    private final ModelPart RightLeg;
    private final ModelPart LeftLeg;

    /**
     * Convenience constructor for rendering a suit on a known entity: bakes the registered layer,
     * then records the entity for the cloak and cape checks.
     */
    public BatmanModel(Entity entity, float size) {
        // Bakes LAYER_LOCATION from the client's entity model set, so this needs a running client
        // with the layer already registered.
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
        // Assigned after the delegated constructor returns, so entity is still null while the
        // other constructor runs; nothing in that constructor reads it.
        this.entity = entity;
    }

    /**
     * Builds the model from an already baked root: hands the root to the superclass with a
     * render-type factory, resizes the parts, then keeps handles to the six named children.
     */
    public BatmanModel(ModelPart root, float size) {
        super(root, RenderType::m_110446_);
        // Walks every part from root.m_171331_(), drops those for which m_171326_() is true, and
        // gives each remaining one a CubeDeformation of the given size. The cast requires each of
        // those parts to implement ILegendsModelPart. Example: size 0.25 inflates every kept part
        // by 0.25, while createMesh builds its custom cubes at 0.
        root.m_171331_().filter((part) -> !part.m_171326_()).forEach(modelPart -> ((ILegendsModelPart)modelPart).setSize(new CubeDeformation(size)));
        // These names must match the ones createMesh gives the top-level parts; renaming a part in
        // one place and not the other breaks the lookup.
        this.Head = root.m_171324_("head");
        this.Body = root.m_171324_("body");
        this.RightArm = root.m_171324_("right_arm");
        this.LeftArm = root.m_171324_("left_arm");
        this.RightLeg = root.m_171324_("right_leg");
        this.LeftLeg = root.m_171324_("left_leg");
    }

    /**
     * Builds the full suit geometry. It starts from the stock humanoid mesh and re-declares head,
     * body, both arms and both legs under the same names, each with its own cubes and named
     * rotated children. Right and left pieces mirror each other: the X offsets and the Y and Z
     * rotations are negated, and the texture offsets are shared. The slim flag has no effect on
     * the geometry built here. The result still has to be registered under LAYER_LOCATION before a
     * constructor can bake it.
     */
    public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
        // The size deformation reaches only this stock base mesh, with a Y offset of 0; every
        // custom cube below uses CubeDeformation 0.0, and runtime sizing is left to the
        // constructor's setSize pass.
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
        // Root of the part tree; every top-level suit part is added here so the constructor can
        // find it by name.
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Head: a plain 8x8x8 cube, a second copy of the same cube inflated by 0.5 on another
        // texture region as an outer shell, and two small 2x1x1 pieces at z = -4.1 that stand 0.1
        // in front of the head's face.
        PartDefinition Head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
                .m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F))
                .m_171514_(36, 35).m_171488_(-3.0F, -4.0F, -4.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(36, 35).m_171480_().m_171488_(1.0F, -4.0F, -4.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Mask pieces on the positive-X side; each has a matching piece at negated X further down.
        // Example: Mask13 sits at x = 3.7369 with a box starting at -0.5119, and Mask10 sits at
        // -3.7369 with a box starting at -(-0.5119 + 1) = -0.4881. Together these give a mirror
        // image across x = 0.
        Head.m_171599_("Mask15_r1", CubeListBuilder.m_171558_().m_171514_(1, 92).m_171480_().m_171488_(-0.925F, -1.85F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.725F, -9.0648F, -0.375F, 0.0F, 0.0F, 0.2182F));
        Head.m_171599_("Mask14_r1", CubeListBuilder.m_171558_().m_171514_(1, 92).m_171480_().m_171488_(-0.625F, -2.05F, -0.2F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.825F, -9.0325F, -1.2633F, -0.288F, 0.0F, 0.0F));
        Head.m_171599_("Mask13_r1", CubeListBuilder.m_171558_().m_171514_(1, 92).m_171480_().m_171488_(-0.5119F, -5.625F, -0.75F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(8, 84).m_171480_().m_171488_(-0.5F, -2.35F, -4.05F, 1.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.7369F, -5.4398F, -0.125F, 0.0F, 0.0F, 0.0F));

        // Negative-X twins of the three pieces above. The Z rotation -0.2182 rad (about 12.5°)
        // negates the +0.2182 used by Mask15.
        Head.m_171599_("Mask12_r1", CubeListBuilder.m_171558_().m_171514_(1, 92).m_171488_(-0.075F, -1.85F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.725F, -9.0648F, -0.375F, 0.0F, 0.0F, -0.2182F));
        Head.m_171599_("Mask11_r1", CubeListBuilder.m_171558_().m_171514_(1, 92).m_171488_(-0.375F, -2.05F, -0.2F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.825F, -9.0325F, -1.2633F, -0.288F, 0.0F, 0.0F));
        Head.m_171599_("Mask10_r1", CubeListBuilder.m_171558_().m_171514_(1, 92).m_171488_(-0.4881F, -5.625F, -0.75F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(8, 84).m_171488_(-0.5F, -2.35F, -4.05F, 1.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.7369F, -5.4398F, -0.125F, 0.0F, 0.0F, 0.0F));

        // Front mask plate, 8x5x1, centred on the face. It sits at z = -3.6 so that, with its box
        // offset of -0.475, it starts just in front of the head cube.
        Head.m_171599_("Mask7_r1", CubeListBuilder.m_171558_().m_171514_(0, 71).m_171488_(-2.0F, -5.125F, -0.475F, 8.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -2.5F, -3.6F, 0.0F, 0.0F, 0.0F));
        Head.m_171599_("Mask8_r1", CubeListBuilder.m_171558_().m_171514_(19, 58).m_171480_().m_171488_(-0.6F, -1.555F, -0.475F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.435F, -1.25F, -3.625F, 0.0F, 0.0F, 0.2182F));
        Head.m_171599_("Mask3_r1", CubeListBuilder.m_171558_().m_171514_(19, 58).m_171488_(-0.4F, -1.555F, -0.475F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.435F, -1.25F, -3.625F, 0.0F, 0.0F, -0.2182F));
        // Two 4x1x1 brow pieces tilted 0.1745 rad (about 10°) on X, with opposite Z tilts of
        // ∓0.1745 on each side of centre.
        Head.m_171599_("Mask2_r1", CubeListBuilder.m_171558_().m_171514_(23, 55).m_171480_().m_171488_(-2.055F, -0.825F, -0.55F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.0F, -2.5F, -3.6F, -0.1745F, 0.0F, -0.1745F));
        Head.m_171599_("Mask1_r1", CubeListBuilder.m_171558_().m_171514_(23, 55).m_171488_(-1.945F, -0.825F, -0.55F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -2.5F, -3.6F, -0.1745F, 0.0F, 0.1745F));

        // Body: the stock 8x12x4 torso plus flat trim cubes for chest plates, emblem base, belt
        // bands at y ≈ 9 to 11, shoulder ledge pieces at y = -0.95 and a lower rim at y = 11.025.
        // Trim cubes sit slightly outside the torso faces, for example at z = -2.6 against the
        // torso front at -2, so they show in front of it.
        PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 52).m_171488_(-4.025F, 0.35F, -2.6F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 52).m_171480_().m_171488_(0.025F, 0.35F, -2.6F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 65).m_171488_(-4.025F, 4.35F, -2.6F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 65).m_171480_().m_171488_(2.025F, 4.35F, -2.6F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(14, 52).m_171488_(-4.35F, 0.85F, -2.575F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(14, 52).m_171480_().m_171488_(3.35F, 0.85F, -2.575F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 83).m_171488_(-0.5F, 0.95F, -2.775F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(17, 80).m_171488_(-1.5F, 1.75F, -2.75F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(6, 87).m_171488_(-1.0F, 9.0F, -2.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(6, 48).m_171488_(-4.0F, 9.025F, -2.25F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(9, 79).m_171488_(-3.1F, 8.5F, -2.75F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(9, 79).m_171480_().m_171488_(1.1F, 8.5F, -2.75F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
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

        // Cape collar at the back of the torso: an 8x2x2 bar at z = 3.025, leaning back by -0.1309
        // rad (about 7.5°). The CapeTop pairs below are left/right twins with negated X and Z
        // angles.
        Body.m_171599_("CapeTop11_r1", CubeListBuilder.m_171558_().m_171514_(93, 59).m_171488_(-4.0F, -1.25F, -1.25F, 8.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.05F, 3.025F, -0.1309F, 0.0F, 0.0F));
        Body.m_171599_("CapeTop10_r1", CubeListBuilder.m_171558_().m_171514_(39, 60).m_171488_(-2.5F, -1.0F, -0.475F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.4772F, 0.6523F, -2.475F, 0.0F, 0.0F, -0.3054F));
        Body.m_171599_("CapeTop6_r1", CubeListBuilder.m_171558_().m_171514_(39, 60).m_171480_().m_171488_(-1.5F, -1.0F, -0.475F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.4772F, 0.6523F, -2.475F, 0.0F, 0.0F, 0.3054F));
        Body.m_171599_("CapeTop4_r1", CubeListBuilder.m_171558_().m_171514_(22, 67).m_171488_(-2.475F, -0.35F, -0.525F, 5.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.925F, -0.35F, -2.475F, 0.0F, 0.0F, -0.0873F));
        Body.m_171599_("CapeTop3_r1", CubeListBuilder.m_171558_().m_171514_(22, 67).m_171480_().m_171488_(-2.525F, -0.35F, -0.525F, 5.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.925F, -0.35F, -2.475F, 0.0F, 0.0F, 0.0873F));
        Body.m_171599_("CapeTop2_r1", CubeListBuilder.m_171558_().m_171514_(54, 60).m_171488_(-3.45F, -0.775F, 1.525F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5F, 0.5F, -4.5F, 0.0F, 0.0F, -0.4363F));
        Body.m_171599_("CapeTop1_r1", CubeListBuilder.m_171558_().m_171514_(54, 60).m_171480_().m_171488_(-1.55F, -0.775F, 1.525F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.5F, 0.5F, -4.5F, 0.0F, 0.0F, 0.4363F));
        // Abdominal pieces in left/right pairs pivoting at x = ±1.3, y = 6, z = -1.8. Each pair
        // negates both its Y and Z rotation, for example Ab8 (0.0873, 0.1745) against Ab7
        // (-0.0873, -0.1745).
        Body.m_171599_("Ab8_r1", CubeListBuilder.m_171558_().m_171514_(20, 42).m_171480_().m_171488_(1.775F, -1.75F, -0.15F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3F, 6.0F, -1.8F, 0.0F, 0.0873F, 0.1745F));
        Body.m_171599_("Ab7_r1", CubeListBuilder.m_171558_().m_171514_(20, 42).m_171488_(-2.775F, -1.75F, -0.15F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3F, 6.0F, -1.8F, 0.0F, -0.0873F, -0.1745F));
        Body.m_171599_("Ab6_r1", CubeListBuilder.m_171558_().m_171514_(9, 42).m_171480_().m_171488_(-1.5F, 0.675F, -0.4F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3F, 6.0F, -1.8F, 0.0F, 0.0873F, -0.48F));
        Body.m_171599_("Ab5_r1", CubeListBuilder.m_171558_().m_171514_(9, 42).m_171488_(-1.5F, 0.675F, -0.4F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3F, 6.0F, -1.8F, 0.0F, -0.0873F, 0.48F));
        Body.m_171599_("Ab4_r1", CubeListBuilder.m_171558_().m_171514_(28, 46).m_171480_().m_171488_(-0.875F, -0.4F, -0.35F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.613F, 6.7357F, -1.7844F, 0.0F, 0.2182F, 0.0F));
        Body.m_171599_("Ab3_r1", CubeListBuilder.m_171558_().m_171514_(28, 46).m_171488_(-1.125F, -0.4F, -0.35F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.613F, 6.7357F, -1.7844F, 0.0F, -0.2182F, 0.0F));
        Body.m_171599_("Ab2_r1", CubeListBuilder.m_171558_().m_171514_(9, 37).m_171480_().m_171488_(-1.75F, -1.325F, -0.55F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3F, 6.0F, -1.8F, 0.0F, 0.0873F, 0.2182F));
        Body.m_171599_("Ab1_r1", CubeListBuilder.m_171558_().m_171514_(9, 37).m_171488_(-2.25F, -1.325F, -0.55F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3F, 6.0F, -1.8F, 0.0F, -0.0873F, -0.2182F));
        // Belt side pouches turned ±0.5236 rad (30°) about Y so that they wrap toward the sides of
        // the waist.
        Body.m_171599_("Belt6_r1", CubeListBuilder.m_171558_().m_171514_(9, 79).m_171480_().m_171488_(1.025F, -1.5F, -1.075F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.1F, 10.0F, -2.25F, 0.0F, -0.5236F, 0.0F));
        Body.m_171599_("Belt5_r1", CubeListBuilder.m_171558_().m_171514_(9, 79).m_171488_(-3.025F, -1.5F, -1.075F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.1F, 10.0F, -2.25F, 0.0F, 0.5236F, 0.0F));
        // Emblem made of many 1x1 and 2x1 cubes, each with its own small rotation. The pairs
        // mirror across x = 0 with equal X rotation and negated Y and Z rotation: Logo27 at x =
        // 2.4605 uses (0.2927, -0.0308, -0.7859), and Logo9 at -2.4605 uses (0.2927, 0.0308,
        // 0.7859).
        Body.m_171599_("Logo27_r1", CubeListBuilder.m_171558_().m_171514_(0, 79).m_171480_().m_171488_(-1.025F, -0.5F, -0.525F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.4605F, 1.5613F, -2.043F, 0.2927F, -0.0308F, -0.7859F));
        Body.m_171599_("Logo28_r1", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171480_().m_171488_(-0.526F, -0.46F, -0.4944F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.7983F, 0.9866F, -2.0392F, -0.0258F, 0.2537F, -0.3992F));
        Body.m_171599_("Logo26_r1", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171480_().m_171488_(-0.475F, -0.05F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.9637F, 1.5117F, -2.0327F, 0.0F, 0.2618F, -0.3491F));
        Body.m_171599_("Logo25_r1", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171488_(-0.474F, -0.46F, -0.4944F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.7983F, 0.9866F, -2.0392F, -0.0258F, -0.2537F, 0.3992F));
        Body.m_171599_("Logo22_r1", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171480_().m_171488_(-0.425F, -0.6F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.1849F, 2.8451F, -2.0356F, 0.0305F, 0.2606F, 0.0419F));
        Body.m_171599_("Logo21_r1", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171480_().m_171488_(-0.425F, -0.125F, -0.465F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.1849F, 2.8451F, -2.0356F, 0.0F, 0.2606F, 0.0419F));
        Body.m_171599_("Logo20_r1", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171480_().m_171488_(-0.225F, -1.55F, -0.525F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.2114F, 3.3471F, -2.0743F, 0.0F, -0.2618F, -0.7854F));
        Body.m_171599_("Logo19_r1", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171480_().m_171488_(0.375F, -0.8F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.4585F, 2.6857F, -2.2F, 0.0F, 0.0F, -0.0873F));
        Body.m_171599_("Logo18_r1", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171480_().m_171488_(-0.325F, -0.575F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.4585F, 2.6857F, -2.2F, 0.0F, 0.0F, 0.4363F));
        Body.m_171599_("Logo17_r1", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171480_().m_171488_(-0.625F, -0.575F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.4585F, 2.6857F, -2.2F, 0.0F, 0.0F, -0.1745F));
        Body.m_171599_("Logo16_r1", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171488_(-0.575F, -0.125F, -0.465F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.1849F, 2.8451F, -2.0356F, 0.0F, -0.2606F, -0.0419F));
        Body.m_171599_("Logo15_r1", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171488_(-0.765F, -1.55F, -0.5257F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.2114F, 3.3471F, -2.0743F, 0.0F, 0.2618F, 0.7854F));
        Body.m_171599_("Logo14_r1", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171488_(-0.575F, -0.6F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.1849F, 2.8451F, -2.0356F, 0.0218F, -0.2606F, -0.0419F));
        Body.m_171599_("Logo13_r1", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171488_(-0.525F, -0.05F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.9637F, 1.5117F, -2.0327F, 0.0F, -0.2618F, 0.3491F));
        Body.m_171599_("Logo12_r1", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171488_(-1.375F, -0.8F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.4585F, 2.6857F, -2.2F, 0.0F, 0.0F, 0.0873F));
        Body.m_171599_("Logo11_r1", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171488_(-0.675F, -0.575F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.4585F, 2.6857F, -2.2F, 0.0F, 0.0F, -0.4363F));
        Body.m_171599_("Logo10_r1", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171488_(-0.375F, -0.575F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.4585F, 2.6857F, -2.2F, 0.0F, 0.0F, 0.1745F));
        Body.m_171599_("Logo9_r1", CubeListBuilder.m_171558_().m_171514_(0, 79).m_171488_(-0.975F, -0.5F, -0.525F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.4605F, 1.5613F, -2.043F, 0.2927F, 0.0308F, 0.7859F));
        Body.m_171599_("Logo8_r1", CubeListBuilder.m_171558_().m_171514_(0, 79).m_171488_(-1.475F, -0.58F, -0.55F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.1471F, 3.6482F, -2.091F, -0.1745F, 0.0F, 0.7854F));
        Body.m_171599_("Logo7_r1", CubeListBuilder.m_171558_().m_171514_(0, 79).m_171480_().m_171488_(-0.525F, -0.58F, -0.55F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.1471F, 3.6482F, -2.091F, -0.1745F, 0.0F, -0.7854F));
        Body.m_171599_("Logo6_r1", CubeListBuilder.m_171558_().m_171514_(17, 80).m_171480_().m_171488_(-0.75F, 0.325F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 2.25F, -2.225F, 0.0F, 0.0F, -0.5236F));
        Body.m_171599_("Logo5_r1", CubeListBuilder.m_171558_().m_171514_(17, 80).m_171488_(-2.25F, 0.325F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.25F, -2.225F, 0.0F, 0.0F, 0.5236F));
        // Centre emblem pair at x = ±0.3443, each turned 0.6109 rad (about 35°) about Y in
        // opposite directions, with the same -0.1309 forward tilt.
        Body.m_171599_("Logo3_r1", CubeListBuilder.m_171558_().m_171514_(0, 88).m_171480_().m_171488_(-0.525F, -0.475F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.3443F, 0.9076F, -1.9762F, -0.1309F, 0.6109F, 0.0F));
        Body.m_171599_("Logo2_r1", CubeListBuilder.m_171558_().m_171514_(0, 88).m_171488_(-0.475F, -0.475F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.3443F, 0.9076F, -1.9762F, -0.1309F, -0.6109F, 0.0F));
        // Chest pieces at x = ±1.3069, y = 4.4901, each holding two cubes and tilted ±0.48 rad on
        // Z; the two builders list their cubes in opposite order.
        Body.m_171599_("Pec8_r1", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171480_().m_171488_(-1.175F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(0, 60).m_171480_().m_171488_(0.025F, -0.585F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3069F, 4.4901F, -2.075F, 0.0F, 0.0F, 0.48F));
        Body.m_171599_("Pec6_r1", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171488_(-1.025F, -0.585F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(0, 60).m_171488_(-0.825F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3069F, 4.4901F, -2.075F, 0.0F, 0.0F, -0.48F));

        // Right arm: the stock 4x12x4 arm plus front and back 3x5x1 plates and an outer 1x5x3
        // plate. The part pose is (0,0,0) here, so placement on the body depends on how the model
        // is posed later.
        PartDefinition RightArm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, -2.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(58, 30).m_171488_(-3.4F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Shoulder and cape pieces that mostly pivot at the arm origin and differ only in
        // rotation, so they turn with the arm; the left arm repeats them with negated X and with
        // negated Y and Z angles.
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
        // Wrist blade: a 4x6x1 fin at x = -4.5, y = 7, tilted 0.1745 rad. m_7695_ looks it up by
        // the name "Blade1_r1", so renaming it breaks that lookup.
        RightArm.m_171599_("Blade1_r1", CubeListBuilder.m_171558_().m_171514_(44, 44).m_171488_(-2.1F, -3.5F, -0.5F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.5F, 7.0F, 0.5F, 0.0F, 0.0F, 0.1745F));

        // Group with no cubes of its own, pivoting at (-1.5935, 1.7639, 2.4975), the same pivot as
        // LCapeTop10_r1, so its two children rotate about that point. It exists only on the right
        // arm; the left arm has no counterpart.
        PartDefinition CapeCounter = RightArm.m_171599_("CapeCounter", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.5935F, 1.7639F, 2.4975F));
        // A long 18x4x4 bar and a 12x6x1 panel. They reach well past the 4-wide arm and are tipped
        // 0.8311 rad (about 48°) and -0.043 rad on X respectively.
        CapeCounter.m_171599_("cc2_r1", CubeListBuilder.m_171558_().m_171514_(81, 119).m_171488_(-2.4F, -3.45F, -3.525F, 18.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, -4.4F, 0.0F, 0.8311F, 0.066F, -0.0841F));
        CapeCounter.m_171599_("cc1_r1", CubeListBuilder.m_171558_().m_171514_(93, 109).m_171488_(-0.4F, -5.45F, -0.525F, 12.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, 1.5F, -0.25F, -0.043F, -0.0076F, -0.1311F));

        // Left arm: every right-arm cube repeated with X negated, using the same texture offsets.
        // Example: the outer plate moves from x = -3.4 to 3.4 - 1 = 2.4 because the width is 1.
        PartDefinition LeftArm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, -2.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(58, 30).m_171480_().m_171488_(2.4F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Left wrist blade at x = 4.5 with box start -(-2.1 + 4) = -1.9 and tilt -0.1745. m_7695_
        // relies on its name "Blade1_r2".
        LeftArm.m_171599_("Blade1_r2", CubeListBuilder.m_171558_().m_171514_(44, 44).m_171480_().m_171488_(-1.9F, -3.5F, -0.5F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.5F, 7.0F, 0.5F, 0.0F, 0.0F, -0.1745F));
        // Mirrored copies of the right arm's shoulder and cape pieces; each keeps the X rotation
        // and flips the sign of the Y and Z rotations.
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

        // Right leg: the stock 4x12x4 leg plus a trim collar near the hip at y = 0 to 3 and boot
        // cuffs from y = 6.975 down to 11.975, each cuff slightly outside the leg faces.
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

        // Boot details: a 2x2x1 piece turned 45° (0.7854 rad) on Z, and two strips angled ±0.2618
        // on Y and ∓0.7418 on Z, meeting near the front centre of the shin.
        RightLeg.m_171599_("Boot6_r1", CubeListBuilder.m_171558_().m_171514_(142, 43).m_171488_(-1.0F, -1.0F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.025F, 6.975F, -1.7F, 0.0F, 0.0F, 0.7854F));
        RightLeg.m_171599_("Boot2_r1", CubeListBuilder.m_171558_().m_171514_(142, 61).m_171488_(-0.725F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.757F, 5.8314F, -1.517F, 0.0F, 0.2618F, -0.7418F));
        RightLeg.m_171599_("Boot1_r1", CubeListBuilder.m_171558_().m_171514_(142, 61).m_171488_(-0.275F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.757F, 5.8314F, -1.517F, 0.0F, -0.2618F, 0.7418F));
        // Four small hip cubes grouped under one pivot (0.5, 2.5, 1.6) and turned 0.5847 rad
        // (about 33.5°) on Z; two sit near the back and two about 3.1 units further forward.
        RightLeg.m_171599_("Undies11_r1", CubeListBuilder.m_171558_().m_171514_(65, 47).m_171488_(-2.9F, -0.875F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(53, 56).m_171488_(-2.3F, -0.875F, -0.525F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(65, 47).m_171488_(-2.9F, -0.875F, -3.65F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(53, 56).m_171488_(-2.3F, -0.875F, -3.675F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, 2.5F, 1.6F, 0.0F, 0.0F, 0.5847F));

        // Left leg: the right leg's cubes repeated with X negated. Example: a trim cube spanning
        // 1.0 to 2.0 becomes -2.0 to -1.0, and each cube keeps its texture offset.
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

        // Left boot details, repeating the right boot's pieces at negated X with their Y and Z
        // angles flipped.
        LeftLeg.m_171599_("Boot6_r2", CubeListBuilder.m_171558_().m_171514_(142, 43).m_171480_().m_171488_(-1.0F, -1.0F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.025F, 6.975F, -1.7F, 0.0F, 0.0F, -0.7854F));
        LeftLeg.m_171599_("Boot2_r2", CubeListBuilder.m_171558_().m_171514_(142, 61).m_171480_().m_171488_(-0.275F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.757F, 5.8314F, -1.517F, 0.0F, -0.2618F, 0.7418F));
        LeftLeg.m_171599_("Boot1_r2", CubeListBuilder.m_171558_().m_171514_(142, 61).m_171480_().m_171488_(-0.725F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.757F, 5.8314F, -1.517F, 0.0F, 0.2618F, -0.7418F));
        // Left hip group at pivot x = -0.5 with Z rotation -0.5847, the mirror of Undies11_r1.
        LeftLeg.m_171599_("Undies11_r2", CubeListBuilder.m_171558_().m_171514_(65, 47).m_171480_().m_171488_(1.9F, -0.875F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(53, 56).m_171480_().m_171488_(-0.7F, -0.875F, -0.525F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(65, 47).m_171480_().m_171488_(1.9F, -0.875F, -3.65F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(53, 56).m_171480_().m_171488_(-0.7F, -0.875F, -3.675F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.5F, 2.5F, 1.6F, 0.0F, 0.0F, -0.5847F));

        return meshdefinition;
    }

    /**
     * Poses the model each frame. The superclass first computes the usual walking, looking and arm
     * poses; for an armor stand those limb angles are then replaced by the stand's stored
     * rotations, and some pivots are moved.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Must run first; the armor-stand branch below then overwrites the angles and positions it
        // wants to override.
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        // Armor stands drive the limb rotations from their stored poses
        if (entity instanceof ArmorStand stand) {
            // 0.017453292 is π/180, so each stored rotation is converted from degrees to radians.
            // Example: a stored X angle of 90 gives 90 × 0.017453292 ≈ 1.5708 rad.
            this.f_102808_.f_104203_ = 0.017453292F * stand.m_31680_().m_123156_();
            this.f_102808_.f_104204_ = 0.017453292F * stand.m_31680_().m_123157_();
            this.f_102808_.f_104205_ = 0.017453292F * stand.m_31680_().m_123158_();
            // Pivot moved to (0, 1, 0), in place of the zero pose createMesh gave the head part.
            this.f_102808_.m_104227_(0.0F, 1.0F, 0.0F);
            this.f_102810_.f_104203_ = 0.017453292F * stand.m_31685_().m_123156_();
            this.f_102810_.f_104204_ = 0.017453292F * stand.m_31685_().m_123157_();
            this.f_102810_.f_104205_ = 0.017453292F * stand.m_31685_().m_123158_();
            this.f_102812_.f_104203_ = 0.017453292F * stand.m_31688_().m_123156_();
            this.f_102812_.f_104204_ = 0.017453292F * stand.m_31688_().m_123157_();
            this.f_102812_.f_104205_ = 0.017453292F * stand.m_31688_().m_123158_();
            this.f_102811_.f_104203_ = 0.017453292F * stand.m_31689_().m_123156_();
            this.f_102811_.f_104204_ = 0.017453292F * stand.m_31689_().m_123157_();
            this.f_102811_.f_104205_ = 0.017453292F * stand.m_31689_().m_123158_();
            this.f_102814_.f_104203_ = 0.017453292F * stand.m_31691_().m_123156_();
            this.f_102814_.f_104204_ = 0.017453292F * stand.m_31691_().m_123157_();
            this.f_102814_.f_104205_ = 0.017453292F * stand.m_31691_().m_123158_();
            // The part posed from m_31691_ is placed at x = 1.9, y = 11, and the one posed from
            // m_31694_ at x = -1.9, y = 11, so the two legs sit side by side.
            this.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
            this.f_102813_.f_104203_ = 0.017453292F * stand.m_31694_().m_123156_();
            this.f_102813_.f_104204_ = 0.017453292F * stand.m_31694_().m_123157_();
            this.f_102813_.f_104205_ = 0.017453292F * stand.m_31694_().m_123158_();
            this.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
            // Copies the final f_102808_ pose into f_102809_ so the two move together; this has to
            // come after every f_102808_ change above, or f_102809_ would keep the superclass
            // pose.
            this.f_102809_.m_104315_(this.f_102808_);
        }
    }

    /**
     * Makes this model mirror another humanoid model's current state: six state fields are
     * assigned, and seven part poses are copied part by part. renderArm calls it before drawing so
     * a single arm matches the given model.
     */
    public void copyPropertiesFrom(HumanoidModel<T> model) {
        // Plain field copies; reference-typed fields end up shared with the source model, not
        // duplicated.
        this.f_102608_ = model.f_102608_;
        this.f_102609_ = model.f_102609_;
        this.f_102610_ = model.f_102610_;
        this.f_102815_ = model.f_102815_;
        this.f_102816_ = model.f_102816_;
        this.f_102817_ = model.f_102817_;
        // Copies each pose field by field onto this model's own parts. If a part were left out
        // here, that part would keep whatever pose this model last had.
        this.f_102808_.m_104315_(model.f_102808_);
        this.f_102809_.m_104315_(model.f_102809_);
        this.f_102810_.m_104315_(model.f_102810_);
        this.f_102811_.m_104315_(model.f_102811_);
        this.f_102812_.m_104315_(model.f_102812_);
        this.f_102813_.m_104315_(model.f_102813_);
        this.f_102814_.m_104315_(model.f_102814_);
    }

    /**
     * Draws the suit: first updates blade visibility from the remembered entity's cloak state,
     * then renders each of the six stored parts with the caller's pose stack, buffer, light,
     * overlay and colour.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Wrist blades are hidden while the player is cloaked
        if(this.entity instanceof AbstractClientPlayer player) {
            // One boolean feeds both blades through the chained assignment, so they are always
            // shown or hidden together. The check runs on every call, so the blades come back once
            // cloaking ends; for a non-player or null entity they keep their last visibility.
            RightArm.m_171324_("Blade1_r1").f_104207_ = LeftArm.m_171324_("Blade1_r2").f_104207_ = !PlayerHelper.isCloaked(player);
        }
        // Draws the part handles captured in the constructor. Their children, such as the blades,
        // the mask and the CapeCounter group, are drawn along with them.
        Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Draws one first-person arm. It syncs pose state from the given model, then renders only the
     * matching arm part at full alpha with OverlayTexture.f_118083_ as the overlay. modelSet plays
     * no part in the drawing.
     */
    @Override
    public void renderArm(EntityModelSet modelSet, HumanoidArm side, PoseStack poseStack, VertexConsumer buffer, int packedLightIn, HumanoidModel<T> model, float red, float green, float blue) {
        // Must precede the draw so the arm takes the given model's current angles, not this
        // model's pose from its own last m_6973_.
        copyPropertiesFrom(model);
        // Only HumanoidArm.RIGHT selects f_102811_; any other value, including LEFT, falls through
        // to f_102812_.
        if(side == HumanoidArm.RIGHT) f_102811_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1F);
        else f_102812_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1F);
    }

    /**
     * Ignores its argument and returns the same cape texture for every entity.
     */
    public ResourceLocation getCapeTexture(LivingEntity livingEntity) {
        return CAPE;
    }

    /**
     * Returns a new Vector2f on each call. The stored entity decides the result, not an argument,
     * so a model built without an entity always gets the small value.
     */
    public Vector2f getCapeScaleModifier() {
        // Example: when the stored entity is a Player whose CAPE_CYCLONE ability is active, the
        // result is (0.5, 2.0); any other player, a non-player or a null entity gets (0.1, 0.0).
        return this.entity instanceof Player player && EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.CAPE_CYCLONE.get()) ? new Vector2f(0.5F, 2.0F) : new Vector2f(0.1F, 0.0F);
    }

    /**
     * Unlike getCapeScaleModifier, this checks the entity passed in, not the stored one, so
     * callers can ask about any entity.
     */
    public boolean isCapeHidden(LivingEntity entity) {
        // && binds tighter than ||, so there are three separate conditions: gliding applies to any
        // living entity, while cloaking and an active CAPE_CYCLONE apply only to players. The
        // first true one stops evaluation. For the same player, an active cyclone hides the cape
        // here while getCapeScaleModifier returns its larger value.
        return EntityHelper.isGliding(entity) || entity instanceof Player player && PlayerHelper.isCloaked(player) || entity instanceof Player player1 && EntityHelper.checkAbilityActive(player1, SuperHeroesAbilities.CAPE_CYCLONE.get());
    }
}
