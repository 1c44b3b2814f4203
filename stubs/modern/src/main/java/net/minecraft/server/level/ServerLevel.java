// Stand-in for the game's class: only the members this project calls.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

/** The level as the server sees it. */
public class ServerLevel extends Level implements net.minecraft.world.level.ServerLevelAccessor {
    private DimensionDataStorage dataStorage;

    private final net.minecraft.server.MinecraftServer server;

    public ServerLevel() {
        this(null);
    }

    /** The server's overworld, which keeps the world's settings. */
    public ServerLevel(net.minecraft.server.MinecraftServer server) {
        super(false);
        this.server = server;
        this.serverLevelData = server == null ? null : server.getWorldData().overworldData();
    }

    /** A level of another dimension than the overworld, its settings those of the overworld it wraps. */
    public ServerLevel(net.minecraft.server.MinecraftServer server, net.minecraft.resources.ResourceKey<Level> dimension) {
        super(false);
        this.server = server;
        this.dimension = dimension;
        this.serverLevelData = server == null ? null
                : new net.minecraft.world.level.storage.DerivedLevelData(server.getWorldData(), server.getWorldData().overworldData());
    }

    /** The world's settings as this level sees them; a level of no server keeps its own game rules. */
    private final net.minecraft.world.level.storage.ServerLevelData serverLevelData;

    /** getLevelData */
    @Override
    public net.minecraft.world.level.storage.LevelData m_6106_() {
        return this.serverLevelData == null ? super.m_6106_() : this.serverLevelData;
    }

    /** getGameRules: those of its level data */
    @Override
    public net.minecraft.world.level.GameRules m_46469_() {
        return this.serverLevelData == null ? super.m_46469_() : this.serverLevelData.m_5470_();
    }

    /**
     * setBlock: a change that flag 2 sends to the clients reaches the client's level when it shows this dimension, as
     * the game's block update packets do (its neighbours are sent on their own)
     */
    @Override
    public boolean m_7731_(net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state, int flags) {
        boolean changed = super.m_7731_(pos, state, flags);
        net.minecraft.client.Minecraft client = net.minecraft.client.Minecraft.m_91087_();
        if (changed && (flags & 2) != 0 && client != null && client.f_91073_ != null && client.f_91073_.m_46472_() == m_46472_()) {
            client.f_91073_.m_7731_(pos, state, flags | 16);
        }
        if (changed && (flags & 2) != 0) {
            m_7260_(pos, state, state, flags);
        }
        return changed;
    }

    /** The positions sent to the clients this tick (sendBlockUpdated), whose block entities then send their data. */
    private final java.util.Set<net.minecraft.core.BlockPos> blocksUpdated = new java.util.LinkedHashSet<>();

    /** sendBlockUpdated: the block entity there sends its update packet at the end of the tick */
    @Override
    public void m_7260_(net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState oldState,
            net.minecraft.world.level.block.state.BlockState newState, int flags) {
        this.blocksUpdated.add(pos.m_7949_());
    }

    /**
     * The block entity of each position updated gives its update packet, if it has one, to its copy in the client's level
     * (onDataPacket), as the game's block entity data packet does when the client shows this dimension.
     */
    private void sendBlockEntityUpdates(net.minecraft.client.Minecraft client) {
        java.util.List<net.minecraft.core.BlockPos> updated = new java.util.ArrayList<>(this.blocksUpdated);
        this.blocksUpdated.clear();
        if (client == null || client.f_91073_ == null || client.f_91074_ == null || client.f_91073_.m_46472_() != m_46472_()) {
            return;
        }
        for (net.minecraft.core.BlockPos pos : updated) {
            net.minecraft.world.level.block.entity.BlockEntity blockEntity = m_7702_(pos);
            net.minecraft.world.level.block.entity.BlockEntity copy = client.f_91073_.m_7702_(pos);
            if (blockEntity != null && copy != null
                    && blockEntity.getUpdatePacket() instanceof net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket packet) {
                for (ServerPlayer player : net.minecraftforge.network.NetworkRegistry.getPlayers()) {
                    if (player.m_19879_() == client.f_91074_.m_19879_()) {
                        copy.onDataPacket(player.f_8906_.m_6198_(), packet);
                    }
                }
            }
        }
    }

