// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;

/** A world: its blocks and entities, on the client or the server. */
public abstract class Level implements LevelAccessor {
    /** isClientSide */
    public final boolean f_46443_;
    /** Ticks the level has run; the level's own tick advances it. */
    protected long gameTime;

    protected Level(boolean isClientSide) {
        this.f_46443_ = isClientSide;
    }

    /** The blocks placed in this level and their block entities; every other position holds air. */
    protected final java.util.Map<net.minecraft.core.BlockPos, net.minecraft.world.level.block.state.BlockState> blockStates = new java.util.HashMap<>();
    protected final java.util.Map<net.minecraft.core.BlockPos, net.minecraft.world.level.block.entity.BlockEntity> blockEntities = new java.util.HashMap<>();
    /** The block entities added to this level that are not loaded yet (the mod loader's freshBlockEntities). */
    private final java.util.List<net.minecraft.world.level.block.entity.BlockEntity> freshBlockEntities = new java.util.ArrayList<>();

    @Override
    public net.minecraft.world.level.block.state.BlockState m_8055_(net.minecraft.core.BlockPos pos) {
        net.minecraft.world.level.block.state.BlockState state = this.blockStates.get(pos);
        return state != null ? state : flatLayer(pos.m_123342_());
    }

    /**
     * The game's flat world: the overworld's ground is bedrock at the bottom of the world, two layers of dirt and one
     * of grass (so the spawn is at y -60), wherever no other block was set; the other dimensions here are void.
     */
    protected net.minecraft.world.level.block.state.BlockState flatLayer(int y) {
        int layer = y - m_141937_();
        if (this.dimension != f_46428_ || layer < 0 || layer > 3) {
            return net.minecraft.world.level.block.Blocks.f_50016_.m_49966_();
        }
        return (layer == 0 ? net.minecraft.world.level.block.Blocks.f_50752_ : layer == 3 ? net.minecraft.world.level.block.Blocks.GRASS_BLOCK
                : net.minecraft.world.level.block.Blocks.DIRT).m_49966_();
    }

    /** The flat world's ground blocks that meet the box and were not set to another block, as whole cubes. */
    private java.util.List<net.minecraft.world.phys.AABB> flatLayerBoxes(net.minecraft.world.phys.AABB box) {
        java.util.List<net.minecraft.world.phys.AABB> boxes = new java.util.ArrayList<>();
        for (int y = Math.max((int) Math.floor(box.f_82289_), m_141937_()); y < Math.min(box.f_82292_, m_141937_() + 4); y++) {
            for (int x = (int) Math.floor(box.f_82288_); x < box.f_82291_; x++) {
                for (int z = (int) Math.floor(box.f_82290_); z < box.f_82293_; z++) {
                    if (!flatLayer(y).m_60795_() && !this.blockStates.containsKey(new net.minecraft.core.BlockPos(x, y, z))) {
                        boxes.add(new net.minecraft.world.phys.AABB(x, y, z, x + 1, y + 1, z + 1));
                    }
                }
            }
        }
        return boxes;
    }

    @Override
    public net.minecraft.world.level.block.entity.BlockEntity m_7702_(net.minecraft.core.BlockPos pos) {
        return this.blockEntities.get(pos);
    }

    public net.minecraft.world.level.block.entity.BlockEntity getBlockEntity(net.minecraft.core.BlockPos pos) {
        return m_7702_(pos);
    }

    /** removeBlockEntity: the block entity at pos leaves the level (its setRemoved); the block stays */
    public void m_46747_(net.minecraft.core.BlockPos pos) {
        net.minecraft.world.level.block.entity.BlockEntity removed = this.blockEntities.remove(pos);
        if (removed != null) {
            removed.m_7651_();
        }
    }

    /** setBlockAndUpdate: setBlock with the flags that notify neighbours and clients */
    public boolean m_46597_(net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state) {
        return m_7731_(pos, state, 3);
    }

