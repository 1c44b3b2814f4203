/*
 * Defines one playable character: its identity and rank data, armor textures and model, crafting
 * materials, ability text, and the per-tick logic of its powers. The key-press methods
 * (suitAbility1 to 5, equipAbility, utilityAbility, specialAbility) only write counters into the
 * chestplate's NBT. onArmorTick reads those counters on the chestplate's tick, fires the matching
 * PowersHandler or LegendsAbilities call, and writes the counters back. renderAbilityStatus draws
 * the same cooldown counters as charge bars. Every counter is seeded by setTags, so a stack must
 * pass through onArmorTick before the trigger methods or the bar renderer read it.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.RegisterItems;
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
import com.ralnonia.legends.management.interfaces.IComposure;
import com.ralnonia.legends.management.interfaces.IGroundCharacter;
import com.ralnonia.legends.management.interfaces.IObsession;
import com.ralnonia.legends.management.interfaces.IRemovableMask;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.IStealth;
import com.ralnonia.legends.management.interfaces.IVillain;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.items.weapons.ItemScythe;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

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
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.text.WordUtils;
import org.lwjgl.opengl.GL11;

/**
 * Instances hold only constant settings. Per-player data lives in LegendsProperties and in the
 * chestplate's NBT, and the armor Item fields and altSuitItems are static, so every instance
 * shares them.
 */
public class Scarecrow extends LegendsCharacter implements IVillain, IRoleType, IGroundCharacter, IRemovableMask, IComposure, IStealth, IObsession
{
    /**
     * Assigned by the matching set...Item method and returned unchanged by the getters. Because
     * the field is static, the last assignment applies to every instance.
     */
    public static Item scarecrowHelmet;
    public static Item scarecrowChest;
    public static Item scarecrowLegs;
    public static Item scarecrowBoots;
    /**
     * Raw list that grows only through setAltSuitsItem. That method adds nothing while hasAlts
     * returns false, so the list stays empty for this character.
     */
    public static ArrayList altSuitItems = new ArrayList();
    
    /**
     * setTags writes versionNum into each new stack under this key and never reads it back.
     */
    private String versionTag = "Version";
  	private double versionNum = 8.61;

    /**
     * Each ability has two limits. The MaxTime value is the idle level of its activation counter,
     * and the ability fires on each chestplate tick while the counter is below it; with 1 it fires
     * for exactly one tick. The CooldownMaxTime value is the level a cooldown counter must reach
     * again before the next trigger is accepted. For example, 220 ticks is 11 seconds at the
     * standard 20 ticks per second.
     */
    private int ability1MaxTime = 1;
    private int ability1CooldownMaxTime = 220;
    private int ability2MaxTime = 1;
    private int ability2CooldownMaxTime = 100;
    private int ability3MaxTime = 1;
    private int ability3CooldownMaxTime = 500;
    private int ability4MaxTime = 1;
    private int ability4CooldownMaxTime = 800;
    private int ability5MaxTime = 1;
    private int ability5CooldownMaxTime = 500;
    private int equipAbilityMaxTime = 1;
    private int equipAbilityCooldownMaxTime = 10;
    private int utilityAbilityMaxTime = 1;
    private int utilityAbilityCooldownMaxTime = 200;
    private int specialAbilityMaxTime = 1;
    private int specialAbilityCooldownMaxTime = 1000;

    /**
     * NBT keys on the chestplate. A trigger method also stores its cooldown key under
     * "CurrentAbility" before it checks the cooldown.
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
    private String equipAbilityTag = "equipAbility";
    private String equipAbilityCooldownTag = "equipAbilityCooldown";
    private String utilityAbilityTag = "utilityAbility";
    private String utilityAbilityCooldownTag = "utilityAbilityCooldown";
    private String specialAbilityTag = "specialAbility";
    private String specialAbilityCooldownTag = "specialAbilityCooldown";
    
    /******************* Identification Properties *********************/
    
	@Override
	public String getName()
	{
		// This lower-case key builds texture paths and the expected unlocalized item names
		// ("item.sum.scarecrow.<armor type>") in getArmorIconName and getArmorModel.
		return "scarecrow";
	}

	@Override
	public String getDisplayName()
	{
		return "Scarecrow";
	}

	@Override
	public int getTier(EntityPlayer player, String alt)
	{
		// Fixed value; the player and alt arguments are ignored.
		return 3;
	}

	@Override
	public double getDefense()
	{
		return SuitDefenseTypes.low;
	}
	
