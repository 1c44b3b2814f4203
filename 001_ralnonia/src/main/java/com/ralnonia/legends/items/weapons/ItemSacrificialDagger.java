/*
 * Defines a dagger that trades health for blood: right-clicking cuts the holder, hitting cuts the
 * target, and each cut adds one blood item to the player's inventory. Cuts happen only when a tick
 * counter is a multiple of 10 and LegendsHelper.isBloodTarget accepts the victim; attack damage is
 * the constructor's fixed weaponDamage.
 */
package com.ralnonia.legends.items.weapons;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.world.World;

public class ItemSacrificialDagger extends ItemSword {
	
	/**
	 * Attack damage for the modifier below, fixed at construction and independent of the
	 * ToolMaterial.
	 */
	protected final float weaponDamage;
    
	public ItemSacrificialDagger(Item.ToolMaterial mat, float damage) {
		super(mat);
		this.weaponDamage = damage;
		this.field_77777_bU = 1;
        this.func_77637_a(CreativeTabs.field_78037_j);
	}
	
	@SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister icon) {
    	field_77791_bV = icon.func_94245_a("legends:weapons/sacrificial_dagger");
    }
	
	@Override
    public Multimap func_111205_h()
    {
        Multimap multimap = HashMultimap.create();
        // A fresh map holds only this modifier, so nothing the parent class would report is kept;
        // operation 0 adds the amount, e.g. a damage of 3.0F adds 3.0.
        multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", this.weaponDamage, 0));
        return multimap;
    }
	
	@Override
    public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.block;
	}
			
	@Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		list.add(LegendsChatFormat.dark_red+"Used to gather blood");
		list.add(LegendsChatFormat.dark_red+"* Hold right-click to cut hand");
	}
	
	@Override
    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
		// Every 10 ticks the player cuts their own hand and collects blood
		if(LegendsHelper.getTicks(player) % 10 == 0 && LegendsHelper.isBloodTarget(player)) {
			// The victim here is the holder: one blood item is added and 2 damage is dealt to the
			// player with no attacker in the source. E.g. getTicks 20 triggers a cut, 25 does not.
			player.field_71071_by.func_70441_a(new ItemStack(RegisterItems.blood));
			player.func_70097_a(LegendsDamageSource.causeBleedingDamage(player, null, 0, false), 2F);
		}
		// Falls through to the sword's own right-click handling whether or not a cut happened.
		return super.func_77659_a(item, world, player);
	}
	
	public boolean func_77644_a(ItemStack item, EntityLivingBase entity, EntityLivingBase attacker) {
		// Uses the attacker's own tick counter rather than LegendsHelper.getTicks; only players
		// collect blood, and the 2 damage names the attacker in the bleeding source.
		if(attacker instanceof EntityPlayer && attacker.field_70173_aa % 10 == 0 && LegendsHelper.isBloodTarget(entity)) {
			((EntityPlayer)attacker).field_71071_by.func_70441_a(new ItemStack(RegisterItems.blood));
			entity.func_70097_a(LegendsDamageSource.causeBleedingDamage(entity, attacker, 0, false), 2F);
		}
		return true;
	}
}
