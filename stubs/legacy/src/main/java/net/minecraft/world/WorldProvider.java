// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.world;

import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.chunk.IChunkProvider;

/** What makes a dimension: its id and the world it serves. */
public abstract class WorldProvider {
    /** The world this provider serves. */
    public World field_76579_a;
    /** The dimension id. */
    public int field_76574_g;
    public WorldType field_76577_b;
    public WorldChunkManager field_76578_c;
    public boolean field_76576_e;
    public boolean field_76575_d;

    protected void func_76572_b() {
        this.field_76578_c = new WorldChunkManager();
    }

    public IChunkProvider func_76555_c() {
        return null;
    }

    public abstract String func_80007_l();
}
