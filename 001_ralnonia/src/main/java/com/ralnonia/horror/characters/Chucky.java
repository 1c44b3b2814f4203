/*
 * Defines a playable character, "chucky": its armor items, how the armor textures and model are
 * chosen, its eight active abilities, passive effects, rank progression and tooltip text. The
 * chest piece's NBT holds, for each ability, a run counter and a cooldown counter. setTags seeds
 * those counters, and an ability's key method arms it by zeroing the run counter and, when no run
 * is pending, the cooldown. onArmorTick then advances the counters every tick and applies the
 * effect while a run is pending, and renderAbilityStatus draws charge bars from the same cooldown
 * keys. Rank, skill points and unlocked alternates are kept per player in LegendsProperties
 * values, while the armor items sit in static fields shared by every instance.
 */
package com.ralnonia.horror.characters;

import com.google.common.collect.Lists;
import com.ralnonia.horror.items.RegisterItemsHorror;
import com.ralnonia.horror.items.weapons.ItemChuckyKnife;
import com.ralnonia.horror.management.HorrorCreativeTabs;
import com.ralnonia.horror.management.INecronomicon;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.abilities.status.StatusSinistry;
import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.mobs.EntityArmorStand;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.legacy.LegacyRegistry;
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
import com.ralnonia.legends.management.interfaces.IKiller;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ISize;
import com.ralnonia.legends.management.interfaces.ITerror;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.proxies.ClientProxy;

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

/**
 * Every behaviour here comes from overriding LegendsCharacter and the listed interfaces. The class
 * keeps no per-player state in its own fields; its instance fields are fixed limits and key names.
 * Per-player data lives in LegendsProperties or in the chest stack's NBT, so one instance can
 * serve all players.
 */
