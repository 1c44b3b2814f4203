/*
 * Defines one playable suit character: its stats, rank progression, armor textures and models for
 * the default look and the "anad" alt, per-ability counters kept in a tag compound on the
 * func_82169_q(2) stack, the HUD drawn for it, and the text lists shown in its menus. A key press
 * reaches a suitAbility method, which sets that ability's counter to 0 and its cooldown to 0 once
 * the cooldown is full. On the next onArmorTick for that same stack the counter is found below its
 * max time, the matching PowersHandler power runs once, and the counter climbs back up. On the
 * server side each cooldown then rises by one per call until it hits its max. setTags has to run
 * before any of these reads, which is why onArmorTick calls it first. Two cooldown maxima are
 * instance fields that onArmorTick and renderAbilityStatus rewrite to match the worn variant.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.client.models.ModelPlayer;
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
import com.ralnonia.legends.management.interfaces.IGliding;
import com.ralnonia.legends.management.interfaces.IGroundCharacter;
import com.ralnonia.legends.management.interfaces.IHero;
import com.ralnonia.legends.management.interfaces.IInfraredVision;
import com.ralnonia.legends.management.interfaces.IRemovableMask;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ITelescopicVision;
import com.ralnonia.legends.management.interfaces.IWallClimber;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.Tessellator;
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
 * Implements the role, ground, gliding, removable-mask, wall-climbing and vision interfaces. Every
 * player wearing the suit shares the instance fields below, including the two cooldown maxima that
 * are reassigned while running.
 */
public class SpiderMan2099 extends LegendsCharacter implements IHero, IRoleType, IGroundCharacter, IGliding, IRemovableMask, IWallClimber, ITelescopicVision, IInfraredVision
{
    /**
     * Full-screen texture that renderHelmetOverlay stretches over the display when the ANAD helmet
     * overlay is active and no GUI screen is open.
     */
    public final static ResourceLocation defaultHud = new ResourceLocation("sum", "textures/gui/spiderman2099/hud.png");
    
    /**
     * Static references filled by the setHelmetItem, setChestItem, setLegsItem and setBootsItem
     * methods and returned by the matching getters, so every instance of the class sees the same
     * four items.
     */
    public static Item spiderManHelmet, spiderManChest, spiderManLegs, spiderManBoots;
    /**
     * Filled one item per call by setAltSuitsItem and setBlueprintItem. The lists are static and
     * are not cleared here, so registering twice leaves duplicate entries.
     */
    public static ArrayList altSuitItems = new ArrayList();
    public static ArrayList altBlueprintItems = new ArrayList();
    /**
     * Key and value written into a new stack's tag compound by setTags, only when the tags are
     * first created; nothing in this class reads the value back.
     */
    private String versionTag = "Version";
    private double versionNum = 8.61;
    
    /**
     * Each MaxTime is the resting value of an ability counter. A suitAbility method drops the
     * counter to 0, onArmorTick fires the power while it is below the max and raises it again, so
     * with a max of 1 a power runs on exactly one tick per trigger. The CooldownMaxTime values
     * count onArmorTick calls: ability2 needs 200 server-side calls after a trigger before it can
     * be used again.
     */
    private int ability1MaxTime = 1;
    private int ability1CooldownMaxTime = 20;
    private int ability2MaxTime = 1;
    private int ability2CooldownMaxTime = 200;
    private int ability3MaxTime = 1;
    private int ability3CooldownMaxTime = 500;
    private int ability4MaxTime = 1;
    private int ability4CooldownMaxTime = 200;
    private int ability5MaxTime = 1;
    /**
     * Not fixed. onArmorTick and renderAbilityStatus set this to 50 while the ANAD suit is worn
     * and 100 otherwise, and getAbility5CooldownMaxTime returns the same pair.
     */
    private int ability5CooldownMaxTime = 100;
    private int equipAbilityMaxTime = 1;
    private int equipAbilityCooldownMaxTime = 200;
    private int utilityAbilityMaxTime = 1;
    /**
     * Also rewritten at runtime: 50 under ANAD and 400 otherwise. utilityAbility compares against
     * whatever value was stored last.
     */
    private int utilityAbilityCooldownMaxTime = 400;
    private int specialAbilityMaxTime = 1;
    private int specialAbilityCooldownMaxTime = 1000;
    
    /**
     * Keys into the tag compound of the func_82169_q(2) stack. Each suitAbility method also writes
     * its cooldown key string into the "CurrentAbility" entry when it is pressed.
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
     * Serves as the directory and file prefix in texture paths and inside the item name patterns
     * that getArmorIconName and getArmorModel match, for example "item.sum.spiderman2099."
     * followed by the armor type name.
     */
    public String getName()
    {
        return "spiderman2099";
    }

    public String getDisplayName()
    {
        return "Spider-Man 2099";
    }

    /**
     * The tier is a constant 4 whatever the player or the alt name.
     */
    public int getTier(EntityPlayer player, String alt)
    {
        return 4;
    }

    public double getDefense()
    {
        return SuitDefenseTypes.high;
    }

