/*
 * Draws vertical charge bars in the bottom-right corner of the screen, right after the vanilla
 * experience bar, for players that PlayerHelper reports as having an ability bar.
 * onRenderExperienceBar is the only event entry point. It draws the frame pieces from
 * charge_bar.png, then chooses fill methods from the player's character and role, or from their
 * legacy data, and adds bars for active effects and a held blaster. Each fill method turns a
 * current and a maximum value into a pixel height with the same two-step integer scaling, and
 * draws a narrow strip that grows upward from a fixed baseline. Bars that share a slot are drawn
 * in call order, so a later fill paints over an earlier one.
 */
package com.ralnonia.legends.handlers;

import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.armors.ItemLegendsCharacterArmor;
import com.ralnonia.legends.legacy.AbilityTags;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRoleType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IForceUser;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.starwars.items.weapons.ItemBlaster;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

import org.lwjgl.opengl.GL11;

/**
 * Client-only overlay. Extending Gui provides func_73729_b, which copies a rectangle of the bound
 * texture given screen x, y, texture u, v, width and height; every frame and fill here is drawn
 * with it.
 */
@SideOnly(Side.CLIENT)
public class AbilityBarEventDisplay extends Gui {
	/**
	 * Client whose player, texture manager and display size are read on every render; set once by
	 * the constructor.
	 */
	public Minecraft minecraft;
	/**
	 * Sheet with the tall frame at u 0, v 0, the small cap frame at v 55, and the fill strips.
	 * Each ClassColors value is passed as the u offset, so a colour selects a column of this
	 * sheet.
	 */
	private static final ResourceLocation texture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
	private static final ResourceLocation textureBlank = new ResourceLocation("legends", "textures/gui/charge_bar_blank.png");
	/**
	 * Separate sheet for the dream-world strip, which is always drawn from its top-left corner.
	 */
	private static final ResourceLocation textureDreamWorld = new ResourceLocation("legends", "textures/gui/dreamworld.png");

	public AbilityBarEventDisplay(Minecraft mc) {
		this.minecraft = mc;
	}

