/*
 * Keeps every registered event in a static list and a static map keyed by lowercased name.
 * bootstrap registers a single ZombieHordeEvent once, and lookups by name ignore case.
 */
package com.ralnonia.legends.worldgen.events;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

public class LegendsEventManager {

	private final static List<LegendsEvent> eventList = Lists.newArrayList();
	private final static Map<String, LegendsEvent> eventNames = Maps.newHashMap();
	private static boolean initialized;

	public static void bootstrap() {
		if (initialized)
			return;
		initialized = true;
		final LegendsEventManager manager = new LegendsEventManager();
		manager.createEvent(new ZombieHordeEvent());
	}

	/**
	 * The name is lowercased before the duplicate check, so names differing only in case collide
	 * and checkState throws.
	 */
	public void createEvent(LegendsEvent leg) {
		Preconditions.checkNotNull(leg, "event");
		final String eventName = leg.getName().toLowerCase();
		Preconditions.checkState(!eventNames.containsKey(eventName), "Duplicate event registration for " + leg.getName());
		eventList.add(leg);
		eventNames.put(eventName, leg);
	}

	public static List<LegendsEvent> getEventList() {
		return eventList;
	}

	public static LegendsEvent getEventReference(final LegendsEvent leg) {
		return leg;
	}

	/**
	 * Returns null when no registered event matches.
	 */
	public static LegendsEvent getEventFromName(String name) {
		return eventNames.get(name.toLowerCase());
	}

}
