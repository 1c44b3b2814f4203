/*
 * Bookkeeping for world events. The active and disabled event names live in a level's
 * LegendsEventSaveData, and LegendsEventManager turns those names into LegendsEvent objects. Each
 * method that changes the save data calls m_77762_ on it right after the change. Message helpers
 * prefix text with aqua and bold codes from LegendsTextFormat, or red and bold for errors. They
 * send it through m_213846_, either to one player or to each player from the level's m_6907_.
 */
package com.ralnonia.legends.utils;

import static com.ralnonia.legends.utils.LegendsTextFormat.aqua;
import static com.ralnonia.legends.utils.LegendsTextFormat.bold;
import static com.ralnonia.legends.utils.LegendsTextFormat.red;

import com.ralnonia.legends.worldgen.events.LegendsEvent;
import com.ralnonia.legends.worldgen.events.LegendsEventManager;
import com.ralnonia.legends.worldgen.events.LegendsEventSaveData;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LegendsEventHelper {

	public final static String NONE = "";

	/**
	 * Names for which getEventFromName returns null are dropped, so the list can be shorter than
	 * the stored names; order follows the stored names.
	 */
	public static List<LegendsEvent> getActiveEvents(Level world) {
		List<LegendsEvent> active_events = new ArrayList<>();
		LegendsEventSaveData data = LegendsEventSaveData.get(world);
		List<String> event_names = data.getActiveEventNames();

		for (String name : event_names) {
			LegendsEvent event = LegendsEventManager.getEventFromName(name);
			if (event != null) {
				active_events.add(event);
			}
		}

		return active_events;
	}

	/**
	 * Same name-to-event filtering as getActiveEvents, applied to the disabled names.
	 */
	public static List<LegendsEvent> getDisabledEvents(Level world) {
		List<LegendsEvent> disabled_events = new ArrayList<>();
		LegendsEventSaveData data = LegendsEventSaveData.get(world);
		List<String> event_names = data.getDisabledEventNames();

		for (String name : event_names) {
			LegendsEvent event = LegendsEventManager.getEventFromName(name);
			if (event != null) {
				disabled_events.add(event);
			}
		}

		return disabled_events;
	}

	/**
	 * The name is stored even when getEventFromName finds no event. In that case, or with
	 * print_msg false, nobody is messaged; otherwise each player in the level gets the event's
	 * beginMessage.
	 */
	public static void setEvent(Level world, String event_name, boolean print_msg) {
		LegendsEventSaveData data = LegendsEventSaveData.get(world);
		data.addEvent(event_name);
		data.m_77762_();

		LegendsEvent event = LegendsEventManager.getEventFromName(event_name);
		if (event != null) {
			if (print_msg) {
				for (Player p : world.m_6907_()) {
					sendMsg(p, event.beginMessage());

				}
			}
		}
	}

	/**
	 * Removes the name without messaging anyone; clearEvents uses this form.
	 */
	public static void endEvent(Level world, String event_name) {
		LegendsEventSaveData data = LegendsEventSaveData.get(world);
		data.removeEvent(event_name);
		data.m_77762_();
	}

	/**
	 * Removes the name, then sends msg only to players whose level has f_46443_ false.
	 */
	public static void endEvent(Level world, String event_name, String msg) {
		LegendsEventSaveData data = LegendsEventSaveData.get(world);
		data.removeEvent(event_name);
		data.m_77762_();

		for (Player p : world.m_6907_()) {
			if (!p.m_9236_().f_46443_) {
				sendMsg(p, msg);

			}
		}
	}

	/**
	 * Walks the manager's full event list rather than the stored names. Each event that
	 * isEventActive reports gets stop(world) before its name is removed. Stored names unknown to
	 * the manager are left untouched by this method.
	 */
	public static void clearEvents(Level world) {
		for (LegendsEvent event : LegendsEventManager.getEventList()) {
			if (LegendsEventHelper.isEventActive(event.getName(), world)) {
				event.stop(world);
				endEvent(world, event.getName());
			}
		}
	}

	/**
	 * Empties both the active and the disabled name lists without calling stop on any event,
	 * unlike clearEvents.
	 */
	public static void resetData(Level world) {
		LegendsEventSaveData data = LegendsEventSaveData.get(world);
		data.clearEvents();
		data.removeDisabledEvents();
		data.m_77762_();
	}

	public static boolean isEventActive(String event_name, Level world) {
		// Lowercases the query before the lookup, e.g. "ABC" is looked up as "abc", so a match
		// needs the stored name in lowercase.
		return LegendsEventSaveData.get(world).getActiveEventNames().contains(event_name.toLowerCase());
	}

	public static boolean isEventDisabled(String event_name, Level world) {
		return LegendsEventSaveData.get(world).getDisabledEventNames().contains(event_name.toLowerCase());
	}

	public static void sendMsg(Player player, String str) {
		// An empty str is shown as "- None", so passing NONE prints that placeholder.
		player.m_213846_(Component.m_237113_(aqua+bold+(str.equals("")?"- None":str)));
	}

	public static void sendErrorMsg(Player player, String str) {
		player.m_213846_(Component.m_237113_(red+bold+str));
	}

	/**
	 * Sends a header, then one "- name" line per event, or a single "- None" line for an empty
	 * list; displayDisabledEvents uses the same layout.
	 */
	public static void displayActiveEvents(Player player, List<LegendsEvent> eventList) {
		sendMsg(player, "CURRENT EVENTS");
		if (eventList.isEmpty())
			player.m_213846_(Component.m_237113_(aqua+bold+"- None"));
		else
			for (LegendsEvent event : eventList) {
				player.m_213846_(Component.m_237113_(aqua+bold+"- "+event.getName()));
			}
	}

	public static void displayDisabledEvents(Player player, List<LegendsEvent> eventList) {
		sendMsg(player, "DISABLED EVENTS");
		if (eventList.isEmpty())
			player.m_213846_(Component.m_237113_(aqua+bold+"- None"));
		else
			for (LegendsEvent event : eventList) {
				player.m_213846_(Component.m_237113_(aqua+bold+"- "+event.getName()));
			}
	}

	public static ArrayList<LegendsEvent> getAllEvents(Player player) {
		// Wraps the manager's events in a new ArrayList, so adding or removing entries in the
		// result leaves the manager's list as it was.
		ArrayList<LegendsEvent> eventList = new ArrayList<>(LegendsEventManager.getEventList());
		return eventList;
	}

	public static void listAllEvents(Player player, List<LegendsEvent> eventList) {
		sendMsg(player, "EVENTS");
		for (LegendsEvent event : eventList) {
			sendMsg(player, "- "+event.getName());
		}
	}

	public static void listAllActiveEvents(Player player, Level world, List<LegendsEvent> eventList) {
		sendMsg(player, "ACTIVE EVENTS");
		// The listed events come from getActiveEvents(world), each line passing through sendMsg
		// and so shown aqua and bold.
		List<LegendsEvent> activeEvents = getActiveEvents(world);
		for (LegendsEvent event : activeEvents) {
			sendMsg(player, "- "+event.getName());
		}
	}

	public static void enableEvent(Level world, final LegendsEvent event, Player player) {
		LegendsEventSaveData data = LegendsEventSaveData.get(world);
		// Checks the disabled list by lowercased name before changing anything, and tells the
		// player whether a change was made; disableEvent below is the mirror case.
		if (isEventDisabled(event.getName(), world)) {
			data.enableEvent(event.getName());
			data.m_77762_();
			sendMsg(player, "Enabled "+event.getName()+" event.");
		} else {
			sendMsg(player, "Event already enabled.");
		}
	}

	public static void disableEvent(Level world, final LegendsEvent event, Player player) {
		LegendsEventSaveData data = LegendsEventSaveData.get(world);
		if (!isEventDisabled(event.getName(), world)) {
			data.disableEvent(event.getName());
			data.m_77762_();
			sendMsg(player, "Disabled "+event.getName()+" event.");
		} else {
			sendMsg(player, "Event already disabled.");
		}
	}
}
