/*
 * Manages world events through the per-level LegendsEventSaveData, which stores active and
 * disabled event names, and LegendsEventManager, which resolves names to LegendsEvent objects.
 * Each method that changes the save data calls m_77762_ on it afterwards. Chat output goes through
 * sendMsg or sendErrorMsg, which add bold aqua or bold red formatting.
 */
package com.ralnonia.legends.utils;

import com.ralnonia.legends.worldgen.events.LegendsEvent;
import com.ralnonia.legends.worldgen.events.LegendsEventManager;
import com.ralnonia.legends.worldgen.events.LegendsEventSaveData;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LegendsEventHelper {
    public static final String NONE = "";

    public static List<LegendsEvent> getActiveEvents(Level level) {
        List<LegendsEvent> results = new ArrayList<>();
        for(String name : LegendsEventSaveData.get(level).getActiveEventNames()) {
            // Names with no registered event resolve to null and are skipped, so the list can be
            // shorter than the stored names.
            LegendsEvent event = LegendsEventManager.getEventFromName(name);
            if(event != null) {
                results.add(event);
            }
        }
        return results;
    }

    public static List<LegendsEvent> getDisabledEvents(Level level) {
        List<LegendsEvent> results = new ArrayList<>();
        for(String name : LegendsEventSaveData.get(level).getDisabledEventNames()) {
            LegendsEvent event = LegendsEventManager.getEventFromName(name);
            if(event != null) {
                results.add(event);
            }
        }
        return results;
    }

    public static void setEvent(Level level, String eventName, boolean msg) {
        LegendsEventSaveData data = LegendsEventSaveData.get(level);
        data.addEvent(eventName);
        data.m_77762_();
        LegendsEvent event = LegendsEventManager.getEventFromName(eventName);
        // The begin message goes to every player from level.m_6907_() only when msg is true and
        // the name resolves to an event; the name is stored even if it does not.
        if (event != null && msg) {
            for (Player player : level.m_6907_()) {
                sendMsg(player, event.beginMessage());
            }
        }
    }

    public static void endEvent(Level level, String eventName) {
        LegendsEventSaveData data = LegendsEventSaveData.get(level);
        data.removeEvent(eventName);
        data.m_77762_();
    }

    public static void endEvent(Level level, String eventName, String msg) {
        LegendsEventSaveData data = LegendsEventSaveData.get(level);
        data.removeEvent(eventName);
        data.m_77762_();
        for (Player player : level.m_6907_()) {
            // Players whose level has f_46443_ set get no message.
            if (!player.m_9236_().f_46443_) {
                sendMsg(player, msg);
            }
        }
    }

    public static void clearEvents(Level level) {
        for(LegendsEvent event : LegendsEventManager.getEventList()) {
            if(isEventActive(event.getName(), level)) {
                // Each active registered event gets stop before its name is removed, and this
                // endEvent overload sends no chat message.
                event.stop(level);
                endEvent(level, event.getName());
            }
        }
    }

    public static void resetData(Level level) {
        LegendsEventSaveData data = LegendsEventSaveData.get(level);
        data.clearEvents();
        data.removeDisabledEvents();
        data.m_77762_();
    }

    public static boolean isEventActive(String eventName, Level level) {
        // Both checks lower-case eventName before the lookup, so they match only names stored in
        // lower case.
        return LegendsEventSaveData.get(level).getActiveEventNames().contains(eventName.toLowerCase());
    }

    public static boolean isEventDisabled(String eventName, Level level) {
        return LegendsEventSaveData.get(level).getDisabledEventNames().contains(eventName.toLowerCase());
    }

    public static void sendMsg(Player player, String msg) {
        // A msg equal to NONE prints as "- None" instead.
        player.m_213846_(Component.m_237113_(LegendsTextFormat.aqua + LegendsTextFormat.bold + (msg.equals(NONE) ? "- None" : msg)));
    }

    public static void sendErrorMsg(Player player, String msg) {
        player.m_213846_(Component.m_237113_(LegendsTextFormat.red + LegendsTextFormat.bold + msg));
    }

    public static void displayActiveEvents(Player player, List<LegendsEvent> activeEvents) {
        sendMsg(player, "CURRENT EVENTS");
        // An empty list prints a single "- None" line under the header.
        if(activeEvents.isEmpty()) {
            player.m_213846_(Component.m_237113_(LegendsTextFormat.aqua + LegendsTextFormat.bold + "- None"));
        }
        else {
            for(LegendsEvent event : activeEvents) {
                player.m_213846_(Component.m_237113_(LegendsTextFormat.aqua + LegendsTextFormat.bold + "- " + event.getName()));
            }
        }
    }

    public static void displayDisabledEvents(Player player, List<LegendsEvent> activeEvents) {
        sendMsg(player, "DISABLED EVENTS");
        if(activeEvents.isEmpty()) {
            player.m_213846_(Component.m_237113_(LegendsTextFormat.aqua + LegendsTextFormat.bold + "- None"));
        }
        else {
            for(LegendsEvent event : activeEvents) {
                player.m_213846_(Component.m_237113_(LegendsTextFormat.aqua + LegendsTextFormat.bold + "- " + event.getName()));
            }
        }
    }

    /**
     * Returns a new ArrayList, so callers can change it without touching the manager's list.
     */
    public static ArrayList<LegendsEvent> getAllEvents(Player player) {
        return new ArrayList<>(LegendsEventManager.getEventList());
    }

    public static void listAllEvents(Player player, List<LegendsEvent> allEvents) {
        sendMsg(player, "EVENTS");
        // Unlike the display methods, an empty list prints only the header.
        for(LegendsEvent event : allEvents) {
            sendMsg(player, "- " + event.getName());
        }
    }

    public static void listAllActiveEvents(Player player, Level level, List<LegendsEvent> activeEvents) {
        sendMsg(player, "ACTIVE EVENTS");
        for(LegendsEvent event : getActiveEvents(level)) {
            sendMsg(player, "- " + event.getName());
        }
    }

    public static void enableEvent(Level level, LegendsEvent event, Player player) {
        LegendsEventSaveData data = LegendsEventSaveData.get(level);
        // The state is checked first, so a repeat call only sends the "already" message and leaves
        // the save data untouched.
        if(isEventDisabled(event.getName(), level)) {
            data.enableEvent(event.getName());
            data.m_77762_();
            sendMsg(player, "Enabled " + event.getName() + " event.");
        }
        else {
            sendMsg(player, "Event already enabled.");
        }
    }

    public static void disableEvent(Level level, LegendsEvent event, Player player) {
        LegendsEventSaveData data = LegendsEventSaveData.get(level);
        // Same pattern as enableEvent: only a real change is saved and announced to the given
        // player.
        if(!isEventDisabled(event.getName(), level)) {
            data.disableEvent(event.getName());
            data.m_77762_();
            sendMsg(player, "Disabled " + event.getName() + " event.");
        }
        else {
            sendMsg(player, "Event already disabled.");
        }
    }
}
