// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item;

/** How a player holds an item while using it. */
public enum UseAnim {
    NONE,
    EAT,
    DRINK,
    BLOCK,
    BOW,
    SPEAR,
    CROSSBOW,
    SPYGLASS,
    TOOT_HORN,
    BRUSH
}
