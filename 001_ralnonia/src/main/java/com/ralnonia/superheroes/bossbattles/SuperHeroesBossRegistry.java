/*
 * Holds the single battle and arena instances for Kingpin Takedown and registers the two together
 * under the superheroes category.
 */
package com.ralnonia.superheroes.bossbattles;

import com.ralnonia.legends.bossbattles.BossBattle;
import com.ralnonia.legends.bossbattles.BossBattleCategory;
import com.ralnonia.legends.bossbattles.BossManager;
import com.ralnonia.legends.bossbattles.DimensionBossArena;
import com.ralnonia.legends.management.dimensions.LegendsDimensionManager;

public class SuperHeroesBossRegistry {
    public static BossManager manager;
    public static LegendsDimensionManager dimensionManager;

    public static BossBattle kingpinTakedown = new BossBattleKingpinTakedown();
    public static DimensionBossArena kingpinTakedownDimension = new KingpinTakedown();

    /**
     * Must run before registerBossBattles is called on its own, because manager stays null until
     * this method assigns it.
     */
    public static void mainRegistry() {
        manager = new BossManager();
        dimensionManager = new LegendsDimensionManager();
        registerBossBattles(dimensionManager);
    }

    /**
     * The parameter shadows the static dimensionManager; mainRegistry passes in that same static.
     */
    public static void registerBossBattles(LegendsDimensionManager dimensionManager) {
        manager.createBossBattle(kingpinTakedown, kingpinTakedownDimension, BossBattleCategory.superheroes, dimensionManager);
    }
}
