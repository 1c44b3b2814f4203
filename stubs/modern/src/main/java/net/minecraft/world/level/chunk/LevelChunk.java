// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.Level;

/** A 16 by 16 column of a level's blocks. */
public class LevelChunk {
    private final Level level;
    private final int x;
    private final int z;

    public LevelChunk(Level level, int x, int z) {
        this.level = level;
        this.x = x;
        this.z = z;
    }
}
