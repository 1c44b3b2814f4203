// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraftforge.client;

/** The in-game HUD. */
public class GuiIngameForge {
    /** How far above the bottom of the screen the next bar on the left of the hotbar goes. */
    public static int left_height = 39;
}
