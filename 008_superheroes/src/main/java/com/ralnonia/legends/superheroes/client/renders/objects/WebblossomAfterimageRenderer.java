/*
 * Renders the web blossom afterimage item with WebblossomAfterImageModel, using the default
 * GeoObjectRenderer drawing without any custom render override.
 */
package com.ralnonia.legends.superheroes.client.renders.objects;

import com.ralnonia.legends.superheroes.client.models.suits.spiderman.WebblossomAfterImageModel;
import com.ralnonia.legends.superheroes.items.WebblossomAfterimageItem;

import mod.azure.azurelib.renderer.GeoObjectRenderer;

public class WebblossomAfterimageRenderer extends GeoObjectRenderer<WebblossomAfterimageItem> {
    public WebblossomAfterimageRenderer() {
        super(new WebblossomAfterImageModel());
    }
}
