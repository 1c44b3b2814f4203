// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.renderer;

/** Draws the items in the first-person hands; drawing does nothing here. */
public class ItemInHandRenderer {
}
