/*
 * Defines one playable character: its four armor pieces, defense and size values, rank-up rules,
 * alternate suits and blueprints, HUD and first-person hand rendering, power descriptions, and the
 * per-tick logic behind its abilities and stat buffs. All ability state lives in the NBT tag of
 * the stack in armor slot 2: each ability has a run counter and a cooldown counter, beside a rage
 * meter, a version number and a "CurrentAbility" string. Key handlers such as suitAbility1 never
 * fire powers themselves; they reset those counters, and onArmorTick later sees a counter below
 * its max, fires the matching PowersHandler power once and refills cooldowns on the server. The
 * player property SIZE_CHANGED, read through isTransformed, marks the state the chat messages call
 * subdued; while it is true the stat buffs stop and every numbered, equip, utility and special
 * ability refuses. onArmorTick calls setTags first, because the counters must exist before they
 * are read.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.client.models.characters.ModelHulk;
import com.ralnonia.legends.client.models.characters.ModelHulkRagnarok;
import com.ralnonia.legends.entities.projectiles.EntityLassoOfTruth;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.BlueprintRarity;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDurability;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.LegendsStringFormatter;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.SuitDefenseTypes;
import com.ralnonia.legends.management.SuitInfo;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.IBrute;
import com.ralnonia.legends.management.interfaces.ICustomModel;
import com.ralnonia.legends.management.interfaces.IGammaEmissions;
import com.ralnonia.legends.management.interfaces.IGroundCharacter;
import com.ralnonia.legends.management.interfaces.IHero;
import com.ralnonia.legends.management.interfaces.ILeap;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ISize;
import com.ralnonia.legends.management.interfaces.IToss;
import com.ralnonia.legends.management.interfaces.IWallClimber;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.blocks.RegisterBlocksSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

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
import net.minecraft.init.Items;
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

public class Hulk extends LegendsCharacter implements IHero, IRoleType, IGroundCharacter, ICustomModel, ISize, IWallClimber, IBrute, IGammaEmissions, ILeap, IToss
{
	/**
	 * Static, so every instance shares one armor set; each set*Item method stores an item here and
	 * the matching get* method returns it.
	 */
	public static Item hulkHelmet;
	public static Item hulkChest;
	public static Item hulkLegs;
	public static Item hulkBoots;

	/**
	 * Static lists that setAltSuitsItem and setBlueprintItem append to on every call, with no
	 * duplicate check; the getters return these same list objects.
	 */
	public static ArrayList altSuitItems = new ArrayList();
	public static ArrayList altBlueprintItems = new ArrayList();

	//VERSIONING
	private String versionTag = "Version";
	/**
	 * Written as a double into each fresh tag under versionTag by setTags; nothing in this class
	 * reads it back.
	 */
	private double versionNum = 8.61;
	
	//ABILITIES
	private int ability1MaxTime = 1;
	/**
	 * In every ability pair below, the MaxTime is the value the run counter climbs to, and the
	 * CooldownMaxTime is how many server ticks the cooldown counter needs to climb from 0 back to
	 * full. With a MaxTime of 1 the power fires on a single tick per activation, and a cooldown
	 * counts as ready only once it has reached its max.
	 */
	private int ability1CooldownMaxTime = 300; //15s

	private int ability2MaxTime = 1;
	private int ability2CooldownMaxTime = 400; //20s
	
	private int ability3MaxTime = 1;
	private int ability3CooldownMaxTime = 200; //10s
	
	private int ability4MaxTime = 1;
	private int ability4CooldownMaxTime = 200; //10s
	
	private int ability5MaxTime = 1;
	private int ability5CooldownMaxTime = 400; //20s
	
	private int equipAbilityMaxTime = 1;
	private int equipAbilityCooldownMaxTime = 200; //10s 

	private int utilityAbilityMaxTime = 1;
	private int utilityAbilityCooldownMaxTime = 500; //25s
	
	private int specialAbilityMaxTime = 1;
	private int specialAbilityCooldownMaxTime = 1000; //50s

	/**
	 * Upper bound for the rage meter kept in each armor tag; onArmorTick clamps to it, and the HUD
	 * and stat code split the range 0..1000 into bands at 100, 400 and 700.
	 */
	private int rageMax = 1000;

	private String ability1Tag = "ability1";
	/**
	 * NBT keys for the per-stack counters. The cooldown keys double as the value each key handler
	 * stores under "CurrentAbility", so renaming one also changes that stored value.
	 */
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
	 * NBT key of the rage meter. onArmorTick updates it on every stack it is called with, so each
	 * worn piece keeps its own value; the helmet overlay reads the helmet's copy, while the stat
	 * buffs use the copy of whichever stack is ticking.
	 */
	private String rage = "Rage";
	
	/**
	 * Lower-case id that getArmorModel splices into the unlocalized item names it compares
	 * against, e.g. "item.sum.hulk." plus the armor type's name; changing it breaks those matches.
	 */
	@Override
	public String getName() 
	{
		return "hulk";
	}
	
	@Override
	public String getDisplayName()
	{
		return "Hulk";
	}

	/**
	 * Fixed tier of 5 for any player and any alt name.
	 */
	@Override
	public int getTier(EntityPlayer player, String alt) 
	{
		return 5;
	}

	@Override
	public double getDefense() 
	{
		// Defense comes from the shared SuitDefenseTypes.extreme value.
		return SuitDefenseTypes.extreme;
	}

	@Override
	public SuitInfo getSuitInfo() 
	{
		// Durability, defense ratio and enchantability all come from shared constants, so editing
		// those constants changes every suit that uses them.
		return new SuitInfo(LegendsDurability.extremeDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}

	/**
	 * Rank is stored per player in the RANK_HULK property; rankUp and the low-rank loss-of-control
	 * rolls in onArmorTick read it through this method.
	 */
	@Override
	public int getRank(EntityPlayer player) 
	{
		return LegendsProperties.RANK_HULK.get(player);
	}

	@Override
	public LegendsProperties getSkillPoints(EntityPlayer player) 
	{
		return LegendsProperties.SKILLPTS_HULK;
	}

	/**
	 * Raises the rank by one if the next rank is at most 6 and the player's skill points cover
	 * PlayerHelper.getCharacterRankUpCost for it. Points are taken first and the rank set after,
	 * and both cost calls run while the rank is still the old one, so they price the same step.
	 * Example: at rank 3 with 500 points and a rank-4 cost of 400, points drop to 100 and the rank
	 * becomes 4; with 300 points nothing changes.
	 */
	@Override
	public void rankUp(EntityPlayer player) 
	{
		// Rank 6 is the cap: at rank 6 the test is 7 <= 6, so the call does nothing.
		if (getRank(player) + 1 <= 6)
		{
			// The property value is cast to Integer, so the skill-point property must hold an
			// integer for this comparison to work.
			if ((Integer) getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1))
			{
				LegendsProperties.SKILLPTS_HULK.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));

				LegendsProperties.RANK_HULK.set(player, getRank(player) + 1);
			}
		}
	}

	@Override
	public CreativeTabs getCreativeTab()
	{
		return SuperHeroesCreativeTabs.suitsMarvelTab;
	}

	/**
	 * Tank class for every player; generatePowersTag prints its display name and description.
	 */
	@Override
	public ClassAbility getClassAbility(EntityPlayer player)
	{
		return ClassAbility.tank;
	}

	/**
	 * Size range for ISize runs from 1.0 to 1.4; canRenderHands stops drawing the first-person
	 * hands once the size reaches 1.2.
	 */
	@Override
	public float getMinSize(EntityLivingBase entity)
	{
		return 1.0F;
	}

	@Override
	public float getMaxSize(EntityLivingBase entity)
	{
		return 1.4F;
	}

	/**
	 * Vertical offset for the standing pose, the same for any entity.
	 */
	@Override
	public float getStandTranslation(EntityLivingBase entity)
	{
		return -0.59F;
	}
	
	@Override
	public boolean isPassive(EntityPlayer player)
	{
		return true;
	}

	/**
	 * Always false here; the climb boost in onArmorTick goes through PlayerHelper.isClimbing
	 * rather than this method.
	 */
	@Override
	public boolean isClimbing(EntityPlayer player) 
	{
		return false;
	}

	@Override
	public int getClimbingAmplifier(EntityPlayer player) 
	{
		return 1;
	}
	
	/**
	 * Exerting, like leaping in canLeap, is on only while isTransformed is false, so both switch
	 * together with the SIZE_CHANGED property.
	 */
	@Override
	public boolean isExerting(EntityPlayer player) 
	{
		return !isTransformed(player);
	}

	/**
	 * Amplifier 1, the same value generatePowersTag lists as "Brute: 1".
	 */
	@Override
	public int getBruteAmplifier(EntityPlayer player)
	{
		return 1;
	}
	
	/**
	 * A zero vector on every call.
	 */
	@Override
	public Vec3 getIconSize() 
	{
		Vec3 size = Vec3.func_72443_a(0.0D, 0.0D, 0.0D);
		return size;
	}
	
	/**
	 * Not instant: with getIncrSpeed at 0.01, the 0.4 gap between getMinSize and getMaxSize spans
	 * 40 increments.
	 */
	@Override
	public boolean isInstant(EntityLivingBase entity)
	{
		return false;
	}

	@Override
	public float getIncrSpeed(EntityLivingBase entity)
	{
		return 0.01F;
	}
	
	@Override
	public boolean canLeap(EntityPlayer player)
	{
		return !isTransformed(player);
	}
	
	/**
	 * Tossing is allowed in both states; the Toss ability itself still checks isTransformed in
	 * suitAbility4.
	 */
	@Override
	public boolean canToss(EntityPlayer player)
	{
		return true;
	}

	/**
	 * Returns the blank texture path whenever LegendsRenderHelper.canRenderArmor allows the
	 * entity, and null otherwise.
	 */
	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) 
	{
		int layer = 1;
		
		if (onArmorType == ArmorType.LEGGINGS)
		{
			layer = 2;
		}
		
		int damageAmount;
		
		if (stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4)
		{
			damageAmount = 2;
		}
		else if (stack.func_77960_j() > stack.func_77958_k() / 2)
		{
			damageAmount = 1;
		}
		else
		{
			damageAmount = 0;
		}

		String defaultTexture = "legends:textures/models/blank.png";
		
		if (LegendsRenderHelper.canRenderArmor(entity))
		{
			return defaultTexture;
		}
		else
		{
			return null;
		}
	}

	/**
	 * Takes a shared model from ClientProxy by ID, shows only the biped parts that belong to
	 * armorSlot, and copies the wearer's sneak, ride, child and arm-pose state onto it. An item
	 * name that matches neither the base nor any alt pattern leaves the freshly built ModelBiped
	 * in place, and it goes through the same setup. The result is null whenever canRenderArmor
	 * refuses the entity.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) 
	{
		ModelBiped armorModel = new ModelBiped();
		int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;

		int defaultArmorModelID = 0;
		
		if (itemStack != null)
		{
			if (hasAlts())
			{
				// Base pieces match "item.sum.hulk." plus the armor type's name and use model ID
				// 0.
				if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name))
				{
					armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
				}
				
				// Alt pieces match "item.sum.hulk.<alt id>." plus the type name, e.g.
				// "item.sum.hulk.ragnarok." for the alt at position 1. A later match in this loop
				// overrides the base match or an earlier one.
				for (int i = 0; i < getAltSuits().size(); i++)
				{
					if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
						armorModel = (ModelPlayer) ClientProxy.getArmorModel(getAltSuitModelID(i));
				}
			}
			else
			{
				armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
			}

			// ClientProxy can hand back null for an ID, and then nothing is drawn.
			if (armorModel != null)
			{
				// Slot 0 shows head and headwear, slot 1 body and both arms, slot 2 body and both
				// legs, slot 3 the legs alone. Example: a stack rendered with armorSlot 1 hides
				// the head and both legs.
				armorModel.field_78116_c.field_78806_j = (armorSlot == 0);
				armorModel.field_78114_d.field_78806_j = (armorSlot == 0);
				armorModel.field_78115_e.field_78806_j = (armorSlot == 1 || armorSlot == 2);
				armorModel.field_78112_f.field_78806_j = (armorSlot == 1);
				armorModel.field_78113_g.field_78806_j = (armorSlot == 1);
				armorModel.field_78123_h.field_78806_j = (armorSlot == 2 || armorSlot == 3);
				armorModel.field_78124_i.field_78806_j = (armorSlot == 2 || armorSlot == 3);
				armorModel.field_78117_n = entityLiving.func_70093_af();
				armorModel.field_78093_q = entityLiving.func_70115_ae();
				armorModel.field_78091_s = entityLiving.func_70631_g_();
				// Bow aiming is cleared on each call and is set again below only while the player
				// is drawing a bow.
				armorModel.field_78118_o = false;

				// ModelPlayer instances also receive the slot number.
				if (armorModel instanceof ModelPlayer)
				{
					ModelPlayer model = (ModelPlayer) armorModel;
					model.armorSlot = armorSlot;
				}

				if (entityLiving instanceof EntityPlayer)
				{
					armorModel.field_78120_m = (((EntityPlayer) entityLiving).func_82169_q(0) != null ? 1 : 0);
					armorModel.field_78120_m = (((EntityPlayer) entityLiving).func_71045_bC() != null ? 1 : 0);

					// While the player is using an item, a blocking action sets the right-arm pose
					// value to 3 and a bow action turns bow aiming on.
					if (((EntityPlayer) entityLiving).func_71057_bx() > 0)
					{
						EnumAction action = ((EntityPlayer) entityLiving).func_71045_bC().func_77975_n();

						if (action == EnumAction.block)
						{
							armorModel.field_78120_m = 3;
						}
						else if (action == EnumAction.bow)
						{
							armorModel.field_78118_o = true;
						}
					}
				}
				else
				{
					// Non-player wearers take the arm pose from their held item in equipment slot
					// 0, and their head part is always un-hidden.
					if (entityLiving instanceof EntityLivingBase)
					{
						armorModel.field_78120_m = (entityLiving.func_71124_b(0) != null ? 1 : 0);
					}
					else
					{
						armorModel.field_78120_m = 0;
					}

					armorModel.field_78116_c.field_78807_k = false;
				}
				
				// Final gate: a fully prepared model is still dropped when canRenderArmor refuses
				// the entity.
				if (LegendsRenderHelper.canRenderArmor(entityLiving))
					return armorModel;
				else
					return null;
			}
			else
			{
				return null;
			}
		}
		else
		{
			return null;
		}
	}

	public void setTags(ItemStack itemstack, EntityPlayer player, World world)
	{
		// Tags are set only on a stack that has no tag compound or no ability1Tag yet. Counters start at their max
		// and cooldowns start full, so nothing fires on the first tick and every ability is ready
		// at once. Rage starts at 0.
		if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(ability1Tag))
		{
			// An existing compound is reused, so keys written by other code survive. The ability1
			// key alone decides whether any defaults are written, so a tag that has it but lacks
			// another key keeps reading 0 for that key.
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
			
			itemstack.func_77978_p().func_74768_a(rage, 0);
			
			//NUMBERING
			itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
			
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
		}
	}

	/**
	 * Draws eight vertical cooldown bars from the tag of the armor-slot-2 stack. Each cooldown
	 * becomes a fraction of its max, is scaled to 0..5 (0..8 for the special) and truncated, then
	 * turned into a height of value times 0.9 pixels, truncated again. Example: ability1 at 150 of
	 * 300 gives 2.5, truncated to 2, then 1.8, so a 1-pixel bar; a full cooldown gives 5, then
	 * 4.5, so 4 pixels.
	 */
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
		
		LegendsCharacter character = LegendsHelper.getCharacter(player);
		
		ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
		int width = resolution.func_78326_a();
		int height = resolution.func_78328_b();
		int x = width - 
				23;
		int y = height - 
				23;

		// The armor-slot-2 stack must carry a tag; without one nothing is drawn.
		if (SuitCheckerHelper.isWearingHulk(player) && player.func_82169_q(2).func_77942_o())
		{
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
			int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

			// Both operands are cast to float before dividing, so the fraction is not lost to
			// integer division; truncation happens only after scaling.
			int ability1 = (int) (((float)ability1Cooldown / (float)ability1CooldownMaxTime) * 5F);
			int ability2 = (int) (((float)ability2Cooldown / (float)ability2CooldownMaxTime) * 5F);
			int ability3 = (int) (((float)ability3Cooldown / (float)ability3CooldownMaxTime) * 5F);
			int ability4 = (int) (((float)ability4Cooldown / (float)ability4CooldownMaxTime) * 5F);
			int ability5 = (int) (((float)ability5Cooldown / (float)ability5CooldownMaxTime) * 5F);
			int equipAbility = (int) (((float)equipAbilityCooldown / (float)equipAbilityCooldownMaxTime) * 5F);
			int utilityAbility = (int) (((float)utilityAbilityCooldown / (float)utilityAbilityCooldownMaxTime) * 5F);
			int specialAbility = (int) (((float)specialAbilityCooldown / (float)specialAbilityCooldownMaxTime) * 8F);
			
			// Dividing by 100 and multiplying by 90 scales each value by 0.9 before truncation, so
			// a full bar is 4 pixels for the abilities and 7 for the special.
			length1 = (int) ((ability1 / 100F) * 90F);
			length2 = (int) ((ability2 / 100F) * 90F);
			length3 = (int) ((ability3 / 100F) * 90F);
			length4 = (int) ((ability4 / 100F) * 90F);
			length5 = (int) ((ability5 / 100F) * 90F);
			length6 = (int) ((equipAbility / 100F) * 90F);
			length7 = (int) ((utilityAbility / 100F) * 90F);
			length8 = (int) ((specialAbility / 100F) * 90F);

			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			// The bars for ability 1 through utility have bottom edges 8 pixels apart, from posY -
			// 54 to posY - 6, and grow upward because the top edge moves up by the length. The
			// ClassColors value is passed as the horizontal texture offset of
			// drawTexturedModalRect.
			gui.func_73729_b(posX + 13, posY - 54 - length1, ClassColors.green, 6, 3, length1);

			GL11.glPopMatrix();
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 46 - length2, ClassColors.green, 6, 3, length2);

			GL11.glPopMatrix();
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 38 - length3, ClassColors.green, 6, 3, length3);

			GL11.glPopMatrix();
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 30 - length4, ClassColors.green, 6, 3, length4);
			
			GL11.glPopMatrix();
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 22 - length5, ClassColors.green, 6, 3, length5);
			
			GL11.glPopMatrix();
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 14 - length6, ClassColors.green, 6, 3, length6);
			
			GL11.glPopMatrix();
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 6 - length7, ClassColors.green, 6, 3, length7);
			
			GL11.glPopMatrix();
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			// The special bar is green only when its cooldown is full: full gives 8, then 7.2, so
			// length 7, while the next lower value, 7, gives 6.3 and so length 6. Anything below
			// full draws red.
			if (length8 == 7)
				gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.green, 6, 3, length8);
			else
				gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6, 3, length8);

			GL11.glPopMatrix();
		}
	}
	
	/**
	 * Covers the screen with a rage texture when the stack being rendered is the helmet in armor
	 * slot 3, the player wears the set, the HUD game rule is on and no GUI screen is open. Rage up
	 * to 100 picks rage0, 101 to 400 rage1, 401 to 700 rage2 and anything above 700 rage3; an
	 * active WORLD_BREAKER or LOSE_CONTROL_HULK timer forces rage3. Example: rage 450 selects
	 * rage2.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY) 
	{
		ResourceLocation rage0 = new ResourceLocation("sum", "textures/gui/hulk/rage0.png");
		ResourceLocation rage1 = new ResourceLocation("sum", "textures/gui/hulk/rage1.png");
		ResourceLocation rage2 = new ResourceLocation("sum", "textures/gui/hulk/rage2.png");
		ResourceLocation rage3 = new ResourceLocation("sum", "textures/gui/hulk/rage3.png");
		
		if (player != null && SuitCheckerHelper.isWearingHulk(player) && itemstack == player.func_82169_q(3) && LegendsGameRules.hud)
		{
			if (!hasScreen)
			{
				// Reads the helmet's own rage value, which onArmorTick updates for the helmet
				// stack apart from the chestplate.
				int rageMeter = itemstack.func_77978_p().func_74762_e(rage);

				// Depth testing, alpha testing and depth writes are switched off so the overlay
				// draws over everything with alpha blending; the block after drawing turns them
				// back on and disables blending.
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glClearDepth(1.D);
				GL11.glDisable(GL11.GL_DEPTH_TEST);
				GL11.glDisable(GL11.GL_ALPHA_TEST);
				GL11.glDepthMask(false);
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				GL11.glColor4f(1, 1, 1, 1.0F);
				
				if (LegendsProperties.WORLD_BREAKER.get(player) <= 0 && LegendsProperties.LOSE_CONTROL_HULK.get(player) <= 0)
				{
					if (rageMeter <= 100)
					{
						Minecraft.func_71410_x().field_71446_o.func_110577_a(rage0);
					}
					else if (rageMeter > 100 && rageMeter <= 400)
					{
						Minecraft.func_71410_x().field_71446_o.func_110577_a(rage1);
					}
					else if (rageMeter > 400 && rageMeter <= 700)
					{
						Minecraft.func_71410_x().field_71446_o.func_110577_a(rage2);
					}
					else if (rageMeter > 700)
					{
						Minecraft.func_71410_x().field_71446_o.func_110577_a(rage3);
					}
				}
				else
				{
					Minecraft.func_71410_x().field_71446_o.func_110577_a(rage3);
				}
				
				Tessellator tessellator = Tessellator.field_78398_a;
	
				// A single quad spans the whole scaled screen at depth 90 with texture coordinates
				// 0 to 1, so the texture is stretched to fit the window.
				tessellator.func_78382_b();
				tessellator.func_78374_a(0.0D, resolution.func_78328_b(), 90.0D, 0.0D, 1.0D);
				tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), 90.0D, 1.0D, 1.0D);
				tessellator.func_78374_a(resolution.func_78326_a(), 0.0D, 90.0D, 1.0D, 0.0D);
				tessellator.func_78374_a(0.0D, 0.0D, 90.0D, 0.0D, 0.0D);
				tessellator.func_78381_a();

				GL11.glDepthMask(true);
				GL11.glEnable(GL11.GL_DEPTH_TEST);
				GL11.glEnable(GL11.GL_ALPHA_TEST);
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
				GL11.glDisable(GL11.GL_BLEND);
			}
		}
	}
	
	/**
	 * Handles one armor stack per call. Each stack first gets its tag set up and its rage updated;
	 * the armor-slot-2 stack also advances the ability counters and cooldowns. Then immunities,
	 * the rage-scaled buffs in the active form, the low-rank loss-of-control roll and the
	 * SIZE_CHANGED rules for low health and composure run for every stack.
	 */
	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack)
	{
		LegendsCharacter character = LegendsHelper.getCharacter(player);
		
		if (SuitCheckerHelper.isWearingHulk(player))
		{
			setTags(itemStack, player, world);
			
			//GET CURRENT TAGS
			int rageMeter = itemStack.func_77978_p().func_74762_e(rage);

			// Rage grows only in the active form while the player is swinging or was hurt recently
			// (hurtTime above 5). Swinging adds 2 on every tenth tick of LegendsHelper.getTicks;
			// off those ticks the hurt branch can still add 2 on any tick. Example: nonstop
			// swinging fills 0 to 1000 in 500 increments, i.e. 5000 ticks. A value already at or
			// above rageMax is set back to rageMax.
			if ((player.field_82175_bq || player.field_70737_aN > 5) && !isTransformed(player))
			{
				if (rageMeter < rageMax)
				{
			    	if (player.field_82175_bq && LegendsHelper.getTicks(player) % 10 == 0)
			    	{
			    		rageMeter += 2;
			    	}
					else if (player.field_70737_aN > 5)
					{
						rageMeter += 2;
					}
				}
				else
				{
					rageMeter = rageMax;
				}
			}
			else if (isTransformed(player))
			{
				// In the SIZE_CHANGED state rage drains by 1 every tenth tick, even while swinging
				// or hurt; full to empty takes 10000 ticks.
				if (rageMeter > 0)
				{
			    	if (LegendsHelper.getTicks(player) % 10 == 0)
			    		rageMeter--;
				}
			}
			else
			{
				// The same drain applies in the active form when the player is neither swinging
				// nor hurt.
				if (rageMeter > 0)
				{
			    	if (LegendsHelper.getTicks(player) % 10 == 0)
			    		rageMeter--;
				}
			}
			
			//SET NEW TAGS
			itemStack.func_77978_p().func_74768_a(rage, rageMeter);
			
			// Ability counters live only on the armor-slot-2 stack; other pieces skip this block
			// but still get the immunities and buffs below.
			if (itemStack == player.func_82169_q(2))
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

				// Cooldowns refill by 1 per tick on the server only. Example: after ability1
				// fires, its cooldown climbs from 0 to 300 in 300 server ticks, and only then does
				// suitAbility1 accept a new press.
				if (!world.field_72995_K)
				{
					if (ability1Cooldown < ability1CooldownMaxTime)
						ability1Cooldown++;
					if (ability2Cooldown < ability2CooldownMaxTime)
						ability2Cooldown++;
					if (ability3Cooldown < ability3CooldownMaxTime)
						ability3Cooldown++;
					if (ability4Cooldown < ability4CooldownMaxTime)
						ability4Cooldown++;
					if (ability5Cooldown < ability5CooldownMaxTime)
						ability5Cooldown++;
					if (equipAbilityCooldown < equipAbilityCooldownMaxTime)
						equipAbilityCooldown++;
					if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime)
						utilityAbilityCooldown++;
					if (specialAbilityCooldown < specialAbilityCooldownMaxTime)
						specialAbilityCooldown++;
				}

				// A run counter below its max means a key handler has just reset it. The power
				// fires if PlayerHelper.hasCurrentAbility agrees, and the counter is raised to its
				// max of 1 either way, so each activation gets one tick. Unlike the cooldowns,
				// this part runs on both client and server.
				if (ability1 < ability1MaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.scatterShot(player, 10);
					}

					ability1++;
				}

				if (ability2 < ability2MaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.hulkSmash(player);
					}

					ability2++;
				}

				if (ability3 < ability3MaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.thunderClap(player, 1);
					}

					ability3++;
				}
				
				if (ability4 < ability4MaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.toss(player, true);
					}

					ability4++;
				}
				
				if (ability5 < ability5MaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.tectonicFury(player, 5);
					}

					ability5++;
				}
				
				if (equipAbility < equipAbilityMaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.rubble(player, 2);
					}

					equipAbility++;
				}
				
				if (utilityAbility < utilityAbilityMaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{
						TimedAbility.ramming.start(player, 5);
					}

					utilityAbility++;
				}
				
				if (specialAbility < specialAbilityMaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.worldBreaker(player, 10);
					}

					specialAbility++;
				}

				// Every counter is written back on each tick, which also stores the cooldown
				// increments made above.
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
				
				itemStack.func_77978_p().func_74768_a(rage, rageMeter);
			}
			
			// Poison and radiation immunity apply in both forms; the block below applies only in
			// the active form.
			LegendsImmunities.poison(player);
			LegendsImmunities.radiation(player);

			if (!isTransformed(player))
			{
				// Strength is 20 during WORLD_BREAKER; otherwise it is 17 plus a rage-band bonus
				// of 0 to 3, since the addition sits inside the else branch of the ternary.
				// Example: rage 450 gives 17 + 2 = 19, and rage 50 gives 17.
				StatusAbility.strength.run(player, LegendsProperties.WORLD_BREAKER.get(player) > 0 ? 20 : 17 + (rageMeter > 700 ? 3 : rageMeter > 400 ? 2 : rageMeter > 100 ? 1 : 0));
				// Speed is 20 during WORLD_BREAKER, otherwise 5, 10, 15 or 20 by rage band; rage
				// 800 gives 20.
				StatusAbility.speed.run(player, LegendsProperties.WORLD_BREAKER.get(player) > 0 ? 20 : (rageMeter > 700 ? 20 : rageMeter > 400 ? 15 : rageMeter > 100 ? 10 : 5), -1);
				StatusAbility.jumpBoostDouble.run(player, 8);
				// Fortitude rises from 8 to 10 during WORLD_BREAKER.
				LegendsAbilities.fortitude(player, LegendsProperties.WORLD_BREAKER.get(player) > 0 ? 10 : 8);
				LegendsAbilities.mentalDefense(player, 3);
				// Regeneration is 3 up to rage 400, 4 up to 700 and 5 above, or 5 during
				// WORLD_BREAKER; generatePowersTag lists the base 3.
				LegendsAbilities.regeneration(player, LegendsProperties.WORLD_BREAKER.get(player) > 0 ? 5 : (rageMeter > 700 ? 5 : rageMeter > 400 ? 4 : rageMeter > 100 ? 3 : 3));
				LegendsAbilities.fireResistance(player, 2);
				LegendsAbilities.waterBreathing(player);
				LegendsAbilities.vacuumAdaptation(player);
				StatusAbility.invulnerability.run(player);
				LegendsAbilities.bulletProof(player);
				LegendsImmunities.wither(player);
				LegendsImmunities.fallDamage(player);
				
				// While climbing a surface that allows it and already moving upward, vertical
				// speed is set to 1.5 on each tick.
				if (PlayerHelper.isClimbing(player) && PlayerHelper.canClimbSurface(player) && player.field_70181_x > 0)
				{
					player.field_70181_x = 1.5D;
				}
				
				//RANDOM LOSS OF CONTROL AT LOW RANKS
				if (!player.field_70170_p.field_72995_K)
				{
					// The roll is skipped while a LOSE_CONTROL_HULK timer runs, in creative mode,
					// or with rank gates bypassed. At rank 1 or below a roll hits 1 time in 10000,
					// at rank 2 1 in 20000, and from rank 3 never. Each call rolls once, so
					// several worn pieces mean several rolls per tick. Example: with a single roll
					// per tick at 20 ticks a second, 1 in 10000 averages about 500 seconds.
					if (LegendsProperties.LOSE_CONTROL_HULK.get(player) == 0 && !player.field_71075_bZ.field_75098_d && !PlayerHelper.areCharacterRanksBypassed(player))
					{
						if (getRank(player) <= 1 && player.field_70170_p.field_73012_v.nextInt(10000) ==  0)
						{
							PlayerHelper.loseControlHulk(player, 10);
						}
						else if (getRank(player) == 2 && player.field_70170_p.field_73012_v.nextInt(20000) == 0)
						{
							PlayerHelper.loseControlHulk(player, 10);
						}
					}
				}
			}
			else
			{
				//RANDOM LOSS OF CONTROL AT LOW RANKS
				if (!player.field_70170_p.field_72995_K)
				{
					// The same roll in the SIZE_CHANGED state calls sizeAlteration first, then
					// starts the loss of control.
					if (LegendsProperties.LOSE_CONTROL_HULK.get(player) == 0 && !player.field_71075_bZ.field_75098_d && !PlayerHelper.areCharacterRanksBypassed(player))
					{
						if (getRank(player) <= 1 && player.field_70170_p.field_73012_v.nextInt(10000) ==  0)
						{
							PowersHandler.sizeAlteration(player);
							PlayerHelper.loseControlHulk(player, 10);
						}
						else if (getRank(player) == 2 && player.field_70170_p.field_73012_v.nextInt(20000) == 0)
						{
							PowersHandler.sizeAlteration(player);
							PlayerHelper.loseControlHulk(player, 10);
						}
					}
				}
			}
			
			//HULK OUT WHEN HURT
			if (player.func_110143_aJ() < 20.0F && LegendsProperties.SIZE_CHANGED.get(player))
			{
				// This clearing runs before the composure check, which sets the flag again in the
				// same call, so a hurt player with COMPOSURE on stays in the SIZE_CHANGED state.
				LegendsProperties.SIZE_CHANGED.set(player, false);
			}
			
			//COMPOSURE FORCES THE HUMAN FORM
			if (LegendsProperties.COMPOSURE.get(player) && !LegendsProperties.SIZE_CHANGED.get(player))
				LegendsProperties.SIZE_CHANGED.set(player, true);
		}
	}
	
	/**
	 * Stores this ability's cooldown key as "CurrentAbility" even when the cooldown is not ready.
	 * With a full cooldown it zeroes the run counter, and if that counter was at its max it zeroes
	 * the cooldown too. Example: cooldown 300 and counter 1 both become 0; on the next tick
	 * onArmorTick can fire scatterShot and sets the counter back to 1 while the cooldown climbs to
	 * 300 again. Reads the armor-slot-2 tag directly, so setTags must already have run.
	 */
	@Override
	public void suitAbility1(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingHulk(player))
		{
			if (!isTransformed(player))
			{
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
				
				int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
				int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
				
				if (ability1Cooldown >= ability1CooldownMaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
	
					if (ability1 == ability1MaxTime)
					{
						player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
					}
				}
			}
			else
			{
				// Refusal messages are sent only from the server side.
				if (!player.field_70170_p.field_72995_K)
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't perform ability while the monster is subdued."));
			}
		}
	}

	/**
	 * Same counter scheme as suitAbility1, plus two checks: the player must be on the ground, and
	 * Thunder Clap, Twirl, Tectonic Fury, Rubble and ramming must all be idle. Its own HULK_SMASH
	 * property is not in that list, so only the cooldown limits repeats.
	 */
	@Override
	public void suitAbility2(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingHulk(player))
		{
			if (!isTransformed(player))
			{
				if (player.field_70122_E)
				{
					if (LegendsProperties.THUNDER_CLAP.get(player) <= 0 && LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.TECTONIC_FURY.get(player) <= 0 && LegendsProperties.RUBBLE.get(player) <= 0 && !PlayerHelper.isRamming(player))
					{
						player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
				
						int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
						int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
				
						if (ability2Cooldown >= ability2CooldownMaxTime)
						{
							player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
	
							if (ability2 == ability2MaxTime)
							{
								player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
							}
						}
					}
					else
					{
						if (!player.field_70170_p.field_72995_K)
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
					}
				}
				else
				{
					if (!player.field_70170_p.field_72995_K)
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be on ground to perform ability."));
				}
			}
			else
			{
				if (!player.field_70170_p.field_72995_K)
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't perform ability while the monster is subdued."));
			}
		}
	}

	/**
	 * Unlocked at character rank 3 or with rank gates bypassed, and has no ground check. As in the
	 * other move handlers, the busy check tests the other moves' properties but not its own.
	 */
	@Override
	public void suitAbility3(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingHulk(player))
		{
			if (PlayerHelper.getCharacterRank(player) >= 3 || PlayerHelper.areCharacterRanksBypassed(player))
			{
				if (!isTransformed(player))
				{
					if (LegendsProperties.HULK_SMASH.get(player) <= 0 && LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.TECTONIC_FURY.get(player) <= 0 && LegendsProperties.RUBBLE.get(player) <= 0 && !PlayerHelper.isRamming(player))
					{
						player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
				
						int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
						int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
				
						if (ability3Cooldown >= ability3CooldownMaxTime)
						{
							player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
	
							if (ability3 == ability3MaxTime)
							{
								player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
							}
						}
					}
					else
					{
						if (!player.field_70170_p.field_72995_K)
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
					}
				}
				else
				{
					if (!player.field_70170_p.field_72995_K)
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't perform ability while the monster is subdued."));
				}
			}
			else
			{
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
		}
	}
	
	/**
	 * No rank or ground requirement, matching its listing under rank 1 in generateProgressionList.
	 */
	@Override
	public void suitAbility4(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingHulk(player))
		{
			if (!isTransformed(player))
			{
				if (LegendsProperties.HULK_SMASH.get(player) <= 0 && LegendsProperties.THUNDER_CLAP.get(player) <= 0 && LegendsProperties.TECTONIC_FURY.get(player) <= 0 && LegendsProperties.RUBBLE.get(player) <= 0 && !PlayerHelper.isRamming(player))
				{
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
				
					int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
					int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
		
					if (ability4Cooldown >= ability4CooldownMaxTime)
					{
						player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
	
						if (ability4 == ability4MaxTime)
						{
							player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
						}
					}
				}
				else
				{
					if (!player.field_70170_p.field_72995_K)
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
				}
			}
			else
			{
				if (!player.field_70170_p.field_72995_K)
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't perform ability while the monster is subdued."));
			}
		}
	}
	
	/**
	 * Needs rank 5, ground contact, and every other move idle, Twirl included.
	 */
	@Override
	public void suitAbility5(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingHulk(player))
		{
			if (PlayerHelper.getCharacterRank(player) >= 5 || PlayerHelper.areCharacterRanksBypassed(player))
			{
				if (!isTransformed(player))
				{
					if (player.field_70122_E)
					{
						if (LegendsProperties.HULK_SMASH.get(player) <= 0 && LegendsProperties.THUNDER_CLAP.get(player) <= 0 && LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.TECTONIC_FURY.get(player) <= 0 && LegendsProperties.RUBBLE.get(player) <= 0 && !PlayerHelper.isRamming(player))
						{
							player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);
				
							int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
							int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
		
							if (ability5Cooldown >= ability5CooldownMaxTime)
							{
								player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);
	
								if (ability5 == ability5MaxTime)
								{
									player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
								}
							}
						}
						else
						{
							if (!player.field_70170_p.field_72995_K)
								player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
						}
					}
					else
					{
						if (!player.field_70170_p.field_72995_K)
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be on ground to perform ability."));
					}
				}
				else
				{
					if (!player.field_70170_p.field_72995_K)
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't perform ability while the monster is subdued."));
				}
			}
			else
			{
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
		}
	}
	
	/**
	 * Unlike the other handlers it checks that LegendsHelper.getCharacter is this class instead of
	 * calling SuitCheckerHelper.isWearingHulk. Needs rank 2 and ground contact; RUBBLE, set by the
	 * rubble power this ability fires, is not in the busy check.
	 */
	@Override
	public void equipAbility(EntityPlayer player)
	{
		LegendsCharacter character = LegendsHelper.getCharacter(player);
	
		if (character instanceof Hulk)
		{
			if (PlayerHelper.getCharacterRank(player) >= 2 || PlayerHelper.areCharacterRanksBypassed(player))
			{
				if (!isTransformed(player))
				{
					if (player.field_70122_E)
					{
						if (LegendsProperties.HULK_SMASH.get(player) <= 0 && LegendsProperties.THUNDER_CLAP.get(player) <= 0 && LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.TECTONIC_FURY.get(player) <= 0 && !PlayerHelper.isRamming(player))
						{
							player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);
				
							int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
							int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
		
							if (equipAbilityCooldown >= equipAbilityCooldownMaxTime)
							{
								player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
	
								if (equipAbility == equipAbilityMaxTime)
								{
									player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
								}
							}
						}
						else
						{
							if (!player.field_70170_p.field_72995_K)
								player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
						}
					}
					else
					{
						if (!player.field_70170_p.field_72995_K)
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be on ground to perform ability."));
					}
				}
				else
				{
					if (!player.field_70170_p.field_72995_K)
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't perform ability while the monster is subdued."));
				}
			}
			else
			{
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
		}
	}

	/**
	 * Needs rank 4 and ground contact; its busy check leaves out ramming, which this ability
	 * starts through TimedAbility.ramming.
	 */
	@Override
	public void utilityAbility(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingHulk(player))
		{
			if (PlayerHelper.getCharacterRank(player) >= 4 || PlayerHelper.areCharacterRanksBypassed(player))
			{
				if (!isTransformed(player))
				{
					if (player.field_70122_E)
					{
						if (LegendsProperties.HULK_SMASH.get(player) <= 0 && LegendsProperties.THUNDER_CLAP.get(player) <= 0 && LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.TECTONIC_FURY.get(player) <= 0 && LegendsProperties.RUBBLE.get(player) <= 0)
						{
							player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
							
							int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
							int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
		
							if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime)
							{
								player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
	
								if (utilityAbility == utilityAbilityMaxTime)
								{
									player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
								}
							}
						}
						else
						{
							if (!player.field_70170_p.field_72995_K)
								player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
						}
					}
					else
					{
						if (!player.field_70170_p.field_72995_K)
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be on ground to perform ability."));
					}
				}
				else
				{
					if (!player.field_70170_p.field_72995_K)
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't perform ability while the monster is subdued."));
				}
			}
			else
			{
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
		}
	}
	
	/**
	 * Needs rank 6, with no busy or ground check; the 1000-tick cooldown limits it to once per
	 * 1000 server ticks.
	 */
	@Override
	public void specialAbility(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingHulk(player))
		{
			if (PlayerHelper.getCharacterRank(player) >= 6 || PlayerHelper.areCharacterRanksBypassed(player))
			{
				if (!isTransformed(player))
				{
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
					
					int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
					int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

					if (specialAbilityCooldown >= specialAbilityCooldownMaxTime)
					{
						player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);

						if (specialAbility == specialAbilityMaxTime)
						{
							player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
						}
					}
				}
				else
				{
					if (!player.field_70170_p.field_72995_K)
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't perform ability while the monster is subdued."));
				}
			}
			else
			{
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
		}
	}
	
	/**
	 * Switches form through PowersHandler.sizeAlteration on the server, then sets MASK_TIMER to
	 * 100, which blocks the next switch until it drops to 0 or below. An EntityLassoOfTruth riding
	 * the player prevents the switch.
	 */
	@Override
	public void armorAbility(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingHulk(player) && !player.field_70170_p.field_72995_K && LegendsProperties.MASK_TIMER.get(player) <= 0)
		{
			if (!player.field_70170_p.field_72995_K)
			{
				if (player.field_70153_n == null || !(player.field_70153_n instanceof EntityLassoOfTruth))
				{	
					PowersHandler.sizeAlteration(player);
					LegendsProperties.MASK_TIMER.set(player, 100);
				}
			}
		}
	}
	
	/**
	 * Non-player entities always count as not transformed.
	 */
	private boolean isTransformed(EntityLivingBase entity)
	{
		if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)entity;

			return LegendsProperties.SIZE_CHANGED.get(player);
		}
		
		return false;
	}
	
	@Override
	public Item getHelmet()
	{
		return hulkHelmet;
	}

	@Override
	public Item getChestplate()
	{
		return hulkChest;
	}

	@Override
	public Item getLeggings()
	{
		return hulkLegs;
	}

	@Override
	public Item getBoots()
	{
		return hulkBoots;
	}

	/**
	 * Each setter stores the item in the shared static field and returns it.
	 */
	@Override
	public Item setHelmetItem(Item item)
	{
		hulkHelmet = item;

		return hulkHelmet;
	}
	
	@Override
	public Item setChestItem(Item item)
	{
		hulkChest = item;

		return hulkChest;
	}
	
	@Override
	public Item setLegsItem(Item item)
	{
		hulkLegs = item;

		return hulkLegs;
	}

	@Override
	public Item setBootsItem(Item item)
	{
		hulkBoots = item;
		
		return hulkBoots;
	}

	/**
	 * Part names for the four armor slots.
	 */
	@Override
	public String getMaskExtensionName()
	{
		return "Head";
	}

	@Override
	public String getChestExtensionName()
	{
		return "Body";
	}

	@Override
	public String getLegsExtensionName()
	{
		return "Legs";
	}

	@Override
	public String getBootsExtensionName()
	{
		return "Feet";
	}
	
	/**************************************************************************************************ALTERNATIONS***********************************************************************************************************/	@Override
	
	public boolean hasAlts()
	{
		// Always true, so every hasAlts branch in this class runs.
		return true;
	}

	/**
	 * Builds a new list on each call; its positions line up with getAltNames, getBlueprintRarity
	 * and the alt loop in getArmorModel, with 0 as "v2" and 1 as "ragnarok".
	 */
	@Override
	public ArrayList getAltSuits()
	{
		ArrayList altSuit = new ArrayList();
		
		if (hasAlts())
		{
			altSuit.add("v2");
			altSuit.add("ragnarok");
		}

		return altSuit;
	}

	/**
	 * Display names by position; any position other than 0 or 1 gives an empty name.
	 */
	@Override
	public String getAltNames(int pos)
	{
		String altName = "";
		
		if (pos == 0)
			altName = "V2";
		if (pos == 1)
			altName = "Gladiator";
		
		return altName;
	}
	
	@Override
	public ArrayList setAltSuitsItem(Item item)
	{
		if (hasAlts())
		{
			// Appended only while hasAlts is true, which it always is.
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
	 * Every alt position gets ID 21 while hasAlts is true, so both alts share one model ID in
	 * getArmorModel.
	 */
	@Override
	public int getAltSuitModelID(int altPos)
	{
		int modelID = 0;

		if (hasAlts())
		{
			modelID = 21;
		}

		return modelID;
	}
	/**************************************************************************************************************************************************************************************************************************/
	
	
	/**************************************************************************************************BLUEPRINTS***********************************************************************************************************/	
	@Override
	public ArrayList setBlueprintItem(Item item)
	{
		if (hasAlts())
		{
			// One entry per call goes into the shared static blueprint list.
			altBlueprintItems.add(item);
		}
		
		return altBlueprintItems;
	}
	
	@Override
	public ArrayList getBlueprintItems()
	{
		return altBlueprintItems;
	}
	
	/**
	 * Position 0 is common, 1 rare, any other position common.
	 */
	@Override
	public BlueprintRarity getBlueprintRarity(int altPos)
	{
		if (hasAlts())
		{
			if (altPos == 0)
				return BlueprintRarity.common;
			else if (altPos == 1)
				return BlueprintRarity.rare;
			else
				return BlueprintRarity.common;
		}
				
		return BlueprintRarity.common;
	}
	
	/**
	 * Turns a display name into an alt id by position, then looks for that id in the player's
	 * unlocked-alt list. Example: "Gladiator" is position 1, so it searches for "ragnarok". Names
	 * are compared exactly, and an unknown name returns false.
	 */
	@Override
	public boolean isAltUnlocked(EntityPlayer player, String name)
	{
		if (hasAlts() && getAltSuits() != null)
		{
			for (int index = 0; index < getAltSuits().size(); index++)
			{				   
				if (name.equals(getAltNames(index)))
				{
					return LegendsHelper.getAltList(player, getUnlockedAltsReference(player)).contains(getAltSuits().get(index));
				}
			}
		}

		return false;
	}

	/**
	 * The unlocked alts are kept as one string in ALTS_HULK; LegendsHelper.getAltList turns it
	 * into the list that isAltUnlocked searches.
	 */
	@Override
	public String getUnlockedAltsReference(EntityPlayer player)
	{
		return LegendsProperties.ALTS_HULK.get(player);
	}

	@Override
	public void updateAltsReference(EntityPlayer player, String list)
	{
		LegendsProperties.ALTS_HULK.set(player, list);
	}
	/**************************************************************************************************************************************************************************************************************************/	
	
	@Override
	public int getCost() 
	{
		// Fixed cost for every player.
		return 9730;
	}

	/**
	 * Builds a new list on each call with the same entries for any player or alt; the fabric stack
	 * uses damage value 7.
	 */
	@Override
	public List<ItemStack> getMaterials(EntityPlayer player, String alt)
	{
		List<ItemStack> materials = Lists.newArrayList();
		materials.add(new ItemStack(RegisterItems.redGem, 1));
		materials.add(new ItemStack(RegisterBlocksSuperHeroes.gamma, 24));
		materials.add(new ItemStack(RegisterItems.fabric, 5, 7));
		materials.add(new ItemStack(Items.field_151024_Q, 1));
		materials.add(new ItemStack(Items.field_151027_R, 1));
		materials.add(new ItemStack(Items.field_151026_S, 1));
		materials.add(new ItemStack(Items.field_151021_T, 1));

		return materials;
	}

	@Override
	public String getAlias()
	{
		return "Bruce Banner";
	}

	/**
	 * Client-only tooltip lines built for the local player. The printed values for strength 17,
	 * speed 5, jump 8, fortitude 8, mental defense 3 and regeneration 3 match the lowest-rage
	 * arguments in onArmorTick but are not read from it, so a change there has to be copied here.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public ArrayList generatePowersTag()
	{
		ArrayList<String> powers = new ArrayList();
		
		//STATS HEADER
		powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
		// Descriptions are wrapped at 40 characters by WordUtils.wrap and added through
		// LegendsStringFormatter.addStringToList; the hand-written lines below keep to about the
		// same width.
		powers.add(LegendsStringFormatter.formatStatusTitle("Class", getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
		
		LegendsStringFormatter.addStringToList(WordUtils.wrap(getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);
		
		
		//STATUS POWERS
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
		
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
		
		
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 17)));

		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription() + " Your strength increases with rage if unmanaged.", 40), powers);
		
		
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.speed, 5)) + " (When Sprinting)");
		
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 40), powers);
		
		
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.jumpBoostDouble.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.jumpBoostDouble, 8)));
		
		
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + 8);
		
		// Hand-wrapped lines stay near 40 characters to match the wrapped entries.
		powers.add("Gives slight knockback resistance, fall");
		powers.add("damage mitigation, and reduction to");
		powers.add("certain damage types.");
		
		
		powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + 3);
		
		powers.add("Able to decrease the effects of mental");
		powers.add("attacks. Nausea effects are reduced if");
		powers.add("less than defence's magnitude.");
		
		
		powers.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + 3);
		
		powers.add("Regenerates health and durability by a");
		powers.add("factor of the magnitude. Increases to 5");
		powers.add("with rage.");
		
		
		powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + 2);
		
		powers.add("Resistant to both fire and lava.");
		
		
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
		
		
		powers.add(LegendsChatFormat.bold + "Wall Scaling");
		
		powers.add("Able to vertically scale surfaces.");
		
		
		powers.add(LegendsChatFormat.bold + "Brute: " + LegendsChatFormat.reset + 1);
		
		powers.add("Increases amount of durability damage per");
		powers.add("hit by the magnitude.");
		
		
		powers.add(LegendsChatFormat.bold + "Gamma Emissions");

		powers.add("Emits gamma radiation, able to be detected");
		powers.add("by scanning radiation.");
		
		
		powers.add(LegendsChatFormat.bold + "Rage");
		
		powers.add("Your anger increases the longer you");
		powers.add("engage in combat, sequentially increasing");
		powers.add("your stats. However at lower ranks, Hulk");
		powers.add("with lash out uncontrollably. The higher");
		powers.add("your rank, the more control you gain");
		powers.add("over the monster.");
		
		//ABILITIES
		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility1(Minecraft.func_71410_x().field_71439_g));

		// Ability descriptions are fixed text; their damage and duration figures are not tied to
		// the arguments passed to PowersHandler in onArmorTick, so the two have to be edited
		// together.
		powers.add("Release a super powered punch sending");
		powers.add("your opponent flying. Deals 20 damage");
		powers.add("while staggering and grounding them for");
		powers.add("5 seconds. Upon activation, you have 10");
		powers.add("seconds to tag your target. If you miss");
		powers.add("your target the move is canceled.");
		
		
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility2(Minecraft.func_71410_x().field_71439_g));
		
		powers.add("Raise your fists in the air before");
		powers.add("slamming the ground, creating a");
		powers.add("directional explosion dealing 10 damage.");


		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility3(Minecraft.func_71410_x().field_71439_g));
		
		powers.add("Generate a directional shockwave by");
		powers.add("clapping your hands together, dealing");
		powers.add("10 damage and grounding those affected");
		powers.add("for 5 seconds.");
		
		
		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility4(Minecraft.func_71410_x().field_71439_g));
		
		powers.add("Toss your opponent into the air, dealing");
		powers.add("10 damage. Grounds for 5 seconds while");
		powers.add("temporarily voiding melee damage.");
		
		
		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility5(Minecraft.func_71410_x().field_71439_g));
		
		powers.add("In a fit of rage, repeatedly smash the");
		powers.add("ground, causing all opponents in a 10");
		powers.add("block radius to lose their footing for");
		powers.add("5 seconds. Deals 20 damage over time");
		powers.add("while staggering foes.");
		
		
		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		
		powers.add("Pick up a piece of rubble, throwing it at");
		powers.add("your target. Deals 10 damage, grounding");
		powers.add("opponents for 5 seconds.");
		
		
		powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));

		powers.add("Steady your footing and charge for");
		powers.add("opponents in an unstoppable rampage,");
		powers.add("knocking back anything standing in your");
		powers.add("way. Deals 5 damage each time you run");
		powers.add("into something. Lasts 5 seconds.");
		
		
		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));

		powers.add("Enter a state of uncontrollable rage and");
		powers.add("destruction, increasing your stats to");
		powers.add("their highest potential while damage");
		powers.add("output escelates. Simply sprinting shakes");
		powers.add("the ground beneath you, injuring all");
		powers.add("nearby. Attacks are stronger while");
		powers.add("incoming damage is reduced by 75%. Each");
		powers.add("hit staggers for 5 seconds. Lasts 10");
		powers.add("seconds, dealing a total of 90-95 damage");
		powers.add("if every hit is landed.");

		//ARMOR ABILITIES
		powers.add(LegendsChatFormat.bold + "Armor: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getArmorAbility(Minecraft.func_71410_x().field_71439_g));
		// The armor ability is the form switch in armorAbility.
		powers.add("Turn into and from The Hulk.");
		
		
		//IMMUNITIES
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Immunities:");
		powers.add("- Poison");
		powers.add("- Radiation");
		powers.add("- Wither");
		powers.add("- Fall Damage");
		
		
		//WEAKNESSES
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Weaknesses:");
		powers.add("When artificially sedated, you can't Hulk");
		powers.add("out.");
		powers.add("- Composure");
		
		return powers;
	}

	/**
	 * These names feed generatePowersTag and generateProgressionList.
	 */
	@Override
	public String getAbility1(EntityPlayer player)
	{
		return "Scattershot";
	}

	@Override
	public String getAbility2(EntityPlayer player)
	{
		return "Smash";
	}

	@Override
	public String getAbility3(EntityPlayer player)
	{
		return "Thunder Clap";
	}
	
	@Override
	public String getAbility4(EntityPlayer player)
	{
		return "Toss";
	}

	@Override
	public String getAbility5(EntityPlayer player)
	{
		return "Tectonic Fury";
	}

	@Override
	public String getEquipAbility(EntityPlayer player)
	{
		return "Rubble";
	}

	@Override
	public String getUtilityAbility(EntityPlayer player)
	{
		return "Rampage";
	}

	@Override
	public String getSpecialAbility(EntityPlayer player)
	{
		return "World Breaker";
	}

	@Override
	public String getArmorAbility(EntityPlayer player)
	{
		return "Transform";
	}
	
	/**
	 * Lists abilities under the rank that unlocks them, matching the gates in the handlers:
	 * abilities 1, 2 and 4 at rank 1, then equip at 2, ability 3 at 3, utility at 4, ability 5 at
	 * 5 and special at 6. Each cost shows green if the local player's skill points cover it, red
	 * if not.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public List generateProgressionList()
	{
		List<String> list = new ArrayList();
		list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
		list.add("- " + getAbility1(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + getAbility2(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + getAbility4(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
		// Once the player holds the rank, a reset code follows the colour code, so the cost shows
		// uncoloured. Example: a rank-3 player sees the rank 2 and rank 3 costs in plain text.
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + ((PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2) ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
		list.add("- " + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + ((PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3) ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
		list.add("- " + getAbility3(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + ((PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4) ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
		list.add("- " + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + ((PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5) ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
		list.add("- " + getAbility5(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + ((PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6) ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
		list.add("- " + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));

		return list;
	}

	@Override
	public ArrayList getBio()
	{
		ArrayList<String> bio = new ArrayList();
		
		bio.add("The angrier Hulk gets, the stronger he ge-");
		bio.add("ts. Keep a good distance from him, especial-");
		// Fixed text in which hyphens split words across the lines.
		bio.add("ly in his World Breaker form as a mere foo-");
		bio.add("tstep deals damage. Stun attacks tend to");
		bio.add("work best. If you can calm him down, do it.");
		bio.add("He has extremely powerful legs that allow");
		bio.add("him to leap great distances.");
		
		return bio;
	}

	/**
	 * The body texture is the blank one held by ModelHulk.
	 */
	@Override
	public ResourceLocation getTexture(EntityPlayer player)
	{
		return ModelHulk.blank;
	}

	/**
	 * Draws the first-person arm with the model and texture of the worn variant; Ragnarok is
	 * checked before V2, and anything else uses the base texture. The 0.0625 scale is one
	 * sixteenth, one pixel per model unit, and the matrix push and pop keep the transform local.
	 */
	@Override
	public void renderLeftHand(Minecraft mc, EntityPlayer player)
	{
		GL11.glPushMatrix();
		
		if (SuitCheckerHelper.isWearingHulkRagnarok(player))
		{
			mc.field_71446_o.func_110577_a(ModelHulkRagnarok.hulk);
			ModelHulkRagnarok.modelHulk.renderLeftArm(player, 0.0625F);
		}
		else if (SuitCheckerHelper.isWearingHulkV2(player))
		{
			mc.field_71446_o.func_110577_a(ModelHulk.hulkv2);
			ModelHulk.modelHulk.renderLeftArm(player, 0.0625F);
		}
		else
		{
			mc.field_71446_o.func_110577_a(ModelHulk.hulk);
			ModelHulk.modelHulk.renderLeftArm(player, 0.0625F);
		}
		
		GL11.glPopMatrix();
	}

	@Override
	public void renderRightHand(Minecraft mc, EntityPlayer player)
	{
		GL11.glPushMatrix();
		
		if (SuitCheckerHelper.isWearingHulkRagnarok(player))
		{
			mc.field_71446_o.func_110577_a(ModelHulkRagnarok.hulk);
			ModelHulkRagnarok.modelHulk.renderRightArm(player, 0.0625F);
		}
		else if (SuitCheckerHelper.isWearingHulkV2(player))
		{
			mc.field_71446_o.func_110577_a(ModelHulk.hulkv2);
			ModelHulk.modelHulk.renderRightArm(player, 0.0625F);
		}
		else
		{
			mc.field_71446_o.func_110577_a(ModelHulk.hulk);
			ModelHulk.modelHulk.renderRightArm(player, 0.0625F);
		}

		GL11.glPopMatrix();
	}

	/**
	 * Hands draw only below size 1.2; at 1.3, inside the 1.0 to 1.4 range, they are hidden.
	 */
	@Override
	public boolean canRenderHands(EntityPlayer player)
	{
		return PlayerHelper.getSize(player) < 1.2F;
	}
	
	/**
	 * Sets the GL colour to full red at the given alpha; nothing is returned.
	 */
	@Override
	public void getShinyColor(EntityLivingBase entity, float colorAlpha)
	{
		GL11.glColor4f(1.0F, 0.0F, 0.0F, colorAlpha);
	}
}
