/*
 * Builds, poses and draws a suit model for living entities, and supplies cape settings through
 * ICape. createMesh produces the part tree. The ModelPart constructor gives every part that passes
 * its filter a new CubeDeformation and keeps six top-level parts. The Entity constructor fetches
 * the tree registered under LAYER_LOCATION and also records the entity, which m_7695_ later uses
 * to decide whether the Glider child is visible before it draws the six parts. m_6973_ runs the
 * superclass pass and then, for armor stands only, overwrites part rotations with the stand's
 * stored angles. renderArm copies state from another humanoid model before drawing one arm.
 */
package com.ralnonia.legends.superheroes.client.models.suits.robin;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;

/**
 * Generic over the entity type, so m_6973_, copyPropertiesFrom and renderArm use the same T as the
 * superclass; the entity field below is typed as a plain Entity and is unrelated to T.
 */
public class RobinModel<T extends LivingEntity> extends LegendsHumanoidModel<T> implements ICape {
	/**
	 * Set only by the Entity constructor. It stays null when the model is built straight from a
	 * ModelPart, and then render keeps the glider hidden.
	 */
	private Entity entity;

    /**
     * Key that the Entity constructor passes through the Minecraft call chain to obtain its
     * ModelPart: namespace legends_superheroes, path robin_model, layer main.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes","robin_model"), "main");
    /**
     * getCapeTexture returns this one location for every entity; it is an instance field, so each
     * model holds its own ResourceLocation with the same value.
     */
    private final ResourceLocation CAPE=new ResourceLocation("legends_superheroes","textures/suits/robin/cape.png");
    	/**
    	 * Filled once in the ModelPart constructor by name lookup; m_7695_ draws exactly these
    	 * six, and Body is also the route to the Glider child.
    	 */
    	private final ModelPart Head;
    	private final ModelPart Body;
    	private final ModelPart RightArm;
    	private final ModelPart LeftArm;
    	private final ModelPart RightLeg;
    	private final ModelPart LeftLeg;

    	/**
    	 * Obtains a ModelPart for LAYER_LOCATION and delegates to the other constructor. The
    	 * entity is assigned only after that constructor returns, because Java requires this(...)
    	 * to come first, so entity is still null during the delegated construction.
    	 */
    	public RobinModel(Entity entity, float size) {
            this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
            this.entity = entity;
        }
    	/**
    	 * The method reference RenderType::m_110446_ goes to the superclass along with root; both
    	 * constructors end up here.
    	 */
    	public RobinModel(ModelPart root, float size) {
            super(root, RenderType::m_110446_);
            // Streams root.m_171331_(), skips any part for which m_171326_() is true, and gives
            // each remaining part its own new CubeDeformation(size); with size 0.25, each kept
            // part receives a separate CubeDeformation(0.25). Every kept part must implement
            // ILegendsModelPart, or the cast throws ClassCastException.
            root.m_171331_().filter(modelPart -> !modelPart.m_171326_()).forEach(part -> ((ILegendsModelPart) part).setSize(new CubeDeformation(size)));
    		// These six names are the same strings createMesh uses for its top-level parts;
    		// renaming one side without the other breaks the lookup.
    		this.Head = root.m_171324_("head");
    		this.Body = root.m_171324_("body");
    		this.RightArm = root.m_171324_("right_arm");
    		this.LeftArm = root.m_171324_("left_arm");
    		this.RightLeg = root.m_171324_("right_leg");
    		this.LeftLeg = root.m_171324_("left_leg");
    	}

    	/**
    	 * Returns a new mesh on each call. size reaches only the base mesh from
    	 * HumanoidModel.m_170681_, called with 0.0F as its second argument; each cube added below
    	 * carries its own CubeDeformation instead, 0 for all but the outer head cube. The six
    	 * top-level parts are added under the names the constructor later looks up, and each
    	 * decorative piece is attached as a child of one of them, so it moves with that part.
    	 */
    	public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
    		MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
    		PartDefinition partdefinition = meshdefinition.m_171576_();

