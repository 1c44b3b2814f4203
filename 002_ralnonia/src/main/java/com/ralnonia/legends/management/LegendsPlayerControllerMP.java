/*
 * A PlayerControllerMP subclass that shifts the value of func_78757_d by the scale ASMHooks
 * reports for Main.proxy.getPlayer().
 */
package com.ralnonia.legends.management;

import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.asm.ASMHooks;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.network.NetHandlerPlayClient;

public class LegendsPlayerControllerMP extends PlayerControllerMP {
	

	public LegendsPlayerControllerMP(Minecraft mc, NetHandlerPlayClient nethandlerplayclient) {
	    super(mc, nethandlerplayclient);
	}

	@Override
	public float func_78757_d() {
		float scale = ASMHooks.getModifiedEntityScale(Main.proxy.getPlayer());
	    // Adds scale minus one to the inherited value. A scale of 1 leaves it unchanged, and a
	    // scale of 2 raises it by exactly 1.
	    return super.func_78757_d() + scale - 1f;
	}
}
