/*
 * Consumable armor repair token in the combat creative tab. On right-click it asks LegendsHelper
 * whether the player may use one. If so, it starts a cooldown through PlayerHelper, rewrites the
 * damage of each worn armor piece and takes one token from the stack. If not, the server tells the
 * player why, using the remaining cooldown to choose between a wait message and a combat message.
 */
package com.ralnonia.legends.items.server;

import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class ItemRepairToken extends Item
{
    public ItemRepairToken(String name)
    {
        this.func_77625_d(64);
        this.func_77637_a(CreativeTabs.field_78037_j);
    }
    
    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IIconRegister reg)
    {
        this.field_77791_bV = reg.func_94245_a("legends:misc/repairtoken");
    }
    
    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
    {
        list.add(LegendsChatFormat.red + LegendsChatFormat.bold + "Right-Click to repair armor");
    }
    
    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
        // This branch has no side check, so it runs on whichever side calls it.
        if (LegendsHelper.canUseRepairToken(player))
        {
            // 300 is in the units that the wait message divides by 20 to get seconds, so a fresh
            // cooldown reads as 15 seconds.
            PlayerHelper.setRepairTokenCooldown(player, 300);
            // Slot 3 is the helmet, counting down to slot 0 for the boots. Empty slots and
            // undamaged pieces are skipped.
            if (player.func_82169_q(3) != null && player.func_82169_q(3).func_77960_j() != 0)
            {
                // The current damage cancels out, so the value passed is always minus the max
                // damage: damage 40 with max 165 passes -(40 + 165 - 40) = -165.
                player.func_82169_q(3)
                    .func_77964_b(-(player.func_82169_q(3).func_77960_j() + player.func_82169_q(3).func_77958_k() - player.func_82169_q(3).func_77960_j()));
            }
            if (player.func_82169_q(2) != null && player.func_82169_q(2).func_77960_j() != 0)
            {
                player.func_82169_q(2)
                    .func_77964_b(-(player.func_82169_q(2).func_77960_j() + player.func_82169_q(2).func_77958_k() - player.func_82169_q(2).func_77960_j()));
            }
            if (player.func_82169_q(1) != null && player.func_82169_q(1).func_77960_j() != 0)
            {
                player.func_82169_q(1)
                    .func_77964_b(-(player.func_82169_q(1).func_77960_j() + player.func_82169_q(1).func_77958_k() - player.func_82169_q(1).func_77960_j()));
            }
            if (player.func_82169_q(0) != null && player.func_82169_q(0).func_77960_j() != 0)
            {
                player.func_82169_q(0)
                    .func_77964_b(-(player.func_82169_q(0).func_77960_j()+ player.func_82169_q(0).func_77958_k()- player.func_82169_q(0).func_77960_j()));
            }
            // One token is spent on every allowed use, even when no worn armor was damaged.
            stack.field_77994_a--;
        }
        else if (!player.field_70170_p.field_72995_K)
        {
            if (PlayerHelper.getRepairTokenCooldown(player) > 0)
            {
                // Integer division rounds down, so a remaining cooldown of 39 shows as 1 second.
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must wait " + (PlayerHelper.getRepairTokenCooldown(
                    player)) / 20 + " seconds before using another token."));
            }
            else
            {
                // A refusal while no cooldown is running always gets the combat message.
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't use token while in combat."));
            }
        }
        return stack;
    }
}
