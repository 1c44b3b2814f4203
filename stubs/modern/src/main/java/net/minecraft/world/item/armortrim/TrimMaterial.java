// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item.armortrim;

/** A material armour trims can be made of. */
public class TrimMaterial {
}
