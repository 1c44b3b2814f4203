/*
 * Defines a humanoid suit model whose geometry is built once in createMesh and whose behaviour is
 * driven by the caller's entity. createMesh adds six named top-level parts ("head", "body",
 * "right_arm", "left_arm", "right_leg", "left_leg"), each with its own cubes plus rotated child
 * groups. The constructors look those names up again, so the two sets of names must stay
 * identical. m_6973_ poses the parts, using armor-stand angles where they apply. m_7695_ sets
 * blade visibility from the stored entity and then draws the six parts, while renderArm copies
 * another model's pose and draws one arm. The ICape methods give a fixed texture and scale and
 * hide the cape while the wearer glides or is cloaked.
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
 * The type parameter is bound only to LivingEntity. The separate entity field, however, is a plain
 * Entity that is fixed at construction, so the two can refer to different objects.
 */
public class BatmanGoldenAgeModel<T extends LivingEntity> extends LegendsHumanoidModel<T> implements ICape {
	/**
	 * Only the first constructor assigns this field. A model built through the root-and-size
	 * constructor keeps it null, and m_7695_ then skips its blade-visibility step because
	 * instanceof is false for null.
	 */
	private Entity entity;
	/**
	 * The first constructor uses this layer key to fetch the root from the running client.
	 * Whatever registers the layer must pair this key with the mesh from createMesh, or the name
	 * lookups in the second constructor will not find their parts.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes", "batman_golden_age_model"), "main");
	/**
	 * Each instance holds its own location object. getCapeTexture returns it unchanged for every
	 * entity.
	 */
	private final ResourceLocation CAPE = new ResourceLocation("legends_superheroes","textures/suits/batman_golden_age/cape.png");
	/**
	 * The six fields below are filled once in the constructor and then drawn by m_7695_ in
	 * declaration order. They are never reassigned.
	 */
	private final ModelPart Head;
	private final ModelPart Body;
	private final ModelPart RightArm;
	private final ModelPart LeftArm;
	private final ModelPart RightLeg;
	private final ModelPart LeftLeg;
	
	/**
	 * This is the convenience path: it resolves the root for LAYER_LOCATION and then remembers the
	 * entity. That stored entity is what lets m_7695_ react to the wearer being cloaked.
	 */
	public BatmanGoldenAgeModel(Entity entity, float size) {
		// The call chain starts from the static Minecraft.m_91087_(), so this constructor needs a
		// live client instance. The delegate constructor runs completely before the next line sets
		// the entity.
		this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
		// The assignment comes after this(...) because Java requires the delegating call to come
		// first. Any work done inside the delegate constructor therefore still sees entity as
		// null.
		this.entity = entity;
	}
	/**
	 * This constructor does all the real setup. It applies the requested inflation and caches the
	 * six top-level parts, so every part name it asks for must exist under the given root.
	 */
	public BatmanGoldenAgeModel(ModelPart root, float size) {
		// The parent receives the root together with the method reference RenderType::m_110446_.
		// Nothing else in this file selects a render type.
		super(root, RenderType::m_110446_);
		// Every part in the root's stream is resized, except those for which m_171326_ returns
		// true. Each remaining part must implement ILegendsModelPart, or the cast throws
		// ClassCastException. The same size value is wrapped in a new CubeDeformation for every
		// part. For example, a size of 0.25 gives each qualifying part CubeDeformation(0.25).
		root.m_171331_().filter(modelPart -> !modelPart.m_171326_()).forEach(part -> ((ILegendsModelPart) part).setSize(new CubeDeformation(size)));
		// The name strings here must match those used in createMesh exactly. A renamed part there
		// would leave the lookup without its part and break construction.
		this.Head = root.m_171324_("head");
		this.Body = root.m_171324_("body");
		this.RightArm = root.m_171324_("right_arm");
		this.LeftArm = root.m_171324_("left_arm");
		this.RightLeg = root.m_171324_("right_leg");
		this.LeftLeg = root.m_171324_("left_leg");
	}
	
