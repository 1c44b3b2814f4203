/*
 * Operator command /legacy-admin, alias legacy_admin, that inspects and edits the legacy each
 * player may hold, along with related progression state. The first argument picks a subcommand.
 * set, remove, max, abilities and check read or change legacy data through LegacyHelper.
 * stark-reset and cure clear Stark armor progression and vampire infection. verify, verify2 and
 * revoke toggle two verification flags, and mag, which needs both flags on the sender, stores a
 * dimension and coordinates through PlayerHelper. Each branch checks its own argument count and
 * replies with a usage line in chat instead of throwing, so only an empty argument list reaches
 * the usage exception.
 */
package com.ralnonia.legends.commands;

import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyManager;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;

public class CommandLegacyAdmin extends CommandBase
{
    /**
     * Return the required permission level for this command.
     */
    public int func_82362_a()
    {
        // Senders that are not players are checked against this level by the default permission
        // check.
        return 3;
    }

    /**
     * Checks if the command sender has permission to execute the command
     */
    public boolean func_71519_b(ICommandSender sender)
    {
        // This is the same operator-only check as in the other admin commands; a sender that is not
        // a player gets the default permission check.
        return sender instanceof EntityPlayer ? MinecraftServer.func_71276_C().func_71203_ab().func_152596_g(((EntityPlayer)sender).func_146103_bH()) : super.func_71519_b(sender);
    }

    public List func_71514_a()
    {
        // This alias uses an underscore where the main name has a hyphen.
        return Arrays.asList("legacy_admin");
    }

    public String func_71517_b()
    {
        return "legacy-admin";
    }

