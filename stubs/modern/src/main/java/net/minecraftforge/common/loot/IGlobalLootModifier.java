// Stand-in for the mod loader's interface: only the members this project calls.
package net.minecraftforge.common.loot;

/** A modifier of the loot that tables generate, read from data by its registered codec. */
public interface IGlobalLootModifier {
}
