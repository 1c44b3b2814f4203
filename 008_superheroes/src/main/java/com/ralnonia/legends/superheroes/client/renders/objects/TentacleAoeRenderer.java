/*
 * Renders the tentacle area object with TentacleAOEModel, using the default GeoObjectRenderer
 * drawing without any custom render override.
 */
package com.ralnonia.legends.superheroes.client.renders.objects;

import com.ralnonia.legends.superheroes.client.models.suits.symbiotespiderman.TentacleAOEModel;
import com.ralnonia.legends.superheroes.items.TentacleAOEObject;

import mod.azure.azurelib.renderer.GeoObjectRenderer;

public class TentacleAoeRenderer extends GeoObjectRenderer<TentacleAOEObject> {
    public TentacleAoeRenderer() {
        super(new TentacleAOEModel());
    }
}
