/*
 * A melee weapon that does not stack and can be dual-wielded. It adds weaponDamage through its
 * attribute map, and on each landed hit it rolls for extra blunt damage from LegendsDamageSource.
 * For the dual-wield and role interfaces, swing progress is read straight from the player and both
 * swing hooks return false. It registers no icon and has no right-click action.
 */
package com.ralnonia.superheroes.items.batgadgets;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.interfaces.ICanUseRole;
import com.ralnonia.legends.management.interfaces.IDualWieldItem;
import com.ralnonia.legends.management.interfaces.ISingleDualWield;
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

public class ItemEscrimaSticks extends ItemSword implements IDualWieldItem, ISingleDualWield, ICanUseRole
{
	/**
	 * The only damage value in the modifier map; it is set once and never changes.
	 */
	protected final float weaponDamage;

	public ItemEscrimaSticks(Item.ToolMaterial mat, float damage) {
		super(mat);
		this.weaponDamage = damage;
		// A stack holds one, so each pair of sticks is a separate stack.
		this.func_77625_d(1);
		this.func_77656_e(-1);
		this.func_77637_a(SuperHeroesCreativeTabs.sumBatgadgetsTab);
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister reg) {}

	/**
	 * Returns a new map with one weaponDamage entry at operation 0 and leaves out the inherited
	 * sword damage.
	 */
	@SuppressWarnings("rawtypes")
	public Multimap func_111205_h()
	{
		Multimap multimap = HashMultimap.create();
		multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", this.weaponDamage, 0));
		return multimap;
	}

	@SuppressWarnings("rawtypes")
	public void func_77624_a(ItemStack itemStack, EntityPlayer player, List infoList, boolean b)
	{
		infoList.add("§935% chance to cause blunt damage");
	}

	/**
	 * Runs once for each landed hit and returns true every time, whatever the roll.
	 */
	@Override
	public boolean func_77644_a(ItemStack itemStack, EntityLivingBase target, EntityLivingBase attacker)
	{
		// bluntChance lies in [1.0, 101.0). For example, Math.random() of 0.2 gives 21.0, which
		// passes the 35.0 test, while 0.5 gives 51.0 and skips the extra hit.
		double bluntChance = 1.0D + (Math.random() * (100.0D));
		if(bluntChance <= 35.0D){
			// The extra 2.0F comes on top of the normal attack, through a blunt-force source built
			// with 5 and false.
			target.func_70097_a(LegendsDamageSource.causeBluntForceDamage(target, attacker, 5, false), 2.0F);
		}
		return true;
	}

	@Override
	public boolean func_77662_d() {
		return true;
	}

	@Override
	public int getEntityLifespan(ItemStack itemStack, World world) {
		return 0;
	}

	@Override
	public float getSwingProgress(EntityPlayer player, float partialTicks) {
		// Uses the player's own swing progress for this partial tick, so the off-hand timing
		// matches the player.
		return player.func_70678_g(partialTicks);
	}

	@Override
	public boolean onSwingEnd(EntityPlayer player, ItemStack itemstack, boolean right) {
		return false;
	}

	@Override
	public boolean onEntitySwingOffHand(EntityPlayer player, ItemStack itemstack) {
		return false;
	}
}
