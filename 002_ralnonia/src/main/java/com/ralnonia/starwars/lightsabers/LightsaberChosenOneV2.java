/*
 * Describes a lightsaber hilt as four typed Parts with float values, a main colour and a zero item
 * translation.
 */
package com.ralnonia.starwars.lightsabers;

public class LightsaberChosenOneV2 extends Lightsaber {
	
	/**
	 * This matches V1 except that the switch value is 34; getters read indexes 0 to 3, so keep
	 * this order.
	 */
	public Part[] parts = new Part[] {
			
			new Part(EnumPartType.EMITTER, 7F),
			new Part(EnumPartType.SWITCH, 34F),
			new Part(EnumPartType.BODY, 52F),
			new Part(EnumPartType.POMMEL, 2F)
	};

	@Override
	public String getName() {
		return "Chosen One (V2)";
	}

	@Override
	public int getColor() {
		return 5880319;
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
