/*
 * Defines a non-stackable wallet item whose damage value picks a color name from SUBNAMES, which
 * currently holds only black. The icon, creative list and unlocalized name all index that array.
 * Right-clicking asks the mod instance to open the wallet GUI on the server side.
 */
package com.ralnonia.legends.items.server;

import com.ralnonia.legends.main.Main;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class ItemWallet extends Item {
    public ItemWallet(String id){
        super();
        // Treats damage as a subtype, so further colors added to SUBNAMES become separate items.
        func_77627_a(true);
        func_77625_d(1);
        func_77637_a(CreativeTabs.field_78026_f);
}
    @Override
    public int func_77626_a(ItemStack stack)
    {
    return 1;
    }
    @SideOnly(Side.CLIENT)
    private IIcon[] texture;
	/**
	 * Each entry forms both the texture name and the name suffix, so black gives
	 * "legends:wallet_black".
	 */
	static final String[] SUBNAMES = new String[] { "black" };
    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister reg) {
        texture = new IIcon[SUBNAMES.length];
        for (int i=0; i < SUBNAMES.length; ++i) {
            texture[i] = reg.func_94245_a("legends:wallet_"+SUBNAMES[i]);
        }
    }

    @Override
    public IIcon func_77617_a(int meta) {
        // With a single entry, every damage at or above 1 shows the black icon.
        if (meta>=SUBNAMES.length) {
            meta=0;
        }
        return texture[meta];
    }

    @Override
	@SideOnly(Side.CLIENT)
    public void func_150895_a(Item item, CreativeTabs creativeTabs, List list){
		// Lists one stack per color, which is just damage 0 for now.
		for (int i = 0; i < SUBNAMES.length; ++i)
		{
			list.add(new ItemStack(item, 1, i));
		}
	}
    /**
     * Damage past the end of SUBNAMES falls back to the first entry, as for the icon.
     */
    public String func_77667_c(ItemStack item) {
    	return func_77658_a()+"."+SUBNAMES[getDamage(item) < SUBNAMES.length ? getDamage(item) : 0];
    }  
    public void func_77624_a(ItemStack stack, EntityPlayer viewer, List lines, boolean advanced) 
    {
        // Colors the lines with a raw section-sign formatting code instead of the
        // LegendsChatFormat constants the other items use.
        lines.add("\u00A79Right-Click to open");
        lines.add("\u00A79- Stores Money");
    }
    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
    // The GUI is opened only when the world is not remote, passing the mod instance and zero
    // coordinates. The held stack is returned unchanged.
    if (!world.field_72995_K)
    {
            // 68 is the wallet GUI id
            player.openGui(Main.modInstance, 68, world, 0, 0, 0);
    }
    return stack;
    }
}
