package com.ralnonia.legends.management;

import cpw.mods.fml.common.FMLCommonHandler;

import net.minecraftforge.common.MinecraftForge;

/**
 * Registers the account and key checks (ClientModChecker, KingManager, TheSiege, RingTheBells),
 * which no other registry lists.
 */
public class LegendsObscureRegistry
{
	public static void mainRegistry()
	{
		registerEventHandler(new ClientModChecker());
		registerEventHandler(new KingManager());
		registerEventHandler(new TheSiege());
		registerEventHandler(new RingTheBells());
	}

	/**
	 * Registers on both buses, as LegendsHandlersRegistry does, so the player tick events reach them.
	 */
	private static void registerEventHandler(Object obj)
	{
		MinecraftForge.EVENT_BUS.register(obj);
		FMLCommonHandler.instance().bus().register(obj);
	}
}