	/**
	 * Forge posts this after each overlay element; the element test below limits drawing to the
	 * pass after the experience bar.
	 */
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public void onRenderExperienceBar(RenderGameOverlayEvent.Post event) {
		// Scaled width and height follow the GUI scale, so the anchor stays in the corner whatever
		// the scale.
		ScaledResolution resolution = new ScaledResolution(minecraft, minecraft.field_71443_c,
				minecraft.field_71440_d);
		FontRenderer fontrenderer = minecraft.field_71466_p;
		int width = resolution.func_78326_a();
		int height = resolution.func_78328_b();

		// Anchor 23 pixels in from the bottom-right; the ability-bar branch adds 23 back to yPos,
		// so every bar below is measured up from the bottom edge of the screen.
		int xPos = (width) - 23;
		int yPos = (height) - 23;

		if (event.type != RenderGameOverlayEvent.ElementType.EXPERIENCE) {
			return;
		}

		if(PlayerHelper.hasAbilityBar(minecraft.field_71439_g)) {
			// Armour slot 2 is taken as the chest piece; the cast below needs it to be
			// ItemLegendsCharacterArmor whenever getCharacter is non-null, because that armour
			// draws the right-hand fill itself.
			ItemStack chest = minecraft.field_71439_g.func_82169_q(2);
			yPos += 23;
			minecraft.field_71446_o.func_110577_a(texture);

			if(LegendsHelper.getCharacter(minecraft.field_71439_g) != null) {
				// Right frame: a 9x56 frame at xPos+10 covering yPos-60 to yPos-4, topped by the
				// 9x11 cap at yPos-71.
				func_73729_b(xPos + 10, yPos - 60, 0, 0, 9, 56);
				func_73729_b(xPos + 10, yPos - 71, 0, 55, 9, 11);

				if(LegendsHelper.getCharacter(minecraft.field_71439_g) != null)
					((ItemLegendsCharacterArmor) chest.func_77973_b()).renderAbilityStatus(minecraft.field_71439_g, this, xPos, yPos);

				// Only IRoleType characters get the left frame at xPos+2, whose fill sits 3 pixels
				// inside at xPos+5. Roles are tested in order and the first match wins; the force
				// bar needs both an IForceUser character and a Jedi, Sith or gray Jedi role.
				if(LegendsHelper.getCharacter(minecraft.field_71439_g) instanceof IRoleType) {
					GL11.glPushMatrix();
					minecraft.field_71446_o.func_110577_a(texture);
					func_73729_b(xPos + 2, yPos - 60, 0, 0, 9, 56);
					GL11.glPopMatrix();

					if(LegendsRoleType.getRole(minecraft.field_71439_g).equals(LegendsRoleType.class_Tank))
						renderTankBar(minecraft.field_71439_g, event, xPos, yPos, 3);
					else if(LegendsRoleType.getRole(minecraft.field_71439_g).equals(LegendsRoleType.class_Controller))
						renderControllerBar(minecraft.field_71439_g, event, xPos, yPos, 3);
					else if(LegendsRoleType.getRole(minecraft.field_71439_g).equals(LegendsRoleType.class_Healer))
						renderHealerBar(minecraft.field_71439_g, event, xPos, yPos, 3);
					else if(LegendsRoleType.getRole(minecraft.field_71439_g).equals(LegendsRoleType.class_Juggernaut))
						renderJuggernautBar(minecraft.field_71439_g, event, xPos, yPos, 3);
					else if(LegendsRoleType.getRole(minecraft.field_71439_g).equals(LegendsRoleType.class_Marauder))
						renderMarauderBar(minecraft.field_71439_g, event, xPos, yPos, 3);
					else if(LegendsHelper.getCharacter(minecraft.field_71439_g) instanceof IForceUser && (LegendsRoleType.getRole(minecraft.field_71439_g).equals(LegendsRoleType.class_Jedi) || LegendsRoleType.getRole(minecraft.field_71439_g).equals(LegendsRoleType.class_Sith) || LegendsRoleType.getRole(minecraft.field_71439_g).equals(LegendsRoleType.class_Jedi_Gray)))
						renderForceBar(minecraft.field_71439_g, event, xPos, yPos, 3, (IForceUser) LegendsHelper.getCharacter(minecraft.field_71439_g));

				}

				// Blood uses the same left slot and is drawn after the role bar, so for a vampire
				// its fill covers the role fill.
				if(LegendsHelper.isVampire(minecraft.field_71439_g))
					renderBloodBar(minecraft.field_71439_g, event, xPos, yPos, 3);
			} else if (LegacyHelper.hasLegacy(minecraft.field_71439_g)) {
				// A player with no character but with legacy data gets the same right frame,
				// filled from the selected ability's cooldown rather than by the armour.
				func_73729_b(xPos + 10, yPos - 60, 0, 0, 9, 56);
				func_73729_b(xPos + 10, yPos - 71, 0, 55, 9, 11);

				renderLegacyAbilityStatus(minecraft.field_71439_g, event, xPos, yPos);

				// Both legacy bars use the left slot; blood is drawn second and covers the force
				// fill for a vampire force user.
				if(LegacyHelper.isForceUser(minecraft.field_71439_g))
					renderLegacyForceBar(minecraft.field_71439_g, event, xPos, yPos, 3);

				if(LegendsHelper.isVampire(minecraft.field_71439_g))
					renderLegacyBloodBar(minecraft.field_71439_g, event, xPos, yPos, 3);
			}

			// Effect bars are drawn for any player with an ability bar. Sinistry, hypnosis and
			// blaster share the small cap slot above the left frame and are drawn in that order,
			// so a later fill covers an earlier one. The dream-world strip sits left of the frames
			// and is given barWidth 10.
			if(AbilityHelper.isAbilityActive(minecraft.field_71439_g, Ability.sinistry))
				renderSinistryBar(minecraft.field_71439_g, event, xPos, yPos, 3);

			if(PlayerHelper.isDreamMaster(minecraft.field_71439_g))
				renderDreamWorldBar(minecraft.field_71439_g, event, xPos, yPos, 10);

			if(AbilityHelper.isAbilityActive(minecraft.field_71439_g, Ability.hypnosisStrength))
				renderHypnosisBar(minecraft.field_71439_g, event, xPos, yPos);

			// The held-item null check covers an empty hand before the item's type is tested.
			if(minecraft.field_71439_g.func_71045_bC() != null && (minecraft.field_71439_g.func_71045_bC().func_77973_b() instanceof ItemBlaster))
				renderBlasterBar(minecraft.field_71439_g, event, xPos, yPos);
		}
	}

