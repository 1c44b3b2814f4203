/*
 * Builds a humanoid suit model by adding extra cubes and rotated child pieces on top of the mesh
 * from HumanoidModel.m_170681_, and supplies cape settings through ICape. createMesh defines the
 * part tree. The constructor takes a ModelPart for that tree, gives its parts a size, and keeps
 * handles to the six named limbs. When posed, m_6973_ can override six inherited parts from an
 * armor stand's stored rotations. m_7695_ sets the two arm blades from the cloak state and then
 * draws the limbs. renderArm relies on copyPropertiesFrom running before it draws a single arm.
 */
package com.ralnonia.legends.superheroes.client.models.suits.batman;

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
 * T is the entity type given to m_6973_ and to the HumanoidModel passed to renderArm and
 * copyPropertiesFrom; the ICape methods take a plain LivingEntity instead.
 */
public class BatmanBVSModel<T extends LivingEntity> extends LegendsHumanoidModel<T> implements ICape {
    /**
     * Set only by the Entity constructor, so a model built straight from a ModelPart keeps null
     * here and m_7695_ never changes blade visibility for it. It is distinct from the entity
     * argument of m_6973_, which shadows it inside that method.
     */
    private Entity entity;
    /**
     * The Entity constructor resolves its ModelPart from this key, so whatever mesh is stored
     * under it must contain every part name the constructor and m_7695_ look up.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
            new ResourceLocation("legends_superheroes", "batman_bvs_model"), "main");
    /**
     * One texture location per model instance; getCapeTexture hands it back whatever entity is
     * asked about.
     */
    private final ResourceLocation CAPE = new ResourceLocation("legends_superheroes", "textures/suits/batman_bvs/cape.png");

    /**
     * Handles to the six limb parts, bound by name in the ModelPart constructor and drawn in this
     * order by m_7695_; RightArm and LeftArm are also searched there for the blade children.
     */
    private final ModelPart Head;
    private final ModelPart Body;
    private final ModelPart RightArm;
    private final ModelPart LeftArm;
    private final ModelPart RightLeg;
    private final ModelPart LeftLeg;

    /**
     * Resolves a ModelPart for LAYER_LOCATION through the client Minecraft instance and delegates
     * to the ModelPart constructor with the same size.
     */
    public BatmanBVSModel(Entity entity, float size) {
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
        // Assigned only after delegation because Java requires the this(...) call first; during
        // the other constructor the field is still null.
        this.entity = entity;
    }

    /**
     * Expects a part whose children include head, body, right_arm, left_arm, right_leg and
     * left_leg exactly as createMesh names them.
     */
    public BatmanBVSModel(ModelPart part, float size) {
        super(part, RenderType::m_110446_);
        // Each part in the m_171331_ stream for which m_171326_ is false is cast to
        // ILegendsModelPart and handed its own new CubeDeformation(size), so size 0.25 gives every
        // selected part a separate CubeDeformation(0.25F). A selected part that does not implement
        // that interface makes the cast throw ClassCastException.
        part.m_171331_().filter((part1) -> !part1.m_171326_()).forEach((part1) -> ((ILegendsModelPart) part1).setSize(
                new CubeDeformation(size)));
        // These strings must match the names createMesh passes to m_171599_; the fields are final
        // and bound only here.
        this.Head = part.m_171324_("head");
        this.Body = part.m_171324_("body");
        this.RightArm = part.m_171324_("right_arm");
        this.LeftArm = part.m_171324_("left_arm");
        this.RightLeg = part.m_171324_("right_leg");
        this.LeftLeg = part.m_171324_("left_leg");
    }

