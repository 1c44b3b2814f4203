/*
 * Defines a playable character whose armor drives eight button abilities through counters kept in
 * the NBT of the player.func_82169_q(2) stack. The activation methods (suitAbility1 to 4,
 * equipAbility, utilityAbility, specialAbility) mostly check gates and arm a run counter.
 * onArmorTick then fires the pending effect, restores the counter and refills cooldowns, and it
 * calls setTags first so the keys exist before anything reads them. renderAbilityStatus turns the
 * same cooldown keys into HUD bars. openWeaponWheel, the helmet overlay and the utility ability
 * read or write the current arrow name held in LegendsProperties. The remaining methods supply
 * suit data: alt ids, display names, model ids and blueprint rarities all share one index order,
 * alongside texture paths, armor models, rank-up, materials and tooltip text.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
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
import com.ralnonia.legends.management.interfaces.IGroundCharacter;
import com.ralnonia.legends.management.interfaces.IHero;
import com.ralnonia.legends.management.interfaces.IRemovableMask;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.IStealth;
import com.ralnonia.legends.management.interfaces.IWeaponWheel;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.items.weapons.ItemGreenArrowBow;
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

import org.apache.commons.lang3.text.WordUtils;
import org.lwjgl.opengl.GL11;

/**
 * The extra interfaces are answered here by canStealth, the wheel texture, size, gadget and
 * openWeaponWheel methods, and by the PlayerHelper.isMaskOff check inside getArmorModel.
 */
