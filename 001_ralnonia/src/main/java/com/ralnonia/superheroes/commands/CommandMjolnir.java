/*
 * Registers the "mjolnir" command, with alias "thorhammer". Its only subcommand, "reset <player>",
 * clears three stored values on the named player: the dropped-Mjolnir and dropped-Stormbreaker
 * values go back to 0 and the hammer-throw flag goes back to false. Any other first argument, or
 * none, throws the usage error. The permission check and the player-name completion follow the
 * same pattern as the Black Flash command.
 */
package com.ralnonia.superheroes.commands;

import com.ralnonia.legends.management.LegendsChatFormat;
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

public class CommandMjolnir extends CommandBase {

    @Override
    public List<String> func_71514_a() {
        return Arrays.asList(new String[]{"thorhammer"});
    }

    @Override
    public String func_71517_b() {
        return "mjolnir";
    }

    @Override
    public int func_82362_a() {
        return 3;
    }

    @Override
    public boolean func_71519_b(ICommandSender sender) {
        boolean op = sender instanceof EntityPlayer ? MinecraftServer.func_71276_C().func_71203_ab().func_152596_g(((EntityPlayer) sender).func_146103_bH()) : super.func_71519_b(sender);
        return op;
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "commands.mjolnir.usage";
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

            // The sender is resolved as a player before the subcommand is checked, so a non-player
            // sender cannot reach reset.
            EntityPlayerMP player = func_71521_c(sender);
            if (func.equals("reset")) {
                if (args.length >= 2) {
                    // The target comes from the second argument, not from the sender.
                    EntityPlayerMP otherPlayer = func_82359_c(player, args[1]);

                    // Each value is written only when it differs from its cleared value. A player
                    // whose data is already clear gets no writes but still receives the message
                    // below.
                    if (LegendsProperties.DROPPED_MJOLNIR.get(otherPlayer).intValue() != 0)
                        LegendsProperties.DROPPED_MJOLNIR.set(otherPlayer, 0);

                    if (LegendsProperties.DROPPED_STORMBREAKER.get(otherPlayer).intValue() != 0)
                        LegendsProperties.DROPPED_STORMBREAKER.set(otherPlayer, 0);

                    if (LegendsProperties.HAMMER_THROW.get(otherPlayer).booleanValue() == true)
                        LegendsProperties.HAMMER_THROW.set(otherPlayer, false);

                    // This is sent to the target player, not to the sender, and names the player
                    // by display name.
                    otherPlayer.func_145747_a(
                            new ChatComponentText(LegendsChatFormat.red + "Reset " + otherPlayer.getDisplayName() + "'s Mjolnir/Stormbreaker data."));
                } else {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "/mjolnir reset <player>"));
                }
            } else {
                // "reset" is the only subcommand accepted.
                throw new WrongUsageException("commands.mjolnir.usage");
            }
        } else {
            throw new WrongUsageException("commands.mjolnir.usage");
        }
    }

    @Override
    public List<String> func_71516_a(ICommandSender sender, String[] args) {
        return func_71530_a(args, MinecraftServer.func_71276_C().func_71213_z());
    }

    @Override
    public boolean func_82358_a(String[] args, int index) {
        // Index 1 is the <player> of "reset".
        return index == 1;
    }
}
