/*
 * A particle base that draws its quad with the mod's particle sheet bound, then binds the vanilla
 * sheet again for whatever the caller draws next.
 */
package com.ralnonia.legends.client.particles;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * Base of this mod's particles: each is cut from the legends particle sheet (16 cells a side,
 * the cell chosen with func_70536_a), which it binds and draws itself.
 */
@SideOnly(Side.CLIENT)
public class EntityLegendsFX extends EntityFX {
	public static final ResourceLocation particleTexture = new ResourceLocation("legends", "textures/particles.png");
	private static final ResourceLocation vanillaParticleTexture = new ResourceLocation("textures/particle/particles.png");

	public EntityLegendsFX(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
		super(world, x, y, z, motionX, motionY, motionZ);
	}

	/**
	 * Each bind sits between func_78381_a and func_78382_b on the tessellator: once before super's
	 * call, for particleTexture, and once after it, for vanillaParticleTexture. The caller
	 * therefore carries on with the vanilla sheet bound.
	 */
	@Override
	public void func_70539_a(Tessellator tessellator, float partialTicks, float rotationX, float rotationXZ, float rotationZ, float rotationYZ, float rotationXY) {
		tessellator.func_78381_a();
		Minecraft.func_71410_x().field_71446_o.func_110577_a(particleTexture);
		tessellator.func_78382_b();
		super.func_70539_a(tessellator, partialTicks, rotationX, rotationXZ, rotationZ, rotationYZ, rotationXY);
		tessellator.func_78381_a();
		Minecraft.func_71410_x().field_71446_o.func_110577_a(vanillaParticleTexture);
		tessellator.func_78382_b();
	}
}
