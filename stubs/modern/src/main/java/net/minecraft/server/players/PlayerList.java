// Stand-in for the game's class: only the members this project calls.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;

/** The players connected to the server. */
public class PlayerList {
    private final List<ServerPlayer> players = new ArrayList<>();

    /** Called by the server when a player joins. */
    public void add(ServerPlayer player) {
        this.players.add(player);
    }

    /** remove: a player who leaves is told so (the loader's PlayerLoggedOutEvent), is saved and leaves the list */
    public void remove(ServerPlayer player) {
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerEvent.PlayerLoggedOutEvent(player));
        save(player);
        this.players.remove(player);
    }

    /**
     * respawn: as the game respawns a dead player, the player leaves its level (its capabilities invalidated with it) and
     * a new player of its profile and entity id, made at the overworld's spawn, takes over its connection and then the
     * rest (restoreFrom); PlayerEvent.Clone (wasDeath) lets the mods copy what they keep, then the new player takes the
     * old one's place in this list, joins the level and PlayerRespawnEvent is posted
     */
    @SuppressWarnings("unchecked")
    public ServerPlayer respawn(ServerPlayer old) {
        old.m_284548_().removePlayerImmediately(old, net.minecraft.world.entity.Entity.RemovalReason.DISCARDED);
        old.m_142687_(net.minecraft.world.entity.Entity.RemovalReason.DISCARDED);
        old.invalidateCaps();
        net.minecraft.server.level.ServerLevel level = old.f_8924_.m_129783_();
        ServerPlayer player = new ServerPlayer((net.minecraft.world.entity.EntityType<? extends net.minecraft.world.entity.player.Player>) old.getType(),
                level, old.m_36316_().getName());
        player.setId(old.m_19879_());
        net.minecraftforge.network.NetworkRegistry.reconnect(old, player);
        player.restoreFrom(old);
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerEvent.Clone(player, old, true));
        this.players.set(this.players.indexOf(old), player);
        level.m_7967_(player);
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerEvent.PlayerRespawnEvent(player, false));
        return player;
    }

    /** saveAll: each player's data, to playerdata/UUID.dat in the save of the player's server */
    public void saveAll() {
        for (ServerPlayer player : this.players) {
            save(player);
        }
    }

    /** save: the player's data, to playerdata/UUID.dat */
    protected void save(ServerPlayer player) {
        java.io.File file = playerFile(player);
        try {
            java.nio.file.Files.createDirectories(file.toPath().getParent());
            net.minecraft.nbt.NbtIo.writeCompressed(player.m_20240_(new net.minecraft.nbt.CompoundTag()), file);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException("Failed to save player data for " + player.m_36316_().getName(), e);
        }
    }

    /** load: what saveAll wrote for the player, read back into it; null for a player never saved */
    public net.minecraft.nbt.CompoundTag load(ServerPlayer player) {
        java.io.File file = playerFile(player);
        if (!file.exists()) {
            return null;
        }
        try {
            net.minecraft.nbt.CompoundTag tag = net.minecraft.nbt.NbtIo.readCompressed(file);
            player.m_20258_(tag);
            return tag;
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException("Failed to load player data for " + player.m_36316_().getName(), e);
        }
    }

    private static java.io.File playerFile(ServerPlayer player) {
        return player.f_8924_.m_129843_(new net.minecraft.world.level.storage.LevelResource("playerdata")).resolve(player.m_20149_() + ".dat").toFile();
    }

    /** getPlayers */
    public List<ServerPlayer> m_11314_() {
        return this.players;
    }

    /** getPlayer, by UUID; null when not connected */
    public ServerPlayer m_11259_(UUID id) {
        for (ServerPlayer player : this.players) {
            if (player.m_20148_().equals(id)) {
                return player;
            }
        }
        return null;
    }

    /** getPlayerByName, ignoring case; null when not connected */
    public ServerPlayer m_11255_(String name) {
        for (ServerPlayer player : this.players) {
            if (player.m_36316_() != null && player.m_36316_().getName().equalsIgnoreCase(name)) {
                return player;
            }
        }
        return null;
    }
}
