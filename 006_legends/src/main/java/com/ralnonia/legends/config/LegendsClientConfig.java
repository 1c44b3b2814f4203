/*
 * Declares the client-side Forge config spec for Legends suit rendering, sounds, display stands
 * and dismemberment visuals. The static initializer defines every value on the shared BUILDER
 * inside two sections, the general Legends section and Dismemberment. It pops each section before
 * the next one starts and only then calls build to produce SPEC. Each public field is the handle
 * through which the matching setting is read.
 */
package com.ralnonia.legends.config;

import com.ralnonia.legends.client.renders.settings.HandRenderType;
import com.ralnonia.legends.client.renders.settings.SuitHelmetLayerMode;
import com.ralnonia.legends.client.renders.settings.SuitRenderType;
import com.ralnonia.legends.client.renders.settings.SuitSkinType;

import net.minecraftforge.common.ForgeConfigSpec;

public class LegendsClientConfig {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.BooleanValue DISMEMBERMENT_VISUALS;
    public static final ForgeConfigSpec.BooleanValue DISMEMBERMENT_GORE;
    public static final ForgeConfigSpec.BooleanValue DISMEMBERMENT_SOUNDS;
    public static final ForgeConfigSpec.IntValue DISMEMBERMENT_PART_LIMIT;

    public static final ForgeConfigSpec.ConfigValue<String> SKIN_TYPE;
    public static final ForgeConfigSpec.EnumValue<SuitHelmetLayerMode> HELMET_LAYER;
    public static final ForgeConfigSpec.BooleanValue BATTLE_DAMAGE;
    public static final ForgeConfigSpec.ConfigValue<String> SUIT_RENDER_TYPE;
    public static final ForgeConfigSpec.ConfigValue<String> HAND_RENDER;
    public static final ForgeConfigSpec.ConfigValue<String> MODS_TO_INJECT_IN_RENDERS;
    public static final ForgeConfigSpec.ConfigValue<Boolean> PLAY_EXTENDED_SOUND_CLIP_ABILITY_SOUNDS;
    public static final ForgeConfigSpec.ConfigValue<Integer> DISPLAY_STAND_RENDER_DISTANCE;

    static {
        // Every push needs a matching pop before the next section begins, or Dismemberment would
        // nest under this section's path.
        BUILDER.push("Configs for Legends Mod");

        // Stored through define as a String, unlike HELMET_LAYER's defineEnum, so the spec holds
        // text whose default is the enum constant's name; SUIT_RENDER_TYPE and HAND_RENDER follow
        // the same pattern.
        SKIN_TYPE = BUILDER
                .comment("Texture style for suits [DEFAULT, PLAYER]")
                .define("Skin Type", SuitSkinType.DEFAULT.name());
        HELMET_LAYER = BUILDER
                .comment("Player skin hat/hair layer while wearing a Legends helmet. Does not change the suit helmet itself.",
                        "DEFAULT: show only with PLAYER skin type and Toggle Helmet active (helmet hidden).",
                        "HELMET_OFF: show only with the helmet hidden. HELMET_ON: show only with the helmet visible.",
                        "BOTH: show in either state. NONE: hide in either state. Overrides work with either skin type.",
                        "Respects Minecraft's Hat skin-customization option. Change with /legendsmod helmetlayer.")
                .defineEnum("Helmet Layer", SuitHelmetLayerMode.DEFAULT);
        BATTLE_DAMAGE = BUILDER
                .comment("Show shared battle damage on worn suits and modeled parts below 50% health, with heavier damage below 25%. Visual only; clears as health recovers.")
                .define("Battle Damage", true);
        SUIT_RENDER_TYPE = BUILDER
                .comment("Render mode for suits [DEFAULT, FAST, MEDIUM]")
                .define("Suit Render Type", SuitRenderType.DEFAULT.name());
        HAND_RENDER = BUILDER
                .comment("Hand render type [DEFAULT, VANILLA]")
                .define("Hand Renderer", HandRenderType.DEFAULT.name());
        // One string holding comma-separated mod IDs, not a list value.
        MODS_TO_INJECT_IN_RENDERS = BUILDER
                .comment("Mod IDs to add to custom legends renders (separated by commas)")
                .define("Mod IDs for Renders", "");
        PLAY_EXTENDED_SOUND_CLIP_ABILITY_SOUNDS = BUILDER
                .comment("Play extended soundboard clips, including theme songs. Disable to mute all extended clips locally, including your own, without muting short clips or other game sounds.")
                .define("Play Extended Sound Clip Ability Sounds", true);
        // Range 0 to 256 blocks with a default of 48; by its comment, 0 removes the distance limit
        // rather than hiding the stands.
        DISPLAY_STAND_RENDER_DISTANCE = BUILDER
                .comment("Maximum client render distance for display stands in blocks. Set to 0 for unlimited.")
                .defineInRange("Display Stand Render Distance", 48, 0, 256);

        BUILDER.pop();
        BUILDER.push("Dismemberment");
        DISMEMBERMENT_VISUALS = BUILDER
                .comment("Show missing limbs and detached pieces. Does not change server gameplay.")
                .define("Visuals", true);
        DISMEMBERMENT_GORE = BUILDER
                .comment("Show blood spray, wound drips and flesh on detached parts, when allowed by the server.")
                .define("Gore", true);
        DISMEMBERMENT_SOUNDS = BUILDER
                .comment("Play a quiet impact when a detached part lands.")
                .define("Landing Sounds", true);
        // Kept in a separate Dismemberment section from the general options; the range allows 0
        // through 192, with a default of 64 pieces.
        DISMEMBERMENT_PART_LIMIT = BUILDER
                .comment("Maximum detached pieces rendered at once.")
                .defineInRange("Part Limit", 64, 0, 192);
        BUILDER.pop();

        // build must run after every define, because values defined afterwards would not belong to
        // SPEC, and SPEC is final, so this is its only assignment.
        SPEC = BUILDER.build();
    }
}
