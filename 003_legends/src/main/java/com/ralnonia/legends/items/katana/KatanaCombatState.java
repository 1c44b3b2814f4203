/*
 * Keeps a player's katana combat state (combo counters, stance, focus, Flowing Steel stacks, input
 * flags and many tick values) as named entries in one CompoundTag nested inside the player's
 * persistent data. get prepares a "PlayerPersisted" compound and a ROOT compound inside it,
 * putting an empty CompoundTag at either level when its check fails, then wraps ROOT in a new
 * instance. Each accessor then reads or writes a single key of that compound. copy moves ROOT from
 * one player to another. Focus and stacks are floored at zero on write, and the stance is stored
 * by enum name.
 */
package com.ralnonia.legends.items.katana;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;

public final class KatanaCombatState {
    /**
     * Each string names one entry in the stored compound, so renaming a key leaves values saved
     * under the old name unread.
     */
    private static final String ROOT = "LegendsKatanaCombat";
    private static final String COMBO_INDEX = "ComboIndex";
    private static final String LAST_COMBO_TIME = "LastComboTime";
    private static final String HOLDING_RIGHT_CLICK = "HoldingRightClick";
    private static final String CURRENT_STANCE = "CurrentStance";
    private static final String PARRY_WINDOW_END_TICK = "ParryWindowEndTick";
    private static final String AIR_COMBO_INDEX = "AirComboIndex";
    private static final String LAST_AIR_COMBO_TIME = "LastAirComboTime";
    private static final String FOCUS = "Focus";
    private static final String LAST_TARGET_HIT = "LastTargetHit";
    private static final String DASH_SLASH_COOLDOWN_END = "DashSlashCooldownEnd";
    private static final String DRAW_SLASH_COOLDOWN_END = "DrawSlashCooldownEnd";
    private static final String PARRY_COOLDOWN_END = "ParryCooldownEnd";
    private static final String STANCE_SWAP_COOLDOWN_END = "StanceSwapCooldownEnd";
    private static final String AIR_COMBO_COOLDOWN_END = "AirComboCooldownEnd";
    private static final String SHEATHE_START_TICK = "SheatheStartTick";
    private static final String NEXT_HIT_GUARANTEED_CRIT = "NextHitGuaranteedCrit";
    private static final String MELEE_RECOVERY_END_TICK = "MeleeRecoveryEndTick";
    private static final String FLOWING_STEEL_STACKS = "FlowingSteelStacks";
    private static final String SWITCH_MODE_HELD = "SwitchModeHeld";
    private static final String STANCE_TECHNIQUE_COOLDOWN_END = "StanceTechniqueCooldownEnd";

    /**
     * The only state the class holds; every getter reads this compound afresh and every setter
     * writes into it, with nothing cached.
     */
    private final CompoundTag tag;

    /**
     * Private, so instances come only from get, which has already put ROOT in place.
     */
    private KatanaCombatState(CompoundTag tag) {
        this.tag = tag;
    }

    public static KatanaCombatState get(Player player) {
        CompoundTag persisted = getPersistedData(player);
        // An empty CompoundTag is put under ROOT only when this check fails, so an existing ROOT
        // and its values survive repeated calls.
        if (!persisted.m_128425_(ROOT, 10)) {
            persisted.m_128365_(ROOT, new CompoundTag());
        }
        // A new wrapper is built on every call; it carries nothing beyond the tag.
        return new KatanaCombatState(persisted.m_128469_(ROOT));
    }

    public static void copy(Player from, Player to) {
        CompoundTag fromPersisted = getPersistedData(from);
        CompoundTag toPersisted = getPersistedData(to);
        // When from's ROOT check fails nothing is written, and to keeps whatever it had. Otherwise
        // to's ROOT is set in one step from the m_6426_ result of from's ROOT, not merged key by
        // key.
        if (fromPersisted.m_128425_(ROOT, 10)) {
            toPersisted.m_128365_(ROOT, fromPersisted.m_128469_(ROOT).m_6426_());
        }
    }

    private static CompoundTag getPersistedData(Player player) {
        CompoundTag persistentData = player.getPersistentData();
        // Same put-if-check-fails step as in get, one level higher, so get and copy can always
        // read into "PlayerPersisted".
        if (!persistentData.m_128425_("PlayerPersisted", 10)) {
            persistentData.m_128365_("PlayerPersisted", new CompoundTag());
        }
        return persistentData.m_128469_("PlayerPersisted");
    }

    public int getComboIndex() {
        return tag.m_128451_(COMBO_INDEX);
    }

    public void setComboIndex(int comboIndex) {
        tag.m_128405_(COMBO_INDEX, comboIndex);
    }

    public long getLastComboTime() {
        return tag.m_128454_(LAST_COMBO_TIME);
    }

    public void setLastComboTime(long lastComboTime) {
        tag.m_128356_(LAST_COMBO_TIME, lastComboTime);
    }

    public boolean isHoldingRightClick() {
        return tag.m_128471_(HOLDING_RIGHT_CLICK);
    }

    public void setHoldingRightClick(boolean holdingRightClick) {
        tag.m_128379_(HOLDING_RIGHT_CLICK, holdingRightClick);
    }

    public KatanaStance getCurrentStance() {
        // Reads back the enum name written by setCurrentStance; a name that fromSerializedName
        // does not match yields WATER.
        return KatanaStance.fromSerializedName(tag.m_128461_(CURRENT_STANCE));
    }

    public void setCurrentStance(KatanaStance stance) {
        // Stores name(), e.g. "FLAME", not the display name "Flame"; a null stance throws
        // NullPointerException here.
        tag.m_128359_(CURRENT_STANCE, stance.name());
    }

