/*
 * Renders the web blossom item with WebBlossomModel, relying only on the default GeoObjectRenderer
 * drawing.
 */
package com.ralnonia.legends.superheroes.client.renders.objects;

import com.ralnonia.legends.superheroes.client.models.suits.spiderman.WebBlossomModel;
import com.ralnonia.legends.superheroes.items.WebBlossomItem;

import mod.azure.azurelib.renderer.GeoObjectRenderer;

public class WebBlossomRenderer extends GeoObjectRenderer<WebBlossomItem> {
    public WebBlossomRenderer() {
        super(new WebBlossomModel());
    }
}
