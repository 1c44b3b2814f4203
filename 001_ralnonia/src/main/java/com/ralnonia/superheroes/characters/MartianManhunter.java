/*
 * Defines one playable character: its armor set with five alternate suits, its ranks and
 * skill-point costs, its passive effects, seven keyed abilities, a phase toggle and a shapeshift,
 * plus the HUD bars and tooltip text that describe them. Each keyed ability keeps a run counter
 * and a cooldown counter in the NBT of the stack returned by func_82169_q(2). setTags seeds these
 * counters. A suitAbility method arms a run by zeroing them, and onArmorTick refills the cooldowns
 * and fires the matching PowersHandler power on the next tick. renderAbilityStatus draws its bars
 * from the same counters, and the DCAU and Justice Lords suits change ability 1, its cooldown cap
 * and some passives.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.abilities.toggleable.ToggleableAbility;
import com.ralnonia.legends.blocks.RegisterBlocks;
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
import com.ralnonia.legends.management.interfaces.IDisguise;
import com.ralnonia.legends.management.interfaces.IDisruptor;
import com.ralnonia.legends.management.interfaces.IHeatVision;
import com.ralnonia.legends.management.interfaces.IHero;
import com.ralnonia.legends.management.interfaces.IIntangible;
import com.ralnonia.legends.management.interfaces.IMartian;
import com.ralnonia.legends.management.interfaces.IMorph;
import com.ralnonia.legends.management.interfaces.IPhase;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.IShapeshift;
import com.ralnonia.legends.management.interfaces.IUppercut;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphRegistry;
import com.ralnonia.legends.proxies.ClientProxy;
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
 * The four armor items and both alt lists are static, so every instance of this class reads and
 * writes the same pieces and the same lists through the instance getters and setters below.
 */
public class MartianManhunter  extends LegendsCharacter implements IHero, IRoleType, IMartian, IHeatVision, IPhase, IDisruptor, IIntangible, IShapeshift, IDisguise, IMorph, IUppercut{
	public static Item martianManhunterHelmet;
	public static Item martianManhunterChest;
	public static Item martianManhunterLegs;
	public static Item martianManhunterBoots;
	
	/**
	 * Only ever appended to: setAltSuitsItem adds one entry per call, duplicates included, and
	 * both it and getAltSuitsItem hand back this same list object rather than a copy.
	 */
	public static ArrayList altSuitItems = new ArrayList();
	/**
	 * Filled the same way by setBlueprintItem and returned by getBlueprintItems; entries are kept
	 * in call order and never removed here.
	 */
	public static ArrayList altBlueprintItems = new ArrayList();
	
	/* Version Number */
	private String versionTag = "Version";
	/**
	 * Stored under versionTag only when setTags seeds a stack; no method in this class reads it
	 * back.
	 */
	private double versionNum = 8.61;
	
	/* Max Ability Time and Cooldowns */
	private int ability1MaxTime = 1;
	/**
	 * A max time of 1 makes each triggered ability run for a single tick: a suitAbility method
	 * sets the run counter to 0, and onArmorTick fires the power once and raises the counter back
	 * to 1. Ability 1 has no cooldown cap field; its caps are the literals 50 and 200.
	 */
	private int ability2MaxTime = 1;
	/**
	 * Cooldown caps count onArmorTick calls on the server side while the wearer is solid, one per
	 * call. After a use, ability 2 needs 200 such calls before it can be armed again.
	 */
	private int ability2CooldownMaxTime = 200;
	
	private int ability3MaxTime = 1;
	/**
	 * Ability 3 refills from 0 to 400 before suitAbility3 will arm it again; the counter does not
	 * move while PlayerHelper.isSolid is false.
	 */
	private int ability3CooldownMaxTime = 400;
	
	private int ability4MaxTime = 1;
	/**
	 * Ability 4 shares the 400 cap with ability 3, but its refill has no condition beyond the
	 * solid check that applies to every cooldown.
	 */
	private int ability4CooldownMaxTime = 400;
	
	private int ability5MaxTime = 1;
	/**
	 * Ability 5 refills to 200; its run, like ability 3's and the special's, also waits for the
	 * wearer to be solid before it fires.
	 */
	private int ability5CooldownMaxTime  = 200;
	
	private int utilityAbilityMaxTime = 1;
	/**
	 * The utility cooldown of 500 stops counting while the player is invisible, so the refill only
	 * starts once the invisibility has ended.
	 */
	private int utilityAbilityCooldownMaxTime = 500;	
	
	private int specialAbilityMaxTime = 1;
	/**
	 * The special cap of 1000 is also the divisor of the eight-step HUD bar, which turns green
	 * only at this exact value.
	 */
	private int specialAbilityCooldownMaxTime = 1000;
	
	/* Abilities */
	private String ability1Tag = "ability1";
	/**
	 * These strings are NBT keys on the chest stack. Each cooldown key is also the value written
	 * under CurrentAbility when its ability is pressed.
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
	/**
	 * Equip counters are not seeded by setTags; onArmorTick only reads them and writes them back
	 * unchanged, since equipAbility toggles phase directly.
	 */
	private String equipAbilityCooldownTag = "equipAbilityCooldown";
	
	private String utilityAbilityTag = "utilityAbility";
	private String utilityAbilityCooldownTag = "utilityAbilityCooldown";
	
	private String specialAbilityTag = "specialAbility";
	private String specialAbilityCooldownTag = "specialAbilityCooldown";
	
	public MartianManhunter() {
		super();
	}
	/* Basic declarations */
	@Override
	public String getName() {
		return "martianmanhunter";
	}

	@Override
	public String getDisplayName() {
		return "Martian Manhunter";
	}

	@Override
	public int getTier(EntityPlayer player, String alt) {
		// Returns tier 5 for every player and alt; both arguments are ignored.
		return 5;
	}

	@Override
	public double getDefense() {
		return SuitDefenseTypes.extreme;
	}

