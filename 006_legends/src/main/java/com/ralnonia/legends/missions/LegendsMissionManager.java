/*
 * Holds the missions of every pack the manager returns, collected once at construction. It drives
 * each mission every server tick with the ServerLevel for its destination key, and can pull a
 * player out of all missions at once.
 */
package com.ralnonia.legends.missions;

import com.ralnonia.legends.api.LegendsPack;
import com.ralnonia.legends.api.LegendsPackManager;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;

public class LegendsMissionManager {
    private final List<MissionBase> missions = new ArrayList<>();

    public LegendsMissionManager(LegendsPackManager manager) {
        for (LegendsPack pack : manager.getPacks())
            missions.addAll(pack.getMissions());
    }

    public void tick(MinecraftServer server) {
        missions.forEach(mission -> mission.tick(server.m_129880_(mission.getLevel())));
    }

    public List<MissionBase> getMissions() {
        // Returns the internal list itself, so changes made through it affect what tick drives.
        return missions;
    }

    public void leaveAllMissions(Player player) {
        if (player.m_9236_().f_46443_)
            return;
        for (MissionBase mission : missions) {
            ServerLevel level = player.m_20194_().m_129880_(mission.getLevel());
            // A player is sent back if this mission holds a return point for them or they are
            // among its counted players. When the level is absent, only the return point decides.
            if (mission.hasReturnPoint(player) || (level != null && mission.getCurrentPlayers(level).contains(player)))
                mission.leave(player);
        }
    }
}
