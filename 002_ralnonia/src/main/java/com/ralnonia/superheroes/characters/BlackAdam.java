/*
 * Defines a three-piece character suit (chest, legs and boots) with its fixed stats, lightning
 * colors, armor textures and models, crafting materials, tooltip text and eight timed abilities.
 * Textures and models are chosen by matching the stack's func_77658_a() name against
 * item.sum.blackadam, with an alt key such as v2 inserted for alternate suits. Each ability keeps
 * two int counters, an active count and a cooldown, in the tags of the func_82169_q(2) stack.
 * setTags creates these counters, the key handlers such as suitAbility1 reset them, onArmorTick
 * advances them and fires PowersHandler powers, and renderAbilityStatus draws bars from them.
 * setTags has to run, through onArmorTick, before the handlers or the HUD read that stack's tags,
 * and onArmorTick also reapplies the passive LegendsAbilities and LegendsImmunities while the suit
 * is worn.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.blocks.RegisterBlocks;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDurability;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRoleType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.SuitDefenseTypes;
import com.ralnonia.legends.management.SuitInfo;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.I3SlotSuit;
import com.ralnonia.legends.management.interfaces.ILightning;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.IVillain;
import com.ralnonia.legends.management.lightning.Lightning;
import com.ralnonia.legends.management.lightning.LightningShield;
import com.ralnonia.legends.management.lightning.LightningStream;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.ScaledResolution;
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
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/**
 * Instances hold only the private constants below; the suit items and the alt item list are
 * static, so every instance reads and writes the same references.
 */
public class BlackAdam extends LegendsCharacter implements IVillain, IRoleType, I3SlotSuit, ILightning {
	public BlackAdam() { super();  }
	/**
	 * Filled in by setChestItem, setLegsItem and setBootsItem and read back by the matching
	 * getters; they stay null until those setters run.
	 */
	public static Item blackAdamChest, blackAdamLegs, blackAdamBoots;
	/**
	 * Raw list shared by all instances; setAltSuitsItem appends to it on every call, with no check
	 * for duplicates.
	 */
	public static ArrayList altSuitItems = new ArrayList();

	
	@Override
	public String getName() { return "blackadam"; }
	@Override
	public String getDisplayName() { return "Black Adam"; }
	@Override
	public int getTier() { return 5; }


	@Override
	public double getDefense() {
		return SuitDefenseTypes.extreme;
	}
	/**
	 * Combines the extreme durability with the no-helmet defense ratio, matching a suit whose
	 * getHelmet returns null.
	 */
	@Override
	public SuitInfo getSuitInfo() { return new SuitInfo(LegendsDurability.extremeDur, SuitDefenseTypes.ratioNoHelmet, SuitDefenseTypes.noEnchant); }
	@Override
	public CreativeTabs getCreativeTab() { return SuperHeroesCreativeTabs.suitsDCTab; }
	@Override
	public String getRoleType(EntityPlayer player) { return LegendsRoleType.class_Tank; }

	@Override
	public float getIncrSpeed(EntityLivingBase player) {
		return 0.1F;
	}
	/**
	 * All three lightning getters ignore the entity and return the yellow variant of their type.
	 */
	@Override
	public Lightning getLightningAuraColor(EntityLivingBase player) {
		return Lightning.yellow;
	}
	@Override
	public LightningShield getLightningShieldColor(EntityLivingBase player) {
		return LightningShield.yellow;
	}
	@Override
	public LightningStream getLightningStreamColor(EntityLivingBase player) {
		return LightningStream.yellow;
	}
	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
		// Leggings draw from texture layer 2 and every other armor type from layer 1; the layer
		// becomes the first number in the file name.
		int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
		// Picks a wear stage from func_77960_j() against func_77958_k(): above three quarters
		// gives 2, above half gives 1, otherwise 0. With func_77958_k() at 400 the cut-offs are
		// 300 and 200, so 250 gives 1 and 301 gives 2. Integer division applies to each part, so
		// with 10 the upper cut-off is 5 + 2 = 7.
		int damageAmount = (stack.func_77960_j() > (stack.func_77958_k() / 2 + stack.func_77958_k() / 4)) ? 2 : (stack.func_77960_j() > stack.func_77958_k() / 2) ? 1 : 0;
		// For a chest piece at stage 0 this builds
		// sum:textures/models/armors/blackadam/default/blackadam_1_0.png.
		String defaultTexture = "sum:textures/models/armors/"+ this.getName() +"/default/" + this.getName() + "_" + layer + "_" + damageAmount + ".png";
		String defaultTextureFix = "sum:textures/models/armors/"+ this.getName() +"/default/" + this.getName() + "_" + layer + "_fix.png";
		// Alt textures are only looked up for players and EntityStand entities; any other entity
		// falls through to the null return.
		if ((entity instanceof EntityPlayer || entity instanceof EntityStand) && this.hasAlts()) {
			if(stack != null) {
				// A stack whose func_77658_a() name is exactly item.sum.blackadam.<armor type
				// name> is the base suit and keeps the default texture.
				if (stack.func_77973_b().func_77658_a().equals("item." + "sum" + "." + this.getName() + "." + onArmorType.name)) {
					return defaultTexture;
				}
				else {
					for(int i = 0; i < this.getAltSuits().size(); i++) {
						// Alt pieces are recognised by the alt key placed before the armor type
						// name; for the v2 alt on a leggings stack at stage 1 the result is
						// sum:textures/models/armors/blackadam/v2/blackadam_v2_2_1.png.
						if (stack.func_77973_b().func_77658_a().equals("item." + "sum" + "." +this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name)) {
							return "sum:textures/models/armors/" +this.getName() + "/" +this.getAltSuits().get(i).toString() + "/" +this.getName() +"_"+this.getAltSuits().get(i).toString()
									+ "_" + layer + "_" + damageAmount + ".png";
						}
					}
				}
			}
		}
		// A name that matches neither the base suit nor any alt still gets the default texture for
		// players and stands.
		if (entity instanceof EntityPlayer || entity instanceof EntityStand) {
			return defaultTexture;
		}

