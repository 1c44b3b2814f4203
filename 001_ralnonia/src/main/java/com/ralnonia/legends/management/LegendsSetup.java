/*
 * Drives the mod's startup across three Forge lifecycle events. setUpPreLoad reads configuration
 * and then registers handlers, abilities, blocks, items, world content, bosses, guilds, mobs,
 * quests and recipes. setUpLoad registers ore dictionary entries, effects, entities and morphs,
 * plus the chunk-loading callback and achievement page, and setUpCommands adds the server
 * commands. Each method only forwards to static registries, so the order of its calls is the order
 * those registries run in. Forge fires pre-init before init, and server starting after both, each
 * time a server starts.
 */
package com.ralnonia.legends.management;

import com.ralnonia.battlebourn.blocks.RegisterBlocksBattleborne;
import com.ralnonia.horror.blocks.RegisterBlocksHorror;
import com.ralnonia.kaiju.blocks.RegisterBlocksKaiju;
import com.ralnonia.legends.abilities.RegisterAbilities;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.armors.RegisterArmors;
import com.ralnonia.legends.blocks.RegisterBlocks;
import com.ralnonia.legends.bossbattles.BossRegistry;
import com.ralnonia.legends.client.gui.GuiHandler;
import com.ralnonia.legends.commands.CommandAnimation;
import com.ralnonia.legends.commands.CommandBlueprint;
import com.ralnonia.legends.commands.CommandBlueprints;
import com.ralnonia.legends.commands.CommandBossArena;
import com.ralnonia.legends.commands.CommandClearLegendsEffects;
import com.ralnonia.legends.commands.CommandDimensionCheck;
import com.ralnonia.legends.commands.CommandDisplay;
import com.ralnonia.legends.commands.CommandGuild;
import com.ralnonia.legends.commands.CommandGuilds;
import com.ralnonia.legends.commands.CommandGuildsAdmin;
import com.ralnonia.legends.commands.CommandHolocron1;
import com.ralnonia.legends.commands.CommandImortus;
import com.ralnonia.legends.commands.CommandKeyDisplay;
import com.ralnonia.legends.commands.CommandKiryu;
import com.ralnonia.legends.commands.CommandLegacy;
import com.ralnonia.legends.commands.CommandLegacyAdmin;
import com.ralnonia.legends.commands.CommandLegendsEvent;
import com.ralnonia.legends.commands.CommandLevel;
import com.ralnonia.legends.commands.CommandLock;
import com.ralnonia.legends.commands.CommandPatreon;
import com.ralnonia.legends.commands.CommandQuest;
import com.ralnonia.legends.commands.CommandQuestAdmin;
import com.ralnonia.legends.commands.CommandShiny;
import com.ralnonia.legends.commands.CommandSkillPoints;
import com.ralnonia.legends.commands.CommandSkills;
import com.ralnonia.legends.commands.CommandSoulEssence;
import com.ralnonia.legends.commands.CommandTerror;
import com.ralnonia.legends.commands.CommandToken;
import com.ralnonia.legends.commands.CommandTokenAdmin;
import com.ralnonia.legends.entities.LegendsEntityRegistry;
import com.ralnonia.legends.entities.mobs.LegendsMobRegistry;
import com.ralnonia.legends.events.EventRegistry;
import com.ralnonia.legends.guilds.LegendsGuilds;
import com.ralnonia.legends.handlers.LegendsHandlersRegistry;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.achievements.LegendsAchievements;
import com.ralnonia.legends.management.biomes.RegisterBiomes;
import com.ralnonia.legends.management.dimensions.DimensionManagement;
import com.ralnonia.legends.management.dimensions.RegisterGalacticStructures;
import com.ralnonia.legends.morph.MorphRegistry;
import com.ralnonia.legends.quests.QuestRegistry;
import com.ralnonia.legends.world.LegendsWorldRegistry;
import com.ralnonia.starwars.blocks.RegisterBlocksStarWars;
import com.ralnonia.superheroes.blocks.RegisterBlocksSuperHeroes;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraftforge.common.AchievementPage;
import net.minecraftforge.common.ForgeChunkManager;

