/*
 * A sword-based throwing card that stacks to 52, has no durability and carries a flat attack bonus
 * from weaponDamage. Each hit has a small random chance to apply bleeding through LegendsEffects.
 * Right-click is overridden to return the stack, so the sword's blocking use never starts.
 */
package com.ralnonia.superheroes.items.weapons;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.world.World;

public class ItemJokerCard extends ItemSword {

	protected final float weaponDamage;

	public ItemJokerCard(Item.ToolMaterial mat, float damage) {
		super(mat);
		this.weaponDamage = damage;
		// A maximum damage of -1 leaves the cards with no durability to wear.
		func_77625_d(52);
		func_77656_e(-1);
		func_77637_a(SuperHeroesCreativeTabs.sumWeaponsTab);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister icon) {
		this.field_77791_bV = icon.func_94245_a("sum:weapons/jokercard");
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public Multimap func_111205_h() {
		// A new map replaces the sword's own, so weaponDamage alone is added to attack damage.
		Multimap multimap = HashMultimap.create();
		multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", (double) this.weaponDamage, 0));
		return multimap;
	}

	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		list.add(LegendsChatFormat.blue + "5% chance to cause Bleeding");
		list.add(LegendsChatFormat.blue + "Right-Click to throw");
	}

	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase player) {
		// The value lies in [1, 101), so the test at <= 5 passes only when Math.random() is below
		// 0.04.
		double bleedingChance = 1 + Math.random() * 100;
		if (bleedingChance <= 5) {
			LegendsEffects.addBleeding(target, 50, 1);
		}
		// Returns true without calling the sword's hit handler, so hits take no durability from
		// the stack.
		return true;
	}

	@Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        return stack;
    }
}
