/*
 * Keeps static registries of boss battles. createBossBattle puts a battle in the master list,
 * hands its arena dimension to the given dimension manager, and files it under at most one
 * category list. The static accessors and the two linear lookups then read those lists. The lists
 * are static, so every BossManager instance shares them, while the initialized guard belongs to
 * each instance.
 */
package com.ralnonia.legends.bossbattles;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.ralnonia.legends.management.dimensions.LegendsDimensionManager;

import java.util.List;

/**
 * Responsible for Boss Arena contents and registration. You should not add or remove dimensions directly from here unless you know what you are doing.
 *
 */
public class BossManager
{

    /**
     * Master list, kept in registration order. The event handler iterates it on every world tick
     * event, and both lookups return its first match. Registering the same battle twice adds it
     * twice.
     */
    private static List<BossBattle> bossBattles = Lists.newArrayList();
    private static List<BossBattle> superheroesBossBattles = Lists.newArrayList();
    private static List<BossBattle> starwarsBossBattles = Lists.newArrayList();
    private static List<BossBattle> kaijuBossBattles = Lists.newArrayList();
    private static List<BossBattle> horrorBossBattles = Lists.newArrayList();

    private boolean initialized;

    //Registers a boss battle and its dimension
    public void createBossBattle(BossBattle event, DimensionBossArena dimension, BossBattleCategory category, LegendsDimensionManager dimensionManager)
    {
        Preconditions.checkState(!this.initialized, "Attempted to register Boss Battle (" + event.getName() + ") after startup!");
        Preconditions.checkNotNull(event, "event");
        bossBattles.add(event);
        dimensionManager.add(dimension, true);
        // Category all adds the battle only to the master list. For example, kaiju puts it in both
        // bossBattles and kaijuBossBattles.
        if (category == BossBattleCategory.superheroes) superheroesBossBattles.add(event);
        if (category == BossBattleCategory.starwars) starwarsBossBattles.add(event);
        if (category == BossBattleCategory.kaiju) kaijuBossBattles.add(event);
        if (category == BossBattleCategory.horror) horrorBossBattles.add(event);
    }

    //Accessors
    public static List<BossBattle> getAllBossBattles()
    {
        // Returns the live list itself, so a change made by a caller alters the registry.
        return bossBattles;
    }
    public static List<BossBattle> getSuperheroesBossBattles()
    {
        return superheroesBossBattles;
    }
    public static List<BossBattle> getStarWarsBossBattles()
    {
        return starwarsBossBattles;
    }
    public static List<BossBattle> getKaijuBossBattles()
    {
        return kaijuBossBattles;
    }
    public static List<BossBattle> getHorrorBossBattles()
    {
        return horrorBossBattles;
    }
    
    //Helpers
    public static BossBattle getBossBattleFromName(String name) 
    {
        for (BossBattle event : getAllBossBattles()) 
        {
            if (event.getName().equals(name)) return event;
        }
        return null;
    }

    public static BossBattle getBossBattleFromDimension(DimensionBossArena dimension)
    {
        for (BossBattle event : getAllBossBattles())
        {
            // IDs are compared with ==. Once any battle is registered, a null dimension throws
            // NullPointerException here. When nothing matches, the method returns null.
            if (event.getDimension().getID() == (dimension.getID())) return event;
        }

        return null;
    }
}
