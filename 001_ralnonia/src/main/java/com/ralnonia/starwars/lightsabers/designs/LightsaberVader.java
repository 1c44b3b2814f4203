/*
 * A fixed Lightsaber design where every override returns a constant: the name "Vader", 0xFF0000
 * from getColor, 0x000000 from getColor2 and getColorCore, and -0.7F from getItemTranslation. The
 * four parts are built once per instance and returned by their getters.
 */
package com.ralnonia.starwars.lightsabers.designs;

import com.ralnonia.starwars.lightsabers.Lightsaber;
import com.ralnonia.starwars.lightsabers.LightsaberPart;
import com.ralnonia.starwars.lightsabers.LightsaberPartType;

public class LightsaberVader extends Lightsaber
{
	/**
	 * The body and pommel floats, 39F and 2F, match LightsaberTemplar; only the emitter and switch
	 * floats differ, 5F and 44F here.
	 */
	private LightsaberPart emitter = new LightsaberPart(LightsaberPartType.EMITTER, 5F);
	private LightsaberPart switchPiece = new LightsaberPart(LightsaberPartType.SWITCH,	44F);
	private LightsaberPart body = new LightsaberPart(LightsaberPartType.BODY, 39F);
	private LightsaberPart pommel = new LightsaberPart(LightsaberPartType.POMMEL, 2F);

	@Override
	public String getName()
	{
		return "Vader";
	}

	@Override
	public int getColor()
	{
		return 0xFF0000;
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
		return -0.7F;
	}
}
