// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.world;

import net.minecraft.command.IEntitySelector;
import net.minecraft.world.storage.WorldInfo;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.util.MathHelper;
import net.minecraft.block.material.Material;
import java.util.UUID;
import java.util.Calendar;
import net.minecraft.util.Vec3;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.AxisAlignedBB;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.storage.MapStorage;

public abstract class World implements IBlockAccess {
    public boolean field_72995_K;
    public Random field_73012_v = new Random();
    public List<Entity> field_72996_f = new ArrayList<Entity>();
    /** The players in this world; a raw list, as the callers read it under their own types. */
    public List field_73010_i = new ArrayList();
    private final GameRules gameRules = new GameRules();
    public WorldProvider field_73011_w;
    public MapStorage perWorldStorage = new MapStorage();
    /** Ticks this world has run; the stand-in loader advances it. */
    protected long totalWorldTime;
    /** The blocks and their metadata by section (16 blocks a side, by chunkKey), each made when a block is first set in it. */
    private final Map<Long, Block[]> blocks = new HashMap<Long, Block[]>();
    private final Map<Long, byte[]> metadata = new HashMap<Long, byte[]>();
    private final Map<Long, TileEntity> tileEntities = new HashMap<Long, TileEntity>();
    public boolean captureBlockSnapshots;
    public List<net.minecraftforge.common.util.BlockSnapshot> capturedBlockSnapshots = new ArrayList<net.minecraftforge.common.util.BlockSnapshot>();

    public net.minecraft.world.chunk.Chunk func_72964_e(int chunkX, int chunkZ) {
        return new net.minecraft.world.chunk.Chunk(this, chunkX, chunkZ);
    }

    /** After a block changed: on the server, with flag bit 1, the neighbours hear of it. */
    public void markAndNotifyBlock(int x, int y, int z, net.minecraft.world.chunk.Chunk chunk, Block oldBlock, Block newBlock, int flags) {
        if (!this.field_72995_K && (flags & 1) != 0) {
            func_147459_d(x, y, z, newBlock);
        }
    }

    private static long key(int x, int y, int z) {
        return ((long) x & 0x3FFFFFFL) << 38 | ((long) z & 0x3FFFFFFL) << 12 | ((long) y & 0xFFFL);
    }

    /**
     * The key of the chunk column or section of chunk coordinates x, y (0 for a column), z in the maps: key's, spread
     * (times an odd number; times 0xF1DE83E19937733DL gives key's back) so that the maps' hashes tell near ones apart.
     */
    private static long chunkKey(int x, int y, int z) {
        return key(x, y, z) * 0x9E3779B97F4A7C15L;
    }

    /** The place of the block in its section's arrays. */
    private static int index(int x, int y, int z) {
        return (y & 15) << 8 | (z & 15) << 4 | (x & 15);
    }

    public Block func_147439_a(int x, int y, int z) {
        Block[] section = y < 0 || y > 255 ? null : this.blocks.get(chunkKey(x >> 4, y >> 4, z >> 4));
        Block block = section == null ? null : section[index(x, y, z)];
        return block == null ? Blocks.field_150350_a : block;
    }

    public int func_72805_g(int x, int y, int z) {
        byte[] section = y < 0 || y > 255 ? null : this.metadata.get(chunkKey(x >> 4, y >> 4, z >> 4));
        return section == null ? 0 : section[index(x, y, z)];
    }

    /** Puts the block (null for air) and its metadata in its section, made for a block that is not air. */
    private void put(int x, int y, int z, Block block, int meta) {
        long at = chunkKey(x >> 4, y >> 4, z >> 4);
        Block[] section = this.blocks.get(at);
        if (section == null && block != null) {
            this.blocks.put(at, section = new Block[4096]);
            this.metadata.put(at, new byte[4096]);
        }
        if (section != null) {
            section[index(x, y, z)] = block;
            this.metadata.get(at)[index(x, y, z)] = (byte) meta;
        }
    }

