/*
 * Renders the web cocoon object with WebCacoonModel, relying only on the default GeoObjectRenderer
 * drawing.
 */
package com.ralnonia.legends.superheroes.client.renders.objects;

import com.ralnonia.legends.superheroes.client.models.suits.spiderman.WebCacoonModel;
import com.ralnonia.legends.superheroes.items.WebCocoonObject;

import mod.azure.azurelib.renderer.GeoObjectRenderer;

public class WebCacoonRenderer extends GeoObjectRenderer<WebCocoonObject> {
    public WebCacoonRenderer() {
        super(new WebCacoonModel());
    }
}
