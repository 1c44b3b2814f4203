// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraftforge.common.util;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;

public class EnumHelper {
    public static Item.ToolMaterial addToolMaterial(String name, int harvestLevel, int maxUses, float efficiency,
            float damage, int enchantability) {
        return new Item.ToolMaterial(name, harvestLevel, maxUses, efficiency, damage, enchantability);
    }

    /**
     * A new constant of the enum, named name, after the ones it has. An enum's constructor cannot be
     * called from outside, so the constant is made without running it; the parameters are not used.
     */
    public static <T extends Enum<?>> T addEnum(Class<T> enumType, String name, Class<?>[] paramTypes, Object[] paramValues) {
        try {
            java.lang.reflect.Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            sun.misc.Unsafe unsafe = (sun.misc.Unsafe) field.get(null);
            T constant = enumType.cast(unsafe.allocateInstance(enumType));
            unsafe.putObject(constant, unsafe.objectFieldOffset(Enum.class.getDeclaredField("name")), name);
            int ordinal = enumType.getEnumConstants().length + ADDED.merge(enumType, 1, Integer::sum) - 1;
            unsafe.putInt(constant, unsafe.objectFieldOffset(Enum.class.getDeclaredField("ordinal")), ordinal);
            return constant;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not add " + name + " to " + enumType.getName(), e);
        }
    }

    /** How many constants addEnum has made for each enum. */
    private static final java.util.Map<Class<?>, Integer> ADDED = new java.util.HashMap<>();

    public static ItemArmor.ArmorMaterial addArmorMaterial(String name, int durability, int[] reductionAmounts,
            int enchantability) {
        return new ItemArmor.ArmorMaterial(name, durability, reductionAmounts, enchantability);
    }
}
