/*
 * Defines a playable character whose per-ability timers live in the chestplate's NBT tag. It also
 * supplies the textures, models, alternate suit, costs and tooltip text the character framework
 * asks for. A key press reaches suitAbility1 to suitAbility5, equipAbility, utilityAbility or
 * specialAbility. Each checks the suit, rank and held item, then zeroes that ability's active
 * counter and, if it was idle, its cooldown counter. onArmorTick, working on the worn chestplate,
 * sees the zeroed counter, fires the matching PowersHandler power and steps the counter back; on
 * the server it also refills each cooldown by one per call. renderAbilityStatus draws charge bars
 * from the same cooldowns, so setTags must seed the keys before any of these read them.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.abilities.status.StatusAbility;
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
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ITerror;
import com.ralnonia.legends.management.interfaces.IVillain;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.items.weapons.ItemJokerGun;
import com.ralnonia.superheroes.items.weapons.ItemJokerGunFlag;
import com.ralnonia.superheroes.items.weapons.ItemKnife;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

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
 * Marks the character as villain, ground character and terror type; the terror effect itself is
 * applied in onArmorTick through LegendsAbilities.terror with strength 10.
 */
public class Joker extends LegendsCharacter implements IVillain, IRoleType, IGroundCharacter, ITerror {
	
	/**
	 * Suit items, assigned through setHelmetItem to setBootsItem and returned by the matching
	 * getters; being static, the most recent assignment is what every instance sees.
	 */
	public static Item jokerHelmet;
	public static Item jokerChest;
	public static Item jokerLegs;
	public static Item jokerBoots;
	
	/**
	 * Items and blueprints for alternate suits, appended by setAltSuitsItem and setBlueprintItem;
	 * both lists are static, so all instances share them, and nothing prevents the same item being
	 * added twice.
	 */
	public static ArrayList altSuitItems = new ArrayList();
	public static ArrayList altBlueprintItems = new ArrayList();

	/**
	 * Written into the suit's NBT tag as a double only when setTags first seeds the tag; nothing
	 * in this class reads it back.
	 */
	private String versionTag = "Version";
	private double versionNum = 8.61;
	
	// All ability durations and cooldown times.
	private int ability1MaxTime = 1;
	/**
	 * Cooldowns count calls of onArmorTick on the server: ability1 is ready again 50 calls after a
	 * trigger, the special 1000 calls after. Every MaxTime is 1, so one activation spans a single
	 * onArmorTick call.
	 */
	private int ability1CooldownMaxTime = 50;
	
	private int ability2MaxTime = 1;
	private int ability2CooldownMaxTime = 30;
	
	private int ability3MaxTime = 1;
	private int ability3CooldownMaxTime = 500;
	
	private int ability4MaxTime = 1;
	private int ability4CooldownMaxTime = 200;
	
	private int ability5MaxTime = 1;
	private int ability5CooldownMaxTime = 100;
	
	private int equipAbilityMaxTime = 1;
	private int equipAbilityCooldownMaxTime = 10;
	
	private int utilityAbilityMaxTime = 1;
	private int utilityAbilityCooldownMaxTime = 200;
	
	private int specialAbilityMaxTime = 1;
	private int specialAbilityCooldownMaxTime = 1000;

