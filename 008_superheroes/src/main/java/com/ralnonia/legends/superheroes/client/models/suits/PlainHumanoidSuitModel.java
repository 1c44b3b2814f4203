package com.ralnonia.legends.superheroes.client.models.suits;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.client.renders.ILegendsModelPart;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;

/**
 * An armour model built on LegendsHumanoidModel whose callers name no parts beyond the humanoid
 * ones, so its mesh is the plain humanoid mesh built with the requested size. Each suit's model is
 * a subclass holding its own layer location.
 */
public abstract class PlainHumanoidSuitModel<T extends LivingEntity> extends LegendsHumanoidModel<T> {

    protected PlainHumanoidSuitModel(ModelPart root, float size) {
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
