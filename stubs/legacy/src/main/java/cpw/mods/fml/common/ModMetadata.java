// Stand-in for the old game and mod loader API: only the members this project calls.
package cpw.mods.fml.common;

/** What the loader knows of a mod, taken from its @Mod annotation. */
public class ModMetadata {
    public String modId;
    public String name;
    public String version;
}
