/*
 * Creates a new HorrorCharacterManager and passes ten character instances to its createCharacter
 * method, one after another in a fixed order. The manager is then kept in a public static field so
 * other code can reach it. No other state is held, and nothing here checks what createCharacter
 * does with each character.
 */
package com.ralnonia.horror.management;

import com.ralnonia.horror.characters.Chucky;
import com.ralnonia.horror.characters.Dracula;
import com.ralnonia.horror.characters.DraculaCastlevania;
import com.ralnonia.horror.characters.FreddyKrueger;
import com.ralnonia.horror.characters.GillMan;
import com.ralnonia.horror.characters.JasonVoorhees;
import com.ralnonia.horror.characters.Leatherface;
import com.ralnonia.horror.characters.MichaelMyers;
import com.ralnonia.horror.characters.TheCreeper;
import com.ralnonia.horror.characters.WolfMan;

/**
 * Registers the horror characters, each with its four-piece suit.
 */
public class RegisterCharacters {
    /**
     * This is null until mainRegistry first runs. A later call swaps in a new manager, so any code
     * still holding the old reference keeps the old instance.
     */
    public static HorrorCharacterManager characterManager;

    public static void mainRegistry() {
        characterManager = new HorrorCharacterManager();

        // createCharacter receives the characters in the order these lines list them; reordering
        // the lines changes that order.
        characterManager.createCharacter(new Chucky());
        characterManager.createCharacter(new Dracula());
        characterManager.createCharacter(new DraculaCastlevania());
        characterManager.createCharacter(new FreddyKrueger());
        characterManager.createCharacter(new GillMan());
        characterManager.createCharacter(new JasonVoorhees());
        characterManager.createCharacter(new Leatherface());
        characterManager.createCharacter(new MichaelMyers());
        characterManager.createCharacter(new TheCreeper());
        characterManager.createCharacter(new WolfMan());
    }
}
