/*
 * Renders the tentacle body object with TentacleBodyModel, using the default GeoObjectRenderer
 * drawing without any custom render override.
 */
package com.ralnonia.legends.superheroes.client.renders.objects;

import com.ralnonia.legends.superheroes.client.models.suits.symbiotespiderman.TentacleBodyModel;
import com.ralnonia.legends.superheroes.items.TentacleBodyObject;

import mod.azure.azurelib.renderer.GeoObjectRenderer;

public class TentacleBodyRenderer extends GeoObjectRenderer<TentacleBodyObject> {
    public TentacleBodyRenderer() {
        super(new TentacleBodyModel());
    }
}
