/*
 * Renders the web fist projectile entity with WebFistModel, relying only on default
 * GeoObjectRenderer drawing.
 */
package com.ralnonia.legends.superheroes.client.renders.objects;

import com.ralnonia.legends.superheroes.client.models.suits.spiderman.WebFistModel;
import com.ralnonia.legends.superheroes.entities.projectiles.WebFistEntity;

import mod.azure.azurelib.renderer.GeoObjectRenderer;

public class WebFistRenderer extends GeoObjectRenderer<WebFistEntity> {
    public WebFistRenderer() {
        super(new WebFistModel());
    }
}
