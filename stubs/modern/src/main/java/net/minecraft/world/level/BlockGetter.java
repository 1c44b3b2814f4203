// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level;

/** Anything blocks can be read from: a level, or a part of one. */
public interface BlockGetter {
    /** getBlockEntity: none by default */
    default net.minecraft.world.level.block.entity.BlockEntity m_7702_(net.minecraft.core.BlockPos pos) {
        return null;
    }

    /** getBlockState */
    net.minecraft.world.level.block.state.BlockState m_8055_(net.minecraft.core.BlockPos pos);
}
