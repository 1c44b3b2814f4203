/*
 * Defines a playable speedster character built on LegendsCharacter: its armor items, armor
 * textures and models, ability timers, HUD charge bars and tooltip text. Timer state lives in the
 * tag compound of the stack returned by func_82169_q(2). setTags seeds that compound, and
 * onArmorTick counts the timers back up on each call. The trigger methods reset a timer to 0 and
 * record which cooldown is current in "CurrentAbility". renderAbilityStatus reads those same
 * cooldowns to size its bars, so the tag names and max times must stay in step across all of these
 * methods.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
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
import com.ralnonia.legends.management.interfaces.IGroundCharacter;
import com.ralnonia.legends.management.interfaces.IRemovableMask;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ISpeedster;
import com.ralnonia.legends.management.interfaces.IVillain;
import com.ralnonia.legends.management.lightning.Lightning;
import com.ralnonia.legends.management.lightning.LightningStream;
import com.ralnonia.legends.management.lightning.LightningTrail;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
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
 * The armor piece fields and altSuitItems are static, so every instance of this class shares one
 * set of items. Ability state is kept per stack, not in instance fields.
 */
public class ReverseFlash extends LegendsCharacter implements IVillain, IRoleType, IGroundCharacter, ISpeedster, IRemovableMask
{
	/**
	 * Filled through setHelmetItem and the other setters below. Each getter returns whatever the
	 * last setter stored, or null before any setter has run.
	 */
	public static Item reverseFlashHelmet;
	public static Item reverseFlashChest;
	public static Item reverseFlashLegs;
	public static Item reverseFlashBoots;
	/**
	 * setAltSuitsItem appends to this raw list and never checks for duplicates, so repeated
	 * registration grows it.
	 */
	public static ArrayList altSuitItems = new ArrayList();
	
	/**
	 * Written into the compound once, by setTags, under the key "Version".
	 */
	private String versionTag = "Version";
	private double versionNum = 5.4D;

	//Ability tags
	private int ability1MaxTime = 4;
	/**
	 * Each maximum is a count of onArmorTick calls. Ability 1 stays active for 4 calls and needs
	 * 150 calls to recharge. The utility and special abilities are active for 1 call and need 1000
	 * calls to recharge.
	 */
	private int ability1CooldownMaxTime = 150;
	private int utilityAbilityMaxTime = 1;
	private int utilityAbilityCooldownMaxTime = 1000;
	private int specialAbilityMaxTime = 1;
	private int specialAbilityCooldownMaxTime = 1000;

	/**
	 * These are keys in the stack's compound. The three cooldown key strings also serve as values
	 * of "CurrentAbility", and renderAbilityStatus compares against them to pick a bar.
	 */
	private String ability1Tag = "ability1"; 
	private String ability1CooldownTag = "ability1Cooldown"; 
	private String utilityAbilityTag = "utilityAbility";
	private String utilityAbilityCooldownTag = "utilityAbilityCooldown";
	private String specialAbilityTag = "specialAbility";
	private String specialAbilityCooldownTag = "specialAbilityCooldown";
	
	@Override
	public String getName() 
	{
		return "reverseflash";
	}


	@Override
	public String getDisplayName() {
		return "Reverse-Flash";
	}


	@Override
	public int getTier() {
		return 5;
	}


