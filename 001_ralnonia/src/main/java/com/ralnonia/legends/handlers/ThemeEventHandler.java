/*
 * Plays a suit-specific stinger sound at a player on each update while the player wears the
 * Superman or Michael Myers suit and has started the matching theme. Only the server world plays
 * it.
 */
package com.ralnonia.legends.handlers;

import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingEvent;

public class ThemeEventHandler
{
	@SubscribeEvent
    public void onPlayerUpdate(LivingEvent.LivingUpdateEvent event)
    {
		event.entity.field_70170_p.func_82736_K();
		
		if(event.entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)event.entity;
			boolean isClientPlayer = Main.proxy.getPlayer() == player;
			
			if(!player.field_70170_p.field_72995_K)
			{
				if(SuitCheckerHelper.isWearingSuperman(player)
						&& PlayerHelper.hasStartedTheme(player, "superman"))
				{
					// The stinger index chooses which numbered sound plays. The checks repeat on
					// every update, so the sound plays on each update that both conditions hold.
					player.field_70170_p.func_72956_a(player,
							"legends:superman_stinger_" + PlayerHelper.getStingerIndex(player), 2.0F, 1.0F);
				}
				
				if(SuitCheckerHelper.isWearingMichaelMyers(player)
						&& PlayerHelper.hasStartedTheme(player, "myers"))
				{
					player.field_70170_p.func_72956_a(player,
							"legends:myers_stinger_" + PlayerHelper.getStingerIndex(player), 2.0F, 1.0F);
				}
			}
			
		}
		
    }
}
