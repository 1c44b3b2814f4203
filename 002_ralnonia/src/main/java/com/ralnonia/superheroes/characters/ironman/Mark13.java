/*
 * Defines one Iron Man suit, index 13, by filling in the IronMan hooks with its stats, textures,
 * HUD drawing and eight timed abilities. Each ability keeps two integers in the NBT of the armor
 * stack in slot 2. One is an active-tick counter that a trigger method resets to 0 and onArmorTick
 * counts up to its max time while the effect runs. The other is a cooldown counter that the server
 * side of onArmorTick counts up to its max and the trigger resets to 0. setTags must run first,
 * because it creates the tag with every counter at its max, so each ability starts idle and ready.
 * Triggers also record the chosen cooldown tag name in "CurrentAbility", which renderAbilityStatus
 * reads, and "CurrentGadget" links weapon selection to weapon use.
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

/**
 * Every instance shares the four static armor items below, so all Mark13 objects return the same
 * pieces once the setters have run.
 */
public class Mark13 extends IronMan implements IJarvis, IHeatVision
{
	/**
	 * Assigned by setHelmetItem and the other three setters and read back by the matching getters.
	 */
	public static Item ironManHelmet;
	public static Item ironManChest;
	public static Item ironManLegs;
	public static Item ironManBoots;

	/**
	 * Ticks the repulsor stays active after a trigger. The effect only fires once the cooldown
	 * counter passes 5, so this 10-tick window gives 5 firing ticks.
	 */
	private int ability1MaxTime = 10;
	/**
	 * Ticks, counted by onArmorTick on the server, before the repulsor can be triggered again. The
	 * cooldown restarts at 0 on each trigger.
	 */
	private int ability1CooldownMaxTime = 50;

	// Secondary Repulsor
	private int ability2MaxTime = 10;
	/**
	 * The secondary repulsor shares the repulsor's 10-tick window but waits twice as long before
	 * it can be triggered again.
	 */
	private int ability2CooldownMaxTime = 100;

	// Unibeam
	private int ability3MaxTime = 10;
	/**
	 * The power-down sound is keyed to this cooldown counter reaching 40, which is well after the
	 * 10-tick beam window ends.
	 */
	private int ability3CooldownMaxTime = 500;

	// Use Weapon
	private int ability4MaxTime = 4;
	/**
	 * The counter runs from 0 to 3 inside this window, and onArmorTick passes it to the arsenal
	 * call as the current step.
	 */
	private int ability4CooldownMaxTime = 100;

	// Select Weapon
	private int ability5MaxTime = 1;
	/**
	 * onArmorTick only counts and saves the ability5 counters. The actual gadget change happens at
	 * once in suitAbility5.
	 */
	private int ability5CooldownMaxTime = 30;

	// Equip Ability
	private int equipAbilityMaxTime = 1;
	/**
	 * JARVIS assist runs on exactly one tick per trigger.
	 */
	private int equipAbilityCooldownMaxTime = 10;

	// Utility Ability
	private int utilityAbilityMaxTime = 1;
	/**
	 * The helmet toggle itself happens inside utilityAbility. The one-tick window does nothing,
	 * and only the 10-tick cooldown limits how often the toggle can be reused.
	 */
	private int utilityAbilityCooldownMaxTime = 10;

	// Special Ability
	private int specialAbilityMaxTime = 1;
	/**
	 * renderAbilityStatus scales this cooldown to a bar of 0 to 7 pixels. It reaches 7, and turns
	 * green, only at the full 1000.
	 */
	private int specialAbilityCooldownMaxTime = 1000;

	private int energyMax = 1000;

	private int rechargeMax = 1000;

	/**
	 * These are the values stored in "CurrentGadget". suitAbility5 cycles them in the order 1, 2,
	 * 3, 5, while renderAbilityStatus and onArmorTick compare against them, so a change to one
	 * string affects all three.
	 */
	private String gadget1Tag = "ShoulderGun";
	private String gadget2Tag = "Missile2";
	private String gadget3Tag = "Flare";
	private String gadget5Tag = "Donning";

	public Mark13()
	{

	}

	/**
	 * This index is built into every texture path in getArmorIconName, giving paths such as
	 * mark13/mark13_1_0.png.
	 */
	@Override
	public int getIndex()
	{
		return 13;
	}

	@Override
	public int getTier()
	{
		return 5;
	}

	@Override
	public double getDefense()
	{
		return SuitDefenseTypes.high;
	}

