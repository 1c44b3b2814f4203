/*
 * Describes a lightsaber hilt as four typed Parts with float values, colours and an item
 * translation of -0.7, shared with V2.
 */
package com.ralnonia.starwars.lightsabers;

public class LightsaberGuardianV1 extends Lightsaber {
	
	/**
	 * This differs from V2 only in the emitter (15) and pommel (17) values; getters read indexes 0
	 * to 3.
	 */
	public Part[] parts = new Part[] {
			
			new Part(EnumPartType.EMITTER, 15F),
			new Part(EnumPartType.SWITCH, 13F),
			new Part(EnumPartType.BODY, 42F),
			new Part(EnumPartType.POMMEL, 17F)
	};

	@Override
	public String getName() {
		return "Guardian (V1)";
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
		return -0.7F;
	}
	
}
