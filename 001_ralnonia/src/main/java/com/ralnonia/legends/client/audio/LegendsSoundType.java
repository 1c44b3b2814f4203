package com.ralnonia.legends.client.audio;

import net.minecraft.block.Block;

public class LegendsSoundType extends Block.SoundType
{
	/**
	 * Sound names are built from the dig name, so "stone" gives "legends:dig.stone" and
	 * "legends:step.stone".
	 */
	public LegendsSoundType(String digSoundName, float volume, float pitch) {
		super(digSoundName, volume, pitch);
	}

	/**
	 * The sound to play when a block of this type is broken.
	 * @return the sound
	 */
	public String func_150495_a() { return "legends:dig." + field_150501_a; }

	/**
	 * The sound to play when a block of this type is stepped on.
	 * @return the sound
	 */
	@Override
	public String func_150498_e() { return "legends:step." + field_150501_a; }

	/**
	 * Uses the same sound as when a block of this type is broken.
	 * @return the sound
	 */
	public String func_150496_b() { return func_150495_a(); }
}
