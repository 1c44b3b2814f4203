/*
 * Defines a playable character whose eight ability slots each keep two counters in the tag
 * compound of the armor item at index 2: a use counter and a cooldown counter. setTags creates
 * these counters at their maximums. A suitAbility-style method arms a slot when its cooldown is
 * full and records the slot in CurrentAbility. onArmorTick then fires the power while the use
 * counter is below its maximum and raises the cooldown back up, and renderAbilityStatus draws bars
 * from the same cooldown values. Textures, models and sizes depend on which alternate suit from
 * getAltSuits is worn. Stat boosts, immunities and a nearby-danger alert are applied on every
 * armor tick while the suit is worn.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.guilds.GuildHelper;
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
import com.ralnonia.legends.management.interfaces.IDarksider;
import com.ralnonia.legends.management.interfaces.IGliding;
import com.ralnonia.legends.management.interfaces.IGroundCharacter;
import com.ralnonia.legends.management.interfaces.IHero;
import com.ralnonia.legends.management.interfaces.IHostile;
import com.ralnonia.legends.management.interfaces.IRemovableMask;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ISize;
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
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/**
 * Each method answers a query from LegendsCharacter or one of the listed interfaces. Per-player
 * state lives in item tags rather than in instance fields, so the instance fields here act as
 * constants.
 */
public class SpiderMan extends LegendsCharacter implements IHero, IRoleType, ISize, IGroundCharacter, IGliding, IRemovableMask {

	/**
	 * Static, so every SpiderMan instance shares the four armor items assigned through the
	 * set...Item methods below.
	 */
	public static Item spiderManHelmet;
	public static Item spiderManChest;
	public static Item spiderManLegs;
	public static Item spiderManBoots;
	/**
	 * Grows by one entry on each setAltSuitsItem call and is never cleared here. Because it is
	 * static, every instance sees the same list.
	 */
	public static ArrayList altSuitItems = new ArrayList();

	/**
	 * Written under this key as a double only when setTags creates a new tag compound, so an
	 * existing stack keeps whatever version value it already holds.
	 */
	private String versionTag = "Version";
	private double versionNum = 5.4;

	// All abilities must have a max time and a cooldown max time.
	private int ability1MaxTime = 1;
	/**
	 * Max times count the onArmorTick calls during which a power fires. Cooldown max times count
	 * the calls before a slot accepts another press, so ability 1 can be used again after 20
	 * calls.
	 */
	private int ability1CooldownMaxTime = 20;

	private int ability2MaxTime = 1;
	private int ability2CooldownMaxTime = 20;

	private int ability3MaxTime = 1;
	private int ability3CooldownMaxTime = 30;

	private int ability4MaxTime = 1;
	/**
	 * Ability 4 has the longest regular cooldown: 200 calls must pass before the web net can be
	 * armed again.
	 */
	private int ability4CooldownMaxTime = 200;

	private int ability5MaxTime = 1;
	private int ability5CooldownMaxTime = 100;

	private int equipAbilityMaxTime = 1;
	private int equipAbilityCooldownMaxTime = 100;

	private int utilityAbilityMaxTime = 1;
	private int utilityAbilityCooldownMaxTime = 1000;

	/**
	 * Unlike the other slots, the special slot stays active for 50 calls, so webBarrage can run on
	 * up to 50 consecutive calls after one press.
	 */
	private int specialAbilityMaxTime = 50;
	private int specialAbilityCooldownMaxTime = 1000;

