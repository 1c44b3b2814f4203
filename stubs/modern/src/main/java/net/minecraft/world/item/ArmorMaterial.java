// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.crafting.Ingredient;

/** What a kind of armor is made of: durability, defense, enchantability, sound, repair item and toughness. */
public interface ArmorMaterial {
    /** getDurabilityForType */
    int m_266425_(ArmorItem.Type type);

    /** getDefenseForType */
    int m_7366_(ArmorItem.Type type);

    /** getEnchantmentValue */
    int m_6646_();

    /** getEquipSound */
    SoundEvent m_7344_();

    /** getRepairIngredient */
    Ingredient m_6230_();

    /** getName */
    String m_6082_();

    /** getToughness */
    float m_6651_();

    /** getKnockbackResistance */
    float m_6649_();
}
