/*
 * Handles the "legends-arena" command (alias "la") for boss arena data. reset stops one named boss
 * battle for a player, clear resets every arena at once, and list shows the arena names to the
 * sender. The action match is exact and case-sensitive, and an unknown action or no arguments
 * throws WrongUsageException with the legendsboss usage key. The permission check matches the
 * blueprints command: a player sender passes only if func_152596_g accepts them, and other senders
 * always pass.
 */
package com.ralnonia.legends.commands;

import com.ralnonia.legends.bossbattles.BossBattle;
import com.ralnonia.legends.bossbattles.BossManager;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.bosses.BossArena;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.superheroes.bossbattles.BossBattleKingpinTakedown;

import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;

public class CommandBossArena extends CommandBase
{
	@Override
	public List func_71514_a() {
        return Arrays.asList("la");
    }
	
    public String func_71517_b()
    {
        return "legends-arena";
    }

    public int func_82362_a()
    {
        return 3;
    }
    
    @Override
    public boolean func_71519_b(ICommandSender sender) {
    	if(sender instanceof EntityPlayer) {
    		boolean op = MinecraftServer.func_71276_C().func_71203_ab().func_152596_g(((EntityPlayer) sender).func_146103_bH());
    		return op;
    	}
    	else {
    		return true;
    	}
    }

    public String func_71518_a(ICommandSender sender)
    {
        return "commands.legendsboss.usage";
    }

    public void func_71515_b(ICommandSender sender, String[] args)
    {
        sender.func_130014_f_();
        this.func_71518_a(sender);

        if (args.length > 0) {
        	String action = args[0];
        	String arg = "";

        	if (args.length > 1) {
        		arg = args[1];
        	}

        	// Replies are sent to the sender itself; only list resolves the sender as a player,
        	// since it displays the names to one.

        	if (action.equals("reset")) {
        		// Needs reset <player> <arena>; the player is resolved from args[1] before the
        		// arena name is looked up through BossManager.getBossBattleFromName.
        		if (args.length >= 3) {
        			EntityPlayerMP otherPlayer = func_82359_c(sender, args[1]);
        			BossBattle arena = BossManager.getBossBattleFromName(args[2]);

        			if (arena != null) {
        				arena.stop(otherPlayer);

        				// Only the Kingpin takedown battle also has its cooldown property set to
        				// 0; every other battle is reset through stop alone.
        				if (arena instanceof BossBattleKingpinTakedown)
        					LegendsProperties.BOSSBATTLE_KINGPIN_TAKEDOWN_COOLDOWN.set(otherPlayer, 0);

        				sender.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + "Reset " + otherPlayer.getDisplayName() + "'s arena data."));
        			}

        			else {
        				sender.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Error: Invalid arena name."));
        			}
        		}

        		else {
        			sender.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "/legends-arena reset <player> <arena>"));
        		}	
        	}

        	else if (action.equals("clear")) {
        		// Takes no further arguments, and any extra ones are ignored.
        		BossArena.resetAllArenas();
        		sender.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + "Cleared arena data."));
        	}

        	else if (action.equals("list")) {
        		// Lists every battle BossManager returns, resolving the sender with func_71521_c.
        		EntityPlayerMP player = func_71521_c(sender);
        		BossArena.displayBossArenaNames(player, BossManager.getAllBossBattles());
        	}

        	else {
              	throw new WrongUsageException("commands.legendsboss.usage", new Object[0]);
        	}
        }

        else {
        	throw new WrongUsageException("commands.legendsboss.usage", new Object[0]);
        }
    }

    @Override
    public List func_71516_a(ICommandSender sender, String[] args)
    {
        return func_71530_a(args, MinecraftServer.func_71276_C().func_71213_z());
    }

    /**
     * Only index 1, the player in reset, returns true.
     */
    @Override
    public boolean func_82358_a(String[] args, int index) {
        return index == 1;
    }

}
