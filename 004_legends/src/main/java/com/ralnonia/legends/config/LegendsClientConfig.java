/*
 * Declares the client-side Forge config spec for the Legends mod. A static initializer defines
 * each setting on the shared builder in three sections (general settings, Enhanced Senses and
 * Dismemberment), then builds SPEC once every entry exists. Several choices (skin type, suit
 * render type and hand renderer) are stored as plain strings holding enum names, while the helmet
 * layer uses an enum-typed entry.
 */
package com.ralnonia.legends.config;

import com.ralnonia.legends.client.renders.settings.HandRenderType;
import com.ralnonia.legends.client.renders.settings.SuitHelmetLayerMode;
import com.ralnonia.legends.client.renders.settings.SuitRenderType;
import com.ralnonia.legends.client.renders.settings.SuitSkinType;

import net.minecraftforge.common.ForgeConfigSpec;

public class LegendsClientConfig {

	/**
	 * Every define below must run before the build call at the end of the static block, because
	 * SPEC is built from what the builder holds at that point.
	 */
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;

	public static final ForgeConfigSpec.ConfigValue<Boolean> KEY_DISPLAY;

	public static final ForgeConfigSpec.BooleanValue DISMEMBERMENT_VISUALS;
	public static final ForgeConfigSpec.BooleanValue DISMEMBERMENT_GORE;
	public static final ForgeConfigSpec.BooleanValue DISMEMBERMENT_SOUNDS;
	public static final ForgeConfigSpec.IntValue DISMEMBERMENT_PART_LIMIT;

	/**
	 * Stored as a String rather than an EnumValue, so the spec accepts any text. The default is
	 * the name() of SuitSkinType.DEFAULT, and a value is only usable once it is matched against
	 * the SuitSkinType constant names.
	 */
	public static final ForgeConfigSpec.ConfigValue<String> SKIN_TYPE;
	public static final ForgeConfigSpec.EnumValue<SuitHelmetLayerMode> HELMET_LAYER;
	public static final ForgeConfigSpec.BooleanValue BATTLE_DAMAGE;
	public static final ForgeConfigSpec.BooleanValue STEALTH_VISUALS_SELF;
	public static final ForgeConfigSpec.BooleanValue XRAY_PASSAGES;
	public static final ForgeConfigSpec.BooleanValue HEARING_IGNORE_SELF;
	public static final ForgeConfigSpec.BooleanValue HEARING_MOVEMENT;
	public static final ForgeConfigSpec.BooleanValue HEARING_COMBAT;
	public static final ForgeConfigSpec.BooleanValue HEARING_CREATURES;
	public static final ForgeConfigSpec.BooleanValue HEARING_MECHANISMS;
	public static final ForgeConfigSpec.IntValue XRAY_PASSAGE_RANGE;
	public static final ForgeConfigSpec.DoubleValue XRAY_BLUR;
	public static final ForgeConfigSpec.DoubleValue TINNITUS_INTENSITY;
	public static final ForgeConfigSpec.DoubleValue TINNITUS_VOLUME;
	public static final ForgeConfigSpec.ConfigValue<String> SUIT_RENDER_TYPE;
	public static final ForgeConfigSpec.ConfigValue<String> HAND_RENDER;
	public static final ForgeConfigSpec.ConfigValue<String> MODS_TO_INJECT_IN_RENDERS;
	public static final ForgeConfigSpec.ConfigValue<Boolean> PLAY_EXTENDED_SOUND_CLIP_ABILITY_SOUNDS;
	public static final ForgeConfigSpec.ConfigValue<Integer> DISPLAY_STAND_RENDER_DISTANCE;
	public static final ForgeConfigSpec.BooleanValue DISPLAY_STAND_DARK_MODE;

