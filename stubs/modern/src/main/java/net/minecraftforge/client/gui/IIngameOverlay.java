// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.client.gui;

/** One layer of the in-game HUD (older loader versions). */
public interface IIngameOverlay {
}
