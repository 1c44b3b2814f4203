/*
 * Mutable per-player store of health, current and maximum stamina and mana, copied from one store
 * to another and saved to and loaded from a CompoundTag under fixed keys. No setter or add/consume
 * method applies bounds, so limits such as mana not exceeding max_mana are kept by callers, for
 * example the tick handler's clamping.
 */
package com.ralnonia.legends.data.attributes;

import net.minecraft.nbt.CompoundTag;

public class PlayerAttributes {

    /**
     * New stores start with 20 health, empty stamina and mana, and maximums of 100.
     */
    private float health = 20F;
    private int stamina = 0;
    private int mana = 0;
    private int max_stamina = 100;
    private int max_mana = 100;

    public float getHealth() {
        return this.health;
    }

    public void setHealth(float health) {
        this.health = health;
    }

    public int getStamina() {
        return this.stamina;
    }

    public void setStamina(int stamina) {
        this.stamina = stamina;
    }

    public int getMaxStamina() {
        return this.max_stamina;
    }

    public void setMaxStamina(int stamina) {
        this.max_stamina = stamina;
    }

    public int getMana() {
        return this.mana;
    }

    public void setMana(int mana) {
        this.mana = mana;
    }

    public int getMaxMana() {
        return this.max_mana;
    }

    public void setMaxMana(int mana) {
        this.max_mana = mana;
    }

    public void addHealth(float health) {
        this.health += health;
    }

    /**
     * None of the subtracting methods apply a lower bound. Callers decide whether the amount is
     * available.
     */
    public void drainHealth(float health) {
        this.health -= health;
    }

    public void addStamina(int stamina) {
        this.stamina += stamina;
    }

    public void consumeStamina(int stamina) {
        this.stamina -= stamina;
    }

    public void addMana(int mana) {
        this.mana += mana;
    }

    public void consumeMana(int mana) {
        this.mana -= mana;
    }

    /**
     * All five fields are copied, including the maximums, so a store filled on a death clone
     * matches the old one exactly.
     */
    public void copyFrom(PlayerAttributes source) {
        this.health = source.health;
        this.stamina = source.stamina;
        this.mana = source.mana;
        this.max_stamina = source.max_stamina;
        this.max_mana = source.max_mana;
    }

    /**
     * These keys must match those read in loadNBTData. Renaming one side only would lose that
     * value on the next load.
     */
    public void saveNBTData(CompoundTag nbt) {
        nbt.m_128350_("health", health);
        nbt.m_128405_("stamina", stamina);
        nbt.m_128405_("mana", mana);
        nbt.m_128405_("max_stamina", max_stamina);
        nbt.m_128405_("max_mana", max_mana);
    }

    /**
     * Each field is overwritten from the tag, so the values this store held before the load are
     * discarded.
     */
    public void loadNBTData(CompoundTag nbt) {
        health = nbt.m_128457_("health");
        stamina = nbt.m_128451_("stamina");
        mana = nbt.m_128451_("mana");
        max_stamina = nbt.m_128451_("max_stamina");
        max_mana = nbt.m_128451_("max_mana");
    }

}
