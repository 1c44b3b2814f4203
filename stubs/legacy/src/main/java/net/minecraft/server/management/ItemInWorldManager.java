// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.server.management;

import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.WorldSettings;

/** How a player on the server breaks and uses blocks: holds the game mode. */
public class ItemInWorldManager {
    public World field_73092_a;
    private WorldSettings.GameType gameType = WorldSettings.GameType.NOT_SET;

    public ItemInWorldManager(World world) {
        this.field_73092_a = world;
    }

    public void func_73076_a(WorldSettings.GameType type) {
        this.gameType = type;
    }

    public WorldSettings.GameType func_73081_b() {
        return this.gameType;
    }

    public void func_73080_a(WorldServer world) {
        this.field_73092_a = world;
    }

    public double getBlockReachDistance() {
        return 5.0D;
    }
}