	/** Tank Class **/
	private void renderTankBar(EntityPlayer player, RenderGameOverlayEvent.Post event, int xPos, int yPos, int barWidth) {
		// Amount equals cap, so the ratio is always 1 and the bar is always full.
		int cap = 5;
		int amount = cap;
		// Shared scaling: the ratio is mapped to 0..55 and truncated, then multiplied by 0.9 and
		// truncated again, so a full bar is (int)(0.55*90) = 49 pixels.
		int ability = (int) (((float)amount / (float)cap) * 55F);
		int length = (int) (((float)ability / 100F) * 90F);

		minecraft.field_71446_o.func_110577_a(texture);

		// The strip's top is at yPos-8-length, so it grows upward from yPos-8; at 49 pixels it
		// reaches yPos-57, inside the frame.
		if (length < 150)
			func_73729_b(xPos + 5, yPos - 8 - length, ClassColors.grey, 6, barWidth, length);
	}

	/** Controller Class **/
	private void renderControllerBar(EntityPlayer player, RenderGameOverlayEvent.Post event, int xPos, int yPos, int barWidth) {
		int cap = 50;
		// The bar refills as the rolling cooldown runs down. With duration 25 left, amount 25
		// gives (int)(0.5*55) = 27 and (int)(0.27*90) = 24 pixels.
		int amount = cap - (AbilityHelper.isAbilityActive(player, Ability.rollingCooldown) ? AbilityHelper.getEffect(player, Ability.rollingCooldown.id).duration : 0);
		int ability = (int) (((float)amount / (float)cap) * 55F);
		int length = (int) (((float)ability / 100F) * 90F);

		minecraft.field_71446_o.func_110577_a(texture);

		if (length < 150)
			func_73729_b(xPos + 5, yPos - 8 - length, ClassColors.grey, 6, barWidth, length);
	}

	/** Healer Class **/
	private void renderHealerBar(EntityPlayer player, RenderGameOverlayEvent.Post event, int xPos, int yPos, int barWidth) {
		int cap = 500;
		// Same shape with cap 500: a healing cooldown duration of 100 leaves amount 400, ability
		// 44 and length (int)39.6 = 39.
		int amount = cap - (AbilityHelper.isAbilityActive(player, Ability.healingCooldown) ? AbilityHelper.getEffect(player, Ability.healingCooldown.id).duration : 0);
		int ability = (int) (((float)amount / (float)cap) * 55F);
		int length = (int) (((float)ability / 100F) * 90F);

		minecraft.field_71446_o.func_110577_a(texture);

		if (length < 150)
			func_73729_b(xPos + 5, yPos - 8 - length, ClassColors.grey , 6, barWidth, length);
	}

	/** Juggernaut Class **/
	private void renderJuggernautBar(EntityPlayer player, RenderGameOverlayEvent.Post event, int xPos, int yPos, int barWidth) {
		int cap = 200;
		// Ramming cooldown over cap 200: duration 50 leaves amount 150, ability (int)41.25 = 41
		// and length (int)36.9 = 36.
		int amount = cap - (AbilityHelper.isAbilityActive(player, Ability.rammingCooldown) ? AbilityHelper.getEffect(player, Ability.rammingCooldown.id).duration : 0);
		int ability = (int) (((float)amount / (float)cap) * 55F);
		int length = (int) (((float)ability / 100F) * 90F);

		minecraft.field_71446_o.func_110577_a(texture);

		if (length < 150)
			func_73729_b(xPos + 5, yPos - 8 - length, ClassColors.grey , 6, barWidth, length);
	}

