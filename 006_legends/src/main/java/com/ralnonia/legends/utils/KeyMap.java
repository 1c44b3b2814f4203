/*
 * Tracks a true/false state per key id, with int constants naming ids 1 to 24, and maps each id to
 * a KeyMapping. The constructor stores false for every id in that range, and get never returns
 * null for a missing key.
 */
package com.ralnonia.legends.utils;

import com.ralnonia.legends.client.events.LegendsClientBusEvents;

import java.util.HashMap;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;

public class KeyMap extends HashMap<Integer, Boolean> {
    public final static int ABILITY_1 = 1;
    public final static int ABILITY_2 = 2;
    public final static int ABILITY_3 = 3;
    public final static int ABILITY_4 = 4;
    public final static int ABILITY_5 = 5;
    public final static int ULTIMATE = 6;
    public final static int CLASS = 7;
    public final static int UTILITY = 8;
    public final static int ARMOR = 9;
    public final static int SWITCH_MODE = 10;
    public final static int SOCIAL = 11;
    public final static int EXTRA_EQUIPMENT = 12;
    /** @deprecated Same value as {@link #EXTRA_EQUIPMENT}; use that instead. */
    @Deprecated
    public final static int MODULAR = 12;
    public final static int ATTACK = 13;
    public final static int USE = 14;
    public final static int SPRINT = 15;
    public final static int PICK_ITEM = 16;
    public final static int FORWARD = 17;
    public final static int BACK = 18;
    public final static int LEFT = 19;
    public final static int RIGHT = 20;
    public final static int JUMP = 21;
    public final static int UP = 22;
    public final static int DOWN = 23;
    public final static int TEAM_SYNERGY = 24;


    public KeyMap() {
        super();
        // The loop stops at 23 and 24 is put separately, so ids 1 through 24 all start false.
        for(int i = 1; i < 24; i++) {
            this.put(i, false);
        }
        this.put(24, false);
    }

    public KeyMapping getKeyMapping(int ability) {
        // Ids up to 12 index ABILITY_KEYS at id - 1 and TEAM_SYNERGY uses index 12, so that list
        // must hold at least 13 entries; ABILITY_1 maps to index 0.
        if(ability <= 12) {
            return LegendsClientBusEvents.ABILITY_KEYS.get(ability - 1);
        }
        else if(ability == TEAM_SYNERGY) {
            return LegendsClientBusEvents.ABILITY_KEYS.get(12);
        }
        else if(ability == ATTACK) {
            return Minecraft.m_91087_().f_91066_.f_92096_;
        }
        else if(ability == USE) {
            return Minecraft.m_91087_().f_91066_.f_92095_;
        }
        else if(ability == SPRINT) {
            return Minecraft.m_91087_().f_91066_.f_92091_;
        }
        else if(ability == PICK_ITEM) {
            return Minecraft.m_91087_().f_91066_.f_92097_;
        }
        else if(ability == FORWARD) {
            return Minecraft.m_91087_().f_91066_.f_92085_;
        }
        else if(ability == BACK) {
            return Minecraft.m_91087_().f_91066_.f_92087_;
        }
        else if(ability == LEFT) {
            return Minecraft.m_91087_().f_91066_.f_92086_;
        }
        else if(ability == RIGHT) {
            return Minecraft.m_91087_().f_91066_.f_92088_;
        }
        else if(ability == JUMP) {
            return Minecraft.m_91087_().f_91066_.f_92089_;
        }
        // UP, DOWN and any other unmatched id, such as 25, get the same mapping as USE.
        return Minecraft.m_91087_().f_91066_.f_92095_;
    }

    @Override
    public Boolean get(Object pKey) {
        // A key absent from the map, including one of another type such as Long 1L, reads as false
        // rather than null.
        if(!this.containsKey(pKey)) return false;
        return super.get(pKey);
    }
}
