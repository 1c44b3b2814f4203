/*
 * Particle built on EntityLegendsSmokeFX with a random size, grey level and lifetime. Each tick it
 * passes an age-based value to func_70536_a, moves, and damps its motion.
 */
package com.ralnonia.legends.client.particles;

import net.minecraft.world.World;

public class EntityLegendsWindFX extends EntityLegendsSmokeFX {

	public EntityLegendsWindFX(World world, double x, double y, double z,
			double r, double g, double b) {
		super(world, x, y, z, r, g, b);
        this.field_70544_f = this.field_70146_Z.nextFloat() * this.field_70146_Z.nextFloat() * 16.0F + 4.0F;
        // 20 divided by a value in [0.5, 1.0) truncates to 20 through 40, so the limit is 21 to 41
        // ticks.
        this.field_70547_e = (int) (20D / (this.field_70146_Z.nextFloat() * 0.5D + 0.5D)) + 1;
        // The range is [0.5, 1.3), so one grey level feeds all three channels.
        float colour = field_70146_Z.nextFloat()*0.8f + 0.5f;
        this.field_70551_j = colour;
        field_70553_i = colour;
        field_70552_h = colour;

		field_70145_X = false;
	}

	@Override
	public void func_70071_h_()
	{
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;

		if (this.field_70546_d++ >= this.field_70547_e)
		{
			func_70106_y();
		}
        // Integer division makes the argument step down with age: at age 10 of a limit of 21, it
        // is 7 - 80/21 = 4.
        func_70536_a(7 - this
                .field_70546_d * 8 / this.field_70547_e);
		this.field_70181_x += 0.0001D;
		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);

		double drag = 0.9;
		this.field_70159_w *= drag;
		this.field_70181_x *= drag;
		this.field_70179_y *= drag;

		// When field_70122_E is set, the horizontal components end at 0.9 × 1.6 = 1.44 times their
		// value.
		if (this.field_70122_E)
		{
			this.field_70159_w *= 1.599999988079071;
			this.field_70179_y *= 1.599999988079071;
		}
	}
}
