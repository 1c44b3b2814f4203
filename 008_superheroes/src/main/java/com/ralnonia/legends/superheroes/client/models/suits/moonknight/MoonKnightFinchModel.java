/*
 * Builds and draws a layered humanoid suit model whose geometry comes from the static createMesh
 * tree; the constructor reads back its six top-level parts by name, and m_7695_ draws them in a
 * fixed order. Before drawing, when the model was built with a client player, m_7695_ reads
 * gliding, dive and bank values from the player's capability and GlidingAbility and spreads the
 * left_cape and right_cape groups under body by opposite angles. m_6973_ adds armor-stand pose
 * copying after the inherited pose step, and copyPropertiesFrom lets renderArm draw a single arm
 * with another humanoid model's pose. The ICape methods return a fixed cape texture, scale and
 * offset, and hide that cape whenever EntityHelper.isGliding is true.
 */
package com.ralnonia.legends.superheroes.client.models.suits.moonknight;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.abilities.passives.GlidingAbility;
import com.ralnonia.legends.client.events.LegendsClientBusEvents;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.client.renders.ILegendsModelPart;
import com.ralnonia.legends.data.player.ILegendsPlayer;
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
 * Extends LegendsHumanoidModel and implements ICape, so one instance supplies both the suit
 * geometry and the cape settings. The generic T is the entity type the inherited pose step
 * receives; the separate entity field is read only by m_7695_.
 */
public class MoonKnightFinchModel<T extends LivingEntity> extends LegendsHumanoidModel<T> implements ICape {

    /**
     * Set only by the Entity constructor; the ModelPart constructor leaves it null. m_7695_ tests
     * it with instanceof AbstractClientPlayer, which is false for null, so a model built from a
     * bare ModelPart skips the gliding pose step and only draws.
     */
    private Entity entity;

    /**
     * Static, so every instance shares the same layer key; the Entity constructor passes it
     * through the Minecraft client chain to get the root part it hands to the other constructor.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes", "moon_knight_finch"), "main");
    /**
     * Each instance holds its own ResourceLocation, but the namespace and path are the same for
     * all of them; getCapeTexture returns it whatever entity is passed.
     */
    private final ResourceLocation CAPE = new ResourceLocation("legends_superheroes", "textures/suits/moon_knight_finch/cape.png");

    /**
     * The six top-level parts, read from root by name in the constructor and drawn in order by
     * m_7695_. Body is also m_7695_'s route to the Glide groups, so Glide, left_cape and
     * right_cape must stay under body in createMesh.
     */
    private final ModelPart Head;
    private final ModelPart Body;
    private final ModelPart RightArm;
    private final ModelPart LeftArm;
    private final ModelPart RightLeg;
    private final ModelPart LeftLeg;

    /**
     * Builds the model for a given entity and keeps it, so m_7695_ can pose the gliding groups
     * from that player's state at draw time; an entity that is not an AbstractClientPlayer gives a
     * model that draws without that step.
     */
    public MoonKnightFinchModel(Entity entity, float size) {
        // Java requires the delegating this(...) call to come first, so the root part is resolved
        // from LAYER_LOCATION and sized before entity is stored on the next line.
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
        // Until this assignment entity is still null, including for the whole of the delegated
        // constructor.
        this.entity = entity;
    }

    /**
     * Takes a root part that already exists, so no lookup through the client singleton happens
     * here; size is applied to the root's parts before the six named children are read.
     */
    public MoonKnightFinchModel(ModelPart root, float size) {
        // Hands root and the RenderType method reference to LegendsHumanoidModel; Java requires
        // this call before any field of this class is set.
        super(root, RenderType::m_110446_);

        // Walks the parts returned by root.m_171331_(), keeps those for which m_171326_() is
        // false, and gives each one its own new CubeDeformation built from size through
        // ILegendsModelPart.setSize. Every kept part must implement ILegendsModelPart, or the cast
        // throws ClassCastException. With size 0 each part still receives a separate
        // CubeDeformation(0).
        root.m_171331_().filter(modelPart -> !modelPart.m_171326_()).forEach(part -> ((ILegendsModelPart) part).setSize(new CubeDeformation(size)));

        // The strings head, body, right_arm, left_arm, right_leg and left_leg must match the names
        // given to the top-level parts in createMesh; renaming one there means changing it here
        // too.
        this.Head = root.m_171324_("head");
        this.Body = root.m_171324_("body");
        this.RightArm = root.m_171324_("right_arm");
        this.LeftArm = root.m_171324_("left_arm");
        this.RightLeg = root.m_171324_("right_leg");
        this.LeftLeg = root.m_171324_("left_leg");
    }

