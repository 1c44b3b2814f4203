/*
 * Configures the renderer for the thrown shuriken projectile, reusing the hawkeye_shuriken model
 * and texture paths as they stand. The whole builder chain runs inside the super call.
 * AzProjectileEntityRenderer gets a small offset vector and the model is scaled to 0.55. A
 * pre-render entry rotates and flips the pose stack, a post-render entry undoes it, and
 * BullseyeShurikenAnimator supplies the animation.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.animation.entities.BullseyeShurikenAnimator;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.BullseyeShurikenThrown;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;

public class BullseyeShurikenRenderer extends AzEntityRenderer<BullseyeShurikenThrown> {

    /**
     * Public static, so the same asset locations can be reached from elsewhere; texture also feeds
     * the render type in the constructor.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/hawkeye_shuriken.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/hawkeye_shuriken.png");

    public BullseyeShurikenRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig.<BullseyeShurikenThrown>builder(model, texture)
            .setRenderType(RenderType.m_110458_(texture))
            .setModelRenderer((pipeline, layerRenderer) -> new AzProjectileEntityRenderer<>(pipeline, layerRenderer, new Vector3f(-0.02F, -0.22F, -0.02F)))
            .setScale(0.55F, 0.55F)
            .setPrerenderEntry(azCtx -> {
                PoseStack poseStack = azCtx.poseStack();
                poseStack.m_85836_();
                poseStack.m_252781_(Axis.f_252392_.m_252977_(90.0F));
                // Same rotate-then-negate sequence as the thrown sai; the m_85849_ in the
                // post-render entry relies on this entry having run first.
                poseStack.m_85841_(-1.0F, 1.0F, -1.0F);
                return azCtx;
            })
            .setPostRenderEntry(azCtx -> {
                azCtx.poseStack().m_85849_();
                return azCtx;
            })
            .setAnimatorProvider(BullseyeShurikenAnimator::new)
            .build(), context);
    }
}
