// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.fml.loading.moddiscovery;

/** A mod file the loader found, known by the mod it holds. */
public class ModFileInfo {
    private final String modId;

    public ModFileInfo(String modId) {
        this.modId = modId;
    }
}
