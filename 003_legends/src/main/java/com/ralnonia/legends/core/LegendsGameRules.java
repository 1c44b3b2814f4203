/*
 * Registers the mod's boolean game rules through setup and answers whether a rule is on for a
 * given level. Each rule goes through createBoolean, which counts successful registrations in the
 * shared count field that setup then logs.
 */
package com.ralnonia.legends.core;

import com.ralnonia.legends.LegendsMod;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class LegendsGameRules {
    /**
     * Incremented only after a registration succeeds and never reset, so the logged figure covers
     * every createBoolean call made so far.
     */
    public static int count;


    public static GameRules.Key<GameRules.BooleanValue> disableAbilityGrief;
    public static GameRules.Key<GameRules.BooleanValue> staticIce;
    public static GameRules.Key<GameRules.BooleanValue> legendsEvents;
    public static GameRules.Key<GameRules.BooleanValue> weaponCap;
    public static GameRules.Key<GameRules.BooleanValue> disableDisarmingAttacks;
    public static GameRules.Key<GameRules.BooleanValue> disablePhasing;


    public static void setup() {
        // All six rules sit in Category.UPDATES. legendsEvents and weaponCap default to true, and
        // the rest default to false.
        disableAbilityGrief = createBoolean("disableAbilityGrief", false, GameRules.Category.UPDATES);
        staticIce = createBoolean("staticIce", false, GameRules.Category.UPDATES);
        legendsEvents = createBoolean("legendsEvents", true, GameRules.Category.UPDATES);
        weaponCap = createBoolean("weaponCap", true, GameRules.Category.UPDATES);
        disableDisarmingAttacks = createBoolean("disableDisarmingAttacks", false, GameRules.Category.UPDATES);
        disablePhasing = createBoolean("disablePhasing", false, GameRules.Category.UPDATES);
        LegendsMod.LOGGER.info("legendsmod has added " + count + " gamerules");
    }



    public static GameRules.Key<GameRules.BooleanValue> createBoolean(String id, boolean defaultVal, GameRules.Category cat) {
        try {
            GameRules.Type<GameRules.BooleanValue> ruleTypeBoolean = GameRules.BooleanValue.m_46250_(defaultVal);
            GameRules.Key<GameRules.BooleanValue> rule = GameRules.m_46189_(id, cat, ruleTypeBoolean);
            ++count;
            return rule;
        } catch (Exception e) {
            LegendsMod.LOGGER.error("Gamerule failed to register", e);
            return null;
        }

    }

    public static boolean isEnabled(Level world, GameRules.Key<GameRules.BooleanValue> key) {
        return world.m_46469_().m_46207_(key);
    }

    public static boolean isEnabled(LevelAccessor world, GameRules.Key<GameRules.BooleanValue> key) {
        // Any accessor that is not a Level yields false regardless of the rule's default, so a
        // rule that defaults to true reads as off there.
        if (!(world instanceof Level)) {
            return false;
        } else {
            return ((Level)world).m_46469_().m_46207_(key);
        }
    }


}
