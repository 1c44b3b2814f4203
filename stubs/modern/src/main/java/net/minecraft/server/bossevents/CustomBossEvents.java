// Stand-in for the game's class: only the members this project calls.
package net.minecraft.server.bossevents;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/** The server's boss bars made by id. */
public class CustomBossEvents {
    private final Map<ResourceLocation, CustomBossEvent> events = new LinkedHashMap<>();

    /** create: a new bar under the id, in place of any the id held */
    public CustomBossEvent m_136299_(ResourceLocation id, Component name) {
        CustomBossEvent event = new CustomBossEvent(id, name);
        this.events.put(id, event);
        return event;
    }
}
