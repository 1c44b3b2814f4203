/*
 * Defines one playable suit character: its stats, armor textures and models, its alternate suits,
 * its ability triggers, its HUD cooldown bars and its tooltip text. Ability state lives in integer
 * NBT tags on the stack at player.func_82169_q(2). A trigger such as suitAbility2 zeroes a counter
 * tag once that ability's cooldown tag has reached its maximum. The next onArmorTick call sees the
 * counter below its maximum, runs the matching PowersHandler or TimedAbility action, and sets the
 * counter back. onArmorTick also raises each cooldown by one per call while world.field_72995_K is
 * false, and renderAbilityStatus turns the same tags into bar heights.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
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
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDurability;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.LegendsStringFormatter;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.SuitDefenseTypes;
import com.ralnonia.legends.management.SuitInfo;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.IGroundCharacter;
import com.ralnonia.legends.management.interfaces.IHammerThrow;
import com.ralnonia.legends.management.interfaces.IHero;
import com.ralnonia.legends.management.interfaces.ILightning;
import com.ralnonia.legends.management.interfaces.IRemovableMask;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.IShield;
import com.ralnonia.legends.management.interfaces.IShieldThrow;
import com.ralnonia.legends.management.interfaces.IStealth;
import com.ralnonia.legends.management.interfaces.IUppercut;
import com.ralnonia.legends.management.lightning.Lightning;
import com.ralnonia.legends.management.lightning.LightningStream;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;
import com.ralnonia.superheroes.management.interfaces.IMjolnir;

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
 * The four armor items and the alt-suit and blueprint lists are static, so every instance shares
 * them. The ability timing fields are per instance but are only read after construction. Alternate
 * suits are identified by their index in getAltSuits, and getAltNames, getAltCost,
 * getAltSuitModelID and getBlueprintRarity all key on that same index.
 */
public class CaptainAmerica extends LegendsCharacter implements IHero, IRoleType, IGroundCharacter, IUppercut, IShieldThrow, IMjolnir, IHammerThrow, ILightning, IStealth, IRemovableMask
{
	/**
	 * Each stays null until its set...Item method runs; the get methods return whatever was stored
	 * last.
	 */
	public static Item captainAmericaHelmet, captainAmericaChest, captainAmericaLegs, captainAmericaBoots;
	/**
	 * setAltSuitsItem appends to this list in call order and keeps duplicates; nothing here links
	 * an entry's position to the order of getAltSuits.
	 */
	public static ArrayList altSuitItems = new ArrayList();
	/**
	 * setBlueprintItem appends here in call order and keeps duplicates; getBlueprintItems returns
	 * this same list object.
	 */
	public static ArrayList altBlueprintItems = new ArrayList();

	@Override
	public String getName()
	{
		return "captainamerica";
	}

	@Override
	public String getDisplayName()
	{
		return "Captain America";
	}

	@Override
	public int getTier(EntityPlayer player, String alt)
	{
		// The same tier is returned for every player and every alt string.
		return 4;
	}

	@Override
	public double getDefense()
	{
		return SuitDefenseTypes.medium;
	}

	@Override
	public SuitInfo getSuitInfo()
	{
		// Pairs the medium durability value with the defense ratio and no-enchant settings from
		// SuitDefenseTypes.
		return new SuitInfo(LegendsDurability.mediumDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}

	@Override
	public int getRank(EntityPlayer player)
	{
		// The rank is a per-player value in LegendsProperties, so each player levels this
		// character separately.
		return LegendsProperties.RANK_CAPTAINAMERICA.get(player);
	}

	@Override
	public LegendsProperties getSkillPoints(EntityPlayer player)
	{
		// The player argument is ignored; the returned property is read per player by its callers,
		// as rankUp does with get(player).
		return LegendsProperties.SKILLPTS_CAPTAINAMERICA;
	}

	@Override
	public void rankUp(EntityPlayer player)
	{
		// Rank is capped at 6, which matches the six ranks listed in generateProgressionList and
		// the highest gate (rank 6) in specialAbility.
		if (getRank(player) + 1 <= 6)
		{
			// The cost of the next rank comes from PlayerHelper and is taken only when the stored
			// points cover it. For example, at rank 2 with a rank-3 cost of 5 and 7 points held,
			// incr(player, -5) leaves 2 points. getRank is read again at each use; the deduction
			// does not touch RANK_CAPTAINAMERICA, so each read returns the same rank.
			if ((Integer) getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1))
			{
				LegendsProperties.SKILLPTS_CAPTAINAMERICA.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));
			}		

