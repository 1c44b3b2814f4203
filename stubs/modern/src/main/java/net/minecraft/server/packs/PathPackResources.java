// Stand-in for the game's class: only the members this project calls.
package net.minecraft.server.packs;

import java.nio.file.Path;

/** A pack read from a folder on disk. */
public class PathPackResources implements PackResources {
    private final String name;
    private final Path root;
    private final boolean isBuiltin;

    public PathPackResources(String name, Path root, boolean isBuiltin) {
        this.name = name;
        this.root = root;
        this.isBuiltin = isBuiltin;
    }
}
