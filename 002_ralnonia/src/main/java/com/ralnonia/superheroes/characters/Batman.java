/*
 * Models one suit character: its armour items, stats, alternate suit textures and models, crafting
 * cost, and five timed abilities. Ability state lives as integer counters and strings in the tag
 * compound of the armour stack in slot 2. Key handlers such as suitAbility1 and specialAbility
 * record CurrentAbility and, once a cooldown counter is full, zero the active counter and usually
 * the cooldown. onArmorTick then runs the effect while the active counter is below its maximum,
 * and refills cooldowns only on the server side. The HUD methods read the same keys, and setTags
 * must have seeded them first, which onArmorTick does at the start of every call.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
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
import com.ralnonia.legends.management.interfaces.IGliding;
import com.ralnonia.legends.management.interfaces.IGroundCharacter;
import com.ralnonia.legends.management.interfaces.IHero;
import com.ralnonia.legends.management.interfaces.IRemovableMask;
import com.ralnonia.legends.management.interfaces.IRoleType;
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
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/**
 * Behaviour comes through overrides of LegendsCharacter and the listed interfaces. Each ability
 * method except suitAbility4 and equipAbility first checks SuitCheckerHelper.isWearingBatman
 * before it touches the slot-2 stack.
 */
public class Batman extends LegendsCharacter implements IHero, IRoleType, IGroundCharacter, IBatfamily, IGliding, IRemovableMask
{
	/**
	 * These are static, so the registered armour items are shared by every instance of this class;
	 * the set*Item methods assign them and the get* methods return them.
	 */
	public static Item batmanHelmet;
	public static Item batmanChest;
	public static Item batmanLegs;
	public static Item batmanBoots;
	/**
	 * Raw list shared by all instances; setAltSuitsItem appends to it and nothing here removes
	 * entries, so registering the same item twice keeps both copies.
	 */
	public static ArrayList altSuitItems = new ArrayList();
	
	/**
	 * setTags writes this value into the stack's tag under this key; nothing in this class reads
	 * it back.
	 */
	private String versionTag = "Version";
	private double versionNum = 5.4;
	
	/**
	 * Each ability has a pair of limits. The active counter runs from 0 up to its MaxTime, and the
	 * cooldown counter refills by one per server-side onArmorTick until it reaches its
	 * CooldownMaxTime. With 50 here, a gadget needs 50 refills before it can be used again.
	 */
	private int ability1MaxTime = 1; //Gadgets
	private int ability1CooldownMaxTime = 50; //Gadgets
	
	private int ability3MaxTime = 1; //Combat
	private int ability3CooldownMaxTime = 500;
	
	/**
	 * After each activation the utility counter climbs to 300 with no effect of its own; detective
	 * mode itself is toggled directly in utilityAbility.
	 */
	private int utilityAbilityMaxTime = 300; //trigger detect mode
	private int utilityAbilityCooldownMaxTime = 500;
	
	/**
	 * A maximum of 1 makes the gadget, combat and swarm abilities one-shot: after a key handler
	 * resets the counter to 0, the next onArmorTick fires the effect once and sets the counter
	 * back to 1.
	 */
	private int specialAbilityMaxTime = 1; //launch swarm
	private int specialAbilityCooldownMaxTime = 1000;
	
	/**
	 * These keys name the counters in the stack's tag compound. The cooldown key strings also
	 * serve as the values stored under "CurrentAbility", and renderAbilityStatus compares against
	 * them to pick which cooldown bar to draw.
	 */
	private String ability1Tag = "ability1";
	private String ability1CooldownTag = "ability1Cooldown";
	
	private String ability3Tag = "ability3";
	private String ability3CooldownTag = "ability3Cooldown";
	
	private String utilityAbilityTag = "utilityAbility";
	private String utilityAbilityCooldownTag = "utilityAbilityCooldown";
	
	private String specialAbilityTag = "specialAbility";
	private String specialAbilityCooldownTag = "specialAbilityCooldown";
	
	/**
	 * These are the values stored under "CurrentGadget". suitAbility5 cycles through them in
	 * number order, and onArmorTick passes the current one to PowersHandler.batmanGadgets.
	 */
	private String gadget1Tag = "Batarang";
	private String gadget2Tag = "ExplosiveBatarang";
	private String gadget3Tag = "HeatedBatarang";
	private String gadget4Tag = "ElectricBatarang";
	private String gadget5Tag = "SmokePellet";
	private String gadget6Tag = "GasPellet";
	private String gadget7Tag = "FreezeGrenade";
	
