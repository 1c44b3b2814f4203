/*
 * Describes a lightsaber hilt as four Parts with a type and a float value each, plus colours and
 * an item translation of -1.2, the only negative value besides Consular and the Guardians.
 */
package com.ralnonia.starwars.lightsabers;

public class LightsaberChampion extends Lightsaber {
	
	/**
	 * Getters index this array directly at positions 0 to 3, so reordering it swaps which part
	 * each getter returns.
	 */
	public Part[] parts = new Part[] {
			
			new Part(EnumPartType.EMITTER, 3F),
			new Part(EnumPartType.SWITCH, 38F),
			new Part(EnumPartType.BODY, 39F),
			new Part(EnumPartType.POMMEL, 2F)
	};

	@Override
	public String getName() {
		return "Champion";
	}

	@Override
	public int getColor() {
		return 10053324;
	}

	@Override
	public int getColor2() {
		return 0;
	}
	
	@Override
	public int getColorCore() {
		return 0;
	}

	@Override
	public Part getEmitter() {
		return this.parts[0];
	}

	@Override
	public Part getSwitch() {
		return this.parts[1];
	}

	@Override
	public Part getBody() {
		return this.parts[2];
	}

	@Override
	public Part getPommel() {
		return this.parts[3];
	}

	@Override
	public float getItemTranslation() {
		return -1.2F;
	}
	
}
