/*
 * Defines one playable character suit: its tier, defense, rank progression stored in per-player
 * LegendsProperties, armor textures and models for a default suit and two alternates, and eight
 * keyed abilities whose state lives in the NBT of the player's func_82169_q(2) stack. Key handlers
 * such as suitAbility1 only change that stack's counters: they zero an ability's run counter and
 * restart its cooldown once the cooldown is full. onArmorTick then advances cooldowns, fires a
 * power for each counter below its maximum, and writes the counters back. renderAbilityStatus
 * reads the same cooldown keys to draw bars, so tag names and maxima must stay in step across all
 * three.
 */
package com.ralnonia.starwars.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.BlueprintRarity;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDurability;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.LegendsStringFormatter;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.SuitDefenseTypes;
import com.ralnonia.legends.management.SuitInfo;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.IGroundCharacter;
import com.ralnonia.legends.management.interfaces.IInfraredVision;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.IStealth;
import com.ralnonia.legends.management.interfaces.IUppercut;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.management.sounds.StarWarsSounds;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.starwars.items.RegisterItemsStarWars;
import com.ralnonia.starwars.items.weapons.ItemBlaster;
import com.ralnonia.starwars.management.StarWarsCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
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
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.apache.commons.lang3.text.WordUtils;
import org.lwjgl.opengl.GL11;

/**
 * All ability state is kept per item stack or per player property. The instance fields below are
 * fixed settings, while the four armor items and the two alt lists are static and so shared by
 * every Mando instance.
 */
public class Mando extends LegendsCharacter implements IRoleType, IGroundCharacter, IInfraredVision, IStealth, IUppercut{

	/**
	 * These are set through setHelmetItem and its sibling setters, which are instance methods
	 * writing these static fields. The getters return whatever the last setter stored, or null
	 * before any setter has run.
	 */
	public static Item mandoHelmet;
	public static Item mandoChest;
	public static Item mandoLegs;
	public static Item mandoBoots;

	/**
	 * Each setAltSuitsItem call appends one item here when hasAlts() is true, which in this class
	 * it is. Nothing in this class removes entries or skips duplicates, so registering the same
	 * item twice lists it twice.
	 */
	public static ArrayList altSuitItems = new ArrayList();
	/**
	 * Filled by setBlueprintItem and handed out as the live list by getBlueprintItems, so a caller
	 * that modifies the returned list changes this shared one.
	 */
	public static ArrayList altBlueprintItems = new ArrayList();

	/**
	 * setTags treats the presence of this key in the stack's compound as already initialized.
	 * Renaming the key would make every existing stack get its counters rewritten to the defaults
	 * once.
	 */
	private String versionTag = "Version";

	/**
	 * Written under versionTag together with the defaults. setTags checks only whether the key
	 * exists, not this value.
	 */
	private double versionNum = 8.61;

	/**
	 * Each ability has two NBT counters. The run counter goes from 0 up to MaxTime, and
	 * onArmorTick fires the power on each call while it is below MaxTime, so a MaxTime of 1 means
	 * one firing per activation. The cooldown counter climbs by one per onArmorTick call where
	 * world.field_72995_K is false, up to CooldownMaxTime. A key press is only honoured at the
	 * maximum, so ability1 needs 200 such calls between uses.
	 */
	private int ability1MaxTime = 1;
	private int ability1CooldownMaxTime = 200;
	private int ability2MaxTime = 1;
	private int ability2CooldownMaxTime = 400;
	private int ability3MaxTime = 1;
	private int ability3CooldownMaxTime = 500;
	private int ability4MaxTime = 1;
	private int ability4CooldownMaxTime = 200;
	private int ability5MaxTime = 1;
	private int ability5CooldownMaxTime = 200;
	private int equipAbilityMaxTime = 1;
	private int equipAbilityCooldownMaxTime = 10;
	private int utilityAbilityMaxTime = 1;
	private int utilityAbilityCooldownMaxTime = 10;
	private int specialAbilityMaxTime = 1;
	/**
	 * This is the largest cooldown. renderAbilityStatus scales it to eight steps instead of five
	 * and colours its bar green only at the full 1000.
	 */
	private int specialAbilityCooldownMaxTime = 1000;

	/**
	 * These are keys into the slot-2 stack's compound. The suitAbility methods also copy a
	 * cooldown key into the string tag CurrentAbility, so changing a key's value also changes what
	 * is recorded there.
	 */
	private String ability1Tag = "ability1";
	private String ability1CooldownTag = "ability1Cooldown";
	private String ability2Tag = "ability2";
	private String ability2CooldownTag = "ability2Cooldown";
	private String ability3Tag = "ability3";
	private String ability3CooldownTag = "ability3Cooldown";
	private String ability4Tag = "ability4";
	private String ability4CooldownTag = "ability4Cooldown";
	private String ability5Tag = "ability5";
	private String ability5CooldownTag = "ability5Cooldown";
	private String equipAbilityTag = "equipAbility";
	private String equipAbilityCooldownTag = "equipAbilityCooldown";
	private String utilityAbilityTag = "utilityAbility";
	private String utilityAbilityCooldownTag = "utilityAbilityCooldown";
	private String specialAbilityTag = "specialAbility";
	private String specialAbilityCooldownTag = "specialAbilityCooldown";

	@Override
	public String getName() {
		return "mando";
	}

	@Override
	public String getDisplayName() {
		return "The Mandalorian";
	}

