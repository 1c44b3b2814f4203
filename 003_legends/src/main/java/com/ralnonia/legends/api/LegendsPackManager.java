package com.ralnonia.legends.api;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.ralnonia.legends.LegendsMod;

import java.util.List;

/**
 *
 * Class that manages all the registered legends packs
 * 
 */
public class LegendsPackManager {

	/**
	 * List of all the registered Legends Packs
	 */
	private static List<LegendsPack> legendsPacks = Lists.newArrayList();

	/**
	 * List of all the IDs of the registered legends packs
	 */
	private static List<String> packIds = Lists.newArrayList();

	/**
	 * Boolean if the pack manager is done with initial registration
	 */
	private boolean initialized;

	/**
	 * Registers a legends pack. Registration is rejected once the manager is
	 * initialized.
	 * 
	 * @param pack The pack to register.
	 * @throws Exception an error since the pack or its id was registered already
	 */
	public void register(LegendsPack pack) throws Exception {

		// Registration is meant to happen before the manager is marked initialized; after that
		// this check throws IllegalStateException.
		Preconditions.checkState(!initialized, "Attempted to register " + pack.getName() + " after startup!");

		Preconditions.checkNotNull(pack, "pack");

		// A pack is rejected if the same instance is already listed or if another pack already
		// holds its id.
		if (legendsPacks.contains(pack) || getPackIds().contains(pack.getId()))
			throw new Exception("Attempted to register same Legends pack twice!");

		// Both lists grow together, so packIds stays index-aligned with legendsPacks.
		legendsPacks.add(pack);
		packIds.add(pack.getId());

		LegendsMod.LOGGER.info("Registered " + pack.getName() + " pack with id: " + pack.getId());

	}

	/**
	 * Gets the list of all the registered Legends Packs
	 * 
	 * @return All the registered Legends Packs
	 */
	public List<LegendsPack> getPacks() {
		// Returns the shared static list, not a copy, so every manager instance sees the same
		// packs.
		return legendsPacks;
	}

	/**
	 * Gets the list of all the registered Legends Pack IDs.
	 * 
	 * @return All the registered Legends Pack IDs
	 */
	public List<String> getPackIds() {
		return packIds;
	}
}
