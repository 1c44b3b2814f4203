/*
 * Configures the AzureLib renderer for WidowBombEntity. Its pre-render and post-render entries
 * match those of the web shot renderer, but it uses render type m_110446_ and a scale of 0.5 by
 * 0.5. The model renderer is an AzProjectileEntityRenderer with the fixed Vector3f(-0.02, -0.22,
 * -0.02). The builder gets no animator provider.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.WidowBombEntity;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;

public class WidowBombEntityRenderer extends AzEntityRenderer<WidowBombEntity> {

    private static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/widow_bomb.geo.json");
    private static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/widow_bomb.png");
    public WidowBombEntityRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig.<WidowBombEntity>builder(model, texture)
                .setRenderType(RenderType.m_110446_(texture))
                .setModelRenderer((azR, arr) -> new AzProjectileEntityRenderer<WidowBombEntity>(azR, arr, new Vector3f(-0.02f, -0.22f, -0.02f)))
                .setScale(0.5f,0.5f)
                .setPrerenderEntry(azContext -> {
                    var stack = azContext.poseStack();
                    // Opens the frame that the post-render entry closes. The Axis.f_252392_ 90
                    // value is applied before the (-1, 1, -1) call.
                    stack.m_85836_();
                    stack.m_252781_(Axis.f_252392_.m_252977_(90));
                    stack.m_85841_(-1, 1, -1);
                    return azContext;
                })
                .setPostRenderEntry(azContext -> {
                    var stack = azContext.poseStack();
                    // The only call in this entry, matching the single m_85836_ above; the two
                    // must stay balanced.
                    stack.m_85849_();
                    return azContext;
                })
                .build(), context);
    }
}
