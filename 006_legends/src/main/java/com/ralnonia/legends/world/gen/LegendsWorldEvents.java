/*
 * Receives each BiomeLoadingEvent on the Forge event bus for mod id legendsmod and hands it to
 * LegendsOreGeneration.generateOres.
 */
package com.ralnonia.legends.world.gen;

import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "legendsmod")
public class LegendsWorldEvents {

    @SubscribeEvent
    public static void biomeLoadingEvent(final BiomeLoadingEvent event){
        LegendsOreGeneration.generateOres(event);
    }
}
