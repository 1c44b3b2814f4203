/*
 * Reads the mod's settings from config/LegendsMod.cfg during pre-initialization and copies each
 * value into static fields of LegendsPacks, LegendsConfigOptions, LegendsDurability,
 * LegendsGameRules, GuildReferences, LegendsEffects, LegendsBiomesIDs and LegendsDimensionIDs. The
 * file is loaded first. Each getter then returns the stored value, or adds the key with its
 * default and comment when the key is absent. Finally the file is saved. Other classes read those
 * static fields instead of the file, so this method must run before they do. For example,
 * LegendsEffectRegistry builds its effects from the effect IDs set here.
 */
package com.ralnonia.legends.management;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildReferences;
import com.ralnonia.legends.management.biomes.LegendsBiomesIDs;
import com.ralnonia.legends.management.dimensions.LegendsDimensionIDs;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public class LegendsConfig {

    public static void initConfiguration(FMLPreInitializationEvent preEvent) {
        // The relative path is resolved against the process working directory, so the file lands
        // in whatever config folder sits beside the running game.
        Configuration config = new Configuration(new File("config/LegendsMod.cfg"));

        // Loading must come before every getter; otherwise each call would see an empty
        // configuration and return its default, ignoring the user's edits.
        config.load();

        // The four pack switches all default to true and share the "Installed Packs" category, so
        // a fresh file enables every pack.
        LegendsPacks.superheroes = config.getBoolean("Superheroes Unlimited", "Installed Packs", true, "Should this pack be activated?");
        LegendsPacks.horror = config.getBoolean("Horror", "Installed Packs", true, "Should this pack be activated?");
        LegendsPacks.kaiju = config.getBoolean("Kaiju", "Installed Packs", true, "Should this pack be activated?");
        LegendsPacks.starwars = config.getBoolean("Star Wars", "Installed Packs", true, "Should this pack be activated?");
        LegendsConfigOptions.renderSpaceStars = config.getBoolean("Outerspace Star Render", "Options", true, "Does outerspace render stars?");
        // Forge clamps getInt results into the given range, so a file value of 0 is read as 1 and
        // 40 as 10; a missing key yields the default 1.
        LegendsConfigOptions.tokenDropMob = config.getInt("Token Multiplier (Mobs)", "Options", 1, 1, 10, "Multiplies the amount of tokens mobs drop.");
        LegendsConfigOptions.tokenDropBoss = config.getInt("Token Multiplier (Bosses)", "Options", 1, 1, 10, "Multiplies the amount of tokens bosses drop.");
        // Comma-separated mob IDs, default "0". Entries are trimmed, so "1, 2" yields 1 and 2.
        String tokenDropBlacklist = config.get("Options", "tokenDropMobIdBlacklist", "0").getString();
        // Splitting on commas alone leaves surrounding spaces, which is why each piece is trimmed
        // before parsing; an empty setting yields one empty piece, which fails to parse.
        String[] toStringArray = tokenDropBlacklist.split(",");
        for (int i = 0; i < toStringArray.length; i++) {
            try {
                // Parsed IDs are appended to the static list in LegendsConfigOptions; nothing here
                // empties it first, so it holds whatever was already there plus these entries.
                LegendsConfigOptions.getBlacklistedTokens.add(Integer.parseInt(toStringArray[i].trim()));
            } catch (NumberFormatException numberFormatException) {
                // A bad entry such as "1,x,3" only prints a stack trace for "x"; the loop keeps
                // going and still adds 1 and 3.
                numberFormatException.printStackTrace();
            }
        }
        // Same 1..10 clamp as the mob and boss multipliers, default 1.
        LegendsConfigOptions.tokenDropMine = config.getInt("Token Multiplier (Ores)", "Options", 1, 1, 10, "Multiplies the amount of tokens collected from mining ores.");
        LegendsConfigOptions.tokenDisplay = config.getBoolean("Token Display", "Options", true, "Does token display text appear when token is collected?");
        // false is the default here, matching the field's initial value in LegendsConfigOptions.
        LegendsConfigOptions.keyMode = config.getBoolean("Key Mode", "Options", false, "Do abilities display which key it is or which ability it is?");
        LegendsConfigOptions.hideSpiderSense = config.getBoolean("Hide Spider-Sense", "Options", false, "Disable Spider-Sense render?");

        // All five suit tiers share default 1000 and range 5..5000; a value such as 9000 is
        // clamped to 5000 and 0 to 5.
        LegendsDurability.extremeDur = config.getInt("Extreme Durability", "Durability", 1000, 5, 5000, "What is the durability of extreme suits?");
        LegendsDurability.highDur = config.getInt("High Durability", "Durability", 1000, 5, 5000, "What is the durability of high suits?");
        LegendsDurability.mediumDur = config.getInt("Medium Durability", "Durability", 1000, 5, 5000, "What is the durability of medium suits?");
        LegendsDurability.lowDur = config.getInt("Low Durability", "Durability", 1000, 5, 5000, "What is the durability of low suits?");
        LegendsDurability.legacyDur = config.getInt("Legacy Suit Durability", "Durability", 1000, 5, 5000, "What is the durability of legacy suits?");

        // Each game-rule switch is a plain boolean stored directly on LegendsGameRules; the
        // defaults match those fields' initial values.
        LegendsGameRules.hud = config.getBoolean("HUDs", "Game Rules", true, "Are HUDs active on client?");
        LegendsGameRules.cinematicMode = config.getBoolean("Cinematic Mode", "Game Rules", false, "Is Cinematic Mode enabled?");
        LegendsGameRules.speedCap = config.getBoolean("Speed Cap", "Game Rules", false, "Is there a movement speed cap? Capping speed can help with performance.");
        LegendsGameRules.earthOresExpansion = config.getBoolean("Earth Ores Expansion", "Game Rules", false, "Do modded ores from Earth generate in other dimensions not in the mod (for Multiverse support).");
        LegendsGameRules.preventStaticChunks = config.getBoolean("Prevent Static Chunks", "Game Rules", false, "Prevents forced chunks from staying loaded. Disabling this will disable some features that require chunks to remain loaded.");
        LegendsGameRules.ambientSounds = config.getBoolean("Ambient Sounds", "Game Rules", true, "Are ambient sounds enabled?");

        // The minimum of 2 keeps a guild from being capped at a single member; the upper bound is
        // Integer.MAX_VALUE, so any larger positive setting is accepted.
        GuildReferences.maxMemberSize = config.getInt("Guild Size Limit", "Guild", 10, 2, Integer.MAX_VALUE, "Max players in guild.");

        // Effect IDs are clamped to 0..127. The defaults 117-120, 122 and 125-127 are distinct,
        // but nothing here checks that user-edited IDs stay distinct from each other.
        LegendsEffects.werewolfVenomEffectID = config.getInt("Werewolf Venom ID", "Effects", 117, 0, 127, "Werewolf Venom Effect ID");
        LegendsEffects.vampirismEffectID = config.getInt("Vampirism ID", "Effects", 118, 0, 127, "Vampirism Effect ID");
        LegendsEffects.webCocoonEffectID = config.getInt("Web Cocoon ID", "Effects", 119, 0, 127, "Web Cocoon Effect ID");
        LegendsEffects.smokeScreenEffectID = config.getInt("Smoke Screen ID", "Effects", 120, 0, 127, "Smoke Screen Effect ID");
        LegendsEffects.slownessEffectID = config.getInt("Slowness ID", "Effects", 122, 0, 127, "Slowness Effect ID");
        LegendsEffects.empEffectID = config.getInt("EMP ID", "Effects", 125, 0, 127, "EMP Effect ID");
        LegendsEffects.blindingLightEffectID = config.getInt("Flash ID", "Effects", 126, 0, 127, "Flash Effect ID");
        LegendsEffects.hypnosisEffectID = config.getInt("Hypnosis ID", "Effects", 127, 0, 127, "Hypnosis Effect ID");

        // Biome IDs default to 170-182 and 200-201; only a lower bound of 0 is enforced, and
        // nothing here checks them for duplicates.
        LegendsBiomesIDs.biomeArcticID = config.getInt("Arctic Biome ID", "Biomes", 170, 0, Integer.MAX_VALUE, "Arctic Biome ID");
        LegendsBiomesIDs.biomeOuterSpaceID = config.getInt("Outer Space Biome ID", "Biomes", 171, 0, Integer.MAX_VALUE, "Outer Space Biome ID");
        LegendsBiomesIDs.biomeMarsID = config.getInt("Mars Biome ID", "Biomes", 172, 0, Integer.MAX_VALUE, "Mars Biome ID");
        LegendsBiomesIDs.biomeIlumID = config.getInt("Ilum Biome ID", "Biomes", 173, 0, Integer.MAX_VALUE, "Ilum Biome ID");
        LegendsBiomesIDs.biomeIlumMountainsID = config.getInt("Ilum Mountains Biome ID", "Biomes", 174, 0, Integer.MAX_VALUE, "Ilum Mountains Biome ID");
        LegendsBiomesIDs.biomeHurikaneID = config.getInt("Hurikane Biome ID", "Biomes", 175, 0, Integer.MAX_VALUE, "Hurikane Biome ID");
        LegendsBiomesIDs.biomeTythonForestID = config.getInt("Tython Forest Biome ID", "Biomes", 176, 0, Integer.MAX_VALUE, "Tython Forest Biome ID");
        LegendsBiomesIDs.biomeTythonMountainsID = config.getInt("Tython Mountains Biome ID", "Biomes", 177, 0, Integer.MAX_VALUE, "Tython Mountains Biome ID");
        LegendsBiomesIDs.biomeKorribanDesertID = config.getInt("Korriban Desert Biome ID", "Biomes", 178, 0, Integer.MAX_VALUE, "Korriban Desert Biome ID");
        LegendsBiomesIDs.biomeKorribanMountainsID = config.getInt("Korriban Mountains Biome ID", "Biomes", 179, 0, Integer.MAX_VALUE, "Korriban Mountains Biome ID");
        LegendsBiomesIDs.biomeTatooineDesertID = config.getInt("Tatooine Desert Biome ID", "Biomes", 180, 0, Integer.MAX_VALUE, "Tatooine Desert Biome ID");
        LegendsBiomesIDs.biomeTatooineCanyonsID = config.getInt("Tatooine Canyons Biome ID", "Biomes", 181, 0, Integer.MAX_VALUE, "Tatooine Canyons Biome ID");
        LegendsBiomesIDs.biomeHurikaneValleyID = config.getInt("Hurikane Valley Biome ID", "Biomes", 182, 0, Integer.MAX_VALUE, "Hurikane Valley Biome ID");
        LegendsBiomesIDs.biomeSpeedForceID = config.getInt("Speed Force Biome ID", "Biomes", 200, 0, Integer.MAX_VALUE, "Speed Force Biome ID");
        LegendsBiomesIDs.biomeWakandaID = config.getInt("Wakanda Biome ID", "Biomes", 201, 0, Integer.MAX_VALUE, "Wakanda Biome ID");

        // Dimension IDs default to 30-36 and 50-52, with the same zero lower bound and no
        // duplicate check.
        LegendsDimensionIDs.dimOuterspaceID = config.getInt("Outer Space ID", "Dimensions", 30, 0, Integer.MAX_VALUE, "Outer Space ID");
        LegendsDimensionIDs.dimMarsID = config.getInt("Mars ID", "Dimensions", 31, 0, Integer.MAX_VALUE, "Mars ID");
        LegendsDimensionIDs.dimIlumID = config.getInt("Ilum ID", "Dimensions", 32, 0, Integer.MAX_VALUE, "Ilum ID");
        LegendsDimensionIDs.dimHurikaneID = config.getInt("Hurikane ID", "Dimensions", 33, 0, Integer.MAX_VALUE, "Hurikane ID");
        LegendsDimensionIDs.dimTythonID = config.getInt("Tython ID", "Dimensions", 34, 0, Integer.MAX_VALUE, "Tython ID");
        LegendsDimensionIDs.dimKorribanID = config.getInt("Korriban ID", "Dimensions", 35, 0, Integer.MAX_VALUE, "Korriban ID");
        LegendsDimensionIDs.dimTatooineID = config.getInt("Tatooine ID", "Dimensions", 36, 0, Integer.MAX_VALUE, "Tatooine ID");
        LegendsDimensionIDs.dimSpeedForceID = config.getInt("Speed Force ID", "Dimensions", 50, 0, Integer.MAX_VALUE, "Speed Force ID");
        LegendsDimensionIDs.dimWakandaID = config.getInt("Wakanda ID", "Dimensions", 51, 0, Integer.MAX_VALUE, "Wakanda ID");
        LegendsDimensionIDs.dimNoMansLandID = config.getInt("No Man's Land ID", "Dimensions", 52, 0, Integer.MAX_VALUE, "No Man's Land ID");
        // Saving last writes back every key that was created with its default during this run, so
        // the next load finds them in the file.
        config.save();
    }
}
