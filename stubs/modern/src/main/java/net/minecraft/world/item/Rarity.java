// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item;

/** How rare an item is; it colours the item's name. */
public enum Rarity {
    COMMON, UNCOMMON, RARE, EPIC
}
