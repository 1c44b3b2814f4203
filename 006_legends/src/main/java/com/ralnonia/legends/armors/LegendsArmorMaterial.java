/*
 * Supplies three armor materials whose protection, toughness, knockback resistance and
 * enchantability are all zero, so they differ only in name and equip sound. Each ArmorMaterial
 * method returns a field set by the constructor, except two that return constants.
 */
package com.ralnonia.legends.armors;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public enum LegendsArmorMaterial implements ArmorMaterial {
    CLOTH("cloth", new int[]{0, 0, 0, 0}, 0, SoundEvents.f_11678_, 0f, 0f),
    CHAIN("chain", new int[]{0, 0, 0, 0}, 0, SoundEvents.f_11672_, 0f, 0f),
    METAL("metal", new int[]{0, 0, 0, 0}, 0, SoundEvents.f_11677_, 0f, 0f);

    private static final int[] MAX_DAMAGE_ARRAY = new int[]{13, 15, 16, 11};
    private final String name;
    private final int enchantability;
    private final int[] damageReductionAmountArray;
    private final SoundEvent soundEvent;
    private final float toughness;
    private final float knockBackResistance;

    /**
     * Keeps the given array as is, so it must hold one value per ArmorItem.Type in ordinal order.
     */
    LegendsArmorMaterial(String nameIn, int[] damageReductionAmountsIn, int enchantabilityIn, SoundEvent equipSoundIn, float toughness, float knockBackResistance) {
        this.name = nameIn;
        this.damageReductionAmountArray = damageReductionAmountsIn;
        this.enchantability = enchantabilityIn;
        this.soundEvent = equipSoundIn;
        this.toughness = toughness;
        this.knockBackResistance = knockBackResistance;
    }

    @Override
    public int m_266425_(ArmorItem.Type type) {
        // Indexes by the type's ordinal; since every constant's array is all zeros, each type
        // yields 0.
        return this.damageReductionAmountArray[type.ordinal()];
    }

    @Override
    public int m_7366_(ArmorItem.Type type) {
        // Returns 0 for every type, whatever the material.
        return 0;
    }

    @Override
    public int m_6646_() {
        return this.enchantability;
    }

    @Override
    public SoundEvent m_7344_() {
        return this.soundEvent;
    }

    @Override
    public Ingredient m_6230_() {
        return Ingredient.f_43901_;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public String m_6082_() {
        return this.name;
    }

    @Override
    public float m_6651_() {
        return this.toughness;
    }

    @Override
    public float m_6649_() {
        return this.knockBackResistance;
    }
}
