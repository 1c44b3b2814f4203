// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.storage;

import net.minecraft.world.level.GameRules;

/** A saved world's settings, shared by its levels. */
public interface WorldData {
    /** getGameRules */
    GameRules m_5470_();

    /** overworldData: the settings of the overworld, which the other levels wrap */
    ServerLevelData overworldData();
}
