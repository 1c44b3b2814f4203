/*
 * Defines a stake weapon that ignores the material's damage in favour of the constructor's value,
 * uses block as its use action and shows a single tooltip line.
 */
package com.ralnonia.legends.items.weapons;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.legends.management.LegendsChatFormat;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;

public class ItemStake extends ItemSword {

	protected final float weaponDamage;
    
	public ItemStake(Item.ToolMaterial mat, float damage) {
		super(mat);
		this.weaponDamage = damage;
		// Set to 4, where the dagger and silver sword use 1.
		this.field_77777_bU = 4;
        this.func_77637_a(CreativeTabs.field_78037_j);
	}
	
	@SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister icon) {
    	field_77791_bV = icon.func_94245_a("legends:weapons/stake");
    }
	
	@Override
    public Multimap func_111205_h()
    {
        Multimap multimap = HashMultimap.create();
        // Only this modifier is returned and the parent's entries are dropped, so a damage of 2.0F
        // means exactly +2.0 from this item.
        multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", this.weaponDamage, 0));
        return multimap;
    }
	
	@Override
    public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.block;
	}
	
	
	@Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		// Tooltip only; nothing in this class checks for vampires or coffins.
		list.add(LegendsChatFormat.red+"Used to stake vampires in coffins");
	}

	
}
