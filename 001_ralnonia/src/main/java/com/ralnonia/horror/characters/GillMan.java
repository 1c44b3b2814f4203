/*
 * Defines a playable suit character whose armor stacks hold per-stack counters that drive eight
 * ability slots. Key handlers such as suitAbility1 and specialAbility check the wearer's rank, the
 * light weakness and other running moves, then arm an ability by zeroing its activation counter
 * and restarting its cooldown in the tag of the stack in armor slot 2. onArmorTick, which relies
 * on setTags having seeded that tag first, advances cooldowns on the server, fires each armed
 * ability once on its next call through PowersHandler or TimedAbility, and reapplies the suit's
 * passive effects. renderAbilityStatus reads the same cooldowns back to draw charge bars, while
 * the remaining methods supply textures, models, materials, rank progression and tooltip text.
 */
package com.ralnonia.horror.characters;

import com.google.common.collect.Lists;
import com.ralnonia.horror.items.RegisterItemsHorror;
import com.ralnonia.horror.management.HorrorCreativeTabs;
import com.ralnonia.horror.management.INecronomicon;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.KeyHandler;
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
import com.ralnonia.legends.management.interfaces.IBrute;
import com.ralnonia.legends.management.interfaces.IDweller;
import com.ralnonia.legends.management.interfaces.IEnhancedSwimming;
import com.ralnonia.legends.management.interfaces.IGroundCharacter;
import com.ralnonia.legends.management.interfaces.IKiller;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.IStalker;
import com.ralnonia.legends.management.interfaces.ITerror;
import com.ralnonia.legends.management.interfaces.IToss;
import com.ralnonia.legends.management.interfaces.IWounding;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.proxies.ClientProxy;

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
import net.minecraft.init.Items;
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
 * Each ability is timed by two integers in the slot-2 stack's tag: an activation counter that sits
 * at its MaxTime of 1 when idle, and a cooldown that counts up by one per server-side onArmorTick
 * call until it reaches its CooldownMaxTime.
 */
public class GillMan extends LegendsCharacter implements IKiller, IRoleType, INecronomicon, IGroundCharacter, ITerror, IEnhancedSwimming, IStalker, IWounding, IBrute, IDweller, IToss
{
	/**
	 * A MaxTime of 1 means an ability fires on exactly one call: a key handler sets the counter to
	 * 0, and onArmorTick runs the effect while the counter is below 1, then raises it back to 1.
	 */
	private int ability1MaxTime = 1;
	/**
	 * Cooldowns are counted in server-side onArmorTick calls, so ability 1 can be armed again 200
	 * calls after it was last armed.
	 */
	private int ability1CooldownMaxTime = 200;
	private int ability2MaxTime = 1;
	private int ability2CooldownMaxTime = 300;
	private int ability3MaxTime = 1;
	private int ability3CooldownMaxTime = 200;
	private int ability4MaxTime = 1;
	/**
	 * Longest ordinary cooldown at 600 calls; only the special's 1000 is longer.
	 */
	private int ability4CooldownMaxTime = 600;
	private int ability5MaxTime = 1;
	private int ability5CooldownMaxTime = 400;
	private int equipAbilityMaxTime = 1;
	/**
	 * Shortest cooldown, so the equip lunge can be armed again after 50 calls.
	 */
	private int equipAbilityCooldownMaxTime = 50;
	private int specialAbilityMaxTime = 1;
	private int specialAbilityCooldownMaxTime = 1000;
	/**
	 * Keys for the counters stored on the slot-2 armor stack; each cooldown key is also the string
	 * a key handler writes to CurrentAbility.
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
	/**
	 * The utility pair is not seeded by setTags; onArmorTick reads it and writes it back
	 * unchanged, and renderAbilityStatus reads its cooldown.
	 */
	private String utilityAbilityTag = "utilityAbility";
	private String utilityAbilityCooldownTag = "utilityAbilityCooldown";
	private String specialAbilityTag = "specialAbility";
	private String specialAbilityCooldownTag = "specialAbilityCooldown";

	public GillMan() {
	}

