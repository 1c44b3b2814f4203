// Stand-in for the game's class: only the members this project calls.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

/** A block position in a given dimension. */
public record GlobalPos(ResourceKey<Level> dimension, BlockPos pos) {
    /** of */
    public static GlobalPos m_122643_(ResourceKey<Level> dimension, BlockPos pos) {
        return new GlobalPos(dimension, pos);
    }

    /** dimension */
    public ResourceKey<Level> m_122640_() {
        return this.dimension;
    }

    /** pos */
    public BlockPos m_122646_() {
        return this.pos;
    }
}
