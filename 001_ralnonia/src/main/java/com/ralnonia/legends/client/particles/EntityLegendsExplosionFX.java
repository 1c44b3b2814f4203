/*
 * Produces a rising, fading puff: velocity is the given motion plus small random jitter, and each
 * update advances the frame index passed to func_70536_a, adds a small upward push, moves and
 * damps by 0.9. Size, lifetime and the three shared value fields are randomised in the
 * constructor.
 */
package com.ralnonia.legends.client.particles;

import net.minecraft.world.World;

public class EntityLegendsExplosionFX extends EntityLegendsFX
{
	public EntityLegendsExplosionFX(World worldObj, double x, double y, double z, double motionX, double motionY, double motionZ)
	{
		super(worldObj, x, y, z, motionX, motionY, motionZ);
		// Jitter lies in [-0.05,0.05) per axis, added to the caller's motion.
		field_70159_w = (motionX + (float)(Math.random() * 2.0D - 1.0D) * 0.05F);
		field_70181_x = (motionY + (float)(Math.random() * 2.0D - 1.0D) * 0.05F);
		field_70179_y = (motionZ + (float)(Math.random() * 2.0D - 1.0D) * 0.05F);
		field_70551_j = (field_70553_i = field_70552_h = field_70146_Z.nextFloat() * 0.3F + 0.7F);
		field_70544_f = (field_70146_Z.nextFloat() * field_70146_Z.nextFloat() * 6.0F + 1.0F);
		// Divisor in [0.2,1.0) makes 16 to 80, so the limit is 18 to 82.
		field_70547_e = ((int)(16.0D / (field_70146_Z.nextFloat() * 0.8D + 0.2D)) + 2);
	}

	@Override
	public void func_70071_h_()
	{
		field_70169_q = field_70165_t;
		field_70167_r = field_70163_u;
		field_70166_s = field_70161_v;

		if (field_70546_d++ >= field_70547_e) {
			func_70106_y();
		}

		// Runs after the increment; e.g. limit 18, counter 9: 72/18=4, so index 3.
		func_70536_a(7 - field_70546_d * 8 / field_70547_e);
		// Added before the move so the push takes effect this update, then the 0.9 damping
		// applies.
		field_70181_x += 0.004D;
		func_70091_d(field_70159_w, field_70181_x, field_70179_y);
		field_70159_w *= 0.8999999761581421D;
		field_70181_x *= 0.8999999761581421D;
		field_70179_y *= 0.8999999761581421D;

		if (field_70122_E) {
			field_70159_w *= 0.699999988079071D;
			field_70179_y *= 0.699999988079071D;
		}
	}

}
