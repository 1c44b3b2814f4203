/*
 * Defines a wearable suit character and serves its stats, armor textures, armor model, HUD and
 * key-bound abilities through the LegendsCharacter hooks. The live ability state sits in the NBT
 * of the stack returned by player.func_82169_q(2). setTags seeds run and cooldown counters there.
 * The key methods zero a run counter once its cooldown is full, and onArmorTick counts every
 * counter back up to its max, firing an effect while a run counter is below max.
 * renderAbilityStatus reads the same counters to draw bars, and the "CurrentAbility" and
 * "CurrentGadget" strings link key presses to the HUD and to the gadget fired.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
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
import com.ralnonia.legends.management.interfaces.ISize;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;
import com.ralnonia.superheroes.management.interfaces.IBatfamily;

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
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import org.apache.commons.lang3.StringUtils;
import org.lwjgl.opengl.GL11;

/**
 * The limits and tag names are instance fields, but the running values live in each player's item
 * NBT, so one instance can serve many players. The armor items and altSuitItems are static and
 * shared by all instances.
 */
public class RobinDrake extends LegendsCharacter implements IHero, IRoleType, ISize, IGroundCharacter, IBatfamily, IRemovableMask {
	
	/**
	 * Set through setHelmetItem, setChestItem, setLegsItem and setBootsItem and read back by the
	 * matching getters.
	 */
	public static Item robinHelmet;
	public static Item robinChest;
	public static Item robinLegs;
	public static Item robinBoots;

	/**
	 * setAltSuitsItem appends to this raw list only when hasAlts() is true. hasAlts() returns
	 * false here, so the list stays empty.
	 */
	public static ArrayList altSuitItems = new ArrayList();
	
	@Override
	public String getName() 
    { 
        return "robin_drake"; 
    }
	
	@Override
	public String getDisplayName() 
    { 
        return "Robin (3rd)";
    }
	
	@Override
	public int getTier()
	{
		return 1;
	}
	
	@Override
	public double getDefense()
	{
		return SuitDefenseTypes.low;
	}
	
