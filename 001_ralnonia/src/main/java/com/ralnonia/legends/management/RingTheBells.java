/*
 * On each server-side player tick, checks whether the player's LEGACY property contains the
 * drakyula class. If it does, and the player's func_110124_au differs from a fixed UUID, and no
 * mod with id lsKey is loaded, the code sends a chat line naming that player to every other player
 * in the server's player list.
 */
package com.ralnonia.legends.management;

import com.ralnonia.legends.legacy.LegacyClassNames;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.List;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;

public class RingTheBells 
{
	// Warns all other players when someone holds the drakyula legacy class without the key mod loaded
	@SubscribeEvent
	public void onEvent(TickEvent.PlayerTickEvent event)
	{
		if (event.player instanceof EntityPlayer)
		{
			EntityPlayer player = event.player;
			
			// Checking the START phase runs this once per tick, because the event fires for both
			// START and END; the null check guards the contains call below.
			if (event.side.isServer() && event.phase == TickEvent.Phase.START  && LegendsProperties.LEGACY.get(player) != null)
			{  
				if (LegendsProperties.LEGACY.get(player).contains(LegacyClassNames.drakyula)
						&& !player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000000"))
						&& !Loader.isModLoaded("lsKey"))
				{
					List<EntityPlayerMP> allPlayers = MinecraftServer.func_71276_C().func_71203_ab().field_72404_b;

					for (EntityPlayerMP p : allPlayers)
					{ 
						// Comparing func_110124_au values leaves out the flagged player. The
						// message repeats on every tick for as long as the condition holds.
						if (!p.func_110124_au().equals(player.func_110124_au()))
							p.func_145747_a(new ChatComponentText(player.getDisplayName()
									+ " is using a hacked client. Inform Orlen immediately!")); 
					} 
				}
			}
		}
	}
}
