/*
 * Defines a wearable character whose suit gives force abilities, stat boosts, a lightsaber that
 * can be toggled in and out of the inventory, and its own armor textures and models. All ability
 * state lives in the NBT of the armor stack in slot 2. setTags seeds a timer and a cooldown for
 * each ability. The suitAbility and specialAbility methods reset a timer to 0 after checking
 * cooldown and force energy. onArmorTick then advances both counters every tick and fires the
 * matching power while a timer is running. renderAbilityStatus reads the same cooldowns to draw
 * two charge bars, and the stored "CurrentAbility" string picks which cooldown the upper bar
 * shows.
 */
package com.ralnonia.starwars.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.KeyHandler;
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
import com.ralnonia.legends.management.interfaces.IForceLift;
import com.ralnonia.legends.management.interfaces.IForceUser;
import com.ralnonia.legends.management.interfaces.IGroundCharacter;
import com.ralnonia.legends.management.interfaces.IJedi;
import com.ralnonia.legends.management.interfaces.IPatreonExclusive;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ISaberForm;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.starwars.items.RegisterItemsStarWars;
import com.ralnonia.starwars.management.StarWarsCreativeTabs;
import com.ralnonia.starwars.management.StarWarsHelper;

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
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/**
 * Relies on the instance fields near the end of the class for every NBT key and timing constant,
 * so renaming a tag there changes the keys used by every method.
 */
public class ObiWan extends LegendsCharacter implements IJedi, IForceUser, IRoleType, IGroundCharacter, ISaberForm, IForceLift, IPatreonExclusive
{

	@Override
	public String getName() 
	{
		// The name is built into texture paths and item names, e.g. the default chest texture
		// resolves to starwars:textures/models/armors/obiwan/default/obiwan_1_0.png when
		// undamaged.
		return "obiwan";
	}

	@Override
	public String getDisplayName() 
	{
		return "Obi-Wan Kenobi";
	}

	@Override
	public int getTier() 
	{
		return 5;
	}

	@Override
	public double getDefense() 
	{
		return SuitDefenseTypes.medium;
	}

