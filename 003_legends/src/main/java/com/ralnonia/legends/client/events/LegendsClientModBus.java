/*
 * Mod-bus listeners that bind FrozenBlockEntityRenderer to the FROZEN_BLOCK block entity type and
 * pass key-mapping registration to LegendsClientBusEvents.
 */
package com.ralnonia.legends.client.events;

import com.ralnonia.legends.blocks.entity.LegendsBlockEntities;
import com.ralnonia.legends.blocks.entity.client.FrozenBlockEntityRenderer;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Uses the MOD bus, unlike the FORGE-bus handlers, because Forge posts renderer and key-mapping
 * registration events there.
 */
@Mod.EventBusSubscriber(modid = "legendsmod", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class LegendsClientModBus {
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The constructor reference serves as the factory, so each renderer is built from the
        // context the event supplies.
        event.registerBlockEntityRenderer(LegendsBlockEntities.FROZEN_BLOCK.get(), FrozenBlockEntityRenderer::new);
    }

    @SubscribeEvent
    public static void registerKeys(RegisterKeyMappingsEvent event) {
        // The handler holds no key logic of its own; which keys exist is decided by
        // LegendsClientBusEvents.
        LegendsClientBusEvents.registerKeys(event);
    }
}
