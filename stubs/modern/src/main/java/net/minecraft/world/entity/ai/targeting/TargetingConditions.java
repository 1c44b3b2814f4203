// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.ai.targeting;

import net.minecraft.world.entity.LivingEntity;

/** Whether one living entity may target another: alive, attackable, and within the range (as far as it sees the target) if one is set. */
public class TargetingConditions {
    /** DEFAULT: combat targeting with no range */
    public static final TargetingConditions f_26872_ = new TargetingConditions(-1.0D);

    private final double range;

    private TargetingConditions(double range) {
        this.range = range;
    }

    /** forCombat: combat targeting with no range */
    public static TargetingConditions m_148352_() {
        return new TargetingConditions(-1.0D);
    }

    /** copy: the same conditions, apart from this instance */
    public TargetingConditions m_148354_() {
        return new TargetingConditions(this.range);
    }

    /** range (the name some callers use) */
    public TargetingConditions range(double range) { return m_26883_(range); }

    /** range: these conditions within that distance */
    public TargetingConditions m_26883_(double range) {
        return new TargetingConditions(range);
    }

    public boolean test(LivingEntity attacker, LivingEntity target) {
        if (attacker == target || !target.m_6084_() || target.m_5833_()) {
            return false;
        }
        if (attacker != null && (!attacker.m_6779_(target) || attacker.m_7307_(target))) {
            return false;
        }
        if (attacker == null || this.range < 0.0D) {
            return true;
        }
        // the range shrinks as the target is harder to see, to no less than 2 blocks
        double range = Math.max(this.range * target.getVisibilityPercent(attacker), 2.0D);
        return attacker.m_20280_(target) <= range * range;
    }
}
