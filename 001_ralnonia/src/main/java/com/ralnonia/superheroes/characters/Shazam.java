/*
 * Defines a playable character whose armor keeps, in the tag compound of the stack at
 * func_82169_q(2), one run counter and one cooldown counter per ability, seeded by setTags. A key
 * press reaches a trigger method, which records CurrentAbility and, when the cooldown is full,
 * zeroes the run counter and restarts the cooldown. onArmorTick then refills cooldowns on the
 * server, fires the matching PowersHandler power while a run counter is below its maximum, writes
 * every counter back and applies passive powers. renderAbilityStatus draws bars from the same
 * tags, and the other methods answer fixed queries about textures, models, alternate suits, ranks
 * and tooltips.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.blocks.RegisterBlocks;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.projectiles.EntityLassoOfTruth;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.BlueprintRarity;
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
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.IBothSlots;
import com.ralnonia.legends.management.interfaces.IHero;
import com.ralnonia.legends.management.interfaces.ILightning;
import com.ralnonia.legends.management.interfaces.IMagic;
import com.ralnonia.legends.management.interfaces.IRemovableMask;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ISize;
import com.ralnonia.legends.management.lightning.Lightning;
import com.ralnonia.legends.management.lightning.LightningStream;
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
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import org.apache.commons.lang3.text.WordUtils;
import org.lwjgl.opengl.GL11;

public class Shazam extends LegendsCharacter implements IHero, IRoleType, IBothSlots, ISize, ILightning, IMagic, IRemovableMask {

	/**
	 * These fields are static, so every instance shares them. The four set...Item methods fill
	 * them and the get methods read them back.
	 */
	public static Item shazamHelmet, shazamChest, shazamLegs, shazamBoots;

	/**
	 * Static lists that setAltSuitsItem and setBlueprintItem append to. Nothing here removes
	 * entries or checks for duplicates, so each registration call adds exactly one element.
	 */
	public static ArrayList altSuitItems = new ArrayList();
	public static ArrayList altBlueprintItems = new ArrayList();

	/**
	 * setTags writes versionNum as a double under the key "Version" only when it first seeds a
	 * stack. Later calls leave the stored value alone.
	 */
	private String versionTag = "Version";
	private double versionNum = 8.61;

	/**
	 * Each MaxTime is the length of one run. A trigger method sets the run counter to 0, and
	 * onArmorTick counts it back up, firing the power on each step while it is below the maximum.
	 * Because every MaxTime is 1, one trigger fires a power once. Each CooldownMaxTime is the
	 * number of server-side onArmorTick passes needed before the ability can be triggered again,
	 * for example 200 for ability1 and 1000 for ability4 and the special.
	 */
	private int ability1MaxTime = 1;
	private int ability1CooldownMaxTime = 200;
	private int ability2MaxTime = 1;
	private int ability2CooldownMaxTime = 400;
	private int ability3MaxTime = 1;
	private int ability3CooldownMaxTime = 500;
	private int ability4MaxTime = 1;
	private int ability4CooldownMaxTime = 1000;
	private int ability5MaxTime = 1;
	private int ability5CooldownMaxTime = 300;
	private int equipAbilityMaxTime = 1;
	private int equipAbilityCooldownMaxTime = 200;
	private int utilityAbilityMaxTime = 1;
	private int utilityAbilityCooldownMaxTime = 1000;
	private int specialAbilityMaxTime = 1;
	private int specialAbilityCooldownMaxTime = 1000;

	/**
	 * These strings are keys into the stack's tag compound and are saved with the item. Renaming
	 * one orphans counters already stored, and setTags reseeds every counter whenever ability1Tag
	 * is absent. Each cooldown key also doubles as the value a trigger method stores under
	 * CurrentAbility.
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
	 * "shazam" is built into the item names and texture paths that getArmorIconName and
	 * getArmorModel compare against, so changing it changes which items match and which files
	 * load.
	 */
	public String getName(){return "shazam";}

	public String getDisplayName()
	{
		return "Shazam";
	}

	/**
	 * The tier is fixed at 5 for every player and every alt suit; neither argument is read.
	 */
	public int getTier(EntityPlayer player, String alt)
	{
		return 5;
	}

	public double getDefense()
	{
		return SuitDefenseTypes.extreme;
	}

	/**
	 * Pairs the extremeDur durability with the ratioNoHelmet defense split and the noEnchant
	 * setting from SuitDefenseTypes.
	 */
	public SuitInfo getSuitInfo()
	{
		return new SuitInfo(LegendsDurability.extremeDur, SuitDefenseTypes.ratioNoHelmet, SuitDefenseTypes.noEnchant);
	}

	/**
	 * The rank is read from the RANK_SHAZAM player property, which rankUp advances. The trigger
	 * methods gate on PlayerHelper.getCharacterRank instead.
	 */
	public int getRank(EntityPlayer player)
	{
		return LegendsProperties.RANK_SHAZAM.get(player);
	}

	public LegendsProperties getSkillPoints(EntityPlayer player)
	{
		return LegendsProperties.SKILLPTS_SHAZAM;
	}

	/**
	 * The rank is capped at 6, so a call at rank 6 does nothing. For rank r, the cost of the next
	 * rank comes from PlayerHelper.getCharacterRankUpCost(player, r + 1).
	 */
	public void rankUp(EntityPlayer player)
	{
		if(getRank(player)+1 <= 6)
		{
			// The cost is taken from SKILLPTS_SHAZAM only when the stored points are at least that
			// cost. For example, 30 stored points against a cost of 25 leave 5.
			if(((Integer)getSkillPoints(player).get(player)) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player)+1))
				LegendsProperties.SKILLPTS_SHAZAM.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player)+1));
			LegendsProperties.RANK_SHAZAM.set(player, getRank(player)+1);
		}
	}

	public CreativeTabs getCreativeTab(){return SuperHeroesCreativeTabs.suitsDCTab;}

	public ClassAbility getClassAbility(EntityPlayer player){return ClassAbility.tank;}

	/**
	 * ISize bounds: the size runs from 0.7 to 1 in increments of 0.1, and isInstant is false, so a
	 * full change from 1 to 0.7 takes three increments. The passive powers and most triggers
	 * require getSize to equal getDefaultSize, so they work only at the default size.
	 */
	public float getMinSize(EntityLivingBase entity){return 0.7f;}

	public float getMaxSize(EntityLivingBase entity){return 1;}

	public float getStandTranslation(EntityLivingBase entity){return 0;}

	/**
	 * A new zero vector is built on each call.
	 */
	public Vec3 getIconSize()
	{
		Vec3 size = Vec3.func_72443_a(0D, 0D, 0D);
		return size;
	}

	public boolean isInstant(EntityLivingBase entity)
	{
		return false;
	}

	public float getIncrSpeed(EntityLivingBase entity)
	{
		return 0.1f;
	}
	
	/**
	 * Both lightning color getters branch on SuitCheckerHelper.isWearingShazamDCEU: light blue for
	 * that suit and yellow for any other. setLightningColor stores the matching index, 0 or 1, in
	 * LIGHTNING_COLOR.
	 */
	public Lightning getLightningAuraColor(EntityLivingBase entity)
	{
		return SuitCheckerHelper.isWearingShazamDCEU(entity) ? Lightning.lightblue : Lightning.yellow;
	}

	public LightningStream getLightningStreamColor(EntityLivingBase entity)
	{
		return SuitCheckerHelper.isWearingShazamDCEU(entity) ? LightningStream.lightblue : LightningStream.yellow;
	}

	/**
	 * Lightning damage rises from 5 to 6 while the CHARGE property is positive.
	 */
	public int getLightningDamage(EntityPlayer player)
	{
		if(LegendsProperties.CHARGE.get(player) > 0)
			return 6;
		else return 5;
	}

	public int getLightningGrounding(EntityPlayer player)
	{
		return 0;
	}

	/**
	 * Returns true exactly while the LIGHTNING_BLAST property is positive.
	 */
	public boolean getLightningSlowness(EntityPlayer player)
	{
		if(LegendsProperties.LIGHTNING_BLAST.get(player) > 0)
			return true;
		else return false;
	}   

	/*
	 * Returns whether or not the player uses both hands to release lightning
	 * instead of just the dominant hand.
	 */
	public boolean isShootingLightningWithBothHands(EntityPlayer player)
	{
		return false;
	}

	/**
	 * Light blue for the DCEU suit, yellow otherwise
	 */
	public void setLightningColor(EntityPlayer player)
	{
		// Writes the color index on every call: 0 for the isWearingShazamDCEU suit and 1
		// otherwise, in the same order as the light blue and yellow choices above.
		if(SuitCheckerHelper.isWearingShazamDCEU(player)){
			if(LegendsProperties.LIGHTNING_COLOR.get(player) != 0)
				;
			LegendsProperties.LIGHTNING_COLOR.set(player, 0);
		}

		else{
			if(LegendsProperties.LIGHTNING_COLOR.get(player) != 1)
				;
			LegendsProperties.LIGHTNING_COLOR.set(player, 1);
		}
	}

	/**
	 * Picks the texture path for one armor layer: leggings use layer 2 and every other piece uses
	 * layer 1. The item is matched by its func_77658_a name, either "item.sum.shazam.<piece>" for
	 * the base suit or "item.sum.shazam.<alt>.<piece>" for each key from getAltSuits. An alt match
	 * returns that alt's own folder and file name. Returns null only when
	 * LegendsRenderHelper.canRenderArmor refuses the entity; an item matching no name falls
	 * through to the default texture.
	 */
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
	{
		int layer = onArmorType == ArmorType.LEGGINGS ? 2 : 1;
		// Chooses one of three wear stages by comparing func_77960_j with func_77958_k, using
		// integer division. Above three quarters gives 2, above half gives 1, and anything else
		// gives 0. For a maximum of 400 the thresholds are 200 + 100 = 300 and 200, so 310 gives
		// 2, 250 gives 1 and 200 gives 0.
		int damageAmount = (stack.func_77960_j() > stack.func_77958_k()/2 + stack.func_77958_k()/4 ? 2 : (stack.func_77960_j() > stack.func_77958_k()/2 ? 1 : 0));
		String defaultTexture = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_" + damageAmount + ".png";
		String defaultTextureFix = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_fix.png";
		
		if(LegendsRenderHelper.canRenderArmor(entity) && hasAlts() && stack != null)
		{
			if(stack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + onArmorType.name))
				return defaultTexture;
			for(int i = 0; i < getAltSuits().size(); i++)
			{
				// Example: a v2 piece whose onArmorType.name is <piece> matches
				// "item.sum.shazam.v2.<piece>". On layer 1 at wear stage 0 it returns
				// "sum:textures/models/armors/shazam/v2/shazam_v2_1_0.png".
				if(stack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
					return "sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";                               
			}
		}
		if(LegendsRenderHelper.canRenderArmor(entity))
			return defaultTexture;

		return null;
	}

	/**
	 * Client only. Chooses a model from ClientProxy.getArmorModel: ID 82 for the base suit and
	 * getAltSuitModelID(i) for an alt. It then shows only the parts for armorSlot and copies the
	 * wearer's state flags onto the model. The alt loop runs after the base check and does not
	 * break, so the last matching name wins. An item matching no name keeps the plain ModelBiped
	 * built first. Returns null when canRenderArmor refuses the entity.
	 */
	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
	{
		ModelBiped armorModel = new ModelBiped();
		int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
		int defaultArmorModelID = 82;
		
		if(itemStack != null)
		{
			if(hasAlts())
			{
				if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + onArmorType.name))
				{
					armorModel = (ModelPlayer)ClientProxy.getArmorModel(defaultArmorModelID);
				}
				for(int i = 0; i < getAltSuits().size(); i++)
				{
					if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
						armorModel = (ModelPlayer)ClientProxy.getArmorModel(getAltSuitModelID(i));
				}
			}
			else
				armorModel = ClientProxy.getArmorModel(defaultArmorModelID);

			if(armorModel != null)
			{
				// Visibility by slot: slot 0 shows the first two parts, slot 1 shows field_78115_e
				// and the next two, slot 2 shows field_78115_e and the last two, and slot 3 shows
				// only the last two. Any other slot shows none.
				armorModel.field_78116_c.field_78806_j = armorSlot == 0;
				armorModel.field_78114_d.field_78806_j = armorSlot == 0;
				armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
				armorModel.field_78112_f.field_78806_j = armorSlot == 1;
				armorModel.field_78113_g.field_78806_j = armorSlot == 1;
				armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
				armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;

				// Copies three flags from the entity: func_70093_af, func_70115_ae and
				// func_70631_g_. It also clears field_78118_o, which the bow branch below may set
				// again.
				armorModel.field_78117_n = entityLiving.func_70093_af();
				armorModel.field_78093_q = entityLiving.func_70115_ae();
				armorModel.field_78091_s = entityLiving.func_70631_g_();
				armorModel.field_78118_o = false;

				if(armorModel instanceof ModelPlayer)
				{
					ModelPlayer model = (ModelPlayer)armorModel;
					model.armorSlot = armorSlot;
				}
				
				if(entityLiving instanceof EntityPlayer)
				{
					armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
					armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;

					// While func_71057_bx is positive, the action of the held stack picks an extra
					// state: block sets field_78120_m to 3, and bow sets field_78118_o.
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
					
					// field_78807_k on the first part is true only while PlayerHelper.isMaskOff
					// holds for this player; non-player entities always get false.
					if(PlayerHelper.isMaskOff((EntityPlayer)entityLiving))
					{
						armorModel.field_78116_c.field_78807_k = true;
					}
					else armorModel.field_78116_c.field_78807_k = false;
				}
				else
				{
					// For entities other than players, field_78120_m is set from whether
					// func_71124_b(0) returns a stack; there is no action check.
					armorModel.field_78120_m = entityLiving instanceof EntityLivingBase ? (entityLiving.func_71124_b(0) != null ? 1 : 0) : 0;
					armorModel.field_78116_c.field_78807_k = false;
				}
				
				return LegendsRenderHelper.canRenderArmor(entityLiving) ? armorModel : null;
			}
		}
		return null;
	}
	
	public void setTags(ItemStack itemstack, EntityPlayer player, World world)
	{
		// Seeds only a stack that has no tag compound or no ability1Tag yet, so calling it on every armor tick
		// leaves existing counters alone. Each run counter starts at its MaxTime, so nothing fires
		// on equip. Each cooldown starts full, so every ability is ready at once.
		if(!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(ability1Tag))
		{
			// An existing compound is reused so other tags on the stack survive; only a stack with
			// no tags gets a new compound.
			NBTTagCompound compound = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
			itemstack.func_77982_d(compound);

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

			// CurrentAbility starts empty, and each trigger method overwrites it with its own
			// cooldown key.
			itemstack.func_77978_p().func_74778_a("CurrentAbility" , "");
		}
	}

	/**
	 * Client only. Draws one bar per ability at posX + 13, each bar's height taken from its
	 * cooldown tag on the stack at func_82169_q(2). Nothing is drawn unless
	 * SuitCheckerHelper.isWearingShazam holds and that stack has a tag compound.
	 */
	@SideOnly(Side.CLIENT)	
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
	{
		ResourceLocation statusTexture = new ResourceLocation("legends" ,"textures/gui/charge_bar.png");

		int ability1Cooldown, ability2Cooldown, ability3Cooldown, ability4Cooldown, ability5Cooldown, equipAbilityCooldown, utilityAbilityCooldown, specialAbilityCooldown;
		int ability1, ability2, ability3, ability4, ability5, equipAbility, utilityAbility, specialAbility;

		int length1 = 0, length2 = 0, length3 = 0, length4 = 0, length5 = 0, length6 = 0, length7 = 0, length8 =0;
		LegendsCharacter character = LegendsHelper.getCharacter(player);

		ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
		int width = resolution.func_78326_a();
		int height = resolution.func_78328_b();
		int x = width - 23;
		int y = height - 23;
		
		if(SuitCheckerHelper.isWearingShazam(player) && player.func_82169_q(2).func_77942_o())
		{
			ability1Cooldown =		player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
			ability2Cooldown =		player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
			ability3Cooldown =		player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
			ability4Cooldown =		player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
			ability5Cooldown =		player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
			equipAbilityCooldown = 		player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
			utilityAbilityCooldown =	player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
			specialAbilityCooldown =	player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

			// Worked example: ability1Cooldown 150 of 200 gives 0.75 * 5 = 3.75, truncated to 3.
			// The length below is then 3 / 100 * 90 = 2.7, truncated to 2. A full cooldown gives 5
			// and a length of 4, while a value of 1 gives a length of 0. A bar therefore appears
			// only from 40% of its cooldown onward.
			ability1 = 	(int) ((((float)ability1Cooldown/ability1CooldownMaxTime) * 5));
			ability2 = 	(int) ((((float)ability2Cooldown/ability2CooldownMaxTime) * 5));
			ability3 = 	(int) ((((float)ability3Cooldown/ability3CooldownMaxTime) * 5));
			ability4 = 	(int) ((((float)ability4Cooldown/ability4CooldownMaxTime) * 5));
			ability5 = 	(int) ((((float)ability5Cooldown/ability5CooldownMaxTime) * 5));
			equipAbility = 		(int) ((((float)equipAbilityCooldown/equipAbilityCooldownMaxTime) * 5));
			utilityAbility = 	(int) ((((float)utilityAbilityCooldown/utilityAbilityCooldownMaxTime) * 5));
			// The special bar uses a scale of 8 instead of 5. A full specialAbilityCooldown of
			// 1000 gives 8 and a length of 0.08 * 90 = 7.2, truncated to 7; a value of 7 gives
			// 6.3, truncated to 6.
			specialAbility = 	(int) ((((float)specialAbilityCooldown/specialAbilityCooldownMaxTime) * 8));

			length1 = (int) ((ability1/100F)*90);
			length2 = (int) ((ability2/100F)*90);
			length3 = (int) ((ability3/100F)*90);
			length4 = (int) ((ability4/100F)*90);
			length5 = (int) ((ability5/100F)*90);
			length6 = (int) ((equipAbility/100F)*90);
			length7 = (int) ((utilityAbility/100F)*90);
			length8 = (int) ((specialAbility/100F)*90);

			// Each bar rebinds the texture inside its own push and pop pair. The bases step by 8,
			// from posY - 54 down to posY - 6, and subtracting the length from the base makes each
			// bar grow upward.
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX+13, posY-54-length1, ClassColors.yellow, 6, 3, length1);
			GL11.glPopMatrix();

			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX+13, posY-46-length2, ClassColors.yellow, 6, 3, length2);
			GL11.glPopMatrix();

			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX+13, posY-38-length3, ClassColors.yellow, 6, 3, length3);
			GL11.glPopMatrix();

			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX+13, posY-30-length4, ClassColors.yellow, 6, 3, length4);
			GL11.glPopMatrix();

			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX+13, posY-22-length5, ClassColors.yellow, 6, 3, length5);
			GL11.glPopMatrix();

			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX+13, posY-14-length6, ClassColors.yellow, 6, 3, length6);
			GL11.glPopMatrix();

			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX+13, posY-6-length7, ClassColors.yellow, 6, 3, length7);
			GL11.glPopMatrix();

			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			// A length of 7 occurs only when the special cooldown is full, so the special bar is
			// drawn with ClassColors.green when ready and ClassColors.red while it refills.
			if(length8 == 7)
				gui.func_73729_b(posX+13, posY-61-length8, ClassColors.green, 6, 3, length8);
			else gui.func_73729_b(posX+13, posY-61-length8, ClassColors.red, 6, 3, length8);
			GL11.glPopMatrix();
		}
	}
	
	/**
	 * Runs only while SuitCheckerHelper.isWearingShazam holds. setTags seeds whichever piece is
	 * ticking, but counters advance only for the stack identical (==) to func_82169_q(2), the same
	 * stack the trigger methods write. The counters therefore live on one stack, while the other
	 * pieces just hold seeded tags.
	 */
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack)
	{
		LegendsCharacter character = LegendsHelper.getCharacter(player);
		if(SuitCheckerHelper.isWearingShazam(player)){
			setTags(itemStack, player, world);
			if(itemStack == player.func_82169_q(2))
			{
				int ability1 =		itemStack.func_77978_p().func_74762_e(ability1Tag);
				int ability1Cooldown =		itemStack.func_77978_p().func_74762_e(ability1CooldownTag);
				int ability2 =		itemStack.func_77978_p().func_74762_e(ability2Tag);
				int ability2Cooldown =		itemStack.func_77978_p().func_74762_e(ability2CooldownTag);
				int ability3 =		itemStack.func_77978_p().func_74762_e(ability3Tag);
				int ability3Cooldown =		itemStack.func_77978_p().func_74762_e(ability3CooldownTag);
				int ability4 =		itemStack.func_77978_p().func_74762_e(ability4Tag);
				int ability4Cooldown =		itemStack.func_77978_p().func_74762_e(ability4CooldownTag);
				int ability5 =		itemStack.func_77978_p().func_74762_e(ability5Tag);
				int ability5Cooldown =		itemStack.func_77978_p().func_74762_e(ability5CooldownTag);
				int equipAbility = 		itemStack.func_77978_p().func_74762_e(equipAbilityTag);
				int equipAbilityCooldown = 		itemStack.func_77978_p().func_74762_e(equipAbilityCooldownTag);
				int utilityAbility = 	itemStack.func_77978_p().func_74762_e(utilityAbilityTag);
				int utilityAbilityCooldown =	itemStack.func_77978_p().func_74762_e(utilityAbilityCooldownTag);
				int specialAbility = 	itemStack.func_77978_p().func_74762_e(specialAbilityTag);
				int specialAbilityCooldown =	itemStack.func_77978_p().func_74762_e(specialAbilityCooldownTag);

				// Cooldowns refill only when world.field_72995_K is false, one step per call, and
				// stop at their maximum. A cooldown reset to 0 therefore needs CooldownMaxTime
				// calls to become ready again. The run counters below step on either side.
				if(!world.field_72995_K)
				{
					if(ability1Cooldown < ability1CooldownMaxTime)
						ability1Cooldown++;
					if(ability2Cooldown < ability2CooldownMaxTime)
						ability2Cooldown++;
					if(ability3Cooldown < ability3CooldownMaxTime)
						ability3Cooldown++;
					if(ability4Cooldown < ability4CooldownMaxTime)
						ability4Cooldown++;
					if(ability5Cooldown < ability5CooldownMaxTime)
						ability5Cooldown++;				
					if(equipAbilityCooldown < equipAbilityCooldownMaxTime)
						equipAbilityCooldown++;
					if(utilityAbilityCooldown < utilityAbilityCooldownMaxTime)
						utilityAbilityCooldown++;
					if(specialAbilityCooldown < specialAbilityCooldownMaxTime)
						specialAbilityCooldown++;
				}

				// A run counter below its maximum means a trigger method has just zeroed it. The
				// power fires only if PlayerHelper.hasCurrentAbility(player) holds, but the
				// counter advances either way. With MaxTime 1, a trigger is used up on the next
				// tick even when nothing fires.
				if(ability1 < ability1MaxTime)  
				{
					if(PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.shock(player, 1);		
					}
					ability1++;
				}
				if(ability2 < ability2MaxTime)
				{
					if(PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.lightningBlast(player, 25);
					}
					ability2++;
				}
				if(ability3 < ability3MaxTime)
				{
					if(PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.thunderWave(player, 3);
					}
					ability3++;
				}
				if(ability4 < ability4MaxTime)
				{
					if(PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.charge(player, 5);
					}
					ability4++;
				}
				if(ability5 < ability5MaxTime)
				{
					if(PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.scatterShot(player, 10);
					}
					ability5++;
				}

				// The equip run fires sizeAlteration, which takes no strength argument.
				// equipAbility is the only trigger that works at any size, so this is the one
				// power usable outside the default size.
				if(equipAbility < equipAbilityMaxTime)
				{
					if(PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.sizeAlteration(player);
					}
					equipAbility++;
				}	

				// The utility run counter only advances here; its power, heightenedPerception, is
				// started directly by utilityAbility.
				if(utilityAbility < utilityAbilityMaxTime)
				{
					utilityAbility++;
				}	
				if(specialAbility < specialAbilityMaxTime)
				{
					LegendsHelper.getTarget(player, 50);

					if(PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.electroBall(player, 5);
					}
					specialAbility++;
				}

				// All sixteen values are written back on each pass, unchanged ones included. The
				// stack's tags are the only place this state survives between ticks.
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

			// The passive powers apply only at the default size, the same state the trigger
			// methods require. Their literals, such as strength 20, speed 30, jump boost 14,
			// fortitude 8 and flight 10, are repeated in generatePowersTag, so a change here must
			// be made there too.
			if(PlayerHelper.getSize(player) == PlayerHelper.getDefaultSize(player))
			{
				StatusAbility.strength.run(player, 20);
				// Speed passes 30 as its third argument while SLOW_MOTION is positive, and -1
				// otherwise.
				StatusAbility.speed.run(player, 30, LegendsProperties.SLOW_MOTION.get(player) > 0 ? 30 : -1);
				StatusAbility.jumpBoost.run(player, 14);
				LegendsAbilities.fortitude(player, 8);
				LegendsAbilities.mentalDefense(player, 3);
				LegendsAbilities.enhancedVision(player);
				LegendsAbilities.regeneration(player, 2);
				LegendsAbilities.fireResistance(player, 2);
				LegendsAbilities.flight3(player, 10);
				LegendsAbilities.waterBreathing(player);
				LegendsAbilities.vacuumAdaptation(player);
				StatusAbility.invulnerability.run(player);
				LegendsAbilities.bulletProof(player);
				LegendsAbilities.magicResistance(player);
				LegendsAbilities.hungerNegation(player);
				LegendsImmunities.poison(player);
				LegendsImmunities.weakness(player);
				LegendsImmunities.wither(player);
				LegendsImmunities.fallDamage(player);
			}

			// Suffocation is applied outside the size check, so it holds in either form;
			// equipAbility reads LegendsWeaknesses.wasHitWithSuffocation to refuse the
			// transformation.
			LegendsWeaknesses.suffocation(player);
		}
	}

	/**
	 * Trigger for ability 1, Shock. It has no rank gate, matching its place among the starting
	 * abilities in generateProgressionList. It works only at the default size; at any other size
	 * the player gets the "Must be Shazam" message and no tags change.
	 */
	public void suitAbility1(EntityPlayer player) 
	{
		if(SuitCheckerHelper.isWearingShazam(player))
		{
			if(PlayerHelper.getSize(player) == PlayerHelper.getDefaultSize(player))
			{
				if(LegendsProperties.DUAL_SHOCK.get(player) > 0 && LegendsProperties.LIGHTNING_BLAST.get(player) > 0 &&	LegendsProperties.CHARGE.get(player) > 0 && LegendsProperties.THUNDER_WAVE.get(player) > 0 &&
						LegendsProperties.ELECTRO_BLAST.get(player) > 0)
				{ 	
					if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));	
				} 
				else{

					// CurrentAbility is written before the cooldown check, so it names this
					// ability even when the press is refused because the cooldown is still
					// refilling.
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility" , ability1CooldownTag); 

					int ability1 =		player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
					int ability1Cooldown =		player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);

					// Trace with the cooldown at 200 and the run counter at 1: ability1Tag becomes
					// 0 and the cooldown 0. The next onArmorTick fires shock, returns the run
					// counter to 1 and moves the cooldown to 1. A later press at cooldown 120
					// changes nothing, and ability 1 is ready after 200 server-side passes. The
					// run counter check keeps a cooldown from being restarted while a run is still
					// pending.
					if(ability1Cooldown >= ability1CooldownMaxTime)
					{
						player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
						if(ability1 == ability1MaxTime)
							player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
					}
				} 
			} 
			else  {		
				if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be Shazam to use power."));
			}
		}
	}

	/**
	 * Same flow as suitAbility1, for ability 2, Lightning Blast. It is gated on
	 * PlayerHelper.getCharacterRank being at least 2 unless areCharacterRanksBypassed holds; a
	 * lower rank gets sendUnlearnedAbilityMessage and no tag changes.
	 */
	public void suitAbility2(EntityPlayer player) 
	{ 
		if(SuitCheckerHelper.isWearingShazam(player))
		{
			if (PlayerHelper.getCharacterRank(player) < 2 && !PlayerHelper.areCharacterRanksBypassed(player))
			{
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
			else if(PlayerHelper.getSize(player) == PlayerHelper.getDefaultSize(player))
			{ 
				if(LegendsProperties.SHOCK.get(player) > 0 && LegendsProperties.DUAL_SHOCK.get(player) > 0 && LegendsProperties.CHARGE.get(player) > 0 && LegendsProperties.THUNDER_WAVE.get(player) > 0 &&
						LegendsProperties.ELECTRO_BLAST.get(player) > 0)
				{ 	
					if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));	
					return;
				} 
				else
				{
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility" , ability2CooldownTag); 

					int ability2 =		player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
					int ability2Cooldown =		player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);

					if(ability2Cooldown >= ability2CooldownMaxTime)
					{
						player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
						if(ability2 == ability2MaxTime)
							player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
					}	
				}
			}
			else 
			{ 
				if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be Shazam to use power."));
				return;
			}
		}
	}

	/**
	 * Same flow for ability 3, Thunder Wave, which requires rank 3 unless ranks are bypassed.
	 */
	public void suitAbility3(EntityPlayer player) 
	{
		if(SuitCheckerHelper.isWearingShazam(player))
		{
			if (PlayerHelper.getCharacterRank(player) < 3 && !PlayerHelper.areCharacterRanksBypassed(player))
			{
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
			else if(PlayerHelper.getSize(player) == PlayerHelper.getDefaultSize(player))
			{ 
				if(LegendsProperties.SHOCK.get(player) > 0 && LegendsProperties.DUAL_SHOCK.get(player) > 0 && LegendsProperties.LIGHTNING_BLAST.get(player) > 0 && LegendsProperties.CHARGE.get(player) > 0 &&
						LegendsProperties.ELECTRO_BLAST.get(player) > 0)
				{ 	
					if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
					return;
				} 
				else
				{
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility" , ability3CooldownTag); 

					int ability3 =		player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
					int ability3Cooldown =		player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);

					if(ability3Cooldown >= ability3CooldownMaxTime)
					{
						player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
						if(ability3 == ability3MaxTime)
							player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
					}
				}
			}
			else  
			{ 
				if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be Shazam to use power."));
				return;
			}
		}
	}

	/**
	 * Same flow for ability 4, Charge, which requires rank 5, one step above the utility ability,
	 * in the order generateProgressionList lists them.
	 */
	public void suitAbility4(EntityPlayer player)
	{ 
		if(SuitCheckerHelper.isWearingShazam(player))
		{
			if (PlayerHelper.getCharacterRank(player) < 5 && !PlayerHelper.areCharacterRanksBypassed(player))
			{
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
			else if(PlayerHelper.getSize(player) == PlayerHelper.getDefaultSize(player))
			{   
				if(LegendsProperties.SHOCK.get(player) > 0 && LegendsProperties.DUAL_SHOCK.get(player) > 0 && LegendsProperties.LIGHTNING_BLAST.get(player) > 0 && LegendsProperties.THUNDER_WAVE.get(player) > 0 &&
						LegendsProperties.ELECTRO_BLAST.get(player) > 0)
				{ 	
					if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));	
					return;
				} 
				else
				{ 
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility" , ability4CooldownTag); 

					int ability4 =		player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
					int ability4Cooldown =		player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);

					if(ability4Cooldown >= ability4CooldownMaxTime)
					{
						player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
						if(ability4 == ability4MaxTime)
							player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
					}
				}	
			}
			else 
			{ 
				if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be Shazam to use power."));
				return;
			}
		}
	}

	/**
	 * Same flow for ability 5, Scattershot, which, like ability 1, has no rank gate.
	 */
	public void suitAbility5(EntityPlayer player)
	{
		if(SuitCheckerHelper.isWearingShazam(player))
		{
			if(PlayerHelper.getSize(player) == PlayerHelper.getDefaultSize(player))
			{ 
				if(LegendsProperties.SHOCK.get(player) > 0 && LegendsProperties.DUAL_SHOCK.get(player) > 0 && LegendsProperties.LIGHTNING_BLAST.get(player) > 0 && LegendsProperties.THUNDER_WAVE.get(player) > 0 &&
						LegendsProperties.CHARGE.get(player) > 0 && LegendsProperties.ELECTRO_BLAST.get(player) > 0)
				{ 	
					if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));	
					return;
				} 
				else
				{  
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility" , ability5CooldownTag); 

					int ability5 =		player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
					int ability5Cooldown =		player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);

					if(ability5Cooldown >= ability5CooldownMaxTime)
					{
						player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);
						if(ability5 == ability5MaxTime)
							player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
					}	
				}
			} 
			else 
			{ 
				if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be Shazam to use power."));
				return;
			}
		}
	}

	/**
	 * The equip trigger feeds the sizeAlteration run in onArmorTick. It checks
	 * LegendsHelper.getCharacter instead of the worn suit and has no size or rank gate, so it
	 * works in either form. It is refused with its own message while
	 * LegendsMathHelper.isUnderwater holds or after a suffocation hit.
	 */
	public void equipAbility(EntityPlayer player)
	{
		LegendsCharacter character = LegendsHelper.getCharacter(player);

		if(character instanceof Shazam)
		{
			if(!LegendsMathHelper.isUnderwater(player) && !LegendsWeaknesses.wasHitWithSuffocation(player))
			{
				if(player.field_70153_n != null && (player.field_70153_n == null || player.field_70153_n instanceof EntityLassoOfTruth))
				{
					if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You are bound by the Lasso of Truth."));
					return;
				}
				else 
				{ 
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility" , equipAbilityCooldownTag); 

					int equipAbility =		player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
					int equipAbilityCooldown =		player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);

					if(equipAbilityCooldown >= equipAbilityCooldownMaxTime)
					{
						player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
						if(equipAbility == equipAbilityMaxTime)
							player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
					}
				}
			}
			else 
			{
				if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You can't utter the words..."));
				return;
			}
		}
	}
	
	/**
	 * Unlike the other triggers, this one fires its power itself. heightenedPerception(player, 10)
	 * runs here when the cooldown is full and the previous run has finished, while onArmorTick
	 * only advances the run counter. It requires rank 4 and has no check for another move in use.
	 */
	public void utilityAbility(EntityPlayer player)
	{
		if(SuitCheckerHelper.isWearingShazam(player))
		{ 
			if (PlayerHelper.getCharacterRank(player) < 4 && !PlayerHelper.areCharacterRanksBypassed(player))
			{
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
			else if(PlayerHelper.getSize(player) == PlayerHelper.getDefaultSize(player))
			{  
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility" , utilityAbilityCooldownTag); 
				
				int utilityAbility = 	player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
				int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);

				if(utilityAbilityCooldown >= utilityAbilityCooldownMaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
					if(utilityAbility == utilityAbilityMaxTime){
						PowersHandler.heightenedPerception(player, 10);
						player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
					}
				}
			} 
			else 	
			{ 
				if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be Shazam to use power."));
				return;
			}
		}
	}

	/**
	 * The special, Electro-Ball, requires rank 6, the highest rank rankUp allows. Once this zeroes
	 * the run counter, onArmorTick fires electroBall(player, 5).
	 */
	public void specialAbility(EntityPlayer player)
	{
		if(SuitCheckerHelper.isWearingShazam(player)) 
		{
			if (PlayerHelper.getCharacterRank(player) < 6 && !PlayerHelper.areCharacterRanksBypassed(player))
			{
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
			else if(PlayerHelper.getSize(player) == PlayerHelper.getDefaultSize(player))
			{ 
				if(LegendsProperties.SHOCK.get(player) > 0 && LegendsProperties.DUAL_SHOCK.get(player) > 0 && LegendsProperties.LIGHTNING_BLAST.get(player) > 0 && LegendsProperties.THUNDER_WAVE.get(player) > 0 &&
						LegendsProperties.CHARGE.get(player) > 0)
				{ 	
					if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));	
					return;
				} 
				else
				{ 
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility" , specialAbilityCooldownTag); 

					int specialAbility = 	player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
					int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

					if(specialAbilityCooldown >= specialAbilityCooldownMaxTime)
					{
						player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
						if(specialAbility == specialAbilityMaxTime)
							player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
					}	
				}
			} 
			else 	
			{ 
				if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be Shazam to use power."));
			}
		}
	}

	public Item getHelmet(){return shazamHelmet;}

	public Item getChestplate(){return shazamChest;}

	public Item getLeggings(){return shazamLegs;}

	public Item getBoots(){return shazamBoots;}

	/**
	 * Each setter writes a static field shared by every instance and returns the item it stored.
	 */
	public Item setHelmetItem(Item item)
	{
		shazamHelmet = item;
		return shazamHelmet;
	}

	public Item setChestItem(Item item)
	{
		shazamChest = item;
		return shazamChest;
	}

	public Item setLegsItem(Item item)
	{
		shazamLegs = item;
		return shazamLegs;
	}
	
	public Item setBootsItem(Item item)
	{
		shazamBoots = item;
		return shazamBoots;
	}
	
	public String getMaskExtensionName() { return "Hood"; }
	
	/**
	 * hasAlts always returns true, so every branch guarded by it in this class runs.
	 */
	public boolean hasAlts()
	{
		return true;
	}

	/**
	 * Builds a new list on each call. Its index order (v2, jlw, dceu, dcmu) is the index used by
	 * getAltNames, getAltSuitModelID and getBlueprintRarity. The same keys appear in the item
	 * names and texture folders matched by getArmorIconName and getArmorModel.
	 */
	public ArrayList getAltSuits()
	{
		ArrayList altSuit = new ArrayList();
		if(hasAlts())
		{
			altSuit.add("v2");
			altSuit.add("jlw");
			altSuit.add("dceu");
			altSuit.add("dcmu");
		}
		return altSuit;
	}

	/**
	 * Display names by index: 0 is V2, 1 is JLW, 2 is DCEU and 3 is SMU; any other position gives
	 * an empty string. isAltUnlocked depends on these indexes lining up with getAltSuits.
	 */
	public String getAltNames(int pos)
	{
		String altName = "";

		if(pos == 0)
			altName = "V2";
		else if(pos == 1)
			altName = "JLW";
		else if(pos == 2)
			altName = "DCEU";
		if(pos == 3)
			altName = "SMU";

		return altName;
	}

	/**
	 * Appends to the static altSuitItems list on every call and returns the whole list, which
	 * grows by one element per call.
	 */
	public ArrayList setAltSuitsItem(Item item)
	{
		if(hasAlts()) 
			altSuitItems.add(item);
		return altSuitItems;
	}

	public ArrayList getAltSuitsItem()
	{
		return altSuitItems;
	}

	/**
	 * Model IDs by alt index: 0 gives 83, 1 gives 85, 2 gives 84, 3 gives 86, and any other index
	 * gives 103. The base suit uses 82 in getArmorModel.
	 */
	public int getAltSuitModelID(int altPos)
	{
		int modelID = 103;
		if(hasAlts())
		{
			if(altPos == 0)
				modelID = 83;
			else if(altPos == 1) 
				modelID = 85;
			else if(altPos == 2) 
				modelID = 84;
			else if(altPos == 3) 
				modelID = 86;
		}
		return modelID;
	}

	/**
	 * Appends to the static altBlueprintItems list on every call and returns the whole list.
	 */
	public ArrayList setBlueprintItem(Item item)
	{
		if(hasAlts())
			altBlueprintItems.add(item);
		return altBlueprintItems;
	}

	public ArrayList getBlueprintItems()
	{
		return altBlueprintItems;
	}

	/**
	 * Rarity by alt index: 0 is common, 1 and 2 are rare, 3 is epic, and any other index is
	 * common.
	 */
	public BlueprintRarity getBlueprintRarity(int altPos)
	{
		if(hasAlts()){
			if(altPos == 0)
				return BlueprintRarity.common;
			else if(altPos == 1)
				return BlueprintRarity.rare;
			else if(altPos == 2)
				return BlueprintRarity.rare;
			if(altPos == 3)
				return BlueprintRarity.epic;
			else return BlueprintRarity.common;
		}
		return BlueprintRarity.common;
	}

	/**
	 * Maps a display name back to its key by index, then looks that key up in the list
	 * LegendsHelper.getAltList builds from the ALTS_SHAZAM string. Example: "JLW" matches index 1,
	 * so the result is whether that list contains "jlw". The comparison is an exact equals; a name
	 * matching no index returns false.
	 */
	public boolean isAltUnlocked(EntityPlayer player, String name)
	{
		if(hasAlts() && ((getAltSuits()) != (null)))
		{
			for(int index = 0; index < getAltSuits().size(); index++)
			{
				if(name.equals(getAltNames(index)))
					return LegendsHelper.getAltList(player, getUnlockedAltsReference(player)).contains(getAltSuits().get(index));
			}
		}
		return false;
	}

	/**
	 * The unlocked alts are kept as a single string in ALTS_SHAZAM, and updateAltsReference
	 * replaces that string whole.
	 */
	public String getUnlockedAltsReference(EntityPlayer player)
	{
		return LegendsProperties.ALTS_SHAZAM.get(player);
	}

	public void updateAltsReference(EntityPlayer player, String list)
	{
		LegendsProperties.ALTS_SHAZAM.set(player, list);
	}

	public int getCost()
	{
		return 9700;
	}

	/**
	 * The alt argument is not read, so every suit variant lists the same materials. Each stack
	 * gives an item and a count, plus a metadata value where a third argument is present.
	 */
	@Override
	public List<ItemStack> getMaterials(EntityPlayer player, String alt)
	{
		List<ItemStack> materials = Lists.newArrayList();
		materials.add(new ItemStack(RegisterItems.redGem,1));
		materials.add(new ItemStack(RegisterItemsSuperHeroes.shazamLogo,1));
		materials.add(new ItemStack(RegisterItems.fabric,13,0));
		materials.add(new ItemStack(RegisterItems.fabric,15,1));
		materials.add(new ItemStack(RegisterItems.fabric,4,3));
		materials.add(new ItemStack(RegisterItems.stainedLeather,4,3));
		materials.add(new ItemStack(RegisterBlocks.lightningBlock,6));
		return materials;
	}

	public String getAlias()
	{
		return "Billy Batson";
	}

	/**
	 * Client only. Builds tooltip lines for the player from
	 * Minecraft.func_71410_x().field_71439_g. Library descriptions are wrapped at 40 columns by
	 * WordUtils.wrap, and the rest are wrapped by hand to about the same width. The amplifiers 20,
	 * 30 and 14 passed to formatAmplifier repeat the literals in onArmorTick.
	 */
	@SideOnly(Side.CLIENT)
	public ArrayList generatePowersTag()
	{
		ArrayList<String> powers = new ArrayList();

		powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
		powers.add(LegendsStringFormatter.formatStatusTitle("Class", getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40),powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this,
				Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40),powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this,
				Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 20)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40),powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), LegendsStringFormatter.formatAmplifier(this,
				Minecraft.func_71410_x().field_71439_g, StatusAbility.speed, 30)) + " (When Sprinting)");
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 40),powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.jumpBoost.getDisplayName(), LegendsStringFormatter.formatAmplifier(this,
				Minecraft.func_71410_x().field_71439_g, StatusAbility.jumpBoost, 14)));		
		// The hand-written magnitudes 8, 3, 2, 2 and 10 repeat the fortitude, mentalDefense,
		// regeneration, fireResistance and flight3 arguments in onArmorTick.
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "8");
		powers.add("Gives slight knockback resistance, fall");
		powers.add("damage mitigation, and reduction to");
		powers.add("certain damage types.");
		powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + "3");
		powers.add("Able to decrease the effects of mental");
		powers.add("attacks. Nausea effects are reduced if");
		powers.add("less than defence's magnitude.");
		powers.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "2");
		powers.add("Regenerates health and durability by a");
		powers.add("factor of the magnitude. Slowed when");
		powers.add("frozen.");
		powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "2");
		powers.add("Resistant to both fire and lava.");
		powers.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + "10");
		powers.add(LegendsChatFormat.bold + "Enhanced Vision");
		powers.add("Able to see more clearly in the dark.");
		powers.add(LegendsChatFormat.bold + "Water Breathing");
		powers.add("Able to breathe underwater.");
		powers.add(LegendsChatFormat.bold + "Vacuum Adaptation");
		powers.add("Able to survive in outer space without");
		powers.add("need of external aid.");
		powers.add(LegendsChatFormat.bold + "Invulnerability");
		powers.add("You are resistant to most physical");
		powers.add("damage. Damage from physical attacks is");
		powers.add("reduced by 10%.");
		powers.add(LegendsChatFormat.bold + "Bulletproof");
		powers.add("Able to withstand bullets and basic");
		powers.add("arrows.");
		powers.add(LegendsChatFormat.bold + "Magic Resistance");
		powers.add("Damage is 15% less from magic based");
		powers.add("attacks.");
		powers.add(LegendsChatFormat.bold + "Hunger Negation");
		powers.add("Negate the need to eat or drink.");
		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility1(Minecraft.func_71410_x().field_71439_g));
		powers.add("Expel electric energy through your");
		powers.add("fingertips. Deals 10 damage.");
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility2(Minecraft.func_71410_x().field_71439_g));
		powers.add("Harness the power of Zeus and blast");
		powers.add("lightning from your hands. Deals 15");
		powers.add("damage. Damage decreases when at a");
		powers.add("distance. Slows target for a few seconds.");
		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility3(Minecraft.func_71410_x().field_71439_g));
		powers.add("Generate a wave of electricity, shocking");
		powers.add("all nearby opponents. Deals 10 damage.");
		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility4(Minecraft.func_71410_x().field_71439_g));
		powers.add("Generate a field of transformative");
		powers.add("lightning as you begin rapidly healing.");
		powers.add("Heals an additional 10 durability over 5");
		powers.add("seconds. Slightly increases some lightning");
		powers.add("attacks.");
		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility5(Minecraft.func_71410_x().field_71439_g));
		powers.add("Use the strength of Hercules to release");
		powers.add("a super powered punch sending your");
		powers.add("opponent flying. Deals 20 damage while");
		powers.add("staggering and grounding them for 5");
		powers.add("seconds. Upon activation, you have 10");
		powers.add("seconds to tag your target.");
		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Call upon the powers of Zeus to summon a");
		powers.add("lightning bolt, reverting you between your");
		powers.add("forms. This bolt can be weaponized if an");
		powers.add("opponent stands in the way, striking them");
		powers.add("instead. Deals 10 damage.");
		powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Use the speed of Mercury and stamina of");
		powers.add("Atlas to process information at a faster");
		powers.add("rate, causing your perception of time to");
		powers.add("be slowed down. While in this state, all");
		powers.add("nearby opponents are stunned for 10");
		powers.add("seconds with the Distortion effect,");
		powers.add("allowing you to maneuver around them");
		powers.add("quickly. Shift to quick exit. Other");
		powers.add("opponents with heightened perception can");
		powers.add("counter and enter it with you, clearing");
		powers.add("the Distortion.");		
		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Generate a ball of electricity above you,");
		powers.add("reigning it down upon your foes. Deals 95");
		powers.add("damage and staggers for 5 seconds,");
		powers.add("exploding on impact.");	
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Immunities:");
		powers.add("- Poison (When Shazam)");
		powers.add("- Weakness (When Shazam)");
		powers.add("- Wither (When Shazam)");
		powers.add("- Fall Damage (When Shazam)");	
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Weaknesses:");
		powers.add("When hit with a move of a typing you are");
		powers.add("weak to, you may be unable to use some of");
		powers.add("your abilities for an additional 2");
		powers.add("seconds.");
		powers.add("- Suffocation (Prevents you from");
		powers.add("transforming)");	

		return powers;
	}

	/**
	 * These names label the ability slots in generatePowersTag and generateProgressionList.
	 */
	public String getAbility1(EntityPlayer player)
	{
		return "Shock";
	}

	public String getAbility2(EntityPlayer player)
	{
		return "Lightning Blast";
	}

	public String getAbility3(EntityPlayer player)
	{
		return "Thunder Wave";
	}

	public String getAbility4(EntityPlayer player)
	{
		return "Charge";
	}

	public String getAbility5(EntityPlayer player)
	{
		return "Scattershot";
	}

	public String getEquipAbility(EntityPlayer player)
	{
		return "SHAZAM!";
	}

	public String getUtilityAbility(EntityPlayer player)
	{
		return "Heightened Perception";
	}

	public String getSpecialAbility(EntityPlayer player)
	{
		return "Electro-Ball";
	}

	/**
	 * Client only. Lists unlocks by rank: the equip ability, ability 1 and ability 5 at the start,
	 * then ability 2, ability 3, the utility, ability 4 and the special at ranks 2 to 6, the same
	 * thresholds the trigger methods check. Each cost is green when
	 * PlayerHelper.getCharacterRankUpCost is at most the player's skill points and red otherwise.
	 * A reset code follows the color once the player's rank has reached that rank.
	 */
	@SideOnly(Side.CLIENT)
	public List generateProgressionList()
	{
		ArrayList<String> list = new ArrayList();
		list.add("- " + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + getAbility1(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + getAbility5(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + 
				(PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(
						Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2 ? 
								LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
		list.add("- " + getAbility2(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + 
				(PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(
						Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3 ? 
								LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
		list.add("- " + getAbility3(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + 
				(PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(
						Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4 ? 
								LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
		list.add("- " + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + 
				(PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper.getCharacterSkillPoints(
						Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5 ? 
								LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
		list.add("- " + getAbility4(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + 
				(PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper.getCharacterSkillPoints(
						Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6 ? 
								LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
		list.add("- " + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));

		return list;
	}
	
	public ArrayList getBio()
	{
		ArrayList<String> bio = new ArrayList();
			
		bio.add("Though still a child, Shazam is one of the");
		bio.add("most power beings I've met. His power is "); 
		bio.add("rooted in magic, which presents it's own"); 
		bio.add("problems. Due to him being a child, he can");  
		bio.add("be naive. Use this to your advantage. Getti-"); 
		bio.add("ng him to say his own name will revert him to");
		bio.add("his child state.");
		
		return bio;
	} 
	
	/**
	 * Sets the GL color to full red and green with no blue, at the alpha passed in.
	 */
	public void getShinyColor(EntityLivingBase entity, float colorAlpha)
	{
		GL11.glColor4f(1F, 1F, 0F, colorAlpha);
	}
}
