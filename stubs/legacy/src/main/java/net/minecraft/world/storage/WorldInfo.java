// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.world.storage;

import net.minecraft.world.WorldType;

/** The saved state of a world: type, weather. */
public class WorldInfo {
    private WorldType terrainType = new WorldType();
    private boolean raining;
    private int rainTime;
    private boolean thundering;
    private int thunderTime;

    public WorldType func_76067_t() {
        return this.terrainType;
    }

    public void func_76085_a(WorldType type) {
        this.terrainType = type;
    }

    public boolean func_76059_o() {
        return this.raining;
    }

    public void func_76084_b(boolean raining) {
        this.raining = raining;
    }

    public int func_76083_p() {
        return this.rainTime;
    }

    public void func_76080_g(int time) {
        this.rainTime = time;
    }

    public boolean func_76061_m() {
        return this.thundering;
    }

    public void func_76069_a(boolean thundering) {
        this.thundering = thundering;
    }

    public int func_76071_n() {
        return this.thunderTime;
    }

    public void func_76090_f(int time) {
        this.thunderTime = time;
    }
}
