/*
 * Defines a consumable item that, when used, asks LegendsHelper.getTarget for a living target with
 * 50.0, swings the player's fist, and attacks that target with magic damage through DamageHelper.
 * It spares players who share a guild or an alliance with the user. One is taken from the stack on
 * every use, whether or not anything was hit.
 */
package com.ralnonia.horror.items.weapons;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemVoodooDoll extends Item {
	public ItemVoodooDoll() {
		this.field_77777_bU = 1;
		this.func_77637_a(null);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(final IIconRegister reg) {
		this.field_77791_bV = reg.func_94245_a("legends:blank");
	}

	@Override
	public void func_77624_a(final ItemStack itemstack, final EntityPlayer player, final List list,
			final boolean advanced) {
		list.add(LegendsChatFormat.dark_red + "Right-click to perform voodoo magic.");
	}

	@Override
	public ItemStack func_77659_a(final ItemStack itemstack, final World world, final EntityPlayer player) {
		final EntityLivingBase entity = LegendsHelper.getTarget(player, 50.0D);
		PlayerHelper.swingFist(player);
		// The instanceof test also rejects a null result, so with no target nothing is attacked.
		if (entity instanceof EntityLivingBase) {
			if (entity instanceof EntityPlayer) {
				// Either a shared guild or an alliance spares a player target.
				if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity)) {
					if (!GuildHelper.isAllied(player, (EntityPlayer) entity)) {
						DamageHelper.attack(entity, player,
								LegendsDamageSource.causeMagicDamage(entity, player, 10, false), 80.0F);
					}
				}
			}
			// Non-players skip the guild checks. The two branches exclude each other, so a target
			// is attacked at most once per use.
			if (!(entity instanceof EntityPlayer)) {
				DamageHelper.attack(entity, player, LegendsDamageSource.causeMagicDamage(entity, player, 10, false),
						80.0F);
			}
		}
		itemstack.field_77994_a--;
		return itemstack;
	}

	@Override
	public int getEntityLifespan(final ItemStack itemStack, final World world) {
		return 0;
	}
}
