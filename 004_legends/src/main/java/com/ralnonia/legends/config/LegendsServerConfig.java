/*
 * Declares the server-side Forge config spec: one section for the Shadow Eidolon difficulty flag,
 * then a Dismemberment section of toggles and bounded numbers. The builder is a local variable of
 * the static initializer, so no other class can add entries to it, and the entries are fixed once
 * SPEC is built.
 */
package com.ralnonia.legends.config;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Server-side rules: Shadow Eidolon's difficulty mode, then shared dismemberment.
 */
public final class LegendsServerConfig {

	public static final ForgeConfigSpec SPEC;

	/** Optional harder Shadow Eidolon mode; default disabled. */
	public static final ForgeConfigSpec.BooleanValue SHADOW_EIDOLON_NIGHTMARE;

	// Shared dismemberment, used by all packs.
	public static final ForgeConfigSpec.BooleanValue DISMEMBERMENT_ENABLED;
	public static final ForgeConfigSpec.BooleanValue DISMEMBERMENT_PLAYERS;
	public static final ForgeConfigSpec.BooleanValue DISMEMBERMENT_BLOOD;
	/**
	 * A probability bounded to 0..1, default 0.30.
	 */
	public static final ForgeConfigSpec.DoubleValue DISMEMBERMENT_CHANCE;
	public static final ForgeConfigSpec.IntValue DISMEMBERMENT_COOLDOWN;
	public static final ForgeConfigSpec.IntValue DISMEMBERMENT_RECOVERY;
	public static final ForgeConfigSpec.IntValue DISMEMBERMENT_DEATH_PARTS;

	static {
		final ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
		builder.push("Shadow Eidolon");
		SHADOW_EIDOLON_NIGHTMARE = builder.comment(
				"Increase Shadow Eidolon damage, aggression and Great Abyss control. Attack tells remain enabled.",
				"Disabled by default. Health and encounter retry protection are the same in both modes.")
				.define("Nightmare Mode", false);
		builder.pop();
		builder.push("Dismemberment");
		DISMEMBERMENT_ENABLED = builder.comment("Enable shared limb loss and its gameplay penalties for all packs.")
				.define("Enabled", true);
		DISMEMBERMENT_PLAYERS = builder.comment("Allow temporary limb loss on players; never remove a living player's head.")
				.define("Players", true);
		DISMEMBERMENT_BLOOD = builder.comment("Allow dismemberment blood and gore. EntityHelper.hasBlood is always respected.")
				.define("Blood", true);
		DISMEMBERMENT_CHANCE = builder.comment("Chance per successful nonlethal hit from a tagged dismembering attack.")
				.defineInRange("Limb Chance", 0.30D, 0D, 1D);
		// Measured in ticks; at the standard 20 ticks per second, the maximum of 1,200 is one
		// minute.
		DISMEMBERMENT_COOLDOWN = builder.comment("Minimum ticks between nonlethal severings on one victim.")
				.defineInRange("Limb Cooldown", 30, 0, 1_200);
		// Lower bound of 20 ticks. The default of 240 is 12 seconds at 20 ticks per second.
		DISMEMBERMENT_RECOVERY = builder.comment("Ticks until a player's lost limbs return.")
				.defineInRange("Player Recovery", 240, 20, 12_000);
		// At least one part and at most five, default three.
		DISMEMBERMENT_DEATH_PARTS = builder.comment("Maximum random parts removed by a lethal dismembering attack.")
				.defineInRange("Death Parts", 3, 1, 5);
		builder.pop();
		SPEC = builder.build();
	}

	/**
	 * The private constructor prevents instances; the class only holds static fields.
	 */
	private LegendsServerConfig() {
	}
}
