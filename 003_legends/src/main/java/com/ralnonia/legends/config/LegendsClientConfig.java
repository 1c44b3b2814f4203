/*
 * Declares the client Forge config spec. Field initializers and static blocks run in textual
 * order, so the first block opens the named section, each define call below adds one value to the
 * shared BUILDER, and the last block closes the section and builds SPEC. A field placed after that
 * last block would be left out of SPEC.
 */
package com.ralnonia.legends.config;

import com.ralnonia.legends.client.renders.settings.HandRenderType;
import com.ralnonia.legends.client.renders.settings.SuitRenderType;
import com.ralnonia.legends.client.renders.settings.SuitSkinType;

import net.minecraftforge.common.ForgeConfigSpec;

public class LegendsClientConfig {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    static {
        BUILDER.push("Configs for Legends Mod");
    }

    /**
     * This is final but assigned only in the last static block, after every define above has run.
     */
    public static final ForgeConfigSpec SPEC;
    public static final ForgeConfigSpec.ConfigValue<Boolean> KEY_DISPLAY = BUILDER.comment("Show key name instead of ability name").define("Key Display", false);
    public static final ForgeConfigSpec.ConfigValue<Integer> ABILITY_DISPLAY_SCALE = BUILDER.comment("Ability display scale").define("Ability Display Scale", 5);
    /**
     * Enum-backed settings store the constant's name() as a String, so readers must map the text
     * back to the enum. The comment string lists the accepted names.
     */
    public static final ForgeConfigSpec.ConfigValue<String> SKIN_TYPE = BUILDER.comment("Texture style for suits [DEFAULT, PLAYER]").define("Skin Type", SuitSkinType.DEFAULT.name());
    public static final ForgeConfigSpec.ConfigValue<String> SUIT_RENDER_TYPE = BUILDER.comment("Render mode for suits [DEFAULT, FAST, MEDIUM]").define("Suit Render Type", SuitRenderType.DEFAULT.name());
    public static final ForgeConfigSpec.ConfigValue<String> HAND_RENDER = BUILDER.comment("Hand render type [DEFAULT, VANILLA]").define("Hand Renderer", HandRenderType.DEFAULT.name());
    public static final ForgeConfigSpec.ConfigValue<String> MODS_TO_INJECT_IN_RENDERS = BUILDER.comment("Mod IDs to add to custom legends renders (separated by commas)").define("Mod IDs for Renders", "");

    static {
        BUILDER.pop();
        SPEC = BUILDER.build();
    }

}
