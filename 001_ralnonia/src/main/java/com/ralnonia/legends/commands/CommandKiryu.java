/*
 * Operator-only /kiryu command that turns a named player's STATION_KIRYU flag off with reset or
 * clear, or on with station, and tells the operator who ran it. The permission check limits player
 * senders to server operators. The execute method then reads the subcommand and the target name,
 * writes the flag through LegendsProperties and replies in chat. An unknown subcommand or an empty
 * argument list ends in the usage exception, while a missing player name only gets a chat hint.
 */
package com.ralnonia.legends.commands;

import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;

public class CommandKiryu extends CommandBase
{
    /**
     * Return the required permission level for this command.
     */
    public int func_82362_a()
    {
        // The default permission check used for senders that are not players compares against this
        // level.
        return 3;
    }

    /**
     * Checks if the command sender has permission to execute the command
     */
    public boolean func_71519_b(ICommandSender sender)
    {
        // This passes only for players the server lists as operators; a sender that is not a
        // player gets the default permission check.
        return sender instanceof EntityPlayer ? MinecraftServer.func_71276_C().func_71203_ab().func_152596_g(((EntityPlayer)sender).func_146103_bH()) : super.func_71519_b(sender);
    }

    public String func_71517_b()
    {
        return "kiryu";
    }

    public String func_71518_a(ICommandSender sender)
    {
        return "commands.kiryu.usage";
    }

    public void func_71515_b(ICommandSender sender, String[] args)
    {
        sender.func_130014_f_();
        String usage = this.func_71518_a(sender);

        if (args.length > 0) {
            String func = args[0];
            String arg = "";
            if (args.length > 1)
                arg = args[1];
            // The sender must itself be a player, because replies go straight to it and the target
            // is looked up relative to it.
            EntityPlayerMP player = func_71521_c(sender);

            if (func.equals("reset") || func.equals("clear")) {

                if (args.length >= 2) {

                    // The target is looked up by name among online players. A name that matches
                    // nobody ends the command with the framework's error before the flag is set.
                    EntityPlayerMP otherPlayer = func_82359_c(player, args[1]);

                    // Storing false clears the stationed state, so reset and clear are two names
                    // for the same action.
                    LegendsProperties.STATION_KIRYU.set(otherPlayer, false);
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Reset " + otherPlayer.getDisplayName() + "'s Kiryu data."));

                } else {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "" + "/kiryu reset <player>"));
                }
                return;
            } else if (func.equals("station")) {

                if (args.length >= 2) {

                    EntityPlayerMP otherPlayer = func_82359_c(player, args[1]);


                    // Storing true marks the player as stationed. Running it twice leaves the flag
                    // true and repeats the message.
                    LegendsProperties.STATION_KIRYU.set(otherPlayer, true);
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Stationed " + otherPlayer.getDisplayName() + "'s Kiryu data."));

                } else {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "" + "/kiryu reset <player>"));
                }
                return;
            }
        }
        // Reached with no arguments or with an unknown subcommand such as /kiryu foo, because both
        // recognized subcommands return before this point.
        throw new WrongUsageException("commands.kiryu.usage");
    }

    public List func_71516_a(ICommandSender sender, String[] args)
    {
        return func_71530_a(args, MinecraftServer.func_71276_C().func_71213_z());
    }

    public boolean func_82358_a(String[] args, int index)
    {
        // Argument 1, the target of reset or station, is the player-name position.
        return index == 1;
    }
}
