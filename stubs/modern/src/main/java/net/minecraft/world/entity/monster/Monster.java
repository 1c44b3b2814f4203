// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

/** A hostile mob. */
public abstract class Monster extends PathfinderMob implements Enemy {
    protected Monster(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    /** createMonsterAttributes: the mob's, with attack damage */
    public static net.minecraft.world.entity.ai.attributes.AttributeSupplier.Builder m_33035_() {
        return m_21552_().add(net.minecraft.world.entity.ai.attributes.Attributes.f_22281_);
    }

    /** checkAnyLightMonsterSpawnRules: no monsters in peaceful, else the mob rules, at any light */
    public static boolean m_219019_(EntityType<? extends Monster> type, net.minecraft.world.level.LevelAccessor level,
            net.minecraft.world.entity.MobSpawnType spawnType, net.minecraft.core.BlockPos pos, net.minecraft.util.RandomSource random) {
        return level.m_46791_() != net.minecraft.world.Difficulty.PEACEFUL && m_217057_(type, level, spawnType, pos, random);
    }

    /** checkMonsterSpawnRules: no monsters in peaceful, else the mob rules */
    public static boolean m_219013_(EntityType<? extends Monster> type, net.minecraft.world.level.ServerLevelAccessor level,
            net.minecraft.world.entity.MobSpawnType spawnType, net.minecraft.core.BlockPos pos, net.minecraft.util.RandomSource random) {
        return level.m_46791_() != net.minecraft.world.Difficulty.PEACEFUL && m_217057_(type, level, spawnType, pos, random);
    }
}
