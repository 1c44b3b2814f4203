/*
 * Defines a humanoid suit model. createMesh lays out head, body, arm and leg cubes with many small
 * rotated detail pieces. The constructors take a root part built from such a mesh, resize its
 * drawn children and keep six named parts. At render time m_6973_ lets the parent class pose the
 * model first, then overwrites part rotations from the stand's stored poses, for armor stands
 * only. m_7695_ draws the six named parts, while renderArm copies pose and state from another
 * humanoid model before drawing a single arm, so that copy must come before the draw.
 */
package com.ralnonia.legends.superheroes.client.models.suits.invincible;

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
 * Generic over the living entity it is posed for; m_6973_ and copyPropertiesFrom read and write
 * part fields inherited from the parent classes, alongside the six parts declared here.
 */
public class InvincibleModel<T extends LivingEntity> extends LegendsHumanoidModel<T> {
    /**
     * Layer key under namespace legendsmod, path invincible, layer main; the entity constructor
     * looks the root part up with it.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legendsmod", "invincible"), "main");
    /**
     * Children of the root fetched by name in the root-part constructor; m_7695_ draws exactly
     * these six, in declaration order.
     */
    private final ModelPart Head;
    private final ModelPart Body;
    private final ModelPart RightArm;
    private final ModelPart LeftArm;
    private final ModelPart RightLeg;
    private final ModelPart LeftLeg;

    /**
     * Convenience constructor: it takes the root from the client's model set at LAYER_LOCATION and
     * passes size on unchanged to the root-part constructor.
     */
    public InvincibleModel(Entity entity, float size) {
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
    }

    public InvincibleModel(ModelPart root, float size) {
        // The render-type factory is handed up as a method reference. The resizing pass that
        // follows casts each kept child to ILegendsModelPart, so a root whose children do not
        // implement it fails with ClassCastException; with size 0.5 every kept child gets new
        // CubeDeformation(0.5).
        super(root, RenderType::m_110446_);
        // Apply the requested size to every drawn part
        root.m_171331_().filter((child) -> !child.m_171326_()).forEach((part) -> {
            ((ILegendsModelPart)part).setSize(new CubeDeformation(size));
        });
        // Each lookup needs a direct child of root with exactly this name, matching the names
        // createMesh adds, so renaming a part in one place requires the same change in the other.
        this.Head = root.m_171324_("head");
        this.Body = root.m_171324_("body");
        this.RightArm = root.m_171324_("right_arm");
        this.LeftArm = root.m_171324_("left_arm");
        this.RightLeg = root.m_171324_("right_leg");
        this.LeftLeg = root.m_171324_("left_leg");
    }


