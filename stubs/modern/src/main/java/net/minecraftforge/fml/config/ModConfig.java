// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;

/** A config spec of one mod, with the file it is kept in. */
public class ModConfig {
    public enum Type {
        /** Read from the config folder on the client only. */
        CLIENT,
        /** Read from the config folder on both sides. */
        COMMON,
        /** Read from the world's serverconfig folder when a world starts. */
        SERVER
    }

    private final Type type;
    private final ForgeConfigSpec spec;
    private final String fileName;

    public ModConfig(Type type, ForgeConfigSpec spec, String modId, String fileName) {
        this.type = type;
        this.spec = spec;
        this.fileName = fileName;
    }

    public Type getType() {
        return this.type;
    }

    public ForgeConfigSpec getSpec() {
        return this.spec;
    }

    public String getFileName() {
        return this.fileName;
    }
}
