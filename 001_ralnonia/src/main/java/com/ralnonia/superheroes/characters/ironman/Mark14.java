/*
 * Defines the Mark 14 Iron Man suit: its fixed stats, armor textures, two-slot weapon wheel, HUD
 * drawing, move triggers and per-tick logic. Each move is held as a pair of integer tags in the
 * NBT of the stack in armor slot 2. A trigger method checks rank, energy and that no blocking move
 * is active; if the move's cooldown tag has reached its max, it zeroes the move's counter and its
 * cooldown. onArmorTick seeds the tags through setTags, advances the cooldowns, fires each move
 * whose counter is below its max time, and writes every value back. renderAbilityStatus reads the
 * same cooldown tags to draw charge bars, and the four static armor items are shared by every
 * instance through the set and get pairs.
 */
package com.ralnonia.superheroes.characters.ironman;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.ClassColors;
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
import com.ralnonia.legends.management.interfaces.IHeatVision;
import com.ralnonia.legends.management.interfaces.IWeaponWheel;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.interfaces.IJarvis;
import com.ralnonia.superheroes.management.ironman.IronMan;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.client.GuiIngameForge;

import org.apache.commons.lang3.text.WordUtils;
import org.lwjgl.opengl.GL11;

public class Mark14 extends IronMan implements IJarvis, IWeaponWheel, IHeatVision {

	/*
	 * Fields for the armor pieces.
	 */
	public static Item ironManHelmet;
	/**
	 * These are static, so every instance shares them. The setXItem methods fill them, and
	 * getHelmet, getChestplate, getLeggings and getBoots hand them back.
	 */
	public static Item ironManChest;
	public static Item ironManLegs;
	public static Item ironManBoots;

	/**
	 * Each move has a max time and a cooldown max, both counted in calls to onArmorTick. A max
	 * time of 1 means a trigger sets the counter to 0, and the next tick fires the move once and
	 * raises the counter back to 1. The cooldown climbs by one per tick until it equals its max,
	 * and the trigger methods arm a move only in that state. For example, the 500 below gives the
	 * third move 500 ticks between uses.
	 */
	private int ability1MaxTime = 1;
	private int ability1CooldownMaxTime = 50;
	private int ability2MaxTime = 1;
	private int ability2CooldownMaxTime = 100;
	private int ability3MaxTime = 1;
	private int ability3CooldownMaxTime = 500;
	private int ability4MaxTime = 1;
	private int ability4CooldownMaxTime = 200;
	private int ability5MaxTime = 1;
	private int ability5CooldownMaxTime = 30; // Weapon switching cooldown
	private int equipAbilityMaxTime = 1;
	private int equipAbilityCooldownMaxTime = 50;
	private int utilityAbilityMaxTime = 1;
	private int utilityAbilityCooldownMaxTime = 400;
	private int specialAbilityMaxTime = 1;
	private int specialAbilityCooldownMaxTime = 1000;
	/**
	 * Starting value that setTags writes to the Energy tag. The trigger thresholds of 50, 100 and
	 * 250 are 5%, 10% and 25% of it, which is what their chat messages state.
	 */
	private int energyMax = 1000;
	private int rechargeMax = 1000;

