// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;

/** Where mobs may appear of themselves. */
public final class NaturalSpawner {
    private NaturalSpawner() {
    }

    /** isSpawnPositionOk: on ground, a block to stand on and room above it; in water, water */
    public static boolean m_47051_(SpawnPlacements.Type placement, LevelAccessor level, BlockPos pos, EntityType<?> type) {
        if (placement == SpawnPlacements.Type.NO_RESTRICTIONS) {
            return true;
        }
        if (placement == SpawnPlacements.Type.IN_WATER || placement == SpawnPlacements.Type.IN_LAVA) {
            return !level.m_6425_(pos).m_76178_() && level.m_8055_(pos.m_7494_()).m_60795_();
        }
        return !level.m_8055_(pos.m_7495_()).m_60795_() && level.m_8055_(pos).m_60795_() && level.m_8055_(pos.m_7494_()).m_60795_();
    }
}
