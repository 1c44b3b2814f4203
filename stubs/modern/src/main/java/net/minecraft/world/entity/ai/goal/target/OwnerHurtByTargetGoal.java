// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

/** A tame animal turns on whatever hurt its owner. */
public class OwnerHurtByTargetGoal extends OwnerTargetGoal {
    private LivingEntity ownerLastHurtBy;
    private int timestamp;

    public OwnerHurtByTargetGoal(TamableAnimal tameAnimal) {
        super(tameAnimal);
    }

    @Override
    protected boolean canUse(LivingEntity owner) {
        this.ownerLastHurtBy = owner.m_21188_();
        return this.ownerLastHurtBy != null && owner.m_21213_() != this.timestamp && this.tameAnimal.m_6779_(this.ownerLastHurtBy)
                && this.tameAnimal.m_7757_(this.ownerLastHurtBy, owner);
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