	/**
	 * The mesh is built fresh on every call and returned to the caller; no field of the class is
	 * touched. Left and right pieces are hand-mirrored pairs. For a cube of width w starting at x
	 * on one side, the other side starts at -x - w. The pose's x offset is negated, the first
	 * angle is kept, and the second and third angles are negated.
	 */
	public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
		// The caller's size is passed only to this base call. Every cube added below carries its
		// own fixed CubeDeformation, which is 0.0 for all of them except the second head cube at
		// 0.5.
		MeshDefinition meshdefinition = HumanoidModel.m_170681_(size, 0.0F);
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The first two head cubes share one 8×8×8 box and differ only in texture offset and
		// deformation; the second is inflated by 0.5 on every side. The last two small cubes are a
		// mirrored pair. The first starts at x -3 with width 2, so its partner starts at -(-3) - 2
		// = 1.
		PartDefinition Head = partdefinition.m_171599_("head",
						CubeListBuilder.m_171558_()
										.m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
										.m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F))
										.m_171514_(36, 35).m_171488_(-3.0F, -4.0F, -4.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
										.m_171514_(36, 35).m_171480_().m_171488_(1.0F, -4.0F, -4.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
						PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Mask10_r1 and Mask13_r1 below mirror each other, both posed at x ±3.7369. The first cube
		// here spans x -0.4881 to 0.5119, so its partner on the other side starts at 0.4881 - 1 =
		// -0.5119.
		Head.m_171599_("Mask10_r1", CubeListBuilder.m_171558_().m_171514_(1, 92).m_171488_(-0.4881F, -5.625F, -0.75F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(21, 82).m_171488_(-0.5F, -2.35F, -4.05F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(8, 86).m_171488_(-0.5F, -2.35F, -2.05F, 1.0F, 8.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.7369F, -5.4398F, -0.125F, 0.0F, 0.0F, 0.0F));

		// Mask11_r1 pairs with Mask14_r1, and Mask12_r1 with Mask15_r1. In the first pair the
		// first angle stays -0.288 on both sides because it is kept, not negated. In the second
		// pair only the third angle flips, between -0.2182 and 0.2182.
		Head.m_171599_("Mask11_r1", CubeListBuilder.m_171558_().m_171514_(1, 92).m_171488_(-0.375F, -2.05F, -0.2F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.825F, -9.0325F, -1.2633F, -0.288F, 0.0F, 0.0F));

		Head.m_171599_("Mask12_r1", CubeListBuilder.m_171558_().m_171514_(1, 92).m_171488_(-0.075F, -1.85F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.725F, -9.0648F, -0.375F, 0.0F, 0.0F, -0.2182F));

		Head.m_171599_("Mask15_r1", CubeListBuilder.m_171558_().m_171514_(1, 92).m_171480_().m_171488_(-0.925F, -1.85F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(3.725F, -9.0648F, -0.375F, 0.0F, 0.0F, 0.2182F));

		Head.m_171599_("Mask14_r1", CubeListBuilder.m_171558_().m_171514_(1, 92).m_171480_().m_171488_(-0.625F, -2.05F, -0.2F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(3.825F, -9.0325F, -1.2633F, -0.288F, 0.0F, 0.0F));

		// The order of the three cubes here differs from Mask10_r1 above, but each cube still
		// mirrors its partner by the -x - w rule. Because all three are listed in one child,
		// editing one cube does not move the others.
		Head.m_171599_("Mask13_r1", CubeListBuilder.m_171558_().m_171514_(1, 92).m_171480_().m_171488_(-0.5119F, -5.625F, -0.75F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171555_(false).m_171514_(8, 86).m_171480_().m_171488_(-0.5F, -2.35F, -2.05F, 1.0F, 8.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(21, 82).m_171480_().m_171488_(-0.5F, -2.35F, -4.05F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(3.7369F, -5.4398F, -0.125F, 0.0F, 0.0F, 0.0F));

		// This single cube is centred on no mirror partner. It is posed at x -2.0 and spans from
		// -1.5 to 5.5 in local x, so it covers the centre line rather than one side.
		Head.m_171599_("Mask7_r1", CubeListBuilder.m_171558_().m_171514_(0, 72).m_171488_(-1.5F, -5.175F, -0.475F, 7.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.0F, -2.5F, -3.6F, 0.0F, 0.0F, 0.0F));

		// Mask2_r1 and Mask1_r1 share texture offset (23, 55) and are posed at x ±2.0. Both angles
		// are non-zero and flip sign together, -0.1745 against 0.1745. The cube start flips by the
		// mirror rule: -(-2.055) - 4 = -1.945.
		Head.m_171599_("Mask2_r1", CubeListBuilder.m_171558_().m_171514_(23, 55).m_171480_().m_171488_(-2.055F, -0.825F, -0.55F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(2.0F, -2.5F, -3.6F, -0.1745F, 0.0F, -0.1745F));

		Head.m_171599_("Mask1_r1", CubeListBuilder.m_171558_().m_171514_(23, 55).m_171488_(-1.945F, -0.825F, -0.55F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.0F, -2.5F, -3.6F, -0.1745F, 0.0F, 0.1745F));

		// All these cubes sit directly on the body part at pose zero, so they move only with the
		// body. Symmetric entries come in adjacent pairs. For example, the texture (0, 52) cube
		// starts at -4.025 with width 4, and its partner starts at 4.025 - 4 = 0.025.
		PartDefinition body = partdefinition.m_171599_("body",
						CubeListBuilder.m_171558_()
										.m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
										.m_171514_(0, 52).m_171488_(-4.025F, 0.35F, -2.6F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
										.m_171514_(0, 52).m_171480_().m_171488_(0.025F, 0.35F, -2.6F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
										.m_171514_(0, 65).m_171488_(-4.025F, 4.35F, -2.6F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
										.m_171514_(0, 65).m_171480_().m_171488_(2.025F, 4.35F, -2.6F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
										.m_171514_(14, 52).m_171488_(-4.35F, 0.85F, -2.575F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
										.m_171514_(14, 52).m_171480_().m_171488_(3.35F, 0.85F, -2.575F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
										.m_171514_(0, 83).m_171488_(-0.5F, 0.95F, -2.775F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
										.m_171514_(17, 80).m_171488_(-1.5F, 1.75F, -2.75F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
										.m_171514_(6, 87).m_171488_(-1.5F, 8.5F, -2.5F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
										.m_171514_(6, 48).m_171488_(-4.0F, 9.025F, -2.25F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
										.m_171514_(26, 59).m_171488_(3.25F, 9.025F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
										.m_171514_(26, 59).m_171480_().m_171488_(-4.25F, 9.025F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
										.m_171514_(6, 48).m_171488_(-4.0F, 9.025F, 1.25F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
										.m_171514_(49, 64).m_171488_(-4.5F, -0.95F, -2.475F, 9.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
										.m_171514_(44, 69).m_171488_(-4.5F, -0.95F, -1.475F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
										.m_171514_(70, 62).m_171488_(-4.5F, -0.95F, 1.525F, 9.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
										.m_171514_(44, 69).m_171480_().m_171488_(2.5F, -0.95F, -1.475F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
										.m_171514_(120, 60).m_171488_(-4.0F, 11.025F, -2.1F, 8.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
										.m_171514_(120, 60).m_171488_(-4.0F, 11.025F, 1.1F, 8.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
										.m_171514_(112, 60).m_171488_(-4.1F, 11.025F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
										.m_171514_(112, 60).m_171480_().m_171488_(3.1F, 11.025F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false),
						PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		
		// CapeTop11_r1 is the only CapeTop child posed at x 0, so it has no partner. The other
		// CapeTop children come in ± pairs: (10, 6), (4, 3) and (2, 1).
		body.m_171599_("CapeTop11_r1", CubeListBuilder.m_171558_().m_171514_(93, 59).m_171488_(-4.0F, -1.25F, -1.25F, 8.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), 
				PartPose.m_171423_(0.0F, 2.05F, 3.025F, -0.1309F, 0.0F, 0.0F));
		
		body.m_171599_("CapeTop10_r1", CubeListBuilder.m_171558_().m_171514_(39, 60).m_171488_(-2.5F, -1.0F, -0.475F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), 
				PartPose.m_171423_(-2.4772F, 0.6523F, -2.475F, 0.0F, 0.0F, -0.3054F));
		
		body.m_171599_("CapeTop6_r1", CubeListBuilder.m_171558_().m_171514_(39, 60).m_171480_().m_171488_(-1.5F, -1.0F, -0.475F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), 
				PartPose.m_171423_(2.4772F, 0.6523F, -2.475F, 0.0F, 0.0F, 0.3054F));
		
		body.m_171599_("CapeTop4_r1", CubeListBuilder.m_171558_().m_171514_(22, 67).m_171488_(-2.475F, -0.35F, -0.525F, 5.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)), 
				PartPose.m_171423_(-2.925F, -0.35F, -2.475F, 0.0F, 0.0F, -0.0873F));
		
		body.m_171599_("CapeTop3_r1", CubeListBuilder.m_171558_().m_171514_(22, 67).m_171480_().m_171488_(-2.525F, -0.35F, -0.525F, 5.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)).m_171555_(false), 
				PartPose.m_171423_(2.925F, -0.35F, -2.475F, 0.0F, 0.0F, 0.0873F));
		
		body.m_171599_("CapeTop2_r1", CubeListBuilder.m_171558_().m_171514_(54, 60).m_171488_(-3.45F, -0.775F, 1.525F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), 
				PartPose.m_171423_(-1.5F, 0.5F, -4.5F, 0.0F, 0.0F, -0.4363F));
		
		body.m_171599_("CapeTop1_r1", CubeListBuilder.m_171558_().m_171514_(54, 60).m_171480_().m_171488_(-1.55F, -0.775F, 1.525F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), 
				PartPose.m_171423_(1.5F, 0.5F, -4.5F, 0.0F, 0.0F, 0.4363F));
		
		// From here to Pec6_r1 the children form mirrored pairs. Each pair shares a texture offset
		// and has ± pose x values; for example, Logo28_r1 and Logo25_r1 sit at x ±2.7983. Their
		// three angles follow the kept/negated/negated rule: (-0.0258, 0.2537, -0.3992) against
		// (-0.0258, -0.2537, 0.3992).
		body.m_171599_("Logo28_r1", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171480_().m_171488_(-0.526F, -0.46F, -0.4944F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), 
				PartPose.m_171423_(2.7983F, 0.9866F, -2.0392F, -0.0258F, 0.2537F, -0.3992F));
		
		body.m_171599_("Logo25_r1", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171488_(-0.474F, -0.46F, -0.4944F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), 
				PartPose.m_171423_(-2.7983F, 0.9866F, -2.0392F, -0.0258F, -0.2537F, 0.3992F));
		
		// This child holds two cubes 0.65 apart, at -1.35 and -0.7. In its partner Logo15_r2 they
		// are mirrored to 0.35 and -0.3, which is the same rule applied to each cube with width 1.
		body.m_171599_("Logo15_r1", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171488_(-1.35F, -0.225F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 83).m_171488_(-0.7F, -0.225F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), 
				PartPose.m_171423_(-2.2427F, 2.4073F, -1.9355F, -0.3375F, 0.0174F, -0.2089F));
		
		body.m_171599_("Logo15_r2", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171480_().m_171488_(-0.3F, -0.225F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(0, 83).m_171480_().m_171488_(0.35F, -0.225F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), 
				PartPose.m_171423_(2.2427F, 2.4073F, -1.9355F, -0.3375F, -0.0174F, 0.2089F));
		
		body.m_171599_("Logo13_r1", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171480_().m_171488_(-0.5F, -0.325F, -0.5123F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(0, 83).m_171480_().m_171488_(-0.5F, -0.575F, -0.5123F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), 
				PartPose.m_171423_(2.4637F, 1.7617F, -2.0327F, 0.0153F, 0.3129F, -0.4408F));
		
		body.m_171599_("Logo13_r2", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171488_(-0.5F, -0.575F, -0.5123F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 83).m_171488_(-0.5F, -0.325F, -0.5123F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), 
				PartPose.m_171423_(-2.4637F, 1.7617F, -2.0327F, 0.0153F, -0.3129F, 0.4408F));
		
		body.m_171599_("Logo9_r1", CubeListBuilder.m_171558_().m_171514_(0, 79).m_171480_().m_171488_(-1.025F, -0.5F, -0.525F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), 
				PartPose.m_171423_(1.9605F, 1.8113F, -2.043F, 0.2745F, -0.0626F, -0.5222F));
		
		body.m_171599_("Logo11_r1", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171480_().m_171488_(-0.325F, -0.175F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), 
				PartPose.m_171423_(1.4585F, 2.6857F, -2.2F, 0.0F, 0.0F, 0.3054F));
		
		body.m_171599_("Logo11_r2", CubeListBuilder.m_171558_().m_171514_(0, 83).m_171488_(-0.675F, -0.175F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), 
				PartPose.m_171423_(-1.4585F, 2.6857F, -2.2F, 0.0F, 0.0F, -0.3054F));
		
		body.m_171599_("Logo9_r2", CubeListBuilder.m_171558_().m_171514_(0, 79).m_171488_(-0.975F, -0.5F, -0.525F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), 
				PartPose.m_171423_(-1.9605F, 1.8113F, -2.043F, 0.2745F, 0.0626F, 0.5222F));
		
		// Logo8_r1 and Logo7_r1 sit very close to the centre, 0.1471 either side, and are turned
		// by the third angle ±0.7854. The same first angle, -0.1745, is kept on both.
		body.m_171599_("Logo8_r1", CubeListBuilder.m_171558_().m_171514_(0, 79).m_171488_(-1.475F, -0.58F, -0.55F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), 
				PartPose.m_171423_(-0.1471F, 3.6482F, -2.091F, -0.1745F, 0.0F, 0.7854F));
		
		body.m_171599_("Logo7_r1", CubeListBuilder.m_171558_().m_171514_(0, 79).m_171480_().m_171488_(-0.525F, -0.58F, -0.55F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), 
				PartPose.m_171423_(0.1471F, 3.6482F, -2.091F, -0.1745F, 0.0F, -0.7854F));
		
		// Logo6_r1 and Logo5_r1 share one pose position, (0, 2.25, -2.225), and differ only in the
		// sign of the third angle and the cube start. This pair uses texture x 17 on one side and
		// 18 on the other.
		body.m_171599_("Logo6_r1", CubeListBuilder.m_171558_().m_171514_(17, 80).m_171480_().m_171488_(-0.75F, 0.325F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), 
				PartPose.m_171423_(0.0F, 2.25F, -2.225F, 0.0F, 0.0F, -0.5236F));
		
		body.m_171599_("Logo5_r1", CubeListBuilder.m_171558_().m_171514_(18, 80).m_171488_(-1.25F, 0.325F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), 
				PartPose.m_171423_(0.0F, 2.25F, -2.225F, 0.0F, 0.0F, 0.5236F));
		
		// Logo3_r1 and Logo2_r1 flip the second angle, ±0.6109, while the third angle is zero on
		// both sides.
		body.m_171599_("Logo3_r1", CubeListBuilder.m_171558_().m_171514_(0, 88).m_171480_().m_171488_(-0.525F, -0.475F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), 
				PartPose.m_171423_(0.3443F, 0.9076F, -1.9762F, -0.1309F, 0.6109F, 0.0F));
		
		body.m_171599_("Logo2_r1", CubeListBuilder.m_171558_().m_171514_(0, 88).m_171488_(-0.475F, -0.475F, -0.525F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), 
				PartPose.m_171423_(-0.3443F, 0.9076F, -1.9762F, -0.1309F, -0.6109F, 0.0F));
		
		// Pec8_r1 lists its two cubes in the opposite order from Pec6_r1 below, but the pairs
		// still match by the mirror rule. For example, the width-2 cube at -1.175 has a partner at
		// 1.175 - 2 = -0.825.
		body.m_171599_("Pec8_r1", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171480_().m_171488_(-1.175F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(0, 60).m_171480_().m_171488_(0.025F, -0.585F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), 
				PartPose.m_171423_(1.3069F, 4.4901F, -2.075F, 0.0F, 0.0F, 0.48F));
		
		body.m_171599_("Pec6_r1", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171488_(-1.025F, -0.585F, -0.475F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 60).m_171488_(-0.825F, -0.575F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), 
				PartPose.m_171423_(-1.3069F, 4.4901F, -2.075F, 0.0F, 0.0F, -0.48F));

		// The base cube spans x -3 to 1, so it is offset from the part origin rather than centred
		// on it. The left arm's matching cube starts at -(-3) - 4 = -1.
		PartDefinition RightArm = partdefinition.m_171599_("right_arm",
						CubeListBuilder.m_171558_()
										.m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
										.m_171514_(48, 32).m_171488_(-2.5F, -1.0F, -2.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
										.m_171514_(48, 32).m_171488_(-2.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
										.m_171514_(58, 30).m_171488_(-3.4F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)),
						PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The LCapeTop children below are all posed at (0, 0, 0) except LCapeTop10_r1 and
		// LCapeTop6_r1. The rest differ only in angles, so each is rotated about the arm part's
		// own origin.
		RightArm.m_171599_("LCapeTop12_r1", CubeListBuilder.m_171558_().m_171514_(92, 42).m_171488_(0.475F, -2.1F, 2.075F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(86, 37).m_171488_(-1.525F, -2.1F, -2.925F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.041F, -0.0149F, -0.3488F));

		RightArm.m_171599_("LCapeTop11_r1", CubeListBuilder.m_171558_().m_171514_(71, 57).m_171488_(-0.075F, -2.075F, -2.85F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0395F, -0.0184F, -0.3927F));

		RightArm.m_171599_("LCapeTop10_r1", CubeListBuilder.m_171558_().m_171514_(56, 42).m_171488_(-0.4F, -5.45F, -0.525F, 2.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.5935F, 1.7639F, 2.4975F, -0.0357F, 0.025F, 0.6537F));

		RightArm.m_171599_("LCapeTop9_r1", CubeListBuilder.m_171558_().m_171514_(56, 42).m_171488_(-3.575F, -0.275F, 2.15F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0433F, -0.0057F, -0.0875F));

		RightArm.m_171599_("LCapeTop8_r1", CubeListBuilder.m_171558_().m_171514_(43, 53).m_171488_(-4.1F, 1.05F, 0.1F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
						.m_171514_(111, 38).m_171488_(-4.125F, 0.35F, -2.9F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
						.m_171514_(79, 49).m_171488_(-4.125F, -0.65F, -2.9F, 5.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.041F, -0.0149F, -0.3055F));

		RightArm.m_171599_("LCapeTop6_r1", CubeListBuilder.m_171558_().m_171514_(70, 27).m_171488_(-0.775F, -0.05F, -2.85F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.9687F, 2.212F, -0.012F, -0.3001F, -0.0083F, -0.2588F));

		RightArm.m_171599_("LCapeTop5_r1", CubeListBuilder.m_171558_().m_171514_(65, 36).m_171488_(-4.075F, -2.025F, -2.875F, 3.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0436F, 0.0019F, 0.0868F));

		RightArm.m_171599_("LCapeTop2_r1", CubeListBuilder.m_171558_().m_171514_(60, 53).m_171488_(-4.225F, -0.475F, -2.95F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), 
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0378F, -0.0218F, -0.5236F));
		
		RightArm.m_171599_("LCapeTop1_r1", CubeListBuilder.m_171558_().m_171514_(104, 49).m_171488_(-4.0F, -2.325F, -2.95F, 4.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), 
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0436F, 0.0019F, 0.0436F));

		// This is the right-hand blade, and m_7695_ looks it up by exactly this name. Renaming it
		// here without changing that lookup breaks the visibility toggle. Its partner Blade1_r2
		// sits at x 4.5 with the opposite third angle.
		RightArm.m_171599_("Blade1_r1", CubeListBuilder.m_171558_().m_171514_(44, 44).m_171488_(-2.1F, -3.5F, -0.5F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), 
				PartPose.m_171423_(-4.5F, 7.0F, 0.5F, 0.0F, 0.0F, 0.1745F));
		
		// CapeCounter is an empty group that only positions its two children. Its offset (-1.5935,
		// 1.7639, 2.4975) equals LCapeTop10_r1's pose position. Only the right arm carries this
		// group; the left arm has no counterpart.
		PartDefinition CapeCounter = RightArm.m_171599_("CapeCounter", CubeListBuilder.m_171558_(), 
				PartPose.m_171419_(-1.5935F, 1.7639F, 2.4975F));
		
		// Both children are posed relative to CapeCounter rather than the arm, so moving
		// CapeCounter moves them together. This child carries the largest cube in the mesh, 18
		// wide.
		CapeCounter.m_171599_("cc2_r1", CubeListBuilder.m_171558_().m_171514_(81, 119).m_171488_(-2.4F, -3.45F, -3.525F, 18.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), 
				PartPose.m_171423_(0.5F, -4.4F, 0.0F, 0.8311F, 0.066F, -0.0841F));
		
		CapeCounter.m_171599_("cc1_r1", CubeListBuilder.m_171558_().m_171514_(93, 109).m_171488_(-0.4F, -5.45F, -0.525F, 12.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), 
				PartPose.m_171423_(0.5F, 1.5F, -0.25F, -0.043F, -0.0076F, -0.1311F));
		

		// Every left-arm cube is the mirror of a right-arm cube above under the -x - w rule. The
		// left arm adds its children in a different order from the right arm, and the name-based
		// lookups do not depend on that order.
		PartDefinition LeftArm = partdefinition.m_171599_("left_arm",
						CubeListBuilder.m_171558_()
										.m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
										.m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, -2.4F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
										.m_171514_(48, 32).m_171480_().m_171488_(-0.5F, -1.0F, 1.5F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
										.m_171514_(58, 30).m_171480_().m_171488_(2.4F, -1.5F, -1.5F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false),
						PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// m_7695_ looks this child up by the name "Blade1_r2" under the left arm. Its cube starts
		// at -1.9, the mirror of the right blade's -2.1 for width 4.
		LeftArm.m_171599_("Blade1_r2", CubeListBuilder.m_171558_().m_171514_(44, 44).m_171480_().m_171488_(-1.9F, -3.5F, -0.5F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), 
				PartPose.m_171423_(4.5F, 7.0F, 0.5F, 0.0F, 0.0F, -0.1745F));

		// Each LCapeTop*_r2 child mirrors the *_r1 child of the same number on the right arm. For
		// example, LCapeTop12 has angles (-0.041, -0.0149, -0.3488) on the right and (-0.041,
		// 0.0149, 0.3488) here.
		LeftArm.m_171599_("LCapeTop12_r2", CubeListBuilder.m_171558_().m_171514_(92, 42).m_171480_().m_171488_(-1.475F, -2.1F, 2.075F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(86, 37).m_171480_().m_171488_(-0.475F, -2.1F, -2.925F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.041F, 0.0149F, 0.3488F));

		LeftArm.m_171599_("LCapeTop11_r2", CubeListBuilder.m_171558_().m_171514_(71, 57).m_171480_().m_171488_(-0.925F, -2.075F, -2.85F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), 
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0395F, 0.0184F, 0.3927F));

		LeftArm.m_171599_("LCapeTop10_r2", CubeListBuilder.m_171558_().m_171514_(56, 42).m_171480_().m_171488_(-1.6F, -5.45F, -0.525F, 2.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), 
				PartPose.m_171423_(1.5935F, 1.7639F, 2.4975F, -0.0357F, -0.025F, -0.6537F));

		LeftArm.m_171599_("LCapeTop9_r2", CubeListBuilder.m_171558_().m_171514_(56, 42).m_171480_().m_171488_(1.575F, -0.275F, 2.15F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), 
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0433F, 0.0057F, 0.0875F));

		LeftArm.m_171599_("LCapeTop8_r2", CubeListBuilder.m_171558_().m_171514_(43, 53).m_171480_().m_171488_(3.1F, 1.05F, 0.1F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(111, 38).m_171480_().m_171488_(3.125F, 0.35F, -2.9F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(79, 49).m_171480_().m_171488_(-0.875F, -0.65F, -2.9F, 5.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.041F, 0.0149F, 0.3055F));

		LeftArm.m_171599_("LCapeTop6_r2", CubeListBuilder.m_171558_().m_171514_(70, 27).m_171480_().m_171488_(-0.225F, -0.05F, -2.85F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false), 
				PartPose.m_171423_(2.9687F, 2.212F, -0.012F, -0.3001F, 0.0083F, 0.2588F));

		LeftArm.m_171599_("LCapeTop5_r2", CubeListBuilder.m_171558_().m_171514_(65, 36).m_171480_().m_171488_(1.075F, -2.025F, -2.875F, 3.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false), 
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0436F, -0.0019F, -0.0868F));

		LeftArm.m_171599_("LCapeTop2_r2", CubeListBuilder.m_171558_().m_171514_(60, 53).m_171480_().m_171488_(-0.775F, -0.475F, -2.95F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), 
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0378F, 0.0218F, 0.5236F));

		LeftArm.m_171599_("LCapeTop1_r2", CubeListBuilder.m_171558_().m_171514_(104, 49).m_171480_().m_171488_(0.0F, -2.325F, -2.95F, 4.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false), 
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0436F, -0.0019F, -0.0436F));

		// Apart from the base 4×12×4 cube, the leg pieces are thin trims near the top (y 0 to 3)
		// and a band from y 6.975 to 11.975. Every cube is attached to the leg part at pose zero.
		PartDefinition RightLeg = partdefinition.m_171599_("right_leg",
						CubeListBuilder.m_171558_()
										.m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
										.m_171514_(74, 51).m_171488_(1.0F, 0.0F, -2.125F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
										.m_171514_(78, 58).m_171488_(-2.0F, 0.0F, -2.1F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
										.m_171514_(100, 49).m_171488_(-0.475F, 1.0F, -2.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
										.m_171514_(70, 45).m_171488_(-2.1F, 0.0F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
										.m_171514_(78, 58).m_171488_(-2.0F, 0.0F, 1.1F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
										.m_171514_(100, 49).m_171488_(-0.475F, 1.0F, 1.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
										.m_171514_(74, 51).m_171488_(1.0F, 0.0F, 1.125F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
										.m_171514_(127, 51).m_171488_(1.1F, 0.0F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
										.m_171514_(140, 50).m_171488_(-2.0F, 6.975F, -2.25F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
										.m_171514_(133, 41).m_171488_(-2.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
										.m_171514_(133, 41).m_171480_().m_171488_(1.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
						PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The three Boot children and the Undies child are the only rotated groups on each leg.
		// Boot6 turns by ±0.7854 on its third angle only.
		RightLeg.m_171599_("Boot6_r1", CubeListBuilder.m_171558_().m_171514_(142, 43).m_171488_(-1.0F, -1.0F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), 
				PartPose.m_171423_(-0.025F, 6.975F, -1.7F, 0.0F, 0.0F, 0.7854F));
		
		RightLeg.m_171599_("Boot2_r1", CubeListBuilder.m_171558_().m_171514_(142, 61).m_171488_(-0.725F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), 
				PartPose.m_171423_(0.757F, 5.8314F, -1.517F, 0.0F, 0.2618F, -0.7418F));
		
		RightLeg.m_171599_("Boot1_r1", CubeListBuilder.m_171558_().m_171514_(142, 61).m_171488_(-0.275F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), 
				PartPose.m_171423_(-0.757F, 5.8314F, -1.517F, 0.0F, -0.2618F, 0.7418F));
		
		// The four cubes form two identical rows, at z -0.55/-0.525 and at -3.65/-3.675, so both
		// are turned together by the single third angle 0.5847.
		RightLeg.m_171599_("Undies11_r1", CubeListBuilder.m_171558_().m_171514_(65, 47).m_171488_(-2.9F, -0.875F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(53, 56).m_171488_(-2.3F, -0.875F, -0.525F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(65, 47).m_171488_(-2.9F, -0.875F, -3.65F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(53, 56).m_171488_(-2.3F, -0.875F, -3.675F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), 
				PartPose.m_171423_(0.5F, 2.5F, 1.6F, 0.0F, 0.0F, 0.5847F));

		// The left leg mirrors the right leg cube for cube. For example, the 1-wide trim at x 1.0
		// on the right starts at -(1.0) - 1 = -2.0 here.
		PartDefinition LeftLeg = partdefinition.m_171599_("left_leg",
						CubeListBuilder.m_171558_()
										.m_171514_(0, 16).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
										.m_171514_(74, 51).m_171480_().m_171488_(-2.0F, 0.0F, -2.125F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
										.m_171514_(86, 58).m_171480_().m_171488_(-1.0F, 0.0F, -2.1F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
										.m_171514_(100, 49).m_171480_().m_171488_(-1.525F, 1.0F, -2.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
										.m_171514_(70, 45).m_171480_().m_171488_(1.1F, 0.0F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
										.m_171514_(86, 58).m_171480_().m_171488_(-1.0F, 0.0F, 1.1F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
										.m_171514_(100, 49).m_171480_().m_171488_(-1.525F, 1.0F, 1.1F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
										.m_171514_(74, 51).m_171480_().m_171488_(-2.0F, 0.0F, 1.125F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
										.m_171514_(127, 51).m_171480_().m_171488_(-2.1F, 0.0F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
										.m_171514_(140, 50).m_171480_().m_171488_(-2.0F, 6.975F, -2.25F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
										.m_171514_(133, 41).m_171480_().m_171488_(1.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
										.m_171514_(133, 41).m_171480_().m_171488_(-2.25F, 6.975F, -2.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
						PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Boot2_r2 and Boot1_r2 below take the poses and cube starts of the right leg's Boot1_r1
		// and Boot2_r1 respectively. Each name's partner is therefore the differently numbered
		// child on the other leg.
		LeftLeg.m_171599_("Boot6_r2", CubeListBuilder.m_171558_().m_171514_(142, 43).m_171480_().m_171488_(-1.0F, -1.0F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), 
				PartPose.m_171423_(0.025F, 6.975F, -1.7F, 0.0F, 0.0F, -0.7854F));
		
		LeftLeg.m_171599_("Boot2_r2", CubeListBuilder.m_171558_().m_171514_(142, 61).m_171480_().m_171488_(-0.275F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), 
				PartPose.m_171423_(-0.757F, 5.8314F, -1.517F, 0.0F, -0.2618F, 0.7418F));
		
		LeftLeg.m_171599_("Boot1_r2", CubeListBuilder.m_171558_().m_171514_(142, 61).m_171480_().m_171488_(-0.725F, -1.25F, -0.575F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), 
				PartPose.m_171423_(0.757F, 5.8314F, -1.517F, 0.0F, 0.2618F, -0.7418F));
		
		// Each cube start here follows the mirror rule from Undies11_r1. For example, -2.9 with
		// width 1 gives 1.9, and -2.3 with width 3 gives -0.7. The pose x and third angle are
		// negated.
		LeftLeg.m_171599_("Undies11_r2", CubeListBuilder.m_171558_().m_171514_(65, 47).m_171480_().m_171488_(1.9F, -0.875F, -0.55F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(53, 56).m_171480_().m_171488_(-0.7F, -0.875F, -0.525F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(65, 47).m_171480_().m_171488_(1.9F, -0.875F, -3.65F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(53, 56).m_171480_().m_171488_(-0.7F, -0.875F, -3.675F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), 
				PartPose.m_171423_(-0.5F, 2.5F, 1.6F, 0.0F, 0.0F, -0.5847F));

		// The returned definition still has to be baked and registered under LAYER_LOCATION before
		// the first constructor can find its root.
		return meshdefinition;		
	}
	
	/**
	 * The parent pose is computed first; only armor stands get their angles replaced afterwards.
	 * Other entities keep exactly what the parent produced.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// This must run before the armor-stand block. Otherwise the parent would overwrite the
		// stand's angles.
		super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		// Armor stands pose the suit from their stored part rotations
		if (entity instanceof ArmorStand armorStand) {
			// Each stored component is multiplied by 0.017453292, which is π/180, turning degrees
			// into radians. For example, a stored 45 becomes about 0.7854 and a stored 0 stays 0.
			this.f_102808_.f_104203_ = 0.017453292F * armorStand.m_31680_().m_123156_();
			this.f_102808_.f_104204_ = 0.017453292F * armorStand.m_31680_().m_123157_();
			this.f_102808_.f_104205_ = 0.017453292F * armorStand.m_31680_().m_123158_();
			// Beyond the angles, this part is also given the fixed values (0, 1, 0) through
			// m_104227_. Those values are the same for every stand.
			this.f_102808_.m_104227_(0.0f, 1.0f, 0.0f);
			this.f_102810_.f_104203_ = 0.017453292F * armorStand.m_31685_().m_123156_();
			this.f_102810_.f_104204_ = 0.017453292F * armorStand.m_31685_().m_123157_();
			this.f_102810_.f_104205_ = 0.017453292F * armorStand.m_31685_().m_123158_();
			this.f_102811_.f_104203_ = 0.017453292F * armorStand.m_31689_().m_123156_();
			this.f_102811_.f_104204_ = 0.017453292F * armorStand.m_31689_().m_123157_();
			this.f_102811_.f_104205_ = 0.017453292F * armorStand.m_31689_().m_123158_();
			this.f_102812_.f_104203_ = 0.017453292F * armorStand.m_31688_().m_123156_();
			this.f_102812_.f_104204_ = 0.017453292F * armorStand.m_31688_().m_123157_();
			this.f_102812_.f_104205_ = 0.017453292F * armorStand.m_31688_().m_123158_();
			this.f_102813_.f_104203_ = 0.017453292F * armorStand.m_31694_().m_123156_();
			this.f_102813_.f_104204_ = 0.017453292F * armorStand.m_31694_().m_123157_();
			this.f_102813_.f_104205_ = 0.017453292F * armorStand.m_31694_().m_123158_();
			// f_102813_ and f_102814_ get m_104227_ values that differ only in the sign of x, -1.9
			// against 1.9, with y fixed at 11.
			this.f_102813_.m_104227_(-1.9f, 11.0f, 0.0f);
			this.f_102814_.f_104203_ = 0.017453292F * armorStand.m_31691_().m_123156_();
			this.f_102814_.f_104204_ = 0.017453292F * armorStand.m_31691_().m_123157_();
			this.f_102814_.f_104205_ = 0.017453292F * armorStand.m_31691_().m_123158_();
			this.f_102814_.m_104227_(1.9f, 11.0f, 0.0f);
			// This copy has to come after the three f_102808_ angles above are set; running it
			// earlier would copy the parent's angles instead of the stand's. m_104315_ is the same
			// call copyPropertiesFrom uses to take part state from another model.
			this.f_102809_.m_104315_(f_102808_);
		}
	}

	/**
	 * The six scalar fields are copied by plain assignment. The seven parts are each passed to
	 * m_104315_ on this model's matching part, so the parts are updated in place rather than
	 * replaced.
	 */
	public void copyPropertiesFrom(HumanoidModel<T> model) {
		this.f_102608_ = model.f_102608_;
		this.f_102609_ = model.f_102609_;
		this.f_102610_ = model.f_102610_;
		this.f_102815_ = model.f_102815_;
		this.f_102816_ = model.f_102816_;
		this.f_102817_ = model.f_102817_;
		// The seven part copies run in a fixed order, but each reads only the source model's part
		// of the same name. Reordering them would not change the result.
		this.f_102808_.m_104315_(model.f_102808_);
		this.f_102809_.m_104315_(model.f_102809_);
		this.f_102810_.m_104315_(model.f_102810_);
		this.f_102811_.m_104315_(model.f_102811_);
		this.f_102812_.m_104315_(model.f_102812_);
		this.f_102813_.m_104315_(model.f_102813_);
		this.f_102814_.m_104315_(model.f_102814_);
	}

	/**
	 * The blade flags are set before any drawing. A change in cloak state therefore takes effect
	 * on the frame it is detected.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// The arm blades are hidden while the player is cloaked
		if (entity instanceof AbstractClientPlayer player) this.RightArm.m_171324_("Blade1_r1").f_104207_ = this.LeftArm.m_171324_("Blade1_r2").f_104207_ = !PlayerHelper.isCloaked(player);
		// The six stored parts are drawn in order, all with the same light, overlay, colour and
		// alpha. Child groups such as the cape and logo pieces are drawn only through their parent
		// part.
		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
	
	/**
	 * Only one of the two arm parts is drawn, posed from the given model. modelSet is not read.
	 */
	@Override
	public void renderArm(EntityModelSet modelSet, HumanoidArm side, PoseStack poseStack, VertexConsumer buffer, int packedLightIn, HumanoidModel<T> model, float red, float green, float blue) {
		// Copying comes first so that the arm is drawn in the other model's pose rather than
		// whatever pose this model last held.
		copyPropertiesFrom(model);
		// Only HumanoidArm.RIGHT selects f_102811_; every other value falls to f_102812_. Both
		// branches pass OverlayTexture.f_118083_ and a fixed alpha of 1.0 instead of the caller's
		// overlay.
		if (side == HumanoidArm.RIGHT)
			this.f_102811_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0f);
		else
			this.f_102812_.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0f);
	}
	
	/**
	 * The argument is ignored, so every wearer gets the same texture.
	 */
	public ResourceLocation getCapeTexture(LivingEntity player) {
		return CAPE;
	}

	/**
	 * A new Vector2f(0.1, 0) is created on each call, so callers can change it without affecting
	 * later results.
	 */
	public Vector2f getCapeScaleModifier() {
		return new Vector2f(0.1f, 0f);
	}
	
	/**
	 * The cape is hidden for any living entity that is gliding. It is hidden for a cloaked wearer
	 * only when that wearer is a Player.
	 */
	public boolean isCapeHidden(LivingEntity player) {
		// Because || short-circuits, the cloak check is skipped when the entity is gliding. The
		// pattern variable entity shadows the field of the same name only inside this expression.
		return EntityHelper.isGliding(player) || player instanceof Player entity && PlayerHelper.isCloaked(entity);
	}
}
