/*
 * Renders the webbed fist object with WebbedFistModel, relying only on the default
 * GeoObjectRenderer drawing.
 */
package com.ralnonia.legends.superheroes.client.renders.objects;

import com.ralnonia.legends.superheroes.client.models.suits.spiderman.WebbedFistModel;
import com.ralnonia.legends.superheroes.items.WebbedFistObject;

import mod.azure.azurelib.renderer.GeoObjectRenderer;

public class WebbedFistRenderer extends GeoObjectRenderer<WebbedFistObject> {
    public WebbedFistRenderer() {
        super(new WebbedFistModel());
    }
}
