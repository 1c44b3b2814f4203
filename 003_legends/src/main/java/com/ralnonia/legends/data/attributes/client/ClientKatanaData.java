/*
 * Static client-side holder for katana display state. It keeps a visibility flag, current and
 * maximum focus, counter readiness, stance and resource-label text, and two tick counts for the
 * technique cooldown and the parry window. Each setter replaces one shared static field. Nothing
 * here counts the ticks down or checks focus against maxFocus, so keeping those values consistent
 * is left to whoever calls the setters.
 */
package com.ralnonia.legends.data.attributes.client;

public class ClientKatanaData {
    /**
     * Booleans start false and ints start at 0 until their first set.
     */
    private static boolean visible;
    private static int focus;
    private static int maxFocus;
    private static boolean counterReady;
    /**
     * The two strings start empty instead of null, so their getters return a non-null value until
     * a setter is given null.
     */
    private static String stance = "";
    private static String resourceLabel = "";
    /**
     * These are stored as given and never decremented in this class.
     */
    private static int techniqueCooldownTicks;
    private static int parryWindowTicks;

    public static boolean isVisible() {
        return visible;
    }

    public static void setVisible(boolean visible) {
        ClientKatanaData.visible = visible;
    }

    public static int getFocus() {
        return focus;
    }

    public static void setFocus(int focus) {
        ClientKatanaData.focus = focus;
    }

    public static int getMaxFocus() {
        return maxFocus;
    }

    public static void setMaxFocus(int maxFocus) {
        ClientKatanaData.maxFocus = maxFocus;
    }

    public static boolean isCounterReady() {
        return counterReady;
    }

    public static void setCounterReady(boolean counterReady) {
        ClientKatanaData.counterReady = counterReady;
    }

    public static String getStance() {
        return stance;
    }

    public static void setStance(String stance) {
        ClientKatanaData.stance = stance;
    }

    public static String getResourceLabel() {
        return resourceLabel;
    }

    public static void setResourceLabel(String resourceLabel) {
        ClientKatanaData.resourceLabel = resourceLabel;
    }

    public static int getTechniqueCooldownTicks() {
        return techniqueCooldownTicks;
    }

    public static void setTechniqueCooldownTicks(int techniqueCooldownTicks) {
        ClientKatanaData.techniqueCooldownTicks = techniqueCooldownTicks;
    }

    public static int getParryWindowTicks() {
        return parryWindowTicks;
    }

    public static void setParryWindowTicks(int parryWindowTicks) {
        ClientKatanaData.parryWindowTicks = parryWindowTicks;
    }
}
