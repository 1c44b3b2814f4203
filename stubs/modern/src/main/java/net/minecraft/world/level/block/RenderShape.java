// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.block;

/** How a block is drawn: not at all, by its block entity's renderer, or from its model. */
public enum RenderShape {
    INVISIBLE,
    ENTITYBLOCK_ANIMATED,
    MODEL
}
