/*
 * Abstract description of a lightsaber. Subclasses must supply a name, four parts, three colour
 * ints and an item translation. The other members have defaults: a single blade, no owner, attack
 * modifier 0, blade length 50, every flag false and empty crystal and lens arrays.
 */
package com.ralnonia.starwars.lightsabers;

import net.minecraft.entity.player.EntityPlayer;

public abstract class Lightsaber {
	public abstract String getName();

	public abstract LightsaberPart getEmitter();

	public abstract LightsaberPart getSwitch();

	public abstract LightsaberPart getBody();

	public abstract LightsaberPart getPommel();

	public abstract int getColor();

	public abstract int getColor2();

	public abstract int getColorCore();

	public LightsaberType getType() {
		return LightsaberType.SINGLE;
	}

	public EntityPlayer owner() {
		// Defaults to null, so callers must handle a lightsaber with no owner.
		return null;
	}

	public int attackModifier() {
		return 0;
	}

	public boolean isDualPhase() {
		return false;
	}

	public int getBladeLength() {
		return 50;
	}

	public boolean isPointed() {
		return false;
	}

	public boolean isShoto() {
		return false;
	}

	public boolean isWaterProof() {
		return false;
	}

	public boolean hasRecognitionChip() {
		return false;
	}

	public String[] getFocusingCrystals() {
		// A new empty array on each call, so callers can iterate without a null check.
		return new String[0];
	}

	public String[] getFocusingLenses() {
		return new String[0];
	}

	// Rendering
	public abstract float getItemTranslation();
}
