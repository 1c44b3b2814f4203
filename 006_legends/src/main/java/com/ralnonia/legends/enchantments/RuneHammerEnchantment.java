/*
 * Defines a single three-level enchantment for RuneHammerItem, registered as runic_precision, with
 * the same item check in its RUNE_HAMMER category and in m_6081_.
 */
package com.ralnonia.legends.enchantments;

import com.ralnonia.legends.items.RuneHammerItem;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class RuneHammerEnchantment extends Enchantment {
    public static final EnchantmentCategory RUNE_HAMMER = EnchantmentCategory.create("rune_hammer",
            item -> item instanceof RuneHammerItem);

    public RuneHammerEnchantment() {
        super(Rarity.RARE, RUNE_HAMMER, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }

    @Override
    public int m_6586_() {
        return 3;
    }

    @Override
    public boolean m_6081_(ItemStack stack) {
        return stack.m_41720_() instanceof RuneHammerItem;
    }

    @Override
    public int m_6183_(int level) {
        // Level 1 gives 12 and level 3 gives 12 + 2 * 11 = 34; m_6175_ adds 18, giving 30 and 52.
        return 12 + (level - 1) * 11;
    }

    @Override
    public int m_6175_(int level) {
        return m_6183_(level) + 18;
    }
}
