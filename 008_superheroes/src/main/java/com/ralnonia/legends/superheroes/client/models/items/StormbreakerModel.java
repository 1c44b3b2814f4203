/*
 * Defines the 3D shape of the Stormbreaker weapon as one hierarchical part and draws it.
 * createLayerDefinition builds the geometry as a mesh of boxes on a 128 by 128 texture. The
 * constructors take the baked root of that mesh and keep its "Stormbreaker" child. Rendering
 * passes the pose stack, vertex buffer, light, overlay and colour straight to that child, which
 * carries every box and rotated sub-part. The no-argument constructor therefore needs a layer
 * baked under LAYER_LOCATION before it runs.
 */
package com.ralnonia.legends.superheroes.client.models.items;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

/**
 * A Model whose render type is chosen per texture by the function passed to super; callers supply
 * the texture and this class supplies only geometry.
 */
public class StormbreakerModel extends Model {
	/**
	 * Identifies the baked layer that the no-argument constructor reads. The id reuses a texture
	 * path, and the layer name "main" is shared with LAYER_LOCATION_LIT, so the two ids differ
	 * only in that path.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes", "textures/item/weapons/stormbreaker_entity.png"), "main");
	public static final ModelLayerLocation LAYER_LOCATION_LIT = new ModelLayerLocation(new ResourceLocation("legends_superheroes", "textures/item/weapons/stormbreaker_entity_lit.png"), "main");

	/**
	 * Root of everything drawn; the child parts built under it move and rotate with it.
	 */
	private final ModelPart Stormbreaker;
	public StormbreakerModel() {
		// Looks up the baked root for LAYER_LOCATION through the running client instance, so this
		// form only works client-side once model layers are baked. Use the other constructor when
		// a root is already at hand.
		this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION));
	}
	public StormbreakerModel(ModelPart root) {
		super(RenderType::m_110473_);
		// The name must match the one given in createLayerDefinition, or no part is found.
		this.Stormbreaker = root.m_171324_("Stormbreaker");
	}
	/**
	 * Builds a fresh mesh on every call. The geometry is fixed, so the result only needs to be
	 * produced once for a layer.
	 */
	public static LayerDefinition createLayerDefinition() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Each box is a texture offset followed by a corner (x, y, z), a size and a
		// CubeDeformation. For the first box, x runs from -2 to 1 and y from -19 to -2 (-19 + 17).
		// The -0.25 deformation pulls each face inward by 0.25, leaving a box 2.5 wide. The long
		// 2.45-wide box spans y from -2.9 to 20.5 (-2.9 + 23.4). The part pose shifts the whole
		// group by 16 on y, and every child added below inherits that shift.
		PartDefinition Stormbreaker = partdefinition.m_171599_("Stormbreaker", CubeListBuilder.m_171558_().m_171514_(1, 72).m_171488_(-2.0F, -19.0F, -2.0F, 3.0F, 17.0F, 3.0F, new CubeDeformation(-0.25F))
		.m_171514_(0, 29).m_171488_(-2.5F, 18.0F, -2.5F, 4.0F, 6.0F, 4.0F, new CubeDeformation(-0.25F))
		.m_171514_(30, 65).m_171488_(-2.225F, -17.0F, -2.525F, 1.0F, 4.0F, 0.875F, new CubeDeformation(0.0F))
		.m_171514_(30, 65).m_171488_(0.2F, -17.0F, -2.325F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(33, 66).m_171488_(-2.3F, -20.675F, -2.275F, 1.0F, 1.5F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(31, 66).m_171488_(0.325F, -21.1F, -2.475F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(2, 77).m_171488_(-0.95F, -21.275F, -2.25F, 1.0F, 3.0F, 3.6F, new CubeDeformation(0.0F))
		.m_171514_(34, 63).m_171488_(-1.975F, -13.0F, -2.025F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(34, 63).m_171488_(-0.025F, -13.0F, -2.025F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-1.725F, -2.9F, -1.725F, 2.45F, 23.4F, 2.45F, new CubeDeformation(0.0F))
		.m_171514_(31, 66).m_171488_(-2.3F, -20.7F, -1.275F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(32, 66).m_171488_(0.325F, -21.1F, -1.475F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(30, 63).m_171488_(-0.025F, -13.0F, 0.025F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(34, 63).m_171488_(-1.975F, -13.0F, 0.025F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(31, 65).m_171488_(0.2F, -17.0F, 0.45F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(30, 65).m_171488_(-2.225F, -17.0F, 0.625F, 1.0F, 4.0F, 0.875F, new CubeDeformation(0.0F))
		.m_171514_(31, 66).m_171488_(0.325F, -21.1F, 0.525F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(30, 65).m_171488_(-2.325F, -20.65F, 0.4F, 1.0F, 1.5F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(30, 63).m_171488_(-2.45F, -19.925F, 1.0F, 0.6F, 4.0F, 0.625F, new CubeDeformation(0.0F))
		.m_171514_(35, 63).m_171488_(-2.6F, -19.325F, -2.75F, 0.65F, 4.0F, 0.625F, new CubeDeformation(0.0F))
		.m_171514_(31, 65).m_171488_(0.85F, -19.325F, 0.75F, 0.6F, 4.0F, 0.625F, new CubeDeformation(0.0F))
		.m_171514_(35, 65).m_171488_(0.925F, -19.325F, -2.25F, 0.625F, 4.0F, 0.625F, new CubeDeformation(0.0F))
		.m_171514_(18, 80).m_171488_(-2.15F, -20.25F, -1.9F, 1.775F, 5.0F, 2.975F, new CubeDeformation(0.0F))
		.m_171514_(36, 75).m_171488_(-4.55F, -19.7F, -1.9F, 2.5F, 5.25F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(14, 14).m_171488_(-10.9871F, -21.0884F, -3.15F, 3.0F, 8.125F, 5.5F, new CubeDeformation(0.0F))
		.m_171514_(18, 40).m_171488_(-11.9871F, -20.0884F, -2.15F, 2.0F, 6.125F, 3.5F, new CubeDeformation(0.0F))
		.m_171514_(56, 73).m_171488_(-8.05F, -20.45F, -2.4F, 3.5F, 6.75F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(21, 81).m_171488_(-4.55F, -18.95F, -2.725F, 2.25F, 1.25F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(13, 79).m_171488_(-4.55F, -16.95F, -2.725F, 2.25F, 1.25F, 4.25F, new CubeDeformation(0.0F))
		.m_171514_(14, 84).m_171488_(-8.05F, -18.95F, -3.0F, 3.75F, 1.25F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(15, 79).m_171488_(-8.05F, -16.95F, -3.0F, 3.75F, 1.25F, 5.25F, new CubeDeformation(0.0F))
		.m_171514_(18, 80).m_171488_(-11.0F, -18.95F, -3.75F, 3.45F, 1.25F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(14, 80).m_171488_(-11.0F, -16.95F, -3.75F, 3.45F, 1.25F, 6.75F, new CubeDeformation(0.0F))
		.m_171514_(16, 83).m_171488_(-11.0F, -18.95F, 0.0F, 3.45F, 1.25F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(16, 81).m_171488_(-8.05F, -18.95F, -0.75F, 3.75F, 1.25F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(16, 81).m_171488_(-4.55F, -18.95F, -1.4F, 2.5F, 1.25F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(30, 43).m_171488_(-0.375F, -21.0F, -2.125F, 1.4F, 7.0F, 3.325F, new CubeDeformation(0.0F))
		.m_171514_(78, 18).m_171488_(0.1057F, -19.7944F, -1.925F, 7.0F, 5.0F, 3.05F, new CubeDeformation(0.0F))
		.m_171514_(14, 15).m_171488_(-10.3943F, -17.7944F, -2.925F, 6.0F, 1.0F, 5.05F, new CubeDeformation(0.0F))
		.m_171514_(17, 19).m_171488_(-4.3943F, -17.7944F, -2.425F, 2.0F, 1.0F, 3.8F, new CubeDeformation(0.0F))
		.m_171514_(14, 18).m_171488_(-10.8943F, -17.7944F, -3.675F, 3.0F, 1.0F, 6.55F, new CubeDeformation(0.0F))
		.m_171514_(14, 80).m_171488_(2.5041F, -16.4898F, -2.175F, 5.25F, 1.0F, 3.5F, new CubeDeformation(0.0F))
		.m_171514_(14, 81).m_171488_(2.5041F, -19.0898F, -2.175F, 5.5F, 1.0F, 3.5F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 16.0F, 0.0F));

		// Axe21 and Axe20 share a pivot and turn by +0.3927 and -0.3927 radians (22.5 degrees)
		// about y, so their two small boxes splay symmetrically from the same point.
		Stormbreaker.m_171599_("Axe21_r1", CubeListBuilder.m_171558_().m_171514_(31, 57).m_171488_(-1.275F, -0.5F, 0.5F, 1.525F, 1.0F, 0.75F, new CubeDeformation(0.0F)), PartPose.m_171423_(11.1835F, -17.2928F, -0.925F, 0.0F, 0.3927F, 0.0F));

		Stormbreaker.m_171599_("Axe20_r1", CubeListBuilder.m_171558_().m_171514_(40, 57).m_171488_(-0.925F, -0.5F, -0.3F, 1.55F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(11.1835F, -17.2928F, -0.925F, 0.0F, -0.3927F, 0.0F));

		// Axe19 and Axe18 repeat the mirrored pattern about z at a shared pivot. Box corners are
		// relative to the pivot, so moving the pivot moves both boxes.
		Stormbreaker.m_171599_("Axe19_r1", CubeListBuilder.m_171558_().m_171514_(33, 57).m_171488_(-1.125F, -2.175F, -1.275F, 3.0F, 1.0F, 2.5F, new CubeDeformation(0.0F)), PartPose.m_171423_(8.196F, -16.6388F, -0.425F, 0.0F, 0.0F, 0.3927F));

		Stormbreaker.m_171599_("Axe18_r1", CubeListBuilder.m_171558_().m_171514_(32, 57).m_171488_(-0.875F, -0.125F, -1.25F, 3.25F, 1.0F, 2.5F, new CubeDeformation(0.0F)), PartPose.m_171423_(8.196F, -16.6388F, -0.425F, 0.0F, 0.0F, -0.3927F));

		// Several boxes can share one rotated part; all three here turn together by 22.5 degrees
		// about z around (6.1376, -21.5811, -0.4).
		Stormbreaker.m_171599_("Axe17_r1", CubeListBuilder.m_171558_().m_171514_(10, 56).m_171488_(2.5F, 2.85F, -1.5F, 1.0F, 3.05F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(49, 15).m_171488_(-3.5F, 8.9F, -1.0F, 4.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(77, 32).m_171488_(-3.35F, 5.9F, -1.5F, 6.85F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(6.1376F, -21.5811F, -0.4F, 0.0F, 0.0F, 0.3927F));

		Stormbreaker.m_171599_("Axe16_r1", CubeListBuilder.m_171558_().m_171514_(18, 51).m_171488_(10.125F, 0.2F, -0.5F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(17, 29).m_171488_(5.125F, -2.8F, -0.5F, 7.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.7223F, -15.0075F, -1.4F, 0.0F, 0.0F, -0.3927F));

		// 0.7854 radians is 45 degrees. Axe11 and Axe10 use opposite signs, with pivots about 1.2
		// apart in x.
		Stormbreaker.m_171599_("Axe11_r1", CubeListBuilder.m_171558_().m_171514_(17, 80).m_171488_(-2.75F, 0.75F, -1.725F, 3.0F, 1.0F, 3.5F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.5647F, -19.504F, -0.425F, 0.0F, 0.0F, 0.7854F));

		Stormbreaker.m_171599_("Axe10_r1", CubeListBuilder.m_171558_().m_171514_(16, 81).m_171488_(-4.75F, 2.0F, -1.75F, 3.0F, 1.0F, 3.5F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.3344F, -19.1556F, -0.4F, 0.0F, 0.0F, -0.7854F));

		// Axe9 and Axe8 sit about 0.17 apart in x (10.7966 - 10.6277) and use opposite 22.5-degree
		// z-rotations, each holding two boxes.
		Stormbreaker.m_171599_("Axe9_r1", CubeListBuilder.m_171558_().m_171514_(22, 59).m_171488_(-0.2F, -10.875F, -0.75F, 1.75F, 5.5F, 1.5F, new CubeDeformation(0.0F))
		.m_171514_(13, 65).m_171488_(1.5F, -11.5F, -0.5F, 2.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(10.7966F, -12.1737F, -0.4F, 0.0F, 0.0F, -0.3927F));

		Stormbreaker.m_171599_("Axe8_r1", CubeListBuilder.m_171558_().m_171514_(56, 56).m_171488_(-4.25F, -4.85F, -0.75F, 1.75F, 6.6F, 1.5F, new CubeDeformation(0.0F))
		.m_171514_(40, 64).m_171488_(-2.5F, -5.6F, -0.375F, 2.0F, 8.1F, 0.75F, new CubeDeformation(0.0F)), PartPose.m_171423_(10.6277F, -12.2827F, -0.4F, 0.0F, 0.0F, 0.3927F));

		Stormbreaker.m_171599_("Axe5_r1", CubeListBuilder.m_171558_().m_171514_(31, 57).m_171488_(2.85F, 0.4F, -1.0F, 4.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.7957F, -20.284F, -0.4F, 0.0F, 0.0F, -0.7854F));

		Stormbreaker.m_171599_("Axe4_r1", CubeListBuilder.m_171558_().m_171514_(32, 57).m_171488_(-2.0F, -0.5F, -1.0F, 4.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(7.4457F, -11.222F, -0.4F, 0.0F, 0.0F, 0.7854F));

		// The Hammer parts pivot at x -10.9871, the same x as the far-left box on the root, so
		// they turn about that edge.
		Stormbreaker.m_171599_("Hammer10_r1", CubeListBuilder.m_171558_().m_171514_(20, 81).m_171488_(-3.0F, -3.4375F, 1.6F, 1.0F, 6.125F, 1.4F, new CubeDeformation(0.0F))
		.m_171514_(18, 80).m_171488_(-0.525F, -3.4375F, -0.9F, 1.4F, 6.125F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-10.9871F, -16.6509F, -1.9F, 0.0F, 0.7854F, 0.0F));

		Stormbreaker.m_171599_("Hammer8_r1", CubeListBuilder.m_171558_().m_171514_(23, 82).m_171488_(-4.7F, 3.3625F, -1.75F, 1.0F, 1.4F, 3.5F, new CubeDeformation(0.0F))
		.m_171514_(19, 83).m_171488_(-0.3875F, -1.0F, -1.75F, 1.4F, 1.0F, 3.5F, new CubeDeformation(0.0F)), PartPose.m_171423_(-10.9871F, -19.6509F, -0.4F, 0.0F, 0.0F, -0.7854F));

		// Base19 and Base18 share the pivot (-1.725, -15, -1.825) and use opposite 45-degree
		// z-rotations. Each carries two boxes offset from one another in z.
		Stormbreaker.m_171599_("Base19_r1", CubeListBuilder.m_171558_().m_171514_(30, 65).m_171488_(-1.775F, -5.05F, 2.675F, 1.0F, 4.0F, 0.625F, new CubeDeformation(0.0F))
		.m_171514_(30, 65).m_171488_(-1.775F, -5.05F, -0.675F, 1.0F, 4.0F, 0.625F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.725F, -15.0F, -1.825F, 0.0F, 0.0F, 0.7854F));

		Stormbreaker.m_171599_("Base18_r1", CubeListBuilder.m_171558_().m_171514_(33, 65).m_171488_(2.475F, -3.325F, 2.25F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(34, 65).m_171488_(2.475F, -3.325F, -0.475F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.725F, -15.0F, -1.825F, 0.0F, 0.0F, -0.7854F));
		// 128 by 128 is the texture size the offsets above index into; boxes placed at offsets up
		// to (78, 32) must fit inside it.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Draws the root part with the caller's transform, light, overlay and colour. Its child
		// parts are drawn along with it, so this single call covers the whole model.
		Stormbreaker.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
