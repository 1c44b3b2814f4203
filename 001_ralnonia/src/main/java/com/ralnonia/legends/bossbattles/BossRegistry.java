package com.ralnonia.legends.bossbattles;

import com.ralnonia.legends.management.dimensions.LegendsDimensionManager;

import cpw.mods.fml.common.FMLCommonHandler;

import net.minecraftforge.common.MinecraftForge;

/**
 * Main class behind Boss Battles and where they register. It also registers the event handler Boss Battles require.
 *
 */
public class BossRegistry {

    public static BossManager manager;
    public static LegendsDimensionManager dimensionManager;

    public static void mainRegistry()
    {
        //Instantiates the Manager
        manager = new BossManager();
        // Both managers must exist before registerBossBattles runs, since it receives the
        // dimension manager.
        dimensionManager = new LegendsDimensionManager();

        //Registers the boss battles
        registerBossBattles(dimensionManager);
        //Registers the Event Handler
        registerEventHandler(new BossBattleEventHandler());
    }

    //Using the manager, this is where the arenas are registered.
    public static void registerBossBattles(LegendsDimensionManager dimensionManager)
    {
    }

    //Register Event Handler
    public static void registerEventHandler(Object obj)
    {
        // LivingUpdateEvent is posted on the Forge bus, while tick and player events are posted on
        // the FML bus. The handler therefore goes on both.
        MinecraftForge.EVENT_BUS.register(obj);
        FMLCommonHandler.instance().bus().register(obj);
    }
}
