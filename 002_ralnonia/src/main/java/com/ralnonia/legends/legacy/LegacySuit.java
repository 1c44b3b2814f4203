/*
 * Abstract base for a legacy armor suit: subclasses supply its names, SuitInfo, creative tab, the
 * four armor Items with their setters, per-piece icon and model lookups and an armor tick. Render,
 * update, tooltip and ability hooks default to doing nothing. The helper methods build piece names
 * and item stacks from whichever suit is passed in, not from this instance.
 */
package com.ralnonia.legends.legacy;

import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.SuitInfo;

import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;

import java.util.List;

import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class LegacySuit {

	public abstract String getName();

	public abstract String getDisplayName();

	public abstract SuitInfo getSuitInfo();

	public abstract CreativeTabs getCreativeTab();

	@SuppressWarnings({ "rawtypes", "unused" })
	public void addInformation(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
	}

	public abstract String getArmorIconName(ArmorType type, ItemStack itemstack, Entity entity);

	public abstract ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot,
			ArmorType armorClass);

	public abstract void onArmorTick(ArmorType type, EntityPlayer player, World world, Side side, int tick,
			ItemStack suit);

	public void onUpdate(EntityPlayer player, TickEvent.Phase phase) {
	}

	public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution res, float partialTicks,
			boolean hasScreen, int mouseX, int mouseY) {
	}

	public abstract Item getHelmet();

	public abstract Item getChestplate();

	public abstract Item getLeggings();

	public abstract Item getBoots();

	public abstract Item setHelmetItem(Item item);

	public abstract Item setChestItem(Item item);

	public abstract Item setLegsItem(Item item);

	public abstract Item setBootsItem(Item item);

	/**
	 * Appends the extension string for the given armor type to suit.getDisplayName() with a space,
	 * e.g. a suit named "Robe" on CHESTPLATE with chest "Suit" gives "Robe Suit"; any other type
	 * leaves the extension empty, giving a trailing space.
	 */
	@SuppressWarnings("unused")
	public String getDisplayName(ArmorType onArmorType, ItemStack itemStack, LegacySuit suit, String helmet,
			String chest, String legs, String boots) {
		String Extension = "";
		String altName = "";
		if (onArmorType.equals(ArmorType.HELMET)) {
			Extension = helmet;
		} else if (onArmorType.equals(ArmorType.CHESTPLATE)) {
			Extension = chest;
		} else if (onArmorType.equals(ArmorType.LEGGINGS)) {
			Extension = legs;
		} else if (onArmorType.equals(ArmorType.BOOTS)) {
			Extension = boots;
		}
		return suit.getDisplayName() + " " + Extension;
	}

	/**
	 * Default piece suffixes that subclasses can override.
	 */
	public String getMaskExtensionName() {
		return "Mask";
	}

	public String getChestExtensionName() {
		return "Suit";
	}

	public String getLegsExtensionName() {
		return "Leggings";
	}

	public String getBootsExtensionName() {
		return "Boots";
	}

	public String getDisplayName(LegacySuit suit) {
		return suit.getDisplayName();
	}

	/**
	 * Array order is always helmet, chestplate, leggings, boots, and entries are whatever the suit
	 * returns, null included.
	 */
	public final Item[] getArmor(LegacySuit suit) {
		return new Item[] { suit.getHelmet(), suit.getChestplate(), suit.getLeggings(), suit.getBoots() };
	}

	/**
	 * Builds one single-item stack per non-null piece, in getArmor order; a null piece leaves a
	 * null slot, so the array always has four entries.
	 */
	public final ItemStack[] getArmorStacks(LegacySuit suit) {
		Item[] armor = getArmor(suit);
		ItemStack[] itemstacks = new ItemStack[armor.length];
		for (int i = 0; i < armor.length; i++) {
			if (armor[i] != null) {
				itemstacks[i] = new ItemStack(armor[i]);
			}
		}
		return itemstacks;
	}

	public void armorAbility(EntityPlayer player) {
	}
}
