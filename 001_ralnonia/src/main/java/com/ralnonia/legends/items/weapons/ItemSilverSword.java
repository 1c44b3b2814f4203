/*
 * Defines a sword whose attack damage is the fixed value given at construction rather than the
 * material's, with block as its use action and a one-line tooltip; it also implements ISword.
 */
package com.ralnonia.legends.items.weapons;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.interfaces.ISword;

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

public class ItemSilverSword extends ItemSword implements ISword{

	protected final float weaponDamage;
    
	public ItemSilverSword(Item.ToolMaterial mat, float damage) {
		super(mat);
		this.weaponDamage = damage;
		this.field_77777_bU = 1;
        this.func_77637_a(CreativeTabs.field_78037_j);
	}
	
	@SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister icon) {
    	// Registers the blank texture rather than a sword-specific one.
    	field_77791_bV = icon.func_94245_a("legends:blank");
    }
	
	@Override
    public Multimap func_111205_h()
    {
        // A new map holds only this modifier, so the parent's damage entry is replaced; e.g. a
        // damage of 6.0F adds 6.0 through operation 0.
        Multimap multimap = HashMultimap.create();
        multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", this.weaponDamage, 0));
        return multimap;
    }
	
	@Override
    public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.block;
	}
		
	@Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		// The tooltip is fixed text; no undead check happens in this class.
		list.add(LegendsChatFormat.red+"Deals extra damage to undead");
	}
}
