/*
 * Renders the symbiote blast object with SymbioteBlastModel, using the default GeoObjectRenderer
 * drawing without any custom render override.
 */
package com.ralnonia.legends.superheroes.client.renders.objects;

import com.ralnonia.legends.superheroes.client.models.suits.symbiotespiderman.SymbioteBlastModel;
import com.ralnonia.legends.superheroes.items.SymbioteBlastObject;

import mod.azure.azurelib.renderer.GeoObjectRenderer;

public class SymbioteBlastRenderer extends GeoObjectRenderer<SymbioteBlastObject> {
    public SymbioteBlastRenderer() {
        super(new SymbioteBlastModel());
    }
}
