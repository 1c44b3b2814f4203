// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.client.event;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.event.IModBusEvent;

/** Fired on each mod bus on the client: places HUD layers, by id, in the drawing order among the game's. */
public class RegisterGuiOverlaysEvent extends Event implements IModBusEvent {
    private final List<ResourceLocation> order = new ArrayList<>();
    private final Map<ResourceLocation, IGuiOverlay> overlays = new LinkedHashMap<>();

    public RegisterGuiOverlaysEvent() {
        for (VanillaGuiOverlay overlay : VanillaGuiOverlay.values()) {
            this.order.add(overlay.id());
        }
    }

    /** The id goes into the namespace of the mod registering it. */
    private ResourceLocation add(int index, String id, IGuiOverlay overlay) {
        ResourceLocation key = new ResourceLocation(ModLoadingContext.get().getActiveNamespace(), id);
        if (this.order.contains(key)) {
            throw new IllegalStateException("Overlay " + key + " registered twice");
        }
        this.order.add(index, key);
        this.overlays.put(key, overlay);
        return key;
    }

    private int indexOf(ResourceLocation other) {
        int index = this.order.indexOf(other);
        if (index < 0) {
            throw new IllegalArgumentException("No overlay " + other + " to place against");
        }
        return index;
    }

    /** Drawn over everything registered so far. */
    public void registerAboveAll(String id, IGuiOverlay overlay) {
        add(this.order.size(), id, overlay);
    }

    /** Drawn just over the other overlay. */
    public void registerAbove(ResourceLocation other, String id, IGuiOverlay overlay) {
        add(indexOf(other) + 1, id, overlay);
    }

    /** Drawn just under the other overlay. */
    public void registerBelow(ResourceLocation other, String id, IGuiOverlay overlay) {
        add(indexOf(other), id, overlay);
    }

    public IGuiOverlay getOverlay(ResourceLocation id) {
        return this.overlays.get(id);
    }
}
