// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.storage;

/** A file or folder inside a saved world's folder, by its relative path. */
public class LevelResource {
    private final String id;

    public LevelResource(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }
}
