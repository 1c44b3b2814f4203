/*
 * Holds one shared instance of each lightsaber type and hands every one of them to a single
 * manager during registration. The instances are built when the class loads, so they exist before
 * mainRegistry runs. mainRegistry then passes each one to lightsaberManager.createLightsaber in a
 * fixed sequence. Other code can read the public static fields to reach the same objects that were
 * registered.
 */
package com.ralnonia.starwars.management;

import com.ralnonia.starwars.lightsabers.Lightsaber;
import com.ralnonia.starwars.lightsabers.LightsaberCatalyst;
import com.ralnonia.starwars.lightsabers.LightsaberChampion;
import com.ralnonia.starwars.lightsabers.LightsaberChosenOneV1;
import com.ralnonia.starwars.lightsabers.LightsaberChosenOneV2;
import com.ralnonia.starwars.lightsabers.LightsaberConsular;
import com.ralnonia.starwars.lightsabers.LightsaberDarksaber;
import com.ralnonia.starwars.lightsabers.LightsaberDeceived;
import com.ralnonia.starwars.lightsabers.LightsaberGuardianV1;
import com.ralnonia.starwars.lightsabers.LightsaberGuardianV2;
import com.ralnonia.starwars.lightsabers.LightsaberGuardianV3;
import com.ralnonia.starwars.lightsabers.LightsaberMalgus;
import com.ralnonia.starwars.lightsabers.LightsaberMauler;
import com.ralnonia.starwars.lightsabers.LightsaberOpress;
import com.ralnonia.starwars.lightsabers.LightsaberSpectre;
import com.ralnonia.starwars.lightsabers.LightsaberTano;
import com.ralnonia.starwars.lightsabers.LightsaberTemplar;
import com.ralnonia.starwars.lightsabers.LightsaberVader;

public class RegisterLightsabers {

    /**
     * This field has no initializer here, so it must be assigned before mainRegistry is called;
     * otherwise the first createLightsaber call throws a NullPointerException.
     */
    public static StarWarsLightsaberManager lightsaberManager;

    /**
     * Each instance is created once at class load. The same object is both stored here and
     * registered, so code reading this field gets the registered instance.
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
     * Registers all seventeen lightsabers, one call each, in the order the fields are declared.
     * Each call passes the field's existing object rather than a new one, so calling this twice
     * hands the manager the same instances again.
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
