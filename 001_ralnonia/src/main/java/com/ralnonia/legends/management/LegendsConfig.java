/*
 * Reads the mod's settings file during pre-initialization and copies each entry into public static
 * fields of other classes, which the rest of the mod reads instead of the file. The single method
 * opens the file and loads it. It then reads every key in a fixed order, grouped by category:
 * packs, options, game rules, guild, effects, biomes, dimensions. Finally it saves the file. Each
 * read returns the stored value, or the default when the key is absent, so a first run produces a
 * complete file. Effect IDs set here are consumed by LegendsEffectRegistry.mainRegistry, so this
 * must run first for configured IDs to take effect there.
 */
package com.ralnonia.legends.management;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildReferences;
import com.ralnonia.legends.management.biomes.LegendsBiomesIDs;
import com.ralnonia.legends.management.dimensions.LegendsDimensionIDs;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

/**
 * Holds no state of its own; every result lands in static fields of LegendsPacks,
 * LegendsConfigOptions, LegendsGameRules, GuildReferences, LegendsEffects, LegendsBiomesIDs and
 * LegendsDimensionIDs.
 */
public class LegendsConfig {

    /*******************/
    /** Configuration **/
    /*******************/

    // Initialize Configs
    public static void initConfiguration(FMLPreInitializationEvent preEvent) {

        // The relative path resolves against the process working directory. The Configuration
        // object exists only for this call, so later code cannot re-read or save through it.
        Configuration config = new Configuration(new File("config/LegendsMod.cfg"));
        // Loading must come before the reads. Otherwise no stored values are present, every read
        // falls back to its default, and the save() at the end writes those defaults over the
        // user's edits.
        config.load();

        /*****************************/
        /** Configuration - Packs   **/
        /*****************************/
        LegendsPacks.superheroes = config.getBoolean("Superheroes Unlimited", "Installed Packs", true, "Should this pack be activated?");
        // Each pack flag is read under the "Installed Packs" category; a key missing from the file
        // is created with the default true and returned as such.
        LegendsPacks.horror = config.getBoolean("Horror", "Installed Packs", true, "Should this pack be activated?");
        LegendsPacks.kaiju = config.getBoolean("Kaiju", "Installed Packs", true, "Should this pack be activated?");
        LegendsPacks.starwars = config.getBoolean("Star Wars", "Installed Packs", true, "Should this pack be activated?");
        LegendsPacks.battlebourn = config.getBoolean("Battlebourn", "Installed Packs", true, "Should this pack be activated?");

        /***********************************/
        /** Configuration - Game Options  **/
        /***********************************/
        LegendsConfigOptions.renderSpaceStars = config.getBoolean("Outerspace Star Render", "Options", true, "Does outerspace render stars?");
        // getInt clamps the stored value into the given minimum and maximum. With bounds 1 and 10,
        // an entry of 25 yields 10 and an entry of 0 yields 1.
        LegendsConfigOptions.tokenDropMob = config.getInt("Token Multiplier (Mobs)", "Options", 1, 1, 10, "Multiplies the amount of tokens mobs drop.");
        LegendsConfigOptions.tokenDropBoss = config.getInt("Token Multiplier (Bosses)", "Options", 1, 1, 10, "Multiplies the amount of tokens bosses drop.");
        LegendsConfigOptions.tokenDropMine = config.getInt("Token Multiplier (Ores)", "Options", 1, 1, 10, "Multiplies the amount of tokens collected from mining ores.");
        // With Integer.MAX_VALUE as the upper bound, only the lower bound matters: a stored 0 or
        // negative value comes back as 1, so this field is never below 1 after this call.
        LegendsConfigOptions.tokensLostOnDeathAmount = config.getInt("Tokens Lost On Death Amount", "Options", 5, 1, Integer.MAX_VALUE, "Amount of tokens lost upon death.");
        // The default here is true while the field's initializer in LegendsConfigOptions is false;
        // once this call runs, the file value replaces the initializer.
        LegendsConfigOptions.tokenDisplay = config.getBoolean("Token Display", "Options", true, "Does token display text appear when token is collected?");
        LegendsConfigOptions.soulsLostOnDeathAmount = config.getInt("Soul Essence Lost On Death Amount", "Options", 1, 1, Integer.MAX_VALUE, "Amount of soul effence lost upon death.");
        LegendsConfigOptions.keyMode = config.getBoolean("Key Mode", "Options", false, "Do abilities display which key it is or which ability it is?");
        LegendsConfigOptions.hideSpiderSense = config.getBoolean("Hide Spider-Sense", "Options", false, "Disable Spider-Sense render?");
        LegendsConfigOptions.vanillaArmRenderForNonLegendsArmors = config.getBoolean("Vanilla Arm Render For Non-Legends Armors", "Options", true, "Renders the vanilla arm render for non-legends armors. If another mod overides the hand render, set this to false.");
        LegendsConfigOptions.largeKeyDisplay = config.getBoolean("Large Key Display", "Options", false, "Renders the key display on the upper left hand corner larger than normal. Useful if settings are causing the text to be blurry.");
        LegendsConfigOptions.themesFade = config.getBoolean("Themes Fade", "Options", true, "Does music fade when moving away from the source? Note on certain servers when enabled, the music will stop playing completely when far enough away.");
        LegendsConfigOptions.censored = config.getBoolean("Censored", "Options", true, "Is mod related profanity censored?");

        /*************************/
        /** Configuration - Game Rules **/
        /*************************/
        LegendsGameRules.hud = config.getBoolean("HUDs", "Game Rules", true, "Are HUDs active on client?");
        // These rules are static fields filled once from one file, so they apply to every world
        // this process loads unless the fields are changed elsewhere.
        LegendsGameRules.cinematicMode = config.getBoolean("Cinematic Mode", "Game Rules", false, "Is Cinematic Mode enabled?");
        LegendsGameRules.earthOresExpansion = config.getBoolean("Earth Ores Expansion", "Game Rules", false, "Do modded ores from Earth generate in other dimensions not in the mod (for Multiverse support)?");
        LegendsGameRules.preventStaticChunks = config.getBoolean("Prevent Static Chunks", "Game Rules", false, "Prevents forced chunks from staying loaded. Disabling this will disable some features that require chunks to remain loaded.");
        LegendsGameRules.ambientSounds = config.getBoolean("Ambient Sounds", "Game Rules", true, "Are ambient sounds enabled?");
        LegendsGameRules.eventWorldExpansion = config.getBoolean("Event World Expansion", "Game Rules", false, "Can events that only occur on Earth happen in other worlds (for Multiverse support)?");

        /**********************/
        /** Configuration - Guild **/
        /**********************/
        GuildReferences.maxMemberSize = config.getInt("Guild Size Limit", "Guild", 12, 2, Integer.MAX_VALUE, "Max players in guild.");

        /*************************/
        /** Configuration - Effects **/
        /*************************/
        LegendsEffects.caffeineBoostEffectID = config.getInt("Caffeine Boost ID", "Effects", 112, 0, 127, "Caffeine Boost Effect ID");
        // Each effect ID is clamped to 0..127 on its own. Nothing here checks that two entries
        // differ, so keeping them unique is left to the file's contents.
        LegendsEffects.fogEffectID = config.getInt("Fog ID", "Effects", 113, 0, 127, "Fog Effect ID");
        LegendsEffects.poisonEffectID = config.getInt("Poison ID", "Effects", 114, 0, 127, "Poison Effect ID");
        LegendsEffects.blizzardEffectID = config.getInt("Blizzard ID", "Effects", 115, 0, 127, "Blizzard Effect ID");
        LegendsEffects.perceptionEffectID = config.getInt("Perception ID", "Effects", 116, 0, 127, "Perception Effect ID");
        LegendsEffects.werewolfVenomEffectID = config.getInt("Werewolf Venom ID", "Effects", 117, 0, 127, "Werewolf Venom Effect ID");
        LegendsEffects.vampirismEffectID = config.getInt("Vampirism ID", "Effects", 118, 0, 127, "Vampirism Effect ID");
        LegendsEffects.webCocoonEffectID = config.getInt("Web Cocoon ID", "Effects", 119, 0, 127, "Web Cocoon Effect ID");
        LegendsEffects.smokeScreenEffectID = config.getInt("Smoke Screen ID", "Effects", 120, 0, 127, "Smoke Screen Effect ID");
        // Defaults jump from 120 to 122 here and from 122 to 125 next; any value in 0..127 is
        // accepted.
        LegendsEffects.slownessEffectID = config.getInt("Slowness ID", "Effects", 122, 0, 127, "Slowness Effect ID");
        LegendsEffects.empEffectID = config.getInt("EMP ID", "Effects", 125, 0, 127, "EMP Effect ID");
        LegendsEffects.blindingLightEffectID = config.getInt("Flash ID", "Effects", 126, 0, 127, "Flash Effect ID");
        LegendsEffects.hypnosisEffectID = config.getInt("Hypnosis ID", "Effects", 127, 0, 127, "Hypnosis Effect ID");

        /**********************/
        /** Configuration - Biomes **/
        /**********************/
        LegendsBiomesIDs.biomeArcticID = config.getInt("Arctic Biome ID", "Biomes", 170, 170, 255, "Arctic Biome ID");
        // Biome IDs share the range 170..255. For example, an entry of 100 comes back as 170,
        // which matches the Arctic default unless that entry was changed too.
        LegendsBiomesIDs.biomeOuterSpaceID = config.getInt("Outer Space Biome ID", "Biomes", 171, 170, 255, "Outer Space Biome ID");
        LegendsBiomesIDs.biomeMarsID = config.getInt("Mars Biome ID", "Biomes", 172, 170, 255, "Mars Biome ID");
        LegendsBiomesIDs.biomeIlumID = config.getInt("Ilum Biome ID", "Biomes", 173, 170, 255, "Ilum Biome ID");
        LegendsBiomesIDs.biomeIlumMountainsID = config.getInt("Ilum Mountains Biome ID", "Biomes", 174, 170, 255, "Ilum Mountains Biome ID");
        LegendsBiomesIDs.biomeHurikaneID = config.getInt("Hurikane Biome ID", "Biomes", 175, 170, 255, "Hurikane Biome ID");
        LegendsBiomesIDs.biomeTythonForestID = config.getInt("Tython Forest Biome ID", "Biomes", 176, 170, 255, "Tython Forest Biome ID");
        LegendsBiomesIDs.biomeTythonMountainsID = config.getInt("Tython Mountains Biome ID", "Biomes", 177, 170, 255, "Tython Mountains Biome ID");
        LegendsBiomesIDs.biomeKorribanDesertID = config.getInt("Korriban Desert Biome ID", "Biomes", 178, 170, 255, "Korriban Desert Biome ID");
        LegendsBiomesIDs.biomeKorribanMountainsID = config.getInt("Korriban Mountains Biome ID", "Biomes", 179, 170, 255, "Korriban Mountains Biome ID");
        LegendsBiomesIDs.biomeTatooineDesertID = config.getInt("Tatooine Desert Biome ID", "Biomes", 180, 170, 255, "Tatooine Desert Biome ID");
        LegendsBiomesIDs.biomeTatooineCanyonsID = config.getInt("Tatooine Canyons Biome ID", "Biomes", 181, 170, 255, "Tatooine Canyons Biome ID");
        LegendsBiomesIDs.biomeHurikaneValleyID = config.getInt("Hurikane Valley Biome ID", "Biomes", 182, 170, 255, "Hurikane Valley Biome ID");

        // A second block of defaults starts at 200 but uses the same 170..255 bounds, so it is
        // clamped exactly like the block above.
        LegendsBiomesIDs.biomeSpeedForceID = config.getInt("Speed Force Biome ID", "Biomes", 200, 170, 255, "Speed Force Biome ID");
        LegendsBiomesIDs.biomeWakandaID = config.getInt("Wakanda Biome ID", "Biomes", 201, 170, 255, "Wakanda Biome ID");
        LegendsBiomesIDs.biomeQuantumRealmID = config.getInt("Quantum Realm Biome ID", "Biomes", 202, 170, 255, "Quantum Realm Biome ID");
        LegendsBiomesIDs.biomeSoulValleyID = config.getInt("Soul Valley Biome ID", "Biomes", 203, 170, 255, "Soul Valley Biome ID");


        /***********************/
        /** Configuration - Dimensions **/
        /***********************/
        LegendsDimensionIDs.dimOuterspaceID = config.getInt("Outer Space ID", "Dimensions", 30, 0, Integer.MAX_VALUE, "Outer Space ID");
        // Dimension IDs have a floor of 0 and no practical ceiling: a stored -5 becomes 0, and any
        // non-negative value is kept as written.
        LegendsDimensionIDs.dimMarsID = config.getInt("Mars ID", "Dimensions", 31, 0, Integer.MAX_VALUE, "Mars ID");
        LegendsDimensionIDs.dimIlumID = config.getInt("Ilum ID", "Dimensions", 32, 0, Integer.MAX_VALUE, "Ilum ID");
        LegendsDimensionIDs.dimHurikaneID = config.getInt("Hurikane ID", "Dimensions", 33, 0, Integer.MAX_VALUE, "Hurikane ID");
        LegendsDimensionIDs.dimTythonID = config.getInt("Tython ID", "Dimensions", 34, 0, Integer.MAX_VALUE, "Tython ID");
        LegendsDimensionIDs.dimKorribanID = config.getInt("Korriban ID", "Dimensions", 35, 0, Integer.MAX_VALUE, "Korriban ID");
        LegendsDimensionIDs.dimTatooineID = config.getInt("Tatooine ID", "Dimensions", 36, 0, Integer.MAX_VALUE, "Tatooine ID");

        // Defaults resume at 50 and skip 52. As with effects and biomes, duplicate dimension IDs
        // are not detected here.
        LegendsDimensionIDs.dimSpeedForceID = config.getInt("Speed Force ID", "Dimensions", 50, 0, Integer.MAX_VALUE, "Speed Force ID");
        LegendsDimensionIDs.dimWakandaID = config.getInt("Wakanda ID", "Dimensions", 51, 0, Integer.MAX_VALUE, "Wakanda ID");
        LegendsDimensionIDs.dimKingpinTakedownID = config.getInt("Kingpin Takedown ID", "Dimensions", 53, 0, Integer.MAX_VALUE, "Kingpin Takedown ID");
        // The stored key is "DIM 54 ID" whatever the field is called. Renaming any key or category
        // string leaves the value saved under the old name unread and creates a fresh entry
        // holding the default.
        LegendsDimensionIDs.dimImortusID = config.getInt("DIM 54 ID", "Dimensions", 54, 0, Integer.MAX_VALUE, "DIM 54 ID");
        LegendsDimensionIDs.dimQuantumRealmID = config.getInt("Quantum Realm ID", "Dimensions", 55, 0, Integer.MAX_VALUE, "Quantum Realm ID");
        LegendsDimensionIDs.dimHellID = config.getInt("Hell ID", "Dimensions", 66, 0, Integer.MAX_VALUE, "Hell ID");

        // Saving after all reads writes out every key touched above, including ones just created
        // with defaults, so a new or partial file ends up complete.
        config.save();

    }

}
