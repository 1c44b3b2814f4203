/*
 * A one-per-stack sword with no durability and a flat attack bonus from weaponDamage. Each hit has
 * a small random chance to apply bleeding. Right-click keeps the sword's own handler, but the use
 * action is null instead of blocking. The swing methods, which carry no @Override, pass the
 * player's swing progress through and answer false from both callbacks.
 */
package com.ralnonia.superheroes.items.weapons;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.legends.effects.LegendsEffects;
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
import net.minecraft.item.ItemSword;
import net.minecraft.world.World;

public class ItemKatana extends ItemSword implements ICanUseRole{

	protected final float weaponDamage;

	public ItemKatana(Item.ToolMaterial mat, float damage) {
		super(mat);
		this.weaponDamage = damage;
		// A maximum damage of -1 leaves the katana with no durability to wear.
		func_77625_d(1);
		func_77656_e(-1);
		func_77637_a(SuperHeroesCreativeTabs.sumWeaponsTab);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg) {
	}

	/**
	 * A new map replaces the sword's own, so weaponDamage alone is added (operation 0) to attack
	 * damage.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public Multimap func_111205_h() {
		Multimap multimap = HashMultimap.create();
		multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", (double) this.weaponDamage, 0));
		return multimap;
	}

	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		list.add("\u00a792% chance to cause Bleeding");
	}

	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase player) {
		// The value lies in [1, 101), so the test at < 2 passes only when Math.random() is below
		// 0.01.
		double bleedingChance = 1 + Math.random() * 100;
		if (bleedingChance < 2) {
			LegendsEffects.addBleeding(target, 50, 1);
		}
		// Returns true without the sword's hit handler, so hits cost no durability.
		return true;
	}

	@Override
	public boolean func_77662_d() {
		return true;
	}

	/**
	 * Null takes the place of the sword's block action. Right-click still starts use through
	 * ItemSword, but shows no blocking pose.
	 */
	@Override
	public EnumAction func_77661_b(ItemStack itemstack) {
		return null;
	}

	/**
	 * A lifespan of 0 makes a dropped stack's item entity despawn on its first update.
	 */
	@Override
	public int getEntityLifespan(ItemStack itemStack, World world) {
		return 0;
	}

	/**
	 * Passes the player's own swing progress for partial tick partialTicks through unchanged.
	 */
	public float getSwingProgress(EntityPlayer player, float partialTicks) {
		return player.func_70678_g(partialTicks);
	}

	public boolean onEntitySwingOffHand(EntityPlayer player, ItemStack stack) {
		return false;
	}

	public boolean onSwingEnd(EntityPlayer player, ItemStack stack, boolean main) {
		return false;
	}
}