    /**
     * setBlock: when the block itself changes, the old block hears of its removal and loses its
     * block entity, a block with a block entity gets a new one (loaded on the next tick), and the new block hears it was
     * placed; with flag 1 the six neighbours hear of the change (neighborChanged), and unless flag 16 is set they then
     * update their shapes. Returns whether anything changed.
     */
    public boolean m_7731_(net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state, int flags) {
        net.minecraft.world.level.block.state.BlockState old = m_8055_(pos);
        if (old == state) {
            return false;
        }
        if (state.m_60734_() == net.minecraft.world.level.block.Blocks.f_50016_ && flatLayer(pos.m_123342_()).m_60795_()) {
            this.blockStates.remove(pos);
        } else {
            this.blockStates.put(pos, state);
        }
        if (old.m_60734_() != state.m_60734_()) {
            old.m_60734_().m_6810_(old, this, pos, state, false);
            net.minecraft.world.level.block.entity.BlockEntity removed = this.blockEntities.remove(pos);
            if (removed != null) {
                removed.m_7651_();
            }
            if (state.m_60734_() instanceof net.minecraft.world.level.block.EntityBlock entityBlock) {
                net.minecraft.world.level.block.entity.BlockEntity created = entityBlock.m_142194_(pos, state);
                if (created != null) {
                    created.m_142339_(this);
                    this.blockEntities.put(pos, created);
                    this.freshBlockEntities.add(created);
                }
            }
            state.m_60734_().m_6807_(state, this, pos, old, false);
        } else {
            net.minecraft.world.level.block.entity.BlockEntity entity = this.blockEntities.get(pos);
            if (entity != null) {
                entity.setBlockState(state);
            }
        }
        if ((flags & 1) != 0) {
            m_46672_(pos, old.m_60734_());
        }
        if ((flags & 16) == 0) {
            for (net.minecraft.core.Direction direction : net.minecraft.core.Direction.values()) {
                net.minecraft.core.BlockPos neighbor = pos.m_121945_(direction);
                net.minecraft.world.level.block.state.BlockState neighborState = m_8055_(neighbor);
                net.minecraft.world.level.block.state.BlockState updated = neighborState.m_60734_()
                        .m_7417_(neighborState, direction.getOpposite(), state, this, neighbor, pos);
                if (updated != neighborState) {
                    m_7731_(neighbor, updated, flags);
                }
            }
        }
        return true;
    }

    /** sendBlockUpdated: a client's level sends nothing (the server's level sends the block entity's data) */
    public void m_7260_(net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState oldState,
            net.minecraft.world.level.block.state.BlockState newState, int flags) {
    }

    /** The entities in this level, by id. */
    protected final java.util.Map<Integer, net.minecraft.world.entity.Entity> entitiesById = new java.util.LinkedHashMap<>();

    /**
     * tick (the server's and the client's level): the clocks advance, the time of day only with the daylight cycle;
     * each entity ticks, and those removed leave the level; then the new block entities load, and each block entity its
     * block gives a ticker ticks
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick(java.util.function.BooleanSupplier hasTimeLeft) {
        this.gameTime++;
        if (m_46469_().m_46207_(GameRules.f_46140_)) {
            this.dayTime++;
        }
        for (net.minecraft.world.entity.Entity entity : new java.util.ArrayList<>(this.entitiesById.values())) {
            if (!entity.m_213877_() && entity.m_9236_() == this) {
                entity.m_8119_();
            }
        }
        this.entitiesById.values().removeIf(entity -> entity.m_213877_() || entity.m_9236_() != this);
        // the block entities added since the last tick are loaded first (the mod loader's onLoad), as the loader's level does
        java.util.List<net.minecraft.world.level.block.entity.BlockEntity> fresh = new java.util.ArrayList<>(this.freshBlockEntities);
        this.freshBlockEntities.clear();
        fresh.forEach(net.minecraft.world.level.block.entity.BlockEntity::onLoad);
        for (net.minecraft.world.level.block.entity.BlockEntity blockEntity : new java.util.ArrayList<>(this.blockEntities.values())) {
            net.minecraft.world.level.block.state.BlockState state = blockEntity.m_58900_();
            if (!blockEntity.m_58901_() && state.m_60734_() instanceof net.minecraft.world.level.block.EntityBlock block) {
                net.minecraft.world.level.block.entity.BlockEntityTicker ticker = block.m_142354_(this, state, blockEntity.getType());
                if (ticker != null) {
                    ticker.tick(this, blockEntity.m_58899_(), state, blockEntity);
                }
            }
        }
    }

    /** addFreshEntity (the name some callers use) */
    public boolean addFreshEntity(net.minecraft.world.entity.Entity entity) { return m_7967_(entity); }

