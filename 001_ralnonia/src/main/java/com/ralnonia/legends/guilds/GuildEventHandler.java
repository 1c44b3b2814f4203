/*
 * Enforces guild rules from game events. Each player tick drops a guild that is no longer in the
 * master list and clears an expired allegiance invitation. Each living attack is cancelled between
 * guild mates, between allied guilds, or between a non-player victim and a source entity that
 * LegendsHelper judges to share its alignment. All guild data comes through GuildHelper.
 */
package com.ralnonia.legends.guilds;

import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

public class GuildEventHandler {


    @SubscribeEvent
    public void guildChecker(TickEvent.PlayerTickEvent event)
    {
        EntityPlayer player = event.player;
        if (player != null)
        {
            // getGuild gives "" rather than null for a guildless player, so equals can be called
            // directly; the membership check runs only when the world's field_72995_K flag is
            // false.
            if (!GuildHelper.getGuild(player).equals("") && !player.field_70170_p.field_72995_K)
            {
                // Runs on every player tick. If the guild list is missing, or has no line equal to
                // the player's guild name, the player leaves that guild. This is how members of a
                // disbanded guild lose it.
                if (GuildHelper.readGuilds() == null || GuildHelper.readGuilds() != null && !GuildHelper.readGuilds().contains(GuildHelper.getGuild(player)))
                {
                    GuildHelper.leaveGuild(player);
                }
            }

            //remove lingering invitations
            if (LegendsProperties.GUILD_ALLEGIANCE_INVITATION_TIMER.get(player) <= 0
                    && !LegendsProperties.GUILD_ALLEGIANCE_INVITATION.get(player).equals(""))
            {
                LegendsProperties.GUILD_ALLEGIANCE_INVITATION.set(player, "");
            }
        }
    }


    @SubscribeEvent
    public void onLivingAttackEvent(LivingAttackEvent event)
    {
        if (event.entityLiving instanceof EntityPlayer)
        {

            //Player is hitting player cases
            EntityPlayer player = (EntityPlayer) event.entityLiving;
            if (event.source.func_76346_g() instanceof EntityPlayer)
            {
                final EntityPlayer attacker = (EntityPlayer) event.source.func_76346_g();
                // Both checks return true whenever the victim is in an arena zone, so player hits
                // there are cancelled as well; cancelling the event blocks the hit.
                if (GuildHelper.isInSameGuild(player, attacker) || GuildHelper.isAllied(player, attacker))
                {
                    event.setCanceled(true);
                }
            }

        }
        else if(!(event.entityLiving instanceof EntityPlayer))
        {
            if (LegendsHelper.hasSameAlignment(event.entityLiving, event.source.func_76346_g()))
            {
                event.setCanceled(true);
            }
        }
    }
}
