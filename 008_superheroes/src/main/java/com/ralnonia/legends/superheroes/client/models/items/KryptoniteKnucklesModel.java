/*
 * Defines a client-side item model made of one named arm part plus a small knuckle piece nested
 * under it. createLayerDefinition builds the part tree. A constructor then reads the part back out
 * of a baked root by the name "RightArm". The render override passes every argument straight to
 * that part, so nothing is drawn except RightArm and whatever hangs under it.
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

public class KryptoniteKnucklesModel extends Model {
	/**
	 * Layer key used by the no-argument constructor; it pairs a texture path with the layer name
	 * "main".
	 */
	public static final ModelLayerLocation LAYER_LOCATION =
			new ModelLayerLocation(new ResourceLocation("legends_superheroes", "textures/item/weapons/kryptonite_knuckles_model.png"), "main");

	private final ModelPart RightArm;

	public KryptoniteKnucklesModel() {
		// Fetches the root part from the running client by LAYER_LOCATION and hands it to the
		// other constructor, so this form needs a live client.
		this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION));
	}

	public KryptoniteKnucklesModel(ModelPart root) {
		super(RenderType::m_110473_);
		// The lookup string must match the name registered in createLayerDefinition; renaming one
		// without the other breaks the lookup.
		this.RightArm = root.m_171324_("RightArm");
	}

	public static LayerDefinition createLayerDefinition() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The eight small boxes after the first repeat at a step of 1.3 along the third value. The
		// first four sit at -1.95, -0.65, 0.65 and 1.95, which is symmetric about zero. The other
		// four start at -2.535.
		PartDefinition RightArm = partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(5, 45).m_171488_(-3.6F, 9.925F, -1.95F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(5, 45).m_171488_(-3.6F, 9.925F, -0.65F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(5, 45).m_171488_(-3.6F, 9.925F, 0.65F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(5, 45).m_171488_(-3.6F, 9.925F, 1.95F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(5, 42).m_171488_(-3.015F, 9.925F, -2.535F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(5, 42).m_171488_(-3.0F, 9.925F, -1.235F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(5, 42).m_171488_(-3.025F, 9.925F, 0.065F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(5, 42).m_171488_(-3.015F, 9.925F, 1.365F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The only nested child; its pose carries the non-zero values (-3.5, 10.5, 0.5) and
		// 0.5236, unlike the plain pose of its parent.
		RightArm.m_171599_("Knuckles1_r1", CubeListBuilder.m_171558_().m_171514_(0, 36).m_171488_(-0.25F, -2.5F, -3.0F, 1.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.5F, 10.5F, 0.5F, 0.0F, 0.0F, 0.5236F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Passes all arguments through unchanged.
		RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
