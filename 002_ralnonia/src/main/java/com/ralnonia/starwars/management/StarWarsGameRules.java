/*
 * Shared settings filled by StarWarsConfig.initConfiguration; until then they hold false and 0.
 */
package com.ralnonia.starwars.management;

public class StarWarsGameRules {

    public static boolean lightsaberHum;
    public static boolean lightsaberBrightness;
    public static boolean lightsaberWaterEffect;
    public static int crystalInterval;

}
