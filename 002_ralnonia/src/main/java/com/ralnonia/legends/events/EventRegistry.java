/*
 * Creates one LegendsEventManager and registers three events unconditionally, one more when
 * LegendsPacks.kaiju is set, and two more when LegendsPacks.superheroes is set.
 */
package com.ralnonia.legends.events;

import com.ralnonia.kaiju.events.EventGodzilla;
import com.ralnonia.legends.management.LegendsPacks;
import com.ralnonia.superheroes.events.EventPrisonBreak;
import com.ralnonia.superheroes.events.EventSymbioteMeteor;

public class EventRegistry
{
	public static LegendsEventManager eventManager;
	
	/**
	 * Must run before any lookup by name, because LegendsEventManager.getEventFromName searches
	 * only what createEvent added.
	 */
	public static void mainRegistry()
	{
		eventManager = new LegendsEventManager();
		
		eventManager.createEvent(new EventZombieHorde());
		eventManager.createEvent(new EventHerobrine());
		eventManager.createEvent(new EventPigmanInvasion());
		
		if (LegendsPacks.kaiju) {
			eventManager.createEvent(new EventGodzilla());
		}
		
		if (LegendsPacks.superheroes) {
			eventManager.createEvent(new EventPrisonBreak());
			eventManager.createEvent(new EventSymbioteMeteor());
		}
	}
}
