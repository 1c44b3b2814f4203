/*
 * A fixed Lightsaber design where every override returns a constant: the name "Templar", 0xFFFF00
 * from getColor, 0x000000 from getColor2 and getColorCore, and -0.5F from getItemTranslation. The
 * four parts are built once per instance and returned by their getters.
 */
package com.ralnonia.starwars.lightsabers.designs;

import com.ralnonia.starwars.lightsabers.Lightsaber;
import com.ralnonia.starwars.lightsabers.LightsaberPart;
import com.ralnonia.starwars.lightsabers.LightsaberPartType;

public class LightsaberTemplar extends Lightsaber
{
	/**
	 * Each part pairs a LightsaberPartType with a float, and its getter hands back this same
	 * object on every call, not a new one.
	 */
	private LightsaberPart emitter = new LightsaberPart(LightsaberPartType.EMITTER, 14F);
	private LightsaberPart switchPiece = new LightsaberPart(LightsaberPartType.SWITCH,	43F);
	private LightsaberPart body = new LightsaberPart(LightsaberPartType.BODY, 39F);
	private LightsaberPart pommel = new LightsaberPart(LightsaberPartType.POMMEL, 2F);

	@Override
	public String getName()
	{
		return "Templar";
	}

	@Override
	public int getColor()
	{
		return 0xFFFF00;
	}

	@Override
	public int getColor2()
	{
		return 0x000000;
	}

	@Override
	public int getColorCore()
	{
		return 0x000000;
	}

	@Override
	public LightsaberPart getEmitter()
	{
		return emitter;
	}

	@Override
	public LightsaberPart getSwitch()
	{
		return switchPiece;
	}

	@Override
	public LightsaberPart getBody()
	{
		return body;
	}

	@Override
	public LightsaberPart getPommel()
	{
		return pommel;
	}

	@Override
	public float getItemTranslation()
	{
		return -0.5F;
	}
}
