/*
 * A scythe whose hits have a random chance to cause bleeding. Damage is a flat additive modifier
 * taken from the constructor's value, and the use length and use action match Mjolnir's settings.
 */
package com.ralnonia.superheroes.items.weapons;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.items.ItemLegendsScythe;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.interfaces.ICanUseRole;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemScythe extends ItemLegendsScythe implements ICanUseRole{

	protected final float weaponDamage;
	
	public ItemScythe(Item.ToolMaterial mat, float damage){
		super(mat);
		weaponDamage = damage;
		this.func_77625_d(1);
		this.func_77656_e(-1);
		this.func_77637_a(SuperHeroesCreativeTabs.sumWeaponsTab);
	}

	@SideOnly(Side.CLIENT)
	@Override
    public void func_94581_a(IIconRegister reg){
		// This sets field_77791_bV to null rather than registering anything with reg, the same as
		// Mjolnir.
		field_77791_bV = null;
	}
	@Override
	public Multimap func_111205_h(){
		Multimap multimap = HashMultimap.create();
		// The map is rebuilt on every call with one additive entry of weaponDamage.
		multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", weaponDamage, 0));
		return multimap;
	}
	@Override
    public boolean func_77644_a(ItemStack itemstack, EntityLivingBase entity, EntityLivingBase attacker){
        // For example, a Math.random() result of 0.05 gives 6.0 and causes bleeding, while 0.10
        // gives exactly 11.0 and does not.
        double bleeding = 1.0D + Math.random() * 100.0D;
        // the roll lies in [1, 101), so this is a 10% chance
        if(bleeding < 11.0D){
        	// Bleeding with values 30 and 1 goes to the target only, and the method returns true
        	// either way.
        	LegendsEffects.addBleeding(entity, 30, 1);
        }
		return true;
	}
	@Override
	public boolean func_77662_d(){
		return true;
	}

    @Override
    public EnumAction func_77661_b(ItemStack itemStack){
        return EnumAction.none;
    }

    @Override
    public int func_77626_a(ItemStack itemStack){
        // 72000 matches Mjolnir's use length, but nothing in this class reads it back.
        return 72000;
    }

    @Override
    public int getEntityLifespan(ItemStack itemStack, World world){
        return 0;
    }
    @SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
    public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean flag){
    	// The 10% shown in the tooltip has to stay in step with the 11.0 threshold in
    	// func_77644_a.
    	list.add(LegendsChatFormat.red + "10% chance to cause bleeding");
		list.add(LegendsChatFormat.red + "* Right-click acts as hoe");
    }
}
