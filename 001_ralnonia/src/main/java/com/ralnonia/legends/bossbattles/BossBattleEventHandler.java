/*
 * Drives boss battles from game events. A logout drops the player from their mission. The end
 * phase of each server world tick updates the battles that have a player in their arena. Each
 * player update ends the mission once the arena check or the timer check trips.
 */
package com.ralnonia.legends.bossbattles;

import com.ralnonia.legends.management.bosses.BossArena;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.maps.LegendsZones;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingEvent;

public class BossBattleEventHandler
{
    @SubscribeEvent
    public void onLogOut(PlayerEvent.PlayerLoggedOutEvent event)
    {
        if (event.player instanceof EntityPlayer){
            EntityPlayer player = event.player;
            LegendsZones.removeFromMission(player);
        }
    }

    @SubscribeEvent
    public void onEvents(TickEvent.WorldTickEvent event)
    {
        World world = event.world;
        world.func_82736_K();
        for (BossBattle battles : BossManager.getAllBossBattles())
        {
            if (event.side == Side.SERVER && event.phase == TickEvent.Phase.END) {
                // A battle whose arena is empty is skipped, so its update never runs while nobody
                // is inside. The count is taken in the world that is ticking.
                if(LegendsZones.getAmountOfPlayersInArena(world, battles) >= 1) {
                    battles.update(world);
                }
            }
        }
    }

    @SubscribeEvent
    public void onPlayerUpdate(LivingEvent.LivingUpdateEvent event)
    {
        event.entity.field_70170_p.func_82736_K();
        if (event.entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer)event.entity;
            // There is no side check, so this runs for every player update the event reports.
            // Example: a player outside the lobby whose MISSION_TIMER reads 0 is removed. Inside
            // the lobby, the same player stays unless isInArena(player, "") returns true.
            if ((BossArena.isInArena(player, "")) || (!BossArena.isInLobby(player) && LegendsProperties.MISSION_TIMER.get(player).intValue() <= 0))
            {
                LegendsZones.removeFromMission(player);
            }
        }
    }

}
