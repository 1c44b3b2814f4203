/*
 * Defines a cold biome that runs its parent's chunk decoration and then, on some calls, places one
 * WorldGenIceSpike four or five blocks in from the given chunk coordinates on each axis. The
 * constructor sets its block fields and empties three collections, and its temperature category is
 * always COLD.
 */
package com.ralnonia.legends.management.biomes;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.feature.WorldGenIceSpike;

public class BiomeGenArctic extends BiomeGenBase
{
    public BiomeGenArctic(int Id) 
    {
        super(Id);
        // The constructor passes field_150593_e to func_150570_a, then assigns the two block
        // fields.
        this.func_150570_a(field_150593_e);
        this.field_76752_A = Blocks.field_150432_aD;
        this.field_76753_B = Blocks.field_150403_cj;
        this.field_76760_I.field_76832_z = -999;
        this.field_76760_I.field_76802_A = -999;
        this.field_76760_I.field_76803_B = 0;
        // Clearing all three collections leaves none of the parent's entries in them for this
        // biome.
        this.field_76762_K.clear();
        this.field_76761_J.clear();
        this.field_76755_L.clear();
    }
    
    @Override
    public BiomeGenBase.TempCategory func_150561_m()
    {
        return BiomeGenBase.TempCategory.COLD;
    }
    
    @Override
    public void func_76728_a(World worldIn, Random rand, int chunkX, int chunkZ)
    {
        // The parent's decoration runs first, so the spike is generated after it.
        super.func_76728_a(worldIn, rand, chunkX, chunkZ);

        // One chance in ten per call.
        if (rand.nextInt(10) == 0)
        {
            // The offset is 4 or 5 from chunkX. For example, chunkX 32 with nextInt(2) returning 1
            // gives 37.
            int spikeX = chunkX + rand.nextInt(2) + 4;
            int spikeZ = chunkZ + rand.nextInt(2) + 4;
            WorldGenIceSpike worldgeniceSpike = new WorldGenIceSpike();
            // The spike starts one above the value func_72976_f returns for that column.
            worldgeniceSpike.func_76484_a(worldIn, rand, spikeX, worldIn.func_72976_f(spikeX, spikeZ) + 1, spikeZ);
        }
    }
}
