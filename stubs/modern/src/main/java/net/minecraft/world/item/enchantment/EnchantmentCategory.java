// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item.enchantment;

import java.util.function.Predicate;
import net.minecraft.world.item.Item;

/**
 * The kind of item an enchantment can go on. The game's categories form an enum that mods extend
 * through create; here each category is a plain object with its name and item test.
 */
public final class EnchantmentCategory {
    private final String name;
    private final Predicate<Item> canEnchant;

    private EnchantmentCategory(String name, Predicate<Item> canEnchant) {
        this.name = name;
        this.canEnchant = canEnchant;
    }

    public static EnchantmentCategory create(String name, Predicate<Item> canEnchant) {
        return new EnchantmentCategory(name, canEnchant);
    }

    public boolean canEnchant(Item item) {
        return this.canEnchant.test(item);
    }

    public String name() {
        return this.name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