    public SuitInfo getSuitInfo()
    {
        return new SuitInfo(LegendsDurability.highDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
    }

    /**
     * Reads the stored rank from this character's own per-player property. rankUp and the rank
     * gates in the ability methods depend on that value.
     */
    public int getRank(EntityPlayer player)
    {
        return LegendsProperties.RANK_SPIDERMAN2099.get(player);
    }

    public LegendsProperties getSkillPoints(EntityPlayer player)
    {
        return LegendsProperties.SKILLPTS_SPIDERMAN2099;
    }

    /**
     * Advances one rank, capped at 6, when the player's skill points cover the cost of the next
     * rank. The cost is computed twice, for the check and for the deduction, and both calls happen
     * before the rank changes, so both look up the same target rank. Example: at rank 3 the cost
     * of rank 4 is checked, deducted through incr with its negation, and then the rank is set to
     * 4. At rank 6 the test 7 <= 6 fails, so nothing is charged.
     */
    public void rankUp(EntityPlayer player)
    {
        if(getRank(player) + 1 <= 6) 
        {
            if((Integer) getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1))
            {
                LegendsProperties.SKILLPTS_SPIDERMAN2099.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));
                LegendsProperties.RANK_SPIDERMAN2099.set(player, getRank(player) + 1);
            }
        }
    }

    public CreativeTabs getCreativeTab()
    {
        return SuperHeroesCreativeTabs.suitsMarvelTab;
    }

    /**
     * A constant class. generatePowersTag shows its display name and its description wrapped to 40
     * columns.
     */
    public ClassAbility getClassAbility(EntityPlayer player)
    {
        return ClassAbility.controller;
    }

    public boolean isInstant(EntityLivingBase entity)
    {
        return true;
    }

    public boolean isPassive(EntityPlayer player)
    {
        return true;
    }

    /**
     * Always reports not climbing. The amplifier below, 2, is the same number listed as "Wall
     * Climbing: 2" in generatePowersTag.
     */
    public boolean isClimbing(EntityPlayer player)
    {
        return false;
    }

    public int getClimbingAmplifier(EntityPlayer player)
    {
        return 2;
    }

    /**
     * Gliding is turned off while the ANAD alt is worn, since that suit gets flight5 in
     * onArmorTick instead. Every other case allows it.
     */
    public boolean canGlide(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingSpiderMan2099ANAD(player))
        {
            return false;
        }
        return true;
    }

    /**
     * Builds the texture path from three parts: the variant, the layer (2 only for leggings, 1 for
     * every other armor type) and a damage stage from 0 to 2. The variant is found by matching the
     * stack item's name against "item.sum.<name>.<type>" for the default and
     * "item.sum.<name>.<alt>.<type>" for each alt.
     */
    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
    {
        int layer = 1;
        if(onArmorType != ArmorType.LEGGINGS)
	{
            layer = 1;
	}
        else layer = 2;

        // The damage stage uses integer division on the func_77958_k value. With 400 the cut
        // points are 400/2 + 400/4 = 300 and 400/2 = 200: a func_77960_j value of 301 or more
        // gives 2, 201 to 300 gives 1, and anything else gives 0. With 7 the cut points become 3 +
        // 1 = 4 and 3.
        int damageAmount = 0;
        if(stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4)
	{	
            damageAmount = 2;	
	}
        else if(stack.func_77960_j() > stack.func_77958_k() / 2)
	{		
            damageAmount = 1;
	}
        else
	{
            damageAmount = 0;
	}
        // For leggings at stage 1 this resolves to
        // "sum:textures/models/armors/spiderman2099/default/spiderman2099_2_1.png".
        String defaultTexture = "sum:textures/models/armors/" + this.getName() + "/default/" + this.getName() + "_" + layer + "_" + damageAmount + ".png";
        String defaultTextureFix = "sum:textures/models/armors/" + this.getName() + "/default/" + this.getName() + "_" + layer + "_fix.png";
        if(LegendsRenderHelper.canRenderArmor(entity))
        {
            // A default name match returns at once. Otherwise each alt is tried in order, and an
            // "anad" chestplate at stage 2 yields
            // ".../spiderman2099/anad/spiderman2099_anad_1_2.png".
            if(this.hasAlts() && stack != null)
            {
                if(stack.func_77973_b().func_77658_a().equals("item." + "sum." + this.getName() + "." + onArmorType.name))
		{
                    return defaultTexture;
		}
                for(int i = 0; i < this.getAltSuits().size(); i++)
                {
                    if(stack.func_77973_b().func_77658_a().equals("item." + "sum." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name))
                    {
                        String altArmorName = "sum:textures/models/armors/" + this.getName() + "/" + this.getAltSuits().get(i).toString() + "/" + this.getName() + "_" + this.getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
                        return altArmorName;
                    }
                }
            }
        }
        // A stack whose name matches no pattern still gets the default texture when it can render.
        // Null is returned only when canRenderArmor refuses the entity.
        if(LegendsRenderHelper.canRenderArmor(entity))
        {
            return defaultTexture;
        }
        return null;
    }

    /**
     * Starts from a plain ModelBiped. It switches to ClientProxy model 144 when the item name
     * matches the default pattern, and to the model from getAltSuitModelID when an alt pattern
     * matches (205 for "anad"). Because the alt loop runs after the default check and keeps no
     * break, a later match replaces an earlier one. If nothing matches, the plain ModelBiped is
     * configured and returned.
     */
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
    {
        ModelBiped armorModel;
        armorModel = new ModelBiped();
        int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
        int defaultArmorModelID = 144;

        if(itemStack != null)
        {
            if(this.hasAlts())
            {
                if(itemStack.func_77973_b().func_77658_a().equals("item." + "sum." + this.getName() + "." + onArmorType.name))
                {
                    armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
                }
                for(int i = 0; i < this.getAltSuits().size(); i++)
                    {
                        if(itemStack.func_77973_b().func_77658_a().equals("item." + "sum." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name))
                        {
                            armorModel = (ModelPlayer) ClientProxy.getArmorModel(this.getAltSuitModelID(i));
                        }
                    }
            }
            else
                armorModel = ClientProxy.getArmorModel(defaultArmorModelID);

            // Part visibility follows armorSlot. Slot 0 shows the first two parts, slot 1 shows
            // field_78115_e and the two after it, slot 2 shows field_78115_e and the last two, and
            // slot 3 shows only the last two. Each slot's piece therefore draws only its own
            // region of the body.
            if(armorModel != null)
            {
                armorModel.field_78116_c.field_78806_j = armorSlot == 0;
                armorModel.field_78114_d.field_78806_j = armorSlot == 0;
                armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
                armorModel.field_78112_f.field_78806_j = armorSlot == 1;
                armorModel.field_78113_g.field_78806_j = armorSlot == 1;
                armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
                armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
                // Three pose values are copied from the entity onto the model on every call, and
                // field_78118_o is cleared, so the returned model follows the entity being drawn
                // right now.
                armorModel.field_78117_n = entityLiving.func_70093_af();
                armorModel.field_78093_q = entityLiving.func_70115_ae();
                armorModel.field_78091_s = entityLiving.func_70631_g_();
                armorModel.field_78118_o = false;
                // Only ModelPlayer has an armorSlot field, so the slot is handed on just when the
                // ClientProxy model is of that type.
                if(armorModel instanceof ModelPlayer)
                {
                    ModelPlayer model = (ModelPlayer)armorModel;
                    model.armorSlot = armorSlot;
                }

                // For players, field_78120_m takes its last value from whether func_71045_bC is
                // non-null, and becomes 3 when func_71057_bx is positive and the item's action is
                // block. The bow action sets field_78118_o instead.
                if(entityLiving instanceof EntityPlayer)
			{
				armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
				armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;
				if(((EntityPlayer)entityLiving).func_71057_bx() > 0) 
		            	{
		                	EnumAction enumaction = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();
		                	if(enumaction == EnumAction.block) armorModel.field_78120_m = 3;
		                	else if(enumaction == EnumAction.bow) armorModel.field_78118_o = true;
		            	}
		          // The first body part's field_78807_k follows PlayerHelper.isMaskOff for
		          // players. The other two branches set it to false, so every path assigns it.
		          if(PlayerHelper.isMaskOff((EntityPlayer)entityLiving))
                  {
                      armorModel.field_78116_c.field_78807_k = true;
                  }
                  else armorModel.field_78116_c.field_78807_k = false;
			}
			else if(entityLiving instanceof EntityLivingBase)
			{
				armorModel.field_78120_m = entityLiving.func_71124_b(0) != null ? 1 : 0;
                armorModel.field_78116_c.field_78807_k = false;
			}
			else 
			{
				armorModel.field_78120_m = 0;
                armorModel.field_78116_c.field_78807_k = false;
			}

			// Uses the same canRenderArmor test as getArmorIconName, so texture and model are
			// offered or withheld together.
			if(LegendsRenderHelper.canRenderArmor(entityLiving)) 
			{
				return armorModel;
			}
			else 
			{
				return null;
			}
			
        }
        }
        return null;
    }
    
    public void setTags(ItemStack itemstack, EntityPlayer player, World world)
    {
        // Tags are only created for a stack with no NBT or no ability1Tag. Every value starts at its maximum,
        // so a new suit has all abilities idle and fully charged. A stack that already has
        // ability1Tag never gets other keys again, and reads of missing keys return 0.
        if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(ability1Tag))
        {
            // When the stack already has a compound, that compound is reused, which keeps any
            // unrelated keys. Only a stack with no compound gets a new one attached before the
            // writes.
            NBTTagCompound tagCompound = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
            itemstack.func_77982_d(tagCompound);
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
            // The two string entries start empty. Each suitAbility method replaces
            // "CurrentAbility" with its cooldown key when pressed.
            itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
            itemstack.func_77978_p().func_74778_a("CurrentGadget", "");
        }
    }

    /**
     * Draws eight vertical bars for the abilities' cooldown progress, read from the
     * func_82169_q(2) stack. Before reading, it applies the same variant-based maxima that
     * onArmorTick uses and clamps the stored cooldowns to them.
     */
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

        LegendsCharacter character = LegendsHelper.getCharacter(player);
        ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
        int width = resolution.func_78326_a();
        int height = resolution.func_78328_b();
        int x = width - 23;
        int y = height - 23;
		
        // Runs only when the func_82169_q(2) stack already has a tag compound, so a suit that
        // setTags has not reached yet draws nothing.
        if(SuitCheckerHelper.isWearingSpiderMan2099(player) && player.func_82169_q(2).func_77942_o())
        {
			// The ANAD suit has shorter cooldowns; clamp stored values to the current maximum
			if(SuitCheckerHelper.isWearingSpiderMan2099ANAD(player))
			{
				ability5CooldownMaxTime = 50;
				if(player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag) > ability5CooldownMaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, ability5CooldownMaxTime);
				}
				utilityAbilityCooldownMaxTime = 50;
				if(player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag) > utilityAbilityCooldownMaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldownMaxTime);
				}
			}
			else
			{
				ability5CooldownMaxTime = 100;
				if(player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag) > ability5CooldownMaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, ability5CooldownMaxTime);
				}
				utilityAbilityCooldownMaxTime = 400;
				if(player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag) > utilityAbilityCooldownMaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldownMaxTime);
				}
			}
            // The counters come straight from the compound. After the clamp above, the ability5
            // and utility values cannot exceed the maxima used below.
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
            int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
            int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
            int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
            int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
            int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
            int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
            // Fill steps are the truncated ratio of cooldown to max, times 5 for the normal
            // abilities and times 8 for special. Example: an ability2 cooldown of 100 out of 200
            // gives 2.5, which truncates to 2, and a full one gives 5.
            int ability1 = (int)(((float)ability1Cooldown / (float)ability1CooldownMaxTime) * 5.0F);
            int ability2 = (int)(((float)ability2Cooldown / (float)ability2CooldownMaxTime) * 5.0F);
            int ability3 = (int)(((float)ability3Cooldown / (float)ability3CooldownMaxTime) * 5.0F);
            int ability4 = (int)(((float)ability4Cooldown / (float)ability4CooldownMaxTime) * 5.0F);
            int ability5 = (int)(((float)ability5Cooldown / (float)ability5CooldownMaxTime) * 5.0F);
            int equipAbility = (int)(((float)equipAbilityCooldown / (float)equipAbilityCooldownMaxTime) * 5.0F);
            int utilityAbility = (int)(((float)utilityAbilityCooldown / (float)utilityAbilityCooldownMaxTime) * 5.0F);
            int specialAbility = (int)(((float)specialAbilityCooldown / (float)specialAbilityCooldownMaxTime) * 8.0F);
            // Steps become pixel heights through step / 100 * 90, truncated. A full normal bar is
            // 5 giving 4.5, so 4 px, and the step of 2 above gives 1.8, so 1 px. A full special
            // bar is 8 giving 7.2, so 7 px, while 7 steps give only 6.
            length1 = (int) (((float) ability1 / 100.0F) * 90.0F);
            length2 = (int)(((float)ability2 / 100.0F) * 90.0F);
            length3 = (int)(((float)ability3 / 100.0F) * 90.0F);
            length4 = (int)(((float)ability4 / 100.0F) * 90.0F);
            length5 = (int)(((float)ability5 / 100.0F) * 90.0F);
            length6 = (int)(((float)equipAbility / 100.0F) * 90.0F);
            length7 = (int)(((float)utilityAbility / 100.0F) * 90.0F);
            length8 = (int)(((float)specialAbility / 100.0F) * 90.0F);
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // Each bar sits at x posX + 13 above its own base, at offsets 54, 46, 38, 30, 22, 14
            // and 6 below posY, eight apart. Subtracting the length from the base makes the bar
            // grow upward. The texture is bound again before every draw, and each draw is wrapped
            // in its own matrix push and pop.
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
            // The special bar sits at offset 61 and switches to ClassColors.green only at length
            // 7, which per the arithmetic above happens only when specialAbilityCooldown has
            // reached its full 1000.
            if(length8 == 7) gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.green, 6, 3, length8);
            else gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6, 3, length8);
            GL11.glPopMatrix();
        }
    }

    /**
     * Runs per armor stack while the suit is worn. Only the func_82169_q(2) stack drives the
     * counters and triggers; the passive effects at the end are applied on every call.
     */
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack)
    {
        if(SuitCheckerHelper.isWearingSpiderMan2099(player))
        {
            // Ensures every key exists before the reads below. A fresh stack starts with counters
            // at max, so no power fires on the first tick.
            setTags(itemStack, player, world);
            int ability1, ability1Cooldown;
            int ability2, ability2Cooldown;
            int ability3, ability3Cooldown;
            int ability4, ability4Cooldown;
            int ability5, ability5Cooldown;
            int equipAbility, equipAbilityCooldown;
            int utilityAbility, utilityAbilityCooldown;
            int specialAbility, specialAbilityCooldown;
            
            // Compares references, so only the very stack object held in func_82169_q(2) runs the
            // counters. Calls for the other pieces skip straight to the passives, which keeps
            // cooldowns advancing by one step per tick rather than once per piece.
            if(itemStack == player.func_82169_q(2))
            {
				// Refreshes the variant-dependent maxima before any comparison, so a swap between
				// default and ANAD takes effect on the next call. renderAbilityStatus assigns the
				// same values.
				if(SuitCheckerHelper.isWearingSpiderMan2099ANAD(player))
				{
					ability5CooldownMaxTime = 50;
					utilityAbilityCooldownMaxTime = 50;
				}
				else
				{
					ability5CooldownMaxTime = 100;
					utilityAbilityCooldownMaxTime = 400;
				}
				ability1 = itemStack.func_77978_p().func_74762_e(ability1Tag);
				ability1Cooldown = itemStack.func_77978_p().func_74762_e(ability1CooldownTag);
				ability2 = itemStack.func_77978_p().func_74762_e(ability2Tag);
				ability2Cooldown = itemStack.func_77978_p().func_74762_e(ability2CooldownTag);
				ability3 = itemStack.func_77978_p().func_74762_e(ability3Tag);
				ability3Cooldown = itemStack.func_77978_p().func_74762_e(ability3CooldownTag);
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
            
				// Cooldowns rise only when world.field_72995_K is false, and each stops at its
				// max. Example: after ability2 is triggered its cooldown goes 0, 1, 2 and so on,
				// and only on the 200th such call is it full again so that suitAbility2 accepts
				// the next press.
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
            
				// An ability value below its max time means the ability was just triggered
				if(ability1 < ability1MaxTime)
				{
				  // The power runs only when PlayerHelper.hasCurrentAbility holds, but the counter
				  // is raised either way. A trigger without a current ability is therefore used up
				  // without any effect. Example: the counter goes from 0 to 1, equal to the max of
				  // 1, so webShooters runs once.
				  if(PlayerHelper.hasCurrentAbility(player))
				  {
				  	PowersHandler.webShooters(player);
				  }
				  ability1++;
				}
				if(ability2 < ability2MaxTime)
				{
				  if(PlayerHelper.hasCurrentAbility(player))
				  {
					 // The numbers passed to the PowersHandler calls in this block are 3 for
					 // venomousBite and 10 for combat, kickBackflip, slash, telescopicVision and
					 // acceleratedDecoy.
					 PowersHandler.venomousBite(player, 3);
				  }
				  ability2++;
				}
				if(ability3 < ability3MaxTime)
				{
				  if(PlayerHelper.hasCurrentAbility(player))
				  {
					PowersHandler.combat(player, 10);
				  }
				  ability3++;
				}
				if(ability4 < ability4MaxTime)
				{
					if(PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.kickBackflip(player, 10);
					}
					ability4++;
				}
				// The variant is checked again at firing time, so ability5 runs arachnidExplosive
				// under ANAD and webBullet otherwise. The names from getAbility5 follow the same
				// choice.
				if(ability5 < ability5MaxTime)
				{
					if(PlayerHelper.hasCurrentAbility(player))
					{
						if(SuitCheckerHelper.isWearingSpiderMan2099ANAD(player))
						{
							PowersHandler.arachnidExplosive(player, 1);
						}
						else
						{
							PowersHandler.webBullet(player, 1);
						}
					}
					ability5++;
				}
				if(equipAbility < equipAbilityMaxTime)
				{
				  if(PlayerHelper.hasCurrentAbility(player))
				  {
					PowersHandler.slash(player, 10);
				  }
				  equipAbility++;
				}
				// Under ANAD each trigger flips INFRARED_VISION, so one press turns it on and the
				// next turns it off. The default suit runs telescopicVision instead.
				if(utilityAbility < utilityAbilityMaxTime)
				{
				  if(PlayerHelper.hasCurrentAbility(player))
				  {
				  	if(SuitCheckerHelper.isWearingSpiderMan2099ANAD(player))
				    {
						if(LegendsProperties.INFRARED_VISION.get(player))
						{
							LegendsProperties.INFRARED_VISION.set(player, false);
						}
						else LegendsProperties.INFRARED_VISION.set(player, true);
					}
					else PowersHandler.telescopicVision(player, 10);
				  }
				  utilityAbility++;
				}
				if(specialAbility < specialAbilityMaxTime)
				{
				  if(PlayerHelper.hasCurrentAbility(player))
				  {
					PowersHandler.acceleratedDecoy(player, 10);
				  }
				  specialAbility++;
				}
            
                // All sixteen values are written back on both sides. The cooldowns only change in
                // the server branch, while the counter changes happen on whichever side this runs.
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
            
            // Amplifiers 8, 10 and 9 match the ones generatePowersTag shows for strength, speed
            // and acrobatics, and so do the fortitude 5, regeneration 1 and fire resistance 1
            // below. These run outside the reference check above, so they apply on every call made
            // for a worn piece.
            StatusAbility.strength.run(player, 8);
            StatusAbility.speed.run(player, 10, -1);
            StatusAbility.acrobatics.run(player, 9);
            LegendsAbilities.fortitude(player, 5);
            LegendsAbilities.regeneration(player, 1);
            LegendsAbilities.fireResistance(player, 1);
            LegendsAbilities.enhancedVision(player);

			// Flight needs the ANAD alt and no recent EMP hit, while bulletproofing needs only the
			// ANAD alt.
			if(SuitCheckerHelper.isWearingSpiderMan2099ANAD(player) && !LegendsWeaknesses.wasHitWithEMP(player))
			{
				LegendsAbilities.flight5(player, 2);
			}
			if(SuitCheckerHelper.isWearingSpiderMan2099ANAD(player))
			{
				LegendsAbilities.bulletProof(player);
			}

            LegendsImmunities.wither(player);
            LegendsImmunities.fallDamage(player);

            LegendsWeaknesses.isWeakToLight(player);

			// Turns infrared vision off whenever the default suit is worn, so a toggle left on
			// under ANAD does not carry over after switching variants.
			if(SuitCheckerHelper.isWearingSpiderMan2099(player) && !SuitCheckerHelper.isWearingSpiderMan2099ANAD(player) && (LegendsProperties.INFRARED_VISION.get(player))) LegendsProperties.INFRARED_VISION.set(player, false);
        }
    }

    /**
     * Active only for the ANAD alt with TOGGLE_HELMET false. It prints four area-scan counts with
     * a radius of 50 and, when no GUI screen is open, stretches the defaultHud texture over the
     * whole screen.
     */
    @SideOnly(Side.CLIENT)
    public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY)
    {
        if(SuitCheckerHelper.isWearingSpiderMan2099ANAD(player))
        {
            if(!LegendsProperties.TOGGLE_HELMET.get(player))
            {
                Minecraft mc = Minecraft.func_71410_x();
            	int width = resolution.func_78326_a();
            	int height = resolution.func_78328_b();
            	int x = width / 25;
            	int y = height / 2 + 10;
            	int color = Color.WHITE.getRGB();
		double distance = 50.0D;

		String players = "Players: " + LegendsHelper.areaScanPlayers(player, distance);
		mc.field_71466_p.func_78276_b(players, x, y, color);
            	String hostiles = "Hostiles: " + LegendsHelper.areaScanHostiles(player, distance);
            	mc.field_71466_p.func_78276_b(hostiles, x, y + 10, color);
            	String passives = "Passives: " + LegendsHelper.areaScanPassives(player, distance);
            	mc.field_71466_p.func_78276_b(passives, x, y + 20, color);
                String life = "Life Forms: " + LegendsHelper.areaScanLifeForms(player, distance);
                mc.field_71466_p.func_78276_b(life, x, y + 30, color);

		// x1 and y1 feed nothing below, since only the text and the full-screen quad are drawn.
		int x1 = width / 2 + 50;
                int y1 = height / 2;
        	if(!hasScreen)
            	{
                    GL11.glPushMatrix();
                    // Depth testing and depth writes are off so the HUD quad covers the whole
                    // screen regardless of depth. With alpha blending, the texture's alpha lets the
                    // world show through.
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glClearDepth(1.0D);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glDepthMask(false);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(defaultHud);
                    Tessellator tessellator = Tessellator.field_78398_a;
                    tessellator.func_78382_b();
                    // The four vertices cover (0, height) to (width, 0) at depth -90, with texture
                    // coordinates running from 0 to 1. The whole texture is therefore stretched to
                    // the scaled screen, whatever its aspect ratio.
                    tessellator.func_78374_a(0.0D, (double)resolution.func_78328_b(), (double)-90.0F, (double)0.0F, (double)1.0F);
                    tessellator.func_78374_a((double)resolution.func_78326_a(), (double)resolution.func_78328_b(), (double)-90.0F, (double)1.0F, (double)1.0F);
                    tessellator.func_78374_a((double)resolution.func_78326_a(), 0.0D, (double)-90.0F, (double)1.0F, (double)0.0F);
                    tessellator.func_78374_a(0.0D, 0.0D, (double)-90.0F, (double)0.0F, (double)0.0F);
                    tessellator.func_78381_a();
                    // Depth writes, depth test and alpha test are restored, the color is reset and
                    // blending is turned off, which undoes the states set above before the matrix
                    // is popped.
                    GL11.glDepthMask(true);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glPopMatrix();
        	}
            }
        }
    }

    /**
     * Arms ability1 only when none of the six listed moves has a positive value. The cooldown is
     * reset only if the counter was resting at its max, so a press during an activation leaves it
     * unchanged. Example: a cooldown of 20 with the counter at 1 sets both to 0, and the next
     * onArmorTick fires webShooters. A cooldown of 19 changes nothing, though "CurrentAbility" is
     * still updated.
     */
    public void suitAbility1(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingSpiderMan(player) && !LegendsWeaknesses.wasHitWithLight(player))
        {
            if(LegendsProperties.KICK_BACKFLIP.get(player) <= 0 && LegendsProperties.SWEEP_KICK.get(player) <= 0 && LegendsProperties.ROUNDHOUSE_KICK.get(player) <= 0 && LegendsProperties.WEB_BARRAGE.get(player) <= 0 && LegendsProperties.VENOMOUS_BITE.get(player) <= 0 && LegendsProperties.WEB_BULLET.get(player) <= 0)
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
            else
	{
            	// The warning is sent only where player.field_70170_p.field_72995_K is false, so
            	// just that side's call produces a message.
            	if(!player.field_70170_p.field_72995_K)
            	{
                	player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
            	}
        }
        }
    }

    /**
     * Same arming pattern as suitAbility1. Its blocking list has five moves and omits
     * VENOMOUS_BITE, the property tied to this bite ability.
     */
    public void suitAbility2(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingSpiderMan(player) && !LegendsWeaknesses.wasHitWithLight(player))
        {
            if(LegendsProperties.KICK_BACKFLIP.get(player) <= 0 && LegendsProperties.SWEEP_KICK.get(player) <= 0 && LegendsProperties.ROUNDHOUSE_KICK.get(player) <= 0 &&  LegendsProperties.WEB_BARRAGE.get(player) <= 0 && LegendsProperties.WEB_BULLET.get(player) <= 0)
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
            else
	{
            	if(!player.field_70170_p.field_72995_K)
            	{
                	player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
            	}
            }
        }
    }

    /**
     * Has no rank gate and no check for conflicting moves. Only the suit and light-hit test and
     * the cooldown decide whether ability3 arms.
     */
    public void suitAbility3(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingSpiderMan(player) && !LegendsWeaknesses.wasHitWithLight(player))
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
     * Needs rank 4 unless ranks are bypassed. Its blocking list covers roundhouse kick, sweep
     * kick, venomous bite and web bullet, but not KICK_BACKFLIP.
     */
    public void suitAbility4(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingSpiderMan(player) && !LegendsWeaknesses.wasHitWithLight(player))
        {
            if(PlayerHelper.getCharacterRank(player) < 4 && PlayerHelper.areCharacterRanksBypassed(player) != true) PlayerHelper.sendUnlearnedAbilityMessage(player);
            else
            {
                if(LegendsProperties.ROUNDHOUSE_KICK.get(player) <= 0 && LegendsProperties.SWEEP_KICK.get(player) <= 0 && LegendsProperties.VENOMOUS_BITE.get(player) <= 0 && LegendsProperties.WEB_BULLET.get(player) <= 0)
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
	else
	{
            	if(!player.field_70170_p.field_72995_K)
            	{
                	player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
            	}
            }
            }
        }
    }

    /**
     * Needs rank 2 unless bypassed. The cooldown check uses getAbility5CooldownMaxTime, which
     * reads the variant directly, rather than the shared field, so the threshold is 50 under ANAD
     * and 100 otherwise even before onArmorTick has refreshed that field.
     */
    public void suitAbility5(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingSpiderMan(player) && !LegendsWeaknesses.wasHitWithLight(player))
        {
            if(PlayerHelper.getCharacterRank(player) < 2 && PlayerHelper.areCharacterRanksBypassed(player) != true) PlayerHelper.sendUnlearnedAbilityMessage(player);
            else
            {
                if(LegendsProperties.KICK_BACKFLIP.get(player) <= 0 && LegendsProperties.SWEEP_KICK.get(player) <= 0 && LegendsProperties.ROUNDHOUSE_KICK.get(player) <= 0 && LegendsProperties.VENOMOUS_BITE.get(player) <= 0)
                {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);
                    int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
                    int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
                
                    if(ability5Cooldown >= getAbility5CooldownMaxTime(player))
                    {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);
		        if(ability5 == ability5MaxTime)
                        {
                            player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
                        }
                    }
                }
	else
	{
            	if(!player.field_70170_p.field_72995_K)
            	{
                	player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
            	}
            }
            }
        }
    }

    /**
     * Returns the same two values that onArmorTick and renderAbilityStatus store in
     * ability5CooldownMaxTime.
     */
    private int getAbility5CooldownMaxTime(EntityPlayer player)
    {
        return SuitCheckerHelper.isWearingSpiderMan2099ANAD(player) ? 50 : 100;
    }

    /**
     * Needs rank 3 unless bypassed. When isWearingSpiderManHomecoming holds, the threshold is 200
     * / 10 = 20 instead of 200, while onArmorTick still counts the cooldown up toward 200.
     */
    public void equipAbility(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingSpiderMan(player) && !LegendsWeaknesses.wasHitWithLight(player))
        {
            if(PlayerHelper.getCharacterRank(player) < 3 && PlayerHelper.areCharacterRanksBypassed(player) != true) PlayerHelper.sendUnlearnedAbilityMessage(player);
            else
            {
                if(LegendsProperties.KICK_BACKFLIP.get(player) <= 0 && LegendsProperties.SWEEP_KICK.get(player) <= 0 && LegendsProperties.VENOMOUS_BITE.get(player) <= 0 && LegendsProperties.WEB_BULLET.get(player) <= 0)
                {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);
                    int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
                    int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
                
                    int cooldownMax = equipAbilityCooldownMaxTime;
                    if(SuitCheckerHelper.isWearingSpiderManHomecoming(player)) cooldownMax = equipAbilityCooldownMaxTime / 10;
                    if(equipAbilityCooldown >= cooldownMax)
                    {
                        player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
                        if(equipAbility == equipAbilityMaxTime)
                        {
                            player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
                        }
                    }
                }
	else
	{
            	if(!player.field_70170_p.field_72995_K)
            	{
                	player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
            	}
            }
            }
        }
    }

    /**
     * Needs rank 5 unless bypassed and has no check for conflicting moves. It compares against
     * utilityAbilityCooldownMaxTime as last stored, which is 50 under ANAD and 400 otherwise.
     */
    public void utilityAbility(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingSpiderMan(player) && !LegendsWeaknesses.wasHitWithLight(player))
        {
            if(PlayerHelper.getCharacterRank(player) < 5 && PlayerHelper.areCharacterRanksBypassed(player) != true) PlayerHelper.sendUnlearnedAbilityMessage(player);
            else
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
    }
    
    /**
     * Needs rank 6 unless bypassed, and refuses while PlayerHelper reports the player flying or
     * swinging. The cooldown threshold is the fixed 1000.
     */
    public void specialAbility(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingSpiderMan(player) && !LegendsWeaknesses.wasHitWithLight(player))
        {
            if(PlayerHelper.getCharacterRank(player) < 6 && PlayerHelper.areCharacterRanksBypassed(player) != true) PlayerHelper.sendUnlearnedAbilityMessage(player);
            else
            {
		    if(!PlayerHelper.isFlying(player) && !PlayerHelper.isSwinging(player))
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
	else
	{
            	if(!player.field_70170_p.field_72995_K)
            	{
		    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't be flying or swinging."));
            	}
            }
        }
    }
    }

    public Item getHelmet()
    {
        return spiderManHelmet;
    }

    public Item getChestplate()
    {
        return spiderManChest;
    }

    public Item getLeggings()
    {
        return spiderManLegs;
    }

    public Item getBoots()
    {
        return spiderManBoots;
    }

    /**
     * Each setter stores into the static field and returns the same item, so all instances of the
     * class share it.
     */
    public Item setHelmetItem(Item item)
    {
        spiderManHelmet = item;
        return spiderManHelmet;
    }

    public Item setChestItem(Item item)
    {
        spiderManChest = item;
        return spiderManChest;
    }

    public Item setLegsItem(Item item)
    {
        spiderManLegs = item;
        return spiderManLegs;
    }

    public Item setBootsItem(Item item)
    {
        spiderManBoots = item;
        return spiderManBoots;
    }

    public boolean hasAlts()
    {
        return true;
    }

    /**
     * Builds a new list on every call. Index 0 is "anad", and it lines up with getAltNames(0)
     * "ANAD", getAltSuitModelID(0) 205, getBlueprintRarity(0) legendary and getAltCost(0) 200.
     */
    public ArrayList getAltSuits()
    {
        ArrayList altSuit = new ArrayList();
        if(this.hasAlts())
        {
            altSuit.add("anad");
        }
        return altSuit;
    }

    /**
     * Any position other than 0 gives an empty name.
     */
    public String getAltNames(int pos)
    {
        String altName = "";
        if(pos == 0)
        {
            altName = "ANAD";
        }
        return altName;
    }

    /**
     * Appends on each call and returns the shared static list.
     */
    public ArrayList setAltSuitsItem(Item item)
    {
        if(this.hasAlts())
        {
            altSuitItems.add(item);
        }
        return altSuitItems;
    }

    public ArrayList getAltSuitsItem()
    {
        return altSuitItems;
    }

    /**
     * Position 0 maps to model 205. Any other position falls back to 52, which is a different ID
     * from the 144 that getArmorModel uses for the default suit.
     */
    public int getAltSuitModelID(int altPos)
    {
        int modelID = 52;
        if(this.hasAlts())
        {
            if(altPos == 0)
            {
                modelID = 205;
            }
        }
        return modelID;
    }

    /**
     * Appends to the shared static blueprint list each time it is called.
     */
    public ArrayList setBlueprintItem(Item item)
    {
        if(this.hasAlts()) altBlueprintItems.add(item);
        return altBlueprintItems;
    }

    public ArrayList getBlueprintItems()
    {
        return altBlueprintItems;
    }

    /**
     * Only alt 0 is legendary, and every other position or case returns common.
     */
    public BlueprintRarity getBlueprintRarity(int altPos)
    {
        if(this.hasAlts())
        {
            if(altPos == 0)
            {
                return BlueprintRarity.legendary;
            }
            return BlueprintRarity.common;
        }
        return BlueprintRarity.common;
    }

    /**
     * Maps a display name such as "ANAD" to its index, then checks whether the internal id at that
     * index, "anad", appears in the list LegendsHelper.getAltList builds from the player's stored
     * string. It returns on the first name match, and an unknown name gives false.
     */
    public boolean isAltUnlocked(EntityPlayer player, String name)
    {
        if(this.hasAlts() && getAltSuits() != null)
        {
            for(int index = 0; index < getAltSuits().size(); index++)
            {
                if(name.equals(this.getAltNames(index)))
                {
                    return LegendsHelper.getAltList(player, this.getUnlockedAltsReference(player)).contains((this.getAltSuits().get(index)));
                }
            }
        }
        return false;
    }

    /**
     * The unlocked-alt list is kept as one per-player string property, read here and replaced
     * wholesale by updateAltsReference.
     */
    public String getUnlockedAltsReference(EntityPlayer player)
    {
        return LegendsProperties.ALTS_SPIDERMAN2099.get(player);
    }

    public void updateAltsReference(EntityPlayer player, String list)
    {
        LegendsProperties.ALTS_SPIDERMAN2099.set(player, list);
    }

    public int getCost()
    {
        return 7100;
    }

    /**
     * Only position 0 costs anything, 200. Every other position gives 0.
     */
    public int getAltCost(int pos)
    {
        int cost = 0;
        if(pos == 0)
        {
            cost = 200;
        }
        else cost = 0;
        return cost;
    }

    /**
     * The result is the same for every player and alt. Each ItemStack is built as item, count and,
     * where given, metadata, so fabric appears twice: 4 with metadata 0 and 22 with metadata 6.
     */
    public List<ItemStack> getMaterials(EntityPlayer player, String alt)
    {
        List<ItemStack> materials = Lists.newArrayList();
        materials.add(new ItemStack(RegisterItems.orangeGem, 1));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.spiderManLogo));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.radioactiveFabric, 9));
        materials.add(new ItemStack(RegisterItems.fabric, 4, 0));
        materials.add(new ItemStack(RegisterItems.fabric, 22, 6));
        materials.add(new ItemStack(RegisterItems.stainedLeather, 4, 6));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.unstableMolecule, 10));
        return materials;
    }

    public String getAlias()
    {
        return "Miguel O'Hara";
    }

    /**
     * Builds the power description lines from the client player at
     * Minecraft.func_71410_x().field_71439_g, so the ANAD-only entries and the ability names
     * follow the suit currently worn. WordUtils.wrap breaks the library descriptions at 40
     * columns, the same width as the hand-split lines that follow.
     */
    @SideOnly(Side.CLIENT)
    public ArrayList generatePowersTag()
    {
        ArrayList<String> powers = new ArrayList<String>();
        powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + this.getAlias());
        powers.add(LegendsStringFormatter.formatStatusTitle("Class", this.getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(this.getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);
        // The health amplifier here is 20. Strength 8, speed 10 and acrobatics 9 repeat the values
        // that onArmorTick passes to the StatusAbility runs.
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 8)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.speed, 10)) + " (When Sprinting)");
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.acrobatics.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.acrobatics, 9)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.acrobatics.getDescription(), 40), powers);
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + 5);
        powers.add("Gives slight knockback resistance, fall");
        powers.add("damage mitigation, and reduction to");
        powers.add("certain damage types.");
        powers.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + 1);
        powers.add("Regenerates health and durability by a");
        powers.add("factor of the magnitude. Slowed when");
        powers.add("frozen.");
        powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + 1);
        powers.add("Resistant to fire but not lava.");
        powers.add(LegendsChatFormat.bold + "Enhanced Vision");
        powers.add("Able to see more clearly in the dark.");
        powers.add(LegendsChatFormat.bold + "Wall Climbing: " + LegendsChatFormat.reset + 2);
        powers.add("Able to vertically scale walls and");
        powers.add("ceilings.");
        powers.add(LegendsChatFormat.bold + "Talons");
        powers.add("Inflict poison when in combat.");
        powers.add(LegendsChatFormat.bold + "Gliding");
        powers.add("Hold space when at least 10 blocks above");
        powers.add("the ground to begin gliding.");
        // These two entries appear only for ANAD, matching the bulletProof and flight5 calls in
        // onArmorTick that are limited to that variant.
        if(SuitCheckerHelper.isWearingSpiderMan2099ANAD(Minecraft.func_71410_x().field_71439_g))
        {
            powers.add(LegendsChatFormat.bold + "Bulletproof");
            powers.add("Able to withstand bullets and basic");
            powers.add("arrows.");
            powers.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + 2);
        }
        powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility1(Minecraft.func_71410_x().field_71439_g));
        powers.add("Fire your spinnerets, allowing you to");
        powers.add("swing across large distances and pull");
        powers.add("targets towards you. Deals 5 damage.");
        powers.add("Damage decreases at a distance. Hold");
        powers.add("right-click to pull yourself towards your");
        powers.add("web. Press shift to release. Hurt targets");
        powers.add("as you swing adeptly into them. Has 10%");
        powers.add("chance to disarm opponents. You can also");
        powers.add("hitch a ride on guild members by");
        powers.add("attaching your web to them. They can");
        powers.add("break your web after a short period of");
        powers.add("time by shifting and punching at the same");
        powers.add("time.");
        powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility2(Minecraft.func_71410_x().field_71439_g));
        powers.add("Use your elongated canine teeth to");
        powers.add("secrete a paralyzing venom into your");
        powers.add("opponent. Deals 6 damage, voiding certain");
        powers.add("damage types. Target is paralyzed and");
        powers.add("staggered for an additional 3 seconds");
        powers.add("after being bitten.");
        powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility3(Minecraft.func_71410_x().field_71439_g));
        powers.add("Increases damage by 2 every few hits with");
        powers.add("the potential to void basic melee attacks.");
        powers.add("Opponent's knockback is also decreased");
        powers.add("after being winded, allowing more blows to");
        powers.add("land. Opponents skilled in combat can");
        powers.add("block your punches, rendering them void.");
        powers.add("Lasts 10 seconds. Your talons cause extra");
        powers.add("poison damage.");
        powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility4(Minecraft.func_71410_x().field_71439_g));
        powers.add("Perform a kick backflip, knocking your");
        powers.add("opponent into the air. Deals 10 damage");
        powers.add("and grounds for 5 seconds.");
        powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat. underline + this.getAbility5(Minecraft.func_71410_x().field_71439_g));
        // The description text switches on the same ANAD test as getAbility5 and the firing branch
        // in onArmorTick.
        if(SuitCheckerHelper.isWearingSpiderMan2099ANAD(Minecraft.func_71410_x().field_71439_g))
        {
            powers.add("Deploy an arachnid shaped explosive from");
            powers.add("your wrist gauntlet. Deals 10 base damage");
            powers.add("(plus explosion damage) in a small aoe.");
        }
        else
        {
            powers.add("Shoot several balls of web at your");
            powers.add("opponent, dealing 10 damage.");
        }
        powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Slice your opponent, causing them to");
        powers.add("bleed out. Deals 6 damage + 4 bleeding.");
        powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        // Switches on the same test as getUtilityAbility and as the infrared toggle in
        // onArmorTick.
        if(SuitCheckerHelper.isWearingSpiderMan2099ANAD(Minecraft.func_71410_x().field_71439_g))
        {
            powers.add("Activate your infrared filter, allowing you");
            powers.add("to detect infrared radiation.");
        }
        else
	{
        powers.add("Focus your vision, allowing you to see");
        powers.add("further. Increases damage by 1 over time");
        powers.add("for 10 seconds.");
        }
        powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Move so fast you vanish, leaving a body");
        powers.add("double in your place for enemies to");
        powers.add("attack. Deals around 80 damage,");
        powers.add("staggering opponents. Lasts 10 seconds.");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Immunities:");
        powers.add("- Wither");
        powers.add("- Fall Damage");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Weaknesses:");
        powers.add("When hit with a move of a typing you are");
        powers.add("weak to, you may be unable to use some of");
        powers.add("your abilities for an additional 2");
        powers.add("seconds.");
        powers.add("- Light");
        return powers;
    }

    public String getAbility1(EntityPlayer player)
    {
        return "Web-Shooters";
    }

    public String getAbility2(EntityPlayer player)
    {
        return "Venomous Bite";
    }

    public String getAbility3(EntityPlayer player)
    {
        return "Combat";
    }

    public String getAbility4(EntityPlayer player)
    {
        return "Kick Backflip";
    }

    /**
     * The name follows the ANAD test, matching the power chosen in onArmorTick.
     */
    public String getAbility5(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingSpiderMan2099ANAD(player))
        {
            return "Arachnid Explosive";
        }
        return "Web Bullet";
    }

    public String getEquipAbility(EntityPlayer player)
    {
        return "Slash";
    }

    /**
     * Returns "Infrared Vision" under ANAD and "Telescopic Vision" otherwise, matching the two
     * branches of the utility trigger.
     */
    public String getUtilityAbility(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingSpiderMan2099ANAD(player))
        {
            return "Infrared Vision";
        }
        return "Telescopic Vision";
    }

    public String getSpecialAbility(EntityPlayer player)
    {
        return "Accelerated Decoy";
    }

    /**
     * Lists the abilities unlocked at each rank, matching the gates in the ability methods: rank 1
     * grants abilities 1 to 3, rank 2 ability 5, rank 3 equip, rank 4 ability 4, rank 5 utility
     * and rank 6 special.
     */
    @SideOnly(Side.CLIENT)
    public List generateProgressionList()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
        list.add("- " + this.getAbility1(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + this.getAbility2(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + this.getAbility3(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
        // The cost is colored green when the player's skill points cover it and red otherwise.
        // When the player has already reached that rank, a reset code follows the color and
        // cancels it. Example: at rank 3 the rank 2 and rank 3 costs show in the default color,
        // and rank 4 shows green or red.
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2 ? LegendsChatFormat.reset : "") +  PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
        list.add("- " + this.getAbility5(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3 ? LegendsChatFormat.reset : "") +  PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
        list.add("- " + this.getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4 ? LegendsChatFormat.reset : "") +  PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
        list.add("- " + this.getAbility4(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5 ? LegendsChatFormat.reset : "") +  PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
        list.add("- " + this.getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6 ? LegendsChatFormat.reset : "") +  PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
        list.add("- " + this.getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
        return list;
    }

    public ArrayList getBio()
    {
        ArrayList<String> bio = new ArrayList<String>();
        bio.add("Miguel lacks a spider-sense. Use this to");
        bio.add("your advantage. However, be mindful of his");
        bio.add("talons as they inflict posion upon contact.");
        bio.add("Try to keep your range and perform an");
        bio.add("aerial assault.");
        return bio;
    }

    /**
     * Sets the GL color to pure green at the given alpha, leaving the alpha to the caller.
     */
    @Override
    public void getShinyColor(EntityLivingBase entity, float colorAlpha)
    {
        GL11.glColor4f(0.0F, 1.0F, 0.0F, colorAlpha);
    }
}
