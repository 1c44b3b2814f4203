/*
 * Names every focusing crystal and lens, fixes the id order used for them, and gives a translated
 * display name for each id.
 */
package com.ralnonia.starwars.management;

import net.minecraft.util.StatCollector;

public class LightsaberExtentions
{
	/**
	 * Each string is both an entry in the getFocusingCrystals() array and the middle part of that
	 * item's translation key.
	 */
	public static final String STANDARD_FOCUSING_CRYSTAL = "standard_focusing_crystal";
	public static final String CORRUPT_FOCUSING_CRYSTAL = "corrupt_focusing_crystal";
	public static final String ADEGAN_LENS = "adegan_lens";
	public static final String VIBRATION_LENS = "vibration_lens";
	public static final String BEAM_GEM_LENS = "beam_gem_lens";
	public static final String BRIGHTNESS_LENS = "brightness_lens";
	public static final String BLADE_LENS = "blade_lens";
	public static final String POINTED_LENS = "pointed_lens";
	public static final String CORE_BLUE_LENS = "core_blue_lens";
	public static final String CORE_GREEN_LENS = "core_green_lens";
	public static final String CORE_YELLOW_LENS = "core_yellow_lens";
	public static final String CORE_RED_LENS = "core_red_lens";
	public static final String CORE_ORANGE_LENS = "core_orange_lens";
	public static final String CORE_PURPLE_LENS = "core_purple_lens";
	public static final String CORE_SILVER_LENS = "core_silver_lens";
	public static final String CORE_CYAN_LENS = "core_cyan_lens";
	public static final String CORE_MAGENTA_LENS = "core_magenta_lens";
	public static final String CORE_PINK_LENS = "core_pink_lens";
	public static final String CORE_INDIGO_LENS = "core_indigo_lens";
	public static final String CORE_BLACK_LENS = "core_black_lens";

	public static String[] getFocusingCrystals() {
		// Array position is the focusing-crystal id stored on items, running from
		// standard_focusing_crystal at 0 to core_black_lens at 19. A new array is built on each
		// call, and reordering it changes which crystal every stored id refers to.
		return new String[] { STANDARD_FOCUSING_CRYSTAL, CORRUPT_FOCUSING_CRYSTAL, ADEGAN_LENS, VIBRATION_LENS, BEAM_GEM_LENS,
				BRIGHTNESS_LENS, BLADE_LENS, POINTED_LENS, CORE_BLUE_LENS, CORE_GREEN_LENS, CORE_YELLOW_LENS,
				CORE_RED_LENS, CORE_ORANGE_LENS, CORE_PURPLE_LENS, CORE_SILVER_LENS, CORE_CYAN_LENS, CORE_MAGENTA_LENS,
				CORE_PINK_LENS, CORE_INDIGO_LENS, CORE_BLACK_LENS };

	}

	public static String getFocusingCrystalName(int id) {
		// This builds the key as "item." + name + ".name", so id 2 gives "item.adegan_lens.name";
		// an id outside 0..19 throws ArrayIndexOutOfBoundsException.
		return StatCollector.func_74838_a("item." + getFocusingCrystals()[id] + ".name");
	}

}
