/*
 * Gathers this module's startup work into three static hooks, one for each FML phase:
 * pre-initialization, initialization and server start. Preload loads the configuration first,
 * registers three event handlers, then runs the boss, character, item, world-generation, dimension
 * and batcomputer registries. Load then adds recipes, which read the items created in preload.
 * Each server start registers five server commands.
 */
package com.ralnonia.superheroes.management;

import com.ralnonia.superheroes.bossbattles.SuperHeroesBossRegistry;
import com.ralnonia.superheroes.commands.CommandBlackFlash;
import com.ralnonia.superheroes.commands.CommandMjolnir;
import com.ralnonia.superheroes.commands.CommandStark;
import com.ralnonia.superheroes.commands.CommandSymbiote;
import com.ralnonia.legends.handlers.LegendsHandlersRegistry;
import com.ralnonia.superheroes.dimensions.management.SuperHeroesDimensionManagement;
import com.ralnonia.superheroes.dimensions.quantumrealm.QuantumRealmEventHandler;
import com.ralnonia.superheroes.handlers.SuperheroesCommonEventHandler;
import com.ralnonia.superheroes.handlers.SuperheroesCommonEventHandler2;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.jarvis.CommandJarvis;
import com.ralnonia.superheroes.worldgens.SuperHeroesWorldRegistry;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;

public class SuperHeroesSetup {



	/**
	 * SuperHeroesConfig.initConfiguration runs before anything else, so later registries can read
	 * configuration values.
	 */
	public static void setUpPreLoad(FMLPreInitializationEvent preEvent) {
		SuperHeroesConfig.initConfiguration(preEvent);
		LegendsHandlersRegistry.registerEventHandler(new SuperheroesCommonEventHandler());
		LegendsHandlersRegistry.registerEventHandler(new SuperheroesCommonEventHandler2());
		LegendsHandlersRegistry.registerEventHandler(new QuantumRealmEventHandler());
		SuperHeroesBossRegistry.mainRegistry();
		RegisterCharacters.mainRegistry();
		RegisterItemsSuperHeroes.mainRegistry(); 
		SuperHeroesWorldRegistry.mainRegistry();
		SuperHeroesDimensionManagement.mainRegistry();
		BatcomputerHelper.mainRegistry();

	}

	/**
	 * Runs in the initialization phase, after preload, so the item fields the recipes use are
	 * already set.
	 */
	public static void setUpLoad(FMLInitializationEvent event) {
		SuperHeroesRecipeManager.mainRegistry();

	}
	/**
	 * Makes a new instance of each command and adds it to the server being started through the
	 * event.
	 */
	public static void setUpCommands(FMLServerStartingEvent event)
	{		
		event.registerServerCommand(new CommandJarvis());
		event.registerServerCommand(new CommandSymbiote());
		event.registerServerCommand(new CommandStark());
		event.registerServerCommand(new CommandBlackFlash());
		event.registerServerCommand(new CommandMjolnir());
	}


}
