/*
 * A plain one-per-stack item, not a sword, whose right-click starts a 100000-tick bow-style use.
 * The class spawns nothing during or after that use. Its tooltip directs the player to combine
 * held right-click with ability keys. Forge arrow events are posted on nock and on release so
 * listeners can react.
 */
package com.ralnonia.superheroes.items.weapons;

import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ArrowLooseEvent;
import net.minecraftforge.event.entity.player.ArrowNockEvent;

public class ItemJokerGun extends Item {

	public ItemJokerGun() {
		super();
		func_77625_d(1);
		func_77637_a(SuperHeroesCreativeTabs.sumWeaponsTab);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister icon) {
		// Uses the legends:blank texture.
		this.field_77791_bV = icon.func_94245_a("legends:blank");
	}

	@Override
	public void func_77624_a(ItemStack is, EntityPlayer player, List list, boolean is2) {
		list.add(LegendsChatFormat.blue + "Hold Right-Click + Ability 2 to shoot");
		list.add(LegendsChatFormat.blue + "Hold Right-Click + Ability 1 for flag");
	}

	@Override
	public boolean func_77662_d() {
		return true;
	}

	@Override
	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.bow;
	}

	/**
	 * 100000 ticks keeps use going until the player lets go.
	 */
	@Override
	public int func_77626_a(ItemStack stack) {
		return 100000;
	}

	/**
	 * A lifespan of 0 makes a dropped stack's item entity despawn on its first update.
	 */
	@Override
	public int getEntityLifespan(ItemStack itemStack, World world) {
		return 0;
	}

	@Override
	public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int timeLeft) {
		// Charge is ticks held: 25 ticks gives timeLeft 99975, so j is 25, which listeners see and
		// may cancel.
		int j = this.func_77626_a(stack) - timeLeft;

		ArrowLooseEvent event = new ArrowLooseEvent(player, stack, j);
		MinecraftForge.EVENT_BUS.post(event);
		if (event.isCanceled()) {
			return;
		}
		j = event.charge;
	}

	@Override
	public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) {
		return stack;
	}

	/**
	 * Posts ArrowNockEvent to listeners, then starts use for the full duration. The event's cancel
	 * flag and result are not consulted.
	 */
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		ArrowNockEvent event = new ArrowNockEvent(player, stack);
		MinecraftForge.EVENT_BUS.post(event);
		player.func_71008_a(stack, this.func_77626_a(stack));
		return stack;
	}
}
