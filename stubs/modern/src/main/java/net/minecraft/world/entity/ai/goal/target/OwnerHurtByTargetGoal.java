// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;

/** A tame animal turns on whatever hurt its owner. */
public class OwnerHurtByTargetGoal extends Goal {
    private final TamableAnimal tameAnimal;
    private LivingEntity ownerLastHurtBy;
    private int timestamp;

    public OwnerHurtByTargetGoal(TamableAnimal tameAnimal) {
        this.tameAnimal = tameAnimal;
        m_7021_(EnumSet.of(Goal.Flag.TARGET));
    }

    @Override
    public boolean m_8036_() {
        if (!this.tameAnimal.m_21824_()) {
            return false;
        }
        LivingEntity owner = this.tameAnimal.m_269323_();
        if (owner == null) {
            return false;
        }
        this.ownerLastHurtBy = owner.m_21188_();
        return this.ownerLastHurtBy != null && owner.m_21213_() != this.timestamp && this.tameAnimal.m_6779_(this.ownerLastHurtBy)
                && this.tameAnimal.m_7757_(this.ownerLastHurtBy, owner);
    }

    @Override
    public boolean m_8045_() {
        LivingEntity target = this.tameAnimal.m_5448_();
        return target != null && target.m_6084_();
    }

    @Override
    public void m_8056_() {
        this.tameAnimal.m_6710_(this.ownerLastHurtBy);
        LivingEntity owner = this.tameAnimal.m_269323_();
        if (owner != null) {
            this.timestamp = owner.m_21213_();
        }
    }
}
