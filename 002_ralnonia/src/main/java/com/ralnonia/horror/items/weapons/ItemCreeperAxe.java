/*
 * Defines a sword-based melee item where every hit deals a second, fixed 5-point damage from a
 * bleeding source, plus a random chance of bleeding and nausea together. Its flat damage bonus
 * comes from the constructor and is exposed as one additive attribute modifier.
 */
package com.ralnonia.horror.items.weapons;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.horror.management.HorrorCreativeTabs;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDamageSource;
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

public class ItemCreeperAxe extends ItemSword implements INoItemSlow, ICanUseRole {

	/**
	 * Flat bonus used by func_111205_h.
	 */
	protected final float weaponDamage;

	public ItemCreeperAxe(Item.ToolMaterial mat, float damage) {
		super(mat);
		this.weaponDamage = damage;
		func_77625_d(1);
		func_77656_e(-1);
		func_77637_a(HorrorCreativeTabs.weaponsTab);
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister reg)
	{
	}

	@Override
	public Multimap func_111205_h() {
		Multimap multimap = HashMultimap.create();
		// Operation 0, so the modifier adds weaponDamage as a flat value.
		multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", this.weaponDamage, 0));
		return multimap;
	}

	/**
	 * allows items to add custom lines of information to the mouseover description
	 */
	public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced) {
		tooltip.add(LegendsChatFormat.blue+"Inflicts bleedings");
		tooltip.add(LegendsChatFormat.blue+"+1 Durability Damage");
	}

	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
	{
		// Unconditional: a source from causeBleedingDamage, built with target, attacker, 5, false
		// and 1, is passed with an amount of 5 to the target's func_70097_a on every hit.
		target.func_70097_a(LegendsDamageSource.causeBleedingDamage(target, attacker, 5, false, 1), (float) 5);
		// The roll range is [1,26), and above 20 is (20,26), 5 of 25 units, about 20% of hits:
		// random 0.9 gives 23.5 and triggers, while 0.7 gives 18.5 and does not.
		double bleedingChance = 1 + (Math.random() * 25);
		if(bleedingChance > 20) {
			// Both effects apply together from the one roll; neither is rolled separately.
			LegendsEffects.addBleeding(target, 30, 1);
			LegendsEffects.addNausea(target, 150, 4);
		}
		return true;
	}

	/**
	 * Returns True is the item is renderer in full 3D when hold.
	 */
	public boolean func_77662_d()
	{
		return true;
	}

	public int getEntityLifespan(ItemStack itemStack, World world)
	{
		return 0;
	}

	public EnumAction func_77661_b(ItemStack stack)
	{
		return EnumAction.none;
	}

}
