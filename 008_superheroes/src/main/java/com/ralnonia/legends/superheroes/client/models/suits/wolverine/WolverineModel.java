/*
 * Builds and drives a layered humanoid suit model. The static createMesh lays out head, body, arm
 * and leg geometry on top of a base humanoid mesh, adding trim boxes, Hair and WingEar pieces on
 * the head, and two claw groups on the arms. The constructors bind a root ModelPart to that
 * layout: they resize each part that passes the filter and keep references to the six named limbs.
 * At animation time the inherited logic runs first, and for an ArmorStand its per-limb angles then
 * overwrite the result. Both the full-body render and the single-arm render read the claws
 * progress of a client player through SuperHeroesPlayerHelper and store it on the Claws1 and
 * Claws2 groups before drawing.
 */
package com.ralnonia.legends.superheroes.client.models.suits.wolverine;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.client.renders.ILegendsModelPart;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;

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

/**
 * Generic over the animated LivingEntity type T. An instance built with the entity constructor
 * remembers one entity, and only that entity decides whether the claw groups are updated during
 * rendering.
 */
public class WolverineModel<T extends LivingEntity> extends LegendsHumanoidModel<T> {
    /**
     * The key is made of namespace "legendsmod", path "wolverine" and layer "main". The entity
     * constructor fetches its root part with this exact key, so changing any of the three strings
     * changes which root that lookup asks for.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
            new ResourceLocation("legendsmod", "wolverine"), "main");
    /**
     * Not final because only the entity constructor assigns it, after delegating. A model built
     * directly from a ModelPart keeps this null, and because instanceof is false for null, both
     * render paths then skip the claws step.
     */
    private Entity entity;
    /**
     * These six references are taken from the root by the child names that createMesh gives
     * ("head", "body", "right_arm", "left_arm", "right_leg", "left_leg"), so renaming a child in
     * one place requires renaming it in the other. m_7695_ draws exactly these six, and the claw
     * groups are reached through RightArm and LeftArm.
     */
    private final ModelPart Head;
    private final ModelPart Body;
    private final ModelPart RightArm;
    private final ModelPart LeftArm;
    private final ModelPart RightLeg;
    private final ModelPart LeftLeg;

    /**
     * The root lookup and the resize in the other constructor finish before entity is assigned,
     * because a this(...) call must come first. Any code running inside that delegated constructor
     * therefore still sees entity as null.
     */
    public WolverineModel(Entity entity, float size) {
        // Obtains the root part for LAYER_LOCATION through the running Minecraft client instance,
        // so this constructor needs a client context in which that instance and its model set
        // already exist.
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
        this.entity = entity;
    }

    /**
     * Builds from a root that already exists. It resizes parts before taking the six limb
     * references, so the references point at parts whose size has already been set, and entity is
     * left null.
     */
    public WolverineModel(ModelPart root, float size) {
        // The parent receives the root and the method reference RenderType::m_110473_. This model
        // does not call that reference anywhere else in the code shown.
        super(root, RenderType::m_110473_);
        // Every part in the stream for which m_171326_() is false is cast to ILegendsModelPart and
        // gets its own new CubeDeformation(size). With size 0.5F, for example, each such part
        // receives a separate CubeDeformation(0.5F). A part that passes the filter but does not
        // implement ILegendsModelPart throws ClassCastException here and stops construction.
        root.m_171331_().filter((modelPart) -> !modelPart.m_171326_()).forEach((part) -> {
            ((ILegendsModelPart) part).setSize(new CubeDeformation(size));
        });
        // m_171324_ is called with names that createMesh defines. The claw code later uses the
        // same method on RightArm and LeftArm with "Claws1" and "Claws2", so both sets of names
        // depend on the mesh layout.
        Head = root.m_171324_("head");
        Body = root.m_171324_("body");
        RightArm = root.m_171324_("right_arm");
        LeftArm = root.m_171324_("left_arm");
        RightLeg = root.m_171324_("right_leg");
        LeftLeg = root.m_171324_("left_leg");
    }

