/*
 * Defines a playable character whose four armor pieces carry the character's abilities, textures,
 * HUD and tooltip text. Each press of an ability key calls one of the suitAbility methods. If that
 * ability's cooldown is full, the method zeroes its counter on the func_82169_q(2) stack. On the
 * next onArmorTick the counter is below its max, so the ability's power runs once, the counter
 * climbs back and the cooldown refills by one per server-side tick. setTags must seed the stack's
 * tag compound before any of this reads it, which is why onArmorTick calls it first.
 * renderAbilityStatus turns the stored cooldowns into bar heights.
 */
package com.ralnonia.horror.characters;

import com.google.common.collect.Lists;
import com.ralnonia.horror.items.RegisterItemsHorror;
import com.ralnonia.horror.items.weapons.ItemMyersKnife;
import com.ralnonia.horror.management.HorrorCreativeTabs;
import com.ralnonia.horror.management.INecronomicon;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.abilities.status.StatusSinistry;
import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.KeyHandler;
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
import com.ralnonia.legends.management.interfaces.IObsession;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.IStalker;
import com.ralnonia.legends.management.interfaces.IStealth;
import com.ralnonia.legends.management.interfaces.ITerror;
import com.ralnonia.legends.management.interfaces.IToss;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.proxies.ClientProxy;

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

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.text.WordUtils;
import org.lwjgl.opengl.GL11;

/**
 * One class serves as both the character's data and its behavior. Its state is kept in the static
 * item fields, in the static alt lists and in the tag compound of the stack each player wears in
 * slot 2; instance fields only hold constants.
 */
