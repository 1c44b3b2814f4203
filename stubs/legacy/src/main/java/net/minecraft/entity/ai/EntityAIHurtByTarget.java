// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

/**
 * Targets the one that last hurt the creature (once for each hurt); calling help, the creatures of its
 * class around it (within its follow range, 10 blocks up or down) without a target take it too.
 */
public class EntityAIHurtByTarget extends EntityAITarget {
    private final boolean callHelp;
    private int revengeTimer;

    public EntityAIHurtByTarget(EntityCreature creature, boolean callHelp) {
        super(creature, false);
        this.callHelp = callHelp;
        this.func_75248_a(1);
    }

    public boolean func_75250_a() {
        return this.field_75299_d.func_142015_aE() != this.revengeTimer && this.func_75296_a(this.field_75299_d.func_70643_av(), false);
    }

    public void func_75249_e() {
        EntityLivingBase attacker = this.field_75299_d.func_70643_av();
        this.field_75299_d.func_70624_b(attacker);
        this.revengeTimer = this.field_75299_d.func_142015_aE();
        if (this.callHelp) {
            double range = this.func_111175_f();
            for (Object each : this.field_75299_d.field_70170_p.func_72872_a(this.field_75299_d.getClass(), this.field_75299_d.field_70121_D.func_72314_b(range, 10.0D, range))) {
                EntityCreature helper = (EntityCreature) each;
                if (helper != this.field_75299_d && helper.func_70638_az() == null) {
                    helper.func_70624_b(attacker);
                }
            }
        }
        super.func_75249_e();
    }
}
