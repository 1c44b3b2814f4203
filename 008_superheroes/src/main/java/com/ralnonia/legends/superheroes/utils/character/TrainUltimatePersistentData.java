/*
 * Keeps a saved, per-level record of the temporary train ultimate arenas, so that blocks replaced
 * by TemporarySubwayArenaBuilder can be put back after a crash or restart. An arena is first
 * registered with only its origin. saveArenaSnapshot then replaces that record with the origin
 * plus a copy of the replaced blocks, and clearArena drops it when the session ends.
 * recoverOrphanedArenas handles each record whose session id is not active: it either restores the
 * saved blocks or scrubs the area at the origin, and it keeps any record whose recovery threw.
 * Each change is followed by flush, and load rebuilds the map from the tag layout that m_7176_
 * writes.
 */
package com.ralnonia.legends.superheroes.utils.character;

import com.ralnonia.legends.LegendsMod;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

public class TrainUltimatePersistentData extends SavedData {
    /**
     * Key under which get looks up the stored data, so renaming it would leave records saved under
     * the old name unread.
     */
    private static final String DATA_NAME = "legends_superheroes_train_ultimate";

    /**
     * Session id to arena record. Insertion order is kept, so saving and recovery both walk arenas
     * in the order they were first registered. A later put for the same id replaces the record in
     * place.
     */
    private final Map<UUID, PersistentArenaRecord> arenas = new LinkedHashMap<>();

    /**
     * Returns the level's instance stored under DATA_NAME. It is built by load when saved data
     * exists, or by the no-argument constructor, which starts with an empty map.
     */
    public static TrainUltimatePersistentData get(ServerLevel level) {
        return level.m_8895_().m_164861_(TrainUltimatePersistentData::load, TrainUltimatePersistentData::new, DATA_NAME);
    }

    /**
     * Reads the layout that m_7176_ writes: an Arenas list of compounds (tag type 10), each
     * holding SessionId, Origin and a Blocks list whose entries have Pos, State and an optional
     * BlockEntity. If two entries share a SessionId, the later one wins.
     */
    private static TrainUltimatePersistentData load(CompoundTag tag) {
        TrainUltimatePersistentData data = new TrainUltimatePersistentData();
        ListTag arenas = tag.m_128437_("Arenas", 10);
        for (int index = 0; index < arenas.size(); index++) {
            CompoundTag arenaTag = arenas.m_128728_(index);
            UUID sessionId = arenaTag.m_128342_("SessionId");
            BlockPos origin = NbtUtils.m_129239_(arenaTag.m_128469_("Origin"));
            Map<BlockPos, TemporarySubwayArenaBuilder.SavedBlockState> replacedBlocks = new LinkedHashMap<>();
            ListTag blocks = arenaTag.m_128437_("Blocks", 10);
            for (int blockIndex = 0; blockIndex < blocks.size(); blockIndex++) {
                CompoundTag blockTag = blocks.m_128728_(blockIndex);
                BlockPos pos = NbtUtils.m_129239_(blockTag.m_128469_("Pos"));
                BlockState state = deserializeState(blockTag.m_128469_("State"));
                // A block entity tag is kept only when it is present as a compound; otherwise null
                // is stored, matching entries written without one.
                @Nullable CompoundTag blockEntity = blockTag.m_128425_("BlockEntity", 10) ? blockTag.m_128469_("BlockEntity") : null;
                replacedBlocks.put(pos, new TemporarySubwayArenaBuilder.SavedBlockState(state, blockEntity));
            }
            data.arenas.put(sessionId, new PersistentArenaRecord(origin, replacedBlocks));
        }
        return data;
    }

    /**
     * Records an arena before any blocks are captured, with an empty block map. A crash during the
     * build then still leaves an origin that recovery can scrub. Any earlier record for the same
     * id is overwritten.
     */
    public synchronized void registerPendingArena(ServerLevel level, UUID sessionId, BlockPos origin) {
        this.arenas.put(sessionId, new PersistentArenaRecord(origin.m_7949_(), new LinkedHashMap<>()));
        this.m_77762_();
        flush(level);
    }

    public synchronized void saveArenaSnapshot(ServerLevel level, UUID sessionId, BlockPos origin, Map<BlockPos, TemporarySubwayArenaBuilder.SavedBlockState> replacedBlocks) {
        // The map is copied, so later changes the caller makes to replacedBlocks do not alter the
        // stored record.
        this.arenas.put(sessionId, new PersistentArenaRecord(origin.m_7949_(), new LinkedHashMap<>(replacedBlocks)));
        this.m_77762_();
        flush(level);
    }

    public synchronized void clearArena(ServerLevel level, UUID sessionId) {
        // Marks and flushes only when a record was actually removed, so clearing an unknown id
        // writes nothing.
        if (this.arenas.remove(sessionId) != null) {
            this.m_77762_();
            flush(level);
        }
    }

