/*
 * Builds a suit model from the humanoid mesh and stamps the suit's size on its parts. Its model
 * draw call renders seven top-level parts with one colour and light. For a single arm, it first
 * takes over the pose of the player's own model, then draws only the right or the left arm part,
 * so the arm follows the player's pose.
 */
package com.ralnonia.legends.client.models;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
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
 * The Steve suit: the plain humanoid body (head with hat layer, body, arms, legs) worn over the
 * player, grown by the size the suit gives for each slot.
 */
public class SteveModel<T extends LivingEntity> extends LegendsHumanoidModel<T> {

    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("legendsmod", "steve"), "main");

    /** The part tree comes from LAYER_LOCATION, which holds the mesh from createMesh. */
    public SteveModel(Entity entity, float size) {
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
    }

    /**
     * The cast requires every part that holds cubes to implement ILegendsModelPart, or the
     * constructor throws ClassCastException.
     */
    public SteveModel(ModelPart root, float size) {
        super(root, RenderType::m_110473_);
        // Every part that holds cubes takes the size, as the other suit models do.
        root.m_171331_()
                .filter(modelPart -> !modelPart.m_171326_())
                .forEach(part -> ((ILegendsModelPart) part).setSize(new CubeDeformation(size)));
    }

    /**
     * Delegates to HumanoidModel with the given deformation and 0.0F. The tree behind
     * LAYER_LOCATION is built from this mesh.
     */
    public static MeshDefinition createMesh(CubeDeformation size, boolean slim) {
        return HumanoidModel.m_170681_(size, 0.0F);
    }

    /**
     * All seven parts share the pose stack, light, overlay and colour given here. A part left out
     * of this list is never drawn by this call.
     */
    @Override
    public void m_7695_(PoseStack matrixStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        this.f_102808_.m_104306_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        this.f_102809_.m_104306_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        this.f_102810_.m_104306_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        this.f_102811_.m_104306_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        this.f_102812_.m_104306_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        this.f_102813_.m_104306_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        this.f_102814_.m_104306_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Takes over five fields and the state of both arm parts from the given model, so this model's
     * arms stand where that model's arms do.
     */
    public void copyPropertiesFrom(HumanoidModel<T> model) {
        this.f_102608_ = model.f_102608_;
        this.f_102609_ = model.f_102609_;
        this.f_102610_ = model.f_102610_;
        this.f_102816_ = model.f_102816_;
        this.f_102817_ = model.f_102817_;
        this.f_102811_.m_104315_(model.f_102811_);
        this.f_102812_.m_104315_(model.f_102812_);
    }

    /** Draws the asked arm untinted. */
    @Override
    public void renderArm(EntityModelSet entityModelSet, HumanoidArm arm, PoseStack stack, VertexConsumer buffer, int packedLight, HumanoidModel<T> parent) {
        renderArm(entityModelSet, arm, stack, buffer, packedLight, parent, 1.0f, 1.0f, 1.0f);
    }

    /** Draws the asked arm in the parent model's pose, with no overlay and full alpha. */
    @Override
    public void renderArm(EntityModelSet entityModelSet, HumanoidArm arm, PoseStack stack, VertexConsumer buffer, int packedLight, HumanoidModel<T> parent, float red, float green, float blue) {
        // The copy must come first, or the arm is drawn in whatever pose this model held from its
        // last use.
        this.copyPropertiesFrom(parent);
        // Any arm other than RIGHT draws the second arm part.
        ModelPart part = arm == HumanoidArm.RIGHT ? this.f_102811_ : this.f_102812_;
        part.m_104306_(stack, buffer, packedLight, OverlayTexture.f_118083_, red, green, blue, 1.0f);
    }
}
