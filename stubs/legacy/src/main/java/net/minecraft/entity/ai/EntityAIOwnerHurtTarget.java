// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;

/** A tamed creature targets the one its owner last hit (once for each hit). */
public class EntityAIOwnerHurtTarget extends EntityAITarget {
    private final EntityTameable pet;
    private EntityLivingBase target;
    private int lastAttackerTime;

    public EntityAIOwnerHurtTarget(EntityTameable pet) {
        super(pet, false);
        this.pet = pet;
        this.func_75248_a(1);
    }

    public boolean func_75250_a() {
        EntityLivingBase owner = this.pet.func_70909_n() ? this.pet.func_70902_q() : null;
        if (owner == null) {
            return false;
        }
        this.target = owner.func_110144_aD();
        return owner.func_142013_aG() != this.lastAttackerTime && this.func_75296_a(this.target, false);
    }

    public void func_75249_e() {
        this.field_75299_d.func_70624_b(this.target);
        this.lastAttackerTime = this.pet.func_70902_q().func_142013_aG();
        super.func_75249_e();
    }
}