public class GreenArrow extends LegendsCharacter implements IHero, IRoleType,
		IGroundCharacter, IStealth, IWeaponWheel, IRemovableMask {

	/**
	 * Armor items are static, so every instance shares them; they stay null until the matching
	 * set*Item method runs, and the get* methods return whatever was stored.
	 */
	public static Item greenArrowHelmet;
	public static Item greenArrowChest;
	public static Item greenArrowLegs;
	public static Item greenArrowBoots;

	/**
	 * Shared lists that are only appended to by setAltSuitsItem and setBlueprintItem, so the order
	 * of those calls decides each item's position.
	 */
	public static ArrayList altSuitItems = new ArrayList();
	public static ArrayList altBlueprintItems = new ArrayList();

	/**
	 * Stored on the stack by setTags together with the ability keys; no method in this class reads
	 * it back.
	 */
	private String versionTag = "Version";
	private double versionNum = 8.61;

	/**
	 * Each *MaxTime is the limit of a run counter and each *CooldownMaxTime is the limit of a
	 * cooldown, both measured in onArmorTick calls. A run limit of 1 makes an ability one-shot:
	 * activation sets the counter to 0, and the next onArmorTick fires the effect and raises the
	 * counter back to 1. For example, the ability1 cooldown takes 200 calls with
	 * world.field_72995_K false to climb from 0 back to 200.
	 */
	private int ability1MaxTime = 1;
	private int ability1CooldownMaxTime = 200;
	private int ability2MaxTime = 1;
	private int ability2CooldownMaxTime = 100;
	private int ability3MaxTime = 1;
	private int ability3CooldownMaxTime = 500;
	private int ability4MaxTime = 1;
	private int ability4CooldownMaxTime = 1000;
	private int ability5MaxTime = 1;
	private int ability5CooldownMaxTime = 1;
	private int equipAbilityMaxTime = 1;
	private int equipAbilityCooldownMaxTime = 10;
	private int utilityAbilityMaxTime = 1;
	private int utilityAbilityCooldownMaxTime = 10;
	private int specialAbilityMaxTime = 1;
	private int specialAbilityCooldownMaxTime = 1000;

	/**
	 * NBT keys on the func_82169_q(2) stack. Each cooldown key also doubles as the value an
	 * activation method writes under "CurrentAbility".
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
	 * Serves as the folder name and file prefix in the texture paths, and as the middle part of
	 * the item names that getArmorIconName and getArmorModel match against.
	 */
	@Override
	public String getName() {
		return "greenarrow";
	}

	@Override
	public String getDisplayName() {
		return "Green Arrow";
	}

	/**
	 * Returns the same tier for every player and every alt.
	 */
	@Override
	public int getTier(EntityPlayer player, String alt) {
		return 3;
	}

	@Override
	public double getDefense() {
		return SuitDefenseTypes.medium;
	}

	/**
	 * Creates a new SuitInfo on each call from medium durability, the ratio defence type and the
	 * no-enchant setting.
	 */
	@Override
	public SuitInfo getSuitInfo() {
		return new SuitInfo(LegendsDurability.mediumDur,
				SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}
	
	/**
	 * Reads the rank from a per-player property. The ability methods check
	 * PlayerHelper.getCharacterRank instead.
	 */
	@Override
	public int getRank(EntityPlayer player) {
		return LegendsProperties.RANK_GREENARROW.get(player).intValue();
	}

	@Override
	public LegendsProperties getSkillPoints(EntityPlayer player) {
		return LegendsProperties.SKILLPTS_GREENARROW;
	}

	/**
	 * Ranks are capped at 6. The cost of the next rank comes from
	 * PlayerHelper.getCharacterRankUpCost and is taken off the Green Arrow skill points by calling
	 * incr with its negative.
	 */
	@Override
	public void rankUp(EntityPlayer player) {
		if (getRank(player) + 1 <= 6) {
			if (((Integer) getSkillPoints(player).get(player))
					.intValue() >= PlayerHelper.getCharacterRankUpCost(player,
					getRank(player) + 1)) {
				LegendsProperties.SKILLPTS_GREENARROW
						.incr(player, Integer
								.valueOf(-PlayerHelper.getCharacterRankUpCost(
										player, getRank(player) + 1)));
			}
			LegendsProperties.RANK_GREENARROW.set(player,
					Integer.valueOf(getRank(player) + 1));
		}
	}
	
	@Override
	public CreativeTabs getCreativeTab() {
		return SuperHeroesCreativeTabs.suitsDCTab;
	}

	@Override
	public ClassAbility getClassAbility(EntityPlayer player) {
		return ClassAbility.controller;
	}

	/**
	 * Builds a new list with one stack of each of the four bows on every call, so a caller can
	 * change it without affecting later calls.
	 */
	@Override
	public ArrayList getProperWeapons(EntityPlayer player) {
		ArrayList weapons = new ArrayList();
		weapons.add(new ItemStack(RegisterItemsSuperHeroes.greenArrowBow));
		weapons.add(new ItemStack(RegisterItemsSuperHeroes.greenArrowCompoundBow));
		weapons.add(new ItemStack(RegisterItemsSuperHeroes.greenArrowCWBow));
		weapons.add(new ItemStack(RegisterItemsSuperHeroes.greenArrowNew52Bow));
		return weapons;
	}

	/**
	 * Icon sheet for the six-slot wheel. The gadget*TextureX methods below step across it in 18s
	 * (0, 18, 36, 54, 72, 90), and every TextureY is 0.
	 */
	@Override
	public ResourceLocation getWheelTexture(EntityPlayer player) {
		return new ResourceLocation("sum",
				"textures/gui/arrow_icons.png");
	}

	/**
	 * Six slots, matching keys 1 to 6 in openWeaponWheel.
	 */
	@Override
	public int wheelSize(EntityPlayer player) {
		return 6;
	}

	/**
	 * Slot n takes its icon at x = 18 × (n − 1), y = 0. The width and height offsets are separate
	 * values per slot; several are non-zero, such as −6 wide for slot 3 and −2 high for slot 2.
	 */
	@Override
	public int gadget1TextureX(EntityPlayer player) {
		return 0;
	}

	@Override
	public int gadget1TextureY(EntityPlayer player) {
		return 0;
	}

	@Override
	public int gadget1WidthOffset(EntityPlayer player) {
		return 4;
	}

	@Override
	public int gadget1HeightOffset(EntityPlayer player) {
		return 0;
	}

	@Override
	public int gadget2TextureX(EntityPlayer player) {
		return 18;
	}

	@Override
	public int gadget2TextureY(EntityPlayer player) {
		return 0;
	}

	@Override
	public int gadget2WidthOffset(EntityPlayer player) {
		return 2;
	}

	@Override
	public int gadget2HeightOffset(EntityPlayer player) {
		return -2;
	}

	@Override
	public int gadget3TextureX(EntityPlayer player) {
		return 36;
	}

	@Override
	public int gadget3TextureY(EntityPlayer player) {
		return 0;
	}

	@Override
	public int gadget3WidthOffset(EntityPlayer player) {
		return -6;
	}

	@Override
	public int gadget3HeightOffset(EntityPlayer player) {
		return 0;
	}

	@Override
	public int gadget4TextureX(EntityPlayer player) {
		return 54;
	}

	@Override
	public int gadget4TextureY(EntityPlayer player) {
		return 0;
	}

	@Override
	public int gadget4WidthOffset(EntityPlayer player) {
		return -2;
	}

	@Override
	public int gadget4HeightOffset(EntityPlayer player) {
		return -1;
	}

	@Override
	public int gadget5TextureX(EntityPlayer player) {
		return 72;
	}

	@Override
	public int gadget5TextureY(EntityPlayer player) {
		return 0;
	}

	@Override
	public int gadget5WidthOffset(EntityPlayer player) {
		return 0;
	}

	@Override
	public int gadget5HeightOffset(EntityPlayer player) {
		return 0;
	}

	@Override
	public int gadget6TextureX(EntityPlayer player) {
		return 90;
	}

	@Override
	public int gadget6TextureY(EntityPlayer player) {
		return 0;
	}

	@Override
	public int gadget6WidthOffset(EntityPlayer player) {
		return -2;
	}

	@Override
	public int gadget6HeightOffset(EntityPlayer player) {
		return 0;
	}

	/**
	 * Sets the current arrow name from a wheel key. Only six names can be chosen here: the grapple
	 * arrow is set by the utility ability, and the kryptonite arrow cannot be picked from this
	 * method.
	 */
	@Override
	public void openWeaponWheel(EntityPlayer player, int key) {
		// Does nothing unless a func_82169_q(2) stack exists and hasBow is true.
		if (player.func_82169_q(2) != null) {
			if (hasBow(player)) {
				// Each key maps to exactly one arrow name. If that arrow is already selected, or
				// the key is outside 1 to 6, the property stays as it is. Example: key 2 while
				// "greenarrow_normal" is set switches the name to "greenarrow_explosive".
				if ((key == 1)
						&& (!PlayerHelper.getCurrentArrowName(player).equals(
								"greenarrow_normal"))) {
					LegendsProperties.CURRENT_ARROW_NAME.set(player,
							"greenarrow_normal");
				} else if ((key == 2)
						&& (!PlayerHelper.getCurrentArrowName(player).equals(
								"greenarrow_explosive"))) {
					LegendsProperties.CURRENT_ARROW_NAME.set(player,
							"greenarrow_explosive");
				} else if ((key == 3)
						&& (!PlayerHelper.getCurrentArrowName(player).equals(
								"greenarrow_teargas"))) {
					LegendsProperties.CURRENT_ARROW_NAME.set(player,
							"greenarrow_teargas");
				} else if ((key == 4)
						&& (!PlayerHelper.getCurrentArrowName(player).equals(
								"greenarrow_fire"))) {
					LegendsProperties.CURRENT_ARROW_NAME.set(player,
							"greenarrow_fire");
				} else if ((key == 5)
						&& (!PlayerHelper.getCurrentArrowName(player).equals(
								"greenarrow_cryonic"))) {
					LegendsProperties.CURRENT_ARROW_NAME.set(player,
							"greenarrow_cryonic");
				} else if ((key == 6)
						&& (!PlayerHelper.getCurrentArrowName(player).equals(
								"greenarrow_boxingglove"))) {
					LegendsProperties.CURRENT_ARROW_NAME.set(player,
							"greenarrow_boxingglove");
				}
			}
		}
	}

	/**
	 * Stealth is allowed for every player; onArmorTick turns it on through
	 * LegendsAbilities.stealth.
	 */
	@Override
	public boolean canStealth(EntityPlayer player) {
		return true;
	}

	/**
	 * Builds the armor texture path from the armor layer, a wear level and the alt id found in the
	 * stack's item name. It returns null when LegendsRenderHelper.canRenderArmor rejects the
	 * entity.
	 */
	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
		// Leggings use layer 2 and every other armor type uses layer 1.
		int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
		// Splits wear into three levels using func_77960_j against func_77958_k. With 100 as the
		// max: 80 gives 2 (above 50 + 25), 60 gives 1 (above 50), and 40 gives 0.
		int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2
				+ stack.func_77958_k() / 4 ? 2
				: stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
		String source = "sum:textures/models/armors/"
				+ getName() + "/default/" + getName() + "_" + layer + "_" + damageAmount
				+ ".png";
		if (LegendsRenderHelper.canRenderArmor(entity) && hasAlts()) {
			if (stack != null) {
				// A stack named "item.sum.greenarrow.<armor type name>" is the default suit and
				// returns the default path right away.
				if (stack.func_77973_b().func_77658_a()
						.equals("item.sum." + getName() + "."
								+ onArmorType.name)) {
					source = "sum:textures/models/armors/"
							+ getName() + "/default/" + getName() + "_" + layer
							+ "_" + damageAmount + ".png";
					return source;
				}
				// Alt stacks put the alt id between the character name and the armor type.
				// Example: cw2 leggings at 60 of 100 give
				// "sum:textures/models/armors/greenarrow/cw2/greenarrow_cw2_2_1.png".
				for (int i = 0; i < getAltSuits().size(); i++) {
					if (stack.func_77973_b().func_77658_a()
							.equals("item.sum." + getName() + "."
									+ getAltSuits().get(i).toString() + "."
									+ onArmorType.name)) {
						source = "sum:textures/models/armors/"
								+ getName() + "/"
								+ getAltSuits().get(i).toString() + "/"
								+ getName() + "_"
								+ getAltSuits().get(i).toString() + "_" + layer
								+ "_" + damageAmount + ".png";
						return source;
					}
				}
			}
		}
		// A stack that matches no name falls back to the default path, but only when
		// canRenderArmor allows the entity.
		if (LegendsRenderHelper.canRenderArmor(entity)) {
			return source;
		}
		return null;
	}

	/**
	 * Fetches a model from ClientProxy by id (161 for the default suit, 162 to 167 for the alts).
	 * It then sets which parts show for armorSlot and copies pose flags from the entity.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack,
			int armorSlot, ArmorType onArmorType) {
		// Used unchanged when none of the item names below match.
		ModelBiped armorModel = new ModelBiped();
		int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;
		int defaultArmorModelID = 161;
		if (itemStack != null) {
			if (hasAlts()) {
				if (itemStack.func_77973_b().func_77658_a()
						.equals("item.sum." + getName() + "."
								+ onArmorType.name)) {
					armorModel = (ModelPlayer) ClientProxy
							.getArmorModel(defaultArmorModelID);
				}
				// This loop runs after the default check, so a matching alt id replaces the
				// default model. The ids come from getAltSuitModelID in getAltSuits order.
				for (int i = 0; i < getAltSuits().size(); i++) {
					if (itemStack.func_77973_b().func_77658_a()
							.equals("item.sum." + getName()
									+ "." + getAltSuits().get(i).toString()
									+ "." + onArmorType.name)) {
						armorModel = (ModelPlayer) ClientProxy
								.getArmorModel(getAltSuitModelID(i));
					}
				}
			} else {
				armorModel = ClientProxy
						.getArmorModel(defaultArmorModelID);
			}
			if (armorModel != null) {
				// Part visibility by slot: slot 0 shows field_78116_c and field_78114_d; slot 1
				// shows field_78115_e, field_78112_f and field_78113_g; slot 2 shows
				// field_78115_e, field_78123_h and field_78124_i; slot 3 shows field_78123_h and
				// field_78124_i. Every flag is set on every call, so no value lingers if the same
				// model object is returned again.
				armorModel.field_78116_c.field_78806_j = armorSlot == 0;
				armorModel.field_78114_d.field_78806_j = armorSlot == 0;
				armorModel.field_78115_e.field_78806_j = (armorSlot == 1)
						|| (armorSlot == 2);
				armorModel.field_78112_f.field_78806_j = armorSlot == 1;
				armorModel.field_78113_g.field_78806_j = armorSlot == 1;
				armorModel.field_78123_h.field_78806_j = (armorSlot == 2)
						|| (armorSlot == 3);
				armorModel.field_78124_i.field_78806_j = (armorSlot == 2)
						|| (armorSlot == 3);
				armorModel.field_78117_n = entityLiving.func_70093_af();
				armorModel.field_78093_q = entityLiving.func_70115_ae();
				armorModel.field_78091_s = entityLiving.func_70631_g_();

				// Reset before the item-use check below, which sets it to true only when the held
				// item's action is bow.
				armorModel.field_78118_o = false;
				if ((armorModel instanceof ModelPlayer)) {
					ModelPlayer model = (ModelPlayer) armorModel;
					// ModelPlayer also stores the slot on itself.
					model.armorSlot = armorSlot;
				}
				if ((entityLiving instanceof EntityPlayer)) {
					armorModel.field_78120_m = ((EntityPlayer) entityLiving)
							.func_82169_q(0) != null ? 1 : 0;
					armorModel.field_78120_m = ((EntityPlayer) entityLiving)
							.func_71045_bC() != null ? 1 : 0;
					// When func_71057_bx() is positive, the held item's EnumAction picks the pose:
					// block sets field_78120_m to 3, and bow sets field_78118_o.
					if (((EntityPlayer) entityLiving).func_71057_bx() > 0) {
						EnumAction enumaction = ((EntityPlayer) entityLiving)
								.func_71045_bC().func_77975_n();

						if (enumaction == EnumAction.block) {
							armorModel.field_78120_m = 3;
						} else if (enumaction == EnumAction.bow) {
							armorModel.field_78118_o = true;
						}
					}
					// For players the mask state decides whether field_78116_c is hidden; for any
					// other entity it is always shown.
					if (PlayerHelper.isMaskOff((EntityPlayer) entityLiving)) {
						armorModel.field_78116_c.field_78807_k = true;
					} else {
						armorModel.field_78116_c.field_78807_k = false;
					}
				} else {
					if ((entityLiving instanceof EntityLivingBase)) {
						armorModel.field_78120_m = entityLiving
								.func_71124_b(0) != null ? 1 : 0;
					} else {
						armorModel.field_78120_m = 0;
					}
					armorModel.field_78116_c.field_78807_k = false;
				}
				// Even a fully prepared model is dropped when canRenderArmor rejects the entity.
				if (LegendsRenderHelper.canRenderArmor(entityLiving)) {
					return armorModel;
				}
				return null;
			}
		}
		return null;
	}

	/**
	 * Fills in the ability tags only on a stack without ability1Tag, keeping its other NBT. Run counters start at their
	 * limit (idle) and cooldowns at their limit (ready), so every ability can be used straight
	 * away. A stack that already has ability1Tag is left untouched.
	 */
	public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
		if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(this.ability1Tag)) {
			// Reuses the existing compound when there is one. func_77982_d then attaches it, or a
			// new empty compound, to the stack before the keys are written.
			NBTTagCompound nbttagcompound = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
			itemstack.func_77982_d(nbttagcompound);
			itemstack.func_77978_p().func_74768_a(this.ability1Tag,
					this.ability1MaxTime);
			itemstack.func_77978_p().func_74768_a(this.ability1CooldownTag,
					this.ability1CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(this.ability2Tag,
					this.ability2MaxTime);
			itemstack.func_77978_p().func_74768_a(this.ability2CooldownTag,
					this.ability2CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(this.ability3Tag,
					this.ability3MaxTime);
			itemstack.func_77978_p().func_74768_a(this.ability3CooldownTag,
					this.ability3CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(this.ability4Tag,
					this.ability4MaxTime);
			itemstack.func_77978_p().func_74768_a(this.ability4CooldownTag,
					this.ability4CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(this.ability5Tag,
					this.ability5MaxTime);
			itemstack.func_77978_p().func_74768_a(this.ability5CooldownTag,
					this.ability5CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(this.equipAbilityTag,
					this.equipAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(
					this.equipAbilityCooldownTag, this.equipAbilityCooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(this.utilityAbilityTag,
					this.utilityAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(this.utilityAbilityCooldownTag,
					this.utilityAbilityCooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(this.specialAbilityTag,
					this.specialAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(
					this.specialAbilityCooldownTag, this.specialAbilityCooldownMaxTime);
			// Also stamps versionNum and sets CurrentAbility to an empty string.
			itemstack.func_77978_p().func_74780_a(this.versionTag,
					this.versionNum);
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void renderAbilityStatus(EntityPlayer player,
			AbilityBarEventDisplay gui, int posX, int posY) {
		ResourceLocation statusTexture = new ResourceLocation("legends",
				"textures/gui/charge_bar.png");

		int length1 = 0;
		int length2 = 0;
		int length3 = 0;
		int length4 = 0;
		int length5 = 0;
		int length6 = 0;
		int length7 = 0;
		int length8 = 0;

		LegendsHelper.getCharacter(player);

		ScaledResolution scaledResolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
		int width = scaledResolution.func_78326_a();
		int height = scaledResolution.func_78328_b();
		int x = width - 23;
		int y = height - 23;

		// Draws nothing unless the suit check passes and the func_82169_q(2) stack has NBT.
		if ((SuitCheckerHelper.isWearingGreenArrow(player))
				&& (player.func_82169_q(2).func_77942_o())) {
			int ability1Cooldown = player
					.func_82169_q(2).func_77978_p()
					.func_74762_e(this.ability1CooldownTag);
			int ability2Cooldown = player
					.func_82169_q(2).func_77978_p()
					.func_74762_e(this.ability2CooldownTag);
			int ability3Cooldown = player
					.func_82169_q(2).func_77978_p()
					.func_74762_e(this.ability3CooldownTag);
			int ability4Cooldown = player
					.func_82169_q(2).func_77978_p()
					.func_74762_e(this.ability4CooldownTag);
			int ability5Cooldown = player
					.func_82169_q(2).func_77978_p()
					.func_74762_e(this.ability5CooldownTag);
			int equipAbilityCooldown = player
					.func_82169_q(2).func_77978_p()
					.func_74762_e(this.equipAbilityCooldownTag);
			int utilityAbilityCooldown = player
					.func_82169_q(2).func_77978_p()
					.func_74762_e(this.utilityAbilityCooldownTag);
			int specialAbilityCooldown = player
					.func_82169_q(2).func_77978_p()
					.func_74762_e(this.specialAbilityCooldownTag);

			// Each cooldown becomes a whole number of steps from 0 to 5 (0 to 8 for the special),
			// with the fraction cut off. Example: an ability1 cooldown of 120 out of 200 gives 3
			// steps.
			int ability1 = (int) ((float) ability1Cooldown / this.ability1CooldownMaxTime * 5.0F);
			int ability2 = (int) ((float) ability2Cooldown / this.ability2CooldownMaxTime * 5.0F);
			int ability3 = (int) ((float) ability3Cooldown / this.ability3CooldownMaxTime * 5.0F);
			int ability4 = (int) ((float) ability4Cooldown / this.ability4CooldownMaxTime * 5.0F);
			int ability5 = (int) ((float) ability5Cooldown / this.ability5CooldownMaxTime * 5.0F);
			int equipAbility = (int) ((float) equipAbilityCooldown / this.equipAbilityCooldownMaxTime * 5.0F);
			int utilityAbility = (int) ((float) utilityAbilityCooldown / this.utilityAbilityCooldownMaxTime * 5.0F);
			int specialAbility = (int) ((float) specialAbilityCooldown / this.specialAbilityCooldownMaxTime * 8.0F);

			// The steps are then scaled by 0.9 and truncated. Five steps give a length of 4 and
			// three steps give 2, so the regular bars run from 0 to 4.
			length1 = (int) (ability1 / 100.0F * 90.0F);

			length2 = (int) (ability2 / 100.0F * 90.0F);

			length3 = (int) (ability3 / 100.0F * 90.0F);

			length4 = (int) (ability4 / 100.0F * 90.0F);

			length5 = (int) (ability5 / 100.0F * 90.0F);

			length6 = (int) (equipAbility / 100.0F * 90.0F);

			length7 = (int) (utilityAbility / 100.0F * 90.0F);

			length8 = (int) (specialAbility / 100.0F * 90.0F);

			// Each bar binds the texture inside its own matrix push and pop. The bars sit at posY
			// minus 54, 46, 38, 30, 22, 14 and 6, in the order ability 1 to 5, equip, utility, and
			// each is lifted further by its own length.
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);

			gui.func_73729_b(posX + 13, posY - 54 - length1,
					ClassColors.green, 6, 3, length1);
			GL11.glPopMatrix();

			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);

			gui.func_73729_b(posX + 13, posY - 46 - length2,
					ClassColors.green, 6, 3, length2);

			GL11.glPopMatrix();

			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);

			gui.func_73729_b(posX + 13, posY - 38 - length3,
					ClassColors.green, 6, 3, length3);
			GL11.glPopMatrix();

			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);

			gui.func_73729_b(posX + 13, posY - 30 - length4,
					ClassColors.green, 6, 3, length4);
			GL11.glPopMatrix();

			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);

			gui.func_73729_b(posX + 13, posY - 22 - length5,
					ClassColors.green, 6, 3, length5);
			GL11.glPopMatrix();

			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);

			gui.func_73729_b(posX + 13, posY - 14 - length6,
					ClassColors.green, 6, 3, length6);
			GL11.glPopMatrix();

			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);

			gui.func_73729_b(posX + 13, posY - 6 - length7,
					ClassColors.green, 6, 3, length7);
			GL11.glPopMatrix();

			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);

			// Only a full special cooldown reaches length 7 (8 steps × 0.9 = 7.2), so this bar is
			// green when the special is ready and red otherwise. Example: 999 of 1000 gives 7
			// steps and a length of 6, which draws red.
			if (length8 == 7) {
				gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.green,
						6, 3, length8);
			} else {
				gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6,
						3, length8);
			}
			GL11.glPopMatrix();
		}
	}

	/**
	 * Shows the selected arrow as green text while the suit is worn and a Green Arrow bow is held.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player,
			ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY) {

		if ((player != null) && (SuitCheckerHelper.isWearingGreenArrow(player))) {
			if (hasBow(player)) {
				Minecraft mc = Minecraft.func_71410_x();
				int width = resolution.func_78326_a();
				int height = resolution.func_78328_b();
				// The text is placed at 1/45 of the scaled width and height; a 450 by 270 screen
				// puts it at 10, 6.
				int x = width / 45;
				int y = height / 45;
				int color = Color.GREEN.getRGB();

				String arrow = "";
				// The property is compared with the text "null", which means no arrow is selected.
				// Any other name loses its first 11 characters, which is the length of
				// "greenarrow_".
				if (!PlayerHelper.getCurrentArrowName(player).equals("null")) {
					arrow = PlayerHelper.getCurrentArrowName(player).substring(
							11);
				} else {
					arrow = "None";
				}

				// A suffix with no case here is shown as it is.
				if (arrow.equals("normal")) {
					arrow = "Normal";
				} else if (arrow.equals("explosive")) {
					arrow = "Explosive";
				} else if (arrow.equals("teargas")) {
					arrow = "Tear Gas";
				} else if (arrow.equals("grapple")) {
					arrow = "Grapple";
				} else if (arrow.equals("fire")) {
					arrow = "Fire";
				} else if (arrow.equals("cryonic")) {
					arrow = "Cryonic";
				} else if (arrow.equals("boxingglove")) {
					arrow = "Boxing Glove";
				} else if (arrow.equals("kryptonite")) {
					arrow = "Kryptonite";
				}

				mc.field_71466_p.func_78276_b("Current Arrow: " + arrow, x, y,
						color);
			}
		}
	}

	/**
	 * Called for each armor piece. It keeps the tags present, advances cooldowns and pending
	 * abilities on the func_82169_q(2) stack, and then applies the passive effects.
	 */
	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world,
			Side logical, int i, ItemStack itemStack) {
		if (SuitCheckerHelper.isWearingGreenArrow(player)) {
			// Runs before the reads below so that a fresh stack already has every key.
			setTags(itemStack, player, world);
			// Only the func_82169_q(2) stack holds live counters. Other pieces get tags from
			// setTags but their counters never advance.
			if (itemStack == player.func_82169_q(2)) {
				// These locals hide the fields with the same names: the locals hold the stored run
				// counters, and the this. fields hold their limits.
				int ability1MaxTime = itemStack.func_77978_p().func_74762_e(
						this.ability1Tag);
				int ability1Cooldown = itemStack.func_77978_p().func_74762_e(
						this.ability1CooldownTag);
				int ability2MaxTime = itemStack.func_77978_p().func_74762_e(
						this.ability2Tag);
				int ability2Cooldown = itemStack.func_77978_p().func_74762_e(
						this.ability2CooldownTag);
				int ability3MaxTime = itemStack.func_77978_p().func_74762_e(
						this.ability3Tag);
				int ability3Cooldown = itemStack.func_77978_p().func_74762_e(
						this.ability3CooldownTag);
				int ability4MaxTime = itemStack.func_77978_p().func_74762_e(
						this.ability4Tag);
				int ability4Cooldown = itemStack.func_77978_p().func_74762_e(
						this.ability4CooldownTag);
				int ability5MaxTime = itemStack.func_77978_p().func_74762_e(
						this.ability5Tag);
				int ability5Cooldown = itemStack.func_77978_p().func_74762_e(
						this.ability5CooldownTag);
				int equipAbilityMaxTime = itemStack.func_77978_p().func_74762_e(
						this.equipAbilityTag);
				int equipAbilityCooldown = itemStack.func_77978_p().func_74762_e(
						this.equipAbilityCooldownTag);
				int utilityAbilityMaxTime = itemStack.func_77978_p().func_74762_e(
						this.utilityAbilityTag);
				int utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(
						this.utilityAbilityCooldownTag);
				int specialAbilityMaxTime = itemStack.func_77978_p().func_74762_e(
						this.specialAbilityTag);
				int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(
						this.specialAbilityCooldownTag);
				// Cooldowns advance by one per call, only while world.field_72995_K is false, and
				// stop at their limits. The run-counter steps further down do not have this check.
				if (!world.field_72995_K) {
					if (ability1Cooldown < this.ability1CooldownMaxTime) {
						ability1Cooldown++;
					}
					// The bow bash cooldown is paused while BOW_BASH is above 0.
					if ((ability2Cooldown < this.ability2CooldownMaxTime)
							&& (LegendsProperties.BOW_BASH.get(player)
									.intValue() <= 0)) {
						ability2Cooldown++;
					}
					if (ability3Cooldown < this.ability3CooldownMaxTime) {
						ability3Cooldown++;
					}
					if (ability4Cooldown < this.ability4CooldownMaxTime) {
						ability4Cooldown++;
					}
					if (ability5Cooldown < this.ability5CooldownMaxTime) {
						ability5Cooldown++;
					}
					if (equipAbilityCooldown < this.equipAbilityCooldownMaxTime) {
						equipAbilityCooldown++;
					}
					if (utilityAbilityCooldown < this.utilityAbilityCooldownMaxTime) {
						utilityAbilityCooldown++;
					}
					if (specialAbilityCooldown < this.specialAbilityCooldownMaxTime) {
						specialAbilityCooldown++;
					}
				}
				// A counter below its limit means an activation is waiting. The effect is tried
				// once, and the counter goes back to its limit whether or not the effect's
				// conditions were met, so a failed condition uses up the activation.
				if (ability1MaxTime < this.ability1MaxTime) {
					// Flechette is skipped while a bow is held and func_71039_bw() is true.
					// func_70093_af() is passed to it as is.
					if ((PlayerHelper.hasCurrentAbility(player))
							&& ((!hasBow(player)) || ((hasBow(player))
									&& (!player.func_71039_bw())))) {
						PowersHandler.flechette(player, player.func_70093_af());
					}
					ability1MaxTime++;
				}
				if (ability2MaxTime < this.ability2MaxTime) {
					if ((PlayerHelper.hasCurrentAbility(player))
							&& (hasBow(player))) {
						PowersHandler.bowBash(player, 10);
					}
					ability2MaxTime++;
				}
				if (ability3MaxTime < this.ability3MaxTime) {
					if (PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.combat(player, 15);
					}
					ability3MaxTime++;
				}
				// Double arrows does not fire while the grapple arrow is selected, the same rule
				// suitAbility4 applies at activation.
				if (ability4MaxTime < this.ability4MaxTime) {
					if (((PlayerHelper.hasCurrentAbility(player)))
							&& (hasBow(player))
							&& (!PlayerHelper.getCurrentArrowName(player).equals(
									"greenarrow_grapple"))) {
						PowersHandler.doubleArrows(player, 5);
					}
					ability4MaxTime++;
				}
				if (ability5MaxTime < this.ability5MaxTime) {
					if ((PlayerHelper.hasCurrentAbility(player))
							&& (hasBow(player))) {
						PowersHandler.selectArrows(player);
					}
					ability5MaxTime++;
				}
				// Plays the sound and then toggles a bow in the inventory: it is added when
				// missing and removed when present.
				if (equipAbilityMaxTime < this.equipAbilityMaxTime) {
					if (PlayerHelper.hasCurrentAbility(player)) {
						player.field_70170_p.func_72956_a(player, "mob.horse.armor",
								0.2F, 1.0F);
						// The suit variant picks the bow. CW suits other than CW1 and CW5 get the
						// compound bow; CW1 and CW5 get the CW bow; New 52 gets the New 52 bow;
						// any other suit gets the plain bow.
						if (SuitCheckerHelper.isWearingGreenArrowCW(player)) {
							if ((!SuitCheckerHelper.isWearingGreenArrowCW1(player))
									&& (!SuitCheckerHelper
											.isWearingGreenArrowCW5(player))) {
								if (!player.field_71071_by
										.func_146028_b(RegisterItemsSuperHeroes.greenArrowCompoundBow)) {
									player.field_71071_by
											.func_70441_a(new ItemStack(
													RegisterItemsSuperHeroes.greenArrowCompoundBow));
								} else {
									player.field_71071_by
											.func_146026_a(RegisterItemsSuperHeroes.greenArrowCompoundBow);
								}
							} else if (!player.field_71071_by
									.func_146028_b(RegisterItemsSuperHeroes.greenArrowCWBow)) {
								player.field_71071_by.func_70441_a(new ItemStack(
										RegisterItemsSuperHeroes.greenArrowCWBow));
							} else {
								player.field_71071_by
										.func_146026_a(RegisterItemsSuperHeroes.greenArrowCWBow);
							}
						} else if (SuitCheckerHelper
								.isWearingGreenArrowNew52(player)) {
							if (!player.field_71071_by
									.func_146028_b(RegisterItemsSuperHeroes.greenArrowNew52Bow)) {
								player.field_71071_by
										.func_70441_a(new ItemStack(
												RegisterItemsSuperHeroes.greenArrowNew52Bow));
							} else {
								player.field_71071_by
										.func_146026_a(RegisterItemsSuperHeroes.greenArrowNew52Bow);
							}
						} else if (!player.field_71071_by
								.func_146028_b(RegisterItemsSuperHeroes.greenArrowBow)) {
							player.field_71071_by.func_70441_a(new ItemStack(
									RegisterItemsSuperHeroes.greenArrowBow));
						} else {
							player.field_71071_by
									.func_146026_a(RegisterItemsSuperHeroes.greenArrowBow);
						}
					}
					equipAbilityMaxTime++;
				}
				// The utility ability only forces the arrow name to the grapple arrow and has no
				// timed effect.
				if (utilityAbilityMaxTime < this.utilityAbilityMaxTime) {
					if ((PlayerHelper.hasCurrentAbility(player))
							&& (hasBow(player))) {
						LegendsProperties.CURRENT_ARROW_NAME.set(player,
								"greenarrow_grapple");
					}
					utilityAbilityMaxTime++;
				}
				if (specialAbilityMaxTime < this.specialAbilityMaxTime) {
					if ((PlayerHelper.hasCurrentAbility(player))
							&& (hasBow(player))) {
						PowersHandler.youHaveFailedThisCity(player, 10);
					}
					specialAbilityMaxTime++;
				}
				// Every value is written back on every call, changed or not, so this call's
				// results stay on the stack for the next one.
				itemStack.func_77978_p().func_74768_a(this.ability1Tag,
						ability1MaxTime);
				itemStack.func_77978_p().func_74768_a(this.ability1CooldownTag,
						ability1Cooldown);
				itemStack.func_77978_p().func_74768_a(this.ability2Tag,
						ability2MaxTime);
				itemStack.func_77978_p().func_74768_a(this.ability2CooldownTag,
						ability2Cooldown);
				itemStack.func_77978_p().func_74768_a(this.ability3Tag,
						ability3MaxTime);
				itemStack.func_77978_p().func_74768_a(this.ability3CooldownTag,
						ability3Cooldown);
				itemStack.func_77978_p().func_74768_a(this.ability4Tag,
						ability4MaxTime);
				itemStack.func_77978_p().func_74768_a(this.ability4CooldownTag,
						ability4Cooldown);
				itemStack.func_77978_p().func_74768_a(this.ability5Tag,
						ability5MaxTime);
				itemStack.func_77978_p().func_74768_a(this.ability5CooldownTag,
						ability5Cooldown);
				itemStack.func_77978_p().func_74768_a(this.equipAbilityTag,
						equipAbilityMaxTime);
				itemStack.func_77978_p().func_74768_a(this.equipAbilityCooldownTag,
						equipAbilityCooldown);
				itemStack.func_77978_p().func_74768_a(this.utilityAbilityTag,
						utilityAbilityMaxTime);
				itemStack.func_77978_p().func_74768_a(
						this.utilityAbilityCooldownTag, utilityAbilityCooldown);
				itemStack.func_77978_p().func_74768_a(this.specialAbilityTag,
						specialAbilityMaxTime);
				itemStack.func_77978_p().func_74768_a(
						this.specialAbilityCooldownTag, specialAbilityCooldown);
			}
			// The passive effects run on every call, for whichever piece triggered it. Their
			// amplifiers match the values listed in generatePowersTag.
			StatusAbility.strength.run(player, 2);

			StatusAbility.speed.run(player, 1, -1);

			StatusAbility.acrobatics.run(player, 2);

			LegendsAbilities.fortitude(player, 2);

			LegendsAbilities.mentalDefense(player, 1);

			LegendsAbilities.stealth(player, true);
		}
	}

	/**
	 * True only when the held stack (func_71045_bC) exists and its item is an ItemGreenArrowBow.
	 */
	private boolean hasBow(EntityPlayer player) {
		return (player.func_71045_bC() != null)
				&& ((player.func_71045_bC().func_77973_b() instanceof ItemGreenArrowBow));
	}

	/**
	 * The pattern shared by every activation method: check the suit, check the rank (unless ranks
	 * are bypassed), record the cooldown key under CurrentAbility, and, if the cooldown is full,
	 * set the run counter to 0. The cooldown goes back to 0 only when the counter was idle at its
	 * limit. onArmorTick carries out the effect.
	 */
	@Override
	public void suitAbility1(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingGreenArrow(player)) {
			if ((PlayerHelper.getCharacterRank(player) < 5)
					&& (!PlayerHelper.areCharacterRanksBypassed(player))) {
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			} else if (((hasBow(player))) && ((!hasBow(player))
					|| (player.func_71039_bw()))) {
				// The chat message is sent only where world.field_72995_K is false.
				if (!player.field_70170_p.field_72995_K) {
					player.func_145747_a(new ChatComponentText(
							          LegendsChatFormat.red + 
							          ("Can't have bow drawn.")));
				}
			} else {
				player.func_82169_q(2).func_77978_p()
						.func_74778_a("CurrentAbility",
								this.ability1CooldownTag);
				int ability1MaxTime = player
						.func_82169_q(2).func_77978_p()
						.func_74762_e(this.ability1Tag);
				int ability1Cooldown = player
						.func_82169_q(2).func_77978_p()
						.func_74762_e(this.ability1CooldownTag);
				// Example: cooldown 200 with counter 1 becomes counter 0 and cooldown 0. A second
				// press before the next onArmorTick sees cooldown 0 and changes nothing.
				if (ability1Cooldown >= this.ability1CooldownMaxTime) {
					player.func_82169_q(2).func_77978_p().func_74768_a(
							this.ability1Tag, 0);

					if (ability1MaxTime == this.ability1MaxTime) {
						player.func_82169_q(2).func_77978_p()
								.func_74768_a(this.ability1CooldownTag, 0);
					}
				}
			}
		}
	}

	/**
	 * Bow Bash needs rank 3 and a held Green Arrow bow; onArmorTick calls PowersHandler.bowBash
	 * with 10.
	 */
	@Override
	public void suitAbility2(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingGreenArrow(player)) {
			if ((PlayerHelper.getCharacterRank(player) < 3)
					&& (!PlayerHelper.areCharacterRanksBypassed(player))) {
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			} else if (((hasBow(player)))) {
				player.func_82169_q(2).func_77978_p()
						.func_74778_a("CurrentAbility",
								this.ability2CooldownTag);
				int ability2MaxTime = player
						.func_82169_q(2).func_77978_p()
						.func_74762_e(this.ability2Tag);
				int ability2Cooldown = player
						.func_82169_q(2).func_77978_p()
						.func_74762_e(this.ability2CooldownTag);
				if (ability2Cooldown >= this.ability2CooldownMaxTime) {
					player.func_82169_q(2).func_77978_p().func_74768_a(
							this.ability2Tag, 0);

					if (ability2MaxTime == this.ability2MaxTime) {
						player.func_82169_q(2).func_77978_p()
								.func_74768_a(this.ability2CooldownTag, 0);
					}
				}
			} else if (!player.field_70170_p.field_72995_K) {
				player.func_145747_a(new ChatComponentText(
						          LegendsChatFormat.red + 
						          ("Must have bow equipped.")));
			}
		}
	}

	/**
	 * No rank or bow check here, which matches Combat being listed among the rank 1 unlocks in
	 * generateProgressionList.
	 */
	@Override
	public void suitAbility3(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingGreenArrow(player)) {
			player.func_82169_q(2).func_77978_p()
					.func_74778_a("CurrentAbility", this.ability3CooldownTag);
			int ability3MaxTime = player.func_82169_q(2)
					.func_77978_p().func_74762_e(this.ability3Tag);
			int ability3Cooldown = player
					.func_82169_q(2).func_77978_p()
					.func_74762_e(this.ability3CooldownTag);
			if (ability3Cooldown >= this.ability3CooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(this.ability3Tag, 0);

				if (ability3MaxTime == this.ability3MaxTime) {
					player.func_82169_q(2).func_77978_p()
							.func_74768_a(this.ability3CooldownTag, 0);
				}
			}
		}
	}

	/**
	 * Double Arrow needs rank 4 and a bow, and then passes three more checks in order, each with
	 * its own message.
	 */
	@Override
	public void suitAbility4(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingGreenArrow(player)) {
			if ((PlayerHelper.getCharacterRank(player) < 4)
					&& (!PlayerHelper.areCharacterRanksBypassed(player))) {
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			} else if (hasBow(player)) {
				// Blocked while YOU_HAVE_FAILED_THIS_CITY is above 0. specialAbility is blocked in
				// the same way while DOUBLE_ARROWS is above 0, so neither starts while the other's
				// property is positive.
				if (LegendsProperties.YOU_HAVE_FAILED_THIS_CITY.get(player)
						.intValue() <= 0) {
					if (!PlayerHelper.getCurrentArrowName(player).equals(
							"greenarrow_grapple")) {
						if (!PlayerHelper.getCurrentArrowName(player).equals(
								"greenarrow_kryptonite")) {
							player.func_82169_q(2).func_77978_p()
									.func_74778_a("CurrentAbility",
											this.ability4CooldownTag);
							int ability4MaxTime = player.func_82169_q(2)
									.func_77978_p()
									.func_74762_e(this.ability4Tag);
							int ability4Cooldown = player
									.func_82169_q(2).func_77978_p()
									.func_74762_e(this.ability4CooldownTag);
							if (ability4Cooldown >= this.ability4CooldownMaxTime) {
								player.func_82169_q(2)
										.func_77978_p()
										.func_74768_a(this.ability4Tag, 0);

								if (ability4MaxTime == this.ability4MaxTime) {
									player.func_82169_q(2)
											.func_77978_p()
											.func_74768_a(
													this.ability4CooldownTag, 0);
								}
							}
						} else if (!player.field_70170_p.field_72995_K) {
							player.func_145747_a(new ChatComponentText(
									LegendsChatFormat.red + (
									"Can't have kryptonite arrow equipped."))); 
						}
					} else if (!player.field_70170_p.field_72995_K) {
						player.func_145747_a(new ChatComponentText(
								LegendsChatFormat.red + (
								"Can't have grapple arrow equipped."))); 
					}
				} else if (!player.field_70170_p.field_72995_K) {
					player.func_145747_a(new ChatComponentText(
							LegendsChatFormat.red + (
							"Another move already in use."))); 
				}
			} else if (!player.field_70170_p.field_72995_K) {
				player.func_145747_a(new ChatComponentText(
						LegendsChatFormat.red + (
						"Must have bow equipped.")));
			}
		}
	}

	/**
	 * Has no rank or bow check. Pressing it only arms the counter, and the bow is added or removed
	 * in onArmorTick.
	 */
	@Override
	public void equipAbility(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingGreenArrow(player)) {
			player.func_82169_q(2).func_77978_p()
					.func_74778_a("CurrentAbility",
							this.equipAbilityCooldownTag);
			int equipAbilityMaxTime = player
					.func_82169_q(2).func_77978_p()
					.func_74762_e(this.equipAbilityTag);
			int equipAbilityCooldown = player
					.func_82169_q(2).func_77978_p()
					.func_74762_e(this.equipAbilityCooldownTag);
			if (equipAbilityCooldown >= this.equipAbilityCooldownMaxTime) {
				player.func_82169_q(2).func_77978_p()
						.func_74768_a(this.equipAbilityTag, 0);

				if (equipAbilityMaxTime == this.equipAbilityMaxTime) {
					player.func_82169_q(2).func_77978_p()
							.func_74768_a(this.equipAbilityCooldownTag, 0);
				}
			}
		}
	}

	/**
	 * Needs rank 2 and a held bow; the grapple name itself is set on the next onArmorTick.
	 */
	@Override
	public void utilityAbility(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingGreenArrow(player)) {
			if ((PlayerHelper.getCharacterRank(player) < 2)
					&& (!PlayerHelper.areCharacterRanksBypassed(player))) {
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			} else if (((hasBow(player)))) {
				player.func_82169_q(2).func_77978_p()
						.func_74778_a("CurrentAbility",
								this.utilityAbilityCooldownTag);
				int utilityAbilityMaxTime = player.func_82169_q(2)
						.func_77978_p()
						.func_74762_e(this.utilityAbilityTag);
				int utilityAbilityCooldown = player
						.func_82169_q(2).func_77978_p()
						.func_74762_e(this.utilityAbilityCooldownTag);
				if (utilityAbilityCooldown >= this.utilityAbilityCooldownMaxTime) {
					player.func_82169_q(2).func_77978_p()
							.func_74768_a(this.utilityAbilityTag, 0);

					if (utilityAbilityMaxTime == this.utilityAbilityMaxTime) {
						player.func_82169_q(2)
								.func_77978_p()
								.func_74768_a(
										this.utilityAbilityCooldownTag, 0);
					}
				}
			} else if (!player.field_70170_p.field_72995_K) {
				player.func_145747_a(new ChatComponentText(
						          LegendsChatFormat.red + 
						          ("Must have bow equipped.")));
			}
		}
	}

	/**
	 * The highest unlock: it needs rank 6 and a held bow, and is refused while DOUBLE_ARROWS is
	 * above 0.
	 */
	@Override
	public void specialAbility(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingGreenArrow(player)) {
			if ((PlayerHelper.getCharacterRank(player) < 6)
					&& (!PlayerHelper.areCharacterRanksBypassed(player))) {
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			} else if (hasBow(player)) {
				// Checked before CurrentAbility is written, so a refused press leaves the stack
				// unchanged.
				if (LegendsProperties.DOUBLE_ARROWS.get(player).intValue() <= 0) {
					player.func_82169_q(2).func_77978_p()
							.func_74778_a("CurrentAbility",
									this.specialAbilityCooldownTag);
					int specialAbilityMaxTime = player.func_82169_q(2)
							.func_77978_p()
							.func_74762_e(this.specialAbilityTag);
					int specialAbilityCooldown = player
							.func_82169_q(2).func_77978_p()
							.func_74762_e(this.specialAbilityCooldownTag);
					if (specialAbilityCooldown >= this.specialAbilityCooldownMaxTime) {
						player.func_82169_q(2)
								.func_77978_p()
								.func_74768_a(this.specialAbilityTag, 0);

						if (specialAbilityMaxTime == this.specialAbilityMaxTime) {
							player.func_82169_q(2)
									.func_77978_p()
									.func_74768_a(
											this.specialAbilityCooldownTag, 0);
						}
					}
				} else if (!player.field_70170_p.field_72995_K) {
					player.func_145747_a(new ChatComponentText(
							          LegendsChatFormat.red + 
							          ("Can't have two arrows drawn.")));
				}

			} else if (!player.field_70170_p.field_72995_K) {
				player.func_145747_a(new ChatComponentText(
						          LegendsChatFormat.red + 
						          ("Must have bow equipped.")));
			}
		}
	}

	/**
	 * Returns the static item stored by setHelmetItem; the other three getters work the same way.
	 */
	@Override
	public Item getHelmet() {
		return greenArrowHelmet;
	}

	@Override
	public Item getChestplate() {
		return greenArrowChest;
	}

	@Override
	public Item getLeggings() {
		return greenArrowLegs;
	}

	@Override
	public Item getBoots() {
		return greenArrowBoots;
	}

	/**
	 * Each setter writes into the shared static and returns the stored item.
	 */
	@Override
	public Item setHelmetItem(Item item) {
		greenArrowHelmet = item;
		return greenArrowHelmet;
	}

	@Override
	public Item setChestItem(Item item) {
		greenArrowChest = item;
		return greenArrowChest;
	}

	@Override
	public Item setLegsItem(Item item) {
		greenArrowLegs = item;
		return greenArrowLegs;
	}

	@Override
	public Item setBootsItem(Item item) {
		greenArrowBoots = item;
		return greenArrowBoots;
	}
	
	@Override
	public boolean hasAlts() {
		return true;
	}

	/**
	 * Alt ids in a fixed order. Index i here is the same i used by getAltNames, getAltSuitModelID,
	 * getBlueprintRarity and the item-name matching in the armor methods. A new list is built on
	 * each call.
	 */
	@Override
	public ArrayList getAltSuits() {
		ArrayList altSuit = new ArrayList();
		if (hasAlts()) {
			altSuit.add("cw1");
			
			altSuit.add("cw2");
			
			altSuit.add("cw3");
			
			altSuit.add("cw4");
			
			altSuit.add("cw5");

			altSuit.add("new52");
		}
		return altSuit;
	}

	/**
	 * An index outside 0 to 5 returns an empty string.
	 */
	@Override
	public String getAltNames(int pos) {
		String altName = "";
		if (pos == 0) {
			altName = "CW V1";
		}

		else if (pos == 1) {
			altName = "CW V2";
		}

		else if (pos == 2) {
			altName = "CW V3";
		}

		else if (pos == 3) {
			altName = "CW V4";
		}
		else if (pos == 4) {
			altName = "CW V5";
		}
		else if (pos == 5) {
			altName = "New 52";
		}

		return altName;
	}

	/**
	 * Appends on every call, so registering the same item twice puts it in the list twice.
	 */
	@Override
	public ArrayList setAltSuitsItem(Item item) {
		if (hasAlts()) {
			altSuitItems.add(item);
		}
		return altSuitItems;
	}

	@Override
	public ArrayList getAltSuitsItem() {
		return altSuitItems;
	}

	/**
	 * Alt index i maps to 162 + i for 0 to 5. Any other index falls back to 161, the default id
	 * also used in getArmorModel.
	 */
	@Override
	public int getAltSuitModelID(int altPos) {
		int modelID = 161;
		if (hasAlts()) {
			if (altPos == 0) {
				modelID = 162;
			} else if (altPos == 1) {
				modelID = 163;
			} else if (altPos == 2) {
				modelID = 164;
			} else if (altPos == 3) {
				modelID = 165;
			} else if (altPos == 4) {
				modelID = 166;
			} else if (altPos == 5) {
				modelID = 167;
			}
		}
		return modelID;
	}

	/**
	 * Works the same way as setAltSuitsItem but appends to the blueprint list.
	 */
	@Override
	public ArrayList setBlueprintItem(Item item) {
		if(hasAlts())
			altBlueprintItems.add(item);
		return altBlueprintItems;
	}

	@Override
	public ArrayList getBlueprintItems() {
		return altBlueprintItems;
	}


	/**
	 * Rarity for each alt index: cw1 is common, cw2, cw3 and new52 are uncommon, and cw4 and cw5
	 * are rare. An unknown index gets common.
	 */
	@Override
	public BlueprintRarity getBlueprintRarity(int altPos) {
		if (hasAlts()) {
			if (altPos == 0) {
				return BlueprintRarity.common;
			} else if (altPos == 1) {
				return BlueprintRarity.uncommon;
			} else if (altPos == 2) {
				return BlueprintRarity.uncommon;
			} else if (altPos == 3) {
				return BlueprintRarity.rare;
			} else if (altPos == 4) {
				return BlueprintRarity.rare;
			} else if (altPos == 5) {
				return BlueprintRarity.uncommon;
			}
			return BlueprintRarity.common;
		}
		return BlueprintRarity.common;
	}

	/**
	 * Takes a display name, finds its index through getAltNames, and checks whether the alt id at
	 * that index is in the player's unlocked list. Example: "CW V3" gives index 2, then "cw3". A
	 * name with no match returns false.
	 */
	@Override
	public boolean isAltUnlocked(EntityPlayer player, String name) {
		if ((hasAlts()) && (getAltSuits() != null)) {
			for (int index = 0; index < getAltSuits().size(); index++) {
				if (name.equals(getAltNames(index))) {
					return LegendsHelper
							.getAltList(player, getUnlockedAltsReference(player))
							.contains(getAltSuits().get(index));
				}
			}
		}
		return false;
	}

	/**
	 * Unlocked alts are stored as one string property; LegendsHelper.getAltList turns it into a
	 * list.
	 */
	@Override
	public String getUnlockedAltsReference(EntityPlayer player) {
		return LegendsProperties.ALTS_GREENARROW.get(player);
	}

	@Override
	public void updateAltsReference(EntityPlayer player, String list) {
		LegendsProperties.ALTS_GREENARROW.set(player, list);
	}
	
	@Override
	public int getCost() {
		return 5841;
	}
	
	/**
	 * Returns the same list for every player and alt. The fabric and stained leather stacks carry
	 * damage values 4, 3 and 4 next to their counts.
	 */
	@Override
	public List<ItemStack> getMaterials(EntityPlayer player, String alt) {
		List<ItemStack> materials = Lists.newArrayList();
		
		materials.add(new ItemStack(RegisterItems.yellowGem, 1));
		
		materials.add(new ItemStack(RegisterItems.fabric, 18, 4));
		materials.add(new ItemStack(RegisterItems.fabric, 9, 3));
		
		materials.add(new ItemStack(RegisterItems.stainedLeather, 11, 4));
		
		materials.add(new ItemStack(Items.field_151043_k, 3));
		
		return materials;
	}
	
	@Override
	public String getAlias() {
		return "Oliver Queen";
	}
	
	/**
	 * Client-only tooltip text built for the local player read from
	 * Minecraft.func_71410_x().field_71439_g. Descriptions are wrapped at 40 columns.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public ArrayList generatePowersTag() {
		ArrayList<String> powers = new ArrayList();

		powers.add(
				LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
		powers.add(LegendsStringFormatter.formatStatusTitle("Class",
				getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(
				getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(),
				40), powers);

		// The amplifiers 2, 1 and 2 for strength, speed and acrobatics, and the Fortitude 2 and
		// Mental Defense 1 lines, repeat the values passed in onArmorTick. Change both places
		// together.
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(),
				LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g,
						StatusAbility.health, 20)));
		LegendsStringFormatter
				.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
		
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(),
				LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g,
						StatusAbility.strength, 2)));
		LegendsStringFormatter
				.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);
		
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(),
				LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g,
						StatusAbility.speed, 1)) + " (When Sprinting)");
		LegendsStringFormatter
				.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 40), powers);
		
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.acrobatics.getDisplayName(),
				LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g,
						StatusAbility.acrobatics, 2)));
		LegendsStringFormatter
				.addStringToList(WordUtils.wrap(StatusAbility.acrobatics.getDescription(), 40), powers);
		
		powers.add(
				LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + 2);
		powers.add("Gives slight knockback resistance, fall");
		powers.add("damage mitigation, and reduction to");
		powers.add("certain damage types.");
		
		powers.add(
				LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + 1);
		powers.add("Able to decrease the effects of mental");
		powers.add("attacks. Nausea effects are reduced if");
		powers.add("less than defence's magnitude.");
		
		powers.add(LegendsChatFormat.bold + "Stealth");
		powers.add("Able to vanish in the dark.");
		
		// Ability headings come from the getAbility* name methods, so renaming an ability there
		// also changes the tooltip.
		powers.add(
				LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline +
				getAbility1(Minecraft.func_71410_x().field_71439_g));
		powers.add("Throw either a tranquilizer or smoke");
		powers.add("flechette out. The tranquilizer will");
		powers.add("stagger opponents for 5 seconds while");
		powers.add("the smoke will disperse a strong puff");
		powers.add("of smoke out. Shift to throw smoke");
		powers.add("flechette. Can't throw if using bow.");
		
		powers.add(
				LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline +
				getAbility2(Minecraft.func_71410_x().field_71439_g));
		powers.add("You have 10 seconds to bash your bow");
		powers.add("against your opponent, stunning them.");
		powers.add("Deals 5 damage. Can block certain types");
		powers.add("of attacks.");
		
		powers.add(
				LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline +
				getAbility3(Minecraft.func_71410_x().field_71439_g));
		powers.add("Increases damage by 2 every few hits with");
		powers.add("the potential to void basic melee attacks.");
		powers.add("Opponent's knockback is also decreased");
		powers.add("after being winded, allowing more blows to");
		powers.add("land. Opponents skilled in combat can");
		powers.add("block your punches, rendering them void.");
		powers.add("Lasts 15 seconds.");
		
		powers.add(
				LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline +
				getAbility4(Minecraft.func_71410_x().field_71439_g));
		powers.add("Fire two arrows from your bow, dealing");
		powers.add("double the amount of damage for a limited");
		powers.add("amount of time.");
		
		powers.add(
				LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline +
				getAbility5(Minecraft.func_71410_x().field_71439_g));
		powers.add("Cycles through Built-In trick arrows.");
		powers.add("Alternatively, you can use the number pad");
		powers.add("to automatically select a specific arrow.");
		
		powers.add(
				LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline +
				getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Equip bow, able to fire specialized trick");
		powers.add("arrows.");
		
		powers.add(
				LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline +
				getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Switch to your grapple arrow.");
		
		powers.add(
				LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline +
				getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Fire a hypo-cryonic arrow, completely");
		powers.add("freezing your target in place followed by");
		powers.add("a barrage of highly charged explosive");
		powers.add("arrows. Deals around 80-100 damage");
		powers.add("depending on how many times you draw");
		powers.add("and land shots.");
		
		powers.add("");
		powers.add(
				LegendsChatFormat.bold + "Default Arrows: (Built-In)");
		powers.add("- Normal (5% chance to disarm target and");
		powers.add("faster draw but damage decreases at a");
		powers.add("distance)");
		powers.add("- Explosive (Explodes on timer)");
		powers.add("- Tear Gas (Blinds target)");
		powers.add("- Fire (Sets target on fire)");
		powers.add("- Cryonic (Freezes target in ice)");
		powers.add("- Boxing Glove (Knocks target back but");
		powers.add("damage decreases at a distance. 10%");
		powers.add("chance to stagger.");
		
		powers.add("");
		powers.add(
				LegendsChatFormat.bold + "Add-On Arrows: (Crafted)");
		powers.add("- Kryptonite (Gives 30 seconds of");
		powers.add("kryptonite poisoning)");
		
		return powers;
	}
	
	@Override
	public String getAbility1(EntityPlayer player) {
		return "Flechette";
	}

	@Override
	public String getAbility2(EntityPlayer player) {
		return "Bow Bash";
	}

	@Override
	public String getAbility3(EntityPlayer player) {
		return "Combat";
	}

	@Override
	public String getAbility4(EntityPlayer player) {
		return "Double Arrow";
	}

	@Override
	public String getAbility5(EntityPlayer player) {
		return "Select Arrow";
	}

	@Override
	public String getEquipAbility(EntityPlayer player) {
		return "Bow";
	}

	@Override
	public String getUtilityAbility(EntityPlayer player) {
		return "Grapple Arrow";
	}

	@Override
	public String getSpecialAbility(EntityPlayer player) {
		return "You Have Failed This City";
	}
	
	/**
	 * Lists unlocks by rank: equip, Select Arrow and Combat at rank 1, then utility, Bow Bash,
	 * Double Arrow, Flechette and the special at ranks 2 to 6. These are the same thresholds the
	 * activation methods enforce.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public List generateProgressionList() {
		ArrayList<String> list = new ArrayList<String>();

		list.add("- " + getEquipAbility(Minecraft.func_71410_x().field_71439_g));

		list.add("- " + getAbility5(Minecraft.func_71410_x().field_71439_g));

		list.add("- " + getAbility3(Minecraft.func_71410_x().field_71439_g));

		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
		// The cost is green when it is at most the player's skill points and red otherwise. A
		// reset code is added after that color once the player has reached the rank.
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset
				+ ((PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper
						.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)) ? LegendsChatFormat.green : LegendsChatFormat.red)
				+ ((PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2) ? LegendsChatFormat.reset : "")
				+ PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));

		list.add("- " + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));

		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset
				+ ((PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper
						.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)) ? LegendsChatFormat.green : LegendsChatFormat.red)
				+ ((PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3) ? LegendsChatFormat.reset : "")
				+ PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));

		list.add("- " + getAbility2(Minecraft.func_71410_x().field_71439_g));

		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset
				+ ((PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper
						.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)) ? LegendsChatFormat.green : LegendsChatFormat.red)
				+ ((PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4) ? LegendsChatFormat.reset : "")
				+ PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));

		list.add("- " + getAbility4(Minecraft.func_71410_x().field_71439_g));

		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset
				+ ((PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper
						.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)) ? LegendsChatFormat.green : LegendsChatFormat.red)
				+ ((PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5) ? LegendsChatFormat.reset : "")
				+ PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));

		list.add("- " + getAbility1(Minecraft.func_71410_x().field_71439_g));

		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset
				+ ((PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper
						.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)) ? LegendsChatFormat.green : LegendsChatFormat.red)
				+ ((PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6) ? LegendsChatFormat.reset : "")
				+ PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));

		list.add("- " + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));

		return list;
	}

	@Override
	public ArrayList getBio() {
		ArrayList<String> bio = new ArrayList();

		bio.add("Green Arrow is a master bowsman who");
		bio.add("utilizes a variety of trick arrows. These");
		bio.add("can range from explosive arrows to");
		bio.add("cryonic. He is also a skilled combatant,");
		bio.add("trained in several different disciplines.");

		return bio;
	}

	/**
	 * Sets the GL color to pure green with the given alpha. It returns nothing and leaves that
	 * color in place for whatever is drawn next.
	 */
	@Override
	public void getShinyColor(EntityLivingBase entity, float alpha) {
		GL11.glColor4f(0.0F, 1.0F, 0.0F, alpha);
	}
}
