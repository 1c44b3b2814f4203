package com.ralnonia.legends.superheroes.client.models.suits.thor;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.client.renders.ILegendsModelPart;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;

/**
 * ThorRagnarokV2 armour model built on LegendsHumanoidModel. Its callers name no parts beyond the
 * humanoid ones, so its mesh is the plain humanoid mesh built with the requested size.
 */
public class ThorRagnarokV2Model<T extends LivingEntity> extends LegendsHumanoidModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes", "thor_ragnarok_v2_model"), "main");

	public ThorRagnarokV2Model(Entity entity, float size) {
		this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
	}

	public ThorRagnarokV2Model(ModelPart root, float size) {
		super(root, RenderType::m_110446_);
		root.m_171331_().filter(child -> !child.m_171326_()).forEach(part -> ((ILegendsModelPart) part).setSize(new CubeDeformation(size)));
	}

	public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
		return HumanoidModel.m_170681_(size, 0.0F);
	}

	/**
	 * Draws one arm posed as the given model's arm, with no overlay and full alpha.
	 */
	@Override
	public void renderArm(EntityModelSet modelSet, HumanoidArm side, PoseStack poseStack, VertexConsumer buffer, int packedLightIn, HumanoidModel<T> model, float red, float green, float blue) {
		ModelPart arm = side == HumanoidArm.RIGHT ? this.f_102811_ : this.f_102812_;
		arm.m_104315_(side == HumanoidArm.RIGHT ? model.f_102811_ : model.f_102812_);
		arm.m_104306_(poseStack, buffer, packedLightIn, OverlayTexture.f_118083_, red, green, blue, 1.0F);
	}
}
