/*
 * Creates the Vrykir logo item and registers it with GameRegistry. mainRegistry must run creation
 * first, because registration reads the new item's name.
 */
package com.ralnonia.battlebourn.items;

import com.ralnonia.battlebourn.items.logos.ItemLogoVrykir;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;

public class RegisterItemsBattlebourn {

	public static Item vrykirLogo;
	
	public static void mainRegistry() {
		initItems();
		registerItems();
		registerDungeonLoot();
	}
	
	public static void initItems() {
		
		//LOGOS
		vrykirLogo = new ItemLogoVrykir().func_77655_b("vrykirLogo");
		
	}
	
	public static void registerItems() {
		
		
		
	}
	
	public static void registerDungeonLoot() {
		
		//LOGOS
		GameRegistry.registerItem(vrykirLogo, vrykirLogo.func_77658_a().substring(5));
		
		
		
	}

}