    /**
     * pCubeDeformation reaches only the base HumanoidModel.m_170681_ call; every cube added below
     * carries its own CubeDeformation, 0.0F everywhere except the head's second box at 0.5F.
     */
    public static MeshDefinition createMesh(CubeDeformation pCubeDeformation, boolean pSlim) {
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(pCubeDeformation, 0.0F);
        // All six limbs are added straight to this root, which is why the constructor can find
        // each by its plain name.
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Two 8×8×8 boxes share the origin (-4,-8,-4): one at texture (0,0) with 0.0F, one at
        // (32,0) with 0.5F, so the second encloses the first on every side.
        PartDefinition Head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
                .m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Children across the model come in pairs whose first, fifth and sixth pose values are
        // negated and whose cube x-range is reflected. This cube spans x -0.175 to 0.825 at pose
        // (-2.0, …, 0.2618). Mask17_r1 spans -0.825 to 0.175 at (2.0, …, -0.2618) and is wrapped
        // in m_171480_() … m_171555_(false). A change to one side needs the reflected change on
        // its twin.
        Head.m_171599_("Mask16_r1", CubeListBuilder.m_171558_().m_171514_(9, 67).m_171488_(-0.175F, -2.5F, -0.425F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -2.5F, -3.6F, 0.0F, 0.0F, 0.2618F));

        Head.m_171599_("Mask17_r1", CubeListBuilder.m_171558_().m_171514_(9, 67).m_171480_().m_171488_(-0.825F, -2.5F, -0.425F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.0F, -2.5F, -3.6F, 0.0F, 0.0F, -0.2618F));

        // Mask1_r1 and Mask1_r2 share texture (23,55); the first values ±1.8945 and the fifth and
        // sixth values flip sign, while the fourth, -0.1744, stays the same on both.
        Head.m_171599_("Mask1_r1", CubeListBuilder.m_171558_().m_171514_(23, 55).m_171480_().m_171488_(-2.0F, -0.325F, -0.4921F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.8945F, -2.7814F, -3.5479F, -0.1744F, 0.0076F, -0.1316F));

        Head.m_171599_("Mask1_r2", CubeListBuilder.m_171558_().m_171514_(23, 55).m_171488_(-2.0F, -0.325F, -0.4921F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.8945F, -2.7814F, -3.5479F, -0.1744F, -0.0076F, 0.1316F));

        // Mask8_r1 has no twin; its cube spans x 1.0 to 3.0, and its pose ends in three zeros
        // unlike the angled pieces around it.
        Head.m_171599_("Mask8_r1", CubeListBuilder.m_171558_().m_171514_(18, 66).m_171488_(1.0F, -1.8F, -0.525F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -2.5F, -3.6F, 0.0F, 0.0F, 0.0F));

        // Mask12, Mask11 and Mask10 pairs all use texture (1,92) with 1×3×1 cubes; on Head, the
        // copy whose first pose value is positive is always the one wrapped in m_171480_().
        Head.m_171599_("Mask12_r1", CubeListBuilder.m_171558_().m_171514_(1, 92).m_171488_(0.125F, -1.75F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.8F, -8.0648F, -0.375F, 0.0F, 0.0F, -0.2182F));

        Head.m_171599_("Mask11_r1", CubeListBuilder.m_171558_().m_171514_(1, 92).m_171488_(-0.275F, -2.05F, -0.2F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.9F, -8.0325F, -1.2633F, -0.288F, 0.0F, 0.0393F));

        Head.m_171599_("Mask10_r1", CubeListBuilder.m_171558_().m_171514_(1, 92).m_171480_().m_171488_(-0.5119F, -5.625F, -0.75F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.8119F, -4.4398F, -0.125F, 0.0F, 0.0F, -0.0393F));

        Head.m_171599_("Mask11_r2", CubeListBuilder.m_171558_().m_171514_(1, 92).m_171480_().m_171488_(-0.725F, -2.05F, -0.2F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.9F, -8.0325F, -1.2633F, -0.288F, 0.0F, -0.0393F));

        Head.m_171599_("Mask12_r2", CubeListBuilder.m_171558_().m_171514_(1, 92).m_171480_().m_171488_(-1.125F, -1.75F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.8F, -8.0648F, -0.375F, 0.0F, 0.0F, 0.2182F));

        Head.m_171599_("Mask10_r2", CubeListBuilder.m_171558_().m_171514_(1, 92).m_171488_(-0.4881F, -5.625F, -0.75F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.8119F, -4.4398F, -0.125F, 0.0F, 0.0F, 0.0393F));

        // Mask9_r1 and Mask5_r1 are the largest Head children, 1×8×8 slabs at texture (8,84),
        // placed at first pose values ±3.7369 with the last three values zero.
        Head.m_171599_("Mask9_r1", CubeListBuilder.m_171558_().m_171514_(8, 84).m_171480_().m_171488_(-0.5F, -2.1F, -4.05F, 1.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.7369F, -5.6898F, -0.125F, 0.0F, 0.0F, 0.0F));

        // Mask7_r1 is unpaired: a single 8×4×1 cube whose x runs from -2.0 to 6.0 at first pose
        // value -2.0.
        Head.m_171599_("Mask7_r1", CubeListBuilder.m_171558_().m_171514_(0, 71).m_171488_(-2.0F, -5.125F, -0.475F, 8.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -2.85F, -3.75F, 0.0F, 0.0F, 0.0F));

        Head.m_171599_("Mask5_r1", CubeListBuilder.m_171558_().m_171514_(8, 84).m_171488_(-0.5F, -2.1F, -4.05F, 1.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.7369F, -5.6898F, -0.125F, 0.0F, 0.0F, 0.0F));

        // Mask8_r2 and Mask3_r1 form a pair despite their names, sharing texture (19,58) at ±3.435
        // with last values ±0.2182.
        Head.m_171599_("Mask8_r2", CubeListBuilder.m_171558_().m_171514_(19, 58).m_171480_().m_171488_(-0.6F, -1.555F, -0.475F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.435F, -1.25F, -3.6F, 0.0F, 0.0F, 0.2182F));

        Head.m_171599_("Mask3_r1", CubeListBuilder.m_171558_().m_171514_(19, 58).m_171488_(-0.4F, -1.555F, -0.475F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.435F, -1.25F, -3.6F, 0.0F, 0.0F, -0.2182F));

        // Base box spans x -4..4, y 0..12, z -2..2. The (0,52) pair spans x -4.025..-0.025 and
        // 0.025..4.025 at z -2.6..-1.6. That leaves a 0.05 gap at x=0 and stands 0.6 past the -z
        // face. Cubes without a twin, such as (0,83), (23,37), (6,48) and (70,62), all straddle
        // x=0. Among the twinned cubes, only the (26,59) pair puts the wrapped copy on the
        // negative side.
        PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 52).m_171488_(-4.025F, 0.35F, -2.6F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 52).m_171480_().m_171488_(0.025F, 0.35F, -2.6F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 65).m_171488_(-4.025F, 4.35F, -2.6F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 65).m_171480_().m_171488_(2.025F, 4.35F, -2.6F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(14, 52).m_171488_(-4.35F, 0.85F, -2.575F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(14, 52).m_171480_().m_171488_(3.35F, 0.85F, -2.575F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 83).m_171488_(-0.5F, 1.15F, -2.725F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(17, 80).m_171488_(-1.5F, 1.25F, -2.8F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(17, 80).m_171488_(-3.25F, 1.25F, -2.775F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(17, 80).m_171480_().m_171488_(1.25F, 1.25F, -2.775F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(23, 37).m_171488_(-1.0F, 9.3F, -2.65F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(23, 33).m_171488_(-1.0F, 9.55F, -2.7F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(18, 33).m_171488_(-1.75F, 9.05F, -2.575F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(18, 33).m_171480_().m_171488_(0.75F, 9.05F, -2.575F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(23, 37).m_171488_(-1.0F, 9.75F, -2.65F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(17, 42).m_171488_(-4.0F, 9.025F, -2.55F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(17, 42).m_171480_().m_171488_(2.0F, 9.025F, -2.55F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(26, 59).m_171488_(3.25F, 9.025F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(26, 59).m_171480_().m_171488_(-4.25F, 9.025F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(6, 48).m_171488_(-4.0F, 9.025F, 1.25F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(52, 64).m_171488_(-1.0F, -0.425F, -2.725F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(70, 62).m_171488_(-4.5F, -0.95F, 1.525F, 9.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // From here Body gets named children paired by negated first, fifth and sixth pose values,
        // with the positive-side copy wrapped in m_171480_(). Logo7_r1 and Logo8_r1 both sit at
        // 0.0 and differ by texture column 27 versus 28 and the signs of their fifth and sixth
        // values.
        Body.m_171599_("Belt6_r1", CubeListBuilder.m_171558_().m_171514_(9, 77).m_171488_(-2.275F, -2.0F, -1.225F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.1F, 10.475F, -2.25F, 0.0F, 0.5236F, 0.0F));

        Body.m_171599_("Belt6_r2", CubeListBuilder.m_171558_().m_171514_(9, 77).m_171480_().m_171488_(0.275F, -2.0F, -1.225F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.1F, 10.475F, -2.25F, 0.0F, -0.5236F, 0.0F));

        // CapeTop11_r1 is the only unpaired CapeTop piece, an 8×2×2 bar whose cube runs x -4 to 4,
        // centred on x=0.
        Body.m_171599_("CapeTop11_r1", CubeListBuilder.m_171558_().m_171514_(93, 59).m_171488_(-4.0F, -1.25F, -1.25F, 8.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.05F, 3.025F, -0.1309F, 0.0F, 0.0F));

        Body.m_171599_("CapeTop9_r1", CubeListBuilder.m_171558_().m_171514_(43, 69).m_171480_().m_171488_(-1.5F, -0.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.0F, -0.5F, 0.025F, -0.0436F, 0.0F, 0.0F));

        Body.m_171599_("CapeTop7_r1", CubeListBuilder.m_171558_().m_171514_(43, 69).m_171488_(-1.0F, -0.55F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.5F, -0.45F, 0.025F, -0.0436F, 0.0F, 0.0F));

        // The ten CapeTop4 children form five pairs matched by texture: r1/r10 (29,73), r2/r7
        // (41,61), r3/r6 (35,53), r4/r8 (19,71), r5/r9 (26,67), each with first, fifth and sixth
        // pose values negated.
        Body.m_171599_("CapeTop4_r1", CubeListBuilder.m_171558_().m_171514_(29, 73).m_171480_().m_171488_(-2.5F, -0.5F, -2.825F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.887F, -0.1777F, 0.5F, 0.0077F, -0.1744F, -0.0879F));

        Body.m_171599_("CapeTop4_r2", CubeListBuilder.m_171558_().m_171514_(41, 61).m_171488_(-1.45F, -1.5F, -0.475F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.6614F, 0.9717F, 3.6742F, 0.0476F, -0.2184F, -0.0095F));

        Body.m_171599_("CapeTop4_r3", CubeListBuilder.m_171558_().m_171514_(35, 53).m_171488_(-1.2F, -0.575F, -1.7F, 3.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.2984F, -0.3461F, 0.7134F, -0.0436F, -0.5236F, 0.0F));

        Body.m_171599_("CapeTop4_r4", CubeListBuilder.m_171558_().m_171514_(19, 71).m_171488_(0.025F, -1.25F, -1.075F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-7.3493F, 0.8679F, 2.9281F, 0.6286F, 1.2946F, 0.5936F));

        Body.m_171599_("CapeTop4_r5", CubeListBuilder.m_171558_().m_171514_(26, 67).m_171480_().m_171488_(-2.5F, -0.6F, -1.5F, 5.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(5.3895F, -0.0179F, 0.7777F, -0.0829F, -0.8252F, 0.1281F));

        Body.m_171599_("CapeTop4_r6", CubeListBuilder.m_171558_().m_171514_(35, 53).m_171480_().m_171488_(-1.8F, -0.575F, -1.7F, 3.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.2984F, -0.3461F, 0.7134F, -0.0436F, 0.5236F, 0.0F));

        Body.m_171599_("CapeTop4_r7", CubeListBuilder.m_171558_().m_171514_(41, 61).m_171480_().m_171488_(-1.55F, -1.5F, -0.475F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(5.6614F, 0.9717F, 3.6742F, 0.0476F, 0.2184F, 0.0095F));

        Body.m_171599_("CapeTop4_r8", CubeListBuilder.m_171558_().m_171514_(19, 71).m_171480_().m_171488_(-1.025F, -1.25F, -1.075F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(7.3493F, 0.8679F, 2.9281F, 0.6286F, -1.2946F, -0.5936F));

        Body.m_171599_("CapeTop4_r9", CubeListBuilder.m_171558_().m_171514_(26, 67).m_171488_(-2.5F, -0.6F, -1.5F, 5.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.3895F, -0.0179F, 0.7777F, -0.0829F, 0.8252F, -0.1281F));

        Body.m_171599_("CapeTop4_r10", CubeListBuilder.m_171558_().m_171514_(29, 73).m_171488_(-1.5F, -0.55F, -2.825F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.887F, -0.1277F, 0.5F, 0.0077F, 0.1744F, 0.0879F));

        // Ab2_r1 and Ab1_r3 share texture (9,37) at first pose values ±1.55, and Ab1_r1 and Ab1_r2
        // share (0,42) at ±1.7741; pairing follows the numbers, not the names.
        Body.m_171599_("Ab2_r1", CubeListBuilder.m_171558_().m_171514_(9, 37).m_171480_().m_171488_(-1.8F, -1.325F, -0.55F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.55F, 5.5F, -1.8F, 0.0F, 0.0873F, 0.2182F));

        Body.m_171599_("Ab1_r1", CubeListBuilder.m_171558_().m_171514_(0, 42).m_171488_(-1.775F, -1.75F, -0.5F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.7741F, 8.025F, -1.8196F, 0.0038F, -0.0872F, -0.0438F));

        Body.m_171599_("Ab1_r2", CubeListBuilder.m_171558_().m_171514_(0, 42).m_171480_().m_171488_(-2.225F, -1.75F, -0.5F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.7741F, 8.025F, -1.8196F, 0.0038F, 0.0872F, 0.0438F));

        Body.m_171599_("Ab1_r3", CubeListBuilder.m_171558_().m_171514_(9, 37).m_171488_(-2.2F, -1.325F, -0.55F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.55F, 5.5F, -1.8F, 0.0F, -0.0873F, -0.2182F));

        // Belt1_r1..r4 make a 2×2 set: r1/r4 use texture (31,34) at second pose value 9.735, r2/r3
        // use (31,37) at 10.315, all at first values ±1.2071 with last values ±0.2618.
        Body.m_171599_("Belt1_r1", CubeListBuilder.m_171558_().m_171514_(31, 34).m_171488_(-0.95F, -0.475F, -0.45F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.2071F, 9.735F, -2.05F, 0.0F, 0.0F, 0.2618F));

        Body.m_171599_("Belt1_r2", CubeListBuilder.m_171558_().m_171514_(31, 37).m_171488_(-0.95F, -0.525F, -0.45F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.2071F, 10.315F, -2.025F, 0.0F, 0.0F, -0.2618F));

        Body.m_171599_("Belt1_r3", CubeListBuilder.m_171558_().m_171514_(31, 37).m_171480_().m_171488_(-1.05F, -0.525F, -0.45F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.2071F, 10.315F, -2.025F, 0.0F, 0.0F, 0.2618F));

        Body.m_171599_("Belt1_r4", CubeListBuilder.m_171558_().m_171514_(31, 34).m_171480_().m_171488_(-1.05F, -0.475F, -0.45F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.2071F, 9.735F, -2.05F, 0.0F, 0.0F, -0.2618F));

        Body.m_171599_("Logo13_r1", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171480_().m_171488_(-0.5F, -0.525F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.0479F, 1.7778F, -2.1827F, 0.0F, 0.0F, -0.5672F));

        Body.m_171599_("Logo13_r2", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171488_(-0.5F, -0.525F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0479F, 1.7778F, -2.1827F, 0.0F, 0.0F, 0.5672F));

        Body.m_171599_("Logo10_r1", CubeListBuilder.m_171558_().m_171514_(0, 79).m_171488_(-0.5F, -0.525F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.6988F, 3.0572F, -2.125F, 0.0F, 0.0F, -0.2618F));

        Body.m_171599_("Logo10_r2", CubeListBuilder.m_171558_().m_171514_(0, 79).m_171480_().m_171488_(-0.5F, -0.525F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.6988F, 3.0572F, -2.125F, 0.0F, 0.0F, 0.2618F));

        Body.m_171599_("Logo7_r1", CubeListBuilder.m_171558_().m_171514_(27, 80).m_171480_().m_171488_(-0.4544F, -0.4551F, -0.4921F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 4.4564F, -2.0299F, 0.1071F, 0.2711F, -0.7467F));

        Body.m_171599_("Logo8_r1", CubeListBuilder.m_171558_().m_171514_(28, 80).m_171488_(-0.5456F, -0.4551F, -0.4921F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 4.4564F, -2.0299F, 0.1071F, -0.2711F, 0.7467F));

        // Logo7_r2..r5 share texture (25,84) and 1×2×1 cubes; r2/r3 sit at first values ±0.8397
        // and r4/r5 at ±0.3783.
        Body.m_171599_("Logo7_r2", CubeListBuilder.m_171558_().m_171514_(25, 84).m_171488_(-0.5F, -2.0F, -0.475F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.8397F, 3.5746F, -2.1565F, 0.0299F, -0.082F, -0.9612F));

        Body.m_171599_("Logo7_r3", CubeListBuilder.m_171558_().m_171514_(25, 84).m_171480_().m_171488_(-0.5F, -2.0F, -0.475F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.8397F, 3.5746F, -2.1565F, 0.0299F, 0.082F, 0.9612F));

        Body.m_171599_("Logo7_r4", CubeListBuilder.m_171558_().m_171514_(25, 84).m_171488_(-0.6917F, -1.6F, -0.475F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.3783F, 3.9229F, -2.166F, 0.0F, -0.0873F, -0.6109F));

        Body.m_171599_("Logo7_r5", CubeListBuilder.m_171558_().m_171514_(25, 84).m_171480_().m_171488_(-0.3083F, -1.6F, -0.475F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.3783F, 3.9229F, -2.166F, 0.0F, 0.0873F, 0.6109F));

        // All four Logo5 pieces use texture (17,80) at first values ±3.225; r1/r3 are 1×2×1 cubes
        // at second value 3.4, and r2/r4 are 1×1×1 at 2.4.
        Body.m_171599_("Logo5_r1", CubeListBuilder.m_171558_().m_171514_(17, 80).m_171488_(-0.55F, -0.554F, -0.4F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.225F, 3.4F, -2.2F, 0.1047F, -0.1309F, 0.0F));

        Body.m_171599_("Logo5_r2", CubeListBuilder.m_171558_().m_171514_(17, 80).m_171480_().m_171488_(-0.475F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.225F, 2.4F, -2.2F, 0.0F, 0.0436F, 0.0F));

        Body.m_171599_("Logo5_r3", CubeListBuilder.m_171558_().m_171514_(17, 80).m_171480_().m_171488_(-0.45F, -0.554F, -0.4F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.225F, 3.4F, -2.2F, 0.1047F, 0.1309F, 0.0F));

        Body.m_171599_("Logo5_r4", CubeListBuilder.m_171558_().m_171514_(17, 80).m_171488_(-0.525F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.225F, 2.4F, -2.2F, 0.0F, -0.0436F, 0.0F));

        // Logo3_r1/r2 pair at texture (0,86) and first values ±0.3443; Pec5_r1 and Pec8_r1 below
        // pair at (0,60) and ±1.3069.
        Body.m_171599_("Logo3_r1", CubeListBuilder.m_171558_().m_171514_(0, 86).m_171488_(-0.55F, -0.125F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.3443F, 1.1576F, -1.9762F, -0.1309F, -0.6109F, 0.0F));

        Body.m_171599_("Logo3_r2", CubeListBuilder.m_171558_().m_171514_(0, 86).m_171480_().m_171488_(-0.45F, -0.125F, -0.45F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.3443F, 1.1576F, -1.9762F, -0.1309F, 0.6109F, 0.0F));

        Body.m_171599_("Pec8_r1", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171480_().m_171488_(-0.95F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3069F, 4.4901F, -2.075F, 0.0F, 0.0F, 0.48F));

        Body.m_171599_("Pec5_r1", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171488_(-1.025F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3069F, 4.4901F, -2.075F, 0.0F, 0.0F, -0.48F));

        // Base box spans x -3..1, z -2..2. The (58,30) cube at x -3.5..-2.5 and the (150,25) cube
        // at -3.775..-2.775 stick out past the -3 face by 0.5 and 0.775. The two (48,32) plates at
        // z -2.5..-1.5 and 1.5..2.5 each stand 0.5 past a z face.
        PartDefinition RightArm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 32).m_171488_(-2.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(58, 30).m_171488_(-3.5F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(130, 25).m_171488_(-3.425F, 4.475F, -2.5F, 2.0F, 5.0F, 5.0F, new CubeDeformation(0.0F))
                .m_171514_(150, 25).m_171488_(-3.775F, 3.75F, -1.5F, 1.0F, 6.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // m_7695_ reads this child back by the name Blade1_r1 to set its visibility, so the name
        // must stay in step; its twin Blade1_r2 sits on left_arm at (4.5, …, -0.1745).
        RightArm.m_171599_("Blade1_r1", CubeListBuilder.m_171558_().m_171514_(44, 44).m_171488_(-2.1F, -3.5F, -0.5F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.5F, 7.0F, 0.5F, 0.0F, 0.0F, 0.1745F));

        // CapeCounter has an empty CubeListBuilder, so it adds no cubes itself and only carries a
        // pose for cc2_r1 and cc1_r1 beneath it; it hangs under RightArm and left_arm has no
        // counterpart.
        PartDefinition CapeCounter = RightArm.m_171599_("CapeCounter", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.5935F, 1.7639F, 2.4975F));

        // cc2_r1 is the widest cube in the model at 18 along x, from -2.4 to 15.6, using texture
        // (81,119).
        CapeCounter.m_171599_("cc2_r1", CubeListBuilder.m_171558_().m_171514_(81, 119).m_171488_(-2.4F, -3.45F, -3.525F, 18.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, -4.4F, 0.0F, 0.8311F, 0.066F, -0.0841F));

        CapeCounter.m_171599_("cc1_r1", CubeListBuilder.m_171558_().m_171514_(93, 109).m_171488_(-0.4F, -5.45F, -0.525F, 12.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, 1.5F, -0.25F, -0.043F, -0.0076F, -0.1311F));

        // left_arm repeats right_arm with x reflected about 0 and every cube wrapped: base box x
        // -1..3 against -3..1, (150,25) at 2.775..3.775 against -3.775..-2.775; here (150,25) is
        // listed before (130,25).
        PartDefinition LeftArm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(58, 30).m_171480_().m_171488_(2.5F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(150, 25).m_171480_().m_171488_(2.775F, 3.75F, -1.5F, 1.0F, 6.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(130, 25).m_171480_().m_171488_(1.425F, 4.475F, -2.5F, 2.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        LeftArm.m_171599_("Blade1_r2", CubeListBuilder.m_171558_().m_171514_(44, 44).m_171480_().m_171488_(-1.9F, -3.5F, -0.5F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.5F, 7.0F, 0.5F, 0.0F, 0.0F, -0.1745F));

        // Legs get no variables because no children are added to them; the constructor finds them
        // by name. The base box spans x -2..2, z -2..2, and the (140,50) plate at z -2.25..-1.25
        // stands 0.25 past the -2 face.
        partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(140, 50).m_171488_(-2.0F, 6.975F, -2.25F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(133, 41).m_171488_(-2.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(133, 41).m_171480_().m_171488_(1.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(142, 43).m_171488_(-1.525F, 6.225F, -2.45F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(25, 42).m_171488_(-1.5F, 1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(35, 40).m_171488_(-2.5F, 0.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(25, 42).m_171488_(-1.5F, 1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Same cubes as right_leg, every one wrapped. The (35,40) side piece moves from x
        // -2.5..-1.5 to 1.5..2.5, and the two (133,41) pieces are listed in swapped order. The
        // (25,42) plates keep identical coordinates because they are already centred.
        partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(140, 50).m_171480_().m_171488_(-2.0F, 6.975F, -2.25F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(133, 41).m_171480_().m_171488_(1.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(133, 41).m_171480_().m_171488_(-2.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(142, 43).m_171480_().m_171488_(-1.475F, 6.225F, -2.45F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(25, 42).m_171480_().m_171488_(-1.5F, 1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(35, 40).m_171480_().m_171488_(1.5F, 0.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(25, 42).m_171480_().m_171488_(-1.5F, 1.0F, -2.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        return meshdefinition;
    }

    /**
     * The entity parameter shadows the field; the armor-stand test below uses this argument,
     * whereas m_7695_ tests the field.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // super runs first; for an armor stand the branch then replaces f_104203_, f_104204_ and
        // f_104205_ on six inherited parts, so whatever super left there is discarded for stands
        // only.
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        // Armor stands drive the model parts from their own pose rotations
        if (entity instanceof ArmorStand armorstand) {
            // 0.017453292 is π/180, turning each stored degree value into radians, so 90 becomes
            // about 1.5708. f_102808_, f_102810_, f_102812_, f_102811_, f_102814_ and f_102813_
            // read m_31680_, m_31685_, m_31688_, m_31689_, m_31691_ and m_31694_ in that order,
            // each split into its m_123156_, m_123157_ and m_123158_ components.
            this.f_102808_.f_104203_ = 0.017453292F * armorstand.m_31680_().m_123156_();
            this.f_102808_.f_104204_ = 0.017453292F * armorstand.m_31680_().m_123157_();
            this.f_102808_.f_104205_ = 0.017453292F * armorstand.m_31680_().m_123158_();
            // Fixed constants, not read from the stand; only f_102808_, f_102814_ and f_102813_
            // receive an m_104227_ call, with (0,1,0), (1.9,11,0) and (-1.9,11,0).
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
            // Comes last so f_102808_ already holds its stand values when f_102809_ receives them
            // through m_104315_, the same call copyPropertiesFrom uses between models.
            this.f_102809_.m_104315_(this.f_102808_);
        }

    }

    /**
     * Six scalar fields are assigned directly and seven inherited parts, f_102808_ through
     * f_102814_, each receive their same-named counterpart through m_104315_. A null model throws
     * NullPointerException at the first read.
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
     * Uses the entity field from construction, not the entity last posed in m_6973_, so one
     * instance always ties its blades to the same wearer.
     */
    @Override
    public void m_7695_(PoseStack pPoseStack, VertexConsumer pBuffer, int pPackedLight, int pPackedOverlay, float pRed, float pGreen, float pBlue, float pAlpha) {
        // Arm blades are hidden while the wearer is cloaked
        if (entity instanceof AbstractClientPlayer player) {
            // Both blades get one shared value, the negation of PlayerHelper.isCloaked(player), so
            // a cloaked player gets false on both. The flags persist on the parts, so when the
            // field is not an AbstractClientPlayer they keep their last value.
            RightArm.m_171324_("Blade1_r1").f_104207_ = LeftArm.m_171324_("Blade1_r2").f_104207_ = !PlayerHelper.isCloaked(player);
        }
        // Only these six parts are drawn, in this order, with the caller's light, overlay and
        // colour passed through unchanged.
        this.Head.m_104306_(pPoseStack, pBuffer, pPackedLight, pPackedOverlay, pRed, pGreen, pBlue, pAlpha);
        this.Body.m_104306_(pPoseStack, pBuffer, pPackedLight, pPackedOverlay, pRed, pGreen, pBlue, pAlpha);
        this.RightArm.m_104306_(pPoseStack, pBuffer, pPackedLight, pPackedOverlay, pRed, pGreen, pBlue, pAlpha);
        this.LeftArm.m_104306_(pPoseStack, pBuffer, pPackedLight, pPackedOverlay, pRed, pGreen, pBlue, pAlpha);
        this.RightLeg.m_104306_(pPoseStack, pBuffer, pPackedLight, pPackedOverlay, pRed, pGreen, pBlue, pAlpha);
        this.LeftLeg.m_104306_(pPoseStack, pBuffer, pPackedLight, pPackedOverlay, pRed, pGreen, pBlue, pAlpha);
    }

    /**
     * Draws a single arm in another model's pose with a fixed overlay and full alpha.
     */
    @Override
    public void renderArm(EntityModelSet modelSet, HumanoidArm arm, PoseStack matrix, VertexConsumer buffer, int packedLight, HumanoidModel<T> model, float red, float green, float blue) {
        // Must come first so the drawn arm matches model's pose; without it the arm shows whatever
        // pose this model last held.
        copyPropertiesFrom(model);
        // Any value other than HumanoidArm.RIGHT, null included, falls to the else branch and
        // draws f_102812_.
        if (arm == HumanoidArm.RIGHT) {
            // Overlay is fixed at OverlayTexture.f_118083_ and alpha at 1.0F rather than taken
            // from the caller.
            f_102811_.m_104306_(matrix, buffer, packedLight, OverlayTexture.f_118083_, red, green, blue, 1.0F);
        } else {
            f_102812_.m_104306_(matrix, buffer, packedLight, OverlayTexture.f_118083_, red, green, blue, 1.0F);
        }
    }

    /**
     * The argument is not consulted; every entity gets the same CAPE location.
     */
    public ResourceLocation getCapeTexture(LivingEntity livingEntity) {
        return CAPE;
    }


    /**
     * A new Vector2f with components 0.5f and 0f is built on each call, independent of any entity.
     */
    public Vector2f getCapeScaleModifier() {
        return new Vector2f(0.5f, 0f);
    }

    /**
     * Gliding hides the cape for any LivingEntity, while the cloak check applies only to a Player.
     * Because || short-circuits, isCloaked is not called once isGliding is true.
     */
    public boolean isCapeHidden(LivingEntity entity) {
        return EntityHelper.isGliding(entity) || (entity instanceof Player player && PlayerHelper.isCloaked(player));
    }
}
