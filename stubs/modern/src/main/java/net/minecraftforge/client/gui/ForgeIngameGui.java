// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.client.gui;

/** The loader's in-game HUD and its named layers (older loader versions). */
public class ForgeIngameGui {
    public static final IIngameOverlay PLAYER_HEALTH_ELEMENT = new IIngameOverlay() {
    };
    public static final IIngameOverlay ARMOR_LEVEL_ELEMENT = new IIngameOverlay() {
    };
}
