/*
 * File locations, each resolved once at class load from the user.dir and user.home system
 * properties.
 */
package com.ralnonia.legends.management;

import java.io.File;

public class LegendsReferences {

	public static final File USER_FOLDER = new File(System.getProperty("user.dir"));
	public static final File HOME_FOLDER = new File(System.getProperty("user.home"));
	public static final File LEGENDS_FOLDER = new File(System.getProperty("user.dir") + File.separator + "legends");
	/**
	 * Resolves to the same path as LEGENDS_FOLDER.
	 */
	public static final File GUILDS_FOLDER = new File(System.getProperty("user.dir") + File.separator + "legends");

	/**
	 * Concatenation calls File.toString, so these two values are plain path strings under
	 * LEGENDS_FOLDER, not File objects.
	 */
	public static String adminDirectory = LEGENDS_FOLDER + File.separator + "admins.txt";
	public static String tempAdminDirectory = LEGENDS_FOLDER + File.separator + "adminsTemp.txt";

}
