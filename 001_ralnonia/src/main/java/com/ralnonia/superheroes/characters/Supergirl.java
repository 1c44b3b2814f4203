/*
 * Defines one playable suit character. It covers fixed stats, armor textures and models, ability
 * counters stored on the item stack, HUD cooldown bars, ability triggers, kryptonite checks,
 * alternate suits, crafting inputs and status-page text. Ability state lives in the NBT of the
 * stack returned by player.func_82169_q(2). setTags seeds it, and each activation method zeroes a
 * counter and its cooldown when every gate passes. onArmorTick then fires the matching power once,
 * sets the counter back to its maximum and refills each cooldown by one per pass, and
 * renderAbilityStatus reads the same cooldown tags to size its bars. Kryptonite contact, found by
 * kryptoniteContact, switches onArmorTick to a reduced set of effects and blocks several
 * abilities, while suit items and alt item lists are static and so shared by every instance.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.effects.LegendsEffects;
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
import com.ralnonia.legends.management.interfaces.IHeatVision;
import com.ralnonia.legends.management.interfaces.IHero;
import com.ralnonia.legends.management.interfaces.IKryptonian;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ISize;
import com.ralnonia.legends.management.interfaces.ITelescopicVision;
import com.ralnonia.legends.management.interfaces.IXRay;
import com.ralnonia.legends.management.properties.LegendsProperties;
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
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import org.apache.commons.lang3.text.WordUtils;
import org.lwjgl.opengl.GL11;

public class Supergirl extends LegendsCharacter implements IHero, IRoleType, ISize, IKryptonian, IHeatVision,
ITelescopicVision, IXRay 
{
	/** Items of the character's suit, alt suits and alt blueprints */
	public static Item supergirlHelmet, supergirlChest, supergirlLegs, supergirlBoots;
	/**
	 * Static and raw-typed, so it is shared by every instance; setAltSuitsItem appends to it on
	 * every call while hasAlts is true, with no duplicate check, and getAltSuitsItem hands back
	 * this same list object.
	 */
	public static ArrayList altSuitItems = new ArrayList();
	/**
	 * Same sharing rules as altSuitItems: setBlueprintItem appends without checking duplicates and
	 * getBlueprintItems returns this list itself.
	 */
	public static ArrayList altBlueprintItems = new ArrayList();
	

	// Name system and versioning
	private String versionTag = "Version";
	/**
	 * setTags stores this under versionTag, on stacks it seeds only.
	 */
	private double versionNum = 8.61;

	
	
	/**
	 * The returned name is the path segment and item-name part that getArmorIconName and
	 * getArmorModel build on, so changing it moves every texture path and stops the item-name
	 * matches from finding any suit piece.
	 */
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
	public int getTier(EntityPlayer player, String alt) 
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

	/**
	 * Reads the per-player rank property that rankUp writes; rankUp treats 6 as the top rank.
	 */
	@Override
	public int getRank(EntityPlayer player)
	{
		return LegendsProperties.RANK_SUPERGIRL.get(player);
	}

	
	/**
	 * Returns the property object rather than a number; rankUp calls get(player) on it and casts
	 * the result to Integer before comparing it with the rank-up cost.
	 */
	@Override
	public LegendsProperties getSkillPoints(EntityPlayer player)
	{
		return LegendsProperties.SKILLPTS_SUPERGIRL;
	}

	
	/**
	 * Raises the rank by one only if the next rank is at most 6 and the stored skill points cover
	 * PlayerHelper's cost for that rank; otherwise nothing changes. For example, at rank 3 with 10
	 * points and a rank-4 cost of 8, the points drop to 2 and the rank becomes 4; with 7 points
	 * the call does nothing.
	 */
	@Override
	public void rankUp(EntityPlayer player) 
	{
		// At rank 6 the sum is 7, so a call at the top rank leaves points and rank untouched.
		if (getRank(player) + 1 <= 6)
		{
			// Subtract skill points
			if ((Integer) getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1))
			{
				// The cost is looked up again for the same target rank, so the deduction equals
				// the amount just checked; points are taken before the rank property is raised.
				LegendsProperties.SKILLPTS_SUPERGIRL.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));
			
				// Add level
				LegendsProperties.RANK_SUPERGIRL.set(player, getRank(player) + 1);
			}
		}
	}

	
	@Override
	public CreativeTabs getCreativeTab() 
	{
		return SuperHeroesCreativeTabs.suitsDCTab;
	}

	
	@Override
	public ClassAbility getClassAbility(EntityPlayer player)
	{
		return ClassAbility.tank;
	}
	
	
	
	/**
	 * Min and max both return 0.92, so the size stays fixed whatever entity is passed.
	 */
	@Override
	public float getMinSize(EntityLivingBase entity) 
	{
		return 0.92F;
	}
	
	@Override
	public float getMaxSize(EntityLivingBase entity) 
	{
		return 0.92F;
	}
	
	@Override
	public float getStandTranslation(EntityLivingBase entity) 
	{
		return 0.12F;	
	}

	
	
	@Override
	public Vec3 getIconSize()
	{

		Vec3 size = Vec3.func_72443_a(-0.0175F,-0.0175F,-0.0175F);
		
		return size;
	}
	
	
	
	/**
	 * The colour depends only on which suit is worn: blue when the CW suit check passes for the
	 * entity, red for every other case, including the cw2 alt unless isWearingSupergirlCW also
	 * accepts it.
	 */
	@Override
	public Color getHeatVisionColor(EntityLivingBase player) 
	{
		// CW suit
		if (SuitCheckerHelper.isWearingSupergirlCW(player))
		{
			return Color.BLUE;
		}
		
		
		// Default suit
		return Color.RED;
	}

	
	

	/*******************************
	 *        Armor Models         *
	 *******************************/
	@Override
	public String getArmorIconName(ArmorType type, ItemStack stack, Entity entity)
	{
		// Texture layer is 1 for every piece except leggings, which use 2. The damage stage
		// compares func_77960_j with half and three quarters of func_77958_k using integer
		// division: with 400 the thresholds are 200 and 300, so 350 gives stage 2, 250 gives 1 and
		// 200 gives 0. Both numbers become part of the file name.
		int layer = 1;

		if (type == ArmorType.LEGGINGS) 
		{
			layer = 2;
		}
		
		// Determine damage percentage
		int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0 ;

		// Set default armor texture
		String defaultTexture = "sum:textures/models/armors/" + getName()+ "/default/" + getName()+ "_" + layer + "_" + damageAmount + ".png";

		
		
		// Set alt suits armor textures
		if (LegendsRenderHelper.canRenderArmor(entity) && hasAlts())
		{
			// Alt lookup runs only when canRenderArmor allows the entity and hasAlts is true; the
			// plain suit item name is tested first, so a default piece returns without scanning
			// the alt list.
			if (stack != null)
			{
				// No alts are worn
				if (stack.func_77973_b().func_77658_a().equals("item." + "sum" + "." + getName() + "." + type.name))
				{
					return defaultTexture;
				}
				
				// Go through each alt
				for (int i = 0; i < getAltSuits().size(); i++)
				{
					// An alt piece's item name puts the alt id between the character name and
					// type.name, as item.sum.supergirl.cw. followed by type.name; the first id in
					// getAltSuits order that matches wins.
					if (stack.func_77973_b().func_77658_a().equals("item." + "sum" + "." + getName() + "." + getAltSuits().get(i).toString() + "." + type.name))
					{
						// Example: alt cw, leggings, stage 2 gives
						// sum:textures/models/armors/supergirl/cw/supergirl_cw_2_2.png, while the
						// default path would be .../supergirl/default/supergirl_2_2.png.
						return "sum"+ ":textures/models/armors/" + getName()+ "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
					}
				}
			}
		}
		

		
		
		// Set default armor texture
		if (LegendsRenderHelper.canRenderArmor(entity))
		{
			// Reached when the stack matched neither the plain name nor any alt name, so
			// unrecognised pieces fall back to the default texture rather than none.
			return defaultTexture;	
		}
		

		// Null only when canRenderArmor refuses the entity, the same condition getArmorModel uses
		// to withhold its model.
		return null;
	}
	
	
	
	/**
	 * Picks a model by id from ClientProxy, shows only the parts that belong to the requested slot
	 * and copies pose flags from the entity. It returns null when no model was obtained or when
	 * canRenderArmor refuses the entity.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public ModelBiped getArmorModel(EntityLivingBase entity, ItemStack stack, int slot, ArmorType type) 
	{
		// Starts as a fresh ModelBiped and is replaced only when an item-name match or the no-alt
		// branch assigns a model from ClientProxy; with alts enabled and no name match, this blank
		// model is the one configured below.
		ModelBiped armorModel = new ModelBiped();
		int type2 = ((ItemArmor)stack.func_77973_b()).field_77881_a;

		
		

		// Set this to whatever the default armor model is 
		int defaultArmorModelID = 13;
		
		

		// Check if the suit is in use
		if (stack != null)
		{
			// Check alts
			if (hasAlts())
			{

				// No alts are worn
				if (stack.func_77973_b().func_77658_a().equals("item." + "sum" + "." + getName() + "." + type.name))
				{
					// Default suit with alts
					armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
				}

				// Check each alt suit
				for(int i = 0; i < getAltSuits().size(); i++)
				{
					// A later match overwrites an earlier one; ids come from getAltSuitModelID (14
					// for index 0, 175 for index 1). Because of the cast, ClientProxy must return
					// a ModelPlayer for these ids or a ClassCastException is thrown.
					if (stack.func_77973_b().func_77658_a().equals("item." + "sum" + "." + getName() + "." + getAltSuits().get(i).toString() + "." + type.name))
					{
						// Set alt armor model
						armorModel = (ModelPlayer) ClientProxy.getArmorModel(getAltSuitModelID(i));

					}
				}
				
			}
			
			
			// No alts
			else
			{
				// Default suit with no alts
				armorModel = ClientProxy.getArmorModel(defaultArmorModelID);

			}
			
			
			
			
			
			// ClientProxy may return null for an id, in which case the whole block is skipped and
			// the method returns null. Inside, each slot 0-3 turns on a fixed set of parts: slot 0
			// the first two set here, slot 1 the third to fifth, slot 2 the third, sixth and
			// seventh, slot 3 the sixth and seventh; any other slot number leaves every part
			// hidden.
			if (armorModel != null)
			{

				// Render each piece of the suit when called upon, else it invisible
				armorModel.field_78116_c.field_78806_j = slot == 0;
				armorModel.field_78114_d.field_78806_j = slot == 0;
				armorModel.field_78115_e.field_78806_j = slot == 1 || slot == 2;
				armorModel.field_78112_f.field_78806_j = slot == 1;
				armorModel.field_78113_g.field_78806_j = slot == 1;
				armorModel.field_78123_h.field_78806_j = slot == 2 || slot == 3;
				armorModel.field_78124_i.field_78806_j = slot == 2 || slot == 3;

				
				
				// Animations
				armorModel.field_78117_n = entity.func_70093_af();
				armorModel.field_78093_q = entity.func_70115_ae();
				armorModel.field_78091_s = entity.func_70631_g_();
				// Cleared on every call and set true only in the bow branch below, so a value from
				// an earlier render of the same model object does not carry over.
				armorModel.field_78118_o = false;

				if (armorModel instanceof ModelPlayer)
				{
					// armorSlot exists only on ModelPlayer, hence the type check; when the blank
					// ModelBiped is used this step is skipped.
					ModelPlayer model = (ModelPlayer)armorModel;
					model.armorSlot = slot;
				}


				
				
				
				// Handle player rendering
				if (entity instanceof EntityPlayer)
				{	
					// Check for armor, then for held item
					armorModel.field_78120_m = ((EntityPlayer)entity).func_82169_q(0) != null ? 1 : 0;
					armorModel.field_78120_m = ((EntityPlayer)entity).func_71045_bC() != null ? 1 : 0;
					
					
					
					// Animations based on actions

					if (((EntityPlayer)entity).func_71057_bx() > 0)
					{
						// Within the func_71057_bx check, the action of the func_71045_bC stack
						// picks the pose: block sets field_78120_m to 3, bow sets field_78118_o,
						// and any other action keeps the 0/1 value from above.
						EnumAction enumaction = ((EntityPlayer)entity).func_71045_bC().func_77975_n();

						if (enumaction == EnumAction.block)
						{
							armorModel.field_78120_m = 3;
						}
						else if (enumaction == EnumAction.bow)
						{
							armorModel.field_78118_o = true;
						}
					}
				}
				
				
				
				// Handle non-player entitles being rendered
				else
				{
					// Check for held item
					if (entity instanceof EntityLivingBase)
					{
						// Set to 1 when func_71124_b(0) returns a stack and 0 otherwise.
						armorModel.field_78120_m = entity.func_71124_b(0) != null ? 1 : 0;
					}
					else
					{
						armorModel.field_78120_m = 0;
					}
					
					// Keep the head visible
					armorModel.field_78116_c.field_78807_k = false;
				}


				
				// The model is fully configured before this check, and the same canRenderArmor
				// test as getArmorIconName decides whether it is returned.
				if (LegendsRenderHelper.canRenderArmor(entity))
				{
					return armorModel;
				}

				return null;

			}

		}

		
		return null;

	}
	
	
	
	
	/*******************************
	 *        NBT Tags             *
	 *******************************/
	// Sets basic NBT tags
	private String ability1Tag = "ability1";
	/**
	 * Every ability keeps a counter with maximum 1 and a cooldown counted in onArmorTick passes.
	 * The counter is 0 only between an accepted activation and the next onArmorTick pass on the
	 * stack from func_82169_q(2), which fires the power and raises the counter back to 1.
	 */
	private int ability1MaxTime = 1;

	private String ability1CooldownTag = "ability1Cooldown";
	/**
	 * 200 passes to refill after use. renderAbilityStatus divides by this same field, so changing
	 * it rescales the first bar along with the delay.
	 */
	private int ability1CooldownMaxTime = 200;



	private String ability2Tag = "ability2";
	private int ability2MaxTime = 1;

	private String ability2CooldownTag = "ability2Cooldown";
	/**
	 * Freeze breath refills in 100 passes, half the time of abilities 1 and 3.
	 */
	private int ability2CooldownMaxTime = 100;



	private String ability3Tag = "ability3";
	private int ability3MaxTime = 1;

	private String ability3CooldownTag = "ability3Cooldown";
	private int ability3CooldownMaxTime = 200;



	private String ability4Tag = "ability4";
	private int ability4MaxTime = 1;

	private String ability4CooldownTag = "ability4Cooldown";
	/**
	 * Multi strike has the longest of the five numbered cooldowns, 500 passes.
	 */
	private int ability4CooldownMaxTime = 500;
	


	private String ability5Tag = "ability5";
	private int ability5MaxTime = 1;

	private String ability5CooldownTag = "ability5Cooldown";
	private int ability5CooldownMaxTime = 200;



	private String equipAbilityTag = "equipAbility";
	private int equipAbilityMaxTime = 1;

	private String equipAbilityCooldownTag = "equipAbilityCooldown";
	/**
	 * Equip cooldown of 100 passes also limits how often equipAbility can toggle x-ray, since the
	 * toggle happens only when this cooldown is full.
	 */
	private int equipAbilityCooldownMaxTime = 100;
	
	

	private String utilityAbilityTag = "utilityAbility";
	private int utilityAbilityMaxTime = 1;

	private String utilityAbilityCooldownTag = "utilityAbilityCooldown";
	/**
	 * 1000 passes; heightened perception runs only when this has fully refilled.
	 */
	private int utilityAbilityCooldownMaxTime = 1000;
	
	

	private String specialAbilityTag = "specialAbility";
	private int specialAbilityMaxTime = 1;

	private String specialAbilityCooldownTag = "specialAbilityCooldown";
	/**
	 * 1000 passes, but onArmorTick adds to this cooldown only while SLOW_MOTION is zero or below,
	 * so it refills more slowly if slow motion stays active.
	 */
	private int specialAbilityCooldownMaxTime = 1000;

	
	
	
	/**
	 * Tags are only created on a stack with no NBT or no ability1Tag; a compound holding it, even an
	 * incomplete one, is left as is. Ability counters start at their maxima and cooldowns start
	 * full, so every ability is usable on first wear. The version number is written only here.
	 */
	public void setTags(ItemStack itemstack, EntityPlayer player, World world)
	{

		// The || short-circuits, so the key lookup on func_77978_p happens only when func_77942_o
		// is true.
		if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(ability1Tag))
		{
			// Sets new NBT tag
			NBTTagCompound nbt = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
			// When func_77942_o is true the existing compound is reused, so unrelated keys already
			// on the stack are kept; otherwise a new compound is attached before any of the writes
			// below.
			itemstack.func_77982_d(nbt);
			
			// Set Ability Tags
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
			


			// Set Equipable Ability Tag
			itemstack.func_77978_p().func_74768_a(equipAbilityTag, equipAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(equipAbilityCooldownTag, equipAbilityCooldownMaxTime);
			
			
			
			// Set Utility Ability Tags
			itemstack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldownMaxTime);
			
			
			
			// Set Special Ability Tags
			itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);

			
			

			// Set Version tag
			itemstack.func_77978_p().func_74780_a(versionTag, this.versionNum);


			
			
			// Set currently active ability's stats
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
			

			
		}

	}

	
	
	/*******************************
	 *        GUI Related          *
	 *******************************/

	// Renders gui for the left and right arm ability bars
	@Override
	@SideOnly(Side.CLIENT)
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
	{
		// Draws eight vertical bars at x = posX + 13, one per cooldown tag on the func_82169_q(2)
		// stack. Nothing is drawn unless the full-suit check passes and func_77942_o is true for
		// that stack.
		ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
		int length1 = 0;
		int length2 = 0;
		int length3 = 0;
		int length4 = 0;
		int length5 = 0;
		
		int length6 = 0;
		int length7 = 0;
		int length8 = 0;


		LegendsCharacter character = LegendsHelper.getCharacter(player);

		
		// Get screen resolution
		ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
		int width = resolution.func_78326_a();
		int height = resolution.func_78328_b();
		int x = width - 23;
		int y = height - 23;

		
		// If player is wearing the character's suit
		if (SuitCheckerHelper.isWearingSupergirl(player))
		{
			if (player.func_82169_q(2).func_77942_o())
			{
				// Get current cool down values from NBT data
				int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
				int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
				int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
				int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);				
				int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);

				
				int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
				int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
				
				int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);


				
				// Set ability bars
				int ability1 = (int) ((float) ability1Cooldown / (float) ability1CooldownMaxTime * 5F);
				// Each cooldown is first turned into a whole step by truncating its fraction of
				// the maximum times 5 (times 8 for special): ability1 at 100 of 200 gives 2.5,
				// truncated to 2; a full cooldown gives 5.
				int ability2 = (int) ((float) ability2Cooldown / (float) ability2CooldownMaxTime * 5F);
				int ability3 = (int) ((float) ability3Cooldown / (float) ability3CooldownMaxTime * 5F);
				int ability4 = (int) ((float) ability4Cooldown / (float) ability4CooldownMaxTime * 5F);
				int ability5 = (int) ((float) ability5Cooldown / (float) ability5CooldownMaxTime * 5F);
				
				int equipAbility = (int) ((float) equipAbilityCooldown / (float) equipAbilityCooldownMaxTime * 5F);
				int utilityAbility = (int) ((float) utilityAbilityCooldown / (float) utilityAbilityCooldownMaxTime * 5F);
				
				int specialAbility = (int) ((float) specialAbilityCooldown / (float) specialAbilityCooldownMaxTime * 8F);

				
				
				// Scale bar lengths
				length1 = (int) (ability1 / 100F * 90F);
				// Steps are then scaled by 90/100 and truncated: step 2 gives 1.8, so 1; step 5
				// gives 4.5, so 4, which is the longest these seven bars get. Special step 8 gives
				// 7.2, so 7.
				length2 = (int) (ability2 / 100F * 90F);
				length3 = (int) (ability3 / 100F * 90F);
				length4 = (int) (ability4 / 100F * 90F);
				length5 = (int) (ability5 / 100F * 90F);
				length6 = (int) (equipAbility / 100F * 90F);
				length7 = (int) (utilityAbility / 100F * 90F);
				length8 = (int) (specialAbility / 100F * 90F);

				
				
				
				
				// Render gui elements
				// Ability 1
				GL11.glPushMatrix();
				// Each bar binds the texture again inside its own push/pop pair. Bars 1-7 use y
				// bases from posY - 54 down to posY - 6 in steps of 8, minus their length, so a
				// longer bar starts higher above a fixed base; special uses posY - 61.
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				gui.func_73729_b(
						posX + 13,
						posY - 54 - length1, 
						ClassColors.red, 
						6, 3,
						length1
				);

				GL11.glPopMatrix();
				
				
				
				// Ability 2
				GL11.glPushMatrix();
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				gui.func_73729_b(
						posX + 13,
						posY - 46 - length2, 
						ClassColors.red, 
						6, 3,
						length2
				);
				
				GL11.glPopMatrix();
				
				
				
				// Ability 3
				GL11.glPushMatrix();
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				gui.func_73729_b(
						posX + 13,
						posY - 38 - length3, 
						ClassColors.red, 
						6, 3,
						length3
				); 
				
				GL11.glPopMatrix();
				
				
				
				// Ability 4
				GL11.glPushMatrix();
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				gui.func_73729_b(
						posX + 13,
						posY - 30 - length4, 
						ClassColors.red, 
						6, 3,
						length4
				); 
				
				GL11.glPopMatrix();


				
				// Ability 5
				GL11.glPushMatrix();
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				gui.func_73729_b(
						posX + 13,
						posY - 22 - length5, 
						ClassColors.red, 
						6, 3,
						length5
				); 
				
				GL11.glPopMatrix();
				
				
				
				// Equip Ability
				GL11.glPushMatrix();
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				gui.func_73729_b(
						posX + 13,
						posY - 14 - length6, 
						ClassColors.red, 
						6, 3,
						length6
				); 
				
				GL11.glPopMatrix();


				
				// Utility Ability
				GL11.glPushMatrix();
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				gui.func_73729_b(
						posX + 13,
						posY - 6 - length7, 
						ClassColors.red, 
						6, 3,
						length7
				); 
				
				GL11.glPopMatrix();
				
				
				
				// Special Ability
				GL11.glPushMatrix();
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				// Length 7 appears only at step 8, which needs the special cooldown to equal its
				// 1000 maximum; at 999 the step is 7 and the length 6. So green marks a ready
				// special and red covers every partial value.
				if (length8 == 7)
				{
					gui.func_73729_b(
							posX + 13,
							posY - 61 - length8, 
							ClassColors.green, 
							6, 3,
							length8
					); 
				}
				else
				{
					gui.func_73729_b(
							posX + 13,
							posY - 61 - length8, 
							ClassColors.red, 
							6, 3,
							length8
					); 
				}

				GL11.glPopMatrix();
				
				


			}
		} 

	}
	
	

	// Update NBT tags, tick cool downs, fire triggered abilities and apply passive abilities
	@Override
	public void onArmorTick(ArmorType type, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack)
	{
		
		// Runs for each worn piece handed in. Every piece that passes the full-suit check gets
		// setTags. Only the stack that is the same object (==, not equal contents) as
		// func_82169_q(2) advances counters and fires powers. The passive and weakness effects
		// below are applied on every call that passes the suit check.
		LegendsCharacter character = LegendsHelper.getCharacter(player);

		
		
		
		// Check for the full suit
		if (SuitCheckerHelper.isWearingSupergirl(player))
		{
			// Set all basic NBT values
			setTags(itemStack, player, world);


			
			
			// Once armor piece is worn //
			if (itemStack == player.func_82169_q(2))
			{

				// Get current values from NBT data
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

				



				// Increase cool downs by one
				if (!world.field_72995_K)
				{
					// Cooldowns rise by one per pass and stop at their maximum, only when
					// field_72995_K is false; the counter and firing steps that follow run
					// regardless of that flag.
					if (ability1Cooldown < ability1CooldownMaxTime)
					{
						ability1Cooldown++;
					}

					if (ability2Cooldown < ability2CooldownMaxTime)
					{
						ability2Cooldown++;
					}

					if (ability3Cooldown < ability3CooldownMaxTime)
					{
						ability3Cooldown++;
					}

					if (ability4Cooldown < ability4CooldownMaxTime)
					{
						ability4Cooldown++;
					}

					if (ability5Cooldown < ability5CooldownMaxTime)
					{
						ability5Cooldown++;
					}

					
					if (equipAbilityCooldown < equipAbilityCooldownMaxTime)
					{
						equipAbilityCooldown++;
					}
					
					if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime)
					{
						utilityAbilityCooldown++;
					}
					

					// Only increase if not slow-motion
					if (specialAbilityCooldown < specialAbilityCooldownMaxTime && LegendsProperties.SLOW_MOTION.get(player) <= 0)
					{
						// Special refill pauses while SLOW_MOTION is positive; the other seven
						// cooldowns keep rising.
						specialAbilityCooldown++;
					}
				}
				

				
				
				// Heat Vision
				if (ability1 < ability1MaxTime)
				{
					// A counter below its max means an activation method zeroed it. The power
					// fires at most once per activation because the counter is raised to 1 in this
					// same pass, whether or not hasCurrentAbility let the call through.
					if (PlayerHelper.hasCurrentAbility(player))
					{
						if (LegendsProperties.SUPER_FLARE.get(player) <= 0)
						{
							// Heat vision, and super breath below, are skipped while SUPER_FLARE
							// is positive, but the counter is still raised, so the activation and
							// its cooldown are spent.
							PowersHandler.heatVision(player, 3);
						}
					}
					
					ability1++;
				}

				
				
				// Freeze Breath
				if (ability2 < ability2MaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{
						// No SUPER_FLARE check here; suitAbility2 already refuses activation while
						// SUPER_FLARE or SOLAR_DRAINAGE is positive.
						PowersHandler.freezeBreath(player, 10);
					}
					
					ability2++;
				}

				
				// Super Breath
				if (ability3 < ability3MaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{
						if (LegendsProperties.SUPER_FLARE.get(player) <= 0)
						{
							PowersHandler.superBreath(player, 2);
						}
					}
					
					ability3++;
				}
				
				

				// Multi Strike
				if (ability4 < ability4MaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{
						// Multi strike is started as a timed ability with 5; while the MULTISTRIKE
						// property is positive, specialAbility refuses to activate.
						TimedAbility.multiStrike.start(player, 5);
					}
					
					ability4++;
				}
				
				
				
				// Thunder Clap
				if (ability5 < ability5MaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.thunderClap(player, 1);
					}
					
					ability5++;
				}

				
				
				// Equipable
				if (equipAbility < equipAbilityMaxTime)
				{
					// Equip and utility counters only return to max here; their effects run
					// directly in equipAbility and utilityAbility at activation time.
					equipAbility++;
				}
				
				
				// Utility
				if (utilityAbility < utilityAbilityMaxTime)
				{
					utilityAbility++;
				}
				
				// Special
				if (specialAbility < specialAbilityMaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{
						// Not weakened
						if (!getWeaknesses(player))
						{
							// Recklessness is withheld under kryptonite contact, yet the counter
							// still returns to max, so the activation and its reset cooldown are
							// lost.
							PowersHandler.recklessness(player, 9);
						}
					}
					
					specialAbility++;
				}




				// Change/set values
				itemStack.func_77978_p().func_74768_a(ability1Tag, ability1);
				// All values are written back together after the logic, so every check above works
				// on the state read at the start of this pass.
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

			
			
			
			// Apply passive abilities
			LegendsAbilities.fortitude(player, 10);
			// These passives and the immunities and sound weakness below apply on every pass in
			// the full suit, with or without kryptonite; only the block after them depends on
			// getWeaknesses.
			LegendsAbilities.mentalDefense(player, 2);
			LegendsAbilities.enhancedVision(player);
			LegendsAbilities.fireResistance(player, 2);
			LegendsAbilities.waterBreathing(player);
			
			LegendsAbilities.vacuumAdaptation(player);
			

			StatusAbility.invulnerability.run(player);

			LegendsAbilities.bulletProof(player);

			
			LegendsImmunities.smokescreen(player);
			
			
			
			// Bleeding immunity
			LegendsImmunities.bleeding(player);
			
			// Fall immunity
			LegendsImmunities.fallDamage(player);
			
			// Sound weakness
			LegendsWeaknesses.sound(player);
			
			
			// If not given weakness
			if (!getWeaknesses(player))
			{
				// Physical status
				StatusAbility.strength.run(player, 20);
				// The third argument is 30 while SLOW_MOTION is positive and -1 otherwise;
				// strength 20, speed 30 and jump 15 are the same figures generatePowersTag shows.
				StatusAbility.speed.run(player, 30, LegendsProperties.SLOW_MOTION.get(player) > 0 ? 30 : -1);
				StatusAbility.jumpBoost.run(player, 15);
				// Magnitude is 4 with the Kryptonian regen buff; otherwise 3 when func_72937_j is
				// true at the floored field_70165_t, field_70163_u, field_70161_v and
				// field_70163_u is at least 300; otherwise 2. For example, without the buff,
				// func_72937_j true and field_70163_u 320 gives 3, and the same at 250 gives 2.
				LegendsAbilities.regeneration(player, LegendsHelper.hasKryptonianRegenBuff(player) ? 4 : player.field_70170_p.func_72937_j(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u), MathHelper.func_76128_c(player.field_70161_v)) && player.field_70163_u >= 300 ? 3 : 2);
				
				// Flight and step assist are given only in this branch, so kryptonite contact
				// takes them away on the next pass.
				LegendsAbilities.flight2(player, 10);
				
				LegendsAbilities.stepAssist(player, 2);
				
				
				

				// Status immunity
				LegendsImmunities.poison(player);
				LegendsImmunities.radiation(player);

			}
			
			// If weakness is given
			else
			{
				// Physical status
				StatusAbility.strength.run(player, 10);
				// Under kryptonite, strength drops from 20 to 10, the player is grounded and
				// slowed, and the poison and radiation immunities from the other branch are not
				// applied.
				PlayerHelper.setGrounded(player, 1);
				
				LegendsEffects.addSlowness(player, 10, 5);
				
				if (kryptoniteContact(player))
				{
					LegendsEffects.addPoison(player, 10, 5);
				}
			}
			


		}
		
	}

	
	
	/*******************************
	 *        Abilities            *
	 *******************************/
	
	
	// Ability 1
	@Override
	public void suitAbility1(EntityPlayer player) 
	{
		// Gates, in order: full suit with no sound hit, no kryptonitePoisoning stat, and neither
		// SUPER_FLARE nor SOLAR_DRAINAGE positive; only then is the cooldown examined. There is no
		// rank gate, matching the rank 1 entry in generateProgressionList.
		if (SuitCheckerHelper.isWearingSupergirl(player) && !LegendsWeaknesses.wasHitWithSound(player))
		{
			// Check for kryptonite exposure
			if (!StatHelper.isAbilityActive(player, Stat.kryptonitePoisoning))
			{
				if (LegendsProperties.SUPER_FLARE.get(player) <= 0 && LegendsProperties.SOLAR_DRAINAGE.get(player) <= 0)
				{					
					// CurrentAbility is written before the cooldown test, so it names this ability
					// even when the press is turned down because the cooldown is unfinished.
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);


					
					// Ability's Values
					int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
					int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
					
					

					// Activate ability if cool down is completed
					if (ability1Cooldown >= ability1CooldownMaxTime)
					{
						// Set cool down values
						player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
						
						// With a full cooldown the counter is zeroed for onArmorTick to fire, and
						// the cooldown is reset only if the counter was at its max. Example:
						// cooldown 200 and counter 1 become counter 0 and cooldown 0, and the
						// cooldown then climbs back by one per pass.
						if (ability1 == ability1MaxTime)
						{
							player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
						}
					}
				}
				
				// Drained
				else
				{
					if (!player.field_70170_p.field_72995_K)
					{
						// Messages are sent only when field_72995_K is false.
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You've drained all your solar energy."));
					}
				}
			}
			
			// Kryptonite exposure
			else
			{
				if (!player.field_70170_p.field_72995_K)
				{
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You've been exposed to kryptonite, weakening you."));
				}
			}

		}

	}
	
	// Ability 2
	@Override
	public void suitAbility2(EntityPlayer player) 
	{		
		
		
		// Needs character rank 3 unless ranks are bypassed, and refuses while SUPER_BREATH is
		// positive, so freeze breath and super breath cannot be started together.
		if (SuitCheckerHelper.isWearingSupergirl(player) && !LegendsWeaknesses.wasHitWithSound(player))
		{
			// Check if ability is learned
			if (!(PlayerHelper.getCharacterRank(player) < 3) || PlayerHelper.areCharacterRanksBypassed(player))
			{
				// Check for kryptonite exposure
				if (!StatHelper.isAbilityActive(player, Stat.kryptonitePoisoning))
				{
					if (LegendsProperties.SUPER_FLARE.get(player) <= 0 && LegendsProperties.SOLAR_DRAINAGE.get(player) <= 0)
					{					
						// Only one active Move
						if (!(LegendsProperties.SUPER_BREATH.get(player) > 0))
						{
							player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
							

							
							// Ability's Values
							int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
							int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);

							
							
							// Activate ability if cool down is completed
							if (ability2Cooldown >= ability2CooldownMaxTime)
							{
								// Set cool down values
								player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
								
								if (ability2 == ability2MaxTime)
								{
									player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
								}
							}
						}
						
						// To many Moves
						else
						{
							if (!player.field_70170_p.field_72995_K)
							{
								player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
							}
						}
					}

					// Drained
					else
					{
						if (!player.field_70170_p.field_72995_K)
						{
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You've drained all your solar energy."));
						}
					}
				}

				// Kryptonite exposure
				else
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You've been exposed to kryptonite, weakening you."));
					}
				}

			}
			
			// Rank
			else
			{
				// If abilities haven't been learnt yet
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
		}
		
	}
	
	// Ability 3
	@Override
	public void suitAbility3(EntityPlayer player) 
	{
		// No rank gate; refuses while FREEZE_BREATH is positive, the mirror of suitAbility2's
		// SUPER_BREATH check. The other gates match suitAbility1.
		if (SuitCheckerHelper.isWearingSupergirl(player) && !LegendsWeaknesses.wasHitWithSound(player))
		{
			// Check for kryptonite exposure
			if (!StatHelper.isAbilityActive(player, Stat.kryptonitePoisoning))
			{
				if (LegendsProperties.SUPER_FLARE.get(player) <= 0 && LegendsProperties.SOLAR_DRAINAGE.get(player) <= 0)
				{
					// Only one active Move
					if (!(LegendsProperties.FREEZE_BREATH.get(player) > 0))
					{
						player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);

						
						
						// Ability's Values
						int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
						int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);



						// Activate ability if cool down is completed
						if (ability3Cooldown >= ability3CooldownMaxTime)
						{
							// Set cool down values
							player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);

							if (ability3 == ability3MaxTime)
							{
								player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
							}
						}
					}
					
					// To many Moves
					else
					{
						if (!player.field_70170_p.field_72995_K)
						{
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
						}
					}
				}
				
				// Drained
				else
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You've drained all your solar energy."));
					}
				}
			}
			
			// Kryptonite exposure
			else
			{
				if (!player.field_70170_p.field_72995_K)
				{
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You've been exposed to kryptonite, weakening you."));
				}
			}
		}
	}
	
	// Ability 4
	@Override
	public void suitAbility4(EntityPlayer player) 
	{
		
		// Check if wearing full suit and not hit with sound
		if (SuitCheckerHelper.isWearingSupergirl(player) && !LegendsWeaknesses.wasHitWithSound(player))
		{
			// Weakness
			if (!getWeaknesses(player))
			{
				// Solar
				if (LegendsProperties.SUPER_FLARE.get(player) <= 0 && LegendsProperties.SOLAR_DRAINAGE.get(player) <= 0)
				{					
					// Only one active Move
					if (!(LegendsProperties.RECKLESSNESS.get(player) > 0))
					{
						// suitAbility4 gates on getWeaknesses, the full kryptoniteContact scan,
						// instead of only the kryptonitePoisoning stat, and refuses while
						// RECKLESSNESS is positive so multi strike cannot start during the
						// special.
						player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);


						
						// Ability's Values
						int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
						int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);

						
						
						// Activate ability if cool down is completed
						if (ability4Cooldown >= ability4CooldownMaxTime)
						{
							// Set cool down values
							player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
							
							if (ability4 == ability4MaxTime)
							{
								player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
							}
						}
					}
					
					// To many Moves
					else
					{
						if (!player.field_70170_p.field_72995_K)
						{
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
						}
					}
				}
				
				// Drained
				else
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You've drained all your solar energy."));
					}
				}
				
			}

			// Weakness
			else
			{
				if (!player.field_70170_p.field_72995_K)
				{
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You've been weakened."));
				}
			}

		}
		
	}
	
	// Ability 5
	@Override
	public void suitAbility5(EntityPlayer player) 
	{
		// Needs character rank 4 unless bypassed; like suitAbility4 it refuses while RECKLESSNESS
		// is positive.
		if (SuitCheckerHelper.isWearingSupergirl(player) && !LegendsWeaknesses.wasHitWithSound(player))
		{
			// Check if ability is learned
			if (!(PlayerHelper.getCharacterRank(player) < 4) || PlayerHelper.areCharacterRanksBypassed(player))
			{
				// Check for kryptonite exposure
				if (!StatHelper.isAbilityActive(player, Stat.kryptonitePoisoning))
				{
					if (LegendsProperties.SUPER_FLARE.get(player) <= 0 && LegendsProperties.SOLAR_DRAINAGE.get(player) <= 0)
					{					
						// Only one active Move
						if (!(LegendsProperties.RECKLESSNESS.get(player) > 0))
						{
							player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);


							
							// Ability's Values
							int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
							int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);

							
							
							// Activate ability if cool down is completed
							if (ability5Cooldown >= ability5CooldownMaxTime)
							{
								// Set cool down values
								player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);
								
								if (ability5 == ability5MaxTime)
								{
									player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
								}
							}
						}
						
						// To many Moves
						else
						{
							if (!player.field_70170_p.field_72995_K)
							{
								player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
							}
						}
					}
					
					// Drained
					else
					{
						if (!player.field_70170_p.field_72995_K)
						{
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You've drained all your solar energy."));
						}
					}
				}

				// Kryptonite exposure
				else
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You've been exposed to kryptonite, weakening you."));
					}
				}
			}
			
			// If abilities haven't been learnt yet
			else
			{
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
		}
		
	}

	
	
	// Equipable Ability
	@Override
	public void equipAbility(EntityPlayer player)
	{
		// Identifies the wearer through LegendsHelper.getCharacter instead of the full-suit check
		// the other activation methods use; needs rank 2 unless bypassed, and a weakness blocks
		// it.
		LegendsCharacter character = LegendsHelper.getCharacter(player);


		if (character instanceof Supergirl && !LegendsWeaknesses.wasHitWithSound(player))
		{	
			// Check if ability is learned
			if (!(PlayerHelper.getCharacterRank(player) < 2) || PlayerHelper.areCharacterRanksBypassed(player))
			{

				// Not weakened
				if (!getWeaknesses(player))
				{
					// Solar
					if (LegendsProperties.SUPER_FLARE.get(player) <= 0 && LegendsProperties.SOLAR_DRAINAGE.get(player) <= 0)
					{
						player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);



						// Ability's Values
						int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
						int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);



						// Activate ability if cool down is completed
						if (equipAbilityCooldown >= equipAbilityCooldownMaxTime)
						{
							// Set cool down values
							player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);

							if (equipAbility == equipAbilityMaxTime)
							{
								player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
							}

							// X-ray is toggled at activation: an X_RAY value of 1 requests 0 and
							// any other value requests 1. The call sits inside the full-cooldown
							// branch, so after turning it on, turning it off needs the 100-pass
							// equip cooldown to refill first.
							PowersHandler.xRay(player, LegendsProperties.X_RAY.get(player) == 1 ? 0 : 1);
						}
					}
					
					// Drained
					else
					{
						if (!player.field_70170_p.field_72995_K)
						{
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You've drained all your solar energy."));
						}
					}
					
				}

				// If weakened
				else
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You've been weakened."));
					}
				}
			}
			
			// If abilities haven't been learnt yet
			else
			{
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
		}
	}
	
	
	// Utility Ability
	@Override
	public void utilityAbility(EntityPlayer player)
	{
		
		// Needs rank 5 unless bypassed; a weakness or solar drain blocks it, with the same
		// messages as equipAbility.
		if (SuitCheckerHelper.isWearingSupergirl(player) && !LegendsWeaknesses.wasHitWithSound(player))
		{
			// Check if ability is learned
			if (!(PlayerHelper.getCharacterRank(player) < 5) || PlayerHelper.areCharacterRanksBypassed(player))
			{

				// Not weakened
				if (!getWeaknesses(player))
				{
					// Solar
					if (LegendsProperties.SUPER_FLARE.get(player) <= 0 && LegendsProperties.SOLAR_DRAINAGE.get(player) <= 0)
					{
						player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);



						// Ability's Values
						int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
						int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);



						// Activate ability if cool down is completed
						if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime)
						{
							// Set cool down values
							player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);

							if (utilityAbility == utilityAbilityMaxTime)
							{
								// Heightened perception runs here at activation, and only when the
								// counter was at its max, in the same step that resets the
								// 1000-pass cooldown.
								PowersHandler.heightenedPerception(player, 10);

								player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
							}
						}
					}
					
					// Drained
					else
					{
						if (!player.field_70170_p.field_72995_K)
						{
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You've drained all your solar energy."));
						}
					}


				}

				// If weakened
				else
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You've been weakened."));
					}
				}
			}
			
			// If ability hasn't been learnt yet
			else
			{
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
		}
	}
	
	
	
	// Special
	@Override
	public void specialAbility(EntityPlayer player)
	{
		// Needs rank 6 unless bypassed. It tests kryptoniteContact directly, has no SUPER_FLARE or
		// SOLAR_DRAINAGE gate, and refuses while MULTISTRIKE or THUNDER_CLAP is positive;
		// recklessness itself fires later in onArmorTick.
		if (SuitCheckerHelper.isWearingSupergirl(player) && !LegendsWeaknesses.wasHitWithSound(player))
		{
			// Check if ability is learned
			if (!(PlayerHelper.getCharacterRank(player) < 6) || PlayerHelper.areCharacterRanksBypassed(player))
			{

				// Not weakened
				if (!kryptoniteContact(player))
				{
					// Allow only one
					if (!(LegendsProperties.MULTISTRIKE.get(player) > 0) && !(LegendsProperties.THUNDER_CLAP.get(player) > 0))
					{
						player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);



						// Ability's Values
						int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
						int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);



						// Activate ability if cool down is completed
						if (specialAbilityCooldown >= specialAbilityCooldownMaxTime)
						{
							// Set cool down values
							player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);

							if (specialAbility == specialAbilityMaxTime)
							{
								player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
							}
						}
					}

					// If one is already in use
					else
					{
						if (!player.field_70170_p.field_72995_K)
						{
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
						}
					}
				}
				
				// If weakened
				else
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You've been exposed to kryptonite, weakening you."));
					}
				}
			}
			
			// If abilities haven't been learnt yet
			else
			{
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
		}
	}
	
	
	/**
	 * True means weakened: onArmorTick switches to its reduced branch, and suitAbility4,
	 * equipAbility and utilityAbility refuse activation.
	 */
	@Override
	public boolean getWeaknesses(EntityPlayer player) 
	{
		// Kryptonite
		return kryptoniteContact(player);
	}
	
	// Finds entities around the player and checks if any player holds kryptonite, or if it is in the player's inventory
	public boolean kryptoniteContact(EntityPlayer player)
	{

		// The search box is field_70121_D grown by 5.0 on every axis, and the player is passed as
		// the entity to leave out.
		final List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(5.0D, 5.0D, 5.0D));

		// Check each entity
		for (int j = 0; j < list.size(); j++)
        {
            final Entity entity = (Entity)list.get(j);

            // Only refer to players
            if (entity instanceof EntityPlayer)
            {
                final EntityPlayer surroundingPlayers = (EntityPlayer)entity;


                // Check if the nearby player is holding kryptonite
                if ((!player.field_70170_p.field_72995_K && surroundingPlayers.func_71045_bC() != null && surroundingPlayers.func_71045_bC().func_77973_b() == Item.func_150898_a(RegisterBlocksSuperHeroes.kryptonite)) || player.field_71071_by.func_146028_b(Item.func_150898_a(RegisterBlocksSuperHeroes.kryptonite)))
                {
                	// Returns at the first player in range that holds the kryptonite block item in
                	// func_71045_bC (tested only when field_72995_K is false), or at the first
                	// player in range at all when the wearer's own inventory holds that item.
                	return true;
                }
            }

        }
		
		// Nearby kryptonite, carried by player, or exposed to kryptonite buff 
		return SuperHeroesHelper.kryptoniteInArea(player, -4, 0, -4, 4, 4, 4) || player.field_71071_by.func_146028_b(Item.func_150898_a(RegisterBlocksSuperHeroes.kryptonite)) || player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.kryptoniteArrow) || StatHelper.isAbilityActive(player, Stat.kryptonitePoisoning);
	}


	
	/*******************************
	 *        Suit Pieces          *
	 *******************************/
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



	/**
	 * The suit fields are static, so a setter called through any instance replaces the item for
	 * all instances; each setter returns the item it stored.
	 */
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


	// Mask extension name
	@Override
	public String getMaskExtensionName()
	{
		return "Hair";
	}




	/*******************************
	 *        Alt Suits            *
	 *******************************/
	// Whether the character has alt suits
	@Override
	public boolean hasAlts() 
	{
		// Always true, so every hasAlts branch in this class is taken and the fallbacks after them
		// are reached only for out-of-range indices.
		return true;
	}


	// Alt names
	@Override
	public ArrayList getAltSuits() 
	{
		// Built fresh on each call. Index order is the key shared with getAltNames,
		// getAltSuitModelID and getBlueprintRarity: 0 is cw and 1 is cw2.
		ArrayList altSuit = new ArrayList();


		if (hasAlts())
		{
			altSuit.add("cw");
			altSuit.add("cw2");
		}

		return altSuit;
	}


	// Alt display names
	@Override
	public String getAltNames(int pos)
	{
		// Indices other than 0 and 1 return the empty starting value, which isAltUnlocked compares
		// against names it is given.
		String altName = "";


		if (pos == 0)
		{
			altName = "CW V1";
		}

		else if (pos == 1)
		{
			altName = "CW V2";
		}


		return altName;
	}


	// Alt suit items
	@Override
	public ArrayList setAltSuitsItem(Item item) 
	{
		if (hasAlts())
		{
			altSuitItems.add(item);
		}

		return altSuitItems;
	}


	// Get alt suit items
	@Override
	public ArrayList getAltSuitsItem() 
	{
		return altSuitItems;
	}


	// Alt Suit Models
	@Override
	public int getAltSuitModelID(int altPos) 
	{
		// Index 0 gives 14, index 1 gives 175, anything else gives 0; getArmorModel passes the
		// result to ClientProxy.getArmorModel.
		int modelID = 0;

		if (hasAlts())
		{
			if (altPos == 0)
			{
				modelID = 14;
			}

			else if (altPos == 1)
			{
				modelID = 175;
			}

		}


		return modelID;
	}




	/*****************************************
	 *         Alt Suits blueprints           *
	 *****************************************/
	@Override
	public ArrayList setBlueprintItem(Item item) 
	{
		if (hasAlts())
		{
			altBlueprintItems.add(item);
		}

		return altBlueprintItems;
	}


	// Get alt suit blueprints
	@Override
	public ArrayList getBlueprintItems() 
	{
		return altBlueprintItems;
	}


	// Blueprint rarity
	@Override
	public BlueprintRarity getBlueprintRarity(int altPos) 
	{
		// Index 1 (cw2) is uncommon; index 0 and any other index fall to common.
		if (hasAlts())
		{
			if (altPos == 0)
			{
				return BlueprintRarity.common;
			}

			else if (altPos == 1)
			{
				return BlueprintRarity.uncommon;
			}

			else
			{
				return BlueprintRarity.common;
			}

		}


		return BlueprintRarity.common;
	}




	// Is alt a purchased
	@Override
	public boolean isAltUnlocked(EntityPlayer player, String name) 
	{
		// See if alts are available and the named alt is in the player's unlocked list
		if (hasAlts() && getAltSuits() != null)
		{
			// Matches the display name, not the id: CW V2 finds index 1, and the method then
			// checks whether the player's unlocked list contains cw2. A name with no match returns
			// false, and only the first matching index is checked.
			for (int index = 0; index < getAltSuits().size(); index++)
			{
				if (name.equals(getAltNames(index)))
				{
					return LegendsHelper.getAltList(player, this.getUnlockedAltsReference(player)).contains(getAltSuits().get(index));
				}
			}
		}


		return false;
	}


	// References properties and returns list (Used to add/unlock new alt to the list)
	@Override
	public String getUnlockedAltsReference(EntityPlayer player)
	{
		// The stored string is the raw list that LegendsHelper.getAltList parses in isAltUnlocked;
		// updateAltsReference below replaces it as a whole.
		return LegendsProperties.ALTS_SUPERGIRL.get(player);
	}


	// References properties to change an alt list (Used to add/unlock new alt to the list)
	@Override
	public void updateAltsReference(EntityPlayer player, String list)
	{
		LegendsProperties.ALTS_SUPERGIRL.set(player, list);
	}




	/*******************************
	 *       Crafting Methods      *
	 *******************************/
	@Override
	public int getCost() 
	{	
		return 9500;
	}

	@Override
	public List<ItemStack> getMaterials(EntityPlayer player, String alt)
	{
		// Uses ItemStack(item, count, metadata), for example six fabric with metadata 1 and ten
		// with metadata 6. The alt argument is not read, so every alt costs the same materials.
		List<ItemStack> materials = Lists.newArrayList();

		materials.add(new ItemStack(RegisterItems.redGem, 1));
		materials.add(new ItemStack(RegisterItemsSuperHeroes.supermanLogo));

		materials.add(new ItemStack(RegisterItems.fabric, 6, 1));
		materials.add(new ItemStack(RegisterItems.fabric, 6, 3));
		materials.add(new ItemStack(RegisterItems.fabric, 10, 6));

		materials.add(new ItemStack(RegisterItems.stainedLeather, 2, 1));
		materials.add(new ItemStack(RegisterItems.stainedLeather, 2, 3));


		return materials;
	}
	
	
	
	
	
	/*******************************
	 *        Status Page          *
	 *******************************/
	@Override
	public String getAlias() 
	{	
		return "Kara Zor-El";
	}

	/**
	 * Builds the status-page lines from the client player returned by Minecraft.func_71410_x().
	 * The amplifiers 20, 20, 30 and 15 are separate literals, so changing the strength, speed or
	 * jump figures in onArmorTick is not reflected here. Texts taken from ability objects are
	 * wrapped at 40 columns with WordUtils.wrap, and the hand-written lines are kept near that
	 * width.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public ArrayList generatePowersTag() 
	{
		ArrayList<String> powers = new ArrayList<String>();

		powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
		
		
		// Class 
		powers.add(LegendsStringFormatter.formatStatusTitle("Class", getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);
		
		
		// Status effects
		powers.add(LegendsStringFormatter.formatStatusTitle(
				StatusAbility.health.getDisplayName(),
				LegendsStringFormatter.formatAmplifier(
						this, 
						Minecraft.func_71410_x().field_71439_g, 
						StatusAbility.health,
						20)
						));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);


		powers.add(LegendsStringFormatter.formatStatusTitle(
				StatusAbility.strength.getDisplayName(),
				LegendsStringFormatter.formatAmplifier(
						this, 
						Minecraft.func_71410_x().field_71439_g, 
						StatusAbility.strength,
						20)
				));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);


		powers.add(LegendsStringFormatter.formatStatusTitle(
				StatusAbility.speed.getDisplayName(),
				LegendsStringFormatter.formatAmplifier(
						this, 
						Minecraft.func_71410_x().field_71439_g, 
						StatusAbility.speed,
						30)
				) + " (When Sprinting)");
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 40), powers);

		
		powers.add(LegendsStringFormatter.formatStatusTitle(
				StatusAbility.jumpBoost.getDisplayName(),
				LegendsStringFormatter.formatAmplifier(
						this, 
						Minecraft.func_71410_x().field_71439_g, 
						StatusAbility.jumpBoost,
						15)
				));

		
		// Abilities
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + 10);
		powers.add("Gives slight knockback resistance, fall");
		powers.add("damage mitigation, and reduction to");
		powers.add("certain damage types.");


		powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + 2);
		powers.add("Able to decrease the effects of mental");
		powers.add("attacks. Nausea effects are reduced if");
		powers.add("less than defence's magnitude.");


		powers.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + 2);
		powers.add("Regenerates health and durability by a");
		powers.add("factor of the magnitude. Slowed when");
		// The altitudes in this text are display only; in code, onArmorTick uses 300 for magnitude
		// 3 and otherwise relies on hasKryptonianRegenBuff for magnitude 4.
		powers.add("frozen. Increases to 3 at altitude 300");
		powers.add("and 4 at altitude 500. Remains at 4 while");
		powers.add("in space. Gain a 2 minute solar buff after");
		powers.add("leaving altitude 500, keeping the");
		powers.add("magnitude at 4 temporarily.");
		
		
		powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + 2);
		powers.add("Resistant to both fire and lava.");
		
		
		powers.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + 10);
		

		powers.add(LegendsChatFormat.bold + "Enhanced Vision");
		powers.add("Able to see more clearly in the dark.");

		
		powers.add(LegendsChatFormat.bold + "Water Breathing");
		powers.add("Able to breathe underwater.");

		
		powers.add(LegendsChatFormat.bold + "Invulnerability");
		powers.add("You are resistant to most physical");
		powers.add("damage. Damage from physical attacks is");
		powers.add("reduced by 10%.");
		
		
		powers.add(LegendsChatFormat.bold + "Vacuum Adaptation");
		powers.add("Able to survive in outer space without");
		powers.add("need of external aid.");


		powers.add(LegendsChatFormat.bold + "Bulletproof");
		powers.add("Able to withstand bullets and basic");
		powers.add("arrows.");
		
		
		
		// Ability 1
		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility1(Minecraft.func_71410_x().field_71439_g));
		powers.add("Emit powerful beams out of your eyes,");
		powers.add("dealing 12 damage in total. Damage");
		powers.add("decreases to 8 when at a distance.");
		powers.add("Has a 5% chance to destroy the");
		powers.add("kryptonite a target is holding.");
		
		
		
		// Ability 2
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility2(Minecraft.func_71410_x().field_71439_g));
		powers.add("Freeze opponents with your icy breath,");
		powers.add("entrapping them in a block of ice.");
		powers.add("Staggers for 1 second.");
		

		
		// Ability 3
		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility3(Minecraft.func_71410_x().field_71439_g));
		powers.add("Exhale an extraordinary amount of air,");
		powers.add("blowing back and grounding opponents.");
		powers.add("Deals 3-6 damage. Can be used to blow");
		powers.add("out fire, break leaves, snow, webs,");
		powers.add("vegetation, and glass.");

		
		
		// Ability 4
		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility4(Minecraft.func_71410_x().field_71439_g));
	    LegendsStringFormatter.addStringToList(WordUtils.wrap(TimedAbility.multiStrike.getDescription(), 40), powers);

		
	    
	    
		// Ability 5
		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility5(Minecraft.func_71410_x().field_71439_g));
		powers.add("Generate a directional shockwave by");
		powers.add("clapping your hands together, dealing");
		powers.add("10 damage and grounding those affected");
		powers.add("for 5 seconds.");

	    
	    
		// Equip
	    powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
	    powers.add("See entities through walls and check");
	    powers.add("their vitals.");
	    
	    
		// Utility
		powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Process information at a faster rate,");
		powers.add("causing your perception of time to be");
		powers.add("slowed down. While in this state, all");
		powers.add("nearby opponents are stunned for 10");
		powers.add("seconds with the Distortion effect,");
		powers.add("allowing you to maneuver around them");
		powers.add("quickly. Shift to quick exit. Other");
		powers.add("opponents with heightened perception can");
		powers.add("counter and enter it with you, clearing");
		powers.add("the Distortion.");
		
		
		
		
		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Still trying to control your power, you");
		powers.add("furiously attack, destroying everything in");
		powers.add("your path. When in this state, your");
		powers.add("strength increases and punches become");
		powers.add("more destructive while damage is reduced");
		powers.add("by 50%. Deals around 80-100 damage over");
		powers.add("10 seconds, staggering your opponent on");
		powers.add("each hit.");
		
		
		
		
		// Immunities
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Immunities:");
	    
		powers.add("- Poison");
		powers.add("- Radiation");
		powers.add("- Smokescreen");

		
		// Weaknesses
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Weaknesses:");
		powers.add("When exposed to your weaknesses, all");
		powers.add("your stats are cut in half, preventing");
		powers.add("you from using some of your abilities.");
		
		powers.add("- Kryptonite");
		powers.add("- Sound");
		

		return powers;
	}
	



	@Override
	public String getAbility1(EntityPlayer player) 
	{	
		return "Heat Vision";
	}

	@Override
	public String getAbility2(EntityPlayer player)
	{	
		return "Freeze Breath";
	}

	@Override
	public String getAbility3(EntityPlayer player)
	{	
		return "Super Breath";		
	}

	@Override
	public String getAbility4(EntityPlayer player) 
	{	
		// Comes from the same timed ability object that onArmorTick starts, so the name stays in
		// step with it.
		return TimedAbility.multiStrike.getDisplayName();		
	}
	
	@Override
	public String getAbility5(EntityPlayer player) 
	{	
		return "Thunder Clap";		
	}
	
	@Override
	public String getEquipAbility(EntityPlayer player) 
	{	
		return "X-Ray Vision";		
	}
	
	@Override
	public String getUtilityAbility(EntityPlayer player) 
	{	
		return "Heightened Perception";		
	}	
	@Override
	public String getSpecialAbility(EntityPlayer player) 
	{	
		return "Recklessness";		
	}

	
	
	
	
	/*******************************
	 *      Rank Progression       *
	 *******************************/
	
	@SideOnly(Side.CLIENT)
	@Override
	public List generateProgressionList()
	{
		// Each rank entry lists what it unlocks, matching the gates in the activation methods:
		// abilities 1, 3 and 4 at rank 1, equip at 2, ability 2 at 3, ability 5 at 4, utility at 5
		// and special at 6.
		ArrayList<String> list = new ArrayList<String>();
		
		// Rank 1
		list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
		list.add("- " + getAbility1(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + getAbility3(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + getAbility4(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		

		// Rank 2
		list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
		// The cost shows green when the player's skill points cover it and red otherwise; once the
		// player's rank already reaches this one, LegendsChatFormat.reset is appended after that
		// colour, just before the number.
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
		list.add("- " + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		

		// Rank 3
		list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
		list.add("- " + getAbility2(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		
		
		
		list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
		list.add("- " + getAbility5(Minecraft.func_71410_x().field_71439_g));
		list.add("");

		
		
		list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
		list.add("- " + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("");

		

		list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
        list.add("- " + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
		

		return list;
	}




	/**
	 * Fixed lines, split by hand to about 40 characters like the status page.
	 */
	@Override
	public ArrayList getBio()
	{
		ArrayList<String> bio = new ArrayList<String>();
		
		bio.add("Supergirl can be very dangerous, more so");
		bio.add("than Superman, as she doesn't share his");
		bio.add("level of restraint. Green kryptonite is the");
		bio.add("most effective way of taking her down, but");
		bio.add("if you can misdirect her attacks, it wouldn't");
		bio.add("hurt.");
		
		return bio;
	}
	


}
