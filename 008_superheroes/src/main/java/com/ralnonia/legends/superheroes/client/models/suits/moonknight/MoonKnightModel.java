/*
 * Defines a suit model worn on a humanoid. A static builder lays out a humanoid mesh with many
 * small detail pieces on the head, body, arms and legs, a flat panel named Cape, and a chain of
 * wing panels under a "Glide" node. The constructors bake and resize those parts. On each frame,
 * m_6973_ runs the base posing and, for armor stands, copies the stand's per-limb angles onto the
 * inherited limb parts; m_7695_ then swings the two wing roots from the stored player's gliding
 * capability before drawing the six limb fields in a fixed order. renderArm copies another
 * humanoid model's pose before drawing a single arm, and the ICape methods give a separate cape
 * layer its texture, scale, back offset and hide rule.
 */
package com.ralnonia.legends.superheroes.client.models.suits.moonknight;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.abilities.passives.GlidingAbility;
import com.ralnonia.legends.client.events.LegendsClientBusEvents;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.client.renders.ILegendsModelPart;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.utils.EntityHelper;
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
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;

/**
 * Two sets of limb references are in play. The six private fields below are looked up by name in
 * the second constructor and are what m_7695_ draws. The inherited f_1028xx parts are what
 * m_6973_, copyPropertiesFrom and renderArm pose and draw. Glide posing goes through the Body
 * field, so it reaches only the parts m_7695_ renders.
 */
public class MoonKnightModel<T extends LivingEntity> extends LegendsHumanoidModel<T> implements ICape {

    /**
     * Set only by the Entity constructor; the ModelPart constructor leaves it null, and then the
     * instanceof test in m_7695_ fails and no wing angles are applied. m_7695_ reads this stored
     * entity, not whatever entity is being drawn, so one instance reflects the gliding state of
     * the entity it was built for.
     */
    private Entity entity;

    /**
     * The first constructor passes this location through the chain that starts at
     * Minecraft.m_91087_() to obtain the root ModelPart it bakes from.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes", "moon_knight"), "main");
    /**
     * Instance field rather than static; getCapeTexture returns this same object for every entity
     * it is asked about.
     */
    private final ResourceLocation CAPE = new ResourceLocation("legends_superheroes", "textures/suits/moon_knight/cape.png");

    /**
     * Set once in the second constructor from the root's "head" child and drawn first in m_7695_.
     */
    private final ModelPart Head;
    private final ModelPart Body;
    private final ModelPart RightArm;
    private final ModelPart LeftArm;
    private final ModelPart RightLeg;
    private final ModelPart LeftLeg;

