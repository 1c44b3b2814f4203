/*
 * Defines a wearable character suit that boosts the wearer's stats on every armour tick and drives
 * a set of keyed abilities, along with the client textures, armour model, HUD bars and helmet
 * overlay for that suit. All ability state lives in the NBT compound of the armour stack in slot
 * 2. setTags seeds each ability's run counter and cooldown counter at their maxima. Each key
 * method resets them to zero when the cooldown is full, and onArmorTick advances them, firing the
 * matching power on the single tick a run counter sits below its maximum. renderAbilityStatus
 * reads the same cooldowns to draw bars, and the "CurrentAbility" and "CurrentGadget" strings
 * written by the key methods choose which bar and which gadget icon it shows. The static armour
 * items are filled through the set...Item methods and read back by the matching getters.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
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

import org.lwjgl.opengl.GL11;

/**
 * The size, role and other interface hooks below return fixed values and ignore the entity or
 * player passed in, so every wearer gets the same size, class and stand offset.
 */
public class RobinTodd extends LegendsCharacter implements IHero, IRoleType, ISize, IGroundCharacter, IBatfamily, IRemovableMask {
	
	/**
	 * Static, so every instance of this class shares the same four armour items. They stay null
	 * until the matching set...Item method stores one, and the getters return whatever was stored
	 * last.
	 */
	public static Item robinHelmet;
	public static Item robinChest;
	public static Item robinLegs;
	public static Item robinBoots;
	/**
	 * Raw list shared by all instances. setAltSuitsItem appends to it only when hasAlts is true,
	 * and hasAlts returns false here, so this class never adds to it.
	 */
	public static ArrayList altSuitItems = new ArrayList();
	
	 //Ability Bar Vars//
	 private String versionTag = "Version"; private double versionNum = 5.4;
	 
	 //Energy
	 private int ability1MaxTime = 1;//Do not touch
	 /**
	  * Cooldowns count up by one per server tick in onArmorTick, so 50 means the gadget key is
	  * usable again 50 ticks after a use. renderAbilityStatus divides by this same field, so
	  * changing it also rescales the HUD bar.
	  */
	 private int ability1CooldownMaxTime = 50;
	 
	 /**
	  * A run counter maximum of 1 means a trigger that sets the counter to 0 lets onArmorTick see
	  * 0 < 1 exactly once. That tick fires the power and puts the counter back at 1, which is the
	  * value the trigger methods compare against before resetting the cooldown.
	  */
	 private int ability3MaxTime = 1;//Do not touch
	 private int ability3CooldownMaxTime = 500;
	 
	 //Abilities
	 private int equipAbilityMaxTime = 1;//Do not touch
	 /**
	  * The equip key shares the same one-shot pattern. Its 300-tick cooldown gates how often
	  * PowersHandler.adrenaline can be started from onArmorTick.
	  */
	 private int equipAbilityCooldownMaxTime = 300;
	 
	 /**
	  * Unlike the others, this run counter climbs from 0 to 300 after a use, but onArmorTick
	  * attaches no power to it. Detective mode is toggled directly inside utilityAbility instead.
	  */
	 private int utilityAbilityMaxTime = 300;
	 private int utilityAbilityCooldownMaxTime = 500;
	 
	 private int specialAbilityMaxTime = 1;//Do not touch
	 /**
	  * The HUD scales this 1000-tick cooldown to a 0..8 range rather than 0..55. That smaller
	  * range is why the green ready test in renderAbilityStatus compares against 7.
	  */
	 private int specialAbilityCooldownMaxTime = 1000;
	 
	 /**
	  * Each key stores one integer on the slot 2 compound. The cooldown keys double as the values
	  * written under "CurrentAbility", so renderAbilityStatus can match a stored value back to the
	  * bar it belongs to.
	  */
	 private String ability1Tag = "ability1";
	 private String ability1CooldownTag = "ability1Cooldown";
	 
	 private String ability3Tag = "ability3";
	 private String ability3CooldownTag = "ability3Cooldown";
	 
	 private String equipAbilityTag = "equipAbility";
	 private String equipAbilityCooldownTag = "equipAbilityCooldown";
	 
	 private String utilityAbilityTag = "utilityAbility";
	 private String utilityAbilityCooldownTag = "utilityAbilityCooldown";
	 
	 private String specialAbilityTag = "specialAbility";
	 private String specialAbilityCooldownTag = "specialAbilityCooldown";
	 
