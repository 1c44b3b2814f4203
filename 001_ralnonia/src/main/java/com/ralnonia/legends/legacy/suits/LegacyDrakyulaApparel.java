/*
 * Describes the Drakyula legacy suit: its names, a SuitInfo built from legacyDur with the ratio
 * and noEnchant types, per-wear texture paths, a client-side armor model, and its four armor
 * items. Both getArmorIconName and getArmorModel give results only for an EntityPlayer or an
 * EntityStand and return null for any other entity.
 */
package com.ralnonia.legends.legacy.suits;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.legacy.ILegacySuit;
import com.ralnonia.legends.legacy.LegacySuit;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.LegendsDurability;
import com.ralnonia.legends.management.SuitDefenseTypes;
import com.ralnonia.legends.management.SuitInfo;
import com.ralnonia.legends.proxies.ClientProxy;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class LegacyDrakyulaApparel extends LegacySuit implements ILegacySuit {
	/**
	 * Static, so every instance reads and writes the same four items; the setters fill them, and a
	 * getter returns null until its setter has run.
	 */
	public static Item helmet, chest, legs, boots;

	public LegacyDrakyulaApparel() {
		super();
	}

	public String getName() {
		return "legacy_drakyula";
	}

	public String getDisplayName() {
		return "Drakyula";
	}

	@Override
	public SuitInfo getSuitInfo() {
		return new SuitInfo(LegendsDurability.legacyDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}

	public CreativeTabs getCreativeTab() {
		return null;
	}

	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
		// Layer 2 is used only for LEGGINGS and layer 1 for every other piece. The wear thresholds
		// use integer division: with func_77958_k() at 10, three quarters is 5 + 2 = 7, so
		// func_77960_j() of 8 or more picks variant 2, 6 or 7 picks 1, and anything lower picks 0.
		int layer = ((onArmorType != ArmorType.LEGGINGS) ? 1 : 2);
		// Texture variant by wear: 2 above three quarters damaged, 1 above half, else 0
		int damageAmount = ((stack.func_77960_j() > (stack.func_77958_k() / 2 + stack.func_77958_k() / 4)) ? 2 : ((stack.func_77960_j() > stack.func_77958_k() / 2) ? 1 : 0));
		// A non-leggings piece at variant 2 gives
		// legends:textures/models/armors/legacy/legacy_drakyula/legacy_drakyula_1_2.png.
		String defaultTexture = "legends:textures/models/armors/legacy/" + getName() + "/" + getName() + "_" + layer + "_" + damageAmount + ".png";
		// A null entity fails both instanceof tests and also gets null.
		if (entity instanceof EntityPlayer)
			return defaultTexture;
		if (entity instanceof EntityStand)
			return defaultTexture;
		return null;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) {
		ModelBiped armorModel = new ModelBiped();
		int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;
		// 187 is the key passed to ClientProxy.getArmorModel; if that lookup yields null, the
		// method returns null.
		int defaultArmorModelID = 187;
		if (itemStack != null) {
			armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
			if (armorModel != null) {
				// Visibility follows armorSlot: 0 shows field_78116_c and field_78114_d, 1 shows
				// field_78115_e, field_78112_f and field_78113_g, 2 shows field_78115_e,
				// field_78123_h and field_78124_i, and 3 shows field_78123_h and field_78124_i.
				// Any other slot shows none of them.
				armorModel.field_78116_c.field_78806_j = (armorSlot == 0);
				armorModel.field_78114_d.field_78806_j = (armorSlot == 0);
				armorModel.field_78115_e.field_78806_j = (armorSlot == 1 || armorSlot == 2);
				armorModel.field_78112_f.field_78806_j = (armorSlot == 1);
				armorModel.field_78113_g.field_78806_j = (armorSlot == 1);
				armorModel.field_78123_h.field_78806_j = (armorSlot == 2 || armorSlot == 3);
				armorModel.field_78124_i.field_78806_j = (armorSlot == 2 || armorSlot == 3);
				armorModel.field_78117_n = entityLiving.func_70093_af();
				armorModel.field_78093_q = entityLiving.func_70115_ae();
				armorModel.field_78091_s = entityLiving.func_70631_g_();
				// Cleared on every call, so this flag is true only when the bow branch below sets
				// it during this call.
				armorModel.field_78118_o = false;
				if (armorModel instanceof ModelPlayer) {
					final ModelPlayer model = (ModelPlayer) armorModel;
					model.armorSlot = armorSlot;
				}
				if (entityLiving instanceof EntityPlayer) {
					armorModel.field_78120_m = ((((EntityPlayer) entityLiving).func_82169_q(0) != null) ? 1 : 0);
					armorModel.field_78120_m = ((((EntityPlayer) entityLiving).func_71045_bC() != null) ? 1 : 0);
					// While func_71057_bx() is above zero, a block action sets field_78120_m to 3
					// and a bow action sets field_78118_o; any other action keeps the values set
					// above.
					if (((EntityPlayer) entityLiving).func_71057_bx() > 0) {
						final EnumAction enumaction = ((EntityPlayer) entityLiving).func_71045_bC().func_77975_n();
						if (enumaction == EnumAction.block) {
							armorModel.field_78120_m = 3;
						} else if (enumaction == EnumAction.bow) {
							armorModel.field_78118_o = true;
						}
					}
				}
				if (entityLiving instanceof EntityPlayer)
					return armorModel;
				if (entityLiving instanceof EntityStand)
					return armorModel;
			}
		}
		return null;
	}

	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int i, ItemStack itemStack) {
	}

	@Override
	public String getMaskExtensionName() {
		return "Head";
	}

	@Override
	public String getLegsExtensionName() {
		return "Pants";
	}

	@Override
	public String getBootsExtensionName() {
		return "Shoes";
	}

	@Override
	public Item getHelmet() {
		return helmet;
	}

	@Override
	public Item getChestplate() {
		return chest;
	}

	@Override
	public Item getLeggings() {
		return legs;
	}

	@Override
	public Item getBoots() {
		return boots;
	}

	@Override
	public Item setHelmetItem(Item item) {
		return helmet = item;
	}

	@Override
	public Item setChestItem(Item item) {
		return chest = item;
	}

	@Override
	public Item setLegsItem(Item item) {
		return legs = item;
	}

	@Override
	public Item setBootsItem(Item item) {
		return boots = item;
	}
}
