/*
 * Reads the mod's options from a fixed config file at pre-initialization and copies them into the
 * static fields of StarWarsConfigOptions and StarWarsGameRules, then saves the file back.
 */
package com.ralnonia.starwars.management;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public class StarWarsConfig
{
	public static void initConfiguration(FMLPreInitializationEvent preEvent)
	{
		// The relative path is resolved against the process's working directory, not a location
		// taken from preEvent.
		Configuration config = new Configuration(new File("config/StarWarsLP.cfg"));

		// Loading first lets values already in the file override the defaults passed to each
		// getter below.
		config.load();

		/**
		 * Options
		 */
		StarWarsConfigOptions.creditsLostOnDeathAmount = config.getInt("Credits Lost On Death Amount", "Options", 10, 1, Integer.MAX_VALUE, "Amount of credits lost upon death.");


		/**
		 * Game Rules
		 */
		StarWarsGameRules.lightsaberHum = config.getBoolean("Lightsaber Hum", "Game Rules", true, "Is lightsaber idle hum sound enabled?");
		// Each boolean defaults to true when the key is missing from the file.
		StarWarsGameRules.lightsaberBrightness = config.getBoolean("Lightsaber Environmental Brightness", "Game Rules", true, "Does brightness lens add environmental light from lightsaber?");
		StarWarsGameRules.lightsaberWaterEffect = config.getBoolean("Lightsaber Water Effect", "Game Rules", true, "Does water render effects on lightsaber?");

		// Measured in seconds: the default 21600 is six hours, and the allowed range starts at 1.
		StarWarsGameRules.crystalInterval = config.getInt("Crystal Harvesting Interval", "Game Rules", 21600, 1, Integer.MAX_VALUE, "How long is the interval between harvesting kyber crystals? (in seconds)");

		// Saving writes back keys and comments that were missing, so a new file ends up containing
		// every option with its default.
		config.save();
	}
}