    /**
     * playSound: the loader's PlayLevelSoundEvent is posted (canceled, or with no sound left, nothing plays); the sound
     * it leaves reaches the client's level when it shows this dimension, as the game's sound packet does, unless the
     * player it leaves out is a player of this server: the one player, whose client played it already
     */
    @Override
    public void m_6263_(net.minecraft.world.entity.player.Player except, double x, double y, double z, net.minecraft.sounds.SoundEvent sound,
            net.minecraft.sounds.SoundSource source, float volume, float pitch) {
        play(except, x, y, z, new net.minecraftforge.event.PlayLevelSoundEvent.AtPosition(this, new net.minecraft.world.phys.Vec3(x, y, z),
                net.minecraft.core.Holder.m_205709_(sound), source, volume, pitch), pitch);
    }

    /** playSound at an entity: as at a position, with the loader's event for a sound at that entity */
    @Override
    public void m_6269_(net.minecraft.world.entity.player.Player except, net.minecraft.world.entity.Entity entity, net.minecraft.sounds.SoundEvent sound,
            net.minecraft.sounds.SoundSource source, float volume, float pitch) {
        play(except, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                new net.minecraftforge.event.PlayLevelSoundEvent.AtEntity(entity, net.minecraft.core.Holder.m_205709_(sound), source, volume, pitch), pitch);
    }