			LegendsProperties.RANK_CAPTAINAMERICA.set(player, getRank(player) + 1);
		}
	}

	@Override
	public CreativeTabs getCreativeTab() 
	{
		return SuperHeroesCreativeTabs.suitsMarvelTab;
	}

	@Override
	public ClassAbility getClassAbility(EntityPlayer player) 
	{
		return ClassAbility.controller;
	}

	@Override
	public Lightning getLightningAuraColor(EntityLivingBase entity) 
	{
		return Lightning.lightblue;
	}

	@Override
	public LightningStream getLightningStreamColor(EntityLivingBase entity) 
	{
		return LightningStream.lightblue;
	}

	@Override
	public int getLightningDamage(EntityPlayer player)
	{
		// Gives 8 when LIGHTNING_CLASH is above zero and 5 otherwise; zero and negative values
		// both count as no clash.
		return LegendsProperties.LIGHTNING_CLASH.get(player) > 0 ? 8 : 5;
	}
	
	@Override
	public int getLightningGrounding(EntityPlayer player)
	{
		return 0;
	}

	@Override
	public boolean getLightningSlowness(EntityPlayer player) 
	{
		return true;
	}

	@Override
	public boolean isShootingLightningWithBothHands(EntityPlayer player) 
	{
		return false;
	}

	@Override
	public void setLightningColor(EntityPlayer player) 
	{
		if (LegendsProperties.LIGHTNING_COLOR.get(player) != 0);
			LegendsProperties.LIGHTNING_COLOR.set(player, 0);		
	}

	@Override
	public boolean canStealth(EntityPlayer player) 
	{
		// Only the Winter Soldier and Nomad suits qualify. onArmorTick uses the same test to
		// switch LegendsAbilities.stealth on, and generatePowersTag uses it to list Stealth.
		return SuitCheckerHelper.isWearingCaptainAmericaWinterSoldier(player) || SuitCheckerHelper.isWearingCaptainAmericaNomad(player);
	}

	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
	{
		// Leggings use texture layer 2 and every other armor type uses layer 1.
		int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
		// Picks a wear tier from func_77960_j measured against func_77958_k. With func_77958_k =
		// 400 the thresholds are 200 and 200 + 100 = 300. A value of 350 gives tier 2, a value of
		// 250 gives tier 1, and a value of 200 gives tier 0, because both tests are strict.
		int damageAmount = stack.func_77960_j() > ((stack.func_77958_k() / 2) + stack.func_77958_k() / 4) ? 2 : stack.func_77960_j() > ((stack.func_77958_k() / 2)) ? 1 : 0;
	
		// The default path is built from getName, the layer and the tier; for example, layer 1 and
		// tier 0 give "sum:textures/models/armors/captainamerica/default/captainamerica_1_0.png".
		String defaultTexture = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_" + damageAmount + ".png";

		if (LegendsRenderHelper.canRenderArmor(entity))
		{
			// hasAlts always returns true, so this branch runs whenever the entity may render
			// armor and the stack is non-null.
			if (hasAlts() && stack != null)
			{
				// Base-suit pieces are recognised by the exact name
				// "item.sum.captainamerica.<armor type name>", as returned by func_77658_a on the
				// stack's item.
				if (stack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + onArmorType.name))			
				{
					return defaultTexture;
				}
				else
				{
					// An alt piece's name has the alt id between the character name and the armor
					// type. For a Nomad leggings piece at tier 1 this returns
					// "sum:textures/models/armors/captainamerica/nomad/captainamerica_nomad_2_1.png".
					// The first matching alt wins.
					for (int i = 0; i < getAltSuits().size(); i++)
					{
						if (stack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name))
						{
							return ("sum:textures/models/armors/" + this.getName() + "/" + this.getAltSuits().get(i).toString() + "/" + this.getName() + "_" + this.getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png");
						}
					}
					
				}
			}
		}
		
		// A stack whose name matches neither the base nor any alt still gets the default texture.
		// Null is returned only when canRenderArmor rejects the entity.
		if (LegendsRenderHelper.canRenderArmor(entity))
		{
			return defaultTexture;
		}
		else
		{
			return null;
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
	{			
		// The model starts as a plain ModelBiped. When hasAlts is true and the item name matches
		// no pattern below, this plain model is configured and returned.
		ModelBiped armorModel = new ModelBiped();
		int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
		// ID passed to ClientProxy.getArmorModel for the base suit; alt pieces use
		// getAltSuitModelID with their index in getAltSuits.
		int defaultArmorModelID = 99;
		
		if (itemStack != null)
		{
			if (this.hasAlts())
			{
				if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + onArmorType.name))
				{
					armorModel = (ModelPlayer)ClientProxy.getArmorModel(defaultArmorModelID);
				}
				// The loop does not stop at a match, so a later matching alt would replace an
				// earlier one. It runs after the base check, so an alt match also replaces the
				// base model.
				for (int i = 0; i < this.getAltSuits().size(); i++)
				{
					if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name))
					{
						armorModel = (ModelPlayer)ClientProxy.getArmorModel(this.getAltSuitModelID(i));
					}
				}
			}
			else
			{
				armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
			}
			
			// Null from ClientProxy skips all setup and falls through to the final return null.
			if (armorModel != null)
			{
				// Each part's field_78806_j flag follows armorSlot. Slot 0 shows the first two
				// parts and slot 1 shows field_78115_e plus the next two. Slot 2 shares
				// field_78115_e with slot 1 and field_78123_h and field_78124_i with slot 3.
				armorModel.field_78116_c.field_78806_j = armorSlot == 0; 
	            armorModel.field_78114_d.field_78806_j = armorSlot == 0;
	            armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
	            armorModel.field_78112_f.field_78806_j = armorSlot == 1;
	            armorModel.field_78113_g.field_78806_j = armorSlot == 1;
	            armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
	            armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
	            // These three flags are copied from the entity on every call, so the returned
	            // model reflects the entity it was last prepared for.
	            armorModel.field_78117_n = entityLiving.func_70093_af();
	            armorModel.field_78093_q = entityLiving.func_70115_ae();
	            armorModel.field_78091_s = entityLiving.func_70631_g_();		
	            // Cleared here and set true later only for the bow action, so a value from an
	            // earlier call never carries over.
	            armorModel.field_78118_o = false;

	            if (armorModel instanceof ModelPlayer)
	            {
	            	ModelPlayer model = (ModelPlayer) armorModel;
	            	// ModelPlayer keeps the slot in its own field as well; plain ModelBiped
	            	// results only get the visibility flags above.
	            	model.armorSlot = armorSlot;
	            }
	            
	            if (entityLiving instanceof EntityPlayer)
	            {
	                armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
	                armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;
	                
	                // When func_71057_bx is above zero, the action of the held stack adds a pose:
	                // block sets field_78120_m to 3, and bow sets field_78118_o.
	                if (((EntityPlayer)entityLiving).func_71057_bx() > 0)
	                {
	                    EnumAction enumaction = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();

	                    if (enumaction == EnumAction.block)
	                    {
	                        armorModel.field_78120_m = 3;
	                    }
	                    else if (enumaction == EnumAction.bow)
	                    {
	                        armorModel.field_78118_o = true;
	                    }
	                }
	                
	                // Both branches assign field_78807_k, so whether field_78116_c is hidden
	                // depends only on the current player's mask state and never on an earlier call
	                // on the same model object.
	                if (PlayerHelper.isMaskOff((EntityPlayer)entityLiving))
	                {
	                	armorModel.field_78116_c.field_78807_k = true;
	                }
	                else
	                {
	                	armorModel.field_78116_c.field_78807_k = false;
	                }
	            }
	            else
	            {
	            	// For non-player entities, field_78120_m depends only on whether
	            	// func_71124_b(0) returns a stack, and the head part is always shown.
	            	if (entityLiving instanceof EntityLivingBase)
	            	{
	            		armorModel.field_78120_m = entityLiving.func_71124_b(0) != null ? 1 : 0;
	            	}
	            	else
	                {
	            		armorModel.field_78120_m = 0;
	                }
	            	
	            	armorModel.field_78116_c.field_78807_k = false;
	            }
	            
	            // The render gate is checked last, after the model has already been configured.
	            if (LegendsRenderHelper.canRenderArmor(entityLiving))
	            	return armorModel;
	            else
	        		return null;
			}
		}
	    
		return null;
	}

	/**
	 * Writes a full set of default tags, but only when the stack has no compound or lacks the
	 * ability1 key. A stack that already has its tags is left untouched, so counters and cooldowns
	 * survive from tick to tick.
	 */
	public void setTags(ItemStack itemstack, EntityPlayer player, World world)
	{
		if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(ability1Tag))
		{			
			// An existing compound is reused, so any other keys already on the stack are kept
			// alongside the new defaults.
			NBTTagCompound tagCompound = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
			itemstack.func_77982_d(tagCompound);
			// Each counter starts at its max time of 1, so onArmorTick fires nothing on the first
			// tick. Each cooldown starts at its maximum, so every ability can be triggered at
			// once.
			itemstack.func_77978_p().func_74768_a(ability1Tag, ability1MaxTime);
			// Ability 1 has no cooldown field; its cap is the literal 50, or 300 for Nomad, in
			// setTags, renderAbilityStatus, onArmorTick and suitAbility1, so all four places must
			// agree. A Nomad stack starts at 50 and needs 250 more server-side ticks before
			// suitAbility1 accepts it.
			itemstack.func_77978_p().func_74768_a(ability1CooldownTag, 50);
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
			// Stored with func_74780_a, so it is a double tag, unlike the integer ability tags.
			itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
			// Trigger methods overwrite CurrentAbility with the name of the cooldown tag they
			// handle; suitAbility1 does not write it.
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
			itemstack.func_77978_p().func_74778_a("CurrentGadget", "");
		}
	}
	
	private String versionTag = "Version";
	/**
	 * Value written to the Version tag by setTags.
	 */
	private double versionNum = 8.61;
	/**
	 * Per-ability timings in calls to onArmorTick. Each max time of 1 makes an ability a one-shot:
	 * a trigger sets the counter to 0, and one tick later the action has run and the counter is
	 * back at 1. Each cooldown maximum is how many server-side calls must pass before the trigger
	 * is accepted again, for example 1000 for the special ability.
	 */
	private int ability1MaxTime = 1, ability2MaxTime = 1, ability2CooldownMaxTime = 400, ability3MaxTime = 1, ability3CooldownMaxTime = 500, ability4MaxTime = 1, ability4CooldownMaxTime = 200, ability5MaxTime = 1, ability5CooldownMaxTime = 200, equipAbilityMaxTime = 1, equipAbilityCooldownMaxTime = 10, utilityAbilityMaxTime = 1, utilityAbilityCooldownMaxTime = 400, specialAbilityMaxTime = 1, specialAbilityCooldownMaxTime = 1000;
	/**
	 * NBT keys on the stack at func_82169_q(2). The same strings are used by setTags, onArmorTick,
	 * renderAbilityStatus and every trigger, so renaming one must be done everywhere or stored
	 * stacks lose their state.
	 */
	private String ability1Tag = "ability1", ability1CooldownTag = "ability1Cooldown", ability2Tag = "ability2", ability2CooldownTag = "ability2Cooldown", ability3Tag = "ability3", ability3CooldownTag = "ability3Cooldown", ability4Tag= "ability4", ability4CooldownTag = "ability4Cooldown", ability5Tag = "ability5", ability5CooldownTag = "ability5Cooldown", equipAbilityTag = "equipAbility", equipAbilityCooldownTag = "equipAbilityCooldown", utilityAbilityTag = "utilityAbility", utilityAbilityCooldownTag = "utilityAbilityCooldown", specialAbilityTag = "specialAbility", specialAbilityCooldownTag = "specialAbilityCooldown";
	
	@SideOnly(Side.CLIENT)
	@Override
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
	{
		ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
		ResourceLocation gadgetLocation = new ResourceLocation("sum", "textures/gui/batgadgets/gadgetsicon.png");
    	
        int length1 = 0, length2 = 0, length3 = 0, length4 = 0, length5 = 0, length6 = 0, length7 = 0, length8 = 0;
        LegendsHelper.getCharacter(player);
        ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
        int width = resolution.func_78326_a();
        int height = resolution.func_78328_b();
        int x = (width - 23);
        int y = (height - 23);
        
        // Bars are drawn only while the suit is worn and the stack at func_82169_q(2) has a
        // compound, so the tag reads below never see a missing compound.
        if (SuitCheckerHelper.isWearingCaptainAmerica(player) && player.func_82169_q(2).func_77942_o())
      	{
    		// Clamps the stored ability 1 cooldown down to the current suit's cap. A Nomad stack
    		// holding 300 that is read while another suit is worn is cut to 50 here, and because
    		// the value is written back, the tag itself changes.
    		if (SuitCheckerHelper.isWearingCaptainAmericaNomad(player))
    		{
    			if (player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag) > 300)
        		{
        			player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 300);
        		}
    		}
    		else
    		{
        		if (player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag) > 50)
        		{
        			player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 50);
        		}
    		}
    		
    		int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
    		int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
    		int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
    		int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
    		int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
    		int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
    		int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
    		int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
    		// Each ability's progress becomes whole units out of 5. The special ability uses units
    		// out of 8.
    		int ability1 = (int)((ability1Cooldown / 50F) * 5);
    		
    		if (SuitCheckerHelper.isWearingCaptainAmericaNomad(player))
    		{
    			// Nomad measures against 300, so a cooldown of 150 gives (int)(0.5 × 5) = 2 units.
    			ability1 = (int)((ability1Cooldown / 300F) * 5);
    		}
    		else
    		{
    			ability1 = (int)((((float)ability1Cooldown / 50F) * 5));
    		}
    		
    		// Example: an ability 2 cooldown of 200 out of 400 gives (int)(0.5 × 5) = 2 units, and
    		// a full 400 gives 5.
    		int ability2 = (int)(((float)ability2Cooldown / (float)ability2CooldownMaxTime) * 5);
    		int ability3 = (int)(((float)ability3Cooldown / (float)ability3CooldownMaxTime) * 5);
    		int ability4 = (int)(((float)ability4Cooldown / (float)ability4CooldownMaxTime) * 5);
    		int ability5 = (int)(((float)ability5Cooldown / (float)ability5CooldownMaxTime) * 5);
    		int equipAbility = (int)(((float)equipAbilityCooldown / (float)equipAbilityCooldownMaxTime) * 5);
    		int utilityAbility = (int)(((float)utilityAbilityCooldown / (float)utilityAbilityCooldownMaxTime) * 5);
    		int specialAbility = (int)(((float)specialAbilityCooldown / (float)specialAbilityCooldownMaxTime) * 8);		
    		
    		// Units become pixel lengths with truncation: 5 units give (int)(0.05 × 90) = 4, 2
    		// units give (int)1.8 = 1, and 1 unit gives 0. A bar therefore stays empty until at
    		// least 2 units are reached.
    		length1 = (int)((ability1 / 100F) * 90);
    		length2 = (int)((ability2 / 100F) * 90);
    		length3 = (int)((ability3 / 100F) * 90);
    		length4 = (int)((ability4 / 100F) * 90);
    		length5 = (int)((ability5 / 100F) * 90);
    		length6 = (int)((equipAbility / 100F) * 90);
    		length7 = (int)((utilityAbility / 100F) * 90);
    		length8 = (int)((specialAbility / 100F) * 90);
    		
    		// Each bar gets its own push/pop pair and binds the texture again before drawing.
    		GL11.glPushMatrix();
    		gui.minecraft.func_110434_K().func_110577_a(statusTexture);
    		// Bar anchors are 8 pixels apart, from posY − 54 down to posY − 6. The start y is
    		// reduced by the same length that is passed as the last argument, so the fixed edge
    		// stays at the anchor and the bar grows upward.
    		gui.func_73729_b(posX + 13, posY - 54 - length1, ClassColors.blue, 6, 3, length1);
    		GL11.glPopMatrix();
    		
    		GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
    		gui.func_73729_b(posX + 13, posY - 46 - length2, ClassColors.blue, 6, 3, length2);
    		GL11.glPopMatrix();
    		
    		GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
    		gui.func_73729_b(posX + 13, posY - 38 - length3, ClassColors.blue, 6, 3, length3);
    		GL11.glPopMatrix();
    		
    		GL11.glPushMatrix();
      		gui.minecraft.func_110434_K().func_110577_a(statusTexture);
    		gui.func_73729_b(posX + 13, posY - 30 - length4, ClassColors.blue, 6, 3, length4);
    		GL11.glPopMatrix();
    		
    		GL11.glPushMatrix();
      		gui.minecraft.func_110434_K().func_110577_a(statusTexture);
    		gui.func_73729_b(posX + 13, posY - 22 - length5, ClassColors.blue, 6, 3, length5);
    		GL11.glPopMatrix();
    		
    		GL11.glPushMatrix();
      		gui.minecraft.func_110434_K().func_110577_a(statusTexture);
    		gui.func_73729_b(posX + 13, posY - 14 - length6, ClassColors.blue, 6, 3, length6);
    		GL11.glPopMatrix();
    		
    		GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
     		gui.func_73729_b(posX + 13, posY - 6 - length7, ClassColors.blue, 6, 3, length7);
    		GL11.glPopMatrix();
    		
    		GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
    		
            // Green appears only at a full special cooldown. At 1000, the units are 8 and the
            // length is (int)7.2 = 7. At 999, the units are (int)7.992 = 7 and the length is
            // (int)6.3 = 6, which is drawn red.
            if (length8 == 7)
            {
            	gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.green, 6, 3, length8);
            }
            else
            {
            	gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6, 3, length8);
            }
            
    		GL11.glPopMatrix();
    	}
	}
	
	@SuppressWarnings("unused")
	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int i, ItemStack itemStack)
	{
		// All work, including the passive effects at the end, happens only while SuitCheckerHelper
		// reports the suit worn.
		if (SuitCheckerHelper.isWearingCaptainAmerica(player))
		{
			// Runs before any tag is read, so every key read below exists on this stack.
			setTags(itemStack, player, world);
			
	        // The identity test limits the counter and cooldown work to the exact stack at
	        // func_82169_q(2). setTags and the passive effects below still run on every call
	        // whatever stack was passed.
	        if (itemStack == player.func_82169_q(2))
	        {
				// All sixteen values are read into locals first, changed in memory, and written
				// back together after the firing checks.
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

				// Cooldowns advance only while world.field_72995_K is false, by one per call, and
				// stop at their cap. Ability 1 caps at 300 for Nomad and 50 otherwise.
				if (!world.field_72995_K)
				{
					if (SuitCheckerHelper.isWearingCaptainAmericaNomad(player))
					{
						if (ability1Cooldown < 300)
						{
							ability1Cooldown++;
						}
					}
					else
					{
						if (ability1Cooldown < 50)
						{
							ability1Cooldown++;
						}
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
					
					if (specialAbilityCooldown < specialAbilityCooldownMaxTime)
					{
						specialAbilityCooldown++;
					}				
				}
				
				// A counter below 1 means a trigger method has zeroed it since the last call.
				if (ability1 < ability1MaxTime)
				{
					// If hasCurrentAbility is false, the action is skipped but the counter is
					// still raised, so that trigger press is used up without effect.
					if (PlayerHelper.hasCurrentAbility(player))
					{
						// The suit chooses the action in the same order as getAbility1: First
						// Avenger or Rescue bash with a shield, Nomad gets adrenaline with no
						// shield check, and every other suit throws its shield.
						if (SuitCheckerHelper.isWearingCaptainAmericaFirstAvenger(player) || SuitCheckerHelper.isWearingCaptainAmericaRescue(player))
						{
							if (hasShield(player))
							{		
								PowersHandler.shieldBash(player, 20);
							}
						}
						else if (SuitCheckerHelper.isWearingCaptainAmericaNomad(player))
						{
							PowersHandler.adrenaline(player, 5);
						}
						else
						{
							if (hasShield(player))
							{			
								PowersHandler.shieldThrow(player, 10.0F, false);
							}
						}
					}
					ability1++;
				}
				
				if (ability2 < ability2MaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{
						if (hasShield(player))
						{						
							PowersHandler.shieldSlice(player, 5);
						}
					}
					// The shield-slice action needs hasShield, while the counter is raised either
					// way.
					ability2++;
				}
				
				if (ability3 < ability3MaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{						
						// Combat mastery is the same for every suit and needs no shield.
						PowersHandler.combatMastery(player);
					}
					ability3++;
				}
				
				if (ability4 < ability4MaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{						
						// The suit order here matches getAbility4: grenade, then shock for
						// Endgame, then the uppercut as the default.
						if (SuitCheckerHelper.isWearingCaptainAmericaRescue(player) || SuitCheckerHelper.isWearingCaptainAmericaFirstAvengerV2(player))
						{
							PowersHandler.grenade(player);	
						}
						else if (SuitCheckerHelper.isWearingCaptainAmericaEndgame(player))
						{
							PowersHandler.shock(player, 1);
							
							// The thunder sound is played only when the player's world has
							// field_72995_K false; the shock call itself is not gated.
							if (!player.field_70170_p.field_72995_K)
							{
								player.field_70170_p.func_72956_a(player, "ambient.weather.thunder", 2.0F, 1.0F);	
							}
						}
						else
						{
							PowersHandler.upperCut(player, true);
						}
					}
					ability4++;
				}
				
				if (ability5 < ability5MaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{
						if (hasShield(player))
						{					
							// Ramming is started for 5 through TimedAbility and is only started
							// with a shield held.
							TimedAbility.ramming.start(player, 5);
						}
					}
					ability5++;
				}
				
				// The equip counter is raised only inside the SHIELD_THROW check. While a shield
				// throw is active it stays at 0 and the toggle is tried again on every later call
				// until the throw ends.
				if (equipAbility < equipAbilityMaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{
						if (!LegendsProperties.SHIELD_THROW.get(player))
						{					
							// Each suit toggles its own shield item: when func_146028_b reports it
							// absent a fresh stack is added, otherwise func_146026_a is called for
							// it. Pressing equip twice therefore gives the shield and then takes
							// it back.
							if (SuitCheckerHelper.isWearingCaptainAmericaFirstAvenger(player))
							{
								if (!player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.capOriginalShield))
								{		
									player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.capOriginalShield));						
								}
								else
								{
									player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.capOriginalShield);
								}
							}
							else if (SuitCheckerHelper.isWearingCaptainAmericaRescue(player))
							{
								if (!player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.capOriginalShield))
								{		
									// Rescue adds a pistol alongside the shield, but only when
									// func_70431_c does not find one already, and plays the armor
									// sound with it.
									if (!player.field_71071_by.func_70431_c(new ItemStack(RegisterItems.pistol, 1)))
                    				{
										player.field_71071_by.func_70441_a(new ItemStack(RegisterItems.pistol, 1));
										
										if (!player.field_70170_p.field_72995_K)
										{
											player.field_70170_p.func_72956_a(player, "mob.horse.armor", 1.0F, 1.0F);
										}
                    				}
									
									player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.capOriginalShield));						
								}
								else
								{
									// Removing the Rescue shield also calls func_146026_a for the
									// pistol, with a different sound.
									player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.capOriginalShield);
									player.field_71071_by.func_146026_a(RegisterItems.pistol);
									
									if (!player.field_70170_p.field_72995_K)
									{
										player.field_70170_p.func_72956_a(player, "mob.horse.leather", 1.0F, 1.0F);
									}
								}
							}
							else if (SuitCheckerHelper.isWearingCaptainAmericaFirstAvengerV2(player))
							{
								// First Avenger V2 follows the Rescue pattern but uses the
								// standard shield item instead of the original one.
								if (!player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.capShield))
								{		
									if (!player.field_71071_by.func_70431_c(new ItemStack(RegisterItems.pistol, 1)))
                    				{
										player.field_71071_by.func_70441_a(new ItemStack(RegisterItems.pistol, 1));
										
										if (!player.field_70170_p.field_72995_K)
										{
											player.field_70170_p.func_72956_a(player, "mob.horse.armor", 1.0F, 1.0F);
										}
                    				}
									player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.capShield));						
								}
								else
								{
									player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.capShield);
									player.field_71071_by.func_146026_a(RegisterItems.pistol);
									
									if (!player.field_70170_p.field_72995_K)
									{
										player.field_70170_p.func_72956_a(player, "mob.horse.leather", 1.0F, 1.0F);
									}
								}
							}							
							else if (SuitCheckerHelper.isWearingCaptainAmericaWinterSoldier(player))
							{
								if (!player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.capWinterSoldierShield))
								{		
									player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.capWinterSoldierShield));						
								}
								else
								{
									player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.capWinterSoldierShield);
								}
							}
							else if (SuitCheckerHelper.isWearingCaptainAmericaCivilWar(player))
							{
								if (!player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.capCivilWarShield))
								{		
									player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.capCivilWarShield));						
								}
								else
								{
									player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.capCivilWarShield);
								}
							}
							else if (SuitCheckerHelper.isWearingCaptainAmericaNomad(player))
							{
								if (!player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.nomadShield))
								{		
									player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.nomadShield));						
								}
								else
								{
									player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.nomadShield);
								}
							}
							else if (SuitCheckerHelper.isWearingCaptainAmericaEndgame(player))
							{
								// Endgame does not toggle an item here; it hands off to
								// PowersHandler.summonMjolnirAndShield.
								PowersHandler.summonMjolnirAndShield(player, 5);
							}
							else
							{
								if (!player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.capShield))
								{		
									player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.capShield));						
								}
								else
								{
									player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.capShield);
								}								
							}
							equipAbility++;
						}						
					}
				}
				
				if (utilityAbility < utilityAbilityMaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))	
					{
						// Sweep kick runs the same way for every suit; utilityAbility is the
						// method that checks the ground condition and the busy moves.
						PowersHandler.sweepKick(player, 10);
					}
					utilityAbility++;
				}
				
				if (specialAbility < specialAbilityMaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{						
						// Suit order matches getSpecialAbility: War Breaker, Unbreakable Will,
						// Mjolnir's Might, then Super Soldier as the default.
						if (SuitCheckerHelper.isWearingCaptainAmericaFirstAvenger(player) || SuitCheckerHelper.isWearingCaptainAmericaRescue(player))
						{
							PowersHandler.warBreaker(player, 50);
						}
						else if (SuitCheckerHelper.isWearingCaptainAmericaNomad(player))
						{
							PowersHandler.unbreakableWill(player, 10);
						}
						else if (SuitCheckerHelper.isWearingCaptainAmericaEndgame(player))
						{
							PowersHandler.mjolnirsMight(player, 40);
						}
						else
						{
							PowersHandler.superSoldier(player, 5);
						}						
					}
					specialAbility++;
				}
				
				// Writing every value back, including cooldowns that did not change, keeps the
				// stack in step with the locals in one place.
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
	        
	        // Passive effects are applied on every call while the suit is worn. An ADRENALINE
	        // value above zero raises strength, speed and fortitude from 3 to 4 and changes
	        // speed's second argument from −1 to 4.
	        StatusAbility.strength.run(player, LegendsProperties.ADRENALINE.get(player) > 0 ? 4 : 3);
			StatusAbility.speed.run(player, LegendsProperties.ADRENALINE.get(player) > 0 ? 4 : 3, LegendsProperties.ADRENALINE.get(player) > 0 ? 4 : -1);
			StatusAbility.acrobatics.run(player, 3);
			LegendsAbilities.fortitude(player, LegendsProperties.ADRENALINE.get(player) > 0 ? 4 : 3);
			LegendsAbilities.mentalDefense(player, 3);
			LegendsAbilities.regeneration(player, 1);
			LegendsAbilities.fireResistance(player, 1);
			
			// Stealth is passed true or false on every call, so it is switched off again as soon
			// as a suit other than Winter Soldier or Nomad is worn.
			if (SuitCheckerHelper.isWearingCaptainAmericaWinterSoldier(player) || SuitCheckerHelper.isWearingCaptainAmericaNomad(player))
			{
				LegendsAbilities.stealth(player, true);
			}
			else
			{			
				LegendsAbilities.stealth(player, false);
			}
			
			LegendsImmunities.nausea(player);
			LegendsImmunities.wither(player);
		}
	}

	@Override
	public void suitAbility1(EntityPlayer player) 
	{
		if (SuitCheckerHelper.isWearingCaptainAmerica(player))
		{
			// Nomad skips the shield requirement because its ability 1 is adrenaline. Other suits
			// need hasShield and no shield throw in flight.
			if ((hasShield(player) && !LegendsProperties.SHIELD_THROW.get(player)) || SuitCheckerHelper.isWearingCaptainAmericaNomad(player))
			{
				// The move is refused while any of the listed moves is active: shield slice,
				// ramming, sweep kick, super soldier or drop kick.
				if (LegendsProperties.SHIELD_SLICE.get(player) <= 0 && !PlayerHelper.isRamming(player) && LegendsProperties.SWEEP_KICK.get(player) <= 0 && LegendsProperties.SUPER_SOLDIER.get(player) <= 0 && LegendsProperties.DROP_KICK.get(player) <= 0)
				{
					int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
					int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
					
					if (SuitCheckerHelper.isWearingCaptainAmericaNomad(player))
					{
						// Nomad needs the full 300 cooldown.
						if (ability1Cooldown >= 300)
						{
						
							// Zeroing the counter is what makes the next onArmorTick call fire the
							// move.
							player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
							
							// The cooldown restarts only if the counter was at 1, meaning the
							// previous use had already fired. A second press before the next tick
							// finds the cooldown already at 0 and does nothing.
							if (ability1 == (ability1MaxTime))
								player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
						}
					}
					else if (SuitCheckerHelper.isWearingCaptainAmericaEndgame(player))
					{
						// An Endgame suit with getSuitDamage at 750 or more refuses before the
						// cooldown is looked at; the return also skips the cooldown branch.
						if (DamageHelper.getSuitDamage(player) >= 750)
						{
							if (!player.field_70170_p.field_72995_K)
							{
								player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't throw broken shield."));
							}
                                                        return;
                                                }
						
						if (ability1Cooldown >= 50)
						{
						
							player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
							
							if (ability1 == (ability1MaxTime))
								player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
						}
					}
					else if (ability1Cooldown >= 50)
					{
							player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
							
							if (ability1 == (ability1MaxTime))
								player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
					}
				}
				else
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
					}
				}
			}
			else
			{
				if (!player.field_70170_p.field_72995_K)
				{
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must have shield equipped."));
				}
			}
		}
	}

	@Override
	public void suitAbility2(EntityPlayer player) 
	{
		if (SuitCheckerHelper.isWearingCaptainAmerica(player))
		{
			// Ability 2 needs rank 3 unless character ranks are bypassed for the player.
			if (PlayerHelper.getCharacterRank(player) >= 3 || PlayerHelper.areCharacterRanksBypassed(player))
			{
				if (hasShield(player))
				{				
					// The busy list here checks SHIELD_BASH but not SHIELD_SLICE.
					if (!PlayerHelper.isRamming(player) && LegendsProperties.SWEEP_KICK.get(player) <= 0 && LegendsProperties.SUPER_SOLDIER.get(player) <= 0 && LegendsProperties.DROP_KICK.get(player) <= 0 && LegendsProperties.SHIELD_BASH.get(player) <= 0)
					{					
						// CurrentAbility is written before the cooldown test, so it changes even
						// when the press is refused for cooldown.
						player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
						int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
						int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
						
						// With the 400 maximum, a slice can be accepted at most once per 400
						// server-side calls of onArmorTick.
						if (ability2Cooldown >= ability2CooldownMaxTime)
						{
							player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
							
							if (ability2 == ability2MaxTime)
								player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
						}
					}
					else
					{
						if (!player.field_70170_p.field_72995_K)
						{
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
						}
					}
				}
				else
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must have shield equipped."));
					}
				}
			}
			else
			{
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
		}
	}

	@Override
	public void suitAbility3(EntityPlayer player) 
	{
		if (SuitCheckerHelper.isWearingCaptainAmerica(player))
		{
			// Ability 3 has no rank, shield or busy-move requirement; only the 500 cooldown limits
			// it.
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
			int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
			
			if (ability3Cooldown >= ability3CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
				
				if (ability3 == ability3MaxTime)
					player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
			}
		}
	}

	@Override
	public void suitAbility4(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingCaptainAmerica(player))
		{
			// Ability 4 needs rank 2 unless character ranks are bypassed.
			if (PlayerHelper.getCharacterRank(player) >= 2 || PlayerHelper.areCharacterRanksBypassed(player))
			{
				if (SuitCheckerHelper.isWearingCaptainAmericaEndgame(player))
				{
					// Endgame's shock needs the held item, from func_71045_bC, to be Mjolnir.
					// Every other suit can trigger ability 4 with nothing held.
					if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == RegisterItemsSuperHeroes.mjolnir)
					{
						player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
						int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
						int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
						
						if (ability4Cooldown >= ability4CooldownMaxTime)
						{
							player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
							
							if (ability4 == ability4MaxTime)
								player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
						}
					}
					else
					{
						if (!player.field_70170_p.field_72995_K)
						{
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must have Mjolnir equipped."));
						}
					}
				}
				else
				{
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
					int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
					int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
					
					if (ability4Cooldown >= ability4CooldownMaxTime)
					{
						player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
						
						if (ability4 == ability4MaxTime)
							player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
					}
				}
			}
			else
			{
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
		}
	}

	@Override
	public void suitAbility5(EntityPlayer player) 
	{
		if (SuitCheckerHelper.isWearingCaptainAmerica(player))
		{
			// Ability 5 needs rank 4 and a shield.
			if (PlayerHelper.getCharacterRank(player) >= 4 || PlayerHelper.areCharacterRanksBypassed(player))
			{			
				if (hasShield(player))
				{
					// The busy list here checks slice, sweep kick, super soldier, drop kick and
					// bash; unlike ability 1 and ability 2, it does not call isRamming.
					if (LegendsProperties.SHIELD_SLICE.get(player) <= 0 && LegendsProperties.SWEEP_KICK.get(player) <= 0 && LegendsProperties.SUPER_SOLDIER.get(player) <= 0 && LegendsProperties.DROP_KICK.get(player) <= 0 && LegendsProperties.SHIELD_BASH.get(player) <= 0)
					{					
						player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);
						int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
						int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
						
						if (ability5Cooldown >= ability5CooldownMaxTime)
						{
							player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);
							
							if (ability5 == ability5MaxTime)
								player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
						}
					}
					else
					{
						if (!player.field_70170_p.field_72995_K)
						{
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
						}
					}
				}
				else
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must have shield equipped."));
					}
				}
			}
			else
			{
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
		}
	}

	@Override
	public void equipAbility(EntityPlayer player) 
	{
		if (SuitCheckerHelper.isWearingCaptainAmerica(player))
		{
			// Equip has no rank gate, but it is refused while a shield throw or any of the listed
			// moves is active. onArmorTick checks SHIELD_THROW again before toggling.
			if (!LegendsProperties.SHIELD_THROW.get(player) && LegendsProperties.SHIELD_SLICE.get(player) <= 0 && LegendsProperties.SWEEP_KICK.get(player) <= 0 && LegendsProperties.SUPER_SOLDIER.get(player) <= 0 && LegendsProperties.DROP_KICK.get(player) <= 0)
			{
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);
				int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
				int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
				
				// With a cooldown maximum of 10, the toggle can be pressed again after only 10
				// server-side calls.
				if (equipAbilityCooldown >= equipAbilityCooldownMaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
					
					if (equipAbility == equipAbilityMaxTime)
						player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
				}
			}
			else
			{
				if (!player.field_70170_p.field_72995_K)
				{
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
				}
			}
		}
	}

	@Override
	public void utilityAbility(EntityPlayer player) 
	{
		if (SuitCheckerHelper.isWearingCaptainAmerica(player))
		{
			// Utility needs rank 5 unless character ranks are bypassed.
			if (PlayerHelper.getCharacterRank(player) >= 5 || PlayerHelper.areCharacterRanksBypassed(player))
			{			
				// The move goes ahead only when LegendsMathHelper.isBlockUnderneath(player, 1)
				// returns false; otherwise the chat message below is sent.
				if (!LegendsMathHelper.isBlockUnderneath(player, 1))
				{
					if (LegendsProperties.SHIELD_SLICE.get(player) <= 0 && !PlayerHelper.isRamming(player) && LegendsProperties.SUPER_SOLDIER.get(player) <= 0 && LegendsProperties.DROP_KICK.get(player) <= 0 && LegendsProperties.SHIELD_BASH.get(player) <= 0)
					{	
						player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
						int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
						int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
						
						if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime)
						{
							player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
							
							if (utilityAbility == utilityAbilityMaxTime)
								player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
						}
					}
					else
					{
						if (!player.field_70170_p.field_72995_K)
						{
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
						}
					}
				}
				else
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red +"Must be on ground to perform ability."));
					}
				}
			}
			else
			{
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
		}
	}

	@Override
	public void specialAbility(EntityPlayer player) 
	{
		if (SuitCheckerHelper.isWearingCaptainAmerica(player))
		{
			// Special needs rank 6, the highest rank rankUp allows.
			if (PlayerHelper.getCharacterRank(player) >= 6 || PlayerHelper.areCharacterRanksBypassed(player))
			{					
				// The conditional operator binds loosest, so Endgame needs Mjolnir held, and every
				// other suit needs (hasShield || Nomad).
				if (SuitCheckerHelper.isWearingCaptainAmericaEndgame(player) ? player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == RegisterItemsSuperHeroes.mjolnir : hasShield(player) || SuitCheckerHelper.isWearingCaptainAmericaNomad(player))
				{
					// SHIELD_THROW blocks the special for every suit, including Endgame, which
					// does not need a shield.
					if (!LegendsProperties.SHIELD_THROW.get(player) && LegendsProperties.SHIELD_SLICE.get(player) <= 0 && !PlayerHelper.isRamming(player) && LegendsProperties.SWEEP_KICK.get(player) <= 0 && LegendsProperties.SUPER_SOLDIER.get(player) <= 0 && LegendsProperties.SHIELD_BASH.get(player) <= 0)
					{
						player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
						int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
						int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
						
						if (specialAbilityCooldown >= specialAbilityCooldownMaxTime)
						{
							player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
							
							if (specialAbility == specialAbilityMaxTime)
								player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
						}
					}
					else
					{
						if (!player.field_70170_p.field_72995_K)
						{
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
						}
					}
				}
				else
				{
					// The refusal text depends on the same Endgame test as the requirement above
					// it.
					if (SuitCheckerHelper.isWearingCaptainAmericaEndgame(player))
					{					
						if (!player.field_70170_p.field_72995_K)
						{
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must have Mjolnir equipped."));
						}
					}
					else
					{
						if (!player.field_70170_p.field_72995_K)
						{
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must have shield equipped."));
						}
					}
				}	
			}
			else
			{
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
		}
	}
	
	/**
	 * Each suit accepts only its own held item, read from func_71045_bC, and a null held stack
	 * fails every branch except Endgame.
	 */
	private boolean hasShield(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingCaptainAmericaFirstAvenger(player))
		{		
			return player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == RegisterItemsSuperHeroes.capOriginalShield;
		}
		else if (SuitCheckerHelper.isWearingCaptainAmericaRescue(player) || SuitCheckerHelper.isWearingCaptainAmericaFirstAvengerV2(player))
		{
			// Rescue and First Avenger V2 accept a held pistol or any IShield item, but only while
			// LegendsHelper.getShield also returns a shield.
			return player.func_71045_bC() != null && (player.func_71045_bC().func_77973_b() == RegisterItems.pistol || (player.func_71045_bC().func_77973_b() instanceof IShield)) && LegendsHelper.getShield(player) != null;
		}		
		else if (SuitCheckerHelper.isWearingCaptainAmericaWinterSoldier(player))
		{
			return player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == RegisterItemsSuperHeroes.capWinterSoldierShield;
		}
		else if (SuitCheckerHelper.isWearingCaptainAmericaCivilWar(player))
		{
			return player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == RegisterItemsSuperHeroes.capCivilWarShield;
		}
		else if (SuitCheckerHelper.isWearingCaptainAmericaNomad(player))
		{
			return player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == RegisterItemsSuperHeroes.nomadShield;
		}
		else if (SuitCheckerHelper.isWearingCaptainAmericaEndgame(player))
		{
			// Endgame ignores the held item entirely and relies on LegendsHelper.getShield.
			return LegendsHelper.getShield(player) != null;
		}		
		else
		{
			return player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == RegisterItemsSuperHeroes.capShield;		
		}
	}

	@Override
	public Item getHelmet() 
	{
		return captainAmericaHelmet;
	}

	@Override
	public Item getChestplate() 
	{
		return captainAmericaChest;
	}

	@Override
	public Item getLeggings() 
	{
		return captainAmericaLegs;
	}

	@Override
	public Item getBoots() 
	{
		return captainAmericaBoots;
	}

	/**
	 * Each setter stores into the shared static field and returns the same item.
	 */
	@Override
	public Item setHelmetItem(Item item)
	{
		captainAmericaHelmet = item;
		return captainAmericaHelmet;
	}

	@Override
	public Item setChestItem(Item item) 
	{
		captainAmericaChest = item;
		return captainAmericaChest;
	}

	@Override
	public Item setLegsItem(Item item) 
	{
		captainAmericaLegs = item;
		return captainAmericaLegs;
	}

	@Override
	public Item setBootsItem(Item item) 
	{
		captainAmericaBoots = item;
		return captainAmericaBoots;
	}

	@Override
	public boolean hasAlts() 
	{
		// Always true, so every hasAlts() branch in this class is taken.
		return true;
	}

	/**
	 * A new list is built on each call, so callers cannot change the alt order. Position here is
	 * the index every alt table uses: 0 is firstavengerv1 and 8 is endgame.
	 */
	@Override
	public ArrayList getAltSuits()
	{
		ArrayList altSuit = new ArrayList();
	
		if (hasAlts())
		{
			altSuit.add("firstavengerv1");
			altSuit.add("rescue");
			altSuit.add("firstavengerv2");
			altSuit.add("avengers");
			altSuit.add("wintersoldier");
			altSuit.add("ageofultron");
			altSuit.add("civilwar");
			altSuit.add("nomad");
			altSuit.add("endgame");
		}
		
		return altSuit;
	}

	@Override
	public String getAltNames(int pos)
	{
		// Display names by index; any index outside 0 to 8 gives the empty string.
		String altName = "";
		
		if (pos == 0)
		{
			altName = "First Avenger";
		}
		else if (pos == 1)
		{
			altName = "Rescue";
		}
		else if (pos == 2)
		{
			altName = "First Avenger V2";
		}
		else if (pos == 3)
		{
			altName = "Avengers";
		}
		else if (pos == 4)
		{
			altName = "Winter Soldier";
		}
		else if (pos == 5)
		{
			altName = "Age of Ultron";
		}
		else if (pos == 6)
		{
			altName = "Civil War";
		}
		else if (pos == 7)
		{
			altName = "Nomad";
		}
		else if (pos == 8)
		{
			altName = "Endgame";
		}		
	
		return altName;
	}

	@Override
	public int getAltCost(int pos) 
	{
		// Only Nomad at index 7 (100) and Endgame at index 8 (2000) cost anything; every other
		// index, including out-of-range ones, costs 0.
		int cost = 0;
		
		if (pos == 7)
		{
			cost = 100;
		}	
		else if (pos == 8)
		{
			cost = 2000;
		}
		else
		{
			cost = 0;
		}
		
		return cost;
	}

	@Override
	public ArrayList setAltSuitsItem(Item item)
	{
		if (hasAlts())
		{
			// Appends without de-duplicating, so registering the same item twice lists it twice.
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
		// Index 0 to 8 each map to a model ID for ClientProxy.getArmorModel, and any other index
		// gets this fallback. The base suit uses 99 in getArmorModel instead.
		int modelID = 39;
		
		if (hasAlts())
		{
			if (altPos == 0)
			{
				modelID = 212;
			}
			else if (altPos == 1)
			{
				modelID = 218;
			}
			else if (altPos == 2)
			{
				modelID = 213;
			}
			else if (altPos == 3)
			{
				modelID = 214;
			}
			else if (altPos == 4)
			{
				modelID = 215;
			}
			else if (altPos == 5)
			{
				modelID = 216;
			}
			else if (altPos == 6)
			{
				modelID = 100;
			}
			else if (altPos == 7)
			{
				modelID = 101;
			}
			else if (altPos == 8)
			{
				modelID = 217;
			}
		}
		
		return modelID;
	}

	@Override
	public ArrayList setBlueprintItem(Item item)
	{
		if (hasAlts())
		{
			altBlueprintItems.add(item);
		}
		
		return altBlueprintItems;		
	}

	@Override
	public ArrayList getBlueprintItems() 
	{
		return altBlueprintItems;
	}

	@Override
	public BlueprintRarity getBlueprintRarity(int altPos)
	{
		// Rarity by alt index: 0 to 1 uncommon, 2, 4 and 7 epic, 5 to 6 rare, 8 legendary. Index 3
		// and any out-of-range index fall to common.
		if (hasAlts())
		{
			if (altPos == 0 || altPos == 1)
			{
				return BlueprintRarity.uncommon;
			}
			else if (altPos == 2)
			{
				return BlueprintRarity.epic;
			}
			else if (altPos == 5 || altPos == 6)
			{
				return BlueprintRarity.rare;
			}
			else if (altPos == 4 || altPos == 7)
			{
				return BlueprintRarity.epic;
			}
			else if (altPos == 8)
			{
				return BlueprintRarity.legendary;
			}
			else
			{
				return BlueprintRarity.common;
			}
		}
		
		return BlueprintRarity.common;
	}

	@Override
	public boolean isAltUnlocked(EntityPlayer player, String name) 
	{		
		// Matches a display name to its index, then checks that index's internal id against the
		// player's stored list. "Nomad" maps to index 7, so "nomad" must be in the list. A name
		// that matches nothing returns false.
		if (hasAlts() && getAltSuits() != null)
		{
			for (int index = 0; index < getAltSuits().size(); index++)
			{
				if (name.equals(getAltNames(index)))
				{
					return LegendsHelper.getAltList(player, getUnlockedAltsReference(player)).contains(getAltSuits().get(index));
				}
			}
		}
		
		return false;
	}

	@Override
	public String getUnlockedAltsReference(EntityPlayer player) 
	{
		// The unlocked alts are kept as one string property per player; LegendsHelper.getAltList
		// turns it into the list that isAltUnlocked searches.
		return LegendsProperties.ALTS_CAPTAINAMERICA.get(player);
	}

	@Override
	public void updateAltsReference(EntityPlayer player, String list)
	{
		LegendsProperties.ALTS_CAPTAINAMERICA.set(player, list);
	}

	@Override
	public int getCost() 
	{
		return 6200;
	}

	@Override
	public List<ItemStack> getMaterials(EntityPlayer player, String alt) 
	{
		// A new list is built on each call, so callers may change it. Each ItemStack(item, count,
		// meta) gives a count and metadata; for example, the fabric entries need 4 of meta 0, 5 of
		// meta 1 and 15 of meta 6.
		List<ItemStack> materials = Lists.newArrayList();
		
		materials.add(new ItemStack(RegisterItems.orangeGem, 1));
		materials.add(new ItemStack(RegisterItemsSuperHeroes.captainAmericaLogo));		
		materials.add(new ItemStack(RegisterItemsSuperHeroes.clothStar));		
		materials.add(new ItemStack(RegisterItems.fabric, 4, 0));				
		materials.add(new ItemStack(RegisterItems.fabric, 5, 1));				
		materials.add(new ItemStack(RegisterItems.fabric, 15, 6));						
		materials.add(new ItemStack(RegisterItems.stainedLeather, 4, 1));		
		materials.add(new ItemStack(RegisterItems.blackIronIngot, 3));		
		materials.add(new ItemStack(Items.field_151043_k, 1));	
		
		return materials;
	}

	@Override
	public String getAlias() 
	{
		return "Steve Rogers";
	}

	@SideOnly(Side.CLIENT)
	@Override
	public ArrayList generatePowersTag() 
	{
		ArrayList<String> powers = new ArrayList<String>();
		
		// All text is built for the player from Minecraft.func_71410_x().field_71439_g, so the
		// suit-dependent sections reflect what that player is wearing.
		powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + this.getAlias());
		
		powers.add(LegendsStringFormatter.formatStatusTitle("Class", getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
		// Library descriptions are wrapped at 40 columns with WordUtils.wrap before being added.
		// The hand-written lines below are kept short enough to match that width.
		LegendsStringFormatter.addStringToList(WordUtils.wrap(getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);	
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 3)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.speed, 3)) + " (When Sprinting)");
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.acrobatics.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.acrobatics, 3)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.acrobatics.getDescription(), 40), powers);
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "3");
		powers.add("Gives slight knockback resistance, fall");
		powers.add("damage mitigation, and reduction to");
		powers.add("certain damage types.");
		powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + "3");
		powers.add("Able to decrease the effects of mental");
		powers.add("attacks. Nausea effects are reduced if");
		powers.add("less than defence's magnitude.");
		powers.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "1");
		powers.add("Regenerates health and durability by a");
		powers.add("factor of the magnitude. Slowed when");
		powers.add("frozen.");
		powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "1");
		powers.add("Resistant to fire but not lava.");
		powers.add(LegendsChatFormat.bold + "Bulletproof");
		powers.add("Able to withstand bullets and basic");
		powers.add("arrows when blocking with shield.");
		
		if (SuitCheckerHelper.isWearingCaptainAmericaWinterSoldier(Minecraft.func_71410_x().field_71439_g) || SuitCheckerHelper.isWearingCaptainAmericaNomad(Minecraft.func_71410_x().field_71439_g))
		{
			powers.add(LegendsChatFormat.bold + "Stealth");
			powers.add("Able to vanish in the dark.");
		}		
		
		// Each section uses the getAbility... name and the same suit branches as onArmorTick. The
		// damage and duration figures are fixed text, so changing a PowersHandler argument does
		// not update them.
		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility1(Minecraft.func_71410_x().field_71439_g));
		
		if (SuitCheckerHelper.isWearingCaptainAmericaFirstAvenger(Minecraft.func_71410_x().field_71439_g) || SuitCheckerHelper.isWearingCaptainAmericaRescue(Minecraft.func_71410_x().field_71439_g))
		{
			powers.add("Hit your opponent with your shield,");
			powers.add("briefly stunning and disorienting them.");
			powers.add("Deals 10 damage. Can also be used to");
			powers.add("deflect projectiles.");
		}
		else if (SuitCheckerHelper.isWearingCaptainAmericaNomad(Minecraft.func_71410_x().field_71439_g))
		{
			powers.add("Adrenaline pumps through your veins,");
			powers.add("allowing you to continue the fight just a");
			powers.add("bit longer. Damage is reduced by 75% for");
			powers.add("5 seconds while granting you increased");
			powers.add("strength and speed.");			
		}
		else
		{
			powers.add("Throw your shield, dealing 10 damage");
			powers.add("while knocking targets back.");
		}
		
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility2(Minecraft.func_71410_x().field_71439_g));
		powers.add("Use your shield to cut your opponent,");
		powers.add("causing bleed damage over 5 seconds.");
		
		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility3(Minecraft.func_71410_x().field_71439_g));	
		powers.add("Increases damage by 2 every few hits with");
		powers.add("the potential to void basic melee attacks.");
		powers.add("Opponent's knockback is also decreased");
		powers.add("after being winded, allowing more blows to");
		powers.add("land. All opponents hit within the first 5");
		powers.add("seconds will be staggered for 5 seconds.");
		powers.add("Opponents skilled in combat can block");
		powers.add("your punches, but not your stagger,");
		powers.add("rendering basic hits void. Lasts 15");
		powers.add("seconds.");
		
		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility4(Minecraft.func_71410_x().field_71439_g));
	
		if (SuitCheckerHelper.isWearingCaptainAmericaRescue(Minecraft.func_71410_x().field_71439_g) || SuitCheckerHelper.isWearingCaptainAmericaFirstAvengerV2(Minecraft.func_71410_x().field_71439_g))
		{
			powers.add("Throw a grenade, exploding on impact.");
			powers.add("Deals 18 damage.");
		}
		else if (SuitCheckerHelper.isWearingCaptainAmericaEndgame(Minecraft.func_71410_x().field_71439_g))
		{
			powers.add("Blast lightning from Mjolnir. Deals 10");
			powers.add("damage. Slows target for a few seconds.");			
		}
		else
		{
			powers.add("Use your strength to uppercut your foes,");
			powers.add("temporarily disorienting them. Deals 10");	
			powers.add("damage, grounding for 5 seconds.");
		}
		
		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility5(Minecraft.func_71410_x().field_71439_g));
		powers.add("Raise your shield and ram into your");
		powers.add("opponent, dealing 5 damage. Grants");
		powers.add("temporary invulnerability while allowing");
		powers.add("you to ram through walls.");
		
		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getEquipAbility(Minecraft.func_71410_x().field_71439_g));
	
		if (SuitCheckerHelper.isWearingCaptainAmericaRescue(Minecraft.func_71410_x().field_71439_g) || SuitCheckerHelper.isWearingCaptainAmericaFirstAvengerV2(Minecraft.func_71410_x().field_71439_g))
		{
			powers.add("Equip your shield and pistol, capable of");
			powers.add("blocking most projectiles.");
		}
		else if (SuitCheckerHelper.isWearingCaptainAmericaEndgame(Minecraft.func_71410_x().field_71439_g))
		{
			powers.add("Equip your shield, capable of blocking");
			powers.add("most projectiles while also summoning");
			powers.add("Mjolnir. Hold right-click to generate");
			powers.add("momentum and release to throw. The longer");
			powers.add("you hold, stronger the attack. If holding");
			powers.add("space, you jump up and hit nearby");
			powers.add("opponents upon release, dealing 2 damage.");
			powers.add("If Mjolnir is thrown the same time your");
			powers.add("shield is and they make contact, a");
			powers.add("shockwave is generated, dealing 5-10");
			powers.add("damage to everyone nearby. There's also a");
			powers.add("percent chance you can knock back your");
			powers.add("shield after it's thrown if you hit it with");
			powers.add("Mjolnir when it returns.");			
		}
		else
		{
			powers.add("Equip your shield, capable of blocking");
			powers.add("most projectiles.");			
		}	
		
		powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Sweep kick your opponents, stunning them.");
		powers.add("Deals 10 damage to all nearby targets.");
		
		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
		
		if (SuitCheckerHelper.isWearingCaptainAmericaFirstAvenger(Minecraft.func_71410_x().field_71439_g) || SuitCheckerHelper.isWearingCaptainAmericaRescue(Minecraft.func_71410_x().field_71439_g))
		{
			powers.add("Spin kick your opponent, staggering them");
			powers.add("as you catch them off guard before");
			powers.add("bashing them with your shield. Deals 90");
			powers.add("damage in total, dealing around 10 damage");
			powers.add("to everyone within the radius of your");
			powers.add("kick.");
		}
		else if (SuitCheckerHelper.isWearingCaptainAmericaNomad(Minecraft.func_71410_x().field_71439_g))
		{
			powers.add("Your unbreakable will allows you to");
			powers.add("continue the fight, reducing damage by");
			powers.add("25% while blocking most melee attacks.");
			powers.add("Damage is increased by 4 for 10 seconds.");	
			powers.add("Staggers for 8 seconds.");
		}
		else if (SuitCheckerHelper.isWearingCaptainAmericaEndgame(Minecraft.func_71410_x().field_71439_g))
		{
			powers.add("Call lightning from the sky, summoning it");
			powers.add("down upon your target. Deals 100 damage,");	
			powers.add("staggering them in the process.");			
		}
		else
		{
			powers.add("Throw your mighty shield, staggering your");
			powers.add("opponent for 20 damage as you run up and");
			powers.add("drop kick them for an additional 70.");
			powers.add("");
		}
		
		powers.add(LegendsChatFormat.bold + "Immunities:");
		powers.add("- Nausea");
		powers.add("- Wither");
		
		return powers;
	}

	@Override
	public String getAbility1(EntityPlayer player) 
	{
		// The suit order must stay in line with the ability 1 branch in onArmorTick and its
		// tooltip, or the label shown will differ from the move that fires.
		if (SuitCheckerHelper.isWearingCaptainAmericaFirstAvenger(player) || SuitCheckerHelper.isWearingCaptainAmericaRescue(player))
		{
			return "Shield Bash";
		}
		else if (SuitCheckerHelper.isWearingCaptainAmericaNomad(player))
		{
			return "Adrenaline";
		}
		else
		{
			return "Shield Throw";
		}
	}

	@Override
	public String getAbility2(EntityPlayer player) 
	{
		return "Shield Slice";
	}

	@Override
	public String getAbility3(EntityPlayer player) 
	{
		return "Combat Mastery";
	}

	@Override
	public String getAbility4(EntityPlayer player) 
	{
		// Mirrors the ability 4 branches in onArmorTick: grenade for Rescue or First Avenger V2,
		// shock for Endgame, otherwise uppercut.
		if (SuitCheckerHelper.isWearingCaptainAmericaRescue(player) || SuitCheckerHelper.isWearingCaptainAmericaFirstAvengerV2(player))
		{
			return "Grenade";
		}
		else if (SuitCheckerHelper.isWearingCaptainAmericaEndgame(player))
		{
			return "Shock";
		}
		else
		{
			return "Uppercut";
		}
	}

	@Override
	public String getAbility5(EntityPlayer player) 
	{
		return "Charging Star";
	}

	@Override
	public String getEquipAbility(EntityPlayer player) 
	{
		// Rescue, First Avenger V2 and Endgame all return "Weapons"; every other suit returns
		// "Shield".
		if (SuitCheckerHelper.isWearingCaptainAmericaRescue(player) || SuitCheckerHelper.isWearingCaptainAmericaFirstAvengerV2(player))
		{
			return "Weapons";
		}
		else if (SuitCheckerHelper.isWearingCaptainAmericaEndgame(player))
		{
			return "Weapons";
		}
		else
		{
			return "Shield";
		}
	}

	@Override
	public String getUtilityAbility(EntityPlayer player) 
	{
		return "Sweep Kick";
	}

	@Override
	public String getSpecialAbility(EntityPlayer player) 
	{
		// Mirrors the special branches in onArmorTick, checked in the same order.
		if (SuitCheckerHelper.isWearingCaptainAmericaFirstAvenger(player) || SuitCheckerHelper.isWearingCaptainAmericaRescue(player))
		{
			return "War Breaker";
		}
		else if (SuitCheckerHelper.isWearingCaptainAmericaNomad(player))
		{
			return "Unbreakable Will";
		}
		else if (SuitCheckerHelper.isWearingCaptainAmericaEndgame(player))
		{
			return "Mjolnir's Might";
		}
		else
		{
			return "Super Soldier";
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public List generateProgressionList() 
	{
		ArrayList<String> list = new ArrayList<String>();
		
		// Rank 1 lists the three moves with no rank gate: equip, ability 1 and ability 3.
		list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
		list.add("- " + this.getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + this.getAbility1(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + this.getAbility3(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
		// The cost is green when PlayerHelper's rank-up cost is at most the player's skill points,
		// otherwise red. For example, a cost of 4 with 5 points shows green. A reset code follows
		// the colour once the player's rank has already reached that level.
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
		list.add("- " + this.getAbility4(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
		list.add("- " + this.getAbility2(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
		list.add("- " + this.getAbility5(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
		list.add("- " + this.getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
		list.add("- " + this.getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
		
		return list;
	}

	@Override
	public ArrayList getBio() 
	{
		ArrayList<String> bio = new ArrayList<String>();
		
		// The lines are wrapped and hyphenated by hand, so changing a word means re-splitting the
		// lines around it.
		bio.add("Cap's shield is his strongest asset. The vib-");
		bio.add("ranium shield can reduce damage as well as");
		bio.add("redirect it back. Avoid getting cornered as");
		bio.add("the combined efforts of his shield and com-");
		bio.add("bat skills can quickly take most opponents");
		bio.add("down. He is the master of combos.");		
		
		return bio;
	}	
}
