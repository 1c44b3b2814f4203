/*
 * Renders the will-power ring object using only its geo model. With no render override, drawing
 * follows GeoObjectRenderer's default path, with no alpha tint.
 */
package com.ralnonia.legends.superheroes.client.renders.objects;

import com.ralnonia.legends.superheroes.client.models.suits.greenlantern.WillpowerRingModel;
import com.ralnonia.legends.superheroes.client.object.WillpowerRingObject;

import mod.azure.azurelib.renderer.GeoObjectRenderer;

public class WillpowerRingGeoRenderer extends GeoObjectRenderer<WillpowerRingObject> {

    public WillpowerRingGeoRenderer() {
        super(new WillpowerRingModel());
    }

}
