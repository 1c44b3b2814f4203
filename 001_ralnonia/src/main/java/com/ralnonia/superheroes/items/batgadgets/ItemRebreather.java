/*
 * A rebreather gadget that swaps itself for a mask item on right-click. On the server, with
 * useLegendsItem on, it first checks for free inventory space. It then requires an IBatfamily
 * character or no character at all. If both hold, it adds one rebreatherMask to the inventory and
 * removes this item from the stack; with no space it sends a red chat message instead.
 * ItemRebreatherMask does the same in reverse, so the two items take turns.
 */
package com.ralnonia.superheroes.items.batgadgets;

import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;
import com.ralnonia.superheroes.management.interfaces.IBatfamily;
import com.ralnonia.superheroes.management.interfaces.IBatgadget;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class ItemRebreather extends Item implements IBatgadget
{    
    public ItemRebreather()
    {
        // One per slot and no durability, since each click swaps the whole item.
        this.field_77777_bU = 1;
        this.func_77656_e(-1);
        this.func_77637_a(SuperHeroesCreativeTabs.sumBatgadgetsTab);
    }
    
    public String getName()
    {
        return "Rebreather";
    }
    
    public int getCost()
    {
        return 100;
    }

    /**
     * Registers no icon for this item.
     */
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister)
    {
    }
    
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced)
    {
        list.add(LegendsChatFormat.blue + "Allows breathing underwater");
        list.add(LegendsChatFormat.red + "* Right-click to equip");
    }
    
    public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player)
    {
        player.field_70170_p.func_82736_K();
        if (!player.field_70170_p.field_72995_K && world.func_82736_K().func_82766_b(LegendsGameRules.useLegendsItem))
        {
            // Space is checked before the mask is added and before this item is removed.
            if (LegendsHelper.inventoryHasSpaceForItem(player))
            {
                // Unlike the thrown gadgets, a player with no character passes even when legacy
                // mode is active.
                if ((LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IBatfamily) || (LegendsHelper.getCharacter(player) == null))
                {
                    player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.rebreatherMask));
                    // Removed in creative mode too, so the swap works the same in every game mode.
                    itemstack.field_77994_a--;
                }
            }
            else if (!player.field_70170_p.field_72995_K)
            {
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Not enough inventory space to equip."));
            }
        }
        return itemstack;
    }
}
