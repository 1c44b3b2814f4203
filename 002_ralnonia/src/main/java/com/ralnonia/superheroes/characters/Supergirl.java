/*
 * Defines the Supergirl suit: its armor textures and models, the HUD cooldown bars, and a per-tick
 * loop that runs timed abilities and applies passive powers. Each timed ability keeps two integer
 * counters in the NBT of the stack from func_82169_q(2): a run counter and a cooldown counter. The
 * trigger methods (suitAbility1 and the others) reset these counters. onArmorTick then advances
 * them and calls the PowersHandler power while the run counter is below its maximum.
 * renderAbilityStatus only reads the same counters, and kryptoniteContact decides whether powers
 * are swapped for slowness and grounding.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.effects.LegendsEffects;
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
import com.ralnonia.legends.management.interfaces.IHeatVision;
import com.ralnonia.legends.management.interfaces.IHero;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ISize;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.blocks.RegisterBlocksSuperHeroes;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;
import com.ralnonia.superheroes.management.SuperHeroesHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.Color;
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
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

public class Supergirl extends LegendsCharacter implements IHero, IRoleType, ISize, IHeatVision
{
	/**
	 * The four suit pieces are static, so every Supergirl instance shares them; the setXItem
	 * methods below assign them and the getters return them.
	 */
	public static Item supergirlHelmet;
	public static Item supergirlChest;
	public static Item supergirlLegs;
	public static Item supergirlBoots;

	/**
	 * Raw static list shared by all instances; setAltSuitsItem appends to it, so registering the
	 * same item twice stores it twice.
	 */
	public static ArrayList altSuitItems = new ArrayList();

	// Change Variables
	private String versionTag = "Version";
	/**
	 * Written once under versionTag as a double by setTags, next to the ability counters.
	 */
	private double versionNum = (5.4);

	// Ability Variables
	private int ability1MaxTime = (4);
	/**
	 * Each ability has a run length (ticks the power fires) and a cooldown length (ticks until it
	 * can fire again). For ability 1, a trigger sets the run counter to 0, so heat vision fires on
	 * the next 4 ticks; the cooldown climbs from 0 back to 30 before another trigger is accepted.
	 * Every run length here is shorter than its cooldown, so the run counter has normally reached
	 * its maximum by the time the cooldown is full.
	 */
	private int ability1CooldownMaxTime = (30);
	
	private int ability2MaxTime = (7);
	private int ability2CooldownMaxTime = (100);
	
	private int ability3MaxTime = (2);
	private int ability3CooldownMaxTime = (150);
	
	private int ability5MaxTime = (1);
	private int ability5CooldownMaxTime = (30);
	
	private int equipAbilityMaxTime = (1);
	private int equipAbilityCooldownMaxTime = (500);

	/**
	 * The utility run counter takes 300 ticks to refill, but onArmorTick only counts it up; the
	 * X-ray power itself is started directly in utilityAbility.
	 */
	private int utilityAbilityMaxTime = (300);
	private int utilityAbilityCooldownMaxTime = (500);
	
	/**
	 * Special lasts one tick with a 1000-tick cooldown; that cooldown does not advance while the
	 * slowMotion ability is active.
	 */
	private int specialAbilityMaxTime = (1);
	private int specialAbilityCooldownMaxTime = (1000);

	// Ability Tags
	private String ability1Tag = "ability1";
	/**
	 * These strings are NBT keys on the suit stack. Each cooldown key is also stored as the
	 * "CurrentAbility" value, which renderAbilityStatus uses to pick which bar to draw.
	 */
	private String ability1CooldownTag = "ability1Cooldown";

	private String ability2Tag = "ability2";
	private String ability2CooldownTag = "ability2Cooldown";

	private String ability3Tag = "ability3";
	private String ability3CooldownTag = "ability3Cooldown";
	
	private String ability5Tag = "ability5";
	private String ability5CooldownTag = "ability5Cooldown";
	
	private String equipAbilityTag = "equipAbility";
	private String equipAbilityCooldownTag = "equipAbilityCooldown";

	private String utilityAbilityTag = "utilityAbility";
	private String utilityAbilityCooldownTag = "utilityAbilityCooldown";
	
	private String specialAbilityTag = "specialAbility";
	private String specialAbilityCooldownTag = "specialAbilityCooldown";

	@Override
	public String getName()
	{
		return "supergirl";
	}

	@Override
	public String getDisplayName()
	{
		return "Supergirl";
	}

	@Override
	public int getTier()
	{
		return 5;
	}

	@Override
	public double getDefense()
	{
		return SuitDefenseTypes.extreme;
	}

	@Override
	public SuitInfo getSuitInfo()
	{
		return new SuitInfo(LegendsDurability.extremeDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}

	@Override
	public CreativeTabs getCreativeTab()
	{
		return  SuperHeroesCreativeTabs.suitsDCTab;
	}

	@Override
	public String getRoleType(EntityPlayer player)
	{
		return LegendsRoleType.class_Tank;
	}

	@Override
	public float getMinSize(EntityLivingBase entity)
	{
		// Minimum and maximum are both 0.92, so the size this suit reports never varies with the
		// entity.
		return(.92f);
	}

	@Override
	public float getMaxSize(EntityLivingBase entity)
	{
		return(.92f);
	}

	@Override
	public float getStandTranslation(EntityLivingBase entity)
	{
		return(.12f);
	}

	@Override
	public Vec3 getIconSize()
	{
		// All three axes get the same negative value, so the icon is scaled evenly.
		Vec3 size = Vec3.func_72443_a(-.0175, -.0175, -.0175);
		return size;
	}

	@Override
	public Color getHeatVisionColor(EntityPlayer player)
	{
		// The CW suit check turns the beam blue; every other Supergirl suit uses red.
		if(SuitCheckerHelper.isWearingSupergirlCW(player))
		{
			return(Color.BLUE);
		}

		return(Color.RED);
	}

	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
	{
		// Leggings use texture layer 2; every other piece uses layer 1.
		int layer = onArmorType == ArmorType.LEGGINGS ? 2 : 1;
		// The wear stage comes from integer thresholds. With a max of 1000 the cut-offs are 750
		// and 500: damage 751 gives 2, 600 gives 1, and 500 gives 0. With a max of 7 the cut-offs
		// become 3+1=4 and 3.
		int damageAmount = stack.func_77960_j() > (stack.func_77958_k() / 2) + (stack.func_77958_k() / 4) ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;

		String defaultTexture = "sum:textures/models/armors/" + this.getName() + "/default/" + this.getName() + "_" + layer + "_" + damageAmount + ".png";

		// A stack whose item name is "item.sum.supergirl.<armor type name>" gets the default
		// folder. Otherwise each alt name is tried in the middle of the item name, and the first
		// match selects that alt's folder and file prefix.
		if((entity instanceof EntityPlayer || entity instanceof EntityStand) && hasAlts())
		{
			if(stack != null)
			{
				if(stack.func_77973_b().func_77658_a().equals("item." + "sum" + "." + this.getName() + "." + onArmorType.name))
				{
					return "sum:textures/models/armors/" + this.getName() + "/default/" + this.getName() + "_" + layer + "_" + damageAmount + ".png";
				}
				// Alt index i maps to getAltSuits().get(i). For "cw" leggings at wear stage 1, the
				// path is sum:textures/models/armors/supergirl/cw/supergirl_cw_2_1.png.
				for(int i = 0; i < getAltSuits().size(); i++)
				{
					if(stack.func_77973_b().func_77658_a().equals("item." + "sum" + "." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name))
					{
						return "sum:textures/models/armors/" + this.getName()+ "/" + this.getAltSuits().get(i).toString() + "/" + this.getName() +"_" + this.getAltSuits().get(i).toString() +"_" + layer + "_" + damageAmount + ".png";
					}
				}
			}
		}

		// A player or stand whose stack matched no name still gets the default texture; any other
		// entity gets null.
		if((entity instanceof EntityPlayer || entity instanceof EntityStand))
		{
			return defaultTexture;
		}

		return null;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
	{
		ModelBiped armorModel;
		armorModel = new ModelBiped();
		
		int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;
		// Model ID 13 is requested from ClientProxy for the default suit, and alts use
		// getAltSuitModelID(i) instead.
		int defaultArmorModelID = 13;

		if(itemStack != null)
		{
			if(hasAlts())
			{
				if(itemStack.func_77973_b().func_77658_a().equals("item." + "sum" + "." + this.getName() + "." + onArmorType.name))
				{
					armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
				}

				// Every alt is checked without breaking out, so a later match would replace an
				// earlier one. If nothing matches, armorModel stays the plain ModelBiped created
				// above.
				for(int i = 0; i < getAltSuits().size(); i++)
				{
					if(itemStack.func_77973_b().func_77658_a().equals("item." + "sum" + "." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name))
					{
						armorModel = (ModelPlayer) ClientProxy.getArmorModel(getAltSuitModelID(i));
					}
				}
			}

			else
			{
				armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
			}

			if(armorModel != null)
			{
				// Part flags are switched on by armorSlot so that only this piece's parts draw:
				// slot 0 shows the first two parts, slot 1 the third through fifth, slot 2 the
				// third and the last two, and slot 3 only the last two.
				armorModel.field_78116_c.field_78806_j = armorSlot == 0;
				armorModel.field_78114_d.field_78806_j = armorSlot == 0;
				armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
				armorModel.field_78112_f.field_78806_j = armorSlot == 1;
				armorModel.field_78113_g.field_78806_j = armorSlot == 1;
				armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
				armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
				armorModel.field_78117_n = entityLiving.func_70093_af();
				armorModel.field_78093_q = entityLiving.func_70115_ae();
				armorModel.field_78091_s = entityLiving.func_70631_g_();
				armorModel.field_78118_o = false;

				if(armorModel instanceof ModelPlayer)
				{
					ModelPlayer model = (ModelPlayer) armorModel;
					// ModelPlayer also receives the slot so it can make its own per-slot choices.
					model.armorSlot = armorSlot;
				}

				if(entityLiving instanceof EntityPlayer)
				{
					armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
					armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;
					// While func_71057_bx() is positive, the held item's action decides the pose:
					// block sets field_78120_m to 3, and bow sets field_78118_o.
					if(((EntityPlayer)entityLiving).func_71057_bx() > 0)
					{
						EnumAction enumaction = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();

						if(enumaction == EnumAction.block)
						{
							armorModel.field_78120_m = 3;
						}
						else if(enumaction == EnumAction.bow)
						{
							armorModel.field_78118_o = true;
						}
					}
				}

				// Only players and stands get a model; other entities fall through to null.
				if(entityLiving instanceof EntityPlayer || entityLiving instanceof EntityStand)
				{
					return armorModel;
				}
			}
		}
		return null;
	}

	/**
	 * Runs only when the stack has no tag compound yet, so existing counters are never
	 * overwritten. Every run counter starts at its maximum, so nothing fires. Every cooldown also
	 * starts at its maximum, so each ability is ready on the first press. "CurrentAbility" starts
	 * empty, which leaves the HUD bar at length 0.
	 */
	public void setTags(ItemStack itemstack, EntityPlayer player, World world)
	{
		if(!itemstack.func_77942_o())
		{
			NBTTagCompound tag = new NBTTagCompound();
			itemstack.func_77982_d(tag);
			itemstack.func_77978_p().func_74768_a(ability1Tag, ability1MaxTime);
			itemstack.func_77978_p().func_74768_a(ability1CooldownTag, ability1CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(ability2Tag, ability2MaxTime);
			itemstack.func_77978_p().func_74768_a(ability2CooldownTag, ability2CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(ability3Tag, ability3MaxTime);
			itemstack.func_77978_p().func_74768_a(ability3CooldownTag, ability3CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(ability5Tag, ability5MaxTime);
			itemstack.func_77978_p().func_74768_a(ability5CooldownTag, ability5CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(equipAbilityTag, equipAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(equipAbilityCooldownTag, equipAbilityCooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);
			itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
	{
		ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
		int length = 0;
		int length2 = 0;

		LegendsHelper.getCharacter(player);
		
		ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
		int width = resolution.func_78326_a();
		int height = resolution.func_78328_b();
		int x = width - 23;
		int y = height - 23;

		if(SuitCheckerHelper.isWearingSupergirl(player))
		{
			// Without a tag compound there are no counters to read, so nothing is drawn until
			// setTags has run from onArmorTick.
			if(player.func_82169_q(2).func_77942_o())
			{
				int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag);
				int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2CooldownTag);
				int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3CooldownTag);
				int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5CooldownTag);
				int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityCooldownTag);
				int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);
				int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag);

				// Each cooldown is scaled to 0–55. Ability 1 with 15 of 30 ticks gives 15/30*55 =
				// 27.5, truncated to 27. The bar length below then gives 27/100*90 = 24.3,
				// truncated to 24. A full cooldown gives 55, which becomes 49.
				int ability1 = (int) ((float) ability1Cooldown / (float) ability1CooldownMaxTime * 55);
				int ability2 = (int) ((float) ability2Cooldown / (float) ability2CooldownMaxTime * 55);
				int ability3 = (int) ((float) ability3Cooldown / (float) ability3CooldownMaxTime * 55);
				int ability5 = (int) ((float) ability5Cooldown / (float) ability5CooldownMaxTime * 55);
				int equipAbility = (int) ((float) equipAbilityCooldown / (float) equipAbilityCooldownMaxTime * 55);
				int utilityAbility = (int) ((float) utilityAbilityCooldown / (float) utilityAbilityCooldownMaxTime * 55);
				// Special is scaled to 0–8 instead of 0–55, which gives a short second bar.
				int specialAbility = (int) ((float) specialAbilityCooldown / (float) specialAbilityCooldownMaxTime * 8);

				// Each level rejects one ability's tag, and the first tag that matches picks that
				// ability's bar length. A "CurrentAbility" equal to the special tag already fails
				// the outermost test, so it shows ability 1's bar. An empty or unknown value
				// passes every test but fails the utility check, so length stays 0.
				if(!player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability1CooldownTag) && 
						!player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag))
				{
					if(!player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability2CooldownTag) && 
							!player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag))
					{
						if(!player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability3CooldownTag) && 
								!player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag))
						{
							if(!player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability5CooldownTag) && 
									!player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag))
							{
								if(!player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.equipAbilityCooldownTag) && 
										!player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag))
								{
									if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.utilityAbilityCooldownTag) || 
											player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag))
									{
										length = (int) (utilityAbility / (float) 100 * 90);
									}
								}
								else
								{
									length = (int) (equipAbility / (float) 100 * 90);
								}
							}
							else
							{
								length = (int) (ability5 / (float) 100 * 90);
							}
						}
						else
						{
							length = (int) (ability3 / (float) 100 * 90);
						}
					}
					else
					{
						length = (int) (ability2 / (float) 100 * 90);
					}
				}
				else
				{
					length = (int) (ability1 / (float) 100 * 90);
				}

				// The special bar is always computed, whatever "CurrentAbility" holds.
				length2 = (int) (specialAbility / (float) 100 * 90);

				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				gui.func_73729_b(posX + 13, posY - 8 - length, ClassColors.red, 6, 3, length);

				// Push/pop isolates the second bar's GL state from the first.
				GL11.glPushMatrix();
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				// Only a full special cooldown reaches 7. A value of 1000 gives 8, then 8/100*90 =
				// 7.2, which truncates to 7 and draws green. A value of 999 gives 7.992, which
				// truncates to 7, then 6.3 truncates to 6 and draws red.
				if(length2 == 7)
				{
					gui.func_73729_b(posX + 13, (posY - 61) - length2, ClassColors.green, 6, 3, length2);
				}
				else
				{
					gui.func_73729_b(posX + 13, (posY - 61) - length2, ClassColors.red, 6, 3, length2);
				}
				GL11.glPopMatrix();
			}
		}
	}

	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack)
	{
		LegendsHelper.getCharacter(player);
		
		if(SuitCheckerHelper.isWearingSupergirl(player))
		{
			// Runs before any counter is read, so the reads below never see a stack without a tag
			// compound.
			setTags(itemStack, player, world);

			// Abilities
			if(itemStack == player.func_82169_q(2))
			{
				int ability1 = itemStack.func_77978_p().func_74762_e(this.ability1Tag);
				int ability1Cooldown = itemStack.func_77978_p().func_74762_e(this.ability1CooldownTag);
				
				int ability2 = itemStack.func_77978_p().func_74762_e(this.ability2Tag);
				int ability2Cooldown = itemStack.func_77978_p().func_74762_e(this.ability2CooldownTag);
				
				int ability3 = itemStack.func_77978_p().func_74762_e(this.ability3Tag);
				int ability3Cooldown = itemStack.func_77978_p().func_74762_e(this.ability3CooldownTag);
				
				int ability5 = itemStack.func_77978_p().func_74762_e(this.ability5Tag);
				int ability5Cooldown = itemStack.func_77978_p().func_74762_e(this.ability5CooldownTag);
				
				int equipAbility = itemStack.func_77978_p().func_74762_e(this.equipAbilityTag);
				int equipAbilityCooldown = itemStack.func_77978_p().func_74762_e(this.equipAbilityCooldownTag);

				int utilityAbility = itemStack.func_77978_p().func_74762_e(this.utilityAbilityTag);
				int utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);
				
				int specialAbility = itemStack.func_77978_p().func_74762_e(this.specialAbilityTag);
				int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(this.specialAbilityCooldownTag);
				
				// Cooldowns advance only when world.field_72995_K is false, and each stops at its
				// maximum. The run counters below are updated on both sides.
				if(!world.field_72995_K)
				{
					if(ability1Cooldown < ability1CooldownMaxTime) ability1Cooldown++;
					if(ability2Cooldown < ability2CooldownMaxTime) ability2Cooldown++;
					if(ability3Cooldown < ability3CooldownMaxTime) ability3Cooldown++;
					if(ability5Cooldown < ability5CooldownMaxTime) ability5Cooldown++;
					if(equipAbilityCooldown < equipAbilityCooldownMaxTime) equipAbilityCooldown++;
					if(utilityAbilityCooldown < utilityAbilityCooldownMaxTime) utilityAbilityCooldown++;
					if(specialAbilityCooldown < specialAbilityCooldownMaxTime && !AbilityHelper.isAbilityActive(player, Ability.slowMotion)) specialAbilityCooldown++;
				}
				
				// While a run counter is below its maximum, the power fires once per tick. This
				// happens only if PlayerHelper.hasCurrentAbility is true and there is no
				// kryptonite contact. The counter still increments when the power is skipped, so a
				// blocked run is used up. With a maximum of 4 and a start at 0, heat vision fires
				// on 4 ticks.
				if(ability1 < ability1MaxTime)
				{
					if(PlayerHelper.hasCurrentAbility(player))
					{
						if(!getWeaknesses(player))
						{
							PowersHandler.heatVision(player);
						}
					}
					ability1++;
				}
				
				if(ability2 < ability2MaxTime)
				{
					if(PlayerHelper.hasCurrentAbility(player))
					{
						if(!getWeaknesses(player))
						{
							PowersHandler.freezeBreath(player);
						}
					}
					ability2++;
				}
				
				if(ability3 < ability3MaxTime)
				{
					if(PlayerHelper.hasCurrentAbility(player))
					{
						if(!getWeaknesses(player))
						{
							PowersHandler.superBreath(player);
						}
					}
					ability3++;
				}
				
				if(ability5 < ability5MaxTime)
				{
					if(PlayerHelper.hasCurrentAbility(player))
					{
						if(!getWeaknesses(player))
						{
							// The ground pound strength is 4.0.
							PowersHandler.groundPound(player, 4.0F);
						}
					}
					ability5++;
				}
				
				// The equip and utility run counters only count up here; their effects are started
				// from equipAbility and utilityAbility.
				if(equipAbility < equipAbilityMaxTime)
				{
					equipAbility++;
				}
				
				if(utilityAbility < utilityAbilityMaxTime)
				{
					utilityAbility++;
				}
				
				if(specialAbility < specialAbilityMaxTime)
				{
					if(PlayerHelper.hasCurrentAbility(player))
					{
						if(!getWeaknesses(player))
						{
							// Recklessness with value 10 fires on a single tick, because the
							// special run length is 1.
							PowersHandler.recklessness(player, 10);
						}
					}
					specialAbility++;
				}
				
				// Every counter is written back each tick, even unchanged ones, so the stored
				// values always match the locals above.
				itemStack.func_77978_p().func_74768_a(this.ability1Tag, ability1);
				itemStack.func_77978_p().func_74768_a(this.ability1CooldownTag, ability1Cooldown);
				
				itemStack.func_77978_p().func_74768_a(this.ability2Tag, ability2);
				itemStack.func_77978_p().func_74768_a(this.ability2CooldownTag, ability2Cooldown);
				
				itemStack.func_77978_p().func_74768_a(this.ability3Tag, ability3);
				itemStack.func_77978_p().func_74768_a(this.ability3CooldownTag, ability3Cooldown);
				
				itemStack.func_77978_p().func_74768_a(this.ability5Tag, ability5);
				itemStack.func_77978_p().func_74768_a(this.ability5CooldownTag, ability5Cooldown);
				
				itemStack.func_77978_p().func_74768_a(this.equipAbilityTag, equipAbility);
				itemStack.func_77978_p().func_74768_a(this.equipAbilityCooldownTag, equipAbilityCooldown);
				
				itemStack.func_77978_p().func_74768_a(this.utilityAbilityTag, utilityAbility);
				itemStack.func_77978_p().func_74768_a(this.utilityAbilityCooldownTag, utilityAbilityCooldown);
				
				itemStack.func_77978_p().func_74768_a(this.specialAbilityTag, specialAbility);
				itemStack.func_77978_p().func_74768_a(this.specialAbilityCooldownTag, specialAbilityCooldown);
			}

			// Fortitude and enhanced vision are applied before the kryptonite check, so they stay
			// on even while the other powers are removed.
			LegendsAbilities.fortitude(player, 10);
			LegendsAbilities.enhancedVision(player);

			if(!getWeaknesses(player))
			{
				LegendsAbilities.strength(player, 27);
				// The speed call passes 30 as its third argument while slowMotion is active, and
				// -1 otherwise.
				LegendsAbilities.speed(player, 30, AbilityHelper.isAbilityActive(player, Ability.slowMotion) ? 30 : -1);
				LegendsAbilities.jumpBoost(player, 3);
				
				// Regeneration depends on player.field_70163_u: 500 or more gives 4, 300 or more
				// gives 3, and anything lower gives 2. For example, 420 gives 3.
				LegendsAbilities.regeneration(player, player.field_70163_u >= 300 ? player.field_70163_u >= 500 ? 4 : 3 : 2);
				
				LegendsAbilities.fireResistance(player, 2);
				LegendsAbilities.flight2(player, 10);
				
				LegendsAbilities.vacuumAdaptation(player);
				LegendsAbilities.bulletProof(player);
				
				LegendsAbilities.stepAssist(player, 2);

				LegendsImmunities.poison(player);
				LegendsImmunities.radiation(player);
				LegendsImmunities.smokescreen(player);
				LegendsImmunities.fallDamage(player);
			}
			else
			{
				// Under kryptonite contact, the player is grounded and slowed, and also receives a
				// potion effect lasting 10 ticks with amplifier 5.
				PlayerHelper.setGrounded(player, 1);
				LegendsEffects.addSlowness(player, 10, 5);
				
				if(kryptoniteContact(player))
				{
					player.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 10, 5));
				}
			}
		}
	}

	@Override
	public void suitAbility1(EntityPlayer player)
	{
		if(SuitCheckerHelper.isWearingSupergirl(player))
		{
			// "CurrentAbility" is set on every press, even when the cooldown is not full, so the
			// HUD switches to this bar immediately.
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability1CooldownTag);
			
			int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1Tag);
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag);

			// A press only acts once the cooldown is full, and then restarts the run. The cooldown
			// is reset only if the previous run had finished (counter equal to its maximum).
			// Pressing at setTags values (4 and 30) therefore sets the run to 0 and the cooldown
			// to 0.
			if(ability1Cooldown >= ability1CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1Tag, 0);
				if(ability1 == ability1MaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1CooldownTag, 0);
				}
			}
		}
	}

	@Override
	public void suitAbility2(EntityPlayer player)
	{
		if(SuitCheckerHelper.isWearingSupergirl(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability2CooldownTag);

			int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2Tag);
			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2CooldownTag);

			if(ability2Cooldown >= ability2CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(this.ability2Tag, 0);
				if(ability2 == ability2MaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(this.ability2CooldownTag, 0);
				}
			}
		}
	}

	@Override
	public void suitAbility3(EntityPlayer player)
	{
		if(SuitCheckerHelper.isWearingSupergirl(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability3CooldownTag);

			int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3Tag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3CooldownTag);

			if(ability3Cooldown >= ability3CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(this.ability3Tag, 0);
				if(ability3 == ability3MaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(this.ability3CooldownTag, 0);
				}
			}
		}
	}

	@Override
	public void suitAbility4(EntityPlayer player)
	{
		// Telescopic vision has no counters; each press toggles it by passing the opposite of its
		// current active state, unless there is kryptonite contact.
		if(!getWeaknesses(player))
		{
			PowersHandler.telescopicVision(player, !AbilityHelper.isAbilityActive(player, Ability.telescopicVision));
		}
	}

	@Override
	public void suitAbility5(EntityPlayer player)
	{
		if(SuitCheckerHelper.isWearingSupergirl(player))
		{
			// Ground pound can only be triggered while player.field_70122_E is true; otherwise the
			// press changes nothing, not even "CurrentAbility".
			if(player.field_70122_E)
			{
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability5CooldownTag);
				
				int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5Tag);
				int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5CooldownTag);
				
				if(ability5Cooldown >= ability5CooldownMaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(this.ability5Tag, 0);
					if(ability5 == ability5MaxTime)
					{
						player.func_82169_q(2).func_77978_p().func_74768_a(this.ability5CooldownTag, 0);
					}
				}
			}
		}
	}

	@Override
	public void equipAbility(EntityPlayer player)
	{
		player.field_70170_p.func_82736_K();
		
		// Unlike the other triggers, this one checks the character returned by LegendsHelper
		// rather than the worn-suit check.
		LegendsCharacter character = LegendsHelper.getCharacter(player);
		
		if(character instanceof Supergirl)
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.equipAbilityCooldownTag);

			int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityTag);
			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityCooldownTag);

			if(equipAbilityCooldown >= equipAbilityCooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(this.equipAbilityTag, 0);
				// Heightened perception starts only when the press finds both a full cooldown
				// (500) and a finished one-tick run. Unlike the timed abilities, the effect is
				// applied here rather than in onArmorTick.
				if(equipAbility == equipAbilityMaxTime)
				{
					PowersHandler.heightenedPerception(player, 2);
					player.func_82169_q(2).func_77978_p().func_74768_a(this.equipAbilityCooldownTag, 0);
				}
			}
		}
	}

	@Override
	public void utilityAbility(EntityPlayer player)
	{
		if(SuitCheckerHelper.isWearingSupergirl(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.utilityAbilityCooldownTag);
			
			int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityTag);
			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);

			if(utilityAbilityCooldown >= utilityAbilityCooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(this.utilityAbilityTag, 0);
				if(utilityAbility == utilityAbilityMaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(this.utilityAbilityCooldownTag, 0);
				}
				// X-ray (value 15) starts on any press that finds a full cooldown, even when the
				// run counter is below 300 and the cooldown is left unreset.
				PowersHandler.xRay(player, 15);
			}
		}
	}

	@Override
	public void specialAbility(EntityPlayer player)
	{
		if(SuitCheckerHelper.isWearingSupergirl(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.specialAbilityCooldownTag);
			
			int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityTag);
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag);

			// Only the counters change here; recklessness itself fires from onArmorTick on the
			// tick after the reset.
			if(specialAbilityCooldown >= specialAbilityCooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityTag, 0);
				if(specialAbility == specialAbilityMaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityCooldownTag, 0);
				}
			}
		}
	}

	@Override
	public boolean getWeaknesses(EntityPlayer player)
	{
		// Every kryptonite-dependent branch in this class goes through this method, so a new
		// source of kryptonite only needs adding to kryptoniteContact.
		return(kryptoniteContact(player));
	}

	public boolean kryptoniteContact(EntityPlayer player)
	{
		// Entities in the region around the player, grown by 5 on each axis, are scanned, and only
		// players are tested. The first one holding the kryptonite block's item returns true at
		// once.
		List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(5, 5, 5));
		for(int i = 0; i < list.size(); i++)
		{
			Entity entity = (Entity) list.get(i);

			if((entity instanceof EntityPlayer))
			{
				EntityPlayer surroundingPlayers = (EntityPlayer) entity;

				// A nearby player holding kryptonite weakens her
				if(surroundingPlayers.func_71045_bC() != null && surroundingPlayers.func_71045_bC().func_77973_b() == Item.func_150898_a(RegisterBlocksSuperHeroes.kryptonite))
				{
					return true;
				}
			}
		}

		// If no nearby player matched, the method checks three more sources in order: kryptonite
		// blocks in the area from -4,0,-4 to 4,4,4; kryptonite anywhere in the player's own
		// inventory; and an active kryptonitePoisoning ability.
		return SuperHeroesHelper.kryptoniteInArea(player, -4, 0, -4, 4, 4, 4) || 
				 player.field_71071_by.func_146028_b(Item.func_150898_a(RegisterBlocksSuperHeroes.kryptonite)) ||
				 AbilityHelper.isAbilityActive(player, Ability.kryptonitePoisoning);
	}

	@Override
	public Item getHelmet()
	{
		return supergirlHelmet;
	}

	@Override
	public Item getChestplate()
	{
		return supergirlChest;
	}

	@Override
	public Item getLeggings()
	{
		return supergirlLegs;
	}

	@Override
	public Item getBoots()
	{
		return supergirlBoots;
	}

	@Override
	public Item setHelmetItem(Item item)
	{
		supergirlHelmet = item;
		return supergirlHelmet;
	}

	@Override
	public Item setChestItem(Item item)
	{
		supergirlChest = item;
		return supergirlChest;
	}

	@Override
	public Item setLegsItem(Item item)
	{
		supergirlLegs = item;
		return supergirlLegs;
	}

	@Override
	public Item setBootsItem(Item item)
	{
		supergirlBoots = item;
		return supergirlBoots;
	}

	@Override
	public String getMaskExtensionName()
	{
		return "Hair";
	}

	@Override
	public boolean hasAlts()
	{
		return(true);
	}

	@Override
	public ArrayList getAltSuits()
	{
		// A new list is built on each call. Index 0 is "cw" and index 1 is "cw2"; getAltNames and
		// getAltSuitModelID use the same indices, and the texture and model lookups depend on that
		// order.
		ArrayList altSuit = new ArrayList();

		if(hasAlts())
		{
			altSuit.add("cw");
			altSuit.add("cw2");
		}

		return altSuit;
	}

	@Override
	public String getAltNames(int pos)
	{
		String altName = "";

		// Any index other than 0 or 1 returns an empty string.
		if(pos == 0)
		{
			altName = "CW V1";
		}
		else if(pos == 1)
		{
			altName = "CW V2";
		}

		return altName;
	}

	@Override
	public ArrayList setAltSuitsItem(Item item)
	{
		// Because hasAlts is always true, every call appends to the shared static list, and the
		// same list is returned.
		if(hasAlts())
		{
			altSuitItems.add(item);
		}

		return altSuitItems;
	}

	@Override
	public ArrayList getAltSuitsItem()
	{
		return altSuitItems;
	}

	@Override
	public int getAltSuitModelID(int altPos)
	{
		// Index 0 maps to model 14 and index 1 to model 175; any other index returns 0.
		int modelID = 0;
		if(hasAlts())
		{
			if(altPos == 0)
			{
				modelID = 14;
			}
			else if(altPos == 1)
			{
				modelID = 175;
			}
		}

		return modelID;
	}

	@Override
	public int getCost()
	{
		return 47800;
	}

	@Override
	public List<ItemStack> getMaterials()
	{
		// Each ItemStack is item, count and metadata, so "fabric, 6, 1" means six fabric with
		// metadata 1; the logo is a single default stack.
		List<ItemStack> materials = Lists.newArrayList();

		materials.add(new ItemStack(RegisterItemsSuperHeroes.supermanLogo));
		materials.add(new ItemStack(RegisterItems.fabric, 6, 1));
		materials.add(new ItemStack(RegisterItems.fabric, 6, 3));
		materials.add(new ItemStack(RegisterItems.fabric, 10, 6));
		materials.add(new ItemStack(RegisterItems.stainedLeather, 2, 1));
		materials.add(new ItemStack(RegisterItems.stainedLeather, 2, 3));

		return materials;
	}

	@Override
	public String getAlias()
	{
		return "Kara Zor-El";
	}

	@Override
	public ArrayList generatePowersTag()
	{
		ArrayList<String> powers = new ArrayList<String>();

		// The stat values in these lines are literals and are not read from the calls in
		// onArmorTick. Changing a strength, speed or regeneration argument there does not change
		// this text. Ability names, by contrast, come from the getAbility methods.
		powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + this.getAlias());
		powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Tank");
		powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + 20);
		powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + 27);
		powers.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + 29 + " (When Sprinting)");
		powers.add(LegendsChatFormat.bold + "Jump Boost: " + LegendsChatFormat.reset + 3);
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + 9);
		powers.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + 2);
		powers.add("(3 = Altitude 300+, 4 = Altitude 500+)");
		powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + 2);
		powers.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + 10);
		powers.add(LegendsChatFormat.bold + "Enhanced Vision");
		powers.add(LegendsChatFormat.bold + "Vacuum Adaptation");
		powers.add(LegendsChatFormat.bold + "Bulletproof");
		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + this.getAbility1());
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + this.getAbility2());
		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + this.getAbility3());
		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + this.getAbility4());
		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + this.getAbility5());
		powers.add("(Hold Shift + Equip to cancel)");
		powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + this.getUtilityAbility());
		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + this.getSpecialAbility());
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Special Description:");
		powers.add("When Supergirl gets mad, she becomes");
		powers.add("reckless. When in this state,");
		powers.add("Supergirl's strength increases and her");
		powers.add("punches become more destructive.");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Immunities:");
		powers.add("- Poison");
		powers.add("- Radiation");
		powers.add("- Smokescreen");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Weaknesses:");
		powers.add("- Kryptonite");
		powers.add("- Red Sun Radiation");

		return powers;
	}

	@Override
	public String getAbility1()
	{
		return("Heat Vision");
	}

	@Override
	public String getAbility2()
	{
		return("Freeze Breath");
	}

	@Override
	public String getAbility3()
	{
		return("Super Breath");
	}

	@Override
	public String getAbility4()
	{
		return("Telescopic Vision");
	}

	@Override
	public String getAbility5()
	{
		return("Ground Pound");
	}

	@Override
	public String getEquipAbility()
	{
		return("Heightened Perception");
	}

	@Override
	public String getUtilityAbility()
	{
		return("X-Ray Vision");
	}

	@Override
	public String getSpecialAbility()
	{
		return("Recklessness");
	}

	@Override
	public ArrayList getBio()
	{
		// Each string is a separate display line, already wrapped to a fixed width.
		ArrayList<String> bio = new ArrayList<String>();

		bio.add("Supergirl can be very dangerous, more so");
		bio.add("than Superman, as she doesn't share his");
		bio.add("level of restraint. Green kryptonite is the");
		bio.add("most effective way of taking her down, but");
		bio.add("if you can misdirect her attacks, it wouldn't");
		bio.add("hurt.");

		return(bio);
	}
}
