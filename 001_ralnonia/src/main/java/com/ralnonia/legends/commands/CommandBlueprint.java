/*
 * Registers the command "blueprint" with alias "bp", whose permission check returns true for every
 * sender; it applies the blueprint item the executing player holds. When the held stack's item is
 * an ItemLegendsArmorBlueprint, its character and name go to PlayerHelper.unlockAlt; any other
 * item, or an empty hand, does nothing.
 */
package com.ralnonia.legends.commands;

import com.ralnonia.legends.items.ItemLegendsArmorBlueprint;
import com.ralnonia.legends.management.PlayerHelper;

import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;

public class CommandBlueprint extends CommandBase
{
	@Override
	public List func_71514_a() {
        return Arrays.asList("bp");
    }
	
    public String func_71517_b()
    {
        return "blueprint";
    }

    public int func_82362_a()
    {
        return 0;
    }
    
    @Override
    public boolean func_71519_b(ICommandSender sender) {
    	return true;
    }

    public String func_71518_a(ICommandSender sender)
    {
        return "commands.blueprint.usage";
    }

    public void func_71515_b(ICommandSender sender, String[] args)
    {
        sender.func_130014_f_();
        this.func_71518_a(sender);
        EntityPlayerMP player = func_71521_c(sender);

        // Only the held stack is examined; after the unlock, func_146026_a is called with the
        // blueprint's item unless player.field_71075_bZ.field_75098_d is true.
        if(player.func_71045_bC() != null) {
        	ItemStack item = player.func_71045_bC();
        	if(item.func_77973_b() != null && item.func_77973_b() instanceof ItemLegendsArmorBlueprint) {
        		ItemLegendsArmorBlueprint blueprint = (ItemLegendsArmorBlueprint) item.func_77973_b();
        		PlayerHelper.unlockAlt(player, blueprint.getCharacter(), blueprint.getName());
        		
        		if(!player.field_71075_bZ.field_75098_d) {
        			player.field_71071_by.func_146026_a(item.func_77973_b());
        		}
        	}
        }
    }
    
    @Override
    public List func_71516_a(ICommandSender sender, String[] args)
    {
        return func_71530_a(args, MinecraftServer.func_71276_C().func_71213_z());
    }
    
    /**
     * Only argument index 0 returns true.
     */
    @Override
    public boolean func_82358_a(String[] args, int index) {
        return index == 0;
    }
}
