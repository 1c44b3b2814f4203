// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

/** The game's folders: the game directory is the working directory, the config folder lies in it. */
public enum FMLPaths {
    GAMEDIR(null, ""),
    CONFIGDIR(GAMEDIR, "config");

    private final FMLPaths parent;
    private final String name;

    FMLPaths(FMLPaths parent, String name) {
        this.parent = parent;
        this.name = name;
    }

    /** The folder, made if it is not there yet. */
    public Path get() {
        Path path = this.parent == null
                ? Path.of(System.getProperty("user.dir")).toAbsolutePath()
                : this.parent.get().resolve(this.name);
        try {
            return Files.createDirectories(path);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
