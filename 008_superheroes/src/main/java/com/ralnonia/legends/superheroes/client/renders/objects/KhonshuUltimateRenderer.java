/*
 * Renders the Khonshu ultimate item with KhonshuUltimateModel, using the default GeoObjectRenderer
 * drawing without any custom render override.
 */
package com.ralnonia.legends.superheroes.client.renders.objects;

import com.ralnonia.legends.superheroes.client.models.items.KhonshuUltimateModel;
import com.ralnonia.legends.superheroes.items.KhonshuUltimateItem;

import mod.azure.azurelib.renderer.GeoObjectRenderer;

public class KhonshuUltimateRenderer extends GeoObjectRenderer<KhonshuUltimateItem> {
    public KhonshuUltimateRenderer() {
        super(new KhonshuUltimateModel());
    }
}
