package com.ralnonia.legends.legacy;

import cpw.mods.fml.common.FMLCommonHandler;

import net.minecraftforge.common.MinecraftForge;

/**
 * Puts the legacy event handlers on both event buses, as LegendsHandlersRegistry does for the
 * general ones. LegacyRegistry.mainRegistry runs it before any legacy is registered.
 */
public class LegendsLegacyHandlersRegistry {

    public static void mainRegistry() {
        registerEventHandler(new LegacyEventHandler());
        registerEventHandler(new AbilitiesHandler());
        registerEventHandler(new AbilityTimersHandler());
    }

    public static void registerEventHandler(Object obj) {
        MinecraftForge.EVENT_BUS.register(obj);
        FMLCommonHandler.instance().bus().register(obj);
    }
}
