/*
 * Builds and drives a layered humanoid suit model. createMesh starts from the stock humanoid mesh
 * and re-adds the head, body, both arms and both legs, each with many small rotated detail cubes
 * hung off it as children. The constructors take the baked tree, resize every non-empty part
 * through ILegendsModelPart.setSize and keep handles to the six top-level parts. Each frame
 * m_6973_ runs the inherited animation and then, for armor stands, overwrites part rotations from
 * the stand's stored poses; m_7695_ then draws the six parts. renderArm copies pose state from a
 * caller's model before it draws one arm, so that copy has to come first.
 */
package com.ralnonia.legends.superheroes.client.models.suits.spiderman;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.client.renders.ILegendsModelPart;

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
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;

/**
 * Generic over the living entity type so that copyPropertiesFrom and renderArm can take pose state
 * from a HumanoidModel of the same T.
 */
public class SpiderManTASMV1Model<T extends LivingEntity> extends LegendsHumanoidModel<T> {
    /**
     * Key of the baked layer: namespace legendsmod, path spider_man_tasm_v1, layer main. The
     * entity constructor resolves the baked part tree by this key, so it has to match the key
     * under which the definition from createMesh is registered.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legendsmod", "spider_man_tasm_v1"), "main");
    /**
     * Handles to the six top-level children of the root, found by name in the root-based
     * constructor. m_7695_ draws exactly these six, so a new root-level part added in createMesh
     * is not drawn unless a field and a draw call are added for it as well.
     */
    private final ModelPart Head;
    private final ModelPart Body;
    private final ModelPart RightArm;
    private final ModelPart LeftArm;
    private final ModelPart RightLeg;
    private final ModelPart LeftLeg;
    /**
     * Resolves the root part baked for LAYER_LOCATION from the running client's entity model set
     * and hands it on with size. It therefore needs a client instance whose model layers are
     * already baked.
     */
    public SpiderManTASMV1Model(Entity entity, float size) {
        this(Minecraft.m_91087_().m_167973_().m_171103_(SpiderManTASMV1Model.LAYER_LOCATION), size);
    }

