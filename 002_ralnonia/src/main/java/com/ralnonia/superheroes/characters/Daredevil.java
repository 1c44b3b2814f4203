/*
 * Defines a tier-3 tank character made of four armor items, a set of timed abilities and the text
 * shown on its info screens. Textures and models are chosen by matching item names against the
 * base suit and the "tv" alternate suit. Ability state lives as NBT ints on the stack at armor
 * index 2. The suitAbility methods only record the current ability and rearm counters when a
 * cooldown is full; onArmorTick fires the power on the next tick and refills cooldowns.
 * renderAbilityStatus draws bars from the same values, and setTags, called from onArmorTick, must
 * have given the stack a tag compound before the other methods read it.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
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
import com.ralnonia.legends.management.interfaces.IGroundCharacter;
import com.ralnonia.legends.management.interfaces.IHero;
import com.ralnonia.legends.management.interfaces.IPatreonExclusive;
import com.ralnonia.legends.management.interfaces.IRemovableMask;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.items.weapons.ItemBillyClub;
import com.ralnonia.superheroes.items.weapons.ItemBillyClubGrapple;
import com.ralnonia.superheroes.items.weapons.ItemBillyClubNunchucks;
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

public class Daredevil extends LegendsCharacter implements IHero, IRoleType, IGroundCharacter, IRemovableMask, IPatreonExclusive {
	/**
	 * Static, so every instance shares one item per slot; the setXItem methods write these and the
	 * getters read them.
	 */
	public static Item daredevilHelmet;
	public static Item daredevilChest;
	public static Item daredevilLegs;
	public static Item daredevilBoots;
	/**
	 * Grows by one entry on each setAltSuitsItem call and is never cleared here, so passing the
	 * same item twice stores it twice.
	 */
	public static ArrayList altSuitItems = new ArrayList();
	/**
	 * Written into new tag compounds by setTags together with versionNum; nothing in this class
	 * reads it back.
	 */
	private String versionTag = "Version";
	private double versionNum = 5.4;
	/**
	 * Each ability keeps two NBT ints. The run counter goes from 0 up to its MaxTime, and the
	 * cooldown climbs one per server tick up to its CooldownMaxTime. A MaxTime of 1 means the
	 * power fires on a single tick after activation.
	 */
	private int ability1MaxTime = 1;
	/**
	 * 100 ticks, five seconds at the standard twenty ticks per second.
	 */
	private int ability1CooldownMaxTime = 100;
	private int ability2MaxTime = 1;
	private int ability2CooldownMaxTime = 100;
	private int ability3MaxTime = 1;
	/**
	 * 500 ticks, twenty-five seconds.
	 */
	private int ability3CooldownMaxTime = 500;
	private int ability4MaxTime = 1;
	private int ability4CooldownMaxTime = 200;
	private int ability5MaxTime = 1;
	private int ability5CooldownMaxTime = 30;
	private int utilityAbilityMaxTime = 1;
	private int utilityAbilityCooldownMaxTime = 10;
	private int specialAbilityMaxTime = 1;
	/**
	 * 1000 ticks. renderAbilityStatus scales the special bar against this value, so changing it
	 * changes when the bar turns green.
	 */
	private int specialAbilityCooldownMaxTime = 1000;
	/**
	 * Keys into the stack's NBT. The cooldown tags double as the values stored under
	 * CurrentAbility, which renderAbilityStatus compares against.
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
	private String utilityAbilityTag = "utilityAbility";
	private String utilityAbilityCooldownTag = "utilityAbilityCooldown";
	private String specialAbilityTag = "specialAbility";
	private String specialAbilityCooldownTag = "specialAbilityCooldown";
	
	@Override
	public String getName() {
		return "daredevil";
	}

	@Override
	public String getDisplayName() {
		return "Daredevil";
	}

	@Override
	public int getTier() {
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
	public CreativeTabs getCreativeTab() {
		return SuperHeroesCreativeTabs.suitsMarvelTab;
	}

	@Override
	public String getRoleType(EntityPlayer player) {
		// The same class for every player; the player argument is not used.
		return LegendsRoleType.class_Tank;
	}

	@Override
	public void addInformation(ItemStack itemstack, EntityPlayer player, List list, boolean advanced) {
		list.add(LegendsChatFormat.gold + "Patreon Exclusive");
	}

	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
		// Leggings use texture layer 2, every other slot layer 1.
		int layer = onArmorType != ArmorType.LEGGINGS? 1 : 2;
		// Wear stage from damage relative to maximum damage. With a maximum of 100, damage 80 is
		// above 50+25 and gives 2, damage 60 is only above 50 and gives 1, and damage of 50 or
		// less gives 0. Integer division rounds the thresholds down, so a maximum of 7 gives 3+1=4
		// and 3.
		int damageAmount = stack.func_77960_j() > (stack.func_77958_k()/2) + (stack.func_77958_k()/4) ? 2 : stack.func_77960_j() > (stack.func_77958_k()/2) ? 1 : 0;
		String defaultTexture = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_" + damageAmount + ".png";
		
		if(entity instanceof EntityPlayer || entity instanceof EntityStand) {
			if(hasAlts() && stack != null) {
				// A base-suit item name returns the default texture before any alt suit is tried.
				if(stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name)) {
					return defaultTexture;
				}
				// An alt suit matches when the item name has the alt key between the character
				// name and the slot name. The key "tv" yields daredevil/tv/daredevil_tv_1_0.png
				// for an undamaged piece that is not leggings.
				for(int i = 0; i < getAltSuits().size(); i++) {
        			if(stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)) {
                    	return "sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
					}
        		}
			}
		}
		
		// A name that matches neither still gets the default texture when a player or stand wears
		// it; any other entity gets null.
		if((entity instanceof EntityPlayer) || (entity instanceof EntityStand)) {
			return defaultTexture;
		}
		else {
			return null;
		}
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entityLiving,
			ItemStack itemStack, int armorSlot, ArmorType onArmorType) {
		// This plain biped stays in use when hasAlts is true and the item name matches neither the
		// base suit nor any alt.
		ModelBiped armorModel = new ModelBiped();
		int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
		// Model id for the base suit; getAltSuitModelID maps alt index 0 to 160.
		int defaultArmorModelID = 159;
		
		if(itemStack != null) {
        	if(hasAlts()) {
        		if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name)) {
            		armorModel = (ModelPlayer)ClientProxy.getArmorModel(defaultArmorModelID);
    			}
    			// There is no break, so if several alt names matched, the last match would set the
    			// model.
    			for(int i = 0; i < getAltSuits().size(); i++) {
    				if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)) {
                    	armorModel = (ModelPlayer)ClientProxy.getArmorModel(getAltSuitModelID(i));
                    }
    			}
        	}
        	else {
        		armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
        	}

            if(armorModel != null) {
                // Parts shown per armor slot: 0 shows the head and headwear, 1 the body and both
                // arms, 2 the body and both legs, 3 only the legs. Any other slot value hides
                // every part.
                armorModel.field_78116_c.field_78806_j = armorSlot == 0;
				armorModel.field_78114_d.field_78806_j = armorSlot == 0;
				armorModel.field_78115_e.field_78806_j = (armorSlot == 1 || armorSlot == 2);
				armorModel.field_78112_f.field_78806_j = armorSlot == 1;
				armorModel.field_78113_g.field_78806_j = armorSlot == 1;
				armorModel.field_78123_h.field_78806_j = (armorSlot == 2 || armorSlot == 3);
				armorModel.field_78124_i.field_78806_j = (armorSlot == 2 || armorSlot == 3);
                
                // Copies sneaking, riding and child state so the armor follows the wearer's pose.
                // The bow pose is cleared here and set again only while a bow is drawn.
                armorModel.field_78117_n = entityLiving.func_70093_af();
                armorModel.field_78093_q = entityLiving.func_70115_ae();
                armorModel.field_78091_s = entityLiving.func_70631_g_();
                armorModel.field_78118_o = false;
                
                // ModelPlayer subclasses keep the slot themselves for their own rendering.
                if(armorModel instanceof ModelPlayer) {
                	ModelPlayer model = (ModelPlayer)armorModel;
                	model.armorSlot = armorSlot;
                }
                
                // Held-item pose: 1 when something is held, 3 while a held item with the block
                // action is in use. A held item in use with the bow action sets the aimed-bow flag
                // instead.
                if (entityLiving instanceof EntityPlayer) {
					armorModel.field_78120_m = ((EntityPlayer) entityLiving)
							.func_82169_q(0) != null ? 1 : 0;
					armorModel.field_78120_m = ((EntityPlayer) entityLiving)
							.func_71045_bC() != null ? 1 : 0;
					if (((EntityPlayer) entityLiving).func_71057_bx() > 0) {
						EnumAction enumaction = ((EntityPlayer) entityLiving)
								.func_71045_bC().func_77975_n();

						if (enumaction == EnumAction.block) {
							armorModel.field_78120_m = 3;
						} else if (enumaction == EnumAction.bow) {
							armorModel.field_78118_o = true;
						}
					}
					// Hide the head part while the mask is off
					if(PlayerHelper.isMaskOff((EntityPlayer)entityLiving)) {
						armorModel.field_78116_c.field_78807_k = true;
					}
					else {
						armorModel.field_78116_c.field_78807_k = false;
					}
            	}
            	else {
            		// Non-player wearers always show the head part, whatever the mask state.
            		armorModel.field_78116_c.field_78807_k = false;
            	}
				
				// Only players and stands get a model, matching the rule in getArmorIconName.
				if (entityLiving instanceof EntityPlayer || entityLiving instanceof EntityStand) {
					return armorModel;
				} else {
					return null;
				}
            }
        }
        return null;
	}

	public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
		// Runs only for a stack without a tag compound, so later ticks keep the existing counters.
		// New stacks start with run counters at their maximum, so nothing fires, and cooldowns at
		// their maximum, so every ability is ready at once.
		if(!itemstack.func_77942_o()) {
			NBTTagCompound tag = new NBTTagCompound();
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
			itemstack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);
			itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
			// Empty until a suitAbility method stores its cooldown tag here.
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
		}
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY) {
		ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
		int length = 0;
		int length2 = 0;
		LegendsHelper.getCharacter(player);
		ScaledResolution resolution = new ScaledResolution(gui.minecraft,
				gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
		int width = resolution.func_78326_a();
		int height = resolution.func_78328_b();
		int x = width - 23;
		int y = height - 23;

		if (SuitCheckerHelper.isWearingDaredevil(player)) {
			// Reads the stack at armor index 2, the same stack onArmorTick updates. A stack
			// without a tag compound draws nothing.
			if(player.func_82169_q(2).func_77942_o()) {
				int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
				int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
				int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
				int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
				int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
				int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
				int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
				// Each regular cooldown maps onto 0 to 55. For example, ability3 at 250 of 500
				// gives 0.5 times 55, which truncates to 27.
				int ability1 = (int)(((float)ability1Cooldown/(float)ability1CooldownMaxTime) * 55.0F);
				int ability2 = (int)(((float)ability2Cooldown/(float)ability2CooldownMaxTime) * 55.0F);
				int ability3 = (int)(((float)ability3Cooldown/(float)ability3CooldownMaxTime) * 55.0F);
				int ability4 = (int)(((float)ability4Cooldown/(float)ability4CooldownMaxTime) * 55.0F);
				int ability5 = (int)(((float)ability5Cooldown/(float)ability5CooldownMaxTime) * 55.0F);
				int utilityAbility = (int)(((float)utilityAbilityCooldown/(float)utilityAbilityCooldownMaxTime) * 55.0F);
				// The special charge uses a 0 to 8 scale. It reaches 8 only when the cooldown is
				// exactly full: 999 of 1000 gives 7.992, which truncates to 7.
				int specialAbility = (int)(((float)specialAbilityCooldown/(float)specialAbilityCooldownMaxTime) * 8.0F);
	
				// The bar follows whichever cooldown tag CurrentAbility holds. If it holds none of
				// them, such as the empty string from setTags, length stays 0 and the bar has no
				// height.
				if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability1CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
					// Scales the 0 to 55 value to at most 49 pixels: 27 gives 0.27 times 90, which
					// is 24 pixels.
					length = (int)((ability1/100.0F) * 90.0F);
				}
				else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability2CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
					length = (int)((ability2/100.0F) * 90.0F);
				}
				else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability3CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
					length = (int)((ability3/100.0F) * 90.0F);
				}
				else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability4CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
					length = (int)((ability4/100.0F) * 90.0F);
				}
				else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability5CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
					length = (int)((ability5/100.0F) * 90.0F);
				}
				else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(utilityAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
					length = (int)((utilityAbility/100.0F) * 90.0F);
				}
				// Special bar height: 8 gives 7.2, truncated to 7 pixels, while 7 gives 6.3,
				// truncated to 6. So length2 equals 7 only when the special is fully recharged.
				length2 = (int)((specialAbility/100.0F) * 90.0F);
	
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				// The bottom edge stays at posY-8 and the top rises as length grows, so the bar
				// fills upward as the cooldown refills.
				gui.func_73729_b(posX + 13, posY - 8 - length, ClassColors.red, 6, 3, length);
				GL11.glPushMatrix();
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				// Green marks a ready special and anything less is red. This bar starts 61 pixels
				// up, above the main bar's 49-pixel maximum.
				if(length2 == 7) {
					gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.green, 6, 3, length2);
				}
				else {
					gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.red, 6, 3, length2);
				}
				GL11.glPopMatrix();
			}
		}
	}	
	
	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player,
			World world, Side logical, int slot, ItemStack itemStack) {
		// Everything below runs only while SuitCheckerHelper reports the suit worn. Taking it off
		// stops both the passives and the cooldown refills.
		if (SuitCheckerHelper.isWearingDaredevil(player)) {
			//Initialize NBT.
			setTags(itemStack, player, world);
			// Only the stack at armor index 2 advances counters, since the ability methods write
			// to that stack. For any other stack passed in, only the passives at the end run.
			if(itemStack == player.func_82169_q(2)) {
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
				int utilityAbility = itemStack.func_77978_p().func_74762_e(utilityAbilityTag);
				int utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(utilityAbilityCooldownTag);
				int specialAbility = itemStack.func_77978_p().func_74762_e(specialAbilityTag);
				int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(specialAbilityCooldownTag);
	
				// Cooldowns refill only when the world is not remote, that is on the server. Each
				// goes up one per tick and stops at its maximum.
				if (!world.field_72995_K) {
					if(ability1Cooldown < ability1CooldownMaxTime) {
						ability1Cooldown++;
					}
					if(ability2Cooldown < ability2CooldownMaxTime) {
						ability2Cooldown++;
					}
					if(ability3Cooldown < ability3CooldownMaxTime) {
						ability3Cooldown++;
					}
					if(ability4Cooldown < ability4CooldownMaxTime) {
						ability4Cooldown++;
					}
					if(ability5Cooldown < ability5CooldownMaxTime) {
						ability5Cooldown++;
					}
					if(utilityAbilityCooldown < utilityAbilityCooldownMaxTime) {
						utilityAbilityCooldown++;
					}
					if(specialAbilityCooldown < specialAbilityCooldownMaxTime) {
						specialAbilityCooldown++;
					}
				}
	
				// A run counter below its maximum means the ability was just activated. The power
				// fires if PlayerHelper.hasCurrentAbility allows it, and the counter then reaches
				// 1, so it does not fire again. Unlike cooldowns, this part runs on both sides.
				if(ability1 < ability1MaxTime) {
					if(PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.roll(player, 10);
					}
					ability1++;
				}
		
				if(ability2 < ability2MaxTime) {
					if(PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.kickBackflip(player, 10);
					}
					ability2++;
				}
		
				if(ability3 < ability3MaxTime) {
					if(PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.combat(player, 20);
					}
					ability3++;
				}
		
				if(ability4 < ability4MaxTime) {
					if(PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.upperCut(player, 1);
					}
					ability4++;
				}
		
				if(ability5 < ability5MaxTime) {
					if(PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.scentTracker(player);
					}
					ability5++;
				}
	
				if(utilityAbility < utilityAbilityMaxTime) {
					// The utility and special powers also need a club in hand on this tick.
					// Without one, the counter still advances, so the activation is spent without
					// effect.
					if(PlayerHelper.hasCurrentAbility(player) && hasBillyClub(player)) {
						PowersHandler.switchBillyClubMode(player);
					}
					utilityAbility++;
				}
	
				if(specialAbility < specialAbilityMaxTime) {
					if(PlayerHelper.hasCurrentAbility(player) && hasBillyClub(player)) {
						PowersHandler.batonBash(player, 5);
					}
					specialAbility++;
				}

				// Writes every counter back even when unchanged, so the NBT holds this tick's
				// values for the renderer and the ability methods.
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
				itemStack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbility);
				itemStack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldown);
				itemStack.func_77978_p().func_74768_a(specialAbilityTag, specialAbility);
				itemStack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldown);
			}
	
			// Passive effects apply on every tick the suit is worn. The numbers match the text in
			// generatePowersTag, so change both together.
			LegendsAbilities.strength(player, 8);
			LegendsAbilities.speed(player, 4, -1);
			LegendsAbilities.acrobatics(player, 3);
			LegendsAbilities.fortitude(player, 2);
			LegendsAbilities.regeneration(player, 1);
			LegendsAbilities.stealth(player);
			LegendsAbilities.radarSense(player, 50);
			LegendsImmunities.fearToxin(player);
			LegendsWeaknesses.sound(player);
		}
	}
	
	private boolean hasBillyClub(EntityPlayer player) {
		// True when the held item is any of the three club variants; an empty hand gives false.
		return player.func_71045_bC() != null && (player.func_71045_bC().func_77973_b() instanceof ItemBillyClub || player.func_71045_bC().func_77973_b() instanceof ItemBillyClubNunchucks || player.func_71045_bC().func_77973_b() instanceof ItemBillyClubGrapple);
	}

	@Override
	public void suitAbility1(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingDaredevil(player)) {
			// Records the selected ability before the cooldown check, so the bar switches to it
			// even when the ability is not ready.
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
			int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
	
			// Only a full cooldown activates: the run counter goes to 0, and onArmorTick fires the
			// power on the next tick. The cooldown resets only if the run counter was at its
			// maximum, meaning no run was pending. A repeat press before the cooldown refills does
			// nothing.
			if(ability1Cooldown >= ability1CooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
				if(ability1 == ability1MaxTime) {
					player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
				}
			}
		}
	}

	@Override
	public void suitAbility2(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingDaredevil(player)) {
			// Same activation pattern as suitAbility1, using ability2's tags and its 100-tick
			// cooldown.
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
	}

	@Override
	public void suitAbility3(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingDaredevil(player)) {
			// Same pattern, using ability3's tags; the 500-tick cooldown is the longest of the
			// five numbered abilities.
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
	}

	@Override
	public void suitAbility4(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingDaredevil(player)) {
			// Same pattern, using ability4's tags and its 200-tick cooldown.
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
	}

	@Override
	public void suitAbility5(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingDaredevil(player)) {
			// Same pattern, using ability5's tags and its 30-tick cooldown.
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
	}
	
	@Override
	public void equipAbility(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingDaredevil(player)) {
			// Works as a toggle. With no club variant in the inventory, one base club is added.
			// Otherwise the first variant found is taken away, checked in base, nunchucks, grapple
			// order, so only one variant is handled per call.
			if(!player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.billyClub) && !player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.billyClubNunchucks) && !player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.billyClubGrapple)) {
				player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.billyClub));
			}
			else {
				if(player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.billyClub)) {
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.billyClub);
				}
				else if(player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.billyClubNunchucks)) {
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.billyClubNunchucks);
				}
				else if(player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.billyClubGrapple)) {
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.billyClubGrapple);
				}
			}
		}
	}

	@Override
	public void utilityAbility(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingDaredevil(player)) {
			// Same activation pattern, with a 10-tick cooldown; the club check for the utility
			// power happens only in onArmorTick.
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
	}

	@Override
	public void specialAbility(EntityPlayer player) {
		// The special also needs a club in hand at press time. Without one, CurrentAbility stays
		// unchanged and the cooldown is not touched.
		if (SuitCheckerHelper.isWearingDaredevil(player) && hasBillyClub(player)) {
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

	@Override
	public Item getHelmet() {
		return daredevilHelmet;
	}

	@Override
	public Item getChestplate() {
		return daredevilChest;
	}

	@Override
	public Item getLeggings() {
		return daredevilLegs;
	}

	@Override
	public Item getBoots() {
		return daredevilBoots;
	}

	@Override
	public Item setHelmetItem(Item item) {
		daredevilHelmet = item;
		return daredevilHelmet;
	}

	@Override
	public Item setChestItem(Item item) {
		daredevilChest = item;
		return daredevilChest;
	}

	@Override
	public Item setLegsItem(Item item) {
		daredevilLegs = item;
		return daredevilLegs;
	}

	@Override
	public Item setBootsItem(Item item) {
		daredevilBoots = item;
		return daredevilBoots;
	}

	@Override
	public boolean hasAlts() {
		return true;
	}

	@Override
	public ArrayList getAltSuits() {
		// Built fresh on each call. Index 0 is "tv", and getAltNames and getAltSuitModelID also
		// use index 0 for it, so the three must stay in step.
		ArrayList altSuit = new ArrayList();
		if(hasAlts()) {
			altSuit.add("tv");
		}
		return altSuit;
	}

	@Override
	public String getAltNames(int pos) {
		String altName = "";
		// Any index but 0 gives an empty name.
		if(pos == 0) {
			altName = "TV";
		}
		return altName;
	}

	@Override
	public ArrayList setAltSuitsItem(Item item) {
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
		// Any index without an alt model falls back to the base model 159.
		int modelID = 159;
		if(hasAlts()) {
			if(altPos == 0) {
				modelID = 160;
			}
		}
		return modelID;
	}

	@Override
	public int getCost() {
		return 7000;
	}

	@Override
	public List<ItemStack> getMaterials() {
		List<ItemStack> materials = Lists.newArrayList();
		// Arguments are item, count and metadata: 15 fabric and 8 stained leather, both with
		// metadata 1, plus 3 red iron ingots.
		materials.add(new ItemStack(RegisterItems.fabric,15,1));
		materials.add(new ItemStack(RegisterItems.stainedLeather,8,1));
		materials.add(new ItemStack(RegisterItems.redIronIngot,3));

		return materials;
	}

	@Override
	public String getAlias() {
		return "Matt Murdock";
	}

	@Override
	public ArrayList generatePowersTag() {
		// Info-screen lines, each a bold label followed by a reset value. The stat lines are fixed
		// text and do not read the values passed to LegendsAbilities.
		ArrayList<String> powers = new ArrayList();
		powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
		powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Tank");
		powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
		powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "8");
		powers.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "4 (When Sprinting)");
		powers.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + "3");
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "2");
		powers.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "1");
		powers.add(LegendsChatFormat.bold + "Radar Sense");
		powers.add(LegendsChatFormat.bold + "Stealth");
		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + getAbility1());
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + getAbility2());
		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + getAbility3());
		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + getAbility4());
		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + getAbility5());
		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + getEquipAbility());
		powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + getUtilityAbility());
		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + getSpecialAbility());
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Special Description:");
		// The club requirement described here matches the hasBillyClub checks in specialAbility
		// and onArmorTick.
		powers.add("With his Billy Club out, Daredevil");
		powers.add("performs a powerful combo against his");
		powers.add("opponent, countering attacks while");
		powers.add("stunning them.");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Immunities:");
		powers.add("- Fear-Toxin");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Weaknesses:");
		powers.add("- Sound-Based Attacks");
		return powers;
	}

	/**
	 * Labels only. suitAbility1 to suitAbility5 lead to PowersHandler roll, kickBackflip, combat,
	 * upperCut and scentTracker in onArmorTick, in that order.
	 */
	@Override
	public String getAbility1() {
		return "Roll";
	}

	@Override
	public String getAbility2() {
		return "Kick Backflip";
	}

	@Override
	public String getAbility3() {
		return "Combat";
	}

	@Override
	public String getAbility4() {
		return "Super Uppercut";
	}

	@Override
	public String getAbility5() {
		return "Scent Tracker";
	}

	@Override
	public String getEquipAbility() {
		// Label for equipAbility, which toggles a club in the inventory.
		return "Billy Club";
	}

	@Override
	public String getUtilityAbility() {
		return "Toggle Baton Mode";
	}

	@Override
	public String getSpecialAbility() {
		return "Baton Bash";
	}

	@Override
	public ArrayList getBio() {
		// Each entry is shown as one line of the bio.
		ArrayList<String> bio = new ArrayList();
		bio.add("Though he may be legally blind, Daredevil");
		bio.add("possess a radar sense that lets him see");
		bio.add("objects based on sound waves. This gives");
		bio.add("him certain advantages, allowing him to more");
		bio.add("readily track targets from around");
		bio.add("corners, though it is more difficult for him");
		bio.add("to distinguish in detail who he is looking at.");
		return bio;
	}
}
