// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

/** A mob hurt by another turns on it, unless it is of a kind the mob lets be. */
public class HurtByTargetGoal extends Goal {
    private final PathfinderMob mob;
    private final Class<?>[] toIgnoreDamage;
    private int timestamp;
    private boolean alertSameType;
    private Class<?>[] toIgnoreAlert = new Class<?>[0];

    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
        this.mob = mob;
        this.toIgnoreDamage = toIgnoreDamage;
        m_7021_(EnumSet.of(Goal.Flag.TARGET));
    }

    /** setAlertOthers: on taking a target, also turn near mobs of its own class on it, but not those of these classes */
    public HurtByTargetGoal m_26044_(Class<?>... toIgnoreAlert) {
        this.alertSameType = true;
        this.toIgnoreAlert = toIgnoreAlert;
        return this;
    }

    @Override
    public boolean m_8036_() {
        LivingEntity attacker = this.mob.m_21188_();
        if (attacker == null || this.mob.m_21213_() == this.timestamp) {
            return false;
        }
        for (Class<?> ignored : this.toIgnoreDamage) {
            if (ignored.isInstance(attacker)) {
                return false;
            }
        }
        return this.mob.m_6779_(attacker);
    }

    @Override
    public boolean m_8045_() {
        LivingEntity target = this.mob.m_5448_();
        return target != null && target.m_6084_();
    }

    @Override
    public void m_8056_() {
        this.mob.m_6710_(this.mob.m_21188_());
        this.timestamp = this.mob.m_21213_();
        if (this.alertSameType && this.mob.m_5448_() != null) {
            double range = this.mob.m_21133_(Attributes.f_22277_);
            for (PathfinderMob other : this.mob.m_9236_().m_45976_(this.mob.getClass(), this.mob.m_20191_().m_82377_(range, 10.0D, range))) {
                if (other == this.mob || other.m_5448_() != null || other.m_7307_(this.mob.m_5448_())) {
                    continue;
                }
                boolean ignored = false;
                for (Class<?> type : this.toIgnoreAlert) {
                    ignored |= type.isInstance(other);
                }
                if (!ignored) {
                    other.m_6710_(this.mob.m_5448_());
                }
            }
        }
    }
}