	@Override
	public double getDefense() {
		return SuitDefenseTypes.high;
	}


	
	@Override
	public SuitInfo getSuitInfo() {
		return new SuitInfo(LegendsDurability.highDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}


	@Override
	public CreativeTabs getCreativeTab() {
		return SuperHeroesCreativeTabs.suitsDCTab;
	}


	@Override
	public String getRoleType(EntityPlayer player) 
	{
		return LegendsRoleType.class_Tank;	
	}
	

	@Override
	public LightningTrail getTrailColor(EntityPlayer player) {
		return LightningTrail.red;
	}


	@Override
	public Lightning getAuraColor(EntityLivingBase player) 
	{
		return Lightning.red;
	}


	@Override
	public LightningStream getLightningColor(EntityPlayer player) 
	{
		return LightningStream.red;
	}

	@Override
	public String getArmorIconName(ArmorType onArmorType,ItemStack stack, Entity entity)
	{
		// Leggings use texture layer 2. Every other armor type uses layer 1.
		int layer = onArmorType != ArmorType.LEGGINGS ? 1: 2;
		// Picks a wear stage from func_77960_j against func_77958_k. With func_77958_k of 400 the
		// thresholds are 200+100=300 and 200. A value of 310 gives 2, 250 gives 1 and 100 gives 0.
		// Integer division floors each part first.
		int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1: 0;  
		// For example, layer 1 at stage 0 gives
		// "sum:textures/models/armors/reverseflash/default/reverseflash_1_0.png".
		String defaultTexture = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_"+ layer + "_" + damageAmount + ".png";
		// Alternate suits are only looked up for players and EntityStand. Because hasAlts always
		// returns true here, only the null check on stack can skip this block.
		if((entity instanceof EntityPlayer || entity instanceof EntityStand) && hasAlts() && stack != null)
		{
			// An item whose func_77658_a is "item.sum.reverseflash.<armor type name>" is the
			// default suit, so it returns at once.
			if(stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name))
			{
				return defaultTexture;
			}
			// Tries each name from getAltSuits. For "cw" the item key to match is
			// "item.sum.reverseflash.cw.<armor type name>", and the texture is
			// ".../reverseflash/cw/reverseflash_cw_<layer>_<stage>.png".
			for(int i = 0; i < (getAltSuits().size()); i++)
			{
				if(stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
				{
					return "sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" +  getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
				}
			}
			
		}
		// A player or stand wearing an unmatched item gets the default texture. Any other entity
		// gets null.
		if((entity instanceof EntityPlayer || entity instanceof EntityStand))
		{
			return defaultTexture;
		}
		return null;
		
	}

	@SideOnly(Side.CLIENT)
	@Override
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) 
	{
		// Starts from a plain ModelBiped. It is replaced by the model ClientProxy returns for id
		// 49 (default) or for getAltSuitModelID(i), which is 50 for the "cw" alternate.
		ModelBiped armorModel = new ModelBiped();
		int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
		int defaultArmorModelID = 49;
		if(itemStack != null)
		{
			if(hasAlts())
			{
				if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name))
				{
					armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
				}
				// The loop keeps going after a match, so a later alternate whose key matches
				// overrides an earlier choice.
				for(int i = 0; i < (getAltSuits().size()); i++)
				{
				
					if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
					{
						armorModel = (ModelPlayer) ClientProxy.getArmorModel(getAltSuitModelID(i));
					}
				}
			}
			else
			{
				armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
			}
			
