/*
 * Defines one armor suit whose per-tick state lives entirely in the tag compound of the stack
 * returned by player.func_82169_q(2). setTags seeds that compound once, the
 * suitAbility/equip/utility/special methods run on a key press and restart an ability, and
 * onArmorTick advances every run counter and cooldown counter, fires effects while a run counter
 * is below its maximum, and writes all counters back. The two client-only render methods read the
 * same keys ("CurrentAbility", "CurrentGadget", "Energy" and the cooldown tags) to draw ability
 * bars and helmet overlays. The per-ability limits are the private fields near the end, so
 * changing a limit changes both the tick logic and the bar scaling.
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
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.ClassColors;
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
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

public class Mark19 extends IronMan implements IJarvis, IHeatVision {
    /**
     * The index is spliced twice into the texture path in getArmorIconName, giving folder and file
     * names such as mark19/mark19_1_0.png.
     */
    public int getIndex() {
        return 19;
    }

	/**
	 * These four item fields are static, so every instance shares them; other suit classes can
	 * reference them the way getMaterials references Mark10 and Mark13, and they stay null until
	 * the matching set method runs.
	 */
	public static Item ironManHelmet;
	public static Item ironManChest;
	public static Item ironManLegs;
	public static Item ironManBoots;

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
		return new SuitInfo(LegendsDurability.highDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}

	@Override
	public String getRoleType(EntityPlayer player) {
		return LegendsRoleType.class_Healer;
	}

	@Override
	public Color getHeatVisionColor(EntityPlayer player) {
		return Color.RED;
	}

    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
    	// Only leggings take layer 2; every other armor type, including helmet and boots, uses
    	// layer 1.
    	int layer = (onArmorType != ArmorType.LEGGINGS) ? 1 : 2;
		// Picks a texture variant from the stack: 2 when func_77960_j exceeds three quarters of
		// func_77958_k, 1 when it exceeds half, else 0. With func_77958_k of 400 the thresholds
		// are 200+100=300 and 200, so 350 gives 2, 250 gives 1 and 150 gives 0; the integer
		// divisions round each quarter down.
		int damageAmount = (stack.func_77960_j() > (stack.func_77958_k() / 2) + (stack.func_77958_k() / 4)) ? 2 : (stack.func_77960_j() > (stack.func_77958_k() / 2) ? 1 : 0);
        String defaultTexture = "sum:textures/models/armors/ironman/mark" + getIndex() + "/mark" + getIndex() + "_" + layer + "_" + damageAmount + ".png";
        String defaultTextureFix = "sum:textures/models/armors/ironman/mark" + getIndex() + "/mark" + getIndex() + "_" + layer + "_fix.png";
        // Players and stands get the same texture; any other entity gets null.
        if (entity instanceof EntityPlayer) {
        	return defaultTexture;
        } else if (entity instanceof EntityStand) {
        	return defaultTexture;
		} else
        	return null;
    }

    @Override
    public int getModelID(EntityLivingBase entity) {
        return 139;
    }

	public Vec3 getRepulsorColor(EntityPlayer player) {
		return LegendsRenderHelper.getColorFromHex("FFA500");
	}

	/**
	 * Runs the seeding only while func_77942_o reports false, so calling it every tick from
	 * onArmorTick leaves existing counters untouched after the first time.
	 */
	public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
		if (!itemstack.func_77942_o()) {
			super.setTags(itemstack, player, world);
			NBTTagCompound tagCompound = new NBTTagCompound();
			itemstack.func_77982_d(tagCompound);
			// Each run counter starts at its maximum, so onArmorTick fires nothing until a key
			// press resets it, and each cooldown starts at its maximum, so the first press is
			// accepted immediately.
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
			// An empty CurrentAbility matches none of the tags compared in renderAbilityStatus, so
			// the charge bar length stays 0 until an ability is pressed.
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
			itemstack.func_77978_p().func_74768_a("Powered", 0);
			// Energy starts full at energyMax (1000); the HUD maps it to one of eleven bar
			// textures in steps of 100.
			itemstack.func_77978_p().func_74768_a("Energy", energyMax);
			itemstack.func_77978_p().func_74768_a("Recharge", 0);
		}
	}

	@SideOnly(Side.CLIENT)
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY) {
		ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
		ResourceLocation gadgetsTexture = new ResourceLocation("sum", "textures/gui/ironman/gadgetsicon.png");
		int length = 0;
		int length2 = 0;
		// The stack must be worn and pass func_77942_o before any func_77978_p lookup is made, so
		// a stack that setTags has not yet seeded draws nothing.
		if (SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o()) {
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
			int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
			// Converts each cooldown to a 0 to 55 scale; a full cooldown gives 55, while 25 of 50
			// ticks gives 27. The float casts keep the division from truncating to 0 before
			// scaling.
			int ability1 = (int) (((float) ability1Cooldown / (float) ability1CooldownMaxTime) * 55);
			int ability2 = (int) (((float) ability2Cooldown / (float) ability2CooldownMaxTime) * 55);
			int ability3 = (int) (((float) ability3Cooldown / (float) ability3CooldownMaxTime) * 55);
			int ability4 = (int) (((float) ability4Cooldown / (float) ability4CooldownMaxTime) * 55);
			int ability5 = (int) (((float) ability5Cooldown / (float) ability5CooldownMaxTime) * 55);
			int equipAbility = (int) (((float) equipAbilityCooldown / (float) equipAbilityCooldownMaxTime) * 55);
			int utilityAbility = (int) (((float) utilityAbilityCooldown / (float) utilityAbilityCooldownMaxTime) * 55);
			// The special cooldown is scaled to 8 instead of 55, giving it a much shorter bar.
			int specialAbility = (int) (((float) specialAbilityCooldown / (float) specialAbilityCooldownMaxTime) * 8);
			// The first matching tag in this chain decides which ability's scaled value becomes
			// the bar height, via value/100*90. For ability 1 at 27 that is (int)(0.27*90)=24
			// pixels; a full 55 gives 49.
			if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability1CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) length = (int) ((ability1 / 100f) * 90);
			else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability2CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) length = (int) ((ability2 / 100f) * 90);
			else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability3CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) length = (int) ((ability3 / 100f) * 90);
			else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability4CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) length = (int) ((ability4 / 100f) * 90);
			else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability5CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) length = (int) ((ability5 / 100f) * 90);
			else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(equipAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) length = (int) ((equipAbility / 100f) * 90);
			else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(utilityAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) length = (int) ((utilityAbility / 100f) * 90);
			// Special bar height is (int)(s/100*90) for s in 0..8, so s=8 gives 7 and s=7 gives 6.
			length2 = (int) ((specialAbility / 100f) * 90);
			// The gadget icon appears only while the helmet stage is 0; each gadget uses its own
			// source column in gadgetsicon.png and a small horizontal offset.
			if (PlayerHelper.getHelmetStage(player) == 0) {
				if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget1Tag)) {
					gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
					gui.func_73729_b(posX - 20, posY - 18, 0, 0, 18, 14);
				} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget2Tag)) {
					gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
					gui.func_73729_b(posX - 17, posY - 18, 18, 0, 18, 14);
				} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget3Tag)) {
					gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
					gui.func_73729_b(posX - 18, posY - 18, 38, 0, 18, 14);
				} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget5Tag)) {
					gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
					gui.func_73729_b(posX - 18, posY - 18, 74, 0, 18, 14);
				}
			}
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			// The bar grows upward: its top is moved up by length so the bottom edge stays at
			// posY-8.
			gui.func_73729_b(posX + 13, posY - 8 - length, ClassColors.blue, 6, 3, length);
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			// Height 7 only occurs when the special scale reaches 8, meaning its cooldown is
			// complete, so the bar turns green when the special is ready and red otherwise.
			if (length2 == 7) gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.green, 6, 3, length2);
			else gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.red, 6, 3, length2);
			GL11.glPopMatrix();
		}
	} 
	@SideOnly(Side.CLIENT)
	public void renderHelmetOverlay(ItemStack stack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY) {
		if (player.func_82169_q(3) != null && PlayerHelper.getHelmetStage(player) == 0) {
			GL11.glPushMatrix();
			// Depth test, depth writes and alpha test are off so the quad always draws over the
			// scene, and all are restored afterwards. The blend is ordinary alpha blending.
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glClearDepth(1.0D);
			GL11.glDisable(GL11.GL_DEPTH_TEST);
			GL11.glDisable(GL11.GL_ALPHA_TEST);
			GL11.glDepthMask(false);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			Minecraft.func_71410_x().field_71446_o.func_110577_a(defaultHud);
			Tessellator tessellator = Tessellator.field_78398_a;
			tessellator.func_78382_b();
			// Four vertices cover the scaled screen from corner to corner with texture coordinates
			// 0..1, so the whole HUD texture stretches over the screen at any resolution.
			tessellator.func_78374_a(0.0D, (double)resolution.func_78328_b(), -90D, 0.0D, 1.0D);
			tessellator.func_78374_a((double)resolution.func_78326_a(), (double)resolution.func_78328_b(), -90D, 1.0D, 1.0D);
			tessellator.func_78374_a((double)resolution.func_78326_a(), 0.0D, -90D, 1.0D, 0.0D);
			tessellator.func_78374_a(0.0D, 0.0D, -90D, 0.0D, 0.0D);
			tessellator.func_78381_a();
			GL11.glDepthMask(true);
			GL11.glEnable(GL11.GL_DEPTH_TEST);
			GL11.glEnable(GL11.GL_ALPHA_TEST);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glPopMatrix();

			// The readout and target frame are skipped entirely while the tracking ability is
			// active.
			if (!AbilityHelper.isAbilityActive(player, Ability.tracking)) {
				Minecraft mc = Minecraft.func_71410_x();
				int width = resolution.func_78326_a();
				int height = resolution.func_78328_b();
				// Text anchor scales with screen size: at 480x270 scaled, x=480/45+10=20 and
				// y=270/16=16, with lines placed 10 pixels apart below that point.
				int x = width / 45 + 10;
				int y = height / 16;
				int color = Color.CYAN.getRGB();
				// Target search reaches 70 blocks with telescopic vision and 30 otherwise.
				Entity target = LegendsHelper.getTarget(player, AbilityHelper.isAbilityActive(player, Ability.telescopicVision) ? 70.0D : 30.0D);
				// The profiler section is opened and closed around the three text draws so their
				// cost is reported under its own name.
				mc.field_71424_I.func_76320_a("ironManHudReadout");
				String identity = "Identified: " + LegendsHelper.getTargetName(player, target);
				// Each line is drawn only when its value is present: a non-empty name, health
				// above 0, distance above 0.
				if (LegendsHelper.getTargetName(player, target) != "") mc.field_71466_p.func_78276_b(identity, x, y + 5, color);
				String health = "Health: " + LegendsHelper.getTargetHealth(player, target);
				if (LegendsHelper.getTargetHealth(player, target) > 0) mc.field_71466_p.func_78276_b(health, x, y + 15, color);
				String distance = "Distance: " + LegendsHelper.getTargetDistance(player, target);
				if (LegendsHelper.getTargetDistance(player, target) > 0) mc.field_71466_p.func_78276_b(distance, x, y + 25, color);
				mc.field_71424_I.func_76319_b();
				// The target frame texture is layered over the base HUD only while a target is
				// found.
				if (target != null) {
					GL11.glPushMatrix();
					GL11.glEnable(GL11.GL_BLEND);
					GL11.glClearDepth(1.0D);
					GL11.glDisable(GL11.GL_DEPTH_TEST);
					GL11.glDisable(GL11.GL_ALPHA_TEST);
					GL11.glDepthMask(false);
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
					GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
					Minecraft.func_71410_x().field_71446_o.func_110577_a(infoHud);
					tessellator.func_78382_b();
					tessellator.func_78374_a(0.0D, (double)resolution.func_78328_b(), -90D, 0.0D, 1.0D);
					tessellator.func_78374_a((double)resolution.func_78326_a(), (double)resolution.func_78328_b(), -90D, 1.0D, 1.0D);
					tessellator.func_78374_a((double)resolution.func_78326_a(), 0.0D, -90D, 1.0D, 0.0D);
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

			// The gauge reads Energy only after confirming the key exists, so a compound without
			// it shows no gauge instead of an empty one.
			if (SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("Energy")) {
				double energy = player.func_82169_q(2).func_77978_p().func_74769_h("Energy");
				GL11.glPushMatrix();
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glClearDepth(1.0D);
				GL11.glDisable(GL11.GL_DEPTH_TEST);
				GL11.glDisable(GL11.GL_ALPHA_TEST);
				GL11.glDepthMask(false);
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
				// Chooses a texture per 100 energy: above 900 is full (10), 850 gives 9, 150 gives
				// 2, 100 gives 1, and 0 or less gives the empty bar.
				if (energy > 900) Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar10);
				else if (energy <= 900 && energy > 800) Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar9);
				else if (energy <= 800 && energy > 700) Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar8);
				else if (energy <= 700 && energy > 600) Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar7);
				else if (energy <= 600 && energy > 500) Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar6);
				else if (energy <= 500 && energy > 400) Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar5);
				else if (energy <= 400 && energy > 300) Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar4);
				else if (energy <= 300 && energy > 200) Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar3);
				else if (energy <= 200 && energy > 100) Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar2);
				else if (energy <= 100 && energy > 0) Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar1);
				else Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar0);
				tessellator.func_78382_b();
				// This quad is emitted at depth 90 rather than -90 like the others; with depth
				// testing off, draw order still sets which layer ends up on top.
				tessellator.func_78374_a(0.0D, (double)resolution.func_78328_b(), 90D, 0.0D, 1.0D);
				tessellator.func_78374_a((double)resolution.func_78326_a(), (double)resolution.func_78328_b(), 90D, 1.0D, 1.0D);
				tessellator.func_78374_a((double)resolution.func_78326_a(), 0.0D, 90D, 1.0D, 0.0D);
				tessellator.func_78374_a(0.0D, 0.0D, 90D, 0.0D, 0.0D);
				tessellator.func_78381_a();
				GL11.glDepthMask(true);
				GL11.glEnable(GL11.GL_DEPTH_TEST);
				GL11.glEnable(GL11.GL_ALPHA_TEST);
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
				GL11.glDisable(GL11.GL_BLEND);
				GL11.glPopMatrix();

				// Health below 4 shows the vitals warning; the environment warning is used only
				// when health is 4 or more, so at most one warning layer is drawn.
				if (player.func_110143_aJ() < 4) {
					GL11.glPushMatrix();
					GL11.glEnable(GL11.GL_BLEND);
					GL11.glClearDepth(1.0D);
					GL11.glDisable(GL11.GL_DEPTH_TEST);
					GL11.glDisable(GL11.GL_ALPHA_TEST);
					GL11.glDepthMask(false);
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
					GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
					Minecraft.func_71410_x().field_71446_o.func_110577_a(vitalsHud);
					tessellator.func_78382_b();
					tessellator.func_78374_a(0.0D, (double)resolution.func_78328_b(), -90D, 0.0D, 1.0D);
					tessellator.func_78374_a((double)resolution.func_78326_a(), (double)resolution.func_78328_b(), -90D, 1.0D, 1.0D);
					tessellator.func_78374_a((double)resolution.func_78326_a(), 0.0D, -90D, 1.0D, 0.0D);
					tessellator.func_78374_a(0.0D, 0.0D, -90D, 0.0D, 0.0D);
					tessellator.func_78381_a();
					GL11.glDepthMask(true);
					GL11.glEnable(GL11.GL_DEPTH_TEST);
					GL11.glEnable(GL11.GL_ALPHA_TEST);
					GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
					GL11.glDisable(GL11.GL_BLEND);
					GL11.glPopMatrix();
				}
				else if (isInUnsuitableEnvironment(player)) {
					GL11.glPushMatrix();
					GL11.glEnable(GL11.GL_BLEND);
					GL11.glClearDepth(1.0D);
					GL11.glDisable(GL11.GL_DEPTH_TEST);
					GL11.glDisable(GL11.GL_ALPHA_TEST);
					GL11.glDepthMask(false);
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
					GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
					Minecraft.func_71410_x().field_71446_o.func_110577_a(errorEnvironmentHud);
					tessellator.func_78382_b();
					tessellator.func_78374_a(0.0D, (double)resolution.func_78328_b(), -90D, 0.0D, 1.0D);
					tessellator.func_78374_a((double)resolution.func_78326_a(), (double)resolution.func_78328_b(), -90D, 1.0D, 1.0D);
					tessellator.func_78374_a((double)resolution.func_78326_a(), 0.0D, -90D, 1.0D, 0.0D);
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

	/**
	 * Runs every armor tick on both sides. The counter block only runs for the stack that is
	 * func_82169_q(2) itself, compared by reference, while the passive effects after it run
	 * whenever the suit is worn and usable.
	 */
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) {
		super.onArmorTick(onArmorType, player, world, logical, slot, itemStack);
		if (SuitCheckerHelper.isWearingIronMan(player) && LegendsHelper.canUseArmor(player)) {
			// Seeds the compound if it has no tags yet, so the func_77978_p reads below always
			// find a compound to read.
			setTags(itemStack, player, world);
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
				// Cooldowns advance and energy is managed only when world.field_72995_K is false,
				// so only that side moves cooldowns forward; each cooldown stops at its maximum
				// and stays there until a press resets it.
				if (!world.field_72995_K) {
					if (ability1Cooldown < ability1CooldownMaxTime) ability1Cooldown++;
					if (ability2Cooldown < ability2CooldownMaxTime) ability2Cooldown++;
					if (ability3Cooldown < ability3CooldownMaxTime) ability3Cooldown++;
					if (ability4Cooldown < ability4CooldownMaxTime) ability4Cooldown++;
					if (ability5Cooldown < ability5CooldownMaxTime) ability5Cooldown++;
					if (equipAbilityCooldown < equipAbilityCooldownMaxTime) equipAbilityCooldown++;
					if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime) utilityAbilityCooldown++;
					if (specialAbilityCooldown < specialAbilityCooldownMaxTime) specialAbilityCooldown++;
					// Passes the powered flag and unsuitable-environment check so energy handling
					// can respond to deep water and altitudes above 600.
					IronMan.energyManagement(player, itemStack, 2, 10, isPowered(player), isInUnsuitableEnvironment(player));
				}

				// While the run counter is below its maximum the ability is active. After a press
				// resets both counters, later ticks raise the cooldown to 1..10 as the run goes
				// 0..9: the sound plays at cooldown 1, the repulsor fires while the cooldown is 6
				// to 10, and 2 energy is charged from cooldown 10.
				if (ability1 < ability1MaxTime) {
					LegendsHelper.getTarget(player, 50D);
					// Repulsor needs more than 90 energy (10*9), so exactly 90 is refused.
					if (PlayerHelper.hasCurrentAbility(player) && IronMan.getEnergy(player, itemStack) > 10 * 9) {
						if (ability1Cooldown <= 1) player.field_70170_p.func_72956_a(player, "sum:repulsor", 1F, 1F);
						if (ability1Cooldown > 5) {
							PowersHandler.repulsor(player, 10, 0, true, ability1Cooldown, false);
							if (ability1Cooldown > 9) IronMan.consumeEnergy(player, itemStack, 2);
						}
					}
					ability1++;
				}
				if (ability2 < ability2MaxTime) {
					LegendsHelper.getTarget(player, 50D);
					// Secondary repulsor needs at least 100 energy and charges 5 once its cooldown
					// passes 9.
					if (PlayerHelper.hasCurrentAbility(player) && IronMan.getEnergy(player, itemStack) >= 10 * 10) {
						if (ability2Cooldown <= 1) player.field_70170_p.func_72956_a(player, "sum:repulsor", 2F, 1F);
						if (ability2Cooldown > 5) {
							PowersHandler.secondaryRepulsor(player, 20, 1, true, ability2Cooldown, false);
							if (ability2Cooldown > 9) IronMan.consumeEnergy(player, itemStack, 5);
						}
					}
					ability2++;
				}
				if (ability3 < ability3MaxTime) {
					LegendsHelper.getTarget(player, 50D);
					// Unibeam needs at least 500 energy and charges the full 500 once its cooldown
					// passes 9; suitAbility3 checks the same 500 before it accepts a press.
					if (PlayerHelper.hasCurrentAbility(player) && IronMan.getEnergy(player, itemStack) >= 10 * 50) {
						if (ability3Cooldown <= 1) player.field_70170_p.func_72956_a(player, "sum:repulsor", 2F, 1F);
						if (ability3Cooldown > 5) {
							PowersHandler.unibeam(player, 30, 8, true, ability3Cooldown);
							if (ability3Cooldown > 9) IronMan.consumeEnergy(player, itemStack, 10 * 50);
						}
					}
					ability3++;
				}
				// With one step per tick, the cooldown reads 40 only once per cycle, 40 ticks
				// after the press, so the power-down sound plays once.
				if (ability3Cooldown == 40) player.field_70170_p.func_72956_a(player, "sum:unibeampowerdown", 1F, 1F);
				if (ability4 < ability4MaxTime) {
					// The arsenal call gets the gadget name and the run counter 0..3, letting the
					// gadget act differently on each of its four ticks.
					if (PlayerHelper.hasCurrentAbility(player)) PowersHandler.ironManArsenal(player, player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget"), ability4);
					ability4++;
				}
				// Ability 5 only counts its single tick; gadget selection happens in suitAbility5
				// on the key press.
				if (ability5 < ability5MaxTime) ability5++;
				if (equipAbility < equipAbilityMaxTime) {
					// J.A.R.V.I.S assistance runs for the single tick of the equip ability's run.
					if (PlayerHelper.hasCurrentAbility(player)) IronMan.jarvisAssist(player);
					equipAbility++;
				}
				if (utilityAbility < utilityAbilityMaxTime) utilityAbility++;
				// The special runs for 200 ticks but fires only on ticks where getTicks is a
				// multiple of 10, and only once its cooldown passes 5, so it fires at most about
				// 20 times per activation and charges 5 energy for each shot after cooldown 9.
				if (specialAbility < specialAbilityMaxTime) {
					LegendsHelper.getTarget(player, 50D);
					if (PlayerHelper.hasCurrentAbility(player)) {
						if (specialAbilityCooldown <= 1) player.field_70170_p.func_72956_a(player, "sum:repulsor", 1F, 1F);
						if (specialAbilityCooldown > 5) if (LegendsHelper.getTicks(player) % 10 == 0) {
							PowersHandler.repulsorBeam(player, 20, 8, false, specialAbility);
							if (specialAbilityCooldown > 9) IronMan.consumeEnergy(player, itemStack, 5);
						}
					}
					specialAbility++;
				}
				// Every counter is written back each tick, including ones this tick left
				// unchanged; skipping a write would lose that counter's progress.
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

			// Passive stats match the values listed in generatePowersTag, which are typed in
			// separately and must be edited together.
			LegendsAbilities.strength(player, 20);
			LegendsAbilities.speed(player, 6, -1);
			LegendsAbilities.jumpBoost(player, 1);
			LegendsAbilities.fortitude(player, 5);
			LegendsAbilities.fireResistance(player, 1);
			IronMan.flight1(player, 7, isPowered(player), player.func_82169_q(2));
			LegendsAbilities.bulletProof(player);
			if (PlayerHelper.getHelmetStage(player) == 0) LegendsAbilities.enhancedVision(player);
			LegendsImmunities.bleeding(player);
			LegendsImmunities.fearToxin(player);
			LegendsWeaknesses.emp(player);

			// Malfunction requires both power and a weakness, meaning the emp effect or an
			// unsuitable environment.
			if (IronMan.isPowered(player) && getWeaknesses(player)) IronMan.malfunction(player, 2);
			// With lightning aura active, the first check starts a 10-tick powered cooldown; once
			// that cooldown is active, malfunction occurs only on ticks that are multiples of
			// 1500.
			if (AbilityHelper.isAbilityActive(player, Ability.lightningAura)) {
				if (!AbilityHelper.isAbilityActive(player, Ability.poweredCooldown)) {
					PowersHandler.poweredCooldown(player, 10);
				}
				else if (LegendsHelper.getTicks(player) % 1500 == 0) IronMan.malfunction(player, 2);
			}
		}
	}

	public boolean getWeaknesses(EntityPlayer player) {
		return (player.func_70644_a(LegendsEffects.emp) || isInUnsuitableEnvironment(player));
	}

	/**
	 * Deep water or altitude over 600 counts as unsuitable; onArmorTick, getWeaknesses and the HUD
	 * warning all use this same check.
	 */
	private boolean isInUnsuitableEnvironment(EntityPlayer player) {
		return (LegendsMathHelper.isInDeepWater(player) || LegendsMathHelper.altitudeCap(player, 600));
	}

	// Abilities
	public void suitAbility1(EntityPlayer player) {
		// Each press method records itself as CurrentAbility even when the cooldown is not ready,
		// so the status bar switches to that ability's cooldown at once. The run restarts only
		// with a full cooldown, and the cooldown resets only when the previous run had finished;
		// otherwise the old cooldown value is kept.
		if (SuitCheckerHelper.isWearingIronMan(player)) {
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
			int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
			if (ability1Cooldown >= ability1CooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
				if (ability1 == ability1MaxTime) player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
			}
		}
	}
	public void suitAbility2(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingIronMan(player)) {
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
			int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
			if (ability2Cooldown >= ability2CooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
				if (ability2 == ability2MaxTime) player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
			}
		}
	}
	public void suitAbility3(EntityPlayer player) {
		// The energy check applies before anything else, so with less than 500 energy even
		// CurrentAbility is left unchanged.
		if (SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 500) {
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
			int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
			if (ability3Cooldown >= ability3CooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
				if (ability3 == ability3MaxTime) player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
			}
		}
	}
	public void suitAbility4(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingIronMan(player)) {
			// An empty gadget defaults to the first one, so the first use after seeding has a
			// gadget to fire.
			if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals("")) player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget1Tag);
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
			int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
			if (ability4Cooldown >= ability4CooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
				if (ability4 == ability4MaxTime) player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
			}
		}
	}

	public void suitAbility5(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o()) {
			// Each press moves to the next gadget in a fixed cycle: empty or gadget5 leads to
			// gadget1, then gadget2, gadget3 and gadget5; any other stored name is left as is.
			// There is no cooldown check here.
			if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals("")) player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget1Tag);
			else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget1Tag)) player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget2Tag);
			else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget2Tag)) player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget3Tag);
			else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget3Tag)) player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget5Tag);
			else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget5Tag)) player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget1Tag);
		}
	}

	public void equipAbility(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingIronMan(player)) {
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);
			int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
			if (equipAbilityCooldown >= equipAbilityCooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
				if (equipAbility == equipAbilityMaxTime) player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
			}
		}
	}

	public void utilityAbility(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingIronMan(player)) {
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
			int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
			if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
				if (utilityAbility == utilityAbilityMaxTime) player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
				// The helmet toggles only when the cooldown is full, so repeated presses within 10
				// ticks do nothing. Stage 0 opens it and moves to stage 1; any other stage closes
				// it and sets stage 4.
				if (PlayerHelper.getHelmetStage(player) == 0) {
					PowersHandler.toggleHelmet(player, true);
					PowersHandler.helmetStage(player, 1);
					player.field_70170_p.func_72956_a(player, "sum:ironmanhelmetopen", 2F, 1F);
				}
				else {
					PowersHandler.toggleHelmet(player, false);
					PowersHandler.helmetStage(player, 4);
					player.field_70170_p.func_72956_a(player, "sum:ironmanhelmetclose", 2F, 1F);
				}
			}
		}
	}

	/**
	 * The special is restarted like the other abilities; its 1000-tick cooldown, far longer than
	 * its 200-tick run, sets how often it can be used again.
	 */
	public void specialAbility(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingIronMan(player)) {
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
			int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
			if (specialAbilityCooldown >= specialAbilityCooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
				if (specialAbility == specialAbilityMaxTime) player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
			}
		}
	}

	public Item getHelmet() {
		return ironManHelmet;
	}

	public Item getChestplate() {
		return ironManChest;
	}

	public Item getLeggings() {
		return ironManLegs;
	}

	public Item getBoots() {
		return ironManBoots;
	}

	/**
	 * Each set method stores into the shared static field and returns what it stored, so the
	 * result can be assigned directly by the caller.
	 */
	public Item setHelmetItem(Item item) {
		ironManHelmet = item;
		return ironManHelmet;
	}

	public Item setChestItem(Item item) {
		ironManChest = item;
		return ironManChest;
	}

	public Item setLegsItem(Item item) {
		ironManLegs = item;
		return ironManLegs;
	}

	public Item setBootsItem(Item item) {
		ironManBoots = item;
		return ironManBoots;
	}

	public int getCost() {
		return 34600;
	}

	/**
	 * Nine stacks: the four pieces of Mark10 and of Mark13 in helmet, chest, legs, boots order,
	 * plus 50 starkTech. If those static items are still null when this runs, the stacks are built
	 * from null items.
	 */
	public List<ItemStack> getMaterials() {
		List<ItemStack> materials = Lists.newArrayList();
		materials.add(new ItemStack(Mark10.ironManHelmet, 1));
		materials.add(new ItemStack(Mark10.ironManChest, 1));
		materials.add(new ItemStack(Mark10.ironManLegs, 1));
		materials.add(new ItemStack(Mark10.ironManBoots, 1));
		materials.add(new ItemStack(Mark13.ironManHelmet, 1));
		materials.add(new ItemStack(Mark13.ironManChest, 1));
		materials.add(new ItemStack(Mark13.ironManLegs, 1));
		materials.add(new ItemStack(Mark13.ironManBoots, 1));
		materials.add(new ItemStack(RegisterItemsSuperHeroes.starkTech, 50));
		return materials;
	}

	/**
	 * Limits counted in onArmorTick steps. A MaxTime is how many ticks a run lasts; a
	 * CooldownMaxTime is how many cooldown steps must pass before the next press is accepted and
	 * also the denominator of the status bar scale.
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
	private int utilityAbilityCooldownMaxTime = 10;
	private int specialAbilityMaxTime = 200;
	private int specialAbilityCooldownMaxTime = 1000;

	/**
	 * rechargeMax is not read anywhere in this class.
	 */
	private int energyMax = 1000;
	private int rechargeMax = 1000;

	/**
	 * Gadget names are stored as plain strings under CurrentGadget, so renaming one makes stacks
	 * that already hold the old name stop matching every comparison until suitAbility5 cycles
	 * them, and since no branch matches an unknown name, it never does.
	 */
	private String gadget1Tag = "ShoulderGun";
	private String gadget2Tag = "Missile2";
	private String gadget3Tag = "Flare";
	private String gadget5Tag = "Donning";

	@SuppressWarnings("unchecked")
	public ArrayList generatePowersTag() {
		ArrayList<String> powers = new ArrayList<String>();
		powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
		powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Healer");
		powers.add(LegendsChatFormat.bold + "Armor Class: " + LegendsChatFormat.reset + "Special");
		powers.add(LegendsChatFormat.bold + "Type: " + LegendsChatFormat.reset + "High Velocity Prototype");
		powers.add(LegendsChatFormat.bold + "Code Name: " + LegendsChatFormat.reset + "Tiger");
		powers.add(LegendsChatFormat.bold + "Predecessor: " + LegendsChatFormat.reset + "Mark 10/Mark 13");
		powers.add(LegendsChatFormat.bold + "Successor: " + LegendsChatFormat.reset + "Mark 31");
		powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
		powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "20");
		powers.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "6");
		powers.add(LegendsChatFormat.bold + "Jump Boost: " + LegendsChatFormat.reset + "1");
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "5");
		powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "1");
		powers.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + "7");
		powers.add(LegendsChatFormat.bold + "Bulletproof");
		powers.add(LegendsChatFormat.bold + "Enhanced Vision");
		// Each energy note follows its ability line, so the order of adds decides which ability a
		// note appears under.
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
		powers.add("- Flares");
		powers.add("- Donning");
		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + getEquipAbility());
		powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + getUtilityAbility());
		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + getSpecialAbility());
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Special Description:");
		powers.add("Energy is allocated to the armor's");
		powers.add("repulsor systems, creating a more");
		powers.add("powerful beam.");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "System Diagnostics:");
		powers.add("- Energy Efficiency: Medium");
		powers.add("- Flight Drainage: Medium");
		powers.add("- Repulsor Drain: 0.25%");
		powers.add("- Unibeam Drain: 50%");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Changelog:");
		powers.add("Mark 19 is a redesign of Mark 10 while");
		powers.add("implementing features from the Mark 13.");
		powers.add("Mark 19's speed is faster than all");
		powers.add("previous marks and still retains most of");
		powers.add("the standard weaponry. The armor is also");
		powers.add("capable of reaching greather altitudes,");
		powers.add("now pushing at 600.");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Immunities:");
		powers.add("- Bleeding");
		powers.add("- Fear Toxin");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Weaknesses:");
		powers.add("- EMP");
		powers.add("- Water");
		powers.add("- Electrical Malfunctions");
		powers.add("- Altitudes higher than 600");
		return powers;
	}

	/**
	 * These names appear in the tooltip via generatePowersTag; the tick logic never reads them.
	 */
	public String getAbility1() {
		return "Repulsor (V3)";
	}
	public String getAbility2() {
		return "Secondary Repulsor";
	}
	public String getAbility3() {
		return "Unibeam (V3)";
	}
	public String getAbility4() { return "Use Weapon"; }
	public String getAbility5() { return "Select Weapon"; }
	public String getEquipAbility() { return "J.A.R.V.I.S"; }
	public String getUtilityAbility() { return "Helmet"; }
	public String getSpecialAbility() { return "Repulsor Beam"; }
}
