package com.ralnonia.legends.armors;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;

/**
 * Common base type for the mod's suit pieces. It forwards its constructor arguments to
 * ItemArmor and gives every piece the suit's ability keys, which do nothing unless overridden.
 */
public abstract class AbstractLegendsSuit extends ItemArmor {

	public AbstractLegendsSuit(ArmorMaterial material, int renderIndex,int armorType) {
		super(material, renderIndex,armorType);
	}

	/*
	 * What the suit's ability keys do; a piece that has the ability overrides it, any other
	 * piece does nothing.
	 */
	public void suitAbility1(EntityPlayer player) {
	}

	public void suitAbility2(EntityPlayer player) {
	}

	public void suitAbility3(EntityPlayer player) {
	}

	public void suitAbility4(EntityPlayer player) {
	}

	public void suitAbility5(EntityPlayer player) {
	}

	public void weaponsEquip(EntityPlayer player) {
	}

	public void utilityAbility(EntityPlayer player) {
	}

	public void specialAbility(EntityPlayer player) {
	}

	public void classAbility(EntityPlayer player) {
	}

	public void specializationAbility(EntityPlayer player) {
	}

	public void armorAbility(EntityPlayer player) {
	}
	
}
