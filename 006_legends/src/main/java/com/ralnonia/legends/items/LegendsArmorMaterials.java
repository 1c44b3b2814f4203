/*
 * Defines two armour materials whose stats come from fixed tables. Durability is a shared base per
 * armour type times the material's multiplier. Defense is read from the material's own array, and
 * the other stats are returned as stored. Both tables are indexed by the armour type's ordinal, so
 * each needs one entry per type, in that order.
 */
package com.ralnonia.legends.items;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * The materials of the mod's wearable ore armour sets. Like the tool tiers of the same names,
 * titanium sits between iron and diamond and red diamond above diamond.
 */
public enum LegendsArmorMaterials implements ArmorMaterial {
    /**
     * Worked example for type ordinal 1: titanium gives 16 * 25 = 400 durability and 7 defense,
     * and red diamond gives 16 * 40 = 640 durability and 8 defense.
     */
    TITANIUM("legendsmod:titanium", 25, new int[]{2, 7, 5, 2}, 18, SoundEvents.f_11677_, 1.0F, 0.0F,
            () -> Ingredient.m_43929_(LegendsItems.TITANIUM_INGOT.get())),
    RED_DIAMOND("legendsmod:red_diamond", 40, new int[]{3, 8, 6, 3}, 22, SoundEvents.f_11673_, 3.0F, 0.05F,
            () -> Ingredient.m_43929_(LegendsItems.RED_DIAMOND.get()));

    /** Durability per piece for each durability point of the material, in ArmorItem.Type order. */
    private static final int[] DURABILITY_PER_TYPE = new int[]{11, 16, 15, 13};
    private final String name;
    private final int durabilityMultiplier;
    /**
     * Four defense values, one per armour type ordinal. The array is stored as passed, not copied.
     */
    private final int[] defenseByType;
    private final int enchantability;
    private final SoundEvent equipSound;
    private final float toughness;
    private final float knockbackResistance;
    /**
     * Held as a supplier, so the item lookup in LegendsItems waits until a repair ingredient is
     * asked for, instead of running while the enum constants are built.
     */
    private final Supplier<Ingredient> repairIngredient;

    LegendsArmorMaterials(String name, int durabilityMultiplier, int[] defenseByType, int enchantability, SoundEvent equipSound,
            float toughness, float knockbackResistance, Supplier<Ingredient> repairIngredient) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.defenseByType = defenseByType;
        this.enchantability = enchantability;
        this.equipSound = equipSound;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
        this.repairIngredient = repairIngredient;
    }

    @Override
    public int m_266425_(ArmorItem.Type type) {
        // Base for this type's ordinal times the multiplier; for example, ordinal 3 in red diamond
        // gives 13 * 40 = 520.
        return DURABILITY_PER_TYPE[type.ordinal()] * this.durabilityMultiplier;
    }

    @Override
    public int m_7366_(ArmorItem.Type type) {
        // Reads the entry at the type's ordinal; an ordinal past the array's end throws
        // ArrayIndexOutOfBoundsException.
        return this.defenseByType[type.ordinal()];
    }

    @Override
    public int m_6646_() {
        return this.enchantability;
    }

    @Override
    public SoundEvent m_7344_() {
        return this.equipSound;
    }

    @Override
    public Ingredient m_6230_() {
        // Runs the supplier on every call, so each call builds a new Ingredient around the current
        // registered item.
        return this.repairIngredient.get();
    }

    @Override
    public String m_6082_() {
        return this.name;
    }

    @Override
    public float m_6651_() {
        return this.toughness;
    }

    @Override
    public float m_6649_() {
        return this.knockbackResistance;
    }
}