	/*
	 * Overriding abstract methods.
	 */
	@Override
	public int getIndex(){
		// Inserted twice into each texture path, so a leggings stack in damage bucket 0 resolves
		// to sum:textures/models/armors/ironman/mark14/mark14_2_0.png.
		return 14;
	}
	@Override
	public int getTier(EntityPlayer player, String alt){
		return 5;
	}
	@Override
	public double getDefense(){
		return SuitDefenseTypes.high;
	}
	@Override
	public SuitInfo getSuitInfo(){
		return new SuitInfo(LegendsDurability.highDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}

	/*
	 * Current rank of the player for this armor.
	 */
	@Override
	public int getRank(EntityPlayer player) {
		// Players flagged by LegacyHelper share the general Iron Man rank, and all others keep a
		// rank tracked for this suit alone. getSkillPoints makes the same split, so points and
		// rank always come from the same family.
		if (LegacyHelper.isStarkLegacy(player))
			return LegendsProperties.RANK_IRONMAN.get(player);
		else
			return LegendsProperties.RANK_IRONMAN_MARK14.get(player);
	}

	/*
	 * Skill points property used for this armor.
	 */
	@Override
	public LegendsProperties getSkillPoints(EntityPlayer player) {
		// Returns the property itself rather than its value, so rankUp can read it and the caller
		// can also change it.
		if (LegacyHelper.isStarkLegacy(player))
			return LegendsProperties.SKILLPTS_IRONMAN;
		else
			return LegendsProperties.SKILLPTS_IRONMAN_MARK14;
	}

	/*
	 * Method used to instantly rank up rather than gaining enough skill points.
	 */
	@Override
	public void rankUp(EntityPlayer player){
		// Rank-ups are capped at 6, the highest rank listed in generateProgressionList. Each
		// branch subtracts the cost of the next rank only when the player holds enough points,
		// then raises the rank by one even when the points fall short. The deduction has to come
		// first: both calls read getRank(player)+1, so setting the rank first would charge the
		// price of the rank after next.
		if ((getRank(player)+1) <= 6){
			if (LegacyHelper.isStarkLegacy(player)){
				if ((Integer) getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player)+1))
					LegendsProperties.SKILLPTS_IRONMAN.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player)+1));
				LegendsProperties.RANK_IRONMAN.set(player, getRank(player)+1);
			}else {
				if ((Integer) getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player)+1))
					LegendsProperties.SKILLPTS_IRONMAN_MARK14.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player)+1));
				LegendsProperties.RANK_IRONMAN_MARK14.set(player, getRank(player)+1);
			}
		}
	}

	/**
	 * generatePowersTag reads this value for its Class line and the wrapped description under it.
	 */
	@Override
	public ClassAbility getClassAbility(EntityPlayer player) {
		return ClassAbility.healer;
	}

	@Override
	public Color getHeatVisionColor(EntityLivingBase player){
		return Color.RED;
	}

	/*
	 * Overriding String method used to get armor textures by determining which
	 * armor type is assigned to the texture index and then taking the damage from
	 * the item stack to select a texture proportionate to the damage to illustrate
	 * visible armor damage.
	 */
	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
		// Leggings use texture layer 2, and every other piece uses layer 1.
		int layer = onArmorType == ArmorType.LEGGINGS ? 2 : 1;
		// Picks one of three damage textures by comparing the stack's current damage with
		// fractions of its maximum, using integer division. With a maximum of 400 the cutoffs are
		// 300 and 200: damage 301 gives bucket 2, 250 gives bucket 1, and exactly 200 still gives
		// 0 because both tests are strict.
		int damageAmount = stack.func_77960_j() > (stack.func_77958_k()/2)+(stack.func_77958_k()/4) ? 2 :
			stack.func_77960_j() > (stack.func_77958_k()/2) ? 1 : 0;
			String defaultTexture = "sum:textures/models/armors/ironman/mark" + getIndex() + "/mark" + getIndex() + "_" + layer + "_" + damageAmount + ".png";
			// The solid variant carries no damage number and is returned only for a stand's
			// helmet.
			String solidTexture = "sum:textures/models/armors/ironman/mark" + getIndex() + "/mark" + getIndex() + "_" + layer + "_solid.png";

			// Players always get the damage texture. Stands get it for every piece except the
			// helmet, and any other entity gets null.
			if (entity instanceof EntityPlayer)
				return defaultTexture;
			else if (entity instanceof EntityStand){
				if (onArmorType == ArmorType.HELMET)
					return solidTexture;
				else
					return defaultTexture;
			}
			else
				return null;
	}

	@Override
	public int getModelID(EntityLivingBase entity){
		return 134;
	}

	@Override
	public Vec3 getRepulsorColor(EntityPlayer player) {
		return LegendsRenderHelper.getColorFromHex("FFA500");
	}

	@Override
	public ResourceLocation getWheelTexture(EntityPlayer player) {
		// This is the same gadget sheet that renderAbilityStatus binds when it draws the selected
		// weapon icon on the hotbar.
		return new ResourceLocation("sum", "textures/gui/ironman/gadgetsicon.png");
	}

	@Override
	public int wheelSize(EntityPlayer player) {
		// There are two gadgets, matching the two keys openWeaponWheel accepts. Each gadget's
		// texture x, y, width and height below equal the numbers renderAbilityStatus passes when
		// drawing the selected icon, so changing one set without the other puts a different sprite
		// on the hotbar.
		return 2;
	}

	@Override
	public int gadget1TextureX(EntityPlayer player) {
		return 18;
	}

	@Override
	public int gadget1TextureY(EntityPlayer player) {
		return 0;
	}

	@Override
	public int gadget1Width(EntityPlayer player) {
		return 18;
	}

	@Override
	public int gadget1Height(EntityPlayer player) {
		return 14;
	}

	@Override
	public int gadget1WidthOffset(EntityPlayer player) {
		return 2;
	}

	@Override
	public int gadget2TextureX(EntityPlayer player) {
		return 74;
	}

	@Override
	public int gadget2TextureY(EntityPlayer player) {
		return 0;
	}

	@Override
	public int gadget2Width(EntityPlayer player) {
		return 18;
	}

	@Override
	public int gadget2Height(EntityPlayer player) {
		return 14;
	}

	@Override
	public int gadget2WidthOffset(EntityPlayer player) {
		return 1;
	}

	@Override
	public int gadget2HeightOffset(EntityPlayer player) {
		return -1;
	}

	@Override
	public void openWeaponWheel(EntityPlayer player, int key) {
		// Does nothing unless armor slot 2 holds a stack. Keys 1 and 2 select the matching gadget,
		// a key naming the gadget already selected is skipped, and any other key value leaves the
		// selection unchanged.
		if (player.func_82169_q(2) != null){
			if (key == 1 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 1){
				PlayerHelper.setWeaponWheelGadget(player, 1);
			} else if (key == 2 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 2){
				PlayerHelper.setWeaponWheelGadget(player, 2);
			}
		}
	}

	/*
	 * NBT to use for the item stack.
	 */
	@Override
	public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
		// Runs only on a stack with no tag or no ability1Tag, so existing cooldowns and energy are kept.
		// Cooldowns start at their max so every move is ready on first wear. Each ability counter
		// starts at its max time, so nothing fires until a trigger method arms it.
		if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(ability1Tag)) {
			// The parent seeds its own tags first. The code below reuses that compound rather than
			// replacing it, so the parent's keys survive.
			super.setTags(itemstack, player, world);

			NBTTagCompound tag = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
			// Reattaches the compound, which covers a stack that had no tag and was given the
			// fresh one built just above.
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
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");

			// The suit starts unpowered, with full energy, no recharge progress and overcharge
			// allowed.
			itemstack.func_77978_p().func_74768_a("Powered", 0);
			itemstack.func_77978_p().func_74768_a("Energy", energyMax);
			itemstack.func_77978_p().func_74768_a("Recharge", 0);
			itemstack.func_77978_p().func_74757_a("canOvercharge", true);
		}
	}

	/*
	 * Ability cooldown status renderer for the bar in the hotbar.
	 */
	@SuppressWarnings("static-access")
	@Override
	@SideOnly(Side.CLIENT)
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY) {
		// Both textures are built on each call; gadgetsTexture is the same sheet that
		// getWheelTexture returns.
		ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
		ResourceLocation gadgetsTexture = new ResourceLocation("sum", "textures/gui/ironman/gadgetsicon.png");
		int ability1Cooldown;
		int ability2Cooldown;
		int ability3Cooldown;
		int ability4Cooldown;
		int ability5Cooldown;
		int equipAbilityCooldown;
		int utilityAbilityCooldown;
		int specialAbilityCooldown;
		int ability1;
		int ability2;
		int ability3;
		int ability4;
		int ability5;
		int equipAbility;
		int utilityAbility;
		int specialAbility;
		int length1 = 0;
		int length2 = 0;
		int length3 = 0;
		int length4 = 0;
		int length5 = 0;
		int length6 = 0;
		int length7 = 0;
		int length8 = 0;

		// Nothing is drawn unless the suit check passes and the slot 2 stack carries a tag,
		// because every value below comes from that tag.
		if (SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o()){
			ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
			ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
			ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
			ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
			ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
			equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
			utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
			specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

			// Converts each cooldown into a step from 0 to 5 by truncation. A first move at 25 of
			// its 50 ticks gives 2, and a full cooldown gives 5. The special move uses 8 steps
			// instead.
			ability1 = (int)(((float)ability1Cooldown / (float)ability1CooldownMaxTime)*5);
			ability2 = (int)(((float)ability2Cooldown / (float)ability2CooldownMaxTime)*5);
			ability3 = (int)(((float)ability3Cooldown / (float)ability3CooldownMaxTime)*5);
			ability4 = (int)(((float)ability4Cooldown / (float)ability4CooldownMaxTime)*5);
			ability5 = (int)(((float)ability5Cooldown / (float)ability5CooldownMaxTime)*5);
			equipAbility = (int)(((float)equipAbilityCooldown / (float)equipAbilityCooldownMaxTime)*5);
			utilityAbility = (int)(((float)utilityAbilityCooldown / (float)utilityAbilityCooldownMaxTime)*5);
			specialAbility = (int)(((float)specialAbilityCooldown / (float)specialAbilityCooldownMaxTime)*8);

			// Scales each step to a height in pixels, again truncating. Step 5 becomes 4, so
			// normal bars are at most 4 pixels tall, and special step 8 becomes 7. For the third
			// move at 250 of 500 ticks, the step is 2 and the height is 1.
			length1 = (int)(((float)ability1 / 100)*90);
			length2 = (int)(((float)ability2 / 100)*90);
			length3 = (int)(((float)ability3 / 100)*90);
			length4 = (int)(((float)ability4 / 100)*90);
			length5 = (int)(((float)ability5 / 100)*90);
			length6 = (int)(((float)equipAbility / 100)*90);
			length7 = (int)(((float)utilityAbility / 100)*90);
			length8 = (int)(((float)specialAbility / 100)*90);

			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			// The arguments are x, y, texture x, texture y, width and height, in the same order
			// the gadget icon draws below use with their 18, 0, 18, 14. Each bar's top is its base
			// minus its height, so the bar grows upward, and each later move's base sits 8 pixels
			// lower.
			gui.func_73729_b(posX + 13, (posY - 54) - length1, ClassColors.blue, 6, 3, length1);
			GL11.glPopMatrix();
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, (posY - 46) - length2, ClassColors.blue, 6, 3, length2);
			GL11.glPopMatrix();
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, (posY - 38) - length3, ClassColors.blue, 6, 3, length3);
			GL11.glPopMatrix();
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, (posY - 30) - length4, ClassColors.blue, 6, 3, length4);
			GL11.glPopMatrix();
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, (posY - 22) - length5, ClassColors.blue, 6, 3, length5);
			GL11.glPopMatrix();
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, (posY - 14) - length6, ClassColors.blue, 6, 3, length6);
			GL11.glPopMatrix();
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, (posY - 6) - length7, ClassColors.blue, 6, 3, length7);
			GL11.glPopMatrix();
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			// Special steps 0 to 8 map to heights 0, 0, 1, 2, 3, 4, 5, 6, 7. A height of 7
			// therefore occurs only at step 8, when the special cooldown has reached its max, and
			// only then is the bar drawn green.
			if (length8 == 7)
				gui.func_73729_b(posX + 13, (posY - 61) - length8, ClassColors.green, 6, 3, length8);
			else
				gui.func_73729_b(posX + 13, (posY - 61) - length8, ClassColors.red, 6, 3, length8);
			GL11.glPopMatrix();

			// The gadget icon and the energy gauge appear only at helmet stage 0.
			if (PlayerHelper.getHelmetStage(player) == 0){
				// This is the same index openWeaponWheel sets and onArmorTick passes to the
				// arsenal. Each branch draws the sprite rectangle given by that gadget's texture
				// getters, nudged 17 or 18 pixels left of posX.
				if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 1){
					gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
					gui.func_73729_b((posX - 17), posY - 18, 18, 0, 18, 14);
				} else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 2){
					gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
					gui.func_73729_b((posX - 18), posY - 18, 74, 0, 18, 14);
				}

				// The helmet stage test repeats the outer one; the settings field read here must
				// also be 0.
				if (PlayerHelper.getHelmetStage(player) == 0 && gui.minecraft.field_71474_y.field_74320_O == 0) {
					if (SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("Energy")) {
						// The gauge value runs from 0 to 90 against a scale of 1000 and reads as
						// full whenever the overcharge property is positive. The text label
						// instead divides the stored Energy by 10, so it keeps showing the tag
						// even while overcharged; 500 energy reads 50%.
						int energy = (int) (((LegendsProperties.IRONMAN_OVERCHARGE.get(player) > 0 ? 1000.0 : player.func_82169_q(2).func_77978_p().func_74769_h("Energy"))/1000)*90);
						// Rescales the 0 to 90 value to 0 to 81 pixels. For example, 500 energy
						// gives 45 here and then 40.
						int energyBar = (int)(((float)energy / 100)*90);
						// The label's anchor comes from posX and from posY minus the left HUD
						// height kept by GuiIngameForge. The text sits 2 pixels right of it and 11
						// pixels above it.
						int left = posX / 13;
						int top = (posY - GuiIngameForge.left_height) / 2;
						gui.func_73731_b(gui.minecraft.field_71466_p, String.valueOf((int)player.func_82169_q(2).func_77978_p().func_74769_h("Energy")/10) +"%", left + 2, top - 11, Color.CYAN.getRGB());

						GL11.glPushMatrix();
						gui.minecraft.func_110434_K().func_110577_a(IronMan.energyBar);
						// The 8 by 85 frame is drawn first, then the fill, which is 4 pixels wide
						// and 2 pixels in from the frame's left edge. The fill's bottom stays at
						// posY/2 + 40, and its top rises with energy.
						gui.func_73729_b((posX / 13) - 10, (posY / 2) + 40 - 83, 0, 0, 8, 85);
						GL11.glPopMatrix();

						GL11.glPushMatrix();
						gui.minecraft.func_110434_K().func_110577_a(energyTexture);
						gui.func_73729_b((posX / 13) - 8, (posY / 2) + 40 - energyBar, 0, 0, 4, energyBar);
						GL11.glPopMatrix();
					}
				}
			}
		}
	}

	/*
	 * Helmet display in first person view when the helmet is down.
	 */
	@SuppressWarnings("static-access")
	@SideOnly(Side.CLIENT)
	@Override
	public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY) {
		// Drawn only when armor slot 3 holds a stack, and the HUD layers appear only at helmet
		// stage 0.
		if (player.func_82169_q(3) != null){
			Minecraft mc = Minecraft.func_71410_x();
			double width = resolution.func_78326_a();
			double height = resolution.func_78328_b();

			if (PlayerHelper.getHelmetStage(player) == 0){
				// HUD Texture
				GL11.glPushMatrix();
				// Standard alpha blending. Depth test and depth writes are off so the full-screen
				// quad draws over everything and leaves no depth behind. The state is restored
				// after the draw, and every overlay below repeats the same sequence.
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glClearDepth(1.0D);
				GL11.glDisable(GL11.GL_DEPTH_TEST);
				GL11.glDisable(GL11.GL_ALPHA_TEST);
				GL11.glDepthMask(false);
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
				// The quad spans the scaled screen size with texture coordinates 0 to 1. The whole
				// HUD image is therefore stretched to fit at depth -90, whatever the resolution.
				mc.func_71410_x().field_71446_o.func_110577_a(this.defaultHud);
				// The same tessellator is reused for both warning layers below.
				Tessellator tessellator = Tessellator.field_78398_a;
				tessellator.func_78382_b();
				tessellator.func_78374_a(0.0D, height, -90D, 0.0D, 1.0D);
				tessellator.func_78374_a(width, height, -90D, 1.0D, 1.0D);
				tessellator.func_78374_a(width, 0.0D, -90D, 1.0D, 0.0D);
				tessellator.func_78374_a(0.0D, 0.0D, -90D, 0.0D, 0.0D);
				tessellator.func_78381_a();
				GL11.glDepthMask(true);
				GL11.glEnable(GL11.GL_DEPTH_TEST);
				GL11.glEnable(GL11.GL_ALPHA_TEST);
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
				GL11.glDisable(GL11.GL_BLEND);
				GL11.glPopMatrix();

				// Called after the base HUD, so its output is drawn on top of that layer.
				IronMan.renderHUDInfo(itemstack, player, resolution, partialTicks, hasScreen, mouseX, mouseY);

				if (SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("Energy")){
					// Low Health overlay
					if (player.func_110143_aJ() < 4){
						GL11.glPushMatrix();
						GL11.glEnable(GL11.GL_BLEND);
						GL11.glClearDepth(1.0D);
						GL11.glDisable(GL11.GL_DEPTH_TEST);
						GL11.glDisable(GL11.GL_ALPHA_TEST);
						GL11.glDepthMask(false);
						GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
						GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
						mc.func_71410_x().field_71446_o.func_110577_a(this.vitalsHud);
						tessellator.func_78382_b();
						tessellator.func_78374_a(0.0D, height, -90D, 0.0D, 1.0D);
						tessellator.func_78374_a(width, height, -90D, 1.0D, 1.0D);
						tessellator.func_78374_a(width, 0.0D, -90D, 1.0D, 0.0D);
						tessellator.func_78374_a(0.0D, 0.0D, -90D, 0.0D, 0.0D);
						tessellator.func_78381_a();
						GL11.glDepthMask(true);
						GL11.glEnable(GL11.GL_DEPTH_TEST);
						GL11.glEnable(GL11.GL_ALPHA_TEST);
						GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
						GL11.glDisable(GL11.GL_BLEND);
						GL11.glPopMatrix();
					} else
						// Unsuitable Environment Overlay
						if (isInUnsuitableEnvironment(player)){
							GL11.glPushMatrix();
							GL11.glEnable(GL11.GL_BLEND);
							GL11.glClearDepth(1.0D);
							GL11.glDisable(GL11.GL_DEPTH_TEST);
							GL11.glDisable(GL11.GL_ALPHA_TEST);
							GL11.glDepthMask(false);
							GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
							GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
							mc.func_71410_x().field_71446_o.func_110577_a(this.errorEnvironmentHud);
							tessellator.func_78382_b();
							tessellator.func_78374_a(0.0D, height, -90D, 0.0D, 1.0D);
							tessellator.func_78374_a(width, height, -90D, 1.0D, 1.0D);
							tessellator.func_78374_a(width, 0.0D, -90D, 1.0D, 0.0D);
							tessellator.func_78374_a(0.0D, 0.0D, -90D, 0.0D, 0.0D);
							tessellator.func_78381_a();
							GL11.glDepthMask(true);
							GL11.glEnable(GL11.GL_DEPTH_TEST);
							GL11.glEnable(GL11.GL_ALPHA_TEST);
							GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
							GL11.glDisable(GL11.GL_BLEND);
							GL11.glPopMatrix();
						}
				}
			}
		}
	}

	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) {
		// The parent tick runs first on every call, even when the checks below fail.
		super.onArmorTick(onArmorType, player, world, logical, slot, itemStack);

		if (SuitCheckerHelper.isWearingIronMan(player) && LegendsHelper.canUseArmor(player)){
			int ability1;
			int ability1Cooldown;
			int ability2;
			int ability2Cooldown;
			int ability3;
			int ability3Cooldown;
			int ability4;
			int ability4Cooldown;
			int ability5;
			int ability5Cooldown;
			int equipAbility;
			int equipAbilityCooldown;
			int utilityAbility;
			int utilityAbilityCooldown;
			int specialAbility;
			int specialAbilityCooldown;
			// Runs every tick but writes only when the ability tags are missing. This ensures
			// every read below finds a seeded key.
			setTags(itemStack, player, world);

			// Only the stack in armor slot 2 holds the move state, so ticks for other pieces skip
			// ahead to the passive effects. The comparison is by reference, so it matches only
			// that exact stack object.
			if (itemStack == player.func_82169_q(2)){
				ability1 = itemStack.func_77978_p().func_74762_e(ability1Tag);
				ability1Cooldown = itemStack.func_77978_p().func_74762_e(ability1CooldownTag);
				ability2 = itemStack.func_77978_p().func_74762_e(ability2Tag);
				ability2Cooldown = itemStack.func_77978_p().func_74762_e(ability2CooldownTag);
				ability3 = itemStack.func_77978_p().func_74762_e(ability3Tag);
				ability3Cooldown = itemStack.func_77978_p().func_74762_e(ability3CooldownTag);
				ability4 = itemStack.func_77978_p().func_74762_e(ability4Tag);
				ability4Cooldown = itemStack.func_77978_p().func_74762_e(ability4CooldownTag);
				ability5 = itemStack.func_77978_p().func_74762_e(ability5Tag);
				ability5Cooldown = itemStack.func_77978_p().func_74762_e(ability5CooldownTag);
				equipAbility = itemStack.func_77978_p().func_74762_e(equipAbilityTag);
				equipAbilityCooldown = itemStack.func_77978_p().func_74762_e(equipAbilityCooldownTag);
				utilityAbility = itemStack.func_77978_p().func_74762_e(utilityAbilityTag);
				utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(utilityAbilityCooldownTag);
				specialAbility = itemStack.func_77978_p().func_74762_e(specialAbilityTag);
				specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(specialAbilityCooldownTag);

				// Cooldown growth, the reset and energy handling sit behind this world flag check.
				// The firing blocks further down are outside it and run on every call.
				if (!world.field_72995_K){
					// Each cooldown rises by one per tick and stops at its max, which is the value
					// the trigger methods wait for.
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
					if (specialAbilityCooldown < specialAbilityCooldownMaxTime)
						specialAbilityCooldown++;

					// Resets cooldowns if an ability reset is called
					if (StatHelper.isAbilityActive(player, Stat.abilityCooldown)){
						ability1Cooldown = 0;
						ability2Cooldown = 0;
						ability3Cooldown = 0;
						ability4Cooldown = 0;
						ability5Cooldown = 0;
						equipAbilityCooldown = 0;
						utilityAbilityCooldown = 0;
						specialAbilityCooldown = 0;
					}

					// Called every tick with the current powered, environment and overcharge
					// state; the 2 and 10 are passed on as they stand.
					energyManagement(player, itemStack, 2, 10, isPowered(player), isInUnsuitableEnvironment(player), overcharged(player));

				}

				// A counter below its max time was zeroed by a trigger. This block fires the move
				// once, and the increment puts the counter back at 1, so each trigger gives one
				// shot. The energy floor of 50 repeats the trigger's check at firing time, and
				// getTarget runs whether or not the move fires.
				if (ability1 < ability1MaxTime){
					LegendsHelper.getTarget(player, 50);
					if (PlayerHelper.hasCurrentAbility(player) && getEnergy(player, itemStack) >= 50)
						PowersHandler.repulsor(player, 2);
					// The increment happens even when the move did not fire, so a trigger with too
					// little energy left at firing time is used up.
					ability1++;
				}
				// Same pattern, with a floor of 100, which is 10% of full energy.
				if (ability2 < ability2MaxTime){
					LegendsHelper.getTarget(player, 50);
					if (PlayerHelper.hasCurrentAbility(player) && getEnergy(player, itemStack) >= 100)
						PowersHandler.repulsorBeam(player, 2);
					ability2++;
				}
				// Floor of 250, a quarter of the 1000 energy that setTags writes.
				if (ability3 < ability3MaxTime){
					LegendsHelper.getTarget(player, 50);
					if (PlayerHelper.hasCurrentAbility(player) && getEnergy(player, itemStack) >= 250)
						PowersHandler.unibeam(player, 5);
					ability3++;
				}
				// There is no energy floor here. The weapon wheel index selects what
				// ironManArsenal deploys, and whether the shiny variant is worn is passed through.
				if (ability4 < ability4MaxTime){
					if (PlayerHelper.hasCurrentAbility(player))
						PowersHandler.ironManArsenal(player, PlayerHelper.getCurrentWeaponWheelIndex(player), LegendsHelper.isWearingShiny(player));
					ability4++;
				}
				// The fifth counter only advances; no action is tied to it in this method.
				if (ability5 < ability5MaxTime){
					ability5++;
				}
				if (equipAbility < equipAbilityMaxTime){
					if (PlayerHelper.hasCurrentAbility(player)){
						// Dodge runs for 10. The sound plays only under the same world flag check
						// that guards the cooldowns.
						TimedAbility.dodge.start(player, 10);
						if (!player.field_70170_p.field_72995_K) player.field_70170_p.func_72956_a(player, "sum:ironman_dodge", 0.5f, 1f);
					}
					equipAbility++;
				}
				if (utilityAbility < utilityAbilityMaxTime){
					if (PlayerHelper.hasCurrentAbility(player))
						PowersHandler.powerDive(player, 3);
					utilityAbility++;
				}
				// Special move; the trigger method arms it only at character rank 6 unless ranks
				// are bypassed.
				if (specialAbility < specialAbilityMaxTime){
					if (PlayerHelper.hasCurrentAbility(player))
						PowersHandler.handCannon(player, 5);
					specialAbility++;
				}

				// Writes all 16 values back. Without this, the increments and firings above would
				// be lost, and an armed move would fire again on the next tick.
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

			// Passive effects apply on every tick that passes the suit check, for whichever piece
			// is ticking. The numbers match the powers text: strength 14, speed 1, jump 4,
			// fortitude 4, fire resistance 1 and flight 7.
			StatusAbility.strength.run(player, 14);
			StatusAbility.speed.run(player, 1, -1);
			StatusAbility.jumpBoost.run(player, 4);
			LegendsAbilities.fortitude(player, 4);
			LegendsAbilities.fireResistance(player, 1);
			flight1(player, 7, isPowered(player), player.func_82169_q(2));
			LegendsAbilities.bulletProof(player);
			// Enhanced vision is applied only at helmet stage 0, the same stage that draws the HUD
			// overlays.
			if (PlayerHelper.getHelmetStage(player) == 0)
				LegendsAbilities.enhancedVision(player);
			LegendsImmunities.bleeding(player);
			LegendsImmunities.poison(player);
			LegendsImmunities.fearToxin(player);
			LegendsWeaknesses.emp(player);

			// A malfunction needs the suit to be powered and a weakness to hold, so an unpowered
			// suit does not malfunction here.
			if (IronMan.isPowered(player) && getWeaknesses(player))
				IronMan.malfunction(player, 2);
		}
	}

	/*
	 * Weaknesses of this armor; the suit malfunctions while any of them apply.
	 */
	@Override
	public boolean getWeaknesses(EntityPlayer player){
		// Either an active EMP effect or an unsuitable environment counts. The same environment
		// test also chooses the warning overlay in renderHelmetOverlay.
		return player.func_70644_a(LegendsEffects.emp) || isInUnsuitableEnvironment(player);
	}

	private boolean isInUnsuitableEnvironment(EntityPlayer player){
		// Deep water or the 500 altitude cap, which are the two environment weaknesses listed at
		// the end of the powers text.
		return LegendsMathHelper.isInDeepWater(player) || LegendsMathHelper.altitudeCap(player, 500);
	}

	@Override
	public void suitAbility1(EntityPlayer player) {
		// Blocked while any of the five listed properties is positive, with a chat message
		// explaining why.
		if (SuitCheckerHelper.isWearingIronMan(player)){
			if (LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0 
					&& LegendsProperties.HAND_CANNON.get(player) <= 0 && LegendsProperties.STRIKER_MISSILE.get(player) <= 0
					&& LegendsProperties.ARSENAL_BARRAGE.get(player) <= 0){
				// Needs at least 50 energy, 5% of the 1000 scale. The tag is read directly, so
				// this relies on setTags having run during an earlier onArmorTick.
				if (player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 50){
					// CurrentAbility records this move's cooldown tag name as soon as the gates
					// pass, even when the cooldown is not yet full and nothing gets armed.
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
					int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
					int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);

					// Arms the move only when its cooldown is full. The cooldown is zeroed only
					// when the counter sits at its max, so a second press before onArmorTick fires
					// finds the counter at 0 and leaves the cooldown as it is.
					if (ability1Cooldown >= ability1CooldownMaxTime){
						player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
						if (ability1 == ability1MaxTime){
							player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
						}
					}
				} else
					if (!player.field_70170_p.field_72995_K)
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+"Power must be at least 5%."));
			} else
				if (!player.field_70170_p.field_72995_K)
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+"Another move already in use."));
		}
	}


	@Override
	public void suitAbility2(EntityPlayer player) {
		// Same gates as the first move, but with a floor of 100 energy, 10% of the scale.
		if (SuitCheckerHelper.isWearingIronMan(player)){
			if (LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0 
					&& LegendsProperties.HAND_CANNON.get(player) <= 0 && LegendsProperties.STRIKER_MISSILE.get(player) <= 0
					&& LegendsProperties.ARSENAL_BARRAGE.get(player) <= 0){
				if (player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 100){
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
					int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
					int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);

					if (ability2Cooldown >= ability2CooldownMaxTime){
						player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
						if (ability2 == ability2MaxTime){
							player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
						}
					}
				} else
					if (!player.field_70170_p.field_72995_K)
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+"Power must be at least 10%."));
			} else
				if (!player.field_70170_p.field_72995_K)
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+"Another move already in use."));
		}
	}

	@Override
	public void suitAbility3(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingIronMan(player)){
			// Requires character rank 2 unless ranks are bypassed, which is the rank where
			// generateProgressionList lists this move. The energy floor is 250.
			if (PlayerHelper.getCharacterRank(player) < 2 && !PlayerHelper.areCharacterRanksBypassed(player))
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			else if (LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0 
					&& LegendsProperties.HAND_CANNON.get(player) <= 0 && LegendsProperties.STRIKER_MISSILE.get(player) <= 0
					&& LegendsProperties.ARSENAL_BARRAGE.get(player) <= 0){
				if (player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 250){
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
					int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
					int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);

					if (ability3Cooldown >= ability3CooldownMaxTime){
						player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
						if (ability3 == ability3MaxTime){
							player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
						}
					}
				} else
					if (!player.field_70170_p.field_72995_K)
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+"Power must be at least 25%."));
			} else
				if (!player.field_70170_p.field_72995_K)
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+"Another move already in use."));
		}
	}

	@Override
	public void suitAbility4(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingIronMan(player)){
			// Requires rank 3 unless ranks are bypassed. Unlike the first three moves there is no
			// energy check, and onArmorTick sets no floor for this move either.
			if (PlayerHelper.getCharacterRank(player) < 3 && !PlayerHelper.areCharacterRanksBypassed(player))
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			else if (LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0 
					&& LegendsProperties.HAND_CANNON.get(player) <= 0 && LegendsProperties.STRIKER_MISSILE.get(player) <= 0
					&& LegendsProperties.ARSENAL_BARRAGE.get(player) <= 0){
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
				int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
				int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);

				if (ability4Cooldown >= ability4CooldownMaxTime){
					player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
					if (ability4 == ability4MaxTime){
						player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
					}
				}
			} else
				if (!player.field_70170_p.field_72995_K)
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+"Another move already in use."));
		}
	}

	@Override
	public void equipAbility(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingIronMan(player)){
			// There is no rank requirement, but this gate is wider than the others: it also waits
			// for the repulsor, beam and unibeam properties to reach 0.
			if (LegendsProperties.REPULSOR.get(player) <= 0 && LegendsProperties.REPULSOR_BEAM.get(player) <= 0 
					&& LegendsProperties.UNIBEAM.get(player) <= 0 && LegendsProperties.TWIRL.get(player) <= 0
					&& LegendsProperties.POWER_DIVE.get(player) <= 0 && LegendsProperties.HAND_CANNON.get(player) <= 0
					&& LegendsProperties.STRIKER_MISSILE.get(player) <= 0 && LegendsProperties.ARSENAL_BARRAGE.get(player) <= 0){
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);
				int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
				int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);

				if (equipAbilityCooldown >= equipAbilityCooldownMaxTime){
					player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
					if (equipAbility == equipAbilityMaxTime){
						player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
					}
				}
			} else
				if (!player.field_70170_p.field_72995_K)
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+"Another move already in use."));
		}
	}

	@Override
	public void utilityAbility(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingIronMan(player)){
			// Requires rank 5 unless ranks are bypassed. The blocking list leaves out POWER_DIVE
			// and includes the three repulsor-type properties.
			if (PlayerHelper.getCharacterRank(player) < 5 && !PlayerHelper.areCharacterRanksBypassed(player))
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			else if (LegendsProperties.REPULSOR.get(player) <= 0 && LegendsProperties.REPULSOR_BEAM.get(player) <= 0 
					&& LegendsProperties.UNIBEAM.get(player) <= 0 && LegendsProperties.TWIRL.get(player) <= 0
					&& LegendsProperties.HAND_CANNON.get(player) <= 0
					&& LegendsProperties.STRIKER_MISSILE.get(player) <= 0 && LegendsProperties.ARSENAL_BARRAGE.get(player) <= 0){
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
				int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
				int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);

				if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime){
					player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
					if (utilityAbility == utilityAbilityMaxTime){
						player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
					}
				}
			} else
				if (!player.field_70170_p.field_72995_K)
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+"Another move already in use."));
		}
	}

	@Override
	public void specialAbility(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingIronMan(player)){
			// Requires rank 6 unless ranks are bypassed. The blocking list covers only the
			// repulsor, beam, unibeam, twirl and power dive properties.
			if (PlayerHelper.getCharacterRank(player) < 6 && !PlayerHelper.areCharacterRanksBypassed(player))
				PlayerHelper.sendUnlearnedAbilityMessage(player);
			else if (LegendsProperties.REPULSOR.get(player) <= 0 && LegendsProperties.REPULSOR_BEAM.get(player) <= 0 
					&& LegendsProperties.UNIBEAM.get(player) <= 0 && LegendsProperties.TWIRL.get(player) <= 0
					&& LegendsProperties.POWER_DIVE.get(player) <= 0){
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
				int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
				int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

				if (specialAbilityCooldown >= specialAbilityCooldownMaxTime){
					player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
					if (specialAbility == specialAbilityMaxTime){
						player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
					}
				}
			} else
				if (!player.field_70170_p.field_72995_K)
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+"Another move already in use."));
		}
	}

	@Override
	public Item getHelmet(){
		return ironManHelmet;
	}
	@Override
	public Item getChestplate(){
		return ironManChest;
	}
	@Override
	public Item getLeggings(){
		return ironManLegs;
	}
	@Override
	public Item getBoots(){
		return ironManBoots;
	}

	@Override
	public Item setHelmetItem(Item item) {
		// Each setter writes a shared static field, so the last call wins for every instance.
		ironManHelmet = item;
		return ironManHelmet;
	}

	@Override
	public Item setChestItem(Item item) {
		ironManChest = item;
		return ironManChest;
	}

	@Override
	public Item setLegsItem(Item item) {
		ironManLegs = item;
		return ironManLegs;
	}

	@Override
	public Item setBootsItem(Item item) {
		ironManBoots = item;
		return ironManBoots;
	}

	@Override
	public int getCost(){
		return 8662;
	}
	@Override
	public List<ItemStack> getMaterials(EntityPlayer player, String alt){
		List<ItemStack> materials = Lists.newArrayList();
		// Players flagged by LegacyHelper skip the red gem; for everyone else it heads the list.
		// The third ItemStack argument selects a subtype, so the two alloy entries are different
		// variants.
		if (!LegacyHelper.isStarkLegacy(player)) materials.add(new ItemStack(RegisterItems.redGem, 1));
		materials.add(new ItemStack(UnderArmor.ironManChest, 1));
		materials.add(new ItemStack(UnderArmor.ironManLegs, 1));
		materials.add(new ItemStack(UnderArmor.ironManBoots, 1));
		materials.add(new ItemStack(RegisterItemsSuperHeroes.arcReactor, 1));
		materials.add(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 50, 6));
		materials.add(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 5, 3));
		materials.add(new ItemStack(RegisterItems.ironPlate, 25));
		materials.add(new ItemStack(Blocks.field_150397_co, 2, 0));
		materials.add(new ItemStack(RegisterItemsSuperHeroes.starkTech, 24));
		materials.add(new ItemStack(RegisterItems.silicon, 25));
		materials.add(new ItemStack(RegisterItems.rocket, 2));
		return materials;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@SideOnly(Side.CLIENT)
	@Override
	public ArrayList generatePowersTag() {
		// Built on the client only, and the amplifier lines use the local player. The numbers
		// passed to formatAmplifier and the fixed text lines have to be kept in step with
		// onArmorTick and the trigger methods by hand.
		ArrayList<String> powers = new ArrayList<String>();
		powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
		powers.add(LegendsStringFormatter.formatStatusTitle("Class", getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);
		powers.add(LegendsChatFormat.bold + "Armor Class: " + LegendsChatFormat.reset + "Advanced");
		powers.add(LegendsChatFormat.bold + "Type: " + LegendsChatFormat.reset + "Lightweight Prototype");
		powers.add(LegendsChatFormat.bold + "Predecessor: " + LegendsChatFormat.reset + "None");
		powers.add(LegendsChatFormat.bold + "Successor: " + LegendsChatFormat.reset + "Mark 41");
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 14)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.speed, 1)) + " (When Sprinting)");
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.jumpBoost.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.jumpBoost, 4)));
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "4");
		powers.add("Gives slight knockback resistance, fall");
		powers.add("damage mitigation, and reduction to");
		powers.add("certain damage types.");
		powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "1");
		powers.add("Resistant to fire but not lava.");
		powers.add(LegendsChatFormat.bold + "Bulletproof");
		powers.add("Able to withstand bullets and basic");
		powers.add("arrows.");
		powers.add(LegendsChatFormat.bold + "Enhanced Vision");
		powers.add("Able to see more clearly in the dark.");
		powers.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + "7");
		// Each move heading takes its name from the getter for the same slot, so renaming a move
		// there changes this list and the progression list together.
		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility1(Minecraft.func_71410_x().field_71439_g));
		powers.add("Shoot a repulsor blast at your opponent,");
		powers.add("knocking them back. Deals 10 damage.");
		powers.add("Damage decreases to 2 when at a distance.");
		powers.add("Requires at least 5% energy. Can be used");
		powers.add("to break glass and vegetation.");
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility2(Minecraft.func_71410_x().field_71439_g));
		powers.add("Shoot a repulsor beam out of both hands,");
		powers.add("dealing 12 damage in total (but spreads).");
		powers.add("Damage decreases to 4 when at a");
		powers.add("distance. Requires at least 10% energy.");
		powers.add("Can be used to break glass and");
		powers.add("vegetation.");
		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility3(Minecraft.func_71410_x().field_71439_g));
		powers.add("Divert power to the central arc reactor");
		powers.add("unit, delivering a powerful blast capable");
		powers.add("of staggering opponents for 5 seconds.");
		powers.add("Deals 24 damage, sending opponents flying");
		powers.add("backwards. Requires at least 25% energy.");
		powers.add("Can be used to break glass and");
		powers.add("vegetation.");
		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility4(Minecraft.func_71410_x().field_71439_g));
		powers.add("Deploy currently selected weapon.");
		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility5(Minecraft.func_71410_x().field_71439_g));
		powers.add("Cycles through the armor's weapons.");
		powers.add("Alternatively, you can use the number pad");
		powers.add("to automatically select a specific weapon.");
		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Use repulsor thrusters to quickly evade");
		powers.add("attacks.");
		powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Rocket yourself in the air before diving");
		powers.add("into the ground, knocking all nearby");
		powers.add("opponents back. Deals 10 damage. If too");
		powers.add("far away from the ground, you won't");
		powers.add("perform the slam, but move can still be");
		powers.add("used to quickly dive bomb.");
		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Fire a barrage of charged repulsor");
		powers.add("blasts in rapid succession, with the last");
		powers.add("knocking the target back, staggering them");
		powers.add("for 5 seconds. Deals 90 damage in total.");
		powers.add(LegendsChatFormat.bold + "Armor: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getArmorAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Can lift faceplate up.");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Armor Weapons:");
		powers.add("- Missiles (Explodes on impact, dealing 12");
		powers.add("damage)");
		powers.add("- Donning"); 
		powers.add("");
		powers.add(LegendsChatFormat.bold + "System Diagnostics:");
		powers.add("- Energy Efficiency: Medium");
		powers.add("- Flight Drainage: Medium");
		powers.add("- Repulsor Drain: 5-10%");
		powers.add("- Unibeam Drain: 25%");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Changelog:");
		powers.add("Mark 14 focuses on speed, stripping away");
		powers.add("all nonessentials. It is faster than all");
		powers.add("its predecessors but is not suited for");
		powers.add("heavy combat.");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Immunities:");
		powers.add("- Bleeding");
		powers.add("- Poison");
		powers.add("- Fear Toxin");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Weaknesses:");
		powers.add("- EMP");
		powers.add("- Water");
		powers.add("- Altitudes higher than 500");
		return powers;
	}

	/**
	 * These names feed both generatePowersTag and generateProgressionList.
	 */
	@Override
	public String getAbility1(EntityPlayer player){
		return "Repulsor Blast";
	}
	@Override
	public String getAbility2(EntityPlayer player){
		return "Repulsor Beam";
	}
	@Override
	public String getAbility3(EntityPlayer player){
		return "Unibeam";
	}
	@Override
	public String getAbility4(EntityPlayer player){
		return "Use Weapon";
	}
	@Override
	public String getAbility5(EntityPlayer player){
		return "Select Weapon";
	}
	@Override
	public String getEquipAbility(EntityPlayer player){
		return "Thrusters";
	}
	@Override
	public String getUtilityAbility(EntityPlayer player){
		return "Power Dive";
	}
	@Override
	public String getSpecialAbility(EntityPlayer player){
		return "Hand Cannon";
	}
	@Override
	public String getArmorAbility(EntityPlayer player){
		return "Helmet";
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@SideOnly(Side.CLIENT)
	@Override
	public List generateProgressionList(){
		ArrayList<String> list = new ArrayList<String>();
		// Rank 1 lists the moves that have no rank gate: the first two, the equip move and weapon
		// selection.
		list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
		list.add("- " + getAbility1(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + getAbility2(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + getAbility5(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
		// The cost shows green when the player holds enough points for that rank and red
		// otherwise. Once the player's rank already reaches it, a reset code follows the color and
		// the number prints unstyled. For example, at rank 4 the costs for ranks 2 to 4 print
		// plain, while ranks 5 and 6 print green or red.
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset +
				(PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + 
				(PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
		list.add("- " + getAbility3(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset +
				(PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + 
				(PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
		list.add("- " + getAbility4(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset +
				(PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + 
				(PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
		// Rank 4 unlocks no move, matching the absence of any rank 4 check in the trigger methods.
		list.add("- None");
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset +
				(PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + 
				(PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
		list.add("- " + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset +
				(PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + 
				(PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
		list.add("- " + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
		return list;
	}
}
