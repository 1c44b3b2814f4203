/*
 * Defines the Opress lightsaber from constant parts, name, colors and translation.
 */
package com.ralnonia.starwars.lightsabers;

public class LightsaberOpress extends Lightsaber {

	/**
	 * Getters read indices 0 to 3 as emitter, switch, body, pommel, so keep this order.
	 */
	public Part[] parts = new Part[] { new Part(EnumPartType.EMITTER, 5), new Part(EnumPartType.SWITCH, 26), new Part(EnumPartType.BODY, 55), new Part(EnumPartType.POMMEL, 2) };

	@Override
	public String getName() {
		return "Opress";
	}

	@Override
	public int getColor() {
		return 0xb22222;
	}

	@Override
	public int getColor2() {
		return 0;
	}

	@Override
	public int getColorCore() {
		return 0;
	}

	/**
	 * Overrides the inherited type; the other sabers here keep whatever Lightsaber returns by
	 * default.
	 */
	@Override
	public EnumLightsaberType getType() {
		return EnumLightsaberType.DOUBLE;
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
		return -0.7F;
	}

}
