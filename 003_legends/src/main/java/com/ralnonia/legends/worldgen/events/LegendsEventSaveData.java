/*
 * Stores event state for each server level as saved data under the "legendsevent" key. It holds
 * the active event names, the disabled event names, and one tag per event inside EventData. Each
 * mutator lowercases names, and so does loading, so callers may pass any case. The tag constructor
 * reads the same three keys that m_7176_ writes.
 */
package com.ralnonia.legends.worldgen.events;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class LegendsEventSaveData extends SavedData {

	private static final String IDENTIFIER = "legendsevent";
	private final List<String> activeEvents = new ArrayList<String>();
	private final List<String> disabledEvents = new ArrayList<String>();
	private CompoundTag eventData = new CompoundTag();

	@Nonnull
	public static LegendsEventSaveData get(final Level world) {
		// Client-side levels are refused because the storage is reached by casting to ServerLevel.
		if (world.f_46443_)
			throw new RuntimeException("Don't access this client-side!");
		final DimensionDataStorage storage = ((ServerLevel) world).m_8895_();
		// Passes both the tag-reading constructor and the empty one, keyed by IDENTIFIER.
		return storage.m_164861_(LegendsEventSaveData::new, LegendsEventSaveData::new, IDENTIFIER);
	}

	public LegendsEventSaveData() {}

	public LegendsEventSaveData(CompoundTag compound) {
		// Loading keeps any duplicate names, unlike addEvent and disableEvent.
		final ListTag activeNbt = compound.m_128437_("ActiveEvents", 8);
		for (final Tag nbt : activeNbt)
			activeEvents.add(nbt.m_7916_().toLowerCase());
		final ListTag disabledNbt = compound.m_128437_("DisabledEvents", 8);
		for (final Tag nbt : disabledNbt)
			disabledEvents.add(nbt.m_7916_().toLowerCase());
		// EventData is optional; without it the field keeps its empty default.
		if (compound.m_128425_("EventData", 10))
			eventData = compound.m_128469_("EventData").m_6426_();
	}

	@Override
	public CompoundTag m_7176_(CompoundTag compound) {
		final ListTag activeNbt = new ListTag();
		for (final String name : activeEvents)
			activeNbt.add(StringTag.m_129297_(name));
		compound.m_128365_("ActiveEvents", activeNbt);
		final ListTag disabledNbt = new ListTag();
		for (final String name : disabledEvents)
			disabledNbt.add(StringTag.m_129297_(name));
		compound.m_128365_("DisabledEvents", disabledNbt);
		compound.m_128365_("EventData", eventData.m_6426_());
		return compound;
	}

	/**
	 * Returns the field itself, so changes made through it alter what is saved.
	 */
	public List<String> getActiveEventNames() {
		return activeEvents;
	}

	public List<String> getDisabledEventNames() {
		return disabledEvents;
	}

	public void addEvent(final String eventName) {
		if (!activeEvents.contains(eventName.toLowerCase())) {
			activeEvents.add(eventName.toLowerCase());
		}
	}

	public void removeEvent(final String eventName) {
		activeEvents.remove(eventName.toLowerCase());
	}

	public void disableEvent(final String eventName) {
		if (!disabledEvents.contains(eventName.toLowerCase()))
			disabledEvents.add(eventName.toLowerCase());
	}

	public void enableEvent(final String eventName) {
		disabledEvents.remove(eventName.toLowerCase());
	}

	/**
	 * Disabled names survive; only active names and per-event data are reset.
	 */
	public void clearEvents() {
		activeEvents.clear();
		eventData = new CompoundTag();
	}

	public void removeDisabledEvents() {
		disabledEvents.clear();
	}

	/**
	 * Returns an empty tag when the event has no entry, never null, so callers can read keys
	 * directly.
	 */
	public CompoundTag getEventData(final String eventName) {
		final String name = eventName.toLowerCase();
		return eventData.m_128425_(name, 10) ? eventData.m_128469_(name).m_6426_() : new CompoundTag();
	}

	public void putEventData(final String eventName, final CompoundTag data) {
		eventData.m_128365_(eventName.toLowerCase(), data.m_6426_());
	}

	public void removeEventData(final String eventName) {
		eventData.m_128473_(eventName.toLowerCase());
	}

}
