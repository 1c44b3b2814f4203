// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.inventory;

/** How a slot is clicked in a menu. */
public enum ClickType {
    PICKUP,
    QUICK_MOVE,
    SWAP,
    CLONE,
    THROW,
    QUICK_CRAFT,
    PICKUP_ALL
}
