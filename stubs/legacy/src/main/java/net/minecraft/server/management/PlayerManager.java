// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.WorldServer;

/** Which players a server world sends chunk updates to. */
public class PlayerManager {
    private final WorldServer theWorldServer;
    private final List<EntityPlayerMP> players = new ArrayList<EntityPlayerMP>();

    public PlayerManager(WorldServer world) {
        this.theWorldServer = world;
    }

    public void func_72683_a(EntityPlayerMP player) {
        if (!this.players.contains(player)) {
            this.players.add(player);
        }
    }

    public void func_72695_c(EntityPlayerMP player) {
        this.players.remove(player);
    }
}
