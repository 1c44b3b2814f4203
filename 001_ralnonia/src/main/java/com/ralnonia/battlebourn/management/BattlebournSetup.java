/*
 * Startup hooks for the FML lifecycle. Pre-init loads the config, registers the common event
 * handler, creates the character manager and registers items, in that order. Init registers
 * recipes, and the server-start hook does nothing.
 */
package com.ralnonia.battlebourn.management;

import com.ralnonia.battlebourn.handlers.BattlebournCommonEventHandler;
import com.ralnonia.battlebourn.items.RegisterItemsBattlebourn;
import com.ralnonia.legends.handlers.LegendsHandlersRegistry;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;

public class BattlebournSetup {

    public static void setUpPreLoad(FMLPreInitializationEvent preEvent) {
        BattlebournConfig.initConfiguration(preEvent);
        LegendsHandlersRegistry.registerEventHandler(new BattlebournCommonEventHandler());
        // Creates RegisterCharacters.characterManager, which stays null until this line runs, so
        // any step that reads it must come after.
        RegisterCharacters.mainRegistry();
        RegisterItemsBattlebourn.mainRegistry();
    }

    public static void setUpLoad(FMLInitializationEvent event) {
        BattlebournRecipeManager.mainRegistry();
    }

    public static void setUpCommands(FMLServerStartingEvent event) {
    }
}
