// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraftforge.common;

import cpw.mods.fml.common.eventhandler.EventBus;

public class MinecraftForge {
    /** The game's event bus: entity, world, render and other game events. */
    public static final EventBus EVENT_BUS = new EventBus();
}
