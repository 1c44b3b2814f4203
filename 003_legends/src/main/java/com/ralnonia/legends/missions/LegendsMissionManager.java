/*
 * Gathers every mission from all packs once, at construction, and drives them from the server.
 * Each tick resolves each mission's destination level through the server and hands it to that
 * mission. getMissions returns the live list, so changes to it affect later ticks.
 * leaveAllMissions does nothing where f_46443_ is set; otherwise it sends the player out of each
 * mission whose counted players include them.
 */
package com.ralnonia.legends.missions;

import com.ralnonia.legends.api.LegendsPack;
import com.ralnonia.legends.api.LegendsPackManager;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class LegendsMissionManager {
    private final List<MissionBase> missions = new ArrayList<>();

    public LegendsMissionManager(LegendsPackManager manager) {
        for (LegendsPack pack : manager.getPacks()) {
            missions.addAll(pack.getMissions());
        }
    }

    public void tick(MinecraftServer server){
        for (MissionBase mission : missions) {
            mission.tick(server.m_129880_(mission.getLevel()));
        }
    }

    public List<MissionBase> getMissions() {
        return missions;
    }

    public void leaveAllMissions(Player player){
        if (player.m_9236_().f_46443_){
            return;
        }

        for (MissionBase mission : missions) {
            if (mission.getCurrentPlayers(player.m_20194_().m_129880_(mission.getLevel())).contains(player)) {
                mission.leave(player);
            }
        }
    }
}