	/** Marauder Class **/
	private void renderMarauderBar(EntityPlayer player, RenderGameOverlayEvent.Post event, int xPos, int yPos, int barWidth) {
		int cap = 200;
		// Same cap and scaling as the juggernaut bar, driven by the lunging cooldown.
		int amount = cap - (AbilityHelper.isAbilityActive(player, Ability.lungingCooldown) ? AbilityHelper.getEffect(player, Ability.lungingCooldown.id).duration : 0);
		int ability = (int) (((float)amount / (float)cap) * 55F);
		int length = (int) (((float)ability / 100F) * 90F);

		minecraft.field_71446_o.func_110577_a(texture);

		if (length < 150)
			func_73729_b(xPos + 5, yPos - 8 - length, ClassColors.grey , 6, barWidth, length);
	}

	/** Force Powers **/
	private void renderForceBar(EntityPlayer player, RenderGameOverlayEvent.Post event, int xPos, int yPos, int barWidth, IForceUser user) {
		// A cap of 0 with positive energy makes the float ratio infinite; the int cast turns it
		// into Integer.MAX_VALUE, the length is far above 150 and nothing is drawn. With 0 over 0
		// the NaN casts to 0, which gives an empty strip.
		int cap = user.getMaxForceAmount();
		int amount = PlayerHelper.getForceEnergy(player);
		int ability = (int) (((float)amount / (float)cap) * 55F);
		int length = (int) (((float)ability / 100F) * 90F);

		minecraft.field_71446_o.func_110577_a(texture);

		if(length < 150)
			func_73729_b(xPos + 5, yPos - 8 - length, ClassColors.blue, 6, barWidth, length);
	}

