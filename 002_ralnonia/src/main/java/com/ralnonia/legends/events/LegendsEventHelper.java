/*
 * Static helpers over LegendsEventWorldData that record events as active or disabled per world,
 * call func_76185_a after each change, and send the matching chat lines. Names resolve through
 * LegendsEventManager.getEventFromName, so membership checks compare registered event objects
 * rather than strings. Broadcasts walk a player list reached from MinecraftServer, whatever world
 * is passed in.
 */
package com.ralnonia.legends.events;

import com.ralnonia.legends.management.LegendsChatFormat;

import java.util.Iterator;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class LegendsEventHelper
{
	/**
	 * sendMsg prints "- None" in place of any message equal to NONE.
	 */
	public static final String NONE = "";
	
	public static List<LegendsEvent> getActiveEvents(World world)
	{
		return LegendsEventWorldData.get(world).getActiveEvents();
	}
	
	public static List<LegendsEvent> getDisabledEvents(World world)
	{
		return LegendsEventWorldData.get(world).getDisabledEvents();
	}
	
	public static void setEvent(World world, String eventName, boolean msg)
	{
		LegendsEventWorldData data = LegendsEventWorldData.get(world);
		data.addEvent(eventName);
		data.func_76185_a();

		// An unregistered name is still recorded as active, but with a null event no begin message
		// goes out.
		LegendsEvent event = LegendsEventManager.getEventFromName(eventName);
		
		// The loop walks every player even when msg is false; it sends only when the event exists
		// and msg is true.
		for (Iterator i = MinecraftServer.func_71276_C().func_71203_ab().field_72404_b.iterator(); i.hasNext();)
		{
			EntityPlayer player = (EntityPlayer) i.next();
			if (event != null && msg)
			{
				LegendsEventHelper.sendMsg(player, event.beginMessage());
			}
		}
	}
	
	/**
	 * This form changes the data only and sends nothing to players.
	 */
	public static void endEvent(World world, String eventName)
	{
		LegendsEvent event = LegendsEventManager.getEventFromName(eventName);
		
		LegendsEventWorldData data = LegendsEventWorldData.get(world);
		data.removeEvent(eventName);
		data.func_76185_a();
	}
	
	public static void endEvent(World world, String eventName, String msg)
	{
		LegendsEvent event = LegendsEventManager.getEventFromName(eventName);
		
		LegendsEventWorldData data = LegendsEventWorldData.get(world);
		data.removeEvent(eventName);
		data.func_76185_a();
		
		for (Iterator i = MinecraftServer.func_71276_C().func_71203_ab().field_72404_b.iterator(); i.hasNext();)
		{
			EntityPlayer player = (EntityPlayer) i.next();
			// Players whose world has field_72995_K set are skipped.
			if (!player.field_70170_p.field_72995_K)
			{
				LegendsEventHelper.sendMsg(player, msg);
			}
		}
	}
	
	public static void clearEvents(World world)
	{
		// Ends each active registered event through its own stop, so each event's end handling and
		// message run, unlike resetData, which wipes the data directly.
		for (LegendsEvent event : LegendsEventManager.getEventList()) 
		{
			if (LegendsEventHelper.isEventActive(event.getName(), world))
			{
				event.stop(world);
			}
		}
	}
	
	public static void resetData(World world)
	{
		LegendsEventWorldData data = LegendsEventWorldData.get(world);
		// Clears the active and the disabled lists without calling stop or sending any message.
		data.clearEvents();
		data.removeDisabledEvents();
		data.func_76185_a();
	}
	
	public static boolean isEventActive(String event, World world)
	{
		// Matching by name is case-insensitive through getEventFromName; an unknown name is looked
		// up as null.
		return LegendsEventWorldData.get(world).getActiveEvents().contains(LegendsEventManager.getEventFromName(event));
	}
	
	public static boolean isEventDisabled(String event, World world)
	{
		return LegendsEventWorldData.get(world).getDisabledEvents().contains(LegendsEventManager.getEventFromName(event));
	}

	public static void sendMsg(EntityPlayer player, String string)
	{
		player.func_145747_a(new ChatComponentText(LegendsChatFormat.aqua + LegendsChatFormat.bold + (string.equals(LegendsEventHelper.NONE) ? "- None" : string)));
	}

	public static void sendErrorMsg(EntityPlayer player, String string)
	{
		player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + string));
	}
	
	public static void displayActiveEvents(EntityPlayer player, List<LegendsEvent> list) {
		// The header goes through sendMsg; the entries use the same aqua bold format directly.
		sendMsg(player, "CURRENT EVENTS");
		if (list.isEmpty()) {
			player.func_145747_a(new ChatComponentText(LegendsChatFormat.aqua + LegendsChatFormat.bold + "- None"));
		}
		else {
			for (int i = 0; i < list.size(); i++) {
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.aqua + LegendsChatFormat.bold + "- " + list.get(i).getName()));
			}	
		}
	}

	public static void displayDisabledEvents(EntityPlayer player, List<LegendsEvent> list) {
		sendMsg(player, "DISABLED EVENTS");
		if (list.isEmpty()) {
			player.func_145747_a(new ChatComponentText(LegendsChatFormat.aqua + LegendsChatFormat.bold + "- None"));
		}
		else {
			for (int i = 0; i < list.size(); i++) {
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.aqua + LegendsChatFormat.bold + "- " + list.get(i).getName()));
			}	
		}
	}
	
	public static void listAllEvents(EntityPlayer player, List<LegendsEvent> events)
	{
		sendMsg(player, "EVENTS");
		// Unlike the two display methods above, an empty list prints only the header.
		for (int i = 0; i < events.size(); i++) {
			LegendsEventHelper.sendMsg(player, "- " + events.get(i).getName());
		}
	}
	
	public static void enableEvent(World world, LegendsEvent event, EntityPlayer player)
	{
		LegendsEventWorldData data = LegendsEventWorldData.get(world);

		// Asking for the state already in place only sends a notice and leaves the data untouched.
		if (LegendsEventHelper.isEventDisabled(event.getName(), world))
		{
			data.enableEvent(event.getName());
			data.func_76185_a();

			LegendsEventHelper.sendMsg(player, ("Enabled " + event.getName() + " event."));
		}
		else
		{
			LegendsEventHelper.sendMsg(player, "Event already enabled.");
		}
	}
	
	public static void disableEvent(World world, LegendsEvent event, EntityPlayer player)
	{
		LegendsEventWorldData data = LegendsEventWorldData.get(world);

		if (!LegendsEventHelper.isEventDisabled(event.getName(), world))
		{
			data.disableEvent(event.getName());
			data.func_76185_a();
		
			LegendsEventHelper.sendMsg(player, ("Disabled " + event.getName() + " event."));
		}
		else
		{
			LegendsEventHelper.sendMsg(player, "Event already disabled.");
		}
	}
}
