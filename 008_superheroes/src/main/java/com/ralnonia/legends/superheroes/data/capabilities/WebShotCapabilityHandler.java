/*
 * Attaches a WebShotData to every LivingEntity as it is created and ticks it once per living tick.
 * Both methods are static Forge event subscribers for the legends_superheroes mod id.
 * WEB_SHOT_LOCATION is the attach key. WEB_SHOT_DATA is the handle WebShotData.getCapability
 * matches.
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
public class WebShotCapabilityHandler {

    public static final ResourceLocation WEB_SHOT_LOCATION = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "web_shot");

    /**
     * Resolved from the IWebShotData type in the anonymous CapabilityToken. Callers that go
     * through it get an empty LazyOptional on entities without the data.
     */
    public static final Capability<IWebShotData> WEB_SHOT_DATA = CapabilityManager.get(new CapabilityToken<>() {});

    @SubscribeEvent
    public static void attachCapability(AttachCapabilitiesEvent<Entity> event) {
        if (event.getObject() instanceof LivingEntity) {
            event.addCapability(WEB_SHOT_LOCATION, new WebShotData());
        }
    }

    @SubscribeEvent
    public static void onUpdate(LivingEvent.LivingTickEvent event) {
        LivingEntity livingEntity = event.getEntity();
        // Absent data is skipped. tick runs only while m_9236_().f_46443_ is false, so stacks
        // never change on that path when the flag is true.
        livingEntity.getCapability(WebShotCapabilityHandler.WEB_SHOT_DATA).ifPresent(data -> {
            if (!livingEntity.m_9236_().f_46443_) {
                data.tick(livingEntity);
            }
        });
    }

}
