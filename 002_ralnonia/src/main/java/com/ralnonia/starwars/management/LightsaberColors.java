/*
 * Holds the RGB value of each lightsaber colour, lists those values in colour-id order, and turns
 * an id into a translated name or a packed value into float channels. getColors() is the table
 * that LightsaberColorIndex ids index into and that CrystalHelper.getCrystalIDFromColor searches.
 * getRGB splits a packed 0xRRGGBB int into three floats from 0 to 1.
 */
package com.ralnonia.starwars.management;

import net.minecraft.util.StatCollector;

public class LightsaberColors
{
        //normal colors
        public static final int BLUE = 0x2323ff;
        /**
         * Each value is a packed 0xRRGGBB int in the layout that getRGB expects.
         */
        public static final int DARKBLUE = 0x00008b;
        public static final int LIGHTBLUE = 0x59b9ff;
        public static final int ARCTICBLUE = 0x00BCD4;

        public static final int GREEN = 0x008000;;
        public static final int LIMEGREEN = 0x32CD32;
        public static final int MINTGREEN = 0x98FF98;
        public static final int VIRIDIANGREEN = 0x4CA64C;

        public static final int YELLOW = 0xffff00;
        public static final int BLOOMYELLOW = 0xFEDF00;;
        public static final int AMBER = 0xFFB600;
        public static final int CANARYYELLOW = 0xFFFF99;

        public static final int RED = 0xff0000;
        public static final int BLOODRED = 0x660404;
        public static final int DARKRED = 0x800606;
        public static final int ACOLYTERED = 0xB22222;

        public static final int ORANGE = 0xffa500;
        public static final int RESERVEDORANGE = 0xCC8400;

        public static final int PURPLE = 0x993299;
        public static final int DERELICTPURPLE = 0x800080;
        public static final int AMETHYST = 0x9966CC;

        public static final int GOLD = 0xb29600;
        public static final int BRONZE = 0x8b562e;
        public static final int SILVER = 0x6b6b6b;
        public static final int WHITE = 0xffffff;
        public static final int GREY = 0x555555;
        public static final int CYAN = 0x00ffff;
        public static final int MAGENTA = 0xcc0052;
        public static final int PINK = 0xff69b4;
        public static final int INDIGO = 0x4b0082;

        //Cracked
        public static final int CRACKED_BLUE = 0x2323ff;
        /**
         * Each cracked constant repeats its normal colour's RGB value, so the value alone cannot
         * tell a cracked colour apart, and a search by value always stops at the normal entry
         * first.
         */
        public static final int CRACKED_DARKBLUE = 0x00008b;
        public static final int CRACKED_LIGHTBLUE = 0x59b9ff;
        public static final int CRACKED_ARCTICBLUE = 0x00BCD4;

        public static final int CRACKED_GREEN = 0x008000;;
        public static final int CRACKED_LIMEGREEN = 0x32CD32;
        public static final int CRACKED_MINTGREEN = 0x98FF98;
        public static final int CRACKED_VIRIDIANGREEN = 0x4CA64C;

        public static final int CRACKED_YELLOW = 0xffff00;
        public static final int CRACKED_BLOOMYELLOW = 0xFEDF00;;
        public static final int CRACKED_AMBER = 0xFFB600;
        public static final int CRACKED_CANARYYELLOW = 0xFFFF99;;

        public static final int CRACKED_RED = 0xff0000;
        public static final int CRACKED_BLOODRED = 0x660404;
        public static final int CRACKED_DARKRED = 0x800606;
        public static final int CRACKED_ACOLYTERED = 0xB22222;

        public static final int CRACKED_ORANGE = 0xffa500;
        public static final int CRACKED_RESERVEDORANGE = 0xCC8400;

        public static final int CRACKED_PURPLE = 0x993299;
        public static final int CRACKED_DERELICTPURPLE = 0x800080;
        public static final int CRACKED_AMETHYST = 0x9966CC;

        public static final int CRACKED_GOLD = 0xb29600;
        public static final int CRACKED_BRONZE = 0x8b562e;
        public static final int CRACKED_SILVER = 0x6b6b6b;
        public static final int CRACKED_WHITE = 0xffffff;
        public static final int CRACKED_GREY = 0x555555;
        public static final int CRACKED_CYAN = 0x00ffff;
        public static final int CRACKED_MAGENTA = 0xcc0052;
        public static final int CRACKED_PINK = 0xff69b4;
        public static final int CRACKED_INDIGO = 0x4b0082;

        public static Integer[] getColors() {
		        // A new array is built on every call. Position i holds the RGB value of colour id
		        // i, giving 60 entries, with the cracked colours at 30 to 59. The elements are
		        // boxed Integers, so comparing two elements with == tests identity; compare with
		        // equals or against an int instead.
		        return new Integer[] { BLUE, DARKBLUE, LIGHTBLUE, ARCTICBLUE, GREEN, LIMEGREEN, MINTGREEN, VIRIDIANGREEN, YELLOW, BLOOMYELLOW, AMBER, CANARYYELLOW, RED, BLOODRED, DARKRED, ACOLYTERED, ORANGE, RESERVEDORANGE, PURPLE, DERELICTPURPLE, AMETHYST, GOLD, BRONZE, SILVER, WHITE, GREY, CYAN, MAGENTA, PINK, INDIGO, CRACKED_BLUE, CRACKED_DARKBLUE, CRACKED_LIGHTBLUE, CRACKED_ARCTICBLUE, CRACKED_GREEN,
	        CRACKED_LIMEGREEN, CRACKED_MINTGREEN, CRACKED_VIRIDIANGREEN, CRACKED_YELLOW, CRACKED_BLOOMYELLOW, CRACKED_AMBER, CRACKED_CANARYYELLOW, CRACKED_RED, CRACKED_BLOODRED, CRACKED_DARKRED, CRACKED_ACOLYTERED, CRACKED_ORANGE, CRACKED_RESERVEDORANGE, CRACKED_PURPLE, CRACKED_DERELICTPURPLE, CRACKED_AMETHYST, CRACKED_GOLD, CRACKED_BRONZE, CRACKED_SILVER, CRACKED_WHITE, CRACKED_GREY, CRACKED_CYAN, CRACKED_MAGENTA, CRACKED_PINK, CRACKED_INDIGO };

	        }

    public static String getColorName(int id)
    {
        // This looks up the translation key "color." followed by the id, for example "color.13"
        // for id 13; the id is not range-checked here.
        return StatCollector.func_74838_a("color." + id);
    }

    public static float[] getRGB(int hex)
    {
      // Each channel is masked, shifted down and divided by 255. For example, 0x59b9ff gives r =
      // 89 / 255 ≈ 0.349, g = 185 / 255 ≈ 0.725 and b = 255 / 255 = 1.0. Bits above the low 24 are
      // dropped by the masks.
      float r = ((hex & 0xFF0000) >> 16) / 255F;
      float g = ((hex & 0xFF00) >> 8) / 255F;
      float b = ((hex & 0xFF)) / 255F;
      return new float[] { r, g, b };
    }

}
