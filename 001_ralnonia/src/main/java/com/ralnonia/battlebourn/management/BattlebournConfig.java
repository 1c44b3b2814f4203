/*
 * Loads config/Battleborne.cfg, a path relative to the working directory, and writes it straight
 * back without reading or defining any property.
 */
package com.ralnonia.battlebourn.management;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public class BattlebournConfig {
    public static void initConfiguration(FMLPreInitializationEvent preEvent) {
        Configuration config = new Configuration(new File("config/Battleborne.cfg"));
        config.load();
        config.save();
    }
}
