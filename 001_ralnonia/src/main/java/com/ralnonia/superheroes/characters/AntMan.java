/*
 * Defines a size-changing playable suit for the legends character framework: its stats, rank-up
 * rules, alternate suits, armor textures and models, HUD, and per-tick powers. All live state sits
 * in the NBT of the func_82169_q(2) stack: a counter and a cooldown for each of eight abilities,
 * plus the CurrentSize preset, the shrinkTimes regulator charge and CurrentAbility. Key handlers
 * such as suitAbility1 or openWeaponWheel only edit those values. onArmorTick calls setTags first,
 * then reads them, fires the PowersHandler powers, advances cooldowns and drains or refills the
 * regulator. isSmall and isGiant combine the stored preset with PlayerHelper.getSize, and most
 * buffs, textures and ability choices branch on them.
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
import com.ralnonia.legends.management.interfaces.INoWheelMenu;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ISize;
import com.ralnonia.legends.management.interfaces.ITech;
import com.ralnonia.legends.management.interfaces.IToss;
import com.ralnonia.legends.management.interfaces.IWeaponWheel;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.dimensions.management.RegisterSuperHeroesDimensions;
import com.ralnonia.superheroes.entities.mobs.EntityAnt;
import com.ralnonia.superheroes.entities.mobs.EntityAntony;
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

import org.apache.commons.lang3.text.WordUtils;
import org.lwjgl.opengl.GL11;

/**
 * The interfaces add hooks the framework calls on this character: ISize supplies per-preset scale
 * bounds and the getIncrSpeed value, IWeaponWheel the six-entry size wheel handled by
 * openWeaponWheel, and IToss lets canToss answer true. Instances hold only tag names and timing
 * limits; armor items, alt items and blueprints are static and shared by every instance.
 */
public class AntMan extends LegendsCharacter implements IHero, IRoleType, IGroundCharacter, ISize, IWeaponWheel, INoWheelMenu, ITech, IToss {
	
	/**
	 * Does no setup; every field below is initialised where it is declared.
	 */
	public AntMan() {}
	
	// Armor fields
	public static Item antManHelmet;
	/**
	 * Written by setChestItem and read by getChestplate; like the other armor fields it is static,
	 * so a second AntMan instance sees the same item.
	 */
	public static Item antManChest;
	public static Item antManLegs;
	public static Item antManBoots;
	
	// Alt suit fields
	public static ArrayList altSuitItems = new ArrayList();
	
	// Blueprint fields
	public static ArrayList altBlueprintItems = new ArrayList();
	
	/**
	 * Written into each newly seeded stack by setTags under the key Version; nothing in this class
	 * reads it back.
	 */
	private String versionTag = "Version";
	private double versionNum = 8.61;
	
	/**
	 * Each ability pairs an armed counter (tag abilityN) with a cooldown (tag abilityNCooldown). A
	 * MaxTime of 1 means one press fires the power on exactly one onArmorTick pass, after which
	 * the counter sits at 1 again. The cooldown maximum is how many passes must each add one, on
	 * the side where field_72995_K is false, before the key works again: ability1 needs 200,
	 * ability4 needs 800.
	 */
	private int ability1MaxTime = 1, ability1CooldownMaxTime = 200;
	private int ability2MaxTime = 1, ability2CooldownMaxTime = 400;
	private int ability3MaxTime = 1, ability3CooldownMaxTime = 200;
	private int ability4MaxTime = 1, ability4CooldownMaxTime = 800;
	/**
	 * ability5 is the size change; its 50-pass cooldown also gates openWeaponWheel, so a size
	 * change by tap or by wheel waits 50 passes after the previous one.
	 */
	private int ability5MaxTime = 1, ability5CooldownMaxTime = 50;
	
	private int equipAbilityMaxTime = 1, equipAbilityCooldownMaxTime = 100;
	private int utilityAbilityMaxTime = 1, utilityAbilityCooldownMaxTime = 600;
	/**
	 * The special cooldown of 1000 is also the one drawn as an eight-step HUD bar instead of five;
	 * see renderAbilityStatus.
	 */
	private int specialAbilityMaxTime = 1, specialAbilityCooldownMaxTime = 1000;
	
	/**
	 * Full regulator charge. setTags seeds shrinkTimes with it, the HUD prints it as the
	 * denominator, and the refill branch in onArmorTick adds only while shrinkTimes is below 200.
	 */
	public static int shrinkTimesMax = 200;
	
	/**
	 * These strings are NBT keys on the func_82169_q(2) stack. Renaming one makes existing stacks
	 * read 0 for it, and since setTags only seeds stacks lacking ability1Tag, the new key would
	 * stay absent on them. The cooldown tag strings double as the values stored in CurrentAbility
	 * when a key is pressed.
	 */
	private String ability1Tag = "ability1", ability1CooldownTag = "ability1Cooldown";
	private String ability2Tag = "ability2", ability2CooldownTag = "ability2Cooldown";
	private String ability3Tag = "ability3", ability3CooldownTag = "ability3Cooldown";
	private String ability4Tag = "ability4", ability4CooldownTag = "ability4Cooldown";
	private String ability5Tag = "ability5", ability5CooldownTag = "ability5Cooldown";
	
	private String equipAbilityTag = "equipAbility", equipAbilityCooldownTag = "equipAbilityCooldown";
	private String utilityAbilityTag = "utilityAbility", utilityAbilityCooldownTag = "utilityAbilityCooldown";
	private String specialAbilityTag = "specialAbility", specialAbilityCooldownTag = "specialAbilityCooldown";
	
	/**
	 * Preset names stored under CurrentSize, ordered smallest to largest. Their numbers line up
	 * with openWeaponWheel keys 1 to 6 and with the tap cycle in onArmorTick, and getMinSize,
	 * getMaxSize, isSmall, isGiant and the HUD icon all compare against these exact strings, so
	 * changing one breaks saved stacks that hold the old text.
	 */
	private static String size1Tag = "Extra Small";
	private static String size2Tag = "Small";
	private static String size3Tag = "Normal";
	private static String size4Tag = "Big";
	private static String size5Tag = "Huge";
	private static String size6Tag = "Giant";
	
	@Override
	public String getName() {
		// Also the texture folder name and the middle part of the unlocalized names matched in
		// getArmorIconName and getArmorModel, as in item.sum.antman followed by the armor type
		// name.
		return "antman";
	}
	
	@Override
	public String getDisplayName() {
		return "Ant-Man";
	}
	
	@Override
	public int getTier(EntityPlayer player, String alt) {
		// Fixed at 4 for every player and alt; both arguments are ignored.
		return 4;
	}
	
	@Override
	public double getDefense() {return SuitDefenseTypes.medium;}
	
	@Override
	public SuitInfo getSuitInfo() {
		return new SuitInfo(LegendsDurability.mediumDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}
	
	@Override
	public int getRank(EntityPlayer player) {
		// Reads the rank from RANK_ANTMAN. The key handlers gate on PlayerHelper.getCharacterRank
		// instead, while onArmorTick's regulator drain and rankUp use this value.
		return LegendsProperties.RANK_ANTMAN.get(player).intValue();
	}
	
	@Override
	public LegendsProperties getSkillPoints(EntityPlayer player) {
		return LegendsProperties.SKILLPTS_ANTMAN;
	}
	
	@Override
	public void rankUp(EntityPlayer player) {
		// Ranks stop at 6. The cost is that of the next rank, taken from
		// PlayerHelper.getCharacterRankUpCost: at rank 2 with enough points for rank 3, that cost
		// is subtracted from SKILLPTS_ANTMAN through incr with a negated value and RANK_ANTMAN
		// becomes 3. With too few points nothing changes and nothing is reported.
		if (getRank(player)+1 <= 6) {
			if (((Integer) getSkillPoints(player).get(player)).intValue() >= PlayerHelper.getCharacterRankUpCost(player, getRank(player)+1)) {
				LegendsProperties.SKILLPTS_ANTMAN.incr(player, Integer.valueOf(-PlayerHelper.getCharacterRankUpCost(player, getRank(player)+1)));
				LegendsProperties.RANK_ANTMAN.set(player, Integer.valueOf(getRank(player)+1));
			}
		}
	}
	
	@Override
	public CreativeTabs getCreativeTab() {
		return SuperHeroesCreativeTabs.suitsMarvelTab;
	}
	
	@Override
	public ClassAbility getClassAbility(EntityPlayer player) {
		// Large presets win first and give tank. shrinker is returned only when the
		// func_82169_q(2) tag holds CurrentSize equal to the Normal preset; small presets and
		// every other case, including a missing tag, fall through to controller. generatePowersTag
		// shows this value, so the class text changes as the player resizes.
		if (isGiant(player)) return ClassAbility.tank;
		if (SuitCheckerHelper.isWearingAntMan(player) && 
				player.func_82169_q(2) != null && 
				player.func_82169_q(2).func_77978_p() != null && 
				player.func_82169_q(2).func_77978_p().func_74764_b("CurrentSize") && 
				player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size3Tag)) return ClassAbility.shrinker;
		return ClassAbility.controller;
	}
	
