package com.ralnonia.legends.bossbattles;

/**
 * Categories a boss battle can be registered under.
 *
 */
public enum BossBattleCategory
{
    /**
     * Passing all to createBossBattle puts a battle in the full list only, in no category list.
     */
    all,
    superheroes,
    starwars,
    kaiju,
    horror,
}