    /**
     * Convenience constructor for a model bound to one entity: it fetches the baked root for
     * LAYER_LOCATION and delegates, so the resize pass and part lookups run before entity is
     * stored.
     */
    public MoonKnightModel(Entity entity, float modelSize) {
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), modelSize);
        // The field can only be assigned after this(...) returns, because Java requires the
        // delegating call to come first; until here the field is still null.
        this.entity = entity;
    }

    /**
     * Shared setup path for both constructors. It applies modelSize to the parts, then caches the
     * six named children of root for drawing.
     */
    public MoonKnightModel(ModelPart root, float modelSize) {
        super(root, RenderType::m_110446_);
        // Every part yielded by root.m_171331_() that fails m_171326_() gets a fresh
        // CubeDeformation(modelSize). Class.cast throws ClassCastException if any such part does
        // not implement ILegendsModelPart, so this constructor requires parts of that type. For
        // example, modelSize 0.5 gives each of those parts CubeDeformation(0.5F).
        root.m_171331_().filter((modelPart) -> !modelPart.m_171326_()).forEach((part) -> ILegendsModelPart.class.cast(part).setSize(new CubeDeformation(modelSize)));
        // These six names match the children that createMesh adds to its root ("head", "body",
        // "right_arm", "left_arm", "right_leg", "left_leg"), so renaming one there requires
        // renaming it here.
        this.Head = root.m_171324_("head");
        this.Body = root.m_171324_("body");
        this.RightArm = root.m_171324_("right_arm");
        this.LeftArm = root.m_171324_("left_arm");
        this.RightLeg = root.m_171324_("right_leg");
        this.LeftLeg = root.m_171324_("left_leg");
    }

    /**
     * Builds the layer geometry on top of HumanoidModel.m_170681_. The cubeDeformation argument
     * reaches only that base call; every cube added below carries its own CubeDeformation, all
     * 0.0F except the second head shell at 0.5F.
     */
    public static MeshDefinition createMesh(CubeDeformation cubeDeformation, boolean slim) {
        // The second argument is fixed at 0.0F. The returned root, taken by m_171576_(), is the
        // parent that each limb node below is added to.
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(cubeDeformation, 0.0F);
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // The first two cubes use the same 8x8x8 box at (-4, -8, -4) with offsets (0,0) and
        // (32,0); the second is inflated by 0.5, so it encloses the first. The box spans z -4 to
        // 4, which places the later pieces at z near -4.5 in front of it and those near 4.5 behind
        // it.
        PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
                .m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F))
                .m_171514_(23, 73).m_171488_(-2.0F, -6.9F, -5.025F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(76, 40).m_171488_(-0.5F, -8.935F, -4.575F, 1.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
                .m_171514_(35, 69).m_171488_(-2.5F, -2.2418F, -4.55F, 5.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(38, 66).m_171488_(-1.0F, -3.2418F, -4.55F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // Eye pieces are built as left/right pairs with x and the second and third angles negated.
        // For example, Eye_r1 sits at x 1.6 with last angle -0.5165, and Eye_r14 sits at -1.6 with
        // 0.5165. In these pairs the positive-x copy wraps its cubes in m_171480_() …
        // m_171555_(false).
        head.m_171599_("Eye_r1", CubeListBuilder.m_171558_().m_171514_(39, 46).m_171480_().m_171488_(-0.375F, -0.475F, 0.655F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(40, 46).m_171480_().m_171488_(1.025F, -0.475F, 0.705F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.6F, -3.325F, -4.525F, 0.4085F, 0.0F, -0.5165F));
        head.m_171599_("Eye_r2", CubeListBuilder.m_171558_().m_171514_(40, 46).m_171480_().m_171488_(-0.575F, -1.375F, 0.275F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(40, 46).m_171480_().m_171488_(-0.075F, -1.375F, 0.275F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.625F, -3.325F, -4.5F, -0.3927F, 0.0F, 0.0F));
        head.m_171599_("Eye_r3", CubeListBuilder.m_171558_().m_171514_(41, 55).m_171480_().m_171488_(-0.825F, -0.625F, 0.45F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.0F, -3.4F, -4.5F, -0.3927F, 0.0F, 0.0F));
        head.m_171599_("Eye_r4", CubeListBuilder.m_171558_().m_171514_(48, 55).m_171480_().m_171488_(-0.825F, -0.625F, 0.45F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.75F, -5.0F, -4.5F, 0.3054F, 0.0F, -0.3927F));
        head.m_171599_("Eye_r5", CubeListBuilder.m_171558_().m_171514_(48, 52).m_171480_().m_171488_(-0.625F, -1.35F, 0.75F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.75F, -5.0F, -4.5F, 0.3054F, 0.0F, 0.7418F));
        head.m_171599_("Eye_r6", CubeListBuilder.m_171558_().m_171514_(40, 46).m_171480_().m_171488_(-0.925F, -0.775F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(40, 46).m_171480_().m_171488_(-0.925F, -1.15F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.75F, -3.7F, -3.55F, 0.0F, 0.3927F, 0.3927F));
        head.m_171599_("Eye_r7", CubeListBuilder.m_171558_().m_171514_(43, 51).m_171480_().m_171488_(-0.2F, -0.275F, -0.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.875F, -3.775F, -3.55F, 0.0F, 0.3927F, 0.3927F));
        head.m_171599_("Eye_r8", CubeListBuilder.m_171558_().m_171514_(40, 46).m_171488_(-0.075F, -1.15F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(40, 46).m_171488_(-0.075F, -0.775F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.75F, -3.7F, -3.55F, 0.0F, -0.3927F, -0.3927F));
        head.m_171599_("Eye_r9", CubeListBuilder.m_171558_().m_171514_(43, 51).m_171488_(-0.8F, -0.275F, -0.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.875F, -3.775F, -3.55F, 0.0F, -0.3927F, -0.3927F));
        head.m_171599_("Eye_r10", CubeListBuilder.m_171558_().m_171514_(48, 52).m_171488_(-1.375F, -1.35F, 0.75F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.75F, -5.0F, -4.5F, 0.3054F, 0.0F, -0.7418F));
        head.m_171599_("Eye_r11", CubeListBuilder.m_171558_().m_171514_(48, 55).m_171488_(-1.175F, -0.625F, 0.45F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.75F, -5.0F, -4.5F, 0.3054F, 0.0F, 0.3927F));
        head.m_171599_("Eye_r12", CubeListBuilder.m_171558_().m_171514_(41, 55).m_171488_(-1.175F, -0.625F, 0.45F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -3.4F, -4.5F, -0.3927F, 0.0F, 0.0F));
        head.m_171599_("Eye_r13", CubeListBuilder.m_171558_().m_171514_(40, 46).m_171488_(-0.925F, -1.375F, 0.275F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(40, 46).m_171488_(-0.425F, -1.375F, 0.275F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.625F, -3.325F, -4.5F, -0.3927F, 0.0F, 0.0F));
        head.m_171599_("Eye_r14", CubeListBuilder.m_171558_().m_171514_(39, 46).m_171488_(-2.025F, -0.475F, 0.705F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(39, 46).m_171488_(-1.625F, -0.475F, 0.655F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.6F, -3.325F, -4.525F, 0.4085F, 0.0F, 0.5165F));
        // Mouth pieces mirror across x: Mouth_r1 and Mouth_r2 sit at x ±2.5 with last angle
        // ∓0.2618, and Mouth_r3 and Mouth_r4 sit at ±1.7355 with ∓0.8727.
        head.m_171599_("Mouth_r1", CubeListBuilder.m_171558_().m_171514_(50, 72).m_171488_(-0.5F, -0.75F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.5F, -1.7418F, -3.8F, 0.0F, 0.0F, -0.2618F));
        head.m_171599_("Mouth_r2", CubeListBuilder.m_171558_().m_171514_(50, 72).m_171480_().m_171488_(-1.5F, -0.75F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.5F, -1.7418F, -3.8F, 0.0F, 0.0F, 0.2618F));
        head.m_171599_("Mouth_r3", CubeListBuilder.m_171558_().m_171514_(36, 74).m_171488_(-0.325F, -2.575F, -0.475F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.7355F, -1.9918F, -4.05F, 0.0F, 0.0F, -0.8727F));
        head.m_171599_("Mouth_r4", CubeListBuilder.m_171558_().m_171514_(36, 74).m_171480_().m_171488_(-0.675F, -2.575F, -0.475F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.7355F, -1.9918F, -4.05F, 0.0F, 0.0F, 0.8727F));
        // Front and side hood strips. Hood1_r2/r3 (x ±0.8671), r4/r5 (±2.344), r6/r7 (both at 0
        // with angles ±0.5236) and r10/r12 (±4.7) are mirrored pairs with the same negate-x rule
        // as the eyes.
        head.m_171599_("Hood1_r1", CubeListBuilder.m_171558_().m_171514_(18, 68).m_171488_(-1.1092F, -1.5815F, -0.75F, 6.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.8908F, -6.6685F, -4.2F, -0.1309F, 0.0F, 0.0F));
        head.m_171599_("Hood1_r2", CubeListBuilder.m_171558_().m_171514_(28, 62).m_171480_().m_171488_(-1.85F, -0.15F, -0.5F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.8671F, -5.5126F, -4.25F, -0.1005F, -0.084F, -0.6939F));
        head.m_171599_("Hood1_r3", CubeListBuilder.m_171558_().m_171514_(28, 62).m_171488_(-3.15F, -0.15F, -0.5F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.8671F, -5.5126F, -4.25F, -0.1005F, 0.084F, 0.6939F));
        head.m_171599_("Hood1_r4", CubeListBuilder.m_171558_().m_171514_(18, 60).m_171480_().m_171488_(-0.55F, -0.475F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.344F, -6.709F, -4.3383F, 0.0F, 0.0F, -0.5236F));
        head.m_171599_("Hood1_r5", CubeListBuilder.m_171558_().m_171514_(18, 60).m_171488_(-0.45F, -0.475F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.344F, -6.709F, -4.3383F, 0.0F, 0.0F, 0.5236F));
        head.m_171599_("Hood1_r6", CubeListBuilder.m_171558_().m_171514_(10, 59).m_171488_(-2.305F, 0.2081F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -6.149F, -4.3883F, 0.0F, 0.0F, 0.5236F));
        head.m_171599_("Hood1_r7", CubeListBuilder.m_171558_().m_171514_(10, 59).m_171480_().m_171488_(-0.695F, 0.2081F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, -6.149F, -4.3883F, 0.0F, 0.0F, -0.5236F));
        // Hood1_r8 and Hood1_r9 show how a box is mirrored. r8 starts at x -3.975 with width 4,
        // covering -3.975 to 0.025, at pose x 4.1747. r9 starts at -0.025, covering -0.025 to
        // 3.975, at pose x -4.1747, and its last angle is negated (0.2182 vs -0.2182).
        head.m_171599_("Hood1_r8", CubeListBuilder.m_171558_().m_171514_(60, 58).m_171480_().m_171488_(-3.975F, -0.5F, -0.525F, 4.0F, 1.0F, 9.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.1747F, -7.568F, -4.025F, 0.0F, 0.0F, 0.2182F));
        head.m_171599_("Hood1_r9", CubeListBuilder.m_171558_().m_171514_(60, 58).m_171488_(-0.025F, -0.5F, -0.525F, 4.0F, 1.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.1747F, -7.568F, -4.025F, 0.0F, 0.0F, -0.2182F));
        head.m_171599_("Hood1_r10", CubeListBuilder.m_171558_().m_171514_(46, 50).m_171480_().m_171488_(-0.4F, -7.55F, -0.775F, 1.0F, 6.0F, 9.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.7F, -0.5F, -3.75F, 0.0F, 0.0F, -0.1309F));
        head.m_171599_("Hood1_r11", CubeListBuilder.m_171558_().m_171514_(61, 43).m_171480_().m_171488_(-1.375F, -1.65F, -0.75F, 1.0F, 3.0F, 9.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.7F, -0.5F, -3.75F, 0.0F, 0.0F, 0.48F));
        head.m_171599_("Hood1_r12", CubeListBuilder.m_171558_().m_171514_(46, 50).m_171488_(-0.6F, -7.55F, -0.775F, 1.0F, 6.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.7F, -0.5F, -3.75F, 0.0F, 0.0F, 0.1309F));
        // Hood1_r13 to r20 all sit at z between 4.425 and 4.725, just behind the head box's back
        // face at z 4, again as ±x pairs.
        head.m_171599_("Hood1_r13", CubeListBuilder.m_171558_().m_171514_(92, 58).m_171488_(-0.9484F, -3.0F, -0.225F, 2.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.7766F, -4.6978F, 4.725F, -0.0352F, -0.3031F, 0.0046F));
        head.m_171599_("Hood1_r14", CubeListBuilder.m_171558_().m_171514_(92, 58).m_171480_().m_171488_(-1.0516F, -3.0F, -0.225F, 2.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.7766F, -4.6978F, 4.725F, -0.0352F, 0.3031F, -0.0046F));
        head.m_171599_("Hood1_r15", CubeListBuilder.m_171558_().m_171514_(80, 57).m_171480_().m_171488_(-1.0F, -3.0F, -0.225F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.5266F, -4.6978F, 4.475F, -0.035F, 0.2595F, -0.1355F));
        head.m_171599_("Hood1_r16", CubeListBuilder.m_171558_().m_171514_(80, 57).m_171488_(-3.0F, -3.0F, -0.225F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5266F, -4.6978F, 4.475F, -0.035F, -0.2595F, 0.1355F));
        head.m_171599_("Hood1_r17", CubeListBuilder.m_171558_().m_171514_(90, 68).m_171480_().m_171488_(-2.375F, -1.0F, -0.7F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.1732F, -1.4709F, 4.56F, -0.3034F, 0.3056F, 0.1383F));
        head.m_171599_("Hood1_r18", CubeListBuilder.m_171558_().m_171514_(90, 68).m_171488_(-1.625F, -1.0F, -0.7F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.1732F, -1.4709F, 4.56F, -0.3034F, -0.3056F, -0.1383F));
        head.m_171599_("Hood1_r19", CubeListBuilder.m_171558_().m_171514_(92, 52).m_171488_(-4.6F, -0.425F, -0.375F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -8.1978F, 4.425F, 0.7854F, -0.3054F, 0.0F));
        head.m_171599_("Hood1_r20", CubeListBuilder.m_171558_().m_171514_(92, 52).m_171480_().m_171488_(0.6F, -0.425F, -0.375F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.0F, -8.1978F, 4.425F, 0.7854F, 0.3054F, 0.0F));
        // Hood1_r21 has no mirrored partner. Its box starts at x -6.5 with width 8 and sits at
        // pose x 2.4672 with zero angles, so it covers about x -4.0328 to 3.9672 across the back
        // of the head.
        head.m_171599_("Hood1_r21", CubeListBuilder.m_171558_().m_171514_(102, 57).m_171480_().m_171488_(-6.5F, -0.15F, -3.675F, 8.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.4672F, -2.0092F, 4.25F, 0.0F, 0.0F, 0.0F));
        head.m_171599_("Hood1_r22", CubeListBuilder.m_171558_().m_171514_(24, 52).m_171480_().m_171488_(-4.375F, -0.65F, -0.45F, 4.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.0944F, 0.0792F, -3.75F, -0.0038F, 0.2793F, -0.1745F));
        head.m_171599_("Hood1_r23", CubeListBuilder.m_171558_().m_171514_(23, 52).m_171488_(0.375F, -0.65F, -0.45F, 4.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.0944F, 0.0792F, -3.75F, -0.0038F, -0.2793F, 0.1745F));
        head.m_171599_("Hood1_r24", CubeListBuilder.m_171558_().m_171514_(61, 43).m_171488_(0.375F, -1.65F, -0.75F, 1.0F, 3.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.7F, -0.5F, -3.75F, 0.0F, 0.0F, -0.48F));
        // The base torso box is (-4, 0, -2) sized 8x12x4, so it spans z -2 to 2. The extra front
        // cubes at z near -2.85 sit on its front face, paired at x ±values where they are not
        // centred.
        PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 52).m_171480_().m_171488_(0.025F, 0.35F, -2.85F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 65).m_171488_(-4.025F, 4.35F, -2.85F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 65).m_171480_().m_171488_(2.025F, 4.35F, -2.85F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(18, 52).m_171488_(-4.6F, 0.85F, -2.825F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(18, 52).m_171480_().m_171488_(3.6F, 0.85F, -2.825F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 52).m_171488_(-4.025F, 0.35F, -2.85F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(12, 51).m_171488_(-0.525F, 0.325F, -2.845F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(36, 38).m_171488_(-3.173F, 6.9767F, -2.269F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(36, 38).m_171480_().m_171488_(2.173F, 6.9767F, -2.269F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 71).m_171488_(-3.975F, 9.5F, -2.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 71).m_171480_().m_171488_(1.975F, 9.5F, -2.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(6, 68).m_171488_(-2.0F, 10.075F, -2.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(6, 70).m_171488_(-2.5F, 9.825F, -2.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(6, 70).m_171480_().m_171488_(1.5F, 9.825F, -2.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(6, 68).m_171480_().m_171488_(0.0F, 10.075F, -2.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(27, 85).m_171488_(-0.5F, 9.65F, -2.65F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(31, 85).m_171488_(-0.575F, 9.625F, -2.675F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // The six Logo1 pieces are unpaired and sit at z near -2.4, just in front of the torso's
        // front face at z -2, arranged by their differing angles around x -0.65 to 0.95 and y 1.7
        // to 3.8.
        Body.m_171599_("Logo1_r1", CubeListBuilder.m_171558_().m_171514_(37, 81).m_171488_(-0.9F, 0.3F, -0.375F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(37, 81).m_171488_(-0.9F, 0.05F, -0.375F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.6542F, 2.825F, -2.4663F, 0.0F, -0.2618F, -0.6109F));
        Body.m_171599_("Logo1_r2", CubeListBuilder.m_171558_().m_171514_(37, 81).m_171488_(-0.625F, -0.3F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0708F, 3.7706F, -2.4F, -0.2618F, 0.0F, 0.0F));
        Body.m_171599_("Logo1_r3", CubeListBuilder.m_171558_().m_171514_(37, 81).m_171488_(-0.9908F, -0.8106F, -0.483F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.9458F, 3.5706F, -2.375F, -0.2197F, -0.1587F, -0.8894F));
        Body.m_171599_("Logo1_r4", CubeListBuilder.m_171558_().m_171514_(37, 81).m_171488_(-1.05F, -0.325F, -0.55F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.3512F, 1.6825F, -2.3243F, 0.238F, -0.176F, 0.1872F));
        Body.m_171599_("Logo1_r5", CubeListBuilder.m_171558_().m_171514_(37, 81).m_171488_(-0.9F, -1.325F, -0.375F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(37, 81).m_171488_(-0.9F, -1.075F, -0.375F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.6542F, 2.825F, -2.4663F, 0.0F, -0.2618F, 0.6109F));
        Body.m_171599_("Logo1_r6", CubeListBuilder.m_171558_().m_171514_(37, 81).m_171488_(-0.725F, -0.5F, -0.45F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.6542F, 2.825F, -2.4663F, 0.0F, -0.2618F, 0.0F));
        // Shoulder pieces. CapeBody1_r1/r15 share pose (0, 0.25, 0) with last angle ∓0.1309 and
        // boxes from x -0.15 and -5.85 (width 6). Pairs r2/r13 (x ±5.7265), r4/r8 (±4.9839),
        // r5/r12 (±7.6693), r6/r9 (±3.5318), and r7/r10 and r11/r14 (both ±5.1818) mirror each
        // other.
        Body.m_171599_("CapeBody1_r1", CubeListBuilder.m_171558_().m_171514_(23, 57).m_171488_(-0.15F, 0.0F, -3.0F, 6.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.25F, 0.0F, 0.0F, 0.0F, -0.1309F));
        Body.m_171599_("CapeBody1_r2", CubeListBuilder.m_171558_().m_171514_(44, 78).m_171488_(-2.075F, -1.825F, -0.225F, 5.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.7265F, 1.743F, 2.775F, 0.1743F, -0.0093F, -0.0096F));
        // Unpaired: the box starts at x -8.85 with width 9 at pose x 4.3068, so it covers about x
        // -4.5432 to 4.4568.
        Body.m_171599_("CapeBody1_r3", CubeListBuilder.m_171558_().m_171514_(76, 77).m_171480_().m_171488_(-8.85F, -4.275F, 3.325F, 9.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.3068F, 1.0768F, -3.455F, -0.3751F, 0.0F, 0.0F));
        Body.m_171599_("CapeBody1_r4", CubeListBuilder.m_171558_().m_171514_(59, 75).m_171488_(-2.65F, -0.725F, -0.325F, 5.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.9839F, -0.0436F, 1.0369F, -0.0675F, -0.0728F, 0.218F));
        Body.m_171599_("CapeBody1_r5", CubeListBuilder.m_171558_().m_171514_(58, 74).m_171488_(-0.575F, -0.4F, -1.475F, 5.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-7.6693F, 0.0643F, 1.3624F, -0.1005F, 0.1737F, 0.0234F));
        Body.m_171599_("CapeBody1_r6", CubeListBuilder.m_171558_().m_171514_(57, 73).m_171480_().m_171488_(-1.65F, -0.425F, -1.95F, 3.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.5318F, -0.4582F, -0.514F, -0.1719F, -0.0302F, -0.1719F));
        Body.m_171599_("CapeBody1_r7", CubeListBuilder.m_171558_().m_171514_(57, 73).m_171480_().m_171488_(-1.65F, -0.7F, -1.95F, 3.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(5.1818F, -0.4332F, -0.164F, -0.2087F, 0.6939F, -0.2767F));
        Body.m_171599_("CapeBody1_r8", CubeListBuilder.m_171558_().m_171514_(59, 75).m_171480_().m_171488_(-2.35F, -0.725F, -0.325F, 5.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.9839F, -0.0436F, 1.0369F, -0.0675F, 0.0728F, -0.218F));
        Body.m_171599_("CapeBody1_r9", CubeListBuilder.m_171558_().m_171514_(57, 73).m_171488_(-1.35F, -0.425F, -1.95F, 3.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.5318F, -0.4582F, -0.514F, -0.1719F, 0.0302F, 0.1719F));
        Body.m_171599_("CapeBody1_r10", CubeListBuilder.m_171558_().m_171514_(57, 73).m_171488_(-1.35F, -0.7F, -1.95F, 3.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.1818F, -0.4332F, -0.164F, -0.2087F, -0.6939F, 0.2767F));
        Body.m_171599_("CapeBody1_r11", CubeListBuilder.m_171558_().m_171514_(57, 73).m_171480_().m_171488_(-1.65F, 0.05F, -1.7F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(5.1818F, -0.4332F, -0.164F, -0.0608F, 0.7174F, -0.0493F));
        Body.m_171599_("CapeBody1_r12", CubeListBuilder.m_171558_().m_171514_(58, 74).m_171480_().m_171488_(-4.425F, -0.4F, -1.475F, 5.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(7.6693F, 0.0643F, 1.3624F, -0.1005F, -0.1737F, -0.0234F));
        Body.m_171599_("CapeBody1_r13", CubeListBuilder.m_171558_().m_171514_(44, 78).m_171480_().m_171488_(-2.925F, -1.825F, -0.225F, 5.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(5.7265F, 1.743F, 2.775F, 0.1743F, 0.0093F, 0.0096F));
        Body.m_171599_("CapeBody1_r14", CubeListBuilder.m_171558_().m_171514_(57, 73).m_171488_(-2.35F, 0.05F, -1.7F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.1818F, -0.4332F, -0.164F, -0.0608F, -0.7174F, 0.0493F));
        Body.m_171599_("CapeBody1_r15", CubeListBuilder.m_171558_().m_171514_(23, 57).m_171480_().m_171488_(-5.85F, 0.0F, -3.0F, 6.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.25F, 0.0F, 0.0F, 0.0F, 0.1309F));
        // Belt_r1/r2 sit at y 11.525 and Belt_r3/r4 at y 9.5, at x ±1.5, with last angles ±0.2618
        // and ±0.3491 respectively.
        Body.m_171599_("Belt_r1", CubeListBuilder.m_171558_().m_171514_(9, 71).m_171480_().m_171488_(-1.55F, -1.15F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.5F, 11.525F, -1.975F, 0.0F, 0.0F, 0.2618F));
        Body.m_171599_("Belt_r2", CubeListBuilder.m_171558_().m_171514_(9, 71).m_171488_(-0.45F, -1.15F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5F, 11.525F, -1.975F, 0.0F, 0.0F, -0.2618F));
        Body.m_171599_("Belt_r3", CubeListBuilder.m_171558_().m_171514_(9, 71).m_171488_(-0.45F, 0.15F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5F, 9.5F, -1.975F, 0.0F, 0.0F, 0.3491F));
        Body.m_171599_("Belt_r4", CubeListBuilder.m_171558_().m_171514_(9, 71).m_171480_().m_171488_(-1.55F, 0.15F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.5F, 9.5F, -1.975F, 0.0F, 0.0F, -0.3491F));
        // Ab, Ab5, Ab7 and Pec pieces are ±x pairs on the front of the torso at z near -2. Ab1_r3
        // and Ab2_r1 share pose (0, 5.4104, -2.1565) and differ only in box start (-3.5288 vs
        // -0.4712) and in the sign of the second and third angles.
        Body.m_171599_("Ab1_r1", CubeListBuilder.m_171558_().m_171514_(22, 37).m_171480_().m_171488_(-1.95F, -1.1F, -0.5F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.384F, 5.5858F, -2.1566F, -0.0987F, 0.0937F, 0.0789F));
        Body.m_171599_("Ab1_r2", CubeListBuilder.m_171558_().m_171514_(22, 37).m_171488_(-2.05F, -1.1F, -0.5F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.384F, 5.5858F, -2.1566F, -0.0987F, -0.0937F, -0.0789F));
        Body.m_171599_("Ab1_r3", CubeListBuilder.m_171558_().m_171514_(9, 37).m_171488_(-3.5288F, -1.5189F, -0.3814F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 5.4104F, -2.1565F, -0.0857F, -0.1058F, -0.2099F));
        Body.m_171599_("Ab2_r1", CubeListBuilder.m_171558_().m_171514_(9, 37).m_171480_().m_171488_(-0.4712F, -1.5189F, -0.3814F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 5.4104F, -2.1565F, -0.0857F, 0.1058F, 0.2099F));
        Body.m_171599_("Ab5_r1", CubeListBuilder.m_171558_().m_171514_(3, 47).m_171488_(-1.0F, -1.0F, -0.5F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.723F, 7.3017F, -1.969F, -0.0876F, -0.0869F, 0.0076F));
        Body.m_171599_("Ab5_r2", CubeListBuilder.m_171558_().m_171514_(36, 35).m_171480_().m_171488_(-0.3F, 0.025F, -0.45F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.673F, 8.4767F, -1.769F, 0.0F, 0.0F, 0.7418F));
        Body.m_171599_("Ab5_r3", CubeListBuilder.m_171558_().m_171514_(36, 35).m_171488_(-0.7F, 0.025F, -0.45F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.673F, 8.4767F, -1.769F, 0.0F, 0.0F, -0.7418F));
        Body.m_171599_("Ab5_r4", CubeListBuilder.m_171558_().m_171514_(29, 43).m_171480_().m_171488_(-1.75F, -1.0F, -0.5F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.223F, 8.5517F, -1.744F, 0.0F, 0.0873F, 0.0F));
        Body.m_171599_("Ab5_r5", CubeListBuilder.m_171558_().m_171514_(29, 43).m_171488_(-1.25F, -1.0F, -0.5F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.223F, 8.5517F, -1.744F, 0.0F, -0.0873F, 0.0F));
        Body.m_171599_("Ab5_r6", CubeListBuilder.m_171558_().m_171514_(3, 37).m_171488_(-1.0F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.373F, 6.8517F, -1.969F, -0.0821F, -0.0572F, 0.355F));
        Body.m_171599_("Ab5_r7", CubeListBuilder.m_171558_().m_171514_(13, 42).m_171488_(-0.65F, -0.775F, -0.425F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.2211F, 7.796F, -2.0559F, -0.0426F, -0.1158F, -0.4301F));
        Body.m_171599_("Ab5_r8", CubeListBuilder.m_171558_().m_171514_(13, 42).m_171480_().m_171488_(-0.35F, -0.775F, -0.425F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.2211F, 7.796F, -2.0559F, -0.0426F, 0.1158F, 0.4301F));
        Body.m_171599_("Ab5_r9", CubeListBuilder.m_171558_().m_171514_(3, 47).m_171480_().m_171488_(-2.0F, -1.0F, -0.5F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.723F, 7.3017F, -1.969F, -0.0876F, 0.0869F, -0.0076F));
        Body.m_171599_("Ab7_r1", CubeListBuilder.m_171558_().m_171514_(20, 42).m_171480_().m_171488_(1.775F, -0.75F, -0.15F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.275F, 4.75F, -1.975F, -0.0864F, 0.1021F, 0.1664F));
        Body.m_171599_("Ab5_r10", CubeListBuilder.m_171558_().m_171514_(3, 37).m_171480_().m_171488_(0.0F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.373F, 6.8517F, -1.969F, -0.0821F, 0.0572F, -0.355F));
        Body.m_171599_("Ab7_r2", CubeListBuilder.m_171558_().m_171514_(20, 42).m_171488_(-2.775F, -0.75F, -0.15F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.275F, 4.75F, -1.975F, -0.0864F, -0.1021F, -0.1664F));
        Body.m_171599_("Pec8_r1", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171480_().m_171488_(-1.175F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 60).m_171480_().m_171488_(0.025F, -0.585F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3069F, 4.4901F, -2.325F, 0.0F, 0.0F, 0.48F));
        Body.m_171599_("Pec6_r1", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171488_(-1.025F, -0.585F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 60).m_171488_(-0.825F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3069F, 4.4901F, -2.325F, 0.0F, 0.0F, -0.48F));
        // A single flat panel with zero depth, 15 wide and 24 tall, starting at z 3.2. That is
        // behind the torso's back face at z 2, and it is tilted by 0.0436 on the first angle.
        Body.m_171599_("Cape", CubeListBuilder.m_171558_().m_171514_(106, 76).m_171488_(-7.5F, 0.0F, 3.2F, 15.0F, 24.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.2F, 0.025F, 0.0436F, 0.0F, 0.0F));
        // An empty group node offset 3.575 back from the body origin. The wing panels hang beneath
        // it, and m_7695_ reaches the wing roots through Body → "Glide".
        PartDefinition Glide = Body.m_171599_("Glide", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 3.575F));
        // The centre sheet, 26x28x1, spans x -13 to 13. It is placed 5 down and tilted -0.0873 on
        // the first angle.
        Glide.m_171599_("Glide_r1", CubeListBuilder.m_171558_().m_171514_(0, 130).m_171488_(-13.0F, -6.0F, 0.0F, 26.0F, 28.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 5.0F, 0.0F, -0.0873F, 0.0F, 0.0F));
        // Left wing root at x 7.75, y 11. m_7695_ rewrites its f_104205_ every draw. Because
        // left_middle and left_end are nested under it, that one angle swings all three left
        // panels together.
        PartDefinition left_cape = Glide.m_171599_("left_cape", CubeListBuilder.m_171558_(), PartPose.m_171419_(7.75F, 11.0F, 0.125F));
        left_cape.m_171599_("Glide5_r1", CubeListBuilder.m_171558_().m_171514_(2, 104).m_171480_().m_171488_(4.0F, -2.0F, 0.075F, 24.0F, 23.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-7.2502F, -6.345F, -0.145F, -0.0791F, -0.0368F, -0.4349F));
        // Nested under left_cape, 17.7498 further out. Its own pose stays as built here, and it
        // moves only with its parent.
        PartDefinition left_middle = left_cape.m_171599_("left_middle", CubeListBuilder.m_171558_(), PartPose.m_171419_(17.7498F, -6.345F, 0.355F));
        left_middle.m_171599_("Glide6_r1", CubeListBuilder.m_171558_().m_171514_(55, 103).m_171480_().m_171488_(-13.0F, -20.5F, -0.5F, 25.0F, 25.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(13.6671F, -7.0793F, 0.6715F, -0.0437F, -0.0756F, -1.0455F));
        // The large offsets cancel. left_end is at x -57.9667 inside left_middle, and its panel
        // Glide7_r1 is at 66.6217 inside left_end, so the panel origin lands 66.6217 - 57.9667 =
        // 8.655 out from left_middle. Changing one of these values without the other moves the tip
        // panel far out of place.
        PartDefinition left_end = left_middle.m_171599_("left_end", CubeListBuilder.m_171558_(), PartPose.m_171419_(-57.9667F, -17.7293F, 1.5215F));
        left_end.m_171599_("Glide7_r1", CubeListBuilder.m_171558_().m_171514_(73, 132).m_171480_().m_171488_(-9.9F, -13.225F, -0.525F, 15.0F, 19.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(66.6217F, -6.9234F, 0.6875F, -0.0852F, -0.0189F, -0.2174F));
        // Right wing chain, mirrored from the left: x offsets 7.75, 17.7498, 57.9667 and 66.6217
        // have flipped signs (so the tip lands at -8.655 from right_middle), and the second and
        // third angles are negated.
        PartDefinition right_cape = Glide.m_171599_("right_cape", CubeListBuilder.m_171558_(), PartPose.m_171419_(-7.75F, 11.0F, 0.125F));
        right_cape.m_171599_("Glide1_r1", CubeListBuilder.m_171558_().m_171514_(2, 104).m_171488_(-28.0F, -2.0F, 0.075F, 24.0F, 23.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(7.2502F, -6.345F, -0.145F, -0.0791F, 0.0368F, 0.4349F));
        PartDefinition right_middle = right_cape.m_171599_("right_middle", CubeListBuilder.m_171558_(), PartPose.m_171419_(-17.7498F, -6.345F, 0.355F));
        right_middle.m_171599_("Glide3_r1", CubeListBuilder.m_171558_().m_171514_(55, 103).m_171488_(-12.0F, -20.5F, -0.5F, 25.0F, 25.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-13.6671F, -7.0793F, 0.6715F, -0.0437F, 0.0756F, 1.0455F));
        PartDefinition right_end = right_middle.m_171599_("right_end", CubeListBuilder.m_171558_(), PartPose.m_171419_(57.9667F, -17.7293F, 1.5215F));
        right_end.m_171599_("Glide4_r1", CubeListBuilder.m_171558_().m_171514_(73, 132).m_171488_(-5.1F, -13.225F, -0.525F, 15.0F, 19.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-66.6217F, -6.9234F, 0.6875F, -0.0852F, 0.0189F, 0.2174F));
        // Right arm base box (-3, -2, -2) sized 4x12x4, spanning x -3 to 1. The left arm's box
        // starts at x -1, spanning -1 to 3, so the two are mirror images about x -1/1.
        PartDefinition RightArm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(58, 30).m_171488_(-3.35F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, 1.35F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, -2.35F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(13, 76).m_171480_().m_171488_(0.25F, 4.26F, -2.0F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // Three bands sit around the forearm at y about 6.5–6.75. r1 is at z 2 with first angle
        // -0.1309, r3 at z -2 with +0.1309 on the opposite face, and r2 is on the outer side with
        // last angle -0.1309.
        RightArm.m_171599_("Band1_r1", CubeListBuilder.m_171558_().m_171514_(0, 78).m_171488_(-2.5F, -2.5F, -0.6F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 6.75F, 2.0F, -0.1309F, 0.0F, 0.0F));
        RightArm.m_171599_("Band1_r2", CubeListBuilder.m_171558_().m_171514_(13, 76).m_171488_(-2.4F, -2.515F, -0.5F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 6.5F, -1.5F, 0.0F, 0.0F, -0.1309F));
        RightArm.m_171599_("Band1_r3", CubeListBuilder.m_171558_().m_171514_(0, 78).m_171488_(-2.5F, -2.5F, -0.4F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 6.75F, -2.0F, 0.1309F, 0.0F, 0.0F));
        // Knuckle group offset 0.5 on x. Its first four cubes have zero depth and are spaced 1.3
        // apart on z (-1.95, -0.65, 0.65, 1.95). The next four have zero width at z starts -2.535,
        // -1.235, 0.065 and 1.365, giving thin plates at y 9.925 near the hand end.
        PartDefinition Knuckles = RightArm.m_171599_("Knuckles", CubeListBuilder.m_171558_().m_171514_(5, 93).m_171488_(-3.6F, 9.925F, -1.95F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(5, 93).m_171488_(-3.6F, 9.925F, -0.65F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(5, 93).m_171488_(-3.6F, 9.925F, 0.65F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(5, 93).m_171488_(-3.6F, 9.925F, 1.95F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(5, 90).m_171488_(-3.015F, 9.925F, -2.535F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(5, 90).m_171488_(-3.0F, 9.925F, -1.235F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(5, 90).m_171488_(-3.025F, 9.925F, 0.065F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(5, 90).m_171488_(-3.015F, 9.925F, 1.365F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.5F, 0.0F, 0.0F));
        // A 1x2x5 plate over the knuckles at (-3.5, 10.5, 0.5), turned 0.5236 on the last angle.
        // Knuckles1_r2 on the left arm is its mirror at x 3.5 with -0.5236.
        Knuckles.m_171599_("Knuckles1_r1", CubeListBuilder.m_171558_().m_171514_(0, 84).m_171488_(-0.25F, -2.5F, -3.0F, 1.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.5F, 10.5F, 0.5F, 0.0F, 0.0F, 0.5236F));
        // Left arm mirrors the right arm cube for cube with negated x. For example, the side guard
        // is at x 2.35 instead of -3.35 and the arm box at -1 instead of -3. All of its cubes
        // except the last use the m_171480_() … m_171555_(false) wrapping.
        PartDefinition LeftArm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(58, 30).m_171480_().m_171488_(2.35F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, 1.35F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, -2.35F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(13, 76).m_171488_(-1.25F, 4.26F, -2.0F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        LeftArm.m_171599_("Band1_r4", CubeListBuilder.m_171558_().m_171514_(0, 78).m_171480_().m_171488_(-1.5F, -2.5F, -0.6F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.5F, 6.75F, 2.0F, -0.1309F, 0.0F, 0.0F));
        LeftArm.m_171599_("Band1_r5", CubeListBuilder.m_171558_().m_171514_(13, 76).m_171480_().m_171488_(1.4F, -2.515F, -0.5F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.0F, 6.5F, -1.5F, 0.0F, 0.0F, 0.1309F));
        LeftArm.m_171599_("Band1_r6", CubeListBuilder.m_171558_().m_171514_(0, 78).m_171480_().m_171488_(-1.5F, -2.5F, -0.4F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.5F, 6.75F, -2.0F, 0.1309F, 0.0F, 0.0F));
        // Mirror of Knuckles: group offset -0.5, and each plate x is negated (for example 2.6 for
        // -3.6 and 3.015 for -3.015).
        PartDefinition Knuckles2 = LeftArm.m_171599_("Knuckles2", CubeListBuilder.m_171558_().m_171514_(5, 93).m_171480_().m_171488_(2.6F, 9.925F, -1.95F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(5, 93).m_171480_().m_171488_(2.6F, 9.925F, -0.65F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(5, 93).m_171480_().m_171488_(2.6F, 9.925F, 0.65F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(5, 93).m_171480_().m_171488_(2.6F, 9.925F, 1.95F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(5, 90).m_171480_().m_171488_(3.015F, 9.925F, -2.535F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(5, 90).m_171480_().m_171488_(3.0F, 9.925F, -1.235F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(5, 90).m_171480_().m_171488_(3.025F, 9.925F, 0.065F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(5, 90).m_171480_().m_171488_(3.015F, 9.925F, 1.365F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(-0.5F, 0.0F, 0.0F));
        Knuckles2.m_171599_("Knuckles1_r2", CubeListBuilder.m_171558_().m_171514_(0, 84).m_171480_().m_171488_(-0.75F, -2.5F, -3.0F, 1.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.5F, 10.5F, 0.5F, 0.0F, 0.0F, -0.5236F));
        // Right leg uses the same 4x12x4 base box as the left leg, starting at (-2, 0, -2). Only
        // its outer side guard differs, starting at x -2.35 versus 1.35 on the left. The two x
        // 1.25 and -2.25 side plates and the front plate at z -2.5 appear on both legs.
        partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(58, 40).m_171488_(-2.35F, 0.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 42).m_171488_(-1.5F, 1.0F, 1.35F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 42).m_171488_(-1.5F, 1.0F, -2.35F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(131, 39).m_171480_().m_171488_(1.25F, 6.975F, -2.25F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(131, 39).m_171488_(-2.25F, 6.975F, -2.25F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(140, 50).m_171488_(-2.0F, 6.95F, -2.5F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(58, 40).m_171480_().m_171488_(1.35F, 0.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 42).m_171480_().m_171488_(-1.5F, 1.0F, 1.35F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 42).m_171480_().m_171488_(-1.5F, 1.0F, -2.35F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(140, 50).m_171480_().m_171488_(-2.0F, 6.95F, -2.5F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(131, 39).m_171480_().m_171488_(1.25F, 6.975F, -2.25F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(131, 39).m_171488_(-2.25F, 6.975F, -2.25F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // The returned definition still needs baking into a ModelPart before either constructor
        // can use it; the first constructor obtains that baked root through LAYER_LOCATION.
        return meshdefinition;
    }

    /**
     * Per-frame posing hook. Inside this method, entity is the parameter, not the stored field, so
     * the armor stand check applies to whatever is being posed.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Runs first so that the armor stand branch below overwrites the base posing values
        // instead of being overwritten by them.
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        // For armor stands, each inherited limb part takes its three angle fields from the stand's
        // matching rotation getter: m_31680_ for f_102808_, m_31685_ for f_102810_, m_31688_ for
        // f_102812_, m_31689_ for f_102811_, m_31691_ for f_102814_ and m_31694_ for f_102813_.
        if (entity instanceof ArmorStand armorstand) {
            // 0.017453292 is π/180, so the stand's values are treated as degrees and converted to
            // radians. For example, 90 becomes about 1.5708 and -45 becomes about -0.7854.
            this.f_102808_.f_104203_ = 0.017453292F * armorstand.m_31680_().m_123156_();
            this.f_102808_.f_104204_ = 0.017453292F * armorstand.m_31680_().m_123157_();
            this.f_102808_.f_104205_ = 0.017453292F * armorstand.m_31680_().m_123158_();
            // f_102808_ alone gets m_104227_(0, 1, 0) in this branch. The two parts handled at the
            // end get x values ±1.9 instead, and the remaining parts keep what the base call gave
            // them.
            this.f_102808_.m_104227_(0.0F, 1.0F, 0.0F);
            this.f_102810_.f_104203_ = 0.017453292F * armorstand.m_31685_().m_123156_();
            this.f_102810_.f_104204_ = 0.017453292F * armorstand.m_31685_().m_123157_();
            this.f_102810_.f_104205_ = 0.017453292F * armorstand.m_31685_().m_123158_();
            this.f_102812_.f_104203_ = 0.017453292F * armorstand.m_31688_().m_123156_();
            this.f_102812_.f_104204_ = 0.017453292F * armorstand.m_31688_().m_123157_();
            this.f_102812_.f_104205_ = 0.017453292F * armorstand.m_31688_().m_123158_();
            this.f_102811_.f_104203_ = 0.017453292F * armorstand.m_31689_().m_123156_();
            this.f_102811_.f_104204_ = 0.017453292F * armorstand.m_31689_().m_123157_();
            this.f_102811_.f_104205_ = 0.017453292F * armorstand.m_31689_().m_123158_();
            this.f_102814_.f_104203_ = 0.017453292F * armorstand.m_31691_().m_123156_();
            this.f_102814_.f_104204_ = 0.017453292F * armorstand.m_31691_().m_123157_();
            this.f_102814_.f_104205_ = 0.017453292F * armorstand.m_31691_().m_123158_();
            // f_102814_ and f_102813_ receive mirrored values, x 1.9 and -1.9, with the same 11
            // and 0 for the other two.
            this.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
            this.f_102813_.f_104203_ = 0.017453292F * armorstand.m_31694_().m_123156_();
            this.f_102813_.f_104204_ = 0.017453292F * armorstand.m_31694_().m_123157_();
            this.f_102813_.f_104205_ = 0.017453292F * armorstand.m_31694_().m_123158_();
            this.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
            // Done last so that f_102809_ takes the angles f_102808_ was just given, through the
            // same m_104315_ call that copyPropertiesFrom uses to mirror one part onto another.
            this.f_102809_.m_104315_(this.f_102808_);
        }
    }

    /**
     * Makes this model match another humanoid model before drawing. It copies six scalar fields
     * and applies m_104315_ from each of the seven corresponding parts of the source. The wing
     * angles set in m_7695_ are not touched.
     */
    public void copyPropertiesFrom(HumanoidModel<T> model) {
        // These scalar assignments come before the part copies, but nothing between them reads the
        // values, so their order relative to the parts does not matter here.
        this.f_102608_ = model.f_102608_;
        this.f_102609_ = model.f_102609_;
        this.f_102610_ = model.f_102610_;
        this.f_102815_ = model.f_102815_;
        this.f_102816_ = model.f_102816_;
        this.f_102817_ = model.f_102817_;
        // Each target part is paired with the source part of the same field name, so a source with
        // a different pose layout would still be matched field for field.
        this.f_102808_.m_104315_(model.f_102808_);
        this.f_102809_.m_104315_(model.f_102809_);
        this.f_102810_.m_104315_(model.f_102810_);
        this.f_102811_.m_104315_(model.f_102811_);
        this.f_102812_.m_104315_(model.f_102812_);
        this.f_102813_.m_104315_(model.f_102813_);
        this.f_102814_.m_104315_(model.f_102814_);
    }

    /**
     * Draws the six limb fields. If the stored entity is a client player with the Legends
     * capability, it first sets the two wing root angles. Any other stored entity, a null one, or
     * a missing capability leaves the wing angles at whatever they were last set to, or at their
     * built pose if never set.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer builder, int light, int overlay, float red, float green, float blue, float alpha) {
        // The pattern variable player is only bound when the stored field is an
        // AbstractClientPlayer; a null field fails the test, so models from the ModelPart
        // constructor skip this block entirely.
        if (entity instanceof AbstractClientPlayer player) {
            // ifPresent runs the lambda only when the capability exists, so players without it
            // keep the previous wing angles rather than being reset.
            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
                // All three readings use the same shared LegendsClientBusEvents.renderTick value,
                // so gliding amount, dive and bank are sampled for the same moment.
                float glidingAmount = cap.getGlidingAmount(LegendsClientBusEvents.renderTick);
                float delta = Mth.m_14031_(player.f_19797_ / 10.0F) / 100.0F;
                float dive = GlidingAbility.dive(player, LegendsClientBusEvents.renderTick);
                // The bank value is multiplied by π/180 as if it were in degrees. For example, 30
                // becomes about 0.5236, and after the later 0.1 factor it adds about 0.0524 to
                // each wing.
                float bank = GlidingAbility.bank(player, LegendsClientBusEvents.renderTick) * 0.017453292F;
                // Dive reduces the spread linearly. With glidingAmount 1 and dive 0, spread is
                // 0.48; with dive 1 it drops to 0.48 - 0.34 = 0.14; with glidingAmount 0 it is 0
                // and only the bank term moves the wings.
                float spread = glidingAmount * (0.48F - 0.34F * dive);
                // The left root takes +spread and the right root -spread, so they open in opposite
                // directions. Both add the same bank * 0.1, so banking tilts the pair the same
                // way. For example, spread 0.48 with bank 0.0524 gives about 0.5324 on the left
                // and -0.4276 on the right.
                Body.m_171324_("Glide").m_171324_("left_cape").f_104205_ = spread + bank * 0.1F;
                Body.m_171324_("Glide").m_171324_("right_cape").f_104205_ = -spread + bank * 0.1F;
            });
        }
        // Every part receives the same pose stack, buffer, light, overlay and colour, so tinting
        // or transparency applies to the whole suit uniformly; Body carries the Cape panel and
        // Glide chain down with it.
        Head.m_104306_(poseStack, builder, light, overlay, red, green, blue, alpha);
        Body.m_104306_(poseStack, builder, light, overlay, red, green, blue, alpha);
        RightArm.m_104306_(poseStack, builder, light, overlay, red, green, blue, alpha);
        LeftArm.m_104306_(poseStack, builder, light, overlay, red, green, blue, alpha);
        RightLeg.m_104306_(poseStack, builder, light, overlay, red, green, blue, alpha);
        LeftLeg.m_104306_(poseStack, builder, light, overlay, red, green, blue, alpha);
    }

    /**
     * Draws a single arm, using the inherited arm parts, posed from the supplied humanoidModel
     * rather than from this model's own last pose.
     */
    @Override
    public void renderArm(EntityModelSet entityModelSet, HumanoidArm humanoidArm, PoseStack poseStack, VertexConsumer buffer, int light, HumanoidModel<T> humanoidModel, float red, float green, float blue) {
        // Must run before drawing: it copies the arm parts' state from humanoidModel so that the
        // drawn arm matches that model.
        copyPropertiesFrom(humanoidModel);
        // Only HumanoidArm.RIGHT selects f_102811_; any other value draws f_102812_. Both calls
        // fix the overlay to OverlayTexture.f_118083_ and alpha to 1, so the light argument and
        // colour are the only caller-controlled inputs besides the pose.
        if (humanoidArm == HumanoidArm.RIGHT)
            f_102811_.m_104306_(poseStack, buffer, light, OverlayTexture.f_118083_, red, green, blue, 1);
        else
            f_102812_.m_104306_(poseStack, buffer, light, OverlayTexture.f_118083_, red, green, blue, 1);
    }

    /**
     * Returns the same CAPE location whatever entity is passed.
     */
    @Override
    public ResourceLocation getCapeTexture(LivingEntity livingEntity) {
        return CAPE;
    }

    /**
     * Builds a new Vector2f(0.3, 0) on each call, so callers get separate objects that they can
     * change without affecting each other.
     */
    @Override
    public Vector2f getCapeScaleModifier() {
        return new Vector2f(0.3f,0f);
    }

    /**
     * The same 0.028 offset for every entity; the argument is not read.
     */
    @Override
    public float getCapeBackOffset(LivingEntity livingEntity) {
        return 0.028f;
    }

    /**
     * Whether the cape layer is hidden follows EntityHelper.isGliding for the given entity, so the
     * answer changes as that entity starts or stops gliding.
     */
    @Override
    public boolean isCapeHidden(LivingEntity livingEntity) {
        return EntityHelper.isGliding(livingEntity);
    }
}
