/*
 * Keeps a server-wide set of owned turrets, each entry holding its owner, dimension and position,
 * stored with the data of the level returned by m_129783_. Turrets add and remove their own
 * entries, and setManualState uses the set to switch all of one owner's turrets at once. That
 * switch loads each turret's chunk when needed and prunes entries whose block no longer holds a
 * turret of that owner. The insertion-ordered set gives a stable save order and ignores duplicate
 * entries.
 */
package com.ralnonia.legends.blocks.turret;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class TurretSavedData extends SavedData {
    private static final String IDENTIFIER = "legends_turrets";

    private final Set<TurretReference> turrets = new LinkedHashSet<>();

    public static TurretSavedData get(MinecraftServer server) {
        DimensionDataStorage storage = server.m_129783_().m_8895_();
        // Loads the data from its saved tag under IDENTIFIER, or creates an empty instance the
        // first time.
        return storage.m_164861_(TurretSavedData::new, TurretSavedData::new, IDENTIFIER);
    }

    public TurretSavedData() {
    }

    public TurretSavedData(CompoundTag tag) {
        // Each list entry is cast to a compound tag and read back into the same fields that
        // m_7176_ writes.
        ListTag turretList = tag.m_128437_("Turrets", 10);
        for (Tag entry : turretList) {
            CompoundTag turretTag = (CompoundTag) entry;
            UUID ownerUuid = turretTag.m_128342_("OwnerUuid");
            ResourceKey<Level> dimension = ResourceKey.m_135785_(Registries.f_256858_,
                    new ResourceLocation(turretTag.m_128461_("Dimension")));
            BlockPos pos = new BlockPos(turretTag.m_128451_("X"), turretTag.m_128451_("Y"), turretTag.m_128451_("Z"));
            turrets.add(new TurretReference(ownerUuid, dimension, pos));
        }
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        ListTag turretList = new ListTag();
        for (TurretReference reference : turrets) {
            CompoundTag turretTag = new CompoundTag();
            turretTag.m_128362_("OwnerUuid", reference.ownerUuid());
            turretTag.m_128359_("Dimension", reference.dimension().m_135782_().toString());
            turretTag.m_128405_("X", reference.pos().m_123341_());
            turretTag.m_128405_("Y", reference.pos().m_123342_());
            turretTag.m_128405_("Z", reference.pos().m_123343_());
            turretList.add(turretTag);
        }
        tag.m_128365_("Turrets", turretList);
        return tag;
    }

    public void registerTurret(ResourceKey<Level> dimension, BlockPos pos, UUID ownerUuid) {
        // Only a new entry is marked dirty; record equality covers owner, dimension and position,
        // so the same turret under another owner is a separate entry.
        if (turrets.add(new TurretReference(ownerUuid, dimension, pos.m_7949_()))) {
            this.m_77762_();
        }
    }

    public void unregisterTurret(ResourceKey<Level> dimension, BlockPos pos, UUID ownerUuid) {
        // Removal needs the same owner as registration, so an entry stored under an earlier owner
        // is not matched.
        if (turrets.remove(new TurretReference(ownerUuid, dimension, pos.m_7949_()))) {
            this.m_77762_();
        }
    }

    /**
     * Returns how many turrets actually changed state; turrets already in the requested state are
     * kept but not counted.
     */
    public int setManualState(MinecraftServer server, UUID ownerUuid, boolean enabled) {
        int updated = 0;
        Iterator<TurretReference> iterator = turrets.iterator();
        while (iterator.hasNext()) {
            TurretReference reference = iterator.next();
            if (!reference.ownerUuid().equals(ownerUuid)) {
                continue;
            }

            ServerLevel level = server.m_129880_(reference.dimension());
            // Entries whose dimension has no loaded level are kept and skipped.
            if (level == null) {
                continue;
            }

            if (!level.m_46805_(reference.pos())) {
                // The chunk is fetched when the m_46805_ check fails, so the block entity lookup
                // below also reaches turrets in chunks that are not loaded.
                level.m_46745_(reference.pos());
            }

            if (level.m_7702_(reference.pos()) instanceof TurretBlockEntity turret
                    && turret.getOwnerUuid() != null && ownerUuid.equals(turret.getOwnerUuid())) {
                if (turret.setManualEnabled(enabled) == TurretBlockEntity.TurretToggleResult.UPDATED) {
                    updated++;
                }
                continue;
            }

            // The turret is gone or belongs to someone else now, so the entry is stale.
            iterator.remove();
            this.m_77762_();
        }
        return updated;
    }

    private record TurretReference(UUID ownerUuid, ResourceKey<Level> dimension, BlockPos pos) {
    }
}
