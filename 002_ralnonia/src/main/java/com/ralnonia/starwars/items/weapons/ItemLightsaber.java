/*
 * Defines the single-blade lightsaber item. It fills its creative list with one stack per
 * registered SINGLE-type lightsaber and builds its display name from the stored owner and shoto
 * flag. Its tooltip shows color, hilt, special properties and focusing crystals, all read from the
 * stack's NBT. The swing and punch hooks return fixed answers, and a throw produces an
 * EntityLightsaber bound to the stack. LightsaberHelper and CrystalHelper supply every piece of
 * per-stack data, so these methods keep no state of their own.
 */
package com.ralnonia.starwars.items.weapons;

import com.google.common.collect.Lists;
import com.ralnonia.starwars.entities.projectiles.EntityLightsaber;
import com.ralnonia.starwars.lightsabers.Lightsaber;
import com.ralnonia.starwars.management.CrystalHelper;
import com.ralnonia.starwars.management.LightsaberColors;
import com.ralnonia.starwars.management.LightsaberExtentions;
import com.ralnonia.starwars.management.LightsaberHelper;
import com.ralnonia.starwars.management.StarWarsCreativeTabs;
import com.ralnonia.starwars.management.StarWarsLightsaberManager;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class ItemLightsaber extends ItemLightsaberBase {
	public ItemLightsaber() {
		super();
		this.func_77637_a(StarWarsCreativeTabs.lightsaberTab);
	}

	/**
	 * Returns a list of items with the same ID, but different meta (eg: dye returns 16 items)
	 */ 
	public void func_150895_a(Item item, CreativeTabs tab, List list) {
		// Lightsabers of other types are skipped, so each registered SINGLE design adds exactly
		// one stack. Its colors are turned into crystal IDs before createLightsaber builds the
		// stack.
		for (Lightsaber l : StarWarsLightsaberManager.getLightsabers()) {
			if (l.getType() == Lightsaber.EnumLightsaberType.SINGLE) {
				int[] additions = new int[l.getFocusingCrystals().length];
				int[] additions2 = new int[l.getFocusingLenses().length];
				EntityPlayer owner = l.owner();
				int attk = l.attackModifier();
				boolean dual = l.isDualPhase();
				boolean pointed = l.isPointed();
				int length = l.getBladeLength();
				boolean shoto = l.isShoto();
				boolean water = l.isWaterProof();
				boolean recognition = l.hasRecognitionChip();
				// Crystal names are mapped to IDs in order, so additions keeps the same index
				// order as the design's focusing crystals.
				for (int i = 0; i < additions.length; i++) {
					String crystal = l.getFocusingCrystals()[i];
					additions[i] = CrystalHelper.getFocusingCrystalIDFromName(crystal);
				}
				list.add(LightsaberHelper.createLightsaber(CrystalHelper.getCrystalIDFromColor(l.getColor()), CrystalHelper.getCrystalIDFromColor(l.getColor2()), CrystalHelper.getCrystalIDFromColor(l.getColorCore()), l, owner, attk, dual, length, pointed, shoto, water, recognition, additions));
			}
		}
	}

	/**
	 * Returns the name for the item's ItemStack
	 */
	@Override
	public String func_77653_i(ItemStack itemstack) {
		String name = StatCollector.func_74838_a(this.func_77657_g(itemstack) + ".name").trim();
		
		// With an owner the name becomes "<owner>'s <name>" or "<owner>'s Shoto <name>". Without
		// one, only the shoto case changes it, to "Shoto <name>".
		if (!LightsaberHelper.getOwner(itemstack).equals("")) {
			if (LightsaberHelper.isShoto(itemstack)) {
				name = LightsaberHelper.getOwner(itemstack) + "'s Shoto " + StatCollector.func_74838_a(this.func_77657_g(itemstack) + ".name").trim();
			}
			else {
				name = LightsaberHelper.getOwner(itemstack) + "'s " + StatCollector.func_74838_a(this.func_77657_g(itemstack) + ".name").trim();
			}
		}
		else {
			if (LightsaberHelper.isShoto(itemstack)) {
				name = "Shoto " + StatCollector.func_74838_a(this.func_77657_g(itemstack) + ".name").trim();
			}
		}
		
		return name;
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

		// Reaches 4 only when all hilt parts are the same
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

		list.add(StatCollector.func_74838_a("lightsaber.hilt"));
		
		// All four parts match, so the emitter's string stands for the whole hilt.
		if (sameStringOccurrences == 4) {
			list.add(spaces + LightsaberHelper.getPartString(itemstack, Lightsaber.EnumPartType.EMITTER));
		}
		else {
			list.add("  Custom");
		}

		if (LightsaberHelper.hasSpecialProperties(itemstack)) {
			// The properties are read straight from the Lightsaber sub-compound of the stack's
			// tag, once hasSpecialProperties has passed.
			NBTTagCompound nbttagcompound = itemstack.func_77978_p();

			NBTTagCompound compound = nbttagcompound.func_74775_l("Lightsaber");

			list.add(StatCollector.func_74838_a("lightsaber.properties"));
			
			// Lengths above 50 count as extended, so a length of exactly 50 shows nothing here.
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

		// The add-ons heading appears only when the stack holds at least one focusing crystal ID.
		// Each ID is then listed by its name.
		int[] additions = CrystalHelper.getFocusingCrystalIDs(itemstack);

		if (additions.length > 0) {
			list.add(StatCollector.func_74838_a("lightsaber.addons"));
		}
		
		for (int i : additions) {
			list.add(spaces + LightsaberExtentions.getFocusingCrystalName(i));
		}
	}

	public boolean onPlayerPunchBlock(ItemStack itemStack, EntityPlayer player,
			MovingObjectPosition moop) {
		return false;
	}

	public float getSwingProgress(EntityPlayer player, float particalTicks) {
		// Swing progress is taken directly from the player for the given partial tick.
		return player.func_70678_g(particalTicks);
	}

	public boolean onEntitySwingOffHand(EntityPlayer player,
			ItemStack itemstack) {
		return false;
	}

	public boolean onSwingEnd(EntityPlayer player, ItemStack itemstack,
			boolean client) {
		return false;
	}
	@Override
	public EntityLightsaber getThrownLightsaberEntity(World world,
			EntityLivingBase entity, ItemStack itemstack) {
		// Each throw creates a new entity carrying the thrown stack and its thrower.
		return new EntityLightsaber(world, entity, itemstack);
	}
}
