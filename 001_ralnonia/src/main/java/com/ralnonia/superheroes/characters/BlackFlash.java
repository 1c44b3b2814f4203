/*
 * Defines the Black Flash character: its armor items and textures, the passive effects applied on
 * each armor tick, and six triggerable abilities whose state is kept as integer NBT pairs on the
 * stack from func_82169_q(2). Each ability pairs a counter, idle at its MaxTime, with a cooldown
 * that climbs toward its CooldownMaxTime. A trigger method such as suitAbility4 zeroes the counter
 * once the cooldown is full and restarts the cooldown. onArmorTick then refills cooldowns on the
 * server, sees the zeroed counter, runs the power and returns the counter to idle, while
 * renderAbilityStatus draws the same cooldowns as bars. setTags must create the keys first, and
 * onArmorTick calls it on each worn piece before reading them.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.abilities.toggleable.ToggleableAbility;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.ArmorType;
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
import com.ralnonia.legends.management.interfaces.IMaxRank;
import com.ralnonia.legends.management.interfaces.INonCraftable;
import com.ralnonia.legends.management.interfaces.IPhase;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ISpeedster;
import com.ralnonia.legends.management.interfaces.ITerror;
import com.ralnonia.legends.management.interfaces.IVillain;
import com.ralnonia.legends.management.interfaces.IWallRunning;
import com.ralnonia.legends.management.lightning.Lightning;
import com.ralnonia.legends.management.lightning.LightningStream;
import com.ralnonia.legends.management.lightning.LightningTrail;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.proxies.ClientProxy;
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
 * The armor Item fields and altSuitItems are static, so a setter called through any instance
 * changes what every instance of this class returns.
 */
public class BlackFlash extends LegendsCharacter implements IVillain, IRoleType, IMaxRank, IGroundCharacter, ISpeedster, ITerror, IPhase, IWallRunning, INonCraftable {
	
    /**
     * Each field is filled only by its matching setter, such as setHelmetItem, and read by the
     * matching getter; it stays null until that setter has run.
     */
    public static Item blackflashHelmet;
    public static Item blackflashChest;
    public static Item blackflashLegs;
    public static Item blackflashBoots;
    
    /**
     * Raw list that setAltSuitsItem appends to without checking for duplicates, so each call adds
     * one more entry. getAltSuitsItem hands out this same list object.
     */
    public static ArrayList altSuitItems = new ArrayList();
	
	/**
	 * versionNum is written under versionTag only when setTags initialises a stack; a stack that
	 * already has ability1Tag keeps whatever version value it holds.
	 */
	private String versionTag = "Version";
	private double versionNum = 8.61;
	
    /**
     * MaxTime is the counter's idle value. A trigger sets the counter to 0, and the next
     * onArmorTick fires the power once and adds one, so with MaxTime 1 each trigger fires exactly
     * once. CooldownMaxTime is how many server-side onArmorTick calls the cooldown needs to refill
     * after a trigger resets it to 0.
     */
    private int ability1MaxTime = 1;
    /**
     * Ability 1 refills in 200 steps, abilities 4 and 5 in 500, and the equip, utility and special
     * abilities in 1000. renderAbilityStatus divides by these same fields, so changing one also
     * rescales its bar.
     */
    private int ability1CooldownMaxTime = 200;
    
    private int ability4MaxTime = 1;
    private int ability4CooldownMaxTime = 500;
    
    private int ability5MaxTime = 1;
    private int ability5CooldownMaxTime = 500;
	
    private int equipAbilityMaxTime = 1;
    private int equipAbilityCooldownMaxTime = 1000;
    
    private int utilityAbilityMaxTime = 1;
    private int utilityAbilityCooldownMaxTime = 1000;
    
    private int specialAbilityMaxTime = 1;
    private int specialAbilityCooldownMaxTime = 1000;
    
    /**
     * NBT keys for each counter and cooldown. A trigger also writes its cooldown key into the
     * CurrentAbility string.
     */
    private String ability1Tag = "ability1";
    private String ability1CooldownTag = "ability1Cooldown";
    
    private String ability4Tag = "ability4";
    private String ability4CooldownTag = "ability4Cooldown";
    
    private String ability5Tag = "ability5";
    private String ability5CooldownTag = "ability5Cooldown";
    
    private String equipAbilityTag = "equipAbility";
    private String equipAbilityCooldownTag = "equipAbilityCooldown";
    
    private String utilityAbilityTag = "utilityAbility";
    private String utilityAbilityCooldownTag = "utilityAbilityCooldown";
    
    private String specialAbilityTag = "specialAbility";
    private String specialAbilityCooldownTag = "specialAbilityCooldown";
    
	@Override
	public String getName() {
		
		return "blackflash";
		
	}
	
	@Override
	public String getDisplayName() {
		
		return "Black Flash";
		
	}
	
	@Override
	public int getTier(EntityPlayer player, String alt) {
		
		return 5;
		
	}
	
	@Override
	public double getDefense() {
		
        return SuitDefenseTypes.extreme;
		
	}
	
