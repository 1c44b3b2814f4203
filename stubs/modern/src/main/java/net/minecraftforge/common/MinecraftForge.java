// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.BusBuilder;
import net.minecraftforge.eventbus.api.IEventBus;

/** Holds the game-wide event bus. */
public class MinecraftForge {
    public static final IEventBus EVENT_BUS = BusBuilder.build();
}
