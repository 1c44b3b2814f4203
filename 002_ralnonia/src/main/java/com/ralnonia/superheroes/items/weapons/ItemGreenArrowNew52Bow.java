/*
 * Subclass of ItemGreenArrowBow that repeats the parent's three constructor settings after super()
 * and inherits all firing behaviour.
 */
package com.ralnonia.superheroes.items.weapons;

import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

public class ItemGreenArrowNew52Bow extends ItemGreenArrowBow {
	public ItemGreenArrowNew52Bow()
	{
		super();	
		this.field_77777_bU = 1;
		this.func_77656_e(384);
		this.func_77637_a(SuperHeroesCreativeTabs.sumWeaponsTab);
	}
}
