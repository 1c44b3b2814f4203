// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.world.storage;

import net.minecraft.world.WorldType;

/** The saved state of a world: type, weather. */
public class WorldInfo {
    private WorldType terrainType = new WorldType();
    private boolean thundering;

    public WorldType func_76067_t() {
        return this.terrainType;
    }

    public void func_76084_b(boolean raining) {
    }

    public void func_76080_g(int time) {
    }

    public boolean isThundering() {
        return this.thundering;
    }

    public void func_76069_a(boolean thundering) {
        this.thundering = thundering;
    }

    public void func_76090_f(int time) {
    }
}
