/*
 * Defines a melee weapon whose damage bonus is the weaponDamage given to its constructor, reported
 * as a single attribute modifier, and which may make its target bleed on a hit. Its func_77659_a
 * passes the player to PowersHandler.creeperDaggerThrow and returns the stack it received, so the
 * throw does not change the stack here. Nothing but the final damage value is kept between calls.
 */
package com.ralnonia.horror.items.weapons;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.horror.management.HorrorCreativeTabs;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.properties.LegendsProperties;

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

public class ItemCreeperDagger extends ItemSword {
	/**
	 * Read by func_111205_h each time the modifier map is built, and kept apart from the
	 * ToolMaterial passed to super.
	 */
	protected final float weaponDamage;

	public ItemCreeperDagger(final Item.ToolMaterial mat, final float damage) {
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
		// A new map is built on every call, so no stored instance is shared. For a dagger built
		// with 6.0F it holds one entry under the field_111264_e attribute name, with amount 6.0
		// and operation 0.
		final Multimap multimap = HashMultimap.create();
		multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
				new AttributeModifier(ItemCreeperDagger.field_111210_e, "Weapon modifier", this.weaponDamage, 0));
		return multimap;
	}

	@Override
	public void func_77624_a(final ItemStack itemstack, final EntityPlayer player, final List list,
			final boolean advanced) {
		list.add(LegendsChatFormat.blue + "Right-click to throw");
		list.add(LegendsChatFormat.red + "* 5% chance to cause bleeding");
	}

	@Override
	public boolean func_77644_a(final ItemStack itemstack, final EntityLivingBase target,
			final EntityLivingBase attacker) {
		// The value lies in [0.0, 100.0), so the test below passes only when Math.random() is at
		// most 0.05.
		final double bleedingChance = Math.random() * 100.0D;
		if (bleedingChance <= 5.0D) {
			// A roll at or under 5.0 still needs the attacker's JEEPERS_CREEPERS value to be zero
			// or less. For example, a roll of 3.2 with that value at 1 applies no bleeding.
			if ((LegendsProperties.JEEPERS_CREEPERS.get(attacker) <= 0)) {
				LegendsEffects.addBleeding(target, 50, 1);
			}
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

	@Override
	public ItemStack func_77659_a(final ItemStack itemstack, final World world, final EntityPlayer player) {
		PowersHandler.creeperDaggerThrow(player);
		return itemstack;
	}
}
