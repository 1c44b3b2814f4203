/*
 * Renders the lantern jet object with LanternJetModel, relying only on the default
 * GeoObjectRenderer drawing for everything.
 */
package com.ralnonia.legends.superheroes.client.renders.objects;

import com.ralnonia.legends.superheroes.client.models.entities.mount.LanternJetModel;
import com.ralnonia.legends.superheroes.client.object.LanternJetObject;

import mod.azure.azurelib.renderer.GeoObjectRenderer;

public class LanternJetRenderer extends GeoObjectRenderer<LanternJetObject> {
    public LanternJetRenderer() {super(new LanternJetModel());
    }
}
