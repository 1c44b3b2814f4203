/*
 * Keeps one ArmorRecord per sentry id in an insertion-ordered map that is read from and written to
 * a "Units" tag list, with the tag constructor and m_7176_ using the same keys. get reaches the
 * single shared instance stored under IDENTIFIER. update and remove change the map and call
 * m_77762_ only when the stored contents actually change. getRecord and getOwned only read the
 * map.
 */
package com.ralnonia.legends.superheroes.utils.server;

import com.ralnonia.legends.superheroes.entities.IronManSentry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.saveddata.SavedData;

/**
 * The Stark armor network: the last known state of every owned Iron Man sentry, kept with the
 * overworld's saved data so the Stark systems can list, find and reach units whose chunks are not
 * loaded. Live units refresh their record; a unit removed for good drops it.
 */
public class StarkArmorNetworkSavedData extends SavedData {
    /**
     * Name the instance is stored under; changing it would leave units saved under the old name
     * unread.
     */
    private static final String IDENTIFIER = "legends_superheroes_stark_armor_network";

    /**
     * A LinkedHashMap keeps units in first-insertion order, so m_7176_ and getOwned list them that
     * way; putting an existing id again replaces the value without moving its position.
     */
    private final Map<UUID, ArmorRecord> records = new LinkedHashMap<>();

    /** One unit as last seen: its dimension is a resource-location string. */
    public record ArmorRecord(UUID id, UUID ownerId, String callsign, String armorName, String dimension,
                              BlockPos position, float health, float maxHealth, IronManSentry.OperatingMode mode,
                              boolean donningReady, boolean protocolEnabled) {
    }

    /**
     * Both constructor references are passed: the no-argument one starts an empty network, and the
     * CompoundTag one restores a stored one.
     */
    public static StarkArmorNetworkSavedData get(MinecraftServer server) {
        return server.m_129783_().m_8895_().m_164861_(StarkArmorNetworkSavedData::new, StarkArmorNetworkSavedData::new, IDENTIFIER);
    }

    public StarkArmorNetworkSavedData() {
    }

    public StarkArmorNetworkSavedData(CompoundTag tag) {
        // Each element of the "Units" list becomes one record; if two elements share an Id, the
        // later one wins because put replaces by id.
        for (Tag entry : tag.m_128437_("Units", 10)) {
            CompoundTag unit = (CompoundTag) entry;
            ArmorRecord record = new ArmorRecord(unit.m_128342_("Id"), unit.m_128342_("Owner"),
                    unit.m_128461_("Callsign"), unit.m_128461_("ArmorName"), unit.m_128461_("Dimension"),
                    new BlockPos(unit.m_128451_("X"), unit.m_128451_("Y"), unit.m_128451_("Z")),
                    unit.m_128457_("Health"), unit.m_128457_("MaxHealth"), mode(unit.m_128461_("Mode")),
                    unit.m_128471_("DonningReady"), unit.m_128471_("ProtocolEnabled"));
            this.records.put(record.id(), record);
        }
    }

    /**
     * Matches the stored constant name exactly; a missing or unknown name falls back to the first
     * OperatingMode constant instead of failing the load.
     */
    private static IronManSentry.OperatingMode mode(String name) {
        for (IronManSentry.OperatingMode mode : IronManSentry.OperatingMode.values()) {
            if (mode.name().equals(name)) return mode;
        }
        return IronManSentry.OperatingMode.values()[0];
    }

    /**
     * Writes one compound per record under the same keys the tag constructor reads, with the mode
     * stored by its constant name, so saving and then loading gives back the same map in the same
     * order.
     */
    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        ListTag units = new ListTag();
        for (ArmorRecord record : this.records.values()) {
            CompoundTag unit = new CompoundTag();
            unit.m_128362_("Id", record.id());
            unit.m_128362_("Owner", record.ownerId());
            unit.m_128359_("Callsign", record.callsign());
            unit.m_128359_("ArmorName", record.armorName());
            unit.m_128359_("Dimension", record.dimension());
            unit.m_128405_("X", record.position().m_123341_());
            unit.m_128405_("Y", record.position().m_123342_());
            unit.m_128405_("Z", record.position().m_123343_());
            unit.m_128350_("Health", record.health());
            unit.m_128350_("MaxHealth", record.maxHealth());
            unit.m_128359_("Mode", record.mode().name());
            unit.m_128379_("DonningReady", record.donningReady());
            unit.m_128379_("ProtocolEnabled", record.protocolEnabled());
            units.add(unit);
        }
        tag.m_128365_("Units", units);
        return tag;
    }

    /** Records the sentry as it is now; a sentry with no owner is not part of any network. */
    public void update(IronManSentry sentry) {
        // The owner check comes first, so an ownerless sentry neither adds a record nor replaces
        // an older one kept under its id.
        UUID owner = sentry.m_21805_();
        if (owner == null) return;
        ItemStack chest = sentry.m_6844_(EquipmentSlot.CHEST);
        ArmorRecord record = new ArmorRecord(sentry.m_20148_(), owner, StarkSystemsService.getSuitCallsign(chest),
                StarkSystemsService.suitDesignation(sentry.suit, chest), sentry.m_9236_().m_46472_().m_135782_().toString(),
                sentry.m_20183_(), sentry.m_21223_(), sentry.m_21233_(), sentry.getOperatingMode(),
                sentry.isDonningReady(), sentry.isProtocolEnabled());
        // put returns the previous record, and records compare component by component, so a sentry
        // reporting the same position, health, mode and flags skips m_77762_; a first report
        // compares against null and always counts as a change.
        if (!record.equals(this.records.put(record.id(), record))) {
            this.m_77762_();
        }
    }

    public void remove(UUID id) {
        // An unknown id leaves the map unchanged and skips m_77762_.
        if (this.records.remove(id) != null) {
            this.m_77762_();
        }
    }

    @Nullable
    public ArmorRecord getRecord(UUID id) {
        // Null when the id was never recorded or has been removed.
        return this.records.get(id);
    }

    /**
     * Builds a new list on each call, empty when the owner has no units, so callers may change it
     * without affecting the stored records.
     */
    public List<ArmorRecord> getOwned(UUID ownerId) {
        List<ArmorRecord> owned = new ArrayList<>();
        for (ArmorRecord record : this.records.values()) {
            if (record.ownerId().equals(ownerId)) owned.add(record);
        }
        return owned;
    }
}
