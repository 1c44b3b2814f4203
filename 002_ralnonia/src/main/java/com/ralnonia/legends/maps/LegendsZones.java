/*
 * Decides whether an entity is in a restricted Legends zone: the space-station region of the
 * outer-space dimension, the whole speed force dimension, or any registered map dimension.
 */
package com.ralnonia.legends.maps;

import com.ralnonia.legends.management.dimensions.RegisterDimensions;
import com.ralnonia.superheroes.dimensions.management.RegisterSuperHeroesDimensions;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Vec3;

public class LegendsZones
{
    public static boolean isInLegendsZone(Entity entity)
    {
        if (entity instanceof EntityPlayer)
        {
            // Players count only while field_75098_d of field_71075_bZ is false.
            return (!((EntityPlayer) entity).field_71075_bZ.field_75098_d && (isInSpaceStation(entity) || isInSpeedForce(entity) || isOnMap(entity)));
        }
        else
            return (isInSpaceStation(entity) || isInSpeedForce(entity) || isOnMap(entity));
    }

    public static boolean isInSpaceStation(Entity entity)
    {
        int chunkX = entity.field_70176_ah;
        int chunkZ = entity.field_70164_aj;

        // The region covers chunks 0 to 7 on both axes, which is block coordinates 0 to 127, at a
        // field_70163_u of 74 or more.
        return entity.field_70170_p.field_73011_w.field_76574_g == RegisterDimensions.outerspace.getID() && chunkX < 8 && chunkX > -1 && chunkZ < 8 && chunkZ > -1 && entity.field_70163_u >= 74;
    }

    public static Vec3 getSpaceStationLocation()
    {
        // The point (12, 112, 52) lies in chunk (0, 3) at height 112, inside the range that
        // isInSpaceStation checks.
        return Vec3.func_72443_a(12, 112, 52);
    }

    public static boolean isInSpeedForce(Entity entity)
    {
        return entity.field_70170_p.field_73011_w.field_76574_g == RegisterSuperHeroesDimensions.speedForce.getID();
    }

    public static boolean isOnMap(Entity entity) {
       return LegendsMapHelper.getMaps().contains(entity.field_70170_p.field_73011_w.field_76574_g);
    }

}
