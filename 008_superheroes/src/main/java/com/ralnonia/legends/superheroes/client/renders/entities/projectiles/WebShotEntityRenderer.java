/*
 * Configures the AzureLib renderer for WebShotEntity entirely through AzEntityRendererConfig. The
 * builder gets the geo model and texture constants, a render type built from the same texture, an
 * AzProjectileEntityRenderer holding a fixed Vector3f, the 1.55 and 1.45 scale values, and
 * WebShotEntityAnimator. All pose-stack work happens in the two entry callbacks. The pre-render
 * entry opens with m_85836_ and the post-render entry's only call is m_85849_, so the two entries
 * have to stay paired.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.animation.entities.WebShotEntityAnimator;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.WebShotEntity;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;

/**
 * Visual model for the web-shot projectile.
 */
public class WebShotEntityRenderer extends AzEntityRenderer<WebShotEntity> {
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/web_shot.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/web_shot.png");

    public WebShotEntityRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig.<WebShotEntity>builder(model, texture)
                .setRenderType(RenderType.m_110458_(texture))
                .setModelRenderer((pipeline, layerRenderer) -> new AzProjectileEntityRenderer<WebShotEntity>(pipeline, layerRenderer, new Vector3f(-0.02f,-0.22f,-0.02f)))
                .setScale(1.55f,1.45f)
                .setPrerenderEntry(azContext -> {
                    var stack = azContext.poseStack();
                    stack.m_85836_();
                    // Both calls come after m_85836_ and before the post-render m_85849_. The
                    // Axis.f_252392_ value for 90 is applied before the (-1, 1, -1) call.
                    stack.m_252781_(Axis.f_252392_.m_252977_(90));
                    stack.m_85841_(-1, 1, -1);
                    // Returns the same context it was given; only its pose stack has been touched.
                    return azContext;
                })
                .setPostRenderEntry(azContext -> {
                    var stack = azContext.poseStack();
                    // Matches the single m_85836_ in the pre-render entry. Adding or dropping a
                    // call on either side leaves the pose stack unbalanced for whatever renders
                    // next.
                    stack.m_85849_();
                    return azContext;
                })
                .setAnimatorProvider(WebShotEntityAnimator::new)
                .build(), context);
    }
}
