// Stand-in for the old game and mod loader API: only the members this project calls.
package cpw.mods.fml.common;

public interface ModContainer {
    String getModId();

    String getName();
}
