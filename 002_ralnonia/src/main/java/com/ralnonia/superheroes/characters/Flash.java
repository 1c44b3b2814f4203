/*
 * Defines the Flash suit: its stats, alternate suits, armor textures and models, ability timers
 * and the effects it grants while worn. Ability state lives in the NBT of the armor stack at armor
 * index 2. setTags seeds every counter at its maximum. The suitAbility1, utilityAbility and
 * specialAbility handlers reset a counter to zero when its cooldown is full, and onArmorTick
 * counts it back up, firing the power on each call while an ability counter is below its maximum.
 * renderAbilityStatus reads the same cooldown tags and the "CurrentAbility" string to draw charge
 * bars, and a variant's position in getAltSuits indexes its name, cost and model ID.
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
import com.ralnonia.legends.management.interfaces.IHero;
import com.ralnonia.legends.management.interfaces.IRemovableMask;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ISpeedster;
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
 * The armor item fields and altSuitItems are static, so a setter called on any Flash instance
 * changes what every instance returns.
 */
public class Flash extends LegendsCharacter implements IHero, IRoleType, IGroundCharacter, ISpeedster, IRemovableMask 
{
	@Override
	public String getName()
	{
		return "flash";
	} 
	@Override
	public String getDisplayName()
	{
		return "Flash";
	}
	@Override
	public int getTier() 
	{
		return 5;
	}
	@Override
	public double getDefense() 
	{
		return SuitDefenseTypes.high;
	}
	@Override
	public SuitInfo getSuitInfo()
	{
		return new SuitInfo(LegendsDurability.highDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}
	@Override
	public CreativeTabs getCreativeTab()
	{
		return SuperHeroesCreativeTabs.suitsDCTab;
	}
	@Override
	public String getRoleType(EntityPlayer player)
	{
		return LegendsRoleType.class_Healer;
	}
	@Override
	public LightningTrail getTrailColor(EntityPlayer player) 
	{
		// DCEU is checked first, so a player who matches it and another check gets blue. The four
		// gold variants come next, and any other suit falls through to yellow.
		if (SuitCheckerHelper.isWearingFlashDCEU(player))
			return LightningTrail.blue;
		else if (SuitCheckerHelper.isWearingFlashDCMU(player) || SuitCheckerHelper.isWearingFlashCW(player) || SuitCheckerHelper.isWearingFlashCW2(player) || SuitCheckerHelper.isWearingFlashCW3(player))
			return LightningTrail.gold;
		else
			return LightningTrail.yellow;
	}
	@Override
	public Lightning getAuraColor(EntityLivingBase player)
	{
		// Same priority order as getTrailColor, returning the matching aura colour.
		if (SuitCheckerHelper.isWearingFlashDCEU(player))
			return Lightning.blue;
		else if (SuitCheckerHelper.isWearingFlashDCMU(player) || SuitCheckerHelper.isWearingFlashCW(player) || SuitCheckerHelper.isWearingFlashCW2(player) || SuitCheckerHelper.isWearingFlashCW3(player))
			return Lightning.gold;
		else
			return Lightning.yellow;
	}
	@Override
	public LightningStream getLightningColor(EntityPlayer player)
	{
		// Same priority order again, for the lightning stream colour.
		if (SuitCheckerHelper.isWearingFlashDCEU(player))
			return LightningStream.blue;
		else if (SuitCheckerHelper.isWearingFlashDCMU(player) || SuitCheckerHelper.isWearingFlashCW(player) || SuitCheckerHelper.isWearingFlashCW2(player) || SuitCheckerHelper.isWearingFlashCW3(player))
			return LightningStream.gold;
		else
			return LightningStream.yellow;
	}
	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
	{ //leggings use layer 2, everything else layer 1
		int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
		// Picks a wear stage from damage against max damage using integer division. With max 400,
		// damage above 300 gives 2, above 200 gives 1, and otherwise 0, selecting the _0, _1 or _2
		// texture.
		int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
		// For example, an undamaged chestplate resolves to ".../flash/default/flash_1_0.png".
		String defaultTexture = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_" + damageAmount + ".png";
		
		if ((entity instanceof EntityPlayer || entity instanceof EntityStand) && hasAlts() && stack != null)
		{
			// The base suit's unlocalized name has no variant segment, so "item.sum.flash.<armor
			// name>" matches here and returns the default texture.
			if (stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name))
				return defaultTexture;
			
			// Each alternate name from getAltSuits is tried in order. A match swaps both the
			// folder and the file prefix to that variant, keeping the same layer and wear stage.
			for(int i = 0; i < getAltSuits().size(); i++)
			{
				if (stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
					return "sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount +".png";
			}
			
		}
		// Players and stands whose item matched no name still get the default texture; any other
		// entity gets null.
		if (entity instanceof EntityPlayer || entity instanceof EntityStand) //Default is notnull
		{
			return defaultTexture;		
		}
				
		return null;
		
	}
	@Override
	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
	{
		// A plain biped is the starting value, so armorModel stays set when alternates exist but
		// no item name matches.
		ModelBiped armorModel = new ModelBiped();
		int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;
		// Model ID for the base suit; alternates take theirs from getAltSuitModelID by position.
		int defaultArmorModelID = 37;
		
		if (itemStack != null)
		{
			if (hasAlts())
			{
				// The base name selects the default model, and the loop below replaces it if a
				// variant name matches instead. Both casts require ClientProxy to return a
				// ModelPlayer for these IDs.
				if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name))
					armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
				for(int i = 0; i < getAltSuits().size(); i++)
				{
					if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)) 
						armorModel = (ModelPlayer) ClientProxy.getArmorModel(getAltSuitModelID(i));
				}
			}
			else
					armorModel = ClientProxy.getArmorModel(defaultArmorModelID);


			if (armorModel != null)
			{
				// Each armor slot shows only its own parts. Slot 0 shows head and headwear, 1 the
				// body and both arms, 2 the body and both legs, and 3 only the legs.
				armorModel.field_78116_c.field_78806_j = armorSlot == 0;
	            armorModel.field_78114_d.field_78806_j = armorSlot == 0;
	            armorModel.field_78115_e.field_78806_j = armorSlot == 1 ||  armorSlot == 2;
	            armorModel.field_78112_f.field_78806_j = armorSlot == 1;
	            armorModel.field_78113_g.field_78806_j = armorSlot == 1;
	            armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
	            armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
	            // Sneaking, riding and child flags are copied from the entity so the armor takes
	            // the same pose.
	            armorModel.field_78117_n = entityLiving.func_70093_af();
	            armorModel.field_78093_q = entityLiving.func_70115_ae();
	            armorModel.field_78091_s = entityLiving.func_70631_g_();
	            // The bow-aiming flag is cleared here and set again below only when the held
	            // item's use action is bow.
	            armorModel.field_78118_o = false;
	            
	            if (armorModel instanceof ModelPlayer)
	            {
		            ModelPlayer model = (ModelPlayer) armorModel;
		            // Only ModelPlayer carries the slot number; a plain biped skips this.
		            model.armorSlot = armorSlot;	            
	            }
	            if (entityLiving instanceof EntityPlayer)
	            {
		            armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_82169_q(0) != null ? 1 : 0;
		            //heldItem is RIGHT
		            armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_71045_bC() != null ? 1 : 0;

		            // While an item is in use, a block action sets the held-item pose to 3 and a
		            // bow action sets the aiming flag.
		            if (((EntityPlayer) entityLiving).func_71057_bx() > 0) 
		            {
		                EnumAction enumaction = ((EntityPlayer) entityLiving).func_71045_bC().func_77975_n();

		                if (enumaction == EnumAction.block)
		                    armorModel.field_78120_m = 3;
		                else if (enumaction == EnumAction.bow)
		                    armorModel.field_78118_o = true;
		            }
		            
		            // The head part is hidden when the player's mask is off; entities that are not
		            // players always show it.
		            if (PlayerHelper.isMaskOff((EntityPlayer) entityLiving))
		            	armorModel.field_78116_c.field_78807_k = true;
		            else
		            	armorModel.field_78116_c.field_78807_k = false;
	            }
	            else
	            {
	            	armorModel.field_78116_c.field_78807_k = false;
	            }
				   // Only players and stands receive the model; any other entity gets null even
				   // after all the setup above.
				   if (entityLiving instanceof EntityPlayer || entityLiving instanceof EntityStand)
				   {
				        return armorModel;
				   }
				   
			}
		}
		return null;
	}
	public void setTags(ItemStack itemstack, EntityPlayer player, World world)
	{
        if (!itemstack.func_77942_o()) //Abilities start at their max
        {
            // The new compound is attached first, so the writes below land on the stack's own tag.
            NBTTagCompound compound = new NBTTagCompound();
            itemstack.func_77982_d(compound);
            itemstack.func_77978_p().func_74768_a(ability1Tag, ability1MaxTime);
            itemstack.func_77978_p().func_74768_a(ability1CooldownTag, ability1CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
            // An empty "CurrentAbility" matches neither cooldown tag in renderAbilityStatus, so
            // the ability bar stays empty until an ability is pressed.
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
        }
	}
	
    /**
     * Counters below are measured in onArmorTick calls. Version is written once as a double when
     * tags are first seeded.
     */
    private String versionTag = "Version";
    private double versionNum = 5.4;
	/**
	 * Arm Vortex runs for 4 calls after activation, then needs 150 calls of cooldown before it can
	 * start again.
	 */
	private int ability1MaxTime = 4;
    private int ability1CooldownMaxTime = 150;
    /**
     * The utility counter only has to climb from 0 to 1, while its cooldown is 1000 calls.
     */
    private int utilityAbilityMaxTime = 1;
    private int utilityAbilityCooldownMaxTime = 1000;
    /**
     * The special runs for 8 calls with a 1000-call cooldown, which pauses while slow motion is
     * active.
     */
    private int specialAbilityMaxTime = 8;
    private int specialAbilityCooldownMaxTime = 1000;
    /**
     * The cooldown tag names also serve as values of "CurrentAbility", marking which ability was
     * pressed last.
     */
    private String ability1Tag = "ability1";
    private String ability1CooldownTag = "ability1Cooldown";
    private String utilityAbilityTag = "utilityAbility";
    private String utilityAbilityCooldownTag = "utilityAbilityCooldown";   
    private String specialAbilityTag = "specialAbility";
    private String specialAbilityCooldownTag = "specialAbilityCooldown";	
	@SideOnly(Side.CLIENT)
	@Override
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
    {
        final ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
        int length = 0;
        int length2 = 0;
        
        LegendsCharacter playersCharacter = LegendsHelper.getCharacter(player);
        
        ScaledResolution scaledresolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
        int width = scaledresolution.func_78326_a();
        int height = scaledresolution.func_78328_b();
   
		int x = width - 23;
		int y = height - 23;
        
        if (SuitCheckerHelper.isWearingFlash(player))
        {
        	
            // Cooldowns are read only from the armor stack at index 2, where setTags and
            // onArmorTick keep them.
            if (player.func_82169_q(2).func_77942_o())
            {
                int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
                int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
                int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

                // Cooldowns are scaled to 0–55 for the ability bar and 0–8 for the special. For
                // example, an ability1Cooldown of 75 out of 150 gives 27.
                int ability1 = (int)(((float)ability1Cooldown/(float)ability1CooldownMaxTime) * 55F);
                int utilityAbility = (int)(((float)utilityAbilityCooldown/(float)utilityAbilityCooldownMaxTime) * 55F);
                int specialAbility = (int)(((float)specialAbilityCooldown/(float)specialAbilityCooldownMaxTime) * 8F);

                
                // The upper bar follows whichever ability was pressed last. If the special was
                // last, or nothing has been pressed, length stays 0.
                if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability1CooldownTag))
                {
                	// A second scaling by 90/100 turns 27 into 24 pixels and a full 55 into 49.
                	length = (int) ((ability1 / 100F) * 90F);
                }
                else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(utilityAbilityCooldownTag))
                {
                	length = (int) ((utilityAbility / 100F) * 90F);
                }
            	
                // A full special value of 8 gives 7.2, truncated to 7, while 7 gives 6.3,
                // truncated to 6. So only a fully recharged special reaches 7.
                length2 = (int) ((specialAbility / 100F) * 90F);

                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                // The start y moves up by length, so the bar grows upward from posY - 8.
                gui.func_73729_b(posX + 13, posY - 8 - length, ClassColors.yellow, 6, 3, length);     
                
                GL11.glPushMatrix();
	            
	            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
	            // Green marks a fully recharged special; any shorter bar is drawn red.
	            if (length2 == 7)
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
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int i, ItemStack itemStack)
	{			
		LegendsCharacter playersCharacter = LegendsHelper.getCharacter(player);
		
		if (SuitCheckerHelper.isWearingFlash(player))
		{			
			 // Runs on every tick, but only writes when the stack has no tag yet.
			 setTags(itemStack, player, world); //Abilities start at their max
			
			 // This is a reference comparison, so among the worn pieces only the stack at index 2
			 // advances the timers.
			 if (itemStack == player.func_82169_q(2))
			 {
				 int ability1 = itemStack.func_77978_p().func_74762_e(ability1Tag);
		         int ability1Cooldown = itemStack.func_77978_p().func_74762_e(ability1CooldownTag);
		         int utilityAbility = itemStack.func_77978_p().func_74762_e(utilityAbilityTag);
		         int utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(utilityAbilityCooldownTag);
		         int specialAbility = itemStack.func_77978_p().func_74762_e(specialAbilityTag);
		         int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(specialAbilityCooldownTag);
				 
		         
		         
				// Cooldowns recharge one step per call, capped at their maximum, and only when
				// field_72995_K is false.
				if (!world.field_72995_K)
				{
					if (ability1Cooldown < ability1CooldownMaxTime)
					{
						ability1Cooldown++;
					}
					if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime)
					{
						utilityAbilityCooldown++;
					}
					// The special's cooldown holds still while slowMotion is active.
					if (specialAbilityCooldown < specialAbilityCooldownMaxTime && !AbilityHelper.isAbilityActive(player, Ability.slowMotion))
					{
						specialAbilityCooldown++;
					}
					
				}
				 
		         
				// Ability counters climb regardless of the world check. Each call below the
				// maximum fires Arm Vortex if the player has a current ability, so a press that
				// zeroes ability1 yields up to 4 firings.
				if (ability1 < ability1MaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
						PowersHandler.armVortex(player);
					ability1++;
				}
				
				if (utilityAbility < utilityAbilityMaxTime)
				{
					utilityAbility++;
				}
				
				// Likewise, up to 8 lightning throws follow a special activation.
				if (specialAbility < specialAbilityMaxTime)
				{
				    if (PlayerHelper.hasCurrentAbility(player))
						PowersHandler.lightningThrowSpecial(player, 2, 20, 18, 5);
					specialAbility++;
				}		
				 		
		         // All six values are written back on every call, including unchanged ones.
		         itemStack.func_77978_p().func_74768_a(ability1Tag, ability1);
		         itemStack.func_77978_p().func_74768_a(ability1CooldownTag, ability1Cooldown);
		         itemStack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbility);
		         itemStack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldown);
		         itemStack.func_77978_p().func_74768_a(specialAbilityTag, specialAbility);
		         itemStack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldown);
	        	 
			 }
			 
			 // Strength grows with speed level up to a cap: level 5 gives 15, and level 13 or
			 // higher gives 23. This matches "10 (23 Max)" in generatePowersTag, so change both
			 // together.
			 LegendsAbilities.strength(player, (10 + Math.min(PlayerHelper.getSpeedLevel(player), 13)));
			 // These effects are reapplied on every tick at fixed levels; speed 60 matches "60
			 // (Max)" in generatePowersTag.
			 LegendsAbilities.speedForce(player, 60);
			 LegendsAbilities.jumpBoost(player, 1);

			 LegendsAbilities.fortitude(player, 5);
			 LegendsAbilities.regeneration(player, 1);

		}
	}

	@Override
	public void suitAbility1(EntityPlayer player) 
	{
		LegendsCharacter playersCharacter = LegendsHelper.getCharacter(player);
		
		// Ability 1 is refused while the player is phasing.
		if (playersCharacter instanceof Flash && !PlayerHelper.isPhasing(player))
		{
        	// Ability 1 is marked current before the cooldown check, so even a press during
        	// cooldown switches the HUD bar to it.
        	player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
        	
        	int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
            
            // Activation needs a full cooldown. Setting ability1 to 0 starts a run that
            // onArmorTick counts back up to 4. The cooldown restarts only if the previous run had
            // finished; a run still in progress is restarted without touching the cooldown.
            if (ability1Cooldown >= ability1CooldownMaxTime)
            {
            	player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
            	        
                if (ability1 == ability1MaxTime)
                {
                	player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);                	
                }
            }
		}
	}

	@Override
	public void suitAbility4(EntityPlayer player) 
	{
		LegendsCharacter playersCharacter = LegendsHelper.getCharacter(player);
		
		if (playersCharacter instanceof Flash)
		{			
			// Each press flips the vibrating state.
			if (!PlayerHelper.isVibrating(player))
			{
				PlayerHelper.setVibrating(player, true);
			}
			else
			{
				PlayerHelper.setVibrating(player, false);
			}
		}
	}

	@Override
	public void utilityAbility(EntityPlayer player) 
	{
		player.field_70170_p.func_82736_K();
		LegendsCharacter playersCharacter = LegendsHelper.getCharacter(player);
		
		if (playersCharacter instanceof Flash && !PlayerHelper.isPhasing(player))
		{
        	// Marks the utility as current for the HUD, the same way suitAbility1 does.
        	player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
        	
        	int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
            int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
            
            if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime)
            {
            	player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
                // Unlike the other abilities, the power fires here once. onArmorTick only moves
                // the counter from 0 back to 1.
                if (utilityAbility == utilityAbilityMaxTime)
                {
                	PowersHandler.heightenedPerception(player, 2);
                	player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
                }
            }
		}
	}

	@Override
	public void specialAbility(EntityPlayer player) 
	{
		LegendsCharacter playersCharacter = LegendsHelper.getCharacter(player);
		
		// The special is not blocked by phasing, unlike ability 1 and the utility.
		if (playersCharacter instanceof Flash)
		{
        	player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
        	
        	int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
            
            if (specialAbilityCooldown >= specialAbilityCooldownMaxTime)
            {
            	// Zeroing the counter starts the run; the lightning throws themselves happen in
            	// onArmorTick.
            	player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
                if (specialAbility == specialAbilityMaxTime)
                {
                	player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
                }
            }
		}
		
		
	}
	
	public static Item flashHelmet;
	public static Item flashChest;
	public static Item flashLegs;
	public static Item flashBoots;
	@Override
	public Item getHelmet() 
	{
		return flashHelmet;
	}
	@Override
	public Item getChestplate() 
	{
		return flashChest;
	}
	@Override
	public Item getLeggings() 
	{
		return flashLegs;
	}
	@Override
	public Item getBoots() 
	{
		return flashBoots;
	}
	
	@Override
	public Item setHelmetItem(Item item) 
	{
		// Each setter stores the item in the shared static field and returns the same item.
		flashHelmet = item;
		return flashHelmet;
	}
	@Override
	public Item setChestItem(Item item) 
	{
		flashChest = item;
		return flashChest;
	}
	@Override
	public Item setLegsItem(Item item) 
	{
		flashLegs = item;
		return flashLegs;
	}
	@Override
	public Item setBootsItem(Item item) 
	{
		flashBoots = item;
		return flashBoots;
	}
	
	@Override
	public boolean hasAlts() 
	{
		return true;
	}
	@Override
	public ArrayList getAltSuits() 
	{			
		// Order matters: a variant's index here is used by getAltNames, getAltCost and
		// getAltSuitModelID, and by the texture and model lookups. For example, "dcmu" at position
		// 2 is shown as "SMU" and uses model 41.
		ArrayList altSuit = new ArrayList();
		if (hasAlts())
		{
			altSuit.add("cw");
			altSuit.add("cw2");
			altSuit.add("dcmu");
			altSuit.add("cw3");
			altSuit.add("dceu");
			altSuit.add("new52");
			altSuit.add("cw4");
			altSuit.add("cw5");
		}
		return altSuit;

	}
	@Override
	public String getAltNames(int pos)
	{
		String altName = "";
		// Positions outside 0–7 return an empty name.
		if (pos == 0)
			altName = "CW V1";
		else if (pos == 1)
			altName = "CW V2";
		else if (pos == 2)
			altName = "SMU";
		else if (pos == 3)
			altName = "CW V3";
		else if (pos == 4)
			altName = "DCEU";
		else if (pos == 5)
			altName = "New 52";
		else if (pos == 6)
			altName = "CW V4";
		else if (pos == 7)
			altName = "CW V5";
		return altName;
	}
	
	@Override
	public int getAltCost(int pos) 
	{
		int cost = 0;
		// Positions 0, 1 and 5 fall to the default branch and cost 25.
		if (pos == 2 || pos == 4) //SMU or DCEU
		{
			cost = 30;
		}
		else if (pos == 3) //CWV3
		{
			cost = 32;
		}		
		else if (pos == 6 || pos == 7) //CW V4 or 5
		{
			cost = 35;
		}
		else
			cost = 25; //Everything else
		return cost;
	}
	/**
	 * Each call to setAltSuitsItem appends, so the same item registered twice appears twice, and
	 * list order follows call order.
	 */
	public static ArrayList altSuitItems = new ArrayList();
	@Override
	public ArrayList setAltSuitsItem(Item item) 
	{
		if (hasAlts())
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
		int modelID = 0;
		if (hasAlts())
		{			
			// CW V1 and CW V2 share model 38. Positions outside 0–7 return 0.
			if (altPos == 0 || altPos == 1)
			{
				modelID = 38;
			}
			else if (altPos == 2)
			{
				modelID = 41;
			} 
			else if (altPos == 3)
			{
				modelID = 39;
			} 
			else if (altPos == 4)
			{
				modelID = 40;
			} 
			else if (altPos == 5)
			{
				modelID = 42;
			}	
			else if (altPos == 6)
			{
				modelID = 168;
			}
			else if (altPos == 7)
			{
				modelID = 169;
			}			
		}
		return modelID;
	}
	@Override
	public int getCost() 
	{
		return 41700;
	}
	@Override
	public List<ItemStack> getMaterials() 
	{
		// Materials are one logo, 24 fabric with damage value 1, 4 stained leather with damage
		// value 3, and 12 lightning blocks.
		List<ItemStack> materials = Lists.newArrayList();
		materials.add(new ItemStack(RegisterItemsSuperHeroes.flashLogo));
		materials.add(new ItemStack(RegisterItems.fabric, 24, 1));
		materials.add(new ItemStack(RegisterItems.stainedLeather, 4, 3));
		materials.add(new ItemStack(RegisterBlocks.lightningBlock, 12));
		return materials;
	}
	@Override
	public String getAlias() 
	{
		return "Barry Allen";
	}
	@Override
	public ArrayList generatePowersTag() 
	{
		ArrayList<String> powers = new ArrayList<String>();
		// The stat lines are fixed text and do not read the values applied in onArmorTick.
		powers.add(LegendsChatFormat.bold+"Alter-Ego: "+LegendsChatFormat.reset+getAlias());
		powers.add(LegendsChatFormat.bold+"Class: "+LegendsChatFormat.reset+"Healer");
		powers.add(LegendsChatFormat.bold+"Health: "+LegendsChatFormat.reset+"20");
		powers.add(LegendsChatFormat.bold+"Strength: "+LegendsChatFormat.reset+"10 (23 Max)");
		powers.add(LegendsChatFormat.bold+"Speed: "+LegendsChatFormat.reset+"60 (Max)");
		powers.add(LegendsChatFormat.bold+"Jump Boost: "+LegendsChatFormat.reset+"1");
		powers.add(LegendsChatFormat.bold+"Fortitude: "+LegendsChatFormat.reset+"5");
		powers.add(LegendsChatFormat.bold+"Regeneration: "+LegendsChatFormat.reset+"1");	
		powers.add(LegendsChatFormat.bold+"Fire Resistance: "+LegendsChatFormat.reset+"1");		
		powers.add(LegendsChatFormat.bold+"Water Running: "+LegendsChatFormat.reset+"(Speed Level 4+)");
		powers.add(LegendsChatFormat.bold+"Speed Force");
		// Ability lines pull their names from the getter methods below, so renaming an ability
		// there updates this list.
		powers.add(LegendsChatFormat.bold+"Ability 1: "+LegendsChatFormat.reset+getAbility1());
		powers.add(LegendsChatFormat.bold+"Ability 2: "+LegendsChatFormat.reset+getAbility2());
		powers.add(LegendsChatFormat.bold+"Ability 3: "+LegendsChatFormat.reset+getAbility3());
		powers.add(LegendsChatFormat.bold+"Ability 4: "+LegendsChatFormat.reset+getAbility4());
		powers.add(LegendsChatFormat.bold+"Ability 5: "+LegendsChatFormat.reset+getAbility5());
		powers.add(LegendsChatFormat.bold+"Equip: "+LegendsChatFormat.reset+getEquipAbility());
		powers.add(LegendsChatFormat.bold+"Utility: "+LegendsChatFormat.reset+getUtilityAbility());
		powers.add("(Hold Shift + Utility to cancel)");
		powers.add(LegendsChatFormat.bold+"Special: "+LegendsChatFormat.reset+getSpecialAbility());
		powers.add("");
		powers.add(LegendsChatFormat.bold+"Special Description:");
		powers.add("Flash uses the Speed Force to");
		powers.add("generate enough energy to throw a");
		powers.add("bolt of lightning at his target.");
		powers.add("");
		powers.add(LegendsChatFormat.bold+"Immunities:");
		powers.add("- Poison (When Vibrating)");
		powers.add("");		
		powers.add(LegendsChatFormat.bold+"Weaknesses:");
		powers.add("- Negative Speed Force");
		powers.add("- Freezing");
		powers.add("- Slowness");
		return powers;
	}
	@Override
	public String getAbility1() 
	{
		// Display names only; the behaviour is bound through suitAbility1, suitAbility4,
		// utilityAbility and specialAbility.
		return "Arm Vortex";
	}
	@Override
	public String getAbility2() 
	{
		return "Increase Speed";
	}
	@Override
	public String getAbility3() 
	{
		return "Decrease Speed (Shift Resets)";
	}
	@Override
	public String getAbility4() 
	{
		return "Vibrate";
	}
	@Override
	public String getAbility5() 
	{
		return "Wall Running";
	}
	@Override
	public String getEquipAbility()
	{
		return "Phase (When Vibrating)";
	}
	@Override
	public String getUtilityAbility() 
	{
		return "Heightened Perception";
	}
	@Override
	public String getSpecialAbility() 
	{
		return "Lightning Throw";
	}
	@Override
	public ArrayList getBio() 
	{
		// Each string is one display line, so the word "batarangs" is split across two entries
		// with a hyphen.
		ArrayList<String> bio = new ArrayList<String>();
		bio.add("The best method when taking on The Flash is");
		bio.add("to slow him down or blind him. Electric bata-");
		bio.add("rangs seem to work the best as they stun");
		bio.add("him. Try to get him in close quarters.");
		return bio;
	}
	
	
	
	

}
