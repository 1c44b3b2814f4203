/*
 * Armor piece for one slot of a LegacySuit: it keeps the suit and its ArmorType, and hands
 * texture, display name, tooltip, tick, model and helmet overlay calls to the suit together with
 * that type. As an ISpecialArmor it also sets absorption, per-slot display points and wear per
 * hit, and it can take its icons from another item. LegacyManager.generateSuit builds one instance
 * per slot, all sharing one material and one suit.
 */
package com.ralnonia.legends.legacy;

import com.ralnonia.legends.armors.AbstractLegendsSuit;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.Sides;
import com.ralnonia.legends.management.SuitDefenseTypes;
import com.ralnonia.legends.management.interfaces.LegendsArmorProduct;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;
import net.minecraftforge.common.ISpecialArmor;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class ItemLegacySuitArmor extends AbstractLegendsSuit implements LegendsArmorProduct, ISpecialArmor {

	public ArmorType onArmorType;
	public LegacySuit suit;
	private Item overriddenIcon;

	// The numeric slot comes from type.vanillaID, and the value given to func_77656_e is the
	// suit's own SuitInfo durability.
	public ItemLegacySuitArmor(ItemArmor.ArmorMaterial material, ArmorType type, LegacySuit suit) {
		super(material, 0, type.vanillaID);
		this.onArmorType = type;
		this.suit = suit;
		this.func_77656_e(suit.getSuitInfo().durability);
	}

	@Override
	public String getArmorTexture(ItemStack itemStack, Entity ent, int l, String s) {
		return suit.getArmorIconName(onArmorType, itemStack, ent);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public String func_77653_i(ItemStack itemStack) {
		return suit.getDisplayName(onArmorType, itemStack, suit, suit.getMaskExtensionName(),
				suit.getChestExtensionName(), suit.getLegsExtensionName(), suit.getBootsExtensionName());
	}

	@Override
	public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean advanced) {
		suit.addInformation(itemStack, player, list, advanced);
	}

	@Override
	public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {

		world.func_82736_K();
		if (player != null) {
			// The slot index passed to the suit is 36 + (3 - vanillaID): vanillaID 0 gives 39 and
			// vanillaID 3 gives 36. A null player skips all of this.
			suit.onArmorTick(onArmorType, player, world, Sides.logical(world), 36 + (3 - onArmorType.vanillaID),
					itemStack);
			// This reads armor slot 2 whichever piece is ticking, so with several pieces worn the
			// check and setArmor(player, 900) run once per worn piece each tick. An empty slot 2
			// skips it.
			if (player.func_82169_q(2) != null && player.func_82169_q(2).func_77960_j() >= 900) {
				LegendsHelper.setArmor(player, 900);
			}
		}

	}

	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean inHotbar) {
		super.func_77663_a(stack, world, entity, slot, inHotbar);

	}

	@Override
	public IIcon func_77617_a(int metadata) {
		// Once an override item is set, icons for every metadata come from that item.
		return overriddenIcon == null ? super.func_77617_a(metadata) : overriddenIcon.func_77617_a(metadata);
	}

	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		// Registration is skipped only if overrideIcon ran first. A later override still redirects
		// func_77617_a, but this item's own icons have already been registered.
		if (overriddenIcon == null)
			super.func_94581_a(iconRegister);
	}

	@Override
	public void overrideIcon(Item model) {
		overriddenIcon = model;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot) {
		return suit.getArmorModel(entityLiving, itemStack, armorSlot, onArmorType);
	}

	@SideOnly(Side.CLIENT)
	public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution,
			float partialTicks, boolean hasScreen, int mouseX, int mouseY) {
		suit.renderHelmetOverlay(itemstack, player, resolution, partialTicks, hasScreen, mouseX, mouseY);
	}

	public LegacySuit getSuit() {
		return suit;
	}

	// For players, both branches give the same result. When the func_77960_j value is 900 or more,
	// the ratio is 1.0 with a cap of 1. Below that, the ratio is 0.444 with a cap of 500, at
	// priority 1. Non-player entities get SuitDefenseTypes.low with the same cap.
	public ArmorProperties getProperties(EntityLivingBase entity, ItemStack armor, DamageSource source, double damage,
			int slot) {
		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			if (LegacyHelper.isPlayerWearingLegacySuit(player)) {
				LegacyHelper.getSuit(player);
				if (armor.func_77960_j() >= 900)
					return new ArmorProperties(1, 1D, 1);
				return new ArmorProperties(1, 0.444F, 500);
			} else {
				if (armor.func_77960_j() >= 900)
					return new ArmorProperties(1, 1D, 1);
				return new ArmorProperties(1, 0.444F, 500);
			}
		}
		return new ArmorProperties(1, SuitDefenseTypes.low, 500);
	}

	// Slots 0, 1 and 2 show 4, 6 and 8 points, and any other slot number shows 2.
	public int getArmorDisplay(EntityPlayer player, ItemStack armor, int slot) {
		if (slot == 0)
			return (4);
		else if (slot == 1)
			return (6);
		else if (slot == 2)
			return (8);
		else
			return (2);
	}

	public void damageArmor(EntityLivingBase entity, ItemStack stack, DamageSource source, int damage, int slot) {
		// Math.min with 1F yields a float that is cast back, so each hit costs at most 1: damage 7
		// gives 1, damage 0 gives 0, and a negative value passes through unchanged.
		stack.func_77972_a((int) Math.min(damage, 1F), entity);
	}

	public void armorAbility(EntityPlayer player) {
		suit.armorAbility(player);
	}

}
