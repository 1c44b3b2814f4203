/*
 * Defines a sword-based melee item whose extra damage is a constructor argument, exposed as one
 * additive attribute modifier. A boolean "active" entry in the stack's NBT compound gates three
 * effects: the bleed roll on hit, a random swing sound, and a smoke trail every 100 counter ticks
 * in func_77663_a. refreshNBT has to run before any compound read so the compound is present, and
 * isActive and isInCutMode both call it first. The class reads "active" and "harvestingMode" but
 * never writes them.
 */
package com.ralnonia.horror.items.weapons;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.horror.management.HorrorCreativeTabs;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ICanUseRole;
import com.ralnonia.legends.management.interfaces.INoItemSlow;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class ItemChainsaw extends ItemSword implements INoItemSlow, ICanUseRole {

	/**
	 * Flat amount for the modifier built in func_111205_h; it is fixed once the constructor sets
	 * it.
	 */
	protected final float weaponDamage;

	public ItemChainsaw(Item.ToolMaterial mat, float damage) {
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
		// A new multimap is built on every call and holds one modifier. Operation 0 adds
		// weaponDamage as a flat value, so a damage of 8.0 adds 8.0.
		Multimap multimap = HashMultimap.create();
		multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", this.weaponDamage, 0));
		return multimap;
	}

	/**
	 * allows items to add custom lines of information to the mouseover description
	 */
	public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced) {
		tooltip.add(LegendsChatFormat.blue+"10% chance to cause Bleeding");
	}

	public static void refreshNBT(ItemStack itemstack){
		// Null stacks are skipped. A stack whose func_77942_o check is false gets an empty
		// compound, so the reads in isActive and isInCutMode have a compound to read from.
		if(itemstack != null){
			if(!itemstack.func_77942_o()){
				itemstack.func_77982_d(new NBTTagCompound());
			}
		}
	}

	public static boolean isActive(ItemStack itemstack){
		if(itemstack == null) return false;
		refreshNBT(itemstack);
		return itemstack.func_77978_p().func_74767_n("active");
	}

	public static boolean isInCutMode(ItemStack itemstack){
		if(itemstack == null) return false;
		refreshNBT(itemstack);
		return itemstack.func_77978_p().func_74767_n("harvestingMode");
	}

	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
	{
		// Math.random() is in [0,1), so the roll lies in [1,101). Below 10 is the band [1,10),
		// about 9% of hits: random 0.05 gives 6.0 and can bleed, while 0.09 gives 10.0 and cannot.
		double bleedingChance = 1 + (Math.random() * 100);
		// An inactive stack never bleeds the target, but the hit still returns true.
		if(bleedingChance < 10 && ItemChainsaw.isActive(stack)) LegendsEffects.addBleeding(target, 50, 1);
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

	@Override
	public boolean onEntitySwing(EntityLivingBase entity, ItemStack itemstack) {
		if(entity != null){
			// The suffix is (int)(1 + random*2), always 1 or 2, so the sound is chainsawswing1 or
			// chainsawswing2 under the horror domain, at volume 0.5 and pitch 1.0.
			if(isActive(itemstack))
			entity.func_85030_a("horror:" + "chainsawswing" + (int)(1 + (Math.random()*2)) , 0.5F, 1.0F);
		}
		return super.onEntitySwing(entity, itemstack);
	}

	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
		// Runs when field_70173_aa is a multiple of 100 (for example 0, 100 or 200) and the stack
		// is active. The trail is offset by +0.1, -1.0 and -0.1 on the entity's three position
		// fields.
		if((entity.field_70173_aa % 100 == 0) && ItemChainsaw.isActive(stack)){
			LegendsHelper.doSmokeTrail(world, entity.field_70165_t + 0.10000000149011612D, entity.field_70163_u - 1.0D, entity.field_70161_v - 0.10000000149011612D);
		}
	}

}
