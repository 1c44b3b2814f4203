/*
 * Supplies a lightsaber item with a fixed attack damage, a tooltip built from the stack's
 * lightsaber NBT data, and a per-tick update that fills in defaults and grows or shrinks the
 * blade. The tick method func_77663_a fills in the "Lightsaber" compound from
 * RegisterLightsabers.chosenOneV2. Once a tag exists, it steps "CurrentBladeLength" by 15 toward
 * the maximum while isActive is true, or toward zero while it is false. The tooltip method
 * func_77624_a only reads what the tick method and LightsaberHelper/CrystalHelper store.
 */
package com.ralnonia.starwars.items.weapons;

import com.google.common.collect.Lists;
import com.ralnonia.starwars.lightsabers.LightsaberPartType;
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

public class ItemLightsaberAnakin extends ItemLightsaber {

	public ItemLightsaberAnakin() {
		super();
		this.func_77637_a(null);
	}

	@Override
	public double getAttackDamage(ItemStack itemstack) {

		// Damage is constant and ignores every value stored on the stack.
		return 10.0D;

	}

	@Override
	public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced) {
		String indent = "  ";
		// Writes the localized color heading and then the indented color name, both taken from the
		// stack through LightsaberHelper.
		list.add(StatCollector.func_74838_a("lightsaber.color"));
		list.add(indent + LightsaberColors.getColorName(LightsaberHelper.getColorId(itemstack)));

		// Reads the four part strings in a fixed order: emitter, switch, body, pommel.
		List<String> partStrings = Lists.newArrayList();
		partStrings.add(LightsaberHelper.getPartString(itemstack, LightsaberPartType.EMITTER));
		partStrings.add(LightsaberHelper.getPartString(itemstack, LightsaberPartType.SWITCH));
		partStrings.add(LightsaberHelper.getPartString(itemstack, LightsaberPartType.BODY));
		partStrings.add(LightsaberHelper.getPartString(itemstack, LightsaberPartType.POMMEL));

		int i = 0;
		String prevString = null;
		for (String partString : partStrings) {
			if (prevString != null) {
				if (prevString.equals(partString))
					i++;
			} else
				i++;
			prevString = partString;
		}

		// Property lines are read from the stack's "Lightsaber" compound and only appear when
		// LightsaberHelper reports special properties.
		if (LightsaberHelper.hasSpecialProperties(itemstack)) {
			NBTTagCompound nbt = itemstack.func_77978_p();
			NBTTagCompound lightsaberTag = nbt.func_74775_l("Lightsaber");

			list.add(StatCollector.func_74838_a("lightsaber.properties"));
			// A stored BladeLength above 50 is shown as an extension, so 50 itself adds no line.
			if (lightsaberTag.func_74762_e("BladeLength") > 50)
				list.add("  Blade Extension");
			if (lightsaberTag.func_74767_n("DualPhase"))
				list.add("  Dual-Phase");
			if (lightsaberTag.func_74767_n("WaterProof"))
				list.add("  Waterproof");
			if (lightsaberTag.func_74767_n("RecognitionChip"))
				list.add("  Recognition Chip");
		}

		// The add-ons heading is written only when at least one focusing crystal id is returned,
		// so an empty array adds no lines.
		int[] crystals = CrystalHelper.getFocusingCrystalIDs(itemstack);
		if (crystals.length > 0)
			list.add(StatCollector.func_74838_a("lightsaber.addons"));
		for (int id : crystals)
			list.add(indent + LightsaberExtentions.getFocusingCrystalName(id));
	}

	/**
	 * Called each tick as long the item is on a player inventory. Fills in the
	 * default lightsaber data and extends or retracts the blade.
	 */
	@Override
	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
		// A stack with no tag compound gets defaults in the else branch and skips the blade update
		// for this tick.
		if (itemstack.func_77978_p() != null)

		{

			// Defaults are filled only when the Lightsaber compound is absent, so values already
			// stored are kept. This block must set the same defaults as the else branch below,
			// but adds them to the existing tag.
			if (!itemstack.func_77978_p().func_74764_b("Lightsaber")) {

				NBTTagCompound root = itemstack.func_77978_p();
				NBTTagCompound lightsaber = new NBTTagCompound();
				// The color id is looked up from a fixed value, while color2 and colorCore come
				// from chosenOneV2, and all four part names are set to chosenOneV2's name.
				lightsaber.func_74768_a("color", CrystalHelper.getCrystalIDFromColor(2302975));
				lightsaber.func_74768_a("color2",
						CrystalHelper.getCrystalIDFromColor(RegisterLightsabers.chosenOneV2.getColor2()));
				lightsaber.func_74768_a("colorCore",
						CrystalHelper.getCrystalIDFromColor(RegisterLightsabers.chosenOneV2.getColorCore()));
				lightsaber.func_74778_a("emitter", RegisterLightsabers.chosenOneV2.getName());
				lightsaber.func_74778_a("switch", RegisterLightsabers.chosenOneV2.getName());
				lightsaber.func_74778_a("body", RegisterLightsabers.chosenOneV2.getName());
				lightsaber.func_74778_a("pommel", RegisterLightsabers.chosenOneV2.getName());

				root.func_74782_a("Lightsaber", lightsaber);
				itemstack.func_77982_d(root);

			}

			// Stacks whose item is an ItemDoubleLightsaber keep a separate length and maximum in
			// the "UpperLightsaber" and "LowerLightsaber" compounds.
			if (itemstack.func_77973_b() instanceof ItemDoubleLightsaber) {

				NBTTagCompound nbt = itemstack.func_77978_p();
				NBTTagCompound compoundUpper = nbt.func_74775_l("UpperLightsaber");
				NBTTagCompound compoundLower = nbt.func_74775_l("LowerLightsaber");

				int bladeLength = compoundUpper.func_74762_e("CurrentBladeLength");
				int maxBladeLength = compoundUpper.func_74762_e("BladeLength");

				int bladeLength2 = compoundLower.func_74762_e("CurrentBladeLength");
				int maxBladeLength2 = compoundLower.func_74762_e("BladeLength");

				// Lengths change only where world.field_72995_K is false. Otherwise the values
				// just read are written back unchanged. Example: active, length 40, max 50 gives
				// 40 + 15 = 55, clamped to 50. Inactive, length 10 gives 10 - 15 = -5, clamped to
				// 0.
				if (!world.field_72995_K) {
					if (bladeLength < maxBladeLength && this.isActive(itemstack))
						bladeLength += 15;

					if (bladeLength >= maxBladeLength) {

						bladeLength = maxBladeLength;
					}

					if (!this.isActive(itemstack) && bladeLength > 0) {

						bladeLength -= 15;
					}

					if (bladeLength <= 0) {

						bladeLength = 0;
					}

					if (bladeLength2 < maxBladeLength2 && this.isActive(itemstack))
						bladeLength2 += 15;

					if (bladeLength2 >= maxBladeLength2) {

						bladeLength2 = maxBladeLength2;
					}

					if (!this.isActive(itemstack) && bladeLength2 > 0) {

						bladeLength2 -= 15;
					}

					if (bladeLength2 <= 0) {

						bladeLength2 = 0;
					}

				}

				// The upper length is written both to the root compound and to the upper compound,
				// and the lower length only to the lower compound.
				itemstack.func_77978_p().func_74768_a("CurrentBladeLength", bladeLength);
				compoundUpper.func_74768_a("CurrentBladeLength", bladeLength);
				compoundLower.func_74768_a("CurrentBladeLength", bladeLength2);
			}

			else {

				NBTTagCompound nbt = itemstack.func_77978_p();
				nbt.func_74775_l("Lightsaber");

				int bladeLength = itemstack.func_77978_p().func_74762_e("CurrentBladeLength");
				// The maximum comes from chosenOneV2 rather than from any value stored on the
				// stack, so a stored BladeLength does not change how far this blade extends.
				int maxBladeLength = RegisterLightsabers.chosenOneV2.getBladeLength();

				if (!world.field_72995_K) {
					if (bladeLength < maxBladeLength && this.isActive(itemstack))
						bladeLength += 15;

					if (bladeLength >= maxBladeLength) {

						bladeLength = maxBladeLength;
					}

					if (!this.isActive(itemstack) && bladeLength > 0) {

						bladeLength -= 15;
					}

					if (bladeLength <= 0) {

						bladeLength = 0;
					}

				}

				// The length is stored on the root compound, not inside "Lightsaber".
				itemstack.func_77978_p().func_74768_a("CurrentBladeLength", bladeLength);

			}

		}

		else {
			// Builds the same default compound as the branch above, but inside a new root tag that
			// replaces the stack's missing one.
			NBTTagCompound root = new NBTTagCompound();
			NBTTagCompound lightsaber = new NBTTagCompound();
			lightsaber.func_74768_a("color", CrystalHelper.getCrystalIDFromColor(2302975));
			lightsaber.func_74768_a("color2",
					CrystalHelper.getCrystalIDFromColor(RegisterLightsabers.chosenOneV2.getColor2()));
			lightsaber.func_74768_a("colorCore",
					CrystalHelper.getCrystalIDFromColor(RegisterLightsabers.chosenOneV2.getColorCore()));
			lightsaber.func_74778_a("emitter", RegisterLightsabers.chosenOneV2.getName());
			lightsaber.func_74778_a("switch", RegisterLightsabers.chosenOneV2.getName());
			lightsaber.func_74778_a("body", RegisterLightsabers.chosenOneV2.getName());
			lightsaber.func_74778_a("pommel", RegisterLightsabers.chosenOneV2.getName());

			root.func_74782_a("Lightsaber", lightsaber);
			itemstack.func_77982_d(root);
		}

	}

}
