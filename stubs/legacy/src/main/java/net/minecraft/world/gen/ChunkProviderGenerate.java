// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.world.gen;

import java.util.ArrayList;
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

/** The overworld's chunk generator. */
public class ChunkProviderGenerate implements IChunkProvider {
    protected World worldObj;
    protected Random rand;
    protected final boolean mapFeaturesEnabled;

    public ChunkProviderGenerate(World world, long seed, boolean mapFeaturesEnabled) {
        this.worldObj = world;
        this.rand = new Random(seed);
        this.mapFeaturesEnabled = mapFeaturesEnabled;
    }

    /** The column at chunk x, z: the blocks the generator lays out are put in the world. */
    public Chunk func_73154_d(int chunkX, int chunkZ) {
        Block[] blocks = new Block[65536];
        byte[] metas = new byte[65536];
        this.func_147424_a(chunkX, chunkZ, blocks);
        // as the game, the top blocks are laid by the biomes the world's biome source gives the chunk
        net.minecraft.world.biome.WorldChunkManager source = this.worldObj.field_73011_w.field_76578_c;
        this.func_147422_a(chunkX, chunkZ, blocks, metas, source == null ? null : source.func_76931_a(null, chunkX * 16, chunkZ * 16, 16, 16, true));
        Chunk chunk = new Chunk(this.worldObj, chunkX, chunkZ);
        int height = blocks.length / 256;
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                for (int y = 0; y < height; y++) {
                    Block block = blocks[(x * 16 + z) * height + y];
                    if (block != null && block != Blocks.field_150350_a) {
                        chunk.func_150807_a(x, y, z, block, metas[(x * 16 + z) * height + y]);
                    }
                }
            }
        }
        return chunk;
    }

    public Chunk func_73158_c(int chunkX, int chunkZ) {
        return this.func_73154_d(chunkX, chunkZ);
    }

    /** Lays out the plain terrain of a column: stone up to sea level (63), air above it. */
    public void func_147424_a(int chunkX, int chunkZ, Block[] blocks) {
        int height = blocks.length / 256;
        for (int column = 0; column < 256; column++) {
            for (int y = 0; y <= 63; y++) {
                blocks[column * height + y] = Blocks.field_150348_b;
            }
        }
    }

    /**
     * Lays the top blocks over the terrain: bedrock at the bottom of each column, and the top stone
     * under air becomes grass with three dirt under it.
     */
    public void func_147422_a(int chunkX, int chunkZ, Block[] blocks, byte[] metas, BiomeGenBase[] biomes) {
        int height = blocks.length / 256;
        for (int column = 0; column < 256; column++) {
            int depth = -1;
            for (int y = height - 1; y >= 0; y--) {
                int index = column * height + y;
                if (y == 0) {
                    blocks[index] = Blocks.field_150357_h;
                } else if (blocks[index] == null || blocks[index] == Blocks.field_150350_a) {
                    depth = -1;
                } else if (blocks[index] == Blocks.field_150348_b && depth == -1) {
                    depth = 3;
                    blocks[index] = Blocks.field_150349_c;
                } else if (blocks[index] == Blocks.field_150348_b && depth > 0) {
                    depth--;
                    blocks[index] = Blocks.field_150346_d;
                }
            }
        }
    }

    public boolean func_73149_a(int chunkX, int chunkZ) {
        return true;
    }

    public void func_73153_a(IChunkProvider provider, int chunkX, int chunkZ) {
    }

    public boolean func_73151_a(boolean all, IProgressUpdate progress) {
        return true;
    }

    public void func_104112_b() {
    }

    public boolean func_73156_b() {
        return false;
    }

    public boolean func_73157_c() {
        return true;
    }

    public String func_73148_d() {
        return "RandomLevelSource";
    }

    public List func_73155_a(EnumCreatureType type, int x, int y, int z) {
        return new ArrayList();
    }

    public ChunkPosition func_147416_a(World world, String structure, int x, int y, int z) {
        return null;
    }

    public int func_73152_e() {
        return 0;
    }

    public void func_82695_e(int chunkX, int chunkZ) {
    }
}
