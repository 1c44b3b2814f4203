// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.gameevent;

import net.minecraft.core.BlockPos;

/** The centre of one block. */
public class BlockPositionSource implements PositionSource {
    public BlockPositionSource(BlockPos pos) {
    }
}
