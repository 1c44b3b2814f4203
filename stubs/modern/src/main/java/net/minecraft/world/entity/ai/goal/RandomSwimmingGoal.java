// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

/** About once in the given number of ticks, a mob in water swims off to a nearby point. */
public class RandomSwimmingGoal extends RandomStrollGoal {
    public RandomSwimmingGoal(PathfinderMob mob, double speedModifier, int interval) {
        super(mob, speedModifier, interval);
    }

    @Override
    public boolean m_8036_() {
        return this.mob.m_20069_() && super.m_8036_();
    }

    @Override
    public void m_8056_() {
        double x = this.mob.m_20185_() + this.mob.m_217043_().m_188503_(21) - 10;
        double y = this.mob.m_20186_() + this.mob.m_217043_().m_188503_(15) - 7;
        double z = this.mob.m_20189_() + this.mob.m_217043_().m_188503_(21) - 10;
        this.mob.m_21573_().m_26519_(x, y, z, this.speedModifier);
    }
}