	 //Gadgets
	 private String gadget1Tag = "Batarang";
	 /**
	  * These strings are stored under "CurrentGadget". suitAbility5 cycles through them in order,
	  * renderAbilityStatus picks an icon by exact string match, and PowersHandler.batmanGadgets
	  * receives the string unchanged, so renaming one affects all three.
	  */
	 private String gadget2Tag = "SmokePellet";
	 private String gadget3Tag = "GasPellet";
	 private String gadget4Tag = "FreezeGrenade";
	 
		/**
		 * The id is spliced into every texture path and into the "item.sum.<name>.<armour type>"
		 * unlocalized-name pattern that getArmorIconName and getArmorModel compare against. It
		 * must therefore match the names the armour items actually carry.
		 */
		@Override
		public String getName() 
		{
			return "robin_todd";
		}

		@Override
		public String getDisplayName() 
		{
			return "Robin (2nd)";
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
		
		/**
		 * Returns the tank class for any player. generatePowersTag prints "Tank" as separate
		 * literal text, so changing the role here does not update the tooltip.
		 */
		@Override
		public String getRoleType(EntityPlayer player)
		{
			return LegendsRoleType.class_Tank;
		}
		
		/**
		 * Both the minimum and maximum size hooks return the same 0.92 for any entity.
		 */
		@Override
		public float getMinSize(EntityLivingBase entity) 
		{
			return 0.92f;
		}

		@Override
		public float getMaxSize(EntityLivingBase entity) 
		{
			return 0.92f;
		}
		
		@Override
		public float getStandTranslation(EntityLivingBase entity) 
		{
			return 0.12f;
		}
		
		/**
		 * Builds a new vector on each call, with the same value on all three axes.
		 */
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
			// Leggings use texture sheet 2 and every other piece uses sheet 1.
			int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
			// Picks a wear stage from the current damage against maximum durability, using integer
			// division. With a maximum of 100 the thresholds are 100/2 + 100/4 = 75 and 50, so
			// damage 80 gives stage 2, damage 60 gives stage 1, and damage 50 or less gives stage
			// 0.
			int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
			
			// For example, leggings at wear stage 1 resolve to
			// "sum:textures/models/armors/robin_todd/default/robin_todd_2_1.png".
			String defaultTexture = "sum:textures/models/armors/" + this.getName() + "/default/" + this.getName() + "_" + layer + "_" + damageAmount + ".png";
			
			// Alt-suit lookup runs only for players and stands. Because hasAlts returns false
			// here, this whole block is skipped and the check below returns the default path.
			if((entity instanceof EntityPlayer || entity instanceof EntityStand) && this.hasAlts() && stack != null)
			{
				// A stack whose unlocalized name has no alt segment is the base suit and keeps the
				// default texture.
				if(stack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + onArmorType.name))
				{
					return defaultTexture;
				}
				
				// Each name from getAltSuits is tried in turn, and the first match builds a path
				// under that alt's own folder. getAltSuits returns a new empty list here, so the
				// loop body never runs.
				for(int i=0; i < this.getAltSuits().size(); i++)
				{
					if(stack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name))
					{
						return "sum:textures/models/armors/" + this.getName() + "/" + this.getAltSuits().get(i).toString() + "/" + this.getName() + "_" + this.getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
					}
				}
			}
			
			// Any entity that is neither a player nor a stand gets null instead of a texture path.
			if(entity instanceof EntityPlayer || entity instanceof EntityStand)
			{
				return defaultTexture;
			}
			
			return null;
		}
		
		@Override
		@SideOnly(Side.CLIENT)
		public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
		{			
			// This plain biped is only a starting value. It is replaced by a model from
			// ClientProxy below, and if that lookup yields null the method returns null.
			ModelBiped armorModel = new ModelBiped();
			
			int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;
			// This is the model id passed to ClientProxy for the base suit. Alt suits would use
			// getAltSuitModelID instead, which returns 0 here.
			int defaultArmorModelID = 58;
				            
			if (itemStack != null) 
			{
				// With hasAlts false, only the else branch runs, so every stack gets model 58.
				if(this.hasAlts())
				{
					if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + onArmorType.name))
					{
			            armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
					}
					
					// Later matches overwrite earlier ones, so if several alt names matched, the
					// last one would win.
					for(int i=0; i < this.getAltSuits().size(); i++)
					{
						if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name))
						{
				            armorModel = (ModelPlayer) ClientProxy.getArmorModel(this.getAltSuitModelID(i));
						}
					}
				}
				
				else
				{
					armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
				}
	            
	            // Part visibility is set per slot: 0 shows the head and headwear, 1 shows the body
	            // and both arms, 2 shows the body and both legs, and 3 shows the legs only. This
	            // keeps each armour piece from drawing parts that belong to another piece.
	            if(armorModel != null)
	            {	            		
		            armorModel.field_78116_c.field_78806_j = (armorSlot == 0);
		            armorModel.field_78114_d.field_78806_j = (armorSlot == 0);
		            armorModel.field_78115_e.field_78806_j = (armorSlot == 1 || armorSlot == 2);
		            armorModel.field_78112_f.field_78806_j = (armorSlot == 1);
		            armorModel.field_78113_g.field_78806_j = (armorSlot == 1);
		            armorModel.field_78123_h.field_78806_j = (armorSlot == 2 || armorSlot == 3);
		            armorModel.field_78124_i.field_78806_j = (armorSlot == 2 || armorSlot == 3);
		            
		            // Copies the wearer's sneaking, riding and child state so the armour pose
		            // follows the body. The bow-aim flag is cleared first and set again below only
		            // while the player is drawing a bow.
		            armorModel.field_78117_n = entityLiving.func_70093_af();
		            armorModel.field_78093_q = entityLiving.func_70115_ae();
		            armorModel.field_78091_s = (entityLiving.func_70631_g_());
		            armorModel.field_78118_o = false;
		
		            // Only ModelPlayer carries an armorSlot field, so other biped models skip this
		            // step.
		            if (armorModel instanceof ModelPlayer)
		            {
		                ModelPlayer model = (ModelPlayer) armorModel;
		                model.armorSlot = armorSlot;
		            }
		
		            if (entityLiving instanceof EntityPlayer) 
		            {
			            armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
			            armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;
			
			            // While an item is in use, a block action sets the held-arm pose to 3 and
			            // a bow action sets the aiming flag. Any other action keeps the pose
			            // assigned just above.
			            if(((EntityPlayer)entityLiving).func_71057_bx() > 0) 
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
			            
				        // Hides the head part while PlayerHelper reports the mask as off.
				        // Non-player wearers always have it shown.
				        if (PlayerHelper.isMaskOff((EntityPlayer) entityLiving)) 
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
		            
					// Only players and stands receive the prepared model; any other entity gets
					// null.
					if(entityLiving instanceof EntityPlayer || entityLiving instanceof EntityStand)
					{					
						return armorModel;
					}
					
					return null;
	            }
			}
			
            return null;
			
		}
		
		/**
		 * Seeds tags only when the stack has no compound at all, so it acts once per stack and
		 * later calls leave the counters untouched. A stack that already carries some other
		 * compound is not seeded, and its missing integer keys read back as 0.
		 */
		public void setTags(ItemStack itemstack, EntityPlayer player, World world)
		{
			if (!itemstack.func_77942_o())
	        {
	            NBTTagCompound nbt = new NBTTagCompound();
	            itemstack.func_77982_d(nbt);
	            // Every run counter and every cooldown starts at its maximum. A fresh stack
	            // therefore fires nothing on its first tick, and every ability is ready
	            // immediately.
	            itemstack.func_77978_p().func_74768_a(ability1Tag, ability1MaxTime);
	            itemstack.func_77978_p().func_74768_a(ability1CooldownTag, ability1CooldownMaxTime);
	            itemstack.func_77978_p().func_74768_a(ability3Tag, ability3MaxTime);
	            itemstack.func_77978_p().func_74768_a(ability3CooldownTag, ability3CooldownMaxTime);
	            itemstack.func_77978_p().func_74768_a(equipAbilityTag, equipAbilityMaxTime);
	            itemstack.func_77978_p().func_74768_a(equipAbilityCooldownTag, equipAbilityCooldownMaxTime);
	            itemstack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbilityMaxTime);
	            itemstack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldownMaxTime);
	            itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime);
	            itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);
	            itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
	            // Empty strings mean no key has been pressed yet and no gadget chosen.
	            // suitAbility1 and suitAbility5 both treat "" as a signal to select the Batarang.
	            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
	            itemstack.func_77978_p().func_74778_a("CurrentGadget", "");
	        }
		}
		
	    @Override
	    @SideOnly(Side.CLIENT)
	    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
	    {
	        ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
	        ResourceLocation gadgetsTexture = new ResourceLocation("sum", "textures/gui/batgadgets/gadgetsicon.png");

	        int length = 0;
	        int length2 = 0;
	        LegendsHelper.getCharacter(player);
	        
	        ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
	        int width = resolution.func_78326_a();
	        int height = resolution.func_78328_b();
	        int x = width - 23;
	        int y = height - 23;
	        
            // Everything below reads the slot 2 compound. The tag check skips drawing until
            // onArmorTick has seeded that compound.
            if(SuitCheckerHelper.isWearingRobinTodd(player))
            {
	            if(player.func_82169_q(2).func_77942_o())
	            {
		            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
		            int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
		            int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
		            int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
		            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
		
		            // Maps each cooldown onto a 0..55 range with truncation. For example, ability1
		            // at 25 of 50 gives (25/50)*55 = 27.5, truncated to 27.
		            int ability1 = (int)(((float)ability1Cooldown/(float)ability1CooldownMaxTime) * 55f);
		            int ability3 = (int)(((float)ability3Cooldown/(float)ability3CooldownMaxTime) * 55f);
		            int equipAbility = (int)(((float)equipAbilityCooldown/(float)equipAbilityCooldownMaxTime) * 55f);
		            int utilityAbility = (int)(((float)utilityAbilityCooldown/(float)utilityAbilityCooldownMaxTime) * 55f);
		            // The special cooldown uses a 0..8 range instead: 1000 of 1000 gives 8, while
		            // 999 gives 7.992, truncated to 7.
		            int specialAbility = (int)(((float)specialAbilityCooldown/(float)specialAbilityCooldownMaxTime) * 8f);
		            
		            // The single bar's height follows the key last stored under "CurrentAbility"
		            // by the ability methods. A value that matches none of these tests, such as
		            // the initial "", leaves the length at 0.
		            if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability1CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
		            {
		            	// This second scaling converts to pixels. The 27 from above becomes
		            	// (27/100)*90 = 24.3, truncated to 24, and a full 55 gives 49, so the bar
		            	// tops out at 49 pixels.
		            	length = (int)(((float)ability1/(float)100) * 90);
		            }
		            
		            else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability3CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
		            {
		            	length = (int)(((float)ability3/(float)100) * 90);
		            }
		            
		            else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(equipAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
		            {
		            	length = (int)(((float)equipAbility/(float)100) * 90);
		            }
		            
		            else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(utilityAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
		            {
		            	length = (int)(((float)utilityAbility/(float)100) * 90);
		            }
		            
		            // A full special value of 8 gives (8/100)*90 = 7.2, truncated to 7. A value of
		            // 7 gives 6.3, truncated to 6, so only a completely full cooldown reaches 7.
		            length2 = (int)(((float)specialAbility/(float)100) * 90);
		            
		            // Draws the icon for the selected gadget from one sheet, placed left of posX
		            // with a different width and region per gadget. An empty or unknown gadget
		            // string draws no icon.
		            if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget1Tag))
		            {
		            	gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
		            	gui.func_73729_b(posX-39, posY-21, 0, 0, 38, 14);
		            }
		            
		            else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget2Tag))
		            {
		            	gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
		            	gui.func_73729_b(posX-18, posY-21, 96, 22, 17, 18);
		            }
		            
		            else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget3Tag))
		            {
		            	gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
		            	gui.func_73729_b(posX-15, posY-21, 153, 0, 14, 18);
		            }
		            
		            else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget4Tag))
		            {
		            	gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
		            	gui.func_73729_b(posX-15, posY-21, 167, 0, 14, 18);
		            }
		            
		            GL11.glPushMatrix();
		            
		            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
		            // Shifting the top edge up by the bar's own length makes the bar grow upward
		            // from posY - 8. The colour constant is passed as the texture x offset, so it
		            // selects a column of the charge-bar sheet.
		            gui.func_73729_b(posX+13, posY - 8 - length, ClassColors.red, 6, 3, length);
		            
		            // Because length2 reaches 7 only when the special cooldown is full, green
		            // marks the special as ready and red marks it still charging. This bar starts
		            // 53 pixels above the first one.
		            if(length2 == 7)
		            {
		            	gui.func_73729_b(posX+13, posY - 61 - length2, ClassColors.green, 6, 3, length2);
		            }
		            
		            else
		            {
		            	gui.func_73729_b(posX+13, posY - 61 - length2, ClassColors.red, 6, 3, length2);
		            }
		            
		            GL11.glPopMatrix();
	            }
            }
	    }
	    
		@Override
		@SideOnly(Side.CLIENT)
	    public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY) 
		{
	        if(player != null && SuitCheckerHelper.isWearingRobinTodd(player))
	        {
	        	// The overlay draws only while the detective mode effect is active. utilityAbility
	        	// toggles that effect on and off.
	        	if(AbilityHelper.isAbilityActive(player, Ability.detectiveMode))
	        	{
	                Minecraft mc = Minecraft.func_71410_x();
				    int width = resolution.func_78326_a();
				    int height = resolution.func_78328_b();
					// The text origin scales with screen size: a scaled width of 450 puts x at
					// 450/45 = 10.
					int x = width / 45;
					int y = height / 45;
					
	                int color = Color.WHITE.getRGB();
	                
	                // The same 50.0 radius is passed to all four area scans below.
	                double distance = 50.0;
	                
	                String players = "Players: " + LegendsHelper.areaScanPlayers(player, distance);
	                mc.field_71466_p.func_78276_b(players, x, y, color);
	                
	                String hostiles = "Hostiles: " + LegendsHelper.areaScanHostiles(player, distance);
	                mc.field_71466_p.func_78276_b(hostiles, x, y+10, color);
	                
	                String passives = "Passives: " + LegendsHelper.areaScanPassives(player, distance);
	                mc.field_71466_p.func_78276_b(passives, x, y+20, color);
	                
	                String life = "Life Forms: " + LegendsHelper.areaScanLifeForms(player, distance);
	                mc.field_71466_p.func_78276_b(life, x, y+30, color);
	                
	                // Rows are 10 pixels apart, with y+40 left blank between the scan counts and
	                // the look-at details. Each look-at row has its own test and is skipped when
	                // that test fails.
	                String identity = "Identified: " + LegendsHelper.getLookAtName(player);
	                if(LegendsHelper.getLookAtName(player) != "")
	                {
	                	mc.field_71466_p.func_78276_b(identity, x, y+50, color);
	                }
	                
	                String health = "Health: " + LegendsHelper.getLookAtHealth(player);
	                if(LegendsHelper.getLookAtHealth(player) > 0f)
	                {
	                	mc.field_71466_p.func_78276_b(health, x, y+60, color);
	                }
	                
	                // Ages above 1000000000 print as the fixed text "1000000000+" instead of the
	                // number.
	                String age = "Age: " + (LegendsHelper.getLookAtAge(player) > 1000000000 ? "1000000000+" : LegendsHelper.getLookAtAge(player));
	                if(LegendsHelper.getLookAtAge(player) > 0)
	                {
	                	mc.field_71466_p.func_78276_b(age, x, y+70, color);
	                }
	                
	                String hunger = "Hunger: " + LegendsHelper.getLookAtHunger(player);
	                if(LegendsHelper.getLookAtHunger(player) > 0)
	                {
	                	mc.field_71466_p.func_78276_b(hunger, x, y+80, color);
	                }
	                
	                mc.field_71424_I.func_76319_b();
	        	}
	        }
	    }

		@Override
		public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) 
		{
			// This runs once per tick for each armour piece worn.
			if(SuitCheckerHelper.isWearingRobinTodd(player))
			{
				// Seeding first ensures the reads below find the keys on a fresh stack.
				this.setTags(itemStack, player, world);
				
				// Counters live only on the slot 2 stack. The other pieces are seeded by setTags
				// above but never advanced, while the stat calls further down run on every piece's
				// tick.
				if(itemStack == player.func_82169_q(2))
				{
		            int ability1 = itemStack.func_77978_p().func_74762_e(ability1Tag);
		            int ability1Cooldown = itemStack.func_77978_p().func_74762_e(ability1CooldownTag);
		            int ability3 = itemStack.func_77978_p().func_74762_e(ability3Tag);
		            int ability3Cooldown = itemStack.func_77978_p().func_74762_e(ability3CooldownTag);
		            int equipAbility = itemStack.func_77978_p().func_74762_e(equipAbilityTag);
		            int equipAbilityCooldown = itemStack.func_77978_p().func_74762_e(equipAbilityCooldownTag);
		            int utilityAbility = itemStack.func_77978_p().func_74762_e(utilityAbilityTag);
		            int utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(utilityAbilityCooldownTag);
		            int specialAbility = itemStack.func_77978_p().func_74762_e(specialAbilityTag);
		            int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(specialAbilityCooldownTag);
		            
		            // Cooldowns advance only on the server side, by one per tick, and stop at
		            // their maximum.
		            if(!world.field_72995_K)
		            {
			            if(ability1Cooldown < ability1CooldownMaxTime)
			            {
			            	ability1Cooldown += 1;
			            }
			            
			            if(ability3Cooldown < ability3CooldownMaxTime)
			            {
			            	ability3Cooldown += 1;
			            }
			            
			            if(equipAbilityCooldown < equipAbilityCooldownMaxTime)
			            {
			            	equipAbilityCooldown += 1;
			            }
			            
			            if(utilityAbilityCooldown < utilityAbilityCooldownMaxTime)
			            {
			            	utilityAbilityCooldown += 1;
			            }
			            
			            if(specialAbilityCooldown < specialAbilityCooldownMaxTime)
			            {
			            	specialAbilityCooldown += 1;
			            }
		            }
		            
		            // Run counters advance on both sides. After a trigger sets one to 0, this
		            // branch runs for one tick, fires the power if PlayerHelper.hasCurrentAbility
		            // passes, and then returns the counter to its maximum of 1.
		            if(ability1 < ability1MaxTime)
		            {
		            	if(PlayerHelper.hasCurrentAbility(player))
		            	{
		            		// Fires the gadget currently stored under "CurrentGadget", which
		            		// suitAbility1 or suitAbility5 selected.
		            		PowersHandler.batmanGadgets(player, player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget"));
		            	}
		            	
		            	ability1 += 1;
		            }
		            
		            if(ability3 < ability3MaxTime)
		            {
		            	if(PlayerHelper.hasCurrentAbility(player))
		            	{
		            		PowersHandler.combat(player, 15);
		            	}
		            	
		            	ability3 += 1;
		            }
		            
		            if(equipAbility < equipAbilityMaxTime)
		            {
		            	if(PlayerHelper.hasCurrentAbility(player))
		            	{
		            		PowersHandler.adrenaline(player, 5);
		            	}
		            	
		            	equipAbility += 1;
		            }
		            
		            // After a utility press, this counter climbs from 0 to 300 over 300 ticks with
		            // no power attached.
		            if(utilityAbility < utilityAbilityMaxTime)
		            {
		            	utilityAbility += 1;
		            }
		            
		            if(specialAbility < specialAbilityMaxTime)
		            {
		            	if(PlayerHelper.hasCurrentAbility(player))
		            	{
		            		PowersHandler.brashUndertaking(player, 10);
		            	}
		            	
		            	specialAbility += 1;
		            }
		            
		            // All ten values are written back every tick, including those that did not
		            // change.
		            itemStack.func_77978_p().func_74768_a(ability1Tag, ability1);
		            itemStack.func_77978_p().func_74768_a(ability1CooldownTag, ability1Cooldown);
		            itemStack.func_77978_p().func_74768_a(ability3Tag, ability3);
		            itemStack.func_77978_p().func_74768_a(ability3CooldownTag, ability3Cooldown);
		            itemStack.func_77978_p().func_74768_a(equipAbilityTag, equipAbility);
		            itemStack.func_77978_p().func_74768_a(equipAbilityCooldownTag, equipAbilityCooldown);
		            itemStack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbility);
		            itemStack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldown);
		            itemStack.func_77978_p().func_74768_a(specialAbilityTag, specialAbility);
		            itemStack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldown);
		            
				}
				
				// Stat levels are reapplied every tick. While the adrenaline effect is active,
				// strength rises from 6 to 8, speed from 2 to 6 with its second argument moving
				// from -1 to 5, and fortitude from 1 to 2. The same numbers appear as text in
				// generatePowersTag, so a change here needs the matching text change there.
				LegendsAbilities.strength(player, AbilityHelper.isAbilityActive(player, Ability.adrenaline) ? 8 : 6);
				LegendsAbilities.speed(player, AbilityHelper.isAbilityActive(player, Ability.adrenaline) ? 6 : 2, AbilityHelper.isAbilityActive(player, Ability.adrenaline) ? 5 : -1);
				LegendsAbilities.acrobatics(player, 2);
				LegendsAbilities.fortitude(player, AbilityHelper.isAbilityActive(player, Ability.adrenaline) ? 2 : 1);
				LegendsAbilities.stealth(player);
			}
		}

		@Override
		public void suitAbility1(EntityPlayer player)
		{
			if(SuitCheckerHelper.isWearingRobinTodd(player))
			{				
	            // Makes sure a gadget is selected before the first use, so batmanGadgets never
	            // receives "" from this key.
	            if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(""))
	            {
	            	player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget1Tag);
	            }
	            
	            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
	            
	            int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
	            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
	            
	            // Triggers only when the cooldown is full. Setting the run counter to 0 schedules
	            // the gadget on the next onArmorTick. The cooldown is reset only if the run
	            // counter was at its maximum, meaning the previous use had already fired.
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
			if(SuitCheckerHelper.isWearingRobinTodd(player))
			{
				// Each press flips the crawl state, with no cooldown and no NBT state involved.
				PowersHandler.crawl(player, !PlayerHelper.isCrawling(player));
			}
		}

		@Override
		public void suitAbility3(EntityPlayer player)
		{
			if(SuitCheckerHelper.isWearingRobinTodd(player))
			{
	            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
	            
	            int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
	            int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
	            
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
	    	// Flips night vision on each press, without the suit check the other keys perform.
	    	PowersHandler.nightVision(player, !AbilityHelper.isAbilityActive(player, Ability.nightVision));
		}

		@Override
		public void suitAbility5(EntityPlayer player)
		{
			if(SuitCheckerHelper.isWearingRobinTodd(player))
			{
	            if(player.func_82169_q(2).func_77942_o())
	            {
		            // Cycles "" or FreezeGrenade to Batarang, then Batarang to SmokePellet to
		            // GasPellet to FreezeGrenade. Any other stored string is left unchanged.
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
		}

		@Override
		public void equipAbility(EntityPlayer player)
		{
			if(SuitCheckerHelper.isWearingRobinTodd(player))
			{
	            // Follows the same reset pattern as suitAbility1. The adrenaline power itself
	            // starts in onArmorTick on the next tick.
	            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);
	            
	            int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
	            int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
	            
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

		@Override
		public void utilityAbility(EntityPlayer player)
		{
			if(SuitCheckerHelper.isWearingRobinTodd(player))
			{
	            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
	            
	            int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
	            int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
	            
	            if(utilityAbilityCooldown >= utilityAbilityCooldownMaxTime)
	            {
	            	// The counters are reset before the slot check below, so a press spends the
	            	// full 500-tick cooldown even when nothing is in slot 3.
	            	player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
	            	
	            	if(utilityAbility == utilityAbilityMaxTime)
	            	{
	            		player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
	            	}
	            	
	            	// With a piece in armour slot 3, a press removes detective mode if it is
	            	// active and otherwise starts it. Because the toggle sits inside the cooldown
	            	// test, switching it off also has to wait for a full cooldown.
	            	if(player.func_82169_q(3) != null)
	            	{
		            	if(AbilityHelper.isAbilityActive(player, Ability.detectiveMode))
		            	{
		            		AbilityHelper.removeEffect(player, Ability.detectiveMode);
		            	}
		            	
		            	else
		            	{
		            		PowersHandler.detectiveMode(player, 10, 15);
		            	}
	            	}
	            }
			}
		}

		@Override
		public void specialAbility(EntityPlayer player)
		{
			if(SuitCheckerHelper.isWearingRobinTodd(player))
			{
	            // Follows the same reset pattern, and brashUndertaking fires in onArmorTick on the
	            // next tick. The 1000-tick cooldown is what the green HUD bar tracks.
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
		public Item getHelmet()
		{
			return robinHelmet;
		}

		@Override
		public Item getChestplate()
		{
			return robinChest;
		}

		@Override
		public Item getLeggings()
		{
			return robinLegs;
		}

		@Override
		public Item getBoots()
		{
			return robinBoots;
		}

		@Override
		public Item setHelmetItem(Item item)
		{
			robinHelmet = item;
			return robinHelmet;
		}

		@Override
		public Item setChestItem(Item item)
		{
			robinChest = item;
			return robinChest;
		}

		@Override
		public Item setLegsItem(Item item)
		{
			robinLegs = item;
			return robinLegs;
		}

		@Override
		public Item setBootsItem(Item item)
		{
			robinBoots = item;
			return robinBoots;
		}
		
		/**
		 * Returning false disables the alt lookups in getArmorIconName and getArmorModel, and
		 * stops setAltSuitsItem from appending.
		 */
		@Override
		public boolean hasAlts()
		{
			return false;
		}
		
		/**
		 * Returns a new empty list on each call, so the alt loops have nothing to iterate.
		 */
		@Override
		public ArrayList getAltSuits()
		{
			ArrayList altSuit = new ArrayList();
			return altSuit;
		}
		
		@Override
		public String getAltNames(int pos)
		{
			String altName = "";
			return altName;
		}
		
		/**
		 * Returns the shared static list whether or not anything was added to it.
		 */
		@Override
		public ArrayList setAltSuitsItem(Item item)
		{
			if(this.hasAlts())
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
			return modelID;
		}

		@Override
		public int getCost() 
		{
			return 510;
		}

		/**
		 * Builds a new list on each call. The RegisterItems.fabric entries are the same item with
		 * damage values 0, 1, 3, 4 and 10, each with its own stack size.
		 */
		@Override
		public List<ItemStack> getMaterials() 
		{
			List<ItemStack> materials = Lists.newArrayList();

			materials.add(new ItemStack(RegisterItemsSuperHeroes.robinLogo));
			materials.add(new ItemStack(RegisterItems.fabric, 2, 0));
			materials.add(new ItemStack(RegisterItems.fabric, 6, 1));
			materials.add(new ItemStack(RegisterItems.fabric, 6, 3));
			materials.add(new ItemStack(RegisterItems.fabric, 13, 4));
			materials.add(new ItemStack(RegisterItems.fabric, 2, 10));
			materials.add(new ItemStack(RegisterItems.stainedLeather, 4, 4));
			materials.add(new ItemStack(Items.field_151043_k, 4));
			materials.add(new ItemStack(RegisterItems.tech, 10));
			
			return materials;
		}

		@Override
		public String getAlias() 
		{
			return "Jason Todd";
		}

		/**
		 * The stat lines are fixed text that mirrors the numbers used in onArmorTick and
		 * getRoleType, so they do not update automatically when those numbers change.
		 */
		@Override
		public ArrayList generatePowersTag()
		{
			ArrayList<String> powers = new ArrayList();
			powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + this.getAlias());
			powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Tank");
			powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
			powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "6 (8 With Adrenaline)");
			powers.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "2 (When Sprinting)");
			powers.add("(6 With Adrenaline)");
			powers.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + "2");
			powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "1 (2 With Adrenaline)");
			powers.add(LegendsChatFormat.bold + "Stealth");
			// Ability labels come from the getter methods, so renaming a key's label there also
			// changes this tooltip.
			powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + this.getAbility1());
			powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + this.getAbility2());
			powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + this.getAbility3());
			powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + this.getAbility4());
			powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + this.getAbility5());
			powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + this.getEquipAbility());
			powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + this.getUtilityAbility());
			powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + this.getSpecialAbility());
			powers.add("");
			// The four built-in gadget names listed here match the four tags cycled by
			// suitAbility5.
			powers.add(LegendsChatFormat.bold + "Default Gadgets: (Built-In)");
			powers.add("- Batarang");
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
			powers.add("Robin uses his combatant skills and");
			powers.add("brash nature to disorient opponents");
			powers.add("in a fit of fury.");
			powers.add("");
			powers.add(LegendsChatFormat.bold + "Weaknesses:");
			powers.add("- Explosions");
			
			return powers;
		}

		@Override
		public String getAbility1() 
		{
			return "Use Gadget";
		}

		@Override
		public String getAbility2() 
		{
			return "Crawl";
		}

		@Override
		public String getAbility3() 
		{
			return "Combat";
		}

		@Override
		public String getAbility4() 
		{
			return "Night-Vision";
		}

		@Override
		public String getAbility5() 
		{
			return "Select Gadget";
		}
		
		@Override
		public String getEquipAbility()
		{
			return "Adrenaline";
		}
		
		@Override
		public String getUtilityAbility()
		{
			return "Detective Mode Lite";
		}
		
		@Override
		public String getSpecialAbility()
		{
			return "Brash Undertaking";
		}

		@Override
		public ArrayList getBio() 
		{
			// Bio text is pre-split into fixed-width lines, and a word broken across lines carries
			// a hyphen at the break.
			ArrayList<String> bio = new ArrayList();
			bio.add("Jason was my greatest failure. I didn't get");
			bio.add("to him before the explosion did. If I had ju-");
			bio.add("st gotten there five minutes sooner...");
			
			return bio;
		}
}
