/*
 * Defines a playable speedster suit character. Its four armor items, an alternate "cw" suit,
 * textures, models, ranks and ability timers all pass through the LegendsCharacter hooks it
 * overrides. Ability key handlers only write to the NBT tag of the stack in armor slot 2: they
 * record the pressed ability and zero its timer when its cooldown is full. onArmorTick may be
 * called for any worn piece. It first calls setTags so a fresh stack starts with every ability
 * ready, then reads the slot-2 tags, fires each pending ability once and refills cooldowns one
 * step per call. renderAbilityStatus draws those same cooldown tags as HUD bars, and the static
 * item fields and alt lists are shared by every instance of the class.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.abilities.toggleable.ToggleableAbility;
import com.ralnonia.legends.blocks.RegisterBlocks;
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
import com.ralnonia.legends.management.interfaces.IGroundCharacter;
import com.ralnonia.legends.management.interfaces.IHero;
import com.ralnonia.legends.management.interfaces.IPhase;
import com.ralnonia.legends.management.interfaces.IRemovableMask;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ISpeedster;
import com.ralnonia.legends.management.interfaces.IWallRunning;
import com.ralnonia.legends.management.lightning.Lightning;
import com.ralnonia.legends.management.lightning.LightningStream;
import com.ralnonia.legends.management.lightning.LightningTrail;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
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
 * The static item and alt-list fields below belong to the class, not to an instance, so the setter
 * methods replace or append to state that every caller and every instance sees.
 */
public class FlashGarrick extends LegendsCharacter implements IHero, IRoleType, IGroundCharacter, ISpeedster, IPhase, IWallRunning, IRemovableMask
{	
	/**
	 * Set by setHelmetItem and returned by getHelmet; like the other three armor fields it stays
	 * null until its setter runs.
	 */
	public static Item flashGarrickHelmet;
	public static Item flashGarrickChest;
	public static Item flashGarrickLegs;
	public static Item flashGarrickBoots;
	/**
	 * Raw list appended to by setAltSuitsItem on each call, with no duplicate check, so
	 * registering the same item twice stores it twice.
	 */
	public static ArrayList altSuitItems = new ArrayList();
	/**
	 * Raw list appended to by setBlueprintItem in the same way as altSuitItems, with no duplicate
	 * check.
	 */
	public static ArrayList altBlueprintItems = new ArrayList();
	/**
	 * Key and double value written into a stack's tag by setTags when the stack is first
	 * initialised.
	 */
	private String versionTag = "Version";
	private double versionNum = 8.61;
	
	/**
	 * Each ability has a one-step active timer (the MaxTime fields) and a cooldown counter (the
	 * CooldownMaxTime fields), both kept in the slot-2 stack's tag. A timer below its max means
	 * the ability is pending, and a cooldown at its max means the key may trigger it again. With a
	 * max time of 1, a pressed ability fires on exactly one call of onArmorTick.
	 */
	private int ability1MaxTime = 1;
	/**
	 * Cooldowns count calls of onArmorTick on the slot-2 stack: 200 for Arm Vortex, 10 for
	 * Vibrate, 500 for Vortex Trap, 200 for the equip move and 1000 for both utility and special.
	 */
	private int ability1CooldownMaxTime = 200;
	private int ability4MaxTime = 1;
	private int ability4CooldownMaxTime = 10;
	private int ability5MaxTime = 1;
	private int ability5CooldownMaxTime = 500;
	private int equipAbilityMaxTime = 1;
	private int equipAbilityCooldownMaxTime = 200;
	private int utilityAbilityMaxTime = 1;
	private int utilityAbilityCooldownMaxTime = 1000;
	private int specialAbilityMaxTime = 1;
	private int specialAbilityCooldownMaxTime = 1000;
	
	/**
	 * NBT key names shared by setTags, onArmorTick, the key handlers and the HUD. Each cooldown
	 * key name is also the value written to "CurrentAbility" when its key is pressed.
	 */
	private String ability1Tag = "ability1";
	private String ability1CooldownTag = "ability1Cooldown";
	private String ability4Tag = "ability4";
	private String ability4CooldownTag = "ability4Cooldown";
	private String ability5Tag = "ability5";
	private String ability5CooldownTag = "ability5Cooldown";
	private String utilityAbilityTag = "utilityAbility";
	private String utilityAbilityCooldownTag = "utilityAbilityCooldown";
	private String equipAbilityTag = "equipAbility";
	private String equipAbilityCooldownTag = "equipAbilityCooldown";
	private String specialAbilityTag = "specialAbility";
	private String specialAbilityCooldownTag = "specialAbilityCooldown";
		
	@Override
	public String getName(){ return "flash_garrick"; }
	
	@Override
	public String getDisplayName(){ return "Flash (Jay Garrick)"; }
	
	@Override
	public int getTier(EntityPlayer player, String alt){ return 5; }
	
	@Override
	public double getDefense(){ return SuitDefenseTypes.high; }
	
	@Override
	public SuitInfo getSuitInfo(){ return new SuitInfo(LegendsDurability.highDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant); }
	
	@Override
	public int getRank(EntityPlayer player){ return LegendsProperties.RANK_FLASHGARRICK.get(player); }
	
	@Override
	public LegendsProperties getSkillPoints(EntityPlayer player){ return LegendsProperties.SKILLPTS_FLASHGARRICK; }

