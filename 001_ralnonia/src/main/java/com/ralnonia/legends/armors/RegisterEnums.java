/*
 * Adds four armor materials through Forge's EnumHelper when the class loads, each with a name, a
 * durability factor, damage reductions for helmet, chest, legs and boots, and an enchantability.
 */
package com.ralnonia.legends.armors;

import net.minecraft.item.ItemArmor;
import net.minecraftforge.common.util.EnumHelper;

public class RegisterEnums {

    public static ItemArmor.ArmorMaterial NETHERITE = EnumHelper.addArmorMaterial("NETHERITE", 37, new int[] {3, 8, 6, 3}, 15);
    public static ItemArmor.ArmorMaterial EMERALD = EnumHelper.addArmorMaterial("EMERALD", 28, new int[] {3, 7, 6, 3}, 15);
    public static ItemArmor.ArmorMaterial TITANIUM = EnumHelper.addArmorMaterial("TITANIUM", 27, new int[] {2, 6, 5, 2}, 10);
    public static ItemArmor.ArmorMaterial DEFAULT = EnumHelper.addArmorMaterial("DEFAULT", 5, new int[]{0, 0, 0, 0}, 0);
}
