// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.client.gui.overlay;

/** The in-game HUD that draws the registered overlays in order. */
public class ForgeGui {
}
