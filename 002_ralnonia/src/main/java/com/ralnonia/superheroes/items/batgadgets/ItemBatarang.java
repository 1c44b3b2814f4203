/*
 * Turns a right-click into a thrown batarang by calling PowersHandler.batarang, then takes one
 * item off the stack. Only a player whose character is null or an IBatfamily can throw it. Its
 * melee damage comes only from the weaponDamage passed to the constructor, and its IBatgadget
 * name, cost and tooltip are fixed values.
 */
package com.ralnonia.superheroes.items.batgadgets;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.LegendsHelper;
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

public class ItemBatarang extends ItemSword implements IBatgadget
{
	/**
	 * Set once in the constructor and read only by the modifier map below.
	 */
	protected final float weaponDamage;

	public ItemBatarang(Item.ToolMaterial mat, float damage) {
		super(mat);
		this.weaponDamage = damage;
		this.field_77777_bU = 64;
		this.func_77656_e(-1);
		this.func_77637_a(SuperHeroesCreativeTabs.sumBatgadgetsTab);
	}

	@Override
	public String getName() {
		return "Batarang";
	}

	@Override
	public int getCost() {
		return 5;
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister reg) {
		this.field_77791_bV = reg.func_94245_a("sum:batgadgets/batarang");
	}

	/**
	 * Builds a new map on every call with one entry, weaponDamage at operation 0, so the sword
	 * material's own damage entry is not part of the result.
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
		// §9 is the Minecraft formatting code that colours each tooltip line blue.
		infoList.add("§9Right-Click to throw");
		infoList.add("§9- Travels Further");
		infoList.add("§9+10 Projectile Damage");
	}

	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player)
	{
		// If this check fails, nothing is thrown and the stack comes back unchanged.
		if((LegendsHelper.getCharacter(player) instanceof IBatfamily) || (LegendsHelper.getCharacter(player) == null)){
			PowersHandler.batarang(player);
			// Outside field_75098_d mode each throw costs one item, so a stack of 64 reads 63
			// after one throw.
			if (!player.field_71075_bZ.field_75098_d)
			{
				itemStack.field_77994_a--;
			}
		}
		return itemStack;
	}
}
