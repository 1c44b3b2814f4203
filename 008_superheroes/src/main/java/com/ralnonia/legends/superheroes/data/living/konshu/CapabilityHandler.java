/*
 * Holds three static capability handles looked up by type, and registers the mark capability's
 * interface when Forge's mod event bus posts RegisterCapabilitiesEvent.
 */
package com.ralnonia.legends.superheroes.data.living.konshu;

import com.ralnonia.legends.superheroes.data.living.goblin.GoblinCapabilityHandler;
import com.ralnonia.legends.superheroes.data.living.webbed_up.WebbedUpCapabilityHandler;

import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "legends_superheroes", bus = Mod.EventBusSubscriber.Bus.MOD)
public class CapabilityHandler {

    /**
     * The empty anonymous CapabilityToken subclass carries the full generic type, which
     * CapabilityManager.get uses to return the shared handle for that interface.
     */
    public static final Capability<IMarkOfKhonshu> MARK_OF_KHONSHU_CAPABILITY = CapabilityManager.get(new CapabilityToken<>() {
    });

    public static final Capability<GoblinCapabilityHandler.IGoblinAffected> GOBLIN_AFFECTED_CAPABILITY =
            CapabilityManager.get(new CapabilityToken<>() {
            });

    public static final Capability<WebbedUpCapabilityHandler.IWebbedUp> WEBBED_UP_CAPABILITY =
            CapabilityManager.get(new CapabilityToken<>() {
            });



    @SubscribeEvent
    public static void onRegisterCapabilities(RegisterCapabilitiesEvent event) {
        // Registering by class makes this interface known to Forge's capability system during mod
        // setup.
        event.register(IMarkOfKhonshu.class);
    }
}
