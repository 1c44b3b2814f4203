/*
 * Renders the webbed wrecking ball object with WebbedWreckingBallModel, using the default
 * GeoObjectRenderer drawing without any custom render override.
 */
package com.ralnonia.legends.superheroes.client.renders.objects;

import com.ralnonia.legends.superheroes.client.models.suits.spiderman.WebbedWreckingBallModel;
import com.ralnonia.legends.superheroes.items.WebbedWreckingBallObject;

import mod.azure.azurelib.renderer.GeoObjectRenderer;

public class WebbedWreckingBallRenderer extends GeoObjectRenderer<WebbedWreckingBallObject> {
    public WebbedWreckingBallRenderer() {
        super(new WebbedWreckingBallModel());
    }
}