	@Override
	public SuitInfo getSuitInfo() {
		
		return new SuitInfo(LegendsDurability.extremeDur,SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
		
	}
	
	/**
	 * Always 0 for every player, rankUp does nothing and getSkillPoints returns null, so no rank
	 * state is kept by this class.
	 */
	@Override
	public int getRank(EntityPlayer player) {
		
        return 0;
		
	}
	
	@Override
	public LegendsProperties getSkillPoints(EntityPlayer player) {
		
        return null;
		
	}
	
	@Override
	public void rankUp(EntityPlayer player)
	{
		
		
	}
	
	@Override
	public CreativeTabs getCreativeTab() {
		
		return SuperHeroesCreativeTabs.suitsDCTab;
		
	}
	
	@Override
	public ClassAbility getClassAbility(EntityPlayer player) {
		
		return ClassAbility.speedster;
		
	}
	
	/**
	 * Trail, aura and stream colours are all the red variant, and getTrailSoundType returns 9;
	 * none of them reads its player argument.
	 */
	@Override
	public LightningTrail getTrailColor(EntityPlayer player) {
		
		return LightningTrail.red;
		
	}
	
	@Override
	public Lightning getAuraColor(EntityLivingBase player) {
		
		return Lightning.red;
		
	}
	
	@Override
	public LightningStream getLightningColor(EntityPlayer player) {
		
		return LightningStream.red;
		
	}
	
	@Override
	public int getTrailSoundType(EntityLivingBase player) {
		
		return 9;
		
	}
	
	/**
	 * The same four red notice lines are added to the tooltip for every stack and player.
	 */
	@Override
	public void addInformation(ItemStack itemstack, EntityPlayer player, List list, boolean b) {
		
		list.add(LegendsChatFormat.red + "--NOTICE--");
		list.add(LegendsChatFormat.red + "Once you take the suit off, it will delete!");
		list.add(LegendsChatFormat.red + "Only one player can be Black Flash");
		list.add(LegendsChatFormat.red + "at a time.");
		
	}
	
	@Override
	public String getArmorIconName(ArmorType r, ItemStack is, Entity entity) {
		
		// type is 2 for leggings and 1 for every other piece, and it becomes the number after the
		// character name in the texture file name.
		int type = r == ArmorType.LEGGINGS ? 2 : 1;
		
		// Wear tier from damage against max damage, using integer division. With a max of 1000:
		// damage 800 exceeds 500 + 250 and gives 2, damage 600 exceeds 500 and gives 1, and damage
		// 500 or less gives 0.
		int damagelevel = is.func_77960_j() > (is.func_77958_k() / 2) + (is.func_77958_k() / 4) ? 2 : is.func_77960_j() > is.func_77958_k() / 2 ? 1 : 0;
		
		String basePath = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_" + type + "_" + damagelevel + ".png";
		
		String baseFixPath = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_" + type + "_fix.png";
		
        // When canRenderArmor rejects the entity, the method returns null and no texture path is
        // given.
        if(LegendsRenderHelper.canRenderArmor(entity)) {
        	
            if(hasAlts() && is != null) {
            	
            // The default suit's unlocalized name has no alt segment and uses the default folder.
            // An alt item carries the alt key between the character name and r.name, and gets that
            // alt's folder and file prefix.
            if(is.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + r.name)) {
            	
            	return basePath;
            	
            }
            
            // Index i walks getAltSuits, which builds a fresh list on each call; the first key
            // whose item name matches decides the path.
            for(int i = 0; i < getAltSuits().size(); i++) {
            	
            if(is.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + r.name)) {
            	
            return "sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/"
            + getName() + "_" + getAltSuits().get(i).toString() + "_" + type + "_" + damagelevel + ".png";
            
            }
            
            }
            
            }

			// An item name that matches neither pattern still falls back to the default texture
			// with the same type and wear tier.
			return basePath;
			
        }
        
