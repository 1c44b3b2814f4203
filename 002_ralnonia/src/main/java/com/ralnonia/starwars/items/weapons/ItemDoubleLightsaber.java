/*
 * Represents the double-bladed lightsaber item, whose stack holds an upper and a lower lightsaber
 * that LightsaberHelper reads back as separate stacks. The creative listing builds one such stack
 * for each DOUBLE-type lightsaber from StarWarsLightsaberManager. The display name is built from
 * the upper half's owner and from the shoto flags of both halves. The tooltip compares the two
 * halves' colours, hilt parts, stored property flags and focusing crystals. Throwing the item
 * yields an EntityLightsaberDouble.
 */
package com.ralnonia.starwars.items.weapons;

import com.google.common.collect.Lists;
import com.ralnonia.starwars.entities.projectiles.EntityLightsaberDouble;
import com.ralnonia.starwars.lightsabers.Lightsaber;
import com.ralnonia.starwars.lightsabers.LightsaberPartType;
import com.ralnonia.starwars.lightsabers.LightsaberType;
import com.ralnonia.starwars.management.CrystalHelper;
import com.ralnonia.starwars.management.LightsaberColors;
import com.ralnonia.starwars.management.LightsaberExtentions;
import com.ralnonia.starwars.management.LightsaberHelper;
import com.ralnonia.starwars.management.StarWarsCreativeTabs;
import com.ralnonia.starwars.management.StarWarsLightsaberManager;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class ItemDoubleLightsaber extends ItemLightsaberBase {

	public ItemDoubleLightsaber() {
		this.func_77637_a(StarWarsCreativeTabs.lightsaberTab);
	}

	/**
	 * Adds one double-lightsaber stack to the creative list for every managed lightsaber whose
	 * type is DOUBLE. Crystal names become IDs and the three colours become crystal IDs, and one
	 * lightsaber stack is built from them. That same stack is passed as both the upper and the
	 * lower half, so every listed double saber has identical halves.
	 */
	@Override
	public void func_150895_a(final Item item, final CreativeTabs tab,
			final List list) {

		for (Lightsaber lightsaber : StarWarsLightsaberManager.getLightsabers()) {
			if (lightsaber.getType() == LightsaberType.DOUBLE) {
				int[] crystals = new int[lightsaber.getFocusingCrystals().length];
				int[] lenses = new int[lightsaber.getFocusingLenses().length];
				EntityPlayer ownerName = lightsaber.owner();
				int attackBoost = lightsaber.attackModifier();
				boolean dualPhase = lightsaber.isDualPhase();
				boolean isPointed = lightsaber.isPointed();
				int bladeLength = lightsaber.getBladeLength();
				boolean isShoto = lightsaber.isShoto();
				boolean isWaterProof = lightsaber.isWaterProof();
				boolean hasRecognitionChip = lightsaber.hasRecognitionChip();

				// Each focusing-crystal name maps to an ID at the same index, so the ID array
				// matches the name array in length and order.
				for (int i = 0; i < crystals.length; i++) {
					String name = lightsaber.getFocusingCrystals()[i];
					crystals[i] = CrystalHelper.getFocusingCrystalIDFromName(name);
				}

				// Create lightsaber
				ItemStack itemstack = LightsaberHelper.createLightsaber(
						CrystalHelper.getCrystalIDFromColor(lightsaber.getColor()),
						CrystalHelper.getCrystalIDFromColor(lightsaber.getColor2()),
						CrystalHelper.getCrystalIDFromColor(lightsaber.getColorCore()),
						lightsaber, 
						ownerName, 
						attackBoost, 
						dualPhase, 
						bladeLength, 
						isPointed, 
						isShoto, 
						isWaterProof,
						hasRecognitionChip, 
						crystals);

				// Create Double Lightsaber from lightsaber
				list.add(LightsaberHelper.createDoubleLightsaber(itemstack, itemstack, bladeLength));
			}
		}
	}

	/**
	 * Starts from the translated name of the upper half, then adds owner and shoto wording in
	 * front of it. Ownership is read from the upper half only. The shoto and mixed variants
	 * translate the double stack's own name instead of the upper half's.
	 */
	@Override
	public String func_77653_i(final ItemStack itemstack) {
		final ItemStack upper = LightsaberHelper.getDoubleLightsaberUpper(itemstack);
		final ItemStack lower = LightsaberHelper.getDoubleLightsaberLower(itemstack);
		String displayName = StatCollector.func_74838_a(
				this.func_77657_g(upper) + ".name").trim();
		if (!LightsaberHelper.getOwner(upper).equals("")) {
			if (LightsaberHelper.isShoto(upper) && LightsaberHelper.isShoto(lower)) {
				displayName = LightsaberHelper.getOwner(upper)
						+ "'s Shoto " 
						+ StatCollector.func_74838_a(
								this.func_77657_g(itemstack) + ".name")
								.trim();
			} else if (!LightsaberHelper.isShoto(upper) 
					&& !LightsaberHelper.isShoto(lower)
					&& (LightsaberHelper.isShoto(upper) || !LightsaberHelper.isShoto(lower))) {

				// Once both halves are known not to be shoto, the last condition is already true,
				// so this branch runs exactly when neither half is shoto and gives "<owner>'s
				// <upper name>".
				displayName = LightsaberHelper.getOwner(upper)
						+ "'s "
						+ StatCollector.func_74838_a(
								this.func_77657_g(upper) + ".name")
								.trim();
			} else {
				// Reached when exactly one half is shoto, giving "<owner>'s Mixed <double name>".
				displayName = LightsaberHelper.getOwner(upper)
						+ "'s Mixed " 
						+ StatCollector.func_74838_a(
								this.func_77657_g(itemstack) + ".name")
								.trim();
			}
		} else if (LightsaberHelper.isShoto(upper) 
				|| LightsaberHelper.isShoto(lower)) {
			// Without an owner, one shoto half is enough for the "Shoto" prefix; otherwise the
			// upper half's plain name from the start is kept.
			displayName = "Shoto " 
					+ StatCollector.func_74838_a(
							this.func_77657_g(itemstack) + ".name")
							.trim();
		}	
		return displayName;
	}

	/**
	 * Builds the tooltip in four sections: colour, hilt, special properties for each half, and
	 * focusing crystals for each half. The property and crystal sections appear only when a half
	 * has something to show.
	 */
	@Override
	public void func_77624_a(final ItemStack itemstack,
			final EntityPlayer player, final List list, final boolean advanced) {

		final ItemStack upper = LightsaberHelper.getDoubleLightsaberUpper(itemstack);
		final ItemStack lower = LightsaberHelper.getDoubleLightsaberLower(itemstack);

		// Color
		final String s = "  ";

		// Equal colour IDs print a single colour line; different IDs print the upper colour and
		// then the lower.
		if(LightsaberHelper.getColorId(upper) == LightsaberHelper.getColorId(lower)) {
			list.add(StatCollector.func_74838_a("lightsaber.color"));
			list.add(s + LightsaberColors.getColorName(LightsaberHelper.getColorId(upper)));
		} else {
			list.add(StatCollector.func_74838_a("lightsaber.color"));
			list.add(s + LightsaberColors.getColorName(LightsaberHelper.getColorId(upper)));
			list.add(s + LightsaberColors.getColorName(LightsaberHelper.getColorId(lower)));
		}


		// Count matching consecutive parts of the upper hilt
		final List<String> list1 = Lists.newArrayList();
		list1.add(LightsaberHelper.getPartString(upper, LightsaberPartType.EMITTER));
		list1.add(LightsaberHelper.getPartString(upper, LightsaberPartType.SWITCH));
		list1.add(LightsaberHelper.getPartString(upper, LightsaberPartType.BODY));
		list1.add(LightsaberHelper.getPartString(upper, LightsaberPartType.POMMEL));

		String      prevString   = null;
		int         upperMatches = 0;

		// The first part counts as 1, and after that each part equal to the one before it adds 1,
		// so the result is 4 only when all four part strings are equal; for example, parts A, A,
		// B, B give 1+1+0+1 = 3.
		for (final String s1 : list1)
		{
			if (prevString != null)
			{
				if(prevString.equals(s1)) {
					upperMatches++;
				}
			}
			else
			{
				upperMatches++;
			}
			prevString = s1;
		}

		// Count matching consecutive parts of the lower hilt
		final List<String> list2 = Lists.newArrayList();
		list2.add(LightsaberHelper.getPartString(lower, LightsaberPartType.EMITTER));
		list2.add(LightsaberHelper.getPartString(lower, LightsaberPartType.SWITCH));
		list2.add(LightsaberHelper.getPartString(lower, LightsaberPartType.BODY));
		list2.add(LightsaberHelper.getPartString(lower, LightsaberPartType.POMMEL));

		prevString   = null;
		int lowerMatches = 0;

		for (final String s1 : list2)
		{
			if (prevString != null)
			{
				if(prevString.equals(s1)) {
					lowerMatches++;
				}
			}
			else
			{
				lowerMatches++;
			}
			prevString = s1;
		}

		// Count matching consecutive parts across both hilts
		final List<String> list3 = Lists.newArrayList();
		// The lower hilt is appended in reverse, pommel first, so the two pommels sit side by side
		// and the sequence runs from one emitter to the other; a total of 8 needs all eight
		// strings to be equal.
		list3.add(LightsaberHelper.getPartString(upper, LightsaberPartType.EMITTER));
		list3.add(LightsaberHelper.getPartString(upper, LightsaberPartType.SWITCH));
		list3.add(LightsaberHelper.getPartString(upper, LightsaberPartType.BODY));
		list3.add(LightsaberHelper.getPartString(upper, LightsaberPartType.POMMEL));
		list3.add(LightsaberHelper.getPartString(lower, LightsaberPartType.POMMEL));
		list3.add(LightsaberHelper.getPartString(lower, LightsaberPartType.BODY));
		list3.add(LightsaberHelper.getPartString(lower, LightsaberPartType.SWITCH));
		list3.add(LightsaberHelper.getPartString(lower, LightsaberPartType.EMITTER));

		prevString   = null;
		int allMatches = 0;

		for (final String s1 : list3)
		{
			if (prevString != null)
			{
				if(prevString.equals(s1)) {
					allMatches++;
				}
			}
			else
			{
				allMatches++;
			}
			prevString = s1;
		}

		// Hilt
		list.add(StatCollector.func_74838_a("lightsaber.hilt"));
		// For example, upper parts all "X" and lower parts all "Y" give 4, 4 and 1+3+0+3 = 7, so
		// the mixed branch lists both emitters. The same uniform hilt on both halves gives 8 and a
		// single emitter line, and anything else shows "Custom".
		if(allMatches==8) {
			// Default Hilt
			list.add(s + LightsaberHelper.getPartString(upper, LightsaberPartType.EMITTER));

		} else if (upperMatches == 4 && lowerMatches == 4){

			// Mixed Hilt
			list.add(s + LightsaberHelper.getPartString(upper, LightsaberPartType.EMITTER));
			list.add(s + LightsaberHelper.getPartString(lower, LightsaberPartType.EMITTER));

		} else {
			// Custom Hilt
			list.add("  Custom");
		}


		// Addons special properties
		if (LightsaberHelper.hasSpecialProperties(upper)) {
			// Property flags are read from the "UpperLightsaber" compound inside the double
			// stack's own tag, not from the upper stack returned by the helper.
			final NBTTagCompound nbttagcompound = itemstack.func_77978_p();
			final NBTTagCompound nbttagcompound1 = nbttagcompound.func_74775_l("UpperLightsaber");

			list.add(StatCollector.func_74838_a("lightsaber.properties"));
			list.add(s + StatCollector.func_74838_a("lightsaber.upper"));
			// A stored blade length above 50 is listed as a blade extension; a length of exactly
			// 50 is not.
			if (nbttagcompound1.func_74762_e("BladeLength") > 50)
				list.add("    Blade Extension");
			if (nbttagcompound1.func_74767_n("DualPhase"))
				list.add("    Dual-Phase");

			if (nbttagcompound1.func_74767_n("WaterProof"))
				list.add("    Waterproof");

			if (nbttagcompound1.func_74767_n("RecognitionChip"))
				list.add("    Recognition Chip");

		}

		if (LightsaberHelper.hasSpecialProperties(lower)) {
			final NBTTagCompound nbttagcompound = itemstack.func_77978_p();
			final NBTTagCompound nbttagcompound1 = nbttagcompound.func_74775_l("LowerLightsaber");

			// The properties header is printed only once, so here it is added only if the upper
			// block did not already add it.
			if(!LightsaberHelper.hasSpecialProperties(upper))
				list.add(StatCollector.func_74838_a("lightsaber.properties"));

			list.add(s + StatCollector.func_74838_a("lightsaber.lower"));

			if (nbttagcompound1.func_74762_e("BladeLength") > 50)
				list.add("    Blade Extension");

			if (nbttagcompound1.func_74767_n("DualPhase"))
				list.add("    Dual-Phase");

			if (nbttagcompound1.func_74767_n("WaterProof"))
				list.add("    Waterproof");

			if (nbttagcompound1.func_74767_n("RecognitionChip"))
				list.add("    Recognition Chip");
		}


		// Addons
		final int[] crystals1 = CrystalHelper.getFocusingCrystalIDs(upper);
		final int[] crystals2 = CrystalHelper.getFocusingCrystalIDs(lower);

		if (crystals1.length > 0 || crystals2.length > 0)
			list.add(StatCollector.func_74838_a("lightsaber.addons"));

		if (crystals1.length > 0)
			list.add(s + StatCollector.func_74838_a("lightsaber.upper"));

		for (final int id : crystals1) {
			list.add(s + s + LightsaberExtentions.getFocusingCrystalName(id));
		}

		if (crystals2.length > 0)
			list.add(s + StatCollector.func_74838_a("lightsaber.lower"));

		for (final int id : crystals2) {
			list.add(s + s + LightsaberExtentions.getFocusingCrystalName(id));
		}
	}


	/**
	 * Returns the player's own func_70678_g value for the same partial-tick argument.
	 */
	public float getSwingProgress(EntityPlayer player, float partialTicks) {
		return player.func_70678_g(partialTicks);
	}

	/**
	 * Both swing hooks return false without reading the player or the stack.
	 */
	public boolean onEntitySwingOffHand(final EntityPlayer player, final ItemStack itemstack) {
		return false;
	}

	public boolean onSwingEnd(final EntityPlayer player, final ItemStack itemstack, final boolean right) {
		return false;
	}

	/**
	 * Overrides the inherited hook so that a thrown double lightsaber spawns an
	 * EntityLightsaberDouble built from the world, the thrower and this stack.
	 */
	@Override
	public Entity getThrownLightsaberEntity(final World world,
			final EntityLivingBase entity, final ItemStack itemstack) {
		return new EntityLightsaberDouble(world, entity, itemstack);
	}
}
