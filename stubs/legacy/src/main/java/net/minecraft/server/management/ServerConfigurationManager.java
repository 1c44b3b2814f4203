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
    public void addOp(GameProfile profile) {
        ops.add(profile.getId());
    }

    /** Sends the world's time and weather to the player; client and server share the world here. */
    public void func_72354_b(net.minecraft.entity.player.EntityPlayerMP player, net.minecraft.world.WorldServer world) {
    }

    /** Sends the player's inventory to the client; client and server share the player here. */
    public void func_72385_f(net.minecraft.entity.player.EntityPlayerMP player) {
    }

    /**
     * Respawns the player, as its client asks once it is dead: a new player of the same profile and entity id
     * replaces it, in the dimension's world if players respawn there (the overworld otherwise), at that world's
     * spawn point, with its game mode, and its inventory and experience while the keepInventory rule holds; the
     * clone event copies the rest from the old player, then the new one joins the world and the respawn event is posted.
     */
    public net.minecraft.entity.player.EntityPlayerMP respawnPlayer(net.minecraft.entity.player.EntityPlayerMP old, int dimension, boolean conqueredEnd) {
        old.func_71121_q().func_72973_f(old);
        net.minecraft.world.WorldServer world = old.field_71133_b.func_71218_a(dimension);
        if (!world.field_73011_w.func_76567_e()) {
            world = old.field_71133_b.func_71218_a(0);
        }
        net.minecraft.entity.player.EntityPlayerMP player = new net.minecraft.entity.player.EntityPlayerMP(old.field_71133_b, world, old.func_146103_bH());
        player.setEntityId(old.func_145782_y());
        player.field_71093_bK = world.field_73011_w.field_76574_g;
        player.func_71033_a(old.field_71134_c.func_73081_b());
        if (world.func_82736_K().func_82766_b("keepInventory")) {
            player.field_71071_by.func_70443_b(old.field_71071_by.writeToList(new net.minecraft.nbt.NBTTagList()));
            player.field_71071_by.field_70461_c = old.field_71071_by.field_70461_c;
            player.field_71068_ca = old.field_71068_ca;
            player.experienceProgress = old.experienceProgress;
        }
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerEvent.Clone(player, old));
        net.minecraft.util.ChunkCoordinates spawn = world.field_73011_w.getSpawnPoint();
        player.func_70012_b(spawn.field_71574_a + 0.5D, spawn.field_71572_b, spawn.field_71573_c + 0.5D, 0.0F, 0.0F);
        world.func_72838_d(player);
        this.field_72404_b.set(this.field_72404_b.indexOf(old), player);
        cpw.mods.fml.common.FMLCommonHandler.instance().bus().post(new cpw.mods.fml.common.gameevent.PlayerEvent.PlayerRespawnEvent(player));
        return player;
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
