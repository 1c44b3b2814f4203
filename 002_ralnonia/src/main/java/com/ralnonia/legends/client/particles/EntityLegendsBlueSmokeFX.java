/*
 * Makes a small, short-lived smoke particle on top of EntityLegendsSmokeFX with a tint chosen at
 * random, and ages, lifts and slows it each tick with its own update.
 */
package com.ralnonia.legends.client.particles;

import net.minecraft.world.World;

public class EntityLegendsBlueSmokeFX extends EntityLegendsSmokeFX {
    public EntityLegendsBlueSmokeFX(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
        super(world, x, y, z, motionX, motionY, motionZ);
        // Sizes fall in 0.1..1.1, weighted low by the product of two random floats.
        this.field_70544_f = 0.1F + this.field_70146_Z.nextFloat() * this.field_70146_Z.nextFloat() * 1.0F;
        // 10 divided by a value in 0.5..1, plus 2, gives a lifetime of 12 to 22 ticks.
        this.field_70547_e = (int) (10.0D / (this.field_70146_Z.nextFloat() * 0.5D + 0.5D)) + 2;
        // Both fields share one random value in 0..2.1, so they are always equal, while
        // field_70551_j stays at 1.
        this.field_70553_i = this.field_70552_h = this.field_70146_Z.nextFloat() * 2.1F;
        this.field_70551_j = 1.0F;
        this.field_82339_as = 5.0F;
        this.field_70145_X = false;
    }

    public void func_70071_h_() {
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;

        // The age is compared before it grows, so removal comes once the old age reaches the
        // lifetime.
        if (this.field_70546_d++ >= this.field_70547_e) {
            func_70106_y();
        }
        // With a lifetime of 12 to 22 ticks, the index steps from 7 to 0 within about a second of
        // ticks.
        func_70536_a(7 - this.field_70546_d * 8 / this.field_70547_e);

        this.field_70181_x += 0.0001D;
        func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
        double drag = 0.9D;
        this.field_70159_w *= drag;
        this.field_70181_x *= drag;
        this.field_70179_y *= drag;
        if (this.field_70122_E) {
            // The ground case gives horizontal motion 0.9 × 1.6 = 1.44 times its previous value.
            this.field_70159_w *= 1.6F;
            this.field_70179_y *= 1.6F;
        }
    }
}
