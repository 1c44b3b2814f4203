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

    /** Joins the provider to its world and sets up the world's biomes. */
    public final void registerWorld(World world) {
        this.field_76579_a = world;
        this.func_76572_b();
    }

    /** The world's terrain generator: the overworld's by default. */
    public IChunkProvider func_76555_c() {
        return new net.minecraft.world.gen.ChunkProviderGenerate(this.field_76579_a, this.field_76579_a.func_72905_C(), true);
    }

    public abstract String func_80007_l();

    /** The folder under the save that holds this dimension, "DIM" and the id; none for the overworld. */
    public String getSaveFolder() {
        return this.field_76574_g == 0 ? null : "DIM" + this.field_76574_g;
    }

    /** How far one step here moves in the overworld. */
    public double getMovementFactor() {
        return 1.0D;
    }

    /** Whether this is a surface world, like the overworld. */
    public boolean func_76569_d() {
        return true;
    }

    /** Whether players respawn here rather than in the overworld. */
    public boolean func_76567_e() {
        return true;
    }

    public void updateWeather() {
    }

    public net.minecraft.util.ChunkCoordinates getSpawnPoint() {
        return new net.minecraft.util.ChunkCoordinates(0, 64, 0);
    }

    public net.minecraftforge.client.IRenderHandler getSkyRenderer() {
        return null;
    }

    public net.minecraftforge.client.IRenderHandler getCloudRenderer() {
        return null;
    }

    public String getWelcomeMessage() {
        return null;
    }

    public String getDepartMessage() {
        return null;
    }

    public net.minecraft.util.Vec3 getSkyColor(net.minecraft.entity.Entity camera, float partialTicks) {
        return net.minecraft.util.Vec3.func_72443_a(0.5D, 0.7D, 1.0D);
    }

    public float getSunBrightnessFactor(float partialTicks) {
        return 1.0F;
    }

    public boolean isDaytime() {
        return this.field_76579_a == null || this.field_76579_a.func_72935_r();
    }

    public float getSunBrightness(float partialTicks) {
        return 1.0F;
    }

    public boolean renderClouds() {
        return true;
    }

    public boolean func_76566_a(int x, int z) {
        return true;
    }
}
