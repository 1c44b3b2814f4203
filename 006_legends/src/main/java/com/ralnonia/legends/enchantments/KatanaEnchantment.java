/*
 * Defines the katana enchantments as one class keyed by a Type constant, which sets each one's
 * level cap and the cost formulas in m_6183_ and m_6175_. Both the KATANA category and m_6081_
 * accept only LegendsKatanaItem, and m_5975_ refuses a second enchantment of the same type.
 */
package com.ralnonia.legends.enchantments;

import com.ralnonia.legends.items.LegendsKatanaItem;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class KatanaEnchantment extends Enchantment {
    /**
     * Each constant carries its own cap, which m_6586_ returns; PHANTOM_STEP and VOID_SEVER stop
     * at 2, the others at 3.
     */
    public enum Type {
        AURA_BLADE(3),
        IAIDO(3),
        FLOWING_STEEL(3),
        MOONLIGHT_EDGE(3),
        PHANTOM_STEP(2),
        DRAGON_FANG(3),
        TEMPEST_EDGE(3),
        VOID_SEVER(2);

        private final int maxLevel;

        Type(int maxLevel) {
            this.maxLevel = maxLevel;
        }
    }

    public static final EnchantmentCategory KATANA = EnchantmentCategory.create("katana",
            item -> item instanceof LegendsKatanaItem);

    private final Type type;

    public KatanaEnchantment(Rarity rarity, Type type) {
        super(rarity, KATANA, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
        this.type = type;
    }

    public Type getType() { return type; }

    @Override
    public int m_6586_() {
        return type.maxLevel;
    }

    @Override
    public boolean m_6081_(ItemStack stack) {
        return stack.m_41720_() instanceof LegendsKatanaItem;
    }

    @Override
    public int m_6183_(int level) {
        // Linear in level as base plus step times (level - 1): MOONLIGHT_EDGE gives 18 at level 1
        // and 18 + 2 * 12 = 42 at level 3.
        return switch (type) {
            case AURA_BLADE -> 10 + (level - 1) * 10;
            case IAIDO -> 8 + (level - 1) * 9;
            case FLOWING_STEEL -> 8 + (level - 1) * 8;
            case MOONLIGHT_EDGE -> 18 + (level - 1) * 12;
            case PHANTOM_STEP -> 18 + (level - 1) * 14;
            case DRAGON_FANG -> 12 + (level - 1) * 10;
            case TEMPEST_EDGE -> 12 + (level - 1) * 9;
            case VOID_SEVER -> 22 + (level - 1) * 16;
        };
    }

    @Override
    public int m_6175_(int level) {
        // Fixed window of 15 above m_6183_, so AURA_BLADE level 2 spans 20 to 35.
        return m_6183_(level) + 15;
    }

    @Override
    protected boolean m_5975_(Enchantment other) {
        // The superclass check must pass first; after that only a katana enchantment of the same
        // type is refused, so different katana types combine freely.
        if (!super.m_5975_(other)) return false;
        if (other instanceof KatanaEnchantment katanaEnchantment) {
            return katanaEnchantment.type != this.type;
        }
        return true;
    }
}