	@Override
	public SuitInfo getSuitInfo()
	{
		return new SuitInfo(LegendsDurability.highDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}

	/**
	 * This role matches the "Class: Healer" line in generatePowersTag, so the two must be changed
	 * together.
	 */
	@Override
	public String getRoleType(EntityPlayer player)
	{
		return LegendsRoleType.class_Healer;
	}

	@Override
	public Color getHeatVisionColor(EntityPlayer player)
	{
		return Color.RED;
	}

	/**
	 * Picks the model texture from the armor layer and how worn the stack is. Players and stands
	 * get the path, and any other entity gets null.
	 */
	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
	{
		// Leggings use layer 2 and every other slot uses layer 1.
		int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
		// Wear stage 2 applies once damage passes three quarters of max damage, and stage 1 once
		// it passes half, both using integer division. For max 400: damage 301 gives 2, 250 gives
		// 1, and 200 gives 0.
		int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
		String defaultTexture = "sum:textures/models/armors/ironman/mark" + getIndex() + "/mark" + getIndex() + "_" + layer + "_" + damageAmount + ".png";
		String defaultTextureFix = "sum:textures/models/armors/ironman/mark" + getIndex() + "/mark" + getIndex() + "_" + layer + "_" + "fix" + ".png";
		if (entity instanceof EntityPlayer) { return defaultTexture; }
		if (entity instanceof EntityStand) { return defaultTexture; }
		return null;
	}

	@Override
	public int getModelID(EntityLivingBase entity)
	{
		return 133;
	}

	/**
	 * The hex string is converted by LegendsRenderHelper into the Vec3 colour returned for
	 * repulsor effects.
	 */
	@Override
	public Vec3 getRepulsorColor(EntityPlayer player)
	{
		return LegendsRenderHelper.getColorFromHex("FFA500");
	}

	/**
	 * Runs only for a stack with no tag compound, so calling it every tick from onArmorTick never
	 * resets live counters. Each window counter and each cooldown starts at its max, so nothing
	 * runs until a trigger, and the first trigger of every ability succeeds.
	 */
	@Override
	public void setTags(ItemStack itemstack, EntityPlayer player, World world)
	{
		if (!itemstack.func_77942_o())
		{
			// Generic/Arsenal
			super.setTags(itemstack, player, world);

			// The compound is attached before the writes below so that each write through the
			// stack's tag lands in it.
			NBTTagCompound nbt = new NBTTagCompound();
			itemstack.func_77982_d(nbt);

			// Ability 1
			itemstack.func_77978_p().func_74768_a(ability1Tag, ability1MaxTime);

			// Ability 1 Cooldown
			itemstack.func_77978_p().func_74768_a(ability1CooldownTag, ability1CooldownMaxTime);

			// Ability 2
			itemstack.func_77978_p().func_74768_a(ability2Tag, ability2MaxTime);

			// Ability 2 Cooldown
			itemstack.func_77978_p().func_74768_a(ability2CooldownTag, ability2CooldownMaxTime);

			// Ability 3
			itemstack.func_77978_p().func_74768_a(ability3Tag, ability3MaxTime);

			// Ability 3 Cooldown
			itemstack.func_77978_p().func_74768_a(ability3CooldownTag, ability3CooldownMaxTime);

			// Ability 4
			itemstack.func_77978_p().func_74768_a(ability4Tag, ability4MaxTime);

			// Ability 4 Cooldown
			itemstack.func_77978_p().func_74768_a(ability4CooldownTag, ability4CooldownMaxTime);

			// Ability 5
			itemstack.func_77978_p().func_74768_a(ability5Tag, ability5MaxTime);

			// Ability 5 Cooldown
			itemstack.func_77978_p().func_74768_a(ability5CooldownTag, ability5CooldownMaxTime);

			// Equip Ability
			itemstack.func_77978_p().func_74768_a(equipAbilityTag, equipAbilityMaxTime);

			// Equip Ability Cooldown
			itemstack.func_77978_p().func_74768_a(equipAbilityCooldownTag, equipAbilityCooldownMaxTime);

			// Utility Ability
			itemstack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbilityMaxTime);

			// Utility Ability Cooldown
			itemstack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldownMaxTime);

			// Special Ability
			itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime);