	@Override
	public SuitInfo getSuitInfo() 
	{
		return new SuitInfo(LegendsDurability.mediumDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}

	@Override
	public CreativeTabs getCreativeTab() 
	{
		return StarWarsCreativeTabs.charactersTab;
    }
	
	@Override
	public String getRoleType(EntityPlayer player)
	{
		return LegendsRoleType.class_Jedi;
	}
	
	@Override
	public void addInformation(ItemStack stack, EntityPlayer player, List list, boolean advanced)      
	{
		list.add(LegendsChatFormat.gold + "Patreon Exclusive");
	}		

	@Override
	public int getMaxForceAmount()
	{
		return 150;
	}

	@Override
	public int getSaberForm(EntityPlayer player) 
	{
		return 3;
	}

	public static ArrayList altSuitItems = new ArrayList();

	public static Item obiWanHelmet;
	public static Item obiWanChest;
	public static Item obiWanLegs;
	public static Item obiWanBoots;

	@Override
	public boolean isLifting(EntityPlayer player) 
	{
		// True only on the client side, and only while the R key binding is held and
		// LegendsHelper.canUseKey allows key 0 for this player; on the server it is always false.
		return (player.field_70170_p.field_72995_K && KeyHandler.R_KEY.func_151470_d() && LegendsHelper.canUseKey(player, 0));
	}
	

	@Override
	public int getForceLiftDrainAmount() 
	{
		// Force energy cost of the lift, measured against the pool of 150 set by
		// getMaxForceAmount.
		return 8;
	}
	
	@Override
	public String getArmorIconName(ArmorType armorType, ItemStack stack, Entity entity)
    {
		// Leggings use texture layer 2 and every other piece uses layer 1, matching the _1_ and
		// _2_ parts of the file names below.
		int layer = armorType != ArmorType.LEGGINGS ? 1 : 2;
		// 2 when more than three quarters damaged, 1 when more than half, otherwise 0
		int damageAmount = (stack.func_77960_j() > (stack.func_77958_k() / 2) + (stack.func_77958_k() / 4) ? 2 : (stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0));
		
		
		// The comparisons are strict. With a max damage of 400, damage 301 exceeds 300 (200 + 100)
		// and gives stage 2, damage 250 gives stage 1, and damage 200 gives stage 0. So a
		// half-worn chestplate resolves to .../default/obiwan_1_1.png.
		String defaultTexture = "starwars:textures/models/armors/" + this.getName() + "/default/" + this.getName() + "_" + layer + "_" + damageAmount + ".png";
    	
    	// Alternate suits are recognised by their unlocalized item name. hasAlts returns false
    	// here, so this block is skipped and players and stands fall through to the default
    	// texture below.
    	if((entity instanceof EntityPlayer || entity instanceof EntityStand) && this.hasAlts() && stack != null)
    	{
    		if(stack.func_77973_b().func_77658_a().equals("item.legendsstarwars." + this.getName() + "." + armorType.name))
    		{
    			return defaultTexture;
    		}
    		
    		for(int i = 0; i < this.getAltSuits().size(); i++)
    		{
    			// Alt item names insert the alt name between the character name and the armor
    			// piece, e.g. item.legendsstarwars.obiwan.<alt>.<piece>.
    			if(stack.func_77973_b().func_77658_a().equals("item.legendsstarwars." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + armorType.name))
    			{
    				return "starwars:textures/models/armors/" + this.getName() + "/" + this.getAltSuits().get(i).toString() + "/" + this.getName() + "_" + this.getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
    			}
    		}
    	}   
    	
    	if(entity instanceof EntityPlayer || entity instanceof EntityStand)
    	{
    		return defaultTexture;
    	}
    	
    	// Any entity that is neither a player nor a stand gets no texture.
    	return null;
    }
	
	@Override
	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType armorType)
    {    
        // Starts from a plain biped so the variable holds a model before the proxy lookups replace
        // it.
        ModelBiped armorModel = new ModelBiped();
        
        int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
        
        // 176 is the proxy model ID for the default suit; getAltSuitModelID returns the same ID
        // for every alt position.
        int defaultArmorModelID = 176;
        
        if(itemStack != null)
        {
        	// hasAlts is false, so only the else branch runs and the model comes straight from
        	// ClientProxy without the ModelPlayer cast used in the alt branch.
        	if(this.hasAlts())
        	{
        		if(itemStack.func_77973_b().func_77658_a().equals("item.legendsstarwars." + this.getName() + "." + armorType.name))
        		{
        			armorModel = (ModelPlayer)ClientProxy.getArmorModel(defaultArmorModelID);
        		}
        		
        		for(int i = 0; i < this.getAltSuits().size(); i++)
        		{
        			if(itemStack.func_77973_b().func_77658_a().equals("item.legendsstarwars." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + armorType.name))
        			{
        				armorModel = (ModelPlayer)ClientProxy.getArmorModel(this.getAltSuitModelID(i));
        			}
        		}
        		
        	}
        	else
        	{
        		armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
        	}
        	
            // If the proxy has no model for the ID, the setup is skipped and the method returns
            // null.
            if (armorModel != null)
            {
                // Shows only the parts belonging to the slot: slot 0 the head and headwear, slot 1
                // the body and both arms, slot 2 the body and both legs, slot 3 the legs.
                armorModel.field_78116_c.field_78806_j= (armorSlot == 0);
                armorModel.field_78114_d.field_78806_j = (armorSlot == 0);
                armorModel.field_78115_e.field_78806_j = (armorSlot == 1 || armorSlot == 2);
                armorModel.field_78112_f.field_78806_j = (armorSlot == 1);
                armorModel.field_78113_g.field_78806_j = (armorSlot == 1);
                armorModel.field_78123_h.field_78806_j = (armorSlot == 2 || armorSlot == 3);
                armorModel.field_78124_i.field_78806_j = (armorSlot == 2 || armorSlot == 3);

                // Copies sneaking, riding and child state from the wearer so the armor takes the
                // same pose as the body under it.
                armorModel.field_78117_n = entityLiving.func_70093_af();
                armorModel.field_78093_q = entityLiving.func_70115_ae();
                armorModel.field_78091_s = entityLiving.func_70631_g_();
               
                // Bow aiming is cleared first and set again below only while the player is drawing
                // a bow, so the pose does not stick after the bow is released.
                armorModel.field_78118_o = false;
                
                if(armorModel instanceof ModelPlayer)
                {
                	ModelPlayer model = (ModelPlayer)armorModel;
                	// Only ModelPlayer has an armorSlot field; a plain ModelBiped from the proxy
                	// skips this step.
                	model.armorSlot = armorSlot;
                }
                
                if (entityLiving instanceof EntityPlayer)
                {
                    armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
                    armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;


                    // A positive item-in-use count means the held item is being used. Blocking
                    // sets the held-item pose value to 3, and drawing a bow sets the aim flag
                    // cleared above.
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
                }   

            	// Only players and stands receive the configured model; other living entities get
            	// null even though the model was set up.
            	if(entityLiving instanceof EntityPlayer || entityLiving instanceof EntityStand)
	        	{
	        		return armorModel;
	        	}
	        	
	        	return null;
            }
        }

        return null;
    }
	