	@Override
	public SuitInfo getSuitInfo()
	{
		return new SuitInfo(LegendsDurability.lowDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}	

	@Override
	public CreativeTabs getCreativeTab() 
    { 
		return SuperHeroesCreativeTabs.suitsDCTab; 
	}
	
	@Override
	public String getRoleType(EntityPlayer player) 
    { 
        // Matches the "Class: Healer" line written by hand in generatePowersTag.
        return LegendsRoleType.class_Healer; 
    }	
	
	@Override
	public float getMinSize(EntityLivingBase entity) {
		// The minimum and maximum are the same 0.92, so this character's size has a single fixed
		// value.
		return 0.92F;
	}
	
	@Override
	public float getMaxSize(EntityLivingBase entity) {
		return 0.92F;
	}
	
	@Override
	public float getStandTranslation(EntityLivingBase entity){
		return 0.12F;
	}
	
	@Override
	public Vec3 getIconSize()
	{
		Vec3 size = Vec3.func_72443_a(-0.0175F, -0.0175F, -0.0175F);
		return size;
	}
	
	@Override
	public boolean isInstant(EntityLivingBase entity)	
	{ 
		return true;
	}
	
	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
	{
		// Leggings use layer 2 and every other armor type uses layer 1, which selects the _1_ or
		// _2_ part of the texture file name.
		int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
		// The thresholds use integer division. With func_77958_k() at 100, the upper cut is 50 +
		// 25 = 75, so func_77960_j() of 80 gives 2, 60 gives 1, and 50 or less gives 0.
		int damageAmount = stack.func_77960_j() > (stack.func_77958_k() / 2 + (stack.func_77958_k() / 4)) ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;		

			// For a helmet with damageAmount 0 this yields
			// "sum:textures/models/armors/robin_drake/default/robin_drake_1_0.png".
			String defaultTexture = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_" + damageAmount + ".png";

			// hasAlts() returns false, so this block is skipped and the default texture below is
			// chosen. With alternates, an item whose func_77658_a() equals
			// "item.sum.robin_drake.<alt>.<armor name>" would select that alt's folder and file.
			if ((entity instanceof EntityPlayer || entity instanceof EntityStand) && hasAlts() && stack != null) 
			{		
				if (stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name))
				{
					return defaultTexture;
				}
				for (int i = 0; i < getAltSuits().size(); i++) 
				{
					if (stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
					{
						return "sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
					}
				}
			}
	
			// Players and EntityStand get the default texture, and any other entity gets null.
			if (entity instanceof EntityPlayer || entity instanceof EntityStand) 
			{
					return defaultTexture;

			}
		return null;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType){
		ModelBiped armorModel = new ModelBiped();
		int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
		
		// Model id 59 is the one passed to ClientProxy.getArmorModel for the default suit.
		// Alternates would use getAltSuitModelID, which returns 0 for every position.
		int defaultArmorModelID = 59;

		if (itemStack != null) 
		{
			// hasAlts() is false, so the else branch below is always the one that runs.
			if (hasAlts()) 
			{				
				if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name))
				{
					armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
				}

				for (int i = 0; i < getAltSuits().size(); i++) 
				{
					if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
					{
						armorModel = (ModelPlayer) ClientProxy.getArmorModel(getAltSuitModelID(i));
					}
				}				
			}
			else
			{
				armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
			}
						
			// When ClientProxy returns null, all setup is skipped and the method falls through to
			// return null.
			if (armorModel != null) {
	            // Part visibility depends on the slot. Slot 0 shows field_78116_c and
	            // field_78114_d. Slot 1 shows field_78115_e, field_78112_f and field_78113_g. Slot
	            // 2 shows field_78115_e and both field_78123_h and field_78124_i. Slot 3 shows
	            // only those last two.
	            armorModel.field_78116_c.field_78806_j = armorSlot == 0;
	            armorModel.field_78114_d.field_78806_j = armorSlot == 0;
	            armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
	            armorModel.field_78112_f.field_78806_j = armorSlot == 1;
	            armorModel.field_78113_g.field_78806_j = armorSlot == 1;
	            armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
	            armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
	            // These three flags are copied from the entity on every call, so the drawn pose
	            // follows the wearer's current state.
	            armorModel.field_78117_n = entityLiving.func_70093_af();
	            armorModel.field_78093_q = entityLiving.func_70115_ae();
	            armorModel.field_78091_s = entityLiving.func_70631_g_();
	            // Starts false and becomes true only in the bow case below.
	            armorModel.field_78118_o = false;
	            
	            if (armorModel instanceof ModelPlayer)
	            {
	                ModelPlayer model = (ModelPlayer) armorModel;
	                model.armorSlot = armorSlot;
	            }
	           
	            if (entityLiving instanceof EntityPlayer) {
	            
		                armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
		                armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;
		                
		           
		                // When func_71057_bx() is above zero, the EnumAction of func_71045_bC()
		                // picks the pose. block sets field_78120_m to 3 and bow sets
		                // field_78118_o. Any other action keeps the value from the line above.
		                if (((EntityPlayer)entityLiving).func_71057_bx() > 0){
		                    EnumAction action = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();
		                        
		                    if (action == EnumAction.block)
		                        armorModel.field_78120_m = 3;
		                    else if (action == EnumAction.bow) {
		                        armorModel.field_78118_o = true;
		                    }
		                }
		                
		                // field_78116_c is hidden while PlayerHelper.isMaskOff is true and shown
		                // otherwise. Setting it in both branches means the result depends only on
		                // the current mask state.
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
					// Entities that are not players never have this part hidden.
					armorModel.field_78116_c.field_78807_k = false;
				}

	            
	            // Only players and EntityStand receive the configured model; other living entities
	            // get null.
	            if (entityLiving instanceof EntityPlayer || entityLiving instanceof EntityStand) 
				{
	            	return armorModel;		
				}
		}
			
		}

