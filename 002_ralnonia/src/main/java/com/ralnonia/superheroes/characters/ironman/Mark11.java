/*
 * Runs one Iron Man suit: fixed stats and textures, ability timers kept as integer pairs in the
 * tag of the armor stack from func_82169_q(2), and client HUD drawing that reads those same keys.
 * A key handler such as suitAbility1 records its tag under "CurrentAbility" and, once that
 * ability's cooldown is full, sets its run counter to 0. Each tick, onArmorTick calls setTags,
 * counts cooldowns up toward their max on the side where world.field_72995_K is false, runs each
 * ability whose counter is below its max time, then writes every counter back. renderAbilityStatus
 * and renderHelmetOverlay turn those stored values into bars, icons and overlays.
 */
package com.ralnonia.superheroes.characters.ironman;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDurability;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.LegendsRoleType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.SuitDefenseTypes;
import com.ralnonia.legends.management.SuitInfo;
import com.ralnonia.legends.management.interfaces.IHeatVision;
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
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

public class Mark11 extends IronMan implements IJarvis, IHeatVision {

	/**
	 * Static, so every Mark11 instance shares the same four armor items; they are assigned through
	 * the setHelmetItem to setBootsItem methods and returned by the matching getters.
	 */
	public static Item ironManHelmet;
	public static Item ironManChest;
	public static Item ironManLegs;
	public static Item ironManBoots;

	/**
	 * Each ability has a run length in ticks (MaxTime) and a cooldown length in ticks
	 * (CooldownMaxTime). setTags seeds both stored values at these maxima, so the first key press
	 * is accepted at once. The cooldown maxima also scale the bars in renderAbilityStatus.
	 */
	private int ability1MaxTime = 10;
	private int ability1CooldownMaxTime = 50;

	private int ability2MaxTime = 10;
	private int ability2CooldownMaxTime = 100;

	private int ability3MaxTime = 10;
	private int ability3CooldownMaxTime = 500;

	private int ability4MaxTime = 4;
	private int ability4CooldownMaxTime = 100;

	private int ability5MaxTime = 1;
	private int ability5CooldownMaxTime = 30;

	private int equipAbilityMaxTime = 1;
	private int equipAbilityCooldownMaxTime = 10;

	private int utilityAbilityMaxTime = 1;
	private int utilityAbilityCooldownMaxTime = 1000;

	private int specialAbilityMaxTime = 1;
	private int specialAbilityCooldownMaxTime = 1000;

	/**
	 * energyMax is the starting "Energy" value written by setTags; renderHelmetOverlay picks its
	 * energy texture in 100-unit bands up to this value.
	 */
	private int energyMax = 1000;
	private int rechargeMax = 1000;

	/**
	 * Values stored under "CurrentGadget"; suitAbility5 cycles through them in the order listed
	 * and renderAbilityStatus picks an icon for each.
	 */
	private String gadget1Tag = "ShoulderGun";
	private String gadget2Tag = "Missile2";
	private String gadget3Tag = "Flare";
	private String gadget5Tag = "Donning";

	/**
	 * Used as the mark number inside both texture paths built in getArmorIconName.
	 */
	@Override
	public int getIndex() {
		return 11;
	}

	@Override
	public int getTier() {
		return 5;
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
	public String getRoleType(EntityPlayer player) {
		return LegendsRoleType.class_Healer;
	}

	@Override
	public Color getHeatVisionColor(EntityPlayer player) {
		return Color.RED;
	}

	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack,
			Entity entity) {
		// Leggings use texture layer 2 and every other slot uses layer 1.
		int layer = (onArmorType == ArmorType.LEGGINGS) ? 2 : 1;

		// Picks a wear stage from func_77960_j against func_77958_k. With func_77958_k = 400 the
		// cut-offs are 400/2 + 400/4 = 300 and 200: a value of 301 gives stage 2, 201 to 300 gives
		// stage 1, and 200 or less gives stage 0. Integer division rounds each quarter down before
		// the sum.
		int damageAmount = (stack.func_77960_j() > ((stack.func_77958_k() / 2)
				+ stack.func_77958_k() / 4)) ? 2
				: (stack.func_77960_j() > (stack.func_77958_k() / 2)) ? 1 : 0;

		// For index 11, a chest piece at stage 1 resolves to
		// sum:textures/models/armors/ironman/mark11/mark11_1_1.png.
		String defaultTexture = "sum:textures/models/armors/ironman/mark"
				+ getIndex() + "/mark" + getIndex() + "_" + layer + "_"
				+ damageAmount + ".png";

		// The solid texture has no wear stage. It is only returned for a helmet shown on an
		// EntityStand.
		String solidTexure = "sum:textures/models/armors/ironman/mark"
				+ getIndex() + "/mark" + getIndex() + "_" + layer + "_"
				+ "solid.png";

		// Players get the wear-staged texture. Stands get the same texture except for the helmet.
		// Any other entity gets null.
		if (entity instanceof EntityPlayer) {
			return defaultTexture;
		} else if (entity instanceof EntityStand) {
			if (onArmorType == ArmorType.HELMET) {
				return solidTexure;
			} else {
				return defaultTexture;
			}
		} else {
			return null;
		}

	}

	@Override
	public int getModelID(EntityLivingBase entity) {
		return 131;
	}

	@Override
	public Vec3 getRepulsorColor(EntityPlayer player) {
		Vec3 color = LegendsRenderHelper.getColorFromHex("FFA500");
		return color;
	}

	@Override
	public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
		// Runs only when func_77942_o() is false on the stack, so values already stored are not
		// reset. onArmorTick calls this on every tick.
		if (!itemstack.func_77942_o()) {
			// The parent runs first and a fresh compound is then attached, so any keys the parent
			// wrote on the stack are replaced by the keys below.
			super.setTags(itemstack, player, world);

			NBTTagCompound tag = new NBTTagCompound();
			itemstack.func_77982_d(tag);

			// Counters start at their max and cooldowns start full. The tick loop therefore does
			// nothing until a key handler sets a counter back to 0.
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

			itemstack.func_77978_p().func_74768_a(utilityAbilityTag,
					utilityAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(utilityAbilityCooldownTag,
					utilityAbilityCooldownMaxTime);

			itemstack.func_77978_p().func_74768_a(specialAbilityTag,
					specialAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag,
					specialAbilityCooldownMaxTime);

			// Empty "CurrentAbility" matches none of the branches in renderAbilityStatus, so the
			// blue bar stays at length 0 until a key is pressed.
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
			itemstack.func_77978_p().func_74768_a("Powered", 0);

			// Energy starts full at energyMax (1000). Recharge starts at 0.
			itemstack.func_77978_p().func_74768_a("Energy", energyMax);
			itemstack.func_77978_p().func_74768_a("Recharge", 0);

		}

	}