	public void setTags(ItemStack itemstack, EntityPlayer player, World world)
    {
     	// Only a stack with no NBT at all is seeded, and existing values are left alone. That is
     	// why onArmorTick can call this every tick and it writes just once per stack.
     	if(!itemstack.func_77942_o())
     	{
     		NBTTagCompound tagCompound = new NBTTagCompound();
     		itemstack.func_77982_d(tagCompound);
     		
     		// Each timer starts at its max, so no ability is running, and each cooldown starts at
     		// its max, so every ability is ready for its first use.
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
     		
     		itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime);
     		itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);
     		
     		
     		// The version is stored as a double. CurrentAbility starts empty, which matches no
     		// cooldown tag, so the upper bar in renderAbilityStatus has length 0 until an ability
     		// is pressed.
     		itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
     		itemstack.func_77978_p().func_74778_a("CurrentAbility", "");

     	}    	
    }
	
	@Override
	@SideOnly(Side.CLIENT)
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY) 
	{

		// One texture holds the colour strips for both bars; the ClassColors value passed to the
		// draw call below is used as the horizontal offset into it.
		ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
		int length = 0;
		int length2 = 0;
		
		LegendsHelper.getCharacter(player);

		ScaledResolution screen = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
		int width = screen.func_78326_a();
		int height = screen.func_78328_b();
		int x = width - 23;
		int y = height - 23;

		// Nothing is drawn unless the suit is worn and the slot-2 stack already carries NBT, so
		// bars appear only after onArmorTick has run setTags at least once.
		if(SuitCheckerHelper.isWearingObiWan(player) && player.func_82169_q(2).func_77942_o())
		{      		
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);

			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);

			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);

			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
			
			int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
			
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
									
			// Each cooldown is scaled to 0..55; for example, ability 5 at 200 of 400 gives 0.5 *
			// 55 = 27.5, truncated to 27.
			int ability1 = (int)(((float)ability1Cooldown / ability1CooldownMaxTime) * 55f);
			int ability2 = (int)(((float)ability2Cooldown / ability2CooldownMaxTime) * 55f);
			int ability3 = (int)(((float)ability3Cooldown / ability3CooldownMaxTime) * 55f);
			int ability4 = (int)(((float)ability4Cooldown / ability4CooldownMaxTime) * 55f);
			int ability5 = (int)(((float)ability5Cooldown / ability5CooldownMaxTime) * 55f);
			// The special cooldown is scaled to 0..8 instead of 0..55, so its bar has far fewer
			// steps.
			int specialAbility = (int)(((float)specialAbilityCooldown / specialAbilityCooldownMaxTime) * 8f);
			
			// Bar length follows the cooldown of the ability used last
			if(!player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability1CooldownTag))
			{
				if(!player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability2CooldownTag))
				{
					if(!player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability3CooldownTag))
					{
						if(!player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability4CooldownTag))
						{
							if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability5CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag))
							{
								// The ability 5 bar is also shown while the special ability is
								// current. Example: ability5 = 27 gives (27 / 100) * 90 = 24.3,
								// drawn 24 pixels tall, and a full 55 gives 49.
								length = (int)(((float)ability5 / 100f) * 90f);
							}
						}
						else
						{
							length = (int)(((float)ability4 / 100f) * 90f);
						}
					}
					else
					{
						length = (int)(((float)ability3 / 100f) * 90f);
					}
				}
				else
				{
					length = (int)(((float)ability2 / 100f) * 90f);
				}
			}
			else
			{
				length = (int)(((float)ability1 / 100f) * 90f);
			}
			
			// length2 tops out at 7: specialAbility 8 gives 7.2, truncated. One step lower, 7
			// gives 6.3, which becomes 6.
			length2 = (int)(((float)specialAbility / 100f) * 90f);

			
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			// The top edge is shifted up by the length, so the bar grows upward from posY - 8 as
			// the cooldown fills. Its width is 6 and it starts 3 pixels down in the texture.
			gui.func_73729_b(posX + 13, (posY - 8) - length, ClassColors.blue, 6, 3, length);	
			
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);

			// length2 reaches 7 only when the special cooldown is full (specialAbility = 8 needs a
			// cooldown of 1000 out of 1000). So the lower bar turns green exactly when the special
			// ability is ready; at 999 it is 6 pixels and red.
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
	
	@Override
	public void onArmorTick(ArmorType armorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) 
	{		
    	// Called for each worn piece. Only the slot-2 stack keeps the ability counters, but every
    	// call seeds its own stack through setTags and reapplies the stat boosts further down.
    	if(SuitCheckerHelper.isWearingObiWan(player))
    	{
    		this.setTags(itemStack, player, world);
    		
    		// Reference comparison, so the counters advance once per tick, only for the stack
    		// actually in slot 2, even though all four pieces tick.
    		if(itemStack == player.func_82169_q(2))
    		{    			
    			int ability2 = itemStack.func_77978_p().func_74762_e(ability2Tag);
    			int ability2Cooldown = itemStack.func_77978_p().func_74762_e(ability2CooldownTag);
    			int ability3 = itemStack.func_77978_p().func_74762_e(ability3Tag);
    			int ability3Cooldown = itemStack.func_77978_p().func_74762_e(ability3CooldownTag);
    			int ability4 = itemStack.func_77978_p().func_74762_e(ability4Tag);
    			int ability4Cooldown = itemStack.func_77978_p().func_74762_e(ability4CooldownTag);
    			int ability5 = itemStack.func_77978_p().func_74762_e(ability5Tag);
    			int ability5Cooldown = itemStack.func_77978_p().func_74762_e(ability5CooldownTag);
    			
    			int specialAbility = itemStack.func_77978_p().func_74762_e(specialAbilityTag);
    			int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(specialAbilityCooldownTag);
    			
    			// Cooldowns count up only when the world is not remote and stop at their max. For
    			// example, ability 2 becomes usable again 50 ticks after an activation resets its
    			// cooldown to 0.
    			if(!world.field_72995_K)
    			{	  
    				if(ability2Cooldown < ability2CooldownMaxTime)
    				{
    					ability2Cooldown++;
    				}
    				
    				if(ability3Cooldown < ability3CooldownMaxTime)
    				{
    					ability3Cooldown++;
    				}
    				
    				if(ability4Cooldown < ability4CooldownMaxTime)
    				{
    					ability4Cooldown++;
    				}
    				
    				if(ability5Cooldown < ability5CooldownMaxTime)
    				{
    					ability5Cooldown++;
    				}
    				
    				if(specialAbilityCooldown < specialAbilityCooldownMaxTime)
    				{
    					specialAbilityCooldown++;
    				}
    			}
    			
    			// Active timers count on both sides. A timer reset to 0 calls its power once per
    			// tick until it reaches its max, and only while PlayerHelper.hasCurrentAbility is
    			// true. So force push runs for up to 4 ticks (values 0 to 3) at strength 5.
    			if(ability2 < ability2MaxTime)
    			{
    				if(PlayerHelper.hasCurrentAbility(player))
    				{
    					PowersHandler.forcePush(player, 5);
    				}
    				ability2++;
    			}
    			
    			if(ability3 < ability3MaxTime)
    			{
    				if(PlayerHelper.hasCurrentAbility(player))
    				{
    					PowersHandler.battleMind(player, 10);
    				}
    				
    				ability3++;
    			}
    			
        		if(ability4 < ability4MaxTime)
        		{
        			// Force jump only fires on a tick when the player is on the ground; the timer
        			// still advances in the air, so with a max of 1 a jump started airborne is
        			// used up.
        			if(PlayerHelper.hasCurrentAbility(player) && player.field_70122_E)
        			{
        				PowersHandler.forceJump(player, 1);
        			}
        			
        			ability4++;
        		}
    			
        		if(ability5 < ability5MaxTime)
    			{
        			// Mind trick runs for up to 10 ticks, matching ability5MaxTime, at strength
        			// 10.
        			LegendsHelper.getTarget(player, 25d);
        			    			
        			if(PlayerHelper.hasCurrentAbility(player))
        			{
        				PowersHandler.mindTrick(player, 10);
        			}
        			
        			ability5++;
    			}
    			
    			if(specialAbility < specialAbilityMaxTime)
    			{
    				if(PlayerHelper.hasCurrentAbility(player))
    				{
    					// The special runs for a single tick with strength 30, because its timer
    					// max is 1.
    					PowersHandler.highGround(player, 30);
    				}
    				
    				specialAbility++;    				
    			}
    			
    			// All updated counters are written back in one place, after both the server-only
    			// cooldown step and the shared timer step, so both reads above see the previous
    			// tick's values.
    			itemStack.func_77978_p().func_74768_a(ability2Tag, ability2);
    			itemStack.func_77978_p().func_74768_a(ability2CooldownTag, ability2Cooldown);
        		itemStack.func_77978_p().func_74768_a(ability3Tag, ability3);
        		itemStack.func_77978_p().func_74768_a(ability3CooldownTag, ability3Cooldown);
        		itemStack.func_77978_p().func_74768_a(ability4Tag, ability4);
        		itemStack.func_77978_p().func_74768_a(ability4CooldownTag, ability4Cooldown);
        		itemStack.func_77978_p().func_74768_a(ability5Tag, ability5);
        		itemStack.func_77978_p().func_74768_a(ability5CooldownTag, ability5Cooldown);
        		
        		itemStack.func_77978_p().func_74768_a(specialAbilityTag, specialAbility);
        		itemStack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldown);
    		}
			
			// Strength is 8, raised to 10 while battle mind is active. The other stats are fixed,
			// and the force energy cap is reapplied as 150 on every call.
			int strength = 8;

			if(PlayerHelper.hasBattleMind(player))
			{
				strength = 10;
			}
			
			LegendsAbilities.strength(player, strength);
			LegendsAbilities.acrobatics(player, 1);
			LegendsAbilities.fortitude(player, 2);
			LegendsAbilities.mentalDefense(player, 2);
			PlayerHelper.setMaxForceEnergy(player, this.getMaxForceAmount());

    	}
	}

	@Override
	public void suitAbility2(EntityPlayer player)
	{		
    	if(SuitCheckerHelper.isWearingObiWan(player))
    	{
    		// CurrentAbility is written before any check, so the upper bar switches to this
    		// ability's cooldown even when activation then fails.
    		player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability2CooldownTag);
    		
			int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
    		
    		// Activation needs a full cooldown of 50, then at least 5 force energy, then
    		// permission from canUseOtherForceAbilities. A failure on energy or permission sends a
    		// message; a cooldown that is not yet full fails silently.
    		if((ability2Cooldown >= ability2CooldownMaxTime))
    		{
	    		if(PlayerHelper.getForceEnergy(player) >= 5)
	    		{
	    			if(PlayerHelper.canUseOtherForceAbilities(player))
		    		{
		    			PlayerHelper.drainForceAmount(player, 5);
		    			
		    			// A timer of 0 starts the push in onArmorTick. The cooldown restarts only
		    			// if the previous run had finished (the timer stood at 4); otherwise
		    			// energy is drained and the run restarts while the cooldown stays full.
		    			player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
		    			
		    			if((ability2 == ability2MaxTime))
		    			{
		    				player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
		    			}
		    		}
		    		else
		    		{
		    			StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
		    		}
	    		}
	    		else
	    		{
	    			StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
	    		}
    		}
    	}
	}

	@Override
	public void suitAbility3(EntityPlayer player) 
	{
    	// Unlike the other abilities, battle mind also requires hasCurrentAbility before
    	// CurrentAbility is even recorded. It costs 20 energy, runs for one tick and then needs
    	// 1000 ticks of cooldown.
    	if(SuitCheckerHelper.isWearingObiWan(player) && PlayerHelper.hasCurrentAbility(player))
    	{
    		player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability3CooldownTag);
    		
			int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
    		
    		if((ability3Cooldown >= ability3CooldownMaxTime))
    		{

    			if(PlayerHelper.getForceEnergy(player) >= 20)
	    		{
		    		if(PlayerHelper.canUseOtherForceAbilities(player))
		    		{
		    			PlayerHelper.drainForceAmount(player, 20);
		    			
		    			player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
		    			
		    			if((ability3 == ability3MaxTime))
		    			{
		    				player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
		    			}
		    		}
		    		else
		    		{
		    			StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
		    		}
	    		}
	    		else
	    		{
	    			StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
	    		}
    		}
    	}
	}

	@Override
	public void suitAbility4(EntityPlayer player)
	{
    	if(SuitCheckerHelper.isWearingObiWan(player))
    	{
    		player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability4CooldownTag);
    		
			int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
    		
    		if((ability4Cooldown >= ability4CooldownMaxTime))
    		{
    			if(PlayerHelper.getForceEnergy(player) >= 10)
	    		{
	    			// Being on the ground is checked after the energy check. An airborne player
	    			// who has enough energy gets no message and loses no energy.
	    			if(player.field_70122_E)
	    			{	    	
	    				if(PlayerHelper.canUseOtherForceAbilities(player))
	    	    		{
	    	    			PlayerHelper.drainForceAmount(player, 10);
	    	    			
	    	    			player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
		    			
	    	    			if((ability4 == ability4MaxTime))
	    	    			{
	    	    				player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
	    	    			}
	    	    		}
	    	    		else
	    	    		{
	    	    			StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
	    	    		}
	    			}
	    		}
	    		else
	    		{
	    			StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
	    		}
    		}
    	}
	}

	@Override
	public void suitAbility5(EntityPlayer player) 
	{
    	if(SuitCheckerHelper.isWearingObiWan(player))
    	{
    		player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability5CooldownTag);
    		
			int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
			int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
    		
    		// All three conditions are combined, so a failure for cooldown, energy (25 needed) or
    		// permission does nothing and sends no message.
    		if((ability5Cooldown >= ability5CooldownMaxTime) && PlayerHelper.getForceEnergy(player) >= 25 && PlayerHelper.canUseOtherForceAbilities(player))
    		{
    			PlayerHelper.drainForceAmount(player, 25);
    			
    			player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);
    			
    			if((ability5 == ability5MaxTime))
    			{
    				player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
    			}
	    	}
    	}
	}

	@Override
	public void utilityAbility(EntityPlayer player) 
	{						
    	if(SuitCheckerHelper.isWearingObiWan(player))
    	{
    		// Toggles the saber: if none is in the inventory one is added, otherwise one is taken
    		// out, so pressing twice returns the inventory to its earlier state.
    		if(!player.field_71071_by.func_146028_b(RegisterItemsStarWars.lightsaberObiWan))
    		{
    			player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsStarWars.lightsaberObiWan));
    		}
    		else
    		{
    			if(player.field_71071_by.func_146028_b(RegisterItemsStarWars.lightsaberObiWan))
    			{
    				player.field_71071_by.func_146026_a(RegisterItemsStarWars.lightsaberObiWan);
    			}    				
    		}
		}
	}

	@Override
	public void specialAbility(EntityPlayer player)
	{
		if(SuitCheckerHelper.isWearingObiWan(player))
    	{
			// The special ability costs no force energy; only its 1000-tick cooldown limits it,
			// and its one-tick timer fires highGround once.
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.specialAbilityCooldownTag);
    		
			int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

    		if((specialAbilityCooldown >= specialAbilityCooldownMaxTime))
    		{
    			player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
    			
    			if((specialAbility == specialAbilityMaxTime))
    			{
    				player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
    			}
    		
    		}
    	}
	}

	/**
	 * The piece getters return the static items stored by the matching set methods and stay null
	 * until those have been called.
	 */
	@Override
	public Item getHelmet() 
	{		
		return obiWanHelmet;
	}

	@Override
	public Item getChestplate() 
	{		
		return obiWanChest;
	}

	@Override
	public Item getLeggings() 
	{		
		return obiWanLegs;
	}

	@Override
	public Item getBoots() 
	{		
		return obiWanBoots;
	}

	@Override
	public Item setHelmetItem(Item item) 
	{
		// Static storage, so every instance of this class shares the same piece; the stored item
		// is returned as it was given.
		obiWanHelmet = item;
		
		return obiWanHelmet;
	}

	@Override
	public Item setChestItem(Item item)
	{
		obiWanChest = item;
		
		return obiWanChest;
	}

	@Override
	public Item setLegsItem(Item item) 
	{
		obiWanLegs = item;
		
		return obiWanLegs;
	}

	@Override
	public Item setBootsItem(Item item)
	{
		obiWanBoots = item;
		
		return obiWanBoots;
	}

	@Override
	public String getMaskExtensionName() 
	{
		return "Head";
	}

	@Override
	public String getChestExtensionName() 
	{
		return "Tunic";
	}

	@Override
	public boolean hasAlts() 
	{	
		// Returning false disables the alt branches in getArmorIconName and getArmorModel and
		// stops setAltSuitsItem from adding anything.
		return false;
	}

	@Override
	public  ArrayList getAltSuits() 
	{
		// Builds a new empty list on every call, so the alt loops elsewhere in this class never
		// iterate.
		ArrayList altSuit = new ArrayList();
		
		return altSuit;
	}

	@Override
	public String getAltNames(int pos)
	{
		String altName = "";
		
		return altName;
	}

	@Override
	public ArrayList setAltSuitsItem(Item item) 
	{
		// Because hasAlts is false, the shared static list stays empty and is returned as is.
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
		// Every alt position maps to the default model ID 176.
		int modelID = 176;
		
		return modelID;
	}

	@Override
	public int getCost() 
	{
		// Price of the suit, alongside the materials list below.
		return 50000;
	}

	@Override
	public List<ItemStack> getMaterials() 
	{
		List<ItemStack> materials = Lists.newArrayList();
		
		// The recipe needs 18 fabric with metadata 0, 7 fabric with metadata 9, 3 of a vanilla
		// item and 4 stained leather with metadata 1, in that order.
		materials.add(new ItemStack(RegisterItems.fabric, 18, 0));
		materials.add(new ItemStack(RegisterItems.fabric, 7, 9));
		materials.add(new ItemStack(Items.field_151116_aA, 3));
		materials.add(new ItemStack(RegisterItems.stainedLeather, 4, 1));
		
		return materials;
	}

	@Override
	public String getAlias() 
	{
		return "";
	}

	@Override
	public ArrayList generatePowersTag()
	{
		ArrayList<String> powers = new ArrayList<String>();
		String form;
				
		// Each entry is one tooltip line with a bold label followed by reset formatting. The
		// strength shown is the base 8 from onArmorTick, not the 10 applied while battle mind is
		// active.
		powers.add(LegendsChatFormat.bold + "Force Potential: " + LegendsChatFormat.reset + this.getMaxForceAmount());
		form = "Soresu";	
		powers.add(LegendsChatFormat.bold + "Form: " + LegendsChatFormat.reset + form);
		powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");	
		powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "8");	
		powers.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + "1");	
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "2");	
		powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + "2");		
		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + this.getAbility1());
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + this.getAbility2());
		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + this.getAbility3());
		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + this.getAbility4());
		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + this.getAbility5());	
		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + this.getEquipAbility());
		powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + this.getUtilityAbility());	
		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + this.getSpecialAbility());
		// The empty entry puts a blank line between the stat list and the special ability's
		// description.
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Special Description:");
		powers.add("Obi-Wan uses the power of the High");
		powers.add("Ground to ground opponents around him");
		powers.add("and get an advantage. When doing this, he");
		powers.add("inflicts 100 durability damage to all those");
		powers.add("affected and deals 25 attack damage.");

		
		return powers;
	}

	/**
	 * NBT keys inside the slot-2 stack. The cooldown key strings also serve as the values of
	 * "CurrentAbility", which is how renderAbilityStatus knows which bar to show.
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
	private String specialAbilityTag = "specialAbility";
	private String specialAbilityCooldownTag = "specialAbilityCooldown";
	
	private String versionTag = "Version";
	
	/**
	 * Written once by setTags under versionTag as a double.
	 */
	private double versionNum = 5.4;
	
	
	/**
	 * Each MaxTime is how many ticks of onArmorTick an ability stays active after its timer is
	 * reset to 0. Each CooldownMaxTime is how many server ticks pass before it can be used again,
	 * and also the divisor that scales the bars.
	 */
	private int ability1MaxTime = 2;
	private int ability1CooldownMaxTime = 100;
	
	private int ability2MaxTime = 4;
	private int ability2CooldownMaxTime = 50;

	private int ability3MaxTime = 1;
	private int ability3CooldownMaxTime = 1000;
	
	private int ability4MaxTime = 1;
	private int ability4CooldownMaxTime = 50;
	
	private int ability5MaxTime = 10;
	private int ability5CooldownMaxTime = 400;

	/**
	 * With 1 active tick and 1000 cooldown ticks, the special fires once and then its lower bar
	 * needs the full 1000 ticks to turn green.
	 */
	private int specialAbilityMaxTime = 1;
	private int specialAbilityCooldownMaxTime = 1000;

	@Override
	public String getAbility1() 
	{
		return "Force Lift";
	}

	@Override
	public String getAbility2() 
	{
		return "Force Push";
	}

	@Override
	public String getAbility3() 
	{
		return "Battle Mind";
	}

	@Override
	public String getAbility4() 
	{
		return "Force Jump";
	}

	@Override
	public String getAbility5() 
	{
		return "Mind Trick";
	}

	@Override
	public String getEquipAbility() 
	{
		return "Ignite Lightsaber";
	}

	@Override
	public String getUtilityAbility() 
	{
		return "Equip Lightsaber";
	}

	@Override
	public String getSpecialAbility() 
	{
		return "The High Ground";
	}

	@Override
	public ArrayList getBio() 
	{
		// Returns a new empty list on every call.
		ArrayList<String> bio = new ArrayList<String>();
		
		return bio;
	}

}
