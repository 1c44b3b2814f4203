/*
 * Holds three static lists of player id strings, loaded once when the class initialises, that
 * grant clearance levels 1 to 3. It reads and writes a player's level through
 * LegendsProperties.CLEARANCE, which other code then checks.
 */
package com.ralnonia.legends.holocron1;

import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.ArrayList;

import net.minecraft.entity.player.EntityPlayer;

public class HolocronI {

    /**
     * The getters return these same field references, so edits made through them change what
     * setSecurityClearance checks next.
     */
    public static ArrayList<String> usersLevel1 = LegendsHolocron1Level1.getList();
    public static ArrayList<String> usersLevel2 = LegendsHolocron1Level2.getList();
    public static ArrayList<String> usersLevel3 = LegendsHolocron1Level3.getList();

    public static ArrayList<String> getLevel1Users(){
        return usersLevel1;
    }

    public static ArrayList<String> getLevel2Users(){
        return usersLevel2;
    }

    public static ArrayList<String> getLevel3Users(){
        return usersLevel3;
    }

    public static int getSecurityClearance(EntityPlayer player){
        return LegendsProperties.CLEARANCE.get(player);
    }

    /**
     * Sets the clearance from the lists: 3, 2 or 1 for the highest level listing the player's
     * UUID, 0 for none.
     */
    public static void setSecurityClearance(EntityPlayer player){
        String id = player.func_110124_au().toString();
        int level = usersLevel3.contains(id) ? 3 : usersLevel2.contains(id) ? 2 : usersLevel1.contains(id) ? 1 : 0;
        // The value is written only when it differs, so a player removed from every list is reset
        // to 0 on the next call.
        if (getSecurityClearance(player) != level) LegendsProperties.CLEARANCE.set(player, level);
    }
}
