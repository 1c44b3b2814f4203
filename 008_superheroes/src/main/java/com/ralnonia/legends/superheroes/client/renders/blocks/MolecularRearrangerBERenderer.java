/*
 * Renders the molecular rearranger block entity with one fixed AzureLib geometry model and one
 * texture, both under the legends_superheroes namespace, with no extra layers, bone overrides or
 * per-entity choices.
 */
package com.ralnonia.legends.superheroes.client.renders.blocks;

import com.ralnonia.legends.superheroes.blocks.entity.MolecularRearrangerBlockEntity;

import mod.azure.azurelib.render.block.AzBlockEntityRenderer;
import mod.azure.azurelib.render.block.AzBlockEntityRendererConfig;

import net.minecraft.resources.ResourceLocation;

public class MolecularRearrangerBERenderer extends AzBlockEntityRenderer<MolecularRearrangerBlockEntity> {
    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath(
            "legends_superheroes",
            "geo/blocks/molecular_rearranger.geo.json"
    );
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath(
            "legends_superheroes",
            "textures/block/molecular_rearranger.png"
    );

    /**
     * Every rearranger drawn by this renderer uses the configuration built here from the two
     * constant locations.
     */
    public MolecularRearrangerBERenderer() {
        super(AzBlockEntityRendererConfig.builder(GEO, TEXTURE).build());
    }
}