    /**
     * pCubeDeformation only reaches the base humanoid mesh from HumanoidModel.m_170681_; every
     * cube added below carries its own literal deformation, 0.0 except the head's second cube.
     * Parts are added on the mesh root under the six names the constructor reads, and the smaller
     * rotated pieces are attached as children of head, body and the two legs so they move with
     * those parts.
     */
    public static MeshDefinition createMesh(CubeDeformation pCubeDeformation, boolean alex) {
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(pCubeDeformation, 0.0f);
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // The head holds two 8 by 8 by 8 cubes at the same corner (-4, -8, -4); the second reads
        // texture from offset 32, 0 and is inflated by 0.5, so it encloses the first as an outer
        // shell.
        PartDefinition Head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
                .m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F)),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // The two eye pieces are a mirror pair: x 2.5 with last rotation -0.1745 against x -2.5
        // with 0.1745, and the 3-wide boxes start at -1.75 and -1.25, spanning -1.75 to 1.25 and
        // -1.25 to 1.75. Changing one side means negating the same values on the other.
        PartDefinition Eye2_r1 = Head.m_171599_("Eye2_r1", CubeListBuilder.m_171558_().m_171514_(52, 54).m_171488_(-1.75F, -1.0F, -1.0F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(2.5F, -3.75F, -3.5F, 0.0F, 0.0F, -0.1745F));
        PartDefinition Eye1_r1 = Head.m_171599_("Eye1_r1", CubeListBuilder.m_171558_().m_171514_(52, 54).m_171480_().m_171488_(-1.25F, -1.0F, -1.0F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(-2.5F, -3.75F, -3.5F, 0.0F, 0.0F, 0.1745F));
        // The base torso is 8 by 12 by 4 from (-4, 0, -2). Plates at z -2.85 with depth 1 span
        // -2.85 to -1.85, standing 0.85 out from the front face at z -2 and sinking 0.15 into it.
        // The 4-wide plates starting at x -4.025 and 0.025 span -4.025 to -0.025 and 0.025 to
        // 4.025, symmetric about x 0 with a 0.05 gap, and the one at 0.025 is mirrored.
        PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(14, 52).m_171488_(-4.6F, 0.85F, -2.848F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(14, 52).m_171480_().m_171488_(3.6F, 0.85F, -2.848F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 52).m_171480_().m_171488_(0.025F, 0.35F, -2.85F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 52).m_171488_(-4.025F, 0.35F, -2.85F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 52).m_171488_(-0.525F, 2.35F, -2.1F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 65).m_171488_(-4.025F, 4.35F, -2.85F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 65).m_171480_().m_171488_(2.025F, 4.35F, -2.85F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(34, 30).m_171488_(-1.0F, 11.375F, -1.989F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // This pair shows the pattern most body details follow: the position's x is negated, the
        // first rotation value kept and the other two negated, and the box start shifts so the
        // 3-wide spans, -2.275 to 0.725 and -0.725 to 2.275, mirror about x 0.
        PartDefinition Ab1_r1 = Body.m_171599_("Ab1_r1", CubeListBuilder.m_171558_().m_171514_(21, 37).m_171480_().m_171488_(-2.275F, -1.325F, -0.55F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(1.3F, 9.85F, -1.775F, 0.0F, 0.0873F, 0.2182F));
        PartDefinition Ab_1_r2 = Body.m_171599_("Ab_1_r2", CubeListBuilder.m_171558_().m_171514_(21, 37).m_171488_(-0.725F, -1.325F, -0.55F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-1.3F, 9.85F, -1.775F, 0.0F, -0.0873F, -0.2182F));
        PartDefinition Ab7_r1 = Body.m_171599_("Ab7_r1", CubeListBuilder.m_171558_().m_171514_(32, 42).m_171480_().m_171488_(-0.325F, -0.55F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(3.1054F, 7.9526F, -1.7496F, 0.0031F, 0.0872F, 0.2096F));
        // Same pairing with 5-wide boxes: starts -4 and -1 give spans -4 to 1 and -1 to 4.
        PartDefinition Ab5_r1 = Body.m_171599_("Ab5_r1", CubeListBuilder.m_171558_().m_171514_(31, 37).m_171480_().m_171488_(-4.0F, -1.5F, -0.518F, 5.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(1.7921F, 8.8332F, -1.744F, -0.0114F, 0.0865F, -0.6114F));
        PartDefinition Ab_5_r2 = Body.m_171599_("Ab_5_r2", CubeListBuilder.m_171558_().m_171514_(31, 37).m_171488_(-1.0F, -1.5F, -0.518F, 5.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-1.7921F, 8.8332F, -1.744F, -0.0114F, -0.0865F, 0.6114F));
        PartDefinition Ab_7_r2 = Body.m_171599_("Ab_7_r2", CubeListBuilder.m_171558_().m_171514_(32, 42).m_171488_(-0.675F, -0.55F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-3.1054F, 7.9526F, -1.7496F, 0.0031F, -0.0872F, -0.2096F));
        PartDefinition Ab_1_r3 = Body.m_171599_("Ab_1_r3", CubeListBuilder.m_171558_().m_171514_(10, 37).m_171488_(-1.5F, -1.0F, -0.5F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-1.0986F, 7.4975F, -2.0008F, -0.0038F, -0.0872F, -0.1744F));
        PartDefinition Ab2_r1 = Body.m_171599_("Ab2_r1", CubeListBuilder.m_171558_().m_171514_(10, 37).m_171480_().m_171488_(-1.5F, -1.0F, -0.5F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(1.1473F, 7.5083F, -2.0052F, -0.0038F, 0.0872F, 0.1744F));
        // These two plates sit almost on the centre line at x -0.0243 and 0.0243; with starts
        // -0.1363 and -3.8638 and width 4, they extend in local coordinates from the centre toward
        // opposite sides.
        PartDefinition Ab_1_r4 = Body.m_171599_("Ab_1_r4", CubeListBuilder.m_171558_().m_171514_(9, 33).m_171480_().m_171488_(-0.1363F, -1.3536F, -0.361F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(-0.0243F, 5.6357F, -2.1466F, -0.0557F, 0.0994F, 0.213F));
        PartDefinition Ab_1_r5 = Body.m_171599_("Ab_1_r5", CubeListBuilder.m_171558_().m_171514_(9, 33).m_171488_(-3.8638F, -1.3536F, -0.361F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0243F, 5.6357F, -2.1466F, -0.0557F, -0.0994F, -0.213F));
        PartDefinition Ab_5_r3 = Body.m_171599_("Ab_5_r3", CubeListBuilder.m_171558_().m_171514_(9, 42).m_171480_().m_171488_(-1.0F, -1.5F, -0.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(2.3421F, 6.9082F, -2.044F, -0.0114F, 0.0865F, -0.6114F));
        PartDefinition Ab_7_r3 = Body.m_171599_("Ab_7_r3", CubeListBuilder.m_171558_().m_171514_(16, 42).m_171480_().m_171488_(-0.5F, -1.5F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(3.6554F, 6.0526F, -2.0746F, -0.0084F, 0.0869F, 0.0782F));
        PartDefinition Ab_5_r4 = Body.m_171599_("Ab_5_r4", CubeListBuilder.m_171558_().m_171514_(9, 42).m_171488_(-1.0F, -1.5F, -0.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-2.3421F, 6.9082F, -2.044F, -0.0114F, -0.0865F, 0.6114F));
        PartDefinition Ab_7_r4 = Body.m_171599_("Ab_7_r4", CubeListBuilder.m_171558_().m_171514_(16, 42).m_171488_(-0.5F, -1.5F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-3.6554F, 6.0526F, -2.0746F, -0.0084F, -0.0869F, -0.0782F));
        // Each pectoral piece has two cubes; the small 1-wide ones start at -1.175 and 0.175,
        // spanning -1.175 to -0.175 and 0.175 to 1.175, and the pieces sit at x 1.3069 and -1.3069
        // with last rotation 0.48 whose sign follows x.
        PartDefinition Pec5_r1 = Body.m_171599_("Pec5_r1", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171480_().m_171488_(-0.95F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(2, 60).m_171480_().m_171488_(-1.175F, -0.575F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(1.3069F, 4.4901F, -2.325F, 0.0F, 0.0F, 0.48F));
        PartDefinition Pec_5_r2 = Body.m_171599_("Pec_5_r2", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171488_(-1.05F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(2, 60).m_171488_(0.175F, -0.575F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-1.3069F, 4.4901F, -2.325F, 0.0F, 0.0F, -0.48F));
        // Right arm base 4 by 12 by 4 spans x -3 to 1, y -2 to 10, z -2 to 2. The 3 by 5 by 1
        // plates at z -2.35 and 1.35 span -2.35 to -1.35 and 1.35 to 2.35, each standing 0.35
        // beyond a face, and the 1-wide pad at x -3.35 sticks 0.35 out past the outer side at -3.
        PartDefinition RightArm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, 1.35F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(58, 30).m_171488_(-3.35F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, -2.35F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // The left arm repeats the right one mirrored through x: the base starts at -1 instead of
        // -3 (spanning -1 to 3), the plates at -0.5 instead of -2.5, and the pad spans 2.35 to
        // 3.35, just past the outer side at 3; every cube here is flagged mirrored.
        PartDefinition LeftArm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, 1.35F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(58, 30).m_171480_().m_171488_(2.35F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, -2.35F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // Both legs share the same base box and kneecap plate; only the left copy is mirrored.
        PartDefinition RightLeg = partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(20, 71).m_171488_(-1.0F, 5.0F, -2.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // Each leg carries four kneepad children in two mirror pairs, x 0.5 and -0.5 with last
        // rotation of opposite sign, 0.1745, and x 0.7091 and -0.7091 with 0.336 following the
        // sign of x. Kneepad_r5 to r8 on the left leg repeat r1 to r4 exactly, so an edit must be
        // made on both legs.
        PartDefinition Kneepad_r1 = RightLeg.m_171599_("Kneepad_r1", CubeListBuilder.m_171558_().m_171514_(21, 65).m_171480_().m_171488_(-0.325F, -0.9F, -0.975F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(0.5F, 6.0F, -1.5F, 0.0F, 0.0F, -0.1745F));
        PartDefinition Kneepad_r2 = RightLeg.m_171599_("Kneepad_r2", CubeListBuilder.m_171558_().m_171514_(28, 68).m_171480_().m_171488_(-0.5F, -0.5F, -1.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(0.7091F, 7.2732F, -1.45F, 0.0F, 0.0F, 0.336F));
        PartDefinition Kneepad_r3 = RightLeg.m_171599_("Kneepad_r3", CubeListBuilder.m_171558_().m_171514_(28, 68).m_171488_(-0.5F, -0.5F, -1.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-0.7091F, 7.2732F, -1.45F, 0.0F, 0.0F, -0.336F));
        PartDefinition Kneepad_r4 = RightLeg.m_171599_("Kneepad_r4", CubeListBuilder.m_171558_().m_171514_(21, 65).m_171488_(-0.675F, -0.9F, -0.975F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-0.5F, 6.0F, -1.5F, 0.0F, 0.0F, 0.1745F));
        PartDefinition LeftLeg = partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(20, 71).m_171480_().m_171488_(-1.0F, 5.0F, -2.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        PartDefinition Kneepad_r5 = LeftLeg.m_171599_("Kneepad_r5", CubeListBuilder.m_171558_().m_171514_(21, 65).m_171480_().m_171488_(-0.325F, -0.9F, -0.975F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(0.5F, 6.0F, -1.5F, 0.0F, 0.0F, -0.1745F));
        PartDefinition Kneepad_r6 = LeftLeg.m_171599_("Kneepad_r6", CubeListBuilder.m_171558_().m_171514_(28, 68).m_171480_().m_171488_(-0.5F, -0.5F, -1.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(0.7091F, 7.2732F, -1.45F, 0.0F, 0.0F, 0.336F));
        PartDefinition Kneepad_r7 = LeftLeg.m_171599_("Kneepad_r7", CubeListBuilder.m_171558_().m_171514_(28, 68).m_171488_(-0.5F, -0.5F, -1.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-0.7091F, 7.2732F, -1.45F, 0.0F, 0.0F, -0.336F));
        PartDefinition Kneepad_r8 = LeftLeg.m_171599_("Kneepad_r8", CubeListBuilder.m_171558_().m_171514_(21, 65).m_171488_(-0.675F, -0.9F, -0.975F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-0.5F, 6.0F, -1.5F, 0.0F, 0.0F, 0.1745F));
        return meshdefinition;
    }

    /**
     * Runs the parent pose logic first and only then, for an ArmorStand, replaces the rotations of
     * six inherited parts, so the stand's values win; swapping the order would let the parent
     * overwrite them. Other entities keep whatever the parent computed.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        // Armor stands drive the parts from their stored poses
        if (entity instanceof ArmorStand) {
            ArmorStand armorstand = (ArmorStand)entity;
            // 0.017453292 is pi over 180, turning the stand's degrees into radians: 90 degrees
            // gives about 1.5708.
            this.f_102808_.f_104203_ = 0.017453292F * armorstand.m_31680_().m_123156_();
            this.f_102808_.f_104204_ = 0.017453292F * armorstand.m_31680_().m_123157_();
            this.f_102808_.f_104205_ = 0.017453292F * armorstand.m_31680_().m_123158_();
            // This part and the two set further down also get fixed positions, so any positions
            // from the parent call are replaced by these constants while a stand is posed.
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
            // The two parts given positions here are placed symmetrically at x 1.9 and -1.9, both
            // at y 11.
            this.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
            this.f_102813_.f_104203_ = 0.017453292F * armorstand.m_31694_().m_123156_();
            this.f_102813_.f_104204_ = 0.017453292F * armorstand.m_31694_().m_123157_();
            this.f_102813_.f_104205_ = 0.017453292F * armorstand.m_31694_().m_123158_();
            this.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
            // f_102809_ takes its values from f_102808_ through the same m_104315_ call
            // copyPropertiesFrom uses, so this has to run after f_102808_'s rotations are set
            // above.
            f_102809_.m_104315_(f_102808_);
        }
    }

    /**
     * Carries state from another humanoid model: six plain fields are assigned directly and seven
     * parts are updated one by one through m_104315_. Only inherited fields are touched; the six
     * parts declared in this class are not referenced.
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
     * Draws the six named parts one after another with the same light, overlay and colour, passing
     * the pose stack straight to each part.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Draws a single arm: it first copies pose and state from the supplied model so the arm
     * matches that model's current animation. RIGHT selects f_102811_ and any other side
     * f_102812_; the overlay is fixed to OverlayTexture.f_118083_ and alpha to 1, since neither is
     * passed in.
     */
    @Override
    public void renderArm(EntityModelSet modelSet, HumanoidArm side, PoseStack poseStack, VertexConsumer buffer, int packedLightIn, HumanoidModel<T> model, float red, float green, float blue){
        this.copyPropertiesFrom(model);

        if (side == HumanoidArm.RIGHT){
            f_102811_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1);
        } else {
            f_102812_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1);
        }
    }
}
