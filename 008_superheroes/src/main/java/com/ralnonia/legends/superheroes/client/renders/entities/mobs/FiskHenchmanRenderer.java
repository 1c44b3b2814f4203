/*
 * Renders any AbstractFiskHenchmanEntity subtype through AzureLib. The caller supplies the geo
 * model, a per-entity texture function, the animation and a size factor. The constructor wires
 * these in, together with an item layer that puts the main-hand and off-hand stacks on two named
 * bones. m_7392_ draws the model inside a pose block that applies BerserkerPresentation's victim
 * transform and renderScale; after that block closes, a FiskShieldEntity with an active protection
 * zone also gets spheres, rings and a wall drawn around it.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.mobs;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.animation.entities.FiskHenchmanAnimator;
import com.ralnonia.legends.superheroes.client.systems.misc.BerserkerPresentation;
import com.ralnonia.legends.superheroes.entities.mobs.fisk.AbstractFiskHenchmanEntity;
import com.ralnonia.legends.superheroes.entities.mobs.fisk.FiskShieldEntity;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.util.UUID;
import java.util.function.Function;

import mod.azure.azurelib.model.AzBone;
import mod.azure.azurelib.render.AzRendererPipelineContext;
import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;
import mod.azure.azurelib.render.layer.AzBlockAndItemLayer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class FiskHenchmanRenderer<T extends AbstractFiskHenchmanEntity> extends AzEntityRenderer<T> {
    /**
     * Passed on all three axes to m_85841_ in m_7392_, and also used to size f_114477_.
     */
    private final float renderScale;

    public FiskHenchmanRenderer(EntityRendererProvider.Context context, ResourceLocation model, Function<T, ResourceLocation> textureResolver, ResourceLocation animation, float renderScale) {
        // The model lambda ignores its entity, while textureResolver is used both as the builder's
        // texture function and inside the render type lambda, so both resolve the same texture for
        // a given henchman.
        super(AzEntityRendererConfig.builder((AbstractFiskHenchmanEntity henchman) -> model, textureResolver)
                .setRenderType(henchman -> RenderType.m_110458_(textureResolver.apply((T)henchman)))
                .setAnimatorProvider(() -> new FiskHenchmanAnimator<>(animation))
                .addRenderLayer(new AzBlockAndItemLayer<>() {
                    @Override
                    public ItemStack itemStackForBone(AzBone bone, T animatable) {
                        // Only the lowercase bone names "right_item" and "left_item" get a stack;
                        // every other bone gets null.
                        return switch (bone.getName()) {
                            case "right_item" -> animatable.m_6844_(EquipmentSlot.MAINHAND);
                            case "left_item" -> animatable.m_6844_(EquipmentSlot.OFFHAND);
                            default -> null;
                        };
                    }

                    @Override
                    protected ItemDisplayContext getTransformTypeForStack(AzBone bone, ItemStack stack, T animatable) {
                        return switch (bone.getName()) {
                            case "right_item" -> ItemDisplayContext.THIRD_PERSON_RIGHT_HAND;
                            case "left_item" -> ItemDisplayContext.THIRD_PERSON_LEFT_HAND;
                            default -> ItemDisplayContext.NONE;
                        };
                    }

                    @Override
                    protected void renderItemForBone(AzRendererPipelineContext<UUID, T> context, AzBone bone,
                                                     ItemStack itemStack, T animatable) {
                        // The 270-degree rotation about Axis.f_252529_ comes before m_85837_(0,
                        // 0.2, -0.2), so those offsets act in the rotated frame.
                        context.poseStack().m_252781_(Axis.f_252529_.m_252977_(270F));
                        context.poseStack().m_85837_(0, 0.2, -0.2);
                        super.renderItemForBone(context, bone, itemStack, animatable);
                    }
                })
                .build(), context);
        this.renderScale = renderScale;
        // Follows renderScale: a renderScale of 1.2 gives 0.55 × 1.2 = 0.66.
        this.f_114477_ = 0.55F * renderScale;
    }

    @Override
    public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack,
                        MultiBufferSource bufferSource, int packedLight) {
        // The victim transform and the renderScale call sit between m_85836_ and m_85849_, so they
        // reach only the AzureLib draw in super.m_7392_.
        poseStack.m_85836_();
        BerserkerPresentation.applyVictimTransform(entity, poseStack, partialTicks);
        poseStack.m_85841_(this.renderScale, this.renderScale, this.renderScale);
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, bufferSource, packedLight);
        poseStack.m_85849_();
        // Drawn after m_85849_, so the zone is neither scaled by renderScale nor moved by the
        // victim transform; its size comes only from getProtectionZoneRadius.
        if (entity instanceof FiskShieldEntity shieldEntity && shieldEntity.isProtectionZoneActive()) {
            renderProtectionZone(shieldEntity, partialTicks, poseStack, bufferSource, packedLight);
        }
    }

    private void renderProtectionZone(FiskShieldEntity entity, float partialTicks, PoseStack poseStack,
                                      MultiBufferSource bufferSource, int packedLight) {
        float radius = entity.getProtectionZoneRadius();
        // Adding partialTicks to f_19797_ keeps the pulses moving between ticks. At tick 40 with
        // partialTicks 0.5, time is 40.5 and pulse's argument is 40.5 × 0.25 = 10.125.
        float time = entity.f_19797_ + partialTicks;
        // With an m_14031_ value of 0.5, pulse is 1 + 0.04 × 0.5 = 1.02, so a radius of 3 gives an
        // outer sphere radius of 3.06.
        float pulse = 1F + 0.04F * Mth.m_14031_(time * 0.25F);
        float alphaPulse = 0.8F + 0.2F * Mth.m_14031_(time * 0.18F);
        poseStack.m_85836_();
        poseStack.m_85837_(0, 0.02, 0);
        VertexConsumer vertexConsumer = bufferSource.m_6299_(LegendsRenderTypes.LASER);
        // Both spheres are centred at 0.52 of m_20206_. The inner one's radius factor is 0.92 plus
        // 0.02 times its own m_14031_ term, so it sits inside the outer sphere whenever both terms
        // are 0.
        SuperHeroesClientUtil.drawSphere(poseStack, vertexConsumer, new Vec3(0, entity.m_20206_() * 0.52, 0),
                radius * pulse, 30, 16, 0.16F, 0.52F, 1F, 0.08F * alphaPulse, packedLight);
        SuperHeroesClientUtil.drawSphere(poseStack, vertexConsumer, new Vec3(0, entity.m_20206_() * 0.52, 0),
                radius * (0.92F + 0.02F * Mth.m_14031_(time * 0.31F)), 24, 12, 0.5F, 0.82F, 1F, 0.04F * alphaPulse, packedLight);
        // The two rings straddle the zone edge, at radius − 0.12 and radius + 0.1. Each alpha
        // argument here is a fixed factor times alphaPulse, and all five shapes share one LASER
        // vertex consumer.
        SuperHeroesClientUtil.drawRing(poseStack, vertexConsumer, radius - 0.12F, 0.18F, 0.08F, 0.18F, 0.58F, 1F, 0.65F * alphaPulse, packedLight);
        SuperHeroesClientUtil.drawRing(poseStack, vertexConsumer, radius + 0.1F, 0.08F, 0.08F, 0.72F, 0.92F, 1F, 0.35F * alphaPulse, packedLight);
        SuperHeroesClientUtil.drawShockwaveWall(poseStack, vertexConsumer, radius, 0.12F, 0F, 3.8F, 0.18F, 0.56F, 1F, 0.12F * alphaPulse, packedLight);
        poseStack.m_85849_();
    }

    public static <T extends AbstractFiskHenchmanEntity> Function<T, ResourceLocation> variantTextures(String prefix) {
        // Variants are shifted by one: with prefix "guard", variant 0 gives
        // textures/entity/kingpin_henchmen/guard_1.png and variant 2 gives guard_3.png.
        return entity -> new ResourceLocation("legends_superheroes", "textures/entity/kingpin_henchmen/" + prefix + "_" + (entity.getVariant() + 1) + ".png");
    }
}
