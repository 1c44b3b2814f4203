/*
 * Defines a fixed variant of the lightsaber item that is kept out of the creative tab, deals a
 * flat 10 damage and fills in its own NBT on update. On each update with a tagged stack, it first
 * creates a default Lightsaber compound from the chosenOneV2 design if none exists. It then moves
 * the stored CurrentBladeLength up or down by 15 toward its limit, depending on isActive. For a
 * double lightsaber, the upper and lower blades move separately. Its tooltip reuses the parent's
 * layout minus the hilt section.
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

public class ItemLightsaberAnakin extends ItemLightsaber {
	public ItemLightsaberAnakin() {
		super();
		// This runs after super(), so the null replaces the lightsaber tab value that the parent
		// passed to the same method.
		this.func_77637_a(null);
	}

	/**
	 * Attack damage of this lightsaber.
	 */
	@Override
	public double getAttackDamage(ItemStack itemStack) {
		// The damage ignores the stack, so every copy of this item deals 10.
		return 10;
	}

	/**
	 * allows items to add custom lines of information to the mouseover description
	 */
	@Override
	public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean morelines) {
		String spaces = "  ";

		list.add(StatCollector.func_74838_a("lightsaber.color"));

		list.add(spaces + LightsaberColors.getColorName(LightsaberHelper.getColorId(itemstack)));

		List<String> strings = Lists.newArrayList();

		strings.add(LightsaberHelper.getPartString(itemstack, Lightsaber.EnumPartType.EMITTER));
		strings.add(LightsaberHelper.getPartString(itemstack, Lightsaber.EnumPartType.SWITCH));
		strings.add(LightsaberHelper.getPartString(itemstack, Lightsaber.EnumPartType.BODY));
		strings.add(LightsaberHelper.getPartString(itemstack, Lightsaber.EnumPartType.POMMEL));

		String prevString = null;

		int sameStringOccurrences = 0;

		for (String s : strings) {
			if (prevString != null) {
				if (prevString.equals(s)) {
					sameStringOccurrences++;
				}
			}
			else {
				sameStringOccurrences++;
			}

			prevString = s;
		}

		// Unlike the parent tooltip, no hilt heading or hilt line is added. The tooltip goes from
		// the color straight to properties and add-ons.
		if (LightsaberHelper.hasSpecialProperties(itemstack)) {
			NBTTagCompound nbttagcompound = itemstack.func_77978_p();

			NBTTagCompound compound = nbttagcompound.func_74775_l("Lightsaber");

			list.add(StatCollector.func_74838_a("lightsaber.properties"));
			
			if (compound.func_74762_e("BladeLength") > 50) {
				list.add("  Blade Extension");
			}

			if (compound.func_74767_n("DualPhase")) {
				list.add("  Dual-Phase");
			}

			if (compound.func_74767_n("WaterProof")) {
				list.add("  Waterproof");
			}

			if (compound.func_74767_n("RecognitionChip")) {
				list.add("  Recognition Chip");
			}
		}

		int[] additions = CrystalHelper.getFocusingCrystalIDs(itemstack);

		if (additions.length > 0) {
			list.add(StatCollector.func_74838_a("lightsaber.addons"));
		}
		
		for (int i : additions) {
			list.add(spaces + LightsaberExtentions.getFocusingCrystalName(i));
		}
	}
	
	@Override
	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isSelected) {
		// Stacks without any tag compound are left untouched. Only tagged stacks get the default
		// compound or blade movement.
		if (itemstack.func_77978_p() != null) {
			// The defaults use the fixed color 0x2323FF for the primary slot. The second color,
			// the core color and all four hilt part names come from the chosenOneV2 design.
			if (!itemstack.func_77978_p().func_74764_b("Lightsaber")) {
				NBTTagCompound nbtTagCompound = new NBTTagCompound();
				NBTTagCompound compound = new NBTTagCompound();

				compound.func_74768_a("color", CrystalHelper.getCrystalIDFromColor(0x2323FF));
				
				compound.func_74768_a("color2", CrystalHelper.getCrystalIDFromColor(RegisterLightsabers.chosenOneV2.getColor2()));
				compound.func_74768_a("colorCore", CrystalHelper.getCrystalIDFromColor(RegisterLightsabers.chosenOneV2.getColorCore()));
				
				compound.func_74778_a("emitter", RegisterLightsabers.chosenOneV2.getName());
				compound.func_74778_a("switch", RegisterLightsabers.chosenOneV2.getName());
				compound.func_74778_a("body", RegisterLightsabers.chosenOneV2.getName());
				compound.func_74778_a("pommel", RegisterLightsabers.chosenOneV2.getName());
				
				nbtTagCompound.func_74782_a("Lightsaber", compound);

				// The fresh compound passed here contains only the Lightsaber entry.
				itemstack.func_77982_d(nbtTagCompound);
			}
			
			if (itemstack.func_77973_b() instanceof ItemDoubleLightsaber) {
				NBTTagCompound nbttagcompound = itemstack.func_77978_p();

				NBTTagCompound upper = nbttagcompound.func_74775_l("UpperLightsaber");
				NBTTagCompound lower = nbttagcompound.func_74775_l("LowerLightsaber");

				int currentUpper = upper.func_74762_e("CurrentBladeLength");
				int maxUpper = upper.func_74762_e("BladeLength");

				int currentLower = lower.func_74762_e("CurrentBladeLength");
				int maxLower = lower.func_74762_e("BladeLength");

				// Blade movement happens only when world.field_72995_K is false; otherwise the
				// values read are written back unchanged. Example: max 50, current 40 and active
				// gives 55, clamped to 50. Inactive with current 10 gives -5, clamped to 0.
				if (!world.field_72995_K) {
					if (currentUpper < maxUpper && isActive(itemstack)) {
						currentUpper += 15;
					}

					if (currentUpper >= maxUpper) {
						currentUpper = maxUpper;
					}

					if (!isActive(itemstack)) {
						if (currentUpper > 0) {
							currentUpper -= 15;
						}
					}

					if (currentUpper <= 0) {
						currentUpper = 0;
					}

					if (currentLower < maxLower && isActive(itemstack)) {
						currentLower += 15;
					}

					if (currentLower >= maxLower) {
						currentLower = maxLower;
					}

					if (!isActive(itemstack)) {
						if (currentLower > 0) {
							currentLower -= 15;
						}
					}

					if (currentLower <= 0) {
						currentLower = 0;
					}
				}

				// The top-level CurrentBladeLength mirrors the upper blade, while each half also
				// stores its own value in its sub-compound.
				itemstack.func_77978_p().func_74768_a("CurrentBladeLength", currentUpper);
				upper.func_74768_a("CurrentBladeLength", currentUpper);
				lower.func_74768_a("CurrentBladeLength", currentLower);
			}
			else {
				NBTTagCompound nbttagcompound = itemstack.func_77978_p();

				nbttagcompound.func_74775_l("Lightsaber");

				int current = itemstack.func_77978_p().func_74762_e("CurrentBladeLength");
				// The limit comes from the chosenOneV2 design rather than from the stack's own
				// BladeLength, so every single-blade copy extends to the same length.
				int max = RegisterLightsabers.chosenOneV2.getBladeLength();

				if (!world.field_72995_K) {
					if (current < max && isActive(itemstack)) {
						current += 15;
					}

					if (current >= max) {
						current = max;
					}

					if (!isActive(itemstack)) {
						if (current > 0) {
							current -= 15;
						}
					}

					if (current <= 0) {
						current = 0;
					}
				}

				// This is written back on every call, so the tag carries CurrentBladeLength after
				// the first update; a missing value is read as 0.
				itemstack.func_77978_p().func_74768_a("CurrentBladeLength", current);
			}
		}
	}
}
