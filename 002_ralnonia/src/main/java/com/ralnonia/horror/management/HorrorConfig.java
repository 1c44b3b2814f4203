/*
 * Opens config/Horror.cfg relative to the working directory with Forge's Configuration, loads it
 * and saves it straight back without defining any properties.
 */
package com.ralnonia.horror.management;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public class HorrorConfig {

    public static void initConfiguration(FMLPreInitializationEvent preEvent) {
        Configuration config;
        config = new Configuration(new File("config/Horror.cfg"));
        config.load();

        config.save();
    }
}