	@Override
	@SideOnly(Side.CLIENT)
	public void renderAbilityStatus(EntityPlayer player,
			AbilityBarEventDisplay gui, int posX, int posY) {

		ResourceLocation statusTexture = new ResourceLocation("legends",
				"textures/gui/charge_bar.png");

		ResourceLocation gadgetsTexture = new ResourceLocation("sum",
				"textures/gui/ironman/gadgetsicon.png");

		int length = 0;

		int length2 = 0;

		// Draws nothing unless the Iron Man check passes and the chest stack has a tag. Every read
		// below assumes both conditions.
		if (SuitCheckerHelper.isWearingIronMan(player)
				&& player.func_82169_q(2).func_77942_o()) {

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
			int equipAbilityCooldown = player.func_82169_q(2)
					.func_77978_p().func_74762_e(equipAbilityCooldownTag);
			int utilityAbilityCooldown = player.func_82169_q(2)
					.func_77978_p().func_74762_e(utilityAbilityCooldownTag);
			int specialAbilityCooldown = player.func_82169_q(2)
					.func_77978_p().func_74762_e(specialAbilityCooldownTag);

			// Each cooldown becomes a fill from 0 to 55. For example, ability 1 with cooldown 25
			// of 50 gives 0.5 * 55 = 27.5, truncated to 27.
			int ability1 = (int) (((float) ability1Cooldown / (float) ability1CooldownMaxTime) * 55);
			int ability2 = (int) (((float) ability2Cooldown / (float) ability2CooldownMaxTime) * 55);
			int ability3 = (int) (((float) ability3Cooldown / (float) ability3CooldownMaxTime) * 55);
			int ability4 = (int) (((float) ability4Cooldown / (float) ability4CooldownMaxTime) * 55);
			int ability5 = (int) (((float) ability5Cooldown / (float) ability5CooldownMaxTime) * 55);
			int equipAbility = (int) (((float) equipAbilityCooldown / (float) equipAbilityCooldownMaxTime) * 55);
			int utilityAbility = (int) (((float) utilityAbilityCooldown / (float) utilityAbilityCooldownMaxTime) * 55);
			// The special bar uses a scale of 8 rather than 55, so it can only reach 8.
			int specialAbility = (int) (((float) specialAbilityCooldown / (float) specialAbilityCooldownMaxTime) * 8);

			// Cooldown bar follows the ability that was used last
			if (player.func_82169_q(2).func_77978_p()
					.func_74779_i("CurrentAbility").equals(ability1CooldownTag)
					|| player.func_82169_q(2).func_77978_p()
							.func_74779_i("CurrentAbility")
							.equals(specialAbilityCooldownTag)) {
				// The fill is scaled again by 90/100, so a full 55 becomes 49 pixels and the
				// example fill of 27 becomes 24. Every branch also matches the special tag; when
				// "CurrentAbility" is the special tag, this first branch wins and the bar shows
				// ability 1's cooldown.
				length = (int) (((float) ability1 / 100) * 90);

			} else if (player.func_82169_q(2).func_77978_p()
					.func_74779_i("CurrentAbility").equals(ability2CooldownTag)
					|| player.func_82169_q(2).func_77978_p()
							.func_74779_i("CurrentAbility")
							.equals(specialAbilityCooldownTag)) {
				length = (int) (((float) ability2 / 100) * 90);
			} else if (player.func_82169_q(2).func_77978_p()
					.func_74779_i("CurrentAbility").equals(ability3CooldownTag)
					|| player.func_82169_q(2).func_77978_p()
							.func_74779_i("CurrentAbility")
							.equals(specialAbilityCooldownTag)) {
				length = (int) (((float) ability3 / 100) * 90);
			} else if (player.func_82169_q(2).func_77978_p()
					.func_74779_i("CurrentAbility").equals(ability4CooldownTag)
					|| player.func_82169_q(2).func_77978_p()
							.func_74779_i("CurrentAbility")
							.equals(specialAbilityCooldownTag)) {
				length = (int) (((float) ability4 / 100) * 90);
			} else if (player.func_82169_q(2).func_77978_p()
					.func_74779_i("CurrentAbility").equals(ability5CooldownTag)
					|| player.func_82169_q(2).func_77978_p()
							.func_74779_i("CurrentAbility")
							.equals(specialAbilityCooldownTag)) {
				length = (int) (((float) ability5 / 100) * 90);
			} else if (player.func_82169_q(2).func_77978_p()
					.func_74779_i("CurrentAbility")
					.equals(equipAbilityCooldownTag)
					|| player.func_82169_q(2).func_77978_p()
							.func_74779_i("CurrentAbility")
							.equals(specialAbilityCooldownTag)) {
				length = (int) (((float) equipAbility / 100) * 90);
			} else if (player.func_82169_q(2).func_77978_p()
					.func_74779_i("CurrentAbility")
					.equals(utilityAbilityCooldownTag)
					|| player.func_82169_q(2).func_77978_p()
							.func_74779_i("CurrentAbility")
							.equals(specialAbilityCooldownTag)) {
				length = (int) (((float) utilityAbility / 100) * 90);
			}

			// length2 reaches 7 only when specialAbility is 8, meaning the cooldown is at 1000 of
			// 1000 (8 * 0.9 = 7.2, truncated to 7). A cooldown of 875 gives 7 * 0.9 = 6.3, which
			// is 6 and drawn red.
			length2 = (int) (((float) specialAbility / 100) * 90);

			// Gadget icons appear only at helmet stage 0. Each gadget uses its own u offset (0,
			// 18, 38 or 74) in the same 18 by 14 region of the gadgets texture. A "CurrentGadget"
			// matching no tag draws no icon.
			if (PlayerHelper.getHelmetStage(player) == 0) {

				if (player.func_82169_q(2).func_77978_p()
						.func_74779_i("CurrentGadget").equals(gadget1Tag)) {
					gui.minecraft.func_110434_K().func_110577_a(
							gadgetsTexture);
					gui.func_73729_b(posX - 20, posY - 18, 0, 0, 18,
							14);
				} else if (player.func_82169_q(2).func_77978_p()
						.func_74779_i("CurrentGadget").equals(gadget2Tag)) {
					gui.minecraft.func_110434_K().func_110577_a(
							gadgetsTexture);
					gui.func_73729_b(posX - 17, posY - 18, 18, 0, 18,
							14);
				} else if (player.func_82169_q(2).func_77978_p()
						.func_74779_i("CurrentGadget").equals(gadget3Tag)) {
					gui.minecraft.func_110434_K().func_110577_a(
							gadgetsTexture);
					gui.func_73729_b(posX - 18, posY - 18, 38, 0, 18,
							14);
				} else if (player.func_82169_q(2).func_77978_p()
						.func_74779_i("CurrentGadget").equals(gadget5Tag)) {
					gui.minecraft.func_110434_K().func_110577_a(
							gadgetsTexture);
					gui.func_73729_b(posX - 18, posY - 18, 74, 0, 18,
							14);
				}
			}

			// The blue bar's top moves up by length while its bottom stays at posY - 8, so it
			// grows upward as the cooldown refills.
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 8 - length,
					ClassColors.blue, 6, 3, length);
			GL11.glPushMatrix();

			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			// The special bar sits 53 pixels above the blue one. It is green only when fully
			// recharged (length2 == 7, see above) and red otherwise.
			if (length2 == 7) {
				gui.func_73729_b(posX + 13, posY - 61 - length2,
						ClassColors.green, 6, 3, length2);
			} else {
				gui.func_73729_b(posX + 13, posY - 61 - length2,
						ClassColors.red, 6, 3, length2);

			}

			GL11.glPopMatrix();

		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player,
			ScaledResolution resolution, float partialTicks, boolean hasScreen,
			int mouseX, int mouseY) {

		// All overlays depend on a non-null func_82169_q(3) and helmet stage 0. Each overlay is a
		// full-screen quad with UVs 0 to 1, so its texture stretches to the scaled resolution.
		if (player.func_82169_q(3) != null
				&& (PlayerHelper.getHelmetStage(player) == 0)) {
			GL11.glPushMatrix();
			GL11.glEnable(GL11.GL_BLEND);
			// Depth testing and depth writes are off while the quad is drawn, so the world cannot
			// hide it. The settings are switched back on after drawing; without that, later
			// rendering would ignore depth.
			GL11.glClearDepth(1.0f);
			GL11.glDisable(GL11.GL_DEPTH_TEST);
			GL11.glDisable(GL11.GL_ALPHA_TEST);
			GL11.glDepthMask(false);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
			// Sets the image.
			Minecraft.func_71410_x().field_71446_o.func_110577_a(defaultHud);

			// Used to obtain the drawn position of the image.
			Tessellator tessellator = Tessellator.field_78398_a;
			tessellator.func_78382_b();
			// Sets the position.
			tessellator.func_78374_a(0, resolution.func_78328_b(), -90D,
					0.0F, 1.0F);
			tessellator.func_78374_a(resolution.func_78326_a(),
					resolution.func_78328_b(), -90D, 1.0F, 1.0F);
			tessellator.func_78374_a(resolution.func_78326_a(), 0, -90D,
					1.0F, 0.0F);
			tessellator.func_78374_a(0, 0, -90D, 0.0F, 0.0F);
			tessellator.func_78381_a();
			// Resets all to normal settings.
			GL11.glDepthMask(true);
			GL11.glEnable(GL11.GL_DEPTH_TEST);
			GL11.glEnable(GL11.GL_ALPHA_TEST);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glPopMatrix();

			// Target text and the info overlay are drawn only while the tracking ability is
			// inactive.
			if (!AbilityHelper.isAbilityActive(player, Ability.tracking)) {
				// Gets the Mc instance.
				Minecraft mc = Minecraft.func_71410_x();

				// Used to position the strings based on certain variables.
				int width = resolution.func_78326_a();
				int height = resolution.func_78328_b();
				// Text sits near the top-left and scales with the screen. At 427 by 240 scaled, x
				// = 427/45 + 10 = 19 and y = 240/16 = 15, giving lines at y 20, 30 and 40.
				int x = (width / 45) + 10;
				int y = height / 16;
				int color = Color.CYAN.getRGB();

				// Looks up a target within 70 units when telescopic vision is active, otherwise
				// within 30.
				Entity target = LegendsHelper.getTarget(
						player,
						AbilityHelper.isAbilityActive(player,
								Ability.telescopicVision) ? 70D : 30D);
				// Prepares the text to draw.
				String identity = "Identified: "
						+ LegendsHelper.getTargetName(player, target);
				// Draws it on-screen if criteria is met.
				if (LegendsHelper.getTargetName(player, target) != "") {
					mc.field_71466_p.func_78276_b(identity, x, y + 5,
							color);
				}

				// Prepares the text to draw.
				String health = "Health: "
						+ LegendsHelper.getTargetHealth(player, target);
				// Draws it on-screen if criteria is met.
				if (LegendsHelper.getTargetHealth(player, target) > 0) {
					mc.field_71466_p.func_78276_b(health, x, y + 15,
							color);
				}

				// Prepares the text to draw.
				String distance = "Distance: "
						+ LegendsHelper.getTargetDistance(player, target);
				// Draws it on-screen if criteria is met.
				if (LegendsHelper.getTargetDistance(player, target) > 0) {
					mc.field_71466_p.func_78276_b(distance, x, y + 25,
							color);
				}

				mc.field_71424_I.func_76319_b();

				// The info overlay is layered only while a target was found.
				if (target != null) {
					GL11.glPushMatrix();
					GL11.glEnable(GL11.GL_BLEND);
					GL11.glClearDepth(1.0f);
					GL11.glDisable(GL11.GL_DEPTH_TEST);
					GL11.glDisable(GL11.GL_ALPHA_TEST);
					GL11.glDepthMask(false);
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA,
							GL11.GL_ONE_MINUS_SRC_ALPHA);
					GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
					// Sets the image.
					Minecraft.func_71410_x().field_71446_o.func_110577_a(infoHud);

					// Used to obtain the drawn position of the image.
					tessellator.func_78382_b();
					// Sets the position.
					tessellator.func_78374_a(0,
							resolution.func_78328_b(), -90D, 0.0F, 1.0F);
					tessellator.func_78374_a(
							resolution.func_78326_a(),
							resolution.func_78328_b(), -90D, 1.0F, 1.0F);
					tessellator
							.func_78374_a(resolution.func_78326_a(), 0,
									-90D, 1.0F, 0.0F);
					tessellator.func_78374_a(0, 0, -90D, 0.0F, 0.0F);
					tessellator.func_78381_a();
					// Resets all to normal settings.
					GL11.glDepthMask(true);
					GL11.glEnable(GL11.GL_DEPTH_TEST);
					GL11.glEnable(GL11.GL_ALPHA_TEST);
					GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
					GL11.glDisable(GL11.GL_BLEND);
					GL11.glPopMatrix();
				}

			}

			// The energy overlay reuses the same chest-tag checks as renderAbilityStatus and also
			// needs an "Energy" key.
			if (SuitCheckerHelper.isWearingIronMan(player)
					&& player.func_82169_q(2).func_77942_o()) {
				if (player.func_82169_q(2).func_77978_p()
						.func_74764_b("Energy")) {

					double energy = player.func_82169_q(2).func_77978_p()
							.func_74769_h("Energy");

					GL11.glPushMatrix();
					GL11.glEnable(GL11.GL_BLEND);
					GL11.glClearDepth(1.0f);
					GL11.glDisable(GL11.GL_DEPTH_TEST);
					GL11.glDisable(GL11.GL_ALPHA_TEST);
					GL11.glDepthMask(false);
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA,
							GL11.GL_ONE_MINUS_SRC_ALPHA);
					GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
					// Picks one of eleven textures in bands of 100. For example, 1000 selects
					// energyBar10, 450 selects energyBar5, and 0 or less selects energyBar0.
					if (energy > 900) {
						Minecraft.func_71410_x().field_71446_o
								.func_110577_a(energyBar10);
					} else if (energy <= 900 && energy > 800) {
						Minecraft.func_71410_x().field_71446_o
								.func_110577_a(energyBar9);
					} else if (energy <= 800 && energy > 700) {
						Minecraft.func_71410_x().field_71446_o
								.func_110577_a(energyBar8);
					} else if (energy <= 700 && energy > 600) {
						Minecraft.func_71410_x().field_71446_o
								.func_110577_a(energyBar7);
					} else if (energy <= 600 && energy > 500) {
						Minecraft.func_71410_x().field_71446_o
								.func_110577_a(energyBar6);
					} else if (energy <= 500 && energy > 400) {
						Minecraft.func_71410_x().field_71446_o
								.func_110577_a(energyBar5);
					} else if (energy <= 400 && energy > 300) {
						Minecraft.func_71410_x().field_71446_o
								.func_110577_a(energyBar4);
					} else if (energy <= 300 && energy > 200) {
						Minecraft.func_71410_x().field_71446_o
								.func_110577_a(energyBar3);
					} else if (energy <= 200 && energy > 100) {
						Minecraft.func_71410_x().field_71446_o
								.func_110577_a(energyBar2);
					} else if (energy <= 100 && energy > 0) {
						Minecraft.func_71410_x().field_71446_o
								.func_110577_a(energyBar1);
					} else {
						Minecraft.func_71410_x().field_71446_o
								.func_110577_a(energyBar0);
					}
					tessellator = Tessellator.field_78398_a;
					tessellator.func_78382_b();

					// This quad is placed at depth 90, while the other overlays use -90.
					tessellator.func_78374_a(0,
							resolution.func_78328_b(), 90D, 0.0F, 1.0F);
					tessellator.func_78374_a(
							resolution.func_78326_a(),
							resolution.func_78328_b(), 90D, 1.0F, 1.0F);
					tessellator
							.func_78374_a(resolution.func_78326_a(), 0,
									90D, 1.0F, 0.0F);
					tessellator.func_78374_a(0, 0, 90D, 0.0F, 0.0F);
					tessellator.func_78381_a();
					GL11.glDepthMask(true);
					GL11.glEnable(GL11.GL_DEPTH_TEST);
					GL11.glEnable(GL11.GL_ALPHA_TEST);
					GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
					GL11.glDisable(GL11.GL_BLEND);
					GL11.glPopMatrix();

					// A func_110143_aJ() value below 4 shows the vitals overlay. Otherwise the
					// environment warning is shown if the player is in deep water or above the
					// altitude cap. At most one of the two is drawn per frame.
					if (player.func_110143_aJ() < 4) {
						GL11.glPushMatrix();
						GL11.glEnable(GL11.GL_BLEND);
						GL11.glClearDepth(1.0f);
						GL11.glDisable(GL11.GL_DEPTH_TEST);
						GL11.glDisable(GL11.GL_ALPHA_TEST);
						GL11.glDepthMask(false);
						GL11.glBlendFunc(GL11.GL_SRC_ALPHA,
								GL11.GL_ONE_MINUS_SRC_ALPHA);
						GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
						// Sets the image.
						Minecraft.func_71410_x().field_71446_o
								.func_110577_a(vitalsHud);

						// Used to obtain the drawn position of the image.
						tessellator.func_78382_b();
						// Sets the position.
						tessellator.func_78374_a(0,
								resolution.func_78328_b(), -90D, 0.0F, 1.0F);
						tessellator.func_78374_a(
								resolution.func_78326_a(),
								resolution.func_78328_b(), -90D, 1.0F, 1.0F);
						tessellator.func_78374_a(
								resolution.func_78326_a(), 0, -90D, 1.0F,
								0.0F);
						tessellator.func_78374_a(0, 0, -90D, 0.0F, 0.0F);
						tessellator.func_78381_a();
						// Resets all to normal settings.
						GL11.glDepthMask(true);
						GL11.glEnable(GL11.GL_DEPTH_TEST);
						GL11.glEnable(GL11.GL_ALPHA_TEST);
						GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
						GL11.glDisable(GL11.GL_BLEND);
						GL11.glPopMatrix();
					} else {
						if (isInUnsuitableEnvironment(player)) {
							GL11.glPushMatrix();
							GL11.glEnable(GL11.GL_BLEND);
							GL11.glClearDepth(1.0f);
							GL11.glDisable(GL11.GL_DEPTH_TEST);
							GL11.glDisable(GL11.GL_ALPHA_TEST);
							GL11.glDepthMask(false);
							GL11.glBlendFunc(GL11.GL_SRC_ALPHA,
									GL11.GL_ONE_MINUS_SRC_ALPHA);
							GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
							// Sets the image.
							Minecraft.func_71410_x().field_71446_o
									.func_110577_a(errorEnvironmentHud);

							// Used to obtain the drawn position of the image.
							tessellator.func_78382_b();
							// Sets the position.
							tessellator.func_78374_a(0,
									resolution.func_78328_b(), -90D, 0.0F,
									1.0F);
							tessellator
									.func_78374_a(
											resolution.func_78326_a(),
											resolution.func_78328_b(), -90D,
											1.0F, 1.0F);
							tessellator.func_78374_a(
									resolution.func_78326_a(), 0, -90D, 1.0F,
									0.0F);
							tessellator
									.func_78374_a(0, 0, -90D, 0.0F, 0.0F);
							tessellator.func_78381_a();
							// Resets all to normal settings.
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
	}

	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player,
			World world, Side logical, int index, ItemStack itemStack) {

		super.onArmorTick(onArmorType, player, world, logical, index,
				itemStack);

		// Passive effects and ability timers stop here when the suit check or canUseArmor fails.
		// Counters stay frozen in the tag until both pass again.
		if (!SuitCheckerHelper.isWearingIronMan(player)
				|| !LegendsHelper.canUseArmor(player)) {
			return;
		}

		// Ensures every key read below exists before use. It does nothing once the stack has a
		// tag.
		setTags(itemStack, player, world);

		// Each armor piece ticks, but only the stack that is func_82169_q(2) runs the timers. This
		// keeps the counters from advancing once per piece.
		if (itemStack == player.func_82169_q(2)) {

			int ability1 = itemStack.func_77978_p().func_74762_e(ability1Tag);
			int ability1Cooldown = itemStack.func_77978_p().func_74762_e(
					ability1CooldownTag);

			int ability2 = itemStack.func_77978_p().func_74762_e(ability2Tag);
			int ability2Cooldown = itemStack.func_77978_p().func_74762_e(
					ability2CooldownTag);

			int ability3 = itemStack.func_77978_p().func_74762_e(ability3Tag);
			int ability3Cooldown = itemStack.func_77978_p().func_74762_e(
					ability3CooldownTag);

			int ability4 = itemStack.func_77978_p().func_74762_e(ability4Tag);
			int ability4Cooldown = itemStack.func_77978_p().func_74762_e(
					ability4CooldownTag);

			int ability5 = itemStack.func_77978_p().func_74762_e(ability5Tag);
			int ability5Cooldown = itemStack.func_77978_p().func_74762_e(
					ability5CooldownTag);

			int equipAbility = itemStack.func_77978_p().func_74762_e(
					equipAbilityTag);
			int equipAbilityCooldown = itemStack.func_77978_p().func_74762_e(
					equipAbilityCooldownTag);

			int utilityAbility = itemStack.func_77978_p().func_74762_e(
					utilityAbilityTag);
			int utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(
					utilityAbilityCooldownTag);

			int specialAbility = itemStack.func_77978_p().func_74762_e(
					specialAbilityTag);
			int specialAbilityCooldown = itemStack.func_77978_p()
					.func_74762_e(specialAbilityCooldownTag);

			// Cooldowns rise by one per tick only where world.field_72995_K is false, and each
			// stops at its max. The run counters below advance on both sides.
			if (!world.field_72995_K) {

				if (ability1Cooldown < ability1CooldownMaxTime) {
					++ability1Cooldown;
				}

				if (ability2Cooldown < ability2CooldownMaxTime) {
					++ability2Cooldown;
				}

				if (ability3Cooldown < ability3CooldownMaxTime) {
					++ability3Cooldown;
				}

				if (ability4Cooldown < ability4CooldownMaxTime) {
					++ability4Cooldown;
				}

				if (ability5Cooldown < ability5CooldownMaxTime) {
					++ability5Cooldown;
				}

				if (equipAbilityCooldown < equipAbilityCooldownMaxTime) {
					++equipAbilityCooldown;
				}

				if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime) {
					++utilityAbilityCooldown;
				}

				if (specialAbilityCooldown < specialAbilityCooldownMaxTime) {
					++specialAbilityCooldown;
				}

				// Energy handling and the cloak drain of 2 per tick run only on this side,
				// alongside the cooldowns.
				energyManagement(player, itemStack, 2, 10, this.isPowered(player),
						isInUnsuitableEnvironment(player));

				
				if(PlayerHelper.isCloaking(player)){
					this.consumeEnergy(player, itemStack, 2);
				}
			}

			// An ability runs on each tick its counter is below its max time. A key handler resets
			// the counter to 0 and its cooldown to 0 together. For ability 1 on the side that
			// counts cooldowns, the ten run ticks see cooldown values 1 to 10 because the
			// increment above happens first.
			if (ability1 < ability1MaxTime) {
				LegendsHelper.getTarget(player, 50);
				if (PlayerHelper.hasCurrentAbility(player)
						&& this.getEnergy(player, itemStack) > 90) {

					// Sound plays while the cooldown reads 1 or less, so on the first run tick.
					// The repulsor fires at cooldown 6 to 10, five ticks in all. Energy is taken
					// only at 10, a single charge of 2 per activation.
					if (ability1Cooldown <= 1) {
						player.field_70170_p.func_72956_a(player,
								"sum:repulsor", 1.0F, 1.0F);
					}

					if (ability1Cooldown > 5) {

						PowersHandler.repulsor(player, 10, 0, true,
								ability1Cooldown, false);

						if (ability1Cooldown > 9) {
							this.consumeEnergy(player, itemStack, 2);
						}
					}

					// Firing removes any active cloak effect, so attacking ends stealth.
					AbilityHelper.removeEffect(player, Ability.cloak);

				}
				++ability1;
			}

			// Same pattern as ability 1 with the energy floor raised to 100, a louder sound and a
			// charge of 5.
			if (ability2 < ability2MaxTime) {
				LegendsHelper.getTarget(player, 50);
				if (PlayerHelper.hasCurrentAbility(player)
						&& this.getEnergy(player, itemStack) >= 100) {

					if (ability2Cooldown <= 1) {
						player.field_70170_p.func_72956_a(player,
								"sum:repulsor", 2.0F, 1.0F);
					}

					if (ability2Cooldown > 5) {

						PowersHandler.secondaryRepulsor(player, 20, 1, true,
								ability2Cooldown, false);

						if (ability2Cooldown > 9) {
							this.consumeEnergy(player, itemStack, 5);
						}
					}
					
					AbilityHelper.removeEffect(player, Ability.cloak);
				}
				++ability2;
			}

			if (ability3 < ability3MaxTime) {
				LegendsHelper.getTarget(player, 50);
				// The energy test here and the one in suitAbility3 both require at least 500, and
				// the charge is 500. One firing from full energy (1000) leaves 500, enough for
				// exactly one more.
				if (PlayerHelper.hasCurrentAbility(player)
						&& this.getEnergy(player, itemStack) >= 500) {

					if (ability3Cooldown <= 1) {
						player.field_70170_p.func_72956_a(player,
								"sum:repulsor", 2.0F, 1.0F);
					}

					if (ability3Cooldown > 5) {

						PowersHandler.unibeam(player, 30, 8, true,
								ability3Cooldown);

						if (ability3Cooldown > 9) {
							this.consumeEnergy(player, itemStack, 500);
						}
					}

					
					AbilityHelper.removeEffect(player, Ability.cloak);
				}

				++ability3;
			}

			// Plays once on the tick the unibeam cooldown reaches 40, after the beam has ended.
			if (ability3Cooldown == 40) {
				player.field_70170_p.func_72956_a(player,
						"sum:unibeampowerdown",
						1.0F, 1.0F);
			}
			// Runs the selected gadget for 4 ticks and passes the counter (0 to 3) so
			// ironManArsenal can tell which tick of the burst it is on.
			if (ability4 < ability4MaxTime) {
				if (PlayerHelper.hasCurrentAbility(player)) {

					PowersHandler.ironManArsenal(player, player
							.func_82169_q(2).func_77978_p()
							.func_74779_i("CurrentGadget"), ability4);
					
					AbilityHelper.removeEffect(player, Ability.cloak);
				}

				++ability4;

			}

			// Ability 5 does nothing in the tick loop. Its key handler, suitAbility5, changes the
			// gadget directly.
			if (ability5 < ability5MaxTime) {

				++ability5;

			}

			// Max time is 1, so jarvisAssist runs on a single tick per activation.
			if (equipAbility < equipAbilityMaxTime) {
				if (PlayerHelper.hasCurrentAbility(player)) {

					jarvisAssist(player);

				}
				++equipAbility;
			}

			if (utilityAbility < utilityAbilityMaxTime) {
				if (PlayerHelper.hasCurrentAbility(player)) {
					
					// Cloak activates only while DamageHelper reports suit damage below half of
					// its maximum. For example, max 400 allows damage up to 199.
					if (DamageHelper.getSuitDamage(player) < DamageHelper
							.getSuitMaxDamage(player) / 2) {

						PowersHandler.limitedCloak(player, 20);

					}
				}
				++utilityAbility;
			}

			// Fires micro projectiles on one tick per activation and drops any cloak.
			if (specialAbility < specialAbilityMaxTime) {
				if (PlayerHelper.hasCurrentAbility(player)) {



					if (PlayerHelper.hasCurrentAbility(player)) {

						PowersHandler.microProjectiles(player, 5);
					}

					AbilityHelper.removeEffect(player, Ability.cloak);


				}

				++specialAbility;

			}

			// Writes every counter back to the tag. Without this the increments above would be
			// lost and each ability would repeat every tick.
			itemStack.func_77978_p().func_74768_a(ability1Tag, ability1);
			itemStack.func_77978_p().func_74768_a(ability1CooldownTag,
					ability1Cooldown);

			itemStack.func_77978_p().func_74768_a(ability2Tag, ability2);
			itemStack.func_77978_p().func_74768_a(ability2CooldownTag,
					ability2Cooldown);

			itemStack.func_77978_p().func_74768_a(ability3Tag, ability3);
			itemStack.func_77978_p().func_74768_a(ability3CooldownTag,
					ability3Cooldown);

			itemStack.func_77978_p().func_74768_a(ability4Tag, ability4);
			itemStack.func_77978_p().func_74768_a(ability4CooldownTag,
					ability4Cooldown);

			itemStack.func_77978_p().func_74768_a(ability5Tag, ability5);
			itemStack.func_77978_p().func_74768_a(ability5CooldownTag,
					ability5Cooldown);

			itemStack.func_77978_p().func_74768_a(equipAbilityTag,
					equipAbility);
			itemStack.func_77978_p().func_74768_a(equipAbilityCooldownTag,
					equipAbilityCooldown);

			itemStack.func_77978_p().func_74768_a(utilityAbilityTag,
					utilityAbility);
			itemStack.func_77978_p().func_74768_a(utilityAbilityCooldownTag,
					utilityAbilityCooldown);

			itemStack.func_77978_p().func_74768_a(specialAbilityTag,
					specialAbility);
			itemStack.func_77978_p().func_74768_a(specialAbilityCooldownTag,
					specialAbilityCooldown);

		}

		// Passive stats apply on every tick that passes the suit check, whichever piece is
		// ticking. The values match the fixed text in generatePowersTag, which is not derived from
		// them, so both must be changed together.
		LegendsAbilities.strength(player, 20);

		LegendsAbilities.jumpBoost(player, 1);

		LegendsAbilities.fortitude(player, 5);

		LegendsAbilities.fireResistance(player, 1);

		IronMan.flight1(player, 5, this.isPowered(player),
				player.func_82169_q(2));

		LegendsAbilities.bulletProof(player);
		
		// Enhanced vision applies only at helmet stage 0, the same condition the HUD uses.
		if (PlayerHelper.getHelmetStage(player) == 0) {
			LegendsAbilities.enhancedVision(player);
		}

		LegendsImmunities.bleeding(player);

		LegendsImmunities.fearToxin(player);

		LegendsWeaknesses.emp(player);

		// While powered, EMP or an unsuitable environment triggers malfunction(player, 2) on each
		// tick the condition holds.
		if (IronMan.isPowered(player)) {
			if (getWeaknesses(player)) {
				malfunction(player, 2);
			}
		}

		// The first tick with lightning aura active starts a powered cooldown of 10. While that
		// cooldown is active, a malfunction fires on ticks where getTicks is a multiple of 500.
		if (AbilityHelper.isAbilityActive(player, Ability.lightningAura)) {

			if (!AbilityHelper.isAbilityActive(player, Ability.poweredCooldown)) {
				PowersHandler.poweredCooldown(player, 10);
			} else {
				if (LegendsHelper.getTicks(player) % 500 == 0) {
					malfunction(player, 2);
				}
			}

		}

		// Clears the toggleHelmet effect on the same tick it is seen, so it lasts at most one tick
		// of this suit's processing.
		if (AbilityHelper.isAbilityActive(player, Ability.toggleHelmet)) {
			AbilityHelper.removeEffect(player, Ability.toggleHelmet);
		}
	}

	/**
	 * Either the emp potion effect or the environment check counts as a weakness.
	 */
	@Override
	public boolean getWeaknesses(EntityPlayer player) {

		return player.func_70644_a(LegendsEffects.emp)
				|| isInUnsuitableEnvironment(player);
	}

	/**
	 * Deep water, or altitudeCap with a limit of 500, counts as unsuitable. This check feeds
	 * energyManagement, getWeaknesses and the warning overlay.
	 */
	private boolean isInUnsuitableEnvironment(EntityPlayer player) {
		return LegendsMathHelper.isInDeepWater(player)
				|| LegendsMathHelper.altitudeCap(player, 500);

	}

	/**
	 * Key handler. The "CurrentAbility" tag is set even when the ability is still cooling down, so
	 * the bar switches to this ability regardless.
	 */
	@Override
	public void suitAbility1(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingIronMan(player)) {
			player.func_82169_q(2).func_77978_p()
					.func_74778_a("CurrentAbility", ability1CooldownTag);

			int ability1 = player.func_82169_q(2).func_77978_p()
					.func_74762_e(ability1Tag);
			int ability1Cooldown = player.func_82169_q(2).func_77978_p()
					.func_74762_e(ability1CooldownTag);

			// A press is ignored until the cooldown is full. Then the run counter goes to 0 so
			// onArmorTick runs the ability.
			if (ability1Cooldown >= ability1CooldownMaxTime) {
				player.func_82169_q(2).func_77978_p()
						.func_74768_a(ability1Tag, 0);
				// The cooldown restarts only if the previous run finished. If the counter was
				// below its max, the cooldown stays full and the run starts without the reset.
				if (ability1 == ability1MaxTime) {
					player.func_82169_q(2).func_77978_p()
							.func_74768_a(ability1CooldownTag, 0);
				}
			}

		}
	}

