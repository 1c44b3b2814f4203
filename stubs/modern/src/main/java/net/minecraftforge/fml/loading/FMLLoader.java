// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.fml.loading;

/** The loader's early state: the mods it found. */
public class FMLLoader {
    private static final LoadingModList LOADING_MOD_LIST = new LoadingModList();

    public static LoadingModList getLoadingModList() {
        return LOADING_MOD_LIST;
    }
}
