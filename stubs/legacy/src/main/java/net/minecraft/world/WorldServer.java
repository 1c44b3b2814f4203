// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.world;

/** A world as the server runs it. */
public class WorldServer extends World {

    public net.minecraft.world.gen.ChunkProviderServer field_73059_b = new net.minecraft.world.gen.ChunkProviderServer(this);

    /** Every dimension's world shares the overworld's game rules, as the game's other worlds share its world info. */
    @Override
    public GameRules func_82736_K() {
        WorldServer overworld = net.minecraftforge.common.DimensionManager.getWorld(0);
        return overworld == null || overworld == this ? super.func_82736_K() : overworld.func_82736_K();
    }

    @Override
    protected boolean isChunkLoaded(int chunkX, int chunkZ) {
        return this.field_73059_b.func_73149_a(chunkX, chunkZ);
    }

    private final net.minecraft.server.management.PlayerManager thePlayerManager = new net.minecraft.server.management.PlayerManager(this);

    public net.minecraft.server.management.PlayerManager func_73040_p() {
        return this.thePlayerManager;
    }

    private final net.minecraft.entity.EntityTracker theEntityTracker = new net.minecraft.entity.EntityTracker(this);

    public net.minecraft.entity.EntityTracker getEntityTracker() {
        return this.theEntityTracker;
    }

    /** Takes the player out of this world at once. */
    public void func_72973_f(net.minecraft.entity.player.EntityPlayerMP player) {
        this.field_72996_f.remove(player);
        this.field_73010_i.remove(player);
    }

    public void func_72866_a(net.minecraft.entity.Entity entity, boolean force) {
        entity.func_70071_h_();
    }
}