public class LegendsSetup 
{

	public static void setUpPreLoad(FMLPreInitializationEvent preEvent)
	{
    	// Loaded first, so any registry below that reads configuration values runs after the file
    	// has been read.
    	LegendsConfig.initConfiguration(preEvent);
		LegendsHandlersRegistry.mainRegistry();
		LegendsObscureRegistry.mainRegistry();
		LegendsEffectCreationSetup.mainRegistry();
		RegisterAbilities.mainRegistry();
		Stat.register();
		
    	// Blocks are registered before items and armours in this sequence.
    	RegisterBlocks.mainRegistry();
    	RegisterBlocksHorror.mainRegistry();
    	RegisterBlocksKaiju.mainRegistry();
    	RegisterBlocksStarWars.mainRegistry();
    	RegisterBlocksSuperHeroes.mainRegistry();
    	RegisterBlocksBattleborne.mainRegistry();
    	
    	RegisterItems.mainRegistry();
    	RegisterArmors.mainRegistry();
    	
    	LegendsWorldRegistry.mainRegistry();
    	RegisterBiomes.mainRegistry();
    	DimensionManagement.mainRegistry();
    	RegisterGalacticStructures.mainRegistry();
    	
    	BossRegistry.mainRegistry();
    	// Fills the static schematics in LegendsStructures; until this call its getters return
    	// null.
    	LegendsStructures.loadBlockMaps();
    	
    	// Unlike the other registries here, guilds receive the pre-init event itself.
    	LegendsGuilds.mainRegistry(preEvent);
    	LegendsMobRegistry.mainRegistry();
    	LegacyRegistry.mainRegistry();
    	EventRegistry.mainRegistry();
    	QuestRegistry.mainRegistry();
		
		// Uses Main.modInstance, so that field has to hold the mod object by the time pre-init
		// runs.
		NetworkRegistry.INSTANCE.registerGuiHandler(Main.modInstance, new GuiHandler());
		
		LegendsHooks.mainRegistry();

		// Recipes are registered last in pre-init, after every block and item registry above.
		LegendsRecipeManager.mainRegistry();
    }   
    
    public static void setUpLoad(FMLInitializationEvent event)
	{
    	// Runs after all of pre-init, so every block and item registry above has already run.
    	OreDictionaryRegistry.mainRegistry();
    	LegendsEffectRegistry.mainRegistry();
    	LegendsEntityRegistry.mainRegistry();
    	MorphRegistry.mainRegistry();
    	// Forge needs a loading callback for a mod before it can keep forced chunks loaded; this
    	// one is bound to the mod instance.
    	ForgeChunkManager.setForcedChunkLoadingCallback(Main.modInstance, new LegendsChunkLoadCallback());
		// Adds the mod's achievement page to the achievements screen.
		AchievementPage.registerAchievementPage(LegendsAchievements.PAGE);
	}
    
    public static void setUpCommands(FMLServerStartingEvent event)
	{
    	// A new instance of each command is created every time this runs, once per server start.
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
    	event.registerServerCommand(new CommandHolocron1());
    	event.registerServerCommand(new CommandBossArena());
    	event.registerServerCommand(new CommandClearLegendsEffects());
    	event.registerServerCommand(new CommandSkillPoints());
    	event.registerServerCommand(new CommandBlueprints());
    	event.registerServerCommand(new CommandBlueprint());
    	event.registerServerCommand(new CommandShiny());
    	event.registerServerCommand(new CommandTerror());
    	event.registerServerCommand(new CommandDimensionCheck());
    	event.registerServerCommand(new CommandKiryu());
    	event.registerServerCommand(new CommandImortus());
	}
}
