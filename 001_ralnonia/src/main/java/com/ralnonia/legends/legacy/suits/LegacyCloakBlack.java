/*
 * Defines a helmet-only legacy suit whose stack NBT holds two counters used to flip a hood or a
 * cape. Each tick, onArmorTick seeds the tags through setTags. Then, for the stack in armor slot
 * 3, it raises a cooldown counter and performs one toggle while the ability counter is below its
 * maximum. armorAbility arms that toggle by zeroing the ability counter and restarting the
 * cooldown, but only once the cooldown has reached its maximum. The texture and model lookups
 * share one render gate.
 */
package com.ralnonia.legends.legacy.suits;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.legacy.ILegacySuit;
import com.ralnonia.legends.legacy.LegacySuit;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.LegendsCreativeTabs;
import com.ralnonia.legends.management.LegendsDurability;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.SuitDefenseTypes;
import com.ralnonia.legends.management.SuitInfo;
import com.ralnonia.legends.management.interfaces.IBothSlots;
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
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class LegacyCloakBlack extends LegacySuit implements IBothSlots, ILegacySuit {

	/**
	 * Static, so all instances of this class share one helmet item, which setHelmetItem writes.
	 */
	public static Item helmet;

	/**
	 * With a maximum of 1, the ability counter only moves between 0 and 1, so one trigger gives
	 * one toggle.
	 */
	private int armorAbilityMaxTime = 1;
	/**
	 * Number of cooldown increments, one per qualifying tick, needed before armorAbility accepts a
	 * trigger.
	 */
	private int armorAbilityCooldownMaxTime = 50;
	private String armorAbilityTag = "armorAbility";
	private String armorAbilityCooldownTag = "armorAbilityCooldown";
	
	private String hoodTag = "hood";
	private String capeTag = "cape";

	// ------------------------------------
	// DOCUMENTATION
	// ------------------------------------

	@Override
	public String getName() {
		return "cloak_black";
	}

	@Override
	public String getDisplayName() {
		return "Cloak (Black)";
	}
	
	@Override
	public SuitInfo getSuitInfo() {
		return new SuitInfo(LegendsDurability.legacyDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}

	@Override
	public CreativeTabs getCreativeTab() {
		return LegendsCreativeTabs.legacyTab;
	}

	// ------------------------------------
	// TEXTURES
	// ------------------------------------

	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
		int layer = (onArmorType != ArmorType.LEGGINGS) ? 1 : 2;
		// Integer thresholds sit at one half and three quarters of func_77958_k: with 100,
		// func_77960_j above 75 gives 2, above 50 gives 1, and otherwise 0.
		int damageAmount = (stack.func_77960_j() > stack.func_77958_k()/2 + stack.func_77958_k()/4) ? 2 :
			(stack.func_77960_j() > stack.func_77958_k()/2) ? 1 : 0;
		
		// For layer 1 at stage 0, the path ends in cloak_black/cloak_black_1_0.png.
		String defaultTexture = ("legends:textures/models/armors/legacy/"+getName()+"/"+getName()+"_"+layer+"_"+damageAmount+".png");
		
		if(LegendsRenderHelper.canRenderArmor(entity))
			return defaultTexture;
		else 
			return null;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) {
		ModelBiped armorModel = new ModelBiped();

		int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;
		int defaultArmorModelID = 251;
		
		if ( itemStack != null ) {
			armorModel = ClientProxy.getArmorModel(defaultArmorModelID);

			if ( armorModel != null ) {
				// Slot 0 shows the first two parts. Slot 1 shows field_78115_e, field_78112_f and
				// field_78113_g. Slot 2 shows field_78115_e, field_78123_h and field_78124_i. Slot
				// 3 shows only the last two.
				armorModel.field_78116_c.field_78806_j = armorSlot == 0;
				armorModel.field_78114_d.field_78806_j = armorSlot == 0;
				armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
				armorModel.field_78112_f.field_78806_j = armorSlot == 1;
				armorModel.field_78113_g.field_78806_j = armorSlot == 1;	
				armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
				armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
				armorModel.field_78117_n   = entityLiving.func_70093_af();
				armorModel.field_78093_q   = entityLiving.func_70115_ae();
				armorModel.field_78091_s   = entityLiving.func_70631_g_();
				armorModel.field_78118_o   = false;

				if ( armorModel instanceof ModelPlayer) {
					ModelPlayer model = (ModelPlayer)armorModel;					
					model.armorSlot = armorSlot;
				}
				
				if ( entityLiving instanceof EntityPlayer) {
					armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
					// This second assignment overwrites the first, so a player's field_78120_m
					// follows func_71045_bC alone.
					armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;								
					
					// While func_71057_bx is positive, a block action sets field_78120_m to 3 and
					// a bow action sets field_78118_o; other actions change nothing.
					if ( ((EntityPlayer)entityLiving).func_71057_bx() > 0 ) {
						EnumAction enumaction = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();
						if ( enumaction == EnumAction.block ) {
							armorModel.field_78120_m = 3;
						} else if ( enumaction == EnumAction.bow ) {
							armorModel.field_78118_o = true;
						}
					}	
				} else if ( entityLiving instanceof EntityLivingBase) {
					armorModel.field_78120_m = entityLiving.func_71124_b(0) != null ? 1 : 0;
				} else {
					armorModel.field_78120_m = 0;
				}

				// This is the same gate as the texture lookup, so a rejected entity gets neither.
				if(LegendsRenderHelper.canRenderArmor(entityLiving))
					return armorModel;
				else 
					return null;
			} else {
				return null;
			}
		} else {
			return null;
		}
	}

	// ------------------------------------
	// ARMOR-SPECIFIC
	// ------------------------------------

	// ------------------------------------
	// TAGS - SIDE: BOTH
	public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
        // Runs only on a stack without the ability key yet (other tags kept), so existing hood, cape
        // and counters are never reset. Both counters start at their maximum, so a fresh stack does not toggle on
        // its first tick and the ability is ready at once.
        if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(armorAbilityTag)) {
			// An existing compound is reused, keeping its other keys; a new one is attached only
			// when the stack has none.
			NBTTagCompound compound = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
        	itemstack.func_77982_d(compound);
        	itemstack.func_77978_p().func_74768_a(armorAbilityTag, armorAbilityMaxTime);
        	itemstack.func_77978_p().func_74768_a(armorAbilityCooldownTag, armorAbilityCooldownMaxTime);	        	
        	itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
        	
        	itemstack.func_77978_p().func_74757_a(hoodTag, true);
        	itemstack.func_77978_p().func_74757_a(capeTag, false);
		}	
	}

	// ARMOR TICK - SIDE: BOTH
	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int armorSlot, ItemStack itemStack) {		
		// Seeding first guarantees that the reads below find both keys.
		setTags(itemStack, player, world);
		
		// This is a reference comparison: the counters run only for the very stack in armor slot
		// 3.
		if(itemStack == player.func_82169_q(3)) {
			int armorAbility         = itemStack.func_77978_p().func_74762_e(armorAbilityTag);
			int armorAbilityCooldown = itemStack.func_77978_p().func_74762_e(armorAbilityCooldownTag);

			// The cooldown advances only when world.field_72995_K is false, and it stops at 50.
			if ( !world.field_72995_K ) {
				if ( armorAbilityCooldown < armorAbilityCooldownMaxTime ) {
					armorAbilityCooldown++;
				}
			}
			// This runs only after armorAbility has set the counter to 0, and the increment closes
			// it again, so func_70093_af picks one hood or cape flip per trigger.
			if ( armorAbility < armorAbilityMaxTime ) {
				if(player.func_70093_af()) {
					// Toggle hood
					toggleHood(player);
				} else { 
					// Toggle cape
					toggleCape(player);
				}
				armorAbility++;
			}

			// The locals are copies, so both counters must be written back.
			itemStack.func_77978_p().func_74768_a(armorAbilityTag        , armorAbility);
			itemStack.func_77978_p().func_74768_a(armorAbilityCooldownTag, armorAbilityCooldown);
		}
	}
	
	// ------------------------------------
	// ARMOR ABILITIES
	private void toggleHood(EntityPlayer player) {
		// Flips the hood flag on the slot 3 stack and plays the leather sound through
		// player.field_70170_p.
		if ( player.func_82169_q(3) != null ) {
			player.func_82169_q(3).func_77978_p().func_74757_a(hoodTag, !player.func_82169_q(3).func_77978_p().func_74767_n(hoodTag));
			player.field_70170_p.func_72956_a(player, "mob.horse.leather", 1.0F, 1.0F);
		}
	}
	
	// ------------------------------------
	// ARMOR ABILITIES
	private void toggleCape(EntityPlayer player) {
		if ( player.func_82169_q(3) != null ) {
			player.func_82169_q(3).func_77978_p().func_74757_a(capeTag, !player.func_82169_q(3).func_77978_p().func_74767_n(capeTag));
			
			// The flag is read after the flip: false plays the open sound and true plays the close
			// sound.
			if(! (player.func_82169_q(3).func_77978_p().func_74767_n(capeTag))) {
				// Cape open
				LegendsHelper.playCapeOpenSound(player, 1.0f, 1.0f);
			} else {
				// Cape shut
				LegendsHelper.playCapeCloseSound(player, 1.0f, 1.0f);
			}
		}
	}
	
	// SUIT ABILITY
	@Override
	public void armorAbility(EntityPlayer player) {
		if (player.func_82169_q(3) != null) {
			// This is written on every call, even when the cooldown turns the trigger away.
			player.func_82169_q(3).func_77978_p().func_74778_a("CurrentAbility", armorAbilityCooldownTag);
			int armorAbility = player.func_82169_q(3).func_77978_p().func_74762_e(armorAbilityTag);
			int armorAbilityCooldown = player.func_82169_q(3).func_77978_p().func_74762_e(armorAbilityCooldownTag);
				
			// From a fresh stack (ability 1, cooldown 50), a call sets both to 0. The next tick
			// toggles and restores ability to 1, and 50 ticks pass before another call works.
			if ( armorAbilityCooldown >= armorAbilityCooldownMaxTime ) {
				player.func_82169_q(3).func_77978_p().func_74768_a(armorAbilityTag, 0);
				// The cooldown restarts only if no toggle was still pending.
				if ( armorAbility == armorAbilityMaxTime ) {
					player.func_82169_q(3).func_77978_p().func_74768_a(armorAbilityCooldownTag, 0);
				}
			}
		}	
	}
	
	@Override
	public String getMaskExtensionName() {
		return "";
	}
	
	@Override
	public Item getHelmet() {
		return helmet;
	}
	/**
	 * The chest, leggings and boots getters all return null; only the helmet is supplied.
	 */
	@Override
	public Item getChestplate() {
		return null;
	}
	@Override
	public Item getLeggings() {
		return null;
	}
	@Override
	public Item getBoots() {
		return null;
	}
	
	/**
	 * The other three setters ignore their argument and return null.
	 */
	@Override
	public Item setHelmetItem(Item item) {
		helmet = item;
		return helmet;
	}
	
	@Override
	public Item setChestItem(Item item) {
		return null;
	}
	
	@Override
	public Item setLegsItem(Item item) {
		return null;
	}
	
	@Override
	public Item setBootsItem(Item item) {
		return null;
	}

}
