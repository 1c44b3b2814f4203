package com.ralnonia.legends.management;

import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.ArrayList;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Patreon helper to verify if player is a patron and gets the patron list.
 */
public class PatreonHelper {

    /**
     * Is player patron boolean.
     *
     * @param entityPlayer the player entity
     * @return whether the player is marked as a patron
     */
    public static boolean isPatron(EntityPlayer entityPlayer) {
        return LegendsProperties.IS_PATRON.get(entityPlayer);
    }

    /**
     * Hands back the list that LegendsPatreonChecker.getList returns. This method does no
     * filtering or copying of its own.
     */
    public static ArrayList<String> getPatrons() {
        return LegendsPatreonChecker.getList();
    }

    /**
     * Sets the player as a patron.
     *
     * @param entityPlayer the entity player
     * @param patron       whether the player is a patron
     */
    public static void setPatron(EntityPlayer entityPlayer, boolean patron) {
        // set is called only when the stored value differs, so repeated calls with the same value
        // leave the property untouched.
        if (LegendsProperties.IS_PATRON.get(entityPlayer) != patron) {
            LegendsProperties.IS_PATRON.set(entityPlayer, patron);
        }
    }

}
