/*
 * Defines the Mark 21 Iron Man suit: its stats, textures, weapon-wheel layout, ability timing, HUD
 * drawing and tooltip text, on top of the shared IronMan base. All per-suit state lives in the NBT
 * compound of the armor stack in slot 2, which setTags fills once and onArmorTick reads and writes
 * each tick. The key handlers (suitAbility1 to 4, equipAbility, utilityAbility, specialAbility)
 * only reset a counter to 0 and restart its cooldown. Then onArmorTick sees the counter below its
 * max time and fires the matching PowersHandler move. On the logical server, each cooldown climbs
 * back to its maximum, one step per tick.
 */
package com.ralnonia.superheroes.characters.ironman;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDurability;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.LegendsStringFormatter;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.SuitDefenseTypes;
import com.ralnonia.legends.management.SuitInfo;
import com.ralnonia.legends.management.interfaces.IHeatVision;
import com.ralnonia.legends.management.interfaces.IWeaponWheel;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.interfaces.IJarvis;
import com.ralnonia.superheroes.management.ironman.IronMan;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.client.GuiIngameForge;

import org.apache.commons.lang3.text.WordUtils;
import org.lwjgl.opengl.GL11;

public class Mark21 extends IronMan implements IJarvis, IWeaponWheel, IHeatVision
{
	
	/**
	 * Static, so the four armor items are shared by every Mark21 instance; the set*Item methods
	 * below assign them and the get* methods return them.
	 */
	public static Item ironManHelmet;
    public static Item ironManChest;
    public static Item ironManLegs;
    public static Item ironManBoots;
	
	/**
	 * The index is concatenated into the texture folder and file names in getArmorIconName, so
	 * changing it moves every armor texture path (mark21/mark21_...).
	 */
	@Override
	public int getIndex()
	{
		return 21;
	}
	
	/**
	 * Fixed tier of 5 for every player and every alt string; neither argument is read.
	 */
	@Override
	public int getTier(EntityPlayer player, String alt)
	{
		return 5;
	}
	
	@Override
	public double getDefense()
	{
		return SuitDefenseTypes.high;
	}
	
