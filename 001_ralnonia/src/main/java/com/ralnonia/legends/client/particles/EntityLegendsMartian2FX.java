/*
 * Creates a short effect whose size shrinks from a random base as its life fraction grows, and
 * whose func_70536_a index is 12 for most of its life. The constructor sets size, lifetime and
 * value fields but leaves velocity and position as the superclass set them. Updates move with
 * heavy 0.6 damping and call func_70106_y past the limit.
 */
package com.ralnonia.legends.client.particles;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityLegendsMartian2FX extends EntityLegendsFX
{

	private static final ResourceLocation texture = new ResourceLocation("legends", "textures/particles.png");
	private float flameScale;

	public EntityLegendsMartian2FX(World world, double x, double y, double z, double motionX, double motionY, double motionZ)
	{
		super(world, x, y, z, motionX, motionY, motionZ);
		// Range 1.2 up to under 6.2.
		field_70544_f = field_70146_Z.nextFloat() * field_70146_Z.nextFloat() * 5.0F + 1.2F;
		// Divisor in [1.2,3.0) gives 2.67 to 6.67, truncated to 2..6, so the limit is 6 to 10.
		field_70547_e = (int)(8.0D / (Math.random() * 1.8D + 1.2D)) + 4;
		flameScale = field_70544_f;
		field_70552_h = 1.0F;
		field_70553_i = 1.0F;
		field_70551_j = 1.0F;
		field_82339_as = 1f;
		field_70145_X = false;

		func_70536_a(12);
	}

	@Override
	public void func_70539_a(Tessellator tess, float partialTick, float rotationX, float rotationXZ, float rotationZ, float rotationYZ, float rotationXY)
	{
		float lifeRatio = (field_70546_d + partialTick) / field_70547_e;

		field_70544_f = flameScale * (1.0F - (lifeRatio * lifeRatio) * 0.5F);
		super.func_70539_a(tess, partialTick, rotationX, rotationXZ, rotationZ, rotationYZ, rotationXY);
	}

	@Override
	public int func_70537_b()
	{
		return 4;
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

		// Integer division gives 0 until the counter reaches the limit, so the index stays 12 and
		// becomes 13 only then; e.g. limit 8: counter 1..7 gives 12, 8 gives 13.
		func_70536_a(12 + field_70546_d * 1 / field_70547_e);
		func_70091_d(field_70159_w, field_70181_x, field_70179_y);
		final double drag = 0.6;

		field_70159_w *= drag;
		field_70181_x *= drag;
		field_70179_y *= drag;

		if (field_70122_E) {
			// With the 0.6 above, while field_70122_E holds the two horizontal fields keep 0.96
			// per update.
			field_70159_w *= 1.599999988079071D;
			field_70179_y *= 1.599999988079071D;
		}
	}
}
