/*
 * Defines the Mark12 suit on top of IronMan: its stats, textures, HUD drawing, gadget cycling and
 * the timing of eight triggered abilities. All ability state is kept as integer and string tags on
 * the slot-2 armor stack. setTags seeds those tags once, and the key handlers (suitAbility1
 * through specialAbility) rearm a run counter when its cooldown counter is full. onArmorTick
 * advances both counters each tick, fires the effect while a run counter is below its limit, and
 * writes every value back. renderAbilityStatus and renderHelmetOverlay only read the same tags,
 * plus Energy, to draw bars, gadget icons and full-screen overlays.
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
 * Each ability uses a pair of inherited tag names: the ability tag counts ticks of the current run
 * up to its MaxTime, and the cooldown tag counts ticks since the last activation up to its
 * CooldownMaxTime.
 */
public class Mark12 extends IronMan implements IJarvis, IHeatVision
{
	/**
	 * Static, so every Mark12 instance shares the same four armor items. They are assigned only
	 * through setHelmetItem and the other setters and stay null until those setters are called.
	 */
	public static Item ironManHelmet;
	public static Item ironManChest;
	public static Item ironManLegs;
	public static Item ironManBoots;

	/**
	 * Run length and rearm delay in ticks for ability 1. After a press the repulsor run lasts 10
	 * ticks, and another press takes effect only once the cooldown counter, reset to 0 by that
	 * press, has climbed back to 50.
	 */
	private int ability1MaxTime = 10;
	private int ability1CooldownMaxTime = 50;

	private int ability2MaxTime = 10;
	private int ability2CooldownMaxTime = 100;

	/**
	 * The unibeam's long 500-tick cooldown also drives the power-down sound in onArmorTick, which
	 * plays when its cooldown counter equals 40.
	 */
	private int ability3MaxTime = 10;
	private int ability3CooldownMaxTime = 500;

	/**
	 * Ability 4 runs for 4 ticks, and the run counter (0 to 3) is passed to the arsenal call as
	 * its step value.
	 */
	private int ability4MaxTime = 4;
	private int ability4CooldownMaxTime = 100;

	/**
	 * Abilities 5, equip and utility have one-tick runs; the onArmorTick blocks for abilities 5
	 * and utility only advance the counter, and the utility key handler toggles the helmet
	 * directly.
	 */
	private int ability5MaxTime = 1;
	private int ability5CooldownMaxTime = 30;

	private int equipAbilityMaxTime = 1;
	private int equipAbilityCooldownMaxTime = 10;

	private int utilityAbilityMaxTime = 1;
	private int utilityAbilityCooldownMaxTime = 10;

	/**
	 * The special cooldown is drawn on its own bar scaled to 8 units, so only a full 1000-tick
	 * recharge reaches the length drawn in green.
	 */
	private int specialAbilityMaxTime = 1;
	private int specialAbilityCooldownMaxTime = 1000;

	private int energyMax = 1000;
	private int rechargeMax = 1000;

	/**
	 * Stored in the CurrentGadget tag. suitAbility5 cycles through them in the order 1, 2, 3, 4,
	 * 5, 1; renderAbilityStatus picks the matching icon, and onArmorTick passes the current one to
	 * the arsenal call.
	 */
	private String gadget1Tag = "ShoulderGun";
	private String gadget2Tag = "Missile2";
	private String gadget3Tag = "Flare";
	private String gadget4Tag = "Laser3";
	private String gadget5Tag = "Donning";

