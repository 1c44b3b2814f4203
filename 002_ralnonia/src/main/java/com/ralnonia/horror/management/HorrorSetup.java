/*
 * Entry points for three FML lifecycle stages of the horror pack. Pre-init sets up the config, the
 * event handler, characters, items, world generation and the necronomicon. Init adds recipes, and
 * server start registers the ring command.
 */
package com.ralnonia.horror.management;

import com.ralnonia.horror.client.gui.necronomicon.Necronomicon;
import com.ralnonia.horror.commands.CommandRingOfEmbodiment;
import com.ralnonia.horror.handlers.HorrorCommonEventHandler;
import com.ralnonia.horror.items.RegisterItemsHorror;
import com.ralnonia.horror.worldgens.HorrorWorldRegistry;
import com.ralnonia.legends.handlers.LegendsHandlersRegistry;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;

public class HorrorSetup {

    public static void setUpPreLoad(FMLPreInitializationEvent preEvent) {
        HorrorConfig.initConfiguration(preEvent);
        LegendsHandlersRegistry.registerEventHandler(new HorrorCommonEventHandler());
        // Characters are registered before items, and recipes wait for init, by which time both
        // have run.
        RegisterCharacters.mainRegistry();
        RegisterItemsHorror.mainRegistry();
        HorrorWorldRegistry.mainRegistry();

        //NECRONOMICON//
        Necronomicon.mainRegistry();
    }

    public static void setUpLoad(FMLInitializationEvent event) {

        HorrorRecipeManager.mainRegistry();

    }

    public static void setUpCommands(FMLServerStartingEvent event) {
        // Runs on every server start, so the command is registered again for each server session.
        event.registerServerCommand(new CommandRingOfEmbodiment());
    }
}
