package com.ralnonia.starwars.entities.mobs;

import com.ralnonia.legends.entities.mobs.EntitySmartCreature;
import com.ralnonia.starwars.items.weapons.ItemLightsaberBase;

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

	/** The guard this wielder holds; a creature keeps the first, 0. */
	public int getStance() {
		return 0;
	}

	/** A creature holds a single item, so it never wields two sabers. */
	public boolean isDualWielding() {
		return false;
	}

	/** Blocks while swinging a held lightsaber with a target in sight. */
	public boolean isBlocking() {
		return this.func_70694_bm() != null && this.func_70694_bm().func_77973_b() instanceof ItemLightsaberBase && this.field_82175_bq && this.getTarget() != null;
	}
}
