// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.storage;

import net.minecraft.world.level.GameRules;

/** The settings of a level other than the overworld: those of the overworld it wraps. */
public class DerivedLevelData implements ServerLevelData {
    private final WorldData worldData;
    private final ServerLevelData wrapped;

    public DerivedLevelData(WorldData worldData, ServerLevelData wrapped) {
        this.worldData = worldData;
        this.wrapped = wrapped;
    }

    /** getGameRules: the wrapped level's */
    @Override
    public GameRules m_5470_() {
        return this.wrapped.m_5470_();
    }
}
