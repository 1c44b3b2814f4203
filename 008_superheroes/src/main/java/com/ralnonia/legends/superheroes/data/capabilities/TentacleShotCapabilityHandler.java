/*
 * Attaches a TentacleShotData to every LivingEntity as it is created and ticks it once per living
 * tick. Both methods are static Forge event subscribers for the legends_superheroes mod id.
 * TENTACLE_SHOT_LOCATION is the attach key. TENTACLE_SHOT_DATA is the handle
 * TentacleShotData.getCapability matches.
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
public class TentacleShotCapabilityHandler {

    public static final ResourceLocation TENTACLE_SHOT_LOCATION = new ResourceLocation("legends_superheroes", "tentacle_shot");

    /**
     * Resolved from the ITentacleShotData type in the anonymous CapabilityToken. Lookups through
     * it are empty on entities without the attached data.
     */
    public static final Capability<ITentacleShotData> TENTACLE_SHOT_DATA = CapabilityManager.get(new CapabilityToken<>() {});

    @SubscribeEvent
    public static void attachCapability(AttachCapabilitiesEvent<Entity> event) {
        if (event.getObject() instanceof LivingEntity) {
            event.addCapability(TENTACLE_SHOT_LOCATION, new TentacleShotData());
        }
    }

    @SubscribeEvent
    public static void onUpdate(LivingEvent.LivingTickEvent event) {
        LivingEntity livingEntity = event.getEntity();
        // Entities lacking the data are skipped. tick runs only while m_9236_().f_46443_ is false,
        // so counters are never advanced when that flag is true.
        livingEntity.getCapability(TentacleShotCapabilityHandler.TENTACLE_SHOT_DATA).ifPresent(data -> {
            if (!livingEntity.m_9236_().f_46443_) {
                data.tick(livingEntity);
            }
        });
    }

}
