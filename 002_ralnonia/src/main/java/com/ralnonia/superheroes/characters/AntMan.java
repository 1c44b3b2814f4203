/*
 * Defines one wearable suit character: its stats, armor textures and models, HUD, and timed
 * abilities. All ability state lives in the NBT tag of the armor stack in slot 2. An ability
 * method arms an ability by zeroing its counter. On a later tick, onArmorTick sees the counter
 * below its maximum, fires the matching PowersHandler power once, and advances each cooldown by
 * one per server tick. setTags runs at the start of every onArmorTick, and the ability methods
 * assume the tag already exists. renderAbilityStatus reads the same keys to draw recharge bars and
 * the "shrinkTimes" regulator charge.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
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
import com.ralnonia.legends.management.interfaces.IHero;
import com.ralnonia.legends.management.interfaces.IRemovableMask;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ISize;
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

import org.lwjgl.opengl.GL11;

public class AntMan extends LegendsCharacter implements IHero, IRoleType, IGroundCharacter, ISize, IRemovableMask
{
	/**
	 * Armor items shared by every instance; the set*Item methods fill them in and the matching
	 * getters return them.
	 */
	public static Item						antManHelmet;
	public static Item						antManChest;
	public static Item						antManLegs;
	public static Item						antManBoots;
	/**
	 * Shared list of alternate suit items. setAltSuitsItem appends to it without a duplicate
	 * check, so each call adds an entry.
	 */
	public static ArrayList					altSuitItems				= new ArrayList();

	/**
	 * setTags writes this once into new stacks, as a double under key "Version".
	 */
	private String							versionTag					= "Version";
	private double							versionNum					= 5.4;

	/**
	 * Each ability uses two counters. The active counter has a max of 1, so an armed ability runs
	 * for a single tick. The cooldown counter's max is the number of server ticks before it can be
	 * armed again, e.g. 100 for ability 2.
	 */
	private int								ability1MaxTime				= 1;
	private int								ability1CooldownMaxTime		= 10;
	private int								ability2MaxTime				= 1;
	private int								ability2CooldownMaxTime		= 100;
	private int								ability3MaxTime				= 1;
	private int								ability3CooldownMaxTime		= 30;
	private int								ability4MaxTime				= 1;
	private int								ability4CooldownMaxTime		= 300;

	private int								equipAbilityMaxTime			= 1;
	private int								equipAbilityCooldownMaxTime	= 100;

	private int								utilityAbilityMaxTime		= 1;
	private int								utilityAbilityCooldownMaxTime	= 50;

	private int								specialAbilityMaxTime		= 1;
	/**
	 * At 1000 ticks this is the longest recharge. The HUD scales it to 0–8 rather than 0–55; see
	 * renderAbilityStatus.
	 */
	private int								specialAbilityCooldownMaxTime	= 1000;

	/**
	 * Starting charge of the size regulator, stored under "shrinkTimes". The HUD shows the charge
	 * against this value as "n/200".
	 */
	public static int						shrinkTimesMax				= 200;

	/**
	 * NBT keys for the counters. The cooldown keys double as the value stored under
	 * "CurrentAbility", which tells the HUD which bar to draw.
	 */
	private String							ability1Tag					= "ability1";
	private String							ability1CooldownTag			= "ability1Cooldown";
	private String							ability2Tag					= "ability2";
	private String							ability2CooldownTag			= "ability2Cooldown";
	private String							ability3Tag					= "ability3";
	private String							ability3CooldownTag			= "ability3Cooldown";
	private String							ability4Tag					= "ability4";
	private String							ability4CooldownTag			= "ability4Cooldown";

	private String							equipAbilityTag				= "equipAbility";
	private String							equipAbilityCooldownTag		= "equipAbilityCooldown";

	private String							utilityAbilityTag			= "utilityAbility";
	private String							utilityAbilityCooldownTag	= "utilityAbilityCooldown";

	private String							specialAbilityTag			= "specialAbility";
	private String							specialAbilityCooldownTag	= "specialAbilityCooldown";

	/**
	 * Values stored under "CurrentSize" by suitAbility5 and compared by getMinSize and the HUD.
	 * These display strings are the stored data itself, so renaming one makes stacks holding the
	 * old string match neither branch.
	 */
	private String							size1Tag					= "Small";
	private String							size2Tag					= "Extra Small";

	@Override
	public String getName()
	{
		return "antman";
	}

	@Override
	public String getDisplayName()
	{
		return "Ant-Man";
	}

	@Override
	public int getTier()
	{
		return 4;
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
		return SuperHeroesCreativeTabs.suitsMarvelTab;
	}

	@Override
	public String getRoleType(EntityPlayer player)
	{
		// The role depends on live state: Tank while the giant ability is active, Controller
		// otherwise.
		if (AbilityHelper.isAbilityActive(player, Ability.giant))
		{
			return LegendsRoleType.class_Tank;
		}
		else
		{
			return LegendsRoleType.class_Controller;
		}
	}

	@Override
	public float getMinSize(EntityLivingBase entity)
	{
		// Smallest allowed scale. Non-players get 1.0, as do players whose slot-2 piece has no
		// tag, so neither can shrink. A tagged piece gives 0.04 when "CurrentSize" is "Extra
		// Small" and 0.3 for any other value, including the empty string before a size is ever
		// picked.
		if (entity instanceof EntityPlayer)
		{
			if (((EntityPlayer) entity).func_82169_q(2).func_77942_o())
			{
				if (((EntityPlayer) entity).func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size2Tag))
				{
					return 0.04F;
				}
				else
				{
					return 0.3F;
				}
			}
			else
			{
				return 1.0F;
			}
		}
		else
		{
			return 1.0F;
		}
	}

	@Override
	public float getMaxSize(EntityLivingBase entity)
	{
		// Growth above normal size, up to 13 times, is allowed only while the giant ability is
		// active. Otherwise the cap is 1.0.
		if ((entity instanceof EntityPlayer) && AbilityHelper.isAbilityActive((EntityPlayer) entity, Ability.giant))
		{
			return 13.0F;
		}
		else
		{
			return 1.0F;
		}
	}
	
	@Override
	public float getStandTranslation(EntityLivingBase entity)
	{
		return 0.0F;
	}

	@Override
	public Vec3 getIconSize()
	{
		Vec3 size = Vec3.func_72443_a(2.0, 0.0, 0.0);

		return size;
	}

	@Override
	public boolean isInstant(EntityLivingBase entity)
	{
		return false;
	}

	@Override
	public float getIncrSpeed(EntityLivingBase entity)
	{
		return 0.2F;
	}

	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
	{
		// Leggings draw from texture layer 2; every other piece uses layer 1.
		int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;

		// Wear stage comes from damage against max damage: above three quarters gives 2, above
		// half gives 1, otherwise 0. With max 400, damage 310 gives 2, 250 gives 1, and 200 gives
		// 0, because both tests are strictly greater.
		int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;

		// Base-suit paths. Boots use the "_fix" image, whose name carries no wear stage.
		String defaultTexture = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_" + damageAmount + ".png";
		String defaultTextureFix = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_fix.png";

		// Only players and stands get a texture; any other entity gets null.
		if (entity instanceof EntityPlayer || entity instanceof EntityStand)
		{
			if (hasAlts() && stack != null)
			{
				// A base-suit item name, with no alt segment, is matched first, so the loop below
				// only has to handle alternate suit items.
				if (stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name))
				{
					if (onArmorType == ArmorType.BOOTS)
					{
						return defaultTextureFix;
					}
					else
					{
						return defaultTexture;
					}
				}

				// Walks the alt names in getAltSuits order ("2015", "civilwar", "2018"). The
				// branch taken depends on which suit the wearer has on, and the stack's own item
				// name picks the folder.
				for (int i = 0; i < getAltSuits().size(); i++)
				{
					// Civil War wearers get the "giant" texture, which ignores wear, while the
					// giant ability is active. Otherwise they get the usual wear-stage texture.
					if (entity instanceof EntityPlayer && SuitCheckerHelper.isWearingAntManCivilWar((EntityPlayer) entity))
					{
						if (AbilityHelper.isAbilityActive((EntityPlayer) entity, Ability.giant) && stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
						{
							return "sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + "giant" + ".png";
						}
						else if (stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
						{
							return "sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
						}
					}
					else if (entity instanceof EntityPlayer && SuitCheckerHelper.isWearingAntMan2018((EntityPlayer) entity))
					{
						// For 2018 wearers, the helmet texture follows the helmet animation stage.
						// This branch returns on the first pass of the loop without comparing the
						// stack's name.
						if (onArmorType == ArmorType.HELMET)
						{
							// Stages 1–30 map straight to lvl1–lvl30. Stages 31–59 are shifted
							// down by 31, so 31 gives lvl0 and 45 gives lvl14. Stage 0, and stages
							// 60 and above, fall through to lvl30.
							if (PlayerHelper.getAntManStage((EntityPlayer) entity) > 0 && PlayerHelper.getAntManStage((EntityPlayer) entity) <= 30 && SuitCheckerHelper.isWearingAntMan2018((EntityPlayer) entity))
							{
								return "sum:textures/models/armors/" + getName() + "/" + "2018/helmet/lvl" + PlayerHelper.getAntManStage((EntityPlayer) entity) + ".png";
							}
							else if (PlayerHelper.getAntManStage((EntityPlayer) entity) >= 31 && PlayerHelper.getAntManStage((EntityPlayer) entity) < 60 && SuitCheckerHelper.isWearingAntMan2018((EntityPlayer) entity))
							{
								return "sum:textures/models/armors/" + getName() + "/" + "2018/helmet/lvl" + (PlayerHelper.getAntManStage((EntityPlayer) entity) - 31) + ".png";
							}
							else
							{
								return "sum:textures/models/armors/" + getName() + "/" + "2018/helmet/lvl30.png";
							}
						}
						else if (stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
						{
							return "sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
						}
					}
					else if (stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
					{
						return "sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
					}
				}
			}
		}
		else
		{
			return null;
		}

		// Reached when no alt name matches the stack. Boots again get the wear-independent "_fix"
		// image.
		if (onArmorType == ArmorType.BOOTS)
		{
			return defaultTextureFix;
		}
		else
		{
			return defaultTexture;
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
	{
		// Stays a plain ModelBiped when hasAlts is true and no item name matches the stack.
		ModelBiped armorModel = new ModelBiped();

		int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;

		// getAltSuitModelID also returns 112 for an unknown alt position, so both paths share this
		// default.
		int defaultArmorModelID = 112;

		if (itemStack != null)
		{
			if (hasAlts())
			{
				// The base-suit name selects the default model. A matching alt name in the loop
				// below replaces it.
				if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name))
				{
					armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
				}

				for (int i = 0; i < getAltSuits().size(); i++)
				{
					if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
					{
						armorModel = (ModelPlayer) ClientProxy.getArmorModel(getAltSuitModelID(i));
					}
				}
			}
			else
			{
				armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
			}

			if (armorModel != null)
			{
				// Each slot shows only its own parts: slot 0 the head and headwear, slot 1 the
				// body and both arms, slot 2 the body and both legs, slot 3 the legs only.
				armorModel.field_78116_c.field_78806_j = armorSlot == 0;
				armorModel.field_78114_d.field_78806_j = armorSlot == 0;
				armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
				armorModel.field_78112_f.field_78806_j = armorSlot == 1;
				armorModel.field_78113_g.field_78806_j = armorSlot == 1;
				armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
				armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
				// Copies sneaking, riding and child state from the wearer, and clears the
				// aimed-bow flag, before the player checks below may set it.
				armorModel.field_78117_n = entityLiving.func_70093_af();
				armorModel.field_78093_q = entityLiving.func_70115_ae();
				armorModel.field_78091_s = entityLiving.func_70631_g_();
				armorModel.field_78118_o = false;

				// Only ModelPlayer has the armorSlot field; the ModelBiped fallback skips this
				// step.
				if (armorModel instanceof ModelPlayer)
				{
					ModelPlayer model = (ModelPlayer) armorModel;
					model.armorSlot = armorSlot;
				}

				if (entityLiving instanceof EntityPlayer)
				{
					armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_82169_q(0) != null ? 1 : 0;
					armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_71045_bC() != null ? 1 : 0;

					// While the player is using an item, blocking sets the held-item value to 3
					// and drawing a bow sets the aimed-bow flag. Other actions keep the value from
					// the held-item check.
					if (((EntityPlayer) entityLiving).func_71057_bx() > 0)
					{
						EnumAction enumaction = ((EntityPlayer) entityLiving).func_71045_bC().func_77975_n();

						if (enumaction == EnumAction.block)
						{
							armorModel.field_78120_m = 3;
						}
						else if (enumaction == EnumAction.bow)
						{
							armorModel.field_78118_o = true;
						}
					}

					// Hides the head part while PlayerHelper reports the mask off. Non-players
					// always show it.
					if (PlayerHelper.isMaskOff((EntityPlayer) entityLiving))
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

				// The model is fully configured for any entity, but only players and stands
				// receive it; others get null.
				if (entityLiving instanceof EntityPlayer || entityLiving instanceof EntityStand)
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
		// Initialises only a stack with no tag, so existing counters, charge and size survive.
		// Each active counter starts at its max of 1 and each cooldown at its max. Every ability
		// is therefore ready at once, and no power fires on the first tick.
		if (!itemstack.func_77942_o())
		{
			NBTTagCompound tagCompound = new NBTTagCompound();
			itemstack.func_77982_d(tagCompound);
			itemstack.func_77978_p().func_74768_a(ability1Tag, ability1MaxTime);
			itemstack.func_77978_p().func_74768_a(ability1CooldownTag, ability1CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(ability2Tag, ability2MaxTime);
			itemstack.func_77978_p().func_74768_a(ability2CooldownTag, ability2CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(ability3Tag, ability3MaxTime);
			itemstack.func_77978_p().func_74768_a(ability3CooldownTag, ability3CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(ability4Tag, ability4MaxTime);
			itemstack.func_77978_p().func_74768_a(ability4CooldownTag, ability4CooldownMaxTime);

			itemstack.func_77978_p().func_74768_a(equipAbilityTag, equipAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(equipAbilityCooldownTag, equipAbilityCooldownMaxTime);

			itemstack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldownMaxTime);

			itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);

			// Full regulator charge of 200. "CurrentSize" is not written here, so it reads as
			// empty until suitAbility5 runs.
			itemstack.func_77978_p().func_74768_a("shrinkTimes", shrinkTimesMax);

			itemstack.func_77978_p().func_74780_a(versionTag, versionNum);

			// With an empty "CurrentAbility", no branch below matches and the main bar has length
			// 0 until an ability method sets the key.
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
	{
		ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
		ResourceLocation sizeTexture = new ResourceLocation("sum", "textures/gui/sizeicons.png");

		int length = 0;

		int length2 = 0;

		LegendsHelper.getCharacter(player);

		Minecraft mc = Minecraft.func_71410_x();
		ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
		int width = resolution.func_78326_a();
		int height = resolution.func_78328_b();

		int x = width - 23;
		int y = height - 23;

		// Draws only for a wearer whose slot-2 piece has a tag; every read below depends on that
		// tag.
		if (SuitCheckerHelper.isWearingAntMan(player) && player.func_82169_q(2).func_77942_o())
		{
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);

			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);

			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);

			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

			// Recharge fractions are scaled to 0–55 and truncated, except the special one, which
			// is scaled to 0–8. For example, ability 2 at cooldown 50 of 100 gives 27.
			int ability1 = (int) (((float) ability1Cooldown / (float) ability1CooldownMaxTime) * 55.0F);
			int ability2 = (int) (((float) ability2Cooldown / (float) ability2CooldownMaxTime) * 55.0F);
			int ability3 = (int) (((float) ability3Cooldown / (float) ability3CooldownMaxTime) * 55.0F);
			int ability4 = (int) (((float) ability4Cooldown / (float) ability4CooldownMaxTime) * 55.0F);

			int equipAbility = (int) (((float) equipAbilityCooldown / (float) equipAbilityCooldownMaxTime) * 55.0F);

			int utilityAbility = (int) (((float) utilityAbilityCooldown / (float) utilityAbilityCooldownMaxTime) * 55.0F);

			int specialAbility = (int) (((float) specialAbilityCooldown / (float) specialAbilityCooldownMaxTime) * 8.0F);

			// Picks the main bar from the key stored under "CurrentAbility". The 0–55 value is
			// rescaled by 90/100 and truncated, so 27 becomes 24 and a full 55 becomes 49 pixels.
			if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability1CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
			{
				length = (int) ((ability1 / 100.0F) * 90.0F);
			}
			else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability2CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
			{
				length = (int) ((ability2 / 100.0F) * 90.0F);
			}
			else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability3CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
			{
				length = (int) ((ability3 / 100.0F) * 90.0F);
			}
			else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability4CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
			{
				length = (int) ((ability4 / 100.0F) * 90.0F);
			}
			else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(equipAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
			{
				length = (int) ((equipAbility / 100.0F) * 90.0F);
			}
			else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(utilityAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
			{
				length = (int) ((utilityAbility / 100.0F) * 90.0F);
			}

			// The special value 8 becomes 7 (7.2 truncated) only at a full 1000 of 1000. At 999,
			// 7.992 truncates to 7 and then 6.3 to 6, so a length2 of 7 means fully recharged.
			length2 = (int) ((specialAbility / 100.0F) * 90.0F);

			// Size icon from the sprite sheet: "Small" takes the 16-wide cell at u 0 and "Extra
			// Small" the 18-wide cell at u 18. An empty size draws no icon.
			if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size1Tag))
			{
				gui.minecraft.func_110434_K().func_110577_a(sizeTexture);
				gui.func_73729_b(posX - 19, posY - 51, 0, 0, 16, 17);
			}
			else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size2Tag))
			{
				gui.minecraft.func_110434_K().func_110577_a(sizeTexture);
				gui.func_73729_b(posX - 19, posY - 51, 18, 0, 18, 17);
			}

			// The regulator icon uses the cell at u 42 while charge remains and u 59 once the
			// charge reaches 0.
			if (player.func_82169_q(2).func_77978_p().func_74762_e("shrinkTimes") > 0)
			{
				gui.minecraft.func_110434_K().func_110577_a(sizeTexture);
				gui.func_73729_b(posX - 15, posY - 31, 42, 0, 16, 17);
			}
			else
			{
				gui.minecraft.func_110434_K().func_110577_a(sizeTexture);
				gui.func_73729_b(posX - 15, posY - 31, 59, 0, 16, 17);
			}

			// Shifts the "n/200" text left as the charge gains digits: 29 below 10, 35 below 100,
			// otherwise 41. For example, "150/200" is drawn at posX - 41.
			mc.field_71466_p.func_78276_b(player.func_82169_q(2).func_77978_p().func_74762_e("shrinkTimes") + "/" + shrinkTimesMax, posX - (player.func_82169_q(2).func_77978_p().func_74762_e("shrinkTimes") < 100 ? (player.func_82169_q(2).func_77978_p().func_74762_e("shrinkTimes") < 10 ? 29 : 35) : 41), posY - 12, Color.WHITE.getRGB());

			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			// The bar grows upward: its top sits length pixels above posY - 8.
			gui.func_73729_b(posX + 13, posY - 8 - length, ClassColors.bright_red, 6, 3, length);

			GL11.glPushMatrix();

			gui.minecraft.func_110434_K().func_110577_a(statusTexture);

			// Green only at full recharge (see length2 above); red otherwise.
			if (length2 == 7)
			{
				gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.green, 6, 3, length2);
			}
			else
			{
				gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.red, 6, 3, length2);
			}

			GL11.glPopMatrix();
		}
	}

	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack)
	{
		// Runs for each worn piece of this suit. Every piece gets its own tag, but ability
		// counters advance only on the slot-2 piece.
		if (SuitCheckerHelper.isWearingAntMan(player))
		{
			setTags(itemStack, player, world);

			// A reference comparison, so only the exact stack in slot 2 has its ability state
			// advanced.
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

				int equipAbility = itemStack.func_77978_p().func_74762_e(equipAbilityTag);
				int equipAbilityCooldown = itemStack.func_77978_p().func_74762_e(equipAbilityCooldownTag);

				int utilityAbility = itemStack.func_77978_p().func_74762_e(utilityAbilityTag);
				int utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(utilityAbilityCooldownTag);

				int specialAbility = itemStack.func_77978_p().func_74762_e(specialAbilityTag);
				int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(specialAbilityCooldownTag);

				// Cooldowns advance only on the server, where the world's remote flag is false.
				// The client still writes back the values it read, unchanged.
				if (!world.field_72995_K)
				{
					// Each cooldown counts up by one per tick and stops at its max. For example,
					// ability 2 is ready again 100 ticks after its cooldown was reset to 0.
					if (ability1Cooldown < ability1CooldownMaxTime)
					{
						ability1Cooldown += 1;
					}

					if (ability2Cooldown < ability2CooldownMaxTime)
					{
						ability2Cooldown += 1;
					}

					if (ability3Cooldown < ability3CooldownMaxTime)
					{
						ability3Cooldown += 1;
					}

					if (ability4Cooldown < ability4CooldownMaxTime)
					{
						ability4Cooldown += 1;
					}

					if (equipAbilityCooldown < equipAbilityCooldownMaxTime)
					{
						equipAbilityCooldown += 1;
					}

					if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime)
					{
						utilityAbilityCooldown += 1;
					}

					if (specialAbilityCooldown < specialAbilityCooldownMaxTime)
					{
						specialAbilityCooldown += 1;
					}
				}

				// An armed ability (counter 0, set by its method) fires here once if
				// PlayerHelper.hasCurrentAbility agrees. The counter then rises to 1, which blocks
				// further firing. It rises even when the check fails, so the activation is spent
				// either way.
				if (ability2 < ability2MaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.antArmy(player);
					}

					ability2 += 1;
				}

				// Size alteration needs regulator charge; at 0 the player gets a chat message
				// instead.
				if (ability3 < ability3MaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{
						if (itemStack.func_77978_p().func_74762_e("shrinkTimes") > 0)
						{
							PowersHandler.sizeAlteration(player);
						}
						else
						{
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Regulator busted!"));
						}
					}
					ability3 += 1;
				}

				if (ability4 < ability4MaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.emp(player, 5, 100);
					}

					ability4 += 1;
				}

				if (equipAbility < equipAbilityMaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.antony(player);
					}

					equipAbility += 1;
				}

				// Only 2018 suit wearers get the helmet call, passing the inverse of the
				// toggleHelmet state. The counter is spent for anyone.
				if (utilityAbility < utilityAbilityMaxTime)
				{
					if (SuitCheckerHelper.isWearingAntMan2018(player))
					{
						PowersHandler.antManHelmet(player, !AbilityHelper.isAbilityActive(player, Ability.toggleHelmet));
					}

					utilityAbility += 1;
				}

				// Cannot fire while small. The counter then stays at 0, so the armed special fires
				// on the first tick the player is no longer small.
				if (specialAbility < specialAbilityMaxTime && !isSmall(player))
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{
						if (itemStack.func_77978_p().func_74762_e("shrinkTimes") > 0)
						{
							PowersHandler.giantMan(player, 20);
						}
						else
						{
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Regulator busted!"));
						}
					}

					specialAbility += 1;
				}

				// Writes every counter back to the tag; without this, the increments above would
				// not carry over to the next tick.
				itemStack.func_77978_p().func_74768_a(ability1Tag, ability1);
				itemStack.func_77978_p().func_74768_a(ability1CooldownTag, ability1Cooldown);

				itemStack.func_77978_p().func_74768_a(ability2Tag, ability2);
				itemStack.func_77978_p().func_74768_a(ability2CooldownTag, ability2Cooldown);

				itemStack.func_77978_p().func_74768_a(ability3Tag, ability3);
				itemStack.func_77978_p().func_74768_a(ability3CooldownTag, ability3Cooldown);

				itemStack.func_77978_p().func_74768_a(ability4Tag, ability4);
				itemStack.func_77978_p().func_74768_a(ability4CooldownTag, ability4Cooldown);

				itemStack.func_77978_p().func_74768_a(equipAbilityTag, equipAbility);
				itemStack.func_77978_p().func_74768_a(equipAbilityCooldownTag, equipAbilityCooldown);

				itemStack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbility);
				itemStack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldown);

				itemStack.func_77978_p().func_74768_a(specialAbilityTag, specialAbility);
				itemStack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldown);

				// An empty regulator ends any active size change: the effect is removed and
				// synced, and a sound plays.
				if (itemStack.func_77978_p().func_74762_e("shrinkTimes") <= 0 && AbilityHelper.isAbilityActive(player, Ability.sizeChanged))
				{
					AbilityHelper.removeEffectAndSync(player, Ability.sizeChanged);
					player.field_70170_p.func_72956_a(player, "sum:grow", 2.0F, 1.0F);
				}
			}

			// Stats are reapplied every tick and follow size. For example, strength is 25 while
			// giant and 5 otherwise, and speed passes -1 as its second value when not giant.
			LegendsAbilities.strength(player, isGiant(player) ? 25 : 5);
			LegendsAbilities.speed(player, isGiant(player) ? 5 : 1, isGiant(player) ? 5 : -1);
			LegendsAbilities.acrobatics(player, isGiant(player) ? 3 : 1);
			LegendsAbilities.fortitude(player, isGiant(player) ? 3 : 1);
			LegendsAbilities.mentalDefense(player, 2);

			// Step assist is 6 when giant, 2 when small, and not applied at normal size.
			if (isSmall(player) || isGiant(player))
			{
				LegendsAbilities.stepAssist(player, isGiant(player) ? 6 : 2);
			}

			if (isSmall(player))
			{
				LegendsImmunities.suffocation(player);
			}

			LegendsWeaknesses.emp(player);

			// While resized, the regulator charge drains over time (faster at the smallest size)
			if (isSmall(player) || isGiant(player))
			{
				// At size 0.04 or below, one charge is lost every 75 ticks; otherwise every 100. A
				// full 200 therefore lasts 15000 or 20000 ticks. The check uses the ticking stack,
				// so each worn piece drains its own counter, and the counter stops at 0.
				if (itemStack.func_77978_p().func_74762_e("shrinkTimes") > 0 && (PlayerHelper.getSize(player) <= 0.04F ? LegendsHelper.getTicks(player) % 75 == 0 : LegendsHelper.getTicks(player) % 100 == 0))
				{
					itemStack.func_77978_p().func_74768_a("shrinkTimes", itemStack.func_77978_p().func_74762_e("shrinkTimes") - 1);
				}
			}
		}
	}

	/**
	 * Strictly below 1.0 counts as small and strictly above as giant, so exactly 1.0 is neither.
	 */
	public static boolean isSmall(EntityPlayer player)
	{
		return PlayerHelper.getSize(player) < 1.0F;
	}

	public static boolean isGiant(EntityPlayer player)
	{
		return PlayerHelper.getSize(player) > 1.0F;
	}

	@Override
	public void suitAbility1(EntityPlayer player)
	{
		// Leap needs ground contact and small size. It uses no counter or cooldown, so it runs on
		// every call that meets both conditions.
		if (SuitCheckerHelper.isWearingAntMan(player) && player.field_70122_E && isSmall(player))
		{
			PowersHandler.leap(player, 1, 4);
		}
	}

	@Override
	public void suitAbility2(EntityPlayer player)
	{
		// "CurrentAbility" is set first, even while on cooldown, so the HUD's main bar switches to
		// this ability either way.
		if (SuitCheckerHelper.isWearingAntMan(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);

			int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);

			// Arms only when the cooldown is full, by setting the counter to 0 so it fires on the
			// next tick. The cooldown restarts from 0 only when the counter was at its max,
			// meaning the previous activation has already fired.
			if (ability2Cooldown >= ability2CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);

				if (ability2 == ability2MaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
				}
			}
		}
	}

	@Override
	public void suitAbility3(EntityPlayer player)
	{
		// Refused entirely while field_70154_o is set, before "CurrentAbility" changes.
		if (SuitCheckerHelper.isWearingAntMan(player) && player.field_70154_o == null)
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
	}

	@Override
	public void suitAbility4(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingAntMan(player))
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
	}

	@Override
	public void suitAbility5(EntityPlayer player)
	{
		// Cycles "CurrentSize" from empty to Small, then Small to Extra Small and back. It never
		// returns to empty, and it takes effect through getMinSize and the HUD icon.
		if (SuitCheckerHelper.isWearingAntMan(player) && player.func_82169_q(2).func_77942_o())
		{
			if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(""))
			{
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentSize", size1Tag);
			}
			else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size1Tag))
			{
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentSize", size2Tag);
			}
			else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size2Tag))
			{
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentSize", size1Tag);
			}
		}
	}

	@Override
	public void equipAbility(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingAntMan(player))
		{
			// Same arm-and-cooldown pattern as suitAbility2; the power itself runs on the next
			// tick of onArmorTick.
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
	}

	@Override
	public void utilityAbility(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingAntMan(player))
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

				// The helmet toggle happens here, at activation, rather than on the tick. Stage 0
				// opens it (toggle true, stage 1) and any other stage closes it (toggle false,
				// stage 4), each with its own sound.
				if (PlayerHelper.getHelmetStage(player) == 0)
				{
					PowersHandler.toggleHelmet(player, true);
					PowersHandler.helmetStage(player, 1);
					player.field_70170_p.func_72956_a(player, "sum:ironmanhelmetopen", 2.0F, 1.0F);
				}
				else
				{
					PowersHandler.toggleHelmet(player, false);
					PowersHandler.helmetStage(player, 4);
					player.field_70170_p.func_72956_a(player, "sum:ironmanhelmetclose", 2.0F, 1.0F);
				}
			}
		}
	}

	@Override
	public void specialAbility(EntityPlayer player)
	{
		// Refused while small, before "CurrentAbility" is set. onArmorTick applies the same size
		// gate when firing.
		if (SuitCheckerHelper.isWearingAntMan(player) && !isSmall(player))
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
	}

	@Override
	public Item getHelmet()
	{
		return antManHelmet;
	}

	@Override
	public Item getChestplate()
	{
		return antManChest;
	}

	@Override
	public Item getLeggings()
	{
		return antManLegs;
	}

	@Override
	public Item getBoots()
	{
		return antManBoots;
	}

	@Override
	public Item setHelmetItem(Item item)
	{
		// Stores into the static field, so the last call wins for all instances, and returns the
		// stored item.
		antManHelmet = item;

		return antManHelmet;
	}

	@Override
	public Item setChestItem(Item item)
	{
		antManChest = item;

		return antManChest;
	}

	@Override
	public Item setLegsItem(Item item)
	{
		antManLegs = item;

		return antManLegs;
	}

	@Override
	public Item setBootsItem(Item item)
	{
		antManBoots = item;

		return antManBoots;
	}

	@Override
	public String getMaskExtensionName()
	{
		return "Helmet";
	}

	@Override
	public boolean hasAlts()
	{
		// Returning true sends textures and models through the alt-name checks and lets
		// setAltSuitsItem store items.
		return true;
	}

	@Override
	public ArrayList getAltSuits()
	{
		// Builds a new list on each call. Its order fixes alt positions 0–2 as used by
		// getAltNames, getAltSuitModelID, getAltCost and the texture folders.
		ArrayList altSuit = new ArrayList();

		if (hasAlts())
		{
			altSuit.add("2015");

			altSuit.add("civilwar");

			altSuit.add("2018");
		}

		return altSuit;
	}

	@Override
	public String getAltNames(int pos)
	{
		// Display names follow getAltSuits positions; any other position gives the empty string.
		String altName = "";

		if (pos == 0)
		{
			altName = "2015";
		}
		else if (pos == 1)
		{
			altName = "Civil War";
		}
		else if (pos == 2)
		{
			altName = "2018";
		}

		return altName;
	}

	@Override
	public ArrayList setAltSuitsItem(Item item)
	{
		if (hasAlts())
		{
			// hasAlts always returns true here, so every item is appended to the shared static
			// list.
			altSuitItems.add(item);
		}

		return altSuitItems;
	}

	@Override
	public ArrayList getAltSuitsItem()
	{
		// Returns the static field directly, so callers see items added afterwards.
		return altSuitItems;
	}

	@Override
	public int getAltSuitModelID(int altPos)
	{
		// Positions 0–2 get 113–115. Any other position keeps 112, the same default that
		// getArmorModel uses for the base suit.
		int modelID = 112;

		if (hasAlts())
		{
			if (altPos == 0)
			{
				modelID = 113;
			}
			else if (altPos == 1)
			{
				modelID = 114;
			}
			else if (altPos == 2)
			{
				modelID = 115;
			}
		}

		return modelID;
	}

	@Override
	public int getCost()
	{
		return 15600;
	}

	@Override
	public int getAltCost(int pos)
	{
		// Only the 2018 alt at position 2 costs 100; every other position costs 0.
		int cost = 0;

		if (pos == 2)
		{
			cost = 100;
		}
		else
		{
			cost = 0;
		}

		return cost;
	}

	@Override
	public List<ItemStack> getMaterials()
	{
		List<ItemStack> materials = Lists.newArrayList();
		// Each entry is either (item, count) or (item, count, metadata); for example, 8 fabric
		// with metadata 1.
		materials.add(new ItemStack(RegisterItemsSuperHeroes.pymParticle, 4));
		materials.add(new ItemStack(RegisterItems.antAnten, 2));
		materials.add(new ItemStack(RegisterItems.fabric, 8, 1));
		materials.add(new ItemStack(RegisterItems.fabric, 7, 6));
		materials.add(new ItemStack(RegisterItems.fabric, 4, 10));
		materials.add(new ItemStack(RegisterItems.stainedLeather, 4, 6));
		materials.add(new ItemStack(RegisterItems.stainedTitanium, 12, 0));
		materials.add(new ItemStack(RegisterItems.techHigh, 25));
		return materials;
	}

	@Override
	public String getAlias()
	{
		return "Hank Pym";
	}

	@Override
	public ArrayList generatePowersTag()
	{
		// Tooltip lines. The stat values here are plain text and are not read from onArmorTick, so
		// a change there, such as strength 5/25, must be mirrored here.
		ArrayList<String> powers = new ArrayList<String>();
		powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
		powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Controller (Tank when Giant)");
		powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
		powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "5 (25 when Giant)");
		powers.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "1 (5 when Giant)");
		powers.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + "1 (3 when Giant)");
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "1 (3 when Giant)");
		powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + "2");
		// Ability names come from the getAbility methods, so each name is defined in one place.
		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + getAbility1());
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + getAbility2());
		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + getAbility3());
		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + getAbility4());
		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + getAbility5());
		// Matches the drain in onArmorTick: every 75 ticks at size 0.04 or below, every 100
		// otherwise.
		powers.add("(smaller = faster consumption)");
		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + getEquipAbility());
		powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + getUtilityAbility());
		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + getSpecialAbility());
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Special Description:");
		powers.add("Ant-Man grows to an enormus size,");
		powers.add("dealing more damage and having a");
		powers.add("larger hit radius.");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Immunities:");
		powers.add("- Suffocation (When Small)");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Weaknesses:");
		powers.add("- EMP");
		powers.add("- Double Damage (When Small)");
		return powers;
	}

	@Override
	public String getAbility1()
	{
		return "Leap (When Small)";
	}

	@Override
	public String getAbility2()
	{
		return "Ant-Army";
	}

	@Override
	public String getAbility3()
	{
		return "Size Alteration";
	}

	@Override
	public String getAbility4()
	{
		return "Electronic Disruptor";
	}

	@Override
	public String getAbility5()
	{
		return "Select Size";
	}

	@Override
	public String getEquipAbility()
	{
		return "Antony";
	}

	@Override
	public String getUtilityAbility()
	{
		return "Helmet";
	}

	@Override
	public String getSpecialAbility()
	{
		return "Giant Man";
	}

	@Override
	public ArrayList getBio()
	{
		ArrayList<String> bio = new ArrayList<String>();
		bio.add("Ant-Man has the ability to alter his size due");
		bio.add("to his Pym Particle enhancements. When sm-");
		bio.add("all, he can be an extremely difficult target");
		bio.add("to hit. The use of aoe attacks is best.");
		return bio;
	}
}