	@Override
    public SuitInfo getSuitInfo()
    {
    	SuitInfo info = new SuitInfo(LegendsDurability.lowDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
    	return info;
    }
	
	@Override
	public int getRank(EntityPlayer player)
	{
		// The rank is stored per player in LegendsProperties. The rank gates in the trigger
		// methods go through PlayerHelper.getCharacterRank instead.
		return LegendsProperties.RANK_SCARECROW.get(player);
	}
	
    @Override
	public LegendsProperties getSkillPoints(EntityPlayer player)
	{
		return LegendsProperties.SKILLPTS_SCARECROW;
	}
	
	/**
	 * Raises the stored rank by one, capped at 6. The skill-point cost comes from
	 * PlayerHelper.getCharacterRankUpCost for the rank being reached.
	 */
	@Override
	public void rankUp(EntityPlayer player)
	{
		// Rank 6 is the top, so a call made at rank 6 changes nothing.
		if(getRank(player) + 1 <= 6)
		{		
			// The cost is looked up for the target rank. For example, going from rank 3 to 4
			// compares and subtracts getCharacterRankUpCost(player, 4).
			if((Integer) getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1))
			{
				LegendsProperties.SKILLPTS_SCARECROW.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));
			}
			LegendsProperties.RANK_SCARECROW.set(player, getRank(player) + 1);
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
		return ClassAbility.marauder;
	}
	
	/**
	 * Builds a new list on each call, holding one unenchanted scythe stack.
	 */
	@Override
	public ArrayList getProperWeapons(EntityPlayer player)
	{
		ArrayList weapons = new ArrayList();
		weapons.add(new ItemStack(RegisterItemsSuperHeroes.scythe));
		return weapons;
	}
	
	/**
	 * Goes with the LegendsAbilities.stealth call that onArmorTick makes every tick.
	 */
	@Override
	public boolean canStealth(EntityPlayer player)
	{
		return true;
	}
	
    /**
     * Picks the armor texture path from the armor layer and a three-step wear level. It returns
     * null when LegendsRenderHelper says the entity must not render armor.
     */
    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
    {
    	// Leggings use texture layer 2; every other piece uses layer 1.
    	int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
    	// The wear level comes from damage against max durability, using integer division. With
    	// max 400, damage above 300 (200+100) gives 2, damage above 200 gives 1, and anything else
    	// gives 0. For example, 301 gives 2 and 250 gives 1.
    	int damageAmount = stack.func_77960_j() > (stack.func_77958_k() / 2 + stack.func_77958_k() / 4) ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
    	
    	String defaultTexture = "sum:textures/models/armors/"+getName()+"/default/"+getName()+"_"+layer+"_"+damageAmount+".png";
    	
    	// hasAlts returns false, so this branch never runs here, and the default texture comes
    	// from the check below.
    	if(LegendsRenderHelper.canRenderArmor(entity) && hasAlts() && stack != null)
    	{
    		// A stack whose item name matches the base suit uses the default texture before any
    		// alt name is tested.
    		if(stack.func_77973_b().func_77658_a().equals("item.sum."+getName()+"."+onArmorType.name))
    		{
    			return defaultTexture;
    		}
    		// An alt piece must be named "item.sum.<name>.<alt>.<armor type>". Its texture lives
    		// in a folder named after the alt.
    		for(int i = 0; i < getAltSuits().size(); i++)
    		{
    			if(stack.func_77973_b().func_77658_a().equals("item.sum."+getName()+"."+getAltSuits().get(i).toString()+"."+onArmorType.name))
    			{
    				return "sum:textures/models/armors/"+getName()+"/"+getAltSuits().get(i).toString()+"/"+getName()+"_"+getAltSuits().get(i).toString()+"_"+layer+"_"+damageAmount+".png";	
    			}
    		}
    	} 
    	// This is also the path taken when no name matches. Entities that are not allowed to
    	// render armor get null.
    	if(LegendsRenderHelper.canRenderArmor(entity)) return defaultTexture;
    	return null;
    }

    /**
     * Client-only. Takes the armor model registered with ClientProxy under model ID 157 (alt IDs
     * are unused while hasAlts is false) and copies the wearer's visibility and pose onto it
     * before each render.
     */
    @Override
	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
	{
    	ModelBiped armorModel = new ModelBiped();
		
		int type = ((ItemArmor)(itemStack.func_77973_b())).field_77881_a;
		int defaultArmorModelID = 157;
		
		if(itemStack != null)
		{	
			// hasAlts returns false here, so the else branch loads model ID 157 directly.
			if(hasAlts())
			{
				if(itemStack.func_77973_b().func_77658_a().equals("item.sum."+getName()+"."+onArmorType.name))
				{
					armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
				}
				for(int i = 0; i < getAltSuits().size(); i++)
				{
	    			if(itemStack.func_77973_b().func_77658_a().equals("item.sum."+getName()+"."+getAltSuits().get(i).toString()+"."+onArmorType.name))
	    			{
	    				armorModel = (ModelPlayer) ClientProxy.getArmorModel(getAltSuitModelID(i));
	    			}
				}
			} else armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
			
			if(armorModel != null)
			{
				// Shows only the parts this slot covers. Slot 0 shows the head and headwear, slot
				// 1 the body and both arms, slot 2 the body and both legs, and slot 3 the legs
				// alone.
				armorModel.field_78116_c.field_78806_j = armorSlot == 0;
		        armorModel.field_78114_d.field_78806_j = armorSlot == 0;
		        armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
		        armorModel.field_78112_f.field_78806_j = armorSlot == 1;
		        armorModel.field_78113_g.field_78806_j = armorSlot == 1;
		        armorModel.field_78123_h.field_78806_j = (armorSlot == 2 || armorSlot == 3);
		        armorModel.field_78124_i.field_78806_j = (armorSlot == 2 || armorSlot == 3);
		        // Copies the sneak, riding and child states so the armor follows the body's pose.
		        // The bow-aiming flag is cleared here and set again only if a bow is being drawn.
		        armorModel.field_78117_n = entityLiving.func_70093_af();
		        armorModel.field_78093_q = entityLiving.func_70115_ae();
		        armorModel.field_78091_s = entityLiving.func_70631_g_();
		        armorModel.field_78118_o = false;
		
		        // ModelPlayer models also receive the slot number so they can choose their own
		        // parts.
		        if (armorModel instanceof ModelPlayer)
		        {
		            ModelPlayer model = (ModelPlayer)armorModel;
		            model.armorSlot = armorSlot;
		        }
		
		        if (entityLiving instanceof EntityPlayer)
		        {
		            armorModel.field_78120_m = (((EntityPlayer)entityLiving).func_82169_q(0) != null) ? 1 : 0;
		            armorModel.field_78120_m = (((EntityPlayer)entityLiving).func_71045_bC() != null) ? 1 : 0;
		
		            // Checked only while an item is in use. A blocking action sets the held-item
		            // pose to 3, and a bow action turns on the bow-aiming pose.
		            if (((EntityPlayer)entityLiving).func_71057_bx() > 0)
		            {
		                EnumAction action = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();
		
		                if (action == EnumAction.block)
		                {
		                    armorModel.field_78120_m = 3;
		                }
		                else if (action == EnumAction.bow)
		                {
		                    armorModel.field_78118_o = true;
		                }
		            }
		            
		            // When PlayerHelper reports the mask as off, the head part is hidden so the
		            // player's own head shows through.
		            if(PlayerHelper.isMaskOff((EntityPlayer)entityLiving))
		    		{
		    			armorModel.field_78116_c.field_78807_k = true;
		    		} else armorModel.field_78116_c.field_78807_k = false;
		        } 
		        else
		        {
		            // For non-players, the held-item pose follows equipment slot 0, and the head
		            // is always visible.
		            if (((Entity)entityLiving) instanceof EntityLivingBase)
		            {
		                armorModel.field_78120_m = entityLiving.func_71124_b(0) != null ? 1 : 0;
		            } 
		            else armorModel.field_78120_m = 0;
		
		                armorModel.field_78116_c.field_78807_k = false;
		        }
		        
				// The model is built first and then dropped if the entity may not render armor, so
				// callers get null in that case.
				if(!LegendsRenderHelper.canRenderArmor(entityLiving)) return null; 
				else return armorModel;
			}	
		}
		return null;
	}
	
	/**
	 * Seeds every activation counter at its MaxTime and every cooldown at its CooldownMaxTime, so
	 * a fresh stack has all abilities idle and ready. It also writes the version and an empty
	 * CurrentAbility. It only runs when the stack has no tag or lacks the ability1 key, so
	 * counters that already exist are never reset; the presence of ability1 stands for all the
	 * keys.
	 */
	public void setTags(ItemStack itemstack, EntityPlayer player, World world)
	{	

        if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(ability1Tag))
        {
            // An existing compound is reused, so any other keys already on the stack survive the
            // seeding.
            NBTTagCompound tag = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
            itemstack.func_77982_d(tag);
            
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
            itemstack.func_77978_p().func_74768_a(equipAbilityTag, equipAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(equipAbilityCooldownTag, equipAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
        }
	}

	/**
	 * Client-only HUD drawing. Turns each cooldown stored on the worn chestplate into the height
	 * of a thin bar drawn next to posX/posY. Bars fill upward as the cooldown recovers.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
	{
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
        
        // Reads from armor index 2, the same stack onArmorTick keeps the counters on. It does
        // nothing if that stack has no tag yet.
        if(SuitCheckerHelper.isWearingScarecrow(player) && player.func_82169_q(2).func_77942_o())
        {
    		int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
    		int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
    		int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
    		int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
    		int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
    		int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
    		int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
    		int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
    		
    		// Each cooldown is scaled to 0..5, or 0..8 for the special, and truncated. For
    		// example, ability 1 at 110 of 220 gives 0.5 × 5 = 2.5, which is stored as 2.
    		int ability1 = (int) (((float)ability1Cooldown / (float)ability1CooldownMaxTime) * (float)5);
    		int ability2 = (int) (((float)ability2Cooldown / (float)ability2CooldownMaxTime) * (float)5);
    		int ability3 = (int) (((float)ability3Cooldown / (float)ability3CooldownMaxTime) * (float)5);
    		int ability4 = (int) (((float)ability4Cooldown / (float)ability4CooldownMaxTime) * (float)5);
    		int ability5 = (int) (((float)ability5Cooldown / (float)ability5CooldownMaxTime) * (float)5);
    		int equipAbility = (int) (((float)equipAbilityCooldown / (float)equipAbilityCooldownMaxTime) * (float)5);
    		int utilityAbility = (int) (((float)utilityAbilityCooldown / (float)utilityAbilityCooldownMaxTime) * (float)5);
    		int specialAbility = (int) (((float)specialAbilityCooldown / (float)specialAbilityCooldownMaxTime) * (float)8);
    		
    		// Then converted to pixels as value / 100 × 90, truncated. A full regular bar, 5,
    		// gives 4.5 → 4 pixels. A full special, 8, gives 7.2 → 7. The 2 from the example above
    		// becomes 1.8 → 1.
    		length1 = (int) ((float)ability1 / 100.0f * 90.0f);
    		length2 = (int) ((float)ability2 / 100.0f * 90.0f);
    		length3 = (int) ((float)ability3 / 100.0f * 90.0f);
    		length4 = (int) ((float)ability4 / 100.0f * 90.0f);
    		length5 = (int) ((float)ability5 / 100.0f * 90.0f);
    		length6 = (int) ((float)equipAbility / 100.0f * 90.0f);
    		length7 = (int) ((float)utilityAbility / 100.0f * 90.0f);
    		length8 = (int) ((float)specialAbility / 100.0f * 90.0f);
    		
            // Each bar is drawn from the charge_bar texture at texture u = the class color value
            // and v = 6, 3 pixels wide. The bars sit 8 pixels apart (offsets -54 for ability 1
            // down to -6 for utility). Subtracting the length from y keeps each bar's bottom edge
            // fixed while it grows upward.
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 54 - length1, ClassColors.orange, 6, 3, length1);
            GL11.glPopMatrix();
            
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 46 - length2, ClassColors.orange, 6, 3, length2);
            GL11.glPopMatrix();
            
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 38 - length3, ClassColors.orange, 6, 3, length3);
            GL11.glPopMatrix();
            
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 30 - length4, ClassColors.orange, 6, 3, length4);
            GL11.glPopMatrix();
            
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 22 - length5, ClassColors.orange, 6, 3, length5);
            GL11.glPopMatrix();
            
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 14 - length6, ClassColors.orange, 6, 3, length6);
            GL11.glPopMatrix();
            
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 6 - length7, ClassColors.orange, 6, 3, length7);
            GL11.glPopMatrix();
                        
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
    		// A height of 7 is reached only when the special cooldown is at its full 1000, because
    		// 999 gives 7.992 → 7 → 6.3 → 6. So the special bar turns green exactly when the
    		// special is ready and is red otherwise.
    		if(length8 == 7)
    		{
                gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.green, 6, 3, length8);
    		} else gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6, 3, length8);
            GL11.glPopMatrix();
        }
	}
	
	/**
	 * Client-only. While the suit is worn, draws a red "Obsession" header and the tracked name, or
	 * "None", near the top-left of the screen.
	 */
	@Override
    @SideOnly(Side.CLIENT)
    public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY)
    {
		if(player != null && SuitCheckerHelper.isWearingScarecrow(player))
		{
        	Minecraft mc = Minecraft.func_71410_x();
            int width = resolution.func_78326_a();
            int height = resolution.func_78328_b();
            
            // Position scales with screen size. For example, a scaled width of 900 gives x = 20.
            int x = width / 45;
            int y = height / 45;

            int color = Color.RED.getRGB();
            double distance = 50.0;
            
            String name = PlayerHelper.hasObsession(player) ? PlayerHelper.getObsessionName(player) : "None";
			
            // StringUtils.center pads the bold header to 16 characters, so it sits roughly
            // centered over the name line.
            mc.field_71466_p.func_78276_b(StringUtils.center(LegendsChatFormat.bold + "Obsession", 16), x, y, color);
            // Names are padded to 9 characters and then shifted left by their length plus an extra
            // step. The extra step is 0 below length 10, then 1, 3, 3, 7 and 9 for lengths 10 to
            // 14, and 10 from 15 on. For example, a 12-character name is drawn at x + 20 − (12 +
            // 3) = x + 5.
            mc.field_71466_p.func_78276_b(StringUtils.center(name, 9), (x + 20) - (name.length() + (name.length() >= 10 ? name.length() >= 11 ? name.length() >= 12 ? name.length() >= 13 ? name.length() >= 14 ? name.length() >= 15 ? 10 : 9 : 7 : 3 : 3 : 1 : 0)), y + 10, color);

		}
    }
    
	/**
	 * Called for each worn armor piece on both logical sides. It seeds tags on every piece, runs
	 * the ability state machine only for the chestplate, and reapplies the passive buffs on every
	 * call.
	 */
	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int index, ItemStack itemStack)
	{
		if(SuitCheckerHelper.isWearingScarecrow(player))
		{
			// Each piece is seeded, but only the chestplate's counters are ever read or advanced.
			setTags(itemStack, player, world);
		
	    	// This is a reference comparison with armor index 2, so the counter logic runs once
	    	// per tick, on the chestplate's own call.
	    	if(itemStack == player.func_82169_q(2))
	    	{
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
	    		
	    	
	    		// Cooldowns advance only on the server and stop at their maximum. Only a cooldown
	    		// that is at its maximum lets a trigger method re-arm its ability.
	    		if(!world.field_72995_K)
		    	{
		    		if(ability1Cooldown < ability1CooldownMaxTime)
		    		{
		    			ability1Cooldown++;
		    		}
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
		    		if(equipAbilityCooldown < equipAbilityCooldownMaxTime)
		    		{
		    			equipAbilityCooldown++;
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
	    		
	    		// An ability reset to 0 by its trigger fires once here and then counts back up to its max time
	    		if(ability1 < ability1MaxTime)
	    		{
	    			// Only the power call is gated by PlayerHelper.hasCurrentAbility. The counter
	    			// still advances, so the activation is used up either way.
	    			if(PlayerHelper.hasCurrentAbility(player)) PowersHandler.fearGas(player);
	    			ability1++;
	    		}
	    		if(ability2 < ability2MaxTime)
	    		{
	    			if(PlayerHelper.hasCurrentAbility(player))
	    			{
	    				Entity target = LegendsHelper.getTarget(player, 50.0);
	    				PowersHandler.obsessionTimer(player, 300);
	    			}
	    			ability2++;
	    		}
	    		if(ability3 < ability3MaxTime)
	    		{
	    			if(PlayerHelper.hasCurrentAbility(player)) PowersHandler.combat(player, 5);
	    			ability3++;
	    		}
	    		if(ability4 < ability4MaxTime)
	    		{
	    			if(PlayerHelper.hasCurrentAbility(player))
	    			{
	    				LegendsHelper.applyAllEntities(player, player, Stat.fearToxin, 200, 10, 10);
	    				LegendsAbilities.terror(player, 15, 10);
	    			}
	    			ability4++;
	    		}
	    		if(ability5 < ability5MaxTime)
	    		{
	    			if(PlayerHelper.hasCurrentAbility(player)) PowersHandler.fearBomb(player);
	    			ability5++;
	    		}
	    		if(equipAbility < equipAbilityMaxTime)
	    		{
	    			if(PlayerHelper.hasCurrentAbility(player))
	    			{
	    				// Toggles the scythe. If the inventory has none, a draw sound at pitch 1.0
	    				// plays and one scythe is added; otherwise a sound at pitch 0.8 plays and
	    				// one scythe is removed.
	    				if(!player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.scythe))
	    				{
	    					LegendsHelper.playKnifeDrawSound(player, 1.0F, 1.0F);
	    					player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.scythe));
	    				} 
	    				else 
	    				{
	    					LegendsHelper.playKnifeDrawSound(player, 1.0F, 0.8F);
	    					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.scythe);
	    				}
	    			}
	    			equipAbility++;
	    		}
	    		if(utilityAbility < utilityAbilityMaxTime)
	    		{
	    			if(PlayerHelper.hasCurrentAbility(player)) PowersHandler.stab(player, 20);
	    			utilityAbility++;
	    		}
	    		if(specialAbility < specialAbilityMaxTime)
	    		{
	    			if(PlayerHelper.hasCurrentAbility(player)) PowersHandler.fearUnbound(player, 5);
	    			specialAbility++;
	    		}
	    		
	    		// Every counter is written back each tick. On the client only the activation
	    		// counters can have changed, because the cooldown increments above are
	    		// server-only.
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
	    	
	    	// Passive effects run on every call for any worn piece, not only the chestplate. While
	    	// FEAR_UNBOUND is above 0, strength rises from 1 to 10 and fortitude from 1 to 2.
	    	StatusAbility.strength.run(player, LegendsProperties.FEAR_UNBOUND.get(player) > 0 ? 10 : 1);
			StatusAbility.speed.run(player, 2, -1);
			LegendsAbilities.fortitude(player, LegendsProperties.FEAR_UNBOUND.get(player) > 0 ? 2 : 1);
			LegendsAbilities.stealth(player, true);
			LegendsAbilities.composure(player, true);
		}
	}	
		
    /**
     * False when the hand is empty or holds any item that is not an ItemScythe, whatever else is
     * in the inventory.
     */
    private boolean hasScythe(EntityPlayer player)
    {
    	return player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemScythe;
    }
		
	/**
	 * Trigger for ability 1; it has no rank gate. It records the ability in CurrentAbility and, if
	 * the cooldown is full, sets the activation counter to 0 so that the next chestplate tick
	 * fires the power. For example, with counter 1 and cooldown 220, a press stores 0 and 0. The
	 * next tick fires fear gas and restores the counter to 1, and the cooldown then needs 220
	 * server ticks before another press is accepted.
	 */
	@Override
	public void suitAbility1(EntityPlayer player)
	{
		if(SuitCheckerHelper.isWearingScarecrow(player))
		{
			// CurrentAbility is written even when the cooldown rejects the press.
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
			
			int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
    		int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
			
    		if(ability1Cooldown >= ability1CooldownMaxTime)
    		{
    			player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
    			
    			// The cooldown restarts only when the counter was idle, at MaxTime. An ability
    			// that is still firing is re-armed without starting a new cooldown.
    			if(ability1 == ability1MaxTime)
    			{
    				player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
    			}
    		}
		}
	}
	
	/**
	 * Same trigger pattern as suitAbility1, gated at rank 4 unless ranks are bypassed. Below that
	 * rank, the player gets the unlearned-ability message and no tag is touched.
	 */
	@Override
	public void suitAbility2(EntityPlayer player)
	{
		if(SuitCheckerHelper.isWearingScarecrow(player))
		{
			if(PlayerHelper.getCharacterRank(player) >= 4 || PlayerHelper.areCharacterRanksBypassed(player))
			{
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
				
				int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
	    		int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
				
	    		if(ability2Cooldown >= ability2CooldownMaxTime)
	    		{
	    			player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
	    			
	    			if(ability2 == ability2MaxTime)
	    			{
	    				player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
	    			}
	    		}
			} else PlayerHelper.sendUnlearnedAbilityMessage(player);
		}
    }
	
	/**
	 * Same trigger pattern as suitAbility1, gated at rank 3 unless ranks are bypassed.
	 */
	@Override
	public void suitAbility3(EntityPlayer player)
	{
		if(SuitCheckerHelper.isWearingScarecrow(player))
		{
			if(PlayerHelper.getCharacterRank(player) >= 3 || PlayerHelper.areCharacterRanksBypassed(player))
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
			} else PlayerHelper.sendUnlearnedAbilityMessage(player);
		}
    }
	
	/**
	 * Same trigger pattern as suitAbility1, gated at rank 5 unless ranks are bypassed.
	 */
	@Override
	public void suitAbility4(EntityPlayer player)
	{
		if(SuitCheckerHelper.isWearingScarecrow(player))
		{
			if(PlayerHelper.getCharacterRank(player) >= 5 || PlayerHelper.areCharacterRanksBypassed(player))
			{
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
				
				int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
	    		int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
				
	    		if(ability4Cooldown >= ability4CooldownMaxTime)
	    		{
	    			player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
	    			
	    			if(ability4 == ability4MaxTime)
	    			{
	    				player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
	    			}
	    		}
			} else PlayerHelper.sendUnlearnedAbilityMessage(player);
		}
    }
	
	/**
	 * Same trigger pattern as suitAbility1, gated at rank 2 unless ranks are bypassed.
	 */
	@Override
	public void suitAbility5(EntityPlayer player)
	{
		if(SuitCheckerHelper.isWearingScarecrow(player))
		{
			if(PlayerHelper.getCharacterRank(player) >= 2 || PlayerHelper.areCharacterRanksBypassed(player))
			{
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);
				
				int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
	    		int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
				
	    		if(ability5Cooldown >= ability5CooldownMaxTime)
	    		{
	    			player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);
	    			
	    			if(ability5 == ability5MaxTime)
	    			{
	    				player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
	    			}
	    		}
			} else PlayerHelper.sendUnlearnedAbilityMessage(player);
		}
    }
	
	/**
	 * Same trigger pattern as suitAbility1, with no rank gate. Its 10-tick cooldown lets the
	 * scythe toggle repeat every half second.
	 */
	@Override
	public void equipAbility(EntityPlayer player)
	{
		if(SuitCheckerHelper.isWearingScarecrow(player))
		{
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
	
	/**
	 * Same trigger pattern as suitAbility1, but it requires a scythe in hand instead of a rank.
	 */
	@Override
	public void utilityAbility(EntityPlayer player)
	{
		if(SuitCheckerHelper.isWearingScarecrow(player))
		{
			if(hasScythe(player))
			{
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
				
				int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
	    		int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
				
	    		if(utilityAbilityCooldown >= utilityAbilityCooldownMaxTime)
	    		{
	    			player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
	    			
	    			if(utilityAbility == utilityAbilityMaxTime)
	    			{
	    				player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
	    			}
	    		}
			} else if(!player.field_70170_p.field_72995_K)
			{
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must have scythe equipped."));
			}
		}
	}
	
	/**
	 * Same trigger pattern as suitAbility1, gated at the top rank, 6, unless ranks are bypassed.
	 */
	@Override
	public void specialAbility(EntityPlayer player)
	{
		if(SuitCheckerHelper.isWearingScarecrow(player))
		{
			if(PlayerHelper.getCharacterRank(player) >= 6 || PlayerHelper.areCharacterRanksBypassed(player))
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
			} else PlayerHelper.sendUnlearnedAbilityMessage(player);
		}
	}

	@Override
	public Item getHelmet()
	{
		return scarecrowHelmet;
	}

	@Override
	public Item getChestplate()
	{
		return scarecrowChest;
	}

	@Override
	public Item getLeggings()
	{
		return scarecrowLegs;
	}

	@Override
	public Item getBoots()
	{
		return scarecrowBoots;
	}

	/**
	 * Each setter stores into the shared static field and returns the same item so registration
	 * code can chain it.
	 */
	@Override
	public Item setHelmetItem(Item item)
	{
		scarecrowHelmet = item;
		return scarecrowHelmet;
	}

	@Override
	public Item setChestItem(Item item)
	{
		scarecrowChest = item;
		return scarecrowChest;
	}

	@Override
	public Item setLegsItem(Item item)
	{
		scarecrowLegs = item;
		return scarecrowLegs;
	}

	@Override
	public Item setBootsItem(Item item)
	{
		scarecrowBoots = item;
		return scarecrowBoots;
	}

	/**
	 * Returning false turns off every alt path: the name loops in getArmorIconName and
	 * getArmorModel, the adding in setAltSuitsItem, and the lookup in isAltUnlocked.
	 */
	@Override
	public boolean hasAlts()
	{
		return false;
	}

	/**
	 * Builds a new empty list on each call, so the alt loops run zero times even when they are
	 * reached.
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
	 * Returns 157, the default model ID, for every position.
	 */
	@Override
	public int getAltSuitModelID(int altPos)
	{
		int modelID = 157;
		return modelID;
	}
	
	/**
	 * Finds the alt whose name equals the given name, then checks it against the player's unlocked
	 * list. With hasAlts false it returns false for every name.
	 */
	@Override
	public boolean isAltUnlocked(EntityPlayer player, String name) 
	{
		if(hasAlts() && getAltSuits() != null)
		{
			for(int index = 0; index < getAltSuits().size(); index++)
			{
				if(name.equals(getAltNames(index)))
				{
					// The first index whose name matches decides the result. Later duplicates of
					// that name are never checked.
					if(LegendsHelper.getAltList(player, getUnlockedAltsReference(player)).contains(getAltSuits().get(index))) return true; 
					else return false;
				}
			}		
		}
		return false;
	}

	/**
	 * The unlocked alts are stored as a single per-player string property. isAltUnlocked passes it
	 * to LegendsHelper.getAltList for the membership test.
	 */
	@Override
	public String getUnlockedAltsReference(EntityPlayer player)
	{
		return LegendsProperties.ALTS_SCARECROW.get(player);
	}
	
	@Override
	public void updateAltsReference(EntityPlayer player, String list)
	{
		LegendsProperties.ALTS_SCARECROW.set(player, list);
	}

	@Override
	public int getCost()
	{
		return 4000;
	}

	/**
	 * Builds a new list on each call with eight stacks, each with its own count and metadata. The
	 * player and alt arguments are ignored.
	 */
	@Override
	public List<ItemStack> getMaterials(EntityPlayer player, String alt)
	{
		List<ItemStack> materials = Lists.newArrayList();
		
		materials.add(new ItemStack(RegisterItems.yellowGem, 1));
		materials.add(new ItemStack(RegisterItems.fabric, 30, 9));
		materials.add(new ItemStack(RegisterItems.fabric, 9, 10));
		materials.add(new ItemStack(RegisterItems.stainedLeather, 4, 9));
		materials.add(new ItemStack(RegisterItems.straw, 20, 0));
		materials.add(new ItemStack(Items.field_151073_bk, 2, 0));
		materials.add(new ItemStack(Items.field_151100_aR, 1, 0));
		materials.add(new ItemStack(Items.field_151075_bm, 10, 0));
		
		return materials;
	}
	
	@Override
	public String getAlias()
	{
		return "Jonathan Crane";
	}
	
	/**
	 * Client-only. Builds the tooltip lines for the character screen. The amplifier figures come
	 * from the local client player through LegendsStringFormatter. The descriptions are
	 * hand-written strings wrapped at 40 columns and are not derived from the values onArmorTick
	 * passes to the powers, so the two must be changed together.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public ArrayList generatePowersTag()
	{
		ArrayList powers = new ArrayList();
		
		powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
		
		powers.add(LegendsStringFormatter.formatStatusTitle("Class", getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);
		
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 1)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);
		// The speed line carries a "(When Sprinting)" suffix, unlike the other amplifier lines.
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.speed, 2)) + " (When Sprinting)");
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 40), powers);
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + 1);
		powers.add("Gives slight knockback resistance, fall");
		powers.add("damage mitigation, and reduction to");
		powers.add("certain damage types.");
		powers.add(LegendsChatFormat.bold + "Stealth");
		powers.add("Able to vanish in the dark.");
		powers.add(LegendsChatFormat.bold + "Composure");
		powers.add("Immune to fear and fear based effects");
		powers.add("such as Terror.");
		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility1(Minecraft.func_71410_x().field_71439_g));
		powers.add("Spray your Fear Toxin at your opponent,"); 
		powers.add("causing them to hallucinate their worst");
		powers.add("fears. While under the influence, targets");
		powers.add("are slowed and their vision is distorted.");
		powers.add("Lasts 10 seconds and deals 5 damage on");
		powers.add("hit. Grounds for 5 seconds");
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility2(Minecraft.func_71410_x().field_71439_g));
		powers.add("Sets one person to be your obsession,");
		powers.add("allowing you to track their whereabouts");
		powers.add("for 5 minutes. Any player set as the");
		powers.add("obsession gets 4 extra damage done to");
		powers.add("them every attack. However, Batman is");
		powers.add("immune to being tracked.");
		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility3(Minecraft.func_71410_x().field_71439_g));
		powers.add("Increases damage by 2 every few hits with");
		powers.add("the potential to void basic melee attacks.");
		powers.add("Opponent's knockback is also decreased");
		powers.add("after being winded, allowing more blows to");
		powers.add("land. Opponents skilled in combat can");
		powers.add("block your punches, rendering them void.");
		powers.add("Lasts 5 seconds.");
		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility4(Minecraft.func_71410_x().field_71439_g));
		powers.add("Release a cloud of fear gas, terrorizing");
		powers.add("all those within a 10 block range. Gives");
		powers.add("you Terror 10 for 10 seconds.");
		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility5(Minecraft.func_71410_x().field_71439_g));
		powers.add("Throw a hand held grenade filled with");
		powers.add("fear toxin, staggering opponents for 5");
		powers.add("seconds. Deals 10 damage.");
		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Equip your Scythe, which has a 10%");
		powers.add("chance to cause bleeding. Also acts as a");
		powers.add("hoe.");
		powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Stab victims with your scythe, stunning");
		powers.add("them. Deals 10 damage + bleeding.");
		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Infects all nearby with Fear Gas, making");
		powers.add("yourself appear as a large monster. Due");
		powers.add("to this, Scarecrow's abilities are");
		powers.add("increased against all those who are");
		powers.add("affected. Deals 80 damage passively to");
		powers.add("all those affected. Your strength is");
		powers.add("increased to 10 and fortitude 2 during");
		powers.add("this time.");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Immunities:");
		powers.add("- Fear");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Weaknesses:");
		powers.add("- Composure (Others with it are immune");
		powers.add("to your toxins)");
		powers.add("- Batman (Immune to tracking)");		
	
		return powers;
	}

	/**
	 * These display names label both generatePowersTag and generateProgressionList.
	 */
	@Override
	public String getAbility1(EntityPlayer player)
	{
		return "Fear Gas";
	}

	@Override
	public String getAbility2(EntityPlayer player)
	{
		return "Obsession";
	}

	@Override
	public String getAbility3(EntityPlayer player)
	{
		return "Violent Dancing";
	}

	@Override
	public String getAbility4(EntityPlayer player)
	{
		return "Terror Aura";
	}

	@Override
	public String getAbility5(EntityPlayer player)
	{
		return "Fear Bomb";
	}

	@Override
	public String getEquipAbility(EntityPlayer player)
	{
		return "Scythe";
	}

	@Override
	public String getUtilityAbility(EntityPlayer player)
	{
		return "Stab";
	}

	@Override
	public String getSpecialAbility(EntityPlayer player)
	{
		return "Fear Unbound";
	}
	
	/**
	 * Client-only. Lists what each rank unlocks. The order matches the rank gates in the trigger
	 * methods: ability 1, equip and utility at the start, then ability 5, ability 3, ability 2,
	 * ability 4 and the special for ranks 2 to 6.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public List generateProgressionList()
	{
		ArrayList list = new ArrayList();
		
		list.add("- " + getAbility1(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
		// The cost is green when the local player's skill points cover it and red otherwise. For a
		// rank already reached, a reset code follows the color and overrides it, so the number
		// shows in the default color. For example, a cost of 500 with 300 points is red until rank
		// 2 is owned.
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
		list.add("- " + getAbility5(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
		list.add("- " + getAbility3(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
		list.add("- " + getAbility2(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
		list.add("- " + getAbility4(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
		list.add("- " + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
		
		return list;
	}

	/**
	 * Static flavor text, one entry per display line, built anew on each call.
	 */
	@Override
	public ArrayList getBio()
	{
		ArrayList bio = new ArrayList();
		
		bio.add("Jonathan Crane's Fear Toxin can have");
		bio.add("very powerful effects on the mind,"); 
		bio.add("manifesting one's fears into reality. When");
		bio.add("under the influnce, the subject will begin");
		bio.add("experiencing vivid hallucinations, which");
		bio.add("Crane uses to his advantage to prey on his");
		bio.add("victims.");

		return bio;
	}
	
	/**
	 * Sets the current OpenGL color to a reddish tint with the caller's alpha. The color stays in
	 * effect for later draws until something else sets it.
	 */
	@Override
	public void getShinyColor(EntityLivingBase entity, float colorAlpha)
	{
		GL11.glColor4f(0.8F, 0.5F, 0.5F, colorAlpha);
	}
}
