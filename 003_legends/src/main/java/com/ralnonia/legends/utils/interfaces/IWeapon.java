/*
 * Reports whether all weapons are usable, plus proficient items; proficient classes default to a
 * new empty list.
 */
package com.ralnonia.legends.utils.interfaces;

import java.util.ArrayList;

import net.minecraft.world.item.Item;

public interface IWeapon {
  boolean canUseAllWeapons();

  ArrayList<Item> getProficientWeapons();

  default ArrayList<Class<? extends Item>> getProficientWeaponClasses() {
    return new ArrayList<>();
  }
}
