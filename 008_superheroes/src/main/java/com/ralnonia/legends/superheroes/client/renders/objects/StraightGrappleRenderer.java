/*
 * Renders the straight grapple object with StraightGrappleModel, using the default
 * GeoObjectRenderer drawing without any custom render override.
 */
package com.ralnonia.legends.superheroes.client.renders.objects;

import com.ralnonia.legends.superheroes.client.models.suits.batman.StraightGrappleModel;
import com.ralnonia.legends.superheroes.items.StraightGrappleObject;

import mod.azure.azurelib.renderer.GeoObjectRenderer;

public class StraightGrappleRenderer extends GeoObjectRenderer<StraightGrappleObject> {
    public StraightGrappleRenderer() {
        super(new StraightGrappleModel());
    }
}