    		// The first two cubes have identical values and differ only in deformation, 0 versus
    		// 0.5, so the second is grown past the first. The last two share texture offset 0, 124
    		// and all values but the first, -3 versus 1; with a width of 2 they span -3 to -1 and
    		// 1 to 3, mirror images about x = 0.
    		PartDefinition Head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
    		.m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F))
    		.m_171514_(0, 124).m_171488_(-3.0F, -3.975F, -4.16F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
    		.m_171514_(0, 124).m_171480_().m_171488_(1.0F, -3.975F, -4.16F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

    		// Most mask children come in left and right pairs. mask12_r1 and mask8_r1 share
    		// texture offset 10, 125, and their six pose values differ only in the sign of the
    		// first, fifth and sixth, which reflects one onto the other across x = 0. The same
    		// holds for mask9_r1 with mask6_r1, mask7_r1 with mask5_r1, and mask3_r1 with
    		// mask1_r1.
    		PartDefinition mask12_r1 = Head.m_171599_("mask12_r1", CubeListBuilder.m_171558_().m_171514_(10, 125).m_171480_().m_171488_(-0.825F, -1.05F, -0.375F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.6207F, -3.1747F, -3.55F, 0.3381F, 0.0886F, -0.5085F));

    		// mask11_r1 and mask10_r1 have no partner: both sit at first pose value 0.8457 and
    		// tilt by -0.3491 and 0.3491 in the fourth value, about -20 and +20 degrees.
    		PartDefinition mask11_r1 = Head.m_171599_("mask11_r1", CubeListBuilder.m_171558_().m_171514_(9, 115).m_171488_(-1.3457F, -1.0F, -0.325F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.8457F, -2.9997F, -3.95F, -0.3491F, 0.0F, 0.0F));

    		PartDefinition mask10_r1 = Head.m_171599_("mask10_r1", CubeListBuilder.m_171558_().m_171514_(0, 114).m_171488_(-1.8457F, -1.05F, -0.325F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.8457F, -3.0497F, -3.65F, 0.3491F, 0.0F, 0.0F));

    		PartDefinition mask9_r1 = Head.m_171599_("mask9_r1", CubeListBuilder.m_171558_().m_171514_(19, 116).m_171480_().m_171488_(-0.825F, -1.05F, -0.325F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3543F, -3.2747F, -3.625F, 0.3478F, 0.0298F, -0.3438F));

    		PartDefinition mask8_r1 = Head.m_171599_("mask8_r1", CubeListBuilder.m_171558_().m_171514_(10, 125).m_171488_(-1.175F, -1.05F, -0.375F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.6207F, -3.1747F, -3.55F, 0.3381F, -0.0886F, 0.5085F));

    		PartDefinition mask7_r1 = Head.m_171599_("mask7_r1", CubeListBuilder.m_171558_().m_171514_(0, 119).m_171488_(0.75F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
    		.m_171514_(0, 119).m_171488_(-0.125F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.825F, -2.9F, -3.6F, -0.3488F, -0.0149F, -0.3007F));

    		PartDefinition mask6_r1 = Head.m_171599_("mask6_r1", CubeListBuilder.m_171558_().m_171514_(19, 116).m_171488_(-1.175F, -1.05F, -0.325F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3543F, -3.2747F, -3.625F, 0.3478F, -0.0298F, 0.3438F));

    		PartDefinition mask5_r1 = Head.m_171599_("mask5_r1", CubeListBuilder.m_171558_().m_171514_(0, 119).m_171480_().m_171488_(-1.75F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
    		.m_171514_(0, 119).m_171480_().m_171488_(-0.875F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.825F, -2.9F, -3.6F, -0.3488F, 0.0149F, 0.3007F));

    		PartDefinition mask3_r1 = Head.m_171599_("mask3_r1", CubeListBuilder.m_171558_().m_171514_(10, 120).m_171480_().m_171488_(-1.875F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.85F, -2.9F, -3.6F, -0.3478F, 0.0298F, 0.3438F));

    		PartDefinition mask1_r1 = Head.m_171599_("mask1_r1", CubeListBuilder.m_171558_().m_171514_(10, 120).m_171488_(-0.125F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.85F, -2.9F, -3.6F, -0.3478F, -0.0298F, -0.3438F));

    		// The first cube is the 8 by 12 by 4 block. Most of the trim cubes after it form pairs
    		// with a shared texture offset that mirror across x = 0; for example, the two 4 by 4
    		// by 1 cubes at 0, 52 start at -4.025 and 0.025, giving spans -4.025 to -0.025 and
    		// 0.025 to 4.025.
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
    		.m_171514_(34, 109).m_171488_(1.625F, 1.575F, -2.7F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

    		// Mid5_r1 and Mid4_r1 mirror each other: their first pose values are 0.638 and -0.638,
    		// and their last are 0.0436 and -0.0436, roughly 2.5 degrees each way.
    		PartDefinition Mid5_r1 = Body.m_171599_("Mid5_r1", CubeListBuilder.m_171558_().m_171514_(0, 41).m_171480_().m_171488_(2.55F, -1.15F, -0.4F, 1.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.638F, 5.8357F, -1.7344F, 0.0F, 0.0F, 0.0436F));

    		PartDefinition Mid4_r1 = Body.m_171599_("Mid4_r1", CubeListBuilder.m_171558_().m_171514_(0, 41).m_171488_(-3.55F, -1.15F, -0.4F, 1.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.638F, 5.8357F, -1.7344F, 0.0F, 0.0F, -0.0436F));

    		// Skirt9_r1 and Skirt1_r1 are mirrored and turned by -0.48 and 0.48 in the last pose
    		// value, about 27.5 degrees.
    		PartDefinition Skirt9_r1 = Body.m_171599_("Skirt9_r1", CubeListBuilder.m_171558_().m_171514_(0, 75).m_171480_().m_171488_(0.5F, -1.75F, -0.375F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.488F, 11.5857F, -1.8344F, 0.0F, 0.0F, -0.48F));

    		// Skirt8_r1 has the same pose offset as Skirt9_r1 but no rotation, and it holds seven
    		// cubes, most of them mirrored in pairs about its own centre.
    		PartDefinition Skirt8_r1 = Body.m_171599_("Skirt8_r1", CubeListBuilder.m_171558_().m_171514_(7, 67).m_171480_().m_171488_(1.025F, -1.125F, -0.425F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
    		.m_171514_(0, 70).m_171480_().m_171488_(2.55F, -1.15F, -0.4F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
    		.m_171514_(11, 71).m_171488_(-4.488F, -1.15F, 2.9844F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
    		.m_171514_(6, 77).m_171480_().m_171488_(2.675F, -1.15F, -0.1656F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
    		.m_171514_(6, 77).m_171488_(-4.6511F, -1.15F, -0.1656F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
    		.m_171514_(0, 70).m_171488_(-4.5261F, -1.15F, -0.4F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
    		.m_171514_(7, 67).m_171488_(-4.0011F, -1.125F, -0.425F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.488F, 11.5857F, -1.8344F, 0.0F, 0.0F, 0.0F));

    		PartDefinition Skirt1_r1 = Body.m_171599_("Skirt1_r1", CubeListBuilder.m_171558_().m_171514_(0, 75).m_171488_(-1.5F, -1.75F, -0.375F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.488F, 11.5857F, -1.8344F, 0.0F, 0.0F, 0.48F));

    		// All six Belt children use rotation values of 0. They sit at 6.7357 in the second
    		// pose value, with first values of ±0.613 and slightly different third values, so they
    		// only offset their cubes and never tilt them.
    		PartDefinition Belt19_r1 = Body.m_171599_("Belt19_r1", CubeListBuilder.m_171558_().m_171514_(23, 43).m_171480_().m_171488_(0.875F, 1.35F, -0.8F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.613F, 6.7357F, -1.7844F, 0.0F, 0.0F, 0.0F));

    		PartDefinition Belt18_r1 = Body.m_171599_("Belt18_r1", CubeListBuilder.m_171558_().m_171514_(23, 43).m_171488_(-1.875F, 1.35F, -0.8F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
    		.m_171514_(27, 54).m_171488_(3.838F, 1.9F, 3.0094F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
    		.m_171514_(41, 53).m_171488_(-3.612F, 1.875F, 3.0344F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.613F, 6.7357F, -1.7844F, 0.0F, 0.0F, 0.0F));

    		PartDefinition Belt17_r1 = Body.m_171599_("Belt17_r1", CubeListBuilder.m_171558_().m_171514_(30, 56).m_171480_().m_171488_(1.637F, 1.85F, -0.525F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.613F, 6.7357F, -1.8094F, 0.0F, 0.0F, 0.0F));

    		PartDefinition Belt14_r1 = Body.m_171599_("Belt14_r1", CubeListBuilder.m_171558_().m_171514_(30, 56).m_171488_(-3.637F, 1.85F, -0.525F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.613F, 6.7357F, -1.8094F, 0.0F, 0.0F, 0.0F));

    		PartDefinition Belt13_r1 = Body.m_171599_("Belt13_r1", CubeListBuilder.m_171558_().m_171514_(38, 45).m_171488_(-0.875F, 1.85F, -0.55F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
    		.m_171514_(28, 46).m_171488_(-0.375F, 1.35F, -0.55F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.613F, 6.7357F, -1.8844F, 0.0F, 0.0F, 0.0F));

    		PartDefinition Belt1_r1 = Body.m_171599_("Belt1_r1", CubeListBuilder.m_171558_().m_171514_(29, 40).m_171488_(-0.375F, 1.85F, -0.6F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.613F, 6.7357F, -1.9344F, 0.0F, 0.0F, 0.0F));

    		// Ab4_r1 and Ab3_r1 turn by ±0.0873 in the fifth pose value, about 5 degrees; Ab1_r1
    		// and Ab2_r1 add ±0.2182 in the sixth, about 12.5 degrees.
    		PartDefinition Ab4_r1 = Body.m_171599_("Ab4_r1", CubeListBuilder.m_171558_().m_171514_(13, 62).m_171480_().m_171488_(-1.375F, -0.4F, -0.275F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.738F, 6.7357F, -1.8094F, 0.0F, 0.0873F, 0.0F));

    		PartDefinition Ab3_r1 = Body.m_171599_("Ab3_r1", CubeListBuilder.m_171558_().m_171514_(13, 62).m_171488_(-2.625F, -0.4F, -0.275F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.738F, 6.7357F, -1.8094F, 0.0F, -0.0873F, 0.0F));

    		PartDefinition Ab1_r1 = Body.m_171599_("Ab1_r1", CubeListBuilder.m_171558_().m_171514_(9, 37).m_171488_(-2.25F, -1.325F, -0.55F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3F, 6.0F, -1.775F, 0.0F, -0.0873F, -0.2182F));

    		PartDefinition Ab2_r1 = Body.m_171599_("Ab2_r1", CubeListBuilder.m_171558_().m_171514_(9, 37).m_171480_().m_171488_(-1.75F, -1.325F, -0.55F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3F, 6.0F, -1.775F, 0.0F, 0.0873F, 0.2182F));

    		// Pec8_r1 and Pec6_r1 mirror each other about x = 0, each holding a 2 by 1 by 1 and a
    		// 1 by 1 by 1 cube, turned by ±0.48 in the last pose value.
    		PartDefinition Pec8_r1 = Body.m_171599_("Pec8_r1", CubeListBuilder.m_171558_().m_171514_(6, 59).m_171480_().m_171488_(-1.175F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
    		.m_171514_(0, 60).m_171480_().m_171488_(0.025F, -0.585F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3069F, 4.4901F, -2.05F, 0.0F, 0.0F, 0.48F));

    		PartDefinition Pec6_r1 = Body.m_171599_("Pec6_r1", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171488_(-1.025F, -0.585F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
    		.m_171514_(6, 59).m_171488_(-0.825F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3069F, 4.4901F, -2.05F, 0.0F, 0.0F, -0.48F));

    		// The Cape and best children pair up the same way: Cape18 with Cape28, Cape27 with
    		// Cape1, Cape26 with Cape14, Cape25 with Cape19, Cape24 with Cape20, and best2 with
    		// best1. In each pair the first pose value and the rotations change sign.
    		PartDefinition Cape18_r1 = Body.m_171599_("Cape18_r1", CubeListBuilder.m_171558_().m_171514_(0, 95).m_171480_().m_171488_(-0.8F, -0.6F, -2.525F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(5.475F, 0.2F, 0.025F, -0.0171F, -0.0039F, 0.2144F));

    		PartDefinition Cape28_r1 = Body.m_171599_("Cape28_r1", CubeListBuilder.m_171558_().m_171514_(0, 95).m_171488_(-0.2F, -0.6F, -2.525F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.475F, 0.2F, 0.025F, -0.0171F, 0.0039F, -0.2144F));

    		PartDefinition Cape27_r1 = Body.m_171599_("Cape27_r1", CubeListBuilder.m_171558_().m_171514_(18, 86).m_171480_().m_171488_(-2.25F, -0.75F, -0.475F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.025F, 0.85F, -2.425F, 0.0F, 0.0F, 0.48F));

    		PartDefinition Cape26_r1 = Body.m_171599_("Cape26_r1", CubeListBuilder.m_171558_().m_171514_(0, 95).m_171488_(-1.625F, -0.475F, -1.5F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.3527F, 0.2915F, -0.6145F, 0.0F, 0.1222F, 0.2182F));

    		PartDefinition Cape25_r1 = Body.m_171599_("Cape25_r1", CubeListBuilder.m_171558_().m_171514_(23, 95).m_171488_(-4.825F, -0.325F, -1.95F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.025F, 0.85F, -2.425F, 0.0F, 0.48F, 0.2182F));

    		PartDefinition best2_r1 = Body.m_171599_("best2_r1", CubeListBuilder.m_171558_().m_171514_(52, 63).m_171480_().m_171488_(0.025F, 1.825F, -0.05F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.025F, 0.85F, -2.425F, 0.0F, 0.0F, -0.829F));

    		PartDefinition best1_r1 = Body.m_171599_("best1_r1", CubeListBuilder.m_171558_().m_171514_(52, 63).m_171488_(-3.025F, 1.825F, -0.05F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.025F, 0.85F, -2.425F, 0.0F, 0.0F, 0.829F));

    		PartDefinition Cape24_r1 = Body.m_171599_("Cape24_r1", CubeListBuilder.m_171558_().m_171514_(20, 82).m_171488_(-3.4F, -0.325F, -0.425F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.025F, 0.85F, -2.425F, 0.0F, 0.0F, 0.2182F));

    		PartDefinition Cape20_r1 = Body.m_171599_("Cape20_r1", CubeListBuilder.m_171558_().m_171514_(20, 82).m_171480_().m_171488_(0.4F, -0.325F, -0.425F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.025F, 0.85F, -2.425F, 0.0F, 0.0F, -0.2182F));

    		PartDefinition Cape19_r1 = Body.m_171599_("Cape19_r1", CubeListBuilder.m_171558_().m_171514_(23, 95).m_171480_().m_171488_(2.825F, -0.325F, -1.95F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.025F, 0.85F, -2.425F, 0.0F, -0.48F, -0.2182F));

    		PartDefinition Cape14_r1 = Body.m_171599_("Cape14_r1", CubeListBuilder.m_171558_().m_171514_(0, 95).m_171480_().m_171488_(0.625F, -0.475F, -1.5F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(5.3527F, 0.2915F, -0.6145F, 0.0F, -0.1222F, -0.2182F));

    		PartDefinition Cape1_r1 = Body.m_171599_("Cape1_r1", CubeListBuilder.m_171558_().m_171514_(18, 86).m_171488_(-0.75F, -0.75F, -0.45F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.025F, 0.85F, -2.425F, 0.0F, 0.0F, -0.48F));

    		// m_7695_ fetches this part by name each time it draws, so it must stay named "Glider"
    		// and stay a child of body. Its last size value is 0, which makes it a flat 21 by 18
    		// panel with texture offset 60, 90.
    		PartDefinition Glider = Body.m_171599_("Glider", CubeListBuilder.m_171558_().m_171514_(60, 90).m_171488_(-10.5F, 0.0F, 3.2F, 21.0F, 18.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.2F, -0.85F, 0.0436F, 0.0F, 0.0F));

    		// The right arm carries four glove children. glove3_r1 and glove2_r1 tilt by ±0.0873
    		// in the last pose value; glove1_r1 and glove4_r1 tilt by ∓0.0873 in the fourth.
    		PartDefinition RightArm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

    		PartDefinition glove3_r1 = RightArm.m_171599_("glove3_r1", CubeListBuilder.m_171558_().m_171514_(50, 104).m_171488_(1.7F, -2.9F, 0.5F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5F, 7.65F, -2.5F, 0.0F, 0.0F, 0.0873F));

    		PartDefinition glove2_r1 = RightArm.m_171599_("glove2_r1", CubeListBuilder.m_171558_().m_171514_(50, 104).m_171488_(-2.7F, -2.9F, 0.5F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 7.65F, -2.5F, 0.0F, 0.0F, -0.0873F));

    		PartDefinition glove1_r1 = RightArm.m_171599_("glove1_r1", CubeListBuilder.m_171558_().m_171514_(49, 116).m_171488_(-2.5F, -2.5F, -1.25F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 7.525F, 2.425F, -0.0873F, 0.0F, 0.0F));

    		PartDefinition glove4_r1 = RightArm.m_171599_("glove4_r1", CubeListBuilder.m_171558_().m_171514_(49, 116).m_171488_(-2.5F, -2.5F, 0.25F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 7.525F, -2.5F, 0.0873F, 0.0F, 0.0F));

    		// The left arm gloves repeat the right arm's with the first pose value and the tilt
    		// signs reversed; for example, glove4_r1 sits at -0.5 and glove4_r2 at 0.5, with the
    		// same 0.0873 tilt.
    		PartDefinition LeftArm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

    		PartDefinition glove4_r2 = LeftArm.m_171599_("glove4_r2", CubeListBuilder.m_171558_().m_171514_(49, 116).m_171480_().m_171488_(-1.5F, -2.5F, 0.25F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.5F, 7.525F, -2.5F, 0.0873F, 0.0F, 0.0F));

    		PartDefinition glove1_r2 = LeftArm.m_171599_("glove1_r2", CubeListBuilder.m_171558_().m_171514_(49, 116).m_171480_().m_171488_(-1.5F, -2.5F, -1.25F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.5F, 7.525F, 2.425F, -0.0873F, 0.0F, 0.0F));

    		PartDefinition glove2_r2 = LeftArm.m_171599_("glove2_r2", CubeListBuilder.m_171558_().m_171514_(50, 104).m_171480_().m_171488_(1.7F, -2.9F, 0.5F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.5F, 7.65F, -2.5F, 0.0F, 0.0F, 0.0873F));

    		PartDefinition glove3_r2 = LeftArm.m_171599_("glove3_r2", CubeListBuilder.m_171558_().m_171514_(50, 104).m_171480_().m_171488_(-2.7F, -2.9F, 0.5F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.5F, 7.65F, -2.5F, 0.0F, 0.0F, -0.0873F));

    		// Each leg has four boot children. Boot4 and Boot2 turn by 0.2618 and 0.3927 in the
    		// last two pose values, about 15 and 22.5 degrees, with signs that flip between the
    		// two sides and between the two legs.
    		PartDefinition RightLeg = partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

    		PartDefinition Boot4_r1 = RightLeg.m_171599_("Boot4_r1", CubeListBuilder.m_171558_().m_171514_(0, 146).m_171480_().m_171488_(-0.8F, -0.49F, -1.025F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.0434F, 8.4314F, -0.45F, 0.0F, -0.2618F, -0.3927F));

    		PartDefinition Boot3_r1 = RightLeg.m_171599_("Boot3_r1", CubeListBuilder.m_171558_().m_171514_(0, 136).m_171488_(0.0F, -1.0F, 0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.075F, 9.85F, -2.875F, 0.0F, 0.0F, -0.3927F));

    		PartDefinition Boot2_r1 = RightLeg.m_171599_("Boot2_r1", CubeListBuilder.m_171558_().m_171514_(0, 146).m_171488_(-0.2F, -0.49F, -1.025F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.1934F, 8.4314F, -0.475F, 0.0F, 0.2618F, 0.3927F));

    		PartDefinition Boot1_r1 = RightLeg.m_171599_("Boot1_r1", CubeListBuilder.m_171558_().m_171514_(0, 136).m_171480_().m_171488_(-3.0F, -1.0F, 0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.075F, 9.85F, -2.9F, 0.0F, 0.0F, 0.3927F));

    		// The left leg mirrors the right: each _r2 boot matches an _r1 boot with the first
    		// pose value and the rotation signs flipped.
    		PartDefinition LeftLeg = partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

    		PartDefinition Boot4_r2 = LeftLeg.m_171599_("Boot4_r2", CubeListBuilder.m_171558_().m_171514_(0, 146).m_171480_().m_171488_(-0.2F, -0.49F, -1.025F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.0434F, 8.4314F, -0.45F, 0.0F, 0.2618F, 0.3927F));

    		PartDefinition Boot3_r2 = LeftLeg.m_171599_("Boot3_r2", CubeListBuilder.m_171558_().m_171514_(0, 136).m_171480_().m_171488_(-3.0F, -1.0F, 0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.075F, 9.85F, -2.85F, 0.0F, 0.0F, 0.3927F));

    		PartDefinition Boot2_r2 = LeftLeg.m_171599_("Boot2_r2", CubeListBuilder.m_171558_().m_171514_(0, 146).m_171488_(-0.8F, -0.49F, -1.025F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.1934F, 8.4314F, -0.475F, 0.0F, -0.2618F, -0.3927F));

    		PartDefinition Boot1_r2 = LeftLeg.m_171599_("Boot1_r2", CubeListBuilder.m_171558_().m_171514_(0, 136).m_171488_(0.0F, -1.0F, 0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.075F, 9.85F, -2.9F, 0.0F, 0.0F, -0.3927F));

    		// Only the mesh leaves this method; the PartDefinition locals exist only to attach
    		// children and are not kept anywhere.
    		return meshdefinition;
    	}

        /**
         * Poses this model for the given entity: the superclass does the general pass, and armor
         * stands then get their stored angles written over it.
         */
        @Override
        public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Runs first so that the armor stand branch below can overwrite what it set; for any
            // other entity, its result stands unchanged.
            super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

            if (entity instanceof ArmorStand armorStand) {
                // Each stored stand angle is multiplied by π/180, converting degrees to radians: a
                // stored 90 becomes about 1.5708. The three component getters fill the three
                // rotation fields of the same part.
                this.f_102808_.f_104203_ = (((float) Math.PI / 180F) * armorStand.m_31680_().m_123156_());
                this.f_102808_.f_104204_ = (((float) Math.PI / 180F) * armorStand.m_31680_().m_123157_());
                this.f_102808_.f_104205_ = (((float) Math.PI / 180F) * armorStand.m_31680_().m_123158_());
                // m_104227_ gets fixed arguments here and on two parts below, 1.9 and -1.9 in the
                // first argument with 11 in the second, so these values replace whatever the
                // superclass pass left.
                this.f_102808_.m_104227_(0.0F, 1.0F, 0.0F);
                this.f_102810_.f_104203_ = (((float) Math.PI / 180F) * armorStand.m_31685_().m_123156_());
                this.f_102810_.f_104204_ = (((float) Math.PI / 180F) * armorStand.m_31685_().m_123157_());
                this.f_102810_.f_104205_ = (((float) Math.PI / 180F) * armorStand.m_31685_().m_123158_());
                this.f_102812_.f_104203_ = (((float) Math.PI / 180F) * armorStand.m_31688_().m_123156_());
                this.f_102812_.f_104204_ = (((float) Math.PI / 180F) * armorStand.m_31688_().m_123157_());
                this.f_102812_.f_104205_ = (((float) Math.PI / 180F) * armorStand.m_31688_().m_123158_());
                this.f_102811_.f_104203_ = (((float) Math.PI / 180F) * armorStand.m_31689_().m_123156_());
                this.f_102811_.f_104204_ = (((float) Math.PI / 180F) * armorStand.m_31689_().m_123157_());
                this.f_102811_.f_104205_ = (((float) Math.PI / 180F) * armorStand.m_31689_().m_123158_());
                this.f_102814_.f_104203_ = (((float) Math.PI / 180F) * armorStand.m_31691_().m_123156_());
                this.f_102814_.f_104204_ = (((float) Math.PI / 180F) * armorStand.m_31691_().m_123157_());
                this.f_102814_.f_104205_ = (((float) Math.PI / 180F) * armorStand.m_31691_().m_123158_());
                this.f_102814_.m_104227_(1.9F, 11.0F, 0.0F);
                this.f_102813_.f_104203_ = (((float) Math.PI / 180F) * armorStand.m_31694_().m_123156_());
                this.f_102813_.f_104204_ = (((float) Math.PI / 180F) * armorStand.m_31694_().m_123157_());
                this.f_102813_.f_104205_ = (((float) Math.PI / 180F) * armorStand.m_31694_().m_123158_());
                this.f_102813_.m_104227_(-1.9F, 11.0F, 0.0F);
                // Must stay last: f_102809_ takes f_102808_ as its source only after f_102808_'s
                // three rotations and its m_104227_ call are done. Run earlier, it would pick up
                // values from before the override.
                this.f_102809_.m_104315_(this.f_102808_);
            }
        }
        /**
         * Brings this model in line with model before drawing: renderArm calls it first. It is a
         * plain public method, not an override.
         */
        public void copyPropertiesFrom(HumanoidModel<T> model) {
            // Six scalar fields are copied by plain assignment, three from each group; any other
            // field keeps the value this model already had.
            this.f_102608_ = model.f_102608_;
            this.f_102609_ = model.f_102609_;
            this.f_102610_ = model.f_102610_;

            this.f_102815_ = model.f_102815_;
            this.f_102816_ = model.f_102816_;
            this.f_102817_ = model.f_102817_;

            // Seven parts are updated through m_104315_, each with the matching part of model as
            // its argument. f_102809_ is taken directly from model here, whereas the armor stand
            // branch derives it from f_102808_.
            this.f_102808_.m_104315_(model.f_102808_);
            this.f_102809_.m_104315_(model.f_102809_);
            this.f_102810_.m_104315_(model.f_102810_);
            this.f_102811_.m_104315_(model.f_102811_);
            this.f_102812_.m_104315_(model.f_102812_);
            this.f_102813_.m_104315_(model.f_102813_);
            this.f_102814_.m_104315_(model.f_102814_);
        }
        /**
         * Decides the Glider flag and then draws the six stored parts, all with the same pose
         * stack, buffer, light, overlay and colour arguments.
         */
        @Override
    	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
    		// Cleared on every call, before the capability check, because the flag lives on the
    		// part object and would otherwise keep whatever value an earlier call left there.
    		Body.m_171324_("Glider").f_104207_ = false;
    		if(entity instanceof AbstractClientPlayer player)
                player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(capability -> {
                    // LegendsClientBusEvents.renderTick is read at this moment and passed in, so
                    // the amount depends on the capability's own calculation for that tick value.
                    float glidingAmount = capability.getGlidingAmount(LegendsClientBusEvents.renderTick);
                    // The glider shows only while the amount is strictly above 0, and 0 hides it.
                    // When the entity is not a client player or has no capability, the Glider
                    // stays hidden.
                    Body.m_171324_("Glider").f_104207_=glidingAmount>0.0f;
                });

    		// The Glider has no draw call of its own; it is reached through Body, as a child
    		// defined in createMesh, so its flag has to be settled before this block.
    		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    		Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    		RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    		LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    		RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    		LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    	}
	/**
	 * copyPropertiesFrom runs first, so the arm takes model's current state rather than whatever
	 * this model last held. HumanoidArm.RIGHT draws f_102811_, and any other value draws
	 * f_102812_. The overlay is fixed at OverlayTexture.f_118083_ and the alpha at 1.0; modelSet
	 * is not read.
	 */
	@Override
	public void renderArm(EntityModelSet modelSet, HumanoidArm side, PoseStack poseStack, VertexConsumer buffer, int packedLightIn, HumanoidModel<T> model, float red, float green, float blue) {
		copyPropertiesFrom(model);
		if (side == HumanoidArm.RIGHT) {
			f_102811_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue,1.0f);
		} else {
			f_102812_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue,1.0f);
		}
	}
	/**
	 * Returns the same location for any entity; the argument is not used.
	 */
	@Override
	public ResourceLocation getCapeTexture(LivingEntity livingEntity) {
		return CAPE;
	}

	/**
	 * Creates a new Vector2f holding 0.1 and 0 on each call.
	 */
	@Override
	public Vector2f getCapeScaleModifier() {
		return new Vector2f(0.1f,0);
	}

	/**
	 * True only when isGliding is true and isAirDiving, given that result, is false. Gliding but
	 * not air diving gives true. Not gliding gives false immediately: the && short-circuits, so
	 * isAirDiving is never called. When the first check is true, isGliding is evaluated a second
	 * time as the argument.
	 */
	@Override
	public boolean isCapeHidden(LivingEntity entity) {
		return EntityHelper.isGliding(entity)&&!EntityHelper.isAirDiving(entity, EntityHelper.isGliding(entity));
	}
}
