/*
 * Renders the spider-sense object with SpiderSenseModel, using the default GeoObjectRenderer
 * drawing without any custom render override.
 */
package com.ralnonia.legends.superheroes.client.renders.objects;

import com.ralnonia.legends.superheroes.client.models.suits.spiderman.SpiderSenseModel;
import com.ralnonia.legends.superheroes.items.SpiderSenseObject;

import mod.azure.azurelib.renderer.GeoObjectRenderer;

public class SpiderSenseRenderer extends GeoObjectRenderer<SpiderSenseObject> {
    public SpiderSenseRenderer() {
        super(new SpiderSenseModel());
    }
}
