/*
 * Runs the Kaiju setup in FML phases: pre-init loads the config and registers handlers, mechs and
 * items; init adds recipes, which reference those items, so it must come after. The server-start
 * hook does nothing.
 */
package com.ralnonia.kaiju.management;

import com.ralnonia.kaiju.items.RegisterItemsKaiju;
import com.ralnonia.kaiju.mechs.RegisterMechs;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;

public class KaijuSetup {

    public static void setUpPreLoad(FMLPreInitializationEvent preEvent) {
        KaijuConfig.initConfiguration(preEvent);
        KaijuHandlersRegistry.mainRegistry();
        RegisterMechs.mainRegistry();
        RegisterItemsKaiju.mainRegistry();
    }

    public static void setUpLoad(FMLInitializationEvent event) {
        KaijuRecipeManager.mainRegistry();
    }

    public static void setUpCommands(FMLServerStartingEvent event) {
    }
}
