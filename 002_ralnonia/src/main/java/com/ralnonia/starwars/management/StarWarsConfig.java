/*
 * Loads the mod's settings file at startup and copies four values into StarWarsGameRules, which
 * other code reads afterwards.
 */
package com.ralnonia.starwars.management;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public class StarWarsConfig {

    public static void initConfiguration(FMLPreInitializationEvent preEvent)
    {
        // The path is relative to the game's working directory.
        Configuration config = new Configuration(new File("config/StarWarsLP.cfg"));

        config.load();

        StarWarsGameRules.lightsaberHum = config.getBoolean("Lightsaber Hum", "Game Rules", true,
                "Is lightsaber idle hum sound enabled?");

        StarWarsGameRules.lightsaberBrightness = config.getBoolean("Lightsaber Environmental Brightness", "Game Rules", true,
                "Does brightness lens add environmental light from lightsaber?");

        StarWarsGameRules.lightsaberWaterEffect = config.getBoolean("Lightsaber Water Effect", "Game Rules", true,
                "Does water render effects on lightsaber?");

        // The default is 6 * 60 * 60 = 21600 seconds, or six hours. The lower bound of 1 keeps the
        // interval positive.
        StarWarsGameRules.crystalInterval = config.getInt("Crystal Harvesting Interval", "Game Rules",
                6 * 60 * 60, 1, Integer.MAX_VALUE, "How long is the interval between harvesting kyber crystals? (in seconds)");

       // Saving writes back any entries that were missing, with their defaults and comments.
       config.save();
    }
}