    /**
     * Builds the suit's part tree on top of the mesh from HumanoidModel.m_170681_ and returns it.
     * Each child is attached through m_171599_ on its parent, so the nesting of calls is the
     * nesting of the tree: head carries the Eye, Mouth and Hood1 parts, body carries the Logo1,
     * CapeBody1, Belt, BeltCres, Ab, Pec parts and the Glide branch, and each arm carries Band1
     * parts and a Knuckles group. Most pieces come in pairs that negate the x position and the
     * last two pose values.
     */
    public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
        // The size argument reaches only this base mesh; every box added below passes its own
        // explicit CubeDeformation, and the ModelPart constructor applies its own size later.
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
        // Every top-level m_171599_ call below is made on this root, using the six names the
        // constructor later reads back with m_171324_.
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // The first two boxes share the bounds -4, -8, -4 with extent 8, 8, 8; the second uses
        // CubeDeformation(0.5F) where the first uses 0, so it encloses the first 0.5 units further
        // out on every side. The other five boxes are thin strips whose z starts between -4.5 and
        // -5.025, so each reaches past the -4 face of the first box.
        PartDefinition Head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
                .m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F))
                .m_171514_(10, 64).m_171488_(-4.0F, -8.0F, -4.5F, 8.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(23, 73).m_171488_(-2.0F, -6.9F, -5.025F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(75, 40).m_171488_(-1.0F, -9.01F, -4.575F, 2.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
                .m_171514_(35, 69).m_171488_(-2.5F, -2.2418F, -4.55F, 5.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(38, 66).m_171488_(-1.0F, -3.2418F, -4.55F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Eye_r1 to Eye_r7 are built inside the m_171480_() ... m_171555_(false) bracket on the
        // positive-x side, and Eye_r8 to Eye_r14 are their counterparts without it on the negative
        // side. Each pair negates the x position and the last two pose values: Eye_r1 sits at x
        // 1.6 with last value -0.5165 and Eye_r14 at -1.6 with 0.5165. Changing one side of a pair
        // without its partner breaks the symmetry.
        PartDefinition Eye_r1 = Head.m_171599_("Eye_r1", CubeListBuilder.m_171558_().m_171514_(39, 46).m_171480_().m_171488_(-0.375F, -0.475F, 0.655F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(40, 46).m_171480_().m_171488_(1.025F, -0.475F, 0.705F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.6F, -3.325F, -4.525F, 0.4085F, 0.0F, -0.5165F));

        // Pairs with Eye_r13 (x 1.625 against -1.625). Both boxes share y and z and differ only in
        // their x start, -0.575 and -0.075, so they overlap by half a unit.
        PartDefinition Eye_r2 = Head.m_171599_("Eye_r2", CubeListBuilder.m_171558_().m_171514_(40, 46).m_171480_().m_171488_(-0.575F, -1.375F, 0.275F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(40, 46).m_171480_().m_171488_(-0.075F, -1.375F, 0.275F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.625F, -3.325F, -4.5F, -0.3927F, 0.0F, 0.0F));

        // Pairs with Eye_r12. This box spans x -0.825 to 1.175 and Eye_r12's spans -1.175 to
        // 0.825, the same range reflected through zero, so mirrored pairs flip the box's x range
        // as well as the part position.
        PartDefinition Eye_r3 = Head.m_171599_("Eye_r3", CubeListBuilder.m_171558_().m_171514_(41, 55).m_171480_().m_171488_(-0.825F, -0.625F, 0.45F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.0F, -3.4F, -4.5F, -0.3927F, 0.0F, 0.0F));

        // Eye_r4 and Eye_r5 share the position 1.75, -5.0, -4.5 and the first pose value 0.3054,
        // and differ only in the last value, -0.3927 against 0.7418; their mirrors Eye_r11 and
        // Eye_r10 sit at -1.75 with those signs flipped.
        PartDefinition Eye_r4 = Head.m_171599_("Eye_r4", CubeListBuilder.m_171558_().m_171514_(48, 55).m_171480_().m_171488_(-0.825F, -0.625F, 0.45F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.75F, -5.0F, -4.5F, 0.3054F, 0.0F, -0.3927F));

        PartDefinition Eye_r5 = Head.m_171599_("Eye_r5", CubeListBuilder.m_171558_().m_171514_(48, 52).m_171480_().m_171488_(-0.625F, -1.35F, 0.75F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.75F, -5.0F, -4.5F, 0.3054F, 0.0F, 0.7418F));

        // Eye_r6 and Eye_r7 sit further back than the other eyes, at z -3.55, and both carry
        // 0.3927 in their last two pose values; Eye_r8 and Eye_r9 mirror them at x -2.75 and
        // -2.875 with both values negated.
        PartDefinition Eye_r6 = Head.m_171599_("Eye_r6", CubeListBuilder.m_171558_().m_171514_(40, 46).m_171480_().m_171488_(-0.925F, -0.775F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(40, 46).m_171480_().m_171488_(-0.925F, -1.15F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.75F, -3.7F, -3.55F, 0.0F, 0.3927F, 0.3927F));

        PartDefinition Eye_r7 = Head.m_171599_("Eye_r7", CubeListBuilder.m_171558_().m_171514_(43, 51).m_171480_().m_171488_(-0.2F, -0.275F, -0.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.875F, -3.775F, -3.55F, 0.0F, 0.3927F, 0.3927F));

        PartDefinition Eye_r8 = Head.m_171599_("Eye_r8", CubeListBuilder.m_171558_().m_171514_(40, 46).m_171488_(-0.075F, -1.15F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(40, 46).m_171488_(-0.075F, -0.775F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.75F, -3.7F, -3.55F, 0.0F, -0.3927F, -0.3927F));

        PartDefinition Eye_r9 = Head.m_171599_("Eye_r9", CubeListBuilder.m_171558_().m_171514_(43, 51).m_171488_(-0.8F, -0.275F, -0.4F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.875F, -3.775F, -3.55F, 0.0F, -0.3927F, -0.3927F));

        PartDefinition Eye_r10 = Head.m_171599_("Eye_r10", CubeListBuilder.m_171558_().m_171514_(48, 52).m_171488_(-1.375F, -1.35F, 0.75F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.75F, -5.0F, -4.5F, 0.3054F, 0.0F, -0.7418F));

        PartDefinition Eye_r11 = Head.m_171599_("Eye_r11", CubeListBuilder.m_171558_().m_171514_(48, 55).m_171488_(-1.175F, -0.625F, 0.45F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.75F, -5.0F, -4.5F, 0.3054F, 0.0F, 0.3927F));

        PartDefinition Eye_r12 = Head.m_171599_("Eye_r12", CubeListBuilder.m_171558_().m_171514_(41, 55).m_171488_(-1.175F, -0.625F, 0.45F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -3.4F, -4.5F, -0.3927F, 0.0F, 0.0F));

        PartDefinition Eye_r13 = Head.m_171599_("Eye_r13", CubeListBuilder.m_171558_().m_171514_(40, 46).m_171488_(-0.925F, -1.375F, 0.275F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(40, 46).m_171488_(-0.425F, -1.375F, 0.275F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.625F, -3.325F, -4.5F, -0.3927F, 0.0F, 0.0F));

        PartDefinition Eye_r14 = Head.m_171599_("Eye_r14", CubeListBuilder.m_171558_().m_171514_(39, 46).m_171488_(-2.025F, -0.475F, 0.705F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(39, 46).m_171488_(-1.625F, -0.475F, 0.655F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.6F, -3.325F, -4.525F, 0.4085F, 0.0F, 0.5165F));

        // Mouth_r1 and Mouth_r2 mirror each other at x 2.5 and -2.5 with last values -0.2618 and
        // 0.2618; Mouth_r3 and Mouth_r4 do the same at x ±1.7355 with ∓0.8727. Their y values
        // -1.7418 and -1.9918 sit exactly 0.5 and 0.25 above the -2.2418 strip in the head's own
        // boxes.
        PartDefinition Mouth_r1 = Head.m_171599_("Mouth_r1", CubeListBuilder.m_171558_().m_171514_(50, 72).m_171488_(-0.5F, -0.75F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.5F, -1.7418F, -3.8F, 0.0F, 0.0F, -0.2618F));

        PartDefinition Mouth_r2 = Head.m_171599_("Mouth_r2", CubeListBuilder.m_171558_().m_171514_(50, 72).m_171480_().m_171488_(-1.5F, -0.75F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.5F, -1.7418F, -3.8F, 0.0F, 0.0F, 0.2618F));

        PartDefinition Mouth_r3 = Head.m_171599_("Mouth_r3", CubeListBuilder.m_171558_().m_171514_(36, 74).m_171488_(-0.325F, -2.575F, -0.475F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.7355F, -1.9918F, -4.05F, 0.0F, 0.0F, -0.8727F));

        PartDefinition Mouth_r4 = Head.m_171599_("Mouth_r4", CubeListBuilder.m_171558_().m_171514_(36, 74).m_171480_().m_171488_(-0.675F, -2.575F, -0.475F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.7355F, -1.9918F, -4.05F, 0.0F, 0.0F, 0.8727F));

        // Hood1 parts come mostly in mirrored pairs: r1 with r9 at x ±4.1747, r3 with r4, r5 with
        // r6, r10 with r20, r11 with r23, r12 with r13, r14 with r15, r16 with r17, r18 with r19
        // and r22 with r24, each negating x and the last two pose values. Hood1_r2 and Hood1_r21
        // have no partner.
        PartDefinition Hood1_r1 = Head.m_171599_("Hood1_r1", CubeListBuilder.m_171558_().m_171514_(60, 58).m_171480_().m_171488_(-3.7F, -0.65F, -0.525F, 4.0F, 1.0F, 9.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.1747F, -7.568F, -4.025F, 0.0F, 0.0F, 0.2182F));

        // Hood1_r2 needs no mirror because it is already centred: its x of -1.8908 plus the box's
        // x range -1.1092 to 4.8908 covers -3.0 to 3.0.
        PartDefinition Hood1_r2 = Head.m_171599_("Hood1_r2", CubeListBuilder.m_171558_().m_171514_(18, 68).m_171488_(-1.1092F, -1.7315F, -0.75F, 6.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.8908F, -6.6685F, -4.2F, -0.1309F, 0.0F, 0.0F));

        PartDefinition Hood1_r3 = Head.m_171599_("Hood1_r3", CubeListBuilder.m_171558_().m_171514_(28, 62).m_171480_().m_171488_(-1.85F, -0.15F, -0.5F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.8671F, -5.5126F, -4.25F, -0.1005F, -0.084F, -0.6939F));

        PartDefinition Hood1_r4 = Head.m_171599_("Hood1_r4", CubeListBuilder.m_171558_().m_171514_(28, 62).m_171488_(-3.15F, -0.15F, -0.5F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.8671F, -5.5126F, -4.25F, -0.1005F, 0.084F, 0.6939F));

        PartDefinition Hood1_r5 = Head.m_171599_("Hood1_r5", CubeListBuilder.m_171558_().m_171514_(18, 60).m_171480_().m_171488_(-0.55F, -0.475F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.344F, -6.709F, -4.3383F, 0.0F, 0.0F, -0.5236F));

        PartDefinition Hood1_r6 = Head.m_171599_("Hood1_r6", CubeListBuilder.m_171558_().m_171514_(18, 60).m_171488_(-0.45F, -0.475F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.344F, -6.709F, -4.3383F, 0.0F, 0.0F, 0.5236F));

        // Hood1_r7 and Hood1_r8 share one position, 0, -6.149, -4.3883, and differ only in the
        // sign of the last value, 0.5236, and in the box's x range: -2.305 to 0.695 here, -0.695
        // to 2.305 in r8.
        PartDefinition Hood1_r7 = Head.m_171599_("Hood1_r7", CubeListBuilder.m_171558_().m_171514_(10, 59).m_171488_(-2.305F, 0.2081F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -6.149F, -4.3883F, 0.0F, 0.0F, 0.5236F));

        PartDefinition Hood1_r8 = Head.m_171599_("Hood1_r8", CubeListBuilder.m_171558_().m_171514_(10, 59).m_171480_().m_171488_(-0.695F, 0.2081F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, -6.149F, -4.3883F, 0.0F, 0.0F, -0.5236F));

        PartDefinition Hood1_r9 = Head.m_171599_("Hood1_r9", CubeListBuilder.m_171558_().m_171514_(60, 58).m_171488_(-0.3F, -0.65F, -0.525F, 4.0F, 1.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.1747F, -7.568F, -4.025F, 0.0F, 0.0F, -0.2182F));

        PartDefinition Hood1_r10 = Head.m_171599_("Hood1_r10", CubeListBuilder.m_171558_().m_171514_(46, 50).m_171488_(-1.1F, -7.55F, -0.775F, 1.0F, 6.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.5F, -0.5F, -3.75F, 0.0F, 0.0F, 0.1309F));

        PartDefinition Hood1_r11 = Head.m_171599_("Hood1_r11", CubeListBuilder.m_171558_().m_171514_(23, 52).m_171480_().m_171488_(-5.125F, -0.65F, -0.45F, 5.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.0944F, 0.0792F, -3.75F, -0.0038F, 0.2793F, -0.1745F));

        // Hood1_r12 to Hood1_r19 all have z between 4.425 and 4.725, past the head box's z extent
        // of 4, while the Hood1 pieces before them sit between z -4.388 and -3.75 near the
        // opposite face.
        PartDefinition Hood1_r12 = Head.m_171599_("Hood1_r12", CubeListBuilder.m_171558_().m_171514_(92, 58).m_171488_(-0.9734F, -3.0F, -0.225F, 2.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.7766F, -4.6978F, 4.725F, -0.0352F, -0.3031F, 0.0046F));

        PartDefinition Hood1_r13 = Head.m_171599_("Hood1_r13", CubeListBuilder.m_171558_().m_171514_(92, 58).m_171480_().m_171488_(-1.0266F, -3.0F, -0.225F, 2.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.7766F, -4.6978F, 4.725F, -0.0352F, 0.3031F, -0.0046F));

        PartDefinition Hood1_r14 = Head.m_171599_("Hood1_r14", CubeListBuilder.m_171558_().m_171514_(80, 57).m_171480_().m_171488_(-0.75F, -3.0F, -0.225F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.5266F, -4.6978F, 4.475F, -0.035F, 0.2595F, -0.1355F));

        PartDefinition Hood1_r15 = Head.m_171599_("Hood1_r15", CubeListBuilder.m_171558_().m_171514_(80, 57).m_171488_(-3.25F, -3.0F, -0.225F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5266F, -4.6978F, 4.475F, -0.035F, -0.2595F, 0.1355F));

        PartDefinition Hood1_r16 = Head.m_171599_("Hood1_r16", CubeListBuilder.m_171558_().m_171514_(89, 68).m_171480_().m_171488_(-2.375F, -1.0F, -0.7F, 5.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.1732F, -1.4709F, 4.56F, -0.3034F, 0.3056F, 0.1383F));

        PartDefinition Hood1_r17 = Head.m_171599_("Hood1_r17", CubeListBuilder.m_171558_().m_171514_(89, 68).m_171488_(-2.625F, -1.0F, -0.7F, 5.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.1732F, -1.4709F, 4.56F, -0.3034F, -0.3056F, -0.1383F));

        PartDefinition Hood1_r18 = Head.m_171599_("Hood1_r18", CubeListBuilder.m_171558_().m_171514_(92, 52).m_171488_(-4.525F, -0.425F, -0.225F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -8.1978F, 4.425F, 0.7854F, -0.3054F, 0.0F));

        PartDefinition Hood1_r19 = Head.m_171599_("Hood1_r19", CubeListBuilder.m_171558_().m_171514_(92, 52).m_171480_().m_171488_(0.525F, -0.425F, -0.225F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.0F, -8.1978F, 4.425F, 0.7854F, 0.3054F, 0.0F));

        PartDefinition Hood1_r20 = Head.m_171599_("Hood1_r20", CubeListBuilder.m_171558_().m_171514_(46, 50).m_171480_().m_171488_(0.1F, -7.55F, -0.775F, 1.0F, 6.0F, 9.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.5F, -0.5F, -3.75F, 0.0F, 0.0F, -0.1309F));

        // Hood1_r21 is the only Hood1 piece whose last three pose values are all zero; its 8 by 3
        // by 4 box starts at x -6.5 from the part's x of 2.4672, so it spans about -4.03 to 3.97.
        PartDefinition Hood1_r21 = Head.m_171599_("Hood1_r21", CubeListBuilder.m_171558_().m_171514_(102, 57).m_171480_().m_171488_(-6.5F, -0.15F, -3.675F, 8.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.4672F, -2.0092F, 4.25F, 0.0F, 0.0F, 0.0F));

        PartDefinition Hood1_r22 = Head.m_171599_("Hood1_r22", CubeListBuilder.m_171558_().m_171514_(61, 43).m_171480_().m_171488_(-1.0F, -1.9F, -0.75F, 1.0F, 3.0F, 9.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.5F, -0.5F, -3.75F, 0.0F, 0.0F, 0.48F));

        PartDefinition Hood1_r23 = Head.m_171599_("Hood1_r23", CubeListBuilder.m_171558_().m_171514_(23, 52).m_171488_(0.125F, -0.65F, -0.45F, 5.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.0944F, 0.0792F, -3.75F, -0.0038F, -0.2793F, 0.1745F));

        PartDefinition Hood1_r24 = Head.m_171599_("Hood1_r24", CubeListBuilder.m_171558_().m_171514_(61, 43).m_171488_(0.0F, -1.9F, -0.75F, 1.0F, 3.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.5F, -0.5F, -3.75F, 0.0F, 0.0F, -0.48F));

        // The first body box spans -4, 0, -2 with extent 8, 12, 4; the rest start between z -2.85
        // and -2.269. The two (0, 52) boxes start at 0.025 and -4.025 with width 4, leaving a 0.05
        // gap from x -0.025 to 0.025, which the 1-wide box starting at -0.525 covers. Lower down,
        // the (0, 71) pair spans -3.975 to -1.975 and 1.975 to 3.975, with the 2-wide box from -1
        // to 1 between them.
        PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 52).m_171480_().m_171488_(0.025F, 0.35F, -2.85F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 65).m_171488_(-4.025F, 4.35F, -2.85F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 65).m_171480_().m_171488_(2.025F, 4.35F, -2.85F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(18, 52).m_171488_(-4.6F, 0.85F, -2.825F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(18, 52).m_171480_().m_171488_(3.6F, 0.85F, -2.825F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 52).m_171488_(-4.025F, 0.35F, -2.85F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(12, 51).m_171488_(-0.525F, 0.325F, -2.825F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(36, 38).m_171488_(-3.173F, 6.9767F, -2.269F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(36, 38).m_171480_().m_171488_(2.173F, 6.9767F, -2.269F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 71).m_171488_(-3.975F, 9.5F, -2.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(6, 68).m_171480_().m_171488_(1.0F, 10.075F, -2.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(6, 68).m_171480_().m_171488_(1.0F, 9.925F, -2.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 71).m_171480_().m_171488_(1.975F, 9.5F, -2.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(6, 68).m_171488_(-2.0F, 9.925F, -2.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(6, 68).m_171488_(-2.0F, 10.075F, -2.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(27, 85).m_171488_(-1.0F, 9.5F, -2.75F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Logo1_r1, Logo1_r6 and Logo1_r7 share the position -0.8292, 2.75, -2.4663 and the middle
        // value -0.2618, and differ only in the last value: -0.6109, 0.6109 and 0. The other Logo1
        // parts sit symmetrically about y 2.75: r2 and r5 at 3.6956 and 1.8044, which is 2.75 ±
        // 0.9456, and r3 and r4 at 3.4956 and 2.0044, which is 2.75 ± 0.7456.
        PartDefinition Logo1_r1 = Body.m_171599_("Logo1_r1", CubeListBuilder.m_171558_().m_171514_(37, 81).m_171488_(-0.9F, 0.3F, -0.425F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(37, 81).m_171488_(-0.9F, 0.05F, -0.425F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.8292F, 2.75F, -2.4663F, 0.0F, -0.2618F, -0.6109F));

        PartDefinition Logo1_r2 = Body.m_171599_("Logo1_r2", CubeListBuilder.m_171558_().m_171514_(37, 81).m_171488_(-0.375F, -0.3F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(37, 81).m_171488_(-0.875F, -0.3F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.1458F, 3.6956F, -2.4F, -0.2618F, 0.0F, 0.0F));

        PartDefinition Logo1_r3 = Body.m_171599_("Logo1_r3", CubeListBuilder.m_171558_().m_171514_(37, 81).m_171488_(-0.6908F, -0.4106F, -0.458F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.7708F, 3.4956F, -2.375F, -0.2197F, -0.1587F, -0.8894F));

        PartDefinition Logo1_r4 = Body.m_171599_("Logo1_r4", CubeListBuilder.m_171558_().m_171514_(37, 81).m_171488_(-0.7408F, -0.5894F, -0.47F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.7708F, 2.0044F, -2.375F, 0.2259F, -0.2049F, 0.9226F));

        PartDefinition Logo1_r5 = Body.m_171599_("Logo1_r5", CubeListBuilder.m_171558_().m_171514_(37, 81).m_171488_(-0.35F, -0.725F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(37, 81).m_171488_(-0.85F, -0.725F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.1458F, 1.8044F, -2.4F, 0.2618F, 0.0F, 0.0F));

        PartDefinition Logo1_r6 = Body.m_171599_("Logo1_r6", CubeListBuilder.m_171558_().m_171514_(37, 81).m_171488_(-0.9F, -1.325F, -0.425F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(37, 81).m_171488_(-0.9F, -1.075F, -0.425F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.8292F, 2.75F, -2.4663F, 0.0F, -0.2618F, 0.6109F));

        PartDefinition Logo1_r7 = Body.m_171599_("Logo1_r7", CubeListBuilder.m_171558_().m_171514_(37, 81).m_171488_(-0.725F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.8292F, 2.75F, -2.4663F, 0.0F, -0.2618F, 0.0F));

        // CapeBody1 parts pair across x: r1 with r13, r2 with r10 at ±8.1803, r3 with r8 at
        // ±6.9568, r4 with r7, r5 with r12 and r9 with r11, each negating x and the last two pose
        // values. r1 and r13 share the position 0, 0.25, 0 and cover x -0.125 to 5.875 and -5.875
        // to 0.125, overlapping by 0.25 in the middle.
        PartDefinition CapeBody1_r1 = Body.m_171599_("CapeBody1_r1", CubeListBuilder.m_171558_().m_171514_(23, 57).m_171480_().m_171488_(-0.125F, 0.0F, -3.0F, 6.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.25F, 0.0F, 0.0F, 0.0F, -0.1309F));

        PartDefinition CapeBody1_r2 = Body.m_171599_("CapeBody1_r2", CubeListBuilder.m_171558_().m_171514_(51, 85).m_171488_(-0.45F, -1.975F, -0.325F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.1803F, 0.6973F, 1.776F, 0.578F, -0.2133F, -0.3425F));

        PartDefinition CapeBody1_r3 = Body.m_171599_("CapeBody1_r3", CubeListBuilder.m_171558_().m_171514_(43, 77).m_171488_(-2.3F, -1.7F, -2.6F, 5.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.9568F, -0.5232F, 3.795F, 0.4506F, -0.2555F, -0.3129F));

        PartDefinition CapeBody1_r4 = Body.m_171599_("CapeBody1_r4", CubeListBuilder.m_171558_().m_171514_(64, 86).m_171488_(-2.5F, -3.7F, 3.125F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(58, 80).m_171488_(-2.15F, -4.1F, 2.75F, 6.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.3068F, 0.0768F, -3.455F, -0.3751F, -0.4145F, -0.0812F));

        PartDefinition CapeBody1_r5 = Body.m_171599_("CapeBody1_r5", CubeListBuilder.m_171558_().m_171514_(57, 73).m_171480_().m_171488_(-4.075F, 0.05F, 1.225F, 5.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.3068F, 0.0768F, -3.455F, 0.5827F, 0.7194F, 0.0667F));

        // CapeBody1_r6 has no partner; it shares its position with r5 and r7 and has only the
        // first pose value set, -0.3751, the same first value as r4 and r7.
        PartDefinition CapeBody1_r6 = Body.m_171599_("CapeBody1_r6", CubeListBuilder.m_171558_().m_171514_(76, 77).m_171480_().m_171488_(-8.85F, -4.275F, 3.325F, 9.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.3068F, 0.0768F, -3.455F, -0.3751F, 0.0F, 0.0F));

        PartDefinition CapeBody1_r7 = Body.m_171599_("CapeBody1_r7", CubeListBuilder.m_171558_().m_171514_(58, 80).m_171480_().m_171488_(-3.85F, -4.1F, 2.75F, 6.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(64, 86).m_171480_().m_171488_(1.5F, -3.7F, 3.125F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.3068F, 0.0768F, -3.455F, -0.3751F, 0.4145F, 0.0812F));

        PartDefinition CapeBody1_r8 = Body.m_171599_("CapeBody1_r8", CubeListBuilder.m_171558_().m_171514_(43, 77).m_171480_().m_171488_(-2.7F, -1.7F, -2.6F, 5.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(6.9568F, -0.5232F, 3.795F, 0.4506F, 0.2555F, 0.3129F));

        PartDefinition CapeBody1_r9 = Body.m_171599_("CapeBody1_r9", CubeListBuilder.m_171558_().m_171514_(56, 87).m_171480_().m_171488_(-0.5F, -0.35F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(6.8567F, -0.9041F, -1.498F, 0.5523F, 0.6354F, 0.2657F));

        PartDefinition CapeBody1_r10 = Body.m_171599_("CapeBody1_r10", CubeListBuilder.m_171558_().m_171514_(51, 85).m_171480_().m_171488_(-0.55F, -1.975F, -0.325F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(8.1803F, 0.6973F, 1.776F, 0.578F, 0.2133F, 0.3425F));

        PartDefinition CapeBody1_r11 = Body.m_171599_("CapeBody1_r11", CubeListBuilder.m_171558_().m_171514_(56, 87).m_171488_(-0.5F, -0.35F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.8567F, -0.9041F, -1.498F, 0.5523F, -0.6354F, -0.2657F));

        PartDefinition CapeBody1_r12 = Body.m_171599_("CapeBody1_r12", CubeListBuilder.m_171558_().m_171514_(57, 73).m_171488_(-0.925F, 0.05F, 1.225F, 5.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.3068F, 0.0768F, -3.455F, 0.5827F, -0.7194F, -0.0667F));

        PartDefinition CapeBody1_r13 = Body.m_171599_("CapeBody1_r13", CubeListBuilder.m_171558_().m_171514_(23, 57).m_171488_(-5.875F, 0.0F, -3.0F, 6.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.25F, 0.0F, 0.0F, 0.0F, 0.1309F));

        // The four Belt parts sit at x ±1.5 and y 9.5 or 11.5, and the last value flips sign both
        // across x and between the two rows: -0.4363 at (-1.5, 11.5), 0.4363 at (-1.5, 9.5), and
        // the reverse at x 1.5.
        PartDefinition Belt_r1 = Body.m_171599_("Belt_r1", CubeListBuilder.m_171558_().m_171514_(9, 71).m_171488_(-0.45F, -1.225F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5F, 11.5F, -1.975F, 0.0F, 0.0F, -0.4363F));

        PartDefinition Belt_r2 = Body.m_171599_("Belt_r2", CubeListBuilder.m_171558_().m_171514_(9, 71).m_171488_(-0.45F, 0.225F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5F, 9.5F, -1.975F, 0.0F, 0.0F, 0.4363F));

        PartDefinition Belt_r3 = Body.m_171599_("Belt_r3", CubeListBuilder.m_171558_().m_171514_(9, 71).m_171480_().m_171488_(-0.55F, 0.225F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.5F, 9.5F, -1.975F, 0.0F, 0.0F, -0.4363F));

        PartDefinition Belt_r4 = Body.m_171599_("Belt_r4", CubeListBuilder.m_171558_().m_171514_(9, 71).m_171480_().m_171488_(-0.55F, -1.225F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.5F, 11.5F, -1.975F, 0.0F, 0.0F, 0.4363F));

        // The eight BeltCres parts form four pairs sharing a position, at x 2.8, 1.8, -1.8 and
        // -2.8 on y 9.975. Within each pair the last value is 0.3927 on one part and -0.3927 on
        // the other, and the middle value is -0.4363 for positive x and 0.4363 for negative x.
        PartDefinition BeltCres_r1 = Body.m_171599_("BeltCres_r1", CubeListBuilder.m_171558_().m_171514_(28, 81).m_171488_(0.275F, 0.225F, -0.825F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.8F, 9.975F, -2.0F, 0.0F, -0.4363F, 0.3927F));

        PartDefinition BeltCres_r2 = Body.m_171599_("BeltCres_r2", CubeListBuilder.m_171558_().m_171514_(28, 77).m_171488_(-0.1F, -0.225F, -0.65F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.8F, 9.975F, -2.0F, 0.0F, -0.4363F, -0.3927F));

        PartDefinition BeltCres_r3 = Body.m_171599_("BeltCres_r3", CubeListBuilder.m_171558_().m_171514_(28, 81).m_171488_(0.275F, 0.225F, -0.825F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.8F, 9.975F, -2.0F, 0.0F, -0.4363F, 0.3927F));

        PartDefinition BeltCres_r4 = Body.m_171599_("BeltCres_r4", CubeListBuilder.m_171558_().m_171514_(28, 77).m_171480_().m_171488_(-0.9F, -0.225F, -0.65F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.8F, 9.975F, -2.0F, 0.0F, 0.4363F, 0.3927F));

        PartDefinition BeltCres_r5 = Body.m_171599_("BeltCres_r5", CubeListBuilder.m_171558_().m_171514_(28, 81).m_171480_().m_171488_(-1.275F, 0.225F, -0.825F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.8F, 9.975F, -2.0F, 0.0F, 0.4363F, -0.3927F));

        PartDefinition BeltCres_r6 = Body.m_171599_("BeltCres_r6", CubeListBuilder.m_171558_().m_171514_(28, 77).m_171480_().m_171488_(-0.9F, -0.225F, -0.65F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.8F, 9.975F, -2.0F, 0.0F, 0.4363F, 0.3927F));

        PartDefinition BeltCres_r7 = Body.m_171599_("BeltCres_r7", CubeListBuilder.m_171558_().m_171514_(28, 81).m_171480_().m_171488_(-1.275F, 0.225F, -0.825F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.8F, 9.975F, -2.0F, 0.0F, 0.4363F, -0.3927F));

        PartDefinition BeltCres_r8 = Body.m_171599_("BeltCres_r8", CubeListBuilder.m_171558_().m_171514_(28, 77).m_171488_(-0.1F, -0.225F, -0.65F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.8F, 9.975F, -2.0F, 0.0F, -0.4363F, -0.3927F));

        // The Ab and Pec parts mirror across x in pairs: Ab1_r1 with Ab1_r2 at ±1.384, Ab5_r1 with
        // Ab5_r9 at ±1.723, Ab5_r2 with Ab5_r3, Ab5_r4 with Ab5_r5, Ab5_r6 with Ab5_r10, Ab5_r7
        // with Ab5_r8, Ab7_r1 with Ab7_r2, and Pec8_r1 with Pec6_r1.
        PartDefinition Ab1_r1 = Body.m_171599_("Ab1_r1", CubeListBuilder.m_171558_().m_171514_(22, 37).m_171480_().m_171488_(-1.95F, -1.1F, -0.5F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.384F, 5.5858F, -2.1566F, -0.0987F, 0.0937F, 0.0789F));

        PartDefinition Ab1_r2 = Body.m_171599_("Ab1_r2", CubeListBuilder.m_171558_().m_171514_(22, 37).m_171488_(-2.05F, -1.1F, -0.5F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.384F, 5.5858F, -2.1566F, -0.0987F, -0.0937F, -0.0789F));

        // Ab1_r3 and Ab2_r1 both sit at x 0 and mirror through their boxes instead: -3.5288 to
        // 0.4712 here against -0.4712 to 3.5288 in Ab2_r1, with the last two pose values negated.
        PartDefinition Ab1_r3 = Body.m_171599_("Ab1_r3", CubeListBuilder.m_171558_().m_171514_(9, 37).m_171488_(-3.5288F, -1.5189F, -0.3814F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 5.4104F, -2.1565F, -0.0857F, -0.1058F, -0.2099F));

        PartDefinition Ab2_r1 = Body.m_171599_("Ab2_r1", CubeListBuilder.m_171558_().m_171514_(9, 37).m_171480_().m_171488_(-0.4712F, -1.5189F, -0.3814F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 5.4104F, -2.1565F, -0.0857F, 0.1058F, 0.2099F));

        PartDefinition Ab5_r1 = Body.m_171599_("Ab5_r1", CubeListBuilder.m_171558_().m_171514_(3, 47).m_171488_(-1.0F, -1.0F, -0.5F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.723F, 7.3017F, -1.969F, -0.0876F, -0.0869F, 0.0076F));

        PartDefinition Ab5_r2 = Body.m_171599_("Ab5_r2", CubeListBuilder.m_171558_().m_171514_(36, 35).m_171480_().m_171488_(-0.3F, 0.025F, -0.45F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.673F, 8.4767F, -1.769F, 0.0F, 0.0F, 0.7418F));

        PartDefinition Ab5_r3 = Body.m_171599_("Ab5_r3", CubeListBuilder.m_171558_().m_171514_(36, 35).m_171488_(-0.7F, 0.025F, -0.45F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.673F, 8.4767F, -1.769F, 0.0F, 0.0F, -0.7418F));

        PartDefinition Ab5_r4 = Body.m_171599_("Ab5_r4", CubeListBuilder.m_171558_().m_171514_(29, 43).m_171480_().m_171488_(-1.75F, -1.0F, -0.5F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.223F, 8.5517F, -1.744F, 0.0F, 0.0873F, 0.0F));

        PartDefinition Ab5_r5 = Body.m_171599_("Ab5_r5", CubeListBuilder.m_171558_().m_171514_(29, 43).m_171488_(-1.25F, -1.0F, -0.5F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.223F, 8.5517F, -1.744F, 0.0F, -0.0873F, 0.0F));

        PartDefinition Ab5_r6 = Body.m_171599_("Ab5_r6", CubeListBuilder.m_171558_().m_171514_(3, 37).m_171488_(-1.0F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.373F, 6.8517F, -1.969F, -0.0821F, -0.0572F, 0.355F));

        PartDefinition Ab5_r7 = Body.m_171599_("Ab5_r7", CubeListBuilder.m_171558_().m_171514_(13, 42).m_171488_(-0.65F, -0.775F, -0.425F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.2211F, 7.796F, -2.0559F, -0.0426F, -0.1158F, -0.4301F));

        PartDefinition Ab5_r8 = Body.m_171599_("Ab5_r8", CubeListBuilder.m_171558_().m_171514_(13, 42).m_171480_().m_171488_(-0.35F, -0.775F, -0.425F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.2211F, 7.796F, -2.0559F, -0.0426F, 0.1158F, 0.4301F));

        PartDefinition Ab5_r9 = Body.m_171599_("Ab5_r9", CubeListBuilder.m_171558_().m_171514_(3, 47).m_171480_().m_171488_(-2.0F, -1.0F, -0.5F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.723F, 7.3017F, -1.969F, -0.0876F, 0.0869F, -0.0076F));

        PartDefinition Ab7_r1 = Body.m_171599_("Ab7_r1", CubeListBuilder.m_171558_().m_171514_(20, 42).m_171480_().m_171488_(1.775F, -0.75F, -0.15F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.275F, 4.75F, -1.975F, -0.0864F, 0.1021F, 0.1664F));

        PartDefinition Ab5_r10 = Body.m_171599_("Ab5_r10", CubeListBuilder.m_171558_().m_171514_(3, 37).m_171480_().m_171488_(0.0F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.373F, 6.8517F, -1.969F, -0.0821F, 0.0572F, -0.355F));

        PartDefinition Ab7_r2 = Body.m_171599_("Ab7_r2", CubeListBuilder.m_171558_().m_171514_(20, 42).m_171488_(-2.775F, -0.75F, -0.15F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.275F, 4.75F, -1.975F, -0.0864F, -0.1021F, -0.1664F));

        PartDefinition Pec8_r1 = Body.m_171599_("Pec8_r1", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171480_().m_171488_(-1.175F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 60).m_171480_().m_171488_(0.025F, -0.585F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3069F, 4.4901F, -2.325F, 0.0F, 0.0F, 0.48F));

        PartDefinition Pec6_r1 = Body.m_171599_("Pec6_r1", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171488_(-1.025F, -0.585F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 60).m_171488_(-0.825F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3069F, 4.4901F, -2.325F, 0.0F, 0.0F, -0.48F));

        // Glide has no boxes of its own; it sits 3.575 along z from body and holds Glide_r1 and
        // the two wing chains. m_7695_ reaches left_cape and right_cape by looking up Glide under
        // Body, so these names and this nesting must not change without changing that lookup.
        PartDefinition Glide = Body.m_171599_("Glide", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 3.575F));

        // Glide_r1 is the only box directly under Glide: 26 by 28 by 1, x from -13 to 13, at y 5
        // with first value -0.0873. It is under neither left_cape nor right_cape, so m_7695_ never
        // changes it.
        PartDefinition Glide_r1 = Glide.m_171599_("Glide_r1", CubeListBuilder.m_171558_().m_171514_(0, 130).m_171488_(-13.0F, -6.0F, 0.0F, 26.0F, 28.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 5.0F, 0.0F, -0.0873F, 0.0F, 0.0F));

        // left_cape is an empty group whose f_104205_ value m_7695_ overwrites on each call with a
        // player; left_middle and left_end are nested below it and are never set themselves.
        PartDefinition left_cape = Glide.m_171599_("left_cape", CubeListBuilder.m_171558_(), PartPose.m_171419_(7.75F, 11.0F, 0.125F));

        // Glide5_r1's x of -7.2502 against left_cape's 7.75 places it 0.4998 from Glide's origin
        // in x, and 11 plus -6.345 gives 4.655 in y; its mirror Glide1_r1 uses 7.2502 against
        // -7.75.
        PartDefinition Glide5_r1 = left_cape.m_171599_("Glide5_r1", CubeListBuilder.m_171558_().m_171514_(2, 104).m_171480_().m_171488_(4.0F, -2.0F, 0.075F, 24.0F, 23.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-7.2502F, -6.345F, -0.145F, -0.0791F, -0.0368F, -0.4349F));

        PartDefinition left_middle = left_cape.m_171599_("left_middle", CubeListBuilder.m_171558_(), PartPose.m_171419_(17.7498F, -6.345F, 0.355F));

        // Glide6_r1's box spans x -13 to 12 and its mirror Glide3_r1 spans -12 to 13; its last
        // value, -1.0455, is the largest in magnitude along the wing chain, against -0.4349 for
        // Glide5_r1 and -0.2174 for Glide7_r1.
        PartDefinition Glide6_r1 = left_middle.m_171599_("Glide6_r1", CubeListBuilder.m_171558_().m_171514_(55, 103).m_171480_().m_171488_(-13.0F, -20.5F, -0.5F, 25.0F, 25.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(13.6671F, -7.0793F, 0.6715F, -0.0437F, -0.0756F, -1.0455F));

        // left_end's x of -57.9667 and Glide7_r1's x of 66.6217 largely cancel: together they give
        // 8.655 along x from left_middle, while the y values -17.7293 and -6.9234 add up to
        // -24.6527.
        PartDefinition left_end = left_middle.m_171599_("left_end", CubeListBuilder.m_171558_(), PartPose.m_171419_(-57.9667F, -17.7293F, 1.5215F));

        PartDefinition Glide7_r1 = left_end.m_171599_("Glide7_r1", CubeListBuilder.m_171558_().m_171514_(73, 132).m_171480_().m_171488_(-9.9F, -13.225F, -0.525F, 15.0F, 19.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(66.6217F, -6.9234F, 0.6875F, -0.0852F, -0.0189F, -0.2174F));

        // right_cape mirrors left_cape: each x in its chain is negated (-7.75, -17.7498, 57.9667,
        // -66.6217) along with the last two pose values, and each box's x range is reflected, for
        // example 4 to 28 in Glide5_r1 against -28 to -4 in Glide1_r1.
        PartDefinition right_cape = Glide.m_171599_("right_cape", CubeListBuilder.m_171558_(), PartPose.m_171419_(-7.75F, 11.0F, 0.125F));

        PartDefinition Glide1_r1 = right_cape.m_171599_("Glide1_r1", CubeListBuilder.m_171558_().m_171514_(2, 104).m_171488_(-28.0F, -2.0F, 0.075F, 24.0F, 23.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(7.2502F, -6.345F, -0.145F, -0.0791F, 0.0368F, 0.4349F));

        PartDefinition right_middle = right_cape.m_171599_("right_middle", CubeListBuilder.m_171558_(), PartPose.m_171419_(-17.7498F, -6.345F, 0.355F));

        PartDefinition Glide3_r1 = right_middle.m_171599_("Glide3_r1", CubeListBuilder.m_171558_().m_171514_(55, 103).m_171488_(-12.0F, -20.5F, -0.5F, 25.0F, 25.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-13.6671F, -7.0793F, 0.6715F, -0.0437F, 0.0756F, 1.0455F));

        PartDefinition right_end = right_middle.m_171599_("right_end", CubeListBuilder.m_171558_(), PartPose.m_171419_(57.9667F, -17.7293F, 1.5215F));

        PartDefinition Glide4_r1 = right_end.m_171599_("Glide4_r1", CubeListBuilder.m_171558_().m_171514_(73, 132).m_171488_(-5.1F, -13.225F, -0.525F, 15.0F, 19.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-66.6217F, -6.9234F, 0.6875F, -0.0852F, 0.0189F, 0.2174F));

        // The right arm's base box spans x -3 to 1 with extent 4, 12, 4; the left arm's starts at
        // -1 and spans -1 to 3, its reflection. The strips at x -3.5 and at z 1.5 and -2.5 are
        // repeated on the left with x reflected, and the bracketed (13, 76) box from 0.25 to 1.25
        // matches the left arm's unbracketed one from -1.25 to -0.25.
        PartDefinition RightArm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(58, 30).m_171488_(-3.5F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(13, 76).m_171480_().m_171488_(0.25F, 4.26F, -2.0F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Band1_r1 and Band1_r3 sit at z 2.0 and -2.0 with first values -0.1309 and 0.1309, and
        // Band1_r2 sits at x -1.0 with last value -0.1309; the left arm's Band1_r4 to Band1_r6
        // repeat them with x and the last value negated.
        PartDefinition Band1_r1 = RightArm.m_171599_("Band1_r1", CubeListBuilder.m_171558_().m_171514_(0, 78).m_171488_(-2.5F, -2.5F, -0.6F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 6.75F, 2.0F, -0.1309F, 0.0F, 0.0F));

        PartDefinition Band1_r2 = RightArm.m_171599_("Band1_r2", CubeListBuilder.m_171558_().m_171514_(13, 76).m_171488_(-2.4F, -2.515F, -0.5F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 6.5F, -1.5F, 0.0F, 0.0F, -0.1309F));

        PartDefinition Band1_r3 = RightArm.m_171599_("Band1_r3", CubeListBuilder.m_171558_().m_171514_(0, 78).m_171488_(-2.5F, -2.5F, -0.4F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 6.75F, -2.0F, 0.1309F, 0.0F, 0.0F));

        // Knuckles is offset 0.5 along x and holds eight flat boxes: four with zero depth at x
        // -3.6 and four with zero width near x -3.0, both rows stepping 1.3 along z (-1.95, -0.65,
        // 0.65, 1.95 and -2.535, -1.235, 0.065, 1.365). Knuckles2 on the left arm repeats them at
        // x 2.6 and about 3.0 with an offset of -0.5.
        PartDefinition Knuckles = RightArm.m_171599_("Knuckles", CubeListBuilder.m_171558_().m_171514_(5, 93).m_171488_(-3.6F, 9.925F, -1.95F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(5, 93).m_171488_(-3.6F, 9.925F, -0.65F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(5, 93).m_171488_(-3.6F, 9.925F, 0.65F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(5, 93).m_171488_(-3.6F, 9.925F, 1.95F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(5, 90).m_171488_(-3.015F, 9.925F, -2.535F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(5, 90).m_171488_(-3.0F, 9.925F, -1.235F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(5, 90).m_171488_(-3.025F, 9.925F, 0.065F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(5, 90).m_171488_(-3.015F, 9.925F, 1.365F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.5F, 0.0F, 0.0F));

        // Knuckles1_r1 is nested in Knuckles, so its x of -3.5 adds to the group's 0.5; its mirror
        // Knuckles1_r2 sits at 3.5 inside Knuckles2 with the last value 0.5236 negated.
        PartDefinition Knuckles1_r1 = Knuckles.m_171599_("Knuckles1_r1", CubeListBuilder.m_171558_().m_171514_(0, 84).m_171488_(-0.25F, -2.5F, -3.0F, 1.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.5F, 10.5F, 0.5F, 0.0F, 0.0F, 0.5236F));

        // Here every box except the last sits inside the m_171480_() ... m_171555_(false) bracket,
        // the reverse of the right arm, where only the last box does; box x ranges are reflected
        // through zero, for example 2.5 to 3.5 here against -3.5 to -2.5 on the right.
        PartDefinition LeftArm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(58, 30).m_171480_().m_171488_(2.5F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(13, 76).m_171488_(-1.25F, 4.26F, -2.0F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition Band1_r4 = LeftArm.m_171599_("Band1_r4", CubeListBuilder.m_171558_().m_171514_(0, 78).m_171480_().m_171488_(-1.5F, -2.5F, -0.6F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.5F, 6.75F, 2.0F, -0.1309F, 0.0F, 0.0F));

        PartDefinition Band1_r5 = LeftArm.m_171599_("Band1_r5", CubeListBuilder.m_171558_().m_171514_(13, 76).m_171480_().m_171488_(1.4F, -2.515F, -0.5F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.0F, 6.5F, -1.5F, 0.0F, 0.0F, 0.1309F));

        PartDefinition Band1_r6 = LeftArm.m_171599_("Band1_r6", CubeListBuilder.m_171558_().m_171514_(0, 78).m_171480_().m_171488_(-1.5F, -2.5F, -0.4F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.5F, 6.75F, -2.0F, 0.1309F, 0.0F, 0.0F));

        PartDefinition Knuckles2 = LeftArm.m_171599_("Knuckles2", CubeListBuilder.m_171558_().m_171514_(5, 93).m_171480_().m_171488_(2.6F, 9.925F, -1.95F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(5, 93).m_171480_().m_171488_(2.6F, 9.925F, -0.65F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(5, 93).m_171480_().m_171488_(2.6F, 9.925F, 0.65F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(5, 93).m_171480_().m_171488_(2.6F, 9.925F, 1.95F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(5, 90).m_171480_().m_171488_(3.015F, 9.925F, -2.535F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(5, 90).m_171480_().m_171488_(3.0F, 9.925F, -1.235F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(5, 90).m_171480_().m_171488_(3.025F, 9.925F, 0.065F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(5, 90).m_171480_().m_171488_(3.015F, 9.925F, 1.365F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(-0.5F, 0.0F, 0.0F));

        PartDefinition Knuckles1_r2 = Knuckles2.m_171599_("Knuckles1_r2", CubeListBuilder.m_171558_().m_171514_(0, 84).m_171480_().m_171488_(-0.75F, -2.5F, -3.0F, 1.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.5F, 10.5F, 0.5F, 0.0F, 0.0F, -0.5236F));

        // Both legs share one layout: a base box at -2, 0, -2 with extent 4, 12, 4, strips at z
        // 1.5 and -2.5, two (131, 39) boxes from y 6.975 spanning x -2.25 to -1.25 and 1.25 to
        // 2.25, and a (140, 50) box at z -2.5. Only the (58, 40) strip changes side, -2.5 to -1.5
        // here and 1.5 to 2.5 on the left leg.
        PartDefinition RightLeg = partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(58, 40).m_171488_(-2.5F, 0.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 42).m_171488_(-1.5F, 1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 42).m_171488_(-1.5F, 1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(131, 39).m_171480_().m_171488_(1.25F, 6.975F, -2.25F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(131, 39).m_171488_(-2.25F, 6.975F, -2.25F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(140, 50).m_171488_(-2.0F, 6.95F, -2.5F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Lists the right leg's boxes in a different order, with the (58, 40) strip moved to x 1.5
        // and the (140, 50) box placed inside the bracket; the (131, 39) pair keeps the right
        // leg's coordinates and bracketing unchanged.
        PartDefinition LeftLeg = partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(58, 40).m_171480_().m_171488_(1.5F, 0.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 42).m_171480_().m_171488_(-1.5F, 1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 42).m_171480_().m_171488_(-1.5F, 1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(140, 50).m_171480_().m_171488_(-2.0F, 6.95F, -2.5F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(131, 39).m_171480_().m_171488_(1.25F, 6.975F, -2.25F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(131, 39).m_171488_(-2.25F, 6.975F, -2.25F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        return meshdefinition;
    }

    /**
     * Runs the inherited pose step, then overwrites the angles of six parts with the stand's
     * stored pose, but only for an ArmorStand; for any other entity the result is what super
     * produced.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // super runs first so the stand branch replaces its values instead of being replaced by
        // them.
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        if (entity instanceof ArmorStand armorStand) {
            // Each stand value is multiplied by π/180, converting degrees to radians: a stored 45
            // becomes about 0.7854 and 0 stays 0. The three assignments for each part read the
            // three components of one getter on the stand.
            this.f_102808_.f_104203_ = ((float) Math.PI / 180F) * armorStand.m_31680_().m_123156_();
            this.f_102808_.f_104204_ = ((float) Math.PI / 180F) * armorStand.m_31680_().m_123157_();
            this.f_102808_.f_104205_ = ((float) Math.PI / 180F) * armorStand.m_31680_().m_123158_();
            // Besides the angles, f_102808_ gets m_104227_(0, 1, 0) here; further down, f_102814_
            // and f_102813_ get (1.9, 11, 0) and (-1.9, 11, 0), mirror values in x, while the
            // other three parts keep what super set.
            this.f_102808_.m_104227_(0.0F, 1.0F, 0.0F);
            this.f_102810_.f_104203_ = ((float) Math.PI / 180F) * armorStand.m_31685_().m_123156_();
            this.f_102810_.f_104204_ = ((float) Math.PI / 180F) * armorStand.m_31685_().m_123157_();
            this.f_102810_.f_104205_ = ((float) Math.PI / 180F) * armorStand.m_31685_().m_123158_();
            this.f_102812_.f_104203_ = ((float) Math.PI / 180F) * armorStand.m_31688_().m_123156_();
            this.f_102812_.f_104204_ = ((float) Math.PI / 180F) * armorStand.m_31688_().m_123157_();
            this.f_102812_.f_104205_ = ((float) Math.PI / 180F) * armorStand.m_31688_().m_123158_();
            this.f_102811_.f_104203_ = ((float) Math.PI / 180F) * armorStand.m_31689_().m_123156_();
            this.f_102811_.f_104204_ = ((float) Math.PI / 180F) * armorStand.m_31689_().m_123157_();
            this.f_102811_.f_104205_ = ((float) Math.PI / 180F) * armorStand.m_31689_().m_123158_();
            this.f_102814_.f_104203_ = ((float) Math.PI / 180F) * armorStand.m_31691_().m_123156_();
            this.f_102814_.f_104204_ = ((float) Math.PI / 180F) * armorStand.m_31691_().m_123157_();
            this.f_102814_.f_104205_ = ((float) Math.PI / 180F) * armorStand.m_31691_().m_123158_();
            this.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
            this.f_102813_.f_104203_ = ((float) Math.PI / 180F) * armorStand.m_31694_().m_123156_();
            this.f_102813_.f_104204_ = ((float) Math.PI / 180F) * armorStand.m_31694_().m_123157_();
            this.f_102813_.f_104205_ = ((float) Math.PI / 180F) * armorStand.m_31694_().m_123158_();
            this.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
            // Comes after f_102808_ has received the stand's values, so f_102809_ takes those;
            // moved earlier, f_102809_ would be given the values super left in f_102808_.
            this.f_102809_.m_104315_(this.f_102808_);
        }
    }

    /**
     * Copies six scalar fields and, through m_104315_, seven parts from model into this one,
     * overwriting this model's own values. renderArm calls it before drawing so the drawn arm
     * takes model's current values. model must be non-null, or the first read throws
     * NullPointerException.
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
     * Poses the gliding groups from the stored entity, then draws the six stored parts. The pose
     * is written into parts that persist between calls, so when the entity is not a client player
     * or has no capability, the groups keep the values from the last call that set them.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        if (this.entity instanceof AbstractClientPlayer player) {
            // ifPresent leaves everything untouched when the capability is absent; whatever the
            // capability yields is cast to ILegendsPlayer, so it must implement that type.
            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
                ILegendsPlayer playerCap = (ILegendsPlayer) cap;
                // gliding, dive and bank are all read with the same
                // LegendsClientBusEvents.renderTick argument, so the three inputs agree with one
                // another.
                float gliding = playerCap.getGlidingAmount(LegendsClientBusEvents.renderTick);
                float idle = Mth.m_14031_(player.f_19797_ / 10f) / 100;
                float dive = GlidingAbility.dive(player, LegendsClientBusEvents.renderTick);
                // Multiplying by π/180 treats the bank value as degrees: a bank of 30 gives a rot
                // of about 0.5236, and a negative bank gives a negative rot.
                float rot = GlidingAbility.bank(player, LegendsClientBusEvents.renderTick) * (float) (Math.PI / 180D);
                // dive narrows the opening and gliding scales it: gliding 1 with dive 0 gives
                // 0.48, dive 1 gives 0.48 - 0.34 = 0.14, and gliding 0.5 with dive 0.5 gives 0.5 ×
                // 0.31 = 0.155. With gliding 0 the angle is 0 whatever dive is.
                float angle = (gliding * (0.48f - 0.34f * dive));
                // The two groups get opposite signs of angle but the same 0.1 × rot, so angle
                // spreads them apart while bank shifts both by the same amount. With angle 0.48
                // and rot 0.5236, left_cape gets 0.5324 and right_cape gets -0.4276. The names
                // Glide, left_cape and right_cape must match those in createMesh.
                this.Body.m_171324_("Glide").m_171324_("left_cape").f_104205_ = (angle) + (rot * 0.1f);
                this.Body.m_171324_("Glide").m_171324_("right_cape").f_104205_ = (-angle) + (rot * 0.1f);
            });
        }
        // Drawing comes after the pose step, so Body, which contains the Glide groups, is drawn
        // with this call's values. All six parts receive the same arguments, in the fixed order
        // Head, Body, RightArm, LeftArm, RightLeg, LeftLeg.
        this.Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Draws one arm with another model's pose: copyPropertiesFrom runs first, then only f_102811_
     * or f_102812_ is drawn. Alpha is fixed at 1.0 and the overlay at OverlayTexture.f_118083_,
     * whatever values the caller uses elsewhere.
     */
    @Override
    public void renderArm(EntityModelSet modelSet, HumanoidArm side, PoseStack poseStack, VertexConsumer buffer, int packedLightIn, HumanoidModel<T> model, float red, float green, float blue) {
        this.copyPropertiesFrom(model);
        // Only HumanoidArm.RIGHT selects f_102811_; every other side falls through to f_102812_.
        if (side == HumanoidArm.RIGHT) {
            this.f_102811_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
        } else {
            this.f_102812_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
        }
    }

    /**
     * Returns this instance's CAPE location; the result does not depend on livingEntity.
     */
    public ResourceLocation getCapeTexture(LivingEntity livingEntity) {
        return this.CAPE;
    }

    /**
     * Builds a new Vector2f with the fixed pair 0.3 and 0 on every call.
     */
    public Vector2f getCapeScaleModifier() {
        return new Vector2f(0.3f, 0);
    }

    /**
     * A fixed 0.028 for every entity.
     */
    @Override
    public float getCapeBackOffset(LivingEntity entity) {
        return 0.028F;
    }

    /**
     * Hides the cape exactly when EntityHelper.isGliding(entity) is true. This check is separate
     * from the Glide groups posed in m_7695_, which take their spread from the capability's
     * gliding amount.
     */
    @Override
    public boolean isCapeHidden(LivingEntity entity) {
        return EntityHelper.isGliding(entity);
    }
}
