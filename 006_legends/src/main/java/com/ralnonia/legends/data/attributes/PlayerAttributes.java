/*
 * Plain mutable holder for one player's health, stamina, mana and their maxima. It saves and loads
 * these under fixed NBT keys, and copyFrom carries all five to a new instance.
 */
package com.ralnonia.legends.data.attributes;

import net.minecraft.nbt.CompoundTag;

public class PlayerAttributes {

	/**
	 * Starting values are health 20, stamina and mana 0, and both maxima 100.
	 */
	private float health = 20;
	private int stamina;
	private int mana = 0;
	private int max_stamina = 100;
	private int max_mana = 100;

	public PlayerAttributes() {
	}

	public float getHealth(){
		return health;
	}

	public void setHealth(float health){
		this.health = health;
	}

	public int getStamina() {
		return stamina;
	}

	public void setStamina(int stamina) {
		this.stamina = stamina;
	}

	public int getMaxStamina() {
		return max_stamina;
	}

	public void setMaxStamina(int stamina) {
		this.max_stamina = stamina;
	}

	public int getMana() {
		return mana;
	}

	public void setMana(int mana) {
		this.mana = mana;
	}

	public int getMaxMana() {
		return max_mana;
	}

	public void setMaxMana(int mana) {
		this.max_mana = mana;
	}

	/**
	 * No method here bounds its result, so adds and drains can pass the maxima or go below zero.
	 */
	public void addHealth(float health) {
		this.health += health;
	}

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
	 * Copies all five fields directly; AttributesEvent.onCloned uses this after a death clone.
	 */
	public void copyFrom(PlayerAttributes source) {
		this.health = source.health;
		this.stamina = source.stamina;
		this.mana = source.mana;
		this.max_stamina = source.max_stamina;
		this.max_mana = source.max_mana;
	}

	public void saveNBTData(CompoundTag nbt) {
		nbt.m_128350_("health", health);
		nbt.m_128405_("stamina", stamina);
		nbt.m_128405_("mana", mana);
		nbt.m_128405_("max_stamina", max_stamina);
		nbt.m_128405_("max_mana", max_mana);
	}

	/**
	 * Reads the same five keys that saveNBTData writes, so renaming a key in only one of the two
	 * methods would stop saved values from loading.
	 */
	public void loadNBTData(CompoundTag nbt) {
		health = nbt.m_128457_("health");
		stamina = nbt.m_128451_("stamina");
		mana = nbt.m_128451_("mana");
		max_stamina = nbt.m_128451_("max_stamina");
		max_mana = nbt.m_128451_("max_mana");
	}
}
