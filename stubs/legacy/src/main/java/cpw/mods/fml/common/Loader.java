// Stand-in for the old game and mod loader API: only the members this project calls.
package cpw.mods.fml.common;

import java.util.LinkedHashMap;
import java.util.Map;

/** The loaded mods, and the one whose lifecycle handler is running. */
public class Loader {
    private static final Loader INSTANCE = new Loader();
    private final Map<String, ModContainer> mods = new LinkedHashMap<>();
    private ModContainer active;

    public static Loader instance() {
        return INSTANCE;
    }

    public static boolean isModLoaded(String modid) {
        return INSTANCE.mods.containsKey(modid);
    }

    public ModContainer activeModContainer() {
        return active;
    }

    /** Stand-in loader: the loaded mods by id. */
    public Map<String, ModContainer> getMods() {
        return mods;
    }

    /** Stand-in loader: adds a loaded mod. */
    public void addMod(ModContainer mod) {
        mods.put(mod.getModId(), mod);
    }

    /** Stand-in loader: sets the mod whose handlers run now (null when none). */
    public void setActiveModContainer(ModContainer mod) {
        active = mod;
    }
}
