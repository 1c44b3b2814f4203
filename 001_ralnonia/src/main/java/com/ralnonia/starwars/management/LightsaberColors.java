/*
 * Defines the lightsaber blade colours as packed 0xRRGGBB integers, with a second cracked-blade
 * set that repeats the same values. getColors lists them in a fixed order, getColorName builds a
 * localization key from an int, and getRGB splits a packed colour into three floats from 0 to 1
 * for rendering.
 */
package com.ralnonia.starwars.management;

import net.minecraft.util.StatCollector;

/**
 * Holds only static constants and static helpers, so it is never instantiated.
 */
public class LightsaberColors
{
	/**
	 * Each value uses only the low 24 bits, red in the high byte and blue in the low byte, which
	 * is the layout getRGB unpacks.
	 */
	public final static int BLUE = 0x2323ff;
	public final static int DARKBLUE = 0x00008b;
	public final static int LIGHTBLUE = 0x59b9ff;
	public final static int ARCTICBLUE = 0x00bcd4;
	public final static int GREEN = 0x008000;
	public final static int LIMEGREEN = 0x32cd32;
	public final static int MINTGREEN = 0x98ff98;
	public final static int VIRIDIANGREEN = 0x4ca64c;
	public final static int YELLOW = 0xffff00;
	public final static int BLOOMYELLOW = 0xfedf00;
	public final static int AMBER = 0xffb600;
	public final static int CANARYYELLOW = 0xffff99;
	public final static int RED = 0xff0000;
	public final static int BLOODRED = 0x660404;
	public final static int DARKRED = 0x800606;
	public final static int ACOLYTERED = 0xb22222;
	public final static int ORANGE = 0xffa500;
	public final static int RESERVEDORANGE = 0xcc8400;
	public final static int PURPLE = 0x993299;
	public final static int DERELICTPURPLE = 0x800080;
	public final static int AMETHYST = 0x9966cc;
	public final static int GOLD = 0xb29600;
	public final static int BRONZE = 0x8b562e;
	public final static int SILVER = 0x6b6b6b;
	public final static int WHITE = 0xffffff;
	public final static int GREY = 0x555555;
	public final static int CYAN = 0x00ffff;
	public final static int MAGENTA = 0xcc0052;
	public final static int PINK = 0xff69b4;
	public final static int INDIGO = 0x4b0082;

	/**
	 * Cracked saber colors
	 */
	public final static int CRACKED_BLUE = 0x2323ff;
	/**
	 * Every cracked constant has the same numeric value as the plain colour of the same name, so
	 * the two sets differ only by name.
	 */
	public final static int CRACKED_DARKBLUE = 0x00008b;
	public final static int CRACKED_LIGHTBLUE = 0x59b9ff;
	public final static int CRACKED_ARCTICBLUE = 0x00bcd4;
	public final static int CRACKED_GREEN = 0x008000;
	public final static int CRACKED_LIMEGREEN = 0x32cd32;
	public final static int CRACKED_MINTGREEN = 0x98ff98;
	public final static int CRACKED_VIRIDIANGREEN = 0x4ca64c;
	public final static int CRACKED_YELLOW = 0xffff00;
	public final static int CRACKED_BLOOMYELLOW = 0xfedf00;
	public final static int CRACKED_AMBER = 0xffb600;
	public final static int CRACKED_CANARYYELLOW = 0xffff99;
	public final static int CRACKED_RED = 0xff0000;
	public final static int CRACKED_BLOODRED = 0x660404;
	public final static int CRACKED_DARKRED = 0x800606;
	public final static int CRACKED_ACOLYTERED = 0xb22222;
	public final static int CRACKED_ORANGE = 0xffa500;
	public final static int CRACKED_RESERVEDORANGE = 0xcc8400;
	public final static int CRACKED_PURPLE = 0x993299;
	public final static int CRACKED_DERELICTPURPLE = 0x800080;
	public final static int CRACKED_AMETHYST = 0x9966cc;
	public final static int CRACKED_GOLD = 0xb29600;
	public final static int CRACKED_BRONZE = 0x8b562e;
	public final static int CRACKED_SILVER = 0x6b6b6b;
	public final static int CRACKED_WHITE = 0xffffff;
	public final static int CRACKED_GREY = 0x555555;
	public final static int CRACKED_CYAN = 0x00ffff;
	public final static int CRACKED_MAGENTA = 0xcc0052;
	public final static int CRACKED_PINK = 0xff69b4;
	public final static int CRACKED_INDIGO = 0x4b0082;
	/**
	 * Has the same value as RED and is the last entry that getColors returns.
	 */
	public final static int EXECUTIONER = 0xff0000;

	/**
	 * Index of colors
	 */
	public static Integer[] getColors()
	{
		// Returns 61 entries: indexes 0 to 29 are the plain colours, 30 to 59 repeat the same
		// plain constants in the same order, and 60 is EXECUTIONER. Because values repeat, a value
		// search such as indexOf finds 0xff0000 at index 12, never at 42 or 60, so callers must
		// keep the index to tell entries apart.
		return new Integer[] {
				BLUE, DARKBLUE, LIGHTBLUE, ARCTICBLUE, GREEN,
				LIMEGREEN, MINTGREEN, VIRIDIANGREEN, YELLOW, BLOOMYELLOW,
				AMBER, CANARYYELLOW,
				RED, BLOODRED, DARKRED, ACOLYTERED, ORANGE,
				RESERVEDORANGE, PURPLE, DERELICTPURPLE, AMETHYST, GOLD,
				BRONZE, SILVER, WHITE, GREY, CYAN,
				MAGENTA, PINK, INDIGO, BLUE, DARKBLUE,
				LIGHTBLUE, ARCTICBLUE, GREEN, LIMEGREEN, MINTGREEN,
				VIRIDIANGREEN, YELLOW, BLOOMYELLOW, AMBER, CANARYYELLOW,
				RED, BLOODRED, DARKRED, ACOLYTERED, ORANGE,
				RESERVEDORANGE, PURPLE, DERELICTPURPLE, AMETHYST, GOLD,
				BRONZE, SILVER, WHITE, GREY, CYAN,
				MAGENTA, PINK, INDIGO, EXECUTIONER};
	}

	/**
	 * The key is "color." followed by the decimal int, so an argument of 5 asks StatCollector to
	 * translate "color.5".
	 */
	public static String getColorName(int i){
		return StatCollector.func_74838_a("color." + i);
	}

	/**
	 * The mask is applied before each shift, so bits above the low 24 never reach the result. For
	 * 0x59b9ff, r is 0x59 = 89 / 255 ≈ 0.349, g is 0xb9 = 185 / 255 ≈ 0.725 and b is 255 / 255 =
	 * 1.0.
	 */
	public static float[] getRGB(int colorCode)
	{
		float r = ((colorCode & 0xFF0000) >> 16) / 255.0f;
		float g = ((colorCode & 0xFF00) >> 8) / 255.0f;
		float b = ((colorCode & 0xFF)) / 255.0f;

		return new float[] {r, g, b};
	}
}
