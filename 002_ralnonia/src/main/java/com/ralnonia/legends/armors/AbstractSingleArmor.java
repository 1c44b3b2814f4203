package com.ralnonia.legends.armors;

import net.minecraft.entity.player.EntityPlayer;

public abstract class AbstractSingleArmor extends AbstractLegendsSuit {

	/**
	 * Every single-armor piece passes 1000 to func_77656_e once, after the superclass constructor
	 * has run.
	 */
	public AbstractSingleArmor(ArmorMaterial material, int renderIndex,int armorType) {
		super(material, renderIndex, armorType);
		this.func_77656_e(1000);
	}
	
	/**
	 * Each subclass supplies its own per-player effect. Nothing in this class decides when it
	 * runs.
	 */
	public abstract void ability(EntityPlayer player);

	
}
