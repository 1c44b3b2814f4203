/*
 * Defines the throwing knife enchantments as one class keyed by Type, with per-type level caps in
 * m_6586_, per-type cost formulas in m_6183_ and m_6175_, and a compatibility table in m_5975_.
 * Items qualify only if they are ThrowingKnifeItem, which both the THROWING_KNIFE category and
 * m_6081_ check.
 */
package com.ralnonia.legends.enchantments;

import com.ralnonia.legends.items.ThrowingKnifeItem;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class ThrowingKnifeEnchantment extends Enchantment {
    public enum Type {
        BLEEDING_EDGE,
        PRECISION,
        RICOCHET,
        RETURNING,
        RAPID_THROW,
        EXPLOSIVE_EDGE,
        SILENT_KILL
    }

    public static final EnchantmentCategory THROWING_KNIFE = EnchantmentCategory.create("throwing_knife",
            item -> item instanceof ThrowingKnifeItem);

    private final Type type;

    public ThrowingKnifeEnchantment(Rarity rarity, Type type) {
        super(rarity, THROWING_KNIFE, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
        this.type = type;
    }

    public Type getType() { return type; }

    @Override
    public int m_6586_() {
        // RETURNING is capped at 1; every other type, SILENT_KILL included, is capped at 3.
        return switch (type) {
            case RETURNING -> 1;
            case SILENT_KILL -> 3;
            default -> 3;
        };
    }

    @Override
    public boolean m_6081_(ItemStack stack) {
        return stack.m_41720_() instanceof ThrowingKnifeItem;
    }

    @Override
    public int m_6183_(int level) {
        return switch (type) {
            // RETURNING ignores level because it has only one; the others grow linearly, so
            // RICOCHET gives 14, 26 and 38 for levels 1 to 3.
            case RETURNING -> 18;
            case SILENT_KILL -> 10 + (level - 1) * 12;
            case BLEEDING_EDGE -> 8 + (level - 1) * 10;
            case PRECISION -> 6 + (level - 1) * 9;
            case RICOCHET -> 14 + (level - 1) * 12;
            case RAPID_THROW -> 7 + (level - 1) * 8;
            case EXPLOSIVE_EDGE -> 18 + (level - 1) * 14;
        };
    }

    @Override
    public int m_6175_(int level) {
        // Window of 15 above the m_6183_ value, so PRECISION level 1 spans 6 to 21.
        return m_6183_(level) + 15;
    }

    @Override
    protected boolean m_5975_(Enchantment other) {
        if (!super.m_5975_(other)) return false;
        if (other instanceof ThrowingKnifeEnchantment knifeOther) {
            // Besides duplicates, EXPLOSIVE_EDGE, RICOCHET and SILENT_KILL exclude each other in
            // pairs, and each check is written in both directions so the answer does not depend on
            // which enchantment is asked.
            if (knifeOther.type == this.type) return false;
            if (this.type == Type.EXPLOSIVE_EDGE &&
                    (knifeOther.type == Type.RICOCHET || knifeOther.type == Type.SILENT_KILL)) return false;
            if (knifeOther.type == Type.EXPLOSIVE_EDGE &&
                    (this.type == Type.RICOCHET || this.type == Type.SILENT_KILL)) return false;
            if (this.type == Type.RICOCHET && knifeOther.type == Type.SILENT_KILL) return false;
            if (this.type == Type.SILENT_KILL && knifeOther.type == Type.RICOCHET) return false;
        }
        return true;
    }
}
