/*
 * Turns a LegendsParticleType into a particle object and hands it to the client's field_71452_i.
 * spawnParticle looks up the client through Minecraft.func_71410_x and stops early when the client
 * or its field_71441_e world is null. createParticle then maps each listed type to its own class,
 * built with the same position and motion, and returns null for any other type.
 */
package com.ralnonia.legends.client.particles;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.world.World;

/**
 * Spawns this mod's particles on the client. Calls made where there is no client world (the
 * server) do nothing. Types that no particle class stands for are not spawned.
 */
public class LegendsParticles {

	/**
	 * Position and motion reach the particle constructor unchanged; EntityLegendsSmokeFX, for one,
	 * adds the passed motion to a tenth of the drift its parent constructor set.
	 */
	public static void spawnParticle(LegendsParticleType type, double x, double y, double z, double motionX, double motionY, double motionZ) {
		Minecraft mc = Minecraft.func_71410_x();
		// Both checks come before the type is looked at, so with no client world even a null type
		// returns quietly.
		if (mc == null || mc.field_71441_e == null) {
			return;
		}
		EntityFX particle = createParticle(type, mc.field_71441_e, x, y, z, motionX, motionY, motionZ);
		// createParticle yields null for types without a case, and such calls add nothing.
		if (particle != null) {
			mc.field_71452_i.func_78873_a(particle);
		}
	}

	/**
	 * A null type makes this switch throw NullPointerException, as Java does for a switch on a
	 * null enum.
	 */
	private static EntityFX createParticle(LegendsParticleType type, World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
		switch (type) {
			case THICK_SMOKE: return new EntityLegendsSmokeFX(world, x, y, z, motionX, motionY, motionZ);
			case BLACK_SMOKE: return new EntityLegendsBlackSmokeFX(world, x, y, z, motionX, motionY, motionZ);
			case BLUE_SMOKE: return new EntityLegendsBlueSmokeFX(world, x, y, z, motionX, motionY, motionZ);
			case BIG_SMOKE: return new EntityLegendsBigSmokeFX(world, x, y, z, motionX, motionY, motionZ);
			case FLAME: return new EntityLegendsFlameFX(world, x, y, z, motionX, motionY, motionZ);
			case FLAME_SHORT: return new EntityLegendsFlameShortFX(world, x, y, z, motionX, motionY, motionZ);
			case FORCE: return new EntityLegendsForceFX(world, x, y, z, motionX, motionY, motionZ);
			case FORCE_RED: return new EntityLegendsForceRedFX(world, x, y, z, motionX, motionY, motionZ);
			case PATRON_PARTICLE: return new EntityLegendsSacredFX(world, x, y, z, motionX, motionY, motionZ);
			case LARGE_FIRE: return new EntityLegendsLargeFireFX(world, x, y, z, motionX, motionY, motionZ);
			case LARGE_BLUE_SMOKE: return new EntityLegendsLargeBlueSmokeFX(world, x, y, z, motionX, motionY, motionZ);
			case EXPLOSION: return new EntityLegendsExplosionFX(world, x, y, z, motionX, motionY, motionZ);
			case STINGER: return new EntityLegendsStingerFX(world, x, y, z, motionX, motionY, motionZ);
			case BLUE_FLAME_SHORT: return new EntityLegendsBlueFlameShortFX(world, x, y, z, motionX, motionY, motionZ);
			case DARK_PARTICLE: return new EntityLegendsDarkParticleFX(world, x, y, z, motionX, motionY, motionZ);
			case GREEN_FLAME: return new EntityLegendsGreenFlameFX(world, x, y, z, motionX, motionY, motionZ);
			case BLUE_FLAME: return new EntityLegendsBlueFlameFX(world, x, y, z, motionX, motionY, motionZ);
			case BLACK_FLAME: return new EntityLegendsBlackFlameFX(world, x, y, z, motionX, motionY, motionZ);
			case MARTIAN2: return new EntityLegendsMartian2FX(world, x, y, z, motionX, motionY, motionZ);
			case MARTIAN3: return new EntityLegendsMartian3FX(world, x, y, z, motionX, motionY, motionZ);
			case WIND: return new EntityLegendsWindFX(world, x, y, z, motionX, motionY, motionZ);
			// Any enum constant not listed above lands here.
			default: return null;
		}
	}
}
