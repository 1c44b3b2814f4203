/*
 * Defines a suit model laid over a humanoid skeleton. The static createMesh builds extra boxes on
 * the head, body, arms and legs, and the constructors take a built root, apply a caller-chosen
 * size to its parts and keep six named parts as fields. Each frame, m_6973_ runs the parent's
 * posing and then, for armor stands only, overwrites part angles from the stand's stored
 * rotations; copyPropertiesFrom instead takes over another humanoid model's pose. m_7695_ draws
 * the six named parts, and renderArm copies a model's pose and then draws one arm. The part names
 * given in createMesh must match the strings the constructor looks up.
 */
package com.ralnonia.legends.superheroes.client.models.suits.aquaman;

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
 * Generic over the living entity being posed, so m_6973_ receives that entity type and can test it
 * for an ArmorStand.
 */
public class AquamanModel<T extends LivingEntity> extends LegendsHumanoidModel<T> {


    /**
     * Key with namespace "legendsmod", path "aquaman" and layer "main"; the entity-taking
     * constructor fetches its root part by this key.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legendsmod", "aquaman"), "main");
    /**
     * Filled once in the constructor by name lookup on the root and drawn in m_7695_; being final,
     * they stay bound to the root the model was built with.
     */
    private final ModelPart Head;
    private final ModelPart Body;
    private final ModelPart RightArm;
    private final ModelPart LeftArm;
    private final ModelPart RightLeg;
    private final ModelPart LeftLeg;

