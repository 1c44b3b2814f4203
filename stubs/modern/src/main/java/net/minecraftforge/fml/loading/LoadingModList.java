// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.fml.loading;

import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;

/** The mod files the loader found, looked up by the id of a mod they hold. */
public class LoadingModList {
    /** The file holding the mod, or null when no such mod was found. */
    public ModFileInfo getModFileById(String modId) {
        return ModList.get().isLoaded(modId) ? new ModFileInfo(modId) : null;
    }
}
