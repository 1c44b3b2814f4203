/*
 * Defines one playable suit character: fixed stats, rank-up costs, gadget-wheel layout, armour
 * textures and models, HUD overlays, tooltip text and key-driven abilities. Ability state lives as
 * integer pairs (timer and cooldown) in the NBT of the stack returned by func_82169_q(2). Key
 * handlers only arm an ability by writing 0 to its timer, and to its cooldown when the timer was
 * idle. onArmorTick then fires the effect once, advances cooldowns and writes every value back.
 * renderAbilityStatus reads the same tags to draw charge bars, and the wheel index chosen through
 * openWeaponWheel sets ability1's cooldown cap.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.abilities.timed.TimedAbility;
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
import com.ralnonia.legends.management.interfaces.IStealth;
import com.ralnonia.legends.management.interfaces.ITech;
import com.ralnonia.legends.management.interfaces.IWeaponWheel;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.items.batgadgets.ItemEscrimaSticks;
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
 * Instance fields hold only constants that are never reassigned; mutable state lives in the static
 * item fields and lists, in per-player LegendsProperties values and in stack NBT, so an instance
 * carries no per-player data.
 */
public class Nightwing extends LegendsCharacter implements IHero, IRoleType, IGroundCharacter, IBatfamily, INightVision, IStealth, IWeaponWheel, ITech, IRemovableMask
{
	/**
	 * Armour items stored by the set*Item methods and returned by the matching getters; being
	 * static, every instance of this class sees the same four items.
	 */
	public static Item nightwingHelmet;
	public static Item nightwingChest;
	public static Item nightwingLegs;
	public static Item nightwingBoots;
	/**
	 * Append-only lists filled by setAltSuitsItem and setBlueprintItem; entries keep call order,
	 * and an item passed twice is kept twice.
	 */
	public static ArrayList altSuitItems = new ArrayList();
	public static ArrayList altBlueprintItems = new ArrayList();

	//Ability Values
	private String versionTag = "Version";
	/**
	 * Stamped into a stack only when setTags first initialises it; stacks tagged earlier keep
	 * whatever number they were given.
	 */
	private double versionNum = 8.61;
	/**
	 * Timer maxima of 1 make each activation a single shot: a handler writes 0, the next
	 * onArmorTick on the func_82169_q(2) stack sees 0 < 1, runs the effect and raises the timer
	 * back to 1, the idle value.
	 */
	private int ability1MaxTime = 1;
	private int ability3MaxTime = 1;
	/**
	 * Cooldown maxima count onArmorTick increments, so ability3 is usable again after 500
	 * increments from 0. Ability1 has no such field because its cap depends on the weapon wheel
	 * index: 30, 120 or 50.
	 */
	private int ability3CooldownMaxTime = 500;
	private int ability4MaxTime = 1;
	private int ability4CooldownMaxTime = 200;
	private int equipAbilityMaxTime = 1;
	private int equipAbilityCooldownMaxTime = 10;
	private int utilityAbilityMaxTime = 1;
	private int utilityAbilityCooldownMaxTime = 500;
	private int specialAbilityMaxTime = 1;
	private int specialAbilityCooldownMaxTime = 1000;
	
	//Ability Tags
	private String ability1Tag = "ability1";
	/**
	 * NBT keys for timers and cooldowns; the cooldown key names are also written as values into
	 * the CurrentAbility string. Renaming a key leaves stacks saved under the old name unread, and
	 * renaming ability1Tag makes setTags re-initialise every existing stack.
	 */
	private String ability1CooldownTag = "ability1Cooldown";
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

	@Override
	public String getName()
	{
		// Lowercase key reused in texture paths and in the item names matched by getArmorIconName
		// and getArmorModel, such as item.sum.nightwing.dcmu followed by the armour type name.
		return "nightwing";
	}

	@Override
	public String getDisplayName()
	{
		return "Nightwing";
	}

	@Override
	public int getTier(EntityPlayer player, String alt)
	{
		// Same tier for every player and alt; renderHUDInfo shows this value when another player
		// wears this suit.
		return 2;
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
	public int getRank(EntityPlayer player)
	{
		// Rank is stored per player in LegendsProperties, apart from the skill point pool returned
		// by getSkillPoints.
		return LegendsProperties.RANK_NIGHTWING.get(player);
	}

	@Override
	public LegendsProperties getSkillPoints(EntityPlayer player)
	{
		return LegendsProperties.SKILLPTS_NIGHTWING;
	}

	@Override
	public void rankUp(EntityPlayer player)
	{
		// Ranks stop at 6: from rank 5 the test 6 <= 6 passes and rank 6 is set, while from rank 6
		// nothing changes.
		if(getRank(player) + 1 <= 6)
		{
			// The cost is looked up for the rank being reached; the property value is cast to
			// Integer before the comparison, and incr with the negated cost deducts it.
			if((Integer)getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1))
			{
				LegendsProperties.SKILLPTS_NIGHTWING.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));
			}

