/*
 * Event registry: createEvent appends to a static list that the static lookups search, and also
 * fills a per-instance map keyed by the lower-case name.
 */
package com.ralnonia.legends.events;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

public class LegendsEventManager
{
	private static List<LegendsEvent> eventList = Lists.newArrayList();
	private final Map<String, LegendsEvent> eventNames = Maps.newHashMap();
	private boolean initialized;

	public void createEvent(LegendsEvent event) {

		Preconditions.checkState(!initialized, "Attempted to register " + event.getName() + " after startup!");
		Preconditions.checkNotNull(event, "event");
		eventList.add(event);
		// Keys are lower-cased, so two names differing only in case share one map entry, while
		// both stay in eventList.
		eventNames.put(event.getName().toLowerCase(), event);
	}

	public static List<LegendsEvent> getEventList()
	{
		return eventList;
	}

	public static LegendsEvent getEventReference(LegendsEvent event)
	{
		return event;
	}

	public static LegendsEvent getEventFromName(String name)
	{
		// Linear search in registration order with a case-insensitive match, so the first of two
		// same-named events wins; null if none matches.
		for (LegendsEvent event : eventList) {
			if (event.getName().equalsIgnoreCase(name)) {
				return event;
			}
		}

		return null;
	}
}
