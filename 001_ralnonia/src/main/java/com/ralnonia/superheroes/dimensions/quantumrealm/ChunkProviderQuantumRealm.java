/*
 * Chunk provider for the quantum realm that keeps the superclass func_73154_d but overrides
 * func_147424_a to fill every block slot and func_147422_a to do nothing. Population runs only the
 * biome's func_76728_a, between Forge PopulateChunkEvent Pre and Post posts. The world and a
 * seeded Random are kept in private fields because population and spawn lookups need them.
 */
package com.ralnonia.superheroes.dimensions.quantumrealm;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.util.IProgressUpdate;
import net.minecraft.world.ChunkPosition;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.ChunkProviderGenerate;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;

public class ChunkProviderQuantumRealm extends ChunkProviderGenerate implements IChunkProvider {
  /**
   * Seeded once from the constructor's seed and shared by every population call, so results depend
   * on the order in which chunks are populated.
   */
  private Random rand;
  private World worldObj;

  public ChunkProviderQuantumRealm(World world, long seed, boolean mapFeaturesEnabled) {
    super(world, seed, mapFeaturesEnabled);
    this.worldObj = world;
    this.rand = new Random(seed);
  }

  // Fills the whole chunk with air
  public void func_147424_a(int chunkX, int chunkZ, Block[] blocks) {
    // Every index is written regardless of chunkX and chunkZ, so the result is the same for each
    // chunk.
    for (int i = 0; i < blocks.length; i++) {
      blocks[i] =
          Blocks.field_150350_a;
    }
  }

  /**
   * Left empty, so the block, meta and biome arrays are not changed here.
   */
  public void func_147422_a(int x, int z, Block[] blocks, byte[] metas, BiomeGenBase[] biomeGenBases) {

  }

  public Chunk func_73158_c(int chunkX, int chunkZ) {
    // Delegates to func_73154_d, so both entry points build a chunk the same way.
    return func_73154_d(chunkX, chunkZ);
  }

  @SuppressWarnings("unchecked")
  @Override
  public Chunk func_73154_d(int chunkX, int chunkZ) {
    return super.func_73154_d(chunkX, chunkZ);
  }

  @Override
  public boolean func_73149_a(int x, int z) {
    return true;
  }

  @Override
  public void func_73153_a(IChunkProvider provider, int x, int z) {
    // Chunk coordinates become block coordinates; for example, chunk x = 3 gives posX = 48.
    int posX = x * 16;
    int posZ = z * 16;
    BiomeGenBase biomegenbase =
        this.worldObj.func_72807_a(posX, posZ);
    // Pre is posted before and Post after the biome step, both with the same Random and a false
    // flag, so handlers see the state on either side of it.
    MinecraftForge.EVENT_BUS
        .post(new PopulateChunkEvent.Pre(provider, this.worldObj, this.rand, posX, posZ, false));
    biomegenbase.func_76728_a(this.worldObj, this.rand, posX, posZ);
    MinecraftForge.EVENT_BUS
        .post(new PopulateChunkEvent.Post(provider, this.worldObj, this.rand, posX, posZ, false));
  }


  @Override
  public boolean func_73151_a(boolean flag, IProgressUpdate progress) {
    return true;
  }

  @Override
  public void func_104112_b() {}

  @Override
  public boolean func_73156_b() {
    return false;
  }

  @Override
  public boolean func_73157_c() {
    return true;
  }

  @Override
  public String func_73148_d() {
    return "RandomLevelSource";
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public List func_73155_a(EnumCreatureType creatureType, int x, int y, int z) {
    // Looks up the biome at block column x, z and returns its list for the creature type; y is not
    // used.
    BiomeGenBase biomeGenBase = this.worldObj.func_72807_a(x, z);
    return biomeGenBase.func_76747_a(creatureType);
  }

  @Override
  public int func_73152_e() {

    return 0;
  }

  @Override
  public void func_82695_e(int x, int z) {

  }

  @Override
  public ChunkPosition func_147416_a(World world, String structureName, int x, int y, int z) {
    // Returns null for any structure name, so callers get no position.
    return null;
  }
}