	/**
	 * A new SuitInfo is built on each call from the high durability and ratio/no-enchant defense
	 * constants.
	 */
	@Override
	public SuitInfo getSuitInfo()
	{
		return new SuitInfo(LegendsDurability.highDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}
	
	/**
	 * Stark-legacy players share the generic RANK_IRONMAN property, so their rank carries across
	 * Iron Man suits; everyone else has a Mark 21 rank of their own.
	 */
	@Override
	public int getRank(EntityPlayer player)
	{
		if(LegacyHelper.isStarkLegacy(player))
		{
			return LegendsProperties.RANK_IRONMAN.get(player).intValue();
		}
		else
		{
			return LegendsProperties.RANK_IRONMAN_MARK21.get(player).intValue();
		}
	}
	
	/**
	 * Returns the property itself, not its value; rankUp reads the value from it and spends from
	 * the same legacy or Mark 21 pool that getRank chooses.
	 */
	@Override
	public LegendsProperties getSkillPoints(EntityPlayer player)
	{
		if(LegacyHelper.isStarkLegacy(player))
		{
			return LegendsProperties.SKILLPTS_IRONMAN;
		}
		else
		{
			return LegendsProperties.SKILLPTS_IRONMAN_MARK21;
		}
	}
	
	/**
	 * Raises the suit rank by one, choosing the same legacy or Mark 21 properties that getRank and
	 * getSkillPoints use.
	 */
	@Override
	public void rankUp(EntityPlayer player)
	{
		// Caps rank at 6: from rank 5 the sum is 6 and passes, from rank 6 it is 7 and nothing
		// happens.
		if(getRank(player) + 1 <= 6)
		{
			if(LegacyHelper.isStarkLegacy(player))
			{
				// The cost is looked up for the target rank (current + 1), e.g. the cost of rank 3
				// when the player is at rank 2, and subtracted by incrementing with its negative.
				if(((Integer) getSkillPoints(player).get(player)).intValue() >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1))
				{
					LegendsProperties.SKILLPTS_IRONMAN.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));
				}
				LegendsProperties.RANK_IRONMAN.set(player, getRank(player) + 1);
			}
			else
			{
				if(((Integer) getSkillPoints(player).get(player)).intValue() >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1))
				{
					LegendsProperties.SKILLPTS_IRONMAN_MARK21.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));
				}
				LegendsProperties.RANK_IRONMAN_MARK21.set(player, getRank(player) + 1);
			}
		}
	}
    
	/**
	 * Fixed healer class; generatePowersTag shows its display name and description in the tooltip.
	 */
	@Override
	public ClassAbility getClassAbility(EntityPlayer player)
	{
		return ClassAbility.healer;
	}
    
    /**
     * Red for any entity; the argument is not read.
     */
    @Override
	public Color getHeatVisionColor(EntityLivingBase player)
    {
    	return Color.RED;
    }
    
    /**
     * Builds the armor texture path from the piece type and how worn the stack is, so the model
     * shows up to three damage looks.
     */
    @Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
    {
        // Leggings use texture layer 2; helmet, chestplate and boots share layer 1.
        int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
        // Integer thresholds at half and three quarters of max damage: with max damage 400 they
        // are 200 and 300, so damage 200 gives 0, 250 gives 1 and 301 gives 2.
        int damageAmount = (stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4) ? 2 : (stack.func_77960_j() > stack.func_77958_k() / 2) ? 1 : 0;
        String defaultTexture = "sum:textures/models/armors/ironman/mark" + getIndex() + "/mark" + getIndex() + "_" + layer + "_" + damageAmount + ".png";
        String defaultTextureFix = "sum:textures/models/armors/ironman/mark" + getIndex() + "/mark" + getIndex() + "_" + layer + "_fix.png";
        // Only players and EntityStand get a texture; for any other entity null is returned.
        if(entity instanceof EntityPlayer)
        {
            return defaultTexture;
        }
        else if(entity instanceof EntityStand)
        {
            return defaultTexture;
        }
        return null;
    }
    
    @Override
    public int getModelID(EntityLivingBase entity)
    {
    	return 183;
    }
    
    /**
     * The repulsor colour is parsed from a hex string into a Vec3 by LegendsRenderHelper.
     */
    @Override
    public Vec3 getRepulsorColor(EntityPlayer player)
    {
        return LegendsRenderHelper.getColorFromHex("FFA500");
    }
    
    /**
     * Same gadget icon sheet that renderAbilityStatus binds as gadgetsTexture, so both draw from
     * one image.
     */
    @Override
    public ResourceLocation getWheelTexture(EntityPlayer player)
    {
        return new ResourceLocation("sum", "textures/gui/ironman/gadgetsicon.png");
    }
    
    /**
     * Five slots, matching the five keys openWeaponWheel accepts and the five gadget icon groups
     * below.
     */
    @Override
    public int wheelSize(EntityPlayer player)
    {
        return 5;
    }
    
    /**
     * Gadget 1 icon is the 18x14 region at (0, 0) of the wheel texture; the offset methods nudge
     * where the wheel draws it.
     */
    @Override
    public int gadget1TextureX(EntityPlayer player)
    {
        return 0;
    }
    
    @Override
    public int gadget1TextureY(EntityPlayer player)
    {
        return 0;
    }
    
    @Override
    public int gadget1Width(EntityPlayer player)
    {
        return 18;
    }
    
    @Override
    public int gadget1Height(EntityPlayer player)
    {
        return 14;
    }
    
    @Override
    public int gadget1WidthOffset(EntityPlayer player)
    {
        return 2;
    }
    
    /**
     * Gadget 2 sits directly right of gadget 1 at x 18 on the same row.
     */
    @Override
    public int gadget2TextureX(EntityPlayer player)
    {
        return 18;
    }
    
    @Override
    public int gadget2TextureY(EntityPlayer player)
    {
        return 0;
    }
    
    @Override
    public int gadget2Width(EntityPlayer player)
    {
        return 18;
    }
    
    @Override
    public int gadget2Height(EntityPlayer player)
    {
        return 14;
    }
    
    @Override
    public int gadget2WidthOffset(EntityPlayer player)
    {
        return 3;
    }
    
    @Override
    public int gadget2HeightOffset(EntityPlayer player)
    {
        return -3;
    }
    
    /**
     * Gadget 3 starts at x 38, leaving a 2-pixel gap after gadget 2, which ends at x 36.
     */
    @Override
    public int gadget3TextureX(EntityPlayer player)
    {
        return 38;
    }
    
    @Override
    public int gadget3TextureY(EntityPlayer player)
    {
        return 0;
    }
    
    @Override
    public int gadget3Width(EntityPlayer player)
    {
        return 18;
    }
    
    @Override
    public int gadget3Height(EntityPlayer player)
    {
        return 14;
    }
    
    @Override
    public int gadget3WidthOffset(EntityPlayer player)
    {
        return -6;
    }
    
    @Override
    public int gadget3HeightOffset(EntityPlayer player)
    {
        return 1;
    }
    
    /**
     * Gadget 4 at x 56 follows gadget 3 (38 + 18) with no gap.
     */
    @Override
    public int gadget4TextureX(EntityPlayer player)
    {
        return 56;
    }
    
    @Override
    public int gadget4TextureY(EntityPlayer player)
    {
        return 0;
    }
    
    @Override
    public int gadget4Width(EntityPlayer player)
    {
        return 18;
    }
    
    @Override
    public int gadget4Height(EntityPlayer player)
    {
        return 14;
    }
    
    @Override
    public int gadget4WidthOffset(EntityPlayer player)
    {
        return -3;
    }
    
    @Override
    public int gadget4HeightOffset(EntityPlayer player)
    {
        return -1;
    }
    
    /**
     * Gadget 5 at x 74 follows gadget 4 (56 + 18); every icon is 18x14 on row 0.
     */
    @Override
    public int gadget5TextureX(EntityPlayer player)
    {
        return 74;
    }
    
    @Override
    public int gadget5TextureY(EntityPlayer player)
    {
        return 0;
    }
    
    @Override
    public int gadget5Width(EntityPlayer player)
    {
        return 18;
    }
    
    @Override
    public int gadget5Height(EntityPlayer player)
    {
        return 14;
    }
    
    @Override
    public int gadget5WidthOffset(EntityPlayer player)
    {
        return 0;
    }
    
    @Override
    public int gadget5HeightOffset(EntityPlayer player)
    {
        return 0;
    }
    
    /**
     * Maps a number key to a weapon-wheel slot: keys 1 to 5 select that gadget, and any other key
     * is ignored.
     */
    @Override
    public void openWeaponWheel(EntityPlayer player, int key)
    {
        // Nothing is selected unless the player has a stack in armor slot 2, the slot whose NBT
        // holds this suit's state.
        if(player.func_82169_q(2) != null)
        {
            // The selection is only written when it would change, so pressing the key of the
            // current gadget does nothing.
            if(key == 1 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 1)
            {
                PlayerHelper.setWeaponWheelGadget(player, 1);
            }
            else if(key == 2 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 2)
            {
                PlayerHelper.setWeaponWheelGadget(player, 2);
            }
            else if(key == 3 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 3)
            {
                PlayerHelper.setWeaponWheelGadget(player, 3);
            }
            else if(key == 4 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 4)
            {
                PlayerHelper.setWeaponWheelGadget(player, 4);
            }
            else if(key == 5 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 5)
            {
                PlayerHelper.setWeaponWheelGadget(player, 5);
            }
        }
    }
    
    /**
     * Timing for each ability. The MaxTime value is how many ticks the ability counter runs before
     * it stops firing; at 1 each move fires once per activation. The CooldownMaxTime value is the
     * number of server ticks before it can be used again.
     */
    private int ability1MaxTime = 1;
    /**
     * Repulsor blast cooldown of 50 ticks; renderAbilityStatus divides by these same fields, so
     * changing one rescales its bar.
     */
    private int ability1CooldownMaxTime = 50;
    private int ability2MaxTime = 1;
    private int ability2CooldownMaxTime = 100;
    private int ability3MaxTime = 1;
    /**
     * Unibeam has the longest regular cooldown, 500 ticks, ten times the repulsor blast.
     */
    private int ability3CooldownMaxTime = 500;
    private int ability4MaxTime = 1;
    private int ability4CooldownMaxTime = 200;
    private int ability5MaxTime = 1;
    /**
     * Ability 5 has a cooldown but no key handler here sets its counter, so its value matters only
     * for the status bar.
     */
    private int ability5CooldownMaxTime = 30;
    private int equipAbilityMaxTime = 1;
    private int equipAbilityCooldownMaxTime = 50;
    private int utilityAbilityMaxTime = 1;
    private int utilityAbilityCooldownMaxTime = 400;
    private int specialAbilityMaxTime = 1;
    /**
     * The special cooldown of 1000 ticks is also the divisor for the special bar, which is drawn
     * on an 8-step scale instead of 5.
     */
    private int specialAbilityCooldownMaxTime = 1000;
    
    private int energyMax = 1000;
    private int rechargeMax = 1000;
    
    @Override
    public void setTags(ItemStack itemstack, EntityPlayer player, World world)
    {
        // Initialises the tags once (no compound or no ability1Tag): each ability counter starts at
        // its MaxTime so nothing fires, and each cooldown starts at its max so every ability is
        // usable at once. Energy starts at 1000, which the percent text shows as 100%.
        if(itemstack.func_77942_o() == false || itemstack.func_77978_p().func_74764_b(ability1Tag) == false)
        {
            // super.setTags runs before the compound is fetched, so whatever compound the stack
            // holds afterwards is reused and the Mark 21 keys are added alongside the base keys.
            super.setTags(itemstack, player, world);
            NBTTagCompound tagCompound = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
            // The compound is attached before the writes below, because each write goes
            // through func_77978_p() on the stack.
            itemstack.func_77982_d(tagCompound);
            itemstack.func_77978_p().func_74768_a(ability1Tag, this.ability1MaxTime);
            itemstack.func_77978_p().func_74768_a(ability1CooldownTag, this.ability1CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(ability2Tag, this.ability2MaxTime);
            itemstack.func_77978_p().func_74768_a(ability2CooldownTag, this.ability2CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(ability3Tag, this.ability3MaxTime);
            itemstack.func_77978_p().func_74768_a(ability3CooldownTag, this.ability3CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(ability4Tag, this.ability4MaxTime);
            itemstack.func_77978_p().func_74768_a(ability4CooldownTag, this.ability4CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(ability5Tag, this.ability5MaxTime);
            itemstack.func_77978_p().func_74768_a(ability5CooldownTag, this.ability5CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(equipAbilityTag, this.equipAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(equipAbilityCooldownTag, this.equipAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(utilityAbilityTag, this.utilityAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, this.utilityAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(specialAbilityTag, this.specialAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, this.specialAbilityCooldownMaxTime);
            // Because the guard only checks ability1Tag, a stack that has a compound but lacks
            // that key gets every key below overwritten, including Energy, Powered and Recharge.
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
            itemstack.func_77978_p().func_74768_a("Powered", 0);
            itemstack.func_77978_p().func_74768_a("Energy", 1000);
            itemstack.func_77978_p().func_74768_a("Recharge", 0);
            // canOvercharge starts true on every freshly initialised suit.
            itemstack.func_77978_p().func_74757_a("canOvercharge", true);
        }
    }
    
    /**
     * Draws eight vertical cooldown bars beside the ability bar, the icon of the selected gadget
     * and, in first person, the energy gauge with a percent label, all from the slot 2 stack's
     * NBT.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
    {
        ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
        ResourceLocation gadgetsTexture = new ResourceLocation("sum", "textures/gui/ironman/gadgetsicon.png");
        int length1 = 0;
        int length2 = 0;
        int length3 = 0;
        int length4 = 0;
        int length5 = 0;
        int length6 = 0;
        int length7 = 0;
        int length8 = 0;
        // Nothing is drawn unless an Iron Man suit is worn and the slot 2 stack has a compound.
        if(SuitCheckerHelper.isWearingIronMan(player))
        {
            if(player.func_82169_q(2).func_77942_o())
            {
                // Each bar reads the live cooldown value, which rises from 0 back to its max after
                // use, so a bar grows as the ability recharges.
                int rawTime1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
                int rawTime2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
                int rawTime3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
                int rawTime4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
                int rawTime5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
                int rawTime6 = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
                int rawTime7 = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
                int rawTime8 = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
                // Scales a cooldown to 0 to 5 steps, truncated: ability3 at 250 of 500 gives 2.5,
                // truncated to 2.
                rawTime1 = (int) ((float) rawTime1 / (float) ability1CooldownMaxTime * 5.0F);
                rawTime2 = (int) ((float) rawTime2 / (float) ability2CooldownMaxTime * 5.0F);
                rawTime3 = (int) ((float) rawTime3 / (float) ability3CooldownMaxTime * 5.0F);
                rawTime4 = (int) ((float) rawTime4 / (float) ability4CooldownMaxTime * 5.0F);
                rawTime5 = (int) ((float) rawTime5 / (float) ability5CooldownMaxTime * 5.0F);
                rawTime6 = (int) ((float) rawTime6 / (float) equipAbilityCooldownMaxTime * 5.0F);
                rawTime7 = (int) ((float) rawTime7 / (float) utilityAbilityCooldownMaxTime * 5.0F);
                // The special bar uses 8 steps, so a full 1000 of 1000 gives 8 and a half-charged
                // 500 gives 4.
                rawTime8 = (int) ((float) rawTime8 / (float) specialAbilityCooldownMaxTime * 8.0F);
                // Converts steps to pixel height by 90 percent, truncated: 5 steps give 4 pixels,
                // 2 give 1 and the special maximum of 8 gives 7, the value tested below.
                length1 = (int) (((float) rawTime1 / 100) * 90);
                length2 = (int) (((float) rawTime2 / 100) * 90);
                length3 = (int) (((float) rawTime3 / 100) * 90);
                length4 = (int) (((float) rawTime4 / 100) * 90);
                length5 = (int) (((float) rawTime5 / 100) * 90);
                length6 = (int) (((float) rawTime6 / 100) * 90);
                length7 = (int) (((float) rawTime7 / 100) * 90);
                length8 = (int) (((float) rawTime8 / 100) * 90);
                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture); //client call
                // Bars are 3 pixels wide, taken from column ClassColors.blue, row 6 of charge_bar.
                // The y start is moved up by the bar's length so each bar grows upward from its
                // own baseline. The baselines are 8 pixels apart, from posY - 54 down to posY - 6.
                gui.func_73729_b(posX + 13, posY - 54 - length1, ClassColors.blue, 6, 3, length1);
                GL11.glPopMatrix();
                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture); //client call
                gui.func_73729_b(posX + 13, posY - 46 - length2, ClassColors.blue, 6, 3, length2);
                GL11.glPopMatrix();
                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture); //client call
                gui.func_73729_b(posX + 13, posY - 38 - length3, ClassColors.blue, 6, 3, length3);
                GL11.glPopMatrix();
                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture); //client call
                gui.func_73729_b(posX + 13, posY - 30 - length4, ClassColors.blue, 6, 3, length4);
                GL11.glPopMatrix();
                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture); //client call
                gui.func_73729_b(posX + 13, posY - 22 - length5, ClassColors.blue, 6, 3, length5);
                GL11.glPopMatrix();
                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture); //client call
                gui.func_73729_b(posX + 13, posY - 14 - length6, ClassColors.blue, 6, 3, length6);
                GL11.glPopMatrix();
                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture); //client call
                gui.func_73729_b(posX + 13, posY - 6 - length7, ClassColors.blue, 6, 3, length7);
                GL11.glPopMatrix();
                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture); //client call
                // a full special bar (length 7) is drawn green, otherwise red
                if(length8 == 7)
                {
                    gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.green, 6, 3, length8);
                }
                else
                {
                    gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6, 3, length8);
                }
                GL11.glPopMatrix();
                // The gadget icon and energy gauge are only drawn when the helmet stage is 0.
                if(PlayerHelper.getHelmetStage(player) == 0)
                {
                    // Draws the selected gadget's icon from the same sheet regions that the gadget
                    // texture methods report, with an x shift that differs slightly per icon.
                    if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 1)
                    {
                        gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture); //client call
                        gui.func_73729_b(posX - 20, posY - 18, 0, 0, 18, 14);
                    }
                    else if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 2)
                    {
                        gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture); //client call
                        gui.func_73729_b(posX - 17, posY - 18, 18, 0, 18, 14);
                    }
                    else if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 3)
                    {
                        gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture); //client call
                        gui.func_73729_b(posX - 18, posY - 18, 38, 0, 18, 14);
                    }
                    else if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 4)
                    {
                        gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture); //client call
                        gui.func_73729_b(posX - 17, posY - 18, 56, 0, 18, 14);
                    }
                    else if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 5)
                    {
                        gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture); //client call
                        gui.func_73729_b(posX - 18, posY - 18, 74, 0, 18, 14);
                    }
                    if(PlayerHelper.getHelmetStage(player) == 0)
                    {
                        // The energy gauge needs field_74320_O to be 0 and a stored Energy key;
                        // without the key nothing is drawn rather than an empty gauge.
                        if(gui.minecraft.field_71474_y.field_74320_O == 0 && SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("Energy"))
                        {
                            // Maps energy 0 to 1000 onto 0 to 90, and a positive
                            // IRONMAN_OVERCHARGE forces a full 90. Energy 500 gives 45, and
                            // energyBar then scales by 0.9 again to 40 pixels, so a full gauge is
                            // 81 pixels.
                            int energy = (int) ((LegendsProperties.IRONMAN_OVERCHARGE.get(player).intValue() > 0 ? 1000.0 : player.func_82169_q(2).func_77978_p().func_74769_h("Energy")) / 1000.0 * 90.0);
                            int energyBar = (int) (((float) energy / 100) * 90);
                            // Integer division: posX 130 gives a label x of 10 + 2.
                            int left = posX / 13;
                            int top = (posY - GuiIngameForge.left_height) / 2;
                            // The label divides the stored Energy by 10, so 500 reads 50%. It
                            // always uses the stored value, so during overcharge the bar is full
                            // while the percent still shows real energy.
                            gui.func_73731_b(gui.minecraft.field_71466_p, String.valueOf(((int) player.func_82169_q(2).func_77978_p().func_74769_h("Energy")) / 10) + "%", left + 2, top - 11, Color.CYAN.getRGB());
                            GL11.glPushMatrix();
                            gui.minecraft.func_110434_K().func_110577_a(IronMan.energyBar); //client call
                            // Draws the 8x85 gauge frame from IronMan.energyBar; the fill below is
                            // drawn after it so it lies on top.
                            gui.func_73729_b(posX / 13 - 10, posY / 2 + 40 - 83, 0, 0, 8, 85);
                            GL11.glPopMatrix();
                            GL11.glPushMatrix();
                            gui.minecraft.func_110434_K().func_110577_a(energyTexture);
                            // The 4-pixel-wide fill starts at posY / 2 + 40 - energyBar, so it
                            // grows upward from a fixed bottom edge at posY / 2 + 40.
                            gui.func_73729_b(posX / 13 - 8, posY / 2 + 40 - energyBar, 0, 0, 4, energyBar);
                            GL11.glPopMatrix();
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Draws full-screen helmet overlays while the helmet is worn at stage 0: first the base HUD
     * texture and the shared HUD info, then at most one warning overlay.
     */
    @Override
    @SideOnly(Side.CLIENT)
	public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY)
    {
        // Requires a stack in armor slot 3; the energy and warning checks further down read slot 2
        // instead.
        if(player.func_82169_q(3) != null)
        {
            Minecraft mc = Minecraft.func_71410_x();
            int left = resolution.func_78326_a();
            int top = resolution.func_78328_b();
            if(PlayerHelper.getHelmetStage(player) == 0)
            {
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_BLEND);
                // Depth test, depth writes and alpha test are turned off so the overlay draws over
                // the whole frame; they are turned back on after the quad, so the rest of the
                // frame renders normally.
                GL11.glClearDepth(1.0D);
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                GL11.glDisable(GL11.GL_ALPHA_TEST);
                GL11.glDepthMask(false);
                // The overlay texture's alpha blends it over the view.
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                // The texture must be bound before the quad is drawn, since the quad takes its
                // colours from whatever texture is bound.
                Minecraft.func_71410_x().field_71446_o.func_110577_a(defaultHud); //client call
                Tessellator tess = Tessellator.field_78398_a;
				tess.func_78382_b();
                // Four vertices cover the scaled screen at z -90, in the order bottom-left,
                // bottom-right, top-right, top-left, with UVs 0 to 1 so the whole texture is
                // stretched over the screen.
                tess.func_78374_a(0.0D, (double) resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
                tess.func_78374_a((double) resolution.func_78326_a(), (double) resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
                tess.func_78374_a((double) resolution.func_78326_a(), 0.0D, -90.0D, 1.0D, 0.0D);
                tess.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
                tess.func_78381_a();
                // Restores each state changed above, in the opposite roles, so later GUI drawing
                // is not left without depth testing or with blending on.
                GL11.glDepthMask(true);
                GL11.glEnable(GL11.GL_DEPTH_TEST);
                GL11.glEnable(GL11.GL_ALPHA_TEST);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glPopMatrix();
                // Shared HUD info is drawn after the base overlay, so it appears on top of it.
                IronMan.renderHUDInfo(itemstack, player, resolution, partialTicks, hasScreen, mouseX, mouseY);
                // Warnings need the slot 2 stack to carry an Energy key, the same check the energy
                // gauge uses.
                if(SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("Energy"))
                {
                    // Low health is checked first: with health under 4, vitalsHud is drawn and the
                    // environment warning is skipped even if it would also apply.
                    if(player.func_110143_aJ() < 4F)
                    {
                        GL11.glPushMatrix();
                        GL11.glEnable(GL11.GL_BLEND);
                        GL11.glClearDepth(1.0D);
                        GL11.glDisable(GL11.GL_DEPTH_TEST);
                        GL11.glDisable(GL11.GL_ALPHA_TEST);
                        GL11.glDepthMask(false);
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(vitalsHud); //client call
                        tess.func_78382_b();
                        tess.func_78374_a(0.0D, (double) resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
                        tess.func_78374_a((double) resolution.func_78326_a(), (double) resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
                        tess.func_78374_a((double) resolution.func_78326_a(), 0.0D, -90.0D, 1.0D, 0.0D);
                        tess.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
                        tess.func_78381_a();
                        GL11.glDepthMask(true);
                        GL11.glEnable(GL11.GL_DEPTH_TEST);
                        GL11.glEnable(GL11.GL_ALPHA_TEST);
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                        GL11.glDisable(GL11.GL_BLEND);
                        GL11.glPopMatrix();
                    }
                    else if(isInUnsuitableEnvironment(player))
                    {
                        GL11.glPushMatrix();
                        GL11.glEnable(GL11.GL_BLEND);
                        GL11.glClearDepth(1.0D);
                        GL11.glDisable(GL11.GL_DEPTH_TEST);
                        GL11.glDisable(GL11.GL_ALPHA_TEST);
                        GL11.glDepthMask(false);
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(errorEnvironmentHud); //client call
                        tess.func_78382_b();
                        tess.func_78374_a(0.0D, (double) resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
                        tess.func_78374_a((double) resolution.func_78326_a(), (double) resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
                        tess.func_78374_a((double) resolution.func_78326_a(), 0.0D, -90.0D, 1.0D, 0.0D);
                        tess.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
                        tess.func_78381_a();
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
    }
    
    /**
     * Per-tick armor logic. It runs the base tick, initialises tags, then for the slot 2 stack
     * advances cooldowns, fires pending abilities and saves the counters. Passive effects are
     * applied on every call.
     */
    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack)
    {
    	// The base tick runs first, so its NBT changes are in place before this method reads the
    	// compound.
    	super.onArmorTick(onArmorType, player, world, logical, slot, itemStack);
    	if(SuitCheckerHelper.isWearingIronMan(player) && LegendsHelper.canUseArmor(player))
    	{
    		// Called every tick but returns at once after the first run, because setTags only
    		// writes when ability1Tag is missing.
    		setTags(itemStack, player, world);
            
            // Reference comparison: the ability block only runs for the call whose stack is the
            // one in armor slot 2. The key handlers write to that stack, and this keeps cooldowns
            // from advancing or moves firing for the other pieces.
            if(itemStack == player.func_82169_q(2))
            {
            	// All sixteen values are read into locals, changed below and written back together
            	// at the end of the block.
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
            	// Cooldowns and energy only advance when field_72995_K is false, so the counting
            	// happens in one place. The firing checks below sit outside this test.
            	if(world.field_72995_K == false)
            	{
                    // Each cooldown climbs by one per tick and stops at its max; the key handlers
                    // only accept a press once the value has reached that max.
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
                    // While the abilityCooldown stat is active, every cooldown is forced to 0
                    // after the increments, so none can reach its max and every key handler
                    // refuses to start its move.
                    if(StatHelper.isAbilityActive(player, Stat.abilityCooldown))
                    {
                        ability1Cooldown = 0;
                        ability2Cooldown = 0;
                        ability3Cooldown = 0;
                        ability4Cooldown = 0;
                        ability5Cooldown = 0;
                        equipAbilityCooldown = 0;
                        utilityAbilityCooldown = 0;
                        specialAbilityCooldown = 0;
                    }
                    // Energy is managed after the cooldowns, using the current power, environment
                    // and overcharge state.
                    energyManagement(player, itemStack, 2, 40, isPowered(player), isInUnsuitableEnvironment(player), overcharged(player));
                }
                // A handler sets a counter to 0. Here 0 is below the max of 1, so the move fires
                // once and the counter goes to 1, which stops it from firing again until the next
                // key press.
                if(ability1 < ability1MaxTime)
                {
                	Entity target1 = LegendsHelper.getTarget(player, 50D);
                    // The energy thresholds 50, 100 and 250 out of 1000 are the same ones the key
                    // handlers check. They are checked again here because energy can drop between
                    // the key press and this tick.
                    if(PlayerHelper.hasCurrentAbility(player) && getEnergy(player, itemStack) >= 50)
                    {
                        PowersHandler.repulsor(player, 2);
                    }
                    ability1++;
                }
                if(ability2 < ability2MaxTime)
                {
                	Entity target2 = LegendsHelper.getTarget(player, 50D);
                    if(PlayerHelper.hasCurrentAbility(player) && getEnergy(player, itemStack) >= 100)
                    {
                        PowersHandler.repulsorBeam(player, 2);
                    }
                    ability2++;
                }
                if(ability3 < ability3MaxTime)
                {
                	Entity target3 = LegendsHelper.getTarget(player, 50D);
                    if(PlayerHelper.hasCurrentAbility(player) && getEnergy(player, itemStack) >= 250)
                    {
                        PowersHandler.unibeam(player, 5);
                    }
                    ability3++;
                }
                // Ability 4 has no energy requirement; it deploys the gadget picked by
                // openWeaponWheel, passing whether a shiny variant is worn.
                if(ability4 < ability4MaxTime)
                {
                    if(PlayerHelper.hasCurrentAbility(player))
                    {
                        PowersHandler.ironManArsenal(player, PlayerHelper.getCurrentWeaponWheelIndex(player), LegendsHelper.isWearingShiny(player));
                    }
                    ability4++;
                }
                // The ability 5 counter only advances; nothing is triggered from it here.
                if(ability5 < ability5MaxTime)
                {
                	ability5++;
                }
                // The dodge is started for 10 ticks.
                if(equipAbility < equipAbilityMaxTime)
                {
                	if(PlayerHelper.hasCurrentAbility(player))
                	{
                		TimedAbility.dodge.start(player, 10);
                		// The sound is only played when field_72995_K is false, so it is triggered
                		// from one side.
                		if(!player.field_70170_p.field_72995_K)
                		{
                			player.field_70170_p.func_72956_a(player, "sum:ironman_dodge", 0.5F, 1F);
                		}
                	}
                	equipAbility++;
                }
                // The Power Dive is called with 3 as its value, just as the blast and beam use 2
                // and the Unibeam uses 5.
                if(utilityAbility < utilityAbilityMaxTime)
                {
                    if(PlayerHelper.hasCurrentAbility(player))
                    {
                        PowersHandler.powerDive(player, 3);
                    }
                    utilityAbility++;
                }
                // Micro projectiles are only reachable from rank 6, which specialAbility enforces
                // before setting this counter.
                if(specialAbility < specialAbilityMaxTime)
                {
                	if(PlayerHelper.hasCurrentAbility(player))
                	{
                		PowersHandler.microProjectiles(player, 5);
                	}
                	specialAbility++;
                }
                // Writes back every counter and cooldown. If any were missed, that ability would
                // fire again on the next tick, or its cooldown would not advance.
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
            
            // The values here must match the ones generatePowersTag shows: strength 14, jump boost
            // 4, fortitude 5, fire resistance 1 and flight 7.
            StatusAbility.strength.run(player, 14);
            StatusAbility.jumpBoost.run(player, 4);
            LegendsAbilities.fortitude(player, 5);
            LegendsAbilities.fireResistance(player, 1);
            flight1(player, 7, isPowered(player), player.func_82169_q(2));
            LegendsAbilities.bulletProof(player);
            // Enhanced vision depends on the same helmet stage 0 that gates the HUD overlays.
            if(PlayerHelper.getHelmetStage(player) == 0)
            {
            	LegendsAbilities.enhancedVision(player);
            }
            LegendsImmunities.bleeding(player);
            LegendsImmunities.poison(player);
            LegendsImmunities.fearToxin(player);
            LegendsWeaknesses.emp(player);
            // The suit malfunctions only while powered and under EMP or in an unsuitable
            // environment; an unpowered suit ignores these weaknesses.
            if(isPowered(player) && getWeaknesses(player))
            {
                malfunction(player, 2);
            }
    	}
    }
    
    /**
     * True under the EMP effect or in an unsuitable environment; these are the same weaknesses the
     * tooltip lists.
     */
    @Override
    public boolean getWeaknesses(EntityPlayer player)
    {
        return player.func_70644_a(LegendsEffects.emp) || isInUnsuitableEnvironment(player);
    }
    
    /**
     * Deep water or past the altitude limit of 800 counts as unsuitable. The same test drives
     * malfunction, the environment HUD warning and energy management.
     */
    private boolean isInUnsuitableEnvironment(EntityPlayer player)
    {
        return LegendsMathHelper.isInDeepWater(player) || LegendsMathHelper.altitudeCap(player, 800);
    }
    
    /**
     * Starts the Repulsor Blast. It does not fire anything itself; it arms the counter that
     * onArmorTick acts on in the next tick.
     */
    @Override
    public void suitAbility1(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingIronMan(player))
        {
            // Refused while any of the five listed gadget or movement moves still has a positive
            // property value, so moves cannot overlap.
            if(LegendsProperties.TWIRL.get(player).intValue() <= 0 && LegendsProperties.POWER_DIVE.get(player).intValue() <= 0 && LegendsProperties.HAND_CANNON.get(player).intValue() <= 0 && LegendsProperties.STRIKER_MISSILE.get(player).intValue() <= 0 && LegendsProperties.ARSENAL_BARRAGE.get(player).intValue() <= 0)
            {
                // 50 of the 1000 maximum energy is the 5% in the message below.
                if(player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 50)
                {
                    // CurrentAbility stores the cooldown tag name, not the counter tag, and is
                    // written whenever the energy check passes, even if the cooldown is still
                    // running.
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
                    int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
                    int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
                    // Example: cooldown 50 and counter 1 become counter 0 and cooldown 0. On the
                    // next tick the cooldown goes to 1 and the counter fires the blast, then 50
                    // more server ticks restore the cooldown.
                    if(ability1Cooldown >= ability1CooldownMaxTime)
                    {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
                        // The cooldown only restarts when the previous use has finished (counter
                        // at max), so a second press before the tick fires cannot reset the
                        // cooldown twice.
                        if(ability1 == ability1MaxTime)
                        {
                            player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
                        }
                    }
                }
                else if(!player.field_70170_p.field_72995_K)
                {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Power must be at least 5%."));
                }
            }
            else if(!player.field_70170_p.field_72995_K)
            {
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
            }
        }
    }
    
    /**
     * Same flow as the Repulsor Blast, but needs 100 energy (10%) and uses the ability 2 counter
     * and its 100-tick cooldown.
     */
    @Override
    public void suitAbility2(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingIronMan(player))
        {
            if(LegendsProperties.TWIRL.get(player).intValue() <= 0 && LegendsProperties.POWER_DIVE.get(player).intValue() <= 0 && LegendsProperties.HAND_CANNON.get(player).intValue() <= 0 && LegendsProperties.STRIKER_MISSILE.get(player).intValue() <= 0 && LegendsProperties.ARSENAL_BARRAGE.get(player).intValue() <= 0)
            {
                if(player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 100)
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
                else if(!player.field_70170_p.field_72995_K)
                {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Power must be at least 10%."));
                }
            }
            else if(!player.field_70170_p.field_72995_K)
            {
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
            }
        }
    }
    
    /**
     * Unibeam: blocked below rank 2 unless rank limits are bypassed, and needs 250 energy (25%),
     * matching the firing check in onArmorTick.
     */
    @Override
    public void suitAbility3(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingIronMan(player))
        {
        	// The rank here comes from PlayerHelper.getCharacterRank, which is separate from this
        	// class's getRank.
        	if(PlayerHelper.getCharacterRank(player) < 2 && PlayerHelper.areCharacterRanksBypassed(player) == false) {PlayerHelper.sendUnlearnedAbilityMessage(player);}
        	else
        	{
	            if(LegendsProperties.TWIRL.get(player).intValue() <= 0 && LegendsProperties.POWER_DIVE.get(player).intValue() <= 0 && LegendsProperties.HAND_CANNON.get(player).intValue() <= 0 && LegendsProperties.STRIKER_MISSILE.get(player).intValue() <= 0 && LegendsProperties.ARSENAL_BARRAGE.get(player).intValue() <= 0)
	            {
	                if(player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 250)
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
	                else if(!player.field_70170_p.field_72995_K)
	                {
	                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Power must be at least 25%."));
	                }
	            }
	            else if(!player.field_70170_p.field_72995_K)
	            {
	                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
	            }
        	}
        }
    }
    
    /**
     * Use Weapon: needs rank 3 and has no energy check, either here or when onArmorTick fires it.
     */
    @Override
    public void suitAbility4(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingIronMan(player))
        {
        	if(PlayerHelper.getCharacterRank(player) < 3 && PlayerHelper.areCharacterRanksBypassed(player) == false) {PlayerHelper.sendUnlearnedAbilityMessage(player);}
        	else
        	{
	            if(LegendsProperties.TWIRL.get(player).intValue() <= 0 && LegendsProperties.POWER_DIVE.get(player).intValue() <= 0 && LegendsProperties.HAND_CANNON.get(player).intValue() <= 0 && LegendsProperties.STRIKER_MISSILE.get(player).intValue() <= 0 && LegendsProperties.ARSENAL_BARRAGE.get(player).intValue() <= 0)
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
	            else if(!player.field_70170_p.field_72995_K)
	            {
	                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
	            }
        	}
        }
    }
    
    /**
     * The thruster dodge has no rank or energy gate. It also waits for the three repulsor moves to
     * end, on top of the five moves the blast and beam check.
     */
    @Override
    public void equipAbility(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingIronMan(player))
        {
            if(LegendsProperties.REPULSOR.get(player).intValue() <= 0 && LegendsProperties.REPULSOR_BEAM.get(player).intValue() <= 0 && LegendsProperties.UNIBEAM.get(player).intValue() <= 0 && LegendsProperties.TWIRL.get(player).intValue() <= 0 && LegendsProperties.POWER_DIVE.get(player).intValue() <= 0 && LegendsProperties.HAND_CANNON.get(player).intValue() <= 0 && LegendsProperties.STRIKER_MISSILE.get(player).intValue() <= 0 && LegendsProperties.ARSENAL_BARRAGE.get(player).intValue() <= 0)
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
            else if(!player.field_70170_p.field_72995_K)
            {
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
            }
        }
    }
    
    /**
     * Power Dive needs rank 5. Its gate lists every move except POWER_DIVE itself.
     */
    @Override
    public void utilityAbility(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingIronMan(player))
        {
        	if(PlayerHelper.getCharacterRank(player) < 5 && PlayerHelper.areCharacterRanksBypassed(player) == false) {PlayerHelper.sendUnlearnedAbilityMessage(player);}
        	else
        	{
	            if(LegendsProperties.REPULSOR.get(player).intValue() <= 0 && LegendsProperties.REPULSOR_BEAM.get(player).intValue() <= 0 && LegendsProperties.UNIBEAM.get(player).intValue() <= 0 && LegendsProperties.TWIRL.get(player).intValue() <= 0 && LegendsProperties.HAND_CANNON.get(player).intValue() <= 0 && LegendsProperties.STRIKER_MISSILE.get(player).intValue() <= 0 && LegendsProperties.ARSENAL_BARRAGE.get(player).intValue() <= 0)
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
	            else if(!player.field_70170_p.field_72995_K)
	            {
	                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
	            }
        	}
        }
    }
    
    /**
     * Micro Projectiles needs rank 6. Its gate leaves out the three gadget moves (hand cannon,
     * striker missile, arsenal barrage), so it can start while one of them is still running.
     */
    @Override
    public void specialAbility(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingIronMan(player))
        {
        	if(PlayerHelper.getCharacterRank(player) < 6 && PlayerHelper.areCharacterRanksBypassed(player) == false) {PlayerHelper.sendUnlearnedAbilityMessage(player);}
        	else
        	{
	            if(LegendsProperties.REPULSOR.get(player).intValue() <= 0 && LegendsProperties.REPULSOR_BEAM.get(player).intValue() <= 0 && LegendsProperties.UNIBEAM.get(player).intValue() <= 0 && LegendsProperties.TWIRL.get(player).intValue() <= 0 && LegendsProperties.POWER_DIVE.get(player).intValue() <= 0)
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
	            else if(!player.field_70170_p.field_72995_K)
	            {
	                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
	            }
        	}
        }
    }
    
    /**
     * Returns the static item assigned by setHelmetItem; it stays null until that setter has run.
     */
    @Override
	public Item getHelmet()
    {
        return ironManHelmet;
    }
    
    @Override
    public Item getChestplate()
    {
        return ironManChest;
    }
    
    @Override
    public Item getLeggings()
    {
        return ironManLegs;
    }
    
    @Override
    public Item getBoots()
    {
        return ironManBoots;
    }
    
    /**
     * Each setter stores into the shared static field and returns the same item, so the result can
     * be chained.
     */
    @Override
    public Item setHelmetItem(Item item)
    {
        ironManHelmet = item;
        return ironManHelmet;
    }
    
    @Override
    public Item setChestItem(Item item)
    {
        ironManChest = item;
        return ironManChest;
    }
    
    @Override
    public Item setLegsItem(Item item)
    {
        ironManLegs = item;
        return ironManLegs;
    }
    
    @Override
    public Item setBootsItem(Item item)
    {
        ironManBoots = item;
        return ironManBoots;
    }
    
    @Override
    public int getCost()
    {
        return 8686;
    }
    
    /**
     * Crafting cost list. A new list is built on each call, so callers can change it freely.
     */
    @Override
    public List<ItemStack> getMaterials(EntityPlayer player, String alt)
    {
        List<ItemStack> materials = Lists.newArrayList();
        // Stark-legacy players skip the red gem; every other material is the same for all players.
        if(!LegacyHelper.isStarkLegacy(player))
        {
        	materials.add(new ItemStack(RegisterItems.redGem, 1));
        }
        // The under-armor pieces come from UnderArmor's static fields, so they must be assigned
        // before this list is built.
        materials.add(new ItemStack(UnderArmor.ironManChest, 1));
        materials.add(new ItemStack(UnderArmor.ironManLegs, 1));
        materials.add(new ItemStack(UnderArmor.ironManBoots, 1));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.arcReactor, 1));
        // 55 pieces of the alloy with item damage 2; the block entry further down uses damage 0.
        materials.add(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 55, 2));
        materials.add(new ItemStack(RegisterItems.ironPlate, 25));
        materials.add(new ItemStack(Blocks.field_150397_co, 2, 0));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.starkTech, 25));
        materials.add(new ItemStack(RegisterItems.silicon, 25));
        materials.add(new ItemStack(RegisterItems.rocket, 1));
        materials.add(new ItemStack(RegisterItems.bullet, 64));
        return materials;
    }
    
    /**
     * Builds the tooltip lines. It reads the client player, so it is client-only.
     */
    @SideOnly(Side.CLIENT)
	@Override
    public ArrayList generatePowersTag()
    {
        ArrayList<String> powers = new ArrayList<String>();
        powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
        // Class lines come from getClassAbility, so changing that method changes this text too.
        powers.add(LegendsStringFormatter.formatStatusTitle("Class", this.getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(this.getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);
        
        powers.add(LegendsChatFormat.bold + "Armor Class: " + LegendsChatFormat.reset + "Special");
        powers.add(LegendsChatFormat.bold + "Type: " + LegendsChatFormat.reset + "F-L High-Altitude Suit");
        powers.add(LegendsChatFormat.bold + "Code Name: " + LegendsChatFormat.reset + "Midas");
        powers.add(LegendsChatFormat.bold + "Predecessor: " + LegendsChatFormat.reset + "Mark 7");
        powers.add(LegendsChatFormat.bold + "Successor: " + LegendsChatFormat.reset + "Mark 39");
        
        // The amplifiers passed here (health 20, strength 14, jump boost 4) are written separately
        // from the values onArmorTick applies, so both places must be changed together.
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
        
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 14)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);
        
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.jumpBoost.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.jumpBoost, 4)));
        
        // Fortitude, fire resistance and flight are fixed text; they match the 5, 1 and 7 used in
        // onArmorTick.
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "5");
        powers.add("Gives slight knockback resistance, fall");
        powers.add("damage mitigation, and reduction to");
        powers.add("certain damage types.");
        
        powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "1");
        powers.add("Resistant to fire but not lava.");
        
        powers.add(LegendsChatFormat.bold + "Bulletproof");
        powers.add("Able to withstand bullets and basic");
        powers.add("arrows.");
        
        powers.add(LegendsChatFormat.bold + "Enhanced Vision");
        powers.add("Able to see more clearly in the dark.");
        
        powers.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + "7");
        
        // Ability headings take their names from the get* name methods, so renaming a move only
        // needs a change there; the description lines are fixed text.
        powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility1(Minecraft.func_71410_x().field_71439_g));
        powers.add("Shoot a repulsor blast at your opponent,");
        powers.add("knocking them back. Deals 10 damage.");
        powers.add("Damage decreases to 2 when at a distance.");
        // The 5%, 10% and 25% energy figures in these descriptions are the 50, 100 and 250
        // thresholds out of 1000 checked in the key handlers.
        powers.add("Requires at least 5% energy. Can be used");
        powers.add("to break glass and vegetation.");
        
        powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility2(Minecraft.func_71410_x().field_71439_g));
        powers.add("Shoot a repulsor beam out of both hands,");
        powers.add("dealing 12 damage in total (but spreads).");
        powers.add("Damage decreases to 4 when at a");
        powers.add("distance. Requires at least 10% energy.");
        powers.add("Can be used to break glass and");
        powers.add("vegetation.");
        
        powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility3(Minecraft.func_71410_x().field_71439_g));
        powers.add("Divert power to the central arc reactor");
        powers.add("unit, delivering a powerful blast capable");
        powers.add("of staggering opponents for 5 seconds.");
        powers.add("Deals 24 damage, sending opponents flying");
        powers.add("backwards. Requires at least 25% energy.");
        powers.add("Can be used to break glass and");
        powers.add("vegetation.");
        
        powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility4(Minecraft.func_71410_x().field_71439_g));
        powers.add("Deploy currently selected weapon.");
        
        powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility5(Minecraft.func_71410_x().field_71439_g));
        powers.add("Cycles through the armor's weapons.");
        powers.add("Alternatively, you can use the number pad");
        powers.add("to automatically select a specific weapon.");
        
        powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Use repulsor thrusters to quickly evade");
        powers.add("attacks.");
        
        powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Rocket yourself in the air before diving");
        powers.add("into the ground, knocking all nearby");
        powers.add("opponents back. Deals 10 damage. If too");
        powers.add("far away from the ground, you won't");
        powers.add("perform the slam, but move can still be");
        powers.add("used to quickly dive bomb.");
        
        powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Active the stored explosive micro");
        powers.add("projectiles, locking on to nearby enemies.");
        powers.add("Deals 90 damage in total, staggering for 5");
        powers.add("seconds.");
        
        // Heading for the helmet ability, named by getArmorAbility.
        powers.add(LegendsChatFormat.bold + "Armor: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getArmorAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Can lift faceplate up.");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Armor Weapons:");
        powers.add("- Shoulder-Guns (Deals 12 damage in total)");
        powers.add("- Missiles (Explodes on impact, dealing 12");
        powers.add("damage)");
        powers.add("- Flares (Projectile immunity + blinds and");
        powers.add("burns for an additional 5 seconds)");
        powers.add("- Tri-Lasers (Deals 12 damage in total)");
        powers.add("- Donning");
        powers.add("");
        // Fixed diagnostic text; none of these lines is computed from the energy code.
        powers.add(LegendsChatFormat.bold + "System Diagnostics:");
        powers.add("- Energy Efficiency: Medium");
        powers.add("- Flight Drainage: Low");
        powers.add("- Repulsor Drain: 5-10%");
        powers.add("- Unibeam Drain: 25%");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Changelog:");
        powers.add("Mark 21 is an upgraded version of the");
        powers.add("Mark 7, specializing in high altitude");
        powers.add("flight.");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Immunities:");
		powers.add("- Bleeding");
		powers.add("- Poison");
		powers.add("- Fear Toxin");
        powers.add("");
        // Matches getWeaknesses: the EMP effect, deep water, and the altitude limit of 800 passed
        // to altitudeCap.
        powers.add(LegendsChatFormat.bold + "Weaknesses:");
        powers.add("- EMP");
        powers.add("- Water");
        powers.add("- Altitudes higher than 800");
        
        return powers;
    }
    
    /**
     * Names used both in the tooltip headings and in the rank progression list.
     */
    @Override
    public String getAbility1(EntityPlayer player)
    {
        return "Repulsor Blast";
    }
    
    @Override
    public String getAbility2(EntityPlayer player)
    {
        return "Repulsor Beam";
    }
    
    @Override
    public String getAbility3(EntityPlayer player)
    {
        return "Unibeam";
    }
    
    @Override
    public String getAbility4(EntityPlayer player)
    {
        return "Use Weapon";
    }
    
    @Override
    public String getAbility5(EntityPlayer player)
    {
        return "Select Weapon";
    }
    
    @Override
    public String getEquipAbility(EntityPlayer player)
    {
    	return "Thrusters";
    }
    
    @Override
    public String getUtilityAbility(EntityPlayer player)
    {
        return "Power Dive";
    }
    
    @Override
    public String getSpecialAbility(EntityPlayer player)
    {
    	return "Micro Projectiles";
    }
    
    @Override
    public String getArmorAbility(EntityPlayer player)
    {
        return "Helmet";
    }
    
    /**
     * Lists which moves unlock at each rank, matching the rank gates in the key handlers: 2 for
     * Unibeam, 3 for Use Weapon, 5 for Power Dive and 6 for the special.
     */
    @SideOnly(Side.CLIENT)
	@Override
    public List generateProgressionList()
    {
        ArrayList<String> list = new ArrayList<String>();
        
        list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
        list.add("- " + getAbility1(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + getAbility2(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + getAbility5(Minecraft.func_71410_x().field_71439_g));
        
        list.add("");
        
        list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
        // The cost is green when the player's skill points cover it and red otherwise. Once the
        // player already holds that rank, a reset code follows the colour and cancels it.
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
        list.add("- " + getAbility3(Minecraft.func_71410_x().field_71439_g));
        
        list.add("");
        
        list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
        list.add("- " + getAbility4(Minecraft.func_71410_x().field_71439_g));
        
        list.add("");
        
        list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
        // No move is unlocked at rank 4; no key handler checks for rank 4.
        list.add("- None");
        
        list.add("");
        
        list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
        list.add("- " + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        
        list.add("");
        
        list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
        list.add("- " + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
        
        return list;
    }
    
}
