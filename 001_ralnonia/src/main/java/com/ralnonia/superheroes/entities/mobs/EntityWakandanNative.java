package com.ralnonia.superheroes.entities.mobs;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.world.World;

/**
 * Villager of Wakanda, spawned in its biome. The profession only picks the look
 * (RenderWakandanNative): 0 to 4 have a texture each, and 5 falls back to the default one.
 */
public class EntityWakandanNative extends EntityVillager {

	public EntityWakandanNative(World world) {
		super(world);
		this.func_70938_b(this.field_70146_Z.nextInt(6));
	}

	public EntityWakandanNative(World world, int profession) {
		super(world, profession);
	}

	/**
	 * Children are natives too, each with a look of its own.
	 */
	@Override
	public EntityAgeable func_90011_a(EntityAgeable mate) {
		return new EntityWakandanNative(this.field_70170_p);
	}
}
