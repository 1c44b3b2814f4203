/*
 * Routes the mod's three FML lifecycle events to registration code. Pre-init reads configuration
 * and then runs the handler, quest, character, item, ore world-gen and galactic registries in that
 * order. Init adds recipes and lightsabers, after all of the pre-init registries have run. Server
 * start registers five commands.
 */
package com.ralnonia.starwars.management;

import com.ralnonia.starwars.commands.CommandCredits;
import com.ralnonia.starwars.commands.CommandCreditsAdmin;
import com.ralnonia.starwars.commands.CommandForceTelepathy;
import com.ralnonia.starwars.commands.CommandPickFightingStyle;
import com.ralnonia.starwars.commands.CommandPickStance;
import com.ralnonia.starwars.galactic.management.StarWarsGalacticManagement;
import com.ralnonia.starwars.handlers.StarWarsHandlersRegistry;
import com.ralnonia.starwars.items.RegisterItemsStarWars;
import com.ralnonia.starwars.quests.StarWarsQuestRegistry;
import com.ralnonia.starwars.worldgens.StarWarsOresWorldRegistry;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;

public class StarWarsSetup {
	
	public static void setUpPreLoad(FMLPreInitializationEvent preEvent){
		// Configuration is loaded first so it is in place before any of the registries below run.
		StarWarsConfig.initConfiguration(preEvent);
		StarWarsHandlersRegistry.mainRegistry();
		StarWarsQuestRegistry.mainRegistry();
		RegisterCharacters.mainRegistry();
		RegisterItemsStarWars.mainRegistry();
		StarWarsOresWorldRegistry.mainRegistry();
		StarWarsGalacticManagement.mainRegistry();
	}
	
	public static void setUpLoad(FMLInitializationEvent event){
		StarWarsRecipeManager.mainRegistry();
		RegisterLightsabers.mainRegistry();
	}
	
	/**
	 * Builds fresh command instances on every server starting event rather than reusing earlier
	 * ones.
	 */
	public static void setUpCommands(FMLServerStartingEvent event){
		//Skills
		event.registerServerCommand(new CommandPickStance());
		event.registerServerCommand(new CommandPickFightingStyle());
		event.registerServerCommand(new CommandForceTelepathy());
		
		event.registerServerCommand(new CommandCredits());
		event.registerServerCommand(new CommandCreditsAdmin());
	}

}
