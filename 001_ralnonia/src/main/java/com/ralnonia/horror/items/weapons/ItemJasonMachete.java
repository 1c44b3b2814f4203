/*
 * Defines a melee weapon that may make its target bleed on each hit and that a player whose
 * character is a JasonVoorhees can throw. The throw in func_77659_a passes a chain of gates in
 * order: the player's character, then four LegendsProperties counters, then three Stat effects.
 * Only when all of them pass does it add an abilityCooldown effect and call
 * PowersHandler.macheteThrow. It also takes one from the stack unless field_71075_bZ.field_75098_d
 * is set.
 */
package com.ralnonia.horror.items.weapons;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.horror.characters.JasonVoorhees;
import com.ralnonia.horror.management.HorrorCreativeTabs;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ICanUseRole;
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

public class ItemJasonMachete extends ItemSword implements ICanUseRole {
	protected final float weaponDamage;

	public ItemJasonMachete(final Item.ToolMaterial mat, final float damage) {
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
				new AttributeModifier(ItemJasonMachete.field_111210_e, "Weapon modifier", this.weaponDamage, 0));
		return multimap;
	}

	@Override
	public void func_77624_a(final ItemStack itemstack, final EntityPlayer player, final List list,
			final boolean advanced) {
		list.add(LegendsChatFormat.blue + "Right-click to throw");
		list.add(LegendsChatFormat.red + "* 20% chance to cause bleeding");
	}

	@Override
	public boolean func_77644_a(final ItemStack itemstack, final EntityLivingBase target,
			final EntityLivingBase attacker) {
		// The value lies in [0.0, 100.0), so bleeding (50, 1) fires only when Math.random() is at
		// most 0.20.
		final double bleedingChance = Math.random() * 100.00D;
		// No attacker property is checked here, unlike the dagger. A roll of 12.7 bleeds the
		// target; a roll of 20.5 does not.
		if (bleedingChance <= 20.00D) {
			LegendsEffects.addBleeding(target, 50, 1);
		}
		return true;
	}

	@Override
	public ItemStack func_77659_a(final ItemStack itemstack, final World world, final EntityPlayer player) {
		// Any other character, or none at all, skips straight to returning the stack unchanged.
		if (LegendsHelper.getCharacter(player) != null
				&& LegendsHelper.getCharacter(player) instanceof JasonVoorhees) {
			// STAB, BACKHAND, CHOKE and CRIPPLE must all be zero or less. A single positive value,
			// such as CHOKE at 3, blocks the throw.
			if ((LegendsProperties.STAB.get(player) <= 0) && (LegendsProperties.BACKHAND.get(player) <= 0)
					&& (LegendsProperties.CHOKE.get(player) <= 0) && (LegendsProperties.CRIPPLE.get(player) <= 0)) {
				// The throw also needs abilityCooldown, staggered and frozen all to be inactive
				// for the player.
				if (StatHelper.isAbilityActive(player, Stat.abilityCooldown) == false) {
					if (StatHelper.isAbilityActive(player, Stat.staggered) == false) {
						if (StatHelper.isAbilityActive(player, Stat.frozen) == false) {
							// The cooldown is added before the throw, so while it is active the
							// check above turns away any further throw attempt.
							StatHelper.addEffect(player, Stat.abilityCooldown, 200, 0);
							PowersHandler.macheteThrow(player);
							if (!player.field_71075_bZ.field_75098_d) {
								// Decrements the stack's field_77994_a by one per successful
								// throw. The same stack object is then returned on every path.
								itemstack.field_77994_a--;
							}
						}
					}
				}
			}
		}
		return itemstack;
	}

	@Override
	public boolean func_77662_d() {
		return true;
	}

	@Override
	public int getEntityLifespan(final ItemStack itemStack, final World world) {
		return 0;
	}

	@Override
	public EnumAction func_77661_b(final ItemStack itemstack) {
		return EnumAction.none;
	}
}
