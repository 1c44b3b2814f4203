/*
 * Declares the server-side Forge config spec in two sections, Shadow Eidolon and Dismemberment. It
 * uses a builder local to the static initializer, so no values can be added once SPEC is built.
 * Each field is assigned once there and read through its handle, and the private constructor keeps
 * the class a static holder.
 */
package com.ralnonia.legends.config;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Server-side Shadow Eidolon and dismemberment configuration.
 */
public final class LegendsServerConfig {
    public static final ForgeConfigSpec SPEC;
    /** True restores Shadow Eidolon's original damage, cooldowns and control; disabled by default. */
    public static final ForgeConfigSpec.BooleanValue SHADOW_EIDOLON_NIGHTMARE;

    public static final ForgeConfigSpec.BooleanValue DISMEMBERMENT_ENABLED;
    public static final ForgeConfigSpec.BooleanValue DISMEMBERMENT_PLAYERS;
    public static final ForgeConfigSpec.BooleanValue DISMEMBERMENT_BLOOD;
    public static final ForgeConfigSpec.DoubleValue DISMEMBERMENT_CHANCE;
    public static final ForgeConfigSpec.IntValue DISMEMBERMENT_COOLDOWN;
    public static final ForgeConfigSpec.IntValue DISMEMBERMENT_RECOVERY;
    public static final ForgeConfigSpec.IntValue DISMEMBERMENT_DEATH_PARTS;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        builder.push("Shadow Eidolon");
        SHADOW_EIDOLON_NIGHTMARE = builder
                .comment("Use the original Shadow Eidolon damage, attack cooldowns and Great Abyss control.",
                        "Disabled by default. Health and encounter retry protection are the same in both modes.")
                .define("Nightmare Mode", false);
        builder.pop();

        builder.push("Dismemberment");
        DISMEMBERMENT_ENABLED = builder
                .comment("Enable shared limb loss and its gameplay penalties for all packs.")
                .define("Enabled", true);
        DISMEMBERMENT_PLAYERS = builder
                .comment("Allow temporary limb loss on players; never remove a living player's head.")
                .define("Players", true);
        DISMEMBERMENT_BLOOD = builder
                .comment("Allow dismemberment blood and gore. EntityHelper.hasBlood is always respected.")
                .define("Blood", true);
        // A probability from 0.0 to 1.0; the default 0.30 means about three in ten qualifying hits
        // sever a limb.
        DISMEMBERMENT_CHANCE = builder
                .comment("Chance per successful nonlethal hit from a tagged dismembering attack.")
                .defineInRange("Limb Chance", 0.30d, 0.0d, 1.0d);
        // At Minecraft's 20 ticks per second, the default 30 is 1.5 seconds and the maximum 1200
        // is one minute; 0 allows severings on consecutive hits.
        DISMEMBERMENT_COOLDOWN = builder
                .comment("Minimum ticks between nonlethal severings on one victim.")
                .defineInRange("Limb Cooldown", 30, 0, 1200);
        // The minimum of 20 ticks is one second, the default 240 is twelve seconds, and the cap of
        // 12000 is ten minutes.
        DISMEMBERMENT_RECOVERY = builder
                .comment("Ticks until a player's lost limbs return.")
                .defineInRange("Player Recovery", 240, 20, 12000);
        // A lethal hit removes at least one and at most five parts, three by default.
        DISMEMBERMENT_DEATH_PARTS = builder
                .comment("Maximum random parts removed by a lethal dismembering attack.")
                .defineInRange("Death Parts", 3, 1, 5);
        builder.pop();
        SPEC = builder.build();
    }

    private LegendsServerConfig() { }
}
