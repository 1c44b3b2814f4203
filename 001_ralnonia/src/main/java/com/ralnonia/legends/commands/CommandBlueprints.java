/*
 * Handles the "blueprints" command (alias "bpa"), which grants, revokes or lists character alt
 * suits for a named player. The first argument picks the action by an exact, case-sensitive match
 * on learn, learnAll, clear or list. Any other action, or no arguments at all, throws
 * WrongUsageException with the usage key. A player sender passes the permission check only if
 * func_152596_g accepts their func_146103_bH(); any other sender passes. Replies go to the sender
 * and, for changes, also to the target player.
 */
package com.ralnonia.legends.commands;

import com.ralnonia.legends.management.LegendsCharacterManager;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;

import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;

public class CommandBlueprints extends CommandBase
{
	@Override
	public List func_71514_a() {
        return Arrays.asList("bpa");
    }
	
    public String func_71517_b()
    {
        return "blueprints";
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
        return "commands.blueprints.usage";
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

        	ICommandSender player = sender;

        	// Expects learn <character> <alt> <player>; with fewer than four arguments it only
        	// prints that usage line. The target is resolved from args[3] before the character is
        	// looked up.
        	if (action.equals("learn")) {
        		if (args.length >= 4) {
        			LegendsCharacter character = LegendsCharacterManager.getCharacterFromName(args[1]);
        			String alt = args[2];
        			EntityPlayerMP otherPlayer = func_82359_c(player, args[3]);

        			if (character != null) {
        				if (character.hasAlts()) {
        					// Each alt equal to args[2], compared case-sensitively, unlocks it and
        					// sends both messages, so a name listed twice in getAltSuits() unlocks
        					// and messages twice. A name not in the list sends no reply at all.
        					for (int j = 0; j < character.getAltSuits().size(); j++) {
        						if (character.getAltSuits().get(j).equals(alt)) {
        							PlayerHelper.unlockAlt(otherPlayer, character, alt);
        							player.func_145747_a(new ChatComponentText(LegendsChatFormat.aqua + LegendsChatFormat.bold + "Unlocked blueprint for " + otherPlayer.getDisplayName() + "."));
        							otherPlayer.func_145747_a(new ChatComponentText(LegendsChatFormat.aqua + LegendsChatFormat.bold + "Learned " + character.getDisplayName() + " blueprint."));
        						}
        					}
        				}

        				else {
        					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Character does not have alts."));
        				}
        			}

        			else {
        				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Character does not exist."));
        			}
        		}

        		else {
        			player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "/blueprints learn <character> <alt> <player>"));
        		}
        	}

        	else if (action.equals("learnAll")) {
        		if (args.length >= 2) {
        			EntityPlayerMP otherPlayer = func_82359_c(player, args[1]);

        			for (int i = 0; i < LegendsCharacterManager.getAllCharacters().size(); i++) {
        				LegendsCharacter character = LegendsCharacterManager.getAllCharacters().get(i);

        				if (character.hasAlts()) {
        					for (int j = 0; j < character.getAltSuits().size(); j++) {
        						PlayerHelper.unlockAlt(otherPlayer, character, character.getAltSuits().get(j).toString());
        					}
        				}
        			}

        			player.func_145747_a(new ChatComponentText(LegendsChatFormat.aqua + LegendsChatFormat.bold + "Unlocked all alts for " + otherPlayer.getDisplayName() + "."));
        			otherPlayer.func_145747_a(new ChatComponentText(LegendsChatFormat.aqua + LegendsChatFormat.bold + "All alts have been unlocked."));
        		}

        		else {
        			player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "/blueprints learnAll <player>"));
        		}
        	}

        	else if (action.equals("clear")) {
        		if (args.length >= 2) {
        			EntityPlayerMP otherPlayer = func_82359_c(player, args[1]);

        			for (int i = 0; i < LegendsCharacterManager.getAllCharacters().size(); i++) {
        				LegendsCharacter character = LegendsCharacterManager.getAllCharacters().get(i);

        				if (character.hasAlts()) {
        					PlayerHelper.lockAlts(otherPlayer, character);
        				}
        			}

        			player.func_145747_a(new ChatComponentText(LegendsChatFormat.aqua + LegendsChatFormat.bold + "Locked all alts for " + otherPlayer.getDisplayName() + "."));
        			otherPlayer.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "All alts have been locked."));
        		}

        		else {
        			player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "/blueprints clear <player>"));
        		}
        	}

        	else if (action.equals("list")) {
        		// A missing character and a character without alts get the same error reply.
        		// Otherwise the sender alone gets an underlined heading, an empty line and one
        		// "-"-prefixed line per alt.
        		if (args.length >= 2) {
        			LegendsCharacter character = LegendsCharacterManager.getCharacterFromName(args[1]);

        			if (character != null && character.hasAlts()) {
        				player.func_145747_a(new ChatComponentText(LegendsChatFormat.aqua + LegendsChatFormat.underline + "Alts"));
        				player.func_145747_a(new ChatComponentText(""));

        				for (int j = 0; j < character.getAltSuits().size(); j++) {
              					player.func_145747_a(new ChatComponentText(LegendsChatFormat.aqua + "-" + character.getAltSuits().get(j)));
        				}
        			}

        			else {
        				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "No alts found or character does not exist."));
        			}
        		}

        		else {
        			player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "/blueprints list <character>"));
        		}
        	}

        	else {
              	throw new WrongUsageException("commands.blueprints.usage", new Object[0]);
        	}
        }

        else {
        	throw new WrongUsageException("commands.blueprints.usage", new Object[0]);
        }
    }

    @Override
    public List func_71516_a(ICommandSender sender, String[] args)
    {
        return func_71530_a(args, MinecraftServer.func_71276_C().func_71213_z());
    }

    /**
     * Returns true for indices 1 and 3: index 3 is the player in learn, while index 1 is the
     * player in learnAll and clear but the character name in learn and list.
     */
    @Override
    public boolean func_82358_a(String[] args, int index) {
        return index == 1 || index == 3;
    }
}
