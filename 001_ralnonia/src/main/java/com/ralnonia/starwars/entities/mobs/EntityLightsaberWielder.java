package com.ralnonia.starwars.entities.mobs;

import com.ralnonia.legends.entities.mobs.EntitySmartCreature;

import net.minecraft.world.World;

/**
 * A creature that fights with a lightsaber (the Jedi and Sith mobs); each picks its own fighting
 * style.
 */
public abstract class EntityLightsaberWielder extends EntitySmartCreature {

	public EntityLightsaberWielder(World world) {
		super(world);
	}

	public abstract int getFightingStyle();
}
