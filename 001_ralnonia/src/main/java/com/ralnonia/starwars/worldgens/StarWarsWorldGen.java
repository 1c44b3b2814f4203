/*
 * Places kyber crystal formations per chunk, choosing by dimension: the id read from
 * world.field_73011_w.field_76574_g is first compared with the earth id and, if different, with
 * the ilum and hurikane ids. Ilum gets twelve calls to one WorldGenCrystalCaves instance, with
 * four colour shades each of blue, green and yellow. Hurikane gets three purple shades through a
 * WorldGenHurikaneCrystalCaves instance. Every call passes the same block, world, Random and chunk
 * coordinates, so only the colour value and the three trailing numbers differ between calls.
 */
package com.ralnonia.starwars.worldgens;

import com.ralnonia.legends.management.dimensions.RegisterDimensions;
import com.ralnonia.starwars.blocks.RegisterBlocksStarWars;
import com.ralnonia.starwars.galactic.management.RegisterStarWarsPlanets;
import com.ralnonia.starwars.management.LightsaberColorIndex;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.feature.WorldGenerator;

public class StarWarsWorldGen implements IWorldGenerator
{
    /**
     * Both generators are built once with this object and reused for every chunk and colour, so
     * any state they keep carries across calls.
     */
    private  WorldGenCrystalCaves gen_crystalCave = new WorldGenCrystalCaves();
    private  WorldGenHurikaneCrystalCaves gen_hurikaneCrystalCave = new WorldGenHurikaneCrystalCaves();
    
    /**
     * chunkX and chunkZ are chunk indices, not block coordinates, and are passed unchanged to each
     * generator.
     */
    @Override
    public void generate(Random rand, int chunkX, int chunkZ, World world,IChunkProvider chunkGenerator, IChunkProvider chunkProvider)
    {
        // The earth test wraps the others, so a planet sharing earth's id would receive no
        // crystals.
        if(world.field_73011_w.field_76574_g!=RegisterDimensions.earth.getID())
        {
            if(world.field_73011_w.field_76574_g==RegisterStarWarsPlanets.ilum.getID())
            {
                gen_crystalCave.generate(RegisterBlocksStarWars.kyberCrystal, LightsaberColorIndex.blue,world,rand,chunkX,chunkZ,20,0,45);
                gen_crystalCave.generate(RegisterBlocksStarWars.kyberCrystal, LightsaberColorIndex.blue_dark,world,rand,chunkX,chunkZ,20,0,45);
                gen_crystalCave.generate(RegisterBlocksStarWars.kyberCrystal, LightsaberColorIndex.blue_light,world,rand,chunkX,chunkZ,20,0,45);
                // Arctic blue is the one Ilum shade whose first number is 50 instead of 20.
                gen_crystalCave.generate(RegisterBlocksStarWars.kyberCrystal, LightsaberColorIndex.blue_arctic,world,rand,chunkX,chunkZ,50,0,45);
                
                gen_crystalCave.generate(RegisterBlocksStarWars.kyberCrystal, LightsaberColorIndex.green,world,rand,chunkX,chunkZ,20,0,45);
                gen_crystalCave.generate(RegisterBlocksStarWars.kyberCrystal, LightsaberColorIndex.green_lime,world,rand,chunkX,chunkZ,20,0,45);
                gen_crystalCave.generate(RegisterBlocksStarWars.kyberCrystal, LightsaberColorIndex.green_mint,world,rand,chunkX,chunkZ,20,0,45);
                gen_crystalCave.generate(RegisterBlocksStarWars.kyberCrystal, LightsaberColorIndex.green_viridian,world,rand,chunkX,chunkZ,20,0,45);
                
                // All four yellow shades pass 5 where the blue and green shades pass 20 or 50.
                gen_crystalCave.generate(RegisterBlocksStarWars.kyberCrystal, LightsaberColorIndex.yellow,world,rand,chunkX,chunkZ,5,0,45);
                gen_crystalCave.generate(RegisterBlocksStarWars.kyberCrystal, LightsaberColorIndex.yellow_bloom,world,rand,chunkX,chunkZ,5,0,45);
                gen_crystalCave.generate(RegisterBlocksStarWars.kyberCrystal, LightsaberColorIndex.yellow_amber,world,rand,chunkX,chunkZ,5,0,45);
                gen_crystalCave.generate(RegisterBlocksStarWars.kyberCrystal, LightsaberColorIndex.yellow_canary,world,rand,chunkX,chunkZ,5,0,45);
            }
            else if(world.field_73011_w.field_76574_g==RegisterStarWarsPlanets.hurikane.getID())
            {
                // Hurikane calls end with 68 where Ilum calls end with 45.
                gen_hurikaneCrystalCave.generate(RegisterBlocksStarWars.kyberCrystal, LightsaberColorIndex.purple,world,rand,chunkX,chunkZ,20,0,68);
                gen_hurikaneCrystalCave.generate(RegisterBlocksStarWars.kyberCrystal, LightsaberColorIndex.purple_derelict,world,rand,chunkX,chunkZ,20,0,68);
                gen_hurikaneCrystalCave.generate(RegisterBlocksStarWars.kyberCrystal, LightsaberColorIndex.purple_amethyst,world,rand,chunkX,chunkZ,20,0,68);
            }
        }
    }
    
    private void runGenerator(WorldGenerator generator, World world, Random rand, int chunkX, int chunkZ, int chancesToSpawn, int minHeight, int maxHeight)
    {
        if(minHeight<0||maxHeight>256||minHeight>maxHeight)
            throw new IllegalArgumentException("Illegal Height Arguments for WorldGenerator");

        int heightDiff = maxHeight - minHeight + 1;
        
        for(int i=0; i<chancesToSpawn; i++)
        {
            int x = chunkX * 16 + rand.nextInt(16);
            int z = chunkZ * 16 + rand.nextInt(16);
            int y = minHeight + rand.nextInt(heightDiff);

            generator.func_76484_a(world, rand, x, y, z);
        }
    }
}
