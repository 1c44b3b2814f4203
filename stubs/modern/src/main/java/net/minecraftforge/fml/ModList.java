// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

/** The ids of the mods the loader found. */
public class ModList {
    private static final ModList INSTANCE = new ModList();

    private final List<String> modIds = new ArrayList<>();

    public static ModList get() {
        return INSTANCE;
    }

    public boolean isLoaded(String modId) {
        return this.modIds.contains(modId);
    }

    /** Called by the loader for each mod it found. */
    public void add(String modId) {
        if (!this.modIds.contains(modId)) {
            this.modIds.add(modId);
        }
    }
}