public class MichaelMyers extends LegendsCharacter implements IKiller,
		IRoleType, INecronomicon, IGroundCharacter, ITerror,
		IStalker, IStealth, IObsession, IToss {

	/**
	 * These start as null and are filled only through setHelmetItem and the other setters, so
	 * getHelmet and its siblings return null until registration has called those setters.
	 */
	public static Item michaelMyersHelmet;
	public static Item michaelMyersChest;
	public static Item michaelMyersLegs;
	public static Item michaelMyersBoots;
	
	/**
	 * Shared by every instance because they are static. The setters below add to them only when
	 * hasAlts() is true, which this class never returns, so from here they stay empty.
	 */
	public static ArrayList altSuitItems = new ArrayList(); 
	public static ArrayList altBlueprintItems = new ArrayList();

	/**
	 * setTags writes versionNum under this key. Its presence on a stack is what marks the stack as
	 * already set up. Only presence is checked, so changing versionNum does not re-seed stacks
	 * that already carry the key.
	 */
	private String versionTag = "Version";
	private double versionNum = 8.61;

	/**
	 * Each counter pair has an active max of 1, so a power fires on exactly one onArmorTick after
	 * being triggered. The cooldown max is a count of server-side onArmorTick calls on the slot-2
	 * stack, so 200 means 200 such calls before the ability can be used again.
	 */
	private int ability1MaxTime = 1;
	private int ability1CooldownMaxTime = 200;
	private int ability2MaxTime = 1;
	private int ability2CooldownMaxTime = 200;
	private int ability3MaxTime = 1;
	private int ability3CooldownMaxTime = 200;
	private int ability4MaxTime = 1;
	private int ability4CooldownMaxTime = 300;
	private int ability5MaxTime = 1;
	private int ability5CooldownMaxTime = 100;
	private int equipAbilityMaxTime = 1;
	private int equipAbilityCooldownMaxTime = 10;
	private int specialAbilityMaxTime = 1;
	/**
	 * At 1000 the special ability has the longest recharge. renderAbilityStatus scales it to 8
	 * steps instead of 5 to suit this.
	 */
	private int specialAbilityCooldownMaxTime = 1000;

	/**
	 * Keys in the stack's tag compound. The cooldown keys are also stored as the "CurrentAbility"
	 * value when an ability key is pressed, so renaming one changes what is saved there too.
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
	private String specialAbilityTag = "specialAbility";
	private String specialAbilityCooldownTag = "specialAbilityCooldown";

	@Override
	public String getName() {
		return "michaelmyers";
	}

	@Override
	public String getDisplayName() {
		return "Michael Myers";
	}

	@Override
	public int getTier(EntityPlayer player, String alt) {
		return 4;
	}

	@Override
	public double getDefense() {
		return SuitDefenseTypes.high;
	}

	@Override
	public SuitInfo getSuitInfo() {
		return new SuitInfo(LegendsDurability.highDur,
				SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}

	@Override
	public int getRank(EntityPlayer player) {
		return LegendsProperties.RANK_MICHAELMYERS.get(player);
	}

	@Override
	public LegendsProperties getSkillPoints(EntityPlayer player) {
		return LegendsProperties.SKILLPTS_MICHAELMYERS;
	}

	/**
	 * Rank is capped at 6, the highest rank listed by generateProgressionList. Points are deducted
	 * only when the balance covers the next rank's cost, but the rank rises by one in either case.
	 * For example, rank 2 with 500 points and a cost of 300 ends at rank 3 with 200 points.
	 */
	@Override
	public void rankUp(EntityPlayer player) {
		if (getRank(player) + 1 <= 6) {
			if ((Integer) getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(
					player, getRank(player) + 1)) {
				LegendsProperties.SKILLPTS_MICHAELMYERS.incr(
						player,
						-PlayerHelper.getCharacterRankUpCost(player,
								getRank(player) + 1));
			}
			LegendsProperties.RANK_MICHAELMYERS.set(player, getRank(player) + 1);
		}
	}

	@Override
	public CreativeTabs getCreativeTab() {
		return HorrorCreativeTabs.suitsTab;
	}

	@Override
	public ClassAbility getClassAbility(EntityPlayer player) {
		return ClassAbility.assassin;
	}

	/**
	 * True only when all four tests pass: player.field_70170_p.field_72995_K is set, the H key
	 * binding reports true, LegendsHelper.isNotInMenu() holds and key index 6 is usable.
	 */
	@Override
	public boolean canStalk(EntityPlayer player) {
		return player.field_70170_p.field_72995_K && KeyHandler.H_KEY.func_151470_d()
				&& LegendsHelper.isNotInMenu()
				&& LegendsHelper.canUseKey(player, 6);
	}

	/**
	 * Builds a new one-element list on each call, so callers may change it without touching shared
	 * state.
	 */
	@Override
	public ArrayList getProperWeapons(EntityPlayer player) {
		ArrayList<ItemStack> weapons = new ArrayList();
		weapons.add(new ItemStack(RegisterItemsHorror.myersKnife));
		return weapons;
	}

	@Override
	public boolean canStealth(EntityPlayer player) {
		return true;
	}

	@Override
	public boolean canToss(EntityPlayer player) {
		return true;
	}

	@Override
	public String getArmorIconName(ArmorType onArmorType,
			ItemStack stack, Entity entity) {
		// Leggings use texture layer 2; every other piece uses layer 1.
		int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
		// Picks a wear stage from 0 to 2 using integer division. With func_77958_k() = 400 the
		// thresholds are 200 and 300: a value of 350 gives 2, 250 gives 1 and 200 gives 0. The
		// stage becomes the last number in the texture file name.
		int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4? 2 : stack.func_77960_j() > stack.func_77958_k() / 2? 1 : 0;
		String defaultTexture = "horror:textures/models/armors/" + this.getName() + "/default/" + getName() + "_" + layer + "_" + damageAmount + ".png";
		
		// This alt-suit lookup runs only when hasAlts() is true, which it never is here, so the
		// method returns defaultTexture or null.
		if (LegendsRenderHelper.canRenderArmor(entity)) {
			if (this.hasAlts() && stack != null) {					
				// A stack whose unlocalized name matches the base suit name keeps the default
				// texture. Otherwise each alt name is tried in list order, and the first match
				// picks that alt's folder and file name.
				if (stack.func_77973_b().func_77658_a().equals("item.legendshorror." + this.getName() + "." + onArmorType.name)) {
					return defaultTexture;
				}	
				
				for (int i = 0; i < this.getAltSuits().size(); i++) {
					if (stack.func_77973_b().func_77658_a().equals("item.legendshorror." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name)) {
						return "horror:textures/models/armors/" + this.getName() + "/" + this.getAltSuits().get(i).toString() + "/" + getName() + "_" + this.getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
					}
				}
			}
		}		
		
		// Returns null whenever canRenderArmor rejects the entity, so nothing is drawn for it.
		if (LegendsRenderHelper.canRenderArmor(entity)) {
			return defaultTexture; 
		}
		
		return null;
		
	}

	@Override
	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entityLiving,
			ItemStack itemStack, int armorSlot, ArmorType onArmorType) {
		// A plain ModelBiped is the starting value. With hasAlts() false, the else branch below
		// always replaces it with the result of ClientProxy.getArmorModel(16), which may be null
		// and is checked afterwards.
		ModelBiped armorModel = new ModelBiped();

		int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;

		int defaultArmorModelID = 16;		

		if (itemStack != null) {
			if (this.hasAlts()) {
				if (itemStack.func_77973_b().func_77658_a().equals("item.legendshorror." + this.getName() + "." + onArmorType.name)) {
					armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
				}
				for (int i = 0; i < this.getAltSuits().size(); i++) {
					if (itemStack.func_77973_b().func_77658_a().equals("item.legendshorror." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name)) {
						armorModel = (ModelPlayer) ClientProxy.getArmorModel(getAltSuitModelID(i));
					}
				}
			} else {
				armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
			}

			if (armorModel != null) {
				// Each piece shows only the model parts it covers. Slot 0 shows field_78116_c and
				// field_78114_d. Slot 1 shows field_78115_e, field_78112_f and field_78113_g. Slot
				// 2 shows field_78115_e, field_78123_h and field_78124_i. Slot 3 shows
				// field_78123_h and field_78124_i.
				armorModel.field_78116_c.field_78806_j = armorSlot == 0;
				armorModel.field_78114_d.field_78806_j = armorSlot == 0;
				armorModel.field_78115_e.field_78806_j = armorSlot == 1
						|| armorSlot == 2;
				armorModel.field_78112_f.field_78806_j = armorSlot == 1;
				armorModel.field_78113_g.field_78806_j = armorSlot == 1;
				armorModel.field_78123_h.field_78806_j = armorSlot == 2
						|| armorSlot == 3;
				armorModel.field_78124_i.field_78806_j = armorSlot == 2
						|| armorSlot == 3;
				// Copies three flags from the wearer onto the shared model, so the armor matches
				// the entity's pose on this frame. field_78118_o is cleared here so that a value
				// left from an earlier entity does not remain.
				armorModel.field_78117_n = entityLiving.func_70093_af();
				armorModel.field_78093_q = entityLiving.func_70115_ae();
				armorModel.field_78091_s = entityLiving.func_70631_g_();
				armorModel.field_78118_o = false;

				if (armorModel instanceof ModelPlayer) {
					ModelPlayer model = (ModelPlayer) armorModel;

					// ModelPlayer also gets the slot number, so its own render code can tell which
					// piece it is drawing.
					model.armorSlot = armorSlot;
				}

				if (entityLiving instanceof EntityPlayer) {
					armorModel.field_78120_m = ((EntityPlayer) entityLiving)
							.func_82169_q(0) != null ? 1 : 0;
					armorModel.field_78120_m = ((EntityPlayer) entityLiving)
							.func_71045_bC() != null ? 1 : 0;

					// While the entity is using an item, func_77975_n() on the held stack decides
					// the pose: block sets field_78120_m to 3, bow sets field_78118_o. Any other
					// action keeps the values set above.
					if (((EntityPlayer) entityLiving).func_71057_bx() > 0) {
						EnumAction enumAction = ((EntityPlayer) entityLiving)
								.func_71045_bC().func_77975_n();

						if (enumAction == EnumAction.block) {
							armorModel.field_78120_m = 3;
						} else if (enumAction == EnumAction.bow) {
							armorModel.field_78118_o = true;
						}
					}
				} else if (entityLiving instanceof EntityLivingBase) {
					armorModel.field_78120_m = entityLiving.func_71124_b(0) != null? 1 : 0;
				} else {
					armorModel.field_78120_m = 0;
				}

				// Even a fully configured model is dropped when canRenderArmor rejects the entity,
				// which matches the null texture returned by getArmorIconName.
				if (LegendsRenderHelper.canRenderArmor(entityLiving)) { 
					return armorModel;
				} else {
					return null;
				}
			}
		}
		
		return null;
	}

	/**
	 * Seeds a stack that has no tag compound, or one whose compound lacks versionTag. Each counter
	 * starts at its max and each cooldown at its max, which means idle and ready, so onArmorTick
	 * fires nothing on the first tick and every ability can be used at once. A stack that already
	 * has a compound keeps it; the new NBTTagCompound is attached only when there was none, and
	 * the values are written into whichever compound the stack holds.
	 */
	public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
		if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(versionTag)) {
			NBTTagCompound tag = new NBTTagCompound();
			if (!itemstack.func_77942_o()) itemstack.func_77982_d(tag);
			itemstack.func_77978_p().func_74768_a(ability1Tag, ability1MaxTime);
			itemstack.func_77978_p().func_74768_a(ability1CooldownTag,
					ability1CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(ability2Tag, ability2MaxTime);
			itemstack.func_77978_p().func_74768_a(ability2CooldownTag,
					ability2CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(ability3Tag, ability3MaxTime);
			itemstack.func_77978_p().func_74768_a(ability3CooldownTag,
					ability3CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(ability4Tag, ability4MaxTime);
			itemstack.func_77978_p().func_74768_a(ability4CooldownTag,
					ability4CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(ability5Tag, ability5MaxTime);
			itemstack.func_77978_p().func_74768_a(ability5CooldownTag,
					ability5CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(equipAbilityTag,
					equipAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(equipAbilityCooldownTag,
					equipAbilityCooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(specialAbilityTag,
					specialAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag,
					specialAbilityCooldownMaxTime);
			// These flags record which sinistry stingers have already played. onArmorTick sets
			// them and clears them again at stage 1.
			itemstack.func_77978_p().func_74757_a("hasPlayed1", false);
			itemstack.func_77978_p().func_74757_a("hasPlayed2", false);
			itemstack.func_77978_p().func_74757_a("hasPlayed3", false);
			itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
			// Empty until a suitAbility method stores the pressed ability's cooldown key here.
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void renderAbilityStatus(EntityPlayer player,
			AbilityBarEventDisplay gui, int posX, int posY) {
		// All bars use the same texture; it is rebound before each draw below.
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

		ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
		int width = resolution.func_78326_a();
		int height = resolution.func_78328_b();
		int x = width - 23;
		int y = height - 23;

		// The bars are drawn only when the slot-2 stack already has a compound. Before setTags has
		// run, the HUD shows nothing instead of reading missing keys.
		if (SuitCheckerHelper.isWearingMichaelMyers(player) && player.func_82169_q(2).func_77942_o()) {			
			int ability1Cooldown = player.func_82169_q(2).func_77978_p()
					.func_74762_e(ability1CooldownTag);
			int ability2Cooldown = player.func_82169_q(2).func_77978_p()
					.func_74762_e(ability2CooldownTag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p()
					.func_74762_e(ability3CooldownTag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p()
					.func_74762_e(ability4CooldownTag);
			int ability5Cooldown = player.func_82169_q(2).func_77978_p()
					.func_74762_e(ability5CooldownTag);
			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p()
					.func_74762_e(equipAbilityCooldownTag);
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p()
					.func_74762_e(specialAbilityCooldownTag);

			// Turns each cooldown into a step from 0 to 5, rounded down. For example, 150 of 200
			// gives 150/200*5 = 3.75, which becomes 3. The special ability uses 8 steps, so 999 of
			// 1000 gives 7.992, which becomes 7.
			int ability1 = (int) ((float) ability1Cooldown / (float) ability1CooldownMaxTime * 5f);
			int ability2 = (int) ((float) ability2Cooldown / (float) ability2CooldownMaxTime * 5f);
			int ability3 = (int) ((float) ability3Cooldown / (float) ability3CooldownMaxTime * 5f);
			int ability4 = (int) ((float) ability4Cooldown / (float) ability4CooldownMaxTime * 5f);
			int ability5 = (int) ((float) ability5Cooldown / (float) ability5CooldownMaxTime * 5f);
			int equipAbility = (int) ((float) equipAbilityCooldown / (float) equipAbilityCooldownMaxTime * 5f);
			int specialAbility = (int) ((float) specialAbilityCooldown / (float) specialAbilityCooldownMaxTime * 8f);

			// Turns the step into a pixel height by multiplying by 0.9 and rounding down. Step 3
			// gives 2.7, which becomes 2. The full 5 steps give 4 pixels, and the special's full 8
			// steps give 7 pixels.
			length1 = (int) (((float) ability1 / 100f) * 90f);
			length2 = (int) (((float) ability2 / 100f) * 90f);
			length3 = (int) (((float) ability3 / 100f) * 90f);
			length4 = (int) (((float) ability4 / 100f) * 90f);
			length5 = (int) (((float) ability5 / 100f) * 90f);
			length6 = (int) (((float) equipAbility / 100f) * 90f);
			length8 = (int) (((float) specialAbility / 100f) * 90f);

			// Each bar is 3 pixels wide at posX + 13. Its bottom sits at a fixed offset from posY,
			// and it grows upward by its length. The offsets step by 8 from 54 down to 6, so the
			// bars stack without overlapping. The push and pop keep any matrix change inside one
			// bar.
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 54 - length1, ClassColors.red,
					6, 3, length1);
			GL11.glPopMatrix();

			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 46 - length2, ClassColors.red,
					6, 3, length2);
			GL11.glPopMatrix();

			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 38 - length3, ClassColors.red,
					6, 3, length3);
			GL11.glPopMatrix();

			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 30 - length4, ClassColors.red,
					6, 3, length4);
			GL11.glPopMatrix();

			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 22 - length5, ClassColors.red,
					6, 3, length5);
			GL11.glPopMatrix();

			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 14 - length6, ClassColors.red,
					6, 3, length6);
			GL11.glPopMatrix();

			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			// length7 is never assigned after being set to 0, so this bar is drawn with zero
			// height.
			gui.func_73729_b(posX + 13, posY - 6 - length7, ClassColors.red, 6,
					3, length7);
			GL11.glPopMatrix();

			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			// The special bar turns green only at 7 pixels. That needs step 8, which needs
			// specialAbilityCooldown to equal 1000, so green means fully recharged. At 999 the
			// step is 7 and the height 6, which stays red.
			if (length8 == 7) {
				gui.func_73729_b(posX + 13, posY - 61 - length8,
						ClassColors.green, 6, 3, length8);
			} else {
				gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6, 3, length8);
			}
			GL11.glPopMatrix();
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void renderHelmetOverlay(ItemStack itemstack,
			EntityPlayer player, ScaledResolution resolution,
			float partialTicks, boolean hasScreen, int mouseX, int mouseY) {
		// The overlay draws only while the player wears the suit. x and y are one forty-fifth of
		// the scaled screen size, so a 900-wide screen puts the text 20 pixels from the left.
		if (player != null) {
			if (SuitCheckerHelper.isWearingMichaelMyers(player)) {
				Minecraft mc = Minecraft.func_71410_x();
				int width = resolution.func_78326_a();
				int height = resolution.func_78328_b();
				int x = width / 45;
				int y = height / 45;

				int color = Color.RED.getRGB();
				double distance = 50.0;

				// Shows "None" when PlayerHelper reports no obsession, so the name line is never
				// empty.
				String name = PlayerHelper.hasObsession(player) ? PlayerHelper
						.getObsessionName(player) : "None";

				// The title is centered in 16 characters. The name is drawn at x + 20 minus its
				// length and an extra shift: 0 below 10 characters, 1 at 10, 3 at 11 or 12, 7 at
				// 13, 9 at 14, and 10 at 15 or more. "None" lands at x + 16; a 12-character name
				// lands at x + 20 - 15 = x + 5.
				mc.field_71466_p.func_78276_b(StringUtils.center(
						LegendsChatFormat.bold + "Obsession", 16), x, y, color);
				// Longer names are shifted further left to stay under the title
				mc.field_71466_p.func_78276_b(
						StringUtils.center(name, 9),
						x + 20
								- (name.length() + (name.length() >= 10 ? name
										.length() >= 11 ? name.length() >= 12 ? name
										.length() >= 13 ? name.length() >= 14 ? name
										.length() >= 15 ? 10
										: 9
										: 7
										: 3
										: 3
										: 1
										: 0)), y + 10, color);
				
			}
		}
	}
	/**
	 * Called once for each worn piece, with itemStack being that piece. Every piece is seeded by
	 * setTags and applies the status effects below. Only the slot-2 stack runs the ability state
	 * machine, so cooldowns advance once per tick instead of once per piece.
	 */
	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player,
			World world, Side logical, int slot, ItemStack itemStack) {
		if (SuitCheckerHelper.isWearingMichaelMyers(player)) {
			setTags(itemStack, player, world);

			// Reads all fourteen counters first, updates the local copies and writes them all back
			// at the end. Any change to a counter must go through these locals, or the write-back
			// at the end will overwrite it.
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
				int specialAbility = itemStack.func_77978_p().func_74762_e(specialAbilityTag);
				int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(specialAbilityCooldownTag);

				// Cooldowns refill only when world.field_72995_K is false, one step per call, and
				// stop at their max. Example: after a press resets ability1Cooldown to 0, it
				// reaches 200 again after 200 such calls.
				if ((!world.field_72995_K)) {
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
					if (specialAbilityCooldown < specialAbilityCooldownMaxTime) {
						specialAbilityCooldown += 1;
					}
				}

				// A counter below max means a suitAbility method zeroed it. The power runs once,
				// if PlayerHelper.hasCurrentAbility allows it, and the counter returns to 1 so the
				// power does not repeat. This part runs whatever the value of field_72995_K.
				if (ability1 < ability1MaxTime) {
					if (PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.stab(player, 20);		
					}
					ability1 += 1;
				}

				if (ability2 < ability2MaxTime) {
					if (PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.toss(player, true);	
					}
					ability2 += 1;
				}

				if (ability3 < ability3MaxTime) {					
					LegendsHelper.getTarget(player, 2.0);

					if (PlayerHelper.hasCurrentAbility(player)) {
						// Choke is passed 5 as its start argument. Stab is passed 20 and Boogyman
						// 13; those values go straight to TimedAbility and PowersHandler.
						TimedAbility.choke.start(player, 5);
					}	
					ability3 += 1;
				}

				if (ability4 < ability4MaxTime) {
					LegendsHelper.getTarget(player, 50.0);

					if (PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.exhaustion(player, 1);		
					}
					ability4 += 1;
				}

				if (ability5 < ability5MaxTime) {
					LegendsHelper.getTarget(player, 50.0);

					if (PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.obsessionTimer(player, 300);	
					}
					ability5 += 1;
				}

				if (equipAbility < equipAbilityMaxTime) {

					if (PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.myersKnife(player);	
					}	
					equipAbility += 1;
				}

				if (specialAbility < specialAbilityMaxTime) {
					if (PlayerHelper.hasCurrentAbility(player)) {
						PowersHandler.boogyman(player, 13);	
					}	
					specialAbility += 1;
				}

				// Writes every value back even if nothing changed, so the compound always matches
				// the locals computed above.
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
				itemStack.func_77978_p().func_74768_a(specialAbilityTag, specialAbility);
				itemStack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldown);			
			}

			// Strength is 5 during Boogyman. Otherwise it is 5 at sinistry stage 3 or above, 4 at
			// stage 2 and 3 below that. For example, stage 2 without Boogyman gives 4. The base
			// value 3 matches the figure shown by generatePowersTag.
			StatusAbility.strength.run(player, PlayerHelper.isPerformingBoogyman(player) ? 5 : PlayerHelper.getSinistryStage(player) >= 2 ? PlayerHelper.getSinistryStage(player) >= 3 ? 5 : 4 : 3);
			// The second argument is 2 from sinistry stage 2 upward and 1 below it. The third is 2
			// during Boogyman and -1 otherwise.
			StatusAbility.speed.run(player, PlayerHelper.getSinistryStage(player) >= 2 ? 2 : 1, PlayerHelper.isPerformingBoogyman(player) ? 2 : -1);
			StatusAbility.jumpBoost.run(player, 2);
			// The values 5, 1 and 25 passed here are the same numbers printed for Fortitude,
			// Regeneration and Terror in generatePowersTag, so changing one means changing the
			// other.
			LegendsAbilities.fortitude(player, 5);
			LegendsAbilities.regeneration(player, 1);
			LegendsAbilities.stealth(player, true);
			LegendsAbilities.terror(player, 25);	
			StatusSinistry.sinistry.run(player, 2);
			LegendsImmunities.poison(player);
			
			// Only the chest piece plays the stingers, so each plays once and not once a piece.
			if (itemStack == player.func_82169_q(2))
			if ((PlayerHelper.getSinistryStage(player) == 2) && (!itemStack.func_77978_p().func_74767_n("hasPlayed1"))) {
				// The braceless check above governs this whole if / else-if chain. At most one
				// stinger plays per call, and each plays only while its flag is false. This first
				// sound is limited to calls where world.field_72995_K is false; the stage-3 and
				// stage-4 sounds below are not.
				if (!world.field_72995_K) {
					world.func_72956_a(player, "horror:shapestinger1", 1.0F, 1.0F);
				}
				itemStack.func_77978_p().func_74757_a("hasPlayed1", true);
			} else if ((PlayerHelper.getSinistryStage(player) == 3) && (!itemStack.func_77978_p().func_74767_n("hasPlayed2"))) {
				world.func_72956_a(player, "horror:shapestinger2", 1.0F, 1.0F);
				itemStack.func_77978_p().func_74757_a("hasPlayed2", true);
			} else if ((PlayerHelper.getSinistryStage(player) == 4) && (!itemStack.func_77978_p().func_74767_n("hasPlayed3"))) {
				world.func_72956_a(player, "horror:shapestinger2", 1.0F, 1.2F);
				itemStack.func_77978_p().func_74757_a("hasPlayed3", true);
			} 
			// Dropping back to stage 1 clears all three flags, so the stingers play again on the
			// next climb. This block sits outside the slot-2 check and runs for every piece, but
			// only the slot-2 stack ever has the flags set.
			if (PlayerHelper.getSinistryStage(player) == 1) {
				if (itemStack.func_77978_p().func_74767_n("hasPlayed1")) {
					itemStack.func_77978_p().func_74757_a("hasPlayed1", false);	
				}
				if (itemStack.func_77978_p().func_74767_n("hasPlayed2")) {
					itemStack.func_77978_p().func_74757_a("hasPlayed2", false);
				}	
				if (itemStack.func_77978_p().func_74767_n("hasPlayed3")) {
					itemStack.func_77978_p().func_74757_a("hasPlayed3", false);
				}		
		
			}
		}
	}

	/**
	 * True only when func_71045_bC() is non-null and its item is an ItemMyersKnife; Stab and the
	 * special ability require this.
	 */
	private boolean hasKnife(EntityPlayer player) {
		return (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemMyersKnife);
	}

	/**
	 * Needs the knife, and is refused while CHOKE or BOOGYMAN is above zero, so Stab cannot
	 * overlap those moves. "CurrentAbility" is recorded even when the cooldown is not yet full.
	 * When it is full, the counter is zeroed so the next onArmorTick fires Stab.
	 */
	@Override
	public void suitAbility1(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingMichaelMyers(player)) {
			if (hasKnife(player)) {
				if (LegendsProperties.CHOKE.get(player) <= 0 && LegendsProperties.BOOGYMAN.get(player) <= 0) {
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
					int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
					int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
					
					// The cooldown is reset only if the counter was idle at its max. Example:
					// cooldown 200 and counter 1 become counter 0 and cooldown 0; after the next
					// onArmorTick the counter is back to 1 and the cooldown climbs toward 200.
					if (ability1Cooldown >= ability1CooldownMaxTime) {
						player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
						
						if (ability1 == ability1MaxTime) {
							player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
						}
					}
				} else {
					// Chat messages are sent only when field_72995_K is false, so a press handled
					// on both sides does not show the text twice.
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

	/**
	 * Toss unlocks at rank 3, the rank under which generateProgressionList lists it. Unlike Stab
	 * and Choke, it checks no other move and no knife.
	 */
	@Override
	public void suitAbility2(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingMichaelMyers(player)) {
			if (PlayerHelper.getCharacterRank(player) >= 3 || PlayerHelper.areCharacterRanksBypassed(player)) {
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
				int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
				int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);

				if (ability2Cooldown >= ability2CooldownMaxTime) {
					player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
					
					if (ability2 == ability2MaxTime) {
						player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
					}
				}
			} else {
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
		}
	}

	/**
	 * Choke unlocks at rank 2 and is refused while STAB or BOOGYMAN is above zero; Stab's check
	 * above excludes CHOKE in the same way.
	 */
	@Override
	public void suitAbility3(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingMichaelMyers(player)) {
			if (PlayerHelper.getCharacterRank(player) >= 2 || PlayerHelper.areCharacterRanksBypassed(player)) {
				if (LegendsProperties.STAB.get(player) <= 0 && LegendsProperties.BOOGYMAN.get(player) <= 0) {
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
					int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
					int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);

					
					if (ability3Cooldown >= ability3CooldownMaxTime) {
						player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
						
						if (ability3 == ability3MaxTime) {
							player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
						}
					}			
				} else {
					if (!player.field_70170_p.field_72995_K) {
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
					}
				}
			} else {
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
		}
	}

	/**
	 * Exhaustion unlocks at rank 5, matching its place in generateProgressionList. The trigger and
	 * reset follow the same steps as the other abilities.
	 */
	@Override
	public void suitAbility4(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingMichaelMyers(player)) {
			if (PlayerHelper.getCharacterRank(player) >= 5 || PlayerHelper.areCharacterRanksBypassed(player)) {
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
				int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
				int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);

				if (ability4Cooldown >= ability4CooldownMaxTime) {
					player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
					
					if (ability4 == ability4MaxTime) {
						player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
					}
				}
			} else {
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
		}
	}

	/**
	 * Obsession unlocks at rank 4. Its 100-tick cooldown is the shortest of the rank-gated
	 * abilities.
	 */
	@Override
	public void suitAbility5(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingMichaelMyers(player)) {
			if (PlayerHelper.getCharacterRank(player) >= 4 || PlayerHelper.areCharacterRanksBypassed(player)) {
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);
				int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
				int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);

				if (ability5Cooldown >= ability5CooldownMaxTime) {
					player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);
					
					if (ability5 == ability5MaxTime) {
						player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
					}
				}
			} else {
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
		}
	}

	/**
	 * The knife ability has no rank, knife or conflict check. With a 10-tick cooldown it can be
	 * re-triggered after ten server-side onArmorTick calls.
	 */
	@Override
	public void equipAbility(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingMichaelMyers(player)) {
			player.func_82169_q(2).func_77978_p()
					.func_74778_a("CurrentAbility", equipAbilityCooldownTag);
			int equipAbility = player.func_82169_q(2).func_77978_p()
					.func_74762_e(equipAbilityTag);
			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p()
					.func_74762_e(equipAbilityCooldownTag);

			if (equipAbilityCooldown >= equipAbilityCooldownMaxTime) {
				player.func_82169_q(2).func_77978_p()
						.func_74768_a(equipAbilityTag, 0);
				if (equipAbility == equipAbilityMaxTime) {
					player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
				}
			}
		}
	}

	/**
	 * The special needs rank 6 and the knife, and is refused while CHOKE or STAB is above zero.
	 * Its 1000-tick cooldown also drives the green state of the HUD bar.
	 */
	@Override
	public void specialAbility(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingMichaelMyers(player)) {
			if (PlayerHelper.getCharacterRank(player) >= 6 || PlayerHelper.areCharacterRanksBypassed(player)) {
				if (hasKnife(player)) {
					if (LegendsProperties.CHOKE.get(player) <= 0 && LegendsProperties.STAB.get(player) <= 0) {
						player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
						int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
						int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

						if (specialAbilityCooldown >= specialAbilityCooldownMaxTime) {																	
							player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
							
							if (specialAbility == specialAbilityMaxTime) {
								player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
							}
						}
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
			} else {
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
		}
	}


	/**
	 * The theme does not go through the tag counters at all. It is blocked only while
	 * PlayerHelper.isPlayingTheme reports true, and that is the wait the message refers to.
	 */
	@Override
	public void specializationAbility(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingMichaelMyers(player)) {
			if (PlayerHelper.getCharacterRank(player) >= 6 || PlayerHelper.areCharacterRanksBypassed(player)) {
				if (!PlayerHelper.isPlayingTheme(player)) {
					PlayerHelper.startThemeMusic(player, 20, 1);
				} else {
					if (!player.field_70170_p.field_72995_K) {
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must wait until cooldown ends."));
					}
				}
			} else {
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
		}
	}

	@Override
	public Item getHelmet() {
		return michaelMyersHelmet;
	}

	@Override
	public Item getChestplate() {
		return michaelMyersChest;
	}

	@Override
	public Item getLeggings() {
		return michaelMyersLegs;
	}

	@Override
	public Item getBoots() {
		return michaelMyersBoots;
	}

	/**
	 * Each setter stores into the shared static field and returns what it stored, so every
	 * instance sees the item registered last.
	 */
	@Override
	public Item setHelmetItem(Item item) {
		michaelMyersHelmet = item;
		return michaelMyersHelmet;
	}

	@Override
	public Item setChestItem(Item item) {
		michaelMyersChest = item;
		return michaelMyersChest;
	}

	@Override
	public Item setLegsItem(Item item) {
		michaelMyersLegs = item;
		return michaelMyersLegs;
	}

	@Override
	public Item setBootsItem(Item item) {
		michaelMyersBoots = item;
		return michaelMyersBoots;
	}

	@Override
	public String getBootsExtensionName() {
		return "Shoes";
	}
	
	/**
	 * Returning false turns off every alt path in this class: texture and model lookup, the alt
	 * list setters and isAltUnlocked.
	 */
	@Override
	public boolean hasAlts() {
		return false;
	}
	
	/**
	 * Builds a new empty list on each call, so callers that loop over it do nothing.
	 */
	@Override
	public ArrayList getAltSuits() {
		ArrayList altSuit = new ArrayList();
		
		return altSuit;
	}
	
	@Override
	public String getAltNames(int pos) {
		String altName = "";
		
		return altName;
	}
	
	/**
	 * Adds nothing while hasAlts() is false, but still returns the shared static list.
	 */
	@Override
	public ArrayList setAltSuitsItem(Item item) {
		if (this.hasAlts()) {
			altSuitItems.add(item);
		}
		return altSuitItems;
	}

	/**
	 * Returns 1 for any position; getArmorModel asks for it only when hasAlts() is true.
	 */
	@Override
	public int getAltSuitModelID(int altPos) {
		int modelID = 1;
		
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
		return BlueprintRarity.common;
	}
	
	/**
	 * Matches name against getAltNames for each index and then checks the player's unlocked list.
	 * Here hasAlts() is false, so the result is false for any name.
	 */
	@Override
	public boolean isAltUnlocked(EntityPlayer player, String name) {
		if (this.hasAlts() && this.getAltSuits() != null) {
			for (int index = 0; index < this.getAltSuits().size(); index++) {
				if (name.equals(this.getAltNames(index))) {
					return LegendsHelper.getAltList(player, this.getUnlockedAltsReference(player)).contains(this.getAltSuits().get(index));
				}
			}
		}
		
		return false;
	}
	
	/**
	 * The player's unlocked alts are kept as one String property, which LegendsHelper.getAltList
	 * reads and updateAltsReference overwrites.
	 */
	@Override
	public String getUnlockedAltsReference(EntityPlayer player) {
		return LegendsProperties.ALTS_MICHAELMYERS.get(player);
	}
	
	@Override
	public void updateAltsReference(EntityPlayer player, String list) {
		LegendsProperties.ALTS_MICHAELMYERS.set(player, list);
	}
	
	@Override
	public int getCost() {
		return 7578;
	}

	/**
	 * Builds a new list of four stacks per call. The fabric entry is eight units with damage value
	 * 6, and the mask is the helmet of LegacyRegistry.halloweenMask.
	 */
	@Override
	public List<ItemStack> getMaterials(EntityPlayer player, String alt) {
		List<ItemStack> materials = Lists.newArrayList();
		materials.add(new ItemStack(RegisterItems.orangeGem, 1));	
		materials.add(new ItemStack(LegacyRegistry.halloweenMask.getHelmet(), 1));		
		materials.add(new ItemStack(RegisterItems.fabric, 8, 6));
		materials.add(new ItemStack(RegisterItems.blood, 1)); 

		return materials;
	}

	@Override
	public String getAlias() {
		return "The Shape";
	}

	/**
	 * Client-only, because it reads the player held by Minecraft.func_71410_x(). Each block adds a
	 * bold title line and then a description, wrapped at 60 columns or pre-split by hand. The
	 * Ability 2 text carries on as the first line of generatePowersTag1, so the two lists must be
	 * shown in order.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public ArrayList generatePowersTag() {
		ArrayList<String> powers = new ArrayList();
		
		powers.add(LegendsStringFormatter.formatStatusTitle(
				"Class",
				getClassAbility(Minecraft.func_71410_x().field_71439_g)
						.getDisplayName()));
		LegendsStringFormatter.addStringToList(
				WordUtils.wrap(
						getClassAbility(Minecraft.func_71410_x().field_71439_g)
								.getDescription(), 60), powers);
		
		powers.add(LegendsStringFormatter.formatStatusTitle(
				StatusAbility.health.getDisplayName(),
				LegendsStringFormatter.formatAmplifier(this,	Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
		LegendsStringFormatter.addStringToList(
				WordUtils.wrap(StatusAbility.health.getDescription(), 60),
				powers);

		// The base of 3 shown here matches the value onArmorTick passes to strength outside
		// sinistry and Boogyman. The appended sentence covers the rise to 5.
		powers.add(LegendsStringFormatter.formatStatusTitle(
				StatusAbility.strength.getDisplayName(),
				LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 3)));
		LegendsStringFormatter.addStringToList(
				WordUtils.wrap(
						StatusAbility.strength.getDescription()
								+ " Increases to 5 as sinistry increases.", 60), powers);

		powers.add(LegendsStringFormatter.formatStatusTitle(
				StatusAbility.speed.getDisplayName(),
				LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.speed, 1))
						+ " (When Sprinting)");
		LegendsStringFormatter.addStringToList(
				WordUtils.wrap(StatusAbility.speed.getDescription(), 60),
				powers);
		
		powers.add(LegendsStringFormatter.formatStatusTitle(
				StatusAbility.jumpBoost.getDisplayName(),
				LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.jumpBoost, 2)));
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "5");
		powers.add("Gives slight knockback resistance, fall damage mitigation, and");
		powers.add("reduction to certain damage types.");
		powers.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "1");
		powers.add("Regenerates health and durability by a factor of the");
		powers.add("magnitude. Slowed when frozen.");
		powers.add(LegendsChatFormat.bold + "Stealth");
		powers.add("Able to vanish in the dark. Name tag is also hidden at a");
		powers.add("distance.");
		powers.add(LegendsChatFormat.bold + "Pain Resistance");
		powers.add("Fueled by rage and pure evil, The Shape has an unnaturally");
		powers.add("high pain threshold. Due to this, all damage received is");
		powers.add("reduced by 5%.");
		powers.add(LegendsChatFormat.bold + "Terror: " + LegendsChatFormat.reset + "25");
		powers.add("Instills fear in enemies, causing them to tremble. All players");
		powers.add("within the radius are grounded and given the Scared debuff.");
		
		// The shown value comes from StatusAbility.sinistry.getAmplifier, not from formatAmplifier
		// like the lines above.
		powers.add(LegendsStringFormatter.formatStatusTitle(
				StatusAbility.sinistry.getDisplayName(),
				StatusAbility.sinistry.getAmplifier(Minecraft.func_71410_x().field_71439_g)));
		LegendsStringFormatter.addStringToList(
				WordUtils.wrap(StatusAbility.sinistry.getDescription(), 60),
				powers);

		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline	+ getAbility1(Minecraft.func_71410_x().field_71439_g));		
		powers.add("The Shape uses his knife to stab victims, stunning them. Deals");
		powers.add("10 damage + bleeding.");
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline	+ getAbility2(Minecraft.func_71410_x().field_71439_g));
		powers.add("When attacking, The Shape can throw his victims in the air,");
		powers.add("dealing 10 damage. Grounds for 5 seconds while temporarily");
		
		return powers;
	}

	/**
	 * Continues generatePowersTag. Its first line finishes the Ability 2 sentence, and the ability
	 * names come from the getAbility getters so the labels match the progression list.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public ArrayList generatePowersTag1() {
		ArrayList<String> powers = new ArrayList();
		
		powers.add("voiding damage.");
		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline	+ getAbility3(Minecraft.func_71410_x().field_71439_g));		
		powers.add("The Shape uses his incredible strength to strangle victims,");
		powers.add("staggering them in the process. Deals 10 damage over 5");
		powers.add("seconds.");
		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline	+ getAbility4(Minecraft.func_71410_x().field_71439_g));	
		powers.add("The Shape uses his cold stare to exhaust his target,");
		powers.add("decreasing their stamina. Deals 10 damage, grounding the");
		powers.add("target for 5 seconds.");
		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline	+ getAbility5(Minecraft.func_71410_x().field_71439_g));	
		powers.add("The Shape obsesses over one target, focusing on them");
		powers.add("when stalking for 5 minutes. The Obessesion also takes more");
		powers.add("damage from attacks but can't be changed until the 5 minutes");
		powers.add("is over.");
		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline	+ getEquipAbility(Minecraft.func_71410_x().field_71439_g));	
		powers.add("The Shape's preferred weapon of choice. 20% chance to inflict");
		powers.add("bleeding.");
		powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline	+ getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("When stalking, The Shape's sinsitry level slowly increases");
		powers.add("over time, allowing him to increase his capabilities and find");
		powers.add("hiding victims.");
		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline	+ getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("The Shape seemingly vanishes before reappearing elsewhere,");
		powers.add("ready to slaughter his victim. Deals around 90 damage + ");
		powers.add("bleeding.");
		powers.add(LegendsChatFormat.bold + "Specialization: " + LegendsChatFormat.reset + LegendsChatFormat.underline	+ getSpecializationAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("The Shape's iconic theme accompanies him as he chases down");
		powers.add("his victims.");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Immunities:");
		powers.add("- Poison");
		
		return powers;
	}

	/**
	 * Both extra pages are empty lists. Only generatePowersTag2 is limited to the client.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public ArrayList generatePowersTag2() {
		ArrayList<String> powers = new ArrayList();
		
		return powers;
	}

	@Override
	public ArrayList generatePowersTag3() {
		ArrayList<String> powers = new ArrayList();
		
		return powers;
	}	

	/**
	 * These labels are used in the tooltip and in generateProgressionList; they take the player
	 * argument without using it.
	 */
	@Override
	public String getAbility1(EntityPlayer player) {
		return "Stab";
	}

	@Override
	public String getAbility2(EntityPlayer player) {
		return "Toss";
	}

	@Override
	public String getAbility3(EntityPlayer player) {
		return "Choke";
	}

	@Override
	public String getAbility4(EntityPlayer player) {
		return "Exhaustion";
	}

	@Override
	public String getAbility5(EntityPlayer player) {
		return "Obsession";
	}

	@Override
	public String getEquipAbility(EntityPlayer player) {
		return "Knife";
	}

	@Override
	public String getUtilityAbility(EntityPlayer player) {
		return "Stalk";
	}

	@Override
	public String getSpecialAbility(EntityPlayer player) {
		return "The Boogeyman";
	}

	@Override
	public String getSpecializationAbility(EntityPlayer player) {
		return "The Chase";
	}	
	
	/**
	 * Lists the unlocks in rank order, matching the rank checks in the suitAbility methods: 2
	 * Choke, 3 Toss, 4 Obsession, 5 Exhaustion, 6 Special and Specialization. Each cost is green
	 * when the client player's skill points cover it and red otherwise.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public List generateProgressionList() {
		ArrayList<String> list = new ArrayList();
		
		list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
		list.add("- " + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + getAbility1(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
		// Once the player has reached this rank, a reset code is added after the color, so the
		// cost prints in the default color. For example, a rank-4 player sees the rank-2 cost
		// uncolored even if it could still be afforded.
		list.add(LegendsChatFormat.bold
				+ "Cost: "
				+ LegendsChatFormat.reset
				+ (PlayerHelper.getCharacterRankUpCost(
						Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper
						.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green
						: LegendsChatFormat.red)
				+ (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2 ? LegendsChatFormat.reset
						: "")
				+ PlayerHelper.getCharacterRankUpCost(
						Minecraft.func_71410_x().field_71439_g, 2));
		list.add("- " + getAbility3(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold
				+ "Cost: "
				+ LegendsChatFormat.reset
				+ (PlayerHelper.getCharacterRankUpCost(
						Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper
						.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green
						: LegendsChatFormat.red)
				+ (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3 ? LegendsChatFormat.reset
						: "")
				+ PlayerHelper.getCharacterRankUpCost(
						Minecraft.func_71410_x().field_71439_g, 3));
		list.add("- " + getAbility2(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold
				+ "Cost: "
				+ LegendsChatFormat.reset
				+ (PlayerHelper.getCharacterRankUpCost(
						Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper
						.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green
						: LegendsChatFormat.red)
				+ (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4 ? LegendsChatFormat.reset
						: "")
				+ PlayerHelper.getCharacterRankUpCost(
						Minecraft.func_71410_x().field_71439_g, 4));
		list.add("- " + getAbility5(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold
				+ "Cost: "
				+ LegendsChatFormat.reset
				+ (PlayerHelper.getCharacterRankUpCost(
						Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper
						.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green
						: LegendsChatFormat.red)
				+ (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5 ? LegendsChatFormat.reset
						: "")
				+ PlayerHelper.getCharacterRankUpCost(
						Minecraft.func_71410_x().field_71439_g, 5));
		list.add("- " + getAbility4(Minecraft.func_71410_x().field_71439_g));
		list.add("");		
		list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold
				+ "Cost: "
				+ LegendsChatFormat.reset
				+ (PlayerHelper.getCharacterRankUpCost(
						Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper
						.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green
						: LegendsChatFormat.red)
				+ (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6 ? LegendsChatFormat.reset
						: "")
				+ PlayerHelper.getCharacterRankUpCost(
						Minecraft.func_71410_x().field_71439_g, 6));
		list.add("- " + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));	
		list.add("- " + getSpecializationAbility(Minecraft.func_71410_x().field_71439_g));	
		
		return list;
	}


	/**
	 * The lines are split and hyphenated by hand to a fixed width instead of going through
	 * WordUtils.wrap, so edits must keep each line about the same length.
	 */
	@Override
	public ArrayList getBio() {
		ArrayList<String> bio = new ArrayList();

		bio.add("Michael Myers is often described as evil");
		bio.add("incarnate. The best strategy to take him d-");
		bio.add("own is to either attack full force until the");
		bio.add("end or flee. Ranged attacks seem to have");
		bio.add("little to no effect on him so hand to hand");
		bio.add("combat is the way to go. I wouldn't advise");
		bio.add("facing him alone, even if I were Superman.");
		
		return bio;
	}
}
