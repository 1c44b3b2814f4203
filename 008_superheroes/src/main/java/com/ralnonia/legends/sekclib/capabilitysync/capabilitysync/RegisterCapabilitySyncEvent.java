package com.ralnonia.legends.sekclib.capabilitysync.capabilitysync;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

/**
 * Posted on the mod bus so that mods name the player capabilities whose synced values are sent to
 * the client, each under a sync id that must be the same on both sides.
 */
public class RegisterCapabilitySyncEvent extends Event implements IModBusEvent
{
    /** A player capability to sync and the class holding its synced values. */
    public record PlayerCap(Capability<?> capability, Class<?> dataClass) {
    }

    private static final Map<ResourceLocation, PlayerCap> PLAYER_CAPS = new LinkedHashMap<>();

    public void registerPlayerCap(final ResourceLocation id, final Capability<?> capability, final Class<?> dataClass) {
        PLAYER_CAPS.put(id, new PlayerCap(capability, dataClass));
    }

    /** The player capabilities registered for sync, by sync id. */
    public static Map<ResourceLocation, PlayerCap> getPlayerCaps() {
        return PLAYER_CAPS;
    }
}
