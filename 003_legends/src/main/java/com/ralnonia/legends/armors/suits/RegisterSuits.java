/*
 * Registers one shared Steve suit through LegendsSuit.registerSuit whenever this mod-bus
 * subscriber receives a registry event, but only in a loading environment that is not a production
 * build.
 */
package com.ralnonia.legends.armors.suits;

import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.armors.suits.steve.Steve;

import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod.EventBusSubscriber(modid = "legendsmod", bus = Mod.EventBusSubscriber.Bus.MOD)
public class RegisterSuits
{
    /**
     * One instance is built when the class loads, and that same object is the one passed to
     * registerSuit.
     */
    private static final LegendsSuit STEVE = new Steve("steve");
    
    @SubscribeEvent
    public static void registerSuits(RegistryEvent.Register event)
    {
        if(!FMLEnvironment.production)      // Only registered outside production builds
            LegendsSuit.registerSuit(STEVE);
    }
    
}