	@Override
	public float getMinSize(EntityLivingBase entity) {
		// Lower scale bound for the stored preset: 0.04 for Extra Small, 0.3 for Small, 1.0 for
		// Normal and 1.06295 for the three large presets. Non-players, stacks without a tag and
		// unknown preset strings get 1.0. Together with getMaxSize, a Normal player is bounded by
		// 1.0 and 1.06295.
		if (entity instanceof EntityPlayer) {
			if (((EntityPlayer) entity).func_82169_q(2).func_77942_o()) {
				if (((EntityPlayer) entity).func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size1Tag)) return 0.040F;
				if (((EntityPlayer) entity).func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size2Tag)) return 0.300F;
				if (((EntityPlayer) entity).func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size3Tag)) return 1.000F;
				if (((EntityPlayer) entity).func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size4Tag)) return 1.06295F;
				if (((EntityPlayer) entity).func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size5Tag)) return 1.06295F;
				if (((EntityPlayer) entity).func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size6Tag)) return 1.06295F;
				return 1.000F;
			}
			return 1.000F;
		}
		return 1.000F;
	}
	
	@Override
	public float getMaxSize(EntityLivingBase entity) {
		// Upper scale bound per preset: 1.06295 for the three lower presets, 1.5 for Big, 6.0 for
		// Huge, and for Giant 14 when isWearingAntMan2018 holds, otherwise 11. These limits line
		// up with the strength tiers in onArmorTick: a full-size Huge player at 6.0 gets strength
		// 14, a full Giant 18.
		if (entity instanceof EntityPlayer) {
			if (((EntityPlayer) entity).func_82169_q(2).func_77942_o()) {
				if (((EntityPlayer) entity).func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size1Tag)) return 1.06295F;
				if (((EntityPlayer) entity).func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size2Tag)) return 1.06295F;
				if (((EntityPlayer) entity).func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size3Tag)) return 1.06295F;
				if (((EntityPlayer) entity).func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size4Tag)) return 1.500F;
				if (((EntityPlayer) entity).func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size5Tag)) return 6.000F;
				if (((EntityPlayer) entity).func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size6Tag)) return SuitCheckerHelper.isWearingAntMan2018((EntityPlayer) entity) ? 14.000F : 11.000F;
				return 1.000F;
			}
			return 1.000F;
		}
		return 1.000F;
	}
	
	@Override
	public float getStandTranslation(EntityLivingBase entity) {return 0;}
	
	@Override
	public Vec3 getIconSize() {
		Vec3 size = Vec3.func_72443_a(2.0D, 0.0D, 0.0D);
		return size;
	}
	
	@Override
	public boolean isInstant(EntityLivingBase entity) {return false;}
	
	@Override
	public float getIncrSpeed(EntityLivingBase entity) {return 0.200F;}
	
	@Override
	public ResourceLocation getWheelTexture(EntityPlayer player) {
		// Same sheet that renderAbilityStatus draws the size and regulator icons from.
		ResourceLocation texture = new ResourceLocation("sum", "textures/gui/sizeicons.png");
		return texture;
	}
	
	/**
	 * Six entries, one per preset; openWeaponWheel receives the chosen entry as key 1 to 6.
	 */
	@Override
	public int wheelSize(EntityPlayer player) {return 6;}
	
	@Override
	public void openWeaponWheel(EntityPlayer player, int key) {
		// Checks run in this order: the func_82169_q(2) stack must have a tag, the mask must be
		// on, CurrentSize must exist, and shrinkTimes must be above 0. A failed mask or regulator
		// check sends a chat message; a missing tag or missing CurrentSize returns silently.
		if (player.func_82169_q(2) != null && player.func_82169_q(2).func_77942_o()) {
			if (!PlayerHelper.isMaskOff(player)) {
				if (player.func_82169_q(2) != null && player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("CurrentSize")) {
					if (player.func_82169_q(2).func_77978_p().func_74762_e("shrinkTimes") > 0) {
						// The size ability is recorded as current even if the cooldown below is
						// not ready.
						player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);
						int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
						int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
						// Needs a full ability5 cooldown and ability5 at MaxTime, so no tap is
						// pending. The cooldown is zeroed before the key is examined, so picking
						// the preset already active still costs the 50-pass wait while changing
						// nothing. ability5 stays at MaxTime, so onArmorTick does not also run its
						// tap cycle.
						if (ability5Cooldown >= ability5CooldownMaxTime && ability5 == ability5MaxTime) {
							player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
							// Shrinking to Extra Small or Small needs no space check. Growing
							// first runs a space test sized for the target: canGrow(player, 2) for
							// Normal, canBecomeGiant with 4 for Big, 11 for Huge, and for Giant 25
							// in the isWearingAntMan2018 suit or 18 otherwise. A failed test keeps
							// the old preset and reports the position, with the cooldown already
							// spent.
							if (key == 1 && !player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size1Tag)) {
								player.func_82169_q(2).func_77978_p().func_74778_a("CurrentSize", size1Tag);
								// sizeAlteration runs only after CurrentSize is written, so any
								// read of the tag inside it finds the new preset.
								PowersHandler.sizeAlteration(player);
							} else if (key == 2 && !player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size2Tag)) {
								player.func_82169_q(2).func_77978_p().func_74778_a("CurrentSize", size2Tag);
								PowersHandler.sizeAlteration(player);
							} else if (key == 3 && !player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size3Tag)) {
								if (PlayerHelper.canGrow(player, 2)) {
									player.func_82169_q(2).func_77978_p().func_74778_a("CurrentSize", size3Tag);
									PowersHandler.sizeAlteration(player);
								} else {
									if (!player.field_70170_p.field_72995_K) {
										// Chat replies throughout this class are sent only where
										// field_72995_K is false.
										player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Illegal transform position."));
									}
								}
							} else if (key == 4 && !player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size4Tag)) {
								if (PlayerHelper.canBecomeGiant(player, 4.0F)) {
									player.func_82169_q(2).func_77978_p().func_74778_a("CurrentSize", size4Tag);
									PowersHandler.sizeAlteration(player);
								} else {
									if (!player.field_70170_p.field_72995_K) {
										player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Illegal transform position."));
									}
								}
							} else if (key == 5 && !player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size5Tag)) {
								if (PlayerHelper.canBecomeGiant(player, 11.0F)) {
									player.func_82169_q(2).func_77978_p().func_74778_a("CurrentSize", size5Tag);
									PowersHandler.sizeAlteration(player);
								} else {
									if (!player.field_70170_p.field_72995_K) {
										player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Illegal transform position."));
									}
								}
							} else if (key == 6 && !player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size6Tag)) {
								if (SuitCheckerHelper.isWearingAntMan2018(player)) {
									if (PlayerHelper.canBecomeGiant(player, 25.0F)) {
										player.func_82169_q(2).func_77978_p().func_74778_a("CurrentSize", size6Tag);
										PowersHandler.sizeAlteration(player);
									} else {
										if (!player.field_70170_p.field_72995_K) {
											player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Illegal transform position."));
										}
									}
								} else {
									if (PlayerHelper.canBecomeGiant(player, 18.0F)) {
										player.func_82169_q(2).func_77978_p().func_74778_a("CurrentSize", size6Tag);
										PowersHandler.sizeAlteration(player);
									} else {
										if (!player.field_70170_p.field_72995_K) {
											player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Illegal transform position."));
										}
									}
								}
							}
						}
					} else {
						// Reached when shrinkTimes is 0 or below: the wheel is refused and no
						// cooldown is spent.
						if (!player.field_70170_p.field_72995_K) {
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Regulator busted!"));
						}
					}
				}
			} else {
				if (!player.field_70170_p.field_72995_K) {
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must have helmet on."));
				}
			}
		}
	}
	
	@Override
	public boolean canToss(EntityPlayer player) {return true;}
	
	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
		// Layer 2 is used only for leggings. damageAmount picks a wear stage by integer division:
		// with a max damage of 400, damage above 300 gives 2, above 200 gives 1, otherwise 0, and
		// that number ends the file name.
		int layer = (onArmorType != ArmorType.LEGGINGS) ? 1 : 2;
		int damageAmount = ((stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4)  ? 2 : (stack.func_77960_j() > stack.func_77958_k() / 2) ? 1 : 0);
		// Boots use the _fix file, which has no wear stage; every other piece uses the wear-staged
		// default.
		String defaultTexture = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_" + damageAmount + ".png";
		String defaultTextureFix= "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_fix.png";
		// When LegendsRenderHelper.canRenderArmor refuses the entity, the method returns null.
		if (LegendsRenderHelper.canRenderArmor(entity)) {
			if (hasAlts() && stack != null) {
				// The base suit's own item returns the default texture before any alt is examined.
				// Otherwise each alt id from getAltSuits is tried in order, and which branch runs
				// depends on which suit check passes for the wearer.
				if (stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name)) if (onArmorType == ArmorType.BOOTS) return defaultTextureFix; else return defaultTexture;
				for (int i = 0; i < getAltSuits().size(); i++) {
					if (entity instanceof EntityPlayer && SuitCheckerHelper.isWearingAntManCivilWar((EntityPlayer) entity)) {
						// In the civil-war suit a positive GIANT property swaps the alt's
						// wear-staged texture for a single _giant file with no wear stage.
						if (LegendsProperties.GIANT.get((EntityPlayer) entity).intValue() > 0 && stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + ((String) getAltSuits().get(i)).toString() + "." + onArmorType.name)) return "sum:textures/models/armors/" + getName() + "/" + ((String) getAltSuits().get(i)).toString() + "/" + getName() + "_" + ((String) getAltSuits().get(i)).toString() + "_" + layer + "_giant.png";
						if (stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + ((String) getAltSuits().get(i)).toString() + "." + onArmorType.name)) return "sum:textures/models/armors/" + getName() + "/" + ((String) getAltSuits().get(i)).toString() + "/" + getName() + "_" + ((String) getAltSuits().get(i)).toString() + "_" + layer + "_" + damageAmount + ".png";
					}
					else if (entity instanceof EntityPlayer && SuitCheckerHelper.isWearingAntMan2018((EntityPlayer) entity)) {
						if (onArmorType == ArmorType.HELMET) {
							// The helmet of the isWearingAntMan2018 suit ignores the item name and
							// returns on the first pass. getAntManStage 1 to 30 loads lvl1 to
							// lvl30, 31 to 59 loads lvl0 to lvl28 after subtracting 31, and 0 or
							// anything from 60 up loads lvl30; stage 45, for example, loads lvl14.
							if ((PlayerHelper.getAntManStage((EntityPlayer) entity) > 0) && ((PlayerHelper.getAntManStage((EntityPlayer) entity) <= 30)) && SuitCheckerHelper.isWearingAntMan2018((EntityPlayer) entity))  return "sum:textures/models/armors/" + getName() + "/2018/helmet/lvl" + PlayerHelper.getAntManStage((EntityPlayer) entity) + ".png";
							else if ((PlayerHelper.getAntManStage((EntityPlayer) entity) >= 31) && ((PlayerHelper.getAntManStage((EntityPlayer) entity) < 60)) && SuitCheckerHelper.isWearingAntMan2018((EntityPlayer) entity)) return "sum:textures/models/armors/" + getName() + "/2018/helmet/lvl" + (PlayerHelper.getAntManStage((EntityPlayer) entity) - 31) + ".png";
							else return "sum:textures/models/armors/" + getName() + "/2018/helmet/lvl" + 30 + ".png";
						} else {
							if (stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + ((String) getAltSuits().get(i)).toString() + "." + onArmorType.name)) return "sum:textures/models/armors/" + getName() + "/" + ((String) getAltSuits().get(i)).toString() + "/" + getName() + "_" + ((String) getAltSuits().get(i)).toString() + "_" + layer + "_" + damageAmount + ".png";
						}
					} else {
						// Any other wearer, including non-players, gets the alt texture whose id
						// appears in the item's unlocalized name.
						if (stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + ((String) getAltSuits().get(i)).toString() + "." + onArmorType.name)) return "sum:textures/models/armors/" + getName() + "/" + ((String) getAltSuits().get(i)).toString() + "/" + getName() + "_" + ((String) getAltSuits().get(i)).toString() + "_" + layer + "_" + damageAmount + ".png";
					}
				}
			}
			// Reached when no alt id matched, so an unrecognised item still gets the default
			// texture.
			if (onArmorType == ArmorType.BOOTS) return defaultTextureFix; else return defaultTexture;
		}
		return null;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) {
		// Starts from a plain ModelBiped, replaced by the registered model 112 or, if the item
		// name carries an alt id, by the id from getAltSuitModelID; a later alt match overrides an
		// earlier one.
		ModelBiped armorModel = new ModelBiped();
		int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
		int defaultArmorModelID = 112;
		if (itemStack != null) {
			if (hasAlts()) {
				if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name)) armorModel = (ModelPlayer)ClientProxy.getArmorModel(defaultArmorModelID);
				for (int i = 0; i < getAltSuits().size(); i++) if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + ((String) getAltSuits().get(i)).toString() + "." + onArmorType.name)) armorModel = (ModelPlayer)ClientProxy.getArmorModel(getAltSuitModelID(i));
			} else armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
	    
			if (armorModel != null) {
				armorModel.field_78116_c.field_78806_j = (armorSlot == 0); //head
				armorModel.field_78114_d.field_78806_j = (armorSlot == 0); //head
				armorModel.field_78115_e.field_78806_j = (armorSlot == 1 || armorSlot == 2); //body, right arm, left arm
				armorModel.field_78112_f.field_78806_j = (armorSlot == 1); //right arm
				armorModel.field_78113_g.field_78806_j = (armorSlot == 1); //left arm
				armorModel.field_78123_h.field_78806_j = (armorSlot == 2 || armorSlot == 3); //right leg, left leg
				armorModel.field_78124_i.field_78806_j = (armorSlot == 2 || armorSlot == 3);   //right leg, left leg
				// Copies three pose values from the entity onto the model and clears
				// field_78118_o, which is set again below only for one use action.
				armorModel.field_78117_n = entityLiving.func_70093_af();
				armorModel.field_78093_q = entityLiving.func_70115_ae();
				armorModel.field_78091_s = entityLiving.func_70631_g_();
				armorModel.field_78118_o = false;
	      
				// Only ModelPlayer carries armorSlot, so a plain ModelBiped skips this.
				if (armorModel instanceof ModelPlayer) {
					ModelPlayer model = (ModelPlayer)armorModel;
					model.armorSlot = armorSlot;
				}

				// For players the final field_78120_m is 1 when func_71045_bC() is non-null, else
				// 0. While func_71057_bx() is positive, EnumAction.block raises it to 3 and
				// EnumAction.bow sets field_78118_o instead.
				if (entityLiving instanceof EntityPlayer) {
					armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
					armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;
					if (((EntityPlayer)entityLiving).func_71057_bx() > 0) {
						EnumAction enumaction = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();
						if (enumaction == EnumAction.block) armorModel.field_78120_m = 3;
						else if (enumaction == EnumAction.bow) armorModel.field_78118_o = true;
					}
				} else {
					// Other entities take field_78120_m from func_71124_b(0) and get
					// field_78116_c.field_78807_k cleared.
					if (entityLiving instanceof net.minecraft.entity.EntityLivingBase) armorModel.field_78120_m = entityLiving.func_71124_b(0) != null ? 1 : 0;
					else armorModel.field_78120_m = 0;
					armorModel.field_78116_c.field_78807_k = false;
				}			
				// Returns the model only when canRenderArmor allows the entity, else null, as
				// getArmorIconName does.
				return (LegendsRenderHelper.canRenderArmor(entityLiving)) ? armorModel : null;
			}
		}
		return null;
	}
	
	/**
	 * Acts on a stack with no tag or without ability1Tag (its other NBT, a name, is kept). A stack
	 * that has ability1Tag keeps any missing keys absent, and those read as 0. Seeded stacks start
	 * with every ability ready, a full regulator and Normal size.
	 */
	public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
		NBTTagCompound tagCompound;
		if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(ability1Tag)) {
			// The existing compound object is kept, not copied, so the setters below add to it in
			// place.
			tagCompound = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
			itemstack.func_77982_d(tagCompound);
			// With each counter at its MaxTime, onArmorTick's counter-below-MaxTime checks all
			// fail, so seeding a stack never fires a power by itself.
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
			itemstack.func_77978_p().func_74768_a("shrinkTimes", shrinkTimesMax);
			itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
			// Starts empty; the key handlers later overwrite it with the cooldown tag name of the
			// last key pressed.
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
			itemstack.func_77978_p().func_74778_a("CurrentSize", size3Tag);
		}
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY) {
		// Draws only when isWearingAntMan holds and the func_82169_q(2) stack has a tag: eight
		// cooldown bars, the preset icon, a regulator icon and the shrinkTimes count.
		ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
		ResourceLocation sizeTexture = new ResourceLocation("sum", "textures/gui/sizeicons.png");
		int length1 = 0;
		int length2 = 0;
		int length3 = 0;
		int length4 = 0;
		int length5 = 0;
		int length6 = 0, length7 = 0, length8 = 0;
		
		LegendsHelper.getCharacter(player);
		
		Minecraft mc = Minecraft.func_71410_x();
		
		ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
		int width = resolution.func_78326_a();
		int height = resolution.func_78328_b();
		int x = width - 23;
		int y = height - 23;
		
		if (SuitCheckerHelper.isWearingAntMan(player) && player.func_82169_q(2).func_77942_o()) {
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
			int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
			
			// Each cooldown becomes a step from 0 to 5 by truncation, then a height of step / 100
			// × 90, truncated again, so these bars reach at most 4. Example for ability1: cooldown
			// 100 of 200 gives 2.5, step 2, height 1.8, drawn as 1; a full 200 gives step 5 and
			// height 4.
			int ability1 = (int)(((float)ability1Cooldown / (float)ability1CooldownMaxTime) * 5.0F);
			int ability2 = (int)(((float)ability2Cooldown / (float)ability2CooldownMaxTime) * 5.0F);
			int ability3 = (int)(((float)ability3Cooldown / (float)ability3CooldownMaxTime) * 5.0F);
			int ability4 = (int)(((float)ability4Cooldown / (float)ability4CooldownMaxTime) * 5.0F);
			int ability5 = (int)(((float)ability5Cooldown / (float)ability5CooldownMaxTime) * 5.0F);
			int equipAbility = (int)(((float)equipAbilityCooldown / (float)equipAbilityCooldownMaxTime) * 5.0F);
			int utilityAbility = (int)(((float)utilityAbilityCooldown / (float)utilityAbilityCooldownMaxTime) * 5.0F);
			// The special bar uses eight steps. Step 8 comes only at a full 1000 cooldown and
			// gives 8 / 100 × 90 = 7.2, truncated to 7; step 7 gives 6.3, truncated to 6.
			int specialAbility = (int)(((float)specialAbilityCooldown / (float)specialAbilityCooldownMaxTime) * 8.0F);
			
			length1 = (int)((ability1 / 100.0F) * 90.0F);
			length2 = (int)((ability2 / 100.0F) * 90.0F);
			length3 = (int)((ability3 / 100.0F) * 90.0F);
			length4 = (int)((ability4 / 100.0F) * 90.0F);
			length5 = (int)((ability5 / 100.0F) * 90.0F);
			length6 = (int)((equipAbility / 100.0F) * 90.0F);
			length7 = (int)((utilityAbility / 100.0F) * 90.0F);
			length8 = (int)((specialAbility / 100.0F) * 90.0F);
			
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			// Bars grow upward: the top is posY - 54 - length, so the bottom edge stays at posY -
			// 54 while the height changes. The seven bars sit 8 units apart, from posY - 54 for
			// ability1 down to posY - 6 for utility, with the special bar above at posY - 61.
			gui.func_73729_b(posX + 13, posY - 54 - length1, ClassColors.bright_red, 6, 3, length1);
			GL11.glPopMatrix();
	
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 46 - length2, ClassColors.bright_red, 6, 3, length2);
			GL11.glPopMatrix();
			
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 38 - length3, ClassColors.bright_red, 6, 3, length3);
			GL11.glPopMatrix();
			
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 30 - length4, ClassColors.bright_red, 6, 3, length4);
			GL11.glPopMatrix();
			
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 22 - length5, ClassColors.bright_red, 6, 3, length5);
			GL11.glPopMatrix();
			
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 14 - length6, ClassColors.bright_red, 6, 3, length6);
			GL11.glPopMatrix();
			
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 6 - length7, ClassColors.bright_red, 6, 3, length7);
			GL11.glPopMatrix();
			
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			// A height of 7 comes only from step 8, so ClassColors.green marks a ready special and
			// ClassColors.red every other state.
			if (length8 == 7) {
				gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.green, 6, 3, length8);
			} else {
				gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6, 3, length8);
			}
			GL11.glPopMatrix();
			
			
			// Each preset draws its own region and width from the size sheet; the three large
			// presets are drawn 3 units further right than the small ones. An unknown CurrentSize
			// draws no icon.
			if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size1Tag)) {
				gui.minecraft.func_110434_K().func_110577_a(sizeTexture);
				gui.func_73729_b(posX - 21, posY - 51, 0, 18, 21, 17);
			} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size2Tag)) {
				gui.minecraft.func_110434_K().func_110577_a(sizeTexture);
				gui.func_73729_b(posX - 21, posY - 51, 21, 18, 19, 17);
			} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size3Tag)) {
				gui.minecraft.func_110434_K().func_110577_a(sizeTexture);
				gui.func_73729_b(posX - 21, posY - 51, 41, 18, 18, 17);
			} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size4Tag)) {
				gui.minecraft.func_110434_K().func_110577_a(sizeTexture);
				gui.func_73729_b(posX - 18, posY - 51, 59, 18, 8, 17);
			} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size5Tag)) {
				gui.minecraft.func_110434_K().func_110577_a(sizeTexture);
				gui.func_73729_b(posX - 18, posY - 51, 67, 18, 13, 17);
			} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size6Tag)) {
				gui.minecraft.func_110434_K().func_110577_a(sizeTexture);
				gui.func_73729_b(posX - 18, posY - 51, 80, 18, 18, 17);
			}
			
			// The regulator icon switches between two regions of the sheet depending on whether
			// any shrinkTimes remains.
			if (player.func_82169_q(2).func_77978_p().func_74762_e("shrinkTimes") > 0) {
				gui.minecraft.func_110434_K().func_110577_a(sizeTexture);
				gui.func_73729_b(posX - 15, posY - 31, 42, 0, 16, 17);
			} else {
				gui.minecraft.func_110434_K().func_110577_a(sizeTexture);
				gui.func_73729_b(posX - 15, posY - 31, 59, 0, 16, 17);
			}
			
			// The count text shifts left by digit count: below 10 it starts at posX - 29, below
			// 100 at posX - 35, otherwise posX - 41, so 200/200 starts 12 units further left than
			// 5/200.
			mc.field_71466_p.func_78276_b(player.func_82169_q(2).func_77978_p().func_74762_e("shrinkTimes") + "/" + shrinkTimesMax, posX - ((player.func_82169_q(2).func_77978_p().func_74762_e("shrinkTimes") < 100) ? ((player.func_82169_q(2).func_77978_p().func_74762_e("shrinkTimes") < 10) ? 29 : 35) : 41), posY - 12, Color.WHITE.getRGB());
		}
	}
	
	/**
	 * Handles the itemStack it is given. Within one pass the order is: seed tags, tick cooldowns
	 * and fire armed powers, apply forced size resets and dismounts, apply size-scaled buffs, then
	 * drain or refill the regulator and check for meltdown.
	 */
	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) {
		// Everything here runs only while isWearingAntMan holds. setTags comes first so the reads
		// below find seeded values rather than a missing compound.
		if (SuitCheckerHelper.isWearingAntMan(player)) {
			setTags(itemStack, player, world);
			
			// Counters, cooldowns, the size cycle and forced resets run only for the
			// func_82169_q(2) stack; any other stack skips ahead to the buffs. All sixteen values
			// are read before any changes and written back together after the powers run.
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
				
				// Cooldowns rise only where field_72995_K is false, one per pass up to their
				// maximum, while the counters below advance on both sides.
				if (!world.field_72995_K) {
					if (ability1Cooldown < ability1CooldownMaxTime) ability1Cooldown++;
					if (ability2Cooldown < ability2CooldownMaxTime) ability2Cooldown++;
					if (ability3Cooldown < ability3CooldownMaxTime) ability3Cooldown++;
					if (ability4Cooldown < ability4CooldownMaxTime) ability4Cooldown++;
					if (ability5Cooldown < ability5CooldownMaxTime) ability5Cooldown++;
					
					if (equipAbilityCooldown < equipAbilityCooldownMaxTime) equipAbilityCooldown++;
					if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime) utilityAbilityCooldown++;
					if (specialAbilityCooldown < specialAbilityCooldownMaxTime) specialAbilityCooldown++;
					
					if (player.func_82169_q(2).func_77978_p().func_74762_e("shrinkTimes") < 0) itemStack.func_77978_p().func_74768_a("shrinkTimes", 0);
				}
				
				// A counter below MaxTime means a key press armed it. The power fires only if
				// PlayerHelper.hasCurrentAbility agrees, but the counter advances either way, so a
				// press that fails this check is used up and its cooldown has already restarted.
				if (ability1 < ability1MaxTime) {
					if (PlayerHelper.hasCurrentAbility(player)) PowersHandler.toss(player, true);
					ability1++;
				}
				if (ability2 < ability2MaxTime) {
					if (PlayerHelper.hasCurrentAbility(player)) PowersHandler.antArmy(player);
					ability2++;
				}
				// The same key gives punt with 20 while isGiant holds and humanBullet with 10
				// otherwise, matching the name getAbility3 shows.
				if (ability3 < ability3MaxTime) {
					if (PlayerHelper.hasCurrentAbility(player)) {
						if (isGiant(player)) PowersHandler.punt(player, 20);
						else PowersHandler.humanBullet(player, 10);
					}
					ability3++;
				}
				if (ability4 < ability4MaxTime) {
					if (PlayerHelper.hasCurrentAbility(player)) PowersHandler.emp(player, 5, 100);
					ability4++;
				}
				// The tap cycle ignores hasCurrentAbility and needs shrinkTimes above 0. Order:
				// empty CurrentSize to Extra Small, Extra Small to Small, Small to Normal with
				// canGrow(player, 2), Normal to Big with canBecomeGiant 4, Big to Huge with 11,
				// Huge to Giant with 20 in the isWearingAntMan2018 suit or 18 otherwise, and Giant
				// back to Extra Small with no space test.
				if (ability5 < ability5MaxTime) {
					if (itemStack.func_77978_p().func_74762_e("shrinkTimes") > 0) {
						if (player.func_82169_q(2).func_77942_o()) {
							if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals("")) {
								player.func_82169_q(2).func_77978_p().func_74778_a("CurrentSize", size1Tag);
								PowersHandler.sizeAlteration(player);
							} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size1Tag)) {
								player.func_82169_q(2).func_77978_p().func_74778_a("CurrentSize", size2Tag);
								PowersHandler.sizeAlteration(player);
							} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size2Tag)) {
								if (PlayerHelper.canGrow(player, 2)) {
									player.func_82169_q(2).func_77978_p().func_74778_a("CurrentSize", size3Tag);
									PowersHandler.sizeAlteration(player);
								} else {
									if (!player.field_70170_p.field_72995_K) {
										player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Illegal transform position."));
									}
								}
							} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size3Tag)) {
								if (PlayerHelper.canBecomeGiant(player, 4.0F)) {
									player.func_82169_q(2).func_77978_p().func_74778_a("CurrentSize", size4Tag);
									PowersHandler.sizeAlteration(player);
								} else {
									if (!player.field_70170_p.field_72995_K) {
										player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Illegal transform position."));
									}
								}
							} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size4Tag)) {
								if (PlayerHelper.canBecomeGiant(player, 11.0F)) {
									player.func_82169_q(2).func_77978_p().func_74778_a("CurrentSize", size5Tag);
									PowersHandler.sizeAlteration(player);
								} else {
									if (!player.field_70170_p.field_72995_K) {
										player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Illegal transform position."));
									}
								}
							} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size5Tag)) {
								if (SuitCheckerHelper.isWearingAntMan2018(player)) {
									if (PlayerHelper.canBecomeGiant(player, 20.0F)) {
										player.func_82169_q(2).func_77978_p().func_74778_a("CurrentSize", size6Tag);
										PowersHandler.sizeAlteration(player);
									} else {
										if (!player.field_70170_p.field_72995_K) {
											player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Illegal transform position."));
										}
									}
								} else {
									if (PlayerHelper.canBecomeGiant(player, 18.0F)) {
										player.func_82169_q(2).func_77978_p().func_74778_a("CurrentSize", size6Tag);
										PowersHandler.sizeAlteration(player);
									} else {
										if (!player.field_70170_p.field_72995_K) {
											player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Illegal transform position."));
										}
									}
								}
							} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size6Tag)) {
								// The wrap from Giant straight to Extra Small calls sizeAlteration
								// once for the whole jump.
								player.func_82169_q(2).func_77978_p().func_74778_a("CurrentSize", size1Tag);
								PowersHandler.sizeAlteration(player);
							}
						}
					} else {
						if (!player.field_70170_p.field_72995_K) {
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Regulator busted!"));
						}
					}
					// ability5 advances even when the regulator is empty or the space test fails,
					// so that tap is used up.
					ability5++;
				}
				
				if (equipAbility < equipAbilityMaxTime) {
					if (PlayerHelper.hasCurrentAbility(player)) PowersHandler.antony(player);
					equipAbility++;
				}
				if (utilityAbility < utilityAbilityMaxTime) {
					// Mount fires only while isSmall holds; utilityAbility already required the
					// Extra Small preset when the key was pressed.
					if (PlayerHelper.hasCurrentAbility(player)) if (isSmall(player)) PowersHandler.mount(player, 10);
					utilityAbility++;
				}
				if (specialAbility < specialAbilityMaxTime) {
					if (PlayerHelper.hasCurrentAbility(player)) PowersHandler.antHill(player, 10);
					specialAbility++;
				}
				
				// Every counter and cooldown read at the top is written back, changed or not, so
				// the NBT matches the local values after each pass.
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
				
				// With the regulator empty, a large preset is forced back to Normal and any
				// field_70154_o entity is released with func_70078_a(null). Small presets are not
				// reset here; the meltdown checks at the end apply to them.
				if (!player.field_70170_p.field_72995_K) {
					if (player.func_82169_q(2).func_77978_p().func_74762_e("shrinkTimes") <= 0) {
						if ((player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size4Tag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size5Tag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size6Tag)) && !player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size3Tag)) {
							player.func_82169_q(2).func_77978_p().func_74778_a("CurrentSize", size3Tag);
							PowersHandler.sizeAlteration(player);
						}
						if (player.field_70154_o != null) {
							player.func_70078_a((Entity)null);
						}
					}
				}
				
				// While getWeaknesses holds, on both sides, the preset returns to Normal and any
				// ride is dropped on every pass, so a size change made during that time is undone
				// on the next pass.
				if (getWeaknesses(player)) {
					if (!player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size3Tag)) {
						player.func_82169_q(2).func_77978_p().func_74778_a("CurrentSize", size3Tag);
						PowersHandler.sizeAlteration(player);
					}
					if (player.field_70154_o != null) {
						player.func_70078_a((Entity)null);
					}
				}
				
				// A ride is kept only at Extra Small, and then only when field_70154_o has a
				// field_70131_O above 0.3 or is an EntityAnt or EntityAntony. Example: an Extra
				// Small player on a non-ant entity whose field_70131_O is 0.25 is released, as is
				// any rider at another preset.
				if ((player.field_70154_o != null) && ((player.field_70154_o.field_70131_O <= 0.3F && !(player.field_70154_o instanceof EntityAnt) && !(player.field_70154_o instanceof EntityAntony)) || !player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size1Tag))) {
					player.func_70078_a((Entity)null);
				}
			}
			
			// Strength tiers on PlayerHelper.getSize: 18 from 11, 14 from 6, 8 from 1.5, else 1. A
			// Big player at its 1.5 limit gets 8, Huge at 6 gets 14, Giant at 11 or 14 gets 18;
			// sizes between tiers, as while growing, take the lower tier. These buff calls run for
			// any stack given to this method.
			StatusAbility.strength.run(player, (PlayerHelper.getSize(player) >= 11.0F) ? 18 : (PlayerHelper.getSize(player) >= 6.0F) ? 14 : (PlayerHelper.getSize(player) >= 1.5F) ? 8 : 1);
			// Speed takes 5 and 5 from size 6 upward, 1 and -1 below it.
			StatusAbility.speed.run(player, (PlayerHelper.getSize(player) >= 6.0F) ? 5 : 1, (PlayerHelper.getSize(player) >= 6.0F) ? 5 : -1);
			// Acrobatics is 5 while giant, 2 while small, 1 otherwise; fortitude follows isGiant
			// alone, 3 or 1, the same values generatePowersTag prints.
			StatusAbility.acrobatics.run(player, isGiant(player) ? 5 : (isSmall(player)) ? 2 : 1);
			
			LegendsAbilities.fortitude(player, isGiant(player) ? 3 : 1);
			LegendsAbilities.mentalDefense(player, 2);
			
			// Step assist applies only at an altered size, 6 when giant and 2 when small;
			// suffocation immunity applies only when small.
			if (isSmall(player) || isGiant(player)) LegendsAbilities.stepAssist(player, isGiant(player) ? 6 : 2);
			
			if (isSmall(player)) LegendsImmunities.suffocation(player);
			
			LegendsWeaknesses.emp(player);
			
			if (!player.field_70170_p.field_72995_K) {
				// Drain the regulator while altered, recharge it at default size
				if ((isSmall(player) || isGiant(player)) && itemStack.func_77978_p().func_74762_e("shrinkTimes") > 0) {
					// Drain rate by size, first match wins: at or below 0.04 one unit per 75
					// LegendsHelper.getTicks steps, above 0.04 up to 0.3 one per 100, and above
					// 1.0 one per 75 with ranks bypassed or rank 6, per 50 from rank 3, per 25
					// below. A full 200 at Extra Small lasts 200 × 75 = 15000 steps; a rank 1
					// giant empties in 5000. Sizes between 0.3 and 1.0 drain nothing.
					if (PlayerHelper.getSize(player) <= 0.04F && LegendsHelper.getTicks(player) % 75 == 0) {
						itemStack.func_77978_p().func_74768_a("shrinkTimes", itemStack.func_77978_p().func_74762_e("shrinkTimes") - 1);
					} else if (PlayerHelper.getSize(player) <= 0.3F && PlayerHelper.getSize(player) > 0.04F && LegendsHelper.getTicks(player) % 100 == 0) {
						itemStack.func_77978_p().func_74768_a("shrinkTimes", itemStack.func_77978_p().func_74762_e("shrinkTimes") - 1);
					} else if (PlayerHelper.areCharacterRanksBypassed(player) && PlayerHelper.getSize(player) > 1.0F) {
						if (LegendsHelper.getTicks(player) % 75 == 0) itemStack.func_77978_p().func_74768_a("shrinkTimes", itemStack.func_77978_p().func_74762_e("shrinkTimes") - 1);
					} else if ((getRank(player) >= 6) && PlayerHelper.getSize(player) > 1.0F) {
						if (LegendsHelper.getTicks(player) % 75 == 0) itemStack.func_77978_p().func_74768_a("shrinkTimes", itemStack.func_77978_p().func_74762_e("shrinkTimes") - 1);
					} else if ((getRank(player) >= 3) && PlayerHelper.getSize(player) > 1.0F) {
						if (LegendsHelper.getTicks(player) % 50 == 0) itemStack.func_77978_p().func_74768_a("shrinkTimes", itemStack.func_77978_p().func_74762_e("shrinkTimes") - 1);
					} else {
						if ((getRank(player) < 3) && PlayerHelper.getSize(player) > 1.0F) {
							if (LegendsHelper.getTicks(player) % 25 == 0) itemStack.func_77978_p().func_74768_a("shrinkTimes", itemStack.func_77978_p().func_74762_e("shrinkTimes") - 1);
						}
					}
				} else {
					// Refill needs a charge from 1 to 199 and a size exactly equal to
					// PlayerHelper.getDefaultSize, adding one per 100 steps, so 150 reaches 200 in
					// 5000 steps. A charge of 0 is never refilled here, matching the HUD and size
					// keys, which treat 0 as busted.
					if (itemStack.func_77978_p().func_74762_e("shrinkTimes") < 200 && itemStack.func_77978_p().func_74762_e("shrinkTimes") > 0 && PlayerHelper.getSize(player) == PlayerHelper.getDefaultSize(player)) {
						if (LegendsHelper.getTicks(player) % 100 == 0) itemStack.func_77978_p().func_74768_a("shrinkTimes", itemStack.func_77978_p().func_74762_e("shrinkTimes") + 1);
					}
				}
				
				// With an empty regulator while small and REGULATOR_MELTDOWN at 0,
				// regulatorMeltdown(player, 30) starts, unless the player's dimension is already
				// quantumRealm.
				if (isSmall(player) && LegendsProperties.REGULATOR_MELTDOWN.get(player).intValue() == 0 && player.func_82169_q(2) != null && player.func_82169_q(2).func_77978_p().func_74762_e("shrinkTimes") <= 0) {
					if (player.field_70170_p.field_73011_w.field_76574_g != RegisterSuperHeroesDimensions.quantumRealm.getID()) PowersHandler.regulatorMeltdown(player, 30);
				}
				// Once REGULATOR_MELTDOWN reads exactly 10 under the same conditions,
				// sendToQuantumRealm receives 120 + random × 300, truncated, a value from 120 to
				// 419.
				if (LegendsProperties.REGULATOR_MELTDOWN.get(player).intValue() == 10 && isSmall(player) && player.func_82169_q(2) != null && player.func_82169_q(2).func_77978_p().func_74762_e("shrinkTimes") <= 0) {
					if (player.field_70170_p.field_73011_w.field_76574_g != RegisterSuperHeroesDimensions.quantumRealm.getID()) PowersHandler.sendToQuantumRealm(player, (int)(120 + Math.random() * 300));
				}
			}
		}
	}
	
	/**
	 * Needs both a measured size below 1.0 and a small preset. Just after a tap to Small, if
	 * getSize still reads 1.0, isSmall stays false until the size drops below 1.0.
	 */
	public static boolean isSmall(EntityPlayer player) {
		return (PlayerHelper.getSize(player) < 1.0F && player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("CurrentSize") && (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size1Tag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size2Tag)));
	}
	
	/**
	 * Mirror of isSmall for the three large presets and sizes above 1.0; a Normal preset measured
	 * at 1.03 is neither small nor giant.
	 */
	public static boolean isGiant(EntityPlayer player) {
		return (PlayerHelper.getSize(player) > 1.0F && player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("CurrentSize") && (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size4Tag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size5Tag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size6Tag)));
	}
	
	@Override
	public boolean getWeaknesses(EntityPlayer player) {
		// func_70644_a(LegendsEffects.emp) is the only weakness checked. While true it blocks
		// ability2 and equip, and onArmorTick forces Normal size and drops rides.
		return player.func_70644_a(LegendsEffects.emp);
	}
	
	@Override
	public void suitAbility1(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingAntMan(player)) {

            // Rank 5 is needed unless ranks are bypassed, matching the rank 5 entry in
            // generateProgressionList. A positive HUMAN_BULLET or PUNT blocks the toss.
            if ((PlayerHelper.getCharacterRank(player) < 5) && !PlayerHelper.areCharacterRanksBypassed(player))
              PlayerHelper.sendUnlearnedAbilityMessage(player); 
            else if (LegendsProperties.HUMAN_BULLET.get(player).intValue() > 0 || LegendsProperties.PUNT.get(player).intValue() > 0) {
              if (!player.field_70170_p.field_72995_K) {
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
              } 
            }
            else {
          	// Arming pattern shared by every key: store the cooldown tag in CurrentAbility; if the
          	// cooldown is full, set the counter to 0 so onArmorTick fires the power next pass, and
          	// restart the cooldown only when the counter was at MaxTime. A second press before
          	// that pass finds the cooldown at 0 and does nothing.
          	player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
          	int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
          	
          	if (ability1Cooldown >= ability1CooldownMaxTime) {
          		player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
          		if (ability1 == ability2MaxTime) player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
          	}
        }
	}
}
	
	@Override
	public void suitAbility2(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingAntMan(player)) {
			// No rank gate, as the ant army is listed at rank 1; it is refused under the EMP
			// weakness and with the mask off, each with its own message.
			if (!getWeaknesses(player)) {
				if (!PlayerHelper.isMaskOff(player)) {
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
	    				int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
		    			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
		    			if (ability2Cooldown >= ability2CooldownMaxTime) {
		    				player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
		    				if (ability2 == ability2MaxTime) player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
		    			}
				} else {
					if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must have helmet on."));
				}
			} else {
				if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Signal disrupted."));
			}
		}
	}
	
	@Override
	public void suitAbility3(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingAntMan(player)) {
            // Rank 2 gate. The move is then refused while field_70154_o is set, at an unaltered
            // size, or while TWIRL is positive; only a small or giant player passing all three can
            // arm it.
            if ((PlayerHelper.getCharacterRank(player) < 2) && !PlayerHelper.areCharacterRanksBypassed(player))
              PlayerHelper.sendUnlearnedAbilityMessage(player); 
            else if (player.field_70154_o == null) {
	            if (!(isSmall(player) || isGiant(player))) {
	            	if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must alter size first."));
	            } else {
	            	if (LegendsProperties.TWIRL.get(player).intValue() <= 0) {
		            	player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
		            	int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
			            int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
			            
			            if (ability3Cooldown >= ability3CooldownMaxTime) {
			    			player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
			    			if (ability3 == ability3MaxTime) player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
            			}
	        		} else {
	        			if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
	        		}
	            }
            } else if (!player.field_70170_p.field_72995_K) {
            	player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
            }
		}
	}
	
	@Override
	public void suitAbility4(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingAntMan(player)) {
            // Rank 4 gate and no other condition: the pulse can be armed at any size, with the
            // mask off and under the EMP weakness.
            if ((PlayerHelper.getCharacterRank(player) < 4) && !PlayerHelper.areCharacterRanksBypassed(player))
              PlayerHelper.sendUnlearnedAbilityMessage(player); 
            else {
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
	    		int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
			if (ability4Cooldown >= ability4CooldownMaxTime) {
	    			player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
	    			if (ability4 == ability4MaxTime) player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
			}
        }
		}
	}
	
	@Override
	public void suitAbility5(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingAntMan(player)) {
			// No rank gate; only the mask must be on. The regulator is checked later, when
			// onArmorTick runs the tap cycle.
			if (!PlayerHelper.isMaskOff(player)) {
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);
	    			int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
		    		int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
		    		
		    		if (ability5Cooldown >= ability5CooldownMaxTime) {
		    			player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);
		    			if (ability5 == ability5MaxTime) player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
		    		}
			} else {
				if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must have helmet on."));
			}
		}
	}
	
	@Override
	public void equipAbility(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingAntMan(player)) {
            // Rank 3 gate, then the same EMP and mask checks as ability2.
            if ((PlayerHelper.getCharacterRank(player) < 3) && !PlayerHelper.areCharacterRanksBypassed(player))
              PlayerHelper.sendUnlearnedAbilityMessage(player);
            else if (!getWeaknesses(player)) {
				if (!PlayerHelper.isMaskOff(player)) {
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);
	    				int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
		    			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
		    			
		    			if (equipAbilityCooldown >= equipAbilityCooldownMaxTime) {
		    				player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
		    				if (equipAbility == equipAbilityMaxTime) player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
		    			}
				} else {
					if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must have helmet on."));
				}
			} else {
				if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Signal disrupted."));
			}
		}
	}
	
	@Override
	public void utilityAbility(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingAntMan(player)) {
			// Only the Extra Small preset may arm the mount, and not while HUMAN_BULLET, PUNT or
			// TWIRL is positive or field_70154_o is set. There is no rank gate, matching its rank
			// 1 listing.
			if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentSize").equals(size1Tag)) {
                if (LegendsProperties.HUMAN_BULLET.get(player).intValue() > 0 || LegendsProperties.PUNT.get(player).intValue() > 0 || LegendsProperties.TWIRL.get(player).intValue() > 0 || player.field_70154_o != null) {
                  if (!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                  } 
                }
                else {
              	player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
              	int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
                int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
              	
              	if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime) {
              		player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
              		if (utilityAbility == utilityAbilityMaxTime) player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
              	}
                }
			} else {
				if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be at your smallest size."));
			}
		}
	}
	
	@Override
	public void specialAbility(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingAntMan(player)) {
			// Rank 6 gate plus the mask check.
			if ((PlayerHelper.getCharacterRank(player) < 6) && !PlayerHelper.areCharacterRanksBypassed(player)) PlayerHelper.sendUnlearnedAbilityMessage(player);
			else {
				if (!PlayerHelper.isMaskOff(player)) {
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
	    				int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
		    			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
		    			
		    			if (specialAbilityCooldown >= specialAbilityCooldownMaxTime) {
		    				player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
		    				if (specialAbility == specialAbilityMaxTime) player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
		    			}
				} else {
					if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must have helmet on."));
				}
			}
		}
	}
	
	@Override
	public void armorAbility(EntityPlayer player) {
		// Acts only when the player's current character is an AntMan, only where field_72995_K is
		// false, and only at an unaltered size.
		if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof AntMan) {
			if (!player.field_70170_p.field_72995_K) {
				if (!isSmall(player) && !isGiant(player)) {
					// The isWearingAntMan2018 suit hands off to antManHelmet with the
					// TOGGLE_HELMET value. Other suits branch on getHelmetStage: stage 0 opens
					// with toggleHelmet(true), helmetStage 1 and the open sound; any other stage
					// closes with toggleHelmet(false), helmetStage 4 and the close sound.
					if (SuitCheckerHelper.isWearingAntMan2018(player)) {
						PowersHandler.antManHelmet(player, LegendsProperties.TOGGLE_HELMET.get(player).booleanValue());
					} else {
						if (PlayerHelper.getHelmetStage(player) == 0) {
							PowersHandler.toggleHelmet(player, true);
							PowersHandler.helmetStage(player, 1);
							player.field_70170_p.func_72956_a(player, "sum:antman_helmet_open", 1.0F, 1.0F);
						} else {
							PowersHandler.toggleHelmet(player, false);
							PowersHandler.helmetStage(player, 4);
							player.field_70170_p.func_72956_a(player, "sum:antman_helmet_close", 1.0F, 1.0F);
						}
					}
				} else {
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be regular size to open helmet."));
				}
			}
		}
	}
	
	@Override
	public Item getHelmet() {return antManHelmet;}
	
	@Override
	public Item getChestplate() {return antManChest;}
	
	@Override
	public Item getLeggings() {return antManLegs;}
	
	@Override
	public Item getBoots() {return antManBoots;}
	
	/**
	 * Each armor setter overwrites its static field and returns the same item.
	 */
	@Override
	public Item setHelmetItem(Item item) {
		antManHelmet = item;
		return antManHelmet;
	}
	
	@Override
	public Item setChestItem(Item item) {
		antManChest = item;
		return antManChest;
	}
	
	@Override
	public Item setLegsItem(Item item) {
		antManLegs = item;
		return antManLegs;
	}
	
	@Override
	public Item setBootsItem(Item item) {
		antManBoots = item;
		return antManBoots;
	}
	
	@Override
	public String getMaskExtensionName() {
		return "Helmet";
	}
	
	/**
	 * Always true, so every hasAlts check in this class takes its alt branch.
	 */
	@Override
	public boolean hasAlts() {return true;}
	
	@Override
	public ArrayList getAltSuits() {
	    // Builds a new list per call. Positions 0, 1 and 2 must stay aligned with getAltNames,
	    // getAltSuitModelID, getBlueprintRarity and getAltCost, which switch on the same
	    // positions; the ids here are the folder names in getArmorIconName and the entries
	    // searched in the unlocked list.
	    ArrayList altSuit = new ArrayList();
	    if (hasAlts()) {
	    		altSuit.add("2015");
	    		altSuit.add("civilwar");
	    		altSuit.add("2018");
	    }
	    return altSuit;
	}
	
	@Override
	public String getAltNames(int pos) {
		// Display names by position; any other position yields an empty string, which matches none
		// of the three names isAltUnlocked compares.
		String altName = "";
		if (pos == 0) altName = "2015";
		else if (pos == 1) altName = "Civil War";
		else if (pos == 2) altName = "2018";
		return altName;
	}
	
	@Override
	public ArrayList setAltSuitsItem(Item item) {
		if (hasAlts()) {
			// Appends to the shared static list on each call, so passing the same item twice
			// stores it twice.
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
		// Alt models are 113, 114 and 115 by position; any other position falls back to 112, the
		// id getArmorModel starts from.
		int modelID = 112;
		if (hasAlts()) {
			if (altPos == 0) modelID = 113;
			else if (altPos == 1) modelID = 114;
			else if (altPos == 2) modelID = 115;
		}
		return modelID;
	}
	
	@Override
	public ArrayList setBlueprintItem(Item item) {
		if (hasAlts()) {
			// Same append-only behaviour as setAltSuitsItem, into its own static list.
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
		// Rarity rises with position, common, rare, then legendary; unknown positions fall back to
		// common.
		if (hasAlts()) {
			if (altPos == 0) return BlueprintRarity.common;
			else if (altPos == 1) return BlueprintRarity.rare;
			else if (altPos == 2) return BlueprintRarity.legendary;
			else return BlueprintRarity.common;
		} else {
			return BlueprintRarity.common;
		}
	}
	
	@Override
	public boolean isAltUnlocked(EntityPlayer player, String name) {
		// Matches by display name, then checks the saved list for the id at that same index.
		// Example: Civil War is position 1, so the result is whether LegendsHelper.getAltList
		// holds civilwar. Unknown names return false.
		if (hasAlts() && getAltSuits() != null) {
			for (int index = 0; index < getAltSuits().size(); index++) {
				if (name.equals(getAltNames(index))) return LegendsHelper.getAltList(player, getUnlockedAltsReference(player)).contains(getAltSuits().get(index));
			}
		}
		return false;
	}
	
	@Override
	public String getUnlockedAltsReference(EntityPlayer player) {
		// The unlocked-alts string lives in ALTS_ANTMAN; updateAltsReference replaces it whole.
		return LegendsProperties.ALTS_ANTMAN.get(player);
	}
	
	@Override
	public void updateAltsReference(EntityPlayer player, String list) {
		LegendsProperties.ALTS_ANTMAN.set(player, list);
	}
	
	@Override
	public int getCost() {return 7980;}
	
	@Override
	public int getAltCost(int pos) {
		int cost = 0;
		
		// Only position 2 costs 100; every other position is free.
		if (pos == 2) {
			cost = 100;
		} else {
			cost = 0;
		}
		
		return cost;
	}
	
	@Override
	public List<ItemStack> getMaterials(EntityPlayer player, String alt) {
		// A fresh list per call; the player and alt arguments do not change it. The fabric entries
		// use the three-argument ItemStack, so the third number is the damage value: 8 with 1, 7
		// with 6 and 4 with 10.
		List<ItemStack> materials = Lists.newArrayList();
		
		materials.add(new ItemStack(RegisterItems.orangeGem, 1));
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
	
	@SideOnly(Side.CLIENT)
	@Override
	public String getAlias() {
		// Reads the player in Minecraft.func_71410_x().field_71439_g rather than any passed-in
		// player; wearing any of the three alt suits gives one alias, anything else gives the
		// other.
		if (SuitCheckerHelper.isWearingAntMan2015(Minecraft.func_71410_x().field_71439_g) || SuitCheckerHelper.isWearingAntManCivilWar(Minecraft.func_71410_x().field_71439_g) || SuitCheckerHelper.isWearingAntMan2018(Minecraft.func_71410_x().field_71439_g)) {
			return "Scott Lang";
		} else {
			return "Hank Pym";
		}
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public ArrayList generatePowersTag() {
		// Built for the player in Minecraft.func_71410_x().field_71439_g, so the class, fortitude
		// and ability 3 lines follow that player's size when the list is built.
		ArrayList<String> powers = new ArrayList<String>();
		
		//Alias
		powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
		
		//Class Ability
		powers.add(LegendsStringFormatter.formatStatusTitle("Class", getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
		// WordUtils.wrap inserts line breaks at 40 columns, matching the width of the hand-split
		// lines further down.
		LegendsStringFormatter.addStringToList(WordUtils.wrap(getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);
		
		// Status Abilities
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
		
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 1)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription() + " Strength increases relative to size.", 40), powers);
		
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.speed, 1)) + " (When Sprinting)");
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 40), powers);
		
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.acrobatics.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.acrobatics, 1)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.acrobatics.getDescription() + " Acrobatics scales relative to size.", 40), powers);
		
		// Prints the same fortitude values onArmorTick passes: 3 while isGiant holds, else 1.
		if (isGiant(Minecraft.func_71410_x().field_71439_g)) {
			powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "3");
		} else {
			powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "1");
		}
		powers.add("Gives slight knockback resistance, fall");
		powers.add("damage mitigation, and reduction to");
		powers.add("certain damage types.");
		
		powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + "2");
		powers.add("Able to decrease the effects of mental");
		powers.add("attacks. Nausea effects are reduced if");
		powers.add("less than defence's magnitude.");
		
		//Ability 1
		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility1(Minecraft.func_71410_x().field_71439_g));
		powers.add("Toss your opponent into the air, dealing");
		powers.add("10 damage. Grounds for 5 seconds while");
		powers.add("temporarily voiding melee damage.");
		
		//Ability 2
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility2(Minecraft.func_71410_x().field_71439_g));
		powers.add("Call nearby ants to aid you in battle for");
		powers.add("10 seconds. Each ant deals 1 damage and");
		powers.add("can't be killed, but will automatically");
		powers.add("despawn after the 10 seconds are over.");
		powers.add("Deals around 20 damage in total, slowing");
		powers.add("all nearby targets as they constantly");
		powers.add("bite them. The ants will follow you,");
		powers.add("attacking whatever you do. When small, you");
		powers.add("can also ride them by right-clicking one.");
		
		//Ability 3
		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility3(Minecraft.func_71410_x().field_71439_g));
		if (isGiant(Minecraft.func_71410_x().field_71439_g)) {
			powers.add("Punt opponents into the sky, staggering");
			powers.add("them for 5 seconds. Deals 10 damage.");
		}
		else {
			powers.add("Leap towards your target at the speed of");
			powers.add("a bullet, staggering them for 5 seconds.");
			powers.add("Deals 10 damage.");
		}
		
		//Ability 4
		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility4(Minecraft.func_71410_x().field_71439_g));
		powers.add("Emit an electromagnetic pulse, disrupting");
		powers.add("any electronic equipment nearby.");
		
		//Ability 5
		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility5(Minecraft.func_71410_x().field_71439_g));
		powers.add("Use your equipped regulator to alter your");
		powers.add("size, allowing you to shrink or grow. The");
		powers.add("smaller or bigger you are, the faster it");
		powers.add("consumes the regulator, potentially");
		powers.add("burning it out. When at the default size");
		powers.add("(preset 3), the regulator will cool off,");
		powers.add("slowly recharging itself. If your");
		powers.add("regulator breaks, you must craft a new");
		powers.add("one and insert it to gain your size");
		powers.add("altering abilities again. If at the smallest");
		powers.add("size when your regulator breaks, your");
		powers.add("suit will malfunction, sending you to the");
		powers.add("Quantum Realm. The only way out of the");
		powers.add("Quantum Realm is if you have another");
		powers.add("regulator and grow, or you get pulled out");
		powers.add("via quantum tunnel (randomly happens");
		powers.add("within 2 to 5 minutes). Tap to cycle");
		powers.add("presets. Alternatively, you can use the");
		powers.add("number pad to automatically select a");
		powers.add("specific size preset. When large enough,");
		powers.add("your hit aeo increases. Damage is equal");
		powers.add("to your strength against mobs, but is the");
		powers.add("same as Brute against players. The higher");
		powers.add("your rank, the longer you can stay Giant");
		powers.add("Man.");
		
		//Equip
		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Call Antony, a trusty winged carpenter");
		powers.add("ant to ride into battle with. When riding,");
		powers.add("you deal 1 damage by flying into");
		powers.add("opponents. He has 50 health, but does not");
		powers.add("absorb damage for you.");
		
		//Utility
		powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("When at your smallest size, hitch a ride");
		powers.add("on targets for 10 seconds. Upon");
		powers.add("activation, you have 10 seconds to right-");
		powers.add("click a target, jumping onto them. If not");
		powers.add("allied, you are able attack the opponent");
		powers.add("while they try and swat you off. If");
		powers.add("mounted on a guild member, you can hitch");
		powers.add("a ride indefinitely. If the ally is an");
		powers.add("archer, such as Hawkeye or Green Arrow,");
		powers.add("and is using their default arrows, you");
		powers.add("will jump onto their arrow.");
		
		//Special Ability
		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Call all nearby ants to your aid,");
		powers.add("sending them to devour nearby opponents");
		powers.add("alive. Deals around 90 damage in total.");
		
		//Armor Ability
		powers.add(LegendsChatFormat.bold + "Armor: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getArmorAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Can lift faceplate up.");
		
		//Immunities
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Immunities:");
		powers.add("- Suffocation (When Small)");
		
		//Weaknesses
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Weaknesses:");
		powers.add("When hit with a move of a typing you are");
		powers.add("weak to, you may be unable to use some of");
		powers.add("your abilities for an additional 2");
		powers.add("seconds.");
		powers.add("- EMP");
		
		return powers;
	}
	
	@Override
	public String getAbility1(EntityPlayer player) {return "Toss";}
	
	@Override
	public String getAbility2(EntityPlayer player) {return "Ant-Army";}
	
	@Override
	public String getAbility3(EntityPlayer player){
		// The name follows the same isGiant test onArmorTick uses to choose punt or humanBullet.
		if (isGiant(player)) return "Punt";
		return "Human Bullet";
	}
	
	@Override
	public String getAbility4(EntityPlayer player) {return "Electronic Disruptor";}
	
	@Override
	public String getAbility5(EntityPlayer player) {return "Select Size";}
	
	@Override
	public String getEquipAbility(EntityPlayer player) {return "Antony";}
	
	@Override
	public String getUtilityAbility(EntityPlayer player) {return "Mount";}
	
	@Override
	public String getSpecialAbility(EntityPlayer player) {return "Ant Hill";}
	
	@Override
	public String getArmorAbility(EntityPlayer player) {return "Helmet";}
	
	@SideOnly(Side.CLIENT)
	@Override
	public List generateProgressionList() {
		// Rank 1 lists the three keys with no rank gate. Each later rank shows its cost in green
		// when PlayerHelper.getCharacterSkillPoints covers it and red otherwise, with
		// LegendsChatFormat.reset added after the colour once the player already holds that rank;
		// the ability under each rank matches the gates in the key handlers.
		ArrayList<String> list = new ArrayList();
		list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
		list.add("- " + getAbility5(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + getAbility2(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		
		list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset +
				(PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <=
						PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) +
				((PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2) ? LegendsChatFormat.reset : "") +
				PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
		list.add("- " + getAbility3(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		
		list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset +
				(PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <=
						PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) +
				((PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3) ? LegendsChatFormat.reset : "") +
				PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
		list.add("- " + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		
		list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset +
				(PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <=
						PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) +
				((PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4) ? LegendsChatFormat.reset : "") +
				PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
		list.add("- " + getAbility4(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		
		list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset +
				(PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <=
						PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) +
				((PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5) ? LegendsChatFormat.reset : "") +
				PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
		list.add("- " + getAbility1(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		
		list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset +
				(PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <=
						PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) +
				((PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6) ? LegendsChatFormat.reset : "") +
				PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
		list.add("- " + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
		
		return list;
	}
	
	@Override
	public ArrayList getBio() {
		ArrayList<String> bio = new ArrayList();
		
		bio.add("Ant-Man has the ability to alter his size due");
		bio.add("to his Pym Particle enhancements. When sm-");
		bio.add("all, he can be an extremely difficult target");
		bio.add("to hit. The use of aoe attacks is best.");
		
		return bio;
	}
	
	@Override
	public void getShinyColor(EntityLivingBase entity, float colorAlpha) {
		// Tints with red 0.70 and no green or blue, keeping the caller's alpha.
		GL11.glColor4f(0.70F, 0.00F, 0.00F, colorAlpha);
	}
}
