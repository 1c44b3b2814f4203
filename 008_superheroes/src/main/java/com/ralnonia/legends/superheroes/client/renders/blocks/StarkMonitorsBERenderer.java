/*
 * Renders the Stark monitors block entity and picks its texture from the block's state: the
 * powered texture when StarkMonitorsBlock reports power, and the off texture otherwise. While the
 * block is powered, the monitor1 and monitor2 bones get their own render type built from the
 * powered texture. The whole model is scaled by 1.1.
 */
package com.ralnonia.legends.superheroes.client.renders.blocks;

import com.ralnonia.legends.superheroes.blocks.StarkMonitorsBlock;
import com.ralnonia.legends.superheroes.blocks.entity.StarkMonitorsBlockEntity;

import mod.azure.azurelib.render.block.AzBlockEntityRenderer;
import mod.azure.azurelib.render.block.AzBlockEntityRendererConfig;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public class StarkMonitorsBERenderer extends AzBlockEntityRenderer<StarkMonitorsBlockEntity> {
    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath(
            "legends_superheroes",
            "geo/stark_monitors.geo.json"
    );
    private static final ResourceLocation POWERED_TEXTURE = ResourceLocation.fromNamespaceAndPath(
            "legends_superheroes",
            "textures/block/starkmonitors.png"
    );
    private static final ResourceLocation UNPOWERED_TEXTURE = ResourceLocation.fromNamespaceAndPath(
            "legends_superheroes",
            "textures/block/stark_monitors_off.png"
    );

    public StarkMonitorsBERenderer() {
        super(createConfig());
    }

    private static AzBlockEntityRendererConfig<StarkMonitorsBlockEntity> createConfig() {
        // Geometry is fixed, while the texture is chosen per block entity at render time; a null
        // entity falls back to the unpowered texture.
        AzBlockEntityRendererConfig.Builder<StarkMonitorsBlockEntity> builder = AzBlockEntityRendererConfig.builder(
                blockEntity -> GEO,
                blockEntity -> blockEntity != null && StarkMonitorsBlock.isPowered(blockEntity.m_58900_())
                        ? POWERED_TEXTURE
                        : UNPOWERED_TEXTURE
        );
        // Bone names are matched without regard to case; every other bone, and every bone while
        // unpowered, gets null.
        builder.setBoneRenderTypeOverrideProvider((blockEntity, bone) -> {
            if (blockEntity != null && StarkMonitorsBlock.isPowered(blockEntity.m_58900_())
                    && (bone.getName().equalsIgnoreCase("monitor1") || bone.getName().equalsIgnoreCase("monitor2"))) {
                return RenderType.m_110488_(POWERED_TEXTURE);
            }
            return null;
        });
        builder.setScale(1.1F);
        return builder.build();
    }
}
