/*
 * Defines the /keydisplay chat command, also reachable as kd or displaykeys, which lets any player
 * switch their own display between key mode and ability mode. The game's command framework reads
 * the name, aliases and permission level from the getters, then passes the split arguments to the
 * execute method. That method stores the choice in the player's KEY_MODE property and reads it
 * back through PlayerHelper for the confirmation message.
 */
package com.ralnonia.legends.commands;

import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;

public class CommandKeyDisplay extends CommandBase
{
    /**
     * Return the required permission level for this command.
     */
    public int func_82362_a()
    {
        // Level 0 is the lowest permission level, so no operator status is needed.
        return 0;
    }

    /**
     * Checks if the command sender has permission to execute the command
     */
    public boolean func_71519_b(ICommandSender sender) { return true; }

    public List func_71514_a()
    {
        return Arrays.asList("kd", "displaykeys");
    }

    public String func_71517_b()
    {
        return "keydisplay";
    }

    public String func_71518_a(ICommandSender sender)
    {
        return "commands.keydisplay.usage";
    }

    public void func_71515_b(ICommandSender sender, String[] args)
    {
        sender.func_130014_f_();
        String usage = this.func_71518_a(sender);

        // With no arguments the method falls through to the usage exception at the end.
        if (args.length > 0) {
            String func = args[0];
            String arg = "";
            if (args.length > 1)
                arg = args[1];
            // The CommandBase helper rejects a sender that is not a player with an exception,
            // before any property is touched.
            EntityPlayerMP player = func_71521_c(sender);


            // Only the exact lowercase words true and false change anything. Any other first
            // argument, such as "yes", returns silently at the return below without the usage
            // error.
            if (func.equals("true") || func.equals("false")) {

                if (func.equals("true")) {
                    LegendsProperties.KEY_MODE.set(player, true);
                } else {
                    LegendsProperties.KEY_MODE.set(player, false);
                }

                // The mode is read back through PlayerHelper rather than echoed from the argument,
                // so the message shows what isInKeyMode reports after the set.
                sender.func_145747_a(new ChatComponentText(LegendsChatFormat.bold + "Display mode set to: " + (PlayerHelper.isInKeyMode(player) ? "Key" : "Ability")));
            }
            return;
        }

        throw new WrongUsageException("commands.keydisplay.usage");
    }

    public List func_71516_a(ICommandSender sender, String[] args)
    {
        // Tab completion offers each online player name that matches the last typed word.
        return func_71530_a(args, MinecraftServer.func_71276_C().func_71213_z());
    }

    public boolean func_82358_a(String[] args, int index)
    {
        return index == 0;
    }
}
