/*
 * Declares what each boss battle subclass supplies: names and description, its arena dimension,
 * stage count, per-player display text, entry requirements and rewards, a player cap, host lookup,
 * a time limit, and start, stop and update hooks.
 */
package com.ralnonia.legends.bossbattles;

import com.ralnonia.legends.management.dimensions.LegendsDimension;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * All Dimensions that are used as Boss Battles should extend DimensionBossArena.
 *
 */
public abstract class BossBattle
{
    public abstract String getName();

    public abstract String getDisplayName();

    public abstract String getDescription();

    public abstract String getReference(EntityPlayer player);

    public abstract LegendsDimension getDimension();

    public abstract int getStages();

    public abstract String getCurrentDisplay(EntityPlayer player);

    public abstract boolean getRequirements(EntityPlayer player);

    public abstract boolean canGiveReward(EntityPlayer player);

    public abstract void giveReward(EntityPlayer player);

    public abstract int getMaxPlayers();

    public abstract EntityPlayer getHost(World world);

    public abstract int getMaximumTime();

    public abstract void start(EntityPlayer player);

    public abstract void stop(EntityPlayer player);

    /**
     * BossBattleEventHandler calls this at the end phase of server world ticks, and only while
     * LegendsZones counts at least one player in this battle's arena.
     */
    public abstract void update(World world);
}
