/*
 * Renders the tentacle arms object with TentacleArmsModel, using the default GeoObjectRenderer
 * drawing without any custom render override.
 */
package com.ralnonia.legends.superheroes.client.renders.objects;

import com.ralnonia.legends.superheroes.client.models.suits.symbiotespiderman.TentacleArmsModel;
import com.ralnonia.legends.superheroes.items.TentacleArmsObject;

import mod.azure.azurelib.renderer.GeoObjectRenderer;

public class TentacleArmsRenderer extends GeoObjectRenderer<TentacleArmsObject> {
    public TentacleArmsRenderer() {
        super(new TentacleArmsModel());
    }
}