public class Chucky extends LegendsCharacter implements IKiller, IRoleType, INecronomicon, IGroundCharacter,
        ISize, ITerror
{
	/**
	 * Static, so the items stored by setHelmetItem and its sibling setters are shared by every
	 * instance of this class. The getters return null until the matching setter has run.
	 */
	public static Item chuckyHelmet;
	public static Item chuckyChest;
	public static Item chuckyLegs;
	public static Item chuckyBoots;

	/**
	 * Only setAltSuitsItem and setBlueprintItem fill these lists, and only when hasAlts is true.
	 * Because hasAlts returns false, both lists stay empty and those methods return them
	 * unchanged.
	 */
	public static ArrayList altSuitItems = new ArrayList();
	public static ArrayList altBlueprintItems = new ArrayList();

	/**
	 * setTags tests only whether this key is present, never its value. Raising versionNum
	 * therefore does not re-seed items that already carry a Version entry; only stacks without the
	 * key are initialised.
	 */
	private String versionTag = "Version";
	private double versionNum = 8.61;

	/**
	 * Each pair gives a run length and a cooldown length, counted in passes of onArmorTick for the
	 * chest piece. A run length of 1 means the effect is applied on a single pass after arming.
	 * The cooldown counter rises by one per server-side pass and stops at its maximum, so a 200
	 * cooldown needs 200 such passes with the suit worn before the ability can be armed again.
	 */
	private int ability1MaxTime = 1;
	private int ability1CooldownMaxTime = 200;
	private int ability2MaxTime = 1;
	private int ability2CooldownMaxTime = 400;
	private int ability3MaxTime = 1;
	private int ability3CooldownMaxTime = 200;
	private int ability4MaxTime = 1;
	private int ability4CooldownMaxTime = 300;
	private int ability5MaxTime = 1;
	private int ability5CooldownMaxTime = 50;
	private int equipAbilityMaxTime = 1;
	private int equipAbilityCooldownMaxTime = 10;
	private int utilityAbilityMaxTime = 1;
	private int utilityAbilityCooldownMaxTime = 600;
	private int specialAbilityMaxTime = 1;
	/**
	 * The special cooldown is the longest at 1000, and onArmorTick advances it only while no
	 * voodoo doll is in the inventory.
	 */
	private int specialAbilityCooldownMaxTime = 1000;

	/**
	 * These are the keys under which the counters are stored in the chest piece's NBT. setTags,
	 * renderAbilityStatus, onArmorTick and every ability method read and write the same keys.
	 * Renaming a key leaves existing items without it, and setTags will not add it to them because
	 * they already carry Version. The cooldown key names are also the values written into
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
	 * Handles the name of character and handles textures
	 */
	@Override
	public String getName()
	{
		// Goes into every texture path and into the unlocalized item names matched in
		// getArmorIconName and getArmorModel, for example item.legendshorror.chucky plus the armor
		// type name.
		return "chucky";
	}

	@Override
	public String getDisplayName() {
		return "Chucky";
	}

	/**
	 * Handles the tier, otherwise known as how exclusive the character is
	 */
	@Override
	public int getTier(EntityPlayer player, String alt) {
		// Always 3; neither the player nor the alt name is consulted.
		return 3;
	}

	/**
	 * Handles the defense level
	 */
	@Override
	public double getDefense()
	{
		return SuitDefenseTypes.low;
	}

	/**
	 * Handles the actual defense
	 */
	@Override
	public SuitInfo getSuitInfo() {
		return new SuitInfo(LegendsDurability.lowDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}

	@Override
	public int getRank(EntityPlayer player)
	{
		// The rank is stored per player in LegendsProperties.RANK_CHUCKY. rankUp caps it at 6,
		// which matches the six rank blocks in generateProgressionList and the rank 6 gate on
		// specialAbility.
		return LegendsProperties.RANK_CHUCKY.get(player).intValue();
	}

	@Override
	public LegendsProperties getSkillPoints(EntityPlayer player) {
		// Returns the property handle itself, not the number. Callers such as rankUp read the
		// point count through get(player).
		return LegendsProperties.SKILLPTS_CHUCKY;
	}

	/**
	 * Ranks up the character
	 */
	@Override
	public void rankUp(EntityPlayer player)
	{
		// Rank 6 is the ceiling: at rank 6 the test 6 + 1 <= 6 fails and nothing changes. Below
		// that, the next rank's cost comes from PlayerHelper.getCharacterRankUpCost and is
		// deducted from the Chucky skill-point pool when the pool holds at least that much.
		if (getRank(player) + 1 <= 6)
		{
			if (((Integer) getSkillPoints(player).get(player)).intValue() >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1)) {
				LegendsProperties.SKILLPTS_CHUCKY.incr(player, Integer.valueOf(-PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1)));
			}
			LegendsProperties.RANK_CHUCKY.set(player, Integer.valueOf(getRank(player) + 1));
		}
	}

	@Override
	public CreativeTabs getCreativeTab() {
		return HorrorCreativeTabs.suitsTab;
	}

	/**
	 * The class ability
	 */
	@Override
	public ClassAbility getClassAbility(EntityPlayer player)
	{
		return ClassAbility.marauder;
	}

	/**
	 * Both min and max size are 0.5F
	 */
	@Override
	public float getMinSize(EntityLivingBase entity) {
		return 0.5F;
	}

	@Override
	public float getMaxSize(EntityLivingBase entity) {
		return 0.5F;
	}

	/**
	 * Handles translation of the Stand; armor stands use 0.72F, everything else 0.745F
	 */
	@Override
	public float getStandTranslation(EntityLivingBase entity)
	{
		if (entity instanceof EntityArmorStand)
			return 0.72F;
		return 0.745F;
	}

	/**
	 * Handles the 3D icon
	 */
	@Override
	public Vec3 getIconSize()
	{
		// Uses the same scale, -0.0175, on all three axes. A new vector is built on each call, so
		// no caller shares an instance with another.
		Vec3 size = Vec3.func_72443_a(-0.0175F, -0.0175F, -0.0175F);
		return size;
	}

	@Override
	public boolean isInstant(EntityLivingBase entity) {
		return true;
	}

	/**
	 * Handles what weapons you get
	 */
	@Override
	public ArrayList getProperWeapons(EntityPlayer player)
	{
		ArrayList<ItemStack> weapons = new ArrayList<>();
		// A single knife stack. hasKnife later requires this item type to be in hand before
		// ability 1 can be armed.
		weapons.add(new ItemStack(RegisterItemsHorror.chuckyKnife));
		return weapons;
	}

	/**
	 * Gets the armor texture path, picked by layer and damage
	 */
	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
		// Leggings use texture layer 2; helmet, chest and boots use layer 1.
		int layer = onArmorType == ArmorType.LEGGINGS ? 2 : 1;
		// Damage is sorted into three wear stages by integer thresholds. With a maximum damage of
		// 100: damage 80 is above 50 + 25 = 75 and gives stage 2, damage 60 is above 50 and gives
		// stage 1, and damage 40 gives stage 0. With a maximum of 101 the thresholds are still 75
		// and 50, because of integer division.
		int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + (stack.func_77958_k() / 4) ? 2
				: stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
		// For an undamaged helmet this builds
		// horror:textures/models/armors/chucky/default/chucky_1_0.png.
		String defaultTexture = "horror:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer +
				"_" + damageAmount + ".png";
		if (LegendsRenderHelper.canRenderArmor(entity)) {
			// The alternate lookup compares the item's unlocalized name with the name built for
			// each alt suit. Because hasAlts returns false, this block is skipped and the default
			// path below is used.
			if (hasAlts() && stack != null) {
				if (stack.func_77973_b().func_77658_a()
						.equals("item.legendshorror." + getName() + "." + onArmorType.name)) return defaultTexture;
				for (int i = 0; i < getAltSuits().size(); i++) {
					if (stack.func_77973_b().func_77658_a()
							.equals("item.legendshorror." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)) {
						return "horror:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" +
								getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
					}
				}
			}
		}
		// The default texture is returned only when LegendsRenderHelper.canRenderArmor allows the
		// entity; otherwise the result is null.
		if (LegendsRenderHelper.canRenderArmor(entity)) return defaultTexture;
		return null;
	}

	/**
	 * Handles the armor model and its pose
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) {
		// The plain ModelBiped is replaced by whatever ClientProxy.getArmorModel returns. Because
		// hasAlts returns false, the else branch with model ID 19 is the one taken.
		ModelBiped armorModel = new ModelBiped();
		int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;
		int defaultArmorModelID = 19;
		ModelPlayer model;
		if (itemStack != null) {
			if (hasAlts()) {
				if (itemStack.func_77973_b().func_77658_a()
						.equals("item.legendshorror." + getName() + "." + onArmorType.name)) {
					armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
				}
				for (int i = 0; i < getAltSuits().size(); i++) {
					if (itemStack.func_77973_b().func_77658_a()
							.equals("item.legendshorror." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)) {
						armorModel = (ModelPlayer) ClientProxy.getArmorModel(getAltSuitModelID(i));
					}
				}
			} else {
				armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
			}
			// If ClientProxy returns null, the method skips all posing and returns null.
			if (armorModel != null) {
				// Each model part is shown only for the slots that cover it. Slot 0 shows two
				// parts, slot 1 three, slot 2 three (one shared with slot 1 and two shared with
				// slot 3), and slot 3 two. This lets one model serve all four pieces.
				armorModel.field_78116_c.field_78806_j = armorSlot == 0;
				armorModel.field_78114_d.field_78806_j = armorSlot == 0;
				armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
				armorModel.field_78112_f.field_78806_j = armorSlot == 1;
				armorModel.field_78113_g.field_78806_j = armorSlot == 1;
				armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
				armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
				// The pose flags are copied from the wearer on every call, so the armor follows
				// the wearer's current pose. The bow flag is cleared here and set again below only
				// while a bow-type item is in use.
				armorModel.field_78117_n = entityLiving.func_70093_af();
				armorModel.field_78093_q = entityLiving.func_70115_ae();
				armorModel.field_78091_s = entityLiving.func_70631_g_();

				armorModel.field_78118_o = false;

				// Only a ModelPlayer carries armorSlot. A model of any other ModelBiped type is
				// still posed but is given no slot.
				if (armorModel instanceof ModelPlayer) {
					model = (ModelPlayer) armorModel;
					model.armorSlot = armorSlot;
				}

				// For players the held-item value ends at 1 when something is held and 0
				// otherwise. While the held item is in use, it becomes 3 for a block action, or
				// the bow flag is raised for a bow action. Other living entities get 1 or 0 from
				// their equipment slot 0.
				if (entityLiving instanceof EntityPlayer) {
					armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_82169_q(0) != null ? 1 : 0;
					armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_71045_bC() != null ? 1 : 0;
					if (((EntityPlayer) entityLiving).func_71057_bx() > 0) {
						EnumAction enumaction = ((EntityPlayer) entityLiving).func_71045_bC().func_77975_n();
						if (enumaction == EnumAction.block) {
							armorModel.field_78120_m = 3;
						} else if (enumaction == EnumAction.bow) {
							armorModel.field_78118_o = true;
						}
					}
				} else if (entityLiving instanceof EntityLivingBase) {
					armorModel.field_78120_m = entityLiving.func_71124_b(0) != null ? 1 : 0;
				} else armorModel.field_78120_m = 0;
				// The posed model is returned only when LegendsRenderHelper.canRenderArmor allows
				// the wearer; otherwise the method falls through to null.
				if (LegendsRenderHelper.canRenderArmor(entityLiving)) return armorModel;
			}
		}
		return null;
	}

	/**
	 * Sets the initial ability tags and the version on the item, if it has none yet.
	 */
	public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
		// Only a stack without the version key is initialised (a rename is kept), so counters
		// already on an item survive re-equipping. Run counters start at max, so nothing fires
		// on creation, and cooldowns start at max, so every ability is ready at once.
		if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(versionTag))
		{
			// The new compound is attached only when the stack had no NBT. A stack that already
			// has NBT keeps its compound, and the keys are added beside its existing entries.
			NBTTagCompound tag = new NBTTagCompound();
			if (!itemstack.func_77942_o()) itemstack.func_77982_d(tag);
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
			// CurrentAbility starts empty. Each ability method overwrites it with its own cooldown
			// key name when its key passes the checks.
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
		}
	}

	/**
	 * Renders the ability cooldown bars from the chest piece's cooldown tags.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY) {

		// The texture is bound again before each bar. Each draw uses a ClassColors value as the
		// horizontal texture offset, 6 as the vertical one, a width of 3 and the computed bar
		// height.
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

		ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c,
				gui.minecraft.field_71440_d);
		int width = resolution.func_78326_a();
		int height = resolution.func_78328_b();
		int x = width - 23;
		int y = height - 23;

		// Nothing is drawn unless the suit is worn and the chest piece already has NBT, so before
		// setTags has run on it no bars appear.
		if (SuitCheckerHelper.isWearingChucky(player)) {
			if (player.func_82169_q(2).func_77942_o()) {
				int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
				int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
				int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
				int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
				int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
				int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
				int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
				int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
				// Each cooldown is truncated to 0 to 5 steps, then to a bar height of steps / 100
				// * 90, truncated again. For example, ability 1 at 100 of 200 gives 2.5, which
				// becomes 2 steps, and 2 / 100 * 90 = 1.8 gives a height of 1. A full 200 gives 5
				// steps, 4.5, and a height of 4.
				int ability1 = (int) ((float) ability1Cooldown / (float) ability1CooldownMaxTime * 5.0F);
				int ability2 = (int) ((float) ability2Cooldown / (float) ability2CooldownMaxTime * 5.0F);
				int ability3 = (int) ((float) ability3Cooldown / (float) ability3CooldownMaxTime * 5.0F);
				int ability4 = (int) ((float) ability4Cooldown / (float) ability4CooldownMaxTime * 5.0F);
				int ability5 = (int) ((float) ability5Cooldown / (float) ability5CooldownMaxTime * 5.0F);
				int equipAbility = (int) ((float) equipAbilityCooldown / (float) equipAbilityCooldownMaxTime * 5.0F);
				int utilityAbility = (int) ((float) utilityAbilityCooldown / (float) utilityAbilityCooldownMaxTime * 5.0F);
				// The special bar uses 8 steps. A full 1000 gives 8 / 100 * 90 = 7.2, a height of
				// 7, while 7 steps gives 6.3, a height of 6. A height of 7 is therefore reached
				// only at full charge, which the green test below relies on.
				int specialAbility = (int) ((float) specialAbilityCooldown / (float) specialAbilityCooldownMaxTime * 8.0F);

				length1 = (int) (ability1 / 100.0F * 90.0F);
				length2 = (int) (ability2 / 100.0F * 90.0F);
				length3 = (int) (ability3 / 100.0F * 90.0F);
				length4 = (int) (ability4 / 100.0F * 90.0F);
				length5 = (int) (ability5 / 100.0F * 90.0F);
				length6 = (int) (equipAbility / 100.0F * 90.0F);
				length7 = (int) (utilityAbility / 100.0F * 90.0F);
				length8 = (int) (specialAbility / 100.0F * 90.0F);

				GL11.glPushMatrix();
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				// The bars have fixed bottoms 8 pixels apart, from posY - 54 for ability 1 down to
				// posY - 6 for the utility bar. Subtracting the height from y makes each bar grow
				// upward from its bottom.
				gui.func_73729_b(posX + 13, posY - 48 - 6 - length1, ClassColors.red, 6, 3, length1);
				GL11.glPopMatrix();
				GL11.glPushMatrix();
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				gui.func_73729_b(posX + 13, posY - 48 + 2 - length2, ClassColors.red, 6, 3, length2);
				GL11.glPopMatrix();
				GL11.glPushMatrix();
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				gui.func_73729_b(posX + 13, posY - 48 + 10 - length3, ClassColors.red, 6, 3, length3);
				GL11.glPopMatrix();
				GL11.glPushMatrix();
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				gui.func_73729_b(posX + 13, posY - 48 + 18 - length4, ClassColors.red, 6, 3, length4);
				GL11.glPopMatrix();
				GL11.glPushMatrix();
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				gui.func_73729_b(posX + 13, posY - 48 + 26 - length5, ClassColors.red, 6, 3, length5);
				GL11.glPopMatrix();
				GL11.glPushMatrix();
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				gui.func_73729_b(posX + 13, posY - 48 + 34 - length6, ClassColors.red, 6, 3, length6);
				GL11.glPopMatrix();
				GL11.glPushMatrix();
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				gui.func_73729_b(posX + 13, posY - 48 + 42 - length7, ClassColors.red, 6, 3, length7);
				GL11.glPopMatrix();
				GL11.glPushMatrix();
				// The special bar stands on its own bottom at posY - 61, above the ability 1 bar.
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				// The special bar turns green once fully charged
				if (length8 == 7)
					gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.green, 6, 3, length8);
				else
					gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6, 3, length8);
				GL11.glPopMatrix();

			}
		}
	}

	/**
	 * Handles passive tick effects
	 */
	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack)
	{
		// Every call seeds the tags of the piece it is called for and applies the passive effects
		// below. Only the call for the chest piece advances the ability counters.
		if (SuitCheckerHelper.isWearingChucky(player))
		{
			// Handles setting the actual tags themselves (with version)
			setTags(itemStack, player, world);

			// If this is the chest piece of the suit
			if (itemStack == player.func_82169_q(2)) {
				// All sixteen values are read into locals, changed, then written back together at
				// the end, so one pass works from a single snapshot of the chest tags.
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

				// Cooldowns advance only on the server side and stop at their maximum. The run
				// counters below are advanced on both sides.
				if (!world.field_72995_K) {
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
					// The special cooldown pauses whenever LegendsHelper.getAmountInInventory
					// counts any voodoo doll in the inventory.
					if (specialAbilityCooldown < specialAbilityCooldownMaxTime)
						if (LegendsHelper.getAmountInInventory(player, new ItemStack(RegisterItemsHorror.voodooDoll)) <= 0)
							specialAbilityCooldown++;
				}

				// Ability Finisher Processing Start
				if (ability1 < ability1MaxTime)
				{
					// A run counter below its maximum means the key method armed this ability. The
					// effect is applied only when PlayerHelper.hasCurrentAbility is true, but the
					// counter rises either way, so with a run length of 1 the run ends on this
					// pass. For example, pressing ability 1 sets run to 0 and cooldown to 0. The
					// next server pass raises the cooldown to 1, calls stab and sets run to 1, and
					// 199 more server passes follow before the ability can be armed again.
					if (PlayerHelper.hasCurrentAbility(player))
					PowersHandler.stab(player, 20);
					ability1++;
				}

				if (ability2 < ability2MaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					PowersHandler.fury(player, 5);
					ability2++;
				}

				if (ability3 < ability3MaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					TimedAbility.choke.start(player, 2);
					ability3++;
				}

				if (ability4 < ability4MaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					PowersHandler.bite(player, 2);
					ability4++;
				}

				if (ability5 < ability5MaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					TimedAbility.block.start(player, 1);
					ability5++;
				}

				if (equipAbility < equipAbilityMaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					PowersHandler.chuckyKnife(player);
					equipAbility++;
				}

				if (utilityAbility < utilityAbilityMaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					PowersHandler.mount(player, 10);
					utilityAbility++;
				}

				if (specialAbility < specialAbilityMaxTime)
				{
					// Once voodoo has fired, the special cooldown stays where it is for as long as
					// a voodoo doll remains in the inventory.
					if (PlayerHelper.hasCurrentAbility(player))
					PowersHandler.voodoo(player);
					specialAbility++;
				}
				// Ability Finisher Processing End

				// Commit all the tags at the end
				itemStack.func_77978_p().func_74768_a(ability1Tag, ability1);
				// The write-back happens only in the chest piece's pass. All eight pairs are
				// rewritten every pass, whether or not they changed.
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

			// Secondary Abilities (Start)
			StatusAbility.strength.run(player, 1);
			// Holding a voodoo doll anywhere in the inventory replaces the speed bonus with
			// slowness; the other passives apply either way. The tooltip lists matching values
			// (strength 1, speed 2, acrobatics 2, fortitude 5, terror 5, sinistry 1), so change
			// both places together.
			if (player.field_71071_by.func_146028_b(RegisterItemsHorror.voodooDoll)) {
				LegendsEffects.addSlowness(player, 10, 2);
			} else StatusAbility.speed.run(player, 2, -1);
			StatusAbility.acrobatics.run(player, 2);
			LegendsAbilities.fortitude(player, 5);
			LegendsAbilities.terror(player, 5);
			StatusSinistry.sinistry.run(player, 1);
			// Secondary Abilities (Finish)
		}
	}

	/**
	 * True only when a stack is held and its item is an ItemChuckyKnife, subclasses included.
	 */
	private boolean hasKnife(EntityPlayer player) {
		return player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemChuckyKnife;
	}

	@Override
	public void suitAbility1(EntityPlayer player) {
		// Arming needs, in order: the suit worn, the knife in hand, no voodoo doll in the
		// inventory, FURY, CHOKE, BITE and BLOCK all at or below 0, and field_70154_o null. A
		// failed knife or exclusion test sends a red chat line on the server side only; not
		// wearing the suit does nothing.
		if (SuitCheckerHelper.isWearingChucky(player)) {
			if (hasKnife(player)) {
				if ((!player.field_71071_by.func_146028_b(RegisterItemsHorror.voodooDoll)) &&
						(LegendsProperties.FURY.get(player) <= 0 && LegendsProperties.CHOKE.get(player) <= 0 &&
								LegendsProperties.BITE.get(player) <= 0 && LegendsProperties.BLOCK.get(player) <= 0) &&
						player.field_70154_o == null) {

					// CurrentAbility is written before the cooldown test. It therefore names the
					// last ability whose key passed the checks, even if that press is then turned
					// down by cooldown.
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);

					int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
					// A press while the cooldown is still below its maximum changes nothing and
					// sends no message.
					int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);

					// Main Condition Start
					// Cooldown
					if (ability1Cooldown >= ability1CooldownMaxTime) {
						// Reset ability
						player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);

						// Reset cooldown, if removed from queue
						if (ability1 == ability1MaxTime) {
							// The cooldown restarts only when no run was pending, so the charge
							// bar empties at the same moment the run is armed.
							player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
						}
					}
					// Main Condition End
				} else {
					if (!player.field_70170_p.field_72995_K) {
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
					}
				}
			} else {
				if (!player.field_70170_p.field_72995_K) {
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must have knife equipped."));
				}
			}
		}
	}

	/*
	 * Suit Ability 2
	 */
	@Override
	public void suitAbility2(EntityPlayer player) {
		// Follows the same arming pattern as ability 1, but with no knife or rank requirement. It
		// is blocked by STAB, CHOKE, BITE or BLOCK above 0; its own FURY value is not part of the
		// check.
		if (SuitCheckerHelper.isWearingChucky(player)) {
			if ((!player.field_71071_by.func_146028_b(RegisterItemsHorror.voodooDoll)) &&
					(LegendsProperties.STAB.get(player) <= 0 && LegendsProperties.CHOKE.get(player) <= 0 &&
							LegendsProperties.BITE.get(player) <= 0 && LegendsProperties.BLOCK.get(player) <= 0) &&
					player.field_70154_o == null) {

				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);

				int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
				int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);

				// Main Condition Start
				// Cooldown
				if (ability2Cooldown >= ability2CooldownMaxTime) {
					// Reset ability
					player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);

					// Reset cooldown, if removed from queue
					if (ability2 == ability2MaxTime) {
						player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
					}
				}
				// Main Condition End
			} else {
				if (!player.field_70170_p.field_72995_K) {
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
				}
			}
		}
	}

	/*
	 * Suit Ability 3
	 */
	@Override
	public void suitAbility3(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingChucky(player)) {
			// Ability 3 needs character rank 3 from PlayerHelper.getCharacterRank unless ranks are
			// bypassed; below that only the unlearned-ability message is sent. It is blocked by
			// STAB, FURY, BITE or BLOCK above 0.
			if (PlayerHelper.getCharacterRank(player) < 3 && !PlayerHelper.areCharacterRanksBypassed(player)) {
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			} else {
				if ((!player.field_71071_by.func_146028_b(RegisterItemsHorror.voodooDoll)) &&
						(LegendsProperties.STAB.get(player) <= 0 && LegendsProperties.FURY.get(player) <= 0 &&
								LegendsProperties.BITE.get(player) <= 0 && LegendsProperties.BLOCK.get(player) <= 0) &&
						player.field_70154_o == null) {

					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);

					int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
					int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);

					// Main Condition Start
					// Cooldown
					if (ability3Cooldown >= ability3CooldownMaxTime) {
						// Reset ability
						player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);

						// Reset cooldown, if removed from queue
						if (ability3 == ability3MaxTime) {
							player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
						}
					}
					// Main Condition End
				} else {
					if (!player.field_70170_p.field_72995_K) {
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
					}
				}
			}
		}
	}

	/*
	 * Suit Ability 4
	 */
	@Override
	public void suitAbility4(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingChucky(player)) {
			// Ability 4 needs rank 4 unless ranks are bypassed. It is blocked by STAB, FURY, CHOKE
			// or BLOCK above 0.
			if (PlayerHelper.getCharacterRank(player) < 4 && !PlayerHelper.areCharacterRanksBypassed(player)) {
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			} else {
				if ((!player.field_71071_by.func_146028_b(RegisterItemsHorror.voodooDoll)) &&
						(LegendsProperties.STAB.get(player) <= 0 && LegendsProperties.FURY.get(player) <= 0 &&
								LegendsProperties.CHOKE.get(player) <= 0 && LegendsProperties.BLOCK.get(player) <= 0) &&
						player.field_70154_o == null) {

					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);

					int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
					int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);

					// Main Condition Start
					// Cooldown
					if (ability4Cooldown >= ability4CooldownMaxTime) {
						// Reset ability
						player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);

						// Reset cooldown, if removed from queue
						if (ability4 == ability4MaxTime) {
							player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
						}
					}
					// Main Condition End
				} else {
					if (!player.field_70170_p.field_72995_K) {
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
					}
				}
			}
		}
	}

	/*
	 * Suit Ability 5
	 */
	@Override
	public void suitAbility5(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingChucky(player)) {
			// Ability 5 unlocks at rank 2, before abilities 3 and 4, which matches the Rank 2
			// block of generateProgressionList. It is blocked by STAB, FURY, CHOKE or BITE above
			// 0.
			if (PlayerHelper.getCharacterRank(player) < 2 && !PlayerHelper.areCharacterRanksBypassed(player)) {
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			} else {
				if ((!player.field_71071_by.func_146028_b(RegisterItemsHorror.voodooDoll)) &&
						(LegendsProperties.STAB.get(player) <= 0 && LegendsProperties.FURY.get(player) <= 0 &&
								LegendsProperties.CHOKE.get(player) <= 0 && LegendsProperties.BITE.get(player) <= 0) &&
						player.field_70154_o == null) {

					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);

					int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
					int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);

					// Main Condition Start
					// Cooldown
					if (ability5Cooldown >= ability5CooldownMaxTime) {
						// Reset ability
						player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);

						// Reset cooldown, if removed from queue
						if (ability5 == ability5MaxTime) {
							player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
						}
					}
					// Main Condition End
				} else {
					if (!player.field_70170_p.field_72995_K) {
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
					}
				}
			}
		}
	}

	/*
	 * Equip Ability
	 */
	@Override
	public void equipAbility(EntityPlayer player) {
		// The knife ability has no rank gate, no doll or exclusion test and no chat feedback. With
		// a 10 cooldown it can be armed again after 10 server passes with the suit worn.
		if (SuitCheckerHelper.isWearingChucky(player)) {
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);

			int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);

			// Main Condition Start
			// Cooldown
			if (equipAbilityCooldown >= equipAbilityCooldownMaxTime) {
				// Reset ability
				player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);

				// Reset cooldown, if removed from queue
				if (equipAbility == equipAbilityMaxTime) {
					player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
				}
			}
			// Main Condition End
		}
	}

	/*
	 * Utility Ability
	 */
	@Override
	public void utilityAbility(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingChucky(player)) {
			// Utility needs rank 5 unless ranks are bypassed. Its only other test is the absence
			// of a voodoo doll, so it can be armed while another ability's value is above 0 or
			// while field_70154_o is set.
			if (PlayerHelper.getCharacterRank(player) < 5 && !PlayerHelper.areCharacterRanksBypassed(player)) {
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			} else {
				if ((!player.field_71071_by.func_146028_b(RegisterItemsHorror.voodooDoll))) {

					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);

					int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
					int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);

					// Main Condition Start
					// Cooldown
					if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime) {
						// Reset ability
						player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);

						// Reset cooldown, if removed from queue
						if (utilityAbility == utilityAbilityMaxTime) {
							player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
						}
					}
					// Main Condition End
				} else {
					if (!player.field_70170_p.field_72995_K) {
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
					}
				}
			}
		}
	}

	/*
	 * Special Ability
	 */
	@Override
	public void specialAbility(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingChucky(player)) {
			// Special needs rank 6 unless ranks are bypassed. It requires all five of STAB, FURY,
			// CHOKE, BITE and BLOCK to be at or below 0.
			if (PlayerHelper.getCharacterRank(player) < 6 && !PlayerHelper.areCharacterRanksBypassed(player)) {
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			} else {
				if ((!player.field_71071_by.func_146028_b(RegisterItemsHorror.voodooDoll)) &&
						(LegendsProperties.STAB.get(player) <= 0 && LegendsProperties.FURY.get(player) <= 0 &&
								LegendsProperties.CHOKE.get(player) <= 0 && LegendsProperties.BITE.get(player) <= 0 &&
								LegendsProperties.BLOCK.get(player) <= 0) &&
						player.field_70154_o == null) {

					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);

					int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
					int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

					// Main Condition Start
					// Cooldown
					if (specialAbilityCooldown >= specialAbilityCooldownMaxTime) {
						// Reset ability
						player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);

						// Reset cooldown, if removed from queue
						if (specialAbility == specialAbilityMaxTime) {
							player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
						}
					}
					// Main Condition End
				} else {
					if (!player.field_70170_p.field_72995_K) {
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
					}
				}
			}
		}
	}

	/**
	 * Grabs the specific helmet of the character
	 */
	@Override
	public Item getHelmet() {
		return chuckyHelmet;
	}

	/**
	 * Grabs the specific chest armor of the character
	 */
	@Override
	public Item getChestplate() {
		return chuckyChest;
	}

	/**
	 * Grabs the specific leggings of the character
	 */
	@Override
	public Item getLeggings() {
		return chuckyLegs;
	}

	/**
	 * Grabs the specific boots of the character
	 */
	@Override
	public Item getBoots() {
		return chuckyBoots;
	}

	@Override
	public Item setHelmetItem(Item item) {
		// Stores the item in the shared static field and returns that same item, so a caller can
		// register and keep it in one expression.
		chuckyHelmet = item;
		return chuckyHelmet;
	}

	@Override
	public Item setChestItem(Item item) {
		chuckyChest = item;
		return chuckyChest;
	}

	@Override
	public Item setLegsItem(Item item) {
		chuckyLegs = item;
		return chuckyLegs;
	}

	@Override
	public Item setBootsItem(Item item) {
		chuckyBoots = item;
		return chuckyBoots;
	}

	@Override
	public String getBootsExtensionName() {
		return "Shoes";
	}

	//	Alt Armor section

	@Override
	public boolean hasAlts()
	{

		// Returning false turns off every alt path in this class: texture and model lookups fall
		// to the defaults, the alt lists stay empty and isAltUnlocked returns false.
		return false;
	}

	@Override
	public ArrayList getAltSuits() {
		// A new empty list on each call, so any loop over it runs zero times.
		ArrayList<String> altSuit = new ArrayList<String>();
		return altSuit;
	}

	@Override
	public String getAltNames(int pos) {
		String altName = "";
		return altName;
	}

	@Override
	public ArrayList setAltSuitsItem(Item item) {
		if (hasAlts()) {
			altSuitItems.add(item);
		}
		return altSuitItems;
	}

	// Alt Blueprint section

	@Override
	public int getAltSuitModelID(int altPos)
	{

		// Returns model ID 0 for every position; only the alt branch of getArmorModel reads it.
		int modelID = 0;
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

	@Override
	public BlueprintRarity getBlueprintRarity(int altPos) {
		// The same rarity for every alt position.
		return BlueprintRarity.common;
	}

	@Override
	public boolean isAltUnlocked(EntityPlayer player, String name) {
		if(hasAlts()) {
			if (getAltSuits() != null)
			{
				// Finds the alt whose display name equals name, then checks whether that alt's
				// suit name appears in the player's stored alt list. The first matching display
				// name decides the result.
				for (int index = 0; index < getAltSuits().size(); index++)
				{
					if (name.equals(getAltNames(index)))
					{
						return LegendsHelper.getAltList(player, getUnlockedAltsReference(player)).contains(getAltSuits().get(index));
					}
				}
			}
		}
		return false;
	}

	@Override
	public String getUnlockedAltsReference(EntityPlayer player)
	{
		// The unlocked alts are stored as one String per player. LegendsHelper.getAltList turns it
		// into a list, and updateAltsReference replaces the String whole.
		return LegendsProperties.ALTS_CHUCKY.get(player);
	}

	@Override
	public void updateAltsReference(EntityPlayer player, String list)
	{
		LegendsProperties.ALTS_CHUCKY.set(player, list);
	}

	@Override
	public int getCost() {
		return 4188;
	}

	@Override
	public List<ItemStack> getMaterials(EntityPlayer player, String alt) {
		// Builds a new list on each call, ignoring both player and alt: one yellow gem, one boots
		// item from LegacyRegistry.childSneakers, ten tech and one soul.
		List<ItemStack> materials = Lists.newArrayList();
		materials.add(new ItemStack(RegisterItems.yellowGem, 1));
		materials.add(new ItemStack(LegacyRegistry.childSneakers.getBoots(), 1));
		materials.add(new ItemStack(RegisterItems.tech, 10));
		materials.add(new ItemStack(RegisterItems.soul, 1));
		return materials;
	}

	@Override
	public String getAlias() {
		return "The Killer Doll";
	}

	/**
	 * Add your Powers tooltip
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public ArrayList generatePowersTag() {
		// Built for the local client player, so the amplifier strings reflect that player. Long
		// descriptions are wrapped at 60 columns before LegendsStringFormatter.addStringToList
		// appends them.
		ArrayList<String> powers = new ArrayList<String>();

		powers.add(LegendsStringFormatter.formatStatusTitle("Class",
				getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
		LegendsStringFormatter.addStringToList(
				WordUtils.wrap(getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 60), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(),
				LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g,
						StatusAbility.health, 20)));
		LegendsStringFormatter
				.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 60), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(),
				LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g,
						StatusAbility.strength, 1)));
		LegendsStringFormatter
				.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 60), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(),
				LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g,
						StatusAbility.speed, 2)) + " (When Sprinting)");
		LegendsStringFormatter
				.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 60), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.acrobatics.getDisplayName(),
				LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g,
						StatusAbility.acrobatics, 2)));
		LegendsStringFormatter
				.addStringToList(WordUtils.wrap(StatusAbility.acrobatics.getDescription(), 60), powers);
		// Fortitude and Terror are written as literal 5s instead of going through formatAmplifier;
		// they mirror the 5 passed to LegendsAbilities in onArmorTick.
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "5");
		powers.add("Gives slight knockback resistance, fall damage mitigation, and");
		powers.add("reduction to certain damage types.");
		powers.add(LegendsChatFormat.bold + "Terror: " + LegendsChatFormat.reset + "5");
		powers.add("Instills fear in enemies, causing them to tremble. All players");
		powers.add("within the radius are grounded and given the Scared debuff.");
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.sinistry.getDisplayName(),
				LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g,
						StatusAbility.sinistry, 1)));
		LegendsStringFormatter
				.addStringToList(WordUtils.wrap(StatusAbility.sinistry.getDescription(), 60), powers);
		// Ability names come from the getAbility methods, so renaming one there updates both this
		// tooltip and the progression list.
		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline
				+ getAbility1(Minecraft.func_71410_x().field_71439_g));
		powers.add("Chucky uses his knife to stab victims, stunning them. Deals");
		powers.add("10 damage + bleeding.");
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline
				+ getAbility2(Minecraft.func_71410_x().field_71439_g));
		powers.add("Chucky furiously swipes at his opponent, causing them to bleed.");
		powers.add("Deals around 20 damage over time.");
		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline
				+ getAbility3(Minecraft.func_71410_x().field_71439_g));
		powers.add("Chucky strangles his victims in an attempt to kill them,");
		powers.add("staggering them in the process. Deals 4 damage over 2");
		powers.add("seconds.");
		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline
				+ getAbility4(Minecraft.func_71410_x().field_71439_g));
		powers.add("In an attempt to overwhelm his opponent, Chucky voraciously");
		powers.add("bites them, dealing 8 damage in total.");
		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline
				+ getAbility5(Minecraft.func_71410_x().field_71439_g));
		powers.add("Can block attacks, reducing incoming damage by 75%.");
		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline
				+ getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		// The knife text is split across pages: this page ends partway through the sentence, and
		// generatePowersTag1 starts with the rest of it.
		powers.add("Chucky's preferred weapon of choice. 4% chance to inflict");
		return powers;
	}

	/**
	 * Add your second tooltip
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public ArrayList generatePowersTag1()
	{
		ArrayList<String> powers = new ArrayList<String>();

		// Continues the knife sentence from the end of generatePowersTag.
		powers.add("bleeding. Can be thrown by right-clicking every 10 seconds.");
		powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline
				+ getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Chucky uses his small stature to jump on the back of his");
		powers.add("target, able to attack them for 10 seconds. If he jumps on an");
		powers.add("ally, he can stay on indefinitely.");
		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline
				+ getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Through the use of the mystic arts, Chucky uses a voodoo");
		powers.add("doll to injure his subject. With the doll equip, the target is");
		powers.add("is highlighted red. Upon right-clicking, they automatically take");
		powers.add("80 damage. With the doll out, Chucky is given a slowness debuff");
		powers.add("until he gets rid of it or uses it.");
		return powers;
	}

	/**
	 * Add your third tooltip
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public ArrayList generatePowersTag2() {
		// The third and fourth pages are returned as new empty lists.
		ArrayList<String> powers = new ArrayList<String>();
		return powers;
	}

	/**
	 * Add your fourth tooltip
	 */
	@Override
	public ArrayList generatePowersTag3() {
		ArrayList<String> powers = new ArrayList<String>();
		return powers;
	}

	/**
	 * Grabs the name of the specified ability
	 */
	@Override
	public String getAbility1(EntityPlayer player)
	{
		return "Stab";
	}

	@Override
	public String getAbility2(EntityPlayer player)
	{
		return "Fury";
	}

	@Override
	public String getAbility3(EntityPlayer player)
	{
		return "Choke";
	}

	@Override
	public String getAbility4(EntityPlayer player)
	{
		return "Bite";
	}

	@Override
	public String getAbility5(EntityPlayer player)
	{
		return "Block";
	}

	@Override
	public String getEquipAbility(EntityPlayer player)
	{
		return "Knife";
	}

	@Override
	public String getUtilityAbility(EntityPlayer player)
	{
		return "Mount";
	}

	@Override
	public String getSpecialAbility(EntityPlayer player)
	{
		return "Voodoo";
	}

	@SideOnly(Side.CLIENT)
	@Override
	public List generateProgressionList()
	{
		// Rank 1 lists the abilities whose key methods have no rank gate: equip, ability 1 and
		// ability 2.
		ArrayList<String> list = new ArrayList<String>();

		// Rank 1 Info
		list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
		list.add("- " + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + getAbility1(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + getAbility2(Minecraft.func_71410_x().field_71439_g));

		// Rank 2 Info
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
		// The cost is shown green when the viewer's skill points cover it and red otherwise. If
		// the player already holds this rank, a reset code follows the color so the number appears
		// unformatted. For example, at rank 1 with 500 points and a rank 2 cost of 400, the number
		// shows green.
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset
				+ (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper
				.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red)
				+ (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2 ? LegendsChatFormat.reset
				: "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
		list.add("- " + getAbility5(Minecraft.func_71410_x().field_71439_g));

		// Rank 3 Info
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset
				+ (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper
				.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red)
				+ (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3 ? LegendsChatFormat.reset
				: "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
		list.add("- " + getAbility3(Minecraft.func_71410_x().field_71439_g));

		// Rank 4 Info
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset
				+ (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper
				.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red)
				+ (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4 ? LegendsChatFormat.reset
				: "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
		list.add("- " + getAbility4(Minecraft.func_71410_x().field_71439_g));

		// Rank 5 Info
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset
				+ (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper
				.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red)
				+ (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5 ? LegendsChatFormat.reset
				: "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
		list.add("- " + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));

		// Rank 6 Info
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset
				+ (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper
				.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red)
				+ (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6 ? LegendsChatFormat.reset
				: "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
		list.add("- " + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));

		return list;
	}

	/**
	 * Gets the bio of the character
	 */
	@Override
	public ArrayList getBio()
	{
		// The lines are broken by hand, one word hyphenated across two lines, instead of being
		// wrapped with WordUtils like the tooltip.
		ArrayList<String> bio = new ArrayList<String>();
		bio.add("Chucky's size is one of his greatest");
		bio.add("assets, if used right. Though he is small, he");
		bio.add("can use this to his advantage by making");
		bio.add("himself harder to tag. He also posseses");
		bio.add("knowledge on voodoo magic. Don't underest-");
		bio.add("imate him.");
		return bio;
	}

	/**
	 * Determines the color of the character model
	 */
	@Override
	public void getShinyColor(EntityLivingBase entity, float colorAlpha)
	{
		// Sets the current GL color for whatever is drawn next. Red, green and blue are fixed at
		// 0.2, 0 and 0.6, and the caller's alpha is passed through unchanged.
		GL11.glColor4f(0.2F, 0.0F, 0.6F, colorAlpha);
	}
}