	@Override
	public String getName()
	{
		return "batman";
	}

	@Override
	public String getDisplayName()
	{
		return "Batman";
	}	

	@Override
	public int getTier()
	{
		return 3;
	}	

	@Override
	public double getDefense()
	{
		return SuitDefenseTypes.medium;
	}
	
	@Override
	public SuitInfo getSuitInfo()
	{
		// A new SuitInfo is built on each call from the shared durability and defense constants.
		return new SuitInfo(LegendsDurability.mediumDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}

	@Override
	public CreativeTabs getCreativeTab()
	{
		return SuperHeroesCreativeTabs.suitsDCTab;
	}

	@Override
	public String getRoleType(EntityPlayer player)
	{
		return LegendsRoleType.class_Controller;
	}
	
	@Override
	public boolean isPressingKey(EntityPlayer player) 
	{
		// True only when both KeyHandler.F_KEY.func_151470_d() and LegendsHelper.canUseKey(player,
		// 1) hold.
		return KeyHandler.F_KEY.func_151470_d() && LegendsHelper.canUseKey(player, 1); 
	}
	
	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) 
	{ 	
		// Leggings use texture layer 2 and every other piece uses layer 1, matching the _1 or _2
		// part of the file names built below.
		int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
		// Picks wear stage 0, 1 or 2 by comparing the stack's func_77960_j value with half, and
		// with half plus a quarter, of its func_77958_k value, each by integer division. With 400
		// as the latter, values above 300 give 2, values from 201 to 300 give 1, and 200 or less
		// give 0.
		int damageAmount = stack.func_77960_j() > (stack.func_77958_k()/2)+(stack.func_77958_k()/4) ? 2 : stack.func_77960_j() > stack.func_77958_k()/2 ? 1 : 0; 
		// For example, leggings at stage 1 resolve to
		// sum:textures/models/armors/batman/default/batman_2_1.png.
		String defaultTexture = "sum:textures/models/armors/"+getName() +"/default/"+ getName() + "_" + layer + "_" + damageAmount + ".png";
		
		// Alternate textures are resolved only for players and stands; any other entity falls
		// through to the null return below.
		if (((entity instanceof EntityPlayer) || entity instanceof EntityStand) && hasAlts() && stack != null)
 		{			
 		    // The base item's func_77658_a name has the form item.sum.batman.<piece name>, so a
 		    // match means the default suit and the alternates are skipped.
 		    if (stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name))
 		    {
 		    	return defaultTexture; 
 		 	} 
 		    // Alternate items carry the suit key between the character name and the piece name.
 		    // With key btas, leggings at stage 1 map to
 		    // sum:textures/models/armors/batman/btas/batman_btas_2_1.png. The first matching key
 		    // wins.
 		    for (int i=0; i<getAltSuits().size(); i++)
 			{
 		 	    if(stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
 		 	    {
 		 	    	return "sum:textures/models/armors/"+getName() +"/"+ getAltSuits().get(i).toString() +"/"+ getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
 		 	    }
 			} 
 		}
 		// A stack whose name matches neither pattern still gets the default texture for players
 		// and stands, while any other entity gets null.
 		if (!(entity instanceof EntityPlayer) && !(entity instanceof EntityStand))
 		{ 		    
 		   return null; 		  
 		} 			
 		return defaultTexture; 
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
	{
		// Starts from a plain ModelBiped. If alternates exist and the item name matches neither
		// pattern, this fresh model is kept, configured below and returned.
		ModelBiped armorModel = new ModelBiped();
		int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
		// This ID is passed to ClientProxy.getArmorModel for the base suit; alternates get their
		// IDs from getAltSuitModelID by list position.
		int defaultArmorModelID = 62;

		if(itemStack != null)
		{
			if(hasAlts())
			{
				if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name))
				{
					armorModel = (ModelPlayer)ClientProxy.getArmorModel(defaultArmorModelID);
				}
				// Matching uses full name equality and each key appears once in getAltSuits, so at
				// most one iteration replaces the model.
				for (int i=0; i<getAltSuits().size(); i++)
				{
					if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
					{
						armorModel = (ModelPlayer)ClientProxy.getArmorModel(getAltSuitModelID(i));
					}	
				}
		 	}

		 	else
		 	{
		 		armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
		 	}

		 	// If the looked-up model is null, configuration is skipped and the method returns
		 	// null.
		 	if(armorModel != null)
		 	{
		 		// Visibility of each part follows armorSlot, so a piece draws only its own region.
		 		// Slot 0 shows the first two parts and slot 1 the next three. Slots 2 and 3 share
		 		// the last two, and slot 2 also shares the third part with slot 1.
		 		armorModel.field_78116_c.field_78806_j = armorSlot == 0;
		 		armorModel.field_78114_d.field_78806_j = armorSlot == 0;
		 		armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
		 		armorModel.field_78112_f.field_78806_j = armorSlot == 1;
		 		armorModel.field_78113_g.field_78806_j = armorSlot == 1;
		 		armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
		 		armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
		 		// Copies three state values from the wearer and clears field_78118_o; the bow
		 		// branch below may set it back to true.
		 		armorModel.field_78117_n = entityLiving.func_70093_af();
		 		armorModel.field_78093_q = entityLiving.func_70115_ae();
		 		armorModel.field_78091_s = entityLiving.func_70631_g_();
		 		armorModel.field_78118_o = false;
		 	
		 		if(armorModel instanceof ModelPlayer)
		 		{
		 			ModelPlayer model = ((ModelPlayer)armorModel);
		 			// Only ModelPlayer instances receive the slot number.
		 			model.armorSlot = armorSlot;
		 		}

		 		if(entityLiving instanceof EntityPlayer)
		 		{
		 			// field_78120_m is set to 1 when func_71045_bC() is non-null and 0 otherwise,
		 			// and the block branch below may raise it to 3.
		 			armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
		 			armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;

		 			// While the player's func_71057_bx value is positive, the held item's action
		 			// picks the pose: block sets field_78120_m to 3, and bow sets field_78118_o.
		 			if(((EntityPlayer)entityLiving).func_71057_bx() > 0)
		 			{
		 				EnumAction action = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();

		 				if(action == EnumAction.block)
		 				{
		 					armorModel.field_78120_m = 3;
		 				}
		 				else if(action == EnumAction.bow)
		 				{
		 					armorModel.field_78118_o = true;
		 				}
		 			}

		 			// The mask state from PlayerHelper.isMaskOff drives field_78807_k on the first
		 			// part; non-players always get false.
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
		
		 		// Only players and stands receive a model; any other wearer gets null even after
		 		// configuration.
		 		if((entityLiving instanceof EntityPlayer) || entityLiving instanceof EntityStand)
		 		{
		 			return armorModel;
		 		}
		 	}
		}
 		return null;
	}
	
