/*
 * Food item in the horror items creative tab. Using it raises the player's blood meter while that
 * meter is below 100, and the player gets back the same Items.field_151069_bo item that
 * ItemSyringe consumes.
 */
package com.ralnonia.horror.items;

import com.ralnonia.horror.management.HorrorCreativeTabs;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.PlayerHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class ItemBloodBottle extends ItemFood {

	public ItemBloodBottle(int healAmount, float saturationModifier, boolean isWolfFav) {
		super(healAmount, saturationModifier, isWolfFav);
		this.func_77625_d(1);
		this.func_77637_a(HorrorCreativeTabs.itemsTab);
	}
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister reg)
	{
		this.field_77791_bV = reg.func_94245_a("horror:misc/bloodbottle");
	}

    /**
     * Work happens only when world.field_72995_K is false; otherwise the stack comes back
     * unchanged. A drakyula gains 100 blood per use and anyone else 20. When the count drops to
     * zero or below, a new Items.field_151069_bo stack replaces the used stack. Otherwise that
     * item is added to the inventory through func_70441_a.
     */
    public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player)
    {
		if(PlayerHelper.getBloodAmount(player) < 100){
			if (!world.field_72995_K) {PlayerHelper.increaseBloodMeter(player, PlayerHelper.isDrakyula(player) ? 100 : 20, false);
			itemstack.field_77994_a -= 1;
			if (itemstack.field_77994_a <= 0) return new ItemStack(Items.field_151069_bo);
			player.field_71071_by.func_70441_a(new ItemStack(Items.field_151069_bo));
        }       
		}else{if(!world.field_72995_K){
			player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Your thirst for blood has been satiated."));
		}}
        return itemstack;
    }

}
