/*
 * Persists two name lists for a server level, the active events and the disabled events, each
 * stored lowercase. get fetches the instance from the level's data storage, the tag constructor
 * reads both lists, and m_7176_ writes them back under the same keys. The add, remove, enable and
 * disable methods lowercase their argument, so lookups ignore case.
 */
package com.ralnonia.legends.world.events;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class LegendsEventSaveData extends SavedData {
    private static final String IDENTIFIER = "legendsevent";
    private final List<String> activeEvents = new ArrayList<>();
    private final List<String> disabledEvents = new ArrayList<>();

    /**
     * Throws when called on a level whose f_46443_ flag is set; otherwise the level is cast to
     * ServerLevel, and its storage is given both constructors, the tag reader and the empty one,
     * under IDENTIFIER.
     */
    @Nonnull
    public static LegendsEventSaveData get(Level world) {
        if (world.f_46443_) {
            throw new RuntimeException("Don't access this client-side!");
        } else {
            DimensionDataStorage storage = ((ServerLevel) world).m_8895_();
            LegendsEventSaveData data = storage.m_164861_(LegendsEventSaveData::new, LegendsEventSaveData::new, IDENTIFIER);
            return data;
        }
    }

    public LegendsEventSaveData() {
        super();
    }

    public LegendsEventSaveData(CompoundTag compound) {
        // Names are lowercased again on load, so mixed-case entries in the tag still match the
        // lowercase lookups.
        ListTag activeNBT = compound.m_128437_("ActiveEvents", 8);

        for (Tag inbt : activeNBT) {
            activeEvents.add(inbt.m_7916_().toLowerCase());
        }

        ListTag disabledNBT = compound.m_128437_("DisabledEvents", 8);

        for (Tag inbt : disabledNBT) {
            disabledEvents.add(inbt.m_7916_().toLowerCase());
        }

    }

    public CompoundTag m_7176_(CompoundTag compound) {
        ListTag activeNBT = new ListTag();

        for (String name : activeEvents) {
            activeNBT.add(StringTag.m_129297_(name));
        }

        compound.m_128365_("ActiveEvents", activeNBT);

        ListTag disabledNBT = new ListTag();

        for (String name : disabledEvents) {
            disabledNBT.add(StringTag.m_129297_(name));
        }

        compound.m_128365_("DisabledEvents", disabledNBT);

        return compound;
    }

    /**
     * Returns the live list, so changes made by the caller alter what m_7176_ writes.
     */
    public List<String> getActiveEventNames() {
        return this.activeEvents;
    }

    public List<String> getDisabledEventNames() {
        return this.disabledEvents;
    }

    /**
     * Duplicates are skipped, so adding Storm after storm leaves one entry.
     */
    public void addEvent(String e) {
        if (!activeEvents.contains(e.toLowerCase()))
            activeEvents.add(e.toLowerCase());
    }

    public void removeEvent(String e) {
        activeEvents.remove(e.toLowerCase());
    }

    public void disableEvent(String e) {
        if (!disabledEvents.contains(e.toLowerCase())) {
            disabledEvents.add(e.toLowerCase());
        }
    }

    public void enableEvent(String e) {
        disabledEvents.remove(e.toLowerCase());
    }

    /**
     * Only active names are cleared; disabled names stay until removeDisabledEvents is called.
     */
    public void clearEvents() {
        activeEvents.clear();
    }

    public void removeDisabledEvents() {
        disabledEvents.clear();
    }
}
