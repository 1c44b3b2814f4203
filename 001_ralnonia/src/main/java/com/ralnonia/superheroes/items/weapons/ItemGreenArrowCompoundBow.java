/*
 * Compound bow variant whose whole behaviour comes from ItemGreenArrowBow; its constructor only
 * sets again the values the parent already sets.
 */
package com.ralnonia.superheroes.items.weapons;

import com.ralnonia.legends.management.interfaces.ICanUseRole;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

public class ItemGreenArrowCompoundBow extends ItemGreenArrowBow implements ICanUseRole{

	public ItemGreenArrowCompoundBow() {
		super();
		this.field_77777_bU=1;
		this.func_77656_e(384);
		this.func_77637_a(SuperHeroesCreativeTabs.sumWeaponsTab);
	}
}
