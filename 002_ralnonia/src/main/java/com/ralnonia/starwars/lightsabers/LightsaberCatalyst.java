/*
 * Describes a lightsaber hilt as four Parts, each with a type and a float value, plus colour
 * values and an item translation of 0.6.
 */
package com.ralnonia.starwars.lightsabers;

public class LightsaberCatalyst extends Lightsaber {
	
	/**
	 * The getters read fixed indexes 0 to 3, so the array must stay in the order emitter, switch,
	 * body, pommel.
	 */
	public Part[] parts = new Part[] {
			
			new Part(EnumPartType.EMITTER, 13F),
			new Part(EnumPartType.SWITCH, 23F),
			new Part(EnumPartType.BODY, 63F),
			new Part(EnumPartType.POMMEL, 13F)
	};

	@Override
	public String getName() {
		return "Catalyst";
	}

	@Override
	public int getColor() {
		return 32768;
	}

	@Override
	public int getColor2() {
		// Both the second colour and the core colour are 0.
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
		return 0.6F;
	}
	
}
