/*
 * Builds a suit model that sits over a humanoid. A static mesh builder lays out head, body, arm
 * and leg geometry plus many small detail cubes, and a constructor path bakes that layer, resizes
 * its parts and keeps the six top-level ones for drawing. createMesh registers the geometry by
 * name and the root constructor looks it up by the same names, so both must stay in step. On an
 * armor stand the pose angles come from the stand instead of the inherited animation, and
 * first-person arm drawing copies another humanoid model's pose before drawing one arm. The cape
 * methods give a fixed texture, a fixed scale offset and a rule for hiding the cape while gliding
 * or cloaked.
 */
package com.ralnonia.legends.superheroes.client.models.suits.robin;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.client.renders.ILegendsModelPart;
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
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;

/**
 * Generic over the wearer type, so the pose and cape hooks receive the concrete living entity; the
 * ICape methods at the end answer cape questions and draw nothing themselves.
 */
public class Robin66Model  <T extends LivingEntity> extends LegendsHumanoidModel<T> implements ICape {
    /**
     * Only the entity-taking constructor assigns this; the root-taking constructor leaves it null.
     */
    private Entity entity;
    /**
     * Key for the geometry that createMesh defines; the entity constructor fetches the baked root
     * by this key, so its namespace and path must match the layer the mesh is registered under.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes", "robin_66_model"), "main");

    /**
     * Returned unchanged by getCapeTexture for every wearer.
     */
    private final ResourceLocation CAPE = new ResourceLocation("legends_superheroes", "textures/suits/robin_66/cape.png");

    /**
     * The six top-level parts found by name in the root constructor; m_7695_ draws exactly these,
     * in this order.
     */
    private final ModelPart Head;
    private final ModelPart Body;
    private final ModelPart RightArm;
    private final ModelPart LeftArm;
    private final ModelPart RightLeg;
    private final ModelPart LeftLeg;

    /**
     * Java requires the this(...) call first, so the baked root is fetched by LAYER_LOCATION and
     * resized before the entity is stored.
     */
    public Robin66Model(Entity entity, float size) {
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
        this.entity = entity;
    }

    /**
     * Expects a root baked from createMesh's geometry, because the name lookups below need those
     * six children.
     */
    public Robin66Model(ModelPart root, float size) {
        // The method reference goes to the parent as a render-type factory.
        super(root, RenderType::m_110446_);
        // Each child that passes the filter is cast to ILegendsModelPart and given a deformation
        // built from size, so every such part must implement that interface or the cast throws
        // ClassCastException; size 0.25 gives each one new CubeDeformation(0.25F).
        root.m_171331_().filter(child -> !child.m_171326_()).forEach(part -> ((ILegendsModelPart) part).setSize(new CubeDeformation(size)));
        // These strings must match the names registered in createMesh exactly: head, body,
        // right_arm, left_arm, right_leg, left_leg.
        this.Head = root.m_171324_("head");
        this.Body = root.m_171324_("body");
        this.RightArm = root.m_171324_("right_arm");
        this.LeftArm = root.m_171324_("left_arm");
        this.RightLeg = root.m_171324_("right_leg");
        this.LeftLeg = root.m_171324_("left_leg");
    }

