/*
 * Defines a melee weapon whose damage bonus is the constructor's weaponDamage and which makes its
 * target bleed on a 20% roll per hit. It overrides no func_77659_a, so unlike the machete it has
 * no throw. Unlike the dagger, its bleeding does not depend on any property of the attacker.
 */
package com.ralnonia.horror.items.weapons;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.horror.management.HorrorCreativeTabs;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.interfaces.ICanUseRole;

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
import net.minecraft.item.ItemSword;
import net.minecraft.world.World;

public class ItemMyersKnife extends ItemSword implements ICanUseRole {
	/**
	 * Set once in the constructor and used only by func_111205_h to size the single damage
	 * modifier.
	 */
	protected final float weaponDamage;

	public ItemMyersKnife(final Item.ToolMaterial mat, final float damage) {
		super(mat);
		this.weaponDamage = damage;
		this.func_77625_d(1);
		this.func_77656_e(-1);
		func_77637_a(HorrorCreativeTabs.weaponsTab);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(final IIconRegister reg) {
	}

	@Override
	public Multimap func_111205_h() {
		final Multimap multimap = HashMultimap.create();
		multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
				new AttributeModifier(ItemMyersKnife.field_111210_e, "Weapon modifier", this.weaponDamage, 0));
		return multimap;
	}

	@Override
	public void func_77624_a(final ItemStack itemstack, final EntityPlayer player, final List list,
			final boolean advanced) {
		// Fixed text, shown without the blue throw line that the machete adds.
		list.add(LegendsChatFormat.red + "20% chance to cause bleeding");
	}

	@Override
	public boolean func_77644_a(final ItemStack itemstack, final EntityLivingBase target,
			final EntityLivingBase attacker) {
		// The value lies in [0.0, 100.0), so bleeding (50, 1) fires only when Math.random() is at
		// most 0.20.
		final double bleedingChance = Math.random() * 100.00D;
		// Every roll at or under 20.0 applies bleeding with 50 and 1. For example, 19.99 does and
		// 20.01 does not, and the hit returns true regardless.
		if (bleedingChance <= 20.0D) {
			LegendsEffects.addBleeding(target, 50, 1);
		}
		return true;
	}

	@Override
	public boolean func_77662_d() {
		return true;
	}

	@Override
	public int getEntityLifespan(final ItemStack itemStack, final World world) {
		// A dropped stack of this item gets a lifespan of 0 ticks.
		return 0;
	}

	@Override
	public EnumAction func_77661_b(final ItemStack itemstack) {
		return EnumAction.none;
	}
}
