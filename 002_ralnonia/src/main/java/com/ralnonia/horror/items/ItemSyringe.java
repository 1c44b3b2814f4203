/*
 * A single-stack tool that turns an empty glass bottle into a blood bottle when the player uses it
 * on a suitable living entity. The same use makes the target bleed. The bottle comes from the
 * player's inventory, and the blood bottle is the item held in RegisterItemsHorror, so
 * registration must have run first.
 */
package com.ralnonia.horror.items;

import com.ralnonia.horror.management.HorrorCreativeTabs;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.IThickHide;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemSyringe extends Item {

	public ItemSyringe() {
		super();
		this.field_77777_bU = 1;
		this.func_77637_a(HorrorCreativeTabs.itemsTab);
	}

	@SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister reg)
    {
        this.field_77791_bV = reg.func_94245_a("horror:misc/syringe");
    }
	
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean advanced)
    {
    	list.add(LegendsChatFormat.dark_red + "Extracts blood");
    	list.add(LegendsChatFormat.dark_red + "-Consumes Glass Bottles");
    }
    	
	/**
	 * Blood is drawn only when all four checks pass: the player carries a glass bottle, the target
	 * does not implement IThickHide, its creature attribute is not undead, and
	 * LegendsHelper.isBloodTarget accepts it. If any check fails, nothing changes.
	 */
	public boolean func_111207_a(ItemStack itemstack, EntityPlayer player, EntityLivingBase entity)
    {
		if(player.field_71071_by.func_146028_b(Items.field_151069_bo) && !(entity instanceof IThickHide)
				&& entity.func_70668_bt() != EnumCreatureAttribute.UNDEAD
				&& LegendsHelper.isBloodTarget(entity))
		{
			// One bottle is removed before the blood bottle is added, so each extraction costs
			// exactly one bottle.
			player.field_71071_by.func_146026_a(Items.field_151069_bo);
			player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsHorror.bloodBottle, 1));
			// The arguments are passed as 10 and 1; their meaning is defined by LegendsEffects.
			LegendsEffects.addBleeding(entity, 10, 1);
		}
        // Returns true whether or not blood was drawn, so a refused target still counts as a
        // handled interaction.
        return true;
    }
}
