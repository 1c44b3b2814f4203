// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.resources.model;

/** A model ready to draw; nothing is drawn here. */
public interface BakedModel {
}