		// Callers get null for every other entity type.
		return null;
	}
	@Override
	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) {
		// Starts from a plain ModelBiped, so there is an object to configure even when no name
		// matches.
		ModelBiped armorModel = new ModelBiped();
		int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;
		// Model 87 is the base suit; getAltSuitModelID maps alt positions to their own IDs, 88 for
		// position 0.
		int defaultArmorModelID = 87;
		if(itemStack != null) {
			if(this.hasAlts()) {
				if (itemStack.func_77973_b().func_77658_a().equals("item." + "sum"+ "." +this.getName() + "." + onArmorType.name)) {
					armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
				}
				// The alt loop runs after the base check and does not stop at a match, so the last
				// matching alt decides the model. For a v2 stack the loop matches position 0 and
				// loads model 88.
				for(int i = 0; i < this.getAltSuits().size(); i++) {
					if (itemStack.func_77973_b().func_77658_a().equals("item." + "sum" + "." +this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name))
						armorModel = (ModelPlayer) ClientProxy.getArmorModel(this.getAltSuitModelID(i));
				}
				}
			else {
				// Without alts every stack uses the base model; this branch is not reached while
				// hasAlts returns true.
				armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
			}
			// When ClientProxy.getArmorModel hands back null, nothing is configured and the method
			// returns null.
			if ( armorModel != null ) {
				// Part visibility follows armorSlot: 0 shows field_78116_c and field_78114_d, 1
				// shows field_78115_e, field_78112_f and field_78113_g, 2 shows field_78115_e,
				// field_78123_h and field_78124_i, and 3 shows only field_78123_h and
				// field_78124_i.
				armorModel.field_78116_c.field_78806_j = armorSlot == 0;
				armorModel.field_78114_d.field_78806_j = armorSlot == 0;
				armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
				armorModel.field_78112_f.field_78806_j = armorSlot == 1;
				armorModel.field_78113_g.field_78806_j = armorSlot == 1;
				armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
				armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
				// These three flags copy the wearer's state on each call so the armor pose follows
				// the body it is drawn on.
				armorModel.field_78117_n = entityLiving.func_70093_af();
				armorModel.field_78093_q = entityLiving.func_70115_ae();
				armorModel.field_78091_s = entityLiving.func_70631_g_();
				// Cleared first so field_78118_o is only true when the bow check below sets it
				// during this call.
				armorModel.field_78118_o = false;
				// ModelPlayer also carries the slot number so it can apply its own per-slot
				// handling.
				if (armorModel instanceof ModelPlayer) {
					ModelPlayer model = (ModelPlayer) armorModel;
					model.armorSlot = armorSlot;
				}
				if (entityLiving instanceof EntityPlayer) {
					armorModel.field_78120_m = (((EntityPlayer) entityLiving).func_82169_q(0) != null ? 1 : 0);
					armorModel.field_78120_m = (((EntityPlayer) entityLiving).func_71045_bC() != null ? 1 : 0);

					// While func_71057_bx() is above zero, the EnumAction of the held stack picks
					// the pose: block sets field_78120_m to 3 and bow sets field_78118_o.
					if (((EntityPlayer) entityLiving).func_71057_bx() > 0) {
						EnumAction enumaction = ((EntityPlayer) entityLiving).func_71045_bC().func_77975_n();

						if (enumaction == EnumAction.block) {
							armorModel.field_78120_m = 3;
						} else if (enumaction == EnumAction.bow) {
							armorModel.field_78118_o = true;
						}
					}
				}
				// The configured model is only returned for players and EntityStand entities;
				// everything else gets null.
				if (entityLiving instanceof EntityPlayer || entityLiving instanceof EntityStand) {
					return armorModel;
				}
			}
		}
		return null;
	}

	/* ----------------------------------------
			META DATA
	 ---------------------------------------- */
	private String versionTag = "Version";
	/**
	 * Written into the stack's tags by setTags together with the counters.
	 */
	private double versionNum = 5.400;
	/**
	 * Each ability has two limits: MaxTime is how many onArmorTick calls it stays active and fires
	 * its power, and CooldownMaxTime is how many server-side calls must pass before it can be
	 * triggered again. Ability 1, for instance, fires on 6 calls and needs 30 to recharge.
	 */
	private int ability1MaxTime = 6, ability1CooldownMaxTime = 30;
	private int ability2MaxTime = 3, ability2CooldownMaxTime = 100;
	private int ability3MaxTime = 1, ability3CooldownMaxTime = 1000;
	private int ability4MaxTime = 5, ability4CooldownMaxTime = 10;
	private int ability5MaxTime = 1, ability5CooldownMaxTime = 300;
	private int equipAbilityMaxTime = 1, equipAbilityCooldownMaxTime = 150;
	private int utilityAbilityMaxTime = 1, utilityAbilityCooldownMaxTime = 400;
	/**
	 * The special ability runs far longer than the others: it fires on 100 calls and recharges
	 * over 1000. Each MaxTime here is below its CooldownMaxTime, so a run ends before its cooldown
	 * refills.
	 */
	private int specialAbilityMaxTime = 100, specialAbilityCooldownMaxTime = 1000;

	/**
	 * These strings are the keys in the chest stack's compound; the cooldown keys also serve as
	 * values of the CurrentAbility entry, which renderAbilityStatus compares against.
	 */
	private String ability1Tag = "ability1", ability1CooldownTag = "ability1Cooldown";
	private String ability2Tag = "ability2", ability2CooldownTag = "ability2Cooldown";
	private String ability3Tag = "ability3", ability3CooldownTag = "ability3Cooldown";
	private String ability4Tag = "ability4", ability4CooldownTag = "ability4Cooldown";
	private String ability5Tag = "ability5", ability5CooldownTag = "ability5Cooldown";

	private String equipAbilityTag = "equipAbility", equipAbilityCooldownTag = "equipAbilityCooldown";
	private String utilityAbilityTag = "utilityAbility", utilityAbilityCooldownTag = "utilityAbilityCooldown";
	private String specialAbilityTag = "specialAbility", specialAbilityCooldownTag = "specialAbilityCooldown";
	
	/**
	 * Sets up all counters on a stack; onArmorTick calls it for each worn piece before anything
	 * below reads the tags.
	 */
	public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
		// Only a stack without tags is initialised, so later calls never reset existing counters.
		if (!itemstack.func_77942_o()) {
			NBTTagCompound nbtTag = new NBTTagCompound();
			itemstack.func_77982_d(nbtTag);
			// Every counter starts at its maximum, so each ability reads as finished and fully
			// recharged and the first key press both restarts it and zeroes its cooldown.
			itemstack.func_77978_p().func_74768_a(ability1Tag, ability1MaxTime); itemstack.func_77978_p().func_74768_a(ability1CooldownTag, ability1CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(ability2Tag, ability2MaxTime); itemstack.func_77978_p().func_74768_a(ability2CooldownTag, ability2CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(ability3Tag, ability3MaxTime); itemstack.func_77978_p().func_74768_a(ability3CooldownTag, ability3CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(ability4Tag, ability4MaxTime); itemstack.func_77978_p().func_74768_a(ability4CooldownTag, ability4CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(ability5Tag, ability5MaxTime); itemstack.func_77978_p().func_74768_a(ability5CooldownTag, ability5CooldownMaxTime);
			
			itemstack.func_77978_p().func_74768_a(equipAbilityTag, equipAbilityMaxTime); itemstack.func_77978_p().func_74768_a(equipAbilityCooldownTag, equipAbilityCooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbilityMaxTime); itemstack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime); itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);
			
			itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
			// CurrentAbility starts empty, which matches none of the cooldown tags, so the HUD's
			// first bar length stays 0 until a key is pressed.
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
		}
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY) {
		// Draws two vertical bars from the chest stack's counters: one for the cooldown named in
		// CurrentAbility and one for the special ability.
		ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
		int length = 0;
		int length2 = 0;
		LegendsCharacter legends = LegendsHelper.getCharacter(player);

		ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
		int width = resolution.func_78326_a();
		int height = resolution.func_78328_b();
		int x = width - 23;
		int y = height - 23;

		// Everything below reads tags from func_82169_q(2), so the bars only appear once that
		// stack has tags.
		if (SuitCheckerHelper.isWearingBlackAdam(player) && player.func_82169_q(2).func_77942_o()) {
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag);
			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2CooldownTag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3CooldownTag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4CooldownTag);
			int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5CooldownTag);

			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityCooldownTag);
			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);
			
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag);
			
			// Each cooldown is turned into a 0 to 55 scale; ability 1 at 15 of 30 gives 27.
			int ability1 = (int) ((ability1Cooldown / (float) this.ability1CooldownMaxTime) * 55F);
			int ability2 = (int) ((ability2Cooldown / (float) this.ability2CooldownMaxTime) * 55F);
			int ability3 = (int) ((ability3Cooldown / (float) this.ability3CooldownMaxTime) * 55F);
			int ability4 = (int) ((ability4Cooldown / (float) this.ability4CooldownMaxTime) * 55F);
			int ability5 = (int) ((ability5Cooldown / (float) this.ability5CooldownMaxTime) * 55F);
			
			int equipAbility = (int) ((equipAbilityCooldown / (float) this.equipAbilityCooldownMaxTime) * 55F);
			int utilityAbility = (int) ((utilityAbilityCooldown / (float) this.utilityAbilityCooldownMaxTime) * 55F);
			
			// The special cooldown uses a 0 to 8 scale instead; 1000 of 1000 gives 8.
			int specialAbility = (int) ((specialAbilityCooldown / (float) this.specialAbilityCooldownMaxTime) * 8F);
			
			// The chain picks the bar for whichever tag CurrentAbility holds; the special tag is
			// tested first, so its repeats in the later conditions are never reached.
			if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)) {
				// Scales the special cooldown to 55 and then by 90/100, so a full cooldown draws
				// (int)(55 × 0.9) = 49 pixels.
				length = (int) ((((int) ((specialAbilityCooldown / (float) this.specialAbilityCooldownMaxTime) * 55F)) / (float) 100) * 90F);
			} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability1CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)) {
				// Same 90/100 step: ability 1 at 27 on the 55 scale gives (int)24.3 = 24 pixels.
				length = (int) ((ability1 / (float) 100) * 90F);
			} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability2CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)) {
				length = (int) ((ability2 / (float) 100) * 90F);
			} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability3CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)) {
				length = (int) ((ability3 / (float) 100) * 90F);
			} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability4CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)) {
				length = (int) ((ability4 / (float) 100) * 90F);
			} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability5CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)) {
				length = (int) ((ability5 / (float) 100) * 90F);
			} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.equipAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)) {
				length = (int) ((equipAbility / (float) 100) * 90F);
			} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.utilityAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)) {
				length = (int) ((utilityAbility / (float) 100) * 90F);
			}
			// The special bar tops out at (int)(8 × 0.9) = 7; a cooldown of 500 of 1000 gives 4 on
			// the 8 scale, then 3 pixels.
			length2 = (int) ((specialAbility / (float) 100) * 90F);
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			// The bar grows upward: its top is moved up by its own length from posY - 8.
			gui.func_73729_b(posX + 13, posY + -8 - length, ClassColors.yellow, 6, 3, length);
			
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			// Green only when the special bar has reached its full 7 pixels, red while it is still
			// recharging.
			if (length2 == 7)
				gui.func_73729_b(posX + 13, posY + -61 - length2, ClassColors.green, 6, 3, length2);
			else
				gui.func_73729_b(posX + 13, posY + -61 - length2, ClassColors.red, 6, 3, length2);
			GL11.glPopMatrix();
		}
	}
	/**
	 * Runs for each worn piece; counters only advance when the piece is the func_82169_q(2) stack,
	 * while the passive abilities at the end are reapplied on every call while the suit is worn.
	 */
	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) {
		LegendsCharacter legends = LegendsHelper.getCharacter(player);

		if (SuitCheckerHelper.isWearingBlackAdam(player)) {
			// Ensures the tags exist before the reads below; a freshly made stack would otherwise
			// have no compound to read from.
			setTags(itemStack, player, world);

			// Reference comparison, so only the exact stack held in slot 2 drives the timers; the
			// other pieces still get tags, but their counters keep their starting values.
			if (itemStack == player.func_82169_q(2)) {
				int ability1 = itemStack.func_77978_p().func_74762_e(this.ability1Tag);
				int ability1Cooldown = itemStack.func_77978_p().func_74762_e(this.ability1CooldownTag);

				int ability2 = itemStack.func_77978_p().func_74762_e(this.ability2Tag);
				int ability2Cooldown = itemStack.func_77978_p().func_74762_e(this.ability2CooldownTag);

				int ability3 = itemStack.func_77978_p().func_74762_e(this.ability3Tag);
				int ability3Cooldown = itemStack.func_77978_p().func_74762_e(this.ability3CooldownTag);

				int ability4 = itemStack.func_77978_p().func_74762_e(this.ability4Tag);
				int ability4Cooldown = itemStack.func_77978_p().func_74762_e(this.ability4CooldownTag);

				int ability5 = itemStack.func_77978_p().func_74762_e(this.ability5Tag);
				int ability5Cooldown = itemStack.func_77978_p().func_74762_e(this.ability5CooldownTag);

				int equipAbility = itemStack.func_77978_p().func_74762_e(this.equipAbilityTag);
				int equipAbilityCooldown = itemStack.func_77978_p().func_74762_e(this.equipAbilityCooldownTag);
				
				int utilityAbility = itemStack.func_77978_p().func_74762_e(this.utilityAbilityTag);
				int utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);
				
				int specialAbility = itemStack.func_77978_p().func_74762_e(this.specialAbilityTag);
				int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(this.specialAbilityCooldownTag);

				// Cooldowns only climb when field_72995_K is false, one per call, and stop at
				// their maximum; an ability triggered at cooldown 0 becomes ready after
				// CooldownMaxTime such calls.
				if (!world.field_72995_K) {
					if (ability1Cooldown < this.ability1CooldownMaxTime)
						ability1Cooldown += 1;
					if (ability2Cooldown < this.ability2CooldownMaxTime)
						ability2Cooldown += 1;
					if (ability3Cooldown < this.ability3CooldownMaxTime)
						ability3Cooldown += 1;
					if (ability4Cooldown < this.ability4CooldownMaxTime)
						ability4Cooldown += 1;
					if (ability5Cooldown < this.ability5CooldownMaxTime)
						ability5Cooldown += 1;
					if (equipAbilityCooldown < this.equipAbilityCooldownMaxTime)
						equipAbilityCooldown += 1;
					if (utilityAbilityCooldown < this.utilityAbilityCooldownMaxTime)
						utilityAbilityCooldown += 1;
					if (specialAbilityCooldown < this.specialAbilityCooldownMaxTime)
						specialAbilityCooldown += 1;
				}

				// CUSTOM POWERS
				if (ability1 < this.ability1MaxTime) {
					// While an ability's counter is below its MaxTime, each call fires its
					// PowersHandler power if PlayerHelper.hasCurrentAbility allows it and then
					// advances the counter. After a reset to 0, ability 1 fires on 6 consecutive
					// calls with counter values 0 to 5 and stops at 6. The counter advances even
					// when the power is not fired.
					if (PlayerHelper.hasCurrentAbility(player))
						PowersHandler.lightningThrow(player, 2, 10, 1, 0);
					ability1 += 1;
				}
				if (ability2 < this.ability2MaxTime) {
					if (PlayerHelper.hasCurrentAbility(player))
						PowersHandler.lightningStrike(player, 1, 1);
					ability2 += 1;
				}
				if (ability3 < this.ability3MaxTime) {
					if (PlayerHelper.hasCurrentAbility(player))
						PowersHandler.combat(player, 10);
					ability3 += 1;
				}
				if (ability4 < this.ability4MaxTime) {
					if (PlayerHelper.hasCurrentAbility(player))
						PowersHandler.toss(player);
					ability4 += 1;
				}
				if (ability5 < this.ability5MaxTime) {
					if (PlayerHelper.hasCurrentAbility(player))
						PowersHandler.lightningOppression(player);
					ability5 += 1;
				}
				if (equipAbility < this.equipAbilityMaxTime) {
					if (PlayerHelper.hasCurrentAbility(player))
						PowersHandler.thunderClap(player);
					equipAbility += 1;
				}
				if (utilityAbility < this.utilityAbilityMaxTime) {
					if (PlayerHelper.hasCurrentAbility(player))
						PowersHandler.lightningMode(player, 10);
					utilityAbility += 1;
				}

				// The special ability follows the same pattern but stays active for 100 calls,
				// firing lightningBarrage each time.
				if (specialAbility < this.specialAbilityMaxTime) {
					if (PlayerHelper.hasCurrentAbility(player))
						PowersHandler.lightningBarrage(player);
					specialAbility += 1;
				}

				// All counters are written back on every call, so the next call and the key
				// handlers see the updated values.
				itemStack.func_77978_p().func_74768_a(this.ability1Tag, ability1);
				itemStack.func_77978_p().func_74768_a(this.ability1CooldownTag, ability1Cooldown);

				itemStack.func_77978_p().func_74768_a(this.ability2Tag, ability2);
				itemStack.func_77978_p().func_74768_a(this.ability2CooldownTag, ability2Cooldown);

				itemStack.func_77978_p().func_74768_a(this.ability3Tag, ability3);
				itemStack.func_77978_p().func_74768_a(this.ability3CooldownTag, ability3Cooldown);

				itemStack.func_77978_p().func_74768_a(this.ability4Tag, ability4);
				itemStack.func_77978_p().func_74768_a(this.ability4CooldownTag, ability4Cooldown);

				itemStack.func_77978_p().func_74768_a(this.ability5Tag, ability5);
				itemStack.func_77978_p().func_74768_a(this.ability5CooldownTag, ability5Cooldown);
				
				itemStack.func_77978_p().func_74768_a(this.equipAbilityTag, equipAbility);
				itemStack.func_77978_p().func_74768_a(this.equipAbilityCooldownTag, equipAbilityCooldown);

				itemStack.func_77978_p().func_74768_a(this.utilityAbilityTag, utilityAbility);
				itemStack.func_77978_p().func_74768_a(this.utilityAbilityCooldownTag, utilityAbilityCooldown);
				
				itemStack.func_77978_p().func_74768_a(this.specialAbilityTag, specialAbility);
				itemStack.func_77978_p().func_74768_a(this.specialAbilityCooldownTag, specialAbilityCooldown);
			}

			// Strength and speed rise from 25 to 28 and from 18 to 35 while Ability.lightningMode
			// is active, matching the values listed in generatePowersTag.
			LegendsAbilities.strength(player, AbilityHelper.isAbilityActive(player, Ability.lightningMode) ? 28 : 25);
			LegendsAbilities.speed(player, AbilityHelper.isAbilityActive(player, Ability.lightningMode) ? 35 : 18, -1);
			// The remaining passives take fixed levels and are reapplied on every call while the
			// suit is worn.
			LegendsAbilities.jumpBoost(player, 3);
			LegendsAbilities.fortitude(player, 8);
			LegendsAbilities.mentalDefense(player, 2);
			LegendsAbilities.regeneration(player, 2);
			LegendsAbilities.fireResistance(player, 2);
			LegendsAbilities.flight3(player, 10);
			LegendsAbilities.magic(player, 1);
			LegendsAbilities.vacuumAdaptation(player);
			LegendsAbilities.bulletProof(player);

			// Immunities are applied on every call in the same way as the passives.
			LegendsImmunities.poison(player);
			LegendsImmunities.weakness(player);
			LegendsImmunities.fallDamage(player);
		}
	}
	/**
	 * Key handler for ability 1; all eight handlers follow this pattern against the chest stack's
	 * tags and only take effect once setTags has run on it.
	 */
	@Override
	public void suitAbility1(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingBlackAdam(player)) {
			// CurrentAbility is updated on every press, even while the ability is still
			// recharging, so the HUD switches to this ability's cooldown bar at once.
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability1CooldownTag);
			int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1Tag);
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag);
			// A press only counts when the cooldown is full: the active counter goes back to 0 so
			// onArmorTick fires the power again. With cooldown 30 and counter 6, both drop to 0.
			if (ability1Cooldown >= this.ability1CooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1Tag, 0);
				// The check uses the counter value read before it was zeroed, so the cooldown
				// restarts only when that value equals MaxTime.
				if (ability1 == this.ability1MaxTime)
					player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1CooldownTag, 0);
			}
		}
	}

	/**
	 * Ability 2 fires lightningStrike for 3 calls and then needs 100 to recharge.
	 */
	@Override
	public void suitAbility2(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingBlackAdam(player)) {
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability2CooldownTag);
			int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2Tag);
			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2CooldownTag);
			if (ability2Cooldown >= this.ability2CooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(this.ability2Tag, 0);
				if (ability2 == this.ability2MaxTime)
					player.func_82169_q(2).func_77978_p().func_74768_a(this.ability2CooldownTag, 0);
			}
		}
	}

	/**
	 * Ability 3 fires combat on a single call and recharges over 1000.
	 */
	@Override
	public void suitAbility3(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingBlackAdam(player)) {
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability3CooldownTag);
			int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3Tag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3CooldownTag);
			if (ability3Cooldown >= this.ability3CooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(this.ability3Tag, 0);
				if (ability3 == this.ability3MaxTime)
					player.func_82169_q(2).func_77978_p().func_74768_a(this.ability3CooldownTag, 0);
			}
		}
	}

	/**
	 * Ability 4 fires toss on 5 calls and has the shortest recharge, 10.
	 */
	@Override
	public void suitAbility4(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingBlackAdam(player)) {
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability4CooldownTag);
			int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4Tag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4CooldownTag);
			if (ability4Cooldown >= this.ability4CooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(this.ability4Tag, 0);
				if (ability4 == this.ability4MaxTime)
					player.func_82169_q(2).func_77978_p().func_74768_a(this.ability4CooldownTag, 0);
			}
		}
	}

	/**
	 * Ability 5 fires lightningOppression once and recharges over 300.
	 */
	@Override
	public void suitAbility5(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingBlackAdam(player)) {
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability5CooldownTag);
			int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5Tag);
			int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5CooldownTag);
			if (ability5Cooldown >= this.ability5CooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(this.ability5Tag, 0);
				if (ability5 == this.ability5MaxTime)
					player.func_82169_q(2).func_77978_p().func_74768_a(this.ability5CooldownTag, 0);
			}
		}
	}

	/**
	 * Unlike the other handlers, this one checks the character returned by
	 * LegendsHelper.getCharacter rather than SuitCheckerHelper.isWearingBlackAdam; it fires
	 * thunderClap once and recharges over 150.
	 */
	@Override
	public void equipAbility(EntityPlayer player) {
		LegendsCharacter legends = LegendsHelper.getCharacter(player);

		if ( legends instanceof BlackAdam) {
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.equipAbilityCooldownTag);
			int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityTag);
			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityCooldownTag);
			if (equipAbilityCooldown >= this.equipAbilityCooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(this.equipAbilityTag, 0);
				if (equipAbility == this.equipAbilityMaxTime)
					player.func_82169_q(2).func_77978_p().func_74768_a(this.equipAbilityCooldownTag, 0);
			}
		}
	}

	/**
	 * Triggers lightningMode for one call and recharges over 400; while it is active, onArmorTick
	 * raises strength and speed.
	 */
	@Override
	public void utilityAbility(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingBlackAdam(player)) {
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.utilityAbilityCooldownTag);
			int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityTag);
			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);
			if (utilityAbilityCooldown >= this.utilityAbilityCooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(this.utilityAbilityTag, 0);
				if (utilityAbility == this.utilityAbilityMaxTime)
					player.func_82169_q(2).func_77978_p().func_74768_a(this.utilityAbilityCooldownTag, 0);
			}
		}
	}

	/**
	 * The special ability runs 100 calls and recharges over 1000; its bar is drawn separately in
	 * renderAbilityStatus.
	 */
	@Override
	public void specialAbility(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingBlackAdam(player)) {
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.specialAbilityCooldownTag);
			int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityTag);
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag);
			if (specialAbilityCooldown >= this.specialAbilityCooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityTag, 0);
				if (specialAbility == this.specialAbilityMaxTime)
					player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityCooldownTag, 0);
			}
		}
	}

	/* ----------------------------------------
	 		SUIT-PIECES FOR CRAFTING
	---------------------------------------- */
	@Override
	public Item getHelmet() { return null; }
	@Override
	public Item getChestplate() {	return blackAdamChest; }
	@Override
	public Item getLeggings() { return blackAdamLegs; }
	@Override
	public Item getBoots() { return blackAdamBoots; }
	@Override
	public Item setHelmetItem(Item item) { return null; }
	/**
	 * Each setter stores the item in the shared static field and returns it; the helmet setter
	 * above discards its argument and returns null.
	 */
	@Override
	public Item setChestItem(Item item) {
		blackAdamChest = item;
		return blackAdamChest;
	}
	@Override
	public Item setLegsItem(Item item) {
		blackAdamLegs = item;
		return blackAdamLegs;
	}
	@Override
	public Item setBootsItem(Item item) {
		blackAdamBoots = item;
		return blackAdamBoots;
	}
	@Override
	public boolean hasAlts() { return true; }
	/**
	 * Builds a new list on each call holding the single key v2, which getArmorIconName and
	 * getArmorModel insert into item names and paths, and whose position 0 selects model 88.
	 */
	@Override
	public ArrayList getAltSuits() {
		ArrayList altSuit = new ArrayList();
		if(this.hasAlts()) {
			altSuit.add("v2");
		}
		return altSuit;
	}
	/**
	 * Maps a position to a display name; any position outside 0 to 3 yields an empty string.
	 */
	@Override
	public String getAltNames(int pos) {
		String altName = "";
		if(pos == 0)
			altName = "V2";
		else if(pos == 1)
			altName = "JL War";
		else if(pos == 2)
			altName = "DCEU";
		if(pos == 3)
			altName = "DCMU";
		return altName;
	}
	/**
	 * Appends the item to the static list shared across instances and returns that same list.
	 */
	@Override
	public ArrayList setAltSuitsItem(Item item) {
		if(this.hasAlts()) {
			altSuitItems.add(item);
		}
		return altSuitItems;
	}
	@Override
	public ArrayList getAltSuitsItem() { return altSuitItems; }
	/**
	 * Position 0 gives 88; every other position keeps the base model 87.
	 */
	@Override
	public int getAltSuitModelID(int altPos) {
		int modelID = 87;
		if(this.hasAlts()) {
			if(altPos == 0)	modelID = 88;
		}
		return modelID;
	}
	@Override
	public int getCost() { return 48_000;	}
	/**
	 * Each call builds a fresh list; the ItemStack constructors give count and damage, for example
	 * fabric with count 4 and damage 3 and fabric with count 15 and damage 10, plus six lightning
	 * blocks.
	 */
	@Override
	public List<ItemStack> getMaterials() {
		List<ItemStack> materials = Lists.newArrayList();
		materials.add(new ItemStack(RegisterItems.fabric, 4, 3));
		materials.add(new ItemStack(RegisterItems.fabric, 15, 10));
		materials.add(new ItemStack(RegisterItems.stainedLeather, 4, 3));
		materials.add(new ItemStack(RegisterBlocks.lightningBlock, 6));
		return materials;
	}

	/* ----------------------------------------
			BIO
	 ---------------------------------------- */

	@Override
	public String getAlias() {
		return "Teth Adam";
	}
	/**
	 * Builds the tooltip lines in display order: stat lines, ability names from the getAbility
	 * methods, a blank separator, the special description and the immunities. The stat values are
	 * literal text, separate from the numbers onArmorTick passes, so changing one does not change
	 * the other.
	 */
	@Override
	public ArrayList generatePowersTag() {
		ArrayList<String> powers = new ArrayList();
		powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + this.getAlias());
		powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Tank");
		powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
		powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "25 (28 in Lightning Mode)");
		powers.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "18 (35 in Lightning Mode)");
		powers.add(LegendsChatFormat.bold + "Jump Boost: " + LegendsChatFormat.reset + "3");
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "8");
		powers.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "2");
		powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "2");
		powers.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + "10");
		powers.add(LegendsChatFormat.bold + "Magic");
		powers.add(LegendsChatFormat.bold + "Vacuum Adaptation");
		powers.add(LegendsChatFormat.bold + "Bulletproof");

		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + this.getAbility1());
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + this.getAbility2());
		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + this.getAbility3());
		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + this.getAbility4());
		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + this.getAbility5());
		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + this.getEquipAbility());
		powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + this.getUtilityAbility());
		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + this.getSpecialAbility());
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Special Description:");
		powers.add("With the power of Aton and the");
		powers.add("strength of Amon, Black Adam produces");
		powers.add("a flurry of lightning directed at his");
		powers.add("opponent.");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Immunities:");
		powers.add("- Poison");
		powers.add("- Weakness");
		powers.add("- Fall Damage");
		return powers;
	}
	/**
	 * These names are only used as display text in generatePowersTag; the powers themselves are
	 * chosen in onArmorTick.
	 */
	@Override
	public String getAbility1() {
		return "Lightning Bolt";
	}
	@Override
	public String getAbility2() {
		return "Lightning Strike";
	}
	@Override
	public String getAbility3() {
		return "Combat";
	}
	@Override
	public String getAbility4() {
		return "Toss";
	}
	@Override
	public String getAbility5() {
		return "Lightning Oppression";
	}
	@Override
	public String getEquipAbility() {
		return "Thunder Clap";
	}
	@Override
	public String getUtilityAbility() {
		return "Lightning Mode";
	}
	@Override
	public String getSpecialAbility() {
		return "Lightning Barrage";
	}
	/**
	 * Returns a new list of fixed lines on each call.
	 */
	@Override
	public ArrayList getBio() {
		ArrayList<String> bio = new ArrayList();
		bio.add("Black Adam's powers are very similar to");
		bio.add("Shazam's, except he has the experience his");
		bio.add("coutnerpart lacks.");
		return bio;
	}
}
