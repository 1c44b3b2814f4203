// Stand-in for the old game and mod loader API: only the members this project calls. Saved data is
// kept by name for as long as the world lives.
package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.WorldSavedData;

public class MapStorage {
    private final Map<String, WorldSavedData> loadedData = new HashMap<String, WorldSavedData>();

    public WorldSavedData func_75742_a(Class<? extends WorldSavedData> type, String name) {
        WorldSavedData data = this.loadedData.get(name);
        return type.isInstance(data) ? data : null;
    }

    public void func_75745_a(String name, WorldSavedData data) {
        this.loadedData.put(name, data);
    }
}
