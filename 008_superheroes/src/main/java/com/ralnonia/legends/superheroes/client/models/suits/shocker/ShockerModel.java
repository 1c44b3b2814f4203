/*
 * Builds, poses and draws a humanoid suit model. createMesh lays out head, body, arm and leg cubes
 * on top of a base humanoid mesh. A constructor takes the baked root, passes a per-part size to
 * every part that holds cubes, and keeps handles to six named children for drawing. The parent's
 * m_6973_ poses the parts each frame, and armor stands then override that pose with their stored
 * rotations. renderArm copies pose state from another humanoid model before drawing one arm.
 */
package com.ralnonia.legends.superheroes.client.models.suits.shocker;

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
 * The six part fields are read only in m_7695_, which is what the suppressed inspection reports;
 * keeping them as fields means each name lookup runs once, in the constructor, rather than on
 * every draw.
 */
@SuppressWarnings("FieldCanBeLocal")
public class ShockerModel<T extends LivingEntity> extends LegendsHumanoidModel<T> {

    /**
     * Key under namespace legendsmod, path shocker, layer main; the entity constructor looks this
     * key up in the client's model set to get the root it builds from.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legendsmod", "shocker"), "main");
    /**
     * Handles to the named children of the root passed to the constructor, looked up with the same
     * names createMesh gives those parts; m_7695_ draws exactly these six.
     */
    private final ModelPart Head;
    private final ModelPart Body;
    private final ModelPart RightArm;
    private final ModelPart LeftArm;
    private final ModelPart RightLeg;
    private final ModelPart LeftLeg;


    /**
     * Gets its root from the running client instance using LAYER_LOCATION, so it can only run
     * where that client exists; the size is forwarded unchanged to the root constructor.
     */
    public ShockerModel(Entity entity, float size) {
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
    }

    /**
     * Works on any root whose tree has children named head, body, right_arm, left_arm, right_leg
     * and left_leg, as createMesh produces.
     */
    public ShockerModel(ModelPart root, float size) {
        super(root, RenderType::m_110473_);
        // Walks the root's part tree and skips parts with no cubes, such as pure grouping parts.
        // It builds a fresh CubeDeformation(size) for each remaining part and hands it to setSize.
        // The cast means every part that holds cubes must implement ILegendsModelPart, or a
        // ClassCastException is thrown here.
        root.m_171331_().filter((modelPart) -> !modelPart.m_171326_()).forEach((part) -> ((ILegendsModelPart) part).setSize(new CubeDeformation(size)));
        this.Head = root.m_171324_("head");
        this.Body = root.m_171324_("body");
        this.RightArm = root.m_171324_("right_arm");
        this.LeftArm = root.m_171324_("left_arm");
        this.RightLeg = root.m_171324_("right_leg");
        this.LeftLeg = root.m_171324_("left_leg");
    }