	static {

		// Each push opens a named section and is closed by the matching pop before the next
		// section is pushed. Without the pop, later entries would nest inside this section.
		BUILDER.push("Configs for Legends Mod");

		KEY_DISPLAY = BUILDER.comment("Show key name instead of ability name").define("Key Display", false);

		SKIN_TYPE = BUILDER.comment("Texture style for suits [DEFAULT, PLAYER]")
				.define("Skin Type", SuitSkinType.DEFAULT.name());
		// defineEnum ties this entry to SuitHelmetLayerMode, so unlike the string-typed settings
		// only that enum's constants are valid values.
		HELMET_LAYER = BUILDER.comment(
				"Player skin hat/hair layer while wearing a Legends helmet. Does not change the suit helmet itself.",
				"DEFAULT: show only with PLAYER skin type and Toggle Helmet active (helmet hidden).",
				"HELMET_OFF: show only with the helmet hidden. HELMET_ON: show only with the helmet visible.",
				"BOTH: show in either state. NONE: hide in either state. Overrides work with either skin type.",
				"Respects Minecraft's Hat skin-customization option. Change with /legendsmod helmetlayer.")
				.defineEnum("Helmet Layer", SuitHelmetLayerMode.DEFAULT);
		BATTLE_DAMAGE = BUILDER.comment(
				"Show shared battle damage on worn suits and modeled parts below 50% health, with heavier damage below 25%. "
						+ "Visual only; clears as health recovers.")
				.define("Battle Damage", true);
		STEALTH_VISUALS_SELF = BUILDER.comment(
				"Show stealth concealment fading and hiding on your own player. Change with /legendsmod stealth on|off.",
				"Local appearance only; other players' concealment, stealth gameplay and independent invisibility effects are always respected.")
				.define("Stealth Visuals Self", true);
		// Uses the same string-of-enum-name scheme as Skin Type, here for SuitRenderType. The spec
		// does not reject text outside the listed modes.
		SUIT_RENDER_TYPE = BUILDER.comment("Render mode for suits [DEFAULT, FAST, MEDIUM]")
				.define("Suit Render Type", SuitRenderType.DEFAULT.name());
		HAND_RENDER = BUILDER.comment("Hand render type [DEFAULT, VANILLA]")
				.define("Hand Renderer", HandRenderType.DEFAULT.name());
		MODS_TO_INJECT_IN_RENDERS = BUILDER.comment("Mod IDs to add to custom legends renders (separated by commas)")
				.define("Mod IDs for Renders", "");
		PLAY_EXTENDED_SOUND_CLIP_ABILITY_SOUNDS = BUILDER.comment(
				"Play extended soundboard clips, including theme songs. Disable to mute all extended clips locally, including your own, without muting short clips or other game sounds.")
				.define("Play Extended Sound Clip Ability Sounds", true);
		// An integer entry limited to 0..256, default 48. The entry's own comment text gives 0 the
		// meaning of no limit.
		DISPLAY_STAND_RENDER_DISTANCE = BUILDER.comment(
				"Maximum client render distance for display stands in blocks. Set to 0 for unlimited.")
				.defineInRange("Display Stand Render Distance", 48, 0, 256);
		DISPLAY_STAND_DARK_MODE = BUILDER.comment(
				"Use dark panels and light text in display stand menus. Also adjustable from the menu.")
				.define("Display Stand Dark Mode", false);

		BUILDER.pop();

		BUILDER.push("Enhanced Senses");
		XRAY_PASSAGES = BUILDER.comment(
				"Outline enclosed spaces through nearby walls while X-Ray Vision is active.")
				.define("X-Ray Passages", true);
		// Bounded to 8..32 blocks, default 24.
		XRAY_PASSAGE_RANGE = BUILDER.comment(
				"Loaded-block passage scan radius. Scans are spread over client ticks; larger values take longer.")
				.defineInRange("X-Ray Passage Range", 24, 8, 32);
		// Defaults to 0.0, the clear end of the 0..1 scale.
		XRAY_BLUR = BUILDER.comment("X-Ray fullscreen blur, from 0 (clear) to 1 (original blur).")
				.defineInRange("X-Ray Blur", 0.0, 0.0, 1.0);
		HEARING_IGNORE_SELF = BUILDER.comment(
				"Filter your own identified sound sources and nearby footsteps from Super Hearing.")
				.define("Hearing Ignore Self", true);
		// These four hearing toggles are defined without comment text, so the config file carries
		// no description for them. Each defaults to true.
		HEARING_MOVEMENT = BUILDER.define("Hear Movement", true);
		HEARING_COMBAT = BUILDER.define("Hear Combat", true);
		HEARING_CREATURES = BUILDER.define("Hear Creatures", true);
		HEARING_MECHANISMS = BUILDER.define("Hear Mechanisms", true);
		// The integer bounds 0 and 1 widen to double, so this is a DoubleValue in 0..1 with
		// default 0.6. The same holds for Tinnitus Volume below.
		TINNITUS_INTENSITY = BUILDER.comment("Tinnitus blur and camera motion; 0 disables these visuals.")
				.defineInRange("Tinnitus Intensity", 0.6, 0, 1);
		TINNITUS_VOLUME = BUILDER.comment("Local ringing volume when Tinnitus begins; 0 mutes it.")
				.defineInRange("Tinnitus Volume", 0.5, 0, 1);
		BUILDER.pop();

		BUILDER.push("Dismemberment");

		DISMEMBERMENT_VISUALS = BUILDER.comment("Show missing limbs and detached pieces. Does not change server gameplay.")
				.define("Visuals", true);
		DISMEMBERMENT_GORE = BUILDER.comment("Show blood spray, wound drips and flesh on detached parts, when allowed by the server.")
				.define("Gore", true);
		DISMEMBERMENT_SOUNDS = BUILDER.comment("Play a quiet impact when a detached part lands.")
				.define("Landing Sounds", true);
		// Bounded to 0..192, default 64. Zero is within range.
		DISMEMBERMENT_PART_LIMIT = BUILDER.comment("Maximum detached pieces rendered at once.")
				.defineInRange("Part Limit", 64, 0, 192);

		BUILDER.pop();

		// Built last, after the final pop, so all three sections and their entries are included.
		SPEC = BUILDER.build();
	}
}
