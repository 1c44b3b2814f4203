/*
 * Runs the player command "imortus", alias "castle", which grants and revokes access to the
 * Imortus dimension. func_71519_b decides who may run it, and func_71515_b picks the action from
 * args[0]. Every action works only by setting per-player values in LegendsProperties. invite sets
 * IMORTUS_INVITATION to 200. kick, kickAll, accept and leave play the teleport sound and set
 * IMORTUS_TELEPORT to 100. They skip both steps when the value is already 100, so repeated calls
 * do not replay the sound.
 */
package com.ralnonia.legends.commands;

import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsPlayers;
import com.ralnonia.legends.management.dimensions.RegisterDimensions;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraftforge.common.DimensionManager;

/**
 * Subcommands: invite, kick, kickAll, accept and leave. The first three act only when the sender's
 * func_110124_au() equals LegendsPlayers.ralnonia; otherwise they print "/imortus".
 */
public class CommandImortus  extends CommandBase
{

	public List func_71514_a() 
	{
		return Arrays.asList(new String[]{"castle"});
	}
	
	public String func_71517_b() 
	{
		return "imortus";
	}

	public int func_82362_a() 
	{
		// Permission level 0. Access itself is decided by the override of func_71519_b below.
		return 0;
	}

	public boolean func_71519_b(ICommandSender sender) 
	{
		// A non-player sender is refused. For a player, any one of these allows use: being that
		// player, holding an invitation above 0, or already standing in the Imortus dimension.
		if (!(sender instanceof EntityPlayer))
		{
			return false;
		}
		return ((EntityPlayer) sender).func_110124_au().equals(LegendsPlayers.ralnonia) || 
				LegendsProperties.IMORTUS_INVITATION.get((EntityPlayer) sender) > 0 || 
				((EntityPlayer)sender).field_71093_bK == RegisterDimensions.imortus.getID();
	}

	public String func_71518_a(ICommandSender sender) 
	{
		return "commands.imortus.usage";
	}
	
	public void func_71515_b(ICommandSender sender, String[] args) 
	{
		sender.func_130014_f_();
		func_71518_a(sender);
		if (args.length > 0)
		{
			String func = args[0];
			String arg = "";
			if(args.length > 1)
			{
				arg = args[1];
			}
			EntityPlayerMP player = func_71521_c(sender);
			if(func.equals("invite")) 
			{
				// Checking args.length before reading args[1] keeps a bare "invite" from indexing
				// past the array. Senders other than ralnonia get the red syntax line instead.
				if(args.length >= 2 && player.func_110124_au().equals(LegendsPlayers.ralnonia)) 
				{
					EntityPlayerMP otherPlayer = func_82359_c(player, args[1]);
					// accept only needs this value to be above 0. The chat text below calls the
					// window 10 seconds.
					LegendsProperties.IMORTUS_INVITATION.set(otherPlayer, 200);
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + 
							"Invited " + otherPlayer.getDisplayName() + " to Imortus."));
					otherPlayer.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + 
							"You have been invited to Drakyula's Castle."));
					otherPlayer.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + 
							"You have 10 seconds to accept."));
				}
				else {
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + 
							"/imortus"));
				}
			}
			else if(func.equals("kick")) 
			{
				if(args.length >= 2 && player.func_110124_au().equals(LegendsPlayers.ralnonia)) 
				{
					EntityPlayerMP otherPlayer = func_82359_c(player, args[1]);
					// A target outside Imortus is only reported back, and none of their values
					// change.
					if(otherPlayer.field_71093_bK == RegisterDimensions.imortus.getID()) 
					{
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + 
								"Kicked " + otherPlayer.getDisplayName() + " from Imortus."));
						// When the value is already 100, the kick message is still sent but the
						// sound and the set are skipped.
						if(LegendsProperties.IMORTUS_TELEPORT.get(otherPlayer) != 100) 
						{
							player.field_70170_p.func_72956_a(otherPlayer, 
									"legends:imortus_teleport", 1F, 1F);
							LegendsProperties.IMORTUS_TELEPORT.set(otherPlayer, 100);
						}
					}
					else 
					{
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + 
								otherPlayer.getDisplayName() + " is not in Imortus."));
					}
				}
				else {
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + 
							"/imortus"));
				}
			}
			else if(func.equals("kickAll")) 
			{
				// Inside this branch args.length is at least 1 already, so only the ralnonia check
				// decides.
				if(args.length >= 1 && player.func_110124_au().equals(LegendsPlayers.ralnonia)) 
				{
					// Only players listed in the Imortus world are walked. The dimension test
					// below checks each one again.
					List<EntityPlayer> players = DimensionManager.getWorld(RegisterDimensions.imortus.getID()).field_73010_i;
					for (EntityPlayer otherPlayer : players) 
					{
						// The ralnonia player, who is the only one allowed to run this, is never
						// kicked.
						if(otherPlayer.field_71093_bK == RegisterDimensions.imortus.getID() && !otherPlayer.
								func_110124_au().equals(LegendsPlayers.ralnonia))
						{
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + 
									"Kicked " + otherPlayer.getDisplayName() + " from Imortus."));
							if(LegendsProperties.IMORTUS_TELEPORT.get(otherPlayer) != 100) 
							{
								player.field_70170_p.func_72956_a(otherPlayer, 
										"legends:imortus_teleport", 1F, 1F);
								LegendsProperties.IMORTUS_TELEPORT.set(otherPlayer, 100);
							}
						}
					}
				}
				else {
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + 
							"/imortus"));
				}
			}
			else if(func.equals("accept")) 
			{
				// Accepting needs a live invitation. The invitation is not cleared here, so it can
				// be used again while it stays above 0.
				if(LegendsProperties.IMORTUS_INVITATION.get(player) > 0 
				&& LegendsProperties.IMORTUS_TELEPORT.get(player) != 100) 
				{
					player.field_70170_p.func_72956_a(player, "legends:imortus_teleport", 1F, 1F);
					LegendsProperties.IMORTUS_TELEPORT.set(player, 100);
				}
			}
			else if(func.equals("leave")) 
			{
				// leave has no invitation or dimension test. Any sender who passed func_71519_b
				// can set the teleport value.
				if(LegendsProperties.IMORTUS_TELEPORT.get(player) != 100) 
				{
					player.field_70170_p.func_72956_a(player, "legends:imortus_teleport", 1F, 1F);
					LegendsProperties.IMORTUS_TELEPORT.set(player, 100);
				}
			}
			else
			{
				// An unknown subcommand throws the same usage exception as an empty argument list.
				throw new WrongUsageException("commands.imortus.usage", new Object[0]);
			}
		}
		else
		{
			throw new WrongUsageException("commands.imortus.usage", new Object[0]);
		}
	}

	public List func_71516_a(ICommandSender sender, String[] args) 
	{
		// Tab completion offers names from the server's func_71213_z list.
		return func_71530_a(args, MinecraftServer.func_71276_C().func_71213_z());
	}

	public boolean func_82358_a(String[] args, int index) 
	{
		// Only index 1 is flagged, which is where invite and kick read the target player's name.
		return index == 1;
	}
	
}