	@Override
	public void rankUp(EntityPlayer player) 
	{
		// Rank is capped at 6, the highest rank in generateProgressionList, so at rank 6 the call
		// changes nothing. The cost looked up is always for the next rank; for example, rank 3
		// looks up the rank-4 cost.
		if(getRank(player) + 1 <= 6)
		{
			// Points are deducted only when the stored balance covers that cost. The cast expects
			// the skill-point property to yield an Integer.
			if((Integer)getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1))
			{
				LegendsProperties.SKILLPTS_FLASHGARRICK.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));
			}
			
			LegendsProperties.RANK_FLASHGARRICK.set(player, getRank(player) + 1);
		}
	}
	
	@Override
	public CreativeTabs getCreativeTab(){ return SuperHeroesCreativeTabs.suitsDCTab; }
	
	@Override
	public ClassAbility getClassAbility(EntityPlayer player){ return ClassAbility.speedster; }
	
	@Override
	public LightningTrail getTrailColor(EntityPlayer player) 
	{
		// Wearing the CW alt switches the trail, aura and lightning stream from yellow to gold.
		// All three getters use the same suit check, so the effects change together.
		if(SuitCheckerHelper.isWearingFlashGarrickCW(player))
		{
			return LightningTrail.gold;
		}
		else
		{
			return LightningTrail.yellow;
		}
	}
	
	@Override
	public Lightning getAuraColor(EntityLivingBase player) 
	{
		if(SuitCheckerHelper.isWearingFlashGarrickCW(player))
		{
			return Lightning.gold;
		}
		else
		{
			return Lightning.yellow;
		}
	}
	
	@Override
	public LightningStream getLightningColor(EntityPlayer player) 
	{
		if(SuitCheckerHelper.isWearingFlashGarrickCW(player))
		{
			return LightningStream.gold;
		}
		else
		{
			return LightningStream.yellow;
		}
	}
	
	@Override
	public int getTrailSoundType(EntityLivingBase entity) 
	{
		return 10;
	}
	
	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
	{
		// Leggings use texture layer 2 and every other armor type uses layer 1; the layer number
		// becomes part of the file name.
		int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
		// 0 = intact, 1 = over half damaged, 2 = over three quarters damaged
		int damageAmount = stack.func_77960_j() > (stack.func_77958_k() / 2) + (stack.func_77958_k() / 4) ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
		// Worked example: layer 1 at damage stage 0 gives
		// sum:textures/models/armors/flash_garrick/default/flash_garrick_1_0.png. The damage stage
		// uses strict comparisons with truncated quarters: for a max damage of 400 the thresholds
		// are 300 and 200, so damage 310 gives stage 2, 250 gives 1 and 200 gives 0.
		String defaultTexture = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_" + damageAmount + ".png";
		
		// A texture is chosen only when the render helper allows armor rendering for this entity;
		// otherwise the method falls through to null.
		if(LegendsRenderHelper.canRenderArmor(entity))
		{
			if(hasAlts() && stack != null)
			{
				// Base-suit items have no alt segment in their unlocalized name, so they take the
				// default texture before the alt loop is reached.
				if(stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name))
				{
					return defaultTexture;
				}
				
				// Alt items carry the alt key between the character name and the armor type. For
				// "cw" at layer 1 and stage 0 the result is
				// sum:textures/models/armors/flash_garrick/cw/flash_garrick_cw_1_0.png, so the alt
				// key must also be the texture folder and file-name segment.
				for(int i = 0; i < getAltSuits().size(); i++)
				{
					if(stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
					{
						return "sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
					}
				}
			}
		}
		
		// Items that match neither name pattern still fall back to the default texture, provided
		// armor rendering is allowed.
		if(LegendsRenderHelper.canRenderArmor(entity))
		{
			return defaultTexture;
		}
		
		return null;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
	{
		ModelBiped armorModel = new ModelBiped();
		int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
		// Model ID requested from ClientProxy for the base suit; alt suits use getAltSuitModelID
		// instead, which gives 45 for "cw".
		int defaultArmorModelID = 44;
		
		if(itemStack != null)
		{
			if(hasAlts())
			{
				// A base-suit item selects the default model, and an alt match in the loop
				// replaces it. When the name matches neither pattern, armorModel stays the freshly
				// built ModelBiped.
				if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name))
				{
					armorModel = (ModelPlayer)ClientProxy.getArmorModel(defaultArmorModelID);
				}
				
				for(int i = 0; i < getAltSuits().size(); i++)
				{
					if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
					{
						armorModel = (ModelPlayer)ClientProxy.getArmorModel(getAltSuitModelID(i));
					}
				}
			}
			else
			{
				armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
			}
		}
		else
		{
			return null;
		}
		
		if(armorModel != null)
		{
			// Only the parts for the worn slot are enabled. Slot 0 shows the first two parts, slot
			// 1 shows the third to fifth, and slots 2 and 3 show the last two. The third part is
			// shared by slots 1 and 2.
			armorModel.field_78116_c.field_78806_j = armorSlot == 0;
			armorModel.field_78114_d.field_78806_j = armorSlot == 0;
			armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
			armorModel.field_78112_f.field_78806_j = armorSlot == 1;
			armorModel.field_78113_g.field_78806_j = armorSlot == 1;
			armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
			armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
			
			// Three state values are copied from the entity onto the model on every call, and
			// field_78118_o is cleared so the held-item checks below start from false.
			armorModel.field_78117_n = entityLiving.func_70093_af();
	        armorModel.field_78093_q = entityLiving.func_70115_ae();
	        armorModel.field_78091_s = entityLiving.func_70631_g_();
			armorModel.field_78118_o = false;
			
			// ModelPlayer instances also receive the slot number in their own field.
			if(armorModel instanceof ModelPlayer)
			{
				ModelPlayer model = (ModelPlayer)armorModel;
				model.armorSlot = armorSlot;
			}
			
			if(entityLiving instanceof EntityPlayer)
			{
				armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
				armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;
				
				// While the player has an item in use, a block action sets field_78120_m to 3 and
				// a bow action sets field_78118_o to true; any other action leaves the values set
				// just above.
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
				
				// field_78807_k on the head part follows PlayerHelper.isMaskOff for players, while
				// non-player wearers always get false in the else branch.
				if(PlayerHelper.isMaskOff((EntityPlayer)entityLiving))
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
				if(entityLiving instanceof EntityLivingBase)
				{
					armorModel.field_78120_m = entityLiving.func_71124_b(0) != null ? 1 : 0;
				}
				else
				{
					armorModel.field_78120_m = 0;
				}
				
				armorModel.field_78116_c.field_78807_k = false;
			}
		}
		else
		{
			return null;
		}
		
		// Even a fully configured model is discarded when the render helper refuses armor
		// rendering for this entity, so callers must handle null.
		if(LegendsRenderHelper.canRenderArmor(entityLiving))
		{
			return armorModel;
		}
		
		return null;
	}
	
	/**
	 * Initialises the stack's ability tags only when the stack has no tag or lacks the ability1
	 * key. Because onArmorTick calls this on every tick, that check is what keeps running timers
	 * from being reset each call.
	 */
	public void setTags(ItemStack itemstack, EntityPlayer player, World world)
	{
		if(!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(ability1Tag))
		{
			// An existing compound is reused, so any other keys already on the stack survive
			// initialisation.
			NBTTagCompound tag = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
			itemstack.func_77982_d(tag);
			
			// Timers start at their max (idle) and cooldowns at their max (ready), so a fresh suit
			// can fire any ability on its first key press.
			itemstack.func_77978_p().func_74768_a(ability1Tag, ability1MaxTime);
			itemstack.func_77978_p().func_74768_a(ability1CooldownTag, ability1CooldownMaxTime);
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
			
			itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
			
			// Empty until a key handler overwrites it with the cooldown tag name of the pressed
			// ability.
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
		}
	}	
	
	@SideOnly(Side.CLIENT)
	@Override
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
	{		
		ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
		
		int length1 = 0, length2 = 0, length3 = 0, length4 = 0, length5 = 0, length6 = 0, length7 = 0, length8 = 0;
		LegendsHelper.getCharacter(player);
		
		ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
    	int width = resolution.func_78326_a();
        int height = resolution.func_78328_b();
        int x = width - 23;
        int y = height - 23;
        
        if(SuitCheckerHelper.isWearingFlashGarrick(player))
        {
        	// Bars are drawn only when the slot-2 stack already has a tag; before setTags has run
        	// on it, nothing is shown.
        	if(player.func_82169_q(2).func_77942_o())
    		{
        		int ability1Cooldown, ability4Cooldown, ability5Cooldown, equipAbilityCooldown, utilityAbilityCooldown, specialAbilityCooldown;
            	int ability1, ability4, ability5, equipAbility, utilityAbility, specialAbility;
            	
            	ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
            	ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
            	ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
            	equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
            	utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
            	specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
            	
            	// Each cooldown becomes a step count, truncated to an int. Five-step example for
            	// Arm Vortex: 100 of 200 gives 2.5, truncated to 2, and a full 200 gives 5. The
            	// special bar uses 8 steps instead of 5.
            	ability1 = (int) (((float)ability1Cooldown / (float)ability1CooldownMaxTime) * 5.0F);
        		ability4 = (int) (((float)ability4Cooldown / (float)ability4CooldownMaxTime) * 5.0F);
        		ability5 = (int) (((float)ability5Cooldown / (float)ability5CooldownMaxTime) * 5.0F);
        		equipAbility = (int) (((float)equipAbilityCooldown / (float)equipAbilityCooldownMaxTime) * 5.0F);
        		utilityAbility = (int) (((float)utilityAbilityCooldown / (float)utilityAbilityCooldownMaxTime) * 5.0F);
        		specialAbility = (int) (((float)specialAbilityCooldown / (float)specialAbilityCooldownMaxTime) * 8.0F);
        		  
        		// Steps become pixel heights at 0.9 px per step, truncated again: 5 steps give 4.5
        		// and so 4 px, and 2 steps give 1.8 and so 1 px.
        		length1 = (int) ((ability1 / 100.0f) * 90);
        		length4 = (int) ((ability4 / 100.0f) * 90);
        		length5 = (int) ((ability5 / 100.0f) * 90);
        		length6 = (int) ((equipAbility / 100.0f) * 90);
        		length7 = (int) ((utilityAbility / 100.0f) * 90);
        		length8 = (int) ((specialAbility / 100.0f) * 90);
        		
        		// Each bar binds the status texture and draws from y equal to its base minus its
        		// length, so the bar grows upward as the cooldown refills. Bases step by 8 from
        		// posY - 54 down to posY - 6, one row per ability.
        		GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                gui.func_73729_b(posX + 13, posY - 54 - length1, ClassColors.yellow, 6, 3, length1);
                GL11.glPopMatrix();
                
                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                gui.func_73729_b(posX + 13, posY - 46 - length2, ClassColors.yellow, 6, 3, length2);
                GL11.glPopMatrix();
                
                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                gui.func_73729_b(posX + 13, posY - 38 - length3, ClassColors.yellow, 6, 3, length3);
                GL11.glPopMatrix();
                
                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                gui.func_73729_b(posX + 13, posY - 30 - length4, ClassColors.yellow, 6, 3, length4);
                GL11.glPopMatrix();
                
                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                gui.func_73729_b(posX + 13, posY - 22 - length5, ClassColors.yellow, 6, 3, length5);
                GL11.glPopMatrix();
                
                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                gui.func_73729_b(posX + 13, posY - 14 - length6, ClassColors.yellow, 6, 3, length6);
                GL11.glPopMatrix();
                
                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                gui.func_73729_b(posX + 13, posY - 6 - length7, ClassColors.yellow, 6, 3, length7);
                GL11.glPopMatrix();
                
                GL11.glPushMatrix();
                // The special bar sits above the others at posY - 61. It reaches 7 px only at 8
                // steps, which means a cooldown of exactly 1000. At 999 the value is 7.992 steps,
                // truncated to 7, then 6.3 px truncated to 6, so it is still drawn red.
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                // A full special bar is drawn green, otherwise red
                if(length8 == 7)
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
	}
	
	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side side, int tier, ItemStack itemStack) 
	{ 
		LegendsHelper.getCharacter(player);
		
		// All per-tick work needs the full suit; without it, tags are neither initialised nor
		// advanced and no status effects run.
		if(SuitCheckerHelper.isWearingFlashGarrick(player))
		{
			// Runs for whichever piece is ticking, so every worn piece gets default tags, but only
			// the slot-2 stack's values are read and advanced below.
			setTags(itemStack, player, world);
			
			// Reference comparison: only the exact stack in armor slot 2 holds the live timers.
			// This also keeps cooldowns from advancing once per worn piece on the same tick.
			if(itemStack == player.func_82169_q(2))
			{
				int ability1, ability4, ability5, equipAbility, utilityAbility, specialAbility;
		    	int ability1Cooldown, ability4Cooldown, ability5Cooldown, equipAbilityCooldown, utilityAbilityCooldown, specialAbilityCooldown;
		    	
		    	ability1 = itemStack.func_77978_p().func_74762_e(ability1Tag);
	        	ability1Cooldown = itemStack.func_77978_p().func_74762_e(ability1CooldownTag);
	        	ability4 = itemStack.func_77978_p().func_74762_e(ability4Tag);
	        	ability4Cooldown = itemStack.func_77978_p().func_74762_e(ability4CooldownTag);
	        	ability5 = itemStack.func_77978_p().func_74762_e(ability5Tag);
	        	ability5Cooldown = itemStack.func_77978_p().func_74762_e(ability5CooldownTag);
	        	equipAbility = itemStack.func_77978_p().func_74762_e(equipAbilityTag);
	        	equipAbilityCooldown = itemStack.func_77978_p().func_74762_e(equipAbilityCooldownTag);
	        	utilityAbility = itemStack.func_77978_p().func_74762_e(utilityAbilityTag);
	        	utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(utilityAbilityCooldownTag);
	        	specialAbility = itemStack.func_77978_p().func_74762_e(specialAbilityTag);
	        	specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(specialAbilityCooldownTag);
		    	
	        	// Cooldowns advance only when field_72995_K is false, one step per call, and stop
	        	// at exactly their max, which is the value the key handlers compare against.
	        	if(!world.field_72995_K)
	        	{
		        	if(ability1Cooldown < ability1CooldownMaxTime)
			    	{
			    		ability1Cooldown++;
			    	}
		        	
		        	if(ability4Cooldown < ability4CooldownMaxTime)
			    	{
			    		ability4Cooldown++;
			    	}
		        	
			    	if(ability5Cooldown < ability5CooldownMaxTime)
			    	{
			    		ability5Cooldown++;
			    	}
			    	
			    	if(equipAbilityCooldown < equipAbilityCooldownMaxTime)
			    	{
			    		equipAbilityCooldown++;
			    	}
			    	
			    	if(utilityAbilityCooldown < utilityAbilityCooldownMaxTime)
			    	{
			    		utilityAbilityCooldown++;
			    	}
			    	
			    	// The special cooldown stays paused for as long as the player's SLOW_MOTION
			    	// property is positive.
			    	if(specialAbilityCooldown < specialAbilityCooldownMaxTime && LegendsProperties.SLOW_MOTION.get(player) <= 0)
			    	{
			    		specialAbilityCooldown++;
			    	}
	        	}
	        	
	        	// An ability key resets its timer to 0; the ability fires on the next tick
	        	if(ability1 < ability1MaxTime)
		    	{
		    		// The timer advances even when the effect is skipped, so a blocked press is
		    		// consumed rather than retried. Because the key press already zeroed the
		    		// cooldown, the ability then waits out the full 200 again.
		    		if(PlayerHelper.hasCurrentAbility(player) && !LegendsWeaknesses.wasHitWithCold(player))
					{
		    			TimedAbility.armVortex.start(player, 3);
					}
		    		
		    		ability1++;
		    	}
	        	
	        	if(ability4 < ability4MaxTime)
	        	{
	        		if(PlayerHelper.hasCurrentAbility(player))
	        		{
	        			// Vibrate toggles, so each accepted press flips the vibrating state
	        			// instead of setting it.
	        			PlayerHelper.setVibrating(player, !PlayerHelper.isVibrating(player));
	        		}
	        		
	        		ability4++;
	        	}
	        	
	        	if(ability5 < ability5MaxTime)
	        	{
	        		// At fire time Vortex Trap rechecks the conditions suitAbility5 checked at the
	        		// press (speed level 20 or more, no kinetic hit, no slowness), plus the
	        		// speed-force aura flag, because these can change between the press and the
	        		// tick.
	        		if(PlayerHelper.hasCurrentAbility(player) && PlayerHelper.getSpeedLevel(player) >= 20 && !LegendsWeaknesses.wasHitWithKinetic(player) && !LegendsEffects.hasSlowness(player) && LegendsProperties.IS_SPEED_FORCE_AURA_GONE.get(player) <= 0)
					{
	        			PowersHandler.vortexTrap(player);
	        		}
	        		
	        		ability5++;
	        	}
	        	
	        	if(equipAbility < equipAbilityMaxTime)
		    	{
		    		// The helmet move rechecks phasing, cold and kinetic at fire time and passes 2
		    		// to PowersHandler.helmetBarrage.
		    		if(PlayerHelper.hasCurrentAbility(player) && !PlayerHelper.isPhasing(player) && !LegendsWeaknesses.wasHitWithCold(player) && !LegendsWeaknesses.wasHitWithKinetic(player))
					{
		    			PowersHandler.helmetBarrage(player, 2);
		    		}
		    		
		    		equipAbility++;
		    	}
	        	
	        	// The utility timer only advances here. Its effect is started directly by
	        	// utilityAbility when the key is pressed.
	        	if(utilityAbility < utilityAbilityMaxTime)
		    	{
		    		utilityAbility++;
		    	}
	        	
	        	if(specialAbility < specialAbilityMaxTime)
		    	{
		    		if(PlayerHelper.hasCurrentAbility(player) && !LegendsWeaknesses.wasHitWithKinetic(player) && LegendsProperties.IS_SPEED_FORCE_AURA_GONE.get(player) <= 0)
					{
		    			// Invisible Vibrations runs with 10, which matches the ten-second duration
		    			// given in generatePowersTag.
		    			PowersHandler.invisibleVibrations(player, 10);
					}
		    		
		    		specialAbility++;
		    	}
				
				// All twelve values are written back together once the branches above have run; a
				// value changes only if its branch moved it.
				itemStack.func_77978_p().func_74768_a(ability1Tag, ability1);
				itemStack.func_77978_p().func_74768_a(ability1CooldownTag, ability1Cooldown);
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
			
			// Status effects run on every tick for any worn piece while the full suit is worn.
			// Strength scales with speed level: level 30 gives 1 + 10 = 11, and from level 60
			// upward it stays at 1 + 20 = 21.
			StatusAbility.strengthSpeedster.run(player, 1 + Math.min(PlayerHelper.getSpeedLevel(player) / 3, 20));
        	StatusAbility.speedForce.run(player, 40);
			StatusAbility.jumpBoost.run(player, 6);
			StatusAbility.fortitude.run(player, 5);
			StatusAbility.mentalDefense.run(player, 3);
        	
        	// Regeneration is withheld while the player is cold-hit, while the speed-force aura is
        	// gone, or while caught in a speed-force trap.
        	if(!LegendsWeaknesses.wasHitWithCold(player) && LegendsProperties.IS_SPEED_FORCE_AURA_GONE.get(player) <= 0 && LegendsProperties.SPEED_FORCE_TRAP.get(player) <= 0)
        	{
        		StatusAbility.regeneration.run(player, 2);
        	}
        	
			// Wall running is set on each tick while the suit is worn, alongside the cold and
			// kinetic weakness handlers.
			ToggleableAbility.wallRunning.set(player, true);
			LegendsWeaknesses.cold(player);
			LegendsWeaknesses.kinetic(player);
			
			// The trail colour property is 1 for the CW suit and 0 otherwise. It is written every
			// tick, so switching suits takes effect on the next tick.
			if(SuitCheckerHelper.isWearingFlashGarrickCW(player))
	    	{
				if(LegendsProperties.SPEEDSTER_TRAIL_COLOR.get(player) != 1)
				{
					
				}
				LegendsProperties.SPEEDSTER_TRAIL_COLOR.set(player, 1);
	    	}
			else
	    	{
				if(LegendsProperties.SPEEDSTER_TRAIL_COLOR.get(player) != 0)
				{
					
				}
				LegendsProperties.SPEEDSTER_TRAIL_COLOR.set(player, 0);
	    	}
		}
	}
	
	@Override
	public void suitAbility1(EntityPlayer player)
	{
		// Arm Vortex key handler. It needs this character, rank 2 unless ranks are bypassed, no
		// phasing, cold or kinetic hit, and no active lightning gauntlet, helmet barrage or
		// electro blast.
		LegendsCharacter character = LegendsHelper.getCharacter(player);
		
		if(character instanceof FlashGarrick && !PlayerHelper.isPhasing(player) && !LegendsWeaknesses.wasHitWithCold(player) && !LegendsWeaknesses.wasHitWithKinetic(player) && LegendsProperties.LIGHTNING_GAUNTLET.get(player) <= 0 && LegendsProperties.HELMET_BARRAGE.get(player) <= 0 && LegendsProperties.ELECTRO_BLAST.get(player) <= 0)
		{	
			if(PlayerHelper.getCharacterRank(player) < 2 && !PlayerHelper.areCharacterRanksBypassed(player))
			{
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
			else if(LegendsProperties.HELMET_BARRAGE.get(player) > 0 || LegendsProperties.VORTEX_TRAP.get(player) > 0)
        	{
        		// The chat message is sent only where field_72995_K is false.
        		if(!player.field_70170_p.field_72995_K){ player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use.")); }
        	}
			else
			{
        		// The pressed ability is recorded before the cooldown check, so "CurrentAbility"
        		// updates even when the cooldown is not ready.
        		player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
        		
            	int ability1, ability1Cooldown;
            	
            	ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
            	ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
            	
            	// A press while the cooldown is still filling does nothing. When it is ready, the
            	// timer is zeroed so the next onArmorTick fires the ability, and the cooldown
            	// restarts only if the timer was idle at its max. Example: cooldown 200 and timer
            	// 1 become timer 0 and cooldown 0, then the tick fires and sets the timer back to
            	// 1.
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
	
	@Override
	public void suitAbility4(EntityPlayer player)
	{
        // Vibrate is the only timed key with no rank, phasing or weakness check; it is a rank-1
        // ability with a 10-step cooldown and uses the same timer and cooldown pattern.
        if(SuitCheckerHelper.isWearingFlashGarrick(player))
		{
        	player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
        	
        	int ability4, ability4Cooldown;
        	ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
        	ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
        	
        	if(ability4Cooldown >= ability4CooldownMaxTime)
        	{
    			player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
    			
    			if(ability4 == ability4MaxTime)
    			{
    				player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
    			}
        	}
        }
	}
	
	@Override
	public void suitAbility5(EntityPlayer player)
	{
        // Vortex Trap needs rank 3 (unless bypassed) and a speed level of 20 or more, and it is
        // refused while a helmet barrage or arm vortex is active.
        if(SuitCheckerHelper.isWearingFlashGarrick(player) && !PlayerHelper.isPhasing(player) && !LegendsWeaknesses.wasHitWithKinetic(player) && !LegendsEffects.hasSlowness(player))
		{
        	if(PlayerHelper.getCharacterRank(player) < 3 && !PlayerHelper.areCharacterRanksBypassed(player))
			{
        		PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
        	else if(PlayerHelper.getSpeedLevel(player) >= 20)
        	{
        		if(LegendsProperties.HELMET_BARRAGE.get(player) > 0 || LegendsProperties.ARM_VORTEX.get(player) > 0)
            	{
            		if(!player.field_70170_p.field_72995_K){ player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use.")); }
            	}
            	else
            	{
            		// Same press pattern as Arm Vortex: record the ability, then zero the timer
            		// and restart the cooldown only when the cooldown is full and the timer was
            		// idle.
            		player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);
            		
                	int ability5, ability5Cooldown;
                	ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
                	ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
                	
                	if(ability5Cooldown >= ability5CooldownMaxTime)
                	{
            			player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);
            			
            			if(ability5 == ability5MaxTime)
            			{
            				player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
            			}
                	}
            	}
        	}
        	else
        	{
        		// A speed level below 20 gets an explicit message rather than a silent refusal.
        		if(!player.field_70170_p.field_72995_K){ player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Speed Level must be at least 20.")); }
        	}
        }
	}
	
	@Override
	public void equipAbility(EntityPlayer player)
	{
		player.field_70170_p.func_82736_K();
		
		LegendsCharacter character = LegendsHelper.getCharacter(player);
		
		// Helmet Pulse needs rank 5 and is refused while phasing, cold-hit, kinetic-hit, with the
		// speed-force aura gone, or while an arm vortex is active.
		if(character instanceof FlashGarrick && !PlayerHelper.isPhasing(player) && !LegendsWeaknesses.wasHitWithCold(player) && !LegendsWeaknesses.wasHitWithKinetic(player) && LegendsProperties.IS_SPEED_FORCE_AURA_GONE.get(player) <= 0 && LegendsProperties.ARM_VORTEX.get(player) <= 0)
		{
			if(PlayerHelper.getCharacterRank(player) < 5 && !PlayerHelper.areCharacterRanksBypassed(player))
			{
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
			else if(LegendsProperties.ARM_VORTEX.get(player) > 0 || LegendsProperties.VORTEX_TRAP.get(player) > 0)
        	{
        		if(!player.field_70170_p.field_72995_K){ player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use.")); }
        	}
			else
			{
	    		// Same press pattern as the other timed keys; the barrage itself runs in
	    		// onArmorTick.
	    		player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);
	    		
	        	int equipAbility, equipAbilityCooldown;
	        	
	        	equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
	        	equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
	        	
	        	if(equipAbilityCooldown >= equipAbilityCooldownMaxTime)
	        	{
	    			player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
	    			
	    			if(equipAbility == equipAbilityMaxTime)
	    			{
	    				player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
	    			}
	        	}
			}
        }
	}
	
	@Override
	public void utilityAbility(EntityPlayer player)
	{
		player.field_70170_p.func_82736_K();
		
		LegendsCharacter character = LegendsHelper.getCharacter(player);
		
		// The utility ability needs rank 4 and is refused while phasing, cold-hit, kinetic-hit or
		// with the speed-force aura gone.
		if(character instanceof FlashGarrick && !PlayerHelper.isPhasing(player) && !LegendsWeaknesses.wasHitWithCold(player) && !LegendsWeaknesses.wasHitWithKinetic(player) && LegendsProperties.IS_SPEED_FORCE_AURA_GONE.get(player) <= 0)
		{
			if(PlayerHelper.getCharacterRank(player) < 4 && !PlayerHelper.areCharacterRanksBypassed(player))
			{
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
			else
			{
	    		player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
	    		
	        	int utilityAbility, utilityAbilityCooldown;
	        	
	        	utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
	        	utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
	        	
	        	// Unlike the other handlers, this one starts its effect directly:
	        	// heightenedPerception runs with 10 only when the cooldown is full and the timer
	        	// was idle, in the same step that restarts the 1000-step cooldown.
	        	if(utilityAbilityCooldown >= utilityAbilityCooldownMaxTime)
	        	{
	    			player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
	    			
	    			if(utilityAbility == utilityAbilityMaxTime)
	    			{
	    				PowersHandler.heightenedPerception(player, 10);
	    				
	    				player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
	    			}
	        	}
			}
        }
	}
	
	@Override
	public void specialAbility(EntityPlayer player)
	{
		LegendsCharacter character = LegendsHelper.getCharacter(player);
		
		// The special ability needs rank 6. Phasing and cold do not block it, but a kinetic hit or
		// a gone speed-force aura does.
		if(character instanceof FlashGarrick && !LegendsWeaknesses.wasHitWithKinetic(player) && LegendsProperties.IS_SPEED_FORCE_AURA_GONE.get(player) <= 0)
		{
			if(PlayerHelper.getCharacterRank(player) < 6 && !PlayerHelper.areCharacterRanksBypassed(player))
			{
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
			else
			{
	    		// The effect is not started here. onArmorTick runs invisibleVibrations on the next
	    		// tick after the timer is zeroed, provided the cooldown was full.
	    		player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
	    		
	        	int specialAbility, specialAbilityCooldown;
	        	
	        	specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
	        	specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
	        	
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
	}
	
	@Override
	public Item getHelmet(){ return flashGarrickHelmet; }
	
	@Override
	public Item getChestplate(){ return flashGarrickChest; }
	
	@Override
	public Item getLeggings(){ return flashGarrickLegs; }
	
	@Override
	public Item getBoots(){ return flashGarrickBoots; }
	
	@Override
	public Item setHelmetItem(Item item)
	{
		// Stores the item into the shared static field and returns that same item; the other three
		// armor setters work the same way.
		flashGarrickHelmet = item;
		
		return flashGarrickHelmet;
	}
	
	@Override
	public Item setChestItem(Item item)
	{
		flashGarrickChest = item;
		
		return flashGarrickChest;
	}
	
	@Override
	public Item setLegsItem(Item item)
	{
		flashGarrickLegs = item;
		
		return flashGarrickLegs;
	}
	
	@Override
	public Item setBootsItem(Item item)
	{
		flashGarrickBoots = item;
		
		return flashGarrickBoots;
	}
	
	@Override
	public boolean hasAlts(){ return true; }
	
	@Override
	public ArrayList getAltSuits()
	{
		// A new list is built on each call and holds the single alt key "cw". That key must match
		// both the item name segment and the texture folder used in getArmorIconName.
		ArrayList altSuit = new ArrayList();
		
		if(hasAlts())
		{
			altSuit.add("cw");
		}
		
		return altSuit;
	}
	
	@Override
	public String getAltNames(int pos)
	{
		String altName = "";
		
		// Index 0 is the display name "CW"; any other index yields an empty string.
		if(pos == 0)
		{
			altName = "CW";
		}
			
		return altName;
	}

	@Override
	public ArrayList setAltSuitsItem(Item item)
	{
		// hasAlts returns true, so each call appends the item to the shared static list.
		if(hasAlts())
		{
			altSuitItems.add(item);
		}
		
		return altSuitItems;
	}
	
	@Override
	public ArrayList getAltSuitsItem(){ return altSuitItems; }
	
	@Override
	public int getAltSuitModelID(int altPos)
	{
		// Alt index 0 maps to model ID 45; any other index gives 0.
		int modelID = 0;
		
		if(hasAlts())
		{
			if(altPos == 0)
			{
				modelID = 45;
			}
		}
		
		return modelID;
	}
	
	@Override
	public ArrayList setBlueprintItem(Item item)
	{
		if(hasAlts())
		{
			altBlueprintItems.add(item);
		}
		
		return altBlueprintItems;
	}
	
	@Override
	public ArrayList getBlueprintItems(){ return altBlueprintItems; }
	
	@Override
	public BlueprintRarity getBlueprintRarity(int altPos)
	{
		// Every branch returns common, whatever the alt index.
		if(hasAlts())
		{
			if(altPos == 0)
			{
				return BlueprintRarity.common;
			}
			else
			{
				return BlueprintRarity.common;	
			}
		}
		else
		{
			return BlueprintRarity.common;
		}
	}
	
	@Override
	public boolean isAltUnlocked(EntityPlayer player, String name)
	{
		// Finds the alt by display name, then checks whether the player's unlocked list, built
		// from ALTS_FLASHGARRICK, contains its key. For example, "CW" maps to index 0 and key
		// "cw". The match is case-sensitive, so "cw" or any unknown name returns false.
		if(hasAlts() && getAltSuits() != null)
		{
			for(int index = 0; index < getAltSuits().size(); index++)
			{
				if(name.equals(getAltNames(index)))
				{
					return LegendsHelper.getAltList(player, getUnlockedAltsReference(player)).contains(getAltSuits().get(index));
				}
			}
		}

		return false;
	}
	
	@Override
	public String getUnlockedAltsReference(EntityPlayer player){ return LegendsProperties.ALTS_FLASHGARRICK.get(player); }
	
	@Override
	public void updateAltsReference(EntityPlayer player, String list){ LegendsProperties.ALTS_FLASHGARRICK.set(player, list); }
	
	@Override
	public int getCost(){ return 8800; }
	
	@Override
	public List<ItemStack> getMaterials(EntityPlayer player, String alt)
	{	
		// The material list is the same for every alt and player. Where three ItemStack arguments
		// are given, they are item, count and damage value.
		List<ItemStack> materials = Lists.newArrayList();
		
		materials.add(new ItemStack(RegisterItems.redGem, 1));
		materials.add(new ItemStack(RegisterItemsSuperHeroes.flashLogo));
		materials.add(new ItemStack(RegisterItems.fabric, 8, 1));
		materials.add(new ItemStack(RegisterItems.fabric, 7, 6));
		materials.add(new ItemStack(RegisterItems.stainedLeather, 7, 10));
		materials.add(new ItemStack(Items.field_151043_k, 1));
		materials.add(new ItemStack(RegisterBlocks.lightningBlock, 5));
		materials.add(new ItemStack(RegisterItems.titaniumPlate, 5));
		
		return materials;
	}
	
	@Override
	public String getAlias(){ return "Jay Garrick"; }
	
	@SideOnly(Side.CLIENT)
	@Override
	public ArrayList generatePowersTag()
	{
		// Builds tooltip lines using the local client player from Minecraft, which is why the
		// method is client-only. Descriptions are wrapped at 40 columns, and the hand-split lines
		// below keep to about that width.
		ArrayList<String> powers = new ArrayList<String>();

		powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
		powers.add(LegendsStringFormatter.formatStatusTitle("Class", getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);
		// The amplifiers shown for speed force (40), jump boost (6), fortitude (5), mental defense
		// (3) and regeneration (2) match the values onArmorTick passes. Strength is shown with 1,
		// while the tick uses 1 plus a third of the speed level.
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
    	powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strengthSpeedster.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strengthSpeedster, 1)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strengthSpeedster.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speedForce.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.speedForce, 40)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speedForce.getDescription(), 40), powers);
		// Jump boost gets a title line but no description line.
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.jumpBoost.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.jumpBoost, 6)));
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.fortitude.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.fortitude, 5)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.fortitude.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.mentalDefense.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.mentalDefense, 3)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.mentalDefense.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.regeneration.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.regeneration, 2)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.regeneration.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle("Water Running"));
		LegendsStringFormatter.addStringToList(WordUtils.wrap("Able to run on water at Speed 25 or higher.", 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle("Wall Running"));
		LegendsStringFormatter.addStringToList(WordUtils.wrap("Able to run up walls at Speed 25 or higher.", 40), powers);
		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility1(Minecraft.func_71410_x().field_71439_g));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(TimedAbility.armVortex.getDescription(), 40), powers);
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility2(Minecraft.func_71410_x().field_71439_g));
		powers.add("Hold to increase speed.");
		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility3(Minecraft.func_71410_x().field_71439_g));
		powers.add("Hold to decrease speed. Shift + Ability 3");
		powers.add("to reset speed.");
		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility4(Minecraft.func_71410_x().field_71439_g));
		powers.add("Vibrate your molecules so fast you can");
		powers.add("flush toxins out of your body as well as");
		powers.add("disguise your identity.");
		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility5(Minecraft.func_71410_x().field_71439_g));
		LegendsStringFormatter.addStringToList(WordUtils.wrap("Generate enough speed to create a vortex, able to trap nearby opponents while negating damage for yourself. Deals suffocation damage.", 40), powers);
		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Use your speed to rapidly pound against");
		powers.add("your metal helmet, generating sonic");
		powers.add("waves able to knock back opponents.");
		powers.add("Can be used to catch bullets and arrows.");
		powers.add("Deals 5 damage in total.");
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
		powers.add("Vibrate your molecules so fast, you");
		powers.add("become invisible to the naked eye while");
		powers.add("taking 75% reduced damage. When in this");
		powers.add("state, your punches deal 2 extra damage");
		powers.add("per hit and stun for 2 seconds. Lasts for");
		powers.add("10 seconds.");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Immunities:");
		powers.add("- Poison (When Vibrating)");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Weaknesses:");
		powers.add("When hit with a move of a typing you are");
		powers.add("weak to, you may be unable to use some of");
		powers.add("your abilities for an additional 2");
		powers.add("seconds.");
		powers.add("- Cold");
		powers.add("- Kinetic");
		powers.add("- Slowness");
		
		return powers;
	}
	
	@Override
	public String getAbility1(EntityPlayer player){ return "Arm Vortex"; }
	
	@Override
	public String getAbility2(EntityPlayer player){ return "Increase Speed"; }
	
	@Override
	public String getAbility3(EntityPlayer player){ return "Decrease Speed (Shift Resets)"; }
	
	@Override
	public String getAbility4(EntityPlayer player){ return "Vibrate"; }
	
	@Override
	public String getAbility5(EntityPlayer player){ return "Vortex Trap"; }
	
	@Override
	public String getEquipAbility(EntityPlayer player){ return "Helmet Pulse"; }
	
	@Override
	public String getUtilityAbility(EntityPlayer player){ return "Heightened Perception"; }
	
	@Override
	public String getSpecialAbility(EntityPlayer player){ return "Invisible Vibrations"; }
	
	@SideOnly(Side.CLIENT)
	@Override
    public List generateProgressionList()
	{
        ArrayList<String> list = new ArrayList<String>();
        
        // Rank 1 lists three abilities and has no cost line. Ranks 2 to 6 each unlock one ability,
        // matching the rank checks in the key handlers (2 Arm Vortex, 3 Vortex Trap, 4 utility, 5
        // equip, 6 special).
        list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
        list.add("- " + getAbility2(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + getAbility3(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + getAbility4(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
        // The cost is coloured red when it exceeds the player's skill points and green otherwise,
        // followed by a reset once that rank is reached. Example: a cost of 500 with 300 points at
        // rank 1 shows red.
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) > PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.red : LegendsChatFormat.green) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
        list.add("- " + getAbility1(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) > PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.red : LegendsChatFormat.green) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
        list.add("- " + getAbility5(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) > PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.red : LegendsChatFormat.green) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
        list.add("- " + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) > PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.red : LegendsChatFormat.green) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
        list.add("- " + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) > PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.red : LegendsChatFormat.green) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
        list.add("- " + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
        
        return list;
	}
	
	@Override
	public ArrayList getBio()
	{
		// Fixed bio text, pre-split into short lines.
		ArrayList<String> bio = new ArrayList<String>();
		bio.add("The strategy on taking Garrick isn't much");
		bio.add("different from that of most speedsters.");
		bio.add("The one trait worth noting is his ability to");
		bio.add("vibrate so fast that he renders himself in-");
		bio.add("visible.");
		
		return bio;
	}
	
	@Override
	public void getShinyColor(EntityLivingBase entity, float colorAlpha)
    {
		// Sets the GL colour to full red and green with no blue, which is yellow, at the caller's
		// alpha. It stays in effect for whatever is drawn next until the colour is changed again.
		GL11.glColor4f(1.0F, 1.0F, 0.0F, colorAlpha);
    }
}
