/*
 * Creates seven tool materials through Forge's EnumHelper as static fields, so they are built when
 * this class is first loaded.
 */
package com.ralnonia.legends.items;

import net.minecraft.item.Item;
import net.minecraftforge.common.util.EnumHelper;

public class RegisterEnums {
	/**
	 * After the name, the arguments are harvest level, uses, efficiency, damage and
	 * enchantability. GOLD, IRON and SILVER share identical values, and every material here passes
	 * 0.0 damage.
	 */
	public static Item.ToolMaterial EMERALD = EnumHelper.addToolMaterial(("Emerald"), 3, 1561, 8.0F, 0.0F, 10);
	public static Item.ToolMaterial BLACKIRON = EnumHelper.addToolMaterial(("BlackIron"), 2, 275, 6.0F, 0.0F, 12);
	public static Item.ToolMaterial GOLD = EnumHelper.addToolMaterial(("Gold"), 2, 250, 6.0F, 0.0F, 14);
	public static Item.ToolMaterial IRON = EnumHelper.addToolMaterial(("Iron"), 2, 250, 6.0F, 0.0F, 14);
	public static Item.ToolMaterial STONE = EnumHelper.addToolMaterial(("Stone"), 1, 131, 4.0F, 0.0F, 5);
	public static Item.ToolMaterial SILVER = EnumHelper.addToolMaterial(("Silver"), 2, 250, 6.0F, 0.0F, 14);
	public static Item.ToolMaterial NETHERITE = EnumHelper.addToolMaterial(("Netherite"), 4, 2031, 9.0F, 0.0F, 15);
}
