/*
 * Builds and draws a humanoid-shaped model for living entities. The static createMesh lays out
 * head, body, arm and leg parts, each carrying many small rotated child cubes. The constructors
 * take the baked root part, apply a size to every non-empty part, and keep references to the six
 * top-level parts. On each frame m_6973_ poses the inherited part fields: it runs the parent's
 * posing first and, for armor stands only, replaces that pose with the stand's stored angles.
 * m_7695_ then draws the six stored parts, and renderArm copies state from another model before
 * drawing a single arm. The ICape methods supply a fixed cape texture and scale pair and decide
 * when the cape is hidden.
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
 * Generic over the living entity being drawn; inherits the humanoid part fields and posing from
 * LegendsHumanoidModel and adds the ICape queries. An instance is built either from an entity, in
 * which case it looks up the baked root itself, or directly from a root part.
 */
public class Robin2004Model<T extends LivingEntity> extends LegendsHumanoidModel<T> implements ICape {
	
	/**
	 * Set only by the entity-taking constructor; it stays null when the root-part constructor is
	 * called directly.
	 */
	private Entity entity;
	
	/**
	 * Layer key with namespace legends_superheroes, path robin_2004_model and layer name main. The
	 * entity constructor fetches its root part by this key, so a baked part tree must exist under
	 * exactly this key when that constructor runs.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("legends_superheroes", "robin_2004_model"), "main");
	
	/**
	 * Per-instance constant that getCapeTexture returns for every entity, whatever entity is
	 * passed in.
	 */
	private final ResourceLocation CAPE = new ResourceLocation("legends_superheroes", "textures/suits/robin_2004/cape.png");
	
    /**
     * These six fields are fetched from the root by name in the constructor and drawn by m_7695_.
     * The posing in m_6973_ and the drawing in renderArm work on the inherited f_ fields, not on
     * these.
     */
    private final ModelPart Head;
    private final ModelPart Body;
    private final ModelPart RightArm;
    private final ModelPart LeftArm;
    private final ModelPart RightLeg;
    private final ModelPart LeftLeg;

	/**
	 * Fetches the root part for LAYER_LOCATION through the running client, delegates to the
	 * root-part constructor, and only then records the entity. Java requires the this(...) call to
	 * come first, so the field cannot be assigned any earlier.
	 */
	public Robin2004Model(Entity entity, float size) {
		this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
		this.entity = entity;
	}

    /**
     * Expects a root whose children include head, body, right_arm, left_arm, right_leg and
     * left_leg, the names created in createMesh. Every non-empty part reached by the stream is
     * cast to ILegendsModelPart, so a part that does not implement it makes construction throw
     * ClassCastException.
     */
    public Robin2004Model(ModelPart root, float size) {
        super(root, RenderType::m_110446_);
		// Apply the requested size to every non-empty part
		root.m_171331_()
				.filter(modelPart -> !modelPart.m_171326_())
				.forEach(part -> ((ILegendsModelPart) part).setSize(new CubeDeformation(size)));

        // These lookups use the same literal names as createMesh; renaming a part on one side
        // means renaming it on the other too.
        Head = root.m_171324_("head");

        Body = root.m_171324_("body");

        RightArm = root.m_171324_("right_arm");

        LeftArm = root.m_171324_("left_arm");

        RightLeg = root.m_171324_("right_leg");

        LeftLeg = root.m_171324_("left_leg");
    }

