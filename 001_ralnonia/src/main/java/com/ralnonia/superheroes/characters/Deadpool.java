/*
 * Defines the Deadpool suit character: its stats, armor textures and models, eight key-triggered
 * abilities, passive powers, alternate suit data and tooltip text. Each ability stores two
 * integers on the chest stack's tag compound. One is an active counter that is idle once it
 * reaches its max time, and the other is a cooldown that must climb back to its max before the
 * ability can be pressed again. The suitAbility, equip, utility and special methods reset these
 * counters on a key press. onArmorTick then fires the matching PowersHandler move and recharges
 * the cooldowns, and renderAbilityStatus draws the stored cooldowns as bars. setTags must run
 * before any key handler reads the tags, and onArmorTick calls it on every tick.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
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
import com.ralnonia.legends.management.interfaces.IAntiHero;
import com.ralnonia.legends.management.interfaces.IGroundCharacter;
import com.ralnonia.legends.management.interfaces.INoGlint;
import com.ralnonia.legends.management.interfaces.IRemovableMask;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.IStealth;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.items.weapons.ItemKatanas;
import com.ralnonia.superheroes.items.weapons.ItemPistols;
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
import net.minecraft.entity.passive.EntityCow;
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
 * Character definition used by the shared suit framework. Piece items and alternate suit lists are
 * static, so every instance reads and writes the same registered items.
 */
public class Deadpool extends LegendsCharacter implements IAntiHero, IRoleType, IGroundCharacter, IStealth, INoGlint, IRemovableMask {
	/**
	 * Armor piece items are assigned through the set*Item methods during registration and read
	 * back by the matching getters; they stay null until then.
	 */
	public static Item deadpoolHelmet;
	public static Item deadpoolChest;
	public static Item deadpoolLegs;
	public static Item deadpoolBoots;

	/**
	 * Alternate suit armor items, appended in registration order by setAltSuitsItem; nothing here
	 * prevents the same item being added twice.
	 */
	public static ArrayList altSuitItems = new ArrayList();
	/**
	 * Blueprint items for alternate suits, filled by setBlueprintItem the same way as
	 * altSuitItems.
	 */
	public static ArrayList altBlueprintItems = new ArrayList();

	/**
	 * Key and value of a double written into each new stack's compound by setTags, next to the
	 * ability counters.
	 */
	private String versionTag = "Version";
	private double versionNum = 8.61;
	
	// cooldown abilities
	// max time = how long the ability lasts
	// cooldown max time = how long the ability takes to be ready again
	private int ability1MaxTime = 1;
	/**
	 * All active times are 1, so each ability runs its PowersHandler move on exactly one
	 * onArmorTick pass per press. The cooldown values are counted in onArmorTick calls on the
	 * logical server, so ability 1 needs 500 calls to recharge fully.
	 */
	private int ability1CooldownMaxTime = 500;

	private int ability2MaxTime = 1;
	private int ability2CooldownMaxTime = 200;

	private int ability3MaxTime = 1;
	private int ability3CooldownMaxTime= 500;

	private int ability4MaxTime = 1;
	private int ability4CooldownMaxTime= 200;

	private int ability5MaxTime = 1;
	private int ability5CooldownMaxTime= 100;

	private int equipAbilityMaxTime = 1;
	private int equipAbilityCooldownMaxTime = 10;

	private int utilityAbilityMaxTime = 1;
	private int utilityAbilityCooldownMaxTime = 200;

	private int specialAbilityMaxTime = 1;
	private int specialAbilityCooldownMaxTime = 1000;

	/**
	 * Tag names under which the chest stack's compound stores each counter. The cooldown tag names
	 * are also written to "CurrentAbility" to record which ability was pressed last.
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

	@Override
	public String getName() {
		return "deadpool";
	}

	@Override
	public String getDisplayName() {
		return "Deadpool";
	}

	/**
	 * Fixed at tier 4 for every player and every alternate suit; both arguments are ignored.
	 */
	@Override
	public int getTier(EntityPlayer player, String alt) {
		return 4;
	}

	@Override
	public double getDefense() {
		return SuitDefenseTypes.extreme;
	}

	@Override
	public SuitInfo getSuitInfo() {
		return new SuitInfo(LegendsDurability.extremeDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}

	/**
	 * Rank is stored per player in the RANK_DEADPOOL property; the key handlers compare it through
	 * PlayerHelper.getCharacterRank to gate abilities 1, 4, 5, utility and special.
	 */
	@Override
	public int getRank(EntityPlayer player) {
		return LegendsProperties.RANK_DEADPOOL.get(player);
	}

	@Override
	public LegendsProperties getSkillPoints(EntityPlayer player) {
		return LegendsProperties.SKILLPTS_DEADPOOL;
	}

	/**
	 * Raises the rank by one while it is below the cap of 6. The rank-up cost for the next rank is
	 * taken from SKILLPTS_DEADPOOL only when the stored points are at least that cost, and the
	 * rank is set to rank + 1 in either case.
	 */
	@Override
	public void rankUp(EntityPlayer player) {
		if (getRank(player) + 1 <= 6) {
			// The cost is looked up for the target rank, so moving from rank 3 to 4 uses the
			// rank-4 cost.
			if ((Integer) getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1)) {
				LegendsProperties.SKILLPTS_DEADPOOL.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));
			}
	
