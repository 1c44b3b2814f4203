/*
 * Holds shared guild settings: the paths of guilds.txt and its temporary copy in the guilds
 * folder, and the 24-character name limit that createGuild checks.
 */
package com.ralnonia.legends.guilds;

import com.ralnonia.legends.management.LegendsReferences;

import java.io.File;

public class GuildReferences {

	public static String fileDirectory = LegendsReferences.GUILDS_FOLDER + File.separator + "guilds.txt";
	public static String tempFileDirectory = LegendsReferences.GUILDS_FOLDER + File.separator + "guildsTemp.txt";

	public static String noGuild = null;

	public static int maxGuildNameLength = 24;
	public static int maxMemberSize = 10;

}
