// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;

/** About once in the given number of ticks (120 unless given), an idle mob walks off to a nearby point. */
public class RandomStrollGoal extends Goal {
    protected final PathfinderMob f_25725_;
    protected final double f_25729_;
    /** interval */
    protected final int f_25730_;

    public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
        this(mob, speedModifier, 120);
    }

    public RandomStrollGoal(PathfinderMob mob, double speedModifier, int interval) {
        this.f_25725_ = mob;
        this.f_25729_ = speedModifier;
        this.f_25730_ = interval;
        m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        return this.f_25725_.m_5448_() == null && this.f_25725_.m_217043_().m_188503_(this.f_25730_) == 0;
    }

    @Override
    public boolean m_8045_() {
        return !this.f_25725_.m_21573_().m_26571_();
    }

    @Override
    public void m_8056_() {
        double x = this.f_25725_.m_20185_() + this.f_25725_.m_217043_().m_188503_(21) - 10;
        double z = this.f_25725_.m_20189_() + this.f_25725_.m_217043_().m_188503_(21) - 10;
        this.f_25725_.m_21573_().m_26519_(x, this.f_25725_.m_20186_(), z, this.f_25729_);
    }

    @Override
    public void m_8041_() {
        this.f_25725_.m_21573_().m_26573_();
    }
}