	/**
	 * NBT keys on the chestplate stack. Each ability has an active counter, which rests at its
	 * MaxTime when idle and drops to 0 right after a trigger. It also has a cooldown counter that
	 * climbs to its CooldownMaxTime when ready. The cooldown tag name doubles as the value written
	 * under CurrentAbility.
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
		// Used as a path segment and item-name prefix in getArmorIconName and getArmorModel, so a
		// different value changes which textures and item names match.
		return "joker";
	}
	
	@Override
	public String getDisplayName() {
		return "Joker";
	}
	
	@Override
	public int getTier(EntityPlayer player, String alt) {
		
		// Tier is fixed at 3 whatever the player or alternate suit.
		return 3;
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
	public int getRank(EntityPlayer player) {
		
		return LegendsProperties.RANK_JOKER.get(player);
	}
	
	@Override
	public LegendsProperties getSkillPoints(EntityPlayer player) {
	
		return LegendsProperties.SKILLPTS_JOKER;
	}
	
	@Override
	public void rankUp(EntityPlayer player) {
		
		// Rank is capped at 6: from rank 5 the test 6 <= 6 passes and rank 6 is stored, from rank
		// 6 the test 7 <= 6 fails and nothing changes. The cost is looked up for the rank being
		// reached, so going to rank 4 uses getCharacterRankUpCost(player, 4).
		if(getRank(player) + 1 <= 6) {
			// Skill points are only deducted when enough are available.
			if(((Integer) getSkillPoints(player).get(player)).intValue() >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1)) {				
				LegendsProperties.SKILLPTS_JOKER.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));
			}
			
			LegendsProperties.RANK_JOKER.set(player, getRank(player) + 1);
		}
		
	}
	
	@Override
	public CreativeTabs getCreativeTab() {
		return SuperHeroesCreativeTabs.suitsDCTab;
	}
	
	@Override
	public ClassAbility getClassAbility(EntityPlayer player) {
		
		// Every player gets the controller class; generatePowersTag prints its display name and
		// description.
		return ClassAbility.controller;
	}
	
	@Override
	public ArrayList getProperWeapons(EntityPlayer player) {

		// A fresh list on each call holding one stack each of the knife, card, gun and flag gun,
		// so callers may change it without affecting later calls.
		final ArrayList weapons = new ArrayList();
		weapons.add(new ItemStack(RegisterItemsSuperHeroes.knife));
		weapons.add(new ItemStack(RegisterItemsSuperHeroes.jokerCard));
		weapons.add(new ItemStack(RegisterItemsSuperHeroes.jokerGun));
		weapons.add(new ItemStack(RegisterItemsSuperHeroes.jokerGunFlag));

        return weapons;
	}
	
	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
		// Leggings use texture layer 2; helmet, chestplate and boots use layer 1.
		int layer = onArmorType == ArmorType.LEGGINGS ? 2 : 1;
		// Wear level from item damage against maximum damage with integer division. With a maximum
		// of 400 the bounds are 400/2 + 400/2/2 = 300 and 200: damage above 300 gives 2, above 200
		// gives 1, anything else 0, so damage 250 picks level 1.
		int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + (stack.func_77958_k() / 2 / 2) ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;

		// For an unworn chestplate this yields
		// sum:textures/models/armors/joker/default/joker_1_0.png.
		String defaultTexture = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_" + damageAmount + ".png";

		// Both render checks ask LegendsRenderHelper; when it refuses, no texture path is returned
		// at all.
		if(LegendsRenderHelper.canRenderArmor(entity)) {
			if(hasAlts() && stack != null) {
				// Base suit items are named item.sum.joker. followed by the armor type name; a
				// match returns the default texture at once.
				if(stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name)) {
					return defaultTexture;
				}
				// Alternate items carry the alternate's name between character and armor type,
				// such as item.sum.joker.darkknight.<type>. They map to
				// textures/models/armors/joker/darkknight/joker_darkknight_<layer>_<wear>.png.
				for(int i = 0; i < getAltSuits().size(); i ++) {
					if(stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)) {
						return "sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
					}
				}
			}
		}
		// Reached when no item name matched: the default texture is still used as long as armor
		// may render, otherwise null tells the caller there is no texture.
		if(LegendsRenderHelper.canRenderArmor(entity)) {
			return defaultTexture;
		}
		else {
			return null;
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) {

		// Starts as a plain biped, so an item whose name matches neither the base nor an alternate
		// suit still gets a model instead of null.
		ModelBiped armorModel = new ModelBiped();
		
		final int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
		
		// Model ID for the base suit, resolved through ClientProxy.getArmorModel; alternates take
		// theirs from getAltSuitModelID, which gives 193 for position 0.
		int defaultArmorModelID = 78;
		
		if (itemStack != null)
		{
			if(this.hasAlts()) {
				if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name)) {
					armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
				}
				// Runs after the base-name test; a matching alternate replaces whatever model that
				// test chose.
				for(int i = 0; i < getAltSuits().size(); i ++) {
					if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name)) {
						armorModel = (ModelPlayer) ClientProxy.getArmorModel(getAltSuitModelID(i));
					}
				}
			}
			else {
				// Without alternates the base model serves every item.
				armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
			}

			if (armorModel != null)
			{
				// Shows only the parts this slot covers. Slot 0 shows head and headwear, 1 the
				// body and both arms, 2 the body and both legs, and 3 the legs alone.
				armorModel.field_78116_c.field_78806_j = armorSlot == 0;
				armorModel.field_78114_d.field_78806_j = armorSlot == 0;
				armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
				armorModel.field_78112_f.field_78806_j = armorSlot == 1;
				armorModel.field_78113_g.field_78806_j = armorSlot == 1;
				armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
				armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;

				// Copies the wearer's sneaking, riding and child state so the armor poses and
				// scales like the body under it. The bow pose is cleared here and may be set again
				// below.
				armorModel.field_78117_n = entityLiving.func_70093_af();
				armorModel.field_78093_q = entityLiving.func_70115_ae();
				armorModel.field_78091_s = entityLiving.func_70631_g_();
				armorModel.field_78118_o = false;

				if (armorModel instanceof ModelPlayer)
				{
					final ModelPlayer model = (ModelPlayer) armorModel;
					// ModelPlayer also records which armor slot it is drawing.
					model.armorSlot = armorSlot;
				}

				if (entityLiving instanceof EntityPlayer)
				{
					armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;

					// Held-item pose is 1 while the player holds something and 0 with an empty
					// hand.
					armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;

					// Only while an item is in use: a blocking item raises the pose to 3, a bow
					// sets the aiming pose.
					if (((EntityPlayer)entityLiving).func_71057_bx() > 0)
					{
						final EnumAction action = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();
						if (action == EnumAction.block)
						{
							armorModel.field_78120_m = 3;
						}
						else if (action == EnumAction.bow)
						{
							armorModel.field_78118_o = true;
						}
					}
				}
				else
				{
					if (entityLiving instanceof EntityLivingBase)
					{
						// Other living entities use their equipment slot 0 for the same 1-or-0
						// pose.
						armorModel.field_78120_m = entityLiving.func_71124_b(0) != null ? 1 : 0;
					}
					else
					{
						armorModel.field_78120_m = 0;
					}

					// Keeps the head part visible for non-player wearers.
					armorModel.field_78116_c.field_78807_k = false;
				}

				// Even a fully prepared model is withheld when LegendsRenderHelper says this
				// entity's armor should not render.
				if(LegendsRenderHelper.canRenderArmor(entityLiving)) {
					return armorModel;
				}
				else {
					return null;
				}
			}
		}

		return null;
	}
	
    /**
     * Seeds the timers once per stack. The presence of ability1Tag is the only marker checked, so
     * a tag holding it is left untouched even if other keys are absent. Each ability starts idle
     * (active at MaxTime) and ready (cooldown at CooldownMaxTime), so every power can be used as
     * soon as the suit is first worn.
     */
    public void setTags(ItemStack itemstack, EntityPlayer player, World world) {

        if(!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(ability1Tag)) {
	        // Reuses an existing compound so other keys already on the stack survive, and attaches
	        // a new compound when the stack has none.
	        final NBTTagCompound tagCompound = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
	        itemstack.func_77982_d(tagCompound);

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
	        
	        // Stored as a double; later reads in this class use only the integer keys.
	        itemstack.func_77978_p().func_74780_a(versionTag, versionNum);

	        // No ability is selected until a trigger method writes a cooldown tag name here.
	        itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
        }
    }
	
    
	@SideOnly(Side.CLIENT)
	@Override
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY) {
		
		// Draws one vertical charge bar per ability at posX + 13, each growing upward from its own
		// baseline as its cooldown refills. The eight baselines step 8 pixels apart, from posY -
		// 54 for ability1 down to posY - 6 for the utility ability, with the special bar placed
		// above them at posY - 61.
		ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
		int length1 = 0;
		int length2 = 0;
		int length3 = 0;
		int length4 = 0;
		int length5 = 0;
		int length6 = 0;
		int length7 = 0;
		int length8 = 0;
		
		LegendsHelper.getCharacter(player);
		
		final ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
		int width = resolution.func_78326_a();
		int height = resolution.func_78328_b();
		int posX2 = width - 23;
		int posY2 = height - 23;
		
		
		if(SuitCheckerHelper.isWearingJoker(player)) {
			
			// Bars are drawn only once the chestplate carries an NBT tag; before setTags has run
			// there is nothing to show.
			if(player.func_82169_q(2).func_77942_o()) {
		        // Only cooldown counters feed the display; active counters play no part here.
		        int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
		        int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
		        int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
		        int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
		        int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
		        int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
		        int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
		        int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
		        
			    // Cooldown progress becomes whole steps, 0 to 5 for regular abilities: ability1 at
			    // 25 of 50 gives 25 / 50 * 5 = 2.5, truncated to 2.
			    int ability1 = (int) (((float)ability1Cooldown / (float) ability1CooldownMaxTime) * 5f);
			    int ability2 = (int) (((float)ability2Cooldown / (float) ability2CooldownMaxTime) * 5f);
			    int ability3 = (int) (((float)ability3Cooldown / (float) ability3CooldownMaxTime) * 5f);
			    int ability4 = (int) (((float)ability4Cooldown / (float) ability4CooldownMaxTime) * 5f);
			    int ability5 = (int) (((float)ability5Cooldown / (float) ability5CooldownMaxTime) * 5f);
			    int equipAbility = (int) (((float)equipAbilityCooldown / (float) equipAbilityCooldownMaxTime) * 5f);
			    int utilityAbility = (int) (((float)utilityAbilityCooldown / (float) utilityAbilityCooldownMaxTime) * 5f);
			    // The special uses 8 steps instead of 5, which makes its full bar taller than the
			    // others.
			    int specialAbility = (int) (((float)specialAbilityCooldown / (float) specialAbilityCooldownMaxTime) * 8f);
			    
				// Steps become pixel heights through / 100 * 90 with truncation: step 2 gives 1.8,
				// so 1 pixel; a full regular bar of 5 gives 4.5, so 4; the special's full 8 gives
				// 7.2, so 7.
				length1 = (int) (((float)ability1 / 100f) * 90f);
				length2 = (int) (((float)ability2 / 100f) * 90f);
				length3 = (int) (((float)ability3 / 100f) * 90f);
				length4 = (int) (((float)ability4 / 100f) * 90f);
				length5 = (int) (((float)ability5 / 100f) * 90f);
				length6 = (int) (((float)equipAbility / 100f) * 90f);
				length7 = (int) (((float)utilityAbility / 100f) * 90f);
				length8 = (int) (((float)specialAbility / 100f) * 90f);
				
	            // Each bar binds charge_bar.png and draws a strip 3 pixels wide. Its texture x
	            // comes from a ClassColors constant, which picks the strip's color within the
	            // texture. Subtracting the length from y keeps the bottom edge fixed while the top
	            // rises.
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
	         	
	         	// Only a full special bar, height 7 as worked out above, is green; any partial
	         	// charge is drawn red.
	         	if(length8 == 7) {
		         	gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.green, 6, 3, length8);
	         	}
	         	else {
		         	gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6, 3, length8);
	         	}
	            GL11.glPopMatrix();
			}
		}
	}
	
	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) {
		
		if(SuitCheckerHelper.isWearingJoker(player)) {
			
			// Runs for whichever piece of the suit is ticking, so every worn piece receives the
			// keys, not only the chestplate.
			setTags(itemStack, player, world);
			
			// Reference comparison: the timer logic runs only when the ticked stack is the very
			// object in armor slot 2, the chestplate, so counters change once per chestplate call
			// rather than once per worn piece.
			if(itemStack == player.func_82169_q(2)) {
				
				// All values are read before any change, so each ability's pair is updated from
				// one snapshot and written back together below.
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
				
				// Cooldowns refill only where the world is not remote, one step per call up to
				// their maximum; ability3 takes 500 calls to go from 0 to ready.
				if(!world.field_72995_K) {
					
					if(ability1Cooldown < ability1CooldownMaxTime) { ability1Cooldown++; }
					if(ability2Cooldown < ability2CooldownMaxTime) { ability2Cooldown++; }
					if(ability3Cooldown < ability3CooldownMaxTime) { ability3Cooldown++; }
					if(ability4Cooldown < ability4CooldownMaxTime) { ability4Cooldown++; }
					if(ability5Cooldown < ability5CooldownMaxTime) { ability5Cooldown++; }
					if(equipAbilityCooldown < equipAbilityCooldownMaxTime) { equipAbilityCooldown++; }
					if(utilityAbilityCooldown < utilityAbilityCooldownMaxTime) { utilityAbilityCooldown++; }
					if(specialAbilityCooldown < specialAbilityCooldownMaxTime) { specialAbilityCooldown++; }
				}

		        // A counter below MaxTime means a trigger method just zeroed it. The power fires
		        // if PlayerHelper reports a current ability, and the counter steps back to 1, its
		        // MaxTime, so the power runs on a single call. This part runs on whichever side
		        // calls the method.
		        if(ability1 < ability1MaxTime) {									if(PlayerHelper.hasCurrentAbility(player)) { PowersHandler.acidFlower(player); } ability1++; }
		        if(ability2 < ability2MaxTime) {									if(PlayerHelper.hasCurrentAbility(player)) { PowersHandler.jokerCard(player); } ability2++; }
		        if(ability3 < ability3MaxTime) {									if(PlayerHelper.hasCurrentAbility(player)) { PowersHandler.combat(player, 5); } ability3++; }
		        if(ability4 < ability4MaxTime) { 									if(PlayerHelper.hasCurrentAbility(player)) { PowersHandler.joyBuzzer(player, 2); } ability4++; }
		        if(ability5 < ability5MaxTime) {									if(PlayerHelper.hasCurrentAbility(player)) { PowersHandler.jokerTeeth(player); } ability5++; }
		        if(equipAbility < equipAbilityMaxTime) {							if(PlayerHelper.hasCurrentAbility(player)) { PowersHandler.jokerGun(player); } equipAbility++; }
		        if(utilityAbility < utilityAbilityMaxTime) {						if(PlayerHelper.hasCurrentAbility(player)) { PowersHandler.stab(player, 20); } utilityAbility++; }
		        if(specialAbility < specialAbilityMaxTime) {						if(PlayerHelper.hasCurrentAbility(player)) { PowersHandler.jokerGrenade(player); } specialAbility++; }
				
		        // All sixteen values are written back on every chestplate call, unchanged ones
		        // included, so the changes above persist in the stack's tag.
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

			
			// Passive effects apply on every call for any worn piece of this suit, outside the
			// chestplate check; strength 1, speed 2, acrobatics 2, fortitude 3 and terror 10 match
			// the numbers listed in generatePowersTag.
			StatusAbility.strength.run(player, 1);
			StatusAbility.speed.run(player, 2, -1);
			StatusAbility.acrobatics.run(player, 2);
			LegendsAbilities.fortitude(player, 3);
			LegendsAbilities.terror(player, 10);
			LegendsImmunities.poison(player);
		}
		
	}

	/**
	 * True only while the player is actively using a held Joker gun or flag gun; merely holding
	 * one does not block the other abilities.
	 */
	private boolean hasGun(EntityPlayer player) {
		
		return player.func_71045_bC() != null && (player.func_71045_bC().func_77973_b() instanceof ItemJokerGun || 
				player.func_71045_bC().func_77973_b() instanceof ItemJokerGunFlag) && player.func_71039_bw();
	}
	
	/**
	 * True whenever the held item is a knife, whether in use or not.
	 */
	private boolean hasKnife(EntityPlayer player) {

		return player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemKnife;
	}
	
	/**
	 * Trigger pattern shared by every ability method. The rank gate, rank 2 here, is skipped when
	 * rank checks are bypassed. The chestplate tag is read directly, so setTags must already have
	 * run on it.
	 */
	@Override
	public void suitAbility1(EntityPlayer player) {
		
		if(SuitCheckerHelper.isWearingJoker(player)) {
			if(PlayerHelper.getCharacterRank(player) < 2 && !PlayerHelper.areCharacterRanksBypassed(player)) {
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
			else {
				// Make sure player isn't using gun.
				if(!hasGun(player)) {
			        // Set before the cooldown test, so a press during cooldown still changes the
			        // selected ability even though nothing fires.
			        player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
			        
			        int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
			        int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
			        
			        // Zeroing the active counter makes onArmorTick fire the power on its next
			        // chestplate call. The cooldown restarts only if the ability was idle: with
			        // cooldown 50 and active 1, active becomes 0 and cooldown 0, and the next 50
			        // server calls refill it.
			        if(ability1Cooldown >= ability1CooldownMaxTime) {
				        player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);

				        if(ability1 == ability1MaxTime) {
					        player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
				        }
			        }
				}
				else if(!player.field_70170_p.field_72995_K) {
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't be using gun."));
				}
			}
		}
		
	}
	
	/**
	 * Unlike the other numbered abilities there is no rank check, matching its listing among the
	 * starting abilities in generateProgressionList; it still refuses while a gun is in use.
	 */
	@Override
	public void suitAbility2(EntityPlayer player) {
		
		if(SuitCheckerHelper.isWearingJoker(player)) {
			// Make sure player isn't using gun.
			if(!hasGun(player)) {

		        player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
		        
		        int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
		        int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
		        
		        if(ability2Cooldown >= ability2CooldownMaxTime) {
			        player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);

			        if(ability2 == ability2MaxTime) {
				        player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
			        }
		        }
			}
			else if(!player.field_70170_p.field_72995_K) {
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't be using gun."));
			}
		}
		
	}
	
	@Override
	public void suitAbility3(EntityPlayer player) {
		if(SuitCheckerHelper.isWearingJoker(player)) {
			// Rank 3 gate; the 500-call cooldown restarts only on a successful trigger.
			if(PlayerHelper.getCharacterRank(player) < 3 && !PlayerHelper.areCharacterRanksBypassed(player)) {
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
			else {
				// Make sure player isn't using gun.
				if(!hasGun(player)) {

			        player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
			        
			        int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
			        int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
			        
			        if(ability3Cooldown >= ability3CooldownMaxTime) {
				        player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);

				        if(ability3 == ability3MaxTime) {
					        player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
				        }
			        }
				}
				else if(!player.field_70170_p.field_72995_K) {
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't be using gun."));
				}
			}
		}
	}
	
	@Override
	public void suitAbility4(EntityPlayer player) {
		
		if(SuitCheckerHelper.isWearingJoker(player)) {
			// Rank 4 gate; its cooldown is 200 calls.
			if(PlayerHelper.getCharacterRank(player) < 4 && !PlayerHelper.areCharacterRanksBypassed(player)) {
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
			else {
				// Make sure player isn't using gun.
				if(!hasGun(player)) {
			        player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
			        
			        int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
			        int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
			        
			        if(ability4Cooldown >= ability4CooldownMaxTime) {
				        player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);

				        if(ability4 == ability4MaxTime) {
					        player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
				        }
			        }
				}
				else if(!player.field_70170_p.field_72995_K) {
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't be using gun."));
				}
			}
		}
	}
	
	@Override
	public void suitAbility5(EntityPlayer player) {
		
		if(SuitCheckerHelper.isWearingJoker(player)) {
			// Rank 5 gate; its cooldown is 100 calls.
			if(PlayerHelper.getCharacterRank(player) < 5 && !PlayerHelper.areCharacterRanksBypassed(player)) {
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
			else {
				// Make sure player isn't using gun.
				if(!hasGun(player)) {

			        player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);
			        
			        int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
			        int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
			        
			        if(ability5Cooldown >= ability5CooldownMaxTime) {
				        player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);

				        if(ability5 == ability5MaxTime) {
					        player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
				        }
			        }
				}
				else if(!player.field_70170_p.field_72995_K) {
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't be using gun."));
				}
			}
		}
	}

	/**
	 * No rank or held-item requirement, and with a 10-call cooldown it can be triggered again
	 * quickly.
	 */
	@Override
	public void equipAbility(EntityPlayer player) {

		if(SuitCheckerHelper.isWearingJoker(player)) {
	        player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);
	        
	        int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
	        int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
	        
	        if(equipAbilityCooldown >= equipAbilityCooldownMaxTime) {
		        player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);

		        if(equipAbility == equipAbilityMaxTime) {
			        player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
		        }
	        }
		}
	}
	
	/**
	 * Reverse of the gun check used elsewhere: this ability requires a knife in hand and warns the
	 * player otherwise.
	 */
	@Override
	public void utilityAbility(EntityPlayer player) {
		
		if(SuitCheckerHelper.isWearingJoker(player)) {
			// Make sure player is using knife.
			if(hasKnife(player)) {
		        player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
		        
		        int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
		        int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
		        
		        if(utilityAbilityCooldown >= utilityAbilityCooldownMaxTime) {
			        player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);

			        if(utilityAbility == utilityAbilityMaxTime) {
				        player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
			        }
		        }
			}
			else if(!player.field_70170_p.field_72995_K) {
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must have knife equipped."));
			}
		}
		
	}	
	
	/**
	 * Rank 6, the cap in rankUp, is required and there is no held-item condition. Its 1000-call
	 * cooldown is the longest, and it is the one drawn as the separate 8-step bar.
	 */
	@Override
	public void specialAbility(EntityPlayer player) {
		
		if(SuitCheckerHelper.isWearingJoker(player)) {
			if(PlayerHelper.getCharacterRank(player) < 6 && !PlayerHelper.areCharacterRanksBypassed(player)) {
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
			else {
		        player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
		        
		        int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
		        int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
		        
		        if(specialAbilityCooldown >= specialAbilityCooldownMaxTime) {
			        player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);

			        if(specialAbility == specialAbilityMaxTime) {
				        player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
			        }
		        }
			}
		}
	}

		
	@Override
	public Item getHelmet() {
	    return jokerHelmet;
	}
	
	@Override
	public Item getChestplate() {
	    return jokerChest;
	}
	
	@Override
	public Item getLeggings() {
	    return jokerLegs;
	}
	
	@Override
	public Item getBoots() {
	    return jokerBoots;
	}
	
	/**
	 * Setters store into the static fields and return the item just stored.
	 */
	@Override
	public Item setHelmetItem(Item item) {
	    return jokerHelmet = item;
	}
	
	@Override
	public Item setChestItem(Item item) {
	    return jokerChest = item;
	}
	
	@Override
	public Item setLegsItem(Item item) {
	    return jokerLegs = item;
	}
	
	@Override
	public Item setBootsItem(Item item) {
	    return jokerBoots = item;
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
	public boolean hasAlts() {
		return true;
	}
	
	@Override
	public ArrayList getAltSuits() {
		// Alternate position 0 is darkknight. The same position selects the display name in
		// getAltNames, model 193 in getAltSuitModelID and common rarity in getBlueprintRarity, so
		// adding an alternate means extending all four.
		ArrayList<String> altSuit = new ArrayList<String>();
		
		if(hasAlts()) {
			altSuit.add("darkknight");
		}
		
		return altSuit;
	}
	
	@Override
	public String getAltNames(int pos) {
		String altName = "";
		
		// Any position other than 0 yields no name.
		if(pos == 0) {
			altName = "Dark Knight";
		}
		return altName;
	}
	
	@Override
	public ArrayList setAltSuitsItem(Item item) {
		// hasAlts returns true here, so the item is appended on every call, and the shared static
		// list itself is returned.
		if(hasAlts()) {
	    	altSuitItems.add(item);
		}
    	return altSuitItems;
	}
	
	@Override
	public ArrayList getAltSuitsItem() {
		return altSuitItems;
	}
	
	@Override
	public int getAltSuitModelID(int altPos) {
		// 101 is the fallback for any position without its own case.
		int modelID = 101;
		
		if(hasAlts()) {
			switch(altPos) {
			case 0:
				modelID = 193;
				break;
			}
		}
		
		return modelID;
	}
	
	@Override
	public ArrayList setBlueprintItem(Item item) {
		if(hasAlts()) {
	    	altBlueprintItems.add(item);
		}
    	return altBlueprintItems;
	}
	
	@Override
	public ArrayList getBlueprintItems() {
		return altBlueprintItems;
	}
	
	@Override
	public BlueprintRarity getBlueprintRarity(int altPos) {
	    // Position 0 is common; every other position would be uncommon.
	    if(hasAlts()) {
	    	if(altPos == 0) { return BlueprintRarity.common; }
	    	return BlueprintRarity.uncommon;
	    }
	    return BlueprintRarity.common;
	}
	
	@Override
	public boolean isAltUnlocked(EntityPlayer player, String name) {
		
		// Matches by display name, then checks the unlocked list for the internal name at the same
		// position. "Dark Knight" checks for "darkknight", and a name not returned by getAltNames
		// gives false.
		if(hasAlts() && getAltSuits() != null) {
			for(int index = 0; index < getAltSuits().size(); index++) {
				if(name.equals(getAltNames(index))) {
					return LegendsHelper.getAltList(player, getUnlockedAltsReference(player)).contains(getAltSuits().get(index));
				}
			}
		}
		return false;
	}
	
	@Override
	public String getUnlockedAltsReference(EntityPlayer player) {
		// The unlocked-alternates string lives in the ALTS_JOKER player property; isAltUnlocked
		// hands it to LegendsHelper.getAltList before searching.
		return LegendsProperties.ALTS_JOKER.get(player);
	}
	
	@Override
	public void updateAltsReference(EntityPlayer player, String list) {
		LegendsProperties.ALTS_JOKER.set(player, list);
	}

	@Override
	public int getCost() {
	    return 5800;
	}
	
	@Override
	public List<ItemStack> getMaterials(EntityPlayer player, String alt) {
	    // Each stack is item, count and metadata, such as 8 fabric of metadata 2 and 10 stained
	    // leather of metadata 7.
	    final List<ItemStack> materials = Lists.newArrayList();
	    materials.add(new ItemStack(RegisterItems.yellowGem, 1));
	    materials.add(new ItemStack(RegisterItems.fabric, 8, 2));
	    materials.add(new ItemStack(RegisterItems.fabric, 3, 4));
	    materials.add(new ItemStack(RegisterItems.fabric, 8, 7));
	    materials.add(new ItemStack(RegisterItems.stainedLeather, 2, 2));
	    materials.add(new ItemStack(RegisterItems.stainedLeather, 10, 7));
	    materials.add(new ItemStack(RegisterItems.stainedLeather, 4, 10));
	    return materials;
    }
	
	@Override
	public String getAlias() {
		return "Jack Napier";
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public ArrayList generatePowersTag() {
	    // Client-only because every line reads the local client player. Class and status
	    // descriptions are wrapped at 40 characters by WordUtils and added through
	    // addStringToList, while the typed lines are broken by hand to about that width.
	    final ArrayList<String> powers = new ArrayList();
	    
		powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + this.getAlias());
		powers.add(LegendsStringFormatter.formatStatusTitle("Class", getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);
	    // The amplifier arguments 20, 1, 2 and 2 go through
	    // LegendsStringFormatter.formatAmplifier; the strength, speed and acrobatics values are
	    // the same ones onArmorTick passes to StatusAbility.
	    powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g,
		    		StatusAbility.health, 20)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
	    powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g,
	    		StatusAbility.strength, 1)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);
	    powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g,
	    		StatusAbility.speed, 2)) + " (When Sprinting)");
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 40), powers);
	    powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.acrobatics.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g,
	    		StatusAbility.acrobatics, 2)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.acrobatics.getDescription(), 40), powers);
		// Fortitude 3 and Terror 10 are typed in literally and mirror the arguments in
		// onArmorTick, so changing one needs the other changed too.
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "3");
		powers.add("Gives slight knockback resistance, fall");
		powers.add("damage mitigation, and reduction to");
		powers.add("certain damage types.");
		powers.add(LegendsChatFormat.bold + "Terror: " + LegendsChatFormat.reset + "10");
		powers.add("Instill fear in your enemies, causing");
		powers.add("them to tremble in your presence. All");
		powers.add("players within your terror radius are");
		powers.add("grounded and given the Scared debuff.");
		powers.add(LegendsChatFormat.bold + "Pain Resistance");
		powers.add("Due to your exposure to harmful chemicals");
		powers.add("and masochistic nature, you have an");
		powers.add("extremely high pain tolerance, almost");
		powers.add("enjoying it to some extent. Due to this,");
		powers.add("all damage received is reduced by 5%.");
		// Headings take their names from the getAbility methods, so renaming an ability there
		// updates this text, but the descriptions under it are fixed.
		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility1((EntityPlayer)Minecraft.func_71410_x().field_71439_g));
		powers.add("Spray your Joker Acid from your collar");
		powers.add("flower, poisoning your target for 1.5");
		powers.add("seconds. Deals 5 base damage plus poison,");
		powers.add("totaling 7. Also melts certain blocks.");
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility2((EntityPlayer)Minecraft.func_71410_x().field_71439_g));
		powers.add("Throw out a razor sharp Joker Card,");
		powers.add("dealing 10 bleed damage. Grounds for 5");
		powers.add("seconds.");
		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility3((EntityPlayer)Minecraft.func_71410_x().field_71439_g));
		powers.add("Increases damage by 2 every few hits with");
		powers.add("the potential to void basic melee attacks.");
		powers.add("Opponent's knockback is also decreased");
		powers.add("after being winded, allowing more blows to");
		powers.add("land. Opponents skilled in combat can");
		powers.add("block your punches, rendering them void.");
		powers.add("Lasts 5 seconds.");
		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility4((EntityPlayer)Minecraft.func_71410_x().field_71439_g));
		powers.add("Extend your hand out, zapping your");
		powers.add("opponent with your joy buzzer. Staggers");
		powers.add("opponent for 5 seconds. Deals 4 damage.");
		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility5((EntityPlayer)Minecraft.func_71410_x().field_71439_g));
		powers.add("Throw your signature wind up joker teeth,");
		powers.add("timed to explode after a few seconds.");
		powers.add("Deals 10 damage.");
		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getEquipAbility((EntityPlayer)Minecraft.func_71410_x().field_71439_g));
		powers.add("Equip your pistol and knife. Pistol can");
		powers.add("fire prank flag when holding shift. After");
		powers.add("5 seconds, the flag can fired for bleed");
		powers.add("damage and 2 seconds of stagger. Deals");
		powers.add("10 base damage.");
		powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getUtilityAbility((EntityPlayer)Minecraft.func_71410_x().field_71439_g));
		powers.add("Stab victims with your knife, stunning");
		powers.add("them. Deals 10 damage + bleeding.");
		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getSpecialAbility((EntityPlayer)Minecraft.func_71410_x().field_71439_g));
		powers.add("Throw a canister of your deadly Joker");
		powers.add("Venom, creating a thick poisonous cloud");
		powers.add("that induces an uncontrollable fit of");
		powers.add("laughter to anyone in it. Deals 80 damage");
		powers.add("in total. Slows targets for 15 seconds.");
		// An empty entry separates the ability text from the immunities list.
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Immunities:");
		powers.add("- Joker Venom");
		powers.add("- Poison");
	    return powers;
    }
	
	@Override
	public String getAbility1(EntityPlayer player) {
		return "Acid Flower";
	}
	
	@Override
	public String getAbility2(EntityPlayer player) {
		return "Throwing Card";
	}
	
	@Override
	public String getAbility3(EntityPlayer player) {
		return "Combat";
	}
	
	@Override
	public String getAbility4(EntityPlayer player) {
		return "Electric Joy Buzzer";
	}
	
	@Override
	public String getAbility5(EntityPlayer player) {
		return "Joker Teeth";
	}
	
	@Override
	public String getEquipAbility(EntityPlayer player) {
		return "Weapons";
	}
	
	@Override
	public String getUtilityAbility(EntityPlayer player) {
		return "Stab";
	}
	
	@Override
	public String getSpecialAbility(EntityPlayer player) {
		return "Joker Venom";
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public List generateProgressionList() {
	    // Abilities usable without a rank, namely equip, ability 2 and utility, come first. Then
	    // comes one block per rank 2 to 6 naming what that rank unlocks, matching the rank gates
	    // in the trigger methods.
	    final ArrayList<String> list = new ArrayList();

	    list.add("- " + getEquipAbility((EntityPlayer)Minecraft.func_71410_x().field_71439_g));
	    list.add("- " + getAbility2((EntityPlayer)Minecraft.func_71410_x().field_71439_g));
	    list.add("- " + getUtilityAbility((EntityPlayer)Minecraft.func_71410_x().field_71439_g));
	    list.add("");
	    list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
	    // The cost is green when the client player's skill points cover it and red otherwise. Once
	    // the player's rank reaches that level, a reset code follows the color, so the number
	    // prints uncolored. For example, at rank 3 the rank 2 and 3 costs print plain while rank 4
	    // to 6 stay colored.
	    list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost((EntityPlayer)Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints((EntityPlayer)Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank((EntityPlayer)Minecraft.func_71410_x().field_71439_g) >= 2 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost((EntityPlayer)Minecraft.func_71410_x().field_71439_g, 2));
	    list.add("- " + getAbility1((EntityPlayer)Minecraft.func_71410_x().field_71439_g));
	    list.add("");
	    list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
	    list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost((EntityPlayer)Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints((EntityPlayer)Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank((EntityPlayer)Minecraft.func_71410_x().field_71439_g) >= 3 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost((EntityPlayer)Minecraft.func_71410_x().field_71439_g, 3));
	    list.add("- " + getAbility3((EntityPlayer)Minecraft.func_71410_x().field_71439_g));
	    list.add("");
	    list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
	    list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost((EntityPlayer)Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints((EntityPlayer)Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank((EntityPlayer)Minecraft.func_71410_x().field_71439_g) >= 4 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost((EntityPlayer)Minecraft.func_71410_x().field_71439_g, 4));
	    list.add("- " + getAbility4((EntityPlayer)Minecraft.func_71410_x().field_71439_g));
	    list.add("");
	    list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
	    list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost((EntityPlayer)Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper.getCharacterSkillPoints((EntityPlayer)Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank((EntityPlayer)Minecraft.func_71410_x().field_71439_g) >= 5 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost((EntityPlayer)Minecraft.func_71410_x().field_71439_g, 5));
	    list.add("- " + getAbility5((EntityPlayer)Minecraft.func_71410_x().field_71439_g));
	    list.add("");
	    list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
	    list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost((EntityPlayer)Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper.getCharacterSkillPoints((EntityPlayer)Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank((EntityPlayer)Minecraft.func_71410_x().field_71439_g) >= 6 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost((EntityPlayer)Minecraft.func_71410_x().field_71439_g, 6));
	    list.add("- " + getSpecialAbility((EntityPlayer)Minecraft.func_71410_x().field_71439_g));

	    return list;
		
	}
	

	@Override
	public ArrayList getBio() {
	    // Fixed biography lines, broken by hand to fit the display width.
	    final ArrayList<String> bio = new ArrayList();
	    bio.add("My arch nemesis, The Joker is one of the");
	    bio.add("most sadistic and unpredictable villains out");
	    bio.add("there. His Joker Venom induces a state of ");
	    bio.add("paralysis to its victums, making it all the");
	    bio.add("more deadly. Be cautious as you never kn-");
	    bio.add("ow what Joker might have up his sleeve.");
	    return bio;
	}
	
	@Override
	public void getShinyColor(EntityLivingBase entity, float colorAlpha) {
	    // Sets the current GL color to full green at the given alpha for whatever is drawn next.
	    GL11.glColor4f(0.0F, 1.0F, 0.0F, colorAlpha);
	}
}