    /**
     * Starts from the inherited humanoid mesh built with the given deformation, then registers six
     * parts under the names the root constructor looks up and hangs the suit's detail pieces on
     * them.
     */
    public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // The first two cubes share the same 8x8x8 bounds, and the second uses deformation 0.5, so
        // it sits half a unit outside the first on every side as an outer shell. The small cubes
        // after them sit at z -4.0879 to -4.15, just in front of the head's front face at -4, so
        // they show on its surface. Left and right pieces mirror across x = 0: a 2-wide cube at x
        // -3 spans -3..-1 and its partner at x 1 spans 1..3.
        partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
                .m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F))
                .m_171514_(0, 114).m_171480_().m_171488_(-3.0F, -3.0F, -4.0879F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 114).m_171488_(1.0F, -3.0F, -4.0879F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 119).m_171480_().m_171488_(-3.9385F, -4.6406F, -4.0879F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 119).m_171488_(2.9385F, -4.6406F, -4.0879F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 112).m_171488_(-3.5F, -5.0F, -4.15F, 7.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 114).m_171488_(-1.0F, -3.9997F, -4.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The first cube is the 8x12x4 torso spanning x -4..4, y 0..12, z -2..2; the rest are thin
        // details just past its faces, such as those at z -2.575 to -2.825 in front of the front
        // face at -2. The column of 2x1x1 cubes at x -1 (spanning -1..1, centred) covers y -0.25
        // to 7.75 one unit per cube. Its lowest three sit at z -2.425, -2.425 and -2.175 instead
        // of -2.675, so it leans back toward the body lower down.
        PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(18, 86).m_171488_(-1.5F, -0.875F, -2.275F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(10, 92).m_171488_(-4.85F, -0.6F, -2.775F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 103).m_171480_().m_171488_(3.525F, -0.45F, -1.525F, 3.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(13, 97).m_171480_().m_171488_(2.85F, -0.6F, -1.775F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 87).m_171480_().m_171488_(-3.0F, -0.575F, 1.25F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(10, 92).m_171480_().m_171488_(0.85F, -0.6F, -2.775F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(13, 97).m_171488_(-4.85F, -0.6F, -1.775F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 103).m_171488_(-6.525F, -0.45F, -1.525F, 3.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 52).m_171488_(-4.025F, 0.35F, -2.575F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 52).m_171480_().m_171488_(0.025F, 0.35F, -2.575F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 65).m_171488_(-4.025F, 4.35F, -2.575F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 65).m_171480_().m_171488_(2.025F, 4.35F, -2.575F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(14, 52).m_171488_(-4.35F, 0.85F, -2.55F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(14, 52).m_171480_().m_171488_(3.35F, 0.85F, -2.55F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(31, 104).m_171488_(1.625F, 2.075F, -2.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(24, 109).m_171488_(1.125F, 2.075F, -2.7F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(34, 109).m_171488_(1.625F, 1.575F, -2.7F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 79).m_171488_(-1.0F, 2.75F, -2.675F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 79).m_171488_(-1.0F, 1.75F, -2.675F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 79).m_171488_(-1.0F, 0.75F, -2.675F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 79).m_171488_(-1.0F, -0.25F, -2.675F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 79).m_171488_(-1.0F, 3.75F, -2.675F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 79).m_171488_(-1.0F, 4.75F, -2.425F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 79).m_171488_(-1.0F, 5.75F, -2.425F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 79).m_171488_(-1.0F, 6.75F, -2.175F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Body child parts carry their own pivot and rotation. This one and the next are a
        // mirrored pair: their pivots differ only in the sign of x (0.638 vs -0.638) and of the
        // last rotation value (0.0436 vs -0.0436).
        Body.m_171599_("Mid5_r1", CubeListBuilder.m_171558_().m_171514_(0, 41).m_171480_().m_171488_(2.55F, -1.15F, -0.4F, 1.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.638F, 5.8357F, -1.7344F, 0.0F, 0.0F, 0.0436F));

        Body.m_171599_("Mid4_r1", CubeListBuilder.m_171558_().m_171514_(0, 41).m_171488_(-3.55F, -1.15F, -0.4F, 1.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.638F, 5.8357F, -1.7344F, 0.0F, 0.0F, -0.0436F));

        // Shares its pivot with the next group but adds a rotation of -0.48; its partner further
        // down uses pivot x -0.488 and rotation 0.48.
        Body.m_171599_("Skirt9_r1", CubeListBuilder.m_171558_().m_171514_(0, 75).m_171480_().m_171488_(0.5F, -1.75F, -0.375F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.488F, 11.5857F, -1.8344F, 0.0F, 0.0F, -0.48F));

        // Left and right cubes here mirror about the body's centre rather than about this pivot.
        // 2.675 + 0.488 = 3.163, so that 1-wide cube spans 3.163..4.163, while -4.6511 + 0.488 =
        // -4.1631 gives -4.1631..-3.1631.
        Body.m_171599_("Skirt8_r1", CubeListBuilder.m_171558_().m_171514_(7, 67).m_171480_().m_171488_(1.025F, -1.125F, -0.425F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 70).m_171480_().m_171488_(2.55F, -1.15F, -0.4F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(11, 71).m_171488_(-4.488F, -1.15F, 2.9844F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(6, 77).m_171480_().m_171488_(2.675F, -1.15F, -0.1656F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(6, 77).m_171488_(-4.6511F, -1.15F, -0.1656F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 70).m_171488_(-4.5261F, -1.15F, -0.4F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(7, 67).m_171488_(-4.0011F, -1.125F, -0.425F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.488F, 11.5857F, -1.8344F, 0.0F, 0.0F, 0.0F));

        Body.m_171599_("Skirt1_r1", CubeListBuilder.m_171558_().m_171514_(0, 75).m_171488_(-1.5F, -1.75F, -0.375F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.488F, 11.5857F, -1.8344F, 0.0F, 0.0F, 0.48F));

        // The belt pieces are split between pivots at x 0.613 and -0.613 so each side lands
        // mirrored. Here 1.375 + 0.613 = 1.988, spanning to 2.988, which matches -2.375 - 0.613 =
        // -2.988 to -1.988 in the next group.
        Body.m_171599_("Belt19_r1", CubeListBuilder.m_171558_().m_171514_(23, 43).m_171480_().m_171488_(1.375F, 1.35F, -0.8F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(23, 43).m_171480_().m_171488_(2.875F, 1.35F, -0.8F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.613F, 6.7357F, -1.7844F, 0.0F, 0.0F, 0.0F));

        // Also holds cubes behind the torso: the 8-wide one lands at world z -1.7844 + 3.0344 =
        // 1.25 and runs to 2.25, crossing the back face at 2.
        Body.m_171599_("Belt18_r1", CubeListBuilder.m_171558_().m_171514_(23, 43).m_171488_(-3.875F, 1.35F, -0.8F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(23, 43).m_171488_(-2.375F, 1.35F, -0.8F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(27, 54).m_171488_(3.838F, 1.9F, 3.0094F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(41, 53).m_171488_(-3.612F, 1.875F, 3.0344F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.613F, 6.7357F, -1.7844F, 0.0F, 0.0F, 0.0F));

        // Pairs with the next group: 1.637 + 0.613 = 2.25..4.25 here against -3.637 - 0.613 =
        // -4.25..-2.25 there.
        Body.m_171599_("Belt17_r1", CubeListBuilder.m_171558_().m_171514_(30, 56).m_171480_().m_171488_(1.637F, 1.85F, -0.525F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.613F, 6.7357F, -1.8094F, 0.0F, 0.0F, 0.0F));

        Body.m_171599_("Belt14_r1", CubeListBuilder.m_171558_().m_171514_(34, 59).m_171488_(1.863F, 1.85F, -0.525F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(34, 59).m_171488_(-1.637F, 1.85F, -0.525F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(30, 56).m_171488_(-3.637F, 1.85F, -0.525F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.613F, 6.7357F, -1.8094F, 0.0F, 0.0F, 0.0F));

        // This pivot and the next one step slightly forward in z, so these pieces layer over the
        // others. This cube starts at world z -1.8844 - 0.55 = -2.4344, and the next at -1.9344 -
        // 0.6 = -2.5344, 0.1 further out.
        Body.m_171599_("Belt12_r1", CubeListBuilder.m_171558_().m_171514_(27, 46).m_171488_(-0.875F, 1.35F, -0.55F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.613F, 6.7357F, -1.8844F, 0.0F, 0.0F, 0.0F));

        Body.m_171599_("Belt1_r1", CubeListBuilder.m_171558_().m_171514_(29, 40).m_171488_(-0.375F, 1.85F, -0.6F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.613F, 6.7357F, -1.9344F, 0.0F, 0.0F, 0.0F));

        // Mirror pair with the next part: pivot x ±0.738 and the middle rotation value ±0.0873,
        // with signs flipped together.
        Body.m_171599_("Ab4_r1", CubeListBuilder.m_171558_().m_171514_(13, 62).m_171480_().m_171488_(-1.375F, -0.4F, -0.275F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.738F, 6.7357F, -1.8094F, 0.0F, 0.0873F, 0.0F));

        Body.m_171599_("Ab3_r1", CubeListBuilder.m_171558_().m_171514_(13, 62).m_171488_(-2.625F, -0.4F, -0.275F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.738F, 6.7357F, -1.8094F, 0.0F, -0.0873F, 0.0F));

        // Both nonzero rotation values flip sign between this part and the next, along with the
        // pivot x of ±1.3.
        Body.m_171599_("Ab1_r1", CubeListBuilder.m_171558_().m_171514_(9, 37).m_171488_(-2.25F, -1.325F, -0.55F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3F, 6.0F, -1.775F, 0.0F, -0.0873F, -0.2182F));

        Body.m_171599_("Ab2_r1", CubeListBuilder.m_171558_().m_171514_(9, 37).m_171480_().m_171488_(-1.75F, -1.325F, -0.55F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3F, 6.0F, -1.775F, 0.0F, 0.0873F, 0.2182F));

        // The chest pieces mirror with the next group: pivot x ±1.3069 and last rotation ±0.48.
        Body.m_171599_("Pec8_r1", CubeListBuilder.m_171558_().m_171514_(6, 59).m_171480_().m_171488_(-1.175F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 60).m_171480_().m_171488_(0.025F, -0.585F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3069F, 4.4901F, -2.05F, 0.0F, 0.0F, 0.48F));

        Body.m_171599_("Pec6_r1", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171488_(-1.025F, -0.585F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(6, 59).m_171488_(-0.825F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3069F, 4.4901F, -2.05F, 0.0F, 0.0F, -0.48F));

        // Sits at x 5.475, outside the torso's side at 4. Only the second and third rotation
        // values change sign in its partner; the first, -0.0171, is shared.
        Body.m_171599_("Cape18_r1", CubeListBuilder.m_171558_().m_171514_(0, 95).m_171480_().m_171488_(-0.8F, -0.6F, -2.525F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(5.475F, 0.2F, 0.025F, -0.0171F, -0.0039F, 0.2144F));

        Body.m_171599_("Cape28_r1", CubeListBuilder.m_171558_().m_171514_(0, 95).m_171488_(-0.2F, -0.6F, -2.525F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.475F, 0.2F, 0.025F, -0.0171F, 0.0039F, -0.2144F));

        // Four right-side parts (this one, Cape20_r1, Cape19_r1 and best2_r1) share the pivot
        // (2.025, 0.85, -2.425). Their left partners use x -2.025 with every rotation negated,
        // e.g. -0.829 here against 0.829.
        Body.m_171599_("Cape27_r1", CubeListBuilder.m_171558_().m_171514_(18, 86).m_171480_().m_171488_(-2.25F, -0.75F, -0.475F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.025F, 0.85F, -2.425F, 0.0F, 0.0F, 0.48F));

        // Mirrors Cape14_r1 further down: pivot x ±5.3527 with the second and third rotation
        // values negated.
        Body.m_171599_("Cape26_r1", CubeListBuilder.m_171558_().m_171514_(0, 95).m_171488_(-1.625F, -0.475F, -1.5F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.3527F, 0.2915F, -0.6145F, 0.0F, 0.1222F, 0.2182F));

        Body.m_171599_("Cape25_r1", CubeListBuilder.m_171558_().m_171514_(23, 95).m_171488_(-4.825F, -0.325F, -1.95F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.025F, 0.85F, -2.425F, 0.0F, 0.48F, 0.2182F));

        Body.m_171599_("best2_r1", CubeListBuilder.m_171558_().m_171514_(52, 63).m_171480_().m_171488_(0.025F, 1.825F, -0.05F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.025F, 0.85F, -2.425F, 0.0F, 0.0F, -0.829F));

        Body.m_171599_("best1_r1", CubeListBuilder.m_171558_().m_171514_(52, 63).m_171488_(-3.025F, 1.825F, -0.05F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.025F, 0.85F, -2.425F, 0.0F, 0.0F, 0.829F));

        Body.m_171599_("Cape24_r1", CubeListBuilder.m_171558_().m_171514_(20, 82).m_171488_(-3.4F, -0.325F, -0.425F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.025F, 0.85F, -2.425F, 0.0F, 0.0F, 0.2182F));

        Body.m_171599_("Cape20_r1", CubeListBuilder.m_171558_().m_171514_(20, 82).m_171480_().m_171488_(0.4F, -0.325F, -0.425F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.025F, 0.85F, -2.425F, 0.0F, 0.0F, -0.2182F));

        Body.m_171599_("Cape19_r1", CubeListBuilder.m_171558_().m_171514_(23, 95).m_171480_().m_171488_(2.825F, -0.325F, -1.95F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.025F, 0.85F, -2.425F, 0.0F, -0.48F, -0.2182F));

        Body.m_171599_("Cape14_r1", CubeListBuilder.m_171558_().m_171514_(0, 95).m_171480_().m_171488_(0.625F, -0.475F, -1.5F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(5.3527F, 0.2915F, -0.6145F, 0.0F, -0.1222F, -0.2182F));

        Body.m_171599_("Cape1_r1", CubeListBuilder.m_171558_().m_171514_(18, 86).m_171488_(-0.75F, -0.75F, -0.45F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.025F, 0.85F, -2.425F, 0.0F, 0.0F, -0.48F));

        // Zero depth makes this a flat 21x18 sheet. Its x starts at -10.5 with width 21, so it
        // spans -10.5..10.5, centred, and 3.2 - 0.85 puts it at z 2.35, just behind the torso's
        // back face. Being a body child, it is drawn whenever the body is drawn.
        Body.m_171599_("Glider", CubeListBuilder.m_171558_().m_171514_(60, 90).m_171488_(-10.5F, 0.0F, 3.2F, 21.0F, 18.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.2F, -0.85F, 0.0436F, 0.0F, 0.0F));

        // The right arm's base cube spans x -3..1 around its pivot; the left arm's spans -1..3,
        // mirroring it.
        PartDefinition RightArm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Four glove pieces wrap the lower arm. Two side pieces use pivots x -1.5 and -0.5 with
        // rotations ±0.0873, and the other two use pivots at z 2.425 and -2.5. For example,
        // glove1_r1 lands at z 2.425 - 1.25 = 1.175..2.175, over the arm's back face at 2.
        RightArm.m_171599_("glove3_r1", CubeListBuilder.m_171558_().m_171514_(50, 104).m_171488_(1.7F, -2.9F, 0.5F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5F, 7.65F, -2.5F, 0.0F, 0.0F, 0.0873F));

        RightArm.m_171599_("glove2_r1", CubeListBuilder.m_171558_().m_171514_(50, 104).m_171488_(-2.7F, -2.9F, 0.5F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 7.65F, -2.5F, 0.0F, 0.0F, -0.0873F));

        RightArm.m_171599_("glove1_r1", CubeListBuilder.m_171558_().m_171514_(49, 116).m_171488_(-2.5F, -2.5F, -1.25F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 7.525F, 2.425F, -0.0873F, 0.0F, 0.0F));

        RightArm.m_171599_("glove4_r1", CubeListBuilder.m_171558_().m_171514_(49, 116).m_171488_(-2.5F, -2.5F, 0.25F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 7.525F, -2.5F, 0.0873F, 0.0F, 0.0F));

        // The left arm's gloves repeat the right arm's with pivot x negated, e.g. 0.5 here against
        // -0.5 there.
        PartDefinition LeftArm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        LeftArm.m_171599_("glove4_r2", CubeListBuilder.m_171558_().m_171514_(49, 116).m_171480_().m_171488_(-1.5F, -2.5F, 0.25F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.5F, 7.525F, -2.5F, 0.0873F, 0.0F, 0.0F));

        LeftArm.m_171599_("glove1_r2", CubeListBuilder.m_171558_().m_171514_(49, 116).m_171480_().m_171488_(-1.5F, -2.5F, -1.25F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.5F, 7.525F, 2.425F, -0.0873F, 0.0F, 0.0F));

        LeftArm.m_171599_("glove2_r2", CubeListBuilder.m_171558_().m_171514_(50, 104).m_171480_().m_171488_(1.7F, -2.9F, 0.5F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.5F, 7.65F, -2.5F, 0.0F, 0.0F, 0.0873F));

        LeftArm.m_171599_("glove3_r2", CubeListBuilder.m_171558_().m_171514_(50, 104).m_171480_().m_171488_(-2.7F, -2.9F, 0.5F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.5F, 7.65F, -2.5F, 0.0F, 0.0F, -0.0873F));

        // Both legs share the same 4x12x4 bounds, x -2..2 around their own pivot.
        PartDefinition RightLeg = partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Each leg gets four boot pieces, and the left leg repeats these with pivot x and
        // rotations negated: 2.0434 with (-0.2618, -0.3927) here against -2.0434 with (0.2618,
        // 0.3927) there.
        RightLeg.m_171599_("Boot4_r1", CubeListBuilder.m_171558_().m_171514_(0, 146).m_171480_().m_171488_(-0.8F, -0.49F, -1.025F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.0434F, 8.4314F, -0.45F, 0.0F, -0.2618F, -0.3927F));

        RightLeg.m_171599_("Boot3_r1", CubeListBuilder.m_171558_().m_171514_(0, 136).m_171488_(0.0F, -1.0F, 0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.075F, 9.85F, -2.875F, 0.0F, 0.0F, -0.3927F));

        RightLeg.m_171599_("Boot2_r1", CubeListBuilder.m_171558_().m_171514_(0, 146).m_171488_(-0.2F, -0.49F, -1.025F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.1934F, 8.4314F, -0.475F, 0.0F, 0.2618F, 0.3927F));

        RightLeg.m_171599_("Boot1_r1", CubeListBuilder.m_171558_().m_171514_(0, 136).m_171480_().m_171488_(-3.0F, -1.0F, 0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.075F, 9.85F, -2.9F, 0.0F, 0.0F, 0.3927F));

        PartDefinition LeftLeg = partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        LeftLeg.m_171599_("Boot4_r2", CubeListBuilder.m_171558_().m_171514_(0, 146).m_171480_().m_171488_(-0.2F, -0.49F, -1.025F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.0434F, 8.4314F, -0.45F, 0.0F, 0.2618F, 0.3927F));

        LeftLeg.m_171599_("Boot3_r2", CubeListBuilder.m_171558_().m_171514_(0, 136).m_171480_().m_171488_(-3.0F, -1.0F, 0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.075F, 9.85F, -2.85F, 0.0F, 0.0F, 0.3927F));

        LeftLeg.m_171599_("Boot2_r2", CubeListBuilder.m_171558_().m_171514_(0, 146).m_171488_(-0.8F, -0.49F, -1.025F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.1934F, 8.4314F, -0.475F, 0.0F, -0.2618F, -0.3927F));

        LeftLeg.m_171599_("Boot1_r2", CubeListBuilder.m_171558_().m_171514_(0, 136).m_171488_(0.0F, -1.0F, 0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.075F, 9.85F, -2.9F, 0.0F, 0.0F, -0.3927F));

        // Returned as a definition only; the root constructor expects the baked form of this.
        return meshdefinition;
    }

    /**
     * Runs the inherited animation first. For an ArmorStand wearer it then overwrites the
     * rotations of seven parts with the stand's stored pose, so the suit follows how the stand is
     * posed.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        if (entity instanceof ArmorStand armorStand) {
            // Each stored pose value is multiplied by PI/180, treating it as degrees, so 45
            // becomes about 0.7854 and -90 about -1.5708.
            this.f_102808_.f_104203_ = ((float) Math.PI / 180F) * armorStand.m_31680_().m_123156_();
            this.f_102808_.f_104204_ = ((float) Math.PI / 180F) * armorStand.m_31680_().m_123157_();
            this.f_102808_.f_104205_ = ((float) Math.PI / 180F) * armorStand.m_31680_().m_123158_();
            // Only three parts get this extra call with fixed numbers: this one with (0, 1, 0),
            // and two further down with (1.9, 11, 0) and (-1.9, 11, 0), which mirror in the first
            // value.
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
            // Must stay last so it picks up the angles just written to f_102808_; run earlier, it
            // would keep the inherited pose.
            this.f_102809_.m_104315_(this.f_102808_);
        }
    }

    /**
     * Copies six scalar fields and seven parts from model so this suit matches its pose; renderArm
     * calls this before drawing. A null model throws NullPointerException on the first read.
     */
    public void copyPropertiesFrom(HumanoidModel<T> model) {
        this.f_102608_ = model.f_102608_;
        this.f_102609_ = model.f_102609_;
        this.f_102610_ = model.f_102610_;
        this.f_102815_ = model.f_102815_;
        this.f_102816_ = model.f_102816_;
        this.f_102817_ = model.f_102817_;
        // f_102809_ copies its own counterpart here, unlike the armor-stand branch, where it
        // copies f_102808_.
        this.f_102808_.m_104315_(model.f_102808_);
        this.f_102809_.m_104315_(model.f_102809_);
        this.f_102810_.m_104315_(model.f_102810_);
        this.f_102811_.m_104315_(model.f_102811_);
        this.f_102812_.m_104315_(model.f_102812_);
        this.f_102813_.m_104315_(model.f_102813_);
        this.f_102814_.m_104315_(model.f_102814_);
    }

    /**
     * Draws the six parts captured by name in the constructor, each with the same light, overlay
     * and colour values passed in.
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
     * Syncs the pose from model, then draws a single arm: RIGHT draws f_102811_ and any other side
     * draws f_102812_. Alpha is fixed at 1.0 and the overlay is the OverlayTexture constant,
     * whatever the caller uses elsewhere.
     */
    @Override
    public void renderArm(EntityModelSet modelSet, HumanoidArm side, PoseStack poseStack, VertexConsumer buffer, int packedLightIn, HumanoidModel<T> model, float red, float green, float blue) {
        // Must run before drawing so the arm shows model's current pose, not whatever pose this
        // instance last held.
        copyPropertiesFrom(model);
        if (side == HumanoidArm.RIGHT) {
            this.f_102811_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
        } else {
            this.f_102812_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
        }
    }

    /**
     * The entity is ignored, so every wearer gets the same texture.
     */
    @Override
    public ResourceLocation getCapeTexture(LivingEntity livingEntity) {
        return CAPE;
    }

    @Override
    public Vector2f getCapeScaleModifier() {
        // A new Vector2f is built on each call, so a caller changing the result does not affect
        // later calls.
        return new Vector2f(0.1F, 0.0F);
    }

    /**
     * True in two cases: the wearer is gliding but not air-diving, or the wearer is a Player whom
     * PlayerHelper reports as cloaked.
     */
    @Override
    public boolean isCapeHidden(LivingEntity entity) {
        // The gliding result is passed into isAirDiving as its second argument. Traced: gliding
        // and not air-diving gives true; gliding and air-diving gives false unless cloaked; not
        // gliding leaves the decision to the cloak check alone, which is false for any non-Player.
        return (EntityHelper.isGliding(entity) && !EntityHelper.isAirDiving(entity, EntityHelper.isGliding(entity))) || (entity instanceof Player player && PlayerHelper.isCloaked(player));
    }
}