	@Override
	public SuitInfo getSuitInfo() {
		return new SuitInfo(LegendsDurability.extremeDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}

	@Override
	public int getRank(EntityPlayer player) {
		return LegendsProperties.RANK_MARTIANMANHUNTER.get(player);
	}

	@Override
	public LegendsProperties getSkillPoints(EntityPlayer player) {
		return LegendsProperties.SKILLPTS_MARTIANMANHUNTER;
	}

	@Override
	public void rankUp(EntityPlayer player) {
		// Ranks stop at 6: from rank 6, 6 + 1 is above the limit and the method changes nothing.
		if (getRank(player) + 1 <= 6) {
			// The rank-up cost for the next rank is subtracted only when the stored skill points
			// cover it. For example, with 10 points and a cost of 8, the counter drops to 2.
			if ((Integer) getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1)) {
				LegendsProperties.SKILLPTS_MARTIANMANHUNTER.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));
			}
			LegendsProperties.RANK_MARTIANMANHUNTER.set(player, getRank(player) + 1);
		}
	}

	@Override
	public CreativeTabs getCreativeTab() {
		return SuperHeroesCreativeTabs.suitsDCTab;
	}
	
	@Override
	public ClassAbility getClassAbility(EntityPlayer player) {
		// Every player gets the shifter class ability here, whatever suit or rank they have.
		return ClassAbility.shifter;
	}
	
	/* Extra Powers */
	
	@Override
	public Color getHeatVisionColor(EntityLivingBase player) {
		return Color.RED;
	}

	@Override
	public boolean canShapeshift(EntityPlayer player) {
		return true;
	}
	
	@Override
	public List<String> morphs (EntityPlayer player)
	{
		// Builds a new list on each call holding the names of the three martian morphs from
		// MorphRegistry, in a fixed order.
		List<String> morphs = Lists.<String>newArrayList();
		
		
		morphs.add(MorphRegistry.martianForm.getName());
		morphs.add(MorphRegistry.martianSnake.getName());
		morphs.add(MorphRegistry.martianSnakeJL.getName());
		return morphs;
	}
	
	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
		// Leggings use texture layer 2 and all other armor types use layer 1, giving file names
		// that end in _2_stage or _1_stage.
		int layer = (onArmorType != ArmorType.LEGGINGS) ? 1 : 2;
		// Picks a wear stage by comparing func_77960_j with half and three quarters of
		// func_77958_k. With func_77958_k at 100, a value above 75 gives 2, one from 51 to 75
		// gives 1, and 50 or less gives 0. Integer division floors each fraction first.
		int damageAmount = (stack.func_77960_j() > (stack.func_77958_k()/2) + (stack.func_77958_k()/4)) ? 2 : (stack.func_77960_j() > (stack.func_77958_k()/2)) ? 1 : 0; 
		// For a helmet at stage 0 this becomes
		// sum:textures/models/armors/martianmanhunter/default/martianmanhunter_1_0.png; the alt
		// branches below insert the alt key into both the folder and the file name.
		String defaultTexture = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_" + damageAmount + ".png";
		// Players get the alt lookup. Non-player entities get the same lookup in the next branch
		// only if LegendsRenderHelper.canRenderArmor accepts them.
		if (entity instanceof EntityPlayer && hasAlts()) {
			if (stack != null) {
				// The base suit's item name has no alt segment, for example
				// item.sum.martianmanhunter. followed by onArmorType.name; an exact match returns
				// the default texture at once.
				if (stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name)) {
					return defaultTexture;
				}
				// Each alt key is tried in getAltSuits order. An item named
				// item.sum.martianmanhunter.cw plus the armor type name at stage 1 on layer 1 maps
				// to .../martianmanhunter/cw/martianmanhunter_cw_1_1.png.
				for (int i = 0; i < getAltSuits().size(); i++) {
					if (stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)) {
						return "sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
					}
				}
			}
		} else if (LegendsRenderHelper.canRenderArmor(entity) && !(entity instanceof EntityPlayer) && hasAlts()) {
			// Mirrors the player branch for accepted non-player entities, so mobs wearing an alt
			// suit resolve to the same alt textures.
			if (stack != null) {
				if (stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name)) {
					return defaultTexture;
				}
				for (int i = 0; i < getAltSuits().size(); i++) {
					if (stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)) {
						return "sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
					}
				}
			}
		} 
		// When no item name matched, players fall back to the default texture, and so do entities
		// that canRenderArmor accepts.
		if (entity instanceof EntityPlayer) {
			return defaultTexture;
		} else if (LegendsRenderHelper.canRenderArmor(entity) && !(entity instanceof EntityPlayer)) {
			return defaultTexture;
		}
		// An entity that is neither a player nor accepted by canRenderArmor gets no texture at
		// all.
		return null;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) {
		// A plain ModelBiped is only the starting value; the name checks below replace it with a
		// model from ClientProxy.
		ModelBiped armorModel = new ModelBiped();	
		int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
		// Model 243 is the base suit. getAltSuitModelID also returns 243 for an index outside 0 to
		// 4, so an unknown alt looks like the base suit.
		int defaultArmorModelID = 243;
		if (itemStack != null) {
			if (hasAlts()) {
				// Matching uses the same item-name scheme as getArmorIconName, so a piece's
				// texture and model always come from the same alt.
				if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name)) {
					armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);	
				}
				// The loop does not stop at a match, so if several names ever matched, the last
				// alt in getAltSuits order would win.
				for (int i = 0; i < getAltSuits().size(); i++) {
					if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)) {
						// Alt index i maps to model IDs 244 to 248 through getAltSuitModelID, so
						// the order of getAltSuits and the ID table must stay aligned.
						armorModel = (ModelPlayer) ClientProxy.getArmorModel(getAltSuitModelID(i));
					}
				}
			} else {
				// Without alts, every piece uses the default model directly; no name check is
				// made.
				armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
			}
		} 
		// The model from ClientProxy.getArmorModel is null-checked before any part is touched, and
		// the method returns null when it is missing.
		if (armorModel != null)
		{
			// Slot decides which parts show. The first two parts show only for slot 0, the third
			// for slots 1 and 2, the next two only for slot 1, and the last two for slots 2 and 3,
			// so each piece draws only its own region.
			armorModel.field_78116_c.field_78806_j  = armorSlot == 0;
			armorModel.field_78114_d.field_78806_j  = armorSlot == 0;
			armorModel.field_78115_e.field_78806_j  = armorSlot == 1 || armorSlot == 2;
			armorModel.field_78112_f.field_78806_j  = armorSlot == 1;
			armorModel.field_78113_g.field_78806_j  = armorSlot == 1;
			armorModel.field_78123_h.field_78806_j  = armorSlot == 2 || armorSlot == 3;
			armorModel.field_78124_i.field_78806_j  = armorSlot == 2 || armorSlot == 3;
			// The pose flags are copied from the wearer on each call, so the returned model
			// follows the entity it is about to draw.
			armorModel.field_78117_n = entityLiving.func_70093_af();
			armorModel.field_78093_q = entityLiving.func_70115_ae();
			armorModel.field_78091_s = entityLiving.func_70631_g_();
			// Cleared here and set again below only while the player is using an item whose
			// EnumAction is bow, so the flag never carries over from an earlier call.
			armorModel.field_78118_o = false;
			// A ModelPlayer also gets the slot number, so it can make its own per-slot choices
			// beyond the part flags set above.
			if (armorModel instanceof ModelPlayer) {
				ModelPlayer model = (ModelPlayer) armorModel;
				model.armorSlot = armorSlot;
			}
			
			if (entityLiving instanceof EntityPlayer)
			{
				armorModel.field_78120_m = (((EntityPlayer)entityLiving).func_82169_q(0) != null) ? 1 : 0;
				armorModel.field_78120_m = (((EntityPlayer)entityLiving).func_71045_bC() != null) ? 1 : 0;
				// The stack's EnumAction changes the pose only while func_71057_bx() is positive:
				// block sets field_78120_m to 3, bow sets field_78118_o, and any other action
				// leaves the earlier values.
				if (((EntityPlayer)entityLiving).func_71057_bx() > 0)
				{
					EnumAction action = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();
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
				// Non-players get field_78120_m from func_71124_b(0): 1 when it returns a stack
				// and 0 when it returns null.
				if (entityLiving instanceof EntityLivingBase)
				{
					armorModel.field_78120_m = (entityLiving.func_71124_b(0) != null) ? 1 : 0;
				}
				else
				{
					armorModel.field_78120_m = 0;
				}
				// For non-players the first part's field_78807_k is forced to false after the slot
				// flags are set.
				armorModel.field_78116_c.field_78807_k = false;
			}
			// Even with a model built, an entity that LegendsRenderHelper.canRenderArmor rejects
			// gets null and draws no armor model.
			if (LegendsRenderHelper.canRenderArmor(entityLiving)) return armorModel;
			else return null;
		}
		return null;
	}
	
	/* Default Tags to ensure cooldowns work */
	public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
		// Runs only on a stack without ability1Tag, so existing counters survive every tick. Run counters
		// start at their max (idle) and cooldowns at their cap (ready), so each ability can be
		// used right after equipping. Ability 1 starts at 200, the larger of its two caps.
		if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(ability1Tag)) {
			// When func_77942_o() is true, the compound from func_77978_p() is reused so its other
			// keys stay; otherwise a new compound is attached through func_77982_d before any key
			// is written.
			NBTTagCompound tag = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
			itemstack.func_77982_d(tag);
			/* Abilities */
			itemstack.func_77978_p().func_74768_a(ability1Tag, ability1MaxTime);
			itemstack.func_77978_p().func_74768_a(ability1CooldownTag, 200);
			itemstack.func_77978_p().func_74768_a(ability2Tag, ability2MaxTime);
			itemstack.func_77978_p().func_74768_a(ability2CooldownTag, ability2CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(ability3Tag, ability3MaxTime);
			itemstack.func_77978_p().func_74768_a(ability3CooldownTag, ability3CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(ability4Tag, ability4MaxTime);
			itemstack.func_77978_p().func_74768_a(ability4CooldownTag, ability4CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(ability5Tag, ability5MaxTime);
			itemstack.func_77978_p().func_74768_a(ability5CooldownTag, ability5CooldownMaxTime);

			itemstack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldownMaxTime);	
			
			itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);

			/* Version */
			itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
			// CurrentAbility starts as the empty string; each suitAbility method overwrites it
			// with its own cooldown key whenever it passes its busy checks.
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
		}
	}	
	
	@SuppressWarnings("static-access")
	@Override
	@SideOnly(Side.CLIENT)
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY) {
		// One bar texture is bound again before each bar is drawn, so the eight draws below never
		// depend on texture state left by other HUD code.
		ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
		int length1 = 0;
		int length2 = 0;
		int length3 = 0;
		int length4 = 0;
		int length5 = 0;
		int length6 = 0;
		int length7 = 0;
		int length8 = 0;
		
		IHero hero = LegendsHelper.getCharacter(player);

		ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
		
		
		int width = resolution.func_78326_a();
		int height = resolution.func_78328_b();
		int x = width - 23;
		int y = height - 23;
		
		// Nothing is drawn unless the suit is worn and the stack from func_82169_q(2) has
		// func_77942_o() true, because every read below goes through its func_77978_p() compound.
		if (SuitCheckerHelper.isWearingMartianManhunter(player) && player.func_82169_q(2).func_77942_o()) {
			
			// The DCAU and Justice Lords suits cap ability 1 at 50, so a stored value above 50,
			// such as the 200 written by setTags, is cut down to 50. The HUD therefore also writes
			// to the stack here.
			if (SuitCheckerHelper.isWearingMartianManhunterDCAU(player) || SuitCheckerHelper.isWearingMartianManhunterJusticeLords(player)) {
				if(player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag) > 50) {
					player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1CooldownTag, 50);
				}
			} else {
				// Other suits cap ability 1 at 200, matching the refill limit in onArmorTick.
				if(player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag) > 200) {
					player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1CooldownTag, 200);
				}
			}

			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag);
			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2CooldownTag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3CooldownTag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4CooldownTag);
			int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5CooldownTag);
			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityCooldownTag);
			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag);
			

			// Scales the cooldown to a step from 0 to 5 against the suit's cap. For example, 100
			// of 200 gives 2.5, truncated to 2, and 25 of 50 on the DCAU suit gives the same 2.
			int ability1 = (int)((ability1Cooldown / 200F) * 5); 
			if (SuitCheckerHelper.isWearingMartianManhunterDCAU(player) || SuitCheckerHelper.isWearingMartianManhunterJusticeLords(player)) {
				ability1 = (int)((ability1Cooldown / 50F) * 5); 
			} else {
				ability1 = (int)((ability1Cooldown / 200F) * 5); 
			}
			// The float cast keeps the division fractional. With plain int division, any cooldown
			// below its cap would give 0, and the bar would jump from empty straight to full.
			int ability2 = (int)(((float)ability2Cooldown / this.ability2CooldownMaxTime) * 5);
			int ability3 = (int)(((float)ability3Cooldown / this.ability3CooldownMaxTime) * 5);
			int ability4 = (int)(((float)ability4Cooldown / this.ability4CooldownMaxTime) * 5);
			int ability5 = (int)(((float)ability5Cooldown / this.ability5CooldownMaxTime) * 5);
			
			int utilityAbility = (int)(((float)utilityAbilityCooldown / this.utilityAbilityCooldownMaxTime) * 5);
			
			// The special bar uses eight steps instead of five, so with a cap of 1000 each step is
			// 125 ticks of refill.
			int specialAbility = (int)(((float)specialAbilityCooldown / this.specialAbilityCooldownMaxTime) * 8);
			
			
			// Converts a step into pixels as step / 100 * 90, truncated. Steps 5, 4, 3, 2, 1, 0
			// give lengths 4, 3, 2, 1, 0, 0, so a five-step bar is at most 4 pixels tall.
			length1 = (int)((ability1/100F)*90F);
			length2 = (int)((ability2/100F)*90F);
			length3 = (int)((ability3/100F)*90F);
			length4 = (int)((ability4/100F)*90F);
			length5 = (int)((ability5/100F)*90F);

			length7 = (int)((utilityAbility/100F)*90F);
			
			length8 = (int)((specialAbility/100F)*90F);
			
			// Each bar is wrapped in its own matrix push and pop, so no transform from one draw
			// reaches the next.
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			// The bar's y offset drops by the same length passed as the last argument. With
			// length1 at 4, y is posY - 58, and the bar's start rises as the cooldown fills.
			gui.func_73729_b(posX+13, posY-54-length1, ClassColors.red, 6, 3, length1);
			GL11.glPopMatrix();
			
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX+13, posY-46-length2, ClassColors.red, 6, 3, length2);
			GL11.glPopMatrix();
			
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX+13, posY-38-length3, ClassColors.red, 6, 3, length3);
			GL11.glPopMatrix();
			
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX+13, posY-30-length4, ClassColors.red, 6, 3, length4);
			GL11.glPopMatrix();
			
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX+13, posY-22-length5, ClassColors.red, 6, 3, length5);
			GL11.glPopMatrix();
			
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			// The utility bar sits lowest, at posY - 6, leaving a gap where a sixth bar (length6)
			// would go; length6 is never computed.
			gui.func_73729_b(posX+13, posY-6-length7, ClassColors.red, 6, 3, length7);
			GL11.glPopMatrix();
			
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			// Green marks a full special. length8 is 7 only when the step is 8, which needs a
			// cooldown of exactly 1000: 1000 gives 8, then 7.2, truncated to 7, while 900 gives 7,
			// then 6.3, truncated to 6, and stays red.
			if (length8 == 7) {
				gui.func_73729_b(posX+13, posY-61-length8, ClassColors.green, 6, 3, length8);	
			} else {
				gui.func_73729_b(posX+13, posY-61-length8, ClassColors.red, 6, 3, length8);
			}
			GL11.glPopMatrix();
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY) {
				
		// The scan overlay needs the base, New 52, CW or DCEU suit and a stack from
		// func_82169_q(3). It is skipped for the DCAU and Justice Lords suits, matching the
		// tooltip, which lists Martian Vision only for the others.
		if (!SuitCheckerHelper.isWearingMartianManhunter(player) || SuitCheckerHelper.isWearingMartianManhunterDCAU(player) || SuitCheckerHelper.isWearingMartianManhunterJusticeLords(player) || player.func_82169_q(3) == null) 
			return;
		
		Minecraft mc = Minecraft.func_71410_x();
		
		//Location
		int width = resolution.func_78326_a();
		int height = resolution.func_78328_b();

		// A player who has switched tracking off via LegendsProperties.TRACKING_OFF sees no scan,
		// even with the suit on.
		if (LegendsProperties.TRACKING_OFF.get(player)) 
			return;
		
		// The text column starts 50 pixels right of the screen center, and the lines below sit 5,
		// 15, 25 and 35 pixels under its middle.
		int x = width / 2 + 50;
		int y = height / 2;
		int color = Color.GREEN.getRGB();
		String health = "";
		String durability = "N/A";

		
		//Target
		Entity target = LegendsHelper.getTargetFromCrosshairs(player, 1.0F, 10.0);
		
		
		if (LegendsHelper.isInSameWorld(player, target)) {
			if (target instanceof EntityPlayer) {
				// Invisible players give no readout at all, so invisibility also hides a target
				// from this scan.
				if (!PlayerHelper.isInvisible((EntityPlayer)target)) {
					EntityPlayer subject = (EntityPlayer)target;
					health = "Health: " + LegendsHelper.getTargetHealth(player, subject);
					durability = "Durability: N/A";
					// Durability is the suit's max damage minus its current damage, as reported by
					// DamageHelper; for example, 500 max with 120 taken shows 380.
					if (LegendsHelper.getCharacter(subject) != null) {
						durability = "Durability: " + (DamageHelper.getSuitMaxDamage(subject) - DamageHelper.getSuitDamage(subject));
					} else if (LegacyHelper.isActive(subject)) {
						durability = "Durability: " + (DamageHelper.getSuitMaxDamage(subject) - DamageHelper.getSuitDamage(subject));
					}
					// Characters and legacy suits show all four lines. A player with neither skips
					// the durability line but keeps oxygen at y + 35, which leaves a gap at y +
					// 25.
					if (LegendsHelper.getCharacter(subject) != null) {
						mc.field_71466_p.func_78276_b("--Martian Scan--", x, y + 5, color);
						// The health line is drawn only when getTargetHealth is above zero; the
						// header and the oxygen line are drawn regardless.
						if (LegendsHelper.getTargetHealth(player, target) > 0) {
							mc.field_71466_p.func_78276_b(health, x, y + 15, color);
						}
						mc.field_71466_p.func_78276_b(durability, x, y + 25, color);
						mc.field_71466_p.func_78276_b("Oxygen: " + target.func_70086_ai(), x, y + 35, color);
					}else if (LegacyHelper.isActive(subject)) {
						mc.field_71466_p.func_78276_b("--Martian Scan--", x, y + 5, color);
						if (LegendsHelper.getTargetHealth(player, target) > 0) {
							mc.field_71466_p.func_78276_b(health, x, y + 15, color);
						}
						mc.field_71466_p.func_78276_b(durability, x, y + 25, color);
						mc.field_71466_p.func_78276_b("Oxygen: " + target.func_70086_ai(), x, y + 35, color);
					}else {
						mc.field_71466_p.func_78276_b("--Martian Scan--", x, y + 5, color);
						if (LegendsHelper.getTargetHealth(player, target) > 0) {
							mc.field_71466_p.func_78276_b(health, x, y + 15, color);
						}
						mc.field_71466_p.func_78276_b("Oxygen: " + target.func_70086_ai(), x, y + 35, color);
					}
				}
			} else if (!(target instanceof INonLiving)){
				// Non-player targets are scanned only if they do not implement INonLiving, and
				// their oxygen line moves up to y + 25 because there is no durability line.
				health = "Health: " + LegendsHelper.getTargetHealth(player, target);
				// Nothing is drawn for a target whose getTargetName result equals the empty
				// string.
				if (!"".equals(LegendsHelper.getTargetName(player, target))) {
					mc.field_71466_p.func_78276_b("--Martian Scan--", x, y + 5, color);
					if (LegendsHelper.getTargetHealth(player, target) > 0) {
						mc.field_71466_p.func_78276_b(health, x, y + 15, color);
					}
					mc.field_71466_p.func_78276_b("Oxygen: " + target.func_70086_ai(), x, y + 25, color);
				}
			}
		}
	}
	
	/* Ticker */
	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) {
		
		// Every effect in this method, including seeding, counters and passives, needs the full
		// suit as judged by SuitCheckerHelper.isWearingMartianManhunter.
		if (SuitCheckerHelper.isWearingMartianManhunter(player)) {
			// Seeding runs before any read, so a stack worn for the first time has every ability
			// key present before the counters below are read.
			setTags(itemStack, player, world);
			
			// Only the stack that func_82169_q(2) returns runs the counters; calls for other
			// pieces reach just the passive block below, so cooldowns advance once per tick, not
			// once per piece.
			if (itemStack == player.func_82169_q(2)) {
				//Abilities
				int ability1 = itemStack.func_77978_p().func_74762_e(this.ability1Tag);
				int ability1Cooldown = itemStack.func_77978_p().func_74762_e(this.ability1CooldownTag);
				int ability2 = itemStack.func_77978_p().func_74762_e(this.ability2Tag);
				int ability2Cooldown = itemStack.func_77978_p().func_74762_e(this.ability2CooldownTag);
				int ability3 = itemStack.func_77978_p().func_74762_e(this.ability3Tag);
				int ability3Cooldown = itemStack.func_77978_p().func_74762_e(this.ability3CooldownTag);
				int ability4 = itemStack.func_77978_p().func_74762_e(this.ability4Tag);
				int ability4Cooldown = itemStack.func_77978_p().func_74762_e(this.ability4CooldownTag);
				int ability5 = itemStack.func_77978_p().func_74762_e(this.ability5Tag);
				int ability5Cooldown = itemStack.func_77978_p().func_74762_e(this.ability5CooldownTag);
				
				int equipAbility = itemStack.func_77978_p().func_74762_e(this.equipAbilityTag);
				int equipAbilityCooldown = itemStack.func_77978_p().func_74762_e(this.equipAbilityCooldownTag);
					
				int utilityAbility = itemStack.func_77978_p().func_74762_e(this.utilityAbilityTag);
				int utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);
				
				int specialAbility = itemStack.func_77978_p().func_74762_e(this.specialAbilityTag);
				int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(this.specialAbilityCooldownTag);
				
				// Cooldowns refill only when field_72995_K is false and the wearer is solid, so
				// none of them move while the player is phased.
				if (!world.field_72995_K) {
					if (PlayerHelper.isSolid(player)) {
						if (SuitCheckerHelper.isWearingMartianManhunterDCAU(player) || SuitCheckerHelper.isWearingMartianManhunterJusticeLords(player)) {
							// Ability 1 refills to 50 on the DCAU and Justice Lords suits and to
							// 200 on the others, matching the caps that the HUD and suitAbility1
							// use.
							if (ability1Cooldown < 50) { 
								ability1Cooldown++;
							}
						} else {
							if (ability1Cooldown < 200) { 
								ability1Cooldown++;
							}
						}
						// Ability 2's refill pauses while LegendsProperties.DISRUPTOR is set, so a
						// disruption in progress does not count toward its own cooldown.
						if (ability2Cooldown < ability2CooldownMaxTime && !LegendsProperties.DISRUPTOR.get(player)) { 
							ability2Cooldown++;
						}
						if (ability3Cooldown < ability3CooldownMaxTime) { 
							ability3Cooldown++;
						}
						if (ability4Cooldown < ability4CooldownMaxTime) { 
							ability4Cooldown++;
						}
						if (ability5Cooldown < ability5CooldownMaxTime) { 
							ability5Cooldown++;
						}

						// The utility refill pauses while the player is invisible, so its 500
						// ticks count from when the invisibility ends.
						if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime && !PlayerHelper.isInvisible(player)) { 
							utilityAbilityCooldown++;
						}
						if (specialAbilityCooldown < specialAbilityCooldownMaxTime) { 
							specialAbilityCooldown++;
						}
					} 
				}

				// A run counter below its max means a press was armed. The power fires when
				// PlayerHelper.hasCurrentAbility agrees, and the counter goes back to 1 either
				// way, so each press is used up on this one tick.
				if (ability1 < ability1MaxTime) {
					if (PlayerHelper.hasCurrentAbility(player)) {
						if (SuitCheckerHelper.isWearingMartianManhunterDCAU(player) || SuitCheckerHelper.isWearingMartianManhunterJusticeLords(player)) {
							// DCAU and Justice Lords suits turn ability 1 into an uppercut; the
							// others fire heat vision. getAbility1 and the tooltip text make the
							// same switch.
							PowersHandler.upperCut(player, true);
						} else {
							PowersHandler.heatVision(player, 3);
						}
					}
					ability1++;
				}
				if (ability2 < ability2MaxTime) {
					if (PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.disruptor(player, true);
					}
					ability2++;
				}
				// Abilities 3, 5 and the special also need the wearer to be solid here. While
				// phased their counter stays at 0, and the armed power waits until the player is
				// solid again.
				if (ability3 < ability3MaxTime && PlayerHelper.isSolid(player)) {
					if (PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.constrict(player, 5);
					}
					ability3++;
				}
				if (ability4 < ability4MaxTime) {
					if (PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.psychicPrediction(player, 5);
					}
					ability4++;
				}
				if (ability5 < ability5MaxTime && PlayerHelper.isSolid(player)) {
					if (PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.steadyGround(player, 5);
					}
					ability5++;
				}
				if (utilityAbility < utilityAbilityMaxTime) {
					if (PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.invisiblity(player, 10);
					}
					utilityAbility++;
				}
				if (specialAbility < specialAbilityMaxTime && PlayerHelper.isSolid(player)) {
					if (PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.telepathicAssault(player, 2);
					}
					specialAbility++;
				}

				// Every local counter is written back each tick, including the equip pair, which
				// no step in this method changes.
				itemStack.func_77978_p().func_74768_a(this.ability1Tag, ability1);	
				itemStack.func_77978_p().func_74768_a(this.ability1CooldownTag, ability1Cooldown);
				itemStack.func_77978_p().func_74768_a(this.ability2Tag, ability2);	
				itemStack.func_77978_p().func_74768_a(this.ability2CooldownTag, ability2Cooldown);
				itemStack.func_77978_p().func_74768_a(this.ability3Tag, ability3);	
				itemStack.func_77978_p().func_74768_a(this.ability3CooldownTag, ability3Cooldown);
				itemStack.func_77978_p().func_74768_a(this.ability4Tag, ability4);	
				itemStack.func_77978_p().func_74768_a(this.ability4CooldownTag, ability4Cooldown);
				itemStack.func_77978_p().func_74768_a(this.ability5Tag, ability5);	
				itemStack.func_77978_p().func_74768_a(this.ability5CooldownTag, ability5Cooldown);
				itemStack.func_77978_p().func_74768_a(this.equipAbilityTag, equipAbility);
				itemStack.func_77978_p().func_74768_a(this.equipAbilityCooldownTag, equipAbilityCooldown);
				itemStack.func_77978_p().func_74768_a(this.utilityAbilityTag, utilityAbility);
				itemStack.func_77978_p().func_74768_a(this.utilityAbilityCooldownTag, utilityAbilityCooldown);
				itemStack.func_77978_p().func_74768_a(this.specialAbilityTag, specialAbility);
				itemStack.func_77978_p().func_74768_a(this.specialAbilityCooldownTag, specialAbilityCooldown);	
			}
			
			/* Passive abilities, not bound to any key */
			
			StatusAbility.strength.run(player, 20);
			// Passives run on every call that passes the suit check, for any piece; the amplifiers
			// 20, 20 and 10 match the values that generatePowersTag shows.
			StatusAbility.speed.run(player, 20, -1);
			StatusAbility.jumpBoost.run(player, 10);
			LegendsAbilities.fortitude(player, 10);
			LegendsAbilities.mentalDefense(player, 3);
			LegendsAbilities.regeneration(player, 5);
			LegendsAbilities.fireResistance(player, 1);
			
			// Water breathing and vacuum adaptation are withheld from the DCAU and Justice Lords
			// suits, and generatePowersTag hides those two entries for the same suits.
			if (!SuitCheckerHelper.isWearingMartianManhunterDCAU(player) && !SuitCheckerHelper.isWearingMartianManhunterJusticeLords(player)) {
				LegendsAbilities.waterBreathing(player);
				LegendsAbilities.vacuumAdaptation(player);
			}
			LegendsAbilities.enhancedVision(player);
			LegendsAbilities.flight1(player, 10);
			StatusAbility.nighInvulnerability.run(player);						
			
			LegendsAbilities.bulletProof(player);
			
			LegendsAbilities.intangibility(player);
			
			LegendsImmunities.poison(player);
			LegendsImmunities.hunger(player);
			// The heat weakness registered here works together with getWeaknesses, which checks
			// LegendsWeaknesses.wasHitWithHeat to block abilities.
			LegendsWeaknesses.heat(player);
		}
	}
	
	@Override
	public boolean getWeaknesses(EntityPlayer player) {
		// Abilities are blocked on even values of field_70173_aa while heat has hit the player or
		// func_70027_ad() is true. At 10 the press fails and at 11 it passes, so a held key can
		// still get through on alternate ticks.
		if ((LegendsWeaknesses.wasHitWithHeat(player) || player.func_70027_ad()) && player.field_70173_aa % 2 == 0) {
			return true;
		}
		return false;
	}
	
	/* ABILITY USES */
	
	@Override
	public void suitAbility1(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingMartianManhunter(player)) {
			// Ability 1 unlocks at rank 4 unless rank checks are bypassed, which matches its entry
			// under Rank 4 in generateProgressionList.
			if (PlayerHelper.getCharacterRank(player) < 4 && !PlayerHelper.areCharacterRanksBypassed(player)) {
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			} else if (!this.getWeaknesses(player)) {
				// Ability 1 is refused during any animation or while TELEPATHIC_ASSAULT is above
				// zero. The message is sent only when field_72995_K is false, but the early return
				// happens on both sides.
				if (PlayerHelper.isInAnimation(player) || LegendsProperties.TELEPATHIC_ASSAULT.get(player) > 0) {
					if (!player.field_70170_p.field_72995_K) {
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
					}
					return;
				} 
				// CurrentAbility is written before the cooldown check, so a press during cooldown
				// still records ability 1 as current.
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability1CooldownTag);
				
				int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1Tag);
				int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag);
				
				// The variant decides the cap a press must reach: 50 for the DCAU and Justice
				// Lords suits, 200 for the others.
				if (SuitCheckerHelper.isWearingMartianManhunterDCAU(player) || SuitCheckerHelper.isWearingMartianManhunterJusticeLords(player)) {
					int cooldownMax = 50;
					// A full cooldown arms the run by zeroing the run counter. Only if the
					// previous run had finished is the cooldown zeroed too, so a second press
					// before the next tick finds a cooldown of 0 and does nothing.
					if (ability1Cooldown >= cooldownMax) {
						player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1Tag, 0);
						
						if (ability1 == this.ability1MaxTime) {
							player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1CooldownTag, 0);
						}
					}
				} else {
					int cooldownMax = 200;
					if (ability1Cooldown >= cooldownMax) {
						player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1Tag, 0);
						
						if (ability1 == this.ability1MaxTime) {
							player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1CooldownTag, 0);
						}
					}
				}
			} else {
				// A press blocked by the heat weakness gets a message only when field_72995_K is
				// false, and no counter is touched.
				if (!player.field_70170_p.field_72995_K) {				
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Your pyrophobia inhibits your abilities."));
				}
				return;
			}
		}
	}	
	
	@Override
	public void suitAbility2(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingMartianManhunter(player)) {
			// Ability 2 has no rank gate; it is listed under Rank 1 in generateProgressionList.
			if (!this.getWeaknesses(player)) {
				// Ability 2 is refused while steady ground, telepathic assault or constrict is
				// active, each read as a LegendsProperties value above zero.
				if ((LegendsProperties.STEADY_GROUND.get(player) > 0 || LegendsProperties.TELEPATHIC_ASSAULT.get(player) > 0 || LegendsProperties.CONSTRICT.get(player) > 0)) {
					if (!player.field_70170_p.field_72995_K) {
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
					}
					return;
				} 		
				
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability2CooldownTag);
				
				int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2Tag);
				int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2CooldownTag);
				
				// Ability 2 uses its field cap of 200, the same limit that onArmorTick refills to.
				int cooldownMax = this.ability2CooldownMaxTime;
				
				if (ability2Cooldown >= cooldownMax) {
					player.func_82169_q(2).func_77978_p().func_74768_a(this.ability2Tag, 0);
					
					if (ability2 == this.ability2MaxTime) {
						player.func_82169_q(2).func_77978_p().func_74768_a(this.ability2CooldownTag, 0);
					}
				}

			} else {
				if (!player.field_70170_p.field_72995_K) {				
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Your pyrophobia inhibits your abilities."));
				}
				return;
			}
		}
	}
	
	@Override
	public void suitAbility3(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingMartianManhunter(player)) {	
			// Ability 3 unlocks at rank 2 unless rank checks are bypassed.
			if (PlayerHelper.getCharacterRank(player) < 2 && !PlayerHelper.areCharacterRanksBypassed(player)) {
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			} else if (!this.getWeaknesses(player)) {
				// Ability 3 has the longest refusal list. It needs a solid player who is not
				// invisible, not disrupting, and not in steady ground, shifter dodge or telepathic
				// assault.
				if ((LegendsProperties.STEADY_GROUND.get(player) > 0 || LegendsProperties.SHIFTER_DODGE.get(player) > 0 || LegendsProperties.TELEPATHIC_ASSAULT.get(player) > 0 || PlayerHelper.isInvisible(player)) || !PlayerHelper.isSolid(player)  || LegendsProperties.DISRUPTOR.get(player)) {
					if (!player.field_70170_p.field_72995_K) {
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
					}
					return;
				} 		
				
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability3CooldownTag);
				
				int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3Tag);
				int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3CooldownTag);
				
				int cooldownMax = this.ability3CooldownMaxTime;
				
				// The press-and-arm rule is the same as for ability 1, with the 400 cap from
				// ability3CooldownMaxTime.
				if (ability3Cooldown >= cooldownMax) {
					player.func_82169_q(2).func_77978_p().func_74768_a(this.ability3Tag, 0);
					
					if (ability3 == this.ability3MaxTime) {
						player.func_82169_q(2).func_77978_p().func_74768_a(this.ability3CooldownTag, 0);
					}
				}
			} else {
				if (!player.field_70170_p.field_72995_K) {				
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Your pyrophobia inhibits your abilities."));
				}
				return;
			}
		}
	}
	
	@Override
	public void suitAbility4(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingMartianManhunter(player)) {
			if (!this.getWeaknesses(player)) {
				// Ability 4 is refused only while telepathic assault is active; it has no rank
				// gate.
				if (LegendsProperties.TELEPATHIC_ASSAULT.get(player) > 0)
				{
					if (!player.field_70170_p.field_72995_K) {
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
					}
					return;
				} 
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability4CooldownTag);
				
				int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4Tag);
				int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4CooldownTag);
				
				int cooldownMax = this.ability4CooldownMaxTime;
				
				if (ability4Cooldown >= cooldownMax) {
					player.func_82169_q(2).func_77978_p().func_74768_a(this.ability4Tag, 0);
					
					if (ability4 == this.ability4MaxTime) {
						player.func_82169_q(2).func_77978_p().func_74768_a(this.ability4CooldownTag, 0);
					}
				}
			} else {
				if (!player.field_70170_p.field_72995_K) {				
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Your pyrophobia inhibits your abilities."));
				}
				return;
			}
		}
	}

	@Override
	public void suitAbility5(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingMartianManhunter(player)) {	
			// Ability 5 unlocks at rank 5 unless rank checks are bypassed.
			if (PlayerHelper.getCharacterRank(player) < 5 && !PlayerHelper.areCharacterRanksBypassed(player)) {
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			} else if (!this.getWeaknesses(player)) {
				// Ability 5 needs a solid player and is refused while disrupting or during
				// telepathic assault; all three cases send the same busy message.
				if (!PlayerHelper.isSolid(player) || LegendsProperties.DISRUPTOR.get(player) || LegendsProperties.TELEPATHIC_ASSAULT.get(player) > 0) {
					if (!player.field_70170_p.field_72995_K) {
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
					}
					return;
				} 		
				
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability5CooldownTag);
				
				int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5Tag);
				int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5CooldownTag);
				
				int cooldownMax = this.ability5CooldownMaxTime;
				
				if (ability5Cooldown >= cooldownMax) {
					player.func_82169_q(2).func_77978_p().func_74768_a(this.ability5Tag, 0);
					
					if (ability5 == this.ability5MaxTime) {
						player.func_82169_q(2).func_77978_p().func_74768_a(this.ability5CooldownTag, 0);
					}
				}
			} else {
				if (!player.field_70170_p.field_72995_K) {				
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Your pyrophobia inhibits your abilities."));
				}
				return;
			}
		}
	}
	
	@Override
	public void equipAbility(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingMartianManhunter(player)) {	
			if (!this.getWeaknesses(player)) {
				// The equip toggle is refused during steady ground or telepathic assault, and it
				// never touches the equip counters.
				if ( LegendsProperties.STEADY_GROUND.get(player) > 0 || LegendsProperties.TELEPATHIC_ASSAULT.get(player) > 0) {
					if (!player.field_70170_p.field_72995_K) {
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
					}
					return;
				} 
				// Phase is switched on with the value 20 through ToggleableAbility.phase, unless
				// PlayerHelper.isPhaseStunned reports a stun, in which case the press does nothing
				// and sends no message.
				if (!PlayerHelper.isPhaseStunned(player)) {
					ToggleableAbility.phase.set(player, true, 20);
				}
			} else {
				if (!player.field_70170_p.field_72995_K) {				
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Your pyrophobia inhibits your abilities."));
				}
				return;
			}
		}	
	}
	
	@Override
	public void utilityAbility(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingMartianManhunter(player)) {
			// The utility ability unlocks at rank 3 unless rank checks are bypassed.
			if (PlayerHelper.getCharacterRank(player) < 3 && !PlayerHelper.areCharacterRanksBypassed(player)) {
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			} else if (!this.getWeaknesses(player)) {
				// Invisibility is refused only during telepathic assault.
				if (LegendsProperties.TELEPATHIC_ASSAULT.get(player) > 0) {
					if (!player.field_70170_p.field_72995_K) {
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
					}
					return;
				} 	
				
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.utilityAbilityCooldownTag);
				
				int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityTag);
				int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);
				
				int cooldownMax = this.utilityAbilityCooldownMaxTime;
				
				// Arms the utility run once its cooldown has reached 500; the run counter is
				// zeroed the same way as for the numbered abilities.
				if (utilityAbilityCooldown >= cooldownMax) {
					player.func_82169_q(2).func_77978_p().func_74768_a(this.utilityAbilityTag, 0);
					
					if (utilityAbility == this.utilityAbilityMaxTime) {
						player.func_82169_q(2).func_77978_p().func_74768_a(this.utilityAbilityCooldownTag, 0);
					}
				}
			} else {
				if (!player.field_70170_p.field_72995_K) {				
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Your pyrophobia inhibits your abilities."));
				}
				return;
			}
			
		}
	}

	@Override
	public void specialAbility(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingMartianManhunter(player)) {
			// The special unlocks at rank 6, the top rank that rankUp allows, unless rank checks
			// are bypassed.
			if (PlayerHelper.getCharacterRank(player) < 6 && !PlayerHelper.areCharacterRanksBypassed(player)) {
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			} else if (!this.getWeaknesses(player)) {
				// Telepathic assault is refused only during steady ground. Its own activity does
				// not block it here, unlike every other keyed ability above.
				if (LegendsProperties.STEADY_GROUND.get(player) > 0) {
					if (!player.field_70170_p.field_72995_K) {
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
					}
					return;
				} 	
				
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.specialAbilityCooldownTag);
				
				int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityTag);
				int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag);
				
				int cooldownMax = this.specialAbilityCooldownMaxTime;
				
				if (specialAbilityCooldown >= cooldownMax) {
					player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityTag, 0);
					
					if (specialAbility == this.specialAbilityMaxTime) {
						player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityCooldownTag, 0);
					}
				}
			} else {
				if (!player.field_70170_p.field_72995_K) {				
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Your pyrophobia inhibits your abilities."));
				}
				return;
			}
			
		}
	}
	@Override
	public void armorAbility(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingMartianManhunter(player)) {
			// Shapeshifting runs only when field_72995_K is false; on the other side the key press
			// has no effect here.
			if (!player.field_70170_p.field_72995_K) {		
				// Both timers must line up: MASK_TIMER at zero or below and SHAPESHIFT_TIMER in
				// the half-open range from 1.00 up to but not including 1.10. A value of 1.05
				// passes and 1.10 does not.
				if (LegendsProperties.MASK_TIMER.get(player) <= 0 && LegendsProperties.SHAPESHIFT_TIMER.get(player) >= 1.00f && LegendsProperties.SHAPESHIFT_TIMER.get(player) < 1.10f)
				{
					PowersHandler.shapeshift(player, PlayerHelper.getShapeshiftTargetID(player));
					// Setting MASK_TIMER to 40 makes the check above fail on later presses until
					// that timer has returned to zero or below.
					LegendsProperties.MASK_TIMER.set(player, 40);
				}
			}
		}
	}
	
	@Override
	public Item getHelmet() {
		// The armor getters read static fields through this, so all instances return the same four
		// items.
		return this.martianManhunterHelmet;
	}

	@Override
	public Item getChestplate() {
		return this.martianManhunterChest;
	}

	@Override
	public Item getLeggings() {
		return this.martianManhunterLegs;
	}

	@Override
	public Item getBoots() {
		return this.martianManhunterBoots;
	}

	@Override
	public Item setHelmetItem(Item item) {
		// Each armor setter overwrites the shared static field and returns the item it stored.
		this.martianManhunterHelmet = item;
		return this.martianManhunterHelmet;
	}

	@Override
	public Item setChestItem(Item item) {
		this.martianManhunterChest = item;
		return this.martianManhunterChest;
	}

	@Override
	public Item setLegsItem(Item item) {
		this.martianManhunterLegs = item;
		return this.martianManhunterLegs;
	}

	@Override
	public Item setBootsItem(Item item) {
		this.martianManhunterBoots = item;
		return this.martianManhunterBoots;
	}
	
	@Override
	public String getMaskExtensionName() {
		return "Head";
	}
	
	@Override
	public String getChestExtensionName() {
		return "Body";
	}

	@Override
	public boolean hasAlts() {
		return true;
	}
	
	@Override
	public ArrayList getAltSuits() {
		// Builds a new list on every call. The key order dcau, justicelords, new52, cw, dceu
		// defines the index that getAltNames, getAltCost, getAltSuitModelID and getBlueprintRarity
		// all switch on.
		ArrayList altSuit = new ArrayList();
		if (this.hasAlts()) {
			altSuit.add("dcau");
			altSuit.add("justicelords");
			altSuit.add("new52");	
			altSuit.add("cw");
			altSuit.add("dceu");
		}
		return altSuit;
	}
	
	@Override
	public String getAltNames(int pos) {
		// Maps an alt index to its display name; an index outside 0 to 4 returns the empty string.
		String altName = "";
		if (pos == 0) {
			altName = "DCAU";
		} else if (pos == 1) {
			altName = "Justice Lords";
		} else if (pos == 2) {
			altName = "New 52";
		} else if (pos == 3) {
			altName = "CW";
		} else if (pos == 4) {
			altName = "DCEU";
		}
		return altName;
	}
	
	@Override
	public int getAltCost(int pos) {
		int cost = 0;
		// Indices 0 and 1 (DCAU and Justice Lords) return -20; every other index returns 0.
		if (pos == 0 || pos == 1) {
			cost = -20;
		}
		return cost;
	}
	
	@Override
	public ArrayList setAltSuitsItem(Item item) {
		if (this.hasAlts()) {
			// Adds the item to the shared static list on each call, so repeated registration
			// leaves duplicate entries.
			altSuitItems.add(item);
		}
		return altSuitItems;
	}
	
	@Override
	public ArrayList getAltSuitsItem() {
		return altSuitItems;
	}
	
	@Override
	public int getAltSuitModelID(int altPos) {
		// Alt indices 0 to 4 map to model IDs 244 to 248; any other index keeps the base suit's
		// 243.
		int modelID = 243;
		if (this.hasAlts()) {
			if (altPos == 0) {
				modelID = 244;
			} else if (altPos == 1) {
				modelID = 245;
			} else if (altPos == 2) {
				modelID = 246;
			} else if (altPos == 3) {
				modelID = 247;
			} else if (altPos == 4) {
				modelID = 248;
			}
		}
		return modelID;
	}
	
	@Override
	public ArrayList setBlueprintItem(Item item) {
		if (this.hasAlts()) {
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
		// Rarities follow the getAltSuits order: DCAU uncommon, Justice Lords epic, New 52 epic,
		// CW common, DCEU rare; any other index is common.
		if (altPos == 0) {
			return BlueprintRarity.uncommon;
		} else if (altPos == 1) {
			return BlueprintRarity.epic;
		} else if (altPos == 2) {
			return BlueprintRarity.epic;
		} else if (altPos == 3) {
			return BlueprintRarity.common;
		} else if (altPos == 4) {
			return BlueprintRarity.rare;
		}
		return BlueprintRarity.common;
	}
	
	@Override
	public boolean isAltUnlocked(EntityPlayer player, String name) {
		int index;
		// Maps a display name back to its key by index. For example, New 52 matches index 2, so
		// the method checks whether new52 is in the list that LegendsHelper.getAltList builds from
		// the player's stored reference. An unknown name returns false.
		if (this.hasAlts() && this.getAltSuits() != null) {
			for (index = 0; index < this.getAltSuits().size(); index++) {
				if (name.equals(getAltNames(index))) {
					return LegendsHelper.getAltList(player, this.getUnlockedAltsReference(player)).contains(getAltSuits().get(index));
				}
			}
		}
		return false;
		
	}
	
	@Override
	public String getUnlockedAltsReference(EntityPlayer player) {
		// The player's unlocked alts are stored as a single string property; isAltUnlocked reads
		// it and updateAltsReference replaces it whole.
		return LegendsProperties.ALTS_MARTIANMANHUNTER.get(player);
	}
	
	@Override
	public void updateAltsReference(EntityPlayer player, String list) {
		LegendsProperties.ALTS_MARTIANMANHUNTER.set(player, list);
	}
	
	@Override
	public int getCost() {
		
		// Returns a fixed cost of 9745; it does not depend on any player or alt.
		return 9745;
	}

	@Override
	public List<ItemStack> getMaterials(EntityPlayer player, String alt) {
		// Builds a new list of five stacks on each call, ignoring player and alt. The two fabric
		// stacks differ only in their third ItemStack argument, 1 and 6.
		List<ItemStack> materials = Lists.<ItemStack>newArrayList();
		
		materials.add(new ItemStack(RegisterItems.redGem, 1));
		materials.add(new ItemStack(RegisterBlocks.martianRelic, 24));
		materials.add(new ItemStack(RegisterItems.fabric, 6, 1));
		materials.add(new ItemStack(RegisterItems.fabric, 13, 6));
		materials.add(new ItemStack(Items.field_151043_k, 4));
		return materials;
	}	

	/* Powers list */

	@Override
	public String getAlias() {
		return "J'onn J'onzz";
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public ArrayList generatePowersTag() {
		// Tooltip lines are built on the client from the player at
		// Minecraft.func_71410_x().field_71439_g, so the variant checks below follow whatever suit
		// the local player is wearing.
		ArrayList<String> powers = new ArrayList<String>();
		
		powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + this.getAlias());
		powers.add(LegendsStringFormatter.formatStatusTitle("Class", this.getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
		// Class and status descriptions are wrapped at 40 characters with WordUtils.wrap, and the
		// hand-written lines below are kept to about the same width.
		LegendsStringFormatter.addStringToList(WordUtils.wrap(this.getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40),powers);
		// Amplifiers shown for health, strength, speed and jump boost come from
		// LegendsStringFormatter.formatAmplifier with 20, 20, 20 and 10. The last three are the
		// values onArmorTick passes to the matching StatusAbility.
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40) ,powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 20)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40) ,powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.speed, 20)) + " (When Sprinting)");
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 40) ,powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.jumpBoost.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.jumpBoost, 10)));
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "10");
		powers.add("Gives slight knockback resistance, fall");
		powers.add("damage mitigation, and reduction to");
		powers.add("certain damage types.");
		powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + "3");
		powers.add("Able to decrease the effects of mental");
		powers.add("attacks. Nausea effects are reduced if");
		powers.add("less than defence's magnitude.");
		powers.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "5");
		powers.add("Regenerates health and durability by a");
		powers.add("factor of the magnitude.");
		powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "1");
		powers.add("Resistant to fire but not lava.");		
		powers.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + "10");		
		powers.add(LegendsChatFormat.bold + "Enhanced Vision");
		powers.add("Able to see more clearly in the dark.");
		// Water Breathing and Vacuum Adaptation are listed only for suits other than DCAU and
		// Justice Lords, mirroring the passive split in onArmorTick.
		if (!SuitCheckerHelper.isWearingMartianManhunterDCAU(Minecraft.func_71410_x().field_71439_g) && !SuitCheckerHelper.isWearingMartianManhunterJusticeLords(Minecraft.func_71410_x().field_71439_g)) { 
			powers.add(LegendsChatFormat.bold + "Water Breathing");
			powers.add("Able to breathe underwater.");
			powers.add(LegendsChatFormat.bold + "Vacuum Adaptation");
			powers.add("Able to survive in outer space without");
			powers.add("need of external aid.");
		}
		powers.add(LegendsChatFormat.bold + "Nigh-Invulnerability");
		powers.add("You are nearly resistant to most physical");
		powers.add("damage. Damage from physical attacks is");
		powers.add("reduced by 8%.");
		powers.add(LegendsChatFormat.bold + "Bulletproof");
		powers.add("Able to withstand bullets and basic");
		powers.add("arrows.");
		// Martian Vision is hidden for the same two suits that renderHelmetOverlay returns early
		// for.
		if (!SuitCheckerHelper.isWearingMartianManhunterDCAU(Minecraft.func_71410_x().field_71439_g) && !SuitCheckerHelper.isWearingMartianManhunterJusticeLords(Minecraft.func_71410_x().field_71439_g)) { 
			powers.add(LegendsChatFormat.bold + "Martian Vision");
			powers.add("Able to see some people and objects that");
			powers.add("are invisible to others, as well at their");
			powers.add("vitals.");
		}
		// The ability 1 title comes from getAbility1, which shares the suit check with the
		// description that follows, so the title and the text always name the same power.
		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility1(Minecraft.func_71410_x().field_71439_g));
		if (!SuitCheckerHelper.isWearingMartianManhunterDCAU(Minecraft.func_71410_x().field_71439_g) && !SuitCheckerHelper.isWearingMartianManhunterJusticeLords(Minecraft.func_71410_x().field_71439_g)) { 
			powers.add("Emit powerful beams out of your eyes,");
			powers.add("dealing 12 damage in total. Damage");
			powers.add("decreases to 8 when at a distance.");
			powers.add("Has a 5% chance to destroy the");
			powers.add("kryptonite a target is holding.");
		} else {
			powers.add("Use your strength to uppercut your foes,");
			powers.add("temporarily disorienting them. Deals 10");
			powers.add("damage, grounding for 5 seconds.");
		}
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility2(Minecraft.func_71410_x().field_71439_g));
		powers.add("Attain minimum density, passing your fist");
		powers.add("through your opponent before ever so");
		powers.add("slightly increasing it, causing");
		powers.add("excruciating pain. Deals 20 damage,");
		powers.add("stunning the target for 5 seconds.");
		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility3(Minecraft.func_71410_x().field_71439_g));
		powers.add("Wrap yourself around a target, squeezing");
		powers.add("them until they nearly pass out. Deals 1");
		powers.add("damage over 5 seconds, staggering the");
		powers.add("target. Right-click target once activated");		
		powers.add("to wrap around them.");		
		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility4(Minecraft.func_71410_x().field_71439_g));
		powers.add("Read the minds of all nearby targets,");
		powers.add("revealing their intended attacks before");
		powers.add("they commit them. For 5 seconds, you're");
		powers.add("able to phase through all incoming");		
		powers.add("attacks.");
		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility5(Minecraft.func_71410_x().field_71439_g));
		powers.add("Increase your density to steady your");
		powers.add("ground. Increases resistance to 10 while");
		powers.add("damage is reduced by 75% for 5 seconds.");		
		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Can phase through solid objects. Grants");
		powers.add("invulnerability to attacks not electric,");
		powers.add("ice, sound, psychic, or blood force based");
		powers.add("for 1 second. Right-click to toggle off.");
		powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Render yourself invisible to the naked");
		powers.add("eye for 10 seconds.");
		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Overwhelm the mind of your target,");
		powers.add("disorienting them for 5 seconds. Deals");
		powers.add("92 damage. Does not work on other");
		powers.add("martians.");
		powers.add(LegendsChatFormat.bold + "Armor: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getArmorAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Morph your appearance. Your nametag is");
		powers.add("hidden when disguised. To set your");
		powers.add("disguise, use the Select Disguise ability.");
		powers.add("If not updating on multiplayer, relaunch");
		powers.add("on singleplayer first.");
		powers.add(LegendsChatFormat.bold + "Specialization: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getSpecializationAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Choose which disguise you want to take");
		powers.add("on. Typing 'Martian Form' will turn you");
		powers.add("into your native appearance while 'Martian");
		powers.add("Snake' with morph you into a hybrid.");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Immunities:");
		powers.add("- Poison");
		powers.add("- Hunger");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Weaknesses:");
		powers.add("- Fire");
		
		return powers;
	}
	
	@Override 
	public String getAbility1(EntityPlayer player) {		
		if (SuitCheckerHelper.isWearingMartianManhunterDCAU(player) || SuitCheckerHelper.isWearingMartianManhunterJusticeLords(player)) { 
			return "Uppercut";
		} else {
			return "Martian Vision";
		}	
	}
	
	@Override 
	public String getAbility2(EntityPlayer player) {
		return "Physical Disruption";		
	}
	
	@Override 
	public String getAbility3(EntityPlayer player) {
		return "Constrict";		
	}

	@Override 
	public String getAbility4(EntityPlayer player) {
		return "Psychic Prediction";		
	}
	
	@Override 
	public String getAbility5(EntityPlayer player) {
		return "Steady Ground";		
	}
	
	@Override 
	public String getEquipAbility(EntityPlayer player) {
		return "Intangibility [Right-Click Toggles]";		
	}
	
	@Override 
	public String getUtilityAbility(EntityPlayer player) {
		return "Invisibility";		
	}

	@Override 
	public String getSpecialAbility(EntityPlayer player) {
		return "Telepathic Assault";		
	}
	
	@Override 
	public String getArmorAbility(EntityPlayer player) {
		return "Shapeshift";		
	}
	
	@Override 
	public String getSpecializationAbility(EntityPlayer player) {
		return "Select Disguise";		
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public List generateProgressionList() {
		// Rank lines mirror the rank gates in the ability methods: Rank 1 lists the ungated
		// abilities, and ranks 2 to 6 list constrict, invisibility, ability 1, steady ground and
		// the special.
		ArrayList<String> list = new ArrayList<String>();

		list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
		list.add("- " + this.getAbility2(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + this.getAbility4(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + this.getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + this.getArmorAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + this.getSpecializationAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
		// The cost is green when affordable and red when not, followed by a reset once the player
		// already holds that rank. A rank 1 player short of points sees a red number; a rank 3
		// player sees the Rank 2 cost in default colour.
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + ((PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)) ? LegendsChatFormat.green : LegendsChatFormat.red) + ((PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2) ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
		list.add("- " + this.getAbility3(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + ((PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)) ? LegendsChatFormat.green : LegendsChatFormat.red) + ((PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3) ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
		list.add("- " + this.getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + ((PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)) ? LegendsChatFormat.green : LegendsChatFormat.red) + ((PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4) ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
		list.add("- " + this.getAbility1(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + ((PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)) ? LegendsChatFormat.green : LegendsChatFormat.red) + ((PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5) ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
		list.add("- " + this.getAbility5(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + ((PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)) ? LegendsChatFormat.green : LegendsChatFormat.red) + ((PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6) ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
		list.add("- " + this.getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
		return list;
	}
	
	@Override
	public ArrayList getBio ()
	{
		// The bio is an empty list on every call.
		ArrayList<String> bio = new ArrayList();
		return bio;
	}
	@Override
	public void getShinyColor(EntityLivingBase entity, float colorAlpha) {
		// Sets the GL colour to pure red with the caller's alpha; the entity argument is not used.
		GL11.glColor4f(1.0F, 0.0F, 0.0F, colorAlpha);
	}
}