    /**
     * Sessions listed in activeSessionIds are skipped. Every other record is recovered and
     * removed, and one write is done at the end only if at least one recovery succeeded.
     */
    public synchronized void recoverOrphanedArenas(ServerLevel level, Set<UUID> activeSessionIds) {
        if (this.arenas.isEmpty()) {
            return;
        }

        TemporarySubwayArenaBuilder builder = new TemporarySubwayArenaBuilder();
        boolean changed = false;
        // Iterates over a copy because successful entries are removed from arenas inside the loop,
        // and removing from the live map while iterating it would throw
        // ConcurrentModificationException.
        for (Map.Entry<UUID, PersistentArenaRecord> entry : new LinkedHashMap<>(this.arenas).entrySet()) {
            UUID sessionId = entry.getKey();
            if (activeSessionIds.contains(sessionId)) {
                continue;
            }

            PersistentArenaRecord record = entry.getValue();
            try {
                // An empty block map, such as registerPendingArena leaves, gives nothing to
                // restore, so the area at the origin is scrubbed instead.
                if (!record.replacedBlocks().isEmpty()) {
                    builder.restore(level, record.replacedBlocks());
                } else {
                    builder.scrubArea(level, record.origin());
                }
                this.arenas.remove(sessionId);
                changed = true;
                LegendsMod.LOGGER.warn("Recovered orphaned train ultimate arena {}", sessionId);
            } catch (Throwable throwable) {
                LegendsMod.LOGGER.error("Failed recovering orphaned train ultimate arena {}", sessionId, throwable);
            }
        }

        if (changed) {
            this.m_77762_();
            flush(level);
        }
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        ListTag arenas = new ListTag();
        for (Map.Entry<UUID, PersistentArenaRecord> entry : this.arenas.entrySet()) {
            CompoundTag arenaTag = new CompoundTag();
            arenaTag.m_128362_("SessionId", entry.getKey());
            arenaTag.m_128365_("Origin", NbtUtils.m_129224_(entry.getValue().origin()));
            ListTag blocks = new ListTag();
            for (Map.Entry<BlockPos, TemporarySubwayArenaBuilder.SavedBlockState> blockEntry : entry.getValue().replacedBlocks().entrySet()) {
                CompoundTag blockTag = new CompoundTag();
                blockTag.m_128365_("Pos", NbtUtils.m_129224_(blockEntry.getKey()));
                blockTag.m_128365_("State", serializeState(blockEntry.getValue().state()));
                if (blockEntry.getValue().blockEntityTag() != null) {
                    blockTag.m_128365_("BlockEntity", blockEntry.getValue().blockEntityTag().m_6426_());
                }
                blocks.add(blockTag);
            }
            arenaTag.m_128365_("Blocks", blocks);
            arenas.add(arenaTag);
        }
        tag.m_128365_("Arenas", arenas);
        return tag;
    }

    /**
     * Encodes a state as its registry id plus each property as a name-to-value string. A block
     * with no registry key is written as minecraft:air.
     */
    private static CompoundTag serializeState(BlockState state) {
        CompoundTag tag = new CompoundTag();
        ResourceLocation blockKey = ForgeRegistries.BLOCKS.getKey(state.m_60734_());
        tag.m_128359_("Block", blockKey != null ? blockKey.toString() : "minecraft:air");

        CompoundTag properties = new CompoundTag();
        for (Property<?> property : state.m_61147_()) {
            properties.m_128359_(property.m_61708_(), getPropertyValueName(state, property));
        }
        tag.m_128365_("Properties", properties);
        return tag;
    }

    /**
     * Starts from the block's default state and applies each saved property the block still
     * declares. An unknown block id falls back to Blocks.f_50016_, and unknown property names are
     * skipped, so changed blocks still load.
     */
    private static BlockState deserializeState(CompoundTag tag) {
        Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(tag.m_128461_("Block")));
        if (block == null) {
            block = Blocks.f_50016_;
        }

        BlockState state = block.m_49966_();
        CompoundTag properties = tag.m_128469_("Properties");
        for (String propertyName : properties.m_128431_()) {
            Property<?> property = block.m_49965_().m_61081_(propertyName);
            if (property != null) {
                state = applyProperty(state, property, properties.m_128461_(propertyName));
            }
        }
        return state;
    }

    /**
     * Generic so that the parsed value has the property's own type; a value string that fails to
     * parse leaves state unchanged.
     */
    private static <T extends Comparable<T>> BlockState applyProperty(BlockState state, Property<T> property, String rawValue) {
        return property.m_6215_(rawValue).map(value -> state.m_61124_(property, value)).orElse(state);
    }

    private static <T extends Comparable<T>> String getPropertyValueName(BlockState state, Property<T> property) {
        return property.m_6940_(state.m_61143_(property));
    }

    /**
     * Asks the level's server through m_195514_ to save at once, so a recorded arena reaches disk
     * right away. A null level or server skips this, and any error is only logged, so the caller's
     * change to the map stands.
     */
    private void flush(@Nullable ServerLevel level) {
        if (level == null) {
            return;
        }
        try {
            MinecraftServer server = level.m_7654_();
            if (server != null) {
                server.m_195514_(true, false, false);
            }
        } catch (Throwable throwable) {
            LegendsMod.LOGGER.warn("Failed to flush train ultimate recovery data immediately.", throwable);
        }
    }

    private record PersistentArenaRecord(BlockPos origin,
                                         Map<BlockPos, TemporarySubwayArenaBuilder.SavedBlockState> replacedBlocks) {
    }
}
