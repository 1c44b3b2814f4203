/*
 * Makes a flame particle like the longer one in the same package, but its lifetime is cut to a
 * third, so it shrinks and dies fast. flameScale holds the starting size, and func_70539_a
 * rescales from it each frame by age fraction. func_70071_h_ ages the particle and moves it with
 * drag, and both light methods return constants.
 */
package com.ralnonia.legends.client.particles;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.world.World;

public class EntityLegendsFlameShortFX extends EntityLegendsFX {
    /**
     * The per-frame size is always taken from this stored starting size, so the shrink never
     * builds up on the previous frame's value.
     */
    private float flameScale;

    public EntityLegendsFlameShortFX(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
        super(world, x, y, z, motionX, motionY, motionZ);
        // The superclass's motion is cut to 1% and the given motion is added.
        this.field_70159_w = (this.field_70159_w * 0.009999999776482582D + motionX);
        this.field_70181_x = (this.field_70181_x * 0.009999999776482582D + motionY);
        this.field_70179_y = (this.field_70179_y * 0.009999999776482582D + motionZ);
        double d = x + (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.05F;
        d = y + (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.05F;
        d = z + (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.05F;
        this.flameScale = this.field_70544_f;
        this.field_70551_j = 1.0F;
        this.field_70553_i = 1.0F;
        this.field_70552_h = 1.0F;
        // The inner value is 12 to 44 as in the longer flame; integer division by 3 gives 4 to 14
        // ticks, e.g. 20 becomes 6.
        this.field_70547_e = ((int) (8.0D / (Math.random() * 0.8D + 0.2D)) + 4) / 3;
        this.field_70145_X = false;
        func_70536_a(48);
        // Seeded with the spawn point, which func_70071_h_ replaces each tick with the current
        // position.
        this.field_70169_q = x;
        this.field_70167_r = y;
        this.field_70166_s = z;
    }

    public void func_70539_a(Tessellator tesselator, float partialTicks, float x, float y, float z, float rotationX, float rotationZ) {
        // Life fraction including the partial tick. Size falls as 1 - lifeFraction²/2, down to half at the
        // end. A short lifetime makes the shrink fast.
        float lifeFraction = (this.field_70546_d + partialTicks) / this.field_70547_e;
        this.field_70544_f = (this.flameScale * (1.0F - lifeFraction * lifeFraction * 0.5F));
        super.func_70539_a(tesselator, partialTicks, x, y, z, rotationX, rotationZ);
    }

    public int func_70070_b(float partialTicks) {
        // A constant, whatever partialTicks is.
        return 15728880;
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

        func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);

        // Keeps about 96% of the motion each tick; on the ground, horizontal motion keeps about
        // 67%.
        this.field_70159_w *= 0.9599999785423279D;
        this.field_70181_x *= 0.9599999785423279D;
        this.field_70179_y *= 0.9599999785423279D;

        if (this.field_70122_E) {
            this.field_70159_w *= 0.699999988079071D;
            this.field_70179_y *= 0.699999988079071D;
        }
    }
}
