/*
 * Renders the nexus block entity with one fixed geometry and a texture chosen from the entity's
 * current tier, animated by NexusBlockEntityAnimator. The texture lambda and method are called per
 * entity through the config, so a tier change shows on the next frame drawn.
 */
package com.ralnonia.legends.client.renders.blockentities;

import com.ralnonia.legends.blocks.entity.NexusBlockEntity;
import com.ralnonia.legends.client.animation.animations.blocks.NexusBlockEntityAnimator;

import mod.azure.azurelib.render.block.AzBlockEntityRenderer;
import mod.azure.azurelib.render.block.AzBlockEntityRendererConfig;

import net.minecraft.resources.ResourceLocation;

public class NexusRenderer extends AzBlockEntityRenderer<NexusBlockEntity> {
    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legendsmod", "geo/blocks/nexus.geo.json");
    private static final ResourceLocation UNPOWERED   = ResourceLocation.fromNamespaceAndPath("legendsmod", "textures/block/nexus/nexus_unpowered.png");
    private static final ResourceLocation BASIC   = ResourceLocation.fromNamespaceAndPath("legendsmod", "textures/block/nexus/nexus_basic.png");
    private static final ResourceLocation ADVANCED    = ResourceLocation.fromNamespaceAndPath("legendsmod", "textures/block/nexus/nexus_advanced.png");
    private static final ResourceLocation ULTIMATE   = ResourceLocation.fromNamespaceAndPath("legendsmod", "textures/block/nexus/nexus_ultimate.png");

    public NexusRenderer() {
        super(AzBlockEntityRendererConfig.builder(
                (NexusBlockEntity nexusBlockEntity) -> GEO,
                NexusRenderer::getTexture
        ).setAnimatorProvider(NexusBlockEntityAnimator::new).build());
    }

    private static ResourceLocation getTexture(NexusBlockEntity nexusBlockEntity){

        // The case labels are the tier's enum constants, while the returned names are this class's
        // fields of the same spelling. The switch has no default, so a null tier throws
        // NullPointerException. Example: tier ADVANCED returns nexus_advanced.png.
        return switch (nexusBlockEntity.getTier()){
            case BASIC -> BASIC;
            case ADVANCED -> ADVANCED;
            case ULTIMATE -> ULTIMATE;
            case NOT_POWERED -> UNPOWERED;
        };
    }
}
