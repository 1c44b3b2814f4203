/*
 * Adds coffea patches during biome decoration. On each DecorateBiomeEvent.Pre it asks
 * TerrainGen.decorate whether the PUMPKIN decoration may run and checks the biome at the event's
 * chunk coordinates against two BiomeGenBase entries. If both checks pass, it makes one placement
 * attempt with the shared coffeaGen.
 */
package com.ralnonia.legends.world;

import com.ralnonia.legends.blocks.RegisterBlocks;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.block.material.Material;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.feature.WorldGenFlowers;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.TerrainGen;

public class LegendsWorldGenHandler
{
	public WorldGenFlowers coffeaGen = new WorldGenFlowers(RegisterBlocks.coffea);
	
	@SubscribeEvent
	public void onDecorate(DecorateBiomeEvent.Pre event)
	{
		boolean doGen = false;
		
		doGen = TerrainGen.decorate(event.world, event.rand, event.chunkX, event.chunkZ, DecorateBiomeEvent.Decorate.EventType.PUMPKIN);
		doGen = doGen && (event.world.func_72807_a(event.chunkX, event.chunkZ) == BiomeGenBase.field_76782_w || event.world.func_72807_a(event.chunkX, event.chunkZ) == BiomeGenBase.field_76792_x);
		
		// Putting doGen in the loop condition together with i < 1 makes the body run at most once.
		for(int i = 0; doGen && i < 1; i ++)
		{
			int x = event.chunkX + event.rand.nextInt(16) + 8;
			int z = event.chunkZ + event.rand.nextInt(16) + 8;
			int y = this.nextInt(event, event.world.func_72976_f(x, z) + 32);
			
			event.world.func_72807_a(event.chunkX, event.chunkZ).func_150572_a(event.rand, x, y, z);
			
	        // The shared generator is set through func_150550_a on every pass, before func_76484_a
	        // runs.
	        if(RegisterBlocks.coffea.func_149688_o() != Material.field_151579_a)
	        {
		        coffeaGen.func_150550_a(RegisterBlocks.coffea, 3);
				coffeaGen.func_76484_a(event.world, event.rand, x, y, z);
	        }
		}
	}
	
	 /**
	  * Guards Random.nextInt, which throws for a bound of zero or less; a bound of 1 or less
	  * returns 0 instead.
	  */
	 private int nextInt(DecorateBiomeEvent event, int bound)
	    {
	        if (bound <= 1)
	        {
	            return 0;
	        }
	        return event.rand.nextInt(bound);
	    }

}