	/** Ability Status helper method **/
	public void renderLegacyAbilityStatus(EntityPlayer player, RenderGameOverlayEvent.Post event, int posX, int posY) {
		ScaledResolution resolution = new ScaledResolution(minecraft, minecraft.field_71443_c, minecraft.field_71440_d);
		FontRenderer fontrenderer = minecraft.field_71466_p;
		int width = resolution.func_78326_a();
		int height = resolution.func_78328_b();

		int xPos = (width) - 23;
		int yPos = (height) - 23;

		int left = width / 2 - 91;
		int top = height - 32 + 3;

		int amount = 0;
		int cap = 0;
		int ability = 0;
		int length = 0;
		int length2 = 0;
		short barWidth = 3;

		if ((LegacyHelper.currentAbility(player) != null)) {
			// Branches are tested in order and abilitySpecial satisfies the first, so it reads
			// slot 1. A tag matching none of the seven gets no main fill but still gets the slot-8
			// strip.
			if(LegacyHelper.currentAbility(player).equals(AbilityTags.ability1) || LegacyHelper.currentAbility(player).equals(AbilityTags.abilitySpecial)) {
				// The fill grows up from posY-8 at posX+13, 3 pixels inside the frame at posX+10.
				cap = LegacyHelper.getCooldownMax(player, 1);
				amount = LegacyHelper.getCooldown(player, 1);
				ability = (int) (((float)amount / (float)cap) * 55F);
				length = (int) (((float)ability / 100F) * 90F);
				minecraft.func_110434_K().func_110577_a(texture);
				if (length < 150)
					func_73729_b(posX + 13, posY - 8 - length, LegacyHelper.getLegacyClass(player).getClassColor(player), 6, barWidth, length);
			} else if(LegacyHelper.currentAbility(player).equals(AbilityTags.ability2) || LegacyHelper.currentAbility(player).equals(AbilityTags.abilitySpecial)) {
				cap = LegacyHelper.getCooldownMax(player, 2);
				amount = LegacyHelper.getCooldown(player, 2);
				ability = (int) (((float)amount / (float)cap) * 55F);
				length = (int) (((float)ability / 100F) * 90F);
				minecraft.func_110434_K().func_110577_a(texture);
				if (length < 150)
					func_73729_b(posX + 13, posY - 8 - length, LegacyHelper.getLegacyClass(player).getClassColor(player), 6, barWidth, length);
			} else if(LegacyHelper.currentAbility(player).equals(AbilityTags.ability3) || LegacyHelper.currentAbility(player).equals(AbilityTags.abilitySpecial)) {
				cap = LegacyHelper.getCooldownMax(player, 3);
				amount = LegacyHelper.getCooldown(player, 3);
				ability = (int) (((float)amount / (float)cap) * 55F);
				length = (int) (((float)ability / 100F) * 90F);
				minecraft.func_110434_K().func_110577_a(texture);
				if (length < 150)
					func_73729_b(posX + 13, posY - 8 - length, LegacyHelper.getLegacyClass(player).getClassColor(player), 6, barWidth, length);
			} else if(LegacyHelper.currentAbility(player).equals(AbilityTags.ability4) || LegacyHelper.currentAbility(player).equals(AbilityTags.abilitySpecial)) {
				cap = LegacyHelper.getCooldownMax(player, 4);
				amount = LegacyHelper.getCooldown(player, 4);
				ability = (int) (((float)amount / (float)cap) * 55F);
				length = (int) (((float)ability / 100F) * 90F);
				minecraft.func_110434_K().func_110577_a(texture);
				if (length < 150)
					func_73729_b(posX + 13, posY - 8 - length, LegacyHelper.getLegacyClass(player).getClassColor(player), 6, barWidth, length);
			} else if(LegacyHelper.currentAbility(player).equals(AbilityTags.ability5) || LegacyHelper.currentAbility(player).equals(AbilityTags.abilitySpecial)) {
				cap = LegacyHelper.getCooldownMax(player, 5);
				amount = LegacyHelper.getCooldown(player, 5);
				ability = (int) (((float)amount / (float)cap) * 55F);
				length = (int) (((float)ability / 100F) * 90F);
				minecraft.func_110434_K().func_110577_a(texture);
				if (length < 150)
					func_73729_b(posX + 13, posY - 8 - length, LegacyHelper.getLegacyClass(player).getClassColor(player), 6, barWidth, length);
			} else if(LegacyHelper.currentAbility(player).equals(AbilityTags.abilityEquip) || LegacyHelper.currentAbility(player).equals(AbilityTags.abilitySpecial)) {
				cap = LegacyHelper.getCooldownMax(player, 6);
				amount = LegacyHelper.getCooldown(player, 6);
				ability = (int) (((float)amount / (float)cap) * 55F);
				length = (int) (((float)ability / 100F) * 90F);
				minecraft.func_110434_K().func_110577_a(texture);
				if (length < 150)
					func_73729_b(posX + 13, posY - 8 - length, LegacyHelper.getLegacyClass(player).getClassColor(player), 6, barWidth, length);
			} else if(LegacyHelper.currentAbility(player).equals(AbilityTags.abilityUtility) || LegacyHelper.currentAbility(player).equals(AbilityTags.abilitySpecial)) {
				cap = LegacyHelper.getCooldownMax(player, 7);
				amount = LegacyHelper.getCooldown(player, 7);
				ability = (int) (((float)amount / (float)cap) * 55F);
				length = (int) (((float)ability / 100F) * 90F);
				minecraft.func_110434_K().func_110577_a(texture);
				if (length < 150)
					func_73729_b(posX + 13, posY - 8 - length, LegacyHelper.getLegacyClass(player).getClassColor(player), 6, barWidth, length);
			}

			// Slot 8 uses a scale of 8 instead of 55, so the strip is at most (int)(8*0.9) = 7
			// pixels, drawn upward from posY-61 inside the cap. length2 is 7 only when ability is
			// 8, meaning the cooldown is at or above its max, so green marks a full slot. For
			// example, a 0.9 ratio gives ability 7 and length2 6, drawn red.
			cap = LegacyHelper.getCooldownMax(player, 8);
			amount = LegacyHelper.getCooldown(player, 8);
			ability = (int) (((float)amount / (float)cap) * 8F);
			length2 = (int) (((float)ability / 100F) * 90F);
			minecraft.func_110434_K().func_110577_a(texture);
			if (length2 < 150)
				if(length2 == 7)
					func_73729_b(posX + 13, posY - 61 - length2, ClassColors.green, 6, barWidth, length2);
				else
					func_73729_b(posX + 13, posY - 61 - length2, ClassColors.red, 6, barWidth, length2);
		}

	}

