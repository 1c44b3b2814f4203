// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;

/** A tame animal joins in on whatever its owner last hurt. */
public class OwnerHurtTargetGoal extends Goal {
    private final TamableAnimal tameAnimal;
    private LivingEntity ownerLastHurt;

    public OwnerHurtTargetGoal(TamableAnimal tameAnimal) {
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
        LivingEntity hurt = owner.m_21214_();
        if (hurt == null || hurt == this.ownerLastHurt || !this.tameAnimal.m_6779_(hurt) || !this.tameAnimal.m_7757_(hurt, owner)) {
            return false;
        }
        this.ownerLastHurt = hurt;
        return true;
    }

    @Override
    public boolean m_8045_() {
        LivingEntity target = this.tameAnimal.m_5448_();
        return target != null && target.m_6084_();
    }

    @Override
    public void m_8056_() {
        this.tameAnimal.m_6710_(this.ownerLastHurt);
    }
}