    public long getParryWindowEndTick() {
        return tag.m_128454_(PARRY_WINDOW_END_TICK);
    }

    public void setParryWindowEndTick(long tick) {
        tag.m_128356_(PARRY_WINDOW_END_TICK, tick);
    }

    public int getAirComboIndex() {
        return tag.m_128451_(AIR_COMBO_INDEX);
    }

    public void setAirComboIndex(int airComboIndex) {
        tag.m_128405_(AIR_COMBO_INDEX, airComboIndex);
    }

    public long getLastAirComboTime() {
        return tag.m_128454_(LAST_AIR_COMBO_TIME);
    }

    public void setLastAirComboTime(long tick) {
        tag.m_128356_(LAST_AIR_COMBO_TIME, tick);
    }

    public int getFocus() {
        return tag.m_128451_(FOCUS);
    }

    public void setFocus(int focus) {
        // Negative input is floored at zero, e.g. setFocus(-3) stores 0; there is no upper bound
        // here, which addFocus supplies.
        tag.m_128405_(FOCUS, Math.max(0, focus));
    }

    public void addFocus(int amount, int max) {
        // Caps the sum at max before setFocus floors it: focus 8, amount 5, max 10 gives min(10,
        // 13) = 10; focus 3, amount -5 gives -2, stored as 0.
        setFocus(Math.min(max, getFocus() + amount));
    }

    public boolean consumeFocus(int amount) {
        // All or nothing: with focus 4, consumeFocus(5) returns false and leaves 4, while
        // consumeFocus(4) stores 0 and returns true.
        if (getFocus() < amount) {
            return false;
        }
        setFocus(getFocus() - amount);
        return true;
    }

    public UUID getLastTargetHit() {
        // Answers null whenever the m_128403_ check fails, so callers must handle a missing
        // target.
        return tag.m_128403_(LAST_TARGET_HIT) ? tag.m_128342_(LAST_TARGET_HIT) : null;
    }

    public void setLastTargetHit(UUID uuid) {
        // A null argument takes the m_128473_ branch instead of storing a UUID, pairing with the
        // null result of getLastTargetHit.
        if (uuid == null) {
            tag.m_128473_(LAST_TARGET_HIT);
        } else {
            tag.m_128362_(LAST_TARGET_HIT, uuid);
        }
    }

    /**
     * This and the other tick and cooldown setters store the long exactly as given, without the
     * clamping applied to focus and stacks.
     */
    public long getDashSlashCooldownEnd() {
        return tag.m_128454_(DASH_SLASH_COOLDOWN_END);
    }

    public void setDashSlashCooldownEnd(long tick) {
        tag.m_128356_(DASH_SLASH_COOLDOWN_END, tick);
    }

    public long getDrawSlashCooldownEnd() {
        return tag.m_128454_(DRAW_SLASH_COOLDOWN_END);
    }

    public void setDrawSlashCooldownEnd(long tick) {
        tag.m_128356_(DRAW_SLASH_COOLDOWN_END, tick);
    }

    public long getParryCooldownEnd() {
        return tag.m_128454_(PARRY_COOLDOWN_END);
    }

    public void setParryCooldownEnd(long tick) {
        tag.m_128356_(PARRY_COOLDOWN_END, tick);
    }

    public long getStanceSwapCooldownEnd() {
        return tag.m_128454_(STANCE_SWAP_COOLDOWN_END);
    }

    public void setStanceSwapCooldownEnd(long tick) {
        tag.m_128356_(STANCE_SWAP_COOLDOWN_END, tick);
    }

    public long getAirComboCooldownEnd() {
        return tag.m_128454_(AIR_COMBO_COOLDOWN_END);
    }

    public void setAirComboCooldownEnd(long tick) {
        tag.m_128356_(AIR_COMBO_COOLDOWN_END, tick);
    }

    public long getSheatheStartTick() {
        return tag.m_128454_(SHEATHE_START_TICK);
    }

    public void setSheatheStartTick(long tick) {
        tag.m_128356_(SHEATHE_START_TICK, tick);
    }

    public boolean hasNextHitGuaranteedCrit() {
        return tag.m_128471_(NEXT_HIT_GUARANTEED_CRIT);
    }

    public void setNextHitGuaranteedCrit(boolean nextHitGuaranteedCrit) {
        tag.m_128379_(NEXT_HIT_GUARANTEED_CRIT, nextHitGuaranteedCrit);
    }

    public long getMeleeRecoveryEndTick() {
        return tag.m_128454_(MELEE_RECOVERY_END_TICK);
    }

    public void setMeleeRecoveryEndTick(long tick) {
        tag.m_128356_(MELEE_RECOVERY_END_TICK, tick);
    }

    public int getFlowingSteelStacks() {
        return tag.m_128451_(FLOWING_STEEL_STACKS);
    }

    public void setFlowingSteelStacks(int stacks) {
        // Floored at zero like focus but with no cap, e.g. -2 stores 0.
        tag.m_128405_(FLOWING_STEEL_STACKS, Math.max(0, stacks));
    }

    public boolean isSwitchModeHeld() {
        return tag.m_128471_(SWITCH_MODE_HELD);
    }

    public void setSwitchModeHeld(boolean switchModeHeld) {
        tag.m_128379_(SWITCH_MODE_HELD, switchModeHeld);
    }

    public long getStanceTechniqueCooldownEnd() {
        return tag.m_128454_(STANCE_TECHNIQUE_COOLDOWN_END);
    }

    public void setStanceTechniqueCooldownEnd(long tick) {
        tag.m_128356_(STANCE_TECHNIQUE_COOLDOWN_END, tick);
    }
}
