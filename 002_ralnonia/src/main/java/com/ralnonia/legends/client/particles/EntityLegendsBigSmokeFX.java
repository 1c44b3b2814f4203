/*
 * Makes a large, long-lived grey smoke particle on top of EntityLegendsSmokeFX, replacing the
 * per-tick update with its own ageing, slow rise and drag.
 */
package com.ralnonia.legends.client.particles;

import net.minecraft.world.World;

public class EntityLegendsBigSmokeFX extends EntityLegendsSmokeFX {
    public EntityLegendsBigSmokeFX(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
        super(world, x, y, z, motionX, motionY, motionZ);
        // The product of two floats in 0..1 leans towards small values, so sizes run from 4 to 20
        // but are mostly near 4.
        this.field_70544_f = 4.0F + this.field_70146_Z.nextFloat() * this.field_70146_Z.nextFloat() * 16.0F;
        // 250 is divided by a value in 0.5..1, giving a lifetime of 251 to 501 ticks.
        this.field_70547_e = (int) (250.0D / (this.field_70146_Z.nextFloat() * 0.5D + 0.5D)) + 1;
        // One value goes into all three fields, so the result is always a grey between 0.2 and
        // 0.7.
        float colour = this.field_70146_Z.nextFloat() * 0.5F + 0.2F;
        this.field_70551_j = colour;
        this.field_70553_i = colour;
        this.field_70552_h = colour;
        this.field_70145_X = false;
    }

    public void func_70071_h_() {
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;

        // The age is compared before it grows, and the particle is removed once the old age
        // reaches the lifetime; the rest of this tick still runs.
        if (this.field_70546_d++ >= this.field_70547_e) {
            func_70106_y();
        }
        // The index counts down from 7 towards 0 as age nears the lifetime: with lifetime 300 and
        // age 150 it is 7 - 4 = 3.
        func_70536_a(7 - this.field_70546_d * 8 / this.field_70547_e);

        this.field_70181_x += 0.0001D;
        func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
        double drag = 0.9D;
        this.field_70159_w *= drag;
        this.field_70181_x *= drag;
        this.field_70179_y *= drag;
        if (this.field_70122_E) {
            // On the ground, horizontal motion ends at 0.9 × 1.6 = 1.44 times its previous value.
            this.field_70159_w *= 1.6F;
            this.field_70179_y *= 1.6F;
        }
    }
}
