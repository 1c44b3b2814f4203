/*
 * Holds the character manager in a static field that stays null until mainRegistry runs and is
 * replaced by a new manager on each call.
 */
package com.ralnonia.battlebourn.management;

public class RegisterCharacters {
    public static BattlebournCharacterManager characterManager;

    public static void mainRegistry() {
        characterManager = new BattlebournCharacterManager();
    }
}
