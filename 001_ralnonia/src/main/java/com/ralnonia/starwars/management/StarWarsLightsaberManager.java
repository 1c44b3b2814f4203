package com.ralnonia.starwars.management;

import com.ralnonia.starwars.lightsabers.Lightsaber;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds every lightsaber design registered through createLightsaber, in registration order, and
 * finds one again by its name.
 */
public class StarWarsLightsaberManager {

	private static final List<Lightsaber> lightsabers = new ArrayList<Lightsaber>();

	public static void createLightsaber(Lightsaber lightsaber) {
		lightsabers.add(lightsaber);
	}

	public static List<Lightsaber> getLightsabers() {
		return lightsabers;
	}

	/**
	 * @return the first registered design with this name, or null when none has it.
	 */
	public static Lightsaber getLightsaberFromName(String name) {
		for (Lightsaber lightsaber : lightsabers) {
			if (lightsaber.getName().equals(name)) {
				return lightsaber;
			}
		}
		return null;
	}
}
