/*
 * Builds the common Forge config spec with one boolean, in the same order as the client config:
 * push in the first static block, define the value, then pop and build SPEC in the last block.
 */
package com.ralnonia.legends.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class LegendsCommonConfig {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    static {
        BUILDER.push("Configs for Legends Mod");
    }

    public static final ForgeConfigSpec SPEC;
    public static final ForgeConfigSpec.ConfigValue<Boolean> IS_HEIGHTENED_PERCEPTION_CLASSIC = BUILDER.comment("Does heightened perception affect game ticks? WARNING: WILL AFFECT SERVER TIME AS WELL!").define("Heightened Perception Classic Mode", false);

    static {
        BUILDER.pop();
        SPEC = BUILDER.build();
    }

}
