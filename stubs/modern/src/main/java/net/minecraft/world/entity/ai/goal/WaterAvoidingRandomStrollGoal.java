// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

/** About once in 120 ticks, an idle mob out of water walks off to a nearby point. */
public class WaterAvoidingRandomStrollGoal extends RandomStrollGoal {
    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speedModifier) {
        super(mob, speedModifier);
    }

    @Override
    public boolean m_8036_() {
        return !this.mob.m_20069_() && super.m_8036_();
    }
}
