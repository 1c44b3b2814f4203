/*
 * Describes a per-player weapon wheel: its background texture, how many entries it shows, and what
 * opening it does for a given key. Implementers must supply those three methods, and every other
 * method has a default. The defaults cover nine numbered gadget slots, each with a width, a
 * height, an offset pair and texture coordinates, plus nine matching unlock flags. An implementer
 * overrides only the slots and values it changes.
 */
package com.ralnonia.legends.management.interfaces;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

public interface IWeaponWheel {
	/**
	 * Gets the background texture of the Weapon Wheel
	 */
	ResourceLocation getWheelTexture(EntityPlayer player);

	/**
	 * Gets how many abilities are shown in this wheel
	 */
	int wheelSize(EntityPlayer player);

	/**
	 * Opens the Weapon Wheel for the given key press
	 */
	void openWeaponWheel(EntityPlayer player, int keypressed);

	/**
	 * Defaults to true, so the wheel can be opened unless an implementer overrides this check.
	 */
	default boolean canOpenWheel(EntityPlayer player) {
		return true;
	}

	/**
	 * Each of the nine gadget slots defaults to an 18 by 18 size. gadget1 through gadget9 repeat
	 * the same six defaults, so changing one slot's look means overriding that slot's own methods.
	 */
	default int gadget1Width(EntityPlayer player) {
		return 18;
	}

	default int gadget1Height(EntityPlayer player) {
		return 18;
	}

	/**
	 * Offsets default to zero on both axes, so each gadget stays unshifted from wherever the
	 * caller places it.
	 */
	default int gadget1WidthOffset(EntityPlayer player) {
		return 0;
	}

	default int gadget1HeightOffset(EntityPlayer player) {
		return 0;
	}

	/**
	 * Texture coordinates default to 0,0 for every slot, so without overrides all nine slots
	 * report the same texture origin.
	 */
	default int gadget1TextureX(EntityPlayer player) {
		return 0;
	}

	default int gadget1TextureY(EntityPlayer player) {
		return 0;
	}

	default int gadget2Width(EntityPlayer player) {
		return 18;
	}

	default int gadget2Height(EntityPlayer player) {
		return 18;
	}

	default int gadget2WidthOffset(EntityPlayer player) {
		return 0;
	}

	default int gadget2HeightOffset(EntityPlayer player) {
		return 0;
	}

	default int gadget2TextureX(EntityPlayer player) {
		return 0;
	}

	default int gadget2TextureY(EntityPlayer player) {
		return 0;
	}

	default int gadget3Width(EntityPlayer player) {
		return 18;
	}

	default int gadget3Height(EntityPlayer player) {
		return 18;
	}

	default int gadget3WidthOffset(EntityPlayer player) {
		return 0;
	}

	default int gadget3HeightOffset(EntityPlayer player) {
		return 0;
	}

	default int gadget3TextureX(EntityPlayer player) {
		return 0;
	}

	default int gadget3TextureY(EntityPlayer player) {
		return 0;
	}

	default int gadget4Width(EntityPlayer player) {
		return 18;
	}

	default int gadget4Height(EntityPlayer player) {
		return 18;
	}

	default int gadget4WidthOffset(EntityPlayer player) {
		return 0;
	}

	default int gadget4HeightOffset(EntityPlayer player) {
		return 0;
	}

	default int gadget4TextureX(EntityPlayer player) {
		return 0;
	}

	default int gadget4TextureY(EntityPlayer player) {
		return 0;
	}

	default int gadget5Width(EntityPlayer player) {
		return 18;
	}

	default int gadget5Height(EntityPlayer player) {
		return 18;
	}

	default int gadget5WidthOffset(EntityPlayer player) {
		return 0;
	}

	default int gadget5HeightOffset(EntityPlayer player) {
		return 0;
	}

	default int gadget5TextureX(EntityPlayer player) {
		return 0;
	}

	default int gadget5TextureY(EntityPlayer player) {
		return 0;
	}

	default int gadget6Width(EntityPlayer player) {
		return 18;
	}

	default int gadget6Height(EntityPlayer player) {
		return 18;
	}

	default int gadget6WidthOffset(EntityPlayer player) {
		return 0;
	}

	default int gadget6HeightOffset(EntityPlayer player) {
		return 0;
	}

	default int gadget6TextureX(EntityPlayer player) {
		return 0;
	}

	default int gadget6TextureY(EntityPlayer player) {
		return 0;
	}

	default int gadget7Width(EntityPlayer player) {
		return 18;
	}

	default int gadget7Height(EntityPlayer player) {
		return 18;
	}

	default int gadget7WidthOffset(EntityPlayer player) {
		return 0;
	}

	default int gadget7HeightOffset(EntityPlayer player) {
		return 0;
	}

	default int gadget7TextureX(EntityPlayer player) {
		return 0;
	}

	default int gadget7TextureY(EntityPlayer player) {
		return 0;
	}

	default int gadget8Width(EntityPlayer player) {
		return 18;
	}

	default int gadget8Height(EntityPlayer player) {
		return 18;
	}

	default int gadget8WidthOffset(EntityPlayer player) {
		return 0;
	}

	default int gadget8HeightOffset(EntityPlayer player) {
		return 0;
	}

	default int gadget8TextureX(EntityPlayer player) {
		return 0;
	}

	default int gadget8TextureY(EntityPlayer player) {
		return 0;
	}

	/**
	 * Slot nine is the highest-numbered slot with layout defaults here, and nothing in this
	 * interface ties these nine slots to the value wheelSize returns.
	 */
	default int gadget9Width(EntityPlayer player) {
		return 18;
	}

	default int gadget9Height(EntityPlayer player) {
		return 18;
	}

	default int gadget9WidthOffset(EntityPlayer player) {
		return 0;
	}

	default int gadget9HeightOffset(EntityPlayer player) {
		return 0;
	}

	default int gadget9TextureX(EntityPlayer player) {
		return 0;
	}

	default int gadget9TextureY(EntityPlayer player) {
		return 0;
	}

	/**
	 * Defaults to the generic label Weapon Wheel when an implementer gives no name of its own.
	 */
	default String getAbilityName(EntityPlayer player) {
		return "Weapon Wheel";
	}

	/**
	 * Every slot starts locked: all nine hasUnlocked methods return false until they are
	 * overridden.
	 */
	default boolean hasUnlocked1(EntityPlayer player) {
		return false;
	}

	default boolean hasUnlocked2(EntityPlayer player) {
		return false;
	}

	default boolean hasUnlocked3(EntityPlayer player) {
		return false;
	}

	default boolean hasUnlocked4(EntityPlayer player) {
		return false;
	}

	default boolean hasUnlocked5(EntityPlayer player) {
		return false;
	}

	default boolean hasUnlocked6(EntityPlayer player) {
		return false;
	}

	default boolean hasUnlocked7(EntityPlayer player) {
		return false;
	}

	default boolean hasUnlocked8(EntityPlayer player) {
		return false;
	}

	/**
	 * The ninth flag closes the set and matches the nine gadget layout slots above one for one.
	 */
	default boolean hasUnlocked9(EntityPlayer player) {
		return false;
	}
}
