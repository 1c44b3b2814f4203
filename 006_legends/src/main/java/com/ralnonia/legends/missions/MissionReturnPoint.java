/*
 * Records where a player stood before joining a mission: mission name, dimension id, position,
 * rotation and game mode id. It converts this to and from a compound tag. load returns null for
 * any tag that is for another mission or fails its checks.
 */
package com.ralnonia.legends.missions;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;

public record MissionReturnPoint(String mission, String dimension, double x, double y, double z,
                                 float yaw, float pitch, int gameMode) {
    public CompoundTag save() {
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("Mission", mission);
        tag.m_128359_("Dimension", dimension);
        tag.m_128347_("X", x);
        tag.m_128347_("Y", y);
        tag.m_128347_("Z", z);
        tag.m_128350_("Yaw", yaw);
        tag.m_128350_("Pitch", pitch);
        tag.m_128405_("GameMode", gameMode);
        return tag;
    }

    public static MissionReturnPoint load(CompoundTag tag, String expectedMission) {
        // The mission name must match and the dimension string must pass m_135820_. X, Y, Z and
        // GameMode must be present as numbers, while Yaw and Pitch are read without a presence
        // check.
        if (!expectedMission.equals(tag.m_128461_("Mission"))
                || ResourceLocation.m_135820_(tag.m_128461_("Dimension")) == null
                || !tag.m_128425_("X", Tag.TAG_ANY_NUMERIC)
                || !tag.m_128425_("Y", Tag.TAG_ANY_NUMERIC)
                || !tag.m_128425_("Z", Tag.TAG_ANY_NUMERIC)
                || !tag.m_128425_("GameMode", Tag.TAG_ANY_NUMERIC))
            return null;

        double x = tag.m_128459_("X");
        double y = tag.m_128459_("Y");
        double z = tag.m_128459_("Z");
        float yaw = tag.m_128457_("Yaw");
        float pitch = tag.m_128457_("Pitch");
        int gameMode = tag.m_128451_("GameMode");
        // Bounds are: |x| and |z| up to 30,000,000, |y| up to 20,000,000, all finite, and game
        // mode 0 to 3. For example, an x of 30,000,001 or a game mode of 4 returns null.
        if (!Double.isFinite(x) || !Double.isFinite(y) || !Double.isFinite(z)
                || Math.abs(x) > 30_000_000 || Math.abs(z) > 30_000_000 || Math.abs(y) > 20_000_000
                || !Float.isFinite(yaw) || !Float.isFinite(pitch) || gameMode < 0 || gameMode > 3)
            return null;
        return new MissionReturnPoint(expectedMission, tag.m_128461_("Dimension"), x, y, z, yaw, pitch, gameMode);
    }
}
