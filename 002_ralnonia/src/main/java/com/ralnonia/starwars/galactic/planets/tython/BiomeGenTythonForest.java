/*
 * Sets up a flat forest biome and chooses which tree generator it uses. The constructor sets this
 * biome's height, blocks, colour and float values and three counts on field_76760_I, then empties
 * four inherited lists. During generation, func_150567_a picks between one shared large tree and
 * the inherited field_76757_N.
 */
package com.ralnonia.starwars.galactic.planets.tython;

import com.ralnonia.legends.management.biomes.RegisterBiomes;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

public class BiomeGenTythonForest extends BiomeGenBase
{
    /**
     * Static, so every instance of this biome hands out the same generator object.
     */
    protected static final WorldGenBigTythoonTree tree1 = new WorldGenBigTythoonTree(false);
    public int yPos;

    public BiomeGenTythonForest(int id)
    {
        super(id);
        func_150570_a(RegisterBiomes.height_Flat);
        field_76749_E = 0.1F;
        func_76739_b(0x19a72e);
        func_76732_a(0.95F, 0.9F);
        field_76752_A = Blocks.field_150349_c;
        field_76753_B = Blocks.field_150346_d;

        field_76760_I.field_76832_z = 5;
        field_76760_I.field_76802_A = 4;
        field_76760_I.field_76803_B = 20;

        func_76735_a("Tython Forest");

        // Clearing after super(id) discards anything the superclass constructor put in these four
        // lists.
        this.field_76761_J.clear();
        this.field_76762_K.clear();
        this.field_76755_L.clear();
        this.field_82914_M.clear();
    }

    @Override
    public WorldGenAbstractTree func_150567_a(Random random)
    {

    	// nextInt(10) gives 0 to 9, and only 6, 7, 8 and 9 pass, so tree1 is chosen about 4 times
    	// in 10; in the other cases field_76757_N is cast and returned.
    	if(random.nextInt(10) > 5) {
    		return this.tree1;
    	}

        return (WorldGenAbstractTree) this.field_76757_N;

    }
    
    @Override
	public void func_76728_a(World world, Random random, int chunkX, int chunkZ) {
		// All per-chunk work is handed to field_76760_I, with this biome passed in as the source.
		field_76760_I.func_150512_a(world, random, this, chunkX, chunkZ);

	}
}
