/*
 * Defines a three-piece Iron Man underarmor suit whose abilities run on integer counters kept in
 * the compound of the stack returned by func_82169_q(2). setTags seeds the counters. The trigger
 * methods (suitAbility1 through specialAbility) arm an ability by zeroing its run counter and
 * cooldown once the cooldown is full. onArmorTick then advances every counter, fires the repulsor
 * blast or beam, and manages energy, recharge, power, flight and malfunctions. renderAbilityStatus
 * reads the same cooldown tags on the client to draw one bar per ability, and the other methods
 * return fixed suit stats, piece items, materials and tooltip text.
 */
package com.ralnonia.superheroes.characters.ironman;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.RegisterItems;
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
import com.ralnonia.legends.management.interfaces.I3SlotSuit;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.interfaces.IJarvis;
import com.ralnonia.superheroes.management.ironman.IronMan;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import org.apache.commons.lang3.text.WordUtils;
import org.lwjgl.opengl.GL11;

/**
 * Each ability uses two inherited tag keys, a run counter (ability1Tag and so on) and a cooldown
 * counter (ability1CooldownTag and so on). All eight pairs follow the same cycle: a trigger method
 * arms the ability and onArmorTick advances it.
 */
public class UnderArmor extends IronMan implements IJarvis, I3SlotSuit {

	/**
	 * These are static, so every UnderArmor instance shares the same three piece items; the
	 * setters below overwrite them and the getters return whatever was set last.
	 */
	public static Item ironManChest;
	public static Item ironManLegs;
	public static Item ironManBoots;
	/**
	 * A MaxTime of 1 means an armed ability runs for one tick: a trigger sets the run counter to 0
	 * and the next onArmorTick raises it back to 1. A CooldownMaxTime is the number of server-side
	 * onArmorTick passes needed to refill that cooldown from 0; ability1 needs 50.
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
	private int ability5CooldownMaxTime = 200;
	private int equipAbilityMaxTime = 1;
	private int equipAbilityCooldownMaxTime = 50;
	private int utilityAbilityMaxTime = 1;
	private int utilityAbilityCooldownMaxTime = 400;
	private int specialAbilityMaxTime = 1;
	private int specialAbilityCooldownMaxTime = 1000;
	/**
	 * energyMax caps stored Energy; rechargeMax is where the recharge counter, stepping by 50,
	 * resets to 0.
	 */
	private int energyMax = 1000;
	private int rechargeMax = 1000;

	public UnderArmor() {
	}

	@Override
	public int getIndex() {
		return 0;
	}

	@Override
	public int getTier(EntityPlayer player, String alt) {
		return 1;
	}

	@Override
	public double getDefense() {
		return SuitDefenseTypes.low;
	}