		return null;
	}	
	
		
	/**
	 * The presence of this key marks a stack as already seeded by setTags, and versionNum is the
	 * double stored under it.
	 */
	private String versionTag = "Version";
	
	private double versionNum = 5.4D;

	/**
	 * A run counter below its MaxTime means the effect is still running, and onArmorTick raises it
	 * by one per call. A cooldown below its CooldownMaxTime means the ability is not ready. Run
	 * lengths are 1, 1, 300 and 10 calls, and cooldowns are 50, 500, 500 and 1000.
	 */
	private int ability1MaxTime = 1;
	private int ability1CooldownMaxTime = 50;
	
	private int ability3MaxTime = 1;
	private int ability3CooldownMaxTime = 500;
	
	private int utilityAbilityMaxTime = 300;
	private int utilityAbilityCooldownMaxTime = 500;
	
	private int specialAbilityMaxTime = 10;
	private int specialAbilityCooldownMaxTime = 1000;
	
	/**
	 * These are the NBT keys for the counters. Each cooldown key string is also what the key
	 * methods write into "CurrentAbility", and renderAbilityStatus compares against it to pick the
	 * bar to draw.
	 */
	private String ability1Tag = "ability1";
	private String ability1CooldownTag = "ability1Cooldown";
	
	private String ability3Tag = "ability3";
	private String ability3CooldownTag = "ability3Cooldown";
	
	private String utilityAbilityTag = "utilityAbility";
	private String utilityAbilityCooldownTag = "utilityAbilityCooldown";
	
	private String specialAbilityTag = "specialAbility";
	private String specialAbilityCooldownTag = "specialAbilityCooldown";

	

	/* Gadget Tags */
	private String gadget1Tag = "RShuriken";
	/**
	 * These values are stored under "CurrentGadget". suitAbility5 cycles them 1 to 2 to 3 to 4 and
	 * back to 1, and onArmorTick passes the current one to PowersHandler.batmanGadgets.
	 */
	private String gadget2Tag = "SmokePellet";
	private String gadget3Tag = "GasPellet";
	private String gadget4Tag = "FreezeGrenade";
	
	
	/**
	 * Seeds the suit NBT only when the stack has no tag compound or no version entry yet, so
	 * existing counters are never reset. Each run counter starts at its max, meaning "not running". Each cooldown also
	 * starts at its max, meaning "ready". The current ability and current gadget start as empty
	 * strings.
	 */
	public void setTags(ItemStack itemstack, EntityPlayer player, World world)
	{
        if(!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(versionTag))      // NOT hasTagCompound() or not seeded yet
        {
            // An existing compound is reused, so keys already on the stack survive. Handing it to
            // func_77982_d makes the writes below, which all go through func_77978_p(), land in
            // this compound even when it was just created.
            NBTTagCompound tag = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();  // the thing to save NBT data into
            
            itemstack.func_77982_d(tag);
          
			itemstack.func_77978_p().func_74768_a(ability1Tag, ability1MaxTime);
			itemstack.func_77978_p().func_74768_a(ability1CooldownTag, ability1CooldownMaxTime);
			
			itemstack.func_77978_p().func_74768_a(ability3Tag, ability3MaxTime);
			itemstack.func_77978_p().func_74768_a(ability3CooldownTag, ability3CooldownMaxTime);
			
			itemstack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldownMaxTime);
			
			itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);

        	itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
        	
        	itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
        	
        	itemstack.func_77978_p().func_74778_a("CurrentGadget", "");
        	
        }

	}
	
	
	@SideOnly(Side.CLIENT)
	@Override
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
	{
	
		// The bar texture comes from the "legends" domain and the gadget icons from the "sum"
		// domain.
		ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
		ResourceLocation gadgetsTexture = new ResourceLocation("sum", "textures/gui/batgadgets/gadgetsicon.png");
		
		int length = 0;
		int length2 = 0;

		{
			
			LegendsHelper.getCharacter(player);

			ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);

        	int width = resolution.func_78326_a();
			int height =  resolution.func_78328_b();
			
			int x = width - 23;
			int y =  height - 23;
			
			// Drawing happens only when isWearingRobinDrake and func_82169_q(2).func_77942_o() are
			// both true; the tag reads below rely on the second check.
			if(SuitCheckerHelper.isWearingRobinDrake(player) && player.func_82169_q(2).func_77942_o())
			{
				
				int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
				int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
				int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
				int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

				
				// Each cooldown is scaled to 0..55, and the special cooldown to 0..8, with float
				// division and then truncation. For example, ability1Cooldown 25 of 50 gives 27.
				int ability1 = (int) ((ability1Cooldown / (float) ability1CooldownMaxTime) * 55);
				int ability3 = (int) ((ability3Cooldown / (float) ability3CooldownMaxTime) * 55);
				int utilityAbility = (int) ((utilityAbilityCooldown / (float) utilityAbilityCooldownMaxTime) * 55);
				int specialAbility = (int) ((specialAbilityCooldown / (float) specialAbilityCooldownMaxTime) * 8);
				
				// The main bar follows whichever ability last wrote its cooldown tag into
				// "CurrentAbility". The special tag and the initial "" match none of these
				// branches, so length stays 0 and the bar has no height.
				if((player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability1CooldownTag)))
				{
					// The scaled value maps to pixels as value / 100 * 90. A full 55 gives 49 and
					// 27 gives 24.
					length = (int)((ability1 / 100F) * 90);
					
				}
	            
				else if((player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability3CooldownTag)))
				{
					length = (int)((ability3 / 100F) * 90);
					
				}
	            
				else if((player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.utilityAbilityCooldownTag)))
				{
					length = (int) ((utilityAbility / 100F) * 90);
				}	
				
					// The special bar is always drawn. A scaled 8 (cooldown 1000) gives 7.2, so 7
					// pixels. A cooldown of 999 scales to 7, giving 6.3, so 6 pixels.
					length2 = (int)((specialAbility / 100F) * 90);

					// Each gadget draws a different region of gadgetsTexture to the left of posX.
					// An empty or unknown "CurrentGadget" draws no icon.
					if((player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(this.gadget1Tag)))
					{
						gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);

						gui.func_73729_b((posX  - 21), posY - 31, 45, 15, 21, 25);
					}
					
					else if((player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(this.gadget2Tag)))
					{
						gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);

						gui.func_73729_b((posX  - 18), posY - 21, 96, 22, 17, 100);
					}
					
					else if((player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(this.gadget3Tag)))
					{
						gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);

						gui.func_73729_b((posX  - 15), posY - 21, 153, 0, 14, 100);
					}
					
					else if((player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(this.gadget4Tag)))
					{
						gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);

						gui.func_73729_b((posX  - 15), posY - 21, 167, 0, 14, 100);
					}
					
			        // Bars grow upward because their top is posY - 8 - length. The special bar
			        // sits 53 pixels higher, at posY - 61 - length2.
			        GL11.glPushMatrix();

					// The status texture must be rebound here because an icon branch above may
					// have left gadgetsTexture bound.
					gui.minecraft.func_110434_K().func_110577_a(statusTexture);
					gui.func_73729_b((posX + 13), posY - 8 - length, ClassColors.red, 6, 3, length);
					
				// A length2 of 7 only happens at full special cooldown, so the bar switches to
				// ClassColors.green exactly when the special ability is ready.
				if(length2 == 7)
				{
		            	gui.func_73729_b((posX + 13), posY - 61 - length2, ClassColors.green, 6, 3, length2);
				}
				else
				{
					gui.func_73729_b((posX + 13), posY - 61 - length2, ClassColors.red, 6, 3, length2);
				}
		        
		        GL11.glPopMatrix();
			}
		}
		
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution,  float partialTicks, boolean hasScreen, int mouseX, int mouseY)
	{
		
		if (player != null && SuitCheckerHelper.isWearingRobinDrake(player))
		{
			Minecraft mc = Minecraft.func_71410_x();

			int width = resolution.func_78326_a();
			int height =  resolution.func_78328_b();	

			// Text starts at 1/45 of the scaled width and height. A 450 by 240 screen gives x 10
			// and y 5.
			int x = width / 45;
			int y =  height / 45;

			int color = Color.WHITE.getRGB();	
				
			if(AbilityHelper.isAbilityActive(player, Ability.detectiveMode)) 
			{				
				// The four scan counts are always drawn at rows y to y+30 using distance 50.0. The
				// look-at lines at y+50 to y+80 appear only when their value is non-empty or above
				// zero, and each keeps its fixed row, so a skipped line leaves a gap.
				double distance = 50.0D;
				String players = "Players: " + LegendsHelper.areaScanPlayers(player, distance);
				mc.field_71466_p.func_78276_b(players, x, y, color);
				
				String hostiles = "Hostiles: " + LegendsHelper.areaScanHostiles(player, distance);
				mc.field_71466_p.func_78276_b(hostiles, x, y + 10, color);
				
				String passives = "Passives: " + LegendsHelper.areaScanPassives(player, distance);
				mc.field_71466_p.func_78276_b(passives, x, y + 20, color);
				
				String life = "Life Forms: " + LegendsHelper.areaScanLifeForms(player, distance);
				mc.field_71466_p.func_78276_b(life, x, y + 30, color);
				
				String identity = "Identified: " + LegendsHelper.getLookAtName(player);
				if(!"".equals(LegendsHelper.getLookAtName(player)))
				{
					mc.field_71466_p.func_78276_b(identity, x, y + 50, color);
				}
				
				String health = "Health: " + LegendsHelper.getLookAtHealth(player);
				if(LegendsHelper.getLookAtHealth(player) > 0)
				{
					mc.field_71466_p.func_78276_b(health, x, y + 60, color);
				}
				
				// Any age above 1000000000 is shown as "1000000000+", while the check below still
				// uses the real value.
				String age = "Age: " + (LegendsHelper.getLookAtAge(player) > 1000000000 ? "1000000000+" : LegendsHelper.getLookAtAge(player));
				if(LegendsHelper.getLookAtAge(player) > 0)
				{
					mc.field_71466_p.func_78276_b(age, x, y+ 70, color);
				}
				
				String hunger = "Hunger: " + LegendsHelper.getLookAtHunger(player);
				if(LegendsHelper.getLookAtHunger(player) > 0)
				{
					mc.field_71466_p.func_78276_b(hunger, x, y + 80, color);
				}
			}
	        
			if(AbilityHelper.isAbilityActive(player, Ability.identity)) 
			{
				// The tracking panel is placed 80 pixels from the right edge and shares the y row
				// of the detective text.
				x = resolution.func_78326_a() - 80;
				
				String name = PlayerHelper.hasObsession(player) ? PlayerHelper.getObsessionName(player) : "None";
				
				mc.field_71466_p.func_78276_b(StringUtils.center(LegendsChatFormat.bold + "Tracking:", 16), x, y, color);
				// The name is placed at x + 19 - (length + extra). extra is 0 below 10 characters,
				// 1 at 10, 3 at 11 or 12, 7 at 13, 9 at 14 and 10 at 15 or more. So "None" (4
				// characters) lands at x + 15, and a 13-character name lands at x - 1.
				mc.field_71466_p.func_78276_b(StringUtils.center(name, 9), x + 19 - (name.length() + (name.length()>= 10 ? (name.length()>= 11 ? (name.length()>= 12 ? (name.length()>= 13 ? (name.length()>= 14 ? (name.length()>= 15 ? 10 : 9) : 7) : 3) : 3) : 1) : 0)), y + 10, color);
			}
				
	        mc.field_71424_I.func_76319_b();

		}
	}
	
	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int armorSlot, ItemStack itemStack) {
		// onArmorTick reaches here for every worn piece, so setTags seeds each piece. The counters
		// advance only for the stack that is the same object (==) as func_82169_q(2).
		if(SuitCheckerHelper.isWearingRobinDrake(player))
		{
			setTags(itemStack, player, world);

			if (itemStack == player.func_82169_q(2))
			{
				
				// All eight counters are read into locals, updated, and written back together at
				// the end of the block.
				int ability1 = itemStack.func_77978_p().func_74762_e(ability1Tag);
				int ability1Cooldown = itemStack.func_77978_p().func_74762_e(ability1CooldownTag);
				
				int ability3 = itemStack.func_77978_p().func_74762_e(ability3Tag);
				int ability3Cooldown = itemStack.func_77978_p().func_74762_e(ability3CooldownTag);
				
				int utilityAbility = itemStack.func_77978_p().func_74762_e(utilityAbilityTag);
				int utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(utilityAbilityCooldownTag);
				
				int specialAbility = itemStack.func_77978_p().func_74762_e(specialAbilityTag);
				int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(specialAbilityCooldownTag);
				
				// Cooldowns advance only when world.field_72995_K is false, while the run counters
				// below advance in every call. Each stops at its max, so an ability1 cooldown
				// climbs from 0 to 50 over 50 calls and then stays at 50.
				if (!world.field_72995_K) 
				{
					if(ability1Cooldown < ability1CooldownMaxTime)
					{
						ability1Cooldown++;
					}
					
					if(ability3Cooldown < ability3CooldownMaxTime)
					{
						ability3Cooldown++;
					}
					
					if(utilityAbilityCooldown < utilityAbilityCooldownMaxTime)
					{
						utilityAbilityCooldown++;
					}
					
					if(specialAbilityCooldown < specialAbilityCooldownMaxTime)
					{
						specialAbilityCooldown++;
					}
				}
						
				
				// While the run counter is below max, the effect fires if
				// PlayerHelper.hasCurrentAbility is true, and the counter then rises by one. With
				// ability1MaxTime 1, a press that sets 0 causes exactly one batmanGadgets call
				// using the current "CurrentGadget".
				if(ability1 < ability1MaxTime)
				{
					if(PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.batmanGadgets(player, player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget"));
					}
					ability1++;
				}
	        
				if(ability3 < ability3MaxTime)
				{
					if(PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.combat(player, 15);
					}
					ability3++;
				}
				
				// The utility run counter climbs to 300 with no per-call effect here; detective
				// mode itself is toggled in utilityAbility.
				if(utilityAbility < utilityAbilityMaxTime)
				{
					utilityAbility++;
				}	
				
				// After activation, PowersHandler.identity(player, 30) is called on each of the 10
				// calls while the counter climbs.
				if(specialAbility < specialAbilityMaxTime)
				{
					if(PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.identity(player, 30);
					}
					specialAbility++;
				}
				
				itemStack.func_77978_p().func_74768_a(ability1Tag, ability1);
				itemStack.func_77978_p().func_74768_a(ability1CooldownTag, ability1Cooldown);
				
				itemStack.func_77978_p().func_74768_a(ability3Tag, ability3);
				itemStack.func_77978_p().func_74768_a(ability3CooldownTag, ability3Cooldown);
				
				itemStack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbility);
				itemStack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldown);
				
				itemStack.func_77978_p().func_74768_a(specialAbilityTag, specialAbility);
				itemStack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldown);
				
			}

			// These passive stats are applied on every call while the suit is worn, whatever the
			// slot. The values match the text lines in generatePowersTag only by hand.
			LegendsAbilities.strength(player, 3);
			LegendsAbilities.speed(player, 3, -1);
			LegendsAbilities.acrobatics(player, 2);
			LegendsAbilities.fortitude(player, 1);
			LegendsAbilities.mentalDefense(player, 2);
			LegendsAbilities.stealth(player);
			
			LegendsImmunities.poison(player);
		}
	}
	
	@Override
	public void suitAbility1(EntityPlayer player) 
	{	
		if(SuitCheckerHelper.isWearingRobinDrake(player))
		{
			// An empty selection is replaced with the first gadget, so a use always has a gadget
			// name to fire.
			if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(""))
			{
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget1Tag);
			}

			// "CurrentAbility" is written even when the cooldown is not full, so the HUD switches
			// to this ability's bar on any press.
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
			
			int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
			
			
			// A press acts only at full cooldown; it zeroes the run counter so onArmorTick fires
			// the gadget. The cooldown restarts only if the run counter was at its max. Trace:
			// cooldown 50 and ability1 1 become 0 and 0, the next tick fires once and sets
			// ability1 back to 1, and the cooldown refills after 50 server calls.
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
	
	@Override
	public void suitAbility2(EntityPlayer player) 
	{		
		if(SuitCheckerHelper.isWearingRobinDrake(player))
		{
			// Sets crawling to the opposite of PlayerHelper.isCrawling, so each press toggles it.
			PowersHandler.crawl(player, !PlayerHelper.isCrawling(player));
		}
	}	
	
	@Override
	public void suitAbility3(EntityPlayer player) 
	{
		if(SuitCheckerHelper.isWearingRobinDrake(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
			
			int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
			
			
			// This uses the same gate as suitAbility1, with a 500-call cooldown. The effect is a
			// single PowersHandler.combat(player, 15) call in onArmorTick.
			if(ability3Cooldown >= ability3CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
						
				if(ability3 == ability3MaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
				}
			}
		}
	}	
	
	@Override
	public void suitAbility4(EntityPlayer player) 
	{
		// Unlike the other key methods, this one has no isWearingRobinDrake check. Each call sets
		// night vision to the opposite of its current active state.
		PowersHandler.nightVision(player, !AbilityHelper.isAbilityActive(player, Ability.nightVision));
	}
	
	@Override
	public void suitAbility5(EntityPlayer player) 
	{
		if(SuitCheckerHelper.isWearingRobinDrake(player) && player.func_82169_q(2).func_77942_o())
		{
			// The gadget advances one step per press and wraps from the fourth back to the first.
			// A value outside the five known strings is left unchanged.
			if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(""))
			{
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget1Tag);
			}
			
			else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget1Tag))
			{
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget2Tag);
			}
			
			else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget2Tag))
			{
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget3Tag);
			}
			
			else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget3Tag))
			{
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget4Tag);
			}
			
			else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget4Tag))
			{
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget1Tag);
			}
		}
	}
	
	@Override
	public void equipAbility(EntityPlayer player) 
	{			
		if(SuitCheckerHelper.isWearingRobinDrake(player))
		{
			// When func_146028_b is false for boStaff, a new boStaff stack goes to func_70441_a;
			// otherwise func_146026_a is called, so repeated presses alternate.
			if(!player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.boStaff))
			{
				player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.boStaff));
			}
			else
			{
				player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.boStaff);
			}
		}
	}
	
	@Override
	public void utilityAbility(EntityPlayer player) 
	{			
		if(SuitCheckerHelper.isWearingRobinDrake(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
			
			int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
			
			// Gated the same way as the other timed abilities, with a 300-call run and a 500-call
			// cooldown.
			if(utilityAbilityCooldown >= utilityAbilityCooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
						
				if(utilityAbility == utilityAbilityMaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
				}
				
				// The toggle happens only at full cooldown and only when func_82169_q(3) is
				// non-null. If detective mode is already active, the press removes it and still
				// spends the cooldown; otherwise PowersHandler.detectiveMode(player, 12, 50)
				// starts it.
				if(player.func_82169_q(3) != null)
				{
					if(AbilityHelper.isAbilityActive(player, Ability.detectiveMode))
					{
						AbilityHelper.removeEffect(player, Ability.detectiveMode);
						
					}
					else
					{
						PowersHandler.detectiveMode(player, 12, 50);
					}
				}
			}
		}
	}

	
	@Override
	public void specialAbility(EntityPlayer player) 
	{		
		if(SuitCheckerHelper.isWearingRobinDrake(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
			
			int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
			
			
			// Same gate again: a full 1000-call cooldown starts a 10-call run of identity effects
			// in onArmorTick.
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
		return robinHelmet;
	}

	@Override
	public Item getChestplate() {
		return robinChest;
	}

	@Override
	public Item getLeggings() {
		return robinLegs;
	}

	@Override
	public Item getBoots() {
		return robinBoots;
	}
	
	@Override
	public Item setHelmetItem(Item item) {
		// Each setter assigns the shared static field and returns the same item.
		return robinHelmet = item;
	}

	@Override
	public Item setChestItem(Item item) {
		return robinChest = item;
	}

	@Override
	public Item setLegsItem(Item item) {
		return robinLegs = item;
	}

	@Override
	public Item setBootsItem(Item item) {
		return robinBoots = item;
	}
	
	@Override
	public boolean hasAlts() {
		// Returning false turns off every alternate-suit branch in the texture, model and alt-item
		// methods above.
		return false;
	}
	
	@Override
	public ArrayList getAltSuits() {
		// A new empty list is built on each call, so loops over getAltSuits() run zero times.
		ArrayList altSuit = new ArrayList();

		return altSuit;
	}
	
	@Override
	public String getAltNames(int pos) {
		// Every position gets the same empty name.
		String altName = "";

		return altName;
	}
	
	@Override
	public ArrayList setAltSuitsItem(Item item) {
		
		// Nothing is added while hasAlts() is false, so the shared list is returned unchanged.
		if(hasAlts())
		{
			altSuitItems.add(item);

		}
		return altSuitItems;
	}
	

	@Override
	public ArrayList getAltSuitsItem() {
		return this.altSuitItems;
	}
	
	@Override
	public int getAltSuitModelID(int altPos) {
		// Every alternate position maps to model id 0.
		int modelID = 0;
		return modelID;
	}

	@Override
	public int getCost() {
		return 520;
	}

	@Override
	public List<ItemStack> getMaterials() 
	{
		// Each entry is a new stack. The fabric entries differ by the third constructor argument
		// (0, 1, 3, 10), with counts 2, 8, 6 and 16.
		List<ItemStack> materials = Lists.newArrayList();

		materials.add(new ItemStack(RegisterItemsSuperHeroes.robinLogo));
		materials.add(new ItemStack(RegisterItems.fabric, 2, 0));
		materials.add(new ItemStack(RegisterItems.fabric, 8, 1));
		materials.add(new ItemStack(RegisterItems.fabric, 6, 3));
		materials.add(new ItemStack(RegisterItems.fabric, 16, 10));
		materials.add(new ItemStack(RegisterItems.stainedLeather, 4, 10));
		materials.add(new ItemStack(Items.field_151043_k, 6));
		materials.add(new ItemStack(RegisterItems.tech, 10));

		
		return materials;
	}
	
	
	@Override
	public String getAlias() {

		return "Tim Drake";
	}	
	
	@Override
	public ArrayList generatePowersTag() 
	{
		ArrayList<String> powers = new ArrayList();
		// These are display lines only. The numbers are text, so changing a value in onArmorTick
		// or getRoleType does not change them. The ability labels come from the getAbility getters
		// below.
		powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + this.getAlias());
		powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Healer");
		powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
		powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "3");
		powers.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "3 (When Sprinting)");
		powers.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + "2");
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "1");
		powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + "2");
		powers.add(LegendsChatFormat.bold + "Stealth");
		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + this.getAbility1());
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + this.getAbility2());
		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + this.getAbility3());
		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + this.getAbility4());
		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + this.getAbility5());
		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + this.getEquipAbility());
		powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + this.getUtilityAbility());
		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + this.getSpecialAbility());

		// Empty strings act as blank separator lines between the sections of the list.
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Default Gadgets: (Built-In)");
		powers.add("- R Shuriken");
		powers.add("- Smoke Pellet");
		powers.add("- Gas Pellet");
		powers.add("- Freeze Grenade");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Add-On Gadgets: (Crafted)");
		powers.add("- Grappling Gun");
		powers.add("(punch near glass to break)");
		powers.add("- Explosive Gel Gun");
		
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Special Description:");
		powers.add("Robin enters a specilized Detective");
		powers.add("Mode where he not only sees things");
		powers.add("around him, but can track one player");
		powers.add("independently for and extended period");
		powers.add("of time. The tracking player is set");
		powers.add("upon activation. When successfully");
		powers.add("tracking, Robin's durability slow");
		powers.add("repairs itself.");
		
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Immunities:");
		powers.add("- Poison");

		return powers;
	}

	@Override
	public String getAbility1() {
		// Each label names the effect of the matching key method: Ability 1 is suitAbility1, and
		// so on up to Ability 5; Equip, Utility and Special map to equipAbility, utilityAbility
		// and specialAbility.
		return "Use Gadget";
	}

	@Override
	public String getAbility2() {
		return "Crawl";
	}

	@Override
	public String getAbility3() {
		return "Combat";
	}

	@Override
	public String getAbility4() {
		return "Night-Vision";
	}

	@Override
	public String getAbility5() {
		return "Select Gadget";
	}

	@Override
	public String getEquipAbility() {
		return "Bo Staff";
	}

	@Override
	public String getUtilityAbility() {
		return "Detective Mode";
	}

	@Override
	public String getSpecialAbility() {
		return "Identity";
	}
	
	@Override
	public ArrayList getBio() 
	{

		// A fixed four-line text returned as a new list on each call.
		ArrayList<String> bio = new ArrayList();
		bio.add("Tim is a master detective, probably more so");
		bio.add("than myself. Mind games won't work with him.");
		bio.add("Attack full force with a frontal assault and");
		bio.add("overpower him.");

		return bio;
	}
}
