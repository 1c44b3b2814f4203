/*
 * Defines a fixed-design saber whose part names and blade colours come from the
 * RegisterLightsabers.vader preset. Its damage is a constant 10, so the base attribute modifier
 * ignores AttackBoost. The tooltip lists the blade colour, any special properties from the
 * "Lightsaber" sub-tag, and its focusing crystals. On each tick, a tagged stack that lacks the
 * "Lightsaber" sub-tag is given a fresh compound built from the preset, and then the blade length
 * animates as in the base class.
 */
package com.ralnonia.starwars.items.weapons;

import com.google.common.collect.Lists;
import com.ralnonia.starwars.lightsabers.Lightsaber;
import com.ralnonia.starwars.management.CrystalHelper;
import com.ralnonia.starwars.management.LightsaberColors;
import com.ralnonia.starwars.management.LightsaberExtentions;
import com.ralnonia.starwars.management.LightsaberHelper;
import com.ralnonia.starwars.management.RegisterLightsabers;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class ItemLightsaberDarthVader extends ItemLightsaber {

	public ItemLightsaberDarthVader() {

		// Passes null to func_77637_a.
		this.func_77637_a(null);
	}

	@Override
	public double getAttackDamage(ItemStack itemstack) {

		// A constant 10 overrides the NBT-based value, so the modifier built in
		// getAttributeModifiers is always 10 for this item.
		return 10D;
	}

	@Override
	public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced) {

		String indent = "  ";
		// The colour header is followed by an indented colour name looked up from the stack's
		// colour id.
		list.add(StatCollector.func_74838_a("lightsaber.color"));
		list.add(indent + LightsaberColors.getColorName(LightsaberHelper.getColorId(itemstack)));

		List<String> partStrings = Lists.newArrayList();
		partStrings.add(LightsaberHelper.getPartString(itemstack, Lightsaber.EnumPartType.EMITTER));
		partStrings.add(LightsaberHelper.getPartString(itemstack, Lightsaber.EnumPartType.SWITCH));
		partStrings.add(LightsaberHelper.getPartString(itemstack, Lightsaber.EnumPartType.BODY));
		partStrings.add(LightsaberHelper.getPartString(itemstack, Lightsaber.EnumPartType.POMMEL));

		String prevString = null;
		int matches = 0;
		for (String partString : partStrings) {

			if (prevString != null) {

				if (prevString.equals(partString)) {

					matches++;

				}

			} else {

				matches++;

			}

			prevString = partString;
		}

		// The properties section appears only when LightsaberHelper reports special properties,
		// and each flag below adds one indented line.
		if (LightsaberHelper.hasSpecialProperties(itemstack)) {

			NBTTagCompound nbttagcompound = itemstack.func_77978_p();
			NBTTagCompound saberTag = nbttagcompound.func_74775_l("Lightsaber");
			list.add(StatCollector.func_74838_a("lightsaber.properties"));
			// A BladeLength above 50 counts as an extension, so 50 shows nothing while 65 shows
			// "Blade Extension".
			if (saberTag.func_74762_e("BladeLength") > 50) {

				list.add("  Blade Extension");

			}
			if (saberTag.func_74767_n("DualPhase")) {

				list.add("  Dual-Phase");

			}
			if (saberTag.func_74767_n("WaterProof")) {

				list.add("  Waterproof");

			}
			if (saberTag.func_74767_n("RecognitionChip")) {

				list.add("  Recognition Chip");

			}

		}

		int[] crystals = CrystalHelper.getFocusingCrystalIDs(itemstack);
		// The addons header is added only when at least one focusing crystal id exists, followed
		// by one indented name per id.
		if (crystals.length > 0) {

			list.add(StatCollector.func_74838_a("lightsaber.addons"));

		}

		for (int id : crystals) {

			list.add(indent + LightsaberExtentions.getFocusingCrystalName(id));

		}
	}

	@Override
	public void func_77663_a(ItemStack itemstack, World world, Entity entity,
			int slot, boolean state) {

		// A stack with no compound at all is left untouched by this tick, unlike the base update,
		// which calls refreshNBT first.
		if (itemstack.func_77978_p() != null) {

			// A missing "Lightsaber" sub-tag causes a new root compound to be installed that holds
			// only the preset sub-tag, so other root keys such as "active" and
			// "CurrentBladeLength" start over.
			if (!itemstack.func_77978_p().func_74764_b("Lightsaber")) {
				NBTTagCompound compound = new NBTTagCompound();
				NBTTagCompound saberTag = new NBTTagCompound();
				// Colours are stored as crystal ids converted from the preset's colours, and all
				// four part slots take the preset's name.
				saberTag.func_74768_a("color",
						CrystalHelper.getCrystalIDFromColor(RegisterLightsabers.vader.getColor()));
				saberTag.func_74768_a("color2",
						CrystalHelper.getCrystalIDFromColor(RegisterLightsabers.vader.getColor2()));
				saberTag.func_74768_a("colorCore",
						CrystalHelper.getCrystalIDFromColor(RegisterLightsabers.vader.getColorCore()));
				saberTag.func_74778_a("emitter", RegisterLightsabers.vader.getName());
				saberTag.func_74778_a("switch", RegisterLightsabers.vader.getName());
				saberTag.func_74778_a("body", RegisterLightsabers.vader.getName());
				saberTag.func_74778_a("pommel", RegisterLightsabers.vader.getName());
				compound.func_74782_a("Lightsaber", saberTag);
				itemstack.func_77982_d(compound);
			}

			// The double-saber path matches the base class: each half grows or shrinks by 15 per
			// call, clamped between 0 and its own BladeLength.
			if (itemstack.func_77973_b() instanceof ItemDoubleLightsaber) {

				NBTTagCompound nbttagcompound = itemstack.func_77978_p();
				NBTTagCompound upperSaberTag = nbttagcompound.func_74775_l("UpperLightsaber");
				NBTTagCompound lowerSaberTag = nbttagcompound.func_74775_l("LowerLightsaber");
				int upperCurrentBladeLength = upperSaberTag.func_74762_e("CurrentBladeLength");
				int upperMaxBladeLength = upperSaberTag.func_74762_e("BladeLength");

				int lowerCurrentBladeLength = lowerSaberTag.func_74762_e("CurrentBladeLength");
				int lowerMaxBladeLength = lowerSaberTag.func_74762_e("BladeLength");

				if (!world.field_72995_K) {

					if (upperCurrentBladeLength < upperMaxBladeLength && isActive(itemstack)) {

						upperCurrentBladeLength += 15;

					}

					if (upperCurrentBladeLength >= upperMaxBladeLength) {

						upperCurrentBladeLength = upperMaxBladeLength;

					}

					if (!isActive(itemstack) && upperCurrentBladeLength > 0) {

						upperCurrentBladeLength -= 15;

					}

					if (upperCurrentBladeLength <= 0) {

						upperCurrentBladeLength = 0;

					}

					if (lowerCurrentBladeLength < lowerMaxBladeLength && isActive(itemstack)) {

						lowerCurrentBladeLength += 15;

					}

					if (lowerCurrentBladeLength >= lowerMaxBladeLength) {

						lowerCurrentBladeLength = lowerMaxBladeLength;

					}

					if (!isActive(itemstack) && lowerCurrentBladeLength > 0) {

						lowerCurrentBladeLength -= 15;

					}

					if (lowerCurrentBladeLength <= 0) {

						lowerCurrentBladeLength = 0;

					}

				}

				itemstack.func_77978_p().func_74768_a("CurrentBladeLength", upperCurrentBladeLength);

				upperSaberTag.func_74768_a("CurrentBladeLength", upperCurrentBladeLength);
				lowerSaberTag.func_74768_a("CurrentBladeLength", lowerCurrentBladeLength);

			} else {

				NBTTagCompound nbttagcompound = itemstack.func_77978_p();
				nbttagcompound.func_74775_l("Lightsaber");

				int currentBladeLength = itemstack.func_77978_p().func_74762_e("CurrentBladeLength");
				// The single-blade maximum comes from the preset's getBladeLength, not from the
				// stored BladeLength that the tooltip reads.
				int maxBladeLength = RegisterLightsabers.vader.getBladeLength();

				if (!world.field_72995_K) {

					// Growth and retraction step by 15 and are clamped to the range 0 to the
					// preset maximum, running only when world.field_72995_K is false.
					if (currentBladeLength < maxBladeLength && isActive(itemstack)) {

						currentBladeLength += 15;

					}

					if (currentBladeLength >= maxBladeLength) {

						currentBladeLength = maxBladeLength;

					}

					if (!isActive(itemstack) && currentBladeLength > 0) {

						currentBladeLength -= 15;

					}

					if (currentBladeLength <= 0) {

						currentBladeLength = 0;

					}

				}

				itemstack.func_77978_p().func_74768_a("CurrentBladeLength", currentBladeLength);

			}

		}

	}

}
