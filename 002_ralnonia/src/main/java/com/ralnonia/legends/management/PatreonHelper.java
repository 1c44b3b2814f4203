/*
 * patrons is filled once from LegendsPatreonChecker.getList at class setup; isPatron defers to
 * PlayerHelper.isPatron.
 */
package com.ralnonia.legends.management;

import java.util.ArrayList;

import net.minecraft.entity.player.EntityPlayer;

public class PatreonHelper {
	public static ArrayList<String> patrons = LegendsPatreonChecker.getList();
	
	public static boolean isPatron(EntityPlayer player){
		return PlayerHelper.isPatron(player);
	}
	
	public static ArrayList<String> getPatrons(){
		return patrons;
	}
}
