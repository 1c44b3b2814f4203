// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;

/** About once in the given number of ticks (120 unless given), an idle mob walks off to a nearby point. */
public class RandomStrollGoal extends Goal {
    protected final PathfinderMob mob;
    protected final double speedModifier;
    protected final int interval;

    public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
        this(mob, speedModifier, 120);
    }

    public RandomStrollGoal(PathfinderMob mob, double speedModifier, int interval) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.interval = interval;
        m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        return this.mob.m_5448_() == null && this.mob.m_217043_().m_188503_(this.interval) == 0;
    }

    @Override
    public boolean m_8045_() {
        return !this.mob.m_21573_().m_26571_();
    }

    @Override
    public void m_8056_() {
        double x = this.mob.m_20185_() + this.mob.m_217043_().m_188503_(21) - 10;
        double z = this.mob.m_20189_() + this.mob.m_217043_().m_188503_(21) - 10;
        this.mob.m_21573_().m_26519_(x, this.mob.m_20186_(), z, this.speedModifier);
    }

    @Override
    public void m_8041_() {
        this.mob.m_21573_().m_26573_();
    }
}
