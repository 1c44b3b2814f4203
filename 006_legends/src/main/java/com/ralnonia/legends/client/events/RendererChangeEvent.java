package com.ralnonia.legends.client.events;

import net.minecraftforge.eventbus.api.Event;

/** Posted when the renderer an entity is drawn with changes. */
public class RendererChangeEvent extends Event {
}
