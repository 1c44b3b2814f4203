/*
 * Holds player-facing options as mutable static fields. These initializers apply only until
 * LegendsConfig.initConfiguration overwrites each field from the config file.
 */
package com.ralnonia.legends.management;

public class LegendsConfigOptions {

    /** Points **/
    public static int tokenDropMob = 1;
    /**
     * The config reader limits each token multiplier to 1..10; code that assigns these fields
     * directly bypasses that limit.
     */
    public static int tokenDropBoss = 1;
    public static int tokenDropMine = 1;
    public static int tokensLostOnDeathAmount = 5;
    public static int soulsLostOnDeathAmount = 1;
    public static boolean tokenDisplay = false;

    /** Render Settings **/
    public static boolean renderSpaceStars = true;

    /** Abilities **/
    public static boolean keyMode = false;
    public static boolean hideSpiderSense = false;

    /** ThirdPersonHand Rendering **/
    public static boolean vanillaArmRenderForNonLegendsArmors = true;

    /** Key Display Rendering **/
    public static boolean largeKeyDisplay = false;

    /** Themes **/
    public static boolean themesFade = true;

    /** Censor **/
    public static boolean censored = true;

}
