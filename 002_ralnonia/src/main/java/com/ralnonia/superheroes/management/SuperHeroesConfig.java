package com.ralnonia.superheroes.management;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

/**
 * Loads and saves the mod's configuration file. It has no options yet.
 */
public class SuperHeroesConfig 
{
	public SuperHeroesConfig()
	{
		
	}
	public static void initConfiguration(FMLPreInitializationEvent event)
	{
		// Relative to the game's working directory; load then save writes the file out even though
		// no option is read from it.
		Configuration config = new Configuration(new File("config/SuperheroesUnlimited.cfg"));
    	config.load();
		
    	config.save();
	}
	
}
