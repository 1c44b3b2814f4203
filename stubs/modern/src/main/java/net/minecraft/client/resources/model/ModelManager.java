// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.resources.model;

/** Holds the baked block and item models; none are loaded here. */
public class ModelManager {
}
