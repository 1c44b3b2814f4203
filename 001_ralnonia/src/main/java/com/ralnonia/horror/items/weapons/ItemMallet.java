/*
 * Defines a melee weapon whose damage bonus is the constructor's weaponDamage and which slows and
 * nauseates whatever it hits, with no random roll. It implements INoItemSlow and ICanUseRole and
 * overrides no func_77659_a, so it has no throw of its own.
 */
package com.ralnonia.horror.items.weapons;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.horror.management.HorrorCreativeTabs;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.interfaces.ICanUseRole;
import com.ralnonia.legends.management.interfaces.INoItemSlow;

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

public class ItemMallet extends ItemSword implements INoItemSlow, ICanUseRole {
	protected final float weaponDamage;

	public ItemMallet(final Item.ToolMaterial mat, final float damage) {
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
				new AttributeModifier(ItemMallet.field_111210_e, "Weapon modifier", this.weaponDamage, 0));
		// The returned map is new on each call and holds a single entry. For example, damage 10.0F
		// yields one modifier of 10.0 with operation 0.
		return multimap;
	}

	@Override
	public void func_77624_a(final ItemStack itemstack, final EntityPlayer player, final List list,
			final boolean advanced) {
		// The single tooltip line is fixed and ignores the stack, the player and the advanced
		// flag.
		list.add(LegendsChatFormat.blue + "Inflicts nausea and slowness");
	}

	@Override
	public boolean func_77644_a(final ItemStack itemstack, final EntityLivingBase target,
			final EntityLivingBase attacker) {
		// Both effects are applied on every hit, slowness first. The pairs 30, 5 and 150, 4 are
		// passed to LegendsEffects as given, and the method returns true either way.
		LegendsEffects.addSlowness(target, 30, 5);
		LegendsEffects.addNausea(target, 150, 4);
		return true;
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
