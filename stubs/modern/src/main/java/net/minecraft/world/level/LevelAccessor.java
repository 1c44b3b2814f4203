// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.Heightmap;

/** What can be read of a level: its blocks, heights, light, biomes and difficulty. */
public interface LevelAccessor extends LevelReader {
    /** getFluidState */
    net.minecraft.world.level.material.FluidState m_6425_(BlockPos pos);

    /** getDifficulty */
    Difficulty m_46791_();

    /** getBiome */
    Holder<Biome> m_204166_(BlockPos pos);

    /** getHeight: the y above the highest block of the column that counts for the heightmap */
    int m_6924_(Heightmap.Types type, int x, int z);

    /** getMaxLocalRawBrightness */
    int m_46803_(BlockPos pos);
}
