// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.phys.shapes;

/** Who is asking for a block's shape, so the shape may differ by asker. */
public interface CollisionContext {
}
