/*
 * Registers a server command, "blackflash" with alias "bf", that records which player is Black
 * Flash, clears that record, or lists it. Execution reads the first argument as a subcommand.
 * "set" stores the named player through PlayerHelper, picks a suit type based on whether that
 * player wears the Zoom suit, and fills the four armour slots. "reset" clears the stored record,
 * and "check" prints each stored UUID to the sender. Players pass the permission check only
 * through the server's own profile check, and tab completion offers online player names for the
 * second argument.
 */
package com.ralnonia.superheroes.commands;

import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.superheroes.characters.BlackFlash;

import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;

public class CommandBlackFlash extends CommandBase {

    @Override
    public List<String> func_71514_a() {
        // "bf" is accepted as a shorter name for the same command.
        return Arrays.asList(new String[]{"bf"});
    }

    @Override
    public String func_71517_b() {
        return "blackflash";
    }

    @Override
    public int func_82362_a() {
        return 3;
    }

    /**
     * Access is decided by the server's own check on the sender's profile; a sender that is not a
     * player gets the default permission check.
     */
    @Override
    public boolean func_71519_b(ICommandSender sender) {
        boolean op = sender instanceof EntityPlayer ? MinecraftServer.func_71276_C().func_71203_ab().func_152596_g(((EntityPlayer) sender).func_146103_bH()) : super.func_71519_b(sender);
        return op;
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "commands.blackflash.usage";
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

            // The sender is converted to a player before dispatch for every subcommand, including
            // reset, which never uses it.
            EntityPlayerMP player = func_71521_c(sender);
            if (func.equals("set")) {
                if (args.length >= 2) {
                    // The second argument names the target, and the lookup happens before the
                    // stored record is checked.
                    EntityPlayerMP otherPlayer = func_82359_c(player, args[1]);

                    // Assignment only happens when no Black Flash is stored, where a null list and
                    // an empty list both count as free; otherwise the command ends without
                    // changing anything or sending a message.
                    if (PlayerHelper.getBlackFlashUUID() == null || PlayerHelper.getBlackFlashUUID() != null && PlayerHelper.getBlackFlashUUID().isEmpty()) {
                        PlayerHelper.setBlackFlash(otherPlayer);

                        // Wearers of the Zoom suit get one of two alternate suits, type 1 or type
                        // 2; everyone else gets type 0 and the standard suit.
                        if (SuitCheckerHelper.isWearingZoomCW(otherPlayer)) {
                            // nextInt(2) returns 0 or 1, so each alternate suit has an even
                            // chance. Type 1 takes items 0 to 3 of altSuitItems and type 2 takes
                            // items 4 to 7, in the same helmet, chest, legs, boots slot order
                            // marked in the default branch.
                            if (otherPlayer.field_70170_p.field_73012_v.nextInt(2) == 1) {
                                PlayerHelper.setBlackFlashType(otherPlayer, 1);
                                otherPlayer.func_70062_b(4, new ItemStack((Item) BlackFlash.altSuitItems.get(0)));
                                otherPlayer.func_70062_b(3, new ItemStack((Item) BlackFlash.altSuitItems.get(1)));
                                otherPlayer.func_70062_b(2, new ItemStack((Item) BlackFlash.altSuitItems.get(2)));
                                otherPlayer.func_70062_b(1, new ItemStack((Item) BlackFlash.altSuitItems.get(3)));
                            } else {
                                PlayerHelper.setBlackFlashType(otherPlayer, 2);
                                otherPlayer.func_70062_b(4, new ItemStack((Item) BlackFlash.altSuitItems.get(4)));
                                otherPlayer.func_70062_b(3, new ItemStack((Item) BlackFlash.altSuitItems.get(5)));
                                otherPlayer.func_70062_b(2, new ItemStack((Item) BlackFlash.altSuitItems.get(6)));
                                otherPlayer.func_70062_b(1, new ItemStack((Item) BlackFlash.altSuitItems.get(7)));
                            }
                        } else {
                            PlayerHelper.setBlackFlashType(otherPlayer, 0);
                            otherPlayer.func_70062_b(4, new ItemStack(BlackFlash.blackflashHelmet)); // helmet
                            otherPlayer.func_70062_b(3, new ItemStack(BlackFlash.blackflashChest)); // chest
                            otherPlayer.func_70062_b(2, new ItemStack(BlackFlash.blackflashLegs)); // legs
                            otherPlayer.func_70062_b(1, new ItemStack(BlackFlash.blackflashBoots)); // boots
                        }
                        // This runs in all three branches, after the four armour slots have been
                        // filled.
                        LegendsHelper.setRandomShinyArmor(otherPlayer);

                        // The confirmation goes to the new Black Flash, not to the sender.
                        otherPlayer.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You are now Black Flash."));
                    }
                } else {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "/blackflash set <player>"));
                }
            } else if (func.equals("reset")) {
                // Clears the record without reading a target argument and without sending any
                // reply.
                PlayerHelper.resetBlackFlash();
            } else if (func.equals("check")) {
                if (args.length >= 1) {
                    // A list that is present but empty still prints the header and the blank line,
                    // with no entries beneath them.
                    if (PlayerHelper.getBlackFlashUUID() != null) {
                        player.func_145747_a(
                                new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + LegendsChatFormat.underline + "Black Flash List"));
                        player.func_145747_a(new ChatComponentText(""));

                        // Each stored UUID is printed on its own line through toString.
                        for (int i = 0; i < PlayerHelper.getBlackFlashUUID().size(); i++)
                            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + PlayerHelper.getBlackFlashUUID().get(i).toString()));
                    } else {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "No player is currently Black Flash."));
                    }
                } else {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "/blackflash check"));
                }
            } else {
                // Any first argument other than set, reset or check throws the same usage key that
                // func_71518_a returns.
                throw new WrongUsageException("commands.blackflash.usage");
            }
        } else {
            // Running the command with no arguments at all ends here.
            throw new WrongUsageException("commands.blackflash.usage");
        }
    }

    @Override
    public List<String> func_71516_a(ICommandSender sender, String[] args) {
        // Completes the last argument against the names of all players online.
        return func_71530_a(args, MinecraftServer.func_71276_C().func_71213_z());
    }

    @Override
    public boolean func_82358_a(String[] args, int index) {
        // Only the second argument is treated as a player name, which is the <player> of "set".
        return index == 1;
    }
}
