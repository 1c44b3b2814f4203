/*
 * Declares the common-side Forge config spec: a single section holding the Heightened Perception
 * mode flag and the damage cap, built into SPEC at the end of the static initializer.
 */
package com.ralnonia.legends.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class LegendsCommonConfig {

	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;

	public static final ForgeConfigSpec.ConfigValue<Boolean> IS_HEIGHTENED_PERCEPTION_CLASSIC;
	public static final ForgeConfigSpec.ConfigValue<Double> DAMAGE_CAP;

	static {

		BUILDER.push("Configs for Legends Mod");

		IS_HEIGHTENED_PERCEPTION_CLASSIC = BUILDER.comment(
				"Use the classic five-second duration and shorter cooldown. Both modes use a local slow-motion field.")
				.define("Heightened Perception Classic Mode", false);
		// No range is set, so the spec accepts any Double, including zero or negative values.
		DAMAGE_CAP = BUILDER.comment("Max damage that a player can take over 4 seconds.")
				.define("Damage Cap", 150d);

		BUILDER.pop();

		// Built after the pop, so both entries fall inside the section.
		SPEC = BUILDER.build();
	}
}
