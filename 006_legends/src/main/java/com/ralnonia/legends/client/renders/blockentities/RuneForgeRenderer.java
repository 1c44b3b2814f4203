/*
 * Builds the rune forge block-entity renderer from an AzureLib config. Every instance resolves to
 * the same geometry and texture, animation comes from RuneForgeAnimator, and bones are drawn
 * through RuneForgeModelRenderer so its per-bone light override applies.
 */
package com.ralnonia.legends.client.renders.blockentities;

import com.ralnonia.legends.blocks.entity.RuneForgeBlockEntity;
import com.ralnonia.legends.client.animation.animations.blocks.RuneForgeAnimator;

import mod.azure.azurelib.render.block.AzBlockEntityRenderer;
import mod.azure.azurelib.render.block.AzBlockEntityRendererConfig;

import net.minecraft.resources.ResourceLocation;

public class RuneForgeRenderer extends AzBlockEntityRenderer<RuneForgeBlockEntity> {
    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legendsmod", "geo/blocks/rune_forge.geo.json");
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("legendsmod", "textures/block/rune_forge.png");

    public RuneForgeRenderer() {
        // Constructor references are handed to the builder. RuneForgeModelRenderer::new fits
        // because that constructor takes exactly the pipeline and layer renderer.
        super(AzBlockEntityRendererConfig.builder(RuneForgeRenderer::getGeo, RuneForgeRenderer::getTexture)
                .setAnimatorProvider(RuneForgeAnimator::new)
                .setModelRenderer(RuneForgeModelRenderer::new)
                .build());
    }

    /**
     * The builder expects a function of the block entity, but the argument is ignored, so every
     * rune forge gets GEO. getTexture works the same way with TEXTURE.
     */
    private static ResourceLocation getGeo(RuneForgeBlockEntity entity) {
        return GEO;
    }

    private static ResourceLocation getTexture(RuneForgeBlockEntity entity) {
        return TEXTURE;
    }

}
