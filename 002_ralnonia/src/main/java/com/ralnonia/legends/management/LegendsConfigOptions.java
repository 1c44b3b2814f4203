/*
 * Holds token, display and input settings as static fields. LegendsConfig overwrites them at
 * startup, and these initial values apply only until then.
 */
package com.ralnonia.legends.management;

import com.google.common.collect.Lists;

import java.util.List;

public class LegendsConfigOptions {
    public static int tokenDropMob = 1;
    public static int tokenDropBoss = 1;
    public static int tokenDropMine = 1;
    public static List<Integer> getBlacklistedTokens = Lists.newArrayList();
    public static boolean tokenDisplay;
    public static boolean renderSpaceStars = true;
    public static boolean keyMode = false;
    public static boolean hideSpiderSense = false;
}
