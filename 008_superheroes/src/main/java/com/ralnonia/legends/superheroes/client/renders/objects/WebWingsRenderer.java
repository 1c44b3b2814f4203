/*
 * Renders the web wings object with WebWingsModel, relying only on the default GeoObjectRenderer
 * drawing.
 */
package com.ralnonia.legends.superheroes.client.renders.objects;

import com.ralnonia.legends.superheroes.client.models.suits.spiderman.WebWingsModel;
import com.ralnonia.legends.superheroes.items.WebWingsObject;

import mod.azure.azurelib.renderer.GeoObjectRenderer;

public class WebWingsRenderer extends GeoObjectRenderer<WebWingsObject> {
    public WebWingsRenderer() {
        super(new WebWingsModel());
    }
}
