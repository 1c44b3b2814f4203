package com.ralnonia.legends.items;

import com.ralnonia.legends.main.Main;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * The spawner LegendsMobRegistry makes for a mob: used on a block, it places the mob registered
 * under its name on top of that block, and a player outside creative mode uses one up.
 */
public class ItemCreatureSpawner extends Item {

	private final String entityName;

	public ItemCreatureSpawner(String entityName, CreativeTabs tab) {
		this.entityName = entityName;
		this.func_77637_a(tab);
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		if (world.field_72995_K) {
			return true;
		}
		Entity entity = EntityList.func_75620_a(Main.MODID + "." + entityName, world);
		if (entity != null) {
			entity.func_70012_b(x + 0.5D, y + 1, z + 0.5D, world.field_73012_v.nextFloat() * 360.0F, 0.0F);
			world.func_72838_d(entity);
			if (!player.field_71075_bZ.field_75098_d) {
				--stack.field_77994_a;
			}
		}
		return true;
	}
}
