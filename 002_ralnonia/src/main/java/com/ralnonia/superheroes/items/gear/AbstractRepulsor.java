/*
 * A repulsor armor base that passes its constructor arguments unchanged to AbstractSingleArmor and
 * overrides ability with an empty body, so subclasses supply the behaviour.
 */
package com.ralnonia.superheroes.items.gear;

import com.ralnonia.legends.armors.AbstractSingleArmor;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;

public class AbstractRepulsor extends AbstractSingleArmor {

	public AbstractRepulsor(ItemArmor.ArmorMaterial materialEnum, int renderIndex, int armorType) {
		super(materialEnum, renderIndex, armorType);
	}

	@Override
	public void ability(EntityPlayer player) {}

}