	// Tags
	private String ability1Tag = "ability1";
	/**
	 * These are the keys for the counters in the item's tag compound. Each cooldown key also
	 * serves as the value written to CurrentAbility, and renderAbilityStatus compares against it
	 * to choose which cooldown to draw.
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

	@Override
	public String getName()
	{
		// Used as the folder and file prefix in texture paths and inside the item names that
		// getArmorIconName and getArmorModel match against.
		return "spiderman";
	}

	@Override
	public String getDisplayName()
	{
		return "Spider-Man";
	}

	@Override
	public int getTier()
	{
		return 4;
	}

	@Override
	public double getDefense()
	{
		return SuitDefenseTypes.high;
	}

	@Override
	public SuitInfo getSuitInfo()
	{
		return new SuitInfo(LegendsDurability.highDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}

	@Override
	public CreativeTabs getCreativeTab()
	{
		return SuperHeroesCreativeTabs.suitsMarvelTab;
	}

	@Override
	public String getRoleType(EntityPlayer player)
	{
		return LegendsRoleType.class_Controller;
	}

	@Override
	public float getMinSize(EntityLivingBase entity)
	{
		return 0.92F;
	}

	@Override
	public float getMaxSize(EntityLivingBase entity)
	{
		float size = 0.92F;

		// The PS4 suit and both Sam Raimi suits use full size 1.0. Every other suit stays at 0.92,
		// the same value getMinSize gives.
		if (SuitCheckerHelper.isWearingSpiderManPS4(entity) || SuitCheckerHelper.isWearingSpiderManSamRami(entity) || SuitCheckerHelper.isWearingSpiderManSamRamiBlack(entity))
		{
			size = 1.0F;
		}

		return size;
	}

	@Override
	public float getStandTranslation(EntityLivingBase entity)
	{
		float translate = 0.12F;

		// Uses the same three-suit check as getMaxSize: those suits drop the offset from 0.12 to
		// 0.001.
		if (SuitCheckerHelper.isWearingSpiderManPS4(entity) || SuitCheckerHelper.isWearingSpiderManSamRami(entity) || SuitCheckerHelper.isWearingSpiderManSamRamiBlack(entity))
		{
			translate = 0.001F;
		}

		return translate;
	}

	@Override
	public Vec3 getIconSize()
	{
		Vec3 size = Vec3.func_72443_a(-0.0175F, -0.0175F, -0.0175F);

		return size;
	}

	@Override
	public boolean isInstant(EntityLivingBase entity)
	{
		return true;
	}

	@Override
	public boolean isPressingKey(EntityPlayer player)
	{
		// Only the Homecoming suit can report a key press, and only while the X key is down and
		// LegendsHelper.canUseKey allows key 3. Every other suit returns false.
		if (SuitCheckerHelper.isWearingSpiderManHomecoming(player))
			return KeyHandler.X_KEY.func_151470_d() && LegendsHelper.canUseKey(player, 3);
		else
			return false;
	}

	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
	{
		// Leggings use texture layer 2; every other armor type uses layer 1.
		int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
		// Picks a wear stage from the damage relative to max damage: above three quarters gives 2,
		// above half gives 1, otherwise 0. With max 100, damage 80 gives 2, 60 gives 1 and 40
		// gives 0. Because of integer division, a max of 10 gives thresholds of 7 and 5.
		int damageAmount = stack.func_77960_j() > (stack.func_77958_k() / 2) + (stack.func_77958_k() / 4) ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
		String defaultTexture = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_" + damageAmount + ".png";
		String defaultTextureFix = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_fix" + ".png";

		// Alternate textures apply only to players and EntityStand instances, and the item's name
		// decides which folder is used.
		if ((entity instanceof EntityPlayer || entity instanceof EntityStand) && hasAlts() && stack != null)
		{
			// The base suit item is named item.sum.spiderman.<armor type name>, so it gets the
			// default texture before any alternate name is tried.
			if (stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name))
			{
				return defaultTexture;
			}
			// An alternate item carries the suit key between the character name and the armor type
			// name. For the ps4 chest item at wear 0 the result ends in
			// spiderman/ps4/spiderman_ps4_1_0.png.
			for (int i = 0; i < getAltSuits().size(); i++)
			{
				if (stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
				{
					return "sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
				}
			}
		}

		// Any other entity gets null. A player or stand whose item matched no name falls back to
		// the default, for example spiderman/default/spiderman_2_1.png for leggings at wear 1.
		if (!(entity instanceof EntityPlayer) && !(entity instanceof EntityStand))
		{
			return null;
		}
		else
		{
			return defaultTexture;
		}
	}

	/**
	 * Picks a client model by item name, then sets part visibility and pose flags from the wearer.
	 * Returns null for wearers that are neither players nor stands, and when no model is
	 * available.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
	{
		ModelBiped armorModel = new ModelBiped();
		int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;
		// Model ID for the base suit. Alternate suits get their IDs from getAltSuitModelID using
		// their index in getAltSuits.
		int defaultArmorModelID = 142;

		if (itemStack != null)
		{
			if (hasAlts())
			{
				if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name))
				{
					armorModel = (ModelPlayer) (ClientProxy.getArmorModel(defaultArmorModelID));
				}
				for (int i = 0; i < getAltSuits().size(); i++)
				{
					// Index i is the same position that getAltSuitModelID maps, so the order of
					// getAltSuits and the ID table must stay aligned. For example, index 2 (ps4)
					// maps to 151.
					if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
					{
						armorModel = (ModelPlayer) ClientProxy.getArmorModel(getAltSuitModelID(i));
					}
				}
			}
			else
			{
				// Without alternates, the model from ClientProxy is used as a plain ModelBiped,
				// with no ModelPlayer cast.
				armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
			}
			if (armorModel != null)
			{
				// Each part is shown only for the armor slots tested on its line, so one model
				// draws just the piece for armorSlot. The third part is shared by slots 1 and 2,
				// and the last two parts by slots 2 and 3.
				armorModel.field_78116_c.field_78806_j = armorSlot == 0;
				armorModel.field_78114_d.field_78806_j = armorSlot == 0;
				armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
				armorModel.field_78112_f.field_78806_j = armorSlot == 1;
				armorModel.field_78113_g.field_78806_j = armorSlot == 1;
				armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
				armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;

				// Pose flags are set from the wearer on every call. The last flag is reset to
				// false here and set true below only during a bow action.
				armorModel.field_78117_n = entityLiving.func_70093_af();
				armorModel.field_78093_q = entityLiving.func_70115_ae();
				armorModel.field_78091_s = entityLiving.func_70631_g_();
				armorModel.field_78118_o = false;

				if (armorModel instanceof ModelPlayer)
				{
					ModelPlayer model = (ModelPlayer) armorModel;
					// Only ModelPlayer instances record the slot; a plain ModelBiped skips this
					// step.
					model.armorSlot = armorSlot;
				}

				if (entityLiving instanceof EntityPlayer)
				{
					armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_82169_q(0) != null ? 1 : 0;
					armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_71045_bC() != null ? 1 : 0;
					// While the player is using an item, a block action overrides the value
					// assigned just above with 3, and a bow action sets the flag reset earlier to
					// true.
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

					// When PlayerHelper reports the player's mask off, the first part is hidden.
					// Non-player wearers always have it shown.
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

				// Wearers that are neither players nor stands get null, even after the model has
				// been configured.
				if (!(entityLiving instanceof EntityPlayer) && !(entityLiving instanceof EntityStand))
				{
					return null;
				}
				else
				{
					return armorModel;
				}
			}
		}

		return null;
	}

	/**
	 * Creates the counters only when the stack has no tag compound yet. Use counters start at
	 * their max times, so nothing fires, and cooldowns start at their max, so the first press is
	 * accepted. A stack that already has a compound keeps all its values.
	 */
	public void setTags(ItemStack itemstack, EntityPlayer player, World world)
	{
		if (!itemstack.func_77942_o())
		{
			NBTTagCompound tag = new NBTTagCompound();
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

			// Empty strings match no cooldown key, so the ability bar stays at length 0 until some
			// slot is pressed.
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
			itemstack.func_77978_p().func_74778_a("CurrentGadget", "");
		}
	}

