// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.world;

public final class WorldSettings {
    public enum GameType {
        NOT_SET,
        SURVIVAL,
        CREATIVE,
        ADVENTURE
    }
}
