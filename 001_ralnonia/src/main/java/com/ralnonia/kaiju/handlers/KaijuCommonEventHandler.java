/*
 * Enforces two kaiju rules. A shatterdome block cannot be placed within 100 of another. A player
 * wearing Kiryu while the areMechsAllowed game rule is off has the mech deployed and its items
 * removed on a player tick.
 */
package com.ralnonia.kaiju.handlers;

import com.ralnonia.kaiju.blocks.BlockShatterdome;
import com.ralnonia.kaiju.management.KaijuGameRules;
import com.ralnonia.kaiju.management.KaijuHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class KaijuCommonEventHandler
{
	@SubscribeEvent
	public void onPlayerInteract(PlayerInteractEvent event)
	{
		EntityPlayer player = event.entityPlayer;
		World world = event.world;
		// Matches only right clicks on a block while holding an item whose block form is a
		// BlockShatterdome.
		if(event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK && event.entityPlayer.func_71045_bC() != null && Block.func_149634_a(event.entityPlayer.func_71045_bC().func_77973_b()) instanceof BlockShatterdome)
		{
			if(LegendsHelper.isShatterdomeNearby(event.entityPlayer,event.x, event.y, event.z, 100))
			{
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+"Too close to another shatterdome."));
				// Cancelling the interaction stops the placement after the warning is sent.
				event.setCanceled(true);
			}
		}
		
	}
	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event)
	{
		EntityPlayer player = event.player;
		GameRules gamerules = player.field_70170_p.func_82736_K();
		// Acts only in the END phase, so each tick triggers it once rather than twice.
		if((player != null) && (event.phase == TickEvent.Phase.END) && !gamerules.func_82766_b(KaijuGameRules.areMechsAllowed) && SuitCheckerHelper.isWearingKiryu(player))
		{
			KaijuHelper.deployMech(player,"kiryu", false, false);
			KaijuHelper.removeMechItems(player);
		}
	}
}