	/**
	 * Draws two vertical bars from the cooldown counters on the armor item at index 2: one for the
	 * slot named in CurrentAbility and one for the special slot.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
	{
		ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
		int length = 0;
		int length2 = 0;
		LegendsHelper.getCharacter(player);
		ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
		int width = resolution.func_78326_a();
		int height = resolution.func_78328_b();
		int x = width - 23;
		int y = height - 23;

		if (SuitCheckerHelper.isWearingSpiderMan(player))
		{
			// A stack without a tag compound draws nothing; such a stack exists only before
			// setTags has run in onArmorTick.
			if (player.func_82169_q(2).func_77942_o())
			{
				int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
				int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
				int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
				int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
				int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
				int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
				int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
				int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

				// Each cooldown is first scaled to the range 0 to 55, and the chosen value is then
				// scaled by 90/100, so a full bar is 49 pixels. Example: ability 4 at 100 of 200
				// gives 27, then 24.3, truncated to 24.
				int ability1 = (int) (((float) ability1Cooldown / ability1CooldownMaxTime) * 55.0F);
				int ability2 = (int) (((float) ability2Cooldown / ability2CooldownMaxTime) * 55.0F);
				int ability3 = (int) (((float) ability3Cooldown / ability3CooldownMaxTime) * 55.0F);
				int ability4 = (int) (((float) ability4Cooldown / ability4CooldownMaxTime) * 55.0F);
				int ability5 = (int) (((float) ability5Cooldown / ability5CooldownMaxTime) * 55.0F);
				int equipAbility = (int) (((float) equipAbilityCooldown / equipAbilityCooldownMaxTime) * 55.0F);
				int utilityAbility = (int) (((float) utilityAbilityCooldown / utilityAbilityCooldownMaxTime) * 55.0F);
				// The special slot uses a scale of 8, so after the 90/100 step it reaches at most
				// 7 pixels. A full 1000 of 1000 gives 8, then 7.2, truncated to 7; a value of 500
				// gives 4, then 3.
				int specialAbility = (int) (((float) specialAbilityCooldown / specialAbilityCooldownMaxTime) * 8.0F);

				// Each branch also matches the special key, so when CurrentAbility names the
				// special slot the first branch wins and the bar shows ability 1's cooldown. A
				// value that matches no branch leaves length at 0.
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
				else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability5CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
				{
					length = (int) ((ability5 / 100.0F) * 90.0F);
				}
				else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(equipAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
				{
					length = (int) ((equipAbility / 100.0F) * 90.0F);
				}
				else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(utilityAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
				{
					length = (int) ((utilityAbility / 100.0F) * 90.0F);
				}

				length2 = (int) ((specialAbility / 100.0F) * 90.0F);

				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				// The top edge moves up by length while the height equals length, so the bar grows
				// upward from a fixed bottom at posY - 8.
				gui.func_73729_b(posX + 13, posY - 8 - length, ClassColors.red, 6, 3, length);
				GL11.glPushMatrix();
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);

				// Seven pixels is a full special bar, so green marks the special slot as ready and
				// red marks any partial charge.
				if (length2 == 7)
				{
					// Starts 61 above posY, which keeps it clear of the regular bar, whose top
					// reaches at most posY - 57.
					gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.green, 6, 3, length2);
				}
				else
				{
					gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.red, 6, 3, length2);
				}

				GL11.glPopMatrix();
			}
		}
	}

	/**
	 * Runs the tag setup, counter updates and power firing for the index-2 armor item only. Stats,
	 * immunities and spider-sense run on every call while the suit is worn.
	 */
	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack)
	{
		if (SuitCheckerHelper.isWearingSpiderMan(player))
		{
			// Makes sure the counters exist before anything reads them; this does nothing once the
			// compound is present.
			setTags(itemStack, player, world);

			// A reference comparison: only the stack that is the index-2 armor item holds the live
			// counters, so calls for other pieces skip straight to the stat block.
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

				// Cooldowns rise by one per call up to their max, but only while this world flag
				// is false. The use counters below advance regardless of the flag.
				if (!world.field_72995_K)
				{
					if (ability1Cooldown < ability1CooldownMaxTime)
					{
						ability1Cooldown = ability1Cooldown + 1;
					}

					if (ability2Cooldown < ability2CooldownMaxTime)
					{
						ability2Cooldown = ability2Cooldown + 1;
					}

					if (ability3Cooldown < ability3CooldownMaxTime)
					{
						ability3Cooldown = ability3Cooldown + 1;
					}

					if (ability4Cooldown < ability4CooldownMaxTime)
					{
						ability4Cooldown = ability4Cooldown + 1;
					}

					if (ability5Cooldown < ability5CooldownMaxTime)
					{
						ability5Cooldown = ability5Cooldown + 1;
					}

					if (equipAbilityCooldown < equipAbilityCooldownMaxTime)
					{
						equipAbilityCooldown = equipAbilityCooldown + 1;
					}

					if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime)
					{
						utilityAbilityCooldown = utilityAbilityCooldown + 1;
					}

					if (specialAbilityCooldown < specialAbilityCooldownMaxTime)
					{
						specialAbilityCooldown = specialAbilityCooldown + 1;
					}
				}

				// Ability 1
				if (ability1 < ability1MaxTime)
				{
					// Web-shooters fire only while the player is off the ground. A press while
					// grounded still uses up the single active call.
					if (PlayerHelper.hasCurrentAbility(player) && !PlayerHelper.isGrounded(player))
					{
						PowersHandler.webShooters(player);
					}

					// Counting up to the max time closes the active window: with a max of 1, a
					// press that set the counter to 0 fires on exactly one call.
					ability1 = ability1 + 1;
				}

				// Ability 2
				if (ability2 < ability2MaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.webShootersPull(player);
					}

					ability2 = ability2 + 1;
				}

				// Ability 3
				if (ability3 < ability3MaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.webRecoil(player);
					}

					ability3 = ability3 + 1;
				}

				// Ability 4
				if (ability4 < ability4MaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.webNet(player);
					}

					ability4 = ability4 + 1;
				}

				// Ability 5
				if (ability5 < ability5MaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.webGrenade(player);
					}

					ability5 = ability5 + 1;
				}

				// Equip Ability
				if (equipAbility < equipAbilityMaxTime)
				{
					// For the Homecoming suit this slot only advances its counter and fires
					// nothing.
					if (PlayerHelper.hasCurrentAbility(player) && !SuitCheckerHelper.isWearingSpiderManHomecoming(player))
					{
						PowersHandler.electricWeb(player);
					}

					equipAbility = equipAbility + 1;
				}

				// Utility Ability
				if (utilityAbility < utilityAbilityMaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{
						// Passes battle precognition to AbilityHelper with the arguments 200 and
						// 0, once per press. The 1000-call cooldown controls when it can be used
						// again.
						AbilityHelper.addEffectAndSync(player, Ability.battlePrecognition, 200, 0);
					}

					utilityAbility = utilityAbility + 1;
				}

				// Special Ability
				if (specialAbility < specialAbilityMaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{
						// With a max of 50, this runs on up to 50 consecutive calls after a press,
						// and each call still requires PlayerHelper to report a current ability.
						PowersHandler.webBarrage(player);
					}

					specialAbility = specialAbility + 1;
				}

				// Every counter is written back on each call, including unchanged ones, because
				// all of them were read into locals at the top.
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

			// These effects and immunities are reapplied on each call while the suit is worn,
			// whichever armor piece triggered the call.
			LegendsAbilities.strength(player, 18);
			LegendsAbilities.speed(player, 7, -1);
			LegendsAbilities.acrobatics(player, 5);
			LegendsAbilities.fortitude(player, 5);
			LegendsAbilities.regeneration(player, 1);
			LegendsAbilities.wallClimbing(player, 2);
			LegendsAbilities.spiderSense(player, 20);

			LegendsImmunities.poison(player);
			LegendsImmunities.radiation(player);
			LegendsImmunities.fallDamage(player);

			// Collects the entities inside the player's box, widened by the spider-sense range
			// horizontally and by half the range vertically. The distance test below then drops
			// those beyond the range, such as entities near the box corners.
			List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(PlayerHelper.getSpiderSenseRange(player), PlayerHelper.getSpiderSenseRange(player) / 2, PlayerHelper.getSpiderSenseRange(player)));
			for (int index = 0; index < list.size(); index++)
			{
				Entity nearbyEntity = (Entity) list.get(index);
				if (nearbyEntity != null && nearbyEntity instanceof EntityLivingBase)
				{
					EntityLivingBase entity = (EntityLivingBase) nearbyEntity;
					if (player.func_70032_d(entity) <= PlayerHelper.getSpiderSenseRange(player))
					{
						// Because && binds tighter than ||, the guild test applies only to
						// players. Any mob, IHostile or IDarksider triggers the alert, and a
						// player triggers it only when outside the wearer's guild.
						if (entity instanceof EntityMob || entity instanceof IHostile || entity instanceof IDarksider || entity instanceof EntityPlayer && !GuildHelper.isInSameGuild(player, (EntityPlayer) entity))
						{
							PowersHandler.spiderSenseAlert(player, 1);
							// The follow-up action starts only when spider-sense is active and
							// PlayerHelper reports action state 0. Each qualifying entity sends
							// its own alert.
							if (AbilityHelper.isAbilityActive(player, Ability.spiderSense) && PlayerHelper.getSpiderSenseAction(player) == 0)
								PowersHandler.spiderSenseAction(player, 20);
						}
					}
				}
			}
		}
	}

	/**
	 * Arms ability 1 when its cooldown is full. The use counter drops to 0, so the next
	 * onArmorTick fires, and the cooldown restarts from 0 only if the use counter was at its max.
	 * CurrentAbility is set before the check, so even a press during cooldown switches the bar
	 * that is displayed.
	 */
	@Override
	public void suitAbility1(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingSpiderMan(player))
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
	}

	/**
	 * Follows the same press rules as suitAbility1 for the web pull, with a 20-call cooldown.
	 */
	@Override
	public void suitAbility2(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingSpiderMan(player))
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
	}

	/**
	 * Recoil strand press; 30 calls must pass after arming before this check passes again.
	 */
	@Override
	public void suitAbility3(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingSpiderMan(player))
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

	/**
	 * Web net press; after arming, 200 onArmorTick calls must pass before the check passes again.
	 */
	@Override
	public void suitAbility4(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingSpiderMan(player))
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

	/**
	 * Web grenade press, with a cooldown of 100 calls.
	 */
	@Override
	public void suitAbility5(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingSpiderMan(player))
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
	}

	/**
	 * Arms the equip slot on the same terms. With the Homecoming suit, onArmorTick still uses up
	 * the window but fires nothing.
	 */
	@Override
	public void equipAbility(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingSpiderMan(player))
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
	}

	/**
	 * Arms the utility slot. Its 1000-call cooldown makes it the slowest of the regular slots to
	 * recharge.
	 */
	@Override
	public void utilityAbility(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingSpiderMan(player))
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
	}

	/**
	 * Arms the special slot. The cooldown resets only if the use counter has reached 50, and the
	 * 50-call run ends well before the 1000-call cooldown fills.
	 */
	@Override
	public void specialAbility(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingSpiderMan(player))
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
		return spiderManHelmet;
	}

	@Override
	public Item getChestplate()
	{
		return spiderManChest;
	}

	@Override
	public Item getLeggings()
	{
		return spiderManLegs;
	}

	@Override
	public Item getBoots()
	{
		return spiderManBoots;
	}

	@Override
	public Item setHelmetItem(Item item)
	{
		// Writes the static field, so every instance's getter returns the new item; the same item
		// is also returned.
		this.spiderManHelmet = item;
		return spiderManHelmet;
	}

	@Override
	public Item setChestItem(Item item)
	{
		this.spiderManChest = item;
		return spiderManChest;
	}

	@Override
	public Item setLegsItem(Item item)
	{
		this.spiderManLegs = item;
		return spiderManLegs;
	}

	@Override
	public Item setBootsItem(Item item)
	{
		this.spiderManBoots = item;
		return spiderManBoots;
	}

	@Override
	public boolean hasAlts()
	{
		return true;
	}

	@Override
	public ArrayList getAltSuits()
	{
		// The index of each key here is the position used by getAltNames, getAltSuitModelID,
		// getAltCost and the texture and model lookups, so reordering this list shifts all of
		// them.
		ArrayList altSuit = new ArrayList();

		if (hasAlts())
		{
			altSuit.add("trilogy");
			altSuit.add("blackmovie");
			altSuit.add("ps4");
			altSuit.add("ff");
			altSuit.add("homecoming");
			altSuit.add("homemade");
			altSuit.add("marvels");
			altSuit.add("mmu");
		}

		return altSuit;
	}

	@Override
	public String getAltNames(int pos)
	{
		// Positions outside 0 to 7 return an empty string. For position 0, the second if chain
		// matches nothing, so the name stays as first set.
		String altName = "";

		if (pos == 0)
		{
			altName = "Sam Raimi";
		}
		if (pos == 1)
		{
			altName = "Black Sam Raimi Suit";
		}
		else if (pos == 2)
		{
			altName = "PS4";
		}
		else if (pos == 3)
		{
			altName = "Future Foundation";
		}
		else if (pos == 4)
		{
			altName = "Homecoming";
		}
		else if (pos == 5)
		{
			altName = "Homemade";
		}
		else if (pos == 6)
		{
			altName = "Marvel's";
		}
		else if (pos == 7)
		{
			altName = "SMU";
		}

		return altName;
	}

	@Override
	public ArrayList setAltSuitsItem(Item item)
	{
		if (hasAlts())
		{
			// Since hasAlts returns true in this class, every call appends to the list, and
			// duplicates are kept.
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
		// 31 is the fallback for any position outside 0 to 7. Positions in range map to IDs
		// between 143 and 151; ps4 at position 2 uses 151.
		int modelID = 31;
		
		if (hasAlts())
		{
			if (altPos == 0)
			{
				modelID = 143;
			}
			else if (altPos == 1)
			{
				modelID = 145;
			}
			else if (altPos == 2)
			{
				modelID = 151;
			}
			else if (altPos == 3)
			{
				modelID = 146;
			}
			else if (altPos == 4)
			{
				modelID = 147;
			}
			else if (altPos == 5)
			{
				modelID = 148;
			}
			else if (altPos == 6)
			{
				modelID = 149;
			}
			else if (altPos == 7)
			{
				modelID = 150;
			}
		}

		return modelID;
	}

	@Override
	public int getCost()
	{
		return 18000;
	}

	@Override
	public List<ItemStack> getMaterials()
	{
		// Builds a new list of seven stacks on each call. Where a third constructor argument is
		// given, it sets the item damage, for example 10 fabric with damage 6.
		List<ItemStack> materials = Lists.newArrayList();

		materials.add(new ItemStack(RegisterItemsSuperHeroes.spiderManLogo));
		materials.add(new ItemStack(RegisterItemsSuperHeroes.radioactiveFabric, 17));
		materials.add(new ItemStack(RegisterItems.fabric, 2, 0));
		materials.add(new ItemStack(RegisterItems.fabric, 10, 6));
		materials.add(new ItemStack(RegisterItems.fabric, 2, 10));
		materials.add(new ItemStack(RegisterItems.stainedLeather, 4, 1));
		materials.add(new ItemStack(RegisterItemsSuperHeroes.webShooters, 2));

		return materials;
	}

	@Override
	public int getAltCost(int pos)
	{
		// Only position 4, homecoming in getAltSuits, costs 200; every other alternate costs 0.
		int cost = 0;

		if (pos == 4)
		{
			cost = 200;
		}
		else
		{
			cost = 0;
		}

		return cost;
	}

	@Override
	public String getAlias()
	{
		return "Peter Parker";
	}

	@SideOnly(Side.CLIENT)
	@Override
	public ArrayList generatePowersTag()
	{
		// Client-side tooltip lines. The Equip line calls getEquipAbility, which reads the local
		// player, so it reads differently when that player wears the Homecoming suit.
		ArrayList powers = new ArrayList();

		powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
		powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Controller");
		powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
		powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "20");
		powers.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "7 (When Sprinting)");
		powers.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + "5");
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "5");
		powers.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "1");
		powers.add(LegendsChatFormat.bold + "Wall Climbing: " + LegendsChatFormat.reset + "2");
		powers.add(LegendsChatFormat.bold + "Spider-Sense: Strong");
		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + getAbility1());
		// Placed directly under the Ability 1 line as a usage hint for that ability.
		powers.add("(shift near glass to break)");
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + getAbility2());
		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + getAbility3());
		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + getAbility4());
		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + getAbility5());
		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + getEquipAbility());
		powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + getUtilityAbility());
		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + getSpecialAbility());

		powers.add("");
		powers.add(LegendsChatFormat.bold + "Special Description:");
		powers.add("Spider-Man shoots out a barrage of");
		powers.add("webs that deals incredible damage and");
		powers.add("slows down targets.");

		powers.add("");
		powers.add(LegendsChatFormat.bold + "Immunities:");
		powers.add("- Poison");
		powers.add("- Radiation");
		powers.add("- Fall Damage");

		return powers;
	}

	@Override
	public String getAbility1()
	{
		return "Web-Shooters";
	}

	@Override
	public String getAbility2()
	{
		return "Web-Pull";
	}

	@Override
	public String getAbility3()
	{
		return "Recoil Strand";
	}

	@Override
	public String getAbility4()
	{
		return "Web Net";
	}

	@Override
	public String getAbility5()
	{
		return "Web Grenade";
	}

	@Override
	@SideOnly(Side.CLIENT)
	public String getEquipAbility()
	{
		// Reads the local client player, so the name reflects what that player wears, not the
		// owner of any particular stack.
		if (SuitCheckerHelper.isWearingSpiderManHomecoming(Minecraft.func_71410_x().field_71439_g))
		{
			return "Web-Wings";
		}
		else
		{
			return "Electric Web";
		}
	}

	@Override
	public String getUtilityAbility()
	{
		return "Battle Precognition";
	}

	@Override
	public String getSpecialAbility()
	{
		return "Web Barrage";
	}

	@Override
	public ArrayList getBio()
	{
		// Lines come pre-wrapped, with words split by hyphens, so callers receive display-ready
		// rows.
		ArrayList<String> bio = new ArrayList();
		bio.add("Spider-Man's agility is tough to rival. Trap-");
		bio.add("pping or stunning him is the most viable str-");
		bio.add("ategy in taking him down. His spider-sense");
		bio.add("allows him to sense incoming danger so con-");
		bio.add("fusing it would be advantageous. Stealth is");
		bio.add("not a viable option.");

		return bio;
	}
}
