/*
 * Creates the four built-in morphs as static fields; mainRegistry builds a new MorphManager and
 * then registers them in order, so registerMorphs must not run before manager is set.
 * registerEventHandler subscribes one object to both the Forge and FML event buses.
 */
package com.ralnonia.legends.morph;

import cpw.mods.fml.common.FMLCommonHandler;

import net.minecraftforge.common.MinecraftForge;

public class MorphRegistry {
	
	public static MorphManager manager;
	
	public static Morph bat = new MorphBat();
	public static Morph symbiote = new MorphSymbiote();
	public static Morph vampireBeast = new MorphVampireBeast();
	public static Morph wolf = new MorphWolf();
	
	public static void mainRegistry() {
		
		manager = new MorphManager();
		registerMorphs();
		
	}
	
	public static void registerMorphs() {
		manager.createMorph(bat);
		manager.createMorph(symbiote);
		manager.createMorph(vampireBeast);
		manager.createMorph(wolf);
	}
	
	public static void registerEventHandler(Object obj) {
		MinecraftForge.EVENT_BUS.register(obj);
		FMLCommonHandler.instance().bus().register(obj);
	}
}