	/** Force Powers **/
	private void renderLegacyForceBar(EntityPlayer player, RenderGameOverlayEvent.Post event, int xPos, int yPos, int barWidth) {
		// Draws the left frame itself, unlike renderForceBar, whose frame is drawn by the caller.
		// Cap and amount both come from PlayerHelper rather than from a character.
		GL11.glPushMatrix();
		minecraft.field_71446_o.func_110577_a(texture);
		func_73729_b(xPos + 2, yPos - 60, 0, 0, 9, 56);
		GL11.glPopMatrix();
		int cap = PlayerHelper.getMaxForceEnergy(player);
		int amount = PlayerHelper.getForceEnergy(player);
		int ability = (int) (((float) amount / (float) cap) * 55F);
		int length = (int) (((float) ability / 100F) * 90F);

		minecraft.field_71446_o.func_110577_a(texture);

		if (length < 150)
			func_73729_b(xPos + 5, yPos - 8 - length, ClassColors.blue, 6, barWidth, length);
	}

	/** Blood Stuff **/
	private void renderLegacyBloodBar(EntityPlayer player, RenderGameOverlayEvent.Post event, int xPos, int yPos, int barWidth) {
		// Blood is scaled over a fixed cap of 100: 50 blood gives ability 27 and length (int)24.3
		// = 24.
		GL11.glPushMatrix();
		minecraft.field_71446_o.func_110577_a(texture);
		func_73729_b(xPos + 2, yPos - 60, 0, 0, 9, 56);
		GL11.glPopMatrix();
		int cap = 100;
		int amount = PlayerHelper.getBloodAmount(player);
		int ability = (int) (((float)amount / (float)cap) * 55F);
		int length = (int) (((float)ability / 100F) * 90F);

		minecraft.field_71446_o.func_110577_a(texture);

		if (length < 150)
			func_73729_b(xPos + 5, yPos - 8 - length, ClassColors.red, 6, barWidth, length);
	}

	/** Blood Stuff **/
	private void renderBloodBar(EntityPlayer player, RenderGameOverlayEvent.Post event, int xPos, int yPos, int barWidth) {
		// Same drawing as the legacy blood bar; this one is called on the character path, after
		// the role bar.
		GL11.glPushMatrix();
		minecraft.field_71446_o.func_110577_a(texture);
		func_73729_b(xPos + 2, yPos - 60, 0, 0, 9, 56);
		GL11.glPopMatrix();
		int cap = 100;
		int amount = PlayerHelper.getBloodAmount(player);
		int ability = (int) (((float)amount / (float)cap) * 55F);
		int length = (int) (((float)ability / 100F) * 90F);

		minecraft.field_71446_o.func_110577_a(texture);

		if (length < 150)
			func_73729_b(xPos + 5, yPos - 8 - length, ClassColors.red, 6, barWidth, length);
	}

	/** Sinistry **/
	private void renderSinistryBar(EntityPlayer player, RenderGameOverlayEvent.Post event, int xPos, int yPos, int barWidth) {
		// Draws the small cap frame at xPos+2 and fills it on the 8-step scale, at most 7 pixels.
		// The colour follows the raw level, not the ratio: 75 or more is bright red, 50 to 74 is
		// light red, and below 50 is red.
		GL11.glPushMatrix();
		minecraft.field_71446_o.func_110577_a(texture);
		func_73729_b(xPos + 2, yPos - 71, 0, 55, 9, 11);
		GL11.glPopMatrix();
		int cap = PlayerHelper.getSinistryLevelMax(player);
		int amount = PlayerHelper.getSinistryLevel(player);
		int ability = (int) (((float)amount / (float)cap) * 8F);
		int length = (int) (((float)ability / 100F) * 90F);

		minecraft.field_71446_o.func_110577_a(texture);

		if (length < 150)
			func_73729_b(xPos + 5, yPos - 61 - length, (amount >= 75 ? ClassColors.bright_red : amount >= 50 ? ClassColors.light_red : ClassColors.red), 6, barWidth, length);
	}

