/*
 * Describes a lightsaber hilt as four typed Parts with float values, colours and an item
 * translation of -0.7, shared with V1.
 */
package com.ralnonia.starwars.lightsabers;

public class LightsaberGuardianV2 extends Lightsaber {
	
	/**
	 * The emitter is 20 and the pommel 18, against 15 and 17 in V1; the getters rely on the order
	 * emitter, switch, body, pommel.
	 */
	public Part[] parts = new Part[] {
			
			new Part(EnumPartType.EMITTER, 20F),
			new Part(EnumPartType.SWITCH, 13F),
			new Part(EnumPartType.BODY, 42F),
			new Part(EnumPartType.POMMEL, 18F)
	};

	@Override
	public String getName() {
		return "Guardian (V2)";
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
