// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;

/** A tamed creature targets the one that last hurt its owner (once for each hurt). */
public class EntityAIOwnerHurtByTarget extends EntityAITarget {
    private final EntityTameable pet;
    private EntityLivingBase attacker;
    private int revengeTimer;

    public EntityAIOwnerHurtByTarget(EntityTameable pet) {
        super(pet, false);
        this.pet = pet;
        this.func_75248_a(1);
    }

    public boolean func_75250_a() {
        EntityLivingBase owner = this.pet.func_70909_n() ? this.pet.func_70902_q() : null;
        if (owner == null) {
            return false;
        }
        this.attacker = owner.func_70643_av();
        return owner.func_142015_aE() != this.revengeTimer && this.func_75296_a(this.attacker, false);
    }

    public void func_75249_e() {
        this.field_75299_d.func_70624_b(this.attacker);
        this.revengeTimer = this.pet.func_70902_q().func_142015_aE();
        super.func_75249_e();
    }
}
