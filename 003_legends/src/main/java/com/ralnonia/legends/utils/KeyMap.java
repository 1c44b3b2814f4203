/*
 * Client-side table of pressed flags keyed by the integer key ids declared here, together with a
 * lookup from each id to a KeyMapping. Ids 1 to 12 resolve through
 * LegendsClientBusEvents.ABILITY_KEYS; the rest resolve through fields of the Minecraft options
 * object.
 */
package com.ralnonia.legends.utils;

import com.ralnonia.legends.client.events.LegendsClientBusEvents;

import java.util.HashMap;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;

public class KeyMap extends HashMap<Integer, Boolean> {

    public static final int
    ABILITY_1 = 1, ABILITY_2 = 2, ABILITY_3 = 3, ABILITY_4 = 4, ABILITY_5 = 5, ULTIMATE = 6,
    CLASS = 7, UTILITY = 8, ARMOR = 9, SWITCH_MODE = 10, SOCIAL = 11, MODULAR = 12,
    ATTACK = 13, USE = 14, SPRINT = 15, PICK_ITEM = 16,
    FORWARD = 17, BACK = 18, LEFT = 19, RIGHT = 20, JUMP = 21, UP = 22, DOWN = 23;

    /**
     * Seeds every id from 1 through 23 with false, so each declared constant starts out unpressed.
     */
    public KeyMap() {
        for (int i = 1; i < 23 + 1; i++) {
            put(i, false);
        }
    }

    public KeyMapping getKeyMapping(int key) {

        // Ids up to 12 are offsets into ABILITY_KEYS: ABILITY_1 reads index 0, and MODULAR reads
        // index 11.
        if (key <= 12) {
            return LegendsClientBusEvents.ABILITY_KEYS.get(key - 1);
        }
        else if (key == ATTACK) {
            return Minecraft.m_91087_().f_91066_.f_92096_;
        }
        else if (key == USE) {
            return Minecraft.m_91087_().f_91066_.f_92095_;
        }
        else if (key == SPRINT) {
            return Minecraft.m_91087_().f_91066_.f_92091_;
        }
        else if (key == PICK_ITEM) {
            return Minecraft.m_91087_().f_91066_.f_92097_;
        }
        else if (key == FORWARD) {
            return Minecraft.m_91087_().f_91066_.f_92085_;
        }
        else if (key == BACK) {
            return Minecraft.m_91087_().f_91066_.f_92087_;
        }
        else if (key == LEFT) {
            return Minecraft.m_91087_().f_91066_.f_92086_;
        }
        else if (key == RIGHT) {
            return Minecraft.m_91087_().f_91066_.f_92088_;
        }
        else if (key == JUMP) {
            return Minecraft.m_91087_().f_91066_.f_92089_;
        }

        // Ids with no branch above, such as UP and DOWN, get the same mapping as USE.
        return Minecraft.m_91087_().f_91066_.f_92095_;
    }

    @Override
    public Boolean get(Object k) {
        if (!this.containsKey(k))
            return false;
        return super.get(k);
    }

}
