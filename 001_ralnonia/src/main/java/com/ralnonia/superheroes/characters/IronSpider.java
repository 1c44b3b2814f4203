/*
 * Runs a wearable suit whose ability timers live in the NBT of the stack in armor slot 2, and
 * drives powers, HUD and rendering from them. The suitAbility, equipAbility, utilityAbility and
 * specialAbility methods check rank, weaknesses and conflicting moves, then arm an ability by
 * writing 0 into its flag tag. onArmorTick later sees the flag below its max time, fires the
 * matching PowersHandler call once, and counts every cooldown up toward its limit. setTags must
 * seed those tags before anything reads them, and onArmorTick calls it first. Client methods read
 * the same tags to draw cooldown bars, the selected gadget and a helmet overlay, and pick textures
 * and models from the MCU alt and the shapeshift model ID kept by PlayerHelper.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.BlueprintRarity;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.DamageHelper;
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
import com.ralnonia.legends.management.interfaces.IDarksider;
import com.ralnonia.legends.management.interfaces.IGliding;
import com.ralnonia.legends.management.interfaces.IHeatVision;
import com.ralnonia.legends.management.interfaces.IHero;
import com.ralnonia.legends.management.interfaces.IHostile;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.IShapeshift;
import com.ralnonia.legends.management.interfaces.ISize;
import com.ralnonia.legends.management.interfaces.IStarkMade;
import com.ralnonia.legends.management.interfaces.IWallClimber;
import com.ralnonia.legends.management.interfaces.IWeaponWheel;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;
import com.ralnonia.superheroes.management.interfaces.IRepulsor;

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
import net.minecraft.entity.monster.EntityMob;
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

/**
 * Most interface methods return constants. The stateful parts are the NBT-backed ability counters
 * on the slot-2 stack and the static item and alt lists, which every instance of this class
 * shares.
 */
