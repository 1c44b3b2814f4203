/*
 * Enforces guild rules through two event subscriptions. On each player tick, a player is removed
 * from their guild when that guild no longer appears in the guild file or the file cannot be read.
 * Attacks between members of the same guild are cancelled. Attacks on non-players are cancelled
 * when LegendsHelper reports the same alignment for the target and the attacker source.
 */
package com.ralnonia.legends.guilds;

import com.ralnonia.legends.management.LegendsHelper;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

public class GuildEventHandler {

	@SubscribeEvent
	public void guildChecker(TickEvent.PlayerTickEvent event) {
		EntityPlayer player = event.player;
		if (player != null) {
			// The check runs only while field_72995_K is false on the player's world. A null
			// result from readGuilds, which happens when guilds.txt is missing, also triggers
			// leaving, so deleting the guild list expels every member on their next tick.
			if (!GuildHelper.getGuild(player).equals("") && !player.field_70170_p.field_72995_K
					&& (GuildHelper.readGuilds() == null || GuildHelper.readGuilds() != null
							&& !GuildHelper.readGuilds().contains(GuildHelper.getGuild(player)))) {
				GuildHelper.leaveGuild(player);
			}
		}
	}

	@SubscribeEvent
	public void onLivingAttackEvent(LivingAttackEvent event) {
		if (event.entityLiving instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) event.entityLiving;
			if (event.source.func_76346_g() instanceof EntityPlayer) {
				EntityPlayer attacker = (EntityPlayer) event.source.func_76346_g();

				// isInSameGuild returns false while the friendlyFire game rule is on, so that rule
				// lets guildmates hurt each other.
				if (GuildHelper.isInSameGuild(player, attacker)) {
					event.setCanceled(true);
				}
			}
		} else if (!(event.entityLiving instanceof EntityPlayer)) {
			if (LegendsHelper.hasSameAlignment(event.entityLiving, event.source.func_76346_g())) {
				event.setCanceled(true);
			}
		}
	}
}
