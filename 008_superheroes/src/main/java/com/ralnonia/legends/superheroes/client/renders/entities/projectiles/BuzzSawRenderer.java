/*
 * Renders the thrown buzz saw with its geo model, texture and BuzzSawAnimator through
 * AzProjectileEntityRenderer. Instead of pre-render and post-render config entries, it overrides
 * m_7392_ to rotate 90 degrees about Axis.f_252436_ and scale by 0.8 around the inherited render.
 * No offset vector or config scale is set.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.animation.entities.BuzzSawAnimator;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.BuzzSawThrown;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class BuzzSawRenderer extends AzEntityRenderer<BuzzSawThrown> {

    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/buzz_saw.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/buzz_saw.png");

    public BuzzSawRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig.<BuzzSawThrown>builder(model, texture)
            .setRenderType(RenderType.m_110458_(texture))
            .setModelRenderer(AzProjectileEntityRenderer::new)
            .setAnimatorProvider(BuzzSawAnimator::new)
            .build(), context);
    }

    /**
     * The m_85836_ and m_85849_ calls bracket super.m_7392_, so the rotation and scale apply only
     * to this entity and the caller's pose stack is handed back as it came; an early return
     * between them would break the pairing.
     */
    @Override
    public void m_7392_(@NotNull BuzzSawThrown entity, float entityYaw, float partialTick,
                        @NotNull PoseStack poseStack, @NotNull MultiBufferSource bufferSource, int packedLight) {
        poseStack.m_85836_();
        poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
        // A uniform 0.8 on all three axes; with no setScale on the config, this is the only size
        // change.
        poseStack.m_85841_(0.8f, 0.8f, 0.8f);
        super.m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
        poseStack.m_85849_();
    }
}
