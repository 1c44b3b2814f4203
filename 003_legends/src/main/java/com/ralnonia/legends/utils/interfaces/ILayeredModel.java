/*
 * Receives a RenderLayerEvent.Armor.Post event through its single method, renderLayers.
 */
package com.ralnonia.legends.utils.interfaces;

import com.ralnonia.legends.client.events.RenderLayerEvent;

public interface ILayeredModel {
    void renderLayers(RenderLayerEvent.Armor.Post event);
}