			// Special Ability Cooldown
			itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);

			// Ability String
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");

			// Powered
			itemstack.func_77978_p().func_74768_a("Powered", 0);

			// Energy
			itemstack.func_77978_p().func_74768_a("Energy", 1000);

			// Recharge
			itemstack.func_77978_p().func_74768_a("Recharge", 0);
		}
	}

	/**
	 * Draws the current ability's cooldown bar, the special ability's bar and the selected gadget
	 * icon. Nothing is drawn unless an Iron Man suit is worn and the slot-2 stack has a tag.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
	{
		ResourceLocation bar1 = new ResourceLocation("legends", "textures/gui/charge_bar.png");
		ResourceLocation bar2 = new ResourceLocation("sum", "textures/gui/ironman/gadgetsicon.png");
		int scale = 0;
		int scale2 = 0;

		if (SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o())
		{
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
			int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

			// Each cooldown is first scaled to 0..55 and then to 90 percent of that, truncating at
			// both steps. Cooldown 25 of 50 gives 27, then 24 pixels. A full cooldown gives 55,
			// then 49.5, drawn as 49.
			int ability1 = (int) (((float) ability1Cooldown / (float) ability1CooldownMaxTime) * 55.0F);
			int ability2 = (int) (((float) ability2Cooldown / (float) ability2CooldownMaxTime) * 55.0F);
			int ability3 = (int) (((float) ability3Cooldown / (float) ability3CooldownMaxTime) * 55.0F);
			int ability4 = (int) (((float) ability4Cooldown / (float) ability4CooldownMaxTime) * 55.0F);
			int ability5 = (int) (((float) ability5Cooldown / (float) ability5CooldownMaxTime) * 55.0F);
			int equipAbility = (int) (((float) equipAbilityCooldown / (float) equipAbilityCooldownMaxTime) * 55.0F);
			int utilityAbility = (int) (((float) utilityAbilityCooldown / (float) utilityAbilityCooldownMaxTime) * 55.0F);
			// The special bar uses 8 steps instead of 55. Cooldown 1000 gives 8 and then scale2 7.
			// Cooldown 999 gives 7.992, truncated to 7 and then to 6.
			int specialAbility = (int) (((float) specialAbilityCooldown / (float) specialAbilityCooldownMaxTime) * 8.0F);

			// The special ability has its own bar below, so when it is current no branch matches.
			// That, like an empty or unknown CurrentAbility, leaves scale at 0, so no blue bar is
			// drawn.
			if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability1CooldownTag))
			{
				scale = (int) (((float) ability1 / 100.0F) * 90.0F);
			} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability2CooldownTag))
			{
				scale = (int) (((float) ability2 / 100.0F) * 90.0F);
			} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability3CooldownTag))
			{
				scale = (int) (((float) ability3 / 100.0F) * 90.0F);
			} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability4CooldownTag))
			{
				scale = (int) (((float) ability4 / 100.0F) * 90.0F);
			} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability5CooldownTag))
			{
				scale = (int) (((float) ability5 / 100.0F) * 90.0F);
			} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(equipAbilityCooldownTag))
			{
				scale = (int) (((float) equipAbility / 100.0F) * 90.0F);
			} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(utilityAbilityCooldownTag))
			{
				scale = (int) (((float) utilityAbility / 100.0F) * 90.0F);
			}

			// scale2 does not depend on CurrentAbility, so the special bar is drawn whenever this
			// block runs.
			scale2 = (int) (((float) specialAbility / 100.0F) * 90.0F);

			// Gadget icons appear only at helmet stage 0, the same stage that gates the HUD
			// overlay and enhanced vision.
			if (PlayerHelper.getHelmetStage(player) == 0)
			{
				// Each gadget takes an 18x14 cell from the gadget sheet at u = 0, 18, 38 or 74,
				// each with its own x offset. An empty or unknown gadget draws no icon.
				if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget1Tag))
				{
					{
						gui.minecraft.func_110434_K().func_110577_a(bar2);
						gui.func_73729_b(posX - 20, posY - 18, 0, 0, 18, 14);
					}
				} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget2Tag))
				{
					{
						gui.minecraft.func_110434_K().func_110577_a(bar2);
						gui.func_73729_b(posX - 17, posY - 18, 18, 0, 18, 14);
					}
				} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget3Tag))
				{
					{
						gui.minecraft.func_110434_K().func_110577_a(bar2);
						gui.func_73729_b(posX - 18, posY - 18, 38, 0, 18, 14);
					}
				} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget5Tag))
				{
					{
						gui.minecraft.func_110434_K().func_110577_a(bar2);
						gui.func_73729_b(posX - 18, posY - 18, 74, 0, 18, 14);
					}
				}
			}

			gui.minecraft.func_110434_K().func_110577_a(bar1);
			// The bar's top moves up by its height, so it grows upward from posY - 8. The texture
			// column comes from ClassColors.blue, at row 6 and width 3.
			gui.func_73729_b(posX + 13, posY - 8 - scale, ClassColors.blue, 6, 3, scale);

			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(bar1);
			// The special bar starts 53 pixels above the ability bar. It is green only at scale2
			// 7, which needs the full 1000-tick cooldown, and red for any shorter wait.
			if (scale2 == 7)
			{
				gui.func_73729_b(posX + 13, posY - 61 - scale2, ClassColors.green, 6, 3, scale2);
			} else
			{
				gui.func_73729_b(posX + 13, posY - 61 - scale2, ClassColors.red, 6, 3, scale2);
			}
			GL11.glPopMatrix();
		}
	}

	/**
	 * Draws full-screen HUD layers, but only when slot 3 holds an item and the helmet stage is 0.
	 * The order is the base HUD, then the target readout and info frame unless tracking is active,
	 * then the energy gauge and at most one warning layer.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY)
	{
		if (player.func_82169_q(3) != null)
		{
			if (PlayerHelper.getHelmetStage(player) == 0)
			{
				// Blending is turned on and depth test, alpha test and depth writes are turned
				// off, so the textured quad lies over everything already drawn. Each of these
				// states is switched back after the draw.
				GL11.glPushMatrix();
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
				// Four vertices span the whole scaled screen with UVs from 0 to 1, so the HUD
				// texture is stretched over the full screen at z -90.
				tessellator.func_78374_a(0, resolution.func_78328_b(), -90, 0, 1);
				tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90, 1, 1);
				tessellator.func_78374_a(resolution.func_78326_a(), 0, -90, 1, 0);
				tessellator.func_78374_a(0, 0, -90, 0, 0);
				tessellator.func_78381_a();

				GL11.glDepthMask(true);
				GL11.glEnable(GL11.GL_DEPTH_TEST);
				GL11.glEnable(GL11.GL_ALPHA_TEST);
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

				GL11.glDisable(GL11.GL_BLEND);
				GL11.glPopMatrix();

				// The target readout and info frame are skipped while the tracking ability is
				// active.
				if (!AbilityHelper.isAbilityActive(player, Ability.tracking))
				{
					Minecraft mc = Minecraft.func_71410_x();

					final int width = resolution.func_78326_a();
					final int height = resolution.func_78328_b();

					// For a 480x270 scaled screen, x = 480/45 + 10 = 20 and y = 270/16 = 16, and
					// the three text lines sit 10 pixels apart starting at y + 5.
					int x = width / 45 + 10;
					int y = height / 16;

					int color = Color.CYAN.getRGB();
					// Telescopic vision widens the target lookup from 30 to 70.
					Entity target = LegendsHelper.getTarget(player, AbilityHelper.isAbilityActive(player, Ability.telescopicVision) ? 70.0D : 30.0D);

					String identity = "Identified: " + LegendsHelper.getTargetName(player, target);
					if (LegendsHelper.getTargetName(player, target) != "")
					{
						mc.field_71466_p.func_78276_b(identity, (int) x, (int) (y + 5), color);
					}
					String health = "Health: " + LegendsHelper.getTargetHealth(player, target);
					// The health and distance lines are shown only for positive values, so zero
					// values are left out.
					if (LegendsHelper.getTargetHealth(player, target) > 0)
					{
						mc.field_71466_p.func_78276_b(health, (int) x, (int) (y + 15), color);
					}
					String distance = "Distance: " + LegendsHelper.getTargetDistance(player, target);
					if (LegendsHelper.getTargetDistance(player, target) > 0)
					{
						mc.field_71466_p.func_78276_b(distance, (int) x, (int) (y + 25), color);
					}

					mc.field_71424_I.func_76319_b();

					// The info frame is drawn only when the lookup above found a target.
					if (target != null)
					{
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
						tessellator.func_78374_a(0, resolution.func_78328_b(), -90, 0, 1);
						tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90, 1, 1);
						tessellator.func_78374_a(resolution.func_78326_a(), 0, -90, 1, 0);
						tessellator.func_78374_a(0, 0, -90, 0, 0);
						tessellator.func_78381_a();

						GL11.glDepthMask(true);
						GL11.glEnable(GL11.GL_DEPTH_TEST);
						GL11.glEnable(GL11.GL_ALPHA_TEST);
						GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

						GL11.glDisable(GL11.GL_BLEND);
						GL11.glPopMatrix();
					}
				}
				// The energy gauge and both warnings below require the slot-2 stack to carry an
				// "Energy" key.
				if (SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("Energy"))
				{
					// Energy is read as a double, and the gauge picks one of eleven textures in
					// bands of 100. Above 900 shows energyBar10, 850 shows energyBar9, and 0 or
					// below shows energyBar0.
					double energy = player.func_82169_q(2).func_77978_p().func_74769_h("Energy");
						{
							GL11.glPushMatrix();
							GL11.glEnable(GL11.GL_BLEND);
							GL11.glClearDepth(1.0D);
							GL11.glDisable(GL11.GL_DEPTH_TEST);
							GL11.glDisable(GL11.GL_ALPHA_TEST);
							GL11.glDepthMask(false);
							GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
							GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

							if (energy > 900)
							{
								Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar10);
							} else if (energy <= 900 && energy > 800)
							{
								Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar9);
							} else if (energy <= 800 && energy > 700)
							{
								Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar8);
							} else if (energy <= 700 && energy > 600)
							{
								Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar7);
							} else if (energy <= 600 && energy > 500)
							{
								Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar6);
							} else if (energy <= 500 && energy > 400)
							{
								Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar5);
							} else if (energy <= 400 && energy > 300)
							{
								Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar4);
							} else if (energy <= 300 && energy > 200)
							{
								Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar3);
							} else if (energy <= 200 && energy > 100)
							{
								Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar2);
							} else if (energy <= 100 && energy > 0)
							{
								Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar1);
							} else
							{
								Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar0);
							}

							Tessellator tessellator1 = Tessellator.field_78398_a;
							tessellator1.func_78382_b();
							// Unlike the other HUD layers, this quad is placed at z 90 rather than
							// -90.
							tessellator1.func_78374_a(0, resolution.func_78328_b(), 90, 0, 1);
							tessellator1.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), 90, 1, 1);
							tessellator1.func_78374_a(resolution.func_78326_a(), 0, 90, 1, 0);
							tessellator1.func_78374_a(0, 0, 90, 0, 0);
							tessellator1.func_78381_a();

							GL11.glDepthMask(true);
							GL11.glEnable(GL11.GL_DEPTH_TEST);
							GL11.glEnable(GL11.GL_ALPHA_TEST);
							GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

							GL11.glDisable(GL11.GL_BLEND);
							GL11.glPopMatrix();
						}
						// Low health, under 4, takes priority. The environment warning shows only
						// when health is at least 4 and isInUnsuitableEnvironment holds.
						if (player.func_110143_aJ() < 4.0F)
						{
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
							tessellator.func_78374_a(0, resolution.func_78328_b(), -90, 0, 1);
							tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90, 1, 1);
							tessellator.func_78374_a(resolution.func_78326_a(), 0, -90, 1, 0);
							tessellator.func_78374_a(0, 0, -90, 0, 0);
							tessellator.func_78381_a();

							GL11.glDepthMask(true);
							GL11.glEnable(GL11.GL_DEPTH_TEST);
							GL11.glEnable(GL11.GL_ALPHA_TEST);
							GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

							GL11.glDisable(GL11.GL_BLEND);
							GL11.glPopMatrix();
						} else if (isInUnsuitableEnvironment(player))
						{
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
							tessellator.func_78374_a(0, resolution.func_78328_b(), -90, 0, 1);
							tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90, 1, 1);
							tessellator.func_78374_a(resolution.func_78326_a(), 0, -90, 1, 0);
							tessellator.func_78374_a(0, 0, -90, 0, 0);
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

	/**
	 * Runs the suit's per-tick logic. The slot-2 stack gets its counters and ability effects
	 * first. After that, passive powers, immunities and weaknesses apply on every call that passes
	 * the wear and canUseArmor checks.
	 */
	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack)
	{
		super.onArmorTick(onArmorType, player, world, logical, slot, itemStack);

		if (SuitCheckerHelper.isWearingIronMan(player) && LegendsHelper.canUseArmor(player))
		{
			// Creates the counters on the first tick and does nothing on later ticks.
			setTags(itemStack, player, world);
			// This is a reference comparison. Only the stack in slot 2 holds the counters, so
			// calls made for any other stack skip this block.
			if (itemStack == player.func_82169_q(2))
			{

				// ABILITY 1
				int ability1 = itemStack.func_77978_p().func_74762_e(ability1Tag);
				int ability1Cooldown = itemStack.func_77978_p().func_74762_e(ability1CooldownTag);

				// ABILITY 2
				int ability2 = itemStack.func_77978_p().func_74762_e(ability2Tag);
				int ability2Cooldown = itemStack.func_77978_p().func_74762_e(ability2CooldownTag);

				// ABILITY 3
				int ability3 = itemStack.func_77978_p().func_74762_e(ability3Tag);
				int ability3Cooldown = itemStack.func_77978_p().func_74762_e(ability3CooldownTag);

				// ABILITY 4
				int ability4 = itemStack.func_77978_p().func_74762_e(ability4Tag);
				int ability4Cooldown = itemStack.func_77978_p().func_74762_e(ability4CooldownTag);

				// ABILITY 5
				int ability5 = itemStack.func_77978_p().func_74762_e(ability5Tag);
				int ability5Cooldown = itemStack.func_77978_p().func_74762_e(ability5CooldownTag);

				// EQUIP ABILITY
				int equipAbility = itemStack.func_77978_p().func_74762_e(equipAbilityTag);
				int equipAbilityCooldown = itemStack.func_77978_p().func_74762_e(equipAbilityCooldownTag);

				// UTILITY ABILITY
				int utilityAbility = itemStack.func_77978_p().func_74762_e(utilityAbilityTag);
				int utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(utilityAbilityCooldownTag);

				// SPECIAL ABILITY
				int specialAbility = itemStack.func_77978_p().func_74762_e(specialAbilityTag);
				int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(specialAbilityCooldownTag);

				// Energy Management
				if (!world.field_72995_K)
				{
					// Cooldowns
					if (ability1Cooldown < ability1CooldownMaxTime)
					{
						// Cooldowns advance only on the server and stop at their max. That max is
						// the ready state every trigger method tests for.
						ability1Cooldown++;
					}

					if (ability2Cooldown < ability2CooldownMaxTime)
					{
						ability2Cooldown++;
					}

					if (ability3Cooldown < ability3CooldownMaxTime)
					{
						ability3Cooldown++;
					}

					if (ability4Cooldown < ability4CooldownMaxTime)
					{
						ability4Cooldown++;
					}

					if (ability5Cooldown < ability5CooldownMaxTime)
					{
						ability5Cooldown++;
					}

					// Equip Ability
					if (equipAbilityCooldown < equipAbilityCooldownMaxTime)
					{
						equipAbilityCooldown++;
					}

					// Utility Ability
					if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime)
					{
						utilityAbilityCooldown++;
					}

					// Special Ability
					if (specialAbilityCooldown < specialAbilityCooldownMaxTime)
					{
						specialAbilityCooldown++;
					}

					// Energy drain and recharge are left to IronMan. It receives 2 and 10 as this
					// suit's settings, plus the powered and environment state.
					IronMan.energyManagement(player, itemStack, 2, 10, isPowered(player), isInUnsuitableEnvironment(player));
				}

				// TICK ONLY IF ABILITY CAN BE USED
				if (ability1 < ability1MaxTime)
				{
					// After a trigger sets both counters to 0, tick k sees the cooldown at k and
					// the window counter at k - 1, so the window covers cooldown 1 to 10. The
					// sound plays at 1, the repulsor fires at 6 to 10, and 2 energy is taken only
					// at 10. The window advances even with energy of 90 or less.
					LegendsHelper.getTarget(player, 50);

					if (PlayerHelper.hasCurrentAbility(player) && IronMan.getEnergy(player, itemStack) > 90)
					{
						if (ability1Cooldown <= 1)
						{
							player.field_70170_p.func_72956_a(player, "sum:repulsor", 1.0F, 1.0F);
						}

						if (ability1Cooldown > 5)
						{
							PowersHandler.repulsor(player, 10, 0, true, ability1Cooldown, false);

							if (ability1Cooldown > 9)
							{
								IronMan.consumeEnergy(player, itemStack, 2);
							}
						}
					}

					ability1++;
				}

				if (ability2 < ability2MaxTime)
				{
					LegendsHelper.getTarget(player, 50);

					// Uses the same timing as the repulsor but needs at least 100 energy and takes
					// 5 on the window's last tick.
					if (PlayerHelper.hasCurrentAbility(player) && IronMan.getEnergy(player, itemStack) >= 100)
					{

						if (ability2Cooldown <= 1)
						{
							player.field_70170_p.func_72956_a(player, "sum:repulsor", 2.0F, 1.0F);
						}

						if (ability2Cooldown > 5)
						{
							PowersHandler.secondaryRepulsor(player, 20, 1, true, ability2Cooldown, false);

							if (ability2Cooldown > 9)
							{
								IronMan.consumeEnergy(player, itemStack, 5);
							}
						}
					}
					ability2++;
				}

				if (ability3 < ability3MaxTime)
				{
					LegendsHelper.getTarget(player, 50);

					// The unibeam checks for 500 energy here as well as in suitAbility3, and takes
					// all 500 on the window's last tick, at cooldown 10.
					if (PlayerHelper.hasCurrentAbility(player) && IronMan.getEnergy(player, itemStack) >= 500)
					{

						if (ability3Cooldown <= 1)
						{
							player.field_70170_p.func_72956_a(player, "sum:repulsor", 2.0F, 1.0F);
						}

						if (ability3Cooldown > 5)
						{
							PowersHandler.unibeam(player, 30, 8, true, ability3Cooldown);

							if (ability3Cooldown > 9)
							{
								IronMan.consumeEnergy(player, itemStack, 500);
							}
						}
					}
					ability3++;
				}

				// This check sits outside the window, so the power-down sound plays when the
				// cooldown counter equals 40. That is 30 ticks after the beam window ends, and it
				// happens once per cooldown cycle because the counter stops at 500.
				if (ability3Cooldown == 40)
				{
					player.field_70170_p.func_72956_a(player, "sum:unibeampowerdown", 1.0F, 1.0F);
				}

				if (ability4 < ability4MaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{
						// The arsenal handler receives the selected gadget string and the step, 0
						// to 3, within the 4-tick window.
						PowersHandler.ironManArsenal(player, player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget"), ability4);
					}
					ability4++;
				}

				if (ability5 < ability5MaxTime)
				{
					ability5++;
				}

				if (equipAbility < equipAbilityMaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{
						// JARVIS assist runs only on the single tick of the equip window.
						IronMan.jarvisAssist(player);
					}
					equipAbility++;
				}

				if (utilityAbility < utilityAbilityMaxTime)
				{
					utilityAbility++;
				}

				if (specialAbility < specialAbilityMaxTime)
				{
					// Micro projectiles are fired on the one tick of the special window, with 5
					// passed to the handler.
					if (PlayerHelper.hasCurrentAbility(player) && PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.microProjectiles(player, 5);
					}
					specialAbility++;
				}

				// All sixteen values are written back every tick on both sides. Client-side
				// cooldowns come back unchanged, because only the server branch increments them.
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

			// ~ARMOR POWERS~

			LegendsAbilities.strength(player, 20);

			// The passive values here match the stats listed in generatePowersTag (strength 20,
			// speed 1, jump 1, fortitude 3, fire resistance 1, flight 6), so the two should be
			// changed together.
			LegendsAbilities.speed(player, 1, -1);

			LegendsAbilities.jumpBoost(player, 1);

			LegendsAbilities.fortitude(player, 3);

			LegendsAbilities.fireResistance(player, 1);

			IronMan.flight1(player, 6, isPowered(player), player.func_82169_q(2));

			LegendsAbilities.bulletProof(player);

			// Enhanced vision applies only at helmet stage 0, the same stage that shows the HUD
			// overlay.
			if (PlayerHelper.getHelmetStage(player) == 0)
			{
				LegendsAbilities.enhancedVision(player);
			}

			LegendsImmunities.bleeding(player);

			LegendsImmunities.fearToxin(player);

			// ~WEAKNESSES~

			LegendsWeaknesses.emp(player);

			// A malfunction is triggered only while the suit is powered and getWeaknesses holds,
			// meaning the EMP effect or an unsuitable environment.
			if (IronMan.isPowered(player) && getWeaknesses(player))
			{
				IronMan.malfunction(player, 2);
			}

			// Under a lightning aura, the first tick starts a powered cooldown of 10. While that
			// cooldown is active, every tick whose count is divisible by 1500 triggers a
			// malfunction.
			if (AbilityHelper.isAbilityActive(player, Ability.lightningAura))
			{
				if (!AbilityHelper.isAbilityActive(player, Ability.poweredCooldown))
				{
					PowersHandler.poweredCooldown(player, 10);
				} else if (LegendsHelper.getTicks(player) % 1500 == 0)
				{
					IronMan.malfunction(player, 2);
				}
			}
		}
	}

	/**
	 * Returns true under the EMP effect or in an unsuitable environment. onArmorTick pairs it with
	 * the powered check before calling malfunction.
	 */
	@Override
	public boolean getWeaknesses(EntityPlayer player)
	{
		return player.func_70644_a(LegendsEffects.emp) || isInUnsuitableEnvironment(player);
	}

	/**
	 * Covers deep water or the altitude cap at 500. It feeds the weakness check, the energy
	 * management call and the HUD warning.
	 */
	private boolean isInUnsuitableEnvironment(EntityPlayer player)
	{
		return LegendsMathHelper.isInDeepWater(player) || LegendsMathHelper.altitudeCap(player, 500);
	}

	/**
	 * Pressing the key always records the repulsor as CurrentAbility, even while it is cooling
	 * down. It fires only with a full cooldown: the window counter goes to 0, and the cooldown
	 * resets only if the previous window had reached its max. Example: with cooldown 50 and
	 * counter 10, both become 0, and onArmorTick runs the next ten ticks.
	 */
	@Override
	public void suitAbility1(EntityPlayer player)
	{

		if (SuitCheckerHelper.isWearingIronMan(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);

			int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);

			if (ability1Cooldown >= ability1CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);

				if (ability1 == ability1MaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
				}
			}
		}
	}

	/**
	 * Follows the same trigger rules as suitAbility1, using the secondary repulsor's counters and
	 * its 100-tick cooldown.
	 */
	@Override
	public void suitAbility2(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingIronMan(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);

			int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);

			if (ability2Cooldown >= ability2CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);

				if (ability2 == ability2MaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
				}
			}
		}
	}

	/**
	 * The trigger is refused outright below 500 stored energy, with Energy read here as an
	 * integer. In that case CurrentAbility is also left unchanged, unlike the other triggers.
	 */
	@Override
	public void suitAbility3(EntityPlayer player)
	{

		if (SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 500)
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);

			int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);

			if (ability3Cooldown >= ability3CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);

				if (ability3 == ability3MaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
				}
			}
		}
	}

	/**
	 * An empty gadget defaults to the first one, so using a weapon before any selection still has
	 * a gadget to pass on. The usual trigger rules then follow with the 100-tick cooldown.
	 */
	@Override
	public void suitAbility4(EntityPlayer player)
	{

		if (SuitCheckerHelper.isWearingIronMan(player))
		{
			if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(""))
			{
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget1Tag);
			}

			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);

			int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);

			if (ability4Cooldown >= ability4CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);

				if (ability4 == ability4MaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
				}
			}
		}
	}

	/**
	 * Changes the gadget at once, without touching counters or CurrentAbility. Empty goes to
	 * gadget1, then 2, 3, 5 and back to 1. Any other stored value is left as it is.
	 */
	@Override
	public void suitAbility5(EntityPlayer player)
	{

		if (SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o())
		{
			if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(""))
			{
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget1Tag);
			} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget1Tag))
			{
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget2Tag);
			} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget2Tag))
			{
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget3Tag);
			} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget3Tag))
			{
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget5Tag);
			} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget5Tag))
			{
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget1Tag);
			}
		}
	}

	/**
	 * Follows the common trigger rules with a 10-tick cooldown. onArmorTick then runs JARVIS
	 * assist on the one tick of the window.
	 */
	@Override
	public void equipAbility(EntityPlayer player)
	{

		if (SuitCheckerHelper.isWearingIronMan(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);

			int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);

			if (equipAbilityCooldown >= equipAbilityCooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);

				if (equipAbility == equipAbilityMaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
				}
			}
		}
	}

	/**
	 * Toggles the helmet right here, but only once the 10-tick cooldown is full. Stage 0 goes to
	 * stage 1 with toggleHelmet(true), and any other stage goes to stage 4 with
	 * toggleHelmet(false), each with its own sound.
	 */
	@Override
	public void utilityAbility(EntityPlayer player)
	{

		if (SuitCheckerHelper.isWearingIronMan(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);

			int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);

			if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);

				if (utilityAbility == utilityAbilityMaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
				}

				if (PlayerHelper.getHelmetStage(player) == 0)
				{
					PowersHandler.toggleHelmet(player, true);
					PowersHandler.helmetStage(player, 1);
					player.field_70170_p.func_72956_a(player, "sum:ironmanhelmetopen", 2.0F, 1.0F);
				} else
				{
					PowersHandler.toggleHelmet(player, false);
					PowersHandler.helmetStage(player, 4);
					player.field_70170_p.func_72956_a(player, "sum:ironmanhelmetclose", 2.0F, 1.0F);
				}
			}
		}
	}

	/**
	 * Follows the common trigger rules with the 1000-tick cooldown, which is why the HUD bar for
	 * this ability stays red for most of the wait.
	 */
	@Override
	public void specialAbility(EntityPlayer player)
	{

		if (SuitCheckerHelper.isWearingIronMan(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);

			int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

			if (specialAbilityCooldown >= specialAbilityCooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);

				if (specialAbility == specialAbilityMaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
				}
			}
		}
	}

	@Override
	public Item getHelmet()
	{
		return ironManHelmet;
	}

	@Override
	public Item getChestplate()
	{
		return ironManChest;
	}

	@Override
	public Item getLeggings()
	{
		return ironManLegs;
	}

	@Override
	public Item getBoots()
	{
		return ironManBoots;
	}

	/**
	 * Assigns the shared static field and returns it, so a caller can register and store the item
	 * in one expression.
	 */
	@Override
	public Item setHelmetItem(Item item)
	{
		ironManHelmet = item;
		return ironManHelmet;
	}

	@Override
	public Item setChestItem(Item item)
	{
		ironManChest = item;
		return ironManChest;
	}

	@Override
	public Item setLegsItem(Item item)
	{
		ironManLegs = item;
		return ironManLegs;
	}

	@Override
	public Item setBootsItem(Item item)
	{
		ironManBoots = item;
		return ironManBoots;
	}

	@Override
	public int getCost()
	{
		return 34210;
	}

	/**
	 * The upgrade recipe is one of each Mark10 piece plus 50 starkTech. The count is held as a
	 * float and cast to the int 50.
	 */
	@Override
	public List<ItemStack> getMaterials()
	{
		List<ItemStack> materials = Lists.newArrayList();

		float starkAmount = 50;

		materials.add(new ItemStack(Mark10.ironManHelmet, 1));
		materials.add(new ItemStack(Mark10.ironManChest, 1));
		materials.add(new ItemStack(Mark10.ironManLegs, 1));
		materials.add(new ItemStack(Mark10.ironManBoots, 1));
		materials.add(new ItemStack(RegisterItemsSuperHeroes.starkTech, (int) starkAmount));

		return materials;
	}

	/**
	 * Builds the tooltip lines in display order, with bold headers opening each section and empty
	 * strings acting as spacers. The stat lines are fixed text, so they must be kept in step with
	 * onArmorTick and getRoleType by hand.
	 */
	@Override
	public ArrayList generatePowersTag()
	{
		ArrayList<String> powers = new ArrayList<String>();

		powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
		powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Healer");
		powers.add(LegendsChatFormat.bold + "Armor Class: " + LegendsChatFormat.reset + "Advanced");
		powers.add(LegendsChatFormat.bold + "Type: " + LegendsChatFormat.reset + "Velocity Prototype");
		powers.add(LegendsChatFormat.bold + "Predecessor: " + LegendsChatFormat.reset + "Mark 10");
		powers.add(LegendsChatFormat.bold + "Successor: " + LegendsChatFormat.reset + "Mark 19");
		powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
		powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "20");
		powers.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "1");
		powers.add(LegendsChatFormat.bold + "Jump Boost: " + LegendsChatFormat.reset + "1");
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "3");
		powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "1");
		powers.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + "6");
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
		powers.add("- Flares");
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
		powers.add("Streamlined design to be more aerodynamic");
		powers.add("to allow for faster flight. Due to this, the");
		powers.add("tri-laser were removed again.");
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

	/**
	 * The display names returned by this getter and the ones below are inserted into the tooltip
	 * by generatePowersTag.
	 */
	@Override
	public String getAbility1()
	{
		return "Repulsor (V3)";
	}

	@Override
	public String getAbility2()
	{
		return "Secondary Repulsor";
	}

	@Override
	public String getAbility3()
	{
		return "Unibeam (V3)";
	}

	@Override
	public String getAbility4()
	{
		return "Use Weapon";
	}

	@Override
	public String getAbility5()
	{
		return "Select Weapon";
	}

	@Override
	public String getEquipAbility()
	{
		return "J.A.R.V.I.S";
	}

	@Override
	public String getUtilityAbility()
	{
		return "Helmet";
	}

	@Override
	public String getSpecialAbility()
	{
		return "Micro Projectiles";
	}
}
