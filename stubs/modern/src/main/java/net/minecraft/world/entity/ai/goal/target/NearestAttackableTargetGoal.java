// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.phys.AABB;

/**
 * Picks the nearest living entity of a class within the mob's follow range that passes the
 * condition (and, if asked, one the mob can see), and makes it the mob's target. With a random
 * interval, it looks only about once in that many ticks.
 */
public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;
    private final Class<T> targetType;
    private final int randomInterval;
    private final boolean mustSee;
    private final Predicate<LivingEntity> condition;
    /** target: the entity picked by the last look */
    protected LivingEntity f_26050_;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach,
            Predicate<LivingEntity> condition) {
        this.mob = mob;
        this.targetType = targetType;
        this.randomInterval = randomInterval;
        this.mustSee = mustSee;
        this.condition = condition;
        m_7021_(EnumSet.of(Goal.Flag.TARGET));
    }

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this(mob, targetType, 10, mustSee, false, null);
    }

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, Predicate<LivingEntity> condition) {
        this(mob, targetType, 10, mustSee, false, condition);
    }

    @Override
    public boolean m_8036_() {
        if (this.randomInterval > 0 && this.mob.m_217043_().m_188503_(this.randomInterval) != 0) {
            return false;
        }
        double range = this.mob.m_21133_(Attributes.f_22277_);
        AABB area = this.mob.m_20191_().m_82377_(range, 4.0D, range);
        LivingEntity nearest = null;
        double nearestDistance = Double.MAX_VALUE;
        for (T candidate : this.mob.m_9236_().m_45976_(this.targetType, area)) {
            if (!m_26150_(candidate, TargetingConditions.f_26872_.m_26883_(range))
                    || this.condition != null && !this.condition.test(candidate)) {
                continue;
            }
            double distance = this.mob.m_20280_(candidate);
            if (distance <= range * range && distance < nearestDistance) {
                nearest = candidate;
                nearestDistance = distance;
            }
        }
        this.f_26050_ = nearest;
        return nearest != null;
    }

    /** canAttack: whether the mob may take this entity as its target under the conditions */
    protected boolean m_26150_(LivingEntity target, TargetingConditions targetingConditions) {
        return target != null && target != this.mob && targetingConditions.test(this.mob, target)
                && (!this.mustSee || this.mob.m_142582_(target));
    }

    @Override
    public boolean m_8045_() {
        LivingEntity target = this.mob.m_5448_();
        return target != null && target.m_6084_() && this.mob.m_6779_(target);
    }

    @Override
    public void m_8056_() {
        this.mob.m_6710_(this.f_26050_);
    }

    @Override
    public void m_8041_() {
        this.mob.m_6710_(null);
    }
}