    /**
     * Starts from the base humanoid mesh and then defines parts with the standard limb names plus
     * decorative children. The size argument reaches only the base mesh call. Every cube added
     * here carries its own fixed CubeDeformation, mostly 0.0F, so size does not scale the added
     * trim. Many children come in counterpart pairs: the partner's first pose value is negated,
     * its fifth and sixth pose values are negated, and the others are kept. Box offsets are
     * reflected so that the pair lands symmetrically.
     */
    public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
        // The second argument is fixed at 0.0F. Only the first argument varies with the caller's
        // size.
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // The two boxes share origin (-4,-8,-4) and size 8. The second uses texture offset (32,0)
        // with deformation 0.5F, so it spans -4.5 to 4.5 on each axis and wraps the inner box by
        // half a unit on every side.
        PartDefinition Head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
                .m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The four boxes form two counterpart rows. The first two are bracketed by the no-argument
        // call and m_171555_(false), and the last two are not. A 4-wide box at x -2.025 shifted by
        // the pose x 2.0 spans -0.025 to 3.975, and the box at -5.975 spans -3.975 to 0.025, so
        // the rows sit symmetrically about the head centre before the small rotation is applied.
        Head.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(18, 101).m_171480_().m_171488_(-2.025F, 0.0F, -0.425F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false).m_171514_(18, 98).m_171480_().m_171488_(-1.025F, -1.0F, -0.425F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(18, 98).m_171488_(-5.975F, -1.0F, -0.425F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(18, 101).m_171488_(-5.975F, 0.0F, -0.425F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, -3.675F, -4.0F, -0.0873F, 0.0F, 0.0F));

        // cube_r2 and cube_r3 below are counterparts. Pose x is 2.0 versus -2.0, the fifth and
        // sixth values are (0.1251, -0.0436) versus (-0.1251, 0.0436), and the shared fourth value
        // -0.1365 is kept. Only the positive-x member is bracketed, and this bracketing pattern
        // repeats for the other pairs in the mesh.
        Head.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(108, 103).m_171480_().m_171488_(-1.0F, -1.0F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(2.0F, -3.375F, -4.075F, -0.1365F, 0.1251F, -0.0436F));

        // helmet_r1 pairs with helmet_r9. The 4-wide box here spans local x -1 to 3, and
        // helmet_r9's spans -3 to 1, with pose x at 1.3471 versus -1.3471, so the two reflect
        // across the head's centre plane.
        Head.m_171599_("helmet_r1", CubeListBuilder.m_171558_().m_171514_(12, 104).m_171480_().m_171488_(-1.0F, -0.75F, -0.9268F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(1.3471F, -4.4472F, -3.6882F, 0.2465F, 0.0495F, -0.4523F));

        Head.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(108, 103).m_171488_(-1.0F, -1.0F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-2.0F, -3.375F, -4.075F, -0.1365F, -0.1251F, 0.0436F));

        // Counterpart of helmet_r4: pose x 3.0229 versus -3.0229, fifth and sixth values negated,
        // and identical box offsets because the box is centred on its own x.
        Head.m_171599_("helmet_r2", CubeListBuilder.m_171558_().m_171514_(17, 108).m_171480_().m_171488_(-0.5F, -1.0F, -0.4987F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(3.0229F, -1.7537F, -3.7132F, -0.045F, -0.123F, 0.3518F));

        // Counterpart of helmet_r5. The small 1x1x1 box spans local x -1.2 to -0.2 here and 0.2 to
        // 1.2 there, while the tall 1x5x1 strip stays centred at -0.5. Pose x is 3.4011 versus
        // -3.4011, and the fifth value is -0.1309 versus 0.1309.
        Head.m_171599_("helmet_r3", CubeListBuilder.m_171558_().m_171514_(17, 112).m_171480_().m_171488_(-1.2F, 0.54F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false).m_171514_(12, 108).m_171480_().m_171488_(-0.5F, -3.45F, -0.575F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.4011F, -1.525F, -3.613F, 0.0F, -0.1309F, 0.0F));

        Head.m_171599_("helmet_r4", CubeListBuilder.m_171558_().m_171514_(17, 108).m_171488_(-0.5F, -1.0F, -0.4987F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-3.0229F, -1.7537F, -3.7132F, -0.045F, 0.123F, -0.3518F));

        Head.m_171599_("helmet_r5", CubeListBuilder.m_171558_().m_171514_(17, 112).m_171488_(0.2F, 0.54F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))

                .m_171514_(12, 108).m_171488_(-0.5F, -3.45F, -0.575F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-3.4011F, -1.525F, -3.613F, 0.0F, 0.1309F, 0.0F));

        // helmet_r6 and helmet_r7 are counterparts. The 2-wide boxes span local x -1.4653 to
        // 0.5347 and -0.5347 to 1.4653, with pose x at ±1.6553.
        Head.m_171599_("helmet_r6", CubeListBuilder.m_171558_().m_171514_(20, 91).m_171480_().m_171488_(-1.4653F, -0.913F, -0.575F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(1.6553F, -2.942F, -3.8966F, -0.1074F, -0.0749F, -0.6068F));

        Head.m_171599_("helmet_r7", CubeListBuilder.m_171558_().m_171514_(20, 91).m_171488_(-0.5347F, -0.913F, -0.575F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-1.6553F, -2.942F, -3.8966F, -0.1074F, 0.0749F, 0.6068F));

        // helmet_r8 has no counterpart. Its pose x is 0 and its box is centred (-0.5 to 0.5), so
        // it already sits on the centre plane.
        Head.m_171599_("helmet_r8", CubeListBuilder.m_171558_().m_171514_(21, 94).m_171488_(-0.5F, -0.05F, -0.4F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, -4.0F, -4.0F, -0.1309F, 0.0F, 0.0F));

        // WingEar_r1 to r6 sit at positive pose x and r7 to r12 at negative x, but the negative
        // side is declared in a different order. The pairs are r1 with r12, r2 with r8, r3 with
        // r10, r4 with r9, r5 with r11 and r6 with r7. In each pair the first, fifth and sixth
        // pose values change sign, so changing one side means editing the matching entry by that
        // mapping and not by position in the list.
        Head.m_171599_("WingEar_r1", CubeListBuilder.m_171558_().m_171514_(12, 96).m_171480_().m_171488_(-0.5F, -3.0F, -0.5414F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(4.8212F, -8.2215F, -3.0886F, -0.3489F, -0.4901F, 0.6787F));

        Head.m_171599_("WingEar_r2", CubeListBuilder.m_171558_().m_171514_(7, 96).m_171480_().m_171488_(-0.5F, -3.0F, -0.5F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(6.1725F, -7.9809F, -2.217F, 0.0026F, -0.5642F, 0.0516F));

        // The box starts at local x 0.679 and is 1 wide, reaching 1.679. Its partner WingEar_r10
        // starts at -1.679 and reaches -0.679, which is the reflected span.
        Head.m_171599_("WingEar_r3", CubeListBuilder.m_171558_().m_171514_(7, 104).m_171480_().m_171488_(0.679F, -0.2361F, -0.429F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(5.4797F, -6.1805F, -2.6325F, -0.4754F, -0.3066F, 1.0185F));

        Head.m_171599_("WingEar_r4", CubeListBuilder.m_171558_().m_171514_(25, 108).m_171480_().m_171488_(-1.0F, -1.5F, -0.625F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(4.2661F, -5.4739F, -3.2526F, -0.4822F, -0.3454F, 1.0397F));

        // The box spans local x -1 to 0, and its partner WingEar_r11 spans 0 to 1, so this pair
        // reflects through the box offset as well as through the pose.
        Head.m_171599_("WingEar_r5", CubeListBuilder.m_171558_().m_171514_(13, 89).m_171480_().m_171488_(-1.0F, -2.75F, -0.575F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(4.9325F, -6.7129F, -2.9018F, -0.3183F, -0.4901F, 0.6787F));

        Head.m_171599_("WingEar_r6", CubeListBuilder.m_171558_().m_171514_(29, 99).m_171480_().m_171488_(-0.5F, -1.5F, -0.55F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(5.2714F, -6.6255F, -2.6818F, -0.0065F, -0.6471F, 0.0522F));

        Head.m_171599_("WingEar_r7", CubeListBuilder.m_171558_().m_171514_(29, 99).m_171488_(-0.5F, -1.5F, -0.55F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-5.2714F, -6.6255F, -2.6818F, -0.0065F, 0.6471F, -0.0522F));

        Head.m_171599_("WingEar_r8", CubeListBuilder.m_171558_().m_171514_(7, 96).m_171488_(-0.5F, -3.0F, -0.5F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-6.1725F, -7.9809F, -2.217F, 0.0026F, 0.5642F, -0.0516F));

        Head.m_171599_("WingEar_r9", CubeListBuilder.m_171558_().m_171514_(25, 108).m_171488_(-1.0F, -1.5F, -0.625F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-4.2661F, -5.4739F, -3.2526F, -0.4822F, 0.3454F, -1.0397F));

        Head.m_171599_("WingEar_r10", CubeListBuilder.m_171558_().m_171514_(7, 104).m_171488_(-1.679F, -0.2361F, -0.429F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-5.4797F, -6.1805F, -2.6325F, -0.4754F, 0.3066F, -1.0185F));

        Head.m_171599_("WingEar_r11", CubeListBuilder.m_171558_().m_171514_(13, 89).m_171488_(0.0F, -2.75F, -0.575F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-4.9325F, -6.7129F, -2.9018F, -0.3183F, 0.4901F, -0.6787F));

        Head.m_171599_("WingEar_r12", CubeListBuilder.m_171558_().m_171514_(12, 96).m_171488_(-0.5F, -3.0F, -0.5414F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-4.8212F, -8.2215F, -3.0886F, -0.3489F, 0.4901F, -0.6787F));

        Head.m_171599_("helmet_r9", CubeListBuilder.m_171558_().m_171514_(12, 104).m_171488_(-3.0F, -0.75F, -0.9268F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-1.3471F, -4.4472F, -3.6882F, 0.2465F, -0.0495F, 0.4523F));

        // The Hair group has an empty cube list and is placed 24 units down inside the head. Each
        // child subtracts that again: Hair_r1's y of -28.6969 lands at -4.6969 in head space.
        // Moving the group pose therefore shifts all six strands at once, and their own y values
        // would need adjusting to keep them in place.
        PartDefinition Hair = Head.m_171599_("Hair", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

        // Each strand box has zero depth, so it is a flat panel. The pairs are r1 with r5, r2 with
        // r6 and r3 with r4, with pose x of ±6.2406, ±5.5026 and ±5.267.
        Hair.m_171599_("Hair_r1", CubeListBuilder.m_171558_().m_171514_(98, 91).m_171480_().m_171488_(-2.5F, -3.75F, -0.5F, 6.0F, 3.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(-6.2406F, -28.6969F, 2.3682F, 0.4479F, 0.5047F, 0.709F));

        // Unlike Hair_r1, this negative-x strand is the unbracketed member, and its partner
        // Hair_r6 carries the brackets. The bracketed side therefore alternates between the strand
        // pairs.
        Hair.m_171599_("Hair_r2", CubeListBuilder.m_171558_().m_171514_(81, 102).m_171488_(-2.5F, -3.75F, -0.5F, 5.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-5.5026F, -26.1486F, 3.007F, 0.469F, 0.4854F, 0.6483F));

        Hair.m_171599_("Hair_r3", CubeListBuilder.m_171558_().m_171514_(97, 86).m_171480_().m_171488_(-4.75F, -2.75F, 0.0F, 7.0F, 3.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(-5.267F, -30.8882F, 0.345F, 0.5077F, 0.4444F, 0.8397F));

        Hair.m_171599_("Hair_r4", CubeListBuilder.m_171558_().m_171514_(97, 86).m_171488_(-2.25F, -2.75F, 0.0F, 7.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(5.267F, -30.8882F, 0.345F, 0.5077F, -0.4444F, -0.8397F));

        Hair.m_171599_("Hair_r5", CubeListBuilder.m_171558_().m_171514_(98, 91).m_171488_(-3.5F, -3.75F, -0.5F, 6.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(6.2406F, -28.6969F, 2.3682F, 0.4479F, -0.5047F, -0.709F));

        Hair.m_171599_("Hair_r6", CubeListBuilder.m_171558_().m_171514_(81, 102).m_171480_().m_171488_(-2.5F, -3.75F, -0.5F, 5.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(5.5026F, -26.1486F, 3.007F, 0.469F, -0.4854F, -0.6483F));

        // The torso box is 8x12x4 from (-4,0,-2). Around y 9.05 to 10.4 the list forms a ring:
        // 3-wide front pieces spanning -4.251 to -1.251 and 1.251 to 4.251, an 8-wide back piece
        // at z 1.425, 1x1x4 side pieces at x -4.25 and 3.25, and a stacked 2x2 plus two 4x1 centre
        // pieces reaching z -2.95. Two 4x4x1 plates at z -3.0 (x -4.025 to -0.025 and 0.025 to
        // 4.025) sit one unit in front of the torso face at -2, with 1-wide strips on their outer
        // edges.
        PartDefinition Body = partdefinition.m_171599_("body",
                CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(50, 79).m_171488_(-4.251F, 9.249F, -2.575F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(46, 84).m_171480_().m_171488_(-4.0F, 9.25F, 1.425F, 8.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(60, 78).m_171488_(-4.25F, 9.25F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(60, 78).m_171480_().m_171488_(3.25F, 9.25F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(50, 79).m_171480_().m_171488_(1.251F, 9.249F, -2.575F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(49, 75).m_171488_(-2.0F, 9.05F, -2.7F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(42, 75).m_171488_(-1.0F, 8.75F, -2.95F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(49, 75).m_171488_(-2.0F, 9.4F, -2.7F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(0, 52).m_171480_().m_171488_(0.025F, 0.35F, -3.0F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(14, 52).m_171480_().m_171488_(3.6F, 0.85F, -2.998F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(14, 52).m_171488_(-4.6F, 0.85F, -2.998F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(0, 65).m_171488_(-4.025F, 4.35F, -3.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(0, 65).m_171480_().m_171488_(2.025F, 4.35F, -3.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(0, 52).m_171488_(-4.025F, 0.35F, -3.0F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The two Pec children are counterparts at x ±1.3069 with last value ∓0.48. Their boxes
        // are reflected too: here a 1-wide box at 0.175 and a 2-wide box at -1.05, there -1.175
        // and -0.95.
        Body.m_171599_("Pec 5_r1", CubeListBuilder.m_171558_().m_171514_(2, 60).m_171488_(0.175F, -0.575F, -0.523F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(0, 60).m_171488_(-1.05F, -0.575F, -0.524F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-1.3069F, 4.4901F, -2.475F, 0.0F, 0.0F, -0.48F));

        Body.m_171599_("Pec_5_r2", CubeListBuilder.m_171558_().m_171514_(2, 60).m_171480_().m_171488_(-1.175F, -0.575F, -0.523F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false).m_171514_(0, 60).m_171480_().m_171488_(-0.95F, -0.575F, -0.524F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(1.3069F, 4.4901F, -2.475F, 0.0F, 0.0F, 0.48F));

        // BodyPart_r1 to r16 form four stacks of four, one at each torso corner, at x ±2.9082 and
        // z near ±1.59, with y 5.7334, 6.7584, 7.6416 and 8.8916. r1 to r4 are negative x /
        // positive z, r5 to r8 positive / positive, r9, r10, r13 and r14 positive / negative, and
        // r11, r12, r15 and r16 negative / negative. Within a stack, the fourth pose value flips
        // sign between the upper two and the lower two pieces.
        Body.m_171599_("BodyPart_r1", CubeListBuilder.m_171558_().m_171514_(25, 38).m_171488_(-1.0168F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-2.9082F, 5.7334F, 1.5946F, -0.2214F, -0.1704F, 0.0381F));

        Body.m_171599_("BodyPart_r2", CubeListBuilder.m_171558_().m_171514_(33, 41).m_171488_(-1.0168F, -0.625F, -0.5096F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-2.9082F, 6.7584F, 1.5696F, -0.2214F, -0.1704F, 0.0381F));

        Body.m_171599_("BodyPart_r3", CubeListBuilder.m_171558_().m_171514_(33, 41).m_171488_(-1.0168F, -1.375F, -0.5096F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-2.9082F, 7.6416F, 1.5696F, 0.2214F, -0.1704F, -0.0381F));

        Body.m_171599_("BodyPart_r4", CubeListBuilder.m_171558_().m_171514_(25, 45).m_171488_(-0.9618F, -1.5F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-2.9082F, 8.8916F, 1.5946F, 0.2214F, -0.1704F, -0.0381F));

        Body.m_171599_("BodyPart_r5", CubeListBuilder.m_171558_().m_171514_(25, 45).m_171480_().m_171488_(-1.0382F, -1.5F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(2.9082F, 8.8916F, 1.5946F, 0.2214F, 0.1704F, 0.0381F));

        Body.m_171599_("BodyPart_r6", CubeListBuilder.m_171558_().m_171514_(33, 41).m_171480_().m_171488_(-0.9832F, -1.375F, -0.5096F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(2.9082F, 7.6416F, 1.5696F, 0.2214F, 0.1704F, 0.0381F));

        Body.m_171599_("BodyPart_r7", CubeListBuilder.m_171558_().m_171514_(33, 41).m_171480_().m_171488_(-0.9832F, -0.625F, -0.5096F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(2.9082F, 6.7584F, 1.5696F, -0.2214F, 0.1704F, -0.0381F));

        Body.m_171599_("BodyPart_r8", CubeListBuilder.m_171558_().m_171514_(25, 38).m_171480_().m_171488_(-0.9882F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(2.9082F, 5.7334F, 1.5946F, -0.2214F, 0.1704F, -0.0381F));

        Body.m_171599_("BodyPart_r9", CubeListBuilder.m_171558_().m_171514_(25, 38).m_171480_().m_171488_(-0.9882F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(2.9082F, 5.7334F, -1.5946F, 0.2214F, -0.1704F, -0.0381F));

        Body.m_171599_("BodyPart_r10", CubeListBuilder.m_171558_().m_171514_(25, 45).m_171480_().m_171488_(-0.9882F, -1.5F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(2.9082F, 8.8916F, -1.5946F, -0.2214F, -0.1704F, 0.0381F));

        Body.m_171599_("BodyPart_r11", CubeListBuilder.m_171558_().m_171514_(25, 45).m_171488_(-1.0118F, -1.5F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-2.9082F, 8.8916F, -1.5946F, -0.2214F, 0.1704F, -0.0381F));

        Body.m_171599_("BodyPart_r12", CubeListBuilder.m_171558_().m_171514_(33, 41).m_171488_(-1.0168F, -1.375F, -0.4904F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-2.9082F, 7.6416F, -1.5696F, -0.2214F, 0.1704F, -0.0381F));

        Body.m_171599_("BodyPart_r13", CubeListBuilder.m_171558_().m_171514_(33, 41).m_171480_().m_171488_(-0.9832F, -0.625F, -0.4904F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(2.9082F, 6.7584F, -1.5696F, 0.2214F, -0.1704F, -0.0381F));

        Body.m_171599_("BodyPart_r14", CubeListBuilder.m_171558_().m_171514_(33, 41).m_171480_().m_171488_(-0.9832F, -1.375F, -0.4904F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(2.9082F, 7.6416F, -1.5696F, -0.2214F, -0.1704F, 0.0381F));

        Body.m_171599_("BodyPart_r15", CubeListBuilder.m_171558_().m_171514_(33, 41).m_171488_(-1.0168F, -0.625F, -0.4904F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-2.9082F, 6.7584F, -1.5696F, 0.2214F, 0.1704F, 0.0381F));

        Body.m_171599_("BodyPart_r16", CubeListBuilder.m_171558_().m_171514_(25, 38).m_171488_(-1.0168F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-2.9082F, 5.7334F, -1.5946F, 0.2214F, 0.1704F, 0.0381F));

        // The MuscleShoulder pairs are r1 with r6 at x ±4.1803 on the front (z -2.3647, last value
        // ±0.3491), r2 with r3 at ±2.6046 on the back, and r4 with r5 at ±3.8724 also on the back.
        // r1 and r6 each hold two boxes, and the 5-deep box starts near z -0.1353 in local space,
        // so it runs from the front edge backward over the shoulder.
        Body.m_171599_("MuscleShoulder_r1", CubeListBuilder.m_171558_().m_171514_(87, 37).m_171480_().m_171488_(-0.9992F, -1.1F, -0.525F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false).m_171514_(74, 38).m_171480_().m_171488_(-1.0002F, -1.6F, -0.1353F, 2.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(4.1803F, 0.2286F, -2.3647F, 0.0F, 0.0F, 0.3491F));

        Body.m_171599_("MuscleShoulder_r2", CubeListBuilder.m_171558_().m_171514_(92, 51).m_171488_(-1.5F, -1.5F, -0.475F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-2.6046F, 4.0332F, 1.8595F, -0.2574F, -0.0605F, -0.0996F));

        Body.m_171599_("MuscleShoulder_r3", CubeListBuilder.m_171558_().m_171514_(92, 51).m_171480_().m_171488_(-0.5F, -1.5F, -0.475F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(2.6046F, 4.0332F, 1.8595F, -0.2574F, 0.0605F, 0.0996F));

        Body.m_171599_("MuscleShoulder_r4", CubeListBuilder.m_171558_().m_171514_(92, 44).m_171480_().m_171488_(-1.0F, -2.0F, -0.25F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(3.8724F, 1.0743F, 2.3897F, -0.1745F, 0.0F, 0.3491F));

        Body.m_171599_("MuscleShoulder_r5", CubeListBuilder.m_171558_().m_171514_(92, 44).m_171488_(-1.0F, -2.0F, -0.25F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-3.8724F, 1.0743F, 2.3897F, -0.1745F, 0.0F, -0.3491F));

        Body.m_171599_("MuscleShoulder_r6", CubeListBuilder.m_171558_().m_171514_(74, 38).m_171488_(-0.9997F, -1.6F, -0.1353F, 2.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
                .m_171514_(87, 37).m_171488_(-1.0008F, -1.1F, -0.525F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.1803F, 0.2286F, -2.3647F, 0.0F, 0.0F, -0.3491F));

        // Three ab plates sit on each side at y 8.5891, 7.0141 and 5.3891, with x ±0.587, ±0.837
        // and ±1.012. The pairs are r1 with r5, r2 with r4 and r6 with r3. The top pair also
        // differs in its box start (-2.1 and -1.9 instead of -2.0) and uses the larger last value
        // 0.2195.
        Body.m_171599_("Ab 1_r1", CubeListBuilder.m_171558_().m_171514_(9, 37).m_171488_(-2.0F, -1.0F, -0.5F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-0.587F, 8.5891F, -1.6879F, 0.0191F, -0.1714F, -0.1324F));

        Body.m_171599_("Ab_1_r2", CubeListBuilder.m_171558_().m_171514_(9, 37).m_171488_(-2.0F, -1.0F, -0.5F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-0.837F, 7.0141F, -1.8879F, 0.0191F, -0.1714F, -0.1324F));

        Body.m_171599_("Ab_1_r3", CubeListBuilder.m_171558_().m_171514_(9, 37).m_171480_().m_171488_(-1.9F, -1.0F, -0.5F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(1.012F, 5.3891F, -2.1629F, 0.0301F, 0.1256F, 0.2195F));

        Body.m_171599_("Ab_1_r4", CubeListBuilder.m_171558_().m_171514_(9, 37).m_171480_().m_171488_(-2.0F, -1.0F, -0.5F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(0.837F, 7.0141F, -1.8879F, 0.0191F, 0.1714F, 0.1324F));

        Body.m_171599_("Ab_1_r5", CubeListBuilder.m_171558_().m_171514_(9, 37).m_171480_().m_171488_(-2.0F, -1.0F, -0.5F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(0.587F, 8.5891F, -1.6879F, 0.0191F, 0.1714F, 0.1324F));

        Body.m_171599_("Ab_1_r6", CubeListBuilder.m_171558_().m_171514_(9, 37).m_171488_(-2.1F, -1.0F, -0.5F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-1.012F, 5.3891F, -2.1629F, 0.0301F, -0.1256F, -0.2195F));

        // The base arm box is 4x12x4 from (-3,-2,-2), so it spans x -3 to 1. The bands at y 5.25
        // and 5.75 (2 wide) and at 7.25 and 7.75 (1 wide) are each 5 deep from z -2.5, so they
        // stand half a unit beyond the arm's front and back faces at ±2.
        PartDefinition RightArm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))

                .m_171514_(58, 30).m_171488_(-3.5F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(61, 54).m_171488_(-0.01F, -2.0F, -2.75F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(61, 54).m_171488_(-0.01F, -2.0F, 1.75F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))

                .m_171514_(3, 80).m_171488_(-3.35F, 7.25F, -2.5F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
                .m_171514_(3, 80).m_171488_(-3.35F, 7.75F, -2.5F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
                .m_171514_(3, 73).m_171488_(-3.35F, 5.75F, -2.5F, 2.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
                .m_171514_(3, 73).m_171488_(-3.35F, 5.25F, -2.5F, 2.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The three 1x1x1 boxes step 1.25 apart along z (-0.75, 0.5, 1.75). This child hangs
        // directly on the arm and not under Claws1, so the value that render code stores on the
        // Claws1 group does not apply to it.
        RightArm.m_171599_("ClawOut_r1", CubeListBuilder.m_171558_().m_171514_(6, 90).m_171488_(-0.5F, -0.5F, -0.75F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(6, 90).m_171488_(-0.5F, -0.5F, 0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(6, 90).m_171488_(-0.5F, -0.5F, 1.75F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-2.85F, 9.325F, -1.0F, 0.0F, 0.0F, 0.3927F));

        // Shoulder_r1 and Shoulder_r10 are front/back counterparts at z ±2.1648, with the fourth
        // value ∓0.0114 and the same last value 0.1309. Shoulder_r3/r4 and r5/r6 follow the same
        // rule: the third, fourth and fifth values flip sign, and the box's local z is reflected
        // (-0.85 versus -1.15 for a 2-deep box).
        RightArm.m_171599_("Shoulder_r1", CubeListBuilder.m_171558_().m_171514_(48, 56).m_171488_(-2.125F, -0.775F, -0.4F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-0.9526F, -1.5F, 2.1648F, -0.0114F, 0.0F, 0.1309F));

        RightArm.m_171599_("Shoulder_r2", CubeListBuilder.m_171558_().m_171514_(33, 47).m_171488_(-2.95F, -0.25F, -1.5739F, 5.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-1.2659F, -2.6982F, 0.0739F, 0.0F, 0.0F, 0.2182F));

        RightArm.m_171599_("Shoulder_r3", CubeListBuilder.m_171558_().m_171514_(46, 52).m_171488_(-3.0F, -0.375F, -1.0F, 5.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-0.727F, -2.1904F, 1.3358F, -0.0629F, -0.2095F, 0.2647F));

        RightArm.m_171599_("Shoulder_r4", CubeListBuilder.m_171558_().m_171514_(46, 52).m_171488_(-3.0F, -0.375F, -1.0F, 5.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-0.727F, -2.1904F, -1.3358F, 0.0629F, 0.2095F, 0.2647F));

        RightArm.m_171599_("Shoulder_r5", CubeListBuilder.m_171558_().m_171514_(39, 58).m_171488_(-0.575F, -0.425F, -0.85F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-3.1877F, -2.6122F, 1.6457F, -0.3168F, 0.6988F, 0.2989F));

        RightArm.m_171599_("Shoulder_r6", CubeListBuilder.m_171558_().m_171514_(39, 58).m_171488_(-0.575F, -0.425F, -1.15F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-3.1877F, -2.6122F, -1.6457F, 0.3168F, -0.6988F, 0.2989F));

        // Each of the two boxes is 1 deep and shares pose z 2.26. The box at -0.53 covers 1.73 to
        // 2.73, and the box at -4.99 covers -2.73 to -1.73, so one pose places a strip on both the
        // back and the front of the arm. Shoulder_r8 and r9 below use the same trick with
        // -0.49/-4.97 and -0.54/-4.98.
        RightArm.m_171599_("Shoulder_r7", CubeListBuilder.m_171558_().m_171514_(61, 60).m_171488_(-0.825F, -0.625F, -0.53F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))

                .m_171514_(61, 60).m_171488_(-0.825F, -0.625F, -4.99F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-0.0432F, -0.5805F, 2.26F, 0.0F, 0.0F, -0.3491F));

        RightArm.m_171599_("Shoulder_r8", CubeListBuilder.m_171558_().m_171514_(52, 60).m_171488_(-1.05F, -0.55F, -0.49F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))

                .m_171514_(52, 60).m_171488_(-1.05F, -0.55F, -4.97F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-1.6716F, -1.5938F, 2.23F, 0.0F, 0.0F, 0.3491F));

        RightArm.m_171599_("Shoulder_r9", CubeListBuilder.m_171558_().m_171514_(52, 63).m_171488_(-1.475F, -0.2F, -0.54F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))

                .m_171514_(52, 63).m_171488_(-1.475F, -0.2F, -4.98F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-0.5182F, -0.8805F, 2.26F, 0.0F, 0.0F, 0.7418F));

        RightArm.m_171599_("Shoulder_r10", CubeListBuilder.m_171558_().m_171514_(48, 56).m_171488_(-2.125F, -0.775F, -0.6F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-0.9526F, -1.5F, -2.1648F, 0.0114F, 0.0F, 0.1309F));

        // The group has no cubes of its own and exists so that the blades can be reached as one
        // part. render and renderArm look it up by the name "Claws1" and store the claws progress
        // on it, so the name must not change. The group origin (-2.8273, 10.0424, 0) plus the
        // child pose (-0.1727, 3.0576, 0) puts the blade pivot at (-3.0, 13.1, 0) in arm space.
        PartDefinition Claws1 = RightArm.m_171599_("Claws1", CubeListBuilder.m_171558_(), PartPose.m_171419_(-2.8273F, 10.0424F, 0.0F));

        // The three blades are zero-depth 1x8 panels at z 1.25, 0 and -1.25, running from y -3.55
        // to 4.45 around their pivot. The last pose value -0.0436 tilts them slightly, and
        // Claw6_r1 on the other arm uses +0.0436.
        Claws1.m_171599_("Claw1_r1",
                CubeListBuilder.m_171558_().m_171514_(26, 77).m_171488_(-0.325F, -3.55F, 1.25F, 1.0F, 8.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(26, 77).m_171488_(-0.325F, -3.55F, 0.0F, 1.0F, 8.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(26, 77).m_171488_(-0.325F, -3.55F, -1.25F, 1.0F, 8.0F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-0.1727F, 3.0576F, 0.0F, 0.0F, 0.0F, -0.0436F));

        // The base box from (-1,-2,-2) spans x -1 to 3, reflecting the right arm's -3 to 1. The
        // side trim at 2.5 reflects the right arm's -3.5, and the bands at x 2.35 and 1.35 reflect
        // -3.35. Every box in this list is bracketed, so the whole left arm is the bracketed side
        // of the arm pair.
        PartDefinition LeftArm = partdefinition.m_171599_("left_arm",
                CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(58, 30).m_171480_().m_171488_(2.5F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(61, 54).m_171480_().m_171488_(-0.99F, -2.0F, 1.75F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(61, 54).m_171480_().m_171488_(-0.99F, -2.0F, -2.75F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)

                .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(58, 30).m_171480_().m_171488_(2.5F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)

                .m_171514_(3, 80).m_171480_().m_171488_(2.35F, 7.75F, -2.5F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(3, 80).m_171480_().m_171488_(2.35F, 7.25F, -2.5F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(3, 73).m_171480_().m_171488_(1.35F, 5.75F, -2.5F, 2.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(3, 73).m_171480_().m_171488_(1.35F, 5.25F, -2.5F, 2.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Shoulder_r11 to r20 pair with the right arm's pieces: r11 with r7, r12 with r9, r13 with
        // r8, r14 with r10, r15 with r6, r16 with r5, r17 with r4, r18 with r3, r19 with r2 and
        // r20 with r1. Here pose z is -2.26, so the box at -0.47 covers -2.73 to -1.73 and the box
        // at 3.99 covers 1.73 to 2.73, the same two strips as on the right arm.
        LeftArm.m_171599_("Shoulder_r11", CubeListBuilder.m_171558_().m_171514_(61, 60).m_171480_().m_171488_(-0.175F, -0.625F, -0.47F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(61, 60).m_171480_().m_171488_(-0.175F, -0.625F, 3.99F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(0.0432F, -0.5805F, -2.26F, 0.0F, 0.0F, 0.3491F));

        LeftArm.m_171599_("Shoulder_r12", CubeListBuilder.m_171558_().m_171514_(52, 63).m_171480_().m_171488_(-0.525F, -0.2F, -0.46F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(52, 63).m_171480_().m_171488_(-0.525F, -0.2F, 3.98F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(0.5182F, -0.8805F, -2.26F, 0.0F, 0.0F, -0.7418F));

        LeftArm.m_171599_("Shoulder_r13", CubeListBuilder.m_171558_().m_171514_(52, 60).m_171480_().m_171488_(-1.95F, -0.55F, -0.51F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(52, 60).m_171480_().m_171488_(-1.95F, -0.55F, 3.97F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(1.6716F, -1.5938F, -2.23F, 0.0F, 0.0F, -0.3491F));

        LeftArm.m_171599_("Shoulder_r14", CubeListBuilder.m_171558_().m_171514_(48, 56).m_171480_().m_171488_(-1.875F, -0.775F, -0.6F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(0.9526F, -1.5F, -2.1648F, 0.0114F, 0.0F, -0.1309F));

        LeftArm.m_171599_("Shoulder_r15", CubeListBuilder.m_171558_().m_171514_(39, 58).m_171480_().m_171488_(-0.425F, -0.425F, -1.15F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(3.1877F, -2.6122F, -1.6457F, 0.3168F, 0.6988F, -0.2989F));

        LeftArm.m_171599_("Shoulder_r16", CubeListBuilder.m_171558_().m_171514_(39, 58).m_171480_().m_171488_(-0.425F, -0.425F, -0.85F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(3.1877F, -2.6122F, 1.6457F, -0.3168F, -0.6988F, -0.2989F));

        LeftArm.m_171599_("Shoulder_r17", CubeListBuilder.m_171558_().m_171514_(46, 52).m_171480_().m_171488_(-2.0F, -0.375F, -1.0F, 5.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(0.727F, -2.1904F, -1.3358F, 0.0629F, -0.2095F, -0.2647F));

        LeftArm.m_171599_("Shoulder_r18", CubeListBuilder.m_171558_().m_171514_(46, 52).m_171480_().m_171488_(-2.0F, -0.375F, -1.0F, 5.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(0.727F, -2.1904F, 1.3358F, -0.0629F, 0.2095F, -0.2647F));

        LeftArm.m_171599_("Shoulder_r19", CubeListBuilder.m_171558_().m_171514_(33, 47).m_171480_().m_171488_(-2.05F, -0.25F, -1.5739F, 5.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(1.2659F, -2.6982F, 0.0739F, 0.0F, 0.0F, -0.2182F));

        LeftArm.m_171599_("Shoulder_r20", CubeListBuilder.m_171558_().m_171514_(48, 56).m_171480_().m_171488_(-1.875F, -0.775F, -0.4F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(0.9526F, -1.5F, 2.1648F, -0.0114F, 0.0F, -0.1309F));

        // The box z values -0.25, -1.5 and -2.75, shifted by pose z 1.0, start at 0.75, -0.5 and
        // -1.75. The right arm's -0.75, 0.5 and 1.75 shifted by -1.0 give the same three starts,
        // so both arms carry the row at the same depths.
        LeftArm.m_171599_("ClawOut_r2", CubeListBuilder.m_171558_().m_171514_(6, 90).m_171480_().m_171488_(-0.5F, -0.5F, -0.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(6, 90).m_171480_().m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(6, 90).m_171480_().m_171488_(-0.5F, -0.5F, -2.75F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(2.85F, 9.325F, 1.0F, 0.0F, 0.0F, -0.3927F));

        // Render code finds this group by the name "Claws2". Its origin x 2.8273 plus the child's
        // 0.1727 puts the blade pivot at (3.0, 13.1, 0), reflecting Claws1's -3.0.
        PartDefinition Claws2 = LeftArm.m_171599_("Claws2", CubeListBuilder.m_171558_(), PartPose.m_171419_(2.8273F, 10.0424F, 0.0F));

        Claws2.m_171599_("Claw6_r1",
                CubeListBuilder.m_171558_().m_171514_(26, 77).m_171480_().m_171488_(-0.675F, -3.55F, -1.25F, 1.0F, 8.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(26, 77).m_171480_().m_171488_(-0.675F, -3.55F, 0.0F, 1.0F, 8.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(26, 77).m_171480_().m_171488_(-0.675F, -3.55F, 1.25F, 1.0F, 8.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(0.1727F, 3.0576F, 0.0F, 0.0F, 0.0F, 0.0436F));

        // The base leg box is 4x12x4 from (-2,0,-2). Bands at y 7.75 and 8.25 start at x -2.375
        // and 1.375, and bands at 9.55 and 9.875 start at -2.275 and 1.275. Each is 5 deep, so
        // they wrap both the front and the back, with 4-wide back straps at z 1.75 and 1.675. The
        // 3x1x1 box at y 11.025, z -2.575 sits at the bottom front of the leg.
        PartDefinition RightLeg = partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))

                .m_171514_(59, 40).m_171488_(-2.5F, 0.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(49, 42)

                .m_171488_(-1.5F, 1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(49, 42)
                .m_171488_(-1.5F, 1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(77, 60)

                .m_171488_(-0.5F, 7.025F, -2.25F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(76, 70)
                .m_171488_(-1.5F, 11.025F, -2.575F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(84, 64)
                .m_171488_(-2.0372F, 6.4187F, 1.474F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(19, 65)

                .m_171488_(-2.275F, 9.875F, -2.5F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(19, 65)
                .m_171488_(-2.275F, 9.55F, -2.5F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(19, 58)
                .m_171488_(-2.375F, 8.25F, -2.5F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(19, 58)
                .m_171488_(-2.375F, 7.75F, -2.5F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(19, 58).m_171480_()

                .m_171488_(1.375F, 7.75F, -2.5F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(19, 58).m_171480_()
                .m_171488_(1.375F, 8.25F, -2.5F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(34, 66).m_171480_()

                .m_171488_(-2.0F, 8.26F, 1.75F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(34, 66).m_171480_()

                .m_171488_(-2.0F, 7.74F, 1.75F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(34, 66).m_171480_()

                .m_171488_(-2.0F, 9.885F, 1.675F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(34, 66).m_171480_()
                .m_171488_(-2.0F, 9.54F, 1.675F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(19, 65).m_171480_()

                .m_171488_(1.275F, 9.55F, -2.5F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(19, 65).m_171480_()

                .m_171488_(1.275F, 9.875F, -2.5F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Boot_r1 and Boot_r4 are counterparts at pose x ±1.0, with the fifth value ±0.1309 and
        // the last value ∓0.3054. Boot_r2 and Boot_r3 pair the same way at ±1.0089. Each leg
        // therefore carries both halves of its own boot.
        RightLeg.m_171599_("Boot_r1", CubeListBuilder.m_171558_().m_171514_(73, 56).m_171480_().m_171488_(-0.925F, -1.8F, -0.625F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(1.0F, 8.5F, -1.725F, 0.0F, 0.1309F, -0.3054F));

        RightLeg.m_171599_("Boot_r2", CubeListBuilder.m_171558_().m_171514_(85, 57).m_171480_().m_171488_(1.1F, -1.8102F, -0.425F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(1.0089F, 8.5077F, -1.199F, 0.0F, 0.0F, -0.3054F));

        RightLeg.m_171599_("Boot_r3", CubeListBuilder.m_171558_().m_171514_(85, 57).m_171488_(-2.1F, -1.8102F, -0.425F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-1.0089F, 8.5077F, -1.199F, 0.0F, 0.0F, 0.3054F));

        RightLeg.m_171599_("Boot_r4", CubeListBuilder.m_171558_().m_171514_(73, 56).m_171488_(-2.075F, -1.8F, -0.625F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-1.0F, 8.5F, -1.725F, 0.0F, -0.1309F, 0.3054F));

        // Most boxes repeat the right leg's coordinates, because the bands already span both
        // sides. The side trim moves to x 1.5 (right leg -2.5), and the back piece starts at
        // -1.9628 instead of -2.0372, so it covers -1.9628 to 2.0372, the reflection of the right
        // leg's -2.0372 to 1.9628.
        PartDefinition LeftLeg = partdefinition.m_171599_("left_leg",
                CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(59, 40).m_171480_().m_171488_(1.5F, 0.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(49, 42).m_171480_().m_171488_(-1.5F, 1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(49, 42).m_171480_().m_171488_(-1.5F, 1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(19, 65).m_171488_(-2.275F, 9.55F, -2.5F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))

                .m_171514_(34, 66).m_171488_(-2.0F, 9.54F, 1.675F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(34, 66).m_171488_(-2.0F, 9.885F, 1.675F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(34, 66).m_171488_(-2.0F, 7.74F, 1.75F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(34, 66).m_171488_(-2.0F, 8.26F, 1.75F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))

                .m_171514_(19, 58).m_171488_(-2.375F, 8.25F, -2.5F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(19, 58).m_171488_(-2.375F, 7.75F, -2.5F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(19, 58).m_171480_().m_171488_(1.375F, 7.75F, -2.5F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(19, 58).m_171480_().m_171488_(1.375F, 8.25F, -2.5F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(19, 65).m_171480_().m_171488_(1.275F, 9.55F, -2.5F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(19, 65).m_171480_().m_171488_(1.275F, 9.875F, -2.5F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(84, 64).m_171480_().m_171488_(-1.9628F, 6.4187F, 1.474F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(77, 60).m_171480_().m_171488_(-0.5F, 7.025F, -2.25F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)

                .m_171514_(19, 65).m_171488_(-2.275F, 9.875F, -2.5F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(76, 70).m_171480_().m_171488_(-1.5F, 11.025F, -2.575F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Boot_r5 to r8 repeat the exact values of Boot_r1 to r4. This gives the same boot shape
        // because each set is placed in its own leg's frame.
        LeftLeg.m_171599_("Boot_r5", CubeListBuilder.m_171558_().m_171514_(73, 56).m_171480_().m_171488_(-0.925F, -1.8F, -0.625F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(1.0F, 8.5F, -1.725F, 0.0F, 0.1309F, -0.3054F));

        LeftLeg.m_171599_("Boot_r6", CubeListBuilder.m_171558_().m_171514_(85, 57).m_171480_().m_171488_(1.1F, -1.8102F, -0.425F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(1.0089F, 8.5077F, -1.199F, 0.0F, 0.0F, -0.3054F));

        LeftLeg.m_171599_("Boot_r7", CubeListBuilder.m_171558_().m_171514_(85, 57).m_171488_(-2.1F, -1.8102F, -0.425F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-1.0089F, 8.5077F, -1.199F, 0.0F, 0.0F, 0.3054F));

        LeftLeg.m_171599_("Boot_r8", CubeListBuilder.m_171558_().m_171514_(73, 56).m_171488_(-2.075F, -1.8F, -0.625F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-1.0F, 8.5F, -1.725F, 0.0F, -0.1309F, 0.3054F));

        // The returned mesh holds the base humanoid parts plus every child defined above. Only
        // "Claws1" and "Claws2" among the children are looked up by name elsewhere in this class.
        return meshdefinition;
    }

    /**
     * Overrides the per-frame pose step. For any entity other than an ArmorStand it keeps exactly
     * what the parent computes, and the branch below changes poses only for armor stands.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount,
                        float ageInTicks, float netHeadYaw, float headPitch) {
        // Runs first, so the assignments in the ArmorStand branch replace whatever the parent set
        // on the same fields. Moving this call after the branch would let the parent overwrite the
        // stand's pose.
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        // Access the model's parts directly using the inherited fields (f_102808_, etc.)
        if (entity instanceof ArmorStand armorStand) {
            // Each of the three values reads one component of the stand's m_31680_() value and
            // multiplies it by π/180, converting degrees to radians: 90 gives about 1.5708 and 45
            // gives about 0.7854. After the three angles are set, the head is given the fixed
            // triple (0, 1, 0) through m_104227_.
            this.f_102808_.f_104203_ = (float) Math.PI / 180.0F * (float) (armorStand.m_31680_().m_123156_());
            this.f_102808_.f_104204_ = (float) Math.PI / 180.0F * (float) (armorStand.m_31680_().m_123157_());
            this.f_102808_.f_104205_ = (float) Math.PI / 180.0F * (float) (armorStand.m_31680_().m_123158_());
            this.f_102808_.m_104227_(0.0F, 1.0F, 0.0F);

            // Set body rotation angles
            this.f_102810_.f_104203_ = (float) Math.PI / 180.0F * armorStand.m_31685_().m_123156_();
            // The body gets its three components from m_31685_() with the same degree conversion.
            // No m_104227_ call follows, so whatever the parent set for the body besides these
            // angles stays as it is.
            this.f_102810_.f_104204_ = (float) Math.PI / 180.0F * armorStand.m_31685_().m_123157_();
            this.f_102810_.f_104205_ = (float) Math.PI / 180.0F * armorStand.m_31685_().m_123158_();

            // Set left arm rotation angles
            this.f_102812_.f_104203_ = (float) Math.PI / 180.0F * armorStand.m_31688_().m_123156_();
            // f_102812_ reads from m_31688_(). In renderArm this same field is drawn for any side
            // other than RIGHT.
            this.f_102812_.f_104204_ = (float) Math.PI / 180.0F * armorStand.m_31688_().m_123157_();
            this.f_102812_.f_104205_ = (float) Math.PI / 180.0F * armorStand.m_31688_().m_123158_();

            // Set right arm rotation angles
            this.f_102811_.f_104203_ = (float) Math.PI / 180.0F * armorStand.m_31689_().m_123156_();
            // f_102811_ reads from m_31689_(). This is the field renderArm draws for
            // HumanoidArm.RIGHT.
            this.f_102811_.f_104204_ = (float) Math.PI / 180.0F * armorStand.m_31689_().m_123157_();
            this.f_102811_.f_104205_ = (float) Math.PI / 180.0F * armorStand.m_31689_().m_123158_();

            // Set left leg rotation angles
            this.f_102814_.f_104203_ = (float) Math.PI / 180.0F * armorStand.m_31691_().m_123156_();
            // f_102814_ takes its angles from m_31691_() and is then given the fixed triple (1.9,
            // 11.0, 0.0).
            this.f_102814_.f_104204_ = (float) Math.PI / 180.0F * armorStand.m_31691_().m_123157_();
            this.f_102814_.f_104205_ = (float) Math.PI / 180.0F * armorStand.m_31691_().m_123158_();
            // The 1.9 here and the -1.9 given to f_102813_ below place the two legs symmetrically
            // about x = 0 at the same height of 11.0.
            this.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);

            // Set right leg rotation angles
            this.f_102813_.f_104203_ = (float) Math.PI / 180.0F * armorStand.m_31694_().m_123156_();
            // f_102813_ takes its angles from m_31694_() before receiving the mirrored triple
            // (-1.9, 11.0, 0.0).
            this.f_102813_.f_104204_ = (float) Math.PI / 180.0F * armorStand.m_31694_().m_123157_();
            this.f_102813_.f_104205_ = (float) Math.PI / 180.0F * armorStand.m_31694_().m_123158_();
            this.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);

            // Keep the hat aligned with the head
            f_102809_.m_104315_(f_102808_);
        }
    }

    /**
     * Copies six scalar fields by value and seven parts through m_104315_, each from the
     * same-named field of the given model, so afterwards this model matches that model's state for
     * those fields. The private Head, Body and limb references are not touched directly. renderArm
     * calls this first, so the arm it draws takes its state from the model passed in.
     */
    public void copyPropertiesFrom(HumanoidModel<T> model) {
        this.f_102608_ = model.f_102608_;
        this.f_102609_ = model.f_102609_;
        this.f_102610_ = model.f_102610_;
        this.f_102815_ = model.f_102815_;
        this.f_102816_ = model.f_102816_;
        this.f_102817_ = model.f_102817_;
        // Each part copies from its own counterpart in the source model, so f_102809_ follows the
        // source's f_102809_ here, whereas the ArmorStand branch of m_6973_ feeds f_102809_ from
        // f_102808_ instead.
        this.f_102808_.m_104315_(model.f_102808_);
        this.f_102809_.m_104315_(model.f_102809_);
        this.f_102810_.m_104315_(model.f_102810_);
        this.f_102811_.m_104315_(model.f_102811_);
        this.f_102812_.m_104315_(model.f_102812_);
        this.f_102813_.m_104315_(model.f_102813_);
        this.f_102814_.m_104315_(model.f_102814_);
    }

    /**
     * Draws the six parts kept by the constructor, passing every argument through unchanged. No
     * separate part is drawn for f_102809_ here.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // The claw update needs a non-null entity that is an AbstractClientPlayer, and the
        // f_46443_ flag of its m_9236_() must be true. Otherwise nothing is written, and both claw
        // groups keep the last value stored on them.
        if (entity instanceof AbstractClientPlayer abstractClientPlayer && abstractClientPlayer.m_9236_().f_46443_) {
            // The helper's result is divided by 5: a result of 5 gives 1.0, 2 gives 0.4 and 0
            // gives 0.0. The range of the result depends on SuperHeroesPlayerHelper.
            float progress = SuperHeroesPlayerHelper.getClawsProgress(abstractClientPlayer) / 5f;
            // Both claw groups are looked up by name on every call and get the same value, so the
            // two arms always share one progress. The value is stored before any draw call below
            // runs.
            RightArm.m_171324_("Claws1").f_233554_ = progress;
            LeftArm.m_171324_("Claws2").f_233554_ = progress;
        }
        // The draw order is head, body, right arm, left arm, right leg, left leg, with identical
        // lighting, overlay and colour arguments for each.
        Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Draws a single arm. It first copies the pose state from the given model, then applies the
     * claws progress, and finally draws one inherited arm field. The modelSet argument is not
     * read.
     */
    @Override
    public void renderArm(EntityModelSet modelSet, HumanoidArm side, PoseStack poseStack, VertexConsumer buffer, int packedLightIn, HumanoidModel<T> model, float red, float green, float blue) {
        // This must run before drawing, because the drawn arm takes its state from the model
        // passed in. Skipping it would leave whatever state this model last had.
        copyPropertiesFrom(model);
        // The same gate and arithmetic as in m_7695_: no entity, a non-player entity or a false
        // flag leaves the claw groups as they are.
        if (entity instanceof AbstractClientPlayer abstractClientPlayer && abstractClientPlayer.m_9236_().f_46443_) {
            float progress = SuperHeroesPlayerHelper.getClawsProgress(abstractClientPlayer) / 5f;
            RightArm.m_171324_("Claws1").f_233554_ = progress;
            LeftArm.m_171324_("Claws2").f_233554_ = progress;
        }
        // Only HumanoidArm.RIGHT selects f_102811_. Any other value, including LEFT, draws
        // f_102812_.
        if (side == HumanoidArm.RIGHT) {
            // The overlay is always OverlayTexture.f_118083_ and the alpha is always 1.0F, because
            // this signature has no overlay or alpha parameter to pass through.
            f_102811_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
        } else {
            f_102812_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
        }
    }
}