	@Override
	public SuitInfo getSuitInfo() {
		// Combines the low durability with the ratio defense type and no enchantability in one
		// SuitInfo, next to the low defense value above.
		return new SuitInfo(LegendsDurability.lowDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}

	@Override
	public int getRank(EntityPlayer player) {
		return 0;
	}

	/**
	 * Returns null, so callers get no skill properties for this suit.
	 */
	@Override
	public LegendsProperties getSkillPoints(EntityPlayer player) {
		return null;
	}

	/**
	 * Does nothing; with getRank fixed at 0 this suit has no rank progression.
	 */
	@Override
	public void rankUp(EntityPlayer player) {
	}

	@Override
	public ClassAbility getClassAbility(EntityPlayer player) {
		// The class returned here is what generatePowersTag prints under "Class".
		return ClassAbility.healer;
	}

	@Override
	public int getModelID(EntityLivingBase entity) {
		return 121;
	}

	@Override
	public Vec3 getRepulsorColor(EntityPlayer player) {
		// The repulsor color is built from a fixed hex string on every call.
		return LegendsRenderHelper.getColorFromHex("FFA500");
	}

	@Override
	public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
		// Defaults are written only when the stack lacks a compound or ability1Tag, so a stack that already
		// carries data keeps its counters. Every cooldown starts at its max, so each ability is
		// ready at once. Energy starts at 1000, equal to energyMax.
		if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(ability1Tag)) {
			// The parent's setTags runs before the defaults are written, so the parent's tags are
			// seeded on the same stack.
			super.setTags(itemstack, player, world);
			// The existing compound is reused when there is one, so anything super.setTags stored
			// is kept rather than replaced by an empty compound.
			NBTTagCompound nbt = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
			itemstack.func_77982_d(nbt);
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
			// CurrentAbility starts empty; the trigger methods later store the cooldown tag name
			// of the last ability pressed. Powered and Recharge start at 0, so no recharge cycle
			// is running.
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
			itemstack.func_77978_p().func_74768_a("Powered", 0);
			itemstack.func_77978_p().func_74768_a("Energy", 1000);
			itemstack.func_77978_p().func_74768_a("Recharge", 0);
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY) {
		ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
		// All eight lengths stay 0, which draws nothing, unless the underarmor is worn and the
		// func_82169_q(2) stack has a compound.
		int length1 = 0;
		int length2 = 0;
		int length3 = 0;
		int length4 = 0;
		int length5 = 0;
		int length6 = 0;
		int length7 = 0;
		int length8 = 0;
		if (SuitCheckerHelper.isWearingIronManUnderArmor(player)) {
			if (player.func_82169_q(2).func_77942_o()) {
				int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
				int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
				int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
				int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
				int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
				int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
				int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p()
						.func_74762_e(utilityAbilityCooldownTag);
				int specialAbilityCooldown = player.func_82169_q(2).func_77978_p()
						.func_74762_e(specialAbilityCooldownTag);
				// Each cooldown fraction is scaled to a step from 0 to 5 and truncated. For
				// example, ability1 at 25 of 50 gives 0.5 * 5 = 2.5, truncated to 2.
				int ability1 = (int) (((float) ability1Cooldown / (float) ability1CooldownMaxTime) * 5);
				int ability2 = (int) (((float) ability2Cooldown / (float) ability2CooldownMaxTime) * 5);
				int ability3 = (int) (((float) ability3Cooldown / (float) ability3CooldownMaxTime) * 5);
				int ability4 = (int) (((float) ability4Cooldown / (float) ability4CooldownMaxTime) * 5);
				int ability5 = (int) (((float) ability5Cooldown / (float) ability5CooldownMaxTime) * 5);
				int equipAbility = (int) (((float) equipAbilityCooldown / (float) equipAbilityCooldownMaxTime) * 5);
				int utilityAbility = (int) (((float) utilityAbilityCooldown / (float) utilityAbilityCooldownMaxTime)
						* 5);
				// The special bar is scaled to steps from 0 to 8 instead of 0 to 5.
				int specialAbility = (int) (((float) specialAbilityCooldown / (float) specialAbilityCooldownMaxTime)
						* 8);
				// The pixel length is 90 times the step over 100, truncated. Step 2 gives 1.8, so
				// 1; a full step 5 gives 4.5, so 4. The seven small bars therefore never exceed 4
				// pixels.
				length1 = (int) (90.0F * (ability1 / 100.0F));
				length2 = (int) (90.0F * (ability2 / 100.0F));
				length3 = (int) (90.0F * (ability3 / 100.0F));
				length4 = (int) (90.0F * (ability4 / 100.0F));
				length5 = (int) (90.0F * (ability5 / 100.0F));
				length6 = (int) (90.0F * (equipAbility / 100.0F));
				length7 = (int) (90.0F * (utilityAbility / 100.0F));
				length8 = (int) (90.0F * (specialAbility / 100.0F));
				// Each bar is wrapped in its own GL11 push and pop and rebinds the texture before
				// drawing.
				GL11.glPushMatrix();
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				// The y passed is the bar's base offset minus its length, so a longer bar starts
				// higher. The bases step by 8, from 54 down to 6, and the special bar uses 61.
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
				// length8 reaches 7 only when the special step is 8 (90 * 0.08 = 7.2, so 7), which
				// needs the cooldown at or above its 1000 max. Any lower step draws red; for
				// example, step 7 gives 6.3, so 6.
				if (length8 == 7) {
					gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.green, 6, 3, length8);
				} else {
					gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6, 3, length8);
				}
				GL11.glPopMatrix();
			}
		}
	}

	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot,
			ItemStack itemStack) {
		// The parent's tick runs before the underarmor check, so it applies even when this suit
		// isn't fully worn.
		super.onArmorTick(onArmorType, player, world, logical, slot, itemStack);
		if (SuitCheckerHelper.isWearingIronManUnderArmor(player)) {
			// setTags does nothing once ability1Tag exists, so calling it every tick only seeds a
			// fresh stack before the reads below.
			setTags(itemStack, player, world);
			// This is a reference comparison. Only the exact stack returned by func_82169_q(2)
			// advances counters; any other stack passed here skips this block and runs only the
			// shared checks after it.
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

				int energy = itemStack.func_77978_p().func_74762_e("Energy");
				int recharge = itemStack.func_77978_p().func_74762_e("Recharge");
				int power = itemStack.func_77978_p().func_74762_e("Powered");
				// Cooldowns, energy, recharge and power change only when world.field_72995_K is
				// false. The run counters further down advance on both sides.
				if (!world.field_72995_K) {
					// Each cooldown rises by one per pass and stops at its max, so ability1
					// refills from 0 in 50 passes and the special ability in 1000.
					if (ability1Cooldown < ability1CooldownMaxTime) {
						ability1Cooldown++;
					}

					if (ability2Cooldown < ability2CooldownMaxTime) {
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

					if (equipAbilityCooldown < equipAbilityCooldownMaxTime) {
						equipAbilityCooldown++;
					}

					if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime) {
						utilityAbilityCooldown++;
					}

					if (specialAbilityCooldown < specialAbilityCooldownMaxTime) {
						specialAbilityCooldown++;
					}
					// Energy bookkeeping runs only when field_70122_E holds and field_70173_aa is
					// a multiple of 10.
					if (player.field_70122_E && player.field_70173_aa % 10 == 0) {
						// Energy below zero is clamped to 0 and starts a recharge cycle by setting
						// recharge to 1.
						if (energy < 0) {
							energy = 0;
							recharge = 1;
						}
						// In the pass that starts a cycle, recharge goes from 1 to 51, then rises
						// by 50 each gated pass. The twentieth step reaches 1001 and is reset to 0
						// below. The 19 passes before that each add 10 energy, 190 in all, on top
						// of any +5 gains.
						if ((recharge < rechargeMax) && (recharge >= 1)) {
							recharge = (int) (recharge + 50.0F);
						}
						// The clamp runs before the gains below, so energy at 999 can end a pass
						// at 1009 until the next gated pass clamps it back to 1000.
						if (energy >= energyMax) {
							energy = energyMax;
						}
						if (recharge >= rechargeMax) {
							recharge = 0;
						}
						if ((recharge >= 1) && (energy < energyMax)) {
							energy += 10;
						}
						// field_70122_E is already true inside this block, so the +5 depends only
						// on energy being below max and neither unsuitable check holding.
						if ((player.field_70122_E) && (energy < energyMax)
								&& (!isInUnsuitableEnvironment(player)) && (!isInUnsuitableTemperature(player))) {
							energy = (int) (energy + 5.0F);
						}
						// Either unsuitable check costs 25 per gated pass, more than the combined
						// +10 and +5 gains.
						if ((isInUnsuitableEnvironment(player)) || (isInUnsuitableTemperature(player))) {
							energy -= 25;
						}
					}
					// This drain sits outside the gate, so 2 energy is lost on every server pass
					// while field_70122_E is false. It can drive energy negative, which the clamp
					// above turns into a recharge cycle on a later gated pass.
					if (!player.field_70122_E) {
						energy -= 2;
					}
					// Powered drops by one on each even field_70173_aa value and is held at 0 or
					// above.
					if (player.field_70173_aa % 2 == 0) {
						if (power > 0) {
							power--;
						}
						if (power < 0) {
							power = 0;
						}
					}
					// When isPowered is false, Energy is stored as 0 and the value computed above
					// is dropped; Recharge and Powered are stored either way.
					if (!isPowered(player)) {
						itemStack.func_77978_p().func_74768_a("Energy", 0);
					} else {
						itemStack.func_77978_p().func_74768_a("Energy", energy);
					}
					itemStack.func_77978_p().func_74768_a("Recharge", recharge);
					itemStack.func_77978_p().func_74768_a("Powered", power);
				}
				// ability1 is below its max only on the pass right after suitAbility1 zeroed it,
				// so the blast fires at most once per trigger. The value LegendsHelper.getTarget
				// returns is not used.
				if (ability1 < ability1MaxTime) {
					LegendsHelper.getTarget(player, 50.0D);
					// The 50-energy threshold is 5% of energyMax, the figure the tooltip quotes.
					// The beam below needs 100, which is 10%.
					if ((PlayerHelper.hasCurrentAbility(player)) && (getEnergy(player, itemStack) >= 50)) {
						PowersHandler.repulsor(player, 2);
					}
					ability1++;
				}
				if (ability2 < ability2MaxTime) {
					LegendsHelper.getTarget(player, 50.0D);
					if ((PlayerHelper.hasCurrentAbility(player)) && (getEnergy(player, itemStack) >= 100)) {
						PowersHandler.repulsorBeam(player, 2);
					}
					ability2++;
				}
				// For abilities 3 to 5, equip, utility and special, only the run counter is
				// restored here; no effect runs in this method for these six.
				if (ability3 < ability3MaxTime) {
					ability3++;
				}
				if (ability4 < ability4MaxTime) {
					ability4++;
				}
				if (ability5 < ability5MaxTime) {
					ability5++;
				}
				if (equipAbility < equipAbilityMaxTime) {
					equipAbility++;
				}
				if (utilityAbility < utilityAbilityMaxTime) {
					utilityAbility++;
				}
				if (specialAbility < specialAbilityMaxTime) {
					specialAbility++;
				}
				// All counters are written back on both sides. On the client the cooldowns are
				// written unchanged, because their increments ran only on the server.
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
			// This runs for every worn piece on each tick, outside the slot check above.
			LegendsWeaknesses.emp(player);
			// Flight needs isPowered and positive Energy on the func_82169_q(2) stack. Otherwise
			// the player is grounded and flight1 is removed, so Energy of 0, including the 0
			// written while unpowered, ends flight.
			if ((isPowered(player))
					&& (player.func_82169_q(2).func_77978_p().func_74762_e("Energy") > 0)) {
				LegendsAbilities.flight1(player, 1);
			} else {
				PlayerHelper.setGroundedClient(player, 1);
				StatHelper.removeEffect(player, Stat.flight1);
			}
			// Being frozen counts alongside the two unsuitable checks, but a malfunction (with 5
			// passed) happens only while the suit is powered.
			if (((isInUnsuitableEnvironment(player)) || (isInUnsuitableTemperature(player))
					|| (StatHelper.isAbilityActive(player, Stat.frozen))) && (isPowered(player))) {
				malfunction(player, 5);
			}
			// TELESCOPIC_VISION is set back to 0 whenever the helmet stage is nonzero and the
			// value is positive.
			if ((player.func_82169_q(2) != null) && (player.func_82169_q(2).func_77942_o()) && (PlayerHelper.getHelmetStage(player) != 0)
					&& (LegendsProperties.TELESCOPIC_VISION.get(player).intValue() > 0)) {
				LegendsProperties.TELESCOPIC_VISION.set(player, Integer.valueOf(0));
			}
		}
	}

	@Override
	public boolean getWeaknesses(EntityPlayer player) {
		// The weakness holds exactly while func_70644_a is true for LegendsEffects.emp.
		return player.func_70644_a(LegendsEffects.emp);
	}

	/**
	 * True when func_70090_H holds and func_147437_c is false at the player coordinates (x and z
	 * rounded down, y truncated), with one added to the second.
	 */
	private boolean isInUnsuitableEnvironment(EntityPlayer player) {
		// onArmorTick uses this check to block the +5 energy gain, to drain 25 energy per gated
		// pass and, while powered, to trigger a malfunction.
		return (player.func_70090_H()) && (!player.field_70170_p.func_147437_c(MathHelper.func_76128_c(player.field_70165_t),
				(int) player.field_70163_u + 1, MathHelper.func_76128_c(player.field_70161_v)));
	}

	private boolean isInUnsuitableTemperature(EntityPlayer player) {
		// The 256 passed here is the same altitude listed as a weakness in generatePowersTag.
		return LegendsMathHelper.altitudeCap(player, 256);
	}

	@Override
	public void suitAbility1(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingIronManUnderArmor(player)) {
			// CurrentAbility is written before the cooldown test, so a press records the ability
			// even while it is still cooling down.
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
			
			int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
			// A trigger acts only on a full cooldown: the run counter goes to 0, and the cooldown
			// resets to 0 only if the run counter was at its max. For example, a press at cooldown
			// 50 with counter 1 gives counter 0 and cooldown 0. The next tick fires the blast and
			// restores the counter to 1, and 50 server passes later the cooldown is full again.
			if (ability1Cooldown >= ability1CooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
				if (ability1 == ability1MaxTime) {
					player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
				}
			}
		}
	}

	@Override
	public void suitAbility2(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingIronManUnderArmor(player)) {
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
			int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
			// Same cycle as suitAbility1 with a 100-pass cooldown; the beam itself fires in
			// onArmorTick.
			if (ability2Cooldown >= ability2CooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
				if (ability2 == ability2MaxTime) {
					player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
				}
			}
		}
	}

	@Override
	public void suitAbility3(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingIronManUnderArmor(player)) {
			// Ability 3 first needs at least 500 Energy, half of energyMax. Below that, even
			// CurrentAbility is left unchanged, and arming it triggers no effect in onArmorTick.
			if (player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 500) {
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
				int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
				int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
				if (ability3Cooldown >= ability3CooldownMaxTime) {
					player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
					if (ability3 == ability3MaxTime) {
						player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
					}
				}
			}
		}
	}
	@Override
	public void suitAbility4(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingIronManUnderArmor(player)) {
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
			int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
			// Same arming cycle with a 200-pass cooldown; onArmorTick only restores ability4's
			// counter.
			if (ability4Cooldown >= ability4CooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
				if (ability4 == ability4MaxTime) {
					player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
				}
			}
		}
	}
	@Override
	public void suitAbility5(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingIronManUnderArmor(player)) {
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);
			int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
			int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
			// Same arming cycle with a 200-pass cooldown; onArmorTick only restores ability5's
			// counter.
			if (ability5Cooldown >= ability5CooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);
				if (ability5 == ability5MaxTime) {
					player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
				}
			}
		}
	}
	@Override
	public void equipAbility(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingIronManUnderArmor(player)) {
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);
			int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
			// Same arming cycle with a 50-pass cooldown and no effect in onArmorTick.
			if (equipAbilityCooldown >= equipAbilityCooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
				if (equipAbility == equipAbilityMaxTime) {
					player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
				}
			}
		}
	}
	@Override
	public void utilityAbility(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingIronManUnderArmor(player)) {
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
			int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
			// Unlike the others, utility acts right here, and only once its 400-pass cooldown is
			// full.
			if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
				if (utilityAbility == utilityAbilityMaxTime) {
					player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
				}
				// Stage 0 opens the helmet, moves to stage 1 and plays the open sound. Any other
				// stage closes it, moves to stage 4 and plays the close sound.
				if (PlayerHelper.getHelmetStage(player) == 0) {
					PowersHandler.toggleHelmet(player, true);
					PowersHandler.helmetStage(player, 1);
					player.field_70170_p.func_72956_a(player, "sum:ironmanhelmetopen", 2.0F, 1.0F);
				} else {
					PowersHandler.toggleHelmet(player, false);
					PowersHandler.helmetStage(player, 4);
					player.field_70170_p.func_72956_a(player, "sum:ironmanhelmetclose", 2.0F, 1.0F);
				}
			}
		}
	}
	@Override
	public void specialAbility(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingIronManUnderArmor(player)) {
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
			int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
			// Its 1000-pass cooldown is the one renderAbilityStatus shows as the green or red
			// special bar.
			if (specialAbilityCooldown >= specialAbilityCooldownMaxTime) {
				player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
				if (specialAbility == specialAbilityMaxTime) {
					player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
				}
			}
		}
	}

	@Override
	public Item getHelmet() {
		// The suit has no helmet item: getHelmet and setHelmetItem both return null, and the
		// setter ignores its argument.
		return null;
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

	@Override
	public Item setHelmetItem(Item item) {
		return null;
	}

	@Override
	public Item setChestItem(Item item) {
		// This writes the static field, so the change applies to every instance.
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
	public int getCost() {
		return 100;
	}

	@Override
	public List<ItemStack> getMaterials(EntityPlayer player, String alt) {
		// A new list is built on each call: six titaniumPlate, two starkTech and four
		// repulsorType1.
		List<ItemStack> materials = Lists.newArrayList();
		materials.add(new ItemStack(RegisterItems.titaniumPlate, 6));
		materials.add(new ItemStack(RegisterItemsSuperHeroes.starkTech, 2));
		materials.add(new ItemStack(RegisterItemsSuperHeroes.repulsorType1, 4));
		return materials;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public ArrayList generatePowersTag() {
		// This is client-only because it reads the player from
		// Minecraft.func_71410_x().field_71439_g. Description texts are wrapped at 40 columns
		// before being added.
		ArrayList<String> powers = new ArrayList<String>();
		powers.add(LegendsStringFormatter.formatStatusTitle("Class",
				getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
		LegendsStringFormatter.addStringToList(
				WordUtils.wrap(getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);
		powers.add(LegendsChatFormat.bold + "Armor Class: " + LegendsChatFormat.reset + "Basic");
		powers.add(LegendsChatFormat.bold + "Type: " + LegendsChatFormat.reset + "Underarmor");
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(),
				LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g,
						StatusAbility.health, 20)));
		LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
		powers.add(LegendsChatFormat.bold + "Limited Flight: " + LegendsChatFormat.reset + "1");
		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline
				+ getAbility1(Minecraft.func_71410_x().field_71439_g));
		// The 5% and 10% energy requirements quoted in these lines match the 50 and 100 energy
		// checks in onArmorTick.
		powers.add("Shoot a repulsor blast at your opponent,");
		powers.add("knocking them back. Deals 5 damage.");
		powers.add("Damage decreases to 1 when at a distance.");
		powers.add("Requires at least 5% energy. Can be used");
		powers.add("to break glass and vegetation.");
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline
				+ getAbility2(Minecraft.func_71410_x().field_71439_g));
		powers.add("Shoot a repulsor beam out of both hands,");
		powers.add("dealing 10 damage in total (but spreads).");
		powers.add("Damage decreases to 2 when at a");
		powers.add("distance. Requires at least 10% energy.");
		powers.add("Can be used to break glass and");
		powers.add("vegetation.");
		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset
				+ getAbility3(Minecraft.func_71410_x().field_71439_g));
		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset
				+ getAbility4(Minecraft.func_71410_x().field_71439_g));
		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset
				+ getAbility5(Minecraft.func_71410_x().field_71439_g));
		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset
				+ getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset
				+ getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset
				+ getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("");
		// The listed weaknesses mirror onArmorTick: EMP through LegendsWeaknesses.emp, freezing
		// through Stat.frozen, and water and altitude through the two unsuitable checks.
		powers.add(LegendsChatFormat.bold + "Weakness:");
		powers.add("- EMP");
		powers.add("- Water");
		powers.add("- Freezing");
		powers.add("- Altitudes higher than 256");
		return powers;
	}

	@Override
	public String getAbility1(EntityPlayer player) {
		return "Repulsor Blast";
	}

	@Override
	public String getAbility2(EntityPlayer player) {
		return "Repulsor Beam";
	}

	@Override
	public String getAbility3(EntityPlayer player) {
		// Abilities 3 to 5, equip, utility and special all report "None", which the tooltip shows
		// next to their labels.
		return "None";
	}
	@Override
	public String getAbility4(EntityPlayer player) {
		return "None";
	}
	@Override
	public String getAbility5(EntityPlayer player) {
		return "None";
	}
	@Override
	public String getEquipAbility(EntityPlayer player) {
		return "None";
	}
	@Override
	public String getUtilityAbility(EntityPlayer player) {
		return "None";
	}
	@Override
	public String getSpecialAbility(EntityPlayer player) {
		return "None";
	}

	@Override
	@SideOnly(Side.CLIENT)
	public List generateProgressionList() {
		// Returns a new empty list on each call, so the suit shows no progression entries.
		ArrayList<String> list = new ArrayList<String>();
		return list;
	}
}
