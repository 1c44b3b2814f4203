/*
 * Operator command that starts, stops, enables, disables and resets server events, and lists all,
 * active or disabled ones. The first argument picks the action, and the second names an event
 * resolved through LegendsEventManager.getEventFromName. start may take a third argument naming a
 * target player. start, stop and active work on a player's field_70170_p, while enable, disable,
 * reset and disabled use the value returned by the sender's func_130014_f_. Errors are reported
 * through LegendsEventHelper.sendErrorMsg. Only an empty or unknown action word throws
 * WrongUsageException.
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
	@Override
    public List func_71514_a()
    {
        return Arrays.asList("legendsevent");
    }

    @Override
    public String func_71517_b()
    {
        return "event";
    }

    @Override
    public int func_82362_a()
    {
        return 3;
    }
    
    @Override
    public boolean func_71519_b(ICommandSender sender)
    {
    	// Only a player sender can pass this check. Any other sender is refused.
    	if (!(sender instanceof EntityPlayer))
    	{
    		// Non-player senders are refused here, before the op lookup below casts the sender to
    		// EntityPlayer.
    		return false;
    	}
    	boolean op = MinecraftServer.func_71276_C().func_71203_ab().func_152596_g(((EntityPlayer)sender).func_146103_bH());
        return op;
    }
    
    @Override
    public String func_71518_a(ICommandSender sender)
    {
        return "commands.legendsevent.usage";
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args)
    {
    	// This value is kept for the enable, disable, reset and disabled actions further down.
    	World world = sender.func_130014_f_();
        EntityPlayerMP player;
        
    	this.func_71518_a(sender);
    	if (args.length > 0)
    	{
    		String func = args[0];
    		String arg = "";
    		if (args.length > 1)
    		{
    			arg = args[1];
    		}
            
            // Every action replies to this player, so the sender is resolved before any branch
            // runs.
            player = this.func_71521_c(sender);
            
            if (func.equals("start"))
            {
                if (args.length >= 2)
                {
                    String eventName = args[1];
                    // A null event means the name matched nothing, and the error message below is
                    // sent instead.
                    LegendsEvent event = LegendsEventManager.getEventFromName(eventName);
                    
                    if (event != null)
                    {
                        if (args.length >= 3)
                        {
                            // With a target, both the activity check and the start use the
                            // target's field_70170_p, and start also receives both players. For
                            // example, '/event start Storm Steve' checks and starts Storm against
                            // Steve's field_70170_p.
                            EntityPlayerMP targetPlayer = func_82359_c(player, args[2]);
                            
                            if (targetPlayer != null)
                            {
                                if (!LegendsEventHelper.isEventActive(eventName, targetPlayer.field_70170_p))
                                {
                                    event.start(targetPlayer.field_70170_p, player, targetPlayer);
                                }
                                else
                                {
                                	LegendsEventHelper.sendErrorMsg(player, "That event is already active.");
                                }
                            }
                            else
                            {
                            	LegendsEventHelper.sendErrorMsg(player, "Player not found.");
                            }
                        }
                        else
                        {
                        	// Without a target, the sender's own field_70170_p is used and start
                        	// receives only the sender.
                        	if (!LegendsEventHelper.isEventActive(eventName, player.field_70170_p))
                            {
                                event.start(player.field_70170_p, player);
                            }
                            else
                            {
                            	LegendsEventHelper.sendErrorMsg(player, "That event is already active.");
                            }
                        }
                    }
                    else
                    {
                    	LegendsEventHelper.sendErrorMsg(player, "Not a valid event name.");
                    }
                }
                else
                {
                	// A missing event name gets the same message as an unknown one.
                	LegendsEventHelper.sendErrorMsg(player, "Not a valid event name.");
                }
            }
            else if (func.equals("stop"))
            {
                if (args.length >= 2)
                {
                    String eventName = args[1];
                    LegendsEvent event = LegendsEventManager.getEventFromName(eventName);
                    
                    if (event != null)
                    {
                        // Unlike start, stop is not preceded by an activity check.
                        event.stop(player.field_70170_p);
                    }
                    else
                    {
                    	LegendsEventHelper.sendErrorMsg(player, "Not a valid event name.");
                    }
                }
                else
                {
                	LegendsEventHelper.sendErrorMsg(player, "Not a valid event name.");
                }
            }
            else if (func.equals("active") || func.equals("current"))
            {
                // Active events are read from the sender's field_70170_p and shown only to the
                // sender.
                LegendsEventHelper.displayActiveEvents(player, LegendsEventHelper.getActiveEvents(player.field_70170_p));
            }
            else if (func.equals("list"))
            {
                LegendsEventHelper.listAllEvents(player, LegendsEventManager.getEventList());
            }
            else if (func.equals("enable"))
            {
                if (args.length >= 2)
                {
                    String eventName = args[1];
                    LegendsEvent event = LegendsEventManager.getEventFromName(eventName);
                    
                    if (event != null)
                    {
                    	// enable and disable receive the sender's func_130014_f_ value and the
                    	// sender, and leave any reply to LegendsEventHelper.
                    	LegendsEventHelper.enableEvent(world, event, player);
                    }
                    else
                    {
                    	LegendsEventHelper.sendErrorMsg(player, "Not a valid event name.");
                    }
                }
                else
                {
                	LegendsEventHelper.sendErrorMsg(player, "Not a valid event name.");
                }
            }
            else if (func.equals("disable"))
            {
            	if (args.length >= 2)
                {
                    String eventName = args[1];
                    LegendsEvent event = LegendsEventManager.getEventFromName(eventName);
                    
                    if (event != null)
                    {
                    	LegendsEventHelper.disableEvent(world, event, player);
                    }
                    else
                    {
                    	LegendsEventHelper.sendErrorMsg(player, "Not a valid event name.");
                    }
                }
                else
                {
                	LegendsEventHelper.sendErrorMsg(player, "Not a valid event name.");
                }
            }
            else if (func.equals("reset"))
            {
            	// No event name is needed, and the confirmation is sent after resetData returns.
            	LegendsEventHelper.resetData(world);
            	LegendsEventHelper.sendMsg(player, "All event data was been reset.");
            }
            else if (func.equals("disabled") || func.equals("disabledlist"))
            {
            	LegendsEventHelper.displayDisabledEvents(player, LegendsEventHelper.getDisabledEvents(world));
            }
            else
            {
                throw new WrongUsageException(this.func_71518_a(sender), new Object[0]);
            }
    	}
    	else
        {
            throw new WrongUsageException(this.func_71518_a(sender), new Object[0]);
        }
    	
    }

    //Tab Completions
    @SuppressWarnings("rawtypes")
	@Override
    public List func_71516_a(ICommandSender sender, String[] args)
    {
        return func_71530_a(args, MinecraftServer.func_71276_C().func_71213_z());
    }

    @Override
    public boolean func_82358_a(String[] args, int index)
    {
        // Only position 0, the action word, returns true.
        return index == 0;
    }
}
