/*
 * Named int constants gathered in one class so other code can refer to them by name. The values
 * are not contiguous (13, 21–22, 63, 68–84, 220–230), and no two of them are equal, so a new
 * constant needs an unused value. As static final primitives set from literals they are
 * compile-time constants and get inlined into the code that reads them, so changing a value means
 * recompiling that code.
 */
package com.ralnonia.legends.client.gui;

public class RegisterGUI {
	
	public static final int guiIDMicroscopeWorkSurface = 13;
	public static final int CHARACTERMAP1_GUI= 21;
	public static final int IRONMANMAP1_GUI= 22;
	public static final int guiIDArmorStand= 63;
	public static final int guiIDWallet= 68;
	public static final int guiIDUtilityBeltBatman = 69;
	public static final int guiIDPowerUnit = 70;
	public static final int guiIDSAU = 71;
	public static final int guiIDGalacticMap = 72;
	public static final int guiIDGalacticMapSuperHeroes = 73;
	public static final int guiIDGalacticMapStarWars = 74;
	public static final int guiIDStarkBench = 75;
	public static final int guiIDAlter = 76;
	public static final int guiIDBatCompMenu = 77;
	public static final int guiIDBatCompMenu2 = 78;
	public static final int guiIDUtilityBeltNightwing = 79;
	public static final int guiIDUtilityBeltRedHood= 80;
	public static final int guiIDGenerator= 81;
	public static final int guiIDSRU= 82;
	public static final int guiIDJediHolocron = 83;
	public static final int guiIDSithHolocron= 84;
	public static final int guiIDSaberForge = 220;
	public static final int guiIDSaberModifier= 221;
	public static final int guiIDSaberForgeSith= 222;
	public static final int guiIDJediWeaponsDealer = 223;
	public static final int guiIDSithWeaponsDealer= 224;
	public static final int guiIDQuestMenu= 225;
	public static final int guiIDSymbioteChamber= 226;
	public static final int guiIDSecurityBlock= 227;
	public static final int guiIDSuitForge= 228;
	public static final int guiIDWuher= 229;
	public static final int guiIDSmuggler= 230;
	
}
