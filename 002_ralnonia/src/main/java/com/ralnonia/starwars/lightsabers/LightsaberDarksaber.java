/*
 * Describes a lightsaber hilt as four typed Parts, colours and a 0.2 translation. It is the only
 * hilt here that overrides getFocusingCrystals, listing two crystal names.
 */
package com.ralnonia.starwars.lightsabers;

public class LightsaberDarksaber extends Lightsaber {
	
	/**
	 * Getters read fixed indexes 0 to 3 in the order emitter, switch, body, pommel.
	 */
	public Part[] parts = new Part[] {
			
			new Part(EnumPartType.EMITTER, 5F),
			new Part(EnumPartType.SWITCH, 32F),
			new Part(EnumPartType.BODY, 54F),
			new Part(EnumPartType.POMMEL, 5F)
	};

	@Override
	public String getName() {
		return "Darksaber";
	}

	@Override
	public int getColor() {
		return 7039851;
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
	public String[] getFocusingCrystals() {
		// A new two-element array is built on each call, so callers changing it do not affect
		// later calls.
		return new String[] {"blade_lens", "corrupt_focusing_crystal"};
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
		return 0.2F;
	}
	
}