			LegendsProperties.RANK_DEADPOOL.set(player, getRank(player) + 1);
		}
	}

	@Override
	public CreativeTabs getCreativeTab() {
		return SuperHeroesCreativeTabs.suitsMarvelTab;
	}

	@Override
	public ClassAbility getClassAbility(EntityPlayer player) {
		return ClassAbility.controller;
	}

	/**
	 * A fresh list holding a single katana stack is built on each call, so callers may change it
	 * freely.
	 */
	@Override
	public ArrayList getProperWeapons(EntityPlayer player) {
		ArrayList<ItemStack> weapons = new ArrayList<ItemStack>();
		weapons.add(new ItemStack(RegisterItemsSuperHeroes.katanas));

		return weapons;
	}
	
	@Override
	public boolean canStealth(EntityPlayer player) {
		return true;
	}

	/**
	 * Builds the texture path for one armor piece. The layer number and a wear stage (0, 1 or 2)
	 * are read from the stack's damage. The chestplate switches to a katana texture while the
	 * player's TOGGLE_CLAWS property is set. Unknown wearers that the render helper refuses get
	 * null.
	 */
	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
		// Leggings use texture layer 2 and every other piece uses layer 1, following the usual
		// split where leggings have their own sheet.
		int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
		// Wear stage compares the stack's damage with its maximum damage. With a maximum of 100,
		// damage 80 exceeds 50 + 25 and gives stage 2, damage 60 exceeds only 50 and gives stage
		// 1, and damage 40 gives stage 0. Integer division rounds both thresholds down.
		int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;

		// For example, undamaged leggings resolve to
		// sum:textures/models/armors/deadpool/default/deadpool_2_0.png.
		String defaultTexture = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_" + damageAmount + ".png";
		String defaultKatanaTexture = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_katanas_" + damageAmount + ".png";

		// Suit-specific matching runs only for renderable entities with a non-null stack. The
		// stack is already dereferenced on the line above, so the null test guards only what
		// follows.
		if (LegendsRenderHelper.canRenderArmor(entity) && hasAlts() && stack != null) {
			// The base suit is recognised by its unlocalized name "item.sum.deadpool.<piece>",
			// without an alternate suit id between the character name and the piece.
			if (stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name)) {
				// Only a player has the TOGGLE_CLAWS property, so the katana texture variant
				// applies to players' chestplates alone.
				if (onArmorType == ArmorType.CHESTPLATE && entity instanceof EntityPlayer) {
					return LegendsProperties.TOGGLE_CLAWS.get((EntityPlayer) entity) ? defaultKatanaTexture : defaultTexture;
				}
				else {
					return defaultTexture;
				}
			}

			// Alternate suits are matched by inserting each id from getAltSuits between the
			// character name and the piece name.
			for (int i = 0; i < getAltSuits().size(); i++) {
				if (stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)) {
					if (onArmorType == ArmorType.CHESTPLATE && entity instanceof EntityPlayer) {
						// For an X-Force chestplate at wear stage 1 with claws toggled on, this
						// yields
						// sum:textures/models/armors/deadpool/xforce/deadpool_xforce_katanas_1.png.
						return LegendsProperties.TOGGLE_CLAWS.get((EntityPlayer) entity) ? "sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_katanas_" + damageAmount + ".png" :
							"sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
					}
					else {
						return "sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
					}
				}
			}
		}

		// Stacks that did not match any suit name still get the default texture when worn by a
		// player, with the same claw rule on the chestplate.
		if (entity instanceof EntityPlayer) {
			if (onArmorType == ArmorType.CHESTPLATE) {
				return LegendsProperties.TOGGLE_CLAWS.get((EntityPlayer) entity) ? defaultKatanaTexture : defaultTexture;
			}
			else {
				return defaultTexture;
			}
		}
		else if (LegendsRenderHelper.canRenderArmor(entity) && !(entity instanceof EntityPlayer)) {
			// Non-player wearers fall back to the default texture only when the render helper
			// allows them to render armor.
			return defaultTexture;
		}

		// Null is returned for a non-player wearer that the render helper refuses.
		return null;
	}

	/**
	 * Chooses the armor model on the client: model ID 96 for the base suit, or the ID from
	 * getAltSuitModelID for an alternate suit. It then copies the wearer's pose and held-item
	 * state into that model and returns it only for players and EntityStand wearers.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) {
		ModelBiped armorModel = new ModelBiped();

		// Read from the stack's armor item; the value is not used further in this method.
		int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;
		// Model ID 96 is the same default that getAltSuitModelID returns for any non-zero
		// position.
		int defaultArmorModelID = 96;

		if (itemStack != null) {
			// hasAlts always returns true here, so the else branch below is never reached.
			if (hasAlts()) {
				// The base suit is identified by the same unlocalized-name pattern as in
				// getArmorIconName. A stack that matches neither pattern keeps the plain
				// ModelBiped created above.
				if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name)) {
					armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
				}

				// The loop does not break, so if several alternate names matched, the last one's
				// model would win.
				for (int i = 0; i < getAltSuits().size(); i++) {
					if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)) {
						armorModel = (ModelPlayer) ClientProxy.getArmorModel(getAltSuitModelID(i));
					}
				}
			}
			else {
				armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
			}

			// Skipped if ClientProxy had no model registered under the requested ID.
			if (armorModel != null) {
				// Armor slot 0 is the helmet, 1 the chestplate, 2 the leggings and 3 the boots.
				// Each piece shows only its own body parts, and the torso is drawn by both the
				// chestplate and the leggings.
				armorModel.field_78116_c.field_78806_j = armorSlot == 0;
				armorModel.field_78114_d.field_78806_j = armorSlot == 0;
				armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
				armorModel.field_78112_f.field_78806_j = armorSlot == 1;
				armorModel.field_78113_g.field_78806_j = armorSlot == 1;
				armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
				armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;

				// Copies sneaking, riding and child state from the wearer so the armor follows the
				// same pose as the body beneath it.
				armorModel.field_78117_n = entityLiving.func_70093_af();
				armorModel.field_78093_q = entityLiving.func_70115_ae();
				armorModel.field_78091_s = entityLiving.func_70631_g_();
				armorModel.field_78118_o = false;
				// ModelPlayer also receives the slot so that its own rendering can tell which
				// piece it is drawing.
				if (armorModel instanceof ModelPlayer) {
					ModelPlayer model = (ModelPlayer)armorModel;
					model.armorSlot = armorSlot;
				}

				// For players, the held-item arm pose is set from the held item; the boots-slot
				// check on the first line is overwritten by the second line.
				if (entityLiving instanceof EntityPlayer) {
					armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_82169_q(0) != null ? 1 : 0;
					armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;

					// While an item is in use, blocking raises the arm pose to 3 and drawing a bow
					// sets the bow-aiming pose.
					if (((EntityPlayer) entityLiving).func_71057_bx() > 0) {
						EnumAction action = ((EntityPlayer) entityLiving).func_71045_bC().func_77975_n();

						if (action == EnumAction.block) {
							armorModel.field_78120_m = 3;
						}
						else if (action == EnumAction.bow) {
							armorModel.field_78118_o = true;
						}
					}

					// Hides the helmet's head part while PlayerHelper reports the mask as off, so
					// the removable-mask feature shows the face underneath.
					if (PlayerHelper.isMaskOff((EntityPlayer) entityLiving)) {
						armorModel.field_78116_c.field_78807_k = true;
					}
					else {
						armorModel.field_78116_c.field_78807_k = false;
					}
				}
				else {
					// For other living wearers the held-item pose comes from equipment slot 0, the
					// held item, and the head is always shown.
					if (entityLiving instanceof EntityLivingBase) {
						armorModel.field_78120_m = entityLiving.func_71124_b(0) != null ? 1 : 0;
					}
					else {
						armorModel.field_78120_m = 0;
					}

					armorModel.field_78116_c.field_78807_k = false;
				}

				// Other living entities get null even though their model was configured above.
				if (entityLiving instanceof EntityPlayer || entityLiving instanceof EntityStand) {
					return armorModel;
				}
			}
		}

		return null;
	}

	/**
	 * Gives a suit stack its ability counters on first use: each active counter is set to its max
	 * time (idle), each cooldown to its max (ready), and "CurrentAbility" is left empty.
	 * onArmorTick calls this for every worn piece before any counter is read.
	 */
	public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
		// Runs only while the stack lacks a compound or ability1Tag. Every counter starts idle and every cooldown
		// starts full, so a new suit can use all abilities at once. A stack that already passes
		// the check keeps its stored values, so changed max times never reach it.
		if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(ability1Tag)) {
			// An existing compound is reused, so other tags already on the stack survive; a new
			// compound is created only when the stack has none.
			NBTTagCompound nbt = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
			// Attaching the compound first lets every later write go through the stack's own
			// compound.
			itemstack.func_77982_d(nbt);
			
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

			// The version double is written only when the tags are first created; existing stacks
			// are not updated.
			itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
			// Cleared to an empty string at creation, so PlayerHelper.hasCurrentAbility has a
			// defined value to read before any key is pressed.
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
		}
	}

	/**
	 * Draws one vertical cooldown bar per ability beside the ability bar, read from the chest
	 * stack's cooldown tags. Each bar grows upward from a fixed baseline as its cooldown
	 * recharges, and the special bar turns green when that cooldown is full.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY) {
		// All eight bars are cut from the shared charge-bar sheet in the legends namespace.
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

		// Scaled screen size, computed from the raw display size; x and y below are derived from
		// it but the bars are placed from posX and posY.
		ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
		int width = resolution.func_78326_a();
		int height = resolution.func_78328_b();

		int x = width - 23;
		int y = height - 23;

		// Drawing needs the wearer check and a tag compound on the chest slot (index 2), which
		// setTags supplies on the first armor tick.
		if (SuitCheckerHelper.isWearingDeadpool(player) && player.func_82169_q(2).func_77942_o()) {
			// Cooldowns are read with the stored values; a missing key would read as 0 and draw an
			// empty bar.
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
			int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
			int equipAbilityCooldown =  player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
			int utilityAbilityCooldown =  player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
			int specialAbilityCooldown =  player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

			// Cooldowns are scaled to a 0..5 step count and truncated. For example, ability 1 at
			// 250 of 500 gives 0.5 × 5 = 2.5, stored as 2.
			int ability1 = (int) (0 + ((float) ability1Cooldown / (float) ability1CooldownMaxTime) * (5 - 0));
			int ability2 = (int) (0 + ((float) ability2Cooldown / (float) ability2CooldownMaxTime) * (5 - 0));
			int ability3 = (int) (0 + ((float) ability3Cooldown / (float) ability3CooldownMaxTime) * (5 - 0));
			int ability4 = (int) (0 + ((float) ability4Cooldown / (float) ability4CooldownMaxTime) * (5 - 0));
			int ability5 = (int) (0 + ((float) ability5Cooldown / (float) ability5CooldownMaxTime) * (5 - 0));
			int equipAbility = (int) (0 + ((float) equipAbilityCooldown / (float) equipAbilityCooldownMaxTime) * (5 - 0));
			int utilityAbility = (int) (0 + ((float) utilityAbilityCooldown / (float) utilityAbilityCooldownMaxTime) * (5 - 0));
			// The special bar uses 8 steps instead of 5, so a full special cooldown of 1000 gives
			// 8.
			int specialAbility = (int) (0 + ((float) specialAbilityCooldown / (float) specialAbilityCooldownMaxTime) * (8 - 0));

			// Steps become pixels by × 0.9 with truncation. The 5-step bars reach at most 4
			// pixels, since 5 × 0.9 = 4.5. Ability 1 at 2 steps gives 1.8, drawn as 1 pixel.
			length1 = (int) (ability1 / 100F * 90);
			length2 = (int) (ability2 / 100F * 90);
			length3 = (int) (ability3 / 100F * 90);
			length4 = (int) (ability4 / 100F * 90);
			length5 = (int) (ability5 / 100F * 90);
			length6 = (int) (equipAbility / 100F * 90);
			length7 = (int) (utilityAbility / 100F * 90);
			// The special bar reaches 7 pixels at 8 steps, since 8 × 0.9 = 7.2; that value is the
			// full-bar test further down.
			length8 = (int) (specialAbility / 100F * 90);

			// Each bar is wrapped in its own push/pop pair and rebinds the texture, so any GL
			// state changes stay local to that bar.
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			// Arguments are x, y, texture u, texture v, width and height. Baselines sit 8 pixels
			// apart from posY − 54 down to posY − 6, and subtracting the length makes each bar
			// grow upward from its baseline.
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

			// 7 pixels is only reached when the special cooldown is full (8 steps), so green marks
			// the special as ready and red marks it as recharging.
			if (length8 == 7) {
				gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.green, 6, 3, length8);
			}
			else {
				gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6, 3, length8);
			}
			GL11.glPopMatrix();
		}
	}

	/**
	 * Runs per worn armor piece while the full Deadpool suit is worn. It ensures the tags exist,
	 * advances the chest stack's counters and fires any pending move, then applies the passive
	 * buffs, immunities and the cow fear check.
	 */
	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) {
		if (SuitCheckerHelper.isWearingDeadpool(player)) {
			// Applied to whichever piece triggered this call, so every worn piece gets the tag
			// set, while only the chest stack's counters are used.
			setTags(itemStack, player, world);
			
			// Counters advance only for the stack in the chest slot (index 2). That is the same
			// stack the key handlers write to and renderAbilityStatus reads, so the other pieces
			// skip this block.
			if (itemStack == player.func_82169_q(2)) {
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

				// Cooldowns recharge by one per call, only on the logical server, and each stops
				// at its max. Starting from 0, ability 5 becomes usable again after 100
				// server-side calls.
				if (!world.field_72995_K) {
					if (ability1Cooldown < ability1CooldownMaxTime) {
						ability1Cooldown += 1;
					}

					if (ability2Cooldown < ability2CooldownMaxTime) {
						ability2Cooldown += 1;
					}

					if (ability3Cooldown < ability3CooldownMaxTime) {
						ability3Cooldown += 1;
					}

					if (ability4Cooldown < ability4CooldownMaxTime) {
						ability4Cooldown += 1;
					}

					if (ability5Cooldown < ability5CooldownMaxTime) {
						ability5Cooldown += 1;
					}

					if (equipAbilityCooldown < equipAbilityCooldownMaxTime) {
						equipAbilityCooldown += 1;
					}

					if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime) {
						utilityAbilityCooldown += 1;
					}

					// The special cooldown stays frozen while any chimichanga is in the inventory,
					// so it recharges only when none are carried.
					if (specialAbilityCooldown < specialAbilityCooldownMaxTime && !hasChimichanga(player)) {
						specialAbilityCooldown += 1;
					}
				}

				// A key press sets the counter to 0, so this block runs once: it fires the move if
				// a current ability is set, then raises the counter back to 1 (idle). Unlike
				// cooldowns, this happens on both client and server.
				if (ability1 < ability1MaxTime) {
					if (PlayerHelper.hasCurrentAbility(player)) {
						// Katana Blitz also requires katanas in hand at fire time; without them
						// the counter still returns to idle and the move is lost.
						if (hasKatanas(player)) {
							PowersHandler.katanaBlitz(player, 5);
						}
					}

					ability1 += 1;
				}

				if (ability2 < ability2MaxTime) {
					if (PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.mauler(player, 10);
					}

					ability2 += 1;
				}

				if (ability3 < ability3MaxTime) {
					if (PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.combat(player, 15);
					}

					ability3 += 1;
				}

				if (ability4 < ability4MaxTime) {
					if (PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.twirlingMarksman(player, 10);
					}

					ability4 += 1;
				}

				if (ability5 < ability5MaxTime) {
					if (PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.grenade(player);
					}

					ability5 += 1;
				}

				// Equip runs PowersHandler.katanas, which the tooltip describes as equipping both
				// weapon types.
				if (equipAbility < equipAbilityMaxTime) {
					if (PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.katanas(player);
					}

					equipAbility += 1;
				}

				if (utilityAbility < utilityAbilityMaxTime) {
					if (PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.localTeleport(player);
					}

					utilityAbility += 1;
				}

				if (specialAbility < specialAbilityMaxTime) {
					if (PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.powerWithin(player);
					}

					specialAbility += 1;
				}

				// All counters are written back every call, including unchanged ones, so the
				// compound always holds the values used on this pass.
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

			// Passive powers are applied on every call for every worn piece, not only for the
			// chest stack.
			StatusAbility.strength.run(player, 5);
			// While POWER_WITHIN is positive, both speed arguments become 25; otherwise they are 2
			// and −1.
			StatusAbility.speed.run(player, LegendsProperties.POWER_WITHIN.get(player) > 0 ? 25 : 2, LegendsProperties.POWER_WITHIN.get(player) > 0 ? 25 : -1);
			StatusAbility.acrobatics.run(player, 3);

			LegendsAbilities.fortitude(player, 8);
			LegendsAbilities.mentalDefense(player, 3);
			LegendsAbilities.regeneration(player, 5);
			LegendsAbilities.stealth(player, true);

			LegendsImmunities.poison(player);
			// Nausea immunity is skipped while the player is scared, so the cow fear below can
			// take effect.
			if (!PlayerHelper.isScared(player)) {
				LegendsImmunities.nausea(player);
			}
			LegendsImmunities.hunger(player);
			LegendsImmunities.wither(player);

			// cows nearby frighten the wearer
			List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(5, 5, 5));

			// The search box is the player's bounding box grown by 5 blocks on each axis,
			// excluding the player. PowersHandler.scared is called once per cow found, so three
			// nearby cows give three calls on this tick.
			for (int entityIndex = 0; entityIndex < list.size(); entityIndex++) {
				Entity nearbyEntity = (Entity) list.get(entityIndex);

				if (nearbyEntity != null && nearbyEntity instanceof EntityCow) {
					EntityCow entity = (EntityCow) nearbyEntity;
					PowersHandler.scared(player, 2);
				}
			}
		}
	}

	/**
	 * True only when the held item is a katana; an empty hand gives false.
	 */
	private boolean hasKatanas(EntityPlayer player) {
		return player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemKatanas;
	}

	private boolean hasPistols(EntityPlayer player) {
		return player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemPistols;
	}

	/**
	 * True when at least one chimichanga is in the inventory. onArmorTick uses this to hold the
	 * special cooldown.
	 */
	private boolean hasChimichanga(EntityPlayer player) {
		return LegendsHelper.getAmountInInventory(player, new ItemStack(RegisterItemsSuperHeroes.chimichanga)) > 0;
	}

	/**
	 * Key handler for Katana Blitz. It needs rank 2 unless rank gates are bypassed, katanas in
	 * hand, and none of Mauler, Twirling Marksman or Power Within running. Blocked attempts send
	 * red chat text from the server side only, so the message is not shown twice.
	 */
	@Override
	public void suitAbility1(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingDeadpool(player)) {
			if (PlayerHelper.getCharacterRank(player) < 2 && !PlayerHelper.areCharacterRanksBypassed(player)) {
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
			else {
				if (hasKatanas(player)) {
					if (LegendsProperties.MAULER.get(player) > 0 || LegendsProperties.TWIRLING_MARKSMAN.get(player) > 0 || LegendsProperties.POWER_WITHIN.get(player) > 0) {
						if (!player.field_70170_p.field_72995_K) {
							player.func_145747_a(new ChatComponentText (LegendsChatFormat.red + "Another move already in use."));
						}
					}
					else {
						// Records this ability's cooldown tag as the current ability before the
						// cooldown test, so the marker changes even when the press does nothing
						// else.
						player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);

						int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
						int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);

						// A press on a full cooldown restarts the active counter at 0, which
						// onArmorTick turns into one firing of the move.
						if (ability1Cooldown >= ability1CooldownMaxTime) {
							player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);

							// The cooldown restarts only when the counter was idle at max time, so
							// a second press before onArmorTick runs does not reset an
							// already-zeroed cooldown.
							if (ability1 == ability1MaxTime) {
								player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
							}
						}
					}
				}
				else {
					if (!player.field_70170_p.field_72995_K) {
						player.func_145747_a(new ChatComponentText (LegendsChatFormat.red + "Must have katanas equipped."));
					}
				}
			}
		}
	}

	/**
	 * Key handler for Mauler. There is no rank gate, so it is usable from rank 1; it needs katanas
	 * in hand and no Katana Blitz, Twirling Marksman or Power Within running. The reset steps are
	 * the same as ability 1.
	 */
	@Override
	public void suitAbility2(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingDeadpool(player)) {
			if (hasKatanas(player)) {
				if (LegendsProperties.KATANA_BLITZ.get(player) > 0 || LegendsProperties.TWIRLING_MARKSMAN.get(player) > 0 || LegendsProperties.POWER_WITHIN.get(player) > 0) {
					if (!player.field_70170_p.field_72995_K) {
						player.func_145747_a(new ChatComponentText (LegendsChatFormat.red + "Another move already in use."));
					}
				}
				else {
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);

					int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
					int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
					
					if (ability2Cooldown >= ability2CooldownMaxTime) {
						player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);

						if (ability2 == ability2MaxTime) {
							player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
						}
					}
				}
			}
			else {
				if (!player.field_70170_p.field_72995_K) {
					player.func_145747_a(new ChatComponentText (LegendsChatFormat.red + "Must have katanas equipped."));
				}
			}
		}
	}

	/**
	 * Key handler for Combat, with no rank gate and no weapon requirement. Only Mauler or Power
	 * Within block it.
	 */
	@Override
	public void suitAbility3(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingDeadpool(player)) {
			if (LegendsProperties.MAULER.get(player) > 0 || LegendsProperties.POWER_WITHIN.get(player) > 0) {
				if (!player.field_70170_p.field_72995_K) {
					player.func_145747_a(new ChatComponentText (LegendsChatFormat.red + "Another move already in use."));
				}
			}
			else {
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);

				int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
				int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
				
				if (ability3Cooldown >= ability3CooldownMaxTime) {
					player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);

					if (ability3 == ability3MaxTime) {
						player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
					}
				}
			}
		}
	}

	/**
	 * Key handler for Twirling Marksman. It needs rank 3 unless bypassed and pistols in hand.
	 */
	@Override
	public void suitAbility4(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingDeadpool(player)) {
			if (PlayerHelper.getCharacterRank(player) < 3 && !PlayerHelper.areCharacterRanksBypassed(player)) {
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
			else {
				if (hasPistols(player)) {
					// Blocked by Katana Blitz, Mauler or Power Within, but not by Combat.
					if (LegendsProperties.KATANA_BLITZ.get(player) > 0 || LegendsProperties.MAULER.get(player) > 0 || LegendsProperties.POWER_WITHIN.get(player) > 0) {
						if (!player.field_70170_p.field_72995_K) {
							player.func_145747_a(new ChatComponentText (LegendsChatFormat.red + "Another move already in use."));
						}
					}
					else {
						player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);

						int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
						int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);

						if (ability4Cooldown >= ability4CooldownMaxTime) {
							player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);

							if (ability4 == ability4MaxTime) {
								player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
							}
						}
					}
				}
				else {
					if (!player.field_70170_p.field_72995_K) {
						player.func_145747_a(new ChatComponentText (LegendsChatFormat.red + "Must have pistols equipped."));
					}
				}
			}
		}
	}

	/**
	 * Key handler for Grenade. It needs rank 4 unless bypassed and has no weapon requirement.
	 */
	@Override
	public void suitAbility5(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingDeadpool(player)) {
			if (PlayerHelper.getCharacterRank(player) < 4 && !PlayerHelper.areCharacterRanksBypassed(player)) {
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
			else {
				// Every other timed move, apart from Combat, blocks the grenade.
				if (LegendsProperties.KATANA_BLITZ.get(player) > 0 || LegendsProperties.MAULER.get(player) > 0 || LegendsProperties.TWIRLING_MARKSMAN.get(player) > 0 || LegendsProperties.POWER_WITHIN.get(player) > 0) {
					if (!player.field_70170_p.field_72995_K) {
						player.func_145747_a(new ChatComponentText (LegendsChatFormat.red + "Another move already in use."));
					}
				}
				else {
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);

					int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
					int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);

					if (ability5Cooldown >= ability5CooldownMaxTime) {
						player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);

						if (ability5 == ability5MaxTime) {
							player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
						}
					}
				}
			}
		}
	}

	/**
	 * Key handler for the weapon equip. It has no rank gate, no weapon check and no move conflict
	 * check, so only its 10-call cooldown limits it.
	 */
	@Override
	public void equipAbility(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingDeadpool(player)) {
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);

			int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);

			if (equipAbilityCooldown >= equipAbilityCooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);

				if (equipAbility == equipAbilityMaxTime) {
					player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
				}
			}
		}
	}

	/**
	 * Key handler for Teleport. It needs rank 5 unless bypassed and does no move conflict check.
	 */
	@Override
	public void utilityAbility(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingDeadpool(player)) {
			if (PlayerHelper.getCharacterRank(player) < 5 && !PlayerHelper.areCharacterRanksBypassed(player)) {
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
			else {
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);

				int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
				int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);

				if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime) {
					player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);

					if (utilityAbility == utilityAbilityMaxTime) {
						player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
					}
				}
			}
		}
	}

	/**
	 * Key handler for Power Within. It needs rank 6 unless bypassed and is blocked by any of the
	 * other timed moves, including a Power Within already running.
	 */
	@Override
	public void specialAbility(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingDeadpool(player)) {
			if (PlayerHelper.getCharacterRank(player) < 6 && !PlayerHelper.areCharacterRanksBypassed(player)) {
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
			else {
				if (LegendsProperties.KATANA_BLITZ.get(player) > 0 || LegendsProperties.MAULER.get(player) > 0 || LegendsProperties.TWIRLING_MARKSMAN.get(player) > 0 || LegendsProperties.POWER_WITHIN.get(player) > 0) {
					if (!player.field_70170_p.field_72995_K) {
						player.func_145747_a(new ChatComponentText (LegendsChatFormat.red + "Another move already in use."));
					}
				}
				else {
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);

					int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
					int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

					if (specialAbilityCooldown >= specialAbilityCooldownMaxTime) {
						player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);

						if (specialAbility == specialAbilityMaxTime) {
							player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
						}
					}
				}
			}
		}
	}

	/**
	 * Piece getters return the static items set during registration, or null before then.
	 */
	@Override
	public Item getHelmet() {
		return deadpoolHelmet;
	}
	
	@Override
	public Item getChestplate() {
		return deadpoolChest;
	}
	
	@Override
	public Item getLeggings() {
		return deadpoolLegs;
	}
	
	@Override
	public Item getBoots() {
		return deadpoolBoots;
	}
	
	/**
	 * Each setter stores the item in the shared static field and returns that same item.
	 */
	@Override
	public Item setHelmetItem(Item item) {
		deadpoolHelmet = item;
		return deadpoolHelmet;
	}

	@Override
	public Item setChestItem(Item item) {
		deadpoolChest = item;
		return deadpoolChest;
	}
	
	@Override
	public Item setLegsItem(Item item) {
		deadpoolLegs = item;
		return deadpoolLegs;
	}
	
	@Override
	public Item setBootsItem(Item item) {
		deadpoolBoots = item;
		return deadpoolBoots;
	}

	/**
	 * Fixed to true, so every hasAlts guard in this class passes.
	 */
	@Override
	public boolean hasAlts() {
		return true;
	}

	/**
	 * A new list holding one suit id, "xforce", is built per call. Its index order must match
	 * getAltNames, getAltSuitModelID and getBlueprintRarity, which all key on position 0.
	 */
	@Override
	public ArrayList getAltSuits() {
		ArrayList altSuit = new ArrayList();

		if (hasAlts()) {
			altSuit.add("xforce");
		}

		return altSuit;
	}

	/**
	 * Position 0 maps to the display name "X-Force"; any other position gives an empty string.
	 */
	@Override
	public String getAltNames(int pos) {
		String altName = "";

		if (pos == 0) {
			altName = "X-Force";
		}

		return altName;
	}

	/**
	 * Appends the item to the shared list on every call and returns that list.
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
	 * Position 0 (X-Force) uses model 204; any other position falls back to the default model 96.
	 */
	@Override
	public int getAltSuitModelID(int altPos) {
		int modelID = 96;

		if (hasAlts() && altPos == 0) {
			modelID = 204;
		}

		return modelID;
	}

	@Override
	public ArrayList setBlueprintItem(Item item) {
		if (hasAlts()) {
			altBlueprintItems.add(item);
		}

		return altBlueprintItems;
	}

	@Override
	public ArrayList getBlueprintItems() {
		return altBlueprintItems;
	}

	/**
	 * Position 0 is uncommon; every other position and the no-alternates case are common.
	 */
	@Override
	public BlueprintRarity getBlueprintRarity(int altPos) {
		if (hasAlts()) {
			if (altPos == 0) {
				return BlueprintRarity.uncommon;
			}
			else {
				return BlueprintRarity.common;
			}
		}

		return BlueprintRarity.common;
	}

	/**
	 * Takes a display name, not a suit id. The name's position in getAltNames selects the id in
	 * getAltSuits, and that id is then searched for in the player's unlocked list.
	 */
	@Override
	public boolean isAltUnlocked(EntityPlayer player, String name) {
		if (hasAlts() && getAltSuits() != null) {
			for (int index = 0; index < getAltSuits().size(); index++) {
				if (name.equals(getAltNames(index))) {
					// For example, "X-Force" matches position 0, so the check is whether the
					// parsed ALTS_DEADPOOL list contains "xforce". Names that match no position
					// return false.
					return LegendsHelper.getAltList(player, getUnlockedAltsReference(player)).contains(getAltSuits().get(index));
				}
			}
		}

		return false;
	}

	/**
	 * The unlocked list is kept as a single per-player string property, which
	 * LegendsHelper.getAltList parses.
	 */
	@Override
	public String getUnlockedAltsReference(EntityPlayer player) {
		return LegendsProperties.ALTS_DEADPOOL.get(player);
	}

	@Override
	public void updateAltsReference(EntityPlayer player, String list) {
		LegendsProperties.ALTS_DEADPOOL.set(player, list);
	}

	@Override
	public int getCost() {
		return 7350;
	}

	/**
	 * A new list is built per call and ignores both arguments, so every alternate suit needs the
	 * same materials. The three-argument stacks also set a metadata value.
	 */
	@Override
	public List<ItemStack> getMaterials(EntityPlayer player, String alt) {
		List<ItemStack> materials = Lists.newArrayList();
		materials.add(new ItemStack(RegisterItems.orangeGem, 1));
		materials.add(new ItemStack(RegisterItemsSuperHeroes.mutantGene, 1));
		materials.add(new ItemStack(RegisterItems.fabric, 2, 0));
		materials.add(new ItemStack(RegisterItems.fabric, 10, 1));
		materials.add(new ItemStack(RegisterItems.fabric, 16, 10));
		materials.add(new ItemStack(RegisterItems.stainedLeather, 7, 10));
		materials.add(new ItemStack(RegisterItems.blackIronIngot, 7));
		return materials;
	}

	@Override
	public String getAlias() {
		return "Wade Wilson";
	}

	/**
	 * Builds the client tooltip lines for the local player. Status lines and descriptions are
	 * wrapped at 40 characters by WordUtils, and the fixed prose lines are pre-broken to about the
	 * same width.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public ArrayList generatePowersTag() {
		ArrayList<String> powers = new ArrayList<String>();
		powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
		// Class, health and the amplifiers are looked up for the client's own player, so this list
		// is only meaningful on the client, as the side annotation enforces.
		powers.add(LegendsStringFormatter.formatStatusTitle("Class", getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 5)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);
		// The amplifier shown is the base value 2, which matches the speed call in onArmorTick
		// outside Power Within.
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.speed, 2)) + " (When Sprinting)");
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.acrobatics.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.acrobatics, 3)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.acrobatics.getDescription(), 40), powers);
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + 8);
		powers.add("Gives slight knockback resistance, fall");
		powers.add("damage mitigation, and reduction to");
		powers.add("certain damage types.");
		powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + 3);
		powers.add("Able to decrease the effects of mental");
		powers.add("attacks. Nausea effects are reduced if");
		powers.add("less than defence's magnitude.");
		powers.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + 5);
		powers.add("Regenerates health and durability by a");
		powers.add("factor of the magnitude.");
		powers.add(LegendsChatFormat.bold + "Stealth");
		powers.add("Able to vanish in the dark.");
		powers.add(LegendsChatFormat.bold + "Medium Awareness");
		powers.add("Being aware you are in a video game, you");
		powers.add("are able to read other's stats.");
		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility1(Minecraft.func_71410_x().field_71439_g));
		powers.add("Swing your katanas, blocking all incoming");
		powers.add("projectiles. Deals 10 damage in total.");
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility2(Minecraft.func_71410_x().field_71439_g));
		powers.add("Use your katanas to slice your opponent");
		powers.add("in half, causing them to bleed for 2");
		powers.add("seconds. Deals 10 base damage + bleed.");
		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility3(Minecraft.func_71410_x().field_71439_g));
		powers.add("Increases damage by 2 every few hits with");
		powers.add("the potential to void basic melee attacks.");
		powers.add("Opponent's knockback is also decreased");
		powers.add("after being winded, allowing more blows to");
		powers.add("land. Opponents skilled in combat can");
		powers.add("block your punches, rendering them void.");
		powers.add("Lasts 15 seconds.");
		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility4(Minecraft.func_71410_x().field_71439_g));
		powers.add("Leap into the air, firing your pistols at");
		powers.add("your opponents. As you spin around");
		powers.add("dodging incoming projectiles, you deal");
		powers.add("around 10 damage, staggering opponents.");
		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility5(Minecraft.func_71410_x().field_71439_g));
		powers.add("Throw a grenade, exploding on impact.");
		powers.add("Deals 18 damage.");
		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Equip your pistols and katanas. Katanas");
		powers.add("can act as shears as well as cause a 2%");
		powers.add("chance to cause bleeding.");
		powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Teleport a short distance away, evading");
		powers.add("attacks.");
		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Consumes your favorite meal, unlocking a");
		powers.add("new form. Your craving for chimichangas");
		powers.add("makes you temporarily invulnerable as");
		powers.add("you plow through anyone that stands in");
		powers.add("your way. Each hit grounds for 10");
		powers.add("seconds, staggering and stunning the");
		powers.add("opponent for 5. You take inspiration from");
		powers.add("another famous character while doing this.");
		// Empty strings act as spacer lines between sections of the tooltip.
		powers.add("");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Immunities:");
		powers.add("- Poison");
		powers.add("- Nausea");
		powers.add("- Hunger");
		powers.add("- Wither");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Weaknesses:");
		powers.add("When hit with a move of a typing you are");
		powers.add("weak to, you may be unable to use some of");
		powers.add("your abilities for an additional 2");
		powers.add("seconds.");
		powers.add("- Bovinophobia");
		
		return powers;
	}

	@Override
	public String getAbility1(EntityPlayer player) {
		return "Katana Blitz";
	}

	@Override
	public String getAbility2(EntityPlayer player) {
		return "Mauler";
	}

	@Override
	public String getAbility3(EntityPlayer player) {
		return "Combat";
	}
	
	@Override
	public String getAbility4(EntityPlayer player) {
		return "Twirling Marksman";
	}

	@Override
	public String getAbility5(EntityPlayer player) {
		return "Grenade";
	}

	@Override
	public String getEquipAbility(EntityPlayer player) {
		return "Weapons";
	}

	@Override
	public String getUtilityAbility(EntityPlayer player) {
		return "Teleport";
	}

	@Override
	public String getSpecialAbility(EntityPlayer player) {
		return "Power Within";
	}

	/**
	 * Lists what each rank unlocks for the local player. This must stay in step with the rank
	 * gates in the key handlers: rank 1 gets equip, Combat and Mauler, then ranks 2–6 add
	 * abilities 1, 4, 5, utility and special.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public List generateProgressionList() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
		list.add("- " + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + getAbility3(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + getAbility2(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
		// The cost is green when the player's skill points cover it and red otherwise. When the
		// rank is already reached, a reset code follows the color and the number shows in default
		// formatting.
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
		list.add("- " + getAbility1(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
		list.add("- " +getAbility4(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
		list.add("- " + getAbility5(Minecraft.func_71410_x().field_71439_g));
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

	/**
	 * Fixed bio text, pre-broken into lines of about 43 characters, including a word split with a
	 * hyphen.
	 */
	@Override
	public ArrayList getBio() {
		ArrayList<String> bio = new ArrayList<String>();
		bio.add("Deadpool's unpredictability is his greatest");
		bio.add("strength and makes him extremely dangero-");
		bio.add("us. Either try getting him stuck underwater");
		bio.add("or in a wall. If there are any cows around,");
		bio.add("get him near them as his fear of them slows");
		bio.add("him down. His regeneration seems to have");
		bio.add("no limit.");
		return bio;
	}

	/**
	 * Sets a random RGB color with the given alpha on each call, so the tint changes from frame to
	 * frame whenever this is called during rendering.
	 */
	@Override
	public void getShinyColor(EntityLivingBase entity, float colorAlpha) {
		// Each channel is 0 + random × (1 − 0), which is just a uniform value in [0, 1).
		GL11.glColor4f((float) (0.0 + (Math.random() * (1.0 - 0.0)) ), (float) (0.0 + (Math.random() * (1.0 - 0.0)) ), (float) (0.0 + (Math.random() * (1.0 - 0.0)) ), colorAlpha);
	}
}
