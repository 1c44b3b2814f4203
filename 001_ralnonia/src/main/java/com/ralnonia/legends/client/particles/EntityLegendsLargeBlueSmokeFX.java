/*
 * Builds a large, quickly cycling effect on EntityLegendsSmokeFX with its own size, lifetime and
 * value fields. Each update steps the func_70536_a index down, adds a tiny upward push, moves and
 * damps by 0.9.
 */
package com.ralnonia.legends.client.particles;

import net.minecraft.world.World;

public class EntityLegendsLargeBlueSmokeFX extends EntityLegendsSmokeFX
{
	public EntityLegendsLargeBlueSmokeFX(World world, double posX, double posY, double posZ, double velX, double velY, double velZ)
	{

		super(world, posX, posY, posZ, velX, velY, velZ);
		// Range is 0.1 up to under 40.1, skewed small by the product of two floats.
		field_70544_f = field_70146_Z.nextFloat() * field_70146_Z.nextFloat() * 40.0F + 0.1F;
		// Divisor in [0.5,1.0) gives 10 to 20, so the limit is 12 to 22.
		field_70547_e = (int)(10.0D / (field_70146_Z.nextFloat() * 0.5D + 0.5D)) + 2;
		field_70552_h = (field_70553_i = field_70146_Z.nextFloat() * 2.1F);
		field_70551_j = 1F;
		field_82339_as = 5f;

		field_70145_X = false;
	}

	public void func_70071_h_()
	{
		field_70169_q = field_70165_t;
		field_70167_r = field_70163_u;
		field_70166_s = field_70161_v;

		if (field_70546_d++ >= field_70547_e) {
			func_70106_y();
		}

		func_70536_a(7 - (field_70546_d * 8 / field_70547_e));
		field_70181_x += 0.0001D;
		func_70091_d(field_70159_w, field_70181_x, field_70179_y);
		field_70159_w *= 0.90D;
		field_70181_x *= 0.90D;
		field_70179_y *= 0.90D;

		if (field_70122_E) {
			// Multiplies by 1.6 while field_70122_E holds, so with the 0.9 above those two fields
			// grow by 1.44 per update.
			field_70159_w *= 1.599999988079071D;
			field_70179_y *= 1.599999988079071D;
		}
	}
}