			// A null result from ClientProxy skips all setup, and the method returns null.
			if(armorModel != null)
			{
		        // Each part's field_78806_j is set from armorSlot. Slot 0 enables the first two
		        // parts, slot 1 enables field_78115_e and both field_78112_f and field_78113_g,
		        // slot 2 enables field_78115_e plus the last two, and slot 3 enables only the last
		        // two.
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
		        
		        // ModelPlayer instances also receive the slot, for their own rendering.
		        if(armorModel instanceof ModelPlayer)
		        {
		        	ModelPlayer model = (ModelPlayer) armorModel;
		        	model.armorSlot = armorSlot;
		        }
		        
		        if(entityLiving instanceof EntityPlayer)
		        {
		            armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
		            armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;
	
		            // When func_71057_bx is positive, the action of the held stack chooses the
		            // pose. EnumAction.block sets field_78120_m to 3, and EnumAction.bow sets
		            // field_78118_o to true.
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
		          // The head part's field_78807_k follows PlayerHelper.isMaskOff for players. For
		          // any other entity it is always false.
		          if(PlayerHelper.isMaskOff((EntityPlayer) entityLiving))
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
		        	armorModel.field_78116_c.field_78807_k = false;
		        }
				// Only players and stands get the prepared model. Any other living entity gets
				// null even after setup.
				if(entityLiving instanceof EntityPlayer || entityLiving instanceof EntityStand)
		        {
		            return armorModel;
		        }
		      
			}
			
		}
		return null;
	}


	/**
	 * Seeds the compound only when func_77942_o reports none, so existing values are never
	 * overwritten, including the version. Active timers start at their maximum, meaning idle.
	 * Cooldowns also start at their maximum, so every ability is ready on first equip.
	 * "CurrentAbility" starts empty, and with an empty value no cooldown bar is drawn.
	 */
	public void setTags(ItemStack itemstack, EntityPlayer player, World world)
	{
		if (!itemstack.func_77942_o())
		{
			NBTTagCompound nbtTag = new NBTTagCompound();
			itemstack.func_77982_d(nbtTag);
			itemstack.func_77978_p().func_74768_a(ability1Tag, ability1MaxTime);
			itemstack.func_77978_p().func_74768_a(ability1CooldownTag, ability1CooldownMaxTime);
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
		LegendsCharacter hero  = LegendsHelper.getCharacter(player);
		ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
	    int width = resolution.func_78326_a();
	    int height = resolution.func_78328_b();
	    int x = width - 23;
	    int y = height - 23;
	    
		if(SuitCheckerHelper.isWearingReverseFlash(player))
		{
			// Without a compound there is nothing to read, so nothing is drawn. This is the case
			// before the first onArmorTick call seeds it.
			if(player.func_82169_q(2).func_77942_o())
			{		
				
				int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
				int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
				int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
	
				// Cooldowns are scaled to 55 before the bar math below. For example, ability 1 at
				// 75 of 150 gives (int)(0.5*55)=27, then length (int)(27/100*90)=24. A full
				// cooldown gives 55 and then 49.
				int ability1 = (int) (((float)ability1Cooldown / ability1CooldownMaxTime) * 55F);
				int utilityAbility = (int) (((float)utilityAbilityCooldown / utilityAbilityCooldownMaxTime) * 55F);
				// The special bar scales to 8, so a full 1000 gives 8 and then length2
				// (int)(7.2)=7. A count of 999 gives 7, then (int)6.3=6. So length2 reaches 7 only
				// when the special ability is fully charged.
				int specialAbility = (int) (((float)specialAbilityCooldown / specialAbilityCooldownMaxTime) * 8F);
	
				
				
				// The main bar shows whichever cooldown "CurrentAbility" names. An empty value, or
				// any other value, leaves length at 0.
				if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability1CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
				{
					length = (int) (((float)ability1 / 100) * 90);
				}
				else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(utilityAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
				{
					length = (int) (((float)utilityAbility / 100) * 90);
				}
				length2 = (int) (((float)specialAbility / 100) * 90);
	
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				// Bars grow upward: the top edge moves up by the length, so the bottom stays at
				// posY - 8.
				gui.func_73729_b(posX + 13, posY - 8 - length, ClassColors.red, 6, 3, length);
	
				GL11.glPushMatrix();
				
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				// Green marks a fully charged special bar, using the length2 value of 7 worked out
				// above. Anything shorter is drawn red.
				if(length2 == 7)
				{
					gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.green, 6, 3, length2);
				}
				else
				{
					gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.red, 6, 3, length2);
				}
				
				GL11.glPopMatrix();
	
			}
			
		}
	}



	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) 
	{
		LegendsCharacter hero  = LegendsHelper.getCharacter(player);
		
		if(SuitCheckerHelper.isWearingReverseFlash(player))
		{
			// Called on every tick but only writes on the first, because setTags skips stacks that
			// already have a compound.
			setTags(itemStack, player, world);
			// This is a reference comparison. Only the stack that is the same object as
			// func_82169_q(2) advances the timers, so the other armor pieces do not tick them
			// again.
			if(itemStack == player.func_82169_q(2))
			{
				
				int ability1 = itemStack.func_77978_p().func_74762_e(ability1Tag);
				int ability1Cooldown = itemStack.func_77978_p().func_74762_e(ability1CooldownTag);
				int utilityAbility = itemStack.func_77978_p().func_74762_e(utilityAbilityTag);
				int utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(utilityAbilityCooldownTag);
				int specialAbility = itemStack.func_77978_p().func_74762_e(specialAbilityTag);
				int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(specialAbilityCooldownTag);
				
				
				// Cooldowns recharge only when world.field_72995_K is false. The special cooldown
				// also pauses while Ability.slowMotion is active.
				if(!world.field_72995_K)
				{
					if(ability1Cooldown < ability1CooldownMaxTime)
					{
						ability1Cooldown++;
					}
					if(utilityAbilityCooldown < utilityAbilityCooldownMaxTime)
					{
						utilityAbilityCooldown++;
					}
					if(specialAbilityCooldown < specialAbilityCooldownMaxTime && !AbilityHelper.isAbilityActive(player, Ability.slowMotion))
					{
						specialAbilityCooldown++;
					}
				}
	
				// Active timers advance regardless of field_72995_K. After suitAbility1 sets
				// ability1 to 0, armVortex can fire on up to 4 calls, each only if
				// PlayerHelper.hasCurrentAbility holds, before the timer reaches the maximum
				// again.
				if(ability1 < ability1MaxTime)
				{
					if(PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.armVortex(player);
					}
					ability1++;
				}
				if(utilityAbility < utilityAbilityMaxTime)
				{
					utilityAbility++;
				}
				// With a maximum of 1, vibratingHand can fire on just the single call after
				// specialAbility resets the timer to 0.
				if(specialAbility < specialAbilityMaxTime)
				{
					if(PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.vibratingHand(player);
					}
					specialAbility++;
				}
	
				
				// Writes all six counters back, so the next call and the trigger methods see the
				// updated values.
				itemStack.func_77978_p().func_74768_a(ability1Tag, ability1);
				itemStack.func_77978_p().func_74768_a(ability1CooldownTag, ability1Cooldown);
				itemStack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbility);
				itemStack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldown);
				itemStack.func_77978_p().func_74768_a(specialAbilityTag, specialAbility);
				itemStack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldown);
			}
		
			// Strength grows with speed level but is capped. Level 0 gives 10+2=12, and level 13
			// or higher gives 10+15=25, matching the "12 (25 Max)" tooltip line.
			LegendsAbilities.strength(player, 10 + Math.min(PlayerHelper.getSpeedLevel(player) + 2, 15));
			LegendsAbilities.speedForce(player, 60);
			LegendsAbilities.jumpBoost(player, 1);
			LegendsAbilities.fortitude(player, 5);
		}
	}


	/**
	 * Records ability 1 as current even when the cooldown is not full, which switches the HUD bar.
	 * The active timer restarts only on a full cooldown. The cooldown is zeroed only if the
	 * previous run had already reached ability1MaxTime.
	 */
	@Override
	public void suitAbility1(EntityPlayer player) 
	{
		LegendsCharacter character = LegendsHelper.getCharacter(player);
		if(character instanceof ReverseFlash)
		{
			// While PlayerHelper.isPhasing holds, the trigger does nothing, not even updating
			// "CurrentAbility".
			if(!PlayerHelper.isPhasing(player))
			{
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
				
				int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
				int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
	
				if(ability1Cooldown >= ability1CooldownMaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
					if(ability1 == ability1MaxTime)
					{
						player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
					}
				}
			}
		}
	}
	
	/**
	 * Flips the vibrating flag on each call. There is no timer or cooldown for this ability.
	 */
	@Override
	public void suitAbility4(EntityPlayer player)
	{
		LegendsCharacter character = LegendsHelper.getCharacter(player);
		if(character instanceof ReverseFlash)
		{
			if(!PlayerHelper.isVibrating(player))
			{
				PlayerHelper.setVibrating(player, true);
			}
			else
			{
				PlayerHelper.setVibrating(player, false);
			}
		}
	}


	/**
	 * Unlike ability 1, the effect fires here at trigger time. heightenedPerception is called with
	 * 2, and the cooldown is zeroed only when the cooldown was full and the active timer was idle
	 * at its maximum.
	 */
	@Override
	public void utilityAbility(EntityPlayer player)
	{
		LegendsCharacter character = LegendsHelper.getCharacter(player);
		if(character instanceof ReverseFlash)
		{
			if(!PlayerHelper.isPhasing(player))
			{
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
				int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
				int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
	
	
				if(utilityAbilityCooldown >= utilityAbilityCooldownMaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
					if(utilityAbilityCooldown >= utilityAbilityCooldownMaxTime)
					{
						player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
						if(utilityAbility == utilityAbilityMaxTime)
						{
							PowersHandler.heightenedPerception(player, 2);
							player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
						}
					}
				}
			}
		}
	}


	/**
	 * No phasing check here. On a full cooldown the trigger restarts specialAbility at 0, leaving
	 * the hit itself to onArmorTick. The cooldown restarts only if the previous run had finished.
	 */
	@Override
	public void specialAbility(EntityPlayer player) 
	{
		LegendsCharacter character = LegendsHelper.getCharacter(player);
		if(character instanceof ReverseFlash)
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
	
			int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
	
	
			if(specialAbilityCooldown >= specialAbilityCooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
				if(specialAbility == specialAbilityMaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
				}
			}
		}
	}

	

	@Override
	public Item getHelmet() {
		return reverseFlashHelmet;
	}


	@Override
	public Item getChestplate() {
		return reverseFlashChest;
	}


	@Override
	public Item getLeggings() {
		return reverseFlashLegs;
	}


	@Override
	public Item getBoots() {
		return reverseFlashBoots;
	}

	/**
	 * Each setter stores the item into the shared static field and returns that same item.
	 */
	@Override
	public Item setHelmetItem(Item item) 
	{
		reverseFlashHelmet = item;
		return reverseFlashHelmet;
	}


	@Override
	public Item setChestItem(Item item) 
	{
		reverseFlashChest = item;
		return reverseFlashChest;
	}


	@Override
	public Item setLegsItem(Item item) 
	{
		reverseFlashLegs = item;
		return reverseFlashLegs;
	}


	@Override
	public Item setBootsItem(Item item) 
	{
		reverseFlashBoots = item;
		return reverseFlashBoots;
	
	}
	@Override
	 public boolean hasAlts()
	 {
		 return true;
	 }
	
	/**
	 * Builds a fresh list on each call. Index 0 is "cw", which the texture and model lookups use
	 * as both the item key part and the folder name.
	 */
	@Override
	public ArrayList getAltSuits()
	{
		ArrayList altSuit = new ArrayList();
		if(hasAlts())
		{
			altSuit.add("cw");
		}
		return altSuit;
	}


	/**
	 * Only index 0 has a display name. Every other index yields an empty string.
	 */
	@Override
	public String getAltNames(int pos) 
	{
		String altName = "";
		if(pos == 0)
		{
			altName = "CW";
		}
		return altName;
	}


	/**
	 * Appends the item without a duplicate check and returns the shared static list.
	 */
	@Override
	public ArrayList setAltSuitsItem(Item item) 
	{
	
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
	/**
	 * Index 0 maps to model id 50. Any other index gives 0.
	 */
	@Override
	public int getAltSuitModelID(int altPos)
	 {
		 int modelID = 0;
		 if(hasAlts())
		 {
			 if(altPos == 0)
			 {
				 modelID = 50;
			 }
		 }
		 
		 
		 return modelID;
	}


	@Override
	public int getCost() {
		return 43000;
	}


	/**
	 * One logo, 24 fabric with damage value 3, 4 stained leather with damage value 1, and 12 red
	 * lightning blocks.
	 */
	@Override
	public List<ItemStack> getMaterials() 
	{
		List<ItemStack> materials = Lists.newArrayList();
		materials.add(new ItemStack(RegisterItemsSuperHeroes.reverseFlashLogo));
		materials.add(new ItemStack(RegisterItems.fabric, 24, 3));
		materials.add(new ItemStack(RegisterItems.stainedLeather, 4, 1));
		materials.add(new ItemStack(RegisterBlocks.lightningBlockRed, 12));
		return materials;
	}


	@Override
	public String getAlias() {
		return "Eobard Thawne";
	}


	/**
	 * Tooltip lines combine fixed stat text with the names from the getAbility methods. The stat
	 * values here are literal strings and are not read from the code in onArmorTick.
	 */
	@Override
	public ArrayList generatePowersTag() 
	{
		
			ArrayList<String> powers = new ArrayList<String>();



			powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
			powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Tank");
			powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
			powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "12 (25 Max)");
			powers.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "60 (Max)");
			powers.add(LegendsChatFormat.bold + "Jump Boost: " + LegendsChatFormat.reset + "1");
			powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "5");
			powers.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "1");
			powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "1");
			powers.add(LegendsChatFormat.bold + "Water Running: " + LegendsChatFormat.reset + "(Speed Level 4+)");
			powers.add(LegendsChatFormat.bold + "Negative Speed Force");
			powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + this.getAbility1());
			powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + this.getAbility2());
			powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + this.getAbility3());
			powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + this.getAbility4());
			powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + this.getAbility5());
			powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + this.getEquipAbility());
			powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + this.getUtilityAbility());
			powers.add("(Hold Shift + Utility to cancel)");
			powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + this.getSpecialAbility());
			powers.add("");
			powers.add(LegendsChatFormat.bold + "Special Description:");
			powers.add("Reverse-Flash vibrates his hand so");
			powers.add("fast, he can stab his opponent as if");
			powers.add("it were a blade. When doing this, he");
			powers.add("deals 75% health to the target,");
			powers.add("ignoring any armor protection, while");
			powers.add("also dealing 150 durability damage.");
			powers.add("");
			powers.add(LegendsChatFormat.bold + "Immunities:");
			powers.add("- Poison (When Vibrating)");
			powers.add("");
			powers.add(LegendsChatFormat.bold + "Weaknesses:");
			powers.add("- Freezing");
			powers.add("- Slowness");

			return powers;
	}


	@Override
	public String getAbility1() {
		return "Arm Vortex";
	}


	@Override
	public String getAbility2() {
		return "Increase Speed";
	}


	@Override
	public String getAbility3() {
		return "Decrease Speed (Shift Resets)";
	}


	@Override
	public String getAbility4() {
		return "Vibrate";
	}


	@Override
	public String getAbility5() {
		return "Wall Running";
	}


	@Override
	public String getEquipAbility() {
		return "Phase (When Vibrating)";
	}


	@Override
	public String getUtilityAbility() {
		return "Heightened Perception";
	}


	@Override
	public String getSpecialAbility() {
		return "Vibrating Hand";
	}


	/**
	 * Fixed flavour text split into lines short enough for the display, with hyphens where words
	 * break.
	 */
	@Override
	public ArrayList getBio() 
	{
		ArrayList<String> bio = new ArrayList<String>();
		
		
		bio.add("Reverse-Flash is the most dangerous spe-");
		bio.add("edster I know of due to his vast knowledge");
		bio.add("of the speedforce. However, he can be tak-");
		bio.add("en down through conventional means just");
		bio.add("like any other speedster. Be careful of his");
		bio.add("chestburster ability as it bypasses armor.");
		
		return bio;
	}

}
