/*
 * A shared, mutable registry of characters held in a public static list. A lookup by name scans
 * the list in order and returns the first exact, case-sensitive match, or null.
 */
package com.ralnonia.legends.management;

import com.google.common.collect.Lists;
import com.ralnonia.legends.management.characters.LegendsCharacter;

import java.util.List;

public class LegendsCharacterManager {

    public static List<LegendsCharacter> allCharacters = Lists.newArrayList();

    public static List<LegendsCharacter> getAllCharacters() {
        return allCharacters;
    }

    public static LegendsCharacter getCharacterFromName(String name){
        for(LegendsCharacter character : allCharacters){
            if(character.getName().equals(name)){
                return character;
            }
        }
        return null;
    }
}
