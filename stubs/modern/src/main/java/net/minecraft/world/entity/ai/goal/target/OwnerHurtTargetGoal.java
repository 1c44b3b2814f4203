// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

/** A tame animal joins in on whatever its owner last hurt. */
public class OwnerHurtTargetGoal extends OwnerTargetGoal {
    private LivingEntity ownerLastHurt;

    public OwnerHurtTargetGoal(TamableAnimal tameAnimal) {
        super(tameAnimal);
    }

    @Override
    protected boolean canUse(LivingEntity owner) {
        LivingEntity hurt = owner.m_21214_();
        if (hurt == null || hurt == this.ownerLastHurt || !this.tameAnimal.m_6779_(hurt) || !this.tameAnimal.m_7757_(hurt, owner)) {
            return false;
        }
        this.ownerLastHurt = hurt;
        return true;
    }

    @Override
    public void m_8056_() {
        this.tameAnimal.m_6710_(this.ownerLastHurt);
    }
}
