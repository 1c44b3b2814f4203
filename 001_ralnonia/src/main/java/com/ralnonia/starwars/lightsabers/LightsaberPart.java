/*
 * Mutable holder of a part's type, height and float instructions; the constructor stores the
 * varargs array itself, so an array passed in directly stays shared with the caller.
 */
package com.ralnonia.starwars.lightsabers;

public class LightsaberPart {
	public LightsaberPartType type;
	public float height;
	public float[] instructions;

	public LightsaberPart(LightsaberPartType type, float height, float... instructions) {
		this.type = type;
		this.height = height;
		this.instructions = instructions;
	}
}
