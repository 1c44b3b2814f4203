/*
 * Registers the mod's boolean game rules and reads them back. setup() must run before any key
 * field is used, because it creates each rule with its default and category and stores the
 * returned key in a static field. It then logs how many registrations succeeded. The isEnabled
 * overloads query a level with a given key.
 */
package com.ralnonia.legends.core;

import com.ralnonia.legends.LegendsMod;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class LegendsGameRules {

    /**
     * Counts only successful registrations, because createBoolean increments it after both calls
     * return. With seven rules and no failures, setup logs 7.
     */
    public static int count = 0;

    // Assigned in setup().
    public static GameRules.Key<GameRules.BooleanValue> disableAbilityGrief;
    public static GameRules.Key<GameRules.BooleanValue> staticIce;
    public static GameRules.Key<GameRules.BooleanValue> legendsEvents;
    public static GameRules.Key<GameRules.BooleanValue> weaponCap;
    public static GameRules.Key<GameRules.BooleanValue> disableDisarmingAttacks;
    public static GameRules.Key<GameRules.BooleanValue> disablePhasing;
    public static GameRules.Key<GameRules.BooleanValue> guildWars;

    public static void setup() {
        disableAbilityGrief = createBoolean("disableAbilityGrief", false, GameRules.Category.UPDATES);
        staticIce = createBoolean("staticIce", false, GameRules.Category.UPDATES);
        legendsEvents = createBoolean("legendsEvents", true, GameRules.Category.UPDATES);
        weaponCap = createBoolean("weaponCap", true, GameRules.Category.UPDATES);
        disableDisarmingAttacks = createBoolean("disableDisarmingAttacks", false, GameRules.Category.UPDATES);
        disablePhasing = createBoolean("disablePhasing", false, GameRules.Category.UPDATES);
        guildWars = createBoolean("guildWars", true, GameRules.Category.PLAYER);
        LegendsMod.LOGGER.info("legendsmod has added " + count + " gamerules");
    }

    /**
     * Builds a boolean rule type from the default, registers it under the id and category, and
     * returns the key. Any exception is logged and null is returned, which leaves the caller's
     * field null and count unchanged.
     */
    public static GameRules.Key<GameRules.BooleanValue> createBoolean(String id, boolean defaultVal, GameRules.Category cat) {
        try {
            final GameRules.Type<GameRules.BooleanValue> ruleTypeBoolean = GameRules.BooleanValue.m_46250_(defaultVal);
            GameRules.Key<GameRules.BooleanValue> rule = GameRules.m_46189_(id, cat, ruleTypeBoolean);
            count += 1;
            return rule;
        } catch (Exception e) {
            LegendsMod.LOGGER.error("Gamerule failed to register", e);
        }
        return null;
    }

    public static boolean isEnabled(Level world, GameRules.Key<GameRules.BooleanValue> key) {
        return world.m_46469_().m_46207_(key);
    }

    public static boolean isEnabled(LevelAccessor world, GameRules.Key<GameRules.BooleanValue> key) {
        // A LevelAccessor that is not a Level yields false regardless of the rule's default. For
        // example, legendsEvents, whose default is true, reads false here.
        if (!(world instanceof Level)) return false;
        return ((Level) world).m_46469_().m_46207_(key);
    }
}
