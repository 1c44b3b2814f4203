// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

/**
 * A level's saved data by name, each in the file data/NAME.dat of the level's folder: read with the data's own loader
 * on first use, written by its own save method when the level is saved. Without a folder the data lives in memory only.
 */
public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();
    private final java.io.File dataFolder;

    public DimensionDataStorage(java.io.File dataFolder) {
        this.dataFolder = dataFolder;
    }

    private java.io.File getDataFile(String name) {
        return new java.io.File(this.dataFolder, name + ".dat");
    }

    /** save: writes each data that changed */
    public void save() {
        if (this.dataFolder != null) {
            this.cache.forEach((name, data) -> data.save(getDataFile(name)));
        }
    }

    /** computeIfAbsent */
    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> loader, Supplier<T> factory, String name) {
        T data = (T) this.cache.get(name);
        if (data == null) {
            if (this.dataFolder != null && getDataFile(name).exists()) {
                try {
                    data = loader.apply(net.minecraft.nbt.NbtIo.readCompressed(getDataFile(name)).m_128469_("data"));
                } catch (java.io.IOException e) {
                    throw new java.io.UncheckedIOException("Could not read data " + name, e);
                }
            } else {
                data = factory.get();
            }
            this.cache.put(name, data);
        }
        return data;
    }
}
