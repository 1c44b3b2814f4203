/*
 * Defines one suit on top of IronMan: its rank and skill-point pools, weapon wheel, ability
 * triggers, per-tick effects, HUD drawing, crafting materials and description text. Each triggered
 * ability keeps two integer counters in the compound of the slot-2 armor stack: a run counter and
 * a cooldown counter. A trigger method sets both to 0, and onArmorTick, working on that same
 * stack, fires any ability whose run counter is below its max. onArmorTick then counts cooldowns
 * back up while field_72995_K is false. renderAbilityStatus reads those same cooldowns to draw its
 * bars, so the trigger, tick and render methods all share one set of tag values.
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

/**
 * On top of IronMan it implements IJarvis and IWeaponWheel; the wheel methods below describe three
 * gadgets cut from the same gadgetsicon texture that renderAbilityStatus draws its selected-gadget
 * icon from.
 */
public class Mark3 extends IronMan implements IJarvis, IWeaponWheel {
	/**
	 * Static, so every Mark3 instance shares these four armor items; they are filled through the
	 * set*Item methods and returned by the matching getters.
	 */
	public static Item ironManHelmet;
	public static Item ironManChest;
	public static Item ironManLegs;
	public static Item ironManBoots;
	
	/**
	 * A MaxTime of 1 makes a triggered ability last one armor tick. The trigger sets its counter
	 * to 0, onArmorTick fires it while the counter is below 1, and then raises the counter back to
	 * 1.
	 */
	private int ability1MaxTime = 1;
	/**
	 * Cooldown maxima are counted in armor ticks taken while field_72995_K is false; ability1
	 * needs 50 of them after use before suitAbility1 will arm it again. renderAbilityStatus
	 * divides by these same fields, so changing one also rescales its bar.
	 */
	private int ability1CooldownMaxTime = 50;
	private int ability2MaxTime = 1;
	private int ability2CooldownMaxTime = 100;
	private int ability3MaxTime = 1;
	private int ability3CooldownMaxTime = 500;
	private int ability4MaxTime = 1;
	private int ability4CooldownMaxTime = 200;
	private int ability5MaxTime = 1;
	private int ability5CooldownMaxTime = 30;
	private int equipAbilityMaxTime = 1;
	private int equipAbilityCooldownMaxTime = 50;
	private int utilityAbilityMaxTime = 1;
	private int utilityAbilityCooldownMaxTime = 400;
	private int specialAbilityMaxTime = 1;
	private int specialAbilityCooldownMaxTime = 1000;
	private int energyMax = 1000;
	private int rechargeMax = 1000;
	
	public int getIndex() {
		return 3;
	}
	
	public int getTier(EntityPlayer player, String alt) {
		return 4;
	}
	
	public double getDefense() {
		return SuitDefenseTypes.high;
	}
	
