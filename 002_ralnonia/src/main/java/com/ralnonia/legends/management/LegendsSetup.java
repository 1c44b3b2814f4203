/*
 * Three static entry points, each taking one Forge lifecycle event, run the mod's registrations.
 * setUpPreLoad runs with FMLPreInitializationEvent, setUpLoad with FMLInitializationEvent, and
 * setUpCommands with FMLServerStartingEvent. Because Forge fires the pre-initialization event
 * before the initialization event, every step of setUpPreLoad has finished before setUpLoad
 * begins. Within each method, the steps run in the order written, and the class holds no state of
 * its own.
 */
package com.ralnonia.legends.management;

import com.ralnonia.horror.blocks.RegisterBlocksHorror;
import com.ralnonia.kaiju.blocks.RegisterBlocksKaiju;
import com.ralnonia.legends.armors.RegisterArmors;
import com.ralnonia.legends.blocks.RegisterBlocks;
import com.ralnonia.legends.client.gui.GuiHandler;
import com.ralnonia.legends.commands.CommandAnimation;
import com.ralnonia.legends.commands.CommandDisplay;
import com.ralnonia.legends.commands.CommandGuild;
import com.ralnonia.legends.commands.CommandGuilds;
import com.ralnonia.legends.commands.CommandGuildsAdmin;
import com.ralnonia.legends.commands.CommandKeyDisplay;
import com.ralnonia.legends.commands.CommandLegacy;
import com.ralnonia.legends.commands.CommandLegacyAdmin;
import com.ralnonia.legends.commands.CommandLegendsEvent;
import com.ralnonia.legends.commands.CommandLevel;
import com.ralnonia.legends.commands.CommandLock;
import com.ralnonia.legends.commands.CommandPatreon;
import com.ralnonia.legends.commands.CommandQuest;
import com.ralnonia.legends.commands.CommandQuestAdmin;
import com.ralnonia.legends.commands.CommandSkills;
import com.ralnonia.legends.commands.CommandSoulEssence;
import com.ralnonia.legends.commands.CommandToken;
import com.ralnonia.legends.commands.CommandTokenAdmin;
import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.entities.LegendsEntityRegistry;
import com.ralnonia.legends.entities.mobs.LegendsMobRegistry;
import com.ralnonia.legends.events.EventRegistry;
import com.ralnonia.legends.guilds.LegendsGuilds;
import com.ralnonia.legends.handlers.LegendsHandlersRegistry;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.management.biomes.RegisterBiomes;
import com.ralnonia.legends.management.dimensions.DimensionManagement;
import com.ralnonia.legends.morph.MorphRegistry;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.legends.quests.QuestRegistry;
import com.ralnonia.legends.world.OresWorldRegistry;
import com.ralnonia.starwars.blocks.RegisterBlocksStarWars;
import com.ralnonia.superheroes.blocks.RegisterBlocksSuperHeroes;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraftforge.common.ForgeChunkManager;

public class LegendsSetup {

	/**
	 * Configuration is read from preEvent before any other registry call. The blocks of all five
	 * block registries are created whatever the LegendsPacks flags hold, since nothing here reads
	 * those flags.
	 */
	public static void setUpPreLoad(FMLPreInitializationEvent preEvent) {

		LegendsConfig.initConfiguration(preEvent);
		PacketsHandler.init();
		LegendsHandlersRegistry.mainRegistry();
		LegendsEffectCreationSetup.mainRegistry();
		
		
		RegisterBlocks.mainRegistry();
		RegisterBlocksHorror.mainRegistry();
		RegisterBlocksKaiju.mainRegistry();
		RegisterBlocksStarWars.mainRegistry();
		RegisterBlocksSuperHeroes.mainRegistry();
		

		RegisterItems.mainRegistry();
		RegisterArmors.mainRegistry();

		LegendsRecipeManager.mainRegistry();
		OresWorldRegistry.mainRegistry();

		RegisterBiomes.mainRegistry();
		DimensionManagement.mainRegistry();
		// Fills the schematic fields of LegendsStructures. Their getters return null until this
		// call has run.
		LegendsStructures.loadBlockMaps();

		// Apart from the configuration step, this is the only registry in the method that receives
		// preEvent.
		LegendsGuilds.mainRegistry(preEvent);

		LegendsMobRegistry.mainRegistry();
		LegacyRegistry.mainRegistry();
		EventRegistry.mainRegistry();
		QuestRegistry.mainRegistry();

		// Registers one GuiHandler instance with NetworkRegistry.INSTANCE, with Main.modInstance
		// as its owner. This is the last step of pre-initialization.
		NetworkRegistry.INSTANCE.registerGuiHandler(Main.modInstance, new GuiHandler());
	}

	/**
	 * Effects and entities are registered here rather than in setUpPreLoad, so they come after
	 * every block, item and mob registry call above.
	 */
	public static void setUpLoad(FMLInitializationEvent event) {

		LegendsEffectRegistry.mainRegistry();
		LegendsEntityRegistry.mainRegistry();

		MorphRegistry.mainRegistry();

		// Registers a LegendsChunkLoadCallback with ForgeChunkManager on behalf of
		// Main.modInstance. Forge hands the mod's forced-chunk tickets back through this callback.
		ForgeChunkManager.setForcedChunkLoadingCallback(Main.modInstance, new LegendsChunkLoadCallback());
	}

	/**
	 * Registers eighteen commands on the starting server. Each registration uses a new instance,
	 * so a fresh set of command objects is created every time a server starts.
	 */
	public static void setUpCommands(FMLServerStartingEvent event) {

		event.registerServerCommand(new CommandGuild());
		event.registerServerCommand(new CommandGuilds());
		event.registerServerCommand(new CommandGuildsAdmin());

		event.registerServerCommand(new CommandLock());

		event.registerServerCommand(new CommandToken());
		event.registerServerCommand(new CommandTokenAdmin());
		event.registerServerCommand(new CommandAnimation());

		event.registerServerCommand(new CommandLegendsEvent());
		event.registerServerCommand(new CommandLevel());

		event.registerServerCommand(new CommandQuest());
		event.registerServerCommand(new CommandQuestAdmin());

		event.registerServerCommand(new CommandLegacyAdmin());
		event.registerServerCommand(new CommandLegacy());

		event.registerServerCommand(new CommandKeyDisplay());
		event.registerServerCommand(new CommandSoulEssence());
		event.registerServerCommand(new CommandSkills());
		event.registerServerCommand(new CommandPatreon());
		event.registerServerCommand(new CommandDisplay());
	}
}
