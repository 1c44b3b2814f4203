// Stand-in for the old game and mod loader API: only the members this project calls. Particles
// move and age as entities do; drawing hands the quad to the tessellator, which draws nothing.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityFX extends Entity {
    /** Age and lifetime in ticks. */
    protected int field_70546_d;
    protected int field_70547_e;
    protected float field_70544_f;
    /** Red, green, blue and alpha. */
    protected float field_70552_h = 1.0F;
    protected float field_70553_i = 1.0F;
    protected float field_70551_j = 1.0F;
    protected float field_82339_as = 1.0F;
    /** Cell of the particle sheet, column and row. */
    protected int cellColumn;
    protected int cellRow;

    public EntityFX(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
        super(world);
        func_70105_a(0.2F, 0.2F);
        func_70107_b(x, y, z);
        this.field_70169_q = x;
        this.field_70167_r = y;
        this.field_70166_s = z;
        // The game's particle then rescales this motion to a random speed and adds 0.1 upward, but
        // this stub keeps it as it is.
        this.field_70159_w = motionX + (Math.random() * 2.0D - 1.0D) * 0.4D;
        this.field_70181_x = motionY + (Math.random() * 2.0D - 1.0D) * 0.4D;
        this.field_70179_y = motionZ + (Math.random() * 2.0D - 1.0D) * 0.4D;
        this.field_70544_f = (this.field_70146_Z.nextFloat() * 0.5F + 0.5F) * 2.0F;
        this.field_70547_e = (int) (4.0F / (this.field_70146_Z.nextFloat() * 0.9F + 0.1F));
    }

    public void func_70536_a(int index) {
        this.cellColumn = index % 16;
        this.cellRow = index / 16;
    }

    public int func_70537_b() {
        return 0;
    }

    public int func_70070_b(float partialTicks) {
        return 0;
    }

    public float func_70013_c(float partialTicks) {
        return 1.0F;
    }

    public void func_70071_h_() {
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        if (this.field_70546_d++ >= this.field_70547_e) {
            func_70106_y();
        }
        // Unlike the game's particle, this stub applies no gravity or air drag after moving.
        func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
    }

    /** A camera-facing square of the particle's cell, field_70544_f tenths of a block wide. */
    public void func_70539_a(Tessellator tessellator, float partialTicks, float rotationX, float rotationXZ, float rotationZ, float rotationYZ, float rotationXY) {
        float minU = this.cellColumn / 16.0F;
        float maxU = minU + 1.0F / 16.0F;
        float minV = this.cellRow / 16.0F;
        float maxV = minV + 1.0F / 16.0F;
        float size = 0.1F * this.field_70544_f;
        // The game subtracts the camera's interpolated position here, but this stub draws at world
        // coordinates.
        double x = this.field_70169_q + (this.field_70165_t - this.field_70169_q) * partialTicks;
        double y = this.field_70167_r + (this.field_70163_u - this.field_70167_r) * partialTicks;
        double z = this.field_70166_s + (this.field_70161_v - this.field_70166_s) * partialTicks;
        tessellator.func_78369_a(this.field_70552_h, this.field_70553_i, this.field_70551_j, this.field_82339_as);
        tessellator.func_78374_a(x - rotationX * size - rotationYZ * size, y - rotationXZ * size, z - rotationZ * size - rotationXY * size, maxU, maxV);
        tessellator.func_78374_a(x - rotationX * size + rotationYZ * size, y + rotationXZ * size, z - rotationZ * size + rotationXY * size, maxU, minV);
        tessellator.func_78374_a(x + rotationX * size + rotationYZ * size, y + rotationXZ * size, z + rotationZ * size + rotationXY * size, minU, minV);
        tessellator.func_78374_a(x + rotationX * size - rotationYZ * size, y - rotationXZ * size, z + rotationZ * size - rotationXY * size, minU, maxV);
    }
}
