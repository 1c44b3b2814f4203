/*
 * Contract for a map dimension: asset source folder, install version, spawn point and chunk
 * bounds.
 */
package com.ralnonia.legends.maps;

import com.ralnonia.legends.management.Vec4;

import net.minecraft.util.Vec3;

public interface ILegendsMap {

    public String getAssetFolder();

    public int getVersion();

    public Vec3 getSpawnLocation();

    public Vec4 getMapBounds();

}
