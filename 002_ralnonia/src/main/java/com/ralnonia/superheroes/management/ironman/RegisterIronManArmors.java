/*
 * Builds the Iron Man armor registry. mainRegistry creates a new IronManArmorManager, stores it in
 * the static armorManager field, and passes it one new instance of each class from Mark1 through
 * Mark21 through createArmor, in numeric order.
 */
package com.ralnonia.superheroes.management.ironman;

import com.ralnonia.superheroes.characters.ironman.Mark1;
import com.ralnonia.superheroes.characters.ironman.Mark10;
import com.ralnonia.superheroes.characters.ironman.Mark11;
import com.ralnonia.superheroes.characters.ironman.Mark12;
import com.ralnonia.superheroes.characters.ironman.Mark13;
import com.ralnonia.superheroes.characters.ironman.Mark14;
import com.ralnonia.superheroes.characters.ironman.Mark15;
import com.ralnonia.superheroes.characters.ironman.Mark16;
import com.ralnonia.superheroes.characters.ironman.Mark17;
import com.ralnonia.superheroes.characters.ironman.Mark18;
import com.ralnonia.superheroes.characters.ironman.Mark19;
import com.ralnonia.superheroes.characters.ironman.Mark2;
import com.ralnonia.superheroes.characters.ironman.Mark20;
import com.ralnonia.superheroes.characters.ironman.Mark21;
import com.ralnonia.superheroes.characters.ironman.Mark3;
import com.ralnonia.superheroes.characters.ironman.Mark4;
import com.ralnonia.superheroes.characters.ironman.Mark5;
import com.ralnonia.superheroes.characters.ironman.Mark6;
import com.ralnonia.superheroes.characters.ironman.Mark7;
import com.ralnonia.superheroes.characters.ironman.Mark8;
import com.ralnonia.superheroes.characters.ironman.Mark9;

public class RegisterIronManArmors {

    /**
     * Stays null until mainRegistry runs. Since the field is static and public, every reader sees
     * the manager from the most recent call.
     */
    public static IronManArmorManager armorManager;

    public static void mainRegistry(){
        // A new manager is made on each call, so a second call to mainRegistry replaces the
        // earlier manager in the field instead of adding the same marks to it again.
        armorManager = new IronManArmorManager();

        // Twenty-one armors are registered, one per line, from Mark1 to Mark21. Adding a mark
        // takes both its import and a line here.
        armorManager.createArmor(new Mark1());
        armorManager.createArmor(new Mark2());
        armorManager.createArmor(new Mark3());
        armorManager.createArmor(new Mark4());
        armorManager.createArmor(new Mark5());
        armorManager.createArmor(new Mark6());
        armorManager.createArmor(new Mark7());
        armorManager.createArmor(new Mark8());
        armorManager.createArmor(new Mark9());
        armorManager.createArmor(new Mark10());
        armorManager.createArmor(new Mark11());
        armorManager.createArmor(new Mark12());
        armorManager.createArmor(new Mark13());
        armorManager.createArmor(new Mark14());
        armorManager.createArmor(new Mark15());
        armorManager.createArmor(new Mark16());
        armorManager.createArmor(new Mark17());
        armorManager.createArmor(new Mark18());
        armorManager.createArmor(new Mark19());
        armorManager.createArmor(new Mark20());
        armorManager.createArmor(new Mark21());
    }

}