	public void setTags(ItemStack itemstack, EntityPlayer player, World world)
	{
		// Seeds the tag only when func_77942_o() is false, so existing counters are never
		// overwritten even though onArmorTick calls this method on every call.
		if(!itemstack.func_77942_o())
        {
            NBTTagCompound tagCompound = new NBTTagCompound();
            itemstack.func_77982_d(tagCompound);
            // Every counter starts at its maximum, so each ability starts idle and fully
            // recharged. For example, ability1 = 1 equals ability1MaxTime, so onArmorTick will not
            // fire a gadget until suitAbility1 resets it.
            itemstack.func_77978_p().func_74768_a(ability1Tag, ability1MaxTime);
            itemstack.func_77978_p().func_74768_a(ability1CooldownTag, ability1CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(ability3Tag, ability3MaxTime);
            itemstack.func_77978_p().func_74768_a(ability3CooldownTag, ability3CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);
                       
            itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
            // Both selections start empty; suitAbility1 and suitAbility5 replace an empty gadget
            // selection with the first gadget.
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
		
		LegendsCharacter character = LegendsHelper.getCharacter(player);
		
		ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
        int width = resolution.func_78326_a();
        int height = resolution.func_78328_b();
        
        int x = width - 23;
        int y = height - 23;
          
        // Draws only for a suit wearer whose slot-2 stack already has a tag, so a stack that
        // setTags has not yet seeded shows nothing.
        if(SuitCheckerHelper.isWearingBatman(player))
        {
        	
            if(player.func_82169_q(2).func_77942_o())
            {
                int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
                int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
                int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
                int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
                
                
                // Each cooldown is scaled to the range 0..55, and the swarm cooldown to 0..8, with
                // truncation. For example, an ability1Cooldown of 25 out of 50 gives 27.
                int gadget1 = (int) ((float)ability1Cooldown / ability1CooldownMaxTime *55F);
                int combat = (int) ((float)ability3Cooldown / ability3CooldownMaxTime *55F);
                int detectMode = (int) ((float)utilityAbilityCooldown / utilityAbilityCooldownMaxTime *55F);
                int bats = (int) ((float)specialAbilityCooldown / specialAbilityCooldownMaxTime *8F);
                
                // CurrentAbility picks the main bar: the gadget cooldown, then combat, then
                // detective mode. Any other value leaves length at 0. The bar length is the scaled
                // value times 0.9, truncated, so a full 55 draws 49 high and 27 draws 24.
                if(!player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability1CooldownTag) && !player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
                {
                	if(!player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability3CooldownTag) && !player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
                	{
                		if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(utilityAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
                		{
                			length = (int)(detectMode/100F*90F);
                		}
                	}
                	else
                	{
                		length = (int)(combat/100F*90F);
                	}
                }
                else
                {
                	length = (int)(gadget1/100F*90F);
                }
                
                
                // The swarm bar uses the same factor: bats 8 gives 7 and bats 7 gives 6. It
                // therefore reaches 7 only when specialAbilityCooldown is at its 1000 maximum.
                length2 = (int)(bats/100F*90F);         
                
                // Picks a region of gadgetsTexture for the current gadget icon. The four batarang
                // tags use 38-by-14 cells drawn at posX-39, while the pellets and grenade use
                // narrower cells nearer posX. A value matching no tag draws no icon.
                if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget1Tag))
                {
                	gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                	gui.func_73729_b(posX-39, posY-21, 0, 0, 38, 14);
                }
                else
                {
                	if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget2Tag))
                    {
                       gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                       gui.func_73729_b(posX-39, posY-21, 76, 0, 38, 14);
                    }
                    else
                    {
                    	if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget3Tag))
                    	{
                    		gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                            gui.func_73729_b(posX-39, posY-21, 114, 0, 38, 14);
                    	}
                    	else
                    	{
                    		
                    		if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget4Tag))
                    		{
                    			gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                                gui.func_73729_b(posX-39, posY-21, 38, 0, 38, 14);
                    		}
                    		else
                    		{
                    			if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget5Tag))
                    			{
                    				gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                                    gui.func_73729_b(posX-18, posY-21, 96, 22, 17, 100);
                    			}
                    			else
                    			{
                    				if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget6Tag))
                    				{
                    					gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                                        gui.func_73729_b(posX-15, posY-21, 153, 0, 14, 100);
                    				}
                    				else
                    				{
                    					if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget7Tag))
                    					{
                    						gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                                            gui.func_73729_b(posX-15, posY-21, 167, 0, 14, 100);
                    					}
                    				}
                    			}
                    		}
                    	}
                    	
                    }
                	
                }
                
                // Both bars grow upward from fixed baselines: the main bar ends at posY-8 and the
                // swarm bar at posY-61. Their texture column is chosen from ClassColors.
                GL11.glPushMatrix();
               gui.minecraft.func_110434_K().func_110577_a(statusTexture);
               gui.func_73729_b(posX+13, posY - 8 - length, ClassColors.blue /*left/right*/, 6/*up/down*/, 3, length);
               
               // The swarm bar is green only at length 7, which means fully recharged, and red
               // while it is recharging.
               if(length2 == 7)
               {
            	   gui.func_73729_b(posX+13, posY-61-length2, ClassColors.green, 6, 3, length2);
               }
               else
               {
            	   gui.func_73729_b(posX+13, posY-61-length2, ClassColors.red, 6, 3, length2);
               }
               
               GL11.glPopMatrix();
            }
        }   
    }
	
	@Override
	@SideOnly(Side.CLIENT)
	public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY) 
	{
		if(player != null)
		{
			// The scan readout is drawn only while the wearer has detective mode active, which
			// utilityAbility toggles.
			if(SuitCheckerHelper.isWearingBatman(player) && AbilityHelper.isAbilityActive(player, Ability.detectiveMode))
			{
				
				Minecraft mc = Minecraft.func_71410_x();		
				int width = resolution.func_78326_a();
				int height = resolution.func_78328_b();
	
				// Text is anchored at one forty-fifth of the scaled width and height, so it keeps
				// its relative corner position across resolutions; for example, a width of 450
				// gives x = 10.
				int x = width / 45;
				int y = height / 45;
		
				int color = Color.WHITE.getRGB();
				
				// The same radius of 50 is passed to all four area scans.
				double distance = 50;
	
				String players = "Players: " + LegendsHelper.areaScanPlayers(player, distance);
				mc.field_71466_p.func_78276_b(players, x, y, color);
		
				String hostiles = "Hostiles: " + LegendsHelper.areaScanHostiles(player, distance);
				mc.field_71466_p.func_78276_b(hostiles, x, y + 10, color);
		
				String passives = "Passives: " + LegendsHelper.areaScanPassives(player, distance);
				mc.field_71466_p.func_78276_b(passives, x, y + 20, color);
		
				String life = "Life Forms: " + LegendsHelper.areaScanLifeForms(player, distance);
				mc.field_71466_p.func_78276_b(life, x, y + 30, color);
		
				String identity = "Identified: " + LegendsHelper.getLookAtName(player);
				// Rows about the looked-at target start at y+50, leaving a blank row after Life
				// Forms, and each row is drawn only when its guard passes.
				if(LegendsHelper.getLookAtName(player) != "")
				{
					mc.field_71466_p.func_78276_b(identity, x, y + 50, color);
				}
		
				String health = "Health: " + LegendsHelper.getLookAtHealth(player);
				if(LegendsHelper.getLookAtHealth(player) > 0.0F)
				{
					mc.field_71466_p.func_78276_b(health, x, y + 60, color);
				}
		
				// Ages above 1000000000 are printed as the text 1000000000+ instead of the number.
				String age = "Age: " + (LegendsHelper.getLookAtAge(player) > 1000000000 ? "1000000000+" : LegendsHelper.getLookAtAge(player));
				if(LegendsHelper.getLookAtAge(player) > 0)
				{
					mc.field_71466_p.func_78276_b(age, x, y + 70, color);
				}
		
				String hunger = "Hunger: " + LegendsHelper.getLookAtHunger(player);
				if(LegendsHelper.getLookAtHunger(player) > 0)
				{
					mc.field_71466_p.func_78276_b(hunger, x, y + 80, color);
				}
		
				mc.field_71424_I.func_76319_b();
			}
		}
	}

	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack)
	{
		if(SuitCheckerHelper.isWearingBatman(player))
		{
			setTags(itemStack, player, world);
			
			// Reference comparison: counters advance only for the stack that is in slot 2. If this
			// hook also runs for other pieces, those pieces still get setTags and the passive
			// effects but no counter updates.
			if(itemStack == player.func_82169_q(2))
			{
				int ability1 = itemStack.func_77978_p().func_74762_e(ability1Tag);
				int ability1Cooldown = itemStack.func_77978_p().func_74762_e(ability1CooldownTag);
				
				int ability3 = itemStack.func_77978_p().func_74762_e(ability3Tag);
				int ability3Cooldown = itemStack.func_77978_p().func_74762_e(ability3CooldownTag);
				
				int utilityAbility = itemStack.func_77978_p().func_74762_e(utilityAbilityTag);
				int utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(utilityAbilityCooldownTag);
				
				int specialAbility = itemStack.func_77978_p().func_74762_e(specialAbilityTag);
				int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(specialAbilityCooldownTag);
				
				// Cooldowns refill only when world.field_72995_K is false, while the active
				// counters below advance on both sides.
				if(!world.field_72995_K)
				{
					if(ability1Cooldown < ability1CooldownMaxTime)
						ability1Cooldown++;
					
					if(ability3Cooldown < ability3CooldownMaxTime)
						ability3Cooldown++;
					
					if(utilityAbilityCooldown < utilityAbilityCooldownMaxTime)
						utilityAbilityCooldown++;
					
					if(specialAbilityCooldown < specialAbilityCooldownMaxTime)
						specialAbilityCooldown++;
				}
				
				// One-shot firing: after suitAbility1 zeroes ability1, this block runs once. It
				// calls batmanGadgets with the current gadget when PlayerHelper.hasCurrentAbility
				// agrees, then returns the counter to 1. Combat and the swarm follow the same
				// pattern.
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
						PowersHandler.combat(player, 20);
					}
					ability3++;
				}

				// The utility counter only counts up to 300; its effect was already toggled in
				// utilityAbility.
				if(utilityAbility < utilityAbilityMaxTime)
				{
					utilityAbility++;
				}
				
				if(specialAbility < specialAbilityMaxTime)
				{
					if(PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.sonicBatarang(player);
					}
					specialAbility++;
				}
				
				
				
				// All eight counters are written back, so the next tick, the key handlers and the
				// HUD read the updated values.
				itemStack.func_77978_p().func_74768_a(ability1Tag, ability1);
				itemStack.func_77978_p().func_74768_a(ability1CooldownTag, ability1Cooldown);
				
				itemStack.func_77978_p().func_74768_a(ability3Tag, ability3);
				itemStack.func_77978_p().func_74768_a(ability3CooldownTag, ability3Cooldown);
				
				itemStack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbility);
				itemStack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldown);
				
				itemStack.func_77978_p().func_74768_a(specialAbilityTag, specialAbility);
				itemStack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldown);
			}
			
			// Passive effects are applied on every call for the wearer, on both sides. Strength
			// 10, speed 4, acrobatics 2, fortitude 2, mental defense 3 and fire resistance 1 match
			// the stat lines in generatePowersTag.
			LegendsAbilities.strength(player, 10);
			LegendsAbilities.speed(player, 4, -1);
			LegendsAbilities.acrobatics(player, 2);
			LegendsAbilities.fortitude(player, 2);
			LegendsAbilities.mentalDefense(player, 3);
			LegendsAbilities.fireResistance(player, 1);
			LegendsAbilities.bulletProof(player);
			LegendsAbilities.stealth(player);
		}
	}
	
	@Override
	public void suitAbility1(EntityPlayer player)
	{		
		if(SuitCheckerHelper.isWearingBatman(player))
		{
			// An empty selection is replaced by the first gadget, so the use triggered here has a
			// gadget to fire.
			if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(""))
			{
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget1Tag);
			}
            // CurrentAbility is set even while the ability is on cooldown, so any press switches
            // the HUD to this ability's bar.
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
			
			int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
			
			// Nothing happens until the cooldown is full. Then the active counter goes to 0 so the
			// next tick fires. The cooldown restarts from 0 only when ability1 was at its maximum,
			// that is, when the previous use had already run.
			if(ability1Cooldown >= ability1CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
				if(ability1 == ability1MaxTime)
					player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
			}
		}
	}
	
	@Override
	public void suitAbility3(EntityPlayer player)
	{		
		if(SuitCheckerHelper.isWearingBatman(player))
		{
            // Follows the same pattern as suitAbility1 for the combat counters, with no gadget
            // selection; the cooldown needs 500 refills between uses.
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
			
			int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
			
			if(ability3Cooldown >= ability3CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
				if(ability3 == ability3MaxTime)
					player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
			}
		}
	}

	@Override
	public void suitAbility4(EntityPlayer player) 
	{		
		// Toggles night vision by passing true when it is not active and false when it is. There
		// is no suit check here.
		PowersHandler.nightVision(player, !AbilityHelper.isAbilityActive(player, Ability.nightVision));
	}

	@Override
	public void suitAbility5(EntityPlayer player)
	{
		if(SuitCheckerHelper.isWearingBatman(player))
		{
			if(player.func_82169_q(2).func_77942_o())
			{
				// Cycles CurrentGadget: an empty value goes to the first tag, each tag goes to the
				// next, and the seventh wraps to the first. A value not in the list is left
				// unchanged. Nothing changes unless the slot-2 stack has a tag.
				if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(""))
				{
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget1Tag);
				}
				else
				{
					if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget1Tag))
					{
						player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget2Tag);
					}
					else
					{
						if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget2Tag))
						{
							player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget3Tag);
						}
						else
						{
							if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget3Tag))
							{
								player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget4Tag);
							}
							else
							{
								if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget4Tag))
								{
									player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget5Tag);
								}
								else
								{
									if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget5Tag))
									{
										player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget6Tag);
									}
									else
									{
										if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget6Tag))
										{
											player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget7Tag);
										}
										else
										{
											if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget7Tag))
											{
												player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget1Tag);
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
	
	@Override
	public void equipAbility(EntityPlayer player)
	{		
		// Runs PowersHandler.utilityBeltBatman whenever slot 2 holds any stack, without checking
		// the full suit.
		if(player.func_82169_q(2) != null)
		{
			PowersHandler.utilityBeltBatman(player);
		}
	}
	
	@Override
	public void utilityAbility(EntityPlayer player)
	{
		if(SuitCheckerHelper.isWearingBatman(player))
		{
			// Uses the same cooldown gate as the other abilities, but the effect is applied here
			// instead of in onArmorTick.
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
			
			int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
			
			if(utilityAbilityCooldown >= utilityAbilityCooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
				if(utilityAbility == utilityAbilityMaxTime)
					player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
				
				// Detective mode toggles only when slot 3 is occupied: an active mode is removed,
				// otherwise PowersHandler.detectiveMode starts it. The counters are reset before
				// this check, so the cooldown is still spent when slot 3 is empty.
				if(player.func_82169_q(3) != null)
				{
					if(AbilityHelper.isAbilityActive(player, Ability.detectiveMode))
					{
						AbilityHelper.removeEffect(player, Ability.detectiveMode);
					}
					else
					{
						PowersHandler.detectiveMode(player, 15, 50);
					}
				}
			}
		}
	}
		
	@Override
	public void specialAbility(EntityPlayer player)
	{		
		if(SuitCheckerHelper.isWearingBatman(player))
		{
            // Arms the swarm, and the next onArmorTick calls PowersHandler.sonicBatarang once. Its
            // 1000-refill cooldown is the one shown on the second HUD bar.
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
			
			int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
			
			if(specialAbilityCooldown >= specialAbilityCooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
				if(specialAbility == specialAbilityMaxTime)
					player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
			}
		}
	}

	@Override
	public Item getHelmet()
	{
		return batmanHelmet;
	}
	
	@Override
	public Item getChestplate()
	{
		return batmanChest;
	}
	
	@Override
	public Item getLeggings()
	{
		return batmanLegs;
	}
	
	@Override
	public Item getBoots()
	{
		return batmanBoots;
	}
	
	@Override
	public Item setHelmetItem(Item item)
    {
        batmanHelmet = item;       
        return batmanHelmet;	
    }
	   
	@Override
	public Item setChestItem(Item item)
	{
	    batmanChest = item;
	    return batmanChest;
	}
	    
	@Override
	public Item setLegsItem(Item item)
	{
	    batmanLegs = item;
	    return batmanLegs;
	}
	    
	@Override
	public Item setBootsItem(Item item)
	{
	    batmanBoots = item;
	    return batmanBoots;
	}

	@Override
	public boolean hasAlts()
	{
		return true;
	}
		 
	@Override
	public ArrayList getAltSuits()
	{
		// A key's position in this list is the alt index used everywhere. getArmorIconName and
		// getArmorModel match items by these keys, and getAltNames and getAltSuitModelID map the
		// same index, so keep all of them in the same order when adding a suit.
		ArrayList altSuit = new ArrayList();
		
		if(hasAlts())
		{
			altSuit.add("btas");
			altSuit.add("tnba");
			altSuit.add("darkknight");
			altSuit.add("dceu");
			altSuit.add("log");
			altSuit.add("new52");
			altSuit.add("arkhamorigins");
			altSuit.add("dcmuv1");
			altSuit.add("dcmuv2");
		}
		return altSuit;	
	}
	
	@Override
	public String getAltNames(int pos)
	{
	    String altName = "";
	    
	    // Display names are indexed like getAltSuits; an index outside 0 to 8 returns the initial
	    // value.
	    if(pos == 0)
	    {
	    	altName = "BTAS";
	    }
	    if(pos == 1)
	    {
	    	altName = "TNBA";
	    }
	    else if(pos == 2)
	    {
	    	altName = "Dark Knight";
	    }
	    else if(pos == 3)
	    {
	    	altName = "DCEU";
	    }
	    else if(pos == 4)
	    {
	    	altName = "LOG";
	    }
	    else if(pos == 5)
	    {
	    	altName = "New 52";
	    }
	    else if(pos == 6)
	    {
	    	altName = "Arkham Origins";
	    }
	    else if(pos == 7)
	    {
	    	altName = "SMU V1";
	    }
	    else if(pos == 8)
	    {
	    	altName = "SMU V2";
	    }
	    
	    return altName;	
	}
	
	@Override
	public ArrayList setAltSuitsItem(Item item)
	{
	    // Appends to the static list and returns the whole shared list, not just the added item.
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
		// Positions 0 to 8 map to the IDs that getArmorModel passes to ClientProxy.getArmorModel;
		// any other position gives 0.
		int modelID = 0;
		
		if(hasAlts())
		{
			if(altPos == 0)
			{
				modelID = 64;
			}
			else if(altPos == 1)
			{
				modelID = 71;
			}
			else if(altPos == 2)
			{
				modelID = 65;
			}
			else if(altPos == 3)
			{
				modelID = 66;
			}
			else if(altPos == 4)
			{
				modelID = 67;
			}
			else if(altPos == 5)
			{
				modelID = 68;
			}
			else if(altPos == 6)
			{
				modelID = 63;
			}
			else if(altPos == 7)
			{
				modelID = 69;
			}
			else if(altPos == 8)
			{
				modelID = 70;
			}
		}
	return modelID;
	}
	
	@Override
	public int getCost()
	{
		return 8000;
	}
	
	@Override
	public List<ItemStack> getMaterials()
	{
		// Each entry is an ItemStack of item, count and damage value; for example, the fourth asks
		// for 15 fabric with value 5. Stacks built from the item alone have a count of 1.
		final List<ItemStack> materials = Lists.newArrayList();
		materials.add(new ItemStack(RegisterItemsSuperHeroes.batmanLogo));
		materials.add(new ItemStack(RegisterItems.fabric, 2, 0));
		materials.add(new ItemStack(RegisterItems.fabric, 5, 3));
		materials.add(new ItemStack(RegisterItems.fabric, 15, 5));
		materials.add(new ItemStack(RegisterItems.fabric, 23, 10));
		materials.add(new ItemStack(RegisterItems.stainedLeather, 4, 10));
		materials.add(new ItemStack(Items.field_151043_k, 3));
		materials.add(new ItemStack(RegisterItems.techHigh, 10));
		return materials;
	}
	
	@Override
	public String getAlias()
	{
		return "Bruce Wayne";	
	}
	
	@Override
	public ArrayList generatePowersTag()
	{
		ArrayList<String> powers = new ArrayList<String>();	
		
		// Stat lines are fixed text. Strength through Fire Resistance repeat the numbers passed in
		// onArmorTick, so change both together; the ability lines come from the name methods
		// below.
		powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
		powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Controller");
		powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "24");
		powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "10");
		powers.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "4 (When Sprinting)");
		powers.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + "2");
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "2");
		powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + "3");
		powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "1");
		powers.add(LegendsChatFormat.bold + "Bulletproof");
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
		powers.add("Batman uses his sonic batarang to");
		powers.add("summon bats at will. These bats will");
		powers.add("attack any target within the given");
		powers.add("area. These bats will also follow");
		powers.add("Batman around until they leave. The");
		powers.add("bat swarm does durability damage as");
		powers.add("well as give a bleeding effect to");
		powers.add("opponents.");
		powers.add("");	
		powers.add(LegendsChatFormat.bold + "Default Gadgets: (Built-In)");	
		powers.add("- Batarang");
		powers.add("- Heated Batarang");
		powers.add("- Explosive Batarang");
		powers.add("- Electric Batarang");
		powers.add("- Smoke Pellet");
		powers.add("- Gas Pellet");
		powers.add("- Freeze Grenade");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Add-On Gadgets: (Crafted)");
		powers.add("- Grappling Gun");
		powers.add("(punch near glass to break)");	
		powers.add("- Explosive Gel Gun");
		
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
		return "Gliding";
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
		return "Utility Belt";
	}

	@Override
	public String getUtilityAbility()
	{
		return "Detective Mode";
	}
	
	@Override
	public String getSpecialAbility()
	{
		return "Bat Swarm";
	}
	
	@Override
	public ArrayList getBio()
	{
	    // The entries are pre-split with hyphens that break words across lines, so any rewording
	    // needs the breaks redone by hand.
	    ArrayList<String> bio = new ArrayList<String>();
	    bio.add("My own mortality is my greatest weakness.");
	    bio.add("If I should ever fall out of line, a small gr-");
	    bio.add("oup assault should be enough to take me d-");
	    bio.add("own. My greatest asset is my stealth, so try");
	    bio.add("to keep the area lit and open; you don't wa-");
	    bio.add("nt me cornering you.");
	    return bio;
	}
}