	@Override
	public void suitAbility2(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingIronMan(player)) {
			player.func_82169_q(2).func_77978_p()
					.func_74778_a("CurrentAbility", ability2CooldownTag);

			int ability2 = player.func_82169_q(2).func_77978_p()
					.func_74762_e(ability2Tag);
			int ability2Cooldown = player.func_82169_q(2).func_77978_p()
					.func_74762_e(ability2CooldownTag);

			if (ability2Cooldown >= ability2CooldownMaxTime) {
				player.func_82169_q(2).func_77978_p()
						.func_74768_a(ability2Tag, 0);
				if (ability2 == ability2MaxTime) {
					player.func_82169_q(2).func_77978_p()
							.func_74768_a(ability2CooldownTag, 0);
				}
			}

		}
	}

	@Override
	public void suitAbility3(EntityPlayer player) {
		// Needs 500 "Energy" at press time, so with less energy "CurrentAbility" is not even
		// updated.
		if (SuitCheckerHelper.isWearingIronMan(player)
				&& player.func_82169_q(2).func_77978_p()
						.func_74762_e("Energy") >= 500) {
			player.func_82169_q(2).func_77978_p()
					.func_74778_a("CurrentAbility", ability3CooldownTag);

			int ability3 = player.func_82169_q(2).func_77978_p()
					.func_74762_e(ability3Tag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p()
					.func_74762_e(ability3CooldownTag);

			if (ability3Cooldown >= ability3CooldownMaxTime) {
				player.func_82169_q(2).func_77978_p()
						.func_74768_a(ability3Tag, 0);
				if (ability3 == ability3MaxTime) {
					player.func_82169_q(2).func_77978_p()
							.func_74768_a(ability3CooldownTag, 0);
				}
			}

		}
	}

	@Override
	public void suitAbility4(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingIronMan(player)) {

			// Defaults the gadget to the first tag when none is set, so ironManArsenal receives a
			// named gadget.
			if (player.func_82169_q(2).func_77978_p()
					.func_74779_i("CurrentGadget").equals(""))
				player.func_82169_q(2).func_77978_p()
						.func_74778_a("CurrentGadget", gadget1Tag);

			player.func_82169_q(2).func_77978_p()
					.func_74778_a("CurrentAbility", ability4CooldownTag);

			int ability4 = player.func_82169_q(2).func_77978_p()
					.func_74762_e(ability4Tag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p()
					.func_74762_e(ability4CooldownTag);

			if (ability4Cooldown >= ability4CooldownMaxTime) {
				player.func_82169_q(2).func_77978_p()
						.func_74768_a(ability4Tag, 0);
				if (ability4 == ability4MaxTime) {
					player.func_82169_q(2).func_77978_p()
							.func_74768_a(ability4CooldownTag, 0);
				}
			}

		}

	}

	@Override
	public void suitAbility5(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingIronMan(player)
				&& player.func_82169_q(2).func_77942_o()) {
			// Cycles ShoulderGun, Missile2, Flare, Donning and back to ShoulderGun. A value that
			// matches none of these is left unchanged.
			if (player.func_82169_q(2).func_77978_p()
					.func_74779_i("CurrentGadget").equals("")) {
				player.func_82169_q(2).func_77978_p()
						.func_74778_a("CurrentGadget", gadget1Tag);
			} else if (player.func_82169_q(2).func_77978_p()
					.func_74779_i("CurrentGadget").equals(gadget1Tag)) {
				player.func_82169_q(2).func_77978_p()
						.func_74778_a("CurrentGadget", gadget2Tag);
			} else if (player.func_82169_q(2).func_77978_p()
					.func_74779_i("CurrentGadget").equals(gadget2Tag)) {
				player.func_82169_q(2).func_77978_p()
						.func_74778_a("CurrentGadget", gadget3Tag);
			} else if (player.func_82169_q(2).func_77978_p()
					.func_74779_i("CurrentGadget").equals(gadget3Tag)) {
				player.func_82169_q(2).func_77978_p()
						.func_74778_a("CurrentGadget", gadget5Tag);
			} else if (player.func_82169_q(2).func_77978_p()
					.func_74779_i("CurrentGadget").equals(gadget5Tag)) {
				player.func_82169_q(2).func_77978_p()
						.func_74778_a("CurrentGadget", gadget1Tag);
			}
		}
	}

	/**
	 * Same press logic as suitAbility1, for the one-tick J.A.R.V.I.S action with a 10-tick
	 * cooldown.
	 */
	@Override
	public void equipAbility(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingIronMan(player)) {
			player.func_82169_q(2).func_77978_p()
					.func_74778_a("CurrentAbility", equipAbilityCooldownTag);

			int equipAbility = player.func_82169_q(2).func_77978_p()
					.func_74762_e(equipAbilityTag);
			int equipAbilityCooldown = player.func_82169_q(2)
					.func_77978_p().func_74762_e(equipAbilityCooldownTag);

			if (equipAbilityCooldown >= equipAbilityCooldownMaxTime) {
				player.func_82169_q(2).func_77978_p()
						.func_74768_a(equipAbilityTag, 0);
				if (equipAbility == equipAbilityMaxTime) {
					player.func_82169_q(2).func_77978_p()
							.func_74768_a(equipAbilityCooldownTag, 0);
				}
			}

		}
	}

	/**
	 * Same press logic. A cooldown of 1000 ticks applies between cloak activations.
	 */
	@Override
	public void utilityAbility(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingIronMan(player)) {
			player.func_82169_q(2).func_77978_p()
					.func_74778_a("CurrentAbility", utilityAbilityCooldownTag);

			int utilityAbility = player.func_82169_q(2).func_77978_p()
					.func_74762_e(utilityAbilityTag);
			int utilityAbilityCooldown = player.func_82169_q(2)
					.func_77978_p().func_74762_e(utilityAbilityCooldownTag);

			if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime) {
				player.func_82169_q(2).func_77978_p()
						.func_74768_a(utilityAbilityTag, 0);
				if (utilityAbility == utilityAbilityMaxTime) {
					player.func_82169_q(2).func_77978_p()
							.func_74768_a(utilityAbilityCooldownTag, 0);
				}
			}
		}
	}

	/**
	 * Same press logic. Its 1000-tick cooldown drives the small green or red bar in
	 * renderAbilityStatus.
	 */
	@Override
	public void specialAbility(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingIronMan(player)) {
			player.func_82169_q(2).func_77978_p()
					.func_74778_a("CurrentAbility", specialAbilityCooldownTag);

			int specialAbility = player.func_82169_q(2).func_77978_p()
					.func_74762_e(specialAbilityTag);
			int specialAbilityCooldown = player.func_82169_q(2)
					.func_77978_p().func_74762_e(specialAbilityCooldownTag);

			if (specialAbilityCooldown >= specialAbilityCooldownMaxTime) {
				player.func_82169_q(2).func_77978_p()
						.func_74768_a(specialAbilityTag, 0);
				if (specialAbility == specialAbilityMaxTime) {
					player.func_82169_q(2).func_77978_p()
							.func_74768_a(specialAbilityCooldownTag, 0);
				}
			}
		}
	}

	/**
	 * Returns the shared static item, which is null until setHelmetItem is called.
	 */
	@Override
	public Item getHelmet() {
		return ironManHelmet;
	}

	@Override
	public Item getChestplate() {
		return ironManChest;
	}

	@Override
	public Item getLeggings() {
		return ironManLegs;
	}

	@Override
	public Item getBoots() {
		return ironManBoots;
	}

	/**
	 * Assignment returns the new item, so the caller gets back the value it passed in.
	 */
	@Override
	public Item setHelmetItem(Item item) {
		return ironManHelmet = item;
	}

	@Override
	public Item setChestItem(Item item) {
		return ironManChest = item;
	}

	@Override
	public Item setLegsItem(Item item) {
		return ironManLegs = item;
	}

	@Override
	public Item setBootsItem(Item item) {
		return ironManBoots = item;
	}

	/**
	 * Fixed cost value with no link to the materials list.
	 */
	@Override
	public int getCost() {
		return 34150;
	}

	/**
	 * Builds a new list of thirteen stacks on each call. The three UnderArmor pieces come first,
	 * followed by crafted parts and bulk items.
	 */
	@Override
	public List<ItemStack> getMaterials() {
		List<ItemStack> materials = Lists.newArrayList();
		materials.add(new ItemStack(UnderArmor.ironManChest, 1));
		materials.add(new ItemStack(UnderArmor.ironManLegs, 1));
		materials.add(new ItemStack(UnderArmor.ironManBoots, 1));
		materials.add(new ItemStack(RegisterItemsSuperHeroes.vibraniumArcReactor, 1));
		// The third argument selects a variant, so three different alloy variants are needed, in
		// amounts 38, 10 and 4.
		materials.add(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 38, 1));
		materials.add(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 10, 2));
		materials.add(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 4, 3));
		materials.add(new ItemStack(RegisterItems.ironPlate, 25));
		materials.add(new ItemStack(Blocks.field_150397_co, 2, 0));
		materials.add(new ItemStack(RegisterItemsSuperHeroes.starkTech, 210));
		materials.add(new ItemStack(RegisterItems.silicon, 25));
		materials.add(new ItemStack(RegisterItems.rocket, 2));
		materials.add(new ItemStack(RegisterItems.bullet, 64));
		return materials;
	}

	/**
	 * Tooltip lines in display order. Blank strings act as spacers between sections, and every
	 * value is fixed text rather than read from the fields or tag.
	 */
	@Override
	public ArrayList generatePowersTag() {
		ArrayList<String> powers = new ArrayList<String>();
		powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
		powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Healer");
		powers.add(LegendsChatFormat.bold + "Armor Class: " + LegendsChatFormat.reset + "Advanced");
		powers.add(LegendsChatFormat.bold + "Type: " + LegendsChatFormat.reset + "Stealth Prototype");
		powers.add(LegendsChatFormat.bold + "Predecessor: " + LegendsChatFormat.reset + "None (Base)");
		powers.add(LegendsChatFormat.bold + "Successor: " + LegendsChatFormat.reset + "Mark 15/Mark 17");
		powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
		powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "20");
		powers.add(LegendsChatFormat.bold + "Jump Boost: " + LegendsChatFormat.reset + "1");
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "5");
		powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "1");
		powers.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + "5");
		powers.add(LegendsChatFormat.bold + "Bulletproof");
		powers.add(LegendsChatFormat.bold + "Enhanced Vision");
		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + getAbility1());
		powers.add("- Requires at least 10% energy");
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + getAbility2());
		powers.add("- Requires at least 20% energy");
		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + getAbility3());
		powers.add("- Requires at least 50% energy");
		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + getAbility4());
		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + getAbility5());
		powers.add("- Shoulder-Guns");
		powers.add("- Dual-Rockets");
		powers.add("- Flare");
		powers.add("- Donning");
		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + getEquipAbility());
		powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + getUtilityAbility());
		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + getSpecialAbility());
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Special Description:");
		powers.add("The armor activates stored explosive");
		powers.add("micro projectiles that lock on to enemies.");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "System Diagnostics:");
		powers.add("- Energy Efficiency: Medium");
		powers.add("- Flight Drainage: Medium");
		powers.add("- Repulsor Drain: 0.25%");
		powers.add("- Unibeam Drain: 50%");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Changelog:");
		powers.add("Mark 11 is stealth prototype, the only is");
		powers.add("that comes with consequences. Due to its");
		powers.add("cloaking capabilities, the Mark 11 is more");
		powers.add("susceptible to electrical malfunctions and");
		powers.add("has a weaker defense than the Mark 10.");
		powers.add("Its cloaking still has to yet to be");
		powers.add("perfected, buts it's getting there.");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Immunities:");
		powers.add("- Bleeding");
		powers.add("- Fear Toxin");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Weaknesses:");
		powers.add("- EMP");
		powers.add("- Water");
		powers.add("- Electrical Malfunctions");
		powers.add("- Altitudes higher than 500");
		return powers;
	}

	@Override
	public String getAbility1() {
		return "Repulsor (V3)";
	}

	@Override
	public String getAbility2() {
		return "Secondary Repulsor";
	}

	@Override
	public String getAbility3() {
		return "Unibeam (V3)";
	}

	@Override
	public String getAbility4() {
		return "Use Weapon";
	}

	@Override
	public String getAbility5() {
		return "Select Weapon";
	}

	@Override
	public String getEquipAbility() {
		return "J.A.R.V.I.S";
	}

	@Override
	public String getUtilityAbility() {
		return "Cloak (Limited)";
	}

	@Override
	public String getSpecialAbility() {
		return "Micro Projectiles";
	}
}
