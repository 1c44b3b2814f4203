/*
 * Keeps a per-world record of which legends events are active and which are disabled. Both lists
 * are stored in the world's saved data as lists of event names under the "legendsevent" key. get
 * looks the instance up in per-world storage and registers a fresh one when none exists, so
 * callers for one world share one object. Loading resolves each stored name through
 * LegendsEventManager and drops names it cannot resolve; saving writes each event's getName back
 * as a string.
 */
package com.ralnonia.legends.events;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.world.World;
import net.minecraft.world.WorldSavedData;

public class LegendsEventWorldData extends WorldSavedData {

	/**
	 * The same key names both the storage registration and the nested compound inside the saved
	 * tag.
	 */
	private static final String IDENTIFIER = "legendsevent";

	/**
	 * These lists are public and mutable, and loading appends to them rather than replacing them.
	 */
	public List<LegendsEvent> activeEvents = Lists.newArrayList();
	public List<LegendsEvent> disabledEvents = Lists.newArrayList();

	public LegendsEventWorldData() {
		super(IDENTIFIER);
	}

	public LegendsEventWorldData(String name) {
		super(name);
	}

	@Override
	public void func_76184_a(NBTTagCompound nbt) {

		// All data sits in a nested compound under IDENTIFIER, matching how the save method wraps
		// it.
		NBTTagCompound nbttagcompound = nbt.func_74775_l(IDENTIFIER);

		NBTTagList activeEventsList = nbttagcompound.func_150295_c("ActiveEvents", 8);
		NBTTagList disabledEventsList = nbttagcompound.func_150295_c("DisabledEvents", 8);

		if (activeEventsList != null) {
			for (int i = 0; i < activeEventsList.func_74745_c(); ++i) {
				// A stored name for which getEventFromName returns null is skipped, so the rebuilt
				// lists hold only registered events.
				LegendsEvent event = LegendsEventManager.getEventFromName(activeEventsList.func_150307_f(i));

				if (event != null) {
					activeEvents.add(event);
				}
			}
		}
		if (disabledEventsList != null) {
			for (int i = 0; i < disabledEventsList.func_74745_c(); ++i) {
				LegendsEvent event = LegendsEventManager.getEventFromName(disabledEventsList.func_150307_f(i));

				if (event != null) {
					disabledEvents.add(event);
				}
			}
		}
	}

	@Override
	public void func_76187_b(NBTTagCompound nbt) {

		NBTTagCompound nbttagcompound = new NBTTagCompound();

		NBTTagList activeEventsList = new NBTTagList();
		NBTTagList disabledEventsList = new NBTTagList();

		nbttagcompound.func_74782_a("ActiveEvents", activeEventsList);
		nbttagcompound.func_74782_a("DisabledEvents", disabledEventsList);

		// Only names are written, which is why loading must look each event up again by name.
		for (LegendsEvent event : activeEvents) {
			activeEventsList.func_74742_a(new NBTTagString(event.getName()));
		}
		for (LegendsEvent event : disabledEvents) {
			disabledEventsList.func_74742_a(new NBTTagString(event.getName()));
		}

		nbttagcompound.func_74782_a("ActiveEvents", activeEventsList);
		nbttagcompound.func_74782_a("DisabledEvents", disabledEventsList);

		nbt.func_74782_a(IDENTIFIER, nbttagcompound);
	}

	public List getActiveEvents() {
		return activeEvents;
	}

	public List getDisabledEvents() {
		return disabledEvents;
	}

	/**
	 * Unknown names are ignored, but duplicates are not checked, so adding one name twice stores
	 * the event twice.
	 */
	public void addEvent(String name) {
		LegendsEvent event = LegendsEventManager.getEventFromName(name);

		if (event != null) {
			this.activeEvents.add(event);
		}
	}

	/**
	 * List.remove drops only the first matching occurrence of the looked-up event.
	 */
	public void removeEvent(String name) {
		if (this.activeEvents.contains(LegendsEventManager.getEventFromName(name))) {
			this.activeEvents.remove(LegendsEventManager.getEventFromName(name));
		}
	}

	public void clearEvents() {
		this.activeEvents.clear();
	}

	public void removeDisabledEvents() {
		this.disabledEvents.clear();
	}

	public void disableEvent(String name) {
		this.disabledEvents.add(LegendsEventManager.getEventFromName(name));
	}

	public void enableEvent(String name) {
		if (this.disabledEvents.contains(LegendsEventManager.getEventFromName(name))) {
			this.disabledEvents.remove(LegendsEventManager.getEventFromName(name));
		}
	}

	public static LegendsEventWorldData get(World world) {

		LegendsEventWorldData data = (LegendsEventWorldData) world.perWorldStorage
				.func_75742_a(LegendsEventWorldData.class, IDENTIFIER);
		// When a world has no saved data yet, an empty instance is created and registered, so
		// later calls return that same object.
		if (data == null) {
			data = new LegendsEventWorldData();
			world.perWorldStorage.func_75745_a(IDENTIFIER, data);
		}
		return data;
	}
}
