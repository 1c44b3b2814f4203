/*
 * Registers the mod with FML and drives its start-up: each lifecycle handler runs the core
 * LegendsSetup step first, then the matching step of every optional pack whose LegendsPacks flag
 * is true. FML calls PreLoad, then load, and serverLoad each time a server starts, so every pack
 * setup sees the same phases in the same order. Public static fields hold the mod's identity
 * strings, the sided proxy, the network channel and state shared through this class.
 */
package com.ralnonia.legends.common;

import com.ralnonia.horror.management.HorrorSetup;
import com.ralnonia.kaiju.management.KaijuSetup;
import com.ralnonia.legends.holocron1.LegendsHolocron1Level1;
import com.ralnonia.legends.holocron1.LegendsHolocron1Level2;
import com.ralnonia.legends.holocron1.LegendsHolocron1Level3;
import com.ralnonia.legends.legacy.LegacyShopManager;
import com.ralnonia.legends.management.LegendsPacks;
import com.ralnonia.legends.management.LegendsPatreonChecker;
import com.ralnonia.legends.management.LegendsSetup;
import com.ralnonia.legends.management.LegendsVersionChecker;
import com.ralnonia.legends.proxies.ServerProxy;
import com.ralnonia.starwars.management.StarWarsSetup;
import com.ralnonia.superheroes.management.SuperHeroesSetup;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.ModMetadata;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

import java.io.File;

/**
 * FML reads the mod's id, name and version from this annotation, which is why they are
 * compile-time constants.
 */
@Mod(modid = Main.MODID, name = Main.NAME, version = Main.VERSION)
public class Main {
    // Variables

    public static final String MODID = "legends";
    /**
     * Core asset domain, equal to MODID; the four pack constants below give each optional pack its
     * own domain.
     */
    public static final String ASSETLOCAL = MODID;
    public static final String NAME = "Legends Mod";
    public static final String VERSION = "5.4";
    /**
     * Numeric copy of VERSION; both say 5.4, so changing one needs the same change in the other.
     */
    public static final double version = 5.4;
    public static final String HORROR_ASSETLOCAL = "horror";
    public static final String KAIJU_ASSETLOCAL = "kaiju";
    public static final String STARWARS_ASSETLOCAL = "starwars";
    public static final String SUPERHEROES_ASSETLOCAL = "sum";

    
    /**
     * FML fills proxy with the class named for the running side; as the field is typed
     * ServerProxy, ClientProxy has to be a ServerProxy subtype.
     */
    @SidedProxy(clientSide = "com.ralnonia.legends.proxies.ClientProxy", serverSide = "com.ralnonia.legends.proxies.ServerProxy")
    public static ServerProxy proxy;

    /**
     * Created when the class loads, so the channel exists before any event handler runs.
     */
    public static final SimpleNetworkWrapper NETWORK = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);

    @Mod.Metadata
    public static ModMetadata meta;

    @Mod.Instance(MODID)
    public static Main modInstance;


    public static LegendsPatreonChecker patreonChecker;
    public static LegendsVersionChecker versionChecker;

    public static LegendsHolocron1Level1 holocronICheckerLevel1;

    public static LegendsHolocron1Level2 holocronICheckerLevel2;

    public static LegendsHolocron1Level3 holocronICheckerLevel3;

    public static boolean hasDisplayedInstalledPacks = false;
    public static boolean haveWarnedVersionOutOfDate = false;

    public static File legendsDir;


    /**
     * LegendsSetup.setUpPreLoad runs before any LegendsPacks flag is read, so a change it makes to
     * those flags decides which pack setups run; LegacyShopManager comes last, after all enabled
     * packs.
     */
    @Mod.EventHandler
    public void PreLoad(FMLPreInitializationEvent preEvent) {
        //Main Legends files
        LegendsSetup.setUpPreLoad(preEvent);
        //Optional Horror Files
        if (LegendsPacks.horror) HorrorSetup.setUpPreLoad(preEvent);
        //Optional Kaiju files
        if (LegendsPacks.kaiju) KaijuSetup.setUpPreLoad(preEvent);
        //Optional Star Wars files
        if (LegendsPacks.starwars) StarWarsSetup.setUpPreLoad(preEvent);
        //Optional Superheroes Files
        if(LegendsPacks.superheroes) SuperHeroesSetup.setUpPreLoad(preEvent);
        LegacyShopManager.setUp(preEvent);
    }


    @Mod.EventHandler
    public void load(FMLInitializationEvent event) {
    	// The proxy's registerSidedThings and init finish before LegendsSetup.setUpLoad, so every
    	// load step below runs after the side-specific work.
    	proxy.registerSidedThings();
    	proxy.init();
    	
        //main Legends files
        LegendsSetup.setUpLoad(event);
        //Optional Horror Files
        if (LegendsPacks.horror) HorrorSetup.setUpLoad(event);
        //Optional Kaiju files
        if (LegendsPacks.kaiju) KaijuSetup.setUpLoad(event);
        //Optional Star Wars files
        if (LegendsPacks.starwars) StarWarsSetup.setUpLoad(event);
        //Optional Superheroes Files
        if(LegendsPacks.superheroes) SuperHeroesSetup.setUpLoad(event);
    }


    @Mod.EventHandler
    public void PostLoad(FMLPostInitializationEvent PostEvent) {

    }
    
    /**
     * Runs on each server start, registering commands for the core mod, then for each enabled
     * pack.
     */
    @Mod.EventHandler
    public void serverLoad(FMLServerStartingEvent event)
    {
        //main Legends files
        LegendsSetup.setUpCommands(event);
        //Optional Horror Files
        if (LegendsPacks.horror) HorrorSetup.setUpCommands(event);
        //Optional Kaiju files
        if (LegendsPacks.kaiju) KaijuSetup.setUpCommands(event);
        //Optional Star Wars files
        if (LegendsPacks.starwars) StarWarsSetup.setUpCommands(event);
        //Optional Superheroes Files
        if(LegendsPacks.superheroes) SuperHeroesSetup.setUpCommands(event);
    }


}
