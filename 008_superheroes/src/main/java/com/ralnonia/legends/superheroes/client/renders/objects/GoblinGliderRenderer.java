/*
 * Renders the goblin glider object with the Geo model GoblinGliderComicsModel, relying entirely on
 * the default GeoObjectRenderer drawing.
 */
package com.ralnonia.legends.superheroes.client.renders.objects;

import com.ralnonia.legends.superheroes.client.models.entities.mount.GoblinGliderComicsModel;
import com.ralnonia.legends.superheroes.client.object.GoblinGliderObject;

import mod.azure.azurelib.renderer.GeoObjectRenderer;

public class GoblinGliderRenderer extends GeoObjectRenderer<GoblinGliderObject> {
    public GoblinGliderRenderer() {
        super(new GoblinGliderComicsModel());
    }
}
