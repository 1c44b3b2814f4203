/*
 * Builds a slow, very dark effect on top of EntityLegendsSmokeFX by overriding size, lifetime and
 * the three shared value fields. Each update steps the frame index passed to func_70536_a from 7
 * down to 0 over the lifetime, then moves and damps.
 */
package com.ralnonia.legends.client.particles;

import net.minecraft.world.World;

public class EntityLegendsDarkParticleFX extends EntityLegendsSmokeFX
{
	public EntityLegendsDarkParticleFX(World world, double posX, double posY, double posZ, double velX, double velY, double velZ)
	{

		super(world, posX, posY, posZ, velX, velY, velZ);
		// Product of two floats skews toward small sizes; range is 0.1 up to under 10.1.
		field_70544_f = field_70146_Z.nextFloat() * field_70146_Z.nextFloat() * 10.0F + 0.1F;
		// Divisor in [0.5,1.0) gives 50 to 100, so the limit is 52 to 102.
		field_70547_e = (int)(50.0D / (field_70146_Z.nextFloat() * 0.5D + 0.5D)) + 2;
		float brightness = field_70146_Z.nextFloat() * 0.1F + 0.0F;
		field_70552_h = field_70553_i = field_70551_j = brightness;
		field_70145_X = false;
	}

	public void func_70071_h_()
	{
		if (field_70546_d >= field_70547_e) {
			func_70106_y();
		}

		// Integer maths maps the counter to 7 down to 0; e.g. limit 52, counter 26: 208/52=4, so
		// 3.
		func_70536_a(7 - (field_70546_d * 8 / field_70547_e));
		field_70169_q = field_70165_t;
		field_70167_r = field_70163_u;
		field_70166_s = field_70161_v;

		if (field_70546_d++ >= field_70547_e) {
			func_70106_y();
		}

		func_70091_d(field_70159_w, field_70181_x, field_70179_y);
		field_70159_w *= 0.95999997854232788D;
		field_70181_x *= 0.95999997854232788D;
		field_70179_y *= 0.95999997854232788D;

		if (field_70122_E) {
			field_70159_w *= 0.699999988079071D;
			field_70179_y *= 0.699999988079071D;
		}
	}
}
