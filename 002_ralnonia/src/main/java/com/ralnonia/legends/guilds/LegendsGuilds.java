/*
 * Sets up the guild system during pre-initialization. It registers GuildEventHandler, creates the
 * guilds folder when it is missing, and creates an empty guilds.txt if none exists, logging which
 * case happened. registerEventHandler puts an object on both the Forge bus and the FML bus,
 * because GuildEventHandler subscribes to a Forge attack event and an FML tick event.
 */
package com.ralnonia.legends.guilds;

import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsReferences;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.File;
import java.io.IOException;

import net.minecraftforge.common.MinecraftForge;

public class LegendsGuilds {

	public static void mainRegistry(FMLPreInitializationEvent event) {
		File guildDir = LegendsReferences.GUILDS_FOLDER;
		File guildFile = new File(guildDir + File.separator + "guilds.txt");

		registerEventHandler(new GuildEventHandler());

		if (!guildDir.exists()) {
			LegendsHelper.log("Legends folder not found. Creating empty folder.");

			guildDir.mkdirs(); // create directories as well as parent dirs
			guildDir.mkdir(); // create single directory
		}

		try {
			// createNewFile returns false for an existing file, so a restart keeps the current
			// guild list.
			if (guildFile.createNewFile()) {
				LegendsHelper.log("Guild file has been created successfully.");
			} else {
				LegendsHelper.log("Guild file already generated.");
			}
		} catch (IOException e) {
			LegendsHelper.log("Exception Occurred:");
			e.printStackTrace();
		}
	}

	public static void registerEventHandler(Object obj) {
		MinecraftForge.EVENT_BUS.register(obj);
		FMLCommonHandler.instance().bus().register(obj);
	}
}
