/*
 * Creates a short-lived rendered effect that drifts, slows and shrinks, then calls func_70106_y
 * once its tick counter passes a random limit. The constructor mixes the requested motion into the
 * inherited velocity, picks that limit and passes 9 to func_70536_a. Each update moves by the
 * three velocity fields and damps them. Each render rescales field_70544_f from flameScale and the
 * life fraction before delegating to the superclass.
 */
package com.ralnonia.legends.client.particles;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityLegendsBlackFlameFX extends EntityLegendsFX
{
	private static final ResourceLocation texture = new ResourceLocation("legends", "textures/particles.png");

	/**
	 * Size captured once, after super has set field_70544_f; render derives the current size from
	 * it, so the shrink never compounds between frames.
	 */
	private float flameScale;

	public EntityLegendsBlackFlameFX(World world, double x, double y, double z, double motionX, double motionY, double motionZ)
	{
		super(world, x, y, z, motionX, motionY, motionZ);

		field_70159_w = (field_70159_w * 0.009999999776482582D) + motionX;
		field_70181_x = (field_70181_x * 0.009999999776482582D) + motionY;
		field_70179_y = (field_70179_y * 0.009999999776482582D) + motionZ;

		double offset = x + ((field_70146_Z.nextFloat() - field_70146_Z.nextFloat()) * 0.05F);
		offset = y + ((field_70146_Z.nextFloat() - field_70146_Z.nextFloat()) * 0.05F);
		offset = z + ((field_70146_Z.nextFloat() - field_70146_Z.nextFloat()) * 0.05F);
		flameScale = field_70544_f;
		field_70551_j = 1.0F;
		field_70553_i = 1.0F;
		field_70552_h = 1.0F;
		// The divisor lies in [0.2,1.0), so the limit spans 12 to 44; e.g. random 0.5 gives
		// 8/0.6=13.33, truncated to 13, plus 4 is 17.
		field_70547_e = (int)(8.0D / (Math.random() * 0.8D + 0.2D)) + 4;
		field_70145_X = false;
		func_70536_a(9);
		field_70169_q = x;
		field_70167_r = y;
		field_70166_s = z;
	}

	public void func_70539_a(Tessellator tess, float partialTick, float rotationX, float rotationXZ, float rotationZ, float rotationYZ, float rotationXY)
	{
		float lifeRatio = (field_70546_d + partialTick) / field_70547_e;

		// Fraction 0 keeps full size and 1 gives half; e.g. counter 8, partialTick 0.5, limit 17
		// gives 0.5, so 0.875 times flameScale.
		field_70544_f = flameScale * (1.0F - (lifeRatio * lifeRatio) * 0.5F);
		super.func_70539_a(tess, partialTick, rotationX, rotationXZ, rotationZ, rotationYZ, rotationXY);
	}

	public int func_70070_b(float partialTick)
	{
		return 240 | 240 << 16;
	}

	public float func_70013_c(float partialTick)
	{
		return 1.0F;
	}

	public int func_70537_b()
	{
		return 4;
	}

	public void func_70071_h_()
	{
		field_70169_q = field_70165_t;
		field_70167_r = field_70163_u;
		field_70166_s = field_70161_v;

		// Tests the value before incrementing, so with limit 12 the removal call first happens on
		// the 13th update, and the move below still runs that tick.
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
