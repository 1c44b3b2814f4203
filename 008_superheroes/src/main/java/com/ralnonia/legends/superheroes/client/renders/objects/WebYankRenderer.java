/*
 * Renders the web yank object with WebYankModel, relying only on the default GeoObjectRenderer
 * drawing.
 */
package com.ralnonia.legends.superheroes.client.renders.objects;

import com.ralnonia.legends.superheroes.client.models.suits.spiderman2099.WebYankModel;
import com.ralnonia.legends.superheroes.items.WebYankObject;

import mod.azure.azurelib.renderer.GeoObjectRenderer;

public class WebYankRenderer extends GeoObjectRenderer<WebYankObject> {
    public WebYankRenderer() {
        super(new WebYankModel());
    }
}
