/*
 * Defines a biome whose constructor replaces the inherited spawn setup and whose decoration step
 * may add one basalt pillar per chunk. The constructor empties four inherited lists, sets two
 * block fields (soulSoil and a vanilla block), passes the name to func_76735_a, and fills one list
 * with seven weighted spawn entries. func_76728_a reuses the single WorldGenBasaltPillar made in
 * the constructor for every chunk it decorates.
 */
package com.ralnonia.legends.management.dimensions.hell;

import com.ralnonia.legends.blocks.RegisterBlocks;
import com.ralnonia.legends.entities.mobs.EntityPigmanBrute;
import com.ralnonia.legends.entities.mobs.EntityPigmanKeeper;
import com.ralnonia.legends.entities.mobs.EntityPigmanWarrior;
import com.ralnonia.legends.entities.mobs.EntityStray;

import java.util.Random;

import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

public class BiomeGenSoulValley extends BiomeGenBase {

    private WorldGenBasaltPillar basaltPillar;

    public BiomeGenSoulValley(int biomeID) {
        super(biomeID);
        this.basaltPillar = new WorldGenBasaltPillar();
        // Clearing first means the lists hold only what this constructor adds, whatever the
        // superclass constructor put there.
        this.field_76761_J.clear();
        this.field_76762_K.clear();
        this.field_76755_L.clear();
        this.field_82914_M.clear();
        this.field_76752_A = RegisterBlocks.soulSoil;
        this.field_76753_B = Blocks.field_150425_aM;
        this.func_76735_a("The Underworld");
        // Each SpawnListEntry takes a class, a weight, then the minimum and maximum group size;
        // EntityPigmanBrute's weight of 100 is the largest here and EntityEnderman's weight of 1
        // the smallest.
        this.field_76761_J.add(new SpawnListEntry(EntityGhast.class, 50, 4, 4));
        this.field_76761_J.add(new SpawnListEntry(EntityPigZombie.class, 50, 4, 4));
        this.field_76761_J.add(new SpawnListEntry(EntityStray.class, 20, 4, 4));
        this.field_76761_J.add(new SpawnListEntry(EntityPigmanWarrior.class, 50, 2, 5));
        this.field_76761_J.add(new SpawnListEntry(EntityPigmanBrute.class, 100, 1, 2));
        this.field_76761_J.add(new SpawnListEntry(EntityPigmanKeeper.class, 30, 1, 1));
        this.field_76761_J.add(new SpawnListEntry(EntityEnderman.class, 1, 4, 4));

    }

    @Override
    public void func_76728_a(World world, Random rand, int chunkX, int chunkZ) {
        // nextInt(5) == 0 holds for one value in five, so about 20% of decorated chunks get a
        // pillar.
        if(rand.nextInt(5) == 0) {
            // An offset of 8 plus 0..15 puts x between chunkX+8 and chunkX+23; z is chosen the
            // same way.
            int x = chunkX + rand.nextInt(16) + 8;
            int z = chunkZ + rand.nextInt(16) + 8;
            basaltPillar.func_76484_a(world, rand, x, world.func_72976_f(x, z), z);
        }
    }
}
