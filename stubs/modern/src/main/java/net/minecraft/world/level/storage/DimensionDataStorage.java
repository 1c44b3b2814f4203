// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

/**
 * A level's saved data by name. Saving writes each dirty entry to its tag; an entry not yet loaded
 * is read back from its saved tag, or made new when there is none. The tags live as long as the
 * level (this stand-in keeps no files).
 */
public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();
    private final Map<String, CompoundTag> saved = new HashMap<>();

    /** computeIfAbsent */
    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> loader, Supplier<T> factory, String name) {
        SavedData data = this.cache.get(name);
        if (data == null) {
            CompoundTag tag = this.saved.get(name);
            data = tag != null ? loader.apply(tag.m_6426_()) : factory.get();
            this.cache.put(name, data);
        }
        return (T) data;
    }

    /** save: writes every dirty entry */
    public void m_78151_() {
        this.cache.forEach((name, data) -> {
            if (data.m_77764_()) {
                this.saved.put(name, data.m_7176_(new CompoundTag()));
                data.m_77760_(false);
            }
        });
    }
}
