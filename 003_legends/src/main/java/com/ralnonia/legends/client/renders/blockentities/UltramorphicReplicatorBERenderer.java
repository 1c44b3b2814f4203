/*
 * Renders the ultramorphic replicator block entity with one geometry file and a texture picked
 * from its displayed core tier, animated by UltramorphicReplicatorBEAnimator. The texture method
 * is called per entity through the config, so the texture follows the tier value the entity
 * reports when drawn.
 */
package com.ralnonia.legends.client.renders.blockentities;

import com.ralnonia.legends.blocks.entity.UltramorphicReplicatorBlockEntity;
import com.ralnonia.legends.client.animation.animations.blocks.UltramorphicReplicatorBEAnimator;

import mod.azure.azurelib.render.block.AzBlockEntityRenderer;
import mod.azure.azurelib.render.block.AzBlockEntityRendererConfig;

import net.minecraft.resources.ResourceLocation;

public class UltramorphicReplicatorBERenderer extends AzBlockEntityRenderer<UltramorphicReplicatorBlockEntity> {

    private static final ResourceLocation GEO               = ResourceLocation.fromNamespaceAndPath("legendsmod", "geo/blocks/ultramorphic_replicator.geo.json");
    private static final ResourceLocation DEFAULT_TEXTURE   = ResourceLocation.fromNamespaceAndPath("legendsmod", "textures/block/ultramorphic_replicator.png");
    private static final ResourceLocation BASIC_TEXTURE     = ResourceLocation.fromNamespaceAndPath("legendsmod", "textures/block/ultramorphic_replicator_basic.png");
    private static final ResourceLocation ADVANCED_TEXTURE  = ResourceLocation.fromNamespaceAndPath("legendsmod", "textures/block/ultramorphic_replicator_advanced.png");
    private static final ResourceLocation ULTIMATE_TEXTURE  = ResourceLocation.fromNamespaceAndPath("legendsmod", "textures/block/ultramorphic_replicator_ultimate.png");

    public UltramorphicReplicatorBERenderer(){
        super(AzBlockEntityRendererConfig.builder((UltramorphicReplicatorBlockEntity ultramorphicReplicatorBlockEntity) -> GEO, UltramorphicReplicatorBERenderer::getTexture).setAnimatorProvider(UltramorphicReplicatorBEAnimator::new).build());
    }


    private static ResourceLocation getTexture(UltramorphicReplicatorBlockEntity blockEntity) {

        // Tiers 1, 2 and 3 map to the basic, advanced and ultimate textures. Any other integer,
        // such as 0, 4 or a negative value, uses the default texture. Example: tier 2 returns
        // ultramorphic_replicator_advanced.png.
        return switch (blockEntity.getDisplayCoreTier()){
            case 1 -> BASIC_TEXTURE;
            case 2 -> ADVANCED_TEXTURE;
            case 3 -> ULTIMATE_TEXTURE;
            default -> DEFAULT_TEXTURE;
        };
    }
}
