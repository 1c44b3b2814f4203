/*
 * Describes a lightsaber hilt as four typed Parts with float values, colours and a zero item
 * translation.
 */
package com.ralnonia.starwars.lightsabers;

public class LightsaberGrandmaster extends Lightsaber {
	
	/**
	 * Here the body value, 18, is smaller than the switch value, 25. The getters still read
	 * indexes 0 to 3 in order.
	 */
	public Part[] parts = new Part[] {
			
			new Part(EnumPartType.EMITTER, 2F),
			new Part(EnumPartType.SWITCH, 25F),
			new Part(EnumPartType.BODY, 18F),
			new Part(EnumPartType.POMMEL, 2F)
	};

	@Override
	public String getName() {
		return "Grandmaster";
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
		return 0F;
	}
	
}
