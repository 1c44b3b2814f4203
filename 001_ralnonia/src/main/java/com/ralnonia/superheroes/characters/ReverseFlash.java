/*
 * Defines a playable speedster character whose suit drives its abilities through integer counters
 * stored in the chestplate's NBT compound. Each ability has a trigger counter and a cooldown
 * counter. A key handler (suitAbility1, suitAbility4, suitAbility5, equipAbility, specialAbility)
 * sets the trigger to 0 once the cooldown is full, and onArmorTick, running for the chestplate,
 * fires the effect when the trigger is below its maximum, refills it, and advances cooldowns on
 * the server. The utility handler is the exception and fires its effect itself. setTags must write
 * the compound before any handler reads it, and the "cw" alternate suit changes textures, the
 * model, ability 1's cooldown length and which effects fire. The client-side methods build charge
 * bars, tooltips and rank lists from the same state.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.abilities.toggleable.ToggleableAbility;
import com.ralnonia.legends.blocks.RegisterBlocks;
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
import com.ralnonia.legends.management.interfaces.IGroundCharacter;
import com.ralnonia.legends.management.interfaces.ILightning;
import com.ralnonia.legends.management.interfaces.IPhase;
import com.ralnonia.legends.management.interfaces.IRemnantArmy;
import com.ralnonia.legends.management.interfaces.IRemovableMask;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ISpeedster;
import com.ralnonia.legends.management.interfaces.IVillain;
import com.ralnonia.legends.management.interfaces.IWallRunning;
import com.ralnonia.legends.management.lightning.Lightning;
import com.ralnonia.legends.management.lightning.LightningStream;
import com.ralnonia.legends.management.lightning.LightningTrail;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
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

public class ReverseFlash extends LegendsCharacter implements IVillain, IRoleType, IGroundCharacter, ISpeedster,IPhase, IWallRunning, ILightning, IRemnantArmy, IRemovableMask
{
	/**
	 * The static fields are shared by every instance. The setXxxItem methods assign them and the
	 * getXxx methods return them, so the setters must run before any getter is used.
	 */
	public static Item reverseFlashHelmet;
	public static Item reverseFlashChest;
	public static Item reverseFlashLegs;
	public static Item reverseFlashBoots;
	
    /**
     * Static lists filled by setAltSuitsItem and setBlueprintItem. Their indexes line up with
     * getAltSuits only if items are added in that same order.
     */
    public static ArrayList altSuitItems = new ArrayList();
    public static ArrayList altBlueprintItems = new ArrayList();
    
    /**
     * Written once by setTags under the key "Version"; this class only ever writes it and never
     * reads it back.
     */
    private String versionTag = "Version";
    private double versionNum = 8.61;
    
    /**
     * Every trigger maximum is 1, so each accepted key press schedules exactly one effect on the
     * next chestplate tick. Cooldown maxima count server armor ticks: the utility value of 1000
     * means 1000 ticks after a reset before the next press is accepted. Ability 1 has no cooldown
     * field of its own; its ceiling of 200, or 400 on the CW suit, is written inline in each place
     * that uses it.
     */
    private int ability1MaxTime = 1;
    private int ability4MaxTime = 1;
    private int ability4CooldownMaxTime = 10;
    private int ability5MaxTime = 1;
    private int ability5CooldownMaxTime = 400;
    private int equipAbilityMaxTime = 1;
    private int equipAbilityCooldownMaxTime = 1000;
    private int utilityAbilityMaxTime = 1;
    private int utilityAbilityCooldownMaxTime = 1000;
    private int specialAbilityMaxTime = 1;
    private int specialAbilityCooldownMaxTime = 1000;
    
    /**
     * NBT keys on the chestplate. Each key handler also stores the cooldown key's own name under
     * "CurrentAbility", so renaming a key here changes that stored value as well.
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
		return "reverseflash";
	}

	@Override
	public String getDisplayName() {
		return "Reverse-Flash";
	}

	/**
	 * Returns 5 for every player and alt; both arguments are ignored.
	 */
	@Override
	public int getTier(EntityPlayer player, String alt) {
		return 5;
	}

	@Override
	public double getDefense() {
		return SuitDefenseTypes.high;
	}

	@Override
	public SuitInfo getSuitInfo() {
		return new SuitInfo(LegendsDurability.highDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}
	
	/**
	 * Rank and skill points come from this character's own LegendsProperties entries, which rankUp
	 * reads and updates.
	 */
	@Override
	public int getRank(EntityPlayer player) {
		return LegendsProperties.RANK_REVERSEFLASH.get(player);
	}
	
	@Override
	public LegendsProperties getSkillPoints(EntityPlayer player) {
		return LegendsProperties.SKILLPTS_REVERSEFLASH;
	}
	
	/**
	 * Raises the rank by one only when the next rank is at most 6 and the skill points cover
	 * PlayerHelper's cost for that rank; the cost is deducted before the rank is written. At rank
	 * 6 the check 6 + 1 <= 6 fails and nothing changes. At rank 2 with enough points for the
	 * rank-3 cost, the points drop by that cost and the rank becomes 3.
	 */
	@Override
	public void rankUp(EntityPlayer player) {
		if ((getRank(player) + 1) <= 6) {
			if (((Integer) getSkillPoints(player).get(player)) >= PlayerHelper.getCharacterRankUpCost(player, (getRank(player) + 1))) {
				LegendsProperties.SKILLPTS_REVERSEFLASH.incr(player, -PlayerHelper.getCharacterRankUpCost(player, (getRank(player) + 1)));
			
			LegendsProperties.RANK_REVERSEFLASH.set(player, getRank(player) + 1);
			}
		}
	}

	@Override
	public CreativeTabs getCreativeTab() {
		return SuperHeroesCreativeTabs.suitsDCTab;
	}
	
	@Override
	public ClassAbility getClassAbility(EntityPlayer player)
	{
		return ClassAbility.speedster;
	}
	
	/**
	 * Every colour accessor below returns a red variant, whatever player or entity is passed.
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
	public Lightning getLightningAuraColor(EntityLivingBase entity) {
		return Lightning.red;
	}
	
	@Override
	public LightningStream getLightningStreamColor(EntityLivingBase entity) {
		return LightningStream.red;
	}
	
	@Override
	public int getTrailSoundType(EntityLivingBase entity) {
		return 2;
	}
	
	@Override
	public int getLightningDamage(EntityPlayer player) {
		return 2;
	}
	
	@Override
	public int getLightningGrounding(EntityPlayer player) {
		return 5;
	}
	
	@Override
	public boolean getLightningSlowness(EntityPlayer player) {
		return true;
	}
	
	@Override
	public boolean isShootingLightningWithBothHands(EntityPlayer player) {
		return false;
	}
	
	/**
	 * Sets the player's LIGHTNING_COLOR property to 3 on every call, whatever the previous value
	 * was.
	 */
	@Override
	public void setLightningColor(EntityPlayer player) {
		if (LegendsProperties.LIGHTNING_COLOR.get(player) != 3);
		
		LegendsProperties.LIGHTNING_COLOR.set(player, 3);
	}
	
	/**
	 * Builds the armor texture path from the render layer, a wear level and the suit variant. It
	 * returns null when LegendsRenderHelper.canRenderArmor refuses the entity. The variant is
	 * found from the item's unlocalized name: "item.sum.reverseflash.<type>" is the default suit,
	 * "item.sum.reverseflash.cw.<type>" is the CW suit, and any other name falls back to the
	 * default path.
	 */
	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
	{
		// Leggings read texture layer 2 and every other piece reads layer 1, so each wear level
		// has two texture sheets.
		int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;		
		// Wear level compares item damage with max damage using integer halves and quarters. With
		// a max of 400, damage above 300 gives 2, damage above 200 gives 1, and anything else
		// gives 0. The level becomes the last number in the file name.
		int damageAmount = stack.func_77960_j() > (stack.func_77958_k() / 2) + (stack.func_77958_k() / 4) ? 2 : stack.func_77960_j() > (stack.func_77958_k() / 2) ? 1 : 0;
		String defaultTexture = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_" + damageAmount + ".png";
		
		if (LegendsRenderHelper.canRenderArmor(entity))
		{
			if (hasAlts() && stack != null)
			{
				if (stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name)) // default suit
					return defaultTexture;
				
				// Each alt id from getAltSuits, currently only "cw", is used both as the folder
				// and as the name suffix. An undamaged CW chest piece resolves to
				// sum:textures/models/armors/reverseflash/cw/reverseflash_cw_1_0.png.
				for (int i = 0; i < getAltSuits().size(); i++)
				{
					if (stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)) // alt suit
						return "sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString()
								+ "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
				}			
			}
			
			return defaultTexture;
		}
		else return null;
	}
	
	/**
	 * Client-only. Picks the armor model by ID through ClientProxy: 49 for the default suit, and
	 * getAltSuitModelID(i) for alt i. It then shows only the body parts that the given slot covers
	 * and copies the wearer's pose. Returns null when ClientProxy gives no model or the entity may
	 * not render armor.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
	{
		ModelBiped armorModel = new ModelBiped();
		int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;
		int defaultArmorModelID = 49;
		
		if (itemStack != null)
		{
			if (hasAlts())
			{
				if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name)) // default suit
					armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
				
				// The loop runs after the default check, so an alt match replaces the model chosen
				// there. A name that matches neither keeps the plain new ModelBiped created at the
				// top.
				for (int i = 0; i < getAltSuits().size(); i++) // alt suits
				{
					if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
						armorModel = (ModelPlayer) ClientProxy.getArmorModel(getAltSuitModelID(i));
				}				
			}
			else // suit has no alts
				armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
			
			if (armorModel != null)
			{
				// Part visibility by slot: 0 shows head and headwear, 1 shows body and both arms,
				// 2 shows body and both legs, 3 shows the legs only. Every part is assigned true
				// or false, so a model object used for several slots shows only the current slot's
				// parts.
				armorModel.field_78116_c.field_78806_j = (armorSlot == 0);
				armorModel.field_78114_d.field_78806_j = (armorSlot == 0);
				armorModel.field_78115_e.field_78806_j = (armorSlot == 1 || armorSlot == 2);
				armorModel.field_78112_f.field_78806_j = (armorSlot == 1);
				armorModel.field_78113_g.field_78806_j = (armorSlot == 1);
				armorModel.field_78123_h.field_78806_j = (armorSlot == 2 || armorSlot == 3);
				armorModel.field_78124_i.field_78806_j = (armorSlot == 2 || armorSlot == 3);
				// Sneaking, riding and child flags are copied from the wearer so the armor follows
				// the body's pose. The bow-aim flag starts false and is set again below only while
				// a bow is drawn.
				armorModel.field_78117_n = entityLiving.func_70093_af();
				armorModel.field_78093_q = entityLiving.func_70115_ae();
				armorModel.field_78091_s = entityLiving.func_70631_g_();
				armorModel.field_78118_o = false;
				
	            // ModelPlayer models also receive the slot number so their own rendering code can
	            // read it.
	            if (armorModel instanceof ModelPlayer)
	            {
	                ModelPlayer model = (ModelPlayer)armorModel;
	                model.armorSlot = armorSlot;
	            }
	           
	            if (entityLiving instanceof EntityPlayer)
	            {
	                armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
	                armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;

	                // While an item is in use, a blocking action sets the held-item pose to 3 and
	                // a bow action sets the bow-aim flag. Any other action keeps the value
	                // assigned just above.
	                if (((EntityPlayer)entityLiving).func_71057_bx() > 0)
	                {
	                    EnumAction enumaction = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();

	                    if (enumaction == EnumAction.block)
	                        armorModel.field_78120_m = 3;
	                    else if (enumaction == EnumAction.bow)
	                        armorModel.field_78118_o = true;
	                }
	                
	                // With the mask off only the head part is hidden; for slot 0 the headwear part
	                // stays visible.
	                if (PlayerHelper.isMaskOff((EntityPlayer) entityLiving))
	                {
	                	armorModel.field_78116_c.field_78807_k = true;
	                }
	                else
	                	armorModel.field_78116_c.field_78807_k = false;
	            }
	            else
	            {
	                // Non-player wearers take the held-item pose from equipment slot 0, and their
	                // head part is always shown.
	                if (entityLiving instanceof EntityLivingBase)
	                    armorModel.field_78120_m = entityLiving.func_71124_b(0) != null ? 1 : 0;
	                else
	                    armorModel.field_78120_m = 0;
	                
	                armorModel.field_78116_c.field_78807_k = false;
	            }
	            
	            // Uses the same canRenderArmor check as getArmorIconName, so the model and the
	            // texture are refused together.
	            if (LegendsRenderHelper.canRenderArmor(entityLiving)) return armorModel;
	            else return null;
			}
			else return null;
		}
		else return null;
	}
	
	/**
	 * Tags are written only when the stack has no compound or no ability1Tag. A stack that already has it
	 * keeps its values, and keys added later are never added to it.
	 */
	public void setTags(ItemStack itemstack, EntityPlayer player, World world)
    {
    	if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(ability1Tag)) // check for nbt, if not, do following
		{
			// An existing compound is reused, so other keys already on the stack survive. Only a
			// stack with no compound at all gets a fresh one.
			NBTTagCompound tag = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound(); // create nbt
			itemstack.func_77982_d(tag); // set nbt
			// Triggers start at their maximum, so nothing fires on the first tick. Cooldowns start
			// full, so abilities can be used at once. Ability 1 starts at 200, which is a full
			// cooldown on the default suit but only half of the 400 needed on CW.
			itemstack.func_77978_p().func_74768_a(ability1Tag, ability1MaxTime); // initialize the ability1 tag with said max time
			itemstack.func_77978_p().func_74768_a(ability1CooldownTag, 200); // initialize the ability1 cooldown tag
			itemstack.func_77978_p().func_74768_a(ability4Tag, ability4MaxTime); // initialize the ability4 tag with said max time
			itemstack.func_77978_p().func_74768_a(ability4CooldownTag, ability4CooldownMaxTime); // initialize the ability4 cooldown tag
			itemstack.func_77978_p().func_74768_a(ability5Tag, ability5MaxTime); // initialize the ability5 tag with said max time
			itemstack.func_77978_p().func_74768_a(ability5CooldownTag, ability5CooldownMaxTime); // initialize the ability5 cooldown tag
			itemstack.func_77978_p().func_74768_a(equipAbilityTag, equipAbilityMaxTime); // initialize the equipAbility tag with said max time
			itemstack.func_77978_p().func_74768_a(equipAbilityCooldownTag, equipAbilityCooldownMaxTime); // initialize the equipAbility cooldown tag
			itemstack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbilityMaxTime); // initialize the utilityAbility tag with said max time
			itemstack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldownMaxTime); // initialize the utilityAbility cooldown tag
			itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime); // initialize the specialAbility tag with said max time
			itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime); // initialize the specialAbility cooldown tag
			itemstack.func_77978_p().func_74780_a(versionTag, versionNum); // initialize the version tag with current version
			// CurrentAbility starts empty; each key handler overwrites it with the cooldown key of
			// the ability pressed most recently.
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
		}
    }
	
	@SideOnly(Side.CLIENT)
	@Override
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
		
		// Drawing needs the chestplate to carry a compound; without one nothing is drawn until
		// setTags adds it during a later onArmorTick.
		if (SuitCheckerHelper.isWearingReverseFlash(player) && player.func_82169_q(2).func_77942_o())
		{
			// This branch writes into the chestplate's NBT from the render path. For example, a
			// cooldown of 400 saved while the CW suit was worn is cut to 200 once the default suit
			// is worn, so both the bar and the key handler see it as full.
			if (SuitCheckerHelper.isWearingReverseFlashCW(player))
			{ // clamp the stored cooldown to this suit's maximum
				if (player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag) > 400)
					player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 400);
			}
			else
				if (player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag) > 200)
					player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 200);
			 
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
			int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
			
			// Each cooldown becomes a step count: its ratio to the maximum times 5, truncated, so
			// 0 to 5. Ability 1 divides by 400 on CW and by 200 otherwise. For example, 100 out of
			// 200 gives 2.5, which truncates to 2.
			int ability1 = (int)((float)ability1Cooldown/200 * 5);
			if (SuitCheckerHelper.isWearingReverseFlashCW(player))
				ability1 = (int)((float)ability1Cooldown/400 * 5);
			else
				ability1 = (int)((float)ability1Cooldown/200 * 5);
			int ability4 = (int)((float)ability4Cooldown/ability4CooldownMaxTime * 5);
			int ability5 = (int)((float)ability5Cooldown/ability5CooldownMaxTime * 5);
			int equipAbility = (int)((float)equipAbilityCooldown/equipAbilityCooldownMaxTime * 5);
			int utilityAbility = (int)((float)utilityAbilityCooldown/utilityAbilityCooldownMaxTime * 5);
			// The special bar uses 8 steps instead of 5, so its step count runs from 0 to 8.
			int specialAbility = (int)((float)specialAbilityCooldown/specialAbilityCooldownMaxTime * 8);
		
			// Steps become pixel heights as steps / 100 * 90, truncated. Five steps give 4.5, so 4
			// pixels; two steps give 1.8, so 1 pixel; eight steps give 7.2, so 7 pixels. A full
			// five-step bar is therefore 4 pixels tall.
			length1 = (int)(((float)ability1/100) * 90);
			length4 = (int)(((float)ability4/100) * 90);
			length5 =  (int)(((float)ability5/100) * 90);
			length6 = (int)(((float)equipAbility/100) * 90);
			length7 = (int)(((float)utilityAbility/100) * 90);
			length8 = (int)(((float)specialAbility/100) * 90);
			
			// Each bar binds charge_bar.png and draws a textured rectangle. The arguments are x,
			// y, texture u (the ClassColors value), v 6, width 3, and the length as height. y is
			// the base line minus the length, so each bar grows upward from a fixed bottom.
			GL11.glPushMatrix();		
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 54 - length1, ClassColors.red, 6, 3, length1); // Ability 1
			GL11.glPopMatrix();
			
			GL11.glPushMatrix();		
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 46 - length2, ClassColors.red, 6, 3, length2); // Ability 2
			GL11.glPopMatrix();
			
			GL11.glPushMatrix();		
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 38 - length3, ClassColors.red, 6, 3, length3); // Ability 3
			GL11.glPopMatrix();
			
			GL11.glPushMatrix();		
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 30 - length4, ClassColors.red, 6, 3, length4); // Ability 4
			GL11.glPopMatrix();
			
			GL11.glPushMatrix(); 
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 22 - length5, ClassColors.red, 6, 3, length5); // Ability 5
			GL11.glPopMatrix();
			
			GL11.glPushMatrix(); 
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 14 - length6, ClassColors.red, 6, 3, length6); // Equip Ability
			GL11.glPopMatrix();
			
			GL11.glPushMatrix(); 
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 6 - length7, ClassColors.red, 6, 3, length7); // Utility Ability
			GL11.glPopMatrix();
			
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			// Only a full special cooldown reaches 7 pixels. 1000 of 1000 gives 8 steps and 7
			// pixels; 999 gives 7.992, so 7 steps and 6.3, so 6 pixels. Green therefore marks the
			// moment the special is ready.
			if (length8 == 7)
				gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.green, 6, 3, length8); // Special Ability
			else
				gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6, 3, length8); // Special Ability
			GL11.glPopMatrix();
		}
	}
	
	/**
	 * Runs for each worn armor piece. Every piece gets setTags, but the counter logic runs only
	 * for the chestplate, so counters advance once per tick however many pieces are worn. The
	 * passive effects after that block run on every piece's call.
	 */
	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack)
	{
		LegendsCharacter character = LegendsHelper.getCharacter(player);
		
		if (SuitCheckerHelper.isWearingReverseFlash(player))
		{
			setTags(itemStack, player, world);
			
			// An identity check against armor slot 2 (the chestplate) picks the single stack that
			// owns the counters; the key handlers read and write that same slot.
			if (itemStack == player.func_82169_q(2))
			{			
				int ability1;				
				int ability1Cooldown;
				int ability4;
				int ability4Cooldown;
				int ability5;
				int ability5Cooldown;
				int equipAbility;
				int equipAbilityCooldown;
				int utilityAbility;
				int utilityAbilityCooldown;
				int specialAbility;
				int specialAbilityCooldown;
				
				// The values are read into locals, changed below, and written back together at the
				// end. A key handler's write between ticks is seen here because it targets the
				// same compound.
				ability1 = itemStack.func_77978_p().func_74762_e(ability1Tag);
				ability1Cooldown = itemStack.func_77978_p().func_74762_e(ability1CooldownTag);				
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
				
				// Cooldowns advance only where world.isRemote is false, by one per call up to each
				// ceiling. The trigger checks below run on both sides.
				if (!world.field_72995_K)
				{	
					// Ability 1's cooldown pauses while VIBRATING_HAND is set. Its ceiling is 400
					// on CW and 200 otherwise.
					if (!LegendsProperties.VIBRATING_HAND.get(player))
					{
						if (SuitCheckerHelper.isWearingReverseFlashCW(player))
						{
							if (ability1Cooldown < 400) ability1Cooldown++;
						}
						else
						{
							if (ability1Cooldown < 200) ability1Cooldown++;
						}
					}
					if (ability4Cooldown < ability4CooldownMaxTime) ability4Cooldown++;
					if (ability5Cooldown < ability5CooldownMaxTime) ability5Cooldown++;
					if (equipAbilityCooldown < equipAbilityCooldownMaxTime) equipAbilityCooldown++;
					if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime) utilityAbilityCooldown++;
					// The special cooldown also pauses while SLOW_MOTION is above 0 or
					// VIBRATING_HAND is set. For example, 500 of 1000 stays at 500 until both
					// clear.
					if (specialAbilityCooldown < specialAbilityCooldownMaxTime) 
						if (LegendsProperties.SLOW_MOTION.get(player) <= 0 && !LegendsProperties.VIBRATING_HAND.get(player))
							specialAbilityCooldown++;
				}
				
				// Ability 1: Arm Vortex, or Chestburster on the CW suit
				if (ability1 < ability1MaxTime)
				{ 
					// The trigger is consumed by ability1++ whether or not the effect ran. A press
					// made while hit with cold, or while hasCurrentAbility reports false, is lost,
					// and its cooldown has already been reset by the handler.
					if (PlayerHelper.hasCurrentAbility(player) && !LegendsWeaknesses.wasHitWithCold(player))
					{
						if (SuitCheckerHelper.isWearingReverseFlashCW(player))
							ToggleableAbility.chestburster.set(player, true, false);
						else
							TimedAbility.armVortex.start(player, 3);
					}
					ability1++;
				}

				if (ability4 < ability4MaxTime) // Vibrate
				{
					// Each trigger flips the vibrating state: one press turns it on and the next
					// turns it off. With the 10-tick cooldown, suitAbility4 ignores presses less
					// than 10 ticks apart.
					if (PlayerHelper.hasCurrentAbility(player))
						PlayerHelper.setVibrating(player, !PlayerHelper.isVibrating(player));
					ability4++;
				}
				
				if (ability5 < ability5MaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
							PowersHandler.lightningGauntlet(player, 4);
					ability5++;
				}
				
				// The equip effect depends on the suit worn when the trigger fires: speedMirage
				// with 10 on CW, auraTear with 20 otherwise. The speed-level-60 requirement is
				// checked only in equipAbility, not here.
				if (equipAbility < equipAbilityMaxTime) 
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{
						if (SuitCheckerHelper.isWearingReverseFlashCW(player))
							TimedAbility.speedMirage.start(player, 10);
						else
							PowersHandler.auraTear(player, 20);
					}
					equipAbility++;
				}
				
				// The utility trigger only refills here. heightenedPerception is fired inside
				// utilityAbility itself, so this counter just returns to its maximum one tick
				// after a press.
				if (utilityAbility < utilityAbilityMaxTime) utilityAbility++;
				
				// CW starts remnantArmy with 8 and 2. The default suit sets chestburster with a
				// second flag of true, while ability 1 on CW uses the same toggle with false.
				if (specialAbility < specialAbilityMaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{
						if (SuitCheckerHelper.isWearingReverseFlashCW(player))
							TimedAbility.remnantArmy.start(player, 8, 2);
						else
							ToggleableAbility.chestburster.set(player, true, true);
					}
					specialAbility++;
				}
				
				// All twelve values are written back on both logical sides, although only the
				// server changed the cooldowns above.
				itemStack.func_77978_p().func_74768_a(ability1Tag, ability1); // set current time on ability1Tag
				itemStack.func_77978_p().func_74768_a(ability1CooldownTag, ability1Cooldown);
				itemStack.func_77978_p().func_74768_a(ability4Tag, ability4); // set current time on ability4Tag
				itemStack.func_77978_p().func_74768_a(ability4CooldownTag, ability4Cooldown);
				itemStack.func_77978_p().func_74768_a(ability5Tag, ability5); // set current time on ability5Tag
				itemStack.func_77978_p().func_74768_a(ability5CooldownTag, ability5Cooldown);
				itemStack.func_77978_p().func_74768_a(equipAbilityTag, equipAbility); // set current time on equipAbilityTag
				itemStack.func_77978_p().func_74768_a(equipAbilityCooldownTag, equipAbilityCooldown);
				itemStack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbility); // set current time on utilityAbilityTag
				itemStack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldown);
				itemStack.func_77978_p().func_74768_a(specialAbilityTag, specialAbility); // set current time on specialAbilityTag
				itemStack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldown);
			}

			// The strength amplifier grows with speed level as 1 + min(speed / 3, 20) in integer
			// math. Speed 30 gives 11, and any speed from 60 up gives the cap of 21. The tooltip
			// in generatePowersTag shows only the base value 1.
			StatusAbility.strengthSpeedster.run(player, 1 + Math.min(PlayerHelper.getSpeedLevel(player) / 3, 20));
			// The fixed amplifiers here (60, 6, 5, 3, and 2 for regeneration) are the same numbers
			// generatePowersTag passes to formatAmplifier, so changing one needs the matching
			// change there.
			StatusAbility.speedForce.run(player, 60);
			StatusAbility.jumpBoost.run(player, 6);
			StatusAbility.fortitude.run(player, 5);
			StatusAbility.mentalDefense.run(player, 3);
			
			// Regeneration pauses while any of three conditions holds: a recent cold hit,
			// IS_SPEED_FORCE_AURA_GONE above 0, or SPEED_FORCE_TRAP above 0.
			if (!LegendsWeaknesses.wasHitWithCold(player) && 
					LegendsProperties.IS_SPEED_FORCE_AURA_GONE.get(player) <= 0 &&
					LegendsProperties.SPEED_FORCE_TRAP.get(player) <= 0)
				StatusAbility.regeneration.run(player, 2);
			
			ToggleableAbility.wallRunning.set(player, true);
			
			// extendedDeath applies only to the default suit; generatePowersTag likewise leaves
			// its entry out for CW.
			if (!SuitCheckerHelper.isWearingReverseFlashCW(player))
				StatusAbility.extendedDeath.run(player);
			
			// Cold and kinetic weakness handling runs on every call. The matching wasHitWith
			// checks block ability 1, the utility ability and the regeneration above.
			LegendsWeaknesses.cold(player);
			LegendsWeaknesses.kinetic(player);
			// SPEEDSTER_TRAIL_COLOR is written as 2 on every call, the same way setLightningColor
			// writes 3.
			if (LegendsProperties.SPEEDSTER_TRAIL_COLOR.get(player) != 2);
			LegendsProperties.SPEEDSTER_TRAIL_COLOR.set(player, 2); // set trail color
		}
	}

	/**
	 * Key handler for ability 1, unlocked at rank 2 unless ranks are bypassed. It only schedules
	 * the effect: with the cooldown full it sets the trigger to 0 for onArmorTick to fire, and it
	 * resets the cooldown only when no earlier trigger is still pending.
	 */
	@Override
	public void suitAbility1(EntityPlayer player)
	{
		LegendsCharacter character = LegendsHelper.getCharacter(player);

		// Returns without a message while phasing, after a cold or kinetic hit, or while the
		// lightning gauntlet, helmet barrage or electro blast counters are above 0. It tests the
		// current character rather than the worn suit.
		if (character instanceof ReverseFlash && !PlayerHelper.isPhasing(player) && 
				!LegendsWeaknesses.wasHitWithCold(player) && !LegendsWeaknesses.wasHitWithKinetic(player) &&
				LegendsProperties.LIGHTNING_GAUNTLET.get(player) <= 0 && LegendsProperties.HELMET_BARRAGE.get(player) <= 0 &&
				LegendsProperties.ELECTRO_BLAST.get(player) <= 0)
		{
			if (PlayerHelper.getCharacterRank(player) < 2 && !PlayerHelper.areCharacterRanksBypassed(player))
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			else
			{
				// VIBRATING_HAND or an active lightning gauntlet leads to the "Another move
				// already in use." message, which is sent only where isRemote is false.
				if (!LegendsProperties.VIBRATING_HAND.get(player) && LegendsProperties.LIGHTNING_GAUNTLET.get(player) <= 0)
				{ 
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
					
					int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
					int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);	 		
					
					// Worked case on CW: cooldown 400 and trigger 1 become trigger 0 and cooldown
					// 0, and the next chestplate tick fires chestburster. At cooldown 399 nothing
					// changes. The default suit behaves the same at 200.
					if (SuitCheckerHelper.isWearingReverseFlashCW(player))
					{
						if (ability1Cooldown >= 400)
						{
							player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
							
							// The cooldown restarts only when the trigger is at its maximum, that
							// is, when no earlier press is still waiting for onArmorTick.
							if (ability1 == ability1MaxTime)
								player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
						}
					}
					else if (ability1Cooldown >= 200)
					{	 
						player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
					
						if (ability1 == ability1MaxTime)
							player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
					}
				}
				else
					if (!player.field_70170_p.field_72995_K)
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
			}
		}
	}
	
	/**
	 * Vibrate has no rank gate and no blocking conditions beyond wearing the suit. Once its
	 * 10-tick cooldown is full, a press schedules one toggle and restarts the count.
	 */
	@Override
	public void suitAbility4(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingReverseFlash(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
			
			int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);	
						
			if (ability4Cooldown >= ability4CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
				
				if (ability4 == ability4MaxTime)
					player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
			}
		}
	}
	
	/**
	 * Lightning Gauntlet, unlocked at rank 3. It does nothing while ARM_VORTEX is above 0, and
	 * VIBRATING_HAND leads to the in-use message. The 400-tick cooldown must be full: at 399, a
	 * press only updates CurrentAbility.
	 */
	@Override
	public void suitAbility5(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingReverseFlash(player) && LegendsProperties.ARM_VORTEX.get(player) <= 0)
		{
			if (PlayerHelper.getCharacterRank(player) < 3 && !PlayerHelper.areCharacterRanksBypassed(player))
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			else
				if (!LegendsProperties.VIBRATING_HAND.get(player))
				{					
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);
					
					int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag); 
					int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
					
					if (ability5Cooldown >= ability5CooldownMaxTime)
					{			
						player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);
						
						if (ability5 == ability5MaxTime)					
							player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
					}				
				}
				else
					if (!player.field_70170_p.field_72995_K)
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
		}
	}
	
	/**
	 * Equip ability, unlocked at rank 5 and refused while phasing. On CW the speed level must be
	 * at least 60 or the player is sent a message; the default suit has no speed requirement. Uses
	 * the 1000-tick cooldown.
	 */
	@Override
	public void equipAbility(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingReverseFlash(player) && !PlayerHelper.isPhasing(player))
		{
			if (PlayerHelper.getCharacterRank(player) < 5 && !PlayerHelper.areCharacterRanksBypassed(player))
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			else
				if ((SuitCheckerHelper.isWearingReverseFlashCW(player) && PlayerHelper.getSpeedLevel(player) >= 60) || !SuitCheckerHelper.isWearingReverseFlashCW(player))
				{
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);
					
					int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
					int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
					
					if (equipAbilityCooldown >= equipAbilityCooldownMaxTime)
					{
						player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
						
						if (equipAbility == equipAbilityMaxTime) 
							player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
					}
				}
				else
					if (!player.field_70170_p.field_72995_K)
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Speed Level must be at least 60."));
		}
	}
	
	/**
	 * Utility ability, unlocked at rank 4. Unlike the other handlers it fires its effect itself.
	 * With the cooldown at 1000 and no trigger pending, it calls heightenedPerception with 10 and
	 * restarts the cooldown. The trigger it sets to 0 is refilled by onArmorTick one tick later.
	 */
	@Override
	public void utilityAbility(EntityPlayer player)
	{
		LegendsCharacter character = LegendsHelper.getCharacter(player);
		
		// Returns without any message while phasing, after a cold or kinetic hit, or while
		// IS_SPEED_FORCE_AURA_GONE is above 0.
		if (character instanceof ReverseFlash && !PlayerHelper.isPhasing(player) && 
				!LegendsWeaknesses.wasHitWithCold(player) && !LegendsWeaknesses.wasHitWithKinetic(player) && LegendsProperties.IS_SPEED_FORCE_AURA_GONE.get(player) <= 0)
		{
			if (PlayerHelper.getCharacterRank(player) < 4 && !PlayerHelper.areCharacterRanksBypassed(player))
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			else
			{
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
				
				int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
				int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
				
				if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
					
					if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime)
					{
						player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
						
						// If a trigger from an earlier press is still 0, nothing fires and the
						// cooldown stays full, so a later press after the tick can still succeed.
						if (utilityAbility == utilityAbilityMaxTime)
						{
							PowersHandler.heightenedPerception(player, 10); // stun enemies
							player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
						}							
					}
				}
			}
		}
	}
	
	/**
	 * Special ability, unlocked at rank 6 and refused while phasing. ARM_VORTEX above 0 leads to
	 * the in-use message, and on CW the speed level must be 60 or more. With the 1000-tick
	 * cooldown full, it schedules the trigger that onArmorTick turns into remnantArmy or
	 * chestburster.
	 */
	@Override
	public void specialAbility(EntityPlayer player)
	{
		LegendsCharacter character = LegendsHelper.getCharacter(player);
		
		if (character instanceof ReverseFlash && !PlayerHelper.isPhasing(player))
		{
			if (PlayerHelper.getCharacterRank(player) < 6 && !PlayerHelper.areCharacterRanksBypassed(player))
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			else if (LegendsProperties.ARM_VORTEX.get(player) <= 0)
			{
				if ((SuitCheckerHelper.isWearingReverseFlashCW(player) && PlayerHelper.getSpeedLevel(player) >= 60) || !SuitCheckerHelper.isWearingReverseFlashCW(player))
				{
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
					
					int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
					int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
					
					if (specialAbilityCooldown >= specialAbilityCooldownMaxTime)
					{
						player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
						
						if (specialAbility == specialAbilityMaxTime)					
							player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
					}
				}
				else if (!player.field_70170_p.field_72995_K)
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Speed Level must be at least 60."));
			}
			else if (!player.field_70170_p.field_72995_K)
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
		}
	}
	
	@Override
	public Item getHelmet() {
		return reverseFlashHelmet;
	}
	
	@Override
	public Item getChestplate() {
		return reverseFlashChest;
	}
	
	@Override
	public Item getLeggings() {
		return reverseFlashLegs;
	}
	
	@Override
	public Item getBoots() {
		return reverseFlashBoots; 
	}

	/**
	 * Each setter assigns the static field and returns the item it was given, so all instances
	 * share the registered armor.
	 */
	@Override
	public Item setHelmetItem(Item item) {
		return reverseFlashHelmet = item;
	}
	
	@Override
	public Item setChestItem(Item item) {
		return reverseFlashChest = item;
	}
	
	@Override
	public Item setLegsItem(Item item) {
		return reverseFlashLegs = item;
	}
	
	@Override
	public Item setBootsItem(Item item) {
		return reverseFlashBoots = item;
	}
	
	/**
	 * Always returns true, so every hasAlts branch in this class takes its alt path.
	 */
	@Override
	public boolean hasAlts() {
		return true;
	}
	
	/**
	 * Builds a new list holding the single id "cw" on each call. Its index 0 lines up with
	 * getAltNames(0) "CW", getAltSuitModelID(0) 50 and getBlueprintRarity(0) epic, so adding an
	 * alt means extending all four at the same index.
	 */
	@Override
	public ArrayList getAltSuits() {
		ArrayList altSuit = new ArrayList();		
		
		if (hasAlts()) altSuit.add("cw");
		
		return altSuit;
	}

	/**
	 * Any index other than 0 yields the empty string.
	 */
	@Override
	public String getAltNames(int pos) {
		String altName = "";
		
		if (pos == 0) altName = "CW";
		
		return altName;
	}
	
	/**
	 * Appends to the shared static list on every call and returns it; calling it twice with the
	 * same item stores that item twice.
	 */
	@Override
	public ArrayList setAltSuitsItem(Item item) {
		if (hasAlts()) altSuitItems.add(item);
			
		return altSuitItems;
	}
	
	@Override
	public ArrayList getAltSuitsItem() {
		return altSuitItems;
	}
	
	/**
	 * Index 0 maps to model 50; any other index yields 0.
	 */
	@Override
	public int getAltSuitModelID(int altPos)
	{
		int modelID = 0;
		
		if (hasAlts())
		{
			if (altPos == 0) modelID = 50;
		}
	
		return modelID;
	}
	
	@Override
	public ArrayList setBlueprintItem(Item item) {
		if (hasAlts()) altBlueprintItems.add(item);

		return altBlueprintItems;
	}
	
	@Override
	public ArrayList getBlueprintItems() {
		return altBlueprintItems;
	}
	
	/**
	 * Index 0 is epic; any other index, or a character without alts, is common.
	 */
	@Override
	public BlueprintRarity getBlueprintRarity(int altPos)
	{
		if (hasAlts())
		{
			if (altPos == 0) return BlueprintRarity.epic;
			else return BlueprintRarity.common;
		}		
		else return BlueprintRarity.common;
	}
	
	/**
	 * Matches the display name against getAltNames index by index, then checks the player's
	 * unlocked list for the id at that index. LegendsHelper.getAltList builds that list from
	 * ALTS_REVERSEFLASH. For example, "CW" maps to index 0 and checks for "cw"; "cw" matches no
	 * display name and returns false.
	 */
	@Override
	public boolean isAltUnlocked(EntityPlayer player, String name)
	{
		if (hasAlts() && getAltSuits() != null)
		{
			for (int index = 0; index < getAltSuits().size(); ++index)
			{
				if (name.equals(getAltNames(index)))
					return LegendsHelper.getAltList(player, getUnlockedAltsReference(player)).contains(getAltSuits().get(index));
			}
		}
		return false;
	}
	
	@Override
	public String getUnlockedAltsReference(EntityPlayer player) {
		return LegendsProperties.ALTS_REVERSEFLASH.get(player);
	}

	@Override
	public void updateAltsReference(EntityPlayer player, String list) {
		LegendsProperties.ALTS_REVERSEFLASH.set(player, list);
	}

	@Override
	public int getCost() {
		return 9480;
	}
	
	/**
	 * Crafting inputs as stacks. Where a third constructor argument is given it is the item damage
	 * value, so fabric is 24 of variant 3 and stained leather is 4 of variant 1. The alt parameter
	 * is ignored, so both suits need the same materials.
	 */
	@Override
	public List<ItemStack> getMaterials(EntityPlayer player, String alt) {
		List<ItemStack> materials = Lists.<ItemStack>newArrayList();
		materials.add(new ItemStack(RegisterItems.redGem, 1));
		materials.add(new ItemStack(RegisterItemsSuperHeroes.reverseFlashLogo));
		materials.add(new ItemStack(RegisterItems.fabric, 24, 3));
		materials.add(new ItemStack(RegisterItems.stainedLeather, 4, 1));
		materials.add(new ItemStack(RegisterBlocks.lightningBlockRed, 12));
		
		return materials;
	}

	@Override
	public String getAlias() {
		return "Eobard Thawne";
	}
	
	/**
	 * Client-only tooltip text for the local player. It is wrapped at 40 columns by WordUtils.wrap
	 * and appended through LegendsStringFormatter. Suit-dependent entries call
	 * isWearingReverseFlashCW when the list is built, so the list reflects the suit worn at that
	 * moment.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public ArrayList generatePowersTag()
	{		
		ArrayList<String> powers = new ArrayList<String>();
	
		powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
		
		powers.add(LegendsStringFormatter.formatStatusTitle("Class",  
				getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), 				
				LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
		// The strength amplifier shown here is 1, which is only the floor of the live value
		// computed in onArmorTick from speed level.
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strengthSpeedster.getDisplayName(), 				
				LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strengthSpeedster, 1)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strengthSpeedster.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle("Negative Speed Force", 
				LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.speedForce, 60)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap("An extra-dimensional field of negative energy that eats away at the regular Speed Force like a cancer and can consume any speedster connected to it by touch. At Speed 20 or higher, the Negative Speed Force allows you to attack opponents at high velocities, able to punch your target faster than normal at a wider range. When in the Negative or regular Speed Force, damage is reduced by half while regeneration increases to 3. Extinguishes flames when at high speeds. " + StatusAbility.speedsterCharge.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.jumpBoost.getDisplayName(), 				
				LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.jumpBoost, 6)));
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.fortitude.getDisplayName(), 				
				LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.fortitude, 5)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.fortitude.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.mentalDefense.getDisplayName(), 				
				LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.mentalDefense, 3)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.mentalDefense.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.regeneration.getDisplayName(), 				
				LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.regeneration, 2)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.regeneration.getDescription(), 40), powers);		
		powers.add(LegendsStringFormatter.formatStatusTitle("Water Running")); 		
		LegendsStringFormatter.addStringToList(WordUtils.wrap("Able to run on water at Speed 25 or higher.", 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle("Wall Running")); 		
		LegendsStringFormatter.addStringToList(WordUtils.wrap("Able to run up walls at Speed 25 or higher.", 40), powers);
			
		if (!SuitCheckerHelper.isWearingReverseFlashCW(Minecraft.func_71410_x().field_71439_g))
		{
			powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.extendedDeath.getDisplayName())); 			
			LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.extendedDeath.getDescription(), 40), powers);
		}

		powers.add(LegendsStringFormatter.formatAbilityTitle("Ability 1", 				
				getAbility1(Minecraft.func_71410_x().field_71439_g)));
		if (SuitCheckerHelper.isWearingReverseFlashCW(Minecraft.func_71410_x().field_71439_g))
			LegendsStringFormatter.addStringToList(WordUtils.wrap(ToggleableAbility.chestburster.getDescription(), 40), powers);
		else
			LegendsStringFormatter.addStringToList(WordUtils.wrap(TimedAbility.armVortex.getDescription(), 40), powers);
		// Abilities 2 to 5 use fixed, hand-broken lines instead of WordUtils.wrap, so text edits
		// there need manual line breaks near 40 characters.
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility2(Minecraft.func_71410_x().field_71439_g));
		powers.add("Hold to increase speed.");
		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility3(Minecraft.func_71410_x().field_71439_g));
		powers.add("Hold to decrease speed. Shift + Ability 3");
		powers.add("to reset speed.");
		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility4(Minecraft.func_71410_x().field_71439_g));
		powers.add("Vibrate your molecules so fast you can");
		powers.add("flush toxins out of your body as well as");
		powers.add("disguise your identity.");
		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility5(Minecraft.func_71410_x().field_71439_g));
		powers.add("Channel your Speed Force energy through");
		powers.add("your arm and out your fingertips, zapping");
		powers.add("nearby opponents. Deals 10 damages while");
		powers.add("slowing the target down.");
		powers.add(LegendsStringFormatter.formatAbilityTitle("Equip", 				
				getEquipAbility(Minecraft.func_71410_x().field_71439_g)));
		if (SuitCheckerHelper.isWearingReverseFlashCW(Minecraft.func_71410_x().field_71439_g))
			LegendsStringFormatter.addStringToList(WordUtils.wrap(TimedAbility.speedMirage.getDescription() + " Speed Level must be max to perform.", 40), powers);
		else
			LegendsStringFormatter.addStringToList(WordUtils.wrap("Use your connection to the Negative Speed Force to manipulate the regular Speed Force and remove other speedster's protective aura. Upon activation, you have 10 seconds to tag another speedster, causing them to burst into flames as they run for 10 seconds. Deals approximately 90 damage in total. Varies depending on how much they run.", 40), powers);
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
		powers.add("the Distortion.");
		powers.add(LegendsStringFormatter.formatAbilityTitle("Special", 				
				getSpecialAbility(Minecraft.func_71410_x().field_71439_g)));
		if (SuitCheckerHelper.isWearingReverseFlashCW(Minecraft.func_71410_x().field_71439_g))
			LegendsStringFormatter.addStringToList(WordUtils.wrap(TimedAbility.remnantArmy.getDescription(), 40), powers);
		else
			LegendsStringFormatter.addStringToList(WordUtils.wrap(ToggleableAbility.chestburster.getDescription(), 40), powers);
		
		// Empty strings serve as blank separator lines before the immunities and weaknesses
		// sections.
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Immunities:");
		powers.add("- Poison (When Vibrating)");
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

	/**
	 * The name follows the suit worn: chestburster on CW, armVortex otherwise, which matches what
	 * onArmorTick fires for the ability 1 trigger.
	 */
	@Override
	public String getAbility1(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingReverseFlashCW(player))
			return ToggleableAbility.chestburster.getDisplayName();
		else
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
		return "Vibrate";
	}

	@Override
	public String getAbility5(EntityPlayer player) {
		return "Lightning Gauntlet";
	}
	
	/**
	 * CW takes its name from TimedAbility.speedMirage. The default suit uses a fixed string
	 * because its effect is the PowersHandler.auraTear call in onArmorTick.
	 */
	@Override
	public String getEquipAbility(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingReverseFlashCW(player))
			return TimedAbility.speedMirage.getDisplayName();
		else
			return "Aura Tear";
	}
	
	@Override
	public String getUtilityAbility(EntityPlayer player) {
		return "Heightened Perception";
	}
	
	/**
	 * Chestburster is the special on the default suit but ability 1 on CW; on CW the special slot
	 * belongs to remnantArmy.
	 */
	@Override
	public String getSpecialAbility(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingReverseFlashCW(player))
			return TimedAbility.remnantArmy.getDisplayName();
		else
			return ToggleableAbility.chestburster.getDisplayName();
	}
	
	/**
	 * Lists abilities by the rank that unlocks them, in the order the handlers gate them: rank 1
	 * gives abilities 2 to 4, rank 2 ability 1, rank 3 ability 5, rank 4 utility, rank 5 equip,
	 * rank 6 special. Changing a rank gate in a handler needs the same change here.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public List generateProgressionList() {
		ArrayList<String> list = new ArrayList<String>();
		
		list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
		list.add("- " + getAbility2(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + getAbility3(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + getAbility4(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
		// The cost shows green when it is at most the current skill points and red otherwise. Once
		// the player's rank is at or above this one, a reset code follows and cancels that colour,
		// so the cost prints plain. For example, at rank 3 with enough points, the rank 2 cost
		// prints plain and the rank 4 cost green.
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= 
				PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + 
			(PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
		list.add("- " + getAbility1(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= 
				PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + 
			(PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
		list.add("- " + getAbility5(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= 
			PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + 
			(PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
		list.add("- " + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= 
				PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + 
			(PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
		list.add("- " + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= 
				PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + 
			(PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
		list.add("- " + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
		
		return list;
	}

	@Override
	public ArrayList getBio() {
		ArrayList<String> bio = new ArrayList<String>();
		
		bio.add("Reverse-Flash is the most dangerous spe-");
		bio.add("edster I know of due to his vast knowledge");
		bio.add("of the speedforce. However, he can be tak-");
		bio.add("en down through conventional means just");
		bio.add("like any other speedster. Be careful of his");
		bio.add("chestburster ability as it bypasses armor.");
		
		return bio;
	}

	/**
	 * Sets the OpenGL colour to pure red at the given alpha; the colour remains in GL state for
	 * the drawing that follows until something changes it.
	 */
	@Override
	public void getShinyColor(EntityLivingBase entity, float colorAlpha) {
		GL11.glColor4f(1.0f, 0.0f, 0.0f, colorAlpha);
	}
}
