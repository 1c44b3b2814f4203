/*
 * Renders the tsunami with the raging wave geo model and texture, animated by
 * TsunamiEntityAnimator and stretched unevenly by setScale(1.25F, 1.55F). Unlike the other Az
 * renderers here, it sets no custom model renderer and uses RenderType.m_110473_. Its only pose
 * change is a 90-degree turn about Axis.f_252436_, pushed in the prerender entry and popped in the
 * postrender entry.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.animation.entities.TsunamiEntityAnimator;
import com.ralnonia.legends.superheroes.entities.projectiles.TsunamiEntity;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class TsunamiRenderer extends AzEntityRenderer<TsunamiEntity> {
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/raging_wave.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/raging_wave.png");

    public TsunamiRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig.builder(model, texture)
                .setRenderType(RenderType.m_110473_(texture))
                .setScale(1.25F, 1.55F)
                .setPrerenderEntry(azCtx -> {
                    PoseStack poseStack = azCtx.poseStack();
                    poseStack.m_85836_();
                    poseStack.m_252781_(Axis.f_252436_.m_252977_(90f));
                    return azCtx;
                })
                .setPostRenderEntry(azCtx -> {
                    // Undoes the push from the prerender entry; the two entries have to be changed
                    // together.
                    azCtx.poseStack().m_85849_();
                    return azCtx;
                })
                .setAnimatorProvider(TsunamiEntityAnimator::new)
                .build(), context);
    }
}
