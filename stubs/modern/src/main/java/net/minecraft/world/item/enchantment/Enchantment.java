// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

/** An enchantment: how rare it is, which items take it, in which slots it counts, its levels and costs. */
public abstract class Enchantment {
    private final Rarity rarity;
    public final EnchantmentCategory category;
    private final EquipmentSlot[] slots;

    protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
        this.rarity = rarity;
        this.category = category;
        this.slots = slots;
    }

    /** getMaxLevel */
    public int m_6586_() {
        return 1;
    }

    /** getMinCost */
    public int m_6183_(int level) {
        return 1 + level * 10;
    }

    /** getMaxCost */
    public int m_6175_(int level) {
        return m_6183_(level) + 5;
    }

    /** canEnchant: whether the stack's item is of this enchantment's category */
    public boolean m_6081_(ItemStack stack) {
        return this.category.canEnchant(stack.m_41720_());
    }

    /** checkCompatibility: by default an enchantment only clashes with itself */
    protected boolean m_5975_(Enchantment other) {
        return this != other;
    }

    public enum Rarity {
        COMMON(10),
        UNCOMMON(5),
        RARE(2),
        VERY_RARE(1);

        private final int weight;

        Rarity(int weight) {
            this.weight = weight;
        }
    }
}
