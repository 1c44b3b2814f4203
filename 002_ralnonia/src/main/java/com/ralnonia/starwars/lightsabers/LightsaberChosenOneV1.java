/*
 * Describes a lightsaber hilt as four typed Parts with float values, a main colour and no
 * translation offset.
 */
package com.ralnonia.starwars.lightsabers;

public class LightsaberChosenOneV1 extends Lightsaber {
	
	/**
	 * The array order emitter, switch, body, pommel must match indexes 0 to 3 used by the getters;
	 * the switch value is 33, against 34 in V2.
	 */
	public Part[] parts = new Part[] {
			
			new Part(EnumPartType.EMITTER, 7F),
			new Part(EnumPartType.SWITCH, 33F),
			new Part(EnumPartType.BODY, 52F),
			new Part(EnumPartType.POMMEL, 2F)
	};

	@Override
	public String getName() {
		return "Chosen One (V1)";
	}

	@Override
	public int getColor() {
		return 2302975;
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
		return 0F;
	}
	
}