	/**
	 * Also builds the "mark12" folder and file prefix in getArmorIconName, so changing it changes
	 * which texture files are looked up.
	 */
	@Override
	public int getIndex()
	{
		return 12;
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

	/**
	 * Uses the high durability tier with the ratio defense type and the no-enchant setting.
	 */
	@Override
	public SuitInfo getSuitInfo()
	{
		return new SuitInfo(LegendsDurability.highDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}

	/**
	 * The same for every player. The "Class: Healer" line in generatePowersTag is separate literal
	 * text, so changing one leaves the other as it is.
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
	 * Builds the texture path from the piece type and how worn the stack is. Players and
	 * EntityStand get the same path; any other entity gets null.
	 */
	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
	{
		// Leggings use layer 2 and every other piece layer 1. Wear tier 2 applies when damage
		// exceeds max/2 + max/4 (integer division), tier 1 when it exceeds max/2, else 0. With max
		// 400 the thresholds are 300 and 200, so damage 250 gives tier 1.
		int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2, damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
		// For example, a chestplate at damage 250 of 400 gives
		// "sum:textures/models/armors/ironman/mark12/mark12_1_1.png".
		String defaultTexture = "sum:textures/models/armors/ironman/mark" + getIndex() + "/" + "mark" + getIndex() + "_"  + layer + "_" + damageAmount + ".png";

		if (entity instanceof EntityPlayer) {
			return defaultTexture;
		} else if (entity instanceof EntityStand) {
			return defaultTexture;
		}
		return null;
	}

	@Override
	public int getModelID(EntityLivingBase entity)
	{
		return 132;
	}

	/**
	 * Converted by the helper from the hex string into a Vec3 color.
	 */
	@Override
	public Vec3 getRepulsorColor(EntityPlayer player)
	{
		return LegendsRenderHelper.getColorFromHex("FFA500");
	}

	/**
	 * Runs only when the stack has no tag compound, so calling it every tick from onArmorTick
	 * leaves existing counters alone. After the super call, a new compound is attached and the
	 * values below are written into it.
	 */
	@Override
	public void setTags(ItemStack itemstack, EntityPlayer player, World world)
	{
		if(!itemstack.func_77942_o())
		{
			super.setTags(itemstack, player, world);
			NBTTagCompound nbt;
			nbt = new NBTTagCompound();
			itemstack.func_77982_d(nbt);

			// Each run counter starts at its MaxTime and each cooldown at its CooldownMaxTime.
			// That means the ability starts idle and fully recharged, so the first key press arms
			// it immediately.
			itemstack.func_77978_p().func_74768_a(this.ability1Tag, ability1MaxTime);
			itemstack.func_77978_p().func_74768_a(this.ability1CooldownTag, ability1CooldownMaxTime);

			itemstack.func_77978_p().func_74768_a(this.ability2Tag, ability2MaxTime);
			itemstack.func_77978_p().func_74768_a(this.ability2CooldownTag, ability2CooldownMaxTime);

			itemstack.func_77978_p().func_74768_a(this.ability3Tag, ability3MaxTime);
			itemstack.func_77978_p().func_74768_a(this.ability3CooldownTag, ability3CooldownMaxTime);

			itemstack.func_77978_p().func_74768_a(this.ability4Tag, ability4MaxTime);
			itemstack.func_77978_p().func_74768_a(this.ability4CooldownTag, ability4CooldownMaxTime);

			itemstack.func_77978_p().func_74768_a(this.ability5Tag, ability5MaxTime);
			itemstack.func_77978_p().func_74768_a(this.ability5CooldownTag, ability5CooldownMaxTime);

			itemstack.func_77978_p().func_74768_a(this.equipAbilityTag, equipAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(this.equipAbilityCooldownTag, equipAbilityCooldownMaxTime);

			itemstack.func_77978_p().func_74768_a(this.utilityAbilityTag, utilityAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(this.utilityAbilityCooldownTag, utilityAbilityCooldownMaxTime);

			itemstack.func_77978_p().func_74768_a(this.specialAbilityTag, specialAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(this.specialAbilityCooldownTag, specialAbilityCooldownMaxTime);

			// CurrentAbility starts empty, so no cooldown bar branch matches until a key handler
			// sets it. Energy starts at 1000, with Recharge and Powered at 0.
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
			itemstack.func_77978_p().func_74768_a("Powered", 0);

			itemstack.func_77978_p().func_74768_a("Energy", 1000);
			itemstack.func_77978_p().func_74768_a("Recharge", 0);
		}
	}

	/**
	 * Client-only drawing of the gadget icon and two vertical cooldown bars next to the ability
	 * bar at posX/posY. It reads the slot-2 stack's tags and changes nothing.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
	{
		ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
		ResourceLocation gadgetsTexture = new ResourceLocation("sum", "textures/gui/ironman/gadgetsicon.png");
		int length = 0, length2 = 0;

		// Nothing is drawn unless the suit is worn and the slot-2 stack already has a tag
		// compound, which also keeps the tag reads below from seeing a missing compound.
		if (SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o())
		{
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag);
			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2CooldownTag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3CooldownTag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4CooldownTag);
			int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5CooldownTag);

			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityCooldownTag);

			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);

			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag);


			// Each cooldown becomes a 0 to 55 scale. For example, ability 2 at cooldown 50 of 100
			// gives (int)(0.5 × 55) = 27.
			int ability1 = (int) ((float)ability1Cooldown / (float)ability1CooldownMaxTime * 55F);
			int ability2 = (int) ((float)ability2Cooldown / (float)ability2CooldownMaxTime * 55F);
			int ability3 = (int) ((float)ability3Cooldown / (float)ability3CooldownMaxTime * 55F);
			int ability4 = (int) ((float)ability4Cooldown / (float)ability4CooldownMaxTime * 55F);
			int ability5 = (int) ((float)ability5Cooldown / (float)ability5CooldownMaxTime * 55F);

			int equipAbility = (int) ((float)equipAbilityCooldown / (float)equipAbilityCooldownMaxTime * 55F);

			int utilityAbility = (int) ((float)utilityAbilityCooldown / (float)utilityAbilityCooldownMaxTime * 55F);

			// The special ability is scaled to 0 to 8 instead. A cooldown of 875 to 999 gives 7,
			// and only a full 1000 gives 8.
			int specialAbility = (int) ((float)specialAbilityCooldown / (float)specialAbilityCooldownMaxTime * 8F);

			// The bar follows whichever ability was pressed last (CurrentAbility). The special tag
			// is tested in the first branch, so when it is current this branch matches and the bar
			// shows ability 1's cooldown. If nothing matches, length stays 0 and the bar is empty.
			if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability1CooldownTag) ||
					player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)) {
				// The 0 to 55 value is rescaled by 0.9, so a full cooldown draws 49 pixels;
				// ability 2's 27 becomes 24.
				length = (int) (((float)ability1) / 100F * 90F);
			} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability2CooldownTag) ||
					player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)) {
				length = (int) (((float)ability2) / 100F * 90F);
			} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability3CooldownTag) ||
					player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)) {
				length = (int) (((float)ability3) / 100F * 90F);
			} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability4CooldownTag) ||
					player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)) {
				length = (int) (((float)ability4) / 100F * 90F);
			} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability5CooldownTag) ||
					player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)) {
				length = (int) (((float)ability5) / 100F * 90F);
			} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.equipAbilityCooldownTag) ||
					player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)) {
				length = (int) (((float)equipAbility) / 100F * 90F);
			} else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.utilityAbilityCooldownTag) ||
					player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)) {
				length = (int) (((float)utilityAbility) / 100F * 90F);
			}

			// Special bar length: 8 becomes (int)7.2 = 7, and 7 becomes (int)6.3 = 6.
			length2 = (int) (((float)specialAbility) / 100F * 90F);

			// Gadget icons are shown only at helmet stage 0. Each gadget takes an 18 by 14 cell at
			// a different horizontal offset of the gadgets texture, with a small per-icon x nudge.
			if (PlayerHelper.getHelmetStage(player) == 0)
			{
				if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(this.gadget1Tag))
				{
					gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
					gui.func_73729_b(posX - 20, posY - 18, 0, 0, 18, 14);
				}
				else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(this.gadget2Tag))
				{
					gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
					gui.func_73729_b(posX - 17, posY - 18, 18, 0, 18, 14);
				}
				else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(this.gadget3Tag))
				{
					gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
					gui.func_73729_b(posX - 18, posY - 18, 38, 0, 18, 14);
				}
				else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(this.gadget4Tag))
				{
					gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
					gui.func_73729_b(posX - 17, posY - 18, 56, 0, 18, 14);
				}
				else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(this.gadget5Tag))
				{
					gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
					gui.func_73729_b(posX - 18, posY - 18, 74, 0, 18, 14);
				}
			}

			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			// The top edge is posY - 8 - length, so the bar keeps a fixed bottom and grows upward
			// as the cooldown recovers. The ClassColors value selects the texture column, and with
			// it the bar color.
			gui.func_73729_b(posX + 13, posY - 8 - length, ClassColors.blue, 6, 3, length);
			GL11.glPushMatrix();
			gui.minecraft.func_110434_K().func_110577_a(statusTexture);
			// length2 is 7 only at a full 1000-tick recharge (see the scaling above), so the
			// special bar turns green exactly when the special can be rearmed and is red
			// otherwise. It sits 53 pixels above the first bar.
			if (length2 == 7)
				gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.green, 6, 3, length2);
			else
				gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.red, 6, 3, length2);
			GL11.glPopMatrix();
		}
	}
	/**
	 * Client-only full-screen HUD layers drawn when a helmet is worn at stage 0. The base HUD is
	 * drawn first, then target readouts and the target frame, then the energy gauge, and finally
	 * one warning layer.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY)
	{
		if (player.func_82169_q(3) != null)
		{
			if (PlayerHelper.getHelmetStage(player) == 0)
			{		
				// Blending is on and depth test, alpha test and depth writes are off, so the
				// translucent texture covers the whole screen regardless of what is behind it. The
				// lines after the draw restore each of these settings.
				GL11.glPushMatrix();
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glClearDepth(1.0);
				GL11.glDisable(GL11.GL_DEPTH_TEST);
				GL11.glDisable(GL11.GL_ALPHA_TEST);
				GL11.glDepthMask(false);
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);			
				Minecraft.func_71410_x().field_71446_o.func_110577_a(defaultHud);
				Tessellator tessellator = Tessellator.field_78398_a;
				tessellator.func_78382_b();
				// Four vertices cover the scaled screen corner to corner with UVs 0 to 1,
				// stretching the texture across any resolution at depth -90.
				tessellator.func_78374_a(0.0D, (double) resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
				tessellator.func_78374_a((double) resolution.func_78326_a(), (double) resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
				tessellator.func_78374_a((double) resolution.func_78326_a(), 0.0D, -90.0D, 1.0D, 0.0D);
				tessellator.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
				tessellator.func_78381_a();		
				GL11.glDepthMask(true);
				GL11.glEnable(GL11.GL_DEPTH_TEST);
				GL11.glEnable(GL11.GL_ALPHA_TEST);
				GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);	
				GL11.glDisable(GL11.GL_BLEND);
				GL11.glPopMatrix();

				// Target readouts and the target frame are skipped while the tracking ability is
				// active.
				if (!AbilityHelper.isAbilityActive(player, Ability.tracking))
				{
					Minecraft mc = Minecraft.func_71410_x();
					int width = resolution.func_78326_a();
					int height = resolution.func_78328_b();
					// Text is placed proportionally to screen size. On a 450 by 240 scaled screen
					// x = 10 + 10 = 20 and y = 15, with lines at y 20, 30 and 40.
					int x = width / 45 + 10;
					int y = height / 16;
					int color = Color.CYAN.getRGB();
					// Looks ahead 70 blocks with telescopic vision active and 30 otherwise. The
					// result may be null, and the readout helpers below are called with it either
					// way.
					Entity target = LegendsHelper.getTarget(player, AbilityHelper.isAbilityActive(player, Ability.telescopicVision) ? 70D : 30D);

					String identity = "Identified: " + LegendsHelper.getTargetName(player, target);
					// Each line is drawn only when it has content: a name, health above 0, or
					// distance above 0. Lines for a missing target are left out without checks
					// here.
					if (LegendsHelper.getTargetName(player, target) != "")
					{
						mc.field_71466_p.func_78276_b(identity, x, y + 5, color);
					}

					String health = "Health: " + LegendsHelper.getTargetHealth(player, target);
					if (LegendsHelper.getTargetHealth(player, target) > 0.0F)
					{
						mc.field_71466_p.func_78276_b(health, x, y + 15, color);
					}

					String distance = "Distance: " + LegendsHelper.getTargetDistance(player, target);
					if (LegendsHelper.getTargetDistance(player, target) > 0)
					{
						mc.field_71466_p.func_78276_b(distance, x, y + 25, color);
					}

					// Closes a section on the client profiler.
					mc.field_71424_I.func_76319_b();

					// The info frame is drawn only when something is targeted.
					if (target != null)
					{
						GL11.glPushMatrix();
						GL11.glEnable(GL11.GL_BLEND);
						GL11.glClearDepth(1.0);
						GL11.glDisable(GL11.GL_DEPTH_TEST);
						GL11.glDisable(GL11.GL_ALPHA_TEST);
						GL11.glDepthMask(false);
						GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
						GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);	
						Minecraft.func_71410_x().field_71446_o.func_110577_a(infoHud);
						tessellator = Tessellator.field_78398_a;
						tessellator.func_78382_b();
						tessellator.func_78374_a(0.0D, (double) resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
						tessellator.func_78374_a((double) resolution.func_78326_a(), (double) resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
						tessellator.func_78374_a((double) resolution.func_78326_a(), 0.0D, -90.0D, 1.0D, 0.0D);
						tessellator.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
						tessellator.func_78381_a();
						GL11.glDepthMask(true);
						GL11.glEnable(GL11.GL_DEPTH_TEST);
						GL11.glEnable(GL11.GL_ALPHA_TEST);
						GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
						GL11.glDisable(GL11.GL_BLEND);
						GL11.glPopMatrix();
					}	
				}

				// The energy gauge needs the Energy key to be present on the slot-2 stack's
				// compound, not just the compound itself.
				if (SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("Energy"))
				{
					double energy = player.func_82169_q(2).func_77978_p().func_74769_h("Energy");

					GL11.glPushMatrix();
					GL11.glEnable(GL11.GL_BLEND);
					GL11.glClearDepth(1.0);
					GL11.glDisable(GL11.GL_DEPTH_TEST);
					GL11.glDisable(GL11.GL_ALPHA_TEST);
					GL11.glDepthMask(false);
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
					GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);	

					// Picks one of eleven textures in bands of 100. For example, 950 selects
					// energyBar10, exactly 900 selects energyBar9, 450 selects energyBar5, and 0
					// or below selects energyBar0.
					if(energy > 900){
						Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar10);
					} else if(energy <= 900 && energy > 800){
						Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar9);
					} else if(energy <= 800 && energy > 700){
						Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar8);
					} else if(energy <= 700 && energy > 600){
						Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar7);
					} else if(energy <= 600 && energy > 500){
						Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar6);
					} else if(energy <= 500 && energy > 400){
						Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar5);
					} else if(energy <= 400 && energy > 300){
						Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar4);
					} else if(energy <= 300 && energy > 200){
						Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar3);
					} else if(energy <= 200 && energy > 100){
						Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar2);
					} else if(energy <= 100 && energy > 0){
						Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar1);
					} else{
						Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar0);
					}
					tessellator = Tessellator.field_78398_a;
					tessellator.func_78382_b();
					// Unlike the other layers, the gauge quad is placed at depth 90.
					tessellator.func_78374_a(0.0D, (double) resolution.func_78328_b(), 90.0D, 0.0D, 1.0D);
					tessellator.func_78374_a((double) resolution.func_78326_a(), (double) resolution.func_78328_b(), 90.0D, 1.0D, 1.0D);
					tessellator.func_78374_a((double) resolution.func_78326_a(), 0.0D, 90.0D, 1.0D, 0.0D);
					tessellator.func_78374_a(0.0D, 0.0D, 90.0D, 0.0D, 0.0D);
					tessellator.func_78381_a();

					GL11.glDepthMask(true);
					GL11.glEnable(GL11.GL_DEPTH_TEST);
					GL11.glEnable(GL11.GL_ALPHA_TEST);
					GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);			
					GL11.glDisable(GL11.GL_BLEND);
					GL11.glPopMatrix();

					// Low health (under 4) takes priority: the vitals warning is shown instead of
					// the environment warning even when both apply.
					if (player.func_110143_aJ() < 4)
					{
						GL11.glPushMatrix();
						GL11.glEnable(GL11.GL_BLEND);
						GL11.glClearDepth(1.0);
						GL11.glDisable(GL11.GL_DEPTH_TEST);
						GL11.glDisable(GL11.GL_ALPHA_TEST);
						GL11.glDepthMask(false);
						GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
						GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);	
						Minecraft.func_71410_x().field_71446_o.func_110577_a(vitalsHud);
						tessellator = Tessellator.field_78398_a;
						tessellator.func_78382_b();
						tessellator.func_78374_a(0.0D, (double) resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
						tessellator.func_78374_a((double) resolution.func_78326_a(), (double) resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
						tessellator.func_78374_a((double) resolution.func_78326_a(), 0.0D, -90.0D, 1.0D, 0.0D);
						tessellator.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
						tessellator.func_78381_a();								
						GL11.glDepthMask(true);
						GL11.glEnable(GL11.GL_DEPTH_TEST);
						GL11.glEnable(GL11.GL_ALPHA_TEST);
						GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);			
						GL11.glDisable(GL11.GL_BLEND);
						GL11.glPopMatrix();
					}
					else if (isInUnsuitableEnvironment(player))
					{
						GL11.glPushMatrix();
						GL11.glEnable(GL11.GL_BLEND);
						GL11.glClearDepth(1.0);
						GL11.glDisable(GL11.GL_DEPTH_TEST);
						GL11.glDisable(GL11.GL_ALPHA_TEST);
						GL11.glDepthMask(false);
						GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
						GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);	
						Minecraft.func_71410_x().field_71446_o.func_110577_a(errorEnvironmentHud);
						tessellator = Tessellator.field_78398_a;
						tessellator.func_78382_b();
						tessellator.func_78374_a(0.0D, (double) resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
						tessellator.func_78374_a((double) resolution.func_78326_a(), (double) resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
						tessellator.func_78374_a((double) resolution.func_78326_a(), 0.0D, -90.0D, 1.0D, 0.0D);
						tessellator.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
						tessellator.func_78381_a();
						GL11.glDepthMask(true);
						GL11.glEnable(GL11.GL_DEPTH_TEST);
						GL11.glEnable(GL11.GL_ALPHA_TEST);
						GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);			
						GL11.glDisable(GL11.GL_BLEND);
						GL11.glPopMatrix();					
					}
				}				
			}
		}
	}

	/**
	 * Per-tick suit logic. It keeps the abilities' counters in the slot-2 stack's tags, runs their
	 * effects, drains and manages energy, and applies passive buffs, immunities and weaknesses.
	 * The key handlers only reset counters; everything timed happens here.
	 */
	@Override
	public void onArmorTick(ArmorType onArmorType,EntityPlayer player, World world, Side logical, int tick, ItemStack itemStack)
	{
		// The base class runs first, before this method reads or seeds any tags.
		super.onArmorTick(onArmorType, player, world, logical, tick, itemStack);

		if (SuitCheckerHelper.isWearingIronMan(player) && LegendsHelper.canUseArmor(player))
		{
			// Seeds the tags on first use so the reads below find values; it does nothing once a
			// compound exists.
			this.setTags(itemStack, player, world);
			// The counter logic runs only for the stack that is the slot-2 piece (compared by
			// reference). The buffs after this block run on every call that passes the outer
			// check.
			if (itemStack == player.func_82169_q(2))
			{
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

				// Cooldowns count up only on the server and stop at their maximum, which is the
				// value the key handlers test with >=. Energy management runs only on the server
				// too.
				if (!world.field_72995_K)
				{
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

					IronMan.energyManagement(player, itemStack, 2, 10, this.isPowered(player), this.isInUnsuitableEnvironment(player));
				}

				// Trace after a press (run counter 0, cooldown 0) on the server: each tick the
				// cooldown rises first, so the run ticks see cooldowns 1 to 10. Cooldown 1 plays
				// the sound, cooldowns 6 to 10 fire the repulsor five times, and only cooldown 10
				// consumes 2 energy.
				if (ability1 < ability1MaxTime)
				{
					LegendsHelper.getTarget(player, 50.0D);

					// Energy is checked on every run tick, so a run that starts above 90 stops
					// firing once energy drops to 90 or below. The run counter still advances.
					if (PlayerHelper.hasCurrentAbility(player) && IronMan.getEnergy(player, itemStack) > 90)
					{
						if (ability1Cooldown <= 1)
							player.field_70170_p.func_72956_a(player, "sum:repulsor", 1F, 1F);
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
					LegendsHelper.getTarget(player, 50.0D);

					// The same timing as ability 1, with a 100-energy floor and 5 energy consumed
					// once per run.
					if (PlayerHelper.hasCurrentAbility(player) && IronMan.getEnergy(player, itemStack) >= 100)
					{
						if (ability2Cooldown <= 1)
							player.field_70170_p.func_72956_a(player, "sum:repulsor", 2F, 1F);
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
					LegendsHelper.getTarget(player, 50.0D);

					// The unibeam needs 500 energy on each run tick and consumes 500 once, at
					// cooldown 10. After that, energy may be below 500 for the rest of that run.
					if (PlayerHelper.hasCurrentAbility(player) && IronMan.getEnergy(player, itemStack) >= 500)
					{
						if (ability3Cooldown <= 1)
							player.field_70170_p.func_72956_a(player, "sum:repulsor", 2F, 1F);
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

				// The cooldown counter equals 40 on a single tick after activation, so the
				// power-down sound plays once per cycle. It also plays when that value is reached
				// without the beam firing.
				if (ability3Cooldown == 40)
				{
					player.field_70170_p.func_72956_a(player, "sum:unibeampowerdown", 1F, 1F);
				}

				// The arsenal call receives the current gadget and the run step 0 to 3.
				if (ability4 < ability4MaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.ironManArsenal(player, player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget"), ability4);
					}
					ability4++;
				}

				// Ability 5 has no timed effect; its key handler changes the gadget directly.
				if (ability5 < ability5MaxTime)
				{
					ability5++;
				}

				// The assist call runs on the single tick of the equip run.
				if (equipAbility < equipAbilityMaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{
						IronMan.jarvisAssist(player);
					}
					equipAbility++;
				}

				if (utilityAbility < utilityAbilityMaxTime)
				{
					utilityAbility++;
				}

				// The barrage fires micro projectiles on the one tick of its run, with the
				// repulsor sound only if the cooldown is still at 0 or 1.
				if (specialAbility < specialAbilityMaxTime)
				{
					LegendsHelper.getTarget(player, 50.0D);

					if (PlayerHelper.hasCurrentAbility(player))
					{
						if (specialAbilityCooldown <= 1)
							player.field_70170_p.func_72956_a(player, "sum:repulsor", 1F, 1F);
						PowersHandler.microProjectiles(player, 5);
					}
					specialAbility++;
				}

				// All sixteen values are written back every tick, including unchanged ones, so the
				// increments and the counters advanced above persist on the stack.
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
			// Passive effects apply whenever the suit is worn and usable. Strength, jump and
			// fortitude use the same numbers listed in generatePowersTag, but that text does not
			// follow changes here.
			LegendsAbilities.strength(player, 20);
			LegendsAbilities.jumpBoost(player, 1);
			LegendsAbilities.fortitude(player, 5);
			LegendsAbilities.fireResistance(player, 1);
			IronMan.flight1(player, 5, this.isPowered(player), player.func_82169_q(2));
			LegendsAbilities.bulletProof(player);
			// Enhanced vision applies only at helmet stage 0, the same stage at which the HUD
			// overlay is drawn.
			if (PlayerHelper.getHelmetStage(player) == 0)
			{
				LegendsAbilities.enhancedVision(player);
			}

			LegendsImmunities.bleeding(player);
			LegendsImmunities.fearToxin(player);

			LegendsWeaknesses.emp(player);
			// While powered, a malfunction triggers on every tick that the EMP effect or an
			// unsuitable environment applies.
			if (IronMan.isPowered(player) && this.getWeaknesses(player))
			{
				IronMan.malfunction(player, 2);
			}

			if (AbilityHelper.isAbilityActive(player, Ability.lightningAura))
			{
				// Starts the powered cooldown when lightning aura is active without it. Once it is
				// running, a malfunction fires on ticks that are multiples of 1500.
				if (!AbilityHelper.isAbilityActive(player, Ability.poweredCooldown))
				{
					PowersHandler.poweredCooldown(player, 10);
				}
				else
				{
					if (LegendsHelper.getTicks(player) % 1500 == 0)
					{
						IronMan.malfunction(player, 2);
					}
				}
			}
		}
	}

	/**
	 * True under the EMP potion effect or in an unsuitable environment, as
	 * isInUnsuitableEnvironment defines it.
	 */
	@Override
	public boolean getWeaknesses(EntityPlayer player)
	{
		return player.func_70644_a(LegendsEffects.emp) || this.isInUnsuitableEnvironment(player);
	}

	/**
	 * Deep water, or the helper's altitude check at 500.
	 */
	private boolean isInUnsuitableEnvironment(EntityPlayer player)
	{
		return LegendsMathHelper.isInDeepWater(player) || LegendsMathHelper.altitudeCap(player, 500);
	}

	/**
	 * CurrentAbility is set before the cooldown test, so the HUD bar switches to this ability even
	 * if the press does not fire.
	 */
	@Override
	public void suitAbility1(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingIronMan(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability1CooldownTag);
			int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1Tag);
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag);

			// Rearms only after a full cooldown. The run counter restarts at 0, and the cooldown
			// restarts only if the previous run had reached its MaxTime. setTags seeds both values
			// at their maximum, so the first press always restarts both.
			if (ability1Cooldown >= ability1CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1Tag, 0);
				if (ability1 == ability1MaxTime)
					player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1CooldownTag, 0);
			}
		}
	}

	/**
	 * The same rearm pattern as suitAbility1, using ability 2's tags and limits.
	 */
	@Override
	public void suitAbility2(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingIronMan(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability2CooldownTag);
			int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2Tag);
			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2CooldownTag);


			if (ability2Cooldown >= ability2CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(this.ability2Tag, 0);
				if (ability2 == ability2MaxTime)
					player.func_82169_q(2).func_77978_p().func_74768_a(this.ability2CooldownTag, 0);
			}
		}
	}

	@Override
	public void suitAbility3(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingIronMan(player))
		{
			// Reads Energy as an integer and ignores the press entirely below 500, so neither
			// CurrentAbility nor the counters change then.
			if (player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 500)
			{
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability3CooldownTag);
				int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3Tag);
				int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3CooldownTag);


				if (ability3Cooldown >= ability3CooldownMaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(this.ability3Tag, 0);
					if (ability3 == ability3MaxTime)
						player.func_82169_q(2).func_77978_p().func_74768_a(this.ability3CooldownTag, 0);
				}
			}
		}
	}

	/**
	 * The same rearm pattern, plus a default gadget.
	 */
	@Override
	public void suitAbility4(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingIronMan(player))
		{
			// An empty CurrentGadget is replaced by the first gadget so the arsenal call always
			// receives a name.
			if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(""))
			{
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", this.gadget1Tag);
			}
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability4CooldownTag);
			int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4Tag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4CooldownTag);


			if (ability4Cooldown >= ability4CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(this.ability4Tag, 0);
				if (ability4 == ability4MaxTime)
					player.func_82169_q(2).func_77978_p().func_74768_a(this.ability4CooldownTag, 0);
			}
		}
	}

	/**
	 * Advances the gadget one step on each call, with no cooldown and no change to the ability 5
	 * counters.
	 */
	@Override
	public void suitAbility5(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o())
		{
			// An empty gadget becomes the first one. A value that matches none of the five tags is
			// left unchanged.
			if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(""))
			{
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", this.gadget1Tag);
			}
			else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(this.gadget1Tag))
			{
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", this.gadget2Tag);
			}
			else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(this.gadget2Tag))
			{
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", this.gadget3Tag);
			}
			else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(this.gadget3Tag))
			{
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", this.gadget4Tag);
			}
			else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(this.gadget4Tag))
			{
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", this.gadget5Tag);
			}
			else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(this.gadget5Tag))
			{
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", this.gadget1Tag);
			}
		}
	}

	/**
	 * The same rearm pattern. The effect itself is the one-tick assist call in onArmorTick.
	 */
	@Override
	public void equipAbility(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingIronMan(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.equipAbilityCooldownTag);
			int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityTag);
			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityCooldownTag);


			if (equipAbilityCooldown >= equipAbilityCooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(this.equipAbilityTag, 0);
				if (equipAbility == equipAbilityMaxTime)
					player.func_82169_q(2).func_77978_p().func_74768_a(this.equipAbilityCooldownTag, 0);
			}
		}
	}

	/**
	 * The same rearm pattern, but the helmet toggle happens here and not in onArmorTick.
	 */
	@Override
	public void utilityAbility(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingIronMan(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.utilityAbilityCooldownTag);
			int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityTag);
			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);


			if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(this.utilityAbilityTag, 0);
				if (utilityAbility == utilityAbilityMaxTime)
					player.func_82169_q(2).func_77978_p().func_74768_a(this.utilityAbilityCooldownTag, 0);
				// Stage 0 opens the helmet and sets stage 1; any other stage closes it and sets
				// stage 4. Both play a sound.
				if (PlayerHelper.getHelmetStage(player) == 0)
				{
					PowersHandler.toggleHelmet(player, true);
					PowersHandler.helmetStage(player, 1);
					player.field_70170_p.func_72956_a(player, "sum:ironmanhelmetopen", 2F, 1F);
				}
				else
				{
					PowersHandler.toggleHelmet(player, false);
					PowersHandler.helmetStage(player, 4);
					player.field_70170_p.func_72956_a(player, "sum:ironmanhelmetclose", 2F, 1F);
				}
			}
		}
	}

	/**
	 * The same rearm pattern with the 1000-tick cooldown that the green/red bar in
	 * renderAbilityStatus tracks.
	 */
	@Override
	public void specialAbility(EntityPlayer player)
	{
		if (SuitCheckerHelper.isWearingIronMan(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.specialAbilityCooldownTag);
			int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityTag);
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag);


			if (specialAbilityCooldown >= specialAbilityCooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityTag, 0);
				if (specialAbility == specialAbilityMaxTime)
					player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityCooldownTag, 0);
			}
		}
	}

	/**
	 * Returns the shared static item, which stays null until setHelmetItem has run.
	 */
	@Override
	public Item getHelmet()
	{
		return Mark12.ironManHelmet;
	}

	@Override
	public Item getChestplate()
	{
		return Mark12.ironManChest;
	}

	@Override
	public Item getLeggings()
	{
		return Mark12.ironManLegs;
	}

	@Override
	public Item getBoots()
	{
		return Mark12.ironManBoots;
	}

	/**
	 * Stores the item in the shared static field and returns it, so every instance sees the new
	 * value.
	 */
	@Override
	public Item setHelmetItem(Item item)
	{
		Mark12.ironManHelmet = item;
		return Mark12.ironManHelmet;
	}

	@Override
	public Item setChestItem(Item item)
	{
		Mark12.ironManChest = item;
		return Mark12.ironManChest;
	}

	@Override
	public Item setLegsItem(Item item)
	{
		Mark12.ironManLegs = item;
		return Mark12.ironManLegs;
	}

	@Override
	public Item setBootsItem(Item item)
	{
		Mark12.ironManBoots = item;
		return Mark12.ironManBoots;
	}

	/**
	 * A fixed value, the same for every player.
	 */
	@Override
	public int getCost()
	{
		return 34200;
	}

	/**
	 * Built as a new list on each call: the four Mark8 pieces plus 50 starkTech. These read
	 * Mark8's static items, which are null if Mark8's setters have not run.
	 */
	@Override
	public List<ItemStack> getMaterials()
	{
		List<ItemStack> materials = Lists.newArrayList();

		materials.add(new ItemStack(Mark8.ironManHelmet, 1));
		materials.add(new ItemStack(Mark8.ironManChest, 1));
		materials.add(new ItemStack(Mark8.ironManLegs, 1));
		materials.add(new ItemStack(Mark8.ironManBoots, 1));
		materials.add(new ItemStack(RegisterItemsSuperHeroes.starkTech, 50));

		return materials;
	}

	/**
	 * Tooltip lines. The ability names come from the getAbility methods, while every number and
	 * description below is literal text that does not track the values used in onArmorTick.
	 */
	@Override
	public ArrayList generatePowersTag()
	{
		ArrayList<String> powers = new ArrayList<String>();

		powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + this.getAlias());
		powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Healer");
		powers.add(LegendsChatFormat.bold + "Armor Class: " + LegendsChatFormat.reset + "Advanced");
		powers.add(LegendsChatFormat.bold + "Type: " + LegendsChatFormat.reset + "Mark 8 Upgrade");
		powers.add(LegendsChatFormat.bold + "Predecessor: " + LegendsChatFormat.reset + "Mark 8");
		powers.add(LegendsChatFormat.bold + "Successor: " + LegendsChatFormat.reset + "Mark 27");
		powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
		powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "20");
		powers.add(LegendsChatFormat.bold + "Jump Boost: " + LegendsChatFormat.reset + "1");
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "5");
		powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "1");
		powers.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + "5");
		powers.add(LegendsChatFormat.bold + "Bulletproof");
		powers.add(LegendsChatFormat.bold + "Enhanced Vision");
		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + this.getAbility1());
		powers.add("- Requires at least 10% energy");
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + this.getAbility2());
		powers.add("- Requires at least 20% energy");
		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + this.getAbility3());
		powers.add("- Requires at least 50% energy");
		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + this.getAbility4());
		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + this.getAbility5());
		powers.add("- Shoulder-Guns");
		powers.add("- Dual-Rockets");
		powers.add("- Flare");
		powers.add("- Advanced Tri-Laser");
		powers.add("- Donning");
		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + this.getEquipAbility());
		powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + this.getUtilityAbility());
		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + this.getSpecialAbility());
		// The empty strings act as blank separator lines between sections.
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Special Description:");
		powers.add("The armor activates all advanced");
		powers.add("weaponry to go on the offensive.");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "System Diagnostics:");
		powers.add("- Energy Efficiency: Medium");
		powers.add("- Flight Drainage: Medium");
		powers.add("- Repulsor Drain: 0.25%");
		powers.add("- Unibeam Drain: 50%");
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Changelog:");
		powers.add("Mark 12 builds off of Mark 8 and Mark 10,");
		powers.add("using the advances made by the Mark 10");
		powers.add("but readding the tri-lasers.");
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
	 * These display names appear in generatePowersTag through the matching getAbility calls.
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
		return "Arsenal Barrage";
	}

}