    /**
     * Convenience constructor: fetches the root part for LAYER_LOCATION through the running
     * Minecraft client and passes it, with size, to the root-taking constructor.
     */
    public AquamanModel(Entity entity, float size) {
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION),
                size);
    }

    /**
     * size is wrapped in a CubeDeformation and handed to each non-empty part through
     * ILegendsModelPart.setSize, so every such part must implement that interface or the cast
     * throws a ClassCastException.
     */
    public AquamanModel(ModelPart root, float size) {
        // Java requires the super call first; the root and a render type factory reach the parent
        // before sizes are applied and before the fields below are set.
        super(root, RenderType::m_110446_);

        // Apply the inflation size to every non-empty part
        root.m_171331_().filter(x -> !x.m_171326_()).forEach(x -> ((ILegendsModelPart) x).setSize(new CubeDeformation(size)));

        // Each string matches a name given to a root child in createMesh; renaming one side
        // without the other breaks these lookups.
        this.Head = root.m_171324_("head");
        this.Body = root.m_171324_("body");
        this.RightArm = root.m_171324_("right_arm");
        this.LeftArm = root.m_171324_("left_arm");
        this.RightLeg = root.m_171324_("right_leg");
        this.LeftLeg = root.m_171324_("left_leg");
    }

    /**
     * Creates the Aquaman suit mesh definition.
     *
     * @return the mesh definition
     */
    public static MeshDefinition createMesh(CubeDeformation cube, boolean slim) {
        // Starts from the stock humanoid mesh built with the caller's deformation, then defines
        // head, body, both arms and both legs under the stock names; every box added below uses a
        // fixed deformation of 0 except the head's outer shell.
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(cube, 0.0F);
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Both boxes span the same 8×8×8 extent from (-4, -8, -4), but the second is inflated by
        // 0.5, so it forms a shell reaching from -4.5 to 4.5 on x around the first.
        partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
                .m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The first box is the 8×12×4 torso spanning y 0 to 12 and z -2 to 2; each following plate
        // starts near z -2.58 with depth 1, so it spans about -2.59 to -1.59 and stands roughly
        // 0.59 proud of the torso front. Plates come in left-right pairs, e.g. the 3×4×1 plates
        // starting at x 0.775 and -3.775 cover 0.775..3.775 and -3.775..-0.775.
        PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(1, 37).m_171480_().m_171488_(0.775F, 0.1F, -2.589F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(16, 37).m_171488_(-4.61F, 0.48F, -2.577F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(16, 37).m_171480_().m_171488_(3.61F, 0.48F, -2.577F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(1, 47).m_171480_().m_171488_(0.8F, 4.025F, -2.587F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(1, 47).m_171488_(-3.8F, 4.025F, -2.587F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(1, 37).m_171488_(-3.775F, 0.1F, -2.589F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Rotated details live in their own children so each angle turns about that child's pivot.
        // They come in left-right pairs with the x offset and the last two angles negated, e.g.
        // Ab7_r1 at x -1.3 with angles (0, -0.0873, -0.1745) against Ab7_r2 at x 1.3 with (0,
        // 0.0873, 0.1745); an edit to one member needs the mirrored edit on the other.
        Body.m_171599_("Ab7_r1", CubeListBuilder.m_171558_().m_171514_(20, 43).m_171488_(-2.775F, -2.0F, -0.15F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3F, 6.0F, -1.8F, 0.0F, -0.0873F, -0.1745F));

        Body.m_171599_("Ab5_r1", CubeListBuilder.m_171558_().m_171514_(9, 43).m_171480_().m_171488_(-0.975F, -1.05F, -0.425F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.318F, 8.2603F, -1.6873F, -0.0114F, 0.0865F, -0.6114F));

        Body.m_171599_("Ab7_r2", CubeListBuilder.m_171558_().m_171514_(20, 43).m_171480_().m_171488_(1.775F, -2.0F, -0.15F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3F, 6.0F, -1.8F, 0.0F, 0.0873F, 0.1745F));

        Body.m_171599_("Ab5_r2", CubeListBuilder.m_171558_().m_171514_(9, 43).m_171488_(-1.025F, -1.05F, -0.425F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.318F, 8.2603F, -1.6873F, -0.0114F, -0.0865F, 0.6114F));

        Body.m_171599_("Pec1_r1", CubeListBuilder.m_171558_().m_171514_(25, 43).m_171480_().m_171488_(-0.275F, -1.85F, -0.649F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.4316F, 1.95F, -1.6786F, 0.0F, 0.48F, 0.0F));

        Body.m_171599_("Pec1_r2", CubeListBuilder.m_171558_().m_171514_(25, 43).m_171488_(-0.725F, -1.85F, -0.649F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.4316F, 1.95F, -1.6786F, 0.0F, -0.48F, 0.0F));

        Body.m_171599_("Pec3_r1", CubeListBuilder.m_171558_().m_171514_(1, 43).m_171488_(-0.6F, -0.65F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.7383F, 4.3226F, -2.05F, 0.0F, 0.0F, -1.0036F));

        Body.m_171599_("Pec3_r2", CubeListBuilder.m_171558_().m_171514_(1, 51).m_171480_().m_171488_(-1.325F, -0.375F, -0.6863F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.7894F, 4.2634F, -1.6157F, -0.1528F, 0.3153F, 0.6827F));

        Body.m_171599_("Pec3_r3", CubeListBuilder.m_171558_().m_171514_(1, 51).m_171488_(-0.675F, -0.375F, -0.6863F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.7894F, 4.2634F, -1.6157F, -0.1528F, -0.3153F, -0.6827F));

        // Pec9_r1 and Pec9_r2 sit at x -3.96 and 3.96, y 0.755, just inside the torso's ±4 edges
        // near its top, turned by -0.3927 and 0.3927 on the last axis.
        Body.m_171599_("Pec9_r1", CubeListBuilder.m_171558_().m_171514_(9, 35).m_171488_(-0.5F, -0.5F, -0.56F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.96F, 0.755F, -2.0F, 0.0F, 0.0F, -0.3927F));

        Body.m_171599_("Pec3_r4", CubeListBuilder.m_171558_().m_171514_(1, 43).m_171480_().m_171488_(-0.4F, -0.65F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.7383F, 4.3226F, -2.05F, 0.0F, 0.0F, 1.0036F));

        Body.m_171599_("Pec9_r2", CubeListBuilder.m_171558_().m_171514_(9, 35).m_171480_().m_171488_(-0.5F, -0.5F, -0.56F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.96F, 0.755F, -2.0F, 0.0F, 0.0F, 0.3927F));

        // Ab2_r1, Ab1_r1, Ab2_r2 and Ab1_r4 share pivots on the centre line at y 5.8519 or 5.6019
        // and differ only in box x start and angle signs, so each pair meets at x 0: Ab2_r1's box
        // runs x -0.6199..3.3801 and Ab1_r1's runs -3.3801..0.6199 before rotation.
        Body.m_171599_("Ab2_r1", CubeListBuilder.m_171558_().m_171514_(33, 34).m_171480_().m_171488_(-0.6199F, -2.194F, -0.3992F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 5.8519F, -1.8017F, -0.0857F, 0.1058F, 0.2099F));

        Body.m_171599_("Ab1_r1", CubeListBuilder.m_171558_().m_171514_(33, 34).m_171488_(-3.3801F, -2.194F, -0.3992F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 5.8519F, -1.8017F, -0.0857F, -0.1058F, -0.2099F));

        Body.m_171599_("Ab2_r2", CubeListBuilder.m_171558_().m_171514_(33, 39).m_171480_().m_171488_(-0.7246F, -0.2414F, -0.2369F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 5.6019F, -1.8017F, -0.0857F, 0.1058F, 0.2099F));

        Body.m_171599_("Ab1_r2", CubeListBuilder.m_171558_().m_171514_(47, 40).m_171488_(-2.3171F, -1.293F, -0.4044F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 8.3869F, -1.668F, 0.0854F, -0.0681F, -0.2248F));

        Body.m_171599_("Ab1_r3", CubeListBuilder.m_171558_().m_171514_(47, 40).m_171480_().m_171488_(-0.6828F, -1.293F, -0.4044F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 8.3869F, -1.668F, 0.0854F, 0.0681F, 0.2248F));

        Body.m_171599_("Ab1_r4", CubeListBuilder.m_171558_().m_171514_(33, 39).m_171488_(-3.2754F, -0.2414F, -0.2369F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 5.6019F, -1.8017F, -0.0857F, -0.1058F, -0.2099F));

        // Belt children cluster at y about 10.5 to 10.95, just above the torso's bottom edge at y
        // 12, and pair up across x = 0; belt_r1 and belt_r6 each carry two boxes stacked along y.
        Body.m_171599_("belt_r1", CubeListBuilder.m_171558_().m_171514_(4, 67).m_171480_().m_171488_(-0.475F, 0.075F, -0.2513F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(4, 72).m_171480_().m_171488_(-0.475F, -1.4289F, -0.2313F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.3796F, 10.9539F, -1.7687F, -0.0349F, 0.1181F, -0.5738F));

        Body.m_171599_("belt_r2", CubeListBuilder.m_171558_().m_171514_(10, 68).m_171488_(-0.4F, -0.525F, -0.375F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.3552F, 10.8537F, -1.695F, 0.0346F, -0.2063F, 0.597F));

        Body.m_171599_("belt_r3", CubeListBuilder.m_171558_().m_171514_(10, 68).m_171480_().m_171488_(-0.6F, -0.525F, -0.375F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.3552F, 10.8537F, -1.695F, 0.0346F, 0.2063F, -0.597F));

        Body.m_171599_("belt_r4", CubeListBuilder.m_171558_().m_171514_(10, 68).m_171480_().m_171488_(-0.475F, -0.975F, -0.4578F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0555F, 10.5376F, -1.5422F, -0.1701F, 0.2499F, -0.5954F));

        Body.m_171599_("belt_r5", CubeListBuilder.m_171558_().m_171514_(10, 68).m_171488_(-0.525F, -0.975F, -0.4578F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0555F, 10.5376F, -1.5422F, -0.1701F, -0.2499F, 0.5954F));

        Body.m_171599_("belt_r6", CubeListBuilder.m_171558_().m_171514_(4, 72).m_171488_(-0.525F, -1.4289F, -0.2313F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(4, 67).m_171488_(-0.525F, 0.075F, -0.2513F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.3796F, 10.9539F, -1.7687F, -0.0349F, -0.1181F, 0.5738F));

        // belt_r7 and belt_r8 are the 3×1×1 outer pieces at x 2.6086 and -2.6086, with last angles
        // -0.2618 and 0.2618.
        Body.m_171599_("belt_r7", CubeListBuilder.m_171558_().m_171514_(4, 63).m_171480_().m_171488_(-1.725F, -0.35F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.6086F, 10.6762F, -1.75F, 0.0F, 0.0F, -0.2618F));

        Body.m_171599_("belt_r8", CubeListBuilder.m_171558_().m_171514_(4, 63).m_171488_(-1.275F, -0.35F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.6086F, 10.6762F, -1.75F, 0.0F, 0.0F, 0.2618F));

        // The right arm's base box spans x -3 to 1; the front and back plates sit at z 1.5 and
        // -2.5 with depth 1, and the 1×5×3 side plate spans x -3.5 to -2.5, covering the outer
        // face at x -3.
        PartDefinition RightArm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(58, 30).m_171488_(-3.5F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Right-arm details form front/back pairs that share x and y pivot values and flip the
        // sign of the z offset and of the first two angles, e.g. ARn_r1 at z 1.875 with (-0.2622,
        // 0.0861, -0.1916) against ARn_r9 at z -1.875 with (0.2622, -0.0861, -0.1916).
        RightArm.m_171599_("ARn_r1", CubeListBuilder.m_171558_().m_171514_(56, 64).m_171488_(-3.0F, -5.0F, -1.0F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(62, 66).m_171488_(-2.0F, -3.0F, -1.0F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.075F, 7.45F, 1.875F, -0.2622F, 0.0861F, -0.1916F));

        RightArm.m_171599_("ARn_r2", CubeListBuilder.m_171558_().m_171514_(50, 64).m_171488_(-0.6F, -2.2F, -0.225F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0597F, 4.9003F, 1.3504F, -0.6006F, 0.1145F, -0.1906F));

        RightArm.m_171599_("ARn_r3", CubeListBuilder.m_171558_().m_171514_(63, 61).m_171488_(-1.0F, -2.5F, -0.575F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.7753F, 5.5837F, 2.2591F, -0.1793F, 0.2023F, 0.297F));

        RightArm.m_171599_("ARn_r4", CubeListBuilder.m_171558_().m_171514_(73, 66).m_171488_(-0.5F, -1.5F, -0.4925F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.3049F, 5.5653F, 1.7225F, -0.2089F, 0.1182F, -0.0019F));

        // ARn_r5 has no front/back partner; it sits on the outer side at x -2.95, y 7, turned by
        // -0.2182 on the last axis, and is mirrored on the left arm by ARn_r14 at x 2.95 with
        // 0.2182.
        RightArm.m_171599_("ARn_r5", CubeListBuilder.m_171558_().m_171514_(51, 54).m_171488_(-0.75F, -1.05F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.95F, 7.0F, 0.0F, 0.0F, 0.0F, -0.2182F));

        RightArm.m_171599_("ARn_r6", CubeListBuilder.m_171558_().m_171514_(73, 66).m_171488_(-0.5F, -1.5F, -0.5075F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.3049F, 5.5653F, -1.7225F, 0.2089F, -0.1182F, -0.0019F));

        RightArm.m_171599_("ARn_r7", CubeListBuilder.m_171558_().m_171514_(63, 61).m_171488_(-1.0F, -2.5F, -0.425F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.7753F, 5.5837F, -2.2591F, 0.1793F, -0.2023F, 0.297F));

        RightArm.m_171599_("ARn_r8", CubeListBuilder.m_171558_().m_171514_(50, 64).m_171488_(-0.6F, -2.2F, -0.775F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0597F, 4.9003F, -1.3504F, 0.6006F, -0.1145F, -0.1906F));

        RightArm.m_171599_("ARn_r9", CubeListBuilder.m_171558_().m_171514_(62, 66).m_171488_(-2.0F, -3.0F, 0.0F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(56, 64).m_171488_(-3.0F, -5.0F, 0.0F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.075F, 7.45F, -1.875F, 0.2622F, -0.0861F, -0.1916F));

        // The left arm mirrors the right on x: the base box spans -1 to 3 and the side plate moves
        // to x 2.5 to cover the outer face at 3. Its children reuse the right arm's m_171514_
        // coordinates with x offsets and the last two angles negated, e.g. ARn_r11 at (3.0597,
        // 4.9003, -1.3504) with (0.6006, 0.1145, 0.1906) mirrors ARn_r8.
        PartDefinition LeftArm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(58, 30).m_171480_().m_171488_(2.5F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        LeftArm.m_171599_("ARn_r10", CubeListBuilder.m_171558_().m_171514_(56, 64).m_171480_().m_171488_(2.0F, -5.0F, 0.0F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(62, 66).m_171480_().m_171488_(-1.0F, -3.0F, 0.0F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.075F, 7.45F, -1.875F, 0.2622F, 0.0861F, 0.1916F));

        LeftArm.m_171599_("ARn_r11", CubeListBuilder.m_171558_().m_171514_(50, 64).m_171480_().m_171488_(-0.4F, -2.2F, -0.775F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.0597F, 4.9003F, -1.3504F, 0.6006F, 0.1145F, 0.1906F));

        LeftArm.m_171599_("ARn_r12", CubeListBuilder.m_171558_().m_171514_(63, 61).m_171480_().m_171488_(-3.0F, -2.5F, -0.425F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.7753F, 5.5837F, -2.2591F, 0.1793F, 0.2023F, -0.297F));

        LeftArm.m_171599_("ARn_r13", CubeListBuilder.m_171558_().m_171514_(73, 66).m_171480_().m_171488_(-0.5F, -1.5F, -0.5075F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.3049F, 5.5653F, -1.7225F, 0.2089F, 0.1182F, 0.0019F));

        LeftArm.m_171599_("ARn_r14", CubeListBuilder.m_171558_().m_171514_(51, 54).m_171480_().m_171488_(-0.25F, -1.05F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.95F, 7.0F, 0.0F, 0.0F, 0.0F, 0.2182F));

        LeftArm.m_171599_("ARn_r15", CubeListBuilder.m_171558_().m_171514_(73, 66).m_171480_().m_171488_(-0.5F, -1.5F, -0.4925F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.3049F, 5.5653F, 1.7225F, -0.2089F, -0.1182F, 0.0019F));

        LeftArm.m_171599_("ARn_r16", CubeListBuilder.m_171558_().m_171514_(63, 61).m_171480_().m_171488_(-3.0F, -2.5F, -0.575F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.7753F, 5.5837F, 2.2591F, -0.1793F, -0.2023F, -0.297F));

        LeftArm.m_171599_("ARn_r17", CubeListBuilder.m_171558_().m_171514_(62, 66).m_171480_().m_171488_(-1.0F, -3.0F, -1.0F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(56, 64).m_171480_().m_171488_(2.0F, -5.0F, -1.0F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.075F, 7.45F, 1.875F, -0.2622F, -0.0861F, 0.1916F));

        LeftArm.m_171599_("ARn_r18", CubeListBuilder.m_171558_().m_171514_(50, 64).m_171480_().m_171488_(-0.4F, -2.2F, -0.225F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.0597F, 4.9003F, 1.3504F, -0.6006F, -0.1145F, 0.1906F));

        // Both leg base boxes span x -2 to 2 and y 0 to 12, with front and back plates at z 1.5
        // and -2.5; on the right leg the 1×5×3 side plate starts at x -2.5 to cover the face at
        // -2.
        PartDefinition RightLeg = partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(58, 40).m_171488_(-1.5F, 1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(68, 38).m_171488_(-2.5F, 0.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(58, 40).m_171488_(-1.5F, 1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // This box has zero width on x, so it is a flat 4×1 sheet in the y-z plane behind the leg
        // at z 2.4008, pitched by 0.6109 on the first axis.
        RightLeg.m_171599_("backLeg_r1", CubeListBuilder.m_171558_().m_171514_(33, 61).m_171488_(0.0F, -1.5F, -0.5F, 0.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 7.2691F, 2.4008F, 0.6109F, 0.0F, 0.0F));

        // Pivot x 1 plus box x -2..0 puts this piece across x -1..1; the left leg's backLeg_r4
        // reaches the same span from pivot -1 and box 0..2, so both centre on their leg.
        RightLeg.m_171599_("backLeg_r2", CubeListBuilder.m_171558_().m_171514_(25, 61).m_171488_(-2.0F, -3.0F, 0.0F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, 9.0F, 2.0F, 0.3054F, 0.0F, 0.0F));

        // Same layout as the right leg, but the side plate starts at x 1.5 so it covers the outer
        // face at x 2.
        PartDefinition LeftLeg = partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(58, 40).m_171480_().m_171488_(-1.5F, 1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(68, 38).m_171480_().m_171488_(1.5F, 0.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(58, 40).m_171480_().m_171488_(-1.5F, 1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        LeftLeg.m_171599_("backLeg_r3", CubeListBuilder.m_171558_().m_171514_(33, 61).m_171480_().m_171488_(0.0F, -1.5F, -0.5F, 0.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 7.2691F, 2.4008F, 0.6109F, 0.0F, 0.0F));

        LeftLeg.m_171599_("backLeg_r4", CubeListBuilder.m_171558_().m_171514_(25, 61).m_171480_().m_171488_(0.0F, -3.0F, 0.0F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.0F, 9.0F, 2.0F, 0.3054F, 0.0F, 0.0F));

        return meshdefinition;
    }

    /**
     * The parent's posing runs first, so entities other than armor stands keep its result; for an
     * ArmorStand the angles set below replace the parent's values for the same parts.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        // Armor stands drive the pose from their stored rotations
        if (entity instanceof ArmorStand armorstand) {
            // 0.017453292 is π/180, turning each stored degree value into radians: a stored 45
            // becomes about 0.7854. The three components of each stored rotation feed the three
            // angle fields in order.
            this.f_102808_.f_104203_ = 0.017453292F * armorstand.m_31680_().m_123156_();
            this.f_102808_.f_104204_ = 0.017453292F * armorstand.m_31680_().m_123157_();
            this.f_102808_.f_104205_ = 0.017453292F * armorstand.m_31680_().m_123158_();
            // Only f_102808_ and the two leg parts get a pivot reset, f_102808_ to (0, 1, 0) and
            // the legs to (1.9, 11, 0) and (-1.9, 11, 0); the other parts keep the pivots the
            // parent set.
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
            this.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
            this.f_102813_.f_104203_ = 0.017453292F * armorstand.m_31694_().m_123156_();
            this.f_102813_.f_104204_ = 0.017453292F * armorstand.m_31694_().m_123157_();
            this.f_102813_.f_104205_ = 0.017453292F * armorstand.m_31694_().m_123158_();
            this.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
            // f_102809_ copies f_102808_ only after the latter's angles and pivot are set; moving
            // this line earlier would copy the parent's values instead.
            this.f_102809_.m_104315_(this.f_102808_);
        }
    }

    /**
     * Takes over another humanoid model's state: six scalar fields first, then each of seven parts
     * here takes the pose of the matching part of model, so drawing afterwards follows that
     * model's current animation.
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
     * Renders all suit parts.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float r, float g, float b, float alpha) {

        // Only the six fields fetched in the constructor are drawn, each with the same light,
        // overlay, colour and alpha arguments.
        this.Head.m_104306_(poseStack, buffer, packedLight, packedOverlay, r, g, b, alpha);
        this.Body.m_104306_(poseStack, buffer, packedLight, packedOverlay, r, g, b, alpha);
        this.RightArm.m_104306_(poseStack, buffer, packedLight, packedOverlay, r, g, b, alpha);
        this.LeftArm.m_104306_(poseStack, buffer, packedLight, packedOverlay, r, g, b, alpha);
        this.RightLeg.m_104306_(poseStack, buffer, packedLight, packedOverlay, r, g, b, alpha);
        this.LeftLeg.m_104306_(poseStack, buffer, packedLight, packedOverlay, r, g, b, alpha);

    }

    /**
     * Draws one arm posed like model: HumanoidArm.RIGHT selects f_102811_, and every other value
     * selects f_102812_.
     */
    @Override
    public void renderArm(EntityModelSet entityModelSet, HumanoidArm arm, PoseStack matrixStack, VertexConsumer buffer, int combinedLightIn, HumanoidModel<T> model, float red, float green, float blue) {
        // The pose copy has to come first; without it the arm would be drawn in whatever pose this
        // model last held.
        this.copyPropertiesFrom(model);
        if (arm == HumanoidArm.RIGHT) {
            // Alpha is fixed at 1 and the overlay at OverlayTexture.f_118083_, so the caller
            // controls only light and colour here.
            this.f_102811_.m_104306_(matrixStack, buffer, combinedLightIn, OverlayTexture.f_118083_, red, green, blue, 1);
        } else {
            this.f_102812_.m_104306_(matrixStack, buffer, combinedLightIn, OverlayTexture.f_118083_, red, green, blue, 1);
        }
    }

}
