/*
 * Static client-side mirror of the player attribute values, filled through setters and read
 * through getters. There is a single shared set of fields, not one per player. Torpor has no
 * counterpart in PlayerAttributes.
 */
package com.ralnonia.legends.data.attributes.client;

public class ClientAttributesData {
    /**
     * Until a setter runs, every field keeps the Java default of 0.
     */
    private static float health;
    private static int stamina;
    private static int max_stamina;
    private static int mana;
    private static int max_mana;
    private static int torpor;

    public static float getPlayerHealth() {
        return health;
    }

    public static int getPlayerStamina() {
        return stamina;
    }

    public static int getPlayerMaxStamina() {
        return max_stamina;
    }

    public static int getPlayerMana() {
        return mana;
    }

    public static int getPlayerMaxMana() { return max_mana; }

    public static int getPlayerTorpor() { return torpor; }

    /**
     * Torpor has no stored maximum, unlike stamina and mana, so this is a constant 100 that
     * setters cannot change.
     */
    public static int getPlayerMaxTorpor() { return 100; }


    public static void setHealth(float health) {
        ClientAttributesData.health = health;
    }

    public static void setStamina(int stamina) {
        ClientAttributesData.stamina = stamina;
    }

    public static void setMaxStamina(int stamina) {
        ClientAttributesData.max_stamina = stamina;
    }

    public static void setMana(int mana) { ClientAttributesData.mana = mana; }

    public static void setMaxMana(int mana) { ClientAttributesData.max_mana = mana; }

    public static void setTorpor(int torpor) {
        ClientAttributesData.torpor = torpor;
    }
}
