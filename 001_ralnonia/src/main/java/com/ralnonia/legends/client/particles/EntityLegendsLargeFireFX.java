/*
 * Creates a brief, large rendered effect whose size shrinks from a base 50 times the one set by
 * the superclass. The constructor blends motion into the inherited velocity, keeps a lifetime of 4
 * to 14 updates and passes 48 to func_70536_a. Updates move and damp the velocity and call
 * func_70106_y at the limit; renders rescale field_70544_f from flameScale before drawing.
 */
package com.ralnonia.legends.client.particles;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.world.World;

public class EntityLegendsLargeFireFX extends EntityLegendsFX
{
	private float flameScale;

	public EntityLegendsLargeFireFX(World worldObj, double x, double y, double z, double motionX, double motionY, double motionZ)
	{
		super(worldObj, x, y, z, motionX, motionY, motionZ);

		field_70159_w = (field_70159_w * 0.009999999776482582D) + motionX;
		field_70181_x = (field_70181_x * 0.009999999776482582D) + motionY;
		field_70179_y = (field_70179_y * 0.009999999776482582D) + motionZ;

		double offset = x + ((field_70146_Z.nextFloat() - field_70146_Z.nextFloat()) * 0.05F);
		offset = y + ((field_70146_Z.nextFloat() - field_70146_Z.nextFloat()) * 0.05F);
		offset = z + ((field_70146_Z.nextFloat() - field_70146_Z.nextFloat()) * 0.05F);
		// Scaled once here; render multiplies by at most 1.0, so drawn size never exceeds 50 times
		// the inherited value.
		flameScale = field_70544_f * 50F;
		field_70551_j = 1.0F;
		field_70553_i = 1.0F;
		field_70552_h = 1.0F;
		// 12 to 44 divided by 3 gives 4 to 14, keeping the render divisor non-zero.
		field_70547_e = ((int)(8.0D / (Math.random() * 0.8D + 0.2D)) + 4) / 3;
		field_70145_X = false;
		func_70536_a(48);
		field_70169_q = x;
		field_70167_r = y;
		field_70166_s = z;
	}

	@Override
	public void func_70539_a(Tessellator tess, float partialTick, float rotationX, float rotationXZ, float rotationZ, float rotationYZ, float rotationXY)
	{
		float lifeRatio = (field_70546_d + partialTick) / field_70547_e;

		// E.g. counter 2, partialTick 1, limit 6 gives 0.5, so 0.875 times flameScale.
		field_70544_f = flameScale * (1.0F - (lifeRatio * lifeRatio) * 0.5F);
		super.func_70539_a(tess, partialTick, rotationX, rotationXZ, rotationZ, rotationYZ, rotationXY);
	}

	@Override
	public int func_70070_b(float partialTick)
	{
		return 240 | 240 << 16;
	}

	@Override
	public float func_70013_c(float partialTick)
	{
		return 1.0F;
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

		func_70091_d(field_70159_w, field_70181_x, field_70179_y);
		// Applies after the move, so the first update travels at the full constructor velocity.
		field_70159_w *= 0.95999997854232788D;
		field_70181_x *= 0.95999997854232788D;
		field_70179_y *= 0.95999997854232788D;

		if (field_70122_E) {
			field_70159_w *= 0.699999988079071D;
			field_70179_y *= 0.699999988079071D;
		}
	}
}
