// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.block.entity;

/** The data and behaviour attached to one block position. */
public abstract class BlockEntity {
}