        return null;
		
    }
	
	@Override
	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType r) {
		
        // Starts as a plain ModelBiped. That model stays in use when hasAlts is true but the item
        // name matches neither the default nor any alt pattern.
        ModelBiped armorModel = new ModelBiped();
        int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;
        // Model id passed to ClientProxy.getArmorModel for the default suit; alt suits take theirs
        // from getAltSuitModelID instead.
        int defaultArmorModelID = 53;
		
        if (itemStack != null) {
        	
			if(hasAlts()) {
			
			if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + r.name)) {
				
				armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
				
			}
				
			// Every matching alt name replaces the model. Both alts map to the same id, so either
			// match yields the same model.
			for(int i = 0; i < getAltSuits().size(); i++) {
				
				if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + r.name)) {
					
					armorModel = (ModelPlayer) ClientProxy.getArmorModel(getAltSuitModelID(i));
					
				}
				
			}
			
			} else {
				
				armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
				
			}
			
            if (armorModel != null) {
                // Each part's visibility flag is set from armorSlot. Slot 0 shows only the first
                // two parts, slot 1 the third through fifth, slot 2 the third plus the last two,
                // and slot 3 only the last two.
                armorModel.field_78116_c.field_78806_j = armorSlot == 0;
                armorModel.field_78114_d.field_78806_j = armorSlot == 0;
                armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
                armorModel.field_78112_f.field_78806_j = armorSlot == 1;
                armorModel.field_78113_g.field_78806_j = armorSlot == 1;
                armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
                armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
                // Pose flags are copied from the entity on every call. field_78118_o is first set
                // to false, so for this render only the bow branch below can make it true.
                armorModel.field_78117_n = entityLiving.func_70093_af();
                armorModel.field_78093_q = entityLiving.func_70115_ae();
                armorModel.field_78091_s = entityLiving.func_70631_g_();
                armorModel.field_78118_o = false;
				
                if (armorModel instanceof ModelPlayer) {
                	
                    ModelPlayer model = (ModelPlayer) armorModel;
                    // ModelPlayer keeps the slot on its own armorSlot field as well.
                    model.armorSlot = armorSlot;
                    
                }

                if (entityLiving instanceof EntityPlayer) {
                	
                    armorModel.field_78120_m = (((EntityPlayer) entityLiving).func_82169_q(0) != null ? 1 : 0);
                    armorModel.field_78120_m = (((EntityPlayer) entityLiving).func_71045_bC() != null ? 1 : 0);
					
                    // While func_71057_bx() is above zero, the held stack's action picks the pose.
                    // A block action sets field_78120_m to 3, a bow action sets field_78118_o, and
                    // any other action leaves both as set above.
                    if (((EntityPlayer) entityLiving).func_71057_bx() > 0) {
                    	
                        EnumAction enumaction = ((EntityPlayer) entityLiving).func_71045_bC().func_77975_n();
						
                        if (enumaction == EnumAction.block) {
                        	
                            armorModel.field_78120_m = 3;
                            
                        } else if (enumaction == EnumAction.bow) {
                        	
                            armorModel.field_78118_o = true;
                            
                        }
                        
                    }
                    
                } else {
                	
                    if (entityLiving instanceof EntityLivingBase) {
                    	
                        armorModel.field_78120_m = (entityLiving.func_71124_b(0) != null ? 1 : 0);
                        
                    } else {
                    	
                        armorModel.field_78120_m = 0;
                        
                    }
					
                    armorModel.field_78116_c.field_78807_k = false;
                    
                }
				
                // The configured model is returned only for entities that canRenderArmor accepts;
                // otherwise the method falls through to null.
                if(LegendsRenderHelper.canRenderArmor(entityLiving))
                return armorModel;

            }
            
        }
		
        return null;
        
    }
	
	/**
	 * Writes the starting NBT for a suit stack. Every counter starts at its MaxTime so nothing
	 * fires, and every cooldown starts at its CooldownMaxTime so every ability is ready at once.
	 * It also writes the version value and an empty CurrentAbility. player and world are not read.
	 */
	public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
		
		// Only a stack with no NBT or without ability1Tag is initialised, keeping its other NBT. A
		// stack with ability1Tag keeps its values as they are, even if some keys are absent.
		if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(ability1Tag)) {
			
			// Reuses an existing compound so its other keys survive. Setting it on the stack
			// attaches a fresh compound; for an existing one it sets back the same object.
			NBTTagCompound tag = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
			itemstack.func_77982_d(tag);
			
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
			
			// CurrentAbility starts empty; each trigger method later overwrites it with its own
			// cooldown key.
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
			
		}
		
	}
	
	/**
	 * Draws vertical cooldown bars at posX + 13, each base 8 pixels apart, from the cooldowns on
	 * the func_82169_q(2) stack. Nothing is drawn unless isWearingBlackFlash passes and that stack
	 * has NBT.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY) {

    	ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");

    	int length1 = 0;
    	int length2 = 0; 
    	int length3 = 0; 
    	int length4 = 0; 
    	int length5 = 0; 
    	int length6 = 0; 
    	int length7 = 0; 
    	int length8 = 0; 
    	
        LegendsHelper.getCharacter(player);
		
        ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
        
        int width = resolution.func_78326_a();
        int height = resolution.func_78328_b();
        
        int x = width - 23;
        int y = height - 23;
        
    if(SuitCheckerHelper.isWearingBlackFlash(player)) {
        	
        if(player.func_82169_q(2).func_77942_o()) {
        	
    	int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
    	int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
    	int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
    	int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
    	int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
    	int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
    	
        // The cooldown fraction is scaled to 0..5 and truncated. For ability 1, a cooldown of 100
        // of 200 gives 2.5, stored as 2, and a full 200 gives 5. The special ability uses 8 steps
        // instead of 5.
        int ability1 = (int)(((float)ability1Cooldown / ability1CooldownMaxTime) * 5F);
        int ability4 = (int)(((float)ability4Cooldown / ability4CooldownMaxTime) * 5F);
        int ability5 = (int)(((float)ability5Cooldown / ability5CooldownMaxTime) * 5F);
        int equipAbility = (int)(((float)equipAbilityCooldown / equipAbilityCooldownMaxTime) * 5F);
        int utilityAbility = (int)(((float)utilityAbilityCooldown / utilityAbilityCooldownMaxTime) * 5F);
        int specialAbility = (int)(((float)specialAbilityCooldown / specialAbilityCooldownMaxTime) * 8F);
        
		//how much of the bar of the ability to show on the GUI
        length1 = (int)(((float)ability1)/100 * 90);
        // The step count is scaled by 90/100 and truncated, so steps 0 to 5 map to heights 0, 0,
        // 1, 2, 3 and 4, and the special's full 8 maps to 7.
        length4 = (int)(((float)ability4)/100 * 90);
        length5 = (int)(((float)ability5)/100 * 90);
        length6 = (int)(((float)equipAbility)/100 * 90);
        length7 = (int)(((float)utilityAbility)/100 * 90);
        length8 = (int)(((float)specialAbility)/100 * 90);
        
        		// Each bar binds the charge bar texture and draws inside its own GL matrix push
        		// and pop. The length is both subtracted from the y offset and passed as the last
        		// argument, so a taller bar grows upward from a fixed base.
        		GL11.glPushMatrix();
    			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
    			gui.func_73729_b(posX + 13, posY - 54 - length1, ClassColors.red, 6, 3, length1);
    			GL11.glPopMatrix();
    			
    			
        		GL11.glPushMatrix();
    			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
    			gui.func_73729_b(posX + 13, posY - 46 - length2, ClassColors.red, 6, 3, length2);
    			GL11.glPopMatrix();
    			
    			
        		GL11.glPushMatrix();
    			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
    			gui.func_73729_b(posX + 13, posY - 38 - length3, ClassColors.red, 6, 3, length3);
    			GL11.glPopMatrix();
    			
    			
        		GL11.glPushMatrix();
    			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
    			gui.func_73729_b(posX + 13, posY - 30 - length4, ClassColors.red, 6, 3, length4);
    			GL11.glPopMatrix();
    			
    			
        		GL11.glPushMatrix();
    			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
    			gui.func_73729_b(posX + 13, posY - 22 - length5, ClassColors.red, 6, 3, length5);
    			GL11.glPopMatrix();
    			
    			
        		GL11.glPushMatrix();
    			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
    			gui.func_73729_b(posX + 13, posY - 14 - length6, ClassColors.red, 6, 3, length6);
    			GL11.glPopMatrix();
    			
    			
        		GL11.glPushMatrix();
    			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
    			gui.func_73729_b(posX + 13, posY - 6 - length7, ClassColors.red, 6, 3, length7);
    			GL11.glPopMatrix();
    			
    			
        		GL11.glPushMatrix();
    			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
    		//the special bar turns green once it is full
    		if(length8 == 7) {
    			// length8 is 7 only when the special step is 8, which needs specialAbilityCooldown
    			// at specialAbilityCooldownMaxTime; step 7 gives only 6 and stays red.
    			gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.green, 6, 3, length8);
    		} else {
    			gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6, 3, length8);
    		}
    			GL11.glPopMatrix();
        }
        
    }
	
    }
	
	/**
	 * Runs for each armor piece on both logical sides. Only the stack that is the same object as
	 * func_82169_q(2) advances abilities. Every piece that reaches this method while the suit
	 * check passes reapplies the passive effects below.
	 */
	@Override
	public void onArmorTick(ArmorType r, EntityPlayer player, World world, Side logical, int arm, ItemStack itemStack) {
		
        LegendsHelper.getCharacter(player);
        
		if(SuitCheckerHelper.isWearingBlackFlash(player)) {
			
			// Initialises a piece that lacks ability1Tag before the reads below, so the keys exist
			// before this tick or a trigger reads them.
			setTags(itemStack, player, world);
			
			// An identity check, not equality. Counters live on one stack, and this keeps the
			// other pieces from stepping cooldowns again in the same tick.
			if(itemStack == player.func_82169_q(2)) {
			
			// Values are read before the cooldown refill, so a counter zeroed by a trigger since
			// the last call is seen in this call.
			int ability1 = itemStack.func_77978_p().func_74762_e(ability1Tag);
			int ability1Cooldown = itemStack.func_77978_p().func_74762_e(ability1CooldownTag);
			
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
			
			// Cooldowns refill only where field_72995_K is false, one step per call, and stop at
			// their max. The client pass still writes them back below unchanged.
			if (!world.field_72995_K) {
			
			if(ability1Cooldown < ability1CooldownMaxTime) {
				
				ability1Cooldown++;
				
			}
			
			if(ability4Cooldown < ability4CooldownMaxTime) {
				
				ability4Cooldown++;
				
			}
			
			if(ability5Cooldown < ability5CooldownMaxTime) {
				
				ability5Cooldown++;
				
			}
			
			if(equipAbilityCooldown < equipAbilityCooldownMaxTime) {
				
				equipAbilityCooldown++;
				
			}
			
			if(utilityAbilityCooldown < utilityAbilityCooldownMaxTime) {
				
				utilityAbilityCooldown++;
				
			}
			
            // The special cooldown holds while SLOW_MOTION is above zero or VIBRATING_HAND or
            // FATAL_TOUCH is set, so it cannot refill during those states.
            if(specialAbilityCooldown < specialAbilityCooldownMaxTime) {
				
				if(LegendsProperties.SLOW_MOTION.get(player) > 0 || LegendsProperties.VIBRATING_HAND.get(player) || LegendsProperties.FATAL_TOUCH.get(player)) {
					
				} else{
				
				specialAbilityCooldown++;
				
				}
			}
			
            }
            
			//a counter below its max time means the ability was just triggered
			if(ability1 < ability1MaxTime) {
				
				// hasCurrentAbility is checked before each power. If it or any later check fails,
				// the counter still returns to MaxTime, so the trigger is used up and the cooldown
				// reset by the trigger stays reset.
				if(PlayerHelper.hasCurrentAbility(player)) {
				
					if(!LegendsWeaknesses.wasHitWithCold(player)) {
						
						// Arm vortex starts with argument 3, and multi-strike below with 5; a
						// recent cold hit skips the vortex for this trigger rather than delaying
						// it.
						TimedAbility.armVortex.start(player, 3);
						
					}
					
				}
				
				ability1++;
				
			}
			
			if(ability4 < ability4MaxTime) {
				
				if(PlayerHelper.hasCurrentAbility(player)) {
					
					TimedAbility.multiStrike.start(player, 5);
					
				}
				
				ability4++;
				
			}
			
			// Neck snap fires only with speed level 20 or more, no recent kinetic hit, no
			// slowness, and IS_SPEED_FORCE_AURA_GONE at or below zero. These are checked again
			// here, at fire time, after suitAbility5 checked some of them when triggered.
			if(ability5 < ability5MaxTime) {
				if(PlayerHelper.hasCurrentAbility(player)) {
					
					if(PlayerHelper.getSpeedLevel(player) >= 20) {
						
						if(!LegendsWeaknesses.wasHitWithKinetic(player)) {

							if(!LegendsEffects.hasSlowness(player)) {
							
							if(LegendsProperties.IS_SPEED_FORCE_AURA_GONE.get(player) <= 0) {
								
									PowersHandler.neckSnap(player);
								
							}
							
							}
							
						}
						
					}
					
				}
				
				ability5++;
				
			}
			
			// Entering the Speed Force rechecks speed 30, phasing, cold, kinetic and slowness at
			// fire time. IS_SPEED_FORCE_AURA_GONE is checked only by equipAbility, when it is
			// triggered.
			if(equipAbility < equipAbilityMaxTime) {
				if(PlayerHelper.hasCurrentAbility(player)) {
					
					if(PlayerHelper.getSpeedLevel(player) >= 30) {
						
						if(!PlayerHelper.isPhasing(player)) {
							
							if(!LegendsWeaknesses.wasHitWithCold(player)) {
							
							if(!LegendsWeaknesses.wasHitWithKinetic(player)) {
									
									if(!LegendsEffects.hasSlowness(player)) {
							
							PowersHandler.theSpeedForce(player, 30);
							
									}
							
							}
							
							}
							
						}
						
					}
					
				}
				
				equipAbility++;
				
			}
			
			// The utility power runs inside utilityAbility itself, so this branch only returns the
			// counter to idle.
			if(utilityAbility < utilityAbilityMaxTime) {
				
				utilityAbility++;
				
			}
			
			// Fatal touch fires on the tick after specialAbility zeroes the counter, and needs
			// only hasCurrentAbility here.
			if(specialAbility < specialAbilityMaxTime) {
				
				if(PlayerHelper.hasCurrentAbility(player)) {
					
					PowersHandler.fatalTouch(player);
					
				}
				
				specialAbility++;
				
			}
			
			// All twelve values are written back on both sides: the counters after the step above,
			// and the cooldowns after the server-only refill.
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
			
			// The strength amplifier grows with speed level and is capped. Speed 30 gives 1 + 10 =
			// 11, and speed 60 or more gives 1 + 20 = 21. The other amplifiers are fixed and equal
			// the numbers generatePowersTag shows.
			StatusAbility.strengthSpeedster.run(player,1 + Math.min((PlayerHelper.getSpeedLevel(player) / 3), 20));
		    StatusAbility.speedForce.run(player,5 + 63);
			StatusAbility.jumpBoost.run(player,1 + 5);
			StatusAbility.fortitude.run(player,1 + 7);
			StatusAbility.mentalDefense.run(player,1 + 2);
			
			// Regeneration is withheld after a cold hit or while IS_SPEED_FORCE_AURA_GONE is above
			// zero; the other effects here apply whatever those states are.
			if(!LegendsWeaknesses.wasHitWithCold(player)) {
				
			    if(LegendsProperties.IS_SPEED_FORCE_AURA_GONE.get(player) <= 0) {
				
				    StatusAbility.regeneration.run(player,1 + 1);
				    
			    }
				
			}
			
			StatusAbility.fireResistance.run(player,1 + 1);
			// Wall running is switched on again on every tick the suit check passes.
			ToggleableAbility.wallRunning.set(player, true);
			StatusAbility.waterBreathing.run(player);
			StatusAbility.vacuumAdaptation.run(player);
			StatusAbility.terror.run(player,1 + 9);
			LegendsAbilities.hungerNegation(player);
			
			LegendsImmunities.bleeding(player);
			LegendsImmunities.wither(player);
			
			// Cold and kinetic are the weaknesses whose wasHitWithCold and wasHitWithKinetic
			// checks gate abilities throughout this class.
			LegendsWeaknesses.cold(player);
			LegendsWeaknesses.kinetic(player);
			
			if(LegendsProperties.SPEEDSTER_TRAIL_COLOR.get(player) != 2) {
	        	
	        }
			
			// The trail colour property is forced to 2 on every tick, overriding any value set
			// elsewhere.
			LegendsProperties.SPEEDSTER_TRAIL_COLOR.set(player, 2);
			
		}
		
	}
	
	/**
	 * Trigger for ability 1. It passes only when the character is a BlackFlash, the player is not
	 * phasing, there is no recent cold or kinetic hit, LIGHTNING_GAUNTLET, HELMET_BARRAGE,
	 * ELECTRO_BLAST and NECK_SNAP are all at or below zero, and FATAL_TOUCH is off. Only the
	 * NECK_SNAP and FATAL_TOUCH failures send a message; the other gates return silently.
	 */
	@Override
	public void suitAbility1(EntityPlayer player) {
		
		LegendsCharacter character = LegendsHelper.getCharacter(player);
		
		if(character instanceof BlackFlash){
			
			if(!PlayerHelper.isPhasing(player)) {
			
			if(!LegendsWeaknesses.wasHitWithCold(player)) {
				
			if(!LegendsWeaknesses.wasHitWithKinetic(player)) {
					
					if(LegendsProperties.LIGHTNING_GAUNTLET.get(player) <= 0) {
		    			
						if(LegendsProperties.HELMET_BARRAGE.get(player) <= 0) {
							
							if(LegendsProperties.ELECTRO_BLAST.get(player) <= 0) {
							
						if(LegendsProperties.NECK_SNAP.get(player) <= 0) {
		        			
		        			if(!LegendsProperties.FATAL_TOUCH.get(player)) {
		
			// CurrentAbility is written before the readiness check, so it changes even when the
			// cooldown is not yet full.
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
			
			int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
			
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
			
			// Below a full cooldown nothing else happens. Once it is full, the counter drops to 0
			// so the next onArmorTick fires the power. The cooldown restarts from 0 only when the
			// counter was idle at MaxTime, which for ability 1 means 200 server steps before it
			// can fire again.
			if(ability1Cooldown >= ability1CooldownMaxTime) {
				
				player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
				
				if(ability1 == ability1MaxTime) {
				
				player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
				
				}
				
				}
							
		        			} else {
		        				
		        				// Messages are sent only where field_72995_K is false.
		        				if(!player.field_70170_p.field_72995_K) {
		    	        			
		    	        			player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
		    	        			
		    	    			}
		        				
		        			}
		        			
		        		} else {
		        			
		        			if(!player.field_70170_p.field_72995_K) {
	        			
	        			player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
	    			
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
	
	/**
	 * Ability 4 checks only that the suit is worn. Apart from hasCurrentAbility at fire time, it
	 * has no phasing, weakness or conflicting-move gate.
	 */
	@Override
	public void suitAbility4(EntityPlayer player) {
	
	if(SuitCheckerHelper.isWearingBlackFlash(player)) {
				
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
			
			int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
			
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
			
			if(ability4Cooldown >= ability4CooldownMaxTime) {
				
				player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
				
				if(ability4 == ability4MaxTime) {
				
				player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
				
				}
				
				}
				
			}
		
	}

	/**
	 * Phasing, a recent kinetic hit or slowness block neck snap silently. A speed below 20,
	 * ARM_VORTEX above zero, or FATAL_TOUCH set each sends its own message instead.
	 */
	@Override
	public void suitAbility5(EntityPlayer player) {
	
	if(SuitCheckerHelper.isWearingBlackFlash(player)) {
		
		if(!PlayerHelper.isPhasing(player)) {
			
			if(!LegendsWeaknesses.wasHitWithKinetic(player)) {
			
			if(!LegendsEffects.hasSlowness(player)) {
				
				if(PlayerHelper.getSpeedLevel(player) >= 20) {
					
					if(LegendsProperties.ARM_VORTEX.get(player) <= 0) {
		        			
		        			if(!LegendsProperties.FATAL_TOUCH.get(player)) {
		
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);
			
			int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
			
			int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
			
			if(ability5Cooldown >= ability5CooldownMaxTime) {
				
				player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);
				
				if(ability5 == ability5MaxTime) {
				
				player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
				
				}
				
				}
							
		        			} else {
		        				
		        				if(!player.field_70170_p.field_72995_K) {
		    	        			
		    	        			player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
		    	        			
		    	    			}
		        				
		        			}
		        			
		        		} else {
		        			
		        			if(!player.field_70170_p.field_72995_K) {
	        			
	        			player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
	    			
	        			}
	        			
	        			}
					
				} else {
					
					if(!player.field_70170_p.field_72995_K) {
	        			
	        			player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Speed Level must be at least 20."));
	    			
	        			}
					
				}
				
			}
			
			}
	
		}
		
	}
	
	}

	/**
	 * Requires a BlackFlash character that is not phasing, with no recent cold or kinetic hit,
	 * IS_SPEED_FORCE_AURA_GONE at or below zero, and no slowness. Only a speed level below 30
	 * produces a message.
	 */
	@Override
	public void equipAbility(EntityPlayer player) {
	
	LegendsCharacter character = LegendsHelper.getCharacter(player);
	
	if(character instanceof BlackFlash){
		
		if(!PlayerHelper.isPhasing(player)) {
			
					if(!LegendsWeaknesses.wasHitWithCold(player)) {
						
                    if(!LegendsWeaknesses.wasHitWithKinetic(player)) {
                    	
                    	if(LegendsProperties.IS_SPEED_FORCE_AURA_GONE.get(player) <= 0) {
                    		
                        	if(!LegendsEffects.hasSlowness(player)) {
                    		
						if(PlayerHelper.getSpeedLevel(player) >= 30) {
							
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);
			
			int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
			
			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
			
			if(equipAbilityCooldown >= equipAbilityCooldownMaxTime) {
				
				player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
				
				if(equipAbility == equipAbilityMaxTime) {
				
				player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
				
				}
				
				}
				
							
						} else {
							
							if(!player.field_70170_p.field_72995_K) {
	        			
	        			player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Speed Level must be at least 30."));
	    			
	        			}
							
						}
						
                        	}
						
						}
						
                        }
				
					}
		
				}
					
			}
		
	}
				
	/**
	 * Unlike the other triggers, this runs its power here: heightenedPerception with 5 * 2 = 10,
	 * called only when the cooldown is full and the counter was idle. No failed gate sends a
	 * message.
	 */
	@Override
	public void utilityAbility(EntityPlayer player) {
	
	LegendsCharacter character = LegendsHelper.getCharacter(player);
	
	if(character instanceof BlackFlash){
		
		if(!PlayerHelper.isPhasing(player)) {
			
			if(!LegendsWeaknesses.wasHitWithCold(player)) {
				
                if(!LegendsWeaknesses.wasHitWithKinetic(player)) {
                	
                	if(LegendsProperties.IS_SPEED_FORCE_AURA_GONE.get(player) <= 0) {
                		
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
			
			int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
			
			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
			
			if(utilityAbilityCooldown >= utilityAbilityCooldownMaxTime) {
				
				player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
				
				if(utilityAbility == utilityAbilityMaxTime) {
					
					PowersHandler.heightenedPerception(player, 5 * 2);
					
				player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
				
				}
				
			}
				
                	}
				
                }
					
			}
			
		}
		
	}
	
	}
	
	/**
	 * Blocked, with a message, while ARM_VORTEX or NECK_SNAP is above zero; there is no phasing or
	 * weakness gate. Fatal touch itself runs on the next onArmorTick.
	 */
	@Override
	public void specialAbility(EntityPlayer player) {
		
		LegendsCharacter character = LegendsHelper.getCharacter(player);
		
		if(character instanceof BlackFlash){
			
			if(LegendsProperties.ARM_VORTEX.get(player) <= 0) {
    			
    			if(LegendsProperties.NECK_SNAP.get(player) <= 0) {
    			
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
			
			int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
			
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
			
			if(specialAbilityCooldown >= specialAbilityCooldownMaxTime) {
				
				player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
				
				if(specialAbility == specialAbilityMaxTime) {
				
				player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
				
				}
				
				}
		        			
		        		} else {
		        			
		        			if(!player.field_70170_p.field_72995_K) {
	        			
	        			player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
	    			
	        			}
	        			
	        			}
    			
        			} else {
		        		
		        		if(!player.field_70170_p.field_72995_K) {
        			
        			player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
    			
        			}
        			
        			}
    			
			
		}
		
	}
	
	@Override
    public Item getHelmet() {
		
        return blackflashHelmet;
        
    }
	
	@Override
    public Item getChestplate() {
		
        return blackflashChest;
        
    }
	
	@Override
    public Item getLeggings() {
		
        return blackflashLegs;
        
    }
	
	@Override
    public Item getBoots() {
		
        return blackflashBoots;
        
    }
	
	/**
	 * Each setter stores the item in the shared static field and returns that same field.
	 */
	@Override
    public Item setHelmetItem(Item item) {
		
		blackflashHelmet = item;
        return blackflashHelmet;
        
    }
	
	@Override
    public Item setChestItem(Item item) {
		
		blackflashChest = item;
        return blackflashChest;
        
    }
	
	@Override
    public Item setLegsItem(Item item) {
		
		blackflashLegs = item;
        return blackflashLegs;
        
    }
	
	@Override
    public Item setBootsItem(Item item) {
		
		blackflashBoots = item;
        return blackflashBoots;
        
    }
	
	/**
	 * Always true, so every hasAlts branch in this class takes its alt path.
	 */
	@Override
	public boolean hasAlts() {
		
        return true;
        
    }
	
	/**
	 * Builds a new list on each call with the alt keys in index order. Indexes 0 and 1 line up
	 * with getAltNames and getAltSuitModelID, and the keys form the folder and item-name segments
	 * matched in getArmorIconName and getArmorModel.
	 */
	@Override
	public ArrayList getAltSuits() {
		
		ArrayList altSuit = new ArrayList();
		
    	if(hasAlts()) {
		
    		altSuit.add("cw");
			altSuit.add("cw2");
			
    	}
		
		return altSuit;
		
	}
	
	/**
	 * Any index other than 0 or 1 yields an empty string.
	 */
	@Override
	public String getAltNames(int pos) {
		
		String altName = "";
		
		if(pos == 0) {
			
			altName = "CW V1";
			
		} else if (pos == 1) {
			
			altName = "CW V2";
			
		}
		
		return altName;
		
	}
	
	@Override
	public ArrayList setAltSuitsItem(Item item) {
		
		if(hasAlts()) {
			
			altSuitItems.add(item);
			
		}
		
		return altSuitItems;
		
	}
	
	@Override
	public ArrayList getAltSuitsItem() {
		
		return altSuitItems;
		
	}
	
	/**
	 * Both alts map to model id 54; any other index yields 0.
	 */
	@Override
	public int getAltSuitModelID(int altPos) {
		
		int modelID = 0;
		
		if(hasAlts()) {
			
			if(altPos == 0 || altPos == 1) {
			
				modelID = 54;
				
			}
			
		}
		
		return modelID;
		
	}
	
	/**
	 * Maps a display name to its alt key by index, then checks whether that key is in the list
	 * LegendsHelper.getAltList builds from the player's ALTS_BLACKFLASH string. A name matching no
	 * display name gives false, and the comparison is exact and case-sensitive.
	 */
	@Override
	public boolean isAltUnlocked(EntityPlayer player, String name) {
		
		if(hasAlts()) {
		
			if(getAltSuits() != null) {
				
				for(int index = 0; index < getAltSuits().size(); index++) {
					
					if(name.equals(getAltNames(index))) {
						
						 return LegendsHelper.getAltList(player, getUnlockedAltsReference(player)).contains(getAltSuits().get(index));
						
					}
					
				}
				
			}
			
		}
		
		return false;
		
	}
	
	/**
	 * ALTS_BLACKFLASH is the per-player property read here and written by updateAltsReference.
	 */
	@Override
	public String getUnlockedAltsReference(EntityPlayer player) {
		
		return LegendsProperties.ALTS_BLACKFLASH.get(player);
		
	}
	
	@Override
	public void updateAltsReference(EntityPlayer player, String list) {
		
		LegendsProperties.ALTS_BLACKFLASH.set(player, list);
		
	}
	
	@Override
	public int getCost() {
		
		return 666666666;
		
	}
	
	/**
	 * Returns a new empty list on every call, whatever player or alt is given.
	 */
	@Override
	public List<ItemStack> getMaterials(EntityPlayer player, String alt) {
		
		List<ItemStack> materials = Lists.newArrayList();
		
		return materials;
		
	}
	
	@Override
	public String getAlias() {
		
		return "Unknown";
		
	}
	
	/**
	 * Builds the powers text line by line for the client player from Minecraft.func_71410_x(), so
	 * it is client-only. Library descriptions are wrapped at 40 columns by WordUtils.wrap and
	 * added through addStringToList; the hand-written lines are already broken to about that
	 * width. Most amplifier numbers passed to formatAmplifier repeat what onArmorTick applies, so
	 * changing one means changing the other.
	 */
	@Override
	@SideOnly(Side.CLIENT)
    public ArrayList generatePowersTag() {
		
		ArrayList<String> powers = new ArrayList<String>();
		
		powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
		
		powers.add(LegendsStringFormatter.formatStatusTitle("Class", getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);
		
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
		
		// Strength is shown with a fixed 1, while onArmorTick scales it with speed level.
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strengthSpeedster.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strengthSpeedster, 1)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strengthSpeedster.getDescription(), 40), powers);
		
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speedForce.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.speedForce, 68)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speedForce.getDescription() + " Being the speedster incarnation of death, you gain charge 2x as fast as other speedsters. Your overclocking is also 5x more effective against other speedsters. When in the Speed Force, damage is reduced by 75% while regeneration increases to 3. Your damage is also increased by 1.", 40), powers);
		
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.jumpBoost.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.jumpBoost, 6)));
		
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.fortitude.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.fortitude, 8)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.fortitude.getDescription(), 40), powers);
		
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.mentalDefense.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.mentalDefense, 3)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.mentalDefense.getDescription(), 40), powers);
		
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.regeneration.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.regeneration, 2)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.regeneration.getDescription(), 40), powers);
		
		powers.add(LegendsStringFormatter.formatStatusTitle("Water Running"));
		LegendsStringFormatter.addStringToList(WordUtils.wrap("Able to run on water at Speed 25 or higher.", 40), powers);
		
		powers.add(LegendsStringFormatter.formatStatusTitle("Wall Running"));
		LegendsStringFormatter.addStringToList(WordUtils.wrap("Able to run up walls at Speed 25 or higher.", 40), powers);
		
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.fireResistance.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.fireResistance, 2)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.fireResistance.getDescription(), 40), powers);
		
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.waterBreathing.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.waterBreathing, 1)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.waterBreathing.getDescription(), 40), powers);

		
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.vacuumAdaptation.getDisplayName(),LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.vacuumAdaptation, 1)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.vacuumAdaptation.getDescription(), 40), powers);
		
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.terror.getDisplayName(),LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.terror, 10)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.terror.getDescription(), 40), powers);
		
		powers.add(LegendsChatFormat.bold + "Speedster Awareness");
		powers.add("You can sense the Speed Force in all");
		powers.add("speedsters, using it to identify them");
		powers.add("wherever they are.");
		
		powers.add(LegendsChatFormat.bold + "Hunger Negation");
		powers.add("Negate the need to eat or drink.");
		
		powers.add(LegendsChatFormat.bold + "Death Incarnate");
		powers.add("Being the Speed Force incarnation of");
		powers.add("Death, you have an unnaturally high pain");
		powers.add("threshold. Due to this, all damage");
		powers.add("received is reduced by 5%. This also");
		powers.add("makes you highly resistant to mental");
		powers.add("attacks, able to avoid certain mental");
		powers.add("effects and staggers. Due to your lack");
		powers.add("of a soul, you do not dream.");
		
		// Ability headings use the getAbility and related name methods, so renaming an ability
		// there also changes this text.
		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility1(Minecraft.func_71410_x().field_71439_g));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(TimedAbility.armVortex.getDescription(), 40), powers);
		
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility2(Minecraft.func_71410_x().field_71439_g));
		powers.add("Hold to increase speed.");
		
		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility3(Minecraft.func_71410_x().field_71439_g));
		powers.add("Hold to decrease speed. Shift + Ability 3");
		powers.add("to reset speed.");
		
		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility4(Minecraft.func_71410_x().field_71439_g));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(TimedAbility.multiStrike.getDescription(), 40), powers);
		
		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility5(Minecraft.func_71410_x().field_71439_g));
		powers.add("Speed around your opponents in a blink");
		powers.add("of an eye, snapping their necks in the");
		powers.add("process. Staggers those affected for 5");
		powers.add("seconds.");
		
		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getEquipAbility(Minecraft.func_71410_x().field_71439_g));

