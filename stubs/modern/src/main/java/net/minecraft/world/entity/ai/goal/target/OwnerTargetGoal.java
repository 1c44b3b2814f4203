// Stand-in for the game's owner-helping target goals: what they share.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;

/** A tame animal takes a target on its owner's behalf and keeps it while it lives. */
public abstract class OwnerTargetGoal extends Goal {
    protected final TamableAnimal tameAnimal;

    protected OwnerTargetGoal(TamableAnimal tameAnimal) {
        this.tameAnimal = tameAnimal;
        m_7021_(EnumSet.of(Goal.Flag.TARGET));
    }

    /** canUse: only when the animal is tame and has an owner */
    @Override
    public boolean m_8036_() {
        LivingEntity owner = this.tameAnimal.m_21824_() ? this.tameAnimal.m_269323_() : null;
        return owner != null && canUse(owner);
    }

    /** Whether the goal starts, for this owner. */
    protected abstract boolean canUse(LivingEntity owner);

    @Override
    public boolean m_8045_() {
        LivingEntity target = this.tameAnimal.m_5448_();
        return target != null && target.m_6084_();
    }
}
