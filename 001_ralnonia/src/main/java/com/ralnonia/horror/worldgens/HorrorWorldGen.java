package com.ralnonia.horror.worldgens;

import com.ralnonia.horror.blocks.RegisterBlocksHorror;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.dimensions.RegisterDimensions;
import com.ralnonia.legends.world.WorldGenUnderwater;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * Lays a patch of preserved Devonian remains where a chunk's water meets dirt or sand
 * (WorldGenUnderwater), on Earth and while the modded-ores game rule allows it.
 */
public class HorrorWorldGen implements IWorldGenerator {

    private WorldGenerator gen_devonianRemains = new WorldGenUnderwater(RegisterBlocksHorror.preservedDevonianRemains, 6);

    @Override
    public void generate(Random random, int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator,
            IChunkProvider chunkProvider) {
        if (world.field_73011_w.field_76574_g == RegisterDimensions.earth.getID() && world.func_82736_K().func_82766_b(LegendsGameRules.generateModdedOres)) {
            int x = chunkX * 16 + random.nextInt(16);
            int z = chunkZ * 16 + random.nextInt(16);
            // The column's top block: WorldGenUnderwater starts only where that is water.
            this.gen_devonianRemains.func_76484_a(world, random, x, world.func_72976_f(x, z) - 1, z);
        }
    }
}
