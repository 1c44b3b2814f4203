// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.MathHelper;

/** Where a mob wants to look; each AI step it turns the mob's head (and pitch) there. */
public class EntityLookHelper {
    private final EntityLiving entity;
    private double posX;
    private double posY;
    private double posZ;
    private float deltaLookYaw;
    private float deltaLookPitch;
    private boolean isLooking;

    public EntityLookHelper(EntityLiving entity) {
        this.entity = entity;
    }

    public void func_75651_a(Entity target, float deltaYaw, float deltaPitch) {
        this.func_75650_a(target.field_70165_t, target.field_70163_u + target.func_70047_e(), target.field_70161_v, deltaYaw, deltaPitch);
    }

    public void func_75650_a(double x, double y, double z, float deltaYaw, float deltaPitch) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        this.deltaLookYaw = deltaYaw;
        this.deltaLookPitch = deltaPitch;
        this.isLooking = true;
    }

    /**
     * A place given since the last step turns the head toward it by at most the steps given, and the pitch
     * from level; else the pitch is level and the head turns back toward the body by 10 degrees. While the
     * mob walks a path, its head stays within 75 degrees of its body.
     */
    public void onUpdateLook() {
        this.entity.field_70125_A = 0.0F;
        if (this.isLooking) {
            this.isLooking = false;
            double dx = this.posX - this.entity.field_70165_t;
            double dy = this.posY - (this.entity.field_70163_u + this.entity.func_70047_e());
            double dz = this.posZ - this.entity.field_70161_v;
            double flat = Math.sqrt(dx * dx + dz * dz);
            float yaw = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
            float pitch = (float) (-(Math.atan2(dy, flat) * 180.0D / Math.PI));
            this.entity.field_70125_A = EntityLiving.turn(this.entity.field_70125_A, pitch, this.deltaLookPitch);
            this.entity.field_70759_as = EntityLiving.turn(this.entity.field_70759_as, yaw, this.deltaLookYaw);
        } else {
            this.entity.field_70759_as = EntityLiving.turn(this.entity.field_70759_as, this.entity.field_70761_aq, 10.0F);
        }
        float off = MathHelper.func_76142_g(this.entity.field_70759_as - this.entity.field_70761_aq);
        if (!this.entity.func_70661_as().noPath()) {
            this.entity.field_70759_as = this.entity.field_70761_aq + Math.max(-75.0F, Math.min(75.0F, off));
        }
    }
}
