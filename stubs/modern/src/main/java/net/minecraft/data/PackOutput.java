// Stand-in for the game's class: only the members this project calls.
package net.minecraft.data;

import java.nio.file.Path;
import net.minecraft.resources.ResourceLocation;

/** Where generated data goes: a folder holding "data" (server) and "assets" (client) trees. */
public class PackOutput {
    private final Path outputFolder;

    public PackOutput(Path outputFolder) {
        this.outputFolder = outputFolder;
    }

    /** getOutputFolder: the folder of one pack side */
    public Path getOutputFolder(Target target) {
        return this.outputFolder.resolve(target.directory);
    }

    /** createPathProvider: files of one kind, e.g. "recipes", under namespace folders */
    public PathProvider createPathProvider(Target target, String kind) {
        return new PathProvider(this, target, kind);
    }

    /** Which side of the pack: server data or client assets. */
    public enum Target {
        DATA_PACK("data"),
        RESOURCE_PACK("assets");

        final String directory;

        Target(String directory) {
            this.directory = directory;
        }
    }

    /** Turns an id into the path of its file: root/namespace/kind/path.ext. */
    public static class PathProvider {
        private final Path root;
        private final String kind;

        PathProvider(PackOutput output, Target target, String kind) {
            this.root = output.getOutputFolder(target);
            this.kind = kind;
        }

        public Path file(ResourceLocation id, String extension) {
            return this.root.resolve(id.m_135827_()).resolve(this.kind).resolve(id.m_135815_() + "." + extension);
        }

        public Path json(ResourceLocation id) {
            return file(id, "json");
        }
    }
}
