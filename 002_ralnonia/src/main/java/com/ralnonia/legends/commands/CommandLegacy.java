/*
 * Open command that shows every legacy to the sending player. The action words list, all and show
 * each pass LegacyManager.getAllLegacies() to LegacyHelper.displayAllLegacies. Any other word, or
 * no arguments at all, throws WrongUsageException with the usage key.
 */
package com.ralnonia.legends.commands;

import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyManager;

import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class CommandLegacy extends CommandBase
{
    @Override
    public List func_71514_a()
    {
        return Arrays.asList("legacies");
    }

    @Override
    public String func_71517_b()
    {
        return "legacy";
    }

    @Override
    public int func_82362_a()
    {
        return 0;
    }
    
    @Override
    public boolean func_71519_b(ICommandSender sender)
    {
    	boolean noobChecker = true;
        // Always true, so any sender may run this command.
        return noobChecker;
    }
    
    @Override
    public String func_71518_a(ICommandSender sender)
    {
        return "commands.legacy.usage";
    }
    
    @Override
    public void func_71515_b(ICommandSender sender, String[] args)
    {
        sender.func_130014_f_();
        
        this.func_71518_a(sender);
        if (args.length > 0)
        {
            String func = args[0];
            String arg = "";
            if (args.length > 1)
            {
                arg = args[1];
            }
            
            // This is resolved before the action word is tested, so it runs even for a word that
            // is then rejected.
            EntityPlayerMP player = this.func_71521_c(sender);
            
            if (func.equals("list") || func.equals("all") || func.equals("show"))
            {
                // The whole collection from LegacyManager is handed over at once, and extra
                // arguments after the action word are ignored.
                LegacyHelper.displayAllLegacies(player, LegacyManager.getAllLegacies());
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
