/*
 * Renders the microscope block entity with one fixed geometry file and one fixed texture. No
 * animator provider is set, so the builder's defaults apply to everything else.
 */
package com.ralnonia.legends.client.renders.blockentities;

import com.ralnonia.legends.blocks.entity.MicroscopeBlockEntity;

import mod.azure.azurelib.render.block.AzBlockEntityRenderer;
import mod.azure.azurelib.render.block.AzBlockEntityRendererConfig;

import net.minecraft.resources.ResourceLocation;

public class MicroscopeRenderer extends AzBlockEntityRenderer<MicroscopeBlockEntity> {
    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legendsmod", "geo/blocks/microscope.geo.json");
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("legendsmod", "textures/block/microscope.png");

        public MicroscopeRenderer() {
                super(AzBlockEntityRendererConfig.builder(GEO, TEXTURE).build());
            }

}
