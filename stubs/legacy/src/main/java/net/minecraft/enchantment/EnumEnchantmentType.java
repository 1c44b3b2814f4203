// Stand-in for the old game's enum: only what this project names. The kinds of item an
// enchantment can go on.
package net.minecraft.enchantment;

public enum EnumEnchantmentType {
    all, armor, armor_feet, armor_legs, armor_torso, armor_head, weapon, digger, fishing_rod, breakable, bow
}
