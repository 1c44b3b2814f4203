/*
 * A base for humanoid models that adds an arm-drawing hook in two overloads, one plain and one
 * with red, green and blue multipliers. The constructors pass their arguments straight to
 * HumanoidModel.
 */
package com.ralnonia.legends.client.models;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.function.Function;

import javax.annotation.Nonnull;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;

public abstract class LegendsHumanoidModel<T extends LivingEntity> extends HumanoidModel<T> {
    public LegendsHumanoidModel(ModelPart root) {
        super(root);
    }

    /**
     * The function maps a texture location to the RenderType that HumanoidModel uses when drawing.
     */
    public LegendsHumanoidModel(ModelPart root, Function<ResourceLocation, RenderType> renderType) {
        super(root, renderType);
    }

    public void renderArm(final EntityModelSet set,@Nonnull HumanoidArm humanoidArm, @Nonnull PoseStack poseStack, @Nonnull VertexConsumer vertexConsumer, int i, HumanoidModel<T> model) {
        // Passes 1.0 for each colour channel, so by default the arm is drawn untinted.
        renderArm(set, humanoidArm, poseStack, vertexConsumer, i, model, 1.0F, 1.0F, 1.0F);
    }

    /** The arm tinted by the colour; a model that takes no tint draws it as renderArm does. */
    public void renderArm(EntityModelSet set, HumanoidArm humanoidArm, PoseStack poseStack, VertexConsumer vertexConsumer, int i, HumanoidModel<T> model,
            float red, float green, float blue) {
        // Drops the three colour values and hands the remaining arguments unchanged to the
        // six-argument overload.
        renderArm(set, humanoidArm, poseStack, vertexConsumer, i, model);
    }
}