powers.add("Run so fast you enter the Speed Force");
		
		powers.add("itself, able to traverse throughout");
		powers.add("temporarily. When in the Speed Force,");
		powers.add("your regeneration increases to 3 while");
		powers.add("damage is reduced by 75%. Must be at");
		powers.add("Speed Level 30 or above to enter. Lasts");
		powers.add("30 seconds. When exiting, you gain a");
		powers.add("temporary Speed Force buff for 30");
		powers.add("seconds, increasing your speed,");
		powers.add("regeneration, and granting battle");
		powers.add("precognition as you blitz opponents.");
		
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
		powers.add("the Distortion. Immune to Distortion from");
		powers.add("other speedsters.");
		
		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
		LegendsStringFormatter.addStringToList(WordUtils.wrap("Being the speedster incarnation of Death, use your abilities to hunt down and kill speedsters. Your fatal touch reclaims a speedster's soul, returning them to the Speed Force. Deals 100 damage. If they are speedster, they will be brought to the Speed Force where they will begin merging with the dimension, dealing an additional damage over time. Staggers for 5 seconds.", 40), powers);
		
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Immunities:");
		powers.add("- Poison (When Vibrating)");
		powers.add("- Dream World");
		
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
	public String getAbility1(EntityPlayer player) {
		
		return TimedAbility.armVortex.getDisplayName();
		
	}
	
	@Override
	public String getAbility2(EntityPlayer player) {
		
		return "Increase Speed";
		
	}
	
	@Override
	public String getAbility3(EntityPlayer player) {
		
		return "Decrease Speed (Shift Resets)";
		
	}
	
	@Override
	public String getAbility4(EntityPlayer player) {
		
		return TimedAbility.multiStrike.getDisplayName();
		
	}
	
	@Override
	public String getAbility5(EntityPlayer player) {
		
		return "Neck Snap";
		
	}
	
	@Override
	public String getEquipAbility(EntityPlayer player) {
		
		return "The Speed Force";
		
	}
	
	@Override
	public String getUtilityAbility(EntityPlayer player) {
		
		return "Heightened Perception";
		
	}
	
	@Override
	public String getSpecialAbility(EntityPlayer player) {
		
		return "Fatal Touch";
		
	}
	
	/**
	 * Returns a new empty list on every call.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public List generateProgressionList() {
		
        ArrayList<String> list = new ArrayList<String>();

		return list;
		
	}
	
	@Override
	public ArrayList getBio() {
		
		ArrayList<String> bio = new ArrayList<String>();
		
		bio.add("--Documentation Incomplete--");
		bio.add("I have very little on Black Flash as encou-");
		bio.add("nters have been minimal. All I know is he");
		bio.add("is a product of the Speed-Force and his");
		bio.add("creation is thanks to speedsters outrunni-");
		bio.add("ng death itself.");
		
		return bio;
		
	}
	
	/**
	 * Sets the GL colour to full red with the given alpha for whatever draws next.
	 */
	@Override
	public void getShinyColor(EntityLivingBase player, float alpha)	{
		
		GL11.glColor4f(1.0F, 0.0F, 0.0F, alpha);
		
    }
	
}
