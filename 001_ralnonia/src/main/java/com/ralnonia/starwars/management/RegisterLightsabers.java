/*
 * Creates one instance of each lightsaber design when the class loads and keeps it in a public
 * static field. mainRegistry then passes every one of those instances, 17 in all, to the shared
 * lightsaberManager in a fixed order. The manager must be assigned before mainRegistry runs,
 * because this class never assigns it.
 */
package com.ralnonia.starwars.management;

import com.ralnonia.starwars.lightsabers.Lightsaber;
import com.ralnonia.starwars.lightsabers.designs.LightsaberCatalyst;
import com.ralnonia.starwars.lightsabers.designs.LightsaberChampion;
import com.ralnonia.starwars.lightsabers.designs.LightsaberChosenOneV1;
import com.ralnonia.starwars.lightsabers.designs.LightsaberChosenOneV2;
import com.ralnonia.starwars.lightsabers.designs.LightsaberConsular;
import com.ralnonia.starwars.lightsabers.designs.LightsaberDarksaber;
import com.ralnonia.starwars.lightsabers.designs.LightsaberDeceived;
import com.ralnonia.starwars.lightsabers.designs.LightsaberGuardianV1;
import com.ralnonia.starwars.lightsabers.designs.LightsaberGuardianV2;
import com.ralnonia.starwars.lightsabers.designs.LightsaberGuardianV3;
import com.ralnonia.starwars.lightsabers.designs.LightsaberMalgus;
import com.ralnonia.starwars.lightsabers.designs.LightsaberMauler;
import com.ralnonia.starwars.lightsabers.designs.LightsaberOpress;
import com.ralnonia.starwars.lightsabers.designs.LightsaberSpectre;
import com.ralnonia.starwars.lightsabers.designs.LightsaberTano;
import com.ralnonia.starwars.lightsabers.designs.LightsaberTemplar;
import com.ralnonia.starwars.lightsabers.designs.LightsaberVader;

public class RegisterLightsabers
{
	/**
	 * Must be assigned by other code before mainRegistry runs; while it is null, the first
	 * createLightsaber call throws NullPointerException.
	 */
	public static StarWarsLightsaberManager lightsaberManager;

	/**
	 * The design objects are built during class initialization, before any registration, so the
	 * instance stored here is the same one the manager receives.
	 */
	public static Lightsaber chosenOneV1 = new LightsaberChosenOneV1();
	public static Lightsaber chosenOneV2 = new LightsaberChosenOneV2();
	public static Lightsaber vader = new LightsaberVader();

	public static Lightsaber guardianV1 = new LightsaberGuardianV1();
	public static Lightsaber guardianV2 = new LightsaberGuardianV2();
	public static Lightsaber guardianV3 = new LightsaberGuardianV3();

	public static Lightsaber consular = new LightsaberConsular();

	public static Lightsaber champion = new LightsaberChampion();
	public static Lightsaber templar = new LightsaberTemplar();

	public static Lightsaber malgus = new LightsaberMalgus();
	public static Lightsaber deceived = new LightsaberDeceived();

	public static Lightsaber spectre = new LightsaberSpectre();
	public static Lightsaber darksaber = new LightsaberDarksaber();

	public static Lightsaber catalyst = new LightsaberCatalyst();

	public static Lightsaber tano = new LightsaberTano();

	public static Lightsaber mauler = new LightsaberMauler();

	public static Lightsaber opress = new LightsaberOpress();

	/**
	 * Registers the designs in the order the fields are declared, grouped the same way. Calling it
	 * again passes the same instances a second time, and how repeats are handled depends on
	 * createLightsaber.
	 */
	public static void mainRegistry()
	{
		lightsaberManager.createLightsaber(chosenOneV1);
		lightsaberManager.createLightsaber(chosenOneV2);
		lightsaberManager.createLightsaber(vader);

		lightsaberManager.createLightsaber(guardianV1);
		lightsaberManager.createLightsaber(guardianV2);
		lightsaberManager.createLightsaber(guardianV3);

		lightsaberManager.createLightsaber(consular);

		lightsaberManager.createLightsaber(champion);
		lightsaberManager.createLightsaber(templar);

		lightsaberManager.createLightsaber(malgus);
		lightsaberManager.createLightsaber(deceived);

		lightsaberManager.createLightsaber(spectre);
		lightsaberManager.createLightsaber(darksaber);

		lightsaberManager.createLightsaber(catalyst);

		lightsaberManager.createLightsaber(tano);

        lightsaberManager.createLightsaber(mauler);

		lightsaberManager.createLightsaber(opress);
	}
}
