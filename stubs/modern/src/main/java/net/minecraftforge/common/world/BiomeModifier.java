// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.common.world;

/** A change a data pack makes to biomes as they load (features or spawns added). */
public interface BiomeModifier {
}
