/*
 * Defines a sword-based axe whose only special behaviour is a chance of bleeding on hit,
 * suppressed while the attacker's JEEPERS_CREEPERS property is above zero. The constructor passes
 * 1 to func_77625_d and -1 to func_77656_e and puts the axe in the horror weapons tab.
 * Registration builds it from RegisterEnums.NETHERITE.
 */
package com.ralnonia.horror.items.weapons;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.horror.management.HorrorCreativeTabs;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.interfaces.ICanUseRole;
import com.ralnonia.legends.management.properties.LegendsProperties;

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

public class ItemCreeperAxe extends ItemSword implements ICanUseRole {
	
	protected final float weaponDamage;
	
	public ItemCreeperAxe(Item.ToolMaterial material, float weaponDamage) {
		super(material);
		this.weaponDamage = weaponDamage;
		this.func_77625_d(1);
		this.func_77656_e(-1);
		this.func_77637_a(HorrorCreativeTabs.weaponsTab);
	}
	
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister) {
	}
	
	public Multimap func_111205_h() {
		Multimap multimap = HashMultimap.create();
		// Replaces ItemSword's modifiers, so the NETHERITE material's damage is not among them and
		// only weaponDamage, 1.0F at registration, is reported.
		multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", this.weaponDamage, 0));
		return multimap;
	}
	
	public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced)
    {
		// Unlike the sibling weapons' tooltips, this one has no usage hint, since this class adds
		// no right-click action.
		list.add(LegendsChatFormat.red + "10% chance to cause bleeding");
    }

	@Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
    {
		// The roll lies in [0, 100), so "<= 10" holds for about 10 hits in 100. Attackers whose
		// JEEPERS_CREEPERS value is above zero never cause bleeding.
		double bleedingChance = Math.random() * 100;
		if (bleedingChance <= 10 && LegendsProperties.JEEPERS_CREEPERS.get(attacker) <= 0) {
			LegendsEffects.addBleeding(target, 50, 1);
		}
		return true;
	}
	
	public boolean func_77662_d() {
		return true;
	}
	
	/**
	 * Dropped axes get a lifespan of 0.
	 */
	public int getEntityLifespan(ItemStack itemStack, World world) {
		return 0;
	}
	
	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.none;
	}
	
}