	/** Dream World **/
	private void renderDreamWorldBar(EntityPlayer player, RenderGameOverlayEvent.Post event, int xPos, int yPos, int barWidth) {
		// Nightmare level over 100 on a scale of 20 tops out at (int)(20*0.9) = 18 pixels; level
		// 50 gives ability 10 and length 9.
		int cap = 100;
		int amount = PlayerHelper.getNightmareLevel(player);

		int ability = (int) (((float)amount / (float)cap) * 20F);
		int length = (int) (((float)ability / 100F) * 90F);

		minecraft.field_71446_o.func_110577_a(textureDreamWorld);

		// Drawn from the top-left of dreamworld.png at xPos-10, growing up from yPos-4, with the
		// caller's width of 10.
		if (length < 150)
			func_73729_b(xPos - 10, yPos - 4 - length, 0, 0, barWidth, length);
	}

	/** Hypnosis **/
	public void renderHypnosisBar(EntityPlayer player, RenderGameOverlayEvent.Post event, int posX, int posY) {
		int amount = 0;
		int cap = 0;
		int ability = 0;
		int length = 0;
		ScaledResolution resolution = event.resolution;
		int width = resolution.func_78326_a();
		int height = resolution.func_78328_b();

		int x = (width) - 23;
		int y = (height) - 23;

		int left = width / 2 - 91;
		int top = height - 32 + 3;
		short barWidth = 3;

		// Only vampires get the bar. Hypnotic strength over 100 fills the small cap slot on the
		// 8-step scale, purple at every strength. The drawing uses posX and posY, not the locals
		// computed above.
		if(LegendsHelper.isVampire(player)) {
			GL11.glPushMatrix();
			minecraft.func_110434_K().func_110577_a(texture);
			func_73729_b(posX + 2, posY - 71, 0, 55, 9, 11);
			GL11.glPopMatrix();

			cap = 100;
			amount = PlayerHelper.getHypnoticStrength(player);
			ability = (int) (((float) amount / (float) cap) * 8F);
			length = (int) (((float) ability / 100F) * 90F);
			minecraft.func_110434_K().func_110577_a(texture);
			if (length < 150)
				func_73729_b(posX + 5, posY - 61 - length, (amount >= 100 ? (amount >= 200 ? ClassColors.purple : ClassColors.purple) : ClassColors.purple), 6, barWidth, length);
		}
	}

	/** Blaster overheat **/
	public void renderBlasterBar(EntityPlayer player, RenderGameOverlayEvent.Post event, int posX, int posY) {
		int amount = 0;
		int cap = 0;
		int ability = 0;
		int length = 0;
		ScaledResolution resolution = event.resolution;
		int width = resolution.func_78326_a();
		int height = resolution.func_78328_b();

		int x = (width) - 23;
		int y = (height) - 23;

		int left = width / 2 - 91;
		int top = height - 32 + 3;
		short barWidth = 3;

		// The cap frame is drawn whenever a blaster is held; the fill is drawn only while overheat
		// is above 0.
		GL11.glPushMatrix();
		minecraft.func_110434_K().func_110577_a(texture);
		func_73729_b(posX + 2, posY - 71, 0, 55, 9, 11);
		GL11.glPopMatrix();

		if(PlayerHelper.getBlasterOverHeat(player) > 0.0F) {
			cap = 100;
			// Overheat is truncated before scaling over 100, so 0.5 heat gives no fill, and 50
			// heat gives ability 4 and length (int)3.6 = 3.
			amount = (int) PlayerHelper.getBlasterOverHeat(player);
			ability = (int) (((float) amount / (float) cap) * 8F);
			length = (int) (((float) ability / 100F) * 90F);
			minecraft.func_110434_K().func_110577_a(texture);
			if (length < 150)
				func_73729_b(posX + 5, posY - 61 - length, ClassColors.red, 6, barWidth, length);
		}
	}
}