    /**
     * Passes the root and a render-type method reference to the superclass, then resizes the tree
     * and caches the six named children.
     */
    public SpiderManTASMV1Model(ModelPart root, float size) {
        super(root, RenderType::m_110446_);
        // Streams every part of the tree, the root and all its descendants, and drops those
        // without cubes. Each remaining part gets a uniform CubeDeformation(size) through setSize.
        // The cast needs every such ModelPart to implement ILegendsModelPart at runtime; if one
        // does not, a ClassCastException aborts construction.
        root.m_171331_().filter((modelPart) -> !modelPart.m_171326_()).forEach((part) -> {
            ((ILegendsModelPart)part).setSize(new CubeDeformation(size));
        });
        // Lookup by exact name. The six names have to match the ones passed to m_171599_ in
        // createMesh ("head", "body", "right_arm", "left_arm", "right_leg", "left_leg"). A name
        // that is missing makes the lookup fail while the model is being built.
        this.Head = root.m_171324_("head");
        this.Body = root.m_171324_("body");
        this.RightArm = root.m_171324_("right_arm");
        this.LeftArm = root.m_171324_("left_arm");
        this.RightLeg = root.m_171324_("right_leg");
        this.LeftLeg = root.m_171324_("left_leg");
    }
    /**
     * Child poses are offsets from the parent's pivot in model units, with y growing downward and
     * rotations in radians. Each re-added part uses its own hard-coded CubeDeformation values. The
     * size argument therefore shapes only the children of the root that are not re-added here,
     * which keep the base mesh's definitions.
     */
    public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
        // Stock humanoid mesh built with size and a y offset of 0. The calls below replace several
        // of its top-level children.
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
        // Root of the tree. Each m_171599_ on it adds a top-level child by name or replaces the
        // existing one, dropping any children the old one had.
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // Two 8×8×8 boxes that span x and z from -4 to 4 and y from -8 to 0, so the head rises
        // above a pivot at the origin. The second box samples the texture at (32, 0) and is
        // inflated by 0.5, so it reaches from -4.5 to 4.5 on each axis and sits just outside the
        // first as an outer layer.
        PartDefinition Head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
                .m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Each detail is a unit cube or a short bar with its own texture offset, placed and
        // rotated about a pivot given relative to the head. A z offset near -3.5 with 1-deep boxes
        // keeps these pieces around the head's front face at z = -4. This piece stacks two unit
        // cubes 0.9 apart in y, leaving a 0.1 overlap between them.
        PartDefinition Eyes1_r1 = Head.m_171599_("Eyes1_r1", CubeListBuilder.m_171558_().m_171514_(31, 33).m_171488_(-0.4969F, -0.1625F, -0.4535F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(31, 33).m_171488_(-0.4969F, -1.0625F, -0.4535F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.1269F, -5.1666F, -3.5265F, -0.0044F, 0.1838F, 0.031F));

        // Names are unique under each parent. A second m_171599_ call with a name already used
        // would replace the earlier piece and not add another one. Here the two cubes are 0.25
        // apart in y, so together they form one 1×1.25×1 block.
        PartDefinition Eyes1_r2 = Head.m_171599_("Eyes1_r2", CubeListBuilder.m_171558_().m_171514_(27, 35).m_171488_(-0.4089F, -0.9383F, -0.4684F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(27, 35).m_171488_(-0.4089F, -1.1883F, -0.4684F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.5639F, -3.4667F, -3.4966F, 0.0F, 0.1974F, 0.4456F));

        // The cubes at y -0.725 and -0.475 overlap over 0.75 units and make one 1×1.25×1 shape.
        // Most of its tilt comes from 0.804 rad about z.
        PartDefinition Eyes1_r3 = Head.m_171599_("Eyes1_r3", CubeListBuilder.m_171558_().m_171514_(35, 36).m_171488_(-0.525F, -0.725F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(35, 36).m_171488_(-0.525F, -0.475F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.2109F, -2.938F, -3.5007F, -0.0126F, 0.254F, 0.804F));

        // A 3-wide bar from x -2.7359 to 0.2641 and a unit cube from 0.1891 to 1.1891 overlap by
        // 0.075, which gives one strip 3.925 long. The strip is turned -0.7854 rad about z and
        // tipped 0.2182 rad about x.
        PartDefinition Eyes1_r4 = Head.m_171599_("Eyes1_r4", CubeListBuilder.m_171558_().m_171514_(35, 39).m_171488_(-2.7359F, -0.6894F, -0.4733F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(30, 41).m_171488_(0.1891F, -0.6894F, -0.4733F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.8109F, -4.9706F, -3.4567F, 0.2182F, 0.0F, -0.7854F));

        // m_171480_ turns on texture mirroring for the boxes that follow, and m_171555_(false)
        // turns it off again. A chain that mirrors several boxes therefore re-enables it before
        // each one, as Eyes1_r9 to Eyes1_r12 do.
        PartDefinition Eyes1_r5 = Head.m_171599_("Eyes1_r5", CubeListBuilder.m_171558_().m_171514_(28, 38).m_171480_().m_171488_(-0.0639F, -0.428F, -0.4763F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3563F, -3.0387F, -3.4637F, -0.3484F, 0.0F, 0.3812F));

        // Shares its pivot with Eyes1_r5 but uses a larger z rotation (0.6981 against 0.3812), so
        // the two cubes fan out from one point.
        PartDefinition Eyes1_r6 = Head.m_171599_("Eyes1_r6", CubeListBuilder.m_171558_().m_171514_(28, 38).m_171480_().m_171488_(-0.9376F, -0.4405F, -0.4731F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3563F, -3.0387F, -3.4637F, -0.3396F, 0.0F, 0.6981F));

        // Counterpart of Eyes1_r6 on the other side: pose x and z rotation negated. The box x
        // origin is reflected from -0.9376 to -0.0624, so the cube spans -0.0624 to 0.9376 where
        // r6 spans -0.9376 to 0.0624.
        PartDefinition Eyes1_r7 = Head.m_171599_("Eyes1_r7", CubeListBuilder.m_171558_().m_171514_(28, 38).m_171488_(-0.0624F, -0.4405F, -0.4731F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3563F, -3.0387F, -3.4637F, -0.3396F, 0.0F, -0.6981F));

        // Counterpart of Eyes1_r5. The box x range -0.9361..0.0639 reflects r5's -0.0639..0.9361.
        PartDefinition Eyes1_r8 = Head.m_171599_("Eyes1_r8", CubeListBuilder.m_171558_().m_171514_(28, 38).m_171488_(-0.9361F, -0.428F, -0.4763F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3563F, -3.0387F, -3.4637F, -0.3484F, 0.0F, -0.3812F));

        // Counterpart of Eyes1_r4. It has the same texture offsets and sizes, with x offset and z
        // rotation negated (2.8109 to -2.8109, -0.7854 to 0.7854). Each box is reflected: r4's
        // 3-wide bar from -2.7359 to 0.2641 becomes -0.2641 to 2.7359, and its unit cube at
        // 0.1891..1.1891 becomes -1.1891..-0.1891.
        PartDefinition Eyes1_r9 = Head.m_171599_("Eyes1_r9", CubeListBuilder.m_171558_().m_171514_(30, 41).m_171480_().m_171488_(-1.1891F, -0.6894F, -0.4733F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(35, 39).m_171480_().m_171488_(-0.2641F, -0.6894F, -0.4733F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.8109F, -4.9706F, -3.4567F, 0.2182F, 0.0F, 0.7854F));

        // Counterpart of Eyes1_r3. The y and z rotations are negated, while the x rotation
        // (-0.0126) stays the same, because reflecting across the x = 0 plane leaves rotation
        // about x unchanged.
        PartDefinition Eyes1_r10 = Head.m_171599_("Eyes1_r10", CubeListBuilder.m_171558_().m_171514_(35, 36).m_171480_().m_171488_(-0.475F, -0.475F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(35, 36).m_171480_().m_171488_(-0.475F, -0.725F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.2109F, -2.938F, -3.5007F, -0.0126F, -0.254F, -0.804F));

        // Counterpart of Eyes1_r2. The box x origin -0.5911 reflects r2's -0.4089, so both cubes
        // span the mirrored interval.
        PartDefinition Eyes1_r11 = Head.m_171599_("Eyes1_r11", CubeListBuilder.m_171558_().m_171514_(27, 35).m_171480_().m_171488_(-0.5911F, -1.1883F, -0.4684F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(27, 35).m_171480_().m_171488_(-0.5911F, -0.9383F, -0.4684F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.5639F, -3.4667F, -3.4966F, 0.0F, -0.1974F, -0.4456F));

        // Counterpart of Eyes1_r1. The box x range -0.5031..0.4969 reflects r1's -0.4969..0.5031,
        // and the pose is negated in x and in its y and z rotations.
        PartDefinition Eyes1_r12 = Head.m_171599_("Eyes1_r12", CubeListBuilder.m_171558_().m_171514_(31, 33).m_171480_().m_171488_(-0.5031F, -1.0625F, -0.4535F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(31, 33).m_171480_().m_171488_(-0.5031F, -0.1625F, -0.4535F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-3.1269F, -5.1666F, -3.5265F, -0.0044F, -0.1838F, -0.031F));

        // The torso box spans x -4..4, y 0..12, z -2..2. Two 1×4×1 strips at x -4.61..-3.61 and
        // 3.61..4.61, the second mirrored, sit at z -2.65..-1.65, out past the front face at z =
        // -2, one at each side.
        PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(16, 37).m_171488_(-4.61F, 0.505F, -2.65F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(16, 37).m_171480_().m_171488_(3.61F, 0.505F, -2.65F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Body details with z offsets from about +1.4 to +2.0 and 1-deep boxes sit around the back
        // face at z = 2, while those near -1.6 to -2.2 sit at the front face. This cube spans
        // roughly z 1.11 to 2.11.
        PartDefinition Logo1_r1 = Body.m_171599_("Logo1_r1", CubeListBuilder.m_171558_().m_171514_(15, 79).m_171488_(-0.525F, -0.95F, -0.575F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.8261F, 1.8653F, 1.6898F, 0.4363F, 0.0F, 0.2618F));

        // Shares its pivot (-0.8511, 1.9153, 1.4148) with Logo1_r3. The two differ only in box
        // origin and rotation, so they splay apart from one point.
        PartDefinition Logo1_r2 = Body.m_171599_("Logo1_r2", CubeListBuilder.m_171558_().m_171514_(15, 75).m_171488_(-0.475F, -0.625F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.8511F, 1.9153F, 1.4148F, 0.3492F, 0.0902F, 0.4662F));

        PartDefinition Logo1_r3 = Body.m_171599_("Logo1_r3", CubeListBuilder.m_171558_().m_171514_(10, 75).m_171488_(-0.6F, -0.55F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.8511F, 1.9153F, 1.4148F, 0.3927F, -0.1495F, 0.6016F));

        // The box is offset 0.05 below and 0.8 in front of its pivot, so the rotation swings it
        // around that point instead of spinning it in place.
        PartDefinition Logo1_r4 = Body.m_171599_("Logo1_r4", CubeListBuilder.m_171558_().m_171514_(14, 72).m_171488_(-0.425F, 0.05F, -0.8F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.8326F, 1.3537F, 1.4905F, 0.2936F, -0.3611F, -0.029F));

        // Two unit cubes 0.5 apart in y overlap by half and form a 1×1.5×1 block under one
        // rotation.
        PartDefinition BackLogo_r1 = Body.m_171599_("BackLogo_r1", CubeListBuilder.m_171558_().m_171514_(8, 57).m_171488_(0.075F, -0.65F, -0.3653F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(8, 57).m_171488_(0.075F, -1.15F, -0.3653F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.1871F, 1.2536F, 1.4403F, 0.0291F, 0.2645F, 0.4763F));

        // Counterpart of Logo1_r1. The pose x is 1.8261 against -1.8261, the z rotation is -0.2618
        // against 0.2618, and the box spans x -0.475..0.525, reflecting -0.525..0.475.
        PartDefinition Logo1_r5 = Body.m_171599_("Logo1_r5", CubeListBuilder.m_171558_().m_171514_(15, 79).m_171480_().m_171488_(-0.475F, -0.95F, -0.575F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.8261F, 1.8653F, 1.6898F, 0.4363F, 0.0F, -0.2618F));

        PartDefinition Logo1_r6 = Body.m_171599_("Logo1_r6", CubeListBuilder.m_171558_().m_171514_(15, 75).m_171480_().m_171488_(-0.525F, -0.625F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.8511F, 1.9153F, 1.4148F, 0.3492F, -0.0902F, -0.4662F));

        PartDefinition Logo1_r7 = Body.m_171599_("Logo1_r7", CubeListBuilder.m_171558_().m_171514_(10, 75).m_171480_().m_171488_(-0.4F, -0.55F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.8511F, 1.9153F, 1.4148F, 0.3927F, 0.1495F, -0.6016F));

        PartDefinition Logo1_r8 = Body.m_171599_("Logo1_r8", CubeListBuilder.m_171558_().m_171514_(14, 72).m_171480_().m_171488_(-0.575F, 0.05F, -0.8F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.8326F, 1.3537F, 1.4905F, 0.2936F, 0.3611F, 0.029F));

        // Pairs with BackLogo_r41 at x -1.4928. The z rotation of -1.56 rad turns the cube nearly
        // a quarter turn.
        PartDefinition BackLogo_r2 = Body.m_171599_("BackLogo_r2", CubeListBuilder.m_171558_().m_171514_(7, 72).m_171480_().m_171488_(-0.4F, -0.7F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.4928F, 2.7893F, 1.4514F, 0.0152F, -0.3779F, -1.56F));

        PartDefinition BackLogo_r3 = Body.m_171599_("BackLogo_r3", CubeListBuilder.m_171558_().m_171514_(7, 72).m_171480_().m_171488_(-0.5F, 0.75F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.1698F, 2.4246F, 1.439F, 0.0152F, -0.3779F, -1.2109F));

        // Pairs with BackLogo_r36. The box x range -0.275..0.725 reflects r36's -0.725..0.275.
        PartDefinition BackLogo_r4 = Body.m_171599_("BackLogo_r4", CubeListBuilder.m_171558_().m_171514_(1, 71).m_171480_().m_171488_(-0.275F, -0.66F, -0.625F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.4527F, 2.73F, 1.4676F, 0.3642F, -0.3154F, 0.2787F));

        // The pose z of 2.0058 plus a box depth from -0.9558 puts the cube at about z 1.05..2.05,
        // just behind the torso's back face. BackLogo_r29 is its counterpart at negative x.
        PartDefinition BackLogo_r5 = Body.m_171599_("BackLogo_r5", CubeListBuilder.m_171558_().m_171514_(1, 57).m_171480_().m_171488_(-0.975F, -0.425F, -0.9558F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.8268F, 2.031F, 2.0058F, 0.0F, -0.2685F, -0.3F));

        // Counterpart of BackLogo_r1, with both cubes reflected: -1.075..-0.075 against
        // 0.075..1.075.
        PartDefinition BackLogo_r6 = Body.m_171599_("BackLogo_r6", CubeListBuilder.m_171558_().m_171514_(8, 57).m_171480_().m_171488_(-1.075F, -1.15F, -0.3653F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(8, 57).m_171480_().m_171488_(-1.075F, -0.65F, -0.3653F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.1871F, 1.2536F, 1.4403F, 0.0291F, -0.2645F, -0.4763F));

        PartDefinition BackLogo_r7 = Body.m_171599_("BackLogo_r7", CubeListBuilder.m_171558_().m_171514_(1, 57).m_171480_().m_171488_(-0.625F, -0.4F, -0.4903F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(1, 57).m_171480_().m_171488_(-0.625F, -1.05F, -0.4903F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.1871F, 1.1036F, 1.4403F, 0.0291F, -0.2645F, -0.4763F));

        // A 1×2×1 bar centred vertically on its pivot (y -1..1), so its rotation tilts it about
        // its middle.
        PartDefinition BackLogo_r8 = Body.m_171599_("BackLogo_r8", CubeListBuilder.m_171558_().m_171514_(0, 67).m_171488_(-0.5F, -1.0F, -0.4347F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.1294F, 4.7923F, 1.4447F, -0.1831F, 0.4121F, -0.4209F));

        // The bar spans y -2.4..-0.4, so it hangs entirely above its pivot and the z rotation of
        // 0.394 rad swings its top outward. BackLogo_r44 is its counterpart.
        PartDefinition BackLogo_r9 = Body.m_171599_("BackLogo_r9", CubeListBuilder.m_171558_().m_171514_(13, 63).m_171488_(-1.05F, -2.4F, -0.5005F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.1011F, 4.7926F, 1.5035F, 0.1624F, 0.4203F, 0.394F));

        // BackLogo_r10 and r13 share one pivot with different rotations, as do r11 and r12 on the
        // other side, giving two splayed cube pairs about 0.6 apart across the centre line.
        PartDefinition BackLogo_r10 = Body.m_171599_("BackLogo_r10", CubeListBuilder.m_171558_().m_171514_(2, 64).m_171488_(-0.725F, -0.825F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.3059F, 2.967F, 1.5157F, 0.2499F, -0.3586F, 0.3329F));

        PartDefinition BackLogo_r11 = Body.m_171599_("BackLogo_r11", CubeListBuilder.m_171558_().m_171514_(2, 64).m_171480_().m_171488_(-0.275F, -0.825F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.3059F, 2.967F, 1.5157F, 0.2499F, 0.3586F, -0.3329F));

        PartDefinition BackLogo_r12 = Body.m_171599_("BackLogo_r12", CubeListBuilder.m_171558_().m_171514_(2, 64).m_171480_().m_171488_(-0.4F, -0.825F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.3059F, 2.967F, 1.5157F, 0.2364F, -0.1503F, -0.4584F));

        PartDefinition BackLogo_r13 = Body.m_171599_("BackLogo_r13", CubeListBuilder.m_171558_().m_171514_(2, 64).m_171488_(-0.6F, -0.825F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.3059F, 2.967F, 1.5157F, 0.2364F, 0.1503F, 0.4584F));

        PartDefinition BackLogo_r14 = Body.m_171599_("BackLogo_r14", CubeListBuilder.m_171558_().m_171514_(15, 68).m_171488_(-0.325F, -0.7F, -0.425F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.1354F, 2.1464F, 1.4051F, 0.1985F, 0.5196F, -0.2267F));

        // The largest rotations among the back pieces, about 0.69 and 0.72 rad on x and y. It
        // shares texture offset (15, 68) with r14 and r16.
        PartDefinition BackLogo_r15 = Body.m_171599_("BackLogo_r15", CubeListBuilder.m_171558_().m_171514_(15, 68).m_171488_(-0.525F, -0.525F, -0.725F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.143F, 1.9157F, 1.4534F, 0.6882F, 0.7221F, 0.4565F));

        PartDefinition BackLogo_r16 = Body.m_171599_("BackLogo_r16", CubeListBuilder.m_171558_().m_171514_(15, 68).m_171480_().m_171488_(-0.675F, -0.7F, -0.425F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.1354F, 2.1464F, 1.4051F, 0.1985F, -0.5196F, 0.2267F));

        // The pivot at y 9.4453 is low on the back. With the box at y -1.5..0.5 the bar covers
        // about y 7.9 to 9.9 of the torso's 0..12.
        PartDefinition BackLogo_r17 = Body.m_171599_("BackLogo_r17", CubeListBuilder.m_171558_().m_171514_(8, 61).m_171480_().m_171488_(-0.5F, -1.5F, -0.5172F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.9531F, 9.4453F, 1.4122F, -0.0175F, -0.2685F, 0.0055F));

        // Shares its pivot with BackLogo_r19. Together their four cubes at y -0.5, 0.625, 1.375
        // and 2.425 make a broken column about 3.9 units long, from -0.5 to 3.425. The slightly
        // different x rotations (-0.0175 against -0.0087) bend it a little.
        PartDefinition BackLogo_r18 = Body.m_171599_("BackLogo_r18", CubeListBuilder.m_171558_().m_171514_(8, 61).m_171480_().m_171488_(-0.5F, 2.425F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(2, 61).m_171480_().m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.9688F, 4.4455F, 1.4543F, -0.0175F, -0.2685F, 0.0055F));

        PartDefinition BackLogo_r19 = Body.m_171599_("BackLogo_r19", CubeListBuilder.m_171558_().m_171514_(2, 61).m_171480_().m_171488_(-0.5F, 1.375F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(2, 61).m_171480_().m_171488_(-0.5F, 0.625F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.9688F, 4.4455F, 1.4543F, -0.0087F, -0.2685F, 0.0055F));

        // BackLogo_r20, r21 and r22 share one pivot, and their x rotations step -0.0175, -0.0087
        // and 0. Their boxes run y -0.5..0.5, 0.65..1.65, 1.825..2.825 and 3.025..5.025, forming
        // one gently curving column.
        PartDefinition BackLogo_r20 = Body.m_171599_("BackLogo_r20", CubeListBuilder.m_171558_().m_171514_(8, 67).m_171480_().m_171488_(-0.5F, 3.025F, -0.4781F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(8, 67).m_171480_().m_171488_(-0.5F, 1.825F, -0.4781F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.6175F, 4.9298F, 1.4581F, -0.0175F, -0.2685F, 0.0927F));

        PartDefinition BackLogo_r21 = Body.m_171599_("BackLogo_r21", CubeListBuilder.m_171558_().m_171514_(1, 71).m_171480_().m_171488_(-0.5F, 0.65F, -0.4931F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.6175F, 4.9298F, 1.4581F, -0.0087F, -0.2685F, 0.0927F));

        PartDefinition BackLogo_r22 = Body.m_171599_("BackLogo_r22", CubeListBuilder.m_171558_().m_171514_(1, 71).m_171480_().m_171488_(-0.5F, -0.5F, -0.4931F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.6175F, 4.9298F, 1.4581F, 0.0F, -0.2685F, 0.0927F));

        PartDefinition BackLogo_r23 = Body.m_171599_("BackLogo_r23", CubeListBuilder.m_171558_().m_171514_(2, 61).m_171480_().m_171488_(-0.625F, -0.55F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.168F, 3.4762F, 1.4231F, 0.2272F, -0.3048F, 0.1024F));

        PartDefinition BackLogo_r24 = Body.m_171599_("BackLogo_r24", CubeListBuilder.m_171558_().m_171514_(1, 71).m_171480_().m_171488_(-0.275F, -0.65F, -0.6F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.4777F, 4.105F, 1.4676F, 0.0913F, -0.2888F, 0.1421F));

        // Because the box starts 1.9 below the pivot, the -0.8182 rad z rotation swings it
        // sideways around the pivot and not in place. BackLogo_r38 is its counterpart.
        PartDefinition BackLogo_r25 = Body.m_171599_("BackLogo_r25", CubeListBuilder.m_171558_().m_171514_(1, 75).m_171480_().m_171488_(-0.5F, 1.9F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.7353F, 2.4549F, 1.4337F, 0.0152F, -0.3779F, -0.8182F));

        PartDefinition BackLogo_r26 = Body.m_171599_("BackLogo_r26", CubeListBuilder.m_171558_().m_171514_(2, 61).m_171488_(-0.5F, -0.425F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.7353F, 3.4549F, 1.4337F, 0.0152F, 0.3779F, 0.8182F));

        PartDefinition BackLogo_r27 = Body.m_171599_("BackLogo_r27", CubeListBuilder.m_171558_().m_171514_(2, 61).m_171488_(-0.375F, -0.55F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.168F, 3.4762F, 1.4231F, 0.2272F, 0.3048F, -0.1024F));

        // Counterpart of BackLogo_r7. The box x origin -0.375 reflects r7's -0.625, so each cube
        // spans -0.375..0.625 against -0.625..0.375.
        PartDefinition BackLogo_r28 = Body.m_171599_("BackLogo_r28", CubeListBuilder.m_171558_().m_171514_(1, 57).m_171488_(-0.375F, -1.05F, -0.4903F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(1, 57).m_171488_(-0.375F, -0.4F, -0.4903F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.1871F, 1.1036F, 1.4403F, 0.0291F, 0.2645F, 0.4763F));

        PartDefinition BackLogo_r29 = Body.m_171599_("BackLogo_r29", CubeListBuilder.m_171558_().m_171514_(1, 57).m_171488_(-0.025F, -0.425F, -0.9558F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.8268F, 2.031F, 2.0058F, 0.0F, 0.2685F, 0.3F));

        // Counterpart of BackLogo_r18, with the two boxes listed in the other order. Box order
        // inside one part does not change the shape.
        PartDefinition BackLogo_r30 = Body.m_171599_("BackLogo_r30", CubeListBuilder.m_171558_().m_171514_(2, 61).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(8, 61).m_171488_(-0.5F, 2.425F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.9688F, 4.4455F, 1.4543F, -0.0175F, 0.2685F, -0.0055F));

        PartDefinition BackLogo_r31 = Body.m_171599_("BackLogo_r31", CubeListBuilder.m_171558_().m_171514_(2, 61).m_171488_(-0.5F, 0.625F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(2, 61).m_171488_(-0.5F, 1.375F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.9688F, 4.4455F, 1.4543F, -0.0087F, 0.2685F, -0.0055F));

        // Counterpart of BackLogo_r17 at pivot x -0.9531: y and z rotations negated, x rotation
        // the same.
        PartDefinition BackLogo_r32 = Body.m_171599_("BackLogo_r32", CubeListBuilder.m_171558_().m_171514_(8, 61).m_171488_(-0.5F, -1.5F, -0.5172F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.9531F, 9.4453F, 1.4122F, -0.0175F, 0.2685F, -0.0055F));

        // Counterparts of BackLogo_r20 to r22 share the pivot (-2.6175, 4.9298, 1.4581) and the
        // same stepped x rotations.
        PartDefinition BackLogo_r33 = Body.m_171599_("BackLogo_r33", CubeListBuilder.m_171558_().m_171514_(8, 67).m_171488_(-0.5F, 3.025F, -0.4781F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(8, 67).m_171488_(-0.5F, 1.825F, -0.4781F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.6175F, 4.9298F, 1.4581F, -0.0175F, 0.2685F, -0.0927F));

        PartDefinition BackLogo_r34 = Body.m_171599_("BackLogo_r34", CubeListBuilder.m_171558_().m_171514_(1, 71).m_171488_(-0.5F, 0.65F, -0.4931F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.6175F, 4.9298F, 1.4581F, -0.0087F, 0.2685F, -0.0927F));

        PartDefinition BackLogo_r35 = Body.m_171599_("BackLogo_r35", CubeListBuilder.m_171558_().m_171514_(1, 71).m_171488_(-0.5F, -0.5F, -0.4931F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.6175F, 4.9298F, 1.4581F, 0.0F, 0.2685F, -0.0927F));

        PartDefinition BackLogo_r36 = Body.m_171599_("BackLogo_r36", CubeListBuilder.m_171558_().m_171514_(1, 71).m_171488_(-0.725F, -0.66F, -0.625F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.4527F, 2.73F, 1.4676F, 0.3642F, 0.3154F, -0.2787F));

        PartDefinition BackLogo_r37 = Body.m_171599_("BackLogo_r37", CubeListBuilder.m_171558_().m_171514_(1, 71).m_171488_(-0.725F, -0.65F, -0.6F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.4777F, 4.105F, 1.4676F, 0.0913F, 0.2888F, -0.1421F));

        PartDefinition BackLogo_r38 = Body.m_171599_("BackLogo_r38", CubeListBuilder.m_171558_().m_171514_(1, 75).m_171488_(-0.5F, 1.9F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.7353F, 2.4549F, 1.4337F, 0.0152F, 0.3779F, 0.8182F));

        PartDefinition BackLogo_r39 = Body.m_171599_("BackLogo_r39", CubeListBuilder.m_171558_().m_171514_(7, 72).m_171480_().m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.5678F, 3.3893F, 1.4514F, 0.0152F, -0.3779F, -1.0364F));

        // Counterpart of BackLogo_r3. The box at y 0.75..1.75 sits below its pivot, so the 1.2109
        // rad z rotation carries it well to the side.
        PartDefinition BackLogo_r40 = Body.m_171599_("BackLogo_r40", CubeListBuilder.m_171558_().m_171514_(7, 72).m_171488_(-0.5F, 0.75F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.1698F, 2.4246F, 1.439F, 0.0152F, 0.3779F, 1.2109F));

        PartDefinition BackLogo_r41 = Body.m_171599_("BackLogo_r41", CubeListBuilder.m_171558_().m_171514_(7, 72).m_171488_(-0.6F, -0.7F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.4928F, 2.7893F, 1.4514F, 0.0152F, 0.3779F, 1.56F));

        PartDefinition BackLogo_r42 = Body.m_171599_("BackLogo_r42", CubeListBuilder.m_171558_().m_171514_(7, 72).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5678F, 3.3893F, 1.4514F, 0.0152F, 0.3779F, 1.0364F));

        PartDefinition BackLogo_r43 = Body.m_171599_("BackLogo_r43", CubeListBuilder.m_171558_().m_171514_(2, 61).m_171480_().m_171488_(-0.5F, -0.425F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.7353F, 3.4549F, 1.4337F, 0.0152F, -0.3779F, -0.8182F));

        // Counterpart of BackLogo_r9. The box x range 0.05..1.05 reflects r9's -1.05..-0.05.
        PartDefinition BackLogo_r44 = Body.m_171599_("BackLogo_r44", CubeListBuilder.m_171558_().m_171514_(13, 63).m_171480_().m_171488_(0.05F, -2.4F, -0.5005F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.1011F, 4.7926F, 1.5035F, 0.1624F, -0.4203F, -0.394F));

        PartDefinition BackLogo_r45 = Body.m_171599_("BackLogo_r45", CubeListBuilder.m_171558_().m_171514_(0, 67).m_171480_().m_171488_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.1011F, 4.7926F, 1.5035F, -0.1831F, -0.4121F, 0.4209F));

        // Front details: a pivot z near -2 with box z -0.35..0.65 puts this cube at about
        // -2.37..-1.37, straddling the front face at z = -2.
        PartDefinition Logo1_r9 = Body.m_171599_("Logo1_r9", CubeListBuilder.m_171558_().m_171514_(24, 69).m_171488_(-0.6F, -0.05F, -0.35F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5364F, 2.0331F, -2.0193F, 0.1745F, -0.1309F, 0.0F));

        // Logo1_r10 and r11 are a left/right pair, with their two boxes listed in opposite orders.
        // The ±0.6543 rad z rotation angles them toward each other.
        PartDefinition Logo1_r10 = Body.m_171599_("Logo1_r10", CubeListBuilder.m_171558_().m_171514_(23, 76).m_171480_().m_171488_(-0.825F, 0.225F, -0.5117F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(30, 71).m_171480_().m_171488_(-0.475F, 0.075F, -0.4867F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.0147F, 2.3054F, -1.9183F, 0.043F, 0.0076F, -0.6543F));

        PartDefinition Logo1_r11 = Body.m_171599_("Logo1_r11", CubeListBuilder.m_171558_().m_171514_(30, 71).m_171488_(-0.525F, 0.075F, -0.4867F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(23, 76).m_171488_(-0.175F, 0.225F, -0.5117F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0147F, 2.3054F, -1.9183F, 0.043F, -0.0076F, 0.6543F));

        // Logo1_r12 and r13 and their counterparts r17 and r19 cluster near x ±1.78 at the top of
        // the chest, each with small rotations on all three axes.
        PartDefinition Logo1_r12 = Body.m_171599_("Logo1_r12", CubeListBuilder.m_171558_().m_171514_(29, 63).m_171488_(-0.35F, -0.625F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.7748F, 0.6504F, -1.9225F, -0.0543F, -0.3269F, 0.1973F));

        PartDefinition Logo1_r13 = Body.m_171599_("Logo1_r13", CubeListBuilder.m_171558_().m_171514_(23, 59).m_171488_(-0.575F, -0.4F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.7885F, 1.1035F, -1.9251F, 0.2373F, -0.0983F, 0.1453F));

        PartDefinition Logo1_r14 = Body.m_171599_("Logo1_r14", CubeListBuilder.m_171558_().m_171514_(39, 80).m_171488_(-0.325F, -0.45F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.883F, 0.9331F, -1.7787F, -0.3924F, -0.1452F, 0.7231F));

        PartDefinition Logo1_r15 = Body.m_171599_("Logo1_r15", CubeListBuilder.m_171558_().m_171514_(31, 77).m_171488_(-0.675F, -0.45F, -0.5313F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.883F, 0.9331F, -1.7787F, -0.3883F, 0.0284F, 0.6516F));

        PartDefinition Logo1_r16 = Body.m_171599_("Logo1_r16", CubeListBuilder.m_171558_().m_171514_(30, 75).m_171488_(-0.5F, -0.625F, -0.625F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.8326F, 1.2037F, -1.6655F, -0.2936F, 0.3611F, -0.029F));

        PartDefinition Logo1_r17 = Body.m_171599_("Logo1_r17", CubeListBuilder.m_171558_().m_171514_(29, 63).m_171480_().m_171488_(-0.65F, -0.625F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.7748F, 0.6504F, -1.9225F, -0.0543F, 0.3269F, -0.1973F));

        PartDefinition Logo1_r18 = Body.m_171599_("Logo1_r18", CubeListBuilder.m_171558_().m_171514_(30, 75).m_171480_().m_171488_(-0.5F, -0.625F, -0.625F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.8326F, 1.2037F, -1.6655F, -0.2936F, -0.3611F, 0.029F));

        PartDefinition Logo1_r19 = Body.m_171599_("Logo1_r19", CubeListBuilder.m_171558_().m_171514_(23, 59).m_171480_().m_171488_(-0.425F, -0.4F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.7885F, 1.1035F, -1.9251F, 0.2373F, 0.0983F, -0.1453F));

        PartDefinition Logo1_r20 = Body.m_171599_("Logo1_r20", CubeListBuilder.m_171558_().m_171514_(39, 80).m_171480_().m_171488_(-0.675F, -0.45F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.883F, 0.9331F, -1.7787F, -0.3924F, 0.1452F, -0.7231F));

        PartDefinition Logo1_r21 = Body.m_171599_("Logo1_r21", CubeListBuilder.m_171558_().m_171514_(31, 77).m_171480_().m_171488_(-0.325F, -0.45F, -0.5313F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.883F, 0.9331F, -1.7787F, -0.3883F, -0.0284F, -0.6516F));

        // Logo1_r22 and r24 are a pair, and so are r23 and r25. In r23 the box x origins -0.4819
        // and -0.3569 reflect r25's -0.5181 and -0.6431.
        PartDefinition Logo1_r22 = Body.m_171599_("Logo1_r22", CubeListBuilder.m_171558_().m_171514_(30, 66).m_171488_(-0.4993F, -0.6357F, -0.5288F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.766F, 1.7201F, -1.8517F, -0.419F, 0.0326F, 0.2225F));

        PartDefinition Logo1_r23 = Body.m_171599_("Logo1_r23", CubeListBuilder.m_171558_().m_171514_(30, 66).m_171480_().m_171488_(-0.4819F, -0.4071F, -0.4983F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(30, 66).m_171480_().m_171488_(-0.3569F, -0.2321F, -0.4733F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.766F, 1.7201F, -1.8517F, 0.3668F, 0.2436F, -0.2533F));

        PartDefinition Logo1_r24 = Body.m_171599_("Logo1_r24", CubeListBuilder.m_171558_().m_171514_(30, 66).m_171480_().m_171488_(-0.5007F, -0.6357F, -0.5288F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.766F, 1.7201F, -1.8517F, -0.419F, -0.0326F, -0.2225F));

        PartDefinition Logo1_r25 = Body.m_171599_("Logo1_r25", CubeListBuilder.m_171558_().m_171514_(30, 66).m_171488_(-0.6431F, -0.2321F, -0.4733F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(30, 66).m_171488_(-0.5181F, -0.4071F, -0.4983F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.766F, 1.7201F, -1.8517F, 0.3668F, -0.2436F, 0.2533F));

        PartDefinition Logo1_r26 = Body.m_171599_("Logo1_r26", CubeListBuilder.m_171558_().m_171514_(30, 66).m_171488_(-0.35F, -0.325F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.4873F, 1.4077F, -1.926F, 0.2101F, -0.1806F, 0.7351F));

        // Two stacked cubes under one rotation. Logo1_r31 at x -1.6723 is the counterpart, with
        // both boxes reflected (-0.375 to -0.625, -0.3 to -0.7).
        PartDefinition Logo1_r27 = Body.m_171599_("Logo1_r27", CubeListBuilder.m_171558_().m_171514_(39, 60).m_171488_(-0.375F, -0.775F, -0.375F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(38, 64).m_171488_(-0.3F, -0.275F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.6723F, 1.8636F, -2.0307F, 0.1785F, 0.0863F, 0.3747F));

        PartDefinition Logo1_r28 = Body.m_171599_("Logo1_r28", CubeListBuilder.m_171558_().m_171514_(30, 66).m_171480_().m_171488_(-0.65F, -0.325F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.4873F, 1.4077F, -1.926F, 0.2101F, 0.1806F, -0.7351F));

        // The pivot z of -2.2295 with box z -0.2545..0.7455 places the cube at about -2.48..-1.48,
        // the farthest forward of these chest pieces.
        PartDefinition Logo1_r29 = Body.m_171599_("Logo1_r29", CubeListBuilder.m_171558_().m_171514_(46, 74).m_171488_(-0.1196F, -0.475F, -0.2545F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.4696F, 1.7853F, -2.2295F, 0.2501F, -0.1784F, -0.1382F));

        // Two cubes 0.4 apart in y overlap by 0.6, giving a 1×1.4×1 block. Logo1_r33 reflects both
        // boxes.
        PartDefinition Logo1_r30 = Body.m_171599_("Logo1_r30", CubeListBuilder.m_171558_().m_171514_(38, 78).m_171488_(-0.5165F, -0.4925F, -0.5114F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(38, 74).m_171488_(-0.5165F, -0.8925F, -0.5114F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.1365F, 1.0075F, -1.9636F, -0.0419F, 0.2507F, -0.2704F));

        PartDefinition Logo1_r31 = Body.m_171599_("Logo1_r31", CubeListBuilder.m_171558_().m_171514_(39, 60).m_171480_().m_171488_(-0.625F, -0.775F, -0.375F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(38, 64).m_171480_().m_171488_(-0.7F, -0.275F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.6723F, 1.8636F, -2.0307F, 0.1785F, -0.0863F, -0.3747F));

        PartDefinition Logo1_r32 = Body.m_171599_("Logo1_r32", CubeListBuilder.m_171558_().m_171514_(46, 74).m_171480_().m_171488_(-0.8804F, -0.475F, -0.2545F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.4696F, 1.7853F, -2.2295F, 0.2501F, 0.1784F, 0.1382F));

        PartDefinition Logo1_r33 = Body.m_171599_("Logo1_r33", CubeListBuilder.m_171558_().m_171514_(38, 78).m_171480_().m_171488_(-0.4835F, -0.4925F, -0.5114F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(38, 74).m_171480_().m_171488_(-0.4835F, -0.8925F, -0.5114F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.1365F, 1.0075F, -1.9636F, -0.0419F, -0.2507F, 0.2704F));

        // Sits on the centre line at x = 0, so it has no reflected partner. Its mirror flag only
        // flips how the texture is laid on the cube.
        PartDefinition Logo1_r34 = Body.m_171599_("Logo1_r34", CubeListBuilder.m_171558_().m_171514_(24, 64).m_171480_().m_171488_(-0.5F, -0.575F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 1.2323F, -1.8742F, -0.24F, 0.0F, 0.0F));

        PartDefinition Logo1_r35 = Body.m_171599_("Logo1_r35", CubeListBuilder.m_171558_().m_171514_(24, 69).m_171480_().m_171488_(-0.4F, -0.05F, -0.35F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.5364F, 2.0331F, -2.0193F, 0.1745F, 0.1309F, 0.0F));

        // Three segments under one pose: 1×2×1 at y -2.1..-0.1, 1×2×1 at 0.075..2.075, and a unit
        // cube at 1.575..2.575 that overlaps the middle one by 0.5. They tilt together, and
        // Logo1_r49 mirrors the set.
        PartDefinition Logo1_r36 = Body.m_171599_("Logo1_r36", CubeListBuilder.m_171558_().m_171514_(38, 68).m_171488_(-0.5F, 1.575F, -0.4827F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(45, 61).m_171488_(-0.5F, -2.1F, -0.4727F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(45, 69).m_171488_(-0.5F, 0.075F, -0.4827F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0957F, 7.0918F, -1.6373F, 0.0698F, 0.2608F, 0.0452F));

        // Shares its pivot with Logo1_r38. Their x rotations differ, 0.0698 against 0.0628, so the
        // lower pieces bend slightly against the upper one.
        PartDefinition Logo1_r37 = Body.m_171599_("Logo1_r37", CubeListBuilder.m_171558_().m_171514_(38, 71).m_171488_(-0.6F, 2.875F, -0.4697F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(43, 65).m_171488_(-0.6F, 1.2F, -0.4697F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.1658F, 6.0025F, -1.8063F, 0.0698F, 0.2525F, 0.1802F));

        PartDefinition Logo1_r38 = Body.m_171599_("Logo1_r38", CubeListBuilder.m_171558_().m_171514_(51, 64).m_171488_(-0.6F, -0.925F, -0.4587F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.1658F, 6.0025F, -1.8063F, 0.0628F, 0.2525F, 0.1802F));

        PartDefinition Logo1_r39 = Body.m_171599_("Logo1_r39", CubeListBuilder.m_171558_().m_171514_(51, 64).m_171488_(-0.45F, -1.0F, -0.4949F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.2048F, 4.0023F, -1.9801F, 0.0122F, 0.2609F, 0.0452F));

        PartDefinition Logo1_r40 = Body.m_171599_("Logo1_r40", CubeListBuilder.m_171558_().m_171514_(38, 68).m_171488_(0.05F, -0.525F, -0.575F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.3564F, 2.3762F, -1.9637F, 0.1434F, -0.0415F, 0.0458F));

        PartDefinition Logo1_r41 = Body.m_171599_("Logo1_r41", CubeListBuilder.m_171558_().m_171514_(34, 67).m_171488_(-0.425F, -1.45F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.1383F, 3.3454F, -2.1594F, 0.0175F, 0.2608F, 0.0903F));

        // Turned only about y, by 0.2618 rad, with no tilt on the other axes. Logo1_r46 is its
        // counterpart at -0.2618.
        PartDefinition Logo1_r42 = Body.m_171599_("Logo1_r42", CubeListBuilder.m_171558_().m_171514_(51, 69).m_171488_(-0.425F, -0.45F, -0.2884F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0451F, 3.2954F, -2.0856F, 0.0F, 0.2618F, 0.0F));

        PartDefinition Logo1_r43 = Body.m_171599_("Logo1_r43", CubeListBuilder.m_171558_().m_171514_(38, 64).m_171480_().m_171488_(-0.525F, -0.45F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.8946F, 2.525F, -1.8481F, -0.0992F, -0.3172F, 0.7681F));

        PartDefinition Logo1_r44 = Body.m_171599_("Logo1_r44", CubeListBuilder.m_171558_().m_171514_(34, 67).m_171480_().m_171488_(-0.575F, -1.45F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.1383F, 3.3454F, -2.1594F, 0.0175F, -0.2608F, -0.0903F));

        PartDefinition Logo1_r45 = Body.m_171599_("Logo1_r45", CubeListBuilder.m_171558_().m_171514_(38, 68).m_171480_().m_171488_(-1.05F, -0.525F, -0.575F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.3564F, 2.3762F, -1.9637F, 0.1434F, 0.0415F, -0.0458F));

        PartDefinition Logo1_r46 = Body.m_171599_("Logo1_r46", CubeListBuilder.m_171558_().m_171514_(51, 69).m_171480_().m_171488_(-0.575F, -0.45F, -0.2884F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.0451F, 3.2954F, -2.0856F, 0.0F, -0.2618F, 0.0F));

        PartDefinition Logo1_r47 = Body.m_171599_("Logo1_r47", CubeListBuilder.m_171558_().m_171514_(51, 64).m_171480_().m_171488_(-0.55F, -1.0F, -0.4949F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.2048F, 4.0023F, -1.9801F, 0.0122F, -0.2609F, -0.0452F));

        PartDefinition Logo1_r48 = Body.m_171599_("Logo1_r48", CubeListBuilder.m_171558_().m_171514_(51, 64).m_171480_().m_171488_(-0.4F, -0.925F, -0.4587F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.1658F, 6.0025F, -1.8063F, 0.0628F, -0.2525F, -0.1802F));

        PartDefinition Logo1_r49 = Body.m_171599_("Logo1_r49", CubeListBuilder.m_171558_().m_171514_(45, 61).m_171480_().m_171488_(-0.5F, -2.1F, -0.4727F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(45, 69).m_171480_().m_171488_(-0.5F, 0.075F, -0.4827F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(38, 68).m_171480_().m_171488_(-0.5F, 1.575F, -0.4827F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.0957F, 7.0918F, -1.6373F, 0.0698F, -0.2608F, -0.0452F));

        PartDefinition Logo1_r50 = Body.m_171599_("Logo1_r50", CubeListBuilder.m_171558_().m_171514_(43, 65).m_171480_().m_171488_(-0.4F, 1.2F, -0.4697F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(38, 71).m_171480_().m_171488_(-0.4F, 2.875F, -0.4697F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.1658F, 6.0025F, -1.8063F, 0.0698F, -0.2525F, -0.1802F));

        PartDefinition Logo1_r51 = Body.m_171599_("Logo1_r51", CubeListBuilder.m_171558_().m_171514_(38, 64).m_171488_(-0.475F, -0.45F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.8946F, 2.525F, -1.8481F, -0.0992F, 0.3172F, -0.7681F));

        // A 1×2×1 bar whose box x range -0.6925..0.3075 is reflected in Logo1_r53 as
        // -0.3075..0.6925, with the pose x ±0.2925 and the y and z rotations negated.
        PartDefinition Logo1_r52 = Body.m_171599_("Logo1_r52", CubeListBuilder.m_171558_().m_171514_(24, 73).m_171488_(-0.6925F, -0.75F, -0.4035F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.2925F, 3.5119F, -2.0175F, 0.1284F, 0.2618F, 0.4329F));

        PartDefinition Logo1_r53 = Body.m_171599_("Logo1_r53", CubeListBuilder.m_171558_().m_171514_(24, 73).m_171480_().m_171488_(-0.3075F, -0.75F, -0.4035F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.2925F, 3.5119F, -2.0175F, 0.1284F, -0.2618F, -0.4329F));

        // A 4×5×1 panel. Its box x range -1.5..2.5, shifted by the -0.5 pose offset, covers -2..2
        // and is centred on the torso. It is tilted 0.0524 rad about x.
        PartDefinition Abs_r1 = Body.m_171599_("Abs_r1", CubeListBuilder.m_171558_().m_171514_(21, 50).m_171488_(-1.5F, -2.525F, -0.425F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 7.525F, -1.745F, 0.0524F, 0.0F, 0.0F));

        // Abs_r2 and Abs_r3 are 1×5×1 strips at x ±1.4699. Their boxes x -1..0 and 0..1 put them
        // on the outer side of each pivot, flanking the centre panel.
        PartDefinition Abs_r2 = Body.m_171599_("Abs_r2", CubeListBuilder.m_171558_().m_171514_(12, 47).m_171488_(-1.0F, -2.25F, -0.575F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.4699F, 7.0539F, -1.574F, 0.062F, -0.1353F, -0.1817F));

        PartDefinition Abs_r3 = Body.m_171599_("Abs_r3", CubeListBuilder.m_171558_().m_171514_(12, 47).m_171480_().m_171488_(0.0F, -2.25F, -0.575F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.4699F, 7.0539F, -1.574F, 0.062F, 0.1353F, 0.1817F));

        // A 3×1×1 bar. The box x range -1.314..1.686, offset by -0.526, covers about -1.84..1.16
        // before the 0.3489 rad z rotation. Ab5_r2 is its counterpart with the box at
        // -1.686..1.314.
        PartDefinition Ab5_r1 = Body.m_171599_("Ab5_r1", CubeListBuilder.m_171558_().m_171514_(29, 59).m_171488_(-1.314F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.526F, 9.9741F, -1.5183F, -0.0147F, -0.0346F, 0.3489F));

        PartDefinition Ab5_r2 = Body.m_171599_("Ab5_r2", CubeListBuilder.m_171558_().m_171514_(29, 59).m_171480_().m_171488_(-1.686F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.526F, 9.9741F, -1.5183F, -0.0147F, 0.0346F, -0.3489F));

        // Two 4×5×1 plates at x ±2.2875. Their boxes reach -0.225..3.775 and -3.775..0.225 after
        // offset, so they overlap by 0.45 at the centre line. The ±0.0873 rad y rotation angles
        // each one outward.
        PartDefinition Pec1_r1 = Body.m_171599_("Pec1_r1", CubeListBuilder.m_171558_().m_171514_(0, 37).m_171480_().m_171488_(-2.5125F, -3.2125F, -0.251F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.2875F, 3.2375F, -2.288F, 0.0F, 0.0873F, 0.0F));

        PartDefinition Pec1_r2 = Body.m_171599_("Pec1_r2", CubeListBuilder.m_171558_().m_171514_(0, 37).m_171488_(-1.4875F, -3.2125F, -0.251F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.2875F, 3.2375F, -2.288F, 0.0F, -0.0873F, 0.0F));

        // Pec3_r1 and Pec3_r2 sit at x ∓3.7633 near the lower chest and are turned ∓1.0036 rad
        // about z only. Pec9_r1 and Pec9_r2 sit near the top corners at x ±3.96, y 0.705.
        PartDefinition Pec3_r1 = Body.m_171599_("Pec3_r1", CubeListBuilder.m_171558_().m_171514_(0, 43).m_171488_(-0.575F, -0.625F, -0.496F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.7633F, 4.3476F, -2.125F, 0.0F, 0.0F, -1.0036F));

        PartDefinition Pec9_r1 = Body.m_171599_("Pec9_r1", CubeListBuilder.m_171558_().m_171514_(9, 35).m_171480_().m_171488_(-0.525F, -0.475F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.96F, 0.705F, -2.125F, 0.0F, 0.0F, 0.48F));

        PartDefinition Pec3_r2 = Body.m_171599_("Pec3_r2", CubeListBuilder.m_171558_().m_171514_(0, 43).m_171480_().m_171488_(-0.425F, -0.625F, -0.496F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.7633F, 4.3476F, -2.125F, 0.0F, 0.0F, 1.0036F));

        PartDefinition Pec9_r2 = Body.m_171599_("Pec9_r2", CubeListBuilder.m_171558_().m_171514_(9, 35).m_171488_(-0.475F, -0.475F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.96F, 0.705F, -2.125F, 0.0F, 0.0F, -0.48F));

        // Base 4×12×4 arm box at x -3..1, y -2..10, with its pivot at the origin in this
        // definition. Extra pieces: 3×5×1 plates at z 1.35..2.35 and -2.35..-1.35 on either face,
        // a 1×5×3 plate at x -3.35..-2.35 on the outer side, and a unit cube at x 0.25..1.25, y
        // 8..9.
        PartDefinition RightArm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, 1.35F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(58, 30).m_171488_(-3.35F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, -2.35F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(5, 49).m_171488_(0.25F, 8.0F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // A 4×1×1 bar at pose z -1.6 whose box z -0.5..0.5 puts it at -2.1..-1.1, on the arm's
        // front face. It is tilted 0.2182 rad about z.
        PartDefinition ArmPar_r1 = RightArm.m_171599_("ArmPar_r1", CubeListBuilder.m_171558_().m_171514_(0, 46).m_171488_(-2.5F, -0.5F, -0.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.675F, 5.025F, -1.6F, 0.0F, 0.0F, 0.2182F));

        // Reflection of the right arm. The base box -1..3 reflects -3..1, the side plate
        // 2.35..3.35 reflects -3.35..-2.35, and the small cube -1.25..-0.25 reflects 0.25..1.25.
        // The two face plates appear in swapped order, which does not change the shape.
        PartDefinition LeftArm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, -2.35F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(58, 30).m_171480_().m_171488_(2.35F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, 1.35F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(5, 49).m_171480_().m_171488_(-1.25F, 8.0F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Counterpart of ArmPar_r1: pose x 0.675 against -0.675, z rotation negated, and box x
        // -1.5..2.5 reflecting -2.5..1.5.
        PartDefinition ArmPar_r2 = LeftArm.m_171599_("ArmPar_r2", CubeListBuilder.m_171558_().m_171514_(0, 46).m_171480_().m_171488_(-1.5F, -0.5F, -0.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.675F, 5.025F, -1.6F, 0.0F, 0.0F, -0.2182F));

        // Plain 4×12×4 legs at x -2..2, y 0..12 below a pivot at the origin, with no detail
        // children. The left leg uses the same box with the mirror flag set.
        PartDefinition RightLeg = partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition LeftLeg = partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        return meshdefinition;
    }

    /**
     * Per-frame pose setup. The inherited animation runs first, and for armor stands its result is
     * then partly overwritten. Running the two steps the other way round would let the stock
     * animation replace the stand's poses.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        // The pattern binding gives a typed stand; any other entity keeps the inherited pose
        // unchanged.
        if (entity instanceof ArmorStand armorStand) {
            // Stand rotations are held in degrees, and 0.017453292 is π/180, so each value becomes
            // radians. For example, a 45° stand rotation becomes about 0.7854 rad.
            f_102808_.f_104203_ = 0.017453292F * (float) armorStand.m_31680_().m_123156_();
            f_102808_.f_104204_ = 0.017453292F * (float) armorStand.m_31680_().m_123157_();
            f_102808_.f_104205_ = 0.017453292F * (float) armorStand.m_31680_().m_123158_();
            // The pivot is moved to (0, 1, 0), one unit below the root origin because y grows
            // downward. Only the head and the two legs are repositioned here; the other parts keep
            // the position the inherited animation left.
            f_102808_.m_104227_(0.0F, 1.0F, 0.0F);
            f_102810_.f_104203_ = 0.017453292F * (float) armorStand.m_31685_().m_123156_();
            f_102810_.f_104204_ = 0.017453292F * (float) armorStand.m_31685_().m_123157_();
            f_102810_.f_104205_ = 0.017453292F * (float) armorStand.m_31685_().m_123158_();
            // Each of the four limb fields takes its x, y and z rotation from its own stand
            // getter. Exchanging two getters would swap those limbs' poses.
            f_102812_.f_104203_ = 0.017453292F * (float) armorStand.m_31688_().m_123156_();
            f_102812_.f_104204_ = 0.017453292F * (float) armorStand.m_31688_().m_123157_();
            f_102812_.f_104205_ = 0.017453292F * (float) armorStand.m_31688_().m_123158_();
            f_102811_.f_104203_ = 0.017453292F * (float) armorStand.m_31689_().m_123156_();
            f_102811_.f_104204_ = 0.017453292F * (float) armorStand.m_31689_().m_123157_();
            f_102811_.f_104205_ = 0.017453292F * (float) armorStand.m_31689_().m_123158_();
            // f_102814_ is placed at x +1.9 and f_102813_ at x -1.9, both at y 11, so the two legs
            // sit symmetrically across the centre line.
            f_102814_.f_104203_ = 0.017453292F * (float) armorStand.m_31691_().m_123156_();
            f_102814_.f_104204_ = 0.017453292F * (float) armorStand.m_31691_().m_123157_();
            f_102814_.f_104205_ = 0.017453292F * (float) armorStand.m_31691_().m_123158_();
            f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
            f_102813_.f_104203_ = 0.017453292F * (float) armorStand.m_31694_().m_123156_();
            f_102813_.f_104204_ = 0.017453292F * (float) armorStand.m_31694_().m_123157_();
            f_102813_.f_104205_ = 0.017453292F * (float) armorStand.m_31694_().m_123158_();
            f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
            // The inherited f_102809_ copies the head's final position and rotation so it follows
            // the head. It must run after the head lines above, or it would copy the pre-stand
            // pose.
            f_102809_.m_104315_(f_102808_);
        }
    }

    /**
     * Makes this model match another humanoid model. Six scalar state fields are copied first,
     * then the position and rotation of seven inherited parts through m_104315_. Only transforms
     * move across; each model keeps its own cubes, so this model's detail geometry is unaffected.
     */
    public void copyPropertiesFrom(HumanoidModel<T> model) {
        // Plain field reads from model, so a null model throws a NullPointerException here before
        // any part is touched.
        this.f_102608_ = model.f_102608_;
        this.f_102609_ = model.f_102609_;
        this.f_102610_ = model.f_102610_;
        this.f_102815_ = model.f_102815_;
        this.f_102816_ = model.f_102816_;
        this.f_102817_ = model.f_102817_;
        // Part transforms are copied part by part, each field of this model from the same field of
        // model.
        this.f_102808_.m_104315_(model.f_102808_);
        this.f_102809_.m_104315_(model.f_102809_);
        this.f_102810_.m_104315_(model.f_102810_);
        this.f_102811_.m_104315_(model.f_102811_);
        this.f_102812_.m_104315_(model.f_102812_);
        this.f_102813_.m_104315_(model.f_102813_);
        this.f_102814_.m_104315_(model.f_102814_);
    }

    /**
     * Draws the six cached parts in fixed order with the given light, overlay and colour. Each
     * call also draws that part's detail children, moved by the part's current pose. Parts not
     * listed here, such as the inherited f_102809_, are not drawn by this method.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        this.Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
    @Override
    public void renderArm(EntityModelSet modelSet, HumanoidArm side, PoseStack poseStack, VertexConsumer buffer, int packedLightIn, HumanoidModel<T> model, float red, float green, float blue) {
        // Syncs pose from the caller's model first, so the arm is drawn in that model's current
        // attitude instead of this model's previous one.
        this.copyPropertiesFrom(model);
        // Any side other than RIGHT draws f_102812_. Both branches use alpha 1 and
        // OverlayTexture.f_118083_, the constant for no damage overlay.
        if (side == HumanoidArm.RIGHT) {
            this.f_102811_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
        } else {
            this.f_102812_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
        }
    }
}