    /**
     * addFreshEntity: the loader's EntityJoinLevelEvent is posted first, as the game's entity manager does; canceling it
     * keeps the entity out; the entity that joined is told so (the loader's onAddedToWorld)
     */
    public boolean m_7967_(net.minecraft.world.entity.Entity entity) {
        if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.EntityJoinLevelEvent(entity, this))) {
            return false;
        }
        entitiesById.put(entity.m_19879_(), entity);
        entity.onAddedToWorld();
        return true;
    }

    /** getEntity (the name some callers use) */
    public net.minecraft.world.entity.Entity getEntity(int id) { return m_6815_(id); }

    /** getEntity */
    public net.minecraft.world.entity.Entity m_6815_(int id) {
        return entitiesById.get(id);
    }

    /**
     * An entity removed leaves this level's lookup at once (the game's level callback), so nothing finds it by id after;
     * the entity that left is told so (the loader's onRemovedFromWorld)
     */
    public void removeEntity(net.minecraft.world.entity.Entity entity) {
        if (entitiesById.remove(entity.m_19879_(), entity)) {
            entity.onRemovedFromWorld();
        }
    }

    /** random */
    public final net.minecraft.util.RandomSource f_46441_ = net.minecraft.util.RandomSource.m_216327_();

    /** addParticle: only a client level shows particles */
    public void m_7106_(net.minecraft.core.particles.ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
    }

    /** isClientSide */
    public boolean m_5776_() {
        return f_46443_;
    }

    public boolean isClientSide() {
        return f_46443_;
    }

    /** getGameTime (the name some callers use) */
    public long getGameTime() { return m_46467_(); }

    /** getGameTime */
    public long m_46467_() {
        return this.gameTime;
    }

    /** dayTime: the time of day, counted on across days (24000 ticks a day) */
    protected long dayTime;

    /** getDayTime */
    public long m_46468_() {
        return this.dayTime;
    }

    /** playSound, heard by all near players but the one given: there is no audio here */
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume,
            float pitch) {
    }

    /** playSound at an entity, heard by all near players but the one given */
    public void m_6269_(Player except, net.minecraft.world.entity.Entity entity, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(except, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), sound, source, volume, pitch);
    }

    /** playSound at the centre of a block: sound is not played here */
    public void m_5594_(Player except, net.minecraft.core.BlockPos pos, SoundEvent sound, SoundSource source, float volume,
            float pitch) {
        m_6263_(except, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, sound, source, volume, pitch);
    }

    /** playLocalSound: there is no audio here */
    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch,
            boolean distanceDelay) {
    }

    /** OVERWORLD */
    public static final net.minecraft.resources.ResourceKey<Level> f_46428_ = net.minecraft.resources.ResourceKey.m_135785_(
            net.minecraft.core.registries.Registries.f_256858_, new net.minecraft.resources.ResourceLocation("overworld"));

    /** Which dimension this level is; a level that is not the overworld sets its own. */
    protected net.minecraft.resources.ResourceKey<Level> dimension = f_46428_;

    /** dimension */
    public net.minecraft.resources.ResourceKey<Level> m_46472_() {
        return this.dimension;
    }

    /** getServer: null on the client */
    public net.minecraft.server.MinecraftServer m_7654_() {
        return null;
    }

    /** getEntitiesOfClass (the name some callers use) */
    public <T extends net.minecraft.world.entity.Entity> java.util.List<T> getEntitiesOfClass(Class<T> type, net.minecraft.world.phys.AABB area) { return m_45976_(type, area); }

    /** getEntitiesOfClass, of those passing the test (the name some callers use) */
    public <T extends net.minecraft.world.entity.Entity> java.util.List<T> getEntitiesOfClass(Class<T> type, net.minecraft.world.phys.AABB area, java.util.function.Predicate<? super T> test) { return m_6443_(type, area, test); }

    /** getBlockState (the name some callers use) */
    public net.minecraft.world.level.block.state.BlockState getBlockState(net.minecraft.core.BlockPos pos) { return m_8055_(pos); }

    /** getEntitiesOfClass: the entities of that class whose box meets the area */
    public <T extends net.minecraft.world.entity.Entity> java.util.List<T> m_45976_(Class<T> type, net.minecraft.world.phys.AABB area) {
        java.util.List<T> found = new java.util.ArrayList<>();
        for (net.minecraft.world.entity.Entity entity : this.entitiesById.values()) {
            if (type.isInstance(entity) && entity.m_20191_().m_82381_(area)) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    /** What an explosion breaks: nothing, blocks, or as its cause decides (mob griefing, TNT). */
    public enum ExplosionInteraction {
        NONE,
        BLOCK,
        MOB,
        TNT
    }

    private net.minecraft.world.Difficulty difficulty = net.minecraft.world.Difficulty.NORMAL;
    private final GameRules gameRules = new GameRules();
    /** The one biome of this plain world. */
    private final net.minecraft.core.Holder<net.minecraft.world.level.biome.Biome> biome =
            net.minecraft.core.Holder.m_205709_(new net.minecraft.world.level.biome.Biome());

    /** getDifficulty */
    @Override
    public net.minecraft.world.Difficulty m_46791_() {
        return this.difficulty;
    }

    /** getLevelData: what the level keeps of its world, its game rules here */
    public net.minecraft.world.level.storage.LevelData m_6106_() {
        return this::m_46469_;
    }

    /** getGameRules */
    public GameRules m_46469_() {
        return this.gameRules;
    }

    /** getBiome */
    @Override
    public net.minecraft.core.Holder<net.minecraft.world.level.biome.Biome> m_204166_(net.minecraft.core.BlockPos pos) {
        return this.biome;
    }

    /** getHeight: one above the highest block of the column (placed, or the flat world's ground), or the bottom of the world (-64) */
    @Override
    public int m_6924_(net.minecraft.world.level.levelgen.Heightmap.Types type, int x, int z) {
        int height = -64;
        for (int y = m_141937_(); y < m_141937_() + 4; y++) {
            if (!m_8055_(new net.minecraft.core.BlockPos(x, y, z)).m_60795_()) {
                height = y + 1;
            }
        }
        for (net.minecraft.core.BlockPos pos : this.blockStates.keySet()) {
            if (pos.m_123341_() == x && pos.m_123343_() == z && pos.m_123342_() + 1 > height && !this.blockStates.get(pos).m_60795_()) {
                height = pos.m_123342_() + 1;
            }
        }
        return height;
    }

    /** getHeightmapPos */
    public net.minecraft.core.BlockPos m_5452_(net.minecraft.world.level.levelgen.Heightmap.Types type, net.minecraft.core.BlockPos pos) {
        return new net.minecraft.core.BlockPos(pos.m_123341_(), m_6924_(type, pos.m_123341_(), pos.m_123343_()), pos.m_123343_());
    }

    /** getMaxLocalRawBrightness: no light but the sky's here, so 15 under open sky and 0 below a block */
    @Override
    public int m_46803_(net.minecraft.core.BlockPos pos) {
        return pos.m_123342_() >= m_6924_(net.minecraft.world.level.levelgen.Heightmap.Types.MOTION_BLOCKING, pos.m_123341_(), pos.m_123343_()) ? 15 : 0;
    }

    /** dayTime */
    public long m_8044_() {
        return this.dayTime;
    }

    /** getMoonPhase */
    public int m_46941_() {
        return m_6042_().m_63936_(m_8044_());
    }

    /** getSkyDarken: how much the time of day darkens the sky's light, none by day and 11 by night */
    public int m_7445_() {
        return m_46462_() ? 11 : 0;
    }

    /** isDay: any time that is not night */
    public boolean m_46461_() {
        return !m_46462_();
    }

    /** isNight: from dusk (13000) to dawn (23000) of each day */
    public boolean m_46462_() {
        long time = this.dayTime % 24000L;
        return time >= 13000L && time < 23000L;
    }

    private final net.minecraft.core.RegistryAccess registryAccess = net.minecraft.core.RegistryAccess.levelRegistries();
    private final net.minecraft.world.damagesource.DamageSources damageSources = new net.minecraft.world.damagesource.DamageSources(this.registryAccess);

    /** registryAccess */
    public net.minecraft.core.RegistryAccess m_9598_() {
        return this.registryAccess;
    }

    /** damageSources (the name some callers use) */
    public net.minecraft.world.damagesource.DamageSources damageSources() { return m_269111_(); }

    /** damageSources */
    public net.minecraft.world.damagesource.DamageSources m_269111_() {
        return this.damageSources;
    }

    /** getPlayerByUUID */
    public net.minecraft.world.entity.player.Player m_46003_(java.util.UUID id) {
        for (net.minecraft.world.entity.Entity entity : this.entitiesById.values()) {
            if (entity instanceof net.minecraft.world.entity.player.Player player && player.m_20148_().equals(id)) {
                return player;
            }
        }
        return null;
    }

    /** END */
    public static final net.minecraft.resources.ResourceKey<Level> f_46430_ = net.minecraft.resources.ResourceKey.m_135785_(
            net.minecraft.core.registries.Registries.f_256858_, new net.minecraft.resources.ResourceLocation("the_end"));
    private static final net.minecraft.world.level.material.FluidState NO_FLUID = new net.minecraft.world.level.material.FluidState(null);

    /** getEntities: those in the box but the one given */
    public java.util.List<net.minecraft.world.entity.Entity> m_45933_(net.minecraft.world.entity.Entity except, net.minecraft.world.phys.AABB area) {
        return m_6249_(except, area, entity -> true);
    }

    /** getEntities: those in the box, but the one given, that pass the test */
    public java.util.List<net.minecraft.world.entity.Entity> m_6249_(net.minecraft.world.entity.Entity except, net.minecraft.world.phys.AABB area,
            java.util.function.Predicate<? super net.minecraft.world.entity.Entity> test) {
        java.util.List<net.minecraft.world.entity.Entity> found = m_45976_(net.minecraft.world.entity.Entity.class, area);
        found.removeIf(entity -> entity == except || !test.test(entity));
        return found;
    }

    /** getEntitiesOfClass, of those passing the test */
    public <T extends net.minecraft.world.entity.Entity> java.util.List<T> m_6443_(Class<T> type, net.minecraft.world.phys.AABB area,
            java.util.function.Predicate<? super T> test) {
        java.util.List<T> found = m_45976_(type, area);
        found.removeIf(entity -> !test.test(entity));
        return found;
    }

    /** isUnobstructed: no other entity's box overlaps the entity's */
    @Override
    public boolean m_45784_(net.minecraft.world.entity.Entity entity) {
        for (net.minecraft.world.entity.Entity other : this.entitiesById.values()) {
            if (other != entity && other.m_20191_().m_82381_(entity.m_20191_())) {
                return false;
            }
        }
        return true;
    }

    /** containsAnyLiquid: some block in the box holds a fluid */
    @Override
    public boolean m_46855_(net.minecraft.world.phys.AABB box) {
        for (int x = (int) Math.floor(box.f_82288_); x < Math.ceil(box.f_82291_); x++) {
            for (int y = (int) Math.floor(box.f_82289_); y < Math.ceil(box.f_82292_); y++) {
                for (int z = (int) Math.floor(box.f_82290_); z < Math.ceil(box.f_82293_); z++) {
                    if (!m_6425_(new net.minecraft.core.BlockPos(x, y, z)).m_76178_()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** getSeaLevel */
    @Override
    public int m_5736_() {
        return 63;
    }

    /** getFluidState: no fluids are kept here */
    public net.minecraft.world.level.material.FluidState m_6425_(net.minecraft.core.BlockPos pos) {
        return NO_FLUID;
    }

    /** getMinBuildHeight (the name some callers use) */
    public int getMinBuildHeight() { return m_141937_(); }

    /** getMinBuildHeight */
    public int m_141937_() {
        return -64;
    }

    /** getMaxBuildHeight */
    public int m_151558_() {
        return 320;
    }

    /** isLoaded: all of this level's blocks are kept in memory */
    public boolean m_46749_(net.minecraft.core.BlockPos pos) {
        return pos.m_123342_() >= m_141937_() && pos.m_123342_() < m_151558_();
    }

    /** getChunkAt */
    public net.minecraft.world.level.chunk.LevelChunk m_46745_(net.minecraft.core.BlockPos pos) {
        return new net.minecraft.world.level.chunk.LevelChunk(this, pos.m_123341_() >> 4, pos.m_123343_() >> 4);
    }

    /** getRawBrightness: the sky's light, darkened by the amount (no block gives light here) */
    public int m_45524_(net.minecraft.core.BlockPos pos, int amount) {
        return Math.max(0, m_46803_(pos) - amount);
    }

    /** gameEvent: no block here listens for game events */
    public void m_142346_(net.minecraft.world.entity.Entity entity, net.minecraft.world.level.gameevent.GameEvent event, net.minecraft.core.BlockPos pos) {
    }

    /** updateNeighborsAt: each of the six neighbours hears that the block here changed */
    public void m_46672_(net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.Block block) {
        for (net.minecraft.core.Direction direction : net.minecraft.core.Direction.values()) {
            net.minecraft.core.BlockPos neighbor = pos.m_121945_(direction);
            net.minecraft.world.level.block.state.BlockState state = m_8055_(neighbor);
            state.m_60734_().m_6861_(state, this, neighbor, block, pos, false);
        }
    }

    /** updateNeighbourForOutputSignal: the four neighbours beside the block hear that its output may have changed */
    public void m_46717_(net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.Block block) {
        for (net.minecraft.core.Direction direction : net.minecraft.core.Direction.Plane.HORIZONTAL) {
            net.minecraft.core.BlockPos neighbor = pos.m_121945_(direction);
            net.minecraft.world.level.block.state.BlockState state = m_8055_(neighbor);
            state.m_60734_().m_6861_(state, this, neighbor, block, pos, false);
        }
    }

    /** The block ticks asked for, by position: the block and the delay in ticks. */
    public final java.util.Map<net.minecraft.core.BlockPos, java.util.Map.Entry<net.minecraft.world.level.block.Block, Integer>> scheduledTicks = new java.util.HashMap<>();

    /** scheduleTick: the block at the position asks to be ticked after the delay */
    public void m_186460_(net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.Block block, int delay) {
        scheduledTicks.put(pos, java.util.Map.entry(block, delay));
    }

    /** broadcastEntityEvent: the status byte reaches the entity as the watching clients see it */
    public void m_7605_(net.minecraft.world.entity.Entity entity, byte id) {
        entity.m_7822_(id);
    }

    /** getSignal: the redstone power the block at the position gives toward the side */
    public int m_277185_(net.minecraft.core.BlockPos pos, net.minecraft.core.Direction direction) {
        return m_8055_(pos).getSignal(this, pos, direction);
    }

    /** hasNeighborSignal: one of the six neighbours gives a signal toward the position */
    public boolean m_276867_(net.minecraft.core.BlockPos pos) {
        for (net.minecraft.core.Direction direction : net.minecraft.core.Direction.values()) {
            if (m_277185_(pos.m_121945_(direction), direction) > 0) {
                return true;
            }
        }
        return false;
    }

    private final net.minecraft.world.item.crafting.RecipeManager recipeManager = new net.minecraft.world.item.crafting.RecipeManager();

    /** getRecipeManager */
    public net.minecraft.world.item.crafting.RecipeManager m_7465_() {
        return this.recipeManager;
    }

    /** isInWorldBounds: within the build height and thirty million blocks of the centre */
    public boolean m_46739_(net.minecraft.core.BlockPos pos) {
        return pos.m_123342_() >= m_141937_() && pos.m_123342_() < m_151558_()
                && Math.abs(pos.m_123341_()) < 30000000 && Math.abs(pos.m_123343_()) < 30000000;
    }

    /**
     * getBlockCollisions: the collision shapes, moved to their places, of the blocks that meet the box, each as the entity's
     * collision context asks it (the game's BlockCollisions)
     */
    public Iterable<net.minecraft.world.phys.shapes.VoxelShape> m_186431_(net.minecraft.world.entity.Entity entity, net.minecraft.world.phys.AABB box) {
        return () -> new BlockCollisions<>(this, entity, box, false, (pos, shape) -> shape);
    }

    /** noCollision: no block stands in the entity's box */
    public boolean m_45786_(net.minecraft.world.entity.Entity entity) {
        return m_45756_(entity, entity.m_20191_());
    }

    /** noCollision: no block stands in the box */
    public boolean m_45772_(net.minecraft.world.phys.AABB box) {
        return m_45756_(null, box);
    }

    /** noCollision (the name some callers use) */
    public boolean noCollision(net.minecraft.world.entity.Entity entity, net.minecraft.world.phys.AABB box) { return m_45756_(entity, box); }

    /** noCollision: no block (all whole cubes here) stands in the box */
    public boolean m_45756_(net.minecraft.world.entity.Entity entity, net.minecraft.world.phys.AABB box) {
        if (!flatLayerBoxes(box).isEmpty()) {
            return false;
        }
        for (net.minecraft.core.BlockPos pos : this.blockStates.keySet()) {
            if (pos.m_123341_() + 1 > box.f_82288_ && pos.m_123341_() < box.f_82291_
                    && pos.m_123342_() + 1 > box.f_82289_ && pos.m_123342_() < box.f_82292_
                    && pos.m_123343_() + 1 > box.f_82290_ && pos.m_123343_() < box.f_82293_
                    && !this.blockStates.get(pos).m_60812_(this, pos).m_83281_()) {
                return false;
            }
        }
        return true;
    }

    /** addParticle, drawn even when far: only a client level shows particles */
    public void m_6493_(net.minecraft.core.particles.ParticleOptions options, boolean force, double x, double y, double z, double xSpeed,
            double ySpeed, double zSpeed) {
        m_7106_(options, x, y, z, xSpeed, ySpeed, zSpeed);
    }

    /** destroyBlock: the block turns to air, its loot (for no tool) dropped first if asked */
    public boolean m_46961_(net.minecraft.core.BlockPos pos, boolean drop) {
        return m_46953_(pos, drop, null);
    }

    /** getBlockCollisions (the name some callers use) */
    public Iterable<net.minecraft.world.phys.shapes.VoxelShape> getBlockCollisions(net.minecraft.world.entity.Entity entity, net.minecraft.world.phys.AABB box) { return m_186434_(entity, box); }

    /** getEntityCollisions: the boxes of the solid entities (other than the one given) that meet the box */
    public java.util.List<net.minecraft.world.phys.shapes.VoxelShape> m_183134_(net.minecraft.world.entity.Entity entity, net.minecraft.world.phys.AABB box) {
        java.util.List<net.minecraft.world.phys.shapes.VoxelShape> shapes = new java.util.ArrayList<>();
        for (net.minecraft.world.entity.Entity other : m_6249_(entity, box, net.minecraft.world.entity.Entity::m_5829_)) {
            net.minecraft.world.phys.AABB b = other.m_20191_();
            shapes.add(net.minecraft.world.phys.shapes.Shapes.box(b.f_82288_, b.f_82289_, b.f_82290_, b.f_82291_, b.f_82292_, b.f_82293_));
        }
        return shapes;
    }

    /** getBlockCollisions, under its other name */
    public Iterable<net.minecraft.world.phys.shapes.VoxelShape> m_186434_(net.minecraft.world.entity.Entity entity, net.minecraft.world.phys.AABB box) {
        return m_186431_(entity, box);
    }

    private final net.minecraft.world.level.border.WorldBorder worldBorder = new net.minecraft.world.level.border.WorldBorder();

    /** getWorldBorder */
    public net.minecraft.world.level.border.WorldBorder m_6857_() {
        return this.worldBorder;
    }

    /** hasChunkAt: every position within the build height is loaded here */
    public boolean m_46805_(net.minecraft.core.BlockPos pos) {
        return m_46749_(pos);
    }

    /** hasChunk: every chunk is kept in memory here */
    public boolean m_7232_(int chunkX, int chunkZ) {
        return true;
    }

    /** hasChunksAt: every position between is loaded */
    public boolean m_46832_(net.minecraft.core.BlockPos from, net.minecraft.core.BlockPos to) {
        return m_46749_(from) && m_46749_(to);
    }

    /** getChunk */
    public net.minecraft.world.level.chunk.LevelChunk m_46865_(net.minecraft.core.BlockPos pos) {
        return m_46745_(pos);
    }

    /** getChunk, by chunk coordinates */
    public net.minecraft.world.level.chunk.LevelChunk m_6325_(int chunkX, int chunkZ) {
        return new net.minecraft.world.level.chunk.LevelChunk(this, chunkX, chunkZ);
    }

    /** mayInteract: inside the world border */
    public boolean m_7966_(net.minecraft.world.entity.player.Player player, net.minecraft.core.BlockPos pos) {
        return this.worldBorder.m_61937_(pos);
    }

    /** destroyBlock, by an entity (or none): the block turns to air, its loot (for no tool) dropped first if asked */
    public boolean m_46953_(net.minecraft.core.BlockPos pos, boolean drop, net.minecraft.world.entity.Entity breaker) {
        net.minecraft.world.level.block.state.BlockState state = m_8055_(pos);
        if (state.m_60795_()) {
            return false;
        }
        if (drop) {
            net.minecraft.world.level.block.Block.dropResources(state, this, pos, state.m_155947_() ? m_7702_(pos) : null, breaker,
                    net.minecraft.world.item.ItemStack.f_41583_);
        }
        return m_7731_(pos, net.minecraft.world.level.block.Blocks.f_50016_.m_49966_(), 3);
    }

    /** isRainingAt: no weather is kept here */
    public boolean m_46758_(net.minecraft.core.BlockPos pos) {
        return false;
    }

    /** players (the name some callers use) */
    public java.util.List<? extends net.minecraft.world.entity.player.Player> players() { return m_6907_(); }

    /** players */
    public java.util.List<? extends net.minecraft.world.entity.player.Player> m_6907_() {
        java.util.List<net.minecraft.world.entity.player.Player> players = new java.util.ArrayList<>();
        for (net.minecraft.world.entity.Entity entity : this.entitiesById.values()) {
            if (entity instanceof net.minecraft.world.entity.player.Player player && !player.m_213877_()) {
                players.add(player);
            }
        }
        return players;
    }

    /** removeBlock: air in its place */
    public boolean m_7471_(net.minecraft.core.BlockPos pos, boolean isMoving) {
        return m_7731_(pos, net.minecraft.world.level.block.Blocks.f_50016_.m_49966_(), 3);
    }

    /** isEmptyBlock (the name some callers use) */
    public boolean isEmptyBlock(net.minecraft.core.BlockPos pos) { return m_46859_(pos); }

    /** isEmptyBlock */
    public boolean m_46859_(net.minecraft.core.BlockPos pos) {
        return m_8055_(pos).m_60795_();
    }

    /** getRandom (the name some callers use) */
    public net.minecraft.util.RandomSource getRandom() { return m_213780_(); }

    /** getRandom */
    public net.minecraft.util.RandomSource m_213780_() {
        return this.f_46441_;
    }

    private boolean raining;

    /** isRaining */
    public boolean m_46471_() {
        return this.raining;
    }

    private boolean thundering;

    /** isThundering */
    public boolean m_46470_() {
        return this.thundering;
    }

    /** getMaxLocalRawBrightness with the sky darkened by that much */
    public int m_46849_(net.minecraft.core.BlockPos pos, int skyDarken) {
        return Math.max(0, m_46803_(pos) - skyDarken);
    }

    /** canSeeSky: nothing above the block */
    public boolean m_45527_(net.minecraft.core.BlockPos pos) {
        return pos.m_123342_() >= m_6924_(net.minecraft.world.level.levelgen.Heightmap.Types.MOTION_BLOCKING, pos.m_123341_(), pos.m_123343_());
    }

    /** getNearestPlayer to the entity within the distance, spectators left out */
    public Player m_45930_(net.minecraft.world.entity.Entity entity, double distance) {
        return m_5788_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), distance, candidate -> !candidate.m_5833_());
    }

    /** getNearestPlayer within the distance (a negative one is no limit) that passes the test */
    public Player m_5788_(double x, double y, double z, double distance, java.util.function.Predicate<net.minecraft.world.entity.Entity> test) {
        Player nearest = null;
        double best = Double.MAX_VALUE;
        for (net.minecraft.world.entity.Entity entity : this.entitiesById.values()) {
            if (entity instanceof Player player && test.test(player)) {
                double d = player.m_20275_(x, y, z);
                if ((distance < 0.0D || d < distance * distance) && d < best) {
                    best = d;
                    nearest = player;
                }
            }
        }
        return nearest;
    }

    /** getBrightness: no light but the sky's is kept here (see m_46803_) */
    public int m_45517_(LightLayer layer, net.minecraft.core.BlockPos pos) {
        return layer == LightLayer.SKY ? m_46803_(pos) : 0;
    }

    /**
     * explode: on the server, the explosion is made and the loader's ExplosionEvent.Start posted (canceled, nothing
     * happens); the entities within twice the radius and, unless the interaction is NONE, the blocks within the radius
     * are what it reaches, and ExplosionEvent.Detonate is posted with the blocks (its listeners may take some out); then
     * each entity takes explosion damage that falls off with distance, and the blocks left are removed
     */
    public void m_254849_(net.minecraft.world.entity.Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        if (this.f_46443_) {
            return;
        }
        Explosion explosion = new Explosion(this, source, x, y, z, radius, false,
                interaction == ExplosionInteraction.NONE ? Explosion.BlockInteraction.NONE : Explosion.BlockInteraction.DESTROY);
        if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.level.ExplosionEvent.Start(this, explosion))) {
            return;
        }
        double reach = radius * 2.0D;
        java.util.List<net.minecraft.world.entity.Entity> entities = new java.util.ArrayList<>();
        for (net.minecraft.world.entity.Entity entity : m_45976_(net.minecraft.world.entity.Entity.class,
                new net.minecraft.world.phys.AABB(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach))) {
            if (entity != source && Math.sqrt(entity.m_20275_(x, y, z)) <= reach) {
                entities.add(entity);
            }
        }
        java.util.List<net.minecraft.core.BlockPos> blocks = new java.util.ArrayList<>();
        if (interaction != ExplosionInteraction.NONE) {
            int r = (int) Math.ceil(radius);
            net.minecraft.core.BlockPos centre = net.minecraft.core.BlockPos.m_274561_(x, y, z);
            for (net.minecraft.core.BlockPos pos : net.minecraft.core.BlockPos.m_121940_(centre.m_7918_(-r, -r, -r), centre.m_7918_(r, r, r))) {
                if (pos.m_203193_(new net.minecraft.world.phys.Vec3(x, y, z)) <= radius * radius && !m_8055_(pos).m_60795_()) {
                    blocks.add(pos);
                }
            }
        }
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.level.ExplosionEvent.Detonate(this, explosion, blocks));
        net.minecraft.world.damagesource.DamageSource damage = m_269111_().source(net.minecraft.world.damagesource.DamageTypes.f_268565_, source, source);
        for (net.minecraft.world.entity.Entity entity : entities) {
            double impact = 1.0D - Math.sqrt(entity.m_20275_(x, y, z)) / reach;
            entity.m_6469_(damage, (float) ((impact * impact + impact) / 2.0D * 7.0D * reach + 1.0D));
        }
        for (net.minecraft.core.BlockPos pos : blocks) {
            m_46961_(pos, true);
        }
    }

    /** explode, maybe setting fires: no fire spreads here, so the blast alone */
    public void m_255391_(net.minecraft.world.entity.Entity source, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
        m_254849_(source, x, y, z, radius, interaction);
    }

    /** levelEvent: the sounds and particles of a world event are drawing only */
    public void m_46796_(int type, net.minecraft.core.BlockPos pos, int data) {
    }

    /** levelEvent, heard by all but the player given: drawing only too */
    public void m_5898_(net.minecraft.world.entity.player.Player except, int type, net.minecraft.core.BlockPos pos, int data) {
        m_46796_(type, pos, data);
    }

    private final net.minecraft.world.scores.Scoreboard scoreboard = new net.minecraft.world.scores.Scoreboard();

    /** getScoreboard */
    public net.minecraft.world.scores.Scoreboard m_6188_() {
        return this.scoreboard;
    }

    /** holderLookup: the entries of one of the game's registries, by key */
    public <T> net.minecraft.core.HolderGetter<T> m_246945_(net.minecraft.resources.ResourceKey<? extends net.minecraft.core.Registry<? extends T>> registryKey) {
        return key -> {
            net.minecraftforge.registries.ForgeRegistry<?> registry = net.minecraftforge.registries.RegistryManager.ACTIVE.getRegistry(registryKey.m_135782_());
            Object value = registry == null ? null : registry.getValue(key.m_135782_());
            if (value == null) {
                throw new IllegalStateException("Missing element " + key);
            }
            @SuppressWarnings("unchecked")
            T entry = (T) value;
            return new net.minecraft.core.Holder.Reference<>(key, entry);
        };
    }

    private final net.minecraft.world.level.dimension.DimensionType dimensionType = new net.minecraft.world.level.dimension.DimensionType(1.0D);

    /** dimensionType */
    public net.minecraft.world.level.dimension.DimensionType m_6042_() {
        return this.dimensionType;
    }

    /** isOutsideBuildHeight */
    public boolean m_151570_(net.minecraft.core.BlockPos pos) {
        return pos.m_123342_() < m_141937_() || pos.m_123342_() >= m_151558_();
    }
}
