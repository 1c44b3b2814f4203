/*
 * Static helpers around map dimensions: a membership lookup through LegendsDimensionManager, a
 * chunk-based bounds test and a teleport back to a map's spawn point. The map border handler calls
 * them in that order.
 */
package com.ralnonia.legends.maps;

import com.ralnonia.legends.management.dimensions.LegendsDimensionManager;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;

public class LegendsMapHelper
{

    public static List<Integer> getMaps()
    {
        return LegendsDimensionManager.getAllMaps();
    }

    public static boolean isPlayerOnMap(EntityPlayer player) {
        return
                (LegendsDimensionManager.getAllMaps() != null) &&
                        player.field_70170_p.field_73011_w != null &&
                        LegendsDimensionManager.getAllMaps().contains(player.field_70170_p.field_73011_w.field_76574_g);
    }

    public static boolean isWithinBounds(Entity entity, ILegendsMap map) {

        int chunkX = entity.field_70176_ah;
        int chunkZ = entity.field_70164_aj;

        // When all four bounds are 0, the map has no limit and every position passes.
        if (map.getMapBounds().v1Coord == 0 && map.getMapBounds().v2Coord == 0 && map.getMapBounds().v3Coord == 0 && map.getMapBounds().v4Coord == 0) {
            return true;
        }

        // Bounds are exclusive chunk coordinates. With v1Coord -4 and v2Coord 4, chunkX -3 to 3
        // passes and -4 or 4 fails; v3Coord and v4Coord work the same way for chunkZ.
        return chunkX > map.getMapBounds().v1Coord && chunkX < map.getMapBounds().v2Coord && chunkZ > map.getMapBounds().v3Coord && chunkZ < map.getMapBounds().v4Coord;
    }

    public static void sendPlayerToSpawnPoint(EntityPlayer player, ILegendsMap map) {

        player.func_70078_a(null);

        if (player instanceof EntityPlayerMP) {
            EntityPlayerMP playerMp = (EntityPlayerMP) player;
            // A server-side player also has the spawn position sent through field_71135_a, keeping
            // its current field_70177_z and field_70125_A.
            playerMp.field_71135_a.func_147364_a(map.getSpawnLocation().field_72450_a, map.getSpawnLocation().field_72448_b, map.getSpawnLocation().field_72449_c, player.field_70177_z, player.field_70125_A);
        }

        if (player.field_70170_p != null) {
            player.func_70634_a(map.getSpawnLocation().field_72450_a, map.getSpawnLocation().field_72448_b, map.getSpawnLocation().field_72449_c);
        }
    }

}