	public SuitInfo getSuitInfo() {
		return new SuitInfo(LegendsDurability.highDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}
	
	/**
	 * Stark-legacy players share one rank across Iron Man suits, and everyone else has a rank of
	 * their own for this suit. getSkillPoints splits the same way, so rankUp always spends from
	 * the pool that matches the rank it raises.
	 */
	public int getRank(EntityPlayer player) {
		if(LegacyHelper.isStarkLegacy(player))
			return LegendsProperties.RANK_IRONMAN.get(player);
		return LegendsProperties.RANK_IRONMAN_MARK3.get(player);
	}
	
	public LegendsProperties getSkillPoints(EntityPlayer player) {
		if(LegacyHelper.isStarkLegacy(player))
			return LegendsProperties.SKILLPTS_IRONMAN;
		return LegendsProperties.SKILLPTS_IRONMAN_MARK3;
	}
	
	public void rankUp(EntityPlayer player) {
		// Rank is capped at 6, the highest rank listed in generateProgressionList; at rank 6 the
		// call does nothing and sends no message.
		if(getRank(player) + 1 <= 6) {
			if(LegacyHelper.isStarkLegacy(player)) {
				// The price is that of the next rank: at rank 2 it asks getCharacterRankUpCost for
				// rank 3. Points are spent only if the pool holds at least that much; too few
				// points leave both pool and rank unchanged.
				if((Integer) getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1)) {
					// Points are taken before the rank is written, so both getRank calls in this
					// branch still see the old rank and aim at the same target. Writing the rank
					// first would make the deduction price rank plus two.
					LegendsProperties.SKILLPTS_IRONMAN.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));
					LegendsProperties.RANK_IRONMAN.set(player, getRank(player) + 1);
				}
			}
			else {
				if((Integer) getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1)) {
					LegendsProperties.SKILLPTS_IRONMAN_MARK3.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));
					LegendsProperties.RANK_IRONMAN_MARK3.set(player, getRank(player) + 1);
				}
			}
		}
	}
	
	public ClassAbility getClassAbility(EntityPlayer player) {
		return ClassAbility.healer;
	}
	
	@Override
	public int getModelID(EntityLivingBase entity) {
		return 122;
	}
	
	public Vec3 getRepulsorColor(EntityPlayer player) {
		return LegendsRenderHelper.getColorFromHex("FFA500");
	}
	
	/**
	 * Same texture and namespace as gadgetsTexture in renderAbilityStatus.
	 */
	public ResourceLocation getWheelTexture(EntityPlayer player) {
		return new ResourceLocation("sum", "textures/gui/ironman/gadgetsicon.png");
	}
	
	/**
	 * Three gadgets, matching keys 1 to 3 in openWeaponWheel and the three icon branches in
	 * renderAbilityStatus.
	 */
	public int wheelSize(EntityPlayer player) {
		return 3;
	}
	
	/**
	 * The gadget texture X values 0, 18 and 38 with an 18 by 14 size are the same source cells
	 * renderAbilityStatus draws from gadgetsicon.png, so moving an icon in the image means
	 * changing both places.
	 */
	public int gadget1TextureX(EntityPlayer player) { return 0; }
	
	public int gadget1TextureY(EntityPlayer player) { return 0; }
	
	public int gadget1Width(EntityPlayer player) { return 18; }
	
	public int gadget1Height(EntityPlayer player) { return 14; }
	
	public int gadget1WidthOffset(EntityPlayer player) { return 2; }
	
	public int gadget2TextureX(EntityPlayer player) { return 18; }
	
	public int gadget2TextureY(EntityPlayer player) { return 0; }
	
	public int gadget2Width(EntityPlayer player) { return 18; }
	
	public int gadget2Height(EntityPlayer player) { return 14; }
	
	public int gadget2WidthOffset(EntityPlayer player) { return 3; }
	
	public int gadget2HeightOffset(EntityPlayer player) { return -3; }
	
	public int gadget3TextureX(EntityPlayer player) { return 38; }
	
	public int gadget3TextureY(EntityPlayer player) { return 0; }
	
	public int gadget3Width(EntityPlayer player) { return 18; }
	
	public int gadget3Height(EntityPlayer player) { return 14; }
	
	public int gadget3WidthOffset(EntityPlayer player) { return -6; }
	
	public int gadget3HeightOffset(EntityPlayer player) { return 1; }
	
	/**
	 * Picks a gadget directly by key, and only while a slot-2 armor stack is present. Keys 1 to 3
	 * change the selection when it differs from the current one; any other key, or the key of the
	 * gadget already chosen, leaves the selection alone.
	 */
	public void openWeaponWheel(EntityPlayer player, int key) {
		if(player.func_82169_q(2) != null) {
			if(key == 1 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 1)
				PlayerHelper.setWeaponWheelGadget(player, 1);
			else if(key == 2 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 2)
				PlayerHelper.setWeaponWheelGadget(player, 2);
			else if(key == 3 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 3)
				PlayerHelper.setWeaponWheelGadget(player, 3);
		}
	}
	
	/**
	 * This runs on every armor tick but does its work only while the stack lacks a compound or ability1Tag. Counters
	 * already on a stack are never reset here.
	 */
	public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
		// The ability1Tag check stands in for every tag below: a stack that already has
		// ability1Tag is taken to have all the rest. A tag added to this block later will
		// therefore not reach stacks that were set up before.
		if(!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(ability1Tag)) {
			// The parent's tags are written first, and the lines below only add to that compound.
			super.setTags(itemstack, player, world);
			// Reuses the existing compound when there is one, so the tags written by super.setTags
			// survive; a stack without a compound gets a new empty one.
			NBTTagCompound tag = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
			itemstack.func_77982_d(tag);
			
			// Every run counter starts at its max and every cooldown at its cooldown max, so a
			// fresh suit has nothing pending and every ability is ready on the first press.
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
		
			// Starts empty; each trigger method later stores here the cooldown tag name of the
			// ability that was pressed last.
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
			
			itemstack.func_77978_p().func_74768_a("Powered", 0);
			// Energy starts full at 1000. The thresholds of 50, 100 and 250 in the trigger methods
			// are 5%, 10% and 25% of this value, which are the figures their chat messages quote.
			itemstack.func_77978_p().func_74768_a("Energy", 1000);
			itemstack.func_77978_p().func_74768_a("Recharge", 0);
		}
	}
	
	/**
	 * Draws eight cooldown bars, the selected gadget icon and, when the view and helmet checks
	 * below pass, the energy gauge. Everything is read from the slot-2 stack, so the bars show the
	 * same counters that onArmorTick advances.
	 */
	@SideOnly(Side.CLIENT)
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY) {
		ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
		ResourceLocation gadgetsTexture = new ResourceLocation("sum", "textures/gui/ironman/gadgetsicon.png");
		ResourceLocation energyTexture = new ResourceLocation("sum", "textures/gui/ironman/elements/energy/energy.png");
		
		int length1 = 0;
		int length2 = 0;
		int length3 = 0;
		int length4 = 0;
		int length5 = 0;
		int length6 = 0;
		int length7 = 0;
		int length8 = 0;
		
		if(SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o()) {
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
			int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
			
			// Cooldown progress is cut into five steps. For example, ability1 at 30 of 50 gives
			// 0.6 * 5 = 3; a full cooldown gives 5 and an empty one gives 0.
			int ability1 = (int) (((float)ability1Cooldown / ability1CooldownMaxTime) * 5F);
			int ability2 = (int) (((float)ability2Cooldown / ability2CooldownMaxTime) * 5F);
			int ability3 = (int) (((float)ability3Cooldown / ability3CooldownMaxTime) * 5F);
			int ability4 = (int) (((float)ability4Cooldown / ability4CooldownMaxTime) * 5F);
			int ability5 = (int) (((float)ability5Cooldown / ability5CooldownMaxTime) * 5F);
			int equipAbility = (int) (((float)equipAbilityCooldown / equipAbilityCooldownMaxTime) * 5F);
			int utilityAbility = (int) (((float)utilityAbilityCooldown / utilityAbilityCooldownMaxTime) * 5F);
			// The special bar uses eight steps instead of five. At 999 of 1000 the result is
			// 7.992, which truncates to 7, so 8 is reached only when the cooldown is exactly full.
			int specialAbility = (int) (((float)specialAbilityCooldown / specialAbilityCooldownMaxTime) * 8F);
			
			// Steps become pixel heights through step / 100 * 90, truncated: 5 gives 4.5, so 4;
			// then 4 gives 3, 3 gives 2, 2 gives 1 and 1 gives 0. A regular bar is 0 to 4 pixels
			// tall and stays empty for the first two fifths of its cooldown.
			length1 = (int) ((ability1 / 100F) * 90F);
			length2 = (int) ((ability2 / 100F) * 90F);
			length3 = (int) ((ability3 / 100F) * 90F);
			length4 = (int) ((ability4 / 100F) * 90F);
			length5 = (int) ((ability5 / 100F) * 90F);
			length6 = (int) ((equipAbility / 100F) * 90F);
			length7 = (int) ((utilityAbility / 100F) * 90F);
			// For the special bar, 8 steps give 7.2, so 7 pixels, and 7 steps give 6.3, so 6; it
			// reaches 7 only when its cooldown is full.
			length8 = (int) ((specialAbility / 100F) * 90F);
			
			// Each bar is drawn in its own push/pop pair and binds statusTexture again, so no bar
			// depends on what the previous draw left bound.
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			// Each bar's y is its base minus its length, so it grows upward from a fixed base. The
			// bases sit 54, 46, 38, 30, 22, 14 and 6 above posY, eight apart, and the special
			// bar's base is at 61.
			gui.func_73729_b(posX + 13, posY - 54 - length1, ClassColors.blue, 6, 3, length1);
			GL11.glPopMatrix();
			
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 46 - length2, ClassColors.blue, 6, 3, length2);
			GL11.glPopMatrix();
			
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 38 - length3, ClassColors.blue, 6, 3, length3);
			GL11.glPopMatrix();
			
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 30 - length4, ClassColors.blue, 6, 3, length4);
			GL11.glPopMatrix();
			
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 22 - length5, ClassColors.blue, 6, 3, length5);
			GL11.glPopMatrix();
			
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 14 - length6, ClassColors.blue, 6, 3, length6);
			GL11.glPopMatrix();
			
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			gui.func_73729_b(posX + 13, posY - 6 - length7, ClassColors.blue, 6, 3, length7);
			GL11.glPopMatrix();
			
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			// Green only at length 7, which as traced above means the special cooldown has fully
			// recovered; any shorter special bar is drawn red.
			if(length8 == 7)
				gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.green, 6, 3, length8);
			else
				gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6, 3, length8);
			GL11.glPopMatrix();
			
			// The gadget icon and the energy gauge appear only at helmet stage 0, the same stage
			// that renderHelmetOverlay and the enhancedVision call in onArmorTick depend on.
			if(PlayerHelper.getHelmetStage(player) == 0) {
				// Each branch draws the gadget's 18 by 14 cell from x 0, 18 or 38 of the texture,
				// shifting it left of posX by 20, 17 or 18.
				if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 1) {
					gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
					gui.func_73729_b(posX - 20, posY - 18, 0, 0, 18, 14);
				}
				else if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 2) {
					gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
					gui.func_73729_b(posX - 17, posY - 18, 18, 0, 18, 14);
				}
				else if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 3) {
					gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
					gui.func_73729_b(posX - 18, posY - 18, 38, 0, 18, 14);
				}
				
				// Repeats the helmet-stage check and adds the condition that field_74320_O is 0.
				// It also needs Energy to be present on the slot-2 compound before reading it.
				if(PlayerHelper.getHelmetStage(player) == 0 && gui.minecraft.field_71474_y.field_74320_O == 0) {
					if(SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("Energy")) {
						// Energy is read as a double, divided by 1000, scaled to 90 and then
						// scaled again by 0.9 on the next line. So 1000 gives 90 and then 81
						// pixels, 500 gives 45 and then 40 (40.5 truncated), and 0 gives 0.
						int energy = (int) ((player.func_82169_q(2).func_77978_p().func_74769_h("Energy") / 1000) * 90D);
						int energyBar = (int) ((energy / 100F) * 90F);
						
						// left and top only place the percentage text; the gauge images below work
						// out their own x from posX / 13 again.
						int left = posX /13;
						int top = (posY - GuiIngameForge.left_height) / 2;
						
						// The stored energy is cast to int first and then divided by ten in
						// integer arithmetic, so 1000 shows 100% and 555 shows 55%.
						gui.func_73731_b(gui.minecraft.field_71466_p, String.valueOf((int) player.func_82169_q(2).func_77978_p().func_74769_h("Energy") / 10) + "%", left + 2, top - 11, Color.CYAN.getRGB());
						
						
						GL11.glPushMatrix();
						gui.minecraft.func_110434_K().func_110577_a(IronMan.energyBar);
						// The 8 by 85 frame is drawn first and the 4-wide fill second, two pixels
						// further right, so the fill lies over the frame. The fill's y is posY / 2
						// + 40 minus its length, so it rises from a fixed bottom as energy grows.
						gui.func_73729_b(posX / 13 - 10, posY / 2 + 40 - 83, 0, 0, 8, 85);
						GL11.glPopMatrix();
						
						GL11.glPushMatrix();
						gui.minecraft.func_110434_K().func_110577_a(energyTexture);
						gui.func_73729_b(posX / 13 -8, posY / 2 + 40 - energyBar, 0, 0, 4, energyBar);
						GL11.glPopMatrix();
					}
				}
			}
		}
	}
	
	/**
	 * Paints full-screen HUD textures while a slot-3 armor stack is present and the helmet is at
	 * stage 0. The default HUD is always drawn, then the shared HUD info, then at most one warning
	 * layer.
	 */
	@SideOnly(Side.CLIENT)
	public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY) {
		if(player.func_82169_q(3) != null) {
			Minecraft.func_71410_x();
			resolution.func_78326_a();
			resolution.func_78328_b();
			
			if(PlayerHelper.getHelmetStage(player) == 0) {
				GL11.glPushMatrix();
				GL11.glEnable(GL11.GL_BLEND);
				// Blending is turned on and depth test, alpha test and depth writes are turned
				// off, so the translucent texture covers the whole screen without being clipped
				// and without writing depth. Each setting is restored after drawing, and the two
				// warning layers below repeat the same sequence.
				GL11.glClearDepth(1.0D);
				GL11.glDisable(GL11.GL_DEPTH_TEST);
				GL11.glDisable(GL11.GL_ALPHA_TEST);
				GL11.glDepthMask(false);
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				GL11.glColor4f(1F, 1F, 1F, 1F);
				Minecraft.func_71410_x().field_71446_o.func_110577_a(defaultHud);
				Tessellator tessellator = Tessellator.field_78398_a;
				tessellator.func_78382_b();
				// Four vertices at depth -90 span the scaled width and height with texture
				// coordinates from 0 to 1, so the texture stretches over the whole scaled screen
				// whatever the window size.
				tessellator.func_78374_a(0.0D, (double)resolution.func_78328_b(), -90D, 0.0D, 1.0D);
				tessellator.func_78374_a((double)resolution.func_78326_a(), (double)resolution.func_78328_b(), -90D, 1.0D, 1.0D);
				tessellator.func_78374_a((double)resolution.func_78326_a(), 0.0D, -90D, 1.0D, 0.0D);
				tessellator.func_78374_a(0.0D, 0.0D, -90D, 0.0D, 0.0D);
				tessellator.func_78381_a();
				GL11.glDepthMask(true);
				GL11.glEnable(GL11.GL_DEPTH_TEST);
				GL11.glEnable(GL11.GL_ALPHA_TEST);
				GL11.glColor4f(1F, 1F, 1F, 1F);
				GL11.glDisable(GL11.GL_BLEND);
				GL11.glPopMatrix();
				
				// This call sits between the base overlay and the warnings, so any warning layer
				// is painted over what it draws.
				IronMan.renderHUDInfo(itemstack, player, resolution, partialTicks, hasScreen, mouseX, mouseY);
				
				// Warnings need a suit whose slot-2 stack stores Energy. Low health is checked
				// first, so while func_110143_aJ is under 4 the vitals layer shows and the
				// environment warning stays hidden, even in deep water or above the altitude cap.
				if(SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("Energy")) {
					if(player.func_110143_aJ() < 4) {
						GL11.glPushMatrix();
						GL11.glEnable(GL11.GL_BLEND);
						GL11.glClearDepth(1.0D);
						GL11.glDisable(GL11.GL_DEPTH_TEST);
						GL11.glDisable(GL11.GL_ALPHA_TEST);
						GL11.glDepthMask(false);
						GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
						GL11.glColor4f(1F, 1F, 1F, 1F);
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
						GL11.glColor4f(1F, 1F, 1F, 1F);
						GL11.glDisable(GL11.GL_BLEND);
						GL11.glPopMatrix();
					}
					else if(isInUnsuitableEnvironment(player)) {
						GL11.glPushMatrix();
						GL11.glEnable(GL11.GL_BLEND);
						GL11.glClearDepth(1.0D);
						GL11.glDisable(GL11.GL_DEPTH_TEST);
						GL11.glDisable(GL11.GL_ALPHA_TEST);
						GL11.glDepthMask(false);
						GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
						GL11.glColor4f(1F, 1F, 1F, 1F);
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
						GL11.glColor4f(1F, 1F, 1F, 1F);
						GL11.glDisable(GL11.GL_BLEND);
						GL11.glPopMatrix();
					}
				}
			}
		}
	}
	
	/**
	 * Runs for each armor stack it is given. The counter work happens only for the slot-2 stack,
	 * while the passive effects further down run on every call that passes the suit check.
	 */
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) {
		// The base tick runs before this suit's counters and effects.
		super.onArmorTick(onArmorType, player, world, logical, slot, itemStack);
		if(SuitCheckerHelper.isWearingIronMan(player) && LegendsHelper.canUseArmor(player)) {
			// Makes sure the tags exist before they are read below; on later ticks setTags does
			// nothing because ability1Tag is already present.
			setTags(itemStack, player, world);
			
			// This is an identity comparison, not equality: only the stack object that is itself
			// in slot 2 gets its counters ticked.
			if(itemStack == player.func_82169_q(2)) {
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
				
				
				// Cooldowns and energy advance only while field_72995_K is false, whereas the
				// firing blocks below run regardless. Each cooldown climbs by one per tick and
				// stops at its max; for example, ability3 needs 500 ticks to climb back from 0.
				if(!world.field_72995_K) {
					if(ability1Cooldown < ability1CooldownMaxTime)
						ability1Cooldown++;
					if(ability2Cooldown < ability2CooldownMaxTime)
						ability2Cooldown++;
					if(ability3Cooldown < ability3CooldownMaxTime)
						ability3Cooldown++;
					if(ability4Cooldown < ability4CooldownMaxTime)
						ability4Cooldown++;
					if(ability5Cooldown < ability5CooldownMaxTime)
						ability5Cooldown++;
					if(equipAbilityCooldown < equipAbilityCooldownMaxTime)
						equipAbilityCooldown++;
					if(utilityAbilityCooldown < utilityAbilityCooldownMaxTime)
						utilityAbilityCooldown++;
					if(specialAbilityCooldown < specialAbilityCooldownMaxTime)
						specialAbilityCooldown++;
					
					// The literals 2 and 5 are passed straight to IronMan.energyManagement,
					// together with the powered, environment and overcharged states.
					IronMan.energyManagement(player, itemStack, 2, 5, isPowered(player), isInUnsuitableEnvironment(player), overcharged(player));
				}
				
				// A run counter below its max means a trigger method armed it. The block runs once
				// and raises the counter to 1, so the next tick sees the max and does not fire
				// again.
				if(ability1 < ability1MaxTime) {
					LegendsHelper.getTarget(player, 50);
					if(PlayerHelper.hasCurrentAbility(player)) {
						// Energy is checked again when the ability fires, against the same 50 that
						// suitAbility1 uses. Energy spent between the press and this tick can
						// cancel the shot, and the run counter still returns to its max.
						if(IronMan.getEnergy(player, itemStack) >= 50)
							PowersHandler.repulsor(player, 2);
					}
					ability1++;
				}
				if(ability2 < ability2MaxTime) {
					LegendsHelper.getTarget(player, 50);
					if(PlayerHelper.hasCurrentAbility(player)) {
						if(IronMan.getEnergy(player, itemStack) >= 100)
							PowersHandler.repulsorBeam(player, 2);
					}
					ability2++;
				}
				if(ability3 < ability3MaxTime) {
					LegendsHelper.getTarget(player, 50);
					if(PlayerHelper.hasCurrentAbility(player)) {
						if(IronMan.getEnergy(player, itemStack) >= 250)
							PowersHandler.unibeam(player, 5);
					}
					ability3++;
				}
				// The weapon fired is whichever gadget index the wheel holds at this tick, not at
				// the moment of the press, and LegendsHelper.isWearingShiny is passed along with
				// it.
				if(ability4 < ability4MaxTime) {
					if(PlayerHelper.hasCurrentAbility(player))
						PowersHandler.ironManArsenal(player, PlayerHelper.getCurrentWeaponWheelIndex(player), LegendsHelper.isWearingShiny(player));
					ability4++;
				}
				// Ability 5 has no action here; its counter just returns to its max.
				if(ability5 < ability5MaxTime) {
					ability5++;
				}
				// The dodge runs for 10, and its sound plays at volume 0.5 and pitch 1 only when
				// field_72995_K is false.
				if(equipAbility < equipAbilityMaxTime) {
					if(PlayerHelper.hasCurrentAbility(player)) {
						TimedAbility.dodge.start(player, 10);
						
						if(!player.field_70170_p.field_72995_K)
							player.field_70170_p.func_72956_a(player, "sum:ironman_dodge", 0.5F, 1F);
					}
					equipAbility++;
				}
				if(utilityAbility < utilityAbilityMaxTime) {
					if(PlayerHelper.hasCurrentAbility(player))
						PowersHandler.powerDive(player, 3);
					utilityAbility++;
				}
				// Hand cannon fires with 5 after getTarget and has no energy threshold at this
				// step; its trigger requires rank 6.
				if(specialAbility < specialAbilityMaxTime) {
					LegendsHelper.getTarget(player, 50);
					if(PlayerHelper.hasCurrentAbility(player))
						PowersHandler.handCannon(player, 5);
					specialAbility++;
				}
				
				// The reads above are local copies, so all counters are written back together
				// here. Anything else that changes these tags during this tick is overwritten by
				// these values.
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
			
			// Passive effects run on every call that passes the suit check, outside the slot-2
			// test. The values 10, 4, 3, 1 and 2 match the strength, jump boost, fortitude, fire
			// resistance and flight levels given in generatePowersTag.
			StatusAbility.strength.run(player, 10);
			StatusAbility.jumpBoost.run(player, 4);
			
			LegendsAbilities.fortitude(player, 3);
			LegendsAbilities.fireResistance(player, 1);
			IronMan.flight1(player, 2, IronMan.isPowered(player), player.func_82169_q(2));
			LegendsAbilities.bulletProof(player);
			
			// Enhanced vision depends on the same helmet-stage check that the HUD uses.
			if(PlayerHelper.getHelmetStage(player) == 0) {
				LegendsAbilities.enhancedVision(player);
			}
			
			// The immunities and the EMP weakness apply every tick, whether or not the suit is
			// powered.
			LegendsImmunities.bleeding(player);
			LegendsImmunities.poison(player);
			LegendsImmunities.fearToxin(player);
			
			LegendsWeaknesses.emp(player);
			
			// A weakness causes a malfunction only while the suit is powered; when unpowered, EMP
			// or deep water has no malfunction effect here.
			if(IronMan.isPowered(player)) {
				if(getWeaknesses(player)) {
					IronMan.malfunction(player, 5);
				}
			}
			
			// While lightningAura is active, the first tick starts poweredCooldown with 10. From
			// then on, while that stat stays active, a malfunction hits only on ticks where
			// getTicks is a multiple of 800.
			if(StatHelper.isAbilityActive(player, Stat.lightningAura)) {
				if(!StatHelper.isAbilityActive(player, Stat.poweredCooldown)) {
					PowersHandler.poweredCooldown(player, 10);
				}
				else {
					if(LegendsHelper.getTicks(player) % 800 == 0)
						IronMan.malfunction(player, 5);
				}
			}
		}
	}
	
	
	/**
	 * True under the emp effect or in an unsuitable environment; onArmorTick turns this into a
	 * malfunction only while the suit is powered.
	 */
	public boolean getWeaknesses(EntityPlayer player) {
		return player.func_70644_a(LegendsEffects.emp) || isInUnsuitableEnvironment(player);
	}
	
	/**
	 * Deep water or the altitude cap of 300; the same 300 appears under Weaknesses in
	 * generatePowersTag.
	 */
	private boolean isInUnsuitableEnvironment(EntityPlayer player) {
		return LegendsMathHelper.isInDeepWater(player) || LegendsMathHelper.altitudeCap(player, 300);
	}	
	
	/**
	 * Arms ability 1 when the suit is worn, no twirl, power dive or hand cannon is running, and
	 * Energy is at least 50. It reads the slot-2 compound without checking that it exists, so it
	 * relies on setTags having already run on that stack.
	 */
	public void suitAbility1(EntityPlayer player) {
		if(SuitCheckerHelper.isWearingIronMan(player)) {
			// Each of the three properties must be 0 or less; any positive value blocks the press
			// and sends a chat message.
			if(LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0 && LegendsProperties.HAND_CANNON.get(player) <= 0)
			{
				if(player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 50) {
					// CurrentAbility is set before the cooldown check, so it records this ability
					// even when the cooldown then rejects the press.
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
					int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
					int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
					// Arms again only after a full cooldown. With a cooldown of 50 and a run
					// counter of 1, the counter and the cooldown both drop to 0; the next armor
					// tick fires once, and the cooldown climbs back over 50 ticks.
					if(ability1Cooldown >= ability1CooldownMaxTime)
					{
						player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);

						// The cooldown is reset only when the counter was at its max, so a press
						// while a shot is still pending leaves the cooldown unchanged.
						if(ability1 == ability1MaxTime)
							player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
					}
				}
				else {
					// Below 50 energy a message is sent, but only when field_72995_K is false; 50
					// out of the 1000 starting energy is the 5% it quotes.
					if(!player.field_70170_p.field_72995_K)
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Power must be at least 5%."));
				}
			}
			else
			{
				if(!player.field_70170_p.field_72995_K)
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
			}
		}
	}
	
	/**
	 * Same flow as suitAbility1, with a threshold of 100 (10%) and a 100-tick cooldown.
	 */
	public void suitAbility2(EntityPlayer player) {
		if(SuitCheckerHelper.isWearingIronMan(player)) {
			if(LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0 && LegendsProperties.HAND_CANNON.get(player) <= 0)
			{
				if(player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 100) {
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
					int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
					int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
					if(ability2Cooldown >= ability2CooldownMaxTime)
					{
						player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);

						if(ability2 == ability2MaxTime)
							player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
					}
				}
				else {
					if(!player.field_70170_p.field_72995_K)
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Power must be at least 10%."));
				}
			}
			else
			{
				if(!player.field_70170_p.field_72995_K)
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
			}
		}
	}
	
	/**
	 * Same flow again, but rank 2 is required unless ranks are bypassed, with a threshold of 250
	 * (25%) and a 500-tick cooldown. Too low a rank only sends the unlearned-ability message.
	 */
	public void suitAbility3(EntityPlayer player) {
		if(SuitCheckerHelper.isWearingIronMan(player)) {
			if(PlayerHelper.getCharacterRank(player) >= 2 || PlayerHelper.areCharacterRanksBypassed(player)) {
				if(LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0 && LegendsProperties.HAND_CANNON.get(player) <= 0)
				{
					if(player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 250) {
						player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
						int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
						int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
						if(ability3Cooldown >= ability3CooldownMaxTime)
						{
							player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);

							if(ability3 == ability3MaxTime)
								player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
						}
					}
					else {
						if(!player.field_70170_p.field_72995_K)
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Power must be at least 25%."));
					}
				}
				else
				{
					if(!player.field_70170_p.field_72995_K)
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
				}
			}
			else
				PlayerHelper.sendUnlearnedAbilityMessage(player);
		}
	}
	
	/**
	 * Rank 3 gate and no energy check at the press; the gadget used is the one selected when
	 * onArmorTick fires it.
	 */
	public void suitAbility4(EntityPlayer player) {
		if(SuitCheckerHelper.isWearingIronMan(player)) {
			if(PlayerHelper.getCharacterRank(player) >= 3 || PlayerHelper.areCharacterRanksBypassed(player)) {
				if(LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0 && LegendsProperties.HAND_CANNON.get(player) <= 0)
				{
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
					int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
					int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
					if(ability4Cooldown >= ability4CooldownMaxTime)
					{
						player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);

						if(ability4 == ability4MaxTime)
							player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
					}
				}
				else
				{
					if(!player.field_70170_p.field_72995_K)
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
				}
			}
			else
				PlayerHelper.sendUnlearnedAbilityMessage(player);
		}
	}
	
	/**
	 * Thrusters need no rank. Any of six running moves blocks them, including the three repulsor
	 * attacks that the numbered abilities do not check.
	 */
	public void equipAbility(EntityPlayer player) {
		if(SuitCheckerHelper.isWearingIronMan(player)) {
			if(LegendsProperties.REPULSOR.get(player) <= 0 && LegendsProperties.REPULSOR_BEAM.get(player) <= 0 && LegendsProperties.UNIBEAM.get(player) <= 0 && LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0 && LegendsProperties.HAND_CANNON.get(player) <= 0)
			{
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);
				int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
				int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
				if(equipAbilityCooldown >= equipAbilityCooldownMaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);

					if(equipAbility == equipAbilityMaxTime)
						player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
				}
			}
			else
			{
				if(!player.field_70170_p.field_72995_K)
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
			}
		}
	}
	
	/**
	 * Rank 5 gate. Unlike the other blocking lists of this length, this one leaves out POWER_DIVE;
	 * the press still has to wait for the 400-tick cooldown.
	 */
	public void utilityAbility(EntityPlayer player) {
		if(SuitCheckerHelper.isWearingIronMan(player)) {
			if(PlayerHelper.getCharacterRank(player) >= 5 || PlayerHelper.areCharacterRanksBypassed(player)) {
				if(LegendsProperties.REPULSOR.get(player) <= 0 && LegendsProperties.REPULSOR_BEAM.get(player) <= 0 && LegendsProperties.UNIBEAM.get(player) <= 0 && LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.HAND_CANNON.get(player) <= 0)
				{
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
					int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
					int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
					if(utilityAbilityCooldown >= utilityAbilityCooldownMaxTime)
					{
						player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);

						if(utilityAbility == utilityAbilityMaxTime)
							player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
					}
				}
				else
				{
					if(!player.field_70170_p.field_72995_K)
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
				}
			}
			else
				PlayerHelper.sendUnlearnedAbilityMessage(player);
		}
	}
	
	/**
	 * Rank 6 gate with a 1000-tick cooldown; this blocking list leaves out HAND_CANNON instead.
	 */
	public void specialAbility(EntityPlayer player) {
		if(SuitCheckerHelper.isWearingIronMan(player)) {
			if(PlayerHelper.getCharacterRank(player) >= 6 || PlayerHelper.areCharacterRanksBypassed(player)) {
				if(LegendsProperties.REPULSOR.get(player) <= 0 && LegendsProperties.REPULSOR_BEAM.get(player) <= 0 && LegendsProperties.UNIBEAM.get(player) <= 0 && LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0)
				{
					player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
					int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
					int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
					if(specialAbilityCooldown >= specialAbilityCooldownMaxTime)
					{
						player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);

						if(specialAbility == specialAbilityMaxTime)
							player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
					}
				}
				else
				{
					if(!player.field_70170_p.field_72995_K)
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
				}
			}
			else
				PlayerHelper.sendUnlearnedAbilityMessage(player);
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
	 * Each setter stores the item in the shared static field and returns the same item.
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
		return 7300;
	}
	
	/**
	 * Non-legacy players also need one orangeGem; every other entry is the same for all players.
	 */
	public List<ItemStack> getMaterials(EntityPlayer player, String alt) {
		List<ItemStack> materials = Lists.newArrayList();
		if(!LegacyHelper.isStarkLegacy(player))
			materials.add(new ItemStack(RegisterItems.orangeGem, 1));
		// The three under-armor pieces are read from UnderArmor's static fields each time this
		// list is built.
		materials.add(new ItemStack(UnderArmor.ironManChest, 1));
		materials.add(new ItemStack(UnderArmor.ironManLegs, 1));
		materials.add(new ItemStack(UnderArmor.ironManBoots, 1));
		materials.add(new ItemStack(RegisterItemsSuperHeroes.palladiumArcReactor, 1));
		// The third argument is the item damage, so the recipe asks for 22 goldTitaniumAlloy of
		// damage 1 and 9 of damage 2 as two separate stacks.
		materials.add(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 22, 1));
		materials.add(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 9, 2));
		materials.add(new ItemStack(RegisterItems.ironPlate, 10));
		materials.add(new ItemStack(Blocks.field_150397_co, 2, 0));
		materials.add(new ItemStack(RegisterItemsSuperHeroes.starkTech, 15));
		materials.add(new ItemStack(RegisterItems.silicon, 25));
		materials.add(new ItemStack(RegisterItems.rocket, 1));
		materials.add(new ItemStack(RegisterItems.bullet, 64));
		return materials;
	}
	
	/**
	 * Builds the suit's description lines, using the player from
	 * Minecraft.func_71410_x().field_71439_g for class and amplifier values. Long descriptions are
	 * wrapped at 40 columns.
	 */
	@SideOnly(Side.CLIENT)
	public ArrayList generatePowersTag()
	{
		ArrayList<String> powers = new ArrayList<String>();
		
		powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
		powers.add(LegendsStringFormatter.formatStatusTitle("Class", this.getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(this.getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);
		powers.add(LegendsChatFormat.bold + "Armor Class: " + LegendsChatFormat.reset + "Basic");
		powers.add(LegendsChatFormat.bold + "Type: " + LegendsChatFormat.reset + "None");
		powers.add(LegendsChatFormat.bold + "Predecessor: " + LegendsChatFormat.reset + "Mark 2");
		powers.add(LegendsChatFormat.bold + "Successor: " + LegendsChatFormat.reset + "Mark 4");
		// The last argument of formatAmplifier is 20 for health, 10 for strength and 4 for jump
		// boost; the last two equal the values onArmorTick passes to StatusAbility.run.
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 10)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.jumpBoost.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.jumpBoost, 4)));
		
		// Fixed text that mirrors the levels onArmorTick uses (fortitude 3, fire resistance 1,
		// flight 2). These strings are not derived from the calls, so they must be edited by hand
		// whenever those calls change.
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "3");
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
		
		powers.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + "2");
		
		// The percentages quoted in the ability texts, 5%, 10% and 25%, correspond to the 50, 100
		// and 250 energy thresholds out of 1000 in the trigger methods.
		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility1(Minecraft.func_71410_x().field_71439_g));
		powers.add("Shoot a repulsor blast at your opponent,");
		powers.add("knocking them back. Deals 5 damage.");
		powers.add("Damage decreases to 2 when at a distance.");
		powers.add("Requires at least 5% energy. Can be used");
		powers.add("to break glass and vegetation.");
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility2(Minecraft.func_71410_x().field_71439_g));
		powers.add("Shoot a repulsor beam out of both hands,");
		powers.add("dealing 10 damage in total (but spreads).");
		powers.add("Damage decreases to 4 when at a");
		powers.add("distance. Requires at least 10% energy.");
		powers.add("Can be used to break glass and");
		powers.add("vegetation.");
		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility3(Minecraft.func_71410_x().field_71439_g));
		powers.add("Divert power to the central arc reactor");
		powers.add("unit, delivering a powerful blast capable");
		powers.add("of staggering opponents for 5 seconds.");
		powers.add("Deals 18 damage, sending opponents flying");
		powers.add("backwards. Requires at least 25% energy.");
		powers.add("Can be used to break glass and");
		powers.add("vegetation.");
		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility4(Minecraft.func_71410_x().field_71439_g));
		powers.add("Deploy currently selected weapon.");
		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility5(Minecraft.func_71410_x().field_71439_g));
		powers.add("Cycles through the armor's weapons.");
		powers.add("Alternatively, you can use the number pad");
		powers.add("to automatically select a specific weapon.");
		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Use repulsor thrusters to quickly evade");
		powers.add("attacks.");
		powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Rocket yourself in the air before diving");
		powers.add("into the ground, knocking all nearby");
		powers.add("opponents back. Deals 10 damage. If too");
		powers.add("far away from the ground, you won't");
		powers.add("perform the slam, but move can still be");
		powers.add("used to quickly dive bomb.");
		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Fire a barrage of charged repulsor");
		powers.add("blasts in rapid succession, with the last");
		powers.add("knocking the target back, staggering them");
		powers.add("for 5 seconds. Deals 90 damage in total.");
		powers.add(LegendsChatFormat.bold + "Armor: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getArmorAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Can lift faceplate up.");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "System Diagnostics:");
		powers.add("- Energy Efficiency: Low");
		powers.add("- Flight Drainage: Medium");
		powers.add("- Repulsor Drain: 5-10%");
		powers.add("- Unibeam Drain: 25%");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Armor Weapons:");
		powers.add("- Shoulder-Guns (Deals 12 damage in total)");
		powers.add("- Anti-Tank Missile (Explodes on impact,");
		powers.add("dealing 10 damage)");
		powers.add("- Flares (Projectile immunity + blinds and");
		powers.add("burns for an additional 5 seconds)");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Changelog:");
		powers.add("Improved flight energy consumption and");
		powers.add("speed. Cold temperature icing issue");
		powers.add("patched with altitude height limit now");
		powers.add("pushing 300. Suit now comes equipped with");
		powers.add("a variety of weapons in addition to");
		powers.add("upgraded repulsors. Armor is still");
		powers.add("susceptible to malfunctions from electric-");
		powers.add("based attacks, but the stability has");
		powers.add("improved.");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Immunities:");
		powers.add("- Bleeding");
		powers.add("- Poison");
		powers.add("- Fear Toxin");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Weaknesses:");
		powers.add("- EMP");
		powers.add("- Water");
		powers.add("- Electrical Malfunctions");
		powers.add("- Altitudes higher than 300");
		
		return powers;
	}
	
	/**
	 * These names only label the tooltip and the progression list; the trigger and tick methods
	 * tell abilities apart by their tags.
	 */
	public String getAbility1(EntityPlayer player) {
		return "Repulsor Blast";
	}
	
	public String getAbility2(EntityPlayer player) {
		return "Repulsor Beam";
	}
	
	public String getAbility3(EntityPlayer player) {
		return "Unibeam";
	}
	
	public String getAbility4(EntityPlayer player) {
		return "Use Weapon";
	}
	
	public String getAbility5(EntityPlayer player) {
		return "Select Weapon";
	}
	
	public String getEquipAbility(EntityPlayer player) {
		return "Thrusters";
	}
	
	public String getUtilityAbility(EntityPlayer player) {
		return "Power Dive";
	}
	
	public String getSpecialAbility(EntityPlayer player) {
		return "Hand Cannon";
	}
	
	public String getArmorAbility(EntityPlayer player) {
		return "Helmet";
	}
	
	/**
	 * Lists the abilities each rank unlocks, matching the gates in the trigger methods: Unibeam at
	 * 2, Use Weapon at 3, Power Dive at 5 and Hand Cannon at 6, with nothing new at rank 4.
	 */
	@SideOnly(Side.CLIENT)
	public List generateProgressionList() {
		ArrayList<String> list = new ArrayList<String>();
		
		list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
		list.add("- " + this.getAbility1(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + this.getAbility2(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + this.getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + this.getAbility5(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
		// The cost is coloured green when affordable and red otherwise; reset is then appended if
		// the rank is already held, which cancels the colour. For example, a player at rank 3 sees
		// the rank 2 cost uncoloured.
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
		list.add("- " + this.getAbility3(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
		list.add("- " + this.getAbility4(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
		list.add("- None");
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
		list.add("- " + this.getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
		list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
		list.add("- " + this.getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
		return list;
	}
}
