/*
 * Overrides func_78757_d to add scale minus one, taken from ASMHooks for the player Main.proxy
 * returns: scale 1 leaves the superclass value unchanged, 2 adds one, 0.5 subtracts half.
 */
package com.ralnonia.legends.management;

import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.asm.ASMHooks;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.network.NetHandlerPlayClient;

public class LegendsPlayerControllerMP extends PlayerControllerMP {

	public LegendsPlayerControllerMP(Minecraft mc, NetHandlerPlayClient netHandler) {
		super(mc, netHandler);
	}

	@Override
	public float func_78757_d() {

		float scale = ASMHooks.getModifiedEntityScale(Main.proxy.getPlayer());
		return super.func_78757_d() + scale - 1.0F;

	}

}
