/*
 * Defines a stackable sword that cannot be damaged, deals a set attack damage, and on right-click
 * throws a bird. The right-click path acts only on the server and passes four gates in order: the
 * item game rule, the character check, the ability check and the shared cooldown effect. Only
 * after all four pass does it start the cooldown, hand off to the throwing-bird power and spend
 * one item.
 */
package com.ralnonia.superheroes.items.batgadgets;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;
import com.ralnonia.superheroes.management.interfaces.IBatfamily;
import com.ralnonia.superheroes.management.interfaces.IBatgadget;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.world.World;

public class ItemThrowingBird extends ItemSword implements IBatgadget {
	
	protected final float weaponDamage;
	
	/**
	 * The sword base is built from the material. The stack limit is then raised to 64, and a max
	 * damage of -1 keeps the item from being damageable, so uses are counted by stack size rather
	 * than by wear.
	 */
	public ItemThrowingBird(Item.ToolMaterial mat, float damage) {
		super(mat);
		this.weaponDamage = damage;
		this.field_77777_bU = 64;
		this.func_77656_e(-1);
		this.func_77637_a(SuperHeroesCreativeTabs.sumBatgadgetsTab);
	}
	
	@Override
	public String getName() {
		return "Throwing Bird";
	}
	
	@Override
	public int getCost() {
		return 20;
	}
	
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister reg) {
		this.field_77791_bV = reg.func_94245_a("sum:batgadgets/batarang");
	}
	
	/**
	 * Attack damage modifier for this item; replaces the sword's own damage value.
	 */
	public Multimap func_111205_h() {
		// Each call builds a new map holding one additive modifier (operation 0) under the shared
		// item modifier UUID; for example, a damage of 5 adds 5 to the attack damage attribute.
		Multimap multimap = HashMultimap.create();
		multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e,
				"Weapon modifier", weaponDamage, 0));
		return multimap;
	}
	
	/**
	 * The two tooltip lines are fixed text and do not depend on the stack or the player.
	 */
	public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean flag) {
		list.add(LegendsChatFormat.blue + "Right-click to throw");
		list.add(LegendsChatFormat.red + "20% chance to disarm target");
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player) {
		// On the client nothing happens and the stack comes back unchanged.
		if (!player.field_70170_p.field_72995_K) {
			if (world.func_82736_K().func_82766_b(LegendsGameRules.useLegendsItem)) {
				// A character that implements IBatfamily may throw, and so may a player with no
				// character while legacy mode is off; any other character is refused.
				if ((LegendsHelper.getCharacter(player) != null
						&& LegendsHelper.getCharacter(player) instanceof IBatfamily) 
						|| (LegendsHelper.getCharacter(player) == null
						&& !LegacyHelper.isActive(player))) {
					// The same cooldown effect is checked here and started on the next line, so a
					// right-click before it ends does nothing and keeps the item.
					if (PlayerHelper.canPerformAbility(player, -1) && !StatHelper.isAbilityActive(player, Stat.abilityCooldown)) {
						StatHelper.addEffect(player, Stat.abilityCooldown, 30, 0);
						PowersHandler.throwingBird(player, true);
						// Creative players keep the item; anyone else loses one from the stack,
						// which is returned even when it has dropped to zero.
						if (!player.field_71075_bZ.field_75098_d) {
							--itemStack.field_77994_a;
						}
					}
				}
			}
		}
		return itemStack;
	}
	
}