    /**
     * Starts from the base humanoid mesh built with the given size and a vertical offset of 0,
     * then replaces six named children with the suit geometry. Each cube added here states its own
     * deformation of 0 or 0.5, so the size argument reaches only base-mesh children not replaced
     * below.
     */
    public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // Two 8×8×8 cubes share one origin; the second, textured from (32, 0), is inflated by 0.5
        // and forms a shell around the first.
        PartDefinition Head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
                .m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // top_r1 and top_r2 form a symmetric pair: pivots at x = ±1.625, the same 4×1×1 cube, and
        // z-rotations of ∓0.4363 rad (about 25°). Editing one side needs the sign-flipped edit on
        // the other.
        Head.m_171599_("top_r1", CubeListBuilder.m_171558_().m_171514_(47, 52).m_171488_(-2.0F, -0.5F, -0.475F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.625F, -5.675F, -3.6F, -0.1309F, 0.0F, -0.4363F));
        Head.m_171599_("top_r2", CubeListBuilder.m_171558_().m_171514_(47, 52).m_171488_(-2.0F, -0.5F, -0.475F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.625F, -5.675F, -3.6F, -0.1309F, 0.0F, 0.4363F));
        // The brow cubes are 3 wide, so r1 spans −1.3 to 1.7 and r2 spans −1.7 to 1.3 in their own
        // frames. Together with pivots at x = ±1.816 and z-rotations of ∓0.4808 rad, this makes
        // each the mirror image of the other.
        Head.m_171599_("Brow_r1", CubeListBuilder.m_171558_().m_171514_(65, 52).m_171480_().m_171488_(-1.3F, -0.275F, -0.55F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.816F, -4.4642F, -3.5066F, 0.0827F, 0.0F, -0.4808F));
        Head.m_171599_("Brow_r2", CubeListBuilder.m_171558_().m_171514_(65, 52).m_171488_(-1.7F, -0.275F, -0.55F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.816F, -4.4642F, -3.5066F, 0.0827F, 0.0F, 0.4808F));
        // An 8×12×4 torso from (16, 16) spans z −2 to 2. The front detail cubes start at z −2.6
        // with depth 1, so they span −2.6 to −1.6: they stand 0.6 proud of the front face and sink
        // 0.4 into it.
        PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 52).m_171488_(-4.025F, 0.35F, -2.6F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 46).m_171480_().m_171488_(0.025F, 0.35F, -2.6F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 65).m_171488_(-4.025F, 4.35F, -2.6F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 65).m_171480_().m_171488_(2.025F, 4.35F, -2.6F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(14, 52).m_171480_().m_171488_(3.6F, 0.85F, -2.598F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(14, 52).m_171488_(-4.6F, 0.85F, -2.598F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(12, 73).m_171488_(-4.0F, 9.5F, -2.5F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(16, 78).m_171488_(-4.0F, 9.5F, 1.5F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(4, 73).m_171488_(-4.5F, 9.5F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(4, 73).m_171480_().m_171488_(3.5F, 9.5F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(22, 70).m_171488_(-1.0F, 10.65F, -3.01F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(12, 73).m_171480_().m_171488_(1.0F, 9.5F, -2.5F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // The belt pieces pivot at x = ±0.8722, y 10.5393, and rotate ±0.3491 rad (20°) about z.
        // Within each piece, the two cubes' z origins differ by 0.01 (−0.49 and −0.48), so their
        // front faces are not coplanar.
        Body.m_171599_("Belt_r1", CubeListBuilder.m_171558_().m_171514_(26, 65).m_171480_().m_171488_(-0.5F, -2.0F, -0.49F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(20, 65).m_171480_().m_171488_(-0.85F, -2.0F, -0.48F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.8722F, 10.5393F, -2.51F, 0.0F, 0.0F, 0.3491F));
        Body.m_171599_("Belt_r2", CubeListBuilder.m_171558_().m_171514_(20, 65).m_171488_(-0.15F, -2.0F, -0.48F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(26, 65).m_171488_(-0.5F, -2.0F, -0.49F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.8722F, 10.5393F, -2.51F, 0.0F, 0.0F, -0.3491F));
        // The chest pieces follow the same pattern: pivots at x = ±1.3069 and z-rotations of ±0.48
        // rad (about 27.5°), with cube x origins reflected (−1.175 and 0.175) so each side mirrors
        // the other.
        Body.m_171599_("Pec5_r1", CubeListBuilder.m_171558_().m_171514_(2, 60).m_171480_().m_171488_(-1.175F, -0.575F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 60).m_171480_().m_171488_(-0.95F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3069F, 4.4901F, -2.075F, 0.0F, 0.0F, 0.48F));
        Body.m_171599_("Pec5_r2", CubeListBuilder.m_171558_().m_171514_(2, 60).m_171488_(0.175F, -0.575F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 60).m_171488_(-1.05F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3069F, 4.4901F, -2.075F, 0.0F, 0.0F, -0.48F));
        // The abdomen cubes come in left/right pairs pivoting near x = ±1.3. Their rotations of
        // 0.0873, 0.1745 and 0.2182 rad (5°, 10° and 12.5°) flip sign on the opposite side. Ab8_r1
        // pairs with Ab7_r1, Ab1_r1 with Ab2_r1, Ab3_r1 with Ab3_r2, and Ab5_r1 with Ab6_r1.
        Body.m_171599_("Ab8_r1", CubeListBuilder.m_171558_().m_171514_(20, 42).m_171480_().m_171488_(1.775F, -1.75F, -0.15F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3F, 6.0F, -1.8F, 0.0F, 0.0873F, 0.1745F));
        Body.m_171599_("Ab1_r1", CubeListBuilder.m_171558_().m_171514_(9, 37).m_171488_(-2.225F, -1.325F, -0.55F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3F, 5.975F, -1.8F, 0.0F, -0.0873F, -0.2182F));
        Body.m_171599_("Ab2_r1", CubeListBuilder.m_171558_().m_171514_(9, 33).m_171480_().m_171488_(-1.725F, -1.325F, -0.55F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3F, 5.975F, -1.8F, 0.0F, 0.0873F, 0.2182F));
        Body.m_171599_("Ab3_r1", CubeListBuilder.m_171558_().m_171514_(28, 40).m_171480_().m_171488_(-0.65F, -1.75F, -0.5F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.7675F, 8.2107F, -1.665F, 0.0F, 0.2182F, 0.2182F));
        Body.m_171599_("Ab3_r2", CubeListBuilder.m_171558_().m_171514_(28, 46).m_171488_(-1.35F, -1.75F, -0.5F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.7675F, 8.2107F, -1.665F, 0.0F, -0.2182F, -0.2182F));
        Body.m_171599_("Ab5_r1", CubeListBuilder.m_171558_().m_171514_(9, 42).m_171488_(-1.5F, 0.675F, -0.375F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3F, 6.0F, -1.775F, 0.0F, -0.0873F, 0.48F));
        Body.m_171599_("Ab6_r1", CubeListBuilder.m_171558_().m_171514_(9, 42).m_171480_().m_171488_(-1.5F, 0.675F, -0.375F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3F, 6.0F, -1.775F, 0.0F, 0.0873F, -0.48F));
        Body.m_171599_("Ab7_r1", CubeListBuilder.m_171558_().m_171514_(20, 42).m_171488_(-2.775F, -1.75F, -0.15F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3F, 6.0F, -1.8F, 0.0F, -0.0873F, -0.1745F));
        // The base arm cube is 4 wide from x −3, so it spans −3 to 1. The bands at y 4.25 and 5.75
        // sit on the front at z −2.5 and the back at z 1.5, and the cuff sits at y 9.23. The
        // texture for the 1×6×3 cube at (21, 90) reaches row 90 + 3 + 6 = 99, so the texture must
        // be at least that tall.
        PartDefinition RightArm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, 1.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(58, 30).m_171488_(-3.4F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(49, 41).m_171488_(-2.5F, -2.4F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, -2.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(8, 89).m_171488_(-3.0F, 4.25F, -2.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(7, 93).m_171488_(-3.25F, 5.25F, -2.49F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(7, 93).m_171488_(-3.25F, 5.25F, 1.49F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(21, 90).m_171488_(-4.0F, 4.26F, -1.5F, 1.0F, 6.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(20, 82).m_171488_(0.25F, 4.25F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(20, 82).m_171488_(0.25F, 5.75F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(8, 89).m_171488_(-3.0F, 5.75F, -2.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(39, 87).m_171488_(-3.35F, 9.23F, -2.45F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(46, 87).m_171488_(-0.35F, 8.23F, -2.5F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
                .m_171514_(39, 87).m_171488_(-3.35F, 9.23F, 1.45F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(8, 89).m_171488_(-3.0F, 4.25F, 1.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(8, 89).m_171488_(-3.0F, 5.75F, 1.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // The two glove pieces mirror each other front to back: pivots at z = −2 and 2, with
        // y-rotations of −0.4363 and 0.4363 rad.
        RightArm.m_171599_("Gloves_r1", CubeListBuilder.m_171558_().m_171514_(38, 93).m_171488_(-0.224F, -4.51F, -0.825F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(33, 86).m_171488_(-0.225F, -4.5F, -0.325F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.5F, 8.75F, -2.0F, 0.0F, -0.4363F, 0.0F));
        RightArm.m_171599_("Gloves_r2", CubeListBuilder.m_171558_().m_171514_(33, 93).m_171488_(-0.225F, -4.5F, -0.675F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(38, 93).m_171488_(-0.224F, -4.51F, -0.175F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.5F, 8.75F, 2.0F, 0.0F, 0.4363F, 0.0F));
        // Every left-arm x range is the right arm's reflected through x = 0. For example, the
        // right cube at −3.4, width 1, spans −3.4 to −2.4; its left twin starts at 2.4 and spans
        // 2.4 to 3.4. The base arm likewise goes from −3..1 to −1..3.
        PartDefinition LeftArm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(49, 41).m_171480_().m_171488_(-0.5F, -2.4F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, 1.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(58, 30).m_171480_().m_171488_(2.4F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, -2.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(8, 89).m_171480_().m_171488_(-1.0F, 5.75F, 1.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(8, 89).m_171480_().m_171488_(-1.0F, 4.25F, 1.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(39, 87).m_171480_().m_171488_(-0.65F, 9.23F, 1.45F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(46, 87).m_171480_().m_171488_(-0.65F, 8.23F, -2.5F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(39, 87).m_171480_().m_171488_(-0.65F, 9.23F, -2.45F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(8, 89).m_171480_().m_171488_(-1.0F, 5.75F, -2.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(20, 82).m_171480_().m_171488_(-1.25F, 5.75F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(20, 82).m_171480_().m_171488_(-1.25F, 4.25F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(21, 90).m_171480_().m_171488_(3.0F, 4.26F, -1.5F, 1.0F, 6.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(7, 93).m_171480_().m_171488_(1.25F, 5.25F, 1.49F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(7, 93).m_171480_().m_171488_(1.25F, 5.25F, -2.49F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(8, 89).m_171480_().m_171488_(-1.0F, 4.25F, -2.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // Pivot x = 3.5 mirrors the right gloves' −3.5, and each y-rotation sign is flipped to
        // match.
        LeftArm.m_171599_("Gloves_r3", CubeListBuilder.m_171558_().m_171514_(33, 93).m_171480_().m_171488_(-0.775F, -4.5F, -0.325F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(38, 93).m_171480_().m_171488_(-0.776F, -4.51F, -0.825F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.5F, 8.75F, -2.0F, 0.0F, 0.4363F, 0.0F));
        LeftArm.m_171599_("Gloves_r4", CubeListBuilder.m_171558_().m_171514_(38, 93).m_171480_().m_171488_(-0.776F, -4.51F, -0.175F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(33, 93).m_171480_().m_171488_(-0.775F, -4.5F, -0.675F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.5F, 8.75F, 2.0F, 0.0F, -0.4363F, 0.0F));
        // The legs are not kept in locals because nothing is attached under them. Each is a 4×12×4
        // leg with a 3-tall band wrapping it between y 5.5 and 8.5.
        partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 70).m_171488_(-2.0F, 5.5F, -2.5F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 70).m_171488_(-2.0F, 5.5F, 1.5F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 61).m_171488_(-2.5F, 5.5F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 61).m_171480_().m_171488_(1.25F, 5.5F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 70).m_171480_().m_171488_(-2.0F, 5.5F, -2.5F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 70).m_171480_().m_171488_(-2.0F, 5.5F, 1.5F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 61).m_171480_().m_171488_(1.5F, 5.5F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 61).m_171488_(-2.25F, 5.5F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        return meshdefinition;
    }

    /**
     * Calls the parent first, so the branch below overwrites that pose for armor stands; every
     * other entity keeps the parent's result unchanged.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        // Armor stands pose the parts from their stored rotations
        if (entity instanceof ArmorStand armorStand) {
            // 0.017453292 is π/180, converting each stored rotation from degrees to radians; for
            // example, a stored 90 becomes about 1.5708. Each of the six stored rotations feeds
            // one part's x, y and z angles, and this part's pivot is then set to (0, 1, 0).
            this.f_102808_.f_104203_ = 0.017453292F * armorStand.m_31680_().m_123156_();
            this.f_102808_.f_104204_ = 0.017453292F * armorStand.m_31680_().m_123157_();
            this.f_102808_.f_104205_ = 0.017453292F * armorStand.m_31680_().m_123158_();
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
            // The two parts written here get pivots at (1.9, 11, 0) and (−1.9, 11, 0), placing
            // them symmetrically about x = 0.
            this.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
            this.f_102813_.f_104203_ = 0.017453292F * armorStand.m_31694_().m_123156_();
            this.f_102813_.f_104204_ = 0.017453292F * armorStand.m_31694_().m_123157_();
            this.f_102813_.f_104205_ = 0.017453292F * armorStand.m_31694_().m_123158_();
            this.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
            // Must stay after the f_102808_ writes, so f_102809_ copies the new rotation and pivot
            // rather than the previous frame's.
            this.f_102809_.m_104315_(this.f_102808_);

        }
    }

    /**
     * Copies six state fields and the poses of seven parts from the given model. That model's
     * parts should already be posed, or this model inherits whatever stale pose they hold.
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
     * Draws the six part fields in order with the caller's light, overlay and colour; any part not
     * held in a field, such as f_102809_, is not drawn here.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Draws a single arm: RIGHT selects f_102811_ and any other side selects f_102812_. It uses
     * the fixed OverlayTexture constant and alpha 1 in place of caller values.
     */
    @Override
    public void renderArm(EntityModelSet modelSet, HumanoidArm side, PoseStack poseStack, VertexConsumer buffer, int packedLightIn, HumanoidModel<T> model, float red, float green, float blue) {
        // Runs first so the arm is drawn with the given model's pose and flags instead of this
        // model's last ones.
        this.copyPropertiesFrom(model);
        if (side == HumanoidArm.RIGHT)
            this.f_102811_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
        else this.f_102812_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
    }
}
