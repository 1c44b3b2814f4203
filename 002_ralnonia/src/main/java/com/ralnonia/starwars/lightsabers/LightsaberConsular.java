/*
 * Describes a lightsaber hilt as four typed Parts with float values, a main colour and an item
 * translation of -0.1.
 */
package com.ralnonia.starwars.lightsabers;

public class LightsaberConsular extends Lightsaber {
	
	/**
	 * Order matters: getEmitter, getSwitch, getBody and getPommel read indexes 0, 1, 2 and 3
	 * respectively.
	 */
	public Part[] parts = new Part[] {
			
			new Part(EnumPartType.EMITTER, 13F),
			new Part(EnumPartType.SWITCH, 34F),
			new Part(EnumPartType.BODY, 46F),
			new Part(EnumPartType.POMMEL, 6F)
	};

	@Override
	public String getName() {
		return "Consular";
	}

	@Override
	public int getColor() {
		return 32768;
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
		return -0.1F;
	}
	
}
