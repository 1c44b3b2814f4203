/*
 * Short-lived particle built on EntityLegendsSmokeFX with fixed colour values; each tick it moves
 * and halves its motion until its age reaches the limit set in the constructor.
 */
package com.ralnonia.legends.client.particles;

import net.minecraft.world.World;

public class EntityLegendsStingerFX extends EntityLegendsSmokeFX {

	public EntityLegendsStingerFX(World world, double x, double y, double z,
                                  double r, double g, double b) {
        super(world, x, y, z, r, g, b);
        this.field_70544_f = this.field_70146_Z.nextFloat() * this.field_70146_Z.nextFloat() * 0.2F + 0.8F;
        // The denominator lies in [0.5, 1.0), so the quotient is above 1 and at most 2; the limit
        // comes out as 2, or as 3 only when nextFloat returns exactly 0.
        this.field_70547_e = (int) (1.0D / (this.field_70146_Z.nextFloat() * 0.5D + 0.5D)) + 1;
        field_70552_h = 1.0F;
        field_70553_i = 1.0F;
        field_70551_j = 0.0F;
        field_82339_as = 1F;

        this.field_70145_X = false;
	}

	// Always rendered at full brightness
	@Override
	public int func_70070_b(float partialTicks) {
        return 15728880;
	}

	@Override
	public void func_70071_h_()
	{
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;

		// Removal is requested once the age reaches the limit, but the rest of this tick still
		// runs.
		if (this.field_70546_d++ >= this.field_70547_e)
		{
			func_70106_y();
		}

		func_70536_a(48);
		this.field_70181_x += 0.0001D;
		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		// Halving every component each tick takes a motion of 0.4 to 0.2, then to 0.1.
		float drag = 0.5F;
		this.field_70159_w *= (double)drag;
		this.field_70181_x *= (double)drag;
		this.field_70179_y *= (double)drag;
	}
}