    private void play(net.minecraft.world.entity.player.Player except, double x, double y, double z, net.minecraftforge.event.PlayLevelSoundEvent event, float pitch) {
        if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(event) || event.getSound() == null) {
            return;
        }
        net.minecraft.client.Minecraft client = net.minecraft.client.Minecraft.m_91087_();
        if (!(except instanceof ServerPlayer) && client != null && client.f_91073_ != null && client.f_91073_.m_46472_() == m_46472_()) {
            client.f_91073_.m_7785_(x, y, z, event.getSound().m_203334_(), event.getSource(), event.getNewVolume(), pitch, false);
        }
    }

    /** The ids of the entities whose copies the client's level got, until they leave this level. */
    private final java.util.Set<Integer> sentToClient = new java.util.HashSet<>();

    /**
     * addFreshEntity: an entity other than a player also reaches the client's level when it shows this dimension, as the
     * game's entity-add packet brings it: its type makes a copy there with its id, place, motion, data, the loader's
     * spawn data, and what the game's add packet gives it (recreateFromPacket: a projectile's owner)
     */
    @Override
    public boolean m_7967_(net.minecraft.world.entity.Entity entity) {
        boolean added = super.m_7967_(entity);
        if (added) {
            sendToClient(entity, net.minecraft.client.Minecraft.m_91087_());
        }
        return added;
    }

    /** The entity-add packet: a copy of an entity other than a player reaches the client's level when it shows this dimension. */
    private void sendToClient(net.minecraft.world.entity.Entity entity, net.minecraft.client.Minecraft client) {
        if (!(entity instanceof net.minecraft.world.entity.player.Player) && entity.m_6095_() != null && client != null
                && client.f_91073_ != null && client.f_91073_.m_46472_() == m_46472_()) {
            net.minecraft.world.entity.Entity copy = entity.m_6095_().m_20615_(client.f_91073_);
            if (copy != null) {
                copy.setId(entity.m_19879_());
                copy.setUUID(entity.m_20148_());
                copy.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity.m_146908_(), entity.m_146909_());
                copy.m_20256_(entity.m_20184_());
                copy.m_20088_().assignValues(entity.m_20088_());
                if (entity instanceof net.minecraftforge.entity.IEntityAdditionalSpawnData data
                        && copy instanceof net.minecraftforge.entity.IEntityAdditionalSpawnData copyData) {
                    net.minecraft.network.FriendlyByteBuf buffer = new net.minecraft.network.FriendlyByteBuf(io.netty.buffer.Unpooled.buffer());
                    data.writeSpawnData(buffer);
                    copyData.readSpawnData(buffer);
                }
                // an entity whose add packet is the game's (not the loader's spawn packet) has its copy made from it: a
                // projectile's carries its owner's id
                if (entity.m_5654_() instanceof net.minecraft.network.protocol.game.ClientboundAddEntityPacket packet) {
                    copy.m_141965_(packet);
                }
                client.f_91073_.m_7967_(copy);
                this.sentToClient.add(entity.m_19879_());
            }
        }
    }

    /**
     * The game's respawn packet, when the player of this process's client comes to this level from another: the client
     * makes a level of this dimension (with the server's recipes, its particles drawn there) and its player moves into it
     * where the server's player stands; then, as the chunk and entity packets bring them, that level gets this level's
     * blocks (the block entities send their data at the end of the tick) and a copy of each entity here
     */
    public void sendLevelToClient(ServerPlayer player) {
        net.minecraft.client.Minecraft client = net.minecraft.client.Minecraft.m_91087_();
        if (client == null || client.f_91074_ == null || client.f_91074_.m_19879_() != player.m_19879_()) {
            return;
        }
        net.minecraft.client.multiplayer.ClientLevel level = new net.minecraft.client.multiplayer.ClientLevel(m_46472_());
        net.minecraft.server.DataPackLoader.sendRecipes(m_7465_(), level.m_7465_());
        client.f_91061_.setLevel(level);
        client.f_91073_ = level;
        client.f_91074_.f_19853_ = level;
        client.f_91074_.m_7678_(player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(), player.m_146909_());
        client.f_91074_.m_20256_(net.minecraft.world.phys.Vec3.f_82478_);
        level.m_7967_(client.f_91074_);
        for (java.util.Map.Entry<net.minecraft.core.BlockPos, net.minecraft.world.level.block.state.BlockState> placed : this.blockStates.entrySet()) {
            level.m_7731_(placed.getKey(), placed.getValue(), 2 | 16);
            if (m_7702_(placed.getKey()) != null) {
                this.blocksUpdated.add(placed.getKey());
            }
        }
        for (net.minecraft.world.entity.Entity entity : new java.util.ArrayList<>(this.entitiesById.values())) {
            sendToClient(entity, client);
        }
    }

    /**
     * tick: then the block entities updated send their data to the client's level, the copies of the entities that left
     * this level leave the client's level, as the game's remove packet tells it, and an entity whose motion was set with hurtMarked gives it to its copy there (the player's to the
     * client's player), as the game's motion packet does; the copies the client got take their entity's place, turn
     * and ground, as the game's move packets bring them
     */
    @Override
    public void tick(java.util.function.BooleanSupplier hasTimeLeft) {
        super.tick(hasTimeLeft);
        net.minecraft.client.Minecraft client = net.minecraft.client.Minecraft.m_91087_();
        sendBlockEntityUpdates(client);
        for (net.minecraft.world.entity.Entity entity : this.entitiesById.values()) {
            if (entity.f_19864_) {
                entity.f_19864_ = false;
                net.minecraft.world.entity.Entity copy = client == null || client.f_91073_ == null || client.f_91073_.m_46472_() != m_46472_()
                        ? null : client.f_91073_.m_6815_(entity.m_19879_());
                if (copy != null) {
                    copy.m_20256_(entity.m_20184_());
                }
            }
            net.minecraft.world.entity.Entity copy = !this.sentToClient.contains(entity.m_19879_()) || client == null || client.f_91073_ == null
                    || client.f_91073_.m_46472_() != m_46472_() ? null : client.f_91073_.m_6815_(entity.m_19879_());
            if (copy != null) {
                copy.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity.m_146908_(), entity.m_146909_());
                copy.m_6853_(entity.m_20096_());
            }
        }
        for (java.util.Iterator<Integer> ids = this.sentToClient.iterator(); ids.hasNext(); ) {
            Integer id = ids.next();
            if (!this.entitiesById.containsKey(id)) {
                ids.remove();
                net.minecraft.world.entity.Entity copy = client == null || client.f_91073_ == null || client.f_91073_.m_46472_() != m_46472_()
                        ? null : client.f_91073_.m_6815_(id);
                if (copy != null) {
                    copy.m_146870_();
                }
            }
        }
    }

    /** removePlayerImmediately: the player leaves this level (to another, here) */
    public void removePlayerImmediately(ServerPlayer player, net.minecraft.world.entity.Entity.RemovalReason reason) {
        this.entitiesById.remove(player.m_19879_());
    }

    /** getServer */
    @Override
    public net.minecraft.server.MinecraftServer m_7654_() {
        return this.server;
    }

    /** isVillage: a block that makes a point of interest stands within two 16-block sections of the position */
    public boolean m_8802_(net.minecraft.core.BlockPos pos) {
        for (java.util.Map.Entry<net.minecraft.core.BlockPos, net.minecraft.world.level.block.state.BlockState> placed : this.blockStates.entrySet()) {
            net.minecraft.core.BlockPos at = placed.getKey();
            if (Math.abs((at.m_123341_() >> 4) - (pos.m_123341_() >> 4)) <= 2
                    && Math.abs((at.m_123342_() >> 4) - (pos.m_123342_() >> 4)) <= 2
                    && Math.abs((at.m_123343_() >> 4) - (pos.m_123343_() >> 4)) <= 2
                    && net.minecraft.world.entity.ai.village.poi.PoiTypes.forState(placed.getValue()).isPresent()) {
                return true;
            }
        }
        return false;
    }

    /** setDayTime */
    public void m_8615_(long dayTime) {
        this.dayTime = dayTime;
    }

    /** getEntity: the entity in this level with the UUID, or null */
    public net.minecraft.world.entity.Entity m_8791_(java.util.UUID uuid) {
        for (net.minecraft.world.entity.Entity entity : this.entitiesById.values()) {
            if (entity.m_20148_().equals(uuid)) {
                return entity;
            }
        }
        return null;
    }

    private final java.util.Set<Long> forcedChunks = new java.util.HashSet<>();

    /** setChunkForced: keeps the chunk loaded, or lets it go; returns whether that changed anything */
    public boolean m_8602_(int chunkX, int chunkZ, boolean forced) {
        long chunk = net.minecraft.world.level.ChunkPos.m_45589_(chunkX, chunkZ);
        return forced ? this.forcedChunks.add(chunk) : this.forcedChunks.remove(chunk);
    }

    /** getRecipeManager: the server's */
    @Override
    public net.minecraft.world.item.crafting.RecipeManager m_7465_() {
        return this.server == null ? super.m_7465_() : this.server.getRecipeManager();
    }

    /** getDataStorage */
    public DimensionDataStorage m_8895_() {
        if (this.dataStorage == null) {
            // the overworld's data lies in the save's data folder, another dimension's in dimensions/NAMESPACE/PATH/data
            this.dataStorage = new DimensionDataStorage(this.server == null ? null : this.server.m_129843_(new net.minecraft.world.level.storage.LevelResource(
                    Level.f_46428_.equals(this.dimension) ? "data" : "dimensions/" + this.dimension.m_135782_().m_135827_() + "/" + this.dimension.m_135782_().m_135815_() + "/data")).toFile());
        }
        return this.dataStorage;
    }

    /** sendParticles (the name some callers use) */
    public <T extends net.minecraft.core.particles.ParticleOptions> int sendParticles(T particle, double x, double y, double z,
            int count, double xOffset, double yOffset, double zOffset, double speed) { return m_8767_(particle, x, y, z, count, xOffset, yOffset, zOffset, speed); }

    /** sendParticles: the clients draw them; returns to how many players in this level they were sent */
    public <T extends net.minecraft.core.particles.ParticleOptions> int m_8767_(T particle, double x, double y, double z,
            int count, double xOffset, double yOffset, double zOffset, double speed) {
        return (int) this.entitiesById.values().stream().filter(entity -> entity instanceof ServerPlayer).count();
    }

    /** getCurrentDifficultyAt */
    public net.minecraft.world.DifficultyInstance m_6436_(net.minecraft.core.BlockPos pos) {
        return new net.minecraft.world.DifficultyInstance(m_46791_());
    }

    /** players (the name some callers use) */
    public java.util.List<ServerPlayer> players() { return m_6907_(); }

    /** players: the players in this level */
    public java.util.List<ServerPlayer> m_6907_() {
        java.util.List<ServerPlayer> players = new java.util.ArrayList<>();
        for (net.minecraft.world.entity.Entity entity : this.entitiesById.values()) {
            if (entity instanceof ServerPlayer player) {
                players.add(player);
            }
        }
        return players;
    }

    /** The world's spawn: on the flat world's grass (Level.flatLayer) */
    private net.minecraft.core.BlockPos sharedSpawnPos = new net.minecraft.core.BlockPos(0, -60, 0);

    /** getSharedSpawnPos */
    public net.minecraft.core.BlockPos m_220360_() {
        return this.sharedSpawnPos;
    }

    /** getAllEntities */
    public Iterable<net.minecraft.world.entity.Entity> m_8583_() {
        return new java.util.ArrayList<>(this.entitiesById.values());
    }

    /** getLevel */
    @Override
    public ServerLevel m_6018_() {
        return this;
    }
}
