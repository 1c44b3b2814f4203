/*
 * Defines one playable suit character as a LegendsCharacter: its armor textures and models, weapon
 * list, alternate suits, blueprint cost, rank progression and the text shown to players. The
 * ability key handlers, suitAbility1 through specialAbility, only arm a per-ability counter in the
 * chest piece's NBT tag. onArmorTick then reads those counters, fires the matching PowersHandler
 * effect once, and refills the cooldowns on the server side. renderAbilityStatus turns the same
 * cooldown counters into HUD bars. The weapon-wheel slot chosen through openWeaponWheel picks both
 * the gadget that ability 1 fires and that ability's cooldown cap of 30, 50 or 120. setTags must
 * run before any counter is read, and onArmorTick calls it first on each call while the suit is
 * worn.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.BlueprintRarity;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.INonLiving;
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
import com.ralnonia.legends.management.interfaces.INightVision;
import com.ralnonia.legends.management.interfaces.IRemovableMask;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ISize;
import com.ralnonia.legends.management.interfaces.IStealth;
import com.ralnonia.legends.management.interfaces.ITech;
import com.ralnonia.legends.management.interfaces.IWeaponWheel;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;
import com.ralnonia.superheroes.management.interfaces.IBatfamily;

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
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import org.apache.commons.lang3.text.WordUtils;
import org.lwjgl.opengl.GL11;

public class RobinGrayson extends LegendsCharacter
implements IHero, IRoleType, ISize, IGroundCharacter, IBatfamily, INightVision, IStealth, IWeaponWheel, ITech, IRemovableMask
{
	/**
	 * The four armor items are static, so every instance shares them. The setters near the end of
	 * the class assign these fields and the getters return them.
	 */
	public static Item robinHelmet;
	public static Item robinChest;
	public static Item robinLegs;
	public static Item robinBoots;
	/**
	 * setAltSuitsItem and setBlueprintItem fill these lists. Because they are static, all
	 * instances share one list, and each call appends, so duplicates are kept.
	 */
	public static ArrayList altSuitItems = new ArrayList();
	public static ArrayList altBlueprintItems = new ArrayList();

	/**
	 * setTags writes this key and its double value only when a stack first receives its ability
	 * tags. Stacks that already carry tags keep whatever value they hold.
	 */
	private String versionTag = "Version";
	private double versionNum = 8.61;
	/**
	 * Every active-time limit is the octal literal 00001, which equals 1. A key press sets the
	 * counter to 0, the next chest tick sees 0 < 1, runs the effect once and raises the counter
	 * back to 1. So each armed ability fires exactly once per press.
	 */
	private int ability1MaxTime = 00001;
	private int ability2MaxTime = 00001;
	/**
	 * Cooldown caps are counted in armor ticks. A cooldown counter climbs by one per server-side
	 * chest tick until it reaches its cap, and its key handler acts only when the counter is at or
	 * above the cap. Ability 1 has no cap field here: its cap is 30, 50 or 120, depending on the
	 * selected gadget slot.
	 */
	private int ability2CooldownMaxTime = 10;
	private int ability3MaxTime = 00001;
	private int ability3CooldownMaxTime = 500;
	private int ability4MaxTime = 00001;
	private int ability4CooldownMaxTime = 100;
	private int equipAbilityMaxTime = 00001;
	private int equipAbilityCooldownMaxTime = 10;
	private int utilityAbilityMaxTime = 00001;
	private int utilityAbilityCooldownMaxTime = 500;
	private int specialAbilityMaxTime = 00001;
	private int specialAbilityCooldownMaxTime = 1000;
	/**
	 * Each ability has an active-counter key and a cooldown key in the chest stack's tag. The
	 * cooldown key's name is also the string the handlers store under CurrentAbility.
	 */
	private String ability1Tag = "ability1";
	private String ability1CooldownTag = "ability1Cooldown";
	private String ability2Tag = "ability2";
	private String ability2CooldownTag = "ability2Cooldown";
	private String ability3Tag = "ability3";
	private String ability3CooldownTag = "ability3Cooldown";
	private String ability4Tag = "ability4";
	private String ability4CooldownTag = "ability4Cooldown";
	private String equipAbilityTag = "equipAbility";
	private String equipAbilityCooldownTag = "equipAbilityCooldown";
	private String utilityAbilityTag = "utilityAbility";
	private String utilityAbilityCooldownTag = "utilityAbilityCooldown";
	private String specialAbilityTag = "specialAbility";
	private String specialAbilityCooldownTag = "specialAbilityCooldown";


	/**
	 * This name is the base for texture paths and for matching armor unlocalized names in
	 * getArmorIconName and getArmorModel. Changing it breaks both lookups.
	 */
	public String getName()
	{
		return "robin_grayson";
	}

	public String getDisplayName()
	{
		return "Robin (1st)";
	}

	/**
	 * Tier is fixed at 1 whatever the player or alternate suit.
	 */
	public int getTier(EntityPlayer player, String alt)
	{
		return 1;
	}

	public double getDefense()
	{
		return SuitDefenseTypes.low;
	}

	public SuitInfo getSuitInfo()
	{
		return new SuitInfo(LegendsDurability.lowDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}

	/**
	 * Rank, skill points and unlocked alts are kept in per-player properties that belong only to
	 * this character. Progress here is therefore separate from every other character.
	 */
	public int getRank(EntityPlayer player)
	{
		return LegendsProperties.RANK_ROBINGRAYSON.get(player);
	}

	public LegendsProperties getSkillPoints(EntityPlayer player)
	{
		return LegendsProperties.SKILLPTS_ROBINGRAYSON;
	}

	/**
	 * Ranks stop at 6. The cost charged is that of the target rank. At rank 2 the player needs at
	 * least getCharacterRankUpCost(player, 3) points; that amount is subtracted first, then the
	 * rank is stored as 3. With too few points, or at rank 6, nothing changes.
	 */
	public void rankUp(EntityPlayer player)
	{	if (getRank(player) + 1 <= 6)
		{	if ((Integer) getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1))
		{	LegendsProperties.SKILLPTS_ROBINGRAYSON.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));
		LegendsProperties.RANK_ROBINGRAYSON.set(player, getRank(player) + 1);
		}
		}
	}

	public CreativeTabs getCreativeTab()
	{
		return SuperHeroesCreativeTabs.suitsDCTab;
	}

	public ClassAbility getClassAbility(EntityPlayer player)
	{
		return ClassAbility.controller;
	}

	/**
	 * Builds a new list on every call, holding one single-item stack for each item the character
	 * counts as a proper weapon, in insertion order.
	 */
	public ArrayList getProperWeapons(EntityPlayer player)
	{
		ArrayList<ItemStack> weapons = new ArrayList();
		weapons.add(new ItemStack(RegisterItemsSuperHeroes.boStaff));
		weapons.add(new ItemStack(RegisterItemsSuperHeroes.batarang));
		weapons.add(new ItemStack(RegisterItemsSuperHeroes.exBatarang));
		weapons.add(new ItemStack(RegisterItemsSuperHeroes.heatBatarang));
		weapons.add(new ItemStack(RegisterItemsSuperHeroes.electricBatarang));
		weapons.add(new ItemStack(RegisterItemsSuperHeroes.smokePellet));
		weapons.add(new ItemStack(RegisterItemsSuperHeroes.gasPellet));
		weapons.add(new ItemStack(RegisterItemsSuperHeroes.freezeGrenade));
		weapons.add(new ItemStack(RegisterItemsSuperHeroes.grapplingGun));
		weapons.add(new ItemStack(RegisterItemsSuperHeroes.grapplingGun2));
		weapons.add(new ItemStack(RegisterItemsSuperHeroes.exGel));
		weapons.add(new ItemStack(RegisterItemsSuperHeroes.rebreather));
		weapons.add(new ItemStack(RegisterItemsSuperHeroes.rebreatherMask));
		weapons.add(new ItemStack(RegisterItemsSuperHeroes.throwingBird));
		weapons.add(new ItemStack(RegisterItemsSuperHeroes.rShuriken));
		weapons.add(new ItemStack(RegisterItemsSuperHeroes.wingDing));
		weapons.add(new ItemStack(RegisterItemsSuperHeroes.rrDisc));
		return weapons;
	}

	/**
	 * Minimum and maximum size are equal, so the character's scale stays fixed at 0.92 instead of
	 * varying.
	 */
	public float getMinSize(EntityLivingBase entity)
	{
		return 0.92F;
	}

	public float getMaxSize(EntityLivingBase entity)
	{
		return 0.92F;
	}

	public float getStandTranslation(EntityLivingBase entity)
	{
		return 0.12F;
	}

	public Vec3 getIconSize()
	{
		Vec3 size = Vec3.func_72443_a(-0.0175F, -0.0175F, -0.0175F);
		return size;
	}

	public boolean isInstant(EntityLivingBase entity)
	{
		return true;
	}

	public ResourceLocation getWheelTexture(EntityPlayer player)
	{
		return new ResourceLocation("sum", "textures/gui/batgadgets/gadgetsicon.png");
	}

	/**
	 * Five wheel slots. These match the five keys openWeaponWheel accepts and the five icon
	 * branches in renderAbilityStatus.
	 */
	public int wheelSize(EntityPlayer player)
	{
		return 5;
	}

	/**
	 * Each gadget getter group gives that gadget's region in the gadgets icon texture (x, y,
	 * width, height) plus a horizontal offset. renderAbilityStatus draws the selected gadget with
	 * the same numbers written as literals, so a change here must be mirrored there.
	 */
	@Override
	public int gadget1TextureX(EntityPlayer player) {
		return 182;
	}

	@Override
	public int gadget1TextureY(EntityPlayer player) {
		return 0;
	}

	@Override
	public int gadget1Width(EntityPlayer player) {
		return 38;
	}

	@Override
	public int gadget1Height(EntityPlayer player) {
		return 19;
	}

	@Override
	public int gadget1WidthOffset(EntityPlayer player) {
		return -8;
	}

	@Override
	public int gadget2TextureX(EntityPlayer player) {
		return 96;
	}

	@Override
	public int gadget2TextureY(EntityPlayer player) {
		return 22;
	}

	@Override
	public int gadget2Width(EntityPlayer player) {
		return 17;
	}

	@Override
	public int gadget2Height(EntityPlayer player) {
		return 18;
	}

	@Override
	public int gadget2WidthOffset(EntityPlayer player) {
		return 1;
	}

	@Override
	public int gadget3TextureX(EntityPlayer player) {
		return 153;
	}

	@Override
	public int gadget3TextureY(EntityPlayer player) {
		return 0;
	}

	@Override
	public int gadget3Width(EntityPlayer player) {
		return 14;
	}

	@Override
	public int gadget3Height(EntityPlayer player) {
		return 18;
	}

	@Override
	public int gadget3WidthOffset(EntityPlayer player) {
		return -7;
	}

	@Override
	public int gadget4TextureX(EntityPlayer player) {
		return 167;
	}

	@Override
	public int gadget4TextureY(EntityPlayer player) {
		return 0;
	}

	@Override
	public int gadget4Width(EntityPlayer player) {
		return 14;
	}

	@Override
	public int gadget4Height(EntityPlayer player) {
		return 18;
	}

	@Override
	public int gadget4WidthOffset(EntityPlayer player) {
		return -3;
	}

	/**
	 * Gadget 5 supplies only its texture position here. renderAbilityStatus takes its height from
	 * gadget5Height.
	 */
	@Override
	public int gadget5TextureX(EntityPlayer player) {
		return 180;
	}

	@Override
	public int gadget5TextureY(EntityPlayer player) {
		return 20;
	}

	/**
	 * Does nothing unless chest armor is worn. Keys 1 to 5 select the matching wheel slot; any
	 * other key is ignored, and picking the slot that is already selected skips the setter. The
	 * selected slot later decides which gadget ability 1 fires and which cooldown cap applies to
	 * it.
	 */
	public void openWeaponWheel(EntityPlayer player, int key)
	{	if (player.func_82169_q(2) != null)
		{
			if (key == 1)
			{	if (PlayerHelper.getCurrentWeaponWheelIndex(player) != 1)
				{	PlayerHelper.setWeaponWheelGadget(player, 1);
				}
			}
			else if (key == 2)
			{	if (PlayerHelper.getCurrentWeaponWheelIndex(player) != 2)
				{	PlayerHelper.setWeaponWheelGadget(player, 2);
				}
			}
			else if (key == 3)
			{	if (PlayerHelper.getCurrentWeaponWheelIndex(player) != 3)
				{	PlayerHelper.setWeaponWheelGadget(player, 3);
				}
			}
			else if (key == 4)
			{	if (PlayerHelper.getCurrentWeaponWheelIndex(player) != 4)
				{	PlayerHelper.setWeaponWheelGadget(player, 4);
				}
			}
			else if (key == 5)
			{	if (PlayerHelper.getCurrentWeaponWheelIndex(player) != 5)
				{	PlayerHelper.setWeaponWheelGadget(player, 5);
				}
			}
		}
	}

	public boolean canStealth(EntityPlayer player)
	{
		return true;
	}

	/**
	 * Every piece except leggings uses texture layer 1; leggings use layer 2.
	 */
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
	{	int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
		// The wear stage uses integer division: 2 above three quarters of the maximum damage, 1
		// above half, otherwise 0. With a maximum of 400: damage 301 or more gives 2, 201 to 300
		// gives 1, and 200 or less gives 0.
		int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : (stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0);
		String defaultTexture = "sum:textures/models/armors/" + this.getName() + "/default/" + this.getName() + "_" + layer + "_" + damageAmount + ".png";
		// When armor may not be rendered for this entity, the method returns null instead of a
		// path.
		if (LegendsRenderHelper.canRenderArmor(entity))
		{
			if (this.hasAlts() && stack != null)
			{	if (stack.func_77973_b().func_77658_a().equals("item." + "sum." + this.getName() + "." + onArmorType.name))
				{	return defaultTexture;
				}
				else
				{	for (int i = 0; i < this.getAltSuits().size(); i++)
					{	if (stack.func_77973_b().func_77658_a().equals("item." + "sum." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name))
						{
							return "sum:textures/models/armors/" + this.getName() + "/" + this.getAltSuits().get(i).toString() + "/" + this.getName() + "_" + this.getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
						}
					}
				}
			}
			// A stack whose item matches none of the known names still gets the default texture.
			return defaultTexture;
		}
		return null;
	}

	/**
	 * Picks model id 55 for the default suit, or the id from getAltSuitModelID for an alternate
	 * suit. It then shows only the parts that the armor slot covers and copies the wearer's pose
	 * into the model.
	 */
	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
	{	ModelBiped armorModel = new ModelBiped();
		int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
		int defaultArmorModelID = 55;
		if (itemStack != null)
		{
			// hasAlts is true, so a stack matching neither the default name nor an alt name keeps
			// the plain ModelBiped created above rather than a ModelPlayer.
			if (this.hasAlts())
			{	if (itemStack.func_77973_b().func_77658_a().equals("item." + "sum." + this.getName() + "." + onArmorType.name)) armorModel = (ModelPlayer)ClientProxy.getArmorModel(defaultArmorModelID);
				for (int i = 0; i < this.getAltSuits().size(); i++)
				{	if (itemStack.func_77973_b().func_77658_a().equals("item." + "sum." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name)) armorModel = (ModelPlayer)ClientProxy.getArmorModel(this.getAltSuitModelID(i));
				}
			}
			else
			{
				armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
			}

			if (armorModel != null)
			{
				// Part visibility by slot: slot 0 shows the head and headwear, slot 1 the body and
				// both arms, slot 2 the body and both legs, and slot 3 only the legs.
				armorModel.field_78116_c.field_78806_j = (armorSlot == 0);
				armorModel.field_78114_d.field_78806_j = (armorSlot == 0);
				armorModel.field_78115_e.field_78806_j = (armorSlot == 1 || armorSlot == 2);
				armorModel.field_78112_f.field_78806_j = (armorSlot == 1);
				armorModel.field_78113_g.field_78806_j = (armorSlot == 1);
				armorModel.field_78123_h.field_78806_j = (armorSlot == 2 || armorSlot == 3);
				armorModel.field_78124_i.field_78806_j = (armorSlot == 2 || armorSlot == 3);
				// Copies the sneaking, riding and child flags so the armor follows the entity's
				// pose. Bow aiming is cleared here and set again below only while a bow is being
				// drawn.
				armorModel.field_78117_n = entityLiving.func_70093_af();
				armorModel.field_78093_q = entityLiving.func_70115_ae();
				armorModel.field_78091_s = entityLiving.func_70631_g_();
				armorModel.field_78118_o = false;
				// A ModelPlayer also receives the slot number for its own rendering.
				if (armorModel instanceof ModelPlayer)
				{	ModelPlayer model = (ModelPlayer)armorModel;
					model.armorSlot = armorSlot;
				}
				if (entityLiving instanceof EntityPlayer)
				{	armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
					// Held-item pose: 1 with an item in hand, 0 without. While an item is in use,
					// blocking switches the pose to 3 and drawing a bow turns on aiming.
					armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;
					if (((EntityPlayer)entityLiving).func_71057_bx() > 0)
					{	EnumAction enumaction = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();
						if (enumaction == EnumAction.block)
						{	armorModel.field_78120_m = 3;
						}
						else if (enumaction == EnumAction.bow)
						{	armorModel.field_78118_o = true;
						}
					}
					// With the mask off the head part is hidden, so the rest of the suit is still
					// drawn.
					if (PlayerHelper.isMaskOff((EntityPlayer) entityLiving))
					{	armorModel.field_78116_c.field_78807_k = true;
					}
					else
					{	armorModel.field_78116_c.field_78807_k = false;
					}
				}
				else
				{	if (entityLiving instanceof EntityLivingBase)
					{	armorModel.field_78120_m = entityLiving.func_71124_b(0) != null ? 1 : 0;
					}
					else
					{	armorModel.field_78120_m = 0;
					}
					armorModel.field_78116_c.field_78807_k = false;
				}
				// Final rendering gate: even a fully prepared model is dropped when armor should
				// not render for this entity.
				return LegendsRenderHelper.canRenderArmor(entityLiving) ? armorModel : null;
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

	/**
	 * Runs only when the stack has no tag compound or no ability1Tag. Stacks that already carry it keep
	 * their stored counters and version. Ability 1 starts with a full cooldown of 50; every other
	 * ability starts at its own max, so all keys are usable at once.
	 */
	public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
		// Writes the tag only when it is missing. Calling this on every tick therefore keeps the
		// counters that earlier ticks stored.
		if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(this.ability1Tag)) {
			// Reuses an existing compound so keys written by other code survive. Only a stack with
			// no compound at all gets a fresh one.
			NBTTagCompound tag = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
			itemstack.func_77982_d(tag);

			itemstack.func_77978_p().func_74768_a(this.ability1Tag, this.ability1MaxTime);
			itemstack.func_77978_p().func_74768_a(this.ability1CooldownTag, 50);
			itemstack.func_77978_p().func_74768_a(this.ability2Tag, this.ability2MaxTime);
			itemstack.func_77978_p().func_74768_a(this.ability2CooldownTag, this.ability2CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(this.ability3Tag, this.ability3MaxTime);
			itemstack.func_77978_p().func_74768_a(this.ability3CooldownTag, this.ability3CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(this.ability4Tag, this.ability4MaxTime);
			itemstack.func_77978_p().func_74768_a(this.ability4CooldownTag, this.ability4CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(this.equipAbilityTag, this.equipAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(this.equipAbilityCooldownTag, this.equipAbilityCooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(this.utilityAbilityTag, this.utilityAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(this.utilityAbilityCooldownTag, this.utilityAbilityCooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(this.specialAbilityTag, this.specialAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(this.specialAbilityCooldownTag, this.specialAbilityCooldownMaxTime);

			itemstack.func_77978_p().func_74780_a(this.versionTag, this.versionNum);
			// Empty strings mean no ability or gadget is current yet. The ability handlers later
			// overwrite CurrentAbility with the name of a cooldown key.
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
			itemstack.func_77978_p().func_74778_a("CurrentGadget", "");
		}
	}

	/**
	 * Draws one thin vertical bar per cooldown above the ability bar, plus the icon of the
	 * selected gadget beside it. Nothing is drawn unless the suit is worn and the chest piece has
	 * a tag.
	 */
	@SideOnly(Side.CLIENT)
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
	{	ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
		ResourceLocation gadgetsTexture = new ResourceLocation("sum", "textures/gui/batgadgets/gadgetsicon.png");
		int length1, length2, length3, length4, length5, length6, length7, length8;
		length1 = 0; length2 = 0; length3 = 0; length4 = 0; length5 = 0; length6 = 0; length7 = 0; length8 = 0;

		LegendsHelper.getCharacter(player);
		ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
		int width = resolution.func_78326_a();
		int height = resolution.func_78328_b();
		int x = width - 23;
		int y = height - 23;

		// Clamp step: after switching to a gadget with a lower cap, an ability 1 cooldown above
		// that cap is lowered to it. For example, 120 saved while slot 4 was selected becomes 30
		// on switching to slot 1. This writes into the chest stack's tag and keeps the ratio below
		// at no more than 1.
		if (SuitCheckerHelper.isWearingRobinGrayson(player))
		{	  if (player.func_82169_q(2).func_77942_o())
		{	  if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 1)
		{	  if (player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag) > 30)
		{		  player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1CooldownTag, 30);
		}
		}
		else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 4)
		{	  if (player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag) > 120)
		{		  player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1CooldownTag, 120);
		}
		}
		else
		{	  if (player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag) > 50)
		{		  player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1CooldownTag, 50);
		}
		}

		int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag);
		int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2CooldownTag);
		int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3CooldownTag);
		int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4CooldownTag);
		int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityCooldownTag);
		int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);
		int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag);

		// The ability 1 fill is scaled to the selected gadget's cap, giving 0 to 5 steps. One of
		// the branches below always replaces this first assignment.
		int ability1 = (int) ((ability1Cooldown / 50.0F) * 5);
		  if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 1)
		{	  ability1 = (int) ((ability1Cooldown /  30.0F) * 5);
		}
		else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 4)
		{	  ability1 = (int) ((ability1Cooldown / 120.0F) * 5);
		}
		else
		{	  ability1 = (int) ((ability1Cooldown /  50.0F) * 5);
		}

		// The other abilities scale to their own cap fields: 0 to 5 steps each, and 0 to 8 steps
		// for the special.
		int ability2 = (int) (((float)ability2Cooldown / (float)this.ability2CooldownMaxTime) * 5);
		int ability3 = (int) (((float)ability3Cooldown / (float)this.ability3CooldownMaxTime) * 5);
		int ability4 = (int) (((float)ability4Cooldown / (float)this.ability4CooldownMaxTime) * 5);
		int equipAbility = (int) (((float)equipAbilityCooldown / (float)this.equipAbilityCooldownMaxTime) * 5);
		int utilityAbility = (int) (((float)utilityAbilityCooldown / (float)this.utilityAbilityCooldownMaxTime) * 5);
		int specialAbility = (int) (((float)specialAbilityCooldown / (float)this.specialAbilityCooldownMaxTime) * 8);

		// Steps become pixel heights as step / 100 * 90, truncated. 5 steps give 4 pixels, 2 steps
		// give 1, and the special's 8 steps give 7. For example, an ability 1 cooldown of 25 with
		// cap 50 gives 2 steps and a 1-pixel bar.
		length1 = (int) ((ability1 / 100.0F) * 90);
		length2 = (int) ((ability2 / 100.0F) * 90);
		length3 = (int) ((ability3 / 100.0F) * 90);
		length4 = (int) ((ability4 / 100.0F) * 90);
		length6 = (int) ((equipAbility / 100.0F) * 90);
		length7 = (int) ((utilityAbility / 100.0F) * 90);
		length8 = (int) ((specialAbility / 100.0F) * 90);

		GL11.glPushMatrix();
		gui.minecraft.func_110434_K().func_110577_a(statusTexture);
		// Each bar is 3 pixels wide and is cut from the colour column of the charge texture.
		// Subtracting the length from y keeps the bar's bottom fixed so it grows upward. Bar
		// bottoms sit 8 pixels apart.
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
		  // Only a full special cooldown of 1000 gives 8 steps and so a 7-pixel bar; 7 steps give
		  // only 6 pixels. The special bar therefore turns green exactly when the special is
		  // ready.
		  if (length8 == 7)
		{	  gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.green, 6, 3, length8);
		}
		else
		{	  gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6, 3, length8);
		}
		GL11.glPopMatrix();

		// The selected gadget's icon is drawn left of the bars, using the same texture regions as
		// the gadget getters above.
		if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 1)
		{	gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
		gui.func_73729_b(posX - 39, posY - 21, 182, 0, 38, 19);
		}
		else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 2)
		{	gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
		gui.func_73729_b(posX - 18, posY - 21, 96, 22, 17, gadget2Height(player));
		}
		else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 3)
		{	gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
		gui.func_73729_b(posX - 15, posY - 21, 153, 0, 14, gadget3Height(player));
		}
		else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 4)
		{	gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
		gui.func_73729_b(posX - 15, posY - 21, 167, 0, 14, gadget4Height(player));
		}
		else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 5)
		{	gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
		gui.func_73729_b(posX - 18, posY - 21, 180, gadget5TextureY(player), 18, gadget5Height(player));
		}


		}
		}
	}

	/**
	 * Shown only while the suit is worn and detective mode is above 0. It prints counts of
	 * players, hostiles, passives and life forms within 50 of the player in the top-left corner,
	 * then the crosshair target readout.
	 */
	@SideOnly(Side.CLIENT)
	public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY)
	{
		if (player == null) return;
		if (SuitCheckerHelper.isWearingRobinGrayson(player))
		{	  if (LegendsProperties.DETECTIVE_MODE.get(player) > 0)
		{		  Minecraft mc = Minecraft.func_71410_x();
		int width = resolution.func_78326_a();
		int height = resolution.func_78328_b();
		// Text starts one forty-fifth of the way into the screen, so a 450-wide scaled display
		// puts it 10 pixels in. Lines are 10 pixels apart.
		int x = width / 45;
		int y = height / 45;
		int color = Color.WHITE.getRGB();
		double distance = 50;

		String players = "Players: " + LegendsHelper.areaScanPlayers(player, distance);
		mc.field_71466_p.func_78276_b(players, x, y, color);

		String hostiles = "Hostiles: " + LegendsHelper.areaScanHostiles(player, distance);
		mc.field_71466_p.func_78276_b(hostiles, x, y + 10, color);

		String passives = "Passives: " + LegendsHelper.areaScanPassives(player, distance);
		mc.field_71466_p.func_78276_b(passives, x, y + 20, color);

		String life = "Life Forms: " + LegendsHelper.areaScanLifeForms(player, distance);
		mc.field_71466_p.func_78276_b(life, x, y + 30, color);

		RobinGrayson.renderHUDInfo(itemstack, player, resolution, partialTicks, hasScreen, mouseX, mouseY);
		}
		}
	}

	/**
	 * Needs a helmet and requires that tracking is not switched off. It looks for the entity under
	 * the crosshair within 30, or within 70 with telescopic vision, and prints its readout to the
	 * right of the screen centre.
	 */
	public static void renderHUDInfo(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY)
	{
		if (player.func_82169_q(3) == null)
		{	return;
		}
		Minecraft mc = Minecraft.func_71410_x();
		int width = resolution.func_78326_a();
		int height = resolution.func_78328_b();

		if (!LegendsProperties.TRACKING_OFF.get(player))
		{
			int x    = width / 2 + 50;
			int y    = height / 2;
			int color        = Color.WHITE.getRGB();
			Entity target = LegendsHelper.getTargetFromCrosshairs(player, 1.0F, LegendsProperties.TELESCOPIC_VISION.get(player) > 0 ? 70.0 : 30.0);
			// Player targets are described only when they are not invisible. Other targets are
			// described only when they are not INonLiving.
			if (LegendsHelper.isInSameWorld(player, target))
			{	if (target instanceof EntityPlayer)
			{	if (!PlayerHelper.isInvisible((EntityPlayer)target))
			{
			EntityPlayer subject = (EntityPlayer) target;
			// These defaults stay when the subject's identity can't be read. A character whose
			// identity is hidden still shows the Unknown tier and N/A durability rows.
			String identity = "Identified: N/A";
			String legacy = "Analysis: Unknown";
			String tier = "Tier: Unknown";
			String health = "Health: " + String.format("%.02f", LegendsHelper.getTargetHealth(player, subject));
			String distance = "Distance: " + String.format("%.02f", LegendsHelper.getTargetDistance(player, subject));
			String durability = "Durability: N/A";

			if (LegendsHelper.getCharacter(subject) != null && LegendsHelper.canReadIdentity(subject))
			{
				identity = "Identified: " + LegendsHelper.getCharacterDisplayName(subject);
				tier = "Tier: " + LegendsHelper.getCharacter(subject).getTier(subject, SuitCheckerHelper.getProperAltName(subject));
				// Durability is the suit's remaining points: maximum damage minus current damage.
				durability = "Durability: " + (DamageHelper.getSuitMaxDamage(subject) - DamageHelper.getSuitDamage(subject));
			}
			else if (LegacyHelper.isActive(subject))
			{	identity = "Identified: " + LegacyHelper.getProperLegacyPlayerDisplayName(subject);
			// A hidden legacy still shows the player's name but keeps the Unknown analysis.
			if (!LegacyHelper.isHiddenLegacy(subject))
			{	legacy = "Analysis: " + LegacyHelper.getLegacyClass(subject).getDisplayName();
			}
			durability = "Durability: " + (DamageHelper.getSuitMaxDamage(subject) - DamageHelper.getSuitDamage(subject));
			}
			else
			{	identity = "Identified: " + LegendsHelper.getTargetName(player, target);
			}

			mc.field_71466_p.func_78276_b(identity, x, y + 5, color);

			// The layout follows the same order of checks as above: character first, then legacy,
			// then a plain player. Each row is 10 pixels lower. When distance or health is not
			// above 0 that row is skipped, but its space is kept.
			if (LegendsHelper.getCharacter(subject) != null)
			{	mc.field_71466_p.func_78276_b(tier, x, y + 15, color);
			if (LegendsHelper.getTargetDistance(player, target) > 0)
			{	mc.field_71466_p.func_78276_b(distance, x, y + 25, color);
			}
			mc.field_71466_p.func_78276_b("", x, y + 35, color);
			// The vitals header is shifted right by a quarter of the identity text's width, and
			// the values sit 10 pixels left of that. An 80-pixel identity puts the header 20
			// pixels right and the values 10 pixels right.
			mc.field_71466_p.func_78276_b("--Vitals--", x + mc.field_71466_p.func_78256_a(identity) / 4, y + 45, color);
			if (LegendsHelper.getTargetHealth(player, target) > 0)
			{	mc.field_71466_p.func_78276_b(health, x + mc.field_71466_p.func_78256_a(identity) / 4 - 10, y + 55, color);
			}
			mc.field_71466_p.func_78276_b(durability, x + mc.field_71466_p.func_78256_a(identity) / 4 - 10, y + 65, color);
			}
			else if (LegacyHelper.isActive(subject))
			{	mc.field_71466_p.func_78276_b(legacy, x, y + 15, color);
			mc.field_71466_p.func_78276_b(tier, x, y + 25, color);
			if (LegendsHelper.getTargetDistance(player, target) > 0)
			{	mc.field_71466_p.func_78276_b(distance, x, y + 35, color);
			}
			mc.field_71466_p.func_78276_b("", x, y + 45, color);
			mc.field_71466_p.func_78276_b("--Vitals--", x + mc.field_71466_p.func_78256_a(identity) / 4, y + 55, color);
			if (LegendsHelper.getTargetHealth(player, target) > 0)
			{	mc.field_71466_p.func_78276_b(health, x + mc.field_71466_p.func_78256_a(identity) / 4 - 10, y + 65, color);
			}
			mc.field_71466_p.func_78276_b(durability, x + mc.field_71466_p.func_78256_a(identity) / 4 - 10, y + 75, color);
			}
			else
			{	if (LegendsHelper.getTargetDistance(player, target) > 0)
			{	mc.field_71466_p.func_78276_b(distance, x, y + 15, color);
			}
			mc.field_71466_p.func_78276_b("", x, y + 25, color);
			mc.field_71466_p.func_78276_b("--Vitals--", x + mc.field_71466_p.func_78256_a(identity) / 4, y + 35, color);
			if (LegendsHelper.getTargetHealth(player, target) > 0)
			{	mc.field_71466_p.func_78276_b(health, x + mc.field_71466_p.func_78256_a(identity) / 4 - 10, y + 45, color);
			}
			// Plain players show their air supply in place of suit durability.
			mc.field_71466_p.func_78276_b("Oxygen: " + target.func_70086_ai(), x + mc.field_71466_p.func_78256_a(identity) / 4 - 10, y + 55, color);
			}
			}
			}
			else if (!(target instanceof INonLiving))
			{	String identity = "Identified: " + LegendsHelper.getTargetName(player, target);
			String distance = "Distance: " + String.format("%.02f", LegendsHelper.getTargetDistance(player, target));
			String health = "Health: " + String.format("%.02f", LegendsHelper.getTargetHealth(player, target));

			// Targets with an empty name produce no readout at all.
			if (!"".equals(LegendsHelper.getTargetName(player, target)))
			{	mc.field_71466_p.func_78276_b(identity, x, y + 5, color);
			if (LegendsHelper.getTargetDistance(player, target) > 0)
			{	mc.field_71466_p.func_78276_b(distance, x, y + 15, color);
			}
			mc.field_71466_p.func_78276_b("", x, y + 25, color);
			mc.field_71466_p.func_78276_b("--Vitals--", x + mc.field_71466_p.func_78256_a(identity) / 4, y + 35, color);
			if (LegendsHelper.getTargetHealth(player, target) > 0)
			{	mc.field_71466_p.func_78276_b(health, x + mc.field_71466_p.func_78256_a(identity) / 4 - 10, y + 45, color);
			}
			mc.field_71466_p.func_78276_b("Oxygen: " + target.func_70086_ai(), x + mc.field_71466_p.func_78256_a(identity) / 4 - 10, y + 55, color);
			}
			}
			}
		}
	}

	/**
	 * Called for each worn armor piece. Only the chest stack's call advances the ability counters.
	 * The status effects at the end are applied on every call while isWearingRobinGrayson holds.
	 */
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack)
	{	if (SuitCheckerHelper.isWearingRobinGrayson(player))
	{	  setTags(itemStack, player, world);
	// Compares by identity with the stack in the chest slot, so the legs, boots and helmet calls
	// skip the counter block.
	if (itemStack == player.func_82169_q(2))
	{
		int ability1 = itemStack.func_77978_p().func_74762_e(this.ability1Tag);
		int ability1Cooldown = itemStack.func_77978_p().func_74762_e(this.ability1CooldownTag);
		int ability2 = itemStack.func_77978_p().func_74762_e(this.ability2Tag);
		int ability2Cooldown = itemStack.func_77978_p().func_74762_e(this.ability2CooldownTag);
		int ability3 = itemStack.func_77978_p().func_74762_e(this.ability3Tag);
		int ability3Cooldown = itemStack.func_77978_p().func_74762_e(this.ability3CooldownTag);
		int ability4 = itemStack.func_77978_p().func_74762_e(this.ability4Tag);
		int ability4Cooldown = itemStack.func_77978_p().func_74762_e(this.ability4CooldownTag);
		int equipAbility = itemStack.func_77978_p().func_74762_e(this.equipAbilityTag);
		int equipAbilityCooldown = itemStack.func_77978_p().func_74762_e(this.equipAbilityCooldownTag);
		int utilityAbility = itemStack.func_77978_p().func_74762_e(this.utilityAbilityTag);
		int utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);
		int specialAbility = itemStack.func_77978_p().func_74762_e(this.specialAbilityTag);
		int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(this.specialAbilityCooldownTag);

		// Cooldowns advance only in the server world. The active counters below are still
		// processed and written back on both sides.
		if (!world.field_72995_K)
		{	  if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 1)
		{	  if (ability1Cooldown < 30)
		{		  ability1Cooldown++;
		}
		}
		else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 4)
		{	  if (ability1Cooldown < 120)
		{		  ability1Cooldown++;
		}
		}
		else
		{	  if (ability1Cooldown < 50)
		{		  ability1Cooldown++;
		}
		}

		if (ability2Cooldown < ability2CooldownMaxTime) ability2Cooldown++;
		if (ability3Cooldown < ability3CooldownMaxTime) ability3Cooldown++;
		if (ability4Cooldown < ability4CooldownMaxTime) ability4Cooldown++;
		if (equipAbilityCooldown < equipAbilityCooldownMaxTime) equipAbilityCooldown++;
		if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime) utilityAbilityCooldown++;
		if (specialAbilityCooldown < specialAbilityCooldownMaxTime) specialAbilityCooldown++;
		}

		  // An armed counter below 1 fires its effect once and returns to 1. While
		  // ROBINS_RECKONING is above 0 the gadget, crawl and combat effects are skipped, but the
		  // counter is still consumed, so the press is lost.
		  if (ability1 < ability1MaxTime)
		{	  if (PlayerHelper.hasCurrentAbility(player) && LegendsProperties.ROBINS_RECKONING.get(player) <= 0) PowersHandler.batmanGadgets(player, PlayerHelper.getCurrentWeaponWheelIndex(player));
		ability1++;
		}
		if (ability2 < ability2MaxTime)
		{	  if (PlayerHelper.hasCurrentAbility(player) && LegendsProperties.ROBINS_RECKONING.get(player) <= 0) PowersHandler.crawl(player, !PlayerHelper.isCrawling(player));
		ability2++;
		}
		if (ability3 < ability3MaxTime)
		{	  if (PlayerHelper.hasCurrentAbility(player) && LegendsProperties.ROBINS_RECKONING.get(player) <= 0) PowersHandler.combat(player, 10);
		ability3++;
		}
		if (ability4 < ability4MaxTime)
		{	  if (PlayerHelper.hasCurrentAbility(player)) PowersHandler.flyingSpinKick(player, 10);
		ability4++;
		}
		// The equip ability toggles the bo staff. It adds one when the inventory has none, and
		// otherwise removes one.
		if (equipAbility < equipAbilityMaxTime)
		{	  if (PlayerHelper.hasCurrentAbility(player))
		{		  if (!player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.boStaff))
		{			  player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.boStaff));
		}
		else
		{			  player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.boStaff);
		}
		}
		equipAbility++;
		}
		// The utility counter is only consumed here. Its effect runs directly inside
		// utilityAbility.
		if (utilityAbility < utilityAbilityMaxTime)
		{	utilityAbility++;
		}
		  if (specialAbility < specialAbilityMaxTime)
		{	  if (PlayerHelper.hasCurrentAbility(player)) PowersHandler.robinsReckoning(player, 4);
		specialAbility++;
		}

		// All fourteen values are written back so that the next tick and the key handlers see
		// them.
		itemStack.func_77978_p().func_74768_a(this.ability1Tag, ability1);
		itemStack.func_77978_p().func_74768_a(this.ability1CooldownTag, ability1Cooldown);
		itemStack.func_77978_p().func_74768_a(this.ability2Tag, ability2);
		itemStack.func_77978_p().func_74768_a(this.ability2CooldownTag, ability2Cooldown);
		itemStack.func_77978_p().func_74768_a(this.ability3Tag, ability3);
		itemStack.func_77978_p().func_74768_a(this.ability3CooldownTag, ability3Cooldown);
		itemStack.func_77978_p().func_74768_a(this.ability4Tag, ability4);
		itemStack.func_77978_p().func_74768_a(this.ability4CooldownTag, ability4Cooldown);
		itemStack.func_77978_p().func_74768_a(this.equipAbilityTag, equipAbility);
		itemStack.func_77978_p().func_74768_a(this.equipAbilityCooldownTag, equipAbilityCooldown);
		itemStack.func_77978_p().func_74768_a(this.utilityAbilityTag, utilityAbility);
		itemStack.func_77978_p().func_74768_a(this.utilityAbilityCooldownTag, utilityAbilityCooldown);
		itemStack.func_77978_p().func_74768_a(this.specialAbilityTag, specialAbility);
		itemStack.func_77978_p().func_74768_a(this.specialAbilityCooldownTag, specialAbilityCooldown);
	}

	// Passive effects. Their amplifiers match those listed in generatePowersTag: strength 1, speed
	// 1 and acrobatics 4.
	StatusAbility.strength.run(player, 1);
	StatusAbility.speed.run(player, 1, -1);
	StatusAbility.acrobatics.run(player, 4);

	LegendsAbilities.fortitude(player, 1);
	LegendsAbilities.mentalDefense(player, 1);

	LegendsAbilities.stealth(player, true);

	// Bulletproof applies only while the alternate suit checked by isWearingRobinGraysonSMU is
	// worn.
	if (SuitCheckerHelper.isWearingRobinGraysonSMU(player))			LegendsAbilities.bulletProof(player);
	LegendsWeaknesses.emp(player);
	}
	}

	/**
	 * Arms ability 1 once its cooldown reaches the selected gadget's cap. It sets the counter to 0
	 * so onArmorTick fires the gadget, and restarts the cooldown at 0 only when the counter was at
	 * its maximum of 1. The whole handler is blocked while ROBINS_RECKONING is above 0.
	 */
	public void suitAbility1(EntityPlayer player)
	{	if (SuitCheckerHelper.isWearingRobinGrayson(player) && LegendsProperties.ROBINS_RECKONING.get(player) <= 0)
	{	player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability1CooldownTag);
	int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1Tag);
	int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag);

	  if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 1)
	{	  if (ability1Cooldown >= 30)
	{		  player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1Tag, 0);

		if (ability1 == this.ability1MaxTime)
		{	player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1CooldownTag, 0);
		}
	}
	}
	else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 4)
	{	  if (ability1Cooldown >= 120)
	{		  player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1Tag, 0);

		if (ability1 == this.ability1MaxTime)
		{	player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1CooldownTag, 0);
		}
	}
	}
	else
	{	  if (ability1Cooldown >= 50)
	{		  player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1Tag, 0);

		if (ability1 == this.ability1MaxTime)
		{	player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1CooldownTag, 0);
		}
	}
	}
	}
	}

	/**
	 * Unlocked at rank 3 unless ranks are bypassed; below that, only the unlearned message is
	 * sent. Otherwise it arms the crawl counter when the cooldown has reached its cap of 10.
	 */
	public void suitAbility2(EntityPlayer player)
	{	if (SuitCheckerHelper.isWearingRobinGrayson(player) && LegendsProperties.ROBINS_RECKONING.get(player) <= 0)
	{	if (PlayerHelper.getCharacterRank(player) < 3 && !PlayerHelper.areCharacterRanksBypassed(player))
		{	PlayerHelper.sendUnlearnedAbilityMessage(player);
		}
		else
		{	player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability2CooldownTag);
		int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2Tag);
		int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2CooldownTag);

		if (ability2Cooldown >= this.ability2CooldownMaxTime)
		{	player.func_82169_q(2).func_77978_p().func_74768_a(this.ability2Tag, 0);

		  if (ability2 == this.ability1MaxTime)
		{	  player.func_82169_q(2).func_77978_p().func_74768_a(this.ability2CooldownTag, 0);
		}
		}
		}
	}
	}

	/**
	 * Unlocked at rank 2. It arms combat when the cooldown has reached 500, and restarts that
	 * cooldown only when the counter was idle at 1.
	 */
	public void suitAbility3(EntityPlayer player)
	{	if (SuitCheckerHelper.isWearingRobinGrayson(player) && LegendsProperties.ROBINS_RECKONING.get(player) <= 0)
	{	if (PlayerHelper.getCharacterRank(player) < 2 && !PlayerHelper.areCharacterRanksBypassed(player))
		{	PlayerHelper.sendUnlearnedAbilityMessage(player);
		}
		else
		{	player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability3CooldownTag);
		int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3Tag);
		int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3CooldownTag);

		if (ability3Cooldown >= this.ability3CooldownMaxTime)
		{	player.func_82169_q(2).func_77978_p().func_74768_a(this.ability3Tag, 0);

		  if (ability3 == this.ability3MaxTime)
		{	  player.func_82169_q(2).func_77978_p().func_74768_a(this.ability3CooldownTag, 0);
		}
		}
		}
	}
	}

	/**
	 * Unlocked at rank 4 and not blocked by ROBINS_RECKONING. It arms the flying spin kick when
	 * the cooldown has reached 100.
	 */
	public void suitAbility4(EntityPlayer player)
	{	if (SuitCheckerHelper.isWearingRobinGrayson(player))
	{	if (PlayerHelper.getCharacterRank(player) < 4 && !PlayerHelper.areCharacterRanksBypassed(player))
		{	PlayerHelper.sendUnlearnedAbilityMessage(player);
		}
		else
		{	player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability4CooldownTag);
		int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4Tag);
		int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4CooldownTag);

		if (ability4Cooldown >= this.ability4CooldownMaxTime)
		{	player.func_82169_q(2).func_77978_p().func_74768_a(this.ability4Tag, 0);

		  if (ability4 == this.ability4MaxTime)
		{	  player.func_82169_q(2).func_77978_p().func_74768_a(this.ability4CooldownTag, 0);
		}
		}
		}
	}
	}

	/**
	 * Has no rank gate or ROBINS_RECKONING check. With a cap of 10 the bo staff can be toggled
	 * again soon after each press.
	 */
	public void equipAbility(EntityPlayer player)
	{	if (SuitCheckerHelper.isWearingRobinGrayson(player))
	{	player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.equipAbilityCooldownTag);
	int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityTag);
	int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityCooldownTag);

	if (equipAbilityCooldown >= this.equipAbilityCooldownMaxTime)
	{	player.func_82169_q(2).func_77978_p().func_74768_a(this.equipAbilityTag, 0);

	  if (equipAbility == this.equipAbilityMaxTime)
	{	  player.func_82169_q(2).func_77978_p().func_74768_a(this.equipAbilityCooldownTag, 0);
	}
	}
	}
	}

	/**
	 * Unlocked at rank 5 and needs the mask on. When the cooldown has reached 500 it also toggles
	 * detective mode directly, provided a helmet is worn: if the mode is above 0 it calls
	 * detectiveMode with 0 and 0, otherwise with 12 and 15.
	 */
	public void utilityAbility(EntityPlayer player)
	{	if (SuitCheckerHelper.isWearingRobinGrayson(player))
	{	if (PlayerHelper.getCharacterRank(player) < 5 && !PlayerHelper.areCharacterRanksBypassed(player))
		{	PlayerHelper.sendUnlearnedAbilityMessage(player);
		}
		else
		{	if (!PlayerHelper.isMaskOff(player))
		{	player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.utilityAbilityCooldownTag);
		int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityTag);
		int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);

		if (utilityAbilityCooldown >= this.utilityAbilityCooldownMaxTime)
		{	player.func_82169_q(2).func_77978_p().func_74768_a(this.utilityAbilityTag, 0);

		  if (utilityAbility == this.utilityAbilityMaxTime)
		{	  player.func_82169_q(2).func_77978_p().func_74768_a(this.utilityAbilityCooldownTag, 0);
		}
		  if (player.func_82169_q(3) != null)
		{	  if (LegendsProperties.DETECTIVE_MODE.get(player) > 0)
		{		  PowersHandler.detectiveMode(player, 0, 0);
		}
		else
		{		  PowersHandler.detectiveMode(player, 12, 15);
		}
		}
		}
		}
		else
		{	if (!player.field_70170_p.field_72995_K)
		{	player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must have mask on."));
		}
		}
		}
	}
	}

	/**
	 * Unlocked at rank 6 and not blocked by ROBINS_RECKONING. It arms the special when its
	 * cooldown has reached 1000.
	 */
	public void specialAbility(EntityPlayer player)
	{	if (SuitCheckerHelper.isWearingRobinGrayson(player))
	{	if (PlayerHelper.getCharacterRank(player) < 6 && !PlayerHelper.areCharacterRanksBypassed(player))
		{	PlayerHelper.sendUnlearnedAbilityMessage(player);
		}
		else
		{	player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.specialAbilityCooldownTag);
		int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityTag);
		int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag);

		if (specialAbilityCooldown >= this.specialAbilityCooldownMaxTime)
		{	player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityTag, 0);

		  if (specialAbility == this.specialAbilityMaxTime)
		{	  player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityCooldownTag, 0);
		}
		}
		}
	}
	}

	/**
	 * Return the shared static armor items assigned through the setters below.
	 */
	public Item getHelmet()
	{
		return this.robinHelmet;
	}

	public Item getChestplate()
	{
		return this.robinChest;
	}

	public Item getLeggings()
	{
		return this.robinLegs;
	}

	public Item getBoots()
	{
		return this.robinBoots;
	}

	/**
	 * Each setter stores the item in the shared static field and returns it.
	 */
	public Item setHelmetItem(Item item)
	{
		this.robinHelmet = item;
		return this.robinHelmet;
	}

	public Item setChestItem(Item item)
	{
		this.robinChest = item;
		return this.robinChest;
	}

	public Item setLegsItem(Item item)
	{
		this.robinLegs = item;
		return this.robinLegs;
	}

	public Item setBootsItem(Item item)
	{
		this.robinBoots = item;
		return this.robinBoots;
	}

	public String getLegsExtensionName()
	{
		return "Tights";
	}

	public boolean hasAlts()
	{
		return true;
	}

	/**
	 * Builds a new list on each call. Index i here matches getAltNames(i), getAltSuitModelID(i)
	 * and getBlueprintRarity(i), so the order must stay in step with those methods.
	 */
	public ArrayList getAltSuits()
	{
		ArrayList altSuit = new ArrayList();
		if (this.hasAlts())
		{
			altSuit.add("log");
			altSuit.add("dcmu");
		}
		return altSuit;
	}

	/**
	 * Any position other than 0 or 1 gives an empty name.
	 */
	public String getAltNames(int pos)
	{
		String altName = "";
		 if (pos == 0)
		{	  altName = "Young Justice";
		}
		 if (pos == 1)
		{	  altName = "SMU";
		}
		return altName;
	}

	public ArrayList setAltSuitsItem(Item item)
	{
		if (this.hasAlts())
		{	altSuitItems.add(item);
		}
		return altSuitItems;
	}

	public ArrayList getAltSuitsItem()
	{
		return altSuitItems;
	}

	/**
	 * Alt 0 uses model 57 and alt 1 uses model 56. Any other position gives 0, written as the
	 * octal literal 00000.
	 */
	public int getAltSuitModelID(int altPos)
	{	int modelID = 00000;
		if (this.hasAlts())
		{	  if (altPos == 0)
		{		  modelID = 57;
		}
		  else if (altPos == 1)
		{		  modelID = 56;
		}
		}
		return modelID;
	}

	public ArrayList setBlueprintItem(Item item)
	{
		if (this.hasAlts())
		{
			altBlueprintItems.add(item);
		}
		return altBlueprintItems;
	}

	public ArrayList getBlueprintItems()
	{
		return altBlueprintItems;
	}

	/**
	 * Alt 1 is epic; alt 0 and any other position are common.
	 */
	public BlueprintRarity getBlueprintRarity(int altPos)
	{
		if (this.hasAlts())
		{	if (altPos == 0) return BlueprintRarity.common;
		if (altPos == 1) return BlueprintRarity.epic;
		else return BlueprintRarity.common;
		}
		else return BlueprintRarity.common;
	}

	/**
	 * Maps the display name to an alt index, then checks whether that alt's key appears in the
	 * list parsed from the player's ALTS_ROBINGRAYSON string. A name that matches no alt returns
	 * false.
	 */
	public boolean isAltUnlocked(EntityPlayer player, String name)
	{
		if (this.hasAlts() && this.getAltSuits() != null)
		{
			for (int index = 0; index < this.getAltSuits().size(); ++index)
			{
				if (name.equals(this.getAltNames(index)))
				{	return LegendsHelper.getAltList(player, this.getUnlockedAltsReference(player)).contains(this.getAltSuits().get(index));
				}
			}
		}
		return false;
	}

	public String getUnlockedAltsReference(EntityPlayer player)
	{
		return LegendsProperties.ALTS_ROBINGRAYSON.get(player);
	}

	public void updateAltsReference(EntityPlayer player, String list)
	{
		LegendsProperties.ALTS_ROBINGRAYSON.set(player, list);
	}

	public int getCost()
	{
		return 500;
	}

	/**
	 * Builds a new list on each call, and the materials are the same for every alt passed in.
	 */
	public List<ItemStack> getMaterials(EntityPlayer player, String alt)
	{
		List<ItemStack> materials = Lists.newArrayList();

		materials.add(new ItemStack(RegisterItems.blueGem, 1));
		materials.add(new ItemStack(RegisterItemsSuperHeroes.robinLogo));
		materials.add(new ItemStack(RegisterItems.fabric, 2, 0));
		materials.add(new ItemStack(RegisterItems.fabric, 6, 1));
		materials.add(new ItemStack(RegisterItems.fabric, 6, 3));
		materials.add(new ItemStack(RegisterItems.fabric, 12, 4));
		materials.add(new ItemStack(RegisterItems.stainedLeather, 4, 4));
		materials.add(new ItemStack(Items.field_151043_k, 6));
		materials.add(new ItemStack(RegisterItemsSuperHeroes.wayneTech, 5));

		return materials;
	}

	public String getAlias()
	{
		return "Dick Grayson";
	}

	/**
	 * Client only because it reads the local player for the class, the amplifiers and the
	 * alternate-suit check. Description texts are wrapped at 40 columns before being added line by
	 * line.
	 */
	@SideOnly(Side.CLIENT)
	public ArrayList generatePowersTag()
	{	ArrayList powers = new ArrayList();
		powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + this.getAlias());
		powers.add(LegendsStringFormatter.formatStatusTitle("Class", getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
		// 0001 and 0004 are octal literals equal to 1 and 4, matching the amplifiers applied in
		// onArmorTick.
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 0001)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.speed, 0001)) + " (When Sprinting)");
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.acrobatics.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.acrobatics, 0004)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.acrobatics.getDescription(), 40), powers);
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + 0001);
		powers.add("Gives slight knockback resistance, fall");
		powers.add("damage mitigation, and reduction to");
		powers.add("certain damage types.");
		powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + 0001);
		powers.add("Able to withstand certain mental attacks.");
		if (SuitCheckerHelper.isWearingRobinGraysonSMU(Minecraft.func_71410_x().field_71439_g))
		{	powers.add(LegendsChatFormat.bold + "Bulletproof");
		powers.add("Able to withstand bullets and basic");
		powers.add("arrows.");
		}
		powers.add(LegendsChatFormat.bold + "Stealth");
		powers.add("Able to vanish in the dark.");
		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility1(Minecraft.func_71410_x().field_71439_g));
		powers.add("Deploy currently selected gadget.");
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility2(Minecraft.func_71410_x().field_71439_g));
		powers.add("Crawl on the ground, allowing you to fit");
		powers.add("in tight spaces.");
		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility3(Minecraft.func_71410_x().field_71439_g));
		powers.add("Increases damage by 2 every few hits with");
		powers.add("the potential to void basic melee attacks.");
		powers.add("Opponent's knockback is also decreased");
		powers.add("after being winded, allowing more blows to");
		powers.add("land. Opponents skilled in combat can");
		powers.add("block your punches, rendering them void.");
		powers.add("Lasts 10 seconds.");
		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility4(Minecraft.func_71410_x().field_71439_g));
		powers.add("Jump in the air, spinning around to");
		powers.add("rapidly kick your opponent. Deals 10");
		powers.add("damage to anyone nearby.");
		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility5(Minecraft.func_71410_x().field_71439_g));
		powers.add("Cycles through Built-In gadgets.");
		powers.add("Alternatively, you can use the number pad");
		powers.add("to automatically select a specific gagdet.");
		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Equip your Bo Staff, able to counter and");
		powers.add("stagger opponents by attacking while");
		powers.add("blocking every 10 seconds (if timed");
		powers.add("correctly).");
		powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Activate the detective mode filter in your");
		powers.add("mask, allowing you to see enemies through");
		powers.add("walls at a limited range.");
		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Throw a barrage of throwing birds at");
		powers.add("your opponent, staggering them in the");
		powers.add("process. Deals around 90-98 damage.");
		powers.add(LegendsChatFormat.bold + "Default Gadgets: (Built-In)");
		powers.add("- Throwing Bird (20% chance to disarm");
		powers.add("target)");
		powers.add("- Smoke Pellet (Disperses blinding smoke)");
		powers.add("- Gas Pellet (Poisons and blinds target)");
		powers.add("- Freeze Grenade (Freezes target in ice)");
		powers.add("- Night-Vision");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Add-On Gadgets: (Crafted)");
		powers.add("- Grappling Gun (punch near glass to");
		powers.add("break)");
		powers.add("- Explosive Gel Gun");
		powers.add("- Rebreather");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Weaknesses:");
		powers.add("- EMP");
		return powers;
	}

	public String getAbility1(EntityPlayer player)
	{
		return "Use Gadget";
	}

	public String getAbility2(EntityPlayer player)
	{
		return "Crawl";
	}

	public String getAbility3(EntityPlayer player)
	{
		return "Combat";
	}

	public String getAbility4(EntityPlayer player)
	{
		return "Flying Spin Kick";
	}

	public String getAbility5(EntityPlayer player)
	{
		return "Select Gadget";
	}

	public String getEquipAbility(EntityPlayer player)
	{
		return "Bo Staff";
	}

	public String getUtilityAbility(EntityPlayer player)
	{
		return "Detective Mode Lite";
	}

	public String getSpecialAbility(EntityPlayer player)
	{
		return "Robin's Reckoning";
	}

	/**
	 * Lists abilities in unlock order, matching the rank gates in the handlers: combat at rank 2,
	 * crawl at 3, flying spin kick at 4, utility at 5 and special at 6.
	 */
	@SideOnly(Side.CLIENT)
	public List generateProgressionList()
	{
		ArrayList list = new ArrayList();
		list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
		list.add("- " + getAbility1(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + getAbility5(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
		// The cost is green when the player's skill points cover it and red otherwise. Once the
		// rank is reached, a reset code follows the colour, so the cost shows in the default
		// colour. With 300 points and a cost of 250 at rank 1 the cost shows green; at rank 2 it
		// shows plain.
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
		list.add("- " + getAbility3(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
		list.add("- " + getAbility2(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
		list.add("- " + getAbility4(Minecraft.func_71410_x().field_71439_g));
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

	public ArrayList getBio()
	{
		ArrayList bio = new ArrayList();
		bio.add("I hope it would never come to this, but it's");
		bio.add("possible. Robin is a skilled combatant, so try");
		bio.add("to keep your distance. Manipulate him if you");
		bio.add("can as he's still a child.");
		return bio;
	}

	/**
	 * Sets the current GL colour to pure green with the given alpha; the colour stays in effect
	 * for whatever is drawn afterward.
	 */
	public void getShinyColor(EntityLivingBase entity, float colorAlpha)
	{
		GL11.glColor4f(0.0F, 1.0F, 0.0F, colorAlpha);
	}
}
