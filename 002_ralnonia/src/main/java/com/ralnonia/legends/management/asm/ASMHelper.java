package com.ralnonia.legends.management.asm;

public class ASMHelper
{
	/**
	 * Set by LegendsLoadingPlugin.injectData: true when the game runs under its obfuscated names,
	 * so the transformers look methods up by those names.
	 */
	public static boolean obfuscated;
}
