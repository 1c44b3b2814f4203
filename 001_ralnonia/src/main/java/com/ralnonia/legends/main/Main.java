/*
 * Registers the mod with FML and relays each lifecycle event. Pre-init, init and server start each
 * run the core LegendsSetup step first. They then run the same step of every content pack whose
 * LegendsPacks flag is true, always in the order horror, kaiju, starwars, superheroes,
 * battlebourn. Pre-init also starts the proxy first and sets up the legacy shop last. Two static
 * helpers report which mod the loader is currently handling.
 */
package com.ralnonia.legends.main;

import com.ralnonia.battlebourn.management.BattlebournSetup;
import com.ralnonia.horror.management.HorrorSetup;
import com.ralnonia.kaiju.management.KaijuSetup;
import com.ralnonia.legends.legacy.LegacyShopManager;
import com.ralnonia.legends.management.LegendsPacks;
import com.ralnonia.legends.management.LegendsPatreonChecker;
import com.ralnonia.legends.management.LegendsSetup;
import com.ralnonia.legends.management.LegendsVersionChecker;
import com.ralnonia.legends.management.dimensions.imortus.DIM54;
import com.ralnonia.legends.proxies.ServerProxy;
import com.ralnonia.starwars.management.StarWarsSetup;
import com.ralnonia.superheroes.management.SuperHeroesSetup;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.ModContainer;
import cpw.mods.fml.common.ModMetadata;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;

import java.io.File;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(modid = Main.MODID, name = Main.NAME, version = Main.VERSION)
public class Main 
{
	public static final String MODID = "legends";
	
	public static final String ASSETLOCAL = "legends";
	
	public static final String NAME = "Legends Mod";
	
	/**
	 * VERSION is the string handed to FML; the double below holds a numeric form of it.
	 */
	public static final String VERSION = "8.6.1";
	
	public static final double version = 8.61;
	
	public static final Logger LOGGER = LogManager.getLogger("Legends");
	
    public static final String BATTLEBOURN_ASSETLOCAL = "battlebourn";
    public static final String HORROR_ASSETLOCAL = "horror";
    public static final String KAIJU_ASSETLOCAL = "kaiju";
    public static final String STARWARS_ASSETLOCAL = "starwars";
    public static final String SUPERHEROES_ASSETLOCAL = "sum";
	
	/**
	 * FML fills this with ClientProxy on the client and ServerProxy on a dedicated server, so
	 * ClientProxy has to be assignable to ServerProxy.
	 */
	@SidedProxy(clientSide = "com.ralnonia.legends.proxies.ClientProxy", serverSide = "com.ralnonia.legends.proxies.ServerProxy")
	public static ServerProxy proxy;
	
	@Mod.Metadata
	public static ModMetadata meta;
	
	/**
	 * The id given here must equal MODID for FML to inject this instance.
	 */
	@Mod.Instance("legends")
	public static Main modInstance;
	
	public static LegendsPatreonChecker patreonChecker;
	
	public static LegendsVersionChecker versionChecker;
	
	public static DIM54 dim54;
	public static boolean hasDisplayedInstalledPacks = false;
	public static boolean haveWarnedVersionOutOfDate = false;
	public static File legendsDir;

    @Mod.EventHandler
    public void PreLoad(FMLPreInitializationEvent preEvent) 
    {
    	// The proxy's pre-init runs before any setup, and the pack flags are read only after
    	// LegendsSetup.setUpPreLoad has returned.
    	proxy.preInit();
        LegendsSetup.setUpPreLoad(preEvent);
        
    	if (LegendsPacks.horror)
    	{
    		HorrorSetup.setUpPreLoad(preEvent);
    	}

    	if (LegendsPacks.kaiju)
    	{
    		KaijuSetup.setUpPreLoad(preEvent);
    	}
    	
    	if (LegendsPacks.starwars)
    	{
    		StarWarsSetup.setUpPreLoad(preEvent);
    	}
    	
    	if (LegendsPacks.superheroes)
    	{
    		SuperHeroesSetup.setUpPreLoad(preEvent);
    	}
    	
    	if (LegendsPacks.battlebourn)
    	{
    		BattlebournSetup.setUpPreLoad(preEvent);
    	}
    	
    	// The legacy shop is set up after the core and every enabled pack.
    	LegacyShopManager.setUp(preEvent);
    }
    
    @Mod.EventHandler
    public void load(FMLInitializationEvent event)
    {
    	// Sided registration runs before proxy.init, and both run before the core and pack load
    	// steps.
    	proxy.registerSidedThings();
    	proxy.init();
    	
        LegendsSetup.setUpLoad(event);
        
    	if (LegendsPacks.horror)
    	{
    		HorrorSetup.setUpLoad(event);
    	}

    	if (LegendsPacks.kaiju)
    	{
    		KaijuSetup.setUpLoad(event);
    	}
    	
    	if (LegendsPacks.starwars)
    	{
    		StarWarsSetup.setUpLoad(event);
    	}
    	
    	if (LegendsPacks.superheroes)
    	{
    		SuperHeroesSetup.setUpLoad(event);
    	}
    	
    	if (LegendsPacks.battlebourn)
    	{
    		BattlebournSetup.setUpLoad(event);
    	}
    }
    
    @Mod.EventHandler
    public void serverLoad(FMLServerStartingEvent event)
    {
        // FMLServerStartingEvent fires each time a server starts, so these calls repeat on every
        // start, including each integrated world.
        LegendsSetup.setUpCommands(event);
       
    	if (LegendsPacks.horror)
    	{
    		HorrorSetup.setUpCommands(event);
    	}

    	if (LegendsPacks.kaiju)
    	{
    		KaijuSetup.setUpCommands(event);
    	}
    	
    	if (LegendsPacks.starwars)
    	{
    		StarWarsSetup.setUpCommands(event);
    	}
    	
    	if (LegendsPacks.superheroes)
    	{
    		SuperHeroesSetup.setUpCommands(event);
    	}
    	
    	if (LegendsPacks.battlebourn)
    	{
    		BattlebournSetup.setUpCommands(event);
    	}
    }
    
    /**
     * Post-init does nothing.
     */
    @Mod.EventHandler
    public void PostLoad(FMLPostInitializationEvent PostEvent)
    {
        
    }
    
    /**
     * @return Returns the modid of the owner of the active mod container, or "minecraft" if null.
     * */
    public static String getActiveModId()
    {
    	// The active container is read on each call, so the answer depends on which mod the loader
    	// is handling at that moment.
    	ModContainer container = Loader.instance().activeModContainer();
    	if (container != null)
    	{
    		return container.getModId();
    	}
    	return "minecraft";
    }
    
    /**
     * @return Returns the name of the owner of the active mod container, or "Minecraft" if null.
     * */
    public static String getActiveModName()
    {
    	// Same lookup as getActiveModId, but returns the display name with a capitalised fallback.
    	ModContainer container = Loader.instance().activeModContainer();
    	if (container != null)
    	{
    		return container.getName();
    	}
    	return "Minecraft";
    }
}
