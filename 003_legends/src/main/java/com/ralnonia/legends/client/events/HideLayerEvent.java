/*
 * A Forge entity event that carries an entity's render layers and collects the layers handlers ask
 * to hide. The blocked list starts empty for each event, and blockLayer or blockLayers add to it.
 */
package com.ralnonia.legends.client.events;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.EntityEvent;

public class HideLayerEvent extends EntityEvent {
    private final List<RenderLayer> layers;
    private final List<RenderLayer> blockedLayers;

    public HideLayerEvent(Entity entity, List<RenderLayer> layers) {
        super(entity);
        // Stored and returned as given, not copied, so changes made through getLayers reach the
        // caller's list.
        this.layers = layers;
        this.blockedLayers = new ArrayList<>();
    }

    /**
     * Duplicates are not filtered; blocking the same layer twice stores it twice.
     */
    public void blockLayer(RenderLayer layer) {
        blockedLayers.add(layer);
    }

    @SafeVarargs
    public final void blockLayers(RenderLayer... layers) {
        for (RenderLayer layer : layers) {
            blockLayer(layer);
        }
    }

    public List<RenderLayer> getLayers() {
        return layers;
    }

    public List<RenderLayer> getBlockedLayers() {
        return blockedLayers;
    }
}
