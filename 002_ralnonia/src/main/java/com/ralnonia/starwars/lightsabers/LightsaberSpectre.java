/*
 * Supplies the Spectre lightsaber's constant parts, name, colors and item translation; the part
 * getters simply index into the parts array.
 */
package com.ralnonia.starwars.lightsabers;

public class LightsaberSpectre extends Lightsaber {

	/**
	 * Positions 0 to 3 must hold emitter, switch, body and pommel, as the getters assume.
	 */
	public Part[] parts = new Part[] { new Part(EnumPartType.EMITTER, 5), new Part(EnumPartType.SWITCH, 46), new Part(EnumPartType.BODY, 32), new Part(EnumPartType.POMMEL, 2) };

	@Override
	public String getName() {
		return "Spectre";
	}

	@Override
	public int getColor() {
		return 0x59b9ff;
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
		return parts[0];
	}

	@Override
	public Part getSwitch() {
		return parts[1];
	}

	@Override
	public Part getBody() {
		return parts[2];
	}

	@Override
	public Part getPommel() {
		return parts[3];
	}

	@Override
	public float getItemTranslation() {
		return -1.1F;
	}

}