	/**
	 * This name is the folder and file prefix of every texture path built in getArmorIconName and
	 * part of every item name matched there and in getArmorModel.
	 */
	public String getName() { return "blacklagoon"; }
	public String getDisplayName() { return "Gill-Man"; }
	/**
	 * A fixed tier of 4, whatever player or alternate name is passed.
	 */
	public int getTier(EntityPlayer player, String alt) { return 4; }
	public double getDefense() { return SuitDefenseTypes.high; }
	public SuitInfo getSuitInfo() 
	{ 
		// Durability, defense ratio and enchantability are taken from the shared constant sets, so
		// they change only where those constants are defined.
		return new SuitInfo(LegendsDurability.highDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}
	/**
	 * Rank and skill points are per-player properties in LegendsProperties, not values on the
	 * armor stack.
	 */
	public int getRank(EntityPlayer player) { return LegendsProperties.RANK_GILLMAN.get(player); }
	public LegendsProperties getSkillPoints(EntityPlayer player) { return LegendsProperties.SKILLPTS_GILLMAN; }
	/**
	 * Raises the rank by one only when the next rank is at most 6 and the stored skill points
	 * cover PlayerHelper's cost for that next rank; otherwise nothing changes and no message is
	 * sent.
	 */
	public void rankUp(EntityPlayer player) {

		if(getRank(player) + 1 <= 6)
		{
			if(((Integer) getSkillPoints(player).get(player)) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1)) {
				// Points are taken before the rank is raised, so getRank still returns the old
				// rank here and the cost deducted equals the cost just checked.
				LegendsProperties.SKILLPTS_GILLMAN.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));
				LegendsProperties.RANK_GILLMAN.set(player, getRank(player) + 1);
			}
		}
	}
	/**
	 * Creative tab and class are constants, the same for every player.
	 */
	public CreativeTabs getCreativeTab() { return HorrorCreativeTabs.suitsTab; }
	public ClassAbility getClassAbility(EntityPlayer player) { return ClassAbility.tank; }
	public boolean isSwimmingBoosted(EntityPlayer player) { return true; }
	/**
	 * These capability values are fixed: the swimming amplifier is 0.2 and the wounding and brute
	 * amplifiers are 1 for every player.
	 */
	public float getAmplifier(EntityPlayer player) { return 0.2F; }
	/**
	 * Stalk is not driven by a counter: it is true only while the world is the client side, the H
	 * key is held, no menu is open and LegendsHelper allows key 6, so a server-side call always
	 * gets false.
	 */
	public boolean canStalk(EntityPlayer player) { return (player.field_70170_p.field_72995_K) && (KeyHandler.H_KEY.func_151470_d()) && (LegendsHelper.isNotInMenu()) && (LegendsHelper.canUseKey(player, 6)); }
	public boolean canWound(EntityPlayer player) { return true; }
	public int getWoundingAmplifier(EntityPlayer player) { return 1; }
	public boolean isExerting(EntityPlayer player) { return true; }
	public int getBruteAmplifier(EntityPlayer player) { return 1; }
	public boolean canToss(EntityPlayer player) { return true; }

	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) 
	{
		// Leggings use texture layer 2; every other piece uses layer 1.
		int layer = onArmorType == ArmorType.LEGGINGS ? 2 : 1;
		// Chooses a wear stage from the stack's damage against its maximum, with integer division:
		// for a maximum of 400, a damage of 350 exceeds 200 + 100 and gives stage 2, 250 exceeds
		// 200 and gives 1, and 200 or less gives 0.
		int damageAmount = stack.func_77960_j() > (stack.func_77958_k() / 2) + (stack.func_77958_k() / 4) ? 2 : stack.func_77960_j() > (stack.func_77958_k() / 2) ? 1 : 0;
		// For a chest piece at stage 0 this builds
		// horror:textures/models/armors/blacklagoon/default/blacklagoon_1_0.png.
		String defaultTexture = "horror:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_" + damageAmount + ".png";

		// When LegendsRenderHelper refuses armor rendering for this entity, null is returned
		// instead of a path.
		if (LegendsRenderHelper.canRenderArmor(entity)) {
			// hasAlts is false for this character, so this branch is skipped and the default path
			// is returned.
			if ((hasAlts()) && (stack != null)) {
				if (stack.func_77973_b().func_77658_a().equals("item.legendshorror." + getName() + "." + onArmorType.name)) {
					return defaultTexture;
				}
				// An alternate piece is matched by an item name that includes the alternate's
				// toString, and its texture sits in a folder and file prefix built from that same
				// string.
				for (int i = 0; i < getAltSuits().size(); i++) {
					if (stack.func_77973_b().func_77658_a().equals("item.legendshorror." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)) {
						return "horror:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
					}
				}
			}
			// Any stack whose name matches no alternate also falls back to the default path.
			return defaultTexture;
		}
		return null;
	}

	/**
	 * Client-only; returns a model posed for one armor slot and for the wearer's current state, or
	 * null when ClientProxy supplies no model or armor must not render for this entity.
	 */
	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
	{
		// A plain ModelBiped is the fallback if no name below matches; with hasAlts false, the
		// else branch replaces it with model 155 from ClientProxy.
		ModelBiped armorModel = new ModelBiped();
		int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
		int defaultArmorModelID = 155;

		if (itemStack != null) {
			if (hasAlts()) {
				if (itemStack.func_77973_b().func_77658_a().equals("item.legendshorror." + getName() + "." + onArmorType.name)) {
					armorModel = (ModelPlayer)ClientProxy.getArmorModel(defaultArmorModelID);
				}
				// The loop runs after the default-name check, so an alternate name match would
				// overwrite the default model chosen just before.
				for (int i = 0; i < getAltSuits().size(); i++) {
					if (itemStack.func_77973_b().func_77658_a().equals("item.legendshorror." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)) {
						armorModel = (ModelPlayer)ClientProxy.getArmorModel(getAltSuitModelID(i));
					}
				}
			} else {
				armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
			}
			// A null from ClientProxy skips all posing and ends in a null return.
			if (armorModel != null) {
				// Each armor slot turns on only its own group: slot 0 the first two parts set
				// here, slot 1 the third through fifth, slot 2 the third plus the last two, slot 3
				// only the last two; any other slot number hides all seven.
				armorModel.field_78116_c.field_78806_j = (armorSlot == 0);
				armorModel.field_78114_d.field_78806_j = (armorSlot == 0);
				armorModel.field_78115_e.field_78806_j = (armorSlot == 1) || (armorSlot == 2);
				armorModel.field_78112_f.field_78806_j = (armorSlot == 1);
				armorModel.field_78113_g.field_78806_j = (armorSlot == 1);
				armorModel.field_78123_h.field_78806_j = (armorSlot == 2) || (armorSlot == 3);
				armorModel.field_78124_i.field_78806_j = (armorSlot == 2) || (armorSlot == 3);
				// Pose flags are copied from the entity on every call, so the armor matches the
				// wearer's state at the moment of drawing.
				armorModel.field_78117_n = entityLiving.func_70093_af();
				armorModel.field_78093_q = entityLiving.func_70115_ae();
				armorModel.field_78091_s = entityLiving.func_70631_g_();
				// The bow flag is cleared first and set again below only while a player is using
				// an item whose action is bow.
				armorModel.field_78118_o = false;
				
				// Only a ModelPlayer carries the extra armorSlot field, so a plain ModelBiped
				// skips this step.
				if ((armorModel instanceof ModelPlayer)) {
					ModelPlayer model = (ModelPlayer)armorModel;
					model.armorSlot = armorSlot;
				}
				if ((entityLiving instanceof EntityPlayer)) {
					armorModel.field_78120_m = (((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0);
					armorModel.field_78120_m = (((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0);
					// While an item is in use, a block action sets the held-item value to 3 and a
					// bow action raises the bow flag; other actions keep the value set just above.
					if (((EntityPlayer)entityLiving).func_71057_bx() > 0) {
						EnumAction enumaction = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();
						if (enumaction == EnumAction.block) {
							armorModel.field_78120_m = 3;
						} else if (enumaction == EnumAction.bow) {
							armorModel.field_78118_o = true;
						}
					}
				} else if ((entityLiving instanceof EntityLivingBase))
				{
					// For a non-player entity the held-item value is 1 when its equipment slot 0
					// holds something and 0 otherwise.
					armorModel.field_78120_m = ((entityLiving.func_71124_b(0) != null) ? 1 : 0);
				}
				else {
					armorModel.field_78120_m = 0;
				}
				// Even a fully posed model is withheld when LegendsRenderHelper refuses armor
				// rendering for this entity.
				if (LegendsRenderHelper.canRenderArmor(entityLiving)) { return armorModel; }
				return null;
			}
		}
		return null;
	}


	public void setTags(ItemStack itemstack, EntityPlayer player, World world)
	{
		// Seeds every counter only while the stack has no Version key, so a seeded compound is never
		// overwritten and counters survive re-equipping. Activation counters start at their max of
		// 1, meaning spent, so nothing fires on the first call. Cooldowns start full, so every
		// ability is ready at once.
		if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(versionTag)) {
			// A compound that already exists but lacks Version is reused, so any other keys on it
			// are kept; only a stack with no compound gets a fresh one.
			NBTTagCompound tag = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
			itemstack.func_77982_d(tag);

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
			itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);
			itemstack.func_77978_p().func_74757_a("hasPlayedSpecial", false);
			// Only the presence of Version is tested, not its value, so a stack already seeded
			// with an earlier number is not seeded again when versionNum changes.
			itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
			// CurrentAbility starts empty and is overwritten with a cooldown key by each key
			// handler that gets past its checks.
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
		}
	}

	/**
	 * Client-only HUD drawing: reads the cooldowns from the slot-2 stack and draws one charge bar
	 * per ability above posX and posY.
	 */
	@SideOnly(Side.CLIENT)
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
	{
		ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
		int ability1 = 0;
		int length1 = 0;
		int ability2 = 0;
		int length2 = 0;
		int ability3 = 0;
		int length3 = 0;
		int ability4 = 0;
		int length4 = 0;
		int ability5 = 0;
		int length5 = 0;
		int ability6 = 0;
		int length6 = 0;
		int ability7 = 0;
		int length7 = 0;
		int specialAbility = 0;
		int length8 = 0;
		LegendsHelper.getCharacter(player);

		ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
		int width = resolution.func_78326_a();
		int height = resolution.func_78328_b();
		int posX2 = width - 23;
		int posY2 = height - 23;

		// Nothing is drawn unless SuitCheckerHelper confirms the suit and the slot-2 stack has a
		// tag.
		if ((SuitCheckerHelper.isWearingBlackLagoon(player)) && (player.func_82169_q(2).func_77942_o()))
		{
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
			int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
			int ability6Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
			int ability7Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
			// Each ordinary cooldown is scaled to 0 to 5 and truncated: ability 1 at 100 of 200
			// gives (int)(0.5 × 5) = 2, and a full cooldown gives 5.
			ability1 = (int)(((float) ability1Cooldown / ability1CooldownMaxTime) * 5.0F);
			ability2 = (int)(((float) ability2Cooldown / ability2CooldownMaxTime) * 5.0F);
			ability3 = (int)(((float) ability3Cooldown / ability3CooldownMaxTime) * 5.0F);
			ability4 = (int)(((float) ability4Cooldown / ability4CooldownMaxTime) * 5.0F);
			ability5 = (int)(((float) ability5Cooldown / ability5CooldownMaxTime) * 5.0F);
			ability6 = (int)(((float) ability6Cooldown / equipAbilityCooldownMaxTime) * 5.0F);
			// The special uses a 0 to 8 scale, so a full 1000 of 1000 gives 8.
			specialAbility = (int)(((float) specialAbilityCooldown / specialAbilityCooldownMaxTime) * 8.0F);
			// Converts the scaled value to a pixel height, again truncated: 5 becomes (int)4.5 = 4
			// and 2 becomes (int)1.8 = 1, so an ordinary bar is at most 4 pixels tall.
			length1 = (int)((ability1 / 100.0F) * 90.0F);
			length2 = (int)((ability2 / 100.0F) * 90.0F);
			length3 = (int)((ability3 / 100.0F) * 90.0F);
			length4 = (int)((ability4 / 100.0F) * 90.0F);
			length5 = (int)((ability5 / 100.0F) * 90.0F);
			length6 = (int)((ability6 / 100.0F) * 90.0F);
			// The special's 8 becomes (int)7.2 = 7, the value tested below to choose its colour.
			length8 = (int)((specialAbility / 100.0F) * 90.0F);

			// Each bar binds the charge texture and passes its length as the last argument;
			// subtracting the same length from the y position keeps the lower edge fixed so the
			// bar grows upward, and successive bars sit 8 pixels apart.
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 54 - length1, ClassColors.green, 6, 3, length1);
			GL11.glPopMatrix();
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 46 - length2, ClassColors.green, 6, 3, length2);
			GL11.glPopMatrix();
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 38 - length3, ClassColors.green, 6, 3, length3);
			GL11.glPopMatrix();
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 30 - length4, ClassColors.green, 6, 3, length4);
			GL11.glPopMatrix();
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 22 - length5, ClassColors.green, 6, 3, length5);
			GL11.glPopMatrix();
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 14 - length6, ClassColors.green, 6, 3, length6);
			GL11.glPopMatrix();
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 6 - length7, ClassColors.green, 6, 3, length7);
			GL11.glPopMatrix();
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			// A full special bar is drawn green, otherwise red
			if (length8 == 7) {
				gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.green, 6, 3, length8);
			} else
				gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6, 3, length8);
			GL11.glPopMatrix();
		}
	}

	/**
	 * Runs each tick for a worn piece: seeds the tag, advances and fires the counters on the
	 * slot-2 stack, then reapplies passive effects while the full suit is worn.
	 */
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack)
	{
		// Does nothing unless the full suit check passes; setTags then makes sure the counters
		// exist on this stack before any are read.
		if (SuitCheckerHelper.isWearingBlackLagoon(player))
		{
			setTags(itemStack, player, world);

			// Counters are handled only for the stack that is the same object as armor slot 2, so
			// they advance once per call on the stack the key handlers write to, even if other
			// pieces also tick.
			if (itemStack == player.func_82169_q(2))
			{
				// All sixteen values are read into locals here and written back together at the
				// end of this branch.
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

				// Cooldowns only advance on the server
				if (!world.field_72995_K)
				{
					// Each cooldown rises by one per call until it equals its maximum and then
					// stays there; the key handlers require exactly that full value.
					if (ability1Cooldown < ability1CooldownMaxTime) { ability1Cooldown++; }
					if (ability2Cooldown < ability2CooldownMaxTime) { ability2Cooldown++; }
					if (ability3Cooldown < ability3CooldownMaxTime) { ability3Cooldown++; }
					if (ability4Cooldown < ability4CooldownMaxTime) { ability4Cooldown++; }
					// Carry's cooldown refills only while CARRY is at or below 0 and either the
					// carry timer is inactive or field_70153_n is null; otherwise it holds its
					// value without resetting.
					if ((ability5Cooldown < ability5CooldownMaxTime) && 
							(LegendsProperties.CARRY.get(player) <= 0) && ((!StatHelper.isAbilityActive(player, Stat.carryTimer)) || ((StatHelper.isAbilityActive(player, Stat.carryTimer)) && (player.field_70153_n == null)))) { ability5Cooldown++; }
					if (equipAbilityCooldown < equipAbilityCooldownMaxTime) { equipAbilityCooldown++; }
					if (specialAbilityCooldown < specialAbilityCooldownMaxTime) { specialAbilityCooldown++; }
				}

				// A counter reset to 0 by an ability key fires that ability once on this tick
				if (ability1 < ability1MaxTime) 
				{
					// The effect runs only when PlayerHelper reports a current ability, but the
					// counter is raised either way, so an armed activation is used up after one
					// call even if nothing fires.
					if (PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.toss(player, true);
					}
					ability1++;
				}
				if (ability2 < ability2MaxTime) 
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{						
						PowersHandler.wallBreak(player, true);
					}
					ability2++;
				}
				if (ability3 < ability3MaxTime)
				{
					LegendsHelper.getTarget(player, 2.0D);
					if (PlayerHelper.hasCurrentAbility(player)) {
						// Choke is started through TimedAbility with 5, while toss and wall break
						// go through PowersHandler.
						TimedAbility.choke.start(player, 5);
					}
					ability3++;
				}
				if (ability4 < ability4MaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{						
						PowersHandler.brutality(player, 10);
					}
					ability4++;
				}
				if (ability5 < ability5MaxTime) 
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{						
						PowersHandler.carry(player, 10);
					}
					ability5++;
				}
				if (equipAbility < equipAbilityMaxTime) 
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{						
						// The lunge is started through TimedAbility with 1.
						TimedAbility.lunge.start(player, 1);
					}
					equipAbility++;
				}
				if (specialAbility < specialAbilityMaxTime) 
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{						
						PowersHandler.devonianBeast(player, 85);
					}
					specialAbility++;
				}

				// Written back after every step; on the client the cooldowns come back unchanged
				// while activation counters still advance.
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

			// Passive effects run on every call while the suit is worn, outside the slot-2 branch;
			// DWELLER_BOOST raises base strength from 4 to 6 before PlayerHelper's brutality boost
			// is added, so a boost of 2 gives 8.
			StatusAbility.strength.run(player, LegendsProperties.DWELLER_BOOST.get(player) ? 6 + PlayerHelper.getBrutalityStrengthBoost(player) : 4 + PlayerHelper.getBrutalityStrengthBoost(player));
			// Both speed arguments switch with DWELLER_BOOST: 2 and 2 with it, 1 and -1 without.
			StatusAbility.speed.run(player, LegendsProperties.DWELLER_BOOST.get(player) ? 2 : 1, LegendsProperties.DWELLER_BOOST.get(player) ? 2 : -1);
			StatusAbility.jumpBoost.run(player, 3);
			LegendsAbilities.fortitude(player, 7);
			// Regeneration is 3 with DWELLER_BOOST and 2 without, the same values the tooltip text
			// states.
			LegendsAbilities.regeneration(player, LegendsProperties.DWELLER_BOOST.get(player) ? 3 : 2);
			LegendsAbilities.waterBreathing(player);
			LegendsAbilities.enhancedVision(player);	
			LegendsAbilities.dweller(player);
			LegendsAbilities.terror(player, 25);
			// The light weakness is applied with the buffs; each key handler then refuses input
			// while LegendsWeaknesses reports a recent light hit.
			LegendsWeaknesses.light(player);
		}
	}


	/**
	 * Arms Toss, which needs rank 3 unless ranks are bypassed; it is blocked by CHOKE, BRUTALITY,
	 * LUNGING and DEVONIAN_BEAST, while TWIRL is not checked here.
	 */
	public void suitAbility1(EntityPlayer player)
	{
		// Each key handler returns silently when the suit is not worn or a light hit is still
		// recorded.
		if ((SuitCheckerHelper.isWearingBlackLagoon(player)) && (!LegendsWeaknesses.wasHitWithLight(player)))
		{
			if ((PlayerHelper.getCharacterRank(player) < 3) && (!PlayerHelper.areCharacterRanksBypassed(player)))
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			else if ((LegendsProperties.CHOKE.get(player) <= 0) && 
					(LegendsProperties.BRUTALITY.get(player) <= 0) && 
					(LegendsProperties.LUNGING.get(player) <= 0) && 
					(LegendsProperties.DEVONIAN_BEAST.get(player) <= 0))
			{
				// CurrentAbility is written as soon as the busy checks pass, even when the
				// cooldown below is not yet full.
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
				int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
				int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);

				// Arming requires a full cooldown; pressing earlier changes nothing but
				// CurrentAbility.
				if (ability1Cooldown >= ability1CooldownMaxTime)
				{
					// Zeroing the counter makes the next onArmorTick call on the slot-2 stack fire
					// the toss.
					player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);							
					// The cooldown restarts only if the counter was at its max of 1 before being
					// zeroed; if it was already 0, the cooldown is left full.
					if (ability1 == ability1MaxTime) {
						player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
					}
				}
			}
			else if (!player.field_70170_p.field_72995_K) {
				// The refusal message is sent only when the world is not the client side.
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
			}
		}
	}

	/**
	 * Wall Break has no rank gate in this handler; it is refused while TWIRL, CHOKE, BRUTALITY,
	 * LUNGING or DEVONIAN_BEAST is above 0.
	 */
	public void suitAbility2(EntityPlayer player)
	{
		if ((SuitCheckerHelper.isWearingBlackLagoon(player)) && (!LegendsWeaknesses.wasHitWithLight(player)))
		{
			if ((LegendsProperties.TWIRL.get(player) <= 0) && 
					(LegendsProperties.CHOKE.get(player) <= 0) && 
					(LegendsProperties.BRUTALITY.get(player) <= 0) && 
					(LegendsProperties.LUNGING.get(player) <= 0) && 
					(LegendsProperties.DEVONIAN_BEAST.get(player) <= 0))
			{
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
				int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
				int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);

				// Same arming sequence as Toss, with a full cooldown of 300 required.
				if (ability2Cooldown >= ability2CooldownMaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);							
					if (ability2 == ability2MaxTime) {
						player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
					}
				}
			}
			else if (!player.field_70170_p.field_72995_K) {
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
			}
		}
	}

	/**
	 * Choke has no rank gate and is refused only while TWIRL, BRUTALITY or DEVONIAN_BEAST is above
	 * 0; CHOKE and LUNGING do not block it.
	 */
	public void suitAbility3(EntityPlayer player)
	{
		if ((SuitCheckerHelper.isWearingBlackLagoon(player)) && (!LegendsWeaknesses.wasHitWithLight(player)))
		{
			if ((LegendsProperties.TWIRL.get(player) <= 0) && 
					(LegendsProperties.BRUTALITY.get(player) <= 0) && 
					(LegendsProperties.DEVONIAN_BEAST.get(player) <= 0))
			{
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
				int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
				int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);

				// Needs the full 200-call cooldown before the counter is zeroed for onArmorTick.
				if (ability3Cooldown >= ability3CooldownMaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);						
					if (ability3 == ability3MaxTime) {
						player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
					}
				}
			}
			else if (!player.field_70170_p.field_72995_K) {
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
			}
		}
	}

	/**
	 * Brutality needs rank 5 unless bypassed and is refused while TWIRL, CHOKE or DEVONIAN_BEAST
	 * is above 0; BRUTALITY and LUNGING do not block it.
	 */
	public void suitAbility4(EntityPlayer player) 
	{
		if ((SuitCheckerHelper.isWearingBlackLagoon(player)) && (!LegendsWeaknesses.wasHitWithLight(player)))
		{
			if ((PlayerHelper.getCharacterRank(player) < 5) && (!PlayerHelper.areCharacterRanksBypassed(player)))
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			else if ((LegendsProperties.TWIRL.get(player) <= 0) && 
					(LegendsProperties.CHOKE.get(player) <= 0) && 
					(LegendsProperties.DEVONIAN_BEAST.get(player) <= 0))
			{
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
				int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
				int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);

				// Its 600-call cooldown must be full; pressing sooner only updates CurrentAbility.
				if (ability4Cooldown >= ability4CooldownMaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);						
					if (ability4 == ability4MaxTime) {
						player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
					}
				}
			}
			else if (!player.field_70170_p.field_72995_K) {
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
			}
		}
	}

	/**
	 * Carry needs rank 2 and is refused while any of TWIRL, CHOKE, BRUTALITY, LUNGING or
	 * DEVONIAN_BEAST is above 0.
	 */
	public void suitAbility5(EntityPlayer player)
	{
		if ((SuitCheckerHelper.isWearingBlackLagoon(player)) && (!LegendsWeaknesses.wasHitWithLight(player)))
		{
			if ((PlayerHelper.getCharacterRank(player) < 2) && (!PlayerHelper.areCharacterRanksBypassed(player)))
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			else if ((LegendsProperties.TWIRL.get(player) <= 0) && 
					(LegendsProperties.CHOKE.get(player) <= 0) && 
					(LegendsProperties.BRUTALITY.get(player) <= 0) && 
					(LegendsProperties.LUNGING.get(player) <= 0) && 
					(LegendsProperties.DEVONIAN_BEAST.get(player) <= 0) 
					) {
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);
				int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
				int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);

				// Arming restarts the 400-call cooldown, which onArmorTick then refills only under
				// its carry conditions.
				if (ability5Cooldown >= ability5CooldownMaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);						
					if (ability5 == ability5MaxTime) {
						player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
					}
				}
			}
			else if (!player.field_70170_p.field_72995_K) {
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
			}
		}
	}

	/**
	 * Lunge needs rank 4 and also requires that PlayerHelper allows movement, that field_70122_E
	 * is true and that the player is not flying; if those fail, no message is sent.
	 */
	public void equipAbility(EntityPlayer player) 
	{
		if ((SuitCheckerHelper.isWearingBlackLagoon(player)) && (!LegendsWeaknesses.wasHitWithLight(player)))
		{
			if ((PlayerHelper.getCharacterRank(player) < 4) && (!PlayerHelper.areCharacterRanksBypassed(player))) {
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
			else if ((!PlayerHelper.cantMove(player)) && (player.field_70122_E) && (!PlayerHelper.isFlying(player)))
			{
				// Only TWIRL blocks the lunge, and the refusal message belongs to this inner check
				// rather than to the movement check.
				if (LegendsProperties.TWIRL.get(player) <= 0) {
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);
					int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
					int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);

					// With a 50-call cooldown the lunge can be armed again soon after use.
					if (equipAbilityCooldown >= equipAbilityCooldownMaxTime)
					{
						player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);						
						if (equipAbility == equipAbilityMaxTime) {
							player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
						}
					}
				}
				else if (!player.field_70170_p.field_72995_K) {
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
				}
			}
		}
	}

	/**
	 * Devonian Beast needs rank 6 and is refused while TWIRL, CHOKE or BRUTALITY is above 0;
	 * LUNGING and DEVONIAN_BEAST do not block it.
	 */
	public void specialAbility(EntityPlayer player)
	{
		if ((SuitCheckerHelper.isWearingBlackLagoon(player)) && (!LegendsWeaknesses.wasHitWithLight(player)))
		{
			if ((PlayerHelper.getCharacterRank(player) < 6) && (!PlayerHelper.areCharacterRanksBypassed(player)))
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			else if ((LegendsProperties.TWIRL.get(player) <= 0) && 
					(LegendsProperties.CHOKE.get(player) <= 0) && 
					(LegendsProperties.BRUTALITY.get(player) <= 0))
			{
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
				int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
				int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

				// Needs the full 1000-call cooldown, the value at which the special bar is drawn
				// green.
				if (specialAbilityCooldown >= specialAbilityCooldownMaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);						
					if (specialAbility == specialAbilityMaxTime) {
						player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
					}
				}
			}
			else if (!player.field_70170_p.field_72995_K) {
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
			}
		}
	}

	/**
	 * Static, so every instance shares the same registered armor items; each getter returns
	 * whatever its setter last stored.
	 */
	public static Item blackLagoonHelmet;
	public static Item blackLagoonChest;
	public static Item blackLagoonLegs;
	public static Item blackLagoonBoots;
	public Item getHelmet() { return blackLagoonHelmet; }
	public Item getChestplate() { return blackLagoonChest; }
	public Item getLeggings() { return blackLagoonLegs; }
	public Item getBoots() { return blackLagoonBoots; }

	/**
	 * Stores the item and returns it, so a caller can assign and use it in one expression.
	 */
	public Item setHelmetItem(Item item) {
		blackLagoonHelmet = item;
		return blackLagoonHelmet;
	}

	public Item setChestItem(Item item) {
		blackLagoonChest = item;
		return blackLagoonChest;
	}

	public Item setLegsItem(Item item) {
		blackLagoonLegs = item;
		return blackLagoonLegs;
	}

	public Item setBootsItem(Item item) {
		blackLagoonBoots = item;
		return blackLagoonBoots;
	}

	public String getMaskExtensionName() { return "Head"; }
	public String getChestExtensionName() { return "Body"; }
	public String getLegsExtensionName() { return "Legs"; }
	public String getBootsExtensionName() { return "Feet"; }
	/**
	 * With hasAlts false, the alternate branches in getArmorIconName, getArmorModel, both static
	 * list setters and isAltUnlocked are skipped.
	 */
	public boolean hasAlts() { return false; }
	/**
	 * A new empty list on every call, so the alternate loops have nothing to match.
	 */
	public ArrayList getAltSuits() {
		ArrayList altSuit = new ArrayList();
		return altSuit;
	}
	public String getAltNames(int pos) { String altName = "";
	return altName;
	}
	/**
	 * Static lists shared by all instances; they grow only when hasAlts is true.
	 */
	public static ArrayList altSuitItems = new ArrayList();
	public ArrayList setAltSuitsItem(Item item) {
		if (hasAlts()) { altSuitItems.add(item); }
		return altSuitItems;
	}
	/**
	 * Returns model 155 for any position, the same ID getArmorModel uses for the default suit.
	 */
	public int getAltSuitModelID(int altPos) { int modelID = 155;
	return modelID; }
	public static ArrayList altBlueprintItems = new ArrayList();
	public ArrayList setBlueprintItem(Item item) { if (hasAlts()) {
		altBlueprintItems.add(item); }
	return altBlueprintItems; }
	public ArrayList getBlueprintItems() { return altBlueprintItems; }
	public BlueprintRarity getBlueprintRarity(int altPos) { return BlueprintRarity.common; }
	/**
	 * Matches the name against getAltNames by position, then checks the player's unlocked list for
	 * that alternate; a name matching no position gives false.
	 */
	public boolean isAltUnlocked(EntityPlayer player, String name) { if ((hasAlts()) && (getAltSuits() != null)) {
		for (int index = 0; index < getAltSuits().size(); index++) {
			if (name.equals(getAltNames(index))) {
				return LegendsHelper.getAltList(player, getUnlockedAltsReference(player)).contains(getAltSuits().get(index));
			}
		}
	}
	return false; }
	/**
	 * Unlocked alternates are kept as a per-player string in LegendsProperties, which
	 * LegendsHelper.getAltList turns into the list that isAltUnlocked searches.
	 */
	public String getUnlockedAltsReference(EntityPlayer player) { return LegendsProperties.ALTS_GILLMAN.get(player); }
	public void updateAltsReference(EntityPlayer player, String list) { LegendsProperties.ALTS_GILLMAN.set(player, list); }
	/**
	 * Declared after the methods that use them; instance field initializers still run in the
	 * constructor, so setTags always sees both set.
	 */
	private String versionTag = "Version";
	private double versionNum = 8.61D;

	public int getCost() { return 7254; }
	/**
	 * Builds a new list on every call with three entries, the last a stack of 2; the player and
	 * alt arguments do not change it.
	 */
	public List<ItemStack> getMaterials(EntityPlayer player, String alt) {
		List<ItemStack> materials = Lists.newArrayList();
		materials.add(new ItemStack(RegisterItems.orangeGem, 1));
		materials.add(new ItemStack(RegisterItemsHorror.fossilizedDevonianRemains, 1));
		materials.add(new ItemStack(Items.field_151115_aP, 2));
		return materials;
	}
	public String getAlias() { return "The Creature"; }

	@SideOnly(Side.CLIENT)
	public ArrayList generatePowersTag()
	{
		ArrayList<String> powers = new ArrayList<String>();
		powers.add(LegendsStringFormatter.formatStatusTitle("Class", getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 60), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 60), powers);
		// The values 4, 1 and 3 passed for strength, speed and jump match the amounts onArmorTick
		// applies without DWELLER_BOOST; health is given 20.
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 4)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription() + " Increases to 6 with dweller buff.", 60), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.speed, 1)) + " (When Sprinting)");
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription() + " Increases with dweller buff.", 60), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.jumpBoost.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.jumpBoost, 3)));
		// From here on the numbers are typed as text, so they must be edited by hand to stay in
		// line with onArmorTick, which applies fortitude 7 and regeneration 2.
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "7");
		powers.add("Gives slight knockback resistance, fall damage mitigation, and");
		powers.add("reduction to certain damage types.");		
		powers.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "2");
		powers.add("Regenerates health and durability by a factor of the");
		powers.add("magnitude. Slowed when frozen. Increases to 3 with dweller");
		powers.add("buff.");
		powers.add(LegendsChatFormat.bold + "Water Breathing");
		powers.add("Able to breathe underwater.");
		powers.add(LegendsChatFormat.bold + "Enhanced Vision");
		powers.add("Able to see more clearly in the dark.");
		powers.add(LegendsChatFormat.bold + "Tough Skin");
		powers.add("Due to Gill-Man's extremely tough skin, he is able to");
		powers.add("withstand powerful attacks. Due to this, physical damage taken");
		powers.add("is reduced by 8%.");
		powers.add(LegendsChatFormat.bold + "Wounding: " + LegendsChatFormat.reset + "1");
		powers.add("Randomly causes bleeding per the magnitude of wounding when");
		powers.add("attacking foes.");
		powers.add(LegendsChatFormat.bold + "Brute: " + LegendsChatFormat.reset + "1");
		powers.add("Increases amount of durability damage per");
		powers.add("hit by the magnitude.");
		powers.add(LegendsChatFormat.bold + "Knockback Resistance");
		powers.add("Decreases the amount of knockback received by attacks.");
		powers.add(LegendsChatFormat.bold + "Enhanced Swimming");
		powers.add("Can swim faster than normal when sprinting.");
		powers.add(LegendsChatFormat.bold + "Dweller");
		powers.add("When in dark area, stats are increased.");
		return powers;
	}

	/**
	 * Client-only second page: terror, the eight named abilities and the light weakness; ability
	 * names come from the getAbility methods, so renaming one updates this page.
	 */
	@SideOnly(Side.CLIENT)
	public ArrayList generatePowersTag1()
	{
		ArrayList<String> powers = new ArrayList<String>();
		// Terror's 25 is typed here and passed separately to LegendsAbilities.terror in
		// onArmorTick.
		powers.add(LegendsChatFormat.bold + "Terror: " + LegendsChatFormat.reset + "25");
		powers.add("Instills fear in enemies, causing them to tremble. All players");
		powers.add("within the radius are grounded and given the Scared debuff.");		
		powers.add("Dweller: Stats increased in dark");		
		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility1(Minecraft.func_71410_x().field_71439_g));
		powers.add("When attacking, Gill-Man can throw his victims in the air,");
		powers.add("dealing 10 damage. Grounds for 5 seconds while temporarily");
		powers.add("voiding damage.");
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility2(Minecraft.func_71410_x().field_71439_g));
		powers.add("While in hot pursuit, Gill-Man can smash through walls.");
		powers.add("Deals 10 damage, grounding target for 5 seconds.");
		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility3(Minecraft.func_71410_x().field_71439_g));
		powers.add("Gill-Man uses his incredible strength to strangle victims,");
		powers.add("staggering them in the process. Deals 10 damage over 5");
		powers.add("seconds.");
		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility4(Minecraft.func_71410_x().field_71439_g));
		powers.add("Gill-Man exerts himself, using his superior strength to rip");
		powers.add("through opponents. Each punch deals an additional 2 damage");
		powers.add("for 10 seconds.");
		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility5(Minecraft.func_71410_x().field_71439_g));
		powers.add("Gill-Man lifts his target in the air, carrying them around.");
		powers.add("Staggers both the victim and aggressor for 10 seconds.");
		powers.add("Throws target when punching.");
		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Gill-Man lunges forwards, striking his victim. Deals 5 to 10");
		powers.add("damage while voiding incoming attacks.");
		powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Gill-Man stalks his victims, studying their behaviors to plan an");
		powers.add("attack.");
		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Gill-Man grabs his opponent, crushing them between his webbed");
		powers.add("fingers. Deals 90 damage in total, staggering his victim for 5");
		powers.add("seconds.");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Weaknesses:");
		powers.add("When hit with a move of a specific typing, some abilities can't be");
		powers.add("performed for an additional 2 seconds.");		
		powers.add("- Light");
		return powers;
	}

	/**
	 * Both remaining pages are empty lists; only this one is marked client-only.
	 */
	@SideOnly(Side.CLIENT)
	public ArrayList generatePowersTag2() {
		ArrayList<String> powers = new ArrayList<String>();
		return powers;
	}

	public ArrayList generatePowersTag3() {
		ArrayList<String> powers = new ArrayList<String>();
		return powers;
	}

	/**
	 * Display names used by both tooltip pages and by the progression list.
	 */
	public String getAbility1(EntityPlayer player) { return "Toss"; }
	public String getAbility2(EntityPlayer player) { return "Wall Break"; }
	public String getAbility3(EntityPlayer player) { return "Choke"; }
	public String getAbility4(EntityPlayer player) { return "Brutality"; }
	public String getAbility5(EntityPlayer player) { return "Carry"; }
	public String getEquipAbility(EntityPlayer player) { return "Lunge"; }
	public String getUtilityAbility(EntityPlayer player) { return "Stalk"; }
	public String getSpecialAbility(EntityPlayer player) { return "Devonian Beast"; }

	/**
	 * Lists the unlock order the key handlers enforce: rank 2 Carry, 3 Toss, 4 Lunge, 5 Brutality,
	 * 6 Devonian Beast, with rank 1 listed without a cost.
	 */
	@SideOnly(Side.CLIENT)
	public List generateProgressionList() {  		
		ArrayList<String> list = new ArrayList<String>();
		list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
		list.add("- " + getAbility3(Minecraft.func_71410_x().field_71439_g));						
		list.add("- " + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));						
		list.add("- " + getAbility2(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
		// The cost is green when PlayerHelper's cost for that rank is within the player's skill
		// points and red otherwise; once the rank is reached, the reset code is appended after
		// that colour.
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
		list.add("- " + getAbility5(Minecraft.func_71410_x().field_71439_g));						
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
		list.add("- " + getAbility1(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
		list.add("- " + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
		list.add("- " + getAbility4(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
		list.add("- " + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
		return list;
	}

	/**
	 * Fixed flavour text, built as a new list on every call.
	 */
	public ArrayList getBio() {
		ArrayList<String> bio = new ArrayList<String>();
		bio.add("Gill-Man is the only known survivor of a");
		bio.add("species from the Devonian age. It is highly");
		bio.add("territorial and stays mostly in the dark");
		bio.add("waters of the swampland. If you ever come");
		bio.add("into contact with it, note that on land it is");
		bio.add("fairly slow but in the water, especially in");
		bio.add("the dark, that's another story.");
		return bio;
	}		

	/**
	 * Sets the OpenGL colour to full green at the given alpha; the entity argument is not read.
	 */
	public void getShinyColor(EntityLivingBase entity, float colorAlpha) {
		GL11.glColor4f(0.0F, 1.0F, 0.0F, colorAlpha);
	}
}
