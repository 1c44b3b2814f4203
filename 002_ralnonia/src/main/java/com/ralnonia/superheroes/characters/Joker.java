/*
 * Defines the Joker suit character: fixed identity and stat values, armor textures and models for
 * players and stands, and eight abilities. The abilities are triggered through suitAbility1 to
 * suitAbility5, equipAbility, utilityAbility and specialAbility. All ability state lives in the
 * tag of the stack returned by player.func_82169_q(2). setTags seeds every counter at its max.
 * Each trigger method arms a counter by zeroing it once its cooldown is full, and onArmorTick then
 * runs the matching PowersHandler call and advances the cooldowns. renderAbilityStatus reads the
 * same tag to draw the selected ability's cooldown bar and the special bar.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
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
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.IVillain;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.items.weapons.ItemJokerGun;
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

public class Joker extends LegendsCharacter implements IVillain, IRoleType, IGroundCharacter
{

	/**
	 * Written only once, by setTags, as a double entry in a fresh tag. Nothing else in this class
	 * reads it back.
	 */
	private String versionTag = "Version";
    private double versionNum = 5.4;

    /**
     * Each ability uses two counters. The ability counter counts up to its MaxTime, and with a
     * MaxTime of 1 the power runs at most once per activation. The cooldown counter counts
     * onArmorTick calls up to its CooldownMaxTime. For example, ability1 becomes available again
     * 50 chest ticks after it is used.
     */
    private int ability1MaxTime = 1;
    private int ability1CooldownMaxTime = 50;
    private int ability2MaxTime = 1;
    private int ability2CooldownMaxTime = 5;
    private int ability3MaxTime = 1;
    private int ability3CooldownMaxTime = 10;
    private int ability4MaxTime = 1;
    private int ability4CooldownMaxTime = 10;
    private int ability5MaxTime = 1;
    private int ability5CooldownMaxTime = 100;
    private int equipAbilityMaxTime = 1;
    private int equipAbilityCooldownMaxTime = 10;
    private int utilityAbilityMaxTime = 1;
    private int utilityAbilityCooldownMaxTime = 500;
    private int specialAbilityMaxTime = 1;
    private int specialAbilityCooldownMaxTime = 1000;

    /**
     * These strings are the keys in the stack's tag. Each cooldown key is also the value stored
     * under "CurrentAbility", which is how renderAbilityStatus knows which bar to draw, so
     * renaming one key changes both uses.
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

    /**
     * The lowercase name is built into texture paths and into the unlocalized item names that
     * getArmorIconName and getArmorModel compare against. Changing it moves every texture lookup.
     */
    @Override
    public String getName() {
        return "joker";
    }
    
    @Override
    public String getDisplayName() {
        return "Joker";
    }

    @Override
    public int getTier() {
        return 3;
    }
    
    @Override
    public double getDefense() {
        return SuitDefenseTypes.medium;
    }
    
    @Override
    public SuitInfo getSuitInfo() {
        return new SuitInfo(LegendsDurability.mediumDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
    }

    @Override
    public CreativeTabs getCreativeTab() {
        return SuperHeroesCreativeTabs.suitsDCTab;
    }

    @Override
    public String getRoleType(EntityPlayer player) {
        return LegendsRoleType.class_Controller;
    }
    
    /**
     * The four armor items are static, so every Joker instance shares them. They are assigned
     * through the setHelmetItem, setChestItem, setLegsItem and setBootsItem methods below and are
     * null until those run.
     */
    public static Item jokerHelmet;
    public static Item jokerChest;
    public static Item jokerLegs;
    public static Item jokerBoots;
    
    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
    {
    	// Leggings use texture layer 2 and every other armor type uses layer 1, which matches the
    	// _1_ or _2_ part of the file name.
    	int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
		// Picks texture variant 0, 1 or 2 by comparing func_77960_j with three quarters and with
		// half of func_77958_k, using integer division. With func_77958_k at 100 the thresholds
		// are 75 and 50: a value of 80 gives 2, 60 gives 1, and 50 gives 0 because the test is
		// strictly greater.
		int damageAmount = stack.func_77960_j() > (stack.func_77958_k()/2 + stack.func_77958_k()/4) ? 2 : stack.func_77960_j() > stack.func_77958_k()/2 ? 1 : 0;
    	
    	// With getName "joker", layer 1 and variant 0, this builds
    	// "sum:textures/models/armors/joker/default/joker_1_0.png".
    	String defaultTexture = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_" + damageAmount + ".png";
        
        // The alt-suit lookup matches the item's unlocalized name against
        // "item.sum.joker.<alt>.<armor type>" and returns that alt's folder. Because hasAlts
        // returns false here, this block is skipped and the default path is used.
        if((entity instanceof EntityPlayer || entity instanceof EntityStand) && hasAlts() && stack != null)
        {
            if(stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name)) return defaultTexture;

            for(int i = 0; i < getAltSuits().size(); i++)
            {
                if(stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
                {
                	return "sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
                }
            }
        }
        // Entities other than players and stands get null instead of a texture path.
        if(!(entity instanceof EntityPlayer) && !(entity instanceof EntityStand))
        {
        	return null;
        }
        return defaultTexture;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
    {
        // Starts from a plain ModelBiped, then replaces it with the shared model that ClientProxy
        // registers under an ID.
        ModelBiped armorModel = new ModelBiped();

        int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;

        // Model ID 78 is the default Joker model that ClientProxy.getArmorModel looks up. Alt
        // suits would use getAltSuitModelID instead.
        int defaultArmorModelID = 78;

        if(itemStack != null)
        {
        	// hasAlts returns false in this class, so the else branch supplies the model whenever
        	// this method runs as written.
        	if (hasAlts())
        	{
        		if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name))
        		{
        			armorModel = (ModelPlayer)ClientProxy.getArmorModel(defaultArmorModelID);
        		}
        		for (int i = 0; i < getAltSuits().size(); i++)
        		{
        			if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
        			{
        				armorModel = (ModelPlayer)ClientProxy.getArmorModel(getAltSuitModelID(i));
        			}
        		}
        	}
            else armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
        	
        	if(armorModel != null)
        	{
                // Only the parts that belong to the worn slot are made visible. Slot 0 shows the
                // first two parts. Slot 1 shows the third, fourth and fifth. Slot 2 shows the
                // third, sixth and seventh. Slot 3 shows the sixth and seventh. Parts are shared
                // by chest and legs, and by legs and boots.
                armorModel.field_78116_c.field_78806_j = armorSlot == 0;
                armorModel.field_78114_d.field_78806_j = armorSlot == 0;
                armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
                armorModel.field_78112_f.field_78806_j = armorSlot == 1;
                armorModel.field_78113_g.field_78806_j = armorSlot == 1;
                armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
                armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;

                // Copies three state flags from the wearer into the model on every call, so the
                // shared model matches whichever entity is being drawn.
                armorModel.field_78117_n = entityLiving.func_70093_af();
                armorModel.field_78093_q = entityLiving.func_70115_ae();
                armorModel.field_78091_s = entityLiving.func_70631_g_();

                // Reset before the held-item checks below, so a pose flag left on the shared model
                // by a previous entity does not carry over.
                armorModel.field_78118_o = false;
                
                // ModelPlayer instances also receive the slot number, so that model can do its own
                // per-slot work.
                if(armorModel instanceof ModelPlayer) {
                	ModelPlayer model = (ModelPlayer) armorModel;
                	model.armorSlot = armorSlot;
                }

                if(entityLiving instanceof EntityPlayer)
                {
                    armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
                    armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;

                    // While func_71057_bx is above zero, the EnumAction of the held stack picks
                    // the pose: block sets field_78120_m to 3, and bow turns on field_78118_o.
                    if(((EntityPlayer)entityLiving).func_71057_bx() > 0)
                    {
                        EnumAction enumaction = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();

                        if(enumaction == EnumAction.block)
                        {
                            armorModel.field_78120_m = 3;
                        }
                        else if(enumaction == EnumAction.bow)
                        {
                            armorModel.field_78118_o = true;
                        }
                    }
                }
                
                // The configured model is returned only for players and stands. Other wearers fall
                // through to null.
                if(entityLiving instanceof EntityPlayer || entityLiving instanceof EntityStand)
                {
                    return armorModel;
                }
        	}
        }
        return null;
    }
    
    /**
     * Runs only when the stack has no tag yet, so existing counters are never overwritten. Each
     * ability counter starts at its MaxTime, which means nothing fires on the first tick. Each
     * cooldown starts at its max, which means every ability is ready at once. "CurrentAbility"
     * starts empty, so no cooldown bar is drawn.
     */
    public void setTags(ItemStack itemstack, EntityPlayer player, World world)
    {
        if(!itemstack.func_77942_o())
        {
            NBTTagCompound tag = new NBTTagCompound();
            // The new compound is attached before any write, so every following write lands in the
            // stack's own tag.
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
    
    @Override
    @SideOnly(Side.CLIENT)
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
    {
        // Both bars are cut from this single texture.
        ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");

        int length = 0;
        int length2 = 0;

        LegendsHelper.getCharacter(player);

        ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
        int width = resolution.func_78326_a();
        int height = resolution.func_78328_b();
        int x = width - 23;
        int y = height - 23;

        // The tag check is needed because the counters below are read straight from the stack at
        // func_82169_q(2).
        if(SuitCheckerHelper.isWearingJoker(player) && player.func_82169_q(2).func_77942_o())
        {
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
            int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
            int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
            int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
            int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
            int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
            int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

            // Each cooldown is scaled to a 0-55 range; the special scales to 0-8. For example,
            // ability1 at 25 of 50 gives 25/50*55 = 27.5, which truncates to 27.
            int ability1 = (int)((float)ability1Cooldown / (float)ability1CooldownMaxTime * 55.0F);
            int ability2 = (int)((float)ability2Cooldown / (float)ability2CooldownMaxTime * 55.0F);
            int ability3 = (int)((float)ability3Cooldown / (float)ability3CooldownMaxTime * 55.0F);
            int ability4 = (int)((float)ability4Cooldown / (float)ability4CooldownMaxTime * 55.0F);
            int ability5 = (int)((float)ability5Cooldown / (float)ability5CooldownMaxTime * 55.0F);
            int equipAbility = (int)((float)equipAbilityCooldown / (float)equipAbilityCooldownMaxTime * 55.0F);
            int utilityAbility = (int)((float)utilityAbilityCooldown / (float)utilityAbilityCooldownMaxTime * 55.0F);
            int specialAbility = (int)((float)specialAbilityCooldown / (float)specialAbilityCooldownMaxTime * 8.0F);

            // The nested checks pick the bar for the ability whose cooldown key is stored in
            // "CurrentAbility" and map the 0-55 value onto a height of 0-49. The 27 above becomes
            // 27/100*90 = 24.3, so 24 pixels. An empty or unmatched value leaves length at 0.
            if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability1CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
            {
            	length = (int)(((float)ability1 / 100.0F) * 90.0F);
            }
            else
            {
            	if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability2CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
                {
                	length = (int)(((float)ability2 / 100.0F) * 90.0F);
                }
                else
                {
                	if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability3CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
                    {
                		length = (int)(((float)ability3 / 100.0F) * 90.0F);
                    }
                    else
                    {
                    	if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability4CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
                        {
                    		length = (int)(((float)ability4 / 100.0F) * 90.0F);
                        }
                        else
                        {
                        	if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability5CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
                            {
                        		length = (int)(((float)ability5 / 100.0F) * 90.0F);
                            }
                            else
                            {
                            	if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(equipAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
                                {
                            		length = (int)(((float)equipAbility / 100.0F) * 90.0F);
                                }
                                else
                                {
                                	if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(utilityAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
                                    {
                                		length = (int)(((float)utilityAbility / 100.0F) * 90.0F);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // A full special cooldown gives 1000/1000*8 = 8, and 8/100*90 = 7.2 truncates to 7.
            // That is the value tested below.
            length2 = (int)(((float)specialAbility / 100.0F) * 90.0F);

            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // The y offset subtracts the length, so the purple bar grows upward from posY - 8 as
            // its cooldown refills.
            gui.func_73729_b(posX + 13, posY - 8 - length, ClassColors.purple , 6, 3, length);

            {
                // The special bar is drawn inside its own matrix push and pop, so GL state changes
                // here do not leak into the rest of the overlay.
                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);

                // A full special bar (7) is drawn green, otherwise red
                if (length2 == 7) {
                    gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.green , 6, 3, length2);
                } else {
                    gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.red , 6, 3, length2);
                }
                GL11.glPopMatrix();
            }
        }
    }
    
    /**
     * Called for each worn piece. Only the stack at func_82169_q(2) holds and advances the ability
     * counters, but the passive effects at the end are applied on every call made while the Joker
     * suit is worn.
     */
    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack)
    {
    	if(SuitCheckerHelper.isWearingJoker(player))
    	{
        	// Seeds the tag of whichever piece is ticking. Only the chest-slot stack's values are
        	// used afterward.
        	setTags(itemStack, player, world);

            // This is an identity comparison, so the counter logic runs only when the ticking
            // stack is the very object stored at func_82169_q(2).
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
                
                // Cooldowns advance only when world.field_72995_K is false, and each is capped at
                // its max. For example, utility refills from 0 to 500 over 500 such calls.
                if(!world.field_72995_K)
            	{
                	if(ability1Cooldown < ability1CooldownMaxTime) ability1Cooldown++;
                	if(ability2Cooldown < ability2CooldownMaxTime) ability2Cooldown++;
                	if(ability3Cooldown < ability3CooldownMaxTime) ability3Cooldown++;
                	if(ability4Cooldown < ability4CooldownMaxTime) ability4Cooldown++;
                	if(ability5Cooldown < ability5CooldownMaxTime) ability5Cooldown++;
                	if(equipAbilityCooldown < equipAbilityCooldownMaxTime) equipAbilityCooldown++;
                	if(utilityAbilityCooldown < utilityAbilityCooldownMaxTime) utilityAbilityCooldown++;
                	if(specialAbilityCooldown < specialAbilityCooldownMaxTime) specialAbilityCooldown++;
                }
                
                // An ability counter below its MaxTime means the matching trigger method armed it.
                // The power runs only if PlayerHelper.hasCurrentAbility agrees, but the counter is
                // incremented either way, so an armed ability is consumed after one tick.
                if(ability1 < ability1MaxTime)
                {
                    if(PlayerHelper.hasCurrentAbility(player))
                    {
                        // Abilities 1 and 2 change meaning with the gun. When hasGun is true and
                        // func_71039_bw returns true, ability 1 calls jokerFlag(true) and ability
                        // 2 calls pistolFireUnlimited. Otherwise they call acidFlower and
                        // jokerFlag(false).
                        if(hasGun(player) && player.func_71039_bw())
                        {
                        	PowersHandler.jokerFlag(player, true);
                        }
                        else
                        {
                        	PowersHandler.acidFlower(player);
                        }
                    }
                    ability1++;
                }
                if(ability2 < ability2MaxTime)
                {
                    if(PlayerHelper.hasCurrentAbility(player))
                    {
                        if(hasGun(player) && player.func_71039_bw())
                        {
                        	PowersHandler.pistolFireUnlimited(player);
                        }
                        else
                        {
                        	PowersHandler.jokerFlag(player, false);
                        }
                    }
                    ability2++;
                }
                if(ability3 < ability3MaxTime)
                {
                    if(PlayerHelper.hasCurrentAbility(player))
                    {
                        PowersHandler.jokerCard(player);
                    }
                    ability3++;
                }
                if(ability4 < ability4MaxTime)
                {
                    if(PlayerHelper.hasCurrentAbility(player))
                    {
                        PowersHandler.jokerGun(player);
                    }
                    ability4++;
                }
                if(ability5 < ability5MaxTime)
                {
                    if(PlayerHelper.hasCurrentAbility(player))
                    {
                        PowersHandler.grenade(player);
                    }
                    ability5++;
                }
                if(equipAbility < equipAbilityMaxTime)
                {
                    if(PlayerHelper.hasCurrentAbility(player))
                    {
                        PowersHandler.knife(player);
                    }
                    equipAbility++;
                }
                if(utilityAbility < utilityAbilityMaxTime)
                {
                    if(PlayerHelper.hasCurrentAbility(player))
                    {
                        PowersHandler.pickpocket(player);
                    }
                    utilityAbility++;
                }
                if(specialAbility < specialAbilityMaxTime)
                {
                    if(PlayerHelper.hasCurrentAbility(player))
                    {
                        PowersHandler.jokerGrenade(player);
                    }
                    specialAbility++;
                }
                
                // The locals are only copies, so these writes are what persist the new counter and
                // cooldown values into the tag for the next tick and for the bar display.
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

            // The argument values here match the Strength, Speed, Acrobatics and Fortitude figures
            // listed in generatePowersTag, so a change to one should be reflected in the other.
            LegendsAbilities.strength(player, 5);
            LegendsAbilities.speed(player, 2, -1);
            LegendsAbilities.acrobatics(player, 1);
            LegendsAbilities.fortitude(player, 3);
            
            LegendsImmunities.poison(player);
        }
    }

    /**
     * True only when func_71045_bC returns a stack and that stack's item is an ItemJokerGun. The
     * null check comes first, so the second call runs only on a present stack.
     */
    private boolean hasGun(EntityPlayer player)
    {
        return (player.func_71045_bC() != null) && (player.func_71045_bC().func_77973_b() instanceof ItemJokerGun);
    }

    /**
     * Arms ability 1 only when its cooldown is full. The ability counter goes to 0, which
     * onArmorTick then treats as a request to fire. The cooldown resets to 0 only if the counter
     * was at its MaxTime of 1. So a second press before the next chest tick re-arms without
     * restarting the cooldown.
     */
    @Override
    public void suitAbility1(EntityPlayer player)
    {
    	if(SuitCheckerHelper.isWearingJoker(player))
    	{
            // "CurrentAbility" is set before the cooldown test, so the bar switches to this
            // ability even when it is not ready yet.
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

    @Override
    public void suitAbility2(EntityPlayer player)
    {
    	if(SuitCheckerHelper.isWearingJoker(player))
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
    	}
    }

    /**
     * Throwing Card cannot be armed while the player both holds the Joker gun and func_71039_bw
     * returns true, or while PlayerHelper.isAiming is true. In those cases even "CurrentAbility"
     * is left unchanged.
     */
    @Override
    public void suitAbility3(EntityPlayer player)
    {
    	if(SuitCheckerHelper.isWearingJoker(player) && (!hasGun(player) || !player.func_71039_bw()) && !PlayerHelper.isAiming(player))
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

    /**
     * Same arm-and-reset pattern as ability 1, with a cooldown of 10.
     */
    @Override
    public void suitAbility4(EntityPlayer player)
    {
    	if(SuitCheckerHelper.isWearingJoker(player))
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
    	}
    }

    /**
     * Grenade uses the same gun and aiming guard as ability 3, with a cooldown of 100 chest ticks.
     */
    @Override
    public void suitAbility5(EntityPlayer player)
    {
    	if(SuitCheckerHelper.isWearingJoker(player) && (!hasGun(player) || !player.func_71039_bw()) && !PlayerHelper.isAiming(player))
    	{
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);
	        int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
	        int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
	        if (ability5Cooldown >= ability5CooldownMaxTime)
	        {
	            player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);
	
	            if(ability5 == ability5MaxTime)
	            {
	                player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
	            }
	        }
    	}
    }

    /**
     * Knife uses the standard pattern with a cooldown of 10.
     */
    @Override
    public void equipAbility(EntityPlayer player)
    {
    	if(SuitCheckerHelper.isWearingJoker(player))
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
     * Pickpocket uses the standard pattern. Its 500-tick cooldown is the longest after the
     * special.
     */
    @Override
    public void utilityAbility(EntityPlayer player)
    {
    	if(SuitCheckerHelper.isWearingJoker(player))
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
    	}
    }

    /**
     * The special ability needs its cooldown to reach 1000 before it can be armed again. Its fill
     * level is shown on the separate red or green bar.
     */
    @Override
    public void specialAbility(EntityPlayer player)
    {
    	if(SuitCheckerHelper.isWearingJoker(player))
    	{
	        player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
	        int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
	        int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
	
	        if (specialAbilityCooldown >= specialAbilityCooldownMaxTime)
	        {
	            player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
	
	            if(specialAbility == specialAbilityMaxTime)
	            {
	                player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
	            }
	        }
    	}
    }

    /**
     * These getters return the shared static items, or null if the matching setter has not run.
     */
    @Override
    public Item getHelmet() {
        return jokerHelmet;
    }

    @Override
    public Item getChestplate() {
        return jokerChest;
    }

    @Override
    public Item getLeggings() {
        return jokerLegs;
    }

    @Override
    public Item getBoots() {
        return jokerBoots;
    }

    /**
     * Each setter stores into the static field and returns the same item, so a caller can chain
     * the assignment.
     */
    @Override
    public Item setHelmetItem(Item item) {
        jokerHelmet = item;
        return jokerHelmet;
    }

    @Override
    public Item setChestItem(Item item) {
        jokerChest = item;
        return jokerChest;
    }

    @Override
    public Item setLegsItem(Item item) {
        jokerLegs = item;
        return jokerLegs;
    }

    @Override
    public Item setBootsItem(Item item) {
        jokerBoots = item;
        return jokerBoots;
    }

    /**
     * These suffixes name the head, legs and boots pieces for this character.
     */
    @Override
    public String getMaskExtensionName() {
        return "Head";
    }

    @Override
    public String getLegsExtensionName() {
        return "Pants";
    }

    @Override
    public String getBootsExtensionName() {
        return "Shoes";
    }
    
    /**
     * Returning false disables the alt-suit branches in getArmorIconName and getArmorModel, and
     * the list add in setAltSuitsItem.
     */
    @Override
    public boolean hasAlts() {
        return false;
    }

    /**
     * Static and shared by every instance. Because hasAlts is false, setAltSuitsItem in this class
     * leaves it unchanged.
     */
    public static ArrayList altSuitItems = new ArrayList();
    
    /**
     * A new empty list is returned on each call, so the alt loops above run zero times.
     */
    @Override
    public ArrayList getAltSuits() {
    	ArrayList altSuit = new ArrayList();
    	return altSuit;
    }

    /**
     * The pos argument is ignored and an empty name is returned.
     */
    @Override
    public String getAltNames(int pos){
    	String altName = "";
    	return altName;
    }

    /**
     * The list is returned whether or not the item was added.
     */
    @Override
    public ArrayList setAltSuitsItem(Item item)
    {
        if(hasAlts()) altSuitItems.add(item);
        return altSuitItems;
    }

    @Override
    public ArrayList getAltSuitsItem() {
        return altSuitItems;
    }
    
    /**
     * Returns 101 for every altPos. Only getArmorModel's alt branch would use it.
     */
    @Override
    public int getAltSuitModelID(int altPos)
    {
    	int modelID = 101;
    	return modelID;
    }

    @Override
    public int getCost() {
        return 5000;
    }

    /**
     * Each ItemStack is built from an item, a count and a third constructor value that selects the
     * variant. That totals 19 fabric and 16 stained leather across the different variants.
     */
    @Override
    public List<ItemStack> getMaterials()
    {
        List<ItemStack> materials = Lists.newArrayList();
        materials.add(new ItemStack(RegisterItems.fabric, 8, 2));
        materials.add(new ItemStack(RegisterItems.fabric, 3, 4));
        materials.add(new ItemStack(RegisterItems.fabric, 8, 7));
        materials.add(new ItemStack(RegisterItems.stainedLeather, 2, 2));
        materials.add(new ItemStack(RegisterItems.stainedLeather, 10, 7));
        materials.add(new ItemStack(RegisterItems.stainedLeather, 4, 10));
        return materials;
    }
    
    @Override
    public String getAlias()
	{
		return "Jack Napier";
	}

    /**
     * Builds the description lines in display order. Bold labels are followed by a reset, so only
     * the label is bold. The ability names come from the getters below, so renaming an ability
     * changes both this text and any other caller.
     */
    @Override
    public ArrayList generatePowersTag()
    {

        ArrayList<String> powers = new ArrayList<String>();
        powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
        powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Controller");
        powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
        powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + 5);
        powers.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "2 (When Sprinting)");
        powers.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + 1);
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + 3);
        powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + getAbility1());
        // This extra line shows that ability 1 becomes the flag when the gun is in use, matching
        // the branch in onArmorTick.
        powers.add("(Bang! Flag when using gun)");
        powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + getAbility2());
        powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + getAbility3());
        powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + getAbility4());
        powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + getAbility5());
        powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + getEquipAbility());
        powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + getUtilityAbility());
        powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + getSpecialAbility());
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Special Description:");
        powers.add("Joker throws a canister of his deadly");
        powers.add("Joker Venom, creating a thick");
        powers.add("poisonous cloud that induces an");
        powers.add("uncontrollable fit of laughter to");
        powers.add("anyone in it.");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Immunities:");
        powers.add("- Poison");
        powers.add("- Joker Venom");
        return powers;
    }

    /**
     * Display names only. The actual behavior is chosen by onArmorTick's PowersHandler calls, not
     * by these strings.
     */
    @Override
    public String getAbility1() {
    	return "Acid Flower";
    }

    @Override
    public String getAbility2() {
    	return "Shoot Gun";
    }

    @Override
    public String getAbility3() {
    	return "Throwing Card";
    }

    @Override
    public String getAbility4() {
    	return "Joker's Gun";
    }

    @Override
    public String getAbility5() {
    	return "Grenade";
    }

    @Override
    public String getEquipAbility() {
    	return "Knife";
    }

    @Override
    public String getUtilityAbility() {
    	return "Pickpocket";
    }

    @Override
    public String getSpecialAbility() {
    	return "Joker Venom";
    }

    /**
     * Flavor text returned as separate lines. The trailing hyphen on the fifth line continues the
     * word onto the next entry.
     */
    @Override
    public ArrayList getBio()
    {
        ArrayList<String> bio = new ArrayList<String>();
        bio.add("My arch nemesis, The Joker is one of the");
        bio.add("most sadistic and unpredictable villains out");
        bio.add("there. His Joker Venom induces a state of ");
        bio.add("paralysis to its victums, making it all the");
        bio.add("more deadly. Be cautious as you never kn-");
        bio.add("ow what Joker might have up his sleeve.");
        return bio;
    }
}
