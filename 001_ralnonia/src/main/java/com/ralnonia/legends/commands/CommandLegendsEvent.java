/*
 * Operator command /event, alias legendsevent, that starts, stops, enables, disables and lists
 * events. The execute method resolves event names through LegendsEventManager and hands all state
 * changes and reports to LegendsEventHelper. The world comes either from the sender or from a
 * player entity. Each recognized subcommand returns after it is handled, while an empty argument
 * list or an unknown subcommand throws the usage exception.
 */
package com.ralnonia.legends.commands;

import com.ralnonia.legends.events.LegendsEvent;
import com.ralnonia.legends.events.LegendsEventHelper;
import com.ralnonia.legends.events.LegendsEventManager;

import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class CommandLegendsEvent extends CommandBase
{
    /**
     * Return the required permission level for this command.
     */
    public int func_82362_a()
    {
        // The default check for senders that are not players compares against this level.
        return 3;
    }

    /**
     * Checks if the command sender has permission to execute the command
     */
    public boolean func_71519_b(ICommandSender sender)
    {
        if (!(sender instanceof EntityPlayer))
            return super.func_71519_b(sender);
        // Player senders pass only when the server lists them as operators.
        return MinecraftServer.func_71276_C().func_71203_ab().func_152596_g(((EntityPlayer)sender).func_146103_bH());
    }

    public List func_71514_a()
    {
        return Arrays.asList("legendsevent");
    }

    public String func_71517_b()
    {
        return "event";
    }

    public String func_71518_a(ICommandSender sender)
    {
        return "commands.legendsevent.usage";
    }

    public void func_71515_b(ICommandSender sender, String[] args)
    {
        // The sender's world is used by enable, disable, disabled and reset. start, stop and
        // active use a player entity's world instead.
        World world = sender.func_130014_f_();
        String usage = this.func_71518_a(sender);

        if (args.length > 0) {
            String func = args[0];
            String arg = "";
            if (args.length > 1)
                arg = args[1];
            // The sender must be a player, because every reply and every start, stop and listing
            // is tied to this player.
            EntityPlayerMP player = func_71521_c(sender);

            if (func.equals("start")) {
                if (args.length >= 2) {
                    String eventName = args[1];

                    LegendsEvent event = LegendsEventManager.getEventFromName(eventName);
                    if(event != null) {
                        // A third argument starts the event for another player, as in /event start
                        // <event> <player>. The event then runs in that player's world and
                        // receives both the operator and the target.
                        if (args.length >= 3) {
                            EntityPlayerMP targetPlayer = func_82359_c(player, args[2]);
                            if (targetPlayer != null) {
                                // An event that is already active in that world is not started
                                // again, and the operator gets an error instead.
                                if (!LegendsEventHelper.isEventActive(eventName, targetPlayer.field_70170_p)) {
                                    event.start(targetPlayer.field_70170_p, player, targetPlayer);
                                } else {
                                    LegendsEventHelper.sendErrorMsg(player, "That event is already active.");
                                }

                            } else {
                                LegendsEventHelper.sendErrorMsg(player, "Player not found.");
                            }
                        } else {
                            // Without a target, the event starts in the operator's own world
                            // through the two-argument start.
                            if (!LegendsEventHelper.isEventActive(eventName, player.field_70170_p))
                                event.start(player.field_70170_p, player);
                            else {
                                LegendsEventHelper.sendErrorMsg(player, "That event is already active.");
                            }
                        }
                    } else {
                        LegendsEventHelper.sendErrorMsg(player, "Not a valid event name.");
                    }
                } else {
                    LegendsEventHelper.sendErrorMsg(player, "Invalid format.");
                }
                return;
            }
            else if (func.equals("stop")) {
                if (args.length >= 2) {

                    String eventName = args[1];
                    LegendsEvent event = LegendsEventManager.getEventFromName(eventName);
                    // stop is called for any valid event name without first checking whether that
                    // event is active.
                    if(event != null)
                        event.stop(player.field_70170_p);
                    else {
                        LegendsEventHelper.sendErrorMsg(player, "Not a valid event name.");
                    }
                } else {
                    LegendsEventHelper.sendErrorMsg(player, "Not a valid event name.");
                }
                return;

            } else if (func.equals("current") || func.equals("active")) {
                // Active events are looked up per world, so only those in the operator's world are
                // listed.
                LegendsEventHelper.displayActiveEvents(player, LegendsEventHelper.getActiveEvents(player.field_70170_p));
                return;
            } else if (func.equals("list")) {
                // Lists every event known to LegendsEventManager, whether or not it is active or
                // disabled.
                LegendsEventHelper.listAllEvents(player, LegendsEventManager.getEventList());
                return;
            } else if (func.equals("enable")) {
                if (args.length >= 2) {
                    String eventName = args[1];
                    LegendsEvent event = LegendsEventManager.getEventFromName(eventName);
                    if (event != null) {
                        // Enabling and disabling act on the sender's world. Any check for the
                        // event already being in that state is left to LegendsEventHelper.
                        LegendsEventHelper.enableEvent(world, event, player);
                    } else {
                        LegendsEventHelper.sendErrorMsg(player, "Not a valid event name.");
                    }
                } else {
                    LegendsEventHelper.sendErrorMsg(player, "Not a valid event name.");
                }
                return;
            } else if (func.equals("disable")) {
                if (args.length >= 2) {
                    String eventName = args[1];
                    LegendsEvent event = LegendsEventManager.getEventFromName(eventName);
                    if (event != null) {
                        LegendsEventHelper.disableEvent(world, event, player);
                    } else {
                        LegendsEventHelper.sendErrorMsg(player, "Not a valid event name.");
                    }
                } else {
                    LegendsEventHelper.sendErrorMsg(player, "Not a valid event name.");
                }
                return;
            } else if (func.equals("disabled") || func.equals("disabledlist")) {
                // The disabled list is read from the sender's world, the same world that enable
                // and disable change.
                LegendsEventHelper.displayDisabledEvents(player, LegendsEventHelper.getDisabledEvents(world));
                return;
            } else if (func.equals("reset")) {
                // reset clears event data for the sender's world at once, with no confirmation
                // step before it.
                LegendsEventHelper.resetData(world);
                LegendsEventHelper.sendMsg(player, "All event data was been reset.");
                return;
            }
        }
        // Reached with no arguments or with a subcommand that matches none of the branches above.
        throw new WrongUsageException("commands.legendsevent.usage");
    }

    public List func_71516_a(ICommandSender sender, String[] args)
    {
        // Tab completion offers each online player name that matches the last typed word.
        return func_71530_a(args, MinecraftServer.func_71276_C().func_71213_z());
    }

    /**
     * Argument 2, the target player of start, is the player-name position.
     */
    public boolean func_82358_a(String[] args, int index)
    {
        return index == 2;
    }
}
