// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.biome;

/** A region's climate and look; the game's data fills it, so here it holds nothing more. */
public class Biome {
}
