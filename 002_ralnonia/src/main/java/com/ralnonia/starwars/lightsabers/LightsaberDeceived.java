/*
 * Describes a lightsaber hilt as four typed Parts with float values, colours and an item
 * translation of 0.7, the largest here.
 */
package com.ralnonia.starwars.lightsabers;

public class LightsaberDeceived extends Lightsaber {
	
	/**
	 * Keep the array order emitter, switch, body, pommel, since the getters read indexes 0 to 3.
	 */
	public Part[] parts = new Part[] {
			
			new Part(EnumPartType.EMITTER, 3F),
			new Part(EnumPartType.SWITCH, 25F),
			new Part(EnumPartType.BODY, 57F),
			new Part(EnumPartType.POMMEL, 10F)
	};

	@Override
	public String getName() {
		return "Deceived";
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
		return 0.7F;
	}
	
}