	@Override
	public int getTier(final EntityPlayer player, final String alt) {
		return 4;
	}


	@Override
	public double getDefense() {
		return SuitDefenseTypes.medium;
	}

	@Override
	public SuitInfo getSuitInfo() {
		return new SuitInfo(LegendsDurability.mediumDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}

	@Override
	public int getRank(final EntityPlayer player) {
		return (int) LegendsProperties.RANK_MANDO.get(player);
	}

	@Override
	public LegendsProperties getSkillPoints(final EntityPlayer player) {
		return LegendsProperties.SKILLPTS_MANDO;
	}

	@Override
	public void rankUp(final EntityPlayer player) {
		if (getRank(player) + 1 <= 6) {
			if ((int) getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1)) {
				LegendsProperties.SKILLPTS_MANDO.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));
			}
			LegendsProperties.RANK_MANDO.set(player, LegendsProperties.RANK_MANDO.get(player) + 1);
		}
	}

	@Override
	public CreativeTabs getCreativeTab() {
		return StarWarsCreativeTabs.charactersTab;
	}

	@Override
	public ClassAbility getClassAbility(EntityPlayer player) {
		return ClassAbility.controller;
	}

	@Override
	public boolean canStealth(final EntityPlayer player) {
		return true;
	}

	@Override
	public String getArmorIconName(final ArmorType onArmorType, final ItemStack stack, final Entity entity) {
		int layer = onArmorType == ArmorType.LEGGINGS ? 2 : 1;
		// Picks stage 0, 1 or 2 by comparing func_77960_j() with half, and with half plus a
		// quarter, of func_77958_k(), using integer division. With func_77958_k() = 401 the
		// thresholds are 200 and 200 + 100 = 300, so a value of 250 gives 1, 300 still gives 1,
		// and 301 gives 2.
		int damageAmount = (stack.func_77960_j() > (stack.func_77958_k() / 2) + (stack.func_77958_k() / 4))? 2: (stack.func_77960_j() > (stack.func_77958_k() / 2))? 1: 0;
		// For a chest piece at stage 0 this yields
		// starwars:textures/models/armors/mando/default/mando_1_0.png.
		String defaultTexture = "starwars:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_" + damageAmount + ".png";
		if (LegendsRenderHelper.canRenderArmor(entity)) {
			if (hasAlts() && stack != null) {
				// An exact match on the default item name returns before any alt is tried.
				if (stack.func_77973_b().func_77658_a().equals("item.legendsstarwars." + getName() + "." + onArmorType.name)) {
					return defaultTexture;
				}
				// Alt entries come from getAltSuits. For the "beskarv2" entry, the item name must
				// end in mando.beskarv2.<armor type name>, and the path becomes
				// .../mando/beskarv2/mando_beskarv2_<layer>_<stage>.png.
				for (int i = 0; i < getAltSuits().size(); i++) {
					if (stack.func_77973_b().func_77658_a().equals("item.legendsstarwars." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)) {
						return "starwars:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
					}
				}
			}
			// A stack whose name matches neither the default nor an alt still gets the default
			// texture.
			return defaultTexture;
		}
		return null;
	}

	@Override
	public ArrayList getProperWeapons(final EntityPlayer player) {
		ArrayList weapons = new ArrayList();
		weapons.add(new ItemStack(RegisterItemsStarWars.mandoBlaster));
		weapons.add(new ItemStack(RegisterItemsStarWars.ambanSniperRifle));
		weapons.add(new ItemStack(RegisterItemsStarWars.vibroBlade));
		weapons.add(new ItemStack(RegisterItemsStarWars.mandoJetpack));
		weapons.add(new ItemStack(RegisterItemsStarWars.beskarStaff));

		return weapons;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public ModelBiped getArmorModel(final EntityLivingBase entityLiving, final ItemStack itemStack, final int armorSlot, final ArmorType onArmorType) {
		// If the stack's name matches neither the default nor an alt, this plain ModelBiped is the
		// model that gets configured and returned.
		ModelBiped armorModel = new ModelBiped();
		final int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;
		final int defaultArmorModelID = 181;

		if (itemStack != null) {
			if (hasAlts()) {
				// The default check and the alt loop are separate ifs, so a later alt match
				// replaces the model chosen for the default name.
				if (itemStack.func_77973_b().func_77658_a().equals("item.legendsstarwars." + getName() + "." + onArmorType.name)) {
					armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
				}
				for (int i = 0; i < getAltSuits().size(); i++) {
					if (itemStack.func_77973_b().func_77658_a().equals("item.legendsstarwars." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)) {
						armorModel = (ModelPlayer) ClientProxy.getArmorModel(getAltSuitModelID(i));
					}
				}
			} else {
				armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
			}
			if (armorModel != null) {
				// Only the parts for the given slot are shown. Slot 0 shows field_78116_c and
				// field_78114_d; slot 1 shows field_78115_e, field_78112_f and field_78113_g; slot
				// 2 shows field_78115_e, field_78123_h and field_78124_i; slot 3 shows
				// field_78123_h and field_78124_i.
				armorModel.field_78116_c.field_78806_j = armorSlot == 0;
				armorModel.field_78114_d.field_78806_j = armorSlot == 0;
				armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
				armorModel.field_78112_f.field_78806_j = armorSlot == 1;
				armorModel.field_78113_g.field_78806_j = armorSlot == 1;
				armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
				armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
				// Pose flags are copied from the wearer on every call. field_78118_o is reset to
				// false here and set to true again below only for a bow action.
				armorModel.field_78117_n = entityLiving.func_70093_af();
				armorModel.field_78093_q = entityLiving.func_70115_ae();
				armorModel.field_78091_s = entityLiving.func_70631_g_();
				armorModel.field_78118_o = false;
				// armorSlot is also stored on ModelPlayer instances; a plain ModelBiped has no
				// such field.
				if (armorModel instanceof ModelPlayer) {
					final ModelPlayer model = (ModelPlayer) armorModel;
					model.armorSlot = armorSlot;
				}

				if (entityLiving instanceof EntityPlayer) {
					armorModel.field_78120_m = (((EntityPlayer) entityLiving).func_82169_q(0) != null) ? 1 : 0;
					armorModel.field_78120_m = (((EntityPlayer) entityLiving).func_71045_bC() != null) ? 1 : 0;
					// When func_71057_bx() is positive, the held stack's EnumAction takes over. A
					// block action sets field_78120_m to 3, and a bow action sets field_78118_o
					// instead.
					if (((EntityPlayer) entityLiving).func_71057_bx() > 0) {
						final EnumAction enumaction = ((EntityPlayer) entityLiving).func_71045_bC().func_77975_n();
						if (enumaction == EnumAction.block) {
							armorModel.field_78120_m = 3;
						} else if (enumaction == EnumAction.bow) {
							armorModel.field_78118_o = true;
						}
					}
				} else if (entityLiving instanceof EntityLivingBase) {
					// Living entities that are not players base field_78120_m only on whether
					// func_71124_b(0) is non-null.
					armorModel.field_78120_m = (entityLiving.func_71124_b(0) != null) ? 1 : 0;
				} else {
					armorModel.field_78120_m = 0;
				}
				// The render check comes after configuring, so the model is set up even when null
				// is returned.
				if (LegendsRenderHelper.canRenderArmor(entityLiving)) {
					return armorModel;
				} else {
					return null;
				}
			}
		}
		return null;
	}

	/**
	 * Called from onArmorTick for every piece passed in, so each worn piece gets its own full set
	 * of counters. Only the slot-2 stack's counters are later read and advanced.
	 */
	public void setTags(final ItemStack itemstack, final EntityPlayer player, final World world) {
		// Tags are set only when the stack lacks the version key; other tags (e.g. a name) are kept.
		// A fresh suit starts with every counter at its max, so it is idle, and every cooldown at
		// its max, so it is ready. A stack that has the key is left as is.
		if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(versionTag)) {
			// The new compound is attached only when the stack has none; otherwise the writes
			// below go into the compound the stack already has.
			final NBTTagCompound tagCompound = new NBTTagCompound();
			if (!itemstack.func_77942_o()) itemstack.func_77982_d(tagCompound);
			itemstack.func_77978_p().func_74768_a(ability1Tag, ability1MaxTime);
			itemstack.func_77978_p().func_74768_a(ability1CooldownTag, ability1CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(ability2Tag, ability2MaxTime);
			itemstack.func_77978_p().func_74768_a(ability2CooldownTag, ability2CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(ability3Tag, ability3MaxTime);
			itemstack.func_77978_p().func_74768_a(ability3CooldownTag, ability3CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(ability4Tag, ability4MaxTime);
			itemstack.func_77978_p().func_74768_a(ability4CooldownTag, ability4CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(ability5Tag, ability5MaxTime);
			itemstack.func_77978_p().func_74768_a(ability5CooldownTag, ability5CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(equipAbilityTag, equipAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(equipAbilityCooldownTag, equipAbilityCooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);
			// The version number is written only with the defaults, so it is never updated on
			// existing stacks.
			itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
			// CurrentAbility starts blank; the ability key methods later store a cooldown key name
			// in it.
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void renderAbilityStatus(final EntityPlayer player, AbilityBarEventDisplay gui, final int posX, final int posY) {
		final ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
		int length1 = 0;
		int length2 = 0;
		int length3 = 0;
		int length4 = 0;
		int length5 = 0;
		int length6 = 0;
		int length7 = 0;
		int length8 = 0;

		LegendsCharacter character = LegendsHelper.getCharacter(player);
		ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
		int width = resolution.func_78326_a();
		int height = resolution.func_78328_b();
		int x = width - 23;
		int y = height - 23;

		// Nothing is drawn unless the suit is worn and the slot-2 stack passes the same
		// func_77942_o check that setTags uses before attaching a compound.
		if (SuitCheckerHelper.isWearingMando(player) && player.func_82169_q(2).func_77942_o()) {
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
			int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

			// Each cooldown becomes a step from 0 to 5 by truncating its fraction of the maximum.
			// Ability1 at cooldown 100 of 200 gives 0.5 × 5 = 2.5, which truncates to 2.
			int ability1 = (int) ((ability1Cooldown / (float) (ability1CooldownMaxTime)) * 5f);
			int ability2 = (int) ((ability2Cooldown / (float) (ability2CooldownMaxTime)) * 5f);
			int ability3 = (int) ((ability3Cooldown / (float) (ability3CooldownMaxTime)) * 5f);
			int ability4 = (int) ((ability4Cooldown / (float) (ability4CooldownMaxTime)) * 5f);
			int ability5 = (int) ((ability5Cooldown / (float) (ability5CooldownMaxTime)) * 5f);
			int equipAbility = (int) ((equipAbilityCooldown / (float) (equipAbilityCooldownMaxTime)) * 5f);
			int utilityAbility = (int) ((utilityAbilityCooldown / (float) (utilityAbilityCooldownMaxTime)) * 5f);
			// The special bar uses eight steps. At 875 of 1000 this gives exactly 7, and only the
			// full 1000 gives 8.
			int specialAbility = (int) ((specialAbilityCooldown / (float) (specialAbilityCooldownMaxTime)) * 8f);

			// Steps are scaled by 90/100 and truncated. Step 5 gives 4.5, drawn as 4, and step 2
			// from the example above gives 1.8, drawn as 1.
			length1 = (int) (ability1 / 100F * 90F);
			length2 = (int) (ability2 / 100F * 90F);
			length3 = (int) (ability3 / 100F * 90F);
			length4 = (int) (ability4 / 100F * 90F);
			length5 = (int) (ability5 / 100F * 90F);
			length6 = (int) (equipAbility / 100F * 90F);
			length7 = (int) (utilityAbility / 100F * 90F);
			// For the special bar, step 8 gives 7.2, so 7, and step 7 gives 6.3, so 6. This is why
			// the later test for 7 means the special cooldown is full.
			length8 = (int) (specialAbility / 100F * 90F);

			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			// Subtracting the length keeps each bar's lower end fixed while it grows upward. The
			// base offsets step by 8 from 54 down to 6, so ability1's bar sits highest of these
			// seven.
			gui.func_73729_b(posX + 13, posY - 54 - length1, ClassColors.grey, 6, 3, length1);
			GL11.glPopMatrix();

			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 46 - length2, ClassColors.grey, 6, 3, length2);
			GL11.glPopMatrix();

			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 38 - length3, ClassColors.grey, 6, 3, length3);
			GL11.glPopMatrix();

			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 30 - length4, ClassColors.grey, 6, 3, length4);
			GL11.glPopMatrix();

			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 22 - length5, ClassColors.grey, 6, 3, length5);
			GL11.glPopMatrix();

			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 14 - length6, ClassColors.grey, 6, 3, length6);
			GL11.glPopMatrix();

			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 6 - length7, ClassColors.grey, 6, 3, length7);
			GL11.glPopMatrix();

			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			// The bar is green only when length8 is 7, which by the arithmetic above happens only
			// at a full special cooldown. Any partial value is drawn red, and the base offset of
			// 61 places this bar above the others.
			if (length8 == 7){
				gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.green, 6, 3, length8);
			} else {
				gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6, 3, length8);
			}

			GL11.glPopMatrix();
		}
	}

	@Override
	public void onArmorTick(final ArmorType onArmorType, final EntityPlayer player, final World world, final Side logical, final int slot, final ItemStack itemStack) {
		if (SuitCheckerHelper.isWearingMando(player)) {
			setTags(itemStack, player, world);
			// Compared by reference, so only the exact stack object in that slot drives the
			// counters. The other pieces only receive tags and passive effects.
			if (itemStack == player.func_82169_q(2)) {
				int ability1 = itemStack.func_77978_p().func_74762_e(ability1Tag);
				int ability1Cooldown = itemStack.func_77978_p().func_74762_e(ability1CooldownTag);
				int ability2 = itemStack.func_77978_p().func_74762_e(ability2Tag);
				int ability2Cooldown = itemStack.func_77978_p().func_74762_e(ability2CooldownTag);
				int ability3 = itemStack.func_77978_p().func_74762_e(ability3Tag);
				int ability3Cooldown = itemStack.func_77978_p().func_74762_e(ability3CooldownTag);
				int ability4 = itemStack.func_77978_p().func_74762_e(ability4Tag);
				int ability4Cooldown = itemStack.func_77978_p().func_74762_e(ability4CooldownTag);
				int ability5 = itemStack.func_77978_p().func_74762_e(ability5Tag);
				int ability5Cooldown = itemStack.func_77978_p().func_74762_e(ability5CooldownTag);
				int equipAbility = itemStack.func_77978_p().func_74762_e(equipAbilityTag);
				int equipAbilityCooldown = itemStack.func_77978_p().func_74762_e(equipAbilityCooldownTag);
				int utilityAbility = itemStack.func_77978_p().func_74762_e(utilityAbilityTag);
				int utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(utilityAbilityCooldownTag);
				int specialAbility = itemStack.func_77978_p().func_74762_e(specialAbilityTag);
				int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(specialAbilityCooldownTag);

				// Cooldowns advance only when world.field_72995_K is false, and they stop at their
				// maximum. A full cooldown stays full until a key method resets it to 0.
				if (!world.field_72995_K) {
					if (ability1Cooldown < ability1CooldownMaxTime) {
						ability1Cooldown += 1;
					}
					if (ability2Cooldown < ability2CooldownMaxTime) {
						ability2Cooldown += 1;
					}
					if (ability3Cooldown < ability3CooldownMaxTime) {
						ability3Cooldown += 1;
					}
					if (ability4Cooldown < ability4CooldownMaxTime) {
						ability4Cooldown += 1;
					}
					if (ability5Cooldown < ability5CooldownMaxTime) {
						ability5Cooldown += 1;
					}
					if (equipAbilityCooldown < equipAbilityCooldownMaxTime) {
						equipAbilityCooldown += 1;
					}
					if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime) {
						utilityAbilityCooldown += 1;
					}
					if (specialAbilityCooldown < specialAbilityCooldownMaxTime) {
						specialAbilityCooldown += 1;
					}
				}

				// Run counters advance on every call, whatever the value of field_72995_K. After a
				// key press sets ability1 to 0, this block fires the power once if
				// PlayerHelper.hasCurrentAbility is true and moves the counter to 1. That stops
				// further firing because MaxTime is 1. If hasCurrentAbility is false, the counter
				// still advances, so the press is used up with no effect.
				if (ability1 < ability1MaxTime) {
					if (PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.whipcordLauncher(player);
					}
					ability1 += 1;
				}

				if (ability2 < ability2MaxTime) {
					if (PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.dualFlamethrowers(player, 4);
					}
					ability2 += 1;
				}

				if (ability3 < ability3MaxTime) {
					if (PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.combat(player, 15);
					}
					ability3 += 1;
				}

				if (ability4 < ability4MaxTime) {
					if (PlayerHelper.hasCurrentAbility(player)) {
						// Unlike its siblings, this starts TimedAbility.block with 3 as its
						// argument instead of calling PowersHandler.
						TimedAbility.block.start(player, 3);
					}
					ability4 += 1;
				}

				if (ability5 < ability5MaxTime) {
					if (PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.upperCut(player, true);
					}
					ability5 += 1;
				}

				if (equipAbility < equipAbilityMaxTime) {
					if (PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.mandoBlaster(player);
					}
					equipAbility += 1;
				}

				if (utilityAbility < utilityAbilityMaxTime) {
					if (PlayerHelper.hasCurrentAbility(player)) {
						// Each firing flips INFRARED_VISION, so one activation turns it on and the
						// next turns it off.
						if ((boolean) LegendsProperties.INFRARED_VISION.get(player)) {
							LegendsProperties.INFRARED_VISION.set(player, false);
						} else {
							LegendsProperties.INFRARED_VISION.set(player, true);
						}
					}
					utilityAbility += 1;
				}

				if (specialAbility < specialAbilityMaxTime) {
					if (PlayerHelper.hasCurrentAbility(player)) {
						// The power is chosen when it fires, not when the key is pressed, so the
						// isWearingMandoBeskar result at firing time decides which special runs.
						if (SuitCheckerHelper.isWearingMandoBeskar(player)) {
							PowersHandler.whistlingBirds(player, 90);
						} else {
							PowersHandler.flashChargeFakeout(player);
						}
					}
					specialAbility += 1;
				}
				// All sixteen values are written back even when unchanged, so after this call the
				// slot-2 compound holds the latest counters.
				itemStack.func_77978_p().func_74768_a(ability1Tag, ability1);
				itemStack.func_77978_p().func_74768_a(ability1CooldownTag, ability1Cooldown);
				itemStack.func_77978_p().func_74768_a(ability2Tag, ability2);
				itemStack.func_77978_p().func_74768_a(ability2CooldownTag, ability2Cooldown);
				itemStack.func_77978_p().func_74768_a(ability3Tag, ability3);
				itemStack.func_77978_p().func_74768_a(ability3CooldownTag, ability3Cooldown);
				itemStack.func_77978_p().func_74768_a(ability4Tag, ability4);
				itemStack.func_77978_p().func_74768_a(ability4CooldownTag, ability4Cooldown);
				itemStack.func_77978_p().func_74768_a(ability5Tag, ability5);
				itemStack.func_77978_p().func_74768_a(ability5CooldownTag, ability5Cooldown);
				itemStack.func_77978_p().func_74768_a(equipAbilityTag, equipAbility);
				itemStack.func_77978_p().func_74768_a(equipAbilityCooldownTag, equipAbilityCooldown);
				itemStack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbility);
				itemStack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldown);
				itemStack.func_77978_p().func_74768_a(specialAbilityTag, specialAbility);
				itemStack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldown);
			}
			// Passive effects are reapplied on every call for every piece passed in. The
			// amplifiers here (strength 1, speed 1, acrobatics 2, fortitude 7 or 3) are repeated
			// as separate literals in generatePowersTag, so they must be changed together.
			StatusAbility.strength.run(player, 1);
			StatusAbility.speed.run(player, 1, -1);
			StatusAbility.acrobatics.run(player, 2);
			if (SuitCheckerHelper.isWearingMandoBeskar(player)) {
				LegendsAbilities.fortitude(player, 7);
			} else {
				LegendsAbilities.fortitude(player, 3);
			}
			LegendsAbilities.fireResistance(player, 1);
			LegendsAbilities.bulletProof(player);
			LegendsAbilities.stealth(player, true);

			// The right arm is posed on each call while both PlayerHelper.isAiming and
			// func_70093_af() are true.
			if (PlayerHelper.isAiming(player) && player.func_70093_af()){
				PowersHandler.aimingRightArm(player, 0, 0);
			}
		}
	}

	@Override
	public void suitAbility1(final EntityPlayer player) {
		if (SuitCheckerHelper.isWearingMando(player)) {
			if (!isUsingWeapon(player)) {
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
				final int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
				final int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
				// Below the maximum, the press does nothing beyond setting CurrentAbility. If the
				// run counter is already below MaxTime, a run is still pending; it is zeroed
				// again, but the cooldown is not restarted.
				if (ability1Cooldown >= ability1CooldownMaxTime) {
					player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
					if (ability1 == ability1MaxTime) {
						player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
					}
				}
			} else {
				// The warning is sent only when field_72995_K is false.
				if (!player.field_70170_p.field_72995_K) {
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Cannot perform move while using weapon."));
				}
			}
		}
	}

	@Override
	public void suitAbility2(final EntityPlayer player) {
		if (SuitCheckerHelper.isWearingMando(player)) {
			if (PlayerHelper.getCharacterRank(player) < 2 && !PlayerHelper.areCharacterRanksBypassed(player)) {
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			} else {
				if (!isUsingWeapon(player)) {
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
					final int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
					final int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
					if (ability2Cooldown >= ability2CooldownMaxTime) {
						player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
						if (ability2 == ability2MaxTime) {
							player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
						}
					}
				} else {
					if (!player.field_70170_p.field_72995_K) {
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Cannot perform move while using weapon."));
					}
				}
			}
		}
	}

	@Override
	public void suitAbility3(final EntityPlayer player) {
		if (SuitCheckerHelper.isWearingMando(player)) {
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
			final int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
			final int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
			if (ability3Cooldown >= ability3CooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
				if (ability3 == ability3MaxTime) {
					player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
				}
			}
		}
	}

	@Override
	public void suitAbility4(final EntityPlayer player) {
		if (SuitCheckerHelper.isWearingMando(player)) {
			if (PlayerHelper.getCharacterRank(player) < 4 && !PlayerHelper.areCharacterRanksBypassed(player)) {
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			} else {
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
				final int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
				final int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
				if (ability4Cooldown >= ability4CooldownMaxTime) {
					player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
					if (ability4 == ability4MaxTime) {
						player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
					}
				}
			}
		}
	}

	@Override
	public void suitAbility5(final EntityPlayer player) {
		if (SuitCheckerHelper.isWearingMando(player)) {
			if (PlayerHelper.getCharacterRank(player) < 3 && !PlayerHelper.areCharacterRanksBypassed(player)) {
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			} else {
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);
				final int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
				final int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
				if (ability5Cooldown >= ability5CooldownMaxTime) {
					player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);
					if (ability5 == ability5MaxTime) {
						player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
					}
				}
			}
		}
	}

	@Override
	public void equipAbility(final EntityPlayer player) {
		if (SuitCheckerHelper.isWearingMando(player)) {
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);
			final int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
			final int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
			if (equipAbilityCooldown >= equipAbilityCooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
				if (equipAbility == equipAbilityMaxTime) {
					player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
				}
			}
		}
	}

	@Override
	public void utilityAbility(final EntityPlayer player) {
		if (SuitCheckerHelper.isWearingMando(player)) {
			if (PlayerHelper.getCharacterRank(player) < 5 && !PlayerHelper.areCharacterRanksBypassed(player)) {
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			} else {
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
				final int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
				final int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
				if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime) {
					player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
					if (utilityAbility == utilityAbilityMaxTime) {
						player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
					}
				}
			}
		}
	}

	@Override
	public void specialAbility(final EntityPlayer player) {
		if (SuitCheckerHelper.isWearingMando(player)) {
			if (PlayerHelper.getCharacterRank(player) < 6 && !PlayerHelper.areCharacterRanksBypassed(player)) {
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			} else {
				if (!isUsingWeapon(player)) {
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
					final int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
					final int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
					if (specialAbilityCooldown >= specialAbilityCooldownMaxTime) {
						player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
						if (specialAbility == specialAbilityMaxTime) {
							player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
						}
					}
				} else {
					if (!player.field_70170_p.field_72995_K) {
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Cannot perform move while using weapon."));
					}
				}
			}
		}
	}

	@Override
	public void armorAbility(final EntityPlayer player) {
		if (SuitCheckerHelper.isWearingMando(player)) {
			if (!player.field_70170_p.field_72995_K && LegendsProperties.MASK_TIMER.get(player) <= 0) {
				if (!player.field_70170_p.field_72995_K) {
					player.field_70170_p.func_72956_a(player, StarWarsSounds.mando_helmet, 2.0f, 1.0f);
				}
				LegendsProperties.MASK_TIMER.set(player, 100);
			}
		}
	}
	
	private boolean isUsingWeapon(EntityPlayer player){
		// True only when a held stack exists, its item is an ItemBlaster, and func_71039_bw() is
		// true. Holding a blaster without that flag does not block abilities 1, 2 or the special.
		return player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemBlaster && player.func_71039_bw(); 
	}

	@Override
	public Item getHelmet() {return this.mandoHelmet;}
	@Override
	public Item getChestplate() {return this.mandoChest;}
	@Override
	public Item getLeggings() {return this.mandoLegs;}
	@Override
	public Item getBoots() {return this.mandoBoots;}
	/**
	 * Each setter writes the shared static field and returns the item it stored.
	 */
	@Override
	public Item setHelmetItem(final Item item) {this.mandoHelmet = item;return this.mandoHelmet;}
	@Override
	public Item setChestItem(final Item item) {this.mandoChest = item;return this.mandoChest;}
	@Override
	public Item setLegsItem(final Item item) {this.mandoLegs = item;return this.mandoLegs;}
	@Override
	public Item setBootsItem(final Item item) {this.mandoBoots = item;return this.mandoBoots;}

	@Override
	public String getMaskExtensionName() {
		return "Helmet";
	}

	@Override
	public boolean hasAlts() {
		return true;
	}

	@Override
	public ArrayList getAltSuits() {
		ArrayList altSuit = new ArrayList();
		if (hasAlts()) {
			altSuit.add("beskar");
			altSuit.add("beskarv2");
		}
		return altSuit;
	}

	@Override
	public String getAltNames(final int pos) {
		String altName = "";
		if (pos == 0) {
			altName = "Beskar V1";
		} else if (pos == 1) {
			altName = "Beskar V2";
		}
		return altName;
	}

	@Override
	public int getAltCost(final int pos) {
		int cost = 0;
		if (pos == 0 || pos == 1) {
			cost = 2000;
		}
		return cost;
	}

	@Override
	public ArrayList setAltSuitsItem(final Item item) {
		if (hasAlts()) {
			Mando.altSuitItems.add(item);
		}
		return Mando.altSuitItems;
	}

	@Override
	public ArrayList getAltSuitsItem() {
		return Mando.altSuitItems;
	}

	@Override
	public int getAltSuitModelID(final int altPos) {
		int modelID = 181;
		if (hasAlts()) {
			if (altPos == 0) {
				modelID = 182;
			} else if (altPos == 1) {
				modelID = 210;
			}
		}
		return modelID;
	}

	@Override
	public ArrayList setBlueprintItem(final Item item) {
		if (hasAlts()) {
			Mando.altBlueprintItems.add(item);
		}
		return Mando.altBlueprintItems;
	}

	@Override
	public ArrayList getBlueprintItems() {
		return Mando.altBlueprintItems;
	}

	@Override
	public BlueprintRarity getBlueprintRarity(final int altPos) {
		if (hasAlts()) {
			if (altPos == 0) {
				return BlueprintRarity.epic;
			} else if (altPos == 1) {
				return BlueprintRarity.legendary;
			}
			return BlueprintRarity.common;
		}
		return BlueprintRarity.common;
	}

	@Override
	public boolean isAltUnlocked(final EntityPlayer player, final String name) {
		if (hasAlts() && getAltSuits() != null) {
			for (int index = 0; index < getAltSuits().size(); ++index) {
				final String altName = getAltNames(index);
				if (name.equals(altName)) {
					return LegendsHelper.getAltList(player, this.getUnlockedAltsReference(player)).contains(getAltSuits().get(index));
				}
			}
		}
		return false;
	}

	@Override
	public String getUnlockedAltsReference(final EntityPlayer player) {
		return LegendsProperties.ALTS_MANDO.get(player);
	}

	@Override
	public void updateAltsReference(final EntityPlayer player, final String list) {
		LegendsProperties.ALTS_MANDO.set(player, list);
	}

	@Override
	public int getCost() {
		return 30000;
	}

	@Override
	public List<ItemStack> getMaterials(final EntityPlayer player, final String alt) {
		final List<ItemStack> materials = (List<ItemStack>) Lists.<ItemStack>newArrayList();
		materials.add(new ItemStack(RegisterItems.orangeGem, 1));
		materials.add(new ItemStack(RegisterItemsStarWars.beskarPlate, 26));
		materials.add(new ItemStack(RegisterItemsStarWars.durasteelPlate, 16));
		materials.add(new ItemStack(RegisterItems.fabric, 6, 9));
		materials.add(new ItemStack(RegisterItems.fabric, 12, 10));
		materials.add(new ItemStack(RegisterItems.fabric, 2, 2));
		materials.add(new ItemStack(RegisterItems.techHigh, 10));
		return materials;
	}

	@Override
	public String getAlias() {
		return "Din Djarin";
	}

	@SideOnly(Side.CLIENT)
	@Override
	public ArrayList generatePowersTag() {
		ArrayList<String> powers = new ArrayList();
		powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
		powers.add(LegendsStringFormatter.formatStatusTitle("Class", this.getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(this.getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 1)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.speed, 1)) + " (When Sprinting)");
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.acrobatics.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.acrobatics, 2)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.acrobatics.getDescription(), 40), powers);

		// The fortitude figure repeats the 7 and 3 passed to LegendsAbilities.fortitude in
		// onArmorTick, and it is chosen by the same isWearingMandoBeskar check.
		if (SuitCheckerHelper.isWearingMandoBeskar(Minecraft.func_71410_x().field_71439_g)) {
			powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "7");
		} else {
			powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "3");
		}
		powers.add("Gives slight knockback resistance, fall");
		powers.add("damage mitigation, and reduction to");
		powers.add("certain damage types.");
		powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "1");
		powers.add("Resistant to fire but not lava.");
		powers.add(LegendsChatFormat.bold + "Bulletproof");
		powers.add("Able to withstand bullets and basic");
		powers.add("arrows.");
		powers.add(LegendsChatFormat.bold + "Stealth");
		powers.add("Able to vanish in the dark.");
		// Beskar-only section; the same check also switches the ability 4 and special texts below.
		if (SuitCheckerHelper.isWearingMandoBeskar(Minecraft.func_71410_x().field_71439_g)) {
			powers.add(LegendsChatFormat.bold + "Beskar Reinforcement");
			powers.add("Due to beskar's near indestructible");
			powers.add("properties, damage is reduced by 10%.");
			powers.add("The armor also grants an immunity to");
			powers.add("most projectiles as they deflect off");
			powers.add("the beskar plating.");
		}
		// Headings take their names from the getAbility methods, so renaming there updates them,
		// but each description is a separate set of literals.
		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility1(Minecraft.func_71410_x().field_71439_g));
		powers.add("Fire your whipcoord launcher from your");
		powers.add("gauntlet, trapping opponents as you drag");
		powers.add("them towards you. Staggers target until");
		powers.add("they are released. Lasts for 5 seconds.");
		powers.add("Shift to break coord early. Deals 5");
		powers.add("damage.");
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility2(Minecraft.func_71410_x().field_71439_g));
		powers.add("Spew both flamethrowers from your wrist");
		powers.add("gauntlets at your opponents, catching them");
		powers.add("on fire for 2 seconds. Deals 16 damage in");
		powers.add("total. Damage decreases to 8 when at a");
		powers.add("distance.");
		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility3(Minecraft.func_71410_x().field_71439_g));
		powers.add("Increases damage by 2 every few hits with");
		powers.add("the potential to void basic melee attacks.");
		powers.add("Opponent's knockback is also decreased");
		powers.add("after being winded, allowing more blows to");
		powers.add("land. Opponents skilled in combat can");
		powers.add("block your punchs, rendering them void.");
		powers.add("Lasts 15 seconds.");
		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility4(Minecraft.func_71410_x().field_71439_g));
		if (SuitCheckerHelper.isWearingMandoBeskar(Minecraft.func_71410_x().field_71439_g)) {
			powers.add("Can block attacks, reducing incoming");
			powers.add("damage by 75% for 3 seconds. Can also");
			powers.add("deflect lightsaber attacks.");
		} else {
			powers.add("Can block attacks, reducing incoming");
			powers.add("damage by 75% for 3 seconds.");
		}
		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility5(Minecraft.func_71410_x().field_71439_g));
		powers.add("Use your strength to uppercut your foes,");
		powers.add("temporarily disorienting them. Deals 10");
		powers.add("damage, grounding for 5 seconds.");
		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Equip your Mandolorian weapons. The");
		powers.add("blaster deals 2 damage each shot, but");
		powers.add("risks overheating if fired too quickly.");
		powers.add("The amban sniper rifle deals 20 damage,");
		powers.add("disintegrating and grounding opponents");
		powers.add("for 10 seconds on impact. Damage for both");
		powers.add("projectiles decrease at a distance. The vibroblade");
		powers.add("has a 10% chance to cause bleeding and a");
		powers.add("20% chance to shock the opponent.");
		powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Activate your infrared filter, allowing you");
		powers.add("to detect infrared radiation.");
		// getSpecialAbility and the text beneath it both follow isWearingMandoBeskar, the same
		// choice onArmorTick makes when the special fires.
		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));

		if (SuitCheckerHelper.isWearingMandoBeskar(Minecraft.func_71410_x().field_71439_g)) {
			powers.add("Fire small lethal projectiles from your");
			powers.add("wrist, dealing up to 100 damage in total.");
		} else {
			powers.add("Set off a flash charge, blinding and");
			powers.add("staggering everyone in a 10 block radius,");
			powers.add("dealing 80 damage.");
		}
		powers.add(LegendsChatFormat.bold + "Armor: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getArmorAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Never show your face.");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Add-On Gear: (Crafted)");
		powers.add("- Jetpack");
		powers.add("- Beskar Staff");
		return powers;
	}

	@Override
	public String getAbility1(final EntityPlayer player) {
		return "Whipcord Launcher";
	}

	@Override
	public String getAbility2(final EntityPlayer player) {
		return "Dual Flamethrowers";
	}

	@Override
	public String getAbility3(final EntityPlayer player) {
		return "Combat";
	}

	@Override
	public String getAbility4(final EntityPlayer player) {
		return "Block";
	}

	@Override
	public String getAbility5(final EntityPlayer player) {
		return "Uppercut";
	}

	@Override
	public String getEquipAbility(final EntityPlayer player) {
		return "Weapons";
	}

	@Override
	public String getUtilityAbility(final EntityPlayer player) {
		return "Infrared Vision";
	}

	@Override
	public String getSpecialAbility(final EntityPlayer player) {
		if (SuitCheckerHelper.isWearingMandoBeskar(player)) {
			return "Whistling Birds";
		}
		return "Flash Charge Fakeout";
	}

	@Override
	public String getArmorAbility(final EntityPlayer player) {
		return "This Is The Way";
	}

	@SideOnly(Side.CLIENT)
	@Override
	public List generateProgressionList() {
		final List list = new ArrayList();
		list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
		list.add("- " + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + getAbility3(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + getAbility1(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + getArmorAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
		// The cost is coloured green when getCharacterRankUpCost for that rank is at most the
		// player's skill points, and red otherwise. Once the player already holds the rank,
		// LegendsChatFormat.reset is appended after the colour and before the number.
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + ((PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)) ? LegendsChatFormat.green : LegendsChatFormat.red) + ((PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2) ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
		list.add("- " + getAbility2(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + ((PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)) ? LegendsChatFormat.green : LegendsChatFormat.red) + ((PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3) ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
		list.add("- " + getAbility5(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + ((PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)) ? LegendsChatFormat.green : LegendsChatFormat.red) + ((PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4) ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
		list.add("- " + getAbility4(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + ((PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)) ? LegendsChatFormat.green : LegendsChatFormat.red) + ((PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5) ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
		list.add("- " + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + ((PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)) ? LegendsChatFormat.green : LegendsChatFormat.red) + ((PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6) ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
		list.add("- " + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
		return list;
	}

	@Override
	public ArrayList getBio() {
		ArrayList<String> bio = new ArrayList();
		return bio;
	}

	@Override
	public void getShinyColor(EntityLivingBase entity, float color) {
		GL11.glColor4f(1.0F, 0.6F, 0.0F, color);
	}
}
