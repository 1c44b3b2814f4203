// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.client.event;

import net.minecraftforge.client.gui.IIngameOverlay;
import net.minecraftforge.eventbus.api.Event;

/** Posted around drawing the in-game HUD (older loader versions). */
public class RenderGameOverlayEvent extends Event {
    /** Before one HUD layer is drawn; canceling skips that layer. */
    @net.minecraftforge.eventbus.api.Cancelable
    public static class PreLayer extends RenderGameOverlayEvent {
        private final IIngameOverlay overlay;

        public PreLayer(IIngameOverlay overlay) {
            this.overlay = overlay;
        }

        public IIngameOverlay getOverlay() {
            return this.overlay;
        }
    }
}
