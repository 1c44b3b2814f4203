package com.ralnonia.kaiju.management;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public class KaijuConfig {

    /**
     * Loads then saves config/Kaiju.cfg, which writes the file if absent. No option is read
     * between the two calls.
     */
    public static void initConfiguration(FMLPreInitializationEvent preEvent) {
        Configuration config;
        config = new Configuration(new File("config/Kaiju.cfg"));
        config.load();

        config.save();
    }
}
