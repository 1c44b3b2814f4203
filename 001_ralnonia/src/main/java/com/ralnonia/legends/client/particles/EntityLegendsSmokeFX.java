package com.ralnonia.legends.client.particles;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.world.World;

/**
 * Base of the smoke particles: a tenth of the starting drift is kept and the given motion added,
 * and the puff swells to its full size over the first thirty-second of its life.
 */
@SideOnly(Side.CLIENT)
public class EntityLegendsSmokeFX extends EntityLegendsFX {
	public EntityLegendsSmokeFX(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
		super(world, x, y, z, motionX, motionY, motionZ);
		this.field_70159_w = this.field_70159_w * 0.1D + motionX;
		this.field_70181_x = this.field_70181_x * 0.1D + motionY;
		this.field_70179_y = this.field_70179_y * 0.1D + motionZ;
		this.func_70536_a(7);
	}

	@Override
	public void func_70539_a(Tessellator tessellator, float partialTicks, float rotationX, float rotationXZ, float rotationZ, float rotationYZ, float rotationXY) {
		float scale = this.field_70544_f;
		float grown = (this.field_70546_d + partialTicks) / this.field_70547_e * 32.0F;
		this.field_70544_f = scale * Math.max(0.0F, Math.min(1.0F, grown));
		super.func_70539_a(tessellator, partialTicks, rotationX, rotationXZ, rotationZ, rotationYZ, rotationXY);
		this.field_70544_f = scale;
	}
}
