// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

/** The server's online players and its operators. */
public class ServerConfigurationManager {
    /** The online players (EntityPlayerMP). */
    public final List field_72404_b = new ArrayList();
    private final Set<UUID> ops = new HashSet<>();

    /** Whether the player is an operator. */
    public boolean func_152596_g(GameProfile profile) {
        return ops.contains(profile.getId());
    }

    /** Makes the player an operator (the single-player world's owner is one). */
    public void func_152605_a(GameProfile profile) {
        ops.add(profile.getId());
    }

    /** Sends the world's time and weather to the player; client and server share the world here. */
    public void func_72354_b(net.minecraft.entity.player.EntityPlayerMP player, net.minecraft.world.WorldServer world) {
    }

    /** Sends the player's inventory to the client; client and server share the player here. */
    public void func_72385_f(net.minecraft.entity.player.EntityPlayerMP player) {
    }

    /** Moves the player into another dimension's world, placed there by the teleporter. */
    public void transferPlayerToDimension(net.minecraft.entity.player.EntityPlayerMP player, int dimension, net.minecraft.world.Teleporter teleporter) {
        net.minecraft.world.WorldServer to = player.field_71133_b.func_71218_a(dimension);
        if (to == null || to.field_73011_w.field_76574_g != dimension) {
            return;
        }
        if (player.field_70170_p instanceof net.minecraft.world.WorldServer) {
            ((net.minecraft.world.WorldServer) player.field_70170_p).func_72973_f(player);
        }
        player.field_71093_bK = dimension;
        player.func_70029_a(to);
        teleporter.func_77185_a(player, player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z);
        to.func_72838_d(player);
        player.field_71135_a.func_147364_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
    }
}
