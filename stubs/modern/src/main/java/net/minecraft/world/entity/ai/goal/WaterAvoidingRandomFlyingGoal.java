// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

/** About once in 120 ticks, an idle flying mob flies off to a nearby point above or below, never into water. */
public class WaterAvoidingRandomFlyingGoal extends RandomStrollGoal {
    public WaterAvoidingRandomFlyingGoal(PathfinderMob mob, double speedModifier) {
        super(mob, speedModifier);
    }

    @Override
    public void m_8056_() {
        for (int attempt = 0; attempt < 10; attempt++) {
            double x = this.mob.m_20185_() + this.mob.m_217043_().m_188503_(17) - 8;
            double y = this.mob.m_20186_() + this.mob.m_217043_().m_188503_(15) - 7;
            double z = this.mob.m_20189_() + this.mob.m_217043_().m_188503_(17) - 8;
            if (this.mob.m_9236_().m_6425_(net.minecraft.core.BlockPos.m_274561_(x, y, z)).m_76178_()) {
                this.mob.m_21573_().m_26519_(x, y, z, this.speedModifier);
                return;
            }
        }
    }
}
