/*
 * A tameable entity with no behaviour of its own; its breeding override returns null, so it never
 * produces offspring.
 */
package com.ralnonia.legends.entities;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.world.World;

public class EntityFurniture extends EntityTameable {

	public EntityFurniture(World world) {
		super(world);
	}

	@Override
	public EntityAgeable func_90011_a(EntityAgeable ageable) {
		return null;
	}

}