    public String func_71518_a(ICommandSender sender)
    {
        return "commands.legacyadmin.usage";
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
            // Every branch replies to this player, so the sender must be a player even for check,
            // which otherwise writes through sender.
            EntityPlayerMP player = func_71521_c(sender);

            if (func.equals("set")) {
                // set needs both a player name and a legacy name, as in /legacy-admin set <player>
                // <legacy>, which is three arguments.
                if (args.length >= 3) {

                    EntityPlayerMP otherPlayer = func_82359_c(player, args[1]);

                    // LegacyManager resolves the name. A null result means no legacy matches,
                    // which leads to the invalid id message.
                    LegendsLegacy legacy = LegacyManager.getLegacyFromName(args[2]);
                    if (legacy != null) {
                        // A player who already holds a legacy must be reset first, so set never
                        // replaces an existing legacy.
                        if (!LegacyHelper.hasLegacy(otherPlayer)) {
                            // Choosing drakyula is refused without a reply: nothing is set and the
                            // operator gets no message.
                            if (legacy != LegacyRegistry.drakyula) {
                                LegacyHelper.setClass(legacy, otherPlayer);
                                player.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + LegendsChatFormat.bold + "Set " + otherPlayer.getDisplayName() + "'s legacy to " + legacy.getDisplayName() + "."));
                            }
                        } else {
                            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Player already has legacy. Must reset first."));
                        }
                    } else {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Invalid legacy id."));
                    }
                } else {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "/legacy-admin set <player> <legacy>"));
                }
            } else if (func.equals("remove") || func.equals("reset")) {

                if (args.length >= 2) {

                    EntityPlayerMP otherPlayer = func_82359_c(player, args[1]);

                    // resetClass runs whether or not the player has a legacy, and the confirmation
                    // is sent either way.
                    LegacyHelper.resetClass(otherPlayer);
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + LegendsChatFormat.bold + "Removed legacy from " + otherPlayer.getDisplayName() + "."));
                } else {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "/legacy-admin remove <player>"));
                }

            } else if (func.equals("max")) {

                if (args.length >= 2) {

                    EntityPlayerMP otherPlayer = func_82359_c(player, args[1]);

                    // max acts only on a player who has a legacy. The mastery message goes to the
                    // target, and the operator gets no confirmation.
                    if (LegacyHelper.hasLegacy(otherPlayer)) {
                        LegacyHelper.learnAllPowers(otherPlayer);
                        otherPlayer.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + LegendsChatFormat.bold + "You have mastered your legacy."));
                    } else {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Player doesn't have a legacy."));
                    }
                } else {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "/legacy-admin max <player>"));
                }

            } else if (func.equals("verify")) {
                if (args.length >= 2) {
                    // Only the first word after verify is compared, and any later arguments are
                    // ignored.
                    String password = args[1];

                    // The argument passes through LegendsHelper.stringConversion before the
                    // comparison, so what must be typed is whatever converts to this text, not the
                    // text itself.
                    if (LegendsHelper.stringConversion(password).equals("Fiul Dragonului")) {
                        // The flag is set only when the sender's UUID is one of the two listed.
                        // Every failed check here ends silently, with no reply.
                        if (player.func_110124_au().equals(UUID.fromString("20b3bed1-a4a3-4da6-aafb-c4e425e9a3ce")) || player.func_110124_au().equals(UUID.fromString("9934d0a6-9557-41e9-9b36-cac53bdfbb1a"))) {
                            LegacyHelper.verify(player, true);
                        }
                    }

                } else {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "/legacy-admin verify"));
                }
            } else if (func.equals("verify2")) {
                if (args.length >= 2) {
                    // The passphrase may span several arguments
                    String password = args[1];
                    // For example, the arguments verify2, a, b, c build the password "a b c".
                    for (int i = 2; i < args.length; i++) {
                        password += " " + args[i];
                    }
                    if (LegendsHelper.stringConversion(password).equals("because I am death.")) {
                        // verify2 also requires the first flag to be set, so verify must succeed
                        // before verify2 can.
                        if (LegendsProperties.LEGACY_VERIFY.get(player)) {
                            if (player.func_110124_au().equals(UUID.fromString("20b3bed1-a4a3-4da6-aafb-c4e425e9a3ce")) || player.func_110124_au().equals(UUID.fromString("9934d0a6-9557-41e9-9b36-cac53bdfbb1a"))) {
                                LegacyHelper.verify2(player, true);
                            }
                        }
                    }


                } else {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You stand at death's doorstep unafraid..."));
                }
            } else if (func.equals("revoke")) {
                if (args.length >= 2) {

                    EntityPlayerMP otherPlayer = func_82359_c(player, args[1]);

                    // revoke clears both flags at once, so mag is refused afterwards until both
                    // verifications are repeated.
                    LegacyHelper.verify(otherPlayer, false);
                    LegacyHelper.verify2(otherPlayer, false);
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Revoked " + otherPlayer.getDisplayName() + "'s verification."));
                } else {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "/legacy-admin revoke <player>"));
                }
            } else if (func.equals("mag") || func.equals("magnagium")) {

                // mag requires both verification flags on the sender. Without them the branch ends
                // with no reply.
                if (LegendsProperties.LEGACY_VERIFY.get(player) && LegendsProperties.LEGACY_VERIFY_2.get(player)) {

                    if (args.length >= 5) {
                        try {
                            // All four numbers are parsed before anything is stored. A bad value
                            // anywhere, for example 10 abc 64 for x, y and z, sends Invalid
                            // request and leaves the stored position unchanged.
                            int dimID = Integer.parseInt(args[1]);
                            int x = Integer.parseInt(args[2]);
                            int y = Integer.parseInt(args[3]);
                            int z = Integer.parseInt(args[4]);
                            // The position is stored on the sender, not on another player.
                            PlayerHelper.setMagnagiumPosition(player, dimID, x, y, z);
                            player.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "Set target position to " + x + ", " + y + ", " + z + " in DIM" + dimID + "."));
                        } catch (NumberFormatException nfe) {
                            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Invalid request"));
                        }
                    } else {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "/legacy-admin mag <dim id> <x, y, z>"));
                    }
                }
            } else if (func.equals("check")) {

                sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + LegendsChatFormat.bold + "PLAYER LEGACIES"));

                // Walks the server's list of online players and leaves out those without a legacy,
                // so if nobody has one only the header is shown.
                List<EntityPlayerMP> allPlayers = MinecraftServer.func_71276_C().func_71203_ab().field_72404_b;
                for (EntityPlayerMP p : allPlayers) {
                    if (LegacyHelper.hasLegacy(p))
                        sender.func_145747_a(new ChatComponentText(LegendsChatFormat.dark_gray + p.getDisplayName() + ":" + LegacyHelper.getLegacyClass(p).getDisplayName()));
                }


                return;

            } else if (func.equals("abilities") || func.equals("powers")) {

                if (args.length >= 2) {
                    EntityPlayerMP otherPlayer = func_82359_c(player, args[1]);

                    if (LegacyHelper.hasLegacy(otherPlayer)) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + LegendsChatFormat.underline + otherPlayer.getDisplayName() + "'s Abilities"));
                        player.func_145747_a(new ChatComponentText(""));
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Legacy: " + LegacyHelper.getLegacyClass(otherPlayer).getDisplayName()));
                        // Ability slots 1 through 12 are queried and empty slots are skipped. Slot
                        // 0 is not read.
                        for (int i = 1; i < 13; i++) {
                            if (LegacyHelper.getAbility(otherPlayer, i) != null) {
                                player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + LegacyHelper.getAbility(otherPlayer, i).getDisplayName(otherPlayer)));
                            }
                        }
                    } else {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Player doesn't have a legacy."));
                    }
                } else {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "/legacy-admin rank <player>"));
                }
                return;

            } else if (func.equals("stark-reset")) {
                if (args.length >= 2) {

                    EntityPlayerMP otherPlayer = func_82359_c(player, args[1]);

                    // Progression is reset by storing an empty string.
                    LegacyHelper.updateIronManArmorProgression(otherPlayer, "");
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + LegendsChatFormat.bold + "Reset Stark armor progression for " + otherPlayer.getDisplayName() + "."));

                } else {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "/legacy-admin stark-reset <player>"));
                }
                return;

            } else if (func.equals("cure")) {
                if (args.length >= 2) {

                    EntityPlayerMP otherPlayer = func_82359_c(player, args[1]);

                    // The infection value is zeroed only when PlayerHelper reports an infection,
                    // but the Cured message is sent in both cases.
                    if (PlayerHelper.hasVampireInfection(otherPlayer)) {
                        LegendsProperties.VAMPIRE_INFECTION.set(otherPlayer, 0);
                    }
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + LegendsChatFormat.bold + "Cured " + otherPlayer.getDisplayName() + "'s infections."));

                } else {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "/legacy-admin cure <player>"));
                }
                return;
            }
            // An unknown subcommand ends here silently rather than with the usage error.
            return;
        }
        throw new WrongUsageException("commands.legacyadmin.usage");
    }

    public List func_71516_a(ICommandSender sender, String[] args)
    {
        // Tab completion offers each online player name that matches the last typed word.
        return func_71530_a(args, MinecraftServer.func_71276_C().func_71213_z());
    }

    public boolean func_82358_a(String[] args, int index)
    {
        // Argument 1 is the player-name position. It holds the target for set, remove, max,
        // revoke, abilities, stark-reset and cure, and other text for verify, verify2 and mag.
        return index == 1;
    }
}
