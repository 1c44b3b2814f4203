/*
 * A book item that stacks to one and shows a one-line dark red tooltip. Right-clicking it asks the
 * mod's proxy to open the necronomicon screen, but only in the client's world. It hands back the
 * same stack unchanged, so using it never consumes the book.
 */
package com.ralnonia.horror.items;

import com.ralnonia.horror.management.HorrorCreativeTabs;
import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.LegendsChatFormat;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

@SuppressWarnings("unchecked")
public class ItemNecronomicon extends Item {

	public ItemNecronomicon() {
		super();
		// Writes the stack cap straight into the field instead of calling the setter that the food
		// items use.
		this.field_77777_bU = 1;
		this.func_77637_a(HorrorCreativeTabs.itemsTab);
	}

    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister reg)
    {
        this.field_77791_bV = reg.func_94245_a("horror:misc/necronomicon");
    }
    
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean advanced)
    {
    	list.add(LegendsChatFormat.dark_red + "Tome of secrets and rituals");
    }
    
    public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player)
    {
    	// Only the remote (client) world opens the screen. The server-side call falls through and
    	// does nothing.
    	if(world.field_72995_K)Main.proxy.openNecronomicon(player);
    	return itemStack;
    }
}
