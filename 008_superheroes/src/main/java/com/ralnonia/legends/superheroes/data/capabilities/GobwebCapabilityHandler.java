/*
 * Attaches a GobwebData to every LivingEntity as it is created and ticks it once per living tick.
 * Both methods are static Forge event subscribers for the legends_superheroes mod id.
 * GOBWEB_LOCATION is the key the data is attached under. GOBWEB_DATA is the handle that
 * GobwebData.getCapability compares against.
 */
package com.ralnonia.legends.superheroes.data.capabilities;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "legends_superheroes")
public class GobwebCapabilityHandler {

    public static final ResourceLocation GOBWEB_LOCATION = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "gobweb");

    /**
     * Resolved from the IGobwebData type carried by the anonymous CapabilityToken. Lookups through
     * this handle come back empty on entities that were not given a GobwebData.
     */
    public static final Capability<IGobwebData> GOBWEB_DATA = CapabilityManager.get(new CapabilityToken<>() {});

    @SubscribeEvent
    public static void attachCapability(AttachCapabilitiesEvent<Entity> event) {
        // The type check limits the data to living entities; other entities get no gobweb
        // capability and so are skipped by onUpdate.
        if (event.getObject() instanceof LivingEntity) {
            event.addCapability(GOBWEB_LOCATION, new GobwebData());
        }
    }

    @SubscribeEvent
    public static void onUpdate(LivingEvent.LivingTickEvent event) {
        LivingEntity livingEntity = event.getEntity();
        // ifPresent skips entities without the data. The tick runs only while m_9236_().f_46443_
        // is false, so stacks never advance or decay when that flag is true.
        livingEntity.getCapability(GobwebCapabilityHandler.GOBWEB_DATA).ifPresent(data -> {
            if (!livingEntity.m_9236_().f_46443_) {
                data.tick(livingEntity);
            }
        });
    }

}
