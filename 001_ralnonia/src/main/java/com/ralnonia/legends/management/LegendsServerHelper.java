package com.ralnonia.legends.management;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;

public class LegendsServerHelper {
	
	/**
	 * The profile of the online player with this name, or null when there is no server or no such player.
	 */
	public static GameProfile lookupProfile(String name) {
		MinecraftServer server = MinecraftServer.func_71276_C();
		if (server == null) {
			return null;
		}
		for (Object player : server.func_71203_ab().field_72404_b) {
			GameProfile profile = ((EntityPlayer) player).func_146103_bH();
			if (profile.getName().equalsIgnoreCase(name)) {
				return profile;
			}
		}
		return null;
	}
}