    /**
     * Sets the block and its metadata (with the new block's tile entity); on the server the block is then added
     * (func_149726_b) and, by the flags, its neighbours told. The same block with the same metadata changes nothing.
     */
    public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
        if (y < 0 || y > 255) {
            return false;
        }
        long key = key(x, y, z);
        Block old = func_147439_a(x, y, z);
        int oldMeta = func_72805_g(x, y, z);
        if ((block == null ? Blocks.field_150350_a : block) == old && (meta & 15) == oldMeta) {
            return false;
        }
        func_147471_g(x, y, z);
        countRandomTicker(x, y, z, old, -1);
        if (block == null || block == Blocks.field_150350_a) {
            put(x, y, z, null, 0);
            this.tileEntities.remove(key);
        } else {
            put(x, y, z, block, meta & 15);
            if (block instanceof net.minecraft.block.ITileEntityProvider) {
                func_147455_a(x, y, z, ((net.minecraft.block.ITileEntityProvider) block).func_149915_a(this, meta & 15));
            }
            countRandomTicker(x, y, z, block, 1);
            if (!this.field_72995_K) {
                block.func_149726_b(this, x, y, z);
            }
        }
        markAndNotifyBlock(x, y, z, func_72964_e(x >> 4, z >> 4), old, block == null ? Blocks.field_150350_a : block, flags);
        return true;
    }

    public boolean func_147449_b(int x, int y, int z, Block block) {
        return func_147465_d(x, y, z, block, 0, 3);
    }

    public boolean func_147468_f(int x, int y, int z) {
        return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
    }

    public boolean func_147437_c(int x, int y, int z) {
        return func_147439_a(x, y, z) == Blocks.field_150350_a;
    }

    public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
        Block block = func_147439_a(x, y, z);
        if (block == Blocks.field_150350_a) {
            return false;
        }
        boolean changed = func_72805_g(x, y, z) != (meta & 15);
        put(x, y, z, block, meta & 15);
        func_147471_g(x, y, z);
        if (changed) {
            markAndNotifyBlock(x, y, z, func_72964_e(x >> 4, z >> 4), block, block, flags);
        }
        return true;
    }

    public TileEntity func_147438_o(int x, int y, int z) {
        return this.tileEntities.get(key(x, y, z));
    }

    public void func_147455_a(int x, int y, int z, TileEntity tileEntity) {
        if (tileEntity == null) {
            this.tileEntities.remove(key(x, y, z));
            return;
        }
        tileEntity.setWorldObj(this);
        tileEntity.field_145851_c = x;
        tileEntity.field_145848_d = y;
        tileEntity.field_145849_e = z;
        this.tileEntities.put(key(x, y, z), tileEntity);
    }

    /** Where this server world's blocks changed since the client's copy of it last heard. */
    private final Set<List<Integer>> changedBlocks = new LinkedHashSet<List<Integer>>();

    /** The chunks the client's copy of this world gets whole at the next sendChanges, as the game sends a player each chunk it comes to see. */
    private final Set<Long> chunksForClient = new LinkedHashSet<Long>();

    /** Marks the block for the client: the next sendChanges copies it there (with its chunk when that goes whole). */
    public void func_147471_g(int x, int y, int z) {
        if (!this.field_72995_K && !this.chunksForClient.contains(chunkKey(x >> 4, 0, z >> 4))) {
            this.changedBlocks.add(Arrays.asList(x, y, z));
        }
    }

    /** Marks the whole chunk for the client, as when it is loaded: the next sendChanges copies it there. */
    public void markChunkForClient(int chunkX, int chunkZ) {
        if (!this.field_72995_K) {
            this.chunksForClient.add(chunkKey(chunkX, 0, chunkZ));
        }
    }

    /**
     * Sends the chunks and blocks changed since the last call to the client's world if it is this world's copy (shares
     * its provider): each block with its metadata, and to the client's tile entity there the server tile
     * entity's description packet, or else its saved data.
     */
    public void sendChanges(World client) {
        List<List<Integer>> changed = new ArrayList<List<Integer>>(this.changedBlocks);
        List<Long> chunks = new ArrayList<Long>(this.chunksForClient);
        this.changedBlocks.clear();
        this.chunksForClient.clear();
        if (client == null || client.field_73011_w != this.field_73011_w) {
            return;
        }
        for (long chunk : chunks) {
            // the chunk goes whole, as the game's chunk packet: its sections, then each tile entity's own copy made there
            int chunkX = (int) (chunk * 0xF1DE83E19937733DL >> 38), chunkZ = (int) (chunk * 0xF1DE83E19937733DL << 26 >> 38);
            for (int section = 0; section < 16; section++) {
                long at = chunkKey(chunkX, section, chunkZ);
                if (this.blocks.containsKey(at)) {
                    client.blocks.put(at, this.blocks.get(at).clone());
                    client.metadata.put(at, this.metadata.get(at).clone());
                } else {
                    client.blocks.remove(at);
                    client.metadata.remove(at);
                }
            }
            for (TileEntity tile : new ArrayList<TileEntity>(this.tileEntities.values())) {
                Block block = func_147439_a(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e);
                if (tile.field_145851_c >> 4 == chunkX && tile.field_145849_e >> 4 == chunkZ && block instanceof net.minecraft.block.ITileEntityProvider) {
                    client.func_147455_a(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e,
                            ((net.minecraft.block.ITileEntityProvider) block).func_149915_a(client, tile.func_145832_p()));
                    sendTile(client, tile.field_145851_c, tile.field_145848_d, tile.field_145849_e);
                }
            }
        }
        for (List<Integer> at : changed) {
            sendBlock(client, at.get(0), at.get(1), at.get(2));
        }
    }

    private void sendBlock(World client, int x, int y, int z) {
        if (client.func_147439_a(x, y, z) != func_147439_a(x, y, z)) {
            client.func_147465_d(x, y, z, func_147439_a(x, y, z), func_72805_g(x, y, z), 0);
        }
        client.func_72921_c(x, y, z, func_72805_g(x, y, z), 0);
        sendTile(client, x, y, z);
    }

    /** The server tile entity's description packet, or else its saved data, goes to the client's tile entity there. */
    private void sendTile(World client, int x, int y, int z) {
        TileEntity tile = func_147438_o(x, y, z), copy = client.func_147438_o(x, y, z);
        if (tile != null && copy != null) {
            net.minecraft.network.Packet description = tile.func_145844_m();
            if (description instanceof S35PacketUpdateTileEntity) {
                NBTTagCompound data = ((S35PacketUpdateTileEntity) description).func_148857_g();
                copy.onDataPacket(null, new S35PacketUpdateTileEntity(x, y, z, 1, (NBTTagCompound) data.func_74737_b()));
            } else {
                NBTTagCompound data = new NBTTagCompound();
                tile.func_145841_b(data);
                copy.func_145839_a(data);
            }
        }
    }

    /** Marks every chunk of this world for the client, as the game sends a player the chunks of the world it enters. */
    public void markAllForClient() {
        for (long section : new ArrayList<Long>(this.blocks.keySet())) {
            markChunkForClient((int) (section * 0xF1DE83E19937733DL >> 38), (int) (section * 0xF1DE83E19937733DL << 26 >> 38));
        }
    }

    public boolean func_72864_z(int x, int y, int z) {
        return false;
    }

    public GameRules func_82736_K() {
        return this.gameRules;
    }

    /** Spawns the entity into this world, unless its join event is cancelled. */
    public boolean func_72838_d(Entity entity) {
        if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.EntityJoinWorldEvent(entity, this))) {
            return false;
        }
        entity.field_70170_p = this;
        this.field_72996_f.add(entity);
        if (entity instanceof EntityPlayer) {
            this.field_73010_i.add((EntityPlayer) entity);
        }
        putInChunk(entity);
        return true;
    }

    /** Puts the entity in the chunk its position is in, as the game does when it spawns and after each update. */
    private static void putInChunk(Entity entity) {
        entity.field_70176_ah = (int) Math.floor(entity.field_70165_t / 16.0D);
        entity.field_70164_aj = (int) Math.floor(entity.field_70161_v / 16.0D);
    }

    public Entity func_73045_a(int id) {
        for (Entity entity : this.field_72996_f) {
            if (entity.func_145782_y() == id) {
                return entity;
            }
        }
        return null;
    }

    /** One above the highest block that is not air in the column, or 0 for an empty column. */
    public int func_72976_f(int x, int z) {
        for (int y = 255; y >= 0; --y) {
            if (func_147439_a(x, y, z) != Blocks.field_150350_a) {
                return y + 1;
            }
        }
        return 0;
    }

    /** One tick of the world's clock; on the server the block updates then due run, and the loaded chunks' random ticks. */
    public void tick() {
        this.totalWorldTime++;
        if (!this.field_72995_K) {
            runScheduledUpdates();
            tickRandomBlocks();
        }
    }

    /** How many blocks that take random ticks stand in each 16 x 16 x 16 section (by the section's key), where any do. */
    private final Map<Long, Integer> randomTickers = new HashMap<Long, Integer>();

    private void countRandomTicker(int x, int y, int z, Block block, int change) {
        if (block != null && block.ticksRandomly()) {
            long section = key(x >> 4, y >> 4, z >> 4);
            int count = this.randomTickers.getOrDefault(section, 0) + change;
            if (count > 0) {
                this.randomTickers.put(section, count);
            } else {
                this.randomTickers.remove(section);
            }
        }
    }

    /** Whether the chunk is loaded; the server's worlds ask their chunk provider. */
    protected boolean isChunkLoaded(int chunkX, int chunkZ) {
        return true;
    }

    /**
     * Random ticks: each section of a loaded chunk gives three blocks drawn at random their update tick, those that
     * take random ticks (sections without such a block are passed over, as nothing there would tick).
     */
    private void tickRandomBlocks() {
        for (long section : new ArrayList<Long>(this.randomTickers.keySet())) {
            int x = (int) (section >> 38) << 4, y = (int) (section & 0xFFFL) << 4, z = (int) (section << 26 >> 38) << 4;
            if (!isChunkLoaded(x >> 4, z >> 4)) {
                continue;
            }
            for (int i = 0; i < 3; i++) {
                int bx = x + this.field_73012_v.nextInt(16), by = y + this.field_73012_v.nextInt(16), bz = z + this.field_73012_v.nextInt(16);
                Block block = func_147439_a(bx, by, bz);
                if (block.ticksRandomly()) {
                    block.func_149674_a(this, bx, by, bz, this.field_73012_v);
                }
            }
        }
    }

    /** Runs the block updates whose time has come, each where its block still stands; those they schedule wait. */
    private void runScheduledUpdates() {
        List<long[]> due = new ArrayList<long[]>();
        List<Block> dueBlocks = new ArrayList<Block>();
        for (int i = this.scheduledUpdates.size() - 1; i >= 0; i--) {
            if (this.scheduledUpdates.get(i)[3] <= this.totalWorldTime) {
                due.add(0, this.scheduledUpdates.remove(i));
                dueBlocks.add(0, this.scheduledBlocks.remove(i));
            }
        }
        for (int i = 0; i < due.size(); i++) {
            int x = (int) due.get(i)[0], y = (int) due.get(i)[1], z = (int) due.get(i)[2];
            if (func_147439_a(x, y, z) == dueBlocks.get(i) && dueBlocks.get(i) != Blocks.field_150350_a) {
                dueBlocks.get(i).func_149674_a(this, x, y, z, this.field_73012_v);
            }
        }
    }

    /**
     * Updates the weather effects, then every entity whose chunks within 32 blocks are loaded (the dead leave the world),
     * then the tile entities.
     */
    public void updateEntities() {
        for (Entity effect : new ArrayList<Entity>(this.weatherEffects)) {
            effect.func_70071_h_();
            if (effect.field_70128_L) {
                this.weatherEffects.remove(effect);
            }
        }
        for (Entity entity : new ArrayList<Entity>(this.field_72996_f)) {
            if (!entity.field_70128_L && func_72873_a(MathHelper.func_76128_c(entity.field_70165_t), 0, MathHelper.func_76128_c(entity.field_70161_v), 32)) {
                entity.func_70071_h_();
                putInChunk(entity);
            }
            if (entity.field_70128_L) {
                this.field_72996_f.remove(entity);
                this.field_73010_i.remove(entity);
            }
        }
        for (TileEntity tileEntity : new ArrayList<TileEntity>(this.tileEntities.values())) {
            tileEntity.func_145845_h();
        }
    }

    public long func_82737_E() {
        return this.totalWorldTime;
    }

    /** Day for the first 12000 ticks of each 24000-tick day. */
    public boolean func_72935_r() {
        return this.totalWorldTime % 24000L < 12000L;
    }

    /** Sounds are not played here. */
    public void func_72956_a(Entity entity, String sound, float volume, float pitch) {
    }

    public void func_72908_a(double x, double y, double z, String sound, float volume, float pitch) {
    }

    /** Particles are not drawn here. */
    public void func_72869_a(String particle, double x, double y, double z, double motionX, double motionY,
            double motionZ) {
    }

    public Explosion func_72876_a(Entity exploder, double x, double y, double z, float size, boolean breaksBlocks) {
        Explosion explosion = new Explosion(this, exploder, x, y, z, size);
        explosion.explode();
        return explosion;
    }

    public List func_72839_b(Entity except, AxisAlignedBB box) {
        List<Entity> found = new ArrayList<Entity>();
        for (Entity entity : this.field_72996_f) {
            if (entity != except && entity.field_70121_D.intersectsWith(box)) {
                found.add(entity);
            }
        }
        return found;
    }

    public List func_72872_a(Class type, AxisAlignedBB box) {
        List<Entity> found = new ArrayList<Entity>();
        for (Entity entity : this.field_72996_f) {
            if (type.isInstance(entity) && entity.field_70121_D.intersectsWith(box)) {
                found.add(entity);
            }
        }
        return found;
    }

    public EntityPlayer func_72977_a(double x, double y, double z, double distance) {
        EntityPlayer closest = null;
        double best = distance < 0.0D ? Double.MAX_VALUE : distance * distance;
        for (EntityPlayer player : (List<EntityPlayer>) this.field_73010_i) {
            double d = player.func_70092_e(x, y, z);
            if (d < best) {
                best = d;
                closest = player;
            }
        }
        return closest;
    }

    public boolean func_72899_e(int x, int y, int z) {
        return y >= 0 && y < 256;
    }

    public void func_147459_d(int x, int y, int z, Block changed) {
        int[][] sides = { { -1, 0, 0 }, { 1, 0, 0 }, { 0, -1, 0 }, { 0, 1, 0 }, { 0, 0, -1 }, { 0, 0, 1 } };
        for (int[] side : sides) {
            func_147439_a(x + side[0], y + side[1], z + side[2]).func_149695_a(this, x + side[0], y + side[1],
                    z + side[2], changed);
        }
    }

    /** The first block that is not air along the segment, found in steps of a tenth of a block, with the side and point the segment enters it by, or null. */
    public MovingObjectPosition func_72933_a(Vec3 start, Vec3 end) {
        double length = start.func_72438_d(end);
        int steps = (int) Math.ceil(length * 10.0D);
        for (int i = 0; i <= steps; ++i) {
            double t = steps == 0 ? 0.0D : (double) i / steps;
            double x = start.field_72450_a + (end.field_72450_a - start.field_72450_a) * t;
            double y = start.field_72448_b + (end.field_72448_b - start.field_72448_b) * t;
            double z = start.field_72449_c + (end.field_72449_c - start.field_72449_c) * t;
            int bx = (int) Math.floor(x);
            int by = (int) Math.floor(y);
            int bz = (int) Math.floor(z);
            if (!func_147437_c(bx, by, bz)) {
                MovingObjectPosition face = AxisAlignedBB.func_72330_a(bx, by, bz, bx + 1, by + 1, bz + 1).func_72327_a(start, end);
                if (face != null && face.field_72310_e >= 0) {
                    return new MovingObjectPosition(bx, by, bz, face.field_72310_e, face.field_72307_f);
                }
                return new MovingObjectPosition(bx, by, bz, 1, Vec3.func_72443_a(x, y, z));
            }
        }
        return null;
    }

    /** As func_72933_a; liquids and blocks without a box count as any other block here. */
    public MovingObjectPosition func_147447_a(Vec3 start, Vec3 end, boolean stopOnLiquid, boolean ignoreNoBox, boolean returnLast) {
        return func_72933_a(start, end);
    }

    /** The world's seed, drawn once when the world is made. */
    private final long seed = new Random().nextLong();

    public long func_72905_C() {
        return this.seed;
    }

    public EnumDifficulty field_73013_u = EnumDifficulty.NORMAL;

    protected WorldInfo worldInfo = new WorldInfo();

    public float field_73004_o;

    public float field_73017_q;

    public int field_73016_r;

    public int field_73008_k;

    public List<Entity> weatherEffects = new ArrayList<Entity>();

    public WorldInfo func_72912_H() {
        return this.worldInfo;
    }

    /** Whether nothing stands above the block up to the top of the world. */
    public boolean func_72937_j(int x, int y, int z) {
        for (int above = y + 1; above < 256; above++) {
            if (!this.func_147437_c(x, above, z)) {
                return false;
            }
        }
        return true;
    }

    /** Adds lightning and other weather effects. */
    public boolean func_72942_c(Entity effect) {
        this.weatherEffects.add(effect);
        return true;
    }

    public void func_72980_b(double x, double y, double z, String sound, float volume, float pitch, boolean distanceDelay) {
    }

    public static boolean func_147466_a(IBlockAccess world, int x, int y, int z) {
        Block block = world.func_147439_a(x, y, z);
        return block != null && block.func_149688_o().func_76220_a() && block.func_149662_c();
    }

    /** Whether any block in the box is a liquid. */
    public boolean func_72953_d(AxisAlignedBB box) {
        for (int x = MathHelper.func_76128_c(box.field_72340_a); x < MathHelper.func_76128_c(box.field_72336_d + 1.0D); x++) {
            for (int y = MathHelper.func_76128_c(box.field_72338_b); y < MathHelper.func_76128_c(box.field_72337_e + 1.0D); y++) {
                for (int z = MathHelper.func_76128_c(box.field_72339_c); z < MathHelper.func_76128_c(box.field_72334_f + 1.0D); z++) {
                    Material material = this.func_147439_a(x, y, z).func_149688_o();
                    if (material == Material.field_151586_h || material == Material.field_151587_i) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public EntityPlayer func_152378_a(UUID id) {
        for (EntityPlayer player : (List<EntityPlayer>) this.field_73010_i) {
            if (id.equals(player.func_110124_au())) {
                return player;
            }
        }
        return null;
    }

    /** The stand-in world carries no redstone power. */
    public boolean func_94574_k(int x, int y, int z, int side) {
        return false;
    }

    public MovingObjectPosition func_72901_a(Vec3 start, Vec3 end, boolean stopOnLiquid) {
        return this.func_147447_a(start, end, stopOnLiquid, false, false);
    }

    /** Whether no solid entity stands in the box. */
    public boolean func_72855_b(AxisAlignedBB box) {
        for (Object entity : this.func_72839_b(null, box)) {
            if (!((Entity) entity).field_70128_L && ((Entity) entity).preventEntitySpawning) {
                return false;
            }
        }
        return true;
    }

    public BiomeGenBase func_72807_a(int x, int z) {
        return this.field_73011_w.field_76578_c != null ? this.field_73011_w.field_76578_c.func_76935_a(x, z) : BiomeGenBase.field_76772_c;
    }

    /** Whether the chunks within range blocks of x, z are all loaded. */
    public boolean func_72873_a(int x, int y, int z, int range) {
        for (int chunkX = (x - range) >> 4; chunkX <= (x + range) >> 4; chunkX++) {
            for (int chunkZ = (z - range) >> 4; chunkZ <= (z + range) >> 4; chunkZ++) {
                if (!isChunkLoaded(chunkX, chunkZ)) {
                    return false;
                }
            }
        }
        return true;
    }

    /** The stand-in world has no light levels: everything is fully lit. */
    public int func_72957_l(int x, int y, int z) {
        return 15;
    }

    public int func_72972_b(EnumSkyBlock type, int x, int y, int z) {
        return 15;
    }

    /** Schedules the block's update tick in delay ticks, unless one is already waiting for that block there. */
    public void func_147464_a(int x, int y, int z, Block block, int delay) {
        for (int i = 0; i < this.scheduledUpdates.size(); i++) {
            long[] at = this.scheduledUpdates.get(i);
            if (at[0] == x && at[1] == y && at[2] == z && this.scheduledBlocks.get(i) == block) {
                return;
            }
        }
        this.scheduledUpdates.add(new long[] {x, y, z, this.func_82737_E() + delay});
        this.scheduledBlocks.add(block);
    }

    private final List<long[]> scheduledUpdates = new ArrayList<long[]>();

    private final List<Block> scheduledBlocks = new ArrayList<Block>();

    public void func_147453_f(int x, int y, int z, Block block) {
        this.func_147459_d(x, y, z, block);
    }

    public void func_147444_c(int x, int y, int z, Block block) {
        this.func_147459_d(x, y, z, block);
    }

    /** The boxes of the blocks in the box (and of the row below it) that stop what moves: those of a solid material. */
    public List func_72945_a(Entity entity, AxisAlignedBB box) {
        List found = new ArrayList();
        for (int x = MathHelper.func_76128_c(box.field_72340_a); x < MathHelper.func_76128_c(box.field_72336_d + 1.0D); x++) {
            for (int y = MathHelper.func_76128_c(box.field_72338_b) - 1; y < MathHelper.func_76128_c(box.field_72337_e + 1.0D); y++) {
                for (int z = MathHelper.func_76128_c(box.field_72339_c); z < MathHelper.func_76128_c(box.field_72334_f + 1.0D); z++) {
                    Block block = this.func_147439_a(x, y, z);
                    if (block != Blocks.field_150350_a && block.func_149688_o().func_76230_c()) {
                        block.func_149743_a(this, x, y, z, box, found, entity);
                    }
                }
            }
        }
        return found;
    }

    public void func_72889_a(EntityPlayer player, int type, int x, int y, int z, int data) {
    }

    public void func_72960_a(Entity entity, byte status) {
        entity.func_70103_a(status);
    }

    /** The highest block of the column. */
    public Block func_147474_b(int x, int z) {
        int y;
        for (y = 63; !this.func_147437_c(x, y + 1, z); y++) {
        }
        return this.func_147439_a(x, y, z);
    }

    public Calendar func_83015_S() {
        return Calendar.getInstance();
    }

    public boolean func_72911_I() {
        return this.worldInfo.isThundering();
    }

    public int func_72800_K() {
        return 256;
    }

    public void func_147475_p(int x, int y, int z) {
        this.func_147455_a(x, y, z, null);
    }

    /** Destroys the block (none where air stands), first dropping its items when asked. */
    public boolean func_147480_a(int x, int y, int z, boolean drop) {
        Block block = this.func_147439_a(x, y, z);
        if (block.func_149688_o() == Material.field_151579_a) {
            return false;
        }
        if (drop) {
            block.func_149697_b(this, x, y, z, this.func_72805_g(x, y, z), 0);
        }
        return this.func_147468_f(x, y, z);
    }

    public long func_72820_D() {
        return this.totalWorldTime;
    }

    public List func_82733_a(Class type, AxisAlignedBB box, IEntitySelector selector) {
        List found = new ArrayList();
        for (Object entity : this.func_72872_a(type, box)) {
            if (selector == null || selector.func_82704_a((Entity) entity)) {
                found.add(entity);
            }
        }
        return found;
    }
}
