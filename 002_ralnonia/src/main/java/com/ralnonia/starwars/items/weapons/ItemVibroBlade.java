/*
 * A sword item whose attribute modifier amount comes from a float passed at construction rather
 * than from its tool material. func_77644_a rolls two independent numbers on each call, one for
 * bleeding and one for electric damage. func_77624_a adds two lines naming both effects.
 */
package com.ralnonia.starwars.items.weapons;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.interfaces.ICanUseRole;
import com.ralnonia.starwars.management.StarWarsCreativeTabs;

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

public class ItemVibroBlade extends ItemSword implements ICanUseRole
{
	/**
	 * Set once in the constructor and read by func_111205_h to build its modifier.
	 */
	protected final float weaponDamage;

	public ItemVibroBlade(Item.ToolMaterial mat, float damage)
	{
		super(mat);
		this.weaponDamage = damage;
		func_77625_d(1);
		func_77656_e(-1);
		func_77637_a(StarWarsCreativeTabs.weaponsTab);
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister reg) 
	{
	}
	
	@Override
	public Multimap func_111205_h()
    {
        // A new map is built on each call, holding a single additive entry (operation 0). So a
        // weaponDamage of 7 adds 7 to the attribute named by field_111264_e.
        Multimap multimap = HashMultimap.create();
        multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", (double)this.weaponDamage, 0));
        return multimap;
    }
	
	@Override
	public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean adv) 
	{
		list.add(LegendsChatFormat.blue + "10% chance to cause Bleeding");
		list.add(LegendsChatFormat.blue + "20% chance to cause Electrocution");
	}
	
	@Override
	public boolean func_77644_a(ItemStack itemStack, EntityLivingBase target, EntityLivingBase attacker) 
	{
		// Each roll falls in [1, 101). A raw random of 0.05 gives 6, which is below both 10 and
		// 20, so one call can apply both effects.
		double bleedingChance = 1 + (Math.random() * 100);
		double electrocutionChance = 1 + (Math.random() * 100);
		if (bleedingChance < 10) {LegendsEffects.addBleeding(target, 50, 1); }
		if (electrocutionChance < 20) { target.func_70097_a(LegendsDamageSource.causeElectricDamage(target, attacker, 5, false), 0);}
		// Returns true whether or not either effect fired.
		return true;
	}
	
	@Override
	public boolean func_77662_d() {
		return true;
	}
	
	@Override
	public EnumAction func_77661_b(ItemStack itemstack) {
		return null;
	}

	public boolean onEntitySwingOffHand(EntityPlayer player, ItemStack itemstack) {
		return false;
	}

	public float getSwingProgress(EntityPlayer player, float partialTicks) {
		// Swing progress comes straight from the player for the given partial tick.
		return player.func_70678_g(partialTicks);
	}

	public boolean onSwingEnd(EntityPlayer player, ItemStack itemstack, boolean right) {
		return false;
	}

	@Override
	public int getEntityLifespan(ItemStack itemStack, World world) {
		return 0;
	}
}
