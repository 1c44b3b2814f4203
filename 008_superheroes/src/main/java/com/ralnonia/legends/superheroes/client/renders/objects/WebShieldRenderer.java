/*
 * Renders the web shield object with WebShieldModel, relying only on the default GeoObjectRenderer
 * drawing.
 */
package com.ralnonia.legends.superheroes.client.renders.objects;

import com.ralnonia.legends.superheroes.client.models.suits.spiderman.WebShieldModel;
import com.ralnonia.legends.superheroes.items.WebShieldObject;

import mod.azure.azurelib.renderer.GeoObjectRenderer;

public class WebShieldRenderer extends GeoObjectRenderer<WebShieldObject> {
   public WebShieldRenderer() {
      super(new WebShieldModel());
   }
}
