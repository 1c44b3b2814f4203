/*
 * Registers the mod's event handler objects with the event buses, all from mainRegistry. Most go
 * through registerEventHandler onto both the Forge bus and the FML bus; the last three go onto the
 * Forge bus only.
 */
package com.ralnonia.legends.handlers;

import com.ralnonia.legends.events.LegendsEventsHandler;
import com.ralnonia.legends.management.bosses.LegendsBossEventHandler;
import com.ralnonia.legends.management.lightning.LightningEventHandler;
import com.ralnonia.legends.management.lightning.LightningShieldEventHandler;
import com.ralnonia.legends.management.lightning.LightningStreamEventHandler;
import com.ralnonia.legends.management.lightning.LightningTrailEventHandler;
import com.ralnonia.legends.management.lightning.LightningTrailMobEventHandler;
import com.ralnonia.legends.maps.LegendsMapEventHandler;
import com.ralnonia.legends.morph.MorphEventHandler;
import com.ralnonia.legends.tokens.TokenEventHandler;
import com.ralnonia.legends.world.LegendsWorldGenHandler;
import com.ralnonia.superheroes.handlers.SpeedForceEventHandler;

import cpw.mods.fml.common.FMLCommonHandler;

import net.minecraftforge.common.MinecraftForge;

public class LegendsHandlersRegistry {

    public static void mainRegistry() {
        registerEventHandler(new LegendsUpdateEventHandler());
        registerEventHandler(new LegendsPatreonEventHandler());
        // LegendsPropertiesHandler is registered through its shared INSTANCE, so that same object
        // and any state it holds receive events from both buses; the others are new instances
        // created here.
        registerEventHandler(LegendsPropertiesHandler.INSTANCE);
        registerEventHandler(new LegendsCommonEventHandler());
        registerEventHandler(new TokenEventHandler());
        registerEventHandler(new CreditsEventHandler());
        registerEventHandler(new LegendsEventsHandler());
        registerEventHandler(new LegendsMapEventHandler());
        registerEventHandler(new LegendsBossEventHandler());
        registerEventHandler(new MorphEventHandler());
        registerEventHandler(new WeaponEventHandler());
        registerEventHandler(new LightningEventHandler());
        registerEventHandler(new LightningShieldEventHandler());
        registerEventHandler(new LightningStreamEventHandler());
        registerEventHandler(new LightningTrailEventHandler());
        registerEventHandler(new SpeedForceEventHandler());
        registerEventHandler(new SkillPointsEventHandler());
        registerEventHandler(new OuterSpaceEventHandler());
        // These three are registered on MinecraftForge.EVENT_BUS only, so an FML-bus event such as
        // a TickEvent would never reach their handlers.
        MinecraftForge.EVENT_BUS.register(new ThemeEventHandler());
        MinecraftForge.EVENT_BUS.register(new LightningTrailMobEventHandler());
        MinecraftForge.EVENT_BUS.register(new LegendsWorldGenHandler());
    }

    /**
     * Registering one object on both buses lets a single class handle Forge events like
     * LivingDropsEvent and FML events like TickEvent.PlayerTickEvent, since each bus only
     * dispatches the event types posted on it.
     */
    public static void registerEventHandler(Object obj) {
        MinecraftForge.EVENT_BUS.register(obj);
        FMLCommonHandler.instance().bus().register(obj);
    }
}
