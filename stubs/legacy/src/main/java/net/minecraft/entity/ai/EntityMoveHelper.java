// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.MathHelper;

/** Where a mob wants to walk and how fast; each AI step it turns the mob there and sets its walk. */
public class EntityMoveHelper {
    private final EntityLiving entity;
    private double posX;
    private double posY;
    private double posZ;
    private double speed;
    private boolean update;

    public EntityMoveHelper(EntityLiving entity) {
        this.entity = entity;
    }

    public void func_75642_a(double x, double y, double z, double speed) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        this.speed = speed;
        this.update = true;
    }

    /**
     * The mob stands still unless a place was given since the last step: then, not there yet, it turns
     * toward it by at most 30 degrees and walks forward at the speed asked times its movement speed.
     */
    public void onUpdateMoveHelper() {
        this.entity.field_70701_bs = 0.0F;
        if (!this.update) {
            return;
        }
        this.update = false;
        double dx = this.posX - this.entity.field_70165_t;
        double dz = this.posZ - this.entity.field_70161_v;
        double dy = this.posY - MathHelper.func_76128_c(this.entity.field_70121_D.field_72338_b + 0.5D);
        if (dx * dx + dy * dy + dz * dz >= 2.5E-7D) {
            float yaw = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
            this.entity.field_70177_z = EntityLiving.turn(this.entity.field_70177_z, yaw, 30.0F);
            float walk = (float) (this.speed * this.entity.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
            this.entity.func_70659_e(walk);
            this.entity.field_70701_bs = walk;
        }
    }
}
