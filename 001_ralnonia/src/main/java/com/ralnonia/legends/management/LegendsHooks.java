/*
 * mainRegistry only calls forgeHooks, which registers one garlic ItemStack with Forge as a grass
 * seed of weight 1.
 */
package com.ralnonia.legends.management;

import com.ralnonia.legends.items.RegisterItems;

import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;

public class LegendsHooks{


	public static void mainRegistry(){

		forgeHooks();

	}

	public static void forgeHooks(){

		MinecraftForge.addGrassSeed(new ItemStack(RegisterItems.garlic), 1);

	}

}
