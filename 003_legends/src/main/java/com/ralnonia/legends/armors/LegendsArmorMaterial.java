/*
 * Three armor materials that differ only in name and equip sound, each built from constructor
 * arguments stored in final fields. Every one has a four-entry reduction array of zeros and zero
 * enchantability, toughness and knockback resistance. The overriding methods return those fields
 * unchanged, except m_7366_, which returns a constant.
 */
package com.ralnonia.legends.armors;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public enum LegendsArmorMaterial implements ArmorMaterial {
	CLOTH("cloth", new int[] { 0, 0, 0, 0 }, 0, SoundEvents.f_11678_, 0F, 0F),
	CHAIN("chain", new int[] { 0, 0, 0, 0 }, 0, SoundEvents.f_11672_, 0F, 0F),
	METAL("metal", new int[] { 0, 0, 0, 0 }, 0, SoundEvents.f_11677_, 0F, 0F);
	
	private final String name;
	private final int enchantability;
	private final int[] damageReductionAmountArray;
	private final SoundEvent soundEvent;
	private final float toughness;
	private final float knockBackResistance;
	
	private static final int[] MAX_DAMAGE_ARRAY = new int[] { 13, 15, 16, 11 };
	
	/**
	 * Stores each argument as given; the reduction array is kept by reference, not copied.
	 */
	LegendsArmorMaterial(String nameIn, int[] damageReductionAmountsIn, int enchantabilityIn,
			SoundEvent equipSoundIn, float toughness, float knockBackResistance) {
		this.name = nameIn;
		this.damageReductionAmountArray = damageReductionAmountsIn;
		this.enchantability = enchantabilityIn;
		this.soundEvent = equipSoundIn;
		this.toughness = toughness;
		this.knockBackResistance = knockBackResistance;
	}
	
	@Override
	public int m_7366_(EquipmentSlot slotIn) {
			// Returns 1000 for every slot; slotIn is never read.
			return 1000;
	}
	
	@Override
	public int m_7365_(EquipmentSlot slotIn) {
		// Uses the slot's m_20749_ value as an index into a four-entry array, so that value must
		// fall in 0..3 or the access throws; every valid index gives 0 here.
		return this.damageReductionAmountArray[slotIn.m_20749_()];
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

    @OnlyIn(Dist.CLIENT)
    @Override
    public String m_6082_() {
        // Returns the lowercase name passed to the constructor, e.g. "chain" for CHAIN.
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
