/*
 * Keeps a per-level, saved record of every temporary train-ultimate arena, so that blocks it
 * replaced can be put back after a crash or restart. Each arena is keyed by a session id and holds
 * its origin and a map from position to the block state and optional block-entity data it
 * overwrote. The register, snapshot and clear methods update that map and push a save straight
 * away. On startup, recoverOrphanedArenas restores or scrubs any arena whose session is no longer
 * active. m_7176_ and load turn the map into NBT and back, storing block states as registry-name
 * strings.
 */
package com.ralnonia.legends.superheroes.utils;

import com.ralnonia.legends.LegendsMod;
import com.ralnonia.legends.superheroes.utils.character.TemporarySubwayArenaBuilder;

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
    private static final String DATA_NAME = "legends_superheroes_train_ultimate";

    /**
     * Insertion order is kept, so arenas and their blocks are written, reloaded and recovered in
     * the order they were added.
     */
    private final Map<UUID, PersistentArenaRecord> arenas = new LinkedHashMap<>();

    /**
     * Looks up the data under DATA_NAME in the level's storage, building it with load when saved
     * data exists and with the no-arg constructor otherwise.
     */
    public static TrainUltimatePersistentData get(ServerLevel level) {
        return level.m_8895_().m_164861_(TrainUltimatePersistentData::load, TrainUltimatePersistentData::new, DATA_NAME);
    }

    private static TrainUltimatePersistentData load(CompoundTag tag) {
        TrainUltimatePersistentData data = new TrainUltimatePersistentData();
        // Type 10 reads the list as compound entries. A missing or wrong-typed key yields an empty
        // list, so an empty tag loads as no arenas.
        ListTag arenaList = tag.m_128437_("Arenas", 10);
        for (int i = 0; i < arenaList.size(); i++) {
            CompoundTag arenaTag = arenaList.m_128728_(i);
            UUID sessionId = arenaTag.m_128342_("SessionId");
            BlockPos origin = NbtUtils.m_129239_(arenaTag.m_128469_("Origin"));
            Map<BlockPos, TemporarySubwayArenaBuilder.SavedBlockState> savedBlocks = new LinkedHashMap<>();
            ListTag blockList = arenaTag.m_128437_("Blocks", 10);
            for (int j = 0; j < blockList.size(); j++) {
                CompoundTag blockTag = blockList.m_128728_(j);
                BlockPos pos = NbtUtils.m_129239_(blockTag.m_128469_("Pos"));
                BlockState state = deserializeState(blockTag.m_128469_("State"));
                // The block-entity tag is optional and stays null when absent, matching what
                // m_7176_ writes for blocks without one.
                @Nullable CompoundTag blockEntityTag = blockTag.m_128425_("BlockEntity", 10) ? blockTag.m_128469_("BlockEntity") : null;
                savedBlocks.put(pos, new TemporarySubwayArenaBuilder.SavedBlockState(state, blockEntityTag));
            }
            data.arenas.put(sessionId, new PersistentArenaRecord(origin, savedBlocks));
        }
        return data;
    }

    /**
     * Stores an empty snapshot before any blocks are replaced. If the server stops before
     * saveArenaSnapshot runs, recovery sees the empty map and scrubs around the origin instead of
     * restoring.
     */
    public synchronized void registerPendingArena(ServerLevel level, UUID sessionId, BlockPos origin) {
        this.arenas.put(sessionId, new PersistentArenaRecord(origin.m_7949_(), new LinkedHashMap<>()));
        this.m_77762_();
        this.flush(level);
    }

    /**
     * Replaces any earlier record for the session, pending or not, with the full snapshot. The map
     * is wrapped in a new LinkedHashMap, so later changes to the caller's map object do not alter
     * the stored record.
     */
    public synchronized void saveArenaSnapshot(ServerLevel level,
                                               UUID sessionId,
                                               BlockPos origin,
                                               Map<BlockPos, TemporarySubwayArenaBuilder.SavedBlockState> snapshot) {
        this.arenas.put(sessionId, new PersistentArenaRecord(origin.m_7949_(), new LinkedHashMap<>(snapshot)));
        this.m_77762_();
        this.flush(level);
    }

    /**
     * Saves only when a record was removed, so clearing an unknown session does no disk work.
     */
    public synchronized void clearArena(ServerLevel level, UUID sessionId) {
        if (this.arenas.remove(sessionId) != null) {
            this.m_77762_();
            this.flush(level);
        }
    }

    public synchronized void recoverOrphanedArenas(ServerLevel level, Set<UUID> activeSessionIds) {
        if (this.arenas.isEmpty()) {
            return;
        }

        TemporarySubwayArenaBuilder arenaBuilder = new TemporarySubwayArenaBuilder();
        boolean changed = false;
        // Iterates over a copy because entries are removed from arenas inside the loop.
        for (Map.Entry<UUID, PersistentArenaRecord> entry : new LinkedHashMap<>(this.arenas).entrySet()) {
            UUID sessionId = entry.getKey();
            // Sessions still running keep their records. Only arenas with no live session are
            // treated as orphaned.
            if (activeSessionIds.contains(sessionId)) {
                continue;
            }

            PersistentArenaRecord record = entry.getValue();
            try {
                if (!record.replacedBlocks().isEmpty()) {
                    arenaBuilder.restore(level, record.replacedBlocks());
                } else {
                    // No snapshot was saved for this arena, so clear the area around its origin instead.
                    arenaBuilder.scrubArea(level, record.origin());
                }
                // Removal happens only after restore or scrub returns. If either throws, the
                // record stays and is tried again on the next recovery call.
                this.arenas.remove(sessionId);
                changed = true;
                LegendsMod.LOGGER.warn("Recovered orphaned train ultimate arena {}", sessionId);
            } catch (Throwable throwable) {
                LegendsMod.LOGGER.error("Failed recovering orphaned train ultimate arena {}", sessionId, throwable);
            }
        }

        // Saves once after the loop, and only if at least one arena was recovered.
        if (changed) {
            this.m_77762_();
            this.flush(level);
        }
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        ListTag arenaList = new ListTag();
        for (Map.Entry<UUID, PersistentArenaRecord> entry : this.arenas.entrySet()) {
            CompoundTag arenaTag = new CompoundTag();
            // Each arena is written as SessionId, Origin and a Blocks list of Pos, State and
            // optional BlockEntity, the same keys load reads back.
            arenaTag.m_128362_("SessionId", entry.getKey());
            arenaTag.m_128365_("Origin", NbtUtils.m_129224_(entry.getValue().origin()));

            ListTag blockList = new ListTag();
            for (Map.Entry<BlockPos, TemporarySubwayArenaBuilder.SavedBlockState> savedEntry : entry.getValue().replacedBlocks().entrySet()) {
                CompoundTag savedTag = new CompoundTag();
                savedTag.m_128365_("Pos", NbtUtils.m_129224_(savedEntry.getKey()));
                savedTag.m_128365_("State", serializeState(savedEntry.getValue().state()));
                if (savedEntry.getValue().blockEntityTag() != null) {
                    savedTag.m_128365_("BlockEntity", savedEntry.getValue().blockEntityTag().m_6426_());
                }
                blockList.add(savedTag);
            }
            arenaTag.m_128365_("Blocks", blockList);
            arenaList.add(arenaTag);
        }
        tag.m_128365_("Arenas", arenaList);
        return tag;
    }

    /**
     * Writes the block's registry name plus each property as a name/value string. For example, a
     * block with a property facing set to north gets Properties {facing: "north"}. A block with no
     * registry key is written as "minecraft:air".
     */
    private static CompoundTag serializeState(BlockState state) {
        CompoundTag tag = new CompoundTag();
        ResourceLocation blockKey = ForgeRegistries.BLOCKS.getKey(state.m_60734_());
        tag.m_128359_("Block", blockKey == null ? "minecraft:air" : blockKey.toString());
        CompoundTag propertyTag = new CompoundTag();
        for (Property<?> property : state.m_61147_()) {
            propertyTag.m_128359_(property.m_61708_(), getPropertyValueName(state, property));
        }
        tag.m_128365_("Properties", propertyTag);
        return tag;
    }

    private static BlockState deserializeState(CompoundTag tag) {
        // Looks the block up by its saved registry name. An id that no longer resolves falls back
        // to Blocks.f_50016_.
        Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(tag.m_128461_("Block")));
        if (block == null) {
            block = Blocks.f_50016_;
        }
        // Starts from the block's default state and applies only saved properties the block still
        // defines. Unknown property names are skipped, so a changed block keeps its defaults.
        BlockState state = block.m_49966_();
        CompoundTag propertyTag = tag.m_128469_("Properties");
        for (String propertyName : propertyTag.m_128431_()) {
            Property<?> property = block.m_49965_().m_61081_(propertyName);
            if (property != null) {
                state = applyProperty(state, property, propertyTag.m_128461_(propertyName));
            }
        }
        return state;
    }

    private static <T extends Comparable<T>> BlockState applyProperty(BlockState state, Property<T> property, String valueName) {
        // If the saved value string does not parse for this property, the state is returned
        // unchanged rather than failing.
        return property.m_6215_(valueName).map(value -> state.m_61124_(property, value)).orElse(state);
    }

    private static <T extends Comparable<T>> String getPropertyValueName(BlockState state, Property<T> property) {
        return property.m_6940_(state.m_61143_(property));
    }

    /**
     * A null level or missing server skips the save. The data is then still marked changed and is
     * written on the next normal save. Any error is logged and not thrown, so callers never fail
     * because of it.
     */
    private void flush(@Nullable ServerLevel level) {
        if (level == null) {
            return;
        }
        try {
            @Nullable MinecraftServer server = level.m_7654_();
            if (server != null) {
                // Save right away so the recovery data is on disk before the next tick.
                server.m_195514_(true, false, false);
            }
        } catch (Throwable throwable) {
            LegendsMod.LOGGER.warn("Failed to flush train ultimate recovery data immediately.", throwable);
        }
    }

    /**
     * The origin marks where a scrub is centred, and replacedBlocks holds the original blocks to
     * put back. An empty map means no snapshot was taken.
     */
    private record PersistentArenaRecord(BlockPos origin,
                                         Map<BlockPos, TemporarySubwayArenaBuilder.SavedBlockState> replacedBlocks) {
    }
}
