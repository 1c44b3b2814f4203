package com.ralnonia.legends.world.events;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

public class LegendsEventManager {
	private static final List<LegendsEvent> eventList = Lists.newArrayList();
	private static final Map<String, LegendsEvent> eventNames = Maps.newHashMap();
	private boolean initialized;

	/**
	 * Use this to register your LegendsEvent. The implementation must extend LegendsEvent
	 *
	 * @param event An instance of the LegendsEvent you are registering
	 */
	public void createEvent(LegendsEvent event) {
		Preconditions.checkState(!this.initialized, "Attempted to register " + event.getName() + " after startup!");
		Preconditions.checkNotNull(event, "event");
		eventList.add(event);
		eventNames.put(event.getName().toLowerCase(), event);
	}

	/**
	 * Gets a list of registered LegendsEvent objects
	 *
	 * @return List of LegendsEvent
	 */
	public static List<LegendsEvent> getEventList() {
		return eventList;
	}

	public static LegendsEvent getEventReference(LegendsEvent event) {
		return event;
	}

	public static LegendsEvent getEventFromName(String name) {
		return eventNames.get(name.toLowerCase());
	}

}