public class IronSpider extends LegendsCharacter implements IHero, IRoleType, ISize, IRepulsor, IHeatVision,
		IWallClimber, IGliding, IWeaponWheel, IShapeshift, IStarkMade
{

	@Override
	public String getName()
	{
		// The name is built into texture paths and into unlocalized item names such as
		// item.sum.ironspider.<piece>. Changing it moves every lookup in getArmorIconName and
		// getArmorModel.
		return "ironspider";
	}

	@Override
	public String getDisplayName()
	{
		return "Iron Spider";
	}

	@Override
	public int getTier(EntityPlayer player, String alt)
	{
		// The alt argument is ignored, so the MCU alt reports tier 4 as well.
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
	public int getRank(EntityPlayer player)
	{
		return LegendsProperties.RANK_IRONSPIDER.get(player);
	}

	@Override
	public LegendsProperties getSkillPoints(EntityPlayer player)
	{
		return LegendsProperties.SKILLPTS_IRONSPIDER;
	}

	@Override
	public void rankUp(EntityPlayer player)
	{
		// Rank is capped at 6: at rank 6 the sum is 7 and nothing happens. Otherwise the next
		// rank's cost comes from PlayerHelper and is both checked and deducted. With 500 points
		// and a cost of 400, the player keeps 100 and moves up one rank. With fewer points than
		// the cost the call does nothing and sends no message.
		if (getRank(player) + 1 <= 6)
		{
			if ((Integer) getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1))
			{
				// Points are taken before the rank is raised, so both cost lookups use the old
				// rank + 1.
				LegendsProperties.SKILLPTS_IRONSPIDER.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));
				LegendsProperties.RANK_IRONSPIDER.set(player, getRank(player) + 1);
			}
		}
	}

	@Override
	public CreativeTabs getCreativeTab()
	{
		return SuperHeroesCreativeTabs.suitsMarvelTab;
	}

	@Override
	public ClassAbility getClassAbility(EntityPlayer player)
	{
		return ClassAbility.controller;
	}

	@Override
	public float getMinSize(EntityLivingBase entity)
	{
		// Min and max are equal, so 0.92 is the only size value this class reports.
		return 0.92f;
	}

	@Override
	public float getMaxSize(EntityLivingBase entity)
	{
		return 0.92f;
	}

	@Override
	public float getStandTranslation(EntityLivingBase entity)
	{
		return 0.12f;
	}

	@Override
	public Vec3 getIconSize()
	{
		Vec3 size = Vec3.func_72443_a(-0.017500000074505806, -0.017500000074505806, -0.017500000074505806);
		return size;
	}

	@Override
	public boolean isInstant(EntityLivingBase entity)
	{
		return true;
	}

	@Override
	public Color getHeatVisionColor(EntityLivingBase player)
	{
		return Color.RED;
	}

	@Override
	public boolean isPassive(EntityPlayer player)
	{
		return true;
	}

	@Override
	public boolean isClimbing(EntityPlayer player)
	{
		return false;
	}

	@Override
	public int getClimbingAmplifier(EntityPlayer player)
	{
		// The amplifier 2 matches the "Wall Climbing: 2" line typed into generatePowersTag, so
		// change both together.
		return 2;
	}

	@Override
	public ResourceLocation getWheelTexture(EntityPlayer player)
	{
		// This is the same sheet renderAbilityStatus binds when it draws the selected gadget icon.
		return new ResourceLocation("sum", "textures/gui/spiderman/gadgetsicon.png");
	}

	@Override
	public int wheelSize(EntityPlayer player)
	{
		// Seven slots, matching the gadget1 to gadget7 getters and the keys 1 to 7 that
		// openWeaponWheel accepts.
		return 7;
	}

	public static final ResourceLocation spiderSenseHud = new ResourceLocation("sum", "textures/gui/spidersense.png");
	/**
	 * renderHelmetOverlay stretches defaultHud or defaultHudMCU over the whole screen, depending
	 * on the worn variant. vitalsHud and errorEnvironmentHud are warning layers drawn over it the
	 * same way.
	 */
	public static final ResourceLocation defaultHud = new ResourceLocation("sum", "textures/gui/ironspider/hud/default.png");
	public static final ResourceLocation defaultHudMCU = new ResourceLocation("sum", "textures/gui/ironman/hud/default.png");
	public static final ResourceLocation errorEnvironmentHud = new ResourceLocation("sum", "textures/gui/ironman/elements/notifications/error_enviro.png");
	public static final ResourceLocation errorTemperatureHud = new ResourceLocation("sum", "textures/gui/ironman/elements/notifications/error_temp.png");
	public static final ResourceLocation vitalsHud = new ResourceLocation("sum", "textures/gui/ironman/elements/notifications/vitals.png");

	/**
	 * Each gadgetN getter describes one cell of gadgetsicon.png. Texture X and Y are its top-left
	 * corner, width and height its size, and the two offsets shift it when drawn. The X values 0,
	 * 28, 55, 81, 108, 131 and 154 are also the u coordinates renderAbilityStatus uses for the
	 * selected gadget, so a change to the sheet must be made in both places.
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
		return 25;
	}

	@Override
	public int gadget1Height(EntityPlayer player)
	{
		return 25;
	}

	@Override
	public int gadget1WidthOffset(EntityPlayer player)
	{
		return -3;
	}

	@Override
	public int gadget1HeightOffset(EntityPlayer player)
	{
		return -1;
	}

	@Override
	public int gadget2TextureX(EntityPlayer player)
	{
		return 28;
	}

	@Override
	public int gadget2TextureY(EntityPlayer player)
	{
		return 0;
	}

	@Override
	public int gadget2Width(EntityPlayer player)
	{
		return 25;
	}

	@Override
	public int gadget2Height(EntityPlayer player)
	{
		return 25;
	}

	@Override
	public int gadget2WidthOffset(EntityPlayer player)
	{
		return 0;
	}

	@Override
	public int gadget2HeightOffset(EntityPlayer player)
	{
		return -7;
	}

	@Override
	public int gadget3TextureX(EntityPlayer player)
	{
		return 55;
	}

	@Override
	public int gadget3TextureY(EntityPlayer player)
	{
		return 0;
	}

	@Override
	public int gadget3Width(EntityPlayer player)
	{
		return 25;
	}

	@Override
	public int gadget3Height(EntityPlayer player)
	{
		return 25;
	}

	@Override
	public int gadget3WidthOffset(EntityPlayer player)
	{
		return -8;
	}

	@Override
	public int gadget3HeightOffset(EntityPlayer player)
	{
		return -6;
	}

	@Override
	public int gadget4TextureX(EntityPlayer player)
	{
		return 81;
	}

	@Override
	public int gadget4TextureY(EntityPlayer player)
	{
		return 0;
	}

	@Override
	public int gadget4Width(EntityPlayer player)
	{
		return 25;
	}

	@Override
	public int gadget4Height(EntityPlayer player)
	{
		return 25;
	}

	@Override
	public int gadget4WidthOffset(EntityPlayer player)
	{
		return -6;
	}

	@Override
	public int gadget4HeightOffset(EntityPlayer player)
	{
		return -6;
	}

	@Override
	public int gadget5TextureX(EntityPlayer player)
	{
		return 108;
	}

	@Override
	public int gadget5TextureY(EntityPlayer player)
	{
		return 0;
	}

	/**
	 * Gadgets 5 to 7 are 22 pixels wide rather than 25, and renderAbilityStatus draws them at that
	 * width too.
	 */
	@Override
	public int gadget5Width(EntityPlayer player)
	{
		return 22;
	}

	@Override
	public int gadget5Height(EntityPlayer player)
	{
		return 25;
	}

	@Override
	public int gadget5WidthOffset(EntityPlayer player)
	{
		return 0;
	}

	@Override
	public int gadget5HeightOffset(EntityPlayer player)
	{
		return -6;
	}

	@Override
	public int gadget6TextureX(EntityPlayer player)
	{
		return 131;
	}

	@Override
	public int gadget6TextureY(EntityPlayer player)
	{
		return 0;
	}

	@Override
	public int gadget6Width(EntityPlayer player)
	{
		return 22;
	}

	@Override
	public int gadget6Height(EntityPlayer player)
	{
		return 25;
	}

	@Override
	public int gadget6WidthOffset(EntityPlayer player)
	{
		return -2;
	}

	@Override
	public int gadget6HeightOffset(EntityPlayer player)
	{
		return -6;
	}

	@Override
	public int gadget7TextureX(EntityPlayer player)
	{
		return 154;
	}

	@Override
	public int gadget7TextureY(EntityPlayer player)
	{
		return 0;
	}

	@Override
	public int gadget7Width(EntityPlayer player)
	{
		return 22;
	}

	@Override
	public int gadget7Height(EntityPlayer player)
	{
		return 25;
	}

	@Override
	public int gadget7WidthOffset(EntityPlayer player)
	{
		return -3;
	}

	@Override
	public int gadget7HeightOffset(EntityPlayer player)
	{
		return -6;
	}

	@Override
	public void openWeaponWheel(EntityPlayer player, int key)
	{
		// The wheel responds only while armor slot 2 holds a stack.
		if (player.func_82169_q(2) != null && player.func_82169_q(2) != null)
		{
			// A key changes the gadget only when it differs from the current index, so pressing 3
			// while 3 is selected leaves it as is. Keys outside 1 to 7 change nothing, but the
			// sound below still plays in every case.
			if (key == 1 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 1)
			{
				PlayerHelper.setWeaponWheelGadget(player, 1);
			} else if (key == 2 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 2)
			{
				PlayerHelper.setWeaponWheelGadget(player, 2);
			} else if (key == 3 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 3)
			{
				PlayerHelper.setWeaponWheelGadget(player, 3);
			} else if (key == 4 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 4)
			{
				PlayerHelper.setWeaponWheelGadget(player, 4);
			} else if (key == 5 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 5)
			{
				PlayerHelper.setWeaponWheelGadget(player, 5);
			} else if (key == 6 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 6)
			{
				PlayerHelper.setWeaponWheelGadget(player, 6);
			} else if (key == 7 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 7)
			{
				PlayerHelper.setWeaponWheelGadget(player, 7);
			}
			// Math.random() is below 1.0, so (int)(1 + random * 3) is 1, 2 or 3, and the sound
			// played is web_change1, web_change2 or web_change3.
			player.field_70170_p.func_72956_a(player, "sum:web_change" + (int) (1 + Math.random() * 3), 0.1F, 1.0F);
		}
	}

	@Override
	public boolean canGlide(EntityPlayer player)
	{
		return true;
	}

	@Override
	public boolean canShapeshift(EntityPlayer player)
	{
		// The MCU alt cannot shapeshift. armorAbility and specializationAbility follow the same
		// split.
		return !SuitCheckerHelper.isWearingIronSpiderMCU(player);
	}
	
	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
	{
		// Leggings use texture layer 2 and every other piece uses layer 1.
		int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
		// Damage picks one of three wear textures, using integer division of the max damage. With
		// max 1000 the cut-offs are 750 (500 + 250) and 500. So damage 800 gives 2, 600 gives 1,
		// and 500 gives 0.
		int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;

		String defaultTexture = "sum:" + "textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_" + damageAmount + ".png";
		String defaultTextureFix = "sum:" + "textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_fix.png";

		// When canRenderArmor is false the method returns null for every piece.
		if (LegendsRenderHelper.canRenderArmor(entity))
		{
			if (hasAlts() && stack != null)
			{

				// The base suit is recognised by the unlocalized name item.sum.ironspider.<piece>,
				// which has no alt segment.
				if (stack.func_77973_b().func_77658_a().equals("item." + "sum" + "." + getName() + "." + onArmorType.name))
				{
					if (entity instanceof EntityPlayer)
					{
						// For a shapeshifted player the stored model ID selects the texture set.
						// ID 142 uses the spiderman set and 240 the symbiotespiderman set, both
						// with the same layer and wear suffix. Any other ID keeps the default
						// texture.
						if (PlayerHelper.hasShapeshifted((EntityPlayer) entity) && PlayerHelper.getIronSpiderModel((EntityPlayer) entity) == 142)
						{
							return "sum:" + "textures/models/armors/spiderman/default/spiderman_" + layer + "_" + damageAmount + ".png";
						} else if (PlayerHelper.hasShapeshifted((EntityPlayer) entity) && PlayerHelper.getIronSpiderModel((EntityPlayer) entity) == 240)
						{
							return "sum:" + "textures/models/armors/symbiotespiderman/default/symbiotespiderman_" + layer + "_" + damageAmount + ".png";
						} else
						{
							return defaultTexture;
						}
					} else
					{
						return defaultTexture;
					}
				}
				// Alt pieces carry the alt ID between the name and the piece, e.g.
				// item.sum.ironspider.mcu.helmet.
				for (int i = 0; i < getAltSuits().size(); i++)
				{
					if (stack.func_77973_b().func_77658_a().equals("item." + "sum" + "." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
					{
						// Only an MCU helmet on a player wearing the MCU suit takes the staged
						// path. Every other alt piece gets
						// <name>/<alt>/<name>_<alt>_<layer>_<wear>.png.
						if (entity instanceof EntityPlayer && onArmorType == ArmorType.HELMET && SuitCheckerHelper.isWearingIronSpiderMCU((EntityPlayer) entity))
						{
							// Stages 0 to 9 map to level_0 to level_9. Stages 10 to 18 reuse the
							// same files by subtracting 10, so stage 13 loads level_3.png. A stage
							// outside 0 to 18 returns nothing here, the loop ends, and the default
							// texture is used.
							if (PlayerHelper.getIronSpiderStage((EntityPlayer) entity) >= 0 && PlayerHelper.getIronSpiderStage((EntityPlayer) entity) <= 9 && SuitCheckerHelper.isWearingIronSpiderMCU((EntityPlayer) entity))
							{
								return "sum:" + "textures/models/armors/" + getName()
										+ "/" + "mcu" + "/" + "helmet" + "/" + "level" + "_" + (PlayerHelper.getIronSpiderStage((EntityPlayer) entity)) + ".png";
							} else if (PlayerHelper.getIronSpiderStage((EntityPlayer) entity) >= 10 && PlayerHelper.getIronSpiderStage((EntityPlayer) entity) <= 18 && SuitCheckerHelper.isWearingIronSpiderMCU((EntityPlayer) entity))
							{
								return "sum:" + "textures/models/armors/" + getName()
										+ "/" + "mcu" + "/" + "helmet" + "/" + "level" + "_" + (PlayerHelper.getIronSpiderStage((EntityPlayer) entity) - 10) + ".png";
							}
						} else
						{
							return "sum:" + "textures/models/armors/" + getName()
									+ "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
						}
					}
				}

			}

			// Reached for stacks matching neither name, and for helmet stages outside the handled
			// ranges.
			return defaultTexture;

		} else
		{
			return null;
		}
	}

	@Override
	public Vec3 getRepulsorColor(EntityPlayer player)
	{
		return LegendsRenderHelper.getColorFromHex("FFA500");
	}

	public boolean isPowered(EntityPlayer player)
	{
		// True only when slot 2 has a tag holding a Powered key whose value is 0. A missing tag or
		// key counts as false. setTags seeds Powered as 0, so a freshly seeded stack reads true.
		return player.func_82169_q(2) != null && player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("Powered") && player.func_82169_q(2).func_77978_p().func_74762_e("Powered") == 0;
	}

	public void setPowered(EntityPlayer player, int timer)
	{
		// The timer is written only when the key already exists, so this never creates Powered on
		// an unseeded stack.
		if (SuitCheckerHelper.isWearingIronSpider(player) && player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("Powered"))
		{
			player.func_82169_q(2).func_77978_p().func_74768_a("Powered", timer);
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
	{
		// A plain ModelBiped is the starting value. If neither name check below matches, this
		// fresh model is still configured and returned.
		ModelBiped armorModel = new ModelBiped();
		int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;
		// 152 is the base model ID. A shapeshifted player uses the ID stored by PlayerHelper
		// instead, and MCU pieces later switch to getAltSuitModelID(0), which is 153.
		int defaultArmorModelID = 152;

		if (entityLiving instanceof EntityPlayer)
		{
			if (PlayerHelper.hasShapeshifted((EntityPlayer) entityLiving))
			{
				defaultArmorModelID = PlayerHelper.getIronSpiderModel((EntityPlayer) entityLiving);
			} else
			{
				defaultArmorModelID = 152;
			}
		}

		if (itemStack != null)
		{
			if (hasAlts())
			{
				if (itemStack.func_77973_b().func_77658_a().equals("item." + "sum" + "." + getName() + "." + onArmorType.name))
				{
					// The cast needs ClientProxy to return a ModelPlayer for this ID; any other
					// model class throws ClassCastException here.
					armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
				}
				// The alt loop runs after the base check, so a matching alt name replaces the base
				// model.
				for (int i = 0; i < getAltSuits().size(); i++)
				{
					if (itemStack.func_77973_b().func_77658_a().equals("item." + "sum" + "." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
					{
						armorModel = (ModelPlayer) ClientProxy.getArmorModel(getAltSuitModelID(i));
					}
				}

			} else
			{
				armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
			}

			// A null model skips all setup and falls through to the final return null.
			if (armorModel != null)
			{
				// Visibility is rewritten for every part on every call, so no flag carries over
				// from an earlier slot. Slot 0 enables field_78116_c and field_78114_d. Slot 1
				// enables field_78115_e, field_78112_f and field_78113_g. Slot 2 enables
				// field_78115_e, field_78123_h and field_78124_i. Slot 3 enables only the last
				// two.
				armorModel.field_78116_c.field_78806_j = armorSlot == 0;
				armorModel.field_78114_d.field_78806_j = armorSlot == 0;
				armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
				armorModel.field_78112_f.field_78806_j = armorSlot == 1;
				armorModel.field_78113_g.field_78806_j = armorSlot == 1;
				armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
				armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
				// These three flags are copied from the entity on each call, so the model follows
				// the entity's current state.
				armorModel.field_78117_n = entityLiving.func_70093_af();
				armorModel.field_78093_q = entityLiving.func_70115_ae();
				armorModel.field_78091_s = entityLiving.func_70631_g_();
				armorModel.field_78118_o = false;
				if (armorModel instanceof ModelPlayer)
				{
					ModelPlayer model = (ModelPlayer) armorModel;
					model.armorSlot = armorSlot;
				}
				if (entityLiving instanceof EntityPlayer)
				{
					armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_82169_q(0) != null ? 1 : 0;
					armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_71045_bC() != null ? 1 : 0;

					// While func_71057_bx is above 0, the held item's action can override the
					// values just set. A block action sets field_78120_m to 3, and a bow action
					// sets field_78118_o to true.
					if (((EntityPlayer) entityLiving).func_71057_bx() > 0)
					{
						EnumAction enumaction = ((EntityPlayer) entityLiving).func_71045_bC().func_77975_n();
						if (enumaction == EnumAction.block)
						{
							armorModel.field_78120_m = 3;
						} else if (enumaction == EnumAction.bow)
						{
							armorModel.field_78118_o = true;
						}
					}
					// The head part is hidden while PlayerHelper reports the mask off and shown
					// otherwise. Both branches write the flag, so it never keeps a value from an
					// earlier call.
					if (PlayerHelper.isMaskOff((EntityPlayer) entityLiving))
					{
						armorModel.field_78116_c.field_78807_k = true;
					} else
					{
						armorModel.field_78116_c.field_78807_k = false;
					}
				} else
				{
					if (entityLiving instanceof EntityLivingBase)
					{
						armorModel.field_78120_m = entityLiving.func_71124_b(0) != null ? 1 : 0;
					} else
					{
						armorModel.field_78120_m = 0;
					}
					armorModel.field_78116_c.field_78807_k = false;
				}
				// Even after full setup, the model is dropped when canRenderArmor is false,
				// matching the null from getArmorIconName.
				if (LegendsRenderHelper.canRenderArmor(entityLiving))
				{
					return armorModel;
				} else
				{
					return null;
				}

			}
		}

		return null;
	}

	private String versionTag = "Version";
	/**
	 * Written into a stack only when it is first seeded, so stacks seeded earlier keep the version
	 * they were given.
	 */
	private double versionNum = 8.61;

	/**
	 * Each ability uses two NBT counters. The flag sits at its MaxTime of 1 when idle; activation
	 * writes 0, and onArmorTick fires the power and raises the flag back to 1. The cooldown rises
	 * by one per counted tick up to CooldownMaxTime, and activation is accepted only once it
	 * reaches that value. So ability1, with a limit of 20, can fire at most once every 20 ticks.
	 */
	private int ability1MaxTime = 1;
	private int ability1CooldownMaxTime = 20;
	/**
	 * ability2 has no cooldown field. Its limit is 50, 120 or 200 depending on the selected
	 * weapon-wheel gadget, and those values appear as literals wherever it is used.
	 */
	private int ability2MaxTime = 1;
	private int ability3MaxTime = 1;
	/**
	 * 500 ticks must pass between waldoes activations; onArmorTick keeps the waldoes out for 300
	 * ticks.
	 */
	private int ability3CooldownMaxTime = 500;
	private int ability4MaxTime = 1;
	private int ability4CooldownMaxTime = 200;
	private int ability5MaxTime = 1;
	private int ability5CooldownMaxTime = 100;

	private int equipAbilityMaxTime = 1;
	private int equipAbilityCooldownMaxTime = 50;
	private int utilityAbilityMaxTime = 1;
	/**
	 * onArmorTick rewrites this value to 400 or 300 from the wearer's variant, and
	 * renderAbilityStatus sets 400 for MCU. It therefore holds whatever the last such call left in
	 * this instance field.
	 */
	private int utilityAbilityCooldownMaxTime = 300;

	private int specialAbilityMaxTime = 1;
	/**
	 * The special ability waits 1000 ticks between uses. renderAbilityStatus scales it over 8
	 * steps instead of 5, which gives it a longer bar.
	 */
	private int specialAbilityCooldownMaxTime = 1000;

	private int waldoeTimer = 1000;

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

	public void setTags(ItemStack itemstack, EntityPlayer player, World world)
	{
		// Seeds the chest tag only when the stack lacks ability1Tag. Ability flags start at their max
		// time (idle) and cooldowns start at their maximum, so every ability can be used at once.
		// A stack that already has ability1Tag is never reseeded, even when these defaults change.
		if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(ability1Tag))
		{
			// An existing tag compound is reused, so other keys already on the stack survive. Only
			// a stack with no tag gets a new compound.
			NBTTagCompound nbtTag = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
			// Attaching is needed for a new compound; for a reused one it sets the same object
			// again.
			itemstack.func_77982_d(nbtTag);

			itemstack.func_77978_p().func_74768_a(ability1Tag, ability1MaxTime);
			itemstack.func_77978_p().func_74768_a(ability1CooldownTag, ability1CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(ability2Tag, ability2MaxTime);
			// ability2's cooldown is seeded at 200, the largest of its three limits, so it starts
			// ready whichever gadget is selected. renderAbilityStatus later clamps it to the
			// smaller limits.
			itemstack.func_77978_p().func_74768_a(ability2CooldownTag, 200);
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
			itemstack.func_77978_p().func_74780_a(versionTag, this.versionNum);
			// CurrentAbility and CurrentMode start empty. The ability methods overwrite
			// CurrentAbility with the cooldown tag name of the last ability requested.
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
			itemstack.func_77978_p().func_74778_a("CurrentMode", "");
			// Powered 0 makes isPowered return true. Waldoes false and WaldoeTimer 0 mean the
			// waldoes start off.
			itemstack.func_77978_p().func_74768_a("Powered", 0);
			itemstack.func_77978_p().func_74768_a("Energy", 1000);
			itemstack.func_77978_p().func_74768_a("Recharge", 0);
			itemstack.func_77978_p().func_74757_a("Waldoes", false);
			itemstack.func_77978_p().func_74768_a("WaldoeTimer", 0);
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
	{

		ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
		ResourceLocation gadgetsTexture = new ResourceLocation("sum", "textures/gui/spiderman/gadgetsicon.png");
		ResourceLocation modeIconTexture = new ResourceLocation("sum", "textures/gui/ironspider/modeicon.png");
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
		// Nothing is drawn unless the player wears the Iron Spider suit and the slot-2 stack has a
		// tag.
		if (SuitCheckerHelper.isWearingIronSpider(player))
		{
			if (player.func_82169_q(2).func_77942_o())
			{
				// Before drawing, the ability2 cooldown is clamped to the limit of the selected
				// gadget: 50 for gadgets 2, 5 and 6, 120 for 7, and 200 otherwise. Switching from
				// gadget 1 with the cooldown full at 200 to gadget 2 drops it to 50, which already
				// counts as ready. The clamp writes to the stack's NBT from this rendering method.
				if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 2 || PlayerHelper.getCurrentWeaponWheelIndex(player) == 5 || PlayerHelper.getCurrentWeaponWheelIndex(player) == 6)
				{
					if (player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag) > 50)
					{
						player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 50);
					}

				} else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 7)
				{
					if (player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag) > 120)
					{
						player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 120);
					}
				} else
				{
					if (player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag) > 200)
					{
						player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 200);
					}
				}

				// MCU wearers get a 400-tick utility limit, and a stored cooldown above it is
				// clamped down to 400.
				if (SuitCheckerHelper.isWearingIronSpiderMCU(player))
				{
					utilityAbilityCooldownMaxTime = 400;
					if (player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag) > utilityAbilityCooldownMaxTime)
					{
						player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldownMaxTime);
					}
				}

				int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
				int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
				int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
				int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
				int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
				int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
				int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
				int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

				// Each cooldown becomes a step from 0 to 5 by (int)(cooldown / max * 5). Ability1
				// at 12 of 20 ticks gives 3.0, so step 3, and only a full cooldown reaches 5.
				int ability1 = (int) (((float) ability1Cooldown / (float) ability1CooldownMaxTime) * (float) 5);
				// This first value uses 200 and is then replaced by the branch for the selected
				// gadget, which uses the same limits as onArmorTick.
				int ability2 = (int) (((float) ability2Cooldown / (float) 200) * (float) 5);
				if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 2 || PlayerHelper.getCurrentWeaponWheelIndex(player) == 5 || PlayerHelper.getCurrentWeaponWheelIndex(player) == 6)
				{
					ability2 = (int) (((float) ability2Cooldown / (float) 50) * (float) 5);
				} else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 7)
				{
					ability2 = (int) (((float) ability2Cooldown / (float) 120) * (float) 5);
				} else
				{
					ability2 = (int) (((float) ability2Cooldown / (float) 200) * (float) 5);
				}
				int ability3 = (int) (((float) ability3Cooldown / (float) ability3CooldownMaxTime) * (float) 5);
				int ability4 = (int) (((float) ability4Cooldown / (float) ability4CooldownMaxTime) * (float) 5);
				int ability5 = (int) (((float) ability5Cooldown / (float) ability5CooldownMaxTime) * (float) 5);
				int equipAbility = (int) (((float) equipAbilityCooldown / (float) equipAbilityCooldownMaxTime) * (float) 5);
				int utilityAbility = (int) (((float) utilityAbilityCooldown / (float) utilityAbilityCooldownMaxTime) * (float) 5);
				// The special bar has 8 steps: 1000 of 1000 ticks gives 8, and 999 gives 7.
				int specialAbility = (int) (((float) specialAbilityCooldown / (float) specialAbilityCooldownMaxTime) * (float) 8);

				// Steps become pixel lengths by (int)(step / 100 * 90), about 0.9 pixels per step
				// rounded down. Steps 1 to 5 give 0, 1, 2, 3 and 4 pixels, and special steps 7 and
				// 8 give 6 and 7.
				length1 = (int) ((float) ability1 / 100F * 90F);
				length2 = (int) ((float) ability2 / 100F * 90F);
				length3 = (int) ((float) ability3 / 100F * 90F);
				length4 = (int) ((float) ability4 / 100F * 90F);
				length5 = (int) ((float) ability5 / 100F * 90F);
				length6 = (int) ((float) equipAbility / 100F * 90F);
				length7 = (int) ((float) utilityAbility / 100F * 90F);
				length8 = (int) ((float) specialAbility / 100F * 90F);

				GL11.glPushMatrix();
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				// Bars are stacked 8 pixels apart, with base offsets from 54 down to 6, and grow
				// upward. The top is at posY - base - length and the height is length, so each
				// bar's bottom edge stays fixed. Every bar reads the same 3-pixel-wide strip of
				// charge_bar.png at u = ClassColors.red, v = 6.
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
				// length8 is 7 only at step 8, when the special cooldown is exactly full. So the
				// special bar turns green just when specialAbility will accept a press; the other
				// bars never change colour.
				if (length8 == 7)
				{
					gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.green, 6, 3, length8);
				} else
				{
					gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6, 3, length8);
				}

				GL11.glPopMatrix();

				// Webbing Icon
				if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 1)
				{
					// Each gadget index draws its cell of gadgetsicon.png with the same u
					// coordinates and widths as the gadgetN getters. Gadget 1 sits 5 pixels
					// further left than the others and gadget 4 one pixel further left. An index
					// outside 1 to 7 draws no icon.
					gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
					gui.func_73729_b(posX - 30, posY - 30, 0, 0, 25, 25);
				} else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 2)
				{
					gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
					gui.func_73729_b(posX - 25, posY - 30, 28, 0, 25, 25);
				} else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 3)
				{
					gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
					gui.func_73729_b(posX - 25, posY - 30, 55, 0, 25, 25);
				} else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 4)
				{
					gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
					gui.func_73729_b(posX - 26, posY - 30, 81, 0, 25, 25);
				} else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 5)
				{
					gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
					gui.func_73729_b(posX - 25, posY - 30, 108, 0, 22, 25);
				} else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 6)
				{
					gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
					gui.func_73729_b(posX - 25, posY - 30, 131, 0, 22, 25);
				} else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 7)
				{
					gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
					gui.func_73729_b(posX - 25, posY - 30, 154, 0, 22, 25);
				}

			}
		}

	}

	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int armorSlot, ItemStack itemStack)
	{

		// Nothing happens here, passives included, unless the player wears the Iron Spider suit.
		if (SuitCheckerHelper.isWearingIronSpider(player))
		{
			// setTags runs for whichever piece is ticking, so every worn piece gets the ability
			// tags. Only the slot-2 stack's tags are updated below and read by the other methods.
			setTags(itemStack, player, world);
			// This is an identity comparison: the timer logic runs only when the ticking stack is
			// the very object in slot 2.
			if (itemStack == player.func_82169_q(2))
			{
				if (player.func_82169_q(2).func_77942_o())
				{
					// The utility limit is picked from the variant on every tick, so the increment
					// and thresholds below follow the suit currently worn.
					if (SuitCheckerHelper.isWearingIronSpiderMCU(player))
					{
						utilityAbilityCooldownMaxTime = 400;
					} else
					{
						utilityAbilityCooldownMaxTime = 300;
					}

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
					int energy = itemStack.func_77978_p().func_74762_e("Energy");
					int recharge = itemStack.func_77978_p().func_74762_e("Recharge");
					int isPowered = itemStack.func_77978_p().func_74762_e("Powered");
					int waldoeTimer = itemStack.func_77978_p().func_74762_e("WaldoeTimer");

					// Cooldowns and the waldoes timer advance only when world.field_72995_K is
					// false. The trigger section below has no such check and runs for either
					// value.
					if (!world.field_72995_K)
					{
						if (ability1Cooldown < ability1CooldownMaxTime)
						{
							ability1Cooldown++;
						}

						// ability2's cap follows the selected gadget: 50 for gadgets 2, 5 and 6,
						// 120 for gadget 7, otherwise 200, the same limits suitAbility2 checks. A
						// cooldown already above the current cap just stops growing here;
						// renderAbilityStatus is what clamps it down.
						if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 2 || PlayerHelper.getCurrentWeaponWheelIndex(player) == 5 || PlayerHelper.getCurrentWeaponWheelIndex(player) == 6)
						{
							if (ability2Cooldown < 50)
							{
								ability2Cooldown++;
							}
						} else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 7)
						{
							if (ability2Cooldown < 120)
							{
								ability2Cooldown++;
							}
						} else
						{
							if (ability2Cooldown < 200)
							{
								ability2Cooldown++;
							}
						}
						if (ability3Cooldown < ability3CooldownMaxTime)
						{
							ability3Cooldown++;
						}
						if (ability4Cooldown < ability4CooldownMaxTime)
						{
							ability4Cooldown++;
						}
						if (ability5Cooldown < ability5CooldownMaxTime)
						{
							ability5Cooldown++;
						}
						if (equipAbilityCooldown < equipAbilityCooldownMaxTime)
						{
							equipAbilityCooldown++;
						}
						if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime)
						{
							utilityAbilityCooldown++;
						}
						if (specialAbilityCooldown < specialAbilityCooldownMaxTime)
						{
							specialAbilityCooldown++;
						}
						// The waldoes timer is frozen while INSTANT_KILL_MODE is above 0, so
						// waldoes already out stay out until that mode ends.
						if (waldoeTimer > 0 && LegendsProperties.INSTANT_KILL_MODE.get(player) <= 0)
						{
							waldoeTimer--;
						}

					}
					// A flag below its max time means an activation is pending. The power fires if
					// PlayerHelper.hasCurrentAbility is true, and the flag rises by one either
					// way, so with MaxTime 1 each activation fires at most once.
					if (ability1 < ability1MaxTime)
					{
						if (PlayerHelper.hasCurrentAbility(player))
						{
							PowersHandler.webShooters(player);
						}

						ability1++;

					}

					if (ability2 < ability2MaxTime)
					{
						if (PlayerHelper.hasCurrentAbility(player))
						{
							// The selected gadget index is passed along, so the web fired matches
							// the wheel.
							PowersHandler.specialWebbing(player, PlayerHelper.getCurrentWeaponWheelIndex(player));
						}
						ability2++;
					}

					if (ability3 < ability3MaxTime)
					{
						if (PlayerHelper.hasCurrentAbility(player))
						{
							PowersHandler.combat(player, 15);
							// Deploying waldoes grants 300 ticks of waldoes time, which is 15
							// seconds at 20 ticks per second and matches the text in
							// generatePowersTag.
							waldoeTimer = 300;
						}
						ability3++;
					}

					if (ability4 < ability4MaxTime)
					{
						if (PlayerHelper.hasCurrentAbility(player))
						{
							// MCU and non-MCU wearers get different ability4 and utility powers.
							// getAbility4, getUtilityAbility and the powers text branch on the
							// same check.
							if (SuitCheckerHelper.isWearingIronSpiderMCU(player))
							{
								PowersHandler.blindingWeb(player);
							} else
							{
								PowersHandler.kickBackflip(player, 10);
							}

						}
						ability4++;
					}

					// ability5 fires no power here; its flag is only raised.
					if (ability5 < ability5MaxTime)
					{
						ability5++;
					}

					if (equipAbility < equipAbilityMaxTime)
					{
						if (PlayerHelper.hasCurrentAbility(player))
						{
							PowersHandler.roundHouseKick(player, 10);
						}
						equipAbility++;
					}

					if (utilityAbility < utilityAbilityMaxTime)
					{
						if (PlayerHelper.hasCurrentAbility(player))
						{
							if (SuitCheckerHelper.isWearingIronSpiderMCU(player))
							{
								PowersHandler.sweepKick(player, 10);
							} else
							{
								PowersHandler.cloak(player, 10);
							}

						}
						utilityAbility++;
					}

					if (specialAbility < specialAbilityMaxTime)
					{
						if (PlayerHelper.hasCurrentAbility(player))
						{
							PowersHandler.instantKillMode(player, 9);
						}
						specialAbility++;
					}

					// The stored Waldoes flag is checked first, so PowersHandler.waldoes is called
					// only when that flag disagrees with the timer. A positive timer turns the
					// waldoes on, and a timer of 0 turns them off.
					if (waldoeTimer > 0)
					{
						if (!player.func_82169_q(2).func_77978_p().func_74767_n("Waldoes"))
						{
							PowersHandler.waldoes(player, true);
						}
					} else if (player.func_82169_q(2).func_77978_p().func_74767_n("Waldoes"))
					{
						PowersHandler.waldoes(player, false);
					}

					// While waldoes are out and the player is climbing, field_70181_x is set to
					// 0.5 on every tick.
					if (player.func_82169_q(2).func_77978_p().func_74767_n("Waldoes") && PlayerHelper.isClimbing(player))
					{
						player.field_70181_x = 0.5d;
					}

					// Counters are written back only here, so every trigger above works from the
					// values read at the start of this call.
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
					itemStack.func_77978_p().func_74768_a("WaldoeTimer", waldoeTimer);
				}
			}

			/** Status effect abilities */
			StatusAbility.strength.run(player, 11);
			// These passives sit outside the slot-2 check and run on every call for a suit wearer,
			// whichever piece is ticking. The strength 11, speed 7, acrobatics 9, fortitude 7,
			// regeneration 2 and fire resistance 1 values are repeated in generatePowersTag, so
			// change both places together.
			StatusAbility.speed.run(player, 7, -1);
			StatusAbility.acrobatics.run(player, 9);

			LegendsAbilities.fortitude(player, 7);
			LegendsAbilities.regeneration(player, 2);
			LegendsAbilities.fireResistance(player, 1);
			LegendsAbilities.waterBreathing(player);
			LegendsAbilities.vacuumAdaptation(player);

			LegendsAbilities.spiderSense(player, 5);
			LegendsAbilities.bulletProof(player);
			LegendsAbilities.enhancedVision(player);
			/** Immunities */
			LegendsImmunities.poison(player);
			LegendsImmunities.radiation(player);
			LegendsImmunities.fearToxin(player);
			LegendsImmunities.bleeding(player);
			LegendsImmunities.fallDamage(player);

			/** Weaknesses */
			LegendsWeaknesses.emp(player);

			// Spider-sense scanning is skipped while wasHitWithSound is true.
			if (!LegendsWeaknesses.wasHitWithSound(player))
			{
				// The search box grows by the range sideways and by twice the range vertically;
				// the func_70032_d check below then keeps only entities within the range. With
				// range 10 the box reaches 20 blocks up and down, but only entities 10 or less
				// away pass.
				List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(PlayerHelper.getSpiderSenseRange(player), PlayerHelper.getSpiderSenseRange(player) * 2, PlayerHelper.getSpiderSenseRange(player)));
				for (int index = 0; index < list.size(); index++)
				{
					Entity candidate = (Entity) list.get(index);
					if (candidate != null && candidate instanceof EntityLivingBase)
					{
						EntityLivingBase entity = (EntityLivingBase) candidate;
						// Only threats trigger the alert: an EntityMob, IHostile or IDarksider, or
						// a player outside the wearer's guild. The entity must also not be immune
						// to spider sense, and getSpiderSenseAlert must be 0.
						if (player.func_70032_d(entity) <= PlayerHelper.getSpiderSenseRange(player) && !LegendsHelper.isImmuneToSpiderSense(entity) && ((entity instanceof EntityMob || entity instanceof IHostile || entity instanceof IDarksider || (entity instanceof EntityPlayer && !GuildHelper.isInSameGuild(player, (EntityPlayer) entity)))) && PlayerHelper.getSpiderSenseAlert(player) == 0)
						{
							if (player.func_70644_a(LegendsEffects.perception))
							{
								// The perception effect is removed before the alert is started.
								player.func_82170_o(LegendsEffects.perception.field_76415_H);
							}
							PowersHandler.spiderSenseAlert(player, 100);
						}
					}
				}
			}
		}
	}

	private boolean isInUnsuitableEnvironment(EntityPlayer player)
	{
		// Deep water pressure is the only unsuitable environment. It blocks abilities 1 and 2 and
		// brings up errorEnvironmentHud.
		boolean inDeepWater = LegendsMathHelper.isInDeepWaterPressure(player);
		return inDeepWater;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY)
	{
		// No overlay is drawn when the suit is not worn or TOGGLE_HELMET is true.
		if (!SuitCheckerHelper.isWearingIronSpider(player) || LegendsProperties.TOGGLE_HELMET.get(player))
		{
			return;
		}
		Minecraft mc = Minecraft.func_71410_x();

		int width = resolution.func_78326_a();
		int height = resolution.func_78328_b();

		int x = (width / 2) + 50;
		int y = height / 2;

		// Everything below, tracking text and warnings included, is drawn only when no screen is
		// open.
		if (!hasScreen)
		{
			// Blending is turned on, and depth test, alpha test and depth writes are turned off,
			// for the full-screen quad; they are restored afterwards. Each warning layer repeats
			// the same sequence.
			GL11.glPushMatrix();
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glClearDepth(1.f);
			GL11.glDisable(GL11.GL_DEPTH_TEST);
			GL11.glDisable(GL11.GL_ALPHA_TEST);
			GL11.glDepthMask(false);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			GL11.glColor4f(1, 1, 1, 1);

			if (SuitCheckerHelper.isWearingIronSpiderMCU(player))
			{
				Minecraft.func_71410_x().field_71446_o.func_110577_a(defaultHudMCU);
			} else
			{
				Minecraft.func_71410_x().field_71446_o.func_110577_a(defaultHud);
			}

			Tessellator tessellator = Tessellator.field_78398_a;
			// One quad covers the whole scaled screen at z -90 with UVs from 0 to 1, so the
			// texture stretches to any resolution.
			tessellator.func_78382_b();
			tessellator.func_78374_a(0, resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
			tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
			tessellator.func_78374_a(resolution.func_78326_a(), 0, -90.0D, 1.0D, 0.0D);
			tessellator.func_78374_a(0, 0, -90.0D, 0.0D, 0.0D);
			tessellator.func_78381_a();
			GL11.glDepthMask(true);
			GL11.glEnable(GL11.GL_DEPTH_TEST);
			GL11.glEnable(GL11.GL_ALPHA_TEST);
			GL11.glColor4f(1, 1, 1, 1);
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glPopMatrix();

			// TRACKING OSD PIECE
			if (!LegendsProperties.TRACKING_OFF.get(player))
			{
				int color = Color.ORANGE.getRGB();

				// Targets are looked up along the crosshair out to 70 blocks with telescopic
				// vision and to 30 blocks otherwise.
				Entity target = LegendsHelper.getTargetFromCrosshairs(player, 1.0f, LegendsProperties.TELESCOPIC_VISION.get(player) > 0 ? 70d : 30d);
				if (LegendsHelper.isInSameWorld(player, target))
				{
					if (target instanceof EntityPlayer)
					{
						// Invisible players produce no tracking text at all.
						if (!PlayerHelper.isInvisible((EntityPlayer) target))
						{
							EntityPlayer subject = (EntityPlayer) target;

							String identity = "Identified: N/A";
							String legacy = "Analysis: Unknown";
							String tier = "Tier: Unknown";
							String health = "Health: " + LegendsHelper.getTargetHealth(player, subject);
							String distance = "Distance: " + String.format("%.02f", LegendsHelper.getTargetDistance(player, subject));
							String durability = "Durability: N/A";

							// Identity is taken from a readable character first, then an active
							// legacy, then getTargetName. Tier, analysis and durability keep their
							// Unknown or N/A text unless a branch fills them in.
							if (LegendsHelper.getCharacter(subject) != null && LegendsHelper.canReadIdentity(subject))
							{
								identity = "Identified: " + LegendsHelper.getCharacterDisplayName(subject);
								tier = "Tier: " + LegendsHelper.getCharacter(subject).getTier(subject, SuitCheckerHelper.getProperAltName(subject));
								// Durability shown is what remains, max minus damage, e.g. 1000 -
								// 250 = 750.
								durability = "Durability: " + (DamageHelper.getSuitMaxDamage(subject) - DamageHelper.getSuitDamage(subject));
							} else if (LegacyHelper.isActive(subject))
							{
								identity = "Identified: " + LegacyHelper.getProperLegacyPlayerDisplayName(subject);
								if (!LegacyHelper.isHiddenLegacy(subject))
								{
									// Hidden legacies keep "Analysis: Unknown".
									legacy = "Analysis: " + LegacyHelper.getLegacyClass(subject).getDisplayName();
								}
								durability = "Durability: " + (DamageHelper.getSuitMaxDamage(subject) - DamageHelper.getSuitDamage(subject));
							} else
							{
								identity = "Identified: " + LegendsHelper.getTargetName(player, target);
							}

							// Lines start 5 pixels below and 50 pixels right of the screen centre,
							// 10 pixels apart. A skipped line leaves its slot empty.
							mc.field_71466_p.func_78276_b(identity, x, y + 5, color);

							if (LegendsHelper.getCharacter(subject) != null)
							{
								mc.field_71466_p.func_78276_b(tier, x, y + 15, color);

								// Distance is left out unless it is above 0, and health the same
								// way below.
								if (LegendsHelper.getTargetDistance(player, target) > 0)
								{
									mc.field_71466_p.func_78276_b(distance, x, y + 25, color);
								}

								mc.field_71466_p.func_78276_b("", x, y + 35, color);
								// The vitals heading is offset by a quarter of the identity line's
								// width, and the values by 10 pixels less, so they shift with the
								// name's length. An identity 120 pixels wide moves the heading 30
								// pixels right.
								mc.field_71466_p.func_78276_b("--Vitals--", x + (mc.field_71466_p.func_78256_a(identity) / 4), y + 45, color);
								if (LegendsHelper.getTargetHealth(player, target) > 0)
								{
									mc.field_71466_p.func_78276_b(health, x + (mc.field_71466_p.func_78256_a(identity) / 4) - 10, y + 55, color);
								}
								mc.field_71466_p.func_78276_b(durability, x + (mc.field_71466_p.func_78256_a(identity) / 4) - 10, y + 65, color);
							} else if (LegacyHelper.isActive(subject))
							{
								mc.field_71466_p.func_78276_b(legacy, x, y + 15, color);
								mc.field_71466_p.func_78276_b(tier, x, y + 25, color);

								if (LegendsHelper.getTargetDistance(player, target) > 0)
								{
									mc.field_71466_p.func_78276_b(distance, x, y + 35, color);
								}

								mc.field_71466_p.func_78276_b("", x, y + 45, color);
								mc.field_71466_p.func_78276_b("--Vitals--", x + (mc.field_71466_p.func_78256_a(identity) / 4), y + 55, color);
								if (LegendsHelper.getTargetHealth(player, target) > 0)
								{
									mc.field_71466_p.func_78276_b(health, x + (mc.field_71466_p.func_78256_a(identity) / 4) - 10, y + 65, color);
								}
								mc.field_71466_p.func_78276_b(durability, x + (mc.field_71466_p.func_78256_a(identity) / 4) - 10, y + 75, color);
							} else
							{
								if (LegendsHelper.getTargetDistance(player, target) > 0)
								{
									mc.field_71466_p.func_78276_b(distance, x, y + 15, color);
								}

								mc.field_71466_p.func_78276_b("", x, y + 25, color);
								mc.field_71466_p.func_78276_b("--Vitals--", x + (mc.field_71466_p.func_78256_a(identity) / 4), y + 35, color);
								if (LegendsHelper.getTargetHealth(player, target) > 0)
								{
									mc.field_71466_p.func_78276_b(health, x + (mc.field_71466_p.func_78256_a(identity) / 4) - 10, y + 45, color);
								}

								// Player targets with neither a character nor a legacy show oxygen
								// in place of durability.
								mc.field_71466_p.func_78276_b("Oxygen: " + target.func_70086_ai(), x + (mc.field_71466_p.func_78256_a(identity) / 4) - 10, y + 55, color);
							}
						}
					} else
					{
						String identity = "Identified: " + LegendsHelper.getTargetName(player, target);
						String distance = "Distance: " + String.format("%.02f", LegendsHelper.getTargetDistance(player, target));
						String health = "Health: " + LegendsHelper.getTargetHealth(player, target);

						// Non-player targets show text only when getTargetName is non-empty.
						if (!"".equals(LegendsHelper.getTargetName(player, target)))
						{
							mc.field_71466_p.func_78276_b(identity, x, y + 5, color);

							if (LegendsHelper.getTargetDistance(player, target) > 0)
							{
								mc.field_71466_p.func_78276_b(distance, x, y + 15, color);
							}

							mc.field_71466_p.func_78276_b("", x, y + 25, color);
							mc.field_71466_p.func_78276_b("--Vitals--", x + (mc.field_71466_p.func_78256_a(identity) / 4), y + 35, color);
							if (LegendsHelper.getTargetHealth(player, target) > 0)
							{
								mc.field_71466_p.func_78276_b(health, x + (mc.field_71466_p.func_78256_a(identity) / 4) - 10, y + 45, color);
							}
							mc.field_71466_p.func_78276_b("Oxygen: " + target.func_70086_ai(), x + (mc.field_71466_p.func_78256_a(identity) / 4) - 10, y + 55, color);
						}
					}


				}
			}

			// Low health wins over the environment warning. Below 4 on func_110143_aJ only
			// vitalsHud is drawn, even in deep water.
			if (SuitCheckerHelper.isWearingIronSpider(player))
			{
				if (player.func_110143_aJ() < 4)
				{
					GL11.glPushMatrix();
					GL11.glEnable(GL11.GL_BLEND);
					GL11.glClearDepth(1.f);
					GL11.glDisable(GL11.GL_DEPTH_TEST);
					GL11.glDisable(GL11.GL_ALPHA_TEST);
					GL11.glDepthMask(false);
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
					GL11.glColor4f(1, 1, 1, 1);
					Minecraft.func_71410_x().field_71446_o.func_110577_a(vitalsHud);
					tessellator.func_78382_b();
					tessellator.func_78374_a(0, resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
					tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
					tessellator.func_78374_a(resolution.func_78326_a(), 0, -90.0D, 1.0D, 0.0D);
					tessellator.func_78374_a(0, 0, -90.0D, 0.0D, 0.0D);
					tessellator.func_78381_a();
					GL11.glDepthMask(true);
					GL11.glEnable(GL11.GL_DEPTH_TEST);
					GL11.glEnable(GL11.GL_ALPHA_TEST);
					GL11.glColor4f(1, 1, 1, 1);
					GL11.glDisable(GL11.GL_BLEND);
					GL11.glPopMatrix();
				} else if (isInUnsuitableEnvironment(player))
				{
					GL11.glPushMatrix();
					GL11.glEnable(GL11.GL_BLEND);
					GL11.glClearDepth(1.f);
					GL11.glDisable(GL11.GL_DEPTH_TEST);
					GL11.glDisable(GL11.GL_ALPHA_TEST);
					GL11.glDepthMask(false);
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
					GL11.glColor4f(1, 1, 1, 1);
					Minecraft.func_71410_x().field_71446_o.func_110577_a(errorEnvironmentHud);
					tessellator.func_78382_b();
					tessellator.func_78374_a(0, resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
					tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
					tessellator.func_78374_a(resolution.func_78326_a(), 0, -90.0D, 1.0D, 0.0D);
					tessellator.func_78374_a(0, 0, -90.0D, 0.0D, 0.0D);
					tessellator.func_78381_a();
					GL11.glDepthMask(true);
					GL11.glEnable(GL11.GL_DEPTH_TEST);
					GL11.glEnable(GL11.GL_ALPHA_TEST);
					GL11.glColor4f(1, 1, 1, 1);
					GL11.glDisable(GL11.GL_BLEND);
					GL11.glPopMatrix();
				}
			}

		}
	}

	@Override
	public void suitAbility1(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingIronSpider(player))
		{
			if (!LegendsWeaknesses.wasHitWithEMP(player) && !isInUnsuitableEnvironment(player))
			{
				// Ability 1 is refused while a kick backflip, sweep kick, roundhouse kick or web
				// barrage is running.
				if (LegendsProperties.KICK_BACKFLIP.get(player) <= 0 && LegendsProperties.SWEEP_KICK.get(player) <= 0 && LegendsProperties.ROUNDHOUSE_KICK.get(player) <= 0
						&& LegendsProperties.WEB_BARRAGE.get(player) <= 0)
				{
					// CurrentAbility is set to this ability's cooldown tag before the cooldown
					// check, so it changes even when the press is turned down for cooldown.
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);

					// These reads expect setTags to have already given the slot-2 stack its tag
					// compound.
					int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
					int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);

					// Activation sets the flag to 0, so the next onArmorTick for slot 2 fires the
					// web shooters. The cooldown restarts only when the flag was idle at 1. A
					// second press before that tick consumes the first leaves the cooldown as it
					// is.
					if (ability1Cooldown >= ability1CooldownMaxTime)
					{
						player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
						if (ability1 == ability1MaxTime)
						{
							player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
						}
					}
				} else
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
					}
				}
			} else
			{
				if (!player.field_70170_p.field_72995_K)
				{
					// The same message covers both EMP and deep water. Like the other chat
					// messages here, it is sent only when field_72995_K is false.
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Web shooters have malfuctioned."));
				}
			}
		}
	}

	@Override
	public void suitAbility2(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingIronSpider(player))
		{
			if (!LegendsWeaknesses.wasHitWithEMP(player) && !isInUnsuitableEnvironment(player))
			{
				if (LegendsProperties.KICK_BACKFLIP.get(player) <= 0 && LegendsProperties.SWEEP_KICK.get(player) <= 0 && LegendsProperties.ROUNDHOUSE_KICK.get(player) <= 0
						&& LegendsProperties.WEB_BARRAGE.get(player) <= 0)
				{
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);

					int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
					int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
					// The readiness threshold depends on the selected gadget: 50 for gadgets 2, 5
					// and 6, 120 for 7, and 200 for the rest. These match the caps in onArmorTick
					// and renderAbilityStatus.
					if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 2 || PlayerHelper.getCurrentWeaponWheelIndex(player) == 5 || PlayerHelper.getCurrentWeaponWheelIndex(player) == 6)
					{
						if (ability2Cooldown >= 50)
						{
							player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
							if (ability2 == ability2MaxTime)
							{
								player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
							}
						}
					} else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 7)
					{
						if (ability2Cooldown >= 120)
						{
							player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
							if (ability2 == ability2MaxTime)
							{
								player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
							}
						}
					} else
					{
						if (ability2Cooldown >= 200)
						{
							player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
							if (ability2 == ability2MaxTime)
							{
								player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
							}
						}
					}
				} else
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
					}
				}
			} else
			{
				if (!player.field_70170_p.field_72995_K)
				{
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Web shooters have malfuctioned."));
				}
			}

		}
	}

	@Override
	public void suitAbility3(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingIronSpider(player))
		{
			// Waldoes are blocked only by EMP, and silently: no message is sent in that case.
			if (!LegendsWeaknesses.wasHitWithEMP(player))
			{
				// This needs rank 2 unless ranks are bypassed. Rank comes from
				// PlayerHelper.getCharacterRank, not from this class's getRank.
				if (PlayerHelper.getCharacterRank(player) >= 2 || PlayerHelper.areCharacterRanksBypassed(player))
				{
					// Waldoes cannot be started while Instant Kill mode is running.
					if (LegendsProperties.INSTANT_KILL_MODE.get(player) <= 0)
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
					} else
					{
						if (!player.field_70170_p.field_72995_K)
						{
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
						}
					}
				} else
				{
					PlayerHelper.sendUnlearnedAbilityMessage(player);
				}
			}
		}
	}

	@Override
	public void suitAbility4(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingIronSpider(player))
		{
			// A rank 4 move. Sound or EMP hits block it without a message, and it is refused
			// during a roundhouse or sweep kick.
			if (!LegendsWeaknesses.wasHitWithSound(player) && !LegendsWeaknesses.wasHitWithEMP(player))
			{
				if (PlayerHelper.getCharacterRank(player) >= 4 || PlayerHelper.areCharacterRanksBypassed(player))
				{
					if (LegendsProperties.ROUNDHOUSE_KICK.get(player) <= 0 && LegendsProperties.SWEEP_KICK.get(player) <= 0)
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
					} else
					{
						if (!player.field_70170_p.field_72995_K)
						{
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
						}
					}

				} else
				{
					PlayerHelper.sendUnlearnedAbilityMessage(player);
				}
			}
		}
	}

	@Override
	public void suitAbility5(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingIronSpider(player))
		{
			// ability5 only plays a random web_change1 to web_change3 sound, and only when
			// field_72995_K is false. No gadget index changes in this method.
			if (!player.field_70170_p.field_72995_K)
			{
				player.field_70170_p.func_72956_a(player, "sum:web_change" + (int) (1 + Math.random() * 3), 0.1F, 1.0F);
			}
		}
	}

	@Override
	public void equipAbility(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingIronSpider(player))
		{
			if (!LegendsWeaknesses.wasHitWithSound(player) && !LegendsWeaknesses.wasHitWithEMP(player))
			{
				// A rank 3 move, refused during a kick backflip or sweep kick.
				if (PlayerHelper.getCharacterRank(player) >= 3 || PlayerHelper.areCharacterRanksBypassed(player))
				{
					if (LegendsProperties.KICK_BACKFLIP.get(player) <= 0 && LegendsProperties.SWEEP_KICK.get(player) <= 0)
					{
						player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);

						int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
						int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);

						// The threshold drops to a tenth when isWearingSpiderManHomecoming is
						// true: 50 / 10 = 5 ticks instead of 50.
						if (equipAbilityCooldown >= (SuitCheckerHelper.isWearingSpiderManHomecoming(player) ? equipAbilityCooldownMaxTime / 10 : equipAbilityCooldownMaxTime))
						{
							player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
							if (equipAbility == equipAbilityMaxTime)
							{
								player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
							}
						}
					} else
					{
						if (!player.field_70170_p.field_72995_K)
						{
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
						}
					}
				} else
				{
					PlayerHelper.sendUnlearnedAbilityMessage(player);
				}
			}
		}
	}

	@Override
	public void utilityAbility(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingIronSpider(player))
		{
			if (!LegendsWeaknesses.wasHitWithSound(player) && !LegendsWeaknesses.wasHitWithEMP(player))
			{
				if (PlayerHelper.getCharacterRank(player) >= 5 || PlayerHelper.areCharacterRanksBypassed(player))
				{
					// The player must be on the ground (field_70122_E) unless
					// isWearingSpiderManFutureFoundation is true.
					if (player.field_70122_E || SuitCheckerHelper.isWearingSpiderManFutureFoundation(player))
					{
						// Refused during a kick backflip or roundhouse kick.
						if (LegendsProperties.KICK_BACKFLIP.get(player) <= 0 && LegendsProperties.ROUNDHOUSE_KICK.get(player) <= 0)
						{
							player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);

							int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
							int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);

							// The threshold is taken from this player's worn variant (400 for MCU,
							// 300 otherwise), matching the values onArmorTick assigns.
							if (utilityAbilityCooldown >= (SuitCheckerHelper.isWearingIronSpiderMCU(player) ? 400 : 300))
							{
								player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
								if (utilityAbility == utilityAbilityMaxTime)
								{
									player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
								}
							}
						} else
						{
							if (!player.field_70170_p.field_72995_K)
							{
								player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
							}
						}
					} else
					{
						if (!player.field_70170_p.field_72995_K)
						{
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be on ground to perform ability."));
						}
					}

				} else
				{
					PlayerHelper.sendUnlearnedAbilityMessage(player);
				}

			}
		}
	}

	@Override
	public void specialAbility(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingIronSpider(player))
		{
			if (!LegendsWeaknesses.wasHitWithSound(player) && !LegendsWeaknesses.wasHitWithEMP(player))
			{
				// A rank 6 move with no check for a conflicting move; the 1000-tick cooldown is
				// its only limit.
				if (PlayerHelper.getCharacterRank(player) >= 6 || PlayerHelper.areCharacterRanksBypassed(player))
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

				} else
				{
					PlayerHelper.sendUnlearnedAbilityMessage(player);
				}

			}
		}
	}

	@Override
	public void armorAbility(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingIronSpider(player))
		{

			// MASK_TIMER is a 40-tick lockout shared with specializationAbility. Both methods act
			// only when field_72995_K is false and no sound or EMP hit is active.
			if (!LegendsWeaknesses.wasHitWithSound(player) && !LegendsWeaknesses.wasHitWithEMP(player) && !player.field_70170_p.field_72995_K && LegendsProperties.MASK_TIMER.get(player) <= 0)
			{
				if (!SuitCheckerHelper.isWearingIronSpiderMCU(player))
				{
					// Shapeshifting starts only when SHAPESHIFT_TIMER lies in [1, 1.1). A value of
					// 1.05 passes, while 0.5 and 1.2 do nothing.
					if (LegendsProperties.SHAPESHIFT_TIMER.get(player) >= 1f && LegendsProperties.SHAPESHIFT_TIMER.get(player) < 1.1f)
					{
						PowersHandler.shapeshift(player, LegendsHelper.getCharacter(player));
						LegendsProperties.MASK_TIMER.set(player, 40);
					}
				} else if (SuitCheckerHelper.isWearingIronSpiderMCU(player))
				{

					if (LegendsProperties.MASK_TIMER.get(player) <= 0)
					{
						// TOGGLE_HELMET is passed in, then read again to choose nanotech_sound_1
						// or nanotech_sound_2, so the sound follows the value left after the call.
						// A true value also hides renderHelmetOverlay.
						PowersHandler.ironSpiderHelmet(player, LegendsProperties.TOGGLE_HELMET.get(player));
						if (LegendsProperties.TOGGLE_HELMET.get(player))
						{
							player.field_70170_p.func_72956_a(player, "sum:" + "nanotech_sound_1", 0.5F, 1.0F);
						} else
						{
							player.field_70170_p.func_72956_a(player, "sum:" + "nanotech_sound_2", 0.5F, 1.0F);
						}

						LegendsProperties.MASK_TIMER.set(player, 40);
					}
				}
			}
		}
	}

	@Override
	public void specializationAbility(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingIronSpider(player))
		{

			if (!LegendsWeaknesses.wasHitWithSound(player) && !LegendsWeaknesses.wasHitWithEMP(player) && !player.field_70170_p.field_72995_K)
			{
				if (!SuitCheckerHelper.isWearingIronSpiderMCU(player) && LegendsProperties.MASK_TIMER.get(player) <= 0)
				{
					// This cycles the stored model ID that getArmorIconName and getArmorModel read
					// for shapeshifted players.
					PlayerHelper.cycleIronSpiderModel(player);
					LegendsProperties.MASK_TIMER.set(player, 40);
				}

			}
		}
	}

	@Override
	public Item getHelmet()
	{
		return ironSpiderHelmet;
	}

	@Override
	public Item getChestplate()
	{
		return ironSpiderChest;
	}

	@Override
	public Item getLeggings()
	{
		return ironSpiderLegs;
	}

	@Override
	public Item getBoots()
	{
		return ironSpiderBoots;
	}

	/**
	 * These are static, so all instances share the four registered items. Each setter replaces the
	 * previous item and returns the new one.
	 */
	public static Item ironSpiderHelmet;
	public static Item ironSpiderChest;
	public static Item ironSpiderLegs;
	public static Item ironSpiderBoots;

	@Override
	public Item setHelmetItem(Item item)
	{
		ironSpiderHelmet = item;
		return ironSpiderHelmet;
	}

	@Override
	public Item setChestItem(Item item)
	{
		ironSpiderChest = item;
		return ironSpiderChest;
	}

	@Override
	public Item setLegsItem(Item item)
	{
		ironSpiderLegs = item;
		return ironSpiderLegs;
	}

	@Override
	public Item setBootsItem(Item item)
	{
		ironSpiderBoots = item;
		return ironSpiderBoots;
	}

	@Override
	public boolean hasAlts()
	{
		// Always true, so the alt branches in getArmorIconName, getArmorModel and the list setters
		// are always taken.
		return true;
	}

	@Override
	public ArrayList getAltSuits()
	{
		// A new list is built on each call. Its only entry, "mcu" at index 0, lines up with
		// getAltNames(0) = "MCU", getAltSuitModelID(0) = 153 and getBlueprintRarity(0) = uncommon.
		ArrayList altSuit = new ArrayList();
		if (hasAlts())
		{
			altSuit.add("mcu");
		}
		return altSuit;
	}

	@Override
	public String getAltNames(int pos)
	{
		String altName = "";
		// Any position other than 0 gets an empty name.
		if (pos == 0)
		{
			altName = "MCU";
		}
		return altName;
	}

	/**
	 * Shared by all instances and only ever appended to: each setAltSuitsItem call adds the item
	 * with no duplicate check. altBlueprintItems works the same way.
	 */
	public static ArrayList altSuitItems = new ArrayList();

	@Override
	public ArrayList setAltSuitsItem(Item item)
	{
		if (hasAlts())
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

	@Override
	public int getAltSuitModelID(int altPos)
	{
		// Positions other than 0 fall back to the base model 152.
		int modelID = 152;
		if (hasAlts())
		{
			if (altPos == 0)
			{
				modelID = 153;
			}
		}
		return modelID;
	}

	public static ArrayList altBlueprintItems = new ArrayList();

	@Override
	public ArrayList setBlueprintItem(Item item)
	{
		if (hasAlts())
		{
			altBlueprintItems.add(item);
		}
		return altBlueprintItems;
	}

	@Override
	public ArrayList getBlueprintItems()
	{
		return altBlueprintItems;
	}

	@Override
	public BlueprintRarity getBlueprintRarity(int altPos)
	{
		if (hasAlts())
		{
			// Only position 0 is uncommon; every other position is common.
			if (altPos == 0)
			{
				return BlueprintRarity.uncommon;
			} else
			{
				return BlueprintRarity.common;
			}
		} else
		{
			return BlueprintRarity.common;
		}
	}

	@Override
	public boolean isAltUnlocked(EntityPlayer player, String name)
	{
		if (hasAlts() && getAltSuits() != null)
		{
			for (int index = 0; index < getAltSuits().size(); index++)
			{
				// The display name is matched to find the index, then the internal ID is looked
				// for in the unlocked list. "MCU" gives index 0, so the list is checked for "mcu".
				// An unknown name returns false.
				if (name.equals(getAltNames(index)))
				{
					return LegendsHelper.getAltList(player, getUnlockedAltsReference(player)).contains(getAltSuits().get(index));
				}
			}
		}

		return false;
	}

	@Override
	public String getUnlockedAltsReference(EntityPlayer player)
	{
		// Unlocked alts are stored as one string property; isAltUnlocked turns it into a list
		// through LegendsHelper.getAltList.
		return LegendsProperties.ALTS_IRONSPIDER.get(player);
	}

	@Override
	public void updateAltsReference(EntityPlayer player, String list)
	{
		LegendsProperties.ALTS_IRONSPIDER.set(player, list);
	}

	@Override
	public int getCost()
	{
		return 7900;
	}

	@Override
	public List<ItemStack> getMaterials(EntityPlayer player, String alt)
	{
		List<ItemStack> materials = Lists.newArrayList();
		materials.add(new ItemStack(RegisterItems.orangeGem, 1));
		materials.add(new ItemStack(RegisterItemsSuperHeroes.spiderManLogo));
		// The count comes before the damage value: 19 of damage value 1 and 13 of damage value 2
		// of the same alloy item.
		materials.add(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 19, 1));
		materials.add(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 13, 2));
		materials.add(new ItemStack(RegisterItemsSuperHeroes.starkTech, 30));
		materials.add(new ItemStack(RegisterItemsSuperHeroes.webShooters, 2));
		materials.add(new ItemStack(RegisterItems.nanobot, 10));
		return materials;
	}

	@Override
	public String getAlias()
	{
		return "Peter Parker";
	}

	@Override
	@SideOnly(Side.CLIENT)
	public ArrayList generatePowersTag()
	{
		ArrayList powers = new ArrayList<>();
		
		powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias()); //Title
		
		// Reads the client player on every call. The amplifiers passed below repeat those in
		// onArmorTick, and health 20 appears only here.
		powers.add(LegendsStringFormatter.formatStatusTitle("Class", getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);
		
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
		
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 11)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);
		
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.speed, 7)) + " (When Sprinting)");
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 40), powers);
		
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.acrobatics.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.acrobatics, 9)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.acrobatics.getDescription(), 40), powers);
		
		// Fortitude, regeneration, fire resistance and wall climbing values are typed as text, not
		// read from the calls that apply them.
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "7");
		powers.add("Gives slight knockback resistance, fall"); //Abilities
		powers.add("damage mitigation, and reduction to");
		powers.add("certain damage types.");
		
		powers.add(LegendsChatFormat.bold + "Regeneration + Auto-Repair: " + LegendsChatFormat.reset + "2");
		powers.add("Regenerates health and durability by a");
		powers.add("factor of the magnitude. Slowed when");
		powers.add("frozen.");
		
		powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "1");
		powers.add("Resistant to fire but not lava.");
		
		powers.add(LegendsChatFormat.bold + "Water Breathing");
		powers.add("Able to breathe underwater.");
		
		powers.add(LegendsChatFormat.bold + "Vacuum Adaptation");
		powers.add("Able to survive in outer space without");
		powers.add("need of external aid.");
		
		powers.add(LegendsChatFormat.bold + "Wall Climbing: " + LegendsChatFormat.reset + "2");
		powers.add("Able to vertically scale walls and");
		powers.add("ceilings. Speed is increased with waldoes.");
		
		powers.add(LegendsChatFormat.bold + "Spider-Sense");
		powers.add("Your Spider-Sense grants you a");
		powers.add("psychological awareness of your");
		powers.add("surroundings, able to detect danger");
		powers.add("before it happens via a tingling");
		powers.add("sensation. When alterted, you can dodge");
		powers.add("incoming attacks by right-clicking if no");
		powers.add("item is in your hand. It also allows you");
		powers.add("to see opponents when blinded, guiding");
		powers.add("you through combat and voids Distortion.");
		
		powers.add(LegendsChatFormat.bold + "Enhanced Vision");
		powers.add("Able to see more clearly in the dark.");
		
		powers.add(LegendsChatFormat.bold + "Bulletproof");
		powers.add("Able to withstand bullets and basic");
		powers.add("arrows.");
		
		powers.add(LegendsChatFormat.bold + "Gliding");
		powers.add("Hold space when at least 10 blocks above");
		powers.add("the ground to begin gliding.");
		
		// Conductivity Control is listed only for the non-MCU suit, the one whose utility ability
		// is the cloak.
		if (!SuitCheckerHelper.isWearingIronSpiderMCU(Minecraft.func_71410_x().field_71439_g))
		{
			powers.add(LegendsChatFormat.bold + "Conductivity Control");
			powers.add("Low infrared signature, making you hard");
			powers.add("to detect through infrared sensors.");
		}
		
		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + (LegendsChatFormat.underline + getAbility1(Minecraft.func_71410_x().field_71439_g))); //Ability1
		powers.add("Fire your basic web fluid, allowing you to");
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
		
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + (LegendsChatFormat.underline + getAbility2(Minecraft.func_71410_x().field_71439_g))); //Ability2
		powers.add("Fire selected web at your opponent.");
		
		
		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + (LegendsChatFormat.underline + getAbility3(Minecraft.func_71410_x().field_71439_g))); //Ability3
		powers.add("Deploy the armor's waldoes, increasing");
		powers.add("attack damage, range, and climbing speed");
		powers.add("for 15 seconds.");
		
		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + (LegendsChatFormat.underline + getAbility4(Minecraft.func_71410_x().field_71439_g))); //Ability4
		// The ability 4 and utility texts branch on the same MCU check that onArmorTick uses.
		if (SuitCheckerHelper.isWearingIronSpiderMCU(Minecraft.func_71410_x().field_71439_g))
		{
			powers.add("Shoot a web at your opponent's face,");
			powers.add("obscuring their vision. Stuns target while");
			powers.add("dealing 10 damage.");
		} else
		{
			powers.add("Perform a kick backflip, knocking your");
			powers.add("opponent into the air. Deals 10 damage");
			powers.add("and grounds for 5 seconds.");
		}
		
		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + (LegendsChatFormat.underline + getAbility5(Minecraft.func_71410_x().field_71439_g))); //Ability5
		powers.add("Cycles through Built-In special webs.");
		powers.add("Alternatively, you can use the number pad");
		powers.add("to automatically select a specific webbing.");

		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + (LegendsChatFormat.underline + getEquipAbility(Minecraft.func_71410_x().field_71439_g))); //EquipAbility
		powers.add("Kick your opponent, dealing 10 damage.");

		powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + (LegendsChatFormat.underline + getUtilityAbility(Minecraft.func_71410_x().field_71439_g))); //Utility
		if (SuitCheckerHelper.isWearingIronSpiderMCU(Minecraft.func_71410_x().field_71439_g))
		{
			powers.add("Sweep kick your opponents, stunning them.");
			powers.add("Deals 10 damage to all nearby targets.");
		} else
		{
			powers.add("Temporarily bend light around yourself,");
			powers.add("fully cloaking into the environment around");
			powers.add("you. Lasts 10 seconds.");
		}

		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + (LegendsChatFormat.underline + getSpecialAbility(Minecraft.func_71410_x().field_71439_g))); //Special
		powers.add("Activate Instant Kill mode, enabling your");
		powers.add("waldoes to assist you in combat. Deals 90");
		powers.add("damage over 10 seconds, staggering your");
		powers.add("opponents.");

		// Armor and specialization entries are listed only for the non-MCU suit.
		if (!SuitCheckerHelper.isWearingIronSpiderMCU(Minecraft.func_71410_x().field_71439_g))
		{
			powers.add(LegendsChatFormat.bold + "Armor: " + LegendsChatFormat.reset + (LegendsChatFormat.underline + getArmorAbility(Minecraft.func_71410_x().field_71439_g))); //Armor
			powers.add("Reform the nanobots of your armor to");
			powers.add("reshape its appearance.");

			powers.add(LegendsChatFormat.bold + "Specialization: " + LegendsChatFormat.reset + (LegendsChatFormat.underline + getSpecializationAbility(Minecraft.func_71410_x().field_71439_g))); //Specialization
			powers.add("Cycles through the appearances the Iron");
			powers.add("Spider can transform into.");

			
		}


		powers.add("");
		powers.add(LegendsChatFormat.bold + "Special Webbing: (Built-In)");
		powers.add("- Impact (Knocks back and webs up target)");
		powers.add("- Electric (Electrocutes target)");
		powers.add("- Web Bomb (Explodes on timer, entraping");
		powers.add("everything nearby)");
		powers.add("- Concussive Blast (Emits a sonic wave,");
		powers.add("knocking enemies back and staggering");
		powers.add("them)");
		powers.add("- Flame (Sets target on fire)");
		powers.add("- Acid (Corrodes target for 5 seconds)");
		powers.add("- Ice (Freezes target in ice)");

		powers.add("");
		powers.add(LegendsChatFormat.bold + "Immunities:");
		powers.add("- Poison");
		powers.add("- Radiation");
		powers.add("- Fear Toxin");
		powers.add("- Bleeding");
		powers.add("- Fall Damage");

		powers.add("");
		powers.add(LegendsChatFormat.bold + "Weaknesses:");
		powers.add("When hit with a move of a typing you are");
		powers.add("weak to, you may be unable to use some of");
		powers.add("your abilities for an additional 2");
		powers.add("seconds.");
		powers.add("- EMP");
		powers.add("- Deep Underwater Pressures");

		return powers;
	}

	@Override
	public String getAbility1(EntityPlayer player)
	{
		return "Web-Shooters";
	}

	@Override
	public String getAbility2(EntityPlayer player)
	{
		return "Use Special Webbing";
	}

	@Override
	public String getAbility3(EntityPlayer player)
	{
		return "Waldoes";
	}

	@Override
	public String getAbility4(EntityPlayer player)
	{
		// These names match the power onArmorTick fires for ability4 on each variant.
		if (SuitCheckerHelper.isWearingIronSpiderMCU(player))
			return "Blinding Web";
		else
			return "Kick Backflip";
	}

	@Override
	public String getAbility5(EntityPlayer player)
	{
		return "Select Special Webbing";
	}

	@Override
	public String getEquipAbility(EntityPlayer player)
	{
		return "Roundhouse Kick";
	}

	@Override
	public String getUtilityAbility(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingIronSpiderMCU(player))
			return "Sweep Kick";
		else
			return "Cloak (Type 2)";
	}

	@Override
	public String getSpecialAbility(EntityPlayer player)
	{
		return "Instant Kill Mode";
	}

	@Override
	public String getArmorAbility(EntityPlayer player)
	{
		// MCU suits report Helmet and the others Transform, matching the two branches in
		// armorAbility.
		if (SuitCheckerHelper.isWearingIronSpiderMCU(player))
			return "Helmet";
		if (!SuitCheckerHelper.isWearingIronSpiderMCU(player))
			return "Transform";
		return "";
	}

	@Override
	public String getSpecializationAbility(EntityPlayer player)
	{
		// MCU suits get an empty name here, since specializationAbility acts only for the non-MCU
		// suit.
		if (!SuitCheckerHelper.isWearingIronSpiderMCU(player))
			return "Select Appearance";
		return "";
	}

	@Override
	@SideOnly(Side.CLIENT)
	public List generateProgressionList()
	{
		ArrayList list = new ArrayList<>();
		// Abilities are listed by unlock rank, matching the checks in the ability methods: rank 2
		// for ability 3, 3 for equip, 4 for ability 4, 5 for utility and 6 for special.
		list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
		list.add("- " + getAbility1(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + getAbility2(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + getAbility5(Minecraft.func_71410_x().field_71439_g));
		list.add("");

		list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
		// The cost is green when the player's skill points cover it and red otherwise. Once the
		// rank is reached, a reset code follows the colour and cancels it. With a rank-2 cost of
		// 200, 100 points shows red before rank 2 and plain text from rank 2 on.
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset
				+ (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red)
				+ (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
		list.add("- " + getAbility3(Minecraft.func_71410_x().field_71439_g));
		list.add("");

		list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset
				+ (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red)
				+ (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
		list.add("- " + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("");

		list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset
				+ (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red)
				+ (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
		list.add("- " + getAbility4(Minecraft.func_71410_x().field_71439_g));
		list.add("");

		list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset
				+ (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red)
				+ (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
		list.add("- " + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("");

		list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset
				+ (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red)
				+ (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
		list.add("- " + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));

		return list;
	}

	@Override
	public ArrayList getBio()
	{
		ArrayList bio = new ArrayList<>();
		bio.add("Spider-Man's agility is tough to rival. Trap-");
		bio.add("pping or stunning him is the most viable str-");
		bio.add("ategy in taking him down. This new suit makes");
		bio.add("it all the more difficult.");
		return bio;
	}
}