    /**
     * Starts from the mesh returned by m_170681_, then redefines the six top-level parts with the
     * suit geometry and hangs rotated child cubes off head, body and both arms. The size argument
     * is used only in that first call; every cube added below has a zero CubeDeformation.
     */
    public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Two 8x8x8 cubes fill the same space. The second, textured from offset 32,0, has a 0.5
        // deformation, so it encloses the first as a shell half a unit larger on every side.
        PartDefinition Head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
                .m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F))
                , PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Head children come in left-right twins: each _r1/_r2 pair sits at a negated x position,
        // with its second and third rotation values negated and only one twin built with
        // m_171480_. For example, mask11_r1 is at x 0.4762 with rotation (-0.3581, 0.0723,
        // 0.4383), and mask11_r2 is at x -0.4762 with (-0.3581, -0.0723, -0.4383). Editing one
        // twin alone breaks the symmetry.
        Head.m_171599_("mask11_r1", CubeListBuilder.m_171558_().m_171514_(9, 115).m_171480_().m_171488_(-0.6F, -0.6064F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(0.4762F, -3.2136F, -3.4484F, -0.3581F, 0.0723F, 0.4383F));

        Head.m_171599_("mask11_r2", CubeListBuilder.m_171558_().m_171514_(9, 115).m_171488_(-0.4F, -0.6064F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(-0.4762F, -3.2136F, -3.4484F, -0.3581F, -0.0723F, -0.4383F));

        // Centered at x 0 and rotated only about the first axis, so this child is symmetric by
        // itself and has no twin.
        Head.m_171599_("mask10_r1", CubeListBuilder.m_171558_().m_171514_(0, 114).m_171488_(-0.5F, -0.5F, -0.4654F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(0.0F, -3.4785F, -3.5946F, 0.1745F, 0.0F, 0.0F));

        Head.m_171599_("mask6_r1", CubeListBuilder.m_171558_().m_171514_(20, 116).m_171488_(0.9F, -0.925F, -0.3626F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(18, 116).m_171488_(-1.575F, -0.925F, -0.3626F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(-1.9714F, -3.9983F, -3.4784F, 0.3453F, 0.0075F, 0.3945F));

        // Each mask5 twin holds two cubes stacked at y -1.375 and -0.55 in its own frame, 0.825
        // apart, under one shared pose, so both cubes move as a unit.
        Head.m_171599_("mask5_r1", CubeListBuilder.m_171558_().m_171514_(0, 119).m_171480_().m_171488_(-0.45F, -1.375F, -0.5067F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 119).m_171480_().m_171488_(-0.45F, -0.55F, -0.5067F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(-2.8491F, -3.6404F, -3.4983F, -0.0112F, -0.2104F, -0.045F));

        Head.m_171599_("mask4_r1", CubeListBuilder.m_171558_().m_171514_(0, 119).m_171480_().m_171488_(-0.475F, -0.725F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(-2.4971F, -2.7984F, -3.4669F, 0.0168F, -0.359F, -0.6583F));

        Head.m_171599_("mask1_r1", CubeListBuilder.m_171558_().m_171514_(1, 114).m_171480_().m_171488_(-0.625F, -0.4414F, -0.5301F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(0.9289F, -3.4386F, -3.4299F, -0.1979F, -0.1515F, 0.2851F));

        Head.m_171599_("mask1_r2", CubeListBuilder.m_171558_().m_171514_(11, 120).m_171480_().m_171488_(-1.15F, -0.575F, -0.425F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(1.85F, -2.6F, -3.6F, -0.331F, -0.0072F, 0.4962F));

        // Both cubes share one pose at x 1.85 with no side rotation, and their x ranges make the
        // pair symmetric about x 0. The range -0.275..0.725 shifted by 1.85 gives 1.575..2.575,
        // and -4.425..-3.425 gives -2.575..-1.575.
        Head.m_171599_("mask1_r3", CubeListBuilder.m_171558_().m_171514_(11, 120).m_171480_().m_171488_(-0.275F, -0.675F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(11, 120).m_171488_(-4.425F, -0.675F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(1.85F, -2.6F, -3.6F, -0.3332F, 0.0F, 0.0F));

        Head.m_171599_("mask4_r2", CubeListBuilder.m_171558_().m_171514_(0, 119).m_171488_(-0.525F, -0.725F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(2.4971F, -2.7984F, -3.4669F, 0.0168F, 0.359F, 0.6583F));

        Head.m_171599_("mask5_r2", CubeListBuilder.m_171558_().m_171514_(0, 119).m_171488_(-0.55F, -0.55F, -0.5067F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 119).m_171488_(-0.55F, -1.375F, -0.5067F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(2.8491F, -3.6404F, -3.4983F, -0.0112F, 0.2104F, 0.045F));

        Head.m_171599_("mask6_r2", CubeListBuilder.m_171558_().m_171514_(18, 116).m_171480_().m_171488_(-1.425F, -0.925F, -0.3626F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(20, 116).m_171480_().m_171488_(-1.9F, -0.925F, -0.3626F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(1.9714F, -3.9983F, -3.4784F, 0.3453F, -0.0075F, -0.3945F));

        Head.m_171599_("mask1_r4", CubeListBuilder.m_171558_().m_171514_(1, 114).m_171488_(-0.375F, -0.4414F, -0.5301F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(-0.9289F, -3.4386F, -3.4299F, -0.1979F, 0.1515F, -0.2851F));

        Head.m_171599_("mask1_r5", CubeListBuilder.m_171558_().m_171514_(11, 120).m_171488_(0.15F, -0.575F, -0.425F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(-1.85F, -2.6F, -3.6F, -0.331F, 0.0072F, -0.4962F));

        // The first cube is the 8x12x4 box from (-4, 0, -2) at texture 16,16. The others are
        // mostly thin plates placed just beyond its z = -2 face, again in mirrored pairs. For
        // example, the 2x1x5 cubes at x 2.85 and -4.85 span 2.85..4.85 and -4.85..-2.85.
        PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(17, 88).m_171488_(-1.5F, -0.875F, -2.975F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(10, 92).m_171488_(-4.85F, -0.6F, -2.775F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(12, 96).m_171480_().m_171488_(2.85F, -0.6F, -1.775F, 2.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 86).m_171480_().m_171488_(-3.0F, -0.575F, 1.25F, 6.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(20, 77).m_171480_().m_171488_(1.4178F, 0.0846F, -2.85F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(20, 77).m_171488_(-5.4178F, 0.0846F, -2.85F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(10, 92).m_171480_().m_171488_(0.85F, -0.6F, -2.775F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(12, 96).m_171488_(-4.85F, -0.6F, -1.775F, 2.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 79).m_171488_(-1.0F, 1.0F, -2.675F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 79).m_171488_(-1.0F, 2.25F, -2.675F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 79).m_171488_(-1.0F, 3.5F, -2.675F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 52).m_171488_(-4.025F, 0.35F, -2.575F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 52).m_171480_().m_171488_(0.025F, 0.35F, -2.575F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 65).m_171488_(-4.025F, 4.35F, -2.575F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 65).m_171480_().m_171488_(2.025F, 4.35F, -2.575F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(14, 52).m_171488_(-4.35F, 0.85F, -2.55F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(14, 52).m_171480_().m_171488_(3.35F, 0.85F, -2.55F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(31, 104).m_171488_(1.625F, 2.075F, -2.825F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(24, 109).m_171488_(1.125F, 2.075F, -2.7F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(34, 109).m_171488_(1.625F, 1.575F, -2.7F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Body children use the six-value pose so that each one rotates about its own pivot.
        // Mid5_r1 and Mid4_r1 mirror each other with pivot x at plus and minus 0.638 and third
        // rotation at plus and minus 0.0436.
        Body.m_171599_("Mid5_r1", CubeListBuilder.m_171558_().m_171514_(0, 41).m_171480_().m_171488_(2.55F, -1.15F, -0.4F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(0.638F, 5.8357F, -1.7344F, 0.0F, 0.0F, 0.0436F));

        Body.m_171599_("Mid4_r1", CubeListBuilder.m_171558_().m_171514_(0, 41).m_171488_(-3.55F, -1.15F, -0.4F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(-0.638F, 5.8357F, -1.7344F, 0.0F, 0.0F, -0.0436F));

        Body.m_171599_("Belt17_r1", CubeListBuilder.m_171558_().m_171514_(29, 56).m_171480_().m_171488_(-1.75F, -1.275F, -2.0F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(-2.825F, 9.8607F, -0.3344F, 0.0F, 0.0F, 0.3054F));

        Body.m_171599_("Belt17_r2", CubeListBuilder.m_171558_().m_171514_(29, 56).m_171488_(-2.25F, -1.275F, -2.0F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(2.825F, 9.8607F, -0.3344F, 0.0F, 0.0F, -0.3054F));

        // Belt16_r1, Belt13_r1 and Belt1_r1 share pivot x -0.613 and y 6.9857 with zero rotation.
        // They differ only in pivot z (-1.7844, -1.8844, -1.9344), so their cubes layer in depth
        // in 0.05 to 0.1 unit steps; moving one pivot changes that layering.
        Body.m_171599_("Belt16_r1", CubeListBuilder.m_171558_().m_171514_(27, 54).m_171488_(3.713F, 1.15F, 3.0344F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(47, 59).m_171488_(-3.612F, 1.15F, 3.0594F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(-0.613F, 6.9857F, -1.7844F, 0.0F, 0.0F, 0.0F));

        Body.m_171599_("Belt13_r1", CubeListBuilder.m_171558_().m_171514_(38, 45).m_171488_(-0.875F, 1.85F, -0.55F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(28, 46).m_171488_(-0.375F, 1.35F, -0.55F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(-0.613F, 6.9857F, -1.8844F, 0.0F, 0.0F, 0.0F));

        Body.m_171599_("Belt1_r1", CubeListBuilder.m_171558_().m_171514_(29, 40).m_171488_(-0.375F, 1.85F, -0.6F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(-0.613F, 6.9857F, -1.9344F, 0.0F, 0.0F, 0.0F));

        Body.m_171599_("Ab4_r1", CubeListBuilder.m_171558_().m_171514_(13, 62).m_171480_().m_171488_(-1.375F, -0.4F, -0.275F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(0.738F, 6.7357F, -1.8094F, 0.0F, 0.0873F, 0.0F));

        Body.m_171599_("Ab3_r1", CubeListBuilder.m_171558_().m_171514_(13, 62).m_171488_(-2.625F, -0.4F, -0.275F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(-0.738F, 6.7357F, -1.8094F, 0.0F, -0.0873F, 0.0F));

        Body.m_171599_("Ab1_r1", CubeListBuilder.m_171558_().m_171514_(9, 37).m_171488_(-2.25F, -1.325F, -0.55F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(-1.3F, 6.0F, -1.775F, 0.0F, -0.0873F, -0.2182F));

        Body.m_171599_("Ab2_r1", CubeListBuilder.m_171558_().m_171514_(9, 37).m_171480_().m_171488_(-1.75F, -1.325F, -0.55F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(1.3F, 6.0F, -1.775F, 0.0F, 0.0873F, 0.2182F));

        Body.m_171599_("Pec8_r1", CubeListBuilder.m_171558_().m_171514_(6, 59).m_171480_().m_171488_(-0.95F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(1.3069F, 4.4901F, -2.05F, 0.0F, 0.0F, 0.48F));

        Body.m_171599_("Pec5_r1", CubeListBuilder.m_171558_().m_171514_(6, 59).m_171488_(-1.05F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(-1.3069F, 4.4901F, -2.05F, 0.0F, 0.0F, -0.48F));

        // Cape27_r1 and Cape27_r2 pivot at x -2.05 and 2.05 with third rotation -0.48 and 0.48.
        // Their cube x ranges, -1.75..2.25 and -2.25..1.75, mirror each other, which keeps the
        // pair symmetric about x 0.
        Body.m_171599_("Cape27_r1", CubeListBuilder.m_171558_().m_171514_(17, 86).m_171488_(-1.75F, -0.5F, -0.475F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(-2.05F, 0.85F, -2.425F, 0.0F, 0.0F, -0.48F));

        Body.m_171599_("Cape27_r2", CubeListBuilder.m_171558_().m_171514_(17, 86).m_171480_().m_171488_(-2.25F, -0.5F, -0.475F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(2.05F, 0.85F, -2.425F, 0.0F, 0.0F, 0.48F));

        Body.m_171599_("Cape20_r1", CubeListBuilder.m_171558_().m_171514_(19, 81).m_171488_(-1.25F, -0.75F, -1.1F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(-4.3428F, 1.0846F, -1.875F, 0.0F, 0.0F, -0.3491F));

        Body.m_171599_("Cape20_r2", CubeListBuilder.m_171558_().m_171514_(19, 81).m_171480_().m_171488_(-0.75F, -0.75F, -1.1F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(4.3428F, 1.0846F, -1.875F, 0.0F, 0.0F, 0.3491F));

        // A zero-depth 21x18 sheet spanning x -10.5..10.5, much wider than the 8-wide body box,
        // tilted by 0.0436 about the first axis. Its cube z of 3.2 plus the pivot z of -0.85 puts
        // it at 2.35, past the body box's z = 2 face.
        Body.m_171599_("Glider", CubeListBuilder.m_171558_().m_171514_(60, 90).m_171488_(-10.5F, 0.0F, 3.2F, 21.0F, 18.0F, 0.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(0.0F, 0.2F, -0.85F, 0.0436F, 0.0F, 0.0F));

        // This arm box spans x -3..1 around the pivot, while left_arm spans -1..3, a mirror image
        // across the pivot. The arm children are mirrored the same way: glove1_r1 gives x
        // -2.5..1.5 shifted by -0.5, that is -3..1, and glove1_r2 gives -1.5..2.5 shifted by 0.5,
        // that is -1..3.
        PartDefinition RightArm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                , PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Most LCapeTop children sit at the arm pivot with zero position and differ only in
        // rotation, so they all turn about the same point as the arm. Their left-arm counterparts
        // negate the second and third rotation values: LCapeTop2_r1 has (-0.0378, -0.0218,
        // -0.5236) and LCapeTop2_r2 has (-0.0378, 0.0218, 0.5236).
        RightArm.m_171599_("LCapeTop2_r1", CubeListBuilder.m_171558_().m_171514_(60, 53).m_171488_(-3.575F, -0.25F, -2.95F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0378F, -0.0218F, -0.5236F));

        RightArm.m_171599_("LCapeTop5_r1", CubeListBuilder.m_171558_().m_171514_(65, 36).m_171488_(-4.075F, -1.85F, -2.875F, 3.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0436F, 0.0019F, 0.0868F));

        RightArm.m_171599_("LCapeTop1_r1", CubeListBuilder.m_171558_().m_171514_(104, 49).m_171488_(-3.775F, -2.375F, -2.95F, 4.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0436F, -0.0019F, -0.0436F));

        RightArm.m_171599_("LCapeTop3_r1", CubeListBuilder.m_171558_().m_171514_(85, 42).m_171488_(-1.425F, -2.0F, -2.925F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(92, 42).m_171488_(-1.725F, -2.3F, 2.075F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.041F, -0.0149F, -0.3488F));

        RightArm.m_171599_("LCapeTop4_r1", CubeListBuilder.m_171558_().m_171514_(79, 49).m_171488_(-4.2F, -0.5F, -2.9F, 5.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(111, 38).m_171488_(-4.2F, 0.5F, -2.9F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(44, 54).m_171488_(-4.2F, 1.5F, 1.1F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.041F, -0.0149F, -0.3055F));

        RightArm.m_171599_("LCapeTop10_r1", CubeListBuilder.m_171558_().m_171514_(56, 42).m_171488_(-0.4F, -5.45F, -0.525F, 2.0F, 7.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(-1.5935F, 1.7639F, 2.4975F, -0.0357F, 0.025F, 0.6537F));

        RightArm.m_171599_("LCapeTop9_r1", CubeListBuilder.m_171558_().m_171514_(56, 42).m_171480_().m_171488_(-3.575F, 0.725F, 2.15F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0433F, -0.0057F, -0.0875F));

        RightArm.m_171599_("LCapeTop6_r1", CubeListBuilder.m_171558_().m_171514_(70, 27).m_171488_(-0.775F, 0.075F, -2.85F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(-2.9687F, 2.212F, -0.012F, -0.3001F, -0.0083F, -0.2588F));

        // Each arm's four glove plates are two 4x4x1 plates (glove4, glove1) on opposite z sides
        // near y 7.5 and two 1x4x4 side plates (glove2, glove3). Each plate is tilted by 0.0873
        // about one axis, with opposite signs across each facing pair.
        RightArm.m_171599_("glove4_r1", CubeListBuilder.m_171558_().m_171514_(49, 116).m_171488_(-2.5F, -2.5F, 0.1F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(-0.5F, 7.525F, -2.5F, 0.0873F, 0.0F, 0.0F));

        RightArm.m_171599_("glove1_r1", CubeListBuilder.m_171558_().m_171514_(49, 116).m_171488_(-2.5F, -2.5F, -1.125F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(-0.5F, 7.525F, 2.425F, -0.0873F, 0.0F, 0.0F));

        RightArm.m_171599_("glove2_r1", CubeListBuilder.m_171558_().m_171514_(50, 104).m_171488_(-2.8F, -2.9F, 0.5F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(-0.5F, 7.65F, -2.5F, 0.0F, 0.0F, -0.0873F));

        RightArm.m_171599_("glove3_r1", CubeListBuilder.m_171558_().m_171514_(50, 104).m_171488_(1.7F, -2.9F, 0.5F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(-1.5F, 7.65F, -2.5F, 0.0F, 0.0F, 0.0873F));

        PartDefinition LeftArm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        LeftArm.m_171599_("LCapeTop2_r2", CubeListBuilder.m_171558_().m_171514_(60, 53).m_171480_().m_171488_(-1.425F, -0.25F, -2.95F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0378F, 0.0218F, 0.5236F));

        LeftArm.m_171599_("LCapeTop6_r2", CubeListBuilder.m_171558_().m_171514_(70, 27).m_171480_().m_171488_(-0.225F, 0.075F, -2.85F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(2.9687F, 2.212F, -0.012F, -0.3001F, 0.0083F, 0.2588F));

        LeftArm.m_171599_("LCapeTop9_r2", CubeListBuilder.m_171558_().m_171514_(56, 42).m_171488_(1.575F, 0.725F, 2.15F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0433F, 0.0057F, 0.0875F));

        // Child names do not match across the arms. LCapeTop8_r1 holds the same three textured
        // cubes that the right arm keeps in LCapeTop4_r1, and LCapeTop12_r1 matches LCapeTop3_r1,
        // so a search by name for one side will miss the other.
        LeftArm.m_171599_("LCapeTop8_r1", CubeListBuilder.m_171558_().m_171514_(44, 54).m_171480_().m_171488_(3.2F, 1.5F, 1.1F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(111, 38).m_171480_().m_171488_(3.2F, 0.5F, -2.9F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(79, 49).m_171480_().m_171488_(-0.8F, -0.5F, -2.9F, 5.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.041F, 0.0149F, 0.3055F));

        LeftArm.m_171599_("LCapeTop12_r1", CubeListBuilder.m_171558_().m_171514_(92, 42).m_171480_().m_171488_(-2.275F, -2.3F, 2.075F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(85, 42).m_171480_().m_171488_(-0.575F, -2.0F, -2.925F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.041F, 0.0149F, 0.3488F));

        LeftArm.m_171599_("LCapeTop10_r2", CubeListBuilder.m_171558_().m_171514_(56, 42).m_171480_().m_171488_(-1.6F, -5.45F, -0.525F, 2.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(1.5935F, 1.7639F, 2.4975F, -0.0357F, -0.025F, -0.6537F));

        LeftArm.m_171599_("LCapeTop1_r2", CubeListBuilder.m_171558_().m_171514_(104, 49).m_171480_().m_171488_(-0.225F, -2.375F, -2.95F, 4.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0436F, 0.0019F, 0.0436F));

        LeftArm.m_171599_("LCapeTop5_r2", CubeListBuilder.m_171558_().m_171514_(65, 36).m_171480_().m_171488_(1.075F, -1.85F, -2.875F, 3.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0436F, -0.0019F, -0.0868F));

        LeftArm.m_171599_("glove4_r2", CubeListBuilder.m_171558_().m_171514_(49, 116).m_171480_().m_171488_(-1.5F, -2.5F, 0.25F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(0.5F, 7.525F, -2.65F, 0.0873F, 0.0F, 0.0F));

        LeftArm.m_171599_("glove3_r2", CubeListBuilder.m_171558_().m_171514_(50, 104).m_171480_().m_171488_(-2.7F, -2.9F, 0.5F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(1.5F, 7.65F, -2.5F, 0.0F, 0.0F, -0.0873F));

        LeftArm.m_171599_("glove2_r2", CubeListBuilder.m_171558_().m_171514_(50, 104).m_171480_().m_171488_(1.8F, -2.9F, 0.5F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(0.5F, 7.65F, -2.5F, 0.0F, 0.0F, 0.0873F));

        LeftArm.m_171599_("glove1_r2", CubeListBuilder.m_171558_().m_171514_(49, 116).m_171480_().m_171488_(-1.5F, -2.5F, -1.125F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171423_(0.5F, 7.525F, 2.425F, -0.0873F, 0.0F, 0.0F));

        // Each leg is a single plain 4x12x4 cube at texture 0,16 with no children, so its
        // definition is not kept in a local; only the left leg is built with m_171480_.
        partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                , PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
                , PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        return meshdefinition;
    }

	/**
	 * Runs the inherited posing first; then, only for armor stands, it overwrites the angles of
	 * six inherited parts with the stand's stored pose. Each stand angle is multiplied by
	 * 0.017453292 (pi/180) to turn degrees into radians, so 90 becomes about 1.5708.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		// The pattern variable binds armorStand only inside this branch. Any other living entity
		// keeps exactly the pose that super computed.
		if (entity instanceof ArmorStand armorStand) {

			this.f_102808_.f_104203_ = 0.017453292F * armorStand.m_31680_().m_123156_();
			this.f_102808_.f_104204_ = 0.017453292F * armorStand.m_31680_().m_123157_();
			this.f_102808_.f_104205_ = 0.017453292F * armorStand.m_31680_().m_123158_();
			// Three parts also get constant m_104227_ arguments that are the same for every stand:
			// (0, 1, 0) here, and (1.9, 11, 0) and (-1.9, 11, 0) for the last two parts, whose
			// first values mirror each other.
			this.f_102808_.m_104227_(0.0F, 1.0F, 0.0F);

			this.f_102810_.f_104203_ = 0.017453292F * armorStand.m_31685_().m_123156_();
			this.f_102810_.f_104204_ = 0.017453292F * armorStand.m_31685_().m_123157_();
			this.f_102810_.f_104205_ = 0.017453292F * armorStand.m_31685_().m_123158_();

			// f_102812_ follows m_31688_ and f_102811_ follows m_31689_. renderArm draws f_102811_
			// for HumanoidArm.RIGHT, so swapping these sources would change which stand angles
			// that drawn arm shows.
			this.f_102812_.f_104203_ = 0.017453292F * armorStand.m_31688_().m_123156_();
			this.f_102812_.f_104204_ = 0.017453292F * armorStand.m_31688_().m_123157_();
			this.f_102812_.f_104205_ = 0.017453292F * armorStand.m_31688_().m_123158_();

			this.f_102811_.f_104203_ = 0.017453292F * armorStand.m_31689_().m_123156_();
			this.f_102811_.f_104204_ = 0.017453292F * armorStand.m_31689_().m_123157_();
			this.f_102811_.f_104205_ = 0.017453292F * armorStand.m_31689_().m_123158_();

			this.f_102814_.f_104203_ = 0.017453292F * armorStand.m_31691_().m_123156_();
			this.f_102814_.f_104204_ = 0.017453292F * armorStand.m_31691_().m_123157_();
			this.f_102814_.f_104205_ = 0.017453292F * armorStand.m_31691_().m_123158_();
			this.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);

			this.f_102813_.f_104203_ = 0.017453292F * armorStand.m_31694_().m_123156_();
			this.f_102813_.f_104204_ = 0.017453292F * armorStand.m_31694_().m_123157_();
			this.f_102813_.f_104205_ = 0.017453292F * armorStand.m_31694_().m_123158_();
			this.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);

			// Runs last so that f_102809_ is matched to f_102808_ after that part's stand angles
			// and m_104227_ values were written. Done any earlier, it would copy values that the
			// lines above then replace.
			this.f_102809_.m_104315_(this.f_102808_);
		}
	}

	/**
	 * Sets this HumanoidModel to match another one.
	 *
	 * @param model The model to match.
	 */
	public void copyPropertiesFrom(HumanoidModel<T> model) {
		// Copies six scalar fields and then seven inherited parts from the source model. The
		// result reflects whatever state the source holds at call time, so a source not yet posed
		// for this frame passes on its previous pose.
		this.f_102817_ = model.f_102817_;
		this.f_102608_ = model.f_102608_;
		this.f_102609_ = model.f_102609_;
		this.f_102610_ = model.f_102610_;
		this.f_102815_ = model.f_102815_;
		this.f_102816_ = model.f_102816_;

		this.f_102808_.m_104315_(model.f_102808_);
		this.f_102809_.m_104315_(model.f_102809_);
		this.f_102810_.m_104315_(model.f_102810_);
		this.f_102811_.m_104315_(model.f_102811_);
		this.f_102812_.m_104315_(model.f_102812_);
		this.f_102813_.m_104315_(model.f_102813_);
		this.f_102814_.m_104315_(model.f_102814_);
	}

	/**
	 * Draws only the six parts stored by the constructor, in fixed order, and passes the caller's
	 * light, overlay and colour to each one unchanged.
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
	 * Draws a single arm: HumanoidArm.RIGHT selects f_102811_ and any other side selects
	 * f_102812_. Alpha is fixed at 1 and the overlay is the OverlayTexture.f_118083_ constant, so
	 * these two values cannot come from the caller.
	 */
	@Override
	public void renderArm(EntityModelSet modelSet, HumanoidArm side, PoseStack poseStack, VertexConsumer buffer, int packedLightIn, HumanoidModel<T> model, float red, float green, float blue) {
		// Has to come before drawing so the arm appears in the given model's current pose rather
		// than in this model's last pose.
		copyPropertiesFrom(model);
		if (side == HumanoidArm.RIGHT) {
			this.f_102811_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1F);
		}
		else {
			this.f_102812_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1F);
		}
	}

	public ResourceLocation getCapeTexture(LivingEntity livingEntity) {
		// The entity argument is ignored, so every entity gets the same texture.
		return this.CAPE;
	}

	public Vector2f getCapeScaleModifier() {
		// Returns a new Vector2f holding the constants 0.1 and 0.75 on each call; nothing in it
		// depends on an entity.
		return new Vector2f(0.1F, 0.75F);
	}

	public boolean isCapeHidden(LivingEntity entity) {
		// && binds tighter than ||, so the result is (gliding and not air diving) or (a Player
		// that is cloaked). isGliding is called twice, and the second result is passed on to
		// isAirDiving. For example, a gliding entity that is also air diving makes the first half
		// false, so it is hidden only if it is a cloaked Player. A non-player that is not gliding
		// always gets false.
		return EntityHelper.isGliding(entity) &&
				!EntityHelper.isAirDiving(entity, EntityHelper.isGliding(entity)) ||
				entity instanceof Player player && PlayerHelper.isCloaked(player);
	}

}
