// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.world;

public final class WorldSettings {
    public enum GameType {
        NOT_SET(-1, ""),
        SURVIVAL(0, "survival"),
        CREATIVE(1, "creative"),
        ADVENTURE(2, "adventure");

        private final int id;
        private final String name;

        GameType(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public int func_77148_a() {
            return this.id;
        }

        public String func_77149_b() {
            return this.name;
        }
    }
}
