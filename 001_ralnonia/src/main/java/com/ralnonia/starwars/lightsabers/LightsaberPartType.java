package com.ralnonia.starwars.lightsabers;

/**
 * The four kinds of part, one for each part getter on Lightsaber.
 */
public enum LightsaberPartType
{
	EMITTER,
	SWITCH,
	BODY,
	POMMEL
}