			LegendsProperties.RANK_NIGHTWING.set(player, getRank(player) + 1);
		}
	}

	@Override
	public CreativeTabs getCreativeTab()
	{
		return SuperHeroesCreativeTabs.suitsDCTab;
	}

	@Override
	public ClassAbility getClassAbility(EntityPlayer player)
	{
		return ClassAbility.controller;
	}

	@Override
	public boolean canStealth(EntityPlayer player)
	{
		// Stealth is allowed for every player; the stealth effect itself is applied separately in
		// onArmorTick.
		return true;
	}

	@Override
	public ArrayList getProperWeapons(EntityPlayer player)
	{
		// Builds a fresh list of 17 stacks on each call, so a caller can change it without
		// affecting the result of other calls.
		ArrayList<ItemStack> weapons = new ArrayList();
		weapons.add(new ItemStack(RegisterItemsSuperHeroes.escrimaSticks));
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

	@Override
	public ResourceLocation getWheelTexture(EntityPlayer player)
	{
		// Same sheet that renderAbilityStatus binds to draw the selected gadget's icon.
		return new ResourceLocation("sum", "textures/gui/batgadgets/gadgetsicon.png");
	}

	@Override
	public int wheelSize(EntityPlayer player)
	{
		// Six slots, matching keys 1 to 6 accepted by openWeaponWheel and the six icon cases in
		// renderAbilityStatus.
		return 6;
	}

	@Override
	public int gadget1TextureX(EntityPlayer player)
	{
		// Gadget texture rectangles here (x, y, width, height) need to stay in step with the
		// literal rectangles renderAbilityStatus draws for the same index; gadget1 is (0, 15, 38,
		// 20) in both places.
		return 0;
	}

	@Override
	public int gadget1TextureY(EntityPlayer player)
	{
		return 15;
	}

	@Override
	public int gadget1Width(EntityPlayer player)
	{
		return 38;
	}

	@Override
	public int gadget1Height(EntityPlayer player)
	{
		return 20;
	}

	@Override
	public int gadget1WidthOffset(EntityPlayer player)
	{
		return -8;
	}

	@Override
	public int gadget2TextureX(EntityPlayer player)
	{
		// Gadget2 is (71, 25, 18, 5), the same rectangle renderAbilityStatus draws for index 2.
		return 71;
	}

	@Override
	public int gadget2TextureY(EntityPlayer player)
	{
		return 25;
	}

	@Override
	public int gadget2Width(EntityPlayer player)
	{
		return 18;
	}

	@Override
	public int gadget2Height(EntityPlayer player)
	{
		return 5;
	}

	@Override
	public int gadget2WidthOffset(EntityPlayer player)
	{
		return 1;
	}

	@Override
	public int gadget2HeightOffset(EntityPlayer player)
	{
		return 3;
	}

	@Override
	public int gadget3TextureX(EntityPlayer player)
	{
		// Gadget3 is (96, 22, 17, 18), as drawn for index 3.
		return 96;
	}

	@Override
	public int gadget3TextureY(EntityPlayer player)
	{
		return 22;
	}

	@Override
	public int gadget3Width(EntityPlayer player)
	{
		return 17;
	}

	@Override
	public int gadget3Height(EntityPlayer player)
	{
		return 18;
	}

	@Override
	public int gadget3WidthOffset(EntityPlayer player)
	{
		return -7;
	}

	@Override
	public int gadget4TextureX(EntityPlayer player)
	{
		// Gadgets 4 and 5 sit side by side on the sheet at x 153 and 167, each 14 by 18, matching
		// the index 4 and 5 icons.
		return 153;
	}

	@Override
	public int gadget4TextureY(EntityPlayer player)
	{
		return 0;
	}

	@Override
	public int gadget4Width(EntityPlayer player)
	{
		return 14;
	}

	@Override
	public int gadget4Height(EntityPlayer player)
	{
		return 18;
	}

	@Override
	public int gadget4WidthOffset(EntityPlayer player)
	{
		return -3;
	}

	@Override
	public int gadget5TextureX(EntityPlayer player)
	{
		return 167;
	}

	@Override
	public int gadget5TextureY(EntityPlayer player)
	{
		return 0;
	}

	@Override
	public int gadget5Width(EntityPlayer player)
	{
		return 14;
	}

	@Override
	public int gadget5Height(EntityPlayer player)
	{
		return 18;
	}

	@Override
	public int gadget5WidthOffset(EntityPlayer player)
	{
		return 2;
	}

	@Override
	public int gadget6TextureX(EntityPlayer player)
	{
		return 182;
	}

	@Override
	public int gadget6TextureY(EntityPlayer player)
	{
		return 20;
	}

	@Override
	public void openWeaponWheel(EntityPlayer player, int key)
	{
		// Only acts while func_82169_q(2) holds a stack. Keys 1 to 6 select that wheel index
		// unless it is already current, and any other key is ignored. Changing the index also
		// changes ability1's cooldown cap, which onArmorTick, suitAbility1 and renderAbilityStatus
		// read.
		if(player.func_82169_q(2) != null)
		{
			if(key == 1 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 1)
			{
				PlayerHelper.setWeaponWheelGadget(player, 1);
			}

			else if(key == 2 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 2)
			{
				PlayerHelper.setWeaponWheelGadget(player, 2);
			}

			else if(key == 3 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 3)
			{
				PlayerHelper.setWeaponWheelGadget(player, 3);
			}

			else if(key == 4 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 4)
			{
				PlayerHelper.setWeaponWheelGadget(player, 4);
			}

			else if(key == 5 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 5)
			{
				PlayerHelper.setWeaponWheelGadget(player, 5);
			}

			else if(key == 6 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 6)
			{
				PlayerHelper.setWeaponWheelGadget(player, 6);
			}
		}
	}

	@Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
    {
		// Layer 2 is used only for leggings; every other armour type reads the layer-1 texture.
		int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
        // damageAmount compares func_77960_j() against func_77958_k() with integer division: a
        // func_77958_k() of 400 puts the thresholds at 300 and 200, so values 350, 250 and 100
        // give 2, 1 and 0.
        int damageAmount = (stack.func_77960_j() > stack.func_77958_k() / 2 + (stack.func_77958_k() / 4) ? 2 : (stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0));
        // Fallback path, for example
        // sum:textures/models/armors/nightwing/default/nightwing_1_0.png for a non-leggings piece
        // with damageAmount 0.
        String defaultTexture = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_" + (damageAmount) + ".png";

        // When canRenderArmor rejects the entity no texture is returned at all, not even the
        // default.
        if(LegendsRenderHelper.canRenderArmor(entity))
        {
        	if(hasAlts())
        	{
        		if(stack != null)
        		{
        			// The base suit's item name has no alt segment, so it is tested before the alt
        			// loop.
        			if((stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name)))
        			{
        				return defaultTexture;
        			}

    				// Alt keys from getAltSuits are spliced into both the item name and the
    				// folder: dcmu leggings with damageAmount 1 resolve to
    				// sum:textures/models/armors/nightwing/dcmu/nightwing_dcmu_2_1.png.
    				for(int i = 0; i < getAltSuits().size(); i++)
        			{
    					if(stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
    					{
    						return "sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
    					}
        			}
        		}
        	}

        	// Items matching neither pattern fall back to the default texture.
        	return defaultTexture;
        }

        return null;
    }

	@Override
	@SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
    {
		// Starts as a plain ModelBiped and is replaced by the model ClientProxy returns for the
		// matched ID.
		ModelBiped armorModel = new ModelBiped();
		int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
		// Model ID for the base suit; alts use getAltSuitModelID, which maps positions 0, 1 and 2
		// to 74, 75 and 73.
		int defaultArmorModelID = 72;

		if(itemStack != null)
		{
			if(hasAlts())
			{
				// The alt loop still runs after a base match, and any alt match it finds replaces
				// the model.
				if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name))
				{
					armorModel = (ModelPlayer)ClientProxy.getArmorModel(defaultArmorModelID);
				}

				for(int i = 0; i < getAltSuits().size(); i++)
    			{
					if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
					{
						armorModel = (ModelPlayer)ClientProxy.getArmorModel(getAltSuitModelID(i));
					}
    			}
        	}

			else
			{
				armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
			}

			// Guards against a null from ClientProxy.getArmorModel; in that case the method
			// returns null.
			if(armorModel != null)
			{
				// Part visibility depends on the slot being drawn: slot 0 shows field_78116_c and
				// field_78114_d, slot 1 shows field_78115_e, field_78112_f and field_78113_g, slot
				// 2 shows field_78115_e plus field_78123_h and field_78124_i, and slot 3 shows
				// only those last two.
				armorModel.field_78116_c.field_78806_j = armorSlot == 0;
		        armorModel.field_78114_d.field_78806_j = armorSlot == 0;
		        armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
		        armorModel.field_78112_f.field_78806_j = armorSlot == 1;
		        armorModel.field_78113_g.field_78806_j = armorSlot == 1;
		        armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
		        armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
		        // Pose flags are copied from the entity on each call; field_78118_o is cleared
		        // here and set again below only for the bow action.
		        armorModel.field_78117_n = entityLiving.func_70093_af();
		        armorModel.field_78093_q = entityLiving.func_70115_ae();
		        armorModel.field_78091_s = entityLiving.func_70631_g_();
		        armorModel.field_78118_o = false;

		        if(armorModel instanceof ModelPlayer)
		        {
		        	ModelPlayer model = (ModelPlayer)armorModel;
		        	// ModelPlayer instances also receive the slot number.
		        	model.armorSlot = armorSlot;
		        }

		        if(entityLiving instanceof EntityPlayer)
		        {
		        	// For players, field_78120_m ends as 1 when func_71045_bC() returns a stack
		        	// and 0 otherwise, and becomes 3 below for the block action.
		        	armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
		        	armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;

		        	// The action is read from func_71045_bC() only while func_71057_bx() is
		        	// positive.
		        	if(((EntityPlayer)entityLiving).func_71057_bx() > 0)
		        	{
		        		EnumAction action = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();

		        		if(action == EnumAction.block)
		        		{
		        			armorModel.field_78120_m = 3;
		        		}

		        		else if(action == EnumAction.bow)
		        		{
		        			armorModel.field_78118_o = true;
		        		}
		        	}

		        	// field_78807_k on field_78116_c follows PlayerHelper.isMaskOff; both branches
		        	// write it, so no value left on the model object by an earlier call survives.
		        	if(PlayerHelper.isMaskOff((EntityPlayer)entityLiving))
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
		        	// Non-player entities set field_78120_m from func_71124_b(0) and always get
		        	// field_78807_k cleared on field_78116_c.
		        	if(entityLiving instanceof EntityLivingBase)
		        	{
		        		armorModel.field_78120_m = entityLiving.func_71124_b(0) != null ? 1 : 0;
		        	}

		        	else
		        	{
		        		armorModel.field_78120_m = 0;
		        	}

		        	armorModel.field_78116_c.field_78807_k = false;
		        }

		        // The model is fully configured before this check, but it is returned only when
		        // canRenderArmor allows the entity; otherwise the result is null.
		        if(LegendsRenderHelper.canRenderArmor(entityLiving))
		        {
		        	return armorModel;
		        }
			}
		}

        return null;
    }

	/**
	 * Initialises the stack's NBT only when it has no tag compound or no ability1Tag. Existing values are never
	 * overwritten, so changing the max constants does not affect stacks that are already tagged.
	 * Timers start at their max (idle) and cooldowns start full, so abilities are ready on first
	 * wear.
	 */
	public void setTags(ItemStack itemstack, EntityPlayer player, World world)
	{
		if(!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(ability1Tag))
		{
			// An existing compound is reused so keys stored by other code survive; only a stack
			// with no compound gets a new one.
			NBTTagCompound tag = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
			itemstack.func_77982_d(tag);
			itemstack.func_77978_p().func_74768_a(ability1Tag, ability1MaxTime);
			// Ability1's cooldown starts at 50, the cap for wheel indices other than 1 and 5;
			// renderAbilityStatus lowers it to 30 if index 1 is selected.
			itemstack.func_77978_p().func_74768_a(ability1CooldownTag, 50);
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
			itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
			itemstack.func_77978_p().func_74778_a("CurrentGadget", "");
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
	{
		// Charge bars come from the shared charge_bar texture and the gadget icon from the same
		// sheet as getWheelTexture.
		ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
		ResourceLocation gadgetsTexture = new ResourceLocation("sum", "textures/gui/batgadgets/gadgetsicon.png");
		ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
		// Bar heights in pixels; each stays 0 unless a cooldown below assigns it.
		int length1 = 0;
		int length2 = 0;
		int length3 = 0;
		int length4 = 0;
		int length5 = 0;
		int length6 = 0;
		int length7 = 0;
		int length8 = 0;
		int width = resolution.func_78326_a();
		int height = resolution.func_78328_b();
		int x = width - 23;
		int y = height - 23;

        LegendsHelper.getCharacter(player);
		// Requires the suit and a tag compound on the func_82169_q(2) stack, which setTags adds
		// during onArmorTick.
		if(SuitCheckerHelper.isWearingNightwing(player) && player.func_82169_q(2).func_77942_o())
		{
			// Clamps ability1's stored cooldown to the cap of the current wheel index. Switching
			// from index 5 at 120 to index 1 writes 30, so the bar cannot overflow and
			// suitAbility1's >= 30 test passes at once. This render path writes NBT as well as
			// reading it.
			if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 1)
			{
				if(player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag) > 30)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 30);
				}
			}

			else if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 5)
			{
				if(player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag) > 120)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 120);
				}
			}

			else
			{
				if(player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag) > 50)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 50);
				}
			}

			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
			// Scales the cooldown to 0..5 against the active cap, truncating: at index 2 a
			// cooldown of 25 gives 25 / 50 * 5 = 2.5, stored as 2. The branch below replaces this
			// first value.
			int ability1 = (int)((float)ability1Cooldown / 50 * 5);

			if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 1)
			{
				ability1 = (int)((float)ability1Cooldown / 30 * 5);
			}

			else if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 5)
			{
				ability1 = (int)((float)ability1Cooldown / 120 * 5);
			}

			else
			{
				ability1 = (int)((float)ability1Cooldown / 50 * 5);
			}

			// The other abilities use the same 0..5 scale against their max fields, while the
			// special ability uses 0..8.
			int ability3 = (int)((float)ability3Cooldown / ability3CooldownMaxTime * 5);
			int ability4 = (int)((float)ability4Cooldown / ability4CooldownMaxTime * 5);
			int equipAbility = (int)((float)equipAbilityCooldown / equipAbilityCooldownMaxTime * 5);
			int utilityAbility = (int)((float)utilityAbilityCooldown / utilityAbilityCooldownMaxTime * 5);
			int specialAbility = (int)((float)specialAbilityCooldown / specialAbilityCooldownMaxTime * 8);

			// Scaled values become pixel heights at 90 percent, truncated: 5 gives 4.5, drawn as
			// 4, and 8 gives 7.2, drawn as 7.
			length1 = (int)((float)ability1 / 100 * 90);
			length3 = (int)((float)ability3 / 100 * 90);
			length4 = (int)((float)ability4 / 100 * 90);
			length6 = (int)((float)equipAbility / 100 * 90);
			length7 = (int)((float)utilityAbility / 100 * 90);
			length8 = (int)((float)specialAbility / 100 * 90);
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			// Bars sit 8 pixels apart above posY and grow upward, because the top edge moves up by
			// the bar's length.
			gui.func_73729_b(posX + 13, posY - 54 - length1 , ClassColors.blue, 6, 3, length1);
			GL11.glPopMatrix();

			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 46 - length2 , ClassColors.blue, 6, 3, length2);
			GL11.glPopMatrix();

			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 38 - length3 , ClassColors.blue, 6, 3, length3);
			GL11.glPopMatrix();

			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 30 - length4 , ClassColors.blue, 6, 3, length4);
			GL11.glPopMatrix();

			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 22 - length5 , ClassColors.blue, 6, 3, length5);
			GL11.glPopMatrix();

			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 14 - length6 , ClassColors.blue, 6, 3, length6);
			GL11.glPopMatrix();

			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 6 - length7 , ClassColors.blue, 6, 3, length7);
			GL11.glPopMatrix();

			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);

			// Green only when the special bar is full: a cooldown of 1000 gives 8 and a height of
			// 7, while 999 gives 7 and a height of 6, drawn red.
			if(length8 == 7)
			{
				gui.func_73729_b(posX + 13, posY - 61 - length8 , ClassColors.green, 6, 3, length8);
			}

			else
			{
				gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6, 3, length8);
			}

			GL11.glPopMatrix();

			// Draws the selected gadget's icon to the left of posX; index 0 or any value above 6
			// draws no icon.
			if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 1)
			{
				gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
				gui.func_73729_b(posX - 39, posY - 21, 0, 15, 38, 20);
			}

			else if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 2)
			{
				gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
				gui.func_73729_b(posX - 19, posY - 15, 71, 25, 18, 5);
			}

			else if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 3)
			{
				gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
				gui.func_73729_b(posX - 18, posY - 21, 96, 22, 17, 18);
			}

			else if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 4)
			{
				gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
				gui.func_73729_b(posX - 15, posY - 21, 153, 0, 14, 18);
			}

			else if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 5)
			{
				gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
				gui.func_73729_b(posX - 15, posY - 21, 167, 0, 14, 18);
			}

			else if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 6)
			{
				gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
				gui.func_73729_b(posX - 18, posY - 21, 180, 22, 18, 18);
			}
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY)
    {
		if(player != null)
        {
	 		if(SuitCheckerHelper.isWearingNightwing(player))
	 		{
	 			// Scan text appears only while DETECTIVE_MODE is above 0, the same value
	 			// utilityAbility reads to choose between its two detectiveMode calls.
	 			if(LegendsProperties.DETECTIVE_MODE.get(player) > 0)
			 	{
			 		Minecraft mc = Minecraft.func_71410_x();
			 		int width = resolution.func_78326_a();
					int height = resolution.func_78328_b();
			 		int x = width / 45;
			 		int y = height / 45;
			 		int color = Color.WHITE.getRGB();
			 		// Every scan counts within a distance of 50 around the player.
			 		double distance = 50;
			 		String players = "Players: " + LegendsHelper.areaScanPlayers(player, distance);
			 		mc.field_71466_p.func_78276_b(players, x, y, color);
					String hostiles = "Hostiles: " + LegendsHelper.areaScanHostiles(player, distance);
					mc.field_71466_p.func_78276_b(hostiles, x, y + 10, color);
					String passives = "Passives: " + LegendsHelper.areaScanPassives(player, distance);
					mc.field_71466_p.func_78276_b(passives, x, y + 20, color);
					String life = "Life Forms: " + LegendsHelper.areaScanLifeForms(player, distance);
					mc.field_71466_p.func_78276_b(life, x, y + 30, color);
			    	// Target details are drawn only in the same detective-mode state.
			    	renderHUDInfo(itemstack, player, resolution, partialTicks, hasScreen, mouseX, mouseY);
			 	}
	 		}
	    }
    }

	/**
	 * Static, so it can be called without an instance; it draws nothing unless func_82169_q(3)
	 * holds a stack and TRACKING_OFF is false.
	 */
	public static void renderHUDInfo(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY)
	{
		if(player.func_82169_q(3) != null)
		{
			Minecraft mc = Minecraft.func_71410_x();
			int width = resolution.func_78326_a();
			int height = resolution.func_78328_b();

			if(!LegendsProperties.TRACKING_OFF.get(player))
			{
				// Target text is anchored 50 pixels right of the screen centre.
				int x = width / 2 + 50;
				int y = height / 2;
				int color = Color.WHITE.getRGB();
				// The crosshair lookup reaches 70 while TELESCOPIC_VISION is above 0, and 30
				// otherwise.
				Entity target = LegendsHelper.getTargetFromCrosshairs(player, 1.0F, LegendsProperties.TELESCOPIC_VISION.get(player) > 0 ? 70.0 : 30.0);

				if(LegendsHelper.isInSameWorld(player, target))
				{
					if(target instanceof EntityPlayer)
					{
						// Invisible players produce no text.
						if(!PlayerHelper.isInvisible((EntityPlayer)target))
						{
							EntityPlayer subject = (EntityPlayer)target;
							// Defaults shown for any field the branches below do not fill in.
							String identity = "Identified: N/A";
					 		String legacy = "Analysis: Unknown";
					 		String tier = "Tier: Unknown";
							String health = "Health: " + String.format("%.02f", LegendsHelper.getTargetHealth(player, subject));
					 		String distance = "Distance: " + String.format("%.02f", LegendsHelper.getTargetDistance(player, subject));
					 		String durability = "Durability: N/A";

							// Identity source, first match wins: a character whose identity
							// canReadIdentity allows (adds tier and durability), then an active
							// legacy (adds its class unless hidden, plus durability), else the
							// plain target name.
							if(LegendsHelper.getCharacter(subject) != null && LegendsHelper.canReadIdentity(subject))
							{
								identity = "Identified: " + LegendsHelper.getCharacterDisplayName(subject);
								tier = "Tier: " + LegendsHelper.getCharacter(subject).getTier(subject, SuitCheckerHelper.getProperAltName(subject));
								// Durability is shown as remaining points, suit max damage minus
								// current damage, so 500 and 120 show 380.
								durability = "Durability: " + (DamageHelper.getSuitMaxDamage(subject) - DamageHelper.getSuitDamage(subject));
							}

							else if(LegacyHelper.isActive(subject))
							{
								identity = "Identified: " + LegacyHelper.getProperLegacyPlayerDisplayName(subject);

								if(!LegacyHelper.isHiddenLegacy(subject))
								{
									legacy = "Analysis: " + LegacyHelper.getLegacyClass(subject).getDisplayName();
								}

								durability = "Durability: " + (DamageHelper.getSuitMaxDamage(subject) - DamageHelper.getSuitDamage(subject));
							}

							else
							{
								identity = "Identified: " + LegendsHelper.getTargetName(player, target);
							}

					 		mc.field_71466_p.func_78276_b(identity, x, y + 5, color);

					 		// Layout depends only on whether a character is worn, not on
					 		// canReadIdentity, so a character with an unreadable identity still
					 		// gets tier and durability lines, left at Unknown and N/A.
					 		if(LegendsHelper.getCharacter(subject) != null)
					 		{
					 			mc.field_71466_p.func_78276_b(tier, x, y + 15, color);

					 			// Distance and health lines are skipped when the value is 0 or
					 			// less.
					 			if(LegendsHelper.getTargetDistance(player, target) > 0)
								{
									mc.field_71466_p.func_78276_b(distance, x, y + 25, color);
								}

					 			mc.field_71466_p.func_78276_b("", x, y + 35, color);
					 			// The Vitals header is indented by a quarter of the identity
					 			// text's width, and the values under it sit 10 pixels left of
					 			// that; an identity 120 pixels wide gives an indent of 30.
					 			mc.field_71466_p.func_78276_b("--Vitals--", x + (mc.field_71466_p.func_78256_a(identity) / 4), y + 45, color);

					 			if(LegendsHelper.getTargetHealth(player, target) > 0)
					 			{
					 				mc.field_71466_p.func_78276_b(health, (x + (mc.field_71466_p.func_78256_a(identity) / 4)) - 10, y + 55, color);
					 			}

					 			mc.field_71466_p.func_78276_b(durability, (x + (mc.field_71466_p.func_78256_a(identity) / 4)) - 10, y + 65, color);
					 		}

					 		else if(LegacyHelper.isActive(subject))
					 		{
					 			// Tier is always Unknown in this branch, because only the
					 			// character branch above fills it in.
					 			mc.field_71466_p.func_78276_b(legacy, x, y + 15, color);
					 			mc.field_71466_p.func_78276_b(tier, x, y + 25, color);

					 			if(LegendsHelper.getTargetDistance(player, target) > 0)
					 			{
					 				mc.field_71466_p.func_78276_b(distance, x, y + 35, color);
					 			}

					 			mc.field_71466_p.func_78276_b("", x, y + 45, color);
					 			mc.field_71466_p.func_78276_b("--Vitals--", x + (mc.field_71466_p.func_78256_a(identity) / 4), y + 55, color);

					 			if(LegendsHelper.getTargetHealth(player, target) > 0)
					 			{
					 				mc.field_71466_p.func_78276_b(health, (x + (mc.field_71466_p.func_78256_a(identity) / 4)) - 10, y + 65, color);
					 			}

					 			mc.field_71466_p.func_78276_b(durability, (x + (mc.field_71466_p.func_78256_a(identity) / 4)) - 10, y + 75, color);
					 		}

					 		else
					 		{
					 			// A player with neither a character nor a legacy gets distance,
					 			// health and the value of target.func_70086_ai() labelled Oxygen,
					 			// in place of durability.
					 			if(LegendsHelper.getTargetDistance(player, target) > 0)
								{
									mc.field_71466_p.func_78276_b(distance, x, y + 15, color);
								}

					 			mc.field_71466_p.func_78276_b("", x, y + 25, color);
					 			mc.field_71466_p.func_78276_b("--Vitals--", x + (mc.field_71466_p.func_78256_a(identity) / 4), y + 35, color);

					 			if(LegendsHelper.getTargetHealth(player, target) > 0)
					 			{
					 				mc.field_71466_p.func_78276_b(health, (x + (mc.field_71466_p.func_78256_a(identity) / 4)) - 10, y + 45, color);
					 			}

					 			mc.field_71466_p.func_78276_b("Oxygen: " + target.func_70086_ai(), (x + (mc.field_71466_p.func_78256_a(identity) / 4)) - 10, y + 55, color);
					 		}
						}
					}

					else if(!(target instanceof INonLiving))
					{
						String identity = "Identified: " + LegendsHelper.getTargetName(player, target);
				 		String distance = "Distance: " + String.format("%.02f", LegendsHelper.getTargetDistance(player, target));
				 		String health = "Health: " + String.format("%.02f", LegendsHelper.getTargetHealth(player, target));

				 		// When getTargetName returns an empty name, nothing is drawn for this
				 		// entity.
				 		if(!"".equals(LegendsHelper.getTargetName(player, target)))
				 		{
				 			mc.field_71466_p.func_78276_b(identity, x, y + 5, color);

				 			if(LegendsHelper.getTargetDistance(player, target) > 0)
							{
								mc.field_71466_p.func_78276_b(distance, x, y + 15, color);
							}

				 			mc.field_71466_p.func_78276_b("", x, y + 25, color);
				 			mc.field_71466_p.func_78276_b("--Vitals--", x + (mc.field_71466_p.func_78256_a(identity) / 4), y + 35, color);

				 			if(LegendsHelper.getTargetHealth(player, target) > 0)
				 			{
				 				mc.field_71466_p.func_78276_b(health, (x + (mc.field_71466_p.func_78256_a(identity) / 4)) - 10, y + 45, color);
				 			}

				 			mc.field_71466_p.func_78276_b("Oxygen: " + target.func_70086_ai(), (x + (mc.field_71466_p.func_78256_a(identity) / 4)) - 10, y + 55, color);
				 		}
					}

				}
			}
		}
	}

	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack)
	{
		// Called for each worn piece; nothing happens unless isWearingNightwing is true.
		if(SuitCheckerHelper.isWearingNightwing(player))
		{
			// Every worn piece gets its tags, though only the func_82169_q(2) stack drives
			// abilities.
			setTags(itemStack, player, world);

			// Reference comparison: only the piece that is the same object as func_82169_q(2)
			// reads, updates and writes the ability tags.
			if(itemStack == player.func_82169_q(2))
			{
				int ability1 = itemStack.func_77978_p().func_74762_e(ability1Tag);
				int ability1Cooldown = itemStack.func_77978_p().func_74762_e(ability1CooldownTag);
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

				// Cooldowns advance only when world.field_72995_K is false; the timers below run
				// in both cases.
				if(!world.field_72995_K)
				{
					// Ability1's cap follows the wheel index. A cooldown already above the cap is
					// only held here, not lowered; renderAbilityStatus does the lowering.
					if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 1)
					{
						if(ability1Cooldown < 30)
						{
							ability1Cooldown++;
						}
					}

					else if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 5)
					{
						if(ability1Cooldown < 120)
						{
							ability1Cooldown++;
						}
					}

					else
					{
						if(ability1Cooldown < 50)
						{
							ability1Cooldown++;
						}
					}

					if(ability3Cooldown < ability3CooldownMaxTime)
					{
						ability3Cooldown++;
					}

					if(ability4Cooldown < ability4CooldownMaxTime)
					{
						ability4Cooldown++;
					}

					if(equipAbilityCooldown < equipAbilityCooldownMaxTime)
					{
						equipAbilityCooldown++;
					}

					if(utilityAbilityCooldown < utilityAbilityCooldownMaxTime)
					{
						utilityAbilityCooldown++;
					}

					// The special cooldown stays frozen while ELECTRIC_BIRD is set, so recharge
					// resumes only once that property clears.
					if(specialAbilityCooldown < specialAbilityCooldownMaxTime && !LegendsProperties.ELECTRIC_BIRD.get(player))
					{
						specialAbilityCooldown++;
					}
				}

				// A timer below its max means a handler armed the ability. The effect runs only if
				// hasCurrentAbility, but the timer is raised either way, so one press never fires
				// twice.
				if(ability1 < ability1MaxTime)
				{
					if(PlayerHelper.hasCurrentAbility(player))
					{
						// The gadget used is the current wheel index.
						PowersHandler.batmanGadgets(player, PlayerHelper.getCurrentWeaponWheelIndex(player));
					}

					ability1++;
				}

				if(ability3 < ability3MaxTime)
				{
					if(PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.combat(player, 15);
					}

					ability3++;
				}

				if(ability4 < ability4MaxTime)
				{
					LegendsHelper.getTarget(player, 6.0);

					if(PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.kickBackflip(player, 10);
					}

					ability4++;
				}

				if(equipAbility < equipAbilityMaxTime)
				{
					if(PlayerHelper.hasCurrentAbility(player))
					{
						// Toggle on func_146028_b: when it is false a new escrima stick stack goes
						// to func_70441_a, otherwise func_146026_a is called with the item.
						if(!player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.escrimaSticks))
						{
							player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.escrimaSticks));
						}

						else
						{
							player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.escrimaSticks);
						}
					}

					equipAbility++;
				}

				// Utility has no tick effect; utilityAbility applies detective mode directly when
				// pressed.
				if(utilityAbility < utilityAbilityMaxTime)
				{
					utilityAbility++;
				}

				if(specialAbility < specialAbilityMaxTime)
				{
					if(PlayerHelper.hasCurrentAbility(player))
					{
						TimedAbility.electricBird.start(player, 10);
					}

					specialAbility++;
				}

				// All twelve values are written back even when unchanged, keeping NBT the only
				// store between calls.
				itemStack.func_77978_p().func_74768_a(ability1Tag, ability1);
				itemStack.func_77978_p().func_74768_a(ability1CooldownTag, ability1Cooldown);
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
			}

			// Passive effects run on every call for every worn piece, not only for the
			// func_82169_q(2) stack; their amounts are repeated by hand in generatePowersTag.
			StatusAbility.strength.run(player, 2);
			StatusAbility.speed.run(player, 2, -1);
			StatusAbility.acrobatics.run(player, 5);
			LegendsAbilities.fortitude(player, 2);
			LegendsAbilities.mentalDefense(player, 1);
			LegendsAbilities.stealth(player, true);

			// Bulletproofing applies only to the DCMU alt.
			if(SuitCheckerHelper.isWearingNightwingDCMU(player))
			{
				LegendsAbilities.bulletProof(player);
			}

			LegendsWeaknesses.emp(player);
		}
	}

	@Override
	public void suitAbility1(EntityPlayer player)
	{
		// No rank gate, matching ability1's place under Rank 1 in generateProgressionList.
		if(SuitCheckerHelper.isWearingNightwing(player))
		{
			// CurrentAbility is set before the readiness check, so it changes even when the press
			// is rejected.
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
			int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);

			if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 1)
			{
				// Ready once the cooldown reaches the cap for the wheel index, and the cooldown
				// resets only if the timer was idle at its max. With index 5, cooldown 120 and
				// timer 1, both become 0, the next onArmorTick fires the gadget, and recharge
				// restarts.
				if(ability1Cooldown >= 30)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);

					if(ability1 == ability1MaxTime)
					{
						player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
					}
				}
			}

			else if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 5)
			{
				if(ability1Cooldown >= 120)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);

					if(ability1 == ability1MaxTime)
					{
						player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
					}
				}
			}

			else
			{
				if(ability1Cooldown >= 50)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);

					if(ability1 == ability1MaxTime)
					{
						player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
					}
				}
			}
		}
	}

	@Override
	public void suitAbility2(EntityPlayer player)
	{
		if(SuitCheckerHelper.isWearingNightwing(player))
		{
			// Needs rank 3 unless ranks are bypassed; the belt opens directly, with no timer or
			// cooldown.
			if(PlayerHelper.getCharacterRank(player) < 3 && !PlayerHelper.areCharacterRanksBypassed(player))
			{
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}

			else
			{
				if(player.func_82169_q(2) != null)
				{
					PowersHandler.utilityBeltNightwing(player);
				}
			}
		}
	}

	@Override
	public void suitAbility3(EntityPlayer player)
	{
		if(SuitCheckerHelper.isWearingNightwing(player))
		{
			// Rank 2 gate; unlike suitAbility1, CurrentAbility is written only after the gate
			// passes.
			if(PlayerHelper.getCharacterRank(player) < 2 && !PlayerHelper.areCharacterRanksBypassed(player))
			{
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}

			else
			{
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
				int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
				int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);

				// Same arm-and-reset pattern with the 500 cap; the combat effect runs on the next
				// onArmorTick.
				if(ability3Cooldown >= ability3CooldownMaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);

					if(ability3 == ability3MaxTime)
					{
						player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
					}
				}
			}
		}
	}

	@Override
	public void suitAbility4(EntityPlayer player)
	{
		if(SuitCheckerHelper.isWearingNightwing(player))
		{
			// Rank 4 gate with a 200-increment cooldown; the kick runs on the next onArmorTick.
			if(PlayerHelper.getCharacterRank(player) < 4 && !PlayerHelper.areCharacterRanksBypassed(player))
			{
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}

			else
			{
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
				int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
				int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);

				if(ability4Cooldown >= ability4CooldownMaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);

					if(ability4 == ability4MaxTime)
					{
						player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
					}
				}
			}
		}
	}

	@Override
	public void equipAbility(EntityPlayer player)
	{
		if(SuitCheckerHelper.isWearingNightwing(player))
		{
			// No rank gate; the 10-increment cooldown limits how fast the escrima toggle in
			// onArmorTick can repeat.
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);
			int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);

			if(equipAbilityCooldown >= equipAbilityCooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);

				if(equipAbility == equipAbilityMaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
				}
			}
		}
	}

	@Override
	public void utilityAbility(EntityPlayer player)
	{
		if(SuitCheckerHelper.isWearingNightwing(player))
		{
			// Rank 5 gate, and the mask must be on; a player without the mask gets a red chat
			// message, sent only when player.field_70170_p.field_72995_K is false.
			if(PlayerHelper.getCharacterRank(player) < 5 && !PlayerHelper.areCharacterRanksBypassed(player))
			{
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}

			else
			{
				if(!PlayerHelper.isMaskOff(player))
				{
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
					int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
					int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);

					if(utilityAbilityCooldown >= utilityAbilityCooldownMaxTime)
					{
						player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);

						if(utilityAbility == utilityAbilityMaxTime)
						{
							player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
						}

						 // Detective mode also needs func_82169_q(3), but the cooldown was already
						 // consumed above either way. DETECTIVE_MODE above 0 leads to
						 // detectiveMode(player, 0, 0), and otherwise to detectiveMode(player, 15,
						 // 50).
						 if(player.func_82169_q(3) != null)
				        	{
				        		if(LegendsProperties.DETECTIVE_MODE.get(player) > 0)
				        		{
				        			PowersHandler.detectiveMode(player, 0, 0);
				        		}

				        		else
				        		{
				        			PowersHandler.detectiveMode(player, 15, 50);
				        		}
				        	}
					}
				}

				else
				{
					if(!player.field_70170_p.field_72995_K)
	    			{
	    				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must have mask on."));
	    			}
				}
			}
		}
	}

	@Override
	public void specialAbility(EntityPlayer player)
	{
		if(SuitCheckerHelper.isWearingNightwing(player))
		{
			// Rank 6 gate, then func_71045_bC() must be an ItemEscrimaSticks. The electric bird
			// starts on the next onArmorTick, and its cooldown does not advance while
			// ELECTRIC_BIRD is set.
			if(PlayerHelper.getCharacterRank(player) < 6 && !PlayerHelper.areCharacterRanksBypassed(player))
			{
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}

			else
			{
				if(player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemEscrimaSticks)
				{
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
					int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
					int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

					if(specialAbilityCooldown >= specialAbilityCooldownMaxTime)
					{
						player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);

						if(specialAbility == specialAbilityMaxTime)
						{
							player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
						}
					}
				}

				else
				{
					if(!player.field_70170_p.field_72995_K)
					{
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must have escrima sticks to perform ability."));
					}
				}
			}
		}
	}

	@Override
	public Item getHelmet()
	{
		return nightwingHelmet;
	}

	@Override
	public Item getChestplate()
	{
		return nightwingChest;
	}

	@Override
	public Item getLeggings()
	{
		return nightwingLegs;
	}

	@Override
	public Item getBoots()
	{
		return nightwingBoots;
	}

	@Override
	public Item setHelmetItem(Item item)
	{
		// Overwrites the static item shared by all instances and returns it.
		nightwingHelmet = item;
		return nightwingHelmet;
	}

	@Override
	public Item setChestItem(Item item)
	{
		nightwingChest = item;
		return nightwingChest;
	}

	@Override
	public Item setLegsItem(Item item)
	{
		nightwingLegs = item;
		return nightwingLegs;
	}

	@Override
	public Item setBootsItem(Item item)
	{
		nightwingBoots = item;
		return nightwingBoots;
	}

	@Override
	public boolean hasAlts()
	{
		return true;
	}

	@Override
	public ArrayList getAltSuits()
	{
		// New list on each call; its order fixes alt positions 0 to 2, used by getAltNames,
		// getAltSuitModelID, getBlueprintRarity and isAltUnlocked.
		ArrayList altSuit = new ArrayList();

		if(hasAlts())
		{
			altSuit.add("rebirth");
			altSuit.add("dcmu");
			altSuit.add("new52");
		}

		return altSuit;
	}

	@Override
	public String getAltNames(int pos)
	{
		String altName = "";

		// Display names by position; position 1 shows SMU although its key is dcmu. Positions
		// outside 0 to 2 give an empty name.
		if(pos == 0)
		{
			altName = "Rebirth";
		}

		else if(pos == 1)
		{
			altName = "SMU";
		}

		else if(pos == 2)
		{
			altName = "New 52";
		}

		return altName;
	}

	@Override
	public ArrayList setAltSuitsItem(Item item)
	{
		if(hasAlts())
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
		// Positions outside 0 to 2 give model ID 0.
		int modelID = 0;

		if(hasAlts())
		{
			if(altPos == 0)
			{
				modelID = 74;
			}

			else if(altPos == 1)
			{
				modelID = 75;
			}

			else if(altPos == 2)
			{
				modelID = 73;
			}
		}

		return modelID;
	}

	@Override
	public ArrayList setBlueprintItem(Item item)
	{
		if(hasAlts())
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
		// Positions outside 0 to 2 fall back to common.
		if(hasAlts())
		{
			if(altPos == 0)
			{
				return BlueprintRarity.common;
			}

			else if(altPos == 1)
			{
				return BlueprintRarity.epic;
			}

			else if(altPos == 2)
			{
				return BlueprintRarity.rare;
			}

			else
			{
				return BlueprintRarity.common;
			}
		}

		else
		{
			return BlueprintRarity.common;
		}
	}

	@Override
	public boolean isAltUnlocked(EntityPlayer player, String name)
	{
		if(hasAlts())
		{
			if(getAltSuits() != null)
			{
				// Finds the position by display name, not key, then tests that key in the player's
				// unlocked list: New 52 maps to position 2 and key new52. An unknown name returns
				// false.
				for(int index = 0; index < getAltSuits().size(); index++)
				{
					if(name.equals(getAltNames(index)))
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
		// The unlocked-alts string is stored per player and parsed by LegendsHelper.getAltList in
		// isAltUnlocked.
		return LegendsProperties.ALTS_NIGHTWING.get(player);
	}

	@Override
	public void updateAltsReference(EntityPlayer player, String list)
	{
		LegendsProperties.ALTS_NIGHTWING.set(player, list);
	}

	@Override
	public int getCost()
	{
		return 3000;
	}

	@Override
	public List<ItemStack> getMaterials(EntityPlayer player, String alt)
	{
		// ItemStack arguments are item, stack size and damage value, so the third entry is 7
		// fabric with damage 6.
		List<ItemStack> materials = Lists.newArrayList();
		materials.add(new ItemStack(RegisterItems.greenGem, 1));
		materials.add(new ItemStack(RegisterItems.fabric, 2, 0));
		materials.add(new ItemStack(RegisterItems.fabric, 7, 6));
		materials.add(new ItemStack(RegisterItems.fabric, 21, 10));
		materials.add(new ItemStack(RegisterItems.stainedLeather, 4, 10));
		materials.add(new ItemStack(RegisterItemsSuperHeroes.wayneTech, 10));
		return materials;
	}

	@Override
	public String getAlias()
	{
		return "Dick Grayson";
	}

	@Override
	@SideOnly(Side.CLIENT)
	public ArrayList generatePowersTag()
	{
		// Client-only: every value reads Minecraft.func_71410_x().field_71439_g.
		ArrayList<String> powers = new ArrayList();
		powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
		powers.add(LegendsStringFormatter.formatStatusTitle("Class", getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);
		// The amplifier literals 20, 2, 2 and 5 are passed separately here; the strength, speed
		// and acrobatics values need to be kept equal by hand to those onArmorTick passes to
		// StatusAbility.
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 2)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.speed, 2)) + " (When Sprinting)");
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.acrobatics.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.acrobatics, 5)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.acrobatics.getDescription(), 40), powers);
		// Fortitude 2 and Mental Defense 1 are typed text mirroring the calls in onArmorTick, not
		// read from them.
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "2");
		powers.add("Gives slight knockback resistance, fall");
		powers.add("damage mitigation, and reduction to");
		powers.add("certain damage types.");
		powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + "1");
		powers.add("Able to decrease the effects of mental");
		powers.add("attacks. Nausea effects are reduced if");
		powers.add("less than defence's magnitude.");

		// Bulletproof is listed only while the local player wears the DCMU alt, the same condition
		// onArmorTick uses.
		if(SuitCheckerHelper.isWearingNightwingDCMU(Minecraft.func_71410_x().field_71439_g))
		{
			powers.add(LegendsChatFormat.bold + "Bulletproof");
			powers.add("Able to withstand bullets and basic");
			powers.add("arrows.");
		}

		powers.add(LegendsChatFormat.bold + "Stealth");
		powers.add("Able to vanish in the dark.");
		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility1(Minecraft.func_71410_x().field_71439_g));
		powers.add("Deploy currently selected gadget.");
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility2(Minecraft.func_71410_x().field_71439_g));
		powers.add("Access your utility belt, capable");
		powers.add("of storing gagdets.");
		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility3(Minecraft.func_71410_x().field_71439_g));
		powers.add("Increases damage by 2 every few hits with");
		powers.add("the potential to void basic melee attacks.");
		powers.add("Opponent's knockback is also decreased");
		powers.add("after being winded, allowing more blows to");
		powers.add("land. Opponents skilled in combat can");
		powers.add("block your punches, rendering them void.");
		powers.add("Lasts 15 seconds.");
		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility4(Minecraft.func_71410_x().field_71439_g));
		powers.add("Perform a kick backflip, knocking your");
		powers.add("opponent into the air. Deals 10 damage");
		powers.add("and grounds for 5 seconds.");
		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility5(Minecraft.func_71410_x().field_71439_g));
		powers.add("Cycles through Built-In gadgets.");
		powers.add("Alternatively, you can use the number pad");
		powers.add("to automatically select a specific gagdet.");
		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Equip your Escrima Sticks, able to");
		powers.add("counter and stagger opponents by");
		powers.add("attacking while blocking every 10 seconds");
		powers.add("(if timed correctly).");
		powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Activate the detective mode filter in your");
		powers.add("mask, allowing you to see enemies through");
		powers.add("walls.");
		// The special ability's title and description come from TimedAbility.electricBird, so they
		// follow that object.
		powers.add(LegendsStringFormatter.formatAbilityTitle("Special", getSpecialAbility(Minecraft.func_71410_x().field_71439_g)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(TimedAbility.electricBird.getDescription(), 40), powers);
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Default Gadgets: (Built-In)");
		powers.add("- Wing Ding (20% chance to disarm target)");
		powers.add("- Wrist Dart (Slows and grounds target)");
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

	@Override
	public String getAbility1(EntityPlayer player)
	{
		// These short names feed the titles in generatePowersTag and the entries in
		// generateProgressionList.
		return "Use Gadget";
	}

	@Override
	public String getAbility2(EntityPlayer player)
	{
		return "Utility Belt";
	}

	@Override
	public String getAbility3(EntityPlayer player)
	{
		return "Combat";
	}

	@Override
	public String getAbility4(EntityPlayer player)
	{
		return "Kick Backflip";
	}

	@Override
	public String getAbility5(EntityPlayer player)
	{
		return "Select Gadget";
	}

	@Override
	public String getEquipAbility(EntityPlayer player)
	{
		return "Escrima Sticks";
	}

	@Override
	public String getUtilityAbility(EntityPlayer player)
	{
		return "Detective Mode";
	}

	@Override
	public String getSpecialAbility(EntityPlayer player)
	{
		// Name taken from TimedAbility.electricBird, so the tooltip and progression list follow
		// it.
		return TimedAbility.electricBird.getDisplayName();
	}

	@SuppressWarnings("rawtypes")
	@Override
	@SideOnly(Side.CLIENT)
	public List generateProgressionList()
	{
		// Abilities listed per rank match the handler gates: 2 for suitAbility3, 3 for
		// suitAbility2, 4 for suitAbility4, 5 for utilityAbility and 6 for specialAbility.
		ArrayList<String> list = new ArrayList();
		list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
		list.add("- " + getAbility1(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + getAbility5(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
		// Cost is green when affordable and red otherwise; once the rank is reached a reset code
		// follows the colour, so the number shows uncoloured. At rank 3 with too few points, the
		// rank 2 cost appears uncoloured and the rank 4 cost red.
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

	@SuppressWarnings("rawtypes")
	@Override
	public ArrayList getBio()
	{
		// Lines are broken by hand, including one word hyphenated across two entries.
		ArrayList<String> bio = new ArrayList();
		bio.add("Nightwing is the most skilled acrobat in the");
		bio.add("world. His escrima sticks can become elect-");
		bio.add("rically charged, stunning opponents. Stand");
		bio.add("clear. Also, watch out for his wrist darts");
		bio.add("as they stun enemies and damage armor,");
		bio.add("without warning.");
		return bio;
	}
}
