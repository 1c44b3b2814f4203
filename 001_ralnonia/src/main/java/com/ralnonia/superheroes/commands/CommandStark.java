/*
 * Registers the "stark" command, with alias "starklegacy", for players whose legacy class is the
 * Stark one. "arcreactor <true|false>" shows or hides the arc reactor through PowersHandler.
 * "reactor-type <n>" stores a reactor type through LegacyHelper. Any player on the server may run
 * it, but the legacy check runs before the subcommand is read, so other players only get a refusal
 * message.
 */
package com.ralnonia.superheroes.commands;

import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.management.LegendsChatFormat;

import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;

public class CommandStark extends CommandBase {

    @Override
    public List<String> func_71514_a() {
        return Arrays.asList(new String[]{"starklegacy"});
    }

    @Override
    public String func_71517_b() {
        return "stark";
    }

    @Override
    public int func_82362_a() {
        return 0;
    }

    @Override
    public boolean func_71519_b(ICommandSender sender) {
        // Any player on the server passes, while the console and other non-player senders do not.
        return sender instanceof EntityPlayerMP;
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "commands.stark.usage";
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        sender.func_130014_f_();
        this.func_71518_a(sender);
        if (args.length > 0) {
            String func = args[0];

            String arg = "";
            if (args.length > 1) {
                arg = args[1];
            }

            EntityPlayerMP player = func_71521_c(sender);
            // The first comparison covers a player with no legacy. The second requires the exact
            // Stark entry from LegacyRegistry, compared by reference.
            if (LegacyHelper.getLegacyClass(player) != null && LegacyHelper.getLegacyClass(player) == LegacyRegistry.stark) {
                if (func.equals("arcreactor")) {
                    if (args.length >= 2) {
                        // parseBoolean yields true only for "true" in any letter case, so "/stark
                        // arcreactor yes" counts as false and hides the reactor.
                        boolean showReactor = Boolean.parseBoolean(args[1]);
                        // The helper takes a hide flag, hence the negation: true shows the reactor
                        // and false hides it.
                        PowersHandler.hideArcReactor(player, !showReactor);
                    } else {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "/stark arcreactor <true|false>"));
                    }
                } else if (func.equals("reactor-type")) {
                    if (args.length >= 2) {
                        // Non-numeric input gives the usage message here. Numbers are passed
                        // on as given, and 0, 1 and 2 are the values the usage line offers.
                        int type;
                        try {
                            type = Integer.parseInt(args[1]);
                        } catch (NumberFormatException e) {
                            throw new WrongUsageException("commands.stark.usage");
                        }
                        LegacyHelper.setArcReactorType(player, type);
                    } else {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "/stark reactor-type <0|1|2>"));
                    }
                } else {
                    // An unknown subcommand only reaches this usage error after the legacy check
                    // has passed.
                    throw new WrongUsageException("commands.stark.usage");
                }
            } else {
                // Non-Stark players get this message for every subcommand, including unknown ones.
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be the Stark legacy."));
            }
        } else {
            throw new WrongUsageException("commands.stark.usage");
        }
    }

    @Override
    public List<String> func_71516_a(ICommandSender sender, String[] args) {
        // Completes the last argument against the names of all players online.
        return func_71530_a(args, MinecraftServer.func_71276_C().func_71213_z());
    }

    @Override
    public boolean func_82358_a(String[] args, int index) {
        return index == 0;
    }
}
