/*
 * Decides whether an entity is in a legends zone, using its dimension id, its chunk and height for
 * the space station, and the isInSpawn stat. It also supports boss-arena missions by checking,
 * counting, finding and picking players, and by returning a player to the space station.
 * LegendsMapEventHandler relies on isInLegendsZone and isOnImortus for its checks.
 */
package com.ralnonia.legends.maps;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.bossbattles.BossBattle;
import com.ralnonia.legends.bossbattles.BossManager;
import com.ralnonia.legends.management.bosses.BossArena;
import com.ralnonia.legends.management.dimensions.DimensionHelper;
import com.ralnonia.legends.management.dimensions.LegendsDimension;
import com.ralnonia.legends.management.dimensions.LegendsDimensionManager;
import com.ralnonia.legends.management.dimensions.RegisterDimensions;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.management.interfaces.IMobProjectile;
import com.ralnonia.superheroes.dimensions.management.RegisterSuperHeroesDimensions;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class LegendsZones {

    public static boolean isInLegendsZone(Entity entity) {
        // Players and other entities use different lists. A player counts only while field_75098_d
        // of field_71075_bZ is false. The quantum realm and boss arenas count only for
        // non-players, so a mob in an arena is in a zone while a player there is not.
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;

            return !player.field_71075_bZ.field_75098_d && (isInSpaceStation(entity) || isInSpeedForce(entity) || isOnMap(entity) || isInSpawnArea(entity));
        } else return isInSpaceStation(entity) || isInSpeedForce(entity) || isInQuantumRealm(entity) || isOnMap(entity) || isInArena(entity) || isInSpawnArea(entity);
    }

    public static boolean isInSpaceStation(Entity entity) {
        // The station covers chunks 0 to 7 on both axes in outer space, which is block x and z
        // from 0 to 127, and requires field_70163_u of at least 74. The station location (12, 112,
        // 52) falls in chunk (0, 3), so it lies inside.
        int chunkX = entity.field_70176_ah;
        int chunkZ = entity.field_70164_aj;
        return entity.field_70170_p.field_73011_w.field_76574_g == RegisterDimensions.outerspace.getID() && chunkX < 8 && chunkX > -1 && chunkZ < 8 && chunkZ > -1 && entity.field_70163_u >= 74;
    }

    public static Vec3 getSpaceStationLocation() {
        return Vec3.func_72443_a(12f, 112f, 52f);
    }

    public static Vec3 getDrakyulasCastleLocation() {
        return Vec3.func_72443_a(-1319f, 152f, 569f);
    }

    public static boolean isInSpeedForce(Entity entity) {
        return entity.field_70170_p.field_73011_w.field_76574_g == RegisterSuperHeroesDimensions.speedForce.getID();
    }

    public static boolean isInQuantumRealm(Entity entity) {
        return entity.field_70170_p.field_73011_w.field_76574_g == RegisterSuperHeroesDimensions.quantumRealm.getID();
    }

    public static boolean isInSpace(Entity entity) {
        return entity.field_70170_p.field_73011_w.field_76574_g == RegisterDimensions.outerspace.getID();
    }

    public static boolean isOnImortus(Entity entity) {
        return entity.field_70170_p.field_73011_w.field_76574_g == RegisterDimensions.imortus.getID();
    }

    public static boolean isOnMap(Entity entity) {
        return LegendsMapHelper.getMaps().contains(entity.field_70170_p.field_73011_w.field_76574_g);
    }

    public static boolean isInArena(Entity entity) {
        // The arena found for the current dimension id must also appear in the list of all
        // registered arenas.
        return LegendsDimensionManager.getAllBossArenas().contains(LegendsDimensionManager.getBossArenaFromID(entity.field_70170_p.field_73011_w.field_76574_g));
    }

    public static boolean isInSpawnArea(Entity entity) {
        // Living entities are checked directly. Projectiles take the stat from their shooter, so a
        // shot fired from spawn counts as in the zone, while one with a null or non-living shooter
        // does not.
        if (entity instanceof EntityLivingBase) {
            return StatHelper.isAbilityActive((EntityLivingBase) entity, Stat.isInSpawn);
        } else if (entity instanceof ILegendsProjectile) {
            ILegendsProjectile projectile = (ILegendsProjectile) entity;
            return projectile.getShooter() != null && projectile.getShooter() instanceof EntityLivingBase && StatHelper.isAbilityActive((EntityLivingBase) projectile.getShooter(), Stat.isInSpawn);
        } else if (entity instanceof IMobProjectile) {
            IMobProjectile projectile = (IMobProjectile) entity;
            return projectile.getShooter() != null && projectile.getShooter() instanceof EntityLivingBase && StatHelper.isAbilityActive(projectile.getShooter(), Stat.isInSpawn);
        } else return false;
    }

    public static boolean isOnMission(EntityPlayer player) {
        // With 3 stages, a player at stage 3 is still on a mission and one at stage 4 is not; the
        // player must also be inside the reference area of the battle tied to that dimension.
        return isInArena(player) && BossArena.isInArena(player, BossManager.getBossBattleFromDimension(LegendsDimensionManager.getBossArenaFromID(player.field_71093_bK)).getReference(player))
                && BossArena.getArenaStage(player) <= BossManager.getBossBattleFromDimension(LegendsDimensionManager.getBossArenaFromID(player.field_71093_bK)).getStages();
    }

    public static void removeFromMission(EntityPlayer player) {
        if (isInArena(player)) {
            // Any player is removed from the arena, but only an EntityPlayerMP is sent to the
            // station coordinates in outer space.
            BossArena.removeFromArena(player);

            if (player instanceof EntityPlayerMP)
                DimensionHelper.travelTo((EntityPlayerMP)player, RegisterDimensions.outerspace.getID(), getSpaceStationLocation().field_72450_a, getSpaceStationLocation().field_72448_b, getSpaceStationLocation().field_72449_c);
        }
    }

    public static int getAmountOfPlayersInArena (World world, BossBattle arena) {

        int count = 0;

        if (world != null) {
            List<EntityPlayer> allPlayers = world.field_73010_i;

            if (allPlayers != null && !allPlayers.isEmpty()) {

                for (int n=0; n < allPlayers.size(); n++) {

                    EntityPlayer player = allPlayers.get(n);

                    // Only players whose world has field_72995_K false are counted. The reference
                    // is fetched for each player, and a null world or empty list gives 0.
                    if (!player.field_70170_p.field_72995_K) {

                        if (BossArena.isInArena(player, arena.getReference(player))) {
                            count++;
                        }
                    }
                }

                return count;
            }
            else return 0;
        }
        else return 0;
    }

    public static EntityPlayer getPlayersInArena (World world, BossBattle arena) {
        int count = 0;

        if (world != null) {
            List<EntityPlayer> allPlayers = world.field_73010_i;

            if (allPlayers != null && !allPlayers.isEmpty()) {

                for (int n=0; n < allPlayers.size(); n++) {

                    EntityPlayer player = allPlayers.get(n);


                    // Returns the first player in list order who is inside the area, or null;
                    // unlike the counter, it does no side check.
                    if (BossArena.isInArena(player, arena.getReference(player))) {
                        return player;
                    }
                }
            }
            else return null;
        }
        else return null;

        return null;
    }

    public static EntityPlayer pickRandomPlayerInArena(World world, LegendsDimension dim) {
        List<EntityPlayer> allPlayers = world.field_73010_i;
        EntityPlayer player = null;

        if (allPlayers != null && !allPlayers.isEmpty()) {
            // Math.random() lies in [0, 1), so the result is an index from 0 to size-1: with 4
            // players, 0.6 gives 2.4, which truncates to 2. An empty list gives null.
            int n = (int) (0 + Math.random() * (allPlayers.size()));
            player = allPlayers.get(n);
        }

        return player;
    }
}
